/*
 * Shows one class division's day-by-day attendance for a chosen month: present, absent and total
 * counts, plus an overall present percentage drawn in a donut. setArg must be called before the
 * view is created. It stores the division name and the day list used for the totals, and turns the
 * month name into a month number. onCreateView requests that month's data for every division, and
 * the callback lists the days of the division whose name matches. onViewCreated computes the
 * totals row and percentage from the list given to setArg, not from the response.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.datewisestrength.DatewiseResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DateMonthList extends BaseFragment {

    @BindView(R.id.rvmonthList)
    RecyclerView rvmonthList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.actvGD)
    AppCompatTextView actvGD;
    @BindView(R.id.actvGP)
    AppCompatTextView actvGP;
    @BindView(R.id.actvGA)
    AppCompatTextView actvGA;
    @BindView(R.id.actvGT)
    AppCompatTextView actvGT;
    @BindView(R.id.llPercentage)
    LinearLayout llPercentage;
    @BindView(R.id.actvPertot_tot)
    AppCompatTextView actvPertot_tot;
    @BindView(R.id.donut_progress)
    DonutProgress donut_progress;
    /**
     * Month name, used as the screen title and parsed by setArg.
     */
    String title;
    String divisitionTitle = "";
    /**
     * Month number from 1 to 12, derived in setArg and sent with the request. It stays 0 if setArg
     * was never called.
     */
    long monthNumber = 0;
    int totPresent;
    int totAbsent;
    int totTotal;
    /**
     * Day rows passed in by setArg. getPercentage iterates over them, so this list must be
     * non-null before onViewCreated runs.
     */
    List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;
    /**
     * Present share in percent. It is left unchanged when present plus absent is zero.
     */
    double total_present_count_per = 0;

    /**
     * Parses title with the pattern MMMM in the default locale, so title must be a full month name
     * in that locale or ParseException is thrown. Only the month field is read: "March" gives
     * Calendar.MONTH 2, so monthNumber becomes 3.
     */
    public void setArg(String divisitionTitle, String title, List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> attendVoList) throws ParseException {
        this.title = title;
        this.divisitionTitle = divisitionTitle;
        catList = attendVoList;
        Date month;
        SimpleDateFormat format = new SimpleDateFormat("MMMM");
        month = format.parse(title);
        Calendar cal = Calendar.getInstance();
        cal.setTime(month);

        monthNumber = cal.get(Calendar.MONTH) + 1; // Calendar.MONTH is zero-based
    }

    Methods methods;
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date_month_list, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        userBean = Common_Methods.getLoginUser(mActivity);
        methods = new Methods(mActivity);
        setTitle(title);
        rvmonthList.setLayoutManager(new LinearLayoutManager(mActivity));
        getAttendanceMonthList();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        getPercentage();
    }

    /**
     * Sums present, absent and total over catList and shows them in the row labelled Total. It
     * then sets the percentage text and the donut from present over present plus absent.
     */
    public void getPercentage() {

        // The counters are reset so that a repeated call does not add to earlier sums.
        totPresent = 0;
        totAbsent = 0;
        totTotal = 0;
        for (int i = 0; i < catList.size(); i++) {
            totPresent += catList.get(i).present;
            totAbsent += catList.get(i).absent;
            totTotal += catList.get(i).total;
        }

        // The guard avoids dividing by zero. When both counts are zero, the percentage text and
        // the donut keep whatever they showed before.
        if (totPresent + totAbsent > 0) {
            // The cast to double makes the division floating point. For example, present 45 and
            // absent 5 give 45 / 50.0 * 100 = 90.0, shown as 90.00%.
            total_present_count_per = totPresent / ((double) totPresent + totAbsent) * 100.0;
            if (total_present_count_per > (double) 0) {
                actvPertot_tot.setText(String.format("%.2f", total_present_count_per) + "%");
                // Locale.US forces a dot as the decimal separator so that Float.parseFloat can
                // read the string. The text above uses the default locale and may show a comma.
                donut_progress.setProgress(Float.parseFloat(String.format(Locale.US, "%.2f", total_present_count_per)));
            } else {
                // The sum is positive here, so this branch runs only when present is zero.
                total_present_count_per = 0;

                donut_progress.setProgress(Float.parseFloat(String.format(Locale.US, "%.2f", (double) 0)));

                actvPertot_tot.setText("0.00%");
            }
        }
        actvGD.setText("Total");
        actvGP.setText("" + totPresent);
        actvGA.setText("" + totAbsent);
        actvGT.setText("" + totTotal);
    }

    /**
     * Requests the month's date-wise strength for the teacher. It sends the stored profile's
     * employee id, the batch, monthNumber, the organisation group and the user id, all parsed to
     * long.
     */
    public void getAttendanceMonthList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            TeacherProfile teacher = new Select().from(TeacherProfile.class).
                    where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMonthwiseList(Long.parseLong
                            (teacher.getEmployeeId()), Long.parseLong(userBean.getBatchId()), monthNumber,
                    Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()),
                    "YOUR_ACCESS_KEY", new Callback<DatewiseResponse>() {
                        @Override
                        public void success(DatewiseResponse monthAttndResponse, Response response) {
                            rvmonthList.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            methods.isProgressHide();

                            // Shows the day list of the first division whose name equals
                            // divisitionTitle, ignoring case. If none matches, no adapter is set
                            // and the list stays visible but empty.
                            for (int t = 0; t < monthAttndResponse.attendanceClassDivisionList.size(); t++) {
                                if (divisitionTitle.equalsIgnoreCase(monthAttndResponse.attendanceClassDivisionList.get(t).classDivision)) {
                                    MyMonthAdaptor monthWiseAdaptor = new MyMonthAdaptor(monthAttndResponse.attendanceClassDivisionList.get(t).datewiseAttendanceStrengthList);
                                    rvmonthList.setAdapter(monthWiseAdaptor);
                                    break;
                                }

                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            // Failure hides the list and passes the error to the activity. The
                            // totals row keeps the values set by getPercentage.
                            rvmonthList.setVisibility(View.GONE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rvmonthList.setVisibility(View.GONE);
        }
    }

    class MyMonthAdaptor extends RecyclerView.Adapter<MyMonthAdaptor.ViewHolder> {

        /**
         * Day list taken from the response. It is separate from the fragment's catList field of
         * the same name.
         */
        List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;

        public MyMonthAdaptor(List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList) {
            this.catList = catList;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_month_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            holder.actvLDate.setText(catList.get(position).attendanceDate);
            // Concatenating with an empty string turns each count into text for setText.
            holder.actvLp.setText("" + catList.get(position).present);
            holder.actvLA.setText("" + catList.get(position).absent);
            holder.actvLTot.setText("" + catList.get(position).total);
        }

        @Override
        public int getItemCount() {
            return catList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvLDate)
            AppCompatTextView actvLDate;
            @BindView(R.id.actvLp)
            AppCompatTextView actvLp;
            @BindView(R.id.actvLA)
            AppCompatTextView actvLA;
            @BindView(R.id.actvLTot)
            AppCompatTextView actvLTot;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Each visibility change shows the title bar and tells the activity's click handler false.
        // Unlike CategorywiseDetail, this does not reset the title.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }
}
