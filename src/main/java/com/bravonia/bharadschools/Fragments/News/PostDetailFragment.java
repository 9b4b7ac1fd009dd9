package com.bravonia.bharadschools.Fragments.News;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One news item or blog from this user's cached list rows: title, author, date and the HTML text,
 * and a button to its comments. When the item is not cached yet (opened from a notification), the
 * list is fetched once first. The subclasses bind the views and know their rows and endpoint.
 */
public abstract class PostDetailFragment<T> extends BaseFragment {

    // Filled by the subclass's onCreateView (NewsDetailFragment_ViewBinding for the news).
    protected AppCompatTextView tvQueryTitle;
    protected WebView webView;
    protected AppCompatTextView tvCreatedBy;
    protected AppCompatTextView tvDateTime;
    protected AppCompatButton btnComments;

    protected String postId = "";
    final String idKey, header;
    final int dotColor;

    /** idKey: the argument, and the preference the saved-state restore reads the id back from. */
    protected PostDetailFragment(String idKey, String header, int dotColor) {
        this.idKey = idKey;
        this.header = header;
        this.dotColor = dotColor;
    }

    /** The comments screen of this item. */
    protected abstract Fragment commentsFragment();

    /** Shows the cached row of this item (through showPost) and reports whether there was one. */
    protected abstract boolean showCachedPost(Login_Response_Table login);

    /** Asks for this user's list (no date or title filter). */
    protected abstract void fetchPosts(Login_Response_Table login, Callback<List<T>> callback);

    /** Replaces this user's cached rows with the fetched ones. */
    protected abstract void cachePosts(Login_Response_Table login, List<T> posts);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            postId = getArguments().getString(idKey, "");
        }
        // The saved-state restore of this screen reads the id back from this key.
        MyPreferences.setPref(mActivity, idKey, postId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        btnComments.setOnClickListener(v -> mActivity.pushFragmentDontIgnoreCurrent(commentsFragment(), 3));
        if (!showCachedPost(Common_Methods.getLoginUser(mActivity))) {
            loadPosts();
        }
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(header, 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, dotColor), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);
    }

    protected void showPost(String title, String createdBy, String dateTime, String remark) {
        tvQueryTitle.setText(title);
        tvCreatedBy.setText(createdBy);
        tvDateTime.setText(dateTime);
        webView.loadDataWithBaseURL(null, remark == null ? "" : remark, "text/html", "UTF-8", null);
    }

    /**
     * Refreshes this user's cached rows, then shows the item.
     */
    void loadPosts() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        fetchPosts(login, new Callback<List<T>>() {
            @Override
            public void success(List<T> posts, Response response) {
                methods.isProgressHide();
                cachePosts(login, posts);
                if (isAdded() && !showCachedPost(Common_Methods.getLoginUser(mActivity))) {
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
