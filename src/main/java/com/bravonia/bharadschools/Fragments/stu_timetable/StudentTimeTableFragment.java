/*
 * Shows the logged-in student's weekly timetable as one tab per visible weekday in a ViewPager.
 * onCreateView builds seven default day slots, Monday to Sunday, then getStudentTimeTableData
 * either fetches the week's lectures from the web API or falls back to the local database. A
 * successful response replaces this user's cached rows, hides week-off days in the slot list and
 * builds titleList from the visible slots. setTimeTableList then reads the cached rows back into
 * seven per-day lists and attaches the adapter. The adapter takes its page count and titles from
 * titleList and gives each page the day list that matches its title, so titleList and the day
 * lists must be filled before setAdapter. Offline or on failure, any cached rows are shown under
 * the default titles.
 */
package com.bravonia.bharadschools.Fragments.stu_timetable;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TimeTableWeekOffModel;
import com.bravonia.bharadschools.response.employeetimetable.EmployeeTimeTable_Table;
import com.bravonia.bharadschools.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.bravonia.bharadschools.response.studentTimeTable.StudentTimeTable;
import com.bravonia.bharadschools.response.studentTimeTable.StudentTimeTableResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentTimeTableFragment extends BaseFragment 
{
    /**
     * Helper created in onCreateView; it shows and hides the progress indicator and shows the
     * offline snackbar.
     */
    Methods methods;
    /**
     * Logged-in user read in onCreateView; its ids build the request and key every cache read,
     * delete and save, so it must be set before getStudentTimeTableData runs.
     */
    Login_Response_Table userBean;


    @BindView(R.id.vpTimeTable)
    ViewPager vpTimeTable;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.tabs)
    TabLayout tabs;

    /**
     * One list per weekday, each holding one entry per cached lecture row with that day's subject
     * as its name; only setTimeTableList fills them, and each is handed to a day page.
     */
    ArrayList<StudentTimeTable> mondayList = new ArrayList<>();
    ArrayList<StudentTimeTable> tuesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> wednesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> thursdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> fridayList = new ArrayList<>();
    ArrayList<StudentTimeTable> saturdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> sunddayList = new ArrayList<>();
    /**
     * Tab titles of the visible days in Monday-to-Sunday order; its size is the adapter's page
     * count, and each title picks the day list for its page.
     */
    ArrayList<String> titleList = new ArrayList<>();

    /**
     * Seven day slots indexed from Monday at 0 to Sunday at 6; week-off parsing replaces slots by
     * these fixed indexes, so the order of the adds in onCreateView must stay as it is.
     */
    ArrayList<TimeTableWeekOffModel> timeTableWeekOffModelArrayList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_student_time_table, container, false);
        userBean = Common_Methods.getLoginUser(mActivity);

        // Binding must happen before any use of tabs, vpTimeTable or llNoDataFound below, because
        // those fields stay null until the views are found in the inflated layout.
        ButterKnife.bind(this,view);
        methods = new Methods(mActivity);
        setTitle(R.string.header_stutimetable);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView4), PorterDuff.Mode.MULTIPLY);
      // current day
      int getCurrentDay =  Calendar.getInstance().get(Calendar.DAY_OF_WEEK);


        // Complete Day Model Add
        TimeTableWeekOffModel mon =  new TimeTableWeekOffModel();
        // Visibility is kept as text and compared ignoring case when titles are built; these short
        // names become the tab titles when no response has set them.
        mon.weekDay = "Mon";
        mon.weekVisibleOrNot = "true";

        TimeTableWeekOffModel tue =  new TimeTableWeekOffModel();
        tue.weekDay = "Tue";
        tue.weekVisibleOrNot = "true";

        TimeTableWeekOffModel wed =  new TimeTableWeekOffModel();
        wed.weekDay = "Wed";
        wed.weekVisibleOrNot = "true";

        TimeTableWeekOffModel thurs =  new TimeTableWeekOffModel();
        thurs.weekDay = "Thu";
        thurs.weekVisibleOrNot = "true";

        TimeTableWeekOffModel friday =  new TimeTableWeekOffModel();
        friday.weekDay = "Fri";
        friday.weekVisibleOrNot = "true";

        TimeTableWeekOffModel sat =  new TimeTableWeekOffModel();
        sat.weekDay = "Sat";
        sat.weekVisibleOrNot = "true";

        TimeTableWeekOffModel sunday =  new TimeTableWeekOffModel();
        sunday.weekDay = "Sun";
        sunday.weekVisibleOrNot = "true";

        // The list is a field that outlives the view, so clearing it first keeps exactly seven
        // slots on each view creation; the later set calls at indexes 0 to 6 depend on that size.
        timeTableWeekOffModelArrayList.clear();
        timeTableWeekOffModelArrayList.add(mon);
        timeTableWeekOffModelArrayList.add(tue);
        timeTableWeekOffModelArrayList.add(wed);
        timeTableWeekOffModelArrayList.add(thurs);
        timeTableWeekOffModelArrayList.add(friday);
        timeTableWeekOffModelArrayList.add(sat);
        timeTableWeekOffModelArrayList.add(sunday);

        // Complete Day Model Add


        tabs.setupWithViewPager(vpTimeTable);

        // Calendar numbers Sunday 1 through Saturday 7, so subtracting 2 maps Monday to page 0 and
        // Saturday to page 5; setTimeTableList later chooses today's page again by matching its
        // title.
        vpTimeTable.setCurrentItem(getCurrentDay-2);

      // The seven default day slots above are added before the request, so any response can
      // replace slots by index, and the offline path has its titles.
      getStudentTimeTableData();

        return view;
    }



    /**
     * Online, it shows a progress indicator and asks for this week's timetable using the user's
     * ids and a range from getLastSundayDate to getNextSaturdayDate; the callback updates the
     * cache and titles and then renders. Offline, it shows a snackbar and renders straight from
     * the cache under the default titles.
     */
    public void getStudentTimeTableData()
    {
        if (ConnectionUtil.isInternetAvailable(mActivity))
        {
            methods.isProgressShow(mActivity);

            // Each id string from userBean must hold a number, since Long.parseLong throws
            // NumberFormatException before any request is sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                    getStudentTimeTablev3
                            (
                                    Long.parseLong(userBean.getUserSourceId()),
                                    Long.parseLong(userBean.getOrgId()),
                                    Long.parseLong(userBean.getBatchId()),
                                    Long.parseLong(userBean.getOrgGroupId()),
                                    Long.parseLong(userBean.getUserId()),
                                    "YOUR_API_PASSWORD",
                                    getLastSundayDate(),
                                    getNextSaturdayDate(),

                    new Callback<StudentTimeTableResponse>()
                    {
                        @Override
                        public void success(StudentTimeTableResponse commonResponse, Response response)
                        {
                            // Hidden before either branch, so the indicator goes away whether or
                            // not data came back.
                            methods.isProgressHide();
                            // Rows are cached and shown only when the status is 1 and the list is
                            // non-empty; any other answer shows the empty state and does not fall
                            // back to the cache.
                            if (commonResponse.statusCode == 1 && commonResponse.myTimeTableList.size()>0) {

                                vpTimeTable.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                // Only this user's old rows are deleted, so the cache ends up
                                // holding exactly this response's rows for them while rows of
                                // other users stay.
                                new Delete().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).query();
                                for (int i = 0; i < commonResponse.myTimeTableList.size(); i++) {

                                    // Each response row is one lecture number with a subject for
                                    // each of the seven days; it is stored as one row tagged with
                                    // the user id so setTimeTableList can read it back.
                                    EmployeeTimeTable_Table timetableTable = new EmployeeTimeTable_Table();
                                    timetableTable.setLectureNo(commonResponse.myTimeTableList.get(i).lectureNumber);
                                    timetableTable.setMonday(commonResponse.myTimeTableList.get(i).monday);
                                    timetableTable.setTuesday(commonResponse.myTimeTableList.get(i).tuesday);
                                    timetableTable.setWednesday(commonResponse.myTimeTableList.get(i).wednesday);
                                    timetableTable.setThursday(commonResponse.myTimeTableList.get(i).thursday);
                                    timetableTable.setFriday(commonResponse.myTimeTableList.get(i).friday);
                                    timetableTable.setSaturday(commonResponse.myTimeTableList.get(i).saturday);
                                    timetableTable.setSunday(commonResponse.myTimeTableList.get(i).sunday);
                                    timetableTable.setUserId(userBean.getUserId());
                                    timetableTable.save();

                                }
// week off model update
                                if (!commonResponse.WeekOffs.equalsIgnoreCase(""))
                                {
                                    // A comma means several day names; each piece is matched
                                    // against the full English day names ignoring case, and a
                                    // match replaces that day's slot with a hidden one. Example:
                                    // "Saturday,Sunday" hides slots 5 and 6, leaving titles Mon,
                                    // Tue, Wed, Thu, Fri and five pages.
                                    if (commonResponse.WeekOffs.contains(","))
                                    {

                                        // Pieces are compared exactly as split, so a piece only
                                        // matches when it equals a day name apart from letter
                                        // case; unmatched pieces change nothing.
                                        String[] getWeddOfArray =  commonResponse.WeekOffs.split(",");
                                        for (String aGetWeddOfArray : getWeddOfArray)
                                        {
                                            if (aGetWeddOfArray.equalsIgnoreCase("Sunday"))
                                            {
                                                TimeTableWeekOffModel  sunday =  new TimeTableWeekOffModel();
                                                sunday.weekDay = "SUN";
                                                sunday.weekVisibleOrNot = "False";
                                                // Index 6 is Sunday's slot in the Monday-first order
                                                // set up in onCreateView; the other branches use 0
                                                // for Monday through 5 for Saturday.
                                                timeTableWeekOffModelArrayList.set(6,sunday);
                                            }
                                            else if (aGetWeddOfArray.equalsIgnoreCase("Monday"))
                                            {
                                                TimeTableWeekOffModel  mon =  new TimeTableWeekOffModel();
                                                mon.weekDay = "MON";
                                                mon.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayList.set(0,mon);
                                            }
                                            else if (aGetWeddOfArray.equalsIgnoreCase("Tuesday"))
                                            {
                                                TimeTableWeekOffModel  tue =  new TimeTableWeekOffModel();
                                                tue.weekDay = "TUE";
                                                tue.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayList.set(1,tue);
                                            }
                                            else if (aGetWeddOfArray.equalsIgnoreCase("Wednesday"))
                                            {
                                                TimeTableWeekOffModel  wed =  new TimeTableWeekOffModel();
                                                wed.weekDay = "WED";
                                                wed.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayList.set(2,wed);
                                            }
                                            else if (aGetWeddOfArray.equalsIgnoreCase("Thursday"))
                                            {
                                                TimeTableWeekOffModel  thurs =  new TimeTableWeekOffModel();
                                                thurs.weekDay = "THU";
                                                thurs.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayList.set(3,thurs);
                                            }
                                            else if (aGetWeddOfArray.equalsIgnoreCase("Friday"))
                                            {
                                                TimeTableWeekOffModel  friday =  new TimeTableWeekOffModel();
                                                friday.weekDay = "FRI";
                                                friday.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayList.set(4,friday);
                                            }
                                            else if (aGetWeddOfArray.equalsIgnoreCase("Saturday"))
                                            {
                                                TimeTableWeekOffModel  sat =  new TimeTableWeekOffModel();
                                                sat.weekDay = "SAT";
                                                sat.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayList.set(5,sat);

                                            }
                                        }

                                    }
                                    else
                                    {
                                        // Without a comma the whole string must be a single day
                                        // name; a value matching no day leaves all slots visible.
                                        if (commonResponse.WeekOffs.equalsIgnoreCase("Sunday"))
                                        {
                                            TimeTableWeekOffModel  sunday =  new TimeTableWeekOffModel();
                                            sunday.weekDay = "SUN";
                                            sunday.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayList.set(6,sunday);
                                        }
                                        else if (commonResponse.WeekOffs.equalsIgnoreCase("Monday"))
                                        {
                                            TimeTableWeekOffModel  mon =  new TimeTableWeekOffModel();
                                            mon.weekDay = "MON";
                                            mon.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayList.set(0,mon);
                                        }
                                        else if (commonResponse.WeekOffs.equalsIgnoreCase("Tuesday"))
                                        {
                                            TimeTableWeekOffModel  tue =  new TimeTableWeekOffModel();
                                            tue.weekDay = "TUE";
                                            tue.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayList.set(1,tue);
                                        }
                                        else if (commonResponse.WeekOffs.equalsIgnoreCase("Wednesday"))
                                        {
                                            TimeTableWeekOffModel  wed =  new TimeTableWeekOffModel();
                                            wed.weekDay = "WED";
                                            wed.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayList.set(2,wed);
                                        }
                                        else if (commonResponse.WeekOffs.equalsIgnoreCase("Thursday"))
                                        {
                                            TimeTableWeekOffModel  thurs =  new TimeTableWeekOffModel();
                                            thurs.weekDay = "THU";
                                            thurs.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayList.set(3,thurs);
                                        }
                                        else if (commonResponse.WeekOffs.equalsIgnoreCase("Friday"))
                                        {
                                            TimeTableWeekOffModel  friday =  new TimeTableWeekOffModel();
                                            friday.weekDay = "FRI";
                                            friday.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayList.set(4,friday);
                                        }
                                        else if (commonResponse.WeekOffs.equalsIgnoreCase("Saturday"))
                                        {
                                            TimeTableWeekOffModel  sat =  new TimeTableWeekOffModel();
                                            sat.weekDay = "SAT";
                                            sat.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayList.set(5,sat);
                                        }



                                    }

                                }
// week off model update


                                // title get from model Week Off only which day is true
                                titleList.clear();
                                // Only slots whose visibility is "true", ignoring case, become
                                // titles, kept in Monday-to-Sunday order, so a week-off day gets
                                // no tab at all.
                                for (int j=0; j< timeTableWeekOffModelArrayList.size(); j++)
                                {
                                    if (timeTableWeekOffModelArrayList.get(j).weekVisibleOrNot.equalsIgnoreCase("true"))
                                    {
                                        titleList.add(timeTableWeekOffModelArrayList.get(j).weekDay);
                                    }
                                }

                                // Called after titleList is built, because setTimeTableList keeps
                                // a non-empty titleList and sizes the pager from it.
                                setTimeTableList();
                            }
                            else
                                {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    tabs.setVisibility(View.GONE);
                                    vpTimeTable.setVisibility(View.GONE);
                                }
                        }
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            // On failure the rows cached by an earlier success are shown, under
                            // the current titleList or, if it is empty, the default seven days.
                            setTimeTableList();
                        }
                    });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // Offline, the cache is the only source, so the last successful response for this user
            // is shown if there is one.
            setTimeTableList();
        }
    }



    /**
     * Reads this user's cached rows, spreads each row across the seven day lists, fills titleList
     * from the visible slots if it is still empty, attaches a new adapter and selects today's tab
     * when today has one; with no rows it shows the empty state instead. Example: six cached rows
     * give six entries in each day list.
     */
    void setTimeTableList(){
        List<EmployeeTimeTable_Table> timeTabledata = new Select().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).queryList();

        // An empty result takes the same empty-state branch as a null one, hiding the tabs and
        // pager.
        if (timeTabledata != null && timeTabledata.size() > 0) {

            llNoDataFound.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);
            vpTimeTable.setVisibility(View.VISIBLE);


            for (int i = 0; i < timeTabledata.size(); i++) {

                // Each day entry keeps the row's lecture number as its id and that day's subject
                // as its name, so all seven lists line up by lecture number.
                StudentTimeTable timeTable = new StudentTimeTable();
                timeTable.setLectId(timeTabledata.get(i).getLectureNo());
                timeTable.setLectName(timeTabledata.get(i).getMonday());
                mondayList.add(timeTable);

                StudentTimeTable timeTable2 = new StudentTimeTable();
                timeTable2.setLectId(timeTabledata.get(i).getLectureNo());
                timeTable2.setLectName(timeTabledata.get(i).getTuesday());
                tuesdayList.add(timeTable2);

                StudentTimeTable timeTable3 = new StudentTimeTable();
                timeTable3.setLectId(timeTabledata.get(i).getLectureNo());
                timeTable3.setLectName(timeTabledata.get(i).getWednesday());
                wednesdayList.add(timeTable3);

                StudentTimeTable timeTable4 = new StudentTimeTable();
                timeTable4.setLectId(timeTabledata.get(i).getLectureNo());
                timeTable4.setLectName(timeTabledata.get(i).getThursday());
                thursdayList.add(timeTable4);

                StudentTimeTable timeTable5 = new StudentTimeTable();
                timeTable5.setLectId(timeTabledata.get(i).getLectureNo());
                timeTable5.setLectName(timeTabledata.get(i).getFriday());
                fridayList.add(timeTable5);

                StudentTimeTable timeTable6 = new StudentTimeTable();
                timeTable6.setLectId(timeTabledata.get(i).getLectureNo());
                timeTable6.setLectName(timeTabledata.get(i).getSaturday());
                saturdayList.add(timeTable6);

                StudentTimeTable timeTable7 = new StudentTimeTable();
                timeTable7.setLectId(timeTabledata.get(i).getLectureNo());
                timeTable7.setLectName(timeTabledata.get(i).getSunday());
                sunddayList.add(timeTable7);

            }


            // Empty only when no successful response has set titles, such as offline or after a
            // failure; then every slot still marked "true" gives a title.
            if (titleList.isEmpty()) {
                for (TimeTableWeekOffModel model : timeTableWeekOffModelArrayList) {
                    if (model.weekVisibleOrNot.equalsIgnoreCase("true")) {
                        titleList.add(model.weekDay);
                    }
                }
            }
            // A new adapter is attached on each call, and it reads titleList and the day lists
            // when it builds pages, so both must be filled before this line.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
            vpTimeTable.setAdapter(adapter);

            Calendar calendar = Calendar.getInstance();
            // Calendar numbers Sunday 1 through Saturday 7; each number is mapped to the
            // three-letter name used to find today's tab.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            String day = "";
            if (dayOfWeek == 1) {
                day = "SUN";
            } else if (dayOfWeek == 2) {
                day = "MON";
            } else if (dayOfWeek == 3) {
                day = "TUE";
            } else if (dayOfWeek == 4) {
                day = "WED";
            } else if (dayOfWeek == 5) {
                day = "THU";
            } else if (dayOfWeek == 6) {
                day = "FRI";
            } else if (dayOfWeek == 7) {
                day = "SAT";
            }

            // The first title equal to today's name, ignoring case, becomes the current page; if
            // today is a week-off it has no title and no page is selected here. Example: on
            // Wednesday with Monday hidden the titles start Tue, Wed, so page 1 is chosen.
            for (int i = 0; i < titleList.size(); i++) {
                if (titleList.get(i).equalsIgnoreCase(day)) {
                    vpTimeTable.setCurrentItem(i);
                    break;
                }
            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one page per entry in titleList; FragmentStatePagerAdapter may destroy day pages and
     * ask getItem for them again, so each page is rebuilt from the current lists.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter
    {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i)
        {
            // The page gets the day list whose name matches its title, ignoring case; a title
            // matching none of the seven names leaves the page with no list set.
            DaysListFragment daysListFragment = new DaysListFragment();
            if (titleList.get(i).equalsIgnoreCase("MON")) {
                daysListFragment.setArgument(mondayList);
            } else if (titleList.get(i).equalsIgnoreCase("TUE")) {
                daysListFragment.setArgument(tuesdayList);
            } else if (titleList.get(i).equalsIgnoreCase("WED")) {
                daysListFragment.setArgument(wednesdayList);
            } else if (titleList.get(i).equalsIgnoreCase("THU")) {
                daysListFragment.setArgument(thursdayList);
            } else if (titleList.get(i).equalsIgnoreCase("FRI")) {
                daysListFragment.setArgument(fridayList);
            } else if (titleList.get(i).equalsIgnoreCase("SAT")) {
                daysListFragment.setArgument(saturdayList);
            } else if (titleList.get(i).equalsIgnoreCase("SUN")) {
                daysListFragment.setArgument(sunddayList);
            }
            return daysListFragment;
        }

        @Override
        public int getCount() {
            // Count follows titleList, so hidden week-off days simply produce fewer pages.
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    /**
     * Runs both when the fragment is hidden and when it is shown again, re-applying this screen's
     * header text and dot colour each time.
     */
    @Override
    public void onHiddenChanged(boolean hide)
    {
        super.onHiddenChanged(hide);
        setTitle(R.string.header_stutimetable);
        mActivity.getClick().onClick(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView4), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the title bar is set again when the user comes back to this
        // screen.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

}
