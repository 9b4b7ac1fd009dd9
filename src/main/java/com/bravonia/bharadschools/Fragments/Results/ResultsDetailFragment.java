/*
 * Shows the detail rows of one result. newInstance packs the exam id, result id and exam name into
 * arguments, and onCreate reads them back. onViewCreated sets the title and an adapter over an
 * empty list, and onActivityCreated sends the request. The reply replaces detailList, and setData
 * passes it to the adapter and switches between the list and the empty view. Title and toolbar
 * state are reapplied when the fragment is shown again.
 */
package com.bravonia.bharadschools.Fragments.Results;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Adapter.ResultsDetailAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.ResultsDetail;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Subject-wise marks and grades of one exam result, opened from ResultsAdapter. The rows come from
 * genralassessment/myresultdetailv2; the exam name is the screen title.
 */
public class ResultsDetailFragment extends BaseFragment {

    /**
     * Shared by newInstance and onCreate; both sides must use the same keys.
     */
    private static final String ARG_EXAM_ID = "ExamId";
    private static final String ARG_RESULT_ID = "ResultId";
    private static final String ARG_EXAM_NAME = "ExamName";

    RecyclerView rvResultsDetail;
    LinearLayout llNoDataFound;
    ResultsDetailAdapter resultsDetailAdapter;
    List<ResultsDetail> detailList = new ArrayList<>();
    /**
     * The "" defaults remain only without arguments. A missing key yields null instead, which
     * showTitle tolerates.
     */
    String examId = "", resultId = "", examName = "";

    public static ResultsDetailFragment newInstance(String examId, String resultId, String examName) {
        ResultsDetailFragment fragment = new ResultsDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EXAM_ID, examId);
        args.putString(ARG_RESULT_ID, resultId);
        args.putString(ARG_EXAM_NAME, examName);
        // Arguments are kept by the fragment across recreation, so the ids need no saved state of
        // their own.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            examId = getArguments().getString(ARG_EXAM_ID);
            resultId = getArguments().getString(ARG_RESULT_ID);
            examName = getArguments().getString(ARG_EXAM_NAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_results_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvResultsDetail = (RecyclerView) view.findViewById(R.id.rvResultsDetail);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        methods = new Methods(mActivity);
        showTitle();
        rvResultsDetail.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // detailList is still empty here, so setData first shows the empty view until the reply
        // arrives.
        resultsDetailAdapter = new ResultsDetailAdapter(mActivity, detailList);
        rvResultsDetail.setAdapter(resultsDetailAdapter);
        setData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request starts here, after onViewCreated has built the adapter that setData needs.
        loadResultsDetail();
    }

    private void showTitle() {
        // A null or blank name falls back to "Results"; for example, "  Term 1 " becomes "Term 1".
        setTitle(examName != null && examName.trim().length() > 0 ? examName.trim() : "Results");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView11), PorterDuff.Mode.MULTIPLY);
    }

    private void setData() {
        // Only a non-empty list is passed to addData; an empty one just switches to the empty
        // view.
        boolean empty = detailList == null || detailList.size() == 0;
        if (!empty) {
            resultsDetailAdapter.addData(detailList);
        }
        rvResultsDetail.setVisibility(empty ? View.GONE : View.VISIBLE);
        llNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * The exam type is not known from the list row, so "0" is sent for it.
     */
    public void loadResultsDetail() {
        if (!ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().getResultsDetailV2(login.getUserSourceId(),
                login.getAcademicId(), login.getBatchId(), "0", examId, resultId,
                new Callback<List<ResultsDetail>>() {
                    @Override
                    public void success(List<ResultsDetail> results, Response response) {
                        // A null body is treated as an empty list, so setData never sees null from
                        // here.
                        detailList = results != null ? results : new ArrayList<ResultsDetail>();
                        // The reply can arrive after the fragment is detached; the view update is
                        // then skipped, but progress is still hidden.
                        if (isAdded()) {
                            setData();
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure detailList and the screen stay as they were.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onViewCreated sets the title only once, so it is restored here each time the fragment is
        // shown again.
        if (!hidden) {
            showTitle();
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows the title bar and repeats the same click call as the hidden-change
        // path.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
