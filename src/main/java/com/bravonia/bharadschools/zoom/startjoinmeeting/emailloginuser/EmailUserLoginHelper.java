package com.bravonia.bharadschools.zoom.startjoinmeeting.emailloginuser;

import us.zoom.sdk.ZoomSDK;

/**
 * Signs the lecture's meeting account (e-mail and password from the lecture details) in to the
 * meeting SDK. Returns the SDK's answer, 0 when the sign-in started; its result arrives through
 * UserLoginCallback.
 */
public class EmailUserLoginHelper {

    private static EmailUserLoginHelper instance;

    private EmailUserLoginHelper() {
    }

    public static synchronized EmailUserLoginHelper getInstance() {
        if (instance == null) {
            instance = new EmailUserLoginHelper();
        }
        return instance;
    }

    public int login(String userName, String password) {
        return ZoomSDK.getInstance().loginWithZoom(userName, password);
    }
}
