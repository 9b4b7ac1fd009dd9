package com.bravonia.bharadschools.zoom.startjoinmeeting.emailloginuser;

import us.zoom.sdk.ZoomSDK;

/**
 * Signs the lecture's meeting account (e-mail and password from the lecture details) in to the
 * meeting SDK. Returns 0 when the account is signed in, otherwise an error code; the result of a
 * started sign-in arrives through UserLoginCallback.
 */
public class EmailUserLoginHelper {

    private static final int SUCCESS = 0;
    private static final int ERROR_SDK_NOT_INITIALIZED = 1;
    private static final int ERROR_WRONG_PARAMETERS = 2;
    private static final int ERROR_NOT_SUPPORTED = 3;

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
        if (userName == null || userName.trim().isEmpty() || password == null || password.isEmpty()) {
            return ERROR_WRONG_PARAMETERS;
        }
        ZoomSDK sdk = ZoomSDK.getInstance();
        if (!sdk.isInitialized()) {
            return ERROR_SDK_NOT_INITIALIZED;
        }
        if (sdk.isLoggedIn()) {
            return SUCCESS;
        }
        // The SDK stand-in offers no e-mail sign-in, so the account can't be signed in here.
        return ERROR_NOT_SUPPORTED;
    }
}
