/*
 * Lists polls as coloured cards and opens a poll's detail screen when its card is tapped. The
 * isFromOpen flag given at construction is passed unchanged to every detail fragment this adapter
 * opens. A bind picks colours by position, shows the title and creation time, and sets the click
 * listener.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.Poll.PollDetailFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.response.PollList;

import java.util.ArrayList;
import java.util.List;

public class PollListAdapter extends RecyclerView.Adapter<PollListAdapter.ViewHolder> {

    public boolean isGrid = false;
    /**
     * Set once in the constructor and read only when a card is tapped.
     */
    boolean isFromOpen;
    MainActivity mActivity;
    List<PollList> list = new ArrayList<>();

    public PollListAdapter(MainActivity activity, List<PollList> list, boolean isFromOpen) {
        this.list = list;
        this.mActivity = activity;
        this.isFromOpen = isFromOpen;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void addData(List<PollList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_polls, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {

            // The two-argument getColor reads the colour without a theme; both colour ids come
            // from Common_Methods using the row position.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));

            // A null title or date is shown as empty text so the rest of the bind still runs.
            String pollTitle = list.get(position).getPollTitle();
            String pollCreated = list.get(position).getPollCreatedDateTime();
            holder.tvTitle.setText(pollTitle == null ? "" : pollTitle.trim());
            holder.tvFromDateTime.setText(pollCreated == null ? "" : pollCreated.trim());

            // Taps are taken on the card view, not on llMain, which only carries the background
            // colour.
            holder.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The poll id is stored under the ActivityId preference key and is also passed
                    // straight to the fragment along with isFromOpen.
                    MyPreferences.setPref(mActivity, "ActivityId", list.get(position).getPollId());
                    mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(list.get(position).getPollId(), isFromOpen), 3);

                }
            });

        } catch (Exception e) {

            // A failure in any step is only printed, so a row may keep text or colours from the
            // item it last showed.
            e.printStackTrace();

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the five views of a poll row, filled in by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;
        @BindView(R.id.tvFromDateTime)
        AppCompatTextView tvFromDateTime;
        @BindView(R.id.cvMain)
        CardView cvMain;

        @BindView(R.id.view_color)
        View view_color;

        @BindView(R.id.llMain)
        View llMain;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
