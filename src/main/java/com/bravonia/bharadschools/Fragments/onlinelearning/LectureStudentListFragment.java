/*
 * Base for screens that list one lecture's rows per student: a subclass passes its layout, list id
 * and title, sets lecturId and implements requestList(). onCreateView inflates the layout, sets
 * the header and calls loadList(), which shows a progress indicator and calls requestList(). The
 * subclass replies through a ListCallback: on success it hides the indicator and hands
 * rows(result) to showList, and on failure it shows the no-data view. showList switches between
 * the list and the no-data view, so exactly one of them is visible after each load.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One lecture's rows per student under a header title, loaded when the view is made; the
 * no-data view shows when there are none or they could not be loaded.
 */
abstract class LectureStudentListFragment extends BaseFragment {

    RecyclerView rvList;
    LinearLayout llNoDataFound;
    /**
     * The lecture whose rows are requested; a subclass must set it before the view is created,
     * because loadList runs from onCreateView.
     */
    String lecturId = "";
    final int layoutId, listId;
    final String headerTitle;

    LectureStudentListFragment(int layoutId, int listId, String headerTitle) {
        this.layoutId = layoutId;
        this.listId = listId;
        this.headerTitle = headerTitle;
    }

    /** Asks for the rows; reply with a ListCallback. */
    abstract void requestList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        rvList = (RecyclerView) view.findViewById(listId);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        setHeader();
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        loadList();
        return view;
    }

    void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle(headerTitle, 2);
        mActivity.drawerdisable(true);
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

    void loadList() {
        // When offline, the list is hidden in favour of the no-data view and requestList is never
        // called, so no progress indicator is left showing.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            showList(null);
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The indicator is hidden only by ListCallback, so requestList must reply through one.
        methods.isProgressShow(mActivity);
        requestList();
    }

    void showList(RecyclerView.Adapter<?> adapter) {
        // A null adapter means no rows: for example, rows() returning null for an empty reply
        // hides rvList and shows llNoDataFound, while the previous adapter stays attached but out
        // of sight.
        boolean empty = adapter == null;
        rvList.setVisibility(empty ? View.GONE : View.VISIBLE);
        llNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            rvList.setAdapter(adapter);
        }
    }

    /** Reply of the list request: the adapter of its rows, or null when there are none. */
    abstract class ListCallback<T> implements Callback<T> {
        /**
         * Decides from the reply whether there are rows; returns null for none or for a status
         * that is not accepted.
         */
        abstract RecyclerView.Adapter<?> rows(T result);

        @Override
        public void success(T result, Response response) {
            methods.isProgressHide();
            showList(rows(result));
        }

        @Override
        public void failure(RetrofitError error) {
            methods.isProgressHide();
            // A failed request also hides the list, so rows from an earlier load are not left
            // visible.
            showList(null);
            mActivity.errorType(error);
        }
    }
}
