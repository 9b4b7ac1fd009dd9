/*
 * Builds a lesson-plan search screen: filter spinners are filled from web calls, and the chosen
 * ids plus a date range are sent to a search endpoint whose results open in a list fragment. The
 * filters cascade. A department pick reloads teachers and classes, a teacher pick reloads
 * subjects, and a class pick reloads divisions. Every list starts with an "--All--" entry whose id
 * is 0, meaning no filter. A separate full-screen dialog lets the user switch organization and
 * batch; Apply commits the choice into requestOrgId and batchId and restarts the cascade. Views
 * and mActivity are set in onCreateView, and requestOrgId is set in onViewCreated, before any list
 * call, since every list call uses them.
 */
package com.bravonia.bharadschools.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.attendanceDashboard.LessonPlanSearchListFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.SpinnerCustomized;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.EmpLessonSubjectListResponse;
import com.bravonia.bharadschools.response.Get_Organization_List_Response_Table;
import com.bravonia.bharadschools.response.LessonPlanSearchListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.circular_new.DepartmentListResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassListResponse;
import com.bravonia.bharadschools.response.circular_new.GetDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.GetEmployeeListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LessonPlanSearchFragment extends BaseFragment {
    /**
     * Helper for progress, snackbars and date conversion; created in onCreateView, so it is null
     * before the view exists.
     */
    Methods methods;
    MainActivity mActivity;
    /**
     * Logged-in user, read once in onViewCreated; get_Org_list and callTeacherList read its org
     * group and source id.
     */
    Login_Response_Table userBean = null;

    @BindView(R.id.cvSearch)
    CardView cvSearch;
    @BindView(R.id.spnTeacherList)
    Spinner spnTeacherList;
    @BindView(R.id.spnDeptList)
    Spinner spnDeptList;
    @BindView(R.id.spnClass)
    Spinner spnClass;
    @BindView(R.id.spnSubject)
    Spinner spnSubject;
    @BindView(R.id.spnDivision)
    Spinner spnDivision;
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    @BindView(R.id.chkCompleted)
    AppCompatCheckBox chkCompleted;

    /**
     * Each object list is index-aligned with the matching name list below it. The name list feeds
     * the spinner adapter, and a selected position is looked up in the object list to get the id.
     * Both must be cleared and refilled together.
     */
    ArrayList<GetClassListResponse> classListArrayList = new ArrayList();
    ArrayList<GetEmployeeListResponse.EmployeeList> teacherListArrayList = new ArrayList();
    ArrayList<GetDivisionListResponse> divisionListArrayList = new ArrayList();
    ArrayList<EmpLessonSubjectListResponse.SubjectList> subjectListArrayList = new ArrayList();
    ArrayList<DepartmentListResponse> departmentList = new ArrayList();

    ArrayList<String> orgnizationNameListForOrg = new ArrayList<>();
    ArrayList<String> classNameList = new ArrayList();
    ArrayList<String> teacherNameList = new ArrayList();
    ArrayList<String> divisionNameList = new ArrayList();
    ArrayList<String> subjectNameList = new ArrayList();
    ArrayList<String> departmentNameList = new ArrayList();

    /**
     * "0" stands for "--All--" and is sent to the search as is. These strings are also passed to
     * Long.parseLong for the list calls, so they must always hold a number.
     */
    private String selectedTeacherId = "0", selectedDepartmentId = "0", selectedSubjectId = "0", selectedClassId = "0", selectedDivisionId = "0";
    /**
     * Organization used by the department, class, division, teacher and subject calls. It comes
     * from the login user, or from the dialog after Apply.
     */
    String requestOrgId;


    /**
     * Spinners inside filterDialog, looked up once when the dialog is built in onViewCreated.
     */
    SpinnerCustomized sp_org, sp_batch;
    /**
     * Parallel name and id lists for the dialog spinners: orgList[i] is the title of the
     * organization whose id is orgIdList[i], and the same holds for the two batch lists.
     */
    ArrayList<String> orgList = new ArrayList<>();
    ArrayList<String> orgIdList = new ArrayList<>();
    ArrayList<String> batchList = new ArrayList<>();
    ArrayList<String> batchIdList = new ArrayList<>();
    /**
     * Committed organization and batch; batchId is the batch sent with every search. They change
     * only when Apply succeeds.
     */
    String organizationID = "0";
    String batchId = "0";
    Dialog filterDialog;
    /**
     * Set true on Apply. onViewCreated checks it so that a recreated view keeps the dialog's
     * choice instead of falling back to the login user's organization and batch.
     */
    boolean isOrgSelected = false;
    AppCompatButton acbCancel, acbApply;
    /**
     * Sent to the search as a string; the checkbox listener keeps it at "true" or "false".
     */
    private String strIsCompleted="false";


    public LessonPlanSearchFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mActivity is already set here because onCreateView runs before onActivityCreated.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The same toolbar setup is repeated in onResume and onHiddenChanged, so the shared
        // activity toolbar shows this screen's title whenever it becomes visible.
        mActivity.setTitle("Lesson Plan Search", 2, false, false, false, false, false, false,
                false,false, false, false,false,false,false,true);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Lesson Plan Search", 2, false, false, false, false, false, false,
                false, false, false, false,false,false,false,true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lessonplan_search, container, false);
        // Binds the annotated fields to the inflated layout; every listener in onViewCreated
        // relies on these views being non-null.
        ButterKnife.bind(this, view);
        // Taken from the activity's static instance rather than from getActivity(); later calls
        // mostly use this reference for progress, snackbars and navigation.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userBean = Common_Methods.getLoginUser(mActivity);
        // When the view is recreated after an Apply, select_batch_id is seeded with the committed
        // batch so the batch spinner reselects it. Otherwise both values come from the logged-in
        // user.
        if (isOrgSelected) {
            select_batch_id = batchId;
            requestOrgId = organizationID;
        } else {
            batchId = Common_Methods.getLoginUser(mActivity).getBatchId();
            requestOrgId = Common_Methods.getLoginUser(mActivity).getOrgId();
        }

        // Two independent requests. get_Org_list fills the dialog's organization list and then
        // loads batches for requestOrgId. callDepartmentList fills the department spinner, whose
        // selection listener starts the rest of the cascade.
        get_Org_list();
        callDepartmentList();


        // Both date fields open a picker on tap; the search button only checks that they are
        // non-empty before converting them in callSearchDataList.
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });

        // Keeps strIsCompleted in step with the checkbox.
        chkCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    strIsCompleted = "true";
                else
                    strIsCompleted = "false";
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });


        // Search runs only when both dates have text; teacher, subject, class, division and
        // department may stay at "0".
        cvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (acetFromDate.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select From Date");

                } else if (acetToDate.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select To Date");
                } else {
                    callSearchDataList();
                }


            }
        });

        // The change dialog is built once per view and reused by openChangeDialog. It is not
        // cancelable, so only its Cancel and Apply buttons close it.
        filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_change_org);
        // Full-screen window with a transparent background; getWindow() is wrapped in
        // requireNonNull so a missing window fails immediately here.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        sp_org = filterDialog.findViewById(R.id.sp_org);
        sp_batch = filterDialog.findViewById(R.id.sp_batch);
        acbCancel = filterDialog.findViewById(R.id.acbCancel);
        acbApply = filterDialog.findViewById(R.id.acbApply);
        // The activity's toolbar button opens the organization and batch dialog; the listener is
        // set again each time this view is created.
        mActivity.ib_School_Batch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangeDialog();
            }
        });
    }

    /**
     * Shows the organization and batch dialog. An organization pick only updates the pending
     * select_ fields and reloads batches; the committed organizationID and batchId change only
     * when Apply passes its check.
     */
    void openChangeDialog() {
        // The adapter is rebuilt from orgList on every open, so it reflects the latest
        // get_Org_list result.
        ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, orgList);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        sp_org.setAdapter(adapter);
        sp_org.setSelection(0);
        // Each organization pick stores the pending id and reloads the batch spinner for it.
        sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                select_organization_id = orgIdList.get(position);
                get_Bach_list(select_organization_id, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Preselects the committed organization. A mismatch resets to position 0, and a match
        // moves there and stops. Example: orgIdList ["5","9"] and organizationID "9" gives
        // setSelection(0) at i=0, then setSelection(1) at i=1. With no match the spinner ends at
        // 0.
        for (int i = 0; i < orgIdList.size(); i++) {
            if (orgIdList.get(i).equalsIgnoreCase(organizationID)) {
                sp_org.setSelection(i);
                break;
            } else sp_org.setSelection(0);
        }

        // Apply needs a batch: select_batch_id is "0" until a batch is picked, and get_Bach_list
        // resets it to "0" when the chosen organization has no batches.
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select_batch_id.equalsIgnoreCase(String.valueOf(0))) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Batch");
                } else {
                    isOrgSelected = true;
                    organizationID = select_organization_id;
                    batchId = select_batch_id;

                    // The new organization becomes the request organization, and reloading
                    // departments rebuilds department, teacher, class, subject and division
                    // spinners through the selection listeners.
                    requestOrgId = organizationID;
                    callDepartmentList();

                    filterDialog.dismiss();
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }

    /**
     * Pending choices inside the dialog, separate from organizationID and batchId so Cancel leaves
     * the committed values untouched.
     */
    String select_organization_id = "0";
    String select_batch_id = "0";

    /**
     * Loads the organization list for the user's org group into orgList and orgIdList, then chains
     * a batch load for requestOrgId. userBean must already be set.
     */
    public void get_Org_list() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .get_Org_list(userBean.getOrgGroupId(), new Callback<List<Get_Organization_List_Response_Table>>() {
                    @Override
                    public void success(List<Get_Organization_List_Response_Table> get_org_list, Response response) {
                        try {

                            methods.isProgressHide();
                            // Only HTTP 200 rebuilds the lists; any other status leaves the
                            // previous lists and skips the batch load.
                            if (response.getStatus() == 200) {
                                orgList.clear();
                                orgIdList.clear();
                                for (int i = 0; i < get_org_list.size(); i++) {
                                    orgList.add(get_org_list.get(i).getDisplayTitle());
                                    orgIdList.add(String.valueOf(get_org_list.get(i).getId()));
                                }
                                // Loads batches for the current request organization, not a dialog
                                // pick, so the batch spinner matches the committed state.
                                get_Bach_list(requestOrgId, true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the activity reports the error, and the progress indicator is
                        // hidden.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads batches for org_id into batchList and batchIdList and rebuilds the dialog's batch
     * spinner. A batch pick writes only select_batch_id. Called from get_Org_list and from each
     * organization pick in the dialog.
     */
    public void get_Bach_list(String org_id, boolean status) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .get_Batch_list_v2(org_id, new Callback<List<Batch_List_Response>>() {
                    @Override
                    public void success(List<Batch_List_Response> batch_list_responses, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            batchList.clear();
                            batchIdList.clear();
                            for (int i = 0; i < batch_list_responses.size(); i++) {
                                batchList.add(batch_list_responses.get(i).getTitle());
                                batchIdList.add(String.valueOf(batch_list_responses.get(i).getId()));
                            }
                            // An empty batch list forces the pending batch to "0", which makes
                            // Apply show "Please Select Batch".
                            if (batchIdList.isEmpty()) {
                                select_batch_id = "0";
                            }
                            ArrayAdapter batach_Adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, batchList);
                            batach_Adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                            sp_batch.setAdapter(batach_Adapter);
                            // Starts at position 0; the loop below moves the spinner to the
                            // pending batch if it is in the new list.
                            sp_batch.setSelection(0);
                            sp_batch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    select_batch_id = batchIdList.get(position);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });

                            // Restores a prior choice. Example: batchIdList ["11","12"] with
                            // select_batch_id "12" selects position 1. If the id is absent the
                            // spinner stays at 0.
                            for (int i = 0; i < batchIdList.size(); i++) {
                                if (batchIdList.get(i).equalsIgnoreCase(select_batch_id)) {
                                    sp_batch.setSelection(i);
                                    select_batch_id = batchIdList.get(i);
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the search with every filter. The argument order matches the API method's parameters:
     * teacher, batch, from date, subject, to date, completed flag, class, division, department.
     * Dates pass through methods.convertDateFormat before sending.
     */
    void callSearchDataList()
    {
        if(ConnectionUtil.isInternetAvailable(getActivity()))
        {
            methods.isProgressShow(mActivity);
            // Uses the client variant with headers, like callTeacherList; the other list calls use
            // the plain gson client.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getLessonPlanSearchListV3(selectedTeacherId, batchId,
                    methods.convertDateFormat(acetFromDate.getText().toString()), selectedSubjectId,  methods.convertDateFormat(acetToDate.getText().toString()),
                     strIsCompleted, selectedClassId, selectedDivisionId, selectedDepartmentId,
                    new Callback<LessonPlanSearchListResponse>() {
                        @Override
                        public void success(LessonPlanSearchListResponse lessonPlanSearchListResponse, Response response) {
                            methods.isProgressHide();
                            // Status 1 opens the results list fragment, whose arguments are the
                            // response's getLessonPlanLists. Status -101 shows the no-data
                            // message, and any other status shows the generic error.
                            if(lessonPlanSearchListResponse.statusCode==1)
                            {
                                LessonPlanSearchListFragment lessonPlanSearchListFragment = new LessonPlanSearchListFragment();
                                lessonPlanSearchListFragment.setArguments(lessonPlanSearchListResponse.getLessonPlanLists);
                                mActivity.pushFragmentDontIgnoreCurrent(lessonPlanSearchListFragment,
                                       3);
                            }
                            else if(lessonPlanSearchListResponse.statusCode==-101)
                            {
                                methods.showSnackbar(mActivity.rl_main, getActivity().getResources().getString(R.string.no_data_found_msg));
                            } else {
                                methods.showSnackbar(mActivity.rl_main, getActivity().getResources().getString(R.string.something_went_wrong));

                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Loads employees for the org group, request organization and selected department, and fills
     * spnTeacherList with "--All--" first. It is only called from the department spinner's
     * selection listener, so each department change reloads it. Each id string goes through
     * Long.parseLong and must be numeric.
     */
    void callTeacherList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getEmployeeList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    Long.parseLong(requestOrgId), Long.parseLong(selectedDepartmentId),
                    "YOUR_API_PASSWORD", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    new Callback<GetEmployeeListResponse>() {
                        @Override
                        public void success(GetEmployeeListResponse getEmployeeListResponse, Response response) {
                            methods.isProgressHide();
                            teacherListArrayList.clear();
                            teacherNameList.clear();

                            // Entry with sourceId 0 at position 0, so choosing it sends teacher
                            // "0" to the search.
                            GetEmployeeListResponse.EmployeeList employeeList = new GetEmployeeListResponse.EmployeeList();
                            employeeList.sourceId = 0;
                            employeeList.sourceTitle = "--All--";
                            employeeList.sourceTypeId = "0";
                            employeeList.sourceTypeTitle = "--All--";
                            teacherListArrayList.add(employeeList);

                            if (getEmployeeListResponse.employeeLists.size() > 0) {
                                teacherListArrayList.addAll(getEmployeeListResponse.employeeLists);
                            }

                            // Preselects the logged-in user's own entry; if none matches, position
                            // stays 0 ("--All--"). Example: user source id "42" and list [All(0),
                            // A(17), B(42)] gives position 2. The loop also builds the names in
                            // list order.
                            int position = 0;
                            for (int i = 0; i < teacherListArrayList.size(); i++) {
                                if (teacherListArrayList.get(i).sourceId ==
                                        Long.parseLong(userBean.getUserSourceId())) {
                                    position = i;
                                }
                                teacherNameList.add(teacherListArrayList.get(i).sourceTitle);
                            }

                            ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.row_paytype_spinner, teacherNameList);
                            adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                            spnTeacherList.setAdapter(adapter);

                            spnTeacherList.setSelection(position);

                            spnTeacherList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // "--All--" clears subjects to a lone "--All--" entry instead
                                    // of calling the server. A real teacher loads that teacher's
                                    // subjects.
                                    selectedTeacherId = String.valueOf(teacherListArrayList.get(position).sourceId);
                                    if (selectedTeacherId.equalsIgnoreCase("0")) {
                                        subjectNameList.clear();
                                        subjectListArrayList.clear();
                                        setDefaultDataFromTeacher();
                                    } else {
                                        callSubjectList();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads departments for requestOrgId into spnDeptList with "--All--" first. Called from
     * onViewCreated and from Apply, so it restarts the whole cascade whenever the organization
     * changes.
     */
    void callDepartmentList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getDepartmentList(Long.parseLong(requestOrgId),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<DepartmentListResponse>>() {
                        @Override
                        public void success(List<DepartmentListResponse> departmentListResponseList, Response response) {
                            methods.isProgressHide();
                            departmentList.clear();
                            departmentNameList.clear();

                            DepartmentListResponse departmentListResponse = new DepartmentListResponse();
                            departmentListResponse.sourceId = 0;
                            departmentListResponse.sourceTitle = "--All--";
                            departmentListResponse.sourceTypeId = 0;
                            departmentListResponse.sourceTypeTitle = "--All--";
                            departmentList.add(departmentListResponse);

                            if (departmentListResponseList.size() > 0) {
                                departmentList.addAll(departmentListResponseList);
                            }

                            for (int i = 0; i < departmentList.size(); i++) {
                                departmentNameList.add(departmentList.get(i).sourceTitle);
                            }

                            ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.row_paytype_spinner, departmentNameList);
                            adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                            spnDeptList.setAdapter(adapter);

                            // The only place callTeacherList and callClassList are called, so a
                            // department selection is what fills the teacher and class spinners.
                            // Each selection reloads both with the new selectedDepartmentId.
                            spnDeptList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    selectedDepartmentId = String.valueOf(departmentList.get(position).sourceId);
                                    callTeacherList();
                                    callClassList();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads classes for the request organization and selected department into spnClass, with
     * "--All--" first. Called only from the department selection listener.
     */
    void callClassList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getClassList(Long.parseLong(requestOrgId), Long.parseLong(selectedDepartmentId),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<GetClassListResponse>>() {
                        @Override
                        public void success(List<GetClassListResponse> getClassListResponseList, Response response) {
                            methods.isProgressHide();
                            classListArrayList.clear();
                            classNameList.clear();

                            GetClassListResponse getClassListResponse = new GetClassListResponse();
                            getClassListResponse.sourceId = 0;
                            getClassListResponse.sourceTitle = "--All--";
                            getClassListResponse.sourceTypeId = 0;
                            getClassListResponse.sourceTypeTitle = "--All--";
                            classListArrayList.add(getClassListResponse);

                            if (getClassListResponseList.size() > 0) {
                                classListArrayList.addAll(getClassListResponseList);
                            }

                            for (int i = 0; i < classListArrayList.size(); i++) {
                                classNameList.add(classListArrayList.get(i).sourceTitle);
                            }

                            ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.row_paytype_spinner, classNameList);
                            adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                            spnClass.setAdapter(adapter);
                            spnClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Class "0" collapses the division spinner to "--All--" alone;
                                    // any other class fetches its divisions.
                                    selectedClassId = String.valueOf(classListArrayList.get(position).sourceId);
                                    if (selectedClassId.equalsIgnoreCase("0")) {
                                        divisionNameList.clear();
                                        divisionListArrayList.clear();
                                        setDefaultDataFromDivision();
                                    } else {
                                        calldivisionList();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Loads divisions of the selected class into spnDivision, with "--All--" first. Called only
     * from the class listener when a real class is chosen, so selectedClassId is non-zero here.
     */
    void calldivisionList() {

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getDivisionList(Long.parseLong(requestOrgId), Long.parseLong(selectedClassId), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<GetDivisionListResponse>>() {
                @Override
                public void success(List<GetDivisionListResponse> getDivisionListResponse, Response response) {
                    methods.isProgressHide();
                    divisionListArrayList.clear();
                    divisionNameList.clear();

                    GetDivisionListResponse allDivisions = new GetDivisionListResponse();
                    allDivisions.sourceId = 0;
                    allDivisions.sourceTitle = "--All--";
                    allDivisions.sourceTypeId = 0;
                    allDivisions.sourceTypeTitle = "--All--";
                    divisionListArrayList.add(allDivisions);

                    if (getDivisionListResponse.size() > 0) {
                        divisionListArrayList.addAll(getDivisionListResponse);
                    }

                    for (int i = 0; i < divisionListArrayList.size(); i++) {
                        divisionNameList.add(divisionListArrayList.get(i).sourceTitle);
                    }

                    ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.row_paytype_spinner, divisionNameList);
                    adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                    spnDivision.setAdapter(adapter);

                    spnDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Stores the division id as a string; "--All--" yields "0".
                            selectedDivisionId = String.valueOf(divisionListArrayList.get(position).sourceId);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads subjects for the selected teacher and request organization, both passed as strings,
     * into spnSubject with "--All--" first. Called only from the teacher listener when a real
     * teacher is chosen.
     */
    void callSubjectList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getSubjectListForLessonPlan(selectedTeacherId, requestOrgId,
                    new Callback<EmpLessonSubjectListResponse>() {
                        @Override
                        public void success(EmpLessonSubjectListResponse getAllSubjectListResponse, Response response) {
                            methods.isProgressHide();
                            subjectListArrayList.clear();
                            subjectNameList.clear();

                            // Subject ids are strings, so the "--All--" entry uses "0" directly,
                            // and the listener stores SubjectId as is.
                            EmpLessonSubjectListResponse.SubjectList getClassListResponse = new EmpLessonSubjectListResponse.SubjectList();
                            getClassListResponse.SubjectId = "0";
                            getClassListResponse.SubjectName = "--All--";
                            subjectListArrayList.add(getClassListResponse);

                            if (getAllSubjectListResponse.SubjectList.size() > 0) {
                                subjectListArrayList.addAll(getAllSubjectListResponse.SubjectList);
                            }

                            for (int i = 0; i < subjectListArrayList.size(); i++) {
                                subjectNameList.add(subjectListArrayList.get(i).SubjectName);
                            }

                            ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.row_paytype_spinner, subjectNameList);
                            adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                            spnSubject.setAdapter(adapter);
                            spnSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    selectedSubjectId = subjectListArrayList.get(position).SubjectId;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Resets the subject spinner to a lone "--All--" entry with SubjectId "0". No listener is set
     * here, so any listener from an earlier callSubjectList stays attached; it reads
     * subjectListArrayList, which now holds only that entry.
     */
    public void setDefaultDataFromTeacher() {
        subjectNameList.clear();
        subjectListArrayList.clear();

        EmpLessonSubjectListResponse.SubjectList getClassListResponse = new EmpLessonSubjectListResponse.SubjectList();
        getClassListResponse.SubjectId = "0";
        getClassListResponse.SubjectName = "--All--";
        subjectListArrayList.add(getClassListResponse);

        for (int i = 0; i < subjectListArrayList.size(); i++) {
            subjectNameList.add(subjectListArrayList.get(i).SubjectName);
        }

        ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.row_paytype_spinner, subjectNameList);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spnSubject.setAdapter(adapter);

    }

    /**
     * Resets the division spinner to a lone "--All--" entry with id 0. Any division listener set
     * earlier stays attached and reads divisionListArrayList, which now holds only that entry.
     */
    public void setDefaultDataFromDivision() {
        divisionNameList.clear();
        divisionListArrayList.clear();

        GetDivisionListResponse getDivisionListResponse = new GetDivisionListResponse();
        getDivisionListResponse.sourceId = 0;
        getDivisionListResponse.sourceTitle = "--All--";
        getDivisionListResponse.sourceTypeId = 0;
        getDivisionListResponse.sourceTypeTitle = "--All--";
        divisionListArrayList.add(getDivisionListResponse);

        for (int i = 0; i < divisionListArrayList.size(); i++) {
            divisionNameList.add(divisionListArrayList.get(i).sourceTitle);
        }

        ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.row_paytype_spinner, divisionNameList);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spnDivision.setAdapter(adapter);
    }

    /**
     * Show and hide transactions call this instead of onResume, so the toolbar state from onResume
     * is reapplied here when the fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.drawerdisable(true);

            mActivity.setTitle("Lesson Plan Search", 2, false, false, false, false, false, false,
                    false, false, false, false,false,false,false,true);
        }
    }
}
