/*
 * Shows a per-department student summary for one organisation and switches between five groupings
 * picked from a spinner. setArguments must supply orgId, selectedId and hostUrl before the view
 * loads, since every request sends them. Positions 0 and 1 fetch rows and list them in
 * rvUserSummaryList through UserSummaryDashboardAdapter, two counts per department. Positions 2 to
 * 4 fetch rows and group them by department and by CastCategory, Religion or House. They build a
 * grid: FeesStatusMISAdapter lists department names down the left, and each category gets an
 * inflated column in dynamicLayout, filled by FeesStatusMISAdapter1. Each callback drops its
 * response if the spinner has moved to another position since the request.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class StudentOrgTotalActiveSummarizedDashboardFragment extends BaseFragment {

    /**
     * Bound by ButterKnife.bind in onCreateView. pdUserSummary, rvUserSummaryList, the two
     * headers, no_data_found_user_summary and the llSecuritydetails pair serve positions 0 and 1.
     * llMainFees, rvFeesNonScrollable, pdFees, no_data_found_fees and txtLeftHeader serve
     * positions 2 to 4.
     */
    @BindView(R.id.pdUserSummary)
            ProgressBar pdUserSummary;
    @BindView(R.id.rvUserSummaryList)
            RecyclerView rvUserSummaryList;
    @BindView(R.id.txtHeader)
            AppCompatTextView txtHeader;
    @BindView(R.id.txtHeaderSecond)
            AppCompatTextView txtHeaderSecond;
    @BindView(R.id.no_data_found_user_summary)
            LinearLayout no_data_found_user_summary;
    @BindView(R.id.llMainSecuritydetails)
            LinearLayout llMainSecuritydetails;
    @BindView(R.id.txtHeaderName)
            AppCompatTextView txtHeaderName;
    @BindView(R.id.txtLeftHeader)
            AppCompatTextView txtLeftHeader;
    @BindView(R.id.llMainFees)
            LinearLayout llMainFees;
    @BindView(R.id.spnStatus)
            AppCompatSpinner spnStatus;
    @BindView(R.id.rvFeesNonScrollable)
            RecyclerView rvFeesNonScrollable;
    @BindView(R.id.pdFees)
            ProgressBar pdFees;
    @BindView(R.id.no_data_found_fees)
            LinearLayout no_data_found_fees;
    @BindView(R.id.llSecuritydetails)
            LinearLayout llSecuritydetails;

    /**
     * Sent unchanged as a request argument and passed on to the department fragment opened from a
     * row; "0" is kept unless setArguments replaces it.
     */
    String selectedId = "0";

    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    /**
     * Empty until setArguments runs; sent with every summary request.
     */
    private String orgId = "";
    private Login_Response_Table userBean;
    MainActivity mActivity;
    Methods methods;
    /**
     * Spinner labels. Their indexes are the positions tested in onItemSelected, so reordering this
     * list changes which loader each label triggers.
     */
    private ArrayList<String> statusList = new ArrayList<>();

    private LinearLayoutManager layoutManagerForMISFees;
    private FeesStatusMISAdapter feesStatusMISAdapter;
    /**
     * Holds one inflated column per category, rebuilt from scratch by each grouped loader.
     */
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    /**
     * Maps each CastCategory value to the rows carrying it; cleared and refilled on every accepted
     * position-2 response.
     */
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> castWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> religionWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> houseWiseList = new HashMap<>();
    /**
     * Shared by all three grouped loaders. Each clears it before regrouping, so it reflects only
     * the latest accepted response, and its key order sets the department order of the whole grid.
     */
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> departmentWiseList = new HashMap<>();
   /**
    * Passed to WebApiClient.getInstanceForDashboard on every request and to the department
    * fragment; empty until setArguments runs.
    */
   private String hostUrl ="";
    /**
     * Overloads Fragment.setArguments(Bundle) with plain fields rather than a Bundle. Call it
     * before the fragment is shown, because the first request fires as soon as the spinner reports
     * its initial selection.
     */
    public void setArguments(String orgId, String selectedId,String hostUrl) {
        this.orgId = orgId;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
    }

    /**
     * Inflates the layout, binds views, sets activity chrome and the spinner. The spinner's
     * listener starts all data loading: no request is made here directly.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_student_org_total_summarized_dashboard, container, false);
        // Must run before any bound field is touched below, otherwise txtHeaderName and the rest
        // are still null.
        ButterKnife.bind(this, view);
        // Relies on mActivity already set in onCreate; this replaces the Methods instance created
        // there with the single-argument form.
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("EIS Summary",2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // onCreateView can run again when the view is recreated; clearing first keeps the five
        // labels from being appended twice.
        statusList.clear();
        statusList.add("Statuswise");
        statusList.add("Genderwise");
        statusList.add("CastCategorywise");
        statusList.add("Religionwise");
        statusList.add("Housewise");
        txtHeaderName.setText("Department");
        layoutManagerForUserSummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);

        layoutManagerForMISFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);
        // Uses statusList directly, so the spinner shows exactly these five entries in this order.
        ArrayAdapter<String> spnStatusAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, statusList);

        spnStatus.setAdapter(spnStatusAdapter);
        // The spinner reports its initial selection, position 0, after the adapter is set, so
        // Statuswise loads on first display without an explicit call.
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // Positions 0 and 1 share the list section and differ only in header texts and the
                // grouping string. pdFees is hidden so a spinner left by a grouped request does
                // not stay visible.
                if (position == 0) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Total");
                    txtHeaderSecond.setText("Active");
                    pdFees.setVisibility(View.GONE);
                    getStudentSummary("DepartmentStatuswise", position);
                } else if (position == 1) {
                    // Same list section as position 0, but the adapter will show Male and Female
                    // counts and rows will not open a department view.
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Male");
                    txtHeaderSecond.setText("Female");
                    pdFees.setVisibility(View.GONE);
                    getStudentSummary("DepartmentGenderwise", position);
                } else if (position == 2) {
                    // Positions 2 to 4 switch to the grid section. The request is only queued here
                    // and its callback runs later, so the visibility changes after the call still
                    // take effect before any response arrives.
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
                } else if (position == 4) {
                    txtLeftHeader.setText("Department");
                    getStudentHouseWise("DepartmentHousewise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return view;
    }


    /**
     * Runs on both hide and show because hidden is not checked, so the title bar, click handler
     * state and title are reset either way.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("EIS Summary",2);
    }

    /**
     * Reasserts the title bar state each time the fragment resumes, since other fragments on the
     * same activity may have changed it.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Runs before onCreateView, which dereferences mActivity at once, so the activity must be
     * fetched here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from a static accessor on MainActivity rather than from getActivity().
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Loads CastCategory-wise rows for the grid. It groups them first by Department, which gives
     * the left column and the row order, and then by CastCategory, where each group becomes one
     * column. The offline branch only shows a snackbar and leaves the current grid visible.
     */
    private void getStudentSummaryCastWise(String statuswise) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                // Only the second argument differs between the four loaders; the others are the
                // same fixed values, selectedId and orgId.
                WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getStudentSummary("3", statuswise, "", selectedId, orgId, "", new Callback<StudentSummaryListResponse>() {
                    @Override
                    public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
                        // Drops the response if the user has left position 2 while it was in
                        // flight. Without this a slow reply could draw caste columns under another
                        // grouping.
                        if (spnStatus.getSelectedItemPosition() != 2) return;
                        // Any statusCode other than 1 is treated like an empty result and shows
                        // the no-data view.
                        if (studentSummaryListResponse.statusCode == 1) {

                            // Only a non-empty list rebuilds the grid; an empty one hides
                            // llMainFees and shows no_data_found_fees.
                            if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                // Both maps are cleared so rows from an earlier response or
                                // another grouping do not mix into this one.
                                castWiseList.clear();
                                departmentWiseList.clear();
                                // Groups rows by exact Department string: the first row for a
                                // department creates its list, and later rows append to it. Only
                                // the key set is used afterwards, as the department headers.
                                for (int i = 0; i< studentSummaryListResponse.studentSummaryListArrayList.size(); i++){
                                    if (departmentWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department)){
                                        departmentWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                    }else{
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> studentSummaryLists = new ArrayList<>();
                                        studentSummaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                        departmentWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department,studentSummaryLists);
                                    }
                                }
                                // Groups the same rows again by exact CastCategory value. Each key
                                // becomes one column, holding only that category's rows.
                                for (int i = 0; i< studentSummaryListResponse.studentSummaryListArrayList.size(); i++){
                                    if (castWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory)){
                                        castWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                    }else{
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> studentSummaryLists = new ArrayList<>();
                                        studentSummaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                        castWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory,studentSummaryLists);
                                    }
                                }
                                // Department names in HashMap iteration order, which is
                                // unspecified. The left column and every category column index by
                                // this one list, so rows line up even though their order may
                                // differ between responses.
                                ArrayList<String> castHeaders = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> stringArrayListEntry : departmentWiseList.entrySet()) {
                                    castHeaders.add(stringArrayListEntry.getKey());
                                }
                                // A new adapter each time, since the department list changes with
                                // every response.
                                feesStatusMISAdapter = new FeesStatusMISAdapter(castHeaders);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                // Removes the columns of the previous grouping before adding new
                                // ones.
                                dynamicLayout.removeAllViews();
                                // Column index, kept in step with castDepartment so that
                                // castDepartment.get(i) is the key just added.
                                int i = 0;
                                ArrayList<String> castDepartment = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> stringArrayListEntry : castWiseList.entrySet()) {
                                    castDepartment.add(stringArrayListEntry.getKey());
                                    // Inflated without a parent and then added, so the new column
                                    // takes default layout parameters from dynamicLayout.
                                    View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status_new, null);
                                    dynamicLayout.addView(view);
                                    setDataToDyanicLayoutForCast(view, i, stringArrayListEntry.getValue(), castHeaders, castDepartment);
                                    i++;
                                }


                                pdFees.setVisibility(View.GONE);

                            } else {
                                // Empty list: hides the grid and shows the no-data view.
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

                    // Reports the error through the activity and shows no-data. Unlike success, it
                    // does not check the spinner, so a late failure can hide a grid built since.
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdFees.setVisibility(View.GONE);
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // Offline: no request is sent and pdFees is never shown, so only the snackbar
                // changes.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception raised while the request is being set up ends here. Exceptions thrown
            // inside the callbacks happen later and do not reach this block.
            e.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Same flow as the CastCategory loader, but the columns come from grouping by Religion and the
     * callback only accepts responses while position 3 is selected.
     */
    private void getStudentReligionWise(String statuswise) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getStudentSummary("3", statuswise, "", selectedId, orgId, "", new Callback<StudentSummaryListResponse>() {
                    @Override
                    public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
                        // Drops the response unless Religionwise is still selected.
                        if (spnStatus.getSelectedItemPosition() != 3) return;
                        if (studentSummaryListResponse.statusCode == 1) {

                            if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                religionWiseList.clear();
                                departmentWiseList.clear();
                                for (int i = 0; i< studentSummaryListResponse.studentSummaryListArrayList.size(); i++){
                                    if (departmentWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department)){
                                        departmentWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                    }else{
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> studentSummaryLists = new ArrayList<>();
                                        studentSummaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                        departmentWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department,studentSummaryLists);
                                    }
                                }
                                // Each distinct Religion value, matched exactly, becomes one
                                // column.
                                for (int i = 0; i< studentSummaryListResponse.studentSummaryListArrayList.size(); i++){
                                    if (religionWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion)){
                                        religionWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                    }else{
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> studentSummaryLists = new ArrayList<>();
                                        studentSummaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                        religionWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion,studentSummaryLists);
                                    }
                                }

                                ArrayList<String> castHeaders = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> stringArrayListEntry : departmentWiseList.entrySet()) {
                                    castHeaders.add(stringArrayListEntry.getKey());
                                }
                                feesStatusMISAdapter = new FeesStatusMISAdapter(castHeaders);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                dynamicLayout.removeAllViews();
                                int i = 0;
                                ArrayList<String> castDepartment = new ArrayList<>();
                                // Adds one column per religion. Column order follows
                                // religionWiseList iteration order and is not sorted.
                                for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> stringArrayListEntry : religionWiseList.entrySet()) {
                                    castDepartment.add(stringArrayListEntry.getKey());
                                    View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status_new, null);
                                    dynamicLayout.addView(view);
                                    setDataToDyanicLayoutForReligion(view, i, stringArrayListEntry.getValue(), castHeaders, castDepartment);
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
     * Same flow as the CastCategory loader, but grouping by House, with responses accepted only
     * while position 4 is selected.
     */
    private void getStudentHouseWise(String statuswise) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getStudentSummary("3", statuswise, "", selectedId, orgId, "", new Callback<StudentSummaryListResponse>() {
                    @Override
                    public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
                        // Drops the response unless Housewise is still selected.
                        if (spnStatus.getSelectedItemPosition() != 4) return;
                        if (studentSummaryListResponse.statusCode == 1) {

                            if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                houseWiseList.clear();
                                departmentWiseList.clear();
                                for (int i = 0; i< studentSummaryListResponse.studentSummaryListArrayList.size(); i++){
                                    if (departmentWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department)){
                                        departmentWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                    }else{
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> studentSummaryLists = new ArrayList<>();
                                        studentSummaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                        departmentWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department,studentSummaryLists);
                                    }
                                }
                                // Each distinct House value, matched exactly, becomes one column.
                                for (int i = 0; i< studentSummaryListResponse.studentSummaryListArrayList.size(); i++){
                                    if (houseWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).House)){
                                        houseWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).House).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                    }else{
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> studentSummaryLists = new ArrayList<>();
                                        studentSummaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                        houseWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).House,studentSummaryLists);
                                    }
                                }

                                ArrayList<String> castHeaders = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> stringArrayListEntry : departmentWiseList.entrySet()) {
                                    castHeaders.add(stringArrayListEntry.getKey());
                                }
                                feesStatusMISAdapter = new FeesStatusMISAdapter(castHeaders);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                dynamicLayout.removeAllViews();
                                int i = 0;
                                ArrayList<String> castDepartment = new ArrayList<>();
                                // Adds one column per house; i and houseDepartment advance
                                // together, so subHeader.get(i) is this entry's key.
                                for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> stringArrayListEntry : houseWiseList.entrySet()) {
                                    castDepartment.add(stringArrayListEntry.getKey());
                                    View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status_new, null);
                                    dynamicLayout.addView(view);
                                    setDataToDyanicLayoutForHouse(view, i, stringArrayListEntry.getValue(), castHeaders, castDepartment);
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
     * Builds one grid column for the House value at subHeader[position]. It yields one cell per
     * department in header, in header's order, each defaulting to "0" and set to the Total of a
     * row whose Department and House match without regard to case.
     */
    private void setDataToDyanicLayoutForHouse(View view, int position, ArrayList<StudentSummaryListResponse.StudentSummaryList> employeeStatusWise, List<String> header, List<String> subHeader) {

        RecyclerView rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = (AppCompatTextView) view.findViewById(R.id.txtEmployeeType);
        // subHeader holds at least position + 1 entries here, because the caller appends the key
        // before each call.
        txtEmployeeType.setText(subHeader.get(position));
        ArrayList<String> stringArrayList = new ArrayList<>();
        // Pre-filled with "0" so a department with no row for this house still gets a cell and the
        // column stays the same height as the left column.
        for (int i = 0; i<header.size(); i++){
            stringArrayList.add("0");
        }
        // Compares every department against every row. If several rows match one cell, the later
        // row's Total overwrites the earlier one; counts are not added.
        for (int i = 0; i<header.size(); i++){
            for (int j = 0; j<employeeStatusWise.size(); j++){
                if (employeeStatusWise.get(j).Department.equalsIgnoreCase(header.get(i)) && employeeStatusWise.get(j).House.equalsIgnoreCase(subHeader.get(position))){
                    stringArrayList.set(i,employeeStatusWise.get(j).Total);
                }
            }
        }


        // The column's cells are stacked vertically, matching the vertical department list they
        // sit beside.
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvScrollable.setAdapter(new FeesStatusMISAdapter1(position, stringArrayList));
    }
    /**
     * Builds one grid column for the Religion value at subHeader[position], in the same way as the
     * House version but matching on Religion.
     */
    private void setDataToDyanicLayoutForReligion(View view, int position, ArrayList<StudentSummaryListResponse.StudentSummaryList> employeeStatusWise, List<String> header, List<String> subHeader) {

        RecyclerView rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = (AppCompatTextView) view.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(subHeader.get(position));
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (int i = 0; i<header.size(); i++){
            stringArrayList.add("0");
        }
        for (int i = 0; i<header.size(); i++){
            for (int j = 0; j<employeeStatusWise.size(); j++){
                // Matching here ignores case, while the grouping before it used exact keys. Rows
                // in employeeStatusWise already share this Religion, so in practice the test
                // narrows by Department.
                if (employeeStatusWise.get(j).Department.equalsIgnoreCase(header.get(i)) && employeeStatusWise.get(j).Religion.equalsIgnoreCase(subHeader.get(position))){
                    stringArrayList.set(i,employeeStatusWise.get(j).Total);
                }
            }
        }


        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvScrollable.setAdapter(new FeesStatusMISAdapter1(position, stringArrayList));
    }

    /**
     * Builds one grid column for the CastCategory value at subHeader[position]. For example, with
     * header [A, B] and rows (A, X, "5") and (B, X, "3") grouped under X, the column for X is
     * ["5", "3"]. With only (A, Y, "2") under Y, it is ["2", "0"].
     */
    private void setDataToDyanicLayoutForCast(View view, int position, ArrayList<StudentSummaryListResponse.StudentSummaryList> employeeStatusWise, List<String> header, List<String> subHeader) {

        RecyclerView rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = (AppCompatTextView) view.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(subHeader.get(position));
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (int i = 0; i<header.size(); i++){
            stringArrayList.add("0");
        }
        for (int i = 0; i<header.size(); i++){
            for (int j = 0; j<employeeStatusWise.size(); j++){
                // Department is matched against header case-insensitively; a department with no
                // matching row keeps its "0".
                if (employeeStatusWise.get(j).Department.equalsIgnoreCase(header.get(i)) && employeeStatusWise.get(j).CastCategory.equalsIgnoreCase(subHeader.get(position))){
                    stringArrayList.set(i,employeeStatusWise.get(j).Total);
                }
            }
        }


        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvScrollable.setAdapter(new FeesStatusMISAdapter1(position, stringArrayList));
    }

    /**
     * Loads the flat per-department list for positions 0 and 1. position is captured so that the
     * callback can check whether it is still current and the adapter knows which pair of counts to
     * show.
     */
    private void getStudentSummary(String statuswise, int position) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shows the list spinner before the request; each outcome below hides it again.
                pdUserSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getStudentSummary("3", statuswise, "", selectedId, orgId, "", new Callback<StudentSummaryListResponse>() {
                    @Override
                    public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
                        // If the user switched between Statuswise and Genderwise, or to a grid
                        // grouping, while this request was pending, the reply is dropped. The
                        // newer request then draws the section.
                        if (spnStatus.getSelectedItemPosition() != position) {
                            return;
                        }
                        if (studentSummaryListResponse.statusCode == 1) {

                            if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                llSecuritydetails.setVisibility(View.VISIBLE);
                                llMainSecuritydetails.setVisibility(View.VISIBLE);
                                no_data_found_user_summary.setVisibility(View.GONE);
                               // Uses the response list directly as the adapter's data, in server
                               // order, with no grouping.
                               userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(studentSummaryListResponse.studentSummaryListArrayList,position);
                                rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);

                                pdUserSummary.setVisibility(View.GONE);


                            } else {
                                // Empty list: hides the list section and shows its no-data view.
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
                // Unlike the grouped loaders, the offline path here also hides the list and shows
                // no-data, so old rows do not remain on screen.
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
     * Lists one row per response item. position, taken from the spinner, picks Total/Active with
     * clickable colour and tap-to-open, or Male/Female in grey with taps ignored.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {
        List<StudentSummaryListResponse.StudentSummaryList> studentLists;
        /**
         * Spinner position, not a row index. onBindViewHolder's parameter of the same name shadows
         * it, hence the qualified this.position references below.
         */
        int position = 0;

        public UserSummaryDashboardAdapter(List<StudentSummaryListResponse.StudentSummaryList> studentLists, int position) {
            this.studentLists = studentLists;
            this.position = position;
        }

        @Override
        public UserSummaryDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View viewItem = LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false);
            return new UserSummaryDashboardAdapter.ViewHolder(viewItem);
        }

        @Override
        public void onBindViewHolder(UserSummaryDashboardAdapter.ViewHolder holder, int position) {
            // The position parameter here is the row index into studentLists.
            StudentSummaryListResponse.StudentSummaryList securityDashboardGetList = studentLists.get(position);
            holder.txtOrgName.setText(securityDashboardGetList.Department);
            // Statuswise shows Total and Active; any other value, here only 1, shows Male and
            // Female.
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


            // The listener is set on every bind, including for Genderwise rows, but acts only when
            // the spinner position was 0. The three listeners are identical, so tapping any cell
            // opens the same department view.
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the department-level fragment for this row's DepartmentId, passing on
                    // selectedId and hostUrl, and keeps this fragment under it.
                    if (UserSummaryDashboardAdapter.this.position == 0) {
                        StudentDeptTotalActiveSummarizedDashboardFragment studentDeptTotalActiveSummarizedDashboardFragment = new StudentDeptTotalActiveSummarizedDashboardFragment();
                        studentDeptTotalActiveSummarizedDashboardFragment.setArguments(securityDashboardGetList.DepartmentId, selectedId,hostUrl);
                        mActivity.pushFragmentDontIgnoreCurrent(studentDeptTotalActiveSummarizedDashboardFragment, 3);
                    }
                }
            });

            holder.txtOrgName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserSummaryDashboardAdapter.this.position == 0) {
                        StudentDeptTotalActiveSummarizedDashboardFragment studentDeptTotalActiveSummarizedDashboardFragment = new StudentDeptTotalActiveSummarizedDashboardFragment();
                        studentDeptTotalActiveSummarizedDashboardFragment.setArguments(securityDashboardGetList.DepartmentId, selectedId,hostUrl);
                        mActivity.pushFragmentDontIgnoreCurrent(studentDeptTotalActiveSummarizedDashboardFragment, 3);
                    }
                }
            });

            holder.txtActiveCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserSummaryDashboardAdapter.this.position == 0) {
                        StudentDeptTotalActiveSummarizedDashboardFragment studentDeptTotalActiveSummarizedDashboardFragment = new StudentDeptTotalActiveSummarizedDashboardFragment();
                        studentDeptTotalActiveSummarizedDashboardFragment.setArguments(securityDashboardGetList.DepartmentId, selectedId,hostUrl);
                        mActivity.pushFragmentDontIgnoreCurrent(studentDeptTotalActiveSummarizedDashboardFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }


        /**
         * Fields are filled by ButterKnife.bind in the constructor, through the matching
         * ViewBinding class, and must exist in row_employee_summary_list.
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
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows one grid column: each item is a count string for the department at the same index in
     * the left column. The position field records which column this is.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {

        List<String> takeStudentAttendaceDashboardOrgGroupWises;

        int position = 0;

        public FeesStatusMISAdapter1(int position, List<String> takeStudentAttendaceDashboardOrgGroupWises) {
            this.position = position;
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @NonNull
        @Override
        public FeesStatusMISAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View viewItem = LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_dynamic, parent, false);
            return new FeesStatusMISAdapter1.ViewHolder(viewItem);
        }

        @Override
        public void onBindViewHolder(FeesStatusMISAdapter1.ViewHolder holder, int position) {
            // Index i here lines up with index i of the department list in FeesStatusMISAdapter,
            // because both come from the same header list.
            String takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotalAmount.setText(takeStudentAttendaceDashboardOrgGroupWise);

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Shows the left column of the grid, one department name per row, in the order of the header
     * list shared with every column.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {

        List<String> takeStudentAttendaceDashboardOrgGroupWises;

        public FeesStatusMISAdapter(List<String> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @NonNull
        @Override
        public FeesStatusMISAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View viewItem = LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_left_static, parent, false);
            return new FeesStatusMISAdapter.ViewHolder(viewItem);
        }

        @Override
        public void onBindViewHolder(FeesStatusMISAdapter.ViewHolder holder, int position) {
            // Each name is shown as given, so any row count comes from the list passed in, which
            // every grouped loader rebuilds per response.
            String takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtFeeHead.setText(takeStudentAttendaceDashboardOrgGroupWise);

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

}
