/*
 * Binds each MyEventList to a row_my_event row with position-based colours, a trimmed title, a
 * date range collapsed to one date for single-day events, and a remark hidden when blank. The
 * click handler first writes the schedule id to MyPreferences and then pushes
 * MyEventDetailFragment with the same id. The stored value therefore always matches the event last
 * opened from this list.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.MyEvents.MyEventDetailFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.response.MyEventList;

import java.util.List;

/**
 * The user's events: title, date range and remark. A tap saves the schedule id under
 * "EventScheduleId" (read back when the screen is restored) and opens the event's detail.
 */
public class MyEventListAdapter extends RecyclerView.Adapter<MyEventListAdapter.ViewHolder> {

    private final MainActivity mActivity;
    /**
     * Held by reference; there is no method here to replace it, so the caller changes it and
     * notifies.
     */
    private List<MyEventList> list;

    public MyEventListAdapter(MainActivity mActivity, List<MyEventList> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_event, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyEventList event = list.get(position);
        holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
        holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
        holder.tvEventTitle.setText(event.getTitle() != null ? event.getTitle().trim() : "");
        // Null dates become "" so the comparison below never sees null.
        String from = event.getFromDate() != null ? event.getFromDate().trim() : "";
        String to = event.getToDate() != null ? event.getToDate().trim() : "";
        // Shows only from when to is empty or the same: "01/05" to "01/05" gives "01/05", "01/05"
        // to "03/05" gives "01/05 - 03/05", and an empty from with to "03/05" gives " - 03/05".
        holder.tvEventDate.setText(to.isEmpty() || to.equals(from) ? from : from + " - " + to);
        String remark = event.getRemark() != null ? event.getRemark().trim() : "";
        holder.tvEventRemark.setText(remark);
        // Visibility is set both ways on every bind so a recycled holder does not keep the
        // previous row's hidden or shown remark.
        holder.tvEventRemark.setVisibility(remark.isEmpty() ? View.GONE : View.VISIBLE);
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before the push, so code that reads the preference once the fragment is
                // on screen sees this event's id.
                MyPreferences.setPref(mActivity, "EventScheduleId", event.getEventScheduleId());
                mActivity.pushFragmentDontIgnoreCurrent(MyEventDetailFragment.newInstance(event.getEventScheduleId()), 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null: its size is read directly.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvEventTitle;
        AppCompatTextView tvEventDate;
        AppCompatTextView tvEventRemark;
        LinearLayout llMain;
        View view_color;

        public ViewHolder(View itemView) {
            super(itemView);
            tvEventTitle = (AppCompatTextView) itemView.findViewById(R.id.tvEventTitle);
            tvEventDate = (AppCompatTextView) itemView.findViewById(R.id.tvEventDate);
            tvEventRemark = (AppCompatTextView) itemView.findViewById(R.id.tvEventRemark);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            view_color = itemView.findViewById(R.id.view_color);
        }
    }
}
