/*
 * Gson model for a reply that lists students with pending transport fees. Each entry carries the
 * same student, class, stop and presence fields as the bus-route list, plus a fee name and a
 * pending amount.
 */
package com.bravonia.bharadschools.Fragments.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingListStudentResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StudentFeeDetailListV2")
    @Expose
    public List<StudentFeeDetailListV2> studentFeeDetailListV2 = null;

    /**
     * Declared static, so entries can be created without an enclosing PendingListStudentResponse
     * instance.
     */
    public static class StudentFeeDetailListV2 {

        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("StudentCode")
        @Expose
        public String StudentCode;
        @SerializedName("ClassDiv")
        @Expose
        public String ClassDiv;
        @SerializedName("StopName")
        @Expose
        public String StopName;
        @SerializedName("StudentPhoto")
        @Expose
        public String StudentPhoto;
        @SerializedName("IsPresentPickup")
        @Expose
        public boolean IsPresentPickup;
        @SerializedName("IsPresentDrop")
        @Expose
        public boolean IsPresentDrop;
        @SerializedName("FeeName")
        @Expose
        public String FeeName;
        /**
         * PendingFee arrives as a string, not a number, so any arithmetic on it needs parsing
         * first.
         */
        @SerializedName("PendingFee")
        @Expose
        public String PendingFee;

    }
}
