/*
 * Shows one row per organisation sub group, with its total and active student counts, for the
 * batch chosen in the inherited spinner, and opens a deeper summary when a row is tapped.
 * onCreateView finds the spinner, list, progress bar and no-data panel, then hands the list to the
 * base class's start. loadSummary overrides the base class hook: it fetches rows for the current
 * selectedId through misstudentsummaryget and either installs a fresh StudentMISSummaryAdapter or
 * shows the no-data panel. The adapter's click handler pushes a
 * StudentMISLevelOneSummarizedDashboardFragment carrying selectedId and the row's OrgSubGroupId.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.StudentMISSummaryListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * MIS student summary: total and active students per organisation sub group for the batch chosen
 * in the spinner. Tapping a sub group opens its organisation-wise summary.
 */
public class StudentMISSummarizedDashboardFragment extends BatchSummaryFragment {

    /**
     * Found in onCreateView; afterwards only loadSummary's callbacks change them, switching them
     * between visible and gone once the request returns.
     */
    RecyclerView rvUserSummaryList;
    LinearLayout no_data_found_user_summary;
    ProgressBar pdUserSummary;

    /**
     * Passes the fixed title string up to BatchSummaryFragment.
     */
    public StudentMISSummarizedDashboardFragment() {
        super("MIS Summary");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_mis_summarized_dashboard, container, false);
        // Every view field is set before start is called, so any code that start reaches and that
        // reads these fields finds them filled.
        spnnr = (Spinner) view.findViewById(R.id.spnnr_attndnce_list_grp);
        rvUserSummaryList = (RecyclerView) view.findViewById(R.id.rvUserSummaryList);
        no_data_found_user_summary = (LinearLayout) view.findViewById(R.id.no_data_found_user_summary);
        pdUserSummary = (ProgressBar) view.findViewById(R.id.pdUserSummary);
        start(rvUserSummaryList);
        return view;
    }

    /**
     * Sub-group-level counts (TypeId "1", Statuswise) for selectedId.
     */
    @Override
    void loadSummary() {
        // Without a connection only a snackbar appears; the progress bar, list and no-data panel
        // keep whatever state the previous load left.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            pdUserSummary.setVisibility(View.VISIBLE);
            // selectedId is the only argument that changes between calls; all the other arguments
            // are fixed strings passed in this order.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misstudentsummaryget("1", "Statuswise", "0",
                    selectedId, "0", "0", "0", new Callback<StudentMISSummaryListResponse>() {
                        @Override
                        public void success(StudentMISSummaryListResponse response, Response response2) {
                            // Hidden before the branch so the progress bar stops whether or not
                            // data came back.
                            pdUserSummary.setVisibility(View.GONE);
                            // All three tests must pass. A statusCode of 1 with a null or empty
                            // list, or any other statusCode, falls through to the no-data panel.
                            // The null test comes first, so size() is never called on null.
                            if (response.statusCode == 1 && response.studentSummaryListArrayList != null
                                    && response.studentSummaryListArrayList.size() > 0) {
                                rvUserSummaryList.setVisibility(View.VISIBLE);
                                no_data_found_user_summary.setVisibility(View.GONE);
                                // Each load builds a new adapter, which replaces the previous rows
                                // outright rather than merging with them.
                                rvUserSummaryList.setAdapter(new StudentMISSummaryAdapter(response.studentSummaryListArrayList));
                            } else {
                                rvUserSummaryList.setVisibility(View.GONE);
                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The activity reports the error; the views then end in the same state
                            // as after an empty reply.
                            mActivity.errorType(error);
                            pdUserSummary.setVisibility(View.GONE);
                            rvUserSummaryList.setVisibility(View.GONE);
                            no_data_found_user_summary.setVisibility(View.VISIBLE);
                        }
                    });
        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * One row per organisation sub group: name, total and active students. A tap opens the sub
     * group's organisation-wise summary for the same batch.
     */
    class StudentMISSummaryAdapter extends RecyclerView.Adapter<StudentMISSummaryAdapter.ViewHolder> {
        /**
         * The response's own list, kept by reference; it is never empty when loadSummary builds
         * the adapter.
         */
        List<StudentMISSummaryListResponse.StudentSummaryList> rows;

        StudentMISSummaryAdapter(List<StudentMISSummaryListResponse.StudentSummaryList> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_mis_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Final so the click listener below can capture this row.
            final StudentMISSummaryListResponse.StudentSummaryList row = rows.get(position);
            holder.txtOrgName.setText(row.OrgSubGroupName);
            holder.txtCount.setText(row.Total);
            holder.txtActiveCount.setText(row.Active);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selectedId is read when the row is tapped, not when it is bound, so the
                    // pushed fragment gets the batch current at tap time.
                    StudentMISLevelOneSummarizedDashboardFragment fragment = new StudentMISLevelOneSummarizedDashboardFragment();
                    fragment.setArguments(selectedId, row.OrgSubGroupId);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        /**
         * Looks up the three text views once per inflated row, so onBindViewHolder only sets text.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtOrgName;
            AppCompatTextView txtCount;
            AppCompatTextView txtActiveCount;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                txtOrgName = (AppCompatTextView) itemView.findViewById(R.id.txtOrgName);
                txtCount = (AppCompatTextView) itemView.findViewById(R.id.txtCount);
                txtActiveCount = (AppCompatTextView) itemView.findViewById(R.id.txtActiveCount);
            }
        }
    }
}
