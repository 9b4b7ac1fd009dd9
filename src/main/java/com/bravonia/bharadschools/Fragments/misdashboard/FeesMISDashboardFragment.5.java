package com.bravonia.bharadschools.Fragments.misdashboard;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fee dashboard screen with a group spinner, a fee summary block and four tabs: Receipt,
 * Collection, Pending and Status. A tab is shown only when its permission entry is present and its
 * read flag equals 1. Exactly one visible tab is styled as active and has its panel shown.
 */
public class FeesMISDashboardFragment extends BaseFragment {

    private Login_Response_Table userBean;
    Methods methods;

    @BindView(R.id.llStatus)
    LinearLayout llStatus;
    @BindView(R.id.spnnr_type)
    AppCompatSpinner spnnr_type;
    @BindView(R.id.spnnr_type_status)
    AppCompatSpinner spnnr_type_status;
    @BindView(R.id.txtCollection)
    AppCompatTextView txtCollection;
    @BindView(R.id.txtPending)
    AppCompatTextView txtPending;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llFeeStatus)
    LinearLayout llFeeStatus;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;
    @BindView(R.id.txtReceipt)
    AppCompatTextView txtReceipt;
    @BindView(R.id.txtStatus)
    AppCompatTextView txtStatus;

    /**
     * Id of the group currently picked in the group spinner. It holds "0" until the first
     * selection arrives.
     */
    String selectedId = "0";
    /**
     * Group titles shown in the group spinner. This list runs in parallel with idList, so the
     * entry at index i here belongs to the id at index i there.
     */
    ArrayList<String> spnnerList = new ArrayList<String>();
    ArrayList<String> idList = new ArrayList<String>();
    ArrayList<String> typeList;
    ArrayList<String> typeListStatus;

    /**
     * Chooses which branch the group listener runs. When true, the listener also restamps the
     * last-updated time and asks for the fee totals with "1" instead of "0". Apart from that, both
     * branches build the tabs the same way.
     */
    private boolean fromRefresh;
    /**
     * Marks that a tab has already claimed the active style during the current group selection. It
     * is reset to false at the start of every selection, so the first permitted tab in the order
     * Receipt, Collection, Pending, Status becomes the default one.
     */
    private boolean isFirstButton;

    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    ArrayAdapter<String> spnnerAdptr;

    /**
     * Permission entries for the summary block and each tab. A null entry is handled like a read
     * flag other than 1, and the matching view is hidden.
     */
    AppPermission_Table permissionBeanForFee;
    AppPermission_Table permissionBeanForReciept;
    AppPermission_Table permissionBeanForFeeCollection;
    AppPermission_Table permissionBeanForPending;
    AppPermission_Table permissionBeanForFeeStatus;

    // Loads the organisation group list into the group spinner; picking a group shows the
    // dashboard tabs the user may read and opens the first permitted one.
    private void getCommonOrgGroupList() {
        // When offline, no request is sent and only a snackbar is shown. The spinner and panels
        // keep whatever they showed before.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_SECRET_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse mResponce, Response response) {
                            // Both lists are emptied on every successful reply, even when
                            // statusCode is not 1. This keeps stale groups out of a fresh fill.
                            idList.clear();
                            spnnerList.clear();
                            // Only statusCode 1 builds the spinner. Any other code leaves the
                            // lists empty and skips the adapter and listener setup entirely.
                            if (mResponce.statusCode == 1) {
                                // Titles and ids are appended in the same loop, which keeps the
                                // two lists index-aligned for idList.get(i) in the listener.
                                for (int i = 0; i < mResponce.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(mResponce.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(mResponce.commonOrgGroupBatchList.get(i).Id);
                                }
                                // Stamps the fetch time as day/month/year with 24-hour hours and
                                // minutes, using the device's local time zone.
                                String timeStamp = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                txtLastUpdatedDate.setText(timeStamp);

                                // The same layout serves both the closed spinner and its drop-down
                                // rows.
                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.spinner_item);
                                spnnr.setAdapter(spnnerAdptr);
                                // The spinner reports its initial selection to the listener once
                                // it is laid out. Position 0 is therefore processed without a user
                                // tap, and the first group's dashboard loads automatically.
                                spnnr.setSelection(0);
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // This must run before any tab check. Otherwise a tab
                                        // marked active for a previous group would block every tab
                                        // from claiming the active style this time.
                                        isFirstButton = false;
                                        // Relies on the index alignment with spnnerList. Picking
                                        // the third title yields idList.get(2).
                                        selectedId = idList.get(i);
                                        // Fresh load path. The refresh path below repeats the same
                                        // tab logic, so a change to tab order or styling has to be
                                        // made in both branches.
                                        if (!fromRefresh) {

                                            // The summary block depends only on its own permission
                                            // and is independent of which tab becomes active.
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

                                            // Receipt is checked first, so when it is readable it
                                            // always becomes the active tab and the later tabs are
                                            // shown unstyled.
                                            if (permissionBeanForReciept != null) {
                                                if (permissionBeanForReciept.getRead() == 1) {
                                                    txtReceipt.setVisibility(View.VISIBLE);
                                                    // Activating a tab means a gradient background with
                                                    // black text for it, white background with
                                                    // dashboard-coloured text for the other three, and
                                                    // only its own panel visible.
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

                                                        // Only the Receipt tab fetches its data as soon as
                                                        // it is activated here. The Pending and Status
                                                        // panels are shown without a fetch in this method.
                                                        getReceiptList(false, "0");
                                                    }

                                                } else {
                                                    txtReceipt.setVisibility(View.GONE);
                                                }
                                            } else {
                                                txtReceipt.setVisibility(View.GONE);
                                            }

                                            // Collection becomes active only when Receipt is not
                                            // readable.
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

                                                        // The adapter and listener are replaced every time
                                                        // Collection is activated. Any position kept from
                                                        // the previous adapter is lost.
                                                        spnnr_type.setAdapter(new ArrayAdapter(mActivity, android.R.layout.simple_list_item_1, typeList));

                                                        // Setting a new adapter also makes the spinner
                                                        // report position 0, so activating Collection loads
                                                        // the first type without a tap.
                                                        spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                            @Override
                                                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                                                // Connectivity is checked again on every type
                                                                // change, because the user can pick types long after
                                                                // the group list loaded.
                                                                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                                                    llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                                    // Maps spinner position to a request code: 0 to
                                                                    // "11", 1 to "12", 2 to "13" and 3 to "14". Any
                                                                    // other position, including positions beyond a
                                                                    // five-entry typeList, falls through to "15".
                                                                    // Reordering typeList changes which code each entry
                                                                    // sends.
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
                                            // Pending becomes active only when neither Receipt nor
                                            // Collection is readable.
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
                                            // Status is the last fallback for the active style.
                                            // When none of the four tabs is readable, every tab is
                                            // hidden and no panel visibility is changed here.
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

                                                        // Only the adapter is set for the status type
                                                        // spinner here, and no selection listener is
                                                        // attached in this method.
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
                                            // Refresh path. It restamps the last-updated time on
                                            // each selection, because this path does not rebuild
                                            // the group list.
                                            String timeStamp = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                            txtLastUpdatedDate.setText(timeStamp);

                                            if (permissionBeanForFee != null)
                                                if (permissionBeanForFee.getRead() == 1) {
                                                    // Only this branch passes "1". The tab logic that
                                                    // follows matches the fresh load path step for step.
                                                    getFeesTotalCount("1");
                                                    llFeeStatus.setVisibility(View.VISIBLE);
                                                } else {
                                                    llFeeStatus.setVisibility(View.GONE);
                                                }
                                            else {
                                                llFeeStatus.setVisibility(View.GONE);
                                            }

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

                                                        spnnr_type.setAdapter(new ArrayAdapter(mActivity, android.R.layout.simple_list_item_1, typeList));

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
                            // Hides the progress indicator before handing the error to the
                            // activity, so a failed request does not leave it spinning. The
                            // spinner and lists stay as they were.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
