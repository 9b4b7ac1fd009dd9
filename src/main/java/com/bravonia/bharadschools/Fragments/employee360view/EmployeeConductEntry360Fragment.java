package com.bravonia.bharadschools.Fragments.employee360view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bravonia.bharadschools.response.Employee360ConductEntryDetailResponse;
import com.bravonia.bharadschools.response.GetEmployeeAutoSearchResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Conduct Entry tab of Employee 360: the conduct entries recorded for the employee in the logged-in
 * user's batch.
 */
public class EmployeeConductEntry360Fragment extends BaseFragment {

    RecyclerView rvConductEntry;
    LinearLayout llNoDataFound;
    Methods methods;
    GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList;

    public EmployeeConductEntry360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList) {
        this.employeeAutoSearchList = employeeAutoSearchList;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_employee_conduct_entry360, container, false);
        rvConductEntry = (RecyclerView) v.findViewById(R.id.rvConductEntry);
        llNoDataFound = (LinearLayout) v.findViewById(R.id.llNoDataFound);
        methods = new Methods(mActivity);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        rvConductEntry.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        getConductEntryDetail();
    }

    private void getConductEntryDetail() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getEmployee360ConductEntryDetail(
                            employeeAutoSearchList.EmployeeId,
                            employeeAutoSearchList.OrganizationId,
                            loginUser.getOrgGroupId(),
                            "YOUR_API_KEY",
                            loginUser.getUserId(),
                            loginUser.getBatchId(),
                            new Callback<Employee360ConductEntryDetailResponse>() {
                                @Override
                                public void success(Employee360ConductEntryDetailResponse model, Response response) {
                                    methods.isProgressHide();
                                    if (model.StatusCode == 1 && model.conductEntryDetailList != null
                                            && !model.conductEntryDetailList.isEmpty()) {
                                        rvConductEntry.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        rvConductEntry.setAdapter(new ConductEntryAdapter(model.conductEntryDetailList));
                                    } else {
                                        rvConductEntry.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    rvConductEntry.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rvConductEntry.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * One row per conduct entry: date, type, remark and who entered it.
     */
    class ConductEntryAdapter extends RecyclerView.Adapter<ConductEntryAdapter.ViewHolder> {
        List<Employee360ConductEntryDetailResponse.ConductEntryDetail> rows;

        ConductEntryAdapter(List<Employee360ConductEntryDetailResponse.ConductEntryDetail> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_employee_conduct_entry360, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Employee360ConductEntryDetailResponse.ConductEntryDetail row = rows.get(position);
            holder.actvEntryDate.setText(row.EntryDate);
            holder.actvConductType.setText(row.ConductType);
            holder.actvRemark.setText(row.Remark);
            holder.actvEnteredBy.setText(row.EnteredBy);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvEntryDate;
            AppCompatTextView actvConductType;
            AppCompatTextView actvRemark;
            AppCompatTextView actvEnteredBy;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                actvEntryDate = (AppCompatTextView) itemView.findViewById(R.id.actvEntryDate);
                actvConductType = (AppCompatTextView) itemView.findViewById(R.id.actvConductType);
                actvRemark = (AppCompatTextView) itemView.findViewById(R.id.actvRemark);
                actvEnteredBy = (AppCompatTextView) itemView.findViewById(R.id.actvEnteredBy);
            }
        }
    }
}
