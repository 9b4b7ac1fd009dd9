/*
 * Shows one week of homework at a time, with a row of seven day headers, a list of subject names
 * and a seven-column grid of homework entries. onViewCreated builds the current Sunday-to-Saturday
 * week and wires the next and previous buttons, which move one shared Calendar cursor and refill
 * myDates in place. Each week change calls loadWeekHomework, which fetches the user's homework for
 * that range, groups it by subject and rebuilds both lower adapters, or shows the no-data layout.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Adapter.HomeworkWeekAdapter;
import com.bravonia.bharadschools.Adapter.MyListAdapter;
import com.bravonia.bharadschools.Adapter.SubjectAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Homework_Final_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentHomeworkWeekViewFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.rvDates)
    RecyclerView rvDates;
    @BindView(R.id.rvSubjects)
    RecyclerView rvSubjects;
    @BindView(R.id.rvAssignmentTitle)
    RecyclerView rvHomeworkTitle;
    @BindView(R.id.btnNext)
    AppCompatImageView btnNext;
    @BindView(R.id.btnPrevious)
    AppCompatImageView btnPrevious;
    @BindView(R.id.llMainWeekView)
    LinearLayout llMainWeekView;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    Methods methods;

    private HomeworkWeekAdapter homeworkWeekAdapter;
    private SubjectAdapter subjectAdapter;
    private MyListAdapter adapter;

    /**
     * sdf reads the dd/MM/yyyy strings kept in myDates, and sdf1 writes the yyyy-MM-dd form sent
     * with the homework request.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Seven dd/MM/yyyy strings for the week on screen, Sunday first; the buttons clear and refill
     * this list instead of replacing it.
     */
    ArrayList<String> myDates = new ArrayList<>();
    ArrayList<String> mySubjects = new ArrayList<>();


    private String mParam1;
    private String mParam2;

    public StudentHomeworkWeekViewFragment() {
        // Required empty public constructor
    }

    public static StudentHomeworkWeekViewFragment newInstance(String param1, String param2) {
        StudentHomeworkWeekViewFragment fragment = new StudentHomeworkWeekViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Homework rows of the current week keyed by subject name; cleared at the start of every load
     * so subjects from an earlier week do not remain.
     */
    private Map<String, List<Homework_Final_Table>> stringListMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homework_weekview, container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bound fields stay null until this call, so it must come before the buttons and lists
        // below are used.
        ButterKnife.bind(StudentHomeworkWeekViewFragment.this, view);

        methods = new Methods(mActivity);
        setTitle("Homework");

        DateFormat format = new SimpleDateFormat("dd/MM/yyyy");

        // With Sunday as the first day of the week, setting DAY_OF_WEEK to Sunday moves the
        // calendar to this week's Sunday. Both click listeners capture this calendar, so it stays
        // alive as the navigation cursor.
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        String[] next = new String[7];
        myDates.clear();

        // After seven steps the calendar sits one day past the last shown date; showing days 8 to
        // 14 leaves it on day 15.
        for (int i = 0; i < 7; i++) {
            next[i] = format.format(calendar.getTime());
            myDates.add(next[i]);
            calendar.add(Calendar.DATE, 1);
        }

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cursor is already one day past the shown week, so seven more steps list the
                // next week and again leave it one day past its end.
                myDates.clear();
                for (int i = 0; i < 7; i++) {
                    myDates.add(format.format(calendar.getTime()));
                    calendar.add(Calendar.DATE, 1);
                }
                adapter.notifyDataSetChanged();
                loadWeekHomework(myDates.get(0), myDates.get(myDates.size() - 1));
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDates.clear();
                calendar.setTime(calendar.getTime());
                // Going back fourteen days skips the shown week: with days 8 to 14 shown and the
                // cursor on 15, it moves to 1, the loop lists 1 to 7 and leaves the cursor on 8,
                // ready for either button.
                calendar.add(Calendar.DATE, -14);
                for (int i = 0; i < 7; i++) {
                    myDates.add(format.format(calendar.getTime()));
                    calendar.add(Calendar.DATE, 1);
                }
                adapter.notifyDataSetChanged();
                loadWeekHomework(myDates.get(0), myDates.get(myDates.size() - 1));
            }
        });

        adapter = new MyListAdapter(getActivity(), myDates);
        // The span count equals the seven dates, so the day headers form a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), myDates.size());
        rvDates.setLayoutManager(layoutManager);
        rvDates.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // myDates was already filled in onViewCreated, which runs before this callback, so the
        // first week can be loaded here.
        loadWeekHomework(myDates.get(0), myDates.get(myDates.size() - 1));
    }

    public void loadWeekHomework(String firstDate, String lastDate) {
        // Both collections are emptied before the request goes out, so each response is grouped
        // from scratch.
        stringListMap.clear();
        mySubjects.clear();
        // A string that does not match dd/MM/yyyy throws a ParseException; the outer handler
        // catches it and no request is made.
        try {
            Date date = sdf.parse(firstDate);
            firstDate = sdf1.format(date);
            date = sdf.parse(lastDate);
            lastDate = sdf1.format(date);
            // When offline, nothing is fetched and a snackbar asks the user to check the
            // connection.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    // The request is scoped by the logged-in user's batch, source id and
                    // organisation group ids, with the week's first and last day in yyyy-MM-dd
                    // form.
                    Login_Response_Table loginTable = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getHomeworkListV6(loginTable.getBatchId(),
                            firstDate, lastDate, loginTable.getUserSourceId(), loginTable.getOrgGroupId()
                            , loginTable.getOrgGroupBatchId(),
                            new Callback<List<Homework_Final_Table>>() {
                                @Override
                                public void success(List<Homework_Final_Table> table,
                                                    Response response) {
                                    methods.isProgressHide();
                                    // A null or empty list hides the week view and shows the
                                    // no-data layout instead.
                                    if (table != null && table.size() > 0) {
                                        llMainWeekView.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        for (int i = 0; i < table.size(); i++) {
                                            // The first row for a subject name creates its list,
                                            // and later rows with that name are appended; three
                                            // rows over two subjects give two keys.
                                            if (stringListMap.containsKey(table.get(i).getSubjectName())) {
                                                stringListMap.get(table.get(i).getSubjectName()).add(table.get(i));
                                            } else {
                                                List<Homework_Final_Table> final_tables = new ArrayList<>();
                                                final_tables.add(table.get(i));
                                                stringListMap.put(table.get(i).getSubjectName(), final_tables);
                                            }
                                        }

                                        for (Map.Entry<String, List<Homework_Final_Table>> pairs : stringListMap.entrySet()) {
                                            List<Homework_Final_Table> final_tables = pairs.getValue();
                                            mySubjects.add(pairs.getKey());
                                        }
                                        // Sorts the fetched rows themselves by subject name before
                                        // they reach the homework adapter.
                                        Collections.sort(table, new Comparator<Homework_Final_Table>() {
                                            @Override
                                            public int compare(Homework_Final_Table o1,
                                                               Homework_Final_Table o2) {
                                                return o1.getSubjectName().compareTo(o2.getSubjectName());
                                            }
                                        });

                                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                        // Seven columns, so each homework cell lines up under one
                                        // of the seven day headers.
                                        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 7);
                                        rvSubjects.setLayoutManager(layoutManager);
                                        subjectAdapter = new SubjectAdapter(getActivity(), mySubjects);
                                        homeworkWeekAdapter = new HomeworkWeekAdapter(getActivity(), table, myDates, mySubjects);
                                        rvHomeworkTitle.setLayoutManager(layoutManager2);
                                        rvHomeworkTitle.setAdapter(homeworkWeekAdapter);
                                        rvSubjects.setAdapter(subjectAdapter);
                                    } else {
                                        llMainWeekView.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // The progress indicator is hidden on both outcomes; on
                                    // failure, the error goes to the activity's errorType handler.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    methods.isProgressHide();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception pe) {
            pe.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions do not call onResume, so the title and title bar are restored
        // here whenever the fragment becomes visible again.
        if (!hidden) {
            mActivity.setTitle("Homework",2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }
}
