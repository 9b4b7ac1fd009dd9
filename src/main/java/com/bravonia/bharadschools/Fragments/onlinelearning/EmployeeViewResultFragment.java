/*
 * Lists the results of one online learning test, one row per student, fetched from the web API for
 * the ids given through setArguments. onCreateView binds the views, restores the ids from the
 * arguments, loads the logged-in user and starts getResultList. The request's callback either
 * fills the RecyclerView through ResultListAdapter or shows the no-data panel. Each callback
 * outcome, and the offline path, makes one of the two visible and the other gone.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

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
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OnlineLearningResultViewGetResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeViewResultFragment extends BaseFragment {

    /**
     * Assigned in onCreateView, so onHiddenChanged, onResume and the request all need the view to
     * have been created first.
     */
    MainActivity mActivity;
    Methods methods;
    @BindView(R.id.rvResult)
    RecyclerView rvResult;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    ResultListAdapter ResultListAdapter;
    Login_Response_Table login;
    String learningId = "", testId = "";

    /**
     * This overloads Fragment.setArguments(Bundle). The ids are kept in fields of this instance
     * and in the fragment arguments, and must be set before the view is created, because
     * onCreateView starts the request with them. Both default to empty strings.
     */
    public void setArguments(String learningId, String testId) {
        this.learningId = learningId;
        this.testId = testId;
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putString("learningId", learningId);
        args.putString("testId", testId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_employee_view_result, container, false);
        ButterKnife.bind(this, v);

        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity);
        // Falling back to the field values keeps ids set directly on this instance when the bundle
        // lacks a key. Example: setArguments("12", "3") also stores both ids in the bundle, so a
        // recreated instance still requests learning 12, test 3.
        if (getArguments() != null) {
            learningId = getArguments().getString("learningId", learningId);
            testId = getArguments().getString("testId", testId);
        }
        mActivity.setTitle("Result View", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        login = Common_Methods.getLoginUser(mActivity);
        rvResult.setLayoutManager(new LinearLayoutManager(mActivity));

        // The request starts each time the view is created, so a recreated view fetches the list
        // again.
        getResultList(learningId);


        return v;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on both hide and show, and only restores the title bar, click state and title. It
        // does not fetch the results again.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("Result View", 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * The learningId parameter is sent, while testId comes from the field. The try covers only the
     * connection check and the enqueueing of the request; success and failure run later, outside
     * it.
     */
    void getResultList(String learningId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getOnlineLearningResultViewGet(login.getBatchId(), learningId, testId, "YOUR_API_PASSWORD", login.getUserSourceId(), new Callback<OnlineLearningResultViewGetResponse>() {
                    @Override
                    public void success(OnlineLearningResultViewGetResponse response, Response response2) {
                        // A StatusCode other than 1 and an empty studentResultList are treated
                        // alike: the list is hidden and the no-data panel shown.
                        if (response.StatusCode == 1) {
                            if (response.studentResultList.size() > 0) {
                                rvResult.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                // A new adapter is made for each response rather than updating the
                                // old one.
                                ResultListAdapter = new ResultListAdapter(response.studentResultList);
                                rvResult.setAdapter(ResultListAdapter);

                            } else {
                                rvResult.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvResult.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                        methods.isProgressHide();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        rvResult.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                rvResult.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }


    // ResultList

    class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.ViewHolder> {
        /**
         * Holds the list from one response. The adapter shows one row per entry, in order, and
         * getItemCount is its size, so an empty list draws no rows.
         */
        List<OnlineLearningResultViewGetResponse.StudentResultList> dataList;

        public ResultListAdapter(List<OnlineLearningResultViewGetResponse.StudentResultList> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View sView = LayoutInflater.from(mActivity).inflate(R.layout.row_view_result, parent, false);
            return new ViewHolder(sView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Both colors come from Common_Methods by row position. The two-argument getColor with
            // a null theme needs API level 23 or higher.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.actvStudentName.setText(dataList.get(position).Name);
            holder.actvScoredMarks.setText(dataList.get(position).ScoredMarks);
            // The separator is added here: a ClassName of "5A" is shown as "5A - ", and the code
            // goes into actvIdNumber.
            holder.actvClassDivision.setText(dataList.get(position).ClassName + " - ");
            holder.actvIdNumber.setText(dataList.get(position).Code);
            holder.actvRight.setText(dataList.get(position).RightQuestions);
            holder.actvWrong.setText(dataList.get(position).WrongQuestions);
            holder.actvSkipped.setText(dataList.get(position).SkippQuestions);
            holder.actvNotAttempted.setText(dataList.get(position).NotAttemptedQuestions);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.actvScoredMarks)
            AppCompatTextView actvScoredMarks;
            @BindView(R.id.actvClassDivision)
            AppCompatTextView actvClassDivision;
            @BindView(R.id.actvIdNumber)
            AppCompatTextView actvIdNumber;
            @BindView(R.id.actvRight)
            AppCompatTextView actvRight;
            @BindView(R.id.actvWrong)
            AppCompatTextView actvWrong;
            @BindView(R.id.actvSkipped)
            AppCompatTextView actvSkipped;
            @BindView(R.id.actvNotAttempted)
            AppCompatTextView actvNotAttempted;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            /**
             * Binding in the constructor fills each holder's fields once, when onCreateViewHolder
             * inflates a row, and they are reused on every later bind.
             */
            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
