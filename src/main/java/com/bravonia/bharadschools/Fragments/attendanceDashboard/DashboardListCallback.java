package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The reply to a dashboard list request: hides the progress, then shows the list's box when
 * showRows filled the list, or the no-data view when the reply had no rows or the request failed.
 */
public abstract class DashboardListCallback<T> implements Callback<T> {

    private final MainActivity activity;
    private final Methods progress;
    private final View listBox;
    private final View noDataView;

    public DashboardListCallback(MainActivity activity, Methods progress, View listBox, View noDataView) {
        this.activity = activity;
        this.progress = progress;
        this.listBox = listBox;
        this.noDataView = noDataView;
    }

    /**
     * Shows the progress for a list request; offline, says so and returns false.
     */
    public static boolean start(MainActivity activity, Methods progress) {
        if (!ConnectionUtil.isInternetAvailable(activity)) {
            progress.showSnackbar(activity.rl_main, "Please check your internet connection");
            return false;
        }
        progress.isProgressShow(activity);
        return true;
    }

    /**
     * Fills the list from the reply; false when the reply has no rows.
     */
    protected abstract boolean showRows(T reply);

    @Override
    public void success(T reply, Response response) {
        progress.isProgressHide();
        showList(showRows(reply));
    }

    @Override
    public void failure(RetrofitError error) {
        activity.errorType(error);
        progress.isProgressHide();
        showList(false);
    }

    private void showList(boolean hasRows) {
        listBox.setVisibility(hasRows ? View.VISIBLE : View.GONE);
        noDataView.setVisibility(hasRows ? View.GONE : View.VISIBLE);
    }
}
