/*
 * Loads assessment rows for the batch chosen in a spinner and shows one tappable text view per
 * mark band in each row. OrgGroupBatchSpinner.load fills the spinner and calls back with a batch
 * id, which is stored in selectedId before getAssessment runs. getAssessment fetches the rows
 * through DashboardListCallback. AssessmentAdapter builds the band views, and a tap on a band
 * passes its 1-based index as rangeId to the details screen. BANDS and the counts array in
 * onBindViewHolder must keep the same order.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AssessmentDashboardResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

/**
 * Assessment dashboard (management hub tiles 30457 and 30647): for the picked org-group batch, the
 * class-division and subject rows of genralassessment/AssessmentGet with how many students scored
 * in each mark band. A band opens AssessementDetailsFragment with that band's students.
 */
public class AssesmentDashboard extends BaseFragment {

    /**
     * Highest band first; index i is sent as rangeId i + 1, so "91-100" is "1" and "Below 40" is
     * "7".
     */
    static final String[] BANDS = {"91-100", "81-90", "71-80", "61-70", "51-60", "41-50", "Below 40"};

    Spinner spnnr;
    RecyclerView rvAssessment;
    LinearLayout llNoDataFound;
    Methods methods;
    Login_Response_Table userBean;
    /**
     * Stays "0" until the spinner callback delivers a batch id.
     */
    String selectedId = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mActivity is assigned here before any other use in this method.
        mActivity = MainActivity.getInstance();
        View view = inflater.inflate(R.layout.fragment_assesment_dashboard, container, false);
        spnnr = (Spinner) view.findViewById(R.id.spnnr_attndnce_list_grp);
        rvAssessment = (RecyclerView) view.findViewById(R.id.rvAssessment);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        rvAssessment.setLayoutManager(new LinearLayoutManager(mActivity));
        // Created before the spinner load, which receives this instance.
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle(getString(R.string.assessment_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The callback stores the batch id first, so getAssessment and later band taps send the
        // chosen batch.
        OrgGroupBatchSpinner.load(mActivity, methods, userBean, spnnr, batchId -> {
            selectedId = batchId;
            getAssessment();
        });
        return view;
    }

    private void getAssessment() {
        // When start returns false, no request goes out.
        if (!DashboardListCallback.start(mActivity, methods)) return;
        // Long.parseLong needs the user id as a decimal number string before the request is built.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssessment(selectedId, "0", "0", "0", "0", "0",
                "API_KEY_PLACEHOLDER", "1", Long.parseLong(userBean.getUserId()), "0", "0",
                new DashboardListCallback<AssessmentDashboardResponse>(mActivity, methods, rvAssessment, llNoDataFound) {
                    @Override
                    protected boolean showRows(AssessmentDashboardResponse assessmentResponse) {
                        // A null or empty assessment list returns false.
                        if (assessmentResponse.assessmentLists != null && assessmentResponse.assessmentLists.size() > 0) {
                            rvAssessment.setAdapter(new AssessmentAdapter(assessmentResponse.assessmentLists));
                            return true;
                        }
                        return false;
                    }
                });
    }

    class AssessmentAdapter extends RecyclerView.Adapter<AssessmentAdapter.ViewHolder> {
        List<AssessmentDashboardResponse.AssessmentList> rows;

        AssessmentAdapter(List<AssessmentDashboardResponse.AssessmentList> rows) {
            this.rows = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assesment_dashboard, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final AssessmentDashboardResponse.AssessmentList row = rows.get(position);
            holder.txtClassDivision.setText(row.ClassDivisionName);
            holder.txtSubjectName.setText(row.SubjectName);
            holder.txtEmployeeName.setText(row.EmployeeName);
            // Same order as BANDS, so counts[i] is the count for BANDS[i].
            String[] counts = {row.R91_100, row.R81_90, row.R71_80, row.R61_70, row.R51_60, row.R41_50, row.Below_40};
            // Recycled holders still hold the previous row's band views; without this clear, each
            // rebind would add another seven.
            holder.llBands.removeAllViews();
            for (int i = 0; i < BANDS.length; i++) {
                AppCompatTextView band = new AppCompatTextView(mActivity);
                // A null count shows as 0, so a null R81_90 reads "81-90 : 0".
                band.setText(BANDS[i] + " : " + (counts[i] == null ? "0" : counts[i]));
                // Copied into a final local because the lambda cannot capture the changing loop
                // index.
                final String rangeId = String.valueOf(i + 1);
                band.setOnClickListener(v -> {
                    AssessementDetailsFragment fragment = new AssessementDetailsFragment();
                    // The host is always that of the logged-in user's org group, and the tapped
                    // band's rangeId selects which students the details screen lists.
                    fragment.setArgument(Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), selectedId,
                            row.ClassId, row.DivisionId, row.EmployeeId, row.SubjectId, rangeId, "1", userBean.getOrgGroupId(), "0", userBean.getUserId());
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                });
                holder.llBands.addView(band);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtClassDivision, txtSubjectName, txtEmployeeName;
            LinearLayout llBands;

            /**
             * Looks up the three text views and the band container once per inflated row.
             */
            ViewHolder(View itemView) {
                super(itemView);
                txtClassDivision = (AppCompatTextView) itemView.findViewById(R.id.txtClassDivision);
                txtSubjectName = (AppCompatTextView) itemView.findViewById(R.id.txtSubjectName);
                txtEmployeeName = (AppCompatTextView) itemView.findViewById(R.id.txtEmployeeName);
                llBands = (LinearLayout) itemView.findViewById(R.id.llBands);
            }
        }
    }
}
