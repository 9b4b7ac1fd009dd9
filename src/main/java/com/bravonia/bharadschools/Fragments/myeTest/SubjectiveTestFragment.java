/*
 * Loads a test's questions once and shows them one at a time, with a numbered strip for jumping
 * between them. Each answer is kept as a string in answers, at the same index as its question, and
 * everything is posted on submit. onViewCreated wires the buttons and calls getTestQuestion, whose
 * success callback fills questions, options and answers, shows the first question and starts the
 * timer, after the remark dialog if there is one. showQuestion and submitTest both call saveAnswer
 * first, so typed text reaches answers before position moves or the XML is built. A successful
 * submission sets submitted, stops the timer, then either opens the result screen or pops back.
 */
package com.bravonia.bharadschools.Fragments.myeTest;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.myeTest.SubmitTestResponse;
import com.bravonia.bharadschools.response.myeTest.TestParticipantQuestionAddResponse;
import com.bravonia.bharadschools.response.myeTest.TestQuestionResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Takes a subjective e-test: the questions of genralassessment/testquestionv3 (or the serverless
 * TestQuestionList) one at a time, each answered with text or, for an image test, with a picture
 * (sent as a PNG data URI, as the review screen reads it), under the test's timer. Submitting
 * sends every answer in QuestionOptionDetailXml to testparticipantansweradd (serverless:
 * TestParticipantAnswerAdd).
 */
public class SubjectiveTestFragment extends BaseFragment {

    /**
     * Sent as AnswerStatusId for each question in the submitted XML, chosen by whether its answer
     * string is empty.
     */
    static final int ATTEMPTED = 531, NOT_ATTEMPTED = 532;

    /**
     * Filled by setArguments before the fragment is shown; title may carry the subject and the
     * test name joined by a separator, split in onViewCreated.
     */
    String testRemark = "", title = "", testDate = "";
    long testId, testParticipantId, alertDuration;
    boolean isHtml, isAllowReview, displayOnComplete, isUploadImage;

    AppCompatTextView actvSubject, actvTest, actvTimeLeft, actvQuestion;
    WebView wvQuestion, wvParagraph;
    CardView cvParagraph;
    AppCompatEditText acetAnswer;
    LinearLayout llMain, llImageAnswer;
    AppCompatImageView ivAnswer;
    AppCompatButton acbPickImage, acbPrevious, acbNext, acbSubmit;
    RecyclerView rvQuestions;

    Login_Response_Table userBean;
    /**
     * questions, options and answers are filled in getTestQuestion; answers holds one string per
     * question at the same index: "" for unanswered, typed text, or a PNG data URI for image
     * tests.
     */
    final List<TestQuestionResponse.TestQuestionList> questions = new ArrayList<>();
    final List<TestQuestionResponse.TestQuestionOptionList> options = new ArrayList<>();
    final List<String> answers = new ArrayList<>();
    /**
     * Index of the question on screen, shared by saveAnswer, setImageAnswer, the navigation
     * buttons and NumberAdapter.
     */
    int position = 0;
    CountDownTimer timer;
    /**
     * Time the screen opened, as HH:mm:ss, sent as StartTime; EndTime is taken at submit.
     */
    String startTime = "";
    /**
     * Set only after a successful submission, so the timer's onFinish does not submit a second
     * time.
     */
    boolean submitted = false;
    final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    /**
     * Registered as a field initialiser, since launchers must be registered before the fragment is
     * created; GetContent returns null when the user cancels, which setImageAnswer ignores.
     */
    ActivityResultLauncher<String> imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), this::setImageAnswer);

    /**
     * Must be called before onViewCreated, which reads title, isHtml and isUploadImage; a null
     * title becomes "" so the contains() check there cannot fail.
     */
    public void setArguments(String testRemark, long testId, long testParticipantId, String title, boolean isHtml, boolean isAllowReview,
                             boolean displayOnComplete, long alertDuration, String testDate, boolean isUploadImage) {
        this.testRemark = testRemark;
        this.testId = testId;
        this.testParticipantId = testParticipantId;
        this.title = title == null ? "" : title;
        this.isHtml = isHtml;
        this.isAllowReview = isAllowReview;
        this.displayOnComplete = displayOnComplete;
        this.alertDuration = alertDuration;
        this.testDate = testDate;
        this.isUploadImage = isUploadImage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subjective_test, container, false);
        actvSubject = (AppCompatTextView) view.findViewById(R.id.actvSubject);
        actvTest = (AppCompatTextView) view.findViewById(R.id.actvTest);
        actvTimeLeft = (AppCompatTextView) view.findViewById(R.id.actvTimeLeft);
        actvQuestion = (AppCompatTextView) view.findViewById(R.id.actvQuestion);
        wvQuestion = (WebView) view.findViewById(R.id.wvHtmlQuestion);
        wvParagraph = (WebView) view.findViewById(R.id.wvParagraph);
        cvParagraph = (CardView) view.findViewById(R.id.cvParagraph);
        acetAnswer = (AppCompatEditText) view.findViewById(R.id.acetAnswer);
        llMain = (LinearLayout) view.findViewById(R.id.llMain);
        llImageAnswer = (LinearLayout) view.findViewById(R.id.llImageAnswer);
        ivAnswer = (AppCompatImageView) view.findViewById(R.id.ivAnswer);
        acbPickImage = (AppCompatButton) view.findViewById(R.id.acbPickImage);
        acbPrevious = (AppCompatButton) view.findViewById(R.id.acbPrevious);
        acbNext = (AppCompatButton) view.findViewById(R.id.acbNext);
        acbSubmit = (AppCompatButton) view.findViewById(R.id.acbSubmit);
        rvQuestions = (RecyclerView) view.findViewById(R.id.rvQuestions);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        userBean = Common_Methods.getLoginUser(mActivity);
        // With subject and test joined by the separator, the first part becomes the subject and
        // the second follows "Test : "; split drops a trailing empty part, so a title ending in
        // the separator shows just "Test : ".
        if (title.contains("@@@@@@@@@")) {
            String[] parts = title.split("@@@@@@@@@");
            actvSubject.setText(parts[0].trim());
            actvTest.setText("Test : " + (parts.length > 1 ? parts[1].trim() : ""));
        } else {
            actvTest.setText(title);
        }
        // Question text goes to the WebView for HTML tests and to the text view otherwise; the
        // answer area is either the text box or the image picker, never both.
        wvQuestion.setVisibility(isHtml ? View.VISIBLE : View.GONE);
        actvQuestion.setVisibility(isHtml ? View.GONE : View.VISIBLE);
        acetAnswer.setVisibility(isUploadImage ? View.GONE : View.VISIBLE);
        llImageAnswer.setVisibility(isUploadImage ? View.VISIBLE : View.GONE);
        // Kept hidden until questions arrive, so a failed or empty load leaves nothing to
        // navigate.
        llMain.setVisibility(View.GONE);
        rvQuestions.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        // The adapter counts answers, so it shows nothing until getTestQuestion has filled that
        // list and notified it.
        rvQuestions.setAdapter(new NumberAdapter());
        acbPickImage.setOnClickListener(v -> imagePicker.launch("image/*"));
        // showQuestion ignores out-of-range indices and disables these buttons at either end of
        // the list.
        acbPrevious.setOnClickListener(v -> showQuestion(position - 1));
        acbNext.setOnClickListener(v -> showQuestion(position + 1));
        acbSubmit.setOnClickListener(v -> new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage("Are you sure you want to submit the test?")
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("Submit", (dialog, which) -> {
                    dialog.dismiss();
                    submitTest();
                }).show());
        // Taken before the questions load, so StartTime includes the loading time.
        startTime = timeFormat.format(new Date());
        getTestQuestion();
    }

    void setHeader() {
        mActivity.setTitle("My e-Test", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // After a submission that opened the result screen, the flag set in submitTest makes this
        // fragment pop itself when it becomes visible again, so the user does not return to a
        // finished test.
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
            if (BravoniaApplication.displayOnComplelte) {
                mActivity.getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from touching views and onFinish from submitting after the
        // fragment is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    void getTestQuestion() {
        // Without a connection nothing is requested and llMain stays hidden; nothing retries the
        // load.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Callback<TestQuestionResponse> callback = new Callback<TestQuestionResponse>() {
            @Override
            public void success(TestQuestionResponse result, Response response) {
                methods.isProgressHide();
                // A non-1 status or an empty question list shows a message and leaves the screen
                // hidden with no timer.
                if (result.statusCode != 1) {
                    methods.showSnackbar(mActivity.rl_main, result.message);
                    return;
                }
                if (result.testQuestionList == null || result.testQuestionList.isEmpty()) {
                    methods.showSnackbar(mActivity.rl_main, "No Questions in Test");
                    return;
                }
                questions.addAll(result.testQuestionList);
                if (result.testQuestionOptionList != null) {
                    options.addAll(result.testQuestionOptionList);
                }
                // One empty answer per question, so answers.get(i) is valid for every question
                // index.
                for (int i = 0; i < questions.size(); i++) {
                    answers.add("");
                }
                llMain.setVisibility(View.VISIBLE);
                rvQuestions.getAdapter().notifyDataSetChanged();
                showQuestion(0);
                // With a remark, the timer starts only once the user presses Ok on the
                // non-cancelable dialog, so reading the remark uses no test time.
                if (testRemark != null && !testRemark.trim().isEmpty()) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false).setMessage(testRemark)
                            .setPositiveButton("Ok", (dialog, which) -> {
                                dialog.dismiss();
                                startTimer();
                            }).show();
                } else {
                    startTimer();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        };
        methods.isProgressShow(mActivity);
        // Serverless mode sends the same identifiers as a JSON body to the Azure client; the other
        // path passes them as separate call arguments.
        if (BravoniaApplication.IsExamServerless) {
            JsonObject body = new JsonObject();
            body.addProperty("OrgGroupId", Long.parseLong(userBean.getOrgGroupId()));
            body.addProperty("TokenKey", "YOUR_TOKEN_KEY");
            body.addProperty("TestId", testId);
            body.addProperty("TestParticipantId", testParticipantId);
            body.addProperty("UserId", Long.parseLong(userBean.getUserId()));
            WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure().getTestQuestionAzzure(body, callback);
        } else {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTestQuestionv3(Long.parseLong(userBean.getOrgGroupId()),
                    testId, testParticipantId, "YOUR_TOKEN_KEY", Long.parseLong(userBean.getUserId()), callback);
        }
        // Sent on both paths alongside the question request; its success result is ignored and
        // only failures are reported.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().testParticipantQuestionAdd(testId, testParticipantId,
                Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_TOKEN_KEY",
                new Callback<TestParticipantQuestionAddResponse>() {
                    @Override
                    public void success(TestParticipantQuestionAddResponse result, Response response) {
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * The test duration (minutes) comes with the options; red text once fewer than alertDuration
     * minutes are left. At zero the test is submitted when the test finishes on time.
     */
    void startTimer() {
        // No options, or a non-positive duration, hides the clock and starts no timer, so nothing
        // is auto-submitted; for example 45 minutes becomes 2,700,000 ms counted down in 1-second
        // ticks.
        long minutes = options.isEmpty() ? 0 : options.get(0).testDuration;
        if (minutes <= 0) {
            actvTimeLeft.setVisibility(View.GONE);
            return;
        }
        final boolean autoFinish = options.get(0).isAutoFinishOnTime;
        timer = new CountDownTimer(minutes * 60000L, 1000) {
            @Override
            public void onTick(long left) {
                // For example, left = 3,725,000 ms gives 3725 s, shown as "01:02:05".
                long seconds = left / 1000;
                actvTimeLeft.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60));
                // Compares whole minutes left: with alertDuration 5, 299 s gives 4 and the text
                // turns red; the colour is never set back.
                if (seconds / 60 < alertDuration) {
                    actvTimeLeft.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
                }
            }

            @Override
            public void onFinish() {
                actvTimeLeft.setText("00:00:00");
                // Without auto-finish the clock stops at zero and the user can still submit by
                // hand.
                if (autoFinish && !submitted) {
                    submitTest();
                }
            }
        }.start();
    }

    void saveAnswer() {
        // Only text answers are read from the box; setImageAnswer writes image answers into
        // answers directly, and the bound check covers calls made before the questions have
        // loaded.
        if (!isUploadImage && position < answers.size()) {
            answers.set(position, acetAnswer.getText() == null ? "" : acetAnswer.getText().toString().trim());
        }
    }

    void showQuestion(int index) {
        if (index < 0 || index >= questions.size()) {
            return;
        }
        // Saves before position moves; otherwise the typed text would be stored under the new
        // question's index.
        saveAnswer();
        position = index;
        TestQuestionResponse.TestQuestionList question = questions.get(index);
        if (isHtml) {
            loadHtml(wvQuestion, question.questionDescription);
        } else {
            actvQuestion.setText(question.questionDescription);
        }
        // The paragraph card shows only for a positive paragraph id and is always rendered as
        // HTML.
        if (question.questionParagraphId > 0) {
            cvParagraph.setVisibility(View.VISIBLE);
            loadHtml(wvParagraph, question.questionParagraphDescription2);
        } else {
            cvParagraph.setVisibility(View.GONE);
        }
        String answer = answers.get(index);
        if (isUploadImage) {
            Bitmap bitmap = null;
            // Anything other than a stored PNG data URI, including "", clears the image view.
            if (answer.startsWith("data:image/png;base64,")) {
                byte[] bytes = Base64.decode(answer.substring("data:image/png;base64,".length()), Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            ivAnswer.setImageBitmap(bitmap);
        } else {
            acetAnswer.setText(answer);
        }
        acbPrevious.setEnabled(index > 0);
        acbNext.setEnabled(index < questions.size() - 1);
        rvQuestions.getAdapter().notifyDataSetChanged();
        rvQuestions.scrollToPosition(index);
    }

    static void loadHtml(WebView webView, String html) {
        // Base64 encoding keeps loadData from misreading characters such as '#' or '%' in the
        // markup; a null description renders an empty page.
        String encoded = Base64.encodeToString((html == null ? "" : html).getBytes(java.nio.charset.StandardCharsets.UTF_8), Base64.DEFAULT);
        webView.loadData(encoded, "text/html; charset=utf-8", "base64");
    }

    /**
     * The picked image is scaled to at most 1024 px and kept as a PNG data URI.
     */
    void setImageAnswer(Uri uri) {
        // A cancelled pick gives null, and the size check ignores picks made before questions
        // load.
        if (uri == null || position >= answers.size()) {
            return;
        }
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                methods.showSnackbar(mActivity.rl_main, "Unable to read the selected image");
                return;
            }
            // For example, 3000×2000 gives scale 1024/3000 ≈ 0.341 and becomes 1024×683, while
            // 800×600 keeps scale 1 and its size.
            float scale = Math.min(1f, 1024f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG ignores the quality value; NO_WRAP keeps the Base64 text free of line breaks
            // inside the XML attribute.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            answers.set(position, "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            ivAnswer.setImageBitmap(bitmap);
            rvQuestions.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            methods.showSnackbar(mActivity.rl_main, "Unable to read the selected image");
        }
    }

    static String xml(String value) {
        // & is replaced first so the entities added by later replacements are not escaped again;
        // for example a<b & 'c' becomes a&lt;b &amp; &apos;c&apos;, which is needed because
        // answers sit inside single-quoted attributes.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;");
    }

    void submitTest() {
        // Called from the Submit dialog and from the timer; saveAnswer runs before the connection
        // check so the latest text is kept even when nothing is sent.
        saveAnswer();
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        int attempted = 0;
        double totalMarks = 0;
        StringBuilder optionXml = new StringBuilder("<Table>");
        for (int i = 0; i < questions.size(); i++) {
            TestQuestionResponse.TestQuestionList question = questions.get(i);
            totalMarks += question.marks;
            // Defaults used when no option matches the question; otherwise the first matching
            // option supplies the id and order index.
            long optionId = 0, orderIndex = 2;
            for (TestQuestionResponse.TestQuestionOptionList option : options) {
                if (option.questionId == question.questionId) {
                    optionId = option.questionOptionId;
                    orderIndex = option.orderIndex;
                    break;
                }
            }
            // For example, 5 questions with 3 non-empty answers give attempted 3 and
            // NotAttemptedQuestions 2; unanswered rows send option 0, order index 2 and
            // NOT_ATTEMPTED.
            boolean answered = !answers.get(i).isEmpty();
            if (answered) {
                attempted++;
            }
            optionXml.append("<QuestionOptionDetail QuestionId='").append(question.questionId)
                    .append("' QuestionOptionId='").append(answered ? optionId : 0)
                    .append("' ScoredMark='0' AnswerStatusId='").append(answered ? ATTEMPTED : NOT_ATTEMPTED)
                    .append("' OrderIndex='").append(answered ? orderIndex : 2)
                    .append("' QuestionAnswer='").append(xml(answers.get(i))).append("' />");
        }
        optionXml.append("</Table>");
        // The date comes from the first question, reformatted by convertDateFormat; scores are
        // sent as 0, and TotalMarks is the double sum of question marks, e.g. "10.0".
        String date = questions.isEmpty() ? "" : methods.convertDateFormat(questions.get(0).testDate);
        String detailXml = "<Table><QuestionDetail TestDate='" + date + "' StartTime='" + startTime + "' EndTime='" + timeFormat.format(new Date())
                + "' TestStatusId='545' TotalMarks='" + totalMarks + "' ScoredMarks='0' TotalQuestions='" + questions.size()
                + "' RightQuestions='0' WrongQuestions='0' SkippQuestions='0' NotAttemptedQuestions='" + (questions.size() - attempted) + "'/></Table>";
        Callback<SubmitTestResponse> callback = new Callback<SubmitTestResponse>() {
            @Override
            public void success(final SubmitTestResponse result, Response response) {
                methods.isProgressHide();
                // Comparing through Long.valueOf(1).equals means any status other than 1 counts as
                // failure.
                final boolean ok = Long.valueOf(1).equals(result.statusCode);
                if (ok) {
                    submitted = true;
                    if (timer != null) {
                        timer.cancel();
                    }
                }
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                        .setMessage(ok ? "Test submitted successfully" : result.message)
                        .setPositiveButton("Ok", (dialog, which) -> {
                            dialog.dismiss();
                            // On failure the dialog only closes; the timer keeps running and the
                            // test can be submitted again.
                            if (!ok) {
                                return;
                            }
                            if (displayOnComplete) {
                                // The flag makes this fragment pop itself when it becomes visible
                                // again; see onHiddenChanged.
                                BravoniaApplication.displayOnComplelte = true;
                                SubjectiveTestResultFragment resultFragment = new SubjectiveTestResultFragment();
                                resultFragment.setArguments(testId, title, isAllowReview, testParticipantId, testDate, isUploadImage);
                                mActivity.pushFragmentDontIgnoreCurrent(resultFragment, 3);
                            } else {
                                mActivity.getSupportFragmentManager().popBackStack();
                            }
                        }).show();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        };
        methods.isProgressShow(mActivity);
        if (BravoniaApplication.IsExamServerless) {
            JsonObject body = new JsonObject();
            // Here OrgGroupId is added as the stored string, while getTestQuestion adds it parsed
            // as a number.
            body.addProperty("OrgGroupId", userBean.getOrgGroupId());
            body.addProperty("QuestionDetailXml", detailXml);
            body.addProperty("QuestionOptionDetailXml", optionXml.toString());
            body.addProperty("TestId", testId);
            body.addProperty("TestParticipantId", testParticipantId);
            body.addProperty("TokenKey", "YOUR_TOKEN_KEY");
            body.addProperty("UserId", Long.parseLong(userBean.getUserId()));
            WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure().submitTestAzzure(body, callback);
        } else {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().submitTest(Long.parseLong(userBean.getOrgGroupId()), detailXml,
                    optionXml.toString(), testId, testParticipantId, "YOUR_TOKEN_KEY", Long.parseLong(userBean.getUserId()), callback);
        }
    }

    /**
     * Question numbers: the current one highlighted, answered ones in the primary colour.
     */
    class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_date_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int index) {
            holder.actvDate.setText(String.valueOf(index + 1));
            // The current question counts as marked even when unanswered: it gets the primary
            // colour, answered ones color_online, and others white with black text.
            boolean marked = index == position || !answers.get(index).isEmpty();
            holder.cvDate.setCardBackgroundColor(ContextCompat.getColor(mActivity, index == position ? R.color.colorPrimary
                    : marked ? R.color.color_online : android.R.color.white));
            holder.actvDate.setTextColor(ContextCompat.getColor(mActivity, marked ? android.R.color.white : android.R.color.black));
            // The position is read at click time, so the index stays correct after rebinds.
            holder.itemView.setOnClickListener(v -> showQuestion(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // answers is filled only after loading, so the strip is empty until then.
            return answers.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            CardView cvDate;
            AppCompatTextView actvDate;

            ViewHolder(View itemView) {
                super(itemView);
                cvDate = (CardView) itemView.findViewById(R.id.cvDate);
                actvDate = (AppCompatTextView) itemView.findViewById(R.id.actvDate);
            }
        }
    }
}
