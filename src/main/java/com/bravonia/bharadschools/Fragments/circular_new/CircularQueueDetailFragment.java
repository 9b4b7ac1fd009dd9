/*
 * Shows one circular's details. The header text comes from the CircularQueueSearchList passed in.
 * Its scope entries and attachments are fetched from the web API, written to DBFlow tables keyed
 * by CircularId, and then read back from those tables into two RecyclerView adapters. Offline, the
 * same table reads run without a fetch, so the screen shows whatever the last successful fetch
 * stored. Tapping an attachment opens a PDF viewer, resolves an empty path through
 * getAzureDocument, or downloads the file with BackTask into a per-user, per-circular folder on
 * external storage.
 */
package com.bravonia.bharadschools.Fragments.circular_new;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CircularQueueResponse;
import com.bravonia.bharadschools.response.GetAzureDocumentResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.circular_new.EmployeeCircularAttachmentList_Table;
import com.bravonia.bharadschools.response.circular_new.EmployeeCircularAttachmentList_Table_Table;
import com.bravonia.bharadschools.response.circular_new.GetCircularScopeList_Table;
import com.bravonia.bharadschools.response.circular_new.GetCircularScopeList_Table_Table;
import com.bravonia.bharadschools.response.circular_new.GetCircularScopeResponse;
import com.bravonia.bharadschools.response.circular_new.GetEmployeeCircularAttachmentListResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularQueueDetailFragment extends BaseFragment {

    @BindView(R.id.actvTitle) AppCompatTextView actvTitle;
    @BindView(R.id.actvDate) AppCompatTextView actvDate;
    @BindView(R.id.actvRemarks) AppCompatTextView actvRemarks;
    @BindView(R.id.actvCreatedBy) AppCompatTextView actvCreatedBy;
    @BindView(R.id.actvAssignee) AppCompatTextView actvAssignee;
    @BindView(R.id.actvCircularType) AppCompatTextView actvCircularType;
    @BindView(R.id.actvAttachment) AppCompatTextView actvAttachment;
    @BindView(R.id.cvScope) LinearLayout cvScope;
    @BindView(R.id.rvSelectedList) RecyclerView rvSelectedList;
    @BindView(R.id.rvAttachment) RecyclerView rvAttachment;
    @BindView(R.id.actvNoCircularAdded) AppCompatTextView actvNoCircularAdded;

    /**
     * Set by setArguments or restored in onCreate. Every query, API call and folder path below
     * uses its CircularId.
     */
    CircularQueueResponse.CircularQueueSearchList circularBean;
    Methods methods;
    ScopeAdapter adapter;
    AttachmentAdapter attachmentAdapter;
    /**
     * Replaced in loadCircularScope only when the table has rows, and each such load attaches a
     * new ScopeAdapter that reads this field directly.
     */
    List<GetCircularScopeList_Table> scopeList = new ArrayList<>();
    /**
     * Replaced in loadAttachment only when cached rows exist; AttachmentAdapter reads this field
     * directly on every bind and click.
     */
    List<EmployeeCircularAttachmentList_Table> attachmentList = new ArrayList<>();
    /**
     * Reset to the base folder and extended level by level in downloadOrViewAttachment, then
     * passed to BackTask. AttachmentAdapter has its own field of the same name for bind-time
     * checks.
     */
    String storeDir = "";

    /**
     * Must be called before the fragment's view is created: onCreateView reads circularBean
     * without a null check, and CircularId must parse as a long wherever it is used. The circular
     * is also kept in the argument Bundle, from which onCreate reads it back when the system
     * creates the fragment again.
     */
    public void setArguments(CircularQueueResponse.CircularQueueSearchList circularBean) {
        this.circularBean = circularBean;
        Bundle args = new Bundle();
        // The key "circularBean" must match the one onCreate reads back.
        args.putSerializable("circularBean", circularBean);
        // Resolves to Fragment's own setArguments(Bundle), not this overload, because the
        // parameter type differs.
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no Bundle set, circularBean keeps whatever value was assigned directly.
        if (getArguments() != null) {
            circularBean = (CircularQueueResponse.CircularQueueSearchList) getArguments().getSerializable("circularBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_circular_detail__new, container, false);
        // Fills the @BindView fields from rootView. Every view access below depends on this
        // happening first.
        ButterKnife.bind(CircularQueueDetailFragment.this, rootView);

        methods = new Methods(mActivity);
        mActivity.setTitle(getString(R.string.header_circularDetail), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Nested scrolling is turned off on both lists so they scroll with the enclosing layout
        // rather than on their own.
        rvAttachment.setNestedScrollingEnabled(false);
        rvSelectedList.setNestedScrollingEnabled(false);

        //set Details
        actvTitle.setText(circularBean.Title);
        actvRemarks.setText(circularBean.Remark);
        actvDate.setText(circularBean.StartDate);
        actvCreatedBy.setText(circularBean.CreatedUserName);
        actvCircularType.setText(circularBean.CircularTypeTitle);
        actvAssignee.setText(circularBean.Assignee);

        // Online, both fetches start, and each reloads its list from the table on success.
        // Offline, the cached rows are shown directly, with no fetch.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularScope();
            getEmployeeAttachmentList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadCircularScope();
            loadAttachment();
        }

        // Replaces whatever listener the activity's shared back button had with one that calls
        // onBackPressed.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        return rootView;
    }

    /**
     * Reads cached scope rows for this circular. Example: with CircularId "42" the query selects
     * rows whose CircularId equals 42L; an id that is not a number throws NumberFormatException
     * here. With rows, the list field is replaced and a fresh ScopeAdapter is attached. With none,
     * the scope card is hidden and the old list field is left as it was.
     */
    void loadCircularScope() {
        List<GetCircularScopeList_Table> scopeList = new Select().from(GetCircularScopeList_Table.class)
                .where(GetCircularScopeList_Table_Table.CircularId.eq(Long.parseLong(circularBean.CircularId)))
                .queryList();

        if (scopeList.size() > 0) {
            this.scopeList = scopeList;
            cvScope.setVisibility(View.VISIBLE);
            adapter = new ScopeAdapter();
            rvSelectedList.setAdapter(adapter);
        } else {
            cvScope.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as loadCircularScope, except that an empty result hides both the attachment
     * list and its heading actvAttachment.
     */
    void loadAttachment() {
        List<EmployeeCircularAttachmentList_Table> attachmentList = new Select().from(EmployeeCircularAttachmentList_Table.class)
                .where(EmployeeCircularAttachmentList_Table_Table.CircularId.eq(Long.parseLong(circularBean.CircularId)))
                .queryList();

        if (attachmentList.size() > 0) {
            this.attachmentList = attachmentList;
            rvAttachment.setVisibility(View.VISIBLE);
            actvAttachment.setVisibility(View.VISIBLE);
            attachmentAdapter = new AttachmentAdapter();
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            rvAttachment.setVisibility(View.GONE);
            actvAttachment.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the attachment list and mirrors it into the local table. On success, the rows for
     * this circular are deleted before statusCode is checked. A non-1 status therefore leaves the
     * cache empty and the screen unchanged until the next load.
     */
    void getEmployeeAttachmentList() {
        try {
            methods.isProgressShow(getActivity());
            // The circular, org group, user and batch ids are all parsed to long before the
            // request is built. A parse failure throws before anything is sent and lands in the
            // catch below.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeCircularAttachmentListv3(Long.parseLong(circularBean.CircularId),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId())
                    , "YOUR_API_PASSWORD",
                    "",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()),
                    new Callback<GetEmployeeCircularAttachmentListResponse>() {
                        @Override
                        public void success(GetEmployeeCircularAttachmentListResponse response, Response response2) {
                            methods.isProgressHide();
                            // Clearing first means a repeat fetch replaces the cached rows instead
                            // of adding duplicates.
                            SQLite.delete(EmployeeCircularAttachmentList_Table.class).where(EmployeeCircularAttachmentList_Table_Table.CircularId.eq(Long.parseLong(circularBean.CircularId))).execute();
                            if (response.statusCode == 1) {
                                if (response.employeeCircularAttachmentList.size() > 0) {
                                    for (int i = 0; i < response.employeeCircularAttachmentList.size(); i++) {
                                        EmployeeCircularAttachmentList_Table table = new EmployeeCircularAttachmentList_Table();
                                        table.setFileExtension(response.employeeCircularAttachmentList.get(i).fileExtension);
                                        table.setFileName(response.employeeCircularAttachmentList.get(i).fileName);
                                        table.setFilePath(response.employeeCircularAttachmentList.get(i).filePath);
                                        table.setFileSize(response.employeeCircularAttachmentList.get(i).fileSize);
                                        table.setFullFileName(response.employeeCircularAttachmentList.get(i).fullFileName);
                                        table.setIsTemp(response.employeeCircularAttachmentList.get(i).isTemp);
                                        table.setUploadFunctionalityId(response.employeeCircularAttachmentList.get(i).uploadFunctionalityId);
                                        // Rows are keyed by the circular's own id rather than by
                                        // anything in the response, so loadAttachment can find
                                        // them again.
                                        table.setCircularId(Long.parseLong(circularBean.CircularId));
                                        table.save();
                                    }
                                }

                                // Runs even when the response list was empty, which then hides the
                                // attachment section.
                                loadAttachment();
                            } else {
                                methods.showSnackbar(mActivity.rl_main, response.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the delete never runs, so any previously cached rows
                            // survive. The error itself goes to the activity's errorType.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same fetch, clear, save and reload cycle as getEmployeeAttachmentList, for scope rows. Here
     * the circular id is sent in its string form, while the employee and org group ids are parsed
     * to long.
     */
    void getCircularScope() {
        try {
            methods.isProgressShow(getActivity());
            long employeeId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCircularScopev2(false,
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    circularBean.CircularId,
                    "YOUR_API_PASSWORD",
                    employeeId,
                    new Callback<GetCircularScopeResponse>() {
                        @Override
                        public void success(GetCircularScopeResponse response, Response response2) {
                            methods.isProgressHide();
                            SQLite.delete(GetCircularScopeList_Table.class).where(GetCircularScopeList_Table_Table.CircularId.eq(Long.parseLong(circularBean.CircularId))).execute();
                            if (response.statusCode == 1) {
                                if (response.getCircularScopeList.size() > 0) {
                                    for (int i = 0; i < response.getCircularScopeList.size(); i++) {
                                        GetCircularScopeList_Table table = new GetCircularScopeList_Table();
                                        table.setTempCircularId(response.getCircularScopeList.get(i).tempCircularId);
                                        // sourceId and sourceTypeId are stored as strings through
                                        // String.valueOf, which the adapter later shows unchanged.
                                        table.setSourceId(String.valueOf(response.getCircularScopeList.get(i).sourceId));
                                        table.setSource(response.getCircularScopeList.get(i).source);
                                        table.setSourceTypeId(String.valueOf(response.getCircularScopeList.get(i).sourceTypeId));
                                        table.setSourceType(response.getCircularScopeList.get(i).sourceType);
                                        table.setClassDepartment(response.getCircularScopeList.get(i).classDepartment);
                                        table.setCode(response.getCircularScopeList.get(i).code);
                                        table.setRollNo(response.getCircularScopeList.get(i).rollNo);
                                        table.setOrgName(response.getCircularScopeList.get(i).orgName);
                                        table.setAssignedTo(response.getCircularScopeList.get(i).assignedTo);
                                        table.setCircularId(Long.parseLong(circularBean.CircularId));
                                        table.save();
                                    }
                                }
                                // Reloading from the cache also runs for an empty scope
                                // response, which then hides the card.
                                loadCircularScope();
                            } else {
                                // A non-1 status shows the server message without reloading. The
                                // list on screen keeps its earlier rows even though the table was
                                // just cleared.
                                methods.showSnackbar(mActivity.rl_main, response.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reapplies the title and title-bar state on every visibility change, in both directions,
     * since hidden is not checked.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle(getString(R.string.header_circularDetail), 2);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the same title-bar state as onHiddenChanged each time the fragment resumes.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Read-only list over the fragment's scopeList. The remove control in the shared row layout is
     * hidden for every row.
     */
    class ScopeAdapter extends RecyclerView.Adapter<ScopeAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_add_circular_tertiary, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // vHideShow is hidden only on the last row. Example: with 3 rows, positions 0 and 1
            // show it and position 2 hides it.
            if (position == scopeList.size() - 1) {
                holder.vHideShow.setVisibility(View.GONE);
            } else {
                holder.vHideShow.setVisibility(View.VISIBLE);
            }
            holder.actvTitle.setText(scopeList.get(position).getSource());
            holder.rlRemove.setVisibility(View.GONE);
            holder.actvType.setText(scopeList.get(position).getSourceType());
            holder.actvAssignTo.setText(scopeList.get(position).getAssignedTo());
        }

        @Override
        public int getItemCount() {
            return scopeList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvTitle) AppCompatTextView actvTitle;
            @BindView(R.id.actvType) AppCompatTextView actvType;
            @BindView(R.id.actvAssignTo) AppCompatTextView actvAssignTo;
            @BindView(R.id.rlRemove) RelativeLayout rlRemove;
            @BindView(R.id.vHideShow) View vHideShow;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(ViewHolder.this, view);
            }
        }
    }

    /**
     * Lists cached attachments and picks each row's icon by checking whether the file already
     * exists in the local download folder.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        /**
         * Separate from the fragment's storeDir, and rebuilt on every bind.
         */
        String storeDir = "";

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position == attachmentList.size() - 1) {
                holder.vHideShow.setVisibility(View.GONE);
            } else {
                holder.vHideShow.setVisibility(View.VISIBLE);
            }
            holder.actvAttachmentName.setText(attachmentList.get(position).getFullFileName());
            holder.actvSize.setText(attachmentList.get(position).getFileSize());
            // From Android 11 (R) the folder sits under the public Downloads directory; earlier
            // versions use the storage root. Either way the path continues with app name, user id,
            // "Circular" and CircularId, the same chain that downloadOrViewAttachment creates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Circular" + File.separator + circularBean.CircularId;
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Circular" + File.separator + circularBean.CircularId;
            }
            // The file name is whatever follows the last '/' of FilePath. Example:
            // ".../docs/notice.pdf" gives "notice.pdf". A path with no '/' gives the whole string,
            // because lastIndexOf returns -1 and substring then starts at 0.
            String fileName = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);
            String FinalPath = storeDir + "/" + fileName;
            File file = new File(FinalPath);
            // An existing local copy shows the view icon; otherwise the row shows the download
            // icon.
            if (file.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // position is the value captured at bind time. Both click paths read the attachment
            // row at that position.
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty FilePath means the file has to be located through getAzureDocument
                    // first.
                    if (attachmentList.get(position).getFilePath().isEmpty()) {
                        getAzureDocument(attachmentList.get(position).getFullFileName(), attachmentList.get(position).getUploadFunctionalityId(), holder.ivDownloadOrView, position);
                    } else {

                        // Row click: PDFs open in PDFViewerActivity by their remote URL. The icon
                        // is switched to view right after dispatch.
                        if (attachmentList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                            Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                            intent.putExtra("Pdf Url", attachmentList.get(position).getFilePath());
                            mActivity.startActivity(intent);
                        } else {
                            // Non-PDF row clicks pass the remote path to openOrDownloadFile with
                            // the "Circular Queue" label. The icon button instead uses
                            // downloadOrViewAttachment.
                            openOrDownloadFile(attachmentList.get(position).getFilePath(), "Circular Queue");
                        }
                        holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                    }
                }
            });

            // The icon button behaves like the row except for non-PDF files, which go to
            // downloadOrViewAttachment to reuse a local copy or download into the per-circular
            // folder.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (attachmentList.get(position).getFilePath().isEmpty()) {
                        getAzureDocument(attachmentList.get(position).getFullFileName(), attachmentList.get(position).getUploadFunctionalityId(), holder.ivDownloadOrView, position);
                    } else {

                        if (attachmentList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                            Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                            intent.putExtra("Pdf Url", attachmentList.get(position).getFilePath());
                            mActivity.startActivity(intent);
                        } else {
                            downloadOrViewAttachment(position);
                        }
                        holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvAttachmentName) AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize) AppCompatTextView actvSize;
            @BindView(R.id.ivDownloadOrView) AppCompatImageButton ivDownloadOrView;
            @BindView(R.id.llAttachment) LinearLayout llAttachment;
            @BindView(R.id.vHideShow) View vHideShow;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(ViewHolder.this, view);
            }
        }
    }

    /**
     * Asks the API where a document lives, using its full file name and upload functionality id,
     * then opens the returned filePath. A path ending in ".pdf" goes to PDFViewerActivity;
     * anything else goes to openOrDownloadFile.
     */
    void getAzureDocument(String file, String functionality, AppCompatImageButton imageView, int position) {
        Login_Response_Table Enroll = Common_Methods.getLoginUser(mActivity);


        // Offline, no request is made and only a snackbar is shown.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getazuredocument(circularBean.CircularId, Enroll.getOrgGroupId(), Enroll.getOrgGroupBatchId(), file, functionality, Enroll.getOrgId(), 0, 0, "0", new Callback<GetAzureDocumentResponse>() {
                @Override
                public void success(GetAzureDocumentResponse getAzureDocumentResponse, Response response) {
                    // Any exception inside the handler is caught, such as a null filePath reaching
                    // toLowerCase, so the progress indicator is still hidden.
                    try {
                        // Progress is hidden in each branch separately, so every way out of
                        // success calls isProgressHide once.
                        if (getAzureDocumentResponse.statusCode == 1) {
                            methods.isProgressHide();
                            if (getAzureDocumentResponse.filePath.toLowerCase().endsWith(".pdf")) {
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", getAzureDocumentResponse.filePath);
                                mActivity.startActivity(intent);
                            } else {
                                openOrDownloadFile(getAzureDocumentResponse.filePath, "Circular Queue");
                            }
                        } else {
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

    /**
     * Creates the folder chain one level at a time, because File.mkdir makes only the last
     * directory and needs its parent to exist. Example: for user 7 and circular 42 on Android 11+,
     * the result is Downloads/<app name>/7/Circular/42.
     */
    void downloadOrViewAttachment(int position) {

        // storeDir is reset to the base path on every call, so repeated calls do not stack extra
        // path segments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
        } else {
            storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
        }

        // Create the folder structure if needed
        File folderpath = new File(storeDir);
        if (!folderpath.exists()) {
            folderpath.mkdir();
        }

        storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
        folderpath = new File(storeDir);
        if (!folderpath.exists()) {
            folderpath.mkdir();
        }
        storeDir = storeDir + File.separator + "Circular";
        folderpath = new File(storeDir);
        if (!folderpath.exists()) {
            folderpath.mkdir();
        }
        storeDir = storeDir + File.separator + circularBean.CircularId;
        folderpath = new File(storeDir);
        if (!folderpath.exists()) {
            folderpath.mkdir();
        }

        // Same name rule as the bind-time check in AttachmentAdapter, so both resolve to the same
        // local file.
        String fileName = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);
        String FinalPath = storeDir + "/" + fileName;
        File file = new File(FinalPath);

        // An existing copy is opened through getViewImageIntent. ActivityNotFoundException means
        // no installed app handles it, and the user is told by a toast.
        if (file.exists()) {
            try {
                mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file",
                        Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Otherwise BackTask downloads FilePath into storeDir under the same name the adapter
            // checks, so a later rebind shows the view icon. doInBackground reads only the first
            // execute argument.
            new BackTask(fileName, attachmentList.get(position).getFilePath(), storeDir).execute(attachmentList.get(position).getFilePath());
        }

    }

    /**
     * Downloads one URL into filePath/fileName off the main thread. It reports percent progress in
     * a notification and returns the outcome as a string code: "1" saved, "0" non-200 response,
     * "-1" folder still missing after mkdir, "-2" any exception.
     */
    class BackTask extends AsyncTask<String, String, String> {
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;
        String fileName = "";
        String fileUrl = "";
        String filePath = "";

        /**
         * FilePath is the target directory, not the file; the download is written to FilePath +
         * "/" + fileName.
         */
        public BackTask(String fileName, String fileUrl, String FilePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = FilePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels are required from Android 8 (O), and the "downloads" channel
            // id must match the builder below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name)).setContentText("Downloading Circular Attachment").setAutoCancel(true).setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }
            // The tap intent points at where the file will be once saved. FLAG_IMMUTABLE is
            // required for PendingIntents when targeting Android 12 and later.
            PendingIntent contentIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(filePath + "/" + fileName), PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(contentIntent);

            Toast.makeText(mActivity, "Downloading Circular Attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                // Spaces are turned into %20 because URL does not encode them; all other
                // characters pass through unchanged.
                URL url = new URL(aurl[0].replaceAll(" ", "%20"));

                try {

                    File folderpath = new File(filePath);
                    if (!folderpath.exists()) {
                        folderpath.mkdir();
                    }
                    // Existence is checked again because mkdir can fail, for example when the
                    // parent is missing; that case returns "-1".
                    if (folderpath.exists()) {
                        URLConnection conec = FirebasePerfUrlConnection.instrument(url.openConnection());
                        conec.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        conec.setRequestProperty("Accept", "*/*");
                        HttpURLConnection urlConnection = (HttpURLConnection) conec;
                        int responseCode = urlConnection.getResponseCode();
                        // Only HTTP 200 counts as success; any other code, including 206, returns
                        // "0".
                        if (responseCode == 200) {
                            InputStream input = urlConnection.getInputStream();
                            FileOutputStream output = null;
                            boolean done = false;
                            try {
                                output = new FileOutputStream(filePath + "/" + fileName);
                                // getContentLength is -1 when the server sends no length. Progress
                                // is then skipped, but the copy continues.
                                int totalSize = urlConnection.getContentLength();
                                byte data[] = new byte[1024];
                                long total = 0;
                                int read;
                                while ((read = input.read(data)) != -1) {
                                    total += read;
                                    if (totalSize > 0)
                                        publishProgress("" + (int) ((total * 100) / totalSize));
                                    output.write(data, 0, read);
                                }
                                output.flush();
                                // done is set only after the whole body has been written and
                                // flushed.
                                done = true;
                            } finally {
                                // A read or write that throws partway leaves no partial file.
                                input.close();
                                if (output != null) {
                                    output.close();
                                }
                                urlConnection.disconnect();
                                if (!done) {
                                    new File(filePath + "/" + fileName).delete();
                                }
                            }
                            return "1";
                        } else
                            return "0";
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
            // progress[0] only ever comes from the integer string published in doInBackground, so
            // parseInt gets a valid number.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            // Id 0 is used for every update and for cancel below, so each BackTask writes to the
            // same notification slot.
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();

            // Only "1" keeps the notification, turning it from a progress bar into a finished
            // message, and adds the file to the gallery through Common_Methods.
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
                Common_Methods.addImageToGallery(filePath + "/" + fileName);

            } else if (result.equalsIgnoreCase("0")) {
                // Every failure code removes the progress notification and shows its own toast.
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
