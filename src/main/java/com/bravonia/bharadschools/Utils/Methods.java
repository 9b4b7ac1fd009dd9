package com.bravonia.bharadschools.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen helpers built per screen with {@code new Methods(context)} or
 * {@code new Methods(context, activity)}: the progress dialog, snackbars, alert dialogs, local
 * broadcasts and the date and time formatters.
 *
 * Date formats: the screens show and pick dates as "dd/MM/yyyy" (some as "dd MMM, yyyy"), times
 * as "hh:mm a"; the server takes dates as "yyyy-MM-dd" and times as "HH:mm:ss", and sends
 * date-times as "yyyy-MM-dd'T'HH:mm:ss". The converters read any of the forms in
 * {@link #KNOWN_FORMATS}; a value none of them reads is returned unchanged (null as "").
 */
public class Methods {

    static final String[] KNOWN_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd",
            "dd/MM/yyyy hh:mm:ss a", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy hh:mm a", "dd/MM/yyyy HH:mm",
            "dd/MM/yyyy", "dd MMM, yyyy", "hh:mm:ss a", "hh:mm a", "HH:mm:ss", "HH:mm"};

    static final String SERVER_DATE = "yyyy-MM-dd";
    static final String DISPLAY_DATE = "dd/MM/yyyy";
    static final String DISPLAY_TIME = "hh:mm a";

    /** One dialog for the whole app, so any screen's isProgressHide closes what another showed. */
    private static ProgressDialog progressDialog;

    private final Context context;
    private final Activity activity;

    public Methods(Context context) {
        this(context, context instanceof Activity ? (Activity) context : null);
    }

    public Methods(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void isProgressShow(Context context) {
        try {
            Context target = context != null ? context : activity;
            if (!(target instanceof Activity) || ((Activity) target).isFinishing()) {
                return;
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                if (progressDialog.getContext() == target
                        || progressDialog.getOwnerActivity() == target) {
                    return;
                }
                progressDialog.dismiss();
            }
            progressDialog = new ProgressDialog(target);
            progressDialog.setOwnerActivity((Activity) target);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void isProgressHide() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = null;
    }

    public void showSnackbar(View view, String message) {
        if (view == null) {
            return;
        }
        try {
            Snackbar.make(view, message == null ? "" : message, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            // A view with no suitable parent (detached) cannot host a snackbar.
            e.printStackTrace();
        }
    }

    public void showAlertDialogGeneral(Context context, String title, String positive, String negative, String message) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (title != null) {
                builder.setTitle(title);
            }
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(positive, (dialog, which) -> dialog.dismiss());
            if (negative != null && negative.length() > 0) {
                builder.setNegativeButton(negative, (dialog, which) -> dialog.dismiss());
            }
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * As showAlertDialogGeneral, but the positive button opens this app's store page.
     */
    public void showAlertDialogGeneralRedirect(final Context context, String title, String positive, String negative, String message) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (title != null) {
                builder.setTitle(title);
            }
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(positive, (dialog, which) -> {
                dialog.dismiss();
                String packageName = context.getPackageName();
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    } catch (ActivityNotFoundException ignored) {
                        // nothing can show the store page
                    }
                }
            });
            if (negative != null && negative.length() > 0) {
                builder.setNegativeButton(negative, (dialog, which) -> dialog.dismiss());
            }
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Reg_Loc_BroadCast(BroadcastReceiver receiver, Context context, String action) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(action));
    }

    public void UnReg_Loc_BroadCast(BroadcastReceiver receiver, Context context) {
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void send_Loc_BroadCast(String action, Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }

    /** True for text that is not null and not blank. */
    public static boolean isValidString(String value) {
        return value != null && value.trim().length() > 0;
    }

    /** Screen width in pixels. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    // region date and time converters

    /** Display date ("dd/MM/yyyy", or a server date) to the server's "yyyy-MM-dd". */
    public String convertDateFormat(String date) {
        return reformat(date, SERVER_DATE);
    }

    /** "dd MMM, yyyy" (the hostel and register screens' date text) to "yyyy-MM-dd". */
    public String convertDateFormat2(String date) {
        return reformat(date, SERVER_DATE);
    }

    /** Server date to "dd MMM, yyyy". */
    public String convertDateFormat3(String date) {
        return reformat(date, "dd MMM, yyyy");
    }

    /** Server date or date-time to the "dd/MM/yyyy" the date pickers write. */
    public String convertDateFormat4(String date) {
        return reformat(date, DISPLAY_DATE);
    }

    /** Server date-time to its day, "yyyy-MM-dd": a section key that sorts by date as text. */
    public String convertDateFormat5(String date) {
        return reformat(date, SERVER_DATE);
    }

    public String convertDateFormatToDisplay(String date) {
        return reformat(date, DISPLAY_DATE);
    }

    /** Server date-time to its time of day, "hh:mm a". */
    public String convertDateFormatToTime(String date) {
        return reformat(date, DISPLAY_TIME);
    }

    /** Server date-time to "dd/MM/yyyy hh:mm a". */
    public String convertBatchDate(String date) {
        return reformat(date, DISPLAY_DATE + " " + DISPLAY_TIME);
    }

    /** Server date-time to the server's date, "yyyy-MM-dd". */
    public String convertBatchDate1(String date) {
        return reformat(date, SERVER_DATE);
    }

    /** Date-time or time to "HH:mm"; midnight gives "00:00". */
    public String convertToTime(String time) {
        return reformat(time, "HH:mm");
    }

    /** Shown time "hh:mm a" to the server's "HH:mm:ss". */
    public String convertTimeForServer(String time) {
        return reformat(time, "HH:mm:ss");
    }

    public String convertDateToTime(String time) {
        return reformat(time, DISPLAY_TIME);
    }

    public String convertDateToTimeNew(String time) {
        return reformat(time, DISPLAY_TIME);
    }

    /** "hh:mm a" with the marker upper-cased ("AM"/"PM"). */
    public String convertDateToTimeForAMPM(String time) {
        return reformat(time, DISPLAY_TIME);
    }

    public String convertDateForHostelGatePass(String time) {
        return reformat(time, DISPLAY_TIME);
    }

    public String convertDateToTimeLog(String dateTime) {
        return reformat(dateTime, DISPLAY_DATE + " " + DISPLAY_TIME);
    }

    /** Reads value in any known form and writes it in outFormat; unreadable input comes back as is. */
    static String reformat(String value, String outFormat) {
        if (value == null) {
            return "";
        }
        Date date = parse(value.trim());
        if (date == null) {
            return value;
        }
        return new SimpleDateFormat(outFormat, Locale.US).format(date);
    }

    static Date parse(String value) {
        for (String format : KNOWN_FORMATS) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            sdf.setLenient(false);
            try {
                return sdf.parse(value);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    // endregion
}
