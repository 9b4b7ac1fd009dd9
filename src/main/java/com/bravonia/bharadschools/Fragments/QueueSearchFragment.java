/*
 * Runs a filterable approval queue. onViewCreated binds the shared views, sets a date range ending
 * today and starting a month earlier, and loads at once. The filter dialog edits fromDate, toDate
 * and statusId, and Apply stores them and loads again. loadQueue shows progress and passes the
 * logged-in user to the subclass's searchQueue, whose QueueCallback hides the progress and shows
 * either the rows or the empty view. setApproveRejectStatus goes through sendStatus and reloads
 * the queue when the server accepts.
 */
package com.bravonia.bharadschools.Fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.CircularApproveRejectResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Queue tab of entries awaiting approval, searched by date range and status from a filter dialog
 * (the last month, Pending, at first). Rows are approved (550) or rejected (551), after which the
 * queue is searched again. The subclasses give the layouts, the search and status endpoints and
 * the rows.
 */
public abstract class QueueSearchFragment extends BaseFragment {

    /**
     * 549 Pending (the default), 550 Approved, 551 Rejected, 0 all.
     */
    protected static final long[] STATUS_IDS = {0, 549, 550, 551};
    /**
     * Parallel to STATUS_IDS: spinner position i shows STATUS_TITLES[i] and maps back to
     * STATUS_IDS[i]. For example, position 2 "Approved" gives 550. Both arrays must keep the same
     * length and order.
     */
    protected static final String[] STATUS_TITLES = {"- All -", "Pending", "Approved", "Rejected"};

    /**
     * These views are looked up in onViewCreated and are null before it runs.
     */
    AppCompatTextView txtFromDateToDate;
    CardView cvFilter;
    AppCompatImageView ivFilter;
    RecyclerView rvQueue;
    LinearLayout llNoDataFound;
    /**
     * Created in onViewCreated before the first load, because loadQueue and both callbacks use it
     * for progress and snackbars.
     */
    protected Methods methods;
    /**
     * Hold the text shown in the date fields. They are empty until onViewCreated fills them and
     * change only when Apply succeeds.
     */
    protected String fromDate = "", toDate = "";
    /**
     * Should be one of STATUS_IDS so the dialog can preselect its position; the default 549
     * selects "Pending".
     */
    protected long statusId = 549;
    /**
     * layoutId is inflated as the page, listId is the RecyclerView's id inside it, and
     * filterLayoutId is the dialog's content.
     */
    final int layoutId, listId, filterLayoutId;

    /**
     * The page layout must contain txtFromDateToDate, cvFilter, ivFilter and llNoDataFound. The
     * filter layout must contain acetFromDate, acetToDate, acsStatus, acbCancel and acbApply, or
     * the lookups below return null and later calls fail.
     */
    protected QueueSearchFragment(int layoutId, int listId, int filterLayoutId) {
        this.layoutId = layoutId;
        this.listId = listId;
        this.filterLayoutId = filterLayoutId;
    }

    /** Asks for the queue with the filter; reply with a QueueCallback. */
    protected abstract void searchQueue(Login_Response_Table login);

    /** Sends the status of one entry. */
    protected abstract void sendStatus(String statusId, String entryId, String userId, Callback<CircularApproveRejectResponse> callback);

    /** Fills the dialog's own filter fields; the default has none. */
    protected void showFilter(Dialog filterDialog) {
    }

    /** Takes the dialog's own filter fields when the filter is applied. */
    protected void applyFilter(Dialog filterDialog) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the returned view to the container
        // itself.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtFromDateToDate = (AppCompatTextView) view.findViewById(R.id.txtFromDateToDate);
        cvFilter = (CardView) view.findViewById(R.id.cvFilter);
        ivFilter = (AppCompatImageView) view.findViewById(R.id.ivFilter);
        rvQueue = (RecyclerView) view.findViewById(listId);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        methods = new Methods(mActivity);

        rvQueue.setLayoutManager(new LinearLayoutManager(mActivity));
        // The range is set before loadQueue, so the first search already uses it. The label joins
        // the two dates with "-".
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setOnClickListener(v -> openSearchDialog());
        // The queue is searched as soon as the view exists, without waiting for the filter.
        loadQueue();
    }

    void openSearchDialog() {
        // The filter icon switches to a filled, white-tinted style while the dialog is open.
        // Cancel restores the outlined style; Apply leaves it filled.
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps do not close the dialog; only Cancel or a valid Apply dismiss it.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(filterLayoutId);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetFromDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetToDate);
        AppCompatSpinner acsStatus = (AppCompatSpinner) filterDialog.findViewById(R.id.acsStatus);
        AppCompatButton acbCancel = (AppCompatButton) filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = (AppCompatButton) filterDialog.findViewById(R.id.acbApply);

        // Runs before the shared fields are set up, so a subclass fills its own fields first.
        showFilter(filterDialog);
        // TYPE_NULL keeps the keyboard away, so the dates change only through the picker opened on
        // click.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        // The dialog starts from the last applied filter, not from defaults.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        acetFromDate.setOnClickListener(v -> openDatePicker(acetFromDate));
        acetToDate.setOnClickListener(v -> openDatePicker(acetToDate));

        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, STATUS_TITLES);
        statusAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusAdapter);
        // Preselects the spinner position whose id equals statusId; 549 selects position 1. If
        // nothing matches, the spinner keeps its initial position 0.
        for (int i = 0; i < STATUS_IDS.length; i++) {
            if (STATUS_IDS[i] == statusId) acsStatus.setSelection(i);
        }

        acbApply.setOnClickListener(v -> {
            String from = acetFromDate.getText().toString().trim();
            String to = acetToDate.getText().toString().trim();
            // Empty fields are rejected first. Only a filled pair is then passed to
            // isValidFromAndToDates, and the dialog stays open on either error.
            if (from.isEmpty() || to.isEmpty()) {
                Toast.makeText(mActivity, "From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
            } else if (!isValidFromAndToDates(from, to)) {
                Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
            } else {
                // The filter fields change only on a valid Apply; Cancel leaves them untouched.
                // applyFilter runs after dismiss, but the dialog's views still hold their values
                // for the subclass to read.
                filterDialog.dismiss();
                fromDate = from;
                toDate = to;
                statusId = STATUS_IDS[acsStatus.getSelectedItemPosition()];
                applyFilter(filterDialog);
                txtFromDateToDate.setText(fromDate + "-" + toDate);
                loadQueue();
            }
        });

        acbCancel.setOnClickListener(v -> {
            filterDialog.dismiss();
            ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
            ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
            ivFilter.setColorFilter(new PorterDuffColorFilter(0xFFFB8333, PorterDuff.Mode.SRC_ATOP));
        });
        filterDialog.show();
    }

    /**
     * Offline it shows a snackbar and sends nothing, so the shown list stays. Progress shown here
     * is hidden only by QueueCallback, which is why searchQueue must answer through one.
     */
    public void loadQueue() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            searchQueue(Common_Methods.getLoginUser(mActivity));
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /** Reply of the queue search: the rows' adapter, or null when there are none. */
    protected abstract class QueueCallback<T> implements Callback<T> {
        /**
         * Returning null, rather than an empty adapter, is what selects the empty view.
         */
        protected abstract RecyclerView.Adapter<?> rows(T response);

        @Override
        public void success(T response, Response response2) {
            // Progress is hidden before any branch, so both the rows case and the empty case end
            // it.
            methods.isProgressHide();
            RecyclerView.Adapter<?> adapter = rows(response);
            if (adapter != null) {
                rvQueue.setVisibility(View.VISIBLE);
                llNoDataFound.setVisibility(View.GONE);
                // Each successful load sets a fresh adapter, replacing the previous rows.
                rvQueue.setAdapter(adapter);
            } else {
                rvQueue.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            methods.isProgressHide();
            // A failed search also clears the list and shows the empty view, so stale rows are not
            // left on screen.
            mActivity.errorType(error);
            rvQueue.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends "550" (approve) or "551" (reject) for one entry id, then reloads the queue.
     */
    public void setApproveRejectStatus(String statusId, String entryId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The user id comes from the stored login at the time of the call.
            sendStatus(statusId, entryId, Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<CircularApproveRejectResponse>() {
                @Override
                public void success(CircularApproveRejectResponse response, Response response2) {
                    methods.isProgressHide();
                    // Only statusCode 1 reloads the queue, which shows progress again. Any other
                    // code shows the server's message and leaves the list as it was.
                    if (response.statusCode == 1) {
                        loadQueue();
                    } else {
                        methods.showSnackbar(mActivity.rl_main, response.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
