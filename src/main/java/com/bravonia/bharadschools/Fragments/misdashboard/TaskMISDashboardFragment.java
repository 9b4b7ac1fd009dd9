package com.bravonia.bharadschools.Fragments.misdashboard;

import com.bravonia.bharadschools.Fragments.attendanceDashboard.TaskEISDashboard;

/**
 * Task tab of the MIS dashboard: the same task summary as the EIS dashboard's Task tab.
 */
public class TaskMISDashboardFragment extends TaskEISDashboard {
}
