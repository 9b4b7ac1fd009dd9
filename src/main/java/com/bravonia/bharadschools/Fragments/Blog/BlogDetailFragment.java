/*
 * Supplies the blog-specific parts of the generic post detail screen: its views, the comments
 * fragment, how to read one blog from the local cache, how to fetch the blog list, and how to
 * cache it. Cached rows are tied to the logged-in user id, which both the lookup and the cache
 * replacement key on.
 */
package com.bravonia.bharadschools.Fragments.Blog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bravonia.bharadschools.Fragments.News.PostDetailFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.BlogList;
import com.bravonia.bharadschools.response.BlogList_Table;

import java.util.List;

import retrofit.Callback;

/**
 * One blog from the cached BlogList rows: title, author, date and the HTML text. When the
 * item is not cached yet (opened from a notification), the blog list is fetched once first.
 */
public class BlogDetailFragment extends PostDetailFragment<BlogList> {

    public BlogDetailFragment() {
        // The first argument must match the key newInstance stores the id under.
        super("BlogId", "Blog", R.color.colorForView10);
    }

    public static BlogDetailFragment newInstance(String blogId) {
        BlogDetailFragment fragment = new BlogDetailFragment();
        Bundle args = new Bundle();
        args.putString("BlogId", blogId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_detail, container, false);
        // The views are assigned to inherited fields as the layout is inflated, before
        // onViewCreated runs.
        tvQueryTitle = (AppCompatTextView) view.findViewById(R.id.tvTitle);
        tvCreatedBy = (AppCompatTextView) view.findViewById(R.id.tvCreatedBy);
        tvDateTime = (AppCompatTextView) view.findViewById(R.id.tvDateTime);
        webView = (WebView) view.findViewById(R.id.webView);
        btnComments = (AppCompatButton) view.findViewById(R.id.btnComments);
        return view;
    }

    @Override
    protected Fragment commentsFragment() {
        return BlogCommentListFragment.newInstance(postId);
    }

    @Override
    protected boolean showCachedPost(Login_Response_Table login) {
        // Matches both the blog id and the current user id, since cachePosts stores rows per user;
        // querySingle gives null when there is no such row.
        BlogList blog = SQLite.select().from(BlogList.class)
                .where(BlogList_Table.BlogId.eq(postId))
                .and(BlogList_Table.UserId.eq(login.getUserId()))
                .querySingle();
        if (blog != null) {
            showPost(blog.getTitle(), blog.getBlogCreatedUserName(), blog.getBlogCreatedDateTime(), blog.getRemark());
        }
        // False means nothing was shown, so the base can fall back to fetching.
        return blog != null;
    }

    @Override
    protected void fetchPosts(Login_Response_Table login, Callback<List<BlogList>> callback) {
        // The empty strings and "0" are passed to the API as they are.
        WebApiClient.getInstance(mActivity).getWebApi_gson().blogList("", login.getOrgGroupBatchId(), login.getOrgId(), "0", "", "", callback);
    }

    @Override
    protected void cachePosts(Login_Response_Table login, List<BlogList> blogLists) {
        // All of this user's cached blogs are deleted first, so blogs missing from the new list
        // disappear; if postId is among them, showCachedPost will not find it afterwards.
        SQLite.delete().from(BlogList.class).where(BlogList_Table.UserId.eq(login.getUserId())).query();
        for (BlogList blog : blogLists) {
            blog.setOrgGroupBatchId(login.getOrgGroupBatchId());
            blog.setOrgId(login.getOrgId());
            blog.setUserId(login.getUserId());
            blog.save();
        }
    }
}
