/*
 * Shows a read-only review of a subjective test. It fetches the participant's questions and answer
 * options from a web API and merges them into one QuestionManager per question. Questions are
 * shown one at a time, above a horizontal strip of numbered circles. Control runs from
 * onCreateView to getTestQuestion; on success the QuestionsAdapter constructor builds
 * tempAnswerList. When the adapter binds the selected circle it calls setQuestion, which draws the
 * question, the answer (text or PNG image), the remark, the status and any paragraph. The previous
 * and next buttons only move selectedQuestionPosition and rebind the strip, so the fragment and
 * the adapter share that index.
 */
package com.bravonia.bharadschools.Fragments.myeTest;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EexamReviewResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SubjectiveTestReviewFragment extends BaseFragment {
    @BindView(R.id.acbPrevious)
    AppCompatImageView acbPrevious;
    @BindView(R.id.rvDate)
    RecyclerView rvDate;
    @BindView(R.id.acbSave)
    AppCompatImageView acbSave;
    @BindView(R.id.cvParagraph)
    CardView cvParagraph;
    @BindView(R.id.actvQuestion)
    AppCompatTextView actvQuestion;
    @BindView(R.id.wvParagraph)
    WebView actvParagraph;
    @BindView(R.id.wvHtmlQuestion)
    WebView wvHtmlQuestion;
    @BindView(R.id.llHtmlQuestion)
    LinearLayout llHtmlQuestion;
    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;
    @BindView(R.id.actvTest)
    AppCompatTextView actvTest;
    @BindView(R.id.actvTextAnswer)
    AppCompatTextView actvTextAnswer;
    @BindView(R.id.actvHtmlAnswer)
    AppCompatTextView actvHtmlAnswer;
    @BindView(R.id.llTextQuestion)
    LinearLayout llTextQuestion;
    @BindView(R.id.txtRightWrong)
    AppCompatTextView txtRightWrong;
    @BindView(R.id.llRemark)
    LinearLayout llRemark;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.wvRemark)
    WebView wvRemark;
    @BindView(R.id.ivAnswer)
    AppCompatImageView ivAnswer;
    @BindView(R.id.ivAnswerHtml)
    AppCompatImageView ivAnswerHtml;

    /**
     * changeQuestion only tests for TAG_PREVIOUS; any other value, TAG_NEXT included, moves
     * forward one question.
     */
    final int TAG_PREVIOUS = 1;
    final int TAG_NEXT = 3;

    /**
     * Sent with testParticipantId to the review API; both are set through setArguments.
     */
    long testId;
    /**
     * Set by setQuestion to the id of the question on screen.
     */
    long questionId;
    /**
     * Reset to -1 at the end of each setQuestion call.
     */
    long selectedAnswerId;
    long testParticipantId;
    Methods methods;
    Login_Response_Table userBean;
    String title;
    QuestionsAdapter adapter;

    /**
     * These status codes colour the circles in onBindViewHolder. setQuestion also compares them,
     * as strings, with the first option's AnswerStatusId.
     */
    final int TAG_NOT_ATTEMPTED = 532;
    final int TAG_ATTEMPTED = 531;
    final int TAG_SKIPPED = 533;


    /**
     * Raw server rows. Options are linked to their question only by an equal QuestionId.
     */
    public List<EexamReviewResponse.AvailableTestsReviewListV4> testQuestionList = null;

    public List<EexamReviewResponse.AvailableTestsReviewOptionListV4> testQuestionOptionList = null;
    /**
     * Index into tempAnswerList and the adapter's questionList. Both lists are built in the same
     * loop, so they share length and order.
     */
    int selectedQuestionPosition = 0;
    /**
     * One QuestionManager per question, rebuilt each time a QuestionsAdapter is constructed.
     */
    ArrayList<QuestionManager> tempAnswerList = new ArrayList<>();

    /**
     * Fades alpha from 0 to 1 over 500 ms, then reverses, repeating without end.
     */
    Animation blinkAnim;
    String startTime = "";
    /**
     * Formats as 24-hour time, so startTime looks like "14:05:09".
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
    /**
     * isHtml picks the WebView question panel over the plain TextView panel. isUploadImage means
     * answers hold a base64 PNG, not text.
     */
    boolean isHtml = true, isAllowReview = false, isUploadImage = false;

    public SubjectiveTestReviewFragment() {
    }

    /**
     * Must be called before the view is created, because onCreateView reads title and
     * getTestQuestion sends testId and testParticipantId.
     */
    public void setArguments(long testId, String title, boolean isAllowReview, long testParticipantId, boolean isUploadImage) {
        this.testId = testId;
        this.title = title;
        this.isAllowReview = isAllowReview;
        this.testParticipantId = testParticipantId;
        this.isUploadImage = isUploadImage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subjective_test_review, container, false);
        // Has to run before any @BindView field is touched below.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("My eTest", 2, false, false, false, false, false, false, false, true, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The review opens on question 0, so there is nothing to go back to.
        acbPrevious.setEnabled(false);
        // The title holds the subject and the test name joined by this marker. For example, "Maths
        // @@@@@@@@@ Unit 1" shows "Maths" and "Test : Unit 1". Without the marker, both labels
        // keep their layout text.
        if (title.contains("@@@@@@@@@")) {
            String t[] = title.split("@@@@@@@@@");
            actvSubject.setText(t[0].trim());
            actvTest.setText("Test : " + t[1].trim());
        }
        // Only one of the two question panels is made visible, matching the branch setQuestion
        // later takes.
        if (isHtml) {
            llHtmlQuestion.setVisibility(View.VISIBLE);
        } else {
            llTextQuestion.setVisibility(View.VISIBLE);
        }
        startTime = sdf.format(new Date());
        // Lays the numbered circles out in a single horizontal row.
        rvDate.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        // Only starts the request. The adapter and the question content appear later, in the
        // callback.
        getTestQuestion();
        blinkAnim = new AlphaAnimation(0.0f, 1.0f);
        blinkAnim.setDuration(500);
        blinkAnim.setStartOffset(20);
        blinkAnim.setRepeatMode(Animation.REVERSE);
        blinkAnim.setRepeatCount(Animation.INFINITE);
        // The help icon in the activity's title bar reopens the same help dialog shown after
        // loading.
        mActivity.rl_Help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpDialog();
            }
        });
        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.getClick().onClick(false);
            mActivity.hideTitleBar(false);
            mActivity.setTitle(title, 2);
            if (BravoniaApplication.displayOnComplelte) {
                mActivity.getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    @OnClick(R.id.acbSave)
    public void onSaveClicked(View view) {
        changeQuestion(TAG_NEXT);
    }

    @OnClick(R.id.acbPrevious)
    public void onPreviousClicked(View view) {
        changeQuestion(TAG_PREVIOUS);
    }

    //change question
    void changeQuestion(int counter) {
        if (counter == TAG_PREVIOUS) {
            --selectedQuestionPosition;
            adapter.notifyDataSetChanged();
        } else {
            ++selectedQuestionPosition;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens a non-cancelable help dialog from dialog_etest_review_help. Only the btnOk view inside
     * that layout dismisses it.
     */
    void showHelpDialog() {
        TextView title = new TextView(mActivity);
        title.setBackgroundColor(Color.WHITE);
        title.setPadding(10, 30, 10, 30);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setTextSize(20);
        View view = getLayoutInflater().inflate(R.layout.dialog_etest_review_help, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setView(view);
        AppCompatTextView mTextViewOkay = (AppCompatTextView) view.findViewById(R.id.btnOk);
        final AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.show();
        mTextViewOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
        positiveButtonLL.width = ViewGroup.LayoutParams.MATCH_PARENT;
        positiveButtonLL.gravity = Gravity.CENTER;
        positiveButton.setLayoutParams(positiveButtonLL);
    }

    /**
     * Per-question view model that joins one question row with its matching options.
     * selectedOptionIndex is -1 when no option is chosen.
     */
    class QuestionManager {
        String question;
        long questionId;
        String questionAnswer;
        long questionStatus;
        long selectedOptionIndex;
        double marks;
        long questionParagraphid;
        String questionParagraphDesc2;
        List<Options> optionList = new ArrayList<>();
        String questionAnswerRemark;

        /**
         * answerStatusId and orderIndex are stored as strings, so setQuestion compares them with
         * "" + TAG_ATTEMPTED and similar values.
         */
        class Options {
            long optionId;
            String option, answerStatusId, orderIndex;
            boolean isKey;
        }

    }

    /**
     * Checks connectivity, shows progress, then requests the review for testId and
     * testParticipantId. StatusCode 1 stores both lists and installs a new adapter, and llMain
     * appears only if at least one question came back. Any other status code, a request failure,
     * no connection or an exception during the call all hide llMain.
     */
    void getTestQuestion() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEexamReviewGetv4(testId, testParticipantId, "API_KEY_PLACEHOLDER", new Callback<EexamReviewResponse>() {
                    @Override
                    public void success(EexamReviewResponse examResponse, Response response) {
                        methods.isProgressHide();
                        if (examResponse.StatusCode == 1) {
                            testQuestionList = examResponse.availableTestsReviewLists;
                            testQuestionOptionList = examResponse.availableTestsReviewOptionLists;
                            // The adapter is created even for an empty result. Its constructor
                            // skips the loop when testQuestionList is null or empty.
                            adapter = new QuestionsAdapter();
                            rvDate.setAdapter(adapter);
                            if (testQuestionList != null && testQuestionList.size() > 0) {
                                llMain.setVisibility(View.VISIBLE);
                                showHelpDialog();
                            } else {
                                llMain.setVisibility(View.GONE);
                                methods.showSnackbar(mActivity.rl_main, "No Questions in Test");
                            }
                        } else {
                            // A non-1 status code hides the content without showing any message.
                            llMain.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        llMain.setVisibility(View.GONE);
                        methods.isProgressHide();
                        // The activity's errorType decides how to report the RetrofitError.
                        mActivity.errorType(error);
                    }
                });
            } else {
                llMain.setVisibility(View.GONE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            llMain.setVisibility(View.GONE);
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Drives the numbered strip. questionList holds the label and status of each circle, index for
     * index with tempAnswerList.
     */
    class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {
        ArrayList<QuestionStatus> questionList = new ArrayList<>();

        class QuestionStatus {
            String text;
            int status;
        }

        public QuestionsAdapter() {
            // Clearing first stops a new adapter from adding to entries left by an earlier one.
            tempAnswerList.clear();
            for (int i = 0; testQuestionList != null && i < testQuestionList.size(); i++) {
                QuestionManager manager = new QuestionManager();
                manager.questionId = testQuestionList.get(i).QuestionId;
                manager.question = testQuestionList.get(i).QuestionDescription;
                manager.questionAnswer = testQuestionList.get(i).QuestionAnswer;
                manager.questionStatus = TAG_NOT_ATTEMPTED;
                manager.selectedOptionIndex = -1L;
                // TotalMarks arrives as a string. Double.parseDouble throws on null or non-numeric
                // text, which would stop the constructor.
                manager.marks = Double.parseDouble(testQuestionList.get(i).TotalMarks);
                manager.questionParagraphid = testQuestionList.get(i).QuestionParagraphId;
                manager.questionParagraphDesc2 = testQuestionList.get(i).QuestionDescription2;
                manager.questionAnswerRemark = testQuestionList.get(i).QuestionAnswerRemark;
                List<QuestionManager.Options> optionsList = new ArrayList<>();
                // Every option row is scanned for each question. With 3 questions and 12 options
                // that makes 36 comparisons, with each option going to the question whose
                // QuestionId matches. testQuestionOptionList must be non-null whenever a question
                // exists.
                for (int j = 0; j < testQuestionOptionList.size(); j++) {
                    if (testQuestionList.get(i).QuestionId == testQuestionOptionList.get(j).QuestionId) {
                        // Options is an inner class, so it needs an enclosing QuestionManager. A
                        // throwaway instance supplies one here.
                        QuestionManager.Options option = new QuestionManager().new Options();
                        option.optionId = testQuestionOptionList.get(j).QuestionOptionId;
                        option.option = testQuestionOptionList.get(j).ChoiceDescription;
                        option.answerStatusId = "" + testQuestionOptionList.get(j).AnswerStatusId;
                        option.orderIndex = "" + testQuestionOptionList.get(j).OrderIndex;
                        option.isKey = testQuestionOptionList.get(j).IsKey;
                        optionsList.add(option);
                    }
                }
                manager.optionList = optionsList;
                tempAnswerList.add(manager);
                QuestionStatus status = new QuestionStatus();
                status.status = TAG_NOT_ATTEMPTED;
                // Labels are 1-based, so index 0 shows "1".
                status.text = "" + (i + 1);
                questionList.add(status);
            }
        }

        /**
         * Changes only the stored status of the current circle; the colour updates on the next
         * rebind.
         */
        public void setStatus(int status) {
            questionList.get(selectedQuestionPosition).status = status;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_date_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvDate.setText(questionList.get(position).text);
            if (selectedQuestionPosition == position) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                // Question content is drawn as a side effect of binding this row, not by
                // changeQuestion itself.
                setQuestion();
            } else if (questionList.get(position).status == TAG_NOT_ATTEMPTED) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(android.R.color.white));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.black));
            } else if (questionList.get(position).status == TAG_ATTEMPTED) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
            } else if (questionList.get(position).status == TAG_SKIPPED) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.color_payRandom5));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
            }
        }

        @Override
        public int getItemCount() {
            return questionList.size();
        }

        /**
         * Holds the card and label of one numbered circle, bound by the generated ViewBinding.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvDate)
            CardView cvDate;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Draws everything for tempAnswerList[selectedQuestionPosition]: strip scroll, question,
     * navigation buttons, answer, remark, status and paragraph.
     */
    void setQuestion() {
        // Near the end the strip jumps to the last circle. With 10 questions, positions 7 to 9
        // scroll to 9 and position 6 scrolls to 6.
        if (selectedQuestionPosition > tempAnswerList.size() - 4) {
            rvDate.scrollToPosition(tempAnswerList.size() - 1);
        } else {
            rvDate.scrollToPosition(selectedQuestionPosition);
        }
        if (isHtml) {
            try {
                // The HTML is base64-encoded because loadData otherwise reads its content as
                // URL-encoded, which can mangle characters such as '#' and '%'.
                String encodedHtml = Base64.encodeToString(tempAnswerList.get(selectedQuestionPosition).question.getBytes("UTF-8"), Base64.DEFAULT);
                // JavaScript is on, and pinch zoom works without the on-screen zoom buttons.
                wvHtmlQuestion.getSettings().setJavaScriptEnabled(true);
                wvHtmlQuestion.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                wvHtmlQuestion.getSettings().setSupportZoom(true);
                wvHtmlQuestion.getSettings().setBuiltInZoomControls(true);
                wvHtmlQuestion.getSettings().setDisplayZoomControls(false);
                wvHtmlQuestion.loadData(encodedHtml, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            actvQuestion.setText(tempAnswerList.get(selectedQuestionPosition).question);
        }
        questionId = tempAnswerList.get(selectedQuestionPosition).questionId;
        // On the last question the next button is disabled and tagged true. On every other
        // question it is tagged false.
        if (selectedQuestionPosition == tempAnswerList.size() - 1) {
            acbSave.setTag(true);
            acbSave.setEnabled(false);
        } else {
            acbSave.setTag(false);
            acbSave.setEnabled(true);
        }
        if (selectedQuestionPosition == 0) {
            acbPrevious.setEnabled(false);
        } else {
            acbPrevious.setEnabled(true);
        }
        if (isHtml) {
            // For image answers, the stored answer is a "data:image/png;base64," URL. The prefix
            // is stripped before decoding.
            if (isUploadImage) {
                actvHtmlAnswer.setVisibility(View.GONE);
                ivAnswerHtml.setVisibility(View.VISIBLE);
                // Clearing first means a failed decode leaves the view blank rather than showing
                // the previous question's image.
                ivAnswerHtml.setImageDrawable(null);
                if (!tempAnswerList.get(selectedQuestionPosition).questionAnswer.equalsIgnoreCase("")) {
                    String image = tempAnswerList.get(selectedQuestionPosition).questionAnswer.contains("data:image/png;base64,") ? tempAnswerList.get(selectedQuestionPosition).questionAnswer.replace("data:image/png;base64,", "") : "";
                    byte[] userImageBytes = Base64.decode(image, Base64.DEFAULT);
                    Bitmap bitmapUserImage = BitmapFactory.decodeByteArray(userImageBytes, 0, userImageBytes.length);
                    // decodeByteArray returns null for bytes it cannot decode, so this check
                    // leaves the view empty instead.
                    if (bitmapUserImage != null)
                        ivAnswerHtml.setImageBitmap(bitmapUserImage);
                }
            } else {
                actvHtmlAnswer.setVisibility(View.VISIBLE);
                ivAnswerHtml.setVisibility(View.GONE);
                actvHtmlAnswer.setText(tempAnswerList.get(selectedQuestionPosition).questionAnswer);
            }
        } else {
            // Plain-text panel version: clears ivAnswer, then decodes the stored answer into it
            // when the answer is non-empty.
            if (isUploadImage) {
                actvTextAnswer.setVisibility(View.GONE);
                ivAnswer.setVisibility(View.VISIBLE);
                ivAnswer.setImageDrawable(null);
                if (!tempAnswerList.get(selectedQuestionPosition).questionAnswer.equalsIgnoreCase("")) {
                    String image = tempAnswerList.get(selectedQuestionPosition).questionAnswer.contains("data:image/png;base64,") ? tempAnswerList.get(selectedQuestionPosition).questionAnswer.replace("data:image/png;base64,", "") : "";
                    byte[] userImageBytes = Base64.decode(tempAnswerList.get(selectedQuestionPosition).questionAnswer, Base64.DEFAULT);
                    Bitmap bitmapUserImage = BitmapFactory.decodeByteArray(userImageBytes, 0, userImageBytes.length);
                    if (bitmapUserImage != null)
                        ivAnswer.setImageBitmap(bitmapUserImage);
                }
            } else {
                actvTextAnswer.setVisibility(View.VISIBLE);
                ivAnswer.setVisibility(View.GONE);
                actvTextAnswer.setText(tempAnswerList.get(selectedQuestionPosition).questionAnswer);
            }
        }
        // An empty remark hides the remark card. Otherwise the remark is rendered as HTML in
        // wvRemark.
        if (tempAnswerList.get(selectedQuestionPosition).questionAnswerRemark.equalsIgnoreCase("")) {
            llRemark.setVisibility(View.GONE);
        } else {
            llRemark.setVisibility(View.VISIBLE);
            try {
                String encodedHtml = Base64.encodeToString(tempAnswerList.get(selectedQuestionPosition).questionAnswerRemark.getBytes("UTF-8"), Base64.DEFAULT);
                wvRemark.loadData(encodedHtml, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // The status comes from the first option's AnswerStatusId. "531" shows "Checked !!!",
        // "532" shows "Not Attempted" and any other value shows "Skipped". A question with no
        // options leaves txtRightWrong as the previous question set it.
        if (tempAnswerList.get(selectedQuestionPosition).optionList.size() > 0) {
            if (tempAnswerList.get(selectedQuestionPosition).optionList.get(0).answerStatusId.equalsIgnoreCase("" + TAG_ATTEMPTED)) {
                txtRightWrong.setText("Checked !!!");
                txtRightWrong.setTextColor(getResources().getColor(R.color.ed));
            } else if (tempAnswerList.get(selectedQuestionPosition).optionList.get(0).answerStatusId.equalsIgnoreCase("" + TAG_NOT_ATTEMPTED)) {
                txtRightWrong.setText("Not Attempted");
                txtRightWrong.setTextColor(getResources().getColor(R.color.red));
            } else {
                txtRightWrong.setText("Skipped");
                txtRightWrong.setTextColor(getResources().getColor(R.color.red));
            }
        }
        // A positive paragraph id shows the shared passage from questionParagraphDesc2 above the
        // question.
        if (tempAnswerList.get(selectedQuestionPosition).questionParagraphid > 0) {
            cvParagraph.setVisibility(View.VISIBLE);
            try {
                String encodedHtml = Base64.encodeToString(tempAnswerList.get(selectedQuestionPosition).questionParagraphDesc2.getBytes("UTF-8"), Base64.DEFAULT);
                actvParagraph.loadData(encodedHtml, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            cvParagraph.setVisibility(View.GONE);
        }
        selectedAnswerId = -1;
    }

}
