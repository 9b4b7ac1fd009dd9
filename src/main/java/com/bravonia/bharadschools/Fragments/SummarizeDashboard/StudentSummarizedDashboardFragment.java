/*
 * Shows one row per organisation, with its total and active student counts, for the batch chosen
 * in the inherited spinner; tapping a row opens that organisation's deeper summary. onCreateView
 * finds the spinner, list, progress bar and no-data panel before passing the list to the base
 * class's start. loadSummary, the base class hook, requests getStudentSummary for the current
 * selectedId and either installs a fresh StudentSummaryAdapter or shows the no-data panel. A row
 * tap pushes a StudentOrgTotalActiveSummarizedDashboardFragment built from the row's OrgId, the
 * batch and a host URL.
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
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.StudentSummaryListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * EIS student summary: total and active students per organisation for the batch chosen in the
 * spinner. Tapping an organisation opens its department-wise summary.
 */
public class StudentSummarizedDashboardFragment extends BatchSummaryFragment {

    /**
     * Assigned in onCreateView and afterwards only shown or hidden by the callbacks in
     * loadSummary.
     */
    RecyclerView rvUserSummaryList;
    LinearLayout no_data_found_user_summary;
    ProgressBar pdUserSummary;

    /**
     * Supplies BatchSummaryFragment with the fixed title string.
     */
    public StudentSummarizedDashboardFragment() {
        super("EIS Summary");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_summarized_dashboard, container, false);
        // All four fields are filled before start runs, so nothing reached from start reads an
        // unset view.
        spnnr = (Spinner) view.findViewById(R.id.spnnr_attndnce_list_grp);
        rvUserSummaryList = (RecyclerView) view.findViewById(R.id.rvUserSummaryList);
        no_data_found_user_summary = (LinearLayout) view.findViewById(R.id.no_data_found_user_summary);
        pdUserSummary = (ProgressBar) view.findViewById(R.id.pdUserSummary);
        start(rvUserSummaryList);
        return view;
    }

    /**
     * Organisation-level counts (TypeId "2", Statuswise) for selectedId.
     */
    @Override
    void loadSummary() {
        // With no connection the user sees a snackbar and the views stay as the last load left
        // them.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            pdUserSummary.setVisibility(View.VISIBLE);
            // Only selectedId varies from call to call; the remaining arguments are fixed strings,
            // several of them empty, in this order.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("2", "Statuswise", "",
                    selectedId, "", "", new Callback<StudentSummaryListResponse>() {
                        @Override
                        public void success(StudentSummaryListResponse response, Response response2) {
                            // Hidden ahead of the branch so both outcomes stop the progress bar.
                            pdUserSummary.setVisibility(View.GONE);
                            // The list is shown only when statusCode is 1 and the list is non-null
                            // with at least one row; for example statusCode 1 with an empty list
                            // shows the no-data panel. The null check precedes size(), so a
                            // missing list cannot throw here.
                            if (response.statusCode == 1 && response.studentSummaryListArrayList != null
                                    && response.studentSummaryListArrayList.size() > 0) {
                                rvUserSummaryList.setVisibility(View.VISIBLE);
                                no_data_found_user_summary.setVisibility(View.GONE);
                                // A new adapter on every load swaps out the old rows entirely.
                                rvUserSummaryList.setAdapter(new StudentSummaryAdapter(response.studentSummaryListArrayList));
                            } else {
                                rvUserSummaryList.setVisibility(View.GONE);
                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // After the activity reports the error, the views match the
                            // empty-reply state.
                            mActivity.errorType(error);
                            pdUserSummary.setVisibility(View.GONE);
                            rvUserSummaryList.setVisibility(View.GONE);
                            no_data_found_user_summary.setVisibility(View.VISIBLE);
                        }
                    });
        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * One row per organisation: name, total and active students. A tap opens the organisation's
     * department-wise summary for the same batch.
     */
    class StudentSummaryAdapter extends RecyclerView.Adapter<StudentSummaryAdapter.ViewHolder> {
        /**
         * Held by reference from the response; loadSummary only builds the adapter when it has
         * rows.
         */
        List<StudentSummaryListResponse.StudentSummaryList> rows;

        StudentSummaryAdapter(List<StudentSummaryListResponse.StudentSummaryList> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Final because the click listener below captures it.
            final StudentSummaryListResponse.StudentSummaryList row = rows.get(position);
            holder.txtOrgName.setText(row.Organization);
            holder.txtCount.setText(row.Total);
            holder.txtActiveCount.setText(row.Active);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StudentOrgTotalActiveSummarizedDashboardFragment fragment = new StudentOrgTotalActiveSummarizedDashboardFragment();
                    // Passes the row's OrgId, the batch read at tap time and a host URL that
                    // Common_Methods derives from the signed-in user's org group id, looked up
                    // again on every tap.
                    fragment.setArguments(row.OrgId, selectedId,
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        /**
         * Finds the three text views once per inflated row so binding is only setText calls.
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
