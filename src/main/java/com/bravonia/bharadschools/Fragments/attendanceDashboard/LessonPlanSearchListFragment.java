/*
 * Shows a caller-supplied list of lesson plans, one coloured row per plan, and opens a detail
 * screen for the row that is tapped. The list arrives through setArguments(list), which also
 * stores it in the arguments bundle so onCreate can restore it when the system recreates the
 * fragment. onCreateView binds the views and sets the host activity's title bar and drawer. It
 * then either attaches LessonPlanSearchAdapter or, for an empty list, shows the no-data panel.
 * onHiddenChanged and onResume reapply parts of that header setup whenever the screen returns.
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
import com.bravonia.bharadschools.response.LessonPlanSearchListResponse;

import java.util.ArrayList;
import java.util.List;

public class LessonPlanSearchListFragment extends BaseFragment {

    @BindView(R.id.rv_circular)
    RecyclerView rvCircular;
    /**
     * This is the same list the adapter reads; the adapter keeps this reference rather than a
     * copy.
     */
    private ArrayList<LessonPlanSearchListResponse.GetLessonPlanList> classWorkHomeWorkSearchList;
    private RecyclerView.LayoutManager layoutManagerforStaff;

    LessonPlanSearchAdapter lessonPlanSearchAdapter;
    MainActivity mActivity;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Must be called before the view is created, because onCreateView reads this list without a
     * null check. The list is also kept in the arguments, so that the system can create the screen
     * again.
     */
    public void setArguments(ArrayList<LessonPlanSearchListResponse.GetLessonPlanList> classWorkHomeWorkSearchList) {
        this.classWorkHomeWorkSearchList = classWorkHomeWorkSearchList;
        Bundle args = new Bundle();
        // The key must match the one read back in onCreate.
        args.putSerializable("classWorkHomeWorkSearchList", classWorkHomeWorkSearchList);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a first launch this reassigns the list that setArguments already stored; after
        // recreation the bundle is the only source.
        if (getArguments() != null) {
            classWorkHomeWorkSearchList = (ArrayList<LessonPlanSearchListResponse.GetLessonPlanList>) getArguments().getSerializable("classWorkHomeWorkSearchList");
        }
    }

    Methods methods;
    SharedPreferences pref;
    SharedPreferences.Editor preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cwhw_search_data, container, false);
        // Fills rvCircular and llNoDataFound. It must come before the visibility and adapter steps
        // below, which would otherwise hit null fields.
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);

        // The host activity supplies the title bar, drawer and fragment navigation used throughout
        // this class and its adapter.
        mActivity = MainActivity.getInstance();

        pref = mActivity.getSharedPreferences("BravoniaPref", 0); // 0 - for private mode
        preferences = mActivity.getSharedPreferences("BravoniaPref", 0).edit();

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The same header call is repeated in onHiddenChanged so the title comes back when the
        // screen is shown again.
        mActivity.setTitle("Lesson Plan List", 2, false, false, false, false, false, false, false, false, false, false, false, false, false,false);

        // Vertical and not reversed, so the first plan in the list sits at the top.
        layoutManagerforStaff = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManagerforStaff);

        // With zero plans no adapter is set at all. The list is hidden and the no-data panel
        // shown, so an empty result leaves only llNoDataFound on screen.
        if (classWorkHomeWorkSearchList.size() > 0) {

            rvCircular.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);

            lessonPlanSearchAdapter = new LessonPlanSearchAdapter(classWorkHomeWorkSearchList);
            rvCircular.setAdapter(lessonPlanSearchAdapter);
        } else {
            rvCircular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);

        }

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible needs the header restored; becoming hidden does nothing here.
        if (hidden) return;
        mActivity.getClick().onClick(false);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Lesson Plan List", 2, false, false, false, false, false, false, false, false, false, false, false, false, false,false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume but, unlike onHiddenChanged, does not reset the drawer or the
        // title.
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    /**
     * Reads plans by position from the list it is given, so its item count follows that list's
     * size.
     */
    class LessonPlanSearchAdapter extends RecyclerView.Adapter<LessonPlanSearchAdapter.ViewHolder> {
        List<LessonPlanSearchListResponse.GetLessonPlanList> lessonPlans;

        public LessonPlanSearchAdapter(List<LessonPlanSearchListResponse.GetLessonPlanList> lessonPlans) {
            this.lessonPlans = lessonPlans;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lesson_plan_search, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // RecyclerView supplies position in the range 0 to getItemCount() minus one.
            final LessonPlanSearchListResponse.GetLessonPlanList lessonPlan = lessonPlans.get(position);

            // Both the row background and the side strip take colour resource ids that
            // Common_Methods chooses from the row position.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.txtStartDate.setText(methods.convertDateFormat3(lessonPlan.StartDate));
            holder.txtEndDate.setText(methods.convertDateFormat3(lessonPlan.EndDate));
            holder.txtTopic.setText(lessonPlan.Topic);
            holder.txtTeacherName.setText(lessonPlan.EmployeeName);

            // IsComplete is text compared without regard to case: "TRUE" gives completed, "False"
            // gives not completed, and any other value, such as an empty string, gives not
            // applicable.
            if(lessonPlan.IsComplete.equalsIgnoreCase("true"))
                holder.txtStatus.setText(mActivity.getString(R.string.completed));
            else if(lessonPlan.IsComplete.equalsIgnoreCase("false"))
                holder.txtStatus.setText(mActivity.getString(R.string.not_completed));
            else
                holder.txtStatus.setText(mActivity.getString(R.string.not_applicable));

            holder.txtSubject.setText(lessonPlan.Subject);

            holder.txtClass.setText(lessonPlan.Class);

            // Each bind replaces the previous listener, so a recycled row always opens the plan it
            // currently shows. lessonPlan is final so the listener can capture it.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessonPlanSearchListDetailFragment lessonPlanSearchListDetailFragment = new LessonPlanSearchListDetailFragment();
                    // Hands this row's plan object to the detail fragment before the fragment is
                    // pushed.
                    lessonPlanSearchListDetailFragment.setArguments(lessonPlan);

                    mActivity.pushFragmentDontIgnoreCurrent(lessonPlanSearchListDetailFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lessonPlans.size();
        }

        /**
         * The constructor fills these fields through ButterKnife.bind, so the row layout must
         * contain each id below.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTeacherName)
            AppCompatTextView txtTeacherName;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtTopic)
            AppCompatTextView txtTopic;
            @BindView(R.id.txtEndDate)
            AppCompatTextView txtEndDate;
            @BindView(R.id.txtStartDate)
            AppCompatTextView txtStartDate;
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
