package com.bravonia.bharadschools.Fragments.empAttSummary;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.EmployeeAttendanceSummaryListResponse;

import java.util.List;

/**
 * Monthly page of "my attendance": the month grid and counts of EmployeeAttendanceSummaryFragment,
 * plus holiday, early-departure and late-arrival counts.
 */
public class EmpAttSummaryFragment extends EmployeeAttendanceSummaryFragment {

    AppCompatTextView actvHoliday;
    AppCompatTextView actvEarlyDeparture;
    AppCompatTextView actvLateArrival;
    CardView cvEarlyDeparture;
    CardView cvLateArrival;
    CardView cvHoliday;

    public EmpAttSummaryFragment() {
        super(false);
    }

    @Override
    int getLayout() {
        return R.layout.fragment_emp_att_summary;
    }

    @Override
    void showMonth(List<EmployeeAttendanceSummaryListResponse.EmployeeAttendanceList> list) {
        super.showMonth(list);
        actvEarlyDeparture.setText("Early Departure: " + count(list, "ED"));
        actvLateArrival.setText("Late Arrival: " + count(list, "LA"));
        // The adapter reads the month's holidays from the first row's comma-separated day numbers.
        int holidays = 0;
        String days = list.get(0).Holidays;
        if (days != null) {
            for (String day : days.split(",")) {
                if (day.trim().length() > 0) {
                    holidays++;
                }
            }
        }
        actvHoliday.setText("Holiday: " + holidays);
    }
}
