/*
 * Fetches the events for one user type and one present/absent choice from the event attendance
 * student-wise details call and lists them. newInstance stores the two values as arguments.
 * onCreateView binds the views, sets the activity's title bar and starts getDetailsList. The
 * callback then refills the shared list that DetailsAdapter reads and switches between the details
 * layout and the no-data layout. onHiddenChanged applies the title bar again whenever the fragment
 * is shown after being hidden.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EventAttendanceStudentWiseDetailsListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The events behind one count of the event attendance report: name, dates and status of each.
 */
public class EventAttendanceSecondaryFragment extends BaseFragment {

    @BindView(R.id.llEventAttenndanceDetails)
    LinearLayout llEventAttenndanceDetails;
    @BindView(R.id.rvEventAttendanceDetails)
    RecyclerView rvEventAttendanceDetails;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Created in onCreateView before getDetailsList runs, because the progress indicator and the
     * snackbar go through it.
     */
    Methods methods;
    /**
     * Owned by the fragment and read directly by DetailsAdapter; the success callback clears and
     * refills it, so the adapter set after a response shows only that response's rows.
     */
    List<EventAttendanceStudentWiseDetailsListResponse.EventAttendanceStudentDetailsOutList> list = new ArrayList<>();

    /**
     * The keys "UserTypeId" and "IsPresentAbsent" must match the ones read in onCreateView; both
     * values are passed to the server unchanged.
     */
    public static EventAttendanceSecondaryFragment newInstance(String userTypeId, String isPresentAbsent) {
        EventAttendanceSecondaryFragment fragment = new EventAttendanceSecondaryFragment();
        Bundle args = new Bundle();
        args.putString("UserTypeId", userTypeId);
        args.putString("IsPresentAbsent", isPresentAbsent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_attendance_secondary, container, false);
        // Binding has to happen before the RecyclerView is configured below, since until then the
        // @BindView fields are still null.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Event Attendance", 2);
        mActivity.hideTitleBar(false);
        rvEventAttendanceDetails.setLayoutManager(new LinearLayoutManager(mActivity));
        // The arguments come from newInstance, so the fragment must be created through it for
        // these lookups to find both values.
        getDetailsList(getArguments().getString("UserTypeId"), getArguments().getString("IsPresentAbsent"));
        return view;
    }

    /**
     * Offline, only a snackbar appears and neither the details layout nor llNoDataFound is
     * touched, so they keep whatever visibility they already had.
     */
    void getDetailsList(String userTypeId, String isPresentAbsent) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEventAttendanceStudentWiseDetailsList(login.getAcademicId(),
                    login.getOrgGroupId(), login.getOrgId(), login.getUserId(), "TOKEN_KEY_PLACEHOLDER", userTypeId, isPresentAbsent,
                    new Callback<EventAttendanceStudentWiseDetailsListResponse>() {
                        @Override
                        public void success(EventAttendanceStudentWiseDetailsListResponse detailsResponse, Response response) {
                            methods.isProgressHide();
                            // Clearing first means a failed status or a null list leaves zero
                            // rows; for example statusCode 0 gives an empty list, so the details
                            // layout is hidden and llNoDataFound is shown.
                            list.clear();
                            if (detailsResponse.statusCode == 1 && detailsResponse.eventAttendanceStudentDetailsOutList != null) {
                                list.addAll(detailsResponse.eventAttendanceStudentDetailsOutList);
                            }
                            // A new adapter is set instead of notifying an old one; it reads the
                            // same list field.
                            rvEventAttendanceDetails.setAdapter(new DetailsAdapter());
                            llEventAttenndanceDetails.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                            llNoDataFound.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The progress indicator has to be hidden on failure too; the rows and
                            // visibility already on screen are left as they were.
                            methods.isProgressHide();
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
        // Runs only when the fragment becomes visible again, because the title bar belongs to the
        // activity and another screen may have changed it while this one was hidden.
        if (!hidden) {
            mActivity.setTitle("Event Attendance", 2);
            mActivity.hideTitleBar(false);
        }
    }

    class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_event_attendance_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            EventAttendanceStudentWiseDetailsListResponse.EventAttendanceStudentDetailsOutList row = list.get(position);
            holder.tvEventName.setText(row.EventName);
            // Both dates go into one text as "FromDate - ToDate"; string concatenation prints a
            // null date as "null".
            holder.tvFromToDate.setText(row.FromDate + " - " + row.ToDate);
            holder.tvStatus.setText(row.Status);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tvEventName, tvFromToDate, tvStatus;

            ViewHolder(View itemView) {
                super(itemView);
                tvEventName = itemView.findViewById(R.id.tvEventName);
                tvFromToDate = itemView.findViewById(R.id.tvFromToDate);
                tvStatus = itemView.findViewById(R.id.tvStatus);
            }
        }
    }
}
