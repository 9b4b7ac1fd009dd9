/*
 * Base fragment that the app's screens extend for shared behavior. It binds each fragment to the
 * single MainActivity instance and builds the Methods and Common_Methods helpers from it in
 * onCreate, and re-creates them in onViewCreated and onResume if that reference is missing. Most
 * helpers go through the mActivity field, so it must be set before they run. Pickers are started
 * with request codes that the result parsers (getImageLoadedToImageView, getMultipleImagePath,
 * getVideoLoaded) check before turning returned URIs into file paths. Other helpers format dates
 * and check them against a batch's bounds, open or download files into per-user folders, check
 * storage and location permissions, and post activity logs to the web API.
 */
package com.bravonia.bharadschools.Fragments;

import static android.Manifest.permission.READ_MEDIA_AUDIO;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.DownloadFile;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.SimpleDividerItemDecoration;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.activityLog.GetActivityLogResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import pl.tajchert.nammu.Nammu;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BaseFragment extends Fragment {
    /**
     * Request code sent with the storage and media requests in requestPermission. The request is
     * made on mActivity, so the result goes to the activity, not to this fragment.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * The MainActivity singleton, which is not necessarily getActivity(). Many helpers below use
     * it without a null check, so onCreate or one of the lifecycle fallbacks must have set it
     * first.
     */
    public MainActivity mActivity;
    public Methods methods;

    /**
     * Twelve-hour time such as "02:05 PM". openTimePicker parses the field text with this pattern,
     * and convert24HrTo12HrTime writes the same pattern, so a time written to a field can be read
     * back.
     */
    public final SimpleDateFormat HH_COLON_MM_COLON_AMPM = new SimpleDateFormat("hh:mm a");

    /**
     * Day-first display format shared by the date pickers, the relative-date getters and
     * isValidFromAndToDates. A field filled by openDatePicker is in exactly the form
     * isValidFromAndToDates parses.
     */
    public final static SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Date-only form. It parses batch bounds after their time part is cut off at "T", and it
     * produces the Sunday, Saturday and dashboard dates.
     */
    public final static SimpleDateFormat SDF_YYYY_HYPHEN_MM_HYPHEN_DD = new SimpleDateFormat("yyyy-MM-dd");


    public static final SimpleDateFormat SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    public final SimpleDateFormat SDF_MMM_SPACE_DD_COMA_YYYY = new SimpleDateFormat("MMM dd, yyyy");
    /**
     * Filled by initializePermissionObj with the stored permission row for one user and task. It
     * is null when no row matches.
     */
    public AppPermission_Table permissionBean;

    public Common_Methods common_methods = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity comes from MainActivity's static instance rather than from the fragment's
        // host, so the helpers built next are tied to that instance.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //set mActivity to current activity if it is null
        if (mActivity==null){
            mActivity = MainActivity.getInstance();
            methods = new Methods(mActivity, mActivity);
            common_methods = new Common_Methods(mActivity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same fallback as onViewCreated, but it also restores the title-bar state that onCreate
        // sets.
        if (mActivity==null){
            mActivity = MainActivity.getInstance();
            methods = new Methods(mActivity, mActivity);
            common_methods = new Common_Methods(mActivity);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on every show and hide, so a fragment brought back with show() also puts the title
        // bar back. mActivity must already be set here.
        mActivity.hideTitleBar(false);
    }

    /**
     * Hides the soft keyboard for whichever view in the host activity has focus. With no focused
     * view nothing happens, and any failure, such as having no host activity, is swallowed.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager input = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (getActivity().getCurrentFocus() != null)
                input.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                                .getWindowToken(),
                        0);
        } catch (Exception e) {
        }
    }



    //<editor-fold desc="Date and Time">
    public String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime());
    }

    /**
     * Calendar.add rolls across month and year boundaries, so on the 1st of a month this gives the
     * last day of the previous month.
     */
    public String getYesterDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime());
    }

    public String getNextDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime());
    }

    public String getDateBefore7Days() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -7);
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime());
    }

    /**
     * Calendar.add clamps the day to the target month. The 31st of a month whose previous month
     * has 30 days therefore gives the 30th.
     */
    public String getDateBeforeMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime());

    }


    /**
     * Moves today to the Sunday of the current week, with weeks as Calendar defines them for the
     * default locale. The result can fall before or after today depending on that locale's first
     * day of the week, and getNextSaturdayDate works the same way.
     */
    public static String getLastSundayDate(){
        Calendar now = Calendar.getInstance();
        now.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(now.getTime());
    }

    public static String getNextSaturdayDate(){
        Calendar now = Calendar.getInstance();
        now.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        return SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(now.getTime());
    }

    /**
     * Turns the gap between two dates into one coarse unit: the largest non-zero of months, days,
     * hours and minutes, with a month counted as 30 days and remainders dropped. For example, 45
     * days gives "1 Month" and 90 minutes gives "1 Hour". Anything under a minute, or an end
     * before the start, gives "Just Now".
     */
    public static String getTimelapse(Date startDate, Date endDate) {

        long different = endDate.getTime() - startDate.getTime();

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        long monthsInMilli = daysInMilli * 30;

        // Each division keeps the whole units and passes the remainder to the next smaller unit.
        // The day count therefore never exceeds 29 and the hour count never exceeds 23.
        long elapsedMonth = different / monthsInMilli;
        different = different % monthsInMilli;
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        if (elapsedMonth > 0){
            if(elapsedMonth == 1){
                return elapsedMonth+" Month";
            }else {
                return elapsedMonth + " Months";
            }
        } else if (elapsedDays > 0) {
            if(elapsedDays == 1){
                return elapsedDays +" Day";
            }else {
                return elapsedDays + " Days";
            }
        } else if (elapsedHours > 0) {
            if(elapsedHours == 1){
                return elapsedHours+" Hour";
            }else {
                return elapsedHours + " Hours";
            }
        } else if (elapsedMinutes > 0) {
            if(elapsedMinutes == 1){
                return elapsedMinutes+" Minute";
            }else {
                return elapsedMinutes + " Minutes";
            }
        }else {
            return "Just Now";
        }
    }


    /**
     * The "MMM dd, yyyy" pattern abbreviates the month name in the device's default locale.
     */
    protected String getToday() {
        Calendar calendar = Calendar.getInstance();
        return SDF_MMM_SPACE_DD_COMA_YYYY.format(calendar.getTime());
    }

    //</editor-fold>


    //<editor-fold desc="Image">
    public String getImageLoadedToImageView(int requestCode, int resultCode, Intent data) {
        String path = "";
        try {
            if (resultCode == RESULT_OK) {
                path = "";
                if (requestCode == 1) {
                    mActivity.hideTitleBar(false);
                    path = getPath(data.getData());
                } else if (requestCode == 4) {
                    mActivity.hideTitleBar(false);
                    Bitmap b = (Bitmap) (data.getExtras().get("data"));
                    path = getPathFromBitmap(b);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;

    }

    /**
     * Only request code 5 is read. The video path comes from getPath, the same lookup images use,
     * and every other case returns an empty string.
     */
    public String getVideoLoaded(int requestCode, int resultCode, Intent data) {
        String path = "";
        try {
            if (resultCode == RESULT_OK) {

                if (requestCode == 5) {
                    path = getPath(data.getData());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;

    }

    /**
     * Queries the content resolver for the MediaStore DATA column of the URI and returns the first
     * row's value. With no cursor, no row or no such column, it falls back to the URI's own path
     * component. A null URI returns null, and an opened cursor is always closed.
     */
    public String getPath(Uri uri) {
        mActivity.hideTitleBar(false);
        if (uri == null) {
            return null;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = mActivity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                int column_index = cursor.getColumnIndex(projection[0]);
                if (cursor.moveToFirst() && column_index >= 0) {
                    return cursor.getString(column_index);
                }
            } finally {
                cursor.close();
            }
        }
        return uri.getPath();
    }

    /**
     * Unlike getPath, this reads the DATA column of the first row directly, with no fallback when
     * the query gives no cursor or no row.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }


    /**
     * Collects paths for request code 1. When the picker returns several items they arrive as
     * ClipData and each URI is resolved in order; otherwise the single data URI is used. Each
     * entry is whatever getPath returns, so an entry can be null. A cancelled result, another
     * request code or an exception returns null rather than an empty list.
     */
    public ArrayList<String> getMultipleImagePath(int requestCode, int resultCode, Intent data) {
        try {
            mActivity.hideTitleBar(false);
            ArrayList<String> uris = new ArrayList<>();
            if (resultCode == RESULT_OK) {
                if (requestCode == 1) {
                    if (data.getClipData() != null) {
                        ClipData mClipData = data.getClipData();
                        for (int i = 0; i < mClipData.getItemCount(); i++) {
                            ClipData.Item item = mClipData.getItemAt(i);
                            Uri uri = item.getUri();
                            String path = getPath(uri);
                            uris.add(path);
                        }
                    } else {
                        Uri imageurl = data.getData();
                        String path = getPath(imageurl);
                        uris.add(path);
                    }
                    return uris;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Saves the bitmap into the MediaStore images collection, then looks up the new entry's file
     * path with getRealPathFromURI. Each call therefore adds one image to the device gallery.
     */
    public String getPathFromBitmap(Bitmap bitmap) {
        mActivity.hideTitleBar(false);
        Uri uri = getImageUri(getActivity(), bitmap);
        String url = getRealPathFromURI(uri);
        File destFile = new File(url);
        return destFile.getAbsolutePath();

    }


    public Uri getImageUri(Context inContext, Bitmap inImage) {
        // insertImage stores the bitmap under the title "Title" and returns the content URI of the
        // new row as a string.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);

    }

    /**
     * Copies one file to another over FileChannels. First it makes sure a CustomFolder directory
     * exists: in the public Downloads directory on Android 11 and later, or at the external
     * storage root below that. Copy errors are swallowed silently, and each channel that was
     * opened is closed in the finally block.
     */
    public void copyTO(File sourse, File dest) {
        mActivity.hideTitleBar(false);
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            //create folder
            String folderPath;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/CustomFolder/";
            } else {
                folderPath = Environment.getExternalStorageDirectory()+"/CustomFolder/";
            }
            File folderFile = new File(folderPath);
            if (!folderFile.exists()) {
                folderFile.mkdirs();
            }

            inChannel = new FileInputStream(sourse).getChannel();//get input or source channel
            outChannel = new FileOutputStream(dest).getChannel();//get output or dest channel
            // A single transferTo call, from position 0 for the full source size, moves the bytes
            // between channels without a user-space buffer.
            inChannel.transferTo(0, inChannel.size(), outChannel);// Transfer data from src to dest Channel
        } catch (Exception e) {

        } finally {
            //in finally block we will close our open channel connection
            if (inChannel != null) try {
                inChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (outChannel != null) try {
                outChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //</editor-fold>


    //<editor-fold desc="Date and Time picker">
    public void openDatePicker(AppCompatEditText mAcetDate) {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar selectedCalendar = Calendar.getInstance();
                    // DatePicker reports a zero-based month, and Calendar.set expects one too, so
                    // the value passes straight through.
                    selectedCalendar.set(year, monthOfYear, dayOfMonth);
                    mAcetDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(selectedCalendar.getTime()));
                }
            };
            Calendar calendar = Calendar.getInstance();
            if (mAcetDate.getText().toString().length() > 0) {

                calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(mAcetDate.getText().toString()));
            } else {
                calendar.setTime(new Date(System.currentTimeMillis()));
            }
            DatePickerDialog datePickerDialog;
            datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the dialog from the field's "hh:mm a" text, or from the current time when the field
     * is empty, in 12-hour mode. As with the date picker, unparseable field text stops the dialog
     * from opening, here without any log.
     */
    public void openTimePicker(AppCompatEditText mAcetTime) {
        try {

            Calendar calendar = Calendar.getInstance();
            if (mAcetTime.getText().toString().length() > 0) {
                Date calendarTime = HH_COLON_MM_COLON_AMPM.parse(mAcetTime.getText().toString().trim());
                calendar.setTime(calendarTime);
            }
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(mActivity, R.style.AlertDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hour, int minute) {
                    try {
                        // The picker gives a 24-hour hour and minute without padding. For example,
                        // 14 and 5 become "14:5", which "HH:mm" still parses, so the field gets
                        // "02:05 PM".
                        mAcetTime.setText(convert24HrTo12HrTime(hour + ":" + minute));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, hour, minute, false);
            timePickerDialog.show();
        } catch (Exception ignored) {
        }

    }

    /**
     * Reformats an "HH:mm" string as "hh:mm a": "09:30" becomes "09:30 AM" and "21:30" becomes
     * "09:30 PM". Unparseable input is logged and returns an empty string.
     */
    public String convert24HrTo12HrTime(String time) {
        String newTime = "";
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            final SimpleDateFormat sdfs = new SimpleDateFormat("hh:mm a");
            final Date dt = sdf.parse(time);
            newTime = sdfs.format(dt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newTime;
    }

    //</editor-fold>


    public void setTitle(int title_resource) {
        if (mActivity == null) {
            mActivity = MainActivity.getInstance();
        }
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(title_resource), 2);
        mActivity.hideTitleBar(false);
    }

    public void setTitle(String title) {
        if (mActivity == null) {
            mActivity = MainActivity.getInstance();
        }
        mActivity.drawerdisable(true);
        mActivity.setTitle(title, 2);
        mActivity.hideTitleBar(false);
    }

    //<editor-fold desc="Permission">
    public boolean checkPermissionForLocation() {
        // Only coarse location is checked here, while requestPermissionForLocation asks for both
        // fine and coarse.
        int process = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION);
        return process == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionForLocation() {
        ActivityCompat.requestPermissions(
                mActivity,
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                Constants.PERMISSION_LOCATION);

        // Set right after the request is issued, before the user answers, so code reading this
        // flag sees it whatever the outcome.
        BravoniaApplication.fromVTS=true;
    }

    /**
     * True only when every permission in the set for the running API level is granted: the three
     * READ_MEDIA permissions on Android 13 and later, or both external storage read and write
     * below that.
     */
    public boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (Nammu.checkPermission(READ_MEDIA_AUDIO) && Nammu.checkPermission(READ_MEDIA_IMAGES) && Nammu.checkPermission(READ_MEDIA_VIDEO)) {
                return true;
            } else {
                return false;
            }
        } else {
            if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * On Android 13 and later, the whole READ_MEDIA set is requested if any of the three is
     * missing. Below that, only WRITE_EXTERNAL_STORAGE is checked and requested. When the checked
     * permissions are already granted, nothing happens.
     */
    public void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!(Nammu.checkPermission(READ_MEDIA_AUDIO) && Nammu.checkPermission(READ_MEDIA_IMAGES) && Nammu.checkPermission(READ_MEDIA_VIDEO))) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{READ_MEDIA_AUDIO, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO}, PERMISSION_REQUEST_CODE);
                }
        } else {
            if (!Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(mActivity, new String[]
                        {Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Opens the gallery for one image with request code 1, which getImageLoadedToImageView and
     * getMultipleImagePath both treat as a gallery result.
     */
    public void selectImageFromGallery() {
        mActivity.hideTitleBar(false);
        Intent myIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(myIntent, 1);
    }

    public void selectImageFromGalleryForMultiple() {
        mActivity.hideTitleBar(false);
        String state;
        state = Environment.getExternalStorageState();
        Intent photoPickerIntent;
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            photoPickerIntent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        } else {
            photoPickerIntent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Video.Media.INTERNAL_CONTENT_URI);
        }
        photoPickerIntent.setType("image/*");
        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        photoPickerIntent.putExtra("return-data", true);
        photoPickerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(photoPickerIntent, 1);
    }

    public void selectVideoFromGallery() {

    }

    /**
     * Writes one string into the private "BravoniaBatchPref" preferences file. commit() writes
     * synchronously on the calling thread, and its success flag is not checked.
     */
    public void setBatchPref(String key, String value) {
        SharedPreferences pref = mActivity.getSharedPreferences("BravoniaBatchPref", 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.commit();
    }


    //</editor-fold>

    public boolean isValidFromAndToDates(String strsatrtDate, String strendDate) {
        boolean isValidater = false;
        try {
            Calendar start_Calendar = Calendar.getInstance();
            Calendar end_Calendar = Calendar.getInstance();

            Date dateStart = SDF_DD_SLASH_MM_SLASH_YYYY.parse(strsatrtDate);
            Date dateEnd = SDF_DD_SLASH_MM_SLASH_YYYY.parse(strendDate);

            start_Calendar.setTime(dateStart);
            end_Calendar.setTime(dateEnd);
            if (start_Calendar.before(end_Calendar) || strsatrtDate.equalsIgnoreCase(strendDate)) {
                isValidater = true;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValidater;
    }

    /**
     * True only when def falls strictly between the batch's first and last day, both taken at
     * midnight. A def at any time on the last day is not before that day's midnight, so it fails,
     * while a def on the first day after midnight passes. A null bound or a parse failure is
     * caught and returns false.
     */
    public boolean isValidDateAccToBatch(Date def, Batch_List_Response defaultBatch) {
        boolean isValidater = false;
        try {
            Calendar start_Calendar = Calendar.getInstance();
            Calendar end_Calendar = Calendar.getInstance();
            Calendar date_Calendar = Calendar.getInstance();
            date_Calendar.add(Calendar.MONTH, 1);

            int thisMonth = date_Calendar.get(Calendar.MONTH);


            // Only the text before "T" is kept, so a "yyyy-MM-ddTHH:mm:ss" value is reduced to its
            // date and parsed at local midnight.
            String batchStarDate = defaultBatch.getFromDate().split("T")[0];
            String batchEndDate = defaultBatch.getToDate().split("T")[0];

            Date dateStart = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(batchStarDate);
            Date dateEnd = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(batchEndDate);

            start_Calendar.setTime(dateStart);
            end_Calendar.setTime(dateEnd);
            date_Calendar.setTime(def);

            if (start_Calendar.before(date_Calendar) && end_Calendar.after(date_Calendar)) {
                isValidater = true;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValidater;
    }

    /**
     * Returns the zero-based Calendar.MONTH of def when its month lies within the months of the
     * batch bounds, first and last month included; the day and time of day are ignored.
     * Otherwise, or on a parse failure, it returns -1.
     */
    public int getValidMonthOfCurBatch(Date def, Batch_List_Response batch) {
        int validMonth = -1;
        try {
            Calendar start_Calendar = Calendar.getInstance();
            Calendar end_Calendar = Calendar.getInstance();
            Calendar date_Calendar = Calendar.getInstance();
            date_Calendar.add(Calendar.MONTH, 1);


            String batchStarDate = batch.getFromDate().split("T")[0];
            String batchEndDate = batch.getToDate().split("T")[0];

            Date dateStart = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(batchStarDate);
            Date dateEnd = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(batchEndDate);

            start_Calendar.setTime(dateStart);
            end_Calendar.setTime(dateEnd);
            date_Calendar.setTime(def);

            // Each date becomes a single month number, year times 12 plus the zero-based month, so
            // bounds that cross a year compare correctly. Take a batch from June of year Y to
            // March of Y+1 and a def in January of Y+1. The start is Y*12+5, the end is Y*12+14
            // and def is Y*12+12, which lies between them, so 0 is returned.
            int curMonth = date_Calendar.get(Calendar.YEAR) * 12 + date_Calendar.get(Calendar.MONTH);
            if (start_Calendar.get(Calendar.YEAR) * 12 + start_Calendar.get(Calendar.MONTH) <= curMonth
                    && end_Calendar.get(Calendar.YEAR) * 12 + end_Calendar.get(Calendar.MONTH) >= curMonth) {
                validMonth = date_Calendar.get(Calendar.MONTH);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return validMonth;
    }



    /**
     * Returns the zero-based Calendar.MONTH of def when it lies strictly inside the batch, but
     * falls back to the batch's start month instead of -1 when the date is outside the batch. The
     * result uses Calendar.MONTH numbering, which is zero-based (January is 0). -1 is returned
     * only if parsing fails.
     */
    public int getValidMonth(Date def, Batch_List_Response batch) {
        int validMonth = -1;
        try {
            Calendar start_Calendar = Calendar.getInstance();
            Calendar end_Calendar = Calendar.getInstance();
            Calendar date_Calendar = Calendar.getInstance();
            date_Calendar.add(Calendar.MONTH, 1);


            String batchStarDate = batch.getFromDate().split("T")[0];
            String batchEndDate = batch.getToDate().split("T")[0];

            Date dateStart = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(batchStarDate);
            Date dateEnd = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(batchEndDate);

            start_Calendar.setTime(dateStart);
            end_Calendar.setTime(dateEnd);
            date_Calendar.setTime(def);

            // Uses the same strict midnight-bounded test as isValidDateAccToBatch, so a def on the
            // batch's last day also takes the start-month branch.
            if (start_Calendar.before(date_Calendar) && end_Calendar.after(date_Calendar)) {
                validMonth = date_Calendar.get(Calendar.MONTH);

            } else {
                validMonth = start_Calendar.get(Calendar.MONTH);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return validMonth;
    }


    /**
     * Each call adds another SimpleDividerItemDecoration, since RecyclerView keeps every
     * decoration added to it.
     */
    protected void setRecyclerItemDecorater(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(mActivity));
    }



    /**
     * Files are kept in a folder named after the app, then one folder per logged-in user id, then
     * one for directoryToSave. The app folder is in the public Downloads directory on Android 11
     * and later, or at the external storage root below that. An existing file is opened in a
     * viewer; otherwise DownloadFile fetches the URL into that folder. The internet check comes
     * first, so with no connection a snackbar shows even when the file already exists.
     */
    public void openOrDownloadFile(String url, String directoryToSave) {
        mActivity.hideTitleBar(false);
        String root;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
             root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
        } else {
             root = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
        }
        File file = new File(root);
        if (!file.exists()) {
            // mkdir creates only one level, so the app, user and directoryToSave folders are
            // created in this order, each after its parent.
            file.mkdir();
        }
        //create folder for each user
        String path = root + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
        file = new File(path);
        if (!file.exists()) {
            file.mkdir();

        }


        path = path + File.separator + directoryToSave;

        file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        // The name is everything after the last "/". For example, a URL ending in
        // "/docs/report%20v2.pdf" gives "report%20v2.pdf", and on Android 13 and later the local
        // path uses the decoded "report v2.pdf".
        String fileName = url.substring(url.lastIndexOf("/") + 1);

        String filePath = path + "/" + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? URLDecoder.decode(fileName, StandardCharsets.UTF_8) : fileName);
        File videofile = new File(filePath);


        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            if (videofile.exists()) {

                try {
                    mActivity.startActivity(getViewImageIntent(videofile.getAbsolutePath()));
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                String decodfileName = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On Android 13 and later the name handed to DownloadFile is URL-decoded, so
                    // "my%20file.pdf" becomes "my file.pdf".
                    decodfileName = URLDecoder.decode(fileName, StandardCharsets.UTF_8);
                } else {
                    decodfileName = fileName;
                }


                // DownloadFile receives the target folder rather than the full file path, with the
                // name passed separately; the URL is also passed to execute().
                new DownloadFile(mActivity, decodfileName, url, path).execute(url);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }



    /**
     * Wraps the file in a content URI from the FileProvider whose authority is the package name
     * plus ".provider", and takes the MIME type from MainActivity.getMimeType. FileProvider
     * requires that authority to match a provider declared for the app, and the read-grant flag
     * lets the receiving viewer open the URI.
     */
    public Intent getViewImageIntent(String filePath) {
        mActivity.hideTitleBar(false);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        File mFile = new File(filePath);
        Uri mUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", mFile);
        intent.setDataAndType(mUri, mActivity.getMimeType(filePath));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;

    }


    //region appPermission access
    public void showAppPermissionDialog() {
        try {
            new AlertDialog.Builder(mActivity)
                    .setTitle(R.string.alert_appPermissionTitle)
                    .setMessage(R.string.alert_appPermissionMessage)
                    .setCancelable(false)
                    .setPositiveButton("Ok", (di, i) -> {
                        di.dismiss();
                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns Settings.Secure.ANDROID_ID, which setActivityLog sends as the device id.
     */
    public String getDeviceId() {
        return Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * DBFlow query for the single AppPermission_Table row matching both user and task. querySingle
     * gives null when none matches, and the result replaces permissionBean.
     */
    public void initializePermissionObj(long userId, long taskId) {
        permissionBean = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(taskId)).querySingle();
    }

    /**
     * Posts one activity-log entry for the logged-in user, taking the organisation group,
     * organisation and user ids from the stored login row and parsing them as longs. Any exception
     * while building the call, such as an id that is not a number, is logged and no request goes
     * out. With no connection, a snackbar is shown instead.
     */
    public void setActivityLog(String songName, String tracebackJson) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                mActivity.hideTitleBar(false);
                Login_Response_Table loginTable = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getActivityLog(songName, "1", Long.parseLong(loginTable.getOrgGroupId()), Long.parseLong(
                                loginTable.getOrgId()), "", "0", tracebackJson, getDeviceId(), "<API_PASSWORD>",
                        Long.parseLong(loginTable.getUserId()), new Callback<GetActivityLogResponse>() {
                            @Override
                            public void success(GetActivityLogResponse getActivityLogResponse, Response response) {
                                try {
                                    long status = getActivityLogResponse.statusCode;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Network and server errors go to the activity's shared error
                                // handler.
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    public void rateDialogue() {
        // Shows a bottom sheet built from the custom_ratting layout. btnReminder only closes it,
        // and btnSure opens this app's store listing.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mActivity, R.style.BottomSheetDialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.custom_ratting, null);

        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        bottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);


        AppCompatTextView mActvRattingDescription = view.findViewById(R.id.actvRattingDescription);

        // The "%icon%" placeholder starts at character 13, since "Write us a 5 " is 13 characters
        // long. The span from 13 to 19 therefore covers exactly the six placeholder characters,
        // and the rating icon is drawn in their place.
        String myStringWithImageTag = "Write us a 5 %icon% Review it will motivate us to make your experience even better";

        Drawable myDrawable = mActivity.getResources().getDrawable(R.drawable.ic_rating);
        if (myDrawable != null) {
            int width = myDrawable.getIntrinsicWidth();
            int height = myDrawable.getIntrinsicHeight();

            // ImageSpan draws the drawable at its bounds, so they are set to its intrinsic size
            // first.
            myDrawable.setBounds(0, 0, width, height);

            SpannableString ss = new SpannableString(myStringWithImageTag);
            ImageSpan imageSpan = new ImageSpan(myDrawable, ImageSpan.ALIGN_BOTTOM);
            ss.setSpan(imageSpan, 13, 19, Spannable.SPAN_INCLUSIVE_INCLUSIVE);


            mActvRattingDescription.setText(ss);
        } else {
            mActvRattingDescription.setText(mActivity.getString(R.string.write_us_a_5_review_it_will_motivate_us_to_make_your_experience_even_better));
        }

        view.findViewById(R.id.btnReminder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        // Tries the market: scheme first, which needs an installed store app, and falls back to
        // the store's web page when no activity handles that URI. The sheet is dismissed once
        // either intent has been started.
        view.findViewById(R.id.btnSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = rateIntentForUrl("market://details");
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent = rateIntentForUrl("https://play.google.com/store/apps/details");
                    startActivity(intent);
                }
                bottomSheetDialog.dismiss();
            }
        });


        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        bottomSheetDialog.setCancelable(true);
    }

    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, mActivity.getPackageName())));
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }

    /**
     * An amount in Indian short form: crores (Cr), lakhs (Lac) or thousands (K), two decimals.
     */
    public String numDifferentiation(double value) {
        // Thresholds are checked from largest down: 15000000 gives "1.50 Cr", 2500000 gives "25.00
        // Lac" and 999 gives "999.00". Any negative value falls through to the plain form.
        // Locale.ENGLISH keeps the decimal separator a dot.
        if (value >= 10000000) return String.format(java.util.Locale.ENGLISH, "%.2f Cr", value / 10000000);
        if (value >= 100000) return String.format(java.util.Locale.ENGLISH, "%.2f Lac", value / 100000);
        if (value >= 1000) return String.format(java.util.Locale.ENGLISH, "%.2f K", value / 1000);
        return String.format(java.util.Locale.ENGLISH, "%.2f", value);
    }

    /**
     * Today as the server takes a dashboard date, "yyyy-MM-dd".
     */
    public String getCurrentDateForDashboard() {
        return SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(Calendar.getInstance().getTime());
    }

    /**
     * Today as the dashboards show it and their date pickers parse it back, "dd/MM/yyyy".
     */
    public String getCurrentDateForDashboardDisplay() {
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(Calendar.getInstance().getTime());
    }
}
