/*
 * Shows per org group fee figures for the spinner's selected entry: receipts and collection by
 * payment type over chosen date ranges, and fee status with an optional detail card. onCreateView
 * reads four permission rows, fills the four date fields and requests the batch list. The spinner
 * listener installed by that reply sets selectedId and starts loads, and tab clicks, date pickers
 * and the refresh control start them again. In multi-server mode one request method runs per
 * mapping entry, sharing a reply counter and an accumulator per tab, and the completing reply
 * merges the rows. Row taps open detail fragments on the matching server.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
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
import com.bravonia.bharadschools.response.FeeStatusDetailsResponse;
import com.bravonia.bharadschools.response.FeesCollectionResponseForDashboard;
import com.bravonia.bharadschools.response.FeesResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;
import com.bravonia.bharadschools.response.TotalFeesResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fee dashboard with three tabs: receipts (txtReceipt), collection by payment type (txtCollection)
 * and fee status (txtStatus). A tab appears only when its AppPermission_Table row exists for the
 * user and getRead() is 1. When BravoniaApplication.isDynamicUrl is set and org group mappings
 * exist, data is fetched from every mapped server and merged on the client. Otherwise it all comes
 * from the logged-in user's server.
 */
public class FeesEISDashboard extends BaseFragment implements View.OnClickListener {
    /**
     * Obtained from MainActivity.getInstance() rather than from the fragment's own host. Every
     * request client, inflater, toast and fragment push in this class goes through it, so it has
     * to be set before any listener or callback here runs.
     */
    MainActivity mActivity;
    /**
     * Helper built over mActivity. Here it shows the no-connection snackbar and makes the
     * isProgressShow and isProgressHide calls around the drill-down requests and some failure
     * paths.
     */
    Methods methods;
    /**
     * Holds the titles from the batch list reply. Its adapter position indexes idList, and each
     * selection rewrites selectedId and starts whatever loads the listener installed alongside the
     * adapter performs.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    @BindView(R.id.no_data_found_staff)
    LinearLayout no_data_found_staff;
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.rvFeesList)
    RecyclerView rvFeesList;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;
    @BindView(R.id.txtReceipt)
    AppCompatTextView txtReceipt;
    @BindView(R.id.txtCollection)
    AppCompatTextView txtCollection;
    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;
    @BindView(R.id.pdReceipt)
    ProgressBar pdReceipt;
    @BindView(R.id.no_data_found_receipt)
    LinearLayout no_data_found_receipt;
    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;
    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    /**
     * Refresh control. Its listener sets fromRefresh and requests the batch list again through the
     * same path onCreateView chose, which rebuilds the spinner, its adapter and its selection
     * listener.
     */
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    /**
     * Displays a dd/MM/yyyy HH:mm stamp. It is rewritten on each batch list success and on
     * selections that take the refresh branch. The same-day test does not read this view; it reads
     * strLastUpdatedTime.
     */
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    /**
     * Id of the selected spinner entry. It is sent first in every dashboard request and handed to
     * each detail fragment. It stays "0" until the first selection, so any request built before
     * then sends "0".
     */
    String selectedId = "0";
    /**
     * spnnerList and idList are cleared and refilled together from one response. Index i of one
     * therefore matches index i of the other, and the spinner position can index idList directly.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    @BindView(R.id.feesCollectionFromLayout)
    LinearLayout feesCollectionFromLayout;
    @BindView(R.id.feesCollectionToLayout)
    LinearLayout feesCollectionToLayout;
    @BindView(R.id.txtfeesCollectionFromDate)
    AppCompatTextView txtfeesCollectionFromDate;
    @BindView(R.id.txtfeesCollectionToDate)
    AppCompatTextView txtfeesCollectionToDate;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;
    @BindView(R.id.no_data_found_fees_status)
    LinearLayout no_data_found_fees_status;
    private RecyclerView.LayoutManager layoutManagerforStaff, layoutManagerforStaff1;
    private RecyclerView.LayoutManager layoutManagerForFees;
    private RecyclerView.LayoutManager layoutManagerForReceipt, layoutManagerForFeeStatusDetails;
    private Login_Response_Table userBean;
    /**
     * Each load builds a new adapter over the list it draws and sets it on the RecyclerView,
     * rather than updating an existing adapter in place. These fields only hold the latest one.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    private FeesAdapter feesAdapter;
    private ReceiptAdapter receiptAdapter;
    @BindView(R.id.receiptFromLayout)
    LinearLayout receiptFromLayout;
    @BindView(R.id.receiptToLayout)
    LinearLayout receiptToLayout;
    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;
    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;
    @BindView(R.id.txtStatus)
    AppCompatTextView txtStatus;
    @BindView(R.id.rvFeesStatusList)
    RecyclerView rvFeesStatusList;
    @BindView(R.id.llFeeStatus)
    LinearLayout llFeeStatus;
    @BindView(R.id.pdFeesStatus)
    ProgressBar pdFeesStatus;
    @BindView(R.id.cvStatusDetail)
    CardView cvStatusDetail;
    /**
     * Permission rows, assigned in onCreateView. Every use checks for null first and then for
     * getRead() == 1. An absent row and any other read value are treated alike and hide the tab or
     * card that row controls.
     */
    AppPermission_Table permissionBeanForReciept;
    AppPermission_Table permissionBeanForFee;
    AppPermission_Table permissionBeanForFeeCollection;
    AppPermission_Table permissionBeanForFeeStatusDetails;
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    private long userId;
    private FeesStatusDetailsAdapter feesStatusDetailsAdapter;
    /**
     * Collection range as displayed and as converted for the server. The collection requests and
     * the Total tap in StaffAttendanceGroupWiseAdapter1 both write these before use, so they hold
     * the range converted last. A failed parse leaves the previous values in place.
     */
    private String fromDateForFeesCollection, toDateForFeesCollection, serverDateForFeesCollection, serverToDateForFeesCollection;
    /**
     * Day-only strings set by the spinner listeners. lastDate is the day in strLastUpdatedTime and
     * currentDate is the day when the selection ran. The fee status tab handler reads them as the
     * most recent selection left them.
     */
    private String lastDate, currentDate;
    private boolean isFromSpinner = false;
    /**
     * Receipt range as displayed and as sent. Every receipt request rewrites all four before
     * calling the server. ReceiptAdapter hands serverDate and serverToDate to ReceiptBookFragment,
     * so a row tap uses the range of the latest receipt request.
     */
    private String fromDate = "", toDate = "", serverDate = "", serverToDate = "";
    /**
     * Set to true by the refresh control and by a paid or pending total mismatch. Nothing in this
     * class sets it back to false, so from then on every selection and every single-server fee
     * status load takes the branch that sends "1".
     */
    private boolean fromRefresh = false;
    /**
     * Stamp of when onCreateView ran, written once with the same dd/MM/yyyy HH:mm pattern the
     * listeners parse it with. Because nothing updates it, the same-day test compares the
     * selection day with the fragment's creation day. A fragment created late in the evening and
     * used after midnight sees two different days and requests with "1".
     */
    private String strLastUpdatedTime = "";
    /**
     * Rebuilt over spnnerList on each batch list success, in both the single-server and the
     * multi-server variant.
     */
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Accumulators for the per-server fan-outs, one per tab. Each is cleared before a fan-out and
     * merged when every server has answered.
     */
    private ArrayList<FeesResponse.FeeConsolidateList> feesDynamicArrayList = new ArrayList<>();
    private ArrayList<FeesResponse.FeeConsolidateList> feesDynamicArrayListForReceipt = new ArrayList<>();
    private ArrayList<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> feesDynamicArrayListForCollection = new ArrayList<>();
    private ArrayList<FeeStatusDetailsResponse.FeeDetailsStatusList> feeStatusDetailsArrayLists = new ArrayList<>();
    /**
     * Replies (rows, none, a failure) come in so far in each fan-out; the one that makes the count
     * reach the number of mapped servers merges and draws, whichever server it came from.
     */
    private int receiptReplies, feesReplies, collectionReplies;

    /**
     * Binds the views, loads the login user and the permission rows, fills the four date fields
     * and installs the tab, refresh and date picker listeners. No fee data is requested directly.
     * The only request started here is the batch list: the multi-server variant when isDynamicUrl
     * is set and the mapping list has entries, otherwise the single-server one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_fees_eis, container, false);
        // Must run before any bound field is used, because every listener registration and setText
        // call below dereferences those fields.
        ButterKnife.bind(this, rootView);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity);
        // Read once here. The request methods use it for the source ids, user id and org ids they
        // send. getFeesTotalCount and getPaidUnPaidList read their own copy at tap time instead.
        userBean = Common_Methods.getLoginUser(mActivity);
        txtReceipt.setOnClickListener(this);
        txtCollection.setOnClickListener(this);
        txtStatus.setOnClickListener(this);
        // Both ranges start with identical from and to values from
        // getCurrentDateForDashboardDisplay(). The request methods later parse these texts with
        // SDF_DD_SLASH_MM_SLASH_YYYY, so the helper's output must match that constant or every
        // first request lands in its catch block.
        txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesCollectionFromDate.setText(getCurrentDateForDashboardDisplay());
        txtfeesCollectionToDate.setText(getCurrentDateForDashboardDisplay());
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();

        // Long.parseLong throws NumberFormatException when the login user id text is not a whole
        // number. The exception leaves onCreateView before any permission row is read or any
        // listener is installed.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // querySingle returns at most one row for this user and task id. The four results go to
        // separate fields: permissionBeanForReciept gates the receipts tab, permissionBeanForFee
        // the fee status tab, permissionBeanForFeeCollection the collection tab and
        // permissionBeanForFeeStatusDetails the status detail card.
        permissionBeanForReciept = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30502L))
                .querySingle();
        permissionBeanForFee = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId)).
                        and(AppPermission_Table_Table.TaskId.eq(30501L)).
                        querySingle();

        permissionBeanForFeeCollection = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId)).
                        and(AppPermission_Table_Table.TaskId.eq(30621L)).
                        querySingle();
        permissionBeanForFeeStatusDetails = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId)).
                        and(AppPermission_Table_Table.TaskId.eq(30983L)).
                        querySingle();
        // onHiddenChanged repeats these three calls, so any change to this setup belongs there as
        // well.
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Each RecyclerView gets its own LinearLayoutManager instance, because RecyclerView does
        // not accept a layout manager that is already attached to another one.
        layoutManagerForFees = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvFeesList.setLayoutManager(layoutManagerForFees);
        layoutManagerForReceipt = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvReceiptList.setLayoutManager(layoutManagerForReceipt);
        layoutManagerforStaff = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);
        layoutManagerForFeeStatusDetails = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvFeesStatusList.setLayoutManager(layoutManagerForFeeStatusDetails);
        // This local shadows the currentDate field. It holds a full timestamp, while the field
        // later holds only a day string for the same-day test.
        String currentDate = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
        txtLastUpdatedDate.setText(currentDate);
        // The only assignment of strLastUpdatedTime. It shares its pattern with the parser in both
        // spinner listeners, so the two must change together.
        strLastUpdatedTime = currentDate;
        // The multi-server batch list is used only when isDynamicUrl is set and the mapping list
        // is non-null and non-empty. With the flag set but no mappings it falls back to the
        // single-server list, whose listener loads receipts from the user's own server.
        if (BravoniaApplication.isDynamicUrl) {
            if (BravoniaApplication.orgGroupMappingGetLists != null && BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                getCommonOrgGroupListForDashboard();
            } else {
                getCommonOrgGroupList();
            }
        } else {
            getCommonOrgGroupList();
        }
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the request, so the listener installed by the reply already sees it.
                // From then on, selections send "1" and restamp txtLastUpdatedDate.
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
        receiptFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the date currently shown. If that text does not parse, the
                // exception is only printed and myCalendar keeps today, so the picker opens on
                // today instead.
                final Calendar myCalendar = Calendar.getInstance();
                if (txtfeesFromDateReceipt.getText().toString().length() > 0) {
                    try {
                        Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesFromDateReceipt.getText().toString());
                        myCalendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    java.util.Date date = new java.util.Date(System.currentTimeMillis());
                    myCalendar.setTime(date);
                }
                DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // A fresh Calendar keeps the current time of day, and set() replaces only
                        // year, month and day. DatePicker months are zero-based like Calendar's,
                        // so they pass through unchanged: choosing March arrives as monthOfYear 2,
                        // which equals Calendar.MARCH.
                        Calendar myCalendar1 = Calendar.getInstance();
                        myCalendar1.set(year, monthOfYear, dayOfMonth);
                        // Hidden before the reload so the previous range's rows are not shown
                        // while it runs. The request callbacks make the list visible again when
                        // rows arrive.
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesFromDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar1.getTime()));
                        // Emptied before any request of the new fan-out is made. Otherwise the
                        // completing reply would merge rows from the previous range with the new
                        // ones.
                        feesDynamicArrayListForReceipt.clear();
                        if (BravoniaApplication.isDynamicUrl) {
                            // Fan-out across the mapped servers. Every server except the last is
                            // requested at once and the last right after, and each adds its rows
                            // to feesDynamicArrayListForReceipt. The reply that completes the count
                            // of replies, from whichever server, merges and draws the list. All
                            // positions receive the same size, taken from orgGroupMappingGetLists
                            // when each call starts.
                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                    // The loop variable is copied because an anonymous Runnable
                                    // can capture only effectively final locals.
                                    int finalI = i;
                                    // A Handler created without a Looper argument binds to the
                                    // current thread's Looper. The posted request therefore runs
                                    // after this listener returns, once every other position has
                                    // been issued.
                                    new Handler().post(new Runnable() {
                                        public void run() {
                                            getReceiptListForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    });
                                } else {
                                    getReceiptListForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }
                            }
                        } else {
                            // Single-server path: one request to the user's own server, drawn as
                            // returned, with no accumulator or merge.
                            getReceiptList(false, "1");
                        }
                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog
                        (mActivity, R.style.AlertDialogTheme, date1, myCalendar

                                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        // Same flow as the from picker, for the end of the receipt range. The request methods read
        // both date fields themselves, so the range sent pairs the new to date with whatever from
        // date is displayed. The two dates are not compared here.
        receiptToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar myCalendar2 = Calendar.getInstance();
                if (txtfeesToDateReceipt.getText().toString().length() > 0) {
                    try {
                        Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesToDateReceipt.getText().toString());
                        myCalendar2.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    java.util.Date date = new java.util.Date(System.currentTimeMillis());
                    myCalendar2.setTime(date);
                }

                DatePickerDialog.OnDateSetListener date2 = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        Calendar myCalendar3 = Calendar.getInstance();
                        myCalendar3.set(year, monthOfYear, dayOfMonth);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesToDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar3.getTime()));
                        if (BravoniaApplication.isDynamicUrl) {
                            // Here the accumulator is cleared inside the multi-server branch,
                            // while the from picker clears it before the branch. In both cases it
                            // is empty before position 0 is requested.
                            feesDynamicArrayListForReceipt.clear();
                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                    int finalI = i;
                                    new Handler().post(new Runnable() {
                                        public void run() {
                                            getReceiptListForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    });
                                } else {
                                    getReceiptListForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }
                            }
                        } else {
                            getReceiptList(false, "1");
                        }
                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog
                        (mActivity, R.style.AlertDialogTheme, date2, myCalendar2

                                .get(Calendar.YEAR), myCalendar2.get(Calendar.MONTH),
                                myCalendar2.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        // Date pickers for the collection range. They mirror the receipt pickers, but they hide
        // llStaffAttendancboard and reload the collection tab, whose request methods read both
        // collection date fields at call time.
        feesCollectionFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar myCalendar = Calendar.getInstance();
                if (txtfeesCollectionFromDate.getText().toString().length() > 0) {
                    try {
                        Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionFromDate.getText().toString());
                        myCalendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    java.util.Date date = new java.util.Date(System.currentTimeMillis());
                    myCalendar.setTime(date);
                }
                DatePickerDialog.OnDateSetListener date1 = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        Calendar myCalendar1 = Calendar.getInstance();
                        myCalendar1.set(year, monthOfYear, dayOfMonth);
                        // Hiding the board first keeps the previous range's table out of view
                        // during the load. A reply with rows makes it visible again.
                        llStaffAttendancboard.setVisibility(View.GONE);
                        txtfeesCollectionFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar1.getTime()));
                        if (BravoniaApplication.isDynamicUrl) {
                            // Emptied before the new fan-out so the completing reply merges only
                            // rows for this range.
                            feesDynamicArrayListForCollection.clear();
                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                    int finalI = i;
                                    new Handler().post(new Runnable() {
                                        public void run() {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    });
                                } else {
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }
                            }
                        } else {
                            // Without multi-server mode this is a single request to the user's own
                            // server, drawn as returned.
                            getTakeStaffAttendaceDashboardOrgGroupWise(false, "1");
                        }
                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog
                        (mActivity, R.style.AlertDialogTheme, date1, myCalendar

                                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        feesCollectionToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar myCalendar2 = Calendar.getInstance();
                if (txtfeesCollectionToDate.getText().toString().length() > 0) {
                    try {
                        Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionToDate.getText().toString());
                        myCalendar2.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    java.util.Date date = new java.util.Date(System.currentTimeMillis());
                    myCalendar2.setTime(date);
                }
                DatePickerDialog.OnDateSetListener date2 = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        Calendar myCalendar3 = Calendar.getInstance();
                        myCalendar3.set(year, monthOfYear, dayOfMonth);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        txtfeesCollectionToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar3.getTime()));
                        if (BravoniaApplication.isDynamicUrl) {
                            feesDynamicArrayListForCollection.clear();
                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                    int finalI = i;
                                    new Handler().post(new Runnable() {
                                        public void run() {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    });
                                } else {
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }
                            }
                        } else {
                            getTakeStaffAttendaceDashboardOrgGroupWise(false, "1");
                        }
                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog
                        (mActivity, R.style.AlertDialogTheme, date2, myCalendar2

                                .get(Calendar.YEAR), myCalendar2.get(Calendar.MONTH),
                                myCalendar2.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();
            }
        });
        return rootView;
    }

    /**
     * Receipt request for one mapping entry. hostUrl chooses the server through
     * getInstanceForDashboard, and orgGroupID goes in the org group slot where the single-server
     * request sends "0". position and size place the call in its fan-out. Every outcome that
     * reaches the callback or the catch counts as one reply toward size.
     */
    private void getReceiptListForDynamic(boolean isAttendanceNotShow, String fromRefresh, String hostUrl, int position, int size, String orgGroupID) {
        try {
            // The first request of a fan-out starts the count of its replies.
            if (position == 0) receiptReplies = 0;
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Every call shows the bar, but only the reply that completes the count hides it.
                // The bar stays up until every server has answered, failed or thrown.
                pdReceipt.setVisibility(View.VISIBLE);
                // The dates are read from the fields on each call, so every position of one
                // fan-out converts the same displayed range. A text that does not parse throws
                // ParseException into the catch below, which still counts this call as a reply.
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();
                serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));
                // Sends selectedId, the converted range and the report name "ReceiptOrganization".
                // The second argument is empty here, whereas getReceiptList sends "180". Inside
                // this method fromRefresh is the String parameter, which shadows the boolean field
                // of the same name.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "", serverDate, serverToDate, "ReceiptOrganization", "YOUR_API_KEY", orgGroupID, "0", "0", "0", "0", "0", "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), fromRefresh, new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse feesResponse, Response response) {
                        // The count is taken first, so replies with rows, without rows or with
                        // another status all move it. Example with size 3: replies arriving as
                        // rows, rows, empty give counts 1, 2 and 3, and only the third reply, the
                        // empty one, merges and draws the accumulated rows.
                        boolean allAnswered = ++receiptReplies == size;
                        if (feesResponse.statusCode == 1) {
                            if (feesResponse.feeConsolidateLists.size() > 0) {
                                // Any reply with rows shows the list, even one that only appends.
                                // An earlier failure or non-success reply may have hidden it, and
                                // this shows it again until the completing reply draws the merged
                                // rows.
                                llMainReceiptdetails.setVisibility(View.VISIBLE);
                                no_data_found_receipt.setVisibility(View.GONE);
                                // Only the reply that completes the count builds what is
                                // displayed. Earlier replies only append in the else branch.
                                if (allAnswered) {
                                    feesDynamicArrayListForReceipt.addAll(feesResponse.feeConsolidateLists);
                                    // Merge the responses of all org groups, skipping entries with a name already seen
                                    List<FeesResponse.FeeConsolidateList> unique = new ArrayList<FeesResponse.FeeConsolidateList>();
                                    // Keeps the first row for each orgGroupName, compared
                                    // case-sensitively with String.equals, so arrival order
                                    // decides which duplicate survives. Example: accumulated
                                    // [North id 2, South id 1, North id 3] leaves [North id 2,
                                    // South id 1], and the sort below gives [South id 1, North id
                                    // 2]. The nested scan costs time in proportion to the square
                                    // of the row count.
                                    for (FeesResponse.FeeConsolidateList recItem : feesDynamicArrayListForReceipt) {
                                        boolean found = false;
                                        for (FeesResponse.FeeConsolidateList stdItem : unique) {
                                            if (stdItem.orgGroupName.equals(recItem.orgGroupName) || stdItem.equals(recItem)) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (!found) {
                                            unique.add(recItem);
                                        }
                                    }
                                    // Sorts by orgGroupId as text ignoring case, not as numbers,
                                    // so an id "10" sorts before "9".
                                    Collections.sort(unique, new Comparator<FeesResponse.FeeConsolidateList>() {
                                        @Override
                                        public int compare(FeesResponse.FeeConsolidateList lhs, FeesResponse.FeeConsolidateList rhs) {
                                            return lhs.orgGroupId.compareToIgnoreCase(rhs.orgGroupId);
                                        }
                                    });
                                    // unique is a new list, so the rows held by the adapter are
                                    // not affected when the accumulator is cleared for the next
                                    // fan-out.
                                    receiptAdapter = new ReceiptAdapter(unique);
                                    rvReceiptList.setAdapter(receiptAdapter);
                                } else {
                                    // Earlier replies only append, and nothing is drawn until the
                                    // count reaches size. One slow server therefore delays the
                                    // whole merged list.
                                    feesDynamicArrayListForReceipt.addAll(feesResponse.feeConsolidateLists);
                                }
                                if (allAnswered) {
                                    pdReceipt.setVisibility(View.GONE);
                                }
                            } else {
                                // The last reply had no rows, but earlier servers may have.
                                // The accumulator is still merged and sorted, and the no-data view
                                // appears only when nothing at all was collected.
                                if (allAnswered) {
                                    pdReceipt.setVisibility(View.GONE);
                                    List<FeesResponse.FeeConsolidateList> unique = new ArrayList<FeesResponse.FeeConsolidateList>();
                                    for (FeesResponse.FeeConsolidateList recItem : feesDynamicArrayListForReceipt) {
                                        boolean found = false;
                                        for (FeesResponse.FeeConsolidateList stdItem : unique) {
                                            if (stdItem.orgGroupName.equals(recItem.orgGroupName) || stdItem.equals(recItem)) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (!found)
                                            unique.add(recItem);
                                    }
                                    // unique is empty only when the accumulator is, which means no
                                    // reply in this fan-out added rows.
                                    if (unique.size() > 0) {
                                        llMainReceiptdetails.setVisibility(View.VISIBLE);
                                        no_data_found_receipt.setVisibility(View.GONE);
                                        Collections.sort(unique, new Comparator<FeesResponse.FeeConsolidateList>() {
                                            @Override
                                            public int compare(FeesResponse.FeeConsolidateList lhs, FeesResponse.FeeConsolidateList rhs) {
                                                return lhs.orgGroupId.compareToIgnoreCase(rhs.orgGroupId);
                                            }
                                        });
                                        receiptAdapter = new ReceiptAdapter(unique);
                                        rvReceiptList.setAdapter(receiptAdapter);
                                    } else {
                                        llMainReceiptdetails.setVisibility(View.GONE);
                                        no_data_found_receipt.setVisibility(View.VISIBLE);
                                    }
                                }

                            }

                        } else {
                            // If the completing reply is the non-success one, rows that other
                            // servers added to the accumulator are not drawn, and the no-data view
                            // is shown instead.
                            if (allAnswered) {
                                pdReceipt.setVisibility(View.GONE);
                            }
                            llMainReceiptdetails.setVisibility(View.GONE);
                            no_data_found_receipt.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed request from any position hides the list, just as a non-success
                        // status does. Only a failure that completes the count hides the progress
                        // bar.
                        mActivity.errorType(error);
                        if (++receiptReplies == size) {
                            pdReceipt.setVisibility(View.GONE);
                        }
                        // Any failure hides the list, even before the count completes. A later
                        // completing reply with rows shows the merged list again.
                        llMainReceiptdetails.setVisibility(View.GONE);
                        no_data_found_receipt.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // Without a connection only the snackbar appears. This position neither shows the
                // bar nor adds to the reply count.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Parse and request-building errors land here and are counted like replies, so a
            // fan-out in which one position throws can still complete.
            e.printStackTrace();
            if (++receiptReplies == size) {
                pdReceipt.setVisibility(View.GONE);
            }
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-server receipt load through the default client. The response list is drawn as
     * returned, with no dedup or sort. Every outcome that reaches a callback or the catch hides
     * the progress bar.
     */
    private void getReceiptList(boolean isAttendanceNotShow, String fromRefresh) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdReceipt.setVisibility(View.VISIBLE);
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();
                serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "180", serverDate, serverToDate, "ReceiptOrganization", "YOUR_API_KEY", "0", "0", "0", "0", "0", "0", "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), fromRefresh, new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse feesResponse, Response response) {
                        if (feesResponse.statusCode == 1) {
                            if (feesResponse.feeConsolidateLists.size() > 0) {
                                llMainReceiptdetails.setVisibility(View.VISIBLE);
                                no_data_found_receipt.setVisibility(View.GONE);
                                receiptAdapter = new ReceiptAdapter(feesResponse.feeConsolidateLists);
                                rvReceiptList.setAdapter(receiptAdapter);
                                pdReceipt.setVisibility(View.GONE);
                            } else {
                                pdReceipt.setVisibility(View.GONE);
                                llMainReceiptdetails.setVisibility(View.GONE);
                                no_data_found_receipt.setVisibility(View.VISIBLE);
                            }

                        } else {
                            pdReceipt.setVisibility(View.GONE);
                            llMainReceiptdetails.setVisibility(View.GONE);
                            no_data_found_receipt.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdReceipt.setVisibility(View.GONE);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        no_data_found_receipt.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdReceipt.setVisibility(View.GONE);
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-server batch list. On status 1 it refills the spinner lists, restamps the view and
     * installs a listener whose selections reset the tabs to receipts and request receipts only.
     * Collection and fee status load only when their headers are tapped.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_API_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    // Any other status leaves both lists and the spinner as they were.
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        for (int j = 0; j < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); j++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(j).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(j).Id);
                        }
                        // Only the view is restamped. strLastUpdatedTime keeps the creation stamp,
                        // so this does not move the same-day test.
                        String updatedTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                        txtLastUpdatedDate.setText(updatedTime);
                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);

                        spnnerAdptr.setDropDownViewResource(R.layout.spinner_item);
                        // The listener set next is what requests data. Nothing else in this flow
                        // asks for receipts, so the first load depends on the spinner reporting
                        // its current selection to that listener.
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                                try {
                                    // strLastUpdatedTime was written with this same pattern, so
                                    // the parse reads it back. On a ParseException both day
                                    // strings keep their earlier values.
                                    Date d = sdf.parse(strLastUpdatedTime);
                                    lastDate = sdf1.format(d);
                                    currentDate = sdf1.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Styling is reset to receipts on every selection, before the
                                // permission rows decide which headers are visible.
                                txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                                txtReceipt.setTextColor(getResources().getColor(R.color.colorTextBlack));
                                txtCollection.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                                txtCollection.setTextColor(getResources().getColor(R.color.colorDashboard));
                                txtStatus.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                                txtStatus.setTextColor(getResources().getColor(R.color.colorDashboard));
                                llReceiptdetails.setVisibility(View.VISIBLE);
                                llMainStaffAttendance.setVisibility(View.GONE);
                                llFeeStatus.setVisibility(View.GONE);
                                // The two branches differ only in the refresh argument for
                                // receipts and in restamping txtLastUpdatedDate. Example: a first
                                // selection on the creation day with no refresh sends "0", and the
                                // same selection after the refresh control sends "1".
                                if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                                    // Valid because idList is filled at the same indexes as the
                                    // list behind the spinner's adapter.
                                    selectedId = idList.get(position);
                                    if (permissionBeanForFee != null) {
                                        if (permissionBeanForFee.getRead() == 1) {
                                            txtStatus.setVisibility(View.VISIBLE);
                                        } else {
                                            txtStatus.setVisibility(View.GONE);
                                        }
                                    } else {
                                        txtStatus.setVisibility(View.GONE);
                                    }
                                    if (permissionBeanForReciept != null) {
                                        if (permissionBeanForReciept.getRead() == 1) {
                                            getReceiptList(false, "0");
                                            txtReceipt.setVisibility(View.VISIBLE);
                                        } else {
                                            txtReceipt.setVisibility(View.GONE);
                                        }

                                    } else {
                                        txtReceipt.setVisibility(View.GONE);
                                    }

                                    if (permissionBeanForFeeCollection != null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            txtCollection.setVisibility(View.VISIBLE);

                                        } else {
                                            txtCollection.setVisibility(View.GONE);
                                        }
                                    } else {
                                        txtCollection.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Local that shadows the currentDate field; the field keeps
                                    // the day string tested above.
                                    String currentDate = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                    txtLastUpdatedDate.setText(currentDate);
                                    selectedId = idList.get(position);
                                    if (permissionBeanForFee != null) {
                                        if (permissionBeanForFee.getRead() == 1) {
                                            txtStatus.setVisibility(View.VISIBLE);
                                        } else {
                                            txtStatus.setVisibility(View.GONE);
                                        }
                                    } else {
                                        txtStatus.setVisibility(View.GONE);
                                    }
                                    if (permissionBeanForReciept != null) {
                                        if (permissionBeanForReciept.getRead() == 1) {
                                            getReceiptList(false, "1");
                                            txtReceipt.setVisibility(View.VISIBLE);
                                        } else {
                                            txtReceipt.setVisibility(View.GONE);
                                        }

                                    } else {
                                        txtReceipt.setVisibility(View.GONE);
                                    }

                                    if (permissionBeanForFeeCollection != null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            txtCollection.setVisibility(View.VISIBLE);

                                        } else {
                                            txtCollection.setVisibility(View.GONE);
                                        }
                                    } else {
                                        txtCollection.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Multi-server batch list, itself requested from the user's own server. Its listener clears
     * the accumulators of permitted tabs and fans receipts out across the mapping entries. It then
     * activates the first visible header in the order receipts, collection, status, and loads
     * collection or status only when the receipts header is hidden.
     */
    private void getCommonOrgGroupListForDashboard() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_API_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        for (int j = 0; j < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); j++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(j).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(j).Id);
                        }
                        String updatedTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                        txtLastUpdatedDate.setText(updatedTime);
                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);

                        spnnerAdptr.setDropDownViewResource(R.layout.spinner_item);
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                                try {
                                    Date d = sdf.parse(strLastUpdatedTime);
                                    lastDate = sdf1.format(d);
                                    currentDate = sdf1.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Same same-day test as in the single-server listener. Here it
                                // chooses "0" or "1" for the receipt fan-out and decides whether
                                // the view is restamped.
                                if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                                    selectedId = idList.get(position);
                                    if (permissionBeanForFee != null) {
                                        if (permissionBeanForFee.getRead() == 1) {
                                            // Cleared here and again when the status tab starts
                                            // its own fan-out, so every status merge starts from
                                            // an empty list.
                                            feesDynamicArrayList.clear();
                                            txtStatus.setVisibility(View.VISIBLE);
                                        } else {
                                            txtStatus.setVisibility(View.GONE);
                                        }
                                    } else {
                                        txtStatus.setVisibility(View.GONE);
                                    }
                                    if (permissionBeanForReciept != null) {
                                        if (permissionBeanForReciept.getRead() == 1) {
                                            feesDynamicArrayListForReceipt.clear();
                                            // Receipts fan out with "0" in this branch and with
                                            // "1" in the branch below, matching the same-day test.
                                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                    int finalI = i;
                                                    new Handler().post(new Runnable() {
                                                        public void run() {
                                                            getReceiptListForDynamic(false, "0", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                        }
                                                    });
                                                } else {
                                                    getReceiptListForDynamic(false, "0", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                                }
                                            }
                                            // Set after the requests are issued but before the tab
                                            // choice below, which reads this visibility.
                                            txtReceipt.setVisibility(View.VISIBLE);
                                        } else {
                                            txtReceipt.setVisibility(View.GONE);
                                        }

                                    } else {
                                        txtReceipt.setVisibility(View.GONE);
                                    }

                                    if (permissionBeanForFeeCollection != null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            llStaffAttendancboard.setVisibility(View.VISIBLE);
                                            feesDynamicArrayListForCollection.clear();
                                            txtCollection.setVisibility(View.VISIBLE);
                                        } else {
                                            txtCollection.setVisibility(View.GONE);
                                        }
                                    } else {
                                        txtCollection.setVisibility(View.GONE);
                                    }
                                } else {
                                    String currentDate = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                    txtLastUpdatedDate.setText(currentDate);
                                    selectedId = idList.get(position);
                                    if (permissionBeanForFee != null) {
                                        if (permissionBeanForFee.getRead() == 1) {
                                            feesDynamicArrayList.clear();
                                            txtStatus.setVisibility(View.VISIBLE);
                                        } else {
                                            txtStatus.setVisibility(View.GONE);
                                        }
                                    } else {
                                        txtStatus.setVisibility(View.GONE);
                                    }
                                    if (permissionBeanForReciept != null) {
                                        if (permissionBeanForReciept.getRead() == 1) {
                                            feesDynamicArrayListForReceipt.clear();
                                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                    int finalI = i;
                                                    new Handler().post(new Runnable() {
                                                        public void run() {
                                                            getReceiptListForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                        }
                                                    });
                                                } else {
                                                    getReceiptListForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                                }
                                            }
                                            txtReceipt.setVisibility(View.VISIBLE);
                                        } else {
                                            txtReceipt.setVisibility(View.GONE);
                                        }

                                    } else {
                                        txtReceipt.setVisibility(View.GONE);
                                    }

                                    if (permissionBeanForFeeCollection != null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            feesDynamicArrayListForCollection.clear();
                                            txtCollection.setVisibility(View.VISIBLE);
                                        } else {
                                            txtCollection.setVisibility(View.GONE);
                                        }
                                    } else {
                                        txtCollection.setVisibility(View.GONE);
                                    }
                                }
                                // Activates the first permitted header: receipts, else collection,
                                // else status. The status branch is reached whenever both other
                                // headers are hidden, and permissionBeanForFee then decides
                                // whether llFeeStatus stays visible.
                                if (txtReceipt.getVisibility() == View.VISIBLE) {
                                    txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                                    txtReceipt.setTextColor(getResources().getColor(R.color.colorTextBlack));
                                    txtCollection.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                                    txtCollection.setTextColor(getResources().getColor(R.color.colorDashboard));
                                    txtStatus.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                                    txtStatus.setTextColor(getResources().getColor(R.color.colorDashboard));
                                    llReceiptdetails.setVisibility(View.VISIBLE);
                                    llMainStaffAttendance.setVisibility(View.GONE);
                                    llFeeStatus.setVisibility(View.GONE);
                                } else if (txtCollection.getVisibility() == View.VISIBLE) {
                                    txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                                    txtReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
                                    txtCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                                    txtCollection.setTextColor(getResources().getColor(R.color.colorTextBlack));
                                    txtStatus.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                                    txtStatus.setTextColor(getResources().getColor(R.color.colorDashboard));
                                    llReceiptdetails.setVisibility(View.GONE);
                                    llMainStaffAttendance.setVisibility(View.VISIBLE);
                                    llFeeStatus.setVisibility(View.GONE);
                                    if (permissionBeanForFeeCollection != null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            llStaffAttendancboard.setVisibility(View.VISIBLE);
                                            feesDynamicArrayListForCollection.clear();
                                            // Fan-out or single request is chosen by the size of
                                            // the mapping list alone. The fan-out sends "0" at
                                            // every position, while the single request sends "1".
                                            if (BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                                                for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                                    if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                        int finalI = i;
                                                        new Handler().post(new Runnable() {
                                                            public void run() {
                                                                getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "0", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                            }
                                                        });
                                                    } else {
                                                        getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "0", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                                    }
                                                }
                                            } else {
                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "1");
                                            }
                                        } else {
                                            llMainStaffAttendance.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llMainStaffAttendance.setVisibility(View.GONE);
                                    }
                                } else {
                                    txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                                    txtReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
                                    txtCollection.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                                    txtCollection.setTextColor(getResources().getColor(R.color.colorDashboard));
                                    txtStatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
                                    txtStatus.setTextColor(getResources().getColor(R.color.colorTextBlack));
                                    llReceiptdetails.setVisibility(View.GONE);
                                    llMainStaffAttendance.setVisibility(View.GONE);
                                    llFeeStatus.setVisibility(View.VISIBLE);
                                    if (permissionBeanForFee != null) {
                                        if (permissionBeanForFee.getRead() == 1) {
                                            feesDynamicArrayList.clear();
                                            // As with collection, every position of this fan-out
                                            // sends "0", and only the single-server request
                                            // follows the same-day test.
                                            if (BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                                                for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                                    if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                        int finalI = i;
                                                        new Handler().post(new Runnable() {
                                                            public void run() {
                                                                getFeesListForDynamic("0", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                            }
                                                        });
                                                    } else {
                                                        getFeesListForDynamic("0", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                                    }
                                                }
                                            } else {
                                                if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                                                    getFeesList("0");
                                                } else {
                                                    getFeesList("1");
                                                }
                                            }
                                            llFeeStatus.setVisibility(View.VISIBLE);
                                            // The detail card always comes from the user's own
                                            // server through getFeesStatusDetails, whether or not
                                            // the fee list fanned out.
                                            if (permissionBeanForFeeStatusDetails != null) {
                                                if (permissionBeanForFeeStatusDetails.getRead() == 1) {
                                                    if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                                                        getFeesStatusDetails("0");
                                                    } else {
                                                        getFeesStatusDetails("1");
                                                    }
                                                } else {
                                                    cvStatusDetail.setVisibility(View.GONE);
                                                }
                                            } else {
                                                cvStatusDetail.setVisibility(View.GONE);
                                            }
                                        } else {
                                            llFeeStatus.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llFeeStatus.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Single-server fee status list for selectedId, with report name "FeeStatusOrganization" and
     * empty dates, so neither date range affects it. Rows are drawn as returned, without the merge
     * and sort of getFeesListForDynamic.
     */
    private void getFeesList(String fromRefresh) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", "", "", "FeeStatusOrganization", "YOUR_API_KEY", "0", "0", "0", "0", "0", "0", "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), fromRefresh, new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse feesResponse, Response response) {
                        if (feesResponse.statusCode == 1) {
                            if (feesResponse.feeConsolidateLists.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                feesAdapter = new FeesAdapter(feesResponse.feeConsolidateLists);
                                rvFeesList.setAdapter(feesAdapter);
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
                        methods.isProgressHide();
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
            methods.isProgressHide();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds one row per org group with paid, pending and total amounts. Each amount is a tap
     * target. The paid and pending taps check class-wise totals through getPaidUnPaidList, and the
     * total tap checks fee head totals through getFeesTotalCount, each on the server that owns the
     * row.
     */
    class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> studentLists;

        public FeesAdapter(List<FeesResponse.FeeConsolidateList> feeConsolidateLists) {
            this.studentLists = feeConsolidateLists;
        }

        @Override
        public FeesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_fees_list, parent, false);
            return new FeesAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(FeesAdapter.ViewHolder holder, final int position) {
            final FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(position);
            holder.txtOrgName.setText(admissionCountInquiryList.orgGroupName);
            // Amounts are formatted through numDifferentiation for display. The raw values are
            // what the paid and pending taps compare against.
            holder.txtPaidAmount.setText(numDifferentiation(admissionCountInquiryList.paidAmount));
            holder.txtPendingAmount.setText(numDifferentiation(admissionCountInquiryList.pendingAmount));
            holder.txtTotalAmount.setText(numDifferentiation(admissionCountInquiryList.totalAmount));
            holder.txtPaidAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Server lookup: the first mapping entry whose MapOrgGroupId equals the row's
                    // orgGroupId, ignoring case. If none matches, the tap does nothing. Outside
                    // multi-server mode the host comes from Common_Methods.getHostUrl for the
                    // logged-in org group.
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                // The paid tap passes "1" and "fromPaid", and the pending tap
                                // passes "2" and "fromPending". fromWhere decides which column
                                // getPaidUnPaidList adds up, and the row's amount is the total
                                // that sum must equal.
                                getPaidUnPaidList("1", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, selectedId, studentLists.get(position).orgGroupId, "fromPaid", admissionCountInquiryList.paidAmount, studentLists.get(position).orgGroupName, studentLists.get(position));
                                break;
                            }
                        }
                    } else {
                        getPaidUnPaidList("1", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), selectedId, studentLists.get(position).orgGroupId, "fromPaid", admissionCountInquiryList.paidAmount, studentLists.get(position).orgGroupName, studentLists.get(position));
                    }

                }
            });
            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                getPaidUnPaidList("2", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, selectedId, studentLists.get(position).orgGroupId, "fromPending", admissionCountInquiryList.pendingAmount, studentLists.get(position).orgGroupName, studentLists.get(position));
                                break;
                            }
                        }
                    } else {
                        getPaidUnPaidList("2", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), selectedId, studentLists.get(position).orgGroupId, "fromPending", admissionCountInquiryList.pendingAmount, studentLists.get(position).orgGroupName, studentLists.get(position));
                    }

                }
            });
            holder.txtTotalAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                // The total tap checks fee head totals on the row's server through
                                // getFeesTotalCount, instead of class-wise totals.
                                getFeesTotalCount(selectedId, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, studentLists.get(position).orgGroupId, studentLists.get(position).orgGroupName, studentLists.get(position));
                                break;
                            }
                        }
                    } else {
                        getFeesTotalCount(selectedId, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), studentLists.get(position).orgGroupId, studentLists.get(position).orgGroupName, studentLists.get(position));
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;
            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Sums the fee head receipt totals for one org group and compares them with the tapped row's
     * totalAmount. A match opens TotalFeeCountListFragment at once, and a mismatch shows a toast
     * and opens it 500 ms later. An empty reply, a failure and a thrown exception also open it, so
     * only the no-connection case stays on this screen.
     */
    void getFeesTotalCount(final String selectedId, final String hostUrl, final String orgGroupId, final String orgGroupName, final FeesResponse.FeeConsolidateList admissionCountInquiryList) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Local copy that shadows the userBean field; the user id sent is read at tap
                // time.
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getFeeTotalList(selectedId, "180", "YOUR_API_KEY", orgGroupId, userBean.getUserId(), "1", new Callback<TotalFeesResponse>() {
                    @Override
                    public void success(TotalFeesResponse admissionCountInquiryResponse, Response response) {
                        methods.isProgressHide();
                        // Only the first element of feeConsolidateAPIList is summed.
                        if (admissionCountInquiryResponse.feeConsolidateAPIList.size() > 0) {
                            long totalAmt = 0;
                            // Example: fee heads with receipt totals [100, 250] and [50] give 400.
                            // A row totalAmount of 400 opens the list at once, while 450 shows the
                            // toast first. Each TotalAmount is cast to long before it is added.
                            for (int i = 0; i < admissionCountInquiryResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.size(); i++) {
                                for (int j = 0; j < admissionCountInquiryResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(i).receiptCollectionLists.size(); j++) {
                                    totalAmt += (long) admissionCountInquiryResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(i).receiptCollectionLists.get(j).TotalAmount;
                                }
                            }
                            if (totalAmt == admissionCountInquiryList.totalAmount) {
                                TotalFeeCountListFragment fragment = new TotalFeeCountListFragment();
                                fragment.setArgument(selectedId, admissionCountInquiryList, hostUrl, orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                            } else {
                                Toast toast = Toast.makeText(mActivity.getApplicationContext(),
                                        "Amount not matched", Toast.LENGTH_SHORT);
                                toast.show();
                                // The 500 ms delay lets the toast appear before the screen
                                // changes. cancel() then removes it as the fragment is pushed.
                                Handler handler = new Handler();
                                handler.postDelayed(() -> {
                                    toast.cancel();
                                    TotalFeeCountListFragment fragment = new TotalFeeCountListFragment();
                                    fragment.setArgument(selectedId, admissionCountInquiryList, hostUrl, orgGroupName);
                                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                }, 500);
                            }
                        } else {
                            TotalFeeCountListFragment fragment = new TotalFeeCountListFragment();
                            fragment.setArgument(selectedId, admissionCountInquiryList, hostUrl, orgGroupName);
                            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        TotalFeeCountListFragment fragment = new TotalFeeCountListFragment();
                        fragment.setArgument(selectedId, admissionCountInquiryList, hostUrl, orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            TotalFeeCountListFragment fragment = new TotalFeeCountListFragment();
            fragment.setArgument(selectedId, admissionCountInquiryList, hostUrl, orgGroupName);
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        }
    }

    /**
     * Adds up the class-wise paid or pending amounts for one org group and compares the sum with
     * the amount shown in the tapped row. Equal totals open PaidUnpaidMainListFragment, and
     * unequal totals reload the dashboard instead of opening it. An empty list, another status, a
     * failure or an exception all open the fragment without a check.
     */
    void getPaidUnPaidList(final String reportType, final String hostUrl, final String selectedId, final String orgGroupId, final String fromWhere, final long serverTotalAmount, final String orgGroupName, final FeesResponse.FeeConsolidateList admissionCountInquiryList) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                // Report "FeeStatusPaid&UnpaidDetilsClassWise", with reportType in its own slot
                // and the row's org group id. The refresh argument is always "1" here, whatever
                // the dashboard chose.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", "", "", "FeeStatusPaid&UnpaidDetilsClassWise", "YOUR_API_KEY", orgGroupId, "0", "0", "0", "0", reportType, "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), "1", new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse feesResponse, Response response) {
                        methods.isProgressHide();
                        if (feesResponse.statusCode == 1) {
                            if (feesResponse.feeConsolidateLists.size() > 0) {
                                long totalAmt = 0;
                                // fromWhere picks the column: "fromPaid" adds paidAmount, and any
                                // other value adds pendingAmount. Example: a paid tap showing 900
                                // with class rows of 400 and 500 sums to 900 and opens the list.
                                // Rows of 400 and 450 sum to 850 and trigger the reload instead.
                                for (int i = 0; i < feesResponse.feeConsolidateLists.size(); i++) {
                                    totalAmt += fromWhere.equalsIgnoreCase("fromPaid") ? feesResponse.feeConsolidateLists.get(i).paidAmount : feesResponse.feeConsolidateLists.get(i).pendingAmount;
                                }
                                if (serverTotalAmount == totalAmt) {
                                    PaidUnpaidMainListFragment fragment = new PaidUnpaidMainListFragment();
                                    fragment.setArgument(selectedId, admissionCountInquiryList, fromWhere, hostUrl, orgGroupName);
                                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                } else {
                                    // Totals differ: reload the dashboard from the server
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

                            } else {
                                PaidUnpaidMainListFragment fragment = new PaidUnpaidMainListFragment();
                                fragment.setArgument(selectedId, admissionCountInquiryList, fromWhere, hostUrl, orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                            }

                        } else {
                            PaidUnpaidMainListFragment fragment = new PaidUnpaidMainListFragment();
                            fragment.setArgument(selectedId, admissionCountInquiryList, fromWhere, hostUrl, orgGroupName);
                            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        PaidUnpaidMainListFragment fragment = new PaidUnpaidMainListFragment();
                        fragment.setArgument(selectedId, admissionCountInquiryList, fromWhere, hostUrl, orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            PaidUnpaidMainListFragment fragment = new PaidUnpaidMainListFragment();
            fragment.setArgument(selectedId, admissionCountInquiryList, fromWhere, hostUrl, orgGroupName);
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        }
    }

    /**
     * Fee status from one mapped server, using the same accumulate-then-merge rule as the
     * receipts. Only position 0 shows the progress bar, and only the reply that completes the
     * count hides it.
     */
    private void getFeesListForDynamic(String fromRefresh, String hostUrl, int position, int size, String orgGroupId) {
        try {
            // The first request of a fan-out starts the count of its replies.
            if (position == 0) feesReplies = 0;
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                if (position == 0) {
                    pdFees.setVisibility(View.VISIBLE);
                }
                // Fee status report for one server, with this entry's org group id. Like
                // getFeesList it sends empty dates, so the date ranges do not apply.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", "", "", "FeeStatusOrganization", "YOUR_API_KEY", orgGroupId, "0", "0", "0", "0", "0", "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), fromRefresh, new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse feesResponse, Response response) {
                        // The count is taken first, as in the receipt fan-out, so every reply
                        // moves it toward size, and so does every failure or thrown error below.
                        boolean allAnswered = ++feesReplies == size;
                        if (feesResponse.statusCode == 1) {
                            if (feesResponse.feeConsolidateLists.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                if (allAnswered) {
                                    // The completing reply appends its own rows before the merge
                                    // so they are included. The dedup keeps the first row per
                                    // orgGroupName, and the sort orders rows by orgGroupId as
                                    // text.
                                    feesDynamicArrayList.addAll(feesResponse.feeConsolidateLists);
                                    List<FeesResponse.FeeConsolidateList> unique = new ArrayList<FeesResponse.FeeConsolidateList>();
                                    for (FeesResponse.FeeConsolidateList recItem : feesDynamicArrayList) {
                                        boolean found = false;
                                        for (FeesResponse.FeeConsolidateList stdItem : unique) {
                                            if (stdItem.orgGroupName.equals(recItem.orgGroupName) || stdItem.equals(recItem)) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (!found) {
                                            unique.add(recItem);
                                        }
                                    }
                                    Collections.sort(unique, new Comparator<FeesResponse.FeeConsolidateList>() {
                                        @Override
                                        public int compare(FeesResponse.FeeConsolidateList lhs, FeesResponse.FeeConsolidateList rhs) {
                                            return lhs.orgGroupId.compareToIgnoreCase(rhs.orgGroupId);
                                        }
                                    });
                                    feesAdapter = new FeesAdapter(unique);
                                    rvFeesList.setAdapter(feesAdapter);
                                } else {
                                    feesDynamicArrayList.addAll(feesResponse.feeConsolidateLists);
                                }
                                if (allAnswered) {
                                    pdFees.setVisibility(View.GONE);
                                }
                            } else {
                                // Even if the last reply had no rows, the earlier servers'
                                // rows are still merged and shown.
                                if (allAnswered) {
                                    pdFees.setVisibility(View.GONE);
                                    List<FeesResponse.FeeConsolidateList> unique = new ArrayList<FeesResponse.FeeConsolidateList>();
                                    for (FeesResponse.FeeConsolidateList recItem : feesDynamicArrayList) {
                                        boolean found = false;
                                        for (FeesResponse.FeeConsolidateList stdItem : unique) {
                                            if (stdItem.orgGroupName.equals(recItem.orgGroupName) || stdItem.equals(recItem)) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (!found)
                                            unique.add(recItem);
                                    }
                                    if (unique.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        Collections.sort(unique, new Comparator<FeesResponse.FeeConsolidateList>() {
                                            @Override
                                            public int compare(FeesResponse.FeeConsolidateList lhs, FeesResponse.FeeConsolidateList rhs) {
                                                return lhs.orgGroupId.compareToIgnoreCase(rhs.orgGroupId);
                                            }
                                        });
                                        feesAdapter = new FeesAdapter(unique);
                                        rvFeesList.setAdapter(feesAdapter);
                                    } else {
                                        llMainFees.setVisibility(View.GONE);
                                        no_data_found_fees.setVisibility(View.VISIBLE);
                                    }
                                }

                            }

                        } else {
                            // As with receipts, a completing non-success reply shows the no-data
                            // view and leaves rows accumulated from other servers undrawn.
                            if (allAnswered) {
                                pdFees.setVisibility(View.GONE);
                            }
                            llMainFees.setVisibility(View.GONE);
                            no_data_found_fees.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        // This failure path also calls isProgressHide, which the receipt and
                        // collection fan-out failure paths do not.
                        methods.isProgressHide();
                        if (++feesReplies == size) {
                            pdFees.setVisibility(View.GONE);
                        }
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            if (++feesReplies == size) {
                pdFees.setVisibility(View.GONE);
            }
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the status detail card from the user's own server only, using the login record's org
     * ids and selectedId. On status 1 the card is shown, and any rows are sorted by orgGroupId
     * before they are drawn. Every other outcome hides the list inside the card and shows its
     * no-data view.
     */
    private void getFeesStatusDetails(String fromRefresh) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFeesStatus.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeStatusDetails("FeeDetailsStatusOrgGroupwise", userBean.getUserSourceId(), "", userBean.getOrgGroupId(), userBean.getOrgGroupBatchId(), "", "", selectedId, userBean.getOrgId(), fromRefresh, new Callback<FeeStatusDetailsResponse>() {
                    @Override
                    public void success(FeeStatusDetailsResponse feesResponse, Response response) {
                        if (feesResponse.statusCode == 1) {
                            // Only status 1 makes the card visible. Other outcomes leave the
                            // card's visibility as the tab handlers set it.
                            cvStatusDetail.setVisibility(View.VISIBLE);
                            if (feesResponse.feeConsolidateLists.size() > 0) {
                                pdFeesStatus.setVisibility(View.GONE);
                                rvFeesStatusList.setVisibility(View.VISIBLE);
                                no_data_found_fees_status.setVisibility(View.GONE);
                                // Sorts the response's own list in place before it is handed to
                                // the adapter. The order is by text, so "10" comes before "9".
                                Collections.sort(feesResponse.feeConsolidateLists, (lhs, rhs) -> {
                                    return lhs.orgGroupId.compareToIgnoreCase(rhs.orgGroupId);
                                });
                                feesStatusDetailsAdapter = new FeesStatusDetailsAdapter(feesResponse.feeConsolidateLists);
                                rvFeesStatusList.setAdapter(feesStatusDetailsAdapter);
                            } else {
                                pdFeesStatus.setVisibility(View.GONE);
                                rvFeesStatusList.setVisibility(View.GONE);
                                no_data_found_fees_status.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdFeesStatus.setVisibility(View.GONE);
                            rvFeesStatusList.setVisibility(View.GONE);
                            no_data_found_fees_status.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        pdFeesStatus.setVisibility(View.GONE);
                        rvFeesStatusList.setVisibility(View.GONE);
                        no_data_found_fees_status.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdFeesStatus.setVisibility(View.GONE);
            rvFeesStatusList.setVisibility(View.GONE);
            no_data_found_fees_status.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rows of exemption, not-applicable and additional amounts per org group. Each amount opens
     * FeeStatusDetailsSecondaryFragment with selectedId, the row's org group and a type code: "1"
     * from the exemption tap, "3" from the NA tap and "2" from the additional tap. No host URL is
     * passed, unlike the other drill-downs.
     */
    class FeesStatusDetailsAdapter extends RecyclerView.Adapter<FeesStatusDetailsAdapter.ViewHolder> {
        List<FeeStatusDetailsResponse.FeeDetailsStatusList> statusDetailsList;

        public FeesStatusDetailsAdapter(List<FeeStatusDetailsResponse.FeeDetailsStatusList> feeConsolidateList) {
            this.statusDetailsList = feeConsolidateList;
        }

        @Override
        public FeesStatusDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_fees_status_detail_list, parent, false);
            return new FeesStatusDetailsAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(FeesStatusDetailsAdapter.ViewHolder holder, final int position) {
            FeeStatusDetailsResponse.FeeDetailsStatusList admissionCountInquiryList = statusDetailsList.get(position);
            // The three amounts are formatted for display only; the taps pass ids, not these
            // amounts.
            holder.txtOrgName.setText(admissionCountInquiryList.orgGroupName);
            holder.txtExemption.setText(numDifferentiation(admissionCountInquiryList.exemptionAmount));
            holder.txtNA.setText(numDifferentiation(admissionCountInquiryList.notApplicableAmount));
            holder.txtAdditional.setText(numDifferentiation(admissionCountInquiryList.additionalAmount));
            holder.txtExemption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FeeStatusDetailsSecondaryFragment fragment = new FeeStatusDetailsSecondaryFragment();
                    fragment.setArgument(selectedId, "1", admissionCountInquiryList.orgGroupName, admissionCountInquiryList.orgGroupId);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtNA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FeeStatusDetailsSecondaryFragment fragment = new FeeStatusDetailsSecondaryFragment();
                    fragment.setArgument(selectedId, "3", admissionCountInquiryList.orgGroupName, admissionCountInquiryList.orgGroupId);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtAdditional.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FeeStatusDetailsSecondaryFragment fragment = new FeeStatusDetailsSecondaryFragment();
                    fragment.setArgument(selectedId, "2", admissionCountInquiryList.orgGroupName, admissionCountInquiryList.orgGroupId);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return statusDetailsList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtExemption)
            AppCompatTextView txtExemption;
            @BindView(R.id.txtNA)
            AppCompatTextView txtNA;
            @BindView(R.id.txtAdditional)
            AppCompatTextView txtAdditional;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Runs on both hide and show, because hidden is not checked. It reapplies the activity setup
     * from onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
    }

    /**
     * Repeats the first two calls of onHiddenChanged each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    /**
     * Fixed left column of the collection table: one row per pay-type entry showing CommonOrgName.
     * It must receive the same list, in the same order, as StaffAttendanceGroupWiseAdapter1, so
     * that names line up with the amounts in rvScrollableStaff.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWise) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWise;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection, parent, false);
            return new StaffAttendanceGroupWiseAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(StaffAttendanceGroupWiseAdapter.ViewHolder holder, final int position) {
            // The header is part of the first item's layout, so it appears only above position 0.
            // The scrollable adapter does the same at position 0.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            holder.txtBottom.setVisibility(View.GONE);
            FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtBottom)
            AppCompatTextView txtBottom;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Scrollable part of the collection table. Each row shows the entry's total and its amount for
     * each payment type. Only the Total cell is a tap target, and it opens
     * FeesCollectionLevelOneFragment for that org group and the displayed range.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<String> collectionGroupHeader;
        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWise, List<String> strings) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWise;
            this.collectionGroupHeader = strings;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection_new_dynamic, parent, false);
            return new StaffAttendanceGroupWiseAdapter1.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(StaffAttendanceGroupWiseAdapter1.ViewHolder holder, final int position) {
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            holder.llBottom.setVisibility(View.GONE);
            FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // The pay-type amounts are set as the response gives them, without numDifferentiation,
            // unlike the receipt and fee rows.
            holder.txtTotal.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtByBank.setText(takeStudentAttendaceDashboardOrgGroupWise.ByBank);
            holder.txtCash.setText(takeStudentAttendaceDashboardOrgGroupWise.Cash);
            holder.txtChque.setText(takeStudentAttendaceDashboardOrgGroupWise.Cheque);
            holder.txtCreditCard.setText(takeStudentAttendaceDashboardOrgGroupWise.CreditCard);
            holder.txtDD.setText(takeStudentAttendaceDashboardOrgGroupWise.DD);
            holder.txtNetBanking.setText(takeStudentAttendaceDashboardOrgGroupWise.Netbanking);
            holder.txtPaymentGateway.setText(takeStudentAttendaceDashboardOrgGroupWise.PaymentGateway);
            holder.txtDebitCard.setText(takeStudentAttendaceDashboardOrgGroupWise.DebitCard);
            holder.txtEcs.setText(takeStudentAttendaceDashboardOrgGroupWise.ECS);
            holder.txtNeft.setText(takeStudentAttendaceDashboardOrgGroupWise.NEFT);
            holder.txtUpi.setText(takeStudentAttendaceDashboardOrgGroupWise.UPI);
            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the range from the date fields at tap time, so a date changed after
                    // the load is what the next screen receives. If parsing fails, the server date
                    // fields keep the range converted last.
                    fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                    toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                    try {
                        serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                        serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Finds the first mapping entry whose MapOrgGroupId equals the row's
                    // CommonOrgId, ignoring case. If none matches, nothing opens.
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).CommonOrgId)) {
                                FeesCollectionLevelOneFragment fragment = new FeesCollectionLevelOneFragment();
                                fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise.CommonOrgId, serverDateForFeesCollection, serverToDateForFeesCollection, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }
                        }
                    } else {
                        FeesCollectionLevelOneFragment fragment = new FeesCollectionLevelOneFragment();
                        fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise.CommonOrgId, serverDateForFeesCollection, serverToDateForFeesCollection, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.txtCash)
            AppCompatTextView txtCash;
            @BindView(R.id.txtChque)
            AppCompatTextView txtChque;
            @BindView(R.id.txtDD)
            AppCompatTextView txtDD;
            @BindView(R.id.txtUpi)
            AppCompatTextView txtUpi;
            @BindView(R.id.txtByBank)
            AppCompatTextView txtByBank;
            @BindView(R.id.txtPaymentGateway)
            AppCompatTextView txtPaymentGateway;
            @BindView(R.id.txtCreditCard)
            AppCompatTextView txtCreditCard;
            @BindView(R.id.txtNetBanking)
            AppCompatTextView txtNetBanking;
            @BindView(R.id.txtDebitCard)
            AppCompatTextView txtDebitCard;
            @BindView(R.id.txtNeft)
            AppCompatTextView txtNeft;
            @BindView(R.id.txtEcs)
            AppCompatTextView txtEcs;
            @BindView(R.id.llBottom)
            LinearLayout llBottom;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Single-server collection load for selectedId over the collection range, with "0" in the org
     * group slot. It gives both table adapters the same response list, plus header names built
     * from ApplicablePayType.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(boolean isAttendanceNotShow, String fromRefresh) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The bar is shown before the dates are converted. A parse failure goes to the
                // catch, which hides the bar again.
                pdStaffAtten.setVisibility(View.VISIBLE);
                fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeCollectionForDashboardv3(selectedId, "1", serverDateForFeesCollection, serverToDateForFeesCollection, "YOUR_API_KEY", userBean.getUserId(), "0", "0", "0", "0", new Callback<FeesCollectionResponseForDashboard>() {
                    @Override
                    public void success(FeesCollectionResponseForDashboard takeStudentAttendaceDashboardOrgGroupWiseResponse, Response response) {
                        if (takeStudentAttendaceDashboardOrgGroupWiseResponse.statusCode == 1) {
                            if (takeStudentAttendaceDashboardOrgGroupWiseResponse.FeeCollectionPayTypeList.size() > 0) {
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                // Splits on commas with any surrounding whitespace, then removes
                                // the spaces inside each name. Example: "Cash , Credit Card,UPI"
                                // becomes [Cash, Credit Card, UPI] and then [Cash, CreditCard,
                                // UPI].
                                List<String> items = Arrays.asList(takeStudentAttendaceDashboardOrgGroupWiseResponse.ApplicablePayType.split("\\s*,\\s*"));
                                List<String> requiredHeader = new ArrayList<>();
                                for (int i = 0; i < items.size(); i++) {
                                    requiredHeader.add(items.get(i).replace(" ", ""));
                                }
                                // Both adapters get the same list object, which keeps row i of the
                                // name column and row i of the amount columns on the same entry.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(takeStudentAttendaceDashboardOrgGroupWiseResponse.FeeCollectionPayTypeList);
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(takeStudentAttendaceDashboardOrgGroupWiseResponse.FeeCollectionPayTypeList, requiredHeader);
                                rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                pdStaffAtten.setVisibility(View.GONE);
                            } else {
                                pdStaffAtten.setVisibility(View.GONE);
                                llStaffAttendancboard.setVisibility(View.GONE);
                                no_data_found_staff.setVisibility(View.VISIBLE);
                            }

                        } else {
                            pdStaffAtten.setVisibility(View.GONE);
                            llStaffAttendancboard.setVisibility(View.GONE);
                            no_data_found_staff.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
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
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collection load for one mapping entry, with the entry's id in the org group slot. It follows
     * the receipt fan-out's counting and merge rule, except that rows are matched by CommonOrgName
     * and sorted by CommonOrgId.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(boolean isAttendanceNotShow, String fromRefresh, String hostUrl, int position, int size, String orgGroupl) {
        try {
            // The first request of a fan-out starts the count of its replies.
            if (position == 0) collectionReplies = 0;
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Every position shows the bar, and only the reply that completes the count hides
                // it.
                pdStaffAtten.setVisibility(View.VISIBLE);
                fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getFeeCollectionForDashboardv3(selectedId, "1", serverDateForFeesCollection, serverToDateForFeesCollection, "YOUR_API_KEY", userBean.getUserId(), orgGroupl, "0", "0", "0", new Callback<FeesCollectionResponseForDashboard>() {
                    @Override
                    public void success(FeesCollectionResponseForDashboard takeStudentAttendaceDashboardOrgGroupWiseResponse, Response response) {
                        // The count is taken first, so replies with and without rows, and replies
                        // with another status, all move it toward size.
                        boolean allAnswered = ++collectionReplies == size;
                        if (takeStudentAttendaceDashboardOrgGroupWiseResponse.statusCode == 1) {
                            if (takeStudentAttendaceDashboardOrgGroupWiseResponse.FeeCollectionPayTypeList.size() > 0) {
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                if (allAnswered) {
                                    feesDynamicArrayListForCollection.addAll(takeStudentAttendaceDashboardOrgGroupWiseResponse.FeeCollectionPayTypeList);
                                    List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> unique = new ArrayList<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList>();
                                    for (FeesCollectionResponseForDashboard.FeeCollectionPayTypeList recItem : feesDynamicArrayListForCollection) {
                                        boolean found = false;
                                        for (FeesCollectionResponseForDashboard.FeeCollectionPayTypeList stdItem : unique) {
                                            // First row per CommonOrgName wins, compared
                                            // case-sensitively, so arrival order decides which
                                            // duplicate is shown.
                                            if (stdItem.CommonOrgName.equals(recItem.CommonOrgName) || stdItem.equals(recItem)) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (!found) {
                                            unique.add(recItem);
                                        }
                                    }
                                    Collections.sort(unique, new Comparator<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList>() {
                                        @Override
                                        public int compare(FeesCollectionResponseForDashboard.FeeCollectionPayTypeList lhs, FeesCollectionResponseForDashboard.FeeCollectionPayTypeList rhs) {
                                            // Text order ignoring case, so a CommonOrgId "10"
                                            // sorts before "9".
                                            return lhs.CommonOrgId.compareToIgnoreCase(rhs.CommonOrgId);
                                        }
                                    });
                                    // In the fan-out, the header list comes from the response that
                                    // happens to come last, not from a merge of all the servers' pay
                                    // types.
                                    List<String> items = Arrays.asList(takeStudentAttendaceDashboardOrgGroupWiseResponse.ApplicablePayType.split("\\s*,\\s*"));
                                    List<String> requiredHeader = new ArrayList<>();
                                    for (int i = 0; i < items.size(); i++) {
                                        requiredHeader.add(items.get(i).replace(" ", ""));
                                    }
                                    // The merged list goes to both adapters, which keeps the name
                                    // column aligned with the amount columns.
                                    staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(unique);
                                    staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(unique, requiredHeader);
                                    rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                    rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                } else {
                                    feesDynamicArrayListForCollection.addAll(takeStudentAttendaceDashboardOrgGroupWiseResponse.FeeCollectionPayTypeList);
                                }
                                // Only the completing reply hides the bar; earlier replies with
                                // rows leave it showing.
                                if (allAnswered) {
                                    pdStaffAtten.setVisibility(View.GONE);
                                }
                            } else {
                                // The last reply had no rows, but the merged rows from earlier
                                // servers are still drawn if there are any.
                                if (allAnswered) {
                                    pdStaffAtten.setVisibility(View.GONE);
                                    List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> unique = new ArrayList<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList>();
                                    for (FeesCollectionResponseForDashboard.FeeCollectionPayTypeList recItem : feesDynamicArrayListForCollection) {
                                        boolean found = false;
                                        for (FeesCollectionResponseForDashboard.FeeCollectionPayTypeList stdItem : unique) {
                                            if (stdItem.CommonOrgName.equals(recItem.CommonOrgName) || stdItem.equals(recItem)) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (!found)
                                            unique.add(recItem);
                                    }
                                    if (unique.size() > 0) {
                                        llStaffAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found_staff.setVisibility(View.GONE);
                                        Collections.sort(unique, new Comparator<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList>() {
                                            @Override
                                            public int compare(FeesCollectionResponseForDashboard.FeeCollectionPayTypeList lhs, FeesCollectionResponseForDashboard.FeeCollectionPayTypeList rhs) {
                                                return lhs.CommonOrgId.compareToIgnoreCase(rhs.CommonOrgId);
                                            }
                                        });
                                        List<String> items = Arrays.asList(takeStudentAttendaceDashboardOrgGroupWiseResponse.ApplicablePayType.split("\\s*,\\s*"));
                                        List<String> requiredHeader = new ArrayList<>();
                                        for (int i = 0; i < items.size(); i++) {
                                            requiredHeader.add(items.get(i).replace(" ", ""));
                                        }
                                        staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(unique);
                                        staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(unique, requiredHeader);
                                        rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                        rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                    } else {
                                        llStaffAttendancboard.setVisibility(View.GONE);
                                        no_data_found_staff.setVisibility(View.VISIBLE);
                                    }
                                }

                            }

                        } else {
                            // A non-success reply from any position hides the table. If that reply
                            // completes the count, rows accumulated from other servers are not
                            // drawn.
                            if (allAnswered) {
                                pdStaffAtten.setVisibility(View.GONE);
                            }
                            llStaffAttendancboard.setVisibility(View.GONE);
                            no_data_found_staff.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        if (++collectionReplies == size) {
                            pdStaffAtten.setVisibility(View.GONE);
                        }
                        llStaffAttendancboard.setVisibility(View.GONE);
                        no_data_found_staff.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Thrown errors count as replies so that the fan-out can still complete.
            if (++collectionReplies == size) {
                pdStaffAtten.setVisibility(View.GONE);
            }
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles taps on the three headers. Each branch styles the tapped header as active, shows its
     * panel, hides the others and then reloads that tab. Collection and status choose between
     * fan-out and a single request by mapping list size, and receipts choose by isDynamicUrl.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txtCollection) {
            // The status detail card belongs to the status panel, so leaving for collection or
            // receipts hides it. Only a status 1 reply in getFeesStatusDetails shows it again.
            cvStatusDetail.setVisibility(View.GONE);
            txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.color.white));
            txtReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
            txtCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
            txtCollection.setTextColor(getResources().getColor(R.color.colorTextBlack));
            txtStatus.setBackgroundDrawable(getResources().getDrawable(R.color.white));
            txtStatus.setTextColor(getResources().getColor(R.color.colorDashboard));
            llReceiptdetails.setVisibility(View.GONE);
            llMainStaffAttendance.setVisibility(View.VISIBLE);
            llFeeStatus.setVisibility(View.GONE);
            if (permissionBeanForFeeCollection != null) {
                if (permissionBeanForFeeCollection.getRead() == 1) {
                    llStaffAttendancboard.setVisibility(View.VISIBLE);
                    feesDynamicArrayListForCollection.clear();
                    // Fan-out or single request is chosen by the mapping list size alone, not by
                    // isDynamicUrl.
                    if (BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                int finalI = i;
                                new Handler().post(new Runnable() {
                                    public void run() {
                                        getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "0", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                    }
                                });
                            } else {
                                getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "0", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                            }
                        }
                    } else {
                        // Single collection request to the user's own server, sending "1".
                        getTakeStaffAttendaceDashboardOrgGroupWise(false, "1");
                    }
                } else {
                    llMainStaffAttendance.setVisibility(View.GONE);
                }
            } else {
                llMainStaffAttendance.setVisibility(View.GONE);
            }
        } else if (id == R.id.txtReceipt) {
            // No permission check here. A header set to GONE receives no taps, and the header's
            // visibility was set from permissionBeanForReciept.
            cvStatusDetail.setVisibility(View.GONE);
            txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
            txtReceipt.setTextColor(getResources().getColor(R.color.colorTextBlack));
            txtCollection.setBackgroundDrawable(getResources().getDrawable(R.color.white));
            txtCollection.setTextColor(getResources().getColor(R.color.colorDashboard));
            txtStatus.setBackgroundDrawable(getResources().getDrawable(R.color.white));
            txtStatus.setTextColor(getResources().getColor(R.color.colorDashboard));
            llReceiptdetails.setVisibility(View.VISIBLE);
            llMainStaffAttendance.setVisibility(View.GONE);
            llFeeStatus.setVisibility(View.GONE);
            // With isDynamicUrl set and an empty mapping list, the loop runs zero times and no
            // receipt request is made.
            if (BravoniaApplication.isDynamicUrl) {
                feesDynamicArrayListForReceipt.clear();
                for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                    if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                        int finalI = i;
                        new Handler().post(new Runnable() {
                            public void run() {
                                getReceiptListForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                            }
                        });
                    } else {
                        getReceiptListForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                    }
                }
            } else {
                getReceiptList(false, "1");
            }
        } else if (id == R.id.txtStatus) {
            // Unlike the other two branches, this one does not hide cvStatusDetail;
            // getFeesStatusDetails shows the card on success.
            txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.color.white));
            txtReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
            txtCollection.setBackgroundDrawable(getResources().getDrawable(R.color.white));
            txtCollection.setTextColor(getResources().getColor(R.color.colorDashboard));
            txtStatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdashboard));
            txtStatus.setTextColor(getResources().getColor(R.color.colorTextBlack));
            llReceiptdetails.setVisibility(View.GONE);
            llMainStaffAttendance.setVisibility(View.GONE);
            llFeeStatus.setVisibility(View.VISIBLE);
            if (permissionBeanForFee != null) {
                if (permissionBeanForFee.getRead() == 1) {
                    feesDynamicArrayList.clear();
                    // Like the collection branch, this chooses by mapping list size, and every
                    // position of the fan-out sends "0".
                    if (BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                int finalI = i;
                                new Handler().post(new Runnable() {
                                    public void run() {
                                        getFeesListForDynamic("0", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                    }
                                });
                            } else {
                                getFeesListForDynamic("0", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                            }
                        }
                    } else {
                        // lastDate and currentDate are the values left by the most recent spinner
                        // selection.
                        if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                            getFeesList("0");
                        } else {
                            getFeesList("1");
                        }
                    }
                    llFeeStatus.setVisibility(View.VISIBLE);
                    if (permissionBeanForFeeStatusDetails != null) {
                        if (permissionBeanForFeeStatusDetails.getRead() == 1) {
                            // These lines reset the card before the request is queued. The
                            // callback in getFeesStatusDetails sets the final visibility when
                            // the reply or failure arrives.
                            pdFeesStatus.setVisibility(View.GONE);
                            rvFeesStatusList.setVisibility(View.GONE);
                            no_data_found_fees_status.setVisibility(View.GONE);
                            if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                                getFeesStatusDetails("0");
                            } else {
                                getFeesStatusDetails("1");
                            }
                        } else {
                            cvStatusDetail.setVisibility(View.GONE);
                        }
                    } else {
                        cvStatusDetail.setVisibility(View.GONE);
                    }
                } else {
                    llFeeStatus.setVisibility(View.GONE);
                }
            } else {
                llFeeStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One row per org group with receipt count, receipt amount and cancelled amount. Each cell
     * opens ReceiptBookFragment on the row's server, and the three taps differ only in the mode
     * string they pass: "receiptCount", "receiptAmount" or "cancelreceipt".
     */
    class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> studentLists;

        public ReceiptAdapter(List<FeesResponse.FeeConsolidateList> feeConsolidateLists) {
            this.studentLists = feeConsolidateLists;
        }

        @Override
        public ReceiptAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_list, parent, false);
            return new ReceiptAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ReceiptAdapter.ViewHolder holder, final int position) {
            final FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(position);
            holder.txtOrgName.setText(admissionCountInquiryList.orgGroupName);
            // The count is set as the response gives it, while the two amounts go through
            // numDifferentiation.
            holder.txtReceiptCount.setText(admissionCountInquiryList.receiptCount);
            holder.txtReceiptAmount.setText(numDifferentiation(admissionCountInquiryList.receiptAmount));
            holder.txtCancelReceipt.setText(numDifferentiation(admissionCountInquiryList.cancelAmount));
            holder.txtReceiptCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Server lookup: the first mapping entry whose MapOrgGroupId equals the row's
                    // orgGroupId, ignoring case. If none matches, the tap does nothing.
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                ReceiptBookFragment fragment = new ReceiptBookFragment();
                                // The range passed is the one the latest receipt request
                                // converted, which matches the rows drawn by that request.
                                fragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptCount", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }
                        }
                    } else {
                        // Outside multi-server mode the host comes from Common_Methods.getHostUrl
                        // for the logged-in org group.
                        ReceiptBookFragment fragment = new ReceiptBookFragment();
                        fragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptCount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }

                }
            });
            holder.txtReceiptAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                ReceiptBookFragment fragment = new ReceiptBookFragment();
                                fragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptAmount", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }
                        }
                    } else {
                        ReceiptBookFragment fragment = new ReceiptBookFragment();
                        fragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptAmount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }

                }
            });
            // Same lookup as the other two cells, passing "cancelreceipt" as the mode.
            holder.txtCancelReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                ReceiptBookFragment fragment = new ReceiptBookFragment();
                                fragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "cancelreceipt", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }
                        }
                    } else {
                        ReceiptBookFragment fragment = new ReceiptBookFragment();
                        fragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "cancelreceipt", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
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
}
