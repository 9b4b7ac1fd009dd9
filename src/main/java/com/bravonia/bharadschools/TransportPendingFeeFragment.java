/*
 * Shows, for one bus route, the students who still owe a transport fee. setArgument supplies the
 * route id and the header values. onViewCreated fills the header and calls loadPendingFees. Every
 * outcome of that request goes to showList, which either attaches a PendingFeeAdapter or shows the
 * no-data panel.
 */
package com.bravonia.bharadschools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.transport.PendingListStudentResponse;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * "Fee" tab of the bus attendance screen: the route's students with a pending transport fee, from
 * transport/getstudentfeedetailistV2.
 */
public class TransportPendingFeeFragment extends Fragment {

    /**
     * Looked up in onCreateView and used only after it.
     */
    RecyclerView rvPendingFee;
    AppCompatTextView tvRouteName, tvTotalStudents;
    LinearLayout llNoDataFound;

    /**
     * Given by setArgument. The route id is sent with the request; the name and count are only
     * displayed.
     */
    private String busRouteId, busRouteName, noOfStudents;
    private MainActivity mActivity;
    private Methods methods;

    /**
     * Must be called before the view is created.
     */
    public void setArgument(String busRouteId, String busRouteName, String noOfStudents) {
        this.busRouteId = busRouteId;
        this.busRouteName = busRouteName;
        this.noOfStudents = noOfStudents;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transport_pending_fee, container, false);
        rvPendingFee = (RecyclerView) view.findViewById(R.id.rvPendingFee);
        tvRouteName = (AppCompatTextView) view.findViewById(R.id.tvRouteName);
        tvTotalStudents = (AppCompatTextView) view.findViewById(R.id.tvTotalStudents);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity and helper are set before loadPendingFees, which needs both for the
        // progress indicator and for messages.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        tvRouteName.setText(busRouteName);
        tvTotalStudents.setText(noOfStudents);
        rvPendingFee.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadPendingFees();
    }

    /**
     * A null or empty list shows the no-data panel and hides the list. An adapter is attached only
     * when there are rows.
     */
    void showList(List<PendingListStudentResponse.StudentFeeDetailListV2> list) {
        boolean any = list != null && list.size() > 0;
        llNoDataFound.setVisibility(any ? View.GONE : View.VISIBLE);
        rvPendingFee.setVisibility(any ? View.VISIBLE : View.GONE);
        if (any) {
            rvPendingFee.setAdapter(new PendingFeeAdapter(list));
        }
    }

    void loadPendingFees() {
        // When offline, the no-data panel and a snackbar are shown and no request is made.
        if (!ConnectionUtil.isInternetAvailable(getActivity())) {
            showList(null);
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The login is read on each load for the batch, group and user ids that the request needs.
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getstudentfeedetailistv2(busRouteId, login.getOrgGroupBatchId(), login.getOrgGroupId(), "YOUR_TOKEN_KEY", login.getUserId(), new Callback<PendingListStudentResponse>() {
            @Override
            public void success(PendingListStudentResponse result, Response response) {
                methods.isProgressHide();
                // Only statusCode 1 passes the list on. A null reply or any other status is
                // treated as no data, and so is a failure below.
                showList(result != null && result.statusCode == 1 ? result.studentFeeDetailListV2 : null);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
                showList(null);
            }
        });
    }

    /**
     * Adapter over the list from one successful load. It only displays rows; nothing in a row can
     * be edited.
     */
    class PendingFeeAdapter extends RecyclerView.Adapter<PendingFeeAdapter.ViewHolder> {
        List<PendingListStudentResponse.StudentFeeDetailListV2> list;

        PendingFeeAdapter(List<PendingListStudentResponse.StudentFeeDetailListV2> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transport_pending_fee, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each text, the pending fee included, is shown as the server sent it.
            PendingListStudentResponse.StudentFeeDetailListV2 row = list.get(position);
            holder.tvName.setText(row.StudentName);
            holder.tvStudentId.setText(row.StudentCode);
            holder.tvClassName.setText(row.ClassDiv);
            holder.tvStopName.setText(row.StopName);
            holder.tvFeeName.setText(row.FeeName);
            holder.tvPendingFee.setText(row.PendingFee);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tvName, tvStudentId, tvClassName, tvStopName, tvFeeName, tvPendingFee;

            ViewHolder(View itemView) {
                super(itemView);
                tvName = (AppCompatTextView) itemView.findViewById(R.id.tvName);
                tvStudentId = (AppCompatTextView) itemView.findViewById(R.id.tvStudentId);
                tvClassName = (AppCompatTextView) itemView.findViewById(R.id.tvClassName);
                tvStopName = (AppCompatTextView) itemView.findViewById(R.id.tvStopName);
                tvFeeName = (AppCompatTextView) itemView.findViewById(R.id.tvFeeName);
                tvPendingFee = (AppCompatTextView) itemView.findViewById(R.id.tvPendingFee);
            }
        }
    }
}
