/*
 * Shows a drill-down of student attendance counts, fetched from a remote dashboard API and grouped
 * into titled sections. setArgument must store the screen's context before the view is created.
 * onCreateView then picks a list-type code from fromWhere and studentType and calls
 * getTotalStudentList. The callback groups the response rows in a sorted map keyed by
 * OrgId@OrgTitle, wraps each group as a section, and hands the sections to an outer adapter whose
 * rows each host a nested adapter of count rows. Tapping a male, female or total count opens
 * DivisionWiseStudentListFragment with the same context plus that choice.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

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

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.SectionModelForStudent;
import com.bravonia.bharadschools.response.StudentAttendaceDashboardResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TotalStudentListFragment extends BaseFragment {
    /**
     * Bound in onCreateView. The request callbacks toggle it against llNoDataFound so that only
     * one of the two is visible.
     */
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtTitle;
    /**
     * Compared case-insensitively with "totalStudent" and "presentStudent". Any other value,
     * including the empty default, takes the third branch and sends the absent-student code.
     */
    String studentType = "";
    /**
     * Only "fromGroup" (in any case) selects the first set of codes and the group titles in count
     * rows. Every other value, including empty, selects the second set.
     */
    String fromWhere = "";
    String fromDate = "";
    /**
     * Sent as the first request argument and forwarded unchanged to the next fragment on a count
     * tap.
     */
    String selectedId="";
    String AttendanceTypeId;
    /**
     * Filled by setBatch from the logged-in user's active batch record. They stay null when no
     * such record exists.
     */
    private String fromDateBatch, toDateBatch;
    private String startYear, endYear;
    private int selectedYear;
    /**
     * Supplies OrgGroupId and OrgId for the request. If it is null, reading them throws inside the
     * try in getTotalStudentList, and the screen ends on the no-data panel.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    MainActivity mActivity;
    Methods methods;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Rebuilt on each successful response from the OrgId of every row in the not-taken list.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    private String hostUrl = "";
    private Batch_List_Response batchBean;
    /**
     * A TreeMap orders section keys as strings, so "10@A" sorts before "9@B". It is cleared before
     * each regrouping so that a reload does not merge in old rows.
     */
    private Map<String, List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl>> stringListMap = new TreeMap<>();
    private String orgGroupName = "";

    /**
     * Stores everything the screen needs and must be called before onCreateView. fromWhere and
     * studentType are dereferenced there at once, so passing null for either throws.
     */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String studentType
    , String fromDate, String hostUrl, String orgGroupName,String AttendanceTypeId) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.studentType = studentType;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.AttendanceTypeId=AttendanceTypeId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_total_student, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        // setBatch, the layout manager and the request all use mActivity, so it must be set before
        // them.
        mActivity = MainActivity.getInstance();

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // setBatch runs before the request and reads the logged-in user's id through mActivity.
        setBatch();


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        layoutManager = linearLayoutManager;
        rvScrollable.setLayoutManager(linearLayoutManager);
        txtTitle.setText(orgGroupName);
        // The listType code pairs the source with the student kind. For example, "fromGroup" with
        // "presentStudent" sends "12", while any other fromWhere with "presentStudent" sends "22".
        // The title text follows the student kind only.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                if (studentType.equalsIgnoreCase("totalStudent")) {
                    getTotalStudentList("11", fromDate);
                    mActivity.setTitle("Total Students", 2);
                } else if (studentType.equalsIgnoreCase("presentStudent")) {
                    getTotalStudentList("12", fromDate);
                    mActivity.setTitle("Present Students", 2);
                } else {
                    getTotalStudentList("13", fromDate);
                    mActivity.setTitle("Absent Students", 2);

                }
            } else {
                if (studentType.equalsIgnoreCase("totalStudent")) {
                    getTotalStudentList("21", fromDate);
                    mActivity.setTitle("Total Students", 2);
                } else if (studentType.equalsIgnoreCase("presentStudent")) {
                    getTotalStudentList("22", fromDate);
                    mActivity.setTitle("Present Students", 2);
                } else {
                    getTotalStudentList("23", fromDate);
                    mActivity.setTitle("Absent Students", 2);

                }
            }
        } else {
            // When offline, only the snackbar shows. Neither the list nor the no-data panel is
            // changed, and no request is made.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


        return view;
    }

    /**
     * Loads the single active batch of the logged-in user through DBFlow and derives year and
     * date-only strings from its from and to dates. When no record matches, every derived field
     * keeps its previous value.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true)).querySingle();

        if (batchBean != null) {
            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();
            // The year is the text before the first "-": a value shaped YYYY-MM-DDThh:mm:ss gives
            // YYYY. A value with no "-" makes substring throw, because indexOf returns -1.
            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));
            // parseInt throws NumberFormatException when the text before the "-" is not a whole
            // number.
            selectedYear = Integer.parseInt(startYear);

            // Keeps only the part before "T", so the same shape gives YYYY-MM-DD. Without a "T"
            // the whole string is kept.
            String[] arrOfStr = fromDate.split("T");
            fromDateBatch = arrOfStr[0];
            String[] arrOfStrEnd = toDate.split("T");
            toDateBatch = arrOfStrEnd[0];

        }

    }

    /**
     * Runs on both hide and show and re-applies the activity state. It sets the title to the
     * header_attendancedashboard string, which replaces the Total, Present or Absent title chosen
     * in onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Re-applies the title bar and click state whenever the fragment resumes, since another screen
     * may have changed them on the shared activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Sends the request asynchronously and shows a progress indicator, which both success and
     * failure hide. listType chooses which rows the server returns. fromDate is passed through
     * unchanged and also given to the section adapter. Any exception raised while building the
     * call is caught here, which hides progress and shows the no-data panel. An exception raised
     * later inside the callbacks is not caught here.
     */
    void getTotalStudentList(String listType, String fromDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                // The arguments are positional: selectedId, a fixed "0", the group and org ids, a
                // constant string, listType, fromDate, the user id, then fixed "0", "0" and "1"
                // before AttendanceTypeId. Their order must match the API method's parameters.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                        .getstudentattendacedashboard(selectedId, "0", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, takeStudentAttendaceDashboardOrgGroupWise.OrgId, "API_KEY_PLACEHOLDER", listType, fromDate, login_response_table.getUserId(), "0", "0","1",AttendanceTypeId, new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                                methods.isProgressHide();
                                // Cleared before the status check, so a non-success response
                                // leaves it empty.
                                studentListForCircular.clear();
                                // Only a statusCode of 1 counts as success. Any other value shows
                                // the no-data panel.
                                if (studentAttendaceDashboardResponse.statusCode == 1) {
                                    // Emptiness is judged only by the present-details list, while
                                    // the loop just below reads the not-taken list.
                                    if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.size() > 0) {
                                        rvScrollable.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);

                                        for (int i = 0; i < studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.size(); i++) {
                                            studentListForCircular.add(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.get(i).OrgId);
                                        }
                                        // Rows are grouped by OrgId + "@" + OrgTitle. For example,
                                        // rows (3, "A"), (3, "A") and (4, "B") give key "3@A" with
                                        // two rows and key "4@B" with one. A row with an existing
                                        // key is appended to that key's list; a row with a new key
                                        // starts a one-row list.
                                        stringListMap.clear();
                                        // Both branches build the same keys. fromWhere changes
                                        // only which title each count row shows later.
                                        if (fromWhere.equalsIgnoreCase("fromGroup")) {

                                            for (int j = 0; j < studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.size(); j++) {
                                                if (stringListMap.containsKey(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(j).OrgId + "@" + studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(j).OrgTitle)) {
                                                    stringListMap.get(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(j).OrgId + "@" + studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(j).OrgTitle).add(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(j));

                                                } else {
                                                    ArrayList<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> orgRows = new ArrayList<>();
                                                    orgRows.add(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(j));
                                                    stringListMap.put(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(j).OrgId + "@" + studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(j).OrgTitle, orgRows);

                                                }
                                            }
                                        } else {
                                            for (int j = 0; j < studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.size(); j++) {
                                                if (stringListMap.containsKey(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(j).OrgId + "@" + studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(j).OrgTitle)) {
                                                    stringListMap.get(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(j).OrgId + "@" + studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(j).OrgTitle).add(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(j));

                                                } else {
                                                    ArrayList<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> orgRows = new ArrayList<>();
                                                    orgRows.add(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(j));
                                                    stringListMap.put(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(j).OrgId + "@" + studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(j).OrgTitle, orgRows);

                                                }
                                            }
                                        }

                                        // One section for each map key, in the TreeMap's key
                                        // order.
                                        List<SectionModelForStudent> sectionModelForStudents = new ArrayList<>();

                                        for (Map.Entry<String, List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl>> entry : stringListMap.entrySet()) {
                                            sectionModelForStudents.add(new SectionModelForStudent(entry.getKey(), entry.getValue()));
                                        }

                                        // Each successful response installs a new adapter,
                                        // replacing the old one. fromDate here is the value this
                                        // request was sent with.
                                        SectionRecyclerViewAdapterForAdmission sectionRecyclerViewAdapterForAdmission = new SectionRecyclerViewAdapterForAdmission(sectionModelForStudents, fromDate);
                                        rvScrollable.setAdapter(sectionRecyclerViewAdapterForAdmission);

                                    } else {
                                        rvScrollable.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);

                                    }

                                } else {
                                    rvScrollable.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);

                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity's errorType receives the Retrofit error, and the
                                // list gives way to the no-data panel.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                rvScrollable.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Reached only when building or sending the call throws synchronously.
            e.printStackTrace();
            methods.isProgressHide();
            rvScrollable.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Outer adapter: one row for each section. Each row shows the section title and owns its own
     * nested RecyclerView of count rows.
     */
    public class SectionRecyclerViewAdapterForAdmission extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission.SectionViewHolder> {

        String userId = "";
        private List<SectionModelForStudent> expandableListTitle;
        String fromDate = "";

        public SectionRecyclerViewAdapterForAdmission(List<SectionModelForStudent> expandableListTitle, String fromDate) {
            this.expandableListTitle = expandableListTitle;
            this.fromDate = fromDate;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_dashboard_group, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final SectionViewHolder holder, int position) {
            // get section data for a position
            final SectionModelForStudent model = expandableListTitle.get(position);
            // Drops the OrgId prefix of the key, so "3@Class A" shows "Class A". The split limit
            // of 2 keeps any later "@" inside the title.
            holder.sectionLabel.setText(model.getSectionLabel().split("@", 2)[1]);
            // With nested scrolling off, the inner list does not scroll on its own and its rows
            // move with the outer list.
            holder.itemRecyclerView.setHasFixedSize(true);
            holder.itemRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);

            holder.itemRecyclerView.setLayoutManager(linearLayoutManager);
            // create an Object for Adapter
            StudentAttendanceGroupWiseAdapter1 itemRecyclerViewAdapter = new StudentAttendanceGroupWiseAdapter1(model.getItemArrayList(), fromDate);

            // set the Adapter to item RecyclerView
            holder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);
        }

        @Override
        public int getItemCount() {
            // One row for each map key, so it equals the number of distinct OrgId@OrgTitle keys.
            return expandableListTitle.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View itemView) {
                super(itemView);
                // get the widgets reference from XML layout
                sectionLabel = itemView.findViewById(R.id.lblListHeader);
                // Looked up by id on each new holder; both views come from the row_dashboard_group
                // layout.
                itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }

    /**
     * Inner adapter: one row for each detail record, showing total, male and female counts. Each
     * count opens a student list filtered by that choice.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> takeStudentAttendaceDashboardOrgGroupWises;
        /**
         * Handed on unchanged to the next fragment when a count is tapped.
         */
        String fromDate = "";

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> takeStudentAttendaceDashboardOrgGroupWises, String fromDate) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
            this.fromDate = fromDate;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_total_group, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            holder.txtTotal.setText(takeStudentAttendaceDashboardOrgGroupWise.TotalStudent);
            holder.txtMale.setText(takeStudentAttendaceDashboardOrgGroupWise.Male);
            holder.txtFemale.setText(takeStudentAttendaceDashboardOrgGroupWise.Female);
            // Group mode titles the row with OrgGroupTitle; any other mode uses OrgTitle.
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                holder.txtTitle.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
            } else {
                holder.txtTitle.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
            }
            holder.txtClass.setText(takeStudentAttendaceDashboardOrgGroupWise.ClassCode);

            // The three listeners differ only in the filter string "male", "female" or "total".
            // Each passes the tapped row, this fragment's context and the row's OrgTitle, then
            // pushes the new fragment through the activity.
            holder.txtMale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DivisionWiseStudentListFragment studentListFragment = new DivisionWiseStudentListFragment();
                    // Unlike setArgument here, the callee takes the filter string third, followed
                    // by fromWhere and studentType. Its argument order must match
                    // DivisionWiseStudentListFragment's setArgument.
                    studentListFragment.setArgument(selectedId,takeStudentAttendaceDashboardOrgGroupWise, "male", fromWhere, studentType,fromDate, hostUrl, orgGroupName, takeStudentAttendaceDashboardOrgGroupWise.OrgTitle,AttendanceTypeId);
                    mActivity.pushFragmentDontIgnoreCurrent(studentListFragment, 3);
                }
            });
            holder.txtFemale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DivisionWiseStudentListFragment studentListFragment = new DivisionWiseStudentListFragment();
                    studentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "female", fromWhere, studentType, fromDate, hostUrl, orgGroupName, takeStudentAttendaceDashboardOrgGroupWise.OrgTitle,AttendanceTypeId);
                    mActivity.pushFragmentDontIgnoreCurrent(studentListFragment, 3);
                }
            });
            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DivisionWiseStudentListFragment studentListFragment = new DivisionWiseStudentListFragment();
                    studentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "total", fromWhere, studentType, fromDate, hostUrl, orgGroupName, takeStudentAttendaceDashboardOrgGroupWise.OrgTitle,AttendanceTypeId);
                    mActivity.pushFragmentDontIgnoreCurrent(studentListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Equals the number of rows grouped under this section's key, which is at least one.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holder fields are filled by the generated binding class when the constructor calls
         * ButterKnife.bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.txtMale)
            AppCompatTextView txtMale;
            @BindView(R.id.txtFemale)
            AppCompatTextView txtFemale;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding here sets all five text views before onBindViewHolder reads them. A
                // layout missing any of their ids throws as soon as the holder is created.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
