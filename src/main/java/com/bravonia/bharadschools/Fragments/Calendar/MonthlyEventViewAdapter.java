/*
 * Shows the events of one date as rows of titles inside the nested list of a MonthlyViewAdapter
 * row. Binding hides the vHideShow view on the last row only. Tapping a title records its
 * EventScheduleId in preferences and opens MyEventDetailFragment for that id through MainActivity.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.MyEvents.MyEventDetailFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.response.MyEventList;

import java.util.ArrayList;
import java.util.List;

public class MonthlyEventViewAdapter extends RecyclerView.Adapter<MonthlyEventViewAdapter.ViewHolder> {
    List<MyEventList> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;


    public MonthlyEventViewAdapter(MainActivity mActivity, List<MyEventList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Only one row type exists, so every row inflates row_event_month_detail.
        return super.getItemViewType(position);
    }

    @Override
    public MonthlyEventViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_event_month_detail, parent, false);
        return new MonthlyEventViewAdapter.ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final MonthlyEventViewAdapter.ViewHolder holder, final int position) {
        try {
            // Both branches are needed because holders are reused: a holder that last showed the
            // final row would otherwise keep vHideShow hidden. With three events, positions 0 and
            // 1 show it and position 2 hides it.
            if (position == list.size() - 1) {
                holder.vHideShow.setVisibility(View.GONE);
            } else {
                holder.vHideShow.setVisibility(View.VISIBLE);
            }
            holder.tvEventTitle.setText(list.get(position).getTitle());
            holder.tvEventTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read from list at click time, using the position captured at bind
                    // time, and is stored under EventScheduleId before MyEventDetailFragment is
                    // pushed with the same id.
                    MyPreferences.setPref(mActivity, "EventScheduleId", list.get(position).getEventScheduleId());
                    mActivity.pushFragmentDontIgnoreCurrent(MyEventDetailFragment.newInstance(list.get(position).getEventScheduleId()), 3);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_event_title)
        AppCompatTextView tvEventTitle;
        @BindView(R.id.vHideShow)
        View vHideShow;
        @BindView(R.id.llMain)
        LinearLayout llMain;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
