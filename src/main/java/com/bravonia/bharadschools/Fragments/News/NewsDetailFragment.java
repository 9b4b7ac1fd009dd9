package com.bravonia.bharadschools.Fragments.News;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.NewsList;
import com.bravonia.bharadschools.response.NewsList_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One news item from the cached NewsList rows: title, author, date and the HTML text. When the
 * item is not cached yet (opened from a notification), the news list is fetched once first.
 */
public class NewsDetailFragment extends BaseFragment {

    @BindView(R.id.tvQueryTitle)
    AppCompatTextView tvQueryTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvCreatedBy)
    AppCompatTextView tvCreatedBy;
    @BindView(R.id.tvDateTime)
    AppCompatTextView tvDateTime;
    @BindView(R.id.btnComments)
    AppCompatButton btnComments;

    String newsId = "";

    public static NewsDetailFragment newInstance(String newsId) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putString("NewsId", newsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            newsId = getArguments().getString("NewsId", "");
        }
        // The saved-state restore of this screen reads the id back from this key.
        MyPreferences.setPref(mActivity, "NewsId", newsId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        btnComments.setOnClickListener(v -> mActivity.pushFragmentDontIgnoreCurrent(NewsCommentListFragment.newInstance(newsId), 3));
        if (!showNews()) {
            loadNews();
        }
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("News", 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);
    }

    /**
     * Shows the cached row of this news item and reports whether there was one.
     */
    boolean showNews() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        NewsList news = SQLite.select().from(NewsList.class)
                .where(NewsList_Table.NewsId.eq(newsId))
                .and(NewsList_Table.UserId.eq(login.getUserId()))
                .querySingle();
        if (news == null) {
            return false;
        }
        tvQueryTitle.setText(news.getTitle());
        tvCreatedBy.setText(news.getNewsCreatedUserName());
        tvDateTime.setText(news.getNewsCreatedDateTime());
        webView.loadDataWithBaseURL(null, news.getRemark() == null ? "" : news.getRemark(), "text/html", "UTF-8", null);
        return true;
    }

    /**
     * Refreshes this user's cached news (no date or title filter), then shows the item.
     */
    void loadNews() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().newsList("", login.getOrgGroupBatchId(), login.getOrgId(), "0", "", "", new Callback<List<NewsList>>() {
            @Override
            public void success(List<NewsList> newsLists, Response response) {
                methods.isProgressHide();
                SQLite.delete().from(NewsList.class).where(NewsList_Table.UserId.eq(login.getUserId())).query();
                for (NewsList news : newsLists) {
                    news.setOrgGroupBatchId(login.getOrgGroupBatchId());
                    news.setOrgId(login.getOrgId());
                    news.setUserId(login.getUserId());
                    news.save();
                }
                if (isAdded() && !showNews()) {
                    methods.showSnackbar(mActivity.rl_main, "No data found");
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
