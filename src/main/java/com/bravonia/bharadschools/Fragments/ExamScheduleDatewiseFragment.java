/*
 * Loads the exam schedule for one date, read from etExamDate, for the logged-in user's
 * organisation, group and batch, and lists each sitting. onViewCreated fills the field with
 * today's date, makes a click open a picker and calls loadSchedule once. After that, each change
 * to the field's text calls loadSchedule again. Every outcome ends in showRows, which switches
 * between the list and the no-data layout.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ExamScheduleDateWiseResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * "Date Wise" tab of TeacherExamSechduleFragment: the exam sittings of one date (dd/MM/yyyy,
 * today at first) with class, exam, subject, time and topic. Picking another date reloads.
 */
public class ExamScheduleDatewiseFragment extends BaseFragment {

    /**
     * Not focusable, so its text changes only through openDatePicker; its trimmed text is the date
     * sent to the server.
     */
    AppCompatEditText etExamDate;
    RecyclerView rvExamSchedule;
    LinearLayout llNoDataFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exam_schedule_datewise, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etExamDate = (AppCompatEditText) view.findViewById(R.id.etExamDate);
        rvExamSchedule = (RecyclerView) view.findViewById(R.id.rvExamSchedule);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        methods = new Methods(mActivity);
        rvExamSchedule.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Set before the TextWatcher is added, so this first value does not fire afterTextChanged;
        // the loadSchedule call at the end of this method makes the first request instead.
        etExamDate.setText(getCurrentDate());
        // With focus turned off no keyboard opens, and taps go to the click listener below.
        etExamDate.setFocusable(false);
        etExamDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(etExamDate);
            }
        });
        etExamDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                loadSchedule();
            }
        });
        loadSchedule();
    }

    /**
     * null becomes an empty list and a new adapter is set, so after each load exactly one of
     * rvExamSchedule and llNoDataFound is visible.
     */
    private void showRows(List<ExamScheduleDateWiseResponse.ExamScheduleDateWiseList> rows) {
        if (rows == null) {
            rows = new ArrayList<>();
        }
        rvExamSchedule.setAdapter(new DateWiseAdapter(rows));
        rvExamSchedule.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        llNoDataFound.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Offline, the list is emptied and a snackbar is shown; otherwise the date text goes to the
     * server trimmed, so surrounding spaces are not sent.
     */
    public void loadSchedule() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            showRows(null);
            return;
        }
        methods.isProgressShow(mActivity);
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getExamscheduledatewise(login.getOrgId(),
                login.getOrgGroupId(), login.getBatchId(), etExamDate.getText().toString().trim(), login.getUserId(), "YOUR_API_KEY",
                new Callback<ExamScheduleDateWiseResponse>() {
                    @Override
                    public void success(ExamScheduleDateWiseResponse result, Response response) {
                        methods.isProgressHide();
                        // statusCode 1 shows the returned rows, which may be empty; any other
                        // status empties the list and shows the server's message if there is one.
                        if (result != null && result.statusCode == 1) {
                            showRows(result.examScheduleDateWiseLists);
                        } else {
                            showRows(null);
                            if (result != null && result.message != null) {
                                methods.showSnackbar(mActivity.rl_main, result.message);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Hides the progress indicator, reports the error through the activity,
                        // and then clears the list.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        showRows(null);
                    }
                });
    }

    class DateWiseAdapter extends RecyclerView.Adapter<DateWiseAdapter.ViewHolder> {
        List<ExamScheduleDateWiseResponse.ExamScheduleDateWiseList> list;

        DateWiseAdapter(List<ExamScheduleDateWiseResponse.ExamScheduleDateWiseList> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_exam_schedule_datewise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ExamScheduleDateWiseResponse.ExamScheduleDateWiseList row = list.get(position);
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.tvClassName.setText(row.ClassName);
            holder.tvExamName.setText(row.ExamName);
            holder.tvSubjectName.setText(row.SubjectName);
            holder.tvExamTime.setText(row.ExamTime);
            holder.tvExamTopic.setText(row.ExamTopic);
            // A null, empty or all-space topic hides its view; for example "  " trims to "" and
            // gives GONE. The else branch sets VISIBLE again because a recycled holder may still
            // carry GONE from an earlier row.
            holder.tvExamTopic.setVisibility(row.ExamTopic == null || row.ExamTopic.trim().isEmpty() ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tvClassName;
            AppCompatTextView tvExamName;
            AppCompatTextView tvSubjectName;
            AppCompatTextView tvExamTime;
            AppCompatTextView tvExamTopic;
            LinearLayout llMain;
            View view_color;

            ViewHolder(View itemView) {
                super(itemView);
                tvClassName = (AppCompatTextView) itemView.findViewById(R.id.tvClassName);
                tvExamName = (AppCompatTextView) itemView.findViewById(R.id.tvExamName);
                tvSubjectName = (AppCompatTextView) itemView.findViewById(R.id.tvSubjectName);
                tvExamTime = (AppCompatTextView) itemView.findViewById(R.id.tvExamTime);
                tvExamTopic = (AppCompatTextView) itemView.findViewById(R.id.tvExamTopic);
                llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
                view_color = itemView.findViewById(R.id.view_color);
            }
        }
    }
}
