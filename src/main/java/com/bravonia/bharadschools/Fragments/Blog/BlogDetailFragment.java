package com.bravonia.bharadschools.Fragments.Blog;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.BlogList;
import com.bravonia.bharadschools.response.BlogList_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One blog from the cached BlogList rows: title, author, date and the HTML text. When the
 * item is not cached yet (opened from a notification), the blog list is fetched once first.
 */
public class BlogDetailFragment extends BaseFragment {

    AppCompatTextView tvTitle, tvCreatedBy, tvDateTime;
    WebView webView;
    AppCompatButton btnComments;

    String blogId = "";

    public static BlogDetailFragment newInstance(String blogId) {
        BlogDetailFragment fragment = new BlogDetailFragment();
        Bundle args = new Bundle();
        args.putString("BlogId", blogId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            blogId = getArguments().getString("BlogId", "");
        }
        // The saved-state restore of this screen reads the id back from this key.
        MyPreferences.setPref(mActivity, "BlogId", blogId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_detail, container, false);
        tvTitle = (AppCompatTextView) view.findViewById(R.id.tvTitle);
        tvCreatedBy = (AppCompatTextView) view.findViewById(R.id.tvCreatedBy);
        tvDateTime = (AppCompatTextView) view.findViewById(R.id.tvDateTime);
        webView = (WebView) view.findViewById(R.id.webView);
        btnComments = (AppCompatButton) view.findViewById(R.id.btnComments);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        btnComments.setOnClickListener(v -> mActivity.pushFragmentDontIgnoreCurrent(BlogCommentListFragment.newInstance(blogId), 3));
        if (!showBlog()) {
            loadBlog();
        }
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Blog", 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView10), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);
    }

    /**
     * Shows the cached row of this blog and reports whether there was one.
     */
    boolean showBlog() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        BlogList blog = SQLite.select().from(BlogList.class)
                .where(BlogList_Table.BlogId.eq(blogId))
                .and(BlogList_Table.UserId.eq(login.getUserId()))
                .querySingle();
        if (blog == null) {
            return false;
        }
        tvTitle.setText(blog.getTitle());
        tvCreatedBy.setText(blog.getBlogCreatedUserName());
        tvDateTime.setText(blog.getBlogCreatedDateTime());
        webView.loadDataWithBaseURL(null, blog.getRemark() == null ? "" : blog.getRemark(), "text/html", "UTF-8", null);
        return true;
    }

    /**
     * Refreshes this user's cached blogs (no date or title filter), then shows the item.
     */
    void loadBlog() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().blogList("", login.getOrgGroupBatchId(), login.getOrgId(), "0", "", "", new Callback<List<BlogList>>() {
            @Override
            public void success(List<BlogList> blogLists, Response response) {
                methods.isProgressHide();
                SQLite.delete().from(BlogList.class).where(BlogList_Table.UserId.eq(login.getUserId())).query();
                for (BlogList blog : blogLists) {
                    blog.setOrgGroupBatchId(login.getOrgGroupBatchId());
                    blog.setOrgId(login.getOrgId());
                    blog.setUserId(login.getUserId());
                    blog.save();
                }
                if (isAdded() && !showBlog()) {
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
