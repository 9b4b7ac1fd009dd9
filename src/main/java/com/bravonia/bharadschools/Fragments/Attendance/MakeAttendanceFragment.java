/*
 * Shows the student register for one attendance session, lets the user mark it, and posts the
 * result to the server. onCreate reads the session keys from the arguments and onViewCreated binds
 * the views. onActivityCreated fills the header, reads cached lookup lists, and starts three
 * independent network calls whose callbacks can finish in any order. The register response fills
 * attendanceStudentRegisterLists and saveBatchId, which the submit dialog in updateRegister later
 * reads to build the JSON payload. The absent-reason and present-tag calls only refresh local
 * DBFlow tables, each with a "----Select----" row whose id is "0".
 */
package com.bravonia.bharadschools.Fragments.Attendance;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.MakeAttendanceAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AbsentReasonList;
import com.bravonia.bharadschools.response.AbsentReasonList_Table;
import com.bravonia.bharadschools.response.AttendanceStudentRegisterList;
import com.bravonia.bharadschools.response.AttendanceTypeList;
import com.bravonia.bharadschools.response.AttendanceTypeList_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PresentAttendanceList;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MakeAttendanceFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    MakeAttendanceAdapter makeAttendanceAdapter;
    /**
     * Empty until a non-empty register response arrives; it then holds the first row's BatchId,
     * which is sent as BatchId on submit and saved to preferences, instead of the login's BatchId.
     */
    public String saveBatchId = "";
    Methods methods;


    /**
     * sdf2 parses the yyyy-MM-dd AttendanceDate argument and sdf1 reformats it as dd/MM/yyyy for
     * tvDate.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.rv_circular)
    RecyclerView rvAttendance;
    /**
     * Rows from the register call are appended here by loadData, and updateRegister reads each
     * row's presence, reason and tag from it when building both the absentee list and the payload.
     */
    List<AttendanceStudentRegisterList> attendanceStudentRegisterLists = new ArrayList<>();
    @BindView(R.id.tvDate)
    AppCompatTextView tvDate;
    @BindView(R.id.tvClass)
    AppCompatTextView tvClass;
    @BindView(R.id.tvSubject)
    AppCompatTextView tvSubject;
    @BindView(R.id.tvAttType)
    AppCompatTextView tvAttType;
    /**
     * These session keys default to "" and are filled from the fragment arguments in onCreate.
     * BatchId, UserId and OrgGroupId are overwritten from the logged-in user in onActivityCreated.
     */
    String AttendanceDate = "";
    String AttendanceTypeId = "";
    String BatchId = "0";
    String UserId = "";
    String Presence = "";
    String ClassId = "";
    String SubjectId = "";
    String DivisionId = "";
    String OrgGroupId = "";
    String classDivistionName = "";
    String RepeatCount = "";
    String SubjectBatchId = "";


    public static MakeAttendanceFragment newInstance() {
        return new MakeAttendanceFragment();
    }

    /**
     * Static, so the OrgId of the most recently created instance is the one every instance reads,
     * including in the DB filters and the request payload.
     */
    public static String OrgId = "";

    private RecyclerView.LayoutManager layoutManager;

    private List<AbsentReasonList> absentReasonListData = new ArrayList<>();
    private List<PresentAttendanceList> presentListData = new ArrayList<>();
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.cvSubmit)
    CardView cvSubmit;

    /**
     * A missing argument key leaves its field as "". If there are no arguments at all, every field
     * keeps its initial value.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            AttendanceDate = getArguments().getString("AttendanceDate", "");
            AttendanceTypeId = getArguments().getString("AttendanceTypeId", "");
            ClassId = getArguments().getString("ClassId", "");
            DivisionId = getArguments().getString("DivisionId", "");
            SubjectBatchId= getArguments().getString("SubjectBatchId", "");
            SubjectId = getArguments().getString("SubjectId", "");
            RepeatCount = getArguments().getString("RepeatCount", "");
            OrgId = getArguments().getString("OrgId", "");
            classDivistionName = getArguments().getString("classDivistionName", "");

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_make_attendance, container, false);
    }

    /**
     * Views must be bound here before onActivityCreated writes to them. The adapter starts over
     * the still-empty register list and the current OrgId.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Take Attendance", 2, false, false, false, false, false, false, false, "");
        rvAttendance.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvAttendance.setLayoutManager(layoutManager);
        makeAttendanceAdapter = new MakeAttendanceAdapter(mActivity, attendanceStudentRegisterLists, OrgId);
        rvAttendance.setAdapter(makeAttendanceAdapter);
    }

    /**
     * Runs after onViewCreated, so the bound text views exist. Login values are read first because
     * loadStudentRegisterList sends BatchId.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        BatchId = login.getOrgGroupBatchId();
        UserId = login.getUserId();
        OrgGroupId = login.getOrgGroupId();
        try {
            // If AttendanceDate does not parse as yyyy-MM-dd, the exception is only logged and
            // tvDate keeps its layout text.
            tvDate.setText(sdf1.format(sdf2.parse(AttendanceDate)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvClass.setText(classDivistionName);
        // Looks up the type name by id in the local table. If no row matches, tvAttType is left
        // unchanged.
        AttendanceTypeList attendanceTypeListData = new Select().from(AttendanceTypeList.class).where(AttendanceTypeList_Table.AttendanceTypeId.eq(AttendanceTypeId)).querySingle();
        if (attendanceTypeListData != null) {
            tvAttType.setText(attendanceTypeListData.getAttendanceType());
        }

        // These reads happen before the network refresh below, and the refresh writes only to the
        // tables, so these fields hold the cached rows from before this screen opened.
        absentReasonListData = new Select().from(AbsentReasonList.class)
                .where(AbsentReasonList_Table.OrgId.eq(OrgId)).queryList();
        presentListData = new Select().from(PresentAttendanceList.class)
                .queryList();


        // Each call is asynchronous. The register list can arrive before or after the lookup
        // tables are rewritten.
        loadAbsentReasonList();
        loadPresentLisData();

        loadStudentRegisterList();
    }

    /**
     * When online, replaces every PresentAttendanceList row: it deletes them all, saves a
     * placeholder with id "0", then saves each server row. When offline, it only shows a snackbar,
     * and the table keeps its old rows.
     */
    private void loadPresentLisData() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {
                    WebApiClient.getInstance(mActivity).getWebApi_gson().presentAttendanceList("", new Callback<List<PresentAttendanceList>>() {
                        @Override
                        public void success(List<PresentAttendanceList> presentListData, Response response) {

                            try {
                                // A failed delete is only logged and the inserts still run, so old
                                // and new rows may both remain.
                                new Delete().from(PresentAttendanceList.class).query();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            PresentAttendanceList rootObject = new PresentAttendanceList();
                            rootObject.setId("0");
                            rootObject.setTitle("----Select----");
                            rootObject.save();

                            for (int i = 0; i < presentListData.size(); i++) {
                                PresentAttendanceList presentAttendanceList = presentListData.get(i);
                                presentAttendanceList.setId(presentListData.get(i).getId());
                                presentAttendanceList.setTitle(presentListData.get(i).getTitle());
                                presentAttendanceList.save();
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
     * Same refresh pattern as loadPresentLisData, but the request is keyed by OrgGroupId while the
     * delete and the saved rows are keyed by OrgId. Rows of other OrgIds are kept.
     */
    private void loadAbsentReasonList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {

                    WebApiClient.getInstance(mActivity).getWebApi_gson().absentreasonlist(OrgGroupId, new Callback<List<AbsentReasonList>>() {
                        @Override
                        public void success(final List<AbsentReasonList> absentReasonListData, Response response) {

                            try {
                                new Delete().from(AbsentReasonList.class).where(AbsentReasonList_Table.OrgId.eq(OrgId)).query();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            AbsentReasonList rootObject = new AbsentReasonList();
                            rootObject.setOrgId(OrgId);
                            rootObject.setId("0");
                            rootObject.setTitle("----Select----");
                            rootObject.save();

                            for (int i = 0; i < absentReasonListData.size(); i++) {
                                AbsentReasonList absentReasonList = absentReasonListData.get(i);
                                absentReasonList.setId(absentReasonListData.get(i).getId());
                                absentReasonList.setTitle(absentReasonListData.get(i).getTitle());
                                // Each row is stamped with the current OrgId so that the
                                // OrgId-filtered delete and select find it.
                                absentReasonList.setOrgId(OrgId);
                                absentReasonList.save();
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
     * A null list and an empty list both hide the register and the submit card and show the
     * no-data layout. A non-empty list is appended and shown, and tvSubject is set to the count
     * (for example, 32 rows gives "32").
     */
    private void loadData(List<AttendanceStudentRegisterList> data) {
        if (data != null) {
            attendanceStudentRegisterLists.addAll(data);
            tvSubject.setText("" + data.size());
            if (data.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                cvSubmit.setVisibility(View.VISIBLE);
                rvAttendance.setVisibility(View.VISIBLE);
                // Only the first row's IsDeleted flag is checked. "true", in any case, means this
                // session was already recorded.
                if(data.get(0).getIsDeleted().equalsIgnoreCase("true")){
                    Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    // Looks up the user's permission row for task 20075. Update == 1 keeps the
                    // submit card visible and any other value hides it.
                    AppPermission_Table obj = new Select().from(AppPermission_Table.class)
                            .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(login.getUserId())))
                            .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(20075L)))
                            .querySingle();
                    // With no permission row, the card stays visible as set a few lines above.
                    if (obj != null) {
                        if (obj.getUpdate() == 1) {
                            cvSubmit.setVisibility(View.VISIBLE);
                        } else {
                            cvSubmit.setVisibility(View.GONE);
                        }
                    }
                    // The "already taken" alert is shown whatever the permission result.
                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Attendance is already taken");
                }
                // The adapter is normally created in onViewCreated, so the null branch only runs
                // if this is reached before that.
                if (makeAttendanceAdapter == null) {
                    makeAttendanceAdapter = new MakeAttendanceAdapter(mActivity, data, OrgId);
                    rvAttendance.setAdapter(makeAttendanceAdapter);
                } else {
                    makeAttendanceAdapter.addData(data);
                }

            } else {
                cvSubmit.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                rvAttendance.setVisibility(View.GONE);
            }

        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            cvSubmit.setVisibility(View.GONE);
            rvAttendance.setVisibility(View.GONE);
        }
    }

    /**
     * When online, shows progress and requests the register with the nine session keys. Both the
     * success and the failure path hide the progress again. When offline, it only shows a
     * snackbar, and no progress is shown.
     */
    public void loadStudentRegisterList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {

                    WebApiClient.getInstance(mActivity).getWebApi_gson().studentRegisterListV7(AttendanceDate, AttendanceTypeId, BatchId, ClassId, DivisionId, OrgId, RepeatCount, SubjectId, SubjectBatchId, new Callback<List<AttendanceStudentRegisterList>>() {
                        @Override
                        public void success(final List<AttendanceStudentRegisterList> studentRegisterList, Response response) {
                            // saveBatchId is only taken from a non-empty response. Otherwise it
                            // keeps its previous value.
                            if (studentRegisterList != null && studentRegisterList.size() > 0) {
                                saveBatchId = studentRegisterList.get(0).getBatchId();
                            }
                            loadData(studentRegisterList);

                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    methods.isProgressHide();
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
     * Holds display strings for the absentee dialog, not an Adapter. It is cleared at the start of
     * each submit.
     */
    private ArrayList<String> arrayAdapter = new ArrayList<>();

    /**
     * When offline, it only shows a snackbar. Otherwise it lists every row whose IsPresent is not
     * "true" (case-insensitive) as "Name ( RollNo )". For example, 30 rows with 2 absent give two
     * lines, and 0 absent gives the single line "All are present today". Nothing is sent until
     * Confirm is tapped.
     */
    @OnClick(R.id.cvSubmit)
    void updateRegister() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            arrayAdapter.clear();
            for (int i = 0; i < attendanceStudentRegisterLists.size(); i++) {
                // Any value other than "true", including "false" or an empty string, counts as
                // absent.
                if (!attendanceStudentRegisterLists.get(i).getIsPresent().equalsIgnoreCase("true")) {
                    arrayAdapter.add(attendanceStudentRegisterLists.get(i).getName() + " ( " + attendanceStudentRegisterLists.get(i).getRollNo() + " )");
                }
            }
            if (arrayAdapter.size() == 0) {
                arrayAdapter.add("All are present today");
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View dialogView = getLayoutInflater().inflate(R.layout.absent_list, null);
            builder.setView(dialogView);
            ListView lv = (ListView) dialogView.findViewById(R.id.lv);

            AppCompatTextView txtConfirm = (AppCompatTextView) dialogView.findViewById(R.id.txtConfirm);
            AppCompatTextView txtCancel = (AppCompatTextView) dialogView.findViewById(R.id.txtCancel);
            lv.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, arrayAdapter));
            // builder.show() returns the created dialog, which both buttons need to dismiss it.
            final AlertDialog aler = builder.show();

            txtConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    aler.dismiss();
                    // Progress shown here is hidden in both callbacks of the submit request.
                    methods.isProgressShow(mActivity);
                    JsonObject jObject = new JsonObject();
                    jObject.addProperty("AttendanceDate", AttendanceDate);
                    jObject.addProperty("AttendanceTypeId", AttendanceTypeId);
                    // This uses the batch id from the register response rather than the
                    // login-derived BatchId field.
                    jObject.addProperty("BatchId", saveBatchId);
                    jObject.addProperty("ClassId", ClassId);
                    jObject.addProperty("DivisionId", DivisionId);
                    jObject.addProperty("OrgId", OrgId);
                    jObject.addProperty("RepeatCount", RepeatCount);
                    jObject.addProperty("SubjectId", SubjectId);
                    jObject.addProperty("UserId", UserId);
                    jObject.addProperty("OrgGroupId", OrgGroupId);
                    JsonArray jPresence = new JsonArray();
                    for (int i = 0; i < attendanceStudentRegisterLists.size(); i++) {
                        JsonObject jObject1 = new JsonObject();
                        jObject1.addProperty("IsPresent", attendanceStudentRegisterLists.get(i).getIsPresent());
                        jObject1.addProperty("AcademicId", attendanceStudentRegisterLists.get(i).getAcademicId());
                        jObject1.addProperty("AttendanceRemark", attendanceStudentRegisterLists.get(i).getAttendanceRemark());
                        // Exactly one of the two ids per row is real. Present rows send
                        // AbsentReasonId "0" with their PresentId as the tag, and absent rows send
                        // their AbsentReasonId with tag "0". "0" is also the id of the placeholder
                        // rows saved in the lookup tables.
                        if (attendanceStudentRegisterLists.get(i).getIsPresent().equalsIgnoreCase("true")) {
                            jObject1.addProperty("AbsentReasonId", "0");
                            jObject1.addProperty("AttendanceTagId", attendanceStudentRegisterLists.get(i).getPresentId());
                        } else {
                            jObject1.addProperty("AbsentReasonId", attendanceStudentRegisterLists.get(i).getAbsentReasonId());
                            jObject1.addProperty("AttendanceTagId", "0");
                        }
                        jPresence.add(jObject1);
                    }


                    jObject.add("Presence", jPresence);
                    WebApiClient.getInstance(mActivity).getWebApi().createStudentRegisterV4(jObject, new Callback<JsonObject>() {
                        @Override
                        public void success(JsonObject result, Response response) {
                            methods.isProgressHide();
                            // End_Attendance is logged for any successful HTTP response, before
                            // StatusId is checked.
                            setActivityLog("End_Attendance","20075");
                            try {
                                // The dialog is not cancelable, so only OK closes it. A missing
                                // StatusText throws inside this try, so no dialog appears and the
                                // user stays on this screen.
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setCancelable(false);
                                builder.setMessage(result.get("StatusText").getAsString())
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                // Only StatusId "1" or "11" is treated as saved. Any
                                                // other value just closes the dialog and leaves the
                                                // register editable.
                                                if (result.has("StatusId") && (result.get("StatusId").getAsString().equalsIgnoreCase("1") || result.get("StatusId").getAsString().equalsIgnoreCase("11"))) {
                                                    setActivityLog("Save_Attendance", "20075");
                                                    // The preferences file name joins the three ids as
                                                    // text; for example, OrgGroupId "5", OrgId "12" and
                                                    // UserId "300" give "512300". commit writes
                                                    // synchronously before navigation.
                                                    mActivity.getSharedPreferences(OrgGroupId + OrgId + UserId, Context.MODE_PRIVATE).edit().putString("AttendanceTypeId", AttendanceTypeId)
                                                            .putString("BatchId", saveBatchId)
                                                            .putString("ClassId", ClassId)
                                                            .putString("DivisionId", DivisionId)
                                                            .putString("RepeatCount", RepeatCount)
                                                            .putString("SubjectId", SubjectId)
                                                            .putString("SubjectBatchId", SubjectBatchId).commit();
                                                    // The back stack is cleared first, so pressing Back
                                                    // after the new screen opens does not return to this
                                                    // submitted register.
                                                    mActivity.clearBackStack();
                                                    mActivity.pushFragmentDontIgnoreCurrent(new CreateAttendanceFragment_New(), 0);
                                                }
                                            }
                                        })
                                        .show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                }
            });
            // Cancel only closes the dialog. The register and its edits stay as they are.
            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    aler.dismiss();
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * When the fragment becomes visible again, this restores the same title bar and drawer state
     * that onViewCreated sets.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);
            mActivity.setTitle("Take Attendance", 2, false, false, false, false, false, false,
                    false, "");
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * Re-applies the title bar state and calls onClick(false) on the activity's click handler each
     * time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }


}
