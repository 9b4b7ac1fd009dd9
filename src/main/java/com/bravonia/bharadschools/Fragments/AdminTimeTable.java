/*
 * Shows a weekly lecture timetable for either a chosen class division or a chosen employee. A
 * radio group switches between the two sources, and a schema spinner is shared by both. On view
 * creation the fragment loads the division list and the schema list; picking a spinner item stores
 * the matching id in a field and sends the matching timetable request. Each successful response
 * rebuilds a seven-slot week-off table and a list of working-day titles, then splits the
 * per-lecture rows into one list per weekday. A fresh pager adapter builds one page per title, and
 * the pager opens on today's tab when today is a working day.
 */
package com.bravonia.bharadschools.Fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.Fragments.emp_timetable.DaysListFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EmpTimeTableResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TimeTableSchemaResponse;
import com.bravonia.bharadschools.response.TimeTableWeekOffModel;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.GetEmployeeListResponsev2;
import com.bravonia.bharadschools.response.studentTimeTable.DayWiseTimeTable;
import com.bravonia.bharadschools.response.studentTimeTable.StudentTimeTable;
import com.bravonia.bharadschools.response.studentTimeTable.StudentTimeTableDivisionWiseResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The lifecycle callbacks reach into MainActivity for the toolbar title, colour dot and title bar.
 * All network work goes through WebApiClient with Retrofit callbacks, which Retrofit delivers on
 * the main thread on Android, so they update this fragment's views directly. The tabs, pager and
 * empty-state view are shared by the student and employee paths, so whichever response arrives
 * last decides what is on screen.
 */
public class AdminTimeTable extends BaseFragment {
    /**
     * ButterKnife fills these fields from the admin_time_table layout in onCreateView, so they are
     * null before that call. The radio listener shows exactly one of the two labels,
     * actvClassDivision or actvTeacher, together with its spinner row.
     */
    @BindView(R.id.actvClassDivision)
    AppCompatTextView actvClassDivision;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vpTimeTable)
    ViewPager vpTimeTable;
    @BindView(R.id.radioStudent)
    RadioButton radioStudent;
    @BindView(R.id.radioEmployee)
    RadioButton radioEmployee;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.spnnerDeptList)
    AppCompatSpinner spnnerDeptList;
    @BindView(R.id.spnnerClassDivision)
    AppCompatSpinner spnnerClassDivision;
    @BindView(R.id.rlClassDivision)
    RelativeLayout rlClassDivision;
    @BindView(R.id.rlDepartment)
    RelativeLayout rlDepartment;
    @BindView(R.id.actvTeacher)
    AppCompatTextView actvTeacher;
    /**
     * Read in onViewCreated, this login record supplies the org, batch, group, user and source ids
     * that every request here sends. getEmployeelist reads its own fresh copy into a local
     * variable instead.
     */
    Login_Response_Table userBean;
    /**
     * Taken from MainActivity.getInstance() in onCreateView. It serves as the context for adapters
     * and requests, as the holder of rl_main for snackbars, and as the target of the toolbar
     * calls.
     */
    MainActivity mActivity;
    /**
     * classList and classIdList are filled together from the division response, and deptList and
     * deptIdList from the employee response. Because each pair grows in step, a spinner position
     * indexes straight into the matching id list.
     */
    ArrayList<String> classList = new ArrayList<>();
    ArrayList<String> deptList = new ArrayList<>();

    /**
     * Holds either "Student" or "Employee". The radio listener and both list spinners set it, and
     * the schema spinner listener reads it to choose which timetable request to send when the
     * schema changes.
     */
    String sourceType = "Student";

    /**
     * Today's three-letter day abbreviation, set once in onViewCreated. It is compared
     * case-insensitively with tab titles so that the pager can open on today's page.
     */
    String stringDay = "";

    /**
     * One list per weekday for the division timetable, each holding one StudentTimeTable per
     * lecture row. setTimeTableList clears and refills all seven, and ViewPagerAdapter hands the
     * list that matches a page's title to that page.
     */
    ArrayList<StudentTimeTable> mondayList = new ArrayList<>();
    ArrayList<StudentTimeTable> tuesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> wednesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> thursdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> fridayList = new ArrayList<>();
    ArrayList<StudentTimeTable> saturdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> sundayList = new ArrayList<>();

    /**
     * The same per-day split for the employee timetable, using DayWiseTimeTable entries.
     * setTimeTableListForEmployee fills these lists and ViewPagerAdapterForEmp reads them.
     */
    ArrayList<DayWiseTimeTable> mondayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> tuesdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> wednesdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> thursdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> fridayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> saturdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> sundayListEmp = new ArrayList<>();
    /**
     * Tab titles in Monday-to-Sunday order with the week-off days removed. Each adapter takes its
     * page count, page titles and the choice of day list from its title list, so the list must be
     * rebuilt before a new adapter is set.
     */
    ArrayList<String> titleListForStudent = new ArrayList<>();
    ArrayList<String> titleListForEmployee = new ArrayList<>();

    /**
     * Seven-slot week tables, with index 0 for Monday through index 6 for Sunday. A slot whose
     * weekVisibleOrNot is not "true", ignoring case, is left out of the title list and so gets no
     * tab.
     */
    ArrayList<TimeTableWeekOffModel> timeTableWeekOffModelArrayListForStudent = new ArrayList<>();
    ArrayList<TimeTableWeekOffModel> timeTableWeekOffModelArrayListForEmployee = new ArrayList<>();
    /**
     * Holders for the seven default slots of each table. Each timetable response replaces them
     * with new objects before they are added, so a slot edited by one response never leaks into
     * the next.
     */
    TimeTableWeekOffModel timeTableWeekOffModel0 = new TimeTableWeekOffModel();
    TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
    TimeTableWeekOffModel timeTableWeekOffModel2 = new TimeTableWeekOffModel();
    TimeTableWeekOffModel timeTableWeekOffModel3 = new TimeTableWeekOffModel();
    TimeTableWeekOffModel timeTableWeekOffModel4 = new TimeTableWeekOffModel();
    TimeTableWeekOffModel timeTableWeekOffModel5 = new TimeTableWeekOffModel();
    TimeTableWeekOffModel timeTableWeekOffModel6 = new TimeTableWeekOffModel();
    TimeTableWeekOffModel timeTableWeekOffModel0Emp = new TimeTableWeekOffModel();
    TimeTableWeekOffModel timeTableWeekOffModel1Emp = new TimeTableWeekOffModel();
    TimeTableWeekOffModel timeTableWeekOffModel2Emp = new TimeTableWeekOffModel();
    TimeTableWeekOffModel timeTableWeekOffModel3Emp = new TimeTableWeekOffModel();
    TimeTableWeekOffModel timeTableWeekOffModel4Emp = new TimeTableWeekOffModel();
    TimeTableWeekOffModel timeTableWeekOffModel5Emp = new TimeTableWeekOffModel();
    TimeTableWeekOffModel timeTableWeekOffModel6Emp = new TimeTableWeekOffModel();
    /**
     * The schema spinner. Its selection sets schemaId, which both the division and the employee
     * timetable requests send.
     */
    @BindView(R.id.spnSchema)
    AppCompatSpinner spnSchema;
    @BindView(R.id.llSchema)
    LinearLayout llSchema;
    /**
     * schemaList holds schema titles for display, and schemaIdList holds ids at the same indices.
     * getSchemaList clears and refills both together.
     */
    ArrayList<String> schemaList = new ArrayList<>();
    ArrayList<String> schemaIdList = new ArrayList<>();
    Methods methods;
    /**
     * Ids kept as strings at the same indices as deptList and classList. The employee listener
     * reads deptIdList, while the division listener reads ids straight from its captured response.
     */
    ArrayList<String> deptIdList = new ArrayList<>();
    ArrayList<String> classIdList = new ArrayList<>();
    /**
     * These ids start as "0" and are replaced when a spinner item is selected. A timetable request
     * sent before the matching selection carries that starting value.
     */
    private String schemaId = "0";
    private String employeeId = "0";
    private String studentId = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound first, because every later step, including the network
        // callbacks, writes to these bound views.
        View view = inflater.inflate(R.layout.admin_time_table, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // userBean has to be read before getDivList and getSchemaList run, because both requests
        // parse their ids out of it.
        userBean = Common_Methods.getLoginUser(mActivity);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. On a Wednesday it returns
        // 4, which the chain below maps to "Wed". The chain covers all seven values, so stringDay
        // is always set.
        Calendar calendar = Calendar.getInstance();
        int dayOfTheWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Linking the tabs to the pager makes each adapter's getPageTitle supply the tab labels
        // whenever a new adapter is set on the pager.
        tabs.setupWithViewPager(vpTimeTable);

        if (dayOfTheWeek == Calendar.MONDAY) {
            stringDay = "Mon";
        } else if (dayOfTheWeek == Calendar.TUESDAY) {
            stringDay = "Tue";
        } else if (dayOfTheWeek == Calendar.WEDNESDAY) {
            stringDay = "Wed";
        } else if (dayOfTheWeek == Calendar.THURSDAY) {
            stringDay = "Thu";
        } else if (dayOfTheWeek == Calendar.FRIDAY) {
            stringDay = "Fri";
        } else if (dayOfTheWeek == Calendar.SATURDAY) {
            stringDay = "Sat";
        } else if (dayOfTheWeek == Calendar.SUNDAY) {
            stringDay = "Sun";
        }

        // titleListForStudent is filled only when a division timetable response is handled, so
        // this loop finds a tab only if such a response arrived earlier. Otherwise
        // setTimeTableList makes the same selection once the data arrives.
        for (int i = 0; i < titleListForStudent.size(); i++) {
            if (titleListForStudent.get(i).equalsIgnoreCase(stringDay)) {
                vpTimeTable.setCurrentItem(i);
                break;
            }
        }

        // Both list requests start together. Android's Spinner normally reports its initial
        // selection once an adapter is set, so each list fires a first selection on its own.
        // Whichever list loads first may send a timetable request before the other list's id has
        // been chosen.
        getDivList();
        getSchemaList();

        // Switching source changes which spinner row and label are visible, then reloads that
        // source's list. Reloading sets a new spinner adapter, and the spinner's initial selection
        // normally triggers a fresh timetable request for the first entry.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioStudent) {
                    rlDepartment.setVisibility(View.GONE);
                    rlClassDivision.setVisibility(View.VISIBLE);
                    actvTeacher.setVisibility(View.GONE);
                    actvClassDivision.setVisibility(View.VISIBLE);
                    // The division spinner regains touch focusability here and loses it in the
                    // employee branch, matching its visibility.
                    spnnerClassDivision.setFocusableInTouchMode(true);
                    getDivList();
                    // sourceType is set right after getDivList is called, but the request
                    // completes later on the main thread, so the value is already "Student" by the
                    // time the division callback or a schema change reads it.
                    sourceType = "Student";
                    // This loop uses titles from the last division response. The pager still holds
                    // whichever adapter was set last, so a new division response repeats the
                    // today-selection in setTimeTableList.
                    for (int i = 0; i < titleListForStudent.size(); i++) {
                        if (titleListForStudent.get(i).equalsIgnoreCase(stringDay)) {
                            vpTimeTable.setCurrentItem(i);
                            break;
                        }
                    }
                } else if (checkedId == R.id.radioEmployee) {
                    rlDepartment.setVisibility(View.VISIBLE);
                    rlClassDivision.setVisibility(View.GONE);
                    actvTeacher.setVisibility(View.VISIBLE);
                    actvClassDivision.setVisibility(View.GONE);
                    spnnerClassDivision.setFocusableInTouchMode(false);
                    // sourceType is set before getEmployeelist, so a schema change made while the
                    // employee list is loading already routes to the employee timetable request.
                    sourceType = "Employee";
                    getEmployeelist();
                    for (int i = 0; i < titleListForEmployee.size(); i++) {
                        if (titleListForEmployee.get(i).equalsIgnoreCase(stringDay)) {
                            vpTimeTable.setCurrentItem(i);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * On statusCode 1 with a non-empty list, rebuilds both schema lists and attaches a new adapter
     * and listener. On any other status it shows the server's Message. When the list is empty, the
     * spinner, its lists and schemaId stay as they were.
     */
    public void getSchemaList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The login record must hold numeric org, batch, group and user ids, since each one is
            // parsed to long before the request is built.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAdmintimetableschema(Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_KEY", new Callback<TimeTableSchemaResponse>() {
                @Override
                public void success(TimeTableSchemaResponse tableSchemaListResponse, Response response) {
                    methods.isProgressHide();
                    if (tableSchemaListResponse.StatusCode == 1) {
                        if (tableSchemaListResponse.timeTableSchemaList.size() > 0) {
                            schemaList.clear();
                            schemaIdList.clear();
                            for (int i = 0; i < tableSchemaListResponse.timeTableSchemaList.size(); i++) {
                                schemaList.add(tableSchemaListResponse.timeTableSchemaList.get(i).Title);
                                schemaIdList.add(tableSchemaListResponse.timeTableSchemaList.get(i).Id);
                            }
                            // row_paytype_spinner is used for both the closed spinner and its
                            // drop-down rows.
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, schemaList);
                            arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                            spnSchema.setAdapter(arrayAdapter);
                            spnSchema.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                // Choosing a schema reloads the current source's timetable with
                                // the new schemaId. With sourceType "Employee" it uses employeeId;
                                // otherwise it uses studentId, which holds the selected division's
                                // id. The first schema is usually reported as selected as soon as
                                // the adapter is set.
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    schemaId = schemaIdList.get(position);
                                    if (sourceType.equals("Employee")) {
                                        getEmployeeTimeTable();
                                    } else {
                                        getStudentTimeTableData();
                                    }
                                }

                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }

                    } else {
                        methods.showSnackbar(mActivity.rl_main, tableSchemaListResponse.Message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the progress indicator is hidden, the error goes to errorType on
                    // the activity, and a generic snackbar is shown. The spinner keeps its
                    // previous contents.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    methods.showSnackbar(mActivity.rl_main, "Something went wrong");

                }
            });
        } else {
            // Without a connection, this is the only request here that also shows the empty-state
            // view; the other request methods show only the snackbar.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the employee entries into spnnerDeptList and wires selection to the employee timetable
     * request. The whole body sits in a try block, so a parse error from the login ids, or
     * anything else thrown before the request is queued, is printed and the screen is left
     * unchanged.
     */
    void getEmployeelist() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getActivity());
                // The user id is read from a third fresh login lookup rather than from the local
                // userBean; both come from Common_Methods.getLoginUser.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getEmployeeListv2("1", Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), 0L, "YOUR_API_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetEmployeeListResponsev2>() {
                            @Override
                            public void success(GetEmployeeListResponsev2 employeeListResponse, Response response) {
                                // Only statusCode 1 with a non-null, non-empty list replaces the
                                // spinner entries. Any other response leaves the previous entries
                                // and employeeId in place, and the progress indicator is hidden on
                                // every success path.
                                if (employeeListResponse.statusCode == 1) {
                                    if (employeeListResponse.employeeLists != null && employeeListResponse.employeeLists.size() > 0) {
                                        deptList.clear();
                                        deptIdList.clear();
                                        // Each entry contributes its sourceTitle for display and
                                        // its sourceId, turned into a string, for lookup. A
                                        // position therefore maps to the same index in deptList
                                        // and deptIdList.
                                        for (int i = 0; i < employeeListResponse.employeeLists.size(); i++) {
                                            deptList.add(employeeListResponse.employeeLists.get(i).sourceTitle);
                                            deptIdList.add(String.valueOf(employeeListResponse.employeeLists.get(i).sourceId));
                                        }
                                        // The closed spinner uses the app's simple_spinner_item
                                        // layout, while the drop-down rows use the platform
                                        // layout.
                                        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, deptList);
                                        stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        spnnerDeptList.setAdapter(stringArrayAdapter);
                                        spnnerDeptList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                // The selected entry's sourceId becomes employeeId.
                                                // sourceType is set again so that later schema
                                                // changes also go to the employee request, and the
                                                // timetable is fetched with the current schemaId.
                                                employeeId = deptIdList.get(position);
                                                sourceType = "Employee";
                                                getEmployeeTimeTable();
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });
                                    }
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure the error goes to errorType and the progress
                                // indicator is hidden, with no snackbar and no change to the pager
                                // or empty-state view.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // This catch covers only code that runs synchronously in this method; exceptions
            // thrown later inside the Retrofit callbacks do not reach it.
            ex.printStackTrace();
        }
    }

    /**
     * Loads the class divisions into spnnerClassDivision. An empty list or a non-1 status shows
     * the empty-state view and hides the tabs and pager. Offline it shows only a snackbar, and the
     * progress indicator is hidden on every success and failure path.
     */
    public void getDivList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Besides the org, group, user and batch ids, this request sends the user's source id,
            // which must also be numeric because it is parsed to long.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), "YOUR_API_KEY", Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getBatchId()), new Callback<GetClassDivisionListResponse>() {
                @Override
                public void success(GetClassDivisionListResponse listResponses, Response response) {
                    if (listResponses.statusCode == 1) {
                        if (listResponses.classDivisionList.size() > 0) {
                            classList.clear();
                            classIdList.clear();
                            for (int i = 0; i < listResponses.classDivisionList.size(); i++) {
                                classList.add(listResponses.classDivisionList.get(i).sourceTitle);
                                classIdList.add(String.valueOf(listResponses.classDivisionList.get(i).sourceId));
                            }

                            // A new adapter is set on every successful load. The spinner normally
                            // reports its first item as selected afterwards, which loads the first
                            // division's timetable without user action.
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, classList);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spnnerClassDivision.setAdapter(adapter);
                            spnnerClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    sourceType = "Student";
                                    // The id is read by position from the captured response rather
                                    // than from classIdList; both hold the same sourceId values in
                                    // the same order. Setting sourceType here switches schema
                                    // changes back to the division request.
                                    studentId = String.valueOf(listResponses.classDivisionList.get(position).sourceId);
                                    getStudentTimeTableData();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        } else {
                            // Hiding the shared tabs and pager here also hides any timetable still
                            // showing from the previous source.
                            llNoDataFound.setVisibility(View.VISIBLE);
                            tabs.setVisibility(View.GONE);
                            vpTimeTable.setVisibility(View.GONE);
                        }
                    } else {
                        llNoDataFound.setVisibility(View.VISIBLE);
                        tabs.setVisibility(View.GONE);
                        vpTimeTable.setVisibility(View.GONE);
                    }
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure only the progress indicator is hidden and the error passed on.
                    // The spinner and pager keep their previous state.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Runs when a fragment transaction shows or hides this fragment. On becoming visible it
     * reapplies the title, colour dot and title bar settings from onActivityCreated, plus the
     * getClick call that onResume also makes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Time Table", 2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView2), PorterDuff.Mode.MULTIPLY);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * Repeats the title bar and getClick calls on every resume. The title text and dot colour are
     * set only in onActivityCreated and onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Called after onViewCreated in the fragment lifecycle, so the title is set after the first
     * list requests have been sent.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("Time Table", 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView2), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);
    }

    /**
     * Fetches the selected division's timetable for the current schema. On statusCode 1 with rows,
     * the steps must run in order: reset the week table, apply week-offs, derive the titles, then
     * call setTimeTableList, because the adapter it creates reads titleListForStudent. Empty rows
     * or a non-1 status show the empty-state view.
     */
    public void getStudentTimeTableData() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // studentId carries the selected class division's sourceId and must parse as a long,
            // as must the org, batch, group and user ids. schemaId is sent as a string.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMyTimeTableStudentWisev3(Long.parseLong(studentId), Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_KEY", schemaId, new Callback<StudentTimeTableDivisionWiseResponse>() {
                @Override
                public void success(StudentTimeTableDivisionWiseResponse studentTimeTableResponse, Response response) {
                    methods.isProgressHide();
                    if (studentTimeTableResponse.statusCode == 1) {
                        if (studentTimeTableResponse.MyTimeTableStudentWiseList.size() > 0) {
                            vpTimeTable.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            // The titles are cleared and all seven slots reset to visible on every
                            // response, so week-offs from a previous division or schema do not
                            // carry over.
                            titleListForStudent.clear();

                            timeTableWeekOffModel0 = new TimeTableWeekOffModel();
                            timeTableWeekOffModel0.weekDay = "Mon";
                            timeTableWeekOffModel0.weekVisibleOrNot = "true";

                            timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                            timeTableWeekOffModel1.weekDay = "Tue";
                            timeTableWeekOffModel1.weekVisibleOrNot = "true";

                            timeTableWeekOffModel2 = new TimeTableWeekOffModel();
                            timeTableWeekOffModel2.weekDay = "Wed";
                            timeTableWeekOffModel2.weekVisibleOrNot = "true";

                            timeTableWeekOffModel3 = new TimeTableWeekOffModel();
                            timeTableWeekOffModel3.weekDay = "Thu";
                            timeTableWeekOffModel3.weekVisibleOrNot = "true";

                            timeTableWeekOffModel4 = new TimeTableWeekOffModel();
                            timeTableWeekOffModel4.weekDay = "Fri";
                            timeTableWeekOffModel4.weekVisibleOrNot = "true";

                            timeTableWeekOffModel5 = new TimeTableWeekOffModel();
                            timeTableWeekOffModel5.weekDay = "Sat";
                            timeTableWeekOffModel5.weekVisibleOrNot = "true";

                            timeTableWeekOffModel6 = new TimeTableWeekOffModel();
                            timeTableWeekOffModel6.weekDay = "Sun";
                            timeTableWeekOffModel6.weekVisibleOrNot = "true";

                            // Slots are added Monday first. The week-off overrides replace by
                            // index, 0 for Monday through 6 for Sunday, and the title loop walks
                            // the slots in order, so tabs always read Monday to Sunday minus the
                            // week-offs.
                            timeTableWeekOffModelArrayListForStudent.clear();
                            timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModel0);
                            timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModel1);
                            timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModel2);
                            timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModel3);
                            timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModel4);
                            timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModel5);
                            timeTableWeekOffModelArrayListForStudent.add(timeTableWeekOffModel6);

                            // Weekoffs holds full English day names separated by commas. For
                            // "Saturday,Sunday", slots 5 and 6 are replaced with hidden models,
                            // leaving the titles Mon, Tue, Wed, Thu, Fri and five pages. An empty
                            // value leaves all seven days visible.
                            if (!studentTimeTableResponse.Weekoffs.equalsIgnoreCase("")) {
                                if (studentTimeTableResponse.Weekoffs.contains("")) {
                                    // Tokens are compared whole, case-insensitively and without
                                    // trimming. "saturday" matches, but " Sunday" with a leading
                                    // space does not, and that day stays visible. Tokens that name
                                    // no day are ignored.
                                    String[] weekOffDaySplit = studentTimeTableResponse.Weekoffs.split(",");
                                    for (int i = 0; i < weekOffDaySplit.length; i++) {
                                        if (weekOffDaySplit[i].equalsIgnoreCase("Sunday")) {
                                            // The replacement model carries an upper-case
                                            // abbreviation and "False". Only the visibility flag
                                            // matters, because hidden slots never reach the title
                                            // list.
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "SUN";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForStudent.set(6, timeTableWeekOffModel);
                                        } else if (weekOffDaySplit[i].equalsIgnoreCase("Monday")) {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "MON";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForStudent.set(0, timeTableWeekOffModel);
                                        } else if (weekOffDaySplit[i].equalsIgnoreCase("Tuesday")) {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "TUE";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForStudent.set(1, timeTableWeekOffModel);
                                        } else if (weekOffDaySplit[i].equalsIgnoreCase("Wednesday")) {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "WED";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForStudent.set(2, timeTableWeekOffModel);
                                        } else if (weekOffDaySplit[i].equalsIgnoreCase("Thursday")) {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "THU";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForStudent.set(3, timeTableWeekOffModel);
                                        } else if (weekOffDaySplit[i].equalsIgnoreCase("Friday")) {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "FRI";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForStudent.set(4, timeTableWeekOffModel);
                                        } else if (weekOffDaySplit[i].equalsIgnoreCase("Saturday")) {
                                            TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                            timeTableWeekOffModel.weekDay = "SAT";
                                            timeTableWeekOffModel.weekVisibleOrNot = "False";
                                            timeTableWeekOffModelArrayListForStudent.set(5, timeTableWeekOffModel);
                                        }
                                    }
                                } else {
                                    if (studentTimeTableResponse.Weekoffs.equalsIgnoreCase("Sunday")) {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "SUN";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForStudent.set(6, timeTableWeekOffModel);
                                    } else if (studentTimeTableResponse.Weekoffs.equalsIgnoreCase("Monday")) {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "MON";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForStudent.set(0, timeTableWeekOffModel);
                                    } else if (studentTimeTableResponse.Weekoffs.equalsIgnoreCase("Tuesday")) {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "TUE";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForStudent.set(1, timeTableWeekOffModel);
                                    } else if (studentTimeTableResponse.Weekoffs.equalsIgnoreCase("Wednesday")) {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "WED";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForStudent.set(2, timeTableWeekOffModel);
                                    } else if (studentTimeTableResponse.Weekoffs.equalsIgnoreCase("Thursday")) {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "THU";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForStudent.set(3, timeTableWeekOffModel);
                                    } else if (studentTimeTableResponse.Weekoffs.equalsIgnoreCase("Friday")) {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "FRI";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForStudent.set(4, timeTableWeekOffModel);
                                    } else if (studentTimeTableResponse.Weekoffs.equalsIgnoreCase("Saturday")) {
                                        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                        timeTableWeekOffModel.weekDay = "SAT";
                                        timeTableWeekOffModel.weekVisibleOrNot = "False";
                                        timeTableWeekOffModelArrayListForStudent.set(5, timeTableWeekOffModel);
                                    }
                                }
                            }

                            for (int i = 0; i < timeTableWeekOffModelArrayListForStudent.size(); i++) {
                                // The check ignores case, so the default "true" slots pass and the
                                // "False" overrides drop out. Surviving titles keep their
                                // mixed-case form such as "Mon", which the adapter and the
                                // stringDay match compare ignoring case.
                                if (timeTableWeekOffModelArrayListForStudent.get(i).weekVisibleOrNot.equalsIgnoreCase("true")) {
                                    titleListForStudent.add(timeTableWeekOffModelArrayListForStudent.get(i).weekDay);
                                }
                            }

                            // Called last, since the adapter it creates reads titleListForStudent
                            // for its page count and titles.
                            setTimeTableList(studentTimeTableResponse.MyTimeTableStudentWiseList);
                        } else {
                            // An empty row list hides the shared pager and tabs. The day lists
                            // keep their old contents, but nothing displays them until a later
                            // response sets a new adapter.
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

                @Override
                public void failure(RetrofitError error) {
                    // On failure only the progress indicator is hidden and the error passed on.
                    // The tabs, pager and empty-state view keep their previous state.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Each response row is one lecture slot with a column per weekday, and this method transposes
     * the rows into seven per-day lists. With two rows numbered 1 and 2 whose monday values are
     * "Maths" and "Science", mondayList becomes (1, Maths), (2, Science). Every other day list
     * also gets two entries.
     */
    void setTimeTableList(List<StudentTimeTableDivisionWiseResponse.MyTimeTableStudentWiseList> myTimeTableStudentWiseLists) {
        if (myTimeTableStudentWiseLists != null && myTimeTableStudentWiseLists.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);
            vpTimeTable.setVisibility(View.VISIBLE);
            // Clearing first makes each day list hold exactly one entry per row of this response
            // rather than adding to the previous one.
            mondayList.clear();
            tuesdayList.clear();
            wednesdayList.clear();
            thursdayList.clear();
            fridayList.clear();
            saturdayList.clear();
            sundayList.clear();
            // All seven lists are filled for every row, whether or not the day is a week-off; the
            // adapter never asks for the list of a day that has no title.
            for (int i = 0; i < myTimeTableStudentWiseLists.size(); i++) {
                StudentTimeTable studentTimeTable = new StudentTimeTable();
                studentTimeTable.setLectId(myTimeTableStudentWiseLists.get(i).lectureNumber);
                studentTimeTable.setLectName(myTimeTableStudentWiseLists.get(i).monday);
                mondayList.add(studentTimeTable);

                StudentTimeTable studentTimeTable2 = new StudentTimeTable();
                studentTimeTable2.setLectId(myTimeTableStudentWiseLists.get(i).lectureNumber);
                studentTimeTable2.setLectName(myTimeTableStudentWiseLists.get(i).tuesday);
                tuesdayList.add(studentTimeTable2);

                StudentTimeTable studentTimeTable3 = new StudentTimeTable();
                studentTimeTable3.setLectId(myTimeTableStudentWiseLists.get(i).lectureNumber);
                studentTimeTable3.setLectName(myTimeTableStudentWiseLists.get(i).wednesday);
                wednesdayList.add(studentTimeTable3);

                StudentTimeTable studentTimeTable4 = new StudentTimeTable();
                studentTimeTable4.setLectId(myTimeTableStudentWiseLists.get(i).lectureNumber);
                studentTimeTable4.setLectName(myTimeTableStudentWiseLists.get(i).thursday);
                thursdayList.add(studentTimeTable4);

                StudentTimeTable studentTimeTable5 = new StudentTimeTable();
                studentTimeTable5.setLectId(myTimeTableStudentWiseLists.get(i).lectureNumber);
                studentTimeTable5.setLectName(myTimeTableStudentWiseLists.get(i).friday);
                fridayList.add(studentTimeTable5);

                StudentTimeTable studentTimeTable6 = new StudentTimeTable();
                studentTimeTable6.setLectId(myTimeTableStudentWiseLists.get(i).lectureNumber);
                studentTimeTable6.setLectName(myTimeTableStudentWiseLists.get(i).saturday);
                saturdayList.add(studentTimeTable6);

                StudentTimeTable studentTimeTable7 = new StudentTimeTable();
                studentTimeTable7.setLectId(myTimeTableStudentWiseLists.get(i).lectureNumber);
                studentTimeTable7.setLectName(myTimeTableStudentWiseLists.get(i).sunday);
                sundayList.add(studentTimeTable7);
            }
            // A fresh adapter is set on every response, so getItem rebuilds the pages from the
            // lists just filled. The pages live in this fragment's child fragment manager.
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            vpTimeTable.setAdapter(viewPagerAdapter);
            // The same today-selection as in onViewCreated. When today is a week-off, no title
            // matches and the pager stays on the page the new adapter opened with.
            for (int i = 0; i < titleListForStudent.size(); i++) {
                if (titleListForStudent.get(i).equalsIgnoreCase(stringDay)) {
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
     * Fetches the selected employee's timetable for the current schema and follows the same
     * week-off and title steps as the division request. Unlike that request, the ids are passed as
     * strings without parsing. Its failure path also shows the empty-state view and hides the tabs
     * and pager.
     */
    public void getEmployeeTimeTable() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getEmployeeTimeTableV3(employeeId, userBean.getOrgId(), userBean.getBatchId(), userBean.getOrgGroupId(), userBean.getUserId(), "YOUR_API_KEY", schemaId, new Callback<EmpTimeTableResponse>() {
                        @Override
                        public void success(EmpTimeTableResponse empTimeTableResponseLists, Response response) {
                            methods.isProgressHide();
                            // Only statusCode 1 with at least one row rebuilds the titles and
                            // pages. Every other outcome shows the empty-state view and leaves the
                            // employee day lists untouched.
                            if (empTimeTableResponseLists.statusCode == 1) {
                                if (empTimeTableResponseLists.myTimeTableList.size() > 0) {
                                    vpTimeTable.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    // The titles and the seven slots are reset on every response,
                                    // so week-offs from a previously selected employee or schema
                                    // do not remain.
                                    titleListForEmployee.clear();

                                    timeTableWeekOffModel0Emp = new TimeTableWeekOffModel();
                                    timeTableWeekOffModel0Emp.weekDay = "Mon";
                                    timeTableWeekOffModel0Emp.weekVisibleOrNot = "true";

                                    timeTableWeekOffModel1Emp = new TimeTableWeekOffModel();
                                    timeTableWeekOffModel1Emp.weekDay = "Tue";
                                    timeTableWeekOffModel1Emp.weekVisibleOrNot = "true";

                                    timeTableWeekOffModel2Emp = new TimeTableWeekOffModel();
                                    timeTableWeekOffModel2Emp.weekDay = "Wed";
                                    timeTableWeekOffModel2Emp.weekVisibleOrNot = "true";

                                    timeTableWeekOffModel3Emp = new TimeTableWeekOffModel();
                                    timeTableWeekOffModel3Emp.weekDay = "Thu";
                                    timeTableWeekOffModel3Emp.weekVisibleOrNot = "true";

                                    timeTableWeekOffModel4Emp = new TimeTableWeekOffModel();
                                    timeTableWeekOffModel4Emp.weekDay = "Fri";
                                    timeTableWeekOffModel4Emp.weekVisibleOrNot = "true";

                                    timeTableWeekOffModel5Emp = new TimeTableWeekOffModel();
                                    timeTableWeekOffModel5Emp.weekDay = "Sat";
                                    timeTableWeekOffModel5Emp.weekVisibleOrNot = "true";

                                    timeTableWeekOffModel6Emp = new TimeTableWeekOffModel();
                                    timeTableWeekOffModel6Emp.weekDay = "Sun";
                                    timeTableWeekOffModel6Emp.weekVisibleOrNot = "true";

                                    timeTableWeekOffModelArrayListForEmployee.clear();
                                    timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModel0Emp);
                                    timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModel1Emp);
                                    timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModel2Emp);
                                    timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModel3Emp);
                                    timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModel4Emp);
                                    timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModel5Emp);
                                    timeTableWeekOffModelArrayListForEmployee.add(timeTableWeekOffModel6Emp);

                                    // A value that contains a comma is split into day names; any
                                    // other value is compared whole as a single day. For "Sunday",
                                    // slot 6 is hidden and the titles become Mon through Sat,
                                    // giving six pages.
                                    if (!empTimeTableResponseLists.WeekOffs.equalsIgnoreCase("")) {
                                        if (empTimeTableResponseLists.WeekOffs.contains(",")) {
                                            String[] weekOffDaySplit = empTimeTableResponseLists.WeekOffs.split(",");
                                            // Each token is compared whole, case-insensitively and
                                            // untrimmed, so a space around a comma stops that day
                                            // from matching. Unmatched tokens are skipped.
                                            for (String s : weekOffDaySplit) {
                                                if (s.equalsIgnoreCase("Monday")) {
                                                    TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                                    timeTableWeekOffModel.weekDay = "MON";
                                                    timeTableWeekOffModel.weekVisibleOrNot = "False";
                                                    timeTableWeekOffModelArrayListForEmployee.set(0, timeTableWeekOffModel);
                                                } else if (s.equalsIgnoreCase("Tuesday")) {
                                                    TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                                    timeTableWeekOffModel.weekDay = "TUE";
                                                    timeTableWeekOffModel.weekVisibleOrNot = "False";
                                                    timeTableWeekOffModelArrayListForEmployee.set(1, timeTableWeekOffModel);
                                                } else if (s.equalsIgnoreCase("Wednesday")) {
                                                    TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                                    timeTableWeekOffModel.weekDay = "WED";
                                                    timeTableWeekOffModel.weekVisibleOrNot = "False";
                                                    timeTableWeekOffModelArrayListForEmployee.set(2, timeTableWeekOffModel);
                                                } else if (s.equalsIgnoreCase("Thursday")) {
                                                    TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                                    timeTableWeekOffModel.weekDay = "THU";
                                                    timeTableWeekOffModel.weekVisibleOrNot = "False";
                                                    timeTableWeekOffModelArrayListForEmployee.set(3, timeTableWeekOffModel);
                                                } else if (s.equalsIgnoreCase("Friday")) {
                                                    TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                                    timeTableWeekOffModel.weekDay = "FRI";
                                                    timeTableWeekOffModel.weekVisibleOrNot = "False";
                                                    timeTableWeekOffModelArrayListForEmployee.set(4, timeTableWeekOffModel);
                                                } else if (s.equalsIgnoreCase("Saturday")) {
                                                    TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                                    timeTableWeekOffModel.weekDay = "SAT";
                                                    timeTableWeekOffModel.weekVisibleOrNot = "False";
                                                    timeTableWeekOffModelArrayListForEmployee.set(5, timeTableWeekOffModel);
                                                } else if (s.equalsIgnoreCase("Sunday")) {
                                                    TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                                    timeTableWeekOffModel.weekDay = "SUN";
                                                    timeTableWeekOffModel.weekVisibleOrNot = "False";
                                                    timeTableWeekOffModelArrayListForEmployee.set(6, timeTableWeekOffModel);
                                                }
                                            }
                                        } else {
                                            if (empTimeTableResponseLists.WeekOffs.equalsIgnoreCase("Monday")) {
                                                TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay = "MON";
                                                timeTableWeekOffModel.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayListForEmployee.set(0, timeTableWeekOffModel);
                                            } else if (empTimeTableResponseLists.WeekOffs.equalsIgnoreCase("Tuesday")) {
                                                TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay = "TUE";
                                                timeTableWeekOffModel.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayListForEmployee.set(1, timeTableWeekOffModel);
                                            } else if (empTimeTableResponseLists.WeekOffs.equalsIgnoreCase("Wednesday")) {
                                                TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay = "WED";
                                                timeTableWeekOffModel.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayListForEmployee.set(2, timeTableWeekOffModel);
                                            } else if (empTimeTableResponseLists.WeekOffs.equalsIgnoreCase("Thursday")) {
                                                TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay = "THU";
                                                timeTableWeekOffModel.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayListForEmployee.set(3, timeTableWeekOffModel);
                                            } else if (empTimeTableResponseLists.WeekOffs.equalsIgnoreCase("Friday")) {
                                                TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay = "FRI";
                                                timeTableWeekOffModel.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayListForEmployee.set(4, timeTableWeekOffModel);
                                            } else if (empTimeTableResponseLists.WeekOffs.equalsIgnoreCase("Saturday")) {
                                                TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay = "SAT";
                                                timeTableWeekOffModel.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayListForEmployee.set(5, timeTableWeekOffModel);
                                            } else if (empTimeTableResponseLists.WeekOffs.equalsIgnoreCase("Sunday")) {
                                                TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
                                                timeTableWeekOffModel.weekDay = "SUN";
                                                timeTableWeekOffModel.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayListForEmployee.set(6, timeTableWeekOffModel);
                                            }
                                        }
                                    }

                                    for (int i = 0; i < timeTableWeekOffModelArrayListForEmployee.size(); i++) {
                                        // Only slots still flagged "true", ignoring case, become
                                        // titles, in Monday-to-Sunday order.
                                        if (timeTableWeekOffModelArrayListForEmployee.get(i).weekVisibleOrNot.equalsIgnoreCase("true")) {
                                            titleListForEmployee.add(timeTableWeekOffModelArrayListForEmployee.get(i).weekDay);
                                        }
                                    }

                                    // Called only after titleListForEmployee is complete, because
                                    // the adapter created there reads it for the page count and
                                    // titles.
                                    setTimeTableListForEmployee(empTimeTableResponseLists.myTimeTableList);
                                } else {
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

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the shared tabs and pager are hidden as well, so a
                            // timetable from either source stops showing.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            llNoDataFound.setVisibility(View.VISIBLE);
                            tabs.setVisibility(View.GONE);
                            vpTimeTable.setVisibility(View.GONE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Transposes the employee rows into seven DayWiseTimeTable lists, each entry holding the row's
     * lectureNumber and that day's value in lactureName. With three rows, every day list ends with
     * three entries. A null or empty list shows the empty-state view instead.
     */
    void setTimeTableListForEmployee(ArrayList<EmpTimeTableResponse.MyTimeTableList> myTimeTableLists) {
        if (myTimeTableLists != null && myTimeTableLists.size() > 0) {
            // The lists are cleared before refilling, so each one matches the current response's
            // row count.
            mondayListEmp.clear();
            tuesdayListEmp.clear();
            wednesdayListEmp.clear();
            thursdayListEmp.clear();
            fridayListEmp.clear();
            saturdayListEmp.clear();
            sundayListEmp.clear();
            llNoDataFound.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);
            vpTimeTable.setVisibility(View.VISIBLE);
            for (int i = 0; i < myTimeTableLists.size(); i++) {
                DayWiseTimeTable dayWiseTimeTable = new DayWiseTimeTable();
                dayWiseTimeTable.lectureNumber = myTimeTableLists.get(i).lectureNumber;
                dayWiseTimeTable.lactureName = myTimeTableLists.get(i).monday;
                mondayListEmp.add(dayWiseTimeTable);

                DayWiseTimeTable dayWiseTimeTable1 = new DayWiseTimeTable();
                dayWiseTimeTable1.lectureNumber = myTimeTableLists.get(i).lectureNumber;
                dayWiseTimeTable1.lactureName = myTimeTableLists.get(i).tuesday;
                tuesdayListEmp.add(dayWiseTimeTable1);

                DayWiseTimeTable dayWiseTimeTable2 = new DayWiseTimeTable();
                dayWiseTimeTable2.lectureNumber = myTimeTableLists.get(i).lectureNumber;
                dayWiseTimeTable2.lactureName = myTimeTableLists.get(i).wednesday;
                wednesdayListEmp.add(dayWiseTimeTable2);

                DayWiseTimeTable dayWiseTimeTable3 = new DayWiseTimeTable();
                dayWiseTimeTable3.lectureNumber = myTimeTableLists.get(i).lectureNumber;
                dayWiseTimeTable3.lactureName = myTimeTableLists.get(i).thursday;
                thursdayListEmp.add(dayWiseTimeTable3);

                DayWiseTimeTable dayWiseTimeTable4 = new DayWiseTimeTable();
                dayWiseTimeTable4.lectureNumber = myTimeTableLists.get(i).lectureNumber;
                dayWiseTimeTable4.lactureName = myTimeTableLists.get(i).friday;
                fridayListEmp.add(dayWiseTimeTable4);

                DayWiseTimeTable dayWiseTimeTable5 = new DayWiseTimeTable();
                dayWiseTimeTable5.lectureNumber = myTimeTableLists.get(i).lectureNumber;
                dayWiseTimeTable5.lactureName = myTimeTableLists.get(i).saturday;
                saturdayListEmp.add(dayWiseTimeTable5);

                DayWiseTimeTable dayWiseTimeTable6 = new DayWiseTimeTable();
                dayWiseTimeTable6.lectureNumber = myTimeTableLists.get(i).lectureNumber;
                dayWiseTimeTable6.lactureName = myTimeTableLists.get(i).sunday;
                sundayListEmp.add(dayWiseTimeTable6);
            }
            // A new adapter replaces whichever adapter the pager held, including a division one,
            // and its pages are created in this fragment's child fragment manager.
            ViewPagerAdapterForEmp viewPagerAdapter = new ViewPagerAdapterForEmp(getChildFragmentManager());
            vpTimeTable.setAdapter(viewPagerAdapter);
            // Opens today's tab when today is among the employee titles; otherwise the pager stays
            // where the new adapter placed it.
            for (int i = 0; i < titleListForEmployee.size(); i++) {
                if (titleListForEmployee.get(i).equalsIgnoreCase(stringDay)) {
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
     * Supplies one page per student title. FragmentStatePagerAdapter keeps only pages near the
     * current one and saves the state of pages it removes, recreating them through getItem as
     * needed. The count and titles are read live from titleListForStudent.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The fully qualified name selects the stu_timetable DaysListFragment, because the
            // imported DaysListFragment is the emp_timetable one used by the employee adapter.
            com.bravonia.bharadschools.Fragments.stu_timetable.DaysListFragment daysListFragment = new com.bravonia.bharadschools.Fragments.stu_timetable.DaysListFragment();
            // Titles are matched ignoring case, so the default "Mon" matches "MON". Every title
            // comes from a default slot, so exactly one branch applies, and the page receives that
            // day's list.
            if (titleListForStudent.get(position).equalsIgnoreCase("MON")) {
                daysListFragment.setArgument(mondayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("TUE")) {
                daysListFragment.setArgument(tuesdayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("WED")) {
                daysListFragment.setArgument(wednesdayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("THU")) {
                daysListFragment.setArgument(thursdayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("FRI")) {
                daysListFragment.setArgument(fridayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("SAT")) {
                daysListFragment.setArgument(saturdayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("SUN")) {
                daysListFragment.setArgument(sundayList);
            }
            return daysListFragment;
        }

        @Override
        public int getCount() {
            // The page count equals the number of working days. With Saturday and Sunday off it is
            // 5.
            return titleListForStudent.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleListForStudent.get(position);
        }
    }

    /**
     * The employee counterpart of ViewPagerAdapter. It builds emp_timetable DaysListFragment pages
     * from the Emp day lists and takes its count and titles from titleListForEmployee.
     */
    class ViewPagerAdapterForEmp extends FragmentStatePagerAdapter {
        public ViewPagerAdapterForEmp(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            DaysListFragment daysListFragment = new DaysListFragment();
            // Matching ignores case, so each title from a default slot selects exactly one of the
            // seven employee day lists.
            if (titleListForEmployee.get(position).equalsIgnoreCase("MON")) {
                daysListFragment.setArgument(mondayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("TUE")) {
                daysListFragment.setArgument(tuesdayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("WED")) {
                daysListFragment.setArgument(wednesdayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("THU")) {
                daysListFragment.setArgument(thursdayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("FRI")) {
                daysListFragment.setArgument(fridayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("SAT")) {
                daysListFragment.setArgument(saturdayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("SUN")) {
                daysListFragment.setArgument(sundayListEmp);
            }
            return daysListFragment;
        }

        @Override
        public int getCount() {
            // The page count follows titleListForEmployee, so a week-off day produces no page at
            // all.
            return titleListForEmployee.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleListForEmployee.get(position);
        }
    }
}
