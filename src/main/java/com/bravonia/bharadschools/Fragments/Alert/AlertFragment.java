/*
 * Lets a user write one message and send it as SMS, email and/or notification to students or
 * employees, with the recipients picked from lists fetched over the network. Permission rows read
 * from the local database in onActivityCreated choose one of two flows for each audience. With a
 * permitted row, spinners drill down from class to division to students (or from department to
 * employees), and SelectedOrgAdapter turns the checked rows into the shared Ids string and
 * SourceTypeId that sendAlert posts. With no row, a flat checkbox list from DivListAdapter or
 * DivListAdapterForEmployee is turned by JSonCall into a JSON array for sendAlertV3. Shared
 * mutable state (multipleId, Ids, SourceTypeId, isAutomatic and the cached lists) is overwritten
 * by each list response, so it always reflects whichever list loaded last.
 */
package com.bravonia.bharadschools.Fragments.Alert;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.circular_new.AddCircularPrimaryFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.SMSCreditResponse;
import com.bravonia.bharadschools.response.alert.DivSendAlert;
import com.bravonia.bharadschools.response.alert.GetCommonClassList;
import com.bravonia.bharadschools.response.alert.GetCommonDivisionList;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.circular_new.DepartmentListResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.GetEmployeeListResponse;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;
import com.bravonia.bharadschools.response.circular_new.StudentListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Every view field below is filled by ButterKnife.bind in onViewCreated and is null until then, so
 * the listeners, network callbacks and clear() all assume the view has been created and bound. The
 * fields after the views hold the selection state shared by the spinner handlers, the nested
 * adapters and the send methods.
 */
public class AlertFragment extends BaseFragment {
    @BindView(R.id.etMsg)
    AppCompatEditText etMsg;
    @BindView(R.id.etSubject)
    AppCompatEditText etSubject;
    @BindView(R.id.etBCC)
    AppCompatEditText etBCC;
    @BindView(R.id.etCC)
    AppCompatEditText etCC;
    @BindView(R.id.btn_msg_submit)
    AppCompatTextView btn_msg_submit;
    @BindView(R.id.rdbtnStudent)
    RadioButton rdbtnStudent;
    @BindView(R.id.rdbtnTeacher)
    RadioButton rdbtnTeacher;
    /**
     * These three channel checkboxes are shown or hidden in onActivityCreated from the SMS, mail
     * and notification permission rows. ValidateDiv, sendAlert and both JSonCall builders read
     * their checked state directly at send time.
     */
    @BindView(R.id.accbNoti)
    AppCompatCheckBox accbNoti;
    @BindView(R.id.accbSms)
    AppCompatCheckBox accbSms;
    @BindView(R.id.accbEmail)
    AppCompatCheckBox accbEmail;
    @BindView(R.id.accbAll)
    CheckBox accbAll;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    @BindView(R.id.acsDepartment)
    AppCompatSpinner acsDepartment;
    @BindView(R.id.acsStudentDepartment)
    AppCompatSpinner acsStudentDepartment;
    @BindView(R.id.acsOrganisationStudent)
    AppCompatSpinner acsOrganisationStudent;
    @BindView(R.id.acsClassDivision)
    AppCompatSpinner acsClassDivision;
    @BindView(R.id.llMainLayout)
    LinearLayout llMainLayout;
    @BindView(R.id.llBalance)
    LinearLayout llBalance;
    @BindView(R.id.rv_div)
    RecyclerView rv_div;
    @BindView(R.id.rv_ClassDiv)
    RecyclerView rv_ClassDiv;
    @BindView(R.id.rv_OrgDept)
    RecyclerView rv_OrgDept;
    /**
     * Listeners set in onActivityCreated copy these four recipient checkboxes into isPrimary,
     * isFather, isMother and isStudent. The send methods read those flags, not the checkboxes.
     */
    @BindView(R.id.accbPrimary)
    AppCompatCheckBox accbPrimary;
    @BindView(R.id.accbFather)
    AppCompatCheckBox accbFather;
    @BindView(R.id.accbMother)
    AppCompatCheckBox accbMother;
    @BindView(R.id.accbStudent)
    AppCompatCheckBox accbStudent;
    @BindView(R.id.llSubjectLayout)
    LinearLayout llSubjectLayout;
    @BindView(R.id.llSMSLayout)
    LinearLayout llSMSLayout;
    @BindView(R.id.llSMSLayoutV2)
    LinearLayout llSMSLayoutV2;
    @BindView(R.id.llEmailCcBcc)
    LinearLayout llEmailCcBcc;
    @BindView(R.id.llSubTypeLayout)
    LinearLayout llSubTypeLayout;
    @BindView(R.id.llType)
    LinearLayout llType;
    @BindView(R.id.tvType)
    AppCompatTextView tvType;
    @BindView(R.id.tvSubject)
    AppCompatTextView tvSubject;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.tvCC)
    AppCompatTextView tvCC;
    @BindView(R.id.tvBCC)
    AppCompatTextView tvBCC;
    @BindView(R.id.txtAvailableCredit)
    AppCompatTextView txtAvailableCredit;
    /**
     * The listeners switch among these three containers: llStudentPermission for the permitted
     * student flow, llEmpPermission for the permitted employee flow, and llClassDivision for the
     * flat list used when the audience has no permission row.
     */
    @BindView(R.id.llEmpPermission)
    LinearLayoutCompat llEmpPermission;
    @BindView(R.id.llStudentPermission)
    LinearLayoutCompat llStudentPermission;
    @BindView(R.id.llClassDivision)
    LinearLayoutCompat llClassDivision;
    @BindView(R.id.actvDiv)
    AppCompatTextView actvDiv;
    @BindView(R.id.txtInstruction)
    AppCompatTextView txtInstruction;


    /**
     * Recipient flags sent with every alert. isPrimary starts true even though accbPrimary's first
     * state comes from the layout, so ValidateDiv's "Select at least one" check passes until the
     * primary box is switched off. clear() unchecks accbPrimary, which sets isPrimary to false
     * through its listener if the box was checked.
     */
    private boolean isFather = false;
    private boolean isPrimary = true;
    private boolean isMother = false;
    private boolean isStudent = false;
    /**
     * The logged-in user. Its org, group, batch and user ids are parsed with Long.parseLong or
     * Integer.parseInt throughout, and a non-numeric value makes those calls throw
     * NumberFormatException.
     */
    Login_Response_Table userBean;
    /**
     * The checkbox list adapter currently on rv_ClassDiv or rv_OrgDept. Every list load replaces
     * it, and in the permitted flow ValidateDiv asks it whether any row is checked.
     */
    SelectedOrgAdapter selectedOrgAdapter;

    /**
     * Caches of the last list responses. SelectedOrgAdapter reads the cache named by its from
     * label and maps its row i to item i - 1, because row 0 is always the "All" entry.
     */
    List<DepartmentListResponse> departmentList;
    List<OrganisationListResponse> organisationList;
    List<GetCommonClassList> classList;
    List<GetCommonDivisionList> divisionList;
    List<StudentListResponse.StudentList> studentsList;
    List<GetEmployeeListResponse.EmployeeList> employeeList;
    List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList;

    /**
     * Ids picked in the department, division and class spinners, where 0 marks the "All" row.
     * divId feeds getStudentsList, departmentId feeds getEmployeelist and classId feeds
     * getDivisionList.
     */
    long divId = 0, departmentId = 0, classId = 0;
    /**
     * isAutomatic decides whether the next list response rebuilds the checkbox list. Picking a
     * real spinner item sets it to true, and getRecyclerViewFilled, getRecyclerViewFilledTeacher,
     * getStudentsList and getEmployeelist set it back to false once they have built the list.
     * isAllDivision records that a specific division was picked, so that moving the division
     * spinner back to "All" rebuilds the division list.
     */
    boolean isAutomatic = true, isAllDepartment = false, isAllClass = false, isAllDivision = false;
    /**
     * Set by whichever list loaded last and sent by sendAlert through Integer.parseInt, so it must
     * hold a number by the time the permitted flow sends.
     */
    String SourceTypeId = "";
    /**
     * The comma-joined form of multipleId that sendAlert posts as the recipient ids.
     */
    String Ids = "";
    /**
     * Ids checked in SelectedOrgAdapter, kept in click order. addToList skips repeats, and every
     * list rebuild or audience switch clears the list.
     */
    List<String> multipleId=new ArrayList<>();

    /**
     * Adapters of the flat flow on rv_div. They stay null until getDivList or
     * getDivListForEmployee succeeds with a non-empty list, and ValidateDiv checks them for null
     * before use.
     */
    DivListAdapter adapter;
    DivListAdapterForEmployee adapterForEmployee;

    /**
     * Permission rows for the logged-in user, one per task id looked up in onActivityCreated. A
     * null row routes the audience to the flat list flow. A row whose getExecute() is not 1 makes
     * the branches for that audience do nothing.
     */
    AppPermission_Table permissionBeanForStudent, permissionBeanForTeacher, permissionBeanForSMS, permissionBeanForMAIL, permissionBeanForNOTIFICATION;


    /**
     * Runs before onViewCreated. It reloads the user, builds the Methods helper used for the
     * progress view and snackbars, and resets the id selection each time the view is recreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userBean = Common_Methods.getLoginUser(mActivity);
        methods = new Methods(mActivity);
        multipleId.clear();
        Ids="";
        return inflater.inflate(R.layout.fragment_alert, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before any bound view is touched, because every listener set below uses these
        // fields.
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        setTitle(R.string.header_alert);
        // The instruction text shows only while notification is checked and the student audience
        // is selected. The student radio's click handler checks it again when the audience changes
        // later.
        accbNoti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (rdbtnStudent.isChecked()) {
                        txtInstruction.setVisibility(View.VISIBLE);
                    } else {
                        txtInstruction.setVisibility(View.GONE);
                    }
                } else {
                    txtInstruction.setVisibility(View.GONE);
                }
            }
        });
        // For students, checking SMS shows the recipient sub-type layouts, and unchecking hides
        // them only when email is also off, since the email flow uses the same layouts. For
        // employees the layouts stay hidden and the parent and student boxes are cleared, which
        // resets their flags through their listeners.
        accbSms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (rdbtnStudent.isChecked()) {
                    if (b) {
                        llSubTypeLayout.setVisibility(View.VISIBLE);
                        llSMSLayout.setVisibility(View.VISIBLE);
                        llSMSLayoutV2.setVisibility(View.VISIBLE);
                    } else {
                        // No change here: email is still checked and keeps the sub-type layouts
                        // visible.
                        if (accbEmail.isChecked()) {

                        } else {
                            llSubTypeLayout.setVisibility(View.GONE);
                            llSMSLayout.setVisibility(View.GONE);
                            llSMSLayoutV2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    llSubTypeLayout.setVisibility(View.GONE);
                    llSMSLayout.setVisibility(View.GONE);
                    llSMSLayoutV2.setVisibility(View.GONE);
                    accbStudent.setChecked(false);
                    accbFather.setChecked(false);
                    accbMother.setChecked(false);
                }
            }
        });
        // Checking email shows the subject and CC/BCC fields and picks a container by audience and
        // permission row. A row with execute 1 shows the permitted container for that audience, no
        // row shows the flat list, and a row with any other execute value leaves the layout as it
        // is.
        accbEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (rdbtnStudent.isChecked()) {
                        if (permissionBeanForStudent != null) {
                            if (permissionBeanForStudent.getExecute() == 1) {
                                llStudentPermission.setVisibility(View.VISIBLE);
                                llEmpPermission.setVisibility(View.GONE);
                                llClassDivision.setVisibility(View.GONE);
                                llSubjectLayout.setVisibility(View.VISIBLE);
                                etSubject.setVisibility(View.VISIBLE);
                                tvSubject.setVisibility(View.VISIBLE);
                                llEmailCcBcc.setVisibility(View.VISIBLE);
                                llSubTypeLayout.setVisibility(View.VISIBLE);
                                llSMSLayout.setVisibility(View.VISIBLE);
                                llSMSLayoutV2.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // With no student row, email switches to the flat list container and
                            // keeps the recipient sub-type layouts hidden, unlike the permitted
                            // student branch above.
                            llStudentPermission.setVisibility(View.GONE);
                            llEmpPermission.setVisibility(View.GONE);
                            llClassDivision.setVisibility(View.VISIBLE);
                            llSubjectLayout.setVisibility(View.VISIBLE);
                            etSubject.setVisibility(View.VISIBLE);
                            tvSubject.setVisibility(View.VISIBLE);
                            llEmailCcBcc.setVisibility(View.VISIBLE);
                            llSubTypeLayout.setVisibility(View.GONE);
                            llSMSLayout.setVisibility(View.GONE);
                            llSMSLayoutV2.setVisibility(View.GONE);
                        }
                    } else {
                        if (permissionBeanForTeacher != null) {
                            if (permissionBeanForTeacher.getExecute() == 1) {
                                llStudentPermission.setVisibility(View.GONE);
                                llEmpPermission.setVisibility(View.VISIBLE);
                                llClassDivision.setVisibility(View.GONE);
                                llSubjectLayout.setVisibility(View.VISIBLE);
                                etSubject.setVisibility(View.VISIBLE);
                                tvSubject.setVisibility(View.VISIBLE);
                                llEmailCcBcc.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llStudentPermission.setVisibility(View.GONE);
                            llEmpPermission.setVisibility(View.GONE);
                            llClassDivision.setVisibility(View.VISIBLE);
                            llSubjectLayout.setVisibility(View.VISIBLE);
                            etSubject.setVisibility(View.VISIBLE);
                            tvSubject.setVisibility(View.VISIBLE);
                            llEmailCcBcc.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Unchecking email keeps the sub-type layouts if SMS is still checked. It
                    // still hides the subject and CC/BCC fields and unchecks the student, father
                    // and mother boxes, whose listeners then set the matching flags to false.
                    if (accbSms.isChecked()) {

                    } else {
                        llSubTypeLayout.setVisibility(View.GONE);
                        llSMSLayout.setVisibility(View.GONE);
                        llSMSLayoutV2.setVisibility(View.GONE);
                    }
                    llSubjectLayout.setVisibility(View.GONE);
                    etSubject.setVisibility(View.GONE);
                    tvSubject.setVisibility(View.GONE);
                    llEmailCcBcc.setVisibility(View.GONE);
                    accbStudent.setChecked(false);
                    accbFather.setChecked(false);
                    accbMother.setChecked(false);
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs after the view is bound. It configures the three lists and loads the five permission
     * rows. From those it decides which channels and which audience are visible. It then fetches
     * the SMS credit and the first recipient list, and installs the audience, recipient,
     * select-all and submit listeners.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rv_div.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_div.setHasFixedSize(true);
        rv_ClassDiv.setLayoutManager(new LinearLayoutManager(mActivity));
        // rv_ClassDiv and rv_OrgDept have their own nested scrolling turned off, while rv_div is
        // marked as fixed-size instead.
        rv_ClassDiv.setNestedScrollingEnabled(false);
        rv_OrgDept.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_OrgDept.setNestedScrollingEnabled(false);

        userBean = Common_Methods.getLoginUser(mActivity);
        // Task ids looked up in AppPermission_Table. The five queries below pair them, in this
        // order, with the student, teacher, SMS, mail and notification rows.
        final long taskId = 30546, taskIdForTeacher = 30547, TaskIdForSMS = 30687, TaskIdForMAIL = 30688, TaskIdForNotification = 30689;
        // Throws NumberFormatException if the stored user id is not numeric, before any view state
        // is set.
        long UserId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // querySingle returns null when the user has no row for the task. The rest of the fragment
        // treats that as "use the flat list flow" for the audience rows and as "hide the checkbox"
        // for the channel rows.
        permissionBeanForStudent = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(UserId))
                .and(AppPermission_Table_Table.TaskId.eq(taskId)).querySingle();
        permissionBeanForTeacher = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(UserId))
                .and(AppPermission_Table_Table.TaskId.eq(taskIdForTeacher)).querySingle();

        permissionBeanForSMS = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(UserId))
                .and(AppPermission_Table_Table.TaskId.eq(TaskIdForSMS)).querySingle();
        permissionBeanForMAIL = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(UserId))
                .and(AppPermission_Table_Table.TaskId.eq(TaskIdForMAIL)).querySingle();
        permissionBeanForNOTIFICATION = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(UserId))
                .and(AppPermission_Table_Table.TaskId.eq(TaskIdForNotification)).querySingle();

        // A channel checkbox is visible only when its row exists and getExecute() is 1. A missing
        // row and a row with any other value both hide it.
        if (permissionBeanForSMS != null) {
            if (permissionBeanForSMS.getExecute() == 1) {
                accbSms.setVisibility(View.VISIBLE);
            } else {
                accbSms.setVisibility(View.GONE);
            }
        } else {
            accbSms.setVisibility(View.GONE);
        }

        if (permissionBeanForMAIL != null) {
            if (permissionBeanForMAIL.getExecute() == 1) {
                accbEmail.setVisibility(View.VISIBLE);
            } else {
                accbEmail.setVisibility(View.GONE);
            }
        } else {
            accbEmail.setVisibility(View.GONE);
        }
        if (permissionBeanForNOTIFICATION != null) {
            if (permissionBeanForNOTIFICATION.getExecute() == 1) {
                accbNoti.setVisibility(View.VISIBLE);
            } else {
                accbNoti.setVisibility(View.GONE);
            }
        } else {
            accbNoti.setVisibility(View.GONE);
        }

        // The type row needs all three channel rows to exist but ignores their execute values. For
        // example, an SMS row with execute 0 hides accbSms while llType stays visible.
        if (permissionBeanForSMS != null && permissionBeanForMAIL != null && permissionBeanForNOTIFICATION != null) {
            llType.setVisibility(View.VISIBLE);
            tvType.setVisibility(View.VISIBLE);
        } else {
            llType.setVisibility(View.GONE);
            tvType.setVisibility(View.GONE);
        }

        // With both rows present the two blocks run in turn, and the second can overwrite the
        // first. With both execute values at 1 and the student radio checked, the first block
        // shows the student container and the second, finding the teacher radio unchecked, shows
        // it again. With the teacher radio checked instead, both blocks show the employee
        // container, and the first one also hides the student radio.
        if (permissionBeanForStudent != null && permissionBeanForTeacher != null) {
            if (permissionBeanForStudent.getExecute() == 1) {
                if (rdbtnStudent.isChecked()) {
                    llStudentPermission.setVisibility(View.VISIBLE);
                    llClassDivision.setVisibility(View.GONE);
                    llEmpPermission.setVisibility(View.GONE);
                    llMainLayout.setVisibility(View.VISIBLE);
                    rdbtnStudent.setVisibility(View.VISIBLE);
                    rdbtnStudent.setChecked(true);
                    btn_msg_submit.setEnabled(true);
                } else {
                    llEmpPermission.setVisibility(View.VISIBLE);
                    llStudentPermission.setVisibility(View.GONE);
                    llClassDivision.setVisibility(View.GONE);
                    llMainLayout.setVisibility(View.VISIBLE);
                    rdbtnTeacher.setVisibility(View.VISIBLE);
                    rdbtnTeacher.setChecked(true);
                    rdbtnStudent.setVisibility(View.GONE);
                    btn_msg_submit.setEnabled(true);
                }
            }
            if (permissionBeanForTeacher.getExecute() == 1) {
                if (rdbtnTeacher.isChecked()) {
                    llEmpPermission.setVisibility(View.VISIBLE);
                    llStudentPermission.setVisibility(View.GONE);
                    llClassDivision.setVisibility(View.GONE);
                    llMainLayout.setVisibility(View.VISIBLE);
                    rdbtnTeacher.setVisibility(View.VISIBLE);
                    // Keeps the student radio in charge if both radios report checked.
                    if (rdbtnStudent.isChecked()) {
                        rdbtnTeacher.setChecked(false);
                    } else {
                        rdbtnTeacher.setChecked(true);
                    }
                    btn_msg_submit.setEnabled(true);
                } else {
                    llStudentPermission.setVisibility(View.VISIBLE);
                    llClassDivision.setVisibility(View.GONE);
                    llEmpPermission.setVisibility(View.GONE);
                    llMainLayout.setVisibility(View.VISIBLE);
                    rdbtnStudent.setVisibility(View.VISIBLE);
                    rdbtnStudent.setChecked(true);
                    btn_msg_submit.setEnabled(true);
                }
            }

        } else {

            // At most one audience row exists here. A student row with execute 1 shows the student
            // container. If the teacher radio is the selected one instead, the screen switches to
            // the employee container only when a teacher row also allows it.
            if (permissionBeanForStudent != null) {
                if (permissionBeanForStudent.getExecute() == 1) {
                    if (rdbtnStudent.isChecked()) {
                        llStudentPermission.setVisibility(View.VISIBLE);
                        llClassDivision.setVisibility(View.GONE);
                        llEmpPermission.setVisibility(View.GONE);
                        llMainLayout.setVisibility(View.VISIBLE);
                        rdbtnStudent.setVisibility(View.VISIBLE);
                        rdbtnStudent.setChecked(true);
                        btn_msg_submit.setEnabled(true);
                    } else {
                        if (permissionBeanForTeacher != null) {
                            if (permissionBeanForTeacher.getExecute() == 1) {
                                llEmpPermission.setVisibility(View.VISIBLE);
                                llStudentPermission.setVisibility(View.GONE);
                                llClassDivision.setVisibility(View.GONE);
                                llMainLayout.setVisibility(View.VISIBLE);
                                rdbtnTeacher.setVisibility(View.VISIBLE);
                                rdbtnTeacher.setChecked(true);
                                rdbtnStudent.setVisibility(View.GONE);
                                btn_msg_submit.setEnabled(true);
                            }
                        }
                    }
                }

            } else if (permissionBeanForTeacher != null) {
                // Only a teacher row exists in this branch, and with the teacher radio selected
                // the employee container is shown.
                if (permissionBeanForTeacher.getExecute() == 1) {
                    if (rdbtnTeacher.isChecked()) {
                        llEmpPermission.setVisibility(View.VISIBLE);
                        llStudentPermission.setVisibility(View.GONE);
                        llClassDivision.setVisibility(View.GONE);
                        llMainLayout.setVisibility(View.VISIBLE);
                        rdbtnTeacher.setVisibility(View.VISIBLE);
                        if (rdbtnStudent.isChecked()) {
                            rdbtnTeacher.setChecked(false);
                        } else {
                            rdbtnTeacher.setChecked(true);
                        }
                        btn_msg_submit.setEnabled(true);
                    } else {
                        if (permissionBeanForStudent != null) {
                            if (permissionBeanForStudent.getExecute() == 1) {
                                llStudentPermission.setVisibility(View.VISIBLE);
                                llClassDivision.setVisibility(View.GONE);
                                llEmpPermission.setVisibility(View.GONE);
                                llMainLayout.setVisibility(View.VISIBLE);
                                rdbtnStudent.setVisibility(View.VISIBLE);
                                rdbtnStudent.setChecked(true);
                                btn_msg_submit.setEnabled(true);
                            }
                        } else {
                            // With no student row, the flat list container is shown.
                            llEmpPermission.setVisibility(View.GONE);
                            llStudentPermission.setVisibility(View.GONE);
                            llClassDivision.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {

                // No audience rows at all, so both audiences use the flat list container.
                llEmpPermission.setVisibility(View.GONE);
                llStudentPermission.setVisibility(View.GONE);
                llClassDivision.setVisibility(View.VISIBLE);

            }


        }

        // The credit request runs whatever the permissions are, and it only shows or hides
        // llBalance.
        getAvialbleSMSCredit();

        // Loads the first list for the selected audience. A permitted student row loads the class
        // list and a permitted teacher row loads the department list. A missing row loads the flat
        // list, and a row whose execute is not 1 loads nothing.
        if (rdbtnStudent.isChecked()) {
            rdbtnStudent.setChecked(true);
            if (permissionBeanForStudent != null) {
                if (permissionBeanForStudent.getExecute() == 1) {
                    getClassList();
                }
            } else {
                getDivList();
            }
        } else if (rdbtnTeacher.isChecked()) {
            rdbtnTeacher.setChecked(true);
            if (permissionBeanForTeacher != null) {
                if (permissionBeanForTeacher.getExecute() == 1) {
                    getDepartmentListTeacher();
                }
            } else {
                getDivListForEmployee();
            }
        }

        // Switching to students drops the previous selection and reloads the matching list. It
        // then recomputes the sub-type layouts and the instruction from the channel checkboxes,
        // because the teacher click handler hides them.
        rdbtnStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multipleId.clear();
                Ids = "";
                if (permissionBeanForStudent != null) {
                    if (permissionBeanForStudent.getExecute() == 1) {
                        getClassList();
                        llStudentPermission.setVisibility(View.VISIBLE);
                        llEmpPermission.setVisibility(View.GONE);
                        llClassDivision.setVisibility(View.GONE);
                        actvDiv.setVisibility(View.GONE);
                        accbAll.setVisibility(View.GONE);
                    }
                } else {
                    // No student row: the flat class-division list is loaded, and its heading and
                    // select-all box are shown.
                    getDivList();
                    llEmpPermission.setVisibility(View.GONE);
                    llStudentPermission.setVisibility(View.GONE);
                    llClassDivision.setVisibility(View.VISIBLE);
                    actvDiv.setVisibility(View.VISIBLE);
                    accbAll.setVisibility(View.VISIBLE);
                    actvDiv.setText("Class Division List");
                }
                // The sub-type layouts follow SMS or email. Inside this branch the instruction
                // follows notification.
                if (accbSms.isChecked() || accbEmail.isChecked()) {
                    if (accbNoti.isChecked()) {
                        txtInstruction.setVisibility(View.VISIBLE);
                    } else {
                        txtInstruction.setVisibility(View.GONE);
                    }
                    llSubTypeLayout.setVisibility(View.VISIBLE);
                    llSMSLayout.setVisibility(View.VISIBLE);
                    llSMSLayoutV2.setVisibility(View.VISIBLE);
                } else {
                    llSubTypeLayout.setVisibility(View.GONE);
                    llSMSLayout.setVisibility(View.GONE);
                    llSMSLayoutV2.setVisibility(View.GONE);
                }
                // The select-all box is unchecked because the list under it is about to be
                // replaced.
                if (accbAll.isChecked()) {
                    accbAll.setChecked(false);
                }
            }
        });
        // Switching to employees drops the selection, hides the sub-type layouts and clears the
        // parent and student boxes. It then loads either the department spinner data or the flat
        // department list.
        rdbtnTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multipleId.clear();
                Ids = "";
                if (permissionBeanForTeacher != null) {
                    if (permissionBeanForTeacher.getExecute() == 1) {
                        getDepartmentListTeacher();
                        llStudentPermission.setVisibility(View.GONE);
                        llEmpPermission.setVisibility(View.VISIBLE);
                        llClassDivision.setVisibility(View.GONE);
                        llSubTypeLayout.setVisibility(View.GONE);
                        llSMSLayout.setVisibility(View.GONE);
                        llSMSLayoutV2.setVisibility(View.GONE);
                        // These setChecked calls fire the checkbox listeners, so isFather,
                        // isMother and isStudent become false. isPrimary is not touched.
                        accbFather.setChecked(false);
                        accbMother.setChecked(false);
                        accbStudent.setChecked(false);
                        actvDiv.setVisibility(View.GONE);
                        accbAll.setVisibility(View.GONE);

                    }
                } else {
                    llStudentPermission.setVisibility(View.GONE);
                    llEmpPermission.setVisibility(View.GONE);
                    llClassDivision.setVisibility(View.VISIBLE);
                    llSubTypeLayout.setVisibility(View.GONE);
                    llSMSLayout.setVisibility(View.GONE);
                    llSMSLayoutV2.setVisibility(View.GONE);
                    accbFather.setChecked(false);
                    accbMother.setChecked(false);
                    accbStudent.setChecked(false);
                    // Same flat presentation as the student branch, headed "Department List" for
                    // employees.
                    actvDiv.setVisibility(View.VISIBLE);
                    actvDiv.setText("Department List");
                    if (accbAll.isChecked()) {
                        accbAll.setChecked(false);
                    }
                    getDivListForEmployee();
                }
            }
        });
        // Each recipient listener copies its checkbox into a flag, and ValidateDiv, sendAlert and
        // JSonCall read that flag.
        accbFather.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isFather = b;
            }
        });

        accbMother.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isMother = b;
            }
        });
        accbStudent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isStudent = b;
            }
        });

        accbPrimary.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isPrimary = b;
            }
        });

        // A click listener runs after the checkbox has toggled, so isChecked() is the new state.
        // That state is applied to every row of the flat adapter for the selected audience, and
        // nothing happens if that adapter has not been built yet.
        accbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (rdbtnStudent.isChecked()) {
                    if (adapter != null) {
                        adapter.setAll(accbAll.isChecked());
                    }
                } else {
                    if (adapterForEmployee != null) {
                        adapterForEmployee.setAll(accbAll.isChecked());
                    }
                }

            }
        });
        // Nothing is sent unless ValidateDiv passes and the user confirms in a dialog that cannot
        // be cancelled by touching outside it.
        btn_msg_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ValidateDiv()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage("Are you sure want to send this Alert?").setCancelable(false).
                            setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The Yes handler routes by permission row. Execute 1 uses
                                    // sendAlert with Ids and SourceTypeId. A missing row posts the
                                    // flat adapter's JSON through sendSmsForStudent or
                                    // sendSmsForEmployee. Any other execute value sends nothing.
                                    if (rdbtnStudent.isChecked()) {
                                        if (permissionBeanForStudent != null) {
                                            if (permissionBeanForStudent.getExecute() == 1) {
                                                sendAlert();
                                            }
                                        } else {
                                            sendSmsForStudent();
                                        }
                                    } else {
                                        if (permissionBeanForTeacher != null) {
                                            if (permissionBeanForTeacher.getExecute() == 1) {
                                                sendAlert();
                                            }
                                        } else {
                                            sendSmsForEmployee();
                                        }
                                    }
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Each hide or show resets the id selection and sets isAutomatic, so the next list response
     * rebuilds the checkbox list. Spinner selections and the flat adapters are kept. When the
     * fragment is shown again, the title and title bar are restored.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isAutomatic = true;
        Ids = "";
        multipleId.clear();
        if (selectedOrgAdapter != null) {
            selectedOrgAdapter.clearAll();
        }
        if (!hidden) {
            setTitle(R.string.header_alert);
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
     * Fetches the departments of the user's org. On status 200 with a body it caches
     * departmentList, clears multipleId, sets SourceTypeId and rebuilds the checkbox list if
     * isAutomatic. It then binds the department spinner. The progress view is hidden on both
     * success and failure.
     */
    void getDepartmentListTeacher() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // The org and user ids go through Long.parseLong. A non-numeric value throws,
                // lands in the catch below and is only printed.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getDepartmentList(Long.parseLong(userBean.getOrgId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<DepartmentListResponse>>() {
                    @Override
                    public void success(List<DepartmentListResponse> DepartmentListResponse, Response response) {

                        if (response.getStatus() == 200) {
                            ArrayList<String> tempList = new ArrayList<>();
                            if (DepartmentListResponse != null) {
                                // "All" takes index 0 in both the spinner and the checkbox list,
                                // so every real department sits one position later:
                                // departmentList.get(0) is row 1.
                                tempList.add("All");
                                departmentList = DepartmentListResponse;
                                for (int i = 0; i < DepartmentListResponse.size(); i++) {
                                    tempList.add(DepartmentListResponse.get(i).sourceTitle);
                                }
                                // The same value that getSelectedList pairs with departments.
                                SourceTypeId = "2017";
                                multipleId.clear();
                                if (isAutomatic) {
                                    getRecyclerViewFilledTeacher(tempList, "All Department");
                                }
                                // Binding the spinner also wires its selection listener, so
                                // choosing "All" again rebuilds the checkbox list from this same
                                // tempList.
                                getDeparmentSelectedTeacher(DepartmentListResponse, tempList);
                            }
                        }

                        methods.isProgressHide();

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
     * Binds the department spinner. Position 0 shows all departments in the checkbox list and sets
     * isAutomatic to false. Any other position stores that department's id and fetches its
     * employees, with isAutomatic true so that getEmployeelist rebuilds the list.
     */
    void getDeparmentSelectedTeacher(final List<DepartmentListResponse> departmentList, final ArrayList<String> tempList) {
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempList);
        adapter1.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDepartment.setAdapter(adapter1);

        acsDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // Resets to all departments: departmentId becomes 0, the department source
                    // type is set, the selection is emptied, and a checkbox list of every
                    // department is built.
                    departmentId = 0;
                    SourceTypeId = "2017";
                    multipleId.clear();
                    Ids = "";
                    getRecyclerViewFilledTeacher(tempList, "All Department");
                    ArrayList<String> tempList = new ArrayList<>();
                    tempList.add("All");
                    isAutomatic = false;

                } else {
                    multipleId.clear();
                    // Offset by one for the "All" row, so position 3 reads departmentList.get(2).
                    departmentId = departmentList.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllDepartment = true;
                    getEmployeelist();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Binds the class spinner. Position 0 shows all classes in the checkbox list and resets the
     * division spinner to a single "All" row. Any other position stores the class id and fetches
     * its divisions, with isAutomatic true so that getDivisionList rebuilds the list.
     */
    void getClassSelected(final List<GetCommonClassList> classList, final ArrayList<String> tempList) {
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempList);
        adapter1.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClass.setAdapter(adapter1);

        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    multipleId.clear();
                    classId = 0;
                    SourceTypeId = "2016";
                    isAllClass = false;
                    isAllDivision = false;
                    getRecyclerViewFilled(tempList, "All Class");
                    ArrayList<String> tempList = new ArrayList<>();
                    tempList.add("All");
                    // Passing null works here because the one-row division spinner can only report
                    // position 0, and that branch never reads the division list.
                    getDivisionSelected(null, tempList);
                    isAutomatic = false;

                } else {
                    multipleId.clear();
                    // Offset by one for the "All" row, so position 1 reads classList.get(0).
                    classId = classList.get(position - 1).ClassId;
                    isAutomatic = true;
                    isAllClass = true;
                    getDivisionList();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Binds the division spinner. Position 0 rebuilds the division checkbox list only when
     * isAllDivision shows that a specific division was picked before. As a result, the first
     * selection report after loading does not rebuild the list that getDivisionList just built.
     * Any other position fetches the students of that division.
     */
    void getDivisionSelected(final List<GetCommonDivisionList> divisionList, final ArrayList<String> tempList) {

        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempList);
        adapter1.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDivision.setAdapter(adapter1);
        acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // Clearing multipleId here drops any ids checked in the previous list whenever
                    // the division spinner reports a selection.
                    multipleId.clear();
                    divId = 0;
                    if (isAllDivision) {
                        isAllDivision = false;
                        SourceTypeId = "2005";
                        getRecyclerViewFilled(tempList, "All Division");
                    }
                    isAutomatic = false;
                } else {
                    multipleId.clear();
                    // Offset by one for the "All" row, so position 2 reads divisionList.get(1).
                    divId = divisionList.get(position - 1).DivisionId;
                    isAutomatic = true;
                    isAllDivision = true;
                    getStudentsList();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // get division list
    void getDivisionList() {
        // Fetches the divisions of classId in the user's org. On status 200 with a body it caches
        // divisionList and sets SourceTypeId to the division value. It rebuilds the checkbox list
        // when the class spinner has set isAutomatic, then binds the division spinner.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getCommonDivisionList(String.valueOf(classId), userBean.getOrgId(), new Callback<List<GetCommonDivisionList>>() {
                    @Override
                    public void success(List<GetCommonDivisionList> getCommonDivisionList, Response response) {

                        // A non-200 status or a null body leaves the cached list, the spinner and
                        // the checkbox list as they were, and only hides the progress view.
                        if (response.getStatus() == 200) {
                            ArrayList<String> tempList = new ArrayList<>();
                            if (getCommonDivisionList != null) {
                                tempList.add("All");
                                divisionList = getCommonDivisionList;
                                for (int i = 0; i < getCommonDivisionList.size(); i++) {
                                    tempList.add(getCommonDivisionList.get(i).DivisionName);
                                }
                                SourceTypeId = "2005";
                                if (isAutomatic) {
                                    getRecyclerViewFilled(tempList, "All Division");
                                }
                                getDivisionSelected(getCommonDivisionList, tempList);
                            }
                        }

                        methods.isProgressHide();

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


    // get class list

    void getClassList() {
        // Fetches the classes of the user's batch. On status 200 with a body it caches classList,
        // sets SourceTypeId to the class value and builds the checkbox list if isAutomatic. It
        // then binds the class spinner. The progress view is hidden on both outcomes.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance(mActivity).getWebApi_gson().getCommonClassList(userBean.getBatchId(), new Callback<List<GetCommonClassList>>() {
                    @Override
                    public void success(List<GetCommonClassList> getCommonClassList, Response response) {

                        if (response.getStatus() == 200) {
                            ArrayList<String> tempList = new ArrayList<>();
                            if (getCommonClassList != null) {
                                tempList.add("All");
                                classList = getCommonClassList;
                                for (int i = 0; i < getCommonClassList.size(); i++) {
                                    tempList.add(getCommonClassList.get(i).ClassName);
                                }
                                SourceTypeId = "2016";
                                if (isAutomatic) {
                                    getRecyclerViewFilled(tempList, "All Class");
                                }
                                getClassSelected(getCommonClassList, tempList);
                            }
                        }

                        methods.isProgressHide();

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
     * Loads the flat class-division list of the no-permission student flow into rv_div through a
     * new DivListAdapter, which starts with no row checked. An empty list, a non-200 status, a
     * failure or no connection all hide rv_div and leave adapter as it was.
     */
    public void getDivList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(
                    Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), "TOKEN_KEY_PLACEHOLDER",
                    Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getBatchId()), new Callback<GetClassDivisionListResponse>() {
                        @Override
                        public void success(GetClassDivisionListResponse getDivisionListResponsesv2, Response response) {
                            if (response.getStatus() == 200) {
                                if (getDivisionListResponsesv2.classDivisionList.size() > 0) {
                                    rv_div.setVisibility(View.VISIBLE);
                                    adapter = new DivListAdapter(getDivisionListResponsesv2.classDivisionList, mActivity);
                                    rv_div.setAdapter(adapter);

                                } else {
                                    rv_div.setVisibility(View.GONE);
                                }
                            } else {
                                rv_div.setVisibility(View.GONE);
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rv_div.setVisibility(View.GONE);
                        }


                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_div.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the SMS credit when the response status code is 1. It hides llBalance on any other
     * code, on failure and with no connection. No progress view is shown for this request.
     */
    public void getAvialbleSMSCredit() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getsmscredit(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), "TOKEN_KEY_PLACEHOLDER", Long.parseLong(userBean.getUserId()),
                    new Callback<SMSCreditResponse>() {
                        @Override
                        public void success(SMSCreditResponse smsCreditResponse, Response response) {
                            if (smsCreditResponse.statusCode == 1) {
                                llBalance.setVisibility(View.VISIBLE);
                                // The credit is shown after a leading space, so a credit of 250
                                // shows as " 250".
                                txtAvailableCredit.setText(" " + smsCreditResponse.SMSCredit);
                            } else {
                                llBalance.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            llBalance.setVisibility(View.GONE);
                        }


                    });
        } else {
            llBalance.setVisibility(View.GONE);
        }
    }

    /**
     * Employee counterpart of getDivList. The department list goes into rv_div through a new
     * DivListAdapterForEmployee, and every outcome other than a non-empty 200 response hides
     * rv_div.
     */
    public void getDivListForEmployee() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getDepartmentListv3(
                    Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()),
                    new Callback<List<DepartmentListResponse>>() {
                        @Override
                        public void success(List<DepartmentListResponse> getDivisionListResponsesv2, Response response) {
                            if (response.getStatus() == 200) {
                                if (getDivisionListResponsesv2.size() > 0) {
                                    rv_div.setVisibility(View.VISIBLE);
                                    adapterForEmployee = new DivListAdapterForEmployee(getDivisionListResponsesv2, mActivity);
                                    rv_div.setAdapter(adapterForEmployee);

                                } else {
                                    rv_div.setVisibility(View.GONE);
                                }
                            } else {
                                rv_div.setVisibility(View.GONE);
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rv_div.setVisibility(View.GONE);
                        }


                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_div.setVisibility(View.GONE);
        }
    }

    // send alert for the selected divisions / departments

    private void sendSmsForStudent() {
        // Reached only after ValidateDiv found adapter non-null with a checked row, so JSonCall
        // returns at least one object. The server's message is shown in either case.
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_Header().sendAlertV3(adapter.JSonCall(), new Callback<DivSendAlert>() {
            @Override
            public void success(final DivSendAlert sendAlert, Response response) {
                methods.isProgressHide();
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(sendAlert.message).setCancelable(false).
                        setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Only status code 1 logs the action and clears the form when OK
                                // is pressed, so a rejected send keeps the typed text for another
                                // try.
                                if (sendAlert.statusCode == 1) {
                                    setActivityLog("Save", "30103");
                                    clear();
                                }
                            }
                        });
                alertDialog.show();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);

            }
        });
    }

    private void sendSmsForEmployee() {
        // Employee counterpart of sendSmsForStudent, posting adapterForEmployee's array.
        // ValidateDiv has already required that adapter to exist with a checked row.
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_Header().sendAlertV3(adapterForEmployee.JSonCall(), new Callback<DivSendAlert>() {
            @Override
            public void success(final DivSendAlert sendAlert, Response response) {
                methods.isProgressHide();
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(sendAlert.message).setCancelable(false).
                        setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                if (sendAlert.statusCode == 1) {
                                    setActivityLog("Save", "30103");
                                    clear();
                                }
                            }
                        });
                alertDialog.show();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);

            }
        });
    }

    private void sendAlert() {
        // Sends a single request for the permitted flow. Ids carries the checked ids joined by
        // commas and SourceTypeId marks their kind; both come from the last list load and checkbox
        // clicks. For example, two checked divisions 12 and 15 give Ids "12,15" with the division
        // SourceTypeId.
        methods.isProgressShow(mActivity);
        // Integer.parseInt is applied to SourceTypeId and to the org, group and batch ids, so a
        // non-numeric value throws here before any request is made.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().sendAlertV4(Integer.parseInt(SourceTypeId), Integer.parseInt(userBean.getOrgId()), Integer.parseInt(userBean.getOrgGroupId()), Integer.parseInt(userBean.getOrgGroupBatchId()), Ids, etMsg.getText().toString(), etSubject.getText().toString(), accbEmail.isChecked(), accbSms.isChecked(), accbNoti.isChecked(), false, isPrimary, isFather, isMother, isStudent, Long.parseLong(userBean.getUserId()), "TOKEN_KEY_PLACEHOLDER", etCC.getText().toString(), etBCC.getText().toString(), new Callback<DivSendAlert>() {
            @Override
            public void success(final DivSendAlert sendAlert, Response response) {
                methods.isProgressHide();
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(sendAlert.message).setCancelable(false).
                        setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // On status code 1, OK clears the form, hides the keyboard and
                                // leaves the screen. Any other code just closes the dialog and
                                // keeps the form.
                                if (sendAlert.statusCode == 1) {
                                    setActivityLog("Save", "30103");
                                    clear();
                                    hideKeyboard();
                                    // Pops the top entry of the activity's fragment back stack.
                                    // The two flat-flow senders do not do this.
                                    mActivity.getSupportFragmentManager().popBackStack();
                                }
                            }
                        });
                alertDialog.show();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);

            }
        });
    }

    /**
     * Builds a fresh SelectedOrgAdapter on rv_ClassDiv with no row checked, and clears multipleId
     * to match. isAutomatic is turned off so that later responses keep this list. Every caller
     * passes a list that starts with "All", so the list is never empty and the no-data view is
     * hidden.
     */
    void getRecyclerViewFilled(ArrayList<String> tempList, String from) {
        selectedOrgAdapter = new SelectedOrgAdapter(tempList, from);
        multipleId.clear();
        rv_ClassDiv.setAdapter(selectedOrgAdapter);
        isAutomatic = false;
        checkVisibilityForNoDataFound(tempList);
    }

    /**
     * Shows the no-data view only for an empty label list, and hides rv_ClassDiv while it is
     * shown.
     */
    void checkVisibilityForNoDataFound(ArrayList<String> tempList) {
        if (!tempList.isEmpty()) {
            llNoDataFound.setVisibility(View.GONE);
            rv_ClassDiv.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_ClassDiv.setVisibility(View.GONE);
        }
    }

    /**
     * Teacher counterpart of getRecyclerViewFilled, building on rv_OrgDept. Its callers also pass
     * a list headed by "All".
     */
    void getRecyclerViewFilledTeacher(ArrayList<String> tempList, String from) {
        selectedOrgAdapter = new SelectedOrgAdapter(tempList, from);
        multipleId.clear();
        rv_OrgDept.setAdapter(selectedOrgAdapter);
        isAutomatic = false;
        checkVisibilityForNoDataFoundTeacher(tempList);
    }

    /**
     * Same no-data toggle as checkVisibilityForNoDataFound, applied against rv_OrgDept.
     */
    void checkVisibilityForNoDataFoundTeacher(ArrayList<String> tempList) {
        if (!tempList.isEmpty()) {
            llNoDataFound.setVisibility(View.GONE);
            rv_OrgDept.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_OrgDept.setVisibility(View.GONE);
        }
    }


    /**
     * Returns true only when the form can be sent. Otherwise it shows one snackbar for the first
     * failed check and returns false. The checks run in this order: at least one channel; subject
     * and then message when email is checked, or message only otherwise; then a checked row in the
     * adapter of the current flow. Students also need notification checked or at least one
     * recipient flag, so SMS alone with all four flags false fails with "Select at least one".
     */
    public boolean ValidateDiv() {
        if (accbSms.isChecked() || accbEmail.isChecked() || accbNoti.isChecked()) {
            if (accbEmail.isChecked()) {
                if (etSubject.getText().toString().trim().length() > 0) {
                    if (etMsg.getText().toString().trim().length() > 0) {
                        if (rdbtnStudent.isChecked()) {
                            if (permissionBeanForStudent != null) {
                                if (permissionBeanForStudent.getExecute() == 1) {
                                    // isSelectedPermission counts the "All" row, so checking only
                                    // "All" also passes.
                                    if (selectedOrgAdapter != null && selectedOrgAdapter.isSelectedPermission()) {
                                        if (accbNoti.isChecked()) {
                                            return true;
                                        } else {
                                            if (isPrimary || isFather || isMother || isStudent) {
                                                return true;
                                            } else {
                                                methods.showSnackbar(mActivity.rl_main, "Select at least one");
                                            }
                                        }
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                                    }
                                }
                            } else {
                                if (adapter != null && adapter.isDivSelected()) {
                                    if (accbNoti.isChecked()) {
                                        return true;
                                    } else {
                                        if (isPrimary || isFather || isMother || isStudent) {
                                            return true;
                                        } else {
                                            methods.showSnackbar(mActivity.rl_main, "Select at least one");
                                        }
                                    }
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                                }
                            }
                        } else if (rdbtnTeacher.isChecked()) {
                            // Employees need only a checked row; the recipient flags are not
                            // checked for them.
                            if (permissionBeanForTeacher != null) {
                                if (permissionBeanForTeacher.getExecute() == 1) {
                                    if (selectedOrgAdapter != null && selectedOrgAdapter.isSelectedPermission()) {
                                        return true;
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                                    }
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                                }
                            } else {
                                if (adapterForEmployee != null && adapterForEmployee.isDivSelected()) {
                                    return true;
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                                }
                            }


                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                        }

                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please enter valid message");
                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please enter valid subject");
                }

            } else {
                // Without email, the message text is still required but the subject is not.
                if (etMsg.getText().toString().trim().length() > 0) {
                    if (rdbtnStudent.isChecked()) {
                        if (permissionBeanForStudent != null) {
                            if (permissionBeanForStudent.getExecute() == 1) {
                                if (selectedOrgAdapter != null && selectedOrgAdapter.isSelectedPermission()) {
                                    if (accbNoti.isChecked()) {
                                        return true;

                                    } else {
                                        if (!accbEmail.isChecked() && !accbSms.isChecked()) {
                                            return true;
                                        } else {
                                            if (isPrimary || isFather || isMother || isStudent) {
                                                return true;
                                            } else {
                                                methods.showSnackbar(mActivity.rl_main, "Select at least one");
                                            }
                                        }
                                    }
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                                }
                            }
                        } else {
                            if (adapter != null && adapter.isDivSelected()) {
                                if (accbNoti.isChecked()) {
                                    return true;
                                } else {
                                    if (!accbEmail.isChecked() && !accbSms.isChecked()) {
                                        return true;
                                    } else {
                                        if (isPrimary || isFather || isMother || isStudent) {
                                            return true;
                                        } else {
                                            methods.showSnackbar(mActivity.rl_main, "Select at least one");
                                        }
                                    }
                                }
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                            }
                        }
                    } else if (rdbtnTeacher.isChecked()) {
                        // Here a teacher row whose execute is not 1 falls through to return false
                        // without a snackbar, unlike the email branch above.
                        if (permissionBeanForTeacher != null) {
                            if (permissionBeanForTeacher.getExecute() == 1) {
                                if (selectedOrgAdapter != null && selectedOrgAdapter.isSelectedPermission()) {
                                    return true;
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                                }
                            }
                        } else {
                            if (adapterForEmployee != null && adapterForEmployee.isDivSelected()) {
                                return true;
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                            }
                        }

                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please enter valid message");
                }
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please select at least one from SMS, Email and Notification");
        }
        return false;
    }

    /**
     * Resets the form after a successful send. The setChecked(false) calls fire the channel and
     * recipient listeners, which collapse the layouts and set the recipient flags to false. The
     * spinners go back to their "All" row, and the id selection and the check marks of every
     * existing adapter are cleared.
     */
    public void clear() {
        etMsg.setText("");
        etSubject.setText("");
        etCC.setText("");
        etBCC.setText("");
        accbSms.setChecked(false);
        accbEmail.setChecked(false);
        accbNoti.setChecked(false);
        accbAll.setChecked(false);
        accbPrimary.setChecked(false);
        accbStudent.setChecked(false);
        accbFather.setChecked(false);
        accbMother.setChecked(false);
        acsClass.setSelection(0);
        acsDepartment.setSelection(0);
        acsDivision.setSelection(0);
        multipleId.clear();
        Ids="";
        if (selectedOrgAdapter != null) {
            selectedOrgAdapter.clearAll();
        }
        if (adapter != null) {
            // clearAll on the flat adapters unchecks their rows but keeps their lists.
            adapter.clearAll();
        }
        if (adapterForEmployee != null) {
            adapterForEmployee.clearAll();
        }

    }


    // student list

    void getStudentsList() {
        try {
            // Fetches the students of divId. On status code 1 with a list it caches studentsList
            // and labels each row as roll number, a dash, then the title, so roll number 7 gives
            // "7-" followed by the title. It sets SourceTypeId to the student value. When a
            // division pick has set isAutomatic, it builds a "StudentList" checkbox list on
            // rv_ClassDiv.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentListV2(divId, Long.parseLong(userBean.getUserSourceId()), "TOKEN_KEY_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<StudentListResponse>() {
                    @Override
                    public void success(StudentListResponse studentListResponse, Response response) {
                        if (studentListResponse.statusCode == 1) {
                            ArrayList<String> tempList = new ArrayList<String>();
                            if (studentListResponse.studentList != null) {
                                tempList.add("All");
                                studentsList = studentListResponse.studentList;
                                for (int i = 0; i < studentsList.size(); i++) {
                                    tempList.add(studentsList.get(i).RollNo + "-" + studentsList.get(i).sourceTitle);
                                }
                                // The selection is reset even when isAutomatic is false and no new
                                // list is built.
                                multipleId.clear();
                                SourceTypeId = "2001";
                                if (isAutomatic) {
                                    selectedOrgAdapter = new SelectedOrgAdapter(tempList, "StudentList");
                                    // The layout manager and nested scrolling setting are applied
                                    // to rv_ClassDiv again before the new adapter goes on.
                                    rv_ClassDiv.setLayoutManager(new LinearLayoutManager(mActivity));
                                    rv_ClassDiv.setNestedScrollingEnabled(false);
                                    rv_ClassDiv.setAdapter(selectedOrgAdapter);
                                    isAutomatic = false;
                                    // This tests the student count rather than the label list, so
                                    // a division with no students shows the no-data view even
                                    // though the "All" row exists.
                                    if (studentsList.size() > 0) {
                                        llNoDataFound.setVisibility(View.GONE);
                                        rv_ClassDiv.setVisibility(View.VISIBLE);
                                    } else {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rv_ClassDiv.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        methods.isProgressHide();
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

    void getEmployeelist() {
        try {
            // Fetches the employees of departmentId. On status code 1 with a list it caches
            // employeeList and sets SourceTypeId to the employee value. When a department pick has
            // set isAutomatic, it builds an "EmployeeList" checkbox list on rv_OrgDept. An empty
            // department shows the no-data view.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Both this user object and userBean come from getLoginUser. The org group id is
                // read from this one and the org id from userBean.
                Login_Response_Table userBeanLogluser = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeList(Long.parseLong(userBeanLogluser.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), departmentId, "TOKEN_KEY_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetEmployeeListResponse>() {
                    @Override
                    public void success(GetEmployeeListResponse getEmployeeList, Response response) {
                        if (getEmployeeList.statusCode == 1) {
                            ArrayList<String> tempList = new ArrayList<String>();
                            if (getEmployeeList.employeeLists != null) {
                                tempList.add("All");
                                employeeList = getEmployeeList.employeeLists;
                                for (int i = 0; i < employeeList.size(); i++) {
                                    tempList.add(employeeList.get(i).sourceTitle);
                                }
                                multipleId.clear();
                                SourceTypeId = "95";
                                if (isAutomatic) {
                                    selectedOrgAdapter = new SelectedOrgAdapter(tempList, "EmployeeList");
                                    rv_OrgDept.setLayoutManager(new LinearLayoutManager(mActivity));
                                    rv_OrgDept.setNestedScrollingEnabled(false);
                                    rv_OrgDept.setAdapter(selectedOrgAdapter);
                                    isAutomatic = false;
                                    if (employeeList.size() > 0) {
                                        llNoDataFound.setVisibility(View.GONE);
                                        rv_OrgDept.setVisibility(View.VISIBLE);
                                    } else {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rv_OrgDept.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        methods.isProgressHide();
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
     * Keeps multipleId free of repeats, so adding "4" to ["4","9"] leaves it unchanged.
     */
    void addToList(String id) {
        if (!multipleId.contains(id)) {
            multipleId.add(id);
        }
    }

    // removes later duplicates in place, keeping the first occurrence
    private void removeDuplicates (List<?> list) {
        // Stepping j back after a removal tests again the element that shifted into slot j.
        // Example [a, b, a, a]: at i = 0, j = 2 removes an a, giving [a, b, a] with size 3; j
        // returns to 2 and removes the last a, leaving [a, b].
        int size = list.size();
        for (int i = 0; i < size; i++) {
            for (int j = i + 1; j < size; j++) {
                if (list.get(i).equals(list.get(j))) {
                    list.remove(j);
                    size--;
                    j--;
                }
            }
        }
    }

    /**
     * Checkbox list of labels whose row 0 is "All" and whose row i stands for item i - 1 of the
     * fragment list named by from. Clicks keep the parallel isSelected array, the fragment's
     * multipleId and the comma-joined Ids in step. After each click, the "All" row is checked
     * exactly when every other row is.
     */
    class SelectedOrgAdapter extends RecyclerView.Adapter<SelectedOrgAdapter.ViewHolder> {

        List<String> list;
        /**
         * One flag per row, sized once from the label list in the constructor.
         */
        boolean isSelected[];
        /**
         * Compared case-insensitively with fixed labels to pick the source list, the row 0 caption
         * and the source type sent.
         */
        String from = "";

        public SelectedOrgAdapter(List<String> orgList, String from) {
            this.list = orgList;
            this.from = from;
            isSelected = new boolean[list.size()];
            for (int i = 0; i < isSelected.length; i++) {
                isSelected[i] = false;
            }
        }

        /**
         * True when any row is checked, the "All" row included.
         */
        public boolean isSelectedPermission() {
            for (int i = 0; i < isSelected.length; i++) {
                if (isSelected[i]) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Builds one JSON object per checked row, with the source id and source type taken from
         * the list named by from.
         */
        public JsonArray getSelectedList() {
            JsonArray jsonArray = new JsonArray();
            // isSelected[0] is true only when every row is true, because row 0's click and
            // checkIfAllSelected keep it that way. So this loop walks indexes 0 to length - 2 and
            // reads each cached item once: with rows [All, A, B], i = 0 and 1 read A and B.
            if (isSelected[0]) {
                for (int i = 0; i < isSelected.length - 1; i++) {
                    if (isSelected[i]) {
                        try {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
                            if (from.equalsIgnoreCase("All Organisation")) {
                                jsonObject.addProperty("SourceId", organisationList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", "2021");
                            } else if (from.equalsIgnoreCase("All Department")) {
                                jsonObject.addProperty("SourceId", departmentList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", "2017");
                            } else if (from.equalsIgnoreCase("All Division")) {
                                jsonObject.addProperty("SourceId", divisionList.get(i).DivisionId);
                                jsonObject.addProperty("SourceTypeId", "2005");
                            } else if (from.equalsIgnoreCase("All Class")) {
                                jsonObject.addProperty("SourceId", classList.get(i).ClassId);
                                jsonObject.addProperty("SourceTypeId", "2016");
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                jsonObject.addProperty("SourceId", studentsList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", "2003");
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                jsonObject.addProperty("SourceId", classDivisionList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", classDivisionList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("EmployeeList")) {
                                jsonObject.addProperty("SourceId", employeeList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", "95");
                            }
                            jsonObject.addProperty("TempCircularId", AddCircularPrimaryFragment.circularId);
                            jsonObject.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");
                            jsonObject.addProperty("UserId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()));
                            jsonObject.addProperty("AssigneeToId", 3);
                            jsonArray.add(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            } else {
                // Row 0 is false here, so each checked row i is a real item at i - 1. With rows
                // [All, A, B] and only B checked, i = 2 reads item 1.
                for (int i = 0; i < isSelected.length; i++) {
                    if (isSelected[i]) {
                        try {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
                            if (from.equalsIgnoreCase("All Organisation")) {
                                jsonObject.addProperty("SourceId", organisationList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", "2021");
                            } else if (from.equalsIgnoreCase("All Department")) {
                                jsonObject.addProperty("SourceId", departmentList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", "2017");
                            } else if (from.equalsIgnoreCase("All Division")) {
                                jsonObject.addProperty("SourceId", divisionList.get(i - 1).DivisionId);
                                jsonObject.addProperty("SourceTypeId", "2005");
                            } else if (from.equalsIgnoreCase("All Class")) {
                                jsonObject.addProperty("SourceId", classList.get(i - 1).ClassId);
                                jsonObject.addProperty("SourceTypeId", "2016");
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                jsonObject.addProperty("SourceId", studentsList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", "2003");
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                jsonObject.addProperty("SourceId", classDivisionList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", classDivisionList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("EmployeeList")) {
                                jsonObject.addProperty("SourceId", employeeList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", "95");
                            }
                            jsonObject.addProperty("AssigneeToId", 3);
                            jsonObject.addProperty("TempCircularId", AddCircularPrimaryFragment.circularId);
                            jsonObject.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");
                            jsonObject.addProperty("UserId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()));
                            jsonArray.add(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return jsonArray;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_selected_org, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.accbOrg.setText(list.get(position));
            if (position == 0) {
                if (from.equalsIgnoreCase("All Organisation")) {
                    holder.accbOrg.setText("All Organisation");
                } else if (from.equalsIgnoreCase("All Department")) {
                    holder.accbOrg.setText("All Department");
                } else if (from.equalsIgnoreCase("All Class")) {
                    holder.accbOrg.setText("All Class");
                } else if (from.equalsIgnoreCase("All Division")) {
                    holder.accbOrg.setText("All Division");
                } else if (from.equalsIgnoreCase("All Class - Division")) {
                    holder.accbOrg.setText("All Class - Division");
                } else if (from.equalsIgnoreCase("StudentList")) {
                    holder.accbOrg.setText("All Student");
                }
            }
            if (position == getItemCount() - 1) {
                holder.viewSeprator.setVisibility(View.VISIBLE);
            } else {
                holder.viewSeprator.setVisibility(View.VISIBLE);
            }
            // The checkbox is always reset from isSelected, because recycled views still carry the
            // state of the row they showed before.
            if (isSelected[position]) {
                holder.accbOrg.setChecked(true);
            } else {
                holder.accbOrg.setChecked(false);
            }
            // A click flips this row's flag and then updates the ids. Row 0 copies its new state
            // to every row and either adds all ids from the source list or clears them. Any other
            // row unchecks "All" and adds or removes its own id. checkIfAllSelected then works out
            // row 0 again, and the whole list is redrawn.
            holder.accbOrg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isSelected[position] = !isSelected[position];
                    // Row 0 sets every flag, its own included, to its new state.
                    if (position == 0) {
                        for (int i = 0; i < isSelected.length; i++) {
                            if (isSelected[0]) {
                                isSelected[i] = true;
                            } else {
                                isSelected[i] = false;
                            }
                        }
                        // The view has already toggled when the click listener runs, so
                        // isChecked() equals the new flag.
                        if (holder.accbOrg.isChecked()) {
                            if (from.equalsIgnoreCase("All Class")) {
                                if (classList.size() > 0) {
                                    for (int i = 0; i < classList.size(); i++) {
                                        addToList(String.valueOf(classList.get(i).ClassId));
                                    }
                                    // If the joined string ends with a comma, the comma is cut, so
                                    // "4,9," becomes "4,9".
                                    Ids= Common_Methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);
                                    }
                                }
                            } else if (from.equalsIgnoreCase("All Division")) {
                                if (divisionList.size() > 0) {
                                    for (int i = 0; i < divisionList.size(); i++) {
                                        addToList(String.valueOf(divisionList.get(i).DivisionId));
                                    }
                                    Ids= Common_Methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);
                                    }
                                }
                            } else if (from.equalsIgnoreCase("All Department")) {
                                if (departmentList.size() > 0) {
                                    for (int i = 0; i < departmentList.size(); i++) {
                                        addToList(String.valueOf(departmentList.get(i).sourceId));
                                    }
                                    Ids= Common_Methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);
                                    }
                                }
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                if (studentsList.size() > 0) {
                                    for (int i = 0; i < studentsList.size(); i++) {
                                        addToList(String.valueOf(studentsList.get(i).sourceId));
                                    }
                                    Ids= Common_Methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);
                                    }
                                }
                            } else if (from.equalsIgnoreCase("EmployeeList")) {
                                if (employeeList.size() > 0) {
                                    for (int i = 0; i < employeeList.size(); i++) {
                                        addToList(String.valueOf(employeeList.get(i).sourceId));
                                    }
                                    Ids= Common_Methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);
                                    }
                                }
                            }
                        } else {
                            // Unchecking "All" drops every id in multipleId, not only the ids of
                            // this list.
                            if (from.equalsIgnoreCase("All Class")) {
                                if (classList.size() > 0) {
                                    multipleId.clear();
                                    Ids = "";
                                }
                            } else if (from.equalsIgnoreCase("All Division")) {
                                if (divisionList.size() > 0) {
                                    multipleId.clear();
                                    Ids = "";
                                }
                            } else if (from.equalsIgnoreCase("All Department")) {
                                if (departmentList.size() > 0) {
                                    multipleId.clear();
                                    Ids = "";
                                }
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                if (studentsList.size() > 0) {
                                    multipleId.clear();
                                    Ids = "";
                                }
                            } else if (from.equalsIgnoreCase("EmployeeList")) {
                                if (employeeList.size() > 0) {
                                    multipleId.clear();
                                    Ids = "";
                                }
                            }
                        }

                    } else {
                        // Any change to a single row unchecks "All" first. checkIfAllSelected
                        // checks it again if this click completed the set.
                        isSelected[0] = false;
                        if (holder.accbOrg.isChecked()) {
                            if (from.equalsIgnoreCase("All Class")) {
                                if (classList.size() > 0) {
                                    // Row 3 maps to classList.get(2), since row 0 is "All".
                                    addToList(String.valueOf(classList.get(position-1).ClassId));
                                    Ids= Common_Methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);
                                    }
                                }
                            } else if (from.equalsIgnoreCase("All Division")) {
                                if (divisionList.size() > 0) {
                                    addToList(String.valueOf(divisionList.get(position-1).DivisionId));
                                    Ids= Common_Methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);
                                    }
                                }
                            } else if (from.equalsIgnoreCase("All Department")) {
                                if (departmentList.size() > 0) {
                                    addToList(String.valueOf(departmentList.get(position-1).sourceId));
                                    Ids= Common_Methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);
                                    }
                                }
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                if (studentsList.size() > 0) {
                                    addToList(String.valueOf(studentsList.get(position-1).sourceId));
                                    Ids= Common_Methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);
                                    }
                                }
                            } else if (from.equalsIgnoreCase("EmployeeList")) {
                                if (employeeList.size() > 0) {
                                    addToList(String.valueOf(employeeList.get(position-1).sourceId));
                                    Ids= Common_Methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);
                                    }
                                }
                            }
                        } else {
                            if (from.equalsIgnoreCase("All Class")) {
                                if (classList.size() > 0) {
                                    // remove with a String argument removes the first equal
                                    // element. removeDuplicates then collapses any repeats before
                                    // Ids is rebuilt.
                                    multipleId.remove(String.valueOf(classList.get(position-1).ClassId));
                                    removeDuplicates(multipleId);
                                    Ids= Common_Methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);
                                    }
                                }
                            } else if (from.equalsIgnoreCase("All Division")) {
                                if (divisionList.size() > 0) {
                                    multipleId.remove(String.valueOf(divisionList.get(position-1).DivisionId));
                                    removeDuplicates(multipleId);
                                    Ids= Common_Methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);
                                    }
                                }
                            } else if (from.equalsIgnoreCase("All Department")) {
                                if (departmentList.size() > 0) {
                                    multipleId.remove(String.valueOf(departmentList.get(position-1).sourceId));
                                    removeDuplicates(multipleId);
                                    Ids= Common_Methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);
                                    }
                                }
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                if (studentsList.size() > 0) {
                                    multipleId.remove(String.valueOf(studentsList.get(position-1).sourceId));
                                    removeDuplicates(multipleId);
                                    Ids= Common_Methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);
                                    }
                                }
                            } else if (from.equalsIgnoreCase("EmployeeList")) {
                                if (employeeList.size() > 0) {
                                    multipleId.remove(String.valueOf(employeeList.get(position-1).sourceId));
                                    removeDuplicates(multipleId);
                                    Ids= Common_Methods.commaSeparatedList(multipleId);
                                    if (Ids.endsWith(",")) {
                                        Ids = Ids.substring(0, Ids.length() - 1);
                                    }
                                }
                            }
                        }
                    }
                    // Works out row 0 after any change. Redrawing every row shows the new state of
                    // all checkboxes, not just the one clicked.
                    checkIfAllSelected();
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Row 0 becomes true only if every row from 1 on is true. Rows [All, A, B] with A and B
         * checked give true. With only the "All" row, the loop does not run and row 0 becomes
         * true.
         */
        void checkIfAllSelected() {
            boolean isAllSelected = true;
            for (int i = 1; i < isSelected.length; i++) {
                if (!isSelected[i]) {
                    isAllSelected = false;
                    break;
                }
            }
            isSelected[0] = isAllSelected;
        }

        /**
         * Only the check marks are reset; callers clear multipleId and Ids themselves.
         */
        public void clearAll() {
            for (int i = 0; i < isSelected.length; i++) {
                isSelected[i] = false;
            }
            notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {
            // The row count equals the label list, which includes the "All" row.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.accbOrg)
            AppCompatCheckBox accbOrg;
            @BindView(R.id.viewSeprator)
            View viewSeprator;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

    /**
     * Flat checkbox list of class-divisions for students without a permission row. chkState
     * parallels the rows, and row clicks keep the fragment's select-all box in step. JSonCall
     * turns the checked rows and the form fields into the request body of sendSmsForStudent.
     */
    public class DivListAdapter extends RecyclerView.Adapter<DivListAdapter.ViewHolder> {
        List<GetClassDivisionListResponse.ClassDivisionList> list = new ArrayList<>();
        MainActivity mActivity;
        boolean chkState[];


        public DivListAdapter(List<GetClassDivisionListResponse.ClassDivisionList> list, MainActivity mActivity) {
            this.list = list;
            this.mActivity = mActivity;
            // Sized once from the list passed to the constructor.
            chkState = new boolean[list.size()];
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }
        }

        public boolean isDivSelected() {
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i]) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Source ids of the checked rows, in row order.
         */
        public List<Long> getDivSelected() {
            List<Long> selectedDiv = new ArrayList<>();
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i]) {
                    selectedDiv.add(list.get(i).sourceId);
                }
            }
            return selectedDiv;
        }

        /**
         * Sets every row to the select-all box's new state and redraws.
         */
        public void setAll(boolean isAllSelected) {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = isAllSelected;
            }
            notifyDataSetChanged();
        }

        public void clearAll() {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }
            notifyDataSetChanged();
        }

        /**
         * Creates one object per checked row. All objects repeat the same message, subject,
         * CC/BCC, channel and recipient values and differ only in Id, so three checked rows give
         * three objects. The form fields are read when the confirmed send starts, so the objects
         * capture the text as it stands then.
         */
        public JsonArray JSonCall() {
            JsonArray jsonArray = new JsonArray();
            String Msg = etMsg.getText().toString();
            String Msg1 = etSubject.getText().toString();
            String Msg2 = etCC.getText().toString();
            String Msg3 = etBCC.getText().toString();
            List<Long> selectedIds = getDivSelected();
            for (int i = 0; i < selectedIds.size(); i++) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("SourceTypeId", "2001");
                jsonObject.addProperty("OrgId", userBean.getOrgId());
                jsonObject.addProperty("OrgGroupBatchId", userBean.getOrgGroupBatchId());
                jsonObject.addProperty("Id", selectedIds.get(i));
                jsonObject.addProperty("AlertMessage", Msg);
                jsonObject.addProperty("AlertSubject", Msg1);
                jsonObject.addProperty("IsEmail", accbEmail.isChecked());
                jsonObject.addProperty("IsSMS", accbSms.isChecked());
                jsonObject.addProperty("IsNotification", accbNoti.isChecked());
                jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
                jsonObject.addProperty("UserId", userBean.getUserId());
                jsonObject.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");
                jsonObject.addProperty("IsPrimary", isPrimary);
                jsonObject.addProperty("IsFather", isFather);
                jsonObject.addProperty("IsMother", isMother);
                jsonObject.addProperty("IsStudent", isStudent);
                jsonObject.addProperty("EMailCC", Msg2);
                jsonObject.addProperty("EMailBCC", Msg3);
                jsonArray.add(jsonObject);
            }
            return jsonArray;
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_div_list, viewGroup, false);
            return new ViewHolder(mView);

        }

        @Override
        public void onBindViewHolder(@NonNull DivListAdapter.ViewHolder viewHolder, final int i) {
            viewHolder.chkDiv.setChecked(chkState[i]);
            viewHolder.chkDiv.setText(list.get(i).sourceTitle);
            viewHolder.chkDiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chkState[i] = !chkState[i];
                    if (accbAll.isChecked()) {
                        boolean isAll = false;
                        for (int i = 0; i < chkState.length; i++) {
                            if (!chkState[i]) {
                                isAll = true;
                                break;
                            }
                        }
                        if (isAll) {
                            accbAll.setChecked(false);
                        }
                    } else {
                        boolean isAll = true;
                        for (int i = 0; i < chkState.length; i++) {
                            if (!chkState[i]) {
                                isAll = false;
                                break;
                            }
                        }
                        if (isAll) {
                            accbAll.setChecked(true);
                        }
                    }
                    notifyDataSetChanged();
                }
            });

        }

        /**
         * Swaps in a new row list and redraws. chkState keeps the flags made by the constructor,
         * indexed by position.
         */
        public void addData(List<GetClassDivisionListResponse.ClassDivisionList> arrayList) {
            list = arrayList;
            notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {
            return list.size();
        }


        /**
         * Holds the card and checkbox of a row_div_list row, bound by ButterKnife when the holder
         * is created.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.carddiv)
            CardView carddiv;
            @BindView(R.id.chkDiv)
            CheckBox chkDiv;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Employee counterpart of DivListAdapter, over departments. The same select-all syncing
     * applies, and JSonCall tags each object with the employee source type and feeds
     * sendSmsForEmployee.
     */
    public class DivListAdapterForEmployee extends RecyclerView.Adapter<DivListAdapterForEmployee.ViewHolder> {
        List<DepartmentListResponse> list = new ArrayList<>();
        MainActivity mActivity;
        boolean chkState[];


        public DivListAdapterForEmployee(List<DepartmentListResponse> list, MainActivity mActivity) {
            this.list = list;
            this.mActivity = mActivity;
            // Sized once from the department list passed to the constructor.
            chkState = new boolean[list.size()];
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }
        }

        public boolean isDivSelected() {
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i]) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Source ids of the checked departments, in row order.
         */
        public List<Long> getDivSelected() {
            List<Long> selectedDiv = new ArrayList<>();
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i]) {
                    selectedDiv.add(list.get(i).sourceId);
                }
            }
            return selectedDiv;
        }

        public void setAll(boolean isAllSelected) {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = isAllSelected;
            }
            notifyDataSetChanged();
        }

        public void clearAll() {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }
            notifyDataSetChanged();
        }

        /**
         * Same payload shape as DivListAdapter.JSonCall. There is one object per checked
         * department, each differing only in Id and tagged with the employee source type value.
         */
        public JsonArray JSonCall() {
            JsonArray jsonArray = new JsonArray();
            String Msg = etMsg.getText().toString();
            String Msg1 = etSubject.getText().toString();
            String Msg2 = etCC.getText().toString();
            String Msg3 = etBCC.getText().toString();
            List<Long> selectedIds = getDivSelected();
            for (int i = 0; i < selectedIds.size(); i++) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("SourceTypeId", "95");
                jsonObject.addProperty("OrgId", userBean.getOrgId());
                jsonObject.addProperty("OrgGroupBatchId", userBean.getOrgGroupBatchId());
                jsonObject.addProperty("Id", selectedIds.get(i));
                jsonObject.addProperty("AlertMessage", Msg);
                jsonObject.addProperty("AlertSubject", Msg1);
                jsonObject.addProperty("IsEmail", accbEmail.isChecked());
                jsonObject.addProperty("IsSMS", accbSms.isChecked());
                jsonObject.addProperty("IsNotification", accbNoti.isChecked());
                jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
                jsonObject.addProperty("UserId", userBean.getUserId());
                jsonObject.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");
                jsonObject.addProperty("IsPrimary", isPrimary);
                jsonObject.addProperty("IsFather", isFather);
                jsonObject.addProperty("IsMother", isMother);
                jsonObject.addProperty("IsStudent", isStudent);
                jsonObject.addProperty("EMailCC", Msg2);
                jsonObject.addProperty("EMailBCC", Msg3);
                jsonArray.add(jsonObject);
            }
            return jsonArray;
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_div_list, viewGroup, false);
            return new ViewHolder(mView);

        }

        @Override
        public void onBindViewHolder(@NonNull DivListAdapterForEmployee.ViewHolder viewHolder, final int i) {
            viewHolder.chkDiv.setChecked(chkState[i]);
            viewHolder.chkDiv.setText(list.get(i).sourceTitle);
            viewHolder.chkDiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chkState[i] = !chkState[i];
                    if (accbAll.isChecked()) {
                        boolean isAll = false;
                        for (int i = 0; i < chkState.length; i++) {
                            if (!chkState[i]) {
                                isAll = true;
                                break;
                            }
                        }
                        if (isAll) {
                            accbAll.setChecked(false);
                        }
                    } else {
                        boolean isAll = true;
                        for (int i = 0; i < chkState.length; i++) {
                            if (!chkState[i]) {
                                isAll = false;
                                break;
                            }
                        }
                        if (isAll) {
                            accbAll.setChecked(true);
                        }
                    }
                    notifyDataSetChanged();
                }
            });

        }

        /**
         * Replaces the rows and redraws without changing chkState.
         */
        public void addData(List<DepartmentListResponse> arrayList) {
            list = arrayList;
            notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {
            return list.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.carddiv)
            CardView carddiv;
            @BindView(R.id.chkDiv)
            CheckBox chkDiv;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
