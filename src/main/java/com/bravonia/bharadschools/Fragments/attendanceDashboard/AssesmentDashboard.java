package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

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
import com.bravonia.bharadschools.response.AssessmentDashboardResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Assessment dashboard (management hub tiles 30457 and 30647): for the picked org-group batch, the
 * class-division and subject rows of genralassessment/AssessmentGet with how many students scored
 * in each mark band. A band opens AssessementDetailsFragment with that band's students.
 */
public class AssesmentDashboard extends BaseFragment {

    static final String[] BANDS = {"91-100", "81-90", "71-80", "61-70", "51-60", "41-50", "Below 40"};

    Spinner spnnr;
    RecyclerView rvAssessment;
    LinearLayout llNoDataFound;
    Methods methods;
    Login_Response_Table userBean;
    String selectedId = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = MainActivity.getInstance();
        View view = inflater.inflate(R.layout.fragment_assesment_dashboard, container, false);
        spnnr = (Spinner) view.findViewById(R.id.spnnr_attndnce_list_grp);
        rvAssessment = (RecyclerView) view.findViewById(R.id.rvAssessment);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        rvAssessment.setLayoutManager(new LinearLayoutManager(mActivity));
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle(getString(R.string.h18_assessment_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        getCommonOrgGroupList();
        return view;
    }

    private void getCommonOrgGroupList() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
            @Override
            public void success(OrgGroupBatchListResponse batchResponse, Response response) {
                if (batchResponse.statusCode != 1 || batchResponse.commonOrgGroupBatchList == null) return;
                List<String> titles = new ArrayList<>();
                for (OrgGroupBatchListResponse.CommonOrgGroupBatchList batch : batchResponse.commonOrgGroupBatchList) {
                    titles.add(batch.Title);
                }
                spnnr.setAdapter(new ArrayAdapter<>(mActivity, R.layout.spinner_item, titles));
                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        selectedId = batchResponse.commonOrgGroupBatchList.get(i).Id;
                        getAssessment();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    private void getAssessment() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssessment(selectedId, "0", "0", "0", "0", "0",
                "API_KEY_PLACEHOLDER", "1", Long.parseLong(userBean.getUserId()), "0", "0", new Callback<AssessmentDashboardResponse>() {
                    @Override
                    public void success(AssessmentDashboardResponse assessmentResponse, Response response) {
                        methods.isProgressHide();
                        if (assessmentResponse.assessmentLists != null && assessmentResponse.assessmentLists.size() > 0) {
                            rvAssessment.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            rvAssessment.setAdapter(new AssessmentAdapter(assessmentResponse.assessmentLists));
                        } else {
                            rvAssessment.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rvAssessment.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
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
            String[] counts = {row.R91_100, row.R81_90, row.R71_80, row.R61_70, row.R51_60, row.R41_50, row.Below_40};
            holder.llBands.removeAllViews();
            for (int i = 0; i < BANDS.length; i++) {
                AppCompatTextView band = new AppCompatTextView(mActivity);
                band.setText(BANDS[i] + " : " + (counts[i] == null ? "0" : counts[i]));
                final String rangeId = String.valueOf(i + 1);
                band.setOnClickListener(v -> {
                    AssessementDetailsFragment fragment = new AssessementDetailsFragment();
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
