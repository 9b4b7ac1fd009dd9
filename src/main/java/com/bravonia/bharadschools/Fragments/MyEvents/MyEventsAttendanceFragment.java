/*
 * Loads and submits attendance for one event schedule, for either students (self, guardian, father
 * and mother presence) or employees. setArguments must supply the schedule id, submit flag and
 * date range before the view is created. onCreateView binds the views and then fetches the
 * assigned classes and departments; selections in those spinners, and switches between the two
 * tabs, call getStudentEmployeeList. Each list response rebuilds both adapters over lists the
 * fragment owns, and row and header checkboxes write presence flags straight into those list
 * items. The set*Present helpers keep each header checkbox in step with its column, and submitData
 * serializes the visible tab's flags and posts them.
 */
package com.bravonia.bharadschools.Fragments.MyEvents;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ClassAndDepartmentResponse;
import com.bravonia.bharadschools.response.CreateEventAttendanceResponse;
import com.bravonia.bharadschools.response.EventAttendanceListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyEventsAttendanceFragment extends BaseFragment {

    @BindView(R.id.acrbStudent)
    AppCompatRadioButton acrbStudent;
    @BindView(R.id.acrbEmployee)
    AppCompatRadioButton acrbEmployee;
    @BindView(R.id.llStudent)
    LinearLayout llStudent;
    @BindView(R.id.llEmployee)
    LinearLayout llEmployee;
    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @BindView(R.id.acsDepartment)
    AppCompatSpinner acsDepartment;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.rvEmployeeList)
    RecyclerView rvEmployeeList;
    @BindView(R.id.cvSubmit)
    CardView cvSubmit;
    @BindView(R.id.rvStudentList)
    RecyclerView rvStudentList;
    @BindView(R.id.chckAllStudent)
    AppCompatCheckBox chckAllStudent;
    @BindView(R.id.chckAllGuardian)
    AppCompatCheckBox chckAllGuardian;
    @BindView(R.id.chckAllFather)
    AppCompatCheckBox chckAllFather;
    @BindView(R.id.chckAllMother)
    AppCompatCheckBox chckAllMother;
    @BindView(R.id.chckAllEmpPresent)
    AppCompatCheckBox chckAllEmpPresent;
    @BindView(R.id.llEmployeeNoDataFound)
    LinearLayout llEmployeeNoDataFound;
    @BindView(R.id.llStudentNoDataFound)
    LinearLayout llStudentNoDataFound;
    /**
     * Set through setArguments; the dates default to a single space and are posted unchanged in
     * submitData when no range was given.
     */
    String eventScheduleId,fromDate=" ",toDate=" ";
    /**
     * isStudent starts true to match the student tab shown first; it decides which list submitData
     * sends and whether a department change reloads the list.
     */
    boolean isSubmitEventAttendance, isStudent=true;
    /**
     * Ids of the current class and department selections as strings; both stay empty until the
     * matching spinner reports a selection.
     */
    private String classDivisionId = "", departmentId = "";
    Methods methods;
    /**
     * Titles shown in the two spinners, appended in the same order as the response lists, so a
     * spinner position also indexes the response list.
     */
    ArrayList<String> classDivisionList = new ArrayList<>(), departmentList = new ArrayList<>();
    /**
     * The adapters wrap these same list instances, so flags toggled in a row are what submitData
     * later reads; each list response clears and refills them.
     */
    List<EventAttendanceListResponse.StudentAttendanceList> studentAttendanceList = new ArrayList<>();
    List<EventAttendanceListResponse.EmployeeAttendanceList> employeeAttendanceList = new ArrayList<>();
    StudentListAdapter studentListAdapter;
    EmployeeListAdapter employeeListAdapter;

    /**
     * Must be called before the view is created, because onCreateView reads
     * isSubmitEventAttendance and the first request sends eventScheduleId.
     */
    public void setArguments(String eventScheduleId, boolean isSubmitEventAttendance, String fromDate, String toDate) {
        this.eventScheduleId = eventScheduleId;
        this.isSubmitEventAttendance = isSubmitEventAttendance;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_event_attendance, container, false);
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Event Attendance", 2);
        mActivity.hideTitleBar(false);

        // Only starts the request; the first list load comes later, from the class spinner's
        // selection callback once this response arrives.
        getClassAndDepartmentList();

        // Switching tabs reloads for the current selection and passes "0" for the filter not in
        // use; for example, picking employees with departmentId "12" requests classDivision "0"
        // and department "12".
        rgStdEmp.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = group.findViewById(checkedId);
            if (radioButton == acrbStudent) {
                isStudent = true;
                llStudent.setVisibility(View.VISIBLE);
                llEmployee.setVisibility(View.GONE);
                getStudentEmployeeList(classDivisionId, "0");

            } else {
                isStudent = false;
                llStudent.setVisibility(View.GONE);
                llEmployee.setVisibility(View.VISIBLE);
                getStudentEmployeeList("0", departmentId);

            }
        });

        // Each header checkbox sets one column for every row. The null checks matter because the
        // adapters exist only after the first list response.
        chckAllStudent.setOnClickListener(view1 -> { if (studentListAdapter != null) studentListAdapter.presentAllOrNotStudent(chckAllStudent.isChecked()); });
        chckAllGuardian.setOnClickListener(view12 -> { if (studentListAdapter != null) studentListAdapter.presentAllOrNotGuardian(chckAllGuardian.isChecked()); });
        chckAllFather.setOnClickListener(view13 -> { if (studentListAdapter != null) studentListAdapter.presentAllOrNotFather(chckAllFather.isChecked()); });
        chckAllMother.setOnClickListener(view14 -> { if (studentListAdapter != null) studentListAdapter.presentAllOrNotMother(chckAllMother.isChecked()); });
        chckAllEmpPresent.setOnClickListener(view12 -> { if (employeeListAdapter != null) employeeListAdapter.presentAllOrNot(chckAllEmpPresent.isChecked()); });

        cvSubmit.setOnClickListener(view1 -> submitData());

        // When attendance is only being viewed, the submit card is hidden, so submitData cannot
        // run from this screen.
        if (isSubmitEventAttendance) {
            cvSubmit.setVisibility(View.VISIBLE);
        } else {
            cvSubmit.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Fetches the classes and departments assigned to this event for the logged-in user's
     * organisation and batch, then fills both spinners and installs their selection listeners.
     */
    private void getClassAndDepartmentList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssignedClassAndDepartmentList(eventScheduleId, loginUser.getOrgId(), loginUser.getOrgGroupId(), loginUser.getOrgGroupBatchId(), "TOKEN_KEY_PLACEHOLDER", new Callback<ClassAndDepartmentResponse>() {
                @Override
                public void success(ClassAndDepartmentResponse classAndDepartmentResponse, Response response) {
                    methods.isProgressHide();
                    // StatusCode 1 means success. An empty class list or department list each
                    // shows a snackbar on its own, and the other list is still processed.
                    if (classAndDepartmentResponse.StatusCode == 1) {
                        if (classAndDepartmentResponse.assignedClassDivisionList.size() > 0) {
                            for (int i = 0; i < classAndDepartmentResponse.assignedClassDivisionList.size(); i++) {
                                classDivisionList.add(classAndDepartmentResponse.assignedClassDivisionList.get(i).ClassDivisionTitle);
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, classDivisionList);
                            adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                            acsClass.setAdapter(adapter);
                            // A Spinner reports its initial selection once an adapter is set, so
                            // the first class loads without any user action. A class selection
                            // reloads whichever tab is showing.
                            acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The position indexes the response list directly; this is
                                    // valid only because classDivisionList was appended in that
                                    // list's order.
                                    classDivisionId = String.valueOf(classAndDepartmentResponse.assignedClassDivisionList.get(position).ClassDivisionId);
                                    if (!classDivisionId.equalsIgnoreCase("")) {
                                        getStudentEmployeeList(classDivisionId, "0");
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                        }

                        if (classAndDepartmentResponse.assignedDepartmentList.size() > 0) {
                            for (int i = 0; i < classAndDepartmentResponse.assignedDepartmentList.size(); i++) {
                                departmentList.add(classAndDepartmentResponse.assignedDepartmentList.get(i).DepartmentTitle);
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, departmentList);
                            adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                            acsDepartment.setAdapter(adapter);
                            // The department spinner also reports its initial selection, but a
                            // department list is requested only while the employee tab is shown.
                            acsDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    departmentId = String.valueOf(classAndDepartmentResponse.assignedDepartmentList.get(position).DepartmentId);
                                    if (!departmentId.equalsIgnoreCase("") && !isStudent) {
                                        getStudentEmployeeList("0", departmentId);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                        }
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                    }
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
     * Requests both the student and the employee lists for the given filters; callers pass "0" for
     * the filter that does not apply.
     */
    private void getStudentEmployeeList(String classDivision, String department) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEventAttendanceList(eventScheduleId, classDivision,
                    loginUser.getBatchId(), department, loginUser.getOrgId(), loginUser.getOrgGroupId(),
                    loginUser.getUserId(), "TOKEN_KEY_PLACEHOLDER", new Callback<EventAttendanceListResponse>() {
                        @Override
                        public void success(EventAttendanceListResponse eventAttendanceListResponse, Response response) {
                            methods.isProgressHide();
                            // The two lists in one response are handled independently of the
                            // visible tab, so the hidden tab is refreshed too.
                            if (eventAttendanceListResponse.StatusCode == 1) {
                                if (eventAttendanceListResponse.studentAttendanceList.size() > 0) {
                                    rvStudentList.setVisibility(View.VISIBLE);
                                    llStudentNoDataFound.setVisibility(View.GONE);
                                    // A new adapter is created for every response so that its flag
                                    // arrays are sized to the new list.
                                    rvStudentList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                                    studentAttendanceList.clear();
                                    studentAttendanceList.addAll(eventAttendanceListResponse.studentAttendanceList);
                                    studentListAdapter = new StudentListAdapter(studentAttendanceList);
                                    rvStudentList.setAdapter(studentListAdapter);

                                    // Recomputes the header checkboxes from the flags the server
                                    // returned, so a fully present column starts checked.
                                    setAllStuPresent(eventAttendanceListResponse.studentAttendanceList);
                                    setAllGuaPresent(eventAttendanceListResponse.studentAttendanceList);
                                    setAllFatPresent(eventAttendanceListResponse.studentAttendanceList);
                                    setAllMotPresent(eventAttendanceListResponse.studentAttendanceList);
                                } else {
                                    rvStudentList.setVisibility(View.GONE);
                                    llStudentNoDataFound.setVisibility(View.VISIBLE);
                                    // Even with no rows, an adapter over the cleared list is
                                    // installed, so header clicks and submit operate on an empty
                                    // list rather than on stale rows.
                                    studentAttendanceList.clear();
                                    studentListAdapter = new StudentListAdapter(studentAttendanceList);
                                    rvStudentList.setAdapter(studentListAdapter);
                                }

                                if (eventAttendanceListResponse.employeeAttendanceList.size() > 0) {
                                    rvEmployeeList.setVisibility(View.VISIBLE);
                                    chckAllEmpPresent.setVisibility(View.VISIBLE);
                                    llEmployeeNoDataFound.setVisibility(View.GONE);
                                    rvEmployeeList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                                    employeeAttendanceList.clear();
                                    employeeAttendanceList.addAll(eventAttendanceListResponse.employeeAttendanceList);
                                    employeeListAdapter = new EmployeeListAdapter(employeeAttendanceList);
                                    rvEmployeeList.setAdapter(employeeListAdapter);

                                    setAllEmpPresent(eventAttendanceListResponse.employeeAttendanceList);
                                } else {
                                    rvEmployeeList.setVisibility(View.GONE);
                                    chckAllEmpPresent.setVisibility(View.GONE);
                                    llEmployeeNoDataFound.setVisibility(View.VISIBLE);
                                    employeeAttendanceList.clear();
                                    employeeListAdapter = new EmployeeListAdapter(employeeAttendanceList);
                                    rvEmployeeList.setAdapter(employeeListAdapter);
                                }
                            } else {
                                rvStudentList.setVisibility(View.GONE);
                                llStudentNoDataFound.setVisibility(View.VISIBLE);
                                rvEmployeeList.setVisibility(View.GONE);
                                chckAllEmpPresent.setVisibility(View.GONE);
                                llEmployeeNoDataFound.setVisibility(View.VISIBLE);
                            }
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
     * Builds one JSON body and posts it. Any exception thrown while building it, such as a
     * NumberFormatException from Long.parseLong on an id, is caught below, which hides the
     * progress and shows a snackbar.
     */
    private void submitData() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(mActivity);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("EventScheduleId", Long.parseLong(eventScheduleId));
                jsonObject.addProperty("OrgGroupId", Long.parseLong(loginUser.getOrgGroupId()));
                jsonObject.addProperty("UserId", Long.parseLong(loginUser.getUserId()));
                jsonObject.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");
                jsonObject.addProperty("AttendanceType", "First Period");
                jsonObject.addProperty("OrgId", Long.parseLong(loginUser.getOrgId()));
                jsonObject.addProperty("FromDate", fromDate);
                jsonObject.addProperty("ToDate",  toDate);
                // Only the visible tab's rows are sent, and the other list goes as an empty array.
                // Every row is included with its flags, not only the rows marked present.
                if (isStudent) {
                    jsonObject.add("StudentAttendanceList", studentListAdapter.getSelectedStudents());
                    jsonObject.add("EmployeeAttendanceList", new JsonArray());
                }else{
                    jsonObject.add("StudentAttendanceList", new JsonArray());
                    jsonObject.add("EmployeeAttendanceList", employeeListAdapter.getSelectedEmployees());
                }
                WebApiClient.getInstance(mActivity).getWebApi_Header().createEventAttendanceV2(jsonObject,
                        new Callback<CreateEventAttendanceResponse>() {
                            @Override
                            public void success(final CreateEventAttendanceResponse createEventAttendanceResponse, Response response) {
                                methods.isProgressHide();
                                // The dialog shows the server's message whatever the status.
                                // Pressing OK logs the activity and leaves the screen only when
                                // StatusCode is 1, so a failed submit keeps the user's edits.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(createEventAttendanceResponse.Message).setCancelable(false)
                                        .setPositiveButton("Ok", (dialog, which) -> {
                                            setActivityLog("Save_EventAttendance", "20054");
                                            if (createEventAttendanceResponse.StatusCode == 1) {
                                                mActivity.getSupportFragmentManager().popBackStack();
                                            }
                                        }).show();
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
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            methods.showSnackbar(mActivity.rl_main, "Something went wrong");
        }
    }

    /**
     * Checks the header only when every row has the flag set, stopping at the first false one. For
     * example, [true, false, true] ends at index 1 with false; an empty list leaves it true. The
     * else branch never changes the outcome.
     */
    void setAllEmpPresent(List<EventAttendanceListResponse.EmployeeAttendanceList> employeeAttendanceList) {
        boolean isPresent = true;
        for (int i = 0; i < employeeAttendanceList.size(); i++) {
            if (!employeeAttendanceList.get(i).IsSelfPresent) {
                isPresent = false;
                break;
            } else {
                isPresent = true;
            }
        }
        chckAllEmpPresent.setChecked(isPresent);
    }

    /**
     * Same all-rows rule as setAllEmpPresent, applied to the students' own presence column.
     */
    void setAllStuPresent(List<EventAttendanceListResponse.StudentAttendanceList> studentAttendanceList) {
        boolean isPresent = true;
        for (int i = 0; i < studentAttendanceList.size(); i++) {
            if (!studentAttendanceList.get(i).IsSelfPresent) {
                isPresent = false;
                break;
            } else {
                isPresent = true;
            }
        }
        chckAllStudent.setChecked(isPresent);
    }

    /**
     * Same all-rows rule, applied to the guardian column.
     */
    void setAllGuaPresent(List<EventAttendanceListResponse.StudentAttendanceList> studentAttendanceList) {
        boolean isPresent = true;
        for (int i = 0; i < studentAttendanceList.size(); i++) {
            if (!studentAttendanceList.get(i).IsGuardianPresent) {
                isPresent = false;
                break;
            } else {
                isPresent = true;
            }
        }
        chckAllGuardian.setChecked(isPresent);
    }

    /**
     * Same all-rows rule, applied to the father column.
     */
    void setAllFatPresent(List<EventAttendanceListResponse.StudentAttendanceList> studentAttendanceList) {
        boolean isPresent = true;
        for (int i = 0; i < studentAttendanceList.size(); i++) {
            if (!studentAttendanceList.get(i).IsFatherPresent) {
                isPresent = false;
                break;
            } else {
                isPresent = true;
            }
        }
        chckAllFather.setChecked(isPresent);
    }

    /**
     * Same all-rows rule, applied to the mother column.
     */
    void setAllMotPresent(List<EventAttendanceListResponse.StudentAttendanceList> studentAttendanceList) {
        boolean isPresent = true;
        for (int i = 0; i < studentAttendanceList.size(); i++) {
            if (!studentAttendanceList.get(i).IsMotherPresent) {
                isPresent = false;
                break;
            } else {
                isPresent = true;
            }
        }
        chckAllMother.setChecked(isPresent);
    }


    /**
     * Wraps the fragment's employee list. isPresent is a parallel copy of each row's
     * IsSelfPresent, and every change writes both so they stay equal.
     */
    class EmployeeListAdapter extends RecyclerView.Adapter<EmployeeListAdapter.ViewHolder> {
        List<EventAttendanceListResponse.EmployeeAttendanceList> employeeAttendanceList;
        boolean[] isPresent;

        public EmployeeListAdapter(List<EventAttendanceListResponse.EmployeeAttendanceList> employeeAttendanceList) {
            this.employeeAttendanceList = employeeAttendanceList;
            // The array is sized once, so the list must keep its length while this adapter is in
            // use; the fragment replaces the adapter on every reload instead of resizing it.
            isPresent = new boolean[employeeAttendanceList.size()];
            for (int i = 0; i < employeeAttendanceList.size(); i++) {
                isPresent[i] = employeeAttendanceList.get(i).IsSelfPresent;
            }
        }

        /**
         * Sets every row to one value and redraws all rows; the caller's header checkbox already
         * shows the chosen state.
         */
        public void presentAllOrNot(boolean present) {
            for (int i = 0; i < isPresent.length; i++) {
                isPresent[i] = present;
                employeeAttendanceList.get(i).IsSelfPresent = present;
            }
            notifyDataSetChanged();
        }

        /**
         * Serializes every row with its current flag. A row whose SourceId does not parse as a
         * long throws before being added, so it is logged and left out of the array.
         */
        public JsonArray getSelectedEmployees() {
            JsonArray employeeList = new JsonArray();
            for (int i = 0; i < employeeAttendanceList.size(); i++) {
                JsonObject employee = new JsonObject();
                try {
                    employee.addProperty("SourceId", Long.parseLong(employeeAttendanceList.get(i).SourceId));
                    employee.addProperty("Name", employeeAttendanceList.get(i).Name);
                    employee.addProperty("Code", employeeAttendanceList.get(i).Code);

                    employee.addProperty("IsSelfPresent", employeeAttendanceList.get(i).IsSelfPresent);

                    employeeList.add(employee);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return employeeList;
        }

        @Override
        public EmployeeListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new EmployeeListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_list_event_attendance, parent, false));
        }

        @Override
        public void onBindViewHolder(final EmployeeListAdapter.ViewHolder holder, final int pos) {

            holder.actvEmployeeName.setText(employeeAttendanceList.get(pos).Name);
            holder.actvEmployeeCode.setText(employeeAttendanceList.get(pos).Code);

            // The checkbox is set from the model on every bind because holders are recycled. A
            // click listener is used because setChecked does not fire it, so rebinding cannot
            // toggle a row.
            holder.chckPresent.setChecked(employeeAttendanceList.get(pos).IsSelfPresent);

            holder.chckPresent.setOnClickListener(view -> {
                // Toggles through the parallel array at the position captured at bind time, copies
                // the value into the model, then recomputes the header and redraws every row.
                isPresent[pos] = !isPresent[pos];
                employeeAttendanceList.get(pos).IsSelfPresent = isPresent[pos];
                setAllEmpPresent(employeeAttendanceList);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return employeeAttendanceList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvEmployeeName)
            AppCompatTextView actvEmployeeName;
            @BindView(R.id.actvEmployeeCode)
            AppCompatTextView actvEmployeeCode;
            @BindView(R.id.chckPresent)
            AppCompatCheckBox chckPresent;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Wraps the fragment's student list with four parallel flag arrays (self, guardian, father,
     * mother), each mirrored into the matching model field on every change.
     */
    class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.ViewHolder> {
        List<EventAttendanceListResponse.StudentAttendanceList> studentAttendanceList;
        boolean[] isPresentStudent, isPresentGuardian, isPresentFather, isPresentMother;

        public StudentListAdapter(List<EventAttendanceListResponse.StudentAttendanceList> studentAttendanceList) {
            this.studentAttendanceList = studentAttendanceList;
            isPresentStudent = new boolean[studentAttendanceList.size()];
            isPresentGuardian = new boolean[studentAttendanceList.size()];
            isPresentFather = new boolean[studentAttendanceList.size()];
            isPresentMother = new boolean[studentAttendanceList.size()];
            for (int i = 0; i < studentAttendanceList.size(); i++) {
                isPresentStudent[i] = studentAttendanceList.get(i).IsSelfPresent;
                isPresentGuardian[i] = studentAttendanceList.get(i).IsGuardianPresent;
                isPresentFather[i] = studentAttendanceList.get(i).IsFatherPresent;
                isPresentMother[i] = studentAttendanceList.get(i).IsMotherPresent;
            }
        }

        /**
         * Each presentAllOrNot* method sets one column for every row and redraws the list; the
         * other three columns are left untouched.
         */
        public void presentAllOrNotStudent(boolean present) {
            for (int i = 0; i < isPresentStudent.length; i++) {
                isPresentStudent[i] = present;
                studentAttendanceList.get(i).IsSelfPresent = present;
            }
            notifyDataSetChanged();
        }

        public void presentAllOrNotGuardian(boolean present) {
            for (int i = 0; i < isPresentGuardian.length; i++) {
                isPresentGuardian[i] = present;
                studentAttendanceList.get(i).IsGuardianPresent = present;
            }
            notifyDataSetChanged();
        }

        public void presentAllOrNotFather(boolean present) {
            for (int i = 0; i < isPresentFather.length; i++) {
                isPresentFather[i] = present;
                studentAttendanceList.get(i).IsFatherPresent = present;
            }
            notifyDataSetChanged();
        }

        public void presentAllOrNotMother(boolean present) {
            for (int i = 0; i < isPresentMother.length; i++) {
                isPresentMother[i] = present;
                studentAttendanceList.get(i).IsMotherPresent = present;
            }
            notifyDataSetChanged();
        }

        /**
         * Serializes every row with all four flags. A row whose SourceId or RollNo does not parse
         * as a long throws part-way through, and the partly filled object is discarded rather than
         * added.
         */
        public JsonArray getSelectedStudents() {
            JsonArray studentList = new JsonArray();
            for (int i = 0; i < studentAttendanceList.size(); i++) {
                JsonObject student = new JsonObject();
                try {
                    student.addProperty("SourceId", Long.parseLong(studentAttendanceList.get(i).SourceId));
                    student.addProperty("Name", studentAttendanceList.get(i).Name);
                    student.addProperty("RollNo", Long.parseLong(studentAttendanceList.get(i).RollNo));
                    student.addProperty("Code", studentAttendanceList.get(i).Code);

                    student.addProperty("IsSelfPresent", studentAttendanceList.get(i).IsSelfPresent);
                    student.addProperty("IsGuardianPresent", studentAttendanceList.get(i).IsGuardianPresent);
                    student.addProperty("IsFatherPresent", studentAttendanceList.get(i).IsFatherPresent);
                    student.addProperty("IsMotherPresent", studentAttendanceList.get(i).IsMotherPresent);

                    studentList.add(student);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return studentList;
        }

        @Override
        public StudentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StudentListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_list_event_attendance, parent, false));
        }

        @Override
        public void onBindViewHolder(final StudentListAdapter.ViewHolder holder, final int pos) {

            holder.actvStudentName.setText(studentAttendanceList.get(pos).Name);
            holder.actvIdNumber.setText(studentAttendanceList.get(pos).Code);
            // RollNo is shown as the raw string; it is parsed to a number only when the row is
            // serialized for submit.
            holder.actvRollNumber.setText(studentAttendanceList.get(pos).RollNo);

            holder.chckStudent.setChecked(studentAttendanceList.get(pos).IsSelfPresent);
            holder.chckGuardian.setChecked(studentAttendanceList.get(pos).IsGuardianPresent);
            holder.chckFather.setChecked(studentAttendanceList.get(pos).IsFatherPresent);
            holder.chckMother.setChecked(studentAttendanceList.get(pos).IsMotherPresent);

            // Each of the four checkboxes toggles only its own column, then recomputes that
            // column's header checkbox from the whole list.
            holder.chckStudent.setOnClickListener(view -> {
                isPresentStudent[pos] = !isPresentStudent[pos];
                studentAttendanceList.get(pos).IsSelfPresent = isPresentStudent[pos];
                setAllStuPresent(studentAttendanceList);
                notifyDataSetChanged();
            });

            holder.chckGuardian.setOnClickListener(view -> {
                isPresentGuardian[pos] = !isPresentGuardian[pos];
                studentAttendanceList.get(pos).IsGuardianPresent = isPresentGuardian[pos];
                setAllGuaPresent(studentAttendanceList);
                notifyDataSetChanged();
            });

            holder.chckFather.setOnClickListener(view -> {
                isPresentFather[pos] = !isPresentFather[pos];
                studentAttendanceList.get(pos).IsFatherPresent = isPresentFather[pos];
                setAllFatPresent(studentAttendanceList);
                notifyDataSetChanged();
            });

            holder.chckMother.setOnClickListener(view -> {
                isPresentMother[pos] = !isPresentMother[pos];
                studentAttendanceList.get(pos).IsMotherPresent = isPresentMother[pos];
                setAllMotPresent(studentAttendanceList);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return studentAttendanceList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.actvIdNumber)
            AppCompatTextView actvIdNumber;
            @BindView(R.id.actvRollNumber)
            AppCompatTextView actvRollNumber;
            @BindView(R.id.chckStudent)
            AppCompatCheckBox chckStudent;
            @BindView(R.id.chckGuardian)
            AppCompatCheckBox chckGuardian;
            @BindView(R.id.chckFather)
            AppCompatCheckBox chckFather;
            @BindView(R.id.chckMother)
            AppCompatCheckBox chckMother;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Runs whether the fragment is being hidden or shown, and each time restores this screen's
     * title and title bar and passes false to the activity's click handler.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("Event Attendance", 2);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Restores the title bar and the click handler state on every resume, since other screens of
     * the activity may have changed them.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
