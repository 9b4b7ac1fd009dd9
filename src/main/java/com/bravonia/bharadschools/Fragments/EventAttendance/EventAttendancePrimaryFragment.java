/*
 * Shows the logged-in student's event attendance summary fetched from the web API, with a
 * drill-down into the events behind a count. onCreateView wires the views and starts
 * getStudentWiseList. Its Retrofit callback refills the shared list field and installs a fresh
 * StudentWiseAdapter that reads that same list. Either the RecyclerView or the no-data container
 * is shown, depending on whether any rows arrived. onHiddenChanged reapplies the title-bar setup
 * whenever the screen becomes visible again.
 */
package com.bravonia.bharadschools.Fragments.EventAttendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EventAttendanceStudentWiseListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Event attendance report of the logged-in student (tile 31314): one row of event, present,
 * absent and total counts; its present or absent count opens the events behind it.
 */
public class EventAttendancePrimaryFragment extends BaseFragment {

    RecyclerView rvEventAttendance;
    LinearLayout llNoDataFound;
    Methods methods;
    /**
     * Shared by the callback and the inner adapter; the adapter reads it directly instead of
     * holding a copy.
     */
    List<EventAttendanceStudentWiseListResponse.EventAttendanceStudentWiseListOutList> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_attendance_primary, container, false);
        rvEventAttendance = view.findViewById(R.id.rvEventAttendance);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        // Created before getStudentWiseList runs, since that call uses it for the progress
        // indicator and the snackbar.
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Event Attendance", 2);
        mActivity.hideTitleBar(false);
        // The layout manager is set before any adapter arrives, so rows can be laid out as soon as
        // the request succeeds.
        rvEventAttendance.setLayoutManager(new LinearLayoutManager(mActivity));
        getStudentWiseList();
        return view;
    }

    /**
     * When offline, no request is made, and the list and the visibility of both views stay as they
     * were.
     */
    void getStudentWiseList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Shown before the request and hidden in both success and failure, so the indicator is
            // never left up.
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            // Sends the academic, org group, org and user ids of the stored logged-in user.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEventAttendanceStudentWiseList(login.getAcademicId(),
                    login.getOrgGroupId(), login.getOrgId(), login.getUserId(), "TOKEN_KEY_PLACEHOLDER", new Callback<EventAttendanceStudentWiseListResponse>() {
                        @Override
                        public void success(EventAttendanceStudentWiseListResponse listResponse, Response response) {
                            methods.isProgressHide();
                            // Cleared first so a repeated call replaces rows rather than appending
                            // them. A rejected status or a null list therefore leaves it empty.
                            list.clear();
                            // Only statusCode 1 is accepted; for example, statusCode 0 with rows
                            // still shows the no-data view.
                            if (listResponse.statusCode == 1 && listResponse.eventAttendanceStudentWiseListOutLists != null) {
                                list.addAll(listResponse.eventAttendanceStudentWiseListOutLists);
                            }
                            // A new adapter is set on every response, so no notify call is needed
                            // after the list changes.
                            rvEventAttendance.setAdapter(new StudentWiseAdapter());
                            // For example, with 3 rows the list is visible and the no-data view is
                            // gone; with 0 rows it is the reverse.
                            rvEventAttendance.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                            llNoDataFound.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // On failure the previous list and adapter stay untouched, and the
                            // activity handles the error.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again, repeating the title setup from
        // onCreateView.
        if (!hidden) {
            mActivity.setTitle("Event Attendance", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * An inner class, so it reads the fragment's list field directly; its item count follows that
     * list.
     */
    class StudentWiseAdapter extends RecyclerView.Adapter<StudentWiseAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_event_attendance_student_wise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // position stays within bounds because getItemCount returns list.size().
            EventAttendanceStudentWiseListResponse.EventAttendanceStudentWiseListOutList row = list.get(position);
            holder.tvEvents.setText(row.Events);
            // Counts are shown with a label; for example, a Total of 10 appears as "Total : 10".
            holder.tvTotal.setText("Total : " + row.Total);
            holder.tvPresent.setText("Present : " + row.Present);
            holder.tvAbsent.setText("Absent : " + row.Absent);
            // The user type is that of the logged-in user; "1" asks for the present events, "0" for the absent ones.
            holder.tvPresent.setOnClickListener(v -> mActivity.pushFragmentDontIgnoreCurrent(EventAttendanceSecondaryFragment.newInstance(Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(), "1"), 3));
            holder.tvAbsent.setOnClickListener(v -> mActivity.pushFragmentDontIgnoreCurrent(EventAttendanceSecondaryFragment.newInstance(Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(), "0"), 3));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * The four text views are looked up once per holder, so binding only sets text and
             * listeners.
             */
            AppCompatTextView tvEvents, tvTotal, tvPresent, tvAbsent;

            ViewHolder(View itemView) {
                super(itemView);
                tvEvents = itemView.findViewById(R.id.tvEvents);
                tvTotal = itemView.findViewById(R.id.tvTotal);
                tvPresent = itemView.findViewById(R.id.tvPresent);
                tvAbsent = itemView.findViewById(R.id.tvAbsent);
            }
        }
    }
}
