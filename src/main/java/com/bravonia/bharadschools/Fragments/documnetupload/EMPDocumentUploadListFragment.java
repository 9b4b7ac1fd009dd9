/*
 * Shows the signed-in employee's documents in a list and opens or downloads each one. When the
 * view is created, the fragment asks the web API for the list, using ids of the logged-in user,
 * and hands the result to DataAdapter, or shows an empty-state panel instead. Tapping a row or its
 * button first checks storage or media permissions for the running Android version. PDFs then open
 * in the in-app viewer by URL, and other files are saved under a per-user, per-document folder by
 * BackTask. BackTask streams the file in the background, reports progress in a notification, and
 * opens the file when it finishes.
 */
package com.bravonia.bharadschools.Fragments.documnetupload;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;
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

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on the host activity exposed by BaseFragment as mActivity for toolbar control, the root
 * layout for snackbars, and starting activities.
 */
public class EMPDocumentUploadListFragment extends BaseFragment {

    @BindView(R.id.rv_documents)
    RecyclerView rv_documents;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;


    /**
     * Shared progress and snackbar helper. It is created in onViewCreated before the list request
     * and is used again by the API callbacks and by BackTask, so it must exist before either runs.
     */
    Methods methods;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_document_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before any @BindView field is touched; rv_documents is used a few
        // lines below.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        // The same toolbar setup is repeated in onHiddenChanged, so that returning to this
        // fragment restores its title and colour dot.
        mActivity.drawerdisable(true);
        mActivity.setTitle("Documents", 2);
        mActivity.hideTitleBar(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity,
                R.color.colorForView6), PorterDuff.Mode.MULTIPLY);

        // The layout manager is set before getDocumentList so that the adapter attached later in
        // the callback has a vertical layout to draw into.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rv_documents.setLayoutManager(linearLayoutManager);

        getDocumentList();

    }

    /**
     * Loads the document list once and replaces the adapter. It shows the progress indicator and
     * starts an asynchronous Retrofit request, and the callback later hides the indicator on both
     * success and failure.
     */
    void getDocumentList() {
        // When offline, no request is sent and the list views keep whatever visibility they
        // already had, with only a snackbar shown.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {

                // The four ids sent with the request all come from the stored login record. They
                // are passed in the order org, user source, group batch, group.
                Login_Response_Table res = Common_Methods.getLoginUser(mActivity);
                // With Retrofit 1 the callback runs on the main thread, so success can touch views
                // and set the adapter directly.
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getEmpDocumentList(res.getOrgId(), res.getUserSourceId(),
                                res.getOrgGroupBatchId(),res.getOrgGroupId(), new Callback<List<DocumentListResponse>>() {

                            @Override
                            public void success(List<DocumentListResponse> responses, Response response) {
                                methods.isProgressHide();
                                // An empty list hides the RecyclerView and shows llNoDataFound.
                                // Any non-empty list swaps the two and attaches a new adapter.
                                if(responses.size()>0){
                                    setRecyclerViewVisibility(true);
                                    EMPDocumentUploadListFragment.DataAdapter adapter = new EMPDocumentUploadListFragment.DataAdapter(responses);
                                    rv_documents.setAdapter(adapter);
                                }else {
                                    setRecyclerViewVisibility(false);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure only the spinner is hidden, and the list and empty
                                // panel keep their current visibility.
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
     * Keeps the two views mutually exclusive: exactly one of the list and the no-data panel is
     * visible after each call.
     */
    private void setRecyclerViewVisibility(boolean isVisible){
        if (isVisible){
            rv_documents.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        }else {
            rv_documents.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on both hide and show. It reapplies title, drawer lock and dot colour so the shared
     * activity toolbar matches this screen again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Documents", 2);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity,
                R.color.colorForView6), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Binds each DocumentListResponse to a row_document view. It also holds the download logic,
     * because the click handlers need the row position and the list.
     */
    class DataAdapter extends RecyclerView.Adapter<EMPDocumentUploadListFragment.DataAdapter.ViewHolder> {
        List<DocumentListResponse> documentListResponses;
        /**
         * A single folder path shared by every row. downloadOrViewAttachment resets it and then
         * appends one path segment at a time before handing the result to BackTask.
         */
        String storeDir ="";

        public DataAdapter(List<DocumentListResponse> documentListResponse) {
            this.documentListResponses = documentListResponse;
        }

        @Override
        public EMPDocumentUploadListFragment.DataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_document, parent, false);
            return new EMPDocumentUploadListFragment.DataAdapter.ViewHolder(v);
        }

        /**
         * position is final so that both click listeners below can read the row's item when
         * tapped.
         */
        @Override
        public void onBindViewHolder(EMPDocumentUploadListFragment.DataAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            // Colours come from Common_Methods by position, so a given position always gets the
            // same pair of backgrounds.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.txtTitle.setText(documentListResponses.get(position).Title);
            holder.txtDate.setText(documentListResponses.get(position).DocumentUploadDate);

            String fileName = documentListResponses.get(position).FileName;
            holder.actvFileName.setText(fileName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                storeDir = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"
                        + mActivity.getString(R.string.app_name) + File.separator
                        + Common_Methods.getLoginUser(mActivity).getUserId()+File.separator+"Documents"+
                        File.separator+
                documentListResponses.get(position).Id);

            } else {
                storeDir = (Environment.getExternalStorageDirectory() + File.separator
                        + getString(R.string.app_name) + File.separator
                        + Common_Methods.getLoginUser(mActivity).getUserId()+File.separator+"Documents"+
                        File.separator+
                        documentListResponses.get(position).Id);
            }

            // Tapping the card follows a three-way path: if permissions are present, open or
            // download; otherwise show a settings dialog or request the permissions at runtime.
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On Android 13 and newer, all three media read permissions must be granted.
                    // Missing any one of them goes to the else branch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if(Nammu.checkPermission( Manifest.permission.READ_MEDIA_AUDIO)&&
                                Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES)&&
                                Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {

                            // The PDF check lower-cases the path first, so "Report.PDF" counts as
                            // a PDF. PDFs are never downloaded here: the viewer receives the
                            // remote URL.
                            if (documentListResponses.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                                // PDF
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", documentListResponses.get(position).FilePath);
                                mActivity.startActivity(intent);
                            } else {
                                downloadOrViewAttachment(position);
                            }
                        }else{
                            // The settings dialog appears only when the rationale flag is false
                            // for all three permissions, and a runtime request is made when any of
                            // them is true.
                            if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO)
                                    || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)
                                    || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent();
                                                // Opens this app's details page in system settings,
                                                // built from the package name, where the user can
                                                // grant permissions by hand.
                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                intent.setData(uri);
                                                mActivity.startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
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
                    }else {
                        // Below Android 13, the write and read external storage permissions are
                        // both required.
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                            if (documentListResponses.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                                // PDF
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", documentListResponses.get(position).FilePath);
                                mActivity.startActivity(intent);
                            } else {
                                downloadOrViewAttachment(position);
                            }


                        } else {
                            // Only the write permission's rationale flag decides between the
                            // settings dialog and the runtime request.
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent();
                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                intent.setData(uri);
                                                mActivity.startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            } else {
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
            // The download/view button runs the same permission and PDF branching as the card, so
            // a change to one handler should be made in both.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if(Nammu.checkPermission( Manifest.permission.READ_MEDIA_AUDIO)&&
                                Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES)&&
                                Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {

                            if (documentListResponses.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                                // PDF
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", documentListResponses.get(position).FilePath);
                                mActivity.startActivity(intent);
                            } else {
                                downloadOrViewAttachment(position);
                            }
                        }else{
                            if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO)
                                    || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)
                                    || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent();
                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                intent.setData(uri);
                                                mActivity.startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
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
                    }else {
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                            if (documentListResponses.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                                // PDF
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", documentListResponses.get(position).FilePath);
                                mActivity.startActivity(intent);
                            } else {
                                downloadOrViewAttachment(position);
                            }


                        } else {
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent();
                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                intent.setData(uri);
                                                mActivity.startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            } else {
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
         * Builds a download folder for the item at position and starts BackTask to fetch its
         * FilePath. The path is built as base/app name/user id/Documents/item Id, and the file
         * name is taken from the URL. If the permission check fails on devices below Android 13,
         * it prompts for permission and returns without downloading.
         */
        void downloadOrViewAttachment(int position){
            // On Android 13 and newer no branch returns; the base folder only varies with whether
            // the media permissions are granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if(Nammu.checkPermission( Manifest.permission.READ_MEDIA_AUDIO)&&
                        Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES)&&
                        Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                    storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"
                            + mActivity.getString(R.string.app_name);
                }else{
                    storeDir = Environment.getExternalStorageDirectory() + "/"
                            + mActivity.getString(R.string.app_name);
                }
            }
            else if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Android 11 and 12 use the public Downloads folder as base, while Android 10 and
                // older use the storage root.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"
                            + mActivity.getString(R.string.app_name);
                } else {
                    storeDir = Environment.getExternalStorageDirectory() + "/"
                            + mActivity.getString(R.string.app_name);
                }
            }
            else {
                // Storage permission missing: ask for it and do not download
                if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setTitle("Alert !!");
                    builder.setCancelable(false);
                    builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                            .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                    intent.setData(uri);
                                    mActivity.startActivity(intent);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                        @Override
                        public void permissionGranted() {
                        }

                        @Override
                        public void permissionRefused() {
                        }
                    });
                }
                // Nothing is created or downloaded without permission. The user must tap again
                // after granting it.
                return;
            }


            // mkdir creates one level only, so each level is created in turn before its child.
            // Return values are ignored, and a failure shows up later as result "-1" in BackTask.
            File t = new File(storeDir);
            if (!t.exists()) {
                t.mkdir();
            }
            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();

            File user = new File(storeDir);
            if (!user.exists()) {
                user.mkdir();
            }
            storeDir = storeDir + File.separator + "Documents";

            File childStudent = new File(storeDir);
            if (!childStudent.exists()) {
                childStudent.mkdir();
            }

            // Example: a user id of 42 and document Id 7 under Downloads give Downloads/<app
            // name>/42/Documents/7.
            storeDir = storeDir + File.separator + documentListResponses.get(position).Id;


            File child = new File(storeDir);
            if (!child.exists()) {
                child.mkdir();
            }



            // The file name is the text after the last "/" of FilePath: "docs/report 1.docx"
            // becomes "report 1.docx". With no "/", lastIndexOf returns -1, so the whole string is
            // used.
            String fileName = documentListResponses.get(position).FilePath.
                    substring(documentListResponses.get(position).FilePath.lastIndexOf("/") + 1);

            String filePath = storeDir + "/" +
                    fileName;
            File mFile = new File(filePath);

            // storeDir is passed as BackTask's filePath argument, which is a folder, and mFile is
            // folder plus name. BackTask rebuilds the same full path for writing.
            EMPDocumentUploadListFragment.BackTask backTask = new EMPDocumentUploadListFragment.BackTask(
                    fileName,
                    documentListResponses.get(position).FilePath,
                    storeDir,
                    mFile);
            // The URL is passed both to the constructor and to execute; doInBackground reads it
            // from sUrl[0].
            backTask.execute(documentListResponses.get(position).FilePath);
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the list given to the constructor.
            return documentListResponses.size();
        }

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

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding in the constructor means every holder's fields are filled before
                // onBindViewHolder uses them.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    //************Download document*******************
    class BackTask extends AsyncTask<String, String, String> {

        /**
         * Download state is filled by the constructor and onPreExecute and read by the later
         * callbacks. Each task handles one file.
         */
        String fileName = "";
        String fileUrl = "";
        /**
         * Holds the target folder, not the full file path; the output file is filePath + "/" +
         * fileName.
         */
        String filePath = "";
        File mFile = null;
        /**
         * Both notification fields are created in onPreExecute. onProgressUpdate and onPostExecute
         * dereference them, so they rely on that order.
         */
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;


        public BackTask(String fileName, String fileUrl, String filePath, File mFile) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
            this.mFile = mFile;
        }

        /**
         * Runs on the main thread before the download starts: it shows the spinner, prepares the
         * notification and shows a toast.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            //Get the notification manager instance
            mNotifyManager = (NotificationManager)
                    mActivity.getSystemService(Context.NOTIFICATION_SERVICE);

            //Creating notification builder object
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android 8.0 a notification needs a channel, so "downloads" is created
                // first. Creating it again with the same id does not add a second channel.
                mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
            //Setting title of notification
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    //Setting content of the notification
                    .setContentText("Downloading Document")
                    //this removes the notification automatically when it is clicked
                    .setAutoCancel(true)
                    //Setting the icon
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            // Tapping the notification fires an intent for the same file path that onPostExecute
            // opens. Request code 0 and FLAG_IMMUTABLE are used, the latter being required for
            // apps targeting Android 12 and newer.
            PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0,
                    getViewImageIntent(filePath + "/" + fileName),
                    PendingIntent.FLAG_IMMUTABLE);

            mBuilder.setContentIntent(pendingIntent);

            Toast.makeText(mActivity, "Downloading Document", Toast.LENGTH_SHORT).show();
        }

        // Calls in background
        @Override
        protected String doInBackground(String... sUrl) {
            try {
                // Only spaces are escaped, so "a b.pdf" becomes "a%20b.pdf". A malformed URL
                // throws before the inner try, and the method falls through to return "-2".
                URL url = new URL(sUrl[0].replaceAll(" ", "%20"));
                int fileLength = 0;
                File file = null;
                HttpURLConnection urlConnection = null;
                try {

                    // The folder is checked again on the worker thread. If mkdir fails and the
                    // folder still does not exist, the task returns "-1".
                    file = new File(filePath);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    if (file.exists()) {

                        // The connection is wrapped for performance instrumentation and then used
                        // as a normal HttpURLConnection.
                        urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        urlConnection.setRequestProperty("Accept", "*/*");
                        // Only HTTP 200 counts as success; every other status, redirects included,
                        // returns "0" with no file written.
                        if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            // this will be useful to display download percentage
                            // might be -1: server did not report the length

                            try (InputStream inputStream = urlConnection.getInputStream();
                                 FileOutputStream fileOutput = new FileOutputStream(filePath + "/" + fileName)) {
                            // getContentLength is -1 when the server sends no length. Progress is
                            // then never published, and the notification shows no bar.
                            fileLength = urlConnection.getContentLength();

                            // download file

                            byte[] buffer = new byte[1024];
                            int bufferLength = 0;
                            long total = 0;
                            // The file is read in 1024-byte chunks. total is a long, so total *
                            // 100 cannot overflow for large files: 51200 of 204800 bytes publishes
                            // "25".
                            while ((bufferLength = inputStream.read(buffer)) != -1) {
                                total += bufferLength;
                                // publishing the progress....
                                if (fileLength > 0)
                                    publishProgress("" + (int) ((total * 100) / fileLength));
                                fileOutput.write(buffer, 0, bufferLength);
                            }


                            // The flush happens inside try-with-resources, and both streams are
                            // closed before "1" is returned.
                            fileOutput.flush();// important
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
                    // Any I/O or connection error after the URL is parsed gives "-2". A partly
                    // written file may remain in the folder.
                    return "-2";

                } finally {
                    // The finally block disconnects on every path, including the returns of "1",
                    // "0" and "-1".
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            // This is reached only when the outer catch handled an exception, such as a malformed
            // URL.
            return "-2";
        }


        /**
         * Runs on the main thread with the percentage string. It re-posts notification id 0 with
         * the new value, out of 100.
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            //Displaying the progress on the notification bar
            mNotifyManager.notify(0, mBuilder.build());

        }

        /**
         * Maps the result code to a user message. "1" means saved, "0" means a non-200 reply, "-1"
         * means the folder could not be made, and anything else means an error.
         */
        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            // On success the notification loses its bar and keeps id 0. Notifications from later
            // downloads reuse id 0 and replace it.
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                //Removing the progress bar
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());

                try {
                    // Opening the file is best effort. If no app handles the intent, a toast is
                    // shown, and the success toast still follows.
                    mActivity.startActivity(getViewImageIntent(mFile.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();

                }
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
                Common_Methods.addImageToGallery(filePath);

            } else if (result.equalsIgnoreCase("0")) {
                // Each failure branch cancels notification 0 and removes any progress bar already
                // shown.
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
