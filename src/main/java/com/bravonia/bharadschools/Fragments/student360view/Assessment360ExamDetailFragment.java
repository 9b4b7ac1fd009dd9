/*
 * Fetches one exam's per-subject marks for one student from the web API and shows them both as a
 * coloured list and as a bar chart with its own legend rows. The student and exam records come in
 * through the constructor, are saved in the arguments bundle and read back in onCreate, and their
 * ids feed the request. onCreateView binds the views and starts loading. onViewCreated sets up the
 * toolbar, the list's layout manager and two toolbar buttons that switch between list mode and
 * graph mode. The network callback later fills the chart, the legend and the adapter, or shows the
 * no-data panel.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class Assessment360ExamDetailFragment extends BaseFragment {


    @BindView(R.id.rvAssessmentDetails)
    RecyclerView rvAssessmentDetails;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.chart)
    BarChart chart;
    @BindView(R.id.llGrapgicalView)
    LinearLayout llGrapgicalView;
    @BindView(R.id.cardViewGraph)
    CardView cardViewGraph;
    /**
     * Both records must be non-null before loading, since the request reads their ids directly.
     */
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;
    AssessmentList360Response.Student360AssessmentList student360AssessmentList;
    Methods methods;

    Login_Response_Table userBean;

    /**
     * Putting both records in the arguments as well as the fields lets onCreate restore them when
     * the system rebuilds the fragment with the no-argument constructor, after which only the
     * arguments hold them.
     */
    public Assessment360ExamDetailFragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList, AssessmentList360Response.Student360AssessmentList student360AssessmentList) {
        this.studentAutoSearchList = studentAutoSearchList;
        this.student360AssessmentList = student360AssessmentList;
        Bundle args = new Bundle();
        args.putSerializable("studentAutoSearchList", studentAutoSearchList);
        args.putSerializable("student360AssessmentList", student360AssessmentList);
        setArguments(args);
    }

    public Assessment360ExamDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep whatever the constructor set, which is null on the
        // no-argument path.
        if (getArguments() != null) {
            studentAutoSearchList = (StudentSearchList360Response.StudentAutoSearchList) getArguments().getSerializable("studentAutoSearchList");
            student360AssessmentList = (AssessmentList360Response.Student360AssessmentList) getArguments().getSerializable("student360AssessmentList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assessment_360_exam_detail, container, false);
        // Binding must come before loading, because every branch of the load touches bound views.
        ButterKnife.bind(this, view);

        // The helper has to exist before the load, which shows and hides the progress indicator
        // through it.
        methods = new Methods(mActivity);

        loadAssessmentExamDetail();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Assessment Exam Detail", 2, false, false, false, false, false, true, false, false, false, false, false, false, true);
        // The screen opens in list mode, with the list button and the graph card hidden.
        mActivity.ib_ListView.setVisibility(View.GONE);
        cardViewGraph.setVisibility(View.GONE);
        mActivity.hideTitleBar(false);
        userBean = Common_Methods.getLoginUser(mActivity);

        // The list needs this layout manager before the adapter set by the load callback can lay
        // out rows.
        rvAssessmentDetails.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // Each button hides itself and shows the other, and the two handlers set opposite
        // visibilities on the list, graph card, legend panel and chart. A visible list button
        // therefore marks graph mode.
        mActivity.ib_Bar_Chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardViewGraph.setVisibility(View.VISIBLE);
                mActivity.ib_ListView.setVisibility(View.VISIBLE);
                mActivity.ib_Bar_Chart.setVisibility(View.GONE);
                rvAssessmentDetails.setVisibility(View.GONE);
                llGrapgicalView.setVisibility(View.VISIBLE);
                chart.setVisibility(View.VISIBLE);
            }
        });
        mActivity.ib_ListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardViewGraph.setVisibility(View.GONE);
                mActivity.ib_ListView.setVisibility(View.GONE);
                mActivity.ib_Bar_Chart.setVisibility(View.VISIBLE);
                rvAssessmentDetails.setVisibility(View.VISIBLE);
                llGrapgicalView.setVisibility(View.GONE);
                chart.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores this screen's title and toolbar when this fragment becomes visible again.
        if (!hidden) {
            mActivity.setTitle("Assessment Exam Detail", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * Reapplies the same title bar and click state as onHiddenChanged on every resume, but leaves
     * the title untouched.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Without a connection only a snackbar is shown and no request is made, so the current views
     * stay as they are. With one, the progress indicator stays up until a callback branch or the
     * catch block hides it.
     */
    public void loadAssessmentExamDetail() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

            // The catch covers only errors raised while building and sending the request, such as
            // a null record. The callbacks run later, outside it.
            try {
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getAssessmentDetail360(
                                studentAutoSearchList.OrganizationId,
                                studentAutoSearchList.BatchId,
                                loginUser.getOrgGroupId(),
                                "YOUR_API_PASSWORD",
                                loginUser.getUserId(),
                                studentAutoSearchList.StudentId,
                                studentAutoSearchList.OrgGroupBatchId,
                                "2",
                                student360AssessmentList.ExamId,
                                new Callback<AssessmentList360Response>() {
                                    @Override
                                    public void success(AssessmentList360Response assessmentList360Response, Response response) {
                                        // Any status code other than 1 is handled like an empty
                                        // result and shows the no-data panel.
                                        if (assessmentList360Response.StatusCode == 1) {
                                            methods.isProgressHide();
                                            // An empty list also shows the no-data panel, leaving
                                            // any chart and adapter from an earlier load in place
                                            // behind it.
                                            if (assessmentList360Response.student360AssessmentExamList.size() > 0) {
                                                rvAssessmentDetails.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);

                                                // Copying the list button's visibility shows the
                                                // legend only when graph mode is already on, so a
                                                // load finished in list mode keeps it hidden.
                                                llGrapgicalView.setVisibility(mActivity.ib_ListView.getVisibility());
                                                chart.setVisibility(View.VISIBLE);
                                                // Clears legend rows from an earlier load so they do
                                                // not pile up.
                                                llGrapgicalView.removeAllViews();
                                                // The chart's own legend is turned off because the
                                                // inflated rows below serve as the legend.
                                                chart.getLegend().setEnabled(false);

                                                List<IBarDataSet> set1 = new ArrayList<IBarDataSet>();

                                                // One bar per subject, each with a random colour shown in a custom legend row
                                                for (int i = 0; i < assessmentList360Response.student360AssessmentExamList.size(); i++) {
                                                    ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
                                                    // Obtain must parse as a float. The x index i ties
                                                    // bar i to label i, so an Obtain of "45.5" at i = 2
                                                    // becomes a bar of height 45.5 above the third
                                                    // subject label.
                                                    yVals1.add(new BarEntry(Float.parseFloat(assessmentList360Response.student360AssessmentExamList.get(i).Obtain), i));
                                                    // Each subject gets its own data set so it can carry
                                                    // its own colour. The set's label is the mark text.
                                                    BarDataSet set = new BarDataSet(yVals1, assessmentList360Response.student360AssessmentExamList.get(i).Obtain);
                                                    // Each channel is a random whole number from 0 to
                                                    // 254, so colours change on every load. The same
                                                    // colour goes to the legend text and swatch so they
                                                    // match the bar.
                                                    int color = Color.rgb((int) (Math.random() * 255), (int) (Math.random() * 255), (int) (Math.random() * 255));
                                                    set.setColor(color);

                                                    // The row is inflated without a parent and is only
                                                    // attached when it is added to the legend panel
                                                    // below.
                                                    View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_graph, null);
                                                    AppCompatTextView txtName = view.findViewById(R.id.txtName);
                                                    View viewBack = view.findViewById(R.id.viewBack);

                                                    txtName.setText(assessmentList360Response.student360AssessmentExamList.get(i).Subject);
                                                    txtName.setTextColor(color);
                                                    txtName.setTextSize(10);
                                                    viewBack.setBackgroundColor(color);

                                                    llGrapgicalView.addView(view);

                                                    set1.add(set);
                                                }

                                                // Labels follow the same order as the data sets,
                                                // keeping x index i under its own subject.
                                                ArrayList<String> labels = new ArrayList<>();
                                                for (int i = 0; i < assessmentList360Response.student360AssessmentExamList.size(); i++) {
                                                    labels.add(assessmentList360Response.student360AssessmentExamList.get(i).Subject);
                                                }

                                                BarData data = new BarData(labels, set1);
                                                chart.setData(data);

                                                XAxis xAxis = chart.getXAxis();
                                                xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
                                                // Bars grow up from the axis over 4000 ms.
                                                chart.animateY(4000);
                                                chart.zoom(8f, 1.5f, 8f, 1.5f);
                                                chart.zoomOut();

                                                // The list shows the same records as the chart, in
                                                // the same order.
                                                final AssessmentExamListAdapter assessment360Adapter = new AssessmentExamListAdapter(assessmentList360Response.student360AssessmentExamList);
                                                rvAssessmentDetails.setAdapter(assessment360Adapter);
                                            } else {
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
                                        methods.isProgressHide();
                                        mActivity.errorType(error);

                                        rvAssessmentDetails.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                });
            } catch (Exception e) {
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
     * Shows each exam result as a row. It keeps a reference to the response list, which must not
     * be null because getItemCount reads its size.
     */
    class AssessmentExamListAdapter extends RecyclerView.Adapter<AssessmentExamListAdapter.ViewHolder> {

        List<AssessmentList360Response.Student360AssessmentExamList> student360AssessmentExamList;

        public AssessmentExamListAdapter(List<AssessmentList360Response.Student360AssessmentExamList> student360AssessmentExamList) {
            this.student360AssessmentExamList = student360AssessmentExamList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            View view = inflater.inflate(R.layout.row_assessment_360_exam_detail, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {


            // Both colours are resource ids chosen from the row position by shared helpers and
            // resolved without a theme.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));

            holder.actvSubject.setText(student360AssessmentExamList.get(position).Subject);
            holder.actvTest.setText(student360AssessmentExamList.get(position).ExamName);
            // Marks are shown as the raw strings from the response, without the float parsing the
            // chart does.
            holder.actvObt.setText(student360AssessmentExamList.get(position).Obtain);
            holder.actvMax.setText(student360AssessmentExamList.get(position).Maximum);
        }

        @Override
        public int getItemCount() {
            return student360AssessmentExamList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvSubject)
            AppCompatTextView actvSubject;
            @BindView(R.id.actvTest)
            AppCompatTextView actvTest;
            @BindView(R.id.actvMax)
            AppCompatTextView actvMax;
            @BindView(R.id.actvObt)
            AppCompatTextView actvObt;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding here fills the six row fields once per holder, so onBindViewHolder can
                // reuse them for every position it is given.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
