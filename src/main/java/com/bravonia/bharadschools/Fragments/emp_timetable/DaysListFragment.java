/*
 * Shows one day's timetable as a scrolling list, one row per DayWiseTimeTable entry, each with the
 * lecture number and a schedule text. The host passes the entries through setArgument before the
 * view is created, and onCreateView attaches the adapter only if that list is set. For each row,
 * the adapter reads break markers in the lecture name to choose which break cards show. It then
 * strips the marker text and leftover trailing pipes, and renders the rest as HTML. The fragment
 * also sets the employee timetable header when it is created, shown again or resumed.
 */
package com.bravonia.bharadschools.Fragments.emp_timetable;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.studentTimeTable.DayWiseTimeTable;

import java.util.ArrayList;

public class DaysListFragment extends BaseFragment {
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_timetable1)
    RecyclerView rv_timetable1;
    ArrayList<DayWiseTimeTable> timeTableList;
    Methods methods;
    Login_Response_Table userBean;

    /**
     * Stores the list by reference. It must be set before onCreateView, since the adapter is
     * attached only when this field is non-null.
     */
    public void setArgument(ArrayList<DayWiseTimeTable> timeTableList) {
        this.timeTableList = timeTableList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_days_list, container, false);
        ButterKnife.bind(this, view);
        rv_timetable1.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_timetable1.setHasFixedSize(true);
        // With no list, the RecyclerView gets no adapter and stays empty; llNoDataFound is not
        // toggled here.
        if (timeTableList != null) {
            rv_timetable1.setAdapter(new TimeTableAdaptor());
        }
        setTitle(R.string.header_emptimetable);
        userBean = Common_Methods.getLoginUser(mActivity);
        setRecyclerItemDecorater(rv_timetable1);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Methods is built here, after onCreateView, so it is still null while the view is being
        // created.
        ButterKnife.bind(this, view);
        this.methods = new Methods(mActivity);

    }


    class TimeTableAdaptor extends RecyclerView.Adapter<TimeTableAdaptor.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            view = LayoutInflater.from(mActivity).inflate(R.layout.row_stu_time_table, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Any exception, such as a null lecture name failing on toLowerCase, is only printed.
            // The row then keeps whatever text the recycled holder had, and the background color
            // below is still set.
            try {
                holder.actvexamName.setText(timeTableList.get(position).lectureNumber + "");
                String lectName = timeTableList.get(position).lactureName;

                // Detection ignores case, but the replace calls below match exact case. Example:
                // "Break Before|Maths| Break" shows only the before-break card. Removing "Break
                // Before|" gives "Maths| Break", which still contains "break", so the row ends as
                // "Maths".
                if (lectName.toLowerCase().contains("break before")) {
                    holder.cvBreakBefore.setVisibility(View.VISIBLE);
                    holder.cvBreak.setVisibility(View.GONE);
                    lectName = lectName.replace("Break Before|", "");
                    holder.actvLectSchedule.setText(Html.fromHtml(lectName));
                    if (lectName.toLowerCase().contains("break")) {
                        holder.cvBreakBefore.setVisibility(View.VISIBLE);
                        lectName = lectName.replace("| Break", "").replace("Break Before |", "");
                        holder.actvLectSchedule.setText(Html.fromHtml(lectName));
                    } else {
                        // Only a before-break marker was present, so trailing pipe leftovers are
                        // cut. "Maths|" drops one character, "Maths| " drops the last two, and
                        // anything else is just trimmed.
                        holder.cvBreakBefore.setVisibility(View.VISIBLE);
                        if (lectName.length() > 0 && lectName.charAt(lectName.length() - 1) == '|') {
                            lectName = lectName.substring(0, lectName.length() - 1);
                        } else if (lectName.length() > 1 && lectName.charAt(lectName.length() - 2) == '|') {
                            lectName = lectName.substring(0, lectName.length() - 2);
                        } else {
                            lectName = lectName.trim();
                        }
                        lectName = lectName.replace("| Break", "").replace("Break Before |", "");
                        holder.actvLectSchedule.setText(Html.fromHtml(lectName));
                    }
                } else if (lectName.toLowerCase().contains("break")) {
                    holder.cvBreakBefore.setVisibility(View.GONE);
                    holder.cvBreak.setVisibility(View.VISIBLE);
                    lectName = lectName.replace("| Break", "").replace("Break Before |", "");
                    holder.actvLectSchedule.setText(Html.fromHtml(lectName));
                } else {
                    holder.cvBreakBefore.setVisibility(View.GONE);
                    holder.cvBreak.setVisibility(View.GONE);
                    if (lectName.length() > 0 && lectName.charAt(lectName.length() - 1) == '|') {
                        lectName = lectName.substring(0, lectName.length() - 1);
                    } else if (lectName.length() > 1 && lectName.charAt(lectName.length() - 2) == '|') {
                        lectName = lectName.substring(0, lectName.length() - 2);
                    } else {
                        lectName = lectName.trim();
                    }
                    lectName = lectName.replace("| Break", "").replace("Break Before |", "");
                    holder.actvLectSchedule.setText(Html.fromHtml(lectName));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The color resource comes from Common_Methods.getListRandomly for this position. The
            // two-argument Resources.getColor with a null theme needs API level 23 or later.
            holder.llTimetableData.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
        }

        @Override
        public int getItemCount() {
            // Only reached when an adapter was attached, which requires timeTableList to be
            // non-null.
            return timeTableList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvBreakBefore)
            CardView cvBreakBefore;
            @BindView(R.id.cvBreak)
            CardView cvBreak;
            @BindView(R.id.actvexamName)
            AppCompatTextView actvexamName;
            @BindView(R.id.actvLectSchedule)
            AppCompatTextView actvLectSchedule;
            @BindView(R.id.llTeacher)
            LinearLayout llTeacher;
            @BindView(R.id.actvLectTeacherName)
            AppCompatTextView actvLectTeacherName;
            @BindView(R.id.tvBreak)
            AppCompatTextView tvBreak;
            @BindView(R.id.tvBreakBefore)
            AppCompatTextView tvBreakBefore;
            @BindView(R.id.llTimetableData)
            LinearLayout llTimetableData;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Runs whenever the fragment is shown or hidden; either way it resets the header and passes
     * false to the activity's click handler.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_emptimetable);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        // Passes false to hideTitleBar and to the activity's click handler each time the fragment
        // resumes.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
