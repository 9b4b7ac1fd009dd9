/*
 * Shows an employee's pay slips by payroll year and saves a chosen slip to shared storage. When a
 * connection is available, onCreateView calls getYears, which fills the year spinner through
 * getYearSelected. Each selection stores payrollYearId and calls getPayrollPaySlip, which puts the
 * slips into a new SlipAdapter. Tapping a row builds a per-user folder path, either from the
 * slip's own downloadURL or from a file path that getAzureDocument first requests from the server.
 * It then offers to open an existing copy or starts a BackTask, which streams the file on a
 * background thread, shows progress in a notification and ends with a toast for its result code.
 */
package com.bravonia.bharadschools.Fragments.myPaySlip;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.SpinnerCustomized;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetAzureDocumentResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.myPaySlip.GetEmployeeRollYearListResponse;
import com.bravonia.bharadschools.response.myPaySlip.GetPayrollSlipResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Takes mActivity from BaseFragment and uses it for context, dialogs, title bar, snackbar host and
 * error reporting. Every network callback below writes to the bound views.
 */
public class MyPaySlipFragment extends BaseFragment {

    /**
     * These fields are filled from fragment_my_pay_slip by ButterKnife.bind in onCreateView and
     * are null until that call runs.
     */
    @BindView(R.id.spYear)
    SpinnerCustomized spYear;
    @BindView(R.id.rvPaySlip)
    RecyclerView rvPaySlip;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llMainData)
    LinearLayout llMainData;
    @BindView(R.id.wvViewSlip)
    WebView wvViewSlip;
    @BindView(R.id.acibClosePdf)
    AppCompatImageButton acibClosePdf;

    /**
     * Created in onCreateView and used for the progress indicator and snackbars, so no request
     * method here may run before onCreateView.
     */
    Methods methods;

    /**
     * Id of the year last chosen in spYear. It stays 0 until a selection, and both
     * getPayrollPaySlip and getAzureDocument send whatever value it holds when they are called.
     */
    long payrollYearId = 0;
    /**
     * Replaced by a new SlipAdapter after each successful slip load with at least one row.
     */
    SlipAdapter adapter;
    ArrayList<Integer> colorList = new ArrayList<>();
    /**
     * Folder path that getAzureDocument builds one level at a time. Its dialog listeners and
     * BackTask read it once it is complete. SlipAdapter has its own field with the same name, so
     * the row-tap path never changes this one.
     */
    String storeDir = "";
    /**
     * Static, so the flag outlives this fragment instance and holds for as long as the class stays
     * loaded. Once it is true, a storage check that fails while no rationale is due leads to the
     * settings dialog instead of a fresh request.
     */
    private static boolean storagePermissionRequested = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_pay_slip, container, false);
        // Must run before any of the @BindView fields is touched, including the RecyclerView setup
        // below.
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);


        // Sets the activity's title bar for this screen, shows it and turns the navigation drawer
        // off while the screen is open.
        mActivity.setTitle("Pay Slip", 2);
        // MULTIPLY multiplies each pixel of the dot by colorForView8, so the dot's own shape and
        // shading stay visible under the tint.
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView8), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // A RecyclerView lays out nothing without a layout manager. It is set here, before
        // getPayrollPaySlip attaches an adapter.
        rvPaySlip.setLayoutManager(new LinearLayoutManager(mActivity));
        colorList.add(R.color.color_payRandom1);
        colorList.add(R.color.color_payRandom2);
        colorList.add(R.color.color_payRandom3);
        colorList.add(R.color.color_payRandom4);
        colorList.add(R.color.color_payRandom5);
        colorList.add(R.color.color_payRandom6);
        colorList.add(R.color.color_payRandom7);
        colorList.add(R.color.color_payRandom8);
        colorList.add(R.color.color_payRandom9);
        colorList.add(R.color.color_payRandom10);
        colorList.add(R.color.color_payRandom11);
        colorList.add(R.color.color_payRandom12);


        // The year list is fetched only when a connection is available. When offline, the layout
        // stays as inflated, a snackbar is shown and this method never retries.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getYears();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return view;
    }


    /**
     * Requests the payroll years for the logged-in user, passing the source, org group and user
     * ids parsed from the strings in the login record. A non-numeric id throws
     * NumberFormatException before any request is sent, and the catch below then hides the
     * progress and shows the no-data layout. The progress shown here is hidden on success, on
     * failure and on exception.
     */
    void getYears() {
        try {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeRollYear(
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_API_SECRET",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetEmployeeRollYearListResponse>() {
                        @Override
                        public void success(GetEmployeeRollYearListResponse getEmployeeRollYearListResponse, Response response) {
                            // statusCode 1 is the only value treated as success. Any other code
                            // shows the no-data layout, the same way an empty year list does.
                            if (getEmployeeRollYearListResponse.statusCode == 1) {

                                // Copies the year labels in server order, so spinner position i
                                // and index i of employeePayrollYearOutList refer to the same
                                // year. The selection listener depends on that match.
                                ArrayList<String> arrayList_batch_name = new ArrayList<>();
                                for (int i = 0; i < getEmployeeRollYearListResponse.employeePayrollYearOutList.size(); i++) {
                                    arrayList_batch_name.add(getEmployeeRollYearListResponse.employeePayrollYearOutList.get(i).payrollYear);

                                }

                                if (arrayList_batch_name.size() > 0) {
                                    // The spinner is filled before the main layout is shown, and
                                    // the no-data layout is hidden so that only one of the two is
                                    // visible.
                                    getYearSelected(arrayList_batch_name, getEmployeeRollYearListResponse.employeePayrollYearOutList);
                                    llMainData.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                } else {
                                    llMainData.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                llMainData.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }

                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Error reporting is left to the activity's errorType, and the screen
                            // falls back to the no-data layout.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            llMainData.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llMainData.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }


    /*
        PayrollYear data...
    */
    void getYearSelected(ArrayList<String> arrayList_batch_name, List<GetEmployeeRollYearListResponse.EmployeePayrollYearOutList> payrollYearList) {
        // Puts the year labels into spYear and ties every selection to a slip reload. Any
        // exception while doing this shows the no-data layout instead of the main data.
        try {
            mActivity.hideKeyboard();
            // The closed spinner shows spinner_dropdown_item_profile rows, while the open
            // drop-down list uses spinner_rows.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_batch_name);
            dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
            spYear.setAdapter(dataAdapter);

            // A selection whose label is not empty stores that year's id in payrollYearId and
            // reloads the slips, so switching years replaces the list shown below.
            spYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int pos, long id) {
                    if (arrayList_batch_name.get(pos).length() > 0) {

                        if (payrollYearList != null && payrollYearList.size() >= pos) {

                            payrollYearId = payrollYearList.get(pos).payrollYearId;
                            getPayrollPaySlip();
                        }

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });

            // Position 0 is selected explicitly unless its label equals the select_batch string. A
            // label equal to that string is treated as a placeholder rather than a year.
            if (arrayList_batch_name.size() > 0 && !arrayList_batch_name.get(0).equalsIgnoreCase(getString(R.string.select_batch))) {
                spYear.setSelection(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            llMainData.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles a slip whose row has no download URL. It asks the server for the stored file path,
     * builds the local folder, then either offers the existing copy or downloads a fresh one.
     * SalaryMonth must parse as an int and SalaryYear must be non-null and fit in an int:
     * Integer.parseInt and Math.toIntExact throw on the calling thread before the request is made.
     */
    void getAzureDocument(String UploadFunctionalityId, String DownloadFileName, String MonthTitle, Long SalaryYear, String SalaryMonth, int position) {

        // The login record supplies the org and academic ids for the request. The user-id folder
        // level further down reads the login record again.
        Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getazuredocument(String.valueOf(payrollYearId),
                    loginResponseTable.getOrgGroupId(), loginResponseTable.getOrgGroupBatchId(), DownloadFileName, UploadFunctionalityId,
                    loginResponseTable.getOrgId(), Integer.parseInt(SalaryMonth), Math.toIntExact(SalaryYear), loginResponseTable.getAcademicId(), new Callback<GetAzureDocumentResponse>() {
                        @Override
                        public void success(GetAzureDocumentResponse getAzureDocumentResponse, Response response) {
                            // All of success, including folder creation, sits inside this one try.
                            // An exception anywhere is printed, and the remaining steps,
                            // isProgressHide among them, are skipped.
                            try {
                                // Only statusCode 1 goes on to file handling. Any other code shows
                                // the server's message in a snackbar.
                                if (getAzureDocumentResponse.statusCode == 1) {

                                    // From API 33, the base folder is Downloads/<app name>
                                    // whether or not the three READ_MEDIA permissions are
                                    // granted. Nothing is requested in this branch.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {


                                        if (Nammu.checkPermission("android.permission.READ_MEDIA_AUDIO") && Nammu.checkPermission("android.permission.READ_MEDIA_IMAGES") && Nammu.checkPermission("android.permission.READ_MEDIA_VIDEO")) {
                                            storeDir = Environment.getExternalStoragePublicDirectory(
                                                    Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                                        } else {
                                            storeDir = Environment.getExternalStoragePublicDirectory(
                                                    Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);

                                        }
                                        // File.mkdir creates only the last element of a path, so
                                        // the levels are made one at a time from the base down:
                                        // app folder, user id, PaySlip, year, month. A failed
                                        // mkdir is ignored here, and BackTask checks the final
                                        // folder again, returning "-1" if it is still missing.
                                        File dir = new File(storeDir);
                                        if (!dir.exists()) {
                                            dir.mkdir();
                                        }

                                        // The user id level keeps each logged-in user's slips
                                        // apart under the same base folder.
                                        storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();

                                        File userDir = new File(storeDir);
                                        if (!userDir.exists()) {
                                            userDir.mkdir();
                                        }
                                        storeDir = storeDir + File.separator + "PaySlip";

                                        File paySlipDir = new File(storeDir);
                                        if (!paySlipDir.exists()) {
                                            paySlipDir.mkdir();
                                        }

                                        // Example: user id 7, year value Y and month title "March"
                                        // give Downloads/<app name>/7/PaySlip/Y/3.
                                        storeDir = storeDir + File.separator + String.valueOf(SalaryYear);

                                        File yearDir = new File(storeDir);
                                        if (!yearDir.exists()) {
                                            yearDir.mkdir();
                                        }

                                        // Matches monthTitle case-insensitively against the twelve
                                        // English month names and appends the month's number, 1 to
                                        // 12. A title that matches none of them adds no month
                                        // level, so the month step below works on the year folder
                                        // and the file is saved there.
                                        if (MonthTitle.equalsIgnoreCase("january")) {
                                            storeDir = storeDir + File.separator + "1";
                                        } else if (MonthTitle.equalsIgnoreCase("february")) {
                                            storeDir = storeDir + File.separator + "2";
                                        } else if (MonthTitle.equalsIgnoreCase("march")) {
                                            storeDir = storeDir + File.separator + "3";
                                        } else if (MonthTitle.equalsIgnoreCase("april")) {
                                            storeDir = storeDir + File.separator + "4";
                                        } else if (MonthTitle.equalsIgnoreCase("may")) {
                                            storeDir = storeDir + File.separator + "5";
                                        } else if (MonthTitle.equalsIgnoreCase("june")) {
                                            storeDir = storeDir + File.separator + "6";
                                        } else if (MonthTitle.equalsIgnoreCase("july")) {
                                            storeDir = storeDir + File.separator + "7";
                                        } else if (MonthTitle.equalsIgnoreCase("august")) {
                                            storeDir = storeDir + File.separator + "8";
                                        } else if (MonthTitle.equalsIgnoreCase("september")) {
                                            storeDir = storeDir + File.separator + "9";
                                        } else if (MonthTitle.equalsIgnoreCase("october")) {
                                            storeDir = storeDir + File.separator + "10";
                                        } else if (MonthTitle.equalsIgnoreCase("november")) {
                                            storeDir = storeDir + File.separator + "11";
                                        } else if (MonthTitle.equalsIgnoreCase("december")) {
                                            storeDir = storeDir + File.separator + "12";
                                        }


                                        File monthDir = new File(storeDir);
                                        if (!monthDir.exists()) {
                                            monthDir.mkdir();
                                        }

                                        // The file name is the text after the last slash of
                                        // filePath, for example "docs/2/slip.pdf" gives
                                        // "slip.pdf". With no slash, lastIndexOf returns -1, so
                                        // the whole string becomes the name.
                                        String fileName = getAzureDocumentResponse.filePath.substring(getAzureDocumentResponse.filePath.lastIndexOf("/") + 1);
                                        String filePath = storeDir + "/" + fileName;
                                        File file = new File(filePath);

                                        // If a file already exists at that path, a dialog that
                                        // cannot be cancelled offers two choices: download it
                                        // again over the old copy, or open it. If no file exists,
                                        // the download starts at once.
                                        if (file.exists()) {
                                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                                    setMessage(R.string.alert_paySlipDownload).
                                                    setCancelable(false).
                                                    setPositiveButton("Download Again", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // BackTask keeps the server path as fileUrl and the
                                                            // finished folder as its target. The same path is
                                                            // also the execute argument, and that argument is
                                                            // the address it actually downloads.
                                                            new BackTask(fileName, getAzureDocumentResponse.filePath, storeDir).execute(getAzureDocumentResponse.filePath);
                                                        }
                                                    }).setNegativeButton("View", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Records the view action before opening the file.
                                                    // It uses the same activity-log code as the download
                                                    // entry written when the row is tapped.
                                                    setActivityLog("View_MypaySlip", "20576");
                                                    dialog.dismiss();
                                                    try {
                                                        // The intent comes from getViewImageIntent with the
                                                        // file's absolute path. If no installed app can
                                                        // handle it, the ActivityNotFoundException is
                                                        // answered with a toast, and any other exception is
                                                        // only printed.
                                                        mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                                                    } catch (ActivityNotFoundException anfe) {
                                                        anfe.printStackTrace();
                                                        Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                }
                                            }).show();
                                        } else {
                                            // No local copy exists yet, so the download starts
                                            // without asking.
                                            new BackTask(fileName, getAzureDocumentResponse.filePath, storeDir).execute(getAzureDocumentResponse.filePath);
                                        }


                                    } else {
                                        // Below API 33, both storage permissions must already be
                                        // held before any folder is built. If they are not, this
                                        // call either opens the settings dialog or sends a
                                        // permission request, and nothing is downloaded.
                                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                                            // API 30 to 32 use Downloads/<app name>, while older
                                            // versions use <app name> at the root of external
                                            // storage. The levels below are then built in the same
                                            // order as in the API 33 branch.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                storeDir = Environment.getExternalStoragePublicDirectory(
                                                        Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                                            } else {
                                                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);

                                            }
                                            File dir = new File(storeDir);
                                            if (!dir.exists()) {
                                                dir.mkdir();
                                            }

                                            // Same per-user level as above, so both API branches
                                            // produce the same layout under their own base folder.
                                            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();

                                            File userDir = new File(storeDir);
                                            if (!userDir.exists()) {
                                                userDir.mkdir();
                                            }
                                            storeDir = storeDir + File.separator + "PaySlip";

                                            File paySlipDir = new File(storeDir);
                                            if (!paySlipDir.exists()) {
                                                paySlipDir.mkdir();
                                            }

                                            storeDir = storeDir + File.separator + String.valueOf(SalaryYear);

                                            File yearDir = new File(storeDir);
                                            if (!yearDir.exists()) {
                                                yearDir.mkdir();
                                            }

                                            if (MonthTitle.equalsIgnoreCase("january")) {
                                                storeDir = storeDir + File.separator + "1";
                                            } else if (MonthTitle.equalsIgnoreCase("february")) {
                                                storeDir = storeDir + File.separator + "2";
                                            } else if (MonthTitle.equalsIgnoreCase("march")) {
                                                storeDir = storeDir + File.separator + "3";
                                            } else if (MonthTitle.equalsIgnoreCase("april")) {
                                                storeDir = storeDir + File.separator + "4";
                                            } else if (MonthTitle.equalsIgnoreCase("may")) {
                                                storeDir = storeDir + File.separator + "5";
                                            } else if (MonthTitle.equalsIgnoreCase("june")) {
                                                storeDir = storeDir + File.separator + "6";
                                            } else if (MonthTitle.equalsIgnoreCase("july")) {
                                                storeDir = storeDir + File.separator + "7";
                                            } else if (MonthTitle.equalsIgnoreCase("august")) {
                                                storeDir = storeDir + File.separator + "8";
                                            } else if (MonthTitle.equalsIgnoreCase("september")) {
                                                storeDir = storeDir + File.separator + "9";
                                            } else if (MonthTitle.equalsIgnoreCase("october")) {
                                                storeDir = storeDir + File.separator + "10";
                                            } else if (MonthTitle.equalsIgnoreCase("november")) {
                                                storeDir = storeDir + File.separator + "11";
                                            } else if (MonthTitle.equalsIgnoreCase("december")) {
                                                storeDir = storeDir + File.separator + "12";
                                            }


                                            File monthDir = new File(storeDir);
                                            if (!monthDir.exists()) {
                                                monthDir.mkdir();
                                            }

                                            // Derives the file name from the server path exactly
                                            // as in the API 33 branch.
                                            String fileName = getAzureDocumentResponse.filePath.substring(getAzureDocumentResponse.filePath.lastIndexOf("/") + 1);
                                            String filePath = storeDir + "/" + fileName;
                                            File file = new File(filePath);

                                            if (file.exists()) {
                                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                                        setMessage(R.string.alert_paySlipDownload).
                                                        setCancelable(false).
                                                        setPositiveButton("Download Again", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                                new BackTask(fileName, getAzureDocumentResponse.filePath, storeDir).execute(getAzureDocumentResponse.filePath);
                                                            }
                                                        }).setNegativeButton("View", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        setActivityLog("View_MypaySlip", "20576");
                                                        dialog.dismiss();
                                                        try {
                                                            mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                                                        } catch (ActivityNotFoundException anfe) {
                                                            anfe.printStackTrace();
                                                            Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    }
                                                }).show();
                                            } else {
                                                new BackTask(fileName, getAzureDocumentResponse.filePath, storeDir).execute(getAzureDocumentResponse.filePath);
                                            }

                                        } else if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) && storagePermissionRequested) {
                                            // shouldShowRequestPermissionRationale is false both
                                            // before the first request and after a permanent
                                            // denial. Only the second, after an earlier request,
                                            // is sent to the app's settings page.
                                            android.app.AlertDialog.Builder mBuilder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                            mBuilder.setTitle("Alert !!");
                                            mBuilder.setCancelable(false);
                                            mBuilder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Opens the system details page for this app's own
                                                    // package, where the user can switch the storage
                                                    // permission on.
                                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                    intent.setData(uri);
                                                    mActivity.startActivity(intent);
                                                }
                                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                                        } else {
                                            // Set before the request is sent. A later tap whose
                                            // check fails while no rationale is due can then be
                                            // told apart from the very first request.
                                            storagePermissionRequested = true;
                                            // The download is not started from here: this path
                                            // ends once it has asked. A grant takes effect on the
                                            // next tap of the row.
                                            Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                                @Override
                                                public void permissionGranted() {

                                                }

                                                @Override
                                                public void permissionRefused() {

                                                }
                                            });
                                        }
                                    }


                                } else {
                                    // The server's message is shown as it is when statusCode is
                                    // not 1.
                                    methods.showSnackbar(mActivity.rl_main, getAzureDocumentResponse.message);
                                }
                                // If a BackTask was started above, its onPreExecute has already
                                // run by this point, because execute calls it on the caller's
                                // thread.
                                methods.isProgressHide();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the progress is hidden and the activity reports the
                            // error. The list stays as it was.
                            methods.isProgressHide();
                            mActivity.errorType(error);

                        }
                    });
        } else {
            // Offline taps stop here with a snackbar, and no request or file work is done.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads the slips for the current payrollYearId and replaces the list adapter. The ids are
     * parsed from the login record as in getYears, so a bad id reaches the catch and shows the
     * no-data layout. Unlike getYears, this method switches rvPaySlip rather than llMainData, so
     * the year spinner stays on screen when a year has no slips.
     */
    void getPayrollPaySlip() {
        try {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getPayRollSlipv3(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), payrollYearId, "YOUR_API_SECRET", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), new Callback<GetPayrollSlipResponse>() {
                @Override
                public void success(GetPayrollSlipResponse getPayrollSlipResponse, Response response) {
                    // The progress is hidden first, so every branch below gets it without
                    // repeating the call.
                    methods.isProgressHide();
                    if (getPayrollSlipResponse.statusCode == 1) {
                        if (getPayrollSlipResponse.payrollPaySlipOutList.size() > 0) {
                            rvPaySlip.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            // A new adapter is built for each load, and the previous year's rows
                            // go away with the old one.
                            adapter = new SlipAdapter(getPayrollSlipResponse.payrollPaySlipOutList);
                            rvPaySlip.setAdapter(adapter);
                        } else {
                            rvPaySlip.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }

                    } else {
                        rvPaySlip.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // After a failure the list is hidden and the no-data layout shown, so no rows
                    // from an earlier year stay on screen.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    rvPaySlip.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            rvPaySlip.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the slip WebView and its close button together.
     */
    @OnClick(R.id.acibClosePdf)
    public void onClosePdfClicked(View view) {
        wvViewSlip.setVisibility(View.GONE);
        acibClosePdf.setVisibility(View.GONE);
    }

    /**
     * Shows one card per pay slip and handles the tap that opens or downloads it. Its own storeDir
     * field hides the fragment's field of the same name inside this class, so the row paths build
     * their folder here.
     */
    class SlipAdapter extends RecyclerView.Adapter<SlipAdapter.ViewHolder> {

        List<GetPayrollSlipResponse.PayrollPaySlipOutList> payrollPaySlipOutList;
        String storeDir = "";
        public SlipAdapter(List<GetPayrollSlipResponse.PayrollPaySlipOutList> payrollPaySlipOutList) {
            this.payrollPaySlipOutList = payrollPaySlipOutList;
            // Sets a starting base folder that ends in a separator. Each tap that reaches folder
            // building rebuilds storeDir from scratch without the trailing separator, so this
            // value only holds until the first such tap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator;
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated against parent to get its layout params, but not attached,
            // because RecyclerView attaches it itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_pay_slip, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The row and stripe colours come from Common_Methods helpers, chosen by position.
            // Resources.getColor with a theme argument needs API 23 or later.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));

            // Shows the first three letters of monthTitle, so "January" becomes "Jan". A title
            // shorter than three characters throws StringIndexOutOfBoundsException while binding.
            holder.actvMonthAlias.setText(payrollPaySlipOutList.get(position).monthTitle.substring(0, 3));
            // actvMonth shows the salary year, and the empty-string prefix turns the number into
            // text.
            holder.actvMonth.setText("" + payrollPaySlipOutList.get(position).salaryYear);

            // The listener keeps the position this row had when it was bound and reads the slip at
            // that index when tapped.
            holder.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The download log entry is written on every tap, before any branch is chosen.
                    setActivityLog("Download_MypaySlip", "20576");

                    if (payrollPaySlipOutList.get(position).downloadURL.isEmpty()) {
                        if (payrollPaySlipOutList.get(position).downloadURL.toLowerCase().endsWith(".pdf")) {
                            Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                            intent.putExtra("Pdf Url", payrollPaySlipOutList.get(position).downloadURL);
                            mActivity.startActivity(intent);
                        } else {
                            // Sends the slip's functionality id, file name, month title, year and
                            // month to getAzureDocument. That method asks the server for the path
                            // and then takes the same view-or-download steps.
                            getAzureDocument(payrollPaySlipOutList.get(position).UploadFunctionalityId, payrollPaySlipOutList.get(position).downloadFileName, payrollPaySlipOutList.get(position).monthTitle, payrollPaySlipOutList.get(position).salaryYear, payrollPaySlipOutList.get(position).salaryMonth, position);
                        }

                    } else {

                        // A slip with a filled downloadURL is handled here without a server call.
                        // It uses the folder layout and dialogs of getAzureDocument, but with the
                        // slip's own URL, year and month title.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {


                            // Both branches give the same base folder, so from API 33 the
                            // READ_MEDIA checks do not change where the file goes.
                            if (Nammu.checkPermission("android.permission.READ_MEDIA_AUDIO") && Nammu.checkPermission("android.permission.READ_MEDIA_IMAGES") && Nammu.checkPermission("android.permission.READ_MEDIA_VIDEO")) {
                                storeDir = Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                            } else {
                                storeDir = Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);

                            }
                            // Each level is created in turn, because mkdir only makes the last
                            // element of a path.
                            File dir = new File(storeDir);
                            if (!dir.exists()) {
                                dir.mkdir();
                            }

                            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();

                            File userDir = new File(storeDir);
                            if (!userDir.exists()) {
                                userDir.mkdir();
                            }
                            storeDir = storeDir + File.separator + "PaySlip";

                            File paySlipDir = new File(storeDir);
                            if (!paySlipDir.exists()) {
                                paySlipDir.mkdir();
                            }

                            // The year level uses the slip's salaryYear, so slips from different
                            // years never share a folder.
                            storeDir = storeDir + File.separator + String.valueOf(payrollPaySlipOutList.get(position).salaryYear);

                            File yearDir = new File(storeDir);
                            if (!yearDir.exists()) {
                                yearDir.mkdir();
                            }

                            // Same month mapping as getAzureDocument: an English month name
                            // becomes 1 to 12, and any other title leaves the file in the year
                            // folder.
                            if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("january")) {
                                storeDir = storeDir + File.separator + "1";
                            } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("february")) {
                                storeDir = storeDir + File.separator + "2";
                            } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("march")) {
                                storeDir = storeDir + File.separator + "3";
                            } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("april")) {
                                storeDir = storeDir + File.separator + "4";
                            } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("may")) {
                                storeDir = storeDir + File.separator + "5";
                            } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("june")) {
                                storeDir = storeDir + File.separator + "6";
                            } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("july")) {
                                storeDir = storeDir + File.separator + "7";
                            } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("august")) {
                                storeDir = storeDir + File.separator + "8";
                            } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("september")) {
                                storeDir = storeDir + File.separator + "9";
                            } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("october")) {
                                storeDir = storeDir + File.separator + "10";
                            } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("november")) {
                                storeDir = storeDir + File.separator + "11";
                            } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("december")) {
                                storeDir = storeDir + File.separator + "12";
                            }


                            File monthDir = new File(storeDir);
                            if (!monthDir.exists()) {
                                monthDir.mkdir();
                            }

                            // The file name is the text after the last slash of downloadURL; with
                            // no slash, the whole URL is used as the name.
                            String fileName = payrollPaySlipOutList.get(position).downloadURL.substring(payrollPaySlipOutList.get(position).downloadURL.lastIndexOf("/") + 1);
                            String filePath = storeDir + "/" + fileName;
                            File file = new File(filePath);

                            // An existing copy brings up the same two choices, download again or
                            // view. Without one, BackTask starts at once.
                            if (file.exists()) {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                        setMessage(R.string.alert_paySlipDownload).
                                        setCancelable(false).
                                        setPositiveButton("Download Again", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // storeDir is read when the button is pressed rather
                                                // than when the dialog was built, and at that point
                                                // it holds the folder finished just above.
                                                new BackTask(fileName, payrollPaySlipOutList.get(position).downloadURL, storeDir).execute(payrollPaySlipOutList.get(position).downloadURL);
                                            }
                                        }).setNegativeButton("View", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        setActivityLog("View_MypaySlip", "20576");
                                        dialog.dismiss();
                                        try {
                                            // A missing viewer app is reported with a toast, and
                                            // any other error is only printed.
                                            mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                                        } catch (ActivityNotFoundException anfe) {
                                            anfe.printStackTrace();
                                            Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }).show();
                            } else {
                                // BackTask receives the derived name, the slip's URL and the
                                // finished folder, and downloads from the URL passed to execute.
                                new BackTask(fileName, payrollPaySlipOutList.get(position).downloadURL, storeDir).execute(payrollPaySlipOutList.get(position).downloadURL);
                            }


                        } else {
                            // Below API 33, folder building only starts when both storage
                            // permissions are held. Otherwise the code falls through to the
                            // settings dialog or a permission request.
                            if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                                // API 30 to 32 save under Downloads/<app name>, and older versions
                                // save under <app name> at the root of external storage.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    storeDir = Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                                } else {
                                    storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);

                                }
                                File dir = new File(storeDir);
                                if (!dir.exists()) {
                                    dir.mkdir();
                                }

                                storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();

                                File userDir = new File(storeDir);
                                if (!userDir.exists()) {
                                    userDir.mkdir();
                                }
                                storeDir = storeDir + File.separator + "PaySlip";

                                File paySlipDir = new File(storeDir);
                                if (!paySlipDir.exists()) {
                                    paySlipDir.mkdir();
                                }

                                storeDir = storeDir + File.separator + String.valueOf(payrollPaySlipOutList.get(position).salaryYear);

                                File yearDir = new File(storeDir);
                                if (!yearDir.exists()) {
                                    yearDir.mkdir();
                                }

                                if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("january")) {
                                    storeDir = storeDir + File.separator + "1";
                                } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("february")) {
                                    storeDir = storeDir + File.separator + "2";
                                } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("march")) {
                                    storeDir = storeDir + File.separator + "3";
                                } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("april")) {
                                    storeDir = storeDir + File.separator + "4";
                                } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("may")) {
                                    storeDir = storeDir + File.separator + "5";
                                } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("june")) {
                                    storeDir = storeDir + File.separator + "6";
                                } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("july")) {
                                    storeDir = storeDir + File.separator + "7";
                                } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("august")) {
                                    storeDir = storeDir + File.separator + "8";
                                } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("september")) {
                                    storeDir = storeDir + File.separator + "9";
                                } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("october")) {
                                    storeDir = storeDir + File.separator + "10";
                                } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("november")) {
                                    storeDir = storeDir + File.separator + "11";
                                } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("december")) {
                                    storeDir = storeDir + File.separator + "12";
                                }


                                File monthDir = new File(storeDir);
                                if (!monthDir.exists()) {
                                    monthDir.mkdir();
                                }

                                // Same naming rule as the API 33 branch, so a file downloaded on
                                // either path is found by the existence check on the next tap.
                                String fileName = payrollPaySlipOutList.get(position).downloadURL.substring(payrollPaySlipOutList.get(position).downloadURL.lastIndexOf("/") + 1);
                                String filePath = storeDir + "/" + fileName;
                                File file = new File(filePath);

                                if (file.exists()) {
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                            setMessage(R.string.alert_paySlipDownload).
                                            setCancelable(false).
                                            setPositiveButton("Download Again", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // Downloading again writes over the existing file,
                                                    // because BackTask opens the target with a plain
                                                    // FileOutputStream.
                                                    new BackTask(fileName, payrollPaySlipOutList.get(position).downloadURL, storeDir).execute(payrollPaySlipOutList.get(position).downloadURL);
                                                }
                                            }).setNegativeButton("View", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            setActivityLog("View_MypaySlip", "20576");
                                            dialog.dismiss();
                                            try {
                                                mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                                            } catch (ActivityNotFoundException anfe) {
                                                anfe.printStackTrace();
                                                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }).show();
                                } else {
                                    new BackTask(fileName, payrollPaySlipOutList.get(position).downloadURL, storeDir).execute(payrollPaySlipOutList.get(position).downloadURL);
                                }

                            } else if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) && storagePermissionRequested) {
                                android.app.AlertDialog.Builder mBuilder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                mBuilder.setTitle("Alert !!");
                                mBuilder.setCancelable(false);
                                mBuilder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            } else {
                                // Marks that a request has been made, so that a later refusal
                                // takes the settings branch above.
                                storagePermissionRequested = true;
                                // Only WRITE_EXTERNAL_STORAGE is requested, and this tap ends
                                // after asking. A grant is used when the user taps the row again.
                                Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                    @Override
                                    public void permissionGranted() {

                                    }

                                    @Override
                                    public void permissionRefused() {

                                    }
                                });
                            }
                        }
                    }
                }
            });
        }

        /**
         * Returns the size of the list given to the constructor; the adapter never adds or removes
         * rows.
         */
        @Override
        public int getItemCount() {
            return payrollPaySlipOutList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvMonthAlias)
            AppCompatTextView actvMonthAlias;
            @BindView(R.id.actvMonth)
            AppCompatTextView actvMonth;
            @BindView(R.id.cvMain)
            CardView cvMain;
            @BindView(R.id.view_color)
            View view_color;

            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Downloads one file into filePath/fileName on a background thread and reports through a
     * notification and toasts. doInBackground returns a result code as a string, which
     * onPostExecute turns into a message: "1" saved, "0" the server answered with a status other
     * than 200, "-1" the folder could not be made, "-2" any exception. The address fetched is the
     * first execute argument, while fileUrl is kept for use after success.
     */
    class BackTask extends AsyncTask<String, String, String> {

        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;
        /**
         * response holds the result code, fileName and filePath make up the target file, and
         * fileUrl is the source address kept for onPostExecute.
         */
        String response = "",fileName = "", fileUrl = "", filePath = "";
        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground. The progress shown here is hidden by
            // onPostExecute whatever the result.
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 a notification needs a channel. Creating "downloads" again when it
                // already exists does not make a second one.
                mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Pay Slip")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            // setColor is only called from API 21, where the notification accent colour is
            // supported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }
            // The notification's tap target is the final file path, set up front so the same
            // builder serves both the progress and the completion notices.
            File file = new File(filePath+"/"+fileName);
            // Request code 0 with FLAG_IMMUTABLE. From API 31 a PendingIntent must state whether
            // it is mutable or immutable.
            PendingIntent pIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(file.getAbsolutePath()), PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(pIntent);
            Toast.makeText(mActivity, "Downloading Pay Slip", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                // Spaces are encoded as %20 because URL does not encode them, so "my slip.pdf"
                // becomes "my%20slip.pdf". All other characters pass through unchanged.
                URL imageUrl = new URL(aurl[0].replaceAll(" ","%20"));
                try {
                    // The folder is created again in case it is missing. mkdir makes only one
                    // level, so this only succeeds when the parent already exists.
                    File dir = new File(filePath);
                    if(!dir.exists()){
                        dir.mkdir();
                    }
                    if(dir.exists()) {
                        // The connection is wrapped by Firebase Performance so the request is
                        // measured. Casting it to HttpURLConnection fails for a non-HTTP URL, and
                        // that failure ends as "-2".
                        URLConnection ucon = FirebasePerfUrlConnection.instrument(imageUrl.openConnection());
                        ucon.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        ucon.setRequestProperty("Accept", "*/*");

                        HttpURLConnection httpConn = (HttpURLConnection) ucon;

                        // Only status 200 writes a file, and any other status returns "0".
                        if (httpConn.getResponseCode() == 200) {

                            // Both streams are closed by try-with-resources and the connection is
                            // closed in finally, even if a read or write fails. Such a failure
                            // then reaches the inner catch and gives "-2".
                            try (InputStream is = ucon.getInputStream();
                                 FileOutputStream fos = new FileOutputStream(filePath+"/"+fileName)) {

                            // getContentLength is -1 when the server sends no length, and no
                            // progress is published in that case.
                            int totalSize = httpConn.getContentLength();
                            byte[] buffer = new byte[1024];
                            int iCurrentSize;
                            int bufferLength;
                            long total = 0;
                            while ( (bufferLength = is.read(buffer)) != -1) {
                                total += bufferLength;
                                // Percentage of bytes read so far. Example: with totalSize 4096
                                // and reads that each fill the 1024-byte buffer, the values are
                                // 25, 50, 75 and 100.
                                iCurrentSize = (int) (100 * total / totalSize);
                                if (totalSize > 0)
                                    publishProgress("" + iCurrentSize);
                                fos.write(buffer, 0, bufferLength);
                            }
                            fos.flush();
                            } finally {
                                httpConn.disconnect();
                            }
                            // Set only after the streams have closed without an error.
                            response = "1";



                        } else {
                            response = "0";
                        }
                    }else{
                        response = "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    response = "-2";
                }
            } catch (Exception e) {
                e.printStackTrace();
                response = "-2";
            }
            return response;
        }

        @Override
        protected void onProgressUpdate(String... progress) {

            // Each progress string is a whole percentage and is parsed back to an int, with the
            // maximum fixed at 100.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);

            // Progress, completion and cancel all use notification id 0, so every download shares
            // one notification, and a new download replaces the previous one.
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String response) {
            methods.isProgressHide();
            // The result code chooses the message. The success notification stays up with its tap
            // intent, while every other result cancels the notification.
            if (response.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                // setProgress(0, 0, false) removes the progress bar from the finished
                // notification.
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
                Common_Methods.addImageToGallery(fileUrl);
            } else if (response.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            }else if (response.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Can not create file, please try again", Toast.LENGTH_LONG).show();
            } else {
                // Reached for "-2" and for any other value.
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Runs on both hide and show, because isClosed is never checked. Either way it calls the
     * activity's click handler with false and shows the title bar.
     */
    @Override
    public void onHiddenChanged(boolean isClosed) {
        super.onHiddenChanged(isClosed);
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);

    }

    /**
     * Makes the same two activity calls as onHiddenChanged, so the header is reset whichever way
     * the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

}
