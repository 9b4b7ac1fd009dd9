/*
 * Shows one employee's payroll for a selected id as two switchable lists, one for earnings and one
 * for deductions. The constructor stores the employee, the selected id and the title in fragment
 * arguments so onCreate can restore them. onViewCreated sets up the header, the tab clicks and the
 * list managers, then calls getPayrollDetails. That request's success callback flattens the
 * earnings and deductions of every payroll detail in the response into the two fragment lists. It
 * builds an adapter over each list and shows a no-data panel for any list that ends up empty,
 * while the tab handler only switches which panel is visible and how the tabs look.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.bravonia.bharadschools.response.GetEmployeeAutoSearchResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PayrollDetail360Fragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.rvEarning)
    RecyclerView rvEarning;
    @BindView(R.id.rvDeduction)
    RecyclerView rvDeduction;
    @BindView(R.id.actvEarning)
    AppCompatTextView actvEarning;
    @BindView(R.id.actvDeduction)
    AppCompatTextView actvDeduction;
    @BindView(R.id.llNoDataFoundDeduction)
    LinearLayout llNoDataFoundDeduction;
    @BindView(R.id.llNoDataFoundEarning)
    LinearLayout llNoDataFoundEarning;
    @BindView(R.id.llEarning)
    LinearLayout llEarning;
    @BindView(R.id.llDeduction)
    LinearLayout llDeduction;

    /**
     * Progress and snackbar helper. It is built in onCreateView, which runs before onViewCreated
     * starts the request that uses it.
     */
    Methods methods;

    /**
     * Filled only by getPayrollDetails and handed to the adapters by reference, so the adapters
     * show whatever these lists hold.
     */
    ArrayList<Employee360PayrollDetailResponse.PayrolDetail.EmployeeEarnings> employeeEarningsList = new ArrayList<>();
    ArrayList<Employee360PayrollDetailResponse.PayrolDetail.EmployeeDeduction> employeeDeductionsList = new ArrayList<>();

    /**
     * Login user read once, at field initialization, through mActivity as it stands at that
     * moment. Its org group id and user id go into the payroll request.
     */
    final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

    private PayRollDeductionAdapter payRollDeductionAdapter;
    private PayRollEarningAdapter payRollAdapter;
    GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList;
    String selectedId, title;

    /**
     * Keeps the values in fields and also in the arguments bundle, because the system rebuilds
     * fragments through the no-arg constructor and only the bundle survives. The employee entry
     * goes in through putSerializable.
     */
    public PayrollDetail360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList, String selectedId, String title) {
        this.employeeAutoSearchList = employeeAutoSearchList;
        this.selectedId = selectedId;
        this.title = title;
        Bundle args = new Bundle();
        args.putSerializable("employeeAutoSearchList", employeeAutoSearchList);
        args.putString("selectedId", selectedId);
        args.putString("title", title);
        setArguments(args);
    }

    /**
     * Used when the framework recreates the fragment; onCreate then reads the three values back
     * from the arguments.
     */
    public PayrollDetail360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the three fields keep their current values, which are null after the
        // no-arg constructor.
        if (getArguments() != null) {
            employeeAutoSearchList = (GetEmployeeAutoSearchResponse.EmployeeAutoSearchList) getArguments().getSerializable("employeeAutoSearchList");
            selectedId = getArguments().getString("selectedId");
            title = getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payroll_detail360, container, false);
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity is refreshed from the MainActivity instance before this method uses it.
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);

        // A null or empty title hides the header; any other title is shown as given.
        if (title != null && !title.equalsIgnoreCase("")){
            actvTitle.setVisibility(View.VISIBLE);
        }else {
            actvTitle.setVisibility(View.GONE);
        }

        actvTitle.setText(title);
        actvEarning.setOnClickListener(this);
        actvDeduction.setOnClickListener(this);

        // Both lists scroll vertically. Adapters are attached only later, when the payroll
        // response arrives.
        rvEarning.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvDeduction.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));

        // Runs on every view creation, so coming back to this fragment after its view was
        // destroyed sends a fresh request.
        getPayrollDetails();
    }

    @Override
    public void onClick(View view) {
        // Switches tabs. The chosen tab gets black text and the gradient background, the other tab
        // gets the dashboard color and no background, and only the chosen tab's panel stays
        // visible.
        switch (view.getId()) {
            case R.id.actvEarning:
                llEarning.setVisibility(View.VISIBLE);
                llDeduction.setVisibility(View.GONE);
                actvEarning.setTextColor(getResources().getColor(R.color.colorTextBlack, null));
                actvDeduction.setTextColor(getResources().getColor(R.color.colorDashboard, null));
                actvEarning.setBackground(getResources().getDrawable(R.drawable.gradientdashboard, null));
                actvDeduction.setBackground(null);
                break;
            case R.id.actvDeduction:
                llEarning.setVisibility(View.GONE);
                llDeduction.setVisibility(View.VISIBLE);
                actvEarning.setTextColor(getResources().getColor(R.color.colorDashboard, null));
                actvDeduction.setTextColor(getResources().getColor(R.color.colorTextBlack, null));
                actvEarning.setBackground(null);
                actvDeduction.setBackground(getResources().getDrawable(R.drawable.gradientdashboard, null));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also done in onHiddenChanged, so the host's title bar and click state are reset both on
        // resume and whenever this fragment is shown or hidden.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Fetches the payroll detail for this employee and selectedId and fills both tabs. Without a
     * connection it only shows a snackbar and leaves the lists as they are.
     */
    private void getPayrollDetails() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress indicator is hidden first thing in both success and failure, so each
            // show is paired with one hide.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getEmployee360payrolldetail(employeeAutoSearchList.EmployeeId, employeeAutoSearchList.OrganizationId, userBean.getOrgGroupId(), selectedId, "YOUR_API_PASSWORD", userBean.getUserId(), new Callback<Employee360PayrollDetailResponse>() {
                @Override
                public void success(Employee360PayrollDetailResponse responseBean, Response response) {
                    methods.isProgressHide();
                    // A StatusCode of 1 is the only case that refreshes the lists. Any other code
                    // just brings the earnings panel forward and keeps the old rows.
                    if (responseBean.StatusCode == 1) {
                        // The list is cleared first so that a repeated request replaces rows
                        // instead of appending them. The loops then flatten every payroll detail's
                        // earnings in order; for example, details with 3 and 2 earnings give 5
                        // rows.
                        employeeEarningsList.clear();
                        for (int i = 0; i < responseBean.payrolDetailList.size(); i++) {
                            for (int j = 0; j < responseBean.payrolDetailList.get(i).employeeEarningsList.size(); j++) {
                                employeeEarningsList.add(responseBean.payrolDetailList.get(i).employeeEarningsList.get(j));
                            }
                        }
                        if (employeeEarningsList.size() > 0) {
                            rvEarning.setVisibility(View.VISIBLE);
                            llNoDataFoundEarning.setVisibility(View.GONE);
                            // A new adapter is made on each success, over the same list object.
                            payRollAdapter = new PayRollEarningAdapter(mActivity, employeeEarningsList);
                            rvEarning.setAdapter(payRollAdapter);
                        } else {
                            // With no earnings at all, the list is hidden and the earnings no-data
                            // panel is shown in its place.
                            rvEarning.setVisibility(View.GONE);
                            llNoDataFoundEarning.setVisibility(View.VISIBLE);
                        }

                        // Deductions are flattened the same way, whether or not any earnings were
                        // found.
                        employeeDeductionsList.clear();
                        for (int i = 0; i < responseBean.payrolDetailList.size(); i++) {
                            for (int j = 0; j < responseBean.payrolDetailList.get(i).employeeDeductionList.size(); j++) {
                                employeeDeductionsList.add(responseBean.payrolDetailList.get(i).employeeDeductionList.get(j));
                            }
                        }
                        if (employeeDeductionsList.size() > 0) {
                            rvDeduction.setVisibility(View.VISIBLE);
                            llNoDataFoundDeduction.setVisibility(View.GONE);
                            payRollDeductionAdapter = new PayRollDeductionAdapter(mActivity, employeeDeductionsList);
                            rvDeduction.setAdapter(payRollDeductionAdapter);
                        } else {
                            rvDeduction.setVisibility(View.GONE);
                            llNoDataFoundDeduction.setVisibility(View.VISIBLE);
                        }

                    } else {
                        llEarning.setVisibility(View.VISIBLE);
                        llDeduction.setVisibility(View.GONE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // Showing the error is left to the activity, which receives the Retrofit
                    // error.
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Lists deduction rows. As an inner class it reads mActivity from the enclosing fragment to
     * resolve colors.
     */
    class PayRollDeductionAdapter extends RecyclerView.Adapter<PayRollDeductionAdapter.ViewHolder> {

        Context context;
        /**
         * The list passed to the constructor, kept by reference; its size is the item count.
         */
        List<Employee360PayrollDetailResponse.PayrolDetail.EmployeeDeduction> payrolDetailList;

        public PayRollDeductionAdapter(Context context, List<Employee360PayrollDetailResponse.PayrolDetail.EmployeeDeduction> payrolDetailList) {
            this.context = context;
            this.payrolDetailList = payrolDetailList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Row views are inflated without attaching them, because the RecyclerView attaches
            // them itself.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payroll_deduction_details_360, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Employee360PayrollDetailResponse.PayrolDetail.EmployeeDeduction payrolDetail = payrolDetailList.get(position);
            // Both colors are resource ids that Common_Methods picks from the row position; they
            // are resolved through the activity's resources.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            // The name and amount are shown as the response gives them, with no formatting.
            holder.actvElementType.setText(payrolDetail.PayElementName);
            holder.actvAmount.setText(payrolDetail.Amount);
        }

        @Override
        public int getItemCount() {
            return payrolDetailList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvElementType)
            AppCompatTextView actvElementType;
            @BindView(R.id.actvAmount)
            AppCompatTextView actvAmount;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            /**
             * ButterKnife.bind fills the four fields through the matching deduction
             * ViewHolder_ViewBinding, which throws if the row layout lacks one of them.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Has the same shape as the deduction adapter, but works over earning entries and the earning
     * row layout.
     */
    class PayRollEarningAdapter extends RecyclerView.Adapter<PayRollEarningAdapter.ViewHolder> {

        Context context;
        List<Employee360PayrollDetailResponse.PayrolDetail.EmployeeEarnings> payrolDetailList;

        public PayRollEarningAdapter(Context context, List<Employee360PayrollDetailResponse.PayrolDetail.EmployeeEarnings> payrolDetailList) {
            this.context = context;
            this.payrolDetailList = payrolDetailList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payroll_earning_details_360, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Employee360PayrollDetailResponse.PayrolDetail.EmployeeEarnings payrolDetail = payrolDetailList.get(position);
            // Binding matches the deduction adapter field for field.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.actvElementType.setText(payrolDetail.PayElementName);
            holder.actvAmount.setText(payrolDetail.Amount);
        }

        @Override
        public int getItemCount() {
            return payrolDetailList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvElementType)
            AppCompatTextView actvElementType;
            @BindView(R.id.actvAmount)
            AppCompatTextView actvAmount;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            /**
             * This holder binds through the earning ViewHolder_ViewBinding, which looks up the
             * same four ids in the earning row.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
