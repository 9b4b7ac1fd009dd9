package com.bravonia.bharadschools.Fragments.Circular;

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

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.circular_new.CircularQueueDetailFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CircularApproveRejectResponse;
import com.bravonia.bharadschools.response.CircularQueueResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Queue tab of the circular screen: circulars awaiting approval, filtered by title, date range
 * and status. Rows can be approved (550) or rejected (551); a tap opens
 * CircularQueueDetailFragment.
 */
public class CircularQueueFragment extends BaseFragment {

    AppCompatTextView txtTagName;
    AppCompatTextView txtFromDateToDate;
    CardView cvFilter;
    AppCompatImageView ivFilter;
    RecyclerView rv_circular;
    LinearLayout llNoDataFound;
    Methods methods;
    String fromDate = "", toDate = "", title = "";
    /**
     * 549 Pending (the default), 550 Approved, 551 Rejected, 0 all. The rows carry no status of
     * their own, so the status filter decides which actions a row offers.
     */
    long statusId = 549;
    static final long[] STATUS_IDS = {0, 549, 550, 551};
    static final String[] STATUS_TITLES = {"- All -", "Pending", "Approved", "Rejected"};

    public CircularQueueFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular_queue, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtTagName = (AppCompatTextView) view.findViewById(R.id.txtTagName);
        txtFromDateToDate = (AppCompatTextView) view.findViewById(R.id.txtFromDateToDate);
        cvFilter = (CardView) view.findViewById(R.id.cvFilter);
        ivFilter = (AppCompatImageView) view.findViewById(R.id.ivFilter);
        rv_circular = (RecyclerView) view.findViewById(R.id.rv_circular);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);

        rv_circular.setLayoutManager(new LinearLayoutManager(mActivity));
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtTagName.setVisibility(View.GONE);
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setOnClickListener(v -> openSearchDialog());
        loadCircularQueue();
    }

    void openSearchDialog() {
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_circular_queue);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetName = (AppCompatEditText) filterDialog.findViewById(R.id.acetName);
        AppCompatEditText acetFromDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetToDate);
        AppCompatSpinner acsStatus = (AppCompatSpinner) filterDialog.findViewById(R.id.acsStatus);
        AppCompatButton acbCancel = (AppCompatButton) filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = (AppCompatButton) filterDialog.findViewById(R.id.acbApply);

        acetName.setText(title);
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        acetFromDate.setOnClickListener(v -> openDatePicker(acetFromDate));
        acetToDate.setOnClickListener(v -> openDatePicker(acetToDate));

        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, STATUS_TITLES);
        statusAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusAdapter);
        for (int i = 0; i < STATUS_IDS.length; i++) {
            if (STATUS_IDS[i] == statusId) acsStatus.setSelection(i);
        }

        acbApply.setOnClickListener(v -> {
            String from = acetFromDate.getText().toString().trim();
            String to = acetToDate.getText().toString().trim();
            if (from.isEmpty() || to.isEmpty()) {
                Toast.makeText(mActivity, "From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
            } else if (!isValidFromAndToDates(from, to)) {
                Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
            } else {
                filterDialog.dismiss();
                fromDate = from;
                toDate = to;
                title = acetName.getText().toString().trim();
                statusId = STATUS_IDS[acsStatus.getSelectedItemPosition()];
                txtTagName.setText(title);
                txtTagName.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
                txtFromDateToDate.setText(fromDate + "-" + toDate);
                loadCircularQueue();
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
     * Searches the queue of the user's batch; assignee, circular, type, creator and subject are
     * sent as "0" (all).
     */
    public void loadCircularQueue() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularQueueSearchv2("0", "0", "0", "0",
                    methods.convertDateFormat(fromDate), login.getOrgGroupBatchId(), login.getUserSourceId(), String.valueOf(statusId),
                    "0", title, methods.convertDateFormat(toDate), new Callback<CircularQueueResponse>() {
                        @Override
                        public void success(CircularQueueResponse response, Response response2) {
                            methods.isProgressHide();
                            if (response.statusCode == 1 && response.circularQueueSearchLists != null
                                    && response.circularQueueSearchLists.size() > 0) {
                                rv_circular.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                rv_circular.setAdapter(new CircularQueueAdapter(response.circularQueueSearchLists, statusId));
                            } else {
                                rv_circular.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rv_circular.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Sends "550" (approve) or "551" (reject) for one circular id, then reloads the queue.
     */
    public void setApproveRejectStatus(String statusId, String circularId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().setCircularApprovedRejected(circularId, statusId,
                    Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<CircularApproveRejectResponse>() {
                        @Override
                        public void success(CircularApproveRejectResponse response, Response response2) {
                            methods.isProgressHide();
                            if (response.statusCode == 1) {
                                loadCircularQueue();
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

    class CircularQueueAdapter extends RecyclerView.Adapter<CircularQueueAdapter.ViewHolder> {
        List<CircularQueueResponse.CircularQueueSearchList> list;
        /**
         * The status filter the rows were searched with.
         */
        long rowStatusId;

        CircularQueueAdapter(List<CircularQueueResponse.CircularQueueSearchList> list, long rowStatusId) {
            this.list = list;
            this.rowStatusId = rowStatusId;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_circular_queue, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final CircularQueueResponse.CircularQueueSearchList item = list.get(position);
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            holder.tvTitle.setText(item.Title);
            holder.txtRemark.setText(item.Remark);
            holder.tvDateTime.setText(item.StartDate);
            holder.tvCircularType.setText(item.CircularTypeTitle);
            holder.tvAssignee.setText(item.Assignee);
            holder.tvCreatedBy.setText(item.CreatedUserName);
            holder.txtStatus.setText(rowStatusId == 0 ? "" : STATUS_TITLES[indexOfStatus(rowStatusId)]);
            if (rowStatusId == 550) {
                holder.txtStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
            } else if (rowStatusId == 551) {
                holder.txtStatus.setTextColor(getResources().getColor(R.color.red));
            } else {
                holder.txtStatus.setTextColor(getResources().getColor(R.color.orange));
            }
            holder.btnApprove.setVisibility(rowStatusId == 550 ? View.GONE : View.VISIBLE);
            holder.btnReject.setVisibility(rowStatusId == 551 ? View.GONE : View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                CircularQueueDetailFragment fragment = new CircularQueueDetailFragment();
                fragment.setArguments(item);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            });
            holder.btnApprove.setOnClickListener(v -> {
                setActivityLog("Approve_Circular", "20086");
                setApproveRejectStatus("550", item.CircularId);
            });
            holder.btnReject.setOnClickListener(v -> {
                setActivityLog("Reject_Circular", "20086");
                setApproveRejectStatus("551", item.CircularId);
            });
        }

        int indexOfStatus(long id) {
            for (int i = 0; i < STATUS_IDS.length; i++) {
                if (STATUS_IDS[i] == id) return i;
            }
            return 0;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tvTitle, txtRemark, tvDateTime, tvCircularType, tvAssignee, tvCreatedBy, txtStatus, btnApprove, btnReject;
            View view_color;
            LinearLayout llMain;

            ViewHolder(View itemView) {
                super(itemView);
                tvTitle = (AppCompatTextView) itemView.findViewById(R.id.tvTitle);
                txtRemark = (AppCompatTextView) itemView.findViewById(R.id.txtRemark);
                tvDateTime = (AppCompatTextView) itemView.findViewById(R.id.tvDateTime);
                tvCircularType = (AppCompatTextView) itemView.findViewById(R.id.tvCircularType);
                tvAssignee = (AppCompatTextView) itemView.findViewById(R.id.tvAssignee);
                tvCreatedBy = (AppCompatTextView) itemView.findViewById(R.id.tvCreatedBy);
                txtStatus = (AppCompatTextView) itemView.findViewById(R.id.txtStatus);
                btnApprove = (AppCompatTextView) itemView.findViewById(R.id.btnApprove);
                btnReject = (AppCompatTextView) itemView.findViewById(R.id.btnReject);
                view_color = (View) itemView.findViewById(R.id.view_color);
                llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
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
