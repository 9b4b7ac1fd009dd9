/*
 * Builds an admissions dashboard with three sections: admission counts per org group (total,
 * pending and confirmed), inquiry counts per org group, and an inquiry summary. Each section
 * appears only if the user's permission row for it exists and grants read. onCreateView and the
 * refresh button load a batch list into a spinner, and every spinner selection requests the
 * allowed sections for the chosen batch. In multi-server mode each section's request goes to every
 * mapped server. Rows build up in shared lists and are merged, totalled and sorted when the last
 * server answers. Each row's adapter opens a detail fragment for the tapped org group.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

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
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AdmissionInquiryResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment state is shared between the spinner listener and the request callbacks. idList and
 * spnnerList are filled together so a spinner position maps to a batch id. The two dynamic lists
 * collect rows from several servers until the request for the last mapping answers and triggers
 * the merge.
 */
public class AdmissionFormEISDashboard extends BaseFragment {

    /**
     * Sum of AdmissionCount over the inquiry rows last shown. It is reset to zero before each
     * fan-out and again before each sum, so it never carries over between selections.
     */
    public int totalAdmissionInqCount = 0;
    /**
     * The three admission totals are rebuilt together by the merged path in
     * getAdmissionCountForDynamic. The single-server getAdmissionCount sums only
     * totalAdmissionCount.
     */
    int totalAdmissionCount = 0;
    int totalPendingCount = 0;
    int totalConfirmCount = 0;
    /**
     * Lists batch titles. Its item-selected listener, installed after each batch-list load, is the
     * only place that starts the section requests.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.rvAdmissionCount)
    RecyclerView rvAdmissionCount;
    @BindView(R.id.rvAdmissionInqCount)
    RecyclerView rvAdmissionInqCount;
    @BindView(R.id.rvAdmissionSummary)
    RecyclerView rvAdmissionSummary;

    @BindView(R.id.no_data_found_admission)
    LinearLayout no_data_found_admission;
    @BindView(R.id.no_data_found_admission_inq)
    LinearLayout no_data_found_admission_inq;
    @BindView(R.id.no_data_found_admission_summary)
    LinearLayout no_data_found_admission_summary;
    @BindView(R.id.pdAdmissionSummary)
    ProgressBar pdAdmissionSummary;
    @BindView(R.id.pdAdmissionInqCount)
    ProgressBar pdAdmissionInqCount;
    @BindView(R.id.llMainAdmitionInqCount)
    LinearLayout llMainAdmitionInqCount;
    @BindView(R.id.llMainAdmissionSummary)
    LinearLayout llMainAdmissionSummary;
    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;
    @BindView(R.id.pdAdmissionCount)
    ProgressBar pdAdmissionCount;
    @BindView(R.id.llMainAdmitionCount)
    LinearLayout llMainAdmitionCount;
    @BindView(R.id.txtTotalAdmissionCount)
    AppCompatTextView txtTotalAdmissionCount;
    @BindView(R.id.txtTotalPendingcount)
    AppCompatTextView txtTotalPendingcount;
    @BindView(R.id.txtTotalConfirmCount)
    AppCompatTextView txtTotalConfirmCount;
    @BindView(R.id.llAdmitionCountSummary)
    LinearLayout llAdmitionCountSummary;
    @BindView(R.id.llAdmissionSummary)
    LinearLayout llAdmissionSummary;
    @BindView(R.id.llAdmitionInqCountSummary)
    LinearLayout llAdmitionInqCountSummary;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    /**
     * Replaced by a new adapter over spnnerList on every successful batch-list load.
     */
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Batch id of the current spinner choice. It is "0" until the first selection. Each request
     * method re-reads it from the spinner position before sending, and the row click handlers pass
     * it on to the detail fragments.
     */
    String selectedId = "0";
    /**
     * Titles shown in the spinner, kept index-aligned with idList. Both are cleared and refilled
     * in the same loop.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    Methods methods;
    /**
     * Batch ids in the same order as spnnerList. A spinner position i selects idList.get(i).
     */
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Permission row for the admission count section. It is null when no row exists for this user
     * and task id, and then the section stays hidden.
     */
    AppPermission_Table permissionBeanForAdmission;
    /**
     * Permission row for the inquiry count section, handled the same way as the admission row.
     */
    AppPermission_Table permissionBeanForAdmissionInquiry;
    /**
     * Permission row for the summary section. When granted, the summary is filled by the same
     * inquiry request that fills the inquiry section.
     */
    AppPermission_Table permissionBeanForAdmissionSummary;
    private long userId;
    private boolean isFromSpinner = false;
    private String fromDate = "";
    private String toDate = "";
    private String serverDate = "";
    private String serverToDate = "";
    private AdmissionAdapter admissionAdapter;
    private AdmissionInqAdapter admissionInqAdapter;
    private AdmissionSummaryAdapter admissionSummaryAdapter;
    private RecyclerView.LayoutManager layoutManagerForAdmission;
    private RecyclerView.LayoutManager layoutManagerForAdmissionInquiry;
    private RecyclerView.LayoutManager layoutManagerForAdmissionSummary;
    SharedPreferences pref;
    private Login_Response_Table userBean;
    SharedPreferences.Editor preferences;
    MainActivity mActivity;
    /**
     * Set to true only by the refresh button and never set back in this class. After one tap,
     * every later spinner selection takes the branch that sends "1" as the request's last
     * argument.
     */
    private boolean fromRefresh = false;
    /**
     * Creation timestamp in dd/MM/yyyy HH:mm. It is written only in onCreateView, so the day
     * comparison in onItemSelected always uses the day the fragment was built, not the last
     * reload.
     */
    private String strLastUpdatedTime = "";
    /**
     * Today's date as dd/MM/yyyy, recomputed on every spinner selection.
     */
    private String currentDate;
    /**
     * The day part of strLastUpdatedTime, recomputed on every spinner selection for comparison
     * with currentDate.
     */
    private String lastDate;
    /**
     * Rows gathered from every mapped server for the admission section. It is cleared before each
     * fan-out and merged into a deduplicated list when the last index answers.
     */
    private ArrayList<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionCountDynamicList = new ArrayList<>();
    /**
     * Rows gathered from every mapped server for both the inquiry and summary sections. One merge
     * feeds both recycler views.
     */
    private ArrayList<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionInqCountDynamicList = new ArrayList<>();

    public AdmissionFormEISDashboard() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the dashboard layout and binds all @BindView fields to it. Every view access
        // below depends on this bind having run.
        View v = inflater.inflate(R.layout.fragment_admission_eis, container, false);
        ButterKnife.bind(this, v);
        methods = new Methods(mActivity);
        // The activity comes from MainActivity's static instance, not from getActivity().
        mActivity = MainActivity.getInstance();
        // The login record supplies the org group id and user id sent with every request here.
        userBean = Common_Methods.getLoginUser(mActivity);

        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
        // Long.parseLong needs the stored user id to be a decimal number. Otherwise it throws
        // NumberFormatException and the view is never returned.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // querySingle returns the first matching row or null. A null row keeps the matching
        // section hidden in every selection branch.
        permissionBeanForAdmission = new Select().from(AppPermission_Table
                .class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30507L)).querySingle();
        permissionBeanForAdmissionInquiry = new Select().from(AppPermission_Table
                .class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30573L)).querySingle();
        permissionBeanForAdmissionSummary = new Select().from(AppPermission_Table
                .class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30930L)).querySingle();


        // Sets the toolbar title and the activity's title bar and drawer state for this screen.
        // onHiddenChanged repeats the same calls.
        mActivity.setTitle(getString(R.string.eis_dashboard),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Each RecyclerView gets its own vertical LinearLayoutManager, because a single
        // LayoutManager instance cannot be attached to more than one RecyclerView.
        layoutManagerForAdmission = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvAdmissionCount.setLayoutManager(layoutManagerForAdmission);

        layoutManagerForAdmissionInquiry = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvAdmissionInqCount.setLayoutManager(layoutManagerForAdmissionInquiry);

        layoutManagerForAdmissionSummary = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvAdmissionSummary.setLayoutManager(layoutManagerForAdmissionSummary);

        // The same timestamp is shown to the user and stored in strLastUpdatedTime. That stored
        // value is what onItemSelected later reduces to a day for the same-day check.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String strDate = dateFormat.format(new Date());
        strLastUpdatedTime = strDate;
        txtLastUpdatedDate.setText(strDate);
        // The merged multi-server path runs only when dynamic URLs are on and the mapping list is
        // non-null and non-empty. For example, isDynamicUrl true with a null mapping list falls
        // back to the single-server getCommonOrgGroupList.
        if (BravoniaApplication.isDynamicUrl) {
            if (BravoniaApplication.orgGroupMappingGetLists != null && BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                getCommonOrgGroupListForDashboard();
            } else {
                getCommonOrgGroupList();
            }
        } else {
            getCommonOrgGroupList();
        }


        // A refresh re-runs the same batch-list load as startup. That load installs a fresh
        // adapter and listener, and sections are fetched again only through the next selection
        // event.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before reloading, so the selection that follows the reload, and every later
                // one, sends "1" as the last request argument.
                fromRefresh = true;

                if (BravoniaApplication.isDynamicUrl) {
                    if (BravoniaApplication.orgGroupMappingGetLists != null && BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                        getCommonOrgGroupListForDashboard();
                    } else {
                        getCommonOrgGroupList();
                    }
                } else {
                    getCommonOrgGroupList();
                }
            }
        });
        return v;
    }

    /**
     * Loads the batch list like getCommonOrgGroupList. Its selection handler, however, sends each
     * section's request to every server in BravoniaApplication.orgGroupMappingGetLists and merges
     * the answers.
     */
    private void getCommonOrgGroupListForDashboard() {
        // When offline, only a snackbar appears. Spinner, lists and sections keep their previous
        // content.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The batch list always comes from the default server, even in multi-server mode. Only
            // the section requests below use the mapped URLs.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "YOUR_API_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(final OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            // Any other status leaves both lists and the spinner as they were.
                            if (orgGroupBatchListResponse.statusCode == 1L) {
                                // Both lists are cleared together so that index i still pairs a
                                // title with its id after the refill.
                                idList.clear();
                                spnnerList.clear();
                                // An empty batch list leaves the spinner with nothing to select,
                                // so none of the section requests below start.
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }

                                // Updates the on-screen timestamp only. strLastUpdatedTime is left
                                // unchanged, so the same-day check still compares against fragment
                                // creation.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String strDate = dateFormat.format(new Date());
                                txtLastUpdatedDate.setText(strDate);

                                // The adapter wraps spnnerList itself, so the spinner shows
                                // whatever that list holds when it draws.
                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.spinner_item);
                                spnnr.setAdapter(spnnerAdptr);
                                // Selects the first batch. Because the listener is attached
                                // afterwards, section loading depends on the spinner reporting a
                                // selection once the listener is in place.
                                spnnr.setSelection(0);
                                // The listener is replaced on every successful load. There is only
                                // ever one active listener, and it always reads the current
                                // idList.
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Two formats are needed. The first parses the stored
                                        // timestamp with its time, and the second keeps only the
                                        // day, so "dd/MM/yyyy HH:mm" becomes "dd/MM/yyyy" before
                                        // the comparison.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        try {
                                            lastDate = dateFormat.format(simpleDateFormat.parse(strLastUpdatedTime));
                                            currentDate = dateFormat.format(new Date());

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        // The "0" flag branch runs only when refresh was never
                                        // tapped and the fragment was created today. For example,
                                        // a fragment created before midnight and used after
                                        // midnight compares two different days and takes the "1"
                                        // branch.
                                        if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                                            // Reads the batch id at the selected position. The
                                            // request methods read it again from the spinner when
                                            // they run.
                                            selectedId = idList.get(i);
                                            // Each of the three sections checks its own permission
                                            // row, so any mix of sections can be visible at once.
                                            if (permissionBeanForAdmission != null) {
                                                if (permissionBeanForAdmission.getRead() == 1) {
                                                    // Clearing the list and total before the fan-out
                                                    // keeps rows from an earlier selection out of this
                                                    // merge.
                                                    admissionCountDynamicList.clear();
                                                    totalAdmissionCount = 0;
                                                    // Fans out one request per mapped server. With
                                                    // mappings A, B and C, the requests for A (j = 0)
                                                    // and B (j = 1) go at once, while C (j = 2) is
                                                    // posted 10000 ms later. Only C's answer triggers
                                                    // the merge, so earlier rows must arrive within that
                                                    // delay to be shown. With one mapping, its only
                                                    // request is the delayed one.
                                                    for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                                                        if (j == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                            // The anonymous Runnable can only capture an
                                                            // effectively final copy of the loop index.
                                                            int finalJ = j;
                                                            // A Handler created without a Looper uses the
                                                            // current thread's Looper. Here that is the thread
                                                            // running the spinner listener, so the delayed
                                                            // request starts on that same thread.
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // The Runnable reads the static mapping list again
                                                                    // when it fires ten seconds later. That list must
                                                                    // still hold an element at finalJ at that time.
                                                                    getAdmissionCountForDynamic(BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapApiUrl, finalJ, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapOrgGroupId,"0");
                                                                }
                                                            }, 10000);
                                                        } else {
                                                            getAdmissionCountForDynamic(BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, j, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId,"0");

                                                        }
                                                    }
                                                    // The section is made visible at once, before any
                                                    // response, so its progress bar can be seen while
                                                    // the requests run.
                                                    llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmitionCountSummary.setVisibility(View.GONE);

                                            if (permissionBeanForAdmissionInquiry != null) {
                                                if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                                    // Resets the inquiry accumulator and total before
                                                    // fanning out to every mapped server. The summary
                                                    // block below does the same again.
                                                    admissionInqCountDynamicList.clear();
                                                    totalAdmissionInqCount = 0;
                                                    // Same fan-out as the admission section: every
                                                    // mapping except the last is requested at once, and
                                                    // the last, whose answer triggers the merge, is
                                                    // delayed by 10000 ms.
                                                    for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                                                        if (j == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                            int finalJ = j;
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    getAdmissionInquiryCountForDyanmic(BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapApiUrl, finalJ, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapOrgGroupId,"0");
                                                                }
                                                            }, 10000);
                                                        } else {
                                                            getAdmissionInquiryCountForDyanmic(BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, j, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId,"0");

                                                        }
                                                    }
                                                    // Shown before any answer arrives, like the
                                                    // admission section.
                                                    llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmitionInqCountSummary.setVisibility(View.GONE);

                                            // The summary section has no request of its own. It
                                            // sends the same inquiry requests, whose answers fill
                                            // both the inquiry and the summary recycler views.
                                            if (permissionBeanForAdmissionSummary != null) {
                                                if (permissionBeanForAdmissionSummary.getRead() == 1) {
                                                    // With both inquiry and summary allowed, this second
                                                    // clear runs before any answer arrives. Each server
                                                    // is then asked twice, and both answers land in the
                                                    // same list. The OrgGroup dedup at merge time keeps
                                                    // one row per group.
                                                    admissionInqCountDynamicList.clear();
                                                    totalAdmissionInqCount = 0;
                                                    // Second fan-out over the mapped servers for the
                                                    // summary section. Its last request is also delayed
                                                    // by 10000 ms.
                                                    for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                                                        if (j == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                            int finalJ = j;
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    getAdmissionInquiryCountForDyanmic(BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapApiUrl, finalJ, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapOrgGroupId,"0");
                                                                }
                                                            }, 10000);
                                                        } else {
                                                            getAdmissionInquiryCountForDyanmic(BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, j, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId,"0");

                                                        }
                                                    }
                                                    // Shown before any answer, like the other two
                                                    // sections.
                                                    llAdmissionSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmissionSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmissionSummary.setVisibility(View.GONE);
                                        } else {
                                            // This branch covers a refresh or a different day. It
                                            // updates the visible timestamp and then sends "1" as
                                            // the last argument of every request.
                                            SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                            String strDate = dateFormat1.format(new Date());
                                            txtLastUpdatedDate.setText(strDate);
                                            // Same position-to-id lookup as in the same-day
                                            // branch.
                                            selectedId = idList.get(i);
                                            if (permissionBeanForAdmission != null) {
                                                if (permissionBeanForAdmission.getRead() == 1) {
                                                    // Reset before the fan-out, exactly as in the "0"
                                                    // branch. Only the final request argument differs.
                                                    admissionCountDynamicList.clear();
                                                    totalAdmissionCount = 0;
                                                    // Same schedule as before: immediate requests for
                                                    // all but the last mapping, and a delayed request
                                                    // for the last one, whose answer does the merge.
                                                    for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                                                        if (j == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                            int finalJ = j;
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    getAdmissionCountForDynamic(BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapApiUrl, finalJ, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapOrgGroupId,"1");
                                                                }
                                                            }, 10000);
                                                        } else {
                                                            getAdmissionCountForDynamic(BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, j, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId,"1");

                                                        }
                                                    }
                                                    llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmitionCountSummary.setVisibility(View.GONE);

                                            if (permissionBeanForAdmissionInquiry != null) {
                                                if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                                    // Clears the shared inquiry list and total before
                                                    // this branch's inquiry fan-out.
                                                    admissionInqCountDynamicList.clear();
                                                    totalAdmissionInqCount = 0;
                                                    // Inquiry fan-out with the "1" flag and the same
                                                    // delay for the last mapping.
                                                    for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                                                        if (j == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                            int finalJ = j;
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    getAdmissionInquiryCountForDyanmic(BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapApiUrl, finalJ, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapOrgGroupId,"1");
                                                                }
                                                            }, 10000);
                                                        } else {
                                                            getAdmissionInquiryCountForDyanmic(BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, j, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId,"1");

                                                        }
                                                    }
                                                    llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmitionInqCountSummary.setVisibility(View.GONE);

                                            if (permissionBeanForAdmissionSummary != null) {
                                                if (permissionBeanForAdmissionSummary.getRead() == 1) {
                                                    // Clears the shared list again for the summary
                                                    // fan-out, with the same double-request effect
                                                    // described for the "0" branch.
                                                    admissionInqCountDynamicList.clear();
                                                    totalAdmissionInqCount = 0;
                                                    // Summary fan-out with the "1" flag. Its answers
                                                    // fill both the inquiry and the summary recycler
                                                    // views.
                                                    for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                                                        if (j == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                            int finalJ = j;
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    getAdmissionInquiryCountForDyanmic(BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapApiUrl, finalJ, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapOrgGroupId,"1");
                                                                }
                                                            }, 10000);
                                                        } else {
                                                            getAdmissionInquiryCountForDyanmic(BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, j, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId,"1");

                                                        }
                                                    }
                                                    llAdmissionSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmissionSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmissionSummary.setVisibility(View.GONE);
                                        }
                                    }

                                    // Nothing happens when the selection is lost. Sections keep
                                    // their last content.
                                    @Override
                                    public void onNothingSelected(final AdapterView<?> adapterView) {
                                    }
                                });

                            }
                        }

                        @Override
                        public void failure(final RetrofitError error) {
                            // Hides any progress dialog held by Methods and lets the activity
                            // report the Retrofit error. The spinner keeps its previous list.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });

        } else {
            // The same offline message is used throughout. Nothing else changes.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads the batch list and installs a spinner listener that sends each section's request once,
     * to the default server. Results are shown without merging or sorting.
     */
    private void getCommonOrgGroupList() {
        // When offline, only the snackbar is shown and earlier content stays.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "YOUR_API_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(final OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            // Any other status leaves both lists and the spinner as they were.
                            if (orgGroupBatchListResponse.statusCode == 1L) {
                                // Both lists are cleared together so positions stay paired.
                                idList.clear();
                                spnnerList.clear();
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }

                                // Refreshes the displayed timestamp but not strLastUpdatedTime,
                                // which keeps the creation time for the day check.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String strDate = dateFormat.format(new Date());
                                txtLastUpdatedDate.setText(strDate);

                                // A new adapter and listener are installed on every successful
                                // load, matching the multi-server variant.
                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.spinner_item);
                                spnnr.setAdapter(spnnerAdptr);
                                spnnr.setSelection(0);
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Reduces the stored timestamp and the current time to the
                                        // day only, so the check below compares calendar days.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        try {
                                            lastDate = dateFormat.format(simpleDateFormat.parse(strLastUpdatedTime));
                                            currentDate = dateFormat.format(new Date());

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        // Same branch rule as the multi-server listener: "0" only
                                        // if no refresh has happened and the creation day is
                                        // today, otherwise "1".
                                        if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                                            selectedId = idList.get(i);
                                            if (permissionBeanForAdmission != null) {
                                                if (permissionBeanForAdmission.getRead() == 1) {

                                                    // A single request to the default server replaces
                                                    // the admission list and total when it answers.
                                                    getAdmissionCount("0");


                                                    llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmitionCountSummary.setVisibility(View.GONE);

                                            if (permissionBeanForAdmissionInquiry != null) {
                                                if (permissionBeanForAdmissionInquiry.getRead() == 1) {


                                                    // A single inquiry request. Its answer fills both
                                                    // the inquiry and the summary lists.
                                                    getAdmissionInquiryCount("0");

                                                    llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmitionInqCountSummary.setVisibility(View.GONE);

                                            if (permissionBeanForAdmissionSummary != null) {
                                                if (permissionBeanForAdmissionSummary.getRead() == 1) {

                                                    // The summary section sends the same inquiry request
                                                    // again. With both permissions granted, two
                                                    // identical requests go out, and whichever answers
                                                    // last sets both recycler views.
                                                    getAdmissionInquiryCount("0");


                                                    llAdmissionSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmissionSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmissionSummary.setVisibility(View.GONE);
                                        } else {
                                            // The "1" branch also updates the visible timestamp
                                            // before sending its requests.
                                            SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                            String strDate = dateFormat1.format(new Date());
                                            txtLastUpdatedDate.setText(strDate);
                                            selectedId = idList.get(i);
                                            if (permissionBeanForAdmission != null) {
                                                if (permissionBeanForAdmission.getRead() == 1) {

                                                    // Same single-server admission request, with "1" as
                                                    // the last argument.
                                                    getAdmissionCount("1");


                                                    llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmitionCountSummary.setVisibility(View.GONE);

                                            if (permissionBeanForAdmissionInquiry != null) {
                                                if (permissionBeanForAdmissionInquiry.getRead() == 1) {


                                                    // Single-server inquiry request with the "1" flag.
                                                    getAdmissionInquiryCount("1");

                                                    llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmitionInqCountSummary.setVisibility(View.GONE);

                                            if (permissionBeanForAdmissionSummary != null) {
                                                if (permissionBeanForAdmissionSummary.getRead() == 1) {


                                                    // As in the "0" branch, the summary permission
                                                    // triggers a second identical inquiry request.
                                                    getAdmissionInquiryCount("1");



                                                    llAdmissionSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmissionSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmissionSummary.setVisibility(View.GONE);
                                        }
                                    }

                                    // Losing the selection leaves the sections unchanged.
                                    @Override
                                    public void onNothingSelected(final AdapterView<?> adapterView) {
                                    }
                                });

                            }
                        }

                        @Override
                        public void failure(final RetrofitError error) {
                            // Failure handling matches the multi-server loader: the dialog is
                            // hidden and the error is reported.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });

        } else {
            // Offline: only a snackbar, and nothing is reloaded.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Requests inquiry rows for one mapped server and appends them to
     * admissionInqCountDynamicList. index and size give this server's place in the fan-out. Only
     * the call with index == size - 1 merges, totals, sorts and fills the inquiry and summary
     * views. refresh is passed through unchanged as the last request argument.
     */
    private void getAdmissionInquiryCountForDyanmic(String apiUrl, int index, int size, String orgGroupId, String refresh) {
        try {
            // If the spinner has no selection, getSelectedItemPosition returns -1 and idList.get
            // throws. The catch below then shows the no-data panels.
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // Every call shows both progress bars, but only the answer for the last index
                // hides them.
                pdAdmissionInqCount.setVisibility(View.VISIBLE);
                pdAdmissionSummary.setVisibility(View.VISIBLE);
                // Builds a client against this server's apiUrl and sends that server's orgGroupId.
                // Besides the URL, org group and flag, the only argument that differs from the
                // admission request is the sixth one: "2" here, "1" there.
                WebApiClient.getInstanceForDashboard(mActivity, apiUrl).getWebApi_gson_With_Header().getadmissioncountandinquiryv2(selectedId, "OrgGroup", orgGroupId, "0",
                        "YOUR_API_KEY", "2", userBean.getUserId(), "0", "0", "0",refresh,
                        new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(final AdmissionInquiryResponse admissionCountInquiryResponse, Response response) {
                                // Any status other than 1 goes to the no-data branch below,
                                // whatever the index.
                                if (admissionCountInquiryResponse.statusCode == 1L) {
                                    // A successful but empty answer goes to the else branch, which
                                    // can still merge rows from earlier servers.
                                    if (admissionCountInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        // Any non-empty answer, last or not, makes both sections'
                                        // content visible and hides their no-data panels.
                                        llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission_inq.setVisibility(View.GONE);

                                        llMainAdmissionSummary.setVisibility(View.VISIBLE);
                                        no_data_found_admission_summary.setVisibility(View.GONE);
                                        // Only the request that was sent last does the merge.
                                        // Answers from earlier indexes just append.
                                        if (index == size - 1) {
                                            // The last server's rows are appended before
                                            // deduplication so they take part in it.
                                            admissionInqCountDynamicList.addAll(admissionCountInquiryResponse.admissionCountInquiryLists);
                                            // Keep only the first entry of each org group
                                            List<AdmissionInquiryResponse.AdmissionCountInquiryList> unique = new ArrayList<>();
                                            // Quadratic scan. A row is kept only if no kept row
                                            // has the same OrgGroup. For example, with [X from A,
                                            // X from B, Y from B], only the first X and Y remain.
                                            for (AdmissionInquiryResponse.AdmissionCountInquiryList person : admissionInqCountDynamicList) {
                                                boolean contain = false;
                                                for (AdmissionInquiryResponse.AdmissionCountInquiryList kept : unique) {
                                                    // Every row must carry a non-null OrgGroup because
                                                    // kept.OrgGroup is dereferenced. The equals check also
                                                    // catches the same object being appended twice.
                                                    if (kept.OrgGroup.equals(person.OrgGroup) || kept.equals(person)) {
                                                        contain = true;
                                                        break;
                                                    }
                                                }
                                                if (!contain)
                                                    unique.add(person);
                                            }
                                            // Reset before summing, so the total reflects only the
                                            // deduplicated rows. Each AdmissionCount must be a
                                            // decimal integer string for parseInt. For example, X
                                            // = "5" and Y = "3" give 8.
                                            totalAdmissionInqCount = 0;
                                            for (int i = 0; i < unique.size(); i++) {
                                                int count = Integer.parseInt(unique.get(i).AdmissionCount);
                                                totalAdmissionInqCount += count;
                                            }
                                            txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));

                                            // Orders rows by OrgGroupId as text, ignoring case,
                                            // not by number. So "10" sorts before "9".
                                            Collections.sort(unique, new Comparator<AdmissionInquiryResponse.AdmissionCountInquiryList>() {
                                                @Override
                                                public int compare(final AdmissionInquiryResponse.AdmissionCountInquiryList object1, final AdmissionInquiryResponse.AdmissionCountInquiryList object2) {
                                                    return object1.OrgGroupId.compareToIgnoreCase(object2.OrgGroupId);
                                                }
                                            });
                                            // Both adapters receive the same list object, so the
                                            // inquiry and summary views show identical rows.
                                            admissionInqAdapter = new AdmissionInqAdapter(unique);
                                            rvAdmissionInqCount.setAdapter(admissionInqAdapter);

                                            admissionSummaryAdapter = new AdmissionSummaryAdapter(unique);
                                            rvAdmissionSummary.setAdapter(admissionSummaryAdapter);
                                        } else
                                            admissionInqCountDynamicList.addAll(admissionCountInquiryResponse.admissionCountInquiryLists);

                                        // The progress bars disappear only with the last index's
                                        // answer. An earlier server answering later does not hide
                                        // them.
                                        if (index == size - 1) {
                                            pdAdmissionInqCount.setVisibility(View.GONE);
                                            pdAdmissionSummary.setVisibility(View.GONE);

                                        }

                                    } else {
                                        // The last server answered with no rows, but the rows from
                                        // earlier servers are still merged. This branch leaves the
                                        // visibility of the content and no-data panels as it was.
                                        if (index == size - 1) {
                                            pdAdmissionInqCount.setVisibility(View.GONE);
                                            pdAdmissionSummary.setVisibility(View.GONE);
                                            // Same first-per-OrgGroup dedup as above. If every
                                            // server was empty, unique is empty and the total
                                            // becomes 0.
                                            List<AdmissionInquiryResponse.AdmissionCountInquiryList> unique = new ArrayList<>();
                                            for (AdmissionInquiryResponse.AdmissionCountInquiryList person : admissionInqCountDynamicList) {
                                                boolean contain = false;
                                                for (AdmissionInquiryResponse.AdmissionCountInquiryList kept : unique) {
                                                    if (kept.OrgGroup.equals(person.OrgGroup) || kept.equals(person)) {
                                                        contain = true;
                                                        break;
                                                    }
                                                }
                                                if (!contain)
                                                    unique.add(person);
                                            }
                                            // Recomputed from the deduplicated rows only.
                                            totalAdmissionInqCount = 0;
                                            for (int i = 0; i < unique.size(); i++) {
                                                int count = Integer.parseInt(unique.get(i).AdmissionCount);
                                                totalAdmissionInqCount += count;
                                            }
                                            txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));

                                            // Same OrgGroupId text ordering as the non-empty
                                            // branch.
                                            Collections.sort(unique, new Comparator<AdmissionInquiryResponse.AdmissionCountInquiryList>() {
                                                @Override
                                                public int compare(final AdmissionInquiryResponse.AdmissionCountInquiryList object1, final AdmissionInquiryResponse.AdmissionCountInquiryList object2) {
                                                    return object1.OrgGroupId.compareToIgnoreCase(object2.OrgGroupId);
                                                }
                                            });
                                            // The inquiry and summary views again share one list.
                                            admissionInqAdapter = new AdmissionInqAdapter(unique);
                                            rvAdmissionInqCount.setAdapter(admissionInqAdapter);

                                            admissionSummaryAdapter = new AdmissionSummaryAdapter(unique);
                                            rvAdmissionSummary.setAdapter(admissionSummaryAdapter);

                                        }
                                    }
                                } else {
                                    // A non-success status hides both sections' content and shows
                                    // no-data, even if other servers already supplied rows.
                                    if (index == size - 1) {
                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                        pdAdmissionSummary.setVisibility(View.GONE);
                                    }
                                    // This applies to answers from any index, so one failing
                                    // server blanks the sections until a later answer shows them
                                    // again.
                                    llMainAdmitionInqCount.setVisibility(View.GONE);
                                    no_data_found_admission_inq.setVisibility(View.VISIBLE);

                                    llMainAdmissionSummary.setVisibility(View.GONE);
                                    no_data_found_admission_summary.setVisibility(View.VISIBLE);

                                }
                            }

                            @Override
                            public void failure(final RetrofitError error) {
                                // The activity reports the Retrofit error before both sections
                                // switch to their no-data panels.
                                mActivity.errorType(error);
                                // Only the last index hides the progress bars, matching the
                                // success path.
                                if (index == size - 1) {
                                    pdAdmissionInqCount.setVisibility(View.GONE);
                                    pdAdmissionSummary.setVisibility(View.GONE);
                                }
                                llMainAdmitionInqCount.setVisibility(View.GONE);
                                no_data_found_admission_inq.setVisibility(View.VISIBLE);

                                llMainAdmissionSummary.setVisibility(View.GONE);
                                no_data_found_admission_summary.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // This catch covers only the synchronous part, such as the idList lookup and building
            // the client. Exceptions inside the callbacks are thrown later and are outside this
            // try.
            ex.printStackTrace();
            // The same index rule applies for hiding progress, so an exception on an earlier
            // server leaves the spinners running.
            if (index == size - 1) {
                pdAdmissionInqCount.setVisibility(View.GONE);
                pdAdmissionSummary.setVisibility(View.GONE);
            }
            llMainAdmitionInqCount.setVisibility(View.GONE);
            no_data_found_admission_inq.setVisibility(View.VISIBLE);

            llMainAdmissionSummary.setVisibility(View.GONE);
            no_data_found_admission_summary.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Sends one inquiry request to the default server for all org groups ("0") and shows the rows
     * in server order. There is no deduplication or sorting here. One answer fills both the
     * inquiry and the summary views.
     */
    private void getAdmissionInquiryCount(String refreshFlag) {
        try {
            // A spinner with no selection makes this lookup throw, and the catch turns that into
            // the no-data panels.
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // The single-server path both shows and hides the progress bars itself, because
                // there is no index bookkeeping.
                pdAdmissionInqCount.setVisibility(View.VISIBLE);
                pdAdmissionSummary.setVisibility(View.VISIBLE);

                // Uses the default client with org group "0". The sixth argument "2" matches the
                // multi-server inquiry request.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiryv2(selectedId, "OrgGroup", "0", "0",
                        "YOUR_API_KEY", "2", userBean.getUserId(), "0", "0", "0",refreshFlag,
                        new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(final AdmissionInquiryResponse admissionCountInquiryResponse, Response response) {
                                if (admissionCountInquiryResponse.statusCode == 1L) {
                                    if (admissionCountInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission_inq.setVisibility(View.GONE);

                                        llMainAdmissionSummary.setVisibility(View.VISIBLE);
                                        no_data_found_admission_summary.setVisibility(View.GONE);

                                        // Sums AdmissionCount over the raw response rows. For
                                        // example, "4" and "6" give 10, with no grouping.
                                        totalAdmissionInqCount = 0;
                                        for (int i = 0; i < admissionCountInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                            int count = Integer.parseInt(admissionCountInquiryResponse.admissionCountInquiryLists.get(i).AdmissionCount);
                                            totalAdmissionInqCount += count;
                                        }
                                        txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));
                                        // Both adapters wrap the response's own list, so the two
                                        // views show the same rows in the same order.
                                        admissionInqAdapter = new AdmissionInqAdapter(admissionCountInquiryResponse.admissionCountInquiryLists);
                                        rvAdmissionInqCount.setAdapter(admissionInqAdapter);

                                        admissionSummaryAdapter = new AdmissionSummaryAdapter(admissionCountInquiryResponse.admissionCountInquiryLists);
                                        rvAdmissionSummary.setAdapter(admissionSummaryAdapter);

                                        // Progress is hidden only after the views are set.
                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                        pdAdmissionSummary.setVisibility(View.GONE);
                                    } else {
                                        llMainAdmitionInqCount.setVisibility(View.GONE);
                                        no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                        pdAdmissionInqCount.setVisibility(View.GONE);

                                        llMainAdmissionSummary.setVisibility(View.GONE);
                                        no_data_found_admission_summary.setVisibility(View.VISIBLE);
                                        pdAdmissionSummary.setVisibility(View.GONE);

                                    }
                                } else {
                                    // A non-success status hides both sections' content and their
                                    // progress bars.
                                    pdAdmissionInqCount.setVisibility(View.GONE);
                                    llMainAdmitionInqCount.setVisibility(View.GONE);
                                    no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                    pdAdmissionSummary.setVisibility(View.GONE);

                                    llMainAdmissionSummary.setVisibility(View.GONE);
                                    no_data_found_admission_summary.setVisibility(View.VISIBLE);

                                }
                            }

                            @Override
                            public void failure(final RetrofitError error) {
                                // The error is reported first, then both sections fall back to
                                // their no-data panels.
                                mActivity.errorType(error);
                                pdAdmissionInqCount.setVisibility(View.GONE);
                                llMainAdmitionInqCount.setVisibility(View.GONE);
                                no_data_found_admission_inq.setVisibility(View.VISIBLE);

                                pdAdmissionSummary.setVisibility(View.GONE);
                                llMainAdmissionSummary.setVisibility(View.GONE);
                                no_data_found_admission_summary.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // Catches only exceptions thrown before the request is queued. Both sections show
            // no-data.
            ex.printStackTrace();
            pdAdmissionInqCount.setVisibility(View.GONE);
            llMainAdmitionInqCount.setVisibility(View.GONE);
            no_data_found_admission_inq.setVisibility(View.VISIBLE);

            pdAdmissionSummary.setVisibility(View.GONE);
            llMainAdmissionSummary.setVisibility(View.GONE);
            no_data_found_admission_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Admission counterpart of getAdmissionInquiryCountForDynamic. It appends one server's rows to
     * admissionCountDynamicList. When index == size - 1, it dedups by OrgGroup and rebuilds the
     * admission, pending and confirmed totals from the kept rows.
     */
    private void getAdmissionCountForDynamic(String apiUrl, int index, int size, String orgGroupId, String refreshFlage) {
        try {
            // Throws when nothing is selected, and the catch shows the admission no-data panel.
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // Each call shows the progress bar, and only the answer for the last index hides
                // it.
                pdAdmissionCount.setVisibility(View.VISIBLE);
                // Targets the mapped server's URL and org group. "1" as the sixth argument is the
                // value every admission request uses.
                WebApiClient.getInstanceForDashboard(mActivity, apiUrl).getWebApi_gson_With_Header().getadmissioncountandinquiryv2(selectedId, "OrgGroup", orgGroupId, "0",
                        "YOUR_API_KEY", "1", userBean.getUserId(), "0", "0", "0",refreshFlage,
                        new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(final AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                // A non-success status leads to the no-data branch for this
                                // section.
                                if (admissionInquiryResponse.statusCode == 1L) {
                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        // Any non-empty answer shows the admission list area, even
                                        // before the merge.
                                        llMainAdmitionCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission.setVisibility(View.GONE);
                                        // The merge runs only for the answer to the request sent
                                        // last.
                                        if (index == size - 1) {
                                            // The last server's rows join the accumulated ones
                                            // before deduplication.
                                            admissionCountDynamicList.addAll(admissionInquiryResponse.admissionCountInquiryLists);
                                            List<AdmissionInquiryResponse.AdmissionCountInquiryList> unique = new ArrayList<>();
                                            // Keeps the first row per OrgGroup in arrival order,
                                            // so the earlier server's numbers win for a repeated
                                            // group.
                                            for (AdmissionInquiryResponse.AdmissionCountInquiryList person : admissionCountDynamicList) {
                                                boolean contain = false;
                                                for (AdmissionInquiryResponse.AdmissionCountInquiryList kept : unique) {
                                                    if (kept.OrgGroup.equals(person.OrgGroup) || kept.equals(person)) {
                                                        contain = true;
                                                        break;
                                                    }
                                                }
                                                if (!contain)
                                                    unique.add(person);
                                            }
                                            // All three totals are reset together and summed from
                                            // the same kept rows. For example, X(5,2,3) and
                                            // Y(4,1,3) give admission 9, pending 3 and confirmed
                                            // 6. Each count must parse as an int.
                                            totalAdmissionCount = 0;
                                            totalPendingCount = 0;
                                            totalConfirmCount = 0;
                                            for (int i = 0; i < unique.size(); i++) {
                                                int count = Integer.parseInt(unique.get(i).AdmissionCount);
                                                totalAdmissionCount += count;
                                                totalPendingCount += Integer.parseInt(unique.get(i).PendingCount);
                                                totalConfirmCount += Integer.parseInt(unique.get(i).ConfirmCount);
                                            }
                                            txtTotalAdmissionCount.setText(String.valueOf(totalAdmissionCount));
                                            txtTotalPendingcount.setText(String.valueOf(totalPendingCount));
                                            txtTotalConfirmCount.setText(String.valueOf(totalConfirmCount));

                                            // Sorted by OrgGroupId as text, ignoring case, so "10"
                                            // comes before "9".
                                            Collections.sort(unique, new Comparator<AdmissionInquiryResponse.AdmissionCountInquiryList>() {
                                                @Override
                                                public int compare(final AdmissionInquiryResponse.AdmissionCountInquiryList object1, final AdmissionInquiryResponse.AdmissionCountInquiryList object2) {
                                                    return object1.OrgGroupId.compareToIgnoreCase(object2.OrgGroupId);
                                                }
                                            });
                                            // A new adapter over the deduplicated list replaces
                                            // the previous one.
                                            admissionAdapter = new AdmissionAdapter(unique);
                                            rvAdmissionCount.setAdapter(admissionAdapter);
                                        } else
                                            admissionCountDynamicList.addAll(admissionInquiryResponse.admissionCountInquiryLists);

                                        // Only the last index clears the progress bar.
                                        if (index == size - 1)
                                            pdAdmissionCount.setVisibility(View.GONE);

                                    } else {
                                        // An empty last answer still merges and totals rows that
                                        // earlier servers supplied. It does not change the content
                                        // or no-data visibility.
                                        if (index == size - 1) {
                                            pdAdmissionCount.setVisibility(View.GONE);
                                            // Same first-per-OrgGroup rule as the non-empty
                                            // branch.
                                            List<AdmissionInquiryResponse.AdmissionCountInquiryList> unique = new ArrayList<>();
                                            for (AdmissionInquiryResponse.AdmissionCountInquiryList person : admissionCountDynamicList) {
                                                boolean contain = false;
                                                for (AdmissionInquiryResponse.AdmissionCountInquiryList kept : unique) {
                                                    if (kept.OrgGroup.equals(person.OrgGroup) || kept.equals(person)) {
                                                        contain = true;
                                                        break;
                                                    }
                                                }
                                                if (!contain)
                                                    unique.add(person);
                                            }
                                            // If nothing was accumulated, all three totals show 0.
                                            totalAdmissionCount = 0;
                                            totalPendingCount = 0;
                                            totalConfirmCount = 0;
                                            for (int i = 0; i < unique.size(); i++) {
                                                int count = Integer.parseInt(unique.get(i).AdmissionCount);
                                                totalAdmissionCount += count;
                                                totalPendingCount += Integer.parseInt(unique.get(i).PendingCount);
                                                totalConfirmCount += Integer.parseInt(unique.get(i).ConfirmCount);
                                            }
                                            txtTotalAdmissionCount.setText(String.valueOf(totalAdmissionCount));
                                            txtTotalPendingcount.setText(String.valueOf(totalPendingCount));
                                            txtTotalConfirmCount.setText(String.valueOf(totalConfirmCount));

                                            // Same text ordering by OrgGroupId.
                                            Collections.sort(unique, new Comparator<AdmissionInquiryResponse.AdmissionCountInquiryList>() {
                                                @Override
                                                public int compare(final AdmissionInquiryResponse.AdmissionCountInquiryList object1, final AdmissionInquiryResponse.AdmissionCountInquiryList object2) {
                                                    return object1.OrgGroupId.compareToIgnoreCase(object2.OrgGroupId);
                                                }
                                            });
                                            admissionAdapter = new AdmissionAdapter(unique);
                                            rvAdmissionCount.setAdapter(admissionAdapter);

                                        }
                                    }
                                } else {
                                    // Any non-success status blanks the section, whichever server
                                    // sent it.
                                    if (index == size - 1)
                                        pdAdmissionCount.setVisibility(View.GONE);
                                    llMainAdmitionCount.setVisibility(View.GONE);
                                    no_data_found_admission.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(final RetrofitError error) {
                                // The error is reported, then the section shows no data. Progress
                                // hides only for the last index.
                                mActivity.errorType(error);
                                if (index == size - 1)
                                    pdAdmissionCount.setVisibility(View.GONE);
                                llMainAdmitionCount.setVisibility(View.GONE);
                                no_data_found_admission.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // Only exceptions thrown before the request is queued reach this catch.
            ex.printStackTrace();
            if (index == size - 1)
                pdAdmissionCount.setVisibility(View.GONE);
            llMainAdmitionCount.setVisibility(View.GONE);
            no_data_found_admission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-server admission request for all org groups ("0"). Rows are shown in server order,
     * and only the AdmissionCount column is summed into a total.
     */
    private void getAdmissionCount(String refreshFlag) {
        try {
            // A missing selection makes this lookup throw, which shows the no-data panel.
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                pdAdmissionCount.setVisibility(View.VISIBLE);
                // Default client, org group "0" and type "1". refreshFlag goes last, unchanged.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiryv2(selectedId, "OrgGroup", "0", "0",
                        "YOUR_API_KEY", "1", userBean.getUserId(), "0", "0", "0",refreshFlag,
                        new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(final AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                if (admissionInquiryResponse.statusCode == 1L) {
                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission.setVisibility(View.GONE);

                                        // Only txtTotalAdmissionCount is written here. The pending
                                        // and confirmed text views keep whatever the merged path
                                        // last set. For example, rows "3" and "7" give 10.
                                        totalAdmissionCount = 0;
                                        for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                            int count = Integer.parseInt(admissionInquiryResponse.admissionCountInquiryLists.get(i).AdmissionCount);
                                            totalAdmissionCount += count;
                                        }
                                        txtTotalAdmissionCount.setText(String.valueOf(totalAdmissionCount));
                                        // The adapter wraps the response list directly.
                                        admissionAdapter = new AdmissionAdapter(admissionInquiryResponse.admissionCountInquiryLists);
                                        rvAdmissionCount.setAdapter(admissionAdapter);

                                        // Progress hides only after the list is attached.
                                        pdAdmissionCount.setVisibility(View.GONE);
                                    } else {
                                        // Success with zero rows is treated the same as a failure
                                        // for display.
                                        pdAdmissionCount.setVisibility(View.GONE);
                                        llMainAdmitionCount.setVisibility(View.GONE);
                                        no_data_found_admission.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A non-success status shows the no-data panel.
                                    pdAdmissionCount.setVisibility(View.GONE);
                                    llMainAdmitionCount.setVisibility(View.GONE);
                                    no_data_found_admission.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(final RetrofitError error) {
                                // The error is reported, then the no-data panel is shown.
                                mActivity.errorType(error);

                                pdAdmissionCount.setVisibility(View.GONE);
                                llMainAdmitionCount.setVisibility(View.GONE);
                                no_data_found_admission.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // Only exceptions thrown before the request is queued land here.
            ex.printStackTrace();
            pdAdmissionCount.setVisibility(View.GONE);
            llMainAdmitionCount.setVisibility(View.GONE);
            no_data_found_admission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on every hide and show, and puts back this screen's title, title bar and drawer state
     * on the shared activity.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.getClick().onClick(false);
        mActivity.setTitle(getString(R.string.eis_dashboard),2);
    }

    /**
     * Reapplies the activity click state and shows the title bar each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }


    /**
     * Renders one admission row per org group with its total, pending and confirmed counts.
     * Tapping the name or any count opens a detail fragment for that group on the matching server.
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {

        /**
         * The adapter keeps the list it was given, not a copy, so changes to that list show on the
         * next bind.
         */
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates against the parent without attaching, which RecyclerView requires for item
            // views.
            return new AdmissionAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry_new, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Kept final so the click listeners created here can use the bound row.
            final AdmissionInquiryResponse.AdmissionCountInquiryList studentList = studentLists.get(position);
            holder.txtOrgGroupName.setText(studentList.OrgGroup);
            holder.txtStudentCount.setText(studentList.AdmissionCount);
            holder.txtPendingCount.setText(studentList.PendingCount);
            holder.txtConfirmCount.setText(studentList.ConfirmCount);

            // Tapping the org group name opens the organisation-wise admission list in
            // "fromAdmission" mode.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In multi-server mode, the target server is the first mapping whose
                    // MapOrgGroupId equals the row's OrgGroupId, ignoring case. If no mapping
                    // matches, the tap does nothing. Otherwise the host URL of the logged-in
                    // user's org group is used.
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                                AdmissionListOrgnationWiseFragment sendToDoList = new AdmissionListOrgnationWiseFragment();
                                // selectedId is read at tap time, so it is the current spinner
                                // batch. That may differ from the batch that produced these rows
                                // if the selection has changed since.
                                sendToDoList.setArgument(selectedId, studentLists.get(position), "fromAdmission", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, studentList.OrgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(sendToDoList, 3);
                                break;
                            }
                        }
                    } else {
                        AdmissionListOrgnationWiseFragment sendToDoList = new AdmissionListOrgnationWiseFragment();
                        sendToDoList.setArgument(selectedId, studentLists.get(position), "fromAdmission", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), studentList.OrgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(sendToDoList, 3);
                    }
                }
            });
            // Tapping the total opens the org-group-wise count fragment with mode
            // "AdmissionFormOrgGroupWise" and "0" as the last argument.
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                                AdmissionCountOrgGroupWiseFragment sendToDoList = new AdmissionCountOrgGroupWiseFragment();
                                sendToDoList.setArgument(selectedId, studentLists.get(position), "AdmissionFormOrgGroupWise", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, studentList.OrgGroup,"0");
                                mActivity.pushFragmentDontIgnoreCurrent(sendToDoList, 3);
                                break;
                            }
                        }
                    } else {
                        AdmissionCountOrgGroupWiseFragment sendToDoList = new AdmissionCountOrgGroupWiseFragment();
                        sendToDoList.setArgument(selectedId, studentLists.get(position), "AdmissionFormOrgGroupWise", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), studentList.OrgGroup,"0");
                        mActivity.pushFragmentDontIgnoreCurrent(sendToDoList, 3);
                    }
                }
            });

            // Tapping the pending count opens mode "AdmissionFormStatusWise" with "0" as the last
            // argument.
            holder.txtPendingCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                                AdmissionCountOrgGroupWiseFragment sendToDoList = new AdmissionCountOrgGroupWiseFragment();
                                sendToDoList.setArgument(selectedId, studentLists.get(position), "AdmissionFormStatusWise", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, studentList.OrgGroup,"0");
                                mActivity.pushFragmentDontIgnoreCurrent(sendToDoList, 3);
                                break;
                            }
                        }
                    } else {
                        AdmissionCountOrgGroupWiseFragment sendToDoList = new AdmissionCountOrgGroupWiseFragment();
                        sendToDoList.setArgument(selectedId, studentLists.get(position), "AdmissionFormStatusWise", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), studentList.OrgGroup,"0");
                        mActivity.pushFragmentDontIgnoreCurrent(sendToDoList, 3);
                    }
                }
            });

            // Tapping the confirmed count uses the same "AdmissionFormStatusWise" mode, with "3"
            // as the last argument. Only that value separates it from the pending tap.
            holder.txtConfirmCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                                AdmissionCountOrgGroupWiseFragment sendToDoList = new AdmissionCountOrgGroupWiseFragment();
                                sendToDoList.setArgument(selectedId, studentLists.get(position), "AdmissionFormStatusWise", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, studentList.OrgGroup,"3");
                                mActivity.pushFragmentDontIgnoreCurrent(sendToDoList, 3);
                                break;
                            }
                        }
                    } else {
                        AdmissionCountOrgGroupWiseFragment sendToDoList = new AdmissionCountOrgGroupWiseFragment();
                        sendToDoList.setArgument(selectedId, studentLists.get(position), "AdmissionFormStatusWise", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), studentList.OrgGroup,"3");
                        mActivity.pushFragmentDontIgnoreCurrent(sendToDoList, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows the wrapped list's size.
            return studentLists.size();
        }

        /**
         * ButterKnife binds the four text views from row_admission_inquiry_new when the holder is
         * created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;
            @BindView(R.id.txtPendingCount)
            AppCompatTextView txtPendingCount;
            @BindView(R.id.txtConfirmCount)
            AppCompatTextView txtConfirmCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Renders inquiry rows with only an org group name and a count, using the
     * row_admission_inquiry layout. Both text views open detail fragments.
     */
    class AdmissionInqAdapter extends RecyclerView.Adapter<AdmissionInqAdapter.ViewHolder> {

        /**
         * Holds the list given by the caller, which is shared with AdmissionSummaryAdapter when
         * set from the same response or merge.
         */
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionInqAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AdmissionInqAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList studentList = studentLists.get(position);
            holder.txtOrgGroupName.setText(studentList.OrgGroup);
            holder.txtStudentCount.setText(studentList.AdmissionCount);

            // Tapping the name opens the organisation-wise list in "fromAdmissionInq" mode on the
            // matching server.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same server lookup as the admission rows: the first
                    // case-insensitive MapOrgGroupId match, or nothing if none matches.
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                                AdmissionListOrgnationWiseFragment sendToDoList = new AdmissionListOrgnationWiseFragment();
                                sendToDoList.setArgument(selectedId, studentLists.get(position),"fromAdmissionInq", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, studentList.OrgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(sendToDoList, 3);
                                break;
                            }
                        }
                    } else {
                        AdmissionListOrgnationWiseFragment sendToDoList = new AdmissionListOrgnationWiseFragment();
                        sendToDoList.setArgument(selectedId, studentLists.get(position),"fromAdmissionInq", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), studentList.OrgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(sendToDoList, 3);
                    }
                }
            });
            // Tapping the count opens mode "StatusOrgGroupWise" and passes the row's own
            // InquiryStatusId as the last argument.
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                                AdmissionCountOrgGroupWiseFragment sendToDoList = new AdmissionCountOrgGroupWiseFragment();
                                sendToDoList.setArgument(selectedId, studentLists.get(position), "StatusOrgGroupWise", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, studentList.OrgGroup,studentList.InquiryStatusId);
                                mActivity.pushFragmentDontIgnoreCurrent(sendToDoList, 3);
                                break;
                            }
                        }
                    } else {
                        AdmissionCountOrgGroupWiseFragment sendToDoList = new AdmissionCountOrgGroupWiseFragment();
                        sendToDoList.setArgument(selectedId, studentLists.get(position), "StatusOrgGroupWise", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), studentList.OrgGroup,studentList.InquiryStatusId);
                        mActivity.pushFragmentDontIgnoreCurrent(sendToDoList, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count equals the size of the shared list.
            return studentLists.size();
        }

        /**
         * Binds the two text views of row_admission_inquiry.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Renders summary rows with a name and a count from the row_admission_summary layout. Only the
     * count is clickable.
     */
    class AdmissionSummaryAdapter extends RecyclerView.Adapter<AdmissionSummaryAdapter.ViewHolder> {

        /**
         * The same list object that AdmissionInqAdapter holds when both were built from one
         * result.
         */
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionSummaryAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AdmissionSummaryAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_summary, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList studentList = studentLists.get(position);
            holder.txtOrgGroupName.setText(studentList.OrgGroup);
            holder.txtStudentCount.setText(studentList.AdmissionCount);

            // Opens the summary count fragment for this org group. Unlike the other adapters, no
            // mode string is passed.
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resolves the server from the mappings by case-insensitive OrgGroupId. If
                    // nothing matches, the tap does nothing.
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                                AdmissionSummaryCountWiseFragment sendToDoList = new AdmissionSummaryCountWiseFragment();
                                sendToDoList.setArgument(selectedId, studentLists.get(position),  BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, studentList.OrgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(sendToDoList, 3);
                                break;
                            }
                        }
                    } else {
                        // Single-server mode uses the host URL of the logged-in user's org group.
                        AdmissionSummaryCountWiseFragment sendToDoList = new AdmissionSummaryCountWiseFragment();
                        sendToDoList.setArgument(selectedId, studentLists.get(position),  Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), studentList.OrgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(sendToDoList, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // One item per row in the wrapped list.
            return studentLists.size();
        }

        /**
         * Binds the name and count views of row_admission_summary.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
