/*
 * Groups student rows under section names and shows them as a two-level list. The outer adapter
 * gives one row per distinct section key, and each row hosts an inner RecyclerView fed by
 * StudentAdapter with that section's students. Callers fill it through add before attaching it,
 * because add does not notify the adapter and rows added later are not redrawn on their own. The
 * String[] entries carry code, name, amount and contact at indexes 0 to 3, and the inner binding
 * reads them back by index.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The dashboards' student fee lists: one row per section (a class-division, in the order of its
 * name), each holding its students' code, name, one amount and parent's contact.
 */
public class StudentAmountSectionAdapter extends RecyclerView.Adapter<StudentAmountSectionAdapter.ViewHolder> {

    private final Context context;
    /**
     * Sorted by String.compareTo, so the order is character by character rather than numeric:
     * "10-A" comes before "9-B" because '1' is less than '9'. A null section name makes add throw
     * NullPointerException, since a naturally ordered TreeMap rejects null keys.
     */
    private final TreeMap<String, List<String[]>> sections = new TreeMap<>();

    public StudentAmountSectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Adds a student to the section named section; amount is the text shown.
     */
    public void add(String section, String code, String name, String amount, String contact) {
        // The first student of a section creates its list and later ones append to it, so the same
        // student added twice appears as two rows.
        if (!sections.containsKey(section)) {
            sections.put(section, new ArrayList<>());
        }
        // This slot order is the one StudentAdapter.onBindViewHolder reads: 0 code, 1 name, 2
        // amount, 3 contact.
        sections.get(section).add(new String[]{code, name, amount, contact});
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_paid_unpaid, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Copies the sorted key set on every bind to find the key at this position; with keys
        // {"1-A", "2-B"}, position 1 binds "2-B".
        String section = new ArrayList<>(sections.keySet()).get(position);
        holder.actvClass.setText(section);
        // A fresh layout manager and inner adapter are set on every bind, so a recycled row fully
        // replaces the previous section's students.
        holder.rViewPaidUnpaid.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        holder.rViewPaidUnpaid.setAdapter(new StudentAdapter(sections.get(section)));
    }

    @Override
    public int getItemCount() {
        // One outer row per distinct section, not per student.
        return sections.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView actvClass;
        RecyclerView rViewPaidUnpaid;

        ViewHolder(View itemView) {
            super(itemView);
            actvClass = (AppCompatTextView) itemView.findViewById(R.id.actvClass);
            rViewPaidUnpaid = (RecyclerView) itemView.findViewById(R.id.rViewPaidUnpaid);
        }
    }

    class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {
        /**
         * Holds the same list object stored in sections, not a copy of it.
         */
        List<String[]> students;

        StudentAdapter(List<String[]> students) {
            this.students = students;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_paid_unpaid_2, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String[] student = students.get(position);
            holder.actvCode.setText(student[0]);
            holder.actvName.setText(student[1]);
            holder.actvAmount.setText(student[2]);
            holder.actvContact.setText(student[3]);
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvCode;
            AppCompatTextView actvName;
            AppCompatTextView actvAmount;
            AppCompatTextView actvContact;

            ViewHolder(View itemView) {
                super(itemView);
                actvCode = (AppCompatTextView) itemView.findViewById(R.id.actvCode);
                actvName = (AppCompatTextView) itemView.findViewById(R.id.actvName);
                actvAmount = (AppCompatTextView) itemView.findViewById(R.id.actvAmount);
                actvContact = (AppCompatTextView) itemView.findViewById(R.id.actvContact);
            }
        }
    }
}
