/*
 * Shows the logged-in employee's homework entries for one day at a time. The current day is stored
 * only as the text in tvDate, in "dd MMM, yyyy" form. The arrows, the date picker and onResume
 * change or reread that text and then call loadCirculars. loadCirculars turns the text into a
 * "yyyy-MM-dd" key. When online, it fetches that day's list from the web API, replaces the local
 * rows for that user and day on a background task, then calls loadData to read them back into the
 * adapter. When offline it only reads the local rows. onViewCreated calls setBatch first, because
 * the adapter and the picker both use the batch bounds it sets.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.EmpHomeworkAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.EmpClassworkList;
import com.bravonia.bharadschools.response.EmpClassworkList_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Handles clicks for the two arrow buttons and the date label through onClick.
 */
public class EmpHomeworkFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bundle keys for the two strings that newInstance stores and onCreate reads back into mParam1
     * and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.llNoDataFound)
    LinearLayout NoData;
    @BindView(R.id.newDateFilter)
    LinearLayout newDateFilter;
    @BindView(R.id.llDateFilter)
    LinearLayout llDateFilter;
    @BindView(R.id.fabView)
    FloatingActionButton fabView;

    /**
     * Holds the rows last read from the local table. loadData replaces this reference, but the
     * adapter built in onViewCreated keeps the first empty list and receives later rows through
     * addData.
     */
    List<EmpClassworkList> hwDataTable = new ArrayList<>();
    /**
     * Pattern of the text shown in tvDate. Every date step parses tvDate back with this same
     * pattern, so the label must never hold text in another form.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Key format for the local WorkStartDate column and for the API's date argument. It makes the
     * deletes and queries match the rows saved in loadCirculars.
     */
    SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    EmpHomeworkAdapter homeworkAdapter;
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    private RecyclerView.LayoutManager layoutManager;


    Methods methods;
    private String mParam1;
    private String mParam2;
    /**
     * Filled by setBatch from the user's active batch row. These fields stay null when no active
     * row is found.
     */
    private Batch_List_Response batchBean;
    private String startYear, endYear;
    private int selectedYear;
    private String fromDateBatch;
    private String toDateBatch;

    /**
     * Stores both strings in the argument bundle so they survive the fragment being recreated.
     */
    public static EmpHomeworkFragment newInstance(String param1, String param2) {
        EmpHomeworkFragment fragment = new EmpHomeworkFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    /**
     * Takes the single active batch row for the logged-in user. For from and to text shaped like
     * yyyy-MM-ddTHH:mm:ss, the year fields get the text before the first dash and the batch dates
     * get the text before "T". For example, fromDateBatch becomes the yyyy-MM-dd part.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class).
                where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).
                and(Batch_List_Response_Table.active.eq(true)).querySingle();
        if (batchBean != null) {
            String start = batchBean.getFromDate();
            String end = batchBean.getToDate();
            startYear = start.substring(0, start.indexOf("-"));
            endYear = end.substring(0, end.indexOf("-"));

            // Parsed from the same leading digits as startYear, so it holds the batch's starting
            // year as a number.
            selectedYear = Integer.parseInt(startYear);
            fromDateBatch = start.split("T")[0];
            toDateBatch = end.split("T")[0];

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homework, container, false);
    }


    /**
     * Opens a picker at the day now shown, limited to the batch bounds. Choosing a day rewrites
     * tvDate and reloads. If any parse throws, for instance because setBatch left the bounds null,
     * the catch prints it and the dialog is never shown.
     */
    public void DateDialog() {

        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    // monthOfYear is zero-based, as Calendar expects, so it is passed through
                    // unchanged.
                    calendar.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(displayDateFormat.format(calendar.getTime()));
                    loadCirculars();

                }
            };

            Calendar calendar = Calendar.getInstance();
            // Starts the picker on the day the label shows rather than on today.
            calendar.setTime(displayDateFormat.parse(tvDate.getText().toString()));

            DatePickerDialog pickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            // Both bounds parse to midnight local time. Used as the picker's minimum and maximum
            // in milliseconds, they block days outside the batch.
            Date startDate = new SimpleDateFormat("yyyy-MM-dd").parse(fromDateBatch);
            Date endDate = new SimpleDateFormat("yyyy-MM-dd").parse(toDateBatch);

            pickerDialog.getDatePicker().setMinDate(startDate.getTime());
            pickerDialog.getDatePicker().setMaxDate(endDate.getTime());
            pickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound view below is touched; until then the fields are null.
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Create Homework", 2);
        mActivity.hideTitleBar(false);
        llDateFilter.setVisibility(View.VISIBLE);
        newDateFilter.setVisibility(View.GONE);

        // Runs before the adapter is created so the adapter receives the batch bounds.
        setBatch();
        fabView.setVisibility(View.GONE);

        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);


        // The screen opens on today's date. Nothing is loaded here; onResume performs the first
        // load.
        tvDate.setText(displayDateFormat.format(new Date()));
        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        // Starts from the empty list. Rows arrive later through loadData.
        homeworkAdapter = new EmpHomeworkAdapter(mActivity, hwDataTable, fromDateBatch, toDateBatch);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Reads the rows for this user and the given yyyy-MM-dd key, then shows either the list or the
     * empty layout. If an adapter exists the rows go to addData; otherwise a new adapter is built
     * around them.
     */
    private void loadData(String selectedDate) {
        final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        hwDataTable = new Select().from(EmpClassworkList.class)
                .where(EmpClassworkList_Table.UserId.eq(user.getUserId()))
                .and(EmpClassworkList_Table.WorkStartDate.eq(selectedDate)).queryList();
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                NoData.setVisibility(View.GONE);
                rvHomeWork.setVisibility(View.VISIBLE);
                if (homeworkAdapter == null) {
                    homeworkAdapter = new EmpHomeworkAdapter(mActivity, hwDataTable, fromDateBatch, toDateBatch);
                    rvHomeWork.setAdapter(homeworkAdapter);
                } else {
                    homeworkAdapter.addData(hwDataTable);
                }

            } else {
                //show empty layout
                NoData.setVisibility(View.VISIBLE);
                rvHomeWork.setVisibility(View.GONE);
            }
        } else {
            //show empty layout
            NoData.setVisibility(View.VISIBLE);
            rvHomeWork.setVisibility(View.GONE);
        }
    }

    public void loadCirculars() {
        try {
            // A label that fails to parse skips the whole load, through the outer catch.
            final String selectedDate = isoDateFormat.format(displayDateFormat.parse(tvDate.getText().toString()));
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {

                    final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                    // If no profile row exists for the user, getEmployeeId throws. The inner catch
                    // then hides the progress indicator, and no request is sent.
                    TeacherProfile profile = new Select().from(TeacherProfile.class)
                            .where(TeacherProfile_Table.UserId.eq(user.getUserId())).querySingle();
                    String employeeid = profile.getEmployeeId();
                    // Arguments go in this order: the date key, the employee id, then the user's
                    // org group, group batch, org and batch ids.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getEmpClassWorkListv5(selectedDate, employeeid,
                            user.getOrgGroupId(),
                            user.getOrgGroupBatchId(),
                            user.getOrgId(),
                            user.getBatchId(),
                            new Callback<List<EmpClassworkList>>() {
                                @Override
                                public void success(final List<EmpClassworkList> homework, Response response) {
                                    // Hides the request's progress indicator. The AsyncTask shows
                                    // its own while the database work runs.
                                    methods.isProgressHide();

                                    // we need to delete the data from that local table always before inserting the data
                                    new AsyncTask<Void, Void, Void>() {
                                        @Override
                                        protected void onPreExecute() {
                                            super.onPreExecute();
                                            methods.isProgressShow(mActivity);
                                        }

                                        @Override
                                        protected Void doInBackground(Void... params) {
                                            // Deleting this user's rows for the day before saving
                                            // makes the local table mirror the server's list for
                                            // that day. Entries removed on the server disappear,
                                            // and a refetch adds no duplicates.
                                            new Delete().from(EmpClassworkList.class).where(EmpClassworkList_Table.UserId.eq(user.getUserId()))
                                                    .and(EmpClassworkList_Table.WorkStartDate.eq(selectedDate)).query();
                                            for (int i = 0; i < homework.size(); i++) {
                                                try {
                                                    EmpClassworkList hw = homework.get(i);

                                                    // Each item is stamped with the requested day and
                                                    // the user id so the delete and loadData queries can
                                                    // find it. If one save fails, it is printed and the
                                                    // remaining items are still saved.
                                                    hw.setWorkStartDate(selectedDate);
                                                    hw.setUserId(user.getUserId());


                                                    hw.save();


                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Void aVoid) {
                                            super.onPostExecute(aVoid);
                                            // Runs on the main thread only after every save, so
                                            // the list reads the fresh rows.
                                            loadData(selectedDate);
                                            methods.isProgressHide();
                                        }
                                    }.execute();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // The list is left showing whatever it held before the failed
                                    // request.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    methods.isProgressHide();
                }
            } else {
                // Offline, shows whatever was saved earlier for this day.
                loadData(selectedDate);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ibNext:
                    setNextDate(1);
                    loadCirculars();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadCirculars();
                    break;
                case R.id.tvDate:
                    DateDialog();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any n other than 1 steps back one day. Calendar carries over month and year, so one step
     * forward from 31 Dec gives 01 Jan of the next year. Unlike the picker, these steps are not
     * limited to the batch bounds.
     */
    void setNextDate(int n) {

        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            cal.add(Calendar.DATE, n == 1 ? 1 : -1);
            Date resultDate = new Date(cal.getTimeInMillis());
            tvDate.setText(displayDateFormat.format(resultDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * When the fragment is shown again, restores the title bar and click state. Unlike onResume,
     * it does not reload the list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Create Homework", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * Reloads the shown day every time the fragment resumes, including the first time it is
     * displayed after onViewCreated.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadCirculars();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
