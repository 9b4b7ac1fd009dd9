/*
 * Displays a list of assignment search results handed in by the caller, one row per entry with
 * title, subject, start and end dates, and colours chosen by row position. setArguments stores the
 * list both in a field and in the arguments Bundle. onCreate reads it back from the Bundle.
 * onCreateView sets up the activity header, then shows the list through ContentAdapter or shows
 * the no-data panel. No network request is made here.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.content.SharedPreferences;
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
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.AssignmentSearchListResponse;

import java.util.ArrayList;
import java.util.List;

public class AssignmentSearchListFragment extends BaseFragment {


    @BindView(R.id.rv_circular)
    RecyclerView rvCircular;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    MainActivity mActivity;
    Methods methods;
    private RecyclerView.LayoutManager layoutManagerforStaff;
    ContentAdapter lessonPlanSearchAdapter;
    /**
     * Set by setArguments, then replaced in onCreate by the Bundle value whenever arguments exist;
     * onCreateView requires it to be non-null.
     */
    private ArrayList<AssignmentSearchListResponse.AssignmentSearchList> classWorkHomeWorkSearchList;

    SharedPreferences pref;
    SharedPreferences.Editor preferences;

    /**
     * Must be called before the view is created, because onCreateView reads the list's size
     * without a null check. The list is held by reference, not copied, and kept in the arguments
     * too, so that the system can create the screen again.
     */
    public void setArguments(ArrayList<AssignmentSearchListResponse.AssignmentSearchList> classWorkHomeWorkSearchList) {
        this.classWorkHomeWorkSearchList = classWorkHomeWorkSearchList;
        Bundle args = new Bundle();
        args.putSerializable("classWorkHomeWorkSearchList", classWorkHomeWorkSearchList);
        // Resolves to the Fragment.setArguments(Bundle) overload because args is a Bundle, not
        // back to this method.
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on a new instance after setArguments and on a recreated one, so when arguments are
        // set the list used below comes from the Bundle.
        if (getArguments() != null) {
            classWorkHomeWorkSearchList = (ArrayList<AssignmentSearchListResponse.AssignmentSearchList>) getArguments().getSerializable("classWorkHomeWorkSearchList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cwhw_search_data, container, false);
        ButterKnife.bind(this, rootView);
        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();

        // Reads and edits both use the "BravoniaPref" file in mode 0.
        pref = mActivity.getSharedPreferences("BravoniaPref", 0);
        preferences = mActivity.getSharedPreferences("BravoniaPref", 0).edit();

        mActivity.hideTitleBar(false);


        mActivity.drawerdisable(true);

        // The same title call with the same flags is repeated in onHiddenChanged; both must change
        // together to keep the header the same on create and on show.
        mActivity.setTitle("Assignment List", 2,false,false,false,false,false,false,
                false,false,false,false,false,false,false,false);

        layoutManagerforStaff = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManagerforStaff);


        // An empty list hides the RecyclerView and shows the no-data panel, and no adapter is set.
        if (classWorkHomeWorkSearchList.size() > 0) {
            rvCircular.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            lessonPlanSearchAdapter = new ContentAdapter(classWorkHomeWorkSearchList);
            rvCircular.setAdapter(lessonPlanSearchAdapter);
        } else {
            rvCircular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }


        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Returns early on hide, so the header, drawer and click state are only re-applied when
        // the fragment is shown again.
        if (hidden) return;
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("Assignment List", 2,false,false,false,false,false,false,
                false,false,false,false,false,false,false,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    /**
     * Binds one row per list entry in order from the list reference passed in, without changing
     * it.
     */
    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

        List<AssignmentSearchListResponse.AssignmentSearchList> takeStudentAttendaceDashboardOrgGroupWises;

        public ContentAdapter(List<AssignmentSearchListResponse.AssignmentSearchList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assignment_search, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AssignmentSearchListResponse.AssignmentSearchList item = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            // Colour resource ids come from Common_Methods, given the row position, and are
            // resolved through the activity's resources. Both the row background and the strip are
            // set on every bind, so a recycled holder never keeps a previous row's colours.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            // The shown text is whatever convertDateFormat4 returns for the raw StartDate and
            // EndDate values.
            holder.txtStartDate.setText(methods.convertDateFormat4(item.StartDate));
            holder.txtEndDate.setText(methods.convertDateFormat4(item.EndDate));

            holder.txtSubject.setText(item.SubjectName);
            holder.txtAssignment.setText(item.AssignmentTitle);


        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtAssignment)
            AppCompatTextView txtAssignment;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtEndDate)
            AppCompatTextView txtEndDate;
            @BindView(R.id.txtStartDate)
            AppCompatTextView txtStartDate;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the six row view fields through the generated
                // ContentAdapter$ViewHolder_ViewBinding.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
