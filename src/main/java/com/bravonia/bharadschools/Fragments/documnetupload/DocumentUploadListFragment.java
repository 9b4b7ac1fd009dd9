/*
 * Shows the logged-in user's uploaded documents as a list fetched from the web API, and lets the
 * user open PDFs in an in-app viewer or download other files to external storage. onViewCreated
 * binds the views and calls getDocumentList. On success, that call builds a DataAdapter over the
 * returned list. Each row's click handlers check storage or media permissions first. They then
 * either start PDFViewerActivity with the file URL or call downloadOrViewAttachment, which creates
 * the target folder tree and runs a BackTask. BackTask streams the file on a background thread,
 * shows progress in a notification and then tries to open the saved file. The adapter and the task
 * share the fragment's methods helper and mActivity.
 */
package com.bravonia.bharadschools.Fragments.documnetupload;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.AlertDialog;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Objects;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on BaseFragment for mActivity, which is used throughout to reach the host activity's
 * title bar, drawer and root layout.
 */
public class DocumentUploadListFragment extends BaseFragment {

    @BindView(R.id.rv_documents)
    RecyclerView rv_documents;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Assigned in onViewCreated, before getDocumentList runs. Both the request callbacks and
     * BackTask use it to show and hide the progress indicator.
     */
    Methods methods;

    public DocumentUploadListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_document_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before rv_documents and llNoDataFound are touched below or in the
        // request callback.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        // Sets up the host activity's chrome for this screen. onHiddenChanged repeats the same
        // calls so the settings come back when the fragment is shown again.
        mActivity.drawerdisable(true);
        mActivity.setTitle("Documents", 2);
        mActivity.hideTitleBar(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView5), PorterDuff.Mode.MULTIPLY);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_documents.setLayoutManager(linearLayoutManager);

        getDocumentList();
    }

    /**
     * Loads the list for the logged-in user. When there is no connection, it only shows a snackbar
     * and sends no request. Otherwise it shows the progress indicator and passes the user's batch,
     * org, user-source, org-group-batch and org-group ids to the API. Both callbacks hide the
     * indicator, and a failure leaves the current list views as they are. If there is no login
     * user, requireNonNull throws; the catch then hides the indicator.
     */
    void getDocumentList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentuploadeddocumentlistv2(
                        Objects.requireNonNull(user).getBatchId(),
                        user.getOrgId(),
                        user.getUserSourceId(),
                        user.getOrgGroupBatchId(),
                        user.getOrgGroupId(),
                        new Callback<List<DocumentListResponse>>() {
                            @Override
                            public void success(List<DocumentListResponse> documentListResponses, Response response) {
                                methods.isProgressHide();
                                // An empty response shows the no-data layout. Each successful call
                                // installs a new adapter, which replaces any earlier one.
                                if (documentListResponses.size() > 0) {
                                    setRecyclerViewVisibility(true);
                                    DataAdapter mAdapter = new DataAdapter(documentListResponses);
                                    rv_documents.setAdapter(mAdapter);
                                } else {
                                    setRecyclerViewVisibility(false);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                            }
                        });
            } catch (Exception e) {
                methods.isProgressHide();
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Keeps exactly one of the list and the no-data layout visible.
     */
    private void setRecyclerViewVisibility(boolean isRecyclerViewVisisble) {
        if (isRecyclerViewVisisble) {
            rv_documents.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rv_documents.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs for both hiding and showing, so the title, drawer state and colour dot are set
        // again either way.
        super.onHiddenChanged(hidden);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Documents", 2);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView5), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Binds each DocumentListResponse to a row and handles the row's open or download taps. It
     * keeps the list passed to the constructor rather than a copy, so getItemCount follows that
     * list.
     */
    class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

        List<DocumentListResponse> documentListResponses;
        /**
         * A single field shared by every row. onBindViewHolder overwrites it for each bound
         * position, and downloadOrViewAttachment rebuilds it from its base folder before use.
         */
        String storeDir = "";

        public DataAdapter(List<DocumentListResponse> mArrayList) {
            this.documentListResponses = mArrayList;
        }

        // Create new views
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View itemView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_document, parent, false);

            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Both the row background and the side stripe colour are picked from the item's
            // position through Common_Methods.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.txtTitle.setText(documentListResponses.get(position).Title);
            holder.txtDate.setText(documentListResponses.get(position).DocumentUploadDate);
            String mFileName = documentListResponses.get(position).FileName;
            holder.actvFileName.setText(mFileName);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name)
                        + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Documents"
                        + File.separator + documentListResponses.get(position).Id;
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name)
                        + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Documents"
                        + File.separator + documentListResponses.get(position).Id;
            }

            // On API 33 and later all three READ_MEDIA permissions are required; below that, both
            // read and write external storage. The rationale check and the
            // permission request use the same permissions. When no rationale is due, the dialog
            // sends the user to the app's settings screen instead of requesting. That covers both
            // a first request and a permanent denial.
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO)
                                && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES)
                                && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                            // The extension check ignores case, so a FilePath ending in
                            // "Report.PDF" also opens in PDFViewerActivity. The URL itself is
                            // passed under the "Pdf Url" extra, and nothing is downloaded in that
                            // case.
                            if (documentListResponses.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                                Intent viewIntent = new Intent(mActivity, PDFViewerActivity.class);
                                viewIntent.putExtra("Pdf Url", documentListResponses.get(position).FilePath);
                                mActivity.startActivity(viewIntent);
                            } else {
                                // Any other extension goes through the download path, which saves
                                // the file and then tries to open it in another app.
                                downloadOrViewAttachment(position);
                            }
                        } else {
                            if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO)
                                    || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)
                                    || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                intent.setData(uri);
                                                mActivity.startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            } else {
                                // Requests all three media permissions in one call, matching the
                                // three checks above.
                                Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO,
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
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
                        // Below API 33, both write and read external storage must be held. The
                        // rationale check and the request that follow look only at
                        // WRITE_EXTERNAL_STORAGE.
                        if (Nammu.checkPermission(WRITE_EXTERNAL_STORAGE)
                                && Nammu.checkPermission(READ_EXTERNAL_STORAGE)) {
                            if (documentListResponses.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                                Intent viewIntent = new Intent(mActivity, PDFViewerActivity.class);
                                viewIntent.putExtra("Pdf Url", documentListResponses.get(position).FilePath);
                                mActivity.startActivity(viewIntent);
                            } else {
                                downloadOrViewAttachment(position);
                            }
                        } else {
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, WRITE_EXTERNAL_STORAGE)) {
                                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                intent.setData(uri);
                                                mActivity.startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            } else {
                                // Only WRITE_EXTERNAL_STORAGE is requested on this path.
                                Nammu.askForPermission(mActivity, WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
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

            // The download/view button runs the same checks and branches as a tap on the row, so
            // both behave alike.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO)
                                && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES)
                                && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                            if (documentListResponses.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                                Intent viewIntent = new Intent(mActivity, PDFViewerActivity.class);
                                viewIntent.putExtra("Pdf Url", documentListResponses.get(position).FilePath);
                                mActivity.startActivity(viewIntent);
                            } else {
                                downloadOrViewAttachment(position);
                            }
                        } else {
                            if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO)
                                    || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)
                                    || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                intent.setData(uri);
                                                mActivity.startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            } else {
                                Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO,
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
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
                        if (Nammu.checkPermission(WRITE_EXTERNAL_STORAGE)
                                && Nammu.checkPermission(READ_EXTERNAL_STORAGE)) {
                            if (documentListResponses.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                                Intent viewIntent = new Intent(mActivity, PDFViewerActivity.class);
                                viewIntent.putExtra("Pdf Url", documentListResponses.get(position).FilePath);
                                mActivity.startActivity(viewIntent);
                            } else {
                                downloadOrViewAttachment(position);
                            }
                        } else {
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, WRITE_EXTERNAL_STORAGE)) {
                                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                intent.setData(uri);
                                                mActivity.startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            } else {
                                Nammu.askForPermission(mActivity, WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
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
         * Builds the storage path for item mPos one folder at a time, then starts a BackTask to
         * fetch the file. Each level is created separately because File.mkdir makes only the last
         * path segment and fails if the parent is missing. Its return value is ignored here;
         * BackTask checks again that the final folder exists. Below API 33 without permissions, it
         * shows the settings dialog or a permission request instead of downloading.
         */
        void downloadOrViewAttachment(int mPos) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES)
                        && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)
                ) {
                    // On API 33 and later, holding all three media permissions selects the public
                    // Downloads folder. Otherwise the external storage root is used.
                    storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                } else {
                    storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                }
                File appDir = new File(storeDir);
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                // Adds the logged-in user's id as the next folder level.
                storeDir = storeDir + File.separator
                        + Common_Methods.getLoginUser(mActivity).getUserId();
                File userDir = new File(storeDir);
                if (!userDir.exists()) {
                    userDir.mkdir();
                }
                storeDir = storeDir + File.separator + "Documents";
                File documentsDir = new File(storeDir);
                if (!documentsDir.exists()) {
                    documentsDir.mkdir();
                }
                // The last level is the document's Id, so files from different documents are kept
                // in separate folders.
                storeDir = storeDir + File.separator + documentListResponses.get(mPos).Id;
                File newdir = new File(storeDir);
                if (!newdir.exists()) {
                    newdir.mkdir();
                }

                // The file name is the part after the last slash, so "docs/files/report.docx"
                // gives "report.docx". With no slash, lastIndexOf returns -1 and the whole
                // FilePath is used.
                String mSubstring = documentListResponses.get(mPos).FilePath.substring(documentListResponses.get(mPos).FilePath.lastIndexOf("/") + 1);
                String pathOfFile = storeDir + "/" + mSubstring;
                File mFile = new File(pathOfFile);
                // The URL is passed twice: the constructor stores it in fileUrl, and execute
                // passes it as params[0], which doInBackground actually reads.
                BackTask task = new BackTask(mSubstring, documentListResponses.get(mPos).FilePath, storeDir, mFile);
                task.execute(documentListResponses.get(mPos).FilePath);
            } else {
                if (Nammu.checkPermission(WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(READ_EXTERNAL_STORAGE)) {
                    // API 30 to 32 save under the public Downloads folder; older versions save
                    // under the external storage root.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                    } else {
                        storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                    }
                    File appDir = new File(storeDir);
                    if (!appDir.exists()) {
                        appDir.mkdir();
                    }
                    storeDir = storeDir + File.separator
                            + Common_Methods.getLoginUser(mActivity).getUserId();
                    File userDir = new File(storeDir);
                    if (!userDir.exists()) {
                        userDir.mkdir();
                    }
                    storeDir = storeDir + File.separator + "Documents";
                    File documentsDir = new File(storeDir);
                    if (!documentsDir.exists()) {
                        documentsDir.mkdir();
                    }
                    storeDir = storeDir + File.separator + documentListResponses.get(mPos).Id;
                    File newdir = new File(storeDir);
                    if (!newdir.exists()) {
                        newdir.mkdir();
                    }

                    String mSubstring = documentListResponses.get(mPos).FilePath.substring(documentListResponses.get(mPos).FilePath.lastIndexOf("/") + 1);
                    String pathOfFile = storeDir + "/" + mSubstring;
                    File mFile = new File(pathOfFile);
                    BackTask task = new BackTask(mSubstring, documentListResponses.get(mPos).FilePath, storeDir, mFile);
                    task.execute(documentListResponses.get(mPos).FilePath);
                } else {
                    // Shows the same settings-screen dialog as the click handlers when no
                    // rationale is due.
                    if (!Nammu.shouldShowRequestPermissionRationale(mActivity, WRITE_EXTERNAL_STORAGE)) {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setTitle("Alert !!");
                        builder.setCancelable(false);
                        builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        Nammu.askForPermission(mActivity, WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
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

        @Override
        public int getItemCount() {
            return documentListResponses.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind in the constructor, using the matching view
         * binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cvAttachment)
            LinearLayout cvAttachment;
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtDate)
            AppCompatTextView txtDate;
            @BindView(R.id.actvFileName)
            AppCompatTextView actvFileName;
            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View v) {
                super(v);

                ButterKnife.bind(this, v);
            }

        }
    }

    /**
     * Downloads one file into filePath/fileName and reports the outcome as a status string. "1"
     * means the file was saved, "0" means the server did not answer 200, "-1" means the folder
     * could not be created, and "-2" means an exception occurred. onPostExecute turns each status
     * into a notification update and a toast.
     */
    class BackTask extends AsyncTask<String, String, String> {
        String fileName = "";
        String fileUrl = "";
        String filePath = "";
        /**
         * The same file as filePath/fileName; onPostExecute opens it through its absolute path.
         */
        File mFile = null;

        public BackTask(String fileName, String fileUrl, String filePath, File mFile) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
            this.mFile = mFile;
        }

        /**
         * Both are created in onPreExecute on the main thread. onProgressUpdate and onPostExecute
         * depend on them existing.
         */
        private NotificationCompat.Builder mBuilder;
        private NotificationManager mNotifyManager;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O on, notifications must be posted to a channel, so the "downloads"
                // channel is created here first. Repeating the call for an existing channel id
                // does not create a second channel.
                mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name)).setContentText("Downloading Document")
                    .setAutoCancel(true).setSmallIcon(Common_Methods.getNotificationIcon());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            // Tapping the notification opens the saved file through getViewImageIntent. The
            // PendingIntent uses request code 0 and FLAG_IMMUTABLE.
            Intent mIntent = getViewImageIntent(filePath + "/" + fileName);
            PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, mIntent, PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(pendingIntent);

            Toast.makeText(mActivity, "Downloading Document", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Spaces in the URL are encoded first, so "my file.pdf" becomes "my%20file.pdf". A
                // malformed URL throws here, is caught by the outer catch and ends in "-2".
                URL url = new URL(params[0].replaceAll(" ", "%20"));
                try {
                    File mStoreDir = new File(filePath);
                    // The folder is checked again because the mkdir calls in
                    // downloadOrViewAttachment may have failed. If it still does not exist, the
                    // task returns "-1".
                    if (!mStoreDir.exists()) {
                        mStoreDir.mkdir();
                    }

                    if (mStoreDir.exists()) {
                        // The connection is wrapped with Firebase Performance instrumentation
                        // before the request headers are set.
                        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        connection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        connection.setRequestProperty("Accept", "*/*");
                        int response = connection.getResponseCode();
                        // Only status 200 counts as success. Any other code returns "0" without
                        // writing a file.
                        if (response == 200) {
                            try (InputStream is = connection.getInputStream();
                                 FileOutputStream fos = new FileOutputStream(filePath + "/" + fileName)) {
                            // getContentLength returns -1 when the length is unknown. The
                            // fileLength > 0 check below then skips progress updates, and the copy
                            // still completes.
                            int fileLength = connection.getContentLength();
                            byte[] buffer = new byte[1024];
                            long total = 0L;
                            int count;
                            while ((count = is.read(buffer)) != -1) {
                                total += count;
                                if (fileLength > 0)
                                    publishProgress("" + (int) ((total * 100) / fileLength));
                                fos.write(buffer, 0, count);
                            }
                            fos.flush();
                            } finally {
                                // Runs after the try-with-resources has closed both streams. A
                                // read or write failure skips return "1", is caught below and ends
                                // in "-2".
                                connection.disconnect();
                            }
                            return "1";
                        } else {
                            return "0";
                        }
                    } else {
                        return "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached only after an exception, because every normal path returns earlier.
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... params) {

            // Updates notification id 0 with the percentage sent by publishProgress. Every
            // BackTask uses the same id, so later downloads replace the same notification.
            mBuilder.setProgress(100, Integer.parseInt(params[0]), false);
            mNotifyManager.notify(0, mBuilder.build());

        }

        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            // On success, the notification switches to a finished message with no progress bar.
            // The task then tries to open the file, shows a toast and calls
            // Common_Methods.addImageToGallery with the folder path.
            if (result.equalsIgnoreCase("1")) {

                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());

                try {
                    mActivity.startActivity(getViewImageIntent(mFile.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
                /************ Add downloaded image to gallery ******************/
                Common_Methods.addImageToGallery(filePath);

            } else if (result.equalsIgnoreCase("0")) {
                // Every failure status removes the download notification and shows a toast that
                // matches the status code.
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Can not create file, please try again", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }

        }

    }
}
