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
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Staff tab of the MIS dashboard: today's staff attendance of each org group
 * (employee/misstaffattendacedashboard, TypeId 1) for the picked org-group batch.
 */
public class StaffMISDashboardNew extends BaseFragment {

    Spinner spnnr;
    RecyclerView rvStaffAttendance;
    LinearLayout llNoDataFound;
    Methods methods;
    Login_Response_Table userBean;
    String selectedId = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = MainActivity.getInstance();
        View view = inflater.inflate(R.layout.fragment_staff_mis_dashboard_new, container, false);
        spnnr = (Spinner) view.findViewById(R.id.spnnr_attndnce_list_grp);
        rvStaffAttendance = (RecyclerView) view.findViewById(R.id.rvStaffAttendance);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        rvStaffAttendance.setLayoutManager(new LinearLayoutManager(mActivity));
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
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
                        getStaffAttendance();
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

    private void getStaffAttendance() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMISstaffattendacedashboard(selectedId, "0", "0", "0", "API_KEY_PLACEHOLDER", "1",
                userBean.getUserId(), getCurrentDateForDashboard(), "0", new Callback<StaffAttendaceDashboardResponse>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponse attendanceResponse, Response response) {
                        methods.isProgressHide();
                        if (attendanceResponse.statusCode == 1 && attendanceResponse.takeStaffAttendaceDashboardDetailsOuts != null
                                && attendanceResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                            rvStaffAttendance.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            rvStaffAttendance.setAdapter(new StaffAdapter(attendanceResponse.takeStaffAttendaceDashboardDetailsOuts));
                        } else {
                            rvStaffAttendance.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rvStaffAttendance.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
    }

    class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> rows;

        StaffAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> rows) {
            this.rows = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_mis_dashboard_new, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut row = rows.get(position);
            holder.txtOrgGroupName.setText(row.OrgGroupTitle);
            holder.txtTotalStudent.setText(row.Total);
            holder.txtPresentStudent.setText(row.Present);
            holder.txtAbsentStudent.setText(row.Absent);
            holder.txtLeave.setText(row.Leave);
            holder.txtPendingAmount.setText(row.AttnNotTaken);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtOrgGroupName, txtTotalStudent, txtPresentStudent, txtAbsentStudent, txtLeave, txtPendingAmount;

            ViewHolder(View itemView) {
                super(itemView);
                txtOrgGroupName = (AppCompatTextView) itemView.findViewById(R.id.txtOrgGroupName);
                txtTotalStudent = (AppCompatTextView) itemView.findViewById(R.id.txtTotalStudent);
                txtPresentStudent = (AppCompatTextView) itemView.findViewById(R.id.txtPresentStudent);
                txtAbsentStudent = (AppCompatTextView) itemView.findViewById(R.id.txtAbsentStudent);
                txtLeave = (AppCompatTextView) itemView.findViewById(R.id.txtLeave);
                txtPendingAmount = (AppCompatTextView) itemView.findViewById(R.id.txtPendingAmount);
            }
        }
    }
}
