/*
 * Shows one day's classwork rows with subject, trimmed classwork text and teacher name. The list
 * is never null: the constructor keeps its empty default when given null, and addData swaps a null
 * for a new empty list. A tap pushes HomeworkDetailFragment with the entry's classwork id, its
 * submit flag and its start date, converted through Methods.convertDateFormat4.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.homework.HomeworkDetailFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Homework_Final_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per classwork entry of a day (subject, classwork text, teacher); a tap opens the
 * entry's detail for that day.
 */
public class ClassworkAdapter extends RecyclerView.Adapter<ClassworkAdapter.ViewHolder> {

    private final MainActivity mActivity;
    private final Methods methods;
    /**
     * Starts empty, so getItemCount can call size without a null check.
     */
    private List<Homework_Final_Table> list = new ArrayList<>();

    public ClassworkAdapter(MainActivity activity, List<Homework_Final_Table> list) {
        this.mActivity = activity;
        // One Methods helper is built per adapter and reused for every date conversion.
        this.methods = new Methods(activity);
        if (list != null) {
            this.list = list;
        }
    }

    /**
     * Replaces the rows shown with the given list.
     */
    public void addData(List<Homework_Final_Table> newList) {
        // A null replacement becomes an empty list, so the screen clears instead of crashing.
        list = newList != null ? newList : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_classwork_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Homework_Final_Table classwork = list.get(position);
        // Subject and teacher are set as received; only the classwork text is null-checked and
        // trimmed.
        holder.txtSubject.setText(classwork.getSubjectName());
        holder.txtClassWork.setText(classwork.getClassWork() != null ? classwork.getClassWork().trim() : "");
        holder.txtTeacherName.setText(classwork.getTeacherName());
        // The lambda captures this bind's row, so the tap opens the entry shown in the cell even
        // after the holder is reused; the start date is converted only when tapped.
        holder.llMain.setOnClickListener(v -> mActivity.pushFragmentDontIgnoreCurrent(
                HomeworkDetailFragment.newInstance(classwork.getClassworkId(), classwork.isSubmitHomework(),
                        methods.convertDateFormat4(classwork.getWorkStartDate())), 3));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        AppCompatTextView txtSubject;
        AppCompatTextView txtClassWork;
        AppCompatTextView txtTeacherName;

        public ViewHolder(View itemView) {
            super(itemView);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            txtSubject = (AppCompatTextView) itemView.findViewById(R.id.txtSubject);
            txtClassWork = (AppCompatTextView) itemView.findViewById(R.id.txtClassWork);
            txtTeacherName = (AppCompatTextView) itemView.findViewById(R.id.txtTeacherName);
        }
    }
}
