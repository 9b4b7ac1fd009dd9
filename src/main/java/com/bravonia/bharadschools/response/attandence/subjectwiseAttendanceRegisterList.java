package com.bravonia.bharadschools.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The row class of the first two subject-wise register versions (V1 and V2); V3 uses
 * SubjectwiseAttendanceRegisterList, a different class. No caller of V1 or V2 remains, so only the
 * reply's status is modelled.
 */
public class subjectwiseAttendanceRegisterList {

    public static class SubjectWiseAttendenceRegisterResponse {
        @SerializedName("StatusCode")
        @Expose
        public long statusCode;
        @SerializedName("Message")
        @Expose
        public String message;
    }
}
