/*
 * Shows an employee's attendance records as a list of cards, one row per entry in the list it is
 * given. onCreateViewHolder inflates row_employee_timesheet, and the ViewHolder constructor has
 * ButterKnife fill its annotated view fields. onBindViewHolder then colours the row from the
 * entry's PresentStatus code and writes eight labelled text lines from the entry's fields. The
 * adapter keeps the caller's list itself rather than a copy, so the item count and every bind read
 * whatever that list holds at the moment RecyclerView asks.
 */
package com.bravonia.bharadschools.Fragments.emp_timetable;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.EmployeeTimeSheetResponse;

import java.util.ArrayList;
import java.util.List;

public class EmployeeTimeSheetAdapter extends RecyclerView.Adapter<EmployeeTimeSheetAdapter.ViewHolder> {

    /**
     * The constructor always replaces this initial list; if it is given null, getItemCount throws
     * a NullPointerException.
     */
    List<EmployeeTimeSheetResponse.MyTimeSheetList> list = new ArrayList<>();
    public boolean isGrid = false;
    /**
     * Used only to reach Resources for the colour lookups while binding.
     */
    MainActivity mActivity;

    public EmployeeTimeSheetAdapter(MainActivity activity, List<EmployeeTimeSheetResponse.MyTimeSheetList> myTimeSheetResultsList) {
        this.list = myTimeSheetResultsList;
        this.mActivity = activity;

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type for every row, so a single layout is used and the second
        // argument of onCreateViewHolder receives this view type, not a row index.
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {

        // The parent is passed so its layout params apply, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_employee_timesheet, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Any exception in binding is only logged. If one is thrown, the rest of the bind is
        // skipped and a recycled holder keeps the previous row's colours and text.
        try {

            // Null is tested first so the equalsIgnoreCase calls below never run on null; null and
            // any unmatched code both end in the same blue scheme.
            if (list.get(position).PresentStatus == null) {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.blue_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.blue));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("A")) {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.absent_colour_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.absent_colour));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.absent_colour));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("P")) {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.present_colour_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.present_colour));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.present_colour));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("HD")) {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_Halfday_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_Halfday));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_Halfday));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("E")) {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_errorcase_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_errorcase));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_errorcase));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("H")) {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_Holiday_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_Holiday));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_Holiday));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("XX")) {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_assignment_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_assignment));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_assignment));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("W")) {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_week_off_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_week_off));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_week_off));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("LH")) {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_lh_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_lh));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_lh));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("PH")) {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_ph_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_ph));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ph));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("PW")) {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_ph_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_ph));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ph));
            } else {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.blue_lightest));
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.blue));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
            }

            // Each line is a grey label followed by the raw value, parsed together as HTML; string
            // concatenation turns a null field into the text "null", and a value containing markup
            // such as '<' is interpreted rather than shown as typed.
            holder.txtDate.setText(Html.fromHtml("<font color=#666666>Date: </font>" + list.get(position).AttendanceDate));
            holder.txtInTime.setText(Html.fromHtml("<font color=#666666>In Time: </font>" + list.get(position).FirstIn));
            holder.txtOutTime.setText(Html.fromHtml("<font color=#666666>Out Time: </font>" + list.get(position).LastOut));
            // The font tag colours only the label, so the status code itself takes the text colour
            // chosen above; a null status shows as "Status: null" in blue.
            holder.txtStatus.setText(Html.fromHtml("<font color=#666666>Status: </font>" + list.get(position).PresentStatus));
            holder.txtOverTime.setText(Html.fromHtml("<font color=#666666>Over Time: </font>" + list.get(position).OverTime));
            holder.txtDuration.setText(Html.fromHtml("<font color=#666666>Duration: </font>" + list.get(position).Duration));
            holder.txtEarlyBy.setText(Html.fromHtml("<font color=#666666>Early By: </font>" + list.get(position).Earlyby));
            holder.txtLateBy.setText(Html.fromHtml("<font color=#666666>Late By: </font>" + list.get(position).LateBy));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the list's current size, so changes made to it from outside need a
        // notify call before the rows are redrawn.
        return list.size();
    }

    /**
     * Fields are left package-private so the separate binding class can assign and clear them
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.txtDate)
        AppCompatTextView txtDate;
        @BindView(R.id.txtInTime)
        AppCompatTextView txtInTime;
        @BindView(R.id.txtOutTime)
        AppCompatTextView txtOutTime;
        @BindView(R.id.txtStatus)
        AppCompatTextView txtStatus;
        @BindView(R.id.txtDuration)
        AppCompatTextView txtDuration;
        @BindView(R.id.txtOverTime)
        AppCompatTextView txtOverTime;
        @BindView(R.id.txtEarlyBy)
        AppCompatTextView txtEarlyBy;
        @BindView(R.id.txtLateBy)
        AppCompatTextView txtLateBy;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.view_color)
        View view_color;

        public ViewHolder(View itemView) {
            super(itemView);

            // ButterKnife finds EmployeeTimeSheetAdapter$ViewHolder_ViewBinding for this holder
            // and runs its constructor; the Unbinder it returns is not kept, so nothing here ever
            // calls unbind.
            ButterKnife.bind(this, itemView);

        }
    }
}
