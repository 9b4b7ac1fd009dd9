package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a login with user name and password. An empty UserID means the login failed; Message is
 * shown whenever it is not empty.
 */
public class Get_Login_Id_Response {
    @SerializedName("UserID")
    @Expose
    private String UserID;

    @SerializedName("Message")
    @Expose
    private String Message;

    public String getUserID() {
        return UserID;
    }

    public String getMessage() {
        return Message;
    }
}
