package com.bravonia.bharadschools.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * The day headers of the homework week view: one cell per "dd/MM/yyyy" date, shown as the short
 * weekday over the day of month, e.g. "Sun" and "08".
 */
public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {

    private final ArrayList<String> listdata;
    private final SimpleDateFormat inFormat = new SimpleDateFormat("dd/MM/yyyy");
    private final SimpleDateFormat outFormat = new SimpleDateFormat("EEE\ndd");

    /**
     * The list is kept by reference; the week view refills it and calls notifyDataSetChanged.
     */
    public MyListAdapter(Context context, ArrayList<String> listdata) {
        this.listdata = listdata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_week_date, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String date = listdata.get(position);
        try {
            holder.txtDate.setText(outFormat.format(inFormat.parse(date)));
        } catch (Exception e) {
            holder.txtDate.setText(date);
        }
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txtDate;

        public ViewHolder(View itemView) {
            super(itemView);
            txtDate = (AppCompatTextView) itemView.findViewById(R.id.txtDate);
        }
    }
}
