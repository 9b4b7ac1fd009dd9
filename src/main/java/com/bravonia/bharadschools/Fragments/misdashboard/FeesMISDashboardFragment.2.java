package com.bravonia.bharadschools.Fragments.misdashboard;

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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/*
 * MIS fees dashboard screen: view binding, tab switching, date pickers and the pending-fee search.
 */
public class FeesMISDashboardFragment extends BaseFragment {

    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.rvFeesList)
    RecyclerView rvFeesList;
    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;

    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;

    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;

    @BindView(R.id.rvStatus)
    RecyclerView rvStatus;

    @BindView(R.id.llFeeStatus)
    LinearLayout llFeeStatus;

    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;

    @BindView(R.id.txtReceipt)
    AppCompatTextView txtReceipt;

    @BindView(R.id.txtCollection)
    AppCompatTextView txtCollection;

    @BindView(R.id.txtStatus)
    AppCompatTextView txtStatus;

    @BindView(R.id.txtPending)
    AppCompatTextView txtPending;

    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;

    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;


    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;

    @BindView(R.id.llPending)
    LinearLayout llPending;


    @BindView(R.id.llStatus)
    LinearLayout llStatus;

    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;


    @BindView(R.id.txtStatusHeader)
    AppCompatTextView txtStatusHeader;

    @BindView(R.id.receiptFromLayout)
    LinearLayout receiptFromLayout;
    @BindView(R.id.receiptToLayout)
    LinearLayout receiptToLayout;

    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;
    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;

    @BindView(R.id.feesCollectionFromLayout)
    LinearLayout feesCollectionFromLayout;
    @BindView(R.id.feesCollectionToLayout)
    LinearLayout feesCollectionToLayout;

    @BindView(R.id.txtfeesCollectionFromDate)
    AppCompatTextView txtfeesCollectionFromDate;
    @BindView(R.id.txtfeesCollectionToDate)
    AppCompatTextView txtfeesCollectionToDate;


    /**
     * Each bean is the permission row for this user and one task id, or null when no row exists.
     * The refresh handler treats null the same as a read value other than 1 and hides the matching
     * tab.
     */
    AppPermission_Table permissionBeanForFee,permissionBeanForFeeCollection,permissionBeanForFeeStatus,permissionBeanForPending,permissionBeanForReciept;


    private long userId;

    Methods methods;
    SharedPreferences pref;
    SharedPreferences.Editor preferences;

    private Login_Response_Table userBean;

    private final ArrayList<String> feeTypeList = new ArrayList<>();
    private final ArrayList<String> studentStatusList = new ArrayList<>();
    private final ArrayList<String> typeListPending = new ArrayList<>();

    //receipt
    private RecyclerView.LayoutManager layoutManagerForFees, layoutManagerForReceipt;


    private RecyclerView.LayoutManager layoutManagerForMISFees;
    private RecyclerView.LayoutManager layoutManagerforStaff, layoutManagerforStaff1;
    private LinearLayoutManager layoutManagerforStatus;

    ArrayList<String> typeList = new ArrayList<>();
    ArrayList<String> typeListForCollection = new ArrayList<>();
    ArrayList<String> typeListStatus = new ArrayList<>();
    /**
     * These hold the choices of the latest pending search and are rewritten on every acbSearch
     * click.
     */
    private String type, feeType;
    private int studentStatusid;
    private boolean fromRefresh;

    @BindView(R.id.spnType)
    AppCompatSpinner spnType;
    @BindView(R.id.spnnr_type)
    AppCompatSpinner spnnr_type;

    @BindView(R.id.spnnr_type_status)
    AppCompatSpinner spnnr_type_status;


    @BindView(R.id.spnFeeType)
    AppCompatSpinner spnFeeType;
    @BindView(R.id.spnStudentStatus)
    AppCompatSpinner spnStudentStatus;
    @BindView(R.id.acetUptoDate)
    AppCompatEditText acetUptoDate;
    @BindView(R.id.llUptoDate)
    LinearLayout llUptoDate;
    @BindView(R.id.acbSearch)
    AppCompatTextView acbSearch;
    @BindView(R.id.txtSearch)
    AppCompatTextView txtSearch;
    @BindView(R.id.rvPendingList)
    RecyclerView rvPendingList;

    String selectedIdPeding = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fees_mis_dashboard, container, false);
        // Binding must come before any use of the @BindView fields below. Before it, every bound
        // view reference is null.
        ButterKnife.bind(this, rootView);


        // methods is used by the snackbar calls inside the listeners, so it has to exist before
        // any of them can fire.
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);


        // Both ends of the receipt range and the collection range start on today's date.
        txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());

        txtfeesCollectionFromDate.setText(getCurrentDateForDashboardDisplay());
        txtfeesCollectionToDate.setText(getCurrentDateForDashboardDisplay());


        // The editor is taken from the same preference file as pref, and its edits only take
        // effect after apply or commit.
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE); // 0 - for private mode
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();

        layoutManagerForMISFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);

        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);


        layoutManagerforStatus = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvStatus.setLayoutManager(layoutManagerforStatus);

        // The order of each list fixes the spinner position that the listeners turn into request
        // codes. Reordering an entry changes which code is sent for it.
        typeList.add("Receipt Book");
        typeList.add("Organization Wise");
        typeList.add("Department Wise");

        // Five entries are used, so the collection listener can reach positions 0 to 4 and codes
        // "11" to "15".
        typeListForCollection.add("Receipt Book");
        typeListForCollection.add("User Wise");
        typeListForCollection.add("Organization Wise");
        typeListForCollection.add("Fee Head Wise");
        typeListForCollection.add("Fee Master Wise");

        // The order here must match the header texts and codes "1" to "4" in the txtSearch
        // listener.
        typeListStatus.add("Receipt Book");
        typeListStatus.add("Organization Wise");
        typeListStatus.add("Fee Head Wise");
        typeListStatus.add("Fee Master Wise");


        txtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSelectedItemPosition returns -1 while the spinner has no adapter, which is
                // the case until the Status tab has been opened once. Any position other than 0, 1
                // or 2, including -1, falls to the last branch and sends "4". For example,
                // position 2 gives header "Fee Head" and code "3".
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
        // Long.parseLong throws NumberFormatException if the stored user id is not a plain
        // integer. That would stop the screen from being built before any permission is read.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // querySingle returns the first matching row or null. This row decides whether the Receipt
        // tab is shown on refresh.
        permissionBeanForReciept = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30502L)).querySingle();

        // This row gates llFeeStatus and the getFeesTotalCount call in the refresh handler.
        permissionBeanForFee = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30501L)).querySingle();

        // This row gates the Collection tab.
        permissionBeanForFeeCollection = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30621L)).querySingle();

        // This row gates the Status tab.
        permissionBeanForFeeStatus = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30815L)).querySingle();

        // This row gates the Pending tab.
        permissionBeanForPending = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30766L)).querySingle();


        txtReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exactly one of the four flags is true after any tab click. The refresh handler
                // relies on this to decide which tab to redraw and reload.
                isReceipt = true;
                isCollection = false;
                isPending = false;
                isStatus = false;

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
                llPending.setVisibility(View.GONE);
                llStatus.setVisibility(View.GONE);
                getReceiptList(false, "0");

            }
        });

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

                // A new adapter is built on every tab click, which resets the selection to the
                // first entry each time.
                ArrayAdapter adapter = new ArrayAdapter(mActivity,
                        android.R.layout.simple_list_item_1, typeListForCollection);

                spnnr_type.setAdapter(adapter);

                // A Spinner reports its initial selection once after a new adapter is attached.
                // Opening this tab therefore loads the first entry, "11", without a user choice.
                // Position n sends "1" followed by (n + 1), across the five typeListForCollection
                // entries.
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
        });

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

                // A new adapter on each click resets the status choice to "Receipt Book". Nothing
                // is fetched until txtSearch is pressed.
                ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.view_dropdown, typeListStatus);
                adapter.setDropDownViewResource(R.layout.view_dropdown);
                spnnr_type_status.setAdapter(adapter);
            }
        });

        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManagerForFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForReceipt = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesList.setLayoutManager(layoutManagerForFees);
        rvReceiptList.setLayoutManager(layoutManagerForReceipt);


        // The timestamp is formatted in the device's default time zone and locale, and the refresh
        // handler rewrites it.
        String currentDateandTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
        txtLastUpdatedDate.setText(currentDateandTime);
        getCommonOrgGroupList();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fromRefresh is only set here within this fragment.
                fromRefresh = true;
                String currentDateandTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                txtLastUpdatedDate.setText(currentDateandTime);

                // Each permission block below shows or hides one tab. Only the block whose is-flag
                // is true redraws its highlight and reloads, because every tab listener sets
                // exactly one flag to true.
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

                if (permissionBeanForReciept != null) {
                    if (permissionBeanForReciept.getRead() == 1) {
                        txtReceipt.setVisibility(View.VISIBLE);
                        // Refresh passes "1" here, where the Receipt tab click passes "0".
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
                            getReceiptList(false, "1");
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

                            // Refresh fills this spinner from typeList, which has three entries,
                            // not from typeListForCollection. Only positions 0 to 2 can be picked
                            // here, so only codes "11" to "13" go out from this listener, and each
                            // position's label differs from what the Collection tab shows.
                            ArrayAdapter adapter = new ArrayAdapter(mActivity,
                                    android.R.layout.simple_list_item_1, typeList);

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

                if (permissionBeanForPending != null) {
                    if (permissionBeanForPending.getRead() == 1) {
                        txtPending.setVisibility(View.VISIBLE);
                        // On refresh the Pending tab is only re-highlighted and re-shown. No
                        // pending search is re-run, so the list keeps its last results.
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

        // The picker opens on the date currently shown, and picking a date reloads the receipt
        // list for the new range.
        receiptFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();

                // If the stored text does not parse, the exception is only printed and the
                // calendar stays at the current moment. The dialog then opens on today instead of
                // failing.
                if (txtfeesFromDateReceipt.getText().toString().length() > 0) {
                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesFromDateReceipt.getText().toString()));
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
                        // DatePicker reports monthOfYear zero-based, and Calendar.set expects the
                        // same, so it is passed on unchanged. The time of day stays at "now", but
                        // only the date part is formatted.
                        c.set(year, monthOfYear, dayOfMonth);
                        // The receipt details block is hidden before the reload starts with the
                        // new range. Both receipt pickers then pass true and "1", while the tab
                        // click passes false and "0".
                        llMainReceiptdetails.setVisibility(View.GONE);

                        // The same shared formatter that parses the text above writes it here.
                        // That keeps the field re-parseable when the picker is opened again.
                        txtfeesFromDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));

                        getReceiptList(true, "1");
                    }
                }, mYear, mMonth, mDay);

                dpd.show();
            }
        });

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
                        // The collection details block is hidden first, then data is reloaded for
                        // the new start date and the current spinner choice, but only when a
                        // connection is available.
                        llStaffAttendancboard.setVisibility(View.GONE);
                        txtfeesCollectionFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {

                            // If the Collection tab was never opened, spnnr_type has no adapter
                            // and its position is -1, so the last branch runs and sends "15".
                            // Otherwise position n sends code "1" followed by (n + 1), e.g. 3
                            // sends "14".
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
                        // Same as the From picker: hide the details block, store the new end date,
                        // and reload for the spinner's current choice.
                        llStaffAttendancboard.setVisibility(View.GONE);
                        txtfeesCollectionToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));

                        // This uses the same position-to-code mapping as the From picker,
                        // including the "15" fallback for -1 or any position above 3.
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


        // The pending search date starts on today, so the empty-date check in acbSearch only fails
        // if the text is cleared.
        acetUptoDate.setText(getCurrentDateForDashboardDisplay());

        // spnType shares typeList with the Receipt/Organization/Department order that the
        // acbSearch chain maps to its type strings.
        ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.add_lesson_plan_row_item, typeList);
        adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnType.setAdapter(adapter);


        feeTypeList.add("Fee Head");
        feeTypeList.add("Fee Master");
        feeTypeList.add("Collection Group");


        ArrayAdapter adapter1 = new ArrayAdapter(mActivity, R.layout.add_lesson_plan_row_item, feeTypeList);
        adapter1.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnFeeType.setAdapter(adapter1);


        studentStatusList.add("All");
        studentStatusList.add("Active");
        studentStatusList.add("In Active");
        studentStatusList.add("Left");

        ArrayAdapter adapter2 = new ArrayAdapter(mActivity, R.layout.add_lesson_plan_row_item, studentStatusList);
        adapter2.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnStudentStatus.setAdapter(adapter2);

        // With no input type the field shows no soft keyboard, so the date can only come through
        // the picker opened from llUptoDate.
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
                // requireNonNull throws if the field returns no Editable. The empty check runs on
                // the untrimmed text, while the trimmed text is what gets passed on.
                if (Objects.requireNonNull(acetUptoDate.getText()).toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Date");
                } else {
                    // This chain has no final else, so type keeps its previous value (null before
                    // the first search) for a position outside 0 to 2. spnType's adapter holds the
                    // three typeList entries, which keeps the position inside that range.
                    if (spnType.getSelectedItemPosition() == 0)
                        type = "ReceiptBookwise";
                    else if (spnType.getSelectedItemPosition() == 1)
                        type = "Organizationwise";
                    else if (spnType.getSelectedItemPosition() == 2)
                        type = "Departmentwise";

                    // Position 0 gives "FeeHeadwise" and 1 gives "FeeMasterwise". Every other
                    // position, in practice 2, gives "CollectionGroupwise", matching the order of
                    // feeTypeList.
                    if (spnFeeType.getSelectedItemPosition() == 0)
                        feeType = "FeeHeadwise";
                    else if (spnFeeType.getSelectedItemPosition() == 1)
                        feeType = "FeeMasterwise";
                    else
                        feeType = "CollectionGroupwise";

                    // The status id equals the spinner position for 0 to 2, and every other
                    // position maps to 3. The order of studentStatusList ("All", "Active", "In
                    // Active", "Left") must stay in step with these ids.
                    if (spnStudentStatus.getSelectedItemPosition() == 0)
                        studentStatusid = 0;
                    else if (spnStudentStatus.getSelectedItemPosition() == 1)
                        studentStatusid = 1;
                    else if (spnStudentStatus.getSelectedItemPosition() == 2)
                        studentStatusid = 2;
                    else
                        studentStatusid = 3;

                    // The date is trimmed before it is sent, and selectedIdPeding is passed as it
                    // stands.
                    getPendingFee(type, feeType, studentStatusid, acetUptoDate.getText().toString().trim(), selectedIdPeding);
                }
            }

        });


        // The pending list needs its layout manager before any results are bound to it.
        LinearLayoutManager layoutManagerpending = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvPendingList.setLayoutManager(layoutManagerpending);
        return rootView;

    }

}
