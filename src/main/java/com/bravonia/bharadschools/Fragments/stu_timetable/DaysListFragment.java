/*
 * Shows one day's student timetable as a vertical list whose rows come from timetable entries
 * handed in through setArgument, which must be called before onCreateView because the adapter is
 * attached only when that list is non-null. On every bind the adapter reads the entry at that
 * position. It splits the lecture text on ';' and on its last space to decide which break cards
 * show and what schedule text remains.
 */
package com.bravonia.bharadschools.Fragments.stu_timetable;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bravonia.bharadschools.response.studentTimeTable.StudentTimeTable;

import java.util.ArrayList;

public class DaysListFragment extends BaseFragment {


    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_timetable1)
    RecyclerView rv_timetable1;

    ArrayList<StudentTimeTable> timeTableList;

    Methods methods;
    Login_Response_Table userBean;


    /**
     * Stores the caller's list itself, not a copy, and the adapter reads it on each bind without
     * being told of later changes.
     */
    public void setArgument(ArrayList<StudentTimeTable> timeTableList) {
        this.timeTableList = timeTableList;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_days_list, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        rv_timetable1.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_timetable1.setHasFixedSize(true);

        // With no list the view keeps no adapter, so nothing is shown and getItemCount is never
        // called on a null list.
        if (timeTableList != null) {

            rv_timetable1.setAdapter(new TimeTableAdaptor());
        }

        setTitle(R.string.header_stutimetable);
        userBean = Common_Methods.getLoginUser(mActivity);


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hiding and showing, since the flag is not checked, so the title and the
        // activity's click state are reset on every visibility change.
        setTitle(R.string.header_stutimetable);
        mActivity.getClick().onClick(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    class TimeTableAdaptor extends RecyclerView.Adapter<TimeTableAdaptor.ViewHolder> {
        public TimeTableAdaptor() {
        }

        @NonNull
        @Override
        public TimeTableAdaptor.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_stu_time_table, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // A parse failure is printed, and the holder's break cards and schedule text are
            // cleared.
            try {

                holder.actvexamName.setText(timeTableList.get(position).getLectId() + " ");

                String lectMessage = timeTableList.get(position).getLectName();
                // Only the text before the first ';' is used, as firstHalfMessage; a string with
                // no ';' yields itself, while one made only of ';' gives an empty array and the
                // next line throws into the catch below.
                String[] itemDescription = lectMessage.split(";");

                String firstHalfMessage = itemDescription[0];
                // Text after the last space, or the whole string when there is no space, since
                // lastIndexOf then gives -1 and the start becomes 0.
                String secondHalfMessage = lectMessage.substring(lectMessage.lastIndexOf(" ") + 1);

                if (firstHalfMessage.contains("Break Before")) {


                    holder.tvBreakBefore.setText(firstHalfMessage);

                    // A trailing ';' after the last space means a plain break follows as well, so
                    // both cards show.
                    if (secondHalfMessage.endsWith(";")) {

                        holder.cvBreakBefore.setVisibility(View.VISIBLE);
                        holder.cvBreak.setVisibility(View.VISIBLE);

                        String subject = lectMessage.replace("Break Before(", " ");
                        String subject2 = subject.replace("); |", " ");
                        String subject3 = subject2.replace(secondHalfMessage, " ");


                        holder.tvBreak.setText(secondHalfMessage);
                        holder.actvLectSchedule.setText(Html.fromHtml(subject3));

                    } else {
                        holder.cvBreakBefore.setVisibility(View.VISIBLE);
                        holder.cvBreak.setVisibility(View.GONE);

                        // Example: "Break Before(Prayer); | Maths" gives first half "Break
                        // Before(Prayer)" and last word "Maths", so only the break-before card
                        // shows and the schedule becomes " Prayer  Maths".
                        String subject = lectMessage.replace("Break Before(", " ");
                        String subject2 = subject.replace("); |", " ");

                        holder.actvLectSchedule.setText(Html.fromHtml(subject2));
                    }

                } else {
                    holder.cvBreakBefore.setVisibility(View.GONE);

                    // Example: "Maths (Lunch)" has last word "(Lunch)", which ends with ')', so
                    // the break card shows "(Lunch)" and the schedule keeps "Maths  ".
                    if (secondHalfMessage.endsWith(")")) {

                        holder.cvBreakBefore.setVisibility(View.GONE);
                        holder.cvBreak.setVisibility(View.VISIBLE);

                        holder.tvBreak.setText(secondHalfMessage);

                        String subject = lectMessage.replace(secondHalfMessage, " ");

                        holder.actvLectSchedule.setText(Html.fromHtml(subject));

                    } else {
                        holder.cvBreakBefore.setVisibility(View.GONE);
                        holder.cvBreak.setVisibility(View.GONE);
                        holder.actvLectSchedule.setText(Html.fromHtml(lectMessage));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                holder.cvBreakBefore.setVisibility(View.GONE);
                holder.cvBreak.setVisibility(View.GONE);
                holder.actvLectSchedule.setText("");
            }


            // The row colour is a color resource chosen by Common_Methods.getListRandomly from the
            // position, read with no theme.
            holder.llTimetableData.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));

            // Both branches set visibility because holders are recycled; an entry with empty
            // lecture text hides cvTimetableData, otherwise it is shown again.
            if (timeTableList.get(position).getLectName().isEmpty()) {
                holder.cvTimetableData.setVisibility(View.GONE);
            } else {
                holder.cvTimetableData.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // Reached only when the adapter exists, which onCreateView allows only for a non-null
            // list.
            return timeTableList.size();
        }


        /**
         * Its fields are filled by the row binding class through ButterKnife.bind in the
         * constructor, and they stay null until then.
         */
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
            @BindView(R.id.llTimetableData)
            LinearLayout llTimetableData;
            @BindView(R.id.actvLectTeacherName)
            AppCompatTextView actvLectTeacherName;
            @BindView(R.id.tvBreak)
            AppCompatTextView tvBreak;
            @BindView(R.id.tvBreakBefore)
            AppCompatTextView tvBreakBefore;
            @BindView(R.id.cvTimetableData)
            CardView cvTimetableData;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


        }

    }
}
