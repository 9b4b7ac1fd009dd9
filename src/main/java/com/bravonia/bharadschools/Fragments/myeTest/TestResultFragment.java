/*
 * Shows one participant's score for a test. The caller passes the test id, title, review flag,
 * participant id and date through setArguments before the fragment is displayed. onCreateView
 * finds the score views, and onViewCreated fills the header texts, sets up the review button and
 * starts getResult. getResult sends the request to one of two endpoints, chosen by
 * BravoniaApplication.IsExamServerless, and routes the success, failure and exception paths into
 * showResult, which switches between the score panel and the no-data panel. A progress indicator
 * is shown before the request and hidden on each of those paths.
 */
package com.bravonia.bharadschools.Fragments.myeTest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.JsonObject;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.myeTest.TestParticipantResultResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Score of one objective e-test for the logged-in student (genralassessment/testparticipantresult,
 * or the serverless TestParticipantResult when exams run serverless). Opened after submitting a
 * test or from a finished test in the list. When review is allowed, a button opens the
 * question-wise review.
 */
public class TestResultFragment extends BaseFragment {

    /**
     * testId goes into the result request. testParticipantId picks the row in showResult and is
     * passed on to the review screen.
     */
    long testId, testParticipantId;
    /**
     * "subject@@@@@@@@@test", as the test list builds it.
     */
    String title = "";
    /**
     * Controls whether acbReview is shown, and is forwarded unchanged to the review screen.
     */
    boolean isAllowReview;
    /**
     * Only used for display: the part before the first "T" is shown, and a null value shows
     * nothing.
     */
    String testDate;

    /**
     * Found by id in onCreateView and unset before that, so showResult must not run earlier.
     */
    AppCompatTextView actvSubject, actvTest, actvTestDate, actvTotalQuestions, actvRightQuestions,
            actvWrongQuestions, actvSkippedQuestions, actvNotAttempted, actvScoredMarks;
    AppCompatButton acbReview;
    /**
     * After showResult, exactly one of these two panels is visible.
     */
    LinearLayout llResult, llNoDataFound;

    /**
     * Must be called before the view is created, since onViewCreated reads these fields. A null
     * title becomes empty so that the separator check there can't throw.
     */
    public void setArguments(long testId, String title, boolean isAllowReview, long testParticipantId, String testDate) {
        this.testId = testId;
        this.title = title == null ? "" : title;
        this.isAllowReview = isAllowReview;
        this.testParticipantId = testParticipantId;
        this.testDate = testDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_result, container, false);
        actvSubject = (AppCompatTextView) view.findViewById(R.id.actvSubject);
        actvTest = (AppCompatTextView) view.findViewById(R.id.actvTest);
        actvTestDate = (AppCompatTextView) view.findViewById(R.id.actvTestDate);
        actvTotalQuestions = (AppCompatTextView) view.findViewById(R.id.actvTotalQuestions);
        actvRightQuestions = (AppCompatTextView) view.findViewById(R.id.actvRightQuestions);
        actvWrongQuestions = (AppCompatTextView) view.findViewById(R.id.actvWrongQuestions);
        actvSkippedQuestions = (AppCompatTextView) view.findViewById(R.id.actvSkippedQuestions);
        actvNotAttempted = (AppCompatTextView) view.findViewById(R.id.actvNotAttempted);
        actvScoredMarks = (AppCompatTextView) view.findViewById(R.id.actvScoredMarks);
        acbReview = (AppCompatButton) view.findViewById(R.id.acbReview);
        llResult = (LinearLayout) view.findViewById(R.id.llResult);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        // methods is created here, before onViewCreated runs getResult, which shows progress and
        // snackbars through it.
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        // split takes a regex, but @ has no special meaning in one, so the separator matches
        // literally. For a title of Maths, the separator and Unit 1, the subject shows "Maths" and
        // the test shows "Test : Unit 1". With nothing after the separator, split drops the
        // trailing empty string, parts has length 1 and the test shows "Test : ".
        if (title.contains("@@@@@@@@@")) {
            String[] parts = title.split("@@@@@@@@@");
            actvSubject.setText(parts[0].trim());
            actvTest.setText("Test : " + (parts.length > 1 ? parts[1].trim() : ""));
        } else {
            // Without the separator, the whole title goes to actvTest and actvSubject is left as
            // the layout set it.
            actvTest.setText(title);
        }
        // A value with a date and a time joined by "T" keeps only the date part. A value without
        // "T" is shown whole.
        actvTestDate.setText(testDate == null ? "" : testDate.split("T")[0]);
        acbReview.setVisibility(isAllowReview ? View.VISIBLE : View.GONE);
        // SubjectiveTestResultFragment sets its own listener on acbReview after calling this
        // method, replacing this one so that its image-answer flag is passed instead of false.
        acbReview.setOnClickListener(v -> {
            SubjectiveTestReviewFragment review = new SubjectiveTestReviewFragment();
            review.setArguments(testId, title, isAllowReview, testParticipantId, false);
            mActivity.pushFragmentDontIgnoreCurrent(review, 3);
        });
        // Started last, so the header texts and the button are in place before the asynchronous
        // result arrives.
        getResult();
    }

    /**
     * Reapplies the activity's title, title bar and drawer state. It runs on first display and
     * again whenever the fragment is shown after being hidden.
     */
    void setHeader() {
        mActivity.setTitle("My e-Test", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible: pushing the review screen can change the shared activity
        // header, so the header is restored on return.
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    void showResult(TestParticipantResultResponse result) {
        TestParticipantResultResponse.TestParticipantResultList row = null;
        if (result != null && result.statusCode == 1 && result.testParticipantResultList != null) {
            for (TestParticipantResultResponse.TestParticipantResultList r : result.testParticipantResultList) {
                // The first row is taken as a fallback and replaced by any later row whose
                // testParticipantId matches. With ids 5, 7 and 9 and testParticipantId 7, the row
                // for 7 is shown; with no match, the row for 5 is shown.
                if (row == null || r.testParticipantId == testParticipantId) {
                    row = r;
                }
            }
        }
        llResult.setVisibility(row != null ? View.VISIBLE : View.GONE);
        llNoDataFound.setVisibility(row != null ? View.GONE : View.VISIBLE);
        if (row == null) {
            // A statusCode of 1 with an empty or null list shows the no-data panel without a
            // message. Any other statusCode also shows the server's message when there is one.
            if (result != null && result.message != null && result.statusCode != 1) {
                methods.showSnackbar(mActivity.rl_main, result.message);
            }
            return;
        }
        actvTotalQuestions.setText(String.valueOf(row.totalQuestions));
        actvRightQuestions.setText(String.valueOf(row.rightQuestions));
        actvWrongQuestions.setText(String.valueOf(row.wrongQuestions));
        actvSkippedQuestions.setText(String.valueOf(row.skippQuestion));
        actvNotAttempted.setText(String.valueOf(row.notAttemptedQuestions));
        // Shows scored over total marks, so values 18 and 25 display as "18 / 25".
        actvScoredMarks.setText(row.scoredMarks + " / " + row.totalMarks);
    }

    void getResult() {
        try {
            // Without a connection no request is made. The no-data panel is shown before the
            // snackbar explains why.
            if (!ConnectionUtil.isInternetAvailable(mActivity)) {
                showResult(null);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                return;
            }
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            // One callback serves both endpoints, so both must return the
            // TestParticipantResultResponse shape.
            Callback<TestParticipantResultResponse> callback = new Callback<TestParticipantResultResponse>() {
                @Override
                public void success(TestParticipantResultResponse result, Response response) {
                    methods.isProgressHide();
                    showResult(result);
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    showResult(null);
                }
            };
            // Shown before the endpoint is chosen. The callback methods and the catch block below
            // each hide it again.
            methods.isProgressShow(mActivity);
            // The serverless endpoint takes the same seven values as one JSON body, while the
            // other endpoint takes them as separate arguments.
            if (BravoniaApplication.IsExamServerless) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("BatchId", Long.parseLong(userBean.getBatchId()));
                jsonObject.addProperty("OrgGroupId", Long.parseLong(userBean.getOrgGroupId()));
                jsonObject.addProperty("SourceId", Long.parseLong(userBean.getUserSourceId()));
                jsonObject.addProperty("SourceTypeId", Long.parseLong(userBean.getUserSourceTypeId()));
                jsonObject.addProperty("TestId", testId);
                jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                jsonObject.addProperty("UserId", Long.parseLong(userBean.getUserId()));
                WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure().getTestParticipantResultAzzure(jsonObject, callback);
            } else {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTestParticipantResult(Long.parseLong(userBean.getBatchId()),
                        Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserSourceTypeId()),
                        testId, "YOUR_TOKEN_KEY", Long.parseLong(userBean.getUserId()), callback);
            }
        } catch (Exception e) {
            // A NumberFormatException from Long.parseLong on a login field, or any other exception
            // while building the request, ends here: progress is hidden and the no-data panel is
            // shown.
            methods.isProgressHide();
            showResult(null);
            e.printStackTrace();
        }
    }
}
