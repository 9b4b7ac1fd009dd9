/*
 * Shows one classwork/homework queue entry, which is passed in through setArguments and restored
 * from the argument Bundle in onCreate, and lists that entry's attachments. onCreateView fills the
 * text fields, reads the active batch through setBatch, and then calls getEmployeeAttachmentList,
 * whose callback fills the shared attachmentList and creates or refreshes AttachmentAdapter.
 * Tapping a row either requests the document by name through getAzureDocument or, once storage or
 * media permissions are granted, opens PDFs in PDFViewerActivity and passes other files to
 * openOrDownloadFile. The adapter also holds downloadFile and its BackTask, which stream a file to
 * disk with a progress notification and record the saved path in AssignmentAttachments_Table.
 */
package com.bravonia.bharadschools.Fragments.homework;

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

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AssignmentAttachments_Table;
import com.bravonia.bharadschools.response.AssignmentAttachments_Table_Table;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.EmpClassAttachmentList;
import com.bravonia.bharadschools.response.GetAzureDocumentResponse;
import com.bravonia.bharadschools.response.HomeworkQueueResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ClassworkQueueDetailFragment extends BaseFragment {

    /**
     * Created in onCreateView from mActivity; every progress and snackbar call below goes through
     * it, so it must be set before getEmployeeAttachmentList or getAzureDocument runs.
     */
    Methods methods;

    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;

    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;

    @BindView(R.id.actvOrgName)
    AppCompatTextView actvOrgName;

    @BindView(R.id.cvAttachment)
    CardView cvAttachment;

    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;

    @BindView(R.id.actvClasswork)
    AppCompatTextView actvClasswork;

    @BindView(R.id.actvHomework)
    AppCompatTextView actvHomework;

    @BindView(R.id.actvEndDate)
    AppCompatTextView actvEndDate;

    /**
     * Only setBatch fills selectedYear, startYear and endYear from the active batch, and they keep
     * their defaults when no active batch row is stored.
     */
    private int selectedYear;
    private String startYear, endYear;
    /**
     * Date parts of the active batch's from and to dates, set by setBatch; the edit button passes
     * them to CreateHomeWork, and they stay null when there is no active batch.
     */
    private String fromDateBatch, toDateBatch;
    String storeDir = "";

    /**
     * The entry on screen; set by the setArguments overload or read back in onCreate, and required
     * to be non-null by onCreateView, the edit button and getAzureDocument.
     */
    HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList classWorkHomeWorkQueueSearchList;
    /**
     * Created on the first successful attachment callback; later callbacks only notify it.
     */
    AttachmentAdapter attachmentAdapter;
    /**
     * Logged-in user, read in onCreateView; its org, org group and batch ids go into the
     * attachment list request.
     */
    private Login_Response_Table lr;
    private Batch_List_Response batchBean;

    /**
     * This overloads Fragment.setArguments(Bundle) rather than overriding it. The entry is also
     * kept in the argument Bundle, from which onCreate reads it back when the system creates the
     * fragment again.
     */
    public void setArguments(HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList pendingList){
        this.classWorkHomeWorkQueueSearchList = pendingList;
        Bundle args = new Bundle();
        args.putSerializable("classWorkHomeWorkQueueSearchList", pendingList);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Serializable entry is read back from the arguments so the screen keeps its data
        // after the system recreates the fragment, when the field set by setArguments is empty.
        if (getArguments() != null) {
            classWorkHomeWorkQueueSearchList = (HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList) getArguments().getSerializable("classWorkHomeWorkQueueSearchList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cwhw_detail_new, container, false);
        // Binding must come first, because every @BindView field used below is null until
        // ButterKnife.bind runs.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Classwork/Homework Detail",2,false,false,false, false, true,false,false,false,false);

        // setBatch runs before the edit listener can fire, so fromDateBatch and toDateBatch are
        // already filled when CreateHomeWork opens.
        setBatch();

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setNestedScrollingEnabled(false);
        lr = Common_Methods.getLoginUser(mActivity);

        actvSubject.setText(classWorkHomeWorkQueueSearchList.SubjectName);
        actvOrgName.setText(classWorkHomeWorkQueueSearchList.OrgName);
        // Class and division are joined with a spaced dash; for example, ClassName 5 and
        // DivisionName A show as "5 - A".
        actvClass.setText(classWorkHomeWorkQueueSearchList.ClassName + " - " + classWorkHomeWorkQueueSearchList.DivisionName);
        actvClasswork.setText(classWorkHomeWorkQueueSearchList.Classwork);
        actvHomework.setText(classWorkHomeWorkQueueSearchList.Homework);
        actvEndDate.setText(methods.convertDateFormat4(classWorkHomeWorkQueueSearchList.ClassWorkDate));

        // When offline, no request is made, a snackbar is shown, and the attachment list stays
        // empty.
        if (ConnectionUtil.isInternetAvailable(mActivity)){
            getEmployeeAttachmentList();
        }else{
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        // The activity's shared back and edit buttons are pointed at this fragment again each time
        // its view is created.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        mActivity.ib_Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor for this same entry and passes its ids, statuses, texts, end
                // date and division, along with the batch range from setBatch.
                mActivity.pushFragmentIgnoreCurrent(CreateHomeWork.newInstance(classWorkHomeWorkQueueSearchList.ClassId
                        ,classWorkHomeWorkQueueSearchList.ClassWorkDate
                        ,classWorkHomeWorkQueueSearchList.ClassWorkId
                        ,classWorkHomeWorkQueueSearchList.DivisionId
                        ,classWorkHomeWorkQueueSearchList.SubjectId
                        ,classWorkHomeWorkQueueSearchList.ClassworkStatusId
                        ,classWorkHomeWorkQueueSearchList.HomeworkStatusId
                        ,classWorkHomeWorkQueueSearchList.IsSubmitHomework
                        ,fromDateBatch
                        ,toDateBatch
                        ,true
                        ,classWorkHomeWorkQueueSearchList.Classwork, classWorkHomeWorkQueueSearchList.Homework,
                        classWorkHomeWorkQueueSearchList.HomeWorkEndDate, classWorkHomeWorkQueueSearchList.DivisionName ),3);
            }
        });

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title bar is reapplied when the fragment becomes visible again.
        if (!hidden){
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle("Classwork/Homework Detail",2,false,false,false, false, true,false,false,false,false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    void setBatch(){
        // Reads the logged-in user's single active batch row from the local DBFlow table;
        // querySingle returns null when there is none, and then every batch field stays unset.
        batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true))
                .querySingle();

        if (batchBean != null){

            String fromYearBatch = batchBean.getFromDate();
            String toYearBatch = batchBean.getToDate();

            // Each year is the text before the first '-', and each batch date is the text before
            // 'T'. A value shaped YYYY-MM-DDThh:mm:ss gives startYear YYYY and fromDateBatch
            // YYYY-MM-DD. A stored date without '-' makes substring throw, and parseInt throws
            // when that prefix is not a number.
            startYear = fromYearBatch.substring(0, fromYearBatch.indexOf("-"));
            endYear = toYearBatch.substring(0, toYearBatch.indexOf("-"));

            selectedYear = Integer.parseInt(startYear);

            fromDateBatch = fromYearBatch.split("T")[0];
            toDateBatch = toYearBatch.split("T")[0];

        }
    }

    /**
     * Fetches the attachment list for the entry's ClassWorkId and sends a fresh random UUID with
     * each request; the Retrofit callback is the only place that adds to attachmentList.
     */
    void getEmployeeAttachmentList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress dialog stays open until the success or failure path of the callback
            // closes it.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getEmpClassWorkAttachmentListv4(classWorkHomeWorkQueueSearchList.ClassWorkId, lr.getOrgId(),
                            UUID.randomUUID().toString(), lr.getOrgGroupId(),lr.getOrgGroupBatchId(), new Callback<List<EmpClassAttachmentList>>() {
                        @Override
                        public void success(List<EmpClassAttachmentList> leave_Details_Responses, Response response) {
                            try {

                                // A non-empty result shows the attachment card and is appended to
                                // attachmentList, and an empty result hides the card. In both
                                // cases the adapter is created on the first success or notified
                                // otherwise, so the rows match the current list.
                                if (leave_Details_Responses.size() > 0){
                                    cvAttachment.setVisibility(View.VISIBLE);
                                    attachmentList.addAll(leave_Details_Responses);
                                }else{
                                    cvAttachment.setVisibility(View.GONE);
                                }

                                if (attachmentAdapter == null){
                                    attachmentAdapter = new AttachmentAdapter();
                                    rvAttachment.setAdapter(attachmentAdapter);
                                }else{
                                    attachmentAdapter.notifyDataSetChanged();
                                }

                                // The dialog is closed on both the normal path and the exception
                                // path, so an error while showing the result does not leave it on
                                // screen.
                                methods.isProgressHide();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                methods.isProgressHide();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // Network and HTTP errors go to mActivity.errorType after the progress
                            // dialog is closed.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Shared by the fragment and AttachmentAdapter: the callback appends to it and the adapter
     * reads rows from it by position, so each change must be followed by a notify call on the main
     * thread.
     */
    List<EmpClassAttachmentList> attachmentList = new ArrayList<>();

    /**
     * Binds each attachment to a row and picks a view or download icon by checking for a saved
     * local copy. On tap, it routes the attachment to a viewer, a document request or a permission
     * flow.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        /**
         * Folder used by downloadFile and BackTask for saved files; it is separate from the
         * fragment's own storeDir and from the per-row storeDirectory built in onBindViewHolder.
         */
        String storeDir = "";

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(
                    mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        /**
         * The click listener captures position, so it is the index at bind time; remove calls
         * notifyDataSetChanged, which rebinds every row and refreshes those captured indexes.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            holder.actvAttachmentName.setText(attachmentList.get(position).getFileName());

            String storeDirectory = "";

            // From Android 11 (API 30) the local folder is under the public Downloads directory,
            // and on older versions under the external storage root; both end in app name, user id
            // and Leave, giving .../<app name>/<user id>/Leave/<full file name>.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"
                        + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Leave";
            }else {
                storeDirectory = Environment.getExternalStorageDirectory() + "/"
                        + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Leave";
            }

            String localPath = storeDirectory + "/" + attachmentList.get(position).getFullFileName();
            // The icon shows whether that file exists only at bind time; a file saved later gets
            // the view icon once the row is bound again.
            if (new File(localPath).exists()){
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            }else{
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //download file
                    if (attachmentList.get(position).getFilePath().isEmpty()) {
                        if (attachmentList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                            Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                            intent.putExtra("Pdf Url", attachmentList.get(position).getFilePath());
                            mActivity.startActivity(intent);
                        }else{
                            // When the file path is empty, the document is requested by its full
                            // file name and upload functionality id through getAzureDocument.
                            getAzureDocument(attachmentList.get(position).getFullFileName(), attachmentList.get(position).getUploadFunctionalityId(), position);
                        }
                    } else {

                        // On Android 13 (API 33) and later the three media read permissions are
                        // checked, while older versions check external storage write and read. The
                        // file is opened only when every checked permission is granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            boolean readStorage = Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO);
                            boolean readPhoto = Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES);
                            boolean writeStorage = Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO);

                            if (readStorage && readPhoto && writeStorage) {

                                if (attachmentList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                    Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                    intent.putExtra("Pdf Url", attachmentList.get(position).getFilePath());
                                    mActivity.startActivity(intent);
                                }else{
                                    openOrDownloadFile(attachmentList.get(position).getFilePath(), "Leave");
                                }


                            } else {
                                // If no rationale is due for any of the three permissions, a
                                // non-cancelable dialog sends the user to the app's settings page
                                // to grant them by hand; otherwise the system permission prompt is
                                // shown.
                                if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO)
                                        || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)
                                        || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {

                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    alertDialog.setTitle("Alert !!");
                                    alertDialog.setCancelable(false);
                                    alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            i.setData(uri);
                                            mActivity.startActivity(i);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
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
                        }else{

                            // Below Android 13 both storage permissions must be granted, but only
                            // the write permission's rationale decides between the settings dialog
                            // and the system prompt.
                            boolean writeStorage = Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            boolean readStorage = Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE);

                            if (writeStorage && readStorage) {

                                if (attachmentList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                    Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                    intent.putExtra("Pdf Url", attachmentList.get(position).getFilePath());
                                    mActivity.startActivity(intent);
                                }else{
                                    openOrDownloadFile(attachmentList.get(position).getFilePath(), "Leave");
                                }

                                // On this path the icon switches to view as soon as the file is
                                // handed off, without waiting for the row to be bound again.
                                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);

                            } else {
                                if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    alertDialog.setTitle("Alert !!");
                                    alertDialog.setCancelable(false);
                                    alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            i.setData(uri);
                                            mActivity.startActivity(i);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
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


                }
            });

        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        /**
         * Removes one entry by index and redraws the whole list; position must be inside
         * attachmentList, or List.remove throws IndexOutOfBoundsException.
         */
        public void remove(int position) {
            attachmentList.remove(position);
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;

            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;

            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the three row fields through the generated ViewHolder_ViewBinding.
                ButterKnife.bind(this, itemView);
            }


        }

        /**
         * Opens the saved copy when AssignmentAttachments_Table holds a download path for this
         * assignment and URL that still exists on disk; otherwise, if online, starts BackTask to
         * fetch the file into localPath. localPath is storeDir, a separator, then the file name
         * with idx appended, so notes.pdf with idx 2 gives storeDir/notes.pdf2.
         */
        public void downloadFile(String filePath, String fileName, String assignmentId, int id, int idx) {

            String localPath = storeDir + File.separator + fileName + idx;

            String downloadPath = "";

            AssignmentAttachments_Table attachments_table = new Select().from(AssignmentAttachments_Table.class)
                    .where(AssignmentAttachments_Table_Table.AssignmentId.eq(assignmentId))
                    .and(AssignmentAttachments_Table_Table.FilePath.eq(filePath))
                    .querySingle();

            if (attachments_table != null){
                downloadPath = attachments_table.getDownloadPath();
            }

            // A null, empty or missing-on-disk path all count as not downloaded, so a file that
            // was deleted is fetched again.
            if (downloadPath == null  || downloadPath.equalsIgnoreCase("") || !new File(downloadPath).exists()) {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    new BackTask(localPath, filePath, assignmentId, id).execute(filePath);
                } else {
                    Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else {
                try {
                    Intent intent = new Intent();
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    File file = new File(downloadPath);
                    // The file is shared through the app's FileProvider with authority package
                    // name plus .provider, and the read grant flag lets the receiving app open
                    // that content URI.
                    intent.setDataAndType(FileProvider.getUriForFile(mActivity,
                            mActivity.getPackageName() + ".provider", file), mActivity.getMimeType(filePath));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * Downloads one file off the main thread and reports progress through a notification.
         * onPreExecute builds the notification, onProgressUpdate updates it by percent, and
         * onPostExecute turns the result code into the final notification and toast. Codes are 1
         * for saved, 0 for a non-200 response, -1 when the folder is missing after mkdir, and -2
         * for any exception.
         */
        private class BackTask extends AsyncTask<String, String, String> {
            NotificationManager mNotifyManager;
            NotificationCompat.Builder mBuilder;
            String fileName = "";
            String fileUrl = "";
            String AssignmentId = "";
            /**
             * Notification id, so progress and final updates replace the same notification and
             * cancel removes it.
             */
            int idVal = 0;
            Methods methods;

            /**
             * fileName is the full local target path built by downloadFile, not a bare name, and
             * fileUrl is the remote address.
             */
            public BackTask(String fileName, String fileUrl, String assignmentId, int id) {
                this.fileName = fileName;
                this.idVal = id;
                this.fileUrl = fileUrl;
                this.AssignmentId = assignmentId;
                methods = new Methods(mActivity, mActivity);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                methods.isProgressShow(mActivity);
                mNotifyManager =
                        (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
                // From Android 8 (API 26) a notification must name an existing channel, so the
                // low-importance downloads channel is created before the builder uses that id;
                // creating an existing channel again does not add a second one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
                }
                mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
                mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                        .setContentText("Downloading assignment attachment")
                        .setAutoCancel(true)
                        .setSmallIcon(Common_Methods.getNotificationIcon());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
                }
                // The tap action points at the target file through FileProvider before the file
                // exists. FLAG_IMMUTABLE keeps the PendingIntent fixed, and from Android 12 a
                // mutability flag is required.
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_VIEW);
                File file = new File(fileName);
                intent.setDataAndType(FileProvider.getUriForFile(mActivity,
                        mActivity.getPackageName() + ".provider", file), mActivity.getMimeType(fileName));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                PendingIntent pIntent = PendingIntent.getActivity(mActivity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                mBuilder.setContentIntent(pIntent);
                Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected String doInBackground(String... f_url) {
                try {
                    int count;
                    // Only spaces are encoded, so a URL ending in my file.pdf becomes
                    // my%20file.pdf and every other character is sent as given.
                    URL url = new URL(f_url[0].replaceAll(" ", "%20"));
                    try {
                        File apkStorage = new File(storeDir);

                        // mkdir creates only the last folder, so its parent must already exist;
                        // the second exists check turns a failed mkdir into result -1.
                        if (!apkStorage.exists())
                            apkStorage.mkdir();

                        if (apkStorage.exists()) {
                            // The connection is wrapped for Firebase Performance monitoring; the
                            // headers are set before getResponseCode connects and sends the
                            // request.
                            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument( url.openConnection());
                            connection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                            connection.setRequestProperty("Accept", "*/*");
                            int responseCode = connection.getResponseCode();
                            if (responseCode == HttpURLConnection.HTTP_OK) {

                                InputStream input = connection.getInputStream();
                                FileOutputStream output = new FileOutputStream(fileName);
                                // getContentLength returns -1 when the server sends no length, and
                                // then no percent is published, so the notification shows only the
                                // final state.
                                int fileLength = connection.getContentLength();

                                byte data[] = new byte[1024];
                                long total = 0;

                                while ((count = input.read(data)) != -1) {
                                    // Percent is total*100/fileLength in long arithmetic; for
                                    // example, 512 of 2048 bytes gives 25. Because total is a
                                    // long, the product does not overflow int on large files.
                                    total += count;
                                    if (fileLength > 0)
                                        publishProgress("" + (int) ((total * 100) / fileLength));
                                    output.write(data, 0, count);
                                }

                                input.close();
                                output.flush();
                                output.close();

                                // Every AssignmentAttachments_Table row with this assignment and
                                // the original unencoded URL gets the saved path, which
                                // downloadFile later reads to open the file without downloading it
                                // again.
                                List<AssignmentAttachments_Table> tables = new Select().from(AssignmentAttachments_Table.class)
                                        .where(AssignmentAttachments_Table_Table.AssignmentId.eq(AssignmentId))
                                        .and(AssignmentAttachments_Table_Table.FilePath.eq(f_url[0]))
                                        .queryList();

                                if (tables != null && tables.size() > 0) {
                                    for (int i = 0; i < tables.size(); i++) {
                                        tables.get(i).setDownloadPath(fileName.trim());
                                        tables.get(i).update();
                                    }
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
                    return "-2";
                }
            }

            @Override
            protected void onProgressUpdate(String... progress) {
                // Runs on the main thread for each published percent and reposts the notification
                // under idVal with a determinate bar.
                mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
                mNotifyManager.notify(idVal, mBuilder.build());
            }

            @Override
            protected void onPostExecute(String result) {
                methods.isProgressHide();
                // setProgress(0, 0, false) removes the bar from the finished notification; each
                // other result cancels the notification and shows its own toast.
                if (result.equalsIgnoreCase("1")) {
                    mBuilder.setContentText("Download successful");
                    mBuilder.setProgress(0, 0, false);
                    mNotifyManager.notify(idVal, mBuilder.build());
                    Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
                    Common_Methods.addImageToGallery(fileUrl);
                } else if (result.equalsIgnoreCase("0")) {
                    mNotifyManager.cancel(idVal);
                    Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
                } else if (result.equalsIgnoreCase("-1")) {
                    mNotifyManager.cancel(idVal);
                    Toast.makeText(mActivity, "Can not create file, please try again", Toast.LENGTH_LONG).show();
                } else {
                    mNotifyManager.cancel(idVal);
                    Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    /**
     * Asks the server for a document by file name and upload functionality id under the entry's
     * ClassWorkId, sending the remaining numeric arguments as 0. A statusCode of 1 means filePath
     * can be opened, and any other status shows the server's message. The logged-in user is read
     * again here rather than taken from the lr field.
     */
    void getAzureDocument(String filename , String uploadFunctionlityId, int position) {

        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getazuredocument(
                            classWorkHomeWorkQueueSearchList.ClassWorkId, lr.getOrgGroupId(),
                            lr.getOrgGroupBatchId(), filename, uploadFunctionlityId,
                            lr.getOrgId(), 0, 0, String.valueOf(0),
                            new Callback<GetAzureDocumentResponse>() {
                                @Override
                                public void success(GetAzureDocumentResponse getAzureDocumentResponse, Response response) {
                                    try {
                                        if (getAzureDocumentResponse.statusCode == 1){

                                            methods.isProgressHide();

                                            // A path ending in .pdf in any letter case opens in
                                            // PDFViewerActivity, and other types go to
                                            // openOrDownloadFile under the Classwork Queue label.
                                            if (getAzureDocumentResponse.filePath.toLowerCase().endsWith(".pdf")){
                                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                                intent.putExtra("Pdf Url", getAzureDocumentResponse.filePath);
                                                mActivity.startActivity(intent);
                                            }else{
                                                openOrDownloadFile(getAzureDocumentResponse.filePath, "Classwork Queue");
                                            }
                                        }else{
                                            methods.isProgressHide();
                                            methods.showSnackbar(mActivity.rl_main, getAzureDocumentResponse.message);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        methods.isProgressHide();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            methods.isProgressHide();
        }
    }

}
