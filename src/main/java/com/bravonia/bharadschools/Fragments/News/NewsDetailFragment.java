/*
 * The news variant of the post detail screen. PostDetailFragment handles the header, the comments
 * button and the choice between showing the cached item and fetching the list. This class inflates
 * the news layout and binds its views, reads and replaces the cached NewsList rows of the
 * logged-in user, and calls the news list endpoint. A cached row is found by both NewsId and
 * UserId, so the rows written by cachePosts are stamped with the user's ids before they are saved.
 */
package com.bravonia.bharadschools.Fragments.News;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.NewsList;
import com.bravonia.bharadschools.response.NewsList_Table;

import java.util.List;

import retrofit.Callback;

/**
 * One news item from the cached NewsList rows: title, author, date and the HTML text. When the
 * item is not cached yet (opened from a notification), the news list is fetched once first.
 */
public class NewsDetailFragment extends PostDetailFragment<NewsList> {

    public NewsDetailFragment() {
        // Gives the argument key, the header text "News" and the colour of the title-bar dot.
        super("NewsId", "News", R.color.colorForView9);
    }

    public static NewsDetailFragment newInstance(String newsId) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putString("NewsId", newsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_detail, container, false);
        // Binding fills the protected views of the base class, and the base class's onViewCreated
        // relies on them when it sets the comments button's listener and shows the post.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected Fragment commentsFragment() {
        // Opens the comments for this same news id, so both screens work on one item.
        return NewsCommentListFragment.newInstance(postId);
    }

    @Override
    protected boolean showCachedPost(Login_Response_Table login) {
        // Matches both the news id and the current user id, so rows cached for another user who
        // logged in on this device are never shown.
        NewsList news = SQLite.select().from(NewsList.class)
                .where(NewsList_Table.NewsId.eq(postId))
                .and(NewsList_Table.UserId.eq(login.getUserId()))
                .querySingle();
        if (news != null) {
            showPost(news.getTitle(), news.getNewsCreatedUserName(), news.getNewsCreatedDateTime(), news.getRemark());
        }
        // False tells the caller to fetch the list; after a fetch, false again means the item was
        // not in the reply.
        return news != null;
    }

    @Override
    protected void fetchPosts(Login_Response_Table login, Callback<List<NewsList>> callback) {
        // Only the org-group batch id and the organisation id come from the login; the other
        // arguments are fixed values, meaning no date or title filter.
        WebApiClient.getInstance(mActivity).getWebApi_gson().newsList("", login.getOrgGroupBatchId(), login.getOrgId(), "0", "", "", callback);
    }

    @Override
    protected void cachePosts(Login_Response_Table login, List<NewsList> newsLists) {
        // All of this user's rows are deleted before the fetched ones are saved, so the cache ends
        // up holding exactly the latest list for this user.
        SQLite.delete().from(NewsList.class).where(NewsList_Table.UserId.eq(login.getUserId())).query();
        for (NewsList news : newsLists) {
            // Each row is stamped with the login's ids, because showCachedPost finds rows by
            // UserId.
            news.setOrgGroupBatchId(login.getOrgGroupBatchId());
            news.setOrgId(login.getOrgId());
            news.setUserId(login.getUserId());
            news.save();
        }
    }
}
