/*
 * Lists a student's circulars as coloured rows with title, start date, author and circular type,
 * using empty text for any null field. Read state drives the title weight: only a read value of
 * exactly 1 gives normal weight, and every other value gives bold. A tap stores the circular id
 * under a preference key and pushes CircularDetailFragment with that id. The owning screen can
 * replace the whole list through addData.
 */
package com.bravonia.bharadschools.Adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.Circular.CircularDetailFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.response.CircularData_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the student's circular list. Unread circulars show a bold title; tapping a row saves
 * its id under "CircularId" and opens the circular detail.
 */
public class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder> {

    MainActivity mActivity;
    /**
     * Replaced in the constructor by the caller's list, which may be null.
     */
    List<CircularData_Table> list = new ArrayList<>();

    public CircularAdapter(MainActivity activity, List<CircularData_Table> list) {
        this.list = list;
        this.mActivity = activity;
    }

    /**
     * Replaces the backing list and redraws every row.
     */
    public void addData(List<CircularData_Table> list) {
        // Keeps the caller's list reference; later changes made to it by the caller show up only
        // after another notify.
        this.list = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvTitle, tvDateTime, tvCreatedBy, tvCircularType;
        LinearLayout llMain;
        View view_color;

        public ViewHolder(View view) {
            super(view);
            tvTitle = (AppCompatTextView) view.findViewById(R.id.tvTitle);
            tvDateTime = (AppCompatTextView) view.findViewById(R.id.tvDateTime);
            tvCreatedBy = (AppCompatTextView) view.findViewById(R.id.tvCreatedBy);
            tvCircularType = (AppCompatTextView) view.findViewById(R.id.tvCircularType);
            llMain = (LinearLayout) view.findViewById(R.id.llMain);
            view_color = view.findViewById(R.id.view_color);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_circular, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CircularData_Table circular = list.get(position);
        // Colours are chosen from the row position alone, so they stay stable across scrolling.
        holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
        holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
        holder.tvTitle.setText(circular.getTitle() == null ? "" : circular.getTitle().trim());
        // Weight is set on every bind in both directions because holders are reused; for example,
        // read 0 or 2 gives bold, and read 1 gives normal.
        holder.tvTitle.setTypeface(null, circular.getRead() == 1 ? Typeface.NORMAL : Typeface.BOLD);
        holder.tvDateTime.setText(circular.getStartDate() == null ? "" : circular.getStartDate());
        holder.tvCreatedBy.setText(circular.getCreatedUserName() == null ? "" : circular.getCreatedUserName());
        holder.tvCircularType.setText(circular.getCircularType() == null ? "" : circular.getCircularType());
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is stored before the fragment is pushed, so the detail screen can read it
                // at start-up.
                MyPreferences.setPref(mActivity, "CircularId", circular.getCircularId());
                mActivity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(circular.getCircularId()), 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list.
        return list == null ? 0 : list.size();
    }
}
