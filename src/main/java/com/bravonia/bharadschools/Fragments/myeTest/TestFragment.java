/*
 * Runs a timed multiple-choice test. It fetches questions and options, or, when the time-taken
 * argument has a non-zero time part, the earlier answers so the test can resume. QuestionsAdapter
 * or QuestionsAdapterReview, chosen by isReviewservice, builds a working list and a status list
 * indexed like the number strip, and binding the selected strip item calls setQuestion. Navigation
 * buttons, strip taps and the countdown's end record the checked option through updateTempList
 * before selectedQuestionPosition moves, and submitTest and submitTestIndividual send answers as
 * XML strings. setArguments must run before the view is created, and only the help dialog's OK
 * starts the timer.
 */
package com.bravonia.bharadschools.Fragments.myeTest;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyRadioGroup;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EexamReviewResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.myeTest.EexamTimeupdateResponse;
import com.bravonia.bharadschools.response.myeTest.SubmitTestResponse;
import com.bravonia.bharadschools.response.myeTest.TestParticipantQuestionAddResponse;
import com.bravonia.bharadschools.response.myeTest.TestQuestionResponse;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Keeps all test state in fields shared with its inner adapters and callbacks. The adapters read
 * and write the outer working lists and selectedQuestionPosition directly, so one question has the
 * same index in tempAnswerList or tempReviewList, in the adapter's status list and in the number
 * strip.
 */
public class TestFragment extends BaseFragment {

    /**
     * Navigation codes passed to changeQuestion and changeQuestionForAuto; any value other than
     * TAG_PREVIOUS or TAG_SKIP is handled as TAG_NEXT.
     */
    final int TAG_PREVIOUS = 1;
    final int TAG_SKIP = 2;
    final int TAG_NEXT = 3;
    /**
     * Per-question status codes kept in the working lists and adapter status lists. submitTest and
     * submitTestIndividual write the same numbers, 531, 532 and 533, as AnswerStatusId, so
     * changing these values changes what the server receives.
     */
    final int TAG_NOT_ATTEMPTED = 532;
    final int TAG_ATTEMPTED = 531;
    final int TAG_SKIPPED = 533;
    /**
     * Project helper used here for the progress indicator, snackbars and test-date formatting.
     */
    Methods methods;
    /**
     * Logged-in user, read in onCreateView; its org group, user and source ids go through
     * Long.parseLong for requests, so they must hold numeric text.
     */
    Login_Response_Table userBean;
    /**
     * Radio group for text-mode options. Whenever one of the four buttons below is chosen, the
     * fragment also sets each button's checked state itself.
     */
    @BindView(R.id.rgAnswer)
    MyRadioGroup rgAnswer;
    @BindView(R.id.acrbAnswer1)
    AppCompatRadioButton acrbAnswer1;
    @BindView(R.id.acrbAnswer2)
    AppCompatRadioButton acrbAnswer2;
    @BindView(R.id.acrbAnswer3)
    AppCompatRadioButton acrbAnswer3;
    @BindView(R.id.acrbAnswer4)
    AppCompatRadioButton acrbAnswer4;
    /**
     * Horizontal strip of question numbers. Binding its selected item is what calls setQuestion,
     * so notifyDataSetChanged on its adapter redraws the current question.
     */
    @BindView(R.id.rvDate)
    RecyclerView rvDate;
    /**
     * Plain-text question view, used when isHtml is false.
     */
    @BindView(R.id.actvQuestion)
    AppCompatTextView actvQuestion;
    /**
     * A WebView despite the name; it shows the current question's paragraph HTML inside
     * cvParagraph in both modes.
     */
    @BindView(R.id.wvParagraph)
    WebView actvParagraph;

    /**
     * Subject part of the title, set only when the title contains the split marker.
     */
    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;
    /**
     * Test name part of the title, shown with a "Test : " prefix.
     */
    @BindView(R.id.actvTest)
    AppCompatTextView actvTest;
    /**
     * Next/submit image. setQuestion stores a Boolean tag that is true on the last question, and
     * changeQuestion casts and reads it to choose between advancing and starting submission.
     */
    @BindView(R.id.acbSave)
    AppCompatImageView acbSave;
    /**
     * Skip image; setQuestion disables it on the last question, so TAG_SKIP cannot move past the
     * end.
     */
    @BindView(R.id.acbSkip)
    AppCompatImageView acbSkip;
    /**
     * Countdown text, rewritten each tick and set to zeros on finish.
     */
    @BindView(R.id.actvTimeLeft)
    AppCompatTextView actvTimeLeft;
    /**
     * Previous image; setQuestion disables it on the first question, so TAG_PREVIOUS cannot go
     * below zero.
     */
    @BindView(R.id.acbPrevious)
    AppCompatImageView acbPrevious;
    /**
     * Main content container; hidden when loading fails or the test has no questions.
     */
    @BindView(R.id.llMain)
    LinearLayout llMain;
    /**
     * Help button bound through the OnClick handler below.
     */
    @BindView(R.id.acibHelp)
    AppCompatImageButton acibHelp;
    /**
     * Countdown built in startTimer; cancelled in onDestroy and when a submission is confirmed.
     */
    CountDownTimer timer;
    /**
     * Fresh-test adapter created in getTestQuestion; the code uses it whenever isReviewservice is
     * false.
     */
    QuestionsAdapter adapter;
    /**
     * Resumed-test adapter created when getReview succeeds; the code uses it whenever
     * isReviewservice is true.
     */
    QuestionsAdapterReview adapterReview;

    /**
     * Test and participant ids from setArguments, sent with the fetch, save and submit requests.
     */
    long testId;
    long testParticipantId;
    /**
     * Display title; when it contains the run of nine @ signs, onCreateView splits it into subject
     * and test name.
     */
    String title;
    /**
     * Question rows from the question fetch. Entry 0 also supplies total marks and the test date
     * for submissions.
     */
    public List<TestQuestionResponse.TestQuestionList> testQuestionList = null;
    /**
     * Option rows for every question. Entry 0 also carries the test duration in minutes and the
     * auto-finish flag read by startTimer and the countdown.
     */
    public List<TestQuestionResponse.TestQuestionOptionList> testQuestionOptionList = null;
    /**
     * Full test duration in milliseconds: testDuration minutes times 60,000.
     */
    long totalTime;
    /**
     * Total questions minus not-attempted ones, set by submitTestIndividual; skipped questions
     * count toward it.
     */
    long attemptedquestions;
    /**
     * Index of the question on screen. It indexes the working list, the adapter status list and
     * the strip, so every per-question update must happen before it changes.
     */
    int selectedQuestionPosition = 0;
    /**
     * Working answer state for a fresh test, cleared and rebuilt by QuestionsAdapter's
     * constructor.
     */
    ArrayList<QuestionManager> tempAnswerList = new ArrayList<>();
    /**
     * Clock time as HH:mm:ss, captured once in onCreateView and sent as StartTime with every
     * submission.
     */
    String startTime = "";
    /**
     * Time-of-day formatter for StartTime and EndTime; onCreateView declares a local with the same
     * name, so it reaches this one as this.sdf.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
    /**
     * Chooses the WebView-based HTML layout or the plain-text layout for questions and options;
     * setArguments overwrites the default.
     */
    boolean isHtml = true;
    /**
     * When true, a successful submission opens TestResultFragment instead of popping this
     * fragment.
     */
    boolean displayOnComplelte = false;
    /**
     * Blink effect started on the countdown text once the remaining minutes fall below
     * alertDuration.
     */
    Animation blinkAnim;
    /**
     * Leave-test dialog, kept as a field so the countdown's finish can dismiss it before the
     * time-up dialog appears.
     */
    AlertDialog cancelDialog;
    /**
     * Test duration as "HH:mm:00", built by startTimer and used as the base of every timeGap call.
     */
    String totalDuration;
    /**
     * Passed through to TestResultFragment after a successful submission.
     */
    boolean isAllowReview = false;

    //e exam review
    private String testRemark = "", testDate = "", TimeTaken = "";
    /**
     * Threshold in minutes. Once the remaining whole minutes drop below it, the countdown turns
     * red and blinks; a value of zero never triggers this.
     */
    private long alertDuration = 0;
    /**
     * Marks deducted per wrong answer when the scored total is computed for a submission.
     */
    private double negativeMarks = 0.0;
    /**
     * Elapsed time as HH:mm:ss, recomputed each tick as the gap between totalDuration and the
     * remaining time; eexamTimeupdate sends it.
     */
    String remaningTime = " ";
    /**
     * Remaining time as HH:mm:ss from the latest tick.
     */
    String timeString;
    /**
     * Starting length of a resumed countdown: totalDuration minus the time part of TimeTaken.
     */
    String showTime = "";
    /**
     * TimeTaken reformatted, then its date and time tokens. time decides in getTestQuestion
     * between a fresh start and a resume, and startTimer subtracts it from the duration.
     */
    String strformat = "", date = "", time = "";

    /**
     * Stores the launch values. It has to run before the view is created, because onCreateView
     * parses timeTaken as yyyy-MM-dd'T'HH:mm:ss and calls contains on title straight away.
     */
    public void setArguments(String testRemark, long testId, long testParticipantId, String title, boolean isHtml, boolean isAllowReview, boolean displayOnComplelte,
                             long alertDuration, double negativeMarks, String testDate, String timeTaken) {
        this.testRemark = testRemark;
        this.testId = testId;
        this.testParticipantId = testParticipantId;
        this.title = title;
        this.isHtml = isHtml;
        this.isAllowReview = isAllowReview;
        this.displayOnComplelte = displayOnComplelte;
        this.alertDuration = alertDuration;
        this.negativeMarks = negativeMarks;
        this.testDate = testDate;
        this.TimeTaken = timeTaken;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = null;
        view = inflater.inflate(R.layout.fragment_test_question, container, false);

        // Binds every BindView field of this fragment; all view access below depends on this
        // having run first.
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        // Reads the stored login user whose ids later requests parse as numbers.
        userBean = Common_Methods.getLoginUser(mActivity);

        // Converts TimeTaken from the T-separated form to a space-separated one, so
        // StringTokenizer splits it on whitespace into a date token and a time token. A time part
        // of 00:20:00 leaves time as "00:20:00". On a ParseException, date and time keep their
        // empty initial values, and getTestQuestion treats an empty time as different from
        // "00:00:00".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            strformat = s.format(sdf.parse(TimeTaken));
            StringTokenizer stringTokenizer = new StringTokenizer(strformat);
            date = stringTokenizer.nextToken();
            time = stringTokenizer.nextToken();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Sets the host activity's toolbar title and flags; onHiddenChanged repeats a similar call
        // when this fragment is shown again.
        mActivity.setTitle("My eTest", 2, false, false, false, false, false, false, false, true, false);
        mActivity.hideTitleBar(false);
        // Disables the navigation drawer during the test; onHiddenChanged reapplies this.
        mActivity.drawerdisable(true);

        // For example, "Science @@@@@@@@@ Unit 2" gives subject "Science" and "Test : Unit 2". A
        // title without the marker leaves both views as the layout set them, and a marker with
        // nothing after it leaves abc with one element.
        if (title.contains("@@@@@@@@@")) {
            String abc[] = title.split("@@@@@@@@@");
            actvSubject.setText(abc[0].trim());
            actvTest.setText("Test : " + abc[1].trim());
        }
        // Starts the asynchronous fetch. The lines below run before any response arrives; the
        // adapter, help dialog and timer are set up in its callbacks.
        getTestQuestion();

        // Makes the container for the chosen mode visible; only that container's radio buttons are
        // read by changeQuestion.
        if (isHtml)
            llHtmlQuestion.setVisibility(View.VISIBLE);
        else
            llTextQuestion.setVisibility(View.VISIBLE);

        // Taken when the view is built rather than when the timer starts, so the gap to EndTime
        // includes the time before the help dialog is closed.
        startTime = this.sdf.format(new Date());

        // Horizontal layout for the number strip; the adapter is attached only after questions
        // arrive.
        rvDate.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));

        // Alpha from 0 to 1 over 500 ms, reversed and repeated without end, so the countdown text
        // blinks until onFinish clears it.
        blinkAnim = new AlphaAnimation(0.0f, 1.0f);
        //set up the Blinking Rate
        blinkAnim.setDuration(500);
        blinkAnim.setStartOffset(20);
        blinkAnim.setRepeatMode(Animation.REVERSE);
        blinkAnim.setRepeatCount(Animation.INFINITE);

        // The activity's toolbar help entry reopens help with showTimer false, so it never starts
        // a second countdown.
        mActivity.rl_Help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpDialog(false);
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so its ticks stop writing to views that are gone.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Sets up the countdown from the test duration and any time already used, then starts it. With
     * testDuration 90, totalTime is 5,400,000 ms and totalDuration is "01:30:00"; with time
     * "00:20:00" the gap is "01:10:00", so the countdown starts at 4,200,000 ms.
     */
    void startTimer() {

        // The duration comes from the first option row, so testQuestionOptionList must be
        // non-empty when this runs.
        totalTime = testQuestionOptionList.get(0).testDuration * 1000 * 60;
        // Math.toIntExact throws ArithmeticException if the duration does not fit in an int.
        // Integer division splits it: 90 gives 1 hour and 30 minutes.
        int iDuration = Math.toIntExact(testQuestionOptionList.get(0).testDuration);
        int hours = iDuration / 60; //since both are ints, you get an int
        int minutes = iDuration % 60;
        totalDuration = String.format("%02d:%02d:%02d", hours, minutes, 0);

        // Here time is still the String field parsed in onCreateView; the long local declared on
        // the next line shadows it only from there on.
        showTime = timeGap(totalDuration, time);
        String split[] = showTime.split(":");
        // Converts "HH:mm:ss" to milliseconds: "01:10:00" gives 0 + 10 × 60,000 + 1 × 3,600,000 =
        // 4,200,000.
        long time = (Integer.parseInt(split[2])) * 1000 + (Integer.parseInt(split[1]) * 60000) + (Integer.parseInt(split[0]) * 3600000);
        if (showTime != null) {
            // Builds a countdown of the computed remaining length that ticks once per second.
            timer = new CountDownTimer(time, 1000) {

                public void onTick(long millisUntilFinished) {
                    // Splits the remaining milliseconds into clock parts; 4,199,000 ms gives
                    // 01:09:59. Hours wrap at 24, which only matters for durations of a day or
                    // more.
                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
                    long min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                    long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                    timeString = String.format(("%02d:%02d:%02d"), hours, min, second);
                    System.out.println("time string ::" + timeString);

                    // With hours left, the threshold is compared with total minutes: 1 h 4 min is
                    // 64, so alertDuration 70 already turns it red. With no hours left, the
                    // minutes field alone is compared.
                    if (hours > 0) {
                        long totMin = (hours * 60) + min;
                        if (totMin < alertDuration) {
                            // Once below the threshold, every tick restarts the blink and
                            // reapplies red; nothing in the tick turns it back.
                            actvTimeLeft.startAnimation(blinkAnim);
                            actvTimeLeft.setTextColor(getResources().getColor(R.color.red));
                        }

                    } else {
                        if (min < alertDuration) {
                            actvTimeLeft.startAnimation(blinkAnim);
                            actvTimeLeft.setTextColor(getResources().getColor(R.color.red));

                        }
                    }
                    // Elapsed time so far: total "01:30:00" against remaining "01:09:59" gives
                    // "00:20:01", kept for eexamTimeupdate.
                    remaningTime = timeGap(totalDuration, timeString);
                    System.out.println("remaningTimePause" + remaningTime);

                    // Shows the same clock parts that were formatted into timeString.
                    actvTimeLeft.setText(String.format(("%02d:%02d:%02d"), hours, min, second));
                }

                // At zero, stops the blink and shows zeros. If the first option row has
                // isAutoFinishOnTime set, the leave dialog is closed and the current answer is
                // recorded before the time-up dialog appears; otherwise the test stays open with
                // the countdown at zero.
                public void onFinish() {

                    if (blinkAnim != null) {
                        actvTimeLeft.clearAnimation();
                        actvTimeLeft.setText("00:00:00");
                    }
                    if (testQuestionOptionList.get(0).isAutoFinishOnTime) {
                        if (cancelDialog != null && cancelDialog.isShowing())
                            cancelDialog.dismiss();

                        changeQuestionForAuto(TAG_NEXT);
                    }

                }

            };
        } else {
            // Countdown over the full totalTime, with the same alert, display and elapsed-time
            // logic; it reads the color through ContextCompat.
            timer = new CountDownTimer(totalTime, 1000) {

                public void onTick(long millisUntilFinished) {
                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
                    long min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                    long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                    timeString = String.format(("%02d:%02d:%02d"), hours, min, second);

                    if (hours > 0) {
                        long totMin = (hours * 60) + min;
                        if (totMin < alertDuration) {
                            actvTimeLeft.startAnimation(blinkAnim);
                            actvTimeLeft.setTextColor(ContextCompat.getColor(mActivity, R.color.red));

                        }

                    } else {
                        if (min < alertDuration) {
                            actvTimeLeft.startAnimation(blinkAnim);
                            actvTimeLeft.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
                        }
                    }
                    remaningTime = timeGap(totalDuration, timeString);
                    actvTimeLeft.setText(String.format(("%02d:%02d:%02d"), hours, min, second));
                }

                // Same finish handling as the countdown above: clear the blink, show zeros, and on
                // auto-finish record the answer and demand submission.
                public void onFinish() {

                    if (blinkAnim != null) {
                        actvTimeLeft.clearAnimation();
                        actvTimeLeft.setText("00:00:00");
                    }
                    if (testQuestionOptionList.get(0).isAutoFinishOnTime) {
                        if (cancelDialog != null && cancelDialog.isShowing())
                            cancelDialog.dismiss();

                        changeQuestionForAuto(TAG_NEXT);
                    }

                }

            };
        }
        // Starts whichever countdown was built above.
        timer.start();

    }

    /**
     * Parses "HH:mm:ss" into seconds: "01:10:00" gives 3600 + 600 + 0 = 4200. A string without
     * three colon-separated numeric parts throws from the split indexing or parseInt.
     */
    static int getTimeInSeconds(String NDtoConvert) {
        String[] units = NDtoConvert.split(":"); //will break the string up into an array
        int hours = Integer.parseInt(units[0]); //first element
        int minutes = Integer.parseInt(units[1]); //second element
        int seconds = Integer.parseInt(units[2]); //third element
        return 60 * 60 * hours + 60 * minutes + seconds; //add up our values
    }

    /**
     * Formats seconds as zero-padded "HH:mm:ss": 4200 gives "01:10:00". Hours are not wrapped, so
     * 90,000 gives "25:00:00". timeGap passes only non-negative values.
     */
    static String convertSecToTime(int sec) {
        int hours = sec / 3600;
        String s1 = hours < 10 ? "0" + hours : Integer.toString(hours);
        int remainder = sec % 3600;
        int minutes = remainder / 60;
        String s2 = minutes < 10 ? "0" + minutes : Integer.toString(minutes);
        int seconds = remainder % 60;
        String s3 = seconds < 10 ? "0" + seconds : Integer.toString(seconds);

        return s1 + ":" + s2 + ":" + s3;
    }

    /**
     * Absolute difference of two "HH:mm:ss" values, so argument order does not matter:
     * ("01:30:00", "00:20:00") and the reverse both give "01:10:00". startTimer uses it for the
     * time remaining and the ticks use it for the time elapsed.
     */
    static String timeGap(String totalduration, String startTime) {
        int T1 = getTimeInSeconds(totalduration);
        int T2 = getTimeInSeconds(startTime);
        int difference = T1 - T2;

        if (difference < 0)
            difference = T2 - T1;
        return convertSecToTime(difference);
    }

    /**
     * When this fragment is shown again, restores the toolbar and drawer state. If a successful
     * submission has set the application class's static displayOnComplelte flag, it pops itself,
     * so leaving the result screen does not land back on a finished test.
     */
    @Override
    public void onHiddenChanged(boolean isHidden) {

        super.onHiddenChanged(isHidden);

        if (!isHidden) {
            mActivity.setTitle("My e-Test", 2, false, false, false, false, false, false, false, true, false);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.drawerdisable(true);

            if (BravoniaApplication.displayOnComplelte) {
                mActivity.getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onResume() {
        // Re-hides the title bar and calls getClick().onClick(false) each time the fragment
        // resumes.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @OnClick(R.id.acibHelp)
    public void onHelpClicked(View view) {
        // Help opened from the button never starts the timer.
        showHelpDialog(false);
    }

    @OnClick(R.id.acbSave)
    public void onSaveClicked(View view) {
        // This button also submits on the last question, because changeQuestion checks acbSave's
        // tag.
        changeQuestion(TAG_NEXT);
    }

    @OnClick(R.id.acbPrevious)
    public void onPreviousClicked(View view) {
        // Only reachable past the first question, since setQuestion disables this button at
        // position 0.
        changeQuestion(TAG_PREVIOUS);
    }

    @OnClick(R.id.acbSkip)
    public void onSkipClicked(View view) {
        // Only reachable before the last question, since setQuestion disables this button there.
        changeQuestion(TAG_SKIP);
    }

    /**
     * Records the answer on screen, optionally saves it to the server, then moves
     * selectedQuestionPosition by tag and rebinds the strip, whose selected-item binding draws the
     * new question through setQuestion. updateTempList and setStatus index by the current
     * position, so they must run before it moves.
     */
    void changeQuestion(int tag) {
        //update tempAnswerList
        boolean isAnswerChecked = false;
        // An answer counts as given when any of the four buttons in the active mode is checked.
        if (isHtml) {
            if (acrbHtmlAnswer1.isChecked() || acrbHtmlAnswer2.isChecked() || acrbHtmlAnswer3.isChecked() || acrbHtmlAnswer4.isChecked())
                isAnswerChecked = true;
        } else {
            if (acrbAnswer1.isChecked() || acrbAnswer2.isChecked() || acrbAnswer3.isChecked() || acrbAnswer4.isChecked())
                isAnswerChecked = true;
        }

        // Previous records attempted or not attempted for the question being left, whatever it was
        // before.
        if (tag == TAG_PREVIOUS) {
            if (isAnswerChecked) {
                updateTempList(TAG_ATTEMPTED);

                if (isReviewservice)
                    adapterReview.setStatus(TAG_ATTEMPTED);
                else
                    adapter.setStatus(TAG_ATTEMPTED);
            } else {
                updateTempList(TAG_NOT_ATTEMPTED);

                if (isReviewservice)
                    adapterReview.setStatus(TAG_NOT_ATTEMPTED);
                else
                    adapter.setStatus(TAG_NOT_ATTEMPTED);
            }

            // With autosave on, the elapsed time and this question's row go to the server before
            // the position changes. submitTestIndividual builds its XML during the call from the
            // position it is given, so the row belongs to the question being left; navigation
            // saves send status 544.
            if (BravoniaApplication.IsAnswerAutoSave) {
                eexamTimeupdate();
                submitTestIndividual(selectedQuestionPosition, 544, false);
            }

            // acbPrevious is disabled at position 0, so this stays in range.
            selectedQuestionPosition--;

            if (isReviewservice)
                adapterReview.notifyDataSetChanged();
            else
                adapter.notifyDataSetChanged();

        } else if (tag == TAG_SKIP) {
            //clear radiobutton checked state
            if (isHtml) {
                // Skip first clears the on-screen choice, so updateTempList writes no new index;
                // an index stored earlier stays, but submissions read it only for attempted
                // questions.
                clearHtmlCheckOptions();
            } else {
                clearTextCheckOptions();
            }
            // The question is marked skipped even if an answer had been chosen before the clear.
            updateTempList(TAG_SKIPPED);

            if (isReviewservice)
                adapterReview.setStatus(TAG_SKIPPED);
            else
                adapter.setStatus(TAG_SKIPPED);

            if (BravoniaApplication.IsAnswerAutoSave) {
                eexamTimeupdate();
                submitTestIndividual(selectedQuestionPosition, 544, false);
            }

            // acbSkip is disabled on the last question, so this stays in range.
            selectedQuestionPosition++;

            if (isReviewservice)
                adapterReview.notifyDataSetChanged();
            else
                adapter.notifyDataSetChanged();
        } else {
            //TAG_NEXT

            if (isAnswerChecked) {
                // Next records the status the same way as Previous.
                updateTempList(TAG_ATTEMPTED);

                if (isReviewservice)
                    adapterReview.setStatus(TAG_ATTEMPTED);
                else
                    adapter.setStatus(TAG_ATTEMPTED);
            } else {
                updateTempList(TAG_NOT_ATTEMPTED);

                if (isReviewservice)
                    adapterReview.setStatus(TAG_NOT_ATTEMPTED);
                else
                    adapter.setStatus(TAG_NOT_ATTEMPTED);
            }

            //this is for question change functionality
            if (!(Boolean) acbSave.getTag()) {

                // Not the last question: optionally save this one, then advance and rebind.
                if (BravoniaApplication.IsAnswerAutoSave) {
                    eexamTimeupdate();
                    submitTestIndividual(selectedQuestionPosition, 544, false);
                }
                selectedQuestionPosition++;

                if (isReviewservice)
                    adapterReview.notifyDataSetChanged();
                else
                    adapter.notifyDataSetChanged();

            } else {
                // Last question: hides the keyboard and starts submission. With autosave, the
                // save's reply handler sees the last position with status 544 and, because
                // questionCount is true, asks for confirmation there; without autosave, the local
                // confirmation dialog with a Cancel button opens.
                mActivity.hideKeyboard();

                if (BravoniaApplication.IsAnswerAutoSave) {
                    eexamTimeupdate();
                    submitTestIndividual(selectedQuestionPosition, 544, false);
                } else {
                    getConfirmationOfAnsSubmission(getString(R.string.alert_submitTestConfirmation), true);

                }
            }
        }
    }

    /**
     * Loads the participant's earlier answers to resume a test. On StatusCode 1 it switches to
     * review mode, stores both review lists and builds QuestionsAdapterReview, whose constructor
     * rebuilds tempReviewList, then opens help with showTimer true. Any other status shows the
     * server's message, and a network failure goes to the activity's error handler.
     */
    void getReview() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // This branch posts a JSON body; the other sends the same ids as separate
                // arguments to a different endpoint. Both return an EexamReviewResponse handled
                // the same way.
                if (BravoniaApplication.IsExamServerless) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("TestId", testId);
                    jsonObject.addProperty("TestParticipantId", testParticipantId);
                    jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");

                    WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure().getExamReviewAzzure(jsonObject, new Callback<EexamReviewResponse>() {
                        @Override
                        public void success(EexamReviewResponse response, Response response2) {
                            if (response.StatusCode == 1) {
                                // Switched on before the adapter is built so every later read goes
                                // to the review lists.
                                isReviewservice = true;
                                methods.isProgressHide();
                                availableTestsReviewLists = response.availableTestsReviewLists;
                                availableTestsReviewOptionLists = response.availableTestsReviewOptionLists;

                                // The adapter must exist before setAdapter, because binding the
                                // selected item calls setQuestion, which reads tempReviewList
                                // filled by the constructor.
                                adapterReview = new QuestionsAdapterReview();
                                rvDate.setAdapter(adapterReview);

                                // Only after the review data is in place can the help dialog's OK
                                // start the countdown.
                                showHelpDialog(true);
                            } else {
                                methods.isProgressHide();
                                methods.showSnackbar(mActivity.rl_main, response.Message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Network errors are passed to the activity's shared error handler;
                            // the progress indicator is hidden either way.
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });

                } else {

                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEexamReviewGetv4(testId,
                            testParticipantId, "YOUR_TOKEN_KEY", new Callback<EexamReviewResponse>() {
                                @Override
                                public void success(EexamReviewResponse eexamReviewResponse, Response response) {

                                    if (eexamReviewResponse.StatusCode == 1) {
                                        isReviewservice = true;

                                        methods.isProgressHide();
                                        availableTestsReviewLists = eexamReviewResponse.availableTestsReviewLists;
                                        availableTestsReviewOptionLists = eexamReviewResponse.availableTestsReviewOptionLists;

                                        adapterReview = new QuestionsAdapterReview();
                                        rvDate.setAdapter(adapterReview);

                                        showHelpDialog(true);
                                    } else {
                                        methods.isProgressHide();

                                        methods.showSnackbar(mActivity.rl_main, eexamReviewResponse.Message);
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }
                            });
                }
            } else {
                // Offline, nothing is requested and review mode stays as set by getTestQuestion.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            // Any exception while starting the request hides the progress indicator and is
            // printed.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Sends remaningTime, the elapsed HH:mm:ss from the latest tick, with the test id and user
     * ids. It is called on each autosave and when the user leaves through the leave dialog; it
     * shows no progress indicator itself but hides it on reply.
     */
    private void eexamTimeupdate() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().eexamTimeupdate(remaningTime,
                    testId, Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserSourceTypeId()),
                    Long.parseLong(userBean.getOrgGroupId()),
                    "YOUR_TOKEN_KEY", new Callback<EexamTimeupdateResponse>() {
                        @Override
                        public void success(EexamTimeupdateResponse eexamTimeupdateResponse, Response response) {

                            methods.isProgressHide();

                            // Status 1 needs nothing further; any other status shows the server's
                            // message.
                            if (eexamTimeupdateResponse.statusCode == 1) {
                                methods.isProgressHide();

                            } else {
                                methods.showSnackbar(mActivity.rl_main, eexamTimeupdateResponse.message);
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });

        } else {
            // Offline, the elapsed time is not sent and only a snackbar appears.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Called when the countdown finishes, with TAG_NEXT from both countdown branches. It records
     * the on-screen answer like changeQuestion, but for TAG_NEXT it neither saves to the server
     * nor moves the position, and it always ends with the time-up dialog, which has no Cancel
     * button.
     */
    void changeQuestionForAuto(int tag) {
        //update tempAnswerList
        boolean isAnswerChecked = false;
        if (isHtml) {
            if (acrbHtmlAnswer1.isChecked() || acrbHtmlAnswer2.isChecked() || acrbHtmlAnswer3.isChecked() || acrbHtmlAnswer4.isChecked())
                isAnswerChecked = true;
        } else {
            if (acrbAnswer1.isChecked() || acrbAnswer2.isChecked() || acrbAnswer3.isChecked() || acrbAnswer4.isChecked())
                isAnswerChecked = true;
        }

        if (tag == TAG_PREVIOUS) {
            if (isAnswerChecked) {
                updateTempList(TAG_ATTEMPTED);

                if (isReviewservice)
                    adapterReview.setStatus(TAG_ATTEMPTED);
                else
                    adapter.setStatus(TAG_ATTEMPTED);
            } else {
                updateTempList(TAG_NOT_ATTEMPTED);

                if (isReviewservice)
                    adapterReview.setStatus(TAG_NOT_ATTEMPTED);
                else
                    adapter.setStatus(TAG_NOT_ATTEMPTED);
            }
            // Only the TAG_PREVIOUS and TAG_SKIP paths move the position here, and neither
            // performs an autosave.
            selectedQuestionPosition--;

            if (isReviewservice)
                adapterReview.notifyDataSetChanged();
            else
                adapter.notifyDataSetChanged();

        } else if (tag == TAG_SKIP) {
            //clear radiobutton checked state
            if (isHtml) {
                clearHtmlCheckOptions();
            } else {
                clearTextCheckOptions();
            }
            updateTempList(TAG_SKIPPED);

            if (isReviewservice)
                adapterReview.setStatus(TAG_SKIPPED);
            else
                adapter.setStatus(TAG_SKIPPED);

            selectedQuestionPosition++;

            if (isReviewservice)
                adapterReview.notifyDataSetChanged();
            else
                adapter.notifyDataSetChanged();
        } else {
            //TAG_NEXT

            if (isAnswerChecked) {
                updateTempList(TAG_ATTEMPTED);

                if (isReviewservice)
                    adapterReview.setStatus(TAG_ATTEMPTED);
                else
                    adapter.setStatus(TAG_ATTEMPTED);
            } else {
                updateTempList(TAG_NOT_ATTEMPTED);

                if (isReviewservice)
                    adapterReview.setStatus(TAG_NOT_ATTEMPTED);
                else
                    adapter.setStatus(TAG_NOT_ATTEMPTED);
            }
        }

        // With Cancel hidden and the dialog not cancellable, the user can only submit.
        getConfirmationOfAnsSubmission("Your time is up. Please submit your test", false);
    }

    /**
     * Unchecks the four HTML-mode buttons; used before a skip and before restoring a stored
     * choice.
     */
    void clearHtmlCheckOptions() {
        acrbHtmlAnswer1.setChecked(false);
        acrbHtmlAnswer2.setChecked(false);
        acrbHtmlAnswer3.setChecked(false);
        acrbHtmlAnswer4.setChecked(false);

    }

    /**
     * Unchecks the four text-mode buttons for the same purposes as the HTML version.
     */
    void clearTextCheckOptions() {
        acrbAnswer1.setChecked(false);
        acrbAnswer2.setChecked(false);
        acrbAnswer3.setChecked(false);
        acrbAnswer4.setChecked(false);
    }

    /**
     * Shows the submit dialog with the given message and the skipped and not-attempted counts from
     * the active adapter. isShowCancel false hides Cancel, which the time-up path uses, and the
     * dialog is not cancellable, so back does not close it either.
     */
    void getConfirmationOfAnsSubmission(String msg, boolean isShowCancel) {

        final Dialog filterDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dilog_submit_test, null);
        filterDialog.setContentView(view);
        WindowManager.LayoutParams lp = filterDialog.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        filterDialog.getWindow().setAttributes(lp);

        AppCompatTextView txtMessage = (AppCompatTextView) view.findViewById(R.id.txtMessage);
        AppCompatTextView txtSkipped = (AppCompatTextView) view.findViewById(R.id.txtSkippedQuestion);
        AppCompatTextView txtNotAttemp = (AppCompatTextView) view.findViewById(R.id.txtNotAttemptedQuestion);
        AppCompatTextView txtCancel = (AppCompatTextView) view.findViewById(R.id.txtCancel);
        AppCompatTextView txtSubmit = (AppCompatTextView) view.findViewById(R.id.txtSubmit);

        if (isShowCancel)
            txtCancel.setVisibility(View.VISIBLE);
        else
            txtCancel.setVisibility(View.GONE);

        txtMessage.setText(msg);

        // The adapters return counts as strings, such as "2", which are inserted as they are.
        String strSkipped = "", strNotAttemp = "";
        if (isReviewservice) {
            strSkipped = adapterReview.getSkipQuestionsCount();
            strNotAttemp = adapterReview.getNotAttemptedQuestionsCount();

        } else {
            strSkipped = adapter.getSkipQuestionsCount();
            strNotAttemp = adapter.getNotAttemptedQuestionsCount();

        }

        txtSkipped.setText("Skipped Questions : " + strSkipped);
        txtNotAttemp.setText("Not Attemted Questions : " + strNotAttemp);


        // Submit: with autosave on, the current question is sent first as the final save with
        // status 545; one second later submitTest sends the whole sheet, and the countdown stops.
        // The delay only orders the two requests and does not wait for the first reply. Because
        // isFinalSubmit is true, that first reply shows no dialog of its own.
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();

                if (BravoniaApplication.IsAnswerAutoSave)
                    submitTestIndividual(selectedQuestionPosition, 545, true);

                // The Handler binds to the looper of the thread handling the click, so submitTest
                // runs there.
                new Handler().postDelayed(() -> submitTest(), 1000);

                if (timer != null)
                    timer.cancel();

            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });

        // Not cancellable: the user has to press Submit or, when shown, Cancel.
        filterDialog.setCancelable(false);
        filterDialog.show();
    }

    /**
     * Asks before leaving the test. The button labelled Cancel leaves: it pops this fragment,
     * reports the elapsed time and empties the question and review lists. Stay only closes the
     * dialog. The dialog is kept in cancelDialog so the countdown's finish can close it.
     */
    public void getCancelConfirmation() {

        cancelDialog = new AlertDialog.Builder(mActivity,
                R.style.AlertDialogTheme).create();
        cancelDialog
                .setMessage("Cancelling the test will discard your test and scoring. Are you sure want to cancel the test?");
        cancelDialog.setCancelable(false);
        cancelDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                "Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mActivity.getSupportFragmentManager().popBackStack();
                        eexamTimeupdate();

                        // Lists are cleared only when non-empty; availableTestsReviewLists starts
                        // as an empty list, so its check works before any review load.
                        if (testQuestionList.size() > 0) {
                            testQuestionList.clear();
                            testQuestionOptionList.clear();
                        }
                        if (availableTestsReviewLists.size() > 0) {
                            availableTestsReviewLists.clear();
                            availableTestsReviewOptionLists.clear();
                        }
                    }
                });

        cancelDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Stay",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        cancelDialog.show();
    }

    /**
     * Writes the checked option's index, 0 to 3, into the active working list at
     * selectedQuestionPosition, then sets that entry's status to tag. With no button checked the
     * stored index is left as it was. In review mode it also rewrites all four checked states so
     * only the found button stays checked. Exceptions such as an index past the list's end are
     * printed and swallowed, and the status is then not written.
     */
    void updateTempList(int tag) {
        try {
            if (isHtml) {
                if (isReviewservice) {
                    // Buttons are tested in order 1 to 4; the first checked one wins.
                    if (acrbHtmlAnswer1.isChecked()) {
                        tempReviewList.get(selectedQuestionPosition).selectedOptionIndex = 0;
                        acrbHtmlAnswer1.setChecked(true);
                        acrbHtmlAnswer2.setChecked(false);
                        acrbHtmlAnswer3.setChecked(false);
                        acrbHtmlAnswer4.setChecked(false);

                    } else if (acrbHtmlAnswer2.isChecked()) {
                        tempReviewList.get(selectedQuestionPosition).selectedOptionIndex = 1;
                        acrbHtmlAnswer1.setChecked(false);
                        acrbHtmlAnswer2.setChecked(true);
                        acrbHtmlAnswer3.setChecked(false);
                        acrbHtmlAnswer4.setChecked(false);

                    } else if (acrbHtmlAnswer3.isChecked()) {
                        tempReviewList.get(selectedQuestionPosition).selectedOptionIndex = 2;
                        acrbHtmlAnswer1.setChecked(false);
                        acrbHtmlAnswer2.setChecked(false);
                        acrbHtmlAnswer3.setChecked(true);
                        acrbHtmlAnswer4.setChecked(false);

                    } else if (acrbHtmlAnswer4.isChecked()) {
                        tempReviewList.get(selectedQuestionPosition).selectedOptionIndex = 3;
                        acrbHtmlAnswer1.setChecked(false);
                        acrbHtmlAnswer2.setChecked(false);
                        acrbHtmlAnswer3.setChecked(false);
                        acrbHtmlAnswer4.setChecked(true);
                    }
                } else {
                    if (acrbHtmlAnswer1.isChecked()) {
                        tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 0;
                    } else if (acrbHtmlAnswer2.isChecked()) {
                        tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 1;
                    } else if (acrbHtmlAnswer3.isChecked()) {
                        tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 2;
                    } else if (acrbHtmlAnswer4.isChecked()) {
                        tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 3;
                    }
                }

            } else {
                if (isReviewservice) {
                    if (acrbAnswer1.isChecked()) {
                        tempReviewList.get(selectedQuestionPosition).selectedOptionIndex = 0;
                        acrbAnswer1.setChecked(true);
                        acrbAnswer2.setChecked(false);
                        acrbAnswer3.setChecked(false);
                        acrbAnswer4.setChecked(false);

                    } else if (acrbAnswer2.isChecked()) {
                        tempReviewList.get(selectedQuestionPosition).selectedOptionIndex = 1;
                        acrbAnswer1.setChecked(false);
                        acrbAnswer2.setChecked(true);
                        acrbAnswer3.setChecked(false);
                        acrbAnswer4.setChecked(false);

                    } else if (acrbAnswer3.isChecked()) {
                        tempReviewList.get(selectedQuestionPosition).selectedOptionIndex = 2;
                        acrbAnswer1.setChecked(false);
                        acrbAnswer2.setChecked(false);
                        acrbAnswer3.setChecked(true);
                        acrbAnswer4.setChecked(false);

                    } else if (acrbAnswer4.isChecked()) {
                        tempReviewList.get(selectedQuestionPosition).selectedOptionIndex = 3;
                        acrbAnswer1.setChecked(false);
                        acrbAnswer2.setChecked(false);
                        acrbAnswer3.setChecked(false);
                        acrbAnswer4.setChecked(true);
                    }
                } else {
                    if (acrbAnswer1.isChecked()) {
                        tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 0;
                    } else if (acrbAnswer2.isChecked()) {
                        tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 1;
                    } else if (acrbAnswer3.isChecked()) {
                        tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 2;
                    } else if (acrbAnswer4.isChecked()) {
                        tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 3;
                    }
                }
            }

            // The status is stored as a long; the adapter counters and the submit methods compare
            // it with the TAG codes.
            if (isReviewservice)
                tempReviewList.get(selectedQuestionPosition).questionStatus = tag;
            else
                tempAnswerList.get(selectedQuestionPosition).questionStatus = tag;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the help dialog. With showTimer true, its OK starts the countdown, either directly or,
     * if testRemark holds text, after a non-cancellable remark dialog's OK; with showTimer false,
     * OK only closes it. The load paths pass true and the help buttons pass false, so reopening
     * help never starts another countdown.
     */
    void showHelpDialog(boolean showTimer) {

        TextView title = new TextView(mActivity);
        title.setText("Test Help");
        title.setBackgroundColor(Color.WHITE);
        title.setPadding(10, 30, 10, 30);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setTextSize(20);

        View view = getLayoutInflater().inflate(R.layout.dialog_etest_help, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setView(view);

        AppCompatTextView btnOk = (AppCompatTextView) view.findViewById(R.id.btnOk);

        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        // A transparent window background lets the inflated help layout supply the dialog's
        // visible shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // Null and blank remarks both go straight to the countdown; trim makes a remark of
                // only spaces count as blank.
                if (testRemark == null) {
                    if (showTimer)
                        startTimer();
                } else {
                    if (testRemark.trim().equalsIgnoreCase("")) {
                        if (showTimer)
                            startTimer();
                    } else {
                        if (showTimer)
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setCancelable(false)
                                    .setMessage(testRemark)
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            startTimer();
                                        }
                                    })
                                    .show();
                    }
                }
            }
        });

       // Stretches the dialog's positive-button slot to full width and centres it; getButton
       // returns the button only once the dialog is shown, which is why this follows show().
       Button buttonbackground = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
       LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buttonbackground.getLayoutParams();
       layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
       layoutParams.gravity = Gravity.CENTER;
       buttonbackground.setLayoutParams(layoutParams);

    }

    /**
     * Only the container for the current mode is made visible in onCreateView.
     */
    @BindView(R.id.llHtmlQuestion)
    LinearLayout llHtmlQuestion;

    @BindView(R.id.llTextQuestion)
    LinearLayout llTextQuestion;

    /**
     * HTML-mode group: each option is a radio button paired with a WebView that renders the
     * choice's HTML.
     */
    @BindView(R.id.rgHtmlAnswer)
    MyRadioGroup rgHtmlAnswer;

    @BindView(R.id.acrbHtmlAnswer1)
    AppCompatRadioButton acrbHtmlAnswer1;

    @BindView(R.id.wvHtmlAnswer1)
    WebView wvHtmlAnswer1;

    @BindView(R.id.acrbHtmlAnswer2)
    AppCompatRadioButton acrbHtmlAnswer2;

    @BindView(R.id.wvHtmlAnswer2)
    WebView wvHtmlAnswer2;

    @BindView(R.id.acrbHtmlAnswer3)
    AppCompatRadioButton acrbHtmlAnswer3;

    @BindView(R.id.wvHtmlAnswer3)
    WebView wvHtmlAnswer3;

    @BindView(R.id.acrbHtmlAnswer4)
    AppCompatRadioButton acrbHtmlAnswer4;

    @BindView(R.id.wvHtmlAnswer4)
    WebView wvHtmlAnswer4;

    /**
     * HTML question view, loaded from base64-encoded markup by setQuestion.
     */
    @BindView(R.id.wvHtmlQuestion)
    WebView wvHtmlQuestion;

    /**
     * Calls the testParticipantQuestionAdd endpoint with the test, participant, org group and user
     * ids. The reply's content is not read; success only hides the progress indicator and failure
     * goes to the activity's error handler. It starts right after the question fetch, so the two
     * requests overlap.
     */
    void getQuestionsEntryToDatabase() {
        try {

            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                    testParticipantQuestionAdd(testId, testParticipantId, Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId())
                            , "YOUR_TOKEN_KEY", new Callback<TestParticipantQuestionAddResponse>() {
                        @Override
                        public void success(TestParticipantQuestionAddResponse testParticipantQuestionAddResponse, Response response) {
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Card holding the paragraph WebView; shown only when the current question has a paragraph id
     * above zero.
     */
    @BindView(R.id.cvParagraph)
    CardView cvParagraph;

    /**
     * Fetches questions and options, by JSON body when IsExamServerless is set and by separate
     * arguments otherwise. On status 1 it stores both lists; a time part other than "00:00:00"
     * switches to review mode and hands over to getReview, while "00:00:00" builds
     * QuestionsAdapter and opens help with showTimer true if there is at least one question. Being
     * offline, a failed status or a network error hide llMain and show a message.
     */
    void getTestQuestion() {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                if (BravoniaApplication.IsExamServerless) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("OrgGroupId", Long.parseLong(userBean.getOrgGroupId()));
                    jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                    jsonObject.addProperty("TestId", testId);
                    jsonObject.addProperty("TestParticipantId", testParticipantId);
                    jsonObject.addProperty("UserId", Long.parseLong(userBean.getUserId()));

                    WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure()
                            .getTestQuestionAzzure(jsonObject, new Callback<TestQuestionResponse>() {
                                @Override
                                public void success(TestQuestionResponse testQuestionResponse, Response response) {
                                    methods.isProgressHide();

                                    if (testQuestionResponse.statusCode == 1) {
                                        // Cleared first so the fresh adapter is used unless the
                                        // time check below switches to review.
                                        isReviewservice = false;
                                        testQuestionList = testQuestionResponse.testQuestionList;
                                        testQuestionOptionList = testQuestionResponse.testQuestionOptionList;

                                        // A time part such as "00:20:00" means time was already
                                        // spent, so the earlier answers are loaded and the
                                        // countdown later resumes at the duration minus twenty
                                        // minutes.
                                        if (!time.equalsIgnoreCase("00:00:00")) {
                                            isReviewservice = true;
                                            getReview();
                                            return;
                                        } else {
                                            adapter = new QuestionsAdapter();
                                            rvDate.setAdapter(adapter);

                                            // With no questions the main view stays hidden and the
                                            // countdown never starts, since only the help dialog's
                                            // OK starts it.
                                            if (testQuestionList != null && testQuestionList.size() > 0) {
                                                llMain.setVisibility(View.VISIBLE);
                                                showHelpDialog(true);
                                            } else {
                                                llMain.setVisibility(View.GONE);
                                                methods.showSnackbar(mActivity.rl_main, "No Questions in Test");
                                            }
                                        }

                                    } else {
                                        // A non-success status hides the test and shows the
                                        // server's message.
                                        llMain.setVisibility(View.GONE);
                                        methods.showSnackbar(mActivity.rl_main, testQuestionResponse.message);
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    llMain.setVisibility(View.GONE);
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });

                } else {
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTestQuestionv3(Long.parseLong(userBean.getOrgGroupId()),
                            testId, testParticipantId, "YOUR_TOKEN_KEY", Long.parseLong(userBean.getUserId()), new Callback<TestQuestionResponse>() {
                                @Override
                                public void success(TestQuestionResponse testQuestionResponse, Response response) {
                                    methods.isProgressHide();

                                    if (testQuestionResponse.statusCode == 1) {
                                        isReviewservice = false;

                                        testQuestionList = testQuestionResponse.testQuestionList;
                                        testQuestionOptionList = testQuestionResponse.testQuestionOptionList;

                                        // Same time check as the JSON-body branch; the callback
                                        // ends after this if/else either way.
                                        if (!time.equalsIgnoreCase("00:00:00")) {
                                            isReviewservice = true;
                                            getReview();
                                        } else {
                                            adapter = new QuestionsAdapter();
                                            rvDate.setAdapter(adapter);

                                            if (testQuestionList != null && testQuestionList.size() > 0) {
                                                llMain.setVisibility(View.VISIBLE);

                                                showHelpDialog(true);
                                            } else {
                                                llMain.setVisibility(View.GONE);
                                                methods.showSnackbar(mActivity.rl_main, "No Questions in Test");
                                            }
                                        }

                                    } else {
                                        llMain.setVisibility(View.GONE);
                                        methods.showSnackbar(mActivity.rl_main, testQuestionResponse.message);

                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    llMain.setVisibility(View.GONE);
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                }
                // Issued right after either fetch, and only when online.
                getQuestionsEntryToDatabase();

            } else {
                llMain.setVisibility(View.GONE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            // Synchronous failures, such as non-numeric ids in parseLong, hide the main view and
            // the progress indicator.
            llMain.setVisibility(View.GONE);
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Id of the question on screen, set by setQuestion and used to pick its options.
     */
    long questionId;
    long selectedAnswerId;
    /**
     * True while the last question is on screen; submitTestIndividual's reply handler reads it to
     * decide whether to ask for final confirmation.
     */
    boolean questionCount;

    /**
     * Draws the question at selectedQuestionPosition from the active working list: scrolls the
     * strip, loads the question, sets the next/submit image and its tag, enables Previous and
     * Skip, shows or hides the paragraph, picks this question's options and fills up to four
     * slots, then restores the stored choice. It runs from the selected item's onBindViewHolder,
     * so changing the position and calling notifyDataSetChanged is how the screen moves.
     */
    void setQuestion() {

        if (isReviewservice) {

            if (isHtml) {
                clearHtmlCheckOptions();
                if (acrbHtmlAnswer1.isChecked()) {
                    tempReviewList.get(selectedQuestionPosition).selectedOptionIndex = 0;
                    acrbHtmlAnswer1.setChecked(true);
                    acrbHtmlAnswer2.setChecked(false);
                    acrbHtmlAnswer3.setChecked(false);
                    acrbHtmlAnswer4.setChecked(false);

                } else if (acrbHtmlAnswer2.isChecked()) {
                    tempReviewList.get(selectedQuestionPosition).selectedOptionIndex = 1;
                    acrbHtmlAnswer1.setChecked(false);
                    acrbHtmlAnswer2.setChecked(true);
                    acrbHtmlAnswer3.setChecked(false);
                    acrbHtmlAnswer4.setChecked(false);

                } else if (acrbHtmlAnswer3.isChecked()) {
                    tempReviewList.get(selectedQuestionPosition).selectedOptionIndex = 2;
                    acrbHtmlAnswer1.setChecked(false);
                    acrbHtmlAnswer2.setChecked(false);
                    acrbHtmlAnswer3.setChecked(true);
                    acrbHtmlAnswer4.setChecked(false);

                } else if (acrbHtmlAnswer4.isChecked()) {
                    tempReviewList.get(selectedQuestionPosition).selectedOptionIndex = 3;
                    acrbHtmlAnswer1.setChecked(false);
                    acrbHtmlAnswer2.setChecked(false);
                    acrbHtmlAnswer3.setChecked(false);
                    acrbHtmlAnswer4.setChecked(true);
                }

            } else {
                clearTextCheckOptions();
                if (acrbAnswer1.isChecked()) {
                    tempReviewList.get(selectedQuestionPosition).selectedOptionIndex = 0;
                    acrbAnswer1.setChecked(true);
                    acrbAnswer2.setChecked(false);
                    acrbAnswer3.setChecked(false);
                    acrbAnswer4.setChecked(false);

                } else if (acrbAnswer2.isChecked()) {
                    tempReviewList.get(selectedQuestionPosition).selectedOptionIndex = 1;
                    acrbAnswer1.setChecked(false);
                    acrbAnswer2.setChecked(true);
                    acrbAnswer3.setChecked(false);
                    acrbAnswer4.setChecked(false);

                } else if (acrbAnswer3.isChecked()) {
                    tempReviewList.get(selectedQuestionPosition).selectedOptionIndex = 2;
                    acrbAnswer1.setChecked(false);
                    acrbAnswer2.setChecked(false);
                    acrbAnswer3.setChecked(true);
                    acrbAnswer4.setChecked(false);

                } else if (acrbAnswer4.isChecked()) {
                    tempReviewList.get(selectedQuestionPosition).selectedOptionIndex = 3;
                    acrbAnswer1.setChecked(false);
                    acrbAnswer2.setChecked(false);
                    acrbAnswer3.setChecked(false);
                    acrbAnswer4.setChecked(true);
                }
            }
        }
        // Within the last three positions it scrolls to the final item: with 10 questions,
        // positions 7 to 9 scroll to 9 and position 3 scrolls to 3. Lists with fewer than four
        // questions always scroll to the last item.
        if (isReviewservice) {
            if (selectedQuestionPosition > tempReviewList.size() - 4)
                rvDate.scrollToPosition(tempReviewList.size() - 1);
            else
                rvDate.scrollToPosition(selectedQuestionPosition);

        } else {
            if (selectedQuestionPosition > tempAnswerList.size() - 4)
                rvDate.scrollToPosition(tempAnswerList.size() - 1);
            else
                rvDate.scrollToPosition(selectedQuestionPosition);

        }

        if (isHtml) {
            if (isReviewservice) {
                try {
                    byte[] data = new byte[0];
                    // The HTML is passed Base64-encoded with the "base64" encoding argument, so
                    // loadData does not read characters such as '#' or '%' in the markup as URL
                    // syntax.
                    data = tempReviewList.get(selectedQuestionPosition).question.getBytes("UTF-8");
                    String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                    wvHtmlQuestion.loadData(base64, "text/html; charset=utf-8", "base64");
                    // Returning true consumes the long click, so the WebView's own long-press
                    // handling does not run; haptic feedback is turned off too.
                    wvHtmlQuestion.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                    wvHtmlQuestion.setLongClickable(false);
                    wvHtmlQuestion.setHapticFeedbackEnabled(false);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    byte[] data = new byte[0];
                    data = tempAnswerList.get(selectedQuestionPosition).question.getBytes("UTF-8");
                    String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                    wvHtmlQuestion.loadData(base64, "text/html; charset=utf-8", "base64");

                    wvHtmlQuestion.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                    wvHtmlQuestion.setLongClickable(false);
                    wvHtmlQuestion.setHapticFeedbackEnabled(false);


                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Text mode shows the question as plain text in actvQuestion.
            if (isReviewservice)
                actvQuestion.setText(tempReviewList.get(selectedQuestionPosition).question);
            else
                actvQuestion.setText(tempAnswerList.get(selectedQuestionPosition).question);
        }

        // Rebuilt on every call; only the list for the current mode is filled.
        List<TestQuestionResponse.TestQuestionOptionList> listoptionnew = new ArrayList<>();
        List<EexamReviewResponse.AvailableTestsReviewOptionListV4> listoptionnewReview = new ArrayList<>();


        if (isReviewservice) {
            questionId = tempReviewList.get(selectedQuestionPosition).questionId;

            // The last question shows the submit image with tag true, so changeQuestion submits
            // instead of advancing; every other question gets the next image with tag false.
            if (selectedQuestionPosition == tempReviewList.size() - 1) {
                questionCount = true;
                acbSave.setImageResource(R.drawable.ic_e_test_submit);
                acbSave.setTag(new Boolean(true));
            } else {
                questionCount = false;
                acbSave.setImageResource(R.drawable.ic_e_test_next);
                acbSave.setTag(new Boolean(false));
            }

            // Previous is disabled only at the first question.
            if (selectedQuestionPosition == 0)
                acbPrevious.setEnabled(false);
            else
                acbPrevious.setEnabled(true);

            if (selectedQuestionPosition == tempReviewList.size() - 1)
                acbSkip.setEnabled(false);
            else
                acbSkip.setEnabled(true);

            // Paragraph HTML loads the same way as the question, base64-encoded, with long presses
            // consumed.
            if (tempReviewList.get(selectedQuestionPosition).questionParagraphId > 0) {
                cvParagraph.setVisibility(View.VISIBLE);
                try {
                    byte[] data = new byte[0];
                    data = tempReviewList.get(selectedQuestionPosition).questionParagraphDesc2.getBytes("UTF-8");
                    String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                    actvParagraph.loadData(base64, "text/html; charset=utf-8", "base64");

                    actvParagraph.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return true;
                        }
                    });
                    actvParagraph.setLongClickable(false);
                    actvParagraph.setHapticFeedbackEnabled(false);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            } else
                cvParagraph.setVisibility(View.GONE);

            //make option list
            if (availableTestsReviewOptionLists != null) {
                // Keeps this question's review options in server order. Slot n on screen is entry
                // n here, the same order in which QuestionsAdapterReview built the optionList that
                // selectedOptionIndex points into.
                for (int i = 0; i < availableTestsReviewOptionLists.size(); i++) {
                    if (availableTestsReviewOptionLists.get(i).QuestionId == questionId) {
                        listoptionnewReview.add(availableTestsReviewOptionLists.get(i));
                    }
                }
            }
            selectedAnswerId = -1;

            // Each of the first four options gets a slot. A null ChoiceDescription hides its slot,
            // and the nested size checks hide every slot beyond the list's length, so two options
            // leave slots 3 and 4 hidden.
            if (isHtml) {
                if (listoptionnewReview.size() > 0) {
                    rgHtmlAnswer.setVisibility(View.VISIBLE);
                    if (listoptionnewReview.get(0).ChoiceDescription != null) {
                        acrbHtmlAnswer1.setVisibility(View.VISIBLE);
                        wvHtmlAnswer1.setVisibility(View.VISIBLE);

                        if (availableTestsReviewOptionLists != null) {
                            // The server's earlier answer is preselected when the answered option
                            // id equals this option's id and neither is zero; both equal to 77
                            // checks this slot, while 0 on either side means no recorded answer.
                            if (listoptionnewReview.get(0).AnweredQuestionOptionId != 0
                                    && listoptionnewReview.get(0).QuestionOptionId != 0
                                    && listoptionnewReview.get(0).AnweredQuestionOptionId == listoptionnewReview.get(0).QuestionOptionId) {
                                acrbHtmlAnswer1.setChecked(true);
                                acrbHtmlAnswer2.setChecked(false);
                                acrbHtmlAnswer3.setChecked(false);
                                acrbHtmlAnswer4.setChecked(false);

                            }
                        }
                        try {
                            byte[] data = new byte[0];
                            data = listoptionnewReview.get(0).ChoiceDescription.getBytes("UTF-8");
                            String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                            wvHtmlAnswer1.loadData(base64, "text/html; charset=utf-8", "base64");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    } else {
                        acrbHtmlAnswer1.setVisibility(View.GONE);
                        wvHtmlAnswer1.setVisibility(View.GONE);
                    }

                    if (listoptionnewReview.size() > 1) {
                        if (listoptionnewReview.get(1).ChoiceDescription != null) {
                            acrbHtmlAnswer2.setVisibility(View.VISIBLE);
                            wvHtmlAnswer2.setVisibility(View.VISIBLE);

                            if (availableTestsReviewOptionLists != null) {
                                if (listoptionnewReview.get(1).AnweredQuestionOptionId != 0
                                        && listoptionnewReview.get(1).QuestionOptionId != 0
                                        && listoptionnewReview.get(1).AnweredQuestionOptionId == listoptionnewReview.get(1).QuestionOptionId) {
                                    acrbHtmlAnswer1.setChecked(false);
                                    acrbHtmlAnswer2.setChecked(true);
                                    acrbHtmlAnswer3.setChecked(false);
                                    acrbHtmlAnswer4.setChecked(false);
                                }
                            }
                            try {
                                byte[] data = new byte[0];
                                data = listoptionnewReview.get(1).ChoiceDescription.getBytes("UTF-8");
                                String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                                wvHtmlAnswer2.loadData(base64, "text/html; charset=utf-8", "base64");

                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } else {
                            acrbHtmlAnswer2.setVisibility(View.GONE);
                            wvHtmlAnswer2.setVisibility(View.GONE);
                        }

                        if (listoptionnewReview.size() > 2) {
                            if (listoptionnewReview.get(2).ChoiceDescription != null) {
                                acrbHtmlAnswer3.setVisibility(View.VISIBLE);
                                wvHtmlAnswer3.setVisibility(View.VISIBLE);

                                if (availableTestsReviewOptionLists != null) {
                                    if (listoptionnewReview.get(2).AnweredQuestionOptionId != 0
                                            && listoptionnewReview.get(2).QuestionOptionId != 0
                                            && listoptionnewReview.get(2).AnweredQuestionOptionId == listoptionnewReview.get(2).QuestionOptionId) {
                                        acrbHtmlAnswer1.setChecked(false);
                                        acrbHtmlAnswer2.setChecked(false);
                                        acrbHtmlAnswer3.setChecked(true);
                                        acrbHtmlAnswer4.setChecked(false);
                                    }
                                }
                                try {
                                    byte[] data = new byte[0];

                                    data = listoptionnewReview.get(2).ChoiceDescription.getBytes("UTF-8");
                                    String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                                    wvHtmlAnswer3.loadData(base64, "text/html; charset=utf-8", "base64");

                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                acrbHtmlAnswer3.setVisibility(View.GONE);
                                wvHtmlAnswer3.setVisibility(View.GONE);
                            }

                            if (listoptionnewReview.size() > 3) {
                                if (listoptionnewReview.get(3).ChoiceDescription != null) {
                                    acrbHtmlAnswer4.setVisibility(View.VISIBLE);
                                    wvHtmlAnswer4.setVisibility(View.VISIBLE);

                                    if (availableTestsReviewOptionLists != null) {
                                        if (listoptionnewReview.get(3).AnweredQuestionOptionId != 0
                                                && listoptionnewReview.get(3).QuestionOptionId != 0
                                                && listoptionnewReview.get(3).AnweredQuestionOptionId == listoptionnewReview.get(3).QuestionOptionId) {
                                            acrbHtmlAnswer1.setChecked(false);
                                            acrbHtmlAnswer2.setChecked(false);
                                            acrbHtmlAnswer3.setChecked(false);
                                            acrbHtmlAnswer4.setChecked(true);
                                        }
                                    }
                                    try {
                                        byte[] data = new byte[0];
                                        data = listoptionnewReview.get(3).ChoiceDescription.getBytes("UTF-8");
                                        String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                                        wvHtmlAnswer4.loadData(base64, "text/html; charset=utf-8", "base64");

                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    acrbHtmlAnswer4.setVisibility(View.GONE);
                                    wvHtmlAnswer4.setVisibility(View.GONE);
                                }

                            } else {
                                acrbHtmlAnswer4.setVisibility(View.GONE);
                                wvHtmlAnswer4.setVisibility(View.GONE);
                            }
                        } else {
                            acrbHtmlAnswer3.setVisibility(View.GONE);
                            acrbHtmlAnswer4.setVisibility(View.GONE);
                            wvHtmlAnswer3.setVisibility(View.GONE);
                            wvHtmlAnswer4.setVisibility(View.GONE);
                        }
                    } else {
                        // A single option leaves slots 2 to 4 hidden.
                        acrbHtmlAnswer2.setVisibility(View.GONE);
                        acrbHtmlAnswer3.setVisibility(View.GONE);
                        acrbHtmlAnswer4.setVisibility(View.GONE);
                        wvHtmlAnswer2.setVisibility(View.GONE);
                        wvHtmlAnswer3.setVisibility(View.GONE);
                        wvHtmlAnswer4.setVisibility(View.GONE);

                    }

                    // Reapplies exclusivity: after these four checks only the lowest-numbered
                    // checked button stays checked; with 2 and 3 both checked, 2 remains.
                    if (acrbHtmlAnswer1.isChecked()) {
                        acrbHtmlAnswer1.setChecked(true);
                        acrbHtmlAnswer2.setChecked(false);
                        acrbHtmlAnswer3.setChecked(false);
                        acrbHtmlAnswer4.setChecked(false);

                    }
                    if (acrbHtmlAnswer2.isChecked()) {
                        acrbHtmlAnswer1.setChecked(false);
                        acrbHtmlAnswer2.setChecked(true);
                        acrbHtmlAnswer3.setChecked(false);
                        acrbHtmlAnswer4.setChecked(false);
                    }
                    if (acrbHtmlAnswer3.isChecked()) {
                        acrbHtmlAnswer1.setChecked(false);
                        acrbHtmlAnswer2.setChecked(false);
                        acrbHtmlAnswer3.setChecked(true);
                        acrbHtmlAnswer4.setChecked(false);

                    }
                    if (acrbHtmlAnswer4.isChecked()) {
                        acrbHtmlAnswer1.setChecked(false);
                        acrbHtmlAnswer2.setChecked(false);
                        acrbHtmlAnswer3.setChecked(false);
                        acrbHtmlAnswer4.setChecked(true);
                    }

                    // Acts only when the touched view's id equals the paired WebView's id;
                    // returning false lets the radio button handle the touch as usual.
                    acrbHtmlAnswer1.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (view.getId() == wvHtmlAnswer1.getId()) {
                                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                                    acrbHtmlAnswer1.setChecked(true);
                                    acrbHtmlAnswer2.setChecked(false);
                                    acrbHtmlAnswer3.setChecked(false);
                                    acrbHtmlAnswer4.setChecked(false);

                                }
                            }
                            return false;
                        }
                    });

                    acrbHtmlAnswer2.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (view.getId() == wvHtmlAnswer2.getId()) {
                                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                                    acrbHtmlAnswer1.setChecked(false);
                                    acrbHtmlAnswer2.setChecked(true);
                                    acrbHtmlAnswer3.setChecked(false);
                                    acrbHtmlAnswer4.setChecked(false);

                                }
                            }
                            return false;
                        }
                    });

                    acrbHtmlAnswer3.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (view.getId() == wvHtmlAnswer3.getId()) {
                                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                                    acrbHtmlAnswer1.setChecked(false);
                                    acrbHtmlAnswer2.setChecked(false);
                                    acrbHtmlAnswer3.setChecked(true);
                                    acrbHtmlAnswer4.setChecked(false);

                                }
                            }
                            return false;
                        }
                    });

                    acrbHtmlAnswer4.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (view.getId() == wvHtmlAnswer4.getId()) {
                                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                                    acrbHtmlAnswer1.setChecked(false);
                                    acrbHtmlAnswer2.setChecked(false);
                                    acrbHtmlAnswer3.setChecked(false);
                                    acrbHtmlAnswer4.setChecked(true);

                                }
                            }
                            return false;
                        }
                    });

                    // A choice made in this session, stored as selectedOptionIndex, overrides the
                    // server's preselection. The initial -1 matches none of these branches, so the
                    // server's answer stays.
                    if (tempReviewList.get(selectedQuestionPosition).selectedOptionIndex == 0) {
                        acrbHtmlAnswer1.setChecked(true);
                        acrbHtmlAnswer2.setChecked(false);
                        acrbHtmlAnswer3.setChecked(false);
                        acrbHtmlAnswer4.setChecked(false);

                    } else if (tempReviewList.get(selectedQuestionPosition).selectedOptionIndex == 1) {

                        acrbHtmlAnswer1.setChecked(false);
                        acrbHtmlAnswer2.setChecked(true);
                        acrbHtmlAnswer3.setChecked(false);
                        acrbHtmlAnswer4.setChecked(false);

                    } else if (tempReviewList.get(selectedQuestionPosition).selectedOptionIndex == 2) {
                        acrbHtmlAnswer1.setChecked(false);
                        acrbHtmlAnswer2.setChecked(false);
                        acrbHtmlAnswer3.setChecked(true);
                        acrbHtmlAnswer4.setChecked(false);

                    } else if (tempReviewList.get(selectedQuestionPosition).selectedOptionIndex == 3) {
                        acrbHtmlAnswer1.setChecked(false);
                        acrbHtmlAnswer2.setChecked(false);
                        acrbHtmlAnswer3.setChecked(false);
                        acrbHtmlAnswer4.setChecked(true);
                    }
                }
            } else {
                // Text mode puts ChoiceDescription into the radio buttons' own text, with the same
                // hiding and preselection rules as the HTML slots.
                if (listoptionnewReview.size() > 0) {
                    rgAnswer.setVisibility(View.VISIBLE);
                    if (listoptionnewReview.get(0).ChoiceDescription != null) {
                        acrbAnswer1.setVisibility(View.VISIBLE);

                        acrbAnswer1.setText(listoptionnewReview.get(0).ChoiceDescription);

                        if (availableTestsReviewOptionLists != null) {
                            if (listoptionnewReview.get(0).AnweredQuestionOptionId != 0
                                    && listoptionnewReview.get(0).QuestionOptionId != 0
                                    && listoptionnewReview.get(0).AnweredQuestionOptionId == listoptionnewReview.get(0).QuestionOptionId) {
                                acrbAnswer1.setChecked(true);
                                acrbAnswer2.setChecked(false);
                                acrbAnswer3.setChecked(false);
                                acrbAnswer4.setChecked(false);

                            }
                        }
                    } else {
                        acrbAnswer1.setVisibility(View.GONE);
                    }

                    if (listoptionnewReview.size() > 1) {
                        if (listoptionnewReview.get(1).ChoiceDescription != null) {
                            acrbAnswer2.setVisibility(View.VISIBLE);

                            acrbAnswer2.setText(listoptionnewReview.get(1).ChoiceDescription);

                            if (availableTestsReviewOptionLists != null) {
                                if (listoptionnewReview.get(1).AnweredQuestionOptionId != 0
                                        && listoptionnewReview.get(1).QuestionOptionId != 0
                                        && listoptionnewReview.get(1).AnweredQuestionOptionId == listoptionnewReview.get(1).QuestionOptionId) {
                                    acrbAnswer1.setChecked(false);
                                    acrbAnswer2.setChecked(true);
                                    acrbAnswer3.setChecked(false);
                                    acrbAnswer4.setChecked(false);
                                }
                            }
                        } else {
                            acrbAnswer2.setVisibility(View.GONE);
                        }

                        if (listoptionnewReview.size() > 2) {
                            if (listoptionnewReview.get(2).ChoiceDescription != null) {
                                acrbAnswer3.setVisibility(View.VISIBLE);

                                acrbAnswer3.setText(listoptionnewReview.get(2).ChoiceDescription);

                                if (availableTestsReviewOptionLists != null) {
                                    if (listoptionnewReview.get(2).AnweredQuestionOptionId != 0
                                            && listoptionnewReview.get(2).QuestionOptionId != 0
                                            && listoptionnewReview.get(2).AnweredQuestionOptionId == listoptionnewReview.get(2).QuestionOptionId) {
                                        acrbAnswer1.setChecked(false);
                                        acrbAnswer2.setChecked(false);
                                        acrbAnswer3.setChecked(true);
                                        acrbAnswer4.setChecked(false);
                                    }
                                }
                            } else {
                                acrbAnswer3.setVisibility(View.GONE);
                            }

                            if (listoptionnewReview.size() > 3) {
                                if (listoptionnewReview.get(3).ChoiceDescription != null) {
                                    acrbAnswer4.setVisibility(View.VISIBLE);

                                    acrbAnswer4.setText(listoptionnewReview.get(3).ChoiceDescription);

                                    if (availableTestsReviewOptionLists != null) {
                                        if (listoptionnewReview.get(3).AnweredQuestionOptionId != 0
                                                && listoptionnewReview.get(3).QuestionOptionId != 0
                                                && listoptionnewReview.get(3).AnweredQuestionOptionId == listoptionnewReview.get(3).QuestionOptionId) {
                                            acrbAnswer1.setChecked(false);
                                            acrbAnswer2.setChecked(false);
                                            acrbAnswer3.setChecked(false);
                                            acrbAnswer4.setChecked(true);
                                        }
                                    }
                                } else {
                                    acrbAnswer4.setVisibility(View.GONE);
                                }

                            } else {
                                acrbAnswer4.setVisibility(View.GONE);
                            }
                        } else {
                            acrbAnswer3.setVisibility(View.GONE);
                            acrbAnswer4.setVisibility(View.GONE);
                        }
                    } else {
                        acrbAnswer2.setVisibility(View.GONE);
                        acrbAnswer3.setVisibility(View.GONE);
                        acrbAnswer4.setVisibility(View.GONE);
                    }
                } else {
                    // No options for this question: all four text buttons are hidden.
                    acrbAnswer1.setVisibility(View.GONE);
                    acrbAnswer2.setVisibility(View.GONE);
                    acrbAnswer3.setVisibility(View.GONE);
                    acrbAnswer4.setVisibility(View.GONE);
                }

                // Same lowest-number-wins exclusivity as in HTML mode.
                if (acrbAnswer1.isChecked()) {
                    acrbAnswer1.setChecked(true);
                    acrbAnswer2.setChecked(false);
                    acrbAnswer3.setChecked(false);
                    acrbAnswer4.setChecked(false);
                }
                if (acrbAnswer2.isChecked()) {
                    acrbAnswer1.setChecked(false);
                    acrbAnswer2.setChecked(true);
                    acrbAnswer3.setChecked(false);
                    acrbAnswer4.setChecked(false);
                }
                if (acrbAnswer3.isChecked()) {
                    acrbAnswer1.setChecked(false);
                    acrbAnswer2.setChecked(false);
                    acrbAnswer3.setChecked(true);
                    acrbAnswer4.setChecked(false);
                }
                if (acrbAnswer4.isChecked()) {
                    acrbAnswer1.setChecked(false);
                    acrbAnswer2.setChecked(false);
                    acrbAnswer3.setChecked(false);
                    acrbAnswer4.setChecked(true);
                }

                // Any touch event on an option, not only a press, checks it and unchecks the other
                // three; returning false keeps the button's normal handling.
                acrbAnswer1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        acrbAnswer1.setChecked(true);
                        acrbAnswer2.setChecked(false);
                        acrbAnswer3.setChecked(false);
                        acrbAnswer4.setChecked(false);

                        return false;
                    }
                });

                acrbAnswer2.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        acrbAnswer1.setChecked(false);
                        acrbAnswer2.setChecked(true);
                        acrbAnswer3.setChecked(false);
                        acrbAnswer4.setChecked(false);

                        return false;
                    }
                });

                acrbAnswer3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        acrbAnswer1.setChecked(false);
                        acrbAnswer2.setChecked(false);
                        acrbAnswer3.setChecked(true);
                        acrbAnswer4.setChecked(false);

                        return false;
                    }
                });

                acrbAnswer4.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        acrbAnswer1.setChecked(false);
                        acrbAnswer2.setChecked(false);
                        acrbAnswer3.setChecked(false);
                        acrbAnswer4.setChecked(true);

                        return false;
                    }
                });

                // The same local override of the server's preselection as in HTML mode.
                if (tempReviewList.get(selectedQuestionPosition).selectedOptionIndex == 0) {
                    acrbAnswer1.setChecked(true);
                    acrbAnswer2.setChecked(false);
                    acrbAnswer3.setChecked(false);
                    acrbAnswer4.setChecked(false);

                } else if (tempReviewList.get(selectedQuestionPosition).selectedOptionIndex == 1) {

                    acrbAnswer1.setChecked(false);
                    acrbAnswer2.setChecked(true);
                    acrbAnswer3.setChecked(false);
                    acrbAnswer4.setChecked(false);

                } else if (tempReviewList.get(selectedQuestionPosition).selectedOptionIndex == 2) {
                    acrbAnswer1.setChecked(false);
                    acrbAnswer2.setChecked(false);
                    acrbAnswer3.setChecked(true);
                    acrbAnswer4.setChecked(false);

                } else if (tempReviewList.get(selectedQuestionPosition).selectedOptionIndex == 3) {
                    acrbAnswer1.setChecked(false);
                    acrbAnswer2.setChecked(false);
                    acrbAnswer3.setChecked(false);
                    acrbAnswer4.setChecked(true);
                }
            }
        } else {
            // Fresh mode follows the review flow but reads tempAnswerList and
            // testQuestionOptionList, and has no recorded answer to preselect.
            questionId = tempAnswerList.get(selectedQuestionPosition).questionId;
            if (selectedQuestionPosition == tempAnswerList.size() - 1) {
                questionCount = true;
                acbSave.setImageResource(R.drawable.ic_e_test_submit);
                acbSave.setTag(new Boolean(true));
            } else {
                questionCount = false;
                acbSave.setImageResource(R.drawable.ic_e_test_next);
                acbSave.setTag(new Boolean(false));
            }

            if (selectedQuestionPosition == 0)
                acbPrevious.setEnabled(false);
            else
                acbPrevious.setEnabled(true);

            if (selectedQuestionPosition == tempAnswerList.size() - 1)
                acbSkip.setEnabled(false);
            else
                acbSkip.setEnabled(true);

            // Paragraph shown only for a paragraph id above zero, loaded as base64 HTML.
            if (tempAnswerList.get(selectedQuestionPosition).questionParagraphId > 0) {
                cvParagraph.setVisibility(View.VISIBLE);

                try {
                    byte[] data = new byte[0];
                    data = tempAnswerList.get(selectedQuestionPosition).questionParagraphDesc2.getBytes("UTF-8");
                    String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                    actvParagraph.loadData(base64, "text/html; charset=utf-8", "base64");

                    actvParagraph.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                    actvParagraph.setLongClickable(false);
                    actvParagraph.setHapticFeedbackEnabled(false);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            } else
                cvParagraph.setVisibility(View.GONE);

            selectedAnswerId = -1;

            //make option list
            for (int i = 0; i < testQuestionOptionList.size(); i++) {
                // Collects this question's options in list order, the order QuestionsAdapter used
                // for optionList; testQuestionOptionList has to be non-null here.
                if (testQuestionOptionList.get(i).questionId == questionId) {
                    listoptionnew.add(testQuestionOptionList.get(i));
                }
            }

            if (isHtml) {
                // Slots are filled and hidden by the same rules as in review mode, without
                // preselection.
                if (listoptionnew.size() > 0) {
                    rgHtmlAnswer.setVisibility(View.VISIBLE);

                    if (listoptionnew.get(0).choiceDescription != null) {
                        acrbHtmlAnswer1.setVisibility(View.VISIBLE);
                        wvHtmlAnswer1.setVisibility(View.VISIBLE);

                        try {
                            byte[] data = new byte[0];
                            data = listoptionnew.get(0).choiceDescription.getBytes("UTF-8");
                            String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                            wvHtmlAnswer1.loadData(base64, "text/html; charset=utf-8", "base64");


                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        acrbHtmlAnswer1.setVisibility(View.GONE);
                        wvHtmlAnswer1.setVisibility(View.GONE);
                    }

                    if (listoptionnew.size() > 1) {
                        if (listoptionnew.get(1).choiceDescription != null) {
                            acrbHtmlAnswer2.setVisibility(View.VISIBLE);
                            wvHtmlAnswer2.setVisibility(View.VISIBLE);

                            try {
                                byte[] data = new byte[0];
                                data = listoptionnew.get(1).choiceDescription.getBytes("UTF-8");
                                String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                                wvHtmlAnswer2.loadData(base64, "text/html; charset=utf-8", "base64");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } else {
                            acrbHtmlAnswer2.setVisibility(View.GONE);
                            wvHtmlAnswer2.setVisibility(View.GONE);
                        }

                        if (listoptionnew.size() > 2) {
                            if (listoptionnew.get(2).choiceDescription != null) {
                                acrbHtmlAnswer3.setVisibility(View.VISIBLE);
                                wvHtmlAnswer3.setVisibility(View.VISIBLE);

                                try {
                                    byte[] data = new byte[0];
                                    data = listoptionnew.get(2).choiceDescription.getBytes("UTF-8");
                                    String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                                    wvHtmlAnswer3.loadData(base64, "text/html; charset=utf-8", "base64");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                acrbHtmlAnswer3.setVisibility(View.GONE);
                                wvHtmlAnswer3.setVisibility(View.GONE);
                            }

                            if (listoptionnew.size() > 3) {
                                if (listoptionnew.get(3).choiceDescription != null) {
                                    acrbHtmlAnswer4.setVisibility(View.VISIBLE);
                                    wvHtmlAnswer4.setVisibility(View.VISIBLE);

                                    try {
                                        byte[] data = new byte[0];
                                        data = listoptionnew.get(3).choiceDescription.getBytes("UTF-8");
                                        String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                                        wvHtmlAnswer4.loadData(base64, "text/html; charset=utf-8", "base64");

                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    acrbHtmlAnswer4.setVisibility(View.GONE);
                                    wvHtmlAnswer4.setVisibility(View.GONE);
                                }

                            } else {
                                acrbHtmlAnswer4.setVisibility(View.GONE);
                                wvHtmlAnswer4.setVisibility(View.GONE);
                            }
                        } else {
                            acrbHtmlAnswer3.setVisibility(View.GONE);
                            acrbHtmlAnswer4.setVisibility(View.GONE);
                            wvHtmlAnswer3.setVisibility(View.GONE);
                            wvHtmlAnswer4.setVisibility(View.GONE);
                        }
                    } else {
                        acrbHtmlAnswer2.setVisibility(View.GONE);
                        acrbHtmlAnswer3.setVisibility(View.GONE);
                        acrbHtmlAnswer4.setVisibility(View.GONE);
                        wvHtmlAnswer2.setVisibility(View.GONE);
                        wvHtmlAnswer3.setVisibility(View.GONE);
                        wvHtmlAnswer4.setVisibility(View.GONE);

                    }

                    // Same id-matched touch handling as in review mode.
                    acrbHtmlAnswer1.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (view.getId() == wvHtmlAnswer1.getId()) {
                                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                                    acrbHtmlAnswer1.setChecked(true);
                                    acrbHtmlAnswer2.setChecked(false);
                                    acrbHtmlAnswer3.setChecked(false);
                                    acrbHtmlAnswer4.setChecked(false);

                                }
                            }
                            return false;
                        }
                    });

                    acrbHtmlAnswer2.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (view.getId() == wvHtmlAnswer2.getId()) {
                                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                                    acrbHtmlAnswer1.setChecked(false);
                                    acrbHtmlAnswer2.setChecked(true);
                                    acrbHtmlAnswer3.setChecked(false);
                                    acrbHtmlAnswer4.setChecked(false);

                                }
                            }
                            return false;
                        }
                    });

                    acrbHtmlAnswer3.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (view.getId() == wvHtmlAnswer3.getId()) {
                                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                                    acrbHtmlAnswer1.setChecked(false);
                                    acrbHtmlAnswer2.setChecked(false);
                                    acrbHtmlAnswer3.setChecked(true);
                                    acrbHtmlAnswer4.setChecked(false);

                                }
                            }
                            return false;
                        }
                    });

                    acrbHtmlAnswer4.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (view.getId() == wvHtmlAnswer4.getId()) {
                                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                                    acrbHtmlAnswer1.setChecked(false);
                                    acrbHtmlAnswer2.setChecked(false);
                                    acrbHtmlAnswer3.setChecked(false);
                                    acrbHtmlAnswer4.setChecked(true);

                                }
                            }
                            return false;
                        }
                    });

                    // Clears all slots and checks only the stored index; the adapter's initial -1
                    // leaves the question unanswered on screen.
                    clearHtmlCheckOptions();
                    if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 0) {
                        acrbHtmlAnswer1.setChecked(true);
                    } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 1) {
                        acrbHtmlAnswer2.setChecked(true);
                    } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 2) {
                        acrbHtmlAnswer3.setChecked(true);
                    } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 3) {
                        acrbHtmlAnswer4.setChecked(true);
                    }
                }
            } else {
                // Plain-text slots use the same fill-and-hide rules.
                if (listoptionnew.size() > 0) {
                    rgAnswer.setVisibility(View.VISIBLE);
                    if (listoptionnew.get(0).choiceDescription != null) {
                        acrbAnswer1.setVisibility(View.VISIBLE);
                        acrbAnswer1.setText(listoptionnew.get(0).choiceDescription);
                    } else {
                        acrbAnswer1.setVisibility(View.GONE);
                    }

                    if (listoptionnew.size() > 1) {
                        if (listoptionnew.get(1).choiceDescription != null) {
                            acrbAnswer2.setVisibility(View.VISIBLE);
                            acrbAnswer2.setText(listoptionnew.get(1).choiceDescription);
                        } else {
                            acrbAnswer2.setVisibility(View.GONE);
                        }

                        if (listoptionnew.size() > 2) {
                            if (listoptionnew.get(2).choiceDescription != null) {
                                acrbAnswer3.setVisibility(View.VISIBLE);
                                acrbAnswer3.setText(listoptionnew.get(2).choiceDescription);
                            } else {
                                acrbAnswer3.setVisibility(View.GONE);
                            }

                            if (listoptionnew.size() > 3) {
                                if (listoptionnew.get(3).choiceDescription != null) {
                                    acrbAnswer4.setVisibility(View.VISIBLE);
                                    acrbAnswer4.setText(listoptionnew.get(3).choiceDescription);
                                } else {
                                    acrbAnswer4.setVisibility(View.GONE);
                                }

                            } else {
                                acrbAnswer4.setVisibility(View.GONE);
                            }
                        } else {
                            acrbAnswer3.setVisibility(View.GONE);
                            acrbAnswer4.setVisibility(View.GONE);
                        }
                    } else {
                        acrbAnswer2.setVisibility(View.GONE);
                        acrbAnswer3.setVisibility(View.GONE);
                        acrbAnswer4.setVisibility(View.GONE);
                    }
                } else {
                    acrbAnswer1.setVisibility(View.GONE);
                    acrbAnswer2.setVisibility(View.GONE);
                    acrbAnswer3.setVisibility(View.GONE);
                    acrbAnswer4.setVisibility(View.GONE);
                }

                acrbAnswer1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {


                        acrbAnswer1.setChecked(true);
                        acrbAnswer2.setChecked(false);
                        acrbAnswer3.setChecked(false);
                        acrbAnswer4.setChecked(false);


                        return false;
                    }
                });

                acrbAnswer2.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {


                        acrbAnswer1.setChecked(false);
                        acrbAnswer2.setChecked(true);
                        acrbAnswer3.setChecked(false);
                        acrbAnswer4.setChecked(false);

                        return false;
                    }
                });

                acrbAnswer3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {


                        acrbAnswer1.setChecked(false);
                        acrbAnswer2.setChecked(false);
                        acrbAnswer3.setChecked(true);
                        acrbAnswer4.setChecked(false);


                        return false;
                    }
                });

                acrbAnswer4.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {


                        acrbAnswer1.setChecked(false);
                        acrbAnswer2.setChecked(false);
                        acrbAnswer3.setChecked(false);
                        acrbAnswer4.setChecked(true);
                        return false;
                    }
                });

                // Restores the stored choice after clearing; -1 leaves every button unchecked.
                clearTextCheckOptions();
                if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 0) {
                    acrbAnswer1.setChecked(true);
                } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 1) {
                    acrbAnswer2.setChecked(true);
                } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 2) {
                    acrbAnswer3.setChecked(true);
                } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 3) {
                    acrbAnswer4.setChecked(true);
                }
            }
        }


    }

    void setWVClickListener(WebView webView, RadioButton radioButton) {
    }

    /**
     * Builds the full answer sheet and posts it. questionDetailXml holds one QuestionDetail row
     * with date, times, status 545 and totals; questionOptionDetailXml holds one
     * QuestionOptionDetail row per question. A reply with statusCode 1 leads, after OK, to the
     * result screen or back; any other reply only shows its message.
     */
    void submitTest() {
        try {
            String questionDetailXml;
            String questionOptionDetailXml = "<Table>";
            methods.isProgressShow(mActivity);

            String strTotalMarks = "";
            String strTotalScoredMarks = "";
            String strTotalQuestions = "";
            String strTotalRightQuestions = "";
            String strTotalWrongQuestions = "";
            String strTotalSkipedQuestions = "";
            String strTotalNotAttemptedQuestions = "";
            String strTestDate = "";

            if (isReviewservice) {
                // Score is right-answer marks minus negativeMarks per wrong answer: 3 right at 2
                // marks, 2 wrong and 0.5 per wrong give 6.0 − 1.0 = 5.0.
                double score = Double.parseDouble(adapterReview.getTotalScoredMarks())
                        - negativeMarks * Double.parseDouble(adapterReview.getTotalWrongQuestions());

                // Total marks come from the first review row in review mode and from the first
                // question row otherwise.
                strTotalMarks = availableTestsReviewLists.get(0).TotalMarks + "";
                strTotalScoredMarks = String.valueOf(score);
                strTotalQuestions = adapterReview.getItemCount() + "";
                strTotalRightQuestions = adapterReview.getTotalRightQuestions();
                strTotalWrongQuestions = adapterReview.getTotalWrongQuestions();
                strTotalSkipedQuestions = adapterReview.getSkipQuestionsCount();
                strTotalNotAttemptedQuestions = adapterReview.getNotAttemptedQuestionsCount();
                // The test date comes from testQuestionList in both modes; getTestQuestion stores
                // that list before it calls getReview.
                strTestDate = methods.convertDateFormat(testQuestionList.get(0).testDate);

            } else {
                double score = Double.parseDouble(adapter.getTotalScoredMarks())
                        - negativeMarks * Double.parseDouble(adapter.getTotalWrongQuestions());

                strTotalMarks = testQuestionList.get(0).totalMarks + "";
                strTotalScoredMarks = String.valueOf(score);
                strTotalQuestions = adapter.getItemCount() + "";
                strTotalRightQuestions = adapter.getTotalRightQuestions();
                strTotalWrongQuestions = adapter.getTotalWrongQuestions();
                strTotalSkipedQuestions = adapter.getSkipQuestionsCount();
                strTotalNotAttemptedQuestions = adapter.getNotAttemptedQuestionsCount();


                strTestDate = methods.convertDateFormat(testQuestionList.get(0).testDate);
            }

            // EndTime uses the same HH:mm:ss form as StartTime.
            String strEndTime = sdf.format(new Date());

            questionDetailXml = "<Table><QuestionDetail TestDate='" + strTestDate + "' StartTime='" + startTime + "' EndTime='" + strEndTime
                    + "' TestStatusId='545" + "' TotalMarks='" + strTotalMarks + "' ScoredMarks='" + strTotalScoredMarks + "' TotalQuestions='" + strTotalQuestions
                    + "' RightQuestions='" + strTotalRightQuestions + "' WrongQuestions='" + strTotalWrongQuestions
                    + "' SkippQuestions='" + strTotalSkipedQuestions + "' NotAttemptedQuestions='" + strTotalNotAttemptedQuestions + "'/>";

            questionDetailXml += "</Table>";

            // Attempted rows carry the selected option's id and order index, the question's marks
            // when that option is the key and 0.0 otherwise, and status 531; a correct 2-mark
            // answer gives ScoredMark='2.0'. Other rows carry option 0 and mark 0, with status 532
            // and OrderIndex 2 when not attempted, or 533 and OrderIndex 3 when skipped.
            if (isReviewservice) {
                for (int i = 0; i < tempReviewList.size(); i++) {
                    if (tempReviewList.get(i).questionStatus == TAG_ATTEMPTED) {
                        questionOptionDetailXml += "<QuestionOptionDetail QuestionId='" + tempReviewList.get(i).questionId +
                                "' QuestionOptionId='" + tempReviewList.get(i).optionList.get((int) tempReviewList.get(i).selectedOptionIndex).optionId +
                                "' ScoredMark='" + (tempReviewList.get(i).optionList.get((int) tempReviewList.get(i).selectedOptionIndex).isKey ? tempReviewList.get(i).marks : 0) + "' AnswerStatusId='531" +
                                "' OrderIndex='" + tempReviewList.get(i).optionList.get((int) tempReviewList.get(i).selectedOptionIndex).orderIndex + "' />";
                    } else {
                        long status, orderIndexx;

                        // Any status other than TAG_NOT_ATTEMPTED here, which in practice is
                        // TAG_SKIPPED, lands in the 533 branch.
                        if (tempReviewList.get(i).questionStatus == TAG_NOT_ATTEMPTED) {
                            status = 532;
                            orderIndexx = 2;
                        } else {
                            status = 533;
                            orderIndexx = 3;
                        }
                        questionOptionDetailXml += "<QuestionOptionDetail QuestionId='" + tempReviewList.get(i).questionId +
                                "' QuestionOptionId='" + 0 + "' ScoredMark='" + 0 + "' AnswerStatusId='" + status
                                + "' OrderIndex='" + orderIndexx + "' />";
                    }
                }
            } else {
                for (int i = 0; i < tempAnswerList.size(); i++) {
                    if (tempAnswerList.get(i).questionStatus == TAG_ATTEMPTED) {
                        questionOptionDetailXml += "<QuestionOptionDetail QuestionId='" + tempAnswerList.get(i).questionId +
                                "' QuestionOptionId='" + tempAnswerList.get(i).optionList.get((int) tempAnswerList.get(i).selectedOptionIndex).optionId +
                                "' ScoredMark='" + (tempAnswerList.get(i).optionList.get((int) tempAnswerList.get(i).selectedOptionIndex).isKey ? tempAnswerList.get(i).marks : 0) + "' AnswerStatusId='531" +
                                "' OrderIndex='" + tempAnswerList.get(i).optionList.get((int) tempAnswerList.get(i).selectedOptionIndex).orderIndex + "' />";
                    } else {
                        long status, orderIndexx;
                        if (tempAnswerList.get(i).questionStatus == TAG_NOT_ATTEMPTED) {
                            status = 532;
                            orderIndexx = 2;
                        } else {
                            status = 533;
                            orderIndexx = 3;
                        }
                        questionOptionDetailXml += "<QuestionOptionDetail QuestionId='" + tempAnswerList.get(i).questionId +
                                "' QuestionOptionId='" + 0 + "' ScoredMark='" + 0 + "' AnswerStatusId='" + status
                                + "' OrderIndex='" + orderIndexx + "' />";
                    }
                }
            }

            questionOptionDetailXml += "</Table>";

            // The XML is built before the connectivity check; offline, only a snackbar is shown.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // The JSON body is used by the IsExamServerless call; the other call passes the
                // same values as separate arguments.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
                jsonObject.addProperty("QuestionDetailXml", questionDetailXml);
                jsonObject.addProperty("QuestionOptionDetailXml", questionOptionDetailXml);
                jsonObject.addProperty("TestId", testId);
                jsonObject.addProperty("TestParticipantId", testParticipantId);
                jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                jsonObject.addProperty("UserId", Long.parseLong(userBean.getUserId()));

                if (BravoniaApplication.IsExamServerless) {
                    WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure()
                            .submitTestAzzure(jsonObject, new Callback<SubmitTestResponse>() {
                                @Override
                                public void success(SubmitTestResponse submitTestResponse, Response response) {
                                    methods.isProgressHide();

                                    String strMessage = "";
                                    if (submitTestResponse.statusCode == 1)
                                        strMessage = "Test submitted successfully";
                                    else
                                        strMessage = submitTestResponse.message;

                                    // This result dialog cannot be cancelled, so OK is the only
                                    // way on.
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setCancelable(false)
                                            .setMessage(strMessage).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                            if (submitTestResponse.statusCode == 1) {

                                                // Setting the application class's displayOnComplelte
                                                // flag makes onHiddenChanged pop this fragment once
                                                // the result screen is left.
                                                if (displayOnComplelte) {
                                                    BravoniaApplication.displayOnComplelte = true;

                                                    TestResultFragment testResultFragment = new TestResultFragment();
                                                    testResultFragment.setArguments(testId, title, isAllowReview, testParticipantId, testDate);
                                                    mActivity.pushFragmentDontIgnoreCurrent(testResultFragment, 3);
                                                } else {
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }
                                        }
                                    }).show();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();

                                    mActivity.errorType(error);
                                }
                            });
                } else {
                    // Same submission sent as separate arguments, with the same reply handling.
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().submitTest(Long.parseLong(userBean.getOrgGroupId()), questionDetailXml, questionOptionDetailXml, testId, testParticipantId,
                            "YOUR_TOKEN_KEY", Long.parseLong(userBean.getUserId()), new Callback<SubmitTestResponse>() {
                                @Override
                                public void success(SubmitTestResponse submitTestResponse, Response response) {

                                    methods.isProgressHide();
                                    String strMessage = "";
                                    if (submitTestResponse.statusCode == 1)
                                        strMessage = "Test submitted successfully";
                                    else
                                        strMessage = submitTestResponse.message;

                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(strMessage).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                            if (submitTestResponse.statusCode == 1) {

                                                if (displayOnComplelte) {
                                                    BravoniaApplication.displayOnComplelte = true;

                                                    TestResultFragment testResultFragment = new TestResultFragment();
                                                    testResultFragment.setArguments(testId, title, isAllowReview, testParticipantId, testDate);
                                                    mActivity.pushFragmentDontIgnoreCurrent(testResultFragment, 3);
                                                } else {
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }
                                        }
                                    }).show();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();

                                    mActivity.errorType(error);
                                }
                            });
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Saves one question. It sends the same QuestionDetail summary as submitTest, but with
     * submitStatus as TestStatusId, one QuestionOptionDetail row for position, the question id and
     * the selected option id, which is 0 when not attempted. Only a reply for the last position
     * acts: with status 544 and questionCount set it asks to submit, and Submit sends the same
     * position again with 545; with 545 and isFinalSubmit false it shows the outcome and
     * navigates.
     */
    void submitTestIndividual(int position, int submitStatus, boolean isFinalSubmit) {
        try {
            methods.isProgressShow(mActivity);

            String strTotalMarks = "";
            String strTotalScoredMarks = "";
            String strTotalQuestions = "";
            String strTotalRightQuestions = "";
            String strTotalWrongQuestions = "";
            String strTotalSkipedQuestions = "";
            String strTotalNotAttemptedQuestions = "";
            String strTestDate = "";

            if (isReviewservice) {
                strTotalMarks = availableTestsReviewLists.get(0).TotalMarks + "";
                strTotalScoredMarks = String.valueOf(Double.parseDouble(adapterReview.getTotalScoredMarks())
                        - negativeMarks * Double.parseDouble(adapterReview.getTotalWrongQuestions()));
                strTotalQuestions = adapterReview.getItemCount() + "";
                strTotalRightQuestions = adapterReview.getTotalRightQuestions();
                strTotalWrongQuestions = adapterReview.getTotalWrongQuestions();
                strTotalSkipedQuestions = adapterReview.getSkipQuestionsCount();
                strTotalNotAttemptedQuestions = adapterReview.getNotAttemptedQuestionsCount();
                strTestDate = methods.convertDateFormat(testQuestionList.get(0).testDate);
                // Skipped questions count as attempted here: 10 questions with 3 not attempted
                // give 7.
                attemptedquestions = Long.parseLong(strTotalQuestions) - Long.parseLong(strTotalNotAttemptedQuestions);
            } else {
                strTotalMarks = testQuestionList.get(0).totalMarks + "";
                strTotalScoredMarks = String.valueOf(Double.parseDouble(adapter.getTotalScoredMarks())
                        - negativeMarks * Double.parseDouble(adapter.getTotalWrongQuestions()));
                strTotalQuestions = adapter.getItemCount() + "";
                strTotalRightQuestions = adapter.getTotalRightQuestions();
                strTotalWrongQuestions = adapter.getTotalWrongQuestions();
                strTotalSkipedQuestions = adapter.getSkipQuestionsCount();
                strTotalNotAttemptedQuestions = adapter.getNotAttemptedQuestionsCount();
                strTestDate = methods.convertDateFormat(testQuestionList.get(0).testDate);
                attemptedquestions = Long.parseLong(strTotalQuestions) - Long.parseLong(strTotalNotAttemptedQuestions);
            }

            String strEndTime = sdf.format(new Date());

            // Same summary attributes as submitTest, with TestStatusId taken from submitStatus.
            String questionDetailXml = "<Table><QuestionDetail TestDate='" + strTestDate + "'" +
                    " StartTime='" + startTime + "'" +
                    " EndTime='" + strEndTime + "'" +
                    " TestStatusId='" + submitStatus + "'" +
                    " TotalMarks='" + strTotalMarks + "'" +
                    " ScoredMarks='" + strTotalScoredMarks + "'" +
                    " TotalQuestions='" + strTotalQuestions + "'" +
                    " RightQuestions='" + strTotalRightQuestions + "'" +
                    " WrongQuestions='" + strTotalWrongQuestions + "'" +
                    " SkippQuestions='" + strTotalSkipedQuestions + "'" +
                    " NotAttemptedQuestions='" + strTotalNotAttemptedQuestions + "'/>";

            questionDetailXml += "</Table>";

            // A single row wrapped in its own Table element, built by the same rules as
            // submitTest's rows.
            String questionOptionDetailXml = "";
            long orderIndex;
            if (isReviewservice) {
                if (tempReviewList.get(position).questionStatus == TAG_ATTEMPTED) {
                    questionOptionDetailXml = "<Table><QuestionOptionDetail QuestionId='" + tempReviewList.get(position).questionId +
                            "' QuestionOptionId='" + tempReviewList.get(position).optionList.get((int) tempReviewList.get(position).selectedOptionIndex).optionId +
                            "' ScoredMark='" + (tempReviewList.get(position).optionList.get((int) tempReviewList.get(position).selectedOptionIndex).isKey ? tempReviewList.get(position).marks : 0) + "' AnswerStatusId='" + 531 +
                            "' OrderIndex='" + tempReviewList.get(position).optionList.get((int) tempReviewList.get(position).selectedOptionIndex).orderIndex + "' />";
                } else {
                    long status;

                    if (tempReviewList.get(position).questionStatus == TAG_NOT_ATTEMPTED) {
                        status = 532;
                        orderIndex = 2;
                    } else {
                        status = 533;
                        orderIndex = 3;
                    }
                    questionOptionDetailXml = "<Table><QuestionOptionDetail QuestionId='" + tempReviewList.get(position).questionId +
                            "' QuestionOptionId='" + 0 + "' ScoredMark='" + 0 + "' AnswerStatusId='" + status
                            + "' OrderIndex='" + orderIndex + "' />";
                }
            } else {
                if (tempAnswerList.get(position).questionStatus == TAG_ATTEMPTED) {
                    questionOptionDetailXml = "<Table><QuestionOptionDetail QuestionId='" + tempAnswerList.get(position).questionId +
                            "' QuestionOptionId='" + tempAnswerList.get(position).optionList.get((int) tempAnswerList.get(position).selectedOptionIndex).optionId +
                            "' ScoredMark='" + (tempAnswerList.get(position).optionList.get((int) tempAnswerList.get(position).selectedOptionIndex).isKey ? tempAnswerList.get(position).marks : 0) + "' AnswerStatusId='" + 531 +
                            "' OrderIndex='" + tempAnswerList.get(position).optionList.get((int) tempAnswerList.get(position).selectedOptionIndex).orderIndex + "' />";
                } else {
                    long status;
                    if (tempAnswerList.get(position).questionStatus == TAG_NOT_ATTEMPTED) {
                        status = 532;
                        orderIndex = 2;
                    } else {
                        status = 533;
                        orderIndex = 3;
                    }
                    questionOptionDetailXml = "<Table><QuestionOptionDetail QuestionId='" + tempAnswerList.get(position).questionId +
                            "' QuestionOptionId='" + 0 + "' ScoredMark='" + 0 + "' AnswerStatusId='" + status
                            + "' OrderIndex='" + orderIndex + "' />";
                }
            }

            questionOptionDetailXml += "</Table>";

            // This local questionId shadows the field for the rest of the method.
            long questionId = 0;
            long selectedOptionId = 0;
            if (isReviewservice) {
                questionId = tempReviewList.get(position).questionId;
                if (tempReviewList.get(position).questionStatus == TAG_ATTEMPTED)
                    selectedOptionId = tempReviewList.get(position).optionList.get((int) tempReviewList.get(position).selectedOptionIndex).optionId;
            } else {
                questionId = tempAnswerList.get(position).questionId;
                if (tempAnswerList.get(position).questionStatus == TAG_ATTEMPTED)
                    selectedOptionId = tempAnswerList.get(position).optionList.get((int) tempAnswerList.get(position).selectedOptionIndex).optionId;
            }

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().TestParticipantIndividualAnswerAdd(Long.parseLong(userBean.getOrgGroupId()),
                        questionDetailXml, questionOptionDetailXml, testId, testParticipantId, "TokenKey", Long.parseLong(userBean.getUserId()),
                        questionId, selectedOptionId, new Callback<SubmitTestResponse>() {
                            @Override
                            public void success(SubmitTestResponse submitTestResponse, Response response) {

                                methods.isProgressHide();

                                if (isReviewservice) {
                                    // Replies for earlier positions only hide the progress
                                    // indicator.
                                    if (position == tempReviewList.size() - 1) {
                                        if (submitStatus == 544) {
                                            // questionCount is read when the reply arrives, so it
                                            // reflects the question on screen at that moment.
                                            if (questionCount) {
                                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(getResources().getString(R.string.alert_submitTestConfirmation))
                                                        .setCancelable(false)
                                                        .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton("Submit", (dialog, which) -> {
                                                            dialog.dismiss();
                                                            // The second call carries 545, so its reply takes
                                                            // the branch below and shows the outcome unless
                                                            // isFinalSubmit is true.
                                                            submitTestIndividual(position, 545, isFinalSubmit);
                                                        }).show();
                                            } else
                                                return;
                                        } else if (!isFinalSubmit) {
                                            String strMessage = "";
                                            if (submitTestResponse.statusCode == 1 && !isFinalSubmit)
                                                strMessage = "Test submitted successfully";
                                            else
                                                strMessage = submitTestResponse.message;


                                            // On status 1, OK opens TestResultFragment or pops
                                            // this fragment, as in submitTest.
                                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(strMessage).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();

                                                    if (submitTestResponse.statusCode == 1) {

                                                        if (displayOnComplelte) {
                                                            BravoniaApplication.displayOnComplelte = true;

                                                            TestResultFragment testResultFragment = new TestResultFragment();
                                                            testResultFragment.setArguments(testId, title, isAllowReview, testParticipantId, testDate);
                                                            mActivity.pushFragmentDontIgnoreCurrent(testResultFragment, 3);
                                                        } else {
                                                            mActivity.getSupportFragmentManager().popBackStack();
                                                        }
                                                    }
                                                }
                                            }).show();


                                        }

                                    }

                                } else {
                                    // Fresh mode handles the last-position reply the same way.
                                    if (position == tempAnswerList.size() - 1) {
                                        if (submitStatus == 544) {
                                            if (questionCount) {
                                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(getResources().getString(R.string.alert_submitTestConfirmation))
                                                        .setCancelable(false)
                                                        .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                                                        .setPositiveButton("Submit", (dialog, which) -> {
                                                            dialog.dismiss();
                                                            submitTestIndividual(position, 545, isFinalSubmit);
                                                        }).show();
                                            } else
                                                return;
                                        } else if (!isFinalSubmit) {
                                            String strMessage = "";
                                            if (submitTestResponse.statusCode == 1 && !isFinalSubmit)
                                                strMessage = "Test submitted successfully";
                                            else
                                                strMessage = submitTestResponse.message;


                                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(strMessage).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();

                                                    if (submitTestResponse.statusCode == 1) {

                                                        if (displayOnComplelte) {
                                                            BravoniaApplication.displayOnComplelte = true;

                                                            TestResultFragment testResultFragment = new TestResultFragment();
                                                            testResultFragment.setArguments(testId, title, isAllowReview, testParticipantId, testDate);
                                                            mActivity.pushFragmentDontIgnoreCurrent(testResultFragment, 3);
                                                        } else {
                                                            mActivity.getSupportFragmentManager().popBackStack();
                                                        }
                                                    }
                                                }
                                            }).show();


                                        }

                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();

                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Review rows; starts as an empty list so size checks work before any review load.
     */
    public List<EexamReviewResponse.AvailableTestsReviewListV4> availableTestsReviewLists = new ArrayList<>();
    /**
     * Review option rows; null until getReview succeeds, which setQuestion checks before
     * filtering.
     */
    public List<EexamReviewResponse.AvailableTestsReviewOptionListV4> availableTestsReviewOptionLists = null;
    /**
     * Working answer state for resumed tests, cleared and rebuilt by QuestionsAdapterReview's
     * constructor.
     */
    List<QuestionManagerReview> tempReviewList = new ArrayList<>();
    /**
     * Picks the review or fresh lists and adapter throughout; set by getTestQuestion and
     * getReview.
     */
    boolean isReviewservice = false;

    /**
     * Number-strip adapter for resumed tests. Its constructor turns the review rows into
     * tempReviewList and a parallel status list, both indexed like the strip, and its counters
     * summarise those statuses for the submit dialog and submissions.
     */
    class QuestionsAdapterReview extends RecyclerView.Adapter<QuestionsAdapterReview.ViewHolder> {

        ArrayList<QuestionStatusReview> questionListreview = new ArrayList<>();

        /**
         * For each review row it creates a working entry, not attempted with index -1, and gathers
         * the options whose QuestionId matches, in list order. setQuestion fills slots in the same
         * order, so selectedOptionIndex n means option n here. QuestionMarks goes through
         * Double.parseDouble and must be numeric text.
         */
        public QuestionsAdapterReview() {
            tempReviewList.clear();

            for (int i = 0; i < availableTestsReviewLists.size(); i++) {
                QuestionManagerReview qm = new QuestionManagerReview();
                qm.questionId = availableTestsReviewLists.get(i).QuestionId;
                qm.question = availableTestsReviewLists.get(i).QuestionDescription;
                qm.questionStatus = TAG_NOT_ATTEMPTED;
                qm.selectedOptionIndex = -1;
                qm.marks = Double.parseDouble(availableTestsReviewLists.get(i).QuestionMarks);
                qm.questionParagraphId = availableTestsReviewLists.get(i).QuestionParagraphId;
                qm.questionParagraphDesc2 = availableTestsReviewLists.get(i).QuestionParagraphDescription;

                List<QuestionManagerReview.Options> optionList = new ArrayList<>();

                for (int j = 0; j < availableTestsReviewOptionLists.size(); j++) {
                    if (availableTestsReviewLists.get(i).QuestionId == availableTestsReviewOptionLists.get(j).QuestionId) {
                        // Options is an inner class, so each one needs an enclosing
                        // QuestionManagerReview instance; a separate one is created for that.
                        QuestionManagerReview mp = new QuestionManagerReview();
                        QuestionManagerReview.Options op = mp.new Options();
                        op.optionId = availableTestsReviewOptionLists.get(j).QuestionOptionId;
                        op.ansoptionId = availableTestsReviewOptionLists.get(j).AnweredQuestionOptionId;
                        op.option = availableTestsReviewOptionLists.get(j).ChoiceDescription;
                        op.answerStatusId = String.valueOf(availableTestsReviewOptionLists.get(j).AnswerStatusId);
                        op.questionStatus = String.valueOf(availableTestsReviewOptionLists.get(j).QuestionStatus);
                        op.orderIndex = String.valueOf(availableTestsReviewOptionLists.get(j).OrderIndex);
                        op.isKey = availableTestsReviewOptionLists.get(j).IsKey;
                        optionList.add(op);

                    }
                }
                qm.optionList = optionList;

                tempReviewList.add(qm);

                // Also stored in the fragment's questionStatusreview field, which ends up holding
                // the last question's entry.
                questionStatusreview = new QuestionStatusReview();
                questionStatusreview.status = TAG_NOT_ATTEMPTED;
                // Labels are 1-based: the first question shows "1".
                questionStatusreview.text = "" + (i + 1);

                questionListreview.add(questionStatusreview);

            }
        }

        /**
         * Writes the status of the question on screen; it must be called before
         * selectedQuestionPosition moves.
         */
        public void setStatus(int status) {
            questionListreview.get(selectedQuestionPosition).status = status;
        }

        /**
         * Returned as strings, such as "2", for direct concatenation into dialogs and XML.
         */
        public String getSkipQuestionsCount() {
            int sum = 0;
            for (int i = 0; i < questionListreview.size(); i++) {
                if (questionListreview.get(i).status == TAG_SKIPPED)
                    sum++;
            }

            return sum + "";
        }

        public String getNotAttemptedQuestionsCount() {
            int sum = 0;
            for (int i = 0; i < questionListreview.size(); i++) {
                if (questionListreview.get(i).status == TAG_NOT_ATTEMPTED)
                    sum++;
            }
            return sum + "";
        }

        /**
         * Adds each attempted question's marks when its selected option is the key, returning text
         * such as "6.0". An attempted entry must hold a valid selectedOptionIndex, or
         * optionList.get throws.
         */
        public String getTotalScoredMarks() {
            double sum = 0;
            for (int i = 0; i < questionListreview.size(); i++) {
                if (questionListreview.get(i).status == TAG_ATTEMPTED) {
                    long index = tempReviewList.get(i).selectedOptionIndex;
                    if (tempReviewList.get(i).optionList.get((int) index).isKey)
                        sum += tempReviewList.get(i).marks;
                }
            }

            return sum + "";
        }

        /**
         * Counts attempted questions whose selected option is the key.
         */
        public String getTotalRightQuestions() {
            int sum = 0;
            for (int i = 0; i < questionListreview.size(); i++) {
                if (questionListreview.get(i).status == TAG_ATTEMPTED) {
                    long index = tempReviewList.get(i).selectedOptionIndex;
                    if (tempReviewList.get(i).optionList.get((int) index).isKey)
                        sum++;
                }
            }
            return sum + "";
        }

        /**
         * Counts attempted questions whose selected option is not the key; negativeMarks is
         * applied to this count.
         */
        public String getTotalWrongQuestions() {
            int sum = 0;
            for (int i = 0; i < questionListreview.size(); i++) {
                if (questionListreview.get(i).status == TAG_ATTEMPTED) {
                    long index = tempReviewList.get(i).selectedOptionIndex;
                    if (!tempReviewList.get(i).optionList.get((int) index).isKey)
                        sum++;
                }
            }

            return sum + "";
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Review strip rows use row_date_e_exam, whose cvDate is a LinearLayout, unlike the
            // fresh strip's CardView.
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_date_e_exam, parent, false);
            return new ViewHolder(v);
        }

        /**
         * The selected position gets the selected style and triggers setQuestion, so drawing the
         * question is a side effect of binding. Among other positions, attempted and not attempted
         * share one look and skipped has its own.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvDate.setText(questionListreview.get(position).text);

            if (selectedQuestionPosition == position) {
                holder.cvDate.setBackground(getResources().getDrawable(R.drawable.bg_selected));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                setQuestion();
            } else {
                if (questionListreview.get(position).status == TAG_NOT_ATTEMPTED) {
                    holder.cvDate.setBackground(getResources().getDrawable(R.drawable.bg_not_attempted));
                    holder.actvDate.setTextColor(getResources().getColor(R.color.blue_color));

                } else if (questionListreview.get(position).status == TAG_ATTEMPTED) {
                    holder.cvDate.setBackground(getResources().getDrawable(R.drawable.bg_not_attempted));
                    holder.actvDate.setTextColor(getResources().getColor(R.color.blue_color));

                } else if (questionListreview.get(position).status == TAG_SKIPPED) {
                    holder.cvDate.setBackground(getResources().getDrawable(R.drawable.bg_skip));
                    holder.actvDate.setTextColor(getResources().getColor(R.color.skip_color));

                }
            }

            // Tapping a number records the on-screen answer for the current question, autosaves if
            // enabled, then after 300 ms jumps to the tapped number only when
            // IseExamQuestionBarEnable is set.
            holder.cvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isAnswerChecked = false;

                    if (isHtml) {
                        if (acrbHtmlAnswer1.isChecked() || acrbHtmlAnswer2.isChecked() || acrbHtmlAnswer3.isChecked() || acrbHtmlAnswer4.isChecked())
                            isAnswerChecked = true;
                    } else {
                        if (acrbAnswer1.isChecked() || acrbAnswer2.isChecked() || acrbAnswer3.isChecked() || acrbAnswer4.isChecked())
                            isAnswerChecked = true;
                    }

                    if (isAnswerChecked) {
                        if (BravoniaApplication.IsAnswerAutoSave) {
                            updateTempList(TAG_ATTEMPTED);
                            if (isReviewservice)
                                adapterReview.setStatus(TAG_ATTEMPTED);
                            else
                                adapter.setStatus(TAG_ATTEMPTED);
                        } else
                        {
                            updateTempList(TAG_ATTEMPTED);

                            if (isReviewservice)
                                adapterReview.setStatus(TAG_ATTEMPTED);
                            else
                                adapter.setStatus(TAG_ATTEMPTED);
                        }

                    } else {
                        updateTempList(TAG_NOT_ATTEMPTED);
                        if (isReviewservice)
                            adapterReview.setStatus(TAG_NOT_ATTEMPTED);
                        else
                            adapter.setStatus(TAG_NOT_ATTEMPTED);
                    }


                    if (BravoniaApplication.IsAnswerAutoSave) {
                        eexamTimeupdate();
                        submitTestIndividual(selectedQuestionPosition, 544, false);
                    }

                    // The delayed step calls updateTempList with the current question's stored
                    // status, which re-saves the checked index without changing the status, and
                    // then moves. With the bar disabled, the status change above still happens but
                    // the screen stays.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (BravoniaApplication.IseExamQuestionBarEnable) {
                            updateTempList((int) tempReviewList.get(selectedQuestionPosition).questionStatus);
                            selectedQuestionPosition = position;
                            notifyDataSetChanged();
                        }
                    }, 300);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One strip item per review question.
            return questionListreview.size();
        }

        /**
         * Holds one strip item's number label and its background container.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;

            @BindView(R.id.cvDate)
            LinearLayout cvDate;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Status code and 1-based label for one strip item.
         */
        class QuestionStatusReview {
            int status;
            String text;
        }
    }

    /**
     * Fragment-level references set by the adapters' constructors; after construction they hold
     * the last question's entry and label.
     */
    QuestionsAdapter.QuestionStatus questionStatus;
    QuestionsAdapterReview.QuestionStatusReview questionStatusreview;
    String questiontext;

    /**
     * Number-strip adapter for a fresh test, built the same way as QuestionsAdapterReview but from
     * testQuestionList and testQuestionOptionList into tempAnswerList.
     */
    class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {

        ArrayList<QuestionStatus> questionList = new ArrayList<>();

        /**
         * A null testQuestionList gives an empty adapter; testQuestionOptionList must be non-null
         * whenever there are questions. Marks are copied as numbers rather than parsed from text.
         */
        public QuestionsAdapter() {
            tempAnswerList.clear();

            for (int i = 0; testQuestionList != null && i < testQuestionList.size(); i++) {
                QuestionManager qm = new QuestionManager();
                qm.questionId = testQuestionList.get(i).questionId;
                qm.question = testQuestionList.get(i).questionDescription;
                qm.questionStatus = TAG_NOT_ATTEMPTED;
                qm.selectedOptionIndex = -1;
                qm.marks = testQuestionList.get(i).marks;
                qm.questionParagraphId = testQuestionList.get(i).questionParagraphId;
                qm.questionParagraphDesc2 = testQuestionList.get(i).questionParagraphDescription2;

                List<QuestionManager.Options> optionList = new ArrayList<>();

                for (int j = 0; j < testQuestionOptionList.size(); j++) {
                    if (testQuestionList.get(i).questionId == testQuestionOptionList.get(j).questionId) {
                        QuestionManager mp = new QuestionManager();
                        QuestionManager.Options op = mp.new Options();
                        op.optionId = testQuestionOptionList.get(j).questionOptionId;
                        op.option = testQuestionOptionList.get(j).choiceDescription;
                        op.answerStatusId = String.valueOf(testQuestionOptionList.get(j).answerStatusId);
                        op.orderIndex = String.valueOf(testQuestionOptionList.get(j).orderIndex);
                        op.isKey = testQuestionOptionList.get(j).isKey;
                        optionList.add(op);

                    }
                }
                qm.optionList = optionList;

                tempAnswerList.add(qm);

                questionStatus = new QuestionStatus();
                questionStatus.status = TAG_NOT_ATTEMPTED;
                questionStatus.text = "" + (i + 1);
                questiontext = questionStatus.text;

                questionList.add(questionStatus);

            }
        }

        /**
         * Writes the status of the question on screen; call it before selectedQuestionPosition
         * moves.
         */
        public void setStatus(int status) {
            questionList.get(selectedQuestionPosition).status = status;
        }

        public String getSkipQuestionsCount() {
            int sum = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_SKIPPED)
                    sum++;
            }

            return sum + "";
        }

        public String getNotAttemptedQuestionsCount() {
            int sum = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_NOT_ATTEMPTED)
                    sum++;
            }
            return sum + "";
        }

        /**
         * Same scoring rule as the review adapter: key answers add their question's marks, giving
         * text such as "6.0".
         */
        public String getTotalScoredMarks() {
            double sum = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    long index = tempAnswerList.get(i).selectedOptionIndex;
                    if (tempAnswerList.get(i).optionList.get((int) index).isKey)
                        sum += tempAnswerList.get(i).marks;
                }
            }

            return sum + "";
        }

        public String getTotalRightQuestions() {
            int sum = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    long index = tempAnswerList.get(i).selectedOptionIndex;
                    if (tempAnswerList.get(i).optionList.get((int) index).isKey)
                        sum++;
                }
            }
            return sum + "";
        }

        public String getTotalWrongQuestions() {
            int sum = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    long index = tempAnswerList.get(i).selectedOptionIndex;
                    if (!tempAnswerList.get(i).optionList.get((int) index).isKey)
                        sum++;
                }
            }

            return sum + "";
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Fresh strip rows use row_date_circular, whose cvDate is a CardView.
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_date_circular, parent, false);
            return new ViewHolder(v);
        }

        /**
         * Same binding rules as the review adapter: the selected position draws the question
         * through setQuestion.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvDate.setText(questionList.get(position).text);

            if (selectedQuestionPosition == position) {
                holder.cvDate.setBackground(getResources().getDrawable(R.drawable.bg_selected));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                setQuestion();
            } else {
                if (questionList.get(position).status == TAG_NOT_ATTEMPTED) {
                    holder.cvDate.setBackground(getResources().getDrawable(R.drawable.bg_not_attempted));
                    holder.actvDate.setTextColor(getResources().getColor(R.color.blue_color));

                } else if (questionList.get(position).status == TAG_ATTEMPTED) {
                    holder.cvDate.setBackground(getResources().getDrawable(R.drawable.bg_not_attempted));
                    holder.actvDate.setTextColor(getResources().getColor(R.color.blue_color));

                } else if (questionList.get(position).status == TAG_SKIPPED) {
                    holder.cvDate.setBackground(getResources().getDrawable(R.drawable.bg_skip));
                    holder.actvDate.setTextColor(getResources().getColor(R.color.skip_color));

                }
            }

            holder.cvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    boolean isAnswerChecked = false;

                    if (isHtml) {
                        if (acrbHtmlAnswer1.isChecked() || acrbHtmlAnswer2.isChecked() || acrbHtmlAnswer3.isChecked() || acrbHtmlAnswer4.isChecked())
                            isAnswerChecked = true;
                    } else {
                        if (acrbAnswer1.isChecked() || acrbAnswer2.isChecked() || acrbAnswer3.isChecked() || acrbAnswer4.isChecked())
                            isAnswerChecked = true;
                    }

                    if (isAnswerChecked) {
                        if (BravoniaApplication.IsAnswerAutoSave) {
                            updateTempList(TAG_ATTEMPTED);
                            if (isReviewservice)
                                adapterReview.setStatus(TAG_ATTEMPTED);
                            else
                                adapter.setStatus(TAG_ATTEMPTED);
                        } else
                        {
                            updateTempList(TAG_ATTEMPTED);

                            if (isReviewservice)
                                adapterReview.setStatus(TAG_ATTEMPTED);
                            else
                                adapter.setStatus(TAG_ATTEMPTED);
                        }

                    } else {
                        updateTempList(TAG_NOT_ATTEMPTED);
                        if (isReviewservice)
                            adapterReview.setStatus(TAG_NOT_ATTEMPTED);
                        else
                            adapter.setStatus(TAG_NOT_ATTEMPTED);
                    }

                    if (BravoniaApplication.IsAnswerAutoSave) {
                        eexamTimeupdate();
                        submitTestIndividual(selectedQuestionPosition, 544, false);
                    }

                    // After 300 ms, re-saves the current choice with its existing status and
                    // jumps, only when IseExamQuestionBarEnable is set.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (BravoniaApplication.IseExamQuestionBarEnable) {
                            updateTempList((int) tempAnswerList.get(selectedQuestionPosition).questionStatus);
                            selectedQuestionPosition = position;
                            notifyDataSetChanged();
                        }
                    }, 300);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One strip item per fresh question.
            return questionList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;

            @BindView(R.id.cvDate)
            CardView cvDate;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        class QuestionStatus {
            int status;
            String text;
        }
    }


    /**
     * Working state for one resumed question: selectedOptionIndex points into optionList, with -1
     * meaning no choice, and questionStatus holds one of the TAG codes.
     */
    class QuestionManagerReview {
        String question;
        double marks;
        long questionId;
        long selectedOptionIndex;
        long questionStatus;
        List<Options> optionList = new ArrayList<>();
        long questionParagraphId;
        String questionParagraphDesc2;


        /**
         * One option: optionId is sent as QuestionOptionId, ansoptionId is the server's recorded
         * answer, orderIndex is sent as text, and isKey marks the correct choice.
         */
        class Options {
            long optionId;
            long ansoptionId;
            String option;
            String answerStatusId;
            String questionStatus;
            String orderIndex;
            boolean isKey;
        }
    }


    /**
     * Same shape for a fresh test; QuestionsAdapter does not fill its options' ansoptionId or
     * questionStatus.
     */
    class QuestionManager {
        String question;
        double marks;
        long questionId;
        long selectedOptionIndex;
        long questionStatus;
        List<Options> optionList = new ArrayList<>();
        long questionParagraphId;
        String questionParagraphDesc2;

        class Options {
            long ansoptionId;
            long optionId;
            String option;
            String answerStatusId;
            String questionStatus;
            String orderIndex;
            boolean isKey;
        }
    }
}
