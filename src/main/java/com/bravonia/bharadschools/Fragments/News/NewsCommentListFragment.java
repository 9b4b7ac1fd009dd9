/*
 * The news variant of the comments screen. PostCommentListFragment does the layout, the send bar,
 * the loading and the empty-panel logic. This class supplies the "NewsId" argument key, the
 * layout, a NewsCommentListAdapter, and the two news comment endpoints. newInstance is the way to
 * build the fragment, because the base class reads the id from the arguments under the same key.
 */
package com.bravonia.bharadschools.Fragments.News;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Adapter.NewsCommentListAdapter;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.NewsCommentList;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

/**
 * Comments of one news item, with a send bar to add one. Own comments can be deleted with a long
 * press (handled by NewsCommentListAdapter).
 */
public class NewsCommentListFragment extends PostCommentListFragment<NewsCommentList> {

    /**
     * Created by listAdapter and kept here, so setComments must not run before the base class has
     * set up the list.
     */
    NewsCommentListAdapter commentAdapter;

    public NewsCommentListFragment() {
        // The key must be the same as the one newInstance writes; otherwise the base class falls
        // back to an empty postId.
        super("NewsId", R.layout.fragment_news_comment_list);
    }

    public static NewsCommentListFragment newInstance(String newsId) {
        NewsCommentListFragment fragment = new NewsCommentListFragment();
        Bundle args = new Bundle();
        args.putString("NewsId", newsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.Adapter<?> listAdapter() {
        // Starts with an empty list; comments arrive later through setComments once the fetch
        // answers.
        commentAdapter = new NewsCommentListAdapter(mActivity, new ArrayList<>());
        return commentAdapter;
    }

    @Override
    protected void setComments(List<NewsCommentList> comments) {
        commentAdapter.addData(comments);
    }

    @Override
    protected void fetchComments(Login_Response_Table login, Callback<List<NewsCommentList>> callback) {
        // The list is asked for by org-group batch id, organisation id and the news id read from
        // the arguments.
        WebApiClient.getInstance(mActivity).getWebApi_gson().newsCommentList(login.getOrgGroupBatchId(), login.getOrgId(), postId, callback);
    }

    @Override
    protected void postComment(Login_Response_Table login, String remark, Callback<JsonObject> callback) {
        // A new comment is sent with the org-group id, the news id, the trimmed text and the user
        // id. The base class treats a StatusId of "1" as saved.
        WebApiClient.getInstance(mActivity).getWebApi_gson().createNewsComment(login.getOrgGroupId(), postId, remark, login.getUserId(), callback);
    }
}
