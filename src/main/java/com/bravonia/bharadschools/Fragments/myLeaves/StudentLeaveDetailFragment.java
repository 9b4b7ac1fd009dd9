/*
 * Shows one student leave request: its from and to dates, its reason, and a list of attachments
 * fetched from the web API for that date range. The leave arrives through setArguments and is
 * restored in onCreate. onCreateView binds the views, fills the text fields and starts the
 * request, and the request's success callback installs AttachmentEditAdapter. Each row picks a
 * view icon or a download icon by checking whether the file already exists in a per-user Leave
 * folder. Tapping a row opens PDFs in PDFViewerActivity and hands other files to
 * openOrDownloadFile.
 */
package com.bravonia.bharadschools.Fragments.myLeaves;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetStudentLeaveRequestList;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.UploadAttachmentResponse;

import java.io.File;
import java.util.List;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentLeaveDetailFragment extends BaseFragment {
    @BindView(R.id.actvFromDate)
    AppCompatTextView actvFromDate;
    @BindView(R.id.actvToDate)
    AppCompatTextView actvToDate;
    @BindView(R.id.actvLeaveReason)
    AppCompatTextView actvLeaveReason;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvAttachmentTitle)
    AppCompatTextView actvAttachmentTitle;
    MainActivity mActivity;
    /**
     * Leave being shown. It must be set before onCreateView, which reads its dates and reason
     * without a null check.
     */
    GetStudentLeaveRequestList.StudentLeaveRequestList leaveBean;
    Methods methods;
    Login_Response_Table userBean;
    private String uniqueText = "";

    /**
     * Sets the field and also keeps the leave in the argument Bundle, from which onCreate reads it
     * back when the framework creates the fragment again.
     */
    public void setArguments(GetStudentLeaveRequestList.StudentLeaveRequestList leaveBean) {
        this.leaveBean = leaveBean;
        Bundle args = new Bundle();
        args.putSerializable("leaveBean", leaveBean);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments survive fragment recreation, so reading the leave back here restores it when
        // the fragment is rebuilt without setArguments being called again. With no arguments, the
        // field keeps any value that was already set directly.
        if (getArguments() != null) {
            leaveBean = (GetStudentLeaveRequestList.StudentLeaveRequestList) getArguments().getSerializable("leaveBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_leave_detail, container, false);
        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this, view);
        uniqueText = UUID.randomUUID().toString();
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));

        // mActivity, methods and userBean are assigned here, before getAttachmentList uses all
        // three.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);

        actvFromDate.setText(leaveBean.LeaveFromDate);
        actvToDate.setText(leaveBean.LeaveToDate);
        actvLeaveReason.setText(leaveBean.LeaveReason);

        setTitle("My Leave");
        getAttachmentList();
        mActivity.hideTitleBar(false);
        return view;
    }

    void getAttachmentList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Both dates pass through convertDateFormat before sending. The arguments follow the
            // API method's order: from date, academic id, to date, group id, batch id, then an
            // empty string.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentLeaveAttachmentListv2(methods.convertDateFormat(leaveBean.LeaveFromDate), userBean.getAcademicId(),
                    methods.convertDateFormat(leaveBean.LeaveToDate), userBean.getOrgGroupId(), userBean.getOrgGroupBatchId(), "",
                    new Callback<List<UploadAttachmentResponse>>() {
                        @Override
                        public void success(List<UploadAttachmentResponse> leaveAttachmentResponseList, Response response) {
                            try {
                                // Progress is hidden first, so if the list is null its size call
                                // throws inside the try; the spinner is still cleared and the
                                // error is only logged.
                                methods.isProgressHide();
                                // With an empty list no adapter is set, and the list and its title
                                // keep whatever visibility the layout gave them.
                                if (leaveAttachmentResponseList.size() > 0) {
                                    rvAttachment.setVisibility(View.VISIBLE);
                                    actvAttachmentTitle.setVisibility(View.VISIBLE);
                                    AttachmentEditAdapter attachmentEditAdapter = new AttachmentEditAdapter(leaveAttachmentResponseList);
                                    rvAttachment.setAdapter(attachmentEditAdapter);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The spinner is hidden before the Retrofit error is passed to the
                            // activity's errorType.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // When offline, no request and no progress dialog are started; only a snackbar
            // appears, on the activity's root layout.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same activity state is applied here and in onHiddenChanged, so it is restored
        // whether the fragment comes back by resuming or by being shown.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override

    public void onHiddenChanged(boolean hidden) {
        // The hidden flag is not checked, so these calls run both when the fragment is hidden and
        // when it is shown. This path also calls drawerdisable(true), which onResume does not.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.getClick().onClick(false);
    }

    /**
     * Adapter over the attachment list returned by the API. It keeps that same list object, so
     * delete changes the list the callback received.
     */
    class AttachmentEditAdapter extends RecyclerView.Adapter<AttachmentEditAdapter.ViewHolder> {
        List<UploadAttachmentResponse> leaveAttachmentResponseList;

        public AttachmentEditAdapter(List<UploadAttachmentResponse> leaveAttachmentResponseList) {
            this.leaveAttachmentResponseList = leaveAttachmentResponseList;
        }

        /**
         * Removes the item at position, and throws IndexOutOfBoundsException if the position is
         * out of range. notifyDataSetChanged then rebinds every row, which also refreshes the
         * positions captured by the click listeners.
         */
        public void delete(int position) {
            leaveAttachmentResponseList.remove(position);
            notifyDataSetChanged();

        }

        @NonNull
        @Override
        public AttachmentEditAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AttachmentEditAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final AttachmentEditAdapter.ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(leaveAttachmentResponseList.get(position).FullFileName);
            holder.actvSize.setText(leaveAttachmentResponseList.get(position).FileSize);
            // Local folder the attachment would have been downloaded into
            String dir;
            // From Android 11 (API 30) the base is the public Downloads directory; on earlier
            // versions it is the root of external storage. For example, with app name A and user 7
            // on API 30, the file is looked for in Downloads/A/7/Leave/ followed by its FileName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Leave";
            } else {
                dir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Leave";
            }
            // The existence check uses FileName, while the click handlers use FilePath. The icon
            // shows view when the local copy exists and download otherwise.
            String filePath = dir + "/" + leaveAttachmentResponseList.get(position).FileName;
            if (new File(filePath).exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);

            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);

            }
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The path is lowercased before the extension test, so both report.PDF and
                    // report.pdf open in PDFViewerActivity under the extra key "Pdf Url". Any
                    // other file goes to openOrDownloadFile with the folder name Leave, the same
                    // name used in the path check above.
                    if (leaveAttachmentResponseList.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                        Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                        intent.putExtra("Pdf Url", leaveAttachmentResponseList.get(position).FilePath);
                        mActivity.startActivity(intent);
                    } else {
                        openOrDownloadFile(leaveAttachmentResponseList.get(position).FilePath, "Leave");
                    }
                    // The icon switches to view right after the tap, without waiting for any
                    // download to finish.
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });
            // Tapping the icon runs exactly the same steps as tapping the card.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (leaveAttachmentResponseList.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                        Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                        intent.putExtra("Pdf Url", leaveAttachmentResponseList.get(position).FilePath);
                        mActivity.startActivity(intent);
                    } else {
                        openOrDownloadFile(leaveAttachmentResponseList.get(position).FilePath, "Leave");
                    }
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });

        }

        @Override
        public int getItemCount() {
            return leaveAttachmentResponseList.size();
        }

        /**
         * Row holder whose fields are filled by ButterKnife.bind in its constructor, through the
         * matching ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
