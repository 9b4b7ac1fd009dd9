/*
 * Shows the students who submitted one classwork or homework and lets the user open or download
 * each of their attachments. onViewCreated binds the views and calls getSubmittedList, and its
 * callback installs a SubmittedListAdapter. Each student row nests an AttachmentAdapter over that
 * student's files. Tapping an attachment runs one of three paths: getAzureDocument fetches the
 * path when the row has none, a PDF URL goes to PDFViewerActivity, and any other file goes through
 * downloadOrViewAttachment. That method builds a folder per user and per classwork, then opens the
 * saved copy or starts a BackTask to download it. The fragment's attachmentList and storeDir
 * fields are shared state, and the adapters overwrite them before each download.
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
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetAzureDocumentResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.SubmittedClassworkHomeworkListResponse;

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

public class SubmittedHomeWork extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onViewCreated. It is visible when the response has entries,
     * and llNoDataFound is shown instead when it has none.
     */
    @BindView(R.id.rvSubmittedList)
    RecyclerView rvSubmittedList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Id read from the arguments in onCreate. It is parsed as a long for the list request and is
     * also the last folder name for saved attachments.
     */
    String classworkId;
    Methods methods;
    /**
     * Rebuilt from scratch on every downloadOrViewAttachment call; at the end it names the
     * classwork folder that BackTask writes into.
     */
    String storeDir = "";

    /**
     * Attachments of the student row tapped last. AttachmentAdapter copies its own list here right
     * before calling downloadOrViewAttachment, which indexes this list by the tapped row position.
     */
    List<SubmittedClassworkHomeworkListResponse.GetClassworkHomeworkSubmittedListOutList.FileDetailList> attachmentList = new ArrayList<>();

    /**
     * Stores classworkId in the arguments Bundle, which the framework keeps across fragment
     * recreation; onCreate reads it back under the same key.
     */
    public static SubmittedHomeWork newInstance(String classworkId) {
        SubmittedHomeWork fragment = new SubmittedHomeWork();
        Bundle args = new Bundle();
        args.putString("classworkId", classworkId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments classworkId stays null. Long.parseLong then throws in
        // getSubmittedList, and that method's catch block only logs it.
        if (getArguments() != null) {
            classworkId = getArguments().getString("classworkId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.submitted_homework, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because rvSubmittedList and llNoDataFound are used right
        // below and inside the request callback.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        rvSubmittedList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // The request starts at once, and the list stays empty until the success callback sets an
        // adapter.
        getSubmittedList();
    }

    /**
     * Shows a progress indicator and requests the submitted list. The request carries the
     * logged-in user's organization, group, batch and user ids plus classworkId, each parsed to
     * long. A non-numeric or null id throws NumberFormatException before anything is sent.
     */
    private void getSubmittedList() {
        try {
            methods.isProgressShow(getActivity());
            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getclassworkhomeworksubmittedlistV2(Long.parseLong(login_response_table.getOrgId()), Long.parseLong(login_response_table.getOrgGroupId()),
                    Long.parseLong(login_response_table.getOrgGroupBatchId()), Long.parseLong(classworkId), Long.parseLong(login_response_table.getUserId()), new Callback<SubmittedClassworkHomeworkListResponse>() {
                        @Override
                        public void success(SubmittedClassworkHomeworkListResponse getClassworkHomeworkSubmittedListResponse, Response response) {
                            methods.isProgressHide();
                            // Only statusCode 1 counts as success. Any other code shows the same
                            // empty state as an empty list.
                            if (getClassworkHomeworkSubmittedListResponse.statusCode == 1) {
                                if (getClassworkHomeworkSubmittedListResponse.getClassworkHomeworkSubmittedListOutList.size() > 0) {
                                    rvSubmittedList.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    // Each response gets a new adapter that holds the response's
                                    // own list; nothing is merged with earlier results.
                                    rvSubmittedList.setAdapter(new SubmittedListAdapter(mActivity, getClassworkHomeworkSubmittedListResponse.getClassworkHomeworkSubmittedListOutList));
                                } else {
                                    rvSubmittedList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rvSubmittedList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The error goes to the activity's errorType for display, and the two
                            // views keep the visibility they had before.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the path of an attachment that arrived without one, using the
     * submission's id and academicId and the user's organization ids, then opens it. A PDF path
     * goes to PDFViewerActivity by URL, and any other path goes to openOrDownloadFile. With no
     * connection only a snackbar appears.
     */
    void getAzureDocument(String uploadFunctionalityId, String fileName, AppCompatImageButton ivDeleteAttatchment,
                          int adapterPosition, String academicId, String id) {
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getazuredocument(id, login_response_table.getOrgGroupId(),
                    login_response_table.getOrgGroupBatchId(), fileName, uploadFunctionalityId, login_response_table.getOrgId(),
                    0, 0, academicId, new Callback<GetAzureDocumentResponse>() {
                        @Override
                        public void success(GetAzureDocumentResponse getAzureDocumentResponse, Response response) {
                            try {
                                if (getAzureDocumentResponse.statusCode == 1) {
                                    methods.isProgressHide();
                                    // The extension is compared in lower case, so both "Notes.PDF"
                                    // and "notes.pdf" open in the PDF viewer.
                                    if (getAzureDocumentResponse.filePath.toLowerCase().endsWith(".pdf")) {
                                        Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                        intent.putExtra("Pdf Url", getAzureDocumentResponse.filePath);
                                        mActivity.startActivity(intent);
                                    } else {
                                        openOrDownloadFile(getAzureDocumentResponse.filePath, "Submit Homework");
                                    }
                                } else {
                                    // For any status other than 1, the server's own message is
                                    // shown instead of opening anything.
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
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs the same calls whether the fragment is being hidden or shown again, matching
        // onResume.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Builds the folder <root>/<app name>/<user id>/Homework Revert/<classworkId> one level at a
     * time, because mkdir creates only the last directory of a path. It takes the file name from
     * the attachment URL and opens an existing copy, or starts a BackTask to download into that
     * folder.
     */
    void downloadOrViewAttachment(int position) {
        // From Android 11 (API 30) the app's folder goes under the public Downloads directory;
        // older versions use the root of external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"
                    + mActivity.getString(R.string.app_name);
        } else {
            storeDir = Environment.getExternalStorageDirectory() + "/"
                    + mActivity.getString(R.string.app_name);
        }
        File new_file = new File(storeDir);
        if (!new_file.exists()) {
            new_file.mkdir();
        }

        // Worked example: on API 30+ with user id 42 and classwork id 7, the final folder is
        // Downloads/<app name>/42/Homework Revert/7.
        storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
        new_file = new File(storeDir);
        if (!new_file.exists()) {
            new_file.mkdir();
        }
        storeDir = storeDir + File.separator + "Homework Revert";
        new_file = new File(storeDir);
        if (!new_file.exists()) {
            new_file.mkdir();
        }

        storeDir = storeDir + File.separator + classworkId;
        new_file = new File(storeDir);
        if (!new_file.exists()) {
            new_file.mkdir();
        }
        // The name is the text after the last '/'. For "a/b/essay.docx" it is "essay.docx". A path
        // with no '/' keeps the whole string, because lastIndexOf returns -1 and the substring
        // starts at 0.
        String fileName = attachmentList.get(position).filePath.substring(attachmentList.get(position).filePath.lastIndexOf("/") + 1);
        String mystoredir = storeDir + "/" + fileName;
        File myfile = new File(mystoredir);
        // An existing copy is reused, so the server is not contacted again.
        if (myfile.exists()) {
            try {
                mActivity.startActivity(getViewImageIntent(myfile.getAbsolutePath()));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The URL is passed both to the constructor and as the execute argument;
            // doInBackground reads it from the argument array.
            new BackTask(fileName, attachmentList.get(position).filePath, storeDir).execute(new String[]{attachmentList.get(position).filePath});
        }
    }

    /**
     * Outer list with one row per student submission showing name, roll number and class, plus a
     * nested list of that student's attachments.
     */
    public class SubmittedListAdapter extends RecyclerView.Adapter<SubmittedListAdapter.ViewHolder> {

        /**
         * Shadows the fragment's mActivity field; rows here are inflated with the activity passed
         * to the constructor.
         */
        MainActivity mActivity;
        List<SubmittedClassworkHomeworkListResponse.GetClassworkHomeworkSubmittedListOutList> getClassworkHomeworkSubmittedListOutList;

        public SubmittedListAdapter(MainActivity mActivity, List<SubmittedClassworkHomeworkListResponse.GetClassworkHomeworkSubmittedListOutList> getClassworkHomeworkSubmittedListOutList) {
            this.mActivity = mActivity;
            this.getClassworkHomeworkSubmittedListOutList = getClassworkHomeworkSubmittedListOutList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_submitted_homework, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvStudentName.setText(getClassworkHomeworkSubmittedListOutList.get(position).StudentName);
            holder.actvRollNumber.setText(getClassworkHomeworkSubmittedListOutList.get(position).RollNo);
            holder.actvClass.setText(getClassworkHomeworkSubmittedListOutList.get(position).ClassName);
            // The nested list gets a new layout manager on every bind, and a new AttachmentAdapter
            // whenever it has files. A recycled row therefore never shows the previous student's
            // attachments.
            holder.rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            if (getClassworkHomeworkSubmittedListOutList.get(position).fileDetailList.size() > 0) {
                holder.rvAttachment.setVisibility(View.VISIBLE);
                // The submission's AcademicId and Id travel with the adapter, because
                // getAzureDocument needs them to look up a file path.
                holder.rvAttachment.setAdapter(new AttachmentAdapter(getClassworkHomeworkSubmittedListOutList.get(position).fileDetailList,
                        getClassworkHomeworkSubmittedListOutList.get(position).AcademicId, getClassworkHomeworkSubmittedListOutList.get(position).Id));
            } else {
                holder.rvAttachment.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Counts the response list directly. The adapter is never updated in place, because a
            // new response creates a new adapter.
            return getClassworkHomeworkSubmittedListOutList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.actvRollNumber)
            AppCompatTextView actvRollNumber;
            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;
            @BindView(R.id.rvAttachment)
            RecyclerView rvAttachment;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Nested list over one student's files. Each row shows the file name, a background color
     * chosen by position and an icon telling whether a saved copy exists. The row and its button
     * run identical open or download logic on click.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        List<SubmittedClassworkHomeworkListResponse.GetClassworkHomeworkSubmittedListOutList.FileDetailList> attachmentList;
        /**
         * Recomputed on every bind to match the folder that downloadOrViewAttachment builds, so
         * the icon check looks where downloads are saved.
         */
        String storeDir = "";
        String academicId;
        String id;

        public AttachmentAdapter(List<SubmittedClassworkHomeworkListResponse.GetClassworkHomeworkSubmittedListOutList.FileDetailList> attachmentList, String academicId, String id) {
            this.attachmentList = attachmentList;
            this.academicId = academicId;
            this.id = id;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_revert, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvFileName.setText(attachmentList.get(position).fileName);
            holder.llAttachment.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            // Uses the same split as downloadOrViewAttachment: Downloads on API 30 and later, the
            // external storage root before that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"
                        + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId()
                        + File.separator + "Homework Revert" + File.separator + classworkId;
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/"
                        + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId()
                        + File.separator + "Homework Revert" + File.separator + classworkId;
            }
            // The check uses the display fileName, not the name cut from filePath. The "view" icon
            // therefore appears only when a file with exactly that name is in the folder.
            String mystoredir = storeDir + "/" + attachmentList.get(position).fileName;
            File myfile = new File(mystoredir);
            if (myfile.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }
            // The row click and the button click below share the same body. position is captured
            // at bind time, so a click uses the index the row had when it was last bound.
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty filePath means the URL must first be fetched from the server, so no
                    // storage permission is checked on that path.
                    if (attachmentList.get(position).filePath.isEmpty()) {
                        getAzureDocument(attachmentList.get(position).uploadFunctionalityId, attachmentList.get(position).fileName,
                                holder.ivDownloadOrView, position, academicId, id);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) &&
                                Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                            // A PDF is opened from its URL without being saved; any other type
                            // goes through the download folder.
                            if (attachmentList.get(position).filePath.toLowerCase().endsWith(".pdf")) {
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", attachmentList.get(position).filePath);
                                mActivity.startActivity(intent);
                            } else {
                                // downloadOrViewAttachment reads the fragment's attachmentList, so
                                // this adapter's list is copied there first and position indexes
                                // the same list.
                                SubmittedHomeWork.this.attachmentList = attachmentList;
                                downloadOrViewAttachment(position);
                            }
                            // The icon switches to "view" as soon as opening starts, before any
                            // download has finished.
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO)
                                || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)
                                || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                            // shouldShowRequestPermissionRationale is false both before the first
                            // request and after the user blocked further prompts. In both cases
                            // this dialog sends the user to the app's settings page.
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alertDialog.setTitle("Alert !!");
                            // The dialog is not cancelable, so it closes only through Grant or No.
                            alertDialog.setCancelable(false);
                            alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            i.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(i);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        } else {
                            // When a rationale is due the permissions are requested again. The
                            // callbacks are empty, so after a grant the user has to tap the
                            // attachment once more.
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
                    } else {
                        // Below API 33, both the write and the read external storage permissions
                        // must be held before anything is opened.
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            if (attachmentList.get(position).filePath.toLowerCase().endsWith(".pdf")) {
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", attachmentList.get(position).filePath);
                                mActivity.startActivity(intent);
                            } else {
                                SubmittedHomeWork.this.attachmentList = attachmentList;
                                downloadOrViewAttachment(position);
                            }
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alertDialog.setTitle("Alert !!");
                            alertDialog.setCancelable(false);
                            alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            i.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(i);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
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
            });
            // Same handling as the row click above; the two copies have to be changed together to
            // keep the behavior matching.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty path again means the server is asked for the file location before
                    // anything is opened.
                    if (attachmentList.get(position).filePath.isEmpty()) {
                        getAzureDocument(attachmentList.get(position).uploadFunctionalityId, attachmentList.get(position).fileName,
                                holder.ivDownloadOrView, position, academicId, id);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) &&
                                Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                            if (attachmentList.get(position).filePath.toLowerCase().endsWith(".pdf")) {
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", attachmentList.get(position).filePath);
                                mActivity.startActivity(intent);
                            } else {
                                SubmittedHomeWork.this.attachmentList = attachmentList;
                                downloadOrViewAttachment(position);
                            }
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO)
                                || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)
                                || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alertDialog.setTitle("Alert !!");
                            alertDialog.setCancelable(false);
                            alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            i.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(i);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show();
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
                    } else {
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            if (attachmentList.get(position).filePath.toLowerCase().endsWith(".pdf")) {
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", attachmentList.get(position).filePath);
                                mActivity.startActivity(intent);
                            } else {
                                SubmittedHomeWork.this.attachmentList = attachmentList;
                                downloadOrViewAttachment(position);
                            }
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alertDialog.setTitle("Alert !!");
                            alertDialog.setCancelable(false);
                            alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            i.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(i);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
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
            });
        }

        @Override
        public int getItemCount() {
            // Counts the list this adapter was built with, which is the file list of one
            // submission.
            return attachmentList.size();
        }

        /**
         * Holder for one attachment row; its fields are set by the generated binding in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;
            @BindView(R.id.actvFileName)
            AppCompatTextView actvFileName;
            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Downloads one file on a background thread into filePath/fileName. It reports progress in a
     * notification on the "downloads" channel. A blocking progress indicator is shown in
     * onPreExecute and hidden in onPostExecute.
     */
    class BackTask extends AsyncTask<String, String, String> {

        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;
        String fileName = "";
        String fileUrl = "";
        String filePath = "";

        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist from API 26. Creating one with an id that already exists
            // adds no duplicate, so this can run on every download.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Homework Attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());


            // setColor is available from API 21 (Lollipop); older versions skip the accent color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            // Tapping the notification opens the downloaded path with the same intent used for an
            // existing copy. FLAG_IMMUTABLE is required for PendingIntents when targeting Android
            // 12 and later.
            PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(filePath + "/" + fileName), PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(pendingIntent);
            Toast.makeText(mActivity, "Downloading Homework Attachment", Toast.LENGTH_SHORT).show();
        }

        // Returns "1" when downloaded, "0" when the server has no file, "-1" when the folder
        // could not be created and "-2" on any other error.
        @Override
        protected String doInBackground(String... Url) {
            try {
                // Spaces are encoded as %20 so a name like "my file.jpg" still forms a valid URL;
                // other characters are left unchanged.
                URL url = new URL(Url[0].replaceAll(" ", "%20"));
                File file;
                try {
                    // Creates the folder again if it is missing; if it still does not exist
                    // afterwards, the task returns -1.
                    file = new File(filePath);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    if (file.exists()) {
                        // Wraps the connection for Firebase Performance monitoring. The cast needs
                        // an http or https URL, and any other scheme throws and returns -2.
                        URLConnection connection = FirebasePerfUrlConnection.instrument(url.openConnection());
                        HttpURLConnection urlConnection = (HttpURLConnection) connection;
                        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        urlConnection.setRequestProperty("Accept", "*/*");
                        // Any status other than 200 returns 0 and writes no file.
                        if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream inStream = urlConnection.getInputStream();
                            FileOutputStream outStream = null;
                            try {
                                outStream = new FileOutputStream(filePath + "/" + fileName);
                                int bytesRead;
                                long totalRead = 0;
                                // getContentLength is -1 when the server sends no length, and in
                                // that case no progress is published.
                                int fileLength = connection.getContentLength();
                                byte[] buffer = new byte[1024];
                                while ((bytesRead = inStream.read(buffer)) != -1) {
                                    totalRead += bytesRead;
                                    if (fileLength > 0) {
                                        // Worked example: for a 2,048-byte file, the first
                                        // 1,024-byte read gives 1024*100/2048 = 50. totalRead is a
                                        // long, so the multiplication cannot overflow for large
                                        // files.
                                        int progress = (int) (totalRead * 100 / fileLength);
                                        publishProgress("" + progress);
                                    }
                                    outStream.write(buffer, 0, bytesRead);
                                }
                                outStream.flush();
                            } finally {
                                inStream.close();
                                if (outStream != null) {
                                    outStream.close();
                                }
                                urlConnection.disconnect();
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
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Progress values come only from doInBackground as whole-number percentages, so
            // parseInt succeeds. Notification id 0 updates the same notification each time.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            // Result codes match doInBackground's. On "1" the notification stays, with its
            // progress bar removed by setProgress(0, 0, false). Every other result cancels the
            // notification and shows a matching toast.
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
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
