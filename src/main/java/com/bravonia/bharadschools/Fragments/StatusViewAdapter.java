/*
 * Lists date and status pairs, one row each, taken from two parallel lists given at construction.
 * Each row gets background colours chosen by position through Common_Methods helpers, shows both
 * strings, and gets a status dot drawable picked from the status text. The row count comes from
 * dateList alone, so statusList must hold at least as many entries.
 */
package com.bravonia.bharadschools.Fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;

import java.util.ArrayList;

public class StatusViewAdapter extends RecyclerView.Adapter<StatusViewAdapter.ViewHolder> {
    /**
     * Used only to reach resources for colours and drawables.
     */
    Context mActivity;
    private ArrayList<String> dateList,statusList;
    public StatusViewAdapter(Context mActivity, ArrayList<String> dateList,ArrayList<String> statusList) {
        this.mActivity = mActivity;
        this.dateList = dateList;
        this.statusList = statusList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_status_view_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each helper gets the row position and must return a colour resource id, because its
        // result is passed straight to getColor. The outer layout and the colour strip each get
        // their own helper.
        holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
        holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));


        holder.txtDate.setText(dateList.get(position));
        holder.txtStatus.setText(statusList.get(position));

        // Matching ignores case, so "p" and "P" both give the green dot. "PW" shares the PH
        // drawable. Any value not listed, including an empty string, falls through to the blue
        // dot.
        if (statusList.get(position).equalsIgnoreCase("A"))
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_red));
        else if (statusList.get(position).equalsIgnoreCase("P"))
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_green));
        else if (statusList.get(position).equalsIgnoreCase("HD"))
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_half_day));
        else if (statusList.get(position).equalsIgnoreCase("E"))
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_error_case));
        else if (statusList.get(position).equalsIgnoreCase("H"))
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_holiday));
        else if (statusList.get(position).equalsIgnoreCase("XX"))
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_assignment));
        else if (statusList.get(position).equalsIgnoreCase("W"))
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_week_off));
        else if (statusList.get(position).equalsIgnoreCase("LH"))
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_lh));
        else if (statusList.get(position).equalsIgnoreCase("PH"))
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_ph));
        else if (statusList.get(position).equalsIgnoreCase("PW"))
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_ph));
        else
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_blue));

    }


    @Override
    public int getItemCount() {
        // Sized by dateList only. If statusList is shorter, binding a row past its end throws
        // IndexOutOfBoundsException.
        return dateList.size();
    }

    /**
     * Looks up the five row views once per inflated row, so later binds reuse them without
     * searching again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txtDate,txtStatus;View statusview,view_color;
        LinearLayout llMain;
        public ViewHolder(View view) {
            super(view);
            txtDate = view.findViewById(R.id.txtDate);
            txtStatus = view.findViewById(R.id.txtStatus);
            statusview = view.findViewById(R.id.statusview);
            llMain = view.findViewById(R.id.llMain);
            view_color = view.findViewById(R.id.view_color);
        }
    }
}
