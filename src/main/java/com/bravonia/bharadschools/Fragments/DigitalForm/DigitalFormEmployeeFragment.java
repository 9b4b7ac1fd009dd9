/*
 * Shows the signed-in employee's digital forms in a vertical list and opens a chosen form in an
 * outside viewer. Once the view is created, the fragment sets up the host activity's toolbar and
 * asks the web API for the form list, using ids from the stored login. A successful reply with
 * entries is handed to the adapter. Any other result, failure or exception hides the list and
 * shows the no-data panel. Tapping a row builds a page address from the form id and the login ids
 * and sends it out as a view intent.
 */
package com.bravonia.bharadschools.Fragments.DigitalForm;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.bravonia.bharadschools.response.DigitalFormEmployeeListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DigitalFormEmployeeFragment extends BaseFragment {
    // Global Variables
    @BindView(R.id.rv_DigitalFormList)
    RecyclerView rv_DigitalFormList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    Methods methods;
    /**
     * The login record is read once, when the fragment object is built. Its ids feed both the list
     * request and every row's page address.
     */
    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_digital_form_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before any code below touches rv_DigitalFormList or llNoDataFound,
        // which stay null until this call fills them.
        ButterKnife.bind(this, view);

        // innitilization of class
        methods = new Methods(mActivity);

        // Setting Toolbar
        mActivity.drawerdisable(true);
        mActivity.setTitle("Digital Form", 2);
        mActivity.hideTitleBar(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView2), PorterDuff.Mode.MULTIPLY);

        // innitilization of RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The layout manager is set now, but the adapter is only attached once the API reply
        // arrives.
        rv_DigitalFormList.setLayoutManager(layoutManager);

        // Calling API
        getDigitalFormList();
    }

    void getDigitalFormList() {
        // Without a connection only a snackbar appears: no progress indicator is shown, and the
        // list and the no-data panel keep their current visibility.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getEmployeeDigitalFormList(login.getOrgGroupId(), login.getOrgId(), login.getOrgGroupBatchId(),
                                login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<DigitalFormEmployeeListResponse>() {
                                    @Override
                                    public void success(DigitalFormEmployeeListResponse response, Response response2) {
                                        // Only StatusCode 1 counts as success. The progress
                                        // indicator is hidden on each path of both callbacks, so
                                        // it does not stay up after a reply.
                                        if (response.StatusCode == 1) {
                                            methods.isProgressHide();
                                            // An empty list is handled like a failed call: the
                                            // no-data panel is shown instead of an empty
                                            // RecyclerView.
                                            if (response.employeeDigitalFormList.size() > 0) {
                                                setRecyclerViewVisibility(true);
                                                rv_DigitalFormList.setAdapter(
                                                        new DigitalFormListAdapter(response.employeeDigitalFormList));
                                            } else {
                                                setRecyclerViewVisibility(false);
                                            }
                                        } else {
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
                // Catches errors raised while building or queuing the request; errors from the
                // call itself arrive through failure instead.
                e.printStackTrace();
                methods.isProgressHide();
                setRecyclerViewVisibility(false);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }

    /**
     * Keeps the list and the no-data panel exclusive, so exactly one of them is visible after each
     * call.
     */
    private void setRecyclerViewVisibility(boolean isVisible) {
        if (isVisible) {
            rv_DigitalFormList.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rv_DigitalFormList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    class DigitalFormListAdapter extends RecyclerView.Adapter<DigitalFormListAdapter.ViewHolder> {
        /**
         * Rows are read from this list by position, and the adapter keeps the reference it was
         * given.
         */
        List<DigitalFormEmployeeListResponse.EmployeeDigitalFormList> digitalFormList;

        public DigitalFormListAdapter(List<DigitalFormEmployeeListResponse.EmployeeDigitalFormList> digitalFormList) {
            super();
            this.digitalFormList = digitalFormList;
        }

        @Override
        public DigitalFormListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_digital_form_list, viewGroup, false);
            return new DigitalFormListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DigitalFormListAdapter.ViewHolder viewHolder, int position) {
            // These values are declared final so that the click listener created below can capture
            // this row's form id.
            final String digitalFormId, title, createdBy, createdDate;
            digitalFormId = digitalFormList.get(position).DigitalFormId;
            title = digitalFormList.get(position).Title;
            createdBy = digitalFormList.get(position).CreatedBy;
            createdDate = digitalFormList.get(position).CreatedDate;

            viewHolder.formTitle.setText(title);
            viewHolder.formCode.setText(digitalFormList.get(position).Code);
            viewHolder.formCreatedBy.setText(createdBy);
            viewHolder.formDate.setText(createdDate);
            // The colour resource ids for the row background and the side view come from
            // Common_Methods helpers, which are given the row position.
            viewHolder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            viewHolder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            // The employee counts block is hidden for every row this adapter binds.
            viewHolder.llEmployee.setVisibility(View.GONE);

            // A new listener replaces the old one on each bind, so a recycled row opens the form
            // for the position it now shows.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with form id 12 the address ends in
                    // MMyDigitalForm.aspx?DigitalFormId=12&EmployeeId= followed by the user source
                    // id. The user, group, org and batch ids follow, and ScreenId=31005 comes
                    // last. All values are joined as they are.
                    String url = Common_Methods.getHostUrl(mActivity,
                            Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                            + "/Pages/Hrm/Employee/MMyDigitalForm.aspx?DigitalFormId="
                            + digitalFormId
                            + "&EmployeeId=" + login.getUserSourceId()
                            + "&UserId=" + login.getUserId()
                            + "&OrgGroupId=" + login.getOrgGroupId()
                            + "&OrgId=" + login.getOrgId()
                            + "&BatchId=" + login.getBatchId()
                            + "&ScreenId=" + 31005;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // If no installed app can handle ACTION_VIEW for this address, startActivity
                    // would throw, so a snackbar is shown instead.
                    if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                        mActivity.startActivity(intent);
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return digitalFormList.size();
        }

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

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills this holder's fields through the matching ViewHolder_ViewBinding class. A
                // missing id in row_digital_form_list fails here, when the holder is created.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs whenever the fragment is hidden or shown again. It re-applies the same toolbar
        // state as onViewCreated and also calls getClick with false.
        super.onHiddenChanged(hidden);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Digital Form", 2);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView2), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onResume() {
        // Restores the title bar and the getClick state each time the fragment resumes.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
