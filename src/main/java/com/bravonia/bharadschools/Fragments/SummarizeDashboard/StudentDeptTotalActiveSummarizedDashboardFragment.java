/*
 * Shows a student summary dashboard whose breakdown is picked from a spinner of five modes.
 * Statuswise and Genderwise call getStudentSummary, which fills one list whose two number columns
 * show Total/Active or Male/Female. The cast category, religion and house modes each call a fetch
 * that groups the returned rows by class and by that category, puts the class names in a fixed
 * left column and adds one inflated column per category into dynamicLayout. All five requests use
 * the same dashboard API with the ids stored by setArguments, and every success callback first
 * checks that the spinner still shows the mode that sent it, so a late reply never paints over the
 * current view.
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

public class StudentDeptTotalActiveSummarizedDashboardFragment extends BaseFragment {

    @BindView(R.id.spnStatus)
    AppCompatSpinner spnStatus;
    /**
     * Sent unchanged as the fourth argument of every summary request; stays "0" unless
     * setArguments supplies another value.
     */
    String selectedId = "0";
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.no_data_found_user_summary)
    LinearLayout no_data_found_user_summary;

    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;

    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.txtHeaderSecond)
    AppCompatTextView txtHeaderSecond;
    @BindView(R.id.txtHeaderName)
    AppCompatTextView txtHeaderName;

    @BindView(R.id.txtLeftHeader)
    AppCompatTextView txtLeftHeader;
    /**
     * Set in onCreate from MainActivity.getInstance(); every view, request, snackbar and adapter
     * in this fragment goes through it.
     */
    MainActivity mActivity;
    Methods methods;
    private Login_Response_Table userBean;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    private LinearLayoutManager layoutManagerForMISFees;
    private FeesStatusMISAdapter feesStatusMISAdapter;
    /**
     * Filled from the orgIds argument of setArguments and sent as the last request parameter;
     * empty until then.
     */
    private String departmentId = "";
    /**
     * Spinner labels; the index of each entry is the mode number that onItemSelected and the
     * success guards compare against, so reordering this list changes which request each item
     * sends and which replies are kept.
     */
    private ArrayList<String> statusList = new ArrayList<>();
    /**
     * Holds one inflated column per category in the grouped modes; each grouped fetch empties it
     * before adding the new columns.
     */
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    /**
     * Rows of the latest cast category reply grouped by CastCategory; cleared and rebuilt on every
     * successful non-empty reply in that mode.
     */
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> castWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> religionWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> houseWiseList = new HashMap<>();
    /**
     * Shared by all three grouped fetches: each clears and refills it by Class, and its key set
     * gives the row order of the left column and of every category column.
     */
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> classWiseList = new HashMap<>();
    /**
     * Base address passed to WebApiClient.getInstanceForDashboard for every request.
     */
    String hostUrl;

    /**
     * Stores the ids and host in plain fields rather than a Bundle; it should be called before the
     * spinner reports its first selection, because each fetch reads these fields at the moment it
     * sends.
     */
    public void setArguments(String orgIds, String selectedId, String hostUrl) {
        departmentId = orgIds;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_student_org_total_summarized_dashboard,
                container, false);
        // Binding must come before any @BindView field is touched below, such as txtHeaderName,
        // the two RecyclerViews and the spinner.
        ButterKnife.bind(this, rootView);
        // Replaces the Methods instance made in onCreate with one from the one-argument
        // constructor; mActivity is already set because onCreate runs before onCreateView.
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("EIS Summary",2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // statusList is a field, so clearing it first keeps a recreated view from appending the
        // five labels a second time.
        statusList.clear();
        statusList.add("Statuswise");
        statusList.add("Genderwise");
        statusList.add("CastCategorywise");
        statusList.add("Religionwise");
        statusList.add("Housewise");
        txtHeaderName.setText("Class");
        layoutManagerForUserSummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);
        layoutManagerForMISFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);
        ArrayAdapter spinnernicheadtypeAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, statusList);
        spnStatus.setAdapter(spinnernicheadtypeAdapter);
        // Modes 0 and 1 show the llMainSecuritydetails section and call getStudentSummary; modes 2
        // to 4 show llMainFees and call a grouped fetch. The spinner also reports its first
        // selection once laid out, so the Statuswise list loads without any user action.
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 sends ClassStatuswise and labels the columns Total and Active, matching
                // the fields UserSummaryDashboardAdapter reads when given position 0.
                if (i == 0) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Total");
                    txtHeaderSecond.setText("Active");
                    // Hides the grouped section's progress bar in case a grouped request was still
                    // pending; that request's reply is dropped by its own position check and would
                    // never hide it.
                    pdFees.setVisibility(View.GONE);
                    getStudentSummary("ClassStatuswise", i);
                } else if (i == 1) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Male");
                    txtHeaderSecond.setText("Female");
                    pdFees.setVisibility(View.GONE);
                    getStudentSummary("ClassGenderwise", i);
                } else if (i == 2) {
                    txtLeftHeader.setText("Class");
                    // The fetch only sends the request, so the visibility changes on the next
                    // lines still take effect before any reply arrives and can change them again.
                    getStudentSummaryCastWise("ClassCastCategorywise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    // Same reason as for pdFees in modes 0 and 1: a pending list request whose
                    // reply is later dropped would otherwise leave its progress bar showing.
                    pdUserSummary.setVisibility(View.GONE);

                } else if (i == 3) {
                    txtLeftHeader.setText("Class");
                    // Index 3 sends ClassReligionwise; the section setup below matches the cast
                    // category mode.
                    getStudentReligionWise("ClassReligionwise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);

                } else if (i == 4) {
                    txtLeftHeader.setText("Class");
                    // Index 4 sends ClassHousewise; the left header and section switch are the
                    // same as in the other grouped modes.
                    getStudentHouseWise("ClassHousewise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on both hide and show, and re-applies the title bar state and title each time.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("EIS Summary", 2);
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
        // Taken from the static MainActivity.getInstance() rather than the attach context;
        // onCreateView and all the fetches depend on this being set first.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Shows the flat class list of modes 0 and 1: each row gets the class name and two counts,
     * whose source fields depend on the mode stored in position.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {

        List<StudentSummaryListResponse.StudentSummaryList> studentLists;
        /**
         * Holds the spinner mode given at construction, not a row index; onBindViewHolder's
         * parameter of the same name hides it, which is why the mode is read as this.position.
         */
        int position = 0;

        public UserSummaryDashboardAdapter(List<StudentSummaryListResponse.StudentSummaryList> studentLists, int position) {
            this.studentLists = studentLists;
            this.position = position;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new UserSummaryDashboardAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            StudentSummaryListResponse.StudentSummaryList studentList = studentLists.get(position);
            // Every bind resets the three colours to dark_gray, so a recycled row always starts
            // from the same colours before its text is replaced.
            holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtOrgName.setText(studentList.Class);
            // Example: with mode 0 a row whose Total is "40" and Active is "38" shows 40 and 38;
            // with mode 1 the same holder shows that row's Male and Female strings.
            if (this.position == 0) {
                holder.txtCount.setText(studentList.Total);
                holder.txtActiveCount.setText(studentList.Active);
            } else {
                holder.txtCount.setText(studentList.Male);
                holder.txtActiveCount.setText(studentList.Female);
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

    /**
     * Renders one category column: each string becomes one row_stu_summary_dynamic row in list
     * order, which is the class order of the left column, so row k lines up with class k.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {

        List<String> takeStudentAttendaceDashboardOrgGroupWises;
        int position = 0;

        public FeesStatusMISAdapter1(int position, List<String> takeStudentAttendaceDashboardOrgGroupWises) {
            this.position = position;
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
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
     * Renders the fixed left column of class names in the grouped modes, one
     * row_stu_summary_left_static row per string.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {

        List<String> takeStudentAttendaceDashboardOrgGroupWises;

        public FeesStatusMISAdapter(List<String> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FeesStatusMISAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_left_static, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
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

    /**
     * Requests the class-by-cast-category breakdown and, on a non-empty reply with statusCode 1,
     * builds a table: class names down the left and one column per cast category, each cell
     * holding the Total for that class and category. Offline, it only shows a snackbar. The try
     * covers building and sending the request; the callbacks run later, outside it.
     */
    private void getStudentSummaryCastWise(String classType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Stays visible until one of the callback branches hides it.
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStudentSummary("4", classType, "",
                        selectedId, "", departmentId, new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(final StudentSummaryListResponse studentSummaryListResponse, Response response1) {
                                // Index 2 is CastCategorywise; a reply that arrives after the user
                                // picked another mode is dropped, so it cannot rebuild the shared
                                // maps or the table the newer mode is using.
                                if (spnStatus.getSelectedItemPosition() != 2) return;
                                // Only statusCode 1 counts as success; any other code is handled
                                // the same way as an empty list.
                                if (studentSummaryListResponse.statusCode == 1) {
                                    if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        // Both maps are cleared before grouping, so rows from an
                                        // earlier reply never merge with this one.
                                        castWiseList.clear();
                                        classWiseList.clear();
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (classWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class)) {
                                                classWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> studentSummaryLists = new ArrayList<>();
                                                studentSummaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                classWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class, studentSummaryLists);
                                            }
                                        }
                                        // Groups the same rows again by CastCategory; with the
                                        // rows above, OBC gets two rows and SC one.
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (castWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory)) {
                                                castWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> studentSummaryLists = new ArrayList<>();
                                                studentSummaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                castWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory, studentSummaryLists);
                                            }
                                        }
                                        // The class keys become the row order. HashMap iteration
                                        // order is unspecified, but this single list is passed to
                                        // the left column and to every category column, so cells
                                        // stay aligned with their class names.
                                        ArrayList<String> castTypeList = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : classWiseList.entrySet()) {
                                            castTypeList.add(entry.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(castTypeList);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        // i counts columns and is also the index of the key just
                                        // appended to orgRollWiseClass, so the callee's
                                        // orgRollWiseClass.get(pos) is always the current entry's
                                        // category.
                                        int i = 0;
                                        // Removes the columns of the previous reply or mode before
                                        // adding new ones; without it, columns would pile up on
                                        // every reply.
                                        dynamicLayout.removeAllViews();
                                        ArrayList<String> orgRollWiseClass = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : castWiseList.entrySet()) {
                                            orgRollWiseClass.add(entry.getKey());
                                            // Inflated with a null parent, so the layout's root
                                            // parameters are not applied; addView then gives the
                                            // column dynamicLayout's default parameters.
                                            View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status, null);
                                            dynamicLayout.addView(view);
                                            setDataToDyanicLayoutForCast(view, i, entry.getValue(), castTypeList, orgRollWiseClass);
                                            i++;
                                        }
                                        pdFees.setVisibility(View.GONE);
                                    } else {
                                        // An empty list hides the table and shows the no-data view
                                        // in place of stale columns.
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
                                // Reports the error through the activity, then swaps the table for
                                // the no-data view.
                                mActivity.errorType(error);
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // Offline, only the snackbar appears; pdFees was never shown, and the table keeps
                // whatever it held before.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception thrown while building or sending the request ends loading and shows
            // the no-data view.
            e.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as the cast category fetch, but the columns are religions: rows are grouped by
     * Class into the shared classWiseList and by Religion into religionWiseList, and each column
     * is filled by setDataToDyanicLayoutForReligion.
     */
    private void getStudentReligionWise(String classType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStudentSummary("4", classType, "",
                        selectedId, "", departmentId, new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(final StudentSummaryListResponse studentSummaryListResponse, Response response1) {
                                // Index 3 is Religionwise; a reply arriving after the user left
                                // that mode is ignored.
                                if (spnStatus.getSelectedItemPosition() != 3) return;
                                if (studentSummaryListResponse.statusCode == 1) {
                                    if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        // Both maps are emptied so the table reflects only this
                                        // reply.
                                        religionWiseList.clear();
                                        classWiseList.clear();
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (classWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class)) {
                                                classWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> studentSummaryLists = new ArrayList<>();
                                                studentSummaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                classWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class, studentSummaryLists);
                                            }
                                        }
                                        // Rows with the same Religion share one list; for example
                                        // two rows with religion A and one with B give A with two
                                        // rows and B with one.
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (religionWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion)) {
                                                religionWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> studentSummaryLists = new ArrayList<>();
                                                studentSummaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                religionWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion, studentSummaryLists);
                                            }
                                        }
                                        // Despite its name, this holds the class keys; it sets the
                                        // left column's order and the order of every religion
                                        // column.
                                        ArrayList<String> castTypeList = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : classWiseList.entrySet()) {
                                            castTypeList.add(entry.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(castTypeList);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        int i = 0;
                                        dynamicLayout.removeAllViews();
                                        ArrayList<String> orgRollWiseClass = new ArrayList<>();
                                        // One column per religion; i stays equal to the index of
                                        // the key appended to orgRollWiseClass on the same pass.
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : religionWiseList.entrySet()) {
                                            orgRollWiseClass.add(entry.getKey());
                                            View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status, null);
                                            dynamicLayout.addView(view);
                                            setDataToDyanicLayoutForReligion(view, i, entry.getValue(), castTypeList, orgRollWiseClass);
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
                // Offline, only the snackbar is shown and the previous table is left in place.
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
     * Same flow as the other grouped fetches, with columns keyed by House: rows go into the shared
     * classWiseList by Class and into houseWiseList by House, and setDataToDyanicLayoutForHouse
     * fills each column.
     */
    private void getStudentHouseWise(String classType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStudentSummary("4", classType, "",
                        selectedId, "", departmentId, new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(final StudentSummaryListResponse studentSummaryListResponse, Response response1) {
                                // Index 4 is Housewise; a reply that arrives after a mode change
                                // is dropped.
                                if (spnStatus.getSelectedItemPosition() != 4) return;
                                if (studentSummaryListResponse.statusCode == 1) {
                                    if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        houseWiseList.clear();
                                        classWiseList.clear();
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (classWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class)) {
                                                classWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> studentSummaryLists = new ArrayList<>();
                                                studentSummaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                classWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class, studentSummaryLists);
                                            }
                                        }
                                        // Groups rows by House; every house key becomes one
                                        // column, in HashMap iteration order.
                                        for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                            if (houseWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).House)) {
                                                houseWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).House).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> studentSummaryLists = new ArrayList<>();
                                                studentSummaryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                                houseWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).House, studentSummaryLists);
                                            }
                                        }
                                        ArrayList<String> castTypeList = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : classWiseList.entrySet()) {
                                            castTypeList.add(entry.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(castTypeList);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        int i = 0;
                                        // Clears old columns before this reply's house columns are
                                        // added.
                                        dynamicLayout.removeAllViews();
                                        ArrayList<String> orgRollWiseClass = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : houseWiseList.entrySet()) {
                                            orgRollWiseClass.add(entry.getKey());
                                            View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status, null);
                                            dynamicLayout.addView(view);
                                            setDataToDyanicLayoutForHouse(view, i, entry.getValue(), castTypeList, orgRollWiseClass);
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

    // Fills one column with the total per class for the house at pos; classes without data show "0".
    private void setDataToDyanicLayoutForHouse(View view, int pos, ArrayList<StudentSummaryListResponse.StudentSummaryList> summaryLists, List<String> castTypeList, List<String> orgRollWiseClass) {
        RecyclerView rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = (AppCompatTextView) view.findViewById(R.id.txtEmployeeType);
        // The header is the category at pos; the caller appends that key to orgRollWiseClass just
        // before calling, so pos is its last index.
        txtEmployeeType.setText(orgRollWiseClass.get(pos));

        // One placeholder per class keeps the column exactly as long as the left column, so rows
        // stay aligned even when this house has no data for some classes.
        ArrayList<String> attendiesCounts = new ArrayList<>();
        for (int i = 0; i < castTypeList.size(); i++) {
            attendiesCounts.add("0");
        }
        // Every class is compared with every row of this house, class names matching
        // case-insensitively; if two rows match the same class, the later row's Total wins.
        // Example: classes [I, II] and a single row (II, Total "12") give ["0", "12"].
        for (int i = 0; i < castTypeList.size(); i++) {
            for (int j = 0; j < summaryLists.size(); j++) {
                if (summaryLists.get(j).Class.equalsIgnoreCase(castTypeList.get(i)) && summaryLists.get(j).House.equalsIgnoreCase(orgRollWiseClass.get(pos))) {
                    attendiesCounts.set(i, summaryLists.get(j).Total);
                }
            }
        }
        // Each column's RecyclerView gets its own vertical layout manager, which it needs before
        // it can lay out rows.
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvScrollable.setAdapter(new FeesStatusMISAdapter1(pos, attendiesCounts));
    }

    // Fills one column with the total per class for the religion at pos; classes without data show "0".
    private void setDataToDyanicLayoutForReligion(View view, int pos, ArrayList<StudentSummaryListResponse.StudentSummaryList> summaryLists, List<String> castTypeList, List<String> orgRollWiseClass) {
        RecyclerView rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = (AppCompatTextView) view.findViewById(R.id.txtEmployeeType);
        // Same header rule as the house version: pos is the index of the religion just added by
        // the caller.
        txtEmployeeType.setText(orgRollWiseClass.get(pos));

        // Column length equals the number of classes, matching the left column row for row.
        ArrayList<String> attendiesCounts = new ArrayList<>();
        for (int i = 0; i < castTypeList.size(); i++) {
            attendiesCounts.add("0");
        }
        // A cell is set only when a row matches both the class at i and this column's religion;
        // example: classes [I, II] and a row (I, Total "7") give ["7", "0"].
        for (int i = 0; i < castTypeList.size(); i++) {
            for (int j = 0; j < summaryLists.size(); j++) {
                if (summaryLists.get(j).Class.equalsIgnoreCase(castTypeList.get(i)) && summaryLists.get(j).Religion.equalsIgnoreCase(orgRollWiseClass.get(pos))) {
                    attendiesCounts.set(i, summaryLists.get(j).Total);
                }
            }
        }
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // pos is handed to the column adapter along with the counts in class order.
        rvScrollable.setAdapter(new FeesStatusMISAdapter1(pos, attendiesCounts));
    }

    // Fills one column with the total per class for the cast category at pos; classes without data show "0".
    private void setDataToDyanicLayoutForCast(View view, int pos, ArrayList<StudentSummaryListResponse.StudentSummaryList> summaryLists, List<String> castTypeList, List<String> orgRollWiseClass) {
        RecyclerView rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = (AppCompatTextView) view.findViewById(R.id.txtEmployeeType);
        // The cast category name heads this column; pos is the index of the key the caller just
        // appended.
        txtEmployeeType.setText(orgRollWiseClass.get(pos));

        // Starts every class at a placeholder so the column has one cell per class even for
        // missing combinations.
        ArrayList<String> attendiesCounts = new ArrayList<>();
        for (int i = 0; i < castTypeList.size(); i++) {
            attendiesCounts.add("0");
        }
        // Class and CastCategory are both compared ignoring case, and the last matching row's
        // Total fills the cell; example: classes [I, II, III] and rows (I, "5"), (III, "9") give
        // ["5", "0", "9"].
        for (int i = 0; i < castTypeList.size(); i++) {
            for (int j = 0; j < summaryLists.size(); j++) {
                if (summaryLists.get(j).Class.equalsIgnoreCase(castTypeList.get(i)) && summaryLists.get(j).CastCategory.equalsIgnoreCase(orgRollWiseClass.get(pos))) {
                    attendiesCounts.set(i, summaryLists.get(j).Total);
                }
            }
        }
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvScrollable.setAdapter(new FeesStatusMISAdapter1(pos, attendiesCounts));
    }

    /**
     * Fetches the flat class list for mode 0 or 1 and shows it through
     * UserSummaryDashboardAdapter; position is both the spinner index checked on reply and the
     * adapter's column mode. Unlike the grouped fetches, its offline branch also hides the list
     * and shows the no-data view.
     */
    private void getStudentSummary(String classType, int position) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Stays visible until a callback branch or the catch block hides it.
                pdUserSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStudentSummary("4", classType, "",
                        selectedId, "", departmentId, new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(final StudentSummaryListResponse studentSummaryListResponse, Response response1) {
                                // Drops replies from a mode the user has left, for example a
                                // Statuswise reply that lands after switching to Genderwise, which
                                // would otherwise show Total and Active under Male and Female
                                // headers.
                                if (spnStatus.getSelectedItemPosition() != position) {
                                    return;
                                }
                                if (studentSummaryListResponse.statusCode == 1) {
                                    if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                        llSecuritydetails.setVisibility(View.VISIBLE);
                                        // llMainSecuritydetails is shown again here because the
                                        // empty, error and offline branches hide it, and a later
                                        // successful reply has to undo that.
                                        llMainSecuritydetails.setVisibility(View.VISIBLE);
                                        no_data_found_user_summary.setVisibility(View.GONE);
                                        // A new adapter replaces the previous one on each reply,
                                        // built on the response list itself with position choosing
                                        // Total/Active or Male/Female.
                                        userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(studentSummaryListResponse.studentSummaryListArrayList, position);
                                        rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                                        pdUserSummary.setVisibility(View.GONE);
                                    } else {
                                        // An empty list hides the section and shows the no-data
                                        // view.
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
                                // Reports the error through the activity, then replaces the list
                                // with the no-data view.
                                mActivity.errorType(error);
                                pdUserSummary.setVisibility(View.GONE);
                                llMainSecuritydetails.setVisibility(View.GONE);
                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // Offline, the section is swapped for the no-data view as well as showing the
                // snackbar, so the previous mode's list does not stay on screen.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                llMainSecuritydetails.setVisibility(View.GONE);
                no_data_found_user_summary.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Catches only exceptions thrown while building or sending the request, then ends
            // loading and shows the no-data view.
            e.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }
}
