/*
 * Builds and sends one employee leave record, either a new one (leave id "0") or an edit of the
 * row passed through setArguments. onCreateView wires the pickers and spinners, prefills the
 * fields from the row when editing, and then calls getLeaveTypes to fill the type spinner.
 * Choosing a type calls getAvailableLeave, whose balance is stored for the save. Picked files go
 * to the server at once through uploadFile, and their names are kept in attachments, which
 * deleteAttachment also edits; uploads, deletes and the save all carry the same uniqueText and
 * leaveId(). submit validates the form, computes the day count, posts the whole record and leaves
 * the screen on success.
 */
package com.bravonia.bharadschools.Fragments.myLeaves;

import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.AttachmentUploader;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApi;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CreateLeaveResponse;
import com.bravonia.bharadschools.response.LeaveAttachmentResponse;
import com.bravonia.bharadschools.response.LeaveListResponse;
import com.bravonia.bharadschools.response.LeaveType;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.myLeave.DeleteLeaveAttachmentResponse;


import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Applies for (or, given a row through setArguments, edits) an employee leave: type (with the
 * balance still available), period, dates, times for a half day, reason and files. Files are
 * uploaded at once under this screen's UniqueText and go with the save.
 */
public class CreateMyLeaveFragment extends BaseFragment {

    /**
     * Period ids as the leave rows carry them: 1 full day, 2 first half, 3 second half (the last
     * two take from/to times and count half a day per date).
     */
    static final String[] PERIOD_IDS = {"1", "2", "3"};
    /**
     * Titles shown by the period spinner. Position i stands for PERIOD_IDS[i], so both arrays must
     * stay in the same order.
     */
    static final String[] PERIOD_TITLES = {"Full Day", "First Half", "Second Half"};

    AppCompatSpinner acsLeaveType, acsLeavePeriod;
    AppCompatTextView actvAvailableLeave;
    AppCompatEditText acetFromDate, acetToDate, acetFromTime, acetToTime, acetReason;
    LinearLayout llTime, llAddAttachment;
    RecyclerView rvAttachment;
    AppCompatButton acbSubmit;
    Methods methods;
    Login_Response_Table userBean;
    LeaveListResponse leaveBean;
    List<LeaveType> leaveTypeList = new ArrayList<>();
    /**
     * Balance of the chosen type, kept as a string and sent with the save. It falls back to "0"
     * whenever the type changes, and it stays "0" if the lookup fails or returns no value.
     */
    String availableLeave = "0";
    /**
     * Created once per screen instance; it groups every upload and delete with the save that
     * follows.
     */
    String uniqueText = UUID.randomUUID().toString();
    /**
     * Names of files stored on the server, shown by attachmentAdapter. Every change to this list
     * is followed by notifyDataSetChanged.
     */
    final List<String> attachments = new ArrayList<>();
    AttachmentUploader.NameAdapter attachmentAdapter;
    AttachmentUploader uploader = new AttachmentUploader(this);

    /**
     * Registered as a field so it exists before the fragment starts, as the activity result API
     * requires. A cancelled pick gives a null uri, which is ignored.
     */
    ActivityResultLauncher<String> filePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            uploadFile(uri);
        }
    });

    /**
     * The row to edit. Without it the screen applies for a new leave.
     */
    public void setArguments(LeaveListResponse leaveBean) {
        // Must be called before the view is created, because onCreateView, setHeader and submit
        // choose between new and edit by this field.
        this.leaveBean = leaveBean;
    }

    /**
     * Id the server knows the leave by: "0" for a new leave, otherwise the row's id. The upload,
     * list, delete and save requests all send it.
     */
    String leaveId() {
        return leaveBean == null ? "0" : leaveBean.getLeaveId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_my_leave, container, false);
        acsLeaveType = (AppCompatSpinner) view.findViewById(R.id.acsLeaveType);
        acsLeavePeriod = (AppCompatSpinner) view.findViewById(R.id.acsLeavePeriod);
        actvAvailableLeave = (AppCompatTextView) view.findViewById(R.id.actvAvailableLeave);
        acetFromDate = (AppCompatEditText) view.findViewById(R.id.acetFromDate);
        acetToDate = (AppCompatEditText) view.findViewById(R.id.acetToDate);
        acetFromTime = (AppCompatEditText) view.findViewById(R.id.acetFromTime);
        acetToTime = (AppCompatEditText) view.findViewById(R.id.acetToTime);
        acetReason = (AppCompatEditText) view.findViewById(R.id.acetReason);
        llTime = (LinearLayout) view.findViewById(R.id.llTime);
        llAddAttachment = (LinearLayout) view.findViewById(R.id.llAddAttachment);
        rvAttachment = (RecyclerView) view.findViewById(R.id.rvAttachment);
        acbSubmit = (AppCompatButton) view.findViewById(R.id.acbSubmit);
        // Methods and the login user are built from mActivity, which this fragment reads but never
        // sets.
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        setHeader();

        // TYPE_NULL keeps the soft keyboard closed, so these four fields are filled only by the
        // pickers opened on click.
        for (AppCompatEditText field : new AppCompatEditText[]{acetFromDate, acetToDate, acetFromTime, acetToTime}) {
            field.setInputType(InputType.TYPE_NULL);
        }
        acetFromDate.setOnClickListener(v -> openDatePicker(acetFromDate));
        acetToDate.setOnClickListener(v -> openDatePicker(acetToDate));
        acetFromTime.setOnClickListener(v -> openTimePicker(acetFromTime));
        acetToTime.setOnClickListener(v -> openTimePicker(acetToTime));

        ArrayAdapter<String> periodAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, PERIOD_TITLES);
        periodAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLeavePeriod.setAdapter(periodAdapter);
        // Position 0 is Full Day, which hides the time row; both half-day positions show it.
        acsLeavePeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                llTime.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        attachmentAdapter = new AttachmentUploader.NameAdapter(attachments, this::deleteAttachment);
        rvAttachment.setAdapter(attachmentAdapter);
        // Any file type may be picked.
        llAddAttachment.setOnClickListener(v -> filePicker.launch("*/*"));
        acbSubmit.setOnClickListener(v -> submit());

        // A new leave starts with today in both date fields. An edit converts the row's server
        // dates and times into the display forms that the pickers and submit read back.
        if (leaveBean == null) {
            acetFromDate.setText(getCurrentDate());
            acetToDate.setText(getCurrentDate());
        } else {
            acetFromDate.setText(methods.convertDateFormat4(leaveBean.getFromDate()));
            acetToDate.setText(methods.convertDateFormat4(leaveBean.getToDate()));
            acetFromTime.setText(methods.convertDateToTimeForAMPM(leaveBean.getFromTime()));
            acetToTime.setText(methods.convertDateToTimeForAMPM(leaveBean.getToTime()));
            acetReason.setText(leaveBean.getLeaveReason());
            // Selects the spinner position whose period id matches the row's. An unknown id leaves
            // Full Day selected.
            for (int i = 0; i < PERIOD_IDS.length; i++) {
                if (PERIOD_IDS[i].equals(leaveBean.getLeavePeriodId())) acsLeavePeriod.setSelection(i);
            }
            // Only an edit loads the files already stored on the server for its leave id.
            getAttachmentList();
        }
        // Types load last, after leaveBean has filled the fields, so the reply can preselect the
        // row's type.
        getLeaveTypes();
        return view;
    }

    void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(leaveBean == null ? "Apply Leave" : "Edit Leave", 2, false, false, false, false, false, false, false, "");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView6), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    void getLeaveTypes() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(userBean.getOrgId(), new Callback<List<LeaveType>>() {
            @Override
            public void success(List<LeaveType> list, Response response) {
                methods.isProgressHide();
                // A null reply counts as no types. Then only "- Select -" is offered, and submit
                // refuses to send.
                leaveTypeList = list == null ? new ArrayList<>() : list;
                List<String> titles = new ArrayList<>();
                titles.add("- Select -");
                // Position 0 is the "- Select -" entry, so type i sits at position i + 1. When
                // editing, the row's type id picks that position; for example, a match at list
                // index 2 selects position 3.
                int selected = 0;
                for (int i = 0; i < leaveTypeList.size(); i++) {
                    titles.add(leaveTypeList.get(i).getLeaveTypeTitle());
                    if (leaveBean != null && leaveTypeList.get(i).getLeaveTypeId().equals(leaveBean.getLeaveTypeId())) {
                        selected = i + 1;
                    }
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, titles);
                adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                acsLeaveType.setAdapter(adapter);
                acsLeaveType.setSelection(selected);
                acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        // The previous type's balance is cleared first, so a failed or empty
                        // lookup leaves "0" rather than a stale number. Position 0 makes no
                        // lookup.
                        availableLeave = "0";
                        actvAvailableLeave.setText("");
                        if (position > 0) {
                            getAvailableLeave(leaveTypeList.get(position - 1).getLeaveTypeId());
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
    }

    /**
     * Shows the balance of the chosen leave type (reply key "AvailableLeave").
     */
    void getAvailableLeave(String leaveTypeId) {
        // Without a connection the balance stays cleared and no message is shown.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            return;
        }
        WebApiClient.getInstance(mActivity).getWebApi_gson().employeeAvilableLeave(userBean.getOrgId(), userBean.getBatchId(), leaveTypeId,
                userBean.getUserSourceId(), new Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject jsonObject, Response response) {
                        // The balance is used only when the reply has a non-null AvailableLeave
                        // value; otherwise the cleared "0" stays.
                        if (jsonObject != null && jsonObject.has(WebApi.AVAILABLELEAVE) && !jsonObject.get(WebApi.AVAILABLELEAVE).isJsonNull()) {
                            availableLeave = jsonObject.get(WebApi.AVAILABLELEAVE).getAsString();
                            actvAvailableLeave.setText("Available Leave: " + availableLeave);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    void submit() {
        int typePosition = acsLeaveType.getSelectedItemPosition();
        int periodPosition = acsLeavePeriod.getSelectedItemPosition();
        String from = acetFromDate.getText().toString().trim();
        String to = acetToDate.getText().toString().trim();
        String fromTime = acetFromTime.getText().toString().trim();
        String toTime = acetToTime.getText().toString().trim();
        String reason = acetReason.getText().toString().trim();
        // Checks run in this order, and the first one that fails shows its message and stops. The
        // range test also guards the index used to pick the type further down.
        if (typePosition <= 0 || typePosition > leaveTypeList.size()) {
            methods.showSnackbar(mActivity.rl_main, "Please select leave type");
        } else if (from.isEmpty() || to.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please select from date and to date");
        } else if (!isValidFromAndToDates(from, to)) {
            methods.showSnackbar(mActivity.rl_main, "To date should not be before from date");
        } else if (periodPosition > 0 && (fromTime.isEmpty() || toTime.isEmpty())) {
            methods.showSnackbar(mActivity.rl_main, "Please select from time and to time");
        } else if (reason.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter leave reason");
        } else if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } else {
            double noOfDays;
            try {
                // The count includes both dates. For example, dates three days apart give 3 + 1 =
                // 4 days, and a half-day period halves that to 2.0. A date that fails to parse
                // gives 1.
                long days = TimeUnit.MILLISECONDS.toDays(SDF_DD_SLASH_MM_SLASH_YYYY.parse(to).getTime()
                        - SDF_DD_SLASH_MM_SLASH_YYYY.parse(from).getTime()) + 1;
                noOfDays = periodPosition == 0 ? days : days * 0.5;
            } catch (Exception e) {
                noOfDays = 1;
            }
            JsonObject body = new JsonObject();
            body.addProperty(WebApi.ORGID, userBean.getOrgId());
            body.addProperty(WebApi.BATCHID, userBean.getBatchId());
            body.addProperty(WebApi.ORGGROUPID, userBean.getOrgGroupId());
            body.addProperty(WebApi.ORGGRPBATCHID, userBean.getOrgGroupBatchId());
            body.addProperty(WebApi.USERID, userBean.getUserId());
            body.addProperty(WebApi.USERSOURCEID, userBean.getUserSourceId());
            // Sends "0" for a new leave and the row's id when editing.
            body.addProperty(WebApi.LEAVEID, leaveId());
            body.addProperty(WebApi.LEAVETYPEID, leaveTypeList.get(typePosition - 1).getLeaveTypeId());
            // Sends the last fetched balance as it stands, or "0" when none was fetched.
            body.addProperty(WebApi.AVAILABLELEAVE, availableLeave);
            body.addProperty(WebApi.LEAVEPERIODID, PERIOD_IDS[periodPosition]);
            body.addProperty(WebApi.FROMDATE, methods.convertDateFormat(from));
            body.addProperty(WebApi.TODATE, methods.convertDateFormat(to));
            // Full Day sends empty times, even if the fields still hold text from an edited
            // half-day row.
            body.addProperty(WebApi.FROMTIME, periodPosition == 0 ? "" : methods.convertTimeForServer(fromTime));
            body.addProperty(WebApi.TOTIME, periodPosition == 0 ? "" : methods.convertTimeForServer(toTime));
            body.addProperty("NoOfDays", noOfDays);
            body.addProperty(WebApi.LEAVEREASON, reason);
            // An edit keeps the row's original report date; a new leave reports today.
            body.addProperty(WebApi.REPORTDATE, leaveBean == null ? methods.convertDateFormat(getCurrentDate()) : methods.convertDateFormat(leaveBean.getReportDate()));
            // Every save, including an edit, is sent with the pending status.
            body.addProperty(WebApi.STATUS_ID, WebApi.PENDING_LEAVE);
            // uniqueText links the files already uploaded from this screen to this save.
            body.addProperty(WebApi.UNIQUETEXT, uniqueText);
            body.addProperty(WebApi.TOKENKEY, "YOUR_API_KEY");
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().createOrUpdateEmpLeave_Newv2(body, new Callback<CreateLeaveResponse>() {
                @Override
                public void success(CreateLeaveResponse createLeaveResponse, Response response) {
                    methods.isProgressHide();
                    Toast.makeText(mActivity, leaveBean == null ? "Leave applied successfully" : "Leave updated successfully", Toast.LENGTH_SHORT).show();
                    mActivity.getSupportFragmentManager().popBackStack();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }
    }

    void getAttachmentList() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            return;
        }
        WebApiClient.getInstance(mActivity).getWebApi_gson().employeeLeaveAttachmentListv2(userBean.getOrgGroupId(), leaveId(), "",
                userBean.getOrgGroupBatchId(), userBean.getOrgId(), new Callback<List<LeaveAttachmentResponse>>() {
                    @Override
                    public void success(List<LeaveAttachmentResponse> list, Response response) {
                        // Names from the server are appended to attachments, so they show
                        // alongside any file uploaded afterwards.
                        if (list != null) {
                            for (LeaveAttachmentResponse item : list) {
                                attachments.add(item.getFullFileName());
                            }
                            attachmentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Copies the picked file to the cache folder and uploads it under this screen's UniqueText.
     */
    void uploadFile(Uri uri) {
        // A null file means the picked content could not be copied, and nothing is uploaded.
        File file = uploader.copyPicked(uri);
        if (file == null) {
            return;
        }
        final String fileName = file.getName();
        // The size check uses the employee-leave setting in BravoniaApplication. An oversized file
        // stops here, before any upload.
        if (uploader.isTooLarge(file, BravoniaApplication.IsEmployeeLeaveAttachmentSizeValidation, llAddAttachment)) {
            return;
        }
        // The arguments after the callback are form field names and values in pairs. The name is
        // added to attachments only when isStored finds StatusCode "1" in the reply.
        uploader.upload("/api/employee/uploadleaveattachment", "UploadedFile", file, response -> {
            if (uploader.isStored(response, "StatusCode", "1", "Message")) {
                attachments.add(fileName);
                attachmentAdapter.notifyDataSetChanged();
            }
        }, "LeaveId", leaveId(), "UniqueText", uniqueText, "OrgGroupBatchId", userBean.getOrgGroupBatchId(),
                "OrgGroupId", userBean.getOrgGroupId(), "OrgId", userBean.getOrgId(), "UserId", userBean.getUserId(),
                "FileName", fileName, "TokenKey", "YOUR_TOKEN_KEY");
    }

    void deleteAttachment(final String fileName) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The delete body is a JSON array with a single item. That item names the file by
        // FullFileName, together with the leave id and uniqueText.
        JsonObject item = new JsonObject();
        item.addProperty(WebApi.ORGGROUPID, userBean.getOrgGroupId());
        item.addProperty(WebApi.ORGGRPBATCHID, userBean.getOrgGroupBatchId());
        item.addProperty(WebApi.ORGID, userBean.getOrgId());
        item.addProperty(WebApi.USERID, userBean.getUserId());
        item.addProperty(WebApi.LEAVEID, leaveId());
        item.addProperty("FullFileName", fileName);
        item.addProperty(WebApi.UNIQUETEXT, uniqueText);
        item.addProperty(WebApi.TOKENKEY, "YOUR_TOKEN_KEY");
        JsonArray body = new JsonArray();
        body.add(item);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteMyLeaveAttachemntv2(body, new Callback<DeleteLeaveAttachmentResponse>() {
            @Override
            public void success(DeleteLeaveAttachmentResponse response, Response response2) {
                methods.isProgressHide();
                // Only statusId "1" removes the name from the list. Otherwise the server's
                // statusText is shown and the list stays as it was.
                if ("1".equals(response.statusId)) {
                    attachments.remove(fileName);
                    attachmentAdapter.notifyDataSetChanged();
                } else {
                    methods.showSnackbar(mActivity.rl_main, response.statusText);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }
}
