package com.bravonia.bharadschools.Fragments.Blog;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.BlogCommentList;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Comments of one blog, with a send bar to add one; a long press on one's own comment offers to
 * delete it.
 */
public class BlogCommentListFragment extends BaseFragment {

    RecyclerView rvComment;
    LinearLayout llNoDataFound;
    AppCompatEditText edtAddComment;
    AppCompatImageView ivSendComment;
    CommentAdapter commentAdapter = new CommentAdapter();
    String blogId = "";

    public static BlogCommentListFragment newInstance(String blogId) {
        BlogCommentListFragment fragment = new BlogCommentListFragment();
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
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_comment_list, container, false);
        rvComment = (RecyclerView) view.findViewById(R.id.rvComment);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        edtAddComment = (AppCompatEditText) view.findViewById(R.id.edtAddComment);
        ivSendComment = (AppCompatImageView) view.findViewById(R.id.ivSendComment);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        rvComment.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvComment.setAdapter(commentAdapter);
        ivSendComment.setOnClickListener(v -> {
            String remark = edtAddComment.getText() == null ? "" : edtAddComment.getText().toString().trim();
            if (remark.length() > 0) {
                addComment(remark);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please enter your message");
            }
        });
        loadComments();
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Comments", 2);
        mActivity.hideTitleBar(false);
    }

    void loadComments() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            showComments(new ArrayList<>());
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().blogCommentList(login.getOrgGroupBatchId(), login.getOrgId(), blogId, new Callback<List<BlogCommentList>>() {
            @Override
            public void success(List<BlogCommentList> comments, Response response) {
                methods.isProgressHide();
                showComments(comments == null ? new ArrayList<>() : comments);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    void showComments(List<BlogCommentList> comments) {
        if (!isAdded()) return;
        commentAdapter.list = comments;
        commentAdapter.notifyDataSetChanged();
        rvComment.setVisibility(comments.size() > 0 ? View.VISIBLE : View.GONE);
        llNoDataFound.setVisibility(comments.size() > 0 ? View.GONE : View.VISIBLE);
    }

    void addComment(String remark) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().createBlogComment(login.getOrgGroupId(), blogId, remark, login.getUserId(), new StatusCallback() {
            @Override
            void onDone() {
                edtAddComment.setText("");
                mActivity.hideKeyboard();
                loadComments();
            }
        });
    }

    void deleteComment(BlogCommentList comment) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteBlogComment(Common_Methods.getLoginUser(mActivity).getOrgId(), String.valueOf(comment.getBlogCommentId()), new StatusCallback() {
            @Override
            void onDone() {
                List<BlogCommentList> rest = new ArrayList<>(commentAdapter.list);
                rest.remove(comment);
                showComments(rest);
            }
        });
    }

    /**
     * Reply of the comment calls: a StatusId of "1" runs onDone, any other reply shows the
     * server's StatusText.
     */
    abstract class StatusCallback implements Callback<JsonObject> {
        abstract void onDone();

        @Override
        public void success(JsonObject o, Response response) {
            methods.isProgressHide();
            if (o != null && o.has("StatusId") && o.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                if (isAdded()) onDone();
            } else {
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, o != null && o.has("StatusText") ? o.get("StatusText").getAsString() : "Sorry. Could not complete your request.");
            }
        }

        @Override
        public void failure(RetrofitError error) {
            methods.isProgressHide();
            mActivity.errorType(error);
        }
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
            boolean isOwn = Common_Methods.getLoginUser(mActivity).getUserId().equalsIgnoreCase(String.valueOf(comment.getCommentCreatedUserId()));
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.ll_comment.getLayoutParams();
            layoutParams.setMarginStart(isOwn ? 80 : 20);
            layoutParams.setMarginEnd(isOwn ? 20 : 80);
            holder.ll_comment.setLayoutParams(layoutParams);
            holder.tvTitle.setText(comment.getCommentCreatedUserName());
            holder.tvMessage.setText(comment.getRemark());
            holder.tvDate.setText(comment.getCommentCreatedDateTime());
            holder.llMain.setOnLongClickListener(v -> {
                if (isOwn) {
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
