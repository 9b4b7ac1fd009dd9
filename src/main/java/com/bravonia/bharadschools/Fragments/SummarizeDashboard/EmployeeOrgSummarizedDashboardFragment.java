/*
 * Shows an employee summary dashboard that fetches counts per organization or department from a
 * dashboard web API and renders them in one of two sections chosen by a spinner. The first three
 * spinner choices fill a two-column list through UserSummaryDashboardAdapter. The fourth choice
 * builds a pivot table: FeesStatusMISAdapter lists the names down the left, and one inflated
 * column per employee type holds a FeesStatusMISAdapter1 of totals aligned to those names.
 * setArguments must supply the type id, group id and host before the view is created. Each
 * response is discarded if the spinner selection changed while it was loading.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
import com.bravonia.bharadschools.response.EmployeeSummaryListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeOrgSummarizedDashboardFragment extends BaseFragment {

    /**
     * Host activity taken from MainActivity.getInstance() in onCreate; used for the API client,
     * resources, title bar and snackbars.
     */
    MainActivity mActivity;
    /**
     * Base URL passed to WebApiClient.getInstanceForDashboard for every request; empty until
     * setArguments is called.
     */
    String hosturl = "";
    @BindView(R.id.no_data_found_user_summary)
    LinearLayout no_data_found_user_summary;
    @BindView(R.id.txtHeaderName)
    AppCompatTextView txtHeaderName;
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.txtHeaderSecond)
    AppCompatTextView txtHeaderSecond;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;
    @BindView(R.id.spnStatus)
    AppCompatSpinner spnStatus;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.txtLeftHeader)
    AppCompatTextView txtLeftHeader;
    /**
     * Recreated for every successful two-column response rather than updated in place.
     */
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    private Login_Response_Table userBean;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    Methods methods;

    /**
     * Sent unchanged with every summary request, together with typeId and the selected spinner
     * label.
     */
    private String orgGroupId = "";
    /**
     * Chooses the row key: "11" shows organization names, any other value, including the default
     * empty string, shows departments.
     */
    private String typeId = "";
    /**
     * Spinner labels, whose order matters. The selected label is also the grouping value sent in
     * each request, and its index drives the checks in the listener and adapters: 0 status, 1
     * gender, 2 employee group, 3 employee type.
     */
    private ArrayList<String> statusList = new ArrayList<>();
    private FeesStatusMISAdapter feesStatusMISAdapter;
    private LinearLayoutManager layoutManagerForMISFees;
    /**
     * Record buckets for the type-wise pivot, keyed by organization name, department or employee
     * type. They are cleared and refilled on each successful type-wise response. HashMap iteration
     * decides row and column order, not the server's order.
     */
    private HashMap<String, ArrayList<EmployeeSummaryListResponse.EmployeeSummaryList>> organizationWiseList = new HashMap<>();
    private HashMap<String, ArrayList<EmployeeSummaryListResponse.EmployeeSummaryList>> departmentWiseList = new HashMap<>();
    private HashMap<String, ArrayList<EmployeeSummaryListResponse.EmployeeSummaryList>> empTypeWiseList = new HashMap<>();

    /**
     * Overload of Fragment.setArguments that takes plain strings instead of a Bundle. The values
     * are held only in fields. It must be called before onCreateView, which reads typeId to pick
     * the headers.
     */
    public void setArguments(String s, String typeId, String hosturl) {
        this.orgGroupId = s;
        this.typeId = typeId;
        this.hosturl = hosturl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager adds the returned view
        // itself.
        View v = inflater.inflate(R.layout.fragment_employee_org_summarized_dashboard, container, false);
        // Binds every @BindView field, so nothing below may touch a view before this call.
        ButterKnife.bind(this, v);

        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);

        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Cleared first because statusList is a field: onCreateView can run again for the same
        // instance, and the four labels would otherwise be appended a second time.
        statusList.clear();
        statusList.add("Statuswise");
        statusList.add("Genderwise");
        statusList.add("EmployeeGroupwise");
        statusList.add("EmployeeTypewise");

        // The left header label follows the same typeId rule that UserSummaryDashboardAdapter uses
        // for each row's name.
        if (typeId.equalsIgnoreCase("11")) {
            txtHeaderName.setText("Organization Name");
            txtHeaderName.setTextColor(getResources().getColor(R.color.colorTextBlack));
        } else {
            txtHeaderName.setText("Department");
            txtHeaderName.setTextColor(getResources().getColor(R.color.colorTextBlack));
        }
        // Each RecyclerView gets its own LayoutManager, since one manager can be attached to only
        // one RecyclerView.
        layoutManagerForUserSummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);

        layoutManagerForMISFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);


        // After this adapter is set, the spinner's initial selection of item 0 is reported through
        // onItemSelected. That is what starts the first status-wise request; nothing else in
        // onCreateView loads data.
        ArrayAdapter<String> sectionAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, statusList);
        spnStatus.setAdapter(sectionAdapter);
        // Every selection, including reselection after the view is recreated, rewrites the headers
        // and starts a fresh request. Positions 0 to 2 reuse the two-column section with different
        // header pairs; position 3 swaps to the pivot table section.
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 0: total and active count per row.
                if (i == 0) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);

                    txtHeader.setText("Total");
                    txtHeader.setTextColor(getResources().getColor(R.color.colorTextBlack));
                    txtHeaderSecond.setText("Active");
                    txtHeaderSecond.setTextColor(getResources().getColor(R.color.colorTextBlack));
                    // pdFees belongs to the pivot section, so it is hidden in case a type-wise
                    // load left it showing.
                    pdFees.setVisibility(View.GONE);
                    // The index is passed so the callback can compare it against the selection
                    // current when the response arrives.
                    getEmployeeSummary(i);


                } else if (i == 1) {

                    // Position 1: the same section, with Male and Female as the two columns.
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);

                    txtHeader.setText("Male");
                    txtHeader.setTextColor(getResources().getColor(R.color.colorTextBlack));
                    txtHeaderSecond.setText("Female");
                    txtHeaderSecond.setTextColor(getResources().getColor(R.color.colorTextBlack));
                    pdFees.setVisibility(View.GONE);
                    getEmployeeSummary(i);


                } else if (i == 2) {

                    // Position 2: the employee group split into teaching and non-teaching counts.
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);

                    txtHeader.setText("Teaching");
                    txtHeader.setTextColor(getResources().getColor(R.color.colorTextBlack));
                    txtHeaderSecond.setText("NonTeaching");
                    txtHeaderSecond.setTextColor(getResources().getColor(R.color.colorTextBlack));
                    pdFees.setVisibility(View.GONE);
                    getEmployeeSummary(i);


                } else if (i == 3) {

                    // Picks the pivot row key and the matching loader: organizations for typeId
                    // "11", departments otherwise.
                    if (typeId.equalsIgnoreCase("11")) {
                        txtLeftHeader.setText("Organization Name");
                        txtLeftHeader.setTextColor(getResources().getColor(R.color.colorTextBlack));
                        getEmployeeSummaryForEmployeeTypeWise();

                    } else {
                        txtLeftHeader.setText("Department");
                        txtLeftHeader.setTextColor(getResources().getColor(R.color.colorTextBlack));
                        getEmployeeSummaryForEmployeeTypeWiseForDepartment();

                    }
                    // Visibility is set here while the request is still pending; the callback
                    // hides the section again if the response is empty or fails.
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    // Hides the two-column section's progress bar, which an unfinished earlier
                    // request may have left visible.
                    pdUserSummary.setVisibility(View.GONE);


                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        return v;
    }


    /**
     * Runs whenever a fragment transaction shows or hides this fragment. It restores the title and
     * title bar on either change, because another fragment may have altered them.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.setTitle("EIS Summary", 2);
        mActivity.getClick().onClick(false);
    }

    /**
     * Restores the title bar on each resume; the title text itself is set in onCreateView and
     * onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so mActivity is available to everything done there
        // and in the listener.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);

    }

    /**
     * Fetches the employee-type-wise summary and builds the pivot table with departments as rows.
     * It groups the records by department and by employee type, lists the department names through
     * FeesStatusMISAdapter, then inflates one column per employee type into dynamicLayout. It
     * works like getEmployeeSummaryForEmployeeTypeWise except for the row key and the column
     * filler.
     */
    private void getEmployeeSummaryForEmployeeTypeWiseForDepartment() {
        try {
            // Without a connection only a snackbar is shown; pdFees is not turned on and the
            // section keeps its previous content.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                // The label sent is the one selected now, which is "EmployeeTypewise" when this is
                // called from the listener's position 3 branch.
                WebApiClient.getInstanceForDashboard(mActivity, hosturl).getWebApi_gson_With_Header().getEmployeeSummary(typeId, statusList.get(spnStatus.getSelectedItemPosition()), orgGroupId, new Callback<EmployeeSummaryListResponse>() {
                    @Override
                    public void success(EmployeeSummaryListResponse employeeSummaryListResponse, Response response) {
                        // Drops the response if the user left the type-wise choice while it was
                        // loading, so it cannot overwrite the section now shown.
                        if (spnStatus.getSelectedItemPosition() != 3) return;
                        // Only statusCode 1 builds the table; any other code and an empty list
                        // both end in the no-data view.
                        if (employeeSummaryListResponse.statusCode == 1) {
                            if (employeeSummaryListResponse.employeeSummaryListArrayList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);

                                // Cleared so that records from an earlier response are not merged
                                // into this one.
                                departmentWiseList.clear();
                                empTypeWiseList.clear();

                                // First pass: each record goes into its department's list, which
                                // is created the first time that department appears. Example:
                                // records (Science, Permanent), (Science, Contract) and (Arts,
                                // Permanent) give Science two records and Arts one.
                                for (int i = 0; i < employeeSummaryListResponse.employeeSummaryListArrayList.size(); i++) {

                                    if (departmentWiseList.containsKey(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrganizationDepartment)) {
                                        departmentWiseList.get(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrganizationDepartment).add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                    } else {

                                        ArrayList<EmployeeSummaryListResponse.EmployeeSummaryList> employeeSummaryLists = new ArrayList<>();
                                        employeeSummaryLists.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                        departmentWiseList.put(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrganizationDepartment, employeeSummaryLists);


                                    }
                                }

                                // Second pass: the same records are bucketed by employee type.
                                // With the example above, Permanent holds two records and Contract
                                // one.
                                for (int i = 0; i < employeeSummaryListResponse.employeeSummaryListArrayList.size(); i++) {

                                    if (empTypeWiseList.containsKey(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType)) {
                                        empTypeWiseList.get(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType).add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                    } else {

                                        ArrayList<EmployeeSummaryListResponse.EmployeeSummaryList> employeeSummaryLists = new ArrayList<>();
                                        employeeSummaryLists.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                        empTypeWiseList.put(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType, employeeSummaryLists);


                                    }
                                }

                                // Row labels in map iteration order. The same list is passed to
                                // every column, so each column's totals line up index for index
                                // with these rows.
                                ArrayList<String> arrayList = new ArrayList<>();

                                for (Map.Entry<String, ArrayList<EmployeeSummaryListResponse.EmployeeSummaryList>> entry : departmentWiseList.entrySet()) {
                                    arrayList.add(entry.getKey());
                                }

                                feesStatusMISAdapter = new FeesStatusMISAdapter(arrayList);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);

                                // Removes columns from any previous response before adding the new
                                // ones.
                                dynamicLayout.removeAllViews();

                                // count is both the column index and the index of the type just
                                // appended to employeeType_arrayList. The filler therefore reads
                                // employeeType_arrayList.get(count) as this column's type.
                                int count = 0;
                                ArrayList<String> employeeType_arrayList = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<EmployeeSummaryListResponse.EmployeeSummaryList>> entry : empTypeWiseList.entrySet()) {
                                    employeeType_arrayList.add(entry.getKey());
                                    // Inflated with no parent, so the column receives
                                    // dynamicLayout's default layout params when addView attaches
                                    // it.
                                    View view1 = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status_new, null);
                                    dynamicLayout.addView(view1);
                                    setDataToDyanicLayoutForDepartment(view1, count, entry.getValue(), arrayList, employeeType_arrayList);
                                    count++;
                                }
                                // The progress bar is hidden only after every column has been
                                // built.
                                pdFees.setVisibility(View.GONE);
                            } else {
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdFees.setVisibility(View.GONE);
                            llMainFees.setVisibility(View.GONE);
                            no_data_found_fees.setVisibility(View.VISIBLE);
                        }
                    }

                    // A network or HTTP error is passed to the activity's errorType, and the pivot
                    // section is replaced by the no-data view.
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdFees.setVisibility(View.GONE);
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Same pivot build as the department loader, but rows are organizations keyed by OrgName and
     * columns are filled by setDataToDyanicLayout.
     */
    private void getEmployeeSummaryForEmployeeTypeWise() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, hosturl).getWebApi_gson_With_Header().getEmployeeSummary(typeId, statusList.get(spnStatus.getSelectedItemPosition()), orgGroupId, new Callback<EmployeeSummaryListResponse>() {
                    @Override
                    public void success(EmployeeSummaryListResponse employeeSummaryListResponse, Response response) {
                        // Stale-response guard: results apply only while position 3 is still
                        // selected.
                        if (spnStatus.getSelectedItemPosition() != 3) return;
                        if (employeeSummaryListResponse.statusCode == 1) {
                            if (employeeSummaryListResponse.employeeSummaryListArrayList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);

                                // Both buckets are emptied so that only this response's records
                                // are grouped.
                                organizationWiseList.clear();
                                empTypeWiseList.clear();

                                // Groups by OrgName; a record whose OrgName equals an existing key
                                // joins that key's list.
                                for (int i = 0; i < employeeSummaryListResponse.employeeSummaryListArrayList.size(); i++) {

                                    if (organizationWiseList.containsKey(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrgName)) {
                                        organizationWiseList.get(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrgName).add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                    } else {

                                        ArrayList<EmployeeSummaryListResponse.EmployeeSummaryList> employeeSummaryLists = new ArrayList<>();
                                        employeeSummaryLists.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                        organizationWiseList.put(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrgName, employeeSummaryLists);


                                    }
                                }

                                for (int i = 0; i < employeeSummaryListResponse.employeeSummaryListArrayList.size(); i++) {

                                    if (empTypeWiseList.containsKey(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType)) {
                                        empTypeWiseList.get(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType).add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                    } else {

                                        ArrayList<EmployeeSummaryListResponse.EmployeeSummaryList> employeeSummaryLists = new ArrayList<>();
                                        employeeSummaryLists.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                        empTypeWiseList.put(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType, employeeSummaryLists);


                                    }
                                }

                                // Organization names in HashMap order become both the left column
                                // and the row order that every total column follows.
                                ArrayList<String> arrayList = new ArrayList<>();

                                for (Map.Entry<String, ArrayList<EmployeeSummaryListResponse.EmployeeSummaryList>> entry : organizationWiseList.entrySet()) {
                                    arrayList.add(entry.getKey());
                                }

                                feesStatusMISAdapter = new FeesStatusMISAdapter(arrayList);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);

                                dynamicLayout.removeAllViews();

                                int count = 0;
                                ArrayList<String> employeeType_arrayList = new ArrayList<>();
                                // One column per employee type; count stays equal to the index of
                                // the type just added.
                                for (Map.Entry<String, ArrayList<EmployeeSummaryListResponse.EmployeeSummaryList>> entry : empTypeWiseList.entrySet()) {
                                    employeeType_arrayList.add(entry.getKey());
                                    View view1 = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status_new, null);
                                    dynamicLayout.addView(view1);
                                    setDataToDyanicLayout(view1, count, entry.getValue(), arrayList, employeeType_arrayList);
                                    count++;
                                }
                                pdFees.setVisibility(View.GONE);
                            } else {
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdFees.setVisibility(View.GONE);
                            llMainFees.setVisibility(View.GONE);
                            no_data_found_fees.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdFees.setVisibility(View.GONE);
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills one employee-type column. It sets the header to employeTypeList.get(count), then
     * builds one total per organization in orgnisationList order, defaulting to "0". For each
     * organization it scans this type's records and takes Total from a record whose OrgName and
     * EmployeeType match, ignoring case; if several match, the last one wins. Example:
     * organizations [North, South] and a Permanent record (South, Total 12) give ["0", "12"].
     */
    private void setDataToDyanicLayout(View view, int count, ArrayList<EmployeeSummaryListResponse.EmployeeSummaryList> arrayList, List<String> orgnisationList, List<String> employeTypeList) {

        RecyclerView rvScrollable = view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = view.findViewById(R.id.txtEmployeeType);
        // Relies on the caller appending this column's type to employeTypeList before calling, so
        // that count is a valid index.
        txtEmployeeType.setText(employeTypeList.get(count));
        ArrayList<String> totals = new ArrayList<>();
        // Pre-filled so an organization with no record of this type shows 0 and later rows do not
        // shift up out of line with the names.
        for (int i=0; i<orgnisationList.size(); i++){
            totals.add("0");
        }

        for (int i=0; i<orgnisationList.size(); i++){

            for (int k=0; k<arrayList.size(); k++){
                if (arrayList.get(k).OrgName.equalsIgnoreCase(orgnisationList.get(i)) && arrayList.get(k).EmployeeType.equalsIgnoreCase(employeTypeList.get(count))){
                    totals.set(i, arrayList.get(k).Total);
                }
            }
        }

        // A new manager per column, since one LayoutManager cannot be shared between
        // RecyclerViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        FeesStatusMISAdapter1 adapter = new FeesStatusMISAdapter1(count, totals);
        rvScrollable.setAdapter(adapter);

    }


    /**
     * Department counterpart of setDataToDyanicLayout. It matches records by
     * OrganizationDepartment instead of OrgName, with the same "0" default and last-match rule, so
     * its totals align with departmentList.
     */
    private void setDataToDyanicLayoutForDepartment(View view, int count, ArrayList<EmployeeSummaryListResponse.EmployeeSummaryList> arrayList, List<String> departmentList, List<String> employeTypeList) {

        RecyclerView rvScrollable = view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = view.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(employeTypeList.get(count));
        ArrayList<String> totals = new ArrayList<>();
        for (int i=0; i<departmentList.size(); i++){
            totals.add("0");
        }

        for (int i=0; i<departmentList.size(); i++){

            for (int k=0; k<arrayList.size(); k++){
                if (arrayList.get(k).OrganizationDepartment.equalsIgnoreCase(departmentList.get(i)) && arrayList.get(k).EmployeeType.equalsIgnoreCase(employeTypeList.get(count))){
                    totals.set(i, arrayList.get(k).Total);
                }
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        FeesStatusMISAdapter1 adapter = new FeesStatusMISAdapter1(count, totals);
        rvScrollable.setAdapter(adapter);

    }

    /**
     * Loads the two-column summary for spinner positions 0 to 2. It hands all records to
     * UserSummaryDashboardAdapter together with position, which picks the pair of fields shown.
     * Unlike the type-wise loaders, it also swaps in the no-data view when offline.
     */
    private void getEmployeeSummary(int position) {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, hosturl).getWebApi_gson_With_Header().getEmployeeSummary(typeId, statusList.get(spnStatus.getSelectedItemPosition()), orgGroupId, new Callback<EmployeeSummaryListResponse>() {
                    @Override
                    public void success(EmployeeSummaryListResponse employeeSummaryListResponse, Response response) {
                        // position is captured when the request starts. Example: the user picks
                        // Genderwise (1) and then Statuswise (0); the late Genderwise response
                        // sees selection 0 and returns without touching the list.
                        if (spnStatus.getSelectedItemPosition() != position) {
                            return;
                        }
                        if (employeeSummaryListResponse.statusCode == 1) {
                            if (employeeSummaryListResponse.employeeSummaryListArrayList.size() > 0) {
                                // Both containers are made visible because an earlier empty or
                                // failed response may have hidden the outer one.
                                llSecuritydetails.setVisibility(View.VISIBLE);
                                llMainSecuritydetails.setVisibility(View.VISIBLE);
                                no_data_found_user_summary.setVisibility(View.GONE);
                                // A fresh adapter per response keeps the adapter's column choice
                                // in step with the header labels the listener set for the same
                                // position.
                                userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(employeeSummaryListResponse.employeeSummaryListArrayList, position);
                                rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                                pdUserSummary.setVisibility(View.GONE);
                            } else {
                                pdUserSummary.setVisibility(View.GONE);
                                llMainSecuritydetails.setVisibility(View.GONE);
                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdUserSummary.setVisibility(View.GONE);
                            llMainSecuritydetails.setVisibility(View.GONE);
                            no_data_found_user_summary.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdUserSummary.setVisibility(View.GONE);
                        llMainSecuritydetails.setVisibility(View.GONE);
                        no_data_found_user_summary.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // Offline, the section is cleared to the no-data view at once rather than left
                // showing a previous position's counts.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                llMainSecuritydetails.setVisibility(View.GONE);
                no_data_found_user_summary.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Binds one record per row. The name column shows OrgName when typeId is "11", otherwise
     * OrganizationDepartment, and the two count columns depend on the spinner position stored at
     * construction.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {
        List<EmployeeSummaryListResponse.EmployeeSummaryList> studentLists;
        /**
         * Spinner index the records were fetched for, not a row index: 0 gives Total/Active, 1
         * Male/Female, 2 Teaching/NonTeaching.
         */
        int position = 0;

        public UserSummaryDashboardAdapter(List<EmployeeSummaryListResponse.EmployeeSummaryList> users, int position) {
            this.studentLists = users;
            this.position = position;
        }


        @Override
        public UserSummaryDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                         int viewType) {
            // Inflated against parent without attaching, so the row gets RecyclerView layout
            // params and is added only by the RecyclerView itself.
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false);

            return new UserSummaryDashboardAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(UserSummaryDashboardAdapter.ViewHolder holder,
                                     int position) {
            EmployeeSummaryListResponse.EmployeeSummaryList users = studentLists.get(position);
            holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));

            if (typeId.equalsIgnoreCase("11")) {
                holder.txtOrgName.setText(users.OrgName);
            } else {
                holder.txtOrgName.setText(users.OrganizationDepartment);
            }

            // this.position is the stored spinner index; the bind argument named position is the
            // row index and shadows the field.
            if (this.position == 0) {
                holder.txtCount.setText(users.Total);
                holder.txtActiveCount.setText(users.Active);
            } else if (this.position == 1) {
                holder.txtCount.setText(users.Male);
                holder.txtActiveCount.setText(users.Female);
            } else if (this.position == 2) {
                holder.txtCount.setText(users.Teaching);
                holder.txtActiveCount.setText(users.NonTeaching);
            }
        }


        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;
            @BindView(R.id.txtActiveCount)
            AppCompatTextView txtActiveCount;


            public ViewHolder(View view) {
                super(view);
                // Fills the three text fields through the matching ViewBinding class; they stay
                // null until this call.
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Left, fixed column of the pivot table. It has one row per organization or department name,
     * in the order given, and every total column follows that order.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {
        List<String> items;

        public FeesStatusMISAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public FeesStatusMISAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                  int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_emp_summary_left_static, parent, false);

            return new FeesStatusMISAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(FeesStatusMISAdapter.ViewHolder holder, int position) {

            String item = items.get(position);
            holder.txtFeeHead.setText(item);
            // Hides the divider under the last name only.
            if (position == items.size() - 1) {
                holder.vHideShow.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;
            @BindView(R.id.vHideShow)
            View vHideShow;


            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * One employee-type column of the pivot table. Row i shows the total for row i of the left
     * column, so items must hold exactly as many entries as the names list given to
     * FeesStatusMISAdapter.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {
        List<String> items;
        int position = 0;

        public FeesStatusMISAdapter1(int position, List<String> items) {
            this.position = position;
            this.items = items;
        }

        @Override
        public FeesStatusMISAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                   int viewType) {
            // Each cell uses its own row layout, separate from the left column's layout.
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_emp_summary_dynamic, parent, false);

            return new FeesStatusMISAdapter1.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(FeesStatusMISAdapter1.ViewHolder holder, int position) {

            String item = items.get(position);
            holder.txtTotalAmount.setText(item);

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;


            public ViewHolder(View view) {
                super(view);
                // Sets txtTotalAmount through the matching ViewBinding class before any bind
                // writes to it.
                ButterKnife.bind(this, view);
            }
        }
    }
}
