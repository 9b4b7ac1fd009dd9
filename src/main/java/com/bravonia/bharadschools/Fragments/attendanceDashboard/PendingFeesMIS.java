/*
 * Shows a pending-fee MIS screen where the user picks a batch, a grouping (organization,
 * department or receipt book), a fee breakdown (fee head, fee master or collection group), a
 * student status and an up-to date, and Search fetches pending amounts laid out as a grid.
 * onCreateView fills the fixed spinners and starts the batch-list request, whose callback fills
 * spnBatch and keeps selectedId in step with the selection. getPendingFee sends the search and, in
 * its success callback, groups the entries twice: by group name into dashboardDetailOut and by fee
 * label into feeHaedWiseDetailOut. The sorted group names feed PendingFeeAdapter, whose rows open
 * a details fragment. Each fee label gets an inflated view, filled by
 * setDataToDyanicLayoutForDepartment, that lists one amount per group in the same order.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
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
import com.bravonia.bharadschools.response.OrgGroupBatchListResponseNew;
import com.bravonia.bharadschools.response.PendingFeeDashboardResponse;
import com.bravonia.bharadschools.response.PendingFeeDashboardResponse.PendingFeeDashboardDetailOut;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Holds the filter widgets, both grouping maps and the adapters as fields, so the callbacks of
 * both requests and the row click handlers read and write the same state. All work after a request
 * happens in its Retrofit callback; no method here waits for a reply.
 */
public class PendingFeesMIS extends BaseFragment {
    /**
     * This is read once, when the view is created. It supplies the org group,
     * user and batch ids for both requests.
     */
    Login_Response_Table userBean;
    /**
     * Org group batch id sent with each search. It starts as "0" and is replaced by the id at the
     * chosen spnBatch index once the batch list has loaded and a selection event fires; a Search
     * before that sends "0".
     */
    String selectedId = "0";
    @BindView(R.id.spnBatch)
    AppCompatSpinner spnBatch;
    @BindView(R.id.llMain)
    NestedScrollView llMain;
    @BindView(R.id.spnType)
    AppCompatSpinner spnType;
    @BindView(R.id.spnFeeType)
    AppCompatSpinner spnFeeType;
    @BindView(R.id.spnStudentStatus)
    AppCompatSpinner spnStudentStatus;
    @BindView(R.id.llUptoDate)
    LinearLayout llUptoDate;
    @BindView(R.id.acetUptoDate)
    AppCompatEditText acetUptoDate;
    @BindView(R.id.acbSearch)
    AppCompatButton acbSearch;
    @BindView(R.id.llPendingFee)
    LinearLayout llPendingFee;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    @BindView(R.id.rvPendingList)
    RecyclerView rvPendingList;
    /**
     * Parallel lists filled by the batch-list callback: index i of spnnerList is the title shown
     * in spnBatch and index i of idList is its id, so a spinner position can be used directly as
     * an idList index.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    Methods methods;
    PendingFeeAdapter pendingFeeAdapter;
    MainActivity mActivity;
    /**
     * Set from the spinner positions each time Search is pressed. PendingFeeAdapter's row clicks
     * read these fields again, so a details screen gets the values of the last Search.
     */
    private String type, feeType;
    private int studentStatusid;
    /**
     * Labels for the fixed spinners. Their order matters, because the Search handler maps each
     * spinner's selected position, not its text, to the value sent to the server.
     */
    private ArrayList<String> typeList = new ArrayList<>();
    private ArrayList<String> feeTypeList = new ArrayList<>();
    private ArrayList<String> studentStatusList = new ArrayList<>();
    /**
     * Entries of the last successful search, grouped by the name that type selects: orgName,
     * departmentName or receiptBookTitle. Its sorted keys become rvPendingList's rows. The same
     * map instance is handed to PendingFeeAdapter, so clearing it here also changes what that
     * adapter looks up.
     */
    private HashMap<String, ArrayList<PendingFeeDashboardDetailOut>> dashboardDetailOut = new HashMap<>();
    /**
     * The same entries, grouped by the label that feeType selects: feeHeadName, feeName or
     * collectionGroupName. Each header view built after a search takes its amounts from the group
     * whose key matches its label.
     */
    private HashMap<String, ArrayList<PendingFeeDashboardDetailOut>> feeHaedWiseDetailOut = new HashMap<>();
    /**
     * Copy of the response entries, used only to work out the distinct header list.
     */
    private List<PendingFeeDashboardDetailOut> leftSideArrayList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pending_fees_mis, container, false);
        // Binding must come first; every listener and adapter set below uses the @BindView fields
        // it fills.
        ButterKnife.bind(this, view);
        // mActivity, methods and userBean must be set before getOrgGroupBatchList, which uses all
        // three to show progress and to build the request.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(getContext());
        // The batch list loads asynchronously, so spnBatch has no items until its callback runs,
        // while the fixed spinners below are filled straight away.
        getOrgGroupBatchList();
        typeList.add("Organization");
        typeList.add("Department");
        typeList.add("Receipt Book");
        // The box starts with today's date from getCurrentDateForDashboardDisplay, so Search can
        // be pressed without picking a date first.
        acetUptoDate.setText(getCurrentDateForDashboardDisplay());
        // The same row and drop-down layouts serve all four spinners.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, typeList);
        adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnType.setAdapter(adapter);
        feeTypeList.add("Fee Head");
        feeTypeList.add("Fee Master");
        feeTypeList.add("Collection Group");
        ArrayAdapter<String> feeTypeAdapter = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, feeTypeList);
        feeTypeAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnFeeType.setAdapter(feeTypeAdapter);
        studentStatusList.add("All");
        studentStatusList.add("Active");
        studentStatusList.add("In Active");
        studentStatusList.add("Left");
        ArrayAdapter<String> studentStatusAdapter = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, studentStatusList);
        studentStatusAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnStudentStatus.setAdapter(studentStatusAdapter);
        // TYPE_NULL keeps the soft keyboard from opening on the box, so the date is set through
        // the picker that opens when llUptoDate is tapped.
        acetUptoDate.setInputType(InputType.TYPE_NULL);
        llUptoDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetUptoDate);
            }
        });
        // Search reads all four spinners at the moment it is pressed and then sends the request;
        // changing a spinner alone sends nothing.
        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requireNonNull throws if the box returns no Editable. An empty text only shows a
                // snackbar and sends no request.
                if (Objects.requireNonNull(acetUptoDate.getText()).toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(llMain, "Please Select Date");
                } else {
                    // Positions follow the order typeList was filled: 0 Organization, 1
                    // Department, anything else Receipt Book. The chosen word is also what
                    // getPendingFee compares to pick its grouping branch, so these strings and
                    // those checks must change together.
                    if (spnType.getSelectedItemPosition() == 0) {
                        type = "Organizationwise";
                    } else if (spnType.getSelectedItemPosition() == 1) {
                        type = "Departmentwise";
                    } else {
                        type = "ReceiptBookwise";
                    }
                    // Same scheme for feeTypeList: 0 Fee Head, 1 Fee Master, anything else
                    // Collection Group. The result decides which label field names the header
                    // views.
                    if (spnFeeType.getSelectedItemPosition() == 0) {
                        feeType = "FeeHeadwise";
                    } else if (spnFeeType.getSelectedItemPosition() == 1) {
                        feeType = "FeeMasterwise";
                    } else {
                        feeType = "CollectionGroupwise";
                    }
                    // Each status position becomes the same number, so All is 0, Active 1, In
                    // Active 2 and Left 3; any other position also yields 3.
                    if (spnStudentStatus.getSelectedItemPosition() == 0) {
                        studentStatusid = 0;
                    } else if (spnStudentStatus.getSelectedItemPosition() == 1) {
                        studentStatusid = 1;
                    } else if (spnStudentStatus.getSelectedItemPosition() == 2) {
                        studentStatusid = 2;
                    } else {
                        studentStatusid = 3;
                    }
                    // The date is trimmed here and sent only after methods.convertDateFormat in
                    // getPendingFee. selectedId is whatever the batch spinner listener last
                    // stored.
                    getPendingFee(type, feeType, studentStatusid, acetUptoDate.getText().toString().trim(), selectedId);
                }
            }
        });
        // The layout manager is set once here, while the adapter is replaced after each successful
        // search.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rvPendingList.setLayoutManager(layoutManager);
        // The same title bar setup runs again in onHiddenChanged and onResume, so the bar and
        // title are restored whenever this fragment comes back into view.
        mActivity.hideTitleBar(false);
        mActivity.setTitle("MIS - Pending Fee", 2);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The hidden flag is not checked, so this runs on both hide and show and resets the title
        // either way.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("MIS - Pending Fee", 2);
    }

    @Override
    public void onResume() {
        // Unlike onHiddenChanged, this leaves the title alone; onCreateView and onHiddenChanged
        // set it.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Fills spnBatch from the server. Without a connection only a snackbar is shown, the spinner
     * stays empty and selectedId keeps its current value.
     */
    private void getOrgGroupBatchList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Callback<OrgGroupBatchListResponseNew> callback = new Callback<OrgGroupBatchListResponseNew>() {
                @Override
                public void success(OrgGroupBatchListResponseNew orgGroupBatchList, Response response) {
                    // Progress is hidden before anything else so it closes even when the status
                    // code is not 1.
                    methods.isProgressHide();
                    // On any other status code nothing is added, but the adapter below is still
                    // attached, so the spinner shows whatever the lists already held.
                    if (orgGroupBatchList.statusCode == 1) {
                        for (int i = 0; i < orgGroupBatchList.orgGroupBatchLists.size(); i++) {
                            // Title and id are added in the same step, which keeps the two lists
                            // the same length and in the same order.
                            spnnerList.add(orgGroupBatchList.orgGroupBatchLists.get(i).Title);
                            idList.add(orgGroupBatchList.orgGroupBatchLists.get(i).Id);
                        }
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, spnnerList);
                    adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnBatch.setAdapter(adapter);
                    // Selecting index 0 right after the adapter is set makes the first batch the
                    // default choice.
                    spnBatch.setSelection(0);
                    spnBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                            // Works because both lists were filled in step: spinner position 2
                            // picks idList.get(2).
                            selectedId = idList.get(position);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            };
            // The org group id and user id come from userBean, which onCreateView loads before
            // this call.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_API_PASSWORD", userBean.getUserId(), callback);

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Sends one dashboard request and, in its callback, rebuilds both maps, the group list and the
     * header views. The parameters drive the grouping; the Search handler passes the fragment
     * fields' current values.
     */
    void getPendingFee(String type, String feeType, int statusId, String date, String selectedOrgGroupBatchId) {
        // The try covers only the work done before the request is queued, such as the date
        // conversion. The callback bodies run later, outside it, so an exception there is not
        // caught here.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Callback<PendingFeeDashboardResponse> callback = new Callback<PendingFeeDashboardResponse>() {
                    @Override
                    public void success(PendingFeeDashboardResponse pendingFeeDashboardResponse, Response response) {
                        methods.isProgressHide();
                        // statusCode 1 with a non-empty list is the only path that draws results.
                        // A status other than 1, an empty list or a failed request each hide
                        // llPendingFee and show llNoDataFound.
                        if (pendingFeeDashboardResponse.statusCode == 1) {
                            llPendingFee.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            if (pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size() > 0) {
                                // Both maps and the copy are cleared before refilling, so a repeat
                                // search does not mix in entries from the previous one.
                                dashboardDetailOut.clear();
                                feeHaedWiseDetailOut.clear();
                                leftSideArrayList.clear();
                                leftSideArrayList.addAll(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList);
                                // One header entry per distinct orderIndex, sorted by orderIndex
                                List<PendingFeeDashboardDetailOut> finalHeadersList = new ArrayList<>();
                                // Example: entries whose orderIndex values are 2, 1, 2 in that
                                // order keep the first 2 and the 1, and the sort below turns these
                                // into 1, 2. Only orderIndex decides, so two entries that share an
                                // orderIndex but carry different labels give a single header.
                                for (PendingFeeDashboardDetailOut str : leftSideArrayList) {
                                    boolean isPresent = false;
                                    for (PendingFeeDashboardDetailOut s : finalHeadersList) {
                                        if (s.orderIndex.equals(str.orderIndex)) {
                                            isPresent = true;
                                        }
                                        if (s.equals(str)) {
                                            isPresent = true;
                                        }
                                    }
                                    if (!isPresent) {
                                        finalHeadersList.add(str);
                                    }
                                }

                                // The header rows appear on screen in this order.
                                Collections.sort(finalHeadersList, PendingFeeDashboardDetailOut.BY_ORDER_INDEX);

                                // One branch for each of the nine type and feeType pairs. Each
                                // walks the response twice, first grouping entries into
                                // dashboardDetailOut by the name field of the type, then into
                                // feeHaedWiseDetailOut by the label field of the feeType. Entries
                                // keep response order within each group. If no branch matched,
                                // both maps would stay empty and no rows or headers would appear.
                                if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        // The first entry for a key creates its list and later
                                        // ones append to it. HashMap keys are exact, so names
                                        // differing only in case form separate groups here, even
                                        // though later lookups compare with equalsIgnoreCase.
                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                    // Second pass over the same response: for the FeeHeadwise
                                    // pairs the label key is feeHeadName.
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                    // Organization grouping again keys on orgName; only the label
                                    // pass differs from the branch above.
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                    // For the FeeMasterwise pairs the label key is feeName.
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                    // For the CollectionGroupwise pairs the label key is
                                    // collectionGroupName.
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                    // The three Departmentwise branches key the group map on
                                    // departmentName and differ only in the label field.
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                    // The three ReceiptBookwise branches key the group map on
                                    // receiptBookTitle and differ only in the label field.
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        if (dashboardDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                            dashboardDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            dashboardDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                    for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                        if (feeHaedWiseDetailOut.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                            feeHaedWiseDetailOut.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                        } else {
                                            ArrayList<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutArrayList = new ArrayList<>();
                                            pendingFeeDashboardDetailOutArrayList.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            feeHaedWiseDetailOut.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, pendingFeeDashboardDetailOutArrayList);
                                        }
                                    }
                                }
                                // Row order is the keys of dashboardDetailOut sorted by String's
                                // natural order, which is case-sensitive, so "B" sorts before "a".
                                // The row adapter and every header view's amount list use this one
                                // list, which keeps each amount level with its group name.
                                ArrayList<String> stringList = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<PendingFeeDashboardDetailOut>> entry : dashboardDetailOut.entrySet()) {
                                    stringList.add(entry.getKey());
                                }
                                Collections.sort(stringList);
                                // The adapter gets the fragment's own dashboardDetailOut map
                                // rather than a copy, so its id lookups see any later change to
                                // that map.
                                pendingFeeAdapter = new PendingFeeAdapter(stringList, type, feeType, statusId, date, dashboardDetailOut, selectedOrgGroupBatchId);
                                rvPendingList.setAdapter(pendingFeeAdapter);
                                // The header views of the previous search are removed before this
                                // search's ones are added, or they would pile up.
                                dynamicLayout.removeAllViews();
                                ArrayList<String> headers = new ArrayList<>();
                                // The label picked depends only on feeType, and for each pair it
                                // is the same field used as the key of feeHaedWiseDetailOut, so
                                // every header can find its group in the loop below. Headers keep
                                // the sorted finalHeadersList order.
                                for (int i = 0; i < finalHeadersList.size(); i++) {
                                    if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                        headers.add(finalHeadersList.get(i).feeHeadName);
                                    } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                        headers.add(finalHeadersList.get(i).feeName);
                                    } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                        headers.add(finalHeadersList.get(i).collectionGroupName);
                                    } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                        headers.add(finalHeadersList.get(i).feeHeadName);
                                    } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                        headers.add(finalHeadersList.get(i).feeName);
                                    } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                        headers.add(finalHeadersList.get(i).collectionGroupName);
                                    } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                        headers.add(finalHeadersList.get(i).feeHeadName);
                                    } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                        headers.add(finalHeadersList.get(i).feeName);
                                    } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                        headers.add(finalHeadersList.get(i).collectionGroupName);
                                    }
                                }
                                // One inflated view per header, added to the layout before it is
                                // filled. The matching group is found by scanning the map and
                                // comparing keys with equalsIgnoreCase. If none matches, the view
                                // stays in the layout with the layout's own content.
                                for (int j = 0; j < headers.size(); j++) {
                                    View dynamicView = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status_total, null);
                                    dynamicLayout.addView(dynamicView);
                                    for (Map.Entry<String, ArrayList<PendingFeeDashboardDetailOut>> stringArrayListEntry : feeHaedWiseDetailOut.entrySet()) {
                                        if (stringArrayListEntry.getKey().equalsIgnoreCase(headers.get(j))) {
                                            setDataToDyanicLayoutForDepartment(dynamicView, j, stringArrayListEntry.getValue(), stringList, headers, type, feeType);
                                            // Stop at the first matching key, so a header is
                                            // filled only once even if two keys differ only in
                                            // case.
                                            break;
                                        }
                                    }
                                }

                            } else {
                                // A status-1 reply with an empty list ends here, after the panels
                                // were switched on above, so they are switched back. The maps and
                                // the header views from the previous search are left as they were
                                // but hidden.
                                llPendingFee.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llPendingFee.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed request ends like an empty result: progress hidden, the error
                        // handed to mActivity.errorType, and the no-data panel shown.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llPendingFee.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                };
                // The batch id is the selectedOrgGroupBatchId parameter, while the batch, org
                // group and user ids from userBean are sent as well. The reply arrives in
                // callback, not as a return value.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getPendingFeeDashBoard(selectedOrgGroupBatchId, type, userBean.getBatchId(), feeType, "1", statusId, methods.convertDateFormat(date), "0", "0", "0", userBean.getOrgGroupId(), userBean.getUserId(), "YOUR_API_PASSWORD", callback);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Reached only when something throws before the request is queued. It resets progress
            // and shows the no-data panel the same way a failed request does.
            e.printStackTrace();
            methods.isProgressHide();
            llPendingFee.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    // Fills one header row: pending amount per group column and the row total
    private void setDataToDyanicLayoutForDepartment(View dynamicView, int position, ArrayList<PendingFeeDashboardDetailOut> value, List<String> stringList, List<String> headers, String type, String feeType) {
        // The three views are looked up inside this inflated copy, so each header view gets its
        // own list, label and total.
        RecyclerView rvScrollable = dynamicView.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = dynamicView.findViewById(R.id.txtEmployeeType);
        AppCompatTextView txtTotalValue = dynamicView.findViewById(R.id.txtTotalValue);
        txtEmployeeType.setText(headers.get(position));
        double totalValue = 0;
        // One cell per group in stringList order, each starting at "0.00", so a group with no
        // entry for this header shows zero.
        ArrayList<String> totalPresent = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            totalPresent.add("0.00");
        }
        // For each group i, every entry whose name field for the type matches stringList.get(i)
        // and whose label for the feeType matches this header adds its amount to totalValue and
        // writes its text into cell i. Example: groups ["North", "South"], header "Tuition",
        // entries North/Tuition "1500.00" and South/Tuition "250.50" give cells ["1500.00",
        // "250.50"] and a total of 1750.5.
        for (int i = 0; i < stringList.size(); i++) {
            for (int j = 0; j < value.size(); j++) {
                // The type and feeType pair is tested again for every entry; it chooses which two
                // fields are compared, the same fields that built the maps.
                if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                    if (value.get(j).orgName.equalsIgnoreCase(stringList.get(i)) && value.get(j).feeHeadName.equalsIgnoreCase(headers.get(position))) {
                        // pendingAmount must parse as a double. A null or non-numeric value throws
                        // here, and this runs inside the success callback, outside getPendingFee's
                        // try.
                        totalValue = totalValue + Double.parseDouble(value.get(j).pendingAmount);
                        totalPresent.set(i, value.get(j).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                    if (value.get(j).orgName.equalsIgnoreCase(stringList.get(i)) && value.get(j).feeName.equalsIgnoreCase(headers.get(position))) {
                        totalValue = totalValue + Double.parseDouble(value.get(j).pendingAmount);
                        totalPresent.set(i, value.get(j).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                    if (value.get(j).orgName.equalsIgnoreCase(stringList.get(i)) && value.get(j).collectionGroupName.equalsIgnoreCase(headers.get(position))) {
                        totalValue = totalValue + Double.parseDouble(value.get(j).pendingAmount);
                        totalPresent.set(i, value.get(j).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                    if (value.get(j).departmentName.equalsIgnoreCase(stringList.get(i)) && value.get(j).feeHeadName.equalsIgnoreCase(headers.get(position))) {
                        totalValue = totalValue + Double.parseDouble(value.get(j).pendingAmount);
                        totalPresent.set(i, value.get(j).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                    if (value.get(j).departmentName.equalsIgnoreCase(stringList.get(i)) && value.get(j).feeName.equalsIgnoreCase(headers.get(position))) {
                        totalValue = totalValue + Double.parseDouble(value.get(j).pendingAmount);
                        totalPresent.set(i, value.get(j).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                    if (value.get(j).departmentName.equalsIgnoreCase(stringList.get(i)) && value.get(j).collectionGroupName.equalsIgnoreCase(headers.get(position))) {
                        totalValue = totalValue + Double.parseDouble(value.get(j).pendingAmount);
                        totalPresent.set(i, value.get(j).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                    if (value.get(j).receiptBookTitle.equalsIgnoreCase(stringList.get(i)) && value.get(j).feeHeadName.equalsIgnoreCase(headers.get(position))) {
                        totalValue = totalValue + Double.parseDouble(value.get(j).pendingAmount);
                        totalPresent.set(i, value.get(j).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                    if (value.get(j).receiptBookTitle.equalsIgnoreCase(stringList.get(i)) && value.get(j).feeName.equalsIgnoreCase(headers.get(position))) {
                        totalValue = totalValue + Double.parseDouble(value.get(j).pendingAmount);
                        totalPresent.set(i, value.get(j).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                    if (value.get(j).receiptBookTitle.equalsIgnoreCase(stringList.get(i)) && value.get(j).collectionGroupName.equalsIgnoreCase(headers.get(position))) {
                        totalValue = totalValue + Double.parseDouble(value.get(j).pendingAmount);
                        totalPresent.set(i, value.get(j).pendingAmount);
                    }
                }
            }
        }
        // The sum goes through numDifferentiation, the same formatter each cell uses, so cells and
        // total are shown alike.
        txtTotalValue.setText(numDifferentiation(totalValue));
        rvScrollable.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // A new adapter for each header view. Its cells line up with rvPendingList's rows because
        // both follow stringList.
        rvScrollable.setAdapter(new FeesStatusMISAdapter1(position, totalPresent));
    }

    /**
     * Shows one header's amount strings, one row each. The position field holds the header index
     * passed in, but onBindViewHolder's parameter of the same name shadows it, so binding uses the
     * row index.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {
        int position = 0;
        List<String> pendingFeeDashboardDetailOutLists;

        public FeesStatusMISAdapter1(int position, List<String> pendingFeeDashboardDetailOutLists) {
            this.position = position;
            this.pendingFeeDashboardDetailOutLists = pendingFeeDashboardDetailOutLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated into the parent without attaching, as RecyclerView adds them
            // itself.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_pending_fees_dynamic, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String s = pendingFeeDashboardDetailOutLists.get(position);
            // Each string is parsed back to a double for numDifferentiation, so the "0.00"
            // starting value is shown as zero.
            holder.actvpendingAmount.setText(numDifferentiation(Double.parseDouble(s)));
        }

        @Override
        public int getItemCount() {
            return pendingFeeDashboardDetailOutLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvpendingAmount)
            AppCompatTextView actvpendingAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists the sorted group names; tapping a name opens PendingFeesMISDetails for that group. It
     * stores only the names, the group map and the batch id, and its click handler takes the other
     * filter values from the fragment.
     */
    public class PendingFeeAdapter extends RecyclerView.Adapter<PendingFeeAdapter.ViewHolder> {
        List<String> pendingFeeDashboardDetailOutLists;
        HashMap<String, ArrayList<PendingFeeDashboardDetailOut>> dashboardDetailOut;
        String selectedOrgGroupBatchId;

        private PendingFeeAdapter(List<String> pendingFeeDashboardDetailOutLists, String type, String feeType, int studentStatusid, String date, HashMap<String, ArrayList<PendingFeeDashboardDetailOut>> dashboardDetailOut, String selectedOrgGroupBatchId) {
            this.pendingFeeDashboardDetailOutLists = pendingFeeDashboardDetailOutLists;
            this.dashboardDetailOut = dashboardDetailOut;
            this.selectedOrgGroupBatchId = selectedOrgGroupBatchId;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_pending_fees_dashboard, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String s = pendingFeeDashboardDetailOutLists.get(position);
            // The name text is also the tap target that opens the details screen.
            holder.actvSecondHeader.setText(s);
            String orgId = "";
            String departmentId = "";
            String receiptBookId = "";
            // Finds the group by scanning the map for a key equal to s ignoring case, then takes
            // the three ids from the group's first entry. s is one of the map's own keys, so a
            // match is expected; if none is found, all three ids stay empty strings.
            for (Map.Entry<String, ArrayList<PendingFeeDashboardDetailOut>> stringArrayListEntry : dashboardDetailOut.entrySet()) {
                if (s.equalsIgnoreCase(stringArrayListEntry.getKey())) {
                    orgId = stringArrayListEntry.getValue().get(0).orgId;
                    departmentId = stringArrayListEntry.getValue().get(0).departmentId;
                    receiptBookId = stringArrayListEntry.getValue().get(0).receiptBookId;
                    break;
                }
            }
            // Copies for the click listener: an anonymous class may only capture effectively final
            // locals, and orgId and the other two are reassigned in the loop.
            String finalOrgId = orgId;
            String finalDepartmentId = departmentId;
            String finalReceiptBookId = receiptBookId;
            holder.actvSecondHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Details are opened with the fragment's type, feeType and studentStatusid
                    // fields and the date box's text at click time, plus this group's three ids
                    // and the batch id of the search. Editing the date after a search therefore
                    // changes what the details screen receives.
                    PendingFeesMISDetails pendingFeesMISDetails = new PendingFeesMISDetails();
                    pendingFeesMISDetails.setArguments(type, feeType, studentStatusid, acetUptoDate.getText().toString(), finalOrgId, finalDepartmentId, finalReceiptBookId, selectedOrgGroupBatchId);
                    mActivity.pushFragmentDontIgnoreCurrent(pendingFeesMISDetails, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per group name, which matches the cell count of every header view built for
            // the same search.
            return pendingFeeDashboardDetailOutLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSecondHeader)
            AppCompatTextView actvSecondHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
