/*
 * Fetches the signed-in user's events, replaces the copies saved on the device, and shows the
 * events that fall in the month named by strDate as a list of dates. loadEvents runs once the view
 * exists. On success it groups events by month number into dateHashMap, keeps those whose month
 * and year match strDate in currentMonthList, regroups these by from-date into currentdateHashMap,
 * and hands one MonthViewList per date to MonthlyViewAdapter. No connection, a failed request, an
 * empty reply or no matching event each show llNoDataFound instead of the list. strDate has to be
 * set before the reply is processed for the filter to match anything.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MyEventList;
import com.bravonia.bharadschools.response.MyEventList_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MonthlyViewFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MonthlyViewFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public Common_Methods common_methods = null ;
    public Methods methods;
    /**
     * Month number, 1 to 12, of strDate. It is set while filtering and read afterwards to pick the
     * background drawable for every date row.
     */
    private int currentmonth;
    /**
     * Keys are month numbers from pattern "M", "1" to "12", and they are ordered as text. The year
     * is ignored. Each successful response clears this map, currentdateHashMap and currentMonthList
     * before grouping.
     */
    TreeMap<String, List<MyEventList>> dateHashMap = new TreeMap<>();
    /**
     * Groups the selected month's events by their raw fromDate text. Because this TreeMap is keyed
     * by dd/MM/yyyy strings, it orders entries by day within the month, so 02/03/2024 comes before
     * 15/03/2024; this fixes the row order in the list.
     */
    TreeMap<String, List<MyEventList>> currentdateHashMap = new TreeMap<>();
    private Login_Response_Table userBean;
    /**
     * Holds the events from the reply whose fromDate falls in strDate's month and year. loadEvents
     * fills it and then regroups it into currentdateHashMap.
     */
    List<MyEventList> currentMonthList = new ArrayList<MyEventList>();
    Calendar cal;

    @BindView(R.id.rview_monthly_calendar)
    RecyclerView rViewMonth;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    public MainActivity mActivity;

    /**
     * The month to display, parsed with the pattern MMMM, yyyy, for example March, 2024. A value
     * not in that form fails to parse for every group, so nothing matches and llNoDataFound is
     * shown.
     */
    String strDate = "";

    public MonthlyViewFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MonthlyViewFragment.
     */
    public static MonthlyViewFragment newInstance(String param1, String param2) {
        // Packs the two strings into the arguments Bundle; strDate is set separately through
        // setArguments(String).
        MonthlyViewFragment fragment = new MonthlyViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Overloads Fragment.setArguments(Bundle) rather than replacing it. The value is only read
     * when a reply is processed in loadEvents.
     */
    public void setArguments(String strDate) {
        this.strDate = strDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivity comes from MainActivity's static accessor rather than from getActivity(). It
        // is used for the login lookup, the progress indicator and the adapters.
        mActivity = MainActivity.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_monthly_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are bound before loadEvents runs, so rViewMonth and llNoDataFound exist when the
        // callback touches them.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        methods =   new Methods(getActivity());
        userBean = Common_Methods.getLoginUser(mActivity);
        cal = Calendar.getInstance();
        // Only this last Methods instance is kept; it shows and hides the progress indicator in
        // loadEvents.
        methods =   new Methods(mActivity,mActivity );
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rViewMonth.setLayoutManager(manager);

        // Runs on every view creation, so a rebuilt view fetches and saves the events again.
        loadEvents();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged runs both when the fragment is hidden and when it is shown. Either way
        // it restores the title bar and the same activity click state that onResume sets.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    public void loadEvents() {
        try {
            // Without a connection, no request is made and the empty-state layout is shown right
            // away.
            if(ConnectionUtil.isInternetAvailable(getActivity())) {

                // The progress indicator is shown here and is hidden at the end of success or in
                // failure.
                methods.isProgressShow(mActivity);
                try {
                    final SimpleDateFormat date_from_list = new SimpleDateFormat("dd/MM/yyyy");
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    // The request carries the login's source type, source id, organisation id and
                    // batch id, plus the literal 0. The reply arrives later, through the callback.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().myEventsListV2(login.getUserSourceTypeId(), login.getUserSourceId(), login.getOrgId(), login.getBatchId(),"0", new Callback<List<MyEventList>>() {

                        @Override
                        public void success(final List<MyEventList> list, Response response) {
                            SimpleDateFormat month_date = new SimpleDateFormat("M");
                            // The maps and list are fields, so they are cleared first; otherwise a
                            // second load would add the new reply on top of the previous one.
                            dateHashMap.clear();
                            currentdateHashMap.clear();
                            currentMonthList.clear();

                            List<MonthViewList> monthList = new ArrayList<>();
                            if (list.size() > 0) {
                                // A non-empty reply first deletes the saved rows that match this
                                // login's batch, organisation, source, user and source type. An
                                // empty reply leaves the saved rows untouched.
                                new Delete().from(MyEventList.class)
                                        .where(MyEventList_Table.BatchId.eq(
                                                login.getBatchId()))
                                        .and(MyEventList_Table.OrgId.eq(
                                                login.getOrgId()))
                                        .and(MyEventList_Table.UserSourceId.eq(
                                                login.getUserSourceId()))
                                        .and(MyEventList_Table.UserId.eq(
                                                login.getUserId()))
                                        .and(MyEventList_Table.UserSourceTypeId.eq(
                                                login.getUserSourceTypeId())).query();


                                // Each received event is stamped with the same five ids before it
                                // is saved, so the delete above finds these rows on the next
                                // successful load.
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setUserSourceId(login.getUserSourceId());
                                    list.get(i).setUserSourceTypeId(login.getUserSourceTypeId());
                                    list.get(i).setUserId(login.getUserId());
                                    list.get(i).setBatchId(login.getBatchId());
                                    list.get(i).setOrgId(login.getOrgId());
                                    list.get(i).save();
                                }

                                for (int i = 0; i < list.size(); i++) {
                                    try {
                                        // Groups by month number alone: fromDate 15/03/2024 gives
                                        // key 3. An event whose date does not parse is skipped.
                                        String month = month_date.format(date_from_list.parse(list.get(i).getFromDate()));
                                        if(dateHashMap.containsKey(month)) {
                                            dateHashMap.get(month).add(list.get(i));

                                        }else{
                                            List<MyEventList> mn = new ArrayList<>();
                                            mn.add(list.get(i));
                                            dateHashMap.put(month,mn);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Keeps only the events whose month and year match strDate's. For
                                // example, a label for the third month gives 3, which matches key
                                // "3".
                                for (Map.Entry<String, List<MyEventList>> entry : dateHashMap.entrySet()) {
                                    SimpleDateFormat currentmonthlist = new SimpleDateFormat("MMMM, yyyy");
                                    try {
                                        // strDate is parsed again for each group. March, 2024
                                        // gives currentmonth 3 and, on a match, year 2024, so an
                                        // event dated 15/03/2023 in group 3 is still left out.
                                        String currentMonth = month_date.format(currentmonthlist.parse(strDate));
                                        currentmonth = Integer.parseInt(currentMonth);
                                        if (currentmonth == Integer.parseInt(entry.getKey())) {
                                            SimpleDateFormat year_date = new SimpleDateFormat("yyyy");
                                            String currentYear = year_date.format(currentmonthlist.parse(strDate));
                                            for (MyEventList event : entry.getValue()) {
                                                if (currentYear.equals(year_date.format(date_from_list.parse(event.getFromDate())))) {
                                                    currentMonthList.add(event);
                                                }
                                            }
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }


                                }
                                if (currentMonthList.size() > 0)
                                {

                                    // Regrouping uses the exact fromDate text, so two events share
                                    // one row only if their date strings are identical.
                                    for (int i = 0; i < currentMonthList.size(); i++) {
                                        if(currentdateHashMap.containsKey(currentMonthList.get(i).getFromDate())) {
                                            currentdateHashMap.get(currentMonthList.get(i).getFromDate()).add(currentMonthList.get(i));

                                        }else{
                                            List<MyEventList> mn = new ArrayList<>();
                                            mn.add(currentMonthList.get(i));
                                            currentdateHashMap.put(currentMonthList.get(i).getFromDate(),mn);
                                        }
                                    }

                                    for (Map.Entry<String, List<MyEventList>> entry : currentdateHashMap.entrySet()) {
                                        MonthViewList mn = new MonthViewList();
                                        // Every row gets the same drawable, chosen by strDate's
                                        // month number. A value outside 1 to 12 leaves
                                        // setBackground uncalled.
                                        switch (currentmonth) {

                                            case 1:
                                                mn.setBackground(R.drawable.ic_jan1);
                                                break;
                                            case 2:
                                                mn.setBackground(R.drawable.ic_feb);
                                                break;
                                            case 3:
                                                mn.setBackground(R.drawable.ic_march);
                                                break;
                                            case 4:
                                                mn.setBackground(R.drawable.ic_april);
                                                break;
                                            case 5:
                                                mn.setBackground(R.drawable.ic_may1);
                                                break;
                                            case 6:
                                                mn.setBackground(R.drawable.ic_june);
                                                break;
                                            case 7:
                                                mn.setBackground(R.drawable.ic_july);
                                                break;
                                            case 8:
                                                mn.setBackground(R.drawable.ic_august);
                                                break;
                                            case 9:
                                                mn.setBackground(R.drawable.ic_sept);
                                                break;
                                            case 10:
                                                mn.setBackground(R.drawable.ic_octo);
                                                break;
                                            case 11:
                                                mn.setBackground(R.drawable.ic_nov);
                                                break;
                                            case 12:
                                                mn.setBackground(R.drawable.ic_dec);
                                                break;
                                            default:
                                                break;
                                        }
                                        // The date key goes into the row as dd/MM/yyyy text, which
                                        // MonthlyViewAdapter parses back into its day, month and
                                        // year.
                                        mn.setMonthDate(entry.getKey());
                                        mn.setList(entry.getValue());
                                        monthList.add(mn);
                                    }
                                    // monthList has one entry per key of currentdateHashMap, so it
                                    // is non-empty whenever currentMonthList is.
                                    if (monthList.size() > 0) {
                                        rViewMonth.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        MonthlyViewAdapter adapter = new MonthlyViewAdapter(mActivity, monthList);
                                        rViewMonth.setAdapter(adapter);
                                    } else {
                                        rViewMonth.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    rViewMonth.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rViewMonth.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                            // Placed after all branches, so the indicator closes once either the
                            // list or the empty state has been chosen.
                            methods.isProgressHide();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failed request deletes nothing, so the saved events stay, and the
                            // empty state is shown.
                            methods.isProgressHide();
                            rViewMonth.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else
            {
                rViewMonth.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
