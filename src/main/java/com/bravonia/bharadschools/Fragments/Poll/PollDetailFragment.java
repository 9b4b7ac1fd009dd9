/*
 * Shows one poll and lets the user vote in it when voting is still allowed. onViewCreated first
 * looks up the cached poll row for this poll id and the logged-in user. If that row is missing,
 * PollsFragment.refreshPolls refills the cache and the lookup is retried. Only then are the
 * answers fetched. showCachedPoll decides canVote and showAnswers reads it, so the cache lookup
 * has to come before the answers are drawn. After a successful vote, canVote is cleared and the
 * answers are fetched again, so they are redrawn as vote counts.
 */
package com.bravonia.bharadschools.Fragments.Poll;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PollDetail;
import com.bravonia.bharadschools.response.PollList;
import com.bravonia.bharadschools.response.PollList_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One poll: its question from the cached poll row (the poll list is fetched first where the row is
 * not cached yet) and its answers from the server. An open poll the user has not answered yet
 * shows the answers as choices with a submit button; otherwise each answer is shown with its vote
 * count.
 */
public class PollDetailFragment extends BaseFragment {

    AppCompatTextView tvPollTitle, tvPollRemark, tvDateTime, tvTotalVote;
    RadioGroup rgAnswer;
    LinearLayout llResult;
    AppCompatButton btnSubmit;
    /**
     * Starts as "" rather than null, so the cache query and the server calls still get a string
     * when no arguments were given.
     */
    String pollId = "";
    /**
     * The caller's flag: when true it allows voting even if the cached row is missing or not
     * marked open, though an answered row still blocks it.
     */
    boolean isFromOpen;
    /**
     * Written by onViewCreated, showCachedPoll and submitAnswer; showAnswers reads it to choose
     * between choices and results.
     */
    boolean canVote;

    /**
     * The keys "PollId" and "isFromOpen" must match the ones onCreate reads back.
     */
    public static PollDetailFragment newInstance(String pollId, boolean isFromOpen) {
        PollDetailFragment fragment = new PollDetailFragment();
        Bundle args = new Bundle();
        args.putString("PollId", pollId);
        args.putBoolean("isFromOpen", isFromOpen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pollId = getArguments().getString("PollId", "");
            isFromOpen = getArguments().getBoolean("isFromOpen");
        }
        // The saved-state restore of this screen reads the id back from this key.
        MyPreferences.setPref(mActivity, "PollId", pollId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poll_detail, container, false);
        tvPollTitle = (AppCompatTextView) view.findViewById(R.id.tvPollTitle);
        tvPollRemark = (AppCompatTextView) view.findViewById(R.id.tvPollRemark);
        tvDateTime = (AppCompatTextView) view.findViewById(R.id.tvDateTime);
        tvTotalVote = (AppCompatTextView) view.findViewById(R.id.tvTotalVote);
        rgAnswer = (RadioGroup) view.findViewById(R.id.rgAnswer);
        llResult = (LinearLayout) view.findViewById(R.id.llResult);
        btnSubmit = (AppCompatButton) view.findViewById(R.id.btnSubmit);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        // Seeded from the caller's flag because showCachedPoll only overwrites it when a row is
        // found; with no row, isFromOpen alone decides.
        canVote = isFromOpen;
        btnSubmit.setOnClickListener(v -> submitAnswer());
        if (showCachedPoll()) {
            loadAnswers();
        } else {
            // Not cached yet (opened from a notification): the poll list is fetched once first.
            PollsFragment.refreshPolls(mActivity, methods, () -> {
                // The refresh finishes asynchronously, so the fragment may have been removed by
                // then; its views are touched only while it is still attached.
                if (isAdded()) {
                    if (!showCachedPoll()) {
                        methods.showSnackbar(mActivity.rl_main, "No data found");
                    }
                    // Answers are fetched even when the row is still missing, in which case
                    // canVote keeps the value seeded from isFromOpen.
                    loadAnswers();
                }
            });
        }
    }

    /** Shows this user's cached row of the poll and reports whether there was one. */
    boolean showCachedPoll() {
        // Cached rows are stamped per user by refreshPolls, so the lookup filters on both poll id
        // and user id and yields at most the row saved for this user.
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        PollList poll = new Select().from(PollList.class)
                .where(PollList_Table.PollId.eq(pollId))
                .and(PollList_Table.UserId.eq(login.getUserId()))
                .querySingle();
        if (poll != null) {
            tvPollTitle.setText(poll.getPollTitle());
            tvPollRemark.setText(poll.getPollRemark());
            tvDateTime.setText(poll.getPollCreatedDateTime());
            tvTotalVote.setText("Total votes: " + poll.getTotalPollVote());
            // PollResultUserId is set once this user has answered the poll.
            String resultUserId = String.valueOf(poll.getPollResultUserId());
            // String.valueOf turns a null id into "null", so null, "" and "0" all mean not
            // answered, while a value such as 57 means answered.
            boolean answered = !(resultUserId.equals("null") || resultUserId.isEmpty() || resultUserId.equals("0"));
            // Boolean.TRUE.equals treats a null IsOpen as false. Example: isFromOpen false, IsOpen
            // true and not answered gives true; once answered, it is false whatever the other two
            // are.
            canVote = (isFromOpen || Boolean.TRUE.equals(poll.getIsOpen())) && !answered;
        }
        return poll != null;
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Poll", 2);
        mActivity.hideTitleBar(false);
    }

    void loadAnswers() {
        // Offline, the answer area keeps whatever it showed before and no request is sent.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getPollListAnswer(pollId, new Callback<List<PollDetail>>() {
            @Override
            public void success(List<PollDetail> answers, Response response) {
                methods.isProgressHide();
                // A null list leaves the current views as they are; a late reply after the
                // fragment is removed is dropped.
                if (isAdded() && answers != null) showAnswers(answers);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Choices while the user can still vote, otherwise one "answer: votes" line per answer.
     */
    void showAnswers(List<PollDetail> answers) {
        // Both containers are emptied first, so reloading after a vote does not add a second set
        // of rows.
        rgAnswer.removeAllViews();
        llResult.removeAllViews();
        for (PollDetail answer : answers) {
            if (canVote) {
                AppCompatRadioButton rbAnswer = new AppCompatRadioButton(mActivity);
                // A RadioGroup tracks its checked child by id, and submitAnswer finds the chosen
                // button through that id, so each button needs a unique one.
                rbAnswer.setId(View.generateViewId());
                rbAnswer.setText(answer.getPollAnswer());
                // The answer id is kept as a String tag, which submitAnswer casts back to String
                // and sends to the server.
                rbAnswer.setTag(String.valueOf(answer.getPollAnswerId()));
                rgAnswer.addView(rbAnswer);
            } else {
                AppCompatTextView tvResult = new AppCompatTextView(mActivity);
                // For example, an answer "Yes" with 12 votes shows as "Yes: 12".
                tvResult.setText(answer.getPollAnswer() + ": " + answer.getTotalVote());
                llResult.addView(tvResult);
            }
        }
        rgAnswer.setVisibility(canVote ? View.VISIBLE : View.GONE);
        btnSubmit.setVisibility(canVote ? View.VISIBLE : View.GONE);
        llResult.setVisibility(canVote ? View.GONE : View.VISIBLE);
    }

    void submitAnswer() {
        // With nothing checked, getCheckedRadioButtonId gives -1, no view is found, and the prompt
        // below is shown.
        View checked = rgAnswer.findViewById(rgAnswer.getCheckedRadioButtonId());
        if (checked == null) {
            methods.showSnackbar(mActivity.rl_main, "Please select an answer");
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getPollAddAnswer(pollId, (String) checked.getTag(), login.getOrgGroupId(), "", login.getUserId(), new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Your answer has been submitted");
                // The cached polls are refreshed so the lists and this poll show it as answered.
                PollsFragment.refreshPolls(mActivity, methods, null);
                if (isAdded()) {
                    // Forced to false so that the reload shows vote counts at once, without
                    // waiting for the cache refresh to land.
                    canVote = false;
                    loadAnswers();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back from hidden restores this screen's title bar, because another screen may
        // have changed it in the meantime.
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
}
