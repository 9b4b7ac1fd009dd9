/*
 * Builds an admissions dashboard screen. It first fetches the user's org-group batch list into a
 * spinner, and every selection starts up to three independent server loads, one per section. A
 * section is shown and loaded only when the user's locally stored permission row for that
 * section's task has read set to 1. Admission counts fill two side-by-side lists: organization
 * names beside per-status counts with a totals footer. The inquiry summary fills a name list
 * beside up to twenty dynamic status columns, and converted counts fill a list plus three summed
 * totals. All loaders and tap handlers read the shared selectedId, and after the refresh control
 * is used the count and converted loads pass "1" instead of "0" as their sync argument.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.AdmissionInquiryClassWiseFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.AdmissionInquiryClassWiseNewFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AdmissionConvertedResponse;
import com.bravonia.bharadschools.response.AdmissionInquiryResponse;
import com.bravonia.bharadschools.response.AdmissionInquirysummaryResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MISAdmissionCountResponse;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;
import com.bravonia.bharadschools.response.SectionModelForAdmission;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Keeps the state shared by the loaders and the inner adapters: the selected batch id, the login
 * user, the three permission rows and the converted totals. Every adapter is an inner class, so
 * its tap handlers read selectedId and userBean from this fragment when the tap happens, not when
 * the row was bound.
 */
public class AdmissionMISDashboardFragment extends BaseFragment {

    /**
     * Shows the batch titles. Spinner position i always pairs with idList entry i, so spnnerList
     * and idList must be filled in step, and a position is only turned into an id through idList.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    /**
     * Tapping this reloads the whole batch list. It does not reload the current sections directly;
     * the sections reload through the spinner callback once the new adapter is in place.
     */
    @BindView(R.id.ivRefresh) LinearLayout ivRefresh;

    /**
     * Holds the per-status counts adapter, while rvNonScrollableAdmission holds the
     * organization-name adapter. Both lists are built over the same response list, so row i in one
     * matches row i in the other.
     */
    @BindView(R.id.rvScrollableAdmission) RecyclerView rvScrollableAdmission;
    @BindView(R.id.rvNonScrollableAdmission) RecyclerView rvNonScrollableAdmission;
    private AdmissionScrollableAttendanceGroupWiseAdapter admissionScrollableAttendanceGroupWiseAdapter;
    private AdmissionAttendanceGroupWiseAdapter admissionAttendanceGroupWiseAdapter;
    /**
     * Each RecyclerView gets its own manager because a LayoutManager can be attached to only one
     * RecyclerView at a time. Reusing one instance across two lists would throw when the second
     * list is set up.
     */
    private RecyclerView.LayoutManager layoutManagerForAdmission, layoutManagerForScrollableAdmission, layoutManagerForAdmissionConverted;
    SharedPreferences pref;
    ArrayAdapter<String> spnnerAdptr;
    Methods methods;
    SharedPreferences.Editor preferences;
    /**
     * Parsed from the login user's id string in onCreateView. It is the key for all three
     * permission queries and is also passed as a number to the inquiry summary call.
     */
    private long userId;
    private Login_Response_Table userBean;
    /**
     * Each row is null when the local table has no row for this user and task. The selection
     * handler treats a null row and a row whose read value is not 1 the same way: the matching
     * section is hidden and its load is not started.
     */
    AppPermission_Table permissionBeanForAdmission, permissionBeanForAdmissionInquiry, permissionBeanForAdmissionConverted;
    @BindView(R.id.llAdmitionCountSummary) LinearLayout llAdmitionCountSummary;
    @BindView(R.id.llMainAdmitionCount) LinearLayout llMainAdmitionCount;
    @BindView(R.id.llMainAdmissionConverted) LinearLayout llMainAdmissionConverted;
    @BindView(R.id.llAdmitionInqCountSummary) LinearLayout llAdmitionInqCountSummary;
    @BindView(R.id.no_data_found_admission) LinearLayout no_data_found_admission;
    @BindView(R.id.no_data_found_admission_converted) LinearLayout no_data_found_admission_converted;
    @BindView(R.id.no_data_found_staff) LinearLayout no_data_found_staff;
    @BindView(R.id.no_data_found_admission_inq) LinearLayout no_data_found_admission_inq;
    @BindView(R.id.pdStaffAtten) ProgressBar pdStaffAtten;

    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;

    @BindView(R.id.txtTotalAdmissionConvertedCount)
    AppCompatTextView txtTotalAdmissionConvertedCount;

    @BindView(R.id.txtTotalPendingConvertedCount)
    AppCompatTextView txtTotalPendingConvertedCount;

    @BindView(R.id.txtTotalConfirmConvertedCount)
    AppCompatTextView txtTotalConfirmConvertedCount;

    @BindView(R.id.rvAdmissionConverted)
    RecyclerView rvAdmissionConverted;
    private AdmissionConvertedAdapter admissionConvertedAdapter;

    /**
     * These three totals are reset to zero at the start of every successful converted load. That
     * reset makes a reload replace the previous sums instead of adding to them.
     */
    int totalAdmissionConvertedCount = 0;
    int totalPendingConvertedCount = 0;
    int totalConfirmConvertedCount = 0;
    /**
     * Holds the id of the chosen batch as text and starts as "0". It is overwritten from idList on
     * every spinner selection and again at the start of getAdmissionConverted. Both the request
     * arguments and every drill-down tap read it.
     */
    String selectedId = "0";
    /**
     * Holds the titles shown in the spinner, while idList holds the ids at the same positions.
     * Both lists are cleared and rebuilt together on each successful batch-list load.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Only the refresh click ever assigns this, and it sets it to true. Once it is set, every
     * later selection takes the refresh branch: that branch restamps the last-updated time and
     * passes "1" as the sync argument to the count and converted loads.
     */
    private boolean fromRefresh = false;

    @BindView(R.id.cvAdmissionConverted) CardView cvAdmissionConverted;
    @BindView(R.id.pdAdmissionCount) ProgressBar pdAdmissionCount;
    @BindView(R.id.pdAdmissionConverted) ProgressBar pdAdmissionConverted;

    /**
     * The inquiry summary goes into these two lists. rvNonScrollableStaff gets the
     * organization-name adapter and rvScrollableStaff gets the twenty-column status adapter, both
     * built over the same response list.
     */
    @BindView(R.id.rvScrollableStaff) RecyclerView rvScrollableStaff;
    @BindView(R.id.rvNonScrollableStaff) RecyclerView rvNonScrollableStaff;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    private RecyclerView.LayoutManager layoutManagerforStaff;
    private RecyclerView.LayoutManager layoutManagerforStaff1;
    @BindView(R.id.llStaffAttendancboard) LinearLayout llStaffAttendancboard;

    private Map<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> stringListMap = new HashMap<>();
    private Map<String, List<AdmissionInquirysummaryResponse.AdmissionCountInquiryList>> stringListMap1 = new HashMap<>();
    /**
     * Emptied before every inquiry summary request. The loader binds the response's own list to
     * the adapters, not this one.
     */
    private ArrayList<AdmissionInquirysummaryResponse.AdmissionCountInquiryList> admissionCountInquiryLists = new ArrayList<>();

    /**
     * Binds the views, reads the three permission rows, sets the activity's title bar and the list
     * managers, stamps the current time and starts the batch-list load. The dashboard sections are
     * not filled here; they are filled later from the spinner's selection callback.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_mis_dashboard, container, false);
        // Must run before any @BindView field is touched. Every view access below, and in the
        // callbacks, relies on this binding.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);

        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
        // Long.parseLong throws NumberFormatException when the stored user id is not numeric. In
        // that case the exception leaves onCreateView before the view is returned.
        userId=Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // querySingle returns the first matching row, or null when none matches. The three queries
        // differ only in the TaskId they filter on, and each resulting row gates one dashboard
        // section.
        permissionBeanForAdmission = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).
                and(AppPermission_Table_Table.TaskId.eq(30600L)).
                querySingle();
        permissionBeanForAdmissionInquiry = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).
                and(AppPermission_Table_Table.TaskId.eq(30573L)).
                querySingle();

        permissionBeanForAdmissionConverted = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).
                and(AppPermission_Table_Table.TaskId.eq(31193L)).
                querySingle();

        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        // Tints the activity's colour dot. The same title, tint, title-bar and drawer calls are
        // repeated in onHiddenChanged because these controls live on the activity rather than on
        // this fragment.
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorForView4), android.graphics.PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Creates three vertical, non-reversed managers here and two more for the staff lists
        // below. Each manager goes to exactly one RecyclerView.
        layoutManagerForAdmission = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForScrollableAdmission = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForAdmissionConverted = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvScrollableAdmission.setLayoutManager(layoutManagerForAdmission);
        rvNonScrollableAdmission.setLayoutManager(layoutManagerForScrollableAdmission);
        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);
        rvAdmissionConverted.setLayoutManager(layoutManagerForAdmissionConverted);
        // The pattern gives day/month/year and 24-hour hours:minutes, so two in the afternoon
        // shows as 14:00. The label is restamped on every successful batch-list load and on every
        // selection in the refresh branch.
        String strDate = (new SimpleDateFormat("dd/MM/yyyy HH:mm")).format(new Date());
        txtLastUpdatedDate.setText(strDate);

        // Starts the only load that onCreateView triggers. Every other request follows from the
        // spinner being filled by this call.
        getCommonOrgGroupList();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the reload so that the selection callback fired by the
                // new adapter takes the refresh branch. Because the new adapter is set to position
                // 0, a refresh goes back to the first batch instead of keeping the current one.
                fromRefresh = true;
                getCommonOrgGroupList();
            }
        });
        return view;
    }

    /**
     * Fetches the batch list for the user's org group and user id, then rebuilds the spinner and
     * attaches the selection handler that drives all three sections. Without a connection it only
     * shows a snackbar, and the spinner keeps whatever it showed before.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_PASSWORD_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    // Any other status leaves both lists and the spinner as they were.
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        // Both lists are cleared first so that a refresh does not append new
                        // entries after the old ones. Appending would break the position pairing
                        // between titles and ids.
                        idList.clear();
                        spnnerList.clear();
                        // Title and Id are appended in the same iteration, which keeps idList
                        // entry i the id for spinner position i. An empty response list leaves the
                        // spinner with no items, so onItemSelected is not called and no section
                        // loads.
                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }
                        String strDate = (new SimpleDateFormat("dd/MM/yyyy HH:mm")).format(new Date());
                        txtLastUpdatedDate.setText(strDate);
                        // A new adapter is created on every successful load, over the same
                        // spnnerList instance that was just refilled. spinner_item is used for
                        // both the closed view and the drop-down rows.
                        spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.spinner_item);
                        spnnr.setAdapter(spnnerAdptr);
                        // Position 0 is selected before the listener is attached. From here on the
                        // spinner's selection callback, not this method, starts the section loads.
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // selectedId is taken from the tapped position first, so every
                                // loader started below reads the id of the batch just chosen.
                                selectedId = idList.get(position);
                                // The two branches differ only in the sync argument and the
                                // timestamp. The normal branch passes "0" to getAdmissionCount and
                                // getAdmissionConverted; the refresh branch passes "1" and also
                                // restamps the last-updated label.
                                if (!fromRefresh) {
                                    selectedId = idList.get(position);
                                    // Each section follows the same rule. With no permission row,
                                    // or with read not equal to 1, the section container is hidden
                                    // and nothing is requested. With read equal to 1 the load
                                    // starts first and the container is shown; the load's callback
                                    // later swaps in its list or its no-data view.
                                    if (permissionBeanForAdmission != null) {
                                        if (permissionBeanForAdmission.getRead() == 1) {
                                            getAdmissionCount("0");
                                            llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                        } else {
                                            llAdmitionCountSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llAdmitionCountSummary.setVisibility(View.GONE);
                                    }

                                    if (permissionBeanForAdmissionInquiry != null) {
                                        if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                            // The shared list is emptied before the request so
                                            // that rows from an earlier batch are never mixed with
                                            // the new response.
                                            admissionCountInquiryLists.clear();
                                            getAdmissionInquiryCountSummary();
                                            llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                        } else {
                                            llAdmitionInqCountSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llAdmitionInqCountSummary.setVisibility(View.GONE);
                                    }

                                    // The converted section has two containers, the card and its
                                    // outer layout, and both are toggled together here. The
                                    // converted callbacks later toggle only the card.
                                    if (permissionBeanForAdmissionConverted != null) {
                                            if (permissionBeanForAdmissionConverted.getRead() == 1) {
                                                getAdmissionConverted("0");
                                                cvAdmissionConverted.setVisibility(View.VISIBLE);
                                                llMainAdmissionConverted.setVisibility(View.VISIBLE);
                                            } else {
                                                cvAdmissionConverted.setVisibility(View.GONE);
                                                llMainAdmissionConverted.setVisibility(View.GONE);
                                            }
                                    } else {
                                        cvAdmissionConverted.setVisibility(View.GONE);
                                        llMainAdmissionConverted.setVisibility(View.GONE);
                                    }

                                } else {
                                    // In the refresh branch every selection restamps the time. In
                                    // the normal branch the time is set only when the batch list
                                    // itself loads.
                                    String strDate = (new SimpleDateFormat("dd/MM/yyyy HH:mm")).format(new Date());
                                    txtLastUpdatedDate.setText(strDate);
                                    selectedId = idList.get(position);
                                    if (permissionBeanForAdmission != null) {
                                        if (permissionBeanForAdmission.getRead() == 1) {
                                            // Passing "1" is the only change in the request
                                            // compared with the normal branch. The same value
                                            // reaches getAdmissionConverted below and is passed on
                                            // to its drill-down fragments.
                                            getAdmissionCount("1");
                                            llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                        } else {
                                            llAdmitionCountSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llAdmitionCountSummary.setVisibility(View.GONE);
                                    }

                                    if (permissionBeanForAdmissionInquiry != null) {
                                        if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                            admissionCountInquiryLists.clear();
                                            getAdmissionInquiryCountSummary();
                                            llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                        } else {
                                            llAdmitionInqCountSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llAdmitionInqCountSummary.setVisibility(View.GONE);
                                    }

                                    if (permissionBeanForAdmissionConverted != null) {
                                            if (permissionBeanForAdmissionConverted.getRead() == 1) {
                                                getAdmissionConverted("1");
                                                cvAdmissionConverted.setVisibility(View.VISIBLE);
                                                llMainAdmissionConverted.setVisibility(View.VISIBLE);
                                            } else {
                                                cvAdmissionConverted.setVisibility(View.GONE);
                                                llMainAdmissionConverted.setVisibility(View.GONE);
                                            }
                                    } else {
                                        cvAdmissionConverted.setVisibility(View.GONE);
                                        llMainAdmissionConverted.setVisibility(View.GONE);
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
                    // Calls isProgressHide and passes the error to the activity's errorType. The
                    // spinner and all section lists keep their previous contents.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            // With no connection nothing is requested, no progress indicator is shown, and the
            // spinner stays as it was.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads the inquiry summary for the selected batch. It fills the organization-name list and
     * the dynamic status-column list from one response, and every unsuccessful path shows this
     * section's no-data view and hides its progress bar.
     */
    void getAdmissionInquiryCountSummary() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress bar is shown before the request and hidden again on every outcome:
                // data, empty list, bad status, network failure and exception.
                pdStaffAtten.setVisibility(View.VISIBLE);
                // Long.parseLong on the org-group id and on selectedId throws for non-numeric
                // text, and the catch below turns that into the no-data view. Unlike
                // getAdmissionCount, the ids and the numeric literals are sent as numbers, in the
                // positions given.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAdmissioncountandInquiryv4(2, "StatusOrgGroupWise", Long.parseLong(userBean.getOrgGroupId()),
                        Long.parseLong(selectedId), 0, userId, 0, 0, 1, 0,
                        "API_PASSWORD_PLACEHOLDER", new Callback<AdmissionInquirysummaryResponse>() {
                            @Override
                            public void success(AdmissionInquirysummaryResponse admissionInquirysummaryResponse, Response response) {
                                // A status of 1 with at least one row shows the lists. A status of
                                // 1 with an empty list, and any other status, both show the
                                // no-data view instead.
                                if (admissionInquirysummaryResponse.statusCode == 1) {
                                    if (admissionInquirysummaryResponse.admissionCountInquiryLists.size() > 0) {
                                        llStaffAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found_staff.setVisibility(View.GONE);

                                        // The comma split also trims spaces around each comma. For
                                        // example, "New , Follow Up,Closed" gives "New", "Follow
                                        // Up" and "Closed".
                                        List<String> myList = new ArrayList<String>
                                                (Arrays.asList(admissionInquirysummaryResponse.AdmissionInquiryFormStatusList.split("\\s*,\\s*")));
                                        List<String> normalWord = new ArrayList<>();
                                        // Removes the inner spaces of each name, so "Follow Up"
                                        // becomes "FollowUp". The result is handed to the
                                        // status-column adapter in the response's order.
                                        for (int i = 0; i < myList.size(); i++) {
                                            normalWord.add(myList.get(i).replace(" ", ""));
                                        }

                                        // Both adapters receive the same response list, which
                                        // keeps row i of the name column aligned with row i of the
                                        // status columns.
                                        staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(admissionInquirysummaryResponse.admissionCountInquiryLists);
                                        staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(admissionInquirysummaryResponse.admissionCountInquiryLists, normalWord);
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
                                // Passes the error to the activity first, then hides the progress
                                // bar and the lists and shows the no-data view.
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
     * Runs when the fragment is hidden or shown without being recreated. On hide it returns at
     * once; on show it reapplies the activity's title, colour dot, title bar, click state and
     * drawer state that this screen expects.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            return;
        }
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorForView4), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Reapplies only the title-bar visibility and the click state. The title and the colour dot
     * are restored through onHiddenChanged or onCreateView instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    /**
     * Loads per-organization admission status counts for the selected batch. synchData is "0" for
     * normal selections and "1" after a refresh, and it is forwarded unchanged. All arguments go
     * as strings, so no number parsing happens before the request.
     */
    void getAdmissionCount(final String synchData) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress bar is shown before the request, and every outcome below hides it
                // again.
                pdAdmissionCount.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiryv3("1", "StatusOrgGroupWise",
                        userBean.getOrgGroupId(), selectedId, "0",
                        String.valueOf(userBean.getUserId()), "0", "0", synchData, "0",
                        new Callback<MISAdmissionCountResponse>() {
                            @Override
                            public void success(MISAdmissionCountResponse misAdmissionCountResponse, Response response) {
                                // A status code of 1 with rows shows the two lists. A status code
                                // of 1 with no rows, any other status code, a network failure and
                                // an exception all show the same no-data view.
                                if (misAdmissionCountResponse.StatusCode == 1) {
                                    if (misAdmissionCountResponse.AdmissionCountInquiryList.size() > 0) {
                                        llMainAdmitionCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission.setVisibility(View.GONE);
                                        // Both adapters wrap the same response list. The name list
                                        // and the counts list therefore have equal lengths, and
                                        // their headers and footers fall on the same rows.
                                        admissionAttendanceGroupWiseAdapter = new AdmissionAttendanceGroupWiseAdapter
                                                (misAdmissionCountResponse.AdmissionCountInquiryList);

                                        admissionScrollableAttendanceGroupWiseAdapter = new AdmissionScrollableAttendanceGroupWiseAdapter
                                                (misAdmissionCountResponse.AdmissionCountInquiryList);

                                        rvNonScrollableAdmission.setAdapter(admissionAttendanceGroupWiseAdapter);
                                        rvScrollableAdmission.setAdapter(admissionScrollableAttendanceGroupWiseAdapter);
                                        pdAdmissionCount.setVisibility(View.GONE);
                                    } else {
                                        pdAdmissionCount.setVisibility(View.GONE);
                                        llMainAdmitionCount.setVisibility(View.GONE);
                                        no_data_found_admission.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdAdmissionCount.setVisibility(View.GONE);
                                    llMainAdmitionCount.setVisibility(View.GONE);
                                    no_data_found_admission.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdAdmissionCount.setVisibility(View.GONE);
                                llMainAdmitionCount.setVisibility(View.GONE);
                                no_data_found_admission.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdAdmissionCount.setVisibility(View.GONE);
            llMainAdmitionCount.setVisibility(View.GONE);
            no_data_found_admission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter that shows a single row for a whole list of inquiry rows. The row shows the
     * organization name supplied by the caller, and tapping it opens the class-wise inquiry
     * fragment for the first row's ids and status.
     */
    public class ItemRecyclerViewAdapterForReview
            extends RecyclerView.Adapter<ItemRecyclerViewAdapterForReview.ItemViewHolder> {

        private Context context;
        private final List<AdmissionInquiryResponse.AdmissionCountInquiryList> arrayList;
        private List<SectionModelForAdmission> expandableListTitle;
        /**
         * This String userId hides the fragment's long userId everywhere inside this adapter.
         */
        String userId = "";
        String orgNameToShow;

        public ItemRecyclerViewAdapterForReview(String userId, Context context,
                                                List<AdmissionInquiryResponse.AdmissionCountInquiryList> arrayList,
                                                List<SectionModelForAdmission> expandableListTitle, String orgNameToShow) {
            this.context = context;
            this.arrayList = arrayList;
            this.expandableListTitle = expandableListTitle;
            this.userId = userId;
            this.orgNameToShow = orgNameToShow;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_admission_form_summary, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // The row is read outside the try, so an out-of-range position throws instead of being
            // swallowed by the catch.
            AdmissionInquiryResponse.AdmissionCountInquiryList expandedListText = arrayList.get(position);
            try {
                // getItemCount never exceeds 1, so only position 0 is bound, and the tap always
                // uses the first element of arrayList.
                holder.txtOrgId.setText(orgNameToShow);
                holder.txtOrgId.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                        // selectedId is read when the tap happens, not when the row is bound.
                        // Changing the spinner afterwards therefore changes the batch that an
                        // already shown row opens.
                        admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                expandedListText.InquiryStatusId, expandedListText.OrgId, "adminssionCount",
                                expandedListText.InquiryMainStatusId,
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                , expandedListText.Organization, expandedListText.Status);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Only a single summary row is shown for the whole list
            if (arrayList.size() > 0) {
                return 1;
            }
            return 0;
        }

        /**
         * Returning the position gives each position its own view type, so a holder is only ever
         * reused for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * The ids simply equal the positions and carry no row identity.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgId)
            AppCompatTextView txtOrgId;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Lists each inquiry row's status name and count. Tapping a count opens the class-wise inquiry
     * fragment for that row's status ids and organization.
     */
    public class ItemRecyclerViewAdapterForItemCount
            extends RecyclerView.Adapter<ItemRecyclerViewAdapterForItemCount.ItemViewHolder> {

        private Context context;
        private final List<AdmissionInquiryResponse.AdmissionCountInquiryList> arrayList;
        private List<SectionModelForAdmission> expandableListTitle;

        String userId = "";

        public ItemRecyclerViewAdapterForItemCount(String userId, Context context,
                                                   List<AdmissionInquiryResponse.AdmissionCountInquiryList> arrayList,
                                                   List<SectionModelForAdmission> expandableListTitle) {
            this.context = context;
            this.arrayList = arrayList;
            this.expandableListTitle = expandableListTitle;
            this.userId = userId;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_admission_form_summary_item_count, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // The row is fetched once here, and the tap handler captures this instance for its
            // arguments.
            AdmissionInquiryResponse.AdmissionCountInquiryList expandedListText = arrayList.get(position);
            try {
                // Status and StatusCount are read again by index rather than from
                // expandedListText. Both refer to the same element.
                holder.txtSummaryStatus.setText(arrayList.get(position).Status);
                holder.txtSummaryStatusCount.setText(arrayList.get(position).StatusCount);
                holder.txtSummaryStatusCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                        // As in the single-row adapter, selectedId is read when the tap happens,
                        // and the literal "adminssionCount" is passed as given.
                        admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                expandedListText.InquiryStatusId, expandedListText.OrgId, "adminssionCount",
                                expandedListText.InquiryMainStatusId,
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                , expandedListText.Organization, expandedListText.Status);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                    }
                });
            } catch (Exception e) {

            }
        }

        @Override
        public int getItemCount() {
            // Unlike the single-row adapter, every element of arrayList gets its own row.
            return arrayList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes every row a separate view type, so holders are not
            // reused across positions.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtSummaryStatus)
            AppCompatTextView txtSummaryStatus;
            @BindView(R.id.txtSummaryStatusCount)
            AppCompatTextView txtSummaryStatusCount;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Loads converted counts for the batch currently selected in the spinner. It sums them into
     * the three total labels and fills the per-organization list, and it hands synchData to that
     * list's adapter so that drill-downs use the same sync value as this request.
     */
    private void getAdmissionConverted(String synchData) {
        try {
            // Rereads the id from the spinner's current position. With no selection the position
            // is -1, and the resulting exception is turned into the no-data view by the catch
            // below.
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
               pdAdmissionConverted.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissionformandinquirycount("3", "OrgGroupWise",
                        userBean.getOrgGroupId(), selectedId, "0",
                        synchData, "0", "API_PASSWORD_PLACEHOLDER",
                        new Callback<AdmissionConvertedResponse>() {
                            @Override
                            public void success(AdmissionConvertedResponse misAdmissionCountResponse, Response response) {
                                // A status code of 1 with rows shows the card and the totals. An
                                // empty list, any other status code or a failure shows the no-data
                                // view and hides only the card; the outer container stays as the
                                // selection handler left it.
                                if (misAdmissionCountResponse.StatusCode == 1) {
                                    if (misAdmissionCountResponse.AdmissionFormAndInquiryCountList.size() > 0) {
                                        cvAdmissionConverted.setVisibility(View.VISIBLE);
                                        no_data_found_admission_converted.setVisibility(View.GONE);

                                        // The totals are reset before summing so that a reload
                                        // does not add to the figures of an earlier batch or an
                                        // earlier refresh.
                                        totalAdmissionConvertedCount = 0;
                                        totalPendingConvertedCount = 0;
                                        totalConfirmConvertedCount = 0;
                                        // For example, rows with inquiry, form and converted
                                        // counts of (10, 4, 2) and (5, 1, 1) give totals of 15, 5
                                        // and 3.
                                        for (int i = 0; i < misAdmissionCountResponse.AdmissionFormAndInquiryCountList.size(); i++) {
                                            // Integer.parseInt throws for non-numeric or empty
                                            // counts. This runs inside the callback, so the try
                                            // around the request does not catch it.
                                            int inquiryCount = Integer.parseInt(misAdmissionCountResponse.AdmissionFormAndInquiryCountList.get(i).InquiryCount);
                                            int formCount = Integer.parseInt(misAdmissionCountResponse.AdmissionFormAndInquiryCountList.get(i).FormCount);
                                            int convertedCount = Integer.parseInt(misAdmissionCountResponse.AdmissionFormAndInquiryCountList.get(i).ConvertedCount);

                                            totalAdmissionConvertedCount = (totalAdmissionConvertedCount + inquiryCount);
                                            totalPendingConvertedCount = (totalPendingConvertedCount + formCount);
                                            totalConfirmConvertedCount = (totalConfirmConvertedCount + convertedCount);

                                        }
                                        txtTotalAdmissionConvertedCount.setText(String.valueOf(totalAdmissionConvertedCount));
                                        txtTotalPendingConvertedCount.setText(String.valueOf(totalPendingConvertedCount));
                                        txtTotalConfirmConvertedCount.setText(String.valueOf(totalConfirmConvertedCount));
                                        // The adapter gets the response list and the same
                                        // synchData that was sent. Each tap on an organization
                                        // passes both to the drill-down fragment.
                                        admissionConvertedAdapter = new AdmissionConvertedAdapter
                                                (misAdmissionCountResponse.AdmissionFormAndInquiryCountList,synchData);

                                        rvAdmissionConverted.setAdapter(admissionConvertedAdapter);
                                        pdAdmissionConverted.setVisibility(View.GONE);
                                    } else {
                                        pdAdmissionConverted.setVisibility(View.GONE);
                                        cvAdmissionConverted.setVisibility(View.GONE);
                                        no_data_found_admission_converted.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdAdmissionConverted.setVisibility(View.GONE);
                                    cvAdmissionConverted.setVisibility(View.GONE);
                                    no_data_found_admission_converted.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdAdmissionConverted.setVisibility(View.GONE);
                                cvAdmissionConverted.setVisibility(View.GONE);
                                no_data_found_admission_converted.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdAdmissionConverted.setVisibility(View.GONE);
            cvAdmissionConverted.setVisibility(View.GONE);
            no_data_found_admission_converted.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fixed column of organization names for the admission counts. It shows the header on the
     * first row and the footer on the last, exactly like the counts list beside it, so the two
     * columns line up row for row.
     */
    class AdmissionAttendanceGroupWiseAdapter extends RecyclerView.Adapter<AdmissionAttendanceGroupWiseAdapter.ViewHolder> {
        List<MISAdmissionCountResponse.AdmissionCountInquiryList> admissionCountInquiryLists;

        public AdmissionAttendanceGroupWiseAdapter(List<MISAdmissionCountResponse.AdmissionCountInquiryList> admissionCountInquiryLists) {
            this.admissionCountInquiryLists = admissionCountInquiryLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_mis_summery, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Both visibilities are set on every bind because holders are recycled. A holder first
            // used for row 0 would otherwise keep its header when it is reused for a later row.
            if (position == 0)
                holder.llHeader.setVisibility(View.VISIBLE);
            else
                holder.llHeader.setVisibility(View.GONE);

            // With a single row, both the header and the footer show on that same row.
            if (position == admissionCountInquiryLists.size() - 1)
                holder.llFooter.setVisibility(View.VISIBLE);
            else
                holder.llFooter.setVisibility(View.GONE);

            MISAdmissionCountResponse.AdmissionCountInquiryList admissionCount = admissionCountInquiryLists.get(position);
            holder.txtOrgGroupName.setText(admissionCount.Organization);
        }

        @Override
        public int getItemCount() {
            return admissionCountInquiryLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.llFooter)
            LinearLayout llFooter;
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Scrollable counts column of the admission table. Each row shows five status counts for one
     * organization, the last row shows the column totals in its footer, and tapping a count opens
     * the class-wise inquiry fragment for that organization and status.
     */
    class AdmissionScrollableAttendanceGroupWiseAdapter extends RecyclerView.Adapter<AdmissionScrollableAttendanceGroupWiseAdapter.ViewHolder> {
        List<MISAdmissionCountResponse.AdmissionCountInquiryList> misAdmissionCountResponses;

        public AdmissionScrollableAttendanceGroupWiseAdapter(List<MISAdmissionCountResponse.AdmissionCountInquiryList> misAdmissionCountResponses) {
            this.misAdmissionCountResponses = misAdmissionCountResponses;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_admission_count, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The header and footer rules mirror the name column exactly, which is what keeps rows
            // of equal height aligned across the two lists.
            if (position == 0)
                holder.llHeader.setVisibility(View.VISIBLE);
            else
                holder.llHeader.setVisibility(View.GONE);

            if (position == misAdmissionCountResponses.size() - 1)
                holder.llFooter.setVisibility(View.VISIBLE);
            else
                holder.llFooter.setVisibility(View.GONE);

            MISAdmissionCountResponse.AdmissionCountInquiryList admissionCount = misAdmissionCountResponses.get(position);
            // The counts are strings from the response and are shown as they are. Only the totals
            // below parse them.
            holder.actvSorted.setText(admissionCount.SortedCount);
            holder.actvSelected.setText(admissionCount.SelectedCount);
            holder.actvConfirmed.setText(admissionCount.ConfirmCount);
            holder.actvRejected.setText(admissionCount.RejectedCount);
            holder.actvPending.setText(admissionCount.PendingCount);

            // The totals are recomputed over the whole list on every bind, but the footer that
            // shows them is visible only on the last row. For example, SortedCount values "3" and
            // "5" give a totalSorted of 8.
            long totalSorted = 0, totalSelected = 0, totalConfirmed = 0, totalRejected = 0, totalPending = 0;
            for (int i = 0; i < misAdmissionCountResponses.size(); i++) {
                // Long.parseLong throws NumberFormatException for any non-numeric count, and
                // nothing in this adapter catches it. Every count in the list must therefore be a
                // numeric string for any row to bind.
                totalSorted = totalSorted + Long.parseLong(misAdmissionCountResponses.get(i).SortedCount);
                totalSelected = totalSelected + Long.parseLong(misAdmissionCountResponses.get(i).SelectedCount);
                totalConfirmed = totalConfirmed + Long.parseLong(misAdmissionCountResponses.get(i).ConfirmCount);
                totalRejected = totalRejected + Long.parseLong(misAdmissionCountResponses.get(i).RejectedCount);
                totalPending = totalPending + Long.parseLong(misAdmissionCountResponses.get(i).PendingCount);
            }
            holder.actvTotalSorted.setText(String.valueOf(totalSorted));
            holder.actvTotalSelected.setText(String.valueOf(totalSelected));
            holder.actvTotalConfirmed.setText(String.valueOf(totalConfirmed));
            holder.actvTotalRejected.setText(String.valueOf(totalRejected));
            holder.actvTotalPending.setText(String.valueOf(totalPending));

            // The five handlers differ only in the status argument and the label: "1" with Sorted,
            // "2" with Selected, "3" with Confirmed, "4" with Rejected and "0" with Pending.
            // position is captured when the row is bound.
            holder.actvSorted.setOnClickListener(v -> {
                // These handlers open the newer class-wise fragment, while the inquiry adapters
                // open the older AdmissionInquiryClassWiseFragment.
                AdmissionInquiryClassWiseNewFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseNewFragment();
                admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                        "1", misAdmissionCountResponses.get(position).OrgId, "adminssionCount",
                        misAdmissionCountResponses.get(position).InquiryMainStatusId,
                        Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                        , misAdmissionCountResponses.get(position).Organization, "Sorted");
                mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
            });
            holder.actvSelected.setOnClickListener(v -> {
                AdmissionInquiryClassWiseNewFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseNewFragment();
                admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                        "2", misAdmissionCountResponses.get(position).OrgId, "adminssionCount",
                        misAdmissionCountResponses.get(position).InquiryMainStatusId,
                        Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                        , misAdmissionCountResponses.get(position).Organization, "Selected");
                mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
            });
            holder.actvConfirmed.setOnClickListener(v -> {
                AdmissionInquiryClassWiseNewFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseNewFragment();
                admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                        "3", misAdmissionCountResponses.get(position).OrgId, "adminssionCount",
                        misAdmissionCountResponses.get(position).InquiryMainStatusId,
                        Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                        , misAdmissionCountResponses.get(position).Organization, "Confirmed");
                mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
            });
            holder.actvRejected.setOnClickListener(v -> {
                AdmissionInquiryClassWiseNewFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseNewFragment();
                admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                        "4", misAdmissionCountResponses.get(position).OrgId, "adminssionCount",
                        misAdmissionCountResponses.get(position).InquiryMainStatusId,
                        Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                        , misAdmissionCountResponses.get(position).Organization, "Rejected");
                mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
            });
            holder.actvPending.setOnClickListener(v -> {
                AdmissionInquiryClassWiseNewFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseNewFragment();
                admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                        "0", misAdmissionCountResponses.get(position).OrgId, "adminssionCount",
                        misAdmissionCountResponses.get(position).InquiryMainStatusId,
                        Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                        , misAdmissionCountResponses.get(position).Organization, "Pending");
                mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
            });
        }

        @Override
        public int getItemCount() {
            return misAdmissionCountResponses.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.llFooter)
            LinearLayout llFooter;
            @BindView(R.id.actvSorted)
            AppCompatTextView actvSorted;
            @BindView(R.id.actvSelected)
            AppCompatTextView actvSelected;
            @BindView(R.id.actvConfirmed)
            AppCompatTextView actvConfirmed;
            @BindView(R.id.actvRejected)
            AppCompatTextView actvRejected;
            @BindView(R.id.actvPending)
            AppCompatTextView actvPending;

            @BindView(R.id.actvTotalSorted)
            AppCompatTextView actvTotalSorted;
            @BindView(R.id.actvTotalSelected)
            AppCompatTextView actvTotalSelected;
            @BindView(R.id.actvTotalConfirmed)
            AppCompatTextView actvTotalConfirmed;
            @BindView(R.id.actvTotalRejected)
            AppCompatTextView actvTotalRejected;
            @BindView(R.id.actvTotalPending)
            AppCompatTextView actvTotalPending;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Fixed column of organization names for the inquiry summary, aligned by position with the
     * twenty-column status list that shares its data.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<AdmissionInquirysummaryResponse.AdmissionCountInquiryList> taskList;

        public StaffAttendanceGroupWiseAdapter(List<AdmissionInquirysummaryResponse.AdmissionCountInquiryList> taskList) {
            this.taskList = taskList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry_summary, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position == 0)
                holder.llHeader.setVisibility(View.VISIBLE);
            else
                holder.llHeader.setVisibility(View.GONE);

            // The footer is always hidden here, unlike the admission lists, because no totals row
            // is shown for inquiries.
            holder.llFooter.setVisibility(View.GONE);

            AdmissionInquirysummaryResponse.AdmissionCountInquiryList list = taskList.get(position);
            holder.txtOrgGroupName.setText(list.Organization);
        }

        @Override
        public int getItemCount() {
            return taskList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.llFooter)
            LinearLayout llFooter;
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtBottom)
            AppCompatTextView txtBottom;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Renders up to twenty status cells per organization row from the fields Status1 to Status20.
     * Each field is split into a label, a count and two ids, and tapping a non-zero count opens
     * the class-wise inquiry fragment for that status.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<AdmissionInquirysummaryResponse.AdmissionCountInquiryList> taskList;
        /**
         * Holds the space-stripped status names built by the loader, in the order the response
         * lists them.
         */
        List<String> collectionGroupHeader;

        public StaffAttendanceGroupWiseAdapter1(List<AdmissionInquirysummaryResponse.AdmissionCountInquiryList> taskList, List<String> collectionGroupHeader) {
            this.taskList = taskList;
            this.collectionGroupHeader = collectionGroupHeader;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry_summary_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Only row 0 shows the column header; it is set on every bind for the same recycling
            // reason as in the other adapters.
            if (position == 0)
                holder.llHeader.setVisibility(View.VISIBLE);
            else
                holder.llHeader.setVisibility(View.GONE);

            AdmissionInquirysummaryResponse.AdmissionCountInquiryList list = taskList.get(position);

            // Each status value has the form: status__count__inquiryStatusId__inquiryMainStatusId
            if (!list.Status1.equalsIgnoreCase("")) {
                holder.label1.setVisibility(View.VISIBLE);
                holder.textView1.setVisibility(View.VISIBLE);
                // For example, "Visited__7__12__3" gives the label "Visited", the count "7" and
                // the ids "12" and "3". A value with fewer than four parts throws
                // ArrayIndexOutOfBoundsException during bind.
                String[] str1 = list.Status1.split("__");
                String status1 = str1[0];
                String countStatus = str1[1];
                String InquiryStatusId = str1[2];
                String InquiryMainStatusId = str1[3];
                // "NA" is matched ignoring case and shows as a blank label, while its count still
                // shows and stays tappable.
                if (!status1.equalsIgnoreCase("NA")) {
                    holder.label1.setText(status1);
                } else
                    holder.label1.setText("");

                holder.textView1.setText(countStatus);
                holder.textView1.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The count is read from the view when the tap happens, and "0" is
                        // ignored, so a zero count opens nothing. The handler uses the label and
                        // ids captured in this bind, and the current selectedId.
                        if(!holder.textView1.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            // Passes "adminssionInquiry" here, while the admission-count adapters
                            // pass "adminssionCount". The status text passed at the end is the raw
                            // label, so "NA" is sent as "NA" rather than blank.
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status1);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label1.setVisibility(View.GONE);
                holder.textView1.setVisibility(View.GONE);
            }

            // Each cell is independent: an empty Status2 hides only the second pair and does not
            // affect the cells before or after it.
            if (!list.Status2.equalsIgnoreCase("")) {
                holder.label2.setVisibility(View.VISIBLE);
                holder.textView2.setVisibility(View.VISIBLE);
                String[] str2 = list.Status2.split("__");
                String status2 = str2[0];
                String countStatus = str2[1];
                String InquiryStatusId = str2[2];
                String InquiryMainStatusId = str2[3];
                if (!status2.equalsIgnoreCase("NA")) {
                    holder.label2.setText(status2);
                } else
                    holder.label2.setText("");

                holder.textView2.setText(countStatus);
                holder.textView2.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView2.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status2);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label2.setVisibility(View.GONE);
                holder.textView2.setVisibility(View.GONE);
            }

            if (!list.Status3.equalsIgnoreCase("")) {
                holder.label3.setVisibility(View.VISIBLE);
                holder.textView3.setVisibility(View.VISIBLE);
                String[] str3 = list.Status3.split("__");
                String status3 = str3[0];
                String countStatus = str3[1];
                String InquiryStatusId = str3[2];
                String InquiryMainStatusId = str3[3];
                if (!status3.equalsIgnoreCase("NA")) {
                    holder.label3.setText(status3);
                } else
                    holder.label3.setText("");
                holder.textView3.setText(countStatus);

                holder.textView3.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView3.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status3);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label3.setVisibility(View.GONE);
                holder.textView3.setVisibility(View.GONE);
            }

            // Same parsing and tap rules as the first cell. Cell four uses its own copies of the
            // count and ids, so taps on different cells never share values.
            if (!list.Status4.equalsIgnoreCase("")) {
                holder.label4.setVisibility(View.VISIBLE);
                holder.textView4.setVisibility(View.VISIBLE);
                String[] str4 = list.Status4.split("__");
                String status4 = str4[0];
                String countStatus = str4[1];
                String InquiryStatusId = str4[2];
                String InquiryMainStatusId = str4[3];
                if (!status4.equalsIgnoreCase("NA")) {
                    holder.label4.setText(status4);
                } else
                    holder.label4.setText("");
                holder.textView4.setText(countStatus);

                holder.textView4.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView4.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status4);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label4.setVisibility(View.GONE);
                holder.textView4.setVisibility(View.GONE);
            }

            if (!list.Status5.equalsIgnoreCase("")) {
                holder.label5.setVisibility(View.VISIBLE);
                holder.textView5.setVisibility(View.VISIBLE);
                String[] str5 = list.Status5.split("__");
                String status5 = str5[0];
                String countStatus = str5[1];
                String InquiryStatusId = str5[2];
                String InquiryMainStatusId = str5[3];
                if (!status5.equalsIgnoreCase("NA")) {
                    holder.label5.setText(status5);
                } else
                    holder.label5.setText("");
                holder.textView5.setText(countStatus);

                holder.textView5.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView5.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status5);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label5.setVisibility(View.GONE);
                holder.textView5.setVisibility(View.GONE);
            }

            if (!list.Status6.equalsIgnoreCase("")) {
                holder.label6.setVisibility(View.VISIBLE);
                holder.textView6.setVisibility(View.VISIBLE);
                String[] str6 = list.Status6.split("__");
                String status6 = str6[0];
                String countStatus = str6[1];
                String InquiryStatusId = str6[2];
                String InquiryMainStatusId = str6[3];
                if (!status6.equalsIgnoreCase("NA")) {
                    holder.label6.setText(status6);
                } else
                    holder.label6.setText("");
                holder.textView6.setText(countStatus);

                holder.textView6.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView6.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status6);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label6.setVisibility(View.GONE);
                holder.textView6.setVisibility(View.GONE);
            }

            if (!list.Status7.equalsIgnoreCase("")) {
                holder.label7.setVisibility(View.VISIBLE);
                holder.textView7.setVisibility(View.VISIBLE);
                String[] str7 = list.Status7.split("__");
                String status7 = str7[0];
                String countStatus = str7[1];
                String InquiryStatusId = str7[2];
                String InquiryMainStatusId = str7[3];
                if (!status7.equalsIgnoreCase("NA")) {
                    holder.label7.setText(status7);
                } else
                    holder.label7.setText("");
                holder.textView7.setText(countStatus);

                holder.textView7.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView7.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status7);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label7.setVisibility(View.GONE);
                holder.textView7.setVisibility(View.GONE);
            }

            if (!list.Status8.equalsIgnoreCase("")) {
                holder.label8.setVisibility(View.VISIBLE);
                holder.textView8.setVisibility(View.VISIBLE);
                String[] str8 = list.Status8.split("__");
                String status8 = str8[0];
                String countStatus = str8[1];
                String InquiryStatusId = str8[2];
                String InquiryMainStatusId = str8[3];
                if (!status8.equalsIgnoreCase("NA")) {
                    holder.label8.setText(status8);
                } else
                    holder.label8.setText("");
                holder.textView8.setText(countStatus);

                holder.textView8.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView8.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status8);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label8.setVisibility(View.GONE);
                holder.textView8.setVisibility(View.GONE);
            }

            if (!list.Status9.equalsIgnoreCase("")) {
                holder.label9.setVisibility(View.VISIBLE);
                holder.textView9.setVisibility(View.VISIBLE);
                String[] str9 = list.Status9.split("__");
                String status9 = str9[0];
                String countStatus = str9[1];
                String InquiryStatusId = str9[2];
                String InquiryMainStatusId = str9[3];
                if (!status9.equalsIgnoreCase("NA")) {
                    holder.label9.setText(status9);
                } else
                    holder.label9.setText("");
                holder.textView9.setText(countStatus);

                holder.textView9.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView9.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status9);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label9.setVisibility(View.GONE);
                holder.textView9.setVisibility(View.GONE);
            }

            // From the tenth cell on, the handling is still identical. Every cell needs a non-null
            // field and, when non-empty, all four "__"-separated parts.
            if (!list.Status10.equalsIgnoreCase("")) {
                holder.label10.setVisibility(View.VISIBLE);
                holder.textView10.setVisibility(View.VISIBLE);
                String[] str10 = list.Status10.split("__");
                String status10 = str10[0];
                String countStatus = str10[1];
                String InquiryStatusId = str10[2];
                String InquiryMainStatusId = str10[3];

                if (!status10.equalsIgnoreCase("NA")) {
                    holder.label10.setText(status10);
                } else
                    holder.label10.setText("");
                holder.textView10.setText(countStatus);

                holder.textView10.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView10.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status10);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label10.setVisibility(View.GONE);
                holder.textView10.setVisibility(View.GONE);
            }

            if (!list.Status11.equalsIgnoreCase("")) {
                holder.label11.setVisibility(View.VISIBLE);
                holder.textView11.setVisibility(View.VISIBLE);
                String[] str11 = list.Status11.split("__");
                String status11 = str11[0];
                String countStatus = str11[1];
                String InquiryStatusId = str11[2];
                String InquiryMainStatusId = str11[3];
                if (!status11.equalsIgnoreCase("NA")) {
                    holder.label11.setText(status11);
                } else
                    holder.label11.setText("");
                holder.textView11.setText(countStatus);

                holder.textView11.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView11.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status11);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label11.setVisibility(View.GONE);
                holder.textView11.setVisibility(View.GONE);
            }

            if (!list.Status12.equalsIgnoreCase("")) {
                holder.label12.setVisibility(View.VISIBLE);
                holder.textView12.setVisibility(View.VISIBLE);
                String[] str12 = list.Status12.split("__");
                String status12 = str12[0];
                String countStatus = str12[1];
                String InquiryStatusId = str12[2];
                String InquiryMainStatusId = str12[3];
                if (!status12.equalsIgnoreCase("NA")) {
                    holder.label12.setText(status12);
                } else
                    holder.label12.setText("");
                holder.textView12.setText(countStatus);

                holder.textView12.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView12.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status12);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label12.setVisibility(View.GONE);
                holder.textView12.setVisibility(View.GONE);
            }

            if (!list.Status13.equalsIgnoreCase("")) {
                holder.label13.setVisibility(View.VISIBLE);
                holder.textView13.setVisibility(View.VISIBLE);
                String[] str13 = list.Status13.split("__");
                String status13 = str13[0];
                String countStatus = str13[1];
                String InquiryStatusId = str13[2];
                String InquiryMainStatusId = str13[3];
                if (!status13.equalsIgnoreCase("NA")) {
                    holder.label13.setText(status13);
                } else
                    holder.label13.setText("");
                holder.textView13.setText(countStatus);

                holder.textView13.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView13.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status13);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label13.setVisibility(View.GONE);
                holder.textView13.setVisibility(View.GONE);
            }

            if (!list.Status14.equalsIgnoreCase("")) {
                holder.label14.setVisibility(View.VISIBLE);
                holder.textView14.setVisibility(View.VISIBLE);
                String[] str14 = list.Status14.split("__");
                String status14 = str14[0];
                String countStatus = str14[1];
                String InquiryStatusId = str14[2];
                String InquiryMainStatusId = str14[3];
                if (!status14.equalsIgnoreCase("NA")) {
                    holder.label14.setText(status14);
                } else
                    holder.label14.setText("");
                holder.textView14.setText(countStatus);

                holder.textView14.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView14.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status14);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label14.setVisibility(View.GONE);
                holder.textView14.setVisibility(View.GONE);
            }

            // The fifteenth cell follows the same rule as the others: the listener is replaced on
            // every bind, so a recycled holder opens the current row's status, not an earlier
            // one's.
            if (!list.Status15.equalsIgnoreCase("")) {
                holder.label15.setVisibility(View.VISIBLE);
                holder.textView15.setVisibility(View.VISIBLE);
                String[] str15 = list.Status15.split("__");
                String status15 = str15[0];
                String countStatus = str15[1];
                String InquiryStatusId = str15[2];
                String InquiryMainStatusId = str15[3];
                if (!status15.equalsIgnoreCase("NA")) {
                    holder.label15.setText(status15);
                } else
                    holder.label15.setText("");
                holder.textView15.setText(countStatus);

                holder.textView15.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView15.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status15);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label15.setVisibility(View.GONE);
                holder.textView15.setVisibility(View.GONE);
            }

            if (!list.Status16.equalsIgnoreCase("")) {
                holder.label16.setVisibility(View.VISIBLE);
                holder.textView16.setVisibility(View.VISIBLE);
                String[] str16 = list.Status16.split("__");
                String status16 = str16[0];
                String countStatus = str16[1];
                String InquiryStatusId = str16[2];
                String InquiryMainStatusId = str16[3];
                if (!status16.equalsIgnoreCase("NA")) {
                    holder.label16.setText(status16);
                } else
                    holder.label16.setText("");
                holder.textView16.setText(countStatus);

                holder.textView16.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView16.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status16);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label16.setVisibility(View.GONE);
                holder.textView16.setVisibility(View.GONE);
            }

            if (!list.Status17.equalsIgnoreCase("")) {
                holder.label17.setVisibility(View.VISIBLE);
                holder.textView17.setVisibility(View.VISIBLE);
                String[] str17 = list.Status17.split("__");
                String status17 = str17[0];
                String countStatus = str17[1];
                String InquiryStatusId = str17[2];
                String InquiryMainStatusId = str17[3];
                if (!status17.equalsIgnoreCase("NA")) {
                    holder.label17.setText(status17);
                } else
                    holder.label17.setText("");
                holder.textView17.setText(countStatus);

                holder.textView17.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView17.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status17);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label17.setVisibility(View.GONE);
                holder.textView17.setVisibility(View.GONE);
            }

            if (!list.Status18.equalsIgnoreCase("")) {
                holder.label18.setVisibility(View.VISIBLE);
                holder.textView18.setVisibility(View.VISIBLE);
                String[] str18 = list.Status18.split("__");
                String status18 = str18[0];
                String countStatus = str18[1];
                String InquiryStatusId = str18[2];
                String InquiryMainStatusId = str18[3];
                if (!status18.equalsIgnoreCase("NA")) {
                    holder.label18.setText(status18);
                } else
                    holder.label18.setText("");
                holder.textView18.setText(countStatus);

                holder.textView18.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView18.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status18);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label18.setVisibility(View.GONE);
                holder.textView18.setVisibility(View.GONE);
            }

            if (!list.Status19.equalsIgnoreCase("")) {
                holder.label19.setVisibility(View.VISIBLE);
                holder.textView19.setVisibility(View.VISIBLE);
                String[] str19 = list.Status19.split("__");
                String status19 = str19[0];
                String countStatus = str19[1];
                String InquiryStatusId = str19[2];
                String InquiryMainStatusId = str19[3];
                if (!status19.equalsIgnoreCase("NA")) {
                    holder.label19.setText(status19);
                } else
                    holder.label19.setText("");
                holder.textView19.setText(countStatus);

                holder.textView19.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView19.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status19);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label19.setVisibility(View.GONE);
                holder.textView19.setVisibility(View.GONE);
            }

            // Status20 is the last field read, so the row has twenty status cells at most.
            if (!list.Status20.equalsIgnoreCase("")) {
                holder.label20.setVisibility(View.VISIBLE);
                holder.textView20.setVisibility(View.VISIBLE);
                String[] str20 = list.Status20.split("__");
                String status20 = str20[0];
                String countStatus = str20[1];
                String InquiryStatusId = str20[2];
                String InquiryMainStatusId = str20[3];
                if (!status20.equalsIgnoreCase("NA")) {
                    holder.label20.setText(status20);
                } else
                    holder.label20.setText("");
                holder.textView20.setText(countStatus);

                holder.textView20.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.textView20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!holder.textView20.getText().toString().equalsIgnoreCase("0")) {
                            AdmissionInquiryClassWiseFragment admissionCountClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                            admissionCountClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(),
                                    InquiryStatusId, list.OrgId, "adminssionInquiry", InquiryMainStatusId,
                                    Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                                    , list.Organization, status20);
                            mActivity.pushFragmentDontIgnoreCurrent(admissionCountClassWiseFragment, 3);
                        }
                    }
                });
            } else {
                holder.label20.setVisibility(View.GONE);
                holder.textView20.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Counts rows, one per organization, not status cells. The number of visible cells per
            // row comes from how many Status fields are non-empty.
            return taskList.size();
        }

        /**
         * Holds twenty label and count pairs, where pair n shows field Status n, plus the header
         * shown only on row 0.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            @BindView(R.id.label1)
            AppCompatTextView label1;
            @BindView(R.id.textView1)
            AppCompatTextView textView1;

            @BindView(R.id.label2)
            AppCompatTextView label2;
            @BindView(R.id.textView2)
            AppCompatTextView textView2;

            @BindView(R.id.label3)
            AppCompatTextView label3;
            @BindView(R.id.textView3)
            AppCompatTextView textView3;

            @BindView(R.id.label4)
            AppCompatTextView label4;
            @BindView(R.id.textView4)
            AppCompatTextView textView4;

            @BindView(R.id.label5)
            AppCompatTextView label5;
            @BindView(R.id.textView5)
            AppCompatTextView textView5;

            @BindView(R.id.label6)
            AppCompatTextView label6;
            @BindView(R.id.textView6)
            AppCompatTextView textView6;

            @BindView(R.id.label7)
            AppCompatTextView label7;
            @BindView(R.id.textView7)
            AppCompatTextView textView7;

            @BindView(R.id.label8)
            AppCompatTextView label8;
            @BindView(R.id.textView8)
            AppCompatTextView textView8;

            @BindView(R.id.label9)
            AppCompatTextView label9;
            @BindView(R.id.textView9)
            AppCompatTextView textView9;

            @BindView(R.id.label10)
            AppCompatTextView label10;
            @BindView(R.id.textView10)
            AppCompatTextView textView10;

            @BindView(R.id.label11)
            AppCompatTextView label11;
            @BindView(R.id.textView11)
            AppCompatTextView textView11;

            @BindView(R.id.label12)
            AppCompatTextView label12;
            @BindView(R.id.textView12)
            AppCompatTextView textView12;

            @BindView(R.id.label13)
            AppCompatTextView label13;
            @BindView(R.id.textView13)
            AppCompatTextView textView13;

            @BindView(R.id.label14)
            AppCompatTextView label14;
            @BindView(R.id.textView14)
            AppCompatTextView textView14;

            @BindView(R.id.label15)
            AppCompatTextView label15;
            @BindView(R.id.textView15)
            AppCompatTextView textView15;

            @BindView(R.id.label16)
            AppCompatTextView label16;
            @BindView(R.id.textView16)
            AppCompatTextView textView16;

            @BindView(R.id.label17)
            AppCompatTextView label17;
            @BindView(R.id.textView17)
            AppCompatTextView textView17;

            @BindView(R.id.label18)
            AppCompatTextView label18;
            @BindView(R.id.textView18)
            AppCompatTextView textView18;

            @BindView(R.id.label19)
            AppCompatTextView label19;
            @BindView(R.id.textView19)
            AppCompatTextView textView19;

            @BindView(R.id.label20)
            AppCompatTextView label20;
            @BindView(R.id.textView20)
            AppCompatTextView textView20;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists each organization's inquiry, form and converted counts. Tapping the organization name
     * opens the organization-wise converted fragment with the selected batch, the sync value used
     * to load this list, the row, and an API url.
     */
    class AdmissionConvertedAdapter extends RecyclerView.Adapter<AdmissionConvertedAdapter.ViewHolder> {
        ArrayList<AdmissionConvertedResponse.AdmissionFormAndInquiryCountList> studentLists;
        /**
         * The sync value sent with the request that produced this list, "0" or "1". It is passed
         * on to drill-downs unchanged.
         */
        String synchData;

        public AdmissionConvertedAdapter(ArrayList<AdmissionConvertedResponse.AdmissionFormAndInquiryCountList> studentLists,String synchData) {
            this.studentLists = studentLists;
            this.synchData=synchData;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_converted, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The count strings are shown as they are. The same strings were parsed for the totals
            // in getAdmissionConverted, so they are numeric whenever this list is shown.
            AdmissionConvertedResponse.AdmissionFormAndInquiryCountList studentList = studentLists.get(position);
            holder.txtOrgGroupName.setText(studentList.Organization);
            holder.txtStudentCount.setText(studentList.InquiryCount);
            holder.txtPendingCount.setText(studentList.FormCount);
            holder.txtConfirmCount.setText(studentList.ConvertedCount);

            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // When the application class's isDynamicUrl flag is set, the url comes from
                    // the org-group mapping list. When it is not set, the url comes from
                    // Common_Methods for the current login org group.
                    if(BravoniaApplication.isDynamicUrl){
                        // Use the API url mapped to this org group, if any
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            // OrgGroupId is compared ignoring case, the first match opens the
                            // fragment, and the return stops the search. If no mapping matches,
                            // the tap does nothing.
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                                AdmissionConvertedOrganizationWiseFragment admissionMISDahboardSectionDetailsFragment = new AdmissionConvertedOrganizationWiseFragment();
                                admissionMISDahboardSectionDetailsFragment.setArgument(selectedId, synchData,
                                        studentLists.get(position), BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(admissionMISDahboardSectionDetailsFragment, 3);
                                return;
                            }
                        }
                    }else {
                        // In this branch every row uses the same host url, whatever its own
                        // OrgGroupId.
                        AdmissionConvertedOrganizationWiseFragment admissionMISDahboardSectionDetailsFragment = new AdmissionConvertedOrganizationWiseFragment();
                        admissionMISDahboardSectionDetailsFragment.setArgument(selectedId, synchData,
                                studentLists.get(position), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(admissionMISDahboardSectionDetailsFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per organization in the converted response. The three totals above the list
            // are sums over these same rows.
            return studentLists.size();
        }

        /**
         * Binds the organization name and its three counts. Only the name view has a tap handler.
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

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
