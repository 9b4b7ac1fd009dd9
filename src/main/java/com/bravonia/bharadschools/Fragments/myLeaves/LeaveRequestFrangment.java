/*
 * Collects a from date, a to date, a reason and files (optional or required), and sends them as
 * one leave request. uploadFile sends each picked file as soon as it is chosen and lists its name
 * in attachments; deleteAttachment removes a file from both the server and the list. Uploads,
 * deletes and the request all carry the same uniqueText, with the leave id sent as "0" where it
 * appears. submit checks the fields in order, posts the request, and returns to the previous
 * screen only when the reply reports StatusCode 1.
 */
package com.bravonia.bharadschools.Fragments.myLeaves;

import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.AttachmentUploader;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AddStudentLeaveRequestListResponse;
import com.bravonia.bharadschools.response.DeleteStudentLeaveAttachmentResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;


import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A student's (or parent's) leave request: from and to date, reason and files. Files are uploaded
 * at once under this screen's UniqueText, which the request then carries; they are mandatory when
 * the configuration says so (Communication.StudentLeaveAttachmentMandatory).
 */
public class LeaveRequestFrangment extends BaseFragment {

    AppCompatEditText acetFromDate, acetToDate, acetReason;
    LinearLayout llAddAttachment;
    RecyclerView rvAttachment;
    AppCompatButton acbSubmit;
    Methods methods;
    Login_Response_Table userBean;
    /**
     * Created once per screen instance; it ties each upload and delete to the request that submit
     * sends.
     */
    String uniqueText = UUID.randomUUID().toString();
    /**
     * Names of uploaded files. submit checks whether it is empty and the adapter shows it, so
     * every change is followed by notifyDataSetChanged.
     */
    final List<String> attachments = new ArrayList<>();
    AttachmentUploader.NameAdapter attachmentAdapter;
    AttachmentUploader uploader = new AttachmentUploader(this);

    /**
     * Registered during construction, as the activity result API requires. Cancelling the picker
     * gives a null uri, which is ignored.
     */
    ActivityResultLauncher<String> filePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            uploadFile(uri);
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_request, container, false);
        acetFromDate = (AppCompatEditText) view.findViewById(R.id.acetFromDate);
        acetToDate = (AppCompatEditText) view.findViewById(R.id.acetToDate);
        acetReason = (AppCompatEditText) view.findViewById(R.id.acetReason);
        llAddAttachment = (LinearLayout) view.findViewById(R.id.llAddAttachment);
        rvAttachment = (RecyclerView) view.findViewById(R.id.rvAttachment);
        acbSubmit = (AppCompatButton) view.findViewById(R.id.acbSubmit);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        setHeader();

        // With TYPE_NULL no keyboard opens, so dates come only from the picker; both fields start
        // at today.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        acetFromDate.setText(getCurrentDate());
        acetToDate.setText(getCurrentDate());
        acetFromDate.setOnClickListener(v -> openDatePicker(acetFromDate));
        acetToDate.setOnClickListener(v -> openDatePicker(acetToDate));

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        attachmentAdapter = new AttachmentUploader.NameAdapter(attachments, this::deleteAttachment);
        rvAttachment.setAdapter(attachmentAdapter);
        // Any MIME type is accepted.
        llAddAttachment.setOnClickListener(v -> filePicker.launch("*/*"));
        acbSubmit.setOnClickListener(v -> submit());
        return view;
    }

    void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Leave Request", 2, false, false, false, false, false, false, false, "");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView5), PorterDuff.Mode.MULTIPLY);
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
        // On return the title bar is shown again; the header text itself is left to setHeader.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    void submit() {
        String from = acetFromDate.getText().toString().trim();
        String to = acetToDate.getText().toString().trim();
        String reason = acetReason.getText().toString().trim();
        // Each failed check shows its own message and skips the rest. The date order is checked
        // only once both dates are present, and the attachment rule only after the reason.
        if (from.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please select from date");
        } else if (to.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please select to date");
        } else if (!isValidFromAndToDates(from, to)) {
            methods.showSnackbar(mActivity.rl_main, "To date should not be before from date");
        } else if (reason.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter leave reason");
        } else if (BravoniaApplication.StudentLeaveAttachmentMandatory && attachments.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please add attachment");
        } else if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } else {
            methods.isProgressShow(mActivity);
            // Dates are converted from the picker's display form before sending. uniqueText is the
            // same value that every upload from this screen carried.
            WebApiClient.getInstance(mActivity).getWebApi_gson().addStudentLeaveRequestv2(userBean.getAcademicId(), userBean.getUserId(),
                    methods.convertDateFormat(from), reason, methods.convertDateFormat(to), userBean.getOrgGroupId(), uniqueText,
                    "YOUR_API_KEY", userBean.getOrgGroupBatchId(), userBean.getOrgId(), userBean.getUserSourceId(),
                    userBean.getUserSourceTypeId(), new Callback<AddStudentLeaveRequestListResponse>() {
                        @Override
                        public void success(AddStudentLeaveRequestListResponse response, Response response2) {
                            methods.isProgressHide();
                            // Only StatusCode 1 logs the activity, shows a toast (with a default
                            // text when Message is null) and leaves the screen. Any other code
                            // shows Message and keeps the form, so it can be sent again.
                            if (response.StatusCode == 1) {
                                setActivityLog("Create_Leave", "30282");
                                Toast.makeText(mActivity, response.Message == null ? "Leave request sent" : response.Message, Toast.LENGTH_SHORT).show();
                                mActivity.getSupportFragmentManager().popBackStack();
                            } else {
                                methods.showSnackbar(mActivity.rl_main, response.Message);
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

    /**
     * Copies the picked file to the cache folder and uploads it under this screen's UniqueText.
     */
    void uploadFile(Uri uri) {
        // A null file means the picked content was not copied; nothing is uploaded.
        File file = uploader.copyPicked(uri);
        if (file == null) {
            return;
        }
        final String fileName = file.getName();
        // The size check uses the leave-request setting in BravoniaApplication; an oversized file
        // is not uploaded.
        if (uploader.isTooLarge(file, BravoniaApplication.IsLeaveRequestAttachmentSizeValidation, llAddAttachment)) {
            return;
        }
        // The trailing arguments are form field name and value pairs. LeaveId is "0", and the file
        // name is listed only when isStored finds StatusCode "1".
        uploader.upload("/api/student/uploadleaveattachment", "UploadedFile", file, response -> {
            if (uploader.isStored(response, "StatusCode", "1", "Message")) {
                attachments.add(fileName);
                attachmentAdapter.notifyDataSetChanged();
            }
        }, "LeaveId", "0", "UniqueText", uniqueText, "AcademicId", userBean.getAcademicId(),
                "OrgGroupBatchId", userBean.getOrgGroupBatchId(), "OrgGroupId", userBean.getOrgGroupId(),
                "OrgId", userBean.getOrgId(), "FileName", fileName, "TokenKey", "YOUR_TOKEN_KEY");
    }

    /**
     * Removes an uploaded file from the server (it is known there only by the UniqueText) and from
     * the list.
     */
    void deleteAttachment(final String fileName) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // Sends the file name with the dates currently in the form, converted for the server, and
        // "0" in the leave id slot.
        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteStudentAttachemntv2(fileName,
                methods.convertDateFormat(acetFromDate.getText().toString().trim()), "0",
                methods.convertDateFormat(acetToDate.getText().toString().trim()), userBean.getOrgGroupId(), uniqueText,
                userBean.getOrgGroupBatchId(), userBean.getOrgId(), new Callback<DeleteStudentLeaveAttachmentResponse>() {
                    @Override
                    public void success(DeleteStudentLeaveAttachmentResponse response, Response response2) {
                        methods.isProgressHide();
                        // Only StatusId "1" drops the name from the list. Otherwise StatusText is
                        // shown and the list is kept, so the delete can be tried again.
                        if ("1".equals(response.StatusId)) {
                            attachments.remove(fileName);
                            attachmentAdapter.notifyDataSetChanged();
                        } else {
                            methods.showSnackbar(mActivity.rl_main, response.StatusText);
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
