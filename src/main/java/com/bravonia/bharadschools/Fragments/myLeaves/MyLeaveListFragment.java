/*
 * Shows the signed-in user's leave requests for a date range as a card list, and lets the user
 * filter, open, edit, delete or create them. onCreateView binds the views and sets up the shared
 * title bar, then callWs loads the current month. getMyLeaveList sends that range together with
 * the leaveTypeId and statusId fields, then shows a new MyLeaveListAdapter or the no-data panel.
 * The filter dialog writes those two fields and sends its own range; if no leave types are cached
 * yet, callLeaveType fetches them first. Every create, edit and delete path checks permissionBean
 * and treats null as no permission, and the locked state hides the add, edit and delete controls.
 */
package com.bravonia.bharadschools.Fragments.myLeaves;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.LeaveListResponse;
import com.bravonia.bharadschools.response.LeaveType;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.myLeave.DeleteLeaveResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyLeaveListFragment extends BaseFragment {
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.rvLeaveList)
    RecyclerView rvLeaveList;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llAddLeave)
    LinearLayout llAddLeave;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    /**
     * Drives the progress indicator and the snackbars for every request this fragment makes.
     */
    Methods methods;
    Login_Response_Table userBean;
    /**
     * Tracks whether the floating menu is shown; animateFAB is the only method that flips it.
     */
    boolean isFabOpen = false;
    MyLeaveListAdapter adapter;
    Animation fab_open;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Filter values sent with every leave request, where 0 means all. They stay set after the
     * filter dialog closes, so later reloads through callWs keep the last type and status while
     * the dates go back to the current month.
     */
    long leaveTypeId = 0, statusId = 0;

    /**
     * Leave types from the server; while this is empty, the filter buttons fetch the types before
     * opening the dialog.
     */
    List<LeaveType> leaveTypeList = new ArrayList<>();

    public MyLeaveListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_leave_list, container, false);
        // Binding has to happen before any @BindView field, such as rvLeaveList or the menu views,
        // is used below.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.hideTitleBar(false);
        mActivity.setTitle("My Leave", 2, true, true, false, false, false, false, false, "");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView6), PorterDuff.Mode.MULTIPLY);
        // userBean supplies the user, org, batch and source ids that later requests parse with
        // Long.parseLong, which throws NumberFormatException on non-numeric text.
        userBean = Common_Methods.getLoginUser(mActivity);
        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));
        //OPEN UP ANIMATION
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        // The click handlers below read permissionBean and treat null the same as a denied
        // permission.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20983"));
        //CALL WEBSERVICE
        callWs();
        // Rewires the activity's shared add button each time this view is created: with create
        // permission it logs the action and pushes CreateMyLeaveFragment, otherwise it shows the
        // permission dialog.
        mActivity.ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permissionBean != null) {
                    if (permissionBean.getCreate() == 1) {
                        setActivityLog("Create_Leave", "20983");
                        mActivity.pushFragmentDontIgnoreCurrent(new CreateMyLeaveFragment(), 2);
                    } else {
                        showAppPermissionDialog();
                    }
                } else {
                    showAppPermissionDialog();
                }
            }
        });

        // Lock state hides creation here, and onBindViewHolder hides edit and delete under the
        // same check.
        if (Common_Methods.isLocked(mActivity)) {
            mActivity.ib_add.setVisibility(View.GONE);
        } else {
            mActivity.ib_add.setVisibility(View.VISIBLE);
        }

        mActivity.rl_Filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter button takes its highlighted look before the dialog opens; Abort
                // inside the dialog restores the plain look.
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));
                // Types are fetched only while the cache is empty; once a fetch succeeds, later
                // taps open the dialog straight away.
                if (leaveTypeList.size() > 0) {
                    openFilterDialog();
                } else {
                    callLeaveType();
                }
            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, this reapplies the title bar, the
        // add-button visibility and the lock state, then reloads the current month with the kept
        // filter ids.
        if (!isHidden()) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle("My Leave", 2, true, true, false, false, false, false, false, "");
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView6), PorterDuff.Mode.MULTIPLY);
            if (Common_Methods.isLocked(mActivity)) {
                mActivity.ib_add.setVisibility(View.GONE);
            } else {
                mActivity.ib_add.setVisibility(View.VISIBLE);
            }
            callWs();
        }
    }

    /**
     * Only resets the title bar state; the list reloads on creation and in onHiddenChanged, not
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Loads the current calendar month. The last day comes from getActualMaximum, so a 30-day
     * month gives day 1 to day 30 and a leap-year February gives day 1 to day 29.
     */
    void callWs() {
        mActivity.hideTitleBar(false);
        Calendar firstDayCal = Calendar.getInstance();
        Calendar lastDayCal = Calendar.getInstance();
        lastDayCal.set(Calendar.DATE, lastDayCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        // The minimum DAY_OF_MONTH is 1 for every month, so reading it from lastDayCal gives the
        // same day as reading it from firstDayCal.
        firstDayCal.set(Calendar.DATE, lastDayCal.getActualMinimum(Calendar.DAY_OF_MONTH));
        getMyLeaveList(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(firstDayCal.getTime()), SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(lastDayCal.getTime()));
    }

    /**
     * Toggles the floating menu. llAddLeave and llSearch accept clicks only while the menu is
     * open, and tapping llBlure calls this again to close it.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llAddLeave.setClickable(false);
            llSearch.setClickable(false);
            llBlure.setVisibility(View.GONE);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llAddLeave.setClickable(true);
            llSearch.setClickable(true);
            llBlure.setVisibility(View.VISIBLE);
            isFabOpen = true;
        }
    }

    @OnClick({R.id.fabMenu, R.id.llBlure})
    public void onMenuClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.llSearch)
    public void onSearchClicked(View view) {
        // Closes the menu first, then opens the filter dialog or fetches the types.
        animateFAB();
        if (leaveTypeList.size() > 0) {
            openFilterDialog();
        } else {
            callLeaveType();
        }
    }

    @OnClick(R.id.llAddLeave)
    public void onAddLeaveClicked(View view) {
        // Unlike the title-bar add button, this path pushes CreateMyLeaveFragment with 3 and logs
        // no activity.
        animateFAB();
        if (permissionBean != null) {
            if (permissionBean.getCreate() == 1) {
                mActivity.pushFragmentDontIgnoreCurrent(new CreateMyLeaveFragment(), 3);
            } else {
                showAppPermissionDialog();
            }
        } else {
            showAppPermissionDialog();
        }
    }

    /**
     * Fetches leave types for the user's org and opens the filter dialog when they arrive. An
     * empty list or a non-200 status leaves the cache empty and opens nothing, so the next filter
     * tap tries again. Offline, it shows a snackbar and sends no request.
     */
    void callLeaveType() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(
                    Common_Methods.getLoginUser(mActivity).getOrgId(),
                    new Callback<List<LeaveType>>() {
                        @Override
                        public void success(List<LeaveType> leaveTypeListt, Response response) {
                            methods.isProgressHide();
                            if (response.getStatus() == 200 && leaveTypeListt.size() > 0) {
                                // Replaces the cache with the server's list, which
                                // openFilterDialog later indexes by spinner position.
                                leaveTypeList = leaveTypeListt;
                                openFilterDialog();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The cache stays empty after a failure, so the next tap fetches
                            // again.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Builds a new full-screen dialog on each call. The spinners list "- All -" followed by the
     * cached types, and "- All -" followed by the three fixed statuses. The date fields start at
     * this month's first and last day, and Apply converts both dates and reloads the list.
     */
    void openFilterDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog can't be cancelled, it closes only through Abort, Apply or a failed
        // Apply.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_my_leave);
        // Stretches the window across the screen and clears its default background, so only the
        // layout's own background shows.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatSpinner acsLeaveType = filterDialog.findViewById(R.id.acsLeaveType);
        AppCompatSpinner acsStatus = filterDialog.findViewById(R.id.acsStatus);
        List<String> list = new ArrayList<>();
        // The "- All -" entry shifts every leave type down one position, which onItemSelected
        // undoes with position - 1.
        list.add("- All -");
        for (int i = 0; i < leaveTypeList.size(); i++) {
            list.add(leaveTypeList.get(i).getLeaveTypeTitle());
        }
        // row_paytype_spinner is used both for the closed spinner and for each drop-down row.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, list);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLeaveType.setAdapter(adapter);

        List<String> statusList = new ArrayList<>();
        statusList.add("- All -");
        statusList.add("Pending");
        statusList.add("Approved");
        statusList.add("Rejected");
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, statusList);
        statusAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusAdapter);

        final AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard away, so dates change only through openDatePicker and
        // stay in the form that Apply parses.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        // Same month range as callWs, so pressing Apply with no changes repeats the default load,
        // now with the chosen type and status.
        Calendar lastDayCal = Calendar.getInstance();
        Calendar firstDayCal = Calendar.getInstance();
        lastDayCal.set(Calendar.DATE, lastDayCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        firstDayCal.set(Calendar.DATE, lastDayCal.getActualMinimum(Calendar.DAY_OF_MONTH));

        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(firstDayCal.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(lastDayCal.getTime()));
        final AppCompatButton acbAbort = filterDialog.findViewById(R.id.acbAbort);
        final AppCompatButton acbApplyCriteria = filterDialog.findViewById(R.id.acbApplyCriteria);

        acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    leaveTypeId = 0;
                } else {
                    // Example: position 2 maps to leaveTypeList index 1. A non-numeric leave type
                    // id throws NumberFormatException here.
                    leaveTypeId = Long.parseLong(leaveTypeList.get(position - 1).getLeaveTypeId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position to the status id sent in the request: "- All -" gives
                // 0, "Pending" 549, "Approved" 550 and "Rejected" 551. This order must match
                // statusList above.
                if (position == 0) {
                    statusId = 0;
                } else if (position == 1) {
                    statusId = 549;
                } else if (position == 2) {
                    statusId = 550;
                } else if (position == 3) {
                    statusId = 551;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));
                // Parsing runs inside the try, so text that doesn't parse still closes the dialog
                // and shows the exception message in a toast, without reloading.
                try {
                    String frmDate = acetFromDate.getText().toString().trim();
                    String toDate = acetToDate.getText().toString().trim();

                    // Converts the text from the SDF_DD_SLASH_MM_SLASH_YYYY form to the
                    // SDF_YYYY_HYPHEN_MM_HYPHEN_DD form that getMyLeaveList sends.
                    Date formDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(frmDate);
                    String fDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(formDate);

                    Date tDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);
                    String tDt = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(tDate);

                    filterDialog.dismiss();
                    // Sends the leaveTypeId and statusId last set by the spinner listeners.
                    getMyLeaveList(fDate, tDt);
                } catch (Exception e) {
                    filterDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });
        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Abort only closes the dialog and resets the filter button's look; leaveTypeId
                // and statusId keep any value picked in the spinners, so later reloads still use
                // them.
                filterDialog.dismiss();
                PorterDuffColorFilter mDefaultBackgroundColor = new
                        PorterDuffColorFilter(-294093, PorterDuff.Mode.SRC_ATOP);
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(mDefaultBackgroundColor);
            }
        });
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);

            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);

            }
        });
        // Shown only after every listener is attached, so no tap can reach an unwired control.
        filterDialog.show();
    }

    /**
     * Requests leaves in the given range, using the org, batch and source ids and the filter
     * fields. A 200 response with rows gets a new adapter; an empty list, any other status or a
     * failure shows the no-data panel. Offline, it shows a snackbar and leaves the current list
     * untouched.
     */
    void getMyLeaveList(String fDate, String tDt) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().
                        getSearchEmployee(
                                Long.parseLong(userBean.getOrgId()),
                                Long.parseLong(userBean.getBatchId()),
                                Long.parseLong(userBean.getUserSourceId()),
                                leaveTypeId,
                                fDate,
                                tDt,
                                statusId,
                                new Callback<List<LeaveListResponse>>() {
                                    @Override
                                    public void success(List<LeaveListResponse> listResponseList, Response response) {
                                        methods.isProgressHide();
                                        if (response.getStatus() == 200) {
                                            if (listResponseList.size() > 0) {
                                                rvLeaveList.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);
                                                // A new adapter for each response means
                                                // adapter.delete in deleteLeave works on the most
                                                // recently loaded list.
                                                adapter = new MyLeaveListAdapter(listResponseList);
                                                rvLeaveList.setAdapter(adapter);
                                            } else {
                                                rvLeaveList.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            rvLeaveList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                        // The list is hidden on failure even when an earlier load
                                        // had filled it.
                                        rvLeaveList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // Catches errors raised while building the call, such as NumberFormatException from
            // parsing the ids, and only logs them.
            ex.printStackTrace();
        }
    }

    /**
     * pos is the adapter row to drop once the server confirms that leaveId is deleted; the local
     * list changes only after that confirmation.
     */
    void deleteLeave(final int pos, long leaveId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().deleteleavev2(leaveId,
                        Long.parseLong(userBean.getOrgId()),
                        userBean.getOrgGroupId(),
                        userBean.getOrgGroupBatchId(),
                        new Callback<DeleteLeaveResponse>() {
                            @Override
                            public void success(DeleteLeaveResponse deleteLeaveResponse, Response response) {
                                methods.isProgressHide();
                                if (response.getStatus() == 200) {
                                    // Only a statusId of "1" counts as deleted; any other value
                                    // shows the server's statusText and keeps the row.
                                    if (deleteLeaveResponse.statusId.equals("1")) {
                                        adapter.delete(pos);
                                        setActivityLog("Delete_Leave", "20983");
                                        // Removing the last row switches the screen to the no-data
                                        // panel.
                                        if (adapter.getItemCount() > 0) {
                                            rvLeaveList.setVisibility(View.VISIBLE);
                                            llNoDataFound.setVisibility(View.GONE);
                                        } else {
                                            rvLeaveList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, deleteLeaveResponse.statusText);
                                    }
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, deleteLeaveResponse.statusText);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                // A failed delete keeps the list shown, because the rows are
                                // still in the adapter.
                                rvLeaveList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Holds the rows from one response and removes them in place when they are deleted.
     */
    class MyLeaveListAdapter extends RecyclerView.Adapter<MyLeaveListAdapter.ViewHolder> {
        List<LeaveListResponse> listResponseList;

        /**
         * Stores the caller's list as it is, so delete removes from that same list.
         */
        public MyLeaveListAdapter(List<LeaveListResponse> listResponseList) {
            this.listResponseList = listResponseList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_my_leave_list, parent, false));
        }

        /**
         * notifyDataSetChanged rebinds every shown row, so the positions captured by each row's
         * click listeners are refreshed after a removal. A pos outside the list throws
         * IndexOutOfBoundsException.
         */
        public void delete(int pos) {
            listResponseList.remove(pos);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.actvDate.setText(listResponseList.get(position).getFromDate());
            holder.actvToDate.setText(listResponseList.get(position).getToDate());
            // Leave counts arrive as text, and %.0f rounds half up, so "1.5" shows as "2" and
            // "2.0" as "2". Non-numeric text throws NumberFormatException.
            float f = Float.parseFloat(listResponseList.get(position).getNoOfLeave());
            holder.actvNoOfLeave.setText(String.format("%.0f", f));
            // The status is compared ignoring case, so "Pending" and "PENDING" get the same text
            // and row colors.
            if (listResponseList.get(position).getStatus().equalsIgnoreCase("pending")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_pending));
                holder.llMain.setBackgroundColor(getResources().getColor(R.color.color_pending_light));
            } else if (listResponseList.get(position).getStatus().equalsIgnoreCase("approved")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_online));
                holder.llMain.setBackgroundColor(getResources().getColor(R.color.color_online_light));
            } else if (listResponseList.get(position).getStatus().equalsIgnoreCase("rejected")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_offline));
                holder.llMain.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
            }
            holder.actvStatus.setText(listResponseList.get(position).getStatus());
            holder.actvTypeOfLeave.setText(listResponseList.get(position).getLeaveType());
            holder.actvReportedDate.setText(listResponseList.get(position).getReportDate());
            // Tapping the row opens MyLeaveDetailFragment with this row's LeaveListResponse as its
            // arguments.
            holder.llUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyLeaveDetailFragment fragment = new MyLeaveDetailFragment();
                    fragment.setArguments(listResponseList.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            // Delete needs permission and then a confirmation; only the positive button calls
            // deleteLeave, with this row's position and its leave id parsed to long.
            holder.acivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (permissionBean != null) {
                        if (permissionBean.getDelete() == 1) {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(R.string.alert_deleteLeave).setCancelable(false)
                                    .setPositiveButton(R.string.acb_delete, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            deleteLeave(position, Long.parseLong(listResponseList.get(position).getLeaveId()));
                                        }
                                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else {
                            showAppPermissionDialog();
                        }
                    } else {
                        showAppPermissionDialog();
                    }
                }
            });
            // Edit reuses CreateMyLeaveFragment, passing it this row's data after logging the
            // update.
            holder.acivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (permissionBean != null) {
                        if (permissionBean.getUpdate() == 1) {
                            setActivityLog("Update_Leave", "20983");
                            CreateMyLeaveFragment fragment = new CreateMyLeaveFragment();
                            fragment.setArguments(listResponseList.get(position));
                            mActivity.pushFragmentDontIgnoreCurrent(fragment, 2);
                        } else {
                            showAppPermissionDialog();
                        }
                    } else {
                        showAppPermissionDialog();
                    }
                }
            });
            // Edit and delete follow the same lock check as the title-bar add button.
            if (Common_Methods.isLocked(mActivity)) {
                holder.acivEdit.setVisibility(View.GONE);
                holder.acivDelete.setVisibility(View.GONE);
            } else {
                holder.acivEdit.setVisibility(View.VISIBLE);
                holder.acivDelete.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // Drops to 0 after the last delete, which deleteLeave checks to show the no-data
            // panel.
            return listResponseList.size();
        }

        /**
         * Holds one row's views; ButterKnife.bind in the constructor fills the fields, and each id
         * must exist in row_my_leave_list.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvReportedDate)
            AppCompatTextView actvReportedDate;
            @BindView(R.id.actvNoOfLeave)
            AppCompatTextView actvNoOfLeave;
            @BindView(R.id.actvTypeOfLeave)
            AppCompatTextView actvTypeOfLeave;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.acivEdit)
            AppCompatImageView acivEdit;
            @BindView(R.id.acivDelete)
            AppCompatImageView acivDelete;
            @BindView(R.id.cvLeaveInfo)
            CardView cvLeaveInfo;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.llUser)
            LinearLayout llUser;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
