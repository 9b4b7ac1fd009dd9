/*
 * Drives a month calendar whose cells are the day labels supplied by the caller, with "0" marking
 * a blank leading cell. For each real day, dueOn scans every end-date entry of the map, converts
 * its key with Methods.convertDateFormat4, and collects the homework whose day part equals the
 * cell's number. A cell with any such homework shows their count and, on tap, opens a dialog
 * holding a RecyclerView backed by MonthViewDetailAdapter. Only the day number is compared, so
 * entries from different months with the same day would land on one cell.
 */
package com.bravonia.bharadschools.Adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Homework_Final_Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The homework month grid. Cells are the month's day labels, "0" being the padding before the 1st.
 * A day with homework due (the map is keyed by end date) shows how many; tapping it lists their
 * subjects and statuses.
 */
public class HomeworkMonthAdapter extends RecyclerView.Adapter<HomeworkMonthAdapter.ViewHolder> {

    private final MainActivity mActivity;
    /**
     * Passed on to MonthViewDetailAdapter, while mActivity is used for the dialog and its list.
     */
    private final FragmentActivity activity;
    private final ArrayList<String> days;
    /**
     * Keys are end dates in their raw form; they are converted on every lookup.
     */
    private final Map<String, List<Homework_Final_Table>> byEndDate;
    private final Methods methods;

    public HomeworkMonthAdapter(MainActivity mActivity, FragmentActivity activity, ArrayList<String> days, Map<String, List<Homework_Final_Table>> byEndDate) {
        this.mActivity = mActivity;
        this.activity = activity;
        this.days = days;
        this.byEndDate = byEndDate;
        this.methods = new Methods(mActivity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework_month, parent, false));
    }

    /**
     * The homework due on day n, found by the day part of each "dd/MM/yyyy" end date.
     */
    private List<Homework_Final_Table> dueOn(String day) {
        // Builds a new list on each call; every map entry is visited for every bound cell.
        List<Homework_Final_Table> due = new ArrayList<>();
        for (Map.Entry<String, List<Homework_Final_Table>> entry : byEndDate.entrySet()) {
            String[] parts = methods.convertDateFormat4(entry.getKey()).split("/");
            // Entries whose converted key does not split into three parts, or whose first part is
            // not digits, are skipped; a key whose converted form starts with "07/" gives 7 and
            // matches cell "7", and the day label must itself be numeric for parseInt.
            if (parts.length == 3 && parts[0].matches("\\d+") && Integer.parseInt(parts[0]) == Integer.parseInt(day)) {
                due.addAll(entry.getValue());
            }
        }
        return due;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String day = days.get(position);
        // Cleared first because holders are reused; otherwise a blank or homework-free cell could
        // keep an earlier day's tap handler.
        holder.llMain.setOnClickListener(null);
        if (day.equals("0")) {
            holder.actvDate.setText("");
            holder.actvCount.setText("");
            // Padding cells end here with empty text and no listener.
            return;
        }
        holder.actvDate.setText(day);
        final List<Homework_Final_Table> due = dueOn(day);
        // The count is the number of homework rows collected for the day; for example, two entries
        // with one item each give "2".
        holder.actvCount.setText(due.isEmpty() ? "" : String.valueOf(due.size()));
        if (!due.isEmpty()) {
            holder.llMain.setOnClickListener(v -> {
                RecyclerView rv = new RecyclerView(mActivity);
                rv.setLayoutManager(new LinearLayoutManager(mActivity));
                // The captured due list is the one computed at bind time, so the dialog shows what
                // the cell counted.
                rv.setAdapter(new MonthViewDetailAdapter(activity, due));
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle("Homework due on " + day)
                        .setView(rv).setPositiveButton("OK", (dialog, which) -> dialog.dismiss()).show();
            });
        }
    }

    @Override
    public int getItemCount() {
        // One cell per label, padding included.
        return days.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        AppCompatTextView actvDate;
        AppCompatTextView actvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            actvDate = (AppCompatTextView) itemView.findViewById(R.id.actvDate);
            actvCount = (AppCompatTextView) itemView.findViewById(R.id.actvCount);
        }
    }
}
