/*
 * Lays out a week grid as a flat list of subjects × dates cells, read row by row. Each cell
 * searches the whole list for the first homework whose subject name equals the row's subject and
 * whose start date, converted with Methods.convertDateFormat4, equals the column's date string. An
 * empty cell is reset to white with no text or listener. A filled cell shows the homework text, or
 * the classwork text when the homework text is blank, on the dashboard colour. A tap pushes
 * HomeworkDetailFragment with the column's date.
 */
package com.bravonia.bharadschools.Adapter;

import android.content.Context;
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
 * The homework week grid: one row per subject (in the order of the subject column) and seven
 * columns, one per date of the week. A cell shows that subject's homework given on that date and
 * opens its detail; empty cells show nothing.
 */
public class HomeworkWeekAdapter extends RecyclerView.Adapter<HomeworkWeekAdapter.ViewHolder> {

    /**
     * Tap handling casts this to MainActivity, so it must be a MainActivity for filled cells to
     * work.
     */
    private final Context mContext;
    private final List<Homework_Final_Table> list;
    private final ArrayList<String> dates;
    private final ArrayList<String> subjects;
    private final Methods methods;

    public HomeworkWeekAdapter(Context context, List<Homework_Final_Table> list, ArrayList<String> dates, ArrayList<String> subjects) {
        this.mContext = context;
        this.list = list;
        this.dates = dates;
        this.subjects = subjects;
        this.methods = new Methods(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework_week, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Row is position divided by the date count and column is the remainder; with 7 dates,
        // position 15 maps to subject index 2 and date index 1.
        final String subject = subjects.get(position / dates.size());
        final String date = dates.get(position % dates.size());
        Homework_Final_Table found = null;
        // A linear scan per cell; when several rows share a subject and date, only the first one
        // found is shown.
        for (Homework_Final_Table row : list) {
            if (subject.equals(row.getSubjectName()) && date.equals(methods.convertDateFormat4(row.getWorkStartDate()))) {
                found = row;
                break;
            }
        }
        final Homework_Final_Table homework = found;
        // Every field that the filled branch sets is reset here because recycled holders may carry
        // a previous cell's look and listener.
        if (homework == null) {
            holder.txtTitle.setText("");
            holder.llMain.setOnClickListener(null);
            holder.llMain.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            return;
        }
        // Falls back to classwork text when homework text is null or only whitespace; the result
        // may still be null, which the next line turns into an empty string.
        String text = homework.getHomeWork() != null && !homework.getHomeWork().trim().isEmpty() ? homework.getHomeWork() : homework.getClassWork();
        holder.txtTitle.setText(text != null ? text.trim() : "");
        holder.llMain.setBackgroundColor(mContext.getResources().getColor(R.color.colorDashboardBG));
        // Passes the column's date string rather than converting again, since it already equals
        // the converted start date.
        holder.llMain.setOnClickListener(v -> ((MainActivity) mContext).pushFragmentDontIgnoreCurrent(
                HomeworkDetailFragment.newInstance(homework.getClassworkId(), homework.isSubmitHomework(), date), 3));
    }

    @Override
    public int getItemCount() {
        // Zero dates or zero subjects give no cells, so the division and modulo above never run
        // with a zero date count.
        return subjects.size() * dates.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        AppCompatTextView txtTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            txtTitle = (AppCompatTextView) itemView.findViewById(R.id.txtTitle);
        }
    }
}
