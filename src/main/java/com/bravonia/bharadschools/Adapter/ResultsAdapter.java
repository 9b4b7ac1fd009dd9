/*
 * Shows each exam result as a coloured row with its exam name, and opens the detail screen when a
 * row is tapped. The list comes from the constructor or from addData, which swaps in a whole new
 * list and redraws every row. A tap first writes the exam id, result id and exam name to
 * MyPreferences. It then pushes a ResultsDetailFragment built from the same three values.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.Results.ResultsDetailFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.response.Results;

import java.util.ArrayList;
import java.util.List;

public class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ViewHolder> {

    List<Results> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;

    /**
     * The list must not be null, because getItemCount calls size on it; the field's empty default
     * is replaced here.
     */
    public ResultsAdapter(MainActivity activity, List<Results> list) {
        this.list = list;
        this.mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Keeps the given list by reference and refreshes all rows, so rows bound earlier show the new
     * data.
     */
    public void addData(List<Results> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // The colour resource id comes from Common_Methods.getListRandomly, given this row's
            // position.
            holder.llClickable.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));

            holder.llClickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener reads the list field when tapped, not at bind time, so after
                    // addData it uses the new list at the same index.
                    MyPreferences.setPref(mActivity, "ExamId", list.get(position).getExamId());
                    MyPreferences.setPref(mActivity, "ResultId", list.get(position).getResultId());
                    MyPreferences.setPref(mActivity, "ExamName", list.get(position).getExamName());

                    mActivity.pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance(list.get(position).getExamId(), list.get(position).getResultId(),
                            list.get(position).getExamName()), 3);
                }
            });

            // A null exam name shows as empty text, so the row never keeps the text from its
            // previous bind.
            String examName = list.get(position).getExamName();
            holder.tvResultName.setText(examName != null ? examName.trim() : "");
        } catch (Exception e) {
            // Any failure while binding is printed and skipped, leaving the row with whatever was
            // set before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvResultName)
        AppCompatTextView tvResultName;
        @BindView(R.id.llClickable)
        LinearLayout llClickable;

        public ViewHolder(View itemView) {
            super(itemView);

            // ButterKnife fills tvResultName and llClickable here through the
            // ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
