/*
 * Lists the useful-info entries of the logged-in user's organisation, fetched from the web API.
 * onViewCreated binds the views, tints the activity's colour dot, sets up a vertical RecyclerView
 * and calls loadUsefulInfo. loadUsefulInfo shows a progress indicator, requests the list by
 * organisation id and, on success, hands the result to loadData. loadData either installs a new
 * UsefulInfoAdapter or switches to the no-data view. Each row shows a title and a message; a
 * message longer than four lines is cut to four, with a Read More toggle.
 */
package com.bravonia.bharadschools.Fragments.UsefulInfo;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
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
import com.bravonia.bharadschools.response.UsefulInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UsefulInfoFragment extends BaseFragment {


    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_circular)
    RecyclerView rvUsefulInfo;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    /**
     * Replaced with a new instance on every non-empty result, rather than updated in place.
     */
    UsefulInfoAdapter activityAdapter;
    Methods methods;
    private RecyclerView.LayoutManager layoutManager;

    public UsefulInfoFragment() {
        // Required empty public constructor
    }

    public static UsefulInfoFragment newInstance() {
        return new UsefulInfoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        setTitle(R.string.header_usefulInfo);
        // Tints the activity's colour dot for this screen; onHiddenChanged applies the same tint
        // each time the fragment is shown again.
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView0), PorterDuff.Mode.MULTIPLY);
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so it can skip a full relayout of itself.
        rvUsefulInfo.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvUsefulInfo.setLayoutManager(layoutManager);
        // This screen uses the circular layout but offers no filter, so the filter card is hidden.
        cvFilter.setVisibility(View.GONE);
        setRecyclerItemDecorater(rvUsefulInfo);
        // Loading starts from onViewCreated, so the list is fetched again each time the view is
        // recreated.
        loadUsefulInfo();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * A null list and an empty list are handled alike: the no-data view is shown and the list is
     * hidden, and any earlier adapter stays attached but out of sight. For example, an empty
     * response leaves llNoDataFound visible and rvUsefulInfo gone.
     */
    private void loadData(List<UsefulInfo> usefulInfoList) {
        if (usefulInfoList != null) {
            if (usefulInfoList.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                rvUsefulInfo.setVisibility(View.VISIBLE);
                activityAdapter = new UsefulInfoAdapter(mActivity, usefulInfoList);
                rvUsefulInfo.setAdapter(activityAdapter);
            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                rvUsefulInfo.setVisibility(View.GONE);
            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvUsefulInfo.setVisibility(View.GONE);
        }
    }

    public void loadUsefulInfo() {
        try {
            // Without a connection, no request is made and no progress indicator is shown; only a
            // snackbar message appears.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                    // The callback runs after the request completes. The progress indicator opened
                    // above is closed on success, on failure, and in the catch below if the call
                    // cannot be started.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getUsefulInfoList(loginUser.getOrgId(), new Callback<List<UsefulInfo>>() {
                        @Override
                        public void success(List<UsefulInfo> usefulInfoList, Response response) {
                            // The list is filled before the indicator is hidden, so the rows are
                            // already in place when it disappears.
                            loadData(usefulInfoList);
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
                    methods.isProgressHide();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // This outer catch only logs, so a failure at this level leaves the screen as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the fragment becomes visible; being hidden changes nothing.
        if (!hidden) {
            setTitle(R.string.header_usefulInfo);
            mActivity.getClick().onClick(false);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView0), PorterDuff.Mode.MULTIPLY);
        }
    }


    /**
     * Holds the activity, used for inflating rows and reading colours, and the list given to the
     * constructor, which replaces the empty default.
     */
    class UsefulInfoAdapter extends RecyclerView.Adapter<UsefulInfoAdapter.ViewHolder> {
        MainActivity mActivity;
        public boolean isGrid = false;
        List<UsefulInfo> usefulInfoList = new ArrayList<>();

        public UsefulInfoAdapter(MainActivity mainActivity, List<UsefulInfo> usefulInfoList) {
            this.usefulInfoList = usefulInfoList;
            this.mActivity = mainActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_useful_infoa, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The strip and background colours come from Common_Methods helpers that are given the
            // row position, and are resolved to colour values through the activity's resources.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            try {
                holder.tvTitle.setText(usefulInfoList.get(position).getTitle().trim());
                holder.tvMessage.setText(usefulInfoList.get(position).getDetail());
                // The message is first shown uncut, with Read More hidden, so the line count
                // measured below reflects the full text. Without this reset, a reused row would
                // keep the four-line cap from its previous item.
                holder.tvMessage.setMaxLines(Integer.MAX_VALUE);
                holder.tvReadMore.setVisibility(View.GONE);
                holder.tvReadMore.setText(Html.fromHtml("<u>Read More</u>"));

                // Collapse long messages to four lines once the text has been laid out
                holder.tvMessage.post(new Runnable() {
                    @Override
                    public void run() {
                        // getLineCount gives a usable count only after layout. For example, a
                        // message measuring 6 lines gets Read More shown and maxLines set to 4,
                        // while one measuring 3 lines is left whole. If Read More is already
                        // visible when this runs, nothing changes.
                        int lineCount = holder.tvMessage.getLineCount();
                        if(holder.tvReadMore.getVisibility() == View.GONE) {
                            if (lineCount > 4) {
                                holder.tvReadMore.setVisibility(View.VISIBLE);
                                holder.tvMessage.setMaxLines(4);
                            } else {
                                holder.tvReadMore.setVisibility(View.GONE);
                            }
                        }
                    }
                });

                holder.tvReadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Compares the link's current text with the R.string.readmore resource,
                        // ignoring case. On a match, the message expands to at most 100 lines and
                        // the link becomes Read Less; otherwise the message collapses back to 4
                        // lines and the link reads Read More.
                        if (holder.tvReadMore.getText().toString().equalsIgnoreCase(getResources().getString(R.string.readmore))) {
                            holder.tvMessage.setMaxLines(100);
                            holder.tvReadMore.setText(Html.fromHtml("<u>Read Less</u>"));
                        } else {
                            holder.tvMessage.setMaxLines(4);
                            holder.tvReadMore.setText(Html.fromHtml("<u>Read More</u>"));
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return usefulInfoList.size();
        }

        /**
         * Holds the row views, which ButterKnife.bind fills from the inflated row in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.tvTitle)
            AppCompatTextView tvTitle;
            @BindView(R.id.tvMessage)
            AppCompatTextView tvMessage;
            @BindView(R.id.tvReadMore)
            AppCompatTextView tvReadMore;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, hideTitleBar is called with false and the click handler is reset; the title
        // itself is set only in onViewCreated and onHiddenChanged.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

}
