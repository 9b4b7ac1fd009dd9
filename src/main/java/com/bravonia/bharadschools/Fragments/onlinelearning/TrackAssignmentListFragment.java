/*
 * Shows, for one lecture, one row per student saying whether that student viewed the lecture's
 * assignment, resource and reference, using the list screen logic inherited from
 * LectureStudentListFragment. setArguments stores the lecture id, and requestList asks the server
 * for the view records of that id. The callback's rows method turns the answer into a
 * ViewListAdapter, which binds each record into a row_track_assignment row and colours it by its
 * position.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.TrackAssignmentResponse;

import java.util.List;

/**
 * For one lecture, which students opened its assignment, resources and references.
 */
public class TrackAssignmentListFragment extends LectureStudentListFragment {

    public TrackAssignmentListFragment() {
        // The super constructor receives the screen layout, the RecyclerView id the rows go into,
        // and the screen title.
        super(R.layout.fragment_track_assignment_list, R.id.rvTrackAssignment, "Track Assignment");
    }

    /** Must be called before the view is created: the list is loaded for this lecture. */
    public void setArguments(String lecturId) {
        this.lecturId = lecturId;
    }

    @Override
    void requestList() {
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearningassignmentviewget(lecturId, "YOUR_API_PASSWORD",
                new ListCallback<TrackAssignmentResponse>() {
                    @Override
                    RecyclerView.Adapter<?> rows(TrackAssignmentResponse result) {
                        // An adapter is built only when StatusCode is 1 and the list is neither
                        // null nor empty; any other answer returns null in place of an adapter.
                        return result.StatusCode == 1 && result.onlineLearningAssignmentViewLists != null && !result.onlineLearningAssignmentViewLists.isEmpty()
                                ? new ViewListAdapter(result.onlineLearningAssignmentViewLists) : null;
                    }
                });
    }

    /**
     * Turns a flag into the label shown after its prefix, e.g. true gives "Assignment : Viewed"
     * and false gives "Assignment : Not Viewed".
     */
    static String viewed(boolean isViewed) {
        return isViewed ? "Viewed" : "Not Viewed";
    }

    class ViewListAdapter extends RecyclerView.Adapter<ViewListAdapter.ViewHolder> {
        /**
         * The adapter keeps the list it was given, and adapter positions index it directly.
         */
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
            // Both background colours come from resources chosen by Common_Methods from the
            // position alone, so a recycled holder is recoloured for the row it now shows.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.txtStudentName.setText(row.StudentName);
            // The class and its code are joined with " - "; ClassName "10" and Code "B" show as
            // "10 - B".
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

            /**
             * Views are found once per holder, so onBindViewHolder only sets values.
             */
            ViewHolder(View itemView) {
                super(itemView);
                llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
                view_color = itemView.findViewById(R.id.view_color);
                txtStudentName = (AppCompatTextView) itemView.findViewById(R.id.txtStudentName);
                txtClassName = (AppCompatTextView) itemView.findViewById(R.id.txtClassName);
                txtAssignmentView = (AppCompatTextView) itemView.findViewById(R.id.txtAssignmentView);
                txtResourceView = (AppCompatTextView) itemView.findViewById(R.id.txtResourceView);
                txtReferenceView = (AppCompatTextView) itemView.findViewById(R.id.txtReferenceView);
            }
        }
    }
}
