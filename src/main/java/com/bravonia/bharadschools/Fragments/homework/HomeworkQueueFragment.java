/*
 * Lists the classwork and homework queue entries found by a search and lets the reviewer change
 * each entry's status. searchQueue and sendStatus override hooks of QueueSearchFragment, which
 * also holds the fields read here (mActivity, methods, fromDate, toDate, statusId). The
 * QueueCallback turns a response into a HomeworkQueueAdapter or null. Each row's buttons call the
 * inherited setApproveRejectStatus, and tapping the row body pushes a detail fragment for that
 * row's entry.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.QueueSearchFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CircularApproveRejectResponse;
import com.bravonia.bharadschools.response.HomeworkQueueResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;

/**
 * Queue tab of the homework screen: classwork/homework entries awaiting review, filtered by date
 * range and status. Rows can be approved (550) or rejected (551); a tap opens
 * ClassworkQueueDetailFragment.
 */
public class HomeworkQueueFragment extends QueueSearchFragment {

    /**
     * Hands the base class the screen layout, the id of its RecyclerView and the filter dialog
     * layout; no other state is set here.
     */
    public HomeworkQueueFragment() {
        // Required empty public constructor
        super(R.layout.fragment_homework_queue, R.id.rvHomeworkQueue, R.layout.dialog_homework_queue_filter);
    }

    /**
     * Searches the queue of the user's organisation and batch; class, division, subject and
     * employee are sent as "0" (all).
     */
    @Override
    protected void searchQueue(Login_Response_Table login) {
        // The API takes its arguments by position, so their order matters: the from date is the
        // fourth argument and the to date the tenth, both passed through
        // methods.convertDateFormat, and statusId is sent as text, so 2 becomes "2".
        WebApiClient.getInstance(mActivity).getWebApi_gson().getClassWorkHomeWorkQueueSearchv2("0", "0", "0",
                methods.convertDateFormat(fromDate), "0", login.getOrgGroupBatchId(), login.getOrgId(), String.valueOf(statusId),
                "0", methods.convertDateFormat(toDate), login.getUserId(), new QueueCallback<HomeworkQueueResponse>() {
                    @Override
                    protected RecyclerView.Adapter<?> rows(HomeworkQueueResponse response) {
                        // An adapter is built only when statusCode is 1 and the list is present
                        // and non-empty. Any other response, including a successful empty one,
                        // yields null, so the adapter never receives a null list.
                        return response.statusCode == 1 && response.classWorkHomeWorkQueueSearchLists != null
                                && response.classWorkHomeWorkQueueSearchLists.size() > 0
                                ? new HomeworkQueueAdapter(response.classWorkHomeWorkQueueSearchLists) : null;
                    }
                });
    }

    @Override
    protected void sendStatus(String statusId, String classworkId, String userId, Callback<CircularApproveRejectResponse> callback) {
        // The entry id goes first and the status code second, which is the reverse of this
        // method's own parameter order.
        WebApiClient.getInstance(mActivity).getWebApi_gson().setClassWorkHomeWorkApprovedRejected(classworkId, statusId, userId, callback);
    }

    /**
     * Shows one row per entry of a single response, using the response's list as given, so row
     * count and order follow the response.
     */
    class HomeworkQueueAdapter extends RecyclerView.Adapter<HomeworkQueueAdapter.ViewHolder> {
        List<HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList> list;

        HomeworkQueueAdapter(List<HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework_queue, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Captured as final so the listeners set below act on this row's entry; they are set
            // again on every bind, so a recycled holder never keeps an old entry.
            final HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList item = list.get(position);
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            holder.tvSubject.setText(item.SubjectName);
            holder.tvClass.setText(item.ClassName + " - " + item.DivisionName);
            holder.tvDateTime.setText(methods.convertDateFormat4(item.ClassWorkDate));
            holder.tvClasswork.setText(item.Classwork);
            holder.tvHomework.setText(item.Homework);
            holder.tvCreatedBy.setText(item.TeacherName);
            holder.txtStatus.setText(item.Status);
            // A null status becomes an empty string so the comparisons below cannot throw. Such a
            // row, like any status that is not "Pending" and does not start with "approve", falls
            // to the last branch.
            String status = item.Status == null ? "" : item.Status;
            // Every branch sets both the colour and both buttons' visibility, because a recycled
            // holder keeps whatever the previous row left. For example, "Approved" matches the
            // second test and shows only Reject, while "Rejected" shows only Approve.
            if (status.equalsIgnoreCase("Pending")) {
                holder.txtStatus.setTextColor(getResources().getColor(R.color.orange));
                holder.btnApprove.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.VISIBLE);
            } else if (status.toLowerCase().startsWith("approve")) {
                holder.txtStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
                holder.btnApprove.setVisibility(View.GONE);
                holder.btnReject.setVisibility(View.VISIBLE);
            } else {
                holder.txtStatus.setTextColor(getResources().getColor(R.color.red));
                holder.btnApprove.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(v -> {
                ClassworkQueueDetailFragment fragment = new ClassworkQueueDetailFragment();
                fragment.setArguments(item);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            });
            holder.btnApprove.setOnClickListener(v -> {
                // Both actions log under the same code 20561 and then send their status for the
                // entry's ClassWorkId; the log call comes before the request.
                setActivityLog("Approve_Homework", "20561");
                setApproveRejectStatus("550", item.ClassWorkId);
            });
            holder.btnReject.setOnClickListener(v -> {
                setActivityLog("Reject_Homework", "20561");
                setApproveRejectStatus("551", item.ClassWorkId);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tvSubject, tvClass, tvDateTime, tvClasswork, tvHomework, tvCreatedBy, txtStatus, btnApprove, btnReject;
            View view_color;
            LinearLayout llMain;

            ViewHolder(View itemView) {
                super(itemView);
                tvSubject = (AppCompatTextView) itemView.findViewById(R.id.tvSubject);
                tvClass = (AppCompatTextView) itemView.findViewById(R.id.tvClass);
                tvDateTime = (AppCompatTextView) itemView.findViewById(R.id.tvDateTime);
                tvClasswork = (AppCompatTextView) itemView.findViewById(R.id.tvClasswork);
                tvHomework = (AppCompatTextView) itemView.findViewById(R.id.tvHomework);
                tvCreatedBy = (AppCompatTextView) itemView.findViewById(R.id.tvCreatedBy);
                txtStatus = (AppCompatTextView) itemView.findViewById(R.id.txtStatus);
                // Approve and Reject are text views in the row layout and are cast as such. A
                // layout that used another view type for these ids would throw ClassCastException
                // when the holder is built.
                btnApprove = (AppCompatTextView) itemView.findViewById(R.id.btnApprove);
                btnReject = (AppCompatTextView) itemView.findViewById(R.id.btnReject);
                view_color = itemView.findViewById(R.id.view_color);
                llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            }
        }
    }
}
