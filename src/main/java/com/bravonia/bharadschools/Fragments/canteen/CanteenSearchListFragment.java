/*
 * Shows a canteen's menu as swipeable week pages, built from a chain of three fetches. Each fetch
 * writes to the local DBFlow tables and then reads back from them, so offline runs and failed
 * requests fall back to whatever was cached earlier. Loading the canteen list fills the canteen
 * spinner. Picking a canteen stores canteenId and loads its breaks into the break spinner, and
 * picking a break stores breakId and loads the dated menu rows. Those rows are grouped into pages
 * of at most seven dates, each ending early on a Sunday, and handed to CanteenPagerFragment
 * instances.
 */
package com.bravonia.bharadschools.Fragments.canteen;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.rd.PageIndicatorView;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.ViewPagerAdapter;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;
import com.bravonia.bharadschools.response.canteen.BreakList_Table;
import com.bravonia.bharadschools.response.canteen.BreakList_Table_Table;
import com.bravonia.bharadschools.response.canteen.CanteenDateDetail_Table;
import com.bravonia.bharadschools.response.canteen.CanteenDateDetail_Table_Table;
import com.bravonia.bharadschools.response.canteen.CanteenList_Table;
import com.bravonia.bharadschools.response.canteen.CanteenList_Table_Table;
import com.bravonia.bharadschools.response.canteen.CanteenWeekDetail_Table;
import com.bravonia.bharadschools.response.canteen.CanteenWeekDetail_Table_Table;
import com.bravonia.bharadschools.response.canteen.GetBreakListResponse;
import com.bravonia.bharadschools.response.canteen.GetCanteenDetailListResponse;
import com.bravonia.bharadschools.response.canteen.GetCanteenListResponse;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CanteenSearchListFragment extends BaseFragment {

    @BindView(R.id.acsCanteenMenu)
    AppCompatSpinner acsCanteenMenu;

    @BindView(R.id.acsBreak)
    AppCompatSpinner acsBreak;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llMainLayout)
    LinearLayout llMainLayout;

    /**
     * Logged-in user whose user id and org group id, parsed as longs, key every request and cached
     * row; set in onCreateView before any load starts.
     */
    Login_Response_Table userBean;
    /**
     * Cached profile of the logged-in user, queried once in onCreateView; it may be null, which
     * getCanteenDetailList checks before reading its class id.
     */
    UserProfileResponse_Table userProfileResponse_table;
    Methods methods;
    /**
     * Selection state shared by the spinner listeners and the loaders: canteenId is set when a
     * canteen is picked and breakId when a break is picked, with 0 standing for the "All" entry.
     */
    long canteenId, breakId;

    /**
     * Dates read for the current canteen and break in setupViewPager's background step and
     * consumed in its post-execute step.
     */
    List<CanteenDateDetail_Table> dayList = new ArrayList<>();
    /**
     * Cursor into dayList while pages are built; it is reset to 0 at the start of each build and
     * advanced by the inner week loop.
     */
    int count = 0;
    /**
     * Index of the page holding today's date, used to open the pager on that page; it is only
     * assigned when a date matches today.
     */
    int scrollToPosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_canteen_search_list, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);

        // A null result is allowed here; getCanteenDetailList skips the request for users without
        // a profile row unless their source type is "95".
        userProfileResponse_table = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        setTitle(R.string.header_canteen);
        mActivity.hideTitleBar(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView3), android.graphics.PorterDuff.Mode.MULTIPLY);

        // Starts the chain; every later load is triggered by a spinner selection.
        getCanteenList();
        return view;
    }

    /**
     * Refreshes the cached canteen list for this user and org group. It always ends by reading the
     * cache, whether the request succeeded, returned another status, failed or never ran for lack
     * of a connection.
     */
    void getCanteenList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCanteenList(
                    Long.parseLong(userBean.getOrgGroupId()),
                    "YOUR_CLIENT_KEY",
                    Long.parseLong(userBean.getUserId()),
                    new Callback<GetCanteenListResponse>() {
                        @Override
                        public void success(GetCanteenListResponse getCanteenListResponse, Response response) {

                            if (getCanteenListResponse.statusCode == 1) {

                                // The old rows for this user and org group are deleted before the
                                // new ones are saved, so a fresh list replaces the cache instead
                                // of adding duplicates; any status other than 1 leaves the old
                                // cache in place.
                                new Delete().from(CanteenList_Table.class).where(CanteenList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(CanteenList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).query();

                                if (!getCanteenListResponse.canteenMenuList.isEmpty()) {
                                    for (int i = 0; i < getCanteenListResponse.canteenMenuList.size(); i++) {
                                        CanteenList_Table canteenList_table = new CanteenList_Table();
                                        canteenList_table.setCanteenId(getCanteenListResponse.canteenMenuList.get(i).canteenId);
                                        canteenList_table.setCanteenTitle(getCanteenListResponse.canteenMenuList.get(i).canteenTitle);
                                        canteenList_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                        canteenList_table.setUserId(Long.parseLong(userBean.getUserId()));
                                        canteenList_table.save();
                                    }
                                } else {
                                    // With an empty list the cache has just been cleared, so
                                    // getCanteenFromDB finds nothing and the canteen spinner gets
                                    // no new adapter.
                                    showAlert("No Canteen Found");
                                }
                            }
                            getCanteenFromDB();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            getCanteenFromDB();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            getCanteenFromDB();
        }
    }

    /**
     * Builds the spinner titles in the same order as the rows, so a spinner position maps straight
     * to canteenMenuList; nothing happens when no rows are cached.
     */
    void getCanteenFromDB() {
        List<CanteenList_Table> canteenMenuList;

        canteenMenuList = new Select().from(CanteenList_Table.class).where(CanteenList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(CanteenList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).queryList();

        if (canteenMenuList != null && canteenMenuList.size() > 0) {
            ArrayList<String> canteenMenStringList = new ArrayList<>();
            for (int i = 0; i < canteenMenuList.size(); i++) {
                canteenMenStringList.add(canteenMenuList.get(i).getCanteenTitle());
            }
            getCanteenSelected(canteenMenuList, canteenMenStringList);
        }
    }

    /**
     * Binds the titles to the canteen spinner. Once laid out, the spinner reports its first item
     * as selected, which sets canteenId and loads that canteen's breaks without any user action.
     */
    void getCanteenSelected(final List<CanteenList_Table> canteenMenuList, ArrayList<String> canteenMenList) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, canteenMenList);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsCanteenMenu.setAdapter(adapter);
        acsCanteenMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes canteenMenuList directly because the titles were added one
                // per row, in order.
                canteenId = canteenMenuList.get(i).getCanteenId();
                getBreakList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Follows the same fetch-then-read pattern as getCanteenList, further scoped by canteenId; it
     * runs after every canteen selection.
     */
    void getBreakList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBreakList(
                    canteenId,
                    Long.parseLong(userBean.getOrgGroupId()),
                    "YOUR_CLIENT_KEY",
                    Long.parseLong(userBean.getUserId()),
                    new Callback<GetBreakListResponse>() {
                        @Override
                        public void success(GetBreakListResponse getBreakListResponse, Response response) {

                            if (getBreakListResponse.statusCode == 1) {
                                // Only this canteen's cached breaks are replaced; breaks cached
                                // for other canteens stay available for offline use.
                                new Delete().from(BreakList_Table.class).where(BreakList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(BreakList_Table_Table.CanteenId.eq(canteenId)).and(BreakList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).query();

                                for (int i = 0; i < getBreakListResponse.breakMenuList.size(); i++) {
                                    BreakList_Table breakList_table = new BreakList_Table();
                                    // breakId arrives as a string and is parsed to a long; a
                                    // non-numeric value throws NumberFormatException inside this
                                    // callback.
                                    breakList_table.setBreakId(Long.parseLong(getBreakListResponse.breakMenuList.get(i).breakId));
                                    breakList_table.setBreakTitle(getBreakListResponse.breakMenuList.get(i).breakTitle);
                                    breakList_table.setCanteenId(canteenId);
                                    breakList_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    breakList_table.setUserId(Long.parseLong(userBean.getUserId()));
                                    breakList_table.save();
                                }
                            }
                            getBreakFromDB();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            getBreakFromDB();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            getBreakFromDB();
        }
    }


    /**
     * Prepends an "All" entry before the cached break titles, so spinner position 0 means all
     * breaks and position n maps to row n - 1. With no cached breaks the break spinner is not
     * updated.
     */
    void getBreakFromDB() {
        List<BreakList_Table> attendanceTypeBeanList;

        attendanceTypeBeanList = new Select().from(BreakList_Table.class).where(BreakList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(BreakList_Table_Table.CanteenId.eq(canteenId)).and(BreakList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).queryList();

        if (attendanceTypeBeanList != null && attendanceTypeBeanList.size() > 0) {
            ArrayList<String> leaveMenStringList = new ArrayList<>();
            leaveMenStringList.add("All");
            for (int i = 0; i < attendanceTypeBeanList.size(); i++) {
                leaveMenStringList.add(attendanceTypeBeanList.get(i).getBreakTitle());
            }
            getBreakSelected(attendanceTypeBeanList, leaveMenStringList);
        }
    }


    void getBreakSelected(final List<BreakList_Table> breakMenuList, ArrayList<String> breakTypeList) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, breakTypeList);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsBreak.setAdapter(adapter);
        acsBreak.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: with breaks A and B the spinner shows All, A, B. Picking B gives i = 2
                // and reads breakMenuList.get(1), while picking All sends breakId 0.
                if (i == 0) {
                    breakId = 0;
                } else {
                    breakId = breakMenuList.get(i - 1).getBreakId();
                }
                // Each break selection, including the automatic first one, fetches the menu for
                // the current canteenId and breakId pair.
                getCanteenDetailList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Fetches the dated menu for the selected canteen and break, caches it, then rebuilds the
     * pages. Offline it rebuilds from the cache alone, while a failed request only shows an alert
     * and leaves the pages as they were.
     */
    void getCanteenDetailList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (!userBean.getUserSourceTypeId().equalsIgnoreCase("95") && userProfileResponse_table == null) {
                // Without a cached profile row no class id is known, so the cached pages are shown.
                setupViewPager();
                return;
            }
            // Users whose source type id is "95" send class id 0; everyone else sends the class id
            // from the cached profile, parsed as a long.
            long classId = userBean.getUserSourceTypeId().equalsIgnoreCase("95") ? 0 : Long.parseLong(userProfileResponse_table.getClassId());
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCanteenDetailListV2(
                    breakId,
                    canteenId,
                    Long.parseLong(userBean.getOrgGroupId()),
                    "YOUR_CLIENT_KEY",
                    Long.parseLong(userBean.getUserId()),
                    classId,
                    new Callback<GetCanteenDetailListResponse>() {
                        @Override
                        public void success(final GetCanteenDetailListResponse getCanteenDetailListResponse, Response response) {

                            if (getCanteenDetailListResponse.statusCode == 1) {
                                // The progress indicator is hidden here and shown again by
                                // onPreExecute, so it covers the database rewrite; it is hidden
                                // once more before the pages are rebuilt.
                                methods.isProgressHide();
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected void onPreExecute() {
                                        super.onPreExecute();
                                        methods.isProgressShow(mActivity);
                                    }

                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // Week rows point at their date row through refDateVal, so
                                        // they are removed first, one date at a time, while the
                                        // old date rows still exist to supply those ids.
                                        List<CanteenDateDetail_Table> oldDates = new Select().from(CanteenDateDetail_Table.class).where(CanteenDateDetail_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(CanteenDateDetail_Table_Table.CanteenId.eq(canteenId)).and(CanteenDateDetail_Table_Table.BreakId.eq(breakId)).and(CanteenDateDetail_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).queryList();
                                        if (oldDates != null) {
                                            for (CanteenDateDetail_Table oldDate : oldDates) {
                                                new Delete().from(CanteenWeekDetail_Table.class).where(CanteenWeekDetail_Table_Table.refDateVal.eq(oldDate.getIdVal())).query();
                                            }
                                        }
                                        // The date rows for this user, org group, canteen and
                                        // break are removed next, which limits the rewrite to the
                                        // current selection.
                                        new Delete().from(CanteenDateDetail_Table.class).where(CanteenDateDetail_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(CanteenDateDetail_Table_Table.CanteenId.eq(canteenId)).and(CanteenDateDetail_Table_Table.BreakId.eq(breakId)).and(CanteenDateDetail_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).query();
                                        for (int i = 0; i < getCanteenDetailListResponse.searchCanteenMenuList.size(); i++) {
                                            CanteenDateDetail_Table canteenDateDetail_table = new CanteenDateDetail_Table();
                                            canteenDateDetail_table.setMenudate(getCanteenDetailListResponse.searchCanteenMenuList.get(i).menudate);
                                            canteenDateDetail_table.setBreakId(breakId);
                                            canteenDateDetail_table.setCanteenId(canteenId);
                                            canteenDateDetail_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                            canteenDateDetail_table.setUserId(Long.parseLong(userBean.getUserId()));
                                            // The date row is saved before its week rows so that
                                            // getIdVal can be read from it and stored as their
                                            // refDateVal.
                                            canteenDateDetail_table.save();

                                            // Clears any week rows already carrying this id before
                                            // the new ones are inserted, so none are left over
                                            // beside them.
                                            new Delete().from(CanteenWeekDetail_Table.class).where(CanteenWeekDetail_Table_Table.refDateVal.eq(canteenDateDetail_table.getIdVal())).query();
                                            for (int j = 0; j < getCanteenDetailListResponse.searchCanteenMenuList.get(i).searchCanteenMenuDetailList.size(); j++) {
                                                CanteenWeekDetail_Table canteenWeekDetail_table = new CanteenWeekDetail_Table();
                                                canteenWeekDetail_table.setBreak(getCanteenDetailListResponse.searchCanteenMenuList.get(i).searchCanteenMenuDetailList.get(j)._break);
                                                canteenWeekDetail_table.setDays(getCanteenDetailListResponse.searchCanteenMenuList.get(i).searchCanteenMenuDetailList.get(j).days);
                                                canteenWeekDetail_table.setItem(getCanteenDetailListResponse.searchCanteenMenuList.get(i).searchCanteenMenuDetailList.get(j).item);
                                                canteenWeekDetail_table.setRefDateVal(canteenDateDetail_table.getIdVal());
                                                canteenWeekDetail_table.setTitle(getCanteenDetailListResponse.searchCanteenMenuList.get(i).searchCanteenMenuDetailList.get(j).title);
                                                canteenWeekDetail_table.save();
                                            }
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        methods.isProgressHide();
                                        setupViewPager();
                                    }
                                }.execute();
                            } else {
                                methods.isProgressHide();
                                // A status other than 1 shows the server message and does not
                                // touch the cache or the pages.
                                showAlert(getCanteenDetailListResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            // On a failed request no cached pages are shown here; the alert's Ok
                            // button hides the pager and its indicator.
                            showAlert(error.getMessage());
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            setupViewPager();
        }
    }

    /**
     * Shows a modal message that can only be closed with Ok. Closing it hides the pager and page
     * indicator but leaves llMainLayout and llNoDataFound as they were.
     */
    void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        viewPager.setVisibility(View.GONE);
                        pageIndicatorView.setVisibility(View.GONE);
                    }
                }).show();
    }


    /**
     * When the fragment is shown again, the title bar state is re-applied with the same calls
     * onResume makes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) return;
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Reads the cached dates for the current canteen and break off the main thread, then splits
     * them in order into week pages with one CanteenPagerFragment each, and shows the pager. With
     * no dates, or on any exception, the no-data layout is shown instead.
     */
    void setupViewPager() {
        final ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                // Assigns the shared field, which onPostExecute reads on the main thread after
                // this returns.
                dayList = new Select().from(CanteenDateDetail_Table.class).where(CanteenDateDetail_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(CanteenDateDetail_Table_Table.CanteenId.eq(canteenId)).and(CanteenDateDetail_Table_Table.BreakId.eq(breakId)).and(CanteenDateDetail_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).queryList();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                try {
                    if (dayList != null && dayList.size() > 0) {

                        // The week count comes from the current month, while the day count comes
                        // from the month of the first cached date.
                        int totalNoOfWeek = getTotalNoOfWeekOfMonth();
                        count = 0;

                        // The outer loop keeps adding pages while either fewer pages than weeks
                        // exist or fewer dates than days of that month have been used, and it
                        // stops once the dates run out. Example: ten dates starting on a Friday
                        // give a first page of Fri, Sat and Sun, where the Sunday ends it with
                        // count 3. The second page takes the next seven, count reaches 10 and the
                        // loop stops.
                        int totalDaysOfMonth = getTotalDaysOfMonth(dayList.get(0).getMenudate());
                        // One page per week; a week ends after seven days or on a Sunday
                        for (int i = 0; (i < totalNoOfWeek || count < totalDaysOfMonth) && count < dayList.size(); i++) {
                            // Dates for the page being built; because count is shared, each page
                            // starts where the previous one stopped.
                            List<CanteenDateDetail_Table> lastWeekList = new ArrayList<>();
                            for (int j = 0; j < 7 && count < dayList.size(); j++, count++) {
                                lastWeekList.add(dayList.get(count));
                                // Reads a single week-detail row for this date only to learn its
                                // weekday name.
                                CanteenWeekDetail_Table days = new Select().from(CanteenWeekDetail_Table.class).where(CanteenWeekDetail_Table_Table.refDateVal.eq(dayList.get(count).getIdVal())).querySingle();
                                String date = getToday();
                                try {
                                    // menudate is parsed with the day/month/year pattern and
                                    // reformatted with the other pattern so it can be compared
                                    // with getToday(). A date that fails to parse is skipped for
                                    // this check but still placed on the page.
                                    Date d = SDF_DD_SLASH_MM_SLASH_YYYY.parse(dayList.get(count).getMenudate());
                                    if (date.equalsIgnoreCase(SDF_MMM_SPACE_DD_COMA_YYYY.format(d))) {
                                        // Stores the page index i rather than the date position,
                                        // since the pager scrolls by page.
                                        scrollToPosition = i;
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Only the first week-detail row of the date is checked; a date
                                // without rows does not end the week.
                                if (days != null && days.getDays().equalsIgnoreCase("sunday")) {
                                    // break skips the loop's own count++, so count is advanced
                                    // here to move past the Sunday just added.
                                    count++;
                                    break;
                                }
                            }

                            // Each page fragment receives the ids and its own list of dates, and
                            // the page title is its first date.
                            CanteenPagerFragment canteenPagerFragment = new CanteenPagerFragment();
                            canteenPagerFragment.setArguments(canteenId, breakId, lastWeekList);
                            try {
                                // lastWeekList is never empty here, because the outer loop only
                                // runs while a date remains and the inner loop then adds at least
                                // one.
                                viewPagerAdapter.addFragment(canteenPagerFragment, (lastWeekList.get(0).getMenudate()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        viewPager.setVisibility(View.VISIBLE);
                        // The adapter is set only after all pages are added, and the indicator
                        // count is read from it afterward so the two agree.
                        viewPager.setAdapter(viewPagerAdapter);
                        pageIndicatorView.setVisibility(View.VISIBLE);
                        llMainLayout.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                        pageIndicatorView.setCount(viewPagerAdapter.getCount());
                        // Opens on scrollToPosition, which is set above when a date matched today.
                        viewPager.setCurrentItem(scrollToPosition);
                    } else {
                        llMainLayout.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any exception while building pages shows the no-data layout, even when some
                    // pages were already added to the adapter.
                    e.printStackTrace();
                    llMainLayout.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
            }
        }.execute();
    }

    /**
     * Returns how many week rows the current month spans under Calendar's default locale rules,
     * for example 5 or 6 depending on the weekday the month starts on; returns 0 if Calendar
     * throws.
     */
    int getTotalNoOfWeekOfMonth() {
        int weekCount = 0;
        try {
            Calendar cal = Calendar.getInstance();
            weekCount = cal.getActualMaximum(Calendar.WEEK_OF_MONTH);
        } catch (Exception e) {
            weekCount = 0;
            e.printStackTrace();
        }
        return weekCount;
    }

    /**
     * Splits menuDate on slashes as day/month/year and returns the number of days in that month,
     * with the month reduced by one because Calendar months start at 0. Example: day 15, month 2
     * of a non-leap year gives month index 1 and 28 days. A malformed value returns 0, which
     * leaves only the week count and the date count to end the page loop.
     */
    int getTotalDaysOfMonth(String menuDate) {
        int diffDay = 0;
        try {
            int year = Integer.parseInt(menuDate.split("/")[2]);
            int month = Integer.parseInt(menuDate.split("/")[1]) - 1;
            int day = Integer.parseInt(menuDate.split("/")[0]);
            Calendar cal = new GregorianCalendar(year, month, day);
            diffDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            diffDay = 0;
            e.printStackTrace();
        }
        return diffDay;

    }
}
