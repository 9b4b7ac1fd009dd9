/*
 * Shows the assessment history of one student in the 360 view as a list of coloured rows. The
 * student arrives through the constructor and is kept in the arguments Bundle so onCreate can
 * restore it. onCreateView binds the views and starts loadAssessmentDetail, whose callback either
 * attaches an AssessmentListAdapter or shows the no-data panel. Each row is coloured by its
 * Result, and tapping a row or its exam name pushes one of two detail fragments for that
 * assessment.
 */
package com.bravonia.bharadschools.Fragments.student360view;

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
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AssessmentList360Response;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentSearchList360Response;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Assessment360Fragment extends BaseFragment {

    /**
     * rvAssessmentList and llNoDataFound are toggled as a pair: after any load outcome other than
     * "no connection", exactly one of them is visible.
     */
    @BindView(R.id.rvAssessmentList)
    RecyclerView rvAssessmentList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    Methods methods;
    /**
     * The student whose assessments are listed; its ids feed the request and it is handed on to
     * both detail fragments.
     */
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;
    Login_Response_Table userBean;

    /**
     * Stores the student both in the field and in the arguments under "studentAutoSearchList", so
     * the value survives when the system recreates the fragment through the no-argument
     * constructor.
     */
    public Assessment360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList) {
        this.studentAutoSearchList = studentAutoSearchList;
        Bundle args = new Bundle();
        args.putSerializable("studentAutoSearchList", studentAutoSearchList);
        setArguments(args);
    }

    /**
     * Used on recreation; the student then comes only from the arguments read in onCreate.
     */
    public Assessment360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restores the student saved by the one-argument constructor.
            studentAutoSearchList = (StudentSearchList360Response.StudentAutoSearchList) getArguments().getSerializable("studentAutoSearchList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assessment_360, container, false);
        // Binding and creating Methods must precede loadAssessmentDetail, because it shows
        // progress through methods and its callbacks toggle the bound views.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        // Runs before onViewCreated, so it uses mActivity as it stands before that method
        // reassigns it, and the layout manager may not yet be set when the request starts.
        loadAssessmentDetail();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("360 View", 2);
        mActivity.hideTitleBar(false);

        userBean = Common_Methods.getLoginUser(mActivity);
        // Only the layout manager is set here; the adapter is attached later, in the success
        // callback.
        rvAssessmentList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only when the fragment becomes visible again, for example after a pushed detail fragment
        // is removed, is the header restored and getClick().onClick(false) called, matching
        // onResume.
        if (!hidden) {
            mActivity.setTitle("360 View", 2);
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
     * Checks connectivity, shows progress and calls getAssessmentDetail360 with the student's
     * organisation, batch and batch-group ids plus the login user's group and user ids and the
     * fixed "1" and "0"; the outcome arrives in the Callback, not as a return value.
     */
    public void loadAssessmentDetail() {

        // Without a connection only a snackbar appears; no progress is shown and both views keep
        // their current visibility.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            methods.isProgressShow(mActivity);
            // The login user is read here rather than from userBean, because userBean is assigned
            // in onViewCreated, which runs after this first call from onCreateView.
            Login_Response_Table table = Common_Methods.getLoginUser(mActivity);

            // Any exception thrown while building or starting the request hides the progress and
            // falls back to the no-data panel.
            try {

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssessmentDetail360(
                        studentAutoSearchList.OrganizationId,
                        studentAutoSearchList.BatchId,
                        table.getOrgGroupId(),
                        "YOUR_API_SECRET",
                        table.getUserId(),
                        studentAutoSearchList.StudentId,
                        studentAutoSearchList.OrgGroupBatchId,
                        "1",
                        "0",
                        new Callback<AssessmentList360Response>() {
                            @Override
                            public void success(AssessmentList360Response list, Response response) {
                                // Only StatusCode 1 counts as success; any other code is handled
                                // like an empty list, and progress is hidden on every path.
                                if (list.StatusCode == 1) {
                                    methods.isProgressHide();

                                    // An empty list, e.g. 0 items, shows the no-data panel instead
                                    // of an empty RecyclerView.
                                    if (list.student360AssessmentList.size() > 0) {

                                        rvAssessmentList.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // Each successful load installs a fresh adapter, replacing
                                        // any earlier list.
                                        rvAssessmentList.setAdapter(new AssessmentListAdapter(list.student360AssessmentList));
                                    } else {
                                        rvAssessmentList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    methods.isProgressHide();
                                    rvAssessmentList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // errorType reports the failure; the list is then hidden as for an
                                // empty result.
                                mActivity.errorType(error);
                                rvAssessmentList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);

                            }
                        });

            } catch (Exception e) {
                methods.isProgressHide();
                e.printStackTrace();
                rvAssessmentList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Turns each Student360AssessmentList item into one row: it copies the item's text fields,
     * picks colours from Result and wires two tap targets to different detail fragments.
     */
    class AssessmentListAdapter extends RecyclerView.Adapter<AssessmentListAdapter.ViewHolder> {

        List<AssessmentList360Response.Student360AssessmentList> student360AssessmentList;

        public AssessmentListAdapter(List<AssessmentList360Response.Student360AssessmentList> student360AssessmentList) {
            this.student360AssessmentList = student360AssessmentList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params and leaves attaching to RecyclerView.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessment_360, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvExamName.setText(student360AssessmentList.get(position).ExamName);
            // An empty Grade shows "-": Grade "" gives "-", Grade "A" gives "A".
            if (student360AssessmentList.get(position).Grade.isEmpty()) {
                holder.actvGrade.setText("-");
            } else {
                holder.actvGrade.setText(student360AssessmentList.get(position).Grade);
            }
            holder.actvObtained.setText(student360AssessmentList.get(position).TotalObtain);
            holder.actvPercentage.setText(student360AssessmentList.get(position).Percentage);
            holder.actvPercentile.setText(student360AssessmentList.get(position).Percentile);
            holder.actvRank.setText(student360AssessmentList.get(position).Rank);
            holder.actvYear.setText(student360AssessmentList.get(position).Year);
            holder.actvStatus.setText(student360AssessmentList.get(position).Result);
            holder.actvTotal.setText(student360AssessmentList.get(position).TotalMarks);

            // A tap anywhere on the row opens Assessment360DetailFragment; a tap on the exam name
            // opens Assessment360ExamDetailFragment instead, because that text view handles its
            // own click.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Assessment360DetailFragment fragment = new Assessment360DetailFragment(studentAutoSearchList, student360AssessmentList.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.actvExamName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Assessment360ExamDetailFragment fragment = new Assessment360ExamDetailFragment(studentAutoSearchList, student360AssessmentList.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            // Visibility is reset on every bind because holders are recycled and the final else
            // below may have hidden actvStatus for an earlier row.
            if (holder.actvStatus != null) {
                holder.actvStatus.setVisibility(View.VISIBLE);
                holder.actvBlank.setVisibility(View.GONE);
            } else {
                holder.actvStatus.setVisibility(View.GONE);
                holder.actvBlank.setVisibility(View.VISIBLE);
            }

            // Result picks the colours case-insensitively: "pass" or "PASS" uses color_online for
            // the text and the strip with color_online_lightest behind the row, "Fail" the
            // color_offline pair, and anything else hides the status.
            if (student360AssessmentList.get(position).Result.equalsIgnoreCase("Pass")) {

                holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_online));
                holder.llMain.setBackgroundColor(mActivity.getColor(R.color.color_online_lightest));
                holder.view_color.setBackgroundColor(mActivity.getColor(R.color.color_online));

            } else if (student360AssessmentList.get(position).Result.equalsIgnoreCase("Fail")) {

                holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_offline));
                holder.llMain.setBackgroundColor(mActivity.getColor(R.color.color_offline_lightest));
                holder.view_color.setBackgroundColor(mActivity.getColor(R.color.color_offline));

            } else {

                // For any other Result, actvBlank replaces the status, and both colours come from
                // Common_Methods keyed by the row position.
                holder.actvStatus.setVisibility(View.GONE);
                holder.actvBlank.setVisibility(View.VISIBLE);
                holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            }
        }

        @Override
        public int getItemCount() {
            return student360AssessmentList.size();
        }

        /**
         * Holds one row's views; ButterKnife fills them through
         * Assessment360Fragment$AssessmentListAdapter$ViewHolder_ViewBinding.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvYear)
            AppCompatTextView actvYear;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.actvExamName)
            AppCompatTextView actvExamName;
            @BindView(R.id.actvTotal)
            AppCompatTextView actvTotal;
            @BindView(R.id.actvObtained)
            AppCompatTextView actvObtained;
            @BindView(R.id.actvPercentage)
            AppCompatTextView actvPercentage;
            @BindView(R.id.actvPercentile)
            AppCompatTextView actvPercentile;
            @BindView(R.id.actvGrade)
            AppCompatTextView actvGrade;
            @BindView(R.id.actvRank)
            AppCompatTextView actvRank;
            @BindView(R.id.actvBlank)
            AppCompatTextView actvBlank;

            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            View llMain;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);

            }
        }
    }
}
