/*
 * Shows a per-organization student summary, with a spinner that switches between five filters sent
 * to one summary endpoint. Statuswise and Genderwise load rows into a single vertical list whose
 * two count columns change meaning with the filter. CastCategorywise, Religionwise and Housewise
 * group the rows by organization and by the chosen field, then build a grid: a fixed left column
 * of organization names plus one inflated column of totals per group. Each success callback drops
 * its reply if the spinner has moved on. The grouping maps and the dynamic layout are fields
 * shared across fetches and cleared before each rebuild.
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
import com.bravonia.bharadschools.response.StudentMISSummaryListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentMISLevelOneSummarizedDashboardFragment extends BaseFragment {
    /**
     * Holds one inflated column per group in the grid filters. Every grid rebuild empties it
     * first, so columns from an earlier filter never pile up.
     */
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    /**
     * Wraps the grid used by spinner positions 2-4. llMainSecuritydetails wraps the list used by
     * positions 0-1, and each spinner branch makes one of the two visible and hides the other.
     */
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    /**
     * List for Statuswise and Genderwise rows. Each successful fetch gives it a new
     * UserSummaryDashboardAdapter.
     */
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.no_data_found_user_summary)
    LinearLayout no_data_found_user_summary;
    /**
     * Set from MainActivity.getInstance() in onCreate. That runs before onCreateView, so it is
     * ready before any view code below uses it.
     */
    MainActivity mActivity;
    /**
     * Left column of the grid. It shows organization names, one per row, through
     * FeesStatusMISAdapter.
     */
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;

    /**
     * Column headings over the list. They are set to Total/Active or Male/Female, to match the
     * fields that UserSummaryDashboardAdapter writes for the same spinner position.
     */
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.txtHeaderSecond)
    AppCompatTextView txtHeaderSecond;
    /**
     * Sent with every summary request and passed on to the drill-down fragment. It stays "0"
     * unless setArguments changes it.
     */
    String selectedId = "0";
    @BindView(R.id.txtLeftHeader)
    AppCompatTextView txtLeftHeader;
    private LinearLayoutManager layoutManagerForMISFees;
    private FeesStatusMISAdapter feesStatusMISAdapter;
    @BindView(R.id.spnStatus)
    AppCompatSpinner spnStatus;
    /**
     * Spinner labels. Their indices 0-4 are the positions tested in onItemSelected and in every
     * success callback. The handler passes matching literal strings as filterType, so reordering
     * or renaming a label needs the same change in the handler.
     */
    private ArrayList<String> statusList = new ArrayList<>();
    /**
     * Rows grouped by cast category, religion and house, each map used by one grid filter. Keys
     * come straight from the row field, so grouping is case-sensitive: two spellings that differ
     * only in case form two columns.
     */
    private HashMap<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> castWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> religionWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> houseWiseList = new HashMap<>();
    /**
     * Rows grouped by Organization. All three grid filters share it, and each clears it first, so
     * its keys always come from the latest grid fetch and feed the left column.
     */
    private HashMap<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> departmentWiseList = new HashMap<>();
    @BindView(R.id.txtHeaderName)
    AppCompatTextView txtHeaderName;
    private Login_Response_Table userBean;
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;

    Methods methods;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private String subOrgGroupId = "";

    /**
     * Overload of Fragment.setArguments(Bundle) that takes plain strings. The values live only in
     * fields, not in the arguments Bundle, so they are not part of any restored fragment state.
     * Call it before the fragment is shown, since every request reads these two fields.
     */
    public void setArguments(String selectedId, String subOrgGroupId) {
        this.selectedId = selectedId;
        this.subOrgGroupId = subOrgGroupId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_student_mis_level_one_summarized_dashboard, container, false);
        // Binding must come before any annotated view is touched below. It also replaces the
        // methods instance built in onCreate with a one-argument Methods, which the request
        // methods then use.
        ButterKnife.bind(this, mRootView);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // statusList is a field that outlives the view. Clearing it first keeps a recreated view
        // from showing every label twice.
        statusList.clear();
        statusList.add("Statuswise");
        statusList.add("Genderwise");
        statusList.add("CastCategorywise");
        statusList.add("Religionwise");
        statusList.add("Housewise");
        // Both the list and the grid's left column scroll vertically. Each inflated group column
        // gets its own layout manager in the setDataToDyanicLayoutFor* methods.
        layoutManagerForUserSummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);
        layoutManagerForMISFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, statusList);
        // Setting the adapter selects item 0, and the spinner reports that first selection once it
        // is laid out. So the Statuswise summary loads without any user action.
        spnStatus.setAdapter(arrayAdapter);
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 and 1 fill the list. Each hides the grid's progress bar, because a
                // grid request still running for the previous filter returns early on the position
                // check and would otherwise leave it showing.
                if (position == 0) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    // Headings must match what UserSummaryDashboardAdapter binds for this
                    // position: Total and Active for 0, Male and Female for 1.
                    txtHeader.setText("Total");
                    txtHeaderSecond.setText("Active");
                    pdFees.setVisibility(View.GONE);
                    getStudentSummary("Statuswise", position);

                } else if (position == 1) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Male");
                    txtHeaderSecond.setText("Female");
                    pdFees.setVisibility(View.GONE);
                    getStudentSummary("Genderwise", position);
                } else if (position == 2) {
                    // Positions 2-4 fill the grid and hide the list's progress bar, for the same
                    // reason. The fetch is only started here: the Retrofit callback arrives later
                    // on the main thread, so the visibility changes below apply first.
                    getStudentSummaryCastWise("CastCategorywise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                } else if (position == 3) {
                    getStudentReligionWise("Religionwise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                } else if (position == 4) {
                    getStudentHouseWise("Housewise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        return mRootView;
    }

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
        // The two-argument Methods built here is replaced in onCreateView. Code that runs after
        // view creation sees that later instance.
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Loads the Statuswise or Genderwise list. position is the spinner index and decides which
     * counts the adapter shows. When offline, a snackbar appears and the no-data panel replaces
     * the current content. A non-1 status, an empty list, a failure or an exception each end with the no-data
     * panel shown and progress hidden.
     */
    private void getStudentSummary(final String filterType, int position) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Progress is only shown once a request is actually sent, so the offline branch
                // has no progress to reset.
                pdUserSummary.setVisibility(View.VISIBLE);
                // All five filters call this one endpoint, and only filterType differs. selectedId
                // and subOrgGroupId come from setArguments; the remaining arguments are fixed
                // strings.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misstudentsummaryget("2", filterType,
                        "0", selectedId, "0", subOrgGroupId, "0", new Callback<StudentMISSummaryListResponse>() {

                            @Override
                            public void success(StudentMISSummaryListResponse result, Response response) {
                                // Drops a late reply whose filter is no longer selected. Example:
                                // pick Genderwise (1), then quickly Statuswise (0). If the
                                // Genderwise reply arrives second, 1 differs from the current 0,
                                // so it returns without overwriting the Statuswise list.
                                if (spnStatus.getSelectedItemPosition() != position) {
                                    return;
                                }
                                if (result.statusCode == 1) {
                                    if (result.studentSummaryListArrayList.size() > 0) {
                                        // On a non-empty reply, both the inner section and its
                                        // wrapper are made visible. The empty and failure paths
                                        // hide only the wrapper, llMainSecuritydetails.
                                        llSecuritydetails.setVisibility(View.VISIBLE);
                                        llMainSecuritydetails.setVisibility(View.VISIBLE);
                                        no_data_found_user_summary.setVisibility(View.GONE);

                                        // A fresh adapter per reply carries the spinner position.
                                        // With it, rows bind Total/Active for 0 and Male/Female
                                        // for 1, matching the headings set in onItemSelected.
                                        userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(result.studentSummaryListArrayList, position);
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
     * Loads CastCategorywise rows and rebuilds the grid: organization names in the left column and
     * one column per cast category. The reply is accepted only while spinner position 2 is
     * selected. Offline, only a snackbar appears and the grid keeps its earlier content. An
     * exception thrown while starting the request shows the no-data panel.
     */
    private void getStudentSummaryCastWise(final String filterType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misstudentsummaryget("2", filterType,
                        "0", selectedId, "0", subOrgGroupId, "0", new Callback<StudentMISSummaryListResponse>() {
                            @Override
                            public void success(StudentMISSummaryListResponse result, Response response) {
                                // Ignores the reply unless position 2 is still selected, so a slow
                                // cast reply cannot replace another filter's grid.
                                if (spnStatus.getSelectedItemPosition() != 2) return;
                                if (result.statusCode == 1) {

                                    if (result.studentSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);

                                        // Both maps are fields. Clearing them here keeps rows from
                                        // an earlier fetch, of this or another filter, from mixing
                                        // into this one.
                                        castWiseList.clear();
                                        departmentWiseList.clear();
                                        // Groups rows by Organization: the first row of an
                                        // organization creates its list, and later rows append to
                                        // it. Example: rows for OrgA, OrgB, OrgA give two keys,
                                        // OrgA with 2 rows and OrgB with 1.
                                        for (int i = 0; i < result.studentSummaryListArrayList.size(); i++) {
                                            if (departmentWiseList.containsKey(result.studentSummaryListArrayList.get(i).Organization)) {
                                                departmentWiseList.get(result.studentSummaryListArrayList.get(i).Organization).add(result.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentMISSummaryListResponse.StudentSummaryList> list = new ArrayList<>();
                                                list.add(result.studentSummaryListArrayList.get(i));
                                                departmentWiseList.put(result.studentSummaryListArrayList.get(i).Organization, list);
                                            }
                                        }

                                        // A second pass groups the same rows by CastCategory. Each
                                        // row therefore lands in exactly one list of each map.
                                        for (int i = 0; i < result.studentSummaryListArrayList.size(); i++) {
                                            if (castWiseList.containsKey(result.studentSummaryListArrayList.get(i).CastCategory)) {
                                                castWiseList.get(result.studentSummaryListArrayList.get(i).CastCategory).add(result.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentMISSummaryListResponse.StudentSummaryList> list = new ArrayList<>();
                                                list.add(result.studentSummaryListArrayList.get(i));
                                                castWiseList.put(result.studentSummaryListArrayList.get(i).CastCategory, list);
                                            }
                                        }

                                        // Organization names come out in HashMap iteration order,
                                        // which is unspecified. Because this one list goes to the
                                        // left column and to every group column, names and totals
                                        // still line up by index.
                                        ArrayList<String> takeStudentAttendaceDashboardOrgGroupWises = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : departmentWiseList.entrySet()) {
                                            takeStudentAttendaceDashboardOrgGroupWises.add(entry.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(takeStudentAttendaceDashboardOrgGroupWises);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);


                                        // Removes the previous columns, including any built by
                                        // another grid filter, before the new ones are added.
                                        dynamicLayout.removeAllViews();
                                        int i = 0;
                                        // groupNames grows by one key per iteration, so
                                        // groupNames.get(i) is always the current entry's key when
                                        // the column builder reads it.
                                        ArrayList<String> groupNames = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : castWiseList.entrySet()) {
                                            groupNames.add(entry.getKey());
                                            // Inflating with a null parent means the layout_*
                                            // attributes on the column's root are not applied. The
                                            // column gets the default parameters of dynamicLayout
                                            // when it is added.
                                            View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_mis_status, null);
                                            dynamicLayout.addView(view);
                                            setDataToDyanicLayoutForCast(view, i, entry.getValue(), takeStudentAttendaceDashboardOrgGroupWises, groupNames);
                                            i++;
                                        }
                                        // Progress is hidden only after every column has been
                                        // built and added.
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
     * Same flow as the cast grid, but keyed by Religion and accepted only at spinner position 3.
     * It shares departmentWiseList, dynamicLayout and the left-column adapter with the other grid
     * filters, so whichever of them finishes last defines the grid.
     */
    private void getStudentReligionWise(final String filterType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misstudentsummaryget("2", filterType,
                        "0", selectedId, "0", subOrgGroupId, "0", new Callback<StudentMISSummaryListResponse>() {
                            @Override
                            public void success(StudentMISSummaryListResponse result, Response response) {
                                // Discards the reply if the user has left Religionwise (position
                                // 3) since the request was sent.
                                if (spnStatus.getSelectedItemPosition() != 3) return;
                                if (result.statusCode == 1) {

                                    if (result.studentSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);

                                        // Clears both shared maps before regrouping, so no row
                                        // from an older fetch survives into this grid.
                                        religionWiseList.clear();
                                        departmentWiseList.clear();
                                        // Groups rows by Organization, appending to an existing
                                        // list or starting a new one, as in the cast grid.
                                        for (int i = 0; i < result.studentSummaryListArrayList.size(); i++) {
                                            if (departmentWiseList.containsKey(result.studentSummaryListArrayList.get(i).Organization)) {
                                                departmentWiseList.get(result.studentSummaryListArrayList.get(i).Organization).add(result.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentMISSummaryListResponse.StudentSummaryList> list = new ArrayList<>();
                                                list.add(result.studentSummaryListArrayList.get(i));
                                                departmentWiseList.put(result.studentSummaryListArrayList.get(i).Organization, list);
                                            }
                                        }

                                        // Groups by Religion. Example: religion values X, Y, X
                                        // give keys X with 2 rows and Y with 1, hence two columns.
                                        for (int i = 0; i < result.studentSummaryListArrayList.size(); i++) {
                                            if (religionWiseList.containsKey(result.studentSummaryListArrayList.get(i).Religion)) {
                                                religionWiseList.get(result.studentSummaryListArrayList.get(i).Religion).add(result.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentMISSummaryListResponse.StudentSummaryList> list = new ArrayList<>();
                                                list.add(result.studentSummaryListArrayList.get(i));
                                                religionWiseList.put(result.studentSummaryListArrayList.get(i).Religion, list);
                                            }
                                        }

                                        // The same organization list feeds the left column and
                                        // every religion column, keeping their rows aligned by
                                        // index.
                                        ArrayList<String> takeStudentAttendaceDashboardOrgGroupWises = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : departmentWiseList.entrySet()) {
                                            takeStudentAttendaceDashboardOrgGroupWises.add(entry.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(takeStudentAttendaceDashboardOrgGroupWises);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);


                                        // Clears all earlier columns so only this reply's
                                        // religions appear.
                                        dynamicLayout.removeAllViews();
                                        int i = 0;
                                        ArrayList<String> groupNames = new ArrayList<>();
                                        // One column per religion; i counts the columns and
                                        // indexes groupNames for the heading.
                                        for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : religionWiseList.entrySet()) {
                                            groupNames.add(entry.getKey());
                                            View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_mis_status, null);
                                            dynamicLayout.addView(view);
                                            setDataToDyanicLayoutForReligion(view, i, entry.getValue(), takeStudentAttendaceDashboardOrgGroupWises, groupNames);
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
     * Same flow as the religion grid, but keyed by House and accepted only while spinner position
     * 4 is selected. Offline, only a snackbar is shown.
     */
    private void getStudentHouseWise(final String filterType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misstudentsummaryget("2", filterType,
                        "0", selectedId, "0", subOrgGroupId, "0", new Callback<StudentMISSummaryListResponse>() {
                            @Override
                            public void success(StudentMISSummaryListResponse result, Response response) {
                                // Returns early if Housewise (position 4) is no longer selected,
                                // leaving the current grid untouched.
                                if (spnStatus.getSelectedItemPosition() != 4) return;
                                if (result.statusCode == 1) {

                                    if (result.studentSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);

                                        // Both maps are reused across fetches, so they are emptied
                                        // before this reply is grouped.
                                        houseWiseList.clear();
                                        departmentWiseList.clear();
                                        // Groups the rows by Organization, which gives the left
                                        // column its names.
                                        for (int i = 0; i < result.studentSummaryListArrayList.size(); i++) {
                                            if (departmentWiseList.containsKey(result.studentSummaryListArrayList.get(i).Organization)) {
                                                departmentWiseList.get(result.studentSummaryListArrayList.get(i).Organization).add(result.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentMISSummaryListResponse.StudentSummaryList> list = new ArrayList<>();
                                                list.add(result.studentSummaryListArrayList.get(i));
                                                departmentWiseList.put(result.studentSummaryListArrayList.get(i).Organization, list);
                                            }
                                        }

                                        // Groups by House; each distinct House string becomes one
                                        // column.
                                        for (int i = 0; i < result.studentSummaryListArrayList.size(); i++) {
                                            if (houseWiseList.containsKey(result.studentSummaryListArrayList.get(i).House)) {
                                                houseWiseList.get(result.studentSummaryListArrayList.get(i).House).add(result.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentMISSummaryListResponse.StudentSummaryList> list = new ArrayList<>();
                                                list.add(result.studentSummaryListArrayList.get(i));
                                                houseWiseList.put(result.studentSummaryListArrayList.get(i).House, list);
                                            }
                                        }

                                        // Organization order is taken once and shared, so row j of
                                        // every column refers to the same organization.
                                        ArrayList<String> takeStudentAttendaceDashboardOrgGroupWises = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : departmentWiseList.entrySet()) {
                                            takeStudentAttendaceDashboardOrgGroupWises.add(entry.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(takeStudentAttendaceDashboardOrgGroupWises);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);


                                        // Removes the previous filter's columns before the house
                                        // columns are added.
                                        dynamicLayout.removeAllViews();
                                        int i = 0;
                                        ArrayList<String> groupNames = new ArrayList<>();
                                        // One inflated column per house, headed by
                                        // groupNames.get(i).
                                        for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : houseWiseList.entrySet()) {
                                            groupNames.add(entry.getKey());
                                            View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_mis_status, null);
                                            dynamicLayout.addView(view);
                                            setDataToDyanicLayoutForHouse(view, i, entry.getValue(), takeStudentAttendaceDashboardOrgGroupWises, groupNames);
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

    // Fills one column: the total per organization for the i-th house, "0" where there is none.
    private void setDataToDyanicLayoutForHouse(View view, int i, ArrayList<StudentMISSummaryListResponse.StudentSummaryList> studentSummaryLists, List<String> takeStudentAttendaceDashboardOrgGroupWises, List<String> groupNames) {
        // The inflated column layout must contain both rvScrollable and txtEmployeeType.
        RecyclerView rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = (AppCompatTextView) view.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(groupNames.get(i));

        // totals is index-aligned with the organization list: slot j holds the total for
        // organization j.
        List<String> totals = new ArrayList<>();

        for (int j = 0; j < takeStudentAttendaceDashboardOrgGroupWises.size(); j++) {
            totals.add("0");
        }
        // For each organization j, scans this house's rows for a case-insensitive match on both
        // organization and house. If several rows match, the last one's Total wins. Example: orgs
        // [OrgA, OrgB] and one house row (OrgB, Total "12") give totals ["0", "12"].
        for (int j = 0; j < takeStudentAttendaceDashboardOrgGroupWises.size(); j++) {
            for (int k = 0; k < studentSummaryLists.size(); k++) {
                if (studentSummaryLists.get(k).Organization.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(j))
                        && (studentSummaryLists.get(k).House.equalsIgnoreCase(groupNames.get(i)))) {
                    totals.set(j, studentSummaryLists.get(k).Total);
                }
            }
        }

        // A RecyclerView needs a layout manager to lay out rows, so each column gets its own
        // vertical one.
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        FeesStatusMISAdapter1 feesStatusMISAdapter = new FeesStatusMISAdapter1(i, totals);
        rvScrollable.setAdapter(feesStatusMISAdapter);
    }

    // Fills one column: the total per organization for the i-th religion, "0" where there is none.
    private void setDataToDyanicLayoutForReligion(View view, int i, ArrayList<StudentMISSummaryListResponse.StudentSummaryList> studentSummaryLists, List<String> takeStudentAttendaceDashboardOrgGroupWises, List<String> groupNames) {
        // Same column structure as the house builder; the inflated view must contain rvScrollable
        // and txtEmployeeType.
        RecyclerView rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = (AppCompatTextView) view.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(groupNames.get(i));

        // Slot j of totals corresponds to organization j of the shared list.
        List<String> totals = new ArrayList<>();

        for (int j = 0; j < takeStudentAttendaceDashboardOrgGroupWises.size(); j++) {
            totals.add("0");
        }
        // Matches rows on organization and religion, ignoring case. The last matching row sets the
        // slot, and unmatched slots keep "0".
        for (int j = 0; j < takeStudentAttendaceDashboardOrgGroupWises.size(); j++) {
            for (int k = 0; k < studentSummaryLists.size(); k++) {
                if (studentSummaryLists.get(k).Organization.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(j))
                        && (studentSummaryLists.get(k).Religion.equalsIgnoreCase(groupNames.get(i)))) {
                    totals.set(j, studentSummaryLists.get(k).Total);
                }
            }
        }

        // Each religion column is its own vertical RecyclerView with its own layout manager.
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        FeesStatusMISAdapter1 feesStatusMISAdapter = new FeesStatusMISAdapter1(i, totals);
        rvScrollable.setAdapter(feesStatusMISAdapter);
    }

    // Fills one column: the total per organization for the i-th cast category, "0" where there is none.
    private void setDataToDyanicLayoutForCast(View view, int i, ArrayList<StudentMISSummaryListResponse.StudentSummaryList> studentSummaryLists, List<String> takeStudentAttendaceDashboardOrgGroupWises, List<String> groupNames) {
        // Cast columns use the same structure; both ids must exist in the inflated column layout.
        RecyclerView rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = (AppCompatTextView) view.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(groupNames.get(i));

        // totals follows the organization list index by index.
        List<String> totals = new ArrayList<>();

        for (int j = 0; j < takeStudentAttendaceDashboardOrgGroupWises.size(); j++) {
            totals.add("0");
        }
        // Matches rows on organization and cast category, ignoring case. Example: orgs [OrgA,
        // OrgB] with rows (OrgA, "5") and (OrgA, "6") give ["6", "0"], since the later match
        // overwrites.
        for (int j = 0; j < takeStudentAttendaceDashboardOrgGroupWises.size(); j++) {
            for (int k = 0; k < studentSummaryLists.size(); k++) {
                if (studentSummaryLists.get(k).Organization.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(j))
                        && (studentSummaryLists.get(k).CastCategory.equalsIgnoreCase(groupNames.get(i)))) {
                    totals.set(j, studentSummaryLists.get(k).Total);
                }
            }
        }

        // Each cast column scrolls vertically with its own layout manager.
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        FeesStatusMISAdapter1 feesStatusMISAdapter = new FeesStatusMISAdapter1(i, totals);
        rvScrollable.setAdapter(feesStatusMISAdapter);
    }


    /**
     * Rows for the Statuswise and Genderwise views: an organization name plus two counts. Which
     * counts are shown depends on position, the spinner index given at construction.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {
        List<StudentMISSummaryListResponse.StudentSummaryList> studentLists;
        /**
         * Spinner index, not a row index. 0 selects Total/Active and the drill-down clicks; any
         * other value selects Male/Female.
         */
        int position = 0;

        public UserSummaryDashboardAdapter(List<StudentMISSummaryListResponse.StudentSummaryList> studentLists, int position) {
            // Keeps a reference to the reply's list rather than a copy of it.
            this.studentLists = studentLists;
            this.position = position;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The position parameter here is the row index and shadows the field, so the spinner
            // index is read as this.position.
            StudentMISSummaryListResponse.StudentSummaryList student = studentLists.get(position);
            holder.txtOrgName.setText(student.Organization);
            // Statuswise counts use the clickable colour because only they open the drill-down.
            // Genderwise counts stay dark gray like the name.
            if (this.position == 0) {
                holder.txtCount.setText(student.Total);
                holder.txtActiveCount.setText(student.Active);
                holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
            } else {
                holder.txtCount.setText(student.Male);
                holder.txtActiveCount.setText(student.Female);
                holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            }
            // Listeners are set on every bind, so a recycled holder always refers to this row's
            // student. The position check makes them do nothing in Genderwise.
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserSummaryDashboardAdapter.this.position == 0) {
                        MISStudentOrgTotalActiveSummarizedDashboardFragment mISOrgSummarizedDashboardFragment = new MISStudentOrgTotalActiveSummarizedDashboardFragment();
                        // Hands the row's OrgId and the fragment's selectedId to the drill-down
                        // fragment.
                        mISOrgSummarizedDashboardFragment.setArguments(student.OrgId, selectedId);
                        mActivity.pushFragmentDontIgnoreCurrent(mISOrgSummarizedDashboardFragment, 3);
                    }
                }
            });
            // The active count opens the same drill-down as the total count, so both numbers lead
            // to one screen.
            holder.txtActiveCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserSummaryDashboardAdapter.this.position == 0) {
                        MISStudentOrgTotalActiveSummarizedDashboardFragment mISOrgSummarizedDashboardFragment = new MISStudentOrgTotalActiveSummarizedDashboardFragment();
                        mISOrgSummarizedDashboardFragment.setArguments(student.OrgId, selectedId);
                        mActivity.pushFragmentDontIgnoreCurrent(mISOrgSummarizedDashboardFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        /**
         * ButterKnife.bind fills these fields from the row layout, so all three ids must exist in
         * row_employee_summary_list.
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
     * Left column of the grid: one row per organization name, in the order of the given list.
     * Every group column's totals use that same order.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {
        List<String> takeStudentAttendaceDashboardOrgGroupWises;

        public FeesStatusMISAdapter(List<String> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates row_stu_summary_left_static, which must contain txtFeeHead.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_left_static, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String stu = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtFeeHead.setText(stu);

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

    /**
     * Rows of one group column. Each row is one organization's total as text, in the same index
     * order as the left column.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {
        List<String> takeStudentAttendaceDashboardOrgGroupWises;
        int position = 0;

        /**
         * position receives the column index i from the grid builder; the rows come only from the
         * totals list.
         */
        public FeesStatusMISAdapter1(int position, List<String> takeStudentAttendaceDashboardOrgGroupWises) {
            this.position = position;
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates row_stu_summary_dynamic, which must contain txtTotalAmount.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Totals are already strings, with "0" for any organization that the group has no row
            // for.
            String stu = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotalAmount.setText(stu);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holder for one total cell; ButterKnife.bind fills txtTotalAmount from the row view.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
