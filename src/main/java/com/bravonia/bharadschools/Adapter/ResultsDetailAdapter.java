/*
 * Shows one row per subject of a result: the subject code and, when its flags allow, the maximum
 * marks, obtained marks and grade. addData replaces the list and redraws all rows. Each bind first
 * fills every column with "-" and then overwrites the columns in order. A failure partway through
 * therefore leaves the remaining columns as "-".
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.ResultsDetail;

import java.util.ArrayList;
import java.util.List;

public class ResultsDetailAdapter extends RecyclerView.Adapter<ResultsDetailAdapter.ViewHolder> {

    List<ResultsDetail> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;

    /**
     * The list must not be null, because getItemCount calls size on it.
     */
    public ResultsDetailAdapter(MainActivity activity, List<ResultsDetail> list) {
        this.list = list;
        this.mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addData(List<ResultsDetail> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_results_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The dashes also clear text left from the previous item when a row view is reused.
        holder.tv1.setText("-");
        holder.tv2.setText("-");
        holder.tv3.setText("-");
        holder.tv4.setText("-");
        try {
            // A null subject code throws here, so the whole row stays as dashes.
            holder.tv1.setText(list.get(position).getSubjectCode().trim());
            // Marks appear only when the flag equals "true", ignoring case. For example, "TRUE"
            // shows the marks, while "false" or "1" shows "-". A null flag or value throws and is
            // caught, so later columns show "-".
            holder.tv2.setText(list.get(position).getIsSubjectMark().equalsIgnoreCase("true") ? list.get(position).getMaximum().trim() : "-");
            holder.tv3.setText(list.get(position).getIsSubjectMark().equalsIgnoreCase("true") ? list.get(position).getObtain().trim() : "-");
            // The grade uses its own flag, so a subject can show a grade without marks, or marks
            // without a grade.
            holder.tv4.setText(list.get(position).getIsSubjectGrade().equalsIgnoreCase("true") ? list.get(position).getSubjectGrade().trim() : "-");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.tv4)
        TextView tv4;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
