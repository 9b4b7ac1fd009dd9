/*
 * Shows one student's attendance for a month as a seven-column calendar grid, with present,
 * absent, late-arrival, early-departure and holiday totals, percentages and yearly counts.
 * onViewCreated loads the logged-in user and the active batch from the local database, fixes the
 * shared calendar on the first of the current month and calls loadCalendar. loadCalendar works out
 * the grid layout and calls get_Attendance_of_Student, which replaces the month's cached
 * StudentAttendance_Table rows and rebuilds the grid; setCalendarData then recounts the summary
 * from the cache, which is also the only source offline or on failure. Alongside this,
 * getAttTypeListAPI caches the organisation's attendance types, getAttTypeList fills the filter
 * dialog's spinner and picks a type, and getStudentYearlyCount fetches yearly totals for that
 * type. The filter's OK button refetches the shown month with the chosen type.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.NewAttendanceAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AttendanceTypeList;
import com.bravonia.bharadschools.response.AttendanceTypeList_Table;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentAttendance_Table;
import com.bravonia.bharadschools.response.StudentAttendance_Table_Table;
import com.bravonia.bharadschools.response.StudentYearlyCountResponse;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements View.OnClickListener only for the calendar-date click handled in onClick; the arrow
 * and filter buttons use their own anonymous listeners.
 */
public class AttendanceFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Not bound by ButterKnife: it lives in the filter dialog's layout and is looked up in
     * onViewCreated once the dialog's content is set, so it stays null until then.
     */
    AppCompatSpinner acsAttendanceType;
    @BindView(R.id.btnNext)
    AppCompatImageView btnNext;
    @BindView(R.id.btnPrevious)
    AppCompatImageView btnPrevious;
    @BindView(R.id.tvMonthAndYear)
    AppCompatTextView tvMonthAndYear;

    @BindView(R.id.llShowData)
    LinearLayout llShowData;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.rvCalendarMonthView)
    RecyclerView rvCalendarMonthView;

    // text who is present and absent

    @BindView(R.id.actvPresent)
    AppCompatTextView actvPresent;
    @BindView(R.id.actvAbsent)
    AppCompatTextView actvAbsent;
    @BindView(R.id.actvHoliday)
    AppCompatTextView actvHoliday;
    @BindView(R.id.actvEarlyDeparture)
    AppCompatTextView actvEarlyDeparture;
    @BindView(R.id.actvLateArrival)
    AppCompatTextView actvLateArrival;
    @BindView(R.id.actvPresentPercentage)
    AppCompatTextView actvPresentPercentage;
    @BindView(R.id.actvAbsentPercentage)
    AppCompatTextView actvAbsentPercentage;
    @BindView(R.id.actvPresentCount)
    AppCompatTextView actvPresentCount;

    @BindView(R.id.actvTotalCount)
    AppCompatTextView actvTotalCount;

    @BindView(R.id.cvPresent)
    CardView cvPresent;

    @BindView(R.id.cvAbsent)
    CardView cvAbsent;

    @BindView(R.id.cvHoliday)
    CardView cvHoliday;

    @BindView(R.id.cvEarlyDeaprture)
    CardView cvEarlyDeparture;

    @BindView(R.id.cvLateArrival)
    CardView cvLateArrival;

    @BindView(R.id.cvPresentPercentage)
    CardView cvPresentPercentage;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;



    /**
     * Uses the default locale, so the month name in tvMonthAndYear follows the device language,
     * unlike the English weekday names that loadCalendar needs.
     */
    final DateFormat format = new SimpleDateFormat("MMMM, yyyy");
    /**
     * Shared position of the displayed month. After onViewCreated its day stays at 1, and the
     * arrow buttons and the filter's OK button all read or move it.
     */
    final Calendar calendar = Calendar.getInstance();

    // date hashset for each types
    HashSet<Calendar> hashDate_absent = new HashSet<>();
    HashSet<Calendar> hashDate_present = new HashSet<>();
    HashSet<Calendar> hashDate_LA = new HashSet<>();
    HashSet<Calendar> hashDate_ED = new HashSet<>();
    /**
     * Built from the cached Holidays day numbers; the other four sets are rebuilt from cached
     * presence codes in setModelCalenderList.
     */
    HashSet<Calendar> hashDate_HOLIDAY = new HashSet<>();

    //recyclerview
    ArrayList<String> noDaysInMonth = new ArrayList<>();


    /**
     * Obtained through MainActivity.getInstance and used as the context for the grid's layout
     * manager and adapter.
     */
    private MainActivity mainActivity;

    /**
     * Login record loaded once in onViewCreated; its organisation id keys the attendance-type
     * cache, while most other methods reload the login user on each call.
     */
    Login_Response_Table userBean;
    Methods methods;
    Batch_List_Response batchBean;

    /**
     * Attendance types cached for the user's organisation, minus the first "Subject" entry; its
     * positions match the spinner's entries, which onItemSelected relies on.
     */
    List<AttendanceTypeList> attendanceTypeLists=new ArrayList<>();
    /**
     * When non-empty, getAttTypeList selects the type with this id instead of "First Period" and
     * then clears it, so it applies to one load only.
     */
    String lAttendanceTypeId="";
    /**
     * Id of the type used by the filter's OK request and by the yearly count. It is empty until
     * getAttTypeList picks one, and openFilterDialog uses that emptiness to decide whether to
     * refetch the type list.
     */
    String AttendanceTypeId="";

    Dialog attendance_filter_dialog;

    /**
     * Shows the chosen type's name; like the spinner it lives in the filter dialog and is looked
     * up in onViewCreated.
     */
    Button btnAttType;

    /**
     * Distinct-day counts for the shown month, reset and recomputed on each setModelCalenderList
     * call with allcategories 1.
     */
    int absent_days = 0;
    int present_days = 0;
    int la_days = 0;
    int ed_days = 0;
    /**
     * Day count of the month last passed to loadCalendar, handed to the grid adapter together with
     * noDaysInMonth.
     */
    int maxMonthDayForRview = 0;


    public static AttendanceFragment newInstance(String param1, String param2) {
        AttendanceFragment fragment = new AttendanceFragment();

        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Only inflates; the view is not attached to container here because the fragment framework
     * adds it, and the views are bound in onViewCreated.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this,view);
        methods=new Methods(mActivity);
        userBean=Common_Methods.getLoginUser(mActivity);

        // Picks the single active batch of the logged-in user from the local database. It may be
        // null, in which case getValidYear returns -1 without switching the data panels.
        batchBean=new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true))
                .querySingle();

        mainActivity=MainActivity.getInstance();
        // The label is set from today before the day is moved to 1; only month and year are shown,
        // so the result is the same.
        tvMonthAndYear.setText(format.format(calendar.getTime()));

        // Keeping the day at 1 makes the weekday below that of the month's first day. It also lets
        // calendar.add(MONTH, ±1) step month by month without the clamping that would happen going
        // from the 31st into a 30-day month.
        calendar.set(Calendar.DAY_OF_MONTH,1);
        Date firstDayDate= calendar.getTime();

        // Runs asynchronously. getAttTypeList, reached from its success callback, uses the
        // dialog's spinner and button, which are looked up further down in this method.
        getAttTypeListAPI();

        final SimpleDateFormat sdd = new SimpleDateFormat("EEE", Locale.ENGLISH);
        // Date.getMonth is zero-based, so January is 0; loadCalendar adds 1 before sending it.
        int monthNumber = firstDayDate.getMonth();
        int selectedMonthDays = 0;

        String dayOfTheWeek = sdd.format(firstDayDate);

        // Length of the displayed month, e.g. 29 for February in a leap year, which sets how many
        // day labels loadCalendar creates.
        selectedMonthDays = calendar.getActualMaximum(Calendar.DATE);
        loadCalendar(dayOfTheWeek, selectedMonthDays, monthNumber, firstDayDate);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Re-enabled when the request in get_Attendance_of_Student completes or is skipped.
                btnNext.setEnabled(false);

                // Starting from day 1, adding a month lands on the first of the next month,
                // including across December into January of the next year.
                calendar.add(Calendar.MONTH, 1);
                tvMonthAndYear.setText(format.format(calendar.getTime()));

                Date fDayDate = calendar.getTime();
                int monthNumber = fDayDate.getMonth();

                final SimpleDateFormat sdd = new SimpleDateFormat("EEE", Locale.ENGLISH);
                String dayOfTheWeek = sdd.format(fDayDate);
                int selectedMonthDays = calendar.getActualMaximum(Calendar.DATE);

                loadCalendar(dayOfTheWeek, selectedMonthDays, monthNumber, fDayDate);


            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only this arrow is disabled here; both arrows are re-enabled in each of the
                // three branches of get_Attendance_of_Student.
                btnPrevious.setEnabled(false);

                calendar.add(Calendar.MONTH, -1);

                Date firstDayDate = calendar.getTime();
                int monthNumber = firstDayDate.getMonth();

                tvMonthAndYear.setText(format.format(calendar.getTime()));

                // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, and getShortWeekdays()
                // leaves index 0 empty, so the index lines up directly. Names are English, as
                // loadCalendar matches only "Sun".."Sat".
                int dayOfWeekNumber = calendar.get(Calendar.DAY_OF_WEEK);
                DateFormatSymbols symbolsDate = new DateFormatSymbols(Locale.ENGLISH);
                String dayOfTheWeek = symbolsDate.getShortWeekdays()[dayOfWeekNumber];
                noDaysInMonth.clear();
                int selectedMonthDays = calendar.getActualMaximum(Calendar.DATE);
                loadCalendar(dayOfTheWeek, selectedMonthDays, monthNumber, firstDayDate);

            }
        });

        // The filter dialog is built once per view and reused; openFilterDialog only re-attaches
        // its button listeners and shows it.
        attendance_filter_dialog=new Dialog(mActivity);
        attendance_filter_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        attendance_filter_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        attendance_filter_dialog.setContentView(R.layout.dialog_attendance_filter);
        attendance_filter_dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = attendance_filter_dialog.getWindow().getAttributes();

        // Resize dialog
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Width fills the screen and height follows the content; the changed attributes take
        // effect only once they are passed back through setAttributes below.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        attendance_filter_dialog.getWindow().setAttributes(params);

        acsAttendanceType = (AppCompatSpinner) attendance_filter_dialog.findViewById(R.id.acsAttendanceType);
        btnAttType = (Button) attendance_filter_dialog.findViewById(R.id.btnAttType);

        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilterDialog();

            }
        });
        // Sets the activity title and bar state for this screen; it is run again from
        // onHiddenChanged when the fragment is shown after being hidden.
        setHeader();
    }


    /**
     * Prepares the grid inputs for one month and then requests its attendance: blankSpace from the
     * weekday of day 1, the labels "1".."N" in noDaysInMonth, and maxMonthDayForRview = N.
     * monthNumber is zero-based, and firstDayDate decides the year that is sent.
     */
    void loadCalendar(String dayOfTheWeek, int selectedMonthDays, int monthNumber, Date firstDayDate) {

        // number of empty cells before the first day of the month
        switch (dayOfTheWeek) {
            // Sunday starts the week, so it needs no empty cells; e.g. a month starting on "Wed"
            // gets 3 empty cells and day 1 lands in the fourth column. A name outside "Sun".."Sat"
            // keeps the previous blankSpace.
            case "Sun":
                blankSpace = 0;
                break;
            case "Mon":
                blankSpace = 1;
                break;
            case "Tue":
                blankSpace = 2;
                break;
            case "Wed":
                blankSpace = 3;
                break;
            case "Thu":
                blankSpace = 4;
                break;
            case "Fri":
                blankSpace = 5;
                break;
            case "Sat":
                blankSpace = 6;
                break;

        }

        // Cleared first so the list holds only this month's labels; e.g. a 30-day month yields "1"
        // through "30".
        noDaysInMonth.clear();
        for (int i = 1; i <= selectedMonthDays; i++) {
            noDaysInMonth.add(String.valueOf(i));
        }
        maxMonthDayForRview=selectedMonthDays;

        // Month navigation always asks for type "1", not the type chosen in the filter. The month
        // goes out 1-based and unpadded, e.g. the third month as "3", and the year comes from
        // getValidYear, which also toggles the data and no-data panels.
        get_Attendance_of_Student("1",Common_Methods.getLoginUser(mActivity).getBatchId(),
                ""+(monthNumber + 1), ""+getValidYear(firstDayDate,batchBean),
                ""+Common_Methods.getLoginUser(mActivity).getAcademicId());

    }

    public void setHeader(){

        mActivity.setTitle("Attendance",2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

    }

    /**
     * Marks the filter icon active with the primary-filled background and a white tint, then shows
     * the dialog. The button listeners are set again on each call, replacing the previous ones, so
     * each button keeps a single handler.
     */
    public void openFilterDialog(){

        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

        // An empty AttendanceTypeId means no type was chosen by getAttTypeList, so the list is
        // refetched only while none exists.
        if (AttendanceTypeId.equalsIgnoreCase(""))
        {
            getAttTypeListAPI();
        }

        AppCompatButton cancelButton = attendance_filter_dialog.findViewById(R.id.filterCancel);
        AppCompatButton okButton = attendance_filter_dialog.findViewById(R.id.filterOk);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel hides rather than dismisses, then restores the idle look with a different
                // background and a fixed opaque tint in SRC_ATOP mode, which paints over the
                // icon's own colours.
                attendance_filter_dialog.hide();
                PorterDuff.Mode mMode = PorterDuff.Mode.SRC_ATOP;
                PorterDuffColorFilter filter = new PorterDuffColorFilter(0xFFFB8333, mMode);

                ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(filter);

            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

                attendance_filter_dialog.dismiss();

                // calendar still sits on day 1 of the shown month, so this refetches that same
                // month with the selected type. loadCalendar is not rerun, so the grid reuses the
                // blankSpace and day labels already set for this month.
                Date fDayDate = calendar.getTime();
                int monthNumber = fDayDate.getMonth();

                get_Attendance_of_Student(AttendanceTypeId,Common_Methods.getLoginUser(mActivity).getBatchId(),
                        ""+(monthNumber + 1), ""+getValidYear(fDayDate,batchBean),
                        ""+Common_Methods.getLoginUser(mActivity).getAcademicId());


            }
        });
        attendance_filter_dialog.show();

    }

    /**
     * Fetches the organisation's attendance types, replaces their cached copies and then builds
     * the spinner from the cache. The progress indicator is hidden on both outcomes; on failure
     * getAttTypeList is not called, so the spinner keeps whatever adapter it had.
     */
    void getAttTypeListAPI(){
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceTypeList(
                userBean.getOrgId(),

                new Callback<List<AttendanceTypeList>>() {
            @Override
            public void success(List<AttendanceTypeList> attendanceTypeListss, Response response) {

                try {

                    // Old rows for this organisation are deleted before saving, so types no longer
                    // returned drop out of the cache. An exception in the delete or a save is only
                    // printed, and getAttTypeList still reads whatever the cache then holds.
                    new Delete().from(AttendanceTypeList.class)
                            .where(AttendanceTypeList_Table.OrgId.eq(userBean.getOrgId()))
                            .query();

                    for (int i = 0; i < attendanceTypeListss.size(); i++) {

                        // Each item is tagged with the organisation before saving, because the
                        // delete above and the query in getAttTypeList both filter on this field.
                        attendanceTypeListss.get(i).setOrgId(userBean.getOrgId());

                        attendanceTypeListss.get(i).save();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                methods.isProgressHide();

                getAttTypeList();

            }

            @Override
            public void failure(RetrofitError error) {

                mActivity.errorType(error);
                methods.isProgressHide();
            }
        });

    }

    /**
     * Reads the cached types, picks AttendanceTypeId, fills the dialog spinner and finally
     * requests the yearly counts. The selection uses a pending lAttendanceTypeId, otherwise an
     * entry named "First Period" (case-insensitive, last match wins); the block near the end then
     * falls back to the first remaining entry if the chosen id is no longer listed.
     */
    void getAttTypeList()
    {
        attendanceTypeLists=new Select().from(AttendanceTypeList.class)
                .where(AttendanceTypeList_Table.OrgId.eq(userBean.getOrgId()))
                .queryList();

        if (attendanceTypeLists!=null)
        {

        if(!lAttendanceTypeId.equalsIgnoreCase(""))
        {
            for (int i = 0; i < attendanceTypeLists.size(); i++) {
                if (attendanceTypeLists.get(i).getAttendanceTypeId().equalsIgnoreCase(lAttendanceTypeId))
                {
                    btnAttType.setText(attendanceTypeLists.get(i).getAttendanceType());
                    AttendanceTypeId = lAttendanceTypeId;
                }
            }
            lAttendanceTypeId="";
        }
        else
        {
            for (int i = 0; i < attendanceTypeLists.size(); i++) {
                if (attendanceTypeLists.get(i).getAttendanceType().equalsIgnoreCase(
                        "First Period")){
                    AttendanceTypeId=(attendanceTypeLists.get(i).getAttendanceTypeId());
                    btnAttType.setText(attendanceTypeLists.get(i).getAttendanceType());
                }
            }

        }

        // Removes only the first entry named "Subject" (case-insensitive) and stops. It is taken
        // out before the names array is built, so spinner position i and attendanceTypeLists index
        // i refer to the same type.
        for (int i = 0; i < attendanceTypeLists.size(); i++) {
            if (attendanceTypeLists.get(i).getAttendanceType().equalsIgnoreCase(
                    "Subject")){

                attendanceTypeLists.remove(i);
                break;

            }
        }
            String[] expenceTypes = null;

        if (attendanceTypeLists!=null)
        {

            // One display name per remaining type, in list order; e.g. three remaining types give
            // a three-item spinner.
            expenceTypes = new String[attendanceTypeLists.size()];

            for (int i = 0; i < attendanceTypeLists.size(); i++) {
                expenceTypes[i] = attendanceTypeLists.get(i).getAttendanceType();
            }


        }

        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, expenceTypes);
        adapter.setDropDownViewResource(R.layout.spinner_rows);
        acsAttendanceType.setAdapter(adapter);

        // A spinner pick only updates AttendanceTypeId; the month is refetched with it when the
        // dialog's OK is pressed.
        acsAttendanceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                AttendanceTypeId = attendanceTypeLists.get(i).getAttendanceTypeId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        if (attendanceTypeLists!=null && attendanceTypeLists.size()>0)
        {

            // This runs after the selection above. An earlier match is kept and shown in the
            // spinner; otherwise the first remaining entry is used.
            int selectedIndex = 0;
            for (int i = 0; i < attendanceTypeLists.size(); i++) {
                if (attendanceTypeLists.get(i).getAttendanceTypeId().equalsIgnoreCase(AttendanceTypeId))
                    selectedIndex = i;
            }
            AttendanceTypeId=attendanceTypeLists.get(selectedIndex).getAttendanceTypeId();
            btnAttType.setText(attendanceTypeLists.get(selectedIndex).getAttendanceType());
            acsAttendanceType.setSelection(selectedIndex);
        }
        // Called whether or not any type was found, so with an empty list the yearly request goes
        // out with the previous AttendanceTypeId, which may be empty.
        getStudentYearlyCount();
    }

    }

    /**
     * Summarises a month from the cache. forMonth and forYear are the same unpadded strings used
     * when caching, so the lookups match. The week-off and holiday strings come from one cached
     * row of the month, or "0" when none is cached.
     */
    public void setCalendarData(String forMonth, String forYear){

        StudentAttendance_Table studentAttendance_table = new Select().from(StudentAttendance_Table.class)
                .where(StudentAttendance_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(StudentAttendance_Table_Table.month.eq(forMonth))
                .and(StudentAttendance_Table_Table.year.eq(forYear))
                .querySingle();
        // getCurrentDay receives the zero-based month, hence the -1. Its result becomes the day
        // part of a d/M/yyyy string, and passing 1 makes setModelCalenderList recount the whole
        // month.
        setModelCalenderList(Common_Methods.getCurrentDay(Integer.parseInt(forMonth)-1,Integer.parseInt(forYear))+"/"+forMonth+"/"+forYear, 1
                ,studentAttendance_table!=null ? studentAttendance_table.getWeekOffs() : "0"
                ,studentAttendance_table!=null ? studentAttendance_table.getHolidays() : "0");

        Calendar fDayDate = Calendar.getInstance();

        // Only for the month containing today. That second call passes 0 and empty strings, and
        // with 0 setModelCalenderList reads the user id but recomputes nothing.
        if(Integer.parseInt(forMonth)==fDayDate.get(Calendar.MONTH)+1 && Integer.parseInt(forYear)==fDayDate.get(Calendar.YEAR))

        {
            final SimpleDateFormat sdd = new SimpleDateFormat("dd/MM/yyyy");
            String dayOfTheWeek = sdd.format(fDayDate.getTime());
            setModelCalenderList(dayOfTheWeek,0,"","");
        }
    }

    /**
     * With allcategories 1, it takes month and year from the second and third "/" parts of
     * dateFill, recounts every category from the cache and pushes the totals to setPresentAbsent.
     * Any exception, such as a malformed dateFill, is printed, and the text views keep their
     * previous values.
     */
    public void setModelCalenderList(String dateFill, int allcategories, String WeekOff, String Holidays) {

        try {
            String userid= Common_Methods.getLoginUser(mActivity).getUserId();
            if (allcategories==1) {
                String forMonth = dateFill.split("/")[1];
                String forYear = dateFill.split("/")[2];
                SimpleDateFormat dateFormat_mm = new SimpleDateFormat("dd/MM/yyyy");
                Calendar calendar_new = Calendar.getInstance();
                calendar_new.set(Calendar.MONTH, Integer.parseInt(forMonth)-1);
                calendar_new.set(Calendar.YEAR, Integer.parseInt(forYear));
                calendar_new.set(Calendar.DAY_OF_MONTH, 1);
                List<String> days_of_month = new ArrayList<>();


                while (calendar_new.get(Calendar.MONTH)+1 == Integer.parseInt(forMonth)) {
                    days_of_month.add(dateFormat_mm.format(calendar_new.getTime()));
                    calendar_new.add(Calendar.DAY_OF_MONTH, 1);
                }


                absent_days = 0;
                present_days = 0;
                la_days = 0;
                ed_days = 0;

                // Counts the entries in the Holidays string, e.g. "5,12" gives 2; the holiday set
                // below is built from the same string.
                int holidaysCount = getHolidaysCount(Holidays);


                // Each count is the number of distinct days stored with that presence code. Each
                // fetch replaces the month's cached rows, and the HashSet collapses repeated
                // rows for the same day into one.
                hashDate_absent.clear();
                hashDate_absent = getDaysWhichIwant(dateFormat_mm, userid, forMonth, forYear, "A");
                absent_days = hashDate_absent.size();
                hashDate_present.clear();
                hashDate_present = getDaysWhichIwant(dateFormat_mm, userid, forMonth, forYear, "P");
                present_days = hashDate_present.size();
                hashDate_LA.clear();
                hashDate_LA = getDaysWhichIwant(dateFormat_mm, userid, forMonth, forYear, "LA");
                la_days = hashDate_LA.size();

                hashDate_ED.clear();
                hashDate_ED = getDaysWhichIwant(dateFormat_mm, userid, forMonth, forYear, "ED");
                ed_days = hashDate_ED.size();

                // Holiday day numbers come from the Holidays string only; e.g. "5,12" with month
                // "3" gives Calendars for days 5 and 12 of month 3 of forYear.
                List<Integer> days_weekoff = getHolidays(Holidays);
                hashDate_HOLIDAY = getHolidaysHashset(dateFormat_mm, days_weekoff, forMonth, forYear);
                setPresentAbsent(absent_days, present_days, la_days, ed_days, holidaysCount);

                SimpleDateFormat sdfselected = new SimpleDateFormat("dd/MM/yyyy");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(sdfselected.parse(dateFill));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses a comma-separated list of day numbers into a list that keeps duplicates. Null, "" and
     * "0" give an empty list. Each entry that Integer.parseInt rejects is skipped on its own, e.g.
     * "5,x,12" gives [5, 12], and entries with spaces such as " 12" are rejected too, since
     * parseInt does not trim.
     */
    public List<Integer> getHolidays(String holidays) {
        List<Integer> hashSet = new ArrayList<>();
        if (holidays != null) {
            try {
                String[] holidaysArr = null;
                if (!holidays.equals("0")) {
                    if (!holidays.equalsIgnoreCase("")) {
                        if (holidays.contains(",")) {
                            holidaysArr = holidays.split(",");
                        } else {
                            holidaysArr = new String[]{holidays};
                        }
                        for(int i=0;i<holidaysArr.length;i++){
                            try{
                                hashSet.add(Integer.parseInt(holidaysArr[i]));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return hashSet;
    }

    /**
     * Turns day numbers into Calendars at midnight of day/forMonth/forYear. Parsing is lenient, so
     * day 31 in a 30-day month becomes the 1st of the next month rather than failing; a
     * ParseException is only printed, and a Calendar still holding the current instant is added
     * anyway.
     */
    public HashSet<Calendar> getHolidaysHashset(SimpleDateFormat dateFormat_mm, List<Integer> days_of_month, String forMonth, String forYear) {
        HashSet<Calendar> hashSet = new HashSet<>();
        for(int i=0;i<days_of_month.size();i++){
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(dateFormat_mm.parse(days_of_month.get(i)+"/"+forMonth+"/"+forYear));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            hashSet.add(calendar);
        }
        return hashSet;
    }

    /**
     * Returns the distinct days, as midnight Calendars, on which the user's cached rows for the
     * month carry the presence code day (the callers pass A, P, LA and ED). Rows with an empty day
     * number are skipped; a null day number throws and is caught by setModelCalenderList.
     */
    public HashSet<Calendar> getDaysWhichIwant(SimpleDateFormat dateFormat_mm, String userid,
                                               String forMonth, String forYear, String day) {

        List<StudentAttendance_Table> list = new Select().from(StudentAttendance_Table.class).
                where(StudentAttendance_Table_Table.Login_UserId.eq(userid))
                .and(StudentAttendance_Table_Table.month.eq(forMonth))
                .and(StudentAttendance_Table_Table.year.eq(forYear))
                .and(StudentAttendance_Table_Table.Presence.eq(day))
                .queryList();
        HashSet<Calendar> hashSet = new HashSet<>();
        for (StudentAttendance_Table studentAttendance_table : list) {
            if (!studentAttendance_table.getDayNo().isEmpty()) {
                Calendar calendar = Calendar.getInstance();
                try {
                    // Parsing a d/M/yyyy string yields midnight, so two rows for the same day give
                    // equal Calendars and count once. A parse failure adds a Calendar holding the
                    // current instant instead.
                    calendar.setTime(dateFormat_mm.parse(studentAttendance_table.getDayNo() + "/" + forMonth + "/" + forYear));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                hashSet.add(calendar);
            }
        }
        return hashSet;
    }

    /**
     * Counts comma-separated entries without checking that they are numbers, so "5,x,12" gives 3
     * here while getHolidays yields 2. Null, "" and "0" give 0, and String.split drops trailing
     * empty pieces, so "5,12," also gives 2.
     */
    public int getHolidaysCount(String holidays) {
        String[] holidaysArr = null;
        if (holidays != null) {
            if (holidays.equals("0")) {
                return 0;
            }
            if (!holidays.equalsIgnoreCase("")) {
                if (holidays.contains(",")) {
                    holidaysArr = holidays.split(",");
                } else {
                    holidaysArr = new String[]{holidays};
                }
            }
        }
        if (holidaysArr == null) {
            return 0;
        }
        return holidaysArr.length;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Leading empty cells for the grid, set by loadCalendar and read when
     * get_Attendance_of_Student builds the adapter.
     */
    private int blankSpace = 0;


    /**
     * Online: fetches the month, replaces its rows in the cache, rebuilds the grid from the
     * response, then summarises from the cache. Offline or on failure, only the cached summary is
     * refreshed and the grid is left as it was.
     */
    public void get_Attendance_of_Student(String attTypeId,String BatchID, String forMonth, String forYear,String AcadId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The indicator is hidden in both callbacks; the offline branch never shows it.
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentsAttendance1(
                        attTypeId,BatchID,forMonth,forYear,AcadId,

                        new Callback<List<StudentAttendance_Table>>() {
                            @Override
                            public void success(List<StudentAttendance_Table> studentsAttendanceList, Response response) {

                                // Both arrows are re-enabled in each of the three branches,
                                // success, failure and offline, so the arrow disabled by its own
                                // click is released whatever the request's outcome.
                                btnPrevious.setEnabled(true);
                                btnNext.setEnabled(true);

                                // replaces the earlier records of this month
                                new Delete().from(StudentAttendance_Table.class)
                                        .where(StudentAttendance_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                        .and(StudentAttendance_Table_Table.month.eq(forMonth))
                                        .and(StudentAttendance_Table_Table.year.eq(forYear))
                                        .query();
                                // An empty response leaves no cached rows for the month after the
                                // delete, so the summary then shows zeros.
                                if (studentsAttendanceList.size()>0) {
                                    String userId = null;
                                    userId=Common_Methods.getLoginUser(mActivity).getUserId();

                                    for (int i = 0; i < studentsAttendanceList.size(); i++) {

                                        // Copied into fresh rows tagged with the user, month and
                                        // year strings, which are the keys every cache query in
                                        // this class filters on.
                                        StudentAttendance_Table studentAttendance_table = new StudentAttendance_Table();
                                        studentAttendance_table.setDayNo((studentsAttendanceList.get(i).getDayNo()));
                                        studentAttendance_table.setPresence(studentsAttendanceList.get(i).getPresence());
                                        studentAttendance_table.setWeekOffs(studentsAttendanceList.get(i).getWeekOffs());
                                        studentAttendance_table.setHolidays(studentsAttendanceList.get(i).getHolidays());
                                        studentAttendance_table.setLogin_UserId(userId);
                                        studentAttendance_table.setMonth(forMonth);
                                        studentAttendance_table.setYear(forYear);
                                        studentAttendance_table.save();

                                    }
                                }
                                // Seven columns, one per weekday starting Sunday, matching the
                                // blankSpace offsets from loadCalendar. The adapter gets the raw
                                // response list, while the summary below is read back from the
                                // cache.
                                GridLayoutManager chartGridLayoutManager = new GridLayoutManager(mainActivity, 7);
                                rvCalendarMonthView.setLayoutManager(chartGridLayoutManager);
                                NewAttendanceAdapter newAttendanceAdapter;
                                newAttendanceAdapter=new NewAttendanceAdapter
                                        (mainActivity,noDaysInMonth, blankSpace, maxMonthDayForRview, studentsAttendanceList);
                                rvCalendarMonthView.setAdapter(newAttendanceAdapter);

                                methods.isProgressHide();
                                // Runs after the cache is rewritten, so the totals reflect this
                                // response.
                                setCalendarData(forMonth, forYear);

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                btnPrevious.setEnabled(true);
                                btnNext.setEnabled(true);
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                setCalendarData(forMonth, forYear);
                            }
                        });

            } else {
                btnPrevious.setEnabled(true);
                btnNext.setEnabled(true);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCalendarData(forMonth, forYear);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Hides both the late-arrival and early-departure cards only when both counts are zero;
     * INVISIBLE keeps their space in the layout. Percentages use only present and absent days, so
     * late, early and holiday counts do not affect them. Example: 18 present and 2 absent give
     * 90.00% and 10.00%; with no present or absent days both stay at 0.00%.
     */
    public void setPresentAbsent(int absent, int present, int lateArrival, int earlyDeparture, int holidays) {
        if (earlyDeparture == 0 && lateArrival == 0) {
            cvEarlyDeparture.setVisibility(View.INVISIBLE);
            cvLateArrival.setVisibility(View.INVISIBLE);

        } else {
            cvEarlyDeparture.setVisibility(View.VISIBLE);
            cvLateArrival.setVisibility(View.VISIBLE);
        }

        String presentValue = Integer.toString(present) == null ? "0" : Integer.toString(present);
        actvPresent.setText(presentValue);
        actvAbsent.setText(absent + "");
        actvHoliday.setText(holidays + "");
        actvEarlyDeparture.setText(earlyDeparture + "");
        actvLateArrival.setText(lateArrival + "");

        double presentPercentage = 0;
        double absentPercentage = 0;
        if (absent + present > 0) {
            presentPercentage = ((double) present / (double) (absent + present)) * 100;
        }
        if (absent + present > 0) {
            absentPercentage = ((double) absent / (double) (present + absent)) * 100;
        }
        // String.format uses the default locale, so the decimal separator may be a comma on some
        // devices.
        actvPresentPercentage.setText(String.format("%.2f", presentPercentage) + "%");
        actvAbsentPercentage.setText(String.format("%.2f", absentPercentage) + "%");
    }

    /**
     * Requests yearly present and total counts for the user's batch and academic year with the
     * current AttendanceTypeId; missing fields show "0". It is called only at the end of
     * getAttTypeList, so choosing another type in the filter does not refresh these counts.
     */
    public void getStudentYearlyCount(){

        try {
            Login_Response_Table userBean=Common_Methods.getLoginUser(mActivity);

            WebApiClient.getInstance(getActivity()).getWebApi_gson().getStudentYearlyRegisterCount(
                    userBean.getBatchId(),
                    userBean.getAcademicId(),
                    AttendanceTypeId,
                    new Callback<StudentYearlyCountResponse>() {
                        @Override
                        public void success(StudentYearlyCountResponse studentYearlyCountResponse, Response response) {


                            if (studentYearlyCountResponse.PresentCount!=null)
                                actvPresentCount.setText(studentYearlyCountResponse.PresentCount);
                            else
                                actvPresentCount.setText("0");


                            if (studentYearlyCountResponse.TotalCount!=null)
                                actvTotalCount.setText(studentYearlyCountResponse.TotalCount);
                            else
                                actvTotalCount.setText("0");

                        }

                        @Override
                        public void failure(RetrofitError error) {


                            // On failure the error is only reported, and the count labels keep
                            // their previous text.
                            mActivity.errorType(error);

                        }
                    });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * When the fragment is shown again after being hidden, the activity's click handler is called
     * with false and the header is reapplied; the attendance data is not reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.getClick().onClick(false);
            setHeader();
        }

    }



    /**
     * Reacts only to a view with id calendar_date_display, opening AttendanceListFragment through
     * the activity.
     */
    @Override
    public void onClick(View v) {
        // date click opens the attendance list
        if (v.getId() == R.id.calendar_date_display) {
            AttendanceListFragment fragment_student_attendance_registration = new AttendanceListFragment();
            mActivity.pushFragmentDontIgnoreCurrent(fragment_student_attendance_registration, 3);
        }
    }

    /**
     * Returns the year of date when its month overlaps the span between the batch's from and to dates,
     * otherwise the batch's start year. It also switches the data and no-data panels. A null batch
     * or an unparseable date returns -1.
     */
    public int getValidYear(Date date,Batch_List_Response batch) {
        try {
            Calendar fromCalendar = Calendar.getInstance();
            Calendar toCalendar = Calendar.getInstance();
            Calendar selected = Calendar.getInstance();
            selected.add(Calendar.MONTH, 1);

            // Only the part before "T" is parsed, so any time in the batch bounds is dropped and
            // both bounds count from midnight.
            String single = batch.getFromDate().split("T")[0];
            String singleT = batch.getToDate().split("T")[0];
            Date fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(single);

            Date toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(singleT);
            fromCalendar.setTime(fromDate);
            toCalendar.setTime(toDate);

            // In every caller, date is the first of the shown month, so selected is the month's
            // start and monthEnd is its last day.
            selected.setTime(date);
            Calendar monthEnd = (Calendar) selected.clone();
            monthEnd.set(Calendar.DAY_OF_MONTH, monthEnd.getActualMaximum(Calendar.DAY_OF_MONTH));

            // The month counts as inside when any of its days lies between the bounds, so a
            // batch starting mid-month still shows that month.
            if (fromCalendar.before(monthEnd) && toCalendar.after(selected)) {

                llShowData.setVisibility(View.VISIBLE);
                llNoDataFound.setVisibility(View.GONE);
                return selected.get(Calendar.YEAR);
            } else {
                llShowData.setVisibility(View.INVISIBLE);
                llNoDataFound.setVisibility(View.VISIBLE);

                // An out-of-range month still returns a year, the batch's start year, so the
                // request still goes out while the panels show that no data applies.
                return fromCalendar.get(Calendar.YEAR);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when batch is null or a date fails to parse; the panels are then left unchanged,
        // and callers send "-1" as the year.
        return -1;
    }

    /**
     * On resume, the activity's click handler gets false and the title bar is shown; unlike
     * onHiddenChanged, the header text is not reset.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

}
