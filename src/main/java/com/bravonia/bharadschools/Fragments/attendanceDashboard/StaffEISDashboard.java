/*
 * Shows a staff attendance dashboard in three parts: a one-day summary per org group, a date-range
 * summary per org group, and a per-designation staff count that appears only when a stored
 * permission row has read set to 1. A batch-list request fills a spinner, and the spinner's
 * selection listener loads all three parts for the chosen batch. With the dynamic-URL flag set and
 * a non-empty mapping list, each part fans out to every mapped server. Replies append to a shared
 * list, and a per-part reply counter lets the completing reply group and draw it. Rows are grouped
 * under "OrgGroupId@@@@OrgGroupTitle" keys, which the section adapters split back for titles and
 * click routing.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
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
import com.bravonia.bharadschools.response.EISDashboardStaffcountResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;
import com.bravonia.bharadschools.response.SectionModelStaffEIS;
import com.bravonia.bharadschools.response.SectionModelStaffEISOrgTitle;
import com.bravonia.bharadschools.response.SectionModelStaffEISSecond;
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponse;
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponseSecond;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The first part's views carry no suffix and the second part's carry "Second". Each part has its
 * own board layout, no-data layout and progress bar, and the request callbacks toggle these
 * independently. Grouped section adapters are set on rvNonScrollableStaff,
 * rvNonScrollableStaffSecond and rvStaffCount, while the nested adapters declared below fill each
 * section's inner list.
 */
public class StaffEISDashboard extends BaseFragment {

    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;

    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;

    //Staff for first time
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;

    @BindView(R.id.staffDateLayout)
    LinearLayout staffDateLayout;

    @BindView(R.id.txtstaffDate)
    AppCompatTextView txtstaffDate;

    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;

    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;

    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;

    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;

    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;

    //Staff for second time
    @BindView(R.id.llMainStaffAttendanceSecond)
    LinearLayout llMainStaffAttendanceSecond;

    @BindView(R.id.staffDateLayoutSecond)
    LinearLayout staffDateLayoutSecond;

    @BindView(R.id.txtstaffDateSecond)
    AppCompatTextView txtstaffDateSecond;

    @BindView(R.id.txtstaffDateFromSecond)
    AppCompatTextView txtstaffDateFromSecond;

    @BindView(R.id.rvScrollableStaffSecond)
    RecyclerView rvScrollableStaffSecond;

    @BindView(R.id.rvNonScrollableStaffSecond)
    RecyclerView rvNonScrollableStaffSecond;

    @BindView(R.id.llStaffAttendancboardSecond)
    LinearLayout llStaffAttendancboardSecond;

    @BindView(R.id.nestedsvStaffAttendanceSecond)
    NestedScrollView nestedsvStaffAttendanceSecond;

    @BindView(R.id.pdStaffAttenSecond)
    ProgressBar pdStaffAttenSecond;

    @BindView(R.id.no_data_found_staff)
    LinearLayout no_data_found_staff;

    @BindView(R.id.no_data_found_staff_Second)
    LinearLayout no_data_found_staff_Second;

    /**
     * Logged-in user, read once in onCreateView. Its org group id feeds the batch-list request and
     * the single-server count request, and its user id is sent with every attendance request.
     */
    private Login_Response_Table userBean;
    /**
     * Numeric form of the login user's id, used for the permission lookup and passed to both
     * staff-count request variants. Parsing throws NumberFormatException if the stored id is not a
     * number, which would stop onCreateView.
     */
    private long userId;
    /**
     * Batch id sent as the first argument of every attendance request and handed to each detail
     * fragment. It stays "0" until a spinner selection copies the matching idList entry into it,
     * so a request sent before that, such as a date pick made before the batch list arrives,
     * carries "0".
     */
    String selectedId = "0";

    ArrayAdapter<String> spnnerAdptr;
    /**
     * spnnerList and idList are filled in the same loop from one batch-list reply, so spinner
     * position i pairs with idList.get(i). Both are cleared together before refilling, which keeps
     * them the same length.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();

    private boolean fromRefresh = false;

    private String strLastUpdatedTime = "";
    private String lastDate;
    private String currentDate;

    /**
     * Every RecyclerView gets its own LayoutManager instance because a manager can be attached to
     * only one RecyclerView at a time; handing the same one to a second list makes RecyclerView
     * throw.
     */
    private RecyclerView.LayoutManager layoutManagerforStaff,layoutManagerforStaffSecond;
    private RecyclerView.LayoutManager layoutManagerforStaff1,layoutManagerforStaff1Second;

    /**
     * Accumulates one-day rows from every mapped server during a fan-out. Each caller clears it
     * before the first request; replies append, and the reply that completes the count
     * deduplicates, groups and draws the whole list.
     */
    private ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffArrayListDynamic = new ArrayList<>();

    /**
     * Same role as staffArrayListDynamic for the date-range part. It is filled by
     * getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond and cleared by the range date
     * pickers and the dashboard spinner listener before each fan-out.
     */
    private ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> staffArrayListDynamicSecond = new ArrayList<>();
    /**
     * Replies (rows, none, a failure) come in so far in each fan-out; the one that makes the count
     * reach the number of mapped servers draws, whichever server it came from.
     */
    private int staffReplies, staffSecondReplies, staffCountReplies;

    /**
     * Static, so it is shared by every instance of this fragment and outlives any one view.
     * matchOffset walks it to keep the registered horizontal lists at the same scroll offset.
     */
    public static List<RecyclerView> horizontalRecyclerViews = new ArrayList<>();
    RecyclerView.OnScrollListener onScrollListener;
    RecyclerView.OnItemTouchListener onTouchListener;
    /**
     * Most recent horizontal offset recorded by the touch and scroll listeners. matchOffset
     * scrolls every registered list toward this value, so the last list to report wins.
     */
    public static int absoluteOffset;
    /**
     * Set from MainActivity.getInstance() in onCreateView and used as the context for the web
     * clients, pickers, layout managers and row inflation, and as the host for pushed detail
     * fragments.
     */
    MainActivity mActivity;
    Methods methods;
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    /**
     * Chooses mode "1" over "0" for the spinner-driven attendance loads. Every assignment in this
     * class sets it to true: on refresh, on each dynamic-mode date pick and on each dynamic count
     * fan-out. Once set, it stays set for the fragment's life.
     */
    private boolean isRefreshTrue = false;

    //staff count
    @BindView(R.id.llStaffcountSummary)
    LinearLayout llstaffcountSummary;

    @BindView(R.id.pdStaffCount)
    ProgressBar pdStaffCount;

    @BindView(R.id.llNoDataFoundCount)
    LinearLayout llNoDataFoundCount;

    @BindView(R.id.rvStaffCount)
    RecyclerView rvStaffCount;

    /**
     * Batch id sent with every staff-count request. It holds the default 0 until a
     * dashboard-variant batch-list reply copies the first entry's id into it, and it changes again
     * on each selection in that variant's spinner listener.
     */
    long CommonOrgGroupBatchId;
    /**
     * Accumulator for the count part. getStaffCount replaces its contents with one reply, while
     * getStaffCountDynamic only appends, so callers of the dynamic variant clear it before a
     * fan-out to keep earlier batches' rows out.
     */
    ArrayList<EISDashboardStaffcountResponse.StaffCountDashboardDetailsOut> staffCountList =new ArrayList<>();

    /**
     * Local permission row for this user and task id 31194, loaded once per view creation. If it
     * is null or its read value is not 1, the count part is hidden and no count request is sent.
     */
    AppPermission_Table permissionBeanForStaffCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_eis_dashboard, container, false);
        // Binding has to happen before any bound view is touched below, because ButterKnife fills
        // the @BindView fields from this inflated layout and they are null until then.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());

        // DBFlow query on the local permission table. querySingle yields null when no row matches
        // both the user id and the task id, and the checks further down treat that as no access to
        // the count part.
        permissionBeanForStaffCount = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(31194L))
                .querySingle();

        // The one-day date and the range end both start at today's display date from the base
        // class, and the range start starts at getDateBeforeMonth(). The date pickers later parse
        // these texts with SDF_DD_SLASH_MM_SLASH_YYYY, so the formats have to agree for the
        // pickers to open on them.
        txtstaffDate.setText(getCurrentDateForDashboardDisplay());
        txtstaffDateSecond.setText(getCurrentDateForDashboardDisplay());
        txtstaffDateFromSecond.setText(getDateBeforeMonth());
        pref = mActivity.getSharedPreferences("BravoniaPref", 0);
        preferences = mActivity.getSharedPreferences("BravoniaPref", 0).edit();
        // Title, title bar and drawer state are set here and again in onHiddenChanged, so showing
        // this fragment again restores them.
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Both lists of the first part are vertical. rvNonScrollableStaff receives the grouped
        // section adapter when attendance rows arrive.
        layoutManagerforStaff = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);

        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);

        layoutManagerforStaffSecond = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1Second = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);

        rvScrollableStaffSecond.setLayoutManager(layoutManagerforStaffSecond);
        rvNonScrollableStaffSecond.setLayoutManager(layoutManagerforStaff1Second);

        // The count part has one vertical list. Each count reply that draws replaces its adapter
        // wholesale instead of updating it.
        rvStaffCount.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        //for staff first scroll
        onTouchListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                // Records the list's horizontal offset when a touch ends. Returning true makes
                // RecyclerView intercept the up event, so the child row under the finger receives
                // a cancel instead of the up. Every other action returns false and reaches the
                // children normally.
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    absoluteOffset = rv.computeHorizontalScrollOffset();
                    return true;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        };

        // On each scroll step of a list this listener is attached to, that list's offset is
        // recorded and every registered horizontal list is pulled to it, keeping the columns
        // aligned.
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The source list's own offset already equals absoluteOffset, so matchOffset
                // leaves it alone and only moves the other lists.
                absoluteOffset = recyclerView.computeHorizontalScrollOffset();
                matchOffset();
            }
        };

        // The fan-out path is chosen only when the dynamic-URL flag is set and the mapping list
        // has entries. Otherwise the single-server path is used, including when the flag is set
        // but the list is null or empty.
        if (BravoniaApplication.isDynamicUrl) {
            if (BravoniaApplication.orgGroupMappingGetLists != null && BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                getCommonOrgGroupListForDashboard();
            } else {
                getCommonOrgGroupList();
            }
        } else {
            getCommonOrgGroupList();
        }


        // Refresh re-runs the same branch choice as startup and re-fetches the batch list. Only
        // the one-day date is reset to today; the range start and end keep whatever the user
        // picked.
        ivRefresh.setOnClickListener(view1 -> {

            fromRefresh = true;
            // Makes the loads that follow send mode "1".
            isRefreshTrue = true;
            txtstaffDate.setText(getCurrentDateForDashboardDisplay());

            if (BravoniaApplication.isDynamicUrl) {
                if (BravoniaApplication.orgGroupMappingGetLists != null && BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                    getCommonOrgGroupListForDashboard();
                } else {
                    getCommonOrgGroupList();
                }
            } else {
                getCommonOrgGroupList();
            }
        });

        // Picking a range start reloads only the range part, with the new start and the end date
        // currently shown.
        txtstaffDateFromSecond.setOnClickListener(v -> {
            // calender class's instance and get current date, month and year from calender
            Calendar c = Calendar.getInstance();
            // The picker opens on the date already shown. If the text does not parse, the
            // exception is printed and the picker opens on today, because c still holds the
            // current time.
            if (txtstaffDateFromSecond.getText().toString().length() > 0) {
                try {
                    c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDateFromSecond.getText().toString()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                c.setTime(new Date(System.currentTimeMillis()));
            }
            DatePickerDialog.OnDateSetListener date = (view16, year, monthOfYear, dayOfMonth) -> {
                Calendar calendar = Calendar.getInstance();
                // DatePickerDialog reports a zero-based month, the same base Calendar.set expects,
                // so picking 5 March gives monthOfYear 2 and calendar holds March. The time of day
                // stays at the current time, but only the date part is formatted.
                calendar.set(year, monthOfYear, dayOfMonth);
                // The board is hidden up front; a reply that carries rows makes it visible again.
                llStaffAttendancboardSecond.setVisibility(View.GONE);
                txtstaffDateFromSecond.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                if (BravoniaApplication.isDynamicUrl) {
                    // Cleared before the fan-out because replies only append; otherwise rows from
                    // the previous range would be drawn together with the new ones.
                    staffArrayListDynamicSecond.clear();
                    isRefreshTrue = true;
                    // All but the last mapped server are requested at once. Index 0 resets
                    // staffSecondReplies, which has to happen before any reply is counted;
                    // Retrofit delivers callbacks on the main thread after this listener returns,
                    // so the reset comes first.
                    for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                        if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                            int finalI = i;
                            // The request for the last org group is posted right after the
                            // others. The reply that completes the count of replies builds the
                            // adapter from the accumulated list. The text views are read when the
                            // Runnable runs, not when it is scheduled.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), true, BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                }
                            });
                        } else {
                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), true, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                        }
                    }
                } else {
                    // Single-server path: one request covers every org group, so no accumulator or
                    // reply counter is involved.
                    getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), true, "1");
                }
            };

            // The picker opens on c's year, month and day. Calendar.MONTH is zero-based, matching
            // the month the dialog expects.
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });


        // Picking a range end reloads the range part with the current start and the new end. The
        // end date is sent both as the to-date and as the single-date argument.
        txtstaffDateSecond.setOnClickListener(v -> {
            // calender class's instance and get current date, month and year from calender
            Calendar c = Calendar.getInstance();
            if (txtstaffDateSecond.getText().toString().length() > 0) {
                try {
                    c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDateSecond.getText().toString()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                c.setTime(new Date(System.currentTimeMillis()));
            }
            DatePickerDialog.OnDateSetListener date = (view16, year, monthOfYear, dayOfMonth) -> {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);
                llStaffAttendancboardSecond.setVisibility(View.GONE);
                // The text is updated before the requests are built because every call below,
                // including the posted one, reads its dates back from the text views.
                txtstaffDateSecond.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                if (BravoniaApplication.isDynamicUrl) {
                    staffArrayListDynamicSecond.clear();
                    isRefreshTrue = true;
                    for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                        if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                            int finalI = i;
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), true, BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                }
                            });
                        } else {
                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), true, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                        }
                    }
                } else {
                    getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), true, "1");
                }
            };

            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });

        // Picking a day reloads only the one-day part for that day, and both paths send mode "1"
        // regardless of isRefreshTrue.
        txtstaffDate.setOnClickListener(v -> {
            // calender class's instance and get current date, month and year from calender
            Calendar c = Calendar.getInstance();
            if (txtstaffDate.getText().toString().length() > 0) {
                try {
                    c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                c.setTime(new Date(System.currentTimeMillis()));
            }
            DatePickerDialog.OnDateSetListener date = (view16, year, monthOfYear, dayOfMonth) -> {
                Calendar cal = Calendar.getInstance();
                // cal holds the picked day. It is formatted once with SDF_YYYY_HYPHEN_MM_HYPHEN_DD
                // for the requests and once with SDF_DD_SLASH_MM_SLASH_YYYY for the text view.
                cal.set(year, monthOfYear, dayOfMonth);
                llStaffAttendancboard.setVisibility(View.GONE);
                if (BravoniaApplication.isDynamicUrl) {
                    // Cleared before the fan-out because the replies append to it, and the
                    // completing reply draws whatever it holds.
                    staffArrayListDynamic.clear();
                    isRefreshTrue = true;
                    for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                        if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                            int finalI = i;
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    // cal was captured when the date was picked, so the posted
                                    // call sends that date. This differs from the second section,
                                    // which rereads its text views at run time.
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), true, BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                }
                            });
                        } else {
                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), true, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                        }
                    }
                } else {
                    getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), true, "1");
                }
                // Set after the requests go out. The requests use cal directly, and detail
                // fragments opened later read this text as their date.
                txtstaffDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
            };
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });

        // Count part startup: shown and loaded only when the permission row exists with read equal
        // to 1. These requests leave before the batch-list reply, so they carry
        // CommonOrgGroupBatchId as it is at that moment, 0 on a fresh fragment. The spinner
        // listeners send count requests again with the selected batch.
        if (permissionBeanForStaffCount != null) {
            if (permissionBeanForStaffCount.getRead() == 1) {
                llstaffcountSummary.setVisibility(View.VISIBLE);
                if (BravoniaApplication.isDynamicUrl) {
                    // The count requests do not read isRefreshTrue; setting it here makes later
                    // spinner-driven attendance loads use mode "1".
                    isRefreshTrue = true;
                    // Index 0 resets staffCountReplies, and the last index is posted to the main
                    // Handler, so it is sent after onCreateView returns. Example: with three
                    // mapped servers, indexes 0 and 1 go out now and index 2 afterwards, and
                    // whichever reply arrives third draws the list.
                    for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                        if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                            int finalI = i;
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    getStaffCountDynamic(BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, finalI, BravoniaApplication.orgGroupMappingGetLists.size());
                                }
                            });
                        } else {
                            getStaffCountDynamic(BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, i, BravoniaApplication.orgGroupMappingGetLists.size());
                        }
                    }
                } else {
                    getStaffCount();
                }
            } else {
                llstaffcountSummary.setVisibility(View.GONE);
            }
        } else {
            llstaffcountSummary.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Brings every registered list to absoluteOffset by scrolling each one by the difference.
     * Example: absoluteOffset 120 and a list at 80 gives scrollBy(40, 0), while a list already at
     * 120 is skipped. Being static, it reads only the static list and offset.
     */
    public static void matchOffset() {
        for (int i = 0; i < horizontalRecyclerViews.size(); i++) {
            int off = horizontalRecyclerViews.get(i).computeHorizontalScrollOffset();
            if (absoluteOffset != off) {
                horizontalRecyclerViews.get(i).scrollBy(absoluteOffset - off, 0);
            }
        }
    }

    /**
     * Inner list of one count section: one row per designation with its count, plus a total block
     * that is shown only on the last row.
     */
    class StaffCountTotalAdapter extends RecyclerView.Adapter<StaffCountTotalAdapter.ViewHolder> {

        List<EISDashboardStaffcountResponse.StaffCountDashboardDetailsOut> staffCountList;

        public StaffCountTotalAdapter(List<EISDashboardStaffcountResponse.StaffCountDashboardDetailsOut> staffCountList) {
            this.staffCountList = staffCountList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_eis_staff_count_total, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Only the last row shows the total block, so it appears once, under the final
            // designation. The else branch resets it for recycled holders.
            if (position == staffCountList.size() - 1) {
                holder.llTotal.setVisibility(View.VISIBLE);
            } else {
                holder.llTotal.setVisibility(View.GONE);
            }
            holder.actvDesignation.setText(staffCountList.get(position).Designation);
            holder.actvCount.setText(String.valueOf(staffCountList.get(position).StaffCount));
            // The total is recomputed over the whole list at every bind. Example: counts 3, 5 and
            // 2 give 10, shown on the third row. For the synthetic Total section it is the sum
            // over every group's rows.
            int total = 0;
            for (int i = 0; i < staffCountList.size(); i++) {
                total = total + staffCountList.get(i).StaffCount;
            }
            holder.actvTotalCount.setText(String.valueOf(total));
        }

        @Override
        public int getItemCount() {
            return staffCountList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvDesignation)
            AppCompatTextView actvDesignation;
            @BindView(R.id.actvCount)
            AppCompatTextView actvCount;
            @BindView(R.id.llTotal)
            LinearLayout llTotal;
            @BindView(R.id.actvTotalCount)
            AppCompatTextView actvTotalCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Single-server count load. A status-1 reply replaces staffCountList, groups it by org group
     * and adds a synthetic Total section before drawing. The list is shown only for status 1;
     * other statuses and failures show the no-data view.
     */
    private void getStaffCount() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            pdStaffCount.setVisibility(View.VISIBLE);
            methods.isProgressShow(mActivity);
            // The login user's org group id is parsed to a long here; the dynamic variant sends a
            // mapped org group id in this position instead.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStaffCountSummary(1, 0L, CommonOrgGroupBatchId, Long.parseLong(userBean.getOrgGroupId()), userId, "API_KEY_PLACEHOLDER", new Callback<EISDashboardStaffcountResponse>() {
                @Override
                public void success(EISDashboardStaffcountResponse eisDashboardStaffcountResponse, Response response) {
                    methods.isProgressHide();
                    if (eisDashboardStaffcountResponse.StatusCode == 1) {
                        rvStaffCount.setVisibility(View.VISIBLE);
                        llNoDataFoundCount.setVisibility(View.GONE);
                        // Clearing before addAll makes each reply replace, rather than extend, the
                        // previous data.
                        staffCountList.clear();
                        staffCountList.addAll(eisDashboardStaffcountResponse.staffCountDashboardDetailsOuts);
                        // With status 1 and an empty list, the list view is made visible but keeps
                        // its previous adapter, and no-data stays hidden.
                        if (staffCountList.size() > 0) {
                            //Group the entries by org group id and title and store in a Map
                            Map<String, ArrayList<EISDashboardStaffcountResponse.StaffCountDashboardDetailsOut>> historyMap = new TreeMap<>();
                            // Rows with the same id and title share one section. TreeMap orders
                            // sections by key string, so ids compare as text: "10@@@@X" comes
                            // before "9@@@@Y".
                            for (int k = 0; k < staffCountList.size(); k++) {
                                if (historyMap.containsKey(staffCountList.get(k).OrgGroupId + "@@@@" + staffCountList.get(k).OrgGroupTitle)) {
                                    historyMap.get(staffCountList.get(k).OrgGroupId + "@@@@" + staffCountList.get(k).OrgGroupTitle).add(staffCountList.get(k));
                                } else {
                                    ArrayList<EISDashboardStaffcountResponse.StaffCountDashboardDetailsOut> vaccineList = new ArrayList<>();
                                    vaccineList.add(staffCountList.get(k));
                                    historyMap.put(staffCountList.get(k).OrgGroupId + "@@@@" + staffCountList.get(k).OrgGroupTitle, vaccineList);
                                }
                            }
                            List<SectionModelStaffEISOrgTitle> previousHistorySectionList = new ArrayList<>();
                            ArrayList<EISDashboardStaffcountResponse.StaffCountDashboardDetailsOut> totalList = new ArrayList<>();
                            // totalList holds a fresh copy of every row's designation and count,
                            // not merged by designation, so the Total section lists each row again
                            // and its footer sums all of them. Example: group A with 3 and 5 and
                            // group B with 2 give Total rows 3, 5, 2 and a footer of 10.
                            for (int i = 0; i < staffCountList.size(); i++) {
                                totalList.add(new EISDashboardStaffcountResponse.StaffCountDashboardDetailsOut());
                                totalList.get(i).setDesignation(staffCountList.get(i).getDesignation());
                                totalList.get(i).setStaffCount(staffCountList.get(i).StaffCount);
                            }
                            // The synthetic section uses the same "id@@@@title" key shape, so
                            // split("@@@@", 2)[1] shows "Total". The TreeMap places it among the real
                            // keys by string order, for example after "12@@@@A".
                            historyMap.put("99999@@@@Total", totalList);
                            for (Map.Entry<String, ArrayList<EISDashboardStaffcountResponse.StaffCountDashboardDetailsOut>> entry : historyMap.entrySet()) {
                                previousHistorySectionList.add(new SectionModelStaffEISOrgTitle(entry.getKey(), entry.getValue()));
                            }

                            SectionRecyclerViewAdapterForStaffCount nextVisitAdapter = new SectionRecyclerViewAdapterForStaffCount(previousHistorySectionList);
                            rvStaffCount.setAdapter(nextVisitAdapter);
                        }
                        pdStaffCount.setVisibility(View.GONE);
                    } else {
                        pdStaffCount.setVisibility(View.GONE);
                        rvStaffCount.setVisibility(View.GONE);
                        llNoDataFoundCount.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    pdStaffCount.setVisibility(View.GONE);
                    rvStaffCount.setVisibility(View.GONE);
                    llNoDataFoundCount.setVisibility(View.VISIBLE);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Appends one org group's designation counts. Only the reply that completes the count of
     * replies groups and renders the accumulated list, so callers clear staffCountList first.
     */
    private void getStaffCountDynamic(String orgGrpIds, int location, int listSize) {
        // The first request of a fan-out starts the count of its replies.
        if (location == 0) staffCountReplies = 0;
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            pdStaffCount.setVisibility(View.VISIBLE);
            methods.isProgressShow(mActivity);
            // Unlike the attendance fan-outs, each count request goes through the default client
            // from getInstance. The requests of one fan-out differ only in the mapped org group id
            // they send.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStaffCountSummary(1, 0L, CommonOrgGroupBatchId, Long.parseLong(orgGrpIds), userId, "API_KEY_PLACEHOLDER", new Callback<EISDashboardStaffcountResponse>() {
                @Override
                public void success(EISDashboardStaffcountResponse eisDashboardStaffcountResponse, Response response) {
                    methods.isProgressHide();
                    // The reply is counted before branching, so every outcome moves toward the
                    // total. Example: with two servers, the first reply makes the counter 1 and
                    // the second makes it 2, equal to listSize, and that one draws. Failures are
                    // counted in failure instead.
                    boolean allAnswered = ++staffCountReplies == listSize;
                    if (eisDashboardStaffcountResponse.StatusCode == 1) {
                        // Rows are appended for every status-1 reply, not only the completing one,
                        // so the reply that completes the count sees every group's rows.
                        staffCountList.addAll(eisDashboardStaffcountResponse.staffCountDashboardDetailsOuts);
                        // Rendering uses everything appended, once every group has answered.
                        if (allAnswered) {
                            rvStaffCount.setVisibility(View.VISIBLE);
                            llNoDataFoundCount.setVisibility(View.GONE);
                            // Unlike getStaffCount, no Total section is added here, so each
                            // section is one org group's rows.
                            if (staffCountList.size() > 0) {
                                //Group the entries by org group id and title and store in a Map
                                Map<String, ArrayList<EISDashboardStaffcountResponse.StaffCountDashboardDetailsOut>> historyMap = new TreeMap<>();
                                for (int k = 0; k < staffCountList.size(); k++) {
                                    if (historyMap.containsKey(staffCountList.get(k).OrgGroupId + "@@@@" + staffCountList.get(k).OrgGroupTitle)) {
                                        historyMap.get(staffCountList.get(k).OrgGroupId + "@@@@" + staffCountList.get(k).OrgGroupTitle).add(staffCountList.get(k));
                                    } else {
                                        ArrayList<EISDashboardStaffcountResponse.StaffCountDashboardDetailsOut> vaccineList = new ArrayList<>();
                                        vaccineList.add(staffCountList.get(k));
                                        historyMap.put(staffCountList.get(k).OrgGroupId + "@@@@" + staffCountList.get(k).OrgGroupTitle, vaccineList);
                                    }
                                }
                                List<SectionModelStaffEISOrgTitle> previousHistorySectionList = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<EISDashboardStaffcountResponse.StaffCountDashboardDetailsOut>> entry : historyMap.entrySet()) {
                                    previousHistorySectionList.add(new SectionModelStaffEISOrgTitle(entry.getKey(), entry.getValue()));
                                }

                                SectionRecyclerViewAdapterForStaffCount nextVisitAdapter = new SectionRecyclerViewAdapterForStaffCount(previousHistorySectionList);
                                rvStaffCount.setAdapter(nextVisitAdapter);
                            } else {
                                // If every status-1 reply came back without rows, the completing
                                // reply shows no-data instead of an empty list.
                                rvStaffCount.setVisibility(View.GONE);
                                llNoDataFoundCount.setVisibility(View.VISIBLE);
                            }
                        }
                        if (allAnswered) {
                            pdStaffCount.setVisibility(View.GONE);
                        }
                    } else {
                        // Any response that is not status 1 hides the list and shows the no-data
                        // view. A later success that completes the count shows the list again.
                        if (allAnswered) {
                            pdStaffCount.setVisibility(View.GONE);
                        }
                        rvStaffCount.setVisibility(View.GONE);
                        llNoDataFoundCount.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    if (++staffCountReplies == listSize) {
                        pdStaffCount.setVisibility(View.GONE);
                    }
                    // A failed group hides the list even when others succeeded, until a later
                    // success that completes the count makes it visible again.
                    rvStaffCount.setVisibility(View.GONE);
                    llNoDataFoundCount.setVisibility(View.VISIBLE);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Batch-list load used when requests fan out to mapped servers. On status 1 it refills the
     * spinner and installs the selection listener that drives the per-server loads of all three
     * parts.
     */
    private void getCommonOrgGroupListForDashboard() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    // Any other status leaves both lists and the spinner as they were.
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        // Titles go to the spinner list and ids to idList at the same index.
                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }
                        // The first batch becomes CommonOrgGroupBatchId until a selection replaces
                        // it. This reads the first entry, so the reply has to carry at least one
                        // batch.
                        CommonOrgGroupBatchId = Long.parseLong(orgGroupBatchListResponse.commonOrgGroupBatchList.get(0).Id);
                        // Stamps the refresh time with the pattern dd/MM/yyyy HH:mm; the selection
                        // listener overwrites it on each selection.
                        String text = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                        txtLastUpdatedDate.setText(text);

                        // A new adapter on each reply replaces the spinner's contents, and
                        // spinner_item is used for both the closed view and the drop-down rows.
                        spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.spinner_item);

                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        // An Android Spinner reports its initial selection to this listener once
                        // it is laid out, so the first load of all three parts starts here as well
                        // as on later user choices.
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Reads the batch from the reply captured by this listener rather
                                // than from idList; both hold the same ids at the same index.
                                CommonOrgGroupBatchId = Long.parseLong(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
                                try {
                                    // If strLastUpdatedTime does not parse with dd/MM/yyyy HH:mm,
                                    // the exception is printed and lastDate and currentDate keep
                                    // their earlier values.
                                    lastDate = outputFormat.format(inputFormat.parse(strLastUpdatedTime));
                                    currentDate = outputFormat.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                String updatedText = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                txtLastUpdatedDate.setText(updatedText);
                                // Set before any request below, since each request sends
                                // selectedId.
                                selectedId = idList.get(i);
                                staffArrayListDynamic.clear();
                                // Each selection starts a fresh one-day fan-out for
                                // getCurrentDateForDashboard(), not for txtstaffDate's text, so a
                                // day picked earlier is not reused here.
                                for (int i1 = 0; i1 < BravoniaApplication.orgGroupMappingGetLists.size(); i1++) {
                                    if (i1 == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                        int finalI1 = i1;
                                        // Posting places the last request after everything already
                                        // queued on the main thread, including the rest of this
                                        // listener. The isRefreshTrue check inside the Runnable is
                                        // read at that later moment, after the count block below
                                        // has run.
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (isRefreshTrue) {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(getCurrentDateForDashboard(), false, BravoniaApplication.orgGroupMappingGetLists.get(finalI1).MapApiUrl, finalI1, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI1).MapOrgGroupId, "1");
                                                } else {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(getCurrentDateForDashboard(), false, BravoniaApplication.orgGroupMappingGetLists.get(finalI1).MapApiUrl, finalI1, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI1).MapOrgGroupId, "0");
                                                }
                                            }
                                        });
                                    } else {
                                        if (isRefreshTrue) {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(getCurrentDateForDashboard(), false, BravoniaApplication.orgGroupMappingGetLists.get(i1).MapApiUrl, i1, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i1).MapOrgGroupId, "1");
                                        } else {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(getCurrentDateForDashboard(), false, BravoniaApplication.orgGroupMappingGetLists.get(i1).MapApiUrl, i1, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i1).MapOrgGroupId, "0");
                                        }
                                    }
                                }
                                // The one-day container is revealed as soon as the requests are
                                // sent; the board inside it is toggled by the replies.
                                llMainStaffAttendance.setVisibility(View.VISIBLE);
                                //for section 2
                                staffArrayListDynamicSecond.clear();
                                // The range part uses the dates currently in its text views, so a
                                // range picked earlier is kept across selections.
                                for (int i1 = 0; i1 < BravoniaApplication.orgGroupMappingGetLists.size(); i1++) {
                                    if (i1 == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                        int finalI1 = i1;
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (isRefreshTrue) {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), false, BravoniaApplication.orgGroupMappingGetLists.get(finalI1).MapApiUrl, finalI1, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI1).MapOrgGroupId, "1");
                                                } else {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), false, BravoniaApplication.orgGroupMappingGetLists.get(finalI1).MapApiUrl, finalI1, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI1).MapOrgGroupId, "0");
                                                }
                                            }
                                        });
                                    } else {
                                        if (isRefreshTrue) {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), false, BravoniaApplication.orgGroupMappingGetLists.get(i1).MapApiUrl, i1, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i1).MapOrgGroupId, "1");
                                        } else {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), false, BravoniaApplication.orgGroupMappingGetLists.get(i1).MapApiUrl, i1, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i1).MapOrgGroupId, "0");
                                        }
                                    }
                                }
                                llMainStaffAttendanceSecond.setVisibility(View.VISIBLE);
                                //for staff count
                                if (permissionBeanForStaffCount != null) {
                                    // Count part reloads with the newly selected
                                    // CommonOrgGroupBatchId, under the same permission rule as at
                                    // startup.
                                    if (permissionBeanForStaffCount.getRead() == 1) {
                                        llstaffcountSummary.setVisibility(View.VISIBLE);
                                        if (BravoniaApplication.isDynamicUrl) {
                                            // Cleared because getStaffCountDynamic only appends.
                                            staffCountList.clear();
                                            isRefreshTrue = true;
                                            for (int i1 = 0; i1 < BravoniaApplication.orgGroupMappingGetLists.size(); i1++) {
                                                if (i1 == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                    int finalI1 = i1;
                                                    new Handler().post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            getStaffCountDynamic(BravoniaApplication.orgGroupMappingGetLists.get(finalI1).MapOrgGroupId, finalI1, BravoniaApplication.orgGroupMappingGetLists.size());
                                                        }
                                                    });
                                                } else {
                                                    getStaffCountDynamic(BravoniaApplication.orgGroupMappingGetLists.get(i1).MapOrgGroupId, i1, BravoniaApplication.orgGroupMappingGetLists.size());
                                                }
                                            }
                                        } else {
                                            getStaffCount();
                                        }
                                    } else {
                                        llstaffcountSummary.setVisibility(View.GONE);
                                    }
                                } else {
                                    llstaffcountSummary.setVisibility(View.GONE);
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
                    // On failure the error goes to the activity's handler, and the spinner and
                    // both id lists keep their previous contents.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Single-server batch-list load. The spinner setup matches the dashboard variant, but each
     * selection sends one attendance request per part to the default client.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }
                        String text = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                        txtLastUpdatedDate.setText(text);
                        spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.spinner_item);

                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        // As in the dashboard variant, the spinner's initial selection reaches
                        // this listener and starts the first load.
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
                                try {
                                    lastDate = outputFormat.format(inputFormat.parse(strLastUpdatedTime));
                                    currentDate = outputFormat.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                String updatedText = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                txtLastUpdatedDate.setText(updatedText);
                                selectedId = idList.get(i);
                                // The one-day part loads for getCurrentDateForDashboard() and the
                                // range part for the dates in its text views; isRefreshTrue picks
                                // "1" or "0" as the mode argument for both calls.
                                if (isRefreshTrue) {
                                    getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(), false, "1");
                                } else {
                                    getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(), false, "0");
                                }
                                llMainStaffAttendance.setVisibility(View.VISIBLE);
                                //for section 2
                                if (isRefreshTrue) {
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), false, "1");
                                } else {
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), false, "0");
                                }
                                llMainStaffAttendanceSecond.setVisibility(View.VISIBLE);
                                //for staff count
                                if (permissionBeanForStaffCount != null) {
                                    if (permissionBeanForStaffCount.getRead() == 1) {
                                        llstaffcountSummary.setVisibility(View.VISIBLE);
                                        // With the dynamic flag set, counts fan out over the
                                        // mapping list as it is when the selection happens, even
                                        // though the attendance loads above went to the single
                                        // server.
                                        if (BravoniaApplication.isDynamicUrl) {
                                            isRefreshTrue = true;
                                            for (int i1 = 0; i1 < BravoniaApplication.orgGroupMappingGetLists.size(); i1++) {
                                                if (i1 == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                    int finalI1 = i1;
                                                    new Handler().post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            getStaffCountDynamic(BravoniaApplication.orgGroupMappingGetLists.get(finalI1).MapOrgGroupId, finalI1, BravoniaApplication.orgGroupMappingGetLists.size());
                                                        }
                                                    });
                                                } else {
                                                    getStaffCountDynamic(BravoniaApplication.orgGroupMappingGetLists.get(i1).MapOrgGroupId, i1, BravoniaApplication.orgGroupMappingGetLists.size());
                                                }
                                            }
                                        } else {
                                            getStaffCount();
                                        }
                                    } else {
                                        llstaffcountSummary.setVisibility(View.GONE);
                                    }
                                } else {
                                    llstaffcountSummary.setVisibility(View.GONE);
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
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Runs on both hiding and showing. Each time, it restores the activity's click handler, title
     * bar, drawer lock and title.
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
     * Org-name column for one-day rows: one group name per row with a header on the first row. A
     * tap on the name opens the org-wise detail screen.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Only position 0 shows the header; the else branch resets recycled holders to GONE.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);

            // In dynamic mode the detail opens with the URL of the first mapping whose org group
            // id matches this row, compared ignoring case, and with no match nothing opens.
            // Otherwise the host URL for the login user's org group is used.
            holder.txtOrgGroupName.setOnClickListener(view -> {
                if (BravoniaApplication.isDynamicUrl) {
                    for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                        if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                            StaffAttendaceListOrgWiseFragment staffAttendaceListOrgWiseFragment = new StaffAttendaceListOrgWiseFragment();
                            // The date passed is txtstaffDate's text as shown, without conversion.
                            staffAttendaceListOrgWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, txtstaffDate.getText().toString(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                            mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseFragment, 3);
                            break;
                        }
                    }
                } else {
                    StaffAttendaceListOrgWiseFragment staffAttendaceListOrgWiseFragment = new StaffAttendaceListOrgWiseFragment();
                    staffAttendaceListOrgWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, txtstaffDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseFragment, 3);
                }
            });

            holder.txtDepartment.setOnClickListener(view -> {
            });
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;

            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Count cells for one-day rows. A tap on present, absent, leave or not-taken opens the
     * individual list with a kind string, and a tap on total opens the department-wise list.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_new, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // The fields are set directly as text, so the server's strings are shown unchanged.
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Present);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Absent);
            holder.txtLeave.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave);
            holder.txtPendingAmount.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTaken);

            //Pending
            holder.txtPendingAmount.setOnClickListener(view -> {
                // Server lookup as in the org-name click: the first mapping whose id matches the
                // row's OrgGroupId, ignoring case, supplies the URL.
                if (BravoniaApplication.isDynamicUrl) {
                    for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                        if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                            StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                            // The kind strings are "pending", "leave", "absent" and "Present",
                            // passed exactly as written, including the capital P of the last.
                            staffAttendaceListIndividualFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "pending", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                            mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
                            break;
                        }
                    }
                } else {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "pending", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
                }
            });

            //leave
            holder.txtLeave.setOnClickListener(view -> {
                if (BravoniaApplication.isDynamicUrl) {
                    for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                        if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                            StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                            staffAttendaceListIndividualFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "leave", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                            mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
                            break;
                        }
                    }
                } else {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "leave", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
                }
            });

            //absent
            holder.txtAbsentStudent.setOnClickListener(view -> {
                if (BravoniaApplication.isDynamicUrl) {
                    for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                        if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                            StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                            staffAttendaceListIndividualFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "absent", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                            mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
                            break;
                        }
                    }
                } else {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "absent", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
                }
            });

            //present
            holder.txtPresentStudent.setOnClickListener(view -> {
                if (BravoniaApplication.isDynamicUrl) {
                    for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                        if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                            StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                            staffAttendaceListIndividualFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "Present", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                            mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
                            break;
                        }
                    }
                } else {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "Present", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
                }
            });

            //total
            holder.txtTotalStudent.setOnClickListener(view -> {
                if (BravoniaApplication.isDynamicUrl) {
                    for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                        if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                            StaffAttendaceListDepartmentWiseFragment staffAttendaceListDepartmentWiseFragment = new StaffAttendaceListDepartmentWiseFragment();
                            // The department-wise screen gets an empty string in the slot after
                            // the URL, and txtstaffDate's text as its date.
                            staffAttendaceListDepartmentWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, "", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                            mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListDepartmentWiseFragment, 3);
                            break;
                        }
                    }
                } else {
                    StaffAttendaceListDepartmentWiseFragment staffAttendaceListDepartmentWiseFragment = new StaffAttendaceListDepartmentWiseFragment();
                    staffAttendaceListDepartmentWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListDepartmentWiseFragment, 3);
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

            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;

            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;

            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;

            @BindView(R.id.txtLeave)
            AppCompatTextView txtLeave;

            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Org-name column for range rows. A tap opens the range department-wise screen with the range
     * dates converted by convertDateFormat.
     */
    class StaffAttendanceGroupWiseAdapterSecond extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapterSecond.ViewHolder> {

        List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapterSecond(List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);

            holder.txtOrgGroupName.setOnClickListener(view -> {
                if (BravoniaApplication.isDynamicUrl) {
                    for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                        if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                            StaffAttendaceListDepartmentWiseSecondFragment staffAttendaceListDepartmentWiseSecondFragment = new StaffAttendaceListDepartmentWiseSecondFragment();
                            // Argument order: batch, row, end date, start date, end date again,
                            // server URL, title and org group id, with each date read from the
                            // range text views and converted.
                            staffAttendaceListDepartmentWiseSecondFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId);
                            mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListDepartmentWiseSecondFragment, 3);
                            break;
                        }
                    }
                } else {
                    StaffAttendaceListDepartmentWiseSecondFragment staffAttendaceListOrgWiseSecondFragment = new StaffAttendaceListDepartmentWiseSecondFragment();
                    staffAttendaceListOrgWiseSecondFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseSecondFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;

            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Range metric cells. Unlike the one-day cells, they take no taps.
     */
    class StaffAttendanceGroupWiseAdapter1Second extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1Second.ViewHolder> {

        List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1Second(List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one_new, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // HundredPerAttn, AB10, AB3Days and Leave3Day are shown as the server sends them.
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPerAttn);
            holder.txtabgraterten.setText(takeStudentAttendaceDashboardOrgGroupWise.AB10);
            holder.txtabthree.setText(takeStudentAttendaceDashboardOrgGroupWise.AB3Days);
            holder.txtleavethree.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave3Day);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;

            @BindView(R.id.txtabgraterten)
            AppCompatTextView txtabgraterten;

            @BindView(R.id.txtabthree)
            AppCompatTextView txtabthree;

            @BindView(R.id.txtleavethree)
            AppCompatTextView txtleavethree;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Fetches one org group's daily staff attendance and adds it to the shared accumulator.
     * Callers must clear staffArrayListDynamic before the first call of a fan-out and pass index
     * position out of size. Only the reply that completes the count draws the sections.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(String strDate, boolean after1min, String apiUrl, int position, int size, String OrgGroupId, String mode) {
        try {
            // The first request of a fan-out starts the count of its replies.
            if (position == 0) staffReplies = 0;
            // Offline, the snackbar is shown and no reply is counted for this index.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);
                // Each mapped server gets its own client from getInstanceForDashboard with that
                // server's URL, and the request names one org group instead of "0".
                WebApiClient.getInstanceForDashboard(mActivity, apiUrl).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0", OrgGroupId, "0", "API_KEY_PLACEHOLDER", "1", userBean.getUserId(), strDate, mode, new Callback<StaffAttendaceDashboardResponse>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponse takeStaffAttendaceDashboardResponse, Response response) {
                        // Pre-increment counts this reply before any branch. Example: with size 3
                        // the replies make the counter 1, 2 and 3, and only the one producing 3
                        // sees allAnswered true, whatever order the servers answer in.
                        boolean allAnswered = ++staffReplies == size;
                        if (takeStaffAttendaceDashboardResponse.statusCode == 1) {
                            if (takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                // Any reply with rows makes the board visible, even one that does
                                // not draw.
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                // Only the reply that completes the count of replies renders
                                // anything; every earlier reply just appends its rows to
                                // staffArrayListDynamic, so every org group's rows are drawn.
                                if (allAnswered) {
                                    staffArrayListDynamic.addAll(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                    // Keep one entry per org group title
                                    List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> onlyOrgGroupId = new ArrayList<>();
                                    for (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut event : staffArrayListDynamic) {
                                        boolean exists = false;
                                        for (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut unique : onlyOrgGroupId) {
                                            // The check compares titles, so the first row seen for
                                            // a title wins. Example: rows (2,B), (1,A), (3,B)
                                            // leave (2,B) and (1,A); the second B row is dropped
                                            // even though its id differs.
                                            if (unique.OrgGroupTitle.equals(event.OrgGroupTitle) || unique.equals(event)) {
                                                exists = true;
                                                break;
                                            }
                                        }

                                        if (!exists) {
                                            onlyOrgGroupId.add(event);
                                        }
                                    }
                                    // Sorted by id as text, ignoring case; ids compare character
                                    // by character, so "10" sorts before "9".
                                    Collections.sort(onlyOrgGroupId, new Comparator<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>() {
                                        @Override
                                        public int compare(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut o1, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut o2) {
                                            return (o1.OrgGroupId).compareToIgnoreCase(o2.OrgGroupId);
                                        }
                                    });
                                    //Group the entries by org group id and title and store in a Map
                                    Map<String, ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>> historyMap = new TreeMap<>();
                                    // Each surviving row lands under its id-and-title key, and the
                                    // TreeMap then orders the sections by that key string.
                                    for (int k = 0; k < onlyOrgGroupId.size(); k++) {
                                        if (historyMap.containsKey(onlyOrgGroupId.get(k).OrgGroupId + "@@@@" + onlyOrgGroupId.get(k).OrgGroupTitle)) {
                                            historyMap.get(onlyOrgGroupId.get(k).OrgGroupId + "@@@@" + onlyOrgGroupId.get(k).OrgGroupTitle).add(onlyOrgGroupId.get(k));
                                        } else {
                                            ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> vaccineList = new ArrayList<>();
                                            vaccineList.add(onlyOrgGroupId.get(k));
                                            historyMap.put(onlyOrgGroupId.get(k).OrgGroupId + "@@@@" + onlyOrgGroupId.get(k).OrgGroupTitle, vaccineList);
                                        }
                                    }
                                    // Each map entry becomes one section labelled with its key,
                                    // which the section adapter splits back into id and title.
                                    List<SectionModelStaffEIS> previousHistorySectionList = new ArrayList<>();
                                    for (Map.Entry<String, ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>> entry : historyMap.entrySet()) {
                                        previousHistorySectionList.add(new SectionModelStaffEIS(entry.getKey(), entry.getValue()));
                                    }

                                    // A new section adapter replaces the old one, so the list
                                    // shows exactly the deduplicated accumulator.
                                    SectionRecyclerViewAdapterForStudentList nextVisitAdapter = new SectionRecyclerViewAdapterForStudentList(previousHistorySectionList);
                                    rvNonScrollableStaff.setAdapter(nextVisitAdapter);
                                } else {
                                    // Replies that do not complete the count only append; drawing
                                    // waits for the reply that makes the count equal size.
                                    staffArrayListDynamic.addAll(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                }
                                if (allAnswered) {
                                    pdStaffAtten.setVisibility(View.GONE);
                                }
                            } else {
                                // When the last reply is empty, the rows already appended
                                // by the other org groups are still grouped and rendered. Board
                                // and no-data visibility are left as the earlier responses set
                                // them.
                                if (allAnswered) {
                                    pdStaffAtten.setVisibility(View.GONE);
                                    // Keep one entry per org group title
                                    List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> onlyOrgGroupId = new ArrayList<>();
                                    for (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut event : staffArrayListDynamic) {
                                        boolean exists = false;
                                        for (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut unique : onlyOrgGroupId) {
                                            if (unique.OrgGroupTitle.equals(event.OrgGroupTitle) || unique.equals(event)) {
                                                exists = true;
                                                break;
                                            }
                                        }

                                        if (!exists) {
                                            onlyOrgGroupId.add(event);
                                        }
                                    }
                                    Collections.sort(onlyOrgGroupId, new Comparator<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>() {
                                        @Override
                                        public int compare(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut o1, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut o2) {
                                            return (o1.OrgGroupId).compareToIgnoreCase(o2.OrgGroupId);
                                        }
                                    });
                                    //Group the entries by org group id and title and store in a Map
                                    Map<String, ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>> historyMap = new TreeMap<>();
                                    for (int k = 0; k < onlyOrgGroupId.size(); k++) {
                                        if (historyMap.containsKey(onlyOrgGroupId.get(k).OrgGroupId + "@@@@" + onlyOrgGroupId.get(k).OrgGroupTitle)) {
                                            historyMap.get(onlyOrgGroupId.get(k).OrgGroupId + "@@@@" + onlyOrgGroupId.get(k).OrgGroupTitle).add(onlyOrgGroupId.get(k));
                                        } else {
                                            ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> vaccineList = new ArrayList<>();
                                            vaccineList.add(onlyOrgGroupId.get(k));
                                            historyMap.put(onlyOrgGroupId.get(k).OrgGroupId + "@@@@" + onlyOrgGroupId.get(k).OrgGroupTitle, vaccineList);
                                        }
                                    }
                                    List<SectionModelStaffEIS> previousHistorySectionList = new ArrayList<>();
                                    for (Map.Entry<String, ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>> entry : historyMap.entrySet()) {
                                        previousHistorySectionList.add(new SectionModelStaffEIS(entry.getKey(), entry.getValue()));
                                    }

                                    SectionRecyclerViewAdapterForStudentList nextVisitAdapter = new SectionRecyclerViewAdapterForStudentList(previousHistorySectionList);
                                    rvNonScrollableStaff.setAdapter(nextVisitAdapter);
                                }
                            }
                        } else {
                            // A non-1 status counts as a reply but adds no rows. The completing
                            // reply also clears the progress bar, and the board is hidden either
                            // way.
                            if (allAnswered) {
                                pdStaffAtten.setVisibility(View.GONE);
                            }
                            llStaffAttendancboard.setVisibility(View.GONE);
                            no_data_found_staff.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Failures count toward size too, so the progress bar still clears when
                        // the last server fails; nothing is drawn on this path.
                        mActivity.errorType(error);
                        if (++staffReplies == size) {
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
            // An exception while sending counts as this index's reply, and the part shows no data.
            if (++staffReplies == size) {
                pdStaffAtten.setVisibility(View.GONE);
            }
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This is the range variant of the per-group request, feeding staffArrayListDynamicSecond and
     * the second section. It follows the same rules: callers clear the accumulator first, and only
     * the reply that completes the count renders.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(String strfromDate, String strToDate, String strDate, boolean after1min, String apiUrl, int position, int size, String OrgGroupId, String mode) {
        try {
            // The first request of a fan-out starts the count of its replies.
            if (position == 0) staffSecondReplies = 0;
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAttenSecond.setVisibility(View.VISIBLE);
                // The range request sends strDate, then the start and end dates; the callers in
                // this class pass the end date as strDate.
                WebApiClient.getInstanceForDashboard(mActivity, apiUrl).getWebApi_gson_With_Header().getstaffattendacedashboardNew(selectedId, "0", OrgGroupId, "0", "API_KEY_PLACEHOLDER", "1", userBean.getUserId(), strDate, strfromDate, strToDate, new Callback<StaffAttendaceDashboardResponseSecond>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponseSecond takeStaffAttendaceDashboardResponse, Response response) {
                        // Same counting as the one-day part, on its own counter, so the two
                        // fan-outs can overlap without disturbing each other's totals.
                        boolean allAnswered = ++staffSecondReplies == size;
                        if (takeStaffAttendaceDashboardResponse.statusCode == 1) {
                            if (takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                llStaffAttendancboardSecond.setVisibility(View.VISIBLE);
                                no_data_found_staff_Second.setVisibility(View.GONE);
                                if (allAnswered) {
                                    // The reply that completes the count appends its rows, then deduplicates,
                                    // groups and renders everything accumulated so far. Other
                                    // indexes only append in the else branch.
                                    staffArrayListDynamicSecond.addAll(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                    // Keep one entry per org group title
                                    List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> onlyOrgGroupId = new ArrayList<>();
                                    for (StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut event : staffArrayListDynamicSecond) {
                                        boolean exists = false;
                                        for (StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut unique : onlyOrgGroupId) {
                                            // Title-only deduplication as in the one-day part: one
                                            // row per title survives into the sections.
                                            if (unique.OrgGroupTitle.equals(event.OrgGroupTitle) || unique.equals(event)) {
                                                exists = true;
                                                break;
                                            }
                                        }

                                        if (!exists) {
                                            onlyOrgGroupId.add(event);
                                        }
                                    }
                                    Collections.sort(onlyOrgGroupId, new Comparator<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>() {
                                        @Override
                                        public int compare(StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut o1, StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut o2) {
                                            return (o1.OrgGroupId).compareToIgnoreCase(o2.OrgGroupId);
                                        }
                                    });
                                    //Group the entries by org group id and title and store in a Map
                                    Map<String, ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>> historyMap = new TreeMap<>();
                                    for (int k = 0; k < onlyOrgGroupId.size(); k++) {
                                        if (historyMap.containsKey(onlyOrgGroupId.get(k).OrgGroupId + "@@@@" + onlyOrgGroupId.get(k).OrgGroupTitle)) {
                                            historyMap.get(onlyOrgGroupId.get(k).OrgGroupId + "@@@@" + onlyOrgGroupId.get(k).OrgGroupTitle).add(onlyOrgGroupId.get(k));
                                        } else {
                                            ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> vaccineList = new ArrayList<>();
                                            vaccineList.add(onlyOrgGroupId.get(k));
                                            historyMap.put(onlyOrgGroupId.get(k).OrgGroupId + "@@@@" + onlyOrgGroupId.get(k).OrgGroupTitle, vaccineList);
                                        }
                                    }
                                    List<SectionModelStaffEISSecond> previousHistorySectionList = new ArrayList<>();
                                    for (Map.Entry<String, ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>> entry : historyMap.entrySet()) {
                                        previousHistorySectionList.add(new SectionModelStaffEISSecond(entry.getKey(), entry.getValue()));
                                    }

                                    SectionRecyclerViewAdapterForStudentListSecond nextVisitAdapter = new SectionRecyclerViewAdapterForStudentListSecond(previousHistorySectionList);
                                    rvNonScrollableStaffSecond.setAdapter(nextVisitAdapter);
                                } else {
                                    staffArrayListDynamicSecond.addAll(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                }
                                if (allAnswered) {
                                    pdStaffAttenSecond.setVisibility(View.GONE);
                                }
                            } else {
                                // When the last reply is empty, the rows already appended by
                                // the other groups are still rendered.
                                if (allAnswered) {
                                    pdStaffAttenSecond.setVisibility(View.GONE);
                                    // Keep one entry per org group title
                                    List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> onlyOrgGroupId = new ArrayList<>();
                                    for (StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut event : staffArrayListDynamicSecond) {
                                        boolean exists = false;
                                        for (StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut unique : onlyOrgGroupId) {
                                            if (unique.OrgGroupTitle.equals(event.OrgGroupTitle) || unique.equals(event)) {
                                                exists = true;
                                                break;
                                            }
                                        }

                                        if (!exists) {
                                            onlyOrgGroupId.add(event);
                                        }
                                    }
                                    Collections.sort(onlyOrgGroupId, new Comparator<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>() {
                                        @Override
                                        public int compare(StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut o1, StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut o2) {
                                            return (o1.OrgGroupId).compareToIgnoreCase(o2.OrgGroupId);
                                        }
                                    });
                                    //Group the entries by org group id and title and store in a Map
                                    Map<String, ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>> historyMap = new TreeMap<>();
                                    for (int k = 0; k < onlyOrgGroupId.size(); k++) {
                                        if (historyMap.containsKey(onlyOrgGroupId.get(k).OrgGroupId + "@@@@" + onlyOrgGroupId.get(k).OrgGroupTitle)) {
                                            historyMap.get(onlyOrgGroupId.get(k).OrgGroupId + "@@@@" + onlyOrgGroupId.get(k).OrgGroupTitle).add(onlyOrgGroupId.get(k));
                                        } else {
                                            ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> vaccineList = new ArrayList<>();
                                            vaccineList.add(onlyOrgGroupId.get(k));
                                            historyMap.put(onlyOrgGroupId.get(k).OrgGroupId + "@@@@" + onlyOrgGroupId.get(k).OrgGroupTitle, vaccineList);
                                        }
                                    }
                                    List<SectionModelStaffEISSecond> previousHistorySectionList = new ArrayList<>();
                                    for (Map.Entry<String, ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>> entry : historyMap.entrySet()) {
                                        previousHistorySectionList.add(new SectionModelStaffEISSecond(entry.getKey(), entry.getValue()));
                                    }

                                    SectionRecyclerViewAdapterForStudentListSecond nextVisitAdapter = new SectionRecyclerViewAdapterForStudentListSecond(previousHistorySectionList);
                                    rvNonScrollableStaffSecond.setAdapter(nextVisitAdapter);
                                }
                            }
                        } else {
                            // A non-1 status adds no rows and hides the range board; when it is
                            // the completing reply, it also clears the progress bar.
                            if (allAnswered) {
                                pdStaffAttenSecond.setVisibility(View.GONE);
                            }
                            llStaffAttendancboardSecond.setVisibility(View.GONE);
                            no_data_found_staff_Second.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        // A failed range request counts toward size so the range progress bar can
                        // clear, and it shows the range no-data view.
                        if (++staffSecondReplies == size) {
                            pdStaffAttenSecond.setVisibility(View.GONE);
                        }
                        llStaffAttendancboardSecond.setVisibility(View.GONE);
                        no_data_found_staff_Second.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (++staffSecondReplies == size) {
                pdStaffAttenSecond.setVisibility(View.GONE);
            }
            llStaffAttendancboardSecond.setVisibility(View.GONE);
            no_data_found_staff_Second.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-server one-day load: one request for org group "0". The reply's rows are sorted and
     * grouped directly, with no accumulator, counter or deduplication, so a section can hold
     * several rows.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String strDate, boolean after1min, String mode) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);
                // Default client from getInstance; the mode argument is passed through unchanged.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0", "0", "0", "API_KEY_PLACEHOLDER", "1", userBean.getUserId(), strDate, mode, new Callback<StaffAttendaceDashboardResponse>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponse takeStaffAttendaceDashboardResponse, Response response) {
                        if (takeStaffAttendaceDashboardResponse.statusCode == 1) {
                            if (takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                // Sorting reorders the reply's own list before grouping; the
                                // TreeMap then decides section order by key string.
                                Collections.sort(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts, new Comparator<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>() {
                                    @Override
                                    public int compare(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut o1, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut o2) {
                                        return (o1.OrgGroupId).compareToIgnoreCase(o2.OrgGroupId);
                                    }
                                });
                                //Group the entries by org group id and title and store in a Map
                                Map<String, ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>> historyMap = new TreeMap<>();
                                // Rows sharing id and title go into one section in their sorted
                                // order.
                                for (int k = 0; k < takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size(); k++) {
                                    if (historyMap.containsKey(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(k).OrgGroupId + "@@@@" + takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(k).OrgGroupTitle)) {
                                        historyMap.get(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(k).OrgGroupId + "@@@@" + takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(k).OrgGroupTitle).add(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(k));
                                    } else {
                                        ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> vaccineList = new ArrayList<>();
                                        vaccineList.add(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(k));
                                        historyMap.put(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(k).OrgGroupId + "@@@@" + takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(k).OrgGroupTitle, vaccineList);
                                    }
                                }
                                List<SectionModelStaffEIS> previousHistorySectionList = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>> entry : historyMap.entrySet()) {
                                    previousHistorySectionList.add(new SectionModelStaffEIS(entry.getKey(), entry.getValue()));
                                }

                                SectionRecyclerViewAdapterForStudentList nextVisitAdapter = new SectionRecyclerViewAdapterForStudentList(previousHistorySectionList);
                                rvNonScrollableStaff.setAdapter(nextVisitAdapter);
                                pdStaffAtten.setVisibility(View.GONE);
                            } else {
                                // Status 1 with no rows is handled like a failure: progress
                                // cleared, board hidden, no-data shown.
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
            // Exceptions while sending show the no-data state right away.
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-server range load: one request for org group "0", with the reply grouped like the
     * single-server one-day load and no deduplication.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(String strfromDate, String strToDate, String strDate, boolean after1min, String mode) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAttenSecond.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstaffattendacedashboardNew(selectedId, "0", "0", "0", "API_KEY_PLACEHOLDER", "1", userBean.getUserId(), strfromDate, strfromDate, strToDate, new Callback<StaffAttendaceDashboardResponseSecond>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponseSecond takeStaffAttendaceDashboardResponse, Response response) {
                        if (takeStaffAttendaceDashboardResponse.statusCode == 1) {
                            if (takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                llStaffAttendancboardSecond.setVisibility(View.VISIBLE);
                                no_data_found_staff_Second.setVisibility(View.GONE);
                                Collections.sort(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts, new Comparator<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>() {
                                    @Override
                                    public int compare(StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut o1, StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut o2) {
                                        return (o1.OrgGroupId).compareToIgnoreCase(o2.OrgGroupId);
                                    }
                                });
                                //Group the entries by org group id and title and store in a Map
                                Map<String, ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>> historyMap = new TreeMap<>();
                                for (int k = 0; k < takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size(); k++) {
                                    if (historyMap.containsKey(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(k).OrgGroupId + "@@@@" + takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(k).OrgGroupTitle)) {
                                        historyMap.get(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(k).OrgGroupId + "@@@@" + takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(k).OrgGroupTitle).add(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(k));
                                    } else {
                                        ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> vaccineList = new ArrayList<>();
                                        vaccineList.add(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(k));
                                        historyMap.put(takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(k).OrgGroupId + "@@@@" + takeStaffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(k).OrgGroupTitle, vaccineList);
                                    }
                                }
                                List<SectionModelStaffEISSecond> previousHistorySectionList = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>> entry : historyMap.entrySet()) {
                                    previousHistorySectionList.add(new SectionModelStaffEISSecond(entry.getKey(), entry.getValue()));
                                }

                                SectionRecyclerViewAdapterForStudentListSecond nextVisitAdapter = new SectionRecyclerViewAdapterForStudentListSecond(previousHistorySectionList);
                                rvNonScrollableStaffSecond.setAdapter(nextVisitAdapter);
                                pdStaffAttenSecond.setVisibility(View.GONE);
                            } else {
                                // Empty or non-1 replies show the range no-data view.
                                pdStaffAttenSecond.setVisibility(View.GONE);
                                llStaffAttendancboardSecond.setVisibility(View.GONE);
                                no_data_found_staff_Second.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdStaffAttenSecond.setVisibility(View.GONE);
                            llStaffAttendancboardSecond.setVisibility(View.GONE);
                            no_data_found_staff_Second.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdStaffAttenSecond.setVisibility(View.GONE);
                        llStaffAttendancboardSecond.setVisibility(View.GONE);
                        no_data_found_staff_Second.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdStaffAttenSecond.setVisibility(View.GONE);
            llStaffAttendancboardSecond.setVisibility(View.GONE);
            no_data_found_staff_Second.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Outer list for one-day sections: one row per section with its title and an inner list of
     * count cells that is rebuilt on each bind.
     */
    public class SectionRecyclerViewAdapterForStudentList extends RecyclerView.Adapter<SectionRecyclerViewAdapterForStudentList.SectionViewHolder> {
        private List<SectionModelStaffEIS> expandableListTitle;

        public SectionRecyclerViewAdapterForStudentList(List<SectionModelStaffEIS> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_group_new, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            final SectionModelStaffEIS sectionModel = expandableListTitle.get(position);
            // The label has the form "OrgGroupId@@@@OrgGroupTitle" and index 1 is the title, all
            // of the text after the first "@@@@", so an empty title shows as empty. The id at
            // index 0 is used for URL matching on click.
            holder.sectionLabel.setText(sectionModel.getSectionLabel().split("@@@@", 2)[1]);
            holder.sectionLabel.setOnClickListener(view -> {
                if (BravoniaApplication.isDynamicUrl) {
                    for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                        // Example: label "7@@@@North" matches a mapping whose MapOrgGroupId is "7"
                        // and opens that server's detail titled "North". If no mapping matches,
                        // the tap does nothing.
                        if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(sectionModel.getSectionLabel().split("@@@@")[0])) {
                            StaffAttendaceListOrgWiseFragment staffAttendaceListOrgWiseFragment = new StaffAttendaceListOrgWiseFragment();
                            // Every section is created with at least one item, so get(0) exists.
                            staffAttendaceListOrgWiseFragment.setArgument(selectedId, sectionModel.getItemArrayList().get(0), txtstaffDate.getText().toString(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, sectionModel.getSectionLabel().split("@@@@", 2)[1]);
                            mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseFragment, 3);
                            break;
                        }
                    }
                } else {
                    StaffAttendaceListOrgWiseFragment staffAttendaceListOrgWiseFragment = new StaffAttendaceListOrgWiseFragment();
                    staffAttendaceListOrgWiseFragment.setArgument(selectedId, sectionModel.getItemArrayList().get(0), txtstaffDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), sectionModel.getSectionLabel().split("@@@@", 2)[1]);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseFragment, 3);
                }
            });

            // A new LayoutManager and inner adapter are created on each bind, so a recycled row
            // never keeps the previous section's cells.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);
            StaffAttendanceGroupWiseAdapter1 itemRecyclerViewAdapter = new StaffAttendanceGroupWiseAdapter1(sectionModel.getItemArrayList());
            holder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);
        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View view) {
                super(view);
                sectionLabel = (AppCompatTextView) view.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) view.findViewById(R.id.item_recycler_view);
            }
        }
    }

    /**
     * Outer list for range sections. Section taps open the range department-wise screen, and the
     * inner rows show the range metrics.
     */
    public class SectionRecyclerViewAdapterForStudentListSecond extends RecyclerView.Adapter<SectionRecyclerViewAdapterForStudentListSecond.SectionViewHolder> {
        private List<SectionModelStaffEISSecond> expandableListTitle;

        public SectionRecyclerViewAdapterForStudentListSecond(List<SectionModelStaffEISSecond> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_group_new, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            final SectionModelStaffEISSecond sectionModel = expandableListTitle.get(position);
            // The title is everything after the first "@@@@", so a title containing "@@@@" still
            // shows whole. Example: "5@@@@A@@@@B" shows "A@@@@B".
            holder.sectionLabel.setText(sectionModel.getSectionLabel().split("@@@@", 2)[1]);
            holder.sectionLabel.setOnClickListener(view -> {
                if (BravoniaApplication.isDynamicUrl) {
                    for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                        // Without a limit, split("@@@@")[0] still yields the id, since the id is
                        // the text before the first separator.
                        if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(sectionModel.getSectionLabel().split("@@@@")[0])) {
                            StaffAttendaceListDepartmentWiseSecondFragment staffAttendaceListDepartmentWiseSecondFragment = new StaffAttendaceListDepartmentWiseSecondFragment();
                            // The section's first row stands in for the whole section, and the org
                            // group id comes from the label rather than from the row.
                            staffAttendaceListDepartmentWiseSecondFragment.setArgument(selectedId, sectionModel.getItemArrayList().get(0), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, sectionModel.getSectionLabel().split("@@@@", 2)[1], sectionModel.getSectionLabel().split("@@@@")[0]);
                            mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListDepartmentWiseSecondFragment, 3);
                            break;
                        }
                    }
                } else {
                    StaffAttendaceListDepartmentWiseSecondFragment staffAttendaceListDepartmentWiseSecondFragment = new StaffAttendaceListDepartmentWiseSecondFragment();
                    staffAttendaceListDepartmentWiseSecondFragment.setArgument(selectedId, sectionModel.getItemArrayList().get(0), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), sectionModel.getSectionLabel().split("@@@@", 2)[1], sectionModel.getSectionLabel().split("@@@@")[0]);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListDepartmentWiseSecondFragment, 3);
                }
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);
            StaffAttendanceGroupWiseAdapter1Second itemRecyclerViewAdapter = new StaffAttendanceGroupWiseAdapter1Second(sectionModel.getItemArrayList());
            holder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);
        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View view) {
                super(view);
                sectionLabel = (AppCompatTextView) view.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) view.findViewById(R.id.item_recycler_view);
            }
        }
    }

    /**
     * Outer list of the count part: each row shows a group title and an expandable inner list of
     * designation counts.
     */
    public class SectionRecyclerViewAdapterForStaffCount extends RecyclerView.Adapter<SectionRecyclerViewAdapterForStaffCount.ViewHolder> {

        List<SectionModelStaffEISOrgTitle> sectionModels;

        public SectionRecyclerViewAdapterForStaffCount(List<SectionModelStaffEISOrgTitle> sectionModels) {
            this.sectionModels = sectionModels;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_eis_staff_count, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final SectionModelStaffEISOrgTitle sectionModel = sectionModels.get(position);
            // The heading comes from the key, not the rows, so the Total section, whose copied
            // rows carry only designation and count, still gets a heading.
            holder.txtOrgGroup.setText(sectionModel.getSectionLabel().split("@@@@", 2)[1]);
            holder.rvDetailCount.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            // Each bind builds a new inner adapter over the section's rows.
            StaffCountTotalAdapter eisDetailCountAdapter = new StaffCountTotalAdapter(sectionModel.getItemArrayList());
            holder.rvDetailCount.setAdapter(eisDetailCountAdapter);
            // Tapping the heading toggles the inner list and swaps the arrow: down when collapsed,
            // up when expanded. The state lives only in the holder's views.
            holder.llOrgGroup.setOnClickListener(view -> {
                if (holder.rvDetailCount.getVisibility() == View.VISIBLE) {
                    holder.rvDetailCount.setVisibility(View.GONE);
                    holder.acivNavigator.setImageResource(R.drawable.arrow_drop_down);
                } else {
                    holder.rvDetailCount.setVisibility(View.VISIBLE);
                    holder.acivNavigator.setImageResource(R.drawable.arrow_drop_up);
                }
            });
        }

        @Override
        public int getItemCount() {
            return sectionModels.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroup)
            AppCompatTextView txtOrgGroup;
            @BindView(R.id.rvDetailCount)
            RecyclerView rvDetailCount;
            @BindView(R.id.llOrgGroup)
            LinearLayoutCompat llOrgGroup;
            @BindView(R.id.acivNavigator)
            AppCompatImageView acivNavigator;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * On resume, only the click handler and title bar are reset; the drawer lock and title are set
     * in onCreateView and onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

}
