package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.TransportDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Students of one bus route, opened from a route's student count in the transport summary.
 */
public class TransportMISStudentFragment extends BaseFragment {

    MainActivity mActivity;
    Methods methods;
    RecyclerView rvStudent;
    LinearLayout llNoDataFound;
    private String selectedId = "0";
    private String orgGroupId = "";
    private String busRouteId = "0";

    /**
     * Batch (CommonOrgGroupBatchId), org group and bus route of the list; call before showing.
     */
    public void setArgument(String selectedId, String orgGroupId, String busRouteId) {
        this.selectedId = selectedId;
        this.orgGroupId = orgGroupId;
        this.busRouteId = busRouteId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transport_mis_student, container, false);
        rvStudent = (RecyclerView) view.findViewById(R.id.rvStudent);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        mActivity.setTitle("Route Students", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvStudent.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        getRouteStudents();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("Route Students", 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    private void getRouteStudents() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().gettransportDashboard(busRouteId, orgGroupId,
                    selectedId, "Student", new Callback<TransportDashboardResponse>() {
                        @Override
                        public void success(TransportDashboardResponse response, Response response2) {
                            methods.isProgressHide();
                            if (response.StatusCode == 1 && response.transportDashboardStudentDetailList != null
                                    && response.transportDashboardStudentDetailList.size() > 0) {
                                rvStudent.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                rvStudent.setAdapter(new StudentAdapter(response.transportDashboardStudentDetailList));
                            } else {
                                rvStudent.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rvStudent.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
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
