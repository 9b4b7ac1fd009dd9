/*
 * Binds each LeaveListResponse in the list to a row_leave_listing_search row, and a tap on the
 * row's root layout pushes a detail fragment built from that leave onto MainActivity. The list is
 * held by reference and never swapped, so changes made by the caller appear only after the caller
 * notifies the adapter.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.leaveListing.LeaveListingDetailFragment_Old;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.LeaveListResponse;

import java.util.List;

/**
 * Rows of the leave search result: employee, leave type, dates and status. A tap opens the leave
 * in LeaveListingDetailFragment_Old for approval or rejection.
 */
public class LeaveListingSearchListAdapter extends RecyclerView.Adapter<LeaveListingSearchListAdapter.ViewHolder> {

    private final MainActivity mActivity;
    private final List<LeaveListResponse> list;

    public LeaveListingSearchListAdapter(MainActivity mActivity, List<LeaveListResponse> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leave_listing_search, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LeaveListResponse leave = list.get(position);
        // Joins code and name with " - ", e.g. "E12 - Name"; string concatenation turns a null
        // getter result into the text "null".
        holder.tvEmployeeName.setText(leave.getEmployeeCode() + " - " + leave.getEmployeeName());
        holder.tvLeaveType.setText(leave.getLeaveType());
        // Same join for the range, e.g. "01/05/2024 - 03/05/2024"; only the two date strings as
        // returned are shown, with no formatting or null check.
        holder.tvLeaveDate.setText(leave.getFromDate() + " - " + leave.getToDate());
        holder.tvStatus.setText(leave.getStatus());
        // A new listener is set on every bind, so a recycled holder always drops the listener of
        // the row it showed before.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The leave captured in this bind is what the fragment receives, so the tap opens
                // the row currently on screen; the 3 is passed through to
                // pushFragmentDontIgnoreCurrent as is.
                mActivity.pushFragmentDontIgnoreCurrent(LeaveListingDetailFragment_Old.newInstance(leave), 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null: its size is read directly.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        AppCompatTextView tvEmployeeName;
        AppCompatTextView tvLeaveType;
        AppCompatTextView tvLeaveDate;
        AppCompatTextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            tvEmployeeName = (AppCompatTextView) itemView.findViewById(R.id.tvEmployeeName);
            tvLeaveType = (AppCompatTextView) itemView.findViewById(R.id.tvLeaveType);
            tvLeaveDate = (AppCompatTextView) itemView.findViewById(R.id.tvLeaveDate);
            tvStatus = (AppCompatTextView) itemView.findViewById(R.id.tvStatus);
        }
    }
}
