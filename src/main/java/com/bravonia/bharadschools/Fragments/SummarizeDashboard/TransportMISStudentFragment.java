/*
 * Lists the students on one bus route. onCreateView inflates the layout, finds the list and the
 * no-data panel, and passes the list to the inherited start. The superclass is then given two
 * hooks over a TransportDashboardResponse: rows reads the student list out of it, and show puts
 * that same list into a StudentAdapter. The adapter keeps the list it is given and draws one row
 * view per entry through a ViewHolder.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.TransportDashboardResponse;

import java.util.List;

/**
 * Students of one bus route, opened from a route's student count in the transport summary.
 */
public class TransportMISStudentFragment extends TransportMISRouteListFragment {

    /**
     * Set in onCreateView and read by show, so show must not run before the view has been created.
     */
    RecyclerView rvStudent;

    public TransportMISStudentFragment() {
        super("Route Students", "Student");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transport_mis_student, container, false);
        // Both views are looked up before start(rvStudent) runs, so they are already set when it
        // runs. llNoDataFound is a field inherited from the superclass.
        rvStudent = (RecyclerView) view.findViewById(R.id.rvStudent);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        start(rvStudent);
        return view;
    }

    @Override
    List<?> rows(TransportDashboardResponse response) {
        // Returns the list field exactly as the response holds it, with no copy and no null check.
        return response.transportDashboardStudentDetailList;
    }

    @Override
    void show(TransportDashboardResponse response) {
        // Builds a new adapter on each call, replacing any earlier one. The adapter keeps this
        // list, and getItemCount calls size() on it, so the list must be non-null.
        rvStudent.setAdapter(new StudentAdapter(response.transportDashboardStudentDetailList));
    }

    /**
     * One row per student: name, class-division and stop.
     */
    class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {
        List<TransportDashboardResponse.TransportDashboardStudentDetailList> rows;

        StudentAdapter(List<TransportDashboardResponse.TransportDashboardStudentDetailList> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the inherited mActivity and attachToRoot false, because the
            // RecyclerView attaches the row view itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_mis_student, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TransportDashboardResponse.TransportDashboardStudentDetailList row = rows.get(position);
            holder.txtStudentName.setText(row.StudentName);
            holder.txtClassDivision.setText(row.ClassDivision);
            holder.txtStopName.setText(row.StopName);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        /**
         * Caches the three text views once per row view, so binding a recycled row does not search
         * the view tree again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtStudentName;
            AppCompatTextView txtClassDivision;
            AppCompatTextView txtStopName;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                txtStudentName = (AppCompatTextView) itemView.findViewById(R.id.txtStudentName);
                txtClassDivision = (AppCompatTextView) itemView.findViewById(R.id.txtClassDivision);
                txtStopName = (AppCompatTextView) itemView.findViewById(R.id.txtStopName);
            }
        }
    }
}
