/*
 * Shows a class's subject-wise attendance register for one date, period and subject, and lets the
 * user mark students present or absent and submit the rows they selected. The caller must call
 * setArguments before the view is created, because onCreateView reads those fields to fill the
 * header. onCreateView then starts two background syncs that cache present tags and absent reasons
 * in the local database, reads the user's permission row, and requests the register. A successful
 * register response builds StudentListAdapter, whose boolean arrays and row objects hold each
 * student's state. The present-all, select-all and create handlers act only through that adapter,
 * and createSubjectWiseAttendanceRegister posts the selected rows and leaves the screen on
 * success.
 */
package com.bravonia.bharadschools.Fragments.takeAttendance;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AbsentReasonList;
import com.bravonia.bharadschools.response.AbsentReasonList_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PresentAttendanceList;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.attandence.CreateSubjectWiseAttendanceResponse;
import com.bravonia.bharadschools.response.attandence.SubjectwiseAttendanceRegisterList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SubWiseAttenScndryFragment extends BaseFragment {

    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvAttType)
    AppCompatTextView actvAttType;
    @BindView(R.id.llAttendance)
    LinearLayout llAttendance;
    @BindView(R.id.llCount)
    LinearLayout llCount;
    @BindView(R.id.acsAttendanceTaken)
    AppCompatTextView acsAttendanceTaken;
    @BindView(R.id.actvPeriodNumber)
    AppCompatTextView actvPeriodNumber;
    @BindView(R.id.actvTotalStudent)
    AppCompatTextView actvTotalStudent;
    @BindView(R.id.actvAbsentStudent)
    AppCompatTextView actvAbsentStudent;
    @BindView(R.id.actvPresentStudent)
    AppCompatTextView actvPresentStudent;
    @BindView(R.id.accbSelectAll)
    AppCompatCheckBox accbSelectAll;
    @BindView(R.id.accbPresentAll)
    AppCompatCheckBox accbPresentAll;
    @BindView(R.id.llStudentList)
    LinearLayout llStudentList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    @BindView(R.id.actvAttendenceTaken)
    AppCompatTextView actvAttendenceTaken;
    @BindView(R.id.rvStudentList)
    RecyclerView rvStudentList;
    @BindView(R.id.cvCreate)
    CardView cvCreate;
    /**
     * Arrives in dd/MM/yyyy form and is overwritten with yyyy-MM-dd by
     * getSubjectWiseAttendanceRegister, so the create request later sends the converted form.
     */
    String attendanceDate;
    long attendanceGroupId, classid, divisionId, periodNo, subjectId;
    /**
     * Chooses the header layout in onCreateView and is sent unchanged as IsAttendanceGroupwise in
     * the create request.
     */
    boolean isAttendanceGroupWise = false;
    private Login_Response_Table userBean;
    String className, divisionAttGroupName, subjectName, periodName;
    /**
     * The user's permission row for task id 30032, or null if none is stored. Its update flag
     * decides whether the create card is shown when the register carries a note.
     */
    private AppPermission_Table permissionBeanForSubjAttendance;
    Methods methods;
    /**
     * Sent to both web calls, used as the OrgId key of the cached absent reasons, and placed in
     * the student photo URL.
     */
    long selectedOrgId = 0;

    /**
     * A plain field setter, not the Bundle-based Fragment method, so these values live only in
     * this instance's fields. They must be set before onCreateView runs.
     */
    public void setArguments(long selectedOrgId, String attendanceDate, long attendanceGroupId, long classid, long divisionId, long periodNo, long subjectId, boolean isAttendanceGroupWise, String className, String divisionAttGroupName, String subjectName, String periodName) {
        this.attendanceDate = attendanceDate;
        this.attendanceGroupId = attendanceGroupId;
        this.classid = classid;
        this.divisionId = divisionId;
        this.periodNo = periodNo;
        this.subjectId = subjectId;
        this.isAttendanceGroupWise = isAttendanceGroupWise;
        this.className = className;
        this.divisionAttGroupName = divisionAttGroupName;
        this.subjectName = subjectName;
        this.periodName = periodName;
        this.selectedOrgId = selectedOrgId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_wise_atten_scndry, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.setTitle(getString(R.string.header_subjectWiseAttendance), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Group-wise mode shows the class alone and puts the group name in the period-number view,
        // with the attendance block visible. Otherwise the class line reads "class - division",
        // and both the attendance and count blocks stay hidden until the register returns rows.
        if (isAttendanceGroupWise) {
            actvClass.setText(className);
            actvDate.setText(attendanceDate);
            actvAttType.setText(subjectName);
            acsAttendanceTaken.setText("Period No.: ");
            actvAttendenceTaken.setText(periodName);
            actvPeriodNumber.setText(divisionAttGroupName);
            llAttendance.setVisibility(View.VISIBLE);
        } else {
            actvClass.setText(className + " - " + divisionAttGroupName);
            actvDate.setText(attendanceDate);
            actvAttType.setText(subjectName);
            acsAttendanceTaken.setText("Period No.: ");
            actvAttendenceTaken.setText(periodName);
            llAttendance.setVisibility(View.GONE);
            llCount.setVisibility(View.GONE);
        }
        rvStudentList.setLayoutManager(new LinearLayoutManager(mActivity));
        // userBean must be loaded before loadAbsentReasonList and the register request, because
        // both read its ids. The two cache loads run asynchronously, so a row dialog opened later
        // shows whatever has been cached by that moment.
        userBean = Common_Methods.getLoginUser(mActivity);
        loadAbsentReasonList();
        loadPresentLisData();
        // querySingle yields one matching row or null; the null case is handled where the note is
        // shown.
        permissionBeanForSubjAttendance = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(30032L))
                .querySingle();
        getSubjectWiseAttendanceRegister();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, it puts back the title and title bar that
        // another screen may have changed.
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_subjectWiseAttendance), 2);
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

    @OnClick(R.id.accbPresentAll)
    public void onPresentAllCheckboxClicked(View view) {
        // By the time this click handler runs, the checkbox has already toggled, so its state is
        // the new value. Before the register has loaded, the adapter is null and the click has no
        // effect on the rows.
        if (adapter != null) {
            if (accbPresentAll.isChecked()) {
                adapter.presentAllOrNot(true);
            } else {
                adapter.presentAllOrNot(false);
            }
        }
    }

    @OnClick(R.id.tvPresentAll)
    public void onPresentAllTextViewClicked(View view) {
        // Tapping the label does not toggle the checkbox, so the handler flips the box itself and
        // applies the new value to every row.
        if (adapter != null) {
            if (accbPresentAll.isChecked()) {
                accbPresentAll.setChecked(false);
                adapter.presentAllOrNot(false);
            } else {
                accbPresentAll.setChecked(true);
                adapter.presentAllOrNot(true);
            }
        }
    }

    @OnClick(R.id.accbSelectAll)
    public void onSelectAllCheckboxClicked(View view) {
        if (adapter != null) {
            if (accbSelectAll.isChecked()) {
                adapter.selectAllOrNot(true);
            } else {
                adapter.selectAllOrNot(false);
            }
        }
    }

    @OnClick(R.id.cvCreate)
    public void onCreateClicked(View view) {
        // A null adapter means no rows were loaded, and the tap is ignored silently. An empty
        // selection shows a snackbar instead of sending a request.
        if (adapter != null) {
            if (adapter.getSelectedStudents().size() > 0) {
                createSubjectWiseAttendanceRegister();
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidStudentSelection));
            }
        }
    }

    /**
     * Null until a register response with at least one row arrives. Each later load replaces it,
     * which discards the previous selection.
     */
    StudentListAdapter adapter;

    void getSubjectWiseAttendanceRegister() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                // Converts the date to yyyy-MM-dd and stores it back in the field. A value not in
                // dd/MM/yyyy form throws ParseException, which the catch below turns into the
                // no-data view.
                Date date = new SimpleDateFormat("dd/MM/yyyy").parse(attendanceDate);
                attendanceDate = formatter.format(date);
                // The batch, org group and user ids come from the login record. Long.parseLong
                // throws on a non-numeric value, and that also lands in the catch.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSubjectWiseAttendanceRegisterV3(attendanceDate, attendanceGroupId, Long.parseLong(userBean.getOrgGroupBatchId()), classid, divisionId, Long.parseLong(userBean.getOrgGroupId()), selectedOrgId, periodNo, subjectId, "API_PASSWORD_PLACEHOLDER", Long.parseLong(userBean.getUserId()), "", new Callback<SubjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse>() {
                    @Override
                    public void success(SubjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse attendenceRegisterResponse, Response response) {
                        methods.isProgressHide();
                        // Only status code 1 updates the screen; any other code just hides the
                        // progress indicator and leaves the views as they were.
                        if (attendenceRegisterResponse.statusCode == 1) {
                            // An empty note hides the status line and leaves the create card as
                            // the layout set it. A non-empty note is shown as HTML, and only then
                            // does the permission's update flag decide whether the create card
                            // appears.
                            if (attendenceRegisterResponse.note.equals("")) {
                                actvStatus.setVisibility(View.GONE);
                            } else {
                                if (permissionBeanForSubjAttendance != null && permissionBeanForSubjAttendance.getUpdate() == 1) {
                                    cvCreate.setVisibility(View.VISIBLE);
                                } else {
                                    cvCreate.setVisibility(View.GONE);
                                }
                                actvStatus.setVisibility(View.VISIBLE);
                                actvStatus.setText(Html.fromHtml(attendenceRegisterResponse.note));
                            }
                            if (attendenceRegisterResponse.subjectwiseAttendanceRegisterList.size() > 0) {
                                llStudentList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                llCount.setVisibility(View.VISIBLE);
                                // Checks the present-all box only when every returned row is
                                // already present.
                                setAllPresent(attendenceRegisterResponse.subjectwiseAttendanceRegisterList);
                                actvTotalStudent.setText(String.valueOf(attendenceRegisterResponse.subjectwiseAttendanceRegisterList.size()));
                                int totalAttentdanceTaken = 0;
                                int presentCount = 0;
                                // "Taken" counts rows with isAttendanceTaken, "present" counts
                                // rows that are both taken and present, and "absent" is their
                                // difference. For example, 30 rows with 28 taken and 25 of those
                                // present show total 30, present 25, absent 3 and taken 28. Rows
                                // not yet taken count toward neither present nor absent.
                                for (int i = 0; i < attendenceRegisterResponse.subjectwiseAttendanceRegisterList.size(); i++) {
                                    if (attendenceRegisterResponse.subjectwiseAttendanceRegisterList.get(i).isAttendanceTaken) {
                                        totalAttentdanceTaken++;
                                    }
                                    if (attendenceRegisterResponse.subjectwiseAttendanceRegisterList.get(i).isAttendanceTaken && attendenceRegisterResponse.subjectwiseAttendanceRegisterList.get(i).isPresent) {
                                        presentCount++;
                                    }
                                }
                                actvAbsentStudent.setText(String.valueOf(totalAttentdanceTaken - presentCount));
                                actvPresentStudent.setText(String.valueOf(presentCount));
                                // The label that read "Period No.: " in onCreateView now labels
                                // the taken count.
                                acsAttendanceTaken.setText("Attendance Taken: ");
                                actvAttendenceTaken.setText(String.valueOf(totalAttentdanceTaken));
                                adapter = new StudentListAdapter(attendenceRegisterResponse.subjectwiseAttendanceRegisterList, mActivity);
                                rvStudentList.setAdapter(adapter);
                            } else {
                                llStudentList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                                llCount.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llStudentList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                llStudentList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llStudentList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops at the first absent row. An empty list leaves the result true, so the box ends up
     * checked when there are no rows.
     */
    void setAllPresent(List<SubjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList) {
        boolean isAllPresent = true;
        for (int i = 0; i < subjectwiseAttendanceRegisterList.size(); i++) {
            if (!subjectwiseAttendanceRegisterList.get(i).isPresent) {
                isAllPresent = false;
                break;
            }
        }
        accbPresentAll.setChecked(isAllPresent);
    }

    /**
     * Works like setAllPresent, but over the adapter's selection flags. An empty array checks
     * select-all.
     */
    void setAllSelected(boolean[] isSelected) {
        boolean isAllSelected = true;
        for (int i = 0; i < isSelected.length; i++) {
            if (!isSelected[i]) {
                isAllSelected = false;
                break;
            }
        }
        accbSelectAll.setChecked(isAllSelected);
    }

    /**
     * Reads adapter without a null check, so callers must ensure it exists, as onCreateClicked
     * does. The login record is read again here rather than taken from userBean.
     */
    void createSubjectWiseAttendanceRegister() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table loginResponse = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(mActivity);
                JsonObject object = new JsonObject();
                object.addProperty("AttendanceDate", attendanceDate);
                // AttendanceTypeId and SubjectBatchId are fixed constants sent as they are.
                object.addProperty("AttendanceTypeId", 5);
                object.addProperty("BatchId", Long.parseLong(loginResponse.getOrgGroupBatchId()));
                object.addProperty("ClassId", classid);
                object.addProperty("DivisionId", divisionId);
                object.addProperty("AttendanceGroupId", attendanceGroupId);
                object.addProperty("IsAttendanceGroupwise", isAttendanceGroupWise);
                object.addProperty("OrgGroupId", Long.parseLong(loginResponse.getOrgGroupId()));
                object.addProperty("OrgId", selectedOrgId);
                object.addProperty("PeriodNo", periodNo);
                // Holds only the selected rows, each in the shape built by getSelectedStudents.
                object.add("Presencev2", adapter.getSelectedStudents());
                object.addProperty("SubjectBatchId", 0);
                object.addProperty("SubjectId", subjectId);
                object.addProperty("UserId", Long.parseLong(loginResponse.getUserId()));
                WebApiClient.getInstance(mActivity).getWebApi().createSubjectWiseAttendanceRegisterV2(object, new Callback<CreateSubjectWiseAttendanceResponse>() {
                    @Override
                    public void success(CreateSubjectWiseAttendanceResponse regRes, Response response) {
                        methods.isProgressHide();
                        // A non-cancelable dialog shows the server's status text for every
                        // successful HTTP response. Only statusId "1" logs the action and pops
                        // back to the previous screen; any other status keeps the screen open so
                        // the user can retry.
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(regRes.statusText)
                                .setCancelable(false)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (regRes.statusId.equals("1")) {
                                            setActivityLog("Create_SubjectWiseAttendance", "30032");
                                            mActivity.getSupportFragmentManager().popBackStack();
                                        }
                                    }
                                })
                                .show();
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
        }

    }

    /**
     * Replaces the whole cached present-tag table. It deletes every row, inserts a
     * "----Select----" row with id "0", then saves each server item. The setId and setTitle calls
     * write each item's own values back before saving. On failure or when offline, the previous
     * cache stays in place.
     */
    private void loadPresentLisData() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {
                    WebApiClient.getInstance(mActivity).getWebApi_gson().presentAttendanceList("", new Callback<List<PresentAttendanceList>>() {
                        @Override
                        public void success(List<PresentAttendanceList> presentList, retrofit.client.Response response) {
                            try {
                                new Delete().from(PresentAttendanceList.class).query();
                            } catch (Exception ef) {
                                ef.printStackTrace();
                            }
                            PresentAttendanceList p = new PresentAttendanceList();
                            p.setId("0");
                            p.setTitle("----Select----");
                            p.save();
                            for (int i = 0; i < presentList.size(); i++) {
                                PresentAttendanceList presentList1 = presentList.get(i);
                                presentList1.setId(presentList.get(i).getId());
                                presentList1.setTitle(presentList.get(i).getTitle());
                                presentList1.save();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Like loadPresentLisData, but the request is keyed by the user's org group id and the cache
     * is scoped to selectedOrgId. Only rows with that OrgId are deleted, and every saved item,
     * including the id "0" placeholder, is stamped with it so that loadAbsentReasonListData's
     * query finds them.
     */
    private void loadAbsentReasonList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {
                    WebApiClient.getInstance(mActivity).getWebApi_gson().absentreasonlist(userBean.getOrgGroupId(), new Callback<List<AbsentReasonList>>() {
                        @Override
                        public void success(List<AbsentReasonList> absentReasonLists, retrofit.client.Response response) {
                            try {
                                new Delete().from(AbsentReasonList.class).where(AbsentReasonList_Table.OrgId.eq(String.valueOf(selectedOrgId))).query();
                            } catch (Exception ef) {
                                ef.printStackTrace();
                            }
                            AbsentReasonList absentReasonList = new AbsentReasonList();
                            absentReasonList.setOrgId(String.valueOf(selectedOrgId));
                            absentReasonList.setId("0");
                            absentReasonList.setTitle("----Select----");
                            absentReasonList.save();
                            for (int i = 0; i < absentReasonLists.size(); i++) {
                                AbsentReasonList absentReasonList1 = absentReasonLists.get(i);
                                absentReasonList1.setId(absentReasonLists.get(i).getId());
                                absentReasonList1.setTitle(absentReasonLists.get(i).getTitle());
                                absentReasonList1.setOrgId(String.valueOf(selectedOrgId));
                                absentReasonList1.save();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Holds the register rows plus two parallel arrays sized when the adapter is constructed.
     * isPresent mirrors each row's isPresent field, and every toggle writes both. isSelected
     * exists only in the array and starts all false, so nothing is submitted until the user
     * selects rows.
     */
    class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.ViewHolder> {
        private List<SubjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList = new ArrayList<>();
        private List<AbsentReasonList> absentReasonListData = new ArrayList<>();
        private List<PresentAttendanceList> presentListData = new ArrayList<>();
        private String reasonId = "";
        private String presentId = "";

        boolean[] isPresent, isSelected;

        public StudentListAdapter(List<SubjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList, MainActivity mainActivity) {
            this.subjectwiseAttendanceRegisterList = subjectwiseAttendanceRegisterList;
            isPresent = new boolean[subjectwiseAttendanceRegisterList.size()];
            isSelected = new boolean[subjectwiseAttendanceRegisterList.size()];
            for (int i = 0; i < subjectwiseAttendanceRegisterList.size(); i++) {
                isPresent[i] = subjectwiseAttendanceRegisterList.get(i).isPresent;
                isSelected[i] = false;
            }
        }

        /**
         * Replaces the rows but does not rebuild the arrays, so the new list must be the same
         * length as the one passed to the constructor.
         */
        public void addData(List<SubjectwiseAttendanceRegisterList> attendanceReportResponseList) {
            subjectwiseAttendanceRegisterList = attendanceReportResponseList;
            notifyDataSetChanged();
        }

        public void selectAllOrNot(boolean isChecked) {
            for (int i = 0; i < isSelected.length; i++) {
                isSelected[i] = isChecked;
            }
            notifyDataSetChanged();
        }

        /**
         * Writes both the array and each row's field, so getSelectedStudents sees the change.
         * Selection is left untouched.
         */
        public void presentAllOrNot(boolean isChecked) {
            for (int i = 0; i < isPresent.length; i++) {
                isPresent[i] = isChecked;
                subjectwiseAttendanceRegisterList.get(i).isPresent = isChecked;
            }
            notifyDataSetChanged();
        }

        /**
         * Only selected rows are included. A present row sends its attendanceTagId with
         * AbsentReasonId "0"; an absent row sends AttendanceTagId "0" with its absentReasonId. For
         * example, if rows 0 and 2 are selected and row 2 is absent, the array has two objects,
         * and the second carries only the reason id. With nothing selected the array is empty,
         * which onCreateClicked rejects before calling here.
         */
        public JsonArray getSelectedStudents() {
            JsonArray studentList = new JsonArray();
            for (int i = 0; i < subjectwiseAttendanceRegisterList.size(); i++) {
                JsonObject object = new JsonObject();
                try {
                    if (isSelected[i]) {
                        object.addProperty("AcademicId", subjectwiseAttendanceRegisterList.get(i).academicId);
                        object.addProperty("IsPresent", subjectwiseAttendanceRegisterList.get(i).isPresent);
                        if (subjectwiseAttendanceRegisterList.get(i).isPresent) {
                            object.addProperty("AttendanceTagId", subjectwiseAttendanceRegisterList.get(i).attendanceTagId);
                            object.addProperty("AbsentReasonId", "0");
                        } else {
                            object.addProperty("AttendanceTagId", "0");
                            object.addProperty("AbsentReasonId", subjectwiseAttendanceRegisterList.get(i).absentReasonId);
                        }
                        studentList.add(object);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return studentList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sub_att_regi_list, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            try {
                // The row background is picked from a palette by position.
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
                common_methods = new Common_Methods(mActivity);
                holder.actvName.setText(subjectwiseAttendanceRegisterList.get(position).name);
                // Builds HTML so the "Roll No." and "ID No." labels render in grey before their
                // values.
                holder.actvRollno.setText(Html.fromHtml("<font color=#666666>Roll No.: </font>" + subjectwiseAttendanceRegisterList.get(position).rollNo + "<font color=#666666>, ID No.:</font> " + subjectwiseAttendanceRegisterList.get(position).iDNo));
                // Checkbox states come from the arrays, not from the recycled view, so each holder
                // shows its own row's state.
                holder.accbIsPresent.setChecked(isPresent[position]);
                holder.accbSelect.setChecked(isSelected[position]);
                // The photo is looked up by StudentId under the selected org's StudentPhotos
                // folder on the host for the user's org group.
                String url = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Content/" + selectedOrgId + "/StudentPhotos/" + subjectwiseAttendanceRegisterList.get(position).StudentId + ".jpg";
                // Skipping both caches makes every bind fetch the photo again. The default user
                // icon shows while the photo loads and if it fails.
                Glide.with(mActivity).load(url).apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.ivUserPhoto);
                holder.accbIsPresent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the array and the row field together. It then re-evaluates the
                        // present-all box and rebinds every row.
                        isPresent[position] = !isPresent[position];
                        subjectwiseAttendanceRegisterList.get(position).isPresent = isPresent[position];
                        setAllPresent(subjectwiseAttendanceRegisterList);
                        notifyDataSetChanged();
                    }
                });

                holder.accbSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the array changes here. The select-all box is recomputed so it
                        // clears as soon as any row is deselected.
                        isSelected[position] = !isSelected[position];
                        setAllSelected(isSelected);
                        notifyDataSetChanged();
                    }
                });
                holder.iv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the present-tag chooser for a present row or the absent-reason
                        // chooser for an absent row. The update is logged on every tap, even if
                        // the dialog is then cancelled.
                        if (subjectwiseAttendanceRegisterList.get(position).isPresent) {
                            loadpresentListData(subjectwiseAttendanceRegisterList.get(position));
                        } else {
                            loadAbsentReasonListData(subjectwiseAttendanceRegisterList.get(position));
                        }
                        setActivityLog("Update_SubjectWiseAttendance", "30032");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return subjectwiseAttendanceRegisterList.size();
        }

        /**
         * Lists the cached reasons for selectedOrgId and pre-checks the one whose id matches the
         * row's absentReasonId, ignoring case; -1 leaves nothing checked. An empty cache gives a
         * zero-length array, and then neither the dialog nor the toast appears. The toast shows
         * only when the query returns null.
         */
        private void loadAbsentReasonListData(SubjectwiseAttendanceRegisterList attendanceStudentRegisterList) {
            int selectedItem = -1;
            reasonId = attendanceStudentRegisterList.absentReasonId;
            absentReasonListData = new Select().from(AbsentReasonList.class).where(AbsentReasonList_Table.OrgId.eq(String.valueOf(selectedOrgId))).queryList();
            String[] mylist = null;
            if (absentReasonListData != null) {
                mylist = new String[absentReasonListData.size()];
                for (int i = 0; i < absentReasonListData.size(); i++) {
                    mylist[i] = absentReasonListData.get(i).getTitle();
                    if (!reasonId.equalsIgnoreCase("")) {
                        if (reasonId.equalsIgnoreCase(absentReasonListData.get(i).getId())) {
                            selectedItem = i;
                        }
                    }
                }
            }
            if (mylist != null) {
                if (mylist.length > 0) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("Absent Reason")
                            .setSingleChoiceItems(mylist, selectedItem, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    try {
                                        // Reads the checked position from the dialog's list. -1
                                        // (no choice) leaves the row unchanged. A chosen reason is
                                        // written into the row object, which getSelectedStudents
                                        // sends on submit.
                                        int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if (selectedPosition != -1) {
                                            reasonId = absentReasonListData.get(selectedPosition).getId();
                                            attendanceStudentRegisterList.absentReasonId = reasonId;
                                            notifyDataSetChanged();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .show();
                }
            } else {
                Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Works like loadAbsentReasonListData, but over all cached present tags with no org
         * filter. It sets the row's attendanceTagId, which is sent only while the row is present.
         */
        private void loadpresentListData(SubjectwiseAttendanceRegisterList attendanceStudentRegisterList) {
            int selectedItem = -1;
            presentId = attendanceStudentRegisterList.attendanceTagId;
            presentListData = new Select().from(PresentAttendanceList.class).queryList();
            String[] mylist = null;
            if (presentListData != null) {
                mylist = new String[presentListData.size()];
                for (int i = 0; i < presentListData.size(); i++) {
                    mylist[i] = presentListData.get(i).getTitle();
                    if (!presentId.equalsIgnoreCase("")) {
                        if (presentId.equalsIgnoreCase(presentListData.get(i).getId())) {
                            selectedItem = i;
                        }
                    }
                }
            }
            if (mylist != null) {
                if (mylist.length > 0) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("Attendance Type")
                            .setSingleChoiceItems(mylist, selectedItem, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    try {
                                        // Without a checked item the position is -1 and the tag
                                        // stays as it was; otherwise the chosen tag's id replaces
                                        // the row's attendanceTagId.
                                        int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if (selectedPosition != -1) {
                                            presentId = presentListData.get(selectedPosition).getId();
                                            attendanceStudentRegisterList.attendanceTagId = presentId;
                                            notifyDataSetChanged();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .show();
                }
            } else {
                Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ivUserPhoto)
            CircleImageView ivUserPhoto;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.actvRollno)
            AppCompatTextView actvRollno;
            @BindView(R.id.accbIsPresent)
            AppCompatCheckBox accbIsPresent;
            @BindView(R.id.accbSelect)
            AppCompatCheckBox accbSelect;
            @BindView(R.id.iv_more)
            AppCompatImageView iv_more;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the annotated fields through the generated ViewHolder binding, which
                // throws if any id is missing from row_sub_att_regi_list.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
