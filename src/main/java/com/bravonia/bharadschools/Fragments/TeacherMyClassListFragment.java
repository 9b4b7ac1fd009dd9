/*
 * Shows a teacher's students grouped into class-and-division sections, with an organisation picker
 * when the user can see more than one organisation. onCreateView binds the views and starts
 * getDashboardPermissionWiseOrgList. Its callback fills two parallel lists of organisation ids and
 * titles, then calls getClassStudentList, either directly or through the spinner listener. That
 * request stores the whole response in allStudentList and hands off to setStudentListData, which
 * adds the next slice of students to the shared stringListMap and rebuilds the outer adapter from
 * every group collected so far. The load-more button repeats that step from
 * selectedStudentPosition, and each outer section row builds its own nested
 * ClassStudentListAdapter.
 */
package com.bravonia.bharadschools.Fragments;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MyClassStudentListDivisionWiseResponse;
import com.bravonia.bharadschools.response.MyClassStudentListDivisionWiseResponse.StudentList;
import com.bravonia.bharadschools.response.MyClassStudentOrgnizationResponse;
import com.bravonia.bharadschools.response.SectionModelForStudentList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TeacherMyClassListFragment extends BaseFragment {

    @BindView(R.id.rvClassStudentList)
    RecyclerView rvClassStudentList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rl_sp_org)
    RelativeLayout rl_sp_org;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    @BindView(R.id.acbLoadMore)
    AppCompatButton acbLoadMore;
    int color = 0XFFFB8333;
    PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
    ColorFilter colorFilter = new PorterDuffColorFilter(color, mode);
    /**
     * orgIdLists and orgTitleList are filled in the same loop, so index i refers to the same
     * organisation in both, and a spinner position indexes either list.
     */
    ArrayList<String> orgIdLists = new ArrayList<>();
    ArrayList<String> orgTitleList = new ArrayList<>();
    SectionRecyclerViewAdapterForStudentList adapter;
    Methods methods;
    /**
     * Kept across reloads of the organisation list, so setSelection can restore the last chosen
     * organisation.
     */
    private int selectedPosition = 0;
    /**
     * Stays empty until an organisation is chosen or is the only one; while it is empty,
     * getClassStudentList sends the login user's own org id instead.
     */
    String selectedOrgId = "";
    /**
     * A TreeMap iterates keys in ascending order, so sections come out ordered by class, then
     * division. The map survives load-more pages and is cleared only when a new non-empty student
     * list arrives.
     */
    Map<Integer, List<StudentList>> stringListMap = new TreeMap<>();
    /**
     * Holds the whole response; each setStudentListData call groups only one slice of it.
     */
    ArrayList<StudentList> allStudentList = new ArrayList<>();
    /**
     * Index of the first student not yet grouped; setStudentListData moves it forward only when it
     * stops early.
     */
    int selectedStudentPosition = 0;
    /**
     * True while students remain after the current slice; it decides whether the load-more button
     * is shown.
     */
    boolean isLoadMore = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_class_list, container, false);
        ButterKnife.bind(this, v);
        methods = new Methods(mActivity);
        mActivity.setTitle("Classwise Strength", 2);


        // The progress indicator shown here is hidden again at the end of setStudentListData.
        acbLoadMore.setOnClickListener(clickedView -> {
            methods.isProgressShow(mActivity);
            if (selectedStudentPosition < allStudentList.size()) {
                setStudentListData(selectedStudentPosition);
            }
        });
        // Retrofit's Callback form returns at once, so the layout manager set below is already in
        // place when the callbacks later touch the list.
        getDashboardPermissionWiseOrgList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvClassStudentList.setLayoutManager(layoutManager);
        return v;
    }

    /**
     * Loads the organisations the login user may see. Every path except a missing connection ends
     * in getClassStudentList. With one organisation it is called directly; with several it runs
     * from the spinner listener. On an empty list, a StatusCode other than 1, a failure or an
     * exception, it is called with selectedOrgId as it stands, which is empty on the first load.
     */
    void getDashboardPermissionWiseOrgList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDashboardPermissionWiseOrgList(loginUser.getUserSourceId(), loginUser.getOrgGroupBatchId(), loginUser.getOrgGroupId(),
                        loginUser.getOrgId(), loginUser.getUserId(), "API_SECRET_PLACEHOLDER", new Callback<MyClassStudentOrgnizationResponse>() {
                            @Override
                            public void success(MyClassStudentOrgnizationResponse myClassStudentOrgnizationResponse, Response response) {
                                methods.isProgressHide();
                                if (myClassStudentOrgnizationResponse.StatusCode == 1) {
                                    if (myClassStudentOrgnizationResponse.organizationLists.size() > 0) {
                                        // Both lists are cleared before refilling, so a repeated
                                        // call does not append duplicates or let the two lists
                                        // fall out of step.
                                        orgTitleList.clear();
                                        orgIdLists.clear();
                                        for (int i = 0; i < myClassStudentOrgnizationResponse.organizationLists.size(); i++) {
                                            orgIdLists.add(myClassStudentOrgnizationResponse.organizationLists.get(i).OrgId);
                                            orgTitleList.add(myClassStudentOrgnizationResponse.organizationLists.get(i).OrgName);
                                        }

                                        // With more than one organisation, the student list loads
                                        // only from onItemSelected. With exactly one, the spinner
                                        // stays hidden and that id is used at once.
                                        if (orgIdLists.size() > 1) {
                                            rl_sp_org.setVisibility(View.VISIBLE);
                                            ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.simple_spinner_item, orgTitleList);
                                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            sp_org.setAdapter(arrayAdapter);
                                            // The selection is restored before the listener is
                                            // attached, so the previous choice is the one the
                                            // listener reports.
                                            sp_org.setSelection(selectedPosition);
                                            sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int selected_value, long id) {
                                                    // Paging state is reset before the new request. The
                                                    // success path then resets the index again and
                                                    // clears the old groups.
                                                    selectedOrgId = orgIdLists.get(selected_value);
                                                    selectedPosition = selected_value;
                                                    selectedStudentPosition = 0;
                                                    isLoadMore = false;
                                                    getClassStudentList();
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });
                                        } else {
                                            rl_sp_org.setVisibility(View.GONE);
                                            selectedOrgId = orgIdLists.get(0);
                                            selectedPosition = 0;
                                            getClassStudentList();
                                        }

                                    } else {
                                        rl_sp_org.setVisibility(View.GONE);
                                        getClassStudentList();
                                        // The no-data view is shown after the student request has
                                        // started, so that request's success callback can hide it
                                        // again.
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rl_sp_org.setVisibility(View.GONE);
                                    getClassStudentList();
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                rl_sp_org.setVisibility(View.GONE);
                                getClassStudentList();
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {

                // Without a connection only a snackbar appears: no progress indicator is shown and
                // no student request is made.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            // An exception while building or sending the request falls back the same way as a
            // failed response.
            e.printStackTrace();
            methods.isProgressHide();
            rl_sp_org.setVisibility(View.GONE);
            getClassStudentList();
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is restored only when the fragment becomes visible, while
        // getClick().onClick(false) runs on both hide and show.
        if (!hidden) {
            mActivity.setTitle("Classwise Strength", 2);
        }
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // These two calls repeat on every resume, and the second matches the call in
        // onHiddenChanged.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Fetches students for selectedOrgId, or for the login user's organisation when it is empty. A
     * success with students replaces allStudentList and the groups, then renders the first page.
     * An empty list, a StatusCode other than 1, or a failure hides the
     * list and shows the no-data view.
     */
    void getClassStudentList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getMyClassStudentListv3(loginUser.getUserSourceId(), loginUser.getBatchId(),
                                loginUser.getOrgGroupBatchId(), loginUser.getOrgGroupId(), !selectedOrgId.isEmpty() ? selectedOrgId : loginUser.getOrgId(), loginUser.getUserId(), "API_SECRET_PLACEHOLDER",
                                new Callback<MyClassStudentListDivisionWiseResponse>() {
                                    @Override
                                    public void success(MyClassStudentListDivisionWiseResponse myClassStudentListDivisionWiseResponse, Response response) {
                                        methods.isProgressHide();
                                        if (myClassStudentListDivisionWiseResponse.StatusCode == 1) {
                                            if (myClassStudentListDivisionWiseResponse.studentLists.size() > 0) {
                                                // Students, groups and the index are reset before
                                                // the new data is added. Without clearing the map,
                                                // sections from the previously selected organisation
                                                // would stay in the list.
                                                allStudentList.clear();
                                                stringListMap.clear();
                                                selectedStudentPosition = 0;
                                                rvClassStudentList.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);
                                                allStudentList.addAll(myClassStudentListDivisionWiseResponse.studentLists);
                                                setStudentListData(selectedStudentPosition);
                                            } else {
                                                // An empty or failed response only swaps the two
                                                // views. allStudentList, stringListMap and the
                                                // load-more button keep their earlier state.
                                                rvClassStudentList.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            rvClassStudentList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        rvClassStudentList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {

                // As in the organisation request, a missing connection only shows a snackbar and
                // leaves the views as they are.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            methods.isProgressHide();
            rvClassStudentList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Groups students from index start through start+100 into stringListMap, so one call adds up
     * to 101 students. For example, with 250 students: the first call groups 0–100, breaks at 101,
     * stores 101 and sets isLoadMore. The next call groups 101–201 and stores 202. The third
     * groups 202–249 and finishes without breaking, so isLoadMore ends false.
     */
    private void setStudentListData(int selectedStudentPosition) {
        for (int i = selectedStudentPosition; i < allStudentList.size(); i++) {
            // The parameter shadows the field, so only this.selectedStudentPosition records where
            // the next slice starts.
            if (i > (selectedStudentPosition + 100)) {
                isLoadMore = true;
                this.selectedStudentPosition = i;
                break;
            } else {
                // isLoadMore is rewritten on every iteration, so it stays true only when the loop
                // leaves through the break. If start is already at or past the end, the loop does
                // not run and isLoadMore keeps its previous value.
                isLoadMore = false;
                // The key is ClassOrderIndex * 10000 + DivisionOrderIndex, so it orders by class,
                // then by division. For example, class 3 and division 12 give 30012, and class 1
                // division 12 (10012) stays apart from class 11 division 2 (110002).
                int key = allStudentList.get(i).ClassOrderIndex * 10000 + allStudentList.get(i).DivisionOrderIndex;
                if (stringListMap.containsKey(key)) {
                    // The cast holds because every list put into the map is an ArrayList created
                    // in the branch below.
                    ArrayList<StudentList> studentLists = (ArrayList<StudentList>) stringListMap.get(key);
                    studentLists.add(allStudentList.get(i));
                } else {
                    ArrayList<StudentList> studentLists = new ArrayList<>();
                    studentLists.add(allStudentList.get(i));
                    stringListMap.put(key, studentLists);
                }
            }
        }

        // Sections are rebuilt from the whole map on every call. Earlier slices stay listed, and a
        // key filled across several slices appears as one section.
        List<SectionModelForStudentList> expandableListTitle = new ArrayList<>();
        for (Map.Entry<Integer, List<StudentList>> entry : stringListMap.entrySet()) {
            expandableListTitle.add(new SectionModelForStudentList(entry.getKey(), entry.getValue()));
        }

        if (isLoadMore) {
            acbLoadMore.setVisibility(View.VISIBLE);
        } else {
            acbLoadMore.setVisibility(View.GONE);
        }
        methods.isProgressHide();
        // The adapter is replaced on every call instead of being notified of changes.
        adapter = new SectionRecyclerViewAdapterForStudentList(expandableListTitle);
        rvClassStudentList.setAdapter(adapter);
    }

    /**
     * Outer list: one row per class-division section, and each row hosts its own vertical
     * RecyclerView of that section's students.
     */
    public class SectionRecyclerViewAdapterForStudentList extends RecyclerView.Adapter<SectionRecyclerViewAdapterForStudentList.SectionViewHolder> {
        private List<SectionModelForStudentList> expandableListTitle;

        public SectionRecyclerViewAdapterForStudentList(List<SectionModelForStudentList> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionRecyclerViewAdapterForStudentList.SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_dashboard_group, parent, false);
            return new SectionRecyclerViewAdapterForStudentList.SectionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(SectionRecyclerViewAdapterForStudentList.SectionViewHolder holder, final int position) {
            final SectionModelForStudentList sectionModel = expandableListTitle.get(position);
            // The header shows the ClassDivision of the first student whose key, built as in
            // setStudentListData, equals the section label. If no student matches, the header text
            // is not set.
            for (int i = 0; i < sectionModel.getItemArrayList().size(); i++) {
                int key = sectionModel.getItemArrayList().get(i).ClassOrderIndex * 10000 + sectionModel.getItemArrayList().get(i).DivisionOrderIndex;
                if (key == sectionModel.getSectionLabel()) {
                    holder.sectionLabel.setText(sectionModel.getItemArrayList().get(i).ClassDivision);
                    break;
                }
            }
            // A new layout manager and ClassStudentListAdapter are created on every bind, because
            // each section shows a different student list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);

            ClassStudentListAdapter sectionRecyclerViewAdapter = new ClassStudentListAdapter(sectionModel.getItemArrayList());
            holder.itemRecyclerView.setAdapter(sectionRecyclerViewAdapter);
        }


        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(@NonNull View itemView) {
                super(itemView);
                // These two views are looked up by id directly rather than through ButterKnife.
                sectionLabel = itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView =
                        itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }

    /**
     * Shows one row per student of a single section, using the list reference it is given.
     */
    public class ClassStudentListAdapter extends RecyclerView.Adapter<ClassStudentListAdapter.ViewHolder> {
        List<StudentList> lists;

        private ClassStudentListAdapter(List<StudentList> lists) {
            this.lists = lists;
        }

        @NonNull
        @Override
        public ClassStudentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.row_my_class_student_list_dashboard, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ClassStudentListAdapter.ViewHolder holder, int position) {
            // Each row shows four fields of the student at this position: name, code, contact
            // number and roll number.
            holder.actvStudentName.setText(lists.get(position).StudentName);
            holder.actvStudentCode.setText(lists.get(position).Code);
            holder.actvContactNumber.setText(lists.get(position).ContactNo);
            holder.actvRoll.setText(lists.get(position).RollNo);
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.actvStudentCode)
            AppCompatTextView actvStudentCode;
            @BindView(R.id.actvContactNumber)
            AppCompatTextView actvContactNumber;
            @BindView(R.id.actvRoll)
            AppCompatTextView actvRoll;

            public ViewHolder(View v) {
                super(v);
                // Binding here fills the four annotated fields before onBindViewHolder writes into
                // them.
                ButterKnife.bind(this, v);
            }

        }
    }
}
