/*
 * Shows who handed in one assignment and lets the user open or fetch each submitted file. On view
 * creation the fragment asks the web API for the assignment's document list, using the assignment
 * id and the logged-in user's organisation, group and batch ids. It then fills a vertical list
 * with one row per submitting student. Each row holds a nested list of that student's files.
 * Tapping a file first checks the storage or media permissions for the running Android version.
 * PDFs are then opened in the PDF viewer straight from their remote path. Other files are either
 * opened from a per-user, per-assignment folder or downloaded there by a background task that
 * reports progress in a notification. The nested adapters are inner classes, so they share the
 * fragment's assignment id and its progress helper.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_AUDIO;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AssignmentAttachmentListResponse;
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
 * Views are bound in onViewCreated and the list is loaded right after, so every use of the two
 * bound views happens inside the request callback or later.
 */
public class SubmittedAssignment extends BaseFragment {
    /**
     * The list and the empty-state layout are always toggled together, so that exactly one of them
     * is visible after a response.
     */
    @BindView(R.id.rvSubmittedList)
    RecyclerView rvSubmittedList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    Methods methods;
    /**
     * getSubmittedList parses this with Long.parseLong, so it must hold digits; with the default
     * empty value the parse throws, the catch there only prints the trace, and no request is sent.
     */
    String assignmentId = "";

    /**
     * The id goes into the arguments bundle as well as the field, so a copy rebuilt by the
     * framework through the no-argument constructor gets it back in onCreate.
     */
    public SubmittedAssignment(String assignmentId) {
        this.assignmentId = assignmentId;
        Bundle args = new Bundle();
        args.putString("assignmentId", assignmentId);
        setArguments(args);
    }

    /**
     * Used when the framework recreates the fragment; assignmentId is then restored from the
     * arguments in onCreate.
     */
    public SubmittedAssignment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field keeps whatever the constructor set, which is the empty
        // default for the no-argument constructor.
        if (getArguments() != null) {
            assignmentId = getArguments().getString("assignmentId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.submitted_assignment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before getSubmittedList, because its callback writes to
        // rvSubmittedList and llNoDataFound.
        ButterKnife.bind(this, view);
        // methods has to exist before getSubmittedList, which shows the progress indicator through
        // it; BackTask later reuses the same instance.
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.drawerdisable(true);
        rvSubmittedList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        getSubmittedList();
    }

    /**
     * Shows the progress indicator and reads the login record. It then sends the list request with
     * the assignment, organisation, group and batch ids, passing the two trailing zero arguments
     * as they stand. The answer arrives asynchronously in the Callback: success hides progress and
     * picks the list or the empty view, and failure hides progress and hands the error to the
     * activity.
     */
    private void getSubmittedList() {
        try {
            methods.isProgressShow(getActivity());
            Login_Response_Table lrt = Common_Methods.getLoginUser(mActivity);
            // Each id from the login record is parsed as a long before the call is built, so a
            // non-numeric value throws here and no request goes out.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().assignmentdocumumentlistv2(Long.parseLong(assignmentId), Long.parseLong(lrt.getOrgId()), Long.parseLong(lrt.getOrgGroupId()), Long.parseLong(lrt.getOrgGroupBatchId()), 0, 0, new Callback<List<AssignmentAttachmentListResponse>>() {
                @Override
                public void success(List<AssignmentAttachmentListResponse> assignmentAttachmentListResponses, Response response) {
                    methods.isProgressHide();
                    // An empty response list shows the empty-state layout instead of the list.
                    if (assignmentAttachmentListResponses.size() > 0) {
                        // Every pass reads the first response's detail list, so the result equals
                        // a single pass: only that first element's submissions are shown, whatever
                        // the response size.
                        for (int i = 0; i < assignmentAttachmentListResponses.size(); i++) {
                            if (assignmentAttachmentListResponses.get(0).sourceAssignmentDocumentDetailsList.size() > 0) {
                                rvSubmittedList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // A new adapter is built from the detail list and replaces any
                                // adapter set earlier.
                                SubmittedListAdapter slAdapter = new SubmittedListAdapter(mActivity, assignmentAttachmentListResponses.get(0).sourceAssignmentDocumentDetailsList);
                                rvSubmittedList.setAdapter(slAdapter);
                            } else {
                                rvSubmittedList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        rvSubmittedList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the list and empty view stay as the layout left them; the
                    // activity's errorType decides what the user sees.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same two activity calls run in onHiddenChanged, so this state is reapplied whether
        // the fragment returns by resuming or by being shown again.
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The hidden flag is not checked, so these calls run both when the fragment is hidden and
        // when it is shown.
        super.onHiddenChanged(hidden);
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    /**
     * One row per student submission. The class is inner rather than static so that it and its
     * nested classes can reach the fragment's assignmentId and methods.
     */
    public class SubmittedListAdapter extends RecyclerView.Adapter<SubmittedListAdapter.ViewHolder> {
        /**
         * This field shadows the fragment's mActivity, and every use inside this adapter and its
         * nested classes resolves to it.
         */
        MainActivity mActivity;
        List<AssignmentAttachmentListResponse.SourceAssignmentDocumentDetailsList> fileDetailList;

        public SubmittedListAdapter(MainActivity mActivity, List<AssignmentAttachmentListResponse.SourceAssignmentDocumentDetailsList> sourceAssignmentDocumentDetailsLists) {
            this.mActivity = mActivity;
            this.fileDetailList = sourceAssignmentDocumentDetailsLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_submitted_assignment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvStudentName.setText(fileDetailList.get(position).sourceName);
            holder.actvRollNumber.setText(fileDetailList.get(position).rollNo);
            holder.actvClass.setText(fileDetailList.get(position).classDivision);
            holder.actvStudentRemarks.setText(fileDetailList.get(position).remarks);
            // A fresh layout manager and adapter are set on every bind because recycled holders
            // still carry the previous student's nested list.
            holder.rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            // documentFileDetailsList must be non-null, since size() is called on it directly; an
            // empty list just hides the nested view.
            if (fileDetailList.get(position).documentFileDetailsList.size() > 0) {
                holder.rvAttachment.setVisibility(View.VISIBLE);
                AttachmentAdapter attachmentAdapter = new AttachmentAdapter(fileDetailList.get(position).documentFileDetailsList);
                holder.rvAttachment.setAdapter(attachmentAdapter);
            } else {
                holder.rvAttachment.setVisibility(View.GONE);
            }
            // Null is tested first so equalsIgnoreCase is never called on null; the text was
            // already set above, and only its visibility changes here.
            if (fileDetailList.get(position).remarks == null || fileDetailList.get(position).remarks.equalsIgnoreCase("")) {
                holder.actvStudentRemarks.setVisibility(View.GONE);
            } else {
                holder.actvStudentRemarks.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return fileDetailList.size();
        }

        /**
         * Binds its five views in the constructor, so they are ready before the first
         * onBindViewHolder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.actvRollNumber)
            AppCompatTextView actvRollNumber;
            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;
            @BindView(R.id.actvStudentRemarks)
            AppCompatTextView actvStudentRemarks;
            @BindView(R.id.rvAttachment)
            RecyclerView rvAttachment;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * One row per file of one student's submission. Both click handlers send non-PDF files
         * through downloadOrViewAttachment, which starts BackTask when the file is not stored
         * locally yet. storeDir is a single field shared by all rows: onBindViewHolder and
         * downloadOrViewAttachment both overwrite it, so it holds the value of whichever ran last.
         */
        class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
            List<AssignmentAttachmentListResponse.SourceAssignmentDocumentDetailsList.DocumentFileDetailsList> attachmentList;
            String storeDir = "";

            public AttachmentAdapter(List<AssignmentAttachmentListResponse.SourceAssignmentDocumentDetailsList.DocumentFileDetailsList> documentFileDetailsList) {
                this.attachmentList = documentFileDetailsList;
            }

            @NonNull
            @Override
            public AttachmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new AttachmentAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_revert, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull AttachmentAdapter.ViewHolder holder, int position) {
                holder.actvFileName.setText(attachmentList.get(position).fileName);
                // From API 30 (R) the base is the public Downloads folder, before that the
                // external storage root. The same subfolders follow in both cases. For example,
                // user id 42 and assignment 7 give <base>/<app name>/42/Assignment Revert/7.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Assignment Revert" + File.separator + assignmentId;
                } else {
                    storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Assignment Revert" + File.separator + assignmentId;
                }
                // The row starts with the view icon when a file exists at the path given by
                // fileName, and with the download icon otherwise.
                String fileName = attachmentList.get(position).fileName;
                File file = new File(fileName);
                if (file.exists()) {
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                } else {
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
                }

                // The row and the button get identical handlers, so tapping either one opens or
                // fetches the same file, using the position captured at bind time.
                holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // From API 33 (TIRAMISU) access is gated on the three media read
                        // permissions; older versions check external storage write and read
                        // instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // All three media permissions must already be granted before anything
                            // is opened.
                            if (Nammu.checkPermission(READ_MEDIA_AUDIO) && Nammu.checkPermission(READ_MEDIA_IMAGES) && Nammu.checkPermission(READ_MEDIA_VIDEO)) {
                                // PDFs are not downloaded: the viewer gets the remote filePath
                                // under the "Pdf Url" extra. Every other type goes through the
                                // local-copy path. The check lower-cases the path first, so ".PDF"
                                // also matches.
                                if (attachmentList.get(position).filePath.toLowerCase().endsWith(".pdf")) {
                                    Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                    intent.putExtra("Pdf Url", attachmentList.get(position).filePath);
                                    mActivity.startActivity(intent);
                                } else {
                                    downloadOrViewAttachment(position);
                                }
                                // The icon switches to view as soon as the action starts, before
                                // any download has finished.
                                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                            } else if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, READ_MEDIA_VIDEO))) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                i.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                                mActivity.startActivity(i);
                                            }
                                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            } else {
                                // All three are requested together. Both callbacks are empty, so
                                // after granting, the user has to tap the file again.
                                Nammu.askForPermission(mActivity, new String[]{READ_MEDIA_AUDIO, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO}, new PermissionCallback() {
                                    @Override
                                    public void permissionGranted() {

                                    }

                                    @Override
                                    public void permissionRefused() {

                                    }
                                });
                            }
                        } else {
                            // Both storage permissions must be granted, but the rationale check
                            // and the request below cover only WRITE_EXTERNAL_STORAGE.
                            if (Nammu.checkPermission(WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(READ_EXTERNAL_STORAGE)) {
                                if (attachmentList.get(position).filePath.toLowerCase().endsWith(".pdf")) {
                                    Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                    intent.putExtra("Pdf Url", attachmentList.get(position).filePath);
                                    mActivity.startActivity(intent);
                                } else {
                                    downloadOrViewAttachment(position);
                                }
                                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                            } else if (!Nammu.shouldShowRequestPermissionRationale(mActivity, WRITE_EXTERNAL_STORAGE)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                i.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                                mActivity.startActivity(i);
                                            }
                                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            } else {
                                // Only the write permission is requested here; the empty callbacks
                                // mean the user must tap again after granting.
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
                });

                // Same flow as the row's handler above, so the button and the row behave alike.
                holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (Nammu.checkPermission(READ_MEDIA_AUDIO) && Nammu.checkPermission(READ_MEDIA_IMAGES) && Nammu.checkPermission(READ_MEDIA_VIDEO)) {
                                if (attachmentList.get(position).filePath.toLowerCase().endsWith(".pdf")) {
                                    Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                    intent.putExtra("Pdf Url", attachmentList.get(position).filePath);
                                    mActivity.startActivity(intent);
                                } else {
                                    downloadOrViewAttachment(position);
                                }
                                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                            } else if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, READ_MEDIA_VIDEO))) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                i.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                                mActivity.startActivity(i);
                                            }
                                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            } else {
                                Nammu.askForPermission(mActivity, new String[]{READ_MEDIA_AUDIO, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO}, new PermissionCallback() {
                                    @Override
                                    public void permissionGranted() {

                                    }

                                    @Override
                                    public void permissionRefused() {

                                    }
                                });
                            }
                        } else {
                            if (Nammu.checkPermission(WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(READ_EXTERNAL_STORAGE)) {
                                if (attachmentList.get(position).filePath.toLowerCase().endsWith(".pdf")) {
                                    Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                    intent.putExtra("Pdf Url", attachmentList.get(position).filePath);
                                    mActivity.startActivity(intent);
                                } else {
                                    downloadOrViewAttachment(position);
                                }
                                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                            } else if (!Nammu.shouldShowRequestPermissionRationale(mActivity, WRITE_EXTERNAL_STORAGE)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                i.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                                mActivity.startActivity(i);
                                            }
                                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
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
                });
            }

            @Override
            public int getItemCount() {
                return attachmentList.size();
            }

            /**
             * Rebuilds storeDir from the base one level at a time, making each folder if absent.
             * The local name is the part of filePath after its last "/". For example,
             * ".../files/notes 1.docx" gives "notes 1.docx". An existing local copy is opened;
             * otherwise BackTask downloads it into the folder.
             */
            void downloadOrViewAttachment(int position) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                } else {
                    storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                }
                File file = new File(storeDir);
                if (!file.exists()) {
                    // mkdir creates a single level, so each parent is made before its child. Its
                    // result is ignored; a folder that still does not exist shows up later as
                    // BackTask's "-1" result.
                    file.mkdir();
                }
                storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                File dir = new File(storeDir);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                storeDir = storeDir + File.separator + "Assignment Revert";
                dir = new File(storeDir);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                storeDir = storeDir + File.separator + assignmentId;
                dir = new File(storeDir);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                // If filePath has no "/", lastIndexOf gives -1 and substring(0) keeps the whole
                // path as the name.
                String attachmentName = attachmentList.get(position).filePath.substring(attachmentList.get(position).filePath.lastIndexOf("/") + 1);
                String pathAndName = storeDir + "/" + attachmentName;
                File localFile = new File(pathAndName);
                if (localFile.exists()) {
                    try {
                        // Opens the stored copy with the intent from getViewImageIntent. If no
                        // installed app can handle it, a toast says so instead of the activity
                        // crashing.
                        mActivity.startActivity(getViewImageIntent(localFile.getAbsolutePath()));
                    } catch (ActivityNotFoundException ex) {
                        ex.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The remote path is passed both to the constructor and to execute;
                    // doInBackground reads the URL from its params, and the constructor copy feeds
                    // the notification's tap intent.
                    new BackTask(attachmentName, attachmentList.get(position).filePath, storeDir).execute(attachmentList.get(position).filePath);
                }
            }

            /**
             * Downloads one file off the main thread. onPreExecute shows progress and builds the
             * notification. doInBackground writes the file and returns a status string: "1" when
             * saved, "0" for a response other than 200, "-1" when the folder is missing, and "-2"
             * on any exception. onProgressUpdate posts the percentage, and onPostExecute reports
             * the outcome. Despite the names, fileUrl holds the remote path and filePath holds the
             * local folder.
             */
            class BackTask extends AsyncTask<String, String, String> {
                NotificationManager mNotifyManager;
                NotificationCompat.Builder mBuilder;
                String fileName = "";
                String fileUrl = "";
                String filePath = "";

                /**
                 * The filePath parameter is the remote path and storeDir is the local folder,
                 * stored as fileUrl and filePath respectively.
                 */
                public BackTask(String fileName, String filePath, String storeDir) {
                    this.fileName = fileName;
                    this.fileUrl = filePath;
                    this.filePath = storeDir;

                }

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    methods.isProgressShow(mActivity);
                    mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // A channel is required from API 26 (O) for the notification to show;
                        // creating one with an existing id again does not add a second channel.
                        mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
                    }
                    mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
                    mBuilder.setContentTitle(mActivity.getString(R.string.app_name)).setContentText("Downloading Assignment Attachment")
                            .setAutoCancel(true)
                            .setSmallIcon(Common_Methods.getNotificationIcon());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
                    }

                    // The tap intent points at the final local file, folder + "/" + name, and is
                    // built before the download so the finished notification can open it.
                    // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
                    PendingIntent notifyPIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(filePath + "/" + fileName), PendingIntent.FLAG_IMMUTABLE);
                    mBuilder.setContentIntent(notifyPIntent);
                    Toast.makeText(mActivity, "Downloading Assignment Attachment", Toast.LENGTH_SHORT).show();
                }

                @Override
                protected String doInBackground(String... param) {
                    try {
                        // Only spaces are encoded, so a name like "a b.pdf" becomes "a%20b.pdf";
                        // any other character is left as it is. A malformed URL throws here and
                        // lands in the outer catch, which yields "-2".
                        URL url = new URL(param[0].replaceAll(" ", "%20"));
                        try {
                            // The folder is checked again because downloadOrViewAttachment ignores
                            // mkdir's result; if it still does not exist, the task returns "-1".
                            File dir = new File(filePath);
                            if (!dir.exists()) {
                                dir.mkdir();
                            }

                            if (dir.exists()) {
                                // FirebasePerfUrlConnection.instrument wraps the connection so
                                // Firebase Performance Monitoring records this request.
                                HttpURLConnection httpcon = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                                //add request header to the request
                                httpcon.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                                httpcon.setRequestProperty("Accept", "*/*");

                                // getResponseCode sends the request; any status other than 200
                                // returns "0" without creating the file.
                                int status = httpcon.getResponseCode();
                                if (status == HttpURLConnection.HTTP_OK) {
                                    // try-with-resources closes both streams, and the finally
                                    // block then disconnects, whether the copy succeeds or throws.
                                    try (InputStream inputStream = httpcon.getInputStream();
                                         FileOutputStream fileOutputStream = new FileOutputStream(filePath + "/" + fileName)) {
                                    // getContentLength returns -1 when the server sends no length;
                                    // then no progress is shown.
                                    int totalSize = httpcon.getContentLength();
                                    long total = 0;
                                    byte[] buffer = new byte[1024];
                                    int bufferLength = 0;
                                    int progress = 0;

                                    while ((bufferLength = inputStream.read(buffer)) != -1) {
                                        total += bufferLength;

                                        if (totalSize > 0) {
                                            // total is a long, so total * 100 cannot overflow for
                                            // large files. For example, 512000 of 1024000 bytes
                                            // gives 51200000 / 1024000 = 50.
                                            progress = (int) ((total * 100) / totalSize);
                                            // Progress is published after every read of up to 1024
                                            // bytes, so the notification is rebuilt once per
                                            // chunk.
                                            publishProgress("" + progress);
                                        }
                                        fileOutputStream.write(buffer, 0, bufferLength);
                                    }
                                    fileOutputStream.flush();
                                    } finally {
                                        httpcon.disconnect();
                                    }

                                    // "1" is returned only after the whole stream was copied and
                                    // flushed.
                                    return "1";
                                } else {
                                    return "0";
                                }
                            } else {
                                return "-1";
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // I/O and connection failures end here; the outer catch covers the URL
                            // parse, and both paths give "-2".
                            return "-2";
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    return "-2";
                }

                @Override
                protected void onProgressUpdate(String... values) {
                    // values[0] is the percentage string from publishProgress. Notification id 0
                    // is the same one that onPostExecute updates or cancels.
                    mBuilder.setProgress(100, Integer.parseInt(values[0]), false);
                    mNotifyManager.notify(0, mBuilder.build());
                }

                @Override
                protected void onPostExecute(String result) {
                    methods.isProgressHide();
                    if (result.equalsIgnoreCase("1")) {
                        mBuilder.setContentText("Download successful");
                        // Setting max and progress to 0 removes the progress bar and leaves the
                        // "Download successful" text.
                        mBuilder.setProgress(0, 0, false);
                        mNotifyManager.notify(0, mBuilder.build());
                        Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
                        Common_Methods.addImageToGallery(filePath);

                    } else if (result.equalsIgnoreCase("0")) {
                        // Removes the progress notification, since the file was not saved.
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

            /**
             * Binds its four views in the constructor, before the adapter's first
             * onBindViewHolder.
             */
            class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.actvFileName)
                AppCompatTextView actvFileName;
                @BindView(R.id.ivDownloadOrView)
                AppCompatImageButton ivDownloadOrView;
                @BindView(R.id.llAttachment)
                LinearLayout llAttachment;
                @BindView(R.id.rlDownload)
                RelativeLayout rlDownload;

                public ViewHolder(@NonNull View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }
        }

    }
}
