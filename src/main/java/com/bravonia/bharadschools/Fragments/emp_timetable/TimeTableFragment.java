/*
 * Shows the logged-in employee's weekly timetable as one swipeable tab per working day, chosen by
 * timetable schema. On view creation it seeds seven visible weekday entries, Mon to Sun, and
 * requests the schema list; the schema spinner then drives getEmployeeTimeTable with the selected
 * schema id. A successful timetable response replaces this user's cached rows in the local DBFlow
 * table, hides the week-off days it names and rebuilds titleList. setTimeTableList then reads the
 * cache back, splits each lecture row into seven per-day lists and installs a fresh
 * ViewPagerAdapter. titleList is the state that adapter reads for its count, titles and day
 * mapping, so it must be rebuilt before the adapter is set; without a connection the timetable
 * path redraws from rows cached earlier.
 */
package com.bravonia.bharadschools.Fragments.emp_timetable;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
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
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EmpTimeTableResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.TimeTableSchemaResponse;
import com.bravonia.bharadschools.response.TimeTableWeekOffModel;
import com.bravonia.bharadschools.response.employeetimetable.EmployeeTimeTable_Table;
import com.bravonia.bharadschools.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.bravonia.bharadschools.response.studentTimeTable.DayWiseTimeTable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fragment's fields hold all shared state: the day lists filled by setTimeTableList, and the
 * week-off entries and titleList that the inner adapter reads directly.
 */
public class TimeTableFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Pager whose pages are DaysListFragment instances, one per title in titleList.
     */
    @BindView(R.id.vpTimeTable)
    ViewPager vpTimeTable;

    /**
     * Linked to the pager in onViewCreated, so its tab labels come from the adapter's
     * getPageTitle.
     */
    @BindView(R.id.tabs)
    TabLayout tabs;

    /**
     * Shown when there is nothing to display: offline before schemas load, a failed or empty
     * timetable response, or no cached rows.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Lists schema titles; a selected position indexes schemaIdList.
     */
    @BindView(R.id.spnSchema)
    AppCompatSpinner spnSchema;


    /**
     * Visible day titles in Monday-to-Sunday order. Entries are either the seeded names such as
     * "Mon" or uppercase names such as "SAT" from week-off replacements that were later reset to
     * visible. The adapter's count, titles and day mapping all read this list.
     */
    ArrayList<String> titleList = new ArrayList<>();
    /**
     * Logged-in user read in onViewCreated; its ids are sent with both requests and its UserId
     * keys the cached rows.
     */
    Login_Response_Table userBean;

    /**
     * Per-day lecture lists rebuilt from the cache by setTimeTableList; each gets one entry per
     * cached row, in the same order.
     */
    ArrayList<DayWiseTimeTable> mondayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> tuesdayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> wednesdayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> thursdayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> fridayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> saturdayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> sundayList = new ArrayList<>();
    /**
     * Seven entries, index 0 Monday through index 6 Sunday; week-off parsing replaces entries by
     * these fixed indexes, so the order must not change.
     */
    ArrayList<TimeTableWeekOffModel> timeTableWeekOffModelArrayList = new ArrayList<>();
    /**
     * Schema titles and ids kept as parallel lists: spinner position i maps to
     * schemaIdList.get(i).
     */
    ArrayList<String> schemaList = new ArrayList<>();
    ArrayList<String> schemaIdList = new ArrayList<>();

    /**
     * Short name of today, used to pick the starting tab; it stays empty until onViewCreated runs.
     */
    String stringDay = "";

    public TimeTableFragment() {
        // Required empty public constructor
    }

    public static TimeTableFragment newInstance(String param1, String param2) {
        TimeTableFragment fragment = new TimeTableFragment();
        Bundle args = new Bundle();


        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_time_table, container, false);
        // Binds the @BindView fields, so the views can be used only after this call.
        ButterKnife.bind(this, view);

        // Progress and snackbar helper used by every request below; it is created here, before
        // onViewCreated issues the first request.
        methods = new Methods(mActivity);
        setTitle(R.string.header_emptimetable);

        // Tints the activity's colour dot with the employee timetable colour; MULTIPLY combines
        // the colour with the dot's existing pixels.
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorEmployeeTimetable), android.graphics.PorterDuff.Mode.MULTIPLY);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Takes the activity from MainActivity for the calls below and for the callbacks, which
        // reach the activity's views through it.
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        // The login user must be set before getSchemaList runs, because that method parses its
        // ids.
        userBean = Common_Methods.getLoginUser(mActivity);


        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; a Wednesday gives 4,
        // which the chain below turns into "Wed".
        Calendar rightNow = Calendar.getInstance();
        int day = rightNow.get(Calendar.DAY_OF_WEEK);

        // Connecting the tabs now means each later setAdapter call in setTimeTableList refreshes
        // the tab labels.
        tabs.setupWithViewPager(vpTimeTable);

        if (day == 1) {
            stringDay = "Sun";
        } else if (day == 2) {
            stringDay = "Mon";
        } else if (day == 3) {
            stringDay = "Tue";
        } else if (day == 4) {
            stringDay = "Wed";
        } else if (day == 5) {
            stringDay = "Thu";
        } else if (day == 6) {
            stringDay = "Fri";
        } else if (day == 7) {
            stringDay = "Sat";
        }

        // Selects the tab matching today. titleList is filled only by a timetable response, and
        // setTimeTableList repeats this search after it sets each new adapter.
        for (int i = 0; i < titleList.size(); i++) {

            if (titleList.get(i).equalsIgnoreCase(stringDay)) {
                vpTimeTable.setCurrentItem(i);
                break;
            }
        }

        // Seeds all seven days as visible, Monday first, matching the fixed indexes used when
        // week-offs are applied.
        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
        timeTableWeekOffModel.weekDay = "Mon";
        timeTableWeekOffModel.weekVisibleOrNot = "true";
        TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
        timeTableWeekOffModel1.weekDay = "Tue";
        timeTableWeekOffModel1.weekVisibleOrNot = "true";
        TimeTableWeekOffModel timeTableWeekOffModel2 = new TimeTableWeekOffModel();
        timeTableWeekOffModel2.weekDay = "Wed";
        timeTableWeekOffModel2.weekVisibleOrNot = "true";
        TimeTableWeekOffModel timeTableWeekOffModel3 = new TimeTableWeekOffModel();
        timeTableWeekOffModel3.weekDay = "Thu";
        timeTableWeekOffModel3.weekVisibleOrNot = "true";
        TimeTableWeekOffModel timeTableWeekOffModel4 = new TimeTableWeekOffModel();
        timeTableWeekOffModel4.weekDay = "Fri";
        timeTableWeekOffModel4.weekVisibleOrNot = "true";
        TimeTableWeekOffModel timeTableWeekOffModel5 = new TimeTableWeekOffModel();
        timeTableWeekOffModel5.weekDay = "Sat";
        timeTableWeekOffModel5.weekVisibleOrNot = "true";
        TimeTableWeekOffModel timeTableWeekOffModel6 = new TimeTableWeekOffModel();
        timeTableWeekOffModel6.weekDay = "Sun";
        timeTableWeekOffModel6.weekVisibleOrNot = "true";

        // Clearing first keeps exactly seven entries when the view is created again for the same
        // fragment instance.
        timeTableWeekOffModelArrayList.clear();
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel1);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel2);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel3);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel4);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel5);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel6);

        // Starts the chain: schemas load first, then the spinner selection requests the timetable.
        getSchemaList();


    }

    /**
     * Requests the schema list for this employee and, on success, fills the spinner; selecting a
     * schema calls getEmployeeTimeTable with its id. Offline, it shows the no-data panel and sends
     * no request.
     */
    public void getSchemaList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            methods.isProgressShow(mActivity);

            // Looks up the cached teacher profile of the logged-in user for its employee id; the
            // request needs a matching row to be present.
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

            // Org, batch, org-group and user ids are stored as strings and parsed to long here, so
            // a non-numeric value throws NumberFormatException before the request is sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTimeTableSchemaList(teacherProfile.getEmployeeId(), Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_PASSWORD", new Callback<TimeTableSchemaResponse>() {
                @Override
                public void success(TimeTableSchemaResponse response, Response response2) {
                    methods.isProgressHide();

                    // A StatusCode of 1 marks success; any other code shows the server's Message
                    // and leaves the spinner as it was.
                    if (response.StatusCode == 1) {

                        // An empty schema list leaves the spinner, and therefore the timetable,
                        // untouched.
                        if (response.timeTableSchemaList.size() > 0) {

                            // Both lists are cleared together so their positions stay aligned.
                            schemaList.clear();
                            schemaIdList.clear();

                            for (int i = 0; i < response.timeTableSchemaList.size(); i++) {
                                schemaList.add(response.timeTableSchemaList.get(i).Title);
                                schemaIdList.add(response.timeTableSchemaList.get(i).Id);
                            }


                            // The adapter is built over schemaList, so it shows the titles just
                            // added.
                            ArrayAdapter<String> paype_adapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, schemaList);
                            paype_adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                            spnSchema.setAdapter(paype_adapter);

                            // A Spinner reports its initial selection after an adapter is set, so
                            // the first schema's timetable is requested without a tap; each later
                            // choice requests again.
                            spnSchema.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                    // The spinner position maps to the id at the same position.
                                    getEmployeeTimeTable(schemaIdList.get(i));
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });


                        }

                    } else {

                        methods.showSnackbar(mActivity.rl_main, response.Message);

                    }


                }

                // On failure the progress is hidden and the error goes to the activity's errorType
                // before a generic snackbar is shown.
                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                }
            });

        } else {

            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            llNoDataFound.setVisibility(View.VISIBLE);

        }

    }


    /**
     * Fetches the timetable for one schema, caches it per user, applies week-offs and rebuilds the
     * tabs. Online, only a successful response with rows changes the cache or titleList; offline
     * it redraws from whatever the cache holds.
     */
    public void getEmployeeTimeTable(String schemaId) {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            methods.isProgressShow(mActivity);

            // Same profile lookup as in getSchemaList; the employee id comes from this row.
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

            // Unlike the schema call, these ids are sent as strings. The schema id and the two
            // dates returned by BaseFragment.getLastSundayDate and getNextSaturdayDate complete
            // the request.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeTimeTableV4(teacherProfile.getEmployeeId(), userBean.getOrgId(), userBean.getBatchId(), userBean.getOrgGroupId(), userBean.getUserId(), "YOUR_API_PASSWORD", schemaId, BaseFragment.getLastSundayDate(), BaseFragment.getNextSaturdayDate(), new Callback<EmpTimeTableResponse>() {
                @Override
                public void success(EmpTimeTableResponse empTimeTableResponse, Response response) {

                    methods.isProgressHide();
                    // Only statusCode 1 with at least one row updates anything; every other
                    // outcome shows the no-data panel and keeps the old cache.
                    if (empTimeTableResponse.statusCode == 1) {
                        if (empTimeTableResponse.myTimeTableList.size() > 0) {

                            // Removes this user's earlier rows, from any schema, before the new
                            // rows are saved, so the cache holds only the latest timetable.
                            new Delete().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).query();

                            vpTimeTable.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);

                            // titleList is rebuilt from scratch below; setTimeTableList reads it
                            // when it creates the new adapter.
                            titleList.clear();

                            // Every entry becomes visible again, including uppercase replacements
                            // left by an earlier response, so week-offs never carry over between
                            // schemas.
                            for (TimeTableWeekOffModel weekOffModel : timeTableWeekOffModelArrayList) {
                                weekOffModel.weekVisibleOrNot = "true";
                            }


                            // Each response row is one lecture number with a subject for each of
                            // the seven days; it is saved as one row tagged with the user id.
                            for (int i = 0; i < empTimeTableResponse.myTimeTableList.size(); i++) {

                                EmployeeTimeTable_Table employeeTimeTable_Table = new EmployeeTimeTable_Table();
                                employeeTimeTable_Table.setLectureNo(empTimeTableResponse.myTimeTableList.get(i).lectureNumber);
                                employeeTimeTable_Table.setMonday(empTimeTableResponse.myTimeTableList.get(i).monday);
                                employeeTimeTable_Table.setTuesday(empTimeTableResponse.myTimeTableList.get(i).tuesday);
                                employeeTimeTable_Table.setWednesday(empTimeTableResponse.myTimeTableList.get(i).wednesday);
                                employeeTimeTable_Table.setThursday(empTimeTableResponse.myTimeTableList.get(i).thursday);
                                employeeTimeTable_Table.setFriday(empTimeTableResponse.myTimeTableList.get(i).friday);
                                employeeTimeTable_Table.setSaturday(empTimeTableResponse.myTimeTableList.get(i).saturday);
                                employeeTimeTable_Table.setSunday(empTimeTableResponse.myTimeTableList.get(i).sunday);
                                employeeTimeTable_Table.setUserId(userBean.getUserId());

                                employeeTimeTable_Table.save();

                            }

                            // An empty WeekOffs string hides no days; otherwise the string is read
                            // as full day names, compared ignoring case.
                            if (!empTimeTableResponse.WeekOffs.equalsIgnoreCase("")) {

                                // A comma means several days; without one, the whole string must
                                // be a single day name.
                                if (empTimeTableResponse.WeekOffs.contains(",")) {

                                    // Each part is compared as it stands against the full English
                                    // day names, ignoring case, and a part that matches none
                                    // changes nothing. For example "Saturday,Sunday" replaces
                                    // indexes 5 and 6 with hidden entries.
                                    String[] weekOff = empTimeTableResponse.WeekOffs.split(",");

                                    for (int i = 0; i < weekOff.length; i++) {

                                        if (weekOff[i].equalsIgnoreCase("Sunday")) {

                                            TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel1.weekDay = "SUN";
                                            timeTableWeekOffModel1.weekVisibleOrNot = "False";

                                            // Replacement entries use uppercase short names and
                                            // "False". The visibility check ignores case, so
                                            // "False" hides the day. The pager adapter also
                                            // ignores case, so "SUN" still maps to sundayList.
                                            // Every entry is reset to visible before each
                                            // response is applied, so only this schema's days
                                            // are hidden.
                                            timeTableWeekOffModelArrayList.set(6, timeTableWeekOffModel1);

                                        } else if (weekOff[i].equalsIgnoreCase("Monday")) {

                                            TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel1.weekDay = "MON";
                                            timeTableWeekOffModel1.weekVisibleOrNot = "False";

                                            timeTableWeekOffModelArrayList.set(0, timeTableWeekOffModel1);


                                        } else if (weekOff[i].equalsIgnoreCase("Tuesday")) {

                                            TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel1.weekDay = "TUE";
                                            timeTableWeekOffModel1.weekVisibleOrNot = "False";

                                            timeTableWeekOffModelArrayList.set(1, timeTableWeekOffModel1);


                                        } else if (weekOff[i].equalsIgnoreCase("Wednesday")) {

                                            TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel1.weekDay = "WED";
                                            timeTableWeekOffModel1.weekVisibleOrNot = "False";

                                            timeTableWeekOffModelArrayList.set(2, timeTableWeekOffModel1);


                                        } else if (weekOff[i].equalsIgnoreCase("Thursday")) {

                                            TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel1.weekDay = "THU";
                                            timeTableWeekOffModel1.weekVisibleOrNot = "False";

                                            timeTableWeekOffModelArrayList.set(3, timeTableWeekOffModel1);


                                        } else if (weekOff[i].equalsIgnoreCase("Friday")) {

                                            TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel1.weekDay = "FRI";
                                            timeTableWeekOffModel1.weekVisibleOrNot = "False";

                                            timeTableWeekOffModelArrayList.set(4, timeTableWeekOffModel1);


                                        } else if (weekOff[i].equalsIgnoreCase("Saturday")) {

                                            TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel1.weekDay = "SAT";
                                            timeTableWeekOffModel1.weekVisibleOrNot = "False";

                                            timeTableWeekOffModelArrayList.set(5, timeTableWeekOffModel1);


                                        }
                                    }
                                } else {


                                    // Single-day form with the same mapping as above; for example
                                    // "Friday" replaces index 4 with a hidden "FRI" entry.
                                    if (empTimeTableResponse.WeekOffs.equalsIgnoreCase("Sunday")) {

                                        TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel1.weekDay = "SUN";
                                        timeTableWeekOffModel1.weekVisibleOrNot = "False";

                                        timeTableWeekOffModelArrayList.set(6, timeTableWeekOffModel1);

                                    } else if (empTimeTableResponse.WeekOffs.equalsIgnoreCase("Monday")) {

                                        TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel1.weekDay = "MON";
                                        timeTableWeekOffModel1.weekVisibleOrNot = "False";

                                        timeTableWeekOffModelArrayList.set(0, timeTableWeekOffModel1);


                                    } else if (empTimeTableResponse.WeekOffs.equalsIgnoreCase("Tuesday")) {

                                        TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel1.weekDay = "TUE";
                                        timeTableWeekOffModel1.weekVisibleOrNot = "False";

                                        timeTableWeekOffModelArrayList.set(1, timeTableWeekOffModel1);


                                    } else if (empTimeTableResponse.WeekOffs.equalsIgnoreCase("Wednesday")) {

                                        TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel1.weekDay = "WED";
                                        timeTableWeekOffModel1.weekVisibleOrNot = "False";

                                        timeTableWeekOffModelArrayList.set(2, timeTableWeekOffModel1);


                                    } else if (empTimeTableResponse.WeekOffs.equalsIgnoreCase("Thursday")) {

                                        TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel1.weekDay = "THU";
                                        timeTableWeekOffModel1.weekVisibleOrNot = "False";

                                        timeTableWeekOffModelArrayList.set(3, timeTableWeekOffModel1);


                                    } else if (empTimeTableResponse.WeekOffs.equalsIgnoreCase("Friday")) {

                                        TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel1.weekDay = "FRI";
                                        timeTableWeekOffModel1.weekVisibleOrNot = "False";

                                        timeTableWeekOffModelArrayList.set(4, timeTableWeekOffModel1);


                                    } else if (empTimeTableResponse.WeekOffs.equalsIgnoreCase("Saturday")) {

                                        TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel1.weekDay = "SAT";
                                        timeTableWeekOffModel1.weekVisibleOrNot = "False";

                                        timeTableWeekOffModelArrayList.set(5, timeTableWeekOffModel1);


                                    }
                                }
                            }

                            // Collects the names of visible entries in index order. With WeekOffs
                            // "Saturday,Sunday", indexes 5 and 6 are hidden and titleList becomes
                            // Mon, Tue, Wed, Thu, Fri.
                            for (int i = 0; i < timeTableWeekOffModelArrayList.size(); i++) {

                                if (timeTableWeekOffModelArrayList.get(i).weekVisibleOrNot.equalsIgnoreCase("true")) {

                                    titleList.add(timeTableWeekOffModelArrayList.get(i).weekDay);
                                }
                            }


                            // Rebuilds the day lists and the pager from the rows just saved.
                            setTimeTableList();


                        } else {

                            // An empty row list hides the tabs and pager but keeps the previous
                            // cache and titleList.
                            llNoDataFound.setVisibility(View.VISIBLE);
                            tabs.setVisibility(View.GONE);
                            vpTimeTable.setVisibility(View.GONE);
                        }

                    } else {

                        llNoDataFound.setVisibility(View.VISIBLE);
                        tabs.setVisibility(View.GONE);
                        vpTimeTable.setVisibility(View.GONE);

                    }
                }

                // A failed request hides progress, passes the error to the activity and shows the
                // no-data panel; the cache is kept.
                @Override
                public void failure(RetrofitError error) {

                    methods.isProgressHide();
                    mActivity.errorType(error);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    tabs.setVisibility(View.GONE);
                    vpTimeTable.setVisibility(View.GONE);

                }
            });


        } else {
            // Offline, the pager is rebuilt from rows cached by an earlier response, using
            // titleList as that response left it.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            setTimeTableList();
        }

    }


    /**
     * Reads this user's cached rows, turns them into seven per-day lists, then installs a new
     * adapter and selects today's tab. With no rows it shows the no-data panel instead.
     */
    void setTimeTableList() {

        // Clearing first keeps the lists from growing across repeated calls.
        mondayList.clear();
        tuesdayList.clear();
        wednesdayList.clear();
        thursdayList.clear();
        fridayList.clear();
        saturdayList.clear();
        sundayList.clear();

        // Rows are filtered by the same UserId the save step writes, so each user sees only their
        // own cached timetable.
        List<EmployeeTimeTable_Table> employeeTimeTableList = new Select().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).queryList();
        if (employeeTimeTableList != null && employeeTimeTableList.size() > 0) {

            llNoDataFound.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);
            vpTimeTable.setVisibility(View.VISIBLE);

            // Each cached row adds one entry to every day list; a row with lecture number 3 adds
            // an entry 3 to each of Monday through Sunday, carrying that day's subject.
            for (int i = 0; i < employeeTimeTableList.size(); i++) {


                DayWiseTimeTable dayWiseTimeTable1 = new DayWiseTimeTable();
                dayWiseTimeTable1.lectureNumber = employeeTimeTableList.get(i).getLectureNo();
                dayWiseTimeTable1.lactureName = employeeTimeTableList.get(i).getMonday();
                mondayList.add(dayWiseTimeTable1);


                DayWiseTimeTable dayWiseTimeTable2 = new DayWiseTimeTable();
                dayWiseTimeTable2.lectureNumber = employeeTimeTableList.get(i).getLectureNo();
                dayWiseTimeTable2.lactureName = employeeTimeTableList.get(i).getTuesday();
                tuesdayList.add(dayWiseTimeTable2);

                DayWiseTimeTable dayWiseTimeTable3 = new DayWiseTimeTable();
                dayWiseTimeTable3.lectureNumber = employeeTimeTableList.get(i).getLectureNo();
                dayWiseTimeTable3.lactureName = employeeTimeTableList.get(i).getWednesday();
                wednesdayList.add(dayWiseTimeTable3);

                DayWiseTimeTable dayWiseTimeTable4 = new DayWiseTimeTable();
                dayWiseTimeTable4.lectureNumber = employeeTimeTableList.get(i).getLectureNo();
                dayWiseTimeTable4.lactureName = employeeTimeTableList.get(i).getThursday();
                thursdayList.add(dayWiseTimeTable4);


                DayWiseTimeTable dayWiseTimeTable5 = new DayWiseTimeTable();
                dayWiseTimeTable5.lectureNumber = employeeTimeTableList.get(i).getLectureNo();
                dayWiseTimeTable5.lactureName = employeeTimeTableList.get(i).getFriday();
                fridayList.add(dayWiseTimeTable5);


                DayWiseTimeTable dayWiseTimeTable6 = new DayWiseTimeTable();
                dayWiseTimeTable6.lectureNumber = employeeTimeTableList.get(i).getLectureNo();
                dayWiseTimeTable6.lactureName = employeeTimeTableList.get(i).getSaturday();
                saturdayList.add(dayWiseTimeTable6);


                DayWiseTimeTable dayWiseTimeTable7 = new DayWiseTimeTable();
                dayWiseTimeTable7.lectureNumber = employeeTimeTableList.get(i).getLectureNo();
                dayWiseTimeTable7.lactureName = employeeTimeTableList.get(i).getSunday();
                sundayList.add(dayWiseTimeTable7);


            }


            // A new adapter on each call makes the pager build its pages from the current
            // titleList and day lists.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
            vpTimeTable.setAdapter(adapter);


            // If today is a hidden week-off day, no title matches and this loop selects no tab.
            for (int i = 0; i < titleList.size(); i++) {

                if (titleList.get(i).equalsIgnoreCase(stringDay)) {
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

    @Override
    public void onClick(View v) {

    }


    /**
     * Builds one DaysListFragment per entry of titleList, reading the outer fragment's fields
     * directly, so titleList must already be rebuilt when the adapter is created.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Titles are matched ignoring case, so "Mon" and "MON" both map to mondayList; a title
         * matching none of the seven names returns a page with no argument set.
         */
        @Override
        public Fragment getItem(int position) {

            DaysListFragment daysListFragment = new DaysListFragment();

            if (titleList.get(position).equalsIgnoreCase("MON")) {

                daysListFragment.setArgument(mondayList);

            } else if (titleList.get(position).equalsIgnoreCase("TUE")) {

                daysListFragment.setArgument(tuesdayList);
            } else if (titleList.get(position).equalsIgnoreCase("WED")) {

                daysListFragment.setArgument(wednesdayList);
            } else if (titleList.get(position).equalsIgnoreCase("THU")) {

                daysListFragment.setArgument(thursdayList);
            } else if (titleList.get(position).equalsIgnoreCase("FRI")) {

                daysListFragment.setArgument(fridayList);
            } else if (titleList.get(position).equalsIgnoreCase("SAT")) {

                daysListFragment.setArgument(saturdayList);
            } else if (titleList.get(position).equalsIgnoreCase("SUN")) {

                daysListFragment.setArgument(sundayList);

            }

            return daysListFragment;
        }

        /**
         * The page count equals the number of visible days, from zero up to seven.
         */
        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

    }


    /**
     * Each time the fragment is shown or hidden, it reapplies the activity's title bar, calls
     * getClick().onClick with false and calls drawerdisable with true.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
    }


    /**
     * On resume the same title-bar and getClick().onClick(false) calls are repeated, without the
     * drawer call.
     */
    @Override
    public void onResume() {
        super.onResume();

        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
