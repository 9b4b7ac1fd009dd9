/*
 * Shows behaviour records in a RecyclerView, one card per entry, with date, type, title and
 * remark. A row is coloured green when the indicator is positive and red otherwise. Tapping a row
 * opens the detail screen for that record through the hosting activity. The caller's list is held
 * by reference, and addData swaps it and redraws every row.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.Behaviour.BehaviourDetailFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.Behaviour_Table;

import java.util.ArrayList;
import java.util.List;

public class BehaviourListAdapter extends RecyclerView.Adapter<BehaviourListAdapter.ViewHolder> {


    /**
     * Starts as an empty list, but the constructor overwrites it with whatever the caller passes.
     */
    List<Behaviour_Table> list = new ArrayList<>();

    MainActivity mActivity;
    public boolean isGrid = false;


    public BehaviourListAdapter(MainActivity mActivity, List<Behaviour_Table> list) {

        this.list = list;
        this.mActivity = mActivity;

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Swaps the reference. notifyDataSetChanged then rebinds all rows, which also refreshes each
     * click listener's captured position.
     */
    public void addData(List<Behaviour_Table> list_) {

        this.list = list_;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated without attaching, because RecyclerView attaches it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_behaviour_list, parent, false);


        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {
//-----set data in views ---------------

            holder.tv_date_value.setText(list.get(position).getBehaviourDate());
            // Text fields are set straight from the record with no fallback value.
            holder.tv_behaviour_value.setText(list.get(position).getBehaviourTypeTitle());
            holder.tv_title_value.setText(list.get(position).getBehaviourTitle());
            holder.tv_remark_value.setText(list.get(position).getBehaviourRemark());
            // The match is case-insensitive, and only "Positive" gets the green styling. Every
            // other indicator, including an empty or null one, is styled red.
            if ("Positive".equalsIgnoreCase(list.get(position).getBehaviourIndicatorTitle())) {
                holder.tv_behaviour_value.setTextColor(mActivity.getResources().getColor(R.color.color_greenNew));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_greenNew));
                holder.ll_behaviour.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
            } else {
                holder.tv_behaviour_value.setTextColor(mActivity.getResources().getColor(R.color.red));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.red));
                holder.ll_behaviour.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_lightest));
            }
            // A new listener is set on every bind, replacing the one from the holder's previous
            // row. It reads the list field when tapped, not when bound, using the position
            // captured here.
            holder.ll_behaviour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The record id is passed to the detail fragment's factory; the second
                    // argument is forwarded to the activity unchanged.
                    mActivity.pushFragmentDontIgnoreCurrent(BehaviourDetailFragment.newInstance(list.get(position).getBehaviourId()), 3);

                }
            });


        } catch (Exception e) {
            // Only logs the error. A row that fails partway keeps some views from its previous
            // binding and may keep its old click listener, since the listener is set last.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * All views are filled by ButterKnife.bind through the generated binding class, so the fields
     * are package-visible, not private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date_value)
        AppCompatTextView tv_date_value;
        @BindView(R.id.tv_behaviour_value)
        AppCompatTextView tv_behaviour_value;
        @BindView(R.id.tv_title_value)
        AppCompatTextView tv_title_value;
        @BindView(R.id.tv_remark_value)
        AppCompatTextView tv_remark_value;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.ll_behaviour)
        LinearLayout ll_behaviour;
        @BindView(R.id.view_color)
        View view_color;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
