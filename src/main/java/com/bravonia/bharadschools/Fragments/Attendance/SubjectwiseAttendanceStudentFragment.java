/*
 * Shows the logged-in user's attendance per subject, grouped by month, with a grand total row.
 * Once the view is bound, getAttendanceList sends one request; its success callback builds one
 * section per month, sums every row into the summary views and hands the sections to
 * SectionRecyclerViewAdapterForStudentList. That adapter gives each month a nested list driven by
 * AttendanceListAdapter, passing in the month's own totals for a footer on the last row. Empty
 * data, a status other than 1, a failed call or an exception while sending all hide the lists and
 * show the no-data panel.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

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
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentSubjectwiseAttendanceResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SubjectwiseAttendanceStudentFragment extends BaseFragment {

    /**
     * Set from MainActivity.getInstance() in onViewCreated; onResume, onHiddenChanged, the request
     * and the nested layout managers all read it.
     */
    private MainActivity mActivity;

    /**
     * These are bound by ButterKnife.bind in onViewCreated and are null before that. The request
     * paths toggle llMain, llGrandMain, rvAttendanceList and llNoDataFound together, so either the
     * data or the no-data panel is visible.
     */
    @BindView(R.id.llMain) LinearLayout llMain;
    @BindView(R.id.rvAttendanceList) RecyclerView rvAttendanceList;
    @BindView(R.id.llNoDataFound) LinearLayout llNoDataFound;
    @BindView(R.id.llGrandMain) LinearLayout llGrandMain;
    @BindView(R.id.actvTotal) AppCompatTextView actvTotal;
    @BindView(R.id.actvAttended) AppCompatTextView actvAttended;
    @BindView(R.id.actvPercentage) AppCompatTextView actvPercentage;

    /**
     * Sums over every month section of the last loaded list, shown in the summary row. They are
     * recomputed each time the list is loaded.
     */
    int grandTotal = 0, grandAttend = 0;
    float grandPercentage = 0;

    Methods methods;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subjectwise_attendance_student, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before getAttendanceList and the layout manager setup, because both
        // use the bound views.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Subjectwise Attendance", 2);
        mActivity.drawerdisable(true);

        // The request runs asynchronously, so its callback arrives after the layout manager below
        // has been set, and the adapter is attached only there.
        getAttendanceList();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvAttendanceList.setLayoutManager(linearLayoutManager);
    }

    /**
     * Showing a hidden fragment does not run onViewCreated again, so the title bar setup from
     * there is repeated when the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.getClick().onClick(false);
            mActivity.hideTitleBar(false);
            mActivity.setTitle("Subjectwise Attendance", 2);
            mActivity.drawerdisable(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
    }

    /**
     * Loads the attendance and fills both the summary row and the month list; each call recomputes
     * the grand totals and replaces the list adapter.
     */
    void getAttendanceList() {
        try {
            // Without a connection only a snackbar appears; no progress indicator starts, and view
            // visibility stays as it was.
            if(ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The stored login user's batch, organisation group, user and user source ids
                // identify whose attendance is requested.
                Login_Response_Table stringObjectHashMap = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSubjectwiseAttendance(stringObjectHashMap.getBatchId(), stringObjectHashMap.getOrgGroupId(), "API_TOKEN_PLACEHOLDER", stringObjectHashMap.getUserId(), stringObjectHashMap.getUserSourceId(), new Callback<StudentSubjectwiseAttendanceResponse>() {
                    @Override
                    public void success(StudentSubjectwiseAttendanceResponse subAttendanceResponse, Response response) {
                        // The progress indicator is hidden first, so it closes on every status,
                        // including the no-data branches.
                        methods.isProgressHide();
                        // Only StatusCode 1 counts as success; any other value leads to the
                        // no-data panel.
                        if (subAttendanceResponse.StatusCode == 1) {
                            if (subAttendanceResponse.monthLists.size() > 0) {
                                llMain.setVisibility(View.VISIBLE);
                                llGrandMain.setVisibility(View.VISIBLE);
                                rvAttendanceList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                // Builds one section per month, in response order, each holding
                                // that month's subject rows as received.
                                List<SectionModelForSubStuAttendanceList> sectionModelForSubStuAttendanceLists = new ArrayList<>();

                                // The totals are reset before summing so that a repeated load does
                                // not add to the previous sums; grandPercentage is simply
                                // overwritten below.
                                grandTotal = 0;
                                grandAttend = 0;
                                for (int i = 0; i < subAttendanceResponse.monthLists.size(); i++) {
                                    sectionModelForSubStuAttendanceLists.add(new SectionModelForSubStuAttendanceList(subAttendanceResponse.monthLists.get(i).MonthName, subAttendanceResponse.monthLists.get(i).subjectWiseStudentAttendanceLists));
                                    for (StudentSubjectwiseAttendanceResponse.MonthList.SubjectWiseStudentAttendanceList row : subAttendanceResponse.monthLists.get(i).subjectWiseStudentAttendanceLists) {
                                        // Total and Attended arrive as strings and are parsed
                                        // here. For example, rows with Total 20 and 40 and
                                        // Attended 15 and 30, spread over two months, give
                                        // grandTotal 60 and grandAttend 45.
                                        grandTotal += Integer.parseInt(row.Total);
                                        grandAttend += Integer.parseInt(row.Attended);
                                    }
                                }
                                // This uses float division, so 45 attended of 60 shows "75.0%".
                                grandPercentage = (float)grandAttend*100 / (float)grandTotal;

                                actvTotal.setText(String.valueOf(grandTotal));
                                actvAttended.setText(String.valueOf(grandAttend));
                                // String.valueOf on the float prints all the digits it carries, so
                                // 2 attended of 3 shows 66.666664%.
                                actvPercentage.setText(String.valueOf(grandPercentage)+"%");

                                SectionRecyclerViewAdapterForStudentList sectionAdapter = new SectionRecyclerViewAdapterForStudentList(sectionModelForSubStuAttendanceLists);
                                rvAttendanceList.setAdapter(sectionAdapter);
                            } else {
                                llMain.setVisibility(View.GONE);
                                llGrandMain.setVisibility(View.GONE);
                                rvAttendanceList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llMain.setVisibility(View.GONE);
                            llGrandMain.setVisibility(View.GONE);
                            rvAttendanceList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        // Error reporting is left to the activity; the view then falls back to the
                        // same no-data state as an empty response.
                        mActivity.errorType(retrofitError);
                        methods.isProgressHide();
                        llMain.setVisibility(View.GONE);
                        llGrandMain.setVisibility(View.GONE);
                        rvAttendanceList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            }else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Only exceptions raised while preparing and sending the request reach this block; the
            // callbacks run later and are not covered by this try.
            e.printStackTrace();
            methods.isProgressHide();
            llMain.setVisibility(View.GONE);
            llGrandMain.setVisibility(View.GONE);
            rvAttendanceList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Outer list with one row per month section; each row holds a header label and a nested
     * RecyclerView for that month's subjects. It is an inner class, so it can use mActivity for
     * the nested layout managers.
     */
    public class SectionRecyclerViewAdapterForStudentList extends RecyclerView.Adapter<SectionRecyclerViewAdapterForStudentList.SectionViewHolder> {
        private List<SectionModelForSubStuAttendanceList> expandableListTitle;

        public SectionRecyclerViewAdapterForStudentList(List<SectionModelForSubStuAttendanceList> giftDetailsRModelList) {
            this.expandableListTitle = giftDetailsRModelList;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_group, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            final SectionModelForSubStuAttendanceList section = expandableListTitle.get(position);
            holder.sectionLabel.setText(section.getSectionLabel());

            // A fresh layout manager and adapter are set on every bind, because recycled holders
            // move between months and would otherwise keep the previous month's rows.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(linearLayoutManager);

            // These month totals feed the nested list's footer. For example, Total 20 and 40 with
            // Attended 15 and 30 give 60 and 45, and the float division below gives 75.0, keeping
            // any fraction.
            int total = 0, attend = 0;

            for (int i = 0; i < section.getItemArrayList().size(); i++) {
                total += Integer.parseInt(section.getItemArrayList().get(i).Total);
                attend += Integer.parseInt(section.getItemArrayList().get(i).Attended);
            }

            AttendanceListAdapter attendanceAdapter = new AttendanceListAdapter(section.getItemArrayList(), total, attend, (float) attend*100 / (float)total);
            holder.itemRecyclerView.setAdapter(attendanceAdapter);
        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View itemView) {
                super(itemView);
                sectionLabel = itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }

    /**
     * Lists the subject rows of one month section. Each row shows its own counts and percentage,
     * and the month totals passed to the constructor appear only in the footer of the last row.
     */
    public class AttendanceListAdapter extends RecyclerView.Adapter<AttendanceListAdapter.ViewHolder> {

        List<StudentSubjectwiseAttendanceResponse.MonthList.SubjectWiseStudentAttendanceList> subjectWiseStudentAttendanceLists;
        /**
         * These month totals are the same for every row of this adapter; the section adapter
         * computes them, not this one.
         */
        int totalValue, totalAttend;
        float totalPercentage;

        private AttendanceListAdapter(List<StudentSubjectwiseAttendanceResponse.MonthList.SubjectWiseStudentAttendanceList> subjectWiseStudentAttendanceLists, int totalValue, int totalAttend, float totalPercentage) {
            this.subjectWiseStudentAttendanceLists = subjectWiseStudentAttendanceLists;
            this.totalValue = totalValue;
            this.totalAttend = totalAttend;
            this.totalPercentage = totalPercentage;
        }

        @Override
        public AttendanceListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            View listItem = layoutInflater.inflate(R.layout.row_sub_stu_attendance_list, viewGroup, false);
            return new AttendanceListAdapter.ViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(AttendanceListAdapter.ViewHolder viewHolder, int i) {
            viewHolder.actvSubject.setText(subjectWiseStudentAttendanceLists.get(i).SubjectName);
            viewHolder.actvTotal.setText(subjectWiseStudentAttendanceLists.get(i).Total);
            viewHolder.actvAttended.setText(subjectWiseStudentAttendanceLists.get(i).Attended);
            int total = Integer.parseInt(subjectWiseStudentAttendanceLists.get(i).Total);
            int attend = Integer.parseInt(subjectWiseStudentAttendanceLists.get(i).Attended);
            // The integer division runs before the value becomes a float, so the fraction is
            // dropped: 2 of 3 gives 200/3 = 66, shown as 66.0%, while 45 of 60 gives 75.0%. A
            // Total of 0 yields 0 instead of dividing.
            float percentage = total == 0 ? 0 : (attend*100)/total;

            viewHolder.actvPercentage.setText(String.valueOf(percentage)+"%");

            // The footer shows only on the last row. The explicit GONE matters because a recycled
            // holder that was last at another position would otherwise keep its footer visible.
            if (i == subjectWiseStudentAttendanceLists.size()-1) {
                viewHolder.llTotal.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llTotal.setVisibility(View.GONE);
            }

            viewHolder.actvTotalLectures.setText(String.valueOf(totalValue));
            viewHolder.actvTotalAttended.setText(String.valueOf(totalAttend));
            viewHolder.actvAveragePercentage.setText(String.valueOf(totalPercentage)+"%");
        }

        @Override
        public int getItemCount() {
            return subjectWiseStudentAttendanceLists.size();
        }

        /**
         * The fields are not private so that ButterKnife's binding class can assign them when the
         * constructor calls ButterKnife.bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSubject) AppCompatTextView actvSubject;
            @BindView(R.id.actvTotal) AppCompatTextView actvTotal;
            @BindView(R.id.actvAttended) AppCompatTextView actvAttended;
            @BindView(R.id.actvPercentage) AppCompatTextView actvPercentage;
            @BindView(R.id.llTotal) LinearLayout llTotal;
            @BindView(R.id.actvTotalLectures) AppCompatTextView actvTotalLectures;
            @BindView(R.id.actvTotalAttended) AppCompatTextView actvTotalAttended;
            @BindView(R.id.actvAveragePercentage) AppCompatTextView actvAveragePercentage;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
