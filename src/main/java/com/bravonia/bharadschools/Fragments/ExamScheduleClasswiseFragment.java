/*
 * Loads the exam schedule for the logged-in user's organisation, group and batch, and lists one
 * row per class and exam. onViewCreated finds the views, creates methods and calls loadSchedule.
 * Every outcome of loadSchedule ends in showRows: being offline, a failed call, a status other
 * than 1, or success. So after each load exactly one of the list and the no-data layout is
 * visible.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ExamScheduleClassWiseResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * "Class Wise" tab of TeacherExamSechduleFragment: the exams scheduled for each class of the
 * teacher's organisation and batch.
 */
public class ExamScheduleClasswiseFragment extends BaseFragment {

    /**
     * Both views are looked up in onViewCreated, not onCreateView, so they stay null until the
     * inflated layout has been returned.
     */
    RecyclerView rvExamSchedule;
    LinearLayout llNoDataFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exam_schedule_classwise, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvExamSchedule = (RecyclerView) view.findViewById(R.id.rvExamSchedule);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        // methods must exist before loadSchedule, which uses it for the snackbar and the progress
        // indicator.
        methods = new Methods(mActivity);
        rvExamSchedule.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        loadSchedule();
    }

    /**
     * null becomes an empty list, so a failed load clears earlier rows and shows llNoDataFound
     * instead of leaving old data; each call sets a fresh adapter.
     */
    private void showRows(List<ExamScheduleClassWiseResponse.ExamScheduleClassWiseList> rows) {
        if (rows == null) {
            rows = new ArrayList<>();
        }
        rvExamSchedule.setAdapter(new ClassWiseAdapter(rows));
        rvExamSchedule.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        llNoDataFound.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The request sends organisation, group, batch, user and key in that order. statusCode 1
     * counts as success. Any other result empties the list and shows the server's message when one
     * is sent.
     */
    public void loadSchedule() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            showRows(null);
            return;
        }
        methods.isProgressShow(mActivity);
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getExamscheduleclasswise(login.getOrgId(),
                login.getOrgGroupId(), login.getBatchId(), login.getUserId(), "YOUR_API_KEY",
                new Callback<ExamScheduleClassWiseResponse>() {
                    @Override
                    public void success(ExamScheduleClassWiseResponse result, Response response) {
                        methods.isProgressHide();
                        if (result != null && result.statusCode == 1) {
                            showRows(result.examScheduleClassWiseLists);
                        } else {
                            showRows(null);
                            // A null result or a null message gives no snackbar, only the empty
                            // state.
                            if (result != null && result.message != null) {
                                methods.showSnackbar(mActivity.rl_main, result.message);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // errorType reports the error through the activity, and showRows(null)
                        // then empties the list.
                        mActivity.errorType(error);
                        showRows(null);
                    }
                });
    }

    class ClassWiseAdapter extends RecyclerView.Adapter<ClassWiseAdapter.ViewHolder> {
        /**
         * Holds the list given to showRows; it is not null, because showRows replaces null with an
         * empty list.
         */
        List<ExamScheduleClassWiseResponse.ExamScheduleClassWiseList> list;

        ClassWiseAdapter(List<ExamScheduleClassWiseResponse.ExamScheduleClassWiseList> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_exam_schedule_classwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Common_Methods returns a colour resource id for the position for the row background
            // and another for the stripe; getColor turns each id into a colour value.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.tvClassName.setText(list.get(position).ClassName);
            holder.tvExamName.setText(list.get(position).ExamName);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tvClassName;
            AppCompatTextView tvExamName;
            LinearLayout llMain;
            View view_color;

            ViewHolder(View itemView) {
                super(itemView);
                tvClassName = (AppCompatTextView) itemView.findViewById(R.id.tvClassName);
                tvExamName = (AppCompatTextView) itemView.findViewById(R.id.tvExamName);
                llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
                view_color = itemView.findViewById(R.id.view_color);
            }
        }
    }
}
