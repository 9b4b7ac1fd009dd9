package com.bravonia.bharadschools.Utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.Get_Host_URL_Response_Table;
import com.bravonia.bharadschools.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table_Table;
import com.google.android.material.snackbar.Snackbar;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * App-wide helpers: the stored login (the Login_Response_Table row marked IsCurrentUser and not
 * IsLogout), the host URL of an org group, pickers, dialogs and small conversions. Everything is
 * static; the instance some screens keep is only a handle to them.
 */
public class Common_Methods {

    private static final String PREF_HOST_URL = "HostUrl";

    private static final int[] LIST_COLORS = {
            R.color.colorForList0, R.color.colorForList1, R.color.colorForList2, R.color.colorForList3,
            R.color.colorForList4, R.color.colorForList5, R.color.colorForList6, R.color.colorForList7,
            R.color.colorForList8, R.color.colorForList9, R.color.colorForList10, R.color.colorForList11};

    private static final int[] VIEW_COLORS = {
            R.color.colorForView0, R.color.colorForView1, R.color.colorForView2, R.color.colorForView3,
            R.color.colorForView4, R.color.colorForView5, R.color.colorForView6, R.color.colorForView7,
            R.color.colorForView8, R.color.colorForView9, R.color.colorForView10, R.color.colorForView11};

    public Common_Methods(Context context) {
    }

    // region login and host

    /** The current account, or null when none is logged in. */
    public static Login_Response_Table getLoginUser(Context context) {
        return new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsCurrentUser.is(true))
                .and(Login_Response_Table_Table.IsLogout.eq(false))
                .querySingle();
    }

    /** Every stored account that has not logged out. */
    public static List<Login_Response_Table> getAllLoginUser(Context context) {
        return new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsLogout.eq(false))
                .queryList();
    }

    /** The current account's org group id, "" when none is logged in. */
    public static String get_Current_LoginUser_orgGrpId(Context context) {
        Login_Response_Table user = getLoginUser(context);
        return user == null || user.getOrgGroupId() == null ? "" : user.getOrgGroupId();
    }

    /**
     * Forgets the current account: its login row is deleted, so no account is current until the
     * caller picks one. (Keeping the row flagged IsLogout would leave a second row with the same
     * UserId after that user logs in again, and the account switch selects rows by UserId.)
     */
    public static void getLogOut(Context context) {
        new Delete().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsCurrentUser.is(true))
                .query();
    }

    /**
     * The API host stored for the org group (Get_Host_URL_Response_Table), else the last host
     * given to saveHostUrl.
     */
    public static String getHostUrl(Context context, String orgGroupId) {
        if (orgGroupId != null && orgGroupId.length() > 0) {
            Get_Host_URL_Response_Table row = new Select().from(Get_Host_URL_Response_Table.class)
                    .where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(orgGroupId))
                    .querySingle();
            if (row != null && row.getApihosturl() != null && row.getApihosturl().length() > 0) {
                return row.getApihosturl();
            }
        }
        return MyPreferences.getPref(context, PREF_HOST_URL);
    }

    public static void saveHostUrl(Context context, String url) {
        MyPreferences.setPref(context, PREF_HOST_URL, url);
    }

    /** True when the current account's batch is locked (read-only). */
    public static boolean isLocked(Context context) {
        Login_Response_Table user = getLoginUser(context);
        if (user == null || user.getBatchId() == null) {
            return false;
        }
        Batch_List_Response batch = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.Id.eq(user.getBatchId()))
                .querySingle();
        return batch != null && batch.isLock();
    }

    // endregion

    // region text and dates

    /** Reformats value from inFormat to outFormat; a value that does not match comes back as is. */
    public static String convertDateFormat(String value, String inFormat, String outFormat) {
        if (value == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(inFormat, Locale.US).parse(value);
            return new SimpleDateFormat(outFormat, Locale.US).format(date);
        } catch (ParseException e) {
            return value;
        }
    }

    /** "a,b,c" */
    public static String commaSeparatedList(List<String> list) {
        return list == null ? "" : String.join(",", list);
    }

    /** "a,b,c" with any spaces inside the items removed. */
    public static String commaSeparatedListWithoutSpace(List<String> list) {
        return commaSeparatedList(list).replace(" ", "");
    }

    public static String lastCharacterRemoveMethod(String value, char character) {
        if (value != null && value.length() > 0 && value.charAt(value.length() - 1) == character) {
            return value.substring(0, value.length() - 1);
        }
        return value;
    }

    /** Today's day of the month ("dd"). */
    public static String getCurrentDay() {
        return String.format(Locale.US, "%02d", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    /** Today's day number in the given month (0-based) and year, capped at its last day. */
    public static int getCurrentDay(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(year, month, 1);
        return Math.min(today, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public static String getCurrentDateTime(String format) {
        return new SimpleDateFormat(format, Locale.US).format(new Date());
    }

    /** The 1-based month number ("1".."12") of the month named in title, "" when none is. */
    public static String getMonth(String title) {
        if (title != null) {
            String lower = title.toLowerCase(Locale.ENGLISH);
            String[] months = new DateFormatSymbols(Locale.ENGLISH).getMonths();
            for (int i = 0; i < 12; i++) {
                if (lower.contains(months[i].toLowerCase(Locale.ENGLISH))) {
                    return String.valueOf(i + 1);
                }
            }
        }
        return "";
    }

    // endregion

    // region pickers and dialogs

    /** Opens on the "dd/MM/yyyy" date in current (today when empty) and writes the pick there. */
    public static void showDatePicker(Context context, final TextView target, String current) {
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            if (current != null && current.length() > 0) {
                calendar.setTime(sdf.parse(current));
            }
        } catch (ParseException ignored) {
            // keep today
        }
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            target.setText(sdf.format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Opens on the "hh:mm a" time in current (now when empty) and writes the pick there. */
    public static void showTimePicker(Context context, final TextView target, String current) {
        final SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            if (current != null && current.length() > 0) {
                calendar.setTime(sdf.parse(current));
            }
        } catch (ParseException ignored) {
            // keep now
        }
        new TimePickerDialog(context, (view, hourOfDay, minute) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
            picked.set(Calendar.MINUTE, minute);
            target.setText(sdf.format(picked.getTime()));
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
    }

    /** A dialog with a positive and, when negative is not empty, a negative button. */
    public static void showAlertDialog(Context context, String title, String positive, String negative, String message,
                                       DialogInterface.OnClickListener positiveListener,
                                       DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(positive, positiveListener);
        if (negative != null && negative.length() > 0) {
            builder.setNegativeButton(negative, negativeListener);
        }
        builder.show();
    }

    /** Shows a pushed message with buttons that just close it. */
    public static void showAlertDialog_GCM(Activity activity, String title, String positive, String negative, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogInterface.OnClickListener dismiss = (dialog, which) -> dialog.dismiss();
        showAlertDialog(activity, title, positive, negative, message, dismiss, dismiss);
    }

    public static void showAttachmentValidationSnackbar(View view, String unit, double limit) {
        String size = limit == Math.rint(limit) ? String.valueOf((long) limit) : String.valueOf(limit);
        try {
            Snackbar.make(view, "File size should not exceed " + size + " " + unit, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // endregion

    // region files and images

    /** Size in KB (whole KB, rounded down). */
    public static long getFileSize(File file) {
        return file == null ? 0 : file.length() / 1024;
    }

    public static boolean isFileImage(String fileName) {
        if (fileName == null) {
            return false;
        }
        String name = fileName.toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                || name.endsWith(".gif") || name.endsWith(".bmp") || name.endsWith(".webp")
                || name.endsWith(".heic");
    }

    /** Has the media scanner index the file, through the running activity. */
    public static void addImageToGallery(String filePath) {
        if (MainActivity.mActivity != null && filePath != null) {
            MainActivity.mActivity.addImageToGallery(filePath);
        }
    }

    /** True for a Base64 image text (not a URL). */
    public static boolean checkForEncode(String value) {
        if (value == null || value.length() == 0 || value.startsWith("http://") || value.startsWith("https://")) {
            return false;
        }
        try {
            return Base64.decode(value, Base64.DEFAULT).length > 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Decodes Base64 image text; null when it is not one. */
    public static Bitmap StringToBitMap(String encoded) {
        try {
            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }

    /** The bitmap cut to a circle; null for null. */
    public static Bitmap getCroppedBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }

    public static int getNotificationIcon() {
        return R.drawable.ic_noti_noti;
    }

    // endregion

    // region device

    /** The first non-loopback address of the device (IPv4 or IPv6), null when there is none. */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    String host = address.getHostAddress();
                    boolean isIPv4 = host.indexOf(':') < 0;
                    if (useIPv4 && isIPv4) {
                        return host;
                    }
                    if (!useIPv4 && !isIPv4) {
                        int zone = host.indexOf('%');
                        return (zone < 0 ? host : host.substring(0, zone)).toUpperCase(Locale.ROOT);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // endregion

    // region row colours

    /** A row background colour resource, cycling with the position. */
    public static int getListRandomly(int position) {
        return LIST_COLORS[Math.abs(position) % LIST_COLORS.length];
    }

    /** A row marker colour resource, cycling with the position. */
    public static int getViewRandomly(int position) {
        return VIEW_COLORS[Math.abs(position) % VIEW_COLORS.length];
    }

    // endregion
}
