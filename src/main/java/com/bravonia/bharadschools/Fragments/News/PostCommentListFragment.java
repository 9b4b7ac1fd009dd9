/*
 * Comment screens for a news item or a blog, generic in the comment row type T. onCreate reads the
 * post id from the arguments under the subclass's key. onViewCreated sets the header, installs the
 * subclass's adapter, wires the send button and loads the comments. A comment is posted through
 * the subclass's endpoint; when StatusCallback sees a StatusId of "1", the input box is cleared
 * and the list reloaded. Replies that arrive after the fragment is detached are dropped by isAdded
 * checks before they touch the views.
 */
package com.bravonia.bharadschools.Fragments.News;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Comments of one news item or blog, with a send bar to add one. The subclasses give the
 * layout, the list's adapter and the comment endpoints.
 */
public abstract class PostCommentListFragment<T> extends BaseFragment {

    /**
     * The four views are looked up in onCreateView, so the subclass's layout must contain every
     * one of these ids.
     */
    RecyclerView rvComment;
    LinearLayout llNoDataFound;
    AppCompatEditText edtAddComment;
    AppCompatImageView ivSendComment;
    /**
     * Stays "" when the fragment was built without arguments or without the key.
     */
    protected String postId = "";
    /**
     * The argument key for the post id, set by each subclass's constructor.
     */
    final String idKey;
    final int layoutId;

    protected PostCommentListFragment(String idKey, int layoutId) {
        this.idKey = idKey;
        this.layoutId = layoutId;
    }

    /** The adapter the comments are shown with. */
    protected abstract RecyclerView.Adapter<?> listAdapter();

    /** Puts the comments in the adapter. */
    protected abstract void setComments(List<T> comments);

    /**
     * Asks the server for the comments of postId and answers through the callback.
     */
    protected abstract void fetchComments(Login_Response_Table login, Callback<List<T>> callback);

    /**
     * Sends remark as a new comment on postId; the callback is a StatusCallback that reads the
     * server's StatusId.
     */
    protected abstract void postComment(Login_Response_Table login, String remark, Callback<JsonObject> callback);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            postId = getArguments().getString(idKey, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from the subclass, which lets the news and blog screens differ in
        // design while sharing the logic here.
        View view = inflater.inflate(layoutId, container, false);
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
        // listAdapter is called once per view creation and before loadComments, so setComments
        // always has an adapter to fill.
        rvComment.setAdapter(listAdapter());
        ivSendComment.setOnClickListener(v -> {
            // Text is trimmed before it is checked, so a message of only spaces gets the "Please
            // enter your message" snackbar and is never sent.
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
        // The header is also set again in onHiddenChanged, because other screens change the shared
        // activity title.
        mActivity.setTitle("Comments", 2);
        mActivity.hideTitleBar(false);
    }

    void loadComments() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // Offline, the empty state is shown straight away, and no request is made.
            showComments(new ArrayList<>());
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        fetchComments(login, new Callback<List<T>>() {
            @Override
            public void success(List<T> comments, Response response) {
                methods.isProgressHide();
                // A null body is turned into an empty list, so showComments can always read its
                // size.
                showComments(comments == null ? new ArrayList<>() : comments);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                // On failure the list keeps whatever it showed before; only the activity reports
                // the error.
                mActivity.errorType(error);
            }
        });
    }

    protected void showComments(List<T> comments) {
        // Replies can arrive after the fragment has left its activity; they are ignored then, so
        // the views are not touched.
        if (!isAdded()) return;
        setComments(comments);
        // An empty list hides the RecyclerView and shows the no-data panel, for example after
        // loading a post that has no comments.
        rvComment.setVisibility(comments.size() > 0 ? View.VISIBLE : View.GONE);
        llNoDataFound.setVisibility(comments.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Posts the comment; when it is saved the box is cleared and the list reloaded.
     */
    void addComment(String remark) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        // The progress shown here is hidden by StatusCallback on both success and failure.
        postComment(login, remark, new StatusCallback() {
            @Override
            protected void onDone() {
                edtAddComment.setText("");
                // After a saved comment the box is cleared, the keyboard closed, and the list
                // fetched again so it shows the new comment.
                mActivity.hideKeyboard();
                loadComments();
            }
        });
    }

    /**
     * Reply of the comment calls: a StatusId of "1" runs onDone, any other reply shows the
     * server's StatusText.
     */
    protected abstract class StatusCallback implements Callback<JsonObject> {
        /**
         * Runs only for a StatusId of "1" and while the fragment is still added.
         */
        protected abstract void onDone();

        @Override
        public void success(JsonObject o, Response response) {
            methods.isProgressHide();
            // StatusId is compared as a string, so a number 1 and a string "1" both count as
            // success; a missing StatusId counts as failure.
            if (o != null && o.has("StatusId") && o.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                if (isAdded()) onDone();
            } else {
                // Shows the server's StatusText when there is one, and otherwise a fixed apology;
                // the box keeps its text, so the user can try again.
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, o != null && o.has("StatusText") ? o.get("StatusText").getAsString() : "Sorry. Could not complete your request.");
            }
        }

        @Override
        public void failure(RetrofitError error) {
            methods.isProgressHide();
            mActivity.errorType(error);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again, to restore the title that another
        // screen may have changed.
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, so the title bar is shown even when the
        // fragment was never hidden.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
