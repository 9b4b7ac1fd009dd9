/*
 * Shows the subjects of one exam in a vertical list, each with its date, its time and an optional
 * topic. The exam object arrives through the setArguments overload before the fragment is shown,
 * and onCreate reads it back from the argument Bundle. onCreateView then binds the views, sets the
 * screen title to the exam name, and either fills the list through the inner adapter or shows the
 * no-data panel. Each time the screen is resumed or unhidden, it shows the activity's title bar
 * and passes false to the activity's click handler.
 */
package com.bravonia.bharadschools.Fragments.examschedule;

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

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.exam_schedule.ExamListResponse;

import java.util.List;

public class ExamScheduleDetailFragment extends BaseFragment {

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvexamDetail)
    RecyclerView rvexamDetail;

    int examId;
    Methods methods;
    Login_Response_Table userBean;

    /**
     * The exam being shown. It is filled by setArguments and again by onCreate, and onCreateView
     * reads its name and its entry list.
     */
    ExamListResponse.StudentExamScheduleList studentExamScheduleListDetails;

    public ExamScheduleDetailFragment() {
    }

    /**
     * Overloads the Bundle-based setArguments. The exam is held in this field and also kept in the
     * argument Bundle, from which onCreate reads it back when the system creates the fragment
     * again. It must be set before onCreateView runs, which reads it with no null check.
     */
    public void setArguments(ExamListResponse.StudentExamScheduleList studentExamScheduleListDetails) {
        this.studentExamScheduleListDetails = studentExamScheduleListDetails;
        Bundle args = new Bundle();
        args.putSerializable("studentExamScheduleListDetails", studentExamScheduleListDetails);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when no Bundle was ever set, and in that case the field keeps
        // the value it already holds.
        if (getArguments() != null) {
            studentExamScheduleListDetails = (ExamListResponse.StudentExamScheduleList) getArguments().getSerializable("studentExamScheduleListDetails");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_exam_detail, container, false);

        // Binding must come first, because rvexamDetail and llNoDataFound stay null until it runs.
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvexamDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        setTitle(studentExamScheduleListDetails.examName);

        // An empty entry list hides the list and shows the no-data panel instead. With two
        // entries, for example, the panel is hidden and the adapter reports a count of 2.
        if (studentExamScheduleListDetails.examScheduleDetailList.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rvexamDetail.setVisibility(View.VISIBLE);
            ExamDetailAdaptor examDetailAdaptor = new ExamDetailAdaptor(studentExamScheduleListDetails.examScheduleDetailList);
            rvexamDetail.setAdapter(examDetailAdaptor);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvexamDetail.setVisibility(View.GONE);
        }

        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Nothing is done when the fragment becomes hidden. The title bar is only restored when
        // the fragment becomes visible again.
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        // This matches the visible branch of onHiddenChanged, so the title bar is set up whether
        // the screen returns by resume or by being unhidden.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    void getDataFromDB() {

    }

    /**
     * Adapter over the exam's schedule entries, with one row per entry. It keeps the list it is
     * given and reads it on every bind.
     */
    class ExamDetailAdaptor extends RecyclerView.Adapter<ExamDetailAdaptor.ViewHolder> {

        List<ExamListResponse.ExamScheduleDetailList> examScheduleDetailLists;

        ExamDetailAdaptor(List<ExamListResponse.ExamScheduleDetailList> examScheduleDetailLists) {
            this.examScheduleDetailLists = examScheduleDetailLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_exam_detail, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            holder.actvExamSubject.setText(examScheduleDetailLists.get(position).subject);
            // The date view gets the date and the time joined by one space. For example, date "A"
            // and time "B" give "A B", while the time view below shows "B" alone.
            holder.actvExamDate.setText(examScheduleDetailLists.get(position).examDate + " " + examScheduleDetailLists.get(position).examTime);
            holder.actvExamTime.setText(examScheduleDetailLists.get(position).examTime);

            // The topic row is shown only for a non-null topic with at least one non-space
            // character. Recycled rows also need the GONE branch, or a topic from an earlier row
            // would stay visible.
            if (examScheduleDetailLists.get(position).examTopic != null && examScheduleDetailLists.get(position).examTopic.trim().length() > 0) {
                holder.llExamTopic.setVisibility(View.VISIBLE);
                holder.actvExamTopic.setText(examScheduleDetailLists.get(position).examTopic);
            } else {
                holder.llExamTopic.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return examScheduleDetailLists.size();
        }

        /**
         * Holds one row's views, and the ButterKnife bind call fills these fields by id from the
         * row layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvExamSubject)
            AppCompatTextView actvExamSubject;

            @BindView(R.id.llExamTopic)
            LinearLayout llExamTopic;

            @BindView(R.id.actvExamTopic)
            AppCompatTextView actvExamTopic;

            @BindView(R.id.actvExamDate)
            AppCompatTextView actvExamDate;

            @BindView(R.id.actvExamTime)
            AppCompatTextView actvExamTime;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
