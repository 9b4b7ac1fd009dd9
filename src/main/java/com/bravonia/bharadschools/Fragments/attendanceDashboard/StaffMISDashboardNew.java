/*
 * Shows, for one org-group batch picked in a spinner, a list of staff attendance rows fetched from
 * the web API. onCreateView inflates the layout, finds its views, builds the Methods helper and
 * reads the logged-in user. It then hands the spinner to OrgGroupBatchSpinner.load with a callback
 * that stores the picked batch id and calls getStaffAttendance(). That method asks
 * DashboardListCallback.start whether to go on, then sends the request. The callback's showRows
 * puts a StaffAdapter on the list only for a status-1 response with at least one row. StaffAdapter
 * writes six fields of each row into six text views.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponse;

import java.util.List;

/**
 * Staff tab of the MIS dashboard: today's staff attendance of each org group
 * (employee/misstaffattendacedashboard, TypeId 1) for the picked org-group batch.
 */
public class StaffMISDashboardNew extends BaseFragment {

    Spinner spnnr;
    RecyclerView rvStaffAttendance;
    LinearLayout llNoDataFound;
    Methods methods;
    Login_Response_Table userBean;
    /**
     * Batch id sent as the first request argument. It stays "0" until the spinner callback
     * delivers an id, and each callback run overwrites it before the fetch reads it.
     */
    String selectedId = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set first because the helper, the login lookup, the spinner loader and the adapter's row
        // inflation all take it as their context.
        mActivity = MainActivity.getInstance();
        View view = inflater.inflate(R.layout.fragment_staff_mis_dashboard_new, container, false);
        spnnr = (Spinner) view.findViewById(R.id.spnnr_attndnce_list_grp);
        rvStaffAttendance = (RecyclerView) view.findViewById(R.id.rvStaffAttendance);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        // A RecyclerView lays out no rows without a layout manager, so one is attached here,
        // before any adapter can arrive from a response.
        rvStaffAttendance.setLayoutManager(new LinearLayoutManager(mActivity));
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        // methods and userBean are passed in and later read by getStaffAttendance(), so both must
        // be assigned before this call. Each time the callback runs, it stores the id and starts a
        // new fetch.
        OrgGroupBatchSpinner.load(mActivity, methods, userBean, spnnr, batchId -> {
            selectedId = batchId;
            getStaffAttendance();
        });
        return view;
    }

    private void getStaffAttendance() {
        // When start returns false, no request is sent and the list keeps whatever adapter it had.
        if (!DashboardListCallback.start(mActivity, methods)) return;
        // selectedId, the user id and getCurrentDateForDashboard() are the request values that
        // vary. The callback gets the list and the no-data layout along with the activity and
        // helper.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMISstaffattendacedashboard(selectedId, "0", "0", "0", "API_KEY_PLACEHOLDER", "1",
                userBean.getUserId(), getCurrentDateForDashboard(), "0",
                new DashboardListCallback<StaffAttendaceDashboardResponse>(mActivity, methods, rvStaffAttendance, llNoDataFound) {
                    @Override
                    protected boolean showRows(StaffAttendaceDashboardResponse attendanceResponse) {
                        // The null check comes before size(), so a response without the list does
                        // not throw. A status other than 1, a null list or an empty one (for
                        // example status 1 with zero rows) returns false without touching the
                        // adapter.
                        if (attendanceResponse.statusCode == 1 && attendanceResponse.takeStaffAttendaceDashboardDetailsOuts != null
                                && attendanceResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                            // A new adapter per successful response replaces the previous one, so
                            // rows from an earlier batch no longer show.
                            rvStaffAttendance.setAdapter(new StaffAdapter(attendanceResponse.takeStaffAttendaceDashboardDetailsOuts));
                            return true;
                        }
                        return false;
                    }
                });
    }

    class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.ViewHolder> {
        /**
         * Holds the list reference passed in. It is neither null nor empty at construction,
         * because the only place that builds the adapter checks both first.
         */
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> rows;

        StaffAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> rows) {
            this.rows = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached (false), since RecyclerView attaches
            // each row view itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_mis_dashboard_new, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Position indexes straight into rows; getItemCount below keeps it within 0 to size
            // minus one.
            StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut row = rows.get(position);
            holder.txtOrgGroupName.setText(row.OrgGroupTitle);
            holder.txtTotalStudent.setText(row.Total);
            holder.txtPresentStudent.setText(row.Present);
            holder.txtAbsentStudent.setText(row.Absent);
            holder.txtLeave.setText(row.Leave);
            holder.txtPendingAmount.setText(row.AttnNotTaken);
        }

        @Override
        public int getItemCount() {
            // Row count follows the list size, at least one at construction because of the check
            // in showRows.
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtOrgGroupName, txtTotalStudent, txtPresentStudent, txtAbsentStudent, txtLeave, txtPendingAmount;

            /**
             * Views are found once per created holder rather than per bind, so onBindViewHolder
             * only sets text on cached views.
             */
            ViewHolder(View itemView) {
                super(itemView);
                txtOrgGroupName = (AppCompatTextView) itemView.findViewById(R.id.txtOrgGroupName);
                txtTotalStudent = (AppCompatTextView) itemView.findViewById(R.id.txtTotalStudent);
                txtPresentStudent = (AppCompatTextView) itemView.findViewById(R.id.txtPresentStudent);
                txtAbsentStudent = (AppCompatTextView) itemView.findViewById(R.id.txtAbsentStudent);
                txtLeave = (AppCompatTextView) itemView.findViewById(R.id.txtLeave);
                txtPendingAmount = (AppCompatTextView) itemView.findViewById(R.id.txtPendingAmount);
            }
        }
    }
}
