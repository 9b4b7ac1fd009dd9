/*
 * Lists MIS employee figures for one drill-down level chosen by typeId, filtered by orgSubGroupId
 * and orgId. Each level is its own fragment instance: a tapped row creates a new instance with the
 * next level's ids and pushes it onto the activity. The three fields are kept across recreation
 * through the saved state bundle. The single request in getEmployeeSummary decides both which rows
 * appear and, through typeId, which columns the adapter binds.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MISEmployeeSummaryListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * MIS employee summary in three levels of the same screen: total and active employees per
 * organisation sub group (TypeId "1"), a tapped sub group's organisations (TypeId "2"), and a
 * tapped organisation's employees (TypeId "3": name, code and contact number).
 */
public class MISEmployeeSummarizedDashboardFragment extends BaseFragment {

    MainActivity mActivity;
    Methods methods;
    RecyclerView rvEmployeeSummary;
    LinearLayout llNoDataFound;
    private Login_Response_Table userBean;
    /**
     * Read by the request and by the adapter's bind and click code, so it decides both the data
     * fetched and how each row is shown.
     */
    private String typeId = "1";
    /**
     * Stays "0" at the top level; level 2 and 3 screens get the tapped sub group's id.
     */
    private String orgSubGroupId = "0";
    /**
     * Stays "0" until a level 2 row is tapped, which supplies that organisation's id for level 3.
     */
    private String orgId = "0";

    /**
     * Level of a drill-down screen; the tab itself starts at TypeId "1" without it.
     */
    public void setArguments(String typeId, String orgSubGroupId, String orgId) {
        // An overload that stores the values in fields rather than in the fragment's Bundle
        // arguments. They survive recreation only through onSaveInstanceState below, so it must be
        // called before the fragment is pushed.
        this.typeId = typeId;
        this.orgSubGroupId = orgSubGroupId;
        this.orgId = orgId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the level after recreation; each key falls back to the field's current value if
        // absent.
        if (savedInstanceState != null) {
            typeId = savedInstanceState.getString("typeId", typeId);
            orgSubGroupId = savedInstanceState.getString("orgSubGroupId", orgSubGroupId);
            orgId = savedInstanceState.getString("orgId", orgId);
        }
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves what setArguments set, so a recreated drill-down screen reloads the same level
        // instead of falling back to level "1".
        outState.putString("typeId", typeId);
        outState.putString("orgSubGroupId", orgSubGroupId);
        outState.putString("orgId", orgId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_employee_summarized_dashboard, container, false);
        rvEmployeeSummary = (RecyclerView) view.findViewById(R.id.rvEmployeeSummary);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvEmployeeSummary.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Requests the data each time the view is created, so returning to a recreated view
        // fetches the level again.
        getEmployeeSummary();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("MIS Summary", 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    private void getEmployeeSummary() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Sends the level, the fixed mode "Statuswise", the login's org group, the current sub
            // group and organisation, and three further "0" arguments.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misemployeesummaryget(typeId, "Statuswise",
                    userBean.getOrgGroupId(), orgSubGroupId, orgId, "0", "0", "0", new Callback<MISEmployeeSummaryListResponse>() {
                        @Override
                        public void success(MISEmployeeSummaryListResponse response, Response response2) {
                            methods.isProgressHide();
                            // Rows are shown only for statusCode 1 with a non-empty list; any
                            // other outcome shows the no-data view.
                            if (response.statusCode == 1 && response.employeeSummaryListArrayList != null
                                    && response.employeeSummaryListArrayList.size() > 0) {
                                rvEmployeeSummary.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                rvEmployeeSummary.setAdapter(new EmployeeSummaryAdapter(response.employeeSummaryListArrayList));
                            } else {
                                rvEmployeeSummary.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            // On failure the list is hidden as well, so the screen never shows
                            // rows left from an earlier response.
                            rvEmployeeSummary.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Rows of the current level. Sub group and organisation rows open the next level on tap.
     */
    class EmployeeSummaryAdapter extends RecyclerView.Adapter<EmployeeSummaryAdapter.ViewHolder> {
        /**
         * Non-null and non-empty, guaranteed by the check in the success callback that creates
         * this adapter.
         */
        List<MISEmployeeSummaryListResponse.EmployeeSummaryList> rows;

        EmployeeSummaryAdapter(List<MISEmployeeSummaryListResponse.EmployeeSummaryList> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_employee_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final MISEmployeeSummaryListResponse.EmployeeSummaryList row = rows.get(position);
            // Levels "1" and "2" share the Total and Active columns and differ only in the name
            // field. Example: a level 1 row shows OrgSubGroupName, Total and Active.
            if ("1".equals(typeId)) {
                holder.txtName.setText(row.OrgSubGroupName);
                holder.txtFirst.setText(row.Total);
                holder.txtSecond.setText(row.Active);
            } else if ("2".equals(typeId)) {
                holder.txtName.setText(row.OrgName);
                holder.txtFirst.setText(row.Total);
                holder.txtSecond.setText(row.Active);
            } else {
                holder.txtName.setText(row.EmployeeName);
                holder.txtFirst.setText(row.EmployeeCode);
                holder.txtSecond.setText(row.ContactNumber);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a fresh instance for the next level rather than reloading
                    // this one.
                    MISEmployeeSummarizedDashboardFragment next = new MISEmployeeSummarizedDashboardFragment();
                    if ("1".equals(typeId)) {
                        // Level 1 to 2: passes the tapped row's sub group and resets the
                        // organisation to "0".
                        next.setArguments("2", row.OrgSubGroupId, "0");
                    } else if ("2".equals(typeId)) {
                        // Level 2 to 3: keeps this screen's sub group and adds the tapped row's
                        // organisation.
                        next.setArguments("3", orgSubGroupId, row.OrgId);
                    } else {
                        // Rows at any other level have no next level, so the tap does nothing and
                        // nothing is pushed.
                        return;
                    }
                    mActivity.pushFragmentDontIgnoreCurrent(next, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtName;
            AppCompatTextView txtFirst;
            AppCompatTextView txtSecond;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                txtName = (AppCompatTextView) itemView.findViewById(R.id.txtName);
                txtFirst = (AppCompatTextView) itemView.findViewById(R.id.txtFirst);
                txtSecond = (AppCompatTextView) itemView.findViewById(R.id.txtSecond);
            }
        }
    }
}
