/*
 * Gson target for a reply holding a status code and a list of entries, each carrying only a
 * SubjectId.
 */
package com.bravonia.bharadschools.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendenceGroupOnChangeResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("AttendanceGroupOnChangeList")
    @Expose
    public List<AttendanceGroupOnChangeList> attendanceGroupOnChangeList = null;

    public static class AttendanceGroupOnChangeList {
        @SerializedName("SubjectId")
        @Expose
        public long subjectId;
    }
}
