/*
 * Shows one lesson plan's details and its list of attachments. The plan object arrives through
 * setArguments and is restored from the argument Bundle in onCreate. onViewCreated binds the views
 * and calls setData, which fills the text fields and then starts loadAttachments. That request
 * sends the plan id and the logged-in user's batch, group and org ids to the web API. Its callback
 * hides the progress indicator and then either fills the attachment list or hides it.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Adapter.LessonPlanSearchAttachmentAdapter;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetLessonPlanAttachmentResponse;
import com.bravonia.bharadschools.response.LessonPlanSearchListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LessonPlanSearchListDetailFragment extends Fragment {
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.txtClass)
    AppCompatTextView txtClass;
    @BindView(R.id.txtSubject)
    AppCompatTextView txtSubject;
    @BindView(R.id.txtTopic)
    AppCompatTextView txtTopic;
    @BindView(R.id.txtCompleted)
    AppCompatTextView txtCompleted;
    @BindView(R.id.txtTeacherName)
    AppCompatTextView txtTeacherName;
    @BindView(R.id.txtStartDate)
    AppCompatTextView txtStartDate;
    @BindView(R.id.txtEndDate)
    AppCompatTextView txtEndDate;
    @BindView(R.id.txtRemark)
    AppCompatTextView txtRemark;
    /**
     * Also the source of LessonPlanId, which loadAttachments parses as a long and passes to the
     * attachment adapter.
     */
    LessonPlanSearchListResponse.GetLessonPlanList getLessonPlanList;
    MainActivity mActivity;
    Methods methods;

    /**
     * Must be called before the view is created, because setData reads this object without a null
     * check. It is kept in a field and in the argument Bundle, so that the system can create the
     * screen again.
     */
    public void setArguments(LessonPlanSearchListResponse.GetLessonPlanList getLessonPlan) {
        this.getLessonPlanList = getLessonPlan;
        Bundle args = new Bundle();
        args.putSerializable("getLessonPlanList", getLessonPlan);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restores the plan from the Bundle that setArguments stored, so a screen the system
            // recreates still has it even though its fields start empty. With no arguments the
            // field is left as it was.
            getLessonPlanList = (LessonPlanSearchListResponse.GetLessonPlanList) getArguments().getSerializable("getLessonPlanList");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_plan_search_list_detail, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        // Taken from the activity's static instance. setData and loadAttachments use it for the
        // layout manager, the context and error handling.
        mActivity = MainActivity.getInstance();
        return view;
    }

    public void setData() {
        // The layout manager is set before the callback attaches any adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rvAttachment.setLayoutManager(linearLayoutManager);

        txtClass.setText(getLessonPlanList.Class);
        txtCompleted.setText(getLessonPlanList.IsComplete);
        txtTeacherName.setText(getLessonPlanList.EmployeeName);
        txtEndDate.setText(getLessonPlanList.EndDate);
        txtStartDate.setText(getLessonPlanList.StartDate);
        txtSubject.setText(getLessonPlanList.Subject);
        // A null or empty remark is shown as a dash so the field is never blank. Any other text,
        // whitespace included, is shown as it is.
        if (getLessonPlanList.Remark == null || getLessonPlanList.Remark.equals("")) {
            txtRemark.setText("-");
        } else {
            txtRemark.setText(getLessonPlanList.Remark);
        }
        // The request starts only after the text fields are filled, so the details are visible
        // while attachments load.
        loadAttachments();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setData();
    }

    private void loadAttachments() {
        // The stored login row supplies the batch, group and org ids sent with the request.
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity.getApplicationContext());
        methods.isProgressShow(mActivity);
        // LessonPlanId is held as text and must parse as a long for the request; the adapter later
        // receives the same text without parsing.
        WebApiClient.getInstance(getActivity()).getWebApi_gson().getLessonplanAttchmentList(Long.parseLong(getLessonPlanList.LessonPlanId),
                loginUser.getOrgGroupBatchId(),
                Objects.requireNonNull(loginUser).getOrgGroupId(),
                loginUser.getOrgId(),
                new Callback<GetLessonPlanAttachmentResponse>() {
                    @Override
                    public void success(GetLessonPlanAttachmentResponse getLesson, Response response) {
                        methods.isProgressHide();
                        // Only status "1" changes the list. Any other status leaves it as it was,
                        // with only the progress indicator hidden.
                        if (getLesson.StatusCode.equalsIgnoreCase("1")) {
                            // An empty attachment list hides the view instead of attaching an
                            // adapter with no rows.
                            if (getLesson.lessonPlanAttachementGetOutLists.size() > 0) {
                                rvAttachment.setVisibility(View.VISIBLE);
                                // The adapter receives the whole response together with the plan
                                // id, not just the attachment list.
                                LessonPlanSearchAttachmentAdapter lessonSearchAttachmentAdapter = new LessonPlanSearchAttachmentAdapter(mActivity, getLesson, getLessonPlanList.LessonPlanId);
                                rvAttachment.setAdapter(lessonSearchAttachmentAdapter);
                            } else {
                                rvAttachment.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Failure hides the progress indicator and passes the error to the
                        // activity's handler; the attachment view is left unchanged.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }
}
