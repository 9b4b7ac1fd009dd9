/*
 * Binds each string of the given list to the txtSubject text view of one inflated row, in list
 * order.
 */
package com.bravonia.bharadschools.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;

import java.util.ArrayList;

/**
 * Shows subject names in the week view.
 */

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {

    private ArrayList<String> listdata;
    private Context mContex;

    /**
     * The list is kept by reference and must not be null, since getItemCount calls size on it.
     */
    public SubjectAdapter(Context context, ArrayList<String> listdata) {
        this.listdata = listdata;
        mContex = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.row_subject_item_weekview, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The string is set as it is, with no trimming; a null entry shows as empty text.
        String sub = listdata.get(position);
        holder.txtSubject.setText(sub);
    }


    @Override
    public int getItemCount() {
        return listdata.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView txtSubject;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast expects txtSubject in the row layout to be an AppCompatTextView; if the id
            // is missing, the field stays null and onBindViewHolder throws.
            this.txtSubject = (AppCompatTextView) itemView.findViewById(R.id.txtSubject);
        }
    }
}
