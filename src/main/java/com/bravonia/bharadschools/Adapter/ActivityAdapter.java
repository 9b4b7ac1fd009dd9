/*
 * Shows a list of ActivityResponse entries as colored cards and opens a detail fragment when a
 * card is tapped. The adapter keeps the list it is handed, and addData replaces that list
 * wholesale. It inflates row_activity for each holder and binds the title, type, dates and group
 * marker for each position. The ViewHolder finds its row views through ButterKnife when it is
 * built. A tap goes back through the MainActivity passed in, which pushes an
 * ActivityMoreDetailFragment carrying the tapped item.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.Activity.ActivityMoreDetailFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.response.ActivityResponse;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {
    public boolean isGrid = false;
    /**
     * The backing list. Both the constructor and addData store the caller's list reference itself,
     * so the caller's later changes to that list appear on the next bind.
     */
    List<ActivityResponse> list = new ArrayList<>();
    MainActivity mActivity;

    public ActivityAdapter(MainActivity mainActivity, List<ActivityResponse> list_) {
        this.list = list_;
        this.mActivity = mainActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference and refreshes every row with notifyDataSetChanged. No per-item
     * diff is made.
     */
    public void addData(List<ActivityResponse> list_) {
        this.list = list_;
        notifyDataSetChanged();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout's own size parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_activity, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Any other exception while binding is printed only. The
        // recycled row then keeps whatever it showed before.
        try {
            // Common_Methods supplies color resource ids for this position, and getColor turns
            // them into color values. The row's colors therefore depend on its position, not on
            // its data.
            holder.llNewMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            // A null title or type is shown as empty text.
            String title = list.get(position).getTitle();
            String type = list.get(position).getActivityType();
            holder.actvTitle.setText(title == null ? "" : title.trim());
            holder.actvDesc.setText(type == null ? "" : type.trim());
            holder.actvFromDate.setText(list.get(position).getFromDate());
            holder.actvToDate.setText(list.get(position).getToDate());

            // isGroup is compared as text: only "True" in any letter case shows the group icon and
            // label, while null or any other value hides both. Both branches set visibility
            // because a recycled holder keeps the visibility left from its previous item.
            if ("True".equalsIgnoreCase(list.get(position).getIsGroup())) {
                holder.grupicon.setVisibility(View.VISIBLE);
                holder.actvGroupActivity.setVisibility(View.VISIBLE);
            } else {
                holder.grupicon.setVisibility(View.GONE);
                holder.actvGroupActivity.setVisibility(View.GONE);

            }

            // A new listener is set on every bind and replaces the one left from the row's
            // previous item. It reads list at tap time, using the position captured in this call.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityMoreDetailFragment activityMoreDetailFragment = new ActivityMoreDetailFragment();
                    activityMoreDetailFragment.setArguments(list.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(activityMoreDetailFragment, 3);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the current list, so it changes only after addData or
        // after direct changes to that list.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llNewMain)
        LinearLayout llNewMain;

        @BindView(R.id.actvTitle)
        AppCompatTextView actvTitle;

        @BindView(R.id.actvDesc)
        AppCompatTextView actvDesc;

        @BindView(R.id.actvFromDate)
        AppCompatTextView actvFromDate;

        @BindView(R.id.actvToDate)
        AppCompatTextView actvToDate;

        @BindView(R.id.actvGroupActivity)
        AppCompatTextView actvGroupActivity;


        @BindView(R.id.actvRemarks)
        AppCompatTextView actvRemarks;

        @BindView(R.id.llRemarks)
        LinearLayout llRemarks;

        @BindView(R.id.llUserRemarks)
        LinearLayout llUserRemarks;

        @BindView(R.id.actvUserRemarks)
        AppCompatTextView actvUserRemarks;

        @BindView(R.id.grupicon)
        AppCompatImageView grupicon;

        @BindView(R.id.view_color)
        View view_color;

        @BindView(R.id.cardView)
        CardView cardView;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }
}
