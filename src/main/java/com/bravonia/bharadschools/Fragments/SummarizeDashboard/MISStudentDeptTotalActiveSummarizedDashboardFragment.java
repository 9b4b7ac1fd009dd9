/*
 * Shows a class-by-class student summary for one department, with a spinner choosing among five
 * breakdowns that all come from the same getStudentSummary API call and differ only in the enquiry
 * type string. Positions 0 and 1 list each class with two figures (total and active, or male and
 * female) through UserSummaryDashboardAdapter, loaded by getStudentSummary. Positions 2 to 4 group
 * the returned rows by class and by caste category, religion or house, then draw a grid: a fixed
 * column of class names from FeesStatusMISAdapter beside one inflated column per category value,
 * each filled by FeesStatusMISAdapter1. Every success callback first checks that the spinner still
 * shows the choice that started it, so a slow earlier reply cannot overwrite the current view.
 * onCreate must run before onCreateView because it fills mActivity, and setArguments must come
 * before the first spinner selection for its ids to reach the requests.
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

public class MISStudentDeptTotalActiveSummarizedDashboardFragment extends BaseFragment  {
    /**
     * These views are bound in onCreateView by ButterKnife.bind. pdUserSummary, rvUserSummaryList,
     * llSecuritydetails, llMainSecuritydetails and no_data_found_user_summary belong to the two
     * list modes. pdFees, rvFeesNonScrollable, dynamicLayout, llMainFees and no_data_found_fees
     * belong to the three grid modes. The spinner listener shows one group and hides the other.
     */
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.no_data_found_user_summary)
    LinearLayout no_data_found_user_summary;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;
    /**
     * Left heading of the list modes; it is set to "Class" once in onCreateView and never changed
     * by a mode switch.
     */
    @BindView(R.id.txtHeaderName)
    AppCompatTextView txtHeaderName;
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    /**
     * Headings above the two figure columns of the list modes; the spinner listener rewrites both
     * for each list mode.
     */
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.txtHeaderSecond)
    AppCompatTextView txtHeaderSecond;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.spnStatus)
    AppCompatSpinner spnStatus;
    /**
     * Heading above the class-name column of the grid modes.
     */
    @BindView(R.id.txtLeftHeader)
    AppCompatTextView txtLeftHeader;

   @BindView(R.id.llMainFees)
    LinearLayout llMainFees;

   /**
    * Receives one inflated column per category value in the grid modes, and is emptied before each
    * rebuild so that columns from the previous reply do not stay.
    */
   @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    /**
     * Managers for the two fixed RecyclerViews; the per-column RecyclerViews inside dynamicLayout
     * each get their own fresh manager.
     */
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private LinearLayoutManager layoutManagerForMISFees;

    /**
     * A new instance replaces these on every usable reply instead of the old one being updated.
     */
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    private FeesStatusMISAdapter feesStatusMISAdapter;
    Methods methods;
    private Login_Response_Table userBean;
    MainActivity mActivity;
    /**
     * Both ids go unchanged into every request, and they keep their initial values unless
     * setArguments runs first.
     */
    String selectedId = "0";
    private String departmentId = "";
    /**
     * Spinner labels. Their order fixes the positions 0 to 4 that the listener and each callback
     * compare, so reordering them changes which request each choice sends.
     */
    private ArrayList<String> statusList = new ArrayList<>();

    /**
     * Category buckets for the grid modes, keyed by each row's CastCategory, Religion or House
     * value. Each grid request clears and refills only its own map plus classWiseList.
     */
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> castWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> religionWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> houseWiseList = new HashMap<>();
    /**
     * Rows grouped by Class and shared by all three grid modes. Its key order, which a HashMap
     * leaves unspecified, becomes both the order of the class-name column and the cell order in
     * every category column. Both orders come from one key list, so the rows stay aligned.
     */
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> classWiseList = new HashMap<>();


    /**
     * Overloads Fragment.setArguments(Bundle) without touching the argument bundle. The ids
     * therefore live only in this instance's fields, and nothing here restores them if the
     * fragment is recreated.
     */
    public void setArguments(String departmentId, String selectedId) {
        this.departmentId = departmentId;
        this.selectedId = selectedId;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the layout and binds every @BindView field; none of those fields may be used
        // before this call.
        View view = inflater.inflate(R.layout.fragment_student_org_total_summarized_dashboard, container, false);
        ButterKnife.bind(this, view);
        // Replaces the Methods instance made in onCreate with one built from the activity alone;
        // the offline snackbars use whichever instance is current.
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The list is cleared first because onCreateView can run again on the same fragment
        // instance, for example when it returns from the back stack. Without the clear, the list
        // would hold the five labels twice.
        statusList.clear();
        statusList.add("Statuswise");
        statusList.add("Genderwise");
        statusList.add("CastCategorywise");
        statusList.add("Religionwise");
        statusList.add("Housewise");



        txtHeaderName.setText("Class");
        // Vertical managers for the list RecyclerView and for the grid's class-name column.
        layoutManagerForUserSummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);

        layoutManagerForMISFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);


        // The adapter reads statusList directly, so the spinner shows the labels in list order
        // using the row_paytype_spinner layout.
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, statusList);
        spnStatus.setAdapter(arrayAdapter);
        // Each selection shows the section for its mode, hides the other, and sends a request
        // whose enquiry type is "Class" followed by the chosen label. For example, position 3
        // ("Religionwise") sends "ClassReligionwise". Android also reports the initial selection
        // once the spinner is laid out, and that is what loads the first, status-wise list.
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // List modes hide pdFees because a grid request still in flight returns early from
                // its callback without hiding it.
                if (position == 0) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Total");
                    txtHeaderSecond.setText("Active");
                    pdFees.setVisibility(View.GONE);
                    // position is passed on so the callback can compare it with the spinner, and
                    // so the adapter knows which two fields to show.
                    getStudentSummary("ClassStatuswise",position);

                } else if (position == 1) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Male");
                    txtHeaderSecond.setText("Female");
                    pdFees.setVisibility(View.GONE);
                    getStudentSummary("ClassGenderwise",position);

                } else if (position == 2) {
                    // Grid modes start the request before switching visibility. The reply is
                    // delivered later, so the visibility set below is already in place when it
                    // arrives.
                    txtLeftHeader.setText("Class");
                    getStudentSummaryCastWise("ClassCastCategorywise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    // pdUserSummary is hidden for the same reason pdFees is hidden in the list
                    // modes: a pending list request would otherwise leave it showing.
                    pdUserSummary.setVisibility(View.GONE);

                }else if (position == 3) {
                    txtLeftHeader.setText("Class");
                    getStudentReligionWise("ClassReligionwise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                }else if (position == 4) {
                    txtLeftHeader.setText("Class");
                    getStudentHouseWise("ClassHousewise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        return view;
    }

    /**
     * Runs whenever hide or show is applied to this fragment, in either direction. Each time it
     * puts back the title, the title bar and the activity's click setting that this screen uses.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("MIS Summary", 2);
    }

    /**
     * Reapplies the title bar state and the click setting on every resume; the title text itself
     * is set only in onCreateView and onHiddenChanged.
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

        // Taken from MainActivity's static accessor and needed by onCreateView and by every
        // request, so this method must run before either.
        mActivity = MainActivity.getInstance();

        methods = new Methods(mActivity, mActivity);

        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Loads the caste-category grid. With a connection, it shows pdFees and requests rows for
     * enquiry_type; the callback groups them by class and by CastCategory and builds one column
     * per category. Without a connection, it only shows a snackbar and leaves the sections as the
     * listener set them.
     */
    private void getStudentSummaryCastWise(String enquiry_type   ) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                // Arguments go in this fixed order: the constant "4", the enquiry type, an empty
                // string, selectedId, another empty string and departmentId. The three grid
                // loaders and getStudentSummary send the same set apart from enquiry_type.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("4", enquiry_type
                        , "", selectedId, "", departmentId
                        , new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse studentSummaryListResponse, Response response2) {
                                // Drops the reply if the spinner has left position 2 since the
                                // request went out, which leaves the newer mode's views untouched.
                                if (spnStatus.getSelectedItemPosition() != 2) return;
                                // Only statusCode 1 with at least one row builds the grid; any
                                // other code, or an empty list, shows the grid's no-data panel.
                                if (studentSummaryListResponse.statusCode == 1) {
                                    if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        // Both maps are cleared so that buckets from an earlier
                                        // reply, or from another grid mode, do not mix into this
                                        // one.
                                        castWiseList.clear();
                                        classWiseList.clear();
                                        // Builds classWiseList: rows sharing a Class go into one
                                        // list, in reply order, and a new list is created the
                                        // first time a class appears.
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (classWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class)) {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> employeeTypeWiseListArrayList = classWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class);
                                                employeeTypeWiseListArrayList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> employeeTypeWiseListArrayList = new ArrayList<>();
                                                employeeTypeWiseListArrayList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                classWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class, employeeTypeWiseListArrayList);
                                            }
                                        }

                                        // Runs the same pass again, keyed by CastCategory, so each
                                        // row lands in exactly one class bucket and one category
                                        // bucket.
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (castWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory)) {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> employeeTypeWiseListArrayList = castWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory);
                                                employeeTypeWiseListArrayList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> employeeTypeWiseListArrayList = new ArrayList<>();
                                                employeeTypeWiseListArrayList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                castWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory, employeeTypeWiseListArrayList);
                                            }
                                        }

                                        // Class names in classWiseList's iteration order. This
                                        // single list feeds the class-name column and is handed to
                                        // every category column, so index i means the same class
                                        // everywhere.
                                        ArrayList<String> arrayList = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : classWiseList.entrySet()) {
                                            arrayList.add(entry.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(arrayList);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        // Old columns are removed first; otherwise a second reply
                                        // would append a second set beside the first.
                                        dynamicLayout.removeAllViews();
                                        int count = 0;
                                        // Grows by one key per loop pass, so on pass count it
                                        // holds count + 1 keys, and get(count) in the fill method
                                        // returns this entry's key.
                                        ArrayList<String> arrayList1 = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : castWiseList.entrySet()) {
                                            arrayList1.add(entry.getKey());

                                            // Inflated without a parent, so layout parameters on
                                            // the XML root are ignored, and addView gives the
                                            // column dynamicLayout's default ones.
                                            View dynamicAttendeseView = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status,
                                                    null);
                                            dynamicLayout.addView(dynamicAttendeseView);
                                             // count is the column index. It selects the header
                                             // key from arrayList1 and is also the value stored in
                                             // FeesStatusMISAdapter1.
                                             setDataToDyanicLayoutForCast(dynamicAttendeseView, count, entry.getValue(), arrayList, arrayList1);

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
                                // The error goes to the activity's errorType, then the grid gives
                                // way to the no-data panel.
                                mActivity.errorType(error);
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // The try covers only preparing and enqueuing the request. The callbacks run later,
            // outside it, so exceptions thrown inside them are not caught here.
            ex.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Religion variant of the caste-category loader. It sends the same request and follows the
     * same flow, but its reply counts only while the spinner is at position 3, and rows are
     * bucketed by Religion into religionWiseList.
     */
    private void getStudentReligionWise(String enquiry_type   ) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("4", enquiry_type
                        , "", selectedId, "", departmentId
                        , new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse studentSummaryListResponse, Response response2) {
                                // The reply is used only if the spinner is still on position 3.
                                if (spnStatus.getSelectedItemPosition() != 3) return;
                                if (studentSummaryListResponse.statusCode == 1) {
                                    if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        // religionWiseList and the shared classWiseList start
                                        // empty for each reply.
                                        religionWiseList.clear();
                                        classWiseList.clear();
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (classWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class)) {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> employeeTypeWiseListArrayList = classWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class);
                                                employeeTypeWiseListArrayList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> employeeTypeWiseListArrayList = new ArrayList<>();
                                                employeeTypeWiseListArrayList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                classWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class, employeeTypeWiseListArrayList);
                                            }
                                        }

                                        // The second pass buckets rows by Religion. Classes and
                                        // religions are grouped independently and joined again
                                        // cell by cell in setDataToDyanicLayoutForReligion.
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (religionWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion)) {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> employeeTypeWiseListArrayList = religionWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion);
                                                employeeTypeWiseListArrayList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> employeeTypeWiseListArrayList = new ArrayList<>();
                                                employeeTypeWiseListArrayList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                religionWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion, employeeTypeWiseListArrayList);
                                            }
                                        }

                                        ArrayList<String> arrayList = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : classWiseList.entrySet()) {
                                            arrayList.add(entry.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(arrayList);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        dynamicLayout.removeAllViews();
                                        int count = 0;
                                        ArrayList<String> arrayList1 = new ArrayList<>();
                                        // One column per religion, in religionWiseList's iteration
                                        // order, numbered from 0 by count.
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : religionWiseList.entrySet()) {
                                            arrayList1.add(entry.getKey());

                                            View dynamicAttendeseView = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status,
                                                    null);
                                            dynamicLayout.addView(dynamicAttendeseView);
                                             setDataToDyanicLayoutForReligion(dynamicAttendeseView, count, entry.getValue(), arrayList, arrayList1);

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
        } catch (Exception ex) {
            ex.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * House variant of the caste-category loader: it is tied to position 4 and buckets rows by
     * House into houseWiseList, and otherwise follows the same steps.
     */
    private void getStudentHouseWise(String enquiry_type   ) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("4", enquiry_type
                        , "", selectedId, "", departmentId
                        , new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse studentSummaryListResponse, Response response2) {
                                // A reply for position 4 is ignored once the spinner shows another
                                // mode.
                                if (spnStatus.getSelectedItemPosition() != 4) return;
                                if (studentSummaryListResponse.statusCode == 1) {
                                    if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        houseWiseList.clear();
                                        classWiseList.clear();
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (classWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class)) {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> employeeTypeWiseListArrayList = classWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class);
                                                employeeTypeWiseListArrayList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> employeeTypeWiseListArrayList = new ArrayList<>();
                                                employeeTypeWiseListArrayList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                classWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class, employeeTypeWiseListArrayList);
                                            }
                                        }

                                        // Buckets rows by House after the class pass; both maps
                                        // hold the same row objects.
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (houseWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).House)) {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> employeeTypeWiseListArrayList = houseWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).House);
                                                employeeTypeWiseListArrayList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> employeeTypeWiseListArrayList = new ArrayList<>();
                                                employeeTypeWiseListArrayList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                houseWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).House, employeeTypeWiseListArrayList);
                                            }
                                        }

                                        ArrayList<String> arrayList = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : classWiseList.entrySet()) {
                                            arrayList.add(entry.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(arrayList);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        dynamicLayout.removeAllViews();
                                        int count = 0;
                                        ArrayList<String> arrayList1 = new ArrayList<>();
                                        // Each house bucket becomes one column, and count numbers
                                        // the columns from 0 in houseWiseList's iteration order.
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : houseWiseList.entrySet()) {
                                            arrayList1.add(entry.getKey());

                                            View dynamicAttendeseView = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status,
                                                    null);
                                            dynamicLayout.addView(dynamicAttendeseView);
                                             setDataToDyanicLayoutForHouse(dynamicAttendeseView, count, entry.getValue(), arrayList, arrayList1);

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
        } catch (Exception ex) {
            ex.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills one house column. The header shows the house key at count. Cell i holds the Total of a
     * row whose Class matches classList[i], ignoring case, or "0" when this house has no row for
     * that class. If several rows match one class, the last one in the bucket wins.
     */
    private void setDataToDyanicLayoutForHouse(View view1, int count, ArrayList<StudentSummaryListResponse.StudentSummaryList> value, List<String> classList, List<String> arrayList1) {
        RecyclerView rvScrollable = view1.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = view1.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(arrayList1.get(count));
        ArrayList<String> totalFeesList = new ArrayList<>();
        // Pre-filled with "0" so the list has one cell per class, which keeps setting index i
        // valid even for classes this house lacks.
        for (int i = 0; i < classList.size(); i++) {
            totalFeesList.add("0");
        }

        for (int i = 0; i < classList.size(); i++) {
            for (int j = 0; j < value.size(); j++) {
                // Rows from this house's bucket were grouped by that exact string, so the House
                // test holds for every non-null value, and the Class test picks the cell.
                if (value.get(j).Class.equalsIgnoreCase(classList.get(i)) &&
                        value.get(j).House.equalsIgnoreCase(arrayList1.get(count))
                ) {
                    totalFeesList.set(i, value.get(j).Total);
                }
            }


        }

        // Each column gets a fresh manager, because a RecyclerView LayoutManager cannot be
        // attached to two RecyclerViews.
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The column index is stored in the adapter, but cell text comes only from totalFeesList.
        rvScrollable.setAdapter(new FeesStatusMISAdapter1(count, totalFeesList));
    }

    /**
     * Religion column filler, using the same logic as the house filler but matched on Religion.
     */
    private void setDataToDyanicLayoutForReligion(View view1, int count, ArrayList<StudentSummaryListResponse.StudentSummaryList> value, List<String> classList, List<String> arrayList1) {
        RecyclerView rvScrollable = view1.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = view1.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(arrayList1.get(count));
        ArrayList<String> totalFeesList = new ArrayList<>();
        for (int i = 0; i < classList.size(); i++) {
            totalFeesList.add("0");
        }

        for (int i = 0; i < classList.size(); i++) {
            for (int j = 0; j < value.size(); j++) {
                if (value.get(j).Class.equalsIgnoreCase(classList.get(i)) &&
                        value.get(j).Religion.equalsIgnoreCase(arrayList1.get(count))
                ) {
                    totalFeesList.set(i, value.get(j).Total);
                }
            }


        }

        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvScrollable.setAdapter(new FeesStatusMISAdapter1(count, totalFeesList));
    }

    /**
     * Caste-category column filler. Example: rows (Class "1", A, Total "10"), ("1", B, "4") and
     * ("2", A, "7") with classList [1, 2] give column A ["10", "7"] and column B ["4", "0"]. The
     * zero comes from the pre-fill, because no B row has class 2.
     */
    private void setDataToDyanicLayoutForCast(View view1, int count, ArrayList<StudentSummaryListResponse.StudentSummaryList> value, List<String> classList, List<String> arrayList1) {
        RecyclerView rvScrollable = view1.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = view1.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(arrayList1.get(count));
        ArrayList<String> totalFeesList = new ArrayList<>();
        for (int i = 0; i < classList.size(); i++) {
            totalFeesList.add("0");
        }

        // This nested loop costs the number of classes times the number of rows in this bucket.
        for (int i = 0; i < classList.size(); i++) {
            for (int j = 0; j < value.size(); j++) {
                if (value.get(j).Class.equalsIgnoreCase(classList.get(i)) &&
                        value.get(j).CastCategory.equalsIgnoreCase(arrayList1.get(count))
                ) {
                    totalFeesList.set(i, value.get(j).Total);
                }
            }


        }

        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvScrollable.setAdapter(new FeesStatusMISAdapter1(count, totalFeesList));
    }

    /**
     * Class-name column of the grid: one row per string, shown as given.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {
        List<String> takeStudentAttendaceDashboardOrgGroupWises;

        public FeesStatusMISAdapter(List<String> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_left_static, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            String fees = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtFeeHead.setText(fees);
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
     * One category column of the grid; cell i shows string i of the list built by a fill method.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {
        /**
         * Holds the column index passed in. The onBindViewHolder parameter of the same name hides
         * this field, so the cells are indexed by row.
         */
        int position = 0;
        List<String> takeStudentAttendaceDashboardOrgGroupWises;

        public FeesStatusMISAdapter1(int position, List<String> takeStudentAttendaceDashboardOrgGroupWises) {
            this.position = position;
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            String fees = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotalAmount.setText(fees);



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
     * Loads a list mode. With a connection, it shows pdUserSummary and requests rows for
     * enquiry_type, and a current reply becomes a new UserSummaryDashboardAdapter over the rows
     * exactly as returned, one row each, ungrouped. Without a connection, it shows a snackbar,
     * hides the list and shows the no-data panel.
     */
    private void getStudentSummary(String enquiry_type, int position   ) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("4", enquiry_type
                        , "", selectedId, "", departmentId
                        , new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse studentSummaryListResponse, Response response2) {
                                // position is the spinner index captured when the request started,
                                // so a reply for a mode the user has since left is ignored.
                                if (spnStatus.getSelectedItemPosition() != position) {
                                    return;
                                }
                                if (studentSummaryListResponse.statusCode == 1) {
                                    if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                        // Both containers are made visible because an earlier
                                        // empty or failed reply may have hidden
                                        // llMainSecuritydetails.
                                        llSecuritydetails.setVisibility(View.VISIBLE);
                                        llMainSecuritydetails.setVisibility(View.VISIBLE);
                                        no_data_found_user_summary.setVisibility(View.GONE);
                                        // The reply's row list is used directly, and position
                                        // tells the adapter which pair of fields to show.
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
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                llMainSecuritydetails.setVisibility(View.GONE);
                no_data_found_user_summary.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }



   /**
    * Rows of the list modes: the class name plus two counts, chosen by the mode stored in
    * position.
    */
   class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {
        List<StudentSummaryListResponse.StudentSummaryList> studentLists;
        /**
         * Set once per adapter from the spinner index. onBindViewHolder's parameter of the same
         * name hides it, which is why the check there uses this.position.
         */
        int position = 0;

        public UserSummaryDashboardAdapter(List<StudentSummaryListResponse.StudentSummaryList> orgGroupWises, int position) {
            this.studentLists = orgGroupWises;
            this.position = position;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final StudentSummaryListResponse.StudentSummaryList orgGroupWise = studentLists.get(position);


            // All three texts get the same colour on every bind, so recycled holders look alike
            // whatever they showed before.
            holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));

            // the adapter's mode (0 = status-wise, otherwise gender-wise), not the row index
            if (this.position == 0){
                holder.txtOrgName.setText(orgGroupWise.Class);
                holder.txtCount.setText(orgGroupWise.Total);
                holder.txtActiveCount.setText(orgGroupWise.Active);

            }else {
                holder.txtOrgName.setText(orgGroupWise.Class);
                holder.txtCount.setText(orgGroupWise.Male);
                holder.txtActiveCount.setText(orgGroupWise.Female);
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

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
