/*
 * Shows the logged-in teacher a list of class divisions with attendance strength for one month of
 * the current year, and each row opens a detail screen for its division. When the view is created
 * it reads the user's active batch from the local DBFlow table. If no active batch is stored, it
 * first downloads the organisation's batches, replaces this user's cached rows, marks the one
 * matching the login batch id as active, and then continues. initDateCal picks the month and year
 * and calls getCategoryWiseAttendance, whose response feeds MyDateclassAdaptor. That request reads
 * the shared fields batchBean and userBean, so both must be set before it runs.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.datewisestrength.DatewiseResponse;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DatewiseFragment extends BaseFragment {
    @BindView(R.id.rv_datewiseclass)
    RecyclerView rv_datewiseclass;
    Methods methods;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Login user, read once in onCreateView; its org group, org and user ids go into the
     * attendance request.
     */
    Login_Response_Table userBean;
    /**
     * Batch row flagged active for this user, or null when the table has none;
     * getCategoryWiseAttendance parses its id, so it must be set before that call.
     */
    Batch_List_Response batchBean;
    /**
     * Set in initDateCal to the current zero-based Calendar month, where January is 0; the month
     * actually requested comes from getValidMonth instead.
     */
    int currentMonthCounter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_datewise_class, container, false);
        // Queried before the branch below so it knows whether the batch list must be fetched
        // first; querySingle yields null when no row for this user has active set.
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
        ButterKnife.bind(this, v);
        methods = new Methods(mActivity);
        setTitle(R.string.header_classList);
        userBean = Common_Methods.getLoginUser(mActivity);
        rv_datewiseclass.setLayoutManager(new LinearLayoutManager(mActivity));
        // With a cached batch the attendance request goes out at once; otherwise it waits until
        // get_Bach_list has saved the batches and re-read the active one.
        if (batchBean != null) {
            initDateCal();
        } else {
            get_Bach_list(mActivity, userBean.getOrgId());
        }
        return v;
    }


    /**
     * Uses the current time and year; getValidMonth receives today's date and the batch, and a
     * result of -1 means no request is made, leaving the list as inflated.
     */
    void initDateCal() {
        Date date = new Date(System.currentTimeMillis());
        currentMonthCounter = (Calendar.getInstance().get(Calendar.MONTH));
        int nextMonth = getValidMonth(date, batchBean);
        final int year = Calendar.getInstance().get(Calendar.YEAR);
        if (nextMonth != -1) {
            getCategoryWiseAttendance(nextMonth, year);
        }
    }

    /**
     * Fetches the batches for OrgId, replaces this user's cached rows and then resumes at
     * initDateCal; without a connection it shows a snackbar and the attendance list is never
     * requested.
     */
    void get_Bach_list(Context context, String OrgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().get_Batch_list_v2(OrgId, new Callback<List<Batch_List_Response>>() {
                    @Override
                    public void success(List<Batch_List_Response> batch_list_responses, Response response) {
                        methods.isProgressHide();
                        // A non-200 status or a null list leaves the cache untouched and stops
                        // here, after the progress dialog has already been hidden.
                        if (response.getStatus() == 200 && batch_list_responses != null) {
                            // This user's old rows are deleted first so the active query below
                            // cannot return a stale batch alongside the fresh ones.
                            new Delete().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                            for (int i = 0; i < batch_list_responses.size(); i++) {
                                // Each server item is copied into a new row that also records the
                                // owning user id, so rows belonging to different users on the
                                // device stay apart.
                                Batch_List_Response b = new Batch_List_Response();
                                b.setToDate(batch_list_responses.get(i).getToDate());
                                b.setOrderIndex(batch_list_responses.get(i).getOrderIndex());
                                b.setIsObsolete(batch_list_responses.get(i).getIsObsolete());
                                b.setOrgGroupBatchId(batch_list_responses.get(i).getOrgGroupBatchId());
                                b.setFromDate(batch_list_responses.get(i).getFromDate());
                                b.setId(batch_list_responses.get(i).getId());
                                b.setCode(batch_list_responses.get(i).getCode());
                                b.setTitle(batch_list_responses.get(i).getTitle());
                                b.setIsHistory(batch_list_responses.get(i).getIsHistory());
                                b.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                                // Marks active the batch whose id equals the login user's batch
                                // id; TextUtils.equals treats two nulls as equal. For example,
                                // login batch id 12 with server ids 11 and 12 saves 11 inactive
                                // and 12 active.
                                if (TextUtils.equals(Common_Methods.getLoginUser(mActivity).getBatchId(), batch_list_responses.get(i).getId())) {
                                    b.setActive(true);
                                } else {
                                    b.setActive(false);
                                }
                                b.setLock(batch_list_responses.get(i).isLock());
                                b.save();
                            }
                            // Re-read after saving so batchBean holds the row just marked active
                            // before initDateCal uses it.
                            batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
                            initDateCal();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Runs both when the fragment is hidden and when it is shown again, so the title is reset each
     * time it comes back into view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_classList);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Requests the division-wise attendance for one month and shows it in the list. The request
     * carries monthCount + 1, so 3 goes out as 4. The profile, batch and user ids must all be
     * decimal strings, since Long.parseLong throws NumberFormatException otherwise.
     */
    public void getCategoryWiseAttendance(final int monthCount, final int year) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The employee id comes from the locally stored TeacherProfile of the current user,
            // not from the login record.
            TeacherProfile profileBean = new Select().from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().datewiseattendancestrengthListV3(monthCount + 1, year, Long.parseLong(profileBean.getEmployeeId()),
                    Long.parseLong(batchBean.getId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()),
                    Long.parseLong(userBean.getUserId()), "API_SECRET_PLACEHOLDER",
                    new Callback<DatewiseResponse>() {
                        @Override
                        public void success(DatewiseResponse classListResponse, Response response) {
                            // Every successful response shows the list and hides the no-data view,
                            // whatever the number of divisions.
                            rv_datewiseclass.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            // A new adapter is built for each response, so a later call replaces
                            // the rows rather than appending to them.
                            MyDateclassAdaptor myDateclassAdaptor = new MyDateclassAdaptor(classListResponse.attendanceClassDivisionList);
                            rv_datewiseclass.setAdapter(myDateclassAdaptor);
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            // On failure, and likewise without a connection, only the list is
                            // hidden; llNoDataFound keeps its current visibility.
                            rv_datewiseclass.setVisibility(View.GONE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_datewiseclass.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one row per class division; tapping a row opens the detail screen with that division's
     * date-wise strength list.
     */
    class MyDateclassAdaptor extends RecyclerView.Adapter<MyDateclassAdaptor.ViewHolder> {

        List<DatewiseResponse.AttendanceClassDivisionList> classDivList;
        /**
         * One flag per division, all false after construction; the list passed in must be non-null
         * because its size is read here.
         */
        boolean[] isExpand;

        public MyDateclassAdaptor(List<DatewiseResponse.AttendanceClassDivisionList> list) {
            classDivList = list;
            isExpand = new boolean[classDivList.size()];
            for (int i = 0; i < isExpand.length; i++) {
                isExpand[i] = false;
            }
        }

        @Override
        public MyDateclassAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(mActivity).inflate(R.layout.row_datewiseclass_list, parent, false);
            return new MyDateclassAdaptor.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyDateclassAdaptor.ViewHolder holder, final int position) {

            // Strip and background colors are color resource ids that Common_Methods returns for
            // this position.
            int viewRandom = Common_Methods.getViewRandomly(position);
            int listRandom = Common_Methods.getListRandomly(position);
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(viewRandom));
            holder.llClass.setBackgroundColor(mActivity.getResources().getColor(listRandom));
            holder.actvDivision.setText(classDivList.get(position).classDivision);
            holder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail fragment receives the division name and its strength list;
                    // position is captured at bind time, so the tap uses the division bound then.
                    DatewiseDetailFragment fragment = new DatewiseDetailFragment();
                    fragment.setArguments(classDivList.get(position).classDivision, classDivList.get(position).datewiseAttendanceStrengthList);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    // Rebinds all rows after the detail screen has been pushed.
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            return classDivList.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind in the constructor, which assigns them through
         * the matching ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llClass)
            LinearLayout llClass;
            @BindView(R.id.actvDivision)
            AppCompatTextView actvDivision;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

}
