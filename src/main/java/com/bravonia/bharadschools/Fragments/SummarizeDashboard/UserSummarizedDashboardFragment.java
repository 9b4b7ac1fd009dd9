/*
 * Shows per-organisation-group counts of student and employee users. onCreateView binds the
 * annotated views, creates methods and passes the list to the inherited start. loadSummary is the
 * override that fetches counts for selectedId, using the user's organisation group and user id. On
 * a reply it puts in either a fresh adapter or the no-data panel. The progress bar is visible only
 * while a request is in flight, and showNoData serves both the empty-result path and the failure
 * path.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.SecurityDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * EIS user summary: student and employee user counts per organisation group for the batch chosen
 * in the spinner. The batch list loads first, and every selection reloads the counts.
 */
public class UserSummarizedDashboardFragment extends BatchSummaryFragment {
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.no_data_found_user_summary)
    LinearLayout no_data_found_user_summary;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;

    public UserSummarizedDashboardFragment() {
        super("EIS Summary");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_summarized_dashboard, container, false);
        // Binding must happen before any load, because loadSummary and showNoData use these fields
        // directly.
        ButterKnife.bind(this, view);
        // loadSummary uses methods for the offline snackbar, so it is created here, before start
        // runs.
        methods = new Methods(mActivity);
        start(rvUserSummaryList);
        return view;
    }

    /**
     * Loads the counts for selectedId. Only status 1 with rows shows the list; every other outcome
     * shows the no-data panel.
     */
    @Override
    void loadSummary() {
        // With no connection, only a snackbar appears. The progress bar, the list and the panels
        // keep whatever state they had.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            pdUserSummary.setVisibility(View.VISIBLE);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSecurityDashboard(selectedId, "1",
                    userBean.getOrgGroupId(), "0", "0", "0", "0", "0", "YOUR_API_KEY", userBean.getUserId(), "0",
                    new Callback<SecurityDashboardResponse>() {
                        @Override
                        public void success(SecurityDashboardResponse response, Response response2) {
                            pdUserSummary.setVisibility(View.GONE);
                            // The null check comes before size(), so a missing list goes to
                            // showNoData instead of throwing. For example, status 1 with zero rows
                            // still shows the no-data panel.
                            if (response.StatusCode == 1 && response.securityDashboardGetList != null
                                    && response.securityDashboardGetList.size() > 0) {
                                // llSecuritydetails is made visible here, but showNoData does not
                                // hide it. After one successful load it therefore stays visible
                                // through later empty or failed loads.
                                llSecuritydetails.setVisibility(View.VISIBLE);
                                llMainSecuritydetails.setVisibility(View.VISIBLE);
                                rvUserSummaryList.setVisibility(View.VISIBLE);
                                no_data_found_user_summary.setVisibility(View.GONE);
                                // Each successful load makes a new adapter, replacing the previous
                                // rows.
                                rvUserSummaryList.setAdapter(new UserSummaryDashboardAdapter(response.securityDashboardGetList));
                            } else {
                                showNoData();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The activity handles the error first. Then the progress bar is
                            // hidden and the no-data panel shown, the same as for an empty result.
                            mActivity.errorType(error);
                            pdUserSummary.setVisibility(View.GONE);
                            showNoData();
                        }
                    });
        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Called from both the empty-result branch and the failure branch of loadSummary.
     */
    private void showNoData() {
        llMainSecuritydetails.setVisibility(View.GONE);
        rvUserSummaryList.setVisibility(View.GONE);
        no_data_found_user_summary.setVisibility(View.VISIBLE);
    }

    /**
     * One row per organisation group: its name, student users and employee users.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {
        /**
         * Kept as given, with no copy. getItemCount calls size() on it, so it must be non-null;
         * the success branch builds an adapter only after checking that.
         */
        List<SecurityDashboardResponse.SecurityDashboardGetList> rows;

        UserSummaryDashboardAdapter(List<SecurityDashboardResponse.SecurityDashboardGetList> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_user_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            SecurityDashboardResponse.SecurityDashboardGetList row = rows.get(position);
            holder.txtOrgName.setText(row.OrgGroupName);
            // Student and Employee are passed straight to setText, with no formatting.
            holder.txtStudentCount.setText(row.Student);
            holder.txtEmployeeCount.setText(row.Employee);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtOrgName;
            AppCompatTextView txtStudentCount;
            AppCompatTextView txtEmployeeCount;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                txtOrgName = (AppCompatTextView) itemView.findViewById(R.id.txtOrgName);
                txtStudentCount = (AppCompatTextView) itemView.findViewById(R.id.txtStudentCount);
                txtEmployeeCount = (AppCompatTextView) itemView.findViewById(R.id.txtEmployeeCount);
            }
        }
    }
}
