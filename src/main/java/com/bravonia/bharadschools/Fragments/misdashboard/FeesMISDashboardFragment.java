/*
 * Drives a fees dashboard screen for one organisation group picked from a spinner. It has a fee
 * summary block and four tabs (Receipt, Collection, Pending, Status), and each part is filled by a
 * web request whose result goes into RecyclerViews or into rows inflated at run time. onCreateView
 * binds the views, reads five permission rows from the local database by user and task id, wires
 * the tab, date, search and refresh listeners, and then requests the group list. Picking a group
 * stores its id in selectedId, which every later request and detail screen sends, and opens the
 * first tab the user may read. Loaders convert dd/MM/yyyy text to yyyy-MM-dd and switch between
 * progress, data and no-data panels; several also cache the response as JSON in shared
 * preferences. The refresh button reloads the summary and re-opens whichever tab flag is set.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.FeesCollectionSecondListFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.PendingFeesMISDetails;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.ReceiptBookFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.TotalPaidUnpaidListFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.FeesCollectionResponseForDashboard;
import com.bravonia.bharadschools.response.FeesResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MISFeeStatusResponse;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;
import com.bravonia.bharadschools.response.PendingFeeDashboardResponse;
import com.bravonia.bharadschools.response.TotalFeesResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Everything here works on the fragment's bound views. mActivity, the SDF_* date formatters,
 * numDifferentiation, getCurrentDateForDashboardDisplay and openDatePicker are not declared in
 * this class and there are no static imports, so they come from BaseFragment or its supertypes.
 */
public class FeesMISDashboardFragment extends BaseFragment {
    /**
     * Numeric form of the logged-in user's id. It is used only as the UserId filter of the five
     * permission queries in onCreateView.
     */
    private long userId;
    /**
     * Report grouping for the Pending tab, one of "ReceiptBookwise", "Organizationwise" or
     * "Departmentwise". It changes only when acbSearch is pressed and is read again when a pending
     * group row is tapped, so the detail screen gets the grouping of the last search even if
     * spnType was changed since.
     */
    private String type;
    /**
     * Refresh control. Its click sets fromRefresh, stamps the time, requests the summary in mode
     * "1" and re-opens the tab whose flag is true.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;

    /**
     * Permission rows read once in onCreateView; a null field means no row exists for this user
     * and task id. Each field gates one part of the screen: that part is shown only when the row
     * exists and getRead() returns 1, and is set to GONE in every other case.
     */
    AppPermission_Table permissionBeanForFeeCollection;
    AppPermission_Table permissionBeanForReciept;
    AppPermission_Table permissionBeanForPending;
    AppPermission_Table permissionBeanForFeeStatus;
    AppPermission_Table permissionBeanForFee;


    //Receipt
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    /**
     * Organisation group picker. Its item positions match idList, and each selection stores
     * idList.get(position) in selectedId before anything is loaded.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Grouping for the pending report, filled from typeList: position 0 Receipt Book, 1
     * Organization Wise, 2 Department Wise. The search click turns the position into the type
     * string.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.spnType)
    AppCompatSpinner spnType;
    /**
     * Tapping this row opens a date picker for the start of the receipt range; choosing a date
     * hides the receipt details and reloads them.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.receiptFromLayout)
    LinearLayout receiptFromLayout;
    /**
     * Receipt range start shown as dd/MM/yyyy. getReceiptList parses this text with
     * SDF_DD_SLASH_MM_SLASH_YYYY, so text in any other form makes the request fail into the
     * no-data panel.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;
    /**
     * Tapping this row opens a date picker for the end of the receipt range, following the same
     * flow as the start row.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.receiptToLayout)
    LinearLayout receiptToLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;
    /**
     * Runs the pending-fee search with the three pending spinners and the as-on date.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.acbSearch)
    AppCompatTextView acbSearch;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;
    /**
     * Shown instead of the receipt details when a receipt request fails, returns a status other
     * than 1 or returns no rows.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.no_data_found_receipt)
    LinearLayout no_data_found_receipt;
    /**
     * Visible only while a receipt request is in flight; every callback path and the catch hide it
     * again.
     */
    @BindView(R.id.pdReceipt)
    ProgressBar pdReceipt;

    /**
     * Receipt tab panel. The tab handlers keep exactly one of llReceiptdetails,
     * llMainStaffAttendance, llPending and llStatus visible.
     */
    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;
    /**
     * Receipt tab button; visible only when the receipt permission row allows reading.
     */
    @BindView(R.id.txtReceipt)
    AppCompatTextView txtReceipt;
    /**
     * Receipt results container, hidden before a date-driven reload and shown again only when rows
     * arrive.
     */
    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;

    //Date picker
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.llUptoDate)
    LinearLayout llUptoDate;
    /**
     * As-on date for the pending report. Its input type is set to TYPE_NULL, so it is changed only
     * through the picker opened from llUptoDate.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.acetUptoDate)
    AppCompatEditText acetUptoDate;

    //Staff Attendance
    @BindView(R.id.llStatus)
    LinearLayout llStatus;
    /**
     * Status results, hidden and swapped for no_data_found_status when a status request fails or
     * returns nothing.
     */
    @BindView(R.id.llStatusSub)
    LinearLayout llStatusSub;
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    @BindView(R.id.no_data_found_staff)
    LinearLayout no_data_found_staff;
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    /**
     * Panel of the Collection tab; the tab handlers toggle it together with llReceiptdetails,
     * llPending and llStatus.
     */
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    /**
     * Status tab button; visible only when the status permission row allows reading.
     */
    @BindView(R.id.txtStatus)
    AppCompatTextView txtStatus;
    /**
     * Scroll container of the collection table; nothing in this class reads it after binding.
     */
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;

    /**
     * The left and right collection lists each get their own manager, because a RecyclerView
     * LayoutManager can be attached to only one RecyclerView at a time.
     */
    private RecyclerView.LayoutManager layoutManagerforStaff;
    /**
     * Fixed name column of the collection table, paired with staffAttendanceGroupWiseAdapter1,
     * which holds the amount columns for the same rows in the same order.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private RecyclerView.LayoutManager layoutManagerforStaff1;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    //Status
    @BindView(R.id.txtPending)
    AppCompatTextView txtPending;
    /**
     * Pending tab panel. It is shown by the tab click, by the first-tab choice and by refresh,
     * none of which request data.
     */
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rvStatus)
    RecyclerView rvStatus;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.no_data_found_status)
    LinearLayout no_data_found_status;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    /**
     * Collection tab button; visible only when the collection permission row allows reading.
     */
    @BindView(R.id.txtCollection)
    AppCompatTextView txtCollection;
    @BindView(R.id.pdStaffStatus)
    ProgressBar pdStaffStatus;
    /**
     * Fee summary block, shown only when permissionBeanForFee exists and allows reading.
     */
    @BindView(R.id.llFeeStatus)
    LinearLayout llFeeStatus;
    /**
     * Rebuilt for each successful status response; its rows read spnnr_type_status when they are
     * bound.
     */
    private StatusAdapter statusAdapter;

    //Pending
    @BindView(R.id.llPendingFee)
    LinearLayout llPendingFee;
    /**
     * Holds one inflated summary row per distinct fee name from the last pending search. It is
     * cleared before each refill, so rows never stack across searches.
     */
    @BindView(R.id.dynamicLayoutPending)
    LinearLayout dynamicLayoutPending;
    /**
     * Holds one inflated column block per receipt collection in the fee summary, cleared before
     * each refill.
     */
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    /**
     * Fixed left column of fee head names for the summary, filled by FeesStatusMISAdapter.
     */
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    @BindView(R.id.rvFeesList)
    RecyclerView rvFeesList;
    /**
     * One row per sorted group name from the last pending search, filled by PendingFeeAdapter.
     */
    @BindView(R.id.rvPendingList)
    RecyclerView rvPendingList;
    /**
     * Visible while the summary request is in flight; hidden on every outcome.
     */
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    /**
     * Student status filter for the pending report; the chosen position (0 to 3) is sent as the
     * status id.
     */
    @BindView(R.id.spnStudentStatus)
    AppCompatSpinner spnStudentStatus;
    /**
     * Fee grouping for the pending report: position 0 FeeHeadwise, 1 FeeMasterwise, anything else
     * CollectionGroupwise.
     */
    @BindView(R.id.spnFeeType)
    AppCompatSpinner spnFeeType;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;
    /**
     * Sum of TotalAmount over all status rows; the paid and pending labels below hold the matching
     * sums.
     */
    @BindView(R.id.txtTotalStatusCount)
    AppCompatTextView txtTotalStatusCount;
    @BindView(R.id.txtPaidStatusCount)
    AppCompatTextView txtPaidStatusCount;
    @BindView(R.id.txtPendingStatusCount)
    AppCompatTextView txtPendingStatusCount;
    /**
     * Set to device time in dd/MM/yyyy HH:mm when the view is built, when the group list arrives
     * and on refresh. It is never taken from server data.
     */
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    /**
     * Column title above the status rows, set by the search click so that it matches the grouping
     * sent in the same request.
     */
    @BindView(R.id.txtStatusHeader)
    AppCompatTextView txtStatusHeader;
    @BindView(R.id.txtSearch)
    AppCompatTextView txtSearch;
    /**
     * Collection grouping. Positions 0 to 4 select request codes "11" to "15", the name column of
     * StaffAttendanceGroupWiseAdapter and the detail arguments sent by
     * StaffAttendanceGroupWiseAdapter1.
     */
    @BindView(R.id.spnnr_type)
    AppCompatSpinner spnnr_type;
    /**
     * Status grouping. Positions 0 to 3 select modes "1" to "4", the name column of StatusAdapter
     * and the detail codes its taps send.
     */
    @BindView(R.id.spnnr_type_status)
    AppCompatSpinner spnnr_type_status;
    /**
     * Helper used for the progress dialog, snackbars and the as-on date conversion in
     * getPendingFee.
     */
    Methods methods;
    /**
     * Adapter for the group spinner, rebuilt from spnnerList on each successful group response.
     */
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Id of the group chosen in spnnr. Every dashboard request and detail screen sends it. It
     * holds "0" until the group list loads and the spinner reports a selection.
     */
    String selectedId = "0";
    SharedPreferences pref;
    /**
     * Editor on the same private file as pref. The loaders write cached JSON responses through it
     * and call commit, which writes synchronously before returning.
     */
    SharedPreferences.Editor preferences;
    private Login_Response_Table userBean;
    /**
     * Parallel lists built from the group response: spnnerList.get(i) is shown in spnnr and
     * idList.get(i) is stored in selectedId when row i is picked. Both are cleared together, so
     * their indexes stay in step.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Manager for rvStatus, created once in onCreateView and reused for every status response.
     */
    private LinearLayoutManager layoutManagerforStatus;
    private RecyclerView.LayoutManager layoutManagerForReceipt;
    /**
     * Rebuilt for each non-empty receipt response. Its row taps read serverDate and serverToDate
     * when tapped.
     */
    private ReceiptAdapter receiptAdapter;
    private final boolean isFromSpinner = false;
    //Pending Fees
    private RecyclerView.LayoutManager layoutManagerForMISFees;
    /**
     * Pending grouping labels added in onCreateView.
     */
    private final ArrayList<String> typeListPending = new ArrayList<>();

    /**
     * Rebuilt on each successful pending search. It keeps a reference to dashboardDetailOut, which
     * the next search clears and refills.
     */
    PendingFeeAdapter pendingFeeAdapter;
    /**
     * Fee grouping labels for spnFeeType; their order matches the FeeHeadwise, FeeMasterwise and
     * CollectionGroupwise mapping in the search click.
     */
    private final ArrayList<String> feeTypeList = new ArrayList<>();
    //Fees Collection
    @BindView(R.id.feesCollectionFromLayout)
    LinearLayout feesCollectionFromLayout;
    /**
     * Collection range start as dd/MM/yyyy. The collection loader and the Total cell tap both
     * parse it with SDF_DD_SLASH_MM_SLASH_YYYY.
     */
    @BindView(R.id.txtfeesCollectionFromDate)
    AppCompatTextView txtfeesCollectionFromDate;
    @BindView(R.id.feesCollectionToLayout)
    LinearLayout feesCollectionToLayout;
    @BindView(R.id.txtfeesCollectionToDate)
    AppCompatTextView txtfeesCollectionToDate;
    /**
     * Shown instead of llPendingFee when a pending search fails, returns another status or returns
     * no rows.
     */
    @BindView(R.id.actvNoDataFound)
    LinearLayout actvNoDataFound;

    /**
     * typeList feeds spnType, typeListForCollection feeds spnnr_type and typeListStatus feeds
     * spnnr_type_status. The handlers turn positions into codes, so reordering an entry changes
     * what is requested for it.
     */
    ArrayList<String> typeList = new ArrayList<>();
    ArrayList<String> typeListForCollection = new ArrayList<>();
    ArrayList<String> typeListStatus = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManagerForFees;
    /**
     * Rebuilt for each non-empty summary response, from the fee head list of the first API entry.
     */
    private FeesStatusMISAdapter feesStatusMISAdapter;
    /**
     * Labels for spnStudentStatus; the position of each label is sent as the status id.
     */
    private final ArrayList<String> studentStatusList = new ArrayList<>();
    /**
     * Equals the chosen position of spnStudentStatus (0 to 3) at the last search. It is read again
     * when a pending group row is tapped.
     */
    private int studentStatusid;
    /**
     * Fee grouping string of the last pending search, read again by pending row taps.
     */
    private String feeType;
    /**
     * Receipt range as shown and as sent. getReceiptList rewrites all four fields, and
     * ReceiptAdapter taps read serverDate and serverToDate, so details open with the range of the
     * most recent receipt request.
     */
    private String fromDate = "";
    private String toDate = "";
    private String serverDate = "";
    private String serverToDate = "";
    /**
     * Set to true by the refresh click and not reset anywhere here. From then on, every group
     * selection takes the refresh branch, which also stamps the time and requests the summary in
     * mode "1".
     */
    private boolean fromRefresh = false;
    /**
     * Collection range as shown and as sent. Each collection load rewrites all four fields, and so
     * does the Total cell tap before it opens the detail list.
     */
    private String fromDateForFeesCollection;
    private String toDateForFeesCollection;
    private String serverDateForFeesCollection;
    private String serverToDateForFeesCollection;
    String selectedIdPeding = "0";
    ArrayList<String> spnnerListPending = new ArrayList<>();
    ArrayList<String> idListPending = new ArrayList<>();

    /**
     * Pending rows keyed by group name (orgName, departmentName or receiptBookTitle, depending on
     * the report type). Its sorted keys become the rows of rvPendingList and the columns of each
     * summary row.
     */
    private final HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> dashboardDetailOut = new HashMap<>();
    /**
     * Pending rows keyed by fee name (feeHeadName, feeName or collectionGroupName, depending on
     * the fee grouping). It feeds one summary row per fee in dynamicLayoutPending.
     */
    private final HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> feeHaedWiseDetailOut = new HashMap<>();
    /**
     * Copy of the last pending response list, used as the input of the orderIndex pass.
     */
    private final List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> leftSideArrayList = new ArrayList<>();
    /**
     * Reset on each group selection and set by the first permitted tab in the order Receipt,
     * Collection, Pending, Status. Only that tab is styled active and loaded.
     */
    private boolean isFirstButton = false;
    /**
     * Collection footer totals. They are zeroed when a collection response arrives and recomputed
     * over all rows each time StaffAttendanceGroupWiseAdapter1 binds a row.
     */
    double grandTotal = 0.0;
    double totalByBank = 0.0;
    double totalCash = 0.0;
    double totalCheque = 0.0;
    double totalCreditCard = 0.0;
    double totalDD = 0.0;
    double totalNetBanking = 0.0;
    double totalDebitCard = 0.0;
    double totalPaymentGateway = 0.0;
    double totalEcs = 0.0;
    double totalNeft = 0.0;
    double totalUpi = 0.0;
    /**
     * Active-tab flags that refresh reads to decide which tab to re-open. Only the four tab click
     * handlers set them; the automatic first-tab choice on group selection leaves them as they
     * were.
     */
    boolean isReceipt = true;
    boolean isCollection = false;
    boolean isPending = false;
    boolean isStatus = false;

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public FeesMISDashboardFragment() {
    }


    /*
     * MIS fees dashboard screen: view binding, tab switching, date pickers and the pending-fee search.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_fees_mis_dashboard, container, false);
        // Binding must come before any use of the @BindView fields below; until this call they are
        // null.
        ButterKnife.bind(this, rootView);


        // Both helpers take the hosting activity, so mActivity must already be set when
        // onCreateView runs.
        methods = new Methods(mActivity);
        // Login user whose org group id, user id and source ids are sent with the requests.
        userBean = Common_Methods.getLoginUser(mActivity);


        // The four range texts default to today's display date. The loaders later parse these
        // texts with SDF_DD_SLASH_MM_SLASH_YYYY, so whatever getCurrentDateForDashboardDisplay
        // returns must parse with that format, or the first request falls into its catch.
        txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());

        txtfeesCollectionFromDate.setText(getCurrentDateForDashboardDisplay());
        txtfeesCollectionToDate.setText(getCurrentDateForDashboardDisplay());


        // pref and preferences open the same private preferences file; the editor is kept for
        // caching responses later.
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE); // 0 - for private mode
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();

        // Each RecyclerView gets its own manager instance, because one manager cannot serve two
        // views.
        layoutManagerForMISFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);

        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);


        layoutManagerforStatus = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvStatus.setLayoutManager(layoutManagerforStatus);

        // Order matters: the search click maps spnType positions 0, 1 and 2 to ReceiptBookwise,
        // Organizationwise and Departmentwise.
        typeList.add("Receipt Book");
        typeList.add("Organization Wise");
        typeList.add("Department Wise");

        // Order matters: positions 0 to 4 send codes "11" to "15" and also choose the name column
        // in StaffAttendanceGroupWiseAdapter and the detail arguments in
        // StaffAttendanceGroupWiseAdapter1.
        typeListForCollection.add("Receipt Book");
        typeListForCollection.add("User Wise");
        typeListForCollection.add("Organization Wise");
        typeListForCollection.add("Fee Head Wise");
        typeListForCollection.add("Fee Master Wise");

        // Order matters: positions 0 to 3 become modes "1" to "4" in the search click, and
        // StatusAdapter reads the same positions to choose its name field.
        typeListStatus.add("Receipt Book");
        typeListStatus.add("Organization Wise");
        typeListStatus.add("Fee Head Wise");
        typeListStatus.add("Fee Master Wise");


        // Status search. The header text and mode follow the spinner, and any position past 2
        // falls to Fee Master with mode "4". Example: Fee Head Wise is position 2, so the header
        // reads "Fee Head" and getFeesStatusData("3") runs.
        txtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (spnnr_type_status.getSelectedItemPosition() == 0) {
                    txtStatusHeader.setText("Receipt Book");
                    getFeesStatusData("1");
                } else if (spnnr_type_status.getSelectedItemPosition() == 1) {
                    txtStatusHeader.setText("Organization");
                    getFeesStatusData("2");
                } else if (spnnr_type_status.getSelectedItemPosition() == 2) {
                    txtStatusHeader.setText("Fee Head");
                    getFeesStatusData("3");
                } else {
                    txtStatusHeader.setText("Fee Master");
                    getFeesStatusData("4");
                }

            }
        });
        // Long.parseLong throws NumberFormatException if the stored id is not a plain integer, and
        // nothing in onCreateView catches it.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // Each query returns the single matching row for this user and task id, or null when there
        // is none. The row stored in each field is the one the visibility checks below read for
        // that part of the screen.
        permissionBeanForReciept = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30502L)).querySingle();

        permissionBeanForFee = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30501L)).querySingle();

        permissionBeanForFeeCollection = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30621L)).querySingle();

        permissionBeanForFeeStatus = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30815L)).querySingle();

        permissionBeanForPending = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30766L)).querySingle();


        // Receipt tab: sets only isReceipt, restyles all four buttons and shows its panel. It then
        // reloads with fromWhere false and mode "0", so the response can be cached when the first
        // group is selected.
        txtReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isReceipt = true;
                isCollection = false;
                isPending = false;
                isStatus = false;

                // The active tab gets the gradient background with black text; inactive tabs get a
                // white background with the dashboard text colour. Each switch sets all four
                // buttons, so exactly one looks active.
                txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                txtReceipt.setTextColor(getResources().getColor(R.color.colorTextBlack));

                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                txtCollection.setTextColor(getResources().getColor(R.color.colorDashboard));

                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                txtStatus.setTextColor(getResources().getColor(R.color.colorDashboard));

                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                txtPending.setTextColor(getResources().getColor(R.color.colorDashboard));

                // After any tab click only that tab's panel is visible.
                llReceiptdetails.setVisibility(View.VISIBLE);
                llMainStaffAttendance.setVisibility(View.GONE);
                llPending.setVisibility(View.GONE);
                llStatus.setVisibility(View.GONE);
                getReceiptList(false, "0");

            }
        });

        // Collection tab: a fresh adapter and listener are set each time. The collection request
        // runs from the listener once the spinner reports its selection, not from this click.
        txtCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isReceipt = false;
                isCollection = true;
                isPending = false;
                isStatus = false;


                txtCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                txtCollection.setTextColor(getResources().getColor(R.color.colorTextBlack));

                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                txtReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));

                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                txtStatus.setTextColor(getResources().getColor(R.color.colorDashboard));

                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                txtPending.setTextColor(getResources().getColor(R.color.colorDashboard));


                llReceiptdetails.setVisibility(View.GONE);
                llMainStaffAttendance.setVisibility(View.VISIBLE);
                llPending.setVisibility(View.GONE);
                llStatus.setVisibility(View.GONE);

                // simple_list_item_1 serves as both the closed view and the drop-down rows, since
                // no drop-down resource is set on this adapter.
                ArrayAdapter adapter = new ArrayAdapter(mActivity,
                        android.R.layout.simple_list_item_1, typeListForCollection);

                spnnr_type.setAdapter(adapter);

                spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Connectivity is checked before the panel is shown. When offline only a
                        // snackbar appears, and the rows already shown stay in place.
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                            llMainStaffAttendance.setVisibility(View.VISIBLE);
                            // Example: "User Wise" is position 1, so code "12" is sent with
                            // isCalendarClicked false, which lets the response be written to the
                            // cache.
                            if (position == 0) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "11");
                            } else if (position == 1) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "12");
                            } else if (position == 2) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "13");
                            } else if (position == 3) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "14");
                            } else {
                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "15");
                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });


            }
        });

        // Pending tab: only switches panels. No request runs until acbSearch is pressed, so
        // results from the last search stay visible.
        txtPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isReceipt = false;
                isCollection = false;
                isPending = true;
                isStatus = false;


                txtPending.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                txtPending.setTextColor(getResources().getColor(R.color.colorTextBlack));


                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                txtReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));

                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                txtCollection.setTextColor(getResources().getColor(R.color.colorDashboard));

                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                txtStatus.setTextColor(getResources().getColor(R.color.colorDashboard));

                llReceiptdetails.setVisibility(View.GONE);
                llMainStaffAttendance.setVisibility(View.GONE);
                llPending.setVisibility(View.VISIBLE);
                llStatus.setVisibility(View.GONE);


            }
        });

        // Status tab: switches panels and rebuilds the spinner adapter, which puts the spinner
        // back on its first entry. Results load only when txtSearch is pressed.
        txtStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isReceipt = false;
                isCollection = false;
                isPending = false;
                isStatus = true;

                txtStatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                txtStatus.setTextColor(getResources().getColor(R.color.colorTextBlack));


                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                txtReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));

                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                txtCollection.setTextColor(getResources().getColor(R.color.colorDashboard));

                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                txtPending.setTextColor(getResources().getColor(R.color.colorDashboard));

                llReceiptdetails.setVisibility(View.GONE);
                llMainStaffAttendance.setVisibility(View.GONE);
                llPending.setVisibility(View.GONE);
                llStatus.setVisibility(View.VISIBLE);

                // view_dropdown is used for both the closed view and the drop-down list.
                ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.view_dropdown, typeListStatus);
                adapter.setDropDownViewResource(R.layout.view_dropdown);
                spnnr_type_status.setAdapter(adapter);
            }
        });

        // The title, title bar and drawer state are set here and again in onHiddenChanged, because
        // showing a hidden fragment again does not run onCreateView.
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Managers for the summary list and the receipt list; each view keeps its own.
        layoutManagerForFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForReceipt = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesList.setLayoutManager(layoutManagerForFees);
        rvReceiptList.setLayoutManager(layoutManagerForReceipt);


        // Device time in dd/MM/yyyy HH:mm, overwritten when the group list arrives.
        String currentDateandTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
        txtLastUpdatedDate.setText(currentDateandTime);
        // Starts the first load. The group spinner's selection callback opens the first permitted
        // tab and requests the fee summary.
        getCommonOrgGroupList();

        // Refresh: re-checks every permission, requests the summary in mode "1" and re-opens
        // whichever tab flag is true. Receipt and Collection reload; Pending and Status are only
        // shown again, with Status getting a fresh spinner adapter.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes every later group selection follow the refresh branch of the group
                // listener.
                fromRefresh = true;
                String currentDateandTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                txtLastUpdatedDate.setText(currentDateandTime);

                // Nested checks: a missing row and a read flag other than 1 both hide the summary
                // block.
                if (permissionBeanForFee != null) {
                    if (permissionBeanForFee.getRead() == 1) {
                        getFeesTotalCount("1");
                        llFeeStatus.setVisibility(View.VISIBLE);
                    } else {
                        llFeeStatus.setVisibility(View.GONE);
                    }
                } else {
                    llFeeStatus.setVisibility(View.GONE);
                }

                // Each permission re-check shows or hides its button. Only the tab whose flag is
                // true is restyled as active and has its panel shown.
                if (permissionBeanForReciept != null) {
                    if (permissionBeanForReciept.getRead() == 1) {
                        txtReceipt.setVisibility(View.VISIBLE);
                        if (isReceipt == true) {
                            txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                            txtReceipt.setTextColor(getResources().getColor(R.color.colorTextBlack));
                            txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                            txtCollection.setTextColor(getResources().getColor(R.color.colorDashboard));
                            txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                            txtStatus.setTextColor(getResources().getColor(R.color.colorDashboard));
                            txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                            txtPending.setTextColor(getResources().getColor(R.color.colorDashboard));
                            llReceiptdetails.setVisibility(View.VISIBLE);
                            llMainStaffAttendance.setVisibility(View.GONE);
                            llStatus.setVisibility(View.GONE);
                            llPending.setVisibility(View.GONE);
                            // Reloads receipts with mode "1" and fromWhere false, so a refresh on
                            // the first group updates the cached receipt response.
                            getReceiptList(false, "1");
                        }

                    } else {
                        txtReceipt.setVisibility(View.GONE);
                    }
                } else {
                    txtReceipt.setVisibility(View.GONE);
                }

                // When Collection is active, a fresh adapter and listener are set, so the spinner
                // reports its selection again and reruns the request. The new adapter starts on
                // its first entry, so the earlier spinner position is not restored.
                if (permissionBeanForFeeCollection != null) {
                    if (permissionBeanForFeeCollection.getRead() == 1) {
                        txtCollection.setVisibility(View.VISIBLE);
                        if (isCollection == true) {
                            txtCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                            txtCollection.setTextColor(getResources().getColor(R.color.colorTextBlack));
                            txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                            txtReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
                            txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                            txtStatus.setTextColor(getResources().getColor(R.color.colorDashboard));
                            txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                            txtPending.setTextColor(getResources().getColor(R.color.colorDashboard));
                            llReceiptdetails.setVisibility(View.GONE);
                            llMainStaffAttendance.setVisibility(View.VISIBLE);
                            llPending.setVisibility(View.GONE);
                            llStatus.setVisibility(View.GONE);

                            // Refresh fills this spinner from typeListForCollection, the same five
                            // entries the Collection tab shows, so positions 0 to 4 send codes
                            // "11" to "15".
                            ArrayAdapter adapter = new ArrayAdapter(mActivity,
                                    android.R.layout.simple_list_item_1, typeListForCollection);

                            spnnr_type.setAdapter(adapter);

                            spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                        llMainStaffAttendance.setVisibility(View.VISIBLE);
                                        if (position == 0) {
                                            getTakeStaffAttendaceDashboardOrgGroupWise(false, "11");
                                        } else if (position == 1) {
                                            getTakeStaffAttendaceDashboardOrgGroupWise(false, "12");
                                        } else if (position == 2) {
                                            getTakeStaffAttendaceDashboardOrgGroupWise(false, "13");
                                        } else if (position == 3) {
                                            getTakeStaffAttendaceDashboardOrgGroupWise(false, "14");
                                        } else {
                                            getTakeStaffAttendaceDashboardOrgGroupWise(false, "15");
                                        }
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                    }

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });

                        }
                    } else {
                        txtCollection.setVisibility(View.GONE);
                    }
                } else {
                    txtCollection.setVisibility(View.GONE);
                }

                // Pending is only re-shown; its data still comes from the last acbSearch.
                if (permissionBeanForPending != null) {
                    if (permissionBeanForPending.getRead() == 1) {
                        txtPending.setVisibility(View.VISIBLE);
                        if (isPending == true) {
                            txtPending.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                            txtPending.setTextColor(getResources().getColor(R.color.colorTextBlack));
                            txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                            txtReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
                            txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                            txtCollection.setTextColor(getResources().getColor(R.color.colorDashboard));
                            txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                            txtStatus.setTextColor(getResources().getColor(R.color.colorDashboard));
                            llReceiptdetails.setVisibility(View.GONE);
                            llMainStaffAttendance.setVisibility(View.GONE);
                            llPending.setVisibility(View.VISIBLE);
                            llStatus.setVisibility(View.GONE);

                        }
                    } else {
                        txtPending.setVisibility(View.GONE);
                    }
                } else {
                    txtPending.setVisibility(View.GONE);
                }


                // Status is re-shown with a rebuilt spinner adapter; the rows already shown stay
                // until txtSearch is pressed again.
                if (permissionBeanForFeeStatus != null) {
                    if (permissionBeanForFeeStatus.getRead() == 1) {
                        txtStatus.setVisibility(View.VISIBLE);
                        if (isStatus == true) {

                            txtStatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                            txtStatus.setTextColor(getResources().getColor(R.color.colorTextBlack));
                            txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                            txtReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
                            txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                            txtCollection.setTextColor(getResources().getColor(R.color.colorDashboard));
                            txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                            txtPending.setTextColor(getResources().getColor(R.color.colorDashboard));
                            llReceiptdetails.setVisibility(View.GONE);
                            llMainStaffAttendance.setVisibility(View.GONE);
                            llPending.setVisibility(View.GONE);
                            llStatus.setVisibility(View.VISIBLE);
                            ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.view_dropdown, typeListStatus);
                            adapter.setDropDownViewResource(R.layout.view_dropdown);
                            spnnr_type_status.setAdapter(adapter);


                        }
                    } else {
                        txtStatus.setVisibility(View.GONE);
                    }
                } else {
                    txtStatus.setVisibility(View.GONE);
                }
            }
        });

        // Opens a picker seeded from the current From text. If that text fails to parse, the stack
        // trace is printed and the picker opens on today.
        receiptFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();

                if (txtfeesFromDateReceipt.getText().toString().length() > 0) {
                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesFromDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else
                    c.setTime(new Date(System.currentTimeMillis()));

                // Calendar.MONTH is zero-based, the same convention DatePickerDialog expects, so
                // the month is passed through unchanged.
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                DatePickerDialog dpd = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // A new Calendar is set from the picked fields. Its time of day stays at
                        // the current time, but only the date part is formatted.
                        Calendar c = Calendar.getInstance();
                        c.set(year, monthOfYear, dayOfMonth);
                        // Details are hidden before the request, so old rows are not shown against
                        // the new range while it loads.
                        llMainReceiptdetails.setVisibility(View.GONE);

                        txtfeesFromDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));

                        // fromWhere true keeps date-driven results out of the cache; mode "1" is
                        // the same mode refresh uses.
                        getReceiptList(true, "1");
                    }
                }, mYear, mMonth, mDay);

                dpd.show();
            }
        });

        // Same flow as the From picker, but seeded from and written to the To text.
        receiptToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();

                if (txtfeesToDateReceipt.getText().toString().length() > 0) {
                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesToDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else
                    c.setTime(new Date(System.currentTimeMillis()));

                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                DatePickerDialog dpd = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        Calendar c = Calendar.getInstance();
                        c.set(year, monthOfYear, dayOfMonth);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesToDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));

                        getReceiptList(true, "1");
                    }
                }, mYear, mMonth, mDay);

                dpd.show();
            }
        });

        // Collection From picker. On a chosen date it hides the collection table and reloads with
        // the code for the current spnnr_type position and isCalendarClicked true, which skips the
        // cache write.
        feesCollectionFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();

                if (txtfeesCollectionFromDate.getText().toString().length() > 0) {
                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionFromDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else
                    c.setTime(new Date(System.currentTimeMillis()));

                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                DatePickerDialog dpd = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        Calendar c = Calendar.getInstance();
                        c.set(year, monthOfYear, dayOfMonth);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        txtfeesCollectionFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));
                        // When offline, the date text is already updated but no request runs; only
                        // a snackbar appears.
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {

                            // Example: Fee Head Wise is position 3, so code "14" is sent.
                            if (spnnr_type.getSelectedItemPosition() == 0) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(true, "11");
                            } else if (spnnr_type.getSelectedItemPosition() == 1) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(true, "12");
                            } else if (spnnr_type.getSelectedItemPosition() == 2) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(true, "13");
                            } else if (spnnr_type.getSelectedItemPosition() == 3) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(true, "14");
                            } else {
                                getTakeStaffAttendaceDashboardOrgGroupWise(true, "15");
                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }


                    }
                }, mYear, mMonth, mDay);

                dpd.show();
            }
        });

        // Collection To picker. Unlike the From picker it does not check connectivity here, but
        // getTakeStaffAttendaceDashboardOrgGroupWise checks it itself and shows the same snackbar
        // when offline.
        feesCollectionToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();

                if (txtfeesCollectionToDate.getText().toString().length() > 0) {
                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionToDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else
                    c.setTime(new Date(System.currentTimeMillis()));

                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                DatePickerDialog dpd = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        Calendar c = Calendar.getInstance();
                        c.set(year, monthOfYear, dayOfMonth);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        txtfeesCollectionToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));

                        if (spnnr_type.getSelectedItemPosition() == 0) {
                            getTakeStaffAttendaceDashboardOrgGroupWise(true, "11");
                        } else if (spnnr_type.getSelectedItemPosition() == 1) {
                            getTakeStaffAttendaceDashboardOrgGroupWise(true, "12");
                        } else if (spnnr_type.getSelectedItemPosition() == 2) {
                            getTakeStaffAttendaceDashboardOrgGroupWise(true, "13");
                        } else if (spnnr_type.getSelectedItemPosition() == 3) {
                            getTakeStaffAttendaceDashboardOrgGroupWise(true, "14");
                        } else {
                            getTakeStaffAttendaceDashboardOrgGroupWise(true, "15");
                        }


                    }
                }, mYear, mMonth, mDay);

                dpd.show();
            }
        });

        typeListPending.add("Organization");
        typeListPending.add("Department");
        typeListPending.add("Receipt Book");


        // Defaults the as-on date to today in the display format; getPendingFee converts it with
        // methods.convertDateFormat before sending.
        acetUptoDate.setText(getCurrentDateForDashboardDisplay());

        // Closed and drop-down views use different row layouts; positions follow typeList.
        ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.add_lesson_plan_row_item, typeList);
        adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnType.setAdapter(adapter);


        // Order matters: positions 0, 1 and 2 map to FeeHeadwise, FeeMasterwise and
        // CollectionGroupwise in the search click.
        feeTypeList.add("Fee Head");
        feeTypeList.add("Fee Master");
        feeTypeList.add("Collection Group");


        ArrayAdapter feeTypeAdapter = new ArrayAdapter(mActivity, R.layout.add_lesson_plan_row_item, feeTypeList);
        feeTypeAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnFeeType.setAdapter(feeTypeAdapter);


        // The position of each entry is sent as the status id, so All is 0, Active 1, In Active 2
        // and Left 3.
        studentStatusList.add("All");
        studentStatusList.add("Active");
        studentStatusList.add("In Active");
        studentStatusList.add("Left");

        ArrayAdapter studentStatusAdapter = new ArrayAdapter(mActivity, R.layout.add_lesson_plan_row_item, studentStatusList);
        studentStatusAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnStudentStatus.setAdapter(studentStatusAdapter);

        // TYPE_NULL keeps the soft keyboard from editing the date; the row click hands this field
        // to openDatePicker instead.
        acetUptoDate.setInputType(InputType.TYPE_NULL);
        llUptoDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetUptoDate);
            }
        });

        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requireNonNull throws if getText returns null. An empty date only shows a
                // snackbar and sends nothing.
                if (Objects.requireNonNull(acetUptoDate.getText()).toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Date");
                } else {
                    // spnType has three entries, so one of these branches always sets type. The
                    // value stays in the field for later pending row taps.
                    if (spnType.getSelectedItemPosition() == 0)
                        type = "ReceiptBookwise";
                    else if (spnType.getSelectedItemPosition() == 1)
                        type = "Organizationwise";
                    else if (spnType.getSelectedItemPosition() == 2)
                        type = "Departmentwise";

                    // Any position other than 0 or 1 falls to CollectionGroupwise.
                    if (spnFeeType.getSelectedItemPosition() == 0)
                        feeType = "FeeHeadwise";
                    else if (spnFeeType.getSelectedItemPosition() == 1)
                        feeType = "FeeMasterwise";
                    else
                        feeType = "CollectionGroupwise";

                    // Each branch stores the position itself; Left at position 3 falls to the
                    // final else.
                    if (spnStudentStatus.getSelectedItemPosition() == 0)
                        studentStatusid = 0;
                    else if (spnStudentStatus.getSelectedItemPosition() == 1)
                        studentStatusid = 1;
                    else if (spnStudentStatus.getSelectedItemPosition() == 2)
                        studentStatusid = 2;
                    else
                        studentStatusid = 3;

                    // The date is passed as displayed and converted inside getPendingFee.
                    getPendingFee(type, feeType, studentStatusid, acetUptoDate.getText().toString().trim(), selectedIdPeding);
                }
            }

        });


        // A local manager used only by the pending list.
        LinearLayoutManager layoutManagerpending = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvPendingList.setLayoutManager(layoutManagerpending);
        return rootView;

    }


    /**
     * Shows pending fees in two ways. The RecyclerView lists one row per group (organisation,
     * department or receipt book). dynamicLayoutPending holds one summary row per fee head, fee or
     * collection group.
     */
    // get pending Fee data
    void getPendingFee(String reportType, String dashBoardType, int status, String asOn, String config) {
        // The try covers only building and sending the request. The callbacks run later and are
        // outside it.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress dialog shown here is hidden first in both callbacks and in the
                // catch.
                methods.isProgressShow(mActivity);
                // selectedId is sent as the group, the as-on date is converted by
                // methods.convertDateFormat, the user, org group and org ids come from the login
                // user, and the remaining arguments are sent as written.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getPendingFeeDashBoardv2(selectedId, "0", dashBoardType,
                        reportType, userBean.getOrgGroupId(), userBean.getOrgId(), "0", status, "API_KEY_PLACEHOLDER", "1",
                        methods.convertDateFormat(asOn), userBean.getUserId(), new Callback<PendingFeeDashboardResponse>() {
                            @Override
                            public void success(PendingFeeDashboardResponse dashboardResponse, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 with a non-empty list fills the views. Any
                                // other code, or an empty list, shows the no-data panel.
                                if (dashboardResponse.statusCode == 1) {
                                    llPendingFee.setVisibility(View.VISIBLE);
                                    actvNoDataFound.setVisibility(View.GONE);

                                    if (dashboardResponse.pendingFeeDashboardDetailOutList.size() > 0) {
                                        // The three collections are fragment fields reused across
                                        // searches; clearing them keeps rows from an earlier
                                        // search out of this result.
                                        dashboardDetailOut.clear();
                                        feeHaedWiseDetailOut.clear();
                                        leftSideArrayList.clear();

                                        leftSideArrayList.addAll(dashboardResponse.pendingFeeDashboardDetailOutList);

                                        // keep one entry per order index
                                        List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> concatenatedArrayList = new ArrayList<>();
                                        // Keeps the first row seen for each orderIndex. Later rows
                                        // with the same index are dropped from this list but still
                                        // reach the two maps built from the full response.
                                        // Example: indexes 2, 1, 2, 3 keep the first, second and
                                        // fourth rows, which sort to 1, 2, 3.
                                        for (PendingFeeDashboardResponse.PendingFeeDashboardDetailOut current : leftSideArrayList) {
                                            boolean found = false;
                                            for (PendingFeeDashboardResponse.PendingFeeDashboardDetailOut element1 : concatenatedArrayList) {
                                                if (element1.orderIndex.equals(current.orderIndex) || element1.equals(current)) {
                                                    found = true;
                                                    break;
                                                }
                                            }
                                            if (!found) {
                                                concatenatedArrayList.add(current);
                                            }
                                        }

                                        // Collections.sort is stable, so equal indexes keep
                                        // their response order.
                                        Collections.sort(concatenatedArrayList, PendingFeeDashboardResponse.PendingFeeDashboardDetailOut.BY_ORDER_INDEX);

                                        // Nine branches that differ only in their keys. The group
                                        // key is orgName, departmentName or receiptBookTitle
                                        // according to reportType, and the fee key is feeHeadName,
                                        // feeName or collectionGroupName according to
                                        // dashBoardType. Strings outside these values leave both
                                        // maps empty.
                                        if (reportType.equalsIgnoreCase("Organizationwise") && dashBoardType.equalsIgnoreCase("FeeHeadwise")) {

                                            // Groups rows by organisation name. A new key gets a
                                            // one-element list and an existing key appends, so
                                            // every list is non-empty and keeps response order.
                                            // Keys use exact String equality, so names that differ
                                            // only in case form separate groups.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName, groupDetails);
                                                }
                                            }

                                            // Second pass over the same rows, grouped by fee head
                                            // name for the per-fee summary rows.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName, groupDetails);
                                                }
                                            }

                                        } else if (reportType.equalsIgnoreCase("Organizationwise") && dashBoardType.equalsIgnoreCase("FeeMasterwise")) {

                                            // Organisation report with Fee Master grouping:
                                            // organisation name is the group key again.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName, groupDetails);
                                                }
                                            }

                                            // feeName is the fee key for Fee Master grouping.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName, groupDetails);
                                                }
                                            }

                                        } else if (reportType.equalsIgnoreCase("Organizationwise") && dashBoardType.equalsIgnoreCase("CollectionGroupwise")) {

                                            // Organisation report with collection group grouping:
                                            // organisation name is the group key.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName, groupDetails);
                                                }
                                            }

                                            // collectionGroupName is the fee key for this
                                            // grouping.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, groupDetails);
                                                }
                                            }

                                        } else if (reportType.equalsIgnoreCase("Departmentwise") && dashBoardType.equalsIgnoreCase("FeeHeadwise")) {

                                            // Department report: departmentName is the group key
                                            // for all three fee groupings.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName, groupDetails);
                                                }
                                            }

                                            // Fee head name is the fee key, as in the organisation
                                            // case.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName, groupDetails);
                                                }
                                            }

                                        } else if (reportType.equalsIgnoreCase("Departmentwise") && dashBoardType.equalsIgnoreCase("FeeMasterwise")) {

                                            // Department report with Fee Master grouping.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName, groupDetails);
                                                }
                                            }

                                            // feeName is the fee key here.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName, groupDetails);
                                                }
                                            }

                                        } else if (reportType.equalsIgnoreCase("Departmentwise") && dashBoardType.equalsIgnoreCase("CollectionGroupwise")) {

                                            // Department report with collection group grouping.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).departmentName, groupDetails);
                                                }
                                            }

                                            // collectionGroupName is the fee key here.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, groupDetails);
                                                }
                                            }

                                        } else if (reportType.equalsIgnoreCase("ReceiptBookwise") && dashBoardType.equalsIgnoreCase("FeeHeadwise")) {

                                            // Receipt book report: receiptBookTitle is the group
                                            // key for all three fee groupings.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, groupDetails);
                                                }
                                            }

                                            // Fee head name is the fee key for this receipt book
                                            // branch.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeHeadName, groupDetails);
                                                }
                                            }

                                        } else if (reportType.equalsIgnoreCase("ReceiptBookwise") && dashBoardType.equalsIgnoreCase("FeeMasterwise")) {

                                            // Receipt book report with Fee Master grouping.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, groupDetails);
                                                }
                                            }

                                            // feeName is the fee key here.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).feeName, groupDetails);
                                                }
                                            }

                                        } else if (reportType.equalsIgnoreCase("ReceiptBookwise") && dashBoardType.equalsIgnoreCase("CollectionGroupwise")) {

                                            // Receipt book report with collection group grouping.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                                    dashboardDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, groupDetails);
                                                }
                                            }

                                            // collectionGroupName is the fee key here.
                                            for (int i = 0; i < dashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                    feeHaedWiseDetailOut.get(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = new ArrayList<>();
                                                    groupDetails.add(dashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(dashboardResponse.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, groupDetails);
                                                }
                                            }

                                        }

                                        // Group names become the rows of rvPendingList and the
                                        // column order of every summary row. Sorting fixes an
                                        // order that the HashMap does not guarantee. Example: keys
                                        // B, A, C become A, B, C, and every fee row then shows its
                                        // cells for A, B, C in that order.
                                        ArrayList<String> items = new ArrayList<>();
                                        items.clear();
                                        for (Map.Entry<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> entry : dashboardDetailOut.entrySet()) {
                                            items.add(entry.getKey());
                                        }
                                        Collections.sort(items);

                                        // Only the sorted names, the group map and selectedId are
                                        // kept by the adapter; the other arguments are not stored.
                                        pendingFeeAdapter = new PendingFeeAdapter(items, reportType, dashBoardType,
                                                status, asOn, dashboardDetailOut, selectedId);

                                        rvPendingList.setAdapter(pendingFeeAdapter);

                                        // Rows from the previous search are removed before new
                                        // ones are added.
                                        dynamicLayoutPending.removeAllViews();

                                        final List<String> arrayList = new ArrayList<>();
                                        arrayList.clear();

                                        // one "name_group" entry per distinct, non-empty fee name
                                        for (int l = 0; l < concatenatedArrayList.size(); l++) {
                                            // Adds a "fee_group" entry for each fee name not yet
                                            // present. Only the text before the first underscore
                                            // is compared, ignoring case, and empty names are
                                            // skipped. Example: feeHeadName Tuition in
                                            // organisation North gives "Tuition_North", and a
                                            // later Tuition row is skipped. The split assumes fee
                                            // names contain no underscore.
                                            if (reportType.equalsIgnoreCase("Organizationwise") && dashBoardType.equalsIgnoreCase("FeeHeadwise")) {
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).feeHeadName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    if (!concatenatedArrayList.get(l).feeHeadName.equalsIgnoreCase("")) {
                                                        arrayList.add(concatenatedArrayList.get(l).feeHeadName + "_" + concatenatedArrayList.get(l).orgName);
                                                    }
                                                }
                                            } else if (reportType.equalsIgnoreCase("Organizationwise") && dashBoardType.equalsIgnoreCase("FeeMasterwise")) {
                                                // Fee Master grouping: the same rule applied to
                                                // feeName.
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).feeName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    if (!concatenatedArrayList.get(l).feeName.equalsIgnoreCase("")) {
                                                        arrayList.add(concatenatedArrayList.get(l).feeName + "_" + concatenatedArrayList.get(l).orgName);
                                                    }
                                                }
                                            } else if (reportType.equalsIgnoreCase("Organizationwise") && dashBoardType.equalsIgnoreCase("CollectionGroupwise")) {
                                                // Collection group grouping: the same rule applied
                                                // to collectionGroupName.
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).collectionGroupName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    if (!concatenatedArrayList.get(l).collectionGroupName.equalsIgnoreCase("")) {
                                                        arrayList.add(concatenatedArrayList.get(l).collectionGroupName + "_" + concatenatedArrayList.get(l).orgName);
                                                    }
                                                }
                                            } else if (reportType.equalsIgnoreCase("Departmentwise") && dashBoardType.equalsIgnoreCase("FeeHeadwise")) {
                                                // Department report: departmentName follows the
                                                // underscore. Only the part before it is ever read
                                                // back.
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).feeHeadName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    if (!concatenatedArrayList.get(l).feeHeadName.equalsIgnoreCase("")) {
                                                        arrayList.add(concatenatedArrayList.get(l).feeHeadName + "_" + concatenatedArrayList.get(l).departmentName);
                                                    }
                                                }
                                            } else if (reportType.equalsIgnoreCase("Departmentwise") && dashBoardType.equalsIgnoreCase("FeeMasterwise")) {
                                                // Department report with Fee Master grouping, keyed
                                                // on feeName.
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).feeName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    if (!concatenatedArrayList.get(l).feeName.equalsIgnoreCase("")) {
                                                        arrayList.add(concatenatedArrayList.get(l).feeName + "_" + concatenatedArrayList.get(l).departmentName);
                                                    }
                                                }
                                            } else if (reportType.equalsIgnoreCase("Departmentwise") && dashBoardType.equalsIgnoreCase("CollectionGroupwise")) {
                                                // Department report with collection group grouping,
                                                // keyed on collectionGroupName.
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).collectionGroupName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    if (!concatenatedArrayList.get(l).collectionGroupName.equalsIgnoreCase("")) {
                                                        arrayList.add(concatenatedArrayList.get(l).collectionGroupName + "_" + concatenatedArrayList.get(l).departmentName);
                                                    }
                                                }
                                            } else if (reportType.equalsIgnoreCase("ReceiptBookwise") && dashBoardType.equalsIgnoreCase("FeeHeadwise")) {
                                                // Receipt book report: receiptBookTitle follows the
                                                // underscore.
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).feeHeadName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    if (!concatenatedArrayList.get(l).feeHeadName.equalsIgnoreCase("")) {
                                                        arrayList.add(concatenatedArrayList.get(l).feeHeadName + "_" + concatenatedArrayList.get(l).receiptBookTitle);
                                                    }
                                                }
                                            } else if (reportType.equalsIgnoreCase("ReceiptBookwise") && dashBoardType.equalsIgnoreCase("FeeMasterwise")) {
                                                // Receipt book report with Fee Master grouping,
                                                // keyed on feeName.
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).feeName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    if (!concatenatedArrayList.get(l).feeName.equalsIgnoreCase("")) {
                                                        arrayList.add(concatenatedArrayList.get(l).feeName + "_" + concatenatedArrayList.get(l).receiptBookTitle);
                                                    }
                                                }
                                            } else if (reportType.equalsIgnoreCase("ReceiptBookwise") && dashBoardType.equalsIgnoreCase("CollectionGroupwise")) {
                                                // Receipt book report with collection group
                                                // grouping, keyed on collectionGroupName.
                                                boolean found = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).split("_")[0].equalsIgnoreCase(concatenatedArrayList.get(l).collectionGroupName)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) {
                                                    if (!concatenatedArrayList.get(l).collectionGroupName.equalsIgnoreCase("")) {
                                                        arrayList.add(concatenatedArrayList.get(l).collectionGroupName + "_" + concatenatedArrayList.get(l).receiptBookTitle);
                                                    }
                                                }
                                            }
                                        }

                                        // One summary row per entry of arrayList, in orderIndex
                                        // order. The inner loop finds the feeHaedWiseDetailOut key
                                        // equal, ignoring case, to the fee part of the entry; if
                                        // none matches, the row is added but left unfilled.
                                        for (int k = 0; k < arrayList.size(); k++) {
                                            View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status_total, null);
                                            dynamicLayoutPending.addView(view);
                                            for (Map.Entry<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> entry : feeHaedWiseDetailOut.entrySet()) {
                                                String keyName = entry.getKey();
                                                if (keyName.equalsIgnoreCase(arrayList.get(k).split("_")[0])) {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> groupDetails = entry.getValue();
                                                    // Passes the rows for that fee, the sorted group
                                                    // names as columns, and the report and fee types,
                                                    // which select the fields to match.
                                                    setDataToDyanicLayoutForDepartment(view, k, groupDetails, items, arrayList,
                                                            reportType, dashBoardType);
                                                    break;
                                                }
                                            }
                                        }

                                    } else {
                                        // Status 1 with no rows: the pending panel is replaced by
                                        // the no-data panel.
                                        llPendingFee.setVisibility(View.GONE);
                                        actvNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Any status other than 1: the same no-data outcome.
                                    llPendingFee.setVisibility(View.GONE);
                                    actvNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The error goes to the activity, the progress dialog is hidden
                                // and the no-data panel replaces the pending panel.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llPendingFee.setVisibility(View.GONE);
                                actvNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Reached only if building or sending the request throws; the views end up as on
            // failure.
            e.printStackTrace();
            methods.isProgressHide();
            llPendingFee.setVisibility(View.GONE);
            actvNoDataFound.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fills one summary row for one fee. position indexes keys, xaixs holds the sorted group names
     * that form the columns, and name and description carry the report type and fee grouping that
     * choose which fields are compared.
     */
    private void setDataToDyanicLayoutForDepartment(View holder, int position, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> feeDashboardDetailOutArrayList, List<String> xaixs, List<String> keys, String name, String description) {
        RecyclerView recyclerVieww = (RecyclerView) holder.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmpType = (AppCompatTextView) holder.findViewById(R.id.txtEmployeeType);
        AppCompatTextView txtTotalValue = (AppCompatTextView) holder.findViewById(R.id.txtTotalValue);
        // The label is the fee part of the "fee_group" entry.
        txtEmpType.setText(keys.get(position).split("_")[0]);
        // One cell per x-axis entry, defaulting to zero until a matching row supplies its pending amount
        ArrayList<String> temp_staff_type = new ArrayList<>();
        for (int j = 0; j < xaixs.size(); j++) {
            temp_staff_type.add("0.00");
        }
        // For each column, every row of this fee is checked against the column's group name and
        // the fee name, both ignoring case. A later match overwrites an earlier one, so the last
        // matching row's pendingAmount wins. Example: columns A and B, with one row for B at
        // "1500.00", give cells "0.00" and "1500.00".
        for (int k = 0; k < xaixs.size(); k++) {
            for (int l = 0; l < feeDashboardDetailOutArrayList.size(); l++) {
                // The report type and fee grouping choose which group field and fee field are
                // compared; the nine branches differ only in those fields.
                if (name.equalsIgnoreCase("Organizationwise") && description.equalsIgnoreCase("FeeHeadwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).orgName.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).feeHeadName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        // The raw amount string is stored; it is parsed again for the total and by
                        // FeesStatusMISAdapterPending.
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                } else if (name.equalsIgnoreCase("Organizationwise") && description.equalsIgnoreCase("FeeMasterwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).orgName.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).feeName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                } else if (name.equalsIgnoreCase("Organizationwise") && description.equalsIgnoreCase("CollectionGroupwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).orgName.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).collectionGroupName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                } else if (name.equalsIgnoreCase("Departmentwise") && description.equalsIgnoreCase("FeeHeadwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).departmentName.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).feeHeadName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                } else if (name.equalsIgnoreCase("Departmentwise") && description.equalsIgnoreCase("FeeMasterwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).departmentName.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).feeName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                } else if (name.equalsIgnoreCase("Departmentwise") && description.equalsIgnoreCase("CollectionGroupwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).departmentName.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).collectionGroupName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                } else if (name.equalsIgnoreCase("ReceiptBookwise") && description.equalsIgnoreCase("FeeHeadwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).receiptBookTitle.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).feeHeadName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                } else if (name.equalsIgnoreCase("ReceiptBookwise") && description.equalsIgnoreCase("FeeMasterwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).receiptBookTitle.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).feeName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                } else if (name.equalsIgnoreCase("ReceiptBookwise") && description.equalsIgnoreCase("CollectionGroupwise")) {
                    if (feeDashboardDetailOutArrayList.get(l).receiptBookTitle.equalsIgnoreCase(xaixs.get(k)) && feeDashboardDetailOutArrayList.get(l).collectionGroupName.equalsIgnoreCase(keys.get(position).split("_")[0])) {
                        String amount = feeDashboardDetailOutArrayList.get(l).pendingAmount;
                        double value = Double.parseDouble(amount);
                        temp_staff_type.set(k, feeDashboardDetailOutArrayList.get(l).pendingAmount);
                    }
                }
            }

        }
        // Sums all cells. Example: "0.00", "1500.50" and "250" give 1750.5, which
        // numDifferentiation formats for the total label.
        double totalValue = 0.0;
        for (int v = 0; v < temp_staff_type.size(); v++) {
            totalValue = totalValue + Double.parseDouble(temp_staff_type.get(v));
        }
        txtTotalValue.setText(numDifferentiation(totalValue));
        recyclerVieww.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The row's own list shows the cells in the same order as the sorted group names in
        // rvPendingList.
        FeesStatusMISAdapterPending adapter = new FeesStatusMISAdapterPending(position,temp_staff_type);
        recyclerVieww.setAdapter(adapter);
    }

    /**
     * Fills one column block for receipt collection index position across all fee heads. Every fee
     * head's receiptCollectionLists needs at least position + 1 entries, or get throws
     * IndexOutOfBoundsException.
     */
    private void setDataToDyanicLayout(View holder, int position, ArrayList<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feeConsolidateLists) {
        RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.rvScrollable);
        // Each block gets its own manager and a FeesStatusMISAdapter1 fixed to this column index.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        FeesStatusMISAdapter1 adapter = new FeesStatusMISAdapter1(position,feeConsolidateLists);
        recyclerView.setAdapter(adapter);

        AppCompatTextView txtReceiptCollection = (AppCompatTextView) holder.findViewById(R.id.txtReceiptCollection);
        AppCompatTextView txtTotalAmount = (AppCompatTextView) holder.findViewById(R.id.txtTotalAmount);
        AppCompatTextView txtPaidAmount = (AppCompatTextView) holder.findViewById(R.id.txtPaidAmount);
        AppCompatTextView txtPendingAmount = (AppCompatTextView) holder.findViewById(R.id.txtPendingAmount);
        AppCompatTextView txtTotalStudentCount = (AppCompatTextView) holder.findViewById(R.id.txtTotalStudentCount);
        AppCompatTextView txtPaidStudentCount = (AppCompatTextView) holder.findViewById(R.id.txtPaidStudentCount);
        AppCompatTextView txtPendingStudentCount = (AppCompatTextView) holder.findViewById(R.id.txtPendingStudentCount);
        AppCompatTextView txtAvgCollection = (AppCompatTextView) holder.findViewById(R.id.txtAvgRev);
        AppCompatTextView txtLastRecDate = (AppCompatTextView) holder.findViewById(R.id.txtLastRecDate);
        AppCompatTextView txtSixPending = (AppCompatTextView) holder.findViewById(R.id.txtSixMonthPending);

        // Column totals add the entry at this index over all fee heads. Example: heads with
        // TotalAmount 1000 and 500 and PaidAmount 600 and 500 give a total of 1500 and a paid
        // amount of 1100; pending adds up the same way.
        double totalamount = 0, pendingAmount = 0, receivedAmount = 0;
        for (int i = 0; i < feeConsolidateLists.size(); i++) {
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionAPIList = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
            totalamount = totalamount + receiptCollectionAPIList.TotalAmount;
            pendingAmount = pendingAmount + receiptCollectionAPIList.PendingAmount;
            receivedAmount = receivedAmount + receiptCollectionAPIList.PaidAmount;
        }

        txtTotalAmount.setText(numDifferentiation(totalamount));
        txtPaidAmount.setText(numDifferentiation(receivedAmount));
        txtPendingAmount.setText(numDifferentiation(pendingAmount));

        // Each amount opens the student list for the first matching entry that has a collection group or receipt book
        txtTotalAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label of the first fee head's entry decides what opens. The loop picks the
                // first head whose entry has that label, ignoring case, and has a
                // CollectionGroupId or ReceiptBookId longer than one character, then pushes the
                // student list with "fromTotal". If no head qualifies, the tap does nothing.
                TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList firstReceiptCollection = feeConsolidateLists.get(0).receiptCollectionLists
                        .get(position);
                String rec = firstReceiptCollection.ReceiptCollection;
                String[] array = rec.split("-");
                String recc = "";
                for (int j = 1; j < array.length; j++) {
                    recc = recc + array[j].trim();
                }
                TotalPaidUnpaidListFragment fragment = new TotalPaidUnpaidListFragment();
                for (int i = 0; i < feeConsolidateLists.size(); i++) {
                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollection = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
                    if (receiptCollection.ReceiptCollection.equalsIgnoreCase(rec)) {
                        // Length above one skips ids that are empty or a single character.
                        if (receiptCollection.CollectionGroupId.length() > 1 || receiptCollection.ReceiptBookId.length() > 1) {
                                        // Sends the matching head's entry, with the first head's
                                        // label as the title.
                                        fragment.setArgument(selectedId, "fromTotal", userBean.getOrgGroupId(),
                                                feeConsolidateLists.get(i).receiptCollectionLists.get(position), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", feeConsolidateLists.get(0).receiptCollectionLists
                                                        .get(position).ReceiptCollection);
                            // The list opens above this screen; break stops at the first
                            // qualifying head.
                            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                            break;
                        }
                    }
                }
            }
        });
        // Paid tap: the same head selection as the total tap, opening the list with "fromPaid".
        txtPaidAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList firstReceiptCollection = feeConsolidateLists.get(0).receiptCollectionLists
                        .get(position);
                String rec = firstReceiptCollection.ReceiptCollection;

                String[] array = rec.split("-");
                array[0].trim();
                String recc = "";
                for (int j = 1; j < array.length; j++) {
                    recc = recc + array[j].trim();
                }
                TotalPaidUnpaidListFragment fragment = new TotalPaidUnpaidListFragment();
                for (int i = 0; i < feeConsolidateLists.size(); i++) {
                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollection = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
                    if (receiptCollection.ReceiptCollection.equalsIgnoreCase(rec)) {
                        if (receiptCollection.CollectionGroupId.length() > 1 || receiptCollection.ReceiptBookId.length() > 1) {
                                        fragment.setArgument(selectedId, "fromPaid", userBean.getOrgGroupId(),
                                                feeConsolidateLists.get(i).receiptCollectionLists.get(position), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", feeConsolidateLists.get(0).receiptCollectionLists
                                                        .get(position).ReceiptCollection);
                            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                            break;
                        }
                    }
                }
            }
        });
        // Pending tap: the same head selection again, with "fromPending".
        txtPendingAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList firstReceiptCollection = feeConsolidateLists.get(0).receiptCollectionLists
                        .get(position);
                String rec = firstReceiptCollection.ReceiptCollection;

                String[] array = rec.split("-");
                array[0].trim();
                String recc = "";
                for (int j = 1; j < array.length; j++) {
                    recc = recc + array[j].trim();
                }
                TotalPaidUnpaidListFragment fragment = new TotalPaidUnpaidListFragment();
                for (int i = 0; i < feeConsolidateLists.size(); i++) {
                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollection = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
                    if (receiptCollection.ReceiptCollection.equalsIgnoreCase(rec)) {
                        if (receiptCollection.CollectionGroupId.length() > 1 || receiptCollection.ReceiptBookId.length() > 1) {
                                        fragment.setArgument(selectedId, "fromPending", userBean.getOrgGroupId(),
                                                feeConsolidateLists.get(i).receiptCollectionLists.get(position), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
                            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                            break;
                        }
                    }
                }
            }
        });

        // Student counts, the label, the end date and the pending count come from the first fee
        // head's entry only; the amounts above are summed over all heads.
        txtTotalStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount));
        txtPaidStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).PaidStudentCount));
        txtPendingStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).PendingStudentCount));
        // Paid students as a whole percentage of total students, truncated by integer division.
        // Multiplying by 100L keeps the product in long, e.g. 37 paid of 120 gives 3700 / 120 =
        // 30, shown as "30 %". A collection with no students shows "0 %".
        long avg = feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount == 0 ? 0 : feeConsolidateLists.get(0).receiptCollectionLists.get(position).PaidStudentCount * 100L / feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount;
        txtAvgCollection.setText(avg + " %");
        txtReceiptCollection.setText(feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
        // EndDate is parsed with SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS and, when that succeeds,
        // shown through SDF_DD_SLASH_MM_SLASH_YYYY.
        String simpleDate = feeConsolidateLists.get(0).receiptCollectionLists.get(position).EndDate;


        // Falls back to the raw end date when it cannot be parsed
        try {
            Date date = SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS.parse(simpleDate);
            simpleDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        txtLastRecDate.setText(simpleDate);
        // Shown as sent, with no formatting.
        txtSixPending.setText(feeConsolidateLists.get(0).receiptCollectionLists.get(position).LastPendingCount);
    }


    /**
     * Fee dashboard screen with a group spinner, a fee summary block and four tabs: Receipt,
     * Collection, Pending and Status. A tab is shown only when its permission entry is present and its
     * read flag equals 1. Exactly one visible tab is styled as active and has its panel shown.
     */
    // Loads the organisation group list into the group spinner; picking a group shows the
    // dashboard tabs the user may read and opens the first permitted one.
    private void getCommonOrgGroupList() {
        // No progress indicator is shown for this request. When offline only a snackbar appears
        // and the group spinner stays empty, so no tab loads.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Sends the org group and user ids of the login user; the other argument is sent as
            // written.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_SECRET_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse mResponce, Response response) {
                            // Both lists are cleared on every successful callback, before
                            // statusCode is checked.
                            idList.clear();
                            spnnerList.clear();
                            if (mResponce.statusCode == 1) {
                                // The Title and Id of entry i go to the same index, keeping
                                // spinner positions and idList in step.
                                for (int i = 0; i < mResponce.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(mResponce.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(mResponce.commonOrgGroupBatchList.get(i).Id);
                                }
                                String timeStamp = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                txtLastUpdatedDate.setText(timeStamp);

                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.spinner_item);
                                // Setting the adapter, selection 0 and then the listener lets the
                                // spinner report its first selection, which runs the loads below
                                // for the first group.
                                spnnr.setAdapter(spnnerAdptr);
                                spnnr.setSelection(0);
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Reset on each selection, so the checks below pick the
                                        // first permitted tab again in the order Receipt,
                                        // Collection, Pending, Status.
                                        isFirstButton = false;
                                        // Every later request and detail screen reads this id.
                                        selectedId = idList.get(i);
                                        // Both branches run the same checks in the same order. The
                                        // refresh branch also stamps the time and asks for the
                                        // summary in mode "1" instead of "0"; receipts load with
                                        // mode "0" in both.
                                        if (!fromRefresh) {

                                            // Unbraced nested if: the first else belongs to the
                                            // read check and the second to the null check, so a
                                            // missing row and a read flag other than 1 both hide
                                            // the summary.
                                            if (permissionBeanForFee != null)
                                                if (permissionBeanForFee.getRead() == 1) {
                                                    getFeesTotalCount("0");
                                                    llFeeStatus.setVisibility(View.VISIBLE);
                                                } else {
                                                    llFeeStatus.setVisibility(View.GONE);
                                                }
                                            else {
                                                llFeeStatus.setVisibility(View.GONE);
                                            }

                                            // Receipt is checked first, so it becomes the active
                                            // tab whenever it is permitted.
                                            if (permissionBeanForReciept != null) {
                                                if (permissionBeanForReciept.getRead() == 1) {
                                                    txtReceipt.setVisibility(View.VISIBLE);
                                                    // Only the first permitted tab becomes active and
                                                    // loads; permitted tabs after it are only made
                                                    // visible.
                                                    if (!isFirstButton) {
                                                        isFirstButton = true;
                                                        txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                                                        txtReceipt.setTextColor(getResources().getColor(R.color.colorTextBlack));
                                                        txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtCollection.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtStatus.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtPending.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        llReceiptdetails.setVisibility(View.VISIBLE);
                                                        llMainStaffAttendance.setVisibility(View.GONE);
                                                        llStatus.setVisibility(View.GONE);
                                                        llPending.setVisibility(View.GONE);

                                                        // The receipt request runs only when Receipt is the
                                                        // tab opened here.
                                                        getReceiptList(false, "0");
                                                    }

                                                } else {
                                                    txtReceipt.setVisibility(View.GONE);
                                                }
                                            } else {
                                                txtReceipt.setVisibility(View.GONE);
                                            }

                                            // Collection opens only when Receipt is not permitted.
                                            if (permissionBeanForFeeCollection != null) {
                                                if (permissionBeanForFeeCollection.getRead() == 1) {
                                                    txtCollection.setVisibility(View.VISIBLE);
                                                    if (!isFirstButton) {
                                                        isFirstButton = true;
                                                        txtCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                                                        txtCollection.setTextColor(getResources().getColor(R.color.colorTextBlack));
                                                        txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtStatus.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtPending.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        llReceiptdetails.setVisibility(View.GONE);
                                                        llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                        llPending.setVisibility(View.GONE);
                                                        llStatus.setVisibility(View.GONE);

                                                        // Collection opens with a fresh adapter; its
                                                        // selection report starts the collection load.
                                                        spnnr_type.setAdapter(new ArrayAdapter(mActivity, android.R.layout.simple_list_item_1, typeListForCollection));

                                                        spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                            @Override
                                                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                                                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                                                    llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                                    // Maps spinner position to a request code: 0 to
                                                                    // "11", 1 to "12", 2 to "13" and 3 to "14". Any
                                                                    // other position falls through to "15".
                                                                    // Reordering typeListForCollection changes which
                                                                    // code each entry sends.
                                                                    if (i == 0)
                                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "11");
                                                                    else if (i == 1)
                                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "12");
                                                                    else if (i == 2)
                                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "13");
                                                                    else if (i == 3)
                                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "14");
                                                                    else
                                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "15");
                                                                } else {
                                                                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                                                }
                                                            }

                                                            @Override
                                                            public void onNothingSelected(AdapterView<?> adapterView) {

                                                            }
                                                        });
                                                    }
                                                } else {
                                                    txtCollection.setVisibility(View.GONE);
                                                }
                                            } else {
                                                txtCollection.setVisibility(View.GONE);
                                            }
                                            // Pending opens without a request; its data comes from
                                            // acbSearch.
                                            if (permissionBeanForPending != null) {
                                                if (permissionBeanForPending.getRead() == 1) {
                                                    txtPending.setVisibility(View.VISIBLE);
                                                    if (!isFirstButton) {
                                                        isFirstButton = true;
                                                        txtPending.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                                                        txtPending.setTextColor(getResources().getColor(R.color.colorTextBlack));
                                                        txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtCollection.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtStatus.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        llReceiptdetails.setVisibility(View.GONE);
                                                        llMainStaffAttendance.setVisibility(View.GONE);
                                                        llPending.setVisibility(View.VISIBLE);
                                                        llStatus.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    txtPending.setVisibility(View.GONE);
                                                }
                                            } else {
                                                txtPending.setVisibility(View.GONE);
                                            }
                                            // Status opens with its spinner reset to the first
                                            // entry; its data comes from txtSearch.
                                            if (permissionBeanForFeeStatus != null) {
                                                if (permissionBeanForFeeStatus.getRead() == 1) {
                                                    txtStatus.setVisibility(View.VISIBLE);
                                                    if (!isFirstButton) {
                                                        isFirstButton = true;
                                                        txtStatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                                                        txtStatus.setTextColor(getResources().getColor(R.color.colorTextBlack));
                                                        txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtCollection.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtPending.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        llReceiptdetails.setVisibility(View.GONE);
                                                        llMainStaffAttendance.setVisibility(View.GONE);
                                                        llPending.setVisibility(View.GONE);
                                                        llStatus.setVisibility(View.VISIBLE);

                                                        // view_dropdown serves as both the closed view and
                                                        // the drop-down rows.
                                                        ArrayAdapter adapter = new ArrayAdapter<String>(mActivity, R.layout.view_dropdown, typeListStatus);
                                                        adapter.setDropDownViewResource(R.layout.view_dropdown);
                                                        spnnr_type_status.setAdapter(adapter);
                                                    }
                                                } else {
                                                    txtStatus.setVisibility(View.GONE);
                                                }
                                            } else {
                                                txtStatus.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // Refresh branch: stamps the device time before
                                            // reloading.
                                            String timeStamp = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                            txtLastUpdatedDate.setText(timeStamp);

                                            // Same nested permission check as the first branch,
                                            // asking for mode "1".
                                            if (permissionBeanForFee != null)
                                                if (permissionBeanForFee.getRead() == 1) {
                                                    getFeesTotalCount("1");
                                                    llFeeStatus.setVisibility(View.VISIBLE);
                                                } else {
                                                    llFeeStatus.setVisibility(View.GONE);
                                                }
                                            else {
                                                llFeeStatus.setVisibility(View.GONE);
                                            }

                                            // Receipt again comes first, then Collection, Pending
                                            // and Status, with the same first-permitted rule.
                                            if (permissionBeanForReciept != null) {
                                                if (permissionBeanForReciept.getRead() == 1) {
                                                    txtReceipt.setVisibility(View.VISIBLE);
                                                    if (!isFirstButton) {
                                                        isFirstButton = true;
                                                        txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                                                        txtReceipt.setTextColor(getResources().getColor(R.color.colorTextBlack));
                                                        txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtCollection.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtStatus.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtPending.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        llReceiptdetails.setVisibility(View.VISIBLE);
                                                        llMainStaffAttendance.setVisibility(View.GONE);
                                                        llStatus.setVisibility(View.GONE);
                                                        llPending.setVisibility(View.GONE);

                                                        getReceiptList(false, "0");
                                                    }

                                                } else {
                                                    txtReceipt.setVisibility(View.GONE);
                                                }
                                            } else {
                                                txtReceipt.setVisibility(View.GONE);
                                            }

                                            if (permissionBeanForFeeCollection != null) {
                                                if (permissionBeanForFeeCollection.getRead() == 1) {
                                                    txtCollection.setVisibility(View.VISIBLE);
                                                    if (!isFirstButton) {
                                                        isFirstButton = true;
                                                        txtCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                                                        txtCollection.setTextColor(getResources().getColor(R.color.colorTextBlack));
                                                        txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtStatus.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtPending.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        llReceiptdetails.setVisibility(View.GONE);
                                                        llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                        llPending.setVisibility(View.GONE);
                                                        llStatus.setVisibility(View.GONE);

                                                        // A fresh adapter makes the spinner report its
                                                        // selection and rerun the collection load.
                                                        spnnr_type.setAdapter(new ArrayAdapter(mActivity, android.R.layout.simple_list_item_1, typeListForCollection));

                                                        spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                            @Override
                                                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                                                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                                                    llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                                    if (i == 0)
                                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "11");
                                                                    else if (i == 1)
                                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "12");
                                                                    else if (i == 2)
                                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "13");
                                                                    else if (i == 3)
                                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "14");
                                                                    else
                                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "15");
                                                                } else {
                                                                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                                                }
                                                            }

                                                            @Override
                                                            public void onNothingSelected(AdapterView<?> adapterView) {

                                                            }
                                                        });
                                                    }
                                                } else {
                                                    txtCollection.setVisibility(View.GONE);
                                                }
                                            } else {
                                                txtCollection.setVisibility(View.GONE);
                                            }
                                            // Pending is shown without a request, as in the first
                                            // branch.
                                            if (permissionBeanForPending != null) {
                                                if (permissionBeanForPending.getRead() == 1) {
                                                    txtPending.setVisibility(View.VISIBLE);
                                                    if (!isFirstButton) {
                                                        isFirstButton = true;
                                                        txtPending.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                                                        txtPending.setTextColor(getResources().getColor(R.color.colorTextBlack));
                                                        txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtCollection.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtStatus.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        llReceiptdetails.setVisibility(View.GONE);
                                                        llMainStaffAttendance.setVisibility(View.GONE);
                                                        llPending.setVisibility(View.VISIBLE);
                                                        llStatus.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    txtPending.setVisibility(View.GONE);
                                                }
                                            } else {
                                                txtPending.setVisibility(View.GONE);
                                            }
                                            // Status is shown with a rebuilt spinner adapter, as
                                            // in the first branch.
                                            if (permissionBeanForFeeStatus != null) {
                                                if (permissionBeanForFeeStatus.getRead() == 1) {
                                                    txtStatus.setVisibility(View.VISIBLE);
                                                    if (!isFirstButton) {
                                                        isFirstButton = true;
                                                        txtStatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                                                        txtStatus.setTextColor(getResources().getColor(R.color.colorTextBlack));
                                                        txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtCollection.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                        txtPending.setTextColor(getResources().getColor(R.color.colorDashboard));
                                                        llReceiptdetails.setVisibility(View.GONE);
                                                        llMainStaffAttendance.setVisibility(View.GONE);
                                                        llPending.setVisibility(View.GONE);
                                                        llStatus.setVisibility(View.VISIBLE);

                                                        ArrayAdapter adapter = new ArrayAdapter<String>(mActivity, R.layout.view_dropdown, typeListStatus);
                                                        adapter.setDropDownViewResource(R.layout.view_dropdown);
                                                        spnnr_type_status.setAdapter(adapter);
                                                    }
                                                } else {
                                                    txtStatus.setVisibility(View.GONE);
                                                }
                                            } else {
                                                txtStatus.setVisibility(View.GONE);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });

                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Failure hides the shared progress dialog and passes the error to the
                            // activity; the spinner keeps whatever it held.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * fromWhere is true when a date picker calls, which keeps the result out of the cache.
     * dashboardMode is "0" on a tab open or group selection and "1" on refresh or a date change.
     */
    private void getReceiptList(final boolean fromWhere, String dashboardMode)
    {


        // ParseException from the two date texts lands in the catch below, which shows the no-data
        // panel without sending.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown before parsing, so every exit path below hides it again.
                pdReceipt.setVisibility(View.VISIBLE);
                // Reads both range texts and converts them from dd/MM/yyyy to yyyy-MM-dd. The
                // converted dates stay in fields for ReceiptAdapter taps.
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();
                 serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                 serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));
                // Apart from selectedId, the two dates, the login user's org group and source ids
                // and the mode, the arguments are sent as written.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(
                        selectedId,
                        "180",
                        serverDate,
                        serverToDate,
                        "ReceiptOrganization",
                        "API_PASSWORD_PLACEHOLDER",
                        userBean.getOrgGroupId(),
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        userBean.getUserSourceId(),
                        userBean.getUserSourceTypeId(),
                        dashboardMode,
                        new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse feesResponse, Response response) {

                                // Only statusCode 1 with a non-empty list fills the receipt list.
                                if (feesResponse.statusCode==1) {

                                    if (feesResponse.feeConsolidateLists.size() > 0) {
                                        llMainReceiptdetails.setVisibility(View.VISIBLE);
                                        no_data_found_receipt.setVisibility(View.GONE);
                                        // Caches only when the first group is selected and the
                                        // call did not come from a picker. The key is the user id
                                        // plus "MISRECEIPTRESPONSE", with no group id, so only
                                        // first-group results are written under it; commit writes
                                        // synchronously.
                                        if(spnnr.getSelectedItemPosition()==0 && !fromWhere) {
                                            String responseData = new Gson().toJson(feesResponse);
                                            preferences.putString(userBean.getUserId() + "MISRECEIPTRESPONSE", responseData);
                                            preferences.commit();
                                        }

                                        // A new adapter for each response; its rows open receipt
                                        // details with the current serverDate and serverToDate.
                                        receiptAdapter = new ReceiptAdapter(feesResponse.feeConsolidateLists);
                                        rvReceiptList.setAdapter(receiptAdapter);
                                        pdReceipt.setVisibility(View.GONE);
                                    } else {
                                        // Status 1 with no rows: the results are hidden and the
                                        // no-data panel is shown.
                                        pdReceipt.setVisibility(View.GONE);
                                        llMainReceiptdetails.setVisibility(View.GONE);
                                        no_data_found_receipt.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    // Any other status ends the same way.
                                    pdReceipt.setVisibility(View.GONE);
                                    llMainReceiptdetails.setVisibility(View.GONE);
                                    no_data_found_receipt.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {

                                // The error goes to the activity before the views switch to the
                                // no-data panel.
                                mActivity.errorType(error);

                                pdReceipt.setVisibility(View.GONE);
                                llMainReceiptdetails.setVisibility(View.GONE);
                                no_data_found_receipt.setVisibility(View.VISIBLE);
                            }
                        }
                );
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            // Reached when a date fails to parse or the call cannot be built; the receipt views
            // end as on failure.
            e.printStackTrace();
            pdReceipt.setVisibility(View.GONE);
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);

        }

    }



    /**
     * Runs only when the fragment is shown again; on hide the screen now on top keeps its title.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // The superclass runs first; a hide returns early so the screen now on top keeps its own
        // title.
        super.onHiddenChanged(hidden);
        if (hidden) {
            return;
        }
        // Restores the title bar, the click state, the drawer lock and the title that the screen
        // on top may have changed.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);




    }



    @Override
    public void onResume() {
        // Restores only the title bar and click state; the drawer and title are set in
        // onCreateView and onHiddenChanged.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }




    /**
     * dashMode "0" comes from a group selection and "1" from refresh. On success the first API
     * list entry supplies both the fee head column and one column block per receipt collection.
     */
    void getFeesTotalCount(final String dashMode) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Hidden again on every outcome, including exceptions inside the success callback.
                pdFees.setVisibility(View.VISIBLE);
                // A fresh read of the login user shadows the field for this call and its
                // callbacks.
                final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                // Sends selectedId, the org group and user ids and dashMode; the other arguments
                // are sent as written.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeTotalList(selectedId, "180", "API_PASSWORD_PLACEHOLDER", userBean.getOrgGroupId(), userBean.getUserId(),
                        dashMode,
                        new Callback<TotalFeesResponse>() {
                            @Override
                            public void success(TotalFeesResponse response, Response response2) {
                                // An exception in here is logged and the section shows the
                                // no-data panel with the progress bar hidden.
                                try {
                                    if (response.feeConsolidateAPIList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);


                                        // Cache the latest response.
                                        String responseData = new Gson().toJson(response);
                                        // Cache key: the selected group id, then the user id, then
                                        // "FEESMISRESPONSE", so each group keeps its own last
                                        // response.
                                        preferences.putString(selectedId + userBean.getUserId() + "FEESMISRESPONSE", responseData);
                                        preferences.commit();



                                        // Fee head names for the fixed left column. The column
                                        // blocks use the same list, so row i is the same head in
                                        // both.
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(response.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);


                                        View view;
                                        // Removes blocks from the previous load before adding new
                                        // ones.
                                        dynamicLayout.removeAllViews();

                                        // The number of blocks comes from the first fee head's
                                        // receiptCollectionLists, and setDataToDyanicLayout reads
                                        // the same index from every head. Example: three
                                        // collections give three blocks with positions 0, 1 and 2.
                                        // An empty head list throws here and the catch shows the
                                        // no-data panel.
                                        for (int i = 0; i < response.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(0).receiptCollectionLists.size(); i++) {

                                            // Each block is inflated without a parent, then added
                                            // to dynamicLayout before it is filled.
                                            view = getLayoutInflater().inflate(R.layout.dyanamiclayout, null);
                                            dynamicLayout.addView(view);
                                            setDataToDyanicLayout(view, i, response.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                        }

                                        pdFees.setVisibility(View.GONE);
                                    } else {

                                        // An empty API list hides the summary and shows the
                                        // no-data panel.
                                        llMainFees.setVisibility(View.GONE);
                                        no_data_found_fees.setVisibility(View.VISIBLE);
                                        pdFees.setVisibility(View.GONE);

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    llMainFees.setVisibility(View.GONE);
                                    no_data_found_fees.setVisibility(View.VISIBLE);
                                    pdFees.setVisibility(View.GONE);
                                }


                            }

                            @Override
                            public void failure(RetrofitError error) {

                                // The error goes to the activity, then the summary is swapped for
                                // the no-data panel.
                                mActivity.errorType(error);


                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                                pdFees.setVisibility(View.GONE);

                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            // Reached only if building or sending the request throws.
            e.printStackTrace();
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
            pdFees.setVisibility(View.GONE);
        }


    }



    /**
     * dashMode "1" to "4" follows spnnr_type_status. On statusCode 1 with rows, the three header
     * labels show sums over all rows and StatusAdapter lists the rows.
     */
    void getFeesStatusData(final String dashMode) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Hidden again on every outcome below.
                pdStaffStatus.setVisibility(View.VISIBLE);
                // Sends selectedId, the mode and the user and org group ids; the trailing
                // arguments are sent as written.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getconsolidatefeestatusdashboard(
                                selectedId,
                                dashMode,
                                "API_PASSWORD_PLACEHOLDER",
                                userBean.getUserId(),
                                userBean.getOrgGroupId(),
                                "0",
                                "0",
                                "0",
                                "0",
                                new Callback<MISFeeStatusResponse>() {
                                    @Override
                                    public void success(MISFeeStatusResponse mISStaffSTATUSResponse, Response response) {

                                        // Only statusCode 1 with a non-empty list shows the rows;
                                        // every other outcome shows the no-data panel.
                                        if (mISStaffSTATUSResponse.statusCode == 1) {
                                            if (mISStaffSTATUSResponse.consolidateFeeStatusOutLists.size() > 0) {
                                                llStatusSub.setVisibility(View.VISIBLE);
                                                no_data_found_status.setVisibility(View.GONE);
                                                ArrayList<String> totalAmount = new ArrayList<>();
                                                for (int i = 0; i < mISStaffSTATUSResponse.consolidateFeeStatusOutLists.size(); i++) {
                                                    totalAmount.add("0.00");
                                                }
                                                double totalCount = 0.00;
                                                for (int i = 0; i < totalAmount.size(); i++) {
                                                    totalCount = totalCount + (Double.parseDouble(totalAmount.get(i)));
                                                }


                                                // Sums the amounts over all rows. Example: rows with
                                                // TotalAmount 1000 and 500 give 1500 for the total
                                                // label; paid and pending add up the same way.
                                                double TotalCount = 0.00, PaidCount = 0.00, PendingCount = 0.00;
                                                for (int i = 0; i < mISStaffSTATUSResponse.consolidateFeeStatusOutLists.size(); i++) {
                                                    double TotalAmount = mISStaffSTATUSResponse.consolidateFeeStatusOutLists.get(i).TotalAmount;
                                                    double PaidAmount = mISStaffSTATUSResponse.consolidateFeeStatusOutLists.get(i).PaidAmount;
                                                    double PendingAmount = mISStaffSTATUSResponse.consolidateFeeStatusOutLists.get(i).PendingAmount;

                                                    TotalCount = TotalCount + TotalAmount;
                                                    PaidCount = PaidCount + PaidAmount;
                                                    PendingCount = PendingCount + PendingAmount;

                                                }

                                                // numDifferentiation formats each sum for its label.
                                                txtTotalStatusCount.setText(numDifferentiation(TotalCount));
                                                txtPaidStatusCount.setText(numDifferentiation(PaidCount));
                                                txtPendingStatusCount.setText(numDifferentiation(PendingCount));


                                                // StatusAdapter reads spnnr_type_status at bind time
                                                // to choose the name field.
                                                statusAdapter = new StatusAdapter(mISStaffSTATUSResponse.consolidateFeeStatusOutLists);
                                                rvStatus.setAdapter(statusAdapter);

                                                pdStaffStatus.setVisibility(View.GONE);
                                            } else {
                                                // Status 1 with no rows: the no-data panel replaces
                                                // the results.
                                                pdStaffStatus.setVisibility(View.GONE);
                                                llStatusSub.setVisibility(View.GONE);
                                                no_data_found_status.setVisibility(View.VISIBLE);
                                            }

                                        } else {
                                            // Any other status ends the same way.
                                            pdStaffStatus.setVisibility(View.GONE);
                                            llStatusSub.setVisibility(View.GONE);
                                            no_data_found_status.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {

                                        // The error goes to the activity before the views switch
                                        // to the no-data panel.
                                        mActivity.errorType(error);


                                        pdStaffStatus.setVisibility(View.GONE);
                                        llStatusSub.setVisibility(View.GONE);
                                        no_data_found_status.setVisibility(View.VISIBLE);
                                    }
                                }
                        );

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            // Reached only if building or sending the request throws.
            e.printStackTrace();
            pdStaffStatus.setVisibility(View.GONE);
            llStatusSub.setVisibility(View.GONE);
            no_data_found_status.setVisibility(View.VISIBLE);
        }
    }


    /**
     * remarkId "11" to "15" follows spnnr_type. isCalendarClicked is true when a collection date
     * picker calls, which skips the cache write.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(final boolean isCalendarClicked, final String remarkId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Hidden again on every exit path below.
                pdStaffAtten.setVisibility(View.VISIBLE);
                // Both collection dates are read and converted to yyyy-MM-dd before sending. Text
                // that fails to parse throws into the catch, which shows the no-data panel.
                fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                // Sends selectedId, remarkId, both dates and the user and org group ids; the
                // remaining arguments are sent as written.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeCollectionForDashboardv3(selectedId, remarkId, serverDateForFeesCollection, serverToDateForFeesCollection, "API_PASSWORD_PLACEHOLDER", userBean.getUserId(), userBean.getOrgGroupId(), "0", "0", "0", new Callback<FeesCollectionResponseForDashboard>() {
                    @Override
                    public void success(final FeesCollectionResponseForDashboard BaseResponse, Response response) {
                        // Only statusCode 1 with a non-empty list fills the table.
                        if (BaseResponse.statusCode == 1) {
                            if (BaseResponse.FeeCollectionPayTypeList.size() > 0) {
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                // Cache the response unless it was loaded from the calendar
                                if (!isCalendarClicked) {
                                    Gson gson = new Gson();
                                    String json = gson.toJson(BaseResponse);
                                    // Cache key: the group id, the user id, then
                                    // "MISFEESCOLLECTIONRESPONSE", so each group keeps its own
                                    // copy; commit writes synchronously.
                                    preferences.putString(selectedId + userBean.getUserId() + "MISFEESCOLLECTIONRESPONSE", json);
                                    preferences.commit();
                                }
                                // Totals start from zero for the new data; the amounts adapter
                                // recomputes them on every bind in any case.
                                grandTotal = 0;
                                totalByBank = 0;
                                totalCash = 0;
                                totalCheque = 0;
                                totalCreditCard = 0;
                                totalDD = 0;
                                totalNetBanking = 0;
                                totalPaymentGateway = 0;

                                totalDebitCard = 0;
                                totalEcs = 0;
                                totalNeft = 0;
                                totalUpi = 0;

                                // Splits the applicable pay types on commas, trimming spaces
                                // around each, then removes inner spaces so they match the column
                                // keys in StaffAttendanceGroupWiseAdapter1. Example: "Cash, Net
                                // Banking ,UPI" becomes Cash, NetBanking, UPI. The later matching
                                // is case-sensitive.
                                List<String> splitPayTypes = Arrays.asList(BaseResponse.ApplicablePayType.split("\\s*,\\s*"));
                                List<String> payTypes = new ArrayList<>();
                                for (int i = 0; i < splitPayTypes.size(); i++) {
                                    payTypes.add(splitPayTypes.get(i).replace(" ", ""));
                                }
                                // Both adapters share the same row list, so the name column and
                                // the amount columns show the same rows in the same order.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(BaseResponse.FeeCollectionPayTypeList);
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(BaseResponse.FeeCollectionPayTypeList, payTypes);
                                rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                pdStaffAtten.setVisibility(View.GONE);

                            } else {
                                // Status 1 with no rows: the table is hidden and the no-data panel
                                // shown.
                                pdStaffAtten.setVisibility(View.GONE);
                                llStaffAttendancboard.setVisibility(View.GONE);
                                no_data_found_staff.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Any other status ends the same way.
                            pdStaffAtten.setVisibility(View.GONE);
                            llStaffAttendancboard.setVisibility(View.GONE);
                            no_data_found_staff.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The error goes to the activity before the table is swapped for the
                        // no-data panel.
                        mActivity.errorType(error);
                        pdStaffAtten.setVisibility(View.GONE);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        no_data_found_staff.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Reached when a date fails to parse or the call cannot be built.
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }


  /**
   * Lists status rows, each with a name and three tappable amounts. Each amount tap opens
   * FeesStatusDetailFragment with a two-digit code built from the grouping and the amount tapped.
   */
  class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.ViewHolder> {


        /**
         * Rows of the latest status response; the list is kept by reference.
         */
        List<MISFeeStatusResponse.ConsolidateFeeStatusOutList> dataList;

        public StatusAdapter(List<MISFeeStatusResponse.ConsolidateFeeStatusOutList> dataList){
            this.dataList=dataList;
        }
        @Override
        public FeesMISDashboardFragment.StatusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows come from row_fees_status and are attached to the parent only by RecyclerView.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_status,parent,false));
        }

        @Override
        public void onBindViewHolder(FeesMISDashboardFragment.StatusAdapter.ViewHolder holder, final int position) {

            // The name field follows the spinner's position at bind time: receipt book title,
            // organisation name, fee head name or fee name.
            if (spnnr_type_status.getSelectedItemPosition()==0){
                holder.txtName.setTextColor(getResources().getColor(R.color.dark_gray));
                holder.txtName.setText(dataList.get(position).ReceiptBookTitle);
            }else if (spnnr_type_status.getSelectedItemPosition()==1){
                // Only organisation names get the clickable colour, matching the name tap below,
                // which acts only at position 1.
                holder.txtName.setTextColor(getResources().getColor(R.color.colorClickable));
                holder.txtName.setText(dataList.get(position).OrgName);
            }else if (spnnr_type_status.getSelectedItemPosition()==2){
                holder.txtName.setTextColor(getResources().getColor(R.color.dark_gray));
                holder.txtName.setText(dataList.get(position).FeeHeadName);
            }else {
                holder.txtName.setTextColor(getResources().getColor(R.color.dark_gray));
                holder.txtName.setText(dataList.get(position).FeeName);
            }


            // The name listener is set on every bind; it checks the spinner when tapped.
            holder.txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Name taps open FeesStatusOrgDetailFragment for the Organization grouping
                    // only; other groupings ignore the tap.
                    if (spnnr_type_status.getSelectedItemPosition()==1) {

                        FeesStatusOrgDetailFragment feesStatusDetailFragmentDetail=new FeesStatusOrgDetailFragment();
                        feesStatusDetailFragmentDetail.setArgument("fromOrg",dataList.get(position),selectedId,dataList.get(position).OrgName,"24");
                        mActivity.pushFragmentDontIgnoreCurrent(feesStatusDetailFragmentDetail,3);
                    }
                }
            });

            // Amounts are formatted by numDifferentiation; the taps below open the matching
            // detail.
            holder.txtPaid.setText(numDifferentiation(dataList.get(position).PaidAmount));
            holder.txtPending.setText(numDifferentiation(dataList.get(position).PendingAmount));
            holder.txtTotal.setText(numDifferentiation(dataList.get(position).TotalAmount));

            // The code's first digit follows the spinner position (positions 0 to 3 give 1 to 4)
            // and its second digit marks the amount tapped: 1 for paid, 2 for pending, 3 for
            // total.
            holder.txtPaid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FeesStatusDetailFragment feesStatusDetailFragmentDetail=new FeesStatusDetailFragment();
                    if (spnnr_type_status.getSelectedItemPosition()==0) {
                        feesStatusDetailFragmentDetail.setArgument("fromPaid",dataList.get(position),selectedId,dataList.get(position).ReceiptBookTitle,"11");
                    }else if (spnnr_type_status.getSelectedItemPosition()==1){
                        feesStatusDetailFragmentDetail.setArgument("fromPaid",dataList.get(position),selectedId,dataList.get(position).OrgName,"21");
                    }else if (spnnr_type_status.getSelectedItemPosition()==2){
                        feesStatusDetailFragmentDetail.setArgument("fromPaid",dataList.get(position),selectedId,dataList.get(position).FeeHeadName,"31");
                    }else {
                        feesStatusDetailFragmentDetail.setArgument("fromPaid",dataList.get(position),selectedId,dataList.get(position).FeeName,"41");
                    }

                    mActivity.pushFragmentDontIgnoreCurrent(feesStatusDetailFragmentDetail,3);
                }
            });

            // Pending tap: the codes end in 2, and the row's name for the grouping is sent as the
            // title.
            holder.txtPending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FeesStatusDetailFragment feesStatusDetailFragmentDetail=new FeesStatusDetailFragment();
                    if (spnnr_type_status.getSelectedItemPosition()==0) {
                        feesStatusDetailFragmentDetail.setArgument("fromPending",dataList.get(position),selectedId,dataList.get(position).ReceiptBookTitle,"12");
                    }else if (spnnr_type_status.getSelectedItemPosition()==1){
                        feesStatusDetailFragmentDetail.setArgument("fromPending",dataList.get(position),selectedId,dataList.get(position).OrgName,"22");
                    }else if (spnnr_type_status.getSelectedItemPosition()==2){
                        feesStatusDetailFragmentDetail.setArgument("fromPending",dataList.get(position),selectedId,dataList.get(position).FeeHeadName,"32");
                    }else {
                        feesStatusDetailFragmentDetail.setArgument("fromPending",dataList.get(position),selectedId,dataList.get(position).FeeName,"42");
                    }
                    mActivity.pushFragmentDontIgnoreCurrent(feesStatusDetailFragmentDetail,3);

                }
            });
            // Total tap: the codes end in 3.
            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FeesStatusDetailFragment feesStatusDetailFragmentDetail=new FeesStatusDetailFragment();
                    if (spnnr_type_status.getSelectedItemPosition()==0) {
                        feesStatusDetailFragmentDetail.setArgument("fromTotal",dataList.get(position),selectedId,dataList.get(position).ReceiptBookTitle,"13");
                    }else if (spnnr_type_status.getSelectedItemPosition()==1){
                        feesStatusDetailFragmentDetail.setArgument("fromTotal",dataList.get(position),selectedId,dataList.get(position).OrgName,"23");
                    }else if (spnnr_type_status.getSelectedItemPosition()==2){
                        feesStatusDetailFragmentDetail.setArgument("fromTotal",dataList.get(position),selectedId,dataList.get(position).FeeHeadName,"33");
                    }else {
                        feesStatusDetailFragmentDetail.setArgument("fromTotal",dataList.get(position),selectedId,dataList.get(position).FeeName,"43");
                    }

                    mActivity.pushFragmentDontIgnoreCurrent(feesStatusDetailFragmentDetail,3);

                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per status entry.
            return dataList.size();
        }

        /**
         * Views bound by ButterKnife from row_fees_status.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtPaid)
            AppCompatTextView txtPaid;
            @BindView(R.id.txtPending)
            AppCompatTextView txtPending;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }


    /**
     * Amount columns of the collection table: one row per pay-type entry, with a header row on the
     * first item and a footer of totals on the last.
     */
    class StaffAttendanceGroupWiseAdapter1 extends
            RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        /**
         * Rows shared with StaffAttendanceGroupWiseAdapter, so indexes line up between the two
         * lists.
         */
        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        /**
         * Normalised pay-type keys; each column is shown only when its exact key is present.
         */
        List<String> headerToCheck;

        public StaffAttendanceGroupWiseAdapter1(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises, List<String> headerToCheck) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;

            this.headerToCheck = headerToCheck;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Each row inflates the full set of pay-type columns; visibility is set on bind.
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_fees_collection_new_dynamic, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, int i) {


            // The header shows only on the first row and the footer only on the last; a one-row
            // list shows both.
            if (i == 0) {
                viewHolder.llHeader.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llHeader.setVisibility(View.GONE);
            }

            if (i == takeStudentAttendaceDashboardOrgGroupWises.size() - 1) {
                viewHolder.llBottom.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llBottom.setVisibility(View.GONE);
            }


            // Each pay type toggles its label, cell and footer total together. The keys checked
            // are ByBank, Cash, Cheque, CreditCard, DD, NetBanking, PaymentGateway, DebitCard,
            // ECS, NEFT and UPI.
            if (headerToCheck.contains("ByBank")) {
                viewHolder.labelByBank.setVisibility(View.VISIBLE);
                viewHolder.txtByBank.setVisibility(View.VISIBLE);
                viewHolder.txtTotalByBank.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelByBank.setVisibility(View.GONE);
                viewHolder.txtByBank.setVisibility(View.GONE);
                viewHolder.txtTotalByBank.setVisibility(View.GONE);
            }

            if (headerToCheck.contains("Cash")) {
                viewHolder.labelCash.setVisibility(View.VISIBLE);
                viewHolder.txtCash.setVisibility(View.VISIBLE);
                viewHolder.txtTotalCash.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelCash.setVisibility(View.GONE);
                viewHolder.txtCash.setVisibility(View.GONE);
                viewHolder.txtTotalCash.setVisibility(View.GONE);
            }

            if (headerToCheck.contains("Cheque")) {
                viewHolder.labelCheque.setVisibility(View.VISIBLE);
                viewHolder.txtChque.setVisibility(View.VISIBLE);
                viewHolder.txtTotalChque.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelCheque.setVisibility(View.GONE);
                viewHolder.txtChque.setVisibility(View.GONE);
                viewHolder.txtTotalChque.setVisibility(View.GONE);
            }

            if (headerToCheck.contains("CreditCard")) {
                viewHolder.labelCreditCard.setVisibility(View.VISIBLE);
                viewHolder.txtCreditCard.setVisibility(View.VISIBLE);
                viewHolder.txtTotalCreditCard.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelCreditCard.setVisibility(View.GONE);
                viewHolder.txtCreditCard.setVisibility(View.GONE);
                viewHolder.txtTotalCreditCard.setVisibility(View.GONE);
            }

            // DD is checked by exact key, like the rest.
            if (headerToCheck.contains("DD")) {
                viewHolder.labelDD.setVisibility(View.VISIBLE);
                viewHolder.txtDD.setVisibility(View.VISIBLE);
                viewHolder.txtTotalDD.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelDD.setVisibility(View.GONE);
                viewHolder.txtDD.setVisibility(View.GONE);
                viewHolder.txtTotalDD.setVisibility(View.GONE);
            }

            // The column key is NetBanking, while the row field read below is Netbanking.
            if (headerToCheck.contains("NetBanking")) {
                viewHolder.labelNetBanking.setVisibility(View.VISIBLE);
                viewHolder.txtNetBanking.setVisibility(View.VISIBLE);
                viewHolder.txtTotalNetBanking.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelNetBanking.setVisibility(View.GONE);
                viewHolder.txtNetBanking.setVisibility(View.GONE);
                viewHolder.txtTotalNetBanking.setVisibility(View.GONE);
            }

            if (headerToCheck.contains("PaymentGateway")) {
                viewHolder.labelPaymentGateway.setVisibility(View.VISIBLE);
                viewHolder.txtPaymentGateway.setVisibility(View.VISIBLE);
                viewHolder.txtTotalPaymentGateway.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelPaymentGateway.setVisibility(View.GONE);
                viewHolder.txtPaymentGateway.setVisibility(View.GONE);
                viewHolder.txtTotalPaymentGateway.setVisibility(View.GONE);
            }

            if (headerToCheck.contains("DebitCard")) {
                viewHolder.labelDebitCard.setVisibility(View.VISIBLE);
                viewHolder.txtDebitCard.setVisibility(View.VISIBLE);
                viewHolder.txtTotalDebitCard.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelDebitCard.setVisibility(View.GONE);
                viewHolder.txtDebitCard.setVisibility(View.GONE);
                viewHolder.txtTotalDebitCard.setVisibility(View.GONE);
            }

            // ECS, NEFT and UPI are checked in upper case, so the pay-type text must use the same
            // case.
            if (headerToCheck.contains("ECS")) {
                viewHolder.labelEcs.setVisibility(View.VISIBLE);
                viewHolder.txtEcs.setVisibility(View.VISIBLE);
                viewHolder.txtTotalEcs.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelEcs.setVisibility(View.GONE);
                viewHolder.txtEcs.setVisibility(View.GONE);
                viewHolder.txtTotalEcs.setVisibility(View.GONE);
            }

            if (headerToCheck.contains("NEFT")) {
                viewHolder.labelNeft.setVisibility(View.VISIBLE);
                viewHolder.txtNeft.setVisibility(View.VISIBLE);
                viewHolder.txtTotalNeft.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelNeft.setVisibility(View.GONE);
                viewHolder.txtNeft.setVisibility(View.GONE);
                viewHolder.txtTotalNeft.setVisibility(View.GONE);
            }

            if (headerToCheck.contains("UPI")) {
                viewHolder.labelUpi.setVisibility(View.VISIBLE);
                viewHolder.txtUpi.setVisibility(View.VISIBLE);
                viewHolder.txtTotalUpi.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelUpi.setVisibility(View.GONE);
                viewHolder.txtUpi.setVisibility(View.GONE);
                viewHolder.txtTotalUpi.setVisibility(View.GONE);
            }




            // The row being bound; the footer totals below come from all rows, not just this one.
            final FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(i);

            // Running totals shown in the footer row, summed over every entry on each bind
            grandTotal = 0;
            totalByBank = 0;
            totalCash = 0;
            totalCheque = 0;
            totalCreditCard = 0;
            totalDD = 0;
            totalNetBanking = 0;
            totalDebitCard = 0;
            totalPaymentGateway = 0;
            totalEcs = 0;
            totalNeft = 0;
            totalUpi = 0;
            // Example: if two entries carry Cash "100.50" and "20", totalCash is 120.5 and the
            // footer shows "120.50" (the exact text depends on the locale). Hidden columns are
            // still summed.
            for (FeesCollectionResponseForDashboard.FeeCollectionPayTypeList row : takeStudentAttendaceDashboardOrgGroupWises) {
                grandTotal = grandTotal + Double.parseDouble(row.Total);
                totalByBank = totalByBank + Double.parseDouble(row.ByBank);
                totalCash = totalCash + Double.parseDouble(row.Cash);
                totalCheque = totalCheque + Double.parseDouble(row.Cheque);
                totalCreditCard = totalCreditCard + Double.parseDouble(row.CreditCard);
                totalDD = totalDD + Double.parseDouble(row.DD);
                totalNetBanking = totalNetBanking + Double.parseDouble(row.Netbanking);
                totalDebitCard = totalDebitCard + Double.parseDouble(row.DebitCard);
                totalPaymentGateway = totalPaymentGateway + Double.parseDouble(row.PaymentGateway);
                totalEcs = totalEcs + Double.parseDouble(row.ECS);
                totalNeft = totalNeft + Double.parseDouble(row.NEFT);
                totalUpi = totalUpi + Double.parseDouble(row.UPI);
            }

            // Footer totals use two decimals in the default locale; the row cells below show the
            // server strings unchanged.
            viewHolder.txtGrandTotal.setText(String.format("%.2f", grandTotal));
            viewHolder.txtTotalByBank.setText(String.format("%.2f", totalByBank));
            viewHolder.txtTotalCash.setText(String.format("%.2f", totalCash));
            viewHolder.txtTotalChque.setText(String.format("%.2f", totalCheque));
            viewHolder.txtTotalCreditCard.setText(String.format("%.2f", totalCreditCard));
            viewHolder.txtTotalDD.setText(String.format("%.2f", totalDD));
            viewHolder.txtTotalNetBanking.setText(String.format("%.2f", totalNetBanking));
            viewHolder.txtTotalDebitCard.setText(String.format("%.2f", totalDebitCard));
            viewHolder.txtTotalPaymentGateway.setText(String.format("%.2f", totalPaymentGateway));
            viewHolder.txtTotalEcs.setText(String.format("%.2f", totalEcs));
            viewHolder.txtTotalNeft.setText(String.format("%.2f", totalNeft));
            viewHolder.txtTotalUpi.setText(String.format("%.2f", totalUpi));

            viewHolder.txtTotal.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            viewHolder.txtByBank.setText(takeStudentAttendaceDashboardOrgGroupWise.ByBank);
            viewHolder.txtCash.setText(takeStudentAttendaceDashboardOrgGroupWise.Cash);
            viewHolder.txtChque.setText(takeStudentAttendaceDashboardOrgGroupWise.Cheque);
            viewHolder.txtCreditCard.setText(takeStudentAttendaceDashboardOrgGroupWise.CreditCard);
            viewHolder.txtDD.setText(takeStudentAttendaceDashboardOrgGroupWise.DD);
            viewHolder.txtNetBanking.setText(takeStudentAttendaceDashboardOrgGroupWise.Netbanking);
            viewHolder.txtDebitCard.setText(takeStudentAttendaceDashboardOrgGroupWise.DebitCard);
            viewHolder.txtPaymentGateway.setText(takeStudentAttendaceDashboardOrgGroupWise.PaymentGateway);
            viewHolder.txtEcs.setText(takeStudentAttendaceDashboardOrgGroupWise.ECS);
            viewHolder.txtNeft.setText(takeStudentAttendaceDashboardOrgGroupWise.NEFT);
            viewHolder.txtUpi.setText(takeStudentAttendaceDashboardOrgGroupWise.UPI);



            // Opens the detail list for this row, filtered by the grouping selected in the spinner
            viewHolder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The dates are re-read when tapped. If a text fails to parse, the trace is
                    // printed and the last converted dates are reused.
                    fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                    toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                    try {
                        serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                        serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    // The detail list depends on the grouping. Each position fills a different id
                    // slot and sends a code from "21" to "25", with the row's name as the title.
                    // Positions 3 and 4 both send CommonFeeId, but in different slots.
                    FeesCollectionSecondListFragment fragment = new FeesCollectionSecondListFragment();
                    if (spnnr_type.getSelectedItemPosition() == 0)
                        fragment.setArgument(selectedId, userBean.getOrgGroupId(), takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookId, "", "", "", "", serverDateForFeesCollection, serverToDateForFeesCollection, "21", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookName);
                    else if (spnnr_type.getSelectedItemPosition() == 1)
                        fragment.setArgument(selectedId, userBean.getOrgGroupId(), "", takeStudentAttendaceDashboardOrgGroupWise.UserId, "", "", "", serverDateForFeesCollection, serverToDateForFeesCollection, "22", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", takeStudentAttendaceDashboardOrgGroupWise.UserName);
                    else if (spnnr_type.getSelectedItemPosition() == 2)
                        fragment.setArgument(selectedId, userBean.getOrgGroupId(), "", "", takeStudentAttendaceDashboardOrgGroupWise.CommonOrgId, "", "", serverDateForFeesCollection, serverToDateForFeesCollection, "23", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
                    else if (spnnr_type.getSelectedItemPosition() == 3)
                        fragment.setArgument(selectedId, userBean.getOrgGroupId(), "", "", "", takeStudentAttendaceDashboardOrgGroupWise.CommonFeeId, "", serverDateForFeesCollection, serverToDateForFeesCollection, "24", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
                    else
                        fragment.setArgument(selectedId, userBean.getOrgGroupId(), "", "", "", "", takeStudentAttendaceDashboardOrgGroupWise.CommonFeeId, serverDateForFeesCollection, serverToDateForFeesCollection, "25", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
                    // The detail list opens above this screen.
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

        }


        @Override
        public int getItemCount() {
            // Same count as the name column.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Views bound by ButterKnife from row_fees_collection_new_dynamic.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.labelTotal)
            AppCompatTextView labelTotal;
            @BindView(R.id.labelByBank)
            AppCompatTextView labelByBank;
            @BindView(R.id.labelCash)
            AppCompatTextView labelCash;
            @BindView(R.id.labelCheque)
            AppCompatTextView labelCheque;
            @BindView(R.id.labelCreditCard)
            AppCompatTextView labelCreditCard;
            @BindView(R.id.labelDD)
            AppCompatTextView labelDD;
            @BindView(R.id.labelNetBanking)
            AppCompatTextView labelNetBanking;
            @BindView(R.id.labelDebitCard)
            AppCompatTextView labelDebitCard;
            @BindView(R.id.labelPaymentGateway)
            AppCompatTextView labelPaymentGateway;
            @BindView(R.id.labelEcs)
            AppCompatTextView labelEcs;
            @BindView(R.id.labelNeft)
            AppCompatTextView labelNeft;
            @BindView(R.id.labelUpi)
            AppCompatTextView labelUpi;

            @BindView(R.id.llBottom)
            LinearLayout llBottom;

            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtGrandTotal)
            AppCompatTextView txtGrandTotal;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.txtByBank)
            AppCompatTextView txtByBank;
            @BindView(R.id.txtCash)
            AppCompatTextView txtCash;
            @BindView(R.id.txtChque)
            AppCompatTextView txtChque;
            @BindView(R.id.txtCreditCard)
            AppCompatTextView txtCreditCard;
            @BindView(R.id.txtDD)
            AppCompatTextView txtDD;
            @BindView(R.id.txtNetBanking)
            AppCompatTextView txtNetBanking;
            @BindView(R.id.txtDebitCard)
            AppCompatTextView txtDebitCard;
            @BindView(R.id.txtPaymentGateway)
            AppCompatTextView txtPaymentGateway;
            @BindView(R.id.txtEcs)
            AppCompatTextView txtEcs;
            @BindView(R.id.txtNeft)
            AppCompatTextView txtNeft;
            @BindView(R.id.txtUpi)
            AppCompatTextView txtUpi;

            @BindView(R.id.txtTotalByBank)
            AppCompatTextView txtTotalByBank;
            @BindView(R.id.txtTotalCash)
            AppCompatTextView txtTotalCash;
            @BindView(R.id.txtTotalChque)
            AppCompatTextView txtTotalChque;
            @BindView(R.id.txtTotalCreditCard)
            AppCompatTextView txtTotalCreditCard;
            @BindView(R.id.txtTotalDD)
            AppCompatTextView txtTotalDD;
            @BindView(R.id.txtTotalNetBanking)
            AppCompatTextView txtTotalNetBanking;
            @BindView(R.id.txtTotalDebitCard)
            AppCompatTextView txtTotalDebitCard;
            @BindView(R.id.txtTotalPaymentGateway)
            AppCompatTextView txtTotalPaymentGateway;
            @BindView(R.id.txtTotalEcs)
            AppCompatTextView txtTotalEcs;
            @BindView(R.id.txtTotalNeft)
            AppCompatTextView txtTotalNeft;
            @BindView(R.id.txtTotalUpi)
            AppCompatTextView txtTotalUpi;


            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }
    }


    /**
     * Cells of one pending summary row: one amount string per group column.
     */
    class FeesStatusMISAdapterPending extends RecyclerView.Adapter<FeesStatusMISAdapterPending.ViewHolder> {
        /**
         * Index of the summary row. onBindViewHolder's own position parameter shadows it.
         */
        int position = 0;
        List<String> pendingFeeDashboardDetailOutLists;


        /**
         * Keeps the cell list by reference.
         */
        public FeesStatusMISAdapterPending(int po, List<String> pendingFeeDashboardDetailOutLists) {
            this.pendingFeeDashboardDetailOutLists = pendingFeeDashboardDetailOutLists;
            this.position = po;
        }

        @Override
        public FeesStatusMISAdapterPending.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FeesStatusMISAdapterPending.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_pending_fees_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(FeesStatusMISAdapterPending.ViewHolder holder, int position) {
            // Cells are "0.00" or a server pendingAmount; each is parsed and then formatted.
            String s = pendingFeeDashboardDetailOutLists.get(position);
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
     * One summary column: one row per fee head, each showing that head's amounts at the column
     * index fixed in the constructor.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {
        /**
         * Column index into each head's receiptCollectionLists.
         */
        int position = 0;
        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises;


        public FeesStatusMISAdapter1(int po, List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
            this.position = po;
        }

        @Override
        public FeesStatusMISAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FeesStatusMISAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(FeesStatusMISAdapter1.ViewHolder holder, int position) {
            // The row's fee head.
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList s = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // The column shown by this adapter is picked by the adapter's own position field
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList = s.receiptCollectionLists.get(this.position);
            // Zero or negative amounts show as "0" instead of passing through numDifferentiation.
            if (receiptCollectionList.PaidAmount > 0.0) {
                holder.txtPaidAmount.setText(numDifferentiation(receiptCollectionList.PaidAmount));
            } else {
                holder.txtPaidAmount.setText("0");
            }
            // The total follows the same zero rule.
            if (receiptCollectionList.TotalAmount > 0) {
                holder.txtTotalAmount.setText(numDifferentiation(receiptCollectionList.TotalAmount));
            } else {
                holder.txtTotalAmount.setText("0");
            }
            if (receiptCollectionList.PendingAmount > 0) {
                holder.txtPendingAmount.setText(numDifferentiation(receiptCollectionList.PendingAmount));
            } else {
                holder.txtPendingAmount.setText("0");
            }
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;
            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Fixed fee head name column for the summary. It uses the same list as the column blocks, so
     * row i is the same head in both.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {

        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises;


        public FeesStatusMISAdapter(List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows come from row_fees_static.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_static, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList s = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // Only the head name is shown here.
            holder.txtFeeHead.setText(s.FeeHeadName);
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
     * Receipt rows with count, amount and cancelled amount. Each tap opens ReceiptBookFragment
     * with a different mode and title.
     */
    class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {

        /**
         * Rows of the latest receipt response.
         */
        List<FeesResponse.FeeConsolidateList> studentLists;


        public ReceiptAdapter(List<FeesResponse.FeeConsolidateList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_mis_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Captured as final for the three tap listeners.
            final FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(position);

            holder.txtReceiptCount.setText(admissionCountInquiryList.receiptCount);
            holder.txtReceiptAmount.setText(numDifferentiation(admissionCountInquiryList.receiptAmount));
            holder.txtCancelReceipt.setText(numDifferentiation(admissionCountInquiryList.cancelAmount));

            holder.txtReceiptCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment aa = new ReceiptBookFragment();
                    // Sends the range of the latest receipt request, selectedId and the row
                    // itself.
                    aa.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptCount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "Receipt Count");
                    mActivity.pushFragmentDontIgnoreCurrent(aa, 3);
                }
            });

            // Amount tap: mode "receiptAmount".
            holder.txtReceiptAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment aa = new ReceiptBookFragment();
                    aa.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptAmount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "Receipt Amount");
                    mActivity.pushFragmentDontIgnoreCurrent(aa, 3);
                }
            });

            // Cancelled tap: mode "cancelreceipt".
            holder.txtCancelReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment aa = new ReceiptBookFragment();
                    aa.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "cancelreceipt", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "Cancel Amount");
                    mActivity.pushFragmentDontIgnoreCurrent(aa, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtReceiptCount)
            AppCompatTextView txtReceiptCount;
            @BindView(R.id.txtReceiptAmount)
            AppCompatTextView txtReceiptAmount;
            @BindView(R.id.txtCancelReceipt)
            AppCompatTextView txtCancelReceipt;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Name column of the collection table. The header text and the name field follow spnnr_type at
     * bind time.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;


        public StaffAttendanceGroupWiseAdapter(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The header and footer appear on the same rows as in
            // StaffAttendanceGroupWiseAdapter1.
            if (position == 0)
                holder.llHeader.setVisibility(View.VISIBLE);
            else
                holder.llHeader.setVisibility(View.GONE);
            if (position == takeStudentAttendaceDashboardOrgGroupWises.size() - 1)
                holder.txtBottom.setVisibility(View.VISIBLE);
            else
                holder.txtBottom.setVisibility(View.GONE);

            FeesCollectionResponseForDashboard.FeeCollectionPayTypeList s = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // Positions 3 and 4 both show CommonFeeName, under the headers Fee Head and Fee
            // Master.
            if (spnnr_type.getSelectedItemPosition() == 0) {
                holder.txtHeaderName.setText("Receipt Book");
                holder.txtOrgGroupName.setText(s.ReceiptBookName);
            } else if (spnnr_type.getSelectedItemPosition() == 1) {
                holder.txtHeaderName.setText("User");
                holder.txtOrgGroupName.setText(s.UserName);
            } else if (spnnr_type.getSelectedItemPosition() == 2) {
                holder.txtHeaderName.setText("Organization");
                holder.txtOrgGroupName.setText(s.CommonOrgName);
            } else if (spnnr_type.getSelectedItemPosition() == 3) {
                holder.txtHeaderName.setText("Fee Head");
                holder.txtOrgGroupName.setText(s.CommonFeeName);
            } else {
                holder.txtHeaderName.setText("Fee Master");
                holder.txtOrgGroupName.setText(s.CommonFeeName);
            }
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;

            @BindView(R.id.txtHeaderName)
            AppCompatTextView txtHeaderName;

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtBottom)
            AppCompatTextView txtBottom;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One row per sorted group name from the last pending search; tapping a row opens
     * PendingFeesMISDetails for that group.
     */
    public class PendingFeeAdapter extends RecyclerView.Adapter<PendingFeeAdapter.ViewHolder> {

        List<String> pendingFeeDashboardDetailOutLists;
        HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> dashboardDetailOut;
        String selectedOrgGroupBatchId;


        /**
         * Only the names, the group map and the group batch id are kept. The click reads the
         * fragment's current fields for type, fee type, status and date.
         */
        private PendingFeeAdapter(List<String> pendingFeeDashboardDetailOutLists, String type, String serverDate, int studentStatusId, String acetUptoDate, HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> dashboardDetailOut, String selectedOrgGroupBatchId) {
            this.pendingFeeDashboardDetailOutLists = pendingFeeDashboardDetailOutLists;
            this.dashboardDetailOut = dashboardDetailOut;
            this.selectedOrgGroupBatchId = selectedOrgGroupBatchId;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.row_pending_fees_dashboard, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The row shows the group name itself.
            String s = pendingFeeDashboardDetailOutLists.get(position);
            holder.actvSecondHeader.setText(s);

            // Take the ids of the first detail row whose key matches this row's header
            String orgId = "";
            String departmentId = "";
            String receiptBookId = "";
            // Looks up the group by name, ignoring case, and takes its ids from the first row. The
            // names are the map's own keys and each list has at least one row, so get(0) finds an
            // element.
            for (Map.Entry<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> pendingFeeDashboardDetailOutHashMap : dashboardDetailOut.entrySet()) {
                if (s.equalsIgnoreCase(pendingFeeDashboardDetailOutHashMap.getKey())) {
                    orgId = pendingFeeDashboardDetailOutHashMap.getValue().get(0).orgId;
                    departmentId = pendingFeeDashboardDetailOutHashMap.getValue().get(0).departmentId;
                    receiptBookId = pendingFeeDashboardDetailOutHashMap.getValue().get(0).receiptBookId;
                    break;
                }
            }
            // Final copies let the click listener capture the ids.
            String finalOrgId = orgId;
            String finalDepartmentId = departmentId;
            String finalReceiptBookId = receiptBookId;

            holder.actvSecondHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PendingFeesMISDetails studentListFragment = new PendingFeesMISDetails();
                    // type, feeType and studentStatusid hold the last search's values, but
                    // acetUptoDate is read from the field at tap time, so a date changed since the
                    // search is what the detail screen receives.
                    studentListFragment.setArguments(type, feeType, studentStatusid, acetUptoDate.getText().toString(), finalOrgId, finalDepartmentId, finalReceiptBookId, selectedOrgGroupBatchId);
                    mActivity.pushFragmentDontIgnoreCurrent(studentListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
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
