/*
 * Shows the students behind one attendance-dashboard figure, grouped into sections by class
 * division. The host fills the filter fields through setArgument before the view is created.
 * onCreateView then turns studentType, fromWhere and fromPTA into a report type and a gender code
 * and calls getDivisionWiseStudentList. Its success callback collects each student's SourceId for
 * the circular screen and groups the rows by ClassDivision. It then gives one section per division
 * to SectionRecyclerViewAdapterForAdmission, which nests a StudentAttendanceGroupWiseAdapter1 list
 * in each section. The circular icon forwards the active batch dates and the collected ids to
 * AddCircularPrimaryFragment.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.circular_new.AddCircularPrimaryFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.SectionModelForStudentDivision;
import com.bravonia.bharadschools.response.StudentAttendaceDashboardResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DivisionWiseStudentListFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    MainActivity mActivity;
    Methods methods;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * These are filter values read in onCreateView. studentType is "total" or "male", and anything
     * else counts as female. fromWhere is "fromGroup" or anything else. fromPTA is "totalStudent",
     * "presentStudent" or anything else. None may be null, because equalsIgnoreCase is called on
     * each of them.
     */
    String studentType = "", fromWhere = "", fromDate = "", fromPTA = "", selectedId = "";

    /**
     * Supplies OrgGroupId and ClassId to the report request. It must be set before onCreateView,
     * which dereferences it.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl takeStudentAttendaceDashboardOrgGroupWise;

    /**
     * setBatch fills these from the user's active batch. With no active batch stored they stay
     * null, and the circular screen then receives null dates.
     */
    private String startYear, endYear;
    private int selectedYear;
    private Batch_List_Response batchBean;
    private String fromDateBatch, toDateBatch;
    /**
     * Holds the SourceId of every student from the latest successful response. Both callbacks
     * reset it first, so after a response it holds only that response's ids.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    private String hostUrl = "";
    /**
     * Maps a division name to its students and is rebuilt on each successful response. As a
     * HashMap it gives no fixed section order.
     */
    private Map<String, List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut>> stringListMap = new HashMap<>();

    /**
     * Must run before the view is created, because onCreateView reads all these values once.
     * hostUrl goes to the dashboard client factory, and selectedId and AttendanceTypeId go into
     * the request.
     */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl takeStudentAttendaceDashboardOrgGroupWise, String studentType, String fromWhere, String fromPTA, String fromDate, String hostUrl, String orgGroupName, String subHeader,String AttendanceTypeId) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.studentType = studentType;
        this.fromWhere = fromWhere;
        this.fromPTA = fromPTA;
        this.selectedId = selectedId;
        this.fromDate = fromDate;
        this.hostUrl = hostUrl;
        this.orgGorupName=orgGroupName;
        this.subHeader=subHeader;
        this.AttendanceTypeId=AttendanceTypeId;
    }

    String AttendanceTypeId;
    private String orgGorupName="",subHeader="";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_divisionwise, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        setBatch();
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // For example, orgGroupName "Primary" with subHeader "Present" shows "Primary / Present",
        // and an empty orgGroupName shows only the subheader. A null orgGroupName throws here.
        if(orgGorupName.equalsIgnoreCase("")){
            txtTitle.setText(subHeader);
        }else{
            txtTitle.setText(orgGorupName + " / " + subHeader);
        }

        // The report type has two digits. The first is 1 when fromWhere is "fromGroup" and 2
        // otherwise. The second is 1 for "totalStudent", 2 for "presentStudent" and 3 otherwise.
        // Gender is "0" for total, "1" for male and "2" for anything else, and the division
        // argument is "0" in every branch. For example, fromGroup with male and presentStudent
        // sends "12" with gender "1".
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                if (studentType.equalsIgnoreCase("total")) {
                    if (fromPTA.equalsIgnoreCase("totalStudent")) {
                        getDivisionWiseStudentList("11", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "0");
                    } else if (fromPTA.equalsIgnoreCase("presentStudent")) {
                        getDivisionWiseStudentList("12", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "0");
                    } else {
                        getDivisionWiseStudentList("13", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "0");
                    }
                    // Replaces the dashboard header set above with the gender label. Offline this
                    // step is skipped, so the header stays.
                    mActivity.setTitle("Total", 2);
                } else if (studentType.equalsIgnoreCase("male")) {
                    if (fromPTA.equalsIgnoreCase("totalStudent")) {
                        getDivisionWiseStudentList("11", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "1");
                    } else if (fromPTA.equalsIgnoreCase("presentStudent")) {
                        getDivisionWiseStudentList("12", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "1");
                    } else {
                        getDivisionWiseStudentList("13", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "1");
                    }
                    mActivity.setTitle("Male", 2);
                } else {
                    if (fromPTA.equalsIgnoreCase("totalStudent")) {
                        getDivisionWiseStudentList("11", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "2");
                    } else if (fromPTA.equalsIgnoreCase("presentStudent")) {
                        getDivisionWiseStudentList("12", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "2");
                    } else {
                        getDivisionWiseStudentList("13", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "2");
                    }
                    mActivity.setTitle("Female", 2);
                }
            } else {
                if (studentType.equalsIgnoreCase("total")) {
                    if (fromPTA.equalsIgnoreCase("totalStudent")) {
                        getDivisionWiseStudentList("21", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "0");
                    } else if (fromPTA.equalsIgnoreCase("presentStudent")) {
                        getDivisionWiseStudentList("22", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "0");
                    } else {
                        getDivisionWiseStudentList("23", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "0");
                    }
                    mActivity.setTitle("Total", 2);
                } else if (studentType.equalsIgnoreCase("male")) {
                    if (fromPTA.equalsIgnoreCase("totalStudent")) {
                        getDivisionWiseStudentList("21", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "1");
                    } else if (fromPTA.equalsIgnoreCase("presentStudent")) {
                        getDivisionWiseStudentList("22", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "1");
                    } else {
                        getDivisionWiseStudentList("23", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "1");
                    }
                    mActivity.setTitle("Male", 2);
                } else {
                    if (fromPTA.equalsIgnoreCase("totalStudent")) {
                        getDivisionWiseStudentList("21", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "2");
                    } else if (fromPTA.equalsIgnoreCase("presentStudent")) {
                        getDivisionWiseStudentList("22", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "2");
                    } else {
                        getDivisionWiseStudentList("23", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "2");
                    }
                    mActivity.setTitle("Female", 2);
                }
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }

        // Reads the batch dates and the studentListForCircular object at tap time. A tap before
        // any response arrives therefore sends an empty list.
        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCircularPrimaryFragment addCircularPrimaryFragment = new AddCircularPrimaryFragment();
                addCircularPrimaryFragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular, "fromDashboard", "student");
                mActivity.pushFragmentDontIgnoreCurrent(addCircularPrimaryFragment, 3);
            }
        });

        return view;
    }

    /**
     * Reads the logged-in user's active batch from the local database. Dates are expected in a
     * form like "yyyy-MM-ddThh:mm:ss". The text before the first "-" becomes the start or end
     * year, and the text before "T" (for example "yyyy-MM-dd") becomes the batch date sent to the
     * circular screen. A date with no "-" makes substring throw.
     */
    void setBatch() {
        Select select = new Select();
        batchBean = select.from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true))
                .querySingle();
        if (batchBean != null) {
            String fromDt = batchBean.getFromDate();
            String toDt = batchBean.getToDate();
            startYear = fromDt.substring(0, fromDt.indexOf("-"));
            endYear = toDt.substring(0, toDt.indexOf("-"));
            selectedYear = Integer.parseInt(startYear);
            fromDateBatch = fromDt.split("T")[0];
            toDateBatch = toDt.split("T")[0];

        }
    }

    /**
     * Runs on both hiding and showing, since hidden is not checked. It restores the title bar, the
     * drawer lock and the gender title. The title depends only on studentType, because both
     * fromWhere branches set the same labels.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
        if (fromWhere.equalsIgnoreCase("fromGroup")) {
            if (studentType.equalsIgnoreCase("total")) {
                mActivity.setTitle("Total", 2);
            } else if (studentType.equalsIgnoreCase("male")) {
                mActivity.setTitle("Male", 2);
            } else {
                mActivity.setTitle("Female", 2);
            }
        } else {
            if (studentType.equalsIgnoreCase("total")) {
                mActivity.setTitle("Total", 2);
            } else if (studentType.equalsIgnoreCase("male")) {
                mActivity.setTitle("Male", 2);
            } else {
                mActivity.setTitle("Female", 2);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Fetches students for one report type, org group, division and gender, then shows either the
     * grouped list or the no-data panel. The progress indicator shown here is hidden again in
     * success, in failure and in the catch block.
     */
    void getDivisionWiseStudentList(String reportType, String orgId, String divisiionId, String gender) {
        try {
            // Repeats the connectivity check from onCreateView, so the method behaves the same
            // when called directly.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                        .getstudentattendacedashboard(selectedId, "0", orgId, divisiionId, "API_PASSWORD_PLACEHOLDER", reportType, fromDate, user.getUserId(), gender, takeStudentAttendaceDashboardOrgGroupWise.ClassId, "1",AttendanceTypeId, new Callback<StudentAttendaceDashboardResponse>() {
                    @Override
                    public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                        methods.isProgressHide();
                        studentListForCircular.clear();
                        // Only statusCode 1 with at least one row shows the list. Any other
                        // status, or an empty list, shows the no-data panel and leaves the
                        // previous adapter hidden.
                        if (studentAttendaceDashboardResponse.statusCode == 1) {
                            if (studentAttendaceDashboardResponse.takeDivisionWiseStudentDtlOuts.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                for (int i = 0; i < studentAttendaceDashboardResponse.takeDivisionWiseStudentDtlOuts.size(); i++) {
                                    studentListForCircular.add(studentAttendaceDashboardResponse.takeDivisionWiseStudentDtlOuts.get(i).SourceId);
                                }

                                // group the students by their class division
                                stringListMap.clear();
                                // For example, rows with divisions A, B, A give A -> [first,
                                // third] and B -> [second]. Within a division the rows keep the
                                // response order.
                                for (int i = 0; i < studentAttendaceDashboardResponse.takeDivisionWiseStudentDtlOuts.size(); i++) {
                                    if(stringListMap.containsKey(studentAttendaceDashboardResponse.takeDivisionWiseStudentDtlOuts.get(i).ClassDivision)){
                                        stringListMap.get(studentAttendaceDashboardResponse.takeDivisionWiseStudentDtlOuts.get(i).ClassDivision).add(studentAttendaceDashboardResponse.takeDivisionWiseStudentDtlOuts.get(i));
                                    }else{
                                        List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut> temp = new ArrayList<>();
                                        temp.add(studentAttendaceDashboardResponse.takeDivisionWiseStudentDtlOuts.get(i));
                                        stringListMap.put(studentAttendaceDashboardResponse.takeDivisionWiseStudentDtlOuts.get(i).ClassDivision,temp);
                                    }
                                }

                                ArrayList<SectionModelForStudentDivision> sectionModelList = new ArrayList<>();
                                // Makes one section per map entry. HashMap iteration order is
                                // unspecified, so sections need not follow the response order.
                                for (Map.Entry<String, List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut>> entry : stringListMap.entrySet()) {
                                    sectionModelList.add(new SectionModelForStudentDivision(entry.getKey(),entry.getValue()));
                                }


                                // Sets a new adapter on every successful response, so rows from an
                                // earlier request are replaced.
                                DivisionWiseStudentListFragment.SectionRecyclerViewAdapterForAdmission sectionRecyclerViewAdapterForAdmission = new DivisionWiseStudentListFragment.SectionRecyclerViewAdapterForAdmission(sectionModelList, fromDate);
                                rvScrollable.setAdapter(sectionRecyclerViewAdapterForAdmission);

                            } else {
                                llAttendancboard.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llAttendancboard.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Clears the ids, lets the activity report the error, then hides the
                        // progress indicator and shows the no-data panel.
                        studentListForCircular.clear();
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lists one division's students, binding each row's student id, name and contact number. The
     * list from the constructor is used as given, so its size sets the row count.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public DivisionWiseStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View myView = LayoutInflater.from(mActivity).inflate(R.layout.row_student_division_wise, parent, false);
            return new DivisionWiseStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder(myView);
        }

        @Override
        public void onBindViewHolder(DivisionWiseStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder holder, int position) {

            StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtStudentId.setText(takeStudentAttendaceDashboardOrgGroupWise.StudentId);
            holder.txtStudentName.setText(takeStudentAttendaceDashboardOrgGroupWise.StudentName);
            holder.txtContact.setText(takeStudentAttendaceDashboardOrgGroupWise.ContactNo);

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.txtStudentId)
            AppCompatTextView txtStudentId;

            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;

            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * The outer adapter has one row per division. Each row holds a label and a nested vertical
     * list of that division's students.
     */
    public class SectionRecyclerViewAdapterForAdmission extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission.SectionViewHolder> {

        private List<SectionModelForStudentDivision> expandableListTitle;
        String fromDate = "";

        public SectionRecyclerViewAdapterForAdmission(List<SectionModelForStudentDivision> expandableListTitle, String fromDate) {
            this.expandableListTitle = expandableListTitle;
            this.fromDate = fromDate;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_group, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            SectionModelForStudentDivision sectionModel = expandableListTitle.get(position);
            holder.sectionLabel.setText(sectionModel.getSectionLabel());

            // Nested scrolling is off so that only the outer list scrolls. setHasFixedSize tells
            // the inner list that content changes do not alter its size.
            holder.itemRecyclerView.setHasFixedSize(true);
            holder.itemRecyclerView.setNestedScrollingEnabled(false);

            // Creates a new layout manager and inner adapter on every bind, since a recycled
            // holder may still show another division's students.
            holder.itemRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

            DivisionWiseStudentListFragment.StudentAttendanceGroupWiseAdapter1 itemRecyclerViewAdapter = new DivisionWiseStudentListFragment.StudentAttendanceGroupWiseAdapter1(sectionModel.getItemArrayList());
            holder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {

            private AppCompatTextView sectionLabel;
            private RecyclerView itemRecyclerView;

            /**
             * Finds the header text and the inner list by id without ButterKnife, so a missing id
             * leaves the field null.
             */
            public SectionViewHolder(View itemView) {
                super(itemView);

                sectionLabel = (AppCompatTextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

    }
}
