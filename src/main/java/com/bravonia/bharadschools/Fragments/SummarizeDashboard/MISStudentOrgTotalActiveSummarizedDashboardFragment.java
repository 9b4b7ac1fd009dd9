/*
 * Shows student summary figures for one organisation, switched by a five-entry spinner between two
 * display modes. Entries 0 and 1 fetch a per-department list (Total and Active, or Male and
 * Female) into rvUserSummaryList through UserSummaryDashboardAdapter; in entry 0, tapping a row
 * opens a department-level fragment. Entries 2 to 4 fetch rows keyed by CastCategory, Religion or
 * House and lay them out as a grid. The grid has a fixed left column of department names from
 * FeesStatusMISAdapter, plus one inflated column per group in dynamicLayout, each filled by
 * FeesStatusMISAdapter1. Every load uses the same getStudentSummary web call with orgId and
 * selectedId, which setArguments must supply before the spinner starts a load. Each success
 * handler drops its reply if the spinner has moved to another entry in the meantime.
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
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentSummaryListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISStudentOrgTotalActiveSummarizedDashboardFragment extends BaseFragment {
    /**
     * Holds one inflated column per group in grid mode. It is emptied before each grid is rebuilt,
     * so columns from an earlier reply do not remain.
     */
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;

    @BindView(R.id.spnStatus)
    AppCompatSpinner spnStatus;
    @BindView(R.id.txtLeftHeader)
    AppCompatTextView txtLeftHeader;
    @BindView(R.id.txtHeaderName)
    AppCompatTextView txtHeaderName;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.txtHeaderSecond)
    AppCompatTextView txtHeaderSecond;


    /**
     * Taken from MainActivity.getInstance() in onCreate, so it is set before onCreateView runs
     * setup with it. The callbacks use it for error handling, snackbars and navigation.
     */
    MainActivity mActivity;
    Methods methods;
    private LinearLayoutManager layoutManagerForMISFees;

    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.no_data_found_user_summary)
    LinearLayout no_data_found_user_summary;

    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;


    /**
     * llMainFees wraps the grid used by spinner entries 2 to 4, and llMainSecuritydetails wraps
     * the list used by entries 0 and 1. The selection listener shows one of them and hides the
     * other.
     */
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;

    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;

    /**
     * The adapters are kept as fields, but each successful load replaces them with new instances
     * instead of updating them in place.
     */
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    private FeesStatusMISAdapter feesStatusMISAdapter;


    private Login_Response_Table userBean;
    /**
     * Sent as a request parameter by every load, and passed on to the department fragment opened
     * from a list row. It stays "0" unless setArguments changes it.
     */
    String selectedId = "0";
    /**
     * Organisation id sent with every load; it stays empty until setArguments sets it.
     */
    private String orgId = "";
    /**
     * Spinner labels. Their order fixes the positions 0 to 4 that the selection listener and the
     * loaders' staleness checks compare against, so reordering them changes which report each
     * entry loads.
     */
    private ArrayList<String> statusList = new ArrayList<>();
    /**
     * Grouping maps rebuilt by the grid loaders; each maps a group value to the reply rows that
     * carry it. departmentWiseList is shared by all three grid loaders and cleared by whichever
     * reply is applied.
     */
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> castWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> religionWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> houseWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> departmentWiseList = new HashMap<>();

    /**
     * This is an overload, not the Bundle form of Fragment.setArguments. The values live only in
     * fields and are not kept in an arguments Bundle, so they must be set on each new instance
     * before the spinner starts a load.
     */
    public void setArguments(String orgId, String selectedId) {

        this.orgId = orgId;
        this.selectedId = selectedId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_student_org_total_summarized_dashboard, container, false);
        ButterKnife.bind(this, v);
        // Replaces the Methods instance made in onCreate with one built from the activity alone;
        // later snackbar calls use this one.
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Cleared first because statusList is a field and onCreateView can run again for the same
        // instance when its view is recreated. Without the clear, the five labels would be
        // appended a second time.
        statusList.clear();
        statusList.add("Statuswise");
        statusList.add("Genderwise");
        statusList.add("CastCategorywise");
        statusList.add("Religionwise");
        statusList.add("Housewise");
        // Set once for every spinner entry; the grid entries set txtLeftHeader separately.
        txtHeaderName.setText("Department");
        layoutManagerForUserSummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager((layoutManagerForUserSummary));
        layoutManagerForMISFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);
        // The spinner adapter reads the statusList instance itself, so its labels are whatever
        // statusList holds.
        final ArrayAdapter<String> BranchAdapter = new ArrayAdapter<String>(mActivity,
                R.layout.row_paytype_spinner, statusList);
        spnStatus.setAdapter(BranchAdapter);
        // Each selection switches the visible section and starts a fresh request. Nothing is
        // cached, so returning to an entry fetches it again.
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // List modes set their header labels before the request so they match the cells
                // UserSummaryDashboardAdapter fills for this position: Total/Active for 0,
                // Male/Female for 1. pdFees is hidden here because a pending grid reply that
                // arrives now returns early without hiding it.
                if (position == 0) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Total");
                    txtHeaderSecond.setText("Active");
                    pdFees.setVisibility(View.GONE);
                    getStudentSummary("DepartmentStatuswise", position);
                } else if (position == 1) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Male");
                    txtHeaderSecond.setText("Female");
                    pdFees.setVisibility(View.GONE);
                    getStudentSummary("DepartmentGenderwise", position);
                } else if (position == 2) {
                    txtLeftHeader.setText("Department");
                    getStudentSummaryCastWise("DepartmentCastCategorywise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                } else if (position == 3) {
                    txtLeftHeader.setText("Department");
                    getStudentReligionWise("DepartmentReligionwise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                }else if (position == 4) {
                    txtLeftHeader.setText("Department");
                    getStudentHouseWise("DepartmentHousewise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return v;
    }

    /**
     * Runs whenever a fragment transaction hides or shows this fragment. It reapplies the title,
     * title bar and getClick() state without checking hidden, so these values are also set when
     * this fragment is being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("MIS Summary", 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Loads the CastCategory report and rebuilds the grid, with departments down the left and one
     * column per CastCategory value. pdFees, llMainFees and no_data_found_fees are toggled here
     * and in the callback.
     */
    private void getStudentSummaryCastWise(String reportName) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                // The same endpoint serves all five spinner entries. Only reportName differs; "3",
                // the empty strings, selectedId and orgId are the same for every call.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("3", reportName, "", selectedId, orgId, "",
                        new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
                                // Drops the reply if the user has since picked another entry;
                                // pdFees then stays as the new selection left it.
                                if (spnStatus.getSelectedItemPosition() != 2) return;
                                // statusCode 1 with at least one row builds the grid. Any other
                                // code, or an empty list, shows no_data_found_fees, so a failed
                                // status and an empty result look the same on screen.
                                if (studentSummaryListResponse.statusCode == 1) {
                                    if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        // Both maps are cleared before refilling, so groups from
                                        // an earlier reply do not survive. This includes
                                        // departments left in departmentWiseList by a religion or
                                        // house reply.
                                        castWiseList.clear();
                                        departmentWiseList.clear();
                                        // Groups rows by Department, keeping reply order within
                                        // each list; a department seen again is appended to its
                                        // existing list. Example: rows (A,x), (B,y), (A,z) give A
                                        // mapped to [(A,x), (A,z)] and B mapped to [(B,y)].
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (departmentWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department)) {
                                                departmentWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> summaryLists = new ArrayList<>();
                                                summaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                departmentWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department, summaryLists);
                                            }
                                        }
                                        // The second pass groups the same rows by CastCategory, so
                                        // each row lands in one department list and one category
                                        // list.
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (castWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory)) {
                                                castWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> summaryLists = new ArrayList<>();
                                                summaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                castWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory, summaryLists);
                                            }
                                        }
                                        // Department order comes from HashMap iteration, so it is
                                        // not the reply's order and may differ between loads. What
                                        // keeps the grid aligned is that this one departmentList
                                        // drives both the left column and every value column, so
                                        // row i of each column belongs to the same department.
                                        List<String> departmentList = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : departmentWiseList.entrySet()) {
                                            departmentList.add(entry.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(departmentList);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        // Old columns are removed before the new ones are added;
                                        // otherwise each load would append another full set beside
                                        // the previous one.
                                        dynamicLayout.removeAllViews();
                                        // i counts columns. employeeType grows by one key per
                                        // iteration, so employeeType.get(i) inside
                                        // setDataToDyanicLayoutForCast is always the key of the
                                        // current entry.
                                        int i = 0;
                                        List<String> employeeType = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : castWiseList.entrySet()) {
                                            employeeType.add(entry.getKey());
                                            // Inflated with a null parent, so layout_ attributes
                                            // on the column's root are dropped; addView then gives
                                            // the column dynamicLayout's default layout params.
                                            View layout = getLayoutInflater().inflate(
                                                    R.layout.dyanamiclayout_for_employee_mis_status, null);
                                            dynamicLayout.addView(layout);
                                            setDataToDyanicLayoutForCast(layout, i, entry.getValue(), departmentList, employeeType);
                                            i++;
                                        }
                                        // Progress is hidden only after every column has been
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
     * Same flow as getStudentSummaryCastWise, with Religion as the column key and spinner entry 3
     * as the staleness check. religionWiseList is the map rebuilt here.
     */
    private void getStudentReligionWise(String reportName) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("3", reportName, "", selectedId, orgId, "",
                        new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
                                if (spnStatus.getSelectedItemPosition() != 3) return;
                                if (studentSummaryListResponse.statusCode == 1) {
                                    if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        // religionWiseList and the shared departmentWiseList are
                                        // cleared only on a non-empty success, so a failing or
                                        // empty reply leaves the previous groupings in place.
                                        religionWiseList.clear();
                                        departmentWiseList.clear();
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (departmentWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department)) {
                                                departmentWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> summaryLists = new ArrayList<>();
                                                summaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                departmentWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department, summaryLists);
                                            }
                                        }
                                        // Groups the rows by Religion; each distinct Religion
                                        // value becomes one column.
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (religionWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion)) {
                                                religionWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> summaryLists = new ArrayList<>();
                                                summaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                religionWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion, summaryLists);
                                            }
                                        }
                                        List<String> departmentList = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : departmentWiseList.entrySet()) {
                                            departmentList.add(entry.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(departmentList);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        dynamicLayout.removeAllViews();
                                        int i = 0;
                                        List<String> employeeType = new ArrayList<>();
                                        // Each Religion key becomes one column titled with that
                                        // key, in HashMap order; the rows stay aligned through
                                        // departmentList.
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : religionWiseList.entrySet()) {
                                            employeeType.add(entry.getKey());
                                            View layout = getLayoutInflater().inflate(
                                                    R.layout.dyanamiclayout_for_employee_mis_status, null);
                                            dynamicLayout.addView(layout);
                                            setDataToDyanicLayoutForReligion(layout, i, entry.getValue(), departmentList, employeeType);
                                            i++;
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
     * Same flow again for House: checked against spinner entry 4 and grouped into houseWiseList.
     */
    private void getStudentHouseWise(String reportName) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("3", reportName, "", selectedId, orgId, "",
                        new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
                                // Staleness check against spinner entry 4; a reply that arrives
                                // after the user switched away is dropped without touching the
                                // views.
                                if (spnStatus.getSelectedItemPosition() != 4) return;
                                if (studentSummaryListResponse.statusCode == 1) {
                                    if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        houseWiseList.clear();
                                        departmentWiseList.clear();
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (departmentWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department)) {
                                                departmentWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> summaryLists = new ArrayList<>();
                                                summaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                departmentWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department, summaryLists);
                                            }
                                        }
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (houseWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).House)) {
                                                houseWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).House).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> summaryLists = new ArrayList<>();
                                                summaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                houseWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).House, summaryLists);
                                            }
                                        }
                                        List<String> departmentList = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : departmentWiseList.entrySet()) {
                                            departmentList.add(entry.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(departmentList);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        dynamicLayout.removeAllViews();
                                        int i = 0;
                                        List<String> employeeType = new ArrayList<>();
                                        // Columns follow houseWiseList's HashMap order, so column
                                        // order may change between loads while each column's rows
                                        // stay aligned with departmentList.
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : houseWiseList.entrySet()) {
                                            employeeType.add(entry.getKey());
                                            View layout = getLayoutInflater().inflate(
                                                    R.layout.dyanamiclayout_for_employee_mis_status, null);
                                            dynamicLayout.addView(layout);
                                            setDataToDyanicLayoutForHouse(layout, i, entry.getValue(), departmentList, employeeType);
                                            i++;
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
    // Fills one column: the total per department for the group at the given index, "0" where none
    private void setDataToDyanicLayoutForHouse(View layout, int index, ArrayList<StudentSummaryListResponse.StudentSummaryList> summaryLists, List<String> departmentList, List<String> employeeType) {
        // Looks up the views inside this column's own inflated layout, so each column gets its own
        // RecyclerView and title.
        RecyclerView rvScrollable = (RecyclerView) layout.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = layout.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(employeeType.get(index));
        // Pre-filled so the list is exactly as long as departmentList. A department with no row
        // for this house keeps "0", so the column stays aligned with the left column.
        List<String> amountList = new ArrayList<>();
        for (int i = 0; i < departmentList.size(); i++) {
            amountList.add("0");
        }
        // For each department, scans this house's rows. A match stores that row's Total string
        // as-is, with no summing; if two rows share a department and house, the later one
        // overwrites the earlier. Example: departmentList [Sci, Arts] with rows (Sci, Red, "12"),
        // (Arts, Red, "4"), (Sci, Red, "7") gives ["7", "4"] for house Red.
        for (int i = 0; i < departmentList.size(); i++) {
            for (int j = 0; j < summaryLists.size(); j++) {
                // Rows handed in already share the exact House key this column was built from, so
                // for non-null values the House test passes for each of them and the Department
                // test decides the match.
                if (summaryLists.get(j).Department.equalsIgnoreCase(departmentList.get(i)) && summaryLists.get(j).House.equalsIgnoreCase(employeeType.get(index))) {
                    amountList.set(i, summaryLists.get(j).Total);
                }
            }
        }
        // Each column gets its own new LinearLayoutManager, since a RecyclerView refuses a layout
        // manager already attached to another RecyclerView.
        RecyclerView.LayoutManager layoutManagerForRvScrollable = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager((layoutManagerForRvScrollable));
        // The column index is passed along with the values; FeesStatusMISAdapter1 binds only the
        // values.
        FeesStatusMISAdapter1 feesStatusMISAdapter1 = new FeesStatusMISAdapter1(index, amountList);
        rvScrollable.setAdapter(feesStatusMISAdapter1);
    }

    /**
     * Religion counterpart of setDataToDyanicLayoutForHouse: the same zero-filled,
     * department-aligned list, with rows matched on Religion instead of House.
     */
    private void setDataToDyanicLayoutForReligion(View layout, int index, ArrayList<StudentSummaryListResponse.StudentSummaryList> summaryLists, List<String> departmentList, List<String> employeeType) {
        RecyclerView rvScrollable = (RecyclerView) layout.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = layout.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(employeeType.get(index));
        List<String> amountList = new ArrayList<>();
        for (int i = 0; i < departmentList.size(); i++) {
            amountList.add("0");
        }
        for (int i = 0; i < departmentList.size(); i++) {
            for (int j = 0; j < summaryLists.size(); j++) {
                if (summaryLists.get(j).Department.equalsIgnoreCase(departmentList.get(i)) && summaryLists.get(j).Religion.equalsIgnoreCase(employeeType.get(index))) {
                    amountList.set(i, summaryLists.get(j).Total);
                }
            }
        }
        RecyclerView.LayoutManager layoutManagerForRvScrollable = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager((layoutManagerForRvScrollable));
        FeesStatusMISAdapter1 feesStatusMISAdapter1 = new FeesStatusMISAdapter1(index, amountList);
        rvScrollable.setAdapter(feesStatusMISAdapter1);
    }
    /**
     * CastCategory counterpart of the same routine; rows are matched on CastCategory and the
     * column title is the CastCategory key.
     */
    private void setDataToDyanicLayoutForCast(View layout, int index, ArrayList<StudentSummaryListResponse.StudentSummaryList> summaryLists, List<String> departmentList, List<String> employeeType) {
        RecyclerView rvScrollable = (RecyclerView) layout.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = layout.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(employeeType.get(index));
        List<String> amountList = new ArrayList<>();
        for (int i = 0; i < departmentList.size(); i++) {
            amountList.add("0");
        }
        for (int i = 0; i < departmentList.size(); i++) {
            for (int j = 0; j < summaryLists.size(); j++) {
                if (summaryLists.get(j).Department.equalsIgnoreCase(departmentList.get(i)) && summaryLists.get(j).CastCategory.equalsIgnoreCase(employeeType.get(index))) {
                    amountList.set(i, summaryLists.get(j).Total);
                }
            }
        }
        RecyclerView.LayoutManager layoutManagerForRvScrollable = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager((layoutManagerForRvScrollable));
        FeesStatusMISAdapter1 feesStatusMISAdapter1 = new FeesStatusMISAdapter1(index, amountList);
        rvScrollable.setAdapter(feesStatusMISAdapter1);
    }

    /**
     * Loads the list modes (spinner entries 0 and 1) into rvUserSummaryList. position is both the
     * staleness key and the mode passed to UserSummaryDashboardAdapter, which chooses Total/Active
     * or Male/Female from it.
     */
    private void getStudentSummary(String reportName, int position) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Only pdUserSummary is turned on here. The list section stays as the listener
                // left it until the reply arrives, so rows from an earlier load can stay visible
                // meanwhile.
                pdUserSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("3", reportName, "", selectedId, orgId, "",
                        new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
                                // position is captured when the request starts. If the spinner has
                                // moved since, the reply is ignored and pdUserSummary is left for
                                // the new selection to manage.
                                if (spnStatus.getSelectedItemPosition() != position) {
                                    return;
                                }
                                // statusCode 1 with rows shows the list. Any other code, or an
                                // empty list, hides it behind no_data_found_user_summary.
                                if (studentSummaryListResponse.statusCode == 1) {
                                    if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                        llSecuritydetails.setVisibility(View.VISIBLE);
                                        llMainSecuritydetails.setVisibility(View.VISIBLE);
                                        no_data_found_user_summary.setVisibility(View.GONE);
                                        // Rows are shown in reply order, one per reply row with no
                                        // grouping; a new adapter replaces any earlier one.
                                        userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(studentSummaryListResponse.studentSummaryListArrayList, position);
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
                // Unlike the grid loaders, the no-connection path here also swaps the list for the
                // no-data view.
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

    /*----------------------------------------------UserSummaryDashboardAdapter-----------------------------------------------------------------------*/

    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {
        /* ----------------------------------------------Variables------------------------------------------------------*/
        List<StudentSummaryListResponse.StudentSummaryList> studentLists;
        /**
         * Display mode from the spinner (0 or 1), not a row index. onBindViewHolder's own position
         * parameter shadows it, which is why the code reads it as this.position or
         * UserSummaryDashboardAdapter.this.position.
         */
        int position = 0;

        /* ----------------------------------------------Constructor------------------------------------------------------*/
        public UserSummaryDashboardAdapter(List<StudentSummaryListResponse.StudentSummaryList> studentLists, int position) {
            this.studentLists = studentLists;
            this.position = position;
        }

        @Override
        public UserSummaryDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            // inflate the layout file
            View stuListItemView = inflater.inflate(R.layout.row_employee_summary_list, parent, false);
            return new MISStudentOrgTotalActiveSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder(stuListItemView);
        }

        @Override
        public void onBindViewHolder(final MISStudentOrgTotalActiveSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder holder, final int position) {
            // Department goes in the first cell in both modes; only the two count cells and the
            // colours change with the mode.
            final StudentSummaryListResponse.StudentSummaryList securityDashboardGetList = studentLists.get(position);
            holder.txtOrgName.setText(securityDashboardGetList.Department);
            // Mode 0 shows Total and Active in the clickable colour. Any other mode shows Male and
            // Female in dark_gray, and the listeners below then do not navigate.
            if (this.position == 0) {
                holder.txtCount.setText(securityDashboardGetList.Total);
                holder.txtActiveCount.setText(securityDashboardGetList.Active);
                holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
            } else {
                holder.txtCount.setText(securityDashboardGetList.Male);
                holder.txtActiveCount.setText(securityDashboardGetList.Female);
                holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            }
            // Listeners are set on every bind, so a recycled holder always gets the row it is now
            // showing; securityDashboardGetList is that captured row.
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the department fragment only in mode 0, passing this row's
                    // DepartmentId and the same selectedId this fragment loaded with. All three
                    // cells share this behaviour.
                    if (UserSummaryDashboardAdapter.this.position == 0) {
                        MISStudentDeptTotalActiveSummarizedDashboardFragment deptActiveFragment = new MISStudentDeptTotalActiveSummarizedDashboardFragment();
                        deptActiveFragment.setArguments(securityDashboardGetList.DepartmentId, selectedId);
                        mActivity.pushFragmentDontIgnoreCurrent(deptActiveFragment, 3);
                    }

                }
            });
            holder.txtOrgName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSummaryDashboardAdapter.this.position == 0) {
                        MISStudentDeptTotalActiveSummarizedDashboardFragment deptActiveFragment = new MISStudentDeptTotalActiveSummarizedDashboardFragment();
                        deptActiveFragment.setArguments(securityDashboardGetList.DepartmentId, selectedId);
                        mActivity.pushFragmentDontIgnoreCurrent(deptActiveFragment, 3);
                    }
                }
            });
            holder.txtActiveCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSummaryDashboardAdapter.this.position == 0) {
                        MISStudentDeptTotalActiveSummarizedDashboardFragment deptActiveFragment = new MISStudentDeptTotalActiveSummarizedDashboardFragment();
                        deptActiveFragment.setArguments(securityDashboardGetList.DepartmentId, selectedId);
                        mActivity.pushFragmentDontIgnoreCurrent(deptActiveFragment, 3);

                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // studentLists is the reply list itself. An empty reply never reaches this adapter,
            // because getStudentSummary shows the no-data view instead.
            return studentLists.size();
        }


        /**
         * Fields are package-private so the ButterKnife binding class can assign them directly.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;
            @BindView(R.id.txtActiveCount)
            AppCompatTextView txtActiveCount;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView); // to bind View using ButterKnife
            }

        }

    }

    /*----------------------------------------------UserSummaryDashboardAdapter-----------------------------------------------------------------------*/

    /*------------------------------------------------FeesStatusMISAdapter----------------------------------------------------------------------------*/
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {
        /* ----------------------------------------------Variable------------------------------------------------------*/
        List<String> groupItems;

        /* ----------------------------------------------Constructor------------------------------------------------------*/
        public FeesStatusMISAdapter(List<String> groupItems) {
            // groupItems is the same departmentList the value columns were built from, so row i
            // here names the department whose values sit at index i of every column.
            this.groupItems = groupItems;
        }

        @Override
        public FeesStatusMISAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            LayoutInflater inflater = LayoutInflater.from(mActivity);
            // inflate the layout file
            View stuListItemView = inflater.inflate(R.layout.row_stu_summary_left_static, parent, false);
            FeesStatusMISAdapter.ViewHolder viewHolder = new FeesStatusMISAdapter.ViewHolder(stuListItemView);

            return viewHolder;

        }

        @Override
        public void onBindViewHolder(final FeesStatusMISAdapter.ViewHolder holder, final int position) {
            String groupList = groupItems.get(position);
            holder.txtFeeHead.setText(groupList);
        }

        @Override
        public int getItemCount() {
            return groupItems.size();
        }


        /**
         * txtFeeHead is left package-private for the ButterKnife binding to set.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView); // to bind View using ButterKnife
            }

        }

    }

    /*------------------------------------------------FeesStatusMISAdapter----------------------------------------------------------------------------*/
    /*----------------------------------------------FeesStatusMISAdapter1-----------------------------------------------------------------------*/

    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {
        /**
         * Column index passed in by the grid loaders; it is stored, but binding reads only
         * groupItems.
         */
        int position = 0;


        /* ----------------------------------------------Variable------------------------------------------------------*/
        List<String> groupItems;

        /* ----------------------------------------------Constructor------------------------------------------------------*/
        public FeesStatusMISAdapter1(int position, List<String> groupItems) {
            this.position = position;
            this.groupItems = groupItems;
        }

        @Override
        public FeesStatusMISAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            LayoutInflater inflater = LayoutInflater.from(mActivity);
            // inflate the layout file
            View stuListItemView = inflater.inflate(R.layout.row_stu_summary_dynamic, parent, false);
            FeesStatusMISAdapter1.ViewHolder viewHolder = new FeesStatusMISAdapter1.ViewHolder(stuListItemView);

            return viewHolder;

        }

        @Override
        public void onBindViewHolder(final FeesStatusMISAdapter1.ViewHolder holder, final int position) {
            // Row i shows the value for the department at row i of the left column. The string is
            // shown unchanged, and is "0" for departments that had no row in this group.
            String groupList = groupItems.get(position);
            holder.txtTotalAmount.setText(groupList);


        }

        @Override
        public int getItemCount() {
            return groupItems.size();
        }


        /**
         * Package-private field set by its ButterKnife binding when the holder is built.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView); // to bind View using ButterKnife
            }

        }

    }

    /*----------------------------------------------FeesStatusMISAdapter1-----------------------------------------------------------------------*/
}
