/*
 * Collects a new query and sends it together with attachments uploaded beforehand. onViewCreated
 * fills the category spinner with just the prompt entry, then fetches the real categories, which
 * replace the list as a whole. Each file picked through the GetContent launcher is copied and
 * uploaded immediately with uniqueText. submitQuery later sends the same uniqueText with the
 * query, which is the only link in this code between the uploads and the query. submitQuery reads
 * the category from categories at the spinner's selected position, so that list and the adapter
 * must stay in step.
 */
package com.bravonia.bharadschools.Fragments.Query;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import com.bravonia.bharadschools.Fragments.AttachmentUploader;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Raises a new query: category, title, text and attached files (staged on the server under this
 * screen's UniqueText, as circular and behaviour files are). On success the query list is told to reload
 * ("QueryListFragment_Br_Update") and the screen closes.
 */
public class QueryCreateFragment extends BaseFragment {

    AppCompatSpinner acsCategory;
    AppCompatEditText edtTitle, edtRemark;
    AppCompatButton btnSubmit, btnAddAttachment;
    AppCompatTextView tvAttachments;
    /**
     * Created once per fragment instance; every upload and the final submit of that instance share
     * this value.
     */
    String uniqueText = UUID.randomUUID().toString();
    /**
     * Registering in a field initializer meets the rule that activity-result launchers be
     * registered before the fragment is created. A cancelled pick delivers a null uri, which is
     * ignored.
     */
    ActivityResultLauncher<String> filePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            uploadFile(uri);
        }
    });
    /**
     * Backs the spinner adapter; once setCategories has run, index 0 is always the prompt entry.
     */
    List<QueryCategoryRespo_Table> categories = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query_create, container, false);
        acsCategory = (AppCompatSpinner) view.findViewById(R.id.acsCategory);
        edtTitle = (AppCompatEditText) view.findViewById(R.id.edtTitle);
        edtRemark = (AppCompatEditText) view.findViewById(R.id.edtRemark);
        btnSubmit = (AppCompatButton) view.findViewById(R.id.btnSubmit);
        btnAddAttachment = (AppCompatButton) view.findViewById(R.id.btnAddAttachment);
        tvAttachments = (AppCompatTextView) view.findViewById(R.id.tvAttachments);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        // Showing the prompt-only list first leaves the spinner usable even when the fetch below
        // fails or cannot start offline.
        setCategories(new ArrayList<>());
        btnSubmit.setOnClickListener(v -> submitQuery());
        btnAddAttachment.setOnClickListener(v -> filePicker.launch("*/*"));
        loadCategories();
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query), 2);
        mActivity.hideTitleBar(false);
    }

    /**
     * Categories the user may raise a query in. Students send source type "2003", everyone else
     * "95", as the query list does.
     */
    void loadCategories() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // A null source type makes equalsIgnoreCase return false, so it is sent as "95".
        String userType = "2003".equalsIgnoreCase(login.getUserSourceTypeId()) ? "2003" : "95";
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAddQueryCategoryList(login.getOrgId(), login.getOrgGroupBatchId(), login.getUserId(), userType, "YOUR_API_KEY", new Callback<List<QueryCategoryRespo_Table>>() {
            @Override
            public void success(List<QueryCategoryRespo_Table> list, Response response) {
                methods.isProgressHide();
                // A null list keeps the prompt-only spinner.
                if (isAdded() && list != null) setCategories(list);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * The first entry is the "Select Query Type" prompt with id "0".
     */
    void setCategories(List<QueryCategoryRespo_Table> list) {
        QueryCategoryRespo_Table prompt = new QueryCategoryRespo_Table();
        prompt.setQueryCategoryId("0");
        prompt.setTitle(getString(R.string.select_query));
        // A new list is built rather than the old one being cleared, and a new adapter is set, so
        // spinner positions start again from the prompt.
        categories = new ArrayList<>();
        categories.add(prompt);
        categories.addAll(list);
        // ArrayAdapter shows each item's toString() in the row layout, so the category text comes
        // from QueryCategoryRespo_Table.toString.
        ArrayAdapter<QueryCategoryRespo_Table> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, categories);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsCategory.setAdapter(adapter);
    }

    void submitQuery() {
        // getText() may return null, which is treated as empty; trimming means a field holding
        // only spaces is rejected too.
        String title = edtTitle.getText() == null ? "" : edtTitle.getText().toString().trim();
        String remark = edtRemark.getText() == null ? "" : edtRemark.getText().toString().trim();
        int position = acsCategory.getSelectedItemPosition();
        // Position 0 is the prompt, and -1 means nothing is selected, so both fail this check.
        if (position <= 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select query type");
        } else if (title.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter title");
        } else if (remark.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter your query");
        } else if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } else {
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            methods.isProgressShow(mActivity);
            // The category id comes from categories at the selected position; for example,
            // position 2 is the second fetched category. uniqueText ties the earlier uploads to
            // this query.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getQueryCreateV6("0", "",
                    login.getUserSourceId(), login.getUserSourceTypeId(), login.getOrgGroupBatchId(),
                    categories.get(position).getQueryCategoryId(), title, remark, login.getUserId(),
                    login.getOrgGroupId(), login.getOrgId(), "", uniqueText,
                    login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<String>() {
                        @Override
                        public void success(String s, Response response) {
                            methods.isProgressHide();
                            methods.showSnackbar(mActivity.rl_main, "Query submitted successfully");
                            // The list screen is told to reload before this screen closes.
                            methods.send_Loc_BroadCast("QueryListFragment_Br_Update", mActivity);
                            mActivity.hideKeyboard();
                            // The screen closes only if the fragment is still attached when the
                            // reply arrives.
                            if (isAdded()) mActivity.onBackPressed();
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
     * Copies the picked file to the cache folder and uploads it under uniqueText; StatusId "101"
     * means stored, and the file's name is listed.
     */
    void uploadFile(Uri uri) {
        // If the picked file cannot be copied, nothing is uploaded and this method shows no
        // message.
        File file = new AttachmentUploader(this).copyPicked(uri);
        if (file == null) {
            return;
        }
        final String fileName = file.getName();
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        // The host is resolved for the current login's org group. QueryId "0" matches the first
        // argument that submitQuery sends.
        AndroidNetworking.upload(Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/communication/uploadqueryattachment")
                .setPriority(Priority.MEDIUM).addHeaders("AuthenticationKey", "YOUR_AUTHENTICATION_KEY")
                .addMultipartFile("UploadedFile", file).addMultipartParameter("QueryId", "0")
                .addMultipartParameter("UniqueText", uniqueText).addMultipartParameter("OrgGroupBatchId", login.getOrgGroupBatchId())
                .addMultipartParameter("OrgGroupId", login.getOrgGroupId()).addMultipartParameter("OrgId", login.getOrgId())
                .addMultipartParameter("FileName", fileName).addMultipartParameter("TokenKey", "YOUR_TOKEN_KEY").build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        methods.isProgressHide();
                        if ("101".equals(response.optString("StatusId"))) {
                            // A newline is added only after the first name; for example, "a.pdf"
                            // and then "b.jpg" gives "a.pdf\nb.jpg". This list is only shown on
                            // screen and is not sent with the query.
                            tvAttachments.append(tvAttachments.length() == 0 ? fileName : "\n" + fileName);
                        } else {
                            // Shows the server's StatusText, or a generic message when that field
                            // is absent.
                            Toast.makeText(mActivity, response.optString("StatusText", "Error, Please try again later"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        methods.isProgressHide();
                        Toast.makeText(mActivity, "Error, Please try again later", Toast.LENGTH_SHORT).show();
                    }
                });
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
}
