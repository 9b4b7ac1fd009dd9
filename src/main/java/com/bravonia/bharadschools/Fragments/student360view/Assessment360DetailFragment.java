/*
 * Shows one exam's subject-wise marks for a chosen student, fetched from the server, as a coloured
 * list and as a bar chart with a hand-built legend. The student and exam arrive through the
 * constructor, are saved in the arguments Bundle and are read back in onCreate. onCreateView binds
 * the views and starts the request, and onViewCreated sets up the toolbar and the two buttons that
 * switch between list and chart. The response callback fills the chart, the legend strip and the
 * list adapter together. It shows the no-data panel instead on an empty list, a status code other
 * than 1, a network failure, or an exception while issuing the call.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AssessmentList360Response;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentSearchList360Response;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Assessment360DetailFragment extends BaseFragment {

    @BindView(R.id.rvAssessmentDetails)
    RecyclerView rvAssessmentDetails;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.cVBarChart)
    CardView cVBarChart;
    @BindView(R.id.llGrapgicalView)
    LinearLayout llGrapgicalView;
    @BindView(R.id.chartBar)
    BarChart chart;
    Login_Response_Table userBean;

    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;
    AssessmentList360Response.Student360AssessmentList student360AssessmentList;
    Methods methods;
    /**
     * Holds a copy of the latest successful response's rows for building the chart. It is cleared
     * and refilled on each load, so rows never accumulate across reloads.
     */
    ArrayList<AssessmentList360Response.Student360AssessmentExamList> divisionWiseArrayList = new ArrayList<>();

    /**
     * Both objects also go into the arguments Bundle, so a copy rebuilt through the no-argument
     * constructor gets them back in onCreate.
     */
    public Assessment360DetailFragment(
            StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList,
            AssessmentList360Response.Student360AssessmentList student360AssessmentList) {
        this.studentAutoSearchList = studentAutoSearchList;
        this.student360AssessmentList = student360AssessmentList;
        Bundle args = new Bundle();
        args.putSerializable("studentAutoSearchList", studentAutoSearchList);
        args.putSerializable("student360AssessmentList", student360AssessmentList);
        setArguments(args);
    }

    /**
     * Needed when the framework recreates the fragment; the fields are then restored only from the
     * arguments.
     */
    public Assessment360DetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the constructor values with the Bundle copies. Without arguments, the fields
        // keep whatever the constructor set, and stay null after a no-argument construction.
        if (getArguments() != null) {
            studentAutoSearchList = (StudentSearchList360Response.StudentAutoSearchList) getArguments().getSerializable("studentAutoSearchList");
            student360AssessmentList = (AssessmentList360Response.Student360AssessmentList) getArguments().getSerializable("student360AssessmentList");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_assessment_360_detail, container, false);

        ButterKnife.bind(this, rootView);
        // Methods must exist before the request starts, because getAssessmentDetails uses it for
        // the progress dialog and the snackbar.
        methods = new Methods(mActivity);

        // The request is asynchronous, so the layout manager set in onViewCreated is in place
        // before the callback attaches an adapter.
        getAssessmentDetails();

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Assessment Detail", 2, false,
                false, false, false,
                false, true, false,
                false, false, false,
                false, false, true);
        // The list starts in list mode, with only the chart button offered.
        mActivity.ib_ListView.setVisibility(View.GONE);
        mActivity.hideTitleBar(false);


        userBean = Common_Methods.getLoginUser(mActivity);

        rvAssessmentDetails.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));

        // Switches to chart mode: the list button is shown, the chart button is hidden, and the
        // chart card and legend strip replace the list. A visible list button therefore marks
        // chart mode.
        mActivity.ib_Bar_Chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.ib_ListView.setVisibility(View.VISIBLE);
                mActivity.ib_Bar_Chart.setVisibility(View.GONE);

                rvAssessmentDetails.setVisibility(View.GONE);
                llGrapgicalView.setVisibility(View.VISIBLE);
                cVBarChart.setVisibility(View.VISIBLE);
                chart.setVisibility(View.VISIBLE);

            }
        });

        // Reverse of the chart button: it restores the list and hides the chart, the legend and
        // this button.
        mActivity.ib_ListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.ib_ListView.setVisibility(View.GONE);
                mActivity.ib_Bar_Chart.setVisibility(View.VISIBLE);

                rvAssessmentDetails.setVisibility(View.VISIBLE);
                llGrapgicalView.setVisibility(View.GONE);
                cVBarChart.setVisibility(View.GONE);
                chart.setVisibility(View.GONE);

            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition back to visible restores the title and the activity's click state.
        // Hiding the fragment leaves the activity untouched.
        if (!hidden) {
            mActivity.setTitle("Assessment Detail", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Offline, it only shows a snackbar and leaves the list and no-data panel as they were.
     * Online, it shows progress and issues the request, and every branch below hides the progress
     * again.
     */
    void getAssessmentDetails() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            methods.isProgressShow(mActivity);
            Login_Response_Table userData = Common_Methods.getLoginUser(mActivity);


            try {
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getAssessmentDetail360(
                                studentAutoSearchList.OrganizationId,
                                studentAutoSearchList.BatchId,
                                userData.getOrgGroupId(),
                                "API_SECRET_PLACEHOLDER",
                                userData.getUserId(),
                                studentAutoSearchList.StudentId,
                                studentAutoSearchList.OrgGroupBatchId,
                                "2",
                                student360AssessmentList.ExamId,
                                new Callback<AssessmentList360Response>() {
                                    @Override
                                    public void success(AssessmentList360Response assessmentDetail360, Response response) {

                                        // Any status code other than 1 is handled like an empty
                                        // result.
                                        if (assessmentDetail360.StatusCode == 1) {

                                            methods.isProgressHide();


                                            if (assessmentDetail360.student360AssessmentExamList.size() > 0) {

                                                // The legend strip copies the list button's
                                                // visibility, so a reload during chart mode keeps
                                                // the legend shown and one during list mode keeps it
                                                // hidden.
                                                llGrapgicalView.setVisibility(mActivity.ib_ListView.getVisibility());
                                                rvAssessmentDetails.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);

                                                divisionWiseArrayList.clear();
                                                divisionWiseArrayList.addAll(assessmentDetail360.student360AssessmentExamList);

                                                // Removes legend rows from an earlier load before
                                                // new ones are added.
                                                llGrapgicalView.removeAllViews();
                                                // The chart's own legend is off; the inflated rows
                                                // below serve as the legend, in matching colours.
                                                chart.getLegend().setEnabled(false);

                                                List<IBarDataSet> dataslist = new ArrayList<>();

                                                // Each subject becomes its own dataset with one
                                                // entry at x index i, so each bar can have its own
                                                // colour. For example, subjects scoring "45" and
                                                // "38" give the entries (45, 0) and (38, 1), each
                                                // labelled with its obtained text.
                                                for (int i = 0; i < divisionWiseArrayList.size(); i++) {
                                                    ArrayList<BarEntry> entries = new ArrayList<>();
                                                    // Obtain must be numeric text, or parseFloat throws
                                                    // inside the callback.
                                                    entries.add(new BarEntry(Float.parseFloat(divisionWiseArrayList.get(i).Obtain), i));
                                                    BarDataSet dataSetStep = new BarDataSet(entries, divisionWiseArrayList.get(i).Obtain);

                                                    // Each channel is a whole number from 0 to 254; for
                                                    // example, a random value of 0.5 gives 127. Colours
                                                    // therefore change on every load.
                                                    int color1 = Color.rgb((int) (Math.random() * 255), (int) (Math.random() * 255), (int) (Math.random() * 255));
                                                    dataSetStep.setColor(color1);

                                                    // Inflated without a parent; addView below attaches
                                                    // it to the legend strip.
                                                    View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_graph, null);
                                                    AppCompatTextView txtName = view.findViewById(R.id.txtName);
                                                    View viewBack = view.findViewById(R.id.viewBack);
                                                    txtName.setText(divisionWiseArrayList.get(i).Subject);
                                                    txtName.setTextColor(color1);
                                                    txtName.setTextSize(10f);
                                                    viewBack.setBackgroundColor(color1);

                                                    llGrapgicalView.addView(view);

                                                    // Add to DataSet
                                                    dataslist.add(dataSetStep);
                                                }


                                                // The labels are index-aligned with the entries, so
                                                // the label at position i names the bar at x index
                                                // i.
                                                ArrayList<String> XVALS = new ArrayList<>();

                                                for (int i = 0; i < divisionWiseArrayList.size(); i++) {
                                                    XVALS.add(divisionWiseArrayList.get(i).Subject);
                                                }

                                                BarData data = new BarData(XVALS, dataslist);

                                                chart.setData(data);

                                                chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTH_SIDED);
                                                // The bars rise over 4000 ms.
                                                chart.animateY(4000);

                                                // Zooms to five times horizontally, then steps back
                                                // out once.
                                                chart.zoom(5f, 1f, 5f, 1f);
                                                chart.zoomOut();

                                                // The adapter gets the response list itself, not the
                                                // copy held in divisionWiseArrayList.
                                                rvAssessmentDetails.setAdapter(new AssessmentDetailAdapter(assessmentDetail360.student360AssessmentExamList));
                                            } else {
                                                // An empty list hides the list and shows the no-data
                                                // panel. The chart and legend keep their earlier
                                                // contents.
                                                rvAssessmentDetails.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }

                                        } else {
                                            methods.isProgressHide();

                                            rvAssessmentDetails.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // The activity reports the error, then the no-data panel
                                        // is shown.
                                        methods.isProgressHide();
                                        mActivity.errorType(error);

                                        rvAssessmentDetails.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                });

            } catch (Exception e) {
                // Catches exceptions raised while building or issuing the call. Exceptions thrown
                // later inside the callbacks do not reach this block.
                methods.isProgressHide();
                e.printStackTrace();

                rvAssessmentDetails.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Renders one card per subject with its maximum, minimum, obtained, grace and remark values.
     */
    class AssessmentDetailAdapter extends RecyclerView.Adapter<AssessmentDetailAdapter.ViewHolder> {
        List<AssessmentList360Response.Student360AssessmentExamList> student360AssessmentExamList;

        public AssessmentDetailAdapter(List<AssessmentList360Response.Student360AssessmentExamList> student360AssessmentExamList) {
            this.student360AssessmentExamList = student360AssessmentExamList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent for correct layout params, but not attached, as
            // RecyclerView requires.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessment_360_details, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

            // Both colours are resource IDs chosen from the row position by Common_Methods. The
            // same position therefore gets the same colours on every rebind.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(
                    Common_Methods.getViewRandomly(position)
                    , null));

            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(
                    Common_Methods.getListRandomly(position)
                    , null));

            holder.actvSubjectName.setText(student360AssessmentExamList.get(position).Subject);
            holder.actvMaximum.setText(String.valueOf(student360AssessmentExamList.get(position).Maximum));
            holder.actvMinimum.setText(String.valueOf(student360AssessmentExamList.get(position).Minimum));
            holder.actvObtained.setText(String.valueOf(student360AssessmentExamList.get(position).Obtain));
            holder.actvGraceMarks.setText(String.valueOf(student360AssessmentExamList.get(position).GraceMark));
            holder.actvRemarks.setText(String.valueOf(student360AssessmentExamList.get(position).Remark));

            // Only the exact text "0.00" (in any case) hides the grace row, so "0" keeps it
            // visible. GraceMark must be non-null here.
            if (student360AssessmentExamList.get(position).GraceMark.equalsIgnoreCase("0.00")) {
                holder.llGrace.setVisibility(View.GONE);
            } else {
                holder.llGrace.setVisibility(View.VISIBLE);
            }

            // Only an empty remark hides the remarks row, so a remark of spaces stays visible.
            // Remark must be non-null here.
            if (student360AssessmentExamList.get(position).Remark.equalsIgnoreCase("")) {
                holder.llRemarks.setVisibility(View.GONE);
            } else {
                holder.llRemarks.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return student360AssessmentExamList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSubjectName)
            AppCompatTextView actvSubjectName;
            @BindView(R.id.actvMaximum)
            AppCompatTextView actvMaximum;
            @BindView(R.id.actvMinimum)
            AppCompatTextView actvMinimum;
            @BindView(R.id.actvObtained)
            AppCompatTextView actvObtained;
            @BindView(R.id.llGrace)
            LinearLayout llGrace;
            @BindView(R.id.actvGraceMarks)
            AppCompatTextView actvGraceMarks;
            @BindView(R.id.llRemarks)
            LinearLayout llRemarks;
            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the annotated fields through the generated ViewHolder binding.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
