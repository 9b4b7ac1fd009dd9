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
import com.bravonia.bharadschools.Adapter.NewsCommentListAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.NewsCommentList;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Comments of one news item, with a send bar to add one. Own comments can be deleted with a long
 * press (handled by NewsCommentListAdapter).
 */
public class NewsCommentListFragment extends BaseFragment {

    RecyclerView rvComment;
    LinearLayout llNoDataFound;
    AppCompatEditText edtAddComment;
    AppCompatImageView ivSendComment;
    NewsCommentListAdapter commentAdapter;
    String newsId = "";

    public static NewsCommentListFragment newInstance(String newsId) {
        NewsCommentListFragment fragment = new NewsCommentListFragment();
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
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_comment_list, container, false);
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
        commentAdapter = new NewsCommentListAdapter(mActivity, new ArrayList<>());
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
        WebApiClient.getInstance(mActivity).getWebApi_gson().newsCommentList(login.getOrgGroupBatchId(), login.getOrgId(), newsId, new Callback<List<NewsCommentList>>() {
            @Override
            public void success(List<NewsCommentList> comments, Response response) {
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

    void showComments(List<NewsCommentList> comments) {
        if (!isAdded()) return;
        commentAdapter.addData(comments);
        rvComment.setVisibility(comments.size() > 0 ? View.VISIBLE : View.GONE);
        llNoDataFound.setVisibility(comments.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Posts the comment; a StatusId of "1" clears the box and reloads the list, any other reply
     * shows the server's StatusText.
     */
    void addComment(String remark) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().createNewsComment(login.getOrgGroupId(), newsId, remark, login.getUserId(), new Callback<JsonObject>() {
            @Override
            public void success(JsonObject o, Response response) {
                methods.isProgressHide();
                if (o != null && o.has("StatusId") && o.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                    edtAddComment.setText("");
                    mActivity.hideKeyboard();
                    loadComments();
                } else {
                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, o != null && o.has("StatusText") ? o.get("StatusText").getAsString() : "Sorry. Could not complete your request.");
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
