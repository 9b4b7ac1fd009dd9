/*
 * Carries a fee-consolidation reply from JSON into three parallel lists, FeeConsolidateList,
 * FeeConsolidateList1 and FeeConsolidateList2, next to a status code and message. The three
 * element classes describe overlapping row shapes. The first also has ClassId, SourceId and
 * StudentCount and keeps its student counts as text, while the other two have identical fields
 * with counts as longs. Gson matches each field by the key in its @SerializedName, so the Java
 * names, which switch between camelCase and capitalised forms, play no part in parsing.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeesResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Initialised to null explicitly, so a reply that omits this key leaves the list null; the
     * same holds for the two lists below, each read from its own key.
     */
    @SerializedName("FeeConsolidateList")
    @Expose
    public ArrayList<FeeConsolidateList> feeConsolidateLists = null;
    @SerializedName("FeeConsolidateList1")
    @Expose
    public ArrayList<FeeConsolidateList1> feeConsolidateLists1 = null;
    @SerializedName("FeeConsolidateList2")
    @Expose
    public ArrayList<FeeConsolidateList2> feeConsolidateLists2 = null;



    /**
     * Rows in this list hold counts as Strings but amounts as longs. A count arrives as text such
     * as "42", while PaidAmount, PendingAmount, TotalAmount, ReceiptAmount and CancelAmount are
     * numbers ready for arithmetic.
     */
    public class FeeConsolidateList {

        @SerializedName("OrgGroupId")
        @Expose
        public String orgGroupId;
        @SerializedName("OrgGroupName")
        @Expose
        public String orgGroupName;
        /**
         * ClassId appears only in this row type. FeeConsolidateList1 and FeeConsolidateList2 have
         * no field for it, so Gson skips that key in their rows if the server sends it.
         */
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassName")
        @Expose
        public String className;
        @SerializedName("DivisionId")
        @Expose
        public String divisionId;
        @SerializedName("DivisionName")
        @Expose
        public String divisionName;
        @SerializedName("FeeHeadId")
        @Expose
        public String feeHeadId;
        @SerializedName("FeeHeadName")
        @Expose
        public String feeHeadName;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("Name")
        @Expose
        public String name;
        /**
         * Kept as text here although the matching fields in the other two row types are longs, so
         * code shared across the three lists cannot treat the counts the same way.
         */
        @SerializedName("PaidStudentCount")
        @Expose
        public String paidStudentCount;
        @SerializedName("PendingStudentCount")
        @Expose
        public String pendingStudentCount;
        @SerializedName("TotalStudentCount")
        @Expose
        public String totalStudentCount;
        /**
         * Gson reads a long with JsonReader.nextLong, which also accepts a quoted number such as
         * "500" but fails on a fraction such as 500.75, aborting the whole reply. An absent key
         * leaves 0.
         */
        @SerializedName("PaidAmount")
        @Expose
        public long paidAmount;
        @SerializedName("PendingAmount")
        @Expose
        public long pendingAmount;
        @SerializedName("TotalAmount")
        @Expose
        public long totalAmount;
        @SerializedName("CollectionGroupId")
        @Expose
        public String collectionGroupId;
        @SerializedName("CollectionGroupName")
        @Expose
        public String collectionGroupName;
        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("ReceiptAmount")
        @Expose
        public long receiptAmount;
        @SerializedName("ReceiptCount")
        @Expose
        public String receiptCount;
        @SerializedName("CancelAmount")
        @Expose
        public long cancelAmount;
        @SerializedName("ReceiptId")
        @Expose
        public String receiptId;
        @SerializedName("ReceiptNumber")
        @Expose
        public String receiptNumber;
        @SerializedName("ReceiptBookId")
        @Expose
        public String receiptBookId;
        @SerializedName("ReceiptBookName")
        @Expose
        public String receiptBookName;
        @SerializedName("ParentContactNo")
        @Expose
        public String parentContactNo;
        @SerializedName("ReceiptCollection")
        @Expose
        public String receiptCollection;
        @SerializedName("LastPendingCount")
        @Expose
        public String lastPendingCount;
        /**
         * SourceId and StudentCount, like ClassId, exist only in this first row type.
         */
        @SerializedName("SourceId")
        @Expose
        public String SourceId;
        @SerializedName("StudentCount")
        @Expose
        public String StudentCount;
        /**
         * IsObsolete is read as a String, so a JSON boolean true arrives as the text "true" and
         * callers compare text rather than test a flag.
         */
        @SerializedName("IsObsolete")
        @Expose
        public String isObsolete;
        @SerializedName("EndDate")
        @Expose
        public String endDate;
    }

    /**
     * Field for field identical to FeeConsolidateList2 but a separate type, so Gson builds each
     * list independently and neither type can be passed where the other is expected.
     */
    public class FeeConsolidateList1 {

        @SerializedName("OrgGroupId")
        @Expose
        public String orgGroupId;
        @SerializedName("OrgGroupName")
        @Expose
        public String orgGroupName;
        @SerializedName("ClassName")
        @Expose
        public String className;
        @SerializedName("DivisionId")
        @Expose
        public String divisionId;
        @SerializedName("DivisionName")
        @Expose
        public String divisionName;
        @SerializedName("FeeHeadId")
        @Expose
        public String feeHeadId;
        @SerializedName("FeeHeadName")
        @Expose
        public String feeHeadName;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("Name")
        @Expose
        public String name;
        /**
         * Student counts are longs in this type, so a JSON count such as 42 parses directly, while
         * a missing count reads as 0 and cannot be told apart from a real zero.
         */
        @SerializedName("PaidStudentCount")
        @Expose
        public long paidStudentCount;
        @SerializedName("PendingStudentCount")
        @Expose
        public long pendingStudentCount;
        @SerializedName("TotalStudentCount")
        @Expose
        public long totalStudentCount;
        @SerializedName("PaidAmount")
        @Expose
        public long paidAmount;
        @SerializedName("PendingAmount")
        @Expose
        public long pendingAmount;
        @SerializedName("TotalAmount")
        @Expose
        public long totalAmount;
        @SerializedName("CollectionGroupId")
        @Expose
        public String collectionGroupId;
        @SerializedName("CollectionGroupName")
        @Expose
        public String collectionGroupName;
        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("ReceiptAmount")
        @Expose
        public long receiptAmount;
        /**
         * ReceiptCount stays a String even here, where the student counts are longs.
         */
        @SerializedName("ReceiptCount")
        @Expose
        public String receiptCount;
        @SerializedName("CancelAmount")
        @Expose
        public long cancelAmount;
        @SerializedName("ReceiptId")
        @Expose
        public String receiptId;
        @SerializedName("ReceiptNumber")
        @Expose
        public String receiptNumber;
        @SerializedName("ReceiptBookId")
        @Expose
        public String receiptBookId;
        @SerializedName("ReceiptBookName")
        @Expose
        public String receiptBookName;
        @SerializedName("ParentContactNo")
        @Expose
        public String parentContactNo;
        @SerializedName("ReceiptCollection")
        @Expose
        public String receiptCollection;
        @SerializedName("LastPendingCount")
        @Expose
        public String lastPendingCount;
        @SerializedName("IsObsolete")
        @Expose
        public String isObsolete;
        @SerializedName("EndDate")
        @Expose
        public String endDate;
    }

    /**
     * Rows of the third list. Parsing rules match FeeConsolidateList1, including long counts and
     * amounts that reject fractional values.
     */
    public class FeeConsolidateList2 {

        @SerializedName("OrgGroupId")
        @Expose
        public String orgGroupId;
        @SerializedName("OrgGroupName")
        @Expose
        public String orgGroupName;
        @SerializedName("ClassName")
        @Expose
        public String className;
        @SerializedName("DivisionId")
        @Expose
        public String divisionId;
        @SerializedName("DivisionName")
        @Expose
        public String divisionName;
        @SerializedName("FeeHeadId")
        @Expose
        public String feeHeadId;
        @SerializedName("FeeHeadName")
        @Expose
        public String feeHeadName;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("Name")
        @Expose
        public String name;
        @SerializedName("PaidStudentCount")
        @Expose
        public long paidStudentCount;
        @SerializedName("PendingStudentCount")
        @Expose
        public long pendingStudentCount;
        @SerializedName("TotalStudentCount")
        @Expose
        public long totalStudentCount;
        @SerializedName("PaidAmount")
        @Expose
        public long paidAmount;
        @SerializedName("PendingAmount")
        @Expose
        public long pendingAmount;
        @SerializedName("TotalAmount")
        @Expose
        public long totalAmount;
        @SerializedName("CollectionGroupId")
        @Expose
        public String collectionGroupId;
        @SerializedName("CollectionGroupName")
        @Expose
        public String collectionGroupName;
        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("ReceiptAmount")
        @Expose
        public long receiptAmount;
        @SerializedName("ReceiptCount")
        @Expose
        public String receiptCount;
        /**
         * CancelAmount, like the other long amounts, defaults to 0 when the key is missing, so a
         * sum over rows counts absent values as zero.
         */
        @SerializedName("CancelAmount")
        @Expose
        public long cancelAmount;
        @SerializedName("ReceiptId")
        @Expose
        public String receiptId;
        @SerializedName("ReceiptNumber")
        @Expose
        public String receiptNumber;
        @SerializedName("ReceiptBookId")
        @Expose
        public String receiptBookId;
        @SerializedName("ReceiptBookName")
        @Expose
        public String receiptBookName;
        @SerializedName("ParentContactNo")
        @Expose
        public String parentContactNo;
        @SerializedName("ReceiptCollection")
        @Expose
        public String receiptCollection;
        @SerializedName("LastPendingCount")
        @Expose
        public String lastPendingCount;
        @SerializedName("IsObsolete")
        @Expose
        public String isObsolete;
        /**
         * EndDate is kept as raw text. No date parsing happens during deserialization, so any
         * format the server sends passes through unchanged.
         */
        @SerializedName("EndDate")
        @Expose
        public String endDate;
    }

}
