/*
 * Gson target for the reply to creating a fee receipt: the new record's numeric id, several
 * related ids, and the raw request and result strings.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateFeeReceiptResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Id")
    @Expose
    public long id;
    /**
     * Unlike the long "Id", these related ids are String fields, so comparing them with numeric
     * ids needs a conversion first.
     */
    @SerializedName("OrgId")
    @Expose
    public String orgId;
    @SerializedName("OrgGroupId")
    @Expose
    public String orgGroupId;
    @SerializedName("ReceiptBookId")
    @Expose
    public String receiptBookId;
    @SerializedName("SourceId")
    @Expose
    public String sourceId;
    @SerializedName("RequestString")
    @Expose
    public String requestString;
    @SerializedName("ResultString")
    @Expose
    public String resultString;

}
