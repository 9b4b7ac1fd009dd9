/*
 * Approval queue for circulars, built on QueueSearchFragment, which supplies the dates, status
 * filter, helpers and callback type used here. This class adds a title filter that showFilter
 * loads into the search dialog and applyFilter reads back. searchQueue sends the current filters
 * to getCircularQueueSearchv2 and turns a successful non-empty reply into a CircularQueueAdapter.
 * Each row's status label, colour and buttons come from the status filter that was searched with.
 * Approve and reject buttons post status 550 or 551 for the row's circular, and sendStatus sends a
 * status change through setCircularApprovedRejected.
 */
package com.bravonia.bharadschools.Fragments.Circular;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.QueueSearchFragment;
import com.bravonia.bharadschools.Fragments.circular_new.CircularQueueDetailFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CircularApproveRejectResponse;
import com.bravonia.bharadschools.response.CircularQueueResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;

/**
 * Queue tab of the circular screen: circulars awaiting approval, filtered by title, date range
 * and status. Rows can be approved (550) or rejected (551); a tap opens
 * CircularQueueDetailFragment.
 */
public class CircularQueueFragment extends QueueSearchFragment {

    /**
     * Chip that echoes the current title filter. It is shown only while that filter is non-empty.
     */
    AppCompatTextView txtTagName;
    /**
     * The title filter. It starts empty, showFilter copies it into the dialog, and applyFilter
     * replaces it.
     */
    String title = "";

    /**
     * The super constructor receives the screen layout, the list's RecyclerView id and the search
     * dialog layout.
     */
    public CircularQueueFragment() {
        // Required empty public constructor
        super(R.layout.fragment_circular_queue, R.id.rv_circular, R.layout.dialog_search_circular_queue);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtTagName = (AppCompatTextView) view.findViewById(R.id.txtTagName);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        // The title starts empty, so the chip starts hidden; applyFilter shows it once a title is
        // entered.
        txtTagName.setVisibility(View.GONE);
    }

    /**
     * Loads the current title into the dialog, so reopening the filter shows the last applied
     * value instead of a blank box.
     */
    @Override
    protected void showFilter(Dialog filterDialog) {
        ((AppCompatEditText) filterDialog.findViewById(R.id.acetName)).setText(title);
    }

    @Override
    protected void applyFilter(Dialog filterDialog) {
        // Input is trimmed, so "  Exam " becomes "Exam" and input of only spaces becomes "", which
        // hides the chip.
        title = ((AppCompatEditText) filterDialog.findViewById(R.id.acetName)).getText().toString().trim();
        txtTagName.setText(title);
        txtTagName.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Searches the queue of the user's batch; assignee, circular, type, creator and subject are
     * sent as "0" (all). The rows carry no status of their own, so the status filter decides
     * which actions a row offers.
     */
    @Override
    protected void searchQueue(Login_Response_Table login) {
        // Arguments are positional, and their order must match getCircularQueueSearchv2's
        // parameter list. fromDate goes fifth and toDate last, both converted by
        // methods.convertDateFormat. The numeric status is sent as text, and the title goes second
        // to last. The user's batch id and source id come from the login row passed in.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularQueueSearchv2("0", "0", "0", "0",
                methods.convertDateFormat(fromDate), login.getOrgGroupBatchId(), login.getUserSourceId(), String.valueOf(statusId),
                "0", title, methods.convertDateFormat(toDate), new QueueCallback<CircularQueueResponse>() {
                    @Override
                    protected RecyclerView.Adapter<?> rows(CircularQueueResponse response) {
                        // An adapter is built only when statusCode is 1 and the list is non-null
                        // with at least one row. Every other reply yields null. The adapter is
                        // given statusId as it stands now, so changing the filter later does not
                        // relabel these rows until the next search.
                        return response.statusCode == 1 && response.circularQueueSearchLists != null
                                && response.circularQueueSearchLists.size() > 0
                                ? new CircularQueueAdapter(response.circularQueueSearchLists, statusId) : null;
                    }
                });
    }

    @Override
    protected void sendStatus(String statusId, String circularId, String userId, Callback<CircularApproveRejectResponse> callback) {
        // The circular id comes first and the status second here, the reverse of the order in
        // which setApproveRejectStatus receives them.
        WebApiClient.getInstance(mActivity).getWebApi_gson().setCircularApprovedRejected(circularId, statusId, userId, callback);
    }

    /**
     * One row per queued circular. Labels and button visibility are driven by rowStatusId rather
     * than by any per-row field.
     */
    class CircularQueueAdapter extends RecyclerView.Adapter<CircularQueueAdapter.ViewHolder> {
        List<CircularQueueResponse.CircularQueueSearchList> list;
        /**
         * The status filter the rows were searched with.
         */
        long rowStatusId;

        /**
         * The list is stored as given, not copied, so the adapter shows whatever that list holds.
         */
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
            // The strip and background colours are chosen from the row position by Common_Methods,
            // so the same position always gets the same pair. The two-argument getColor needs API
            // 23.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            holder.tvTitle.setText(item.Title);
            holder.txtRemark.setText(item.Remark);
            holder.tvDateTime.setText(item.StartDate);
            holder.tvCircularType.setText(item.CircularTypeTitle);
            holder.tvAssignee.setText(item.Assignee);
            holder.tvCreatedBy.setText(item.CreatedUserName);
            // A status filter of 0 shows no label. Any other id shows the STATUS_TITLES entry at
            // that id's index in STATUS_IDS; for example, an id found at index 2 shows
            // STATUS_TITLES[2].
            holder.txtStatus.setText(rowStatusId == 0 ? "" : STATUS_TITLES[indexOfStatus(rowStatusId)]);
            // Green for approved (550), red for rejected (551), orange for everything else,
            // including 0.
            if (rowStatusId == 550) {
                holder.txtStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
            } else if (rowStatusId == 551) {
                holder.txtStatus.setTextColor(getResources().getColor(R.color.red));
            } else {
                holder.txtStatus.setTextColor(getResources().getColor(R.color.orange));
            }
            // Rows listed as approved hide Approve, and rows listed as rejected hide Reject. Any
            // other filter, including 0, shows both buttons, so a row can be moved either way.
            holder.btnApprove.setVisibility(rowStatusId == 550 ? View.GONE : View.VISIBLE);
            holder.btnReject.setVisibility(rowStatusId == 551 ? View.GONE : View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                CircularQueueDetailFragment fragment = new CircularQueueDetailFragment();
                // The whole row object is handed to the detail fragment, which is pushed onto the
                // activity's stack.
                fragment.setArguments(item);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            });
            // The activity log entry is written before the status request is sent; both use the
            // same module code for approve and reject.
            holder.btnApprove.setOnClickListener(v -> {
                setActivityLog("Approve_Circular", "20086");
                setApproveRejectStatus("550", item.CircularId);
            });
            holder.btnReject.setOnClickListener(v -> {
                setActivityLog("Reject_Circular", "20086");
                setApproveRejectStatus("551", item.CircularId);
            });
        }

        /**
         * Linear search of STATUS_IDS. An id not in the table returns 0, so it shows the first
         * title instead of throwing an index error.
         */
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
                view_color = itemView.findViewById(R.id.view_color);
                llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            }
        }
    }

    /**
     * When the queue is shown again, the title bar is restored and the click state reset, the same
     * as onResume does.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * Runs on every resume, including the first, so the bar is also set when returning from a
     * pushed detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
