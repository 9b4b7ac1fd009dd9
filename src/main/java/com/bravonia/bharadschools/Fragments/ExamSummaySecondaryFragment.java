/*
 * Shows one student's marks for an exam that is picked from a spinner of the class division's
 * exams. The caller must call setArguments before the view is created: onCreateView writes the
 * header from those fields and then starts getExamList, which uses classDivId and examId.
 * getExamList fills the spinner and keeps exam ids and batch ids in lists that share the spinner's
 * positions. A selection stores the chosen exam id in examId and calls getExamResultDetails with
 * that position's batch id. That method fills the totals and shows the per-subject rows through
 * ExamResultAdapter, or shows the no-data panel instead.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.DivisionWiseExamListResponse;
import com.bravonia.bharadschools.response.ExamSummaryResultListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExamSummaySecondaryFragment extends BaseFragment {

    @BindView(R.id.actvStudentName)
    AppCompatTextView actvStudentName;
    @BindView(R.id.actvClassDivision)
    AppCompatTextView actvClassDivision;
    @BindView(R.id.actvIdNumber)
    AppCompatTextView actvIdNumber;
    @BindView(R.id.actvTotalMarks)
    AppCompatTextView actvTotalMarks;
    @BindView(R.id.actvObtainedMarks)
    AppCompatTextView actvObtainedMarks;
    @BindView(R.id.actvPercentage)
    AppCompatTextView actvPercentage;
    @BindView(R.id.acsExamList)
    AppCompatSpinner acsExamList;
    @BindView(R.id.rvExamList)
    RecyclerView rvExamList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * These are set by setArguments. examId is also overwritten on each spinner selection, and
     * getExamResultDetails sends it to the server.
     */
    String classDivName;
    String classDivId;
    String examId;
    String studentName;
    String rollNumber;
    String idNumber;
    String academicId;

    Methods methods;

    /**
     * Nothing else fills these fields, so this must run before onCreateView. An unset name prints
     * as the text null, because string concatenation turns a null String into "null".
     */
    public void setArguments(String classDivName, String classDivisionId, String examId, String studentName, String rollNumber, String idNumber, String academicId) {
        this.classDivName = classDivName;
        this.classDivId = classDivisionId;
        this.examId = examId;
        this.studentName = studentName;
        this.rollNumber = rollNumber;
        this.idNumber = idNumber;
        this.academicId = academicId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_summary_secondary, container, false);
        // Binding must happen before any bound view is touched. methods is created next, because
        // getExamList needs it at once to show progress.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        setTitle("Exam Summary");

        // Roll number 12 gives text of the form "12-" followed by the student name.
        actvStudentName.setText(rollNumber + "-" + studentName);
        actvClassDivision.setText(classDivName);
        actvIdNumber.setText("Id: " + idNumber);

        // Loading starts each time the view is created, so returning to the fragment fetches the
        // exam list again.
        getExamList();

        return view;
    }

    /**
     * Requests the exams for classDivId and hides the progress indicator in both callbacks. A
     * status other than 1, or an empty list, shows a snackbar and leaves the spinner as it was.
     * With no connection, no request is made at all.
     */
    void getExamList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionWiseExamListv2(classDivId, Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId(),
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(), Common_Methods.getLoginUser(mActivity).getUserId(), "YOUR_SECRET_KEY", new Callback<DivisionWiseExamListResponse>() {
                @Override
                public void success(DivisionWiseExamListResponse divisionWiseExamListResponse, Response response) {
                    methods.isProgressHide();
                    if (divisionWiseExamListResponse.statusCode == 1) {
                        if (divisionWiseExamListResponse.divisionWiseExamLists.size() > 0) {
                            // The three lists are filled in the same order, so index i refers to
                            // the same exam in each one. The spinner position is used to index
                            // them.
                            List<String> listDivision = new ArrayList<>();
                            final List<String> listId = new ArrayList<>();
                            final List<String> batchId = new ArrayList<>();

                            for (int i = 0; i < divisionWiseExamListResponse.divisionWiseExamLists.size(); i++) {
                                listDivision.add(divisionWiseExamListResponse.divisionWiseExamLists.get(i).ExamName);
                                listId.add(String.valueOf(divisionWiseExamListResponse.divisionWiseExamLists.get(i).ExamId));
                                batchId.add(String.valueOf(divisionWiseExamListResponse.divisionWiseExamLists.get(i).BatchId));
                            }

                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, listDivision);
                            dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                            acsExamList.setAdapter(dataAdapter);
                            // The listener is attached before setSelection below, so selecting the
                            // matching exam triggers a result load through this listener.
                            acsExamList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The field is updated before the call because
                                    // getExamResultDetails reads examId from the field, not from a
                                    // parameter.
                                    ExamSummaySecondaryFragment.this.examId = listId.get(position);
                                    getExamResultDetails(batchId.get(position));
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });

                            // Preselect the exam passed in through setArguments
                            for (int i = 0; i < divisionWiseExamListResponse.divisionWiseExamLists.size(); i++) {
                                // Ids are compared as text: an ExamId of 7 becomes "7" and matches
                                // an examId of "7". If no exam matches, the spinner keeps its
                                // default first item.
                                if (examId.equalsIgnoreCase(String.valueOf(divisionWiseExamListResponse.divisionWiseExamLists.get(i).ExamId))) {
                                    acsExamList.setSelection(i);
                                    break;
                                }
                            }
                        } else
                            methods.showSnackbar(mActivity.rl_main, "Something went wrong.");
                    } else
                        methods.showSnackbar(mActivity.rl_main, "Something went wrong.");
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failed request hides the progress indicator and shows a message, and the
                    // spinner keeps its previous contents.
                    methods.isProgressHide();
                    methods.showSnackbar(mActivity.rl_main, "Something went wrong.");
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Fetches one student's results for the current examId and the given batch. The totals are
     * written only when the status is 1. An empty row list, any other status, or a failed request
     * all hide the list and show the no-data panel, and in those cases the totals keep their
     * earlier text.
     */
    void getExamResultDetails(String batchId) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentWiseExamDetail(academicId, batchId, Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                    Common_Methods.getLoginUser(mActivity).getUserId(), examId, "YOUR_SECRET_KEY", new Callback<ExamSummaryResultListResponse>() {
                @Override
                public void success(ExamSummaryResultListResponse examResultListResponse, Response response) {
                    methods.isProgressHide();
                    if (examResultListResponse.statusCode == 1) {
                        actvTotalMarks.setText(String.valueOf(examResultListResponse.totalMarks));
                        actvObtainedMarks.setText(String.valueOf(examResultListResponse.totalObtain));
                        // A percentage of 82.5 shows as 82.5%.
                        actvPercentage.setText(examResultListResponse.percentage + "%");

                        if (examResultListResponse.studentWiseExamDetailList.size() > 0) {
                            rvExamList.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            // Each successful load sets a new layout manager and a new adapter,
                            // which replaces the rows of the previously selected exam.
                            rvExamList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            ExamResultAdapter adapter = new ExamResultAdapter(examResultListResponse.studentWiseExamDetailList);
                            rvExamList.setAdapter(adapter);
                        } else {
                            rvExamList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    } else {
                        rvExamList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    rvExamList.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Shows one row per subject entry of the list it is given. It reads the list by position and
     * holds no other state.
     */
    class ExamResultAdapter extends RecyclerView.Adapter<ExamResultAdapter.ViewHolder> {

        List<ExamSummaryResultListResponse.StudentWiseExamDetailList> studentWiseExamDetailList;

        public ExamResultAdapter(List<ExamSummaryResultListResponse.StudentWiseExamDetailList> list) {
            this.studentWiseExamDetailList = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_exam_summary_result, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The row background is a color resource that Common_Methods.getListRandomly picks
            // from the row position.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));

            holder.actvSubjectName.setText(studentWiseExamDetailList.get(position).subjectName);
            holder.actvMaximum.setText(String.valueOf(studentWiseExamDetailList.get(position).maximum));
            holder.actvMinimum.setText(String.valueOf(studentWiseExamDetailList.get(position).minimum));
            holder.actvObtained.setText(String.valueOf(studentWiseExamDetailList.get(position).obtain));
            // The grace and remark texts are always set. The checks below only decide whether
            // their sections are visible.
            holder.actvGraceMarks.setText(String.valueOf(studentWiseExamDetailList.get(position).graceMark));
            holder.actvRemarks.setText(String.valueOf(studentWiseExamDetailList.get(position).remark));

            // Only a grace mark of exactly 0.0 hides this section; any other value, such as 0.5,
            // shows it. Both branches set the visibility because a reused holder would otherwise
            // keep the previous row's state.
            if (studentWiseExamDetailList.get(position).graceMark == 0.0) {
                holder.llGrace.setVisibility(View.GONE);
            } else {
                holder.llGrace.setVisibility(View.VISIBLE);
            }

            // An empty remark hides the remarks section. The else branch is there for the same
            // reason as with grace marks: reused holders keep their old visibility.
            if (studentWiseExamDetailList.get(position).remark.equalsIgnoreCase("")) {
                holder.llRemarks.setVisibility(View.GONE);
            } else {
                holder.llRemarks.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return studentWiseExamDetailList.size();
        }

        /**
         * Its view fields are filled by ButterKnife.bind in the constructor and must be bound
         * before onBindViewHolder uses them.
         */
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
            @BindView(R.id.llMain)
            LinearLayout llMain;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
