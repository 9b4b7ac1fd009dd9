/*
 * Shows an exam summary as three chained spinners above a student list. Loading organisations
 * fills the first spinner, choosing one loads its class divisions, choosing a division loads its
 * exams, and choosing an exam loads each student's marks into the list. Each spinner keeps a
 * "--Select--" entry at position 0, and choosing it resets the spinners below. The ids picked
 * along the way are kept in fields and read by the student request, so they must be set in that
 * order. Every request first checks for a connection and shows a progress indicator that its
 * callbacks hide.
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
import com.bravonia.bharadschools.response.ClassDivisionListResponse;
import com.bravonia.bharadschools.response.DivisionWiseExamListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentWiseExamListResponse;
import com.bravonia.bharadschools.response.circular_new.ExamSummaryOrganisationListResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExamSummayPrimaryFragment extends BaseFragment {
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.acsClassDivision)
    AppCompatSpinner acsClassDivision;
    @BindView(R.id.acsExamList)
    AppCompatSpinner acsExamList;
    @BindView(R.id.rvStudentList)
    RecyclerView rvStudentList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Created in onCreateView, before the first request uses it for progress and snackbars.
     */
    Methods methods;
    /**
     * Both stay empty until a division and an exam are chosen, and both are sent with the student
     * request.
     */
    String classDivisionId = "", examId = "";

    /**
     * Labels and ids for the division spinner are filled in parallel, so spinner position i maps
     * to classDivIdList index i, with "0" under the --Select-- entry.
     */
    ArrayList<String> classDivList = new ArrayList<>();
    ArrayList<String> classDivIdList = new ArrayList<>();
    /**
     * Labels backing the exam spinner. Index 0 is --Select--, so exam i-1 in the response sits at
     * position i.
     */
    ArrayList<String> examList = new ArrayList<>();

    /**
     * Organisations with a --Select-- entry (OrgId 0) first, so a spinner position equals the list
     * index.
     */
    ArrayList<ExamSummaryOrganisationListResponse.OrganizationList> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<StudentWiseExamListResponse.StudentExamDetailListV2> studentExamDetailListArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();

    /**
     * Id of the organisation whose divisions were loaded. It is sent with the student request and
     * starts at 0.
     */
    private long selectedOrgId = 0;
    private String selectedOrgTitle = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_summary_primary, container, false);
        // Binding must happen before get_Org_list, because its callbacks write into the bound
        // spinners.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        setTitle("Exam Summary");
        // Starts the chain. Every later step is driven by the spinner listeners.
        get_Org_list();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is restored only when the fragment is shown again.
        if (!hidden) {
            setTitle("Exam Summary");
        }
        // This runs on every visibility change, hidden or shown, as onResume also does.
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    /**
     * Loads organisations for the logged-in user, fills the first spinner, then moves the
     * selection to the user's own organisation.
     */
    public void get_Org_list() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // Login ids are parsed as long. A non-numeric one throws NumberFormatException
                // here, the outer catch prints it, and no request is sent.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getExamSummaryOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId())
                        , Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), "API_PASSWORD_PLACEHOLDER", new Callback<ExamSummaryOrganisationListResponse>() {
                    @Override
                    public void success(ExamSummaryOrganisationListResponse organisationListResponse, Response response) {

                        // Any other status skips the spinner setup, but the progress is still
                        // hidden below.
                        if (organisationListResponse.StatusCode == 1) {

                            if (organisationListResponse.OrganizationList != null) {
                                organisationListResponseArrayList.clear();
                                orgNameList.clear();

                                // This entry shifts the real organisations to positions 1 and up,
                                // matching the --Select-- label.
                                ExamSummaryOrganisationListResponse.OrganizationList org_list = new ExamSummaryOrganisationListResponse.OrganizationList();
                                org_list.OrgId = 0;
                                org_list.OrganizationName = "--Select--";

                                organisationListResponseArrayList.add(org_list);
                                organisationListResponseArrayList.addAll(organisationListResponse.OrganizationList);
                            } else {
                                orgNameList.clear();
                                classDivList.clear();
                                classDivList.add("--Select--");
                                ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, classDivList);
                                acsClassDivision.setAdapter(adapter);

                                examList.clear();
                                examList.add("--Select--");
                                ArrayAdapter examAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, examList);
                                acsExamList.setAdapter(examAdapter);

                            }
                            // Names are copied in list order, so the spinner labels line up with
                            // organisationListResponseArrayList.
                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                orgNameList.add(String.valueOf(organisationListResponseArrayList.get(i).OrganizationName));
                            }

                            ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.simple_spinner_item, orgNameList);
                            // Only the organisation spinner uses the platform dropdown layout. The
                            // other two use row_paytype_spinner for both.
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            acsOrganisation.setAdapter(adapter);
                            acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // When --Select-- is chosen, the lower spinners are cleared
                                    // without a request, and selectedOrgId keeps its earlier
                                    // value.
                                    if (i == 0) {
                                        classDivList.clear();
                                        classDivList.add("--Select--");
                                        ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, classDivList);
                                        acsClassDivision.setAdapter(adapter);

                                        examList.clear();
                                        examList.add("--Select--");
                                        ArrayAdapter examAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, examList);
                                        acsExamList.setAdapter(examAdapter);
                                    } else {
                                        // For example, choosing position 2 reads the second real
                                        // organisation, because entry 0 is --Select--.
                                        selectedOrgId = organisationListResponseArrayList.get(i).OrgId;
                                        selectedOrgTitle = organisationListResponseArrayList.get(i).OrganizationName;
                                        getClassDivisionList(organisationListResponseArrayList.get(i).OrgId);
                                    }

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });

                            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                            // Ids are compared as text, so OrgId 15 becomes "15" and matches a
                            // login org id of "15". On a match the spinner selection moves there,
                            // so the listener above can load that organisation's divisions. If
                            // several entries match, the last one wins.
                            for (int i = 0; i < organisationListResponseArrayList.size(); i++)
                                if (String.valueOf(organisationListResponseArrayList.get(i).OrgId).equalsIgnoreCase(Objects.requireNonNull(loginUser).getOrgId())) {
                                    acsOrganisation.setSelection(i);
                                    // The string round trip just reads back the same OrgId value.
                                    selectedOrgId = Long.parseLong(String.valueOf(organisationListResponseArrayList.get(i).OrgId));
                                }

                        }

                        // Reached for every status code, so the progress never stays up after a
                        // response.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // Without a connection no request is made and no progress is shown.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // Exceptions thrown while building the request, such as a bad login id, are only
            // printed.
            ex.printStackTrace();
        }
    }

    /**
     * Loads the divisions of the given organisation for the login user's group and batch. It then
     * rebuilds the division spinner and its listener.
     */
    void getClassDivisionList(long org_Id) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Unlike get_Org_list, the login ids are passed unparsed, and no try block surrounds
            // this call.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getClassDivisionListv2(org_Id, Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                    Common_Methods.getLoginUser(mActivity).getUserId(), Common_Methods.getLoginUser(mActivity).getUserSourceId(), Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId(), "API_PASSWORD_PLACEHOLDER", new Callback<ClassDivisionListResponse>() {
                        @Override
                        public void success(ClassDivisionListResponse classDivisionList, Response response) {
                            // The progress is hidden before branching, so every outcome below
                            // clears it.
                            methods.isProgressHide();
                            if (classDivisionList.statusCode == 1) {
                                if (classDivisionList.classDivisionListList.size() > 0) {
                                    classDivList.clear();
                                    classDivList.add("--Select--");
                                    classDivIdList.clear();
                                    // The "0" id under --Select-- keeps classDivIdList aligned
                                    // with the labels. For example, position 3 gives the id of the
                                    // third division.
                                    classDivIdList.add("0");

                                    for (int i = 0; i < classDivisionList.classDivisionListList.size(); i++) {
                                        classDivList.add(classDivisionList.classDivisionListList.get(i).classDivision);
                                        classDivIdList.add(String.valueOf(classDivisionList.classDivisionListList.get(i).divisionId));
                                    }

                                    ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, classDivList);
                                    // The same row layout serves both the closed spinner and its
                                    // dropdown.
                                    adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                    acsClassDivision.setAdapter(adapter);
                                    // A new listener replaces the one from any earlier
                                    // organisation, so it reads the current classDivIdList.
                                    acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            if (i == 0) {
                                                examList.clear();
                                                examList.add("--Select--");
                                                ArrayAdapter examAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, examList);
                                                acsExamList.setAdapter(examAdapter);

                                            } else {
                                                // Stored before the exam request, because the later
                                                // student request reads it.
                                                classDivisionId = classDivIdList.get(i);
                                                getExamList(Long.parseLong(classDivIdList.get(i)));
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {
                                        }
                                    });
                                } else {
                                    // An empty result leaves only --Select--, so no division can
                                    // be chosen.
                                    classDivList.clear();
                                    classDivList.add("--Select--");
                                    ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, classDivList);
                                    acsClassDivision.setAdapter(adapter);
                                    acsClassDivision.setSelection(0);

                                    examList.clear();
                                    examList.add("--Select--");
                                    ArrayAdapter examAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, examList);
                                    acsExamList.setAdapter(examAdapter);
                                }
                            } else {
                                // On a non-success status the division spinner goes back to
                                // --Select-- and the exam spinner keeps only --Select--.
                                acsClassDivision.setSelection(0);
                                examList.clear();
                                examList.add("--Select--");
                                ArrayAdapter examAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, examList);
                                acsExamList.setAdapter(examAdapter);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the progress is hidden, the error is shown and the
                            // division and exam spinners are reset to the placeholder.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            classDivList.clear();
                            classDivList.add("--Select--");
                            ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, classDivList);
                            acsClassDivision.setAdapter(adapter);

                            examList.clear();
                            examList.add("--Select--");
                            ArrayAdapter examAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, examList);
                            acsExamList.setAdapter(examAdapter);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads the exams of a division and rebuilds the exam spinner. Choosing an exam loads the
     * students for that exam's batch.
     */
    void getExamList(long divisionId) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            // divisionId is sent as text.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionWiseExamListv2(String.valueOf(divisionId), Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId(),
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(), Common_Methods.getLoginUser(mActivity).getUserId(), "API_PASSWORD_PLACEHOLDER", new Callback<DivisionWiseExamListResponse>() {
                        @Override
                        public void success(DivisionWiseExamListResponse divisionWiseExamLists, Response response) {
                            methods.isProgressHide();
                            if (divisionWiseExamLists.statusCode == 1) {
                                if (divisionWiseExamLists.divisionWiseExamLists.size() > 0) {
                                    examList.clear();
                                    examList.add("--Select--");

                                    for (int i = 0; i < divisionWiseExamLists.divisionWiseExamLists.size(); i++) {
                                        examList.add(divisionWiseExamLists.divisionWiseExamLists.get(i).ExamName);
                                    }

                                    ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, examList);
                                    adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                    acsExamList.setAdapter(adapter);
                                    // The listener closes over this response, so positions are
                                    // read against the exams it loaded, not against a later
                                    // response.
                                    acsExamList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            if (i == 0) {
                                                // examId "0" marks that no exam is chosen. The list
                                                // is hidden and the no-data panel shown.
                                                examId = "0";
                                                rvStudentList.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            } else {
                                                // Position 0 is the "--Select--" placeholder
                                                examId = String.valueOf(divisionWiseExamLists.divisionWiseExamLists.get(i - 1).ExamId);
                                                // examId is set first, because getStudentList reads
                                                // that field.
                                                getStudentList(divisionWiseExamLists.divisionWiseExamLists.get(i - 1).BatchId);
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });
                                } else {
                                    // For an empty exam list, the backing labels and stored
                                    // students are reset and the spinner moves to position 0.
                                    examList.clear();
                                    studentExamDetailListArrayList.clear();
                                    examList.add("--Select--");
                                    acsExamList.setSelection(0);
                                }
                            } else {
                                examList.clear();
                                examList.add("--Select--");
                                studentExamDetailListArrayList.clear();
                                acsExamList.setSelection(0);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure only the progress is hidden. The spinners and the list
                            // keep their previous state.
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches the marks of each student for the chosen organisation, division, batch and exam. It
     * shows them sorted, or shows the no-data panel.
     */
    void getStudentList(String batchId) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            // selectedOrgId, classDivisionId and examId come from the earlier selections, so this
            // request must follow them.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentExamDetailV2(String.valueOf(selectedOrgId), classDivisionId, batchId,
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(), Common_Methods.getLoginUser(mActivity).getUserId(), examId,
                    "API_PASSWORD_PLACEHOLDER", new Callback<StudentWiseExamListResponse>() {
                        @Override
                        public void success(StudentWiseExamListResponse studentWiseExamLists, Response response) {
                            methods.isProgressHide();

                            if (studentWiseExamLists.statusCode == 1) {
                                if (studentWiseExamLists.studentExamDetailLists.size() > 0) {
                                    rvStudentList.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);

                                    // Sort students by numeric roll number
                                    Collections.sort(studentWiseExamLists.studentExamDetailLists, Comparator.comparing(
                                            (Function<StudentWiseExamListResponse.StudentExamDetailListV2, Double>) obj -> rollNoValue(obj.rollNo)));

                                    rvStudentList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                                    // The adapter receives the sorted response list itself, and a
                                    // fresh adapter is set on each load.
                                    rvStudentList.setAdapter(new StudentListAdapter(studentWiseExamLists.studentExamDetailLists));
                                } else {
                                    rvStudentList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A non-success status is shown the same way as an empty list.
                                rvStudentList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // A failed request also hides any list shown for an earlier exam.
                            rvStudentList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Numeric sort key for a roll number; a missing or non-numeric one sorts last.
     */
    private static double rollNoValue(String rollNo) {
        if (rollNo == null) {
            return Double.MAX_VALUE;
        }
        try {
            // For example, "3" gives 3.0 and "10" gives 10.0, so 3 sorts before 10, unlike text
            // order, where "10" comes first.
            return Double.parseDouble(rollNo);
        } catch (NumberFormatException e) {
            // For example, "A5" cannot be parsed and gets the same top value as null, so such rows
            // sort after all numeric ones.
            return Double.MAX_VALUE;
        }
    }

    /**
     * Shows one row per student. It reads the fragment's mActivity, the division spinner and the
     * stored ids.
     */
    class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.ViewHolder> {

        List<StudentWiseExamListResponse.StudentExamDetailListV2> studentExamDetailLists;

        public StudentListAdapter(List<StudentWiseExamListResponse.StudentExamDetailListV2> studentExamDetailLists) {
            this.studentExamDetailLists = studentExamDetailLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated against parent but not attached, because the RecyclerView
            // attaches it.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_list_exam_summary, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The row title is the roll number and then the name, e.g. "7 - " followed by the
            // name.
            holder.actvStudentName.setText(studentExamDetailLists.get(position).rollNo + " - " + studentExamDetailLists.get(position).studentName);
            // Colours come from helpers keyed by position, so a row's colours follow its place in
            // the list.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));

            holder.actvIdNumber.setText("Id: " + studentExamDetailLists.get(position).code);

            holder.actvTotalMarks.setText(studentExamDetailLists.get(position).totalMarks);
            holder.actvObtainedMarks.setText(studentExamDetailLists.get(position).totalObtain);

            // The percentage arrives as a bare value, and the sign is appended for display.
            holder.actvPercentage.setText(studentExamDetailLists.get(position).percentage + "%");

            // A tap opens the detail screen for this student.
            holder.itemView.setOnClickListener(view -> {
                ExamSummaySecondaryFragment examSummayFragment = new ExamSummaySecondaryFragment();
                // Passes the division label currently shown in the spinner, the stored division
                // and exam ids, and this student's name, roll number, code and academic id.
                examSummayFragment.setArguments(acsClassDivision.getSelectedItem().toString(), classDivisionId, examId,
                        studentExamDetailLists.get(position).studentName, studentExamDetailLists.get(position).rollNo, studentExamDetailLists.get(position).code, studentExamDetailLists.get(position).academicId);
                mActivity.pushFragmentDontIgnoreCurrent(examSummayFragment, 3);
            });
        }

        @Override
        public int getItemCount() {
            return studentExamDetailLists.size();
        }

        /**
         * Its fields are filled when ButterKnife.bind in the constructor looks up each annotated
         * id in the row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.actvIdNumber)
            AppCompatTextView actvIdNumber;
            @BindView(R.id.actvTotalMarks)
            AppCompatTextView actvTotalMarks;
            @BindView(R.id.actvObtainedMarks)
            AppCompatTextView actvObtainedMarks;
            @BindView(R.id.actvPercentage)
            AppCompatTextView actvPercentage;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
