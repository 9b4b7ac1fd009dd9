/*
 * Shows the digital forms available to the logged-in user in a vertical RecyclerView. When the
 * view is created, the fragment sets up the host activity's chrome and picks a source type from
 * the login: "95" or "2001". It passes that source type to a single Retrofit request. The response
 * list feeds an adapter, and the adapter keeps the same source type so each row knows which layout
 * section to show and what a tap does. For the "95" type, a tap opens an employee details
 * fragment. For any other type, a tap builds a web page URL and hands it to a browser intent. Any
 * error, empty result or non-success status swaps the list for a "no data" layout.
 */
package com.bravonia.bharadschools.Fragments.DigitalForm;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.DigitalFormListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DigitalFormMainFragment extends BaseFragment {

    @BindView(R.id.rv_DigitalFormList)
    RecyclerView rv_DigitalFormList;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    Methods methods;
    /**
     * Logged-in user record, read once when the fragment is constructed. Its ids are used both in
     * the request and in the student page URL.
     */
    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_digital_form_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before anything touches rv_DigitalFormList or llNoDataFound, because those
        // fields are only filled by this bind.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Digital Form",2);
        mActivity.hideTitleBar(false);
        // The activity's colour dot is tinted with MULTIPLY. The same call is repeated in
        // onHiddenChanged, so the tint is restored when the fragment is shown again.
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView3), PorterDuff.Mode.MULTIPLY);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_DigitalFormList.setLayoutManager(linearLayoutManager);

        // The comparison ignores case. Any source type other than "95", including an empty one,
        // falls through to "2001".
        if(login.getUserSourceTypeId().equalsIgnoreCase("95")){
            getDigitalFormList("95");
        }else {
            getDigitalFormList("2001");
        }

    }

    /**
     * Shows the progress indicator, then sends the org group, org, batch and academic ids with the
     * given source type. Each exit path of the callback, and the catch block, hides the progress
     * indicator again. When there is no connection, only a snackbar is shown and the progress
     * indicator is never started.
     */
    void getDigitalFormList(final String sourceTypeId) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getDigitalFormList(login.getOrgGroupId(), login.getOrgId(), login.getOrgGroupBatchId(), login.getAcademicId(), sourceTypeId,new Callback<DigitalFormListResponse>() {
                            @Override
                            public void success(DigitalFormListResponse digitalFormListResponse, Response response) {

                                // Only StatusCode 1 counts as success. Any other code is treated
                                // the same as a network failure.
                                if(digitalFormListResponse.StatusCode==1) {
                                    methods.isProgressHide();
                                    if (digitalFormListResponse.studentDigitalFormLists.size() > 0) {
                                        setRecyclerViewVisibility(true);
                                        // sourceTypeId is handed to the adapter, so every row of
                                        // this list takes the same branch in onBindViewHolder.
                                        DigitalFormListAdapter adapter = new DigitalFormListAdapter(digitalFormListResponse.studentDigitalFormLists,sourceTypeId);
                                        rv_DigitalFormList.setAdapter(adapter);
                                    } else {
                                        setRecyclerViewVisibility(false);
                                    }
                                }else{
                                    methods.isProgressHide();
                                    setRecyclerViewVisibility(false);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                setRecyclerViewVisibility(false);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                methods.isProgressHide();
                setRecyclerViewVisibility(false);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Exactly one of the list and the empty-state layout is visible after any call: true shows the
     * list, false shows the placeholder.
     */
    private void setRecyclerViewVisibility(boolean value) {
        if (value) {
            rv_DigitalFormList.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rv_DigitalFormList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-applies the title, drawer state and dot tint when the fragment becomes visible again,
     * because another fragment may have changed the shared activity chrome.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Digital Form",2);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView3), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Adapter over the forms from one response, fixed to one source type. The list is kept as
     * given and is not copied.
     */
    class DigitalFormListAdapter extends RecyclerView.Adapter<DigitalFormListAdapter.ViewHolder> {

        List<DigitalFormListResponse.StudentDigitalFormList> studentDigitalFormLists;
        String sourceTypeId="";

        public DigitalFormListAdapter(List<DigitalFormListResponse.StudentDigitalFormList> studentDigitalFormLists,String sourceTypeId) {
            this.studentDigitalFormLists = studentDigitalFormLists;
            this.sourceTypeId = sourceTypeId;
        }

        @NonNull
        @Override
        public DigitalFormListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DigitalFormListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_digital_form_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DigitalFormListAdapter.ViewHolder holder, int position) {
            // The id, title, creator and date are captured as finals, so the click listener below
            // still has them after the holder is reused.
            final String digitalFormId = studentDigitalFormLists.get(position).DigitalFormId;
            final String formTitle = studentDigitalFormLists.get(position).Title;
            final String formCreatedBy = studentDigitalFormLists.get(position).CreatedBy;
            final String formCreatedDate = studentDigitalFormLists.get(position).CreatedDate;

            holder.formTitle.setText(formTitle);
            holder.formCode.setText(studentDigitalFormLists.get(position).Code);
            holder.formCreatedBy.setText(formCreatedBy);
            holder.formDate.setText(formCreatedDate);

            // Both colours are chosen from the row position only, so a given position always gets
            // the same pair when it is rebound.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            // The branch hides one section and never makes it visible again. This is consistent
            // only because every row of one adapter shares the same sourceTypeId.
            if(sourceTypeId.equalsIgnoreCase("95")){ // Employee
                holder.llStudent.setVisibility(View.GONE);
                // Submitted and NotSubmitted are numeric strings. The total is their sum, for
                // example "12" and "3" show "15". The two parts are shown as they arrive.
                holder.NoOfTotal.setText(String.valueOf(Integer.parseInt(studentDigitalFormLists.get(position).Submitted)+Integer.parseInt(studentDigitalFormLists.get(position).NotSubmitted)));
                holder.NoOfSubmission.setText(studentDigitalFormLists.get(position).Submitted);
                holder.NoOfPending.setText(studentDigitalFormLists.get(position).NotSubmitted);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DigitalFormEmployeeDetailsFragment detailsFragment = new DigitalFormEmployeeDetailsFragment();
                        detailsFragment.setArguments(digitalFormId,formTitle,formCreatedBy,formCreatedDate);
                        // The details fragment receives the row's id, title, creator and date
                        // through setArguments before it is pushed.
                        mActivity.pushFragmentIgnoreCurrent(detailsFragment, 3);
                    }
                });

            }else { // Student
                holder.llEmployee.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the page address from the host for the user's org group plus
                        // query parameters. The separate "=" still yields "&OrgGroupId=" followed
                        // by the value.
                        String url = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Pages/StudentManagement/MMyDigitalForm.aspx?DigitalFormId=" + digitalFormId + "&AcademicId=" + login.getAcademicId() + "&UserId=" + login.getUserId() + "&OrgGroupId" + "=" + login.getOrgGroupId() + "&OrgId=" + login.getOrgId() + "&ScreenId=30797";
                        Log.e("link", url);
                        Intent openTestIntent = new Intent(Intent.ACTION_VIEW);
                        openTestIntent.setData(Uri.parse(url));
                        // resolveActivity returns null when no installed app handles the URL. In
                        // that case a snackbar is shown, and startActivity, which would throw, is
                        // not called.
                        if (openTestIntent.resolveActivity(mActivity.getPackageManager()) != null)
                            mActivity.startActivity(openTestIntent);
                        else methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            // Row count follows the response list directly, so changes to that list after
            // construction show up only on the next layout pass or refresh.
            return studentDigitalFormLists.size();
        }

        /**
         * Row views for one form entry. The employee counts live in llEmployee and the student
         * status in llStudent.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.formTitle)
            AppCompatTextView formTitle;
            @BindView(R.id.formCode)
            AppCompatTextView formCode;
            @BindView(R.id.formCreatedBy)
            AppCompatTextView formCreatedBy;
            @BindView(R.id.formDate)
            AppCompatTextView formDate;

            @BindView(R.id.llEmployee)
            LinearLayout llEmployee;
            @BindView(R.id.NoOfTotal)
            AppCompatTextView NoOfTotal;
            @BindView(R.id.NoOfPending)
            AppCompatTextView NoOfPending;
            @BindView(R.id.NoOfSubmission)
            AppCompatTextView NoOfSubmission;

            @BindView(R.id.llStudent)
            LinearLayout llStudent;
            @BindView(R.id.submitStatus)
            AppCompatTextView submitStatus;

            @BindView(R.id.ivDetails)
            AppCompatImageView ivDetails;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // ButterKnife finds the matching ViewHolder_ViewBinding class by name and fills
                // the fields annotated above.
                ButterKnife.bind(this,itemView);
            }
        }
    }
}
