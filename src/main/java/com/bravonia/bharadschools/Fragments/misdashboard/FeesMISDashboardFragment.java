package com.bravonia.bharadschools.Fragments.misdashboard;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.widget.ArrayAdapter;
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
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PendingFeeDashboardResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeesMISDashboardFragment extends BaseFragment {
    private long userId;
    private String type;
    /**
     * This annotation only silences the lint warning about R.id values that are not compile-time
     * constants. It does not change how ButterKnife binds the field, which is why the unannotated
     * fields below bind the same way.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;

    /**
     * These permission records start null. Every read must happen after they are assigned.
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
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.spnType)
    AppCompatSpinner spnType;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.receiptFromLayout)
    LinearLayout receiptFromLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.receiptToLayout)
    LinearLayout receiptToLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.acbSearch)
    AppCompatTextView acbSearch;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.no_data_found_receipt)
    LinearLayout no_data_found_receipt;
    @BindView(R.id.pdReceipt)
    ProgressBar pdReceipt;

    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;
    @BindView(R.id.txtReceipt)
    AppCompatTextView txtReceipt;
    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;

    //Date picker
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.llUptoDate)
    LinearLayout llUptoDate;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.acetUptoDate)
    AppCompatEditText acetUptoDate;

    //Staff Attendance
    @BindView(R.id.llStatus)
    LinearLayout llStatus;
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
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    @BindView(R.id.txtStatus)
    AppCompatTextView txtStatus;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;

    private RecyclerView.LayoutManager layoutManagerforStaff;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private RecyclerView.LayoutManager layoutManagerforStaff1;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    //Status
    @BindView(R.id.txtPending)
    AppCompatTextView txtPending;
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
    @BindView(R.id.txtCollection)
    AppCompatTextView txtCollection;
    @BindView(R.id.pdStaffStatus)
    ProgressBar pdStaffStatus;
    @BindView(R.id.llFeeStatus)
    LinearLayout llFeeStatus;
    private StatusAdapter statusAdapter;

    //Pending
    @BindView(R.id.llPendingFee)
    LinearLayout llPendingFee;
    @BindView(R.id.dynamicLayoutPending)
    LinearLayout dynamicLayoutPending;
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    @BindView(R.id.rvFeesList)
    RecyclerView rvFeesList;
    @BindView(R.id.rvPendingList)
    RecyclerView rvPendingList;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.spnStudentStatus)
    AppCompatSpinner spnStudentStatus;
    @BindView(R.id.spnFeeType)
    AppCompatSpinner spnFeeType;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;
    @BindView(R.id.txtTotalStatusCount)
    AppCompatTextView txtTotalStatusCount;
    @BindView(R.id.txtPaidStatusCount)
    AppCompatTextView txtPaidStatusCount;
    @BindView(R.id.txtPendingStatusCount)
    AppCompatTextView txtPendingStatusCount;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.txtStatusHeader)
    AppCompatTextView txtStatusHeader;
    @BindView(R.id.txtSearch)
    AppCompatTextView txtSearch;
    @BindView(R.id.spnnr_type)
    AppCompatSpinner spnnr_type;
    @BindView(R.id.spnnr_type_status)
    AppCompatSpinner spnnr_type_status;
    Methods methods;
    ArrayAdapter<String> spnnerAdptr;
    /**
     * A selection starts as the string "0" rather than null, so string comparisons on it work
     * before any spinner choice is made.
     */
    String selectedId = "0";
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    private Login_Response_Table userBean;
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    private LinearLayoutManager layoutManagerforStatus;
    private RecyclerView.LayoutManager layoutManagerForReceipt;
    private ReceiptAdapter receiptAdapter;
    /**
     * This is final and set to false, so it holds false for the fragment's whole life.
     */
    private final boolean isFromSpinner = false;
    //Pending Fees
    private RecyclerView.LayoutManager layoutManagerForMISFees;
    /**
     * This reference is final, so the list object is fixed and only its contents can change.
     */
    private final ArrayList<String> typeListPending = new ArrayList<>();

    PendingFeeAdapter pendingFeeAdapter;
    private final ArrayList<String> feeTypeList = new ArrayList<>();
    //Fees Collection
    @BindView(R.id.feesCollectionFromLayout)
    LinearLayout feesCollectionFromLayout;
    @BindView(R.id.txtfeesCollectionFromDate)
    AppCompatTextView txtfeesCollectionFromDate;
    @BindView(R.id.feesCollectionToLayout)
    LinearLayout feesCollectionToLayout;
    @BindView(R.id.txtfeesCollectionToDate)
    AppCompatTextView txtfeesCollectionToDate;
    @BindView(R.id.actvNoDataFound)
    LinearLayout actvNoDataFound;

    ArrayList<String> typeList = new ArrayList<>();
    ArrayList<String> typeListForCollection = new ArrayList<>();
    ArrayList<String> typeListStatus = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManagerForFees;
    private FeesStatusMISAdapter feesStatusMISAdapter;
    private final ArrayList<String> studentStatusList = new ArrayList<>();
    private int studentStatusid;
    private String feeType;
    /**
     * These four dates start as empty strings, not null.
     */
    private String fromDate = "";
    private String toDate = "";
    private String serverDate = "";
    private String serverToDate = "";
    private boolean fromRefresh = false;
    /**
     * Unlike the dates above, these fees-collection dates start null and have no default.
     */
    private String fromDateForFeesCollection;
    private String toDateForFeesCollection;
    private String serverDateForFeesCollection;
    private String serverToDateForFeesCollection;
    String selectedIdPeding = "0";
    ArrayList<String> spnnerListPending = new ArrayList<>();
    ArrayList<String> idListPending = new ArrayList<>();

    /**
     * The map references are final and are never replaced. Rows put into them stay until they are
     * explicitly removed.
     */
    private final HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> dashboardDetailOut = new HashMap<>();
    private final HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> feeHaedWiseDetailOut = new HashMap<>();
    /**
     * This list is final for the same reason, so refreshed data has to be added into this one
     * instance.
     */
    private final List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> leftSideArrayList = new ArrayList<>();
    private boolean isFirstButton = false;
    /**
     * Each payment-mode total starts at 0.0. A total that nothing adds to reads as zero, not as
     * missing.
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
     * On creation only the receipt flag is true; collection, pending and status start false.
     */
    boolean isReceipt = true;
    boolean isCollection = false;
    boolean isPending = false;
    boolean isStatus = false;

    /**
     * Android recreates fragments through this public no-argument constructor after a
     * configuration change or process restart. Any state must therefore come from arguments or
     * saved state, never from constructor parameters.
     */
    public FeesMISDashboardFragment() {
    }
}
