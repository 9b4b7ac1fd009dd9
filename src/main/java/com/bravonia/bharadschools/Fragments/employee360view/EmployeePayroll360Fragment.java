/*
 * Shows an employee's payroll history as a spinner of payroll years with a list of that year's
 * monthly payroll rows below it. After the view is created, the year list is fetched from the web
 * API. Its titles fill the spinner and the matching ids go into a parallel list. Choosing a year
 * stores its id in selectedId and fetches that year's rows into a PayRollAdapter, and tapping a
 * row opens a detail screen for the same employee and year. Each request is skipped with a message
 * when there is no connection.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Employee360PayrollDetailResponse;
import com.bravonia.bharadschools.response.Employee360PayrollYearResponse;
import com.bravonia.bharadschools.response.GetEmployeeAutoSearchResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeePayroll360Fragment extends BaseFragment {

    private PayRollAdapter payRollAdapter;
    Methods methods;
    final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
    @BindView(R.id.spnPayrollYear)
    AppCompatSpinner spnPayrollYear;
    @BindView(R.id.rlPayrollYear)
    RelativeLayout rlPayrollYear;
    @BindView(R.id.rvPayrollYear)
    RecyclerView rvPayrollYear;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Employee whose payroll is shown. Its EmployeeId and OrganizationId go into both API
     * requests, so it must be set before the view is created.
     */
    GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList;
    /**
     * Spinner titles. They stay index-aligned with idList because both lists are filled in the
     * same loop.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Id of the year chosen in the spinner. It is sent with the details request and passed on to
     * the detail screen, and it stays "0" until a year is picked.
     */
    String selectedId = "0";

    /**
     * Puts the employee into the arguments bundle as well as the field, so onCreate can read it
     * back when the fragment is rebuilt through the empty constructor.
     */
    public EmployeePayroll360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList) {
        this.employeeAutoSearchList = employeeAutoSearchList;
        Bundle args = new Bundle();
        args.putSerializable("employeeAutoSearchList", employeeAutoSearchList);
        setArguments(args);
    }

    /**
     * Empty constructor used when the fragment is recreated. In that case the employee comes only
     * from the arguments read in onCreate.
     */
    public EmployeePayroll360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when no bundle was set, and then the field keeps whatever value it
        // already had.
        if (getArguments() != null) {
            employeeAutoSearchList = (GetEmployeeAutoSearchResponse.EmployeeAutoSearchList) getArguments().getSerializable("employeeAutoSearchList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_payroll360, container, false);
        // Binding must run before the next lines touch rvPayrollYear, which is null until then.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        rvPayrollYear.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity is replaced with the running MainActivity before any request, because both
        // requests and their callbacks use it.
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        getPayrollBatchList();
    }

    /**
     * Loads the payroll years for the employee and wires the spinner so that each selection
     * triggers getPayrollDetails.
     */
    private void getPayrollBatchList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployee360PayrollYear(
                    employeeAutoSearchList.EmployeeId,
                    employeeAutoSearchList.OrganizationId,
                    userBean.getOrgGroupId(),
                    "YOUR_AUTH_CODE",
                    userBean.getUserId(),
                    new Callback<Employee360PayrollYearResponse>() {
                        @Override
                        public void success(Employee360PayrollYearResponse employeePayroll360YearResponse, Response response) {
                            methods.isProgressHide();
                            // Both lists are cleared before they are refilled, so a repeated call
                            // does not append a second copy of the years.
                            spnnerList.clear();
                            idList.clear();
                            if (employeePayroll360YearResponse.StatusCode == 1) {
                                // For example, years titled A and B with ids 5 and 7 give
                                // spnnerList [A, B] and idList [5, 7], so spinner position 1 maps
                                // to id 7.
                                for (int i = 0; i < employeePayroll360YearResponse.payrolYearList.size(); i++) {
                                    spnnerList.add(employeePayroll360YearResponse.payrolYearList.get(i).Title);
                                    idList.add(employeePayroll360YearResponse.payrolYearList.get(i).Id);
                                }
                            }
                            // The adapter is built even when StatusCode is not 1. In that case the
                            // spinner is empty.
                            ArrayAdapter spnAdapter = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, spnnerList);
                            spnAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            spnPayrollYear.setAdapter(spnAdapter);
                            // The spinner reports its initial selection to the listener set just
                            // below. When the list is not empty, the first year's rows therefore
                            // load without a tap.
                            spnPayrollYear.setSelection(0);
                            spnPayrollYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Index i is a spinner position, and it is valid in idList
                                    // because both lists have the same length and order.
                                    selectedId = idList.get(i);
                                    getPayrollDetails();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Reapplies the title bar state and the activity click setting whenever the fragment is shown
     * or hidden, the same way onResume does.
     */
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
     * Loads the monthly payroll rows for selectedId and shows either the list or the no-data view.
     */
    private void getPayrollDetails() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployee360payrolldetail(
                    employeeAutoSearchList.EmployeeId,
                    employeeAutoSearchList.OrganizationId, userBean.getOrgGroupId(), selectedId,
                    "YOUR_AUTH_CODE", userBean.getUserId(),
                    new Callback<Employee360PayrollDetailResponse>() {
                        @Override
                        public void success(Employee360PayrollDetailResponse employee360PayrollDetailResponse, Response response) {
                            methods.isProgressHide();
                            // When StatusCode is not 1, neither view changes, so the rows of the
                            // previously selected year stay on screen.
                            if (employee360PayrollDetailResponse.StatusCode == 1) {
                                if (employee360PayrollDetailResponse.payrolDetailList.size() > 0) {
                                    rvPayrollYear.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    // Each successful response creates a new adapter instead of
                                    // updating the old adapter's list.
                                    payRollAdapter = new PayRollAdapter(mActivity, employee360PayrollDetailResponse.payrolDetailList);
                                    rvPayrollYear.setAdapter(payRollAdapter);
                                } else {
                                    rvPayrollYear.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Adapter over one year's payroll rows. It reads mActivity, employeeAutoSearchList and
     * selectedId from the enclosing fragment.
     */
    class PayRollAdapter extends RecyclerView.Adapter<PayRollAdapter.ViewHolder> {
        Context context;
        List<Employee360PayrollDetailResponse.PayrolDetail> payrolDetailList;

        public PayRollAdapter(Context context, List<Employee360PayrollDetailResponse.PayrolDetail> payrolDetailList) {
            this.context = context;
            this.payrolDetailList = payrolDetailList;
        }

        @Override
        public PayRollAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payroll_360, parent, false);
            return new PayRollAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final PayRollAdapter.ViewHolder holder, int position) {
            final Employee360PayrollDetailResponse.PayrolDetail data = payrolDetailList.get(position);
            // Row and stripe colors come from Common_Methods helpers keyed by the row position, so
            // the color depends on position and not on the row data.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            // A Month of M and a SalaryYear of Y display as "M, Y".
            holder.actvMonthYear.setText(data.Month + ", " + data.SalaryYear);
            holder.actvNetAmount.setText(data.NetAmount);
            holder.actvPresentDays.setText(data.PresentDay);
            holder.actvWorkingDays.setText(data.WorkingDays);
            holder.actvTotalDeduction.setText(data.TotalDeduction);
            holder.actvTotalEarning.setText(data.TotalEarning);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail screen receives the employee, the current selectedId and the
                    // month label, which is read back from this row's text view and not from the
                    // data object.
                    PayrollDetail360Fragment payrollDetail360Fragment = new PayrollDetail360Fragment(employeeAutoSearchList, selectedId, holder.actvMonthYear.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(payrollDetail360Fragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return payrolDetailList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvMonthYear)
            AppCompatTextView actvMonthYear;
            @BindView(R.id.actvNetAmount)
            AppCompatTextView actvNetAmount;
            @BindView(R.id.actvPresentDays)
            AppCompatTextView actvPresentDays;
            @BindView(R.id.actvTotalDeduction)
            AppCompatTextView actvTotalDeduction;
            @BindView(R.id.actvWorkingDays)
            AppCompatTextView actvWorkingDays;
            @BindView(R.id.actvTotalEarning)
            AppCompatTextView actvTotalEarning;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayout llMain;


            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }


}
