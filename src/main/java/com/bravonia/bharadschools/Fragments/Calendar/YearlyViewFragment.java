/*
 * Implements the year-view calendar screen. Once the view exists, it requests the event types for
 * a filter spinner and loads the events from the web API. A non-empty reply replaces this user's
 * stored events in the local DBFlow table. loadData then reads them back, groups them by month and
 * shows one row per month through YearlyViewAdapter. Picking a spinner entry sets eventTypeId and
 * reloads, where "0" is the added "All" entry. When the reply is empty or nothing stored can be
 * grouped, llNoDataFound is shown in place of the list.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetEventTypeDropdownList;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MyEventList;
import com.bravonia.bharadschools.response.MyEventList_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class YearlyViewFragment extends Fragment
{
    @BindView(R.id.rvYearView)
    RecyclerView rvYearView;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.acsEventType)
    AppCompatSpinner acsEventType;
    /**
     * Set in onViewCreated; only its year is kept, in currentYear.
     */
    Calendar cal;
    String currentYear;
    public MainActivity mActivity;
    /**
     * Maps each month's first day to that month's events. Because keys are Dates, the TreeMap
     * yields months in chronological order. It is cleared at each loadData.
     */
    TreeMap<Date, List<MyEventList>> dateHashMap = new TreeMap<>();
    /**
     * Overwritten with the database query result in loadData; the web reply is not kept here.
     */
    private List<MyEventList> myEventList = new ArrayList<>();
    public Methods methods;
    private Login_Response_Table userBean;
    public Common_Methods common_methods=null;
    /**
     * Spinner titles, kept index-aligned with eventTypeDropdownLists so one spinner position
     * selects from both.
     */
    List<String> eventTypelist = new ArrayList<>();
    ArrayList<GetEventTypeDropdownList.EventTypeListOutList> eventTypeDropdownLists = new ArrayList<>();
    /**
     * "0" is the initial filter and the id of the synthetic "All" entry. It is sent to
     * myEventsListV2 as is.
     */
    private String eventTypeId = "0";
    private String eventTitle;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity comes from MainActivity.getInstance() rather than getActivity(). Later code
        // relies on it being a MainActivity for hideTitleBar, rl_main and errorType.
        mActivity = MainActivity.getInstance();
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_yearly_view, container, false);


        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because both requests below end up touching rvYearView,
        // llNoDataFound or acsEventType in their callbacks.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MMM");
        String currentMonth = sdf.format(cal.getTime());
        int year = cal.get(Calendar.YEAR);
        currentYear = String.valueOf(year);
        methods = new Methods(mActivity, mActivity);
        // Both requests start here without waiting for each other. loadEvents runs with the
        // default eventTypeId "0". Their callbacks arrive later, so the layout manager set below
        // is in place before loadData attaches an adapter.
        getEventTypedata();
        loadEvents();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvYearView.setLayoutManager(layoutManager);
        Calendar now = Calendar.getInstance();
    }

    /**
     * Requests the event types for the logged-in user. When StatusCode is 1, it rebuilds the
     * spinner with a synthetic "All" entry first and wires its selection to loadEvents. Without
     * connectivity it only shows a snackbar.
     */
    private void getEventTypedata()
    {
        mActivity.hideTitleBar(false);
        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                // The progress dialog is hidden in both callbacks, so it only closes once the
                // request has finished.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEventTypeList(Common_Methods.getLoginUser(mActivity).getUserId(),Common_Methods.getLoginUser(mActivity).getOrgId(),Common_Methods.getLoginUser(mActivity).getOrgGroupId(),Common_Methods.getLoginUser(mActivity).getBatchId(),"API_KEY_PLACEHOLDER",
                        new Callback<GetEventTypeDropdownList>()
                        {
                            @Override
                            public void success(GetEventTypeDropdownList getEventsList, Response response) {

                                methods.isProgressHide();
                                if (getEventsList.StatusCode == 1)
                                {
                                    // Both lists are cleared before refilling, so a repeated call
                                    // does not duplicate entries.
                                    eventTypeDropdownLists.clear();
                                    eventTypelist.clear();
                                    GetEventTypeDropdownList.EventTypeListOutList outList=new GetEventTypeDropdownList.EventTypeListOutList();
                                    outList.eventTypeId="0";
                                    outList.title="All";

                                    eventTypeDropdownLists.add(outList);

                                    // Titles are copied only inside this branch. If the server
                                    // sends no types, eventTypelist stays empty while
                                    // eventTypeDropdownLists still holds "All".
                                    if (getEventsList.eventTypeListOutLists.size() > 0)
                                    {
                                        eventTypeDropdownLists.addAll(getEventsList.eventTypeListOutLists);
                                        // The titles are taken after "All" and the server types
                                        // have been added, so spinner position 0 is "All" with id
                                        // "0", and position i maps to server type i-1.
                                        for (int i = 0; i < eventTypeDropdownLists.size(); i++) {
                                            eventTypelist.add(eventTypeDropdownLists.get(i).title);
                                        }
                                    }
                                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, eventTypelist);
                                    arrayAdapter.setDropDownViewResource(R.layout.spinner_rows);
                                    acsEventType.setAdapter(arrayAdapter);
                                    acsEventType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            // The id and title are read at the same position as
                                            // the chosen title, then the events are reloaded with
                                            // the new filter.
                                            eventTypeId = eventTypeDropdownLists.get(i).eventTypeId;
                                            eventTitle = eventTypeDropdownLists.get(i).title;
                                            loadEvents();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });
                                }
                                // Runs whatever the StatusCode is, so the dialog also closes when
                                // the list is rejected.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError retrofitError)
                            {
                                // The error is passed to the activity for handling; the spinner
                                // keeps its previous contents.
                                mActivity.errorType(retrofitError);
                                methods.isProgressHide();
                            }
                        });
            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Fetches events for the user's source type, source, org and batch, filtered by eventTypeId.
     * On a non-empty reply, it deletes this user's stored rows, saves each returned event stamped
     * with the user's keys, and rebuilds the list from the database through loadData. An empty
     * reply only switches to the no-data view. Without connectivity nothing happens and no dialog
     * is shown.
     */
    public void loadEvents()
    {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {

                    // Read once here and captured by the callback, so the delete, the stamping and
                    // the request all use the same user values.
                    Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(getActivity()).getWebApi_gson().myEventsListV2(login_response_table.getUserSourceTypeId(),login_response_table.getUserSourceId(), login_response_table.getOrgId(),
                            login_response_table.getBatchId(), eventTypeId,
                            new Callback<List<MyEventList>>() {
                                @Override
                                public void success(List<MyEventList> myEventList, Response response) {
                                    // An empty reply leaves the stored rows untouched; only the
                                    // visible views change.
                                    if (myEventList.size() > 0) {
                                        // Delete previously stored events of this user
                                        new Delete().from(MyEventList.class)
                                                .where(MyEventList_Table.BatchId.eq(login_response_table.getBatchId()))
                                                .and(MyEventList_Table.OrgId.eq(login_response_table.getOrgId()))
                                                .and(MyEventList_Table.UserSourceId.eq(login_response_table.getUserSourceId()))
                                                .and(MyEventList_Table.UserId.eq(login_response_table.getUserId()))
                                                .and(MyEventList_Table.UserSourceTypeId.eq(login_response_table.getUserSourceTypeId()))
                                                .query();

                                        // Each event gets the same five keys that the delete above
                                        // and the Select in loadData filter on. Without them, the
                                        // saved rows would not be found when the list is rebuilt.
                                        for (int i = 0; i < myEventList.size(); i++) {
                                            myEventList.get(i).setUserSourceId(login_response_table.getUserSourceId());
                                            myEventList.get(i).setUserSourceTypeId(login_response_table.getUserSourceTypeId());
                                            myEventList.get(i).setUserId(login_response_table.getUserId());
                                            myEventList.get(i).setBatchId(login_response_table.getBatchId());
                                            myEventList.get(i).setOrgId(login_response_table.getOrgId());
                                            myEventList.get(i).save();
                                        }

                                        // The list is built from what was just saved rather than
                                        // from the reply itself.
                                        loadData();
                                    } else {
                                        rvYearView.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Unlike getEventTypedata, a failure here is not passed to the
                                    // activity. The list keeps whatever it showed before.
                                    methods.isProgressHide();
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                    methods.isProgressHide();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
     * Reads the logged-in user's stored events ordered by IdVal and groups them by calendar month.
     * It builds one MonthViewList per month, in chronological order, each with a month background
     * drawable and an "MM-yyyy" key. The result goes to YearlyViewAdapter, or the no-data view is
     * shown. If no user is logged in, the views are left as they are.
     */
    private void loadData()
    {
        SimpleDateFormat parseFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat parseFormat1 = new SimpleDateFormat("MM-yyyy");
        ArrayList<MonthViewList> dateAdapterList = new ArrayList<>();
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

        if(login_response_table!=null)
        {
            // Filters on the same five keys that loadEvents stamps on saved rows. Ascending IdVal
            // order fixes the order of events within each month's list.
            myEventList = new Select()
                    .from(MyEventList.class)
                    .where(MyEventList_Table.BatchId.eq(login_response_table.getBatchId()))
                    .and(MyEventList_Table.OrgId.eq(login_response_table.getOrgId()))
                    .and(MyEventList_Table.UserSourceId.eq(login_response_table.getUserSourceId()))
                    .and(MyEventList_Table.UserId.eq(login_response_table.getUserId()))
                    .and(MyEventList_Table.UserSourceTypeId.eq(login_response_table.getUserSourceTypeId()))
                    .orderBy(MyEventList_Table.IdVal, true)
                    .queryList();

                dateHashMap.clear();

            if (myEventList != null)
            {
                // Group the stored events by month
                for (int j = 0; j < myEventList.size(); j++)
                {
                    String date = "";
                    try {
                        // For example, FromDate "15/03/2024" formats to "03-2024", which parses
                        // back to 1 March 2024 at midnight. All March 2024 events therefore share
                        // one key. An event whose FromDate fails to parse is printed and skipped.
                        date = parseFormat1.format(parseFormat.parse(myEventList.get(j).getFromDate()));
                        Date fdate = new Date(parseFormat1.parse(date).getTime());
                        if (dateHashMap.containsKey(fdate))
                        {
                            dateHashMap.get(fdate).add(myEventList.get(j));
                        }
                        else
                        {
                            List<MyEventList> myArr = new ArrayList<>();
                            myArr.add(myEventList.get(j));
                            dateHashMap.put(fdate, myArr);

                        }

                    } catch (ParseException e)
                    {
                        e.printStackTrace();
                    }
                }
                // Iterates months oldest first because of the Date keys.
                for (Map.Entry<Date, List<MyEventList>> e : dateHashMap.entrySet())
                {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM-yyyy");
                    SimpleDateFormat sdf1 = new SimpleDateFormat("M");
                    // "M" gives the month number without padding. Every key came from a real Date,
                    // so monthVal is 1 to 12 and one of the cases below always sets a background;
                    // March, for example, gives 3 and ic_march.
                    String month=sdf1.format(e.getKey());
                    int monthVal=Integer.parseInt(month);
                    MonthViewList myArr = new MonthViewList();
                    switch(monthVal) {
                        case 1:
                            myArr.setBackground(R.drawable.ic_jan1);
                            break;
                        case 2:
                            myArr.setBackground(R.drawable.ic_feb);
                            break;
                        case 3:
                            myArr.setBackground(R.drawable.ic_march);
                            break;
                        case 4:
                            myArr.setBackground(R.drawable.ic_april);
                            break;
                        case 5:
                            myArr.setBackground(R.drawable.ic_may1);
                            break;
                        case 6:
                            myArr.setBackground(R.drawable.ic_june);
                            break;
                        case 7:
                            myArr.setBackground(R.drawable.ic_july);
                            break;
                        case 8:
                            myArr.setBackground(R.drawable.ic_august);
                            break;
                        case 9:
                            myArr.setBackground(R.drawable.ic_sept);
                            break;
                        case 10:
                            myArr.setBackground(R.drawable.ic_octo);
                            break;
                        case 11:
                            myArr.setBackground(R.drawable.ic_nov);
                            break;
                        case 12:
                            myArr.setBackground(R.drawable.ic_dec);
                            break;
                    }
                    // Written back in the "MM-yyyy" form that YearlyViewAdapter parses for its row
                    // heading.
                    myArr.setMonthDate(sdf.format(e.getKey()));
                    myArr.setList(e.getValue());
                    dateAdapterList.add(myArr);
                }
                // The list is empty when nothing is stored or every stored FromDate failed to
                // parse.
                if (dateAdapterList.size() > 0)
                {
                    rvYearView.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                    YearlyViewAdapter yearlyViewAdapter = new YearlyViewAdapter(mActivity,dateAdapterList);
                    rvYearView.setAdapter(yearlyViewAdapter);
                }
                else
                {
                    rvYearView.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                rvYearView.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        }


    }
}
