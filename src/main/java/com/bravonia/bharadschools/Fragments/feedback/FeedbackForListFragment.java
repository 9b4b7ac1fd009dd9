/*
 * Fetches from the web API the feedback forms the logged-in user can answer and lists them as
 * colored cards, or shows a no-data panel. getFeedbackFor runs when the view is created and each
 * time the fragment is shown after being hidden. It shows a progress indicator, builds the request
 * ids from the stored login record, and the Retrofit callback hides the progress and switches
 * visibility between the list and the empty panel. Tapping a card that is not completed opens
 * QuestionFragment with that item's ids.
 */
package com.bravonia.bharadschools.Fragments.feedback;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.feedback.GetFeedbackForResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeedbackForListFragment extends BaseFragment {
    Methods methods;
    /**
     * Login record read once in onCreateView; each later fetch reuses it instead of reading it
     * again.
     */
    Login_Response_Table userBean;
    @BindView(R.id.rvFeedbackFor)
    RecyclerView rvFeedbackFor;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Binding, the layout manager and the first fetch all happen here, so the views exist before
     * the callback touches them.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_feedback_for_list, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        setTitle(R.string.header_feedback);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView0), PorterDuff.Mode.MULTIPLY);

        userBean = Common_Methods.getLoginUser(mActivity);

        rvFeedbackFor.setLayoutManager(new LinearLayoutManager(mActivity));

        getFeedbackFor();

        return view;
    }

    /**
     * Fetches again each time the fragment is shown after being hidden, so answered feedback shows
     * its new completed state.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_feedback);
            mActivity.getClick().onClick(false);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView0), PorterDuff.Mode.MULTIPLY);
            getFeedbackFor();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Offline, no request is sent and the list and the empty panel keep their current visibility.
     */
    void getFeedbackFor() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                String sourceId = "";
                // Source type "95" sends the user's own source id with type 95L; any other type
                // sends the academic id with 2001L. For example, type "3" sends 2001L and the
                // academic id.
                if (userBean.getUserSourceTypeId().equals("95")) {
                    sourceId = userBean.getUserSourceId();
                } else {
                    sourceId = userBean.getAcademicId();
                }

                // Each id goes through Long.parseLong; a non-numeric or null id throws here and is
                // handled by the catch below.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeedbackForListV3(
                        Long.parseLong(userBean.getBatchId()),
                        Long.parseLong(userBean.getOrgGroupId()),
                        Long.parseLong(userBean.getOrgId()),
                        "API_KEY_PLACEHOLDER",
                        Long.parseLong(userBean.getUserId()),
                        userBean.getUserSourceTypeId().equals("95") ? 95L : 2001L,
                        Long.parseLong(sourceId),
                        Long.parseLong(userBean.getOrgGroupBatchId()),
                        "",
                        new Callback<GetFeedbackForResponse>() {
                            @Override
                            public void success(GetFeedbackForResponse getFeedbackForResponse, Response response) {

                                methods.isProgressHide();
                                // Any status code other than 1 only hides the progress and leaves
                                // the views as they were.
                                if (getFeedbackForResponse.statusCode == 1) {
                                    if (getFeedbackForResponse.feedbackForList.size() > 0) {
                                        llNoDataFound.setVisibility(View.GONE);
                                        rvFeedbackFor.setVisibility(View.VISIBLE);
                                        rvFeedbackFor.setAdapter(new FeedbackAdapter(getFeedbackForResponse.feedbackForList));
                                    } else {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rvFeedbackFor.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Errors are reported through the activity, and the empty panel
                                // replaces the list.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvFeedbackFor.setVisibility(View.GONE);
                            }
                        }
                );
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvFeedbackFor.setVisibility(View.GONE);
        }

    }

    class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {
        /**
         * Holds the list reference from the response as given; binding and getItemCount read it
         * directly.
         */
        List<GetFeedbackForResponse.FeedbackList> feedbackForList;

        public FeedbackAdapter(List<GetFeedbackForResponse.FeedbackList> feedbackForList) {
            this.feedbackForList = feedbackForList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_feedback_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvTitle.setText(feedbackForList.get(position).title);
            // The strip and title colors depend only on the position, so the same row always gets
            // the same colors.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.actvTitle.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            // A completed item's card is disabled, so tapping it does not open the questions.
            holder.cvMain.setEnabled(!feedbackForList.get(position).IsCompleted);
            // The position captured at bind time selects which item's feedbackId, id,
            // FeedbackforId and IsAllAnsRequired go to QuestionFragment.
            holder.cvMain.setOnClickListener(v -> {
                QuestionFragment fragment = new QuestionFragment();
                fragment.setArguments(feedbackForList.get(position).feedbackId,
                        feedbackForList.get(position).id,
                        feedbackForList.get(position).FeedbackforId,
                        feedbackForList.get(position).IsAllAnsRequired);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            });
        }

        @Override
        public int getItemCount() {
            return feedbackForList.size();
        }

        /**
         * Fields are filled by ButterKnife.bind in the constructor, through the matching generated
         * binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.cvMain)
            CardView cvMain;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
