/*
 * Shows an employee's pay slips grouped by payroll year. Once the view exists, it requests the
 * logged-in user's payroll years and fills a dropdown with them. Each selection then requests that
 * year's month entries and shows them as a three-column grid, and tapping a cell opens a detail
 * fragment for that month. Both requests go through callbacks on the shared web client and show a
 * progress indicator while pending. The month request switches between the grid and a no-data
 * panel depending on the answer, and the host activity's header and drawer state are reset when
 * the view is created, shown or resumed.
 */
package com.bravonia.bharadschools.Fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetEmpPaySlipResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.myPaySlip.GetEmployeeRollYearListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmpPaySlipDetail extends BaseFragment {

    @BindView(R.id.rvEmpPaySlipDetail)
    RecyclerView rvEmpPaySlipDetail;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    MainActivity mActivity;
    Methods methods;
    Login_Response_Table userBean;
    /**
     * Holds the id of the payroll year last picked in the dropdown, kept as text; it is "0" until
     * a selection arrives.
     */
    private String empPaySlipYearId = "0";
    /**
     * Looked up by hand rather than bound. It gets its adapter and selection listener only after
     * the years request succeeds.
     */
    private AdapterView spnEmpPayRoll;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emp_pay_slip_detail, container, false);
        ButterKnife.bind(this, view);
        // Needs a manual lookup because ButterKnife.bind above fills only the two @BindView
        // fields.
        spnEmpPayRoll = view.findViewById(R.id.spnEmpPayRoll);
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken from the activity's static instance; the header calls below and both requests all
        // use this reference.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Pay Slip", 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView8), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Starts the chain: the years request wires the dropdown, and each dropdown selection
        // triggers the month request.
        getEmpPaySlipYears();
    }

    /**
     * Parses the user's source id, group id and user id as longs. A non-numeric value throws
     * NumberFormatException, which the catch below handles by hiding the progress indicator.
     */
    void getEmpPaySlipYears() {
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeRollYear(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_API_PASSWORD", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetEmployeeRollYearListResponse>() {

                @Override
                public void success(GetEmployeeRollYearListResponse pay_year_response, Response response) {

                    // Only status code 1 fills the dropdown. Years are copied in list order, so
                    // dropdown position i always maps to employeePayrollYearOutList entry i.
                    if (pay_year_response.statusCode == 1) {
                        ArrayList<String> payYears = new ArrayList<>();
                        for (int i = 0; i < pay_year_response.employeePayrollYearOutList.size(); i++) {
                            payYears.add(pay_year_response.employeePayrollYearOutList.get(i).payrollYear);
                        }
                        ArrayAdapter aa = new ArrayAdapter(mActivity, R.layout.spinner_dropdown_item_profile, payYears);
                        aa.setDropDownViewResource(R.layout.spinner_rows);
                        spnEmpPayRoll.setAdapter(aa);
                        spnEmpPayRoll.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Maps the picked position back to the response list to get the
                                // numeric year id; for example, position 2 uses the third entry's
                                // payrollYearId.
                                empPaySlipYearId = String.valueOf(pay_year_response.employeePayrollYearOutList.get(position).payrollYearId);
                                getEmpPaySlipDetail(empPaySlipYearId);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                    } else {
                        methods.isProgressHide();
                    }
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // On failure, error display is left to the activity, and the dropdown stays
                    // without items.
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("My Pay Slip", 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView8), PorterDuff.Mode.MULTIPLY);
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    /**
     * Takes the year id as text and sends the user ids as strings, unlike the years request.
     * Without a connection it only shows a snackbar and leaves the grid and panel as they were.
     */
    void getEmpPaySlipDetail(String empPaySlipYearId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmpPaySlipDetail(userBean.getUserSourceId(), empPaySlipYearId, "YOUR_API_PASSWORD", userBean.getUserId(), new Callback<GetEmpPaySlipResponse>() {
                @Override
                public void success(GetEmpPaySlipResponse getMyPayLogResponse, Response response) {
                    // Three outcomes: status 1 with entries shows the grid, while status 1 with an
                    // empty list or any other status shows the no-data panel.
                    if (getMyPayLogResponse.StatusCode == 1) {
                        if (getMyPayLogResponse.monthYearList.size() > 0) {
                            // A fresh layout manager and adapter replace the previous year's
                            // entries on every load; five months, for example, lay out as a row of
                            // 3 and a row of 2.
                            rvEmpPaySlipDetail.setLayoutManager(new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false));
                            rvEmpPaySlipDetail.setAdapter(new GetEmpPaySlipAdapter(getMyPayLogResponse.monthYearList));
                            llNoDataFound.setVisibility(View.GONE);
                            rvEmpPaySlipDetail.setVisibility(View.VISIBLE);
                        } else {
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvEmpPaySlipDetail.setVisibility(View.GONE);
                        }

                    } else {
                        llNoDataFound.setVisibility(View.VISIBLE);
                        rvEmpPaySlipDetail.setVisibility(View.GONE);
                    }
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    // Hides the grid on failure, so a failed year switch does not leave the
                    // previous year's months on screen.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    methods.showSnackbar(mActivity.rl_main, error.getMessage());
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rvEmpPaySlipDetail.setVisibility(View.GONE);

                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    /**
     * Adapter over one payroll year's month entries. The constructor stores the passed list
     * itself, replacing the field's initial empty list.
     */
    class GetEmpPaySlipAdapter extends RecyclerView.Adapter<GetEmpPaySlipAdapter.ViewHolder> {

        List<GetEmpPaySlipResponse.MonthYearList> list = new ArrayList<>();
        public GetEmpPaySlipAdapter(List<GetEmpPaySlipResponse.MonthYearList> monthYearLists) {
            list = monthYearLists;
        }

        @Override
        public GetEmpPaySlipAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_emp_pay_slip_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(GetEmpPaySlipAdapter.ViewHolder holder, int position) {

            // Both the stripe color and the cell background are picked from the row position
            // through Common_Methods helpers.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            holder.actvMonthName.setText(list.get(position).Month);
            holder.actvYearName.setText(list.get(position).Year);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EmpPaySlipPayRollDetailFragment empPaySlipPayRollDetailFragment = new EmpPaySlipPayRollDetailFragment();
                    // Passes the clicked month entry object as the detail fragment's arguments
                    // before it is pushed through the activity.
                    empPaySlipPayRollDetailFragment.setArguments(list.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(empPaySlipPayRollDetailFragment,3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds one grid cell's views; ButterKnife.bind fills the four annotated fields from the
         * inflated row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.actvMonthName)
            AppCompatTextView actvMonthName;
            @BindView(R.id.actvYearName)
            AppCompatTextView actvYearName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
