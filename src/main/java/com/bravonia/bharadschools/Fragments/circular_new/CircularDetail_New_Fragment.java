/*
 * Shows one circular from a Circular_New_Table row that setArguments(Circular_New_Table) hands in
 * before the view exists. onCreateView fills the text fields straight from that row, hides the
 * scope and attachment sections and, when online, starts two independent requests.
 * getCircularScope reveals either the scope list or a no-data message, while getAttachmentList
 * reveals the attachment list only when it has entries. Tapping an attachment goes through
 * openAttachment, which opens a stored path directly or first asks the server for one, then passes
 * it to the AttachmentUploader.
 */
package com.bravonia.bharadschools.Fragments.circular_new;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.AttachmentUploader;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetAzureDocumentResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.circular_new.Circular_New_Table;
import com.bravonia.bharadschools.response.circular_new.GetCircularScopeResponse;
import com.bravonia.bharadschools.response.circular_new.GetEmployeeCircularAttachmentListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A teacher's own circular: its details, scope and attachments, with a button that opens who has
 * viewed it (ViewCircularStatusFragment).
 */
public class CircularDetail_New_Fragment extends BaseFragment {

    AppCompatTextView actvTitle, actvDate, actvRemarks, actvCreatedBy, actvAssignee, actvCircularType, actvAttachment, actvNoCircularAdded;
    LinearLayout cvScope;
    RecyclerView rvSelectedList, rvAttachment;
    AppCompatButton acbViewStatus;

    Methods methods;
    /**
     * Read in onCreateView and in every request; if setArguments was never called, onCreateView
     * throws on its first use.
     */
    Circular_New_Table circularBean;
    /**
     * Replaced by the server's list on a successful scope response and handed to
     * CircularScopeAdapter.
     */
    List<GetCircularScopeResponse.GetCircularScopeList> scopeList = new ArrayList<>();
    /**
     * AttachmentAdapter reads this field on every bind, so it must hold the new list before the
     * adapter is set.
     */
    List<GetEmployeeCircularAttachmentListResponse.EmployeeCircularAttachmentList> attachmentList = new ArrayList<>();
    /**
     * Created together with the fragment and reused for every attachment opened from this screen.
     */
    AttachmentUploader uploader = new AttachmentUploader(this);

    /**
     * Must be called before the view is created; the row of the teacher's circular list.
     */
    public void setArguments(Circular_New_Table circularBean) {
        this.circularBean = circularBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_circular_detail__new, container, false);
        actvTitle = (AppCompatTextView) rootView.findViewById(R.id.actvTitle);
        actvDate = (AppCompatTextView) rootView.findViewById(R.id.actvDate);
        actvRemarks = (AppCompatTextView) rootView.findViewById(R.id.actvRemarks);
        actvCreatedBy = (AppCompatTextView) rootView.findViewById(R.id.actvCreatedBy);
        actvAssignee = (AppCompatTextView) rootView.findViewById(R.id.actvAssignee);
        actvCircularType = (AppCompatTextView) rootView.findViewById(R.id.actvCircularType);
        actvAttachment = (AppCompatTextView) rootView.findViewById(R.id.actvAttachment);
        actvNoCircularAdded = (AppCompatTextView) rootView.findViewById(R.id.actvNoCircularAdded);
        cvScope = (LinearLayout) rootView.findViewById(R.id.cvScope);
        rvSelectedList = (RecyclerView) rootView.findViewById(R.id.rvSelectedList);
        rvAttachment = (RecyclerView) rootView.findViewById(R.id.rvAttachment);
        acbViewStatus = (AppCompatButton) rootView.findViewById(R.id.acbViewStatus);

        methods = new Methods(mActivity);
        mActivity.setTitle(getString(R.string.header_circularDetail), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Both lists sit inside the page layout with nested scrolling turned off, so they grow
        // with their content instead of scrolling on their own.
        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSelectedList.setNestedScrollingEnabled(false);
        rvAttachment.setNestedScrollingEnabled(false);

        actvTitle.setText(circularBean.getTitle());
        actvRemarks.setText(circularBean.getRemark());
        actvDate.setText(circularBean.getStartDate());
        actvCreatedBy.setText(circularBean.getCreatedUserName());
        actvCircularType.setText(circularBean.getCircularTypeTitle());
        actvAssignee.setText(circularBean.getAssignee());
        // Every optional section starts hidden and only the request callbacks make one visible, so
        // an offline or failed load leaves them hidden.
        cvScope.setVisibility(View.GONE);
        actvNoCircularAdded.setVisibility(View.GONE);
        actvAttachment.setVisibility(View.GONE);
        rvAttachment.setVisibility(View.GONE);

        // The status screen gets only the circular id, converted to a string.
        acbViewStatus.setOnClickListener(v -> mActivity.pushFragmentDontIgnoreCurrent(
                ViewCircularStatusFragment.newInstance(String.valueOf(circularBean.getCircularId())), 3));

        // Connectivity is checked once, here. When offline nothing is requested, and this fragment
        // schedules no retry.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularScope();
            getAttachmentList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return rootView;
    }

    /**
     * Shows the progress dialog, and both callbacks hide it again. Long.parseLong throws
     * NumberFormatException if getOrgGroupId() or getUserId() is not a whole decimal number.
     */
    void getCircularScope() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCircularScopev2(false, Long.parseLong(user.getOrgGroupId()),
                String.valueOf(circularBean.getCircularId()), "YOUR_API_PASSWORD", Long.parseLong(user.getUserId()),
                new Callback<GetCircularScopeResponse>() {
                    @Override
                    public void success(GetCircularScopeResponse response, Response response2) {
                        methods.isProgressHide();
                        // Only status 1 with a non-empty list shows the scope card. Status 1 with
                        // a null or empty list, and any other status, show actvNoCircularAdded
                        // instead.
                        if (response.statusCode == 1 && response.getCircularScopeList != null && response.getCircularScopeList.size() > 0) {
                            scopeList = response.getCircularScopeList;
                            cvScope.setVisibility(View.VISIBLE);
                            actvNoCircularAdded.setVisibility(View.GONE);
                            // A new adapter is made on each successful response, built over the
                            // list just stored in scopeList.
                            rvSelectedList.setAdapter(new CircularScopeAdapter(scopeList, null));
                        } else {
                            cvScope.setVisibility(View.GONE);
                            actvNoCircularAdded.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Runs alongside getCircularScope with no progress dialog of its own, so it may finish before
     * or after that dialog is hidden. Three ids from the logged-in user are parsed to long and
     * throw on any non-numeric value.
     */
    void getAttachmentList() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeCircularAttachmentListv3(circularBean.getCircularId(),
                Long.parseLong(user.getOrgGroupId()), "YOUR_API_PASSWORD", "", Long.parseLong(user.getUserId()),
                Long.parseLong(user.getOrgGroupBatchId()), new Callback<GetEmployeeCircularAttachmentListResponse>() {
                    @Override
                    public void success(GetEmployeeCircularAttachmentListResponse response, Response response2) {
                        // Any other outcome leaves actvAttachment and rvAttachment hidden, as
                        // onCreateView set them, and shows no message.
                        if (response.statusCode == 1 && response.employeeCircularAttachmentList != null
                                && response.employeeCircularAttachmentList.size() > 0) {
                            attachmentList = response.employeeCircularAttachmentList;
                            actvAttachment.setVisibility(View.VISIBLE);
                            rvAttachment.setVisibility(View.VISIBLE);
                            // The adapter reads attachmentList, so the assignment above must come
                            // first.
                            rvAttachment.setAdapter(new AttachmentAdapter());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // There is no progress dialog to hide here, unlike the other two requests.
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * A file with a stored path opens at once; otherwise its location is asked from the server
     * first. PDFs open in the in-app viewer, other files through openOrDownloadFile.
     */
    void openAttachment(GetEmployeeCircularAttachmentListResponse.EmployeeCircularAttachmentList attachment) {
        // An empty path counts the same as null and falls through to the server lookup.
        if (attachment.filePath != null && !attachment.filePath.isEmpty()) {
            uploader.open(attachment.filePath, "Circular");
            return;
        }
        // Only the server lookup needs the network; a row with a stored path opens even when
        // offline.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        // Here the ids are sent as strings, unlike the parsed longs in the list requests. The file
        // is identified by the row's fullFileName and uploadFunctionalityId.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getazuredocument(String.valueOf(circularBean.getCircularId()),
                user.getOrgGroupId(), user.getOrgGroupBatchId(), attachment.fullFileName, attachment.uploadFunctionalityId,
                user.getOrgId(), 0, 0, "0", new Callback<GetAzureDocumentResponse>() {
                    @Override
                    public void success(GetAzureDocumentResponse response, Response response2) {
                        methods.isProgressHide();
                        // Only status 1 carries a filePath to open; otherwise the server's message
                        // is shown and nothing opens.
                        if (response.statusCode == 1) {
                            uploader.open(response.filePath, "Circular");
                        } else {
                            methods.showSnackbar(mActivity.rl_main, response.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again after being hidden, the title and bar setup from
        // onCreateView is re-applied. Scope and attachments are not reloaded.
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_circularDetail), 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume but does not call setTitle, so the title is restored only by
        // onCreateView and onHiddenChanged.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Works on the fragment's attachmentList field rather than a copy, so rows show whatever list
     * that field holds when they are bound.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final GetEmployeeCircularAttachmentListResponse.EmployeeCircularAttachmentList attachment = attachmentList.get(position);
            // vHideShow is hidden only on the last row. With three attachments, positions 0 and 1
            // show it and position 2 hides it.
            holder.vHideShow.setVisibility(position == attachmentList.size() - 1 ? View.GONE : View.VISIBLE);
            holder.actvAttachmentName.setText(attachment.fullFileName);
            // fileSize is shown exactly as the server sent it, with no formatting here.
            holder.actvSize.setText(attachment.fileSize);
            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            // The whole row and the icon open the same attachment through openAttachment.
            holder.llAttachment.setOnClickListener(v -> openAttachment(attachment));
            holder.ivDownloadOrView.setOnClickListener(v -> openAttachment(attachment));
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvAttachmentName, actvSize;
            AppCompatImageButton ivDownloadOrView;
            LinearLayout llAttachment;
            View vHideShow;

            ViewHolder(View view) {
                super(view);
                actvAttachmentName = (AppCompatTextView) view.findViewById(R.id.actvAttachmentName);
                actvSize = (AppCompatTextView) view.findViewById(R.id.actvSize);
                ivDownloadOrView = (AppCompatImageButton) view.findViewById(R.id.ivDownloadOrView);
                llAttachment = (LinearLayout) view.findViewById(R.id.llAttachment);
                vHideShow = view.findViewById(R.id.vHideShow);
            }
        }
    }
}
