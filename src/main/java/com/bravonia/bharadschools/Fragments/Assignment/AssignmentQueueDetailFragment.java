/*
 * Shows one assignment's details and its attachment list, and lets the user open or download each
 * attachment. onCreateView fills the text views from the AssignmentQueueSearchList handed in
 * through setArguments, then requests the attachment list. The success callback refills
 * attachmentList, and loadAttachment attaches a fresh AttachmentAdapter. Tapping a row either
 * sends an attachment with an empty path to getAzureDocument or, once storage or media permissions
 * are held, opens PDFs in PDFViewerActivity and hands other files to downloadOrViewAttachment.
 * That method opens a copy already saved in a per-user, per-assignment folder, or starts BackTask,
 * which streams the file there while updating a notification's progress bar.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationCompat;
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
import com.bravonia.bharadschools.response.AssignmentQueueResponse;
import com.bravonia.bharadschools.response.EmpAsgAttachmentList;
import com.bravonia.bharadschools.response.GetAzureDocumentResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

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

public class AssignmentQueueDetailFragment extends BaseFragment {


    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;
    @BindView(R.id.actvCreatedBy)
    AppCompatTextView actvCreatedBy;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.tvDateTime)
    AppCompatTextView tvDateTime;
    @BindView(R.id.tvEndDateTime)
    AppCompatTextView tvEndDateTime;

    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    /**
     * Login user read in onCreateView. It supplies the org, group and batch ids sent with the
     * attachment list request.
     */
    private Login_Response_Table lr;
    Methods methods;

    /**
     * Assignment shown by this fragment. setArguments must set it before onCreateView runs,
     * because onCreateView, the requests and the adapter all read it without a null check.
     */
    AssignmentQueueResponse.AssignmentQueueSearchList assignmentQueueSearchList;

    /**
     * Overloads Fragment.setArguments with a plain setter. It only stores the item in a field and
     * puts nothing into the argument Bundle.
     */
    public void setArguments(AssignmentQueueResponse.AssignmentQueueSearchList assignmentQueueSearchList) {
        this.assignmentQueueSearchList = assignmentQueueSearchList;
    }

    /**
     * Replaced by a new instance in loadAttachment on every successful load, instead of being
     * notified of changes.
     */
    AttachmentAdapter attachmentAdapter;
    /**
     * Backs AttachmentAdapter. Only getEmployeeAttachmentList fills it, replacing any earlier
     * contents.
     */
    List<EmpAsgAttachmentList> attachmentList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_assignment_detail_new,
                container, false);

        ButterKnife.bind(this, view);

        // Must be created before getEmployeeAttachmentList, which uses it to show the progress
        // indicator.
        methods = new Methods(mActivity);
        mActivity.setTitle("Assignment Detail", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setNestedScrollingEnabled(false);

        lr = Common_Methods.getLoginUser(mActivity);
        actvTitle.setText(assignmentQueueSearchList.Title);
        actvRemarks.setText(assignmentQueueSearchList.Remark);
        actvSubject.setText(assignmentQueueSearchList.SubjectName);
        actvCreatedBy.setText(assignmentQueueSearchList.CreatedUserName);
        tvEndDateTime.setText(assignmentQueueSearchList.EndDate);
        tvDateTime.setText(assignmentQueueSearchList.StartDate);

        // Without a connection the list is never requested, so rvAttachment keeps the visibility
        // the layout gives it and no adapter is set.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            getEmployeeAttachmentList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
        // The activity's back button pops this fragment through onBackPressed. The listener is
        // replaced each time this view is created.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });
        return view;
    }

    /**
     * An empty list hides the RecyclerView entirely. A non-empty one gets a new adapter that reads
     * attachmentList directly, so any later changes to the list need another call here.
     */
    void loadAttachment() {
        if (attachmentList.size() > 0) {
            rvAttachment.setVisibility(View.VISIBLE);
            attachmentAdapter = new AttachmentAdapter();
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            rvAttachment.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the progress indicator, then queues the request; both callbacks hide the indicator
     * again. AssignmentId is passed in two argument positions of the call. The call is
     * asynchronous, so this returns before the list arrives.
     */
    void getEmployeeAttachmentList() {
        try {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance(mActivity).getWebApi_gson().getEmpAsgAttachmentListv3(assignmentQueueSearchList.AssignmentId, lr.getOrgId(), assignmentQueueSearchList.AssignmentId, lr.getOrgGroupBatchId(), lr.getOrgGroupId(), new Callback<List<EmpAsgAttachmentList>>() {
                @Override
                public void success(List<EmpAsgAttachmentList> list, Response response) {
                    try {
                        // Clearing first makes a reload replace rows instead of appending
                        // duplicates. An empty response leaves the list empty, and loadAttachment
                        // then hides it.
                        attachmentList.clear();
                        if (list.size() > 0) {
                            attachmentList.addAll(list);
                        }
                        loadAttachment();
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }

                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    methods.isProgressHide();
                    mActivity.errorType(retrofitError);
                }
            });
        } catch (final Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks the server where an attachment with an empty filePath can be read from. The request
     * identifies it by full file name and upload functionality id, together with the assignment
     * and the user's org ids. A statusCode of 1 returns a filePath: a path ending in .pdf opens in
     * PDFViewerActivity, because the check is case-insensitive, so "Notes.PDF" also matches. Any
     * other path goes to openOrDownloadFile with the label "Assignment Queue". Any other status
     * shows the server's message in a snackbar.
     */
    void getAzureDocument(String fullFileName, String uploadFunctionalityId) {
        // Reads the login user again into a local variable that hides the field of the same name.
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getazuredocument(assignmentQueueSearchList.AssignmentId, lr.getOrgGroupId(), lr.getOrgGroupBatchId(), fullFileName, uploadFunctionalityId, lr.getOrgId(), 0, 0, String.valueOf(0), new Callback<GetAzureDocumentResponse>() {
                @Override
                public void success(GetAzureDocumentResponse s, Response response) {
                    try {
                        if (s.statusCode == 1) {
                            methods.isProgressHide();
                            if (s.filePath.toLowerCase().endsWith(".pdf")) {
                                Intent view = new Intent(mActivity, PDFViewerActivity.class);
                                view.putExtra("Pdf Url", s.filePath);
                                mActivity.startActivity(view);
                            } else {
                                openOrDownloadFile(s.filePath, "Assignment Queue");
                            }
                        } else {
                            methods.isProgressHide();
                            methods.showSnackbar(mActivity.rl_main, s.message);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        methods.isProgressHide();

                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    methods.isProgressHide();
                    mActivity.errorType(retrofitError);
                }
            });
        } else {
            // Offline, no request is made. Hiding the progress indicator keeps its state
            // consistent even though it was not shown on this path.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            methods.isProgressHide();
        }

    }

    /**
     * Renders attachmentList. It keeps no copy of its own, so it reads the fragment's list both
     * when binding and at click time.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        @NonNull
        @Override
        public AttachmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AttachmentAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        /**
         * Shared scratch path. onBindViewHolder sets it to the full assignment folder for the icon
         * check. downloadOrViewAttachment rebuilds it from the base folder, level by level, before
         * using it, so neither method relies on the other's leftover value.
         */
        String storeDir = "";

        @Override
        public void onBindViewHolder(@NonNull AttachmentAdapter.ViewHolder holder, int position) {
            holder.actvAttachmentName.setText(attachmentList.get(position).getFullFileName());
            holder.actvSize.setText(attachmentList.get(position).getFileSize());
            // From Android 11 (API 30) the folder sits under the public Downloads directory;
            // earlier versions use the external storage root. downloadOrViewAttachment picks the
            // same base, so the icon check looks where downloads are written.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Assignment" + File.separator + assignmentQueueSearchList.AssignmentId;
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Assignment" + File.separator + assignmentQueueSearchList.AssignmentId;
            }
            // The saved name is the text after the last slash, so ".../files/notes.docx" becomes
            // "notes.docx". A path with no slash gives lastIndexOf -1, and -1 + 1 = 0 keeps the
            // whole string.
            String Name = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);
            String strFile = storeDir + "/" + Name;
            File file = new File(strFile);
            // A copy already saved at that path shows the view icon. Otherwise the download icon
            // is shown.
            if (file.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }
            // Tapping the row and tapping the icon button follow the same permission and open
            // logic. The position is captured when the row is bound and used to index
            // attachmentList at click time.
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An attachment with an empty filePath cannot be fetched from a URL, so this
                    // branch hands it to getAzureDocument.
                    if (attachmentList.get(position).getFilePath().isEmpty()) {

                        if (attachmentList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                            Intent view = new Intent(mActivity, PDFViewerActivity.class);
                            view.putExtra("Pdf Url", attachmentList.get(position).getFilePath());
                            mActivity.startActivity(view);
                        } else {
                            getAzureDocument(attachmentList.get(position).getFullFileName(), attachmentList.get(position).getUploadFunctionalityId());
                        }
                    } else {
                        // On Android 13 (TIRAMISU) and later, all three READ_MEDIA permissions
                        // must be granted before anything is opened or downloaded.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO)
                                    && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES)
                                    && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {

                                // A .pdf path opens straight from its URL in PDFViewerActivity
                                // without being saved. Other types go to downloadOrViewAttachment,
                                // which opens the local copy or downloads it.
                                if (attachmentList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                    Intent view = new Intent(mActivity, PDFViewerActivity.class);
                                    view.putExtra("Pdf Url", attachmentList.get(position).getFilePath());
                                    mActivity.startActivity(view);
                                } else {
                                    downloadOrViewAttachment(position);
                                }
                                // The icon switches to the view state as soon as an open or a
                                // download starts, not when the download finishes.
                                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                            } else {
                                // When the system would not show a rationale for
                                // READ_MEDIA_IMAGES, a dialog that cannot be cancelled offers the
                                // app's settings page instead of a request. Otherwise, the three
                                // permissions are requested through Nammu.
                                if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)) {
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    alertDialog.setTitle("Alert !!");
                                    alertDialog.setCancelable(false);
                                    alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            // The package URI selects this app's details page in
                                            // system settings, where permissions can be granted by
                                            // hand.
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                                } else {
                                    // Both callbacks are empty, so a grant takes effect only when
                                    // the user taps the row again.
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
                            // Below Android 13, both external storage permissions must be held
                            // before the file is opened or downloaded.
                            if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                                if (attachmentList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                    Intent view = new Intent(mActivity, PDFViewerActivity.class);
                                    view.putExtra("Pdf Url", attachmentList.get(position).getFilePath());
                                    mActivity.startActivity(view);
                                } else {
                                    downloadOrViewAttachment(position);
                                }
                                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                            } else {
                                // Same choice as the media branch, keyed on
                                // WRITE_EXTERNAL_STORAGE: either a settings dialog or a Nammu
                                // request.
                                if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    alertDialog.setTitle("Alert !!");
                                    alertDialog.setCancelable(false);
                                    alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                                } else {
                                    // The callbacks are empty, so nothing is opened right after
                                    // the permission is granted.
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
                }
            });

            // The button repeats the row's logic for the same position, so either tap leads to the
            // same result for a given attachment.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty filePath goes straight to getAzureDocument, with no PDF check
                    // first.
                    if (attachmentList.get(position).getFilePath().isEmpty()) {
                        getAzureDocument(attachmentList.get(position).getFullFileName(), attachmentList.get(position).getUploadFunctionalityId());
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO)
                                    && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES)
                                    && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {

                                if (attachmentList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                    Intent view = new Intent(mActivity, PDFViewerActivity.class);
                                    view.putExtra("Pdf Url", attachmentList.get(position).getFilePath());
                                    mActivity.startActivity(view);
                                } else {
                                    downloadOrViewAttachment(position);
                                }
                                // As with the row, the icon changes immediately and not when the
                                // download completes.
                                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                            } else {
                                if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)) {
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    alertDialog.setTitle("Alert !!");
                                    alertDialog.setCancelable(false);
                                    alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                                } else {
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
                            if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                                if (attachmentList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                    Intent view = new Intent(mActivity, PDFViewerActivity.class);
                                    view.putExtra("Pdf Url", attachmentList.get(position).getFilePath());
                                    mActivity.startActivity(view);
                                } else {
                                    downloadOrViewAttachment(position);
                                }
                                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                            } else {
                                if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    alertDialog.setTitle("Alert !!");
                                    alertDialog.setCancelable(false);
                                    alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            dialog.dismiss();
                                        }
                                    }).show();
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
                }
            });
        }

        /**
         * Builds <base>/<app name>/<userId>/Assignment/<AssignmentId> one level at a time, because
         * mkdir creates only a single directory. It then opens the file if it exists, or starts
         * BackTask to download it.
         */
        void downloadOrViewAttachment(int position) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                // Starts from the same base folder that onBindViewHolder uses, so the file checked
                // there is the one written here.
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);

            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);

            }

            File createFile = new File(storeDir);
            if (!createFile.exists()) {
                createFile.mkdir();
            }

            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
            File createUserFile = new File(storeDir);
            if (!createUserFile.exists()) {
                createUserFile.mkdir();
            }
            storeDir = storeDir + File.separator + "Assignment";
            File createUserCircularFile = new File(storeDir);
            if (!createUserCircularFile.exists()) {
                createUserCircularFile.mkdir();
            }
            storeDir = storeDir + File.separator + assignmentQueueSearchList.AssignmentId;
            File createUserCircularIdFile = new File(storeDir);
            if (!createUserCircularIdFile.exists()) {
                createUserCircularIdFile.mkdir();
            }
            // Same last-segment name as in onBindViewHolder, so the existence checks in the two
            // methods agree.
            String Name = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);
            String strFile = storeDir + "/" + Name;
            File file = new File(strFile);
            // An existing copy opens through getViewImageIntent. If no installed app can handle
            // it, a toast is shown instead of the app crashing.
            if (file.exists()) {
                try {
                    mActivity.startActivity(AssignmentQueueDetailFragment.this.getViewImageIntent(file.getAbsolutePath()));

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // BackTask receives the file name, URL and target folder. doInBackground downloads
                // from the URL passed to execute, not from the stored fileUrl.
                BackTask backTask = new BackTask(Name, attachmentList.get(position).getFilePath(), storeDir);
                backTask.execute(attachmentList.get(position).getFilePath());
            }
        }

        @Override
        public int getItemCount() {
            // Follows attachmentList directly, so clearing the list without a new adapter or a
            // notify call leaves the RecyclerView out of step.
            return attachmentList.size();
        }

        /**
         * The constructor binds the row views with ButterKnife from
         * row_attachment_circular_detail.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Runs on both hiding and showing. Each time, it makes the same click-handler and title-bar
     * calls, whatever the hidden flag is.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    /**
     * Makes the same activity calls as onHiddenChanged, so returning to this fragment restores the
     * same title-bar and click-handler state.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    // Result codes: "1" downloaded, "0" file not available, "-1" folder not created, "-2" error
    class BackTask extends AsyncTask<String, String, String> {
        /**
         * Name the download is saved under: the last path segment of the attachment URL.
         */
        String fileName = "";
        String fileUrl = "";
        /**
         * Target folder. The file is written to filePath + "/" + fileName, and the success path
         * passes this folder to addImageToGallery.
         */
        String filePath = "";
        /**
         * Created in onPreExecute, then reused by onProgressUpdate and onPostExecute, all under
         * notification id 0.
         */
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;

        public BackTask(String name, String fileUrl, String fileDownloadUrl) {
            this.fileName = name;
            this.fileUrl = fileUrl;
            this.filePath = fileDownloadUrl;
        }

        /**
         * Runs on the main thread before the download. It shows the progress dialog, builds the
         * notification, and shows a start toast.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Android 8.0 and later need a channel for any notification to appear. Creating one
            // with an id that already exists does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyManager.createNotificationChannel(new NotificationChannel("assignment_download", "Assignment Attachment", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity, "assignment_download");
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Assignment Attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            // Notification color is applied only on Lollipop and later.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));

            // The notification's tap target is the path where the file will be saved.
            // FLAG_IMMUTABLE declares the PendingIntent's mutability, which Android 12 requires.
            Intent notificationIntent = getViewImageIntent(filePath + "/" + fileName);
            PendingIntent contentIntent = PendingIntent.getActivity(mActivity, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            mBuilder.setContentIntent(contentIntent);
            Toast.makeText(mActivity, "Downloading Assignment Attachment", Toast.LENGTH_SHORT).show();
        }

        /**
         * Runs off the main thread. It streams the URL in strings[0] into filePath/fileName in 1
         * KB chunks and publishes percentage progress. It returns a result code instead of
         * throwing.
         */
        protected String doInBackground(String... strings) {
            try {
                // Only spaces are escaped, so "my notes.pdf" becomes "my%20notes.pdf". A malformed
                // URL falls through to the outer catch and returns "-2".
                URL url = new URL(strings[0].replaceAll(" ", "%20"));
                try {
                    File rootDir = new File(filePath);

                    // downloadOrViewAttachment normally creates the folder first. mkdir makes only
                    // this last level, so if a parent is missing the folder stays absent and the
                    // task returns "-1".
                    if (!rootDir.exists())
                        rootDir.mkdir();

                    if (rootDir.exists()) {

                        // The connection is wrapped by Firebase Performance Monitoring so the
                        // request is measured. The cast to HttpURLConnection below throws for
                        // non-HTTP schemes, and that case ends in "-2".
                        URLConnection urlc = FirebasePerfUrlConnection.instrument(url.openConnection());
                        urlc.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        urlc.setRequestProperty("Accept", "*/*");

                        int httpResponse = ((HttpURLConnection) urlc).getResponseCode();

                        // Only status 200 writes a file. Any other status returns "0" without
                        // creating one.
                        if (httpResponse == 200) {

                            InputStream in = urlc.getInputStream();
                            try {
                                FileOutputStream fos = new FileOutputStream(filePath + "/" + fileName);
                                try {
                                    // getContentLength returns -1 when the server sends no length.
                                    // In that case no progress is published, which also avoids
                                    // dividing by zero.
                                    int totalSize = urlc.getContentLength();
                                    byte[] buf = new byte[1024];
                                    int len = 0;
                                    // total is a long, so total * 100 cannot overflow. With an
                                    // int, files larger than about 21 MB (2^31 / 100 bytes) would
                                    // wrap to negative percentages.
                                    long total = 0;
                                    while ((len = in.read(buf)) != -1) {
                                        total = total + len;
                                        if (totalSize > 0)
                                            publishProgress("" + (int) ((total * 100) / totalSize));
                                        fos.write(buf, 0, len);
                                    }

                                    fos.flush();
                                } finally {
                                    // Closing in finally blocks releases the file even when a read
                                    // or write fails. The exception then reaches the catch, which
                                    // returns "-2".
                                    fos.close();
                                }
                            } finally {
                                // Closes the input stream and disconnects, even if the file could
                                // not be opened for writing.
                                in.close();
                                ((HttpURLConnection) urlc).disconnect();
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
                    return "-2";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only after the outer catch, for example a malformed URL.
            return "-2";
        }

        /**
         * Runs on the main thread with the percentage string from publishProgress, and redraws
         * notification 0 at that value out of 100.
         */
        protected void onProgressUpdate(final String... values) {
            mBuilder.setProgress(100, Integer.parseInt(values[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        /**
         * Runs on the main thread after the download. It hides the progress dialog and turns the
         * result code into a notification update and a toast. Success keeps notification 0 but
         * removes its progress bar; every other code cancels notification 0.
         */
        protected void onPostExecute(final String result) {
            methods.isProgressHide();
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                // Removes the progress bar
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
                Common_Methods.addImageToGallery(filePath);
            } else if (result.equalsIgnoreCase("0")) {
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
