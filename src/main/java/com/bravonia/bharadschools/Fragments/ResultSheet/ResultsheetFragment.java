/*
 * Shows the logged-in user's result sheets in a list, reading a cached copy from the local DBFlow
 * table first and then replacing it with a fresh list from the web API. onActivityCreated sets up
 * the RecyclerView and calls loadCirculars, which fills circularDataTable from the database,
 * renders it through setData and, after a successful network call, rewrites the cached rows and
 * renders again. The inner adapter binds each row. On a tap with the needed permissions granted,
 * it marks the row read in the database and opens the file, either in the PDF viewer or through
 * openOrDownloadAttachment.
 */
package com.bravonia.bharadschools.Fragments.ResultSheet;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.DownloadFile;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.ResultSheets;
import com.bravonia.bharadschools.response.ResultSheets_Table;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ResultsheetFragment extends BaseFragment {

    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.cvFilter)
    CardView cvFilter;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created empty in initComponent; after that, setData only swaps its list, so the same adapter
     * instance stays attached to rv_circular.
     */
    ResultSheetAdapter circularAdapter;
    Methods methods;

    /**
     * Shared by loadDataFromDb, the network callback and setData; it holds the list rendered last,
     * and keeps its old contents when no user is logged in or the server returns null.
     */
    List<ResultSheets> circularDataTable = new ArrayList<>();

    public static ResultsheetFragment newInstance() {
        return new ResultsheetFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the fragment_circular layout, whose ids are the ones bound below.
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen here because onActivityCreated, which runs later, touches
        // rv_circular and cvFilter straight away.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        setTitle(R.string.header_resultSheet);
        // Tints the activity's colour dot for this screen; onHiddenChanged repeats this when the
        // fragment is shown again.
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView11), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter must exist before loadCirculars calls setData, which then only replaces the
        // list of this adapter.
        initComponent();

        // The filter card in the shared layout is hidden on this screen.
        cvFilter.setVisibility(View.GONE);
        loadCirculars();
    }

    /**
     * Reads the cached rows for the current user and batch, highest Id first (the false argument
     * sorts descending). With no logged-in user the query is skipped and circularDataTable stays
     * as it was.
     */
    void loadDataFromDb() {
        Login_Response_Table login_response = Common_Methods.getLoginUser(mActivity);
        if (login_response != null) {
            circularDataTable = new Select().from(ResultSheets.class)
                    .where(ResultSheets_Table.UserId.eq(login_response.getUserId()))
                    .and(ResultSheets_Table.BatchId.eq(login_response.getBatchId()))
                    .orderBy(ResultSheets_Table.Id, false)
                    .queryList();
        }
    }

    /**
     * Renders the cache at once so the list shows even offline, then refreshes from the server
     * when a connection is present. Without one, only a snackbar is shown and the cached rows stay
     * visible.
     */
    public void loadCirculars() {
        loadDataFromDb();
        setData();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            // The second argument is the literal "0"; all other arguments come from the logged-in
            // user's record.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getResultSheetListv2(
                    login.getBatchId(),
                    "0",
                    login.getOrgId(),
                    login.getUserSourceId(),
                    login.getOrgGroupBatchId(),
                    login.getOrgGroupId(),
                    new Callback<List<ResultSheets>>() {
                        @Override
                        public void success(List<ResultSheets> circularDataTableList, Response response) {
                            if (circularDataTableList != null) {
                                circularDataTable = circularDataTableList;
                            }
                            // The user's cached rows are deleted by UserId alone, across all
                            // batches, before the new list is written.
                            if ("0".equals("0")) {
                                new Delete().from(ResultSheets.class).where(ResultSheets_Table.UserId.eq(login.getUserId())).query();
                            }

                            if (circularDataTableList != null) {
                                // Each server row is copied into a new entity with the user's id
                                // and batch attached, Read set to 0 and DownloadPath emptied.
                                // After every successful refresh, all rows are therefore stored as
                                // unread and show in bold until tapped.
                                for (int i = 0; i < circularDataTableList.size(); i++) {
                                    ResultSheets results = new ResultSheets();
                                    results.setUserId(login.getUserId());
                                    results.setDownloadPath("");
                                    results.setId(circularDataTableList.get(i).getId());
                                    results.setExamDate(circularDataTableList.get(i).getExamDate());
                                    results.setFilePath(circularDataTableList.get(i).getFilePath());
                                    results.setTitle(circularDataTableList.get(i).getTitle());
                                    results.setRead(0);
                                    results.setBatchId(login.getBatchId());
                                    results.save();
                                }
                            }
                            // Re-reading from the database instead of showing the server list
                            // directly applies the same user/batch filter and Id ordering as the
                            // cached view.
                            loadDataFromDb();
                            setData();

                            methods.isProgressHide();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The progress indicator is hidden on both paths. On failure, the rows
                            // rendered by the first setData call stay on screen.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Creates the adapter on first use or hands it the new list, then toggles the views. A null or
     * empty list shows llNoDataFound, and any rows show rv_circular instead.
     */
    private void setData() {
        if (circularDataTable != null) {
            if (circularAdapter == null) {
                circularAdapter = new ResultSheetAdapter(mActivity, circularDataTable);
                rv_circular.setAdapter(circularAdapter);
            } else {
                circularAdapter.addData(circularDataTable);
            }
            if (circularDataTable.size() == 0) {
                rv_circular.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            } else {
                rv_circular.setVisibility(View.VISIBLE);
                llNoDataFound.setVisibility(View.GONE);
            }
        } else {
            rv_circular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    public void initComponent() {
        // A fixed size lets RecyclerView skip remeasuring itself when its items change. The layout
        // is vertical and not reversed.
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);

        circularAdapter = new ResultSheetAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(circularAdapter);
    }

    /**
     * Binds ResultSheets rows to cards and handles taps. Its list is the same object as
     * circularDataTable until addData swaps in another, so list.set in the click handler also
     * changes the fragment's list.
     */
    class ResultSheetAdapter extends RecyclerView.Adapter<ResultSheetAdapter.ViewHolder> {

        MainActivity mActivity;
        List<ResultSheets> list = new ArrayList<>();
        String storeDir = "";
        public boolean isGrid = false;


        public ResultSheetAdapter(MainActivity mActivity, List<ResultSheets> list) {
            this.list = list;
            this.mActivity = mActivity;
            // From Android 11 (VERSION_CODES.R) on, the base is the public Downloads directory;
            // earlier versions use the external storage root. The app name and a trailing
            // separator are appended in both cases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name)+File.separator;
            }else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name)+File.separator;
            }
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Keeps the given reference rather than copying it, then redraws every row.
         */
        public void addData(List<ResultSheets> listData) {
            this.list = listData;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_result_sheet, parent, false);
            return new ViewHolder(view);

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                // The card colour is looked up from the row position through
                // Common_Methods.getListRandomly; it is not stored with the row.
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
                // Read == 1 shows the title in normal weight; any other value, including the 0
                // written on refresh, shows it bold.
                holder.actvName.setTypeface(null, (list.get(position).getRead() == 1 ? Typeface.NORMAL : Typeface.BOLD));
                // A null title throws here. The catch below logs it, clears the text, and the row is
                // left without a click listener.
                holder.actvName.setText(list.get(position).getTitle().trim());

                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // From Android 13 (TIRAMISU) on, all three READ_MEDIA permissions must be
                        // granted. Older versions need both WRITE_EXTERNAL_STORAGE and
                        // READ_EXTERNAL_STORAGE.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                                // The bold style is cleared on this holder straight away, before
                                // the database update triggers a full redraw.
                                holder.actvName.setTypeface(null, Typeface.NORMAL);
                                setActivityLog("Download", "20180");
                                // Looks up the stored row by server Id and current user. Only rows
                                // still at Read 0 are written; list.set then swaps the fresh
                                // entity into the adapter's list, and notifyDataSetChanged redraws
                                // it with the new Read value.
                                ResultSheets read = new Select().from(ResultSheets.class)
                                        .where(ResultSheets_Table.Id.eq(list.get(position).getId())).and(ResultSheets_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                                if (read.getRead() == 0) {
                                    read.setRead(1);
                                    read.setDownloadPath("");
                                    read.save();
                                    list.set(position, read);
                                    notifyDataSetChanged();
                                }
                                // A path ending in .pdf, in any letter case, opens in
                                // PDFViewerActivity under the extra key "Pdf Url". Any other path
                                // goes to openOrDownloadAttachment with the folder name
                                // "ResultSheet", and a null path only shows a snackbar.
                                if (list.get(position).getFilePath() != null) {
                                    if (list.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                        Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                        intent.putExtra("Pdf Url", list.get(position).getFilePath());
                                        mActivity.startActivity(intent);
                                    } else {
                                        openOrDownloadAttachment(list.get(position).getFilePath(), "ResultSheet");
                                    }
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, "File Not Found");
                                }
                            } else {
                                // When none of the three permissions reports that a rationale
                                // should be shown, a non-cancelable dialog offers to open this
                                // app's system settings page. Otherwise, the three permissions are
                                // requested directly.
                                if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                                    final AlertDialog.Builder alert = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    alert.setTitle("Alert !!");
                                    alert.setCancelable(false);
                                    alert.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    }).show();
                                } else {
                                    // Both callbacks are empty, so after granting, the user has to
                                    // tap the row again to open the file.
                                    Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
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
                            // Same flow as the branch above, but with the older storage
                            // permissions.
                            if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                holder.actvName.setTypeface(null, Typeface.NORMAL);
                                setActivityLog("Download", "20180");
                                ResultSheets read = new Select().from(ResultSheets.class)
                                        .where(ResultSheets_Table.Id.eq(list.get(position).getId())).and(ResultSheets_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                                if (read.getRead() == 0) {
                                    read.setRead(1);
                                    read.setDownloadPath("");
                                    read.save();
                                    list.set(position, read);
                                    notifyDataSetChanged();
                                }
                                if (list.get(position).getFilePath() != null) {
                                    if (list.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                        Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                        intent.putExtra("Pdf Url", list.get(position).getFilePath());
                                        mActivity.startActivity(intent);
                                    } else {
                                        openOrDownloadAttachment(list.get(position).getFilePath(), "ResultSheet");
                                    }
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, "File Not Found");
                                }
                            } else {
                                // Only WRITE_EXTERNAL_STORAGE is checked for a rationale here,
                                // although both permissions must be granted above.
                                if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    final AlertDialog.Builder alert = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    alert.setTitle("Alert !!");
                                    alert.setCancelable(false);
                                    alert.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    }).show();
                                } else {
                                    // Only WRITE_EXTERNAL_STORAGE is requested, and the empty
                                    // callbacks again leave the user to tap the row once more.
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
            } catch (Exception e) {
                // Any exception while binding leaves a blank, non-clickable row, so no stale title
                // or listener stays on a recycled holder.
                e.printStackTrace();
                holder.actvName.setText("");
                holder.llMain.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            // Counts the adapter's current list, which addData may have replaced.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvName)
            AppCompatTextView actvName;

            @BindView(R.id.llMain)
            CardView llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_resultSheet);
            mActivity.getClick().onClick(false);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView11), PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes false to hideTitleBar and to the activity's click handler on every resume.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Builds the folder <base>/<app name>/<user id>/<folderName> <dd.MM.yyyy HH-mm-ss>. It opens
     * the file if it is already there, and otherwise starts DownloadFile to fetch it into that
     * folder.
     */
    @SuppressLint("SimpleDateFormat")
    public void openOrDownloadAttachment(String filePath, String folderName) {
        mActivity.hideTitleBar(false);
        Calendar c = Calendar.getInstance();
        String newFormat = "dd.MM.yyyy HH-mm-ss";
        SimpleDateFormat sdf = new SimpleDateFormat(newFormat);
        String formattedDate = sdf.format(c.getTime());

        String storeDir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
        } else {
            storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
        }
        File mediaFolder = new File(storeDir);
        // mkdir creates a single level, so the app folder, the user folder and the stamped folder
        // are made in that order, each only if missing; the return values are not checked.
        if (!mediaFolder.exists()) {
            //noinspection ResultOfMethodCallIgnored
            mediaFolder.mkdir();
        }

        storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();

        mediaFolder = new File(storeDir);
        if (!mediaFolder.exists()) {
            //noinspection ResultOfMethodCallIgnored
            mediaFolder.mkdir();
        }

        // The stamp has one-second resolution, so two calls in the same second share a folder,
        // while calls in other seconds each get a new one. The existence check below therefore
        // finds the file only if it was saved under the same stamp.
        storeDir = storeDir + File.separator + folderName + " " + formattedDate;

        mediaFolder = new File(storeDir);
        if (!mediaFolder.exists()) {
            //noinspection ResultOfMethodCallIgnored
            mediaFolder.mkdir();
        }

        // Takes the text after the last '/': "files/r1.docx" gives "r1.docx". With no '/',
        // lastIndexOf returns -1, the start becomes 0 and the whole path is kept.
        String name = filePath.substring(filePath.lastIndexOf("/") + 1);

        File result = new File(storeDir + "/" + name);
        // The connection check wraps both branches, so even a file already on disk is opened only
        // while online.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            if (result.exists()) {
                try {
                    // getViewImageIntent builds the viewing intent from the absolute path. If no
                    // app can handle it a toast is shown; any other exception is only logged.
                    mActivity.startActivity(getViewImageIntent(result.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // DownloadFile gets the bare file name, the remote path and the target folder, and
                // the remote path is passed again to execute.
                new DownloadFile(mActivity, name, filePath, storeDir).execute(filePath);

            }

        } else {

            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
