/*
 * Shows admission counts for one organization group, fetched from a dashboard web API and grouped
 * by organization into an ExpandableListView whose groups stay open. setArgument must run before
 * the view is created, since onCreateView reads fromWhere, orgGroupName, hostUrl, batchId and the
 * passed row's OrgGroupId to pick the title and build the request. The success callback groups the
 * returned rows by Organization into stringListMap, and prepareListData turns that map into a
 * sorted header list and a TreeMap for ExpandableListAdapter. Each child row holds a one-item
 * EmployeeAdpter, and tapping its count opens AdmissionInquiryClassWiseFragment for that record.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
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
import com.bravonia.bharadschools.response.AdmissionInquiryResponse;
import com.bravonia.bharadschools.response.AdmissionInquiryResponse.AdmissionCountInquiryList;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionCountOrgGroupWiseFragment extends BaseFragment {
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.lvExp)
    ExpandableListView lvExp;
    ExpandableListAdapter listAdapter;
    /**
     * Sorted organization names. The index in this list is the group position, and each name is
     * also a key of listDataChild, which the adapter uses to find that group's rows.
     */
    List<String> listDataHeader;
    TreeMap<String, List<AdmissionCountInquiryList>> listDataChild;
    MainActivity mActivity;
    Methods methods;
    /**
     * Only its OrgGroupId is read in this class: once for the count request and once for the
     * drill-down fragment.
     */
    AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * A value of "StatusOrgGroupWise" (compared case-insensitively) selects the inquiry-status
     * title and view type "2". Any other value selects view type "1". The raw value is also sent
     * to the server and passed on to the drill-down.
     */
    String fromWhere = "", batchId = "";
    /**
     * Rows grouped by Organization, refilled on each successful load. HashMap iteration order is
     * unspecified, so prepareListData sorts the keys before display.
     */
    private Map<String, List<AdmissionCountInquiryList>> stringListMap = new HashMap<>();
    private Login_Response_Table userBean;
    private String hostUrl = "";
    private String orgGroupName = "";
    private String inquiryStatusId = "";
    private String typeId = "";

    public AdmissionCountOrgGroupWiseFragment() {
    }

    /**
     * Stores the arguments in plain fields that onCreateView reads, so it has to be called before
     * the fragment is shown.
     */
    public void setArgument(String batchId, AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWise,
                            String fromWhere, String hostUrl, String OrgGroupName, String InquiryStatusId) {

        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.batchId = batchId;
        this.hostUrl = hostUrl;
        this.orgGroupName = OrgGroupName;
        this.inquiryStatusId = InquiryStatusId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_admission_count_orggroup_wise, container, false);
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);
        // Binding has to come before txtTitle is used on the next lines. Otherwise the bound
        // fields are still null.
        ButterKnife.bind(AdmissionCountOrgGroupWiseFragment.this, rootView);
        methods = new Methods(mActivity);
        txtTitle.setText(orgGroupName);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The title text and the view type passed to the request both follow the same fromWhere
        // test that onHiddenChanged repeats later.
        if (fromWhere.equalsIgnoreCase("StatusOrgGroupWise")) {
            mActivity.setTitle("Admission Inquiry Status Summary", 2);
            getAdmissionCount("2");

        } else {
            mActivity.setTitle("Admission Status Summary", 2);
            getAdmissionCount("1");
        }


        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        if (fromWhere.equalsIgnoreCase("StatusOrgGroupWise")) {
            mActivity.setTitle("Admission Inquiry Status Summary", 2);
        } else {
            mActivity.setTitle("Admission Status Summary", 2);
        }

    }

    /**
     * Each map entry adds its key to the header list and its rows to the TreeMap under the same
     * key. For example, keys "Beta" and "Alpha" give the header list [Alpha, Beta], so group 0 is
     * Alpha. Collections.sort uses the same String ordering as the TreeMap, so the two stay
     * aligned.
     */
    private void prepareListData(Map<String, List<AdmissionCountInquiryList>> appIntance) {
        listDataHeader = new ArrayList<>();
        listDataChild = new TreeMap<>();

        for (Map.Entry<String, List<AdmissionCountInquiryList>> entry : appIntance.entrySet()) {

            List<AdmissionCountInquiryList> value = entry.getValue();

            listDataHeader.add(entry.getKey());
            listDataChild.put(entry.getKey(), entry.getValue());
            // Adding child data
        }

        Collections.sort(listDataHeader);
        // A new adapter replaces the old one on every load, so the list shows only the latest
        // response.
        listAdapter = new ExpandableListAdapter(mActivity, listDataHeader, listDataChild);

        // setting list adapter
        lvExp.setAdapter(listAdapter);


    }

    /**
     * Without a connection, it shows only a snackbar and leaves the current layout as it is. When
     * a request starts, the progress indicator is hidden again in success, in failure and in the
     * catch.
     */
    private void getAdmissionCount(String ViewType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The arguments are positional and must keep the order of the API method's
                // parameters. ViewType is the "1" or "2" chosen by the caller.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getadmissioncountandinquiryv2(batchId, fromWhere,
                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "YOUR_API_PASSWORD",
                        ViewType,
                        userBean.getUserId(),
                        inquiryStatusId, "0", "0", "1",
                        new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse studentAttendanceResponse, Response response) {
                                methods.isProgressHide();

                                // Only statusCode 1 counts as success. Any other code, or an empty
                                // list, shows the no-data panel instead of the list.
                                if (studentAttendanceResponse.statusCode == 1) {
                                    if (studentAttendanceResponse.admissionCountInquiryLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // Clearing first means a reload does not add its rows to
                                        // the groups from an earlier response.
                                        stringListMap.clear();

                                        // Group the entries by organization
                                        for (int i = 0; i < studentAttendanceResponse.admissionCountInquiryLists.size(); i++) {
                                            // Rows whose Organization values are A, B, A give
                                            // A:[row0, row2] and B:[row1]. Within each group, rows
                                            // keep the order of the response.
                                            if (stringListMap.containsKey(studentAttendanceResponse.admissionCountInquiryLists.get(i).Organization)) {
                                                stringListMap.get(studentAttendanceResponse.admissionCountInquiryLists.get(i).Organization).add(studentAttendanceResponse.admissionCountInquiryLists.get(i));
                                            } else {
                                                ArrayList<AdmissionCountInquiryList> organizationRows = new ArrayList<>();
                                                organizationRows.add(studentAttendanceResponse.admissionCountInquiryLists.get(i));
                                                stringListMap.put(studentAttendanceResponse.admissionCountInquiryLists.get(i).Organization, organizationRows);
                                            }
                                        }

                                        prepareListData(stringListMap);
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
                                // The activity reports the Retrofit error, and the screen then
                                // falls back to the no-data panel.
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

    // Running total of the current group's counts, shown on its last child
    int totalCount = 0;

    /**
     * Reads the header list and the TreeMap passed to it. Group position i maps to header i, and
     * that header's key in the map gives the group's children.
     */
    public class ExpandableListAdapter extends BaseExpandableListAdapter {

        private Context _context;
        private List<String> _listDataHeader; // header titles
        // child data in format of header title, child title
        private TreeMap<String, List<AdmissionCountInquiryList>> _listDataChild;

        public ExpandableListAdapter(Context context, List<String> listDataHeader,
                                     TreeMap<String, List<AdmissionCountInquiryList>> listChildData) {
            this._context = context;
            this._listDataHeader = listDataHeader;
            this._listDataChild = listChildData;
        }

        @Override
        public Object getChild(int groupPosition, int childPosititon) {
            return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions, and hasStableIds returns false.
            return childPosition;
        }

        /**
         * Reuses convertView when one is supplied. Every child row shows one record through its
         * own nested RecyclerView.
         */
        @Override
        public View getChildView(final int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {

            final AdmissionCountInquiryList child = (AdmissionCountInquiryList) getChild(groupPosition, childPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_child_item, null);
            }

            RecyclerView rvEmployeeList = (RecyclerView) convertView
                    .findViewById(R.id.rvEmployeeList);
            AppCompatTextView txtTotal = (AppCompatTextView) convertView
                    .findViewById(R.id.txtTotal);
            View viewBottom = convertView
                    .findViewById(R.id.viewBottom);
            LinearLayout llBottom = (LinearLayout) convertView
                    .findViewById(R.id.llBottom);


            // StatusCount must parse as an int, or NumberFormatException is thrown while drawing.
            // Example: a group whose rows hold "3", "5" and "2" shows 10 on its last row, in
            // whatever order the rows are drawn.
            if (isLastChild) {
                totalCount = 0;
                for (AdmissionCountInquiryList item : _listDataChild.get(_listDataHeader.get(groupPosition))) {
                    totalCount = totalCount + Integer.parseInt(item.StatusCount);
                }
                viewBottom.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                txtTotal.setText(String.valueOf(totalCount));
                totalCount = 0;
            } else {
                viewBottom.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
            }

            // A fresh layout manager and adapter on every call make a recycled row show the
            // current child, not the record it held before.
            rvEmployeeList.setLayoutManager(new LinearLayoutManager(mActivity));

            EmployeeAdpter employeeAdpter = new EmployeeAdpter(child);
            rvEmployeeList.setAdapter(employeeAdpter);

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                    .size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return this._listDataHeader.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return this._listDataHeader.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * The group view is cast to ExpandableListView. expandGroup runs every time a header is
         * drawn, so any drawn group is opened again and groups stay expanded.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            String headerTitle = (String) getGroup(groupPosition);

            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_group, null);
            }
            ExpandableListView mExpandableListView = (ExpandableListView) parent;
            mExpandableListView.expandGroup(groupPosition);

            AppCompatTextView lblListHeader = (AppCompatTextView) convertView
                    .findViewById(R.id.lblListHeader);

            lblListHeader.setText(headerTitle);

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }


    }

    /**
     * Wraps a single record. getItemCount is fixed at 1, and onBindViewHolder ignores the
     * position, so each nested list shows exactly that record.
     */
    class EmployeeAdpter extends RecyclerView.Adapter<EmployeeAdpter.ViewHolder> {

        AdmissionCountInquiryList employeeModel;

        public EmployeeAdpter(AdmissionCountInquiryList employeeModel) {
            this.employeeModel = employeeModel;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_adm_orggroup, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            try {
                // Status and StatusCount are shown as received, with no parsing or formatting.
                viewHolder.txtInqStatus.setText(employeeModel.Status);
                viewHolder.txtCount.setText(employeeModel.StatusCount);

                // Only the count text is clickable, not the rest of the row.
                viewHolder.txtCount.setOnClickListener(new View.OnClickListener() {
                                                           @Override
                                                           public void onClick(View v) {

                                                               AdmissionInquiryClassWiseFragment admissionInquiryClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                                                               // The batch and group id come from the fragment, and
                                                               // the status ids and OrgId come from this record.
                                                               // The last argument joins Organization and Status,
                                                               // so a record for "North" with status "Pending"
                                                               // passes "North/Pending".
                                                               admissionInquiryClassWiseFragment.setArgument(batchId,
                                                                       takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId,
                                                                       employeeModel.InquiryStatusId,
                                                                       employeeModel.OrgId,
                                                                       fromWhere,
                                                                       employeeModel.InquiryMainStatusId,
                                                                       hostUrl,
                                                                       orgGroupName,
                                                                       employeeModel.Organization + "/" + employeeModel.Status);
                                                               mActivity.pushFragmentDontIgnoreCurrent(admissionInquiryClassWiseFragment, 3);


                                                           }
                                                       }
                );
            } catch (Exception e) {
            }
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        /**
         * Its two fields are filled by ButterKnife from R.layout.row_adm_orggroup when the holder
         * is constructed.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtInqStatus)
            AppCompatTextView txtInqStatus;

            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }
}
