/*
 * Loads the signed-in student's exam list from the web API and shows one colored card per exam,
 * and tapping a card opens the detail screen for that exam. onCreateView binds the views, sets the
 * title and tints the activity's color dot, reads the login user, and starts the request. The
 * request callback then either fills the list through the inner adapter or shows the no-data
 * panel. The adapter hands the tapped exam object to a new detail fragment and pushes that
 * fragment through the activity.
 */
package com.bravonia.bharadschools.Fragments.examschedule;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.exam_schedule.ExamListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExamScheduleListFragment extends BaseFragment {

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_examList)
    RecyclerView rv_examList;

    Methods methods;
    /**
     * The login user whose academic, group and user ids are sent with the exam-list request.
     */
    Login_Response_Table userBean;

    public ExamScheduleListFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_exam_list, container, false);

        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        rv_examList.setLayoutManager(new LinearLayoutManager(mActivity));
        // setHasFixedSize tells the RecyclerView that changes in adapter content do not change its
        // own size.
        rv_examList.setHasFixedSize(true);

        setTitle(R.string.header_exam_schedule);
        // Tints the activity's color dot with colorForView9, using MULTIPLY blending.
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), PorterDuff.Mode.MULTIPLY);

        // userBean must be set before getexamNameList runs, because the request reads three ids
        // from it.
        userBean = Common_Methods.getLoginUser(mActivity);

        getexamNameList();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike the detail screen's version, this runs on both hide and show, and it resets the
        // title each time.
        setTitle(R.string.header_exam_schedule);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    void getDataFromDB() {

    }


    /**
     * Shows a progress indicator and requests the exam list when a connection is available.
     * Otherwise it shows a snackbar and leaves the views unchanged. It runs once, from
     * onCreateView.
     */
    public void getexamNameList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            // Each id is held as a string and parsed to a long here, so a non-numeric id makes
            // parseLong throw before the request is sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getExamList(Long.parseLong(userBean.getAcademicId()),
                    Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_PASSWORD", new Callback<ExamListResponse>() {
                        @Override
                        public void success(ExamListResponse examListResponse, Response response) {

                            // The progress indicator is hidden first, so it closes on every
                            // successful response whatever its status code.
                            methods.isProgressHide();
                            // Only status code 1 updates the views, and any other code leaves them
                            // as they were.
                            if (examListResponse.statusCode == 1) {

                                // An empty exam list shows the no-data panel and hides the list
                                // instead of setting an adapter.
                                if (examListResponse.studentExamScheduleList.size() > 0) {
                                    llNoDataFound.setVisibility(View.GONE);
                                    rv_examList.setVisibility(View.VISIBLE);
                                    MyExamSchedule myExamSchedule_adaptor = new MyExamSchedule(examListResponse.studentExamScheduleList);
                                    rv_examList.setAdapter(myExamSchedule_adaptor);
                                } else {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    rv_examList.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // After the progress indicator closes, the activity's errorType
                            // handles the Retrofit error.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Without a connection no request is made and the progress indicator is never shown.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Adapter over the fetched exams, with one card per exam. It keeps the list it is given and
     * reads it on each bind and tap.
     */
    class MyExamSchedule extends RecyclerView.Adapter<MyExamSchedule.ViewHolder> {

        List<ExamListResponse.StudentExamScheduleList> list;

        public MyExamSchedule(List<ExamListResponse.StudentExamScheduleList> list) {
            this.list = list;
        }

        @Override
        public MyExamSchedule.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_exam_list, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyExamSchedule.ViewHolder holder, int position) {

            holder.actvexamName.setText(list.get(position).examName);
            // Each row's background color comes from Common_Methods.getListRandomly for its
            // position, and it is resolved with no theme.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));

            // A tap builds a new detail fragment for the exam at this position and pushes it
            // through the activity's pushFragmentDontIgnoreCurrent.
            holder.cardView.setOnClickListener(view -> {

                ExamScheduleDetailFragment examScheduleDetailFragment = new ExamScheduleDetailFragment();
                // The setArguments overload must be called before the push, because the detail
                // fragment's onCreateView reads the exam with no null check.
                examScheduleDetailFragment.setArguments(list.get(position));
                mActivity.pushFragmentDontIgnoreCurrent(examScheduleDetailFragment, 3);
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the card, its background layout and the exam-name text of one row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvexamName)
            AppCompatTextView actvexamName;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.cardView)
            CardView cardView;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                actvexamName = itemView.findViewById(R.id.actvexamName);
            }
        }
    }
}
