/*
 * Shows a dated list of bus routes with their student counts and opens a TransportDetailFragment
 * for a tapped route. onCreateView binds the view, onViewCreated wires it with an empty adapter,
 * and loadTakeAttendnaceList fills it once the activity exists, replacing the adapter when the web
 * call succeeds. The header arrows and the date picker change the day held as text in tvDate, and
 * each change starts a fresh load. One Methods instance shows and hides progress across all these
 * calls.
 */
package com.bravonia.bharadschools.Fragments.transport;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransportFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    AppCompatTextView tvDate;
    @BindView(R.id.rvAttendance)
    RecyclerView rvAttendance;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * tvDate's text is the only record of the chosen day. DateDialog and setNextDate parse it back
     * with displayDateFormat, so anything written there must use that pattern, or the parse throws
     * and the step is skipped.
     */
    SimpleDateFormat slashDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    Methods methods;
    Login_Response_Table lr;
    String RepeatCount = "", ClassId = "", DivisionId = "", SubjectId = "";
    TakeAttendanceAdapter homeworkAdapter;
    /**
     * Starts empty, so the first adapter shows no rows until a reply arrives. The success path
     * builds a new adapter from the reply's list instead of filling this one.
     */
    List<VerifyEmployyeListResponse.VerifyEmployeeList> hwDataTable = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transport, container, false);
        ButterKnife.bind(this, view);
        // Created here because loadTakeAttendnaceList needs it for the progress indicator and
        // snackbar, and that load first runs in onActivityCreated, after this method.
        methods = new Methods(mActivity);
        return view;
    }

    /**
     * Opens a date picker seeded from tvDate. If the text does not parse, the exception is caught
     * and no dialog appears. Choosing a day writes it back to tvDate in the display pattern and
     * reloads the list.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener d = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    // DatePicker months are zero-based like Calendar's, so month passes straight
                    // through. The time of day stays at the current time, which the day-only
                    // display pattern ignores.
                    calendar.set(year, month, dayOfMonth);
                    tvDate.setText(displayDateFormat.format(calendar.getTime()));
                    RepeatCount = "";
                    loadTakeAttendnaceList();
                    if (!ClassId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase("")) {
                        SubjectId.equalsIgnoreCase("");
                    }
                }
            };
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            DatePickerDialog dpd = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, d, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dpd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets up the activity's title, dot colour and title bar for this screen. onHiddenChanged
        // restores the same state when the fragment is shown again.
        mActivity.drawerdisable(true);
        mActivity.setTitle("Transport", 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView3), android.graphics.PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        lr = Common_Methods.getLoginUser(mActivity);
        // Starts on today's date; the arrows and the picker move from here.
        tvDate.setText(displayDateFormat.format(new Date()));
        rvAttendance.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAttendance.setLayoutManager(layoutManager);
        // An adapter is attached right away so the RecyclerView has one to lay out before the
        // first reply arrives.
        homeworkAdapter = new TakeAttendanceAdapter(mActivity, hwDataTable);
        rvAttendance.setAdapter(homeworkAdapter);
        setRecyclerItemDecorater(rvAttendance);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so the views, the adapter and methods are
        // all in place when the first load starts.
        loadTakeAttendnaceList();
    }


    /**
     * Checks connectivity, shows progress, and sends one request built from the stored login
     * user's ids. The reply decides between the route list and the no-data panel. Without a
     * connection only a snackbar appears, and whatever list is on screen stays.
     */
    public void loadTakeAttendnaceList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson_With_Header()
                            .verifydriverconductorlogin(lr.getUserSourceId(), lr.getOrgGroupBatchId(), lr.getOrgGroupId(), "API_PASSWORD_PLACEHOLDER", lr.getUserId(), new Callback<VerifyEmployyeListResponse>() {
                                @Override
                                public void success(VerifyEmployyeListResponse outputResponse, Response response) {
                                    // Progress is hidden first in both callbacks, so it is
                                    // dismissed whatever the outcome.
                                    methods.isProgressHide();
                                    if (outputResponse.statusCode == 1) {
                                        // Only statusCode 1 with at least one route shows the
                                        // list. Status 1 with an empty list, and any other status,
                                        // both fall to the no-data panel. For example, status 1
                                        // with three routes gives three rows, while status 0 hides
                                        // the list whatever it contains.
                                        if (outputResponse.verifyEmployeeLists.size() > 0) {
                                            llNoDataFound.setVisibility(View.GONE);
                                            rvAttendance.setVisibility(View.VISIBLE);
                                            // A new adapter is set rather than updating the old
                                            // one, so the rows always match this reply exactly.
                                            homeworkAdapter = new TakeAttendanceAdapter(mActivity,
                                                    outputResponse.verifyEmployeeLists);
                                            rvAttendance.setAdapter(homeworkAdapter);
                                        } else {
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                            rvAttendance.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rvAttendance.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // Turning the RetrofitError into a visible message is left to
                                    // the activity.
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Both arrows shift the date before reloading, so tvDate already shows the new day
            // when the reload starts.
            switch (view.getId()) {
                case R.id.ibNext:
                    setNextDate(1);
                    loadTakeAttendnaceList();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadTakeAttendnaceList();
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
     * Moves tvDate one day forward when type is 1 and one day back for any other value.
     * Calendar.add carries across month and year boundaries, so the last day of a month becomes
     * the first of the next. If the text fails to parse, tvDate is left unchanged.
     */
    void setNextDate(int type) {
        try {
            Date displayDate;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            if (type == 1) {
                calendar.add(Calendar.DATE, 1);
            } else {
                calendar.add(Calendar.DATE, -1);
            }
            displayDate = new Date(calendar.getTimeInMillis());
            tvDate.setText(displayDateFormat.format(displayDate));
            RepeatCount = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders one card per route from the list handed in, which it holds by reference. It keeps
     * its own activity reference, passed in by the fragment, for colours and navigation.
     */
    public class TakeAttendanceAdapter extends RecyclerView.Adapter<TakeAttendanceAdapter.ViewHolder> {
        List<VerifyEmployyeListResponse.VerifyEmployeeList> list = new ArrayList<>();
        public boolean isGrid = false;
        MainActivity mActivity;

        public TakeAttendanceAdapter(MainActivity activity, List<VerifyEmployyeListResponse.VerifyEmployeeList> movieList) {
            this.list = movieList;
            this.mActivity = activity;
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the default, so all rows share one layout and view type.
            return super.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_transport, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
            try {
                VerifyEmployyeListResponse.VerifyEmployeeList movie = list.get(i);
                // The row and strip colour resources are picked by Common_Methods from the row
                // position and then resolved against the activity's resources.
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(i)));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(i)));
                holder.tvBusRouteName.setText(movie.BusRouteName);
                holder.tvNoofStudent.setText(movie.NoOfStudent);
                // The listener captures this row's item, so a tap opens the detail screen for the
                // route bound here. It passes that route's id, name and student count.
                holder.cvMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TransportDetailFragment fragment = new TransportDetailFragment();
                        fragment.setArguments(movie.BusRouteId, movie.BusRouteName, movie.NoOfStudent);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * ButterKnife fills these fields in the constructor through the generated holder binding,
         * so they are set before onBindViewHolder reads them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvBusRouteName)
            AppCompatTextView tvBusRouteName;
            @BindView(R.id.tvNoofStudent)
            AppCompatTextView tvNoofStudent;
            @BindView(R.id.cvMain)
            CardView cvMain;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Hiding and showing a fragment does not rerun onViewCreated, so the header setup is repeated
     * here each time the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Transport", 2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView3), android.graphics.PorterDuff.Mode.MULTIPLY);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }
}
