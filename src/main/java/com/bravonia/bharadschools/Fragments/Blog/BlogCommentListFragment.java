/*
 * Fills in the blog-specific parts of the generic comment list: the argument key and layout passed
 * to the base constructor, the adapter, and the web API calls that fetch and post comments for
 * postId. setComments swaps the adapter's list and redraws it. Deleting is handled here: it calls
 * the API and, once done, hands showComments a copy of the current list without that comment, so
 * no refetch happens.
 */
package com.bravonia.bharadschools.Fragments.Blog;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.News.PostCommentListFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.BlogCommentList;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

/**
 * Comments of one blog, with a send bar to add one; a long press on one's own comment offers to
 * delete it.
 */
public class BlogCommentListFragment extends PostCommentListFragment<BlogCommentList> {

    /**
     * Created with the fragment, so listAdapter and setComments always work on the same instance.
     */
    CommentAdapter commentAdapter = new CommentAdapter();

    public BlogCommentListFragment() {
        // "BlogId" must match the key newInstance stores the id under.
        super("BlogId", R.layout.fragment_blog_comment_list);
    }

    public static BlogCommentListFragment newInstance(String blogId) {
        BlogCommentListFragment fragment = new BlogCommentListFragment();
        Bundle args = new Bundle();
        args.putString("BlogId", blogId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.Adapter<?> listAdapter() {
        return commentAdapter;
    }

    @Override
    protected void setComments(List<BlogCommentList> comments) {
        // The list is taken by reference and the whole adapter is redrawn; a null list must not be
        // passed, as getItemCount calls size on it.
        commentAdapter.list = comments;
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    protected void fetchComments(Login_Response_Table login, Callback<List<BlogCommentList>> callback) {
        // The list is requested with the org group batch id, while postComment below sends the org
        // group id and the user id.
        WebApiClient.getInstance(mActivity).getWebApi_gson().blogCommentList(login.getOrgGroupBatchId(), login.getOrgId(), postId, callback);
    }

    @Override
    protected void postComment(Login_Response_Table login, String remark, Callback<JsonObject> callback) {
        WebApiClient.getInstance(mActivity).getWebApi_gson().createBlogComment(login.getOrgGroupId(), postId, remark, login.getUserId(), callback);
    }

    /**
     * Offline it only shows a snackbar and leaves the list unchanged; otherwise progress is shown
     * and the StatusCallback finishes the work.
     */
    void deleteComment(BlogCommentList comment) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteBlogComment(Common_Methods.getLoginUser(mActivity).getOrgId(), String.valueOf(comment.getBlogCommentId()), new StatusCallback() {
            @Override
            protected void onDone() {
                // A copy is edited so the adapter's list is not changed in place; remove is given
                // the very object taken from that list, so it matches even by identity alone.
                List<BlogCommentList> rest = new ArrayList<>(commentAdapter.list);
                rest.remove(comment);
                showComments(rest);
            }
        });
    }

    class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
        List<BlogCommentList> list = new ArrayList<>();

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tvTitle, tvMessage, tvDate;
            LinearLayout llMain;
            CardView ll_comment;

            ViewHolder(View view) {
                super(view);
                tvTitle = (AppCompatTextView) view.findViewById(R.id.tvTitle);
                tvMessage = (AppCompatTextView) view.findViewById(R.id.tvMessage);
                tvDate = (AppCompatTextView) view.findViewById(R.id.tvDate);
                llMain = (LinearLayout) view.findViewById(R.id.llMain);
                ll_comment = (CardView) view.findViewById(R.id.ll_comment);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blog_comment_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BlogCommentList comment = list.get(position);
            // Ownership compares the login's user id text, ignoring case, with the creator id
            // turned into a string; for example "42" and 42 match.
            boolean isOwn = Common_Methods.getLoginUser(mActivity).getUserId().equalsIgnoreCase(String.valueOf(comment.getCommentCreatedUserId()));
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.ll_comment.getLayoutParams();
            // Margins are in pixels: own comments sit 80 from the start and 20 from the end,
            // others the reverse, so the two sides read like a chat.
            layoutParams.setMarginStart(isOwn ? 80 : 20);
            layoutParams.setMarginEnd(isOwn ? 20 : 80);
            holder.ll_comment.setLayoutParams(layoutParams);
            holder.tvTitle.setText(comment.getCommentCreatedUserName());
            holder.tvMessage.setText(comment.getRemark());
            holder.tvDate.setText(comment.getCommentCreatedDateTime());
            // The listener returns true even for others' comments, so the long press is consumed
            // with no dialog.
            holder.llMain.setOnLongClickListener(v -> {
                if (isOwn) {
                    // The dialog cannot be dismissed by back or an outside touch; only OK calls
                    // deleteComment, and No just closes it.
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setTitle("Delete Comment?")
                            .setMessage("Are you sure want to delete this comment?")
                            .setCancelable(false)
                            .setPositiveButton("OK", (dialog, which) -> deleteComment(comment))
                            .setNegativeButton("No", null)
                            .show();
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
