/*
 * Shows a two-level list of students for one class and one amount category, fetched from the
 * server. onCreateView reads the values stored by setArgument, so setArgument has to run first to
 * affect the screen. onCreateView loads the active batch, sets the header and title, then calls
 * getFeesStatusDetails. Its callback sorts the entries, groups them by class-division label and
 * hands the sections to FeeStatusDetailsListAdapter, which fills each row's nested list with a
 * FeeStatusDetailsListRvAdapter of student rows. After a reply, llMain and llNoDataFound are
 * toggled so only one of them is visible.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.bravonia.bharadschools.response.FeeStatusDetailsResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.SectionModelForFeeStatusFinal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeeStatusDetailsTeritaryFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    Methods methods;
    /**
     * Host activity, taken from MainActivity.getInstance() in onCreateView rather than from the
     * fragment's context; every UI call here goes through it.
     */
    MainActivity mActivity;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * A TreeMap orders its keys by the text of "className-divisionName", compared character by
     * character. For example, "10-A" sorts before "9-A" because '1' comes before '9'.
     */
    TreeMap<String, List<FeeStatusDetailsResponse.FeeDetailsStatusList>> hashmap = new TreeMap<>();
    /**
     * Arguments from setArgument. All default to empty strings, so calls such as
     * count.equalsIgnoreCase do not meet null unless a caller passes null.
     */
    String selectedId = "", orgName = "", orgGroupId = "", className = "", classId = "", count = "";
    private FeeStatusDetailsListAdapter feeStatusDetailsListAdapter;
    /**
     * Active batch row of the logged-in user, or null if there is none; setBatch derives the year
     * and date fields below from it.
     */
    private Batch_List_Response batchBean;
    private String fromDateBatch, toDateBatch;
    private int selectedYear;
    private String startYear, endYear;


    public FeeStatusDetailsTeritaryFragment() {

    }

    /**
     * Only stores the values; nothing is fetched until onCreateView calls getFeesStatusDetails.
     * count both picks the screen title and is sent as one of the request arguments.
     */
    public void setArgument(String selectedId, String count, String orgName, String orgGroupId, String className, String classId) {
        this.selectedId = selectedId;
        this.count = count;
        this.orgName = orgName;
        this.orgGroupId = orgGroupId;
        this.className = className;
        this.classId = classId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fee_status_details_teritary, container, false);
        // Binding must come before any use of the @BindView fields, such as rvScrollable just
        // below.
        ButterKnife.bind(this, rootView);
        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Vertical, non-reversed list; each of its rows holds one class-division section.
        layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        setBatch();
        // For example, orgName "North" and className "5" give the header "North / 5".
        txtHeader.setText(orgName + " / " + className);
        // count "1", "2" and "3" map to the three titles; any other value, including the empty
        // default, keeps whatever title the activity already shows.
        if (count.equalsIgnoreCase("1")) {
            mActivity.setTitle("Exemption Amount", 2);
        } else if (count.equalsIgnoreCase("2")) {
            mActivity.setTitle("Additional Amount", 2);
        } else if (count.equalsIgnoreCase("3")) {
            mActivity.setTitle("NA Amount", 2);
        }
        // The fetch comes last, after the views and layout manager are ready, because its callback
        // sets the adapter and toggles the panels.
        getFeesStatusDetails();

        return rootView;
    }

    /**
     * Reads the single active batch of the logged-in user from the local DBFlow table. Dates are
     * expected as year-first text with a 'T' before the time, like "YYYY-MM-DDThh:mm:ss". The year
     * is the text before the first '-', and the date part is the text before 'T'. With no active
     * batch, every derived field keeps its default.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
        if (batchBean != null) {
            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();
            // indexOf must find a '-' and the text before it must be digits, or substring or the
            // parseInt below throws.
            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));
            selectedYear = Integer.parseInt(startYear);
            fromDateBatch = fromDate.split("T")[0];
            toDateBatch = toDate.split("T")[0];
        }
    }

    /**
     * Runs on both hiding and showing, and each time re-applies the title bar, disabled drawer and
     * count-based title, so the activity chrome matches this screen whenever its visibility
     * changes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        if (count.equalsIgnoreCase("1")) {
            mActivity.setTitle("Exemption Amount", 2);
        } else if (count.equalsIgnoreCase("2")) {
            mActivity.setTitle("Additional Amount", 2);
        } else if (count.equalsIgnoreCase("3")) {
            mActivity.setTitle("NA Amount", 2);
        }
    }

    /**
     * Requests the student-wise fee details for the stored arguments and the logged-in user. With
     * no connection it only shows a snackbar: no progress appears and the panels stay as they
     * were. Otherwise a progress indicator is shown, and every outcome below hides it.
     */
    void getFeesStatusDetails() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                Login_Response_Table logindata = Common_Methods.getLoginUser(mActivity);

                // The request is asynchronous. Retrofit delivers the callback on the Android main
                // thread later, which is why the views are only updated inside it.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeStatusDetails("FeeDetailsStatusStudentwise", logindata.getUserSourceId(), count, orgGroupId, logindata.getOrgGroupBatchId(), classId, "", selectedId, logindata.getOrgId(), "1", new Callback<FeeStatusDetailsResponse>() {
                    @Override
                    public void success(FeeStatusDetailsResponse feeStatusDetailsResponse, Response response) {
                        // Hiding progress before any branching makes it disappear whatever the
                        // status or list size.
                        methods.isProgressHide();
                        // Any status other than 1 leads to the same no-data state as an empty
                        // list.
                        if (feeStatusDetailsResponse.statusCode == 1) {
                            if (feeStatusDetailsResponse.feeConsolidateLists.size() > 0) {
                                llMain.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // Clearing the groups keeps a repeated fetch from appending to the
                                // lists of an earlier reply.
                                hashmap.clear();
                                // The sort compares "classId-divisionId" as text, ignoring case,
                                // so ids are ordered as strings: "12-3" comes before "2-1" because
                                // '1' is less than '2'.
                                Collections.sort(feeStatusDetailsResponse.feeConsolidateLists, (be1, be2) -> (be1.classId + "-" + be1.divisionId).compareToIgnoreCase(be2.classId + "-" + be2.divisionId));
                                // Group entries by "class-division"
                                for (int i = 0; i < feeStatusDetailsResponse.feeConsolidateLists.size(); i++) {
                                    // Entries sharing className and divisionName go into one list
                                    // in their sorted order. For example, sorted entries A and B
                                    // labelled "5-A" and C labelled "6-B" give {"5-A": [A, B],
                                    // "6-B": [C]}.
                                    if (hashmap.containsKey(feeStatusDetailsResponse.feeConsolidateLists.get(i).className + "-" + feeStatusDetailsResponse.feeConsolidateLists.get(i).divisionName)) {
                                        hashmap.get(feeStatusDetailsResponse.feeConsolidateLists.get(i).className + "-" + feeStatusDetailsResponse.feeConsolidateLists.get(i).divisionName).add(feeStatusDetailsResponse.feeConsolidateLists.get(i));
                                    } else {
                                        List<FeeStatusDetailsResponse.FeeDetailsStatusList> list = new ArrayList<>();
                                        list.add(feeStatusDetailsResponse.feeConsolidateLists.get(i));
                                        hashmap.put(feeStatusDetailsResponse.feeConsolidateLists.get(i).className + "-" + feeStatusDetailsResponse.feeConsolidateLists.get(i).divisionName, list);
                                    }
                                }
                                ArrayList<SectionModelForFeeStatusFinal> sectionModelForFeeStatuses = new ArrayList<>();
                                // Sections are built in the sorted order of the entries, so
                                // on-screen order follows class id and division id.
                                Set<String> addedKeys = new HashSet<>();
                                for (FeeStatusDetailsResponse.FeeDetailsStatusList item : feeStatusDetailsResponse.feeConsolidateLists) {
                                    // The key uses names, as the map does, while the sort used
                                    // ids, so a section sits at the position of its first entry in
                                    // id order.
                                    String key = item.className + "-" + item.divisionName;
                                    // HashSet.add returns false for a key already seen, so each
                                    // section is added once and carries its full list from
                                    // hashmap.
                                    if (addedKeys.add(key)) {
                                        sectionModelForFeeStatuses.add(new SectionModelForFeeStatusFinal(key, hashmap.get(key)));
                                    }
                                }
                                // A new adapter replaces any earlier one, so the screen shows only
                                // the latest reply.
                                feeStatusDetailsListAdapter = new FeeStatusDetailsListAdapter(sectionModelForFeeStatuses);
                                rvScrollable.setAdapter(feeStatusDetailsListAdapter);
                            } else {
                                llMain.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llMain.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the error goes to the activity first; then progress is hidden
                        // and the no-data panel shown.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llMain.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            methods.isProgressHide();
            llMain.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On resume only the click state and title bar are re-applied; the drawer and title are left
     * as they are.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    /**
     * Outer adapter: one row per class-division section, each showing its label over a nested list
     * of students.
     */
    class FeeStatusDetailsListAdapter extends RecyclerView.Adapter<FeeStatusDetailsListAdapter.ViewHolder> {
        ArrayList<SectionModelForFeeStatusFinal> contentList = new ArrayList<>();

        public FeeStatusDetailsListAdapter(ArrayList<SectionModelForFeeStatusFinal> contentList) {
            // Keeps the caller's list itself rather than a copy, replacing the empty list made by
            // the field initialiser.
            this.contentList = contentList;
        }

        @NonNull
        @Override
        public FeeStatusDetailsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FeeStatusDetailsListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_paid_unpaid, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FeeStatusDetailsListAdapter.ViewHolder holder, int position) {

            holder.actvClass.setText(contentList.get(position).getSectionLabel());

            // Each bind builds a fresh layout manager and inner adapter for the recycled row. One
            // layout manager cannot serve two RecyclerViews at once, and the row may have shown
            // another section before.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            holder.rViewPaidUnpaid.setLayoutManager(layoutManager);
            FeeStatusDetailsListRvAdapter adapter = new FeeStatusDetailsListRvAdapter(contentList.get(position).getItemArrayList());
            holder.rViewPaidUnpaid.setAdapter(adapter);


        }

        @Override
        public int getItemCount() {
            return contentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;
            @BindView(R.id.rViewPaidUnpaid)
            RecyclerView rViewPaidUnpaid;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Inner adapter: one row per student entry of a single section.
     */
    class FeeStatusDetailsListRvAdapter extends RecyclerView.Adapter<FeeStatusDetailsListRvAdapter.ViewHolder> {
        List<FeeStatusDetailsResponse.FeeDetailsStatusList> contentList;

        public FeeStatusDetailsListRvAdapter(List<FeeStatusDetailsResponse.FeeDetailsStatusList> contentList) {
            this.contentList = contentList;
        }

        @NonNull
        @Override
        public FeeStatusDetailsListRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FeeStatusDetailsListRvAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_paid_unpaid_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FeeStatusDetailsListRvAdapter.ViewHolder holder, int position) {
            // The amount passes through numDifferentiation before display; code, name and contact
            // are shown as received.
            holder.actvAmount.setText(numDifferentiation(contentList.get(position).amount));
            holder.actvCode.setText(contentList.get(position).studentCode);
            holder.actvName.setText(contentList.get(position).studentName);
            holder.actvContact.setText(contentList.get(position).contactNo);
        }

        @Override
        public int getItemCount() {
            // Each group list comes from hashmap, where every list is created holding one entry,
            // so a section never has zero rows.
            return contentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvCode)
            AppCompatTextView actvCode;
            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.actvAmount)
            AppCompatTextView actvAmount;
            @BindView(R.id.actvContact)
            AppCompatTextView actvContact;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
