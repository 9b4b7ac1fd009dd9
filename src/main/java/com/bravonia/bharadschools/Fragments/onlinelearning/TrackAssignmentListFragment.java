package com.bravonia.bharadschools.Fragments.onlinelearning;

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
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.TrackAssignmentResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * For one lecture, which students opened its assignment, resources and references.
 */
public class TrackAssignmentListFragment extends BaseFragment {

    RecyclerView rvTrackAssignment;
    LinearLayout llNoDataFound;
    String lecturId = "";

    /** Must be called before the view is created: the list is loaded for this lecture. */
    public void setArguments(String lecturId) {
        this.lecturId = lecturId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_track_assignment_list, container, false);
        rvTrackAssignment = (RecyclerView) view.findViewById(R.id.rvTrackAssignment);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        setHeader();
        rvTrackAssignment.setLayoutManager(new LinearLayoutManager(mActivity));
        getAssignmentViews();
        return view;
    }

    void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Track Assignment", 2);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    void getAssignmentViews() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            showList(null);
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearningassignmentviewget(lecturId, "YOUR_API_PASSWORD",
                new Callback<TrackAssignmentResponse>() {
                    @Override
                    public void success(TrackAssignmentResponse result, Response response) {
                        methods.isProgressHide();
                        showList(result.StatusCode == 1 ? result.onlineLearningAssignmentViewLists : null);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        showList(null);
                        mActivity.errorType(error);
                    }
                });
    }

    void showList(List<TrackAssignmentResponse.OnlineLearningAssignmentViewList> list) {
        boolean empty = list == null || list.isEmpty();
        rvTrackAssignment.setVisibility(empty ? View.GONE : View.VISIBLE);
        llNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            rvTrackAssignment.setAdapter(new ViewListAdapter(list));
        }
    }

    static String viewed(boolean isViewed) {
        return isViewed ? "Viewed" : "Not Viewed";
    }

    class ViewListAdapter extends RecyclerView.Adapter<ViewListAdapter.ViewHolder> {
        final List<TrackAssignmentResponse.OnlineLearningAssignmentViewList> dataList;

        ViewListAdapter(List<TrackAssignmentResponse.OnlineLearningAssignmentViewList> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_track_assignment, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TrackAssignmentResponse.OnlineLearningAssignmentViewList row = dataList.get(position);
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.txtStudentName.setText(row.StudentName);
            holder.txtClassName.setText(row.ClassName + " - " + row.Code);
            holder.txtAssignmentView.setText("Assignment : " + viewed(row.IsViewAssignment));
            holder.txtResourceView.setText("Resource : " + viewed(row.IsViewResource));
            holder.txtReferenceView.setText("Reference : " + viewed(row.IsViewReference));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llMain;
            View view_color;
            AppCompatTextView txtStudentName, txtClassName, txtAssignmentView, txtResourceView, txtReferenceView;

            ViewHolder(View itemView) {
                super(itemView);
                llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
                view_color = (View) itemView.findViewById(R.id.view_color);
                txtStudentName = (AppCompatTextView) itemView.findViewById(R.id.txtStudentName);
                txtClassName = (AppCompatTextView) itemView.findViewById(R.id.txtClassName);
                txtAssignmentView = (AppCompatTextView) itemView.findViewById(R.id.txtAssignmentView);
                txtResourceView = (AppCompatTextView) itemView.findViewById(R.id.txtResourceView);
                txtReferenceView = (AppCompatTextView) itemView.findViewById(R.id.txtReferenceView);
            }
        }
    }
}
