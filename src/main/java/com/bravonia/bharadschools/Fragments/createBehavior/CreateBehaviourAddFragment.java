/*
 * One screen serves both adding and editing a behaviour entry. setArguments sets the mode, and it
 * has to be called before the view is created, because onCreateView and setHeader read isEdit.
 * onCreateView binds the views and pre-fills the form in edit mode. It then starts two requests:
 * getTypeList, which fills the type spinner, and, in edit mode, getAttachmentList. Files are
 * uploaded or deleted on the server as soon as the user acts, and the shared attachments list is
 * updated only after the server confirms. save() validates the form and sends it with the same
 * uniqueText and behaviourId() used by the attachment calls. On success it pops the screen.
 */
package com.bravonia.bharadschools.Fragments.createBehavior;

import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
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
import com.bravonia.bharadschools.response.BehaviourAddResponse;
import com.bravonia.bharadschools.response.BehaviourSearchList_Table;
import com.bravonia.bharadschools.response.BehaviourType_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.createBehaviour.BehaviourAttachmentResponse;
import com.bravonia.bharadschools.response.createBehaviour.DeleteBehaviourAttachmentResponse;


import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Records (or, given a row through setArguments, edits) one behaviour entry for a student ID
 * number: date, type, title, remark and files. Files are uploaded at once under this screen's
 * UniqueText and go with the save.
 */
public class CreateBehaviourAddFragment extends BaseFragment {

    AppCompatEditText acetIdNo, acetDate, acetTitle, acetRemark;
    AppCompatSpinner acsType;
    LinearLayout llAddAttachment;
    RecyclerView rvAttachment;
    AppCompatButton acbSave;
    Methods methods;
    Login_Response_Table userBean;
    BehaviourSearchList_Table behaviourBean;
    /**
     * This stays false unless setArguments asks for edit mode and supplies a row.
     */
    boolean isEdit = false;
    /**
     * Spinner position p corresponds to typeList index p - 1, because position 0 is the "- Select
     * -" placeholder added in getTypeList.
     */
    List<BehaviourType_Table> typeList = new ArrayList<>();
    /**
     * A new random value is drawn for each fragment instance. The same value goes into every
     * upload, every attachment delete and the save call made from this screen.
     */
    String uniqueText = UUID.randomUUID().toString();
    /**
     * Names shown by attachmentAdapter. The adapter holds this very list, so it is only changed in
     * place (add, remove) and never replaced. Names come from the server list in edit mode, are
     * added after a confirmed upload, and are removed after a confirmed delete.
     */
    final List<String> attachments = new ArrayList<>();
    AttachmentUploader.NameAdapter attachmentAdapter;
    /**
     * The uploader is created along with the fragment. It copies, checks and uploads picked files
     * for uploadFile.
     */
    AttachmentUploader uploader = new AttachmentUploader(this);

    /**
     * Registration happens in a field initializer because the Activity Result API only allows
     * registering before the fragment is created. A null uri means the picker was closed without a
     * choice, and nothing happens.
     */
    ActivityResultLauncher<String> filePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            uploadFile(uri);
        }
    });

    /**
     * The row to edit when isEdit is true.
     */
    public void setArguments(BehaviourSearchList_Table behaviourBean, boolean isEdit) {
        this.behaviourBean = behaviourBean;
        // Edit mode needs a non-null row. A request to edit with null falls back to add mode, so
        // behaviourId() and onCreateView never dereference a null behaviourBean.
        this.isEdit = isEdit && behaviourBean != null;
    }

    String behaviourId() {
        // A new entry uses the id "0" in uploads, deletes and the save call. An edited entry uses
        // the row's own id.
        return isEdit ? behaviourBean.getBehaviourId() : "0";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behaviour_add, container, false);
        acetIdNo = (AppCompatEditText) view.findViewById(R.id.acetIdNo);
        acetDate = (AppCompatEditText) view.findViewById(R.id.acetDate);
        acetTitle = (AppCompatEditText) view.findViewById(R.id.acetTitle);
        acetRemark = (AppCompatEditText) view.findViewById(R.id.acetRemark);
        acsType = (AppCompatSpinner) view.findViewById(R.id.acsType);
        llAddAttachment = (LinearLayout) view.findViewById(R.id.llAddAttachment);
        rvAttachment = (RecyclerView) view.findViewById(R.id.rvAttachment);
        acbSave = (AppCompatButton) view.findViewById(R.id.acbSave);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        setHeader();

        // TYPE_NULL keeps the soft keyboard from opening, so the date can only be changed through
        // openDatePicker on click.
        acetDate.setInputType(InputType.TYPE_NULL);
        acetDate.setOnClickListener(v -> openDatePicker(acetDate));
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        attachmentAdapter = new AttachmentUploader.NameAdapter(attachments, this::deleteAttachment);
        rvAttachment.setAdapter(attachmentAdapter);
        llAddAttachment.setOnClickListener(v -> filePicker.launch("*/*"));
        acbSave.setOnClickListener(v -> save());

        // In edit mode the ID number is shown but disabled, so saving keeps the row's original ID
        // number. The stored date is turned into display form with convertDateFormat4. save()
        // converts the shown text back with convertDateFormat.
        if (isEdit) {
            acetIdNo.setText(behaviourBean.getIdNo());
            acetIdNo.setEnabled(false);
            acetDate.setText(methods.convertDateFormat4(behaviourBean.getBehaviourDate()));
            acetTitle.setText(behaviourBean.getBehaviourTitle());
            acetRemark.setText(behaviourBean.getBehaviourRemark());
            // The existing files are fetched only in edit mode. New entries start with an empty
            // list.
            getAttachmentList();
        } else {
            acetDate.setText(getCurrentDate());
        }
        // This runs after the pre-fill and in both modes. In edit mode the response matches
        // behaviourBean's type title to choose the spinner selection.
        getTypeList();
        return view;
    }

    void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(isEdit ? "Edit Behaviour" : "Add Behaviour", 2, false, false, false, false, false, false, false, "");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), PorterDuff.Mode.MULTIPLY);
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

    /**
     * When offline, the spinner never gets an adapter. getSelectedItemPosition then returns -1, so
     * save() stops with "Please select behaviour type".
     */
    void getTypeList() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourTypeListV2(userBean.getOrgGroupId(), userBean.getUserId(),
                "YOUR_API_KEY", new Callback<List<BehaviourType_Table>>() {
                    @Override
                    public void success(List<BehaviourType_Table> list, Response response) {
                        methods.isProgressHide();
                        // A null response is treated as an empty list, which leaves only the
                        // placeholder in the spinner.
                        typeList = list == null ? new ArrayList<>() : list;
                        List<String> titles = new ArrayList<>();
                        titles.add("- Select -");
                        // If the titles are "- Select -", "Good", "Late" and the edited row's type
                        // is "Late" (typeList index 1), then selected becomes 2. With no match,
                        // the placeholder stays selected. With duplicate titles, the last match
                        // wins.
                        int selected = 0;
                        for (int i = 0; i < typeList.size(); i++) {
                            titles.add(typeList.get(i).getBehaviourTypeTitle());
                            if (isEdit && typeList.get(i).getBehaviourTypeTitle() != null
                                    && typeList.get(i).getBehaviourTypeTitle().equals(behaviourBean.getBehaviourTypeTitle())) {
                                selected = i + 1;
                            }
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, titles);
                        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                        acsType.setAdapter(adapter);
                        acsType.setSelection(selected);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * The checks run in order and only the first failure is shown. The connection is checked last,
     * so missing fields are reported even when offline.
     */
    void save() {
        String idNo = acetIdNo.getText().toString().trim();
        String date = acetDate.getText().toString().trim();
        String title = acetTitle.getText().toString().trim();
        String remark = acetRemark.getText().toString().trim();
        int typePosition = acsType.getSelectedItemPosition();
        if (idNo.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter ID number");
        } else if (date.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please select date");
        } else if (typePosition <= 0 || typePosition > typeList.size()) {
            methods.showSnackbar(mActivity.rl_main, "Please select behaviour type");
        } else if (title.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter title");
        } else if (remark.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter remark");
        } else if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } else {
            methods.isProgressShow(mActivity);
            // The shown date is converted by convertDateFormat before sending. uniqueText and
            // behaviourId() are the same values used by the attachment calls from this screen.
            WebApiClient.getInstance(mActivity).getWebApi_gson().addBehaviourv2(idNo, "false", behaviourId(),
                    typeList.get(typePosition - 1).getBehaviourTypeId(), title, remark, methods.convertDateFormat(date),
                    userBean.getUserId(), userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getBatchId(), uniqueText,
                    userBean.getOrgGroupBatchId(), userBean.getUserSourceId(), userBean.getUserSourceTypeId(), new Callback<BehaviourAddResponse>() {
                        @Override
                        public void success(BehaviourAddResponse behaviourAddResponse, Response response) {
                            methods.isProgressHide();
                            // The log action follows the mode: "Update" when editing, "Create"
                            // when adding.
                            setActivityLog(isEdit ? "Update" : "Create", "20126");
                            Toast.makeText(mActivity, isEdit ? "Behaviour updated successfully" : "Behaviour added successfully", Toast.LENGTH_SHORT).show();
                            // The screen closes only on success. A failure leaves the form filled
                            // in so the user can try again.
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

    /**
     * Unlike the other requests here, this one skips the request silently when offline and shows
     * no progress indicator.
     */
    void getAttachmentList() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            return;
        }
        // The ids are parsed with Long.parseLong, so each of them must be a plain decimal number
        // string. Otherwise this call throws before any request is sent.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBehaviourAttachmentListv2(Long.parseLong(behaviourId()),
                Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY", "", Long.parseLong(userBean.getUserId()),
                Long.parseLong(userBean.getOrgGroupBatchId()), new Callback<BehaviourAttachmentResponse>() {
                    @Override
                    public void success(BehaviourAttachmentResponse response, Response response2) {
                        // Only a status of 1 with a non-null list changes the screen. Server names
                        // are appended to the names already in attachments.
                        if (response.statusCode == 1 && response.behaviourAttachmentList != null) {
                            for (BehaviourAttachmentResponse.BehaviourAttachmentList item : response.behaviourAttachmentList) {
                                attachments.add(item.fullFileName);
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
        File file = uploader.copyPicked(uri);
        // A null file means the copy did not produce a file, and the upload is dropped here
        // without a message from this method.
        if (file == null) {
            return;
        }
        final String fileName = file.getName();
        // The upload stops when isTooLarge returns true. The check is applied according to the
        // application-wide IsBehaviorAttachmentSizeValidation flag, and llAddAttachment is passed
        // along with it.
        if (uploader.isTooLarge(file, BravoniaApplication.IsBehaviorAttachmentSizeValidation, llAddAttachment)) {
            return;
        }
        // The key/value pairs after the callback are passed to the uploader alongside the file,
        // which goes under "UploadedFile". A name is listed only when isStored finds StatusId
        // equal to "101" in the response.
        uploader.upload("/api/communication/uploadbehaviourattachment", "UploadedFile", file, response -> {
            if (uploader.isStored(response, "StatusId", "101", "StatusText")) {
                // The cached copy's name is shown here and also sent as FileName. deleteAttachment
                // later sends this same name as FullFileName.
                attachments.add(fileName);
                attachmentAdapter.notifyDataSetChanged();
            }
        }, "BehaviourId", behaviourId(), "UniqueText", uniqueText, "OrgGroupBatchId", userBean.getOrgGroupBatchId(),
                "OrgGroupId", userBean.getOrgGroupId(), "OrgId", userBean.getOrgId(), "UserId", userBean.getUserId(),
                "FileName", fileName, "TokenKey", "YOUR_TOKEN_KEY");
    }

    /**
     * The request body is a JSON array holding a single object. The entry is removed from the
     * local list only after the server answers with status 1; any other status shows the server's
     * message and keeps the entry.
     */
    void deleteAttachment(final String fileName) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        JsonObject item = new JsonObject();
        item.addProperty(WebApi.ORGGROUPID, userBean.getOrgGroupId());
        item.addProperty(WebApi.ORGGRPBATCHID, userBean.getOrgGroupBatchId());
        item.addProperty(WebApi.ORGID, userBean.getOrgId());
        item.addProperty(WebApi.USERID, userBean.getUserId());
        item.addProperty(WebApi.BEHAVIOURID, behaviourId());
        item.addProperty("FullFileName", fileName);
        item.addProperty(WebApi.UNIQUETEXT, uniqueText);
        item.addProperty(WebApi.TOKENKEY, "YOUR_TOKEN_KEY");
        JsonArray body = new JsonArray();
        body.add(item);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteBehaviourAttachemntv2(body, new Callback<DeleteBehaviourAttachmentResponse>() {
            @Override
            public void success(DeleteBehaviourAttachmentResponse response, Response response2) {
                methods.isProgressHide();
                if (response.statusCode == 1) {
                    // remove(Object) drops the first entry equal to fileName. If the same name
                    // appears twice, one entry stays.
                    attachments.remove(fileName);
                    attachmentAdapter.notifyDataSetChanged();
                } else {
                    methods.showSnackbar(mActivity.rl_main, response.message);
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
