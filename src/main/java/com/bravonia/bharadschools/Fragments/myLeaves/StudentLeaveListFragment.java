/*
 * Shows the leave list for the logged-in user and lets them approve or reject single entries.
 * Opening the screen loads organisations into sp_org, with an "All" entry of id 0 put first.
 * Choosing an organisation runs callWs, which takes the date range, status and leave type from the
 * "BravoniaPref" preferences, or seeds them with the current month, and then getMyLeaveList
 * fetches the leaves. The whole result stays in myLeaveList and is copied page by page into
 * selectedLeaveList, which the adapter displays. The filter dialog saves new criteria to the same
 * preferences and reloads, and a successful approve or reject also reloads, using the fields
 * fromDate and toDate.
 */
package com.bravonia.bharadschools.Fragments.myLeaves;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.LeaveType;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentLeaveApproveRejectResponse;
import com.bravonia.bharadschools.response.StudentLeaveListResponse;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists student leaves for the logged-in user, filtered by organisation, status and date range,
 * and shows them 20 rows at a time behind a "load more" card. The filter is kept in the
 * "BravoniaPref" preferences so it survives organisation changes, and it is cleared in onDestroy.
 */
public class StudentLeaveListFragment extends BaseFragment {




    @BindView(R.id.rvLeaveList)
    RecyclerView rvLeaveList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.actvLoadMore)
    AppCompatTextView actvLoadMore;
    /**
     * Wraps actvLoadMore. It is visible only while the last page appended by setLeaveListData
     * stopped before the end of myLeaveList.
     */
    @BindView(R.id.cvLoadMore)
    CardView cvLoadMore;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;

    /**
     * Scroll container around the list. It is scrolled back to the top for each fresh result, and
     * hidden together with the list when the no-data view is shown.
     */
    @BindView(R.id.nvLeave)
    NestedScrollView nvLeave;

    /**
     * The rows the approve or reject request reads from. It stays null until a row's button sets
     * it to the adapter's list just before calling setApprovOrReject.
     */
    List<StudentLeaveListResponse.StudentLeaveListV3> leaveBean;
    Methods methods;

    MyLeaveListAdapter adapter;
    Login_Response_Table userBean;
    /**
     * These ids are used both as the status filter, through statusId, and as the new status sent
     * by setApprovOrReject. The Pending filter value 549 is written inline in the status spinner
     * listener.
     */
    final long STATUS_APPROVED = 550;
    final long STATUS_REJECTED = 551;
    /**
     * Current filter values, where 0 means "- All -". The dialog spinners set them, callWs saves
     * them under LeaveTypeIdOfLeave and StatusIdOfLeave or restores them from those keys, and
     * onDestroy resets both keys to 0.
     */
    long leaveTypeId = 0;
    long statusId = 0;

    /**
     * Leave types fetched by callLeaveType. While this list is empty, the filter button fetches
     * them before the dialog can open.
     */
    List<LeaveType> leaveTypeList = new ArrayList<>();


    /**
     * These three lists are rebuilt together in getOrganisationList, so index i in each refers to
     * the same organisation. Index 0 is always the "All" entry with id 0.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    ArrayList<String> orgIdList = new ArrayList<>();
    /**
     * Id of the organisation picked in sp_org. A value of 0 makes getMyLeaveList also send every
     * listed organisation id as orgFilter.
     */
    private long selectedOrgId = 0;
    /**
     * The full server result. Rows are shown from it in pages of up to 20.
     */
    List<StudentLeaveListResponse.StudentLeaveListV3> myLeaveList = new ArrayList<>();
    /**
     * The rows shown so far. The adapter holds this same list object, and each page adds up to 20
     * rows to it.
     */
    List<StudentLeaveListResponse.StudentLeaveListV3> selectedLeaveList = new ArrayList<>();
    private boolean isLoadMore = false;
    /**
     * Index in myLeaveList of the first row not yet shown. It is reset to 0 for each fresh result
     * and moves forward only when a page stops early.
     */
    int selectedLeavePosition = 0;
    /**
     * Range of the last request in yyyy-MM-dd form. An approve or reject reloads the list with
     * these values.
     */
    String fromDate, toDate;

    /**
     * Binds the views, sets up the title bar and its colour dot, and starts the chain that fills
     * the list. getOrganisationList fills sp_org, and the spinner's selection calls callWs. The
     * filter button and the load-more text get their click handlers here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_leave_list, container, false);
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Leave Listing", 2, true, false, false, false, false, false, false, "");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView7), PorterDuff.Mode.MULTIPLY);

        // userBean supplies the academic, group, batch and user ids for every leave list request,
        // so it is read before any callback can reach getMyLeaveList.
        userBean = Common_Methods.getLoginUser(mActivity);



        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));
        getOrganisationList();





        // The progress shown here is hidden again inside setLeaveListData once the next page has
        // been appended.
        actvLoadMore.setOnClickListener(v -> {
            methods.isProgressShow(mActivity);
            if (selectedLeavePosition < myLeaveList.size()) {
                setLeaveListData(selectedLeavePosition);
            }
        });


        // The dialog needs the leave types to fill its spinner. The first tap therefore fetches
        // them, and callLeaveType opens the dialog on success; later taps reuse the cached list.
        mActivity.rl_Filter.setOnClickListener(v -> {
            if (leaveTypeList.size() > 0) {
                openFilterDialog();
            } else {
                callLeaveType();
            }

        });

        return view;
    }


    // Appends the next page of up to 20 leaves starting at the given position.
    private void setLeaveListData(int selectedLeavePosition) {

        // Example with 45 rows. A call from 0 adds rows 0 to 19, then stops at i = 20 because 20 >
        // 19, sets isLoadMore and moves the position to 20. The next call adds rows 20 to 39 and
        // stops at 40. The third call adds rows 40 to 44, runs off the end with isLoadMore false
        // and hides the card. With exactly 20 rows the loop ends after i = 19, so the card never
        // appears.
        for (int i = selectedLeavePosition; i < myLeaveList.size(); i++) {
            if (i > selectedLeavePosition + 19) {
                isLoadMore = true;
                this.selectedLeavePosition = i;
                break;
            } else {
                isLoadMore = false;
                if (this.selectedLeavePosition < myLeaveList.size()) {
                    selectedLeaveList.add(myLeaveList.get(i));
                } else {
                    selectedLeaveList.addAll(myLeaveList);
                }

            }

        }
        if (isLoadMore) {
            cvLoadMore.setVisibility(View.VISIBLE);
        } else {
            cvLoadMore.setVisibility(View.GONE);
        }
        methods.isProgressHide();
        // A new adapter is set after every page over the same selectedLeaveList, so the list
        // redraws with all rows appended so far.
        adapter = new MyLeaveListAdapter(selectedLeaveList);
        rvLeaveList.setAdapter(adapter);

    }


    /**
     * Fetches the leave types for the login user's organisation. Only a 200 reply with at least
     * one type is kept and opens the dialog. An empty list leaves leaveTypeList empty, so the next
     * filter tap asks the server again.
     */
    void callLeaveType() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getLeavetypeMaster(Common_Methods.getLoginUser(mActivity).getOrgId()
                            , new Callback<List<LeaveType>>() {
                                @Override
                                public void success(List<LeaveType> leaveTypeList, Response response) {

                                    methods.isProgressHide();
                                    if (response.getStatus() == 200) {
                                        if (leaveTypeList.size() > 0) {
                                            StudentLeaveListFragment.this.leaveTypeList = leaveTypeList;
                                            openFilterDialog();
                                        }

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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown again after being hidden. It restores the same title bar
        // state that onCreateView set, because the title bar belongs to the activity.
        if (!isHidden()) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle("Leave Listing", 2, true, false, false, false, false, false, false, "");
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView7), PorterDuff.Mode.MULTIPLY);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    /**
     * Resets the saved filter to empty dates and 0 ids. The next instance's callWs then sees an
     * empty FromDate and falls back to the current month. commit writes the values before it
     * returns.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
        editor.putString("FromDate", "");
        editor.putString("ToDate", "");
        editor.putLong("StatusIdOfLeave", 0);
        editor.putLong("LeaveTypeIdOfLeave", 0);
        editor.commit();
    }

    /**
     * Builds a new filter dialog on each call and marks the filter button as active. It fills the
     * leave type and status spinners, and pre-fills both date fields with the current month's
     * first and last day, not with the saved range. The dialog cannot be cancelled by back press
     * or an outside touch, so only Apply or Abort closes it.
     */
    void openFilterDialog() {
        mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));


        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_search_my_leave);
        // The window is stretched to full screen with a transparent background, so no default
        // dialog frame shows behind the layout.
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatSpinner acsLeaveType = dialog.findViewById(R.id.acsLeaveType);
        AppCompatSpinner acsStatus = dialog.findViewById(R.id.acsStatus);
        AppCompatTextView actvLeaveType = dialog.findViewById(R.id.actvleaveType);
        AppCompatTextView actvStatus = dialog.findViewById(R.id.actvStatus);
        RelativeLayout rl_leavetype = dialog.findViewById(R.id.rl_leavetype);
        RelativeLayout rl_status = dialog.findViewById(R.id.rl_status);
        // The leave type label and its row are hidden, but the spinner is still filled and its
        // listener still sets leaveTypeId.
        actvLeaveType.setVisibility(View.GONE);
        rl_leavetype.setVisibility(View.GONE);
        ArrayList<String> leaveTypeArray = new ArrayList<>();

        // "- All -" at index 0 shifts every leave type down by one, so spinner index i maps to
        // leaveTypeList.get(i - 1). For example, index 3 reads the third leave type.
        leaveTypeArray.add("- All -");

        for (int i = 0; i < leaveTypeList.size(); i++) {
            leaveTypeArray.add(leaveTypeList.get(i).getLeaveTypeTitle());
        }
        ArrayAdapter<String> leadaTypeAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, leaveTypeArray);
        leadaTypeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLeaveType.setAdapter(leadaTypeAdapter);


        // The listener below maps these positions to ids: 0 gives 0, 1 gives 549, 2 gives
        // STATUS_APPROVED and 3 gives STATUS_REJECTED.
        ArrayList<String> statusArray = new ArrayList<>();
        statusArray.add("- All -");
        statusArray.add("Pending");
        statusArray.add("Approved");
        statusArray.add("Rejected");
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, statusArray);
        statusAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusAdapter);

        AppCompatEditText acetFromDate = dialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = dialog.findViewById(R.id.acetToDate);

        // TYPE_NULL keeps the soft keyboard from opening, so the dates change only through
        // openDatePicker when a field is tapped.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);


        Calendar cal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        // endCal moves to the last day of the current month and cal to the first. In a 31-day
        // month, for example, the fields show day 1 and day 31 in dd/MM/yyyy form.
        endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.DAY_OF_MONTH, endCal.getActualMinimum(Calendar.DAY_OF_MONTH));
        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(endCal.getTime()));
        AppCompatButton acbAbort = dialog.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = dialog.findViewById(R.id.acbApplyCriteria);
        acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    leaveTypeId = 0;
                } else {
                    // Long.parseLong throws NumberFormatException if a leave type id is not
                    // numeric. That exception would come from this spinner callback, which has no
                    // catch block.
                    leaveTypeId = Long.parseLong(leaveTypeList.get(i - 1).getLeaveTypeId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    statusId = 0;

                } else if (i == 1) {
                    statusId = 549;

                } else if (i == 2) {
                    statusId = STATUS_APPROVED;

                } else if (i == 3) {
                    statusId = STATUS_REJECTED;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before any parsing. A date that fails to parse is therefore
                // reported only by the toast in the catch block, and the saved filter and the list
                // stay as they were.
                dialog.dismiss();
                String fromDate = "";
                String toDate = "";
                try {
                    mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                    mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));

                    String pickFromDate = acetFromDate.getText().toString().trim();
                    String pickToDate = acetToDate.getText().toString().trim();
                    // Converts the displayed dd/MM/yyyy dates into the yyyy-MM-dd form that is
                    // stored and sent. These values are locals, and they are copied into the
                    // fromDate and toDate fields before the reload.
                    Date parsedFromDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(pickFromDate);
                    fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsedFromDate);
                    Date parsedToDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(pickToDate);
                    toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsedToDate);
                    // The new criteria go to the same preference keys that callWs reads, so a
                    // later organisation change reuses them.
                    SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
                    editor.putString("FromDate", fromDate);
                    editor.putString("ToDate", toDate);
                    editor.putLong("StatusIdOfLeave", statusId);
                    editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
                    editor.commit();
                    StudentLeaveListFragment.this.fromDate = fromDate;
                    StudentLeaveListFragment.this.toDate = toDate;
                    getMyLeaveList(fromDate, toDate);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Abort closes the dialog without saving anything or reloading. statusId and leaveTypeId
        // keep whatever the spinners last set, and the filter button gets a different background
        // and a fixed colour filter instead of the white tint.
        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PorterDuffColorFilter filter = new PorterDuffColorFilter(0xFFFB8333, PorterDuff.Mode.SRC_ATOP);
                dialog.dismiss();
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(filter);

            }
        });
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });
        dialog.show();

    }

    /**
     * Requests the leaves for the given range, using the current selectedOrgId and statusId and
     * the ids held in userBean. A 200 reply with rows resets the paging, replaces myLeaveList and
     * shows the first page. An empty list, any other status or a failure shows the no-data view
     * instead.
     */
    void getMyLeaveList(String fromDate, String toDate) {
        String orgIds = "";
        String orgFilter = "";
        if (selectedOrgId == 0) {

            // With "All" chosen, every listed organisation id is sent. The "All" entry puts "0"
            // first, and the regex removes a leading "0,", so "0,12,15" becomes "12,15". For any
            // other organisation, orgFilter stays empty.
            orgIds = Common_Methods.commaSeparatedListWithoutSpace(orgIdList);
            orgIds = orgIds.replaceFirst("^0,", "");
            orgFilter = "" + orgIds;
        }
        try {


            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getStudentLeaveListv3("" + selectedOrgId,
                                userBean.getAcademicId(),
                                "" + statusId,
                                "0",
                                userBean.getOrgGroupId(),
                                userBean.getOrgGroupBatchId(),
                                "0",
                                fromDate,
                                toDate,
                                userBean.getUserId(),
                                userBean.getBatchId(),
                                "",
                                "",
                                "0",
                                "API_PASSWORD_PLACEHOLDER",
                                orgFilter,
                                new Callback<StudentLeaveListResponse>() {
                                    @Override
                                    public void success(StudentLeaveListResponse myLeaveListResponse, Response response) {
                                        methods.isProgressHide();
                                        if (response.getStatus() == 200) {

                                            if (!myLeaveListResponse.StudentLeaveListV3.isEmpty()) {

                                                // Paging state is reset before the copy.
                                                // setLeaveListData then starts from row 0 into an
                                                // empty selectedLeaveList instead of appending to
                                                // the previous result.
                                                selectedLeavePosition = 0;
                                                isLoadMore = false;
                                                selectedLeaveList.clear();
                                                myLeaveList.clear();
                                                myLeaveList.addAll(myLeaveListResponse.StudentLeaveListV3);
                                                nvLeave.setVisibility(View.VISIBLE);
                                                rvLeaveList.setVisibility(View.VISIBLE);
                                                cvLoadMore.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.GONE);

                                                // Scrolls back to the top so the first page of the
                                                // new result is in view.
                                                nvLeave.scrollTo(0, 0);
                                                setLeaveListData(selectedLeavePosition);

                                            } else {
                                                nvLeave.setVisibility(View.GONE);
                                                rvLeaveList.setVisibility(View.GONE);
                                                cvLoadMore.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }

                                        } else {
                                            nvLeave.setVisibility(View.GONE);
                                            rvLeaveList.setVisibility(View.GONE);
                                            cvLoadMore.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }

                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                        nvLeave.setVisibility(View.GONE);
                                        rvLeaveList.setVisibility(View.GONE);
                                        cvLoadMore.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception thrown while building the request is only printed. The views keep their
            // previous state.
            e.printStackTrace();
        }

    }

    /**
     * Loads the organisations for the login user's group id and user id, both parsed to long
     * before the request is made. A non-numeric id throws NumberFormatException into the catch
     * block below, which only prints it.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());


                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new Callback<List<OrganisationListResponse>>() {
                                    @Override
                                    public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                                        if (response.getStatus() == 200) {
                                            organisationListResponseArrayList.clear();
                                            orgNameList.clear();
                                            orgIdList.clear();
                                            // The "All" entry with id 0 goes first. The spinner
                                            // position, organisationListResponseArrayList and
                                            // orgIdList therefore share indexes, and position 0
                                            // means all organisations.
                                            OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                                            organisationListResponse.sourceId = 0;
                                            organisationListResponse.sourceTitle = "All";
                                            organisationListResponse.sourceTypeId = 0;
                                            organisationListResponse.sourceTypeTitle = "All";
                                            organisationListResponseArrayList.add(organisationListResponse);
                                            organisationListResponseArrayList.addAll(organisationListResponses);
                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                                orgIdList.add(String.valueOf(organisationListResponseArrayList.get(i).sourceId));
                                            }
                                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, orgNameList);
                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            sp_org.setAdapter(adapter);

                                            // callWs is called only from this listener in this
                                            // class. Every leave list load that follows an
                                            // organisation choice therefore goes through the saved
                                            // filter.
                                            sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                    selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                                    callWs();

                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }


                                            });


                                        }
                                        // Progress is hidden for any reply status, including a
                                        // non-200 reply that leaves the spinner without entries.
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the range and status for the next request. An empty saved FromDate means no filter
     * is stored yet, so the current month is used and saved together with the current statusId and
     * leaveTypeId. Otherwise all four values are read back and overwrite the fields. In a 30-day
     * month, for example, the seeded range runs from day 1 to day 30 in yyyy-MM-dd form.
     */
    void callWs() {
        Calendar cal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        if (sharedPreferences.getString("FromDate", "").equals("")) {
            endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
            cal.set(Calendar.DAY_OF_MONTH, endCal.getActualMinimum(Calendar.DAY_OF_MONTH));
            fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime());
            toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(endCal.getTime());
            SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
            editor.putString("FromDate", fromDate);
            editor.putString("ToDate", toDate);
            editor.putLong("StatusIdOfLeave", statusId);
            editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
            editor.commit();
        } else {
            fromDate = sharedPreferences.getString("FromDate", "");
            toDate = sharedPreferences.getString("ToDate", "");
            statusId = sharedPreferences.getLong("StatusIdOfLeave", 0);
            leaveTypeId = sharedPreferences.getLong("LeaveTypeIdOfLeave", 0);
        }


        getMyLeaveList(fromDate, toDate);

    }

    /**
     * Sends the new status for the row at position in leaveBean, with its AcademicId, StatusReason
     * and ActionByEmployeeId and both dates passed through methods.convertDateFormat. Only
     * statusCode 1 counts as success and reloads the list with the fields fromDate and toDate. Any
     * other code just shows the server's message.
     */
    void setApprovOrReject(long status, int position) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().studentLeaveApproveReject(leaveBean.get(position).AcademicId,
                    String.valueOf(status),
                    leaveBean.get(position).StatusReason,
                    leaveBean.get(position).ActionByEmployeeId, methods.convertDateFormat(leaveBean.get(position).FromDate),
                    methods.convertDateFormat(leaveBean.get(position).ToDate),
                    new Callback<StudentLeaveApproveRejectResponse>() {
                        @Override
                        public void success(StudentLeaveApproveRejectResponse myLeaveApproveRejectResponse, Response response) {
                            if (myLeaveApproveRejectResponse.statusCode == 1) {
                                methods.isProgressHide();
                                Toast.makeText(mActivity, myLeaveApproveRejectResponse.message, Toast.LENGTH_SHORT).show();
                                getMyLeaveList(fromDate, toDate);
                            } else {
                                methods.isProgressHide();
                                Toast.makeText(mActivity, myLeaveApproveRejectResponse.message, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            methods.showSnackbar(mActivity.rl_main, error.getMessage());
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Displays the rows of the list it is given. The fragment passes selectedLeaveList itself, so
     * rows added by later pages appear when a new adapter is set over it.
     */
    class MyLeaveListAdapter extends RecyclerView.Adapter<MyLeaveListAdapter.ViewHolder> {

        List<StudentLeaveListResponse.StudentLeaveListV3> listResponseList;

        public MyLeaveListAdapter(List<StudentLeaveListResponse.StudentLeaveListV3> studentLeaveListResponsesList) {
            listResponseList = studentLeaveListResponsesList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_leave_listing, parent, false));
        }

        /**
         * The action-by and reason rows are hidden when their value is empty text. The status text
         * is the server's name as sent, whatever its case.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvEmployeeName.setText(listResponseList.get(position).StudentName);
            holder.actvEmployeeCode.setText(listResponseList.get(position).StudentCode);
            holder.actvClassDivision.setText(listResponseList.get(position).ClassDivName);
            holder.actvFromDate.setText(listResponseList.get(position).FromDate);
            holder.actvToDate.setText(listResponseList.get(position).ToDate);
           if(listResponseList.get(position).ActionByEmployee.equalsIgnoreCase("")){
               holder.llActionBy.setVisibility(View.GONE);
           }else{
               holder.llActionBy.setVisibility(View.VISIBLE);
               holder.actvactionby.setText(listResponseList.get(position).ActionByEmployee);
           }
            if(listResponseList.get(position).LeaveReason.equalsIgnoreCase("")){
                holder.llLeaveReason.setVisibility(View.GONE);
            }else{
                holder.llLeaveReason.setVisibility(View.VISIBLE);
                holder.actvLeaveReason.setText(listResponseList.get(position).LeaveReason);
            }

            // Status names are matched case-insensitively. Pending rows offer both actions,
            // approved rows only Reject and rejected rows only Approve. Unknown names leave the
            // button visibility and colours as they were.
            if (listResponseList.get(position).StatusName.equalsIgnoreCase("pending")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_pending, null));
                holder.view_color.setBackgroundColor(getResources().getColor(R.color.color_pending, null));
                holder.view_bg.setBackgroundColor(getResources().getColor(R.color.color_pending_lightest, null));
                holder.llMain.setBackgroundColor(getResources().getColor(R.color.color_pending_lightest, null));
                holder.actvReject.setVisibility(View.VISIBLE);
                holder.actvApprove.setVisibility(View.VISIBLE);
            } else if (listResponseList.get(position).StatusName.equalsIgnoreCase("approved")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_online, null));
                holder.view_color.setBackgroundColor(getResources().getColor(R.color.color_online, null));
                holder.view_bg.setBackgroundColor(getResources().getColor(R.color.color_online_lightest, null));
                holder.llMain.setBackgroundColor(getResources().getColor(R.color.color_online_lightest, null));
                holder.actvReject.setVisibility(View.VISIBLE);
                holder.actvApprove.setVisibility(View.GONE);

            } else if (listResponseList.get(position).StatusName.equalsIgnoreCase("rejected")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_offline, null));
                holder.view_color.setBackgroundColor(getResources().getColor(R.color.color_offline, null));
                holder.view_bg.setBackgroundColor(getResources().getColor(R.color.color_offline_lightest, null));
                holder.llMain.setBackgroundColor(getResources().getColor(R.color.color_offline_lightest, null));
                holder.actvReject.setVisibility(View.GONE);
                holder.actvApprove.setVisibility(View.VISIBLE);
            }
            holder.actvStatus.setText(listResponseList.get(position).StatusName);
            // Approve logs the action, then hands setApprovOrReject the position bound here. It
            // sets leaveBean to this adapter's list so the request indexes into the rows being
            // shown.
            holder.actvApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setActivityLog("Approve_StudentLeaveListing", "30974");
                    leaveBean = listResponseList;
                    setApprovOrReject(STATUS_APPROVED, position);

                }
            });

            // Reject follows the same path as Approve, but sends STATUS_REJECTED as the new
            // status.
            holder.actvReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setActivityLog("Reject_StudentLeaveListing", "30974");
                    leaveBean = listResponseList;
                    setApprovOrReject(STATUS_REJECTED, position);

                }
            });

        }


        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        /**
         * ButterKnife.bind in the constructor fills these fields from the inflated row. A
         * row_leave_listing layout that lacks any of these ids fails at that point.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvEmployeeName)
            AppCompatTextView actvEmployeeName;
            @BindView(R.id.actvEmployeeCode)
            AppCompatTextView actvEmployeeCode;
            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.cvLeaveInfo)
            CardView cvLeaveInfo;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.view_bg)
            View view_bg;
            @BindView(R.id.actvactionby)
            AppCompatTextView actvactionby;

            @BindView(R.id.llActionBy)
            LinearLayout llActionBy;
            @BindView(R.id.llApproveReject)
            LinearLayout llApproveReject;
            @BindView(R.id.actvApprove)
            AppCompatTextView actvApprove;
            @BindView(R.id.actvReject)
            AppCompatTextView actvReject;
            @BindView(R.id.llLeaveReason)
            LinearLayout llLeaveReason;
            @BindView(R.id.actvLeaveReason)
            AppCompatTextView actvLeaveReason;
            @BindView(R.id.actvClassDivision)
            AppCompatTextView actvClassDivision;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }


}
