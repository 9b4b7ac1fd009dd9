package com.bravonia.bharadschools.utility;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog that the payment web views show while a page loads.
 */
public class LoadingDialog {

    private static ProgressDialog dialog;

    public static void showLoadingDialog(Context context, String message) {
        cancelLoading();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void cancelLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
