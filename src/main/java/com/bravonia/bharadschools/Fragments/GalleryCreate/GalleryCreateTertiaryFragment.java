/*
 * Runs the last screen of gallery creation: it shows the title, remarks, type and assignee handed
 * in through setArguments, loads the gallery's scope list from the server, lists the attachments,
 * and on Next submits one create request holding every loaded scope. setArguments must run before
 * the view is created, because onCreateView reads the map at once. Removing a scope or an
 * attachment first asks for confirmation, then calls the server, and only on status 1 drops the
 * row from the local list that the matching adapter reads by position. The temp key, assignee,
 * origin and both-flag are read from static fields of GalleryCreatePrimaryFragment, and the same
 * temp key ties together the create, scope-removal and attachment-delete requests.
 */
package com.bravonia.bharadschools.Fragments.GalleryCreate;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetMultiCreateEditAlbumResponse;
import com.bravonia.bharadschools.response.GetPhotoCategoryScopeResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.RemovePhotoCategoryScopeResponse;
import com.bravonia.bharadschools.response.circular_new.DeleteCircularAttachmentResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GalleryCreateTertiaryFragment extends BaseFragment {
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvCircularType)
    AppCompatTextView actvCircularType;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @BindView(R.id.actvScope)
    AppCompatTextView actvScope;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.rvSelectedList)
    RecyclerView rvSelectedList;
    @BindView(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;

    public GalleryCreateTertiaryFragment() {
    }

    @BindView(R.id.llMain)
    LinearLayout llMain;
    /**
     * Starts empty, so Next reports that no scope is available until getGalleryScope succeeds. It
     * is then replaced by the server's own list object, and scope removals change it in place.
     */
    List<GetPhotoCategoryScopeResponse.GetMultiPhotoCategoryScopeList> scopeList = new ArrayList<>();

    Methods methods;
    /**
     * setArguments stores the caller's list reference, so attachment deletions here also shrink
     * the list the caller passed in.
     */
    List<GalleryCreatePrimaryFragment.AttachmentBean> attachmentList = new ArrayList<>();
    Login_Response_Table userBean = null;
    /**
     * When true, the scope request is sent with an empty id and false as its first argument
     * instead of the temp key and true.
     */
    boolean isEdit = false;
    /**
     * When true, Next skips the per-assignee scope check, and a successful save always returns to
     * the dashboard.
     */
    boolean isFromPrimary = false;
    /**
     * Sent unchanged as Scopesourcetypeid in the create request.
     */
    String assignedId = "";
    /**
     * Must contain Title, Remarks, CircularTypeName and Assignee. A missing key gives null, and
     * the toString calls in onCreateView then throw NullPointerException.
     */
    HashMap<String, Object> objectHashMap;

    /**
     * This overload only sets fields and writes nothing into the Fragment argument Bundle; call it
     * before the fragment's view is created.
     */
    public void setArguments(HashMap<String, Object> values, ArrayList<GalleryCreatePrimaryFragment.AttachmentBean>
            attachmentList, boolean isEdit, boolean isFromPrimary, String assignedId) {
        this.objectHashMap = values;
        this.attachmentList = attachmentList;
        this.isEdit = isEdit;
        this.isFromPrimary = isFromPrimary;
        this.assignedId = assignedId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_gallery_create_tertiary, container, false);
        // Binding must come before any bound view is used below.
        ButterKnife.bind(this, rootView);
        // The remaining methods use methods for progress and snackbars, so it has to be set here
        // before getGalleryScope runs.
        methods = new Methods(mActivity);

        userBean = Common_Methods.getLoginUser(mActivity);

        mActivity.setTitle("Create Gallery", 2);

        mActivity.hideTitleBar(false);


        mActivity.drawerdisable(true);
        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        actvTitle.setText(objectHashMap.get("Title").toString());
        actvRemarks.setText(objectHashMap.get("Remarks").toString());
        actvCircularType.setText(objectHashMap.get("CircularTypeName").toString());
        actvAssignee.setText(objectHashMap.get("Assignee").toString());


        // Offline, no scope request is made and scopeList stays empty, so Next later shows "No
        // scope available".
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getGalleryScope();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        // The attachment adapter is created only when there are attachments; otherwise
        // attachmentAdapter stays null and the attachment section is hidden.
        getActivity().runOnUiThread(() -> {
            if (attachmentList.size() > 0) {
                rvAttachment.setVisibility(View.VISIBLE);
                actvAttachment.setVisibility(View.VISIBLE);
                attachmentAdapter = new AttachmentAdapter();
                rvAttachment.setAdapter(attachmentAdapter);
            } else {
                rvAttachment.setVisibility(View.GONE);
                actvAttachment.setVisibility(View.GONE);
            }
        });

        return rootView;
    }

    @OnClick(R.id.btnNext)
    public void onNextClicked() {
        // The confirmation dialog is reached only with at least one scope. Without one, the final
        // else shows a snackbar and nothing is sent.
        if (scopeList.size() > 0) {
            if (!isFromPrimary) {
                // Scans every scope row once and records whether Employee and Student assignments
                // appear, matching either word in any case.
                boolean hasEmp = false, hasStd = false;
                for (int i = 0; i < scopeList.size(); i++) {
                    if (scopeList.get(i).AssignedTo.equalsIgnoreCase("Employee")) {
                        hasEmp = true;
                    }
                    if (scopeList.get(i).AssignedTo.equalsIgnoreCase("Student")) {
                        hasStd = true;
                    }
                }

                // The scopes must cover the assignee chosen on the primary screen. For example,
                // with assignee "Both" and only Employee rows, hasEmp is true and hasStd is false,
                // so this test fails and the else branch asks for a Student scope.
                if (((GalleryCreatePrimaryFragment.assignee.equalsIgnoreCase("Both")) && (hasEmp && hasStd)) || (GalleryCreatePrimaryFragment.assignee.equalsIgnoreCase("Employee") && hasEmp) || (GalleryCreatePrimaryFragment.assignee.equalsIgnoreCase("Student") && hasStd)) {
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        // The dialog cannot be cancelled, so the user has to pick Create or Abort;
                        // only Create sends the request.
                        new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setTitle("Submit")
                                .setCancelable(false)
                                .setMessage("Are you sure want to create this Gallery?")

                                .setPositiveButton(R.string.alert_btn_create, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        get_Create_Edit_Album();

                                    }
                                }).setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();

                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                    }
                } else {
                    // The message names the side that is missing. Under "Both" with neither
                    // present, the generic message is shown; with only Student rows, the Employee
                    // message is shown.
                    if (GalleryCreatePrimaryFragment.assignee.equalsIgnoreCase("Both")) {
                        if (!hasEmp && !hasStd) {
                            methods.showSnackbar(mActivity.rl_main, "Please select at least one scope");
                        } else if (!hasEmp) {
                            methods.showSnackbar(mActivity.rl_main, "Please select at least one scope for Employee");
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please select at least one scope for Student");
                        }
                    } else if (GalleryCreatePrimaryFragment.assignee.equalsIgnoreCase("Employee")) {
                        methods.showSnackbar(mActivity.rl_main, "Please select at least one scope for Employee");
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please select at least one scope for Student");
                    }
                }
            } else {
                // From the primary screen, any non-empty scope list is accepted without the
                // assignee check.
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setTitle("Submit")
                            .setCancelable(false)
                            .setMessage("Are you sure want to create this Gallery?")

                            .setPositiveButton(R.string.alert_btn_create, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    get_Create_Edit_Album();

                                }
                            }).setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();

                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "No scope available");
        }
    }

    /**
     * Builds the create request from the shown text views, the logged-in user and the static temp
     * key, and sends every row of scopeList in ScopeList. Progress is shown first and is hidden on
     * success, failure, offline and any exception thrown inside the try block.
     */
    public void get_Create_Edit_Album() {
        methods.isProgressShow(mActivity);

        // The user is read again here rather than reusing the value loaded in onCreateView.
        userBean = Common_Methods.getLoginUser(mActivity);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Id", 0);
        jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
        jsonObject.addProperty("OrgId", userBean.getOrgId());
        jsonObject.addProperty("CategoryName", actvTitle.getText().toString());
        jsonObject.addProperty("IsObsolete", 0);
        jsonObject.addProperty("UserId", userBean.getUserId());
        jsonObject.addProperty("Remark", actvRemarks.getText().toString());
        jsonObject.addProperty("OrgGroupBatchId", userBean.getOrgGroupBatchId());
        // This is the same temp key used by the scope-load, scope-removal and attachment-delete
        // requests, so the server can link those entries to this album.
        jsonObject.addProperty("TempPhotoCategoryId", GalleryCreatePrimaryFragment.UniqueText);
        jsonObject.addProperty("UserSourceTypeId", userBean.getUserSourceTypeId());
        jsonObject.addProperty("UserSourceId", userBean.getUserSourceId());
        jsonObject.addProperty("Scopesourcetypeid", assignedId);

        // every loaded scope is sent as checked
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < scopeList.size(); i++) {
            JsonObject scopeJson = new JsonObject();
            scopeJson.addProperty("IsChecked", true);
            scopeJson.addProperty("ScopeSourceId", Long.valueOf(scopeList.get(i).SourceId));
            scopeJson.addProperty("ScopeSourceTypeId", scopeList.get(i).SourceTypeId);
            jsonArray.add(scopeJson);
        }
        jsonObject.add("ScopeList", jsonArray);

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_Header().createphotoCategoryV2(jsonObject, new Callback<GetMultiCreateEditAlbumResponse>() {
                    @Override
                    public void success(GetMultiCreateEditAlbumResponse multiCategoryResponse, Response response) {
                        methods.isProgressHide();
                        try {
                            // The status code is compared as the string "1" here, while the other
                            // responses in this class use numeric codes.
                            if (multiCategoryResponse.getStatusCode().equalsIgnoreCase("1")) {
                                Toast.makeText(mActivity, multiCategoryResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                setActivityLog("Save_Gallery", "31048");

                                // After a save, the screen returns to the dashboard when coming
                                // from the primary screen or the dashboard. Otherwise it returns
                                // to one of two list screens, chosen by the static isBoth flag.
                                if (isFromPrimary) {
                                    mActivity.popBackToDashboard();
                                } else {
                                    if (GalleryCreatePrimaryFragment.fromWhere.equalsIgnoreCase("fromDashboard")) {
                                        mActivity.popBackToDashboard();
                                    } else {
                                        if (GalleryCreatePrimaryFragment.isBoth) {
                                            mActivity.popBackToCircularListFragmentForBoth();
                                        } else {
                                            mActivity.popBackToCircularListFragment();
                                        }
                                    }
                                }


                            } else {
                                methods.showSnackbar(mActivity.rl_main, multiCategoryResponse.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
                methods.isProgressHide();
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }


    /**
     * When the fragment is shown again after being hidden, it restores the title and title-bar
     * state that another screen may have changed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            mActivity.setTitle("Create Gallery", 2);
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
     * Loads the gallery's scopes, with progress shown until the callback returns. Parsing
     * OrgGroupId or UserId as a long can throw, and the outer catch then hides progress and leaves
     * scopeList empty.
     */
    void getGalleryScope() {
        try {
            methods.isProgressShow(getActivity());


            String id = "";
            // In edit mode the id is empty; otherwise it is the temp key shared with the primary
            // screen.
            if (isEdit) {
                id = "";
            } else {
                id = GalleryCreatePrimaryFragment.UniqueText;
            }

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getphotoCategoryScope(!isEdit, id, 0L, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), "YOUR_TOKEN_KEY", new Callback<GetPhotoCategoryScopeResponse>() {
                @Override
                public void success(GetPhotoCategoryScopeResponse getPhotoCategoryScopeResponse, Response response) {
                    if (getPhotoCategoryScopeResponse.statusCode == 1) {
                        // The server's list replaces the current one, and a fresh adapter is
                        // attached so rows bind to the new list.
                        scopeList = getPhotoCategoryScopeResponse.getMultiPhotoCategoryScopeList;
                        if (scopeList.size() > 0) {
                            actvScope.setVisibility(View.VISIBLE);
                            rvSelectedList.setVisibility(View.VISIBLE);
                            actvNoCircularAdded.setVisibility(View.GONE);
                            adapter = new SelectedListAdapter();
                            rvSelectedList.setAdapter(adapter);
                        } else {
                            actvScope.setVisibility(View.GONE);
                            rvSelectedList.setVisibility(View.GONE);
                            actvNoCircularAdded.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // With a status other than 1, the previous scopeList is kept and only the
                        // server message is shown.
                        methods.showSnackbar(mActivity.rl_main, getPhotoCategoryScopeResponse.message);
                    }
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    methods.isProgressHide();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }

    }

    SelectedListAdapter adapter;

    /**
     * Reads the fragment's scopeList directly by position and holds no copy, so any change to
     * scopeList must be followed by a notify call on this adapter.
     */
    class SelectedListAdapter extends RecyclerView.Adapter<SelectedListAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_add_circular_tertiary, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The row label joins the org name and source type, for example OrgName "North" with
            // SourceType "Class" shows "North (Class)".
            holder.actvType.setText(scopeList.get(position).OrgName + " (" + scopeList.get(position).SourceType + ")");
            holder.actvTitle.setText(scopeList.get(position).Source);
            holder.actvAssignTo.setText(scopeList.get(position).AssignedTo);
            // Builds a one-element removal payload for this row. AssigneeToId is 2 for Student, 3
            // for Employee, and left out for any other AssignedTo value.
            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JsonArray jsonArray = new JsonArray();
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("TempPhotoCategoryId", GalleryCreatePrimaryFragment.UniqueText);
                    jsonObject.addProperty("IsTempFlag", "1");
                    jsonObject.addProperty("SourceTypeId", scopeList.get(position).SourceTypeId);
                    jsonObject.addProperty("SourceId", Long.valueOf(scopeList.get(position).SourceId));
                    jsonObject.addProperty("OrgGroupId", Common_Methods.getLoginUser(mActivity).getOrgGroupId());
                    if (scopeList.get(position).AssignedTo.equalsIgnoreCase("Student")) {
                        jsonObject.addProperty("AssigneeToId", 2);
                    } else if (scopeList.get(position).AssignedTo.equalsIgnoreCase("Employee")) {
                        jsonObject.addProperty("AssigneeToId", 3);
                    }
                    jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                    jsonObject.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
                    jsonArray.add(jsonObject);
                    // Nothing is sent until the user confirms in the dialog.
                    openDeleteScopeCnfrmDialog(position, jsonArray);
                }
            });
        }

        @Override
        public int getItemCount() {
            return scopeList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;
            @BindView(R.id.actvType)
            AppCompatTextView actvType;
            @BindView(R.id.actvAssignTo)
            AppCompatTextView actvAssignTo;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Sends the removal payload and, only on status 1, drops the row at the given position and
     * refreshes the whole list. Offline, nothing is sent and no progress is shown.
     */
    void removeSelectedAssignee(int position, JsonArray jsonArray) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_Header().removephotoCategoryScope(jsonArray, new Callback<RemovePhotoCategoryScopeResponse>() {
                    @Override
                    public void success(RemovePhotoCategoryScopeResponse removePhotoCategoryScopeResponse, Response response) {
                        methods.isProgressHide();
                        if (removePhotoCategoryScopeResponse.StatusCode == 1) {
                            // The index is the adapter position captured when the row was bound;
                            // it must still match scopeList when the response arrives.
                            scopeList.remove(position);
                            // A full refresh rebinds every row, so each remove listener captures
                            // its row's new position.
                            adapter.notifyDataSetChanged();
                            // The empty-list state shows the "no circular added" text in place of
                            // the list and its header.
                            if (scopeList.size() > 0) {
                                actvScope.setVisibility(View.VISIBLE);
                                rvSelectedList.setVisibility(View.VISIBLE);
                                actvNoCircularAdded.setVisibility(View.GONE);
                            } else {
                                actvScope.setVisibility(View.GONE);
                                rvSelectedList.setVisibility(View.GONE);
                                actvNoCircularAdded.setVisibility(View.VISIBLE);
                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, removePhotoCategoryScopeResponse.Message);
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
     * Asks for confirmation before a scope removal, and removeSelectedAssignee runs only on
     * Delete. The dialog cannot be cancelled by tapping outside it.
     */
    void openDeleteScopeCnfrmDialog(int position, JsonArray jsonArray) {
        new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.alert_deleteScope)
                .setCancelable(false)
                .setMessage(R.string.alert_deleteScopeMsg)

                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        removeSelectedAssignee(position, jsonArray);
                    }
                }).setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    AttachmentAdapter attachmentAdapter;

    /**
     * Lists attachmentList by position. Tapping a row opens the file through a chooser, and the
     * remove icon starts the confirmed delete flow.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvAttachmentName.setText(attachmentList.get(position).getFileName());
            holder.remove.setOnClickListener(v -> openDeleteAtchmntCnfrmDialog(position, attachmentList.get(position).getFileName()));
            // A chooser wraps the view intent built from the attachment's uri. When no app can
            // handle it, a toast is shown; any other exception is only logged.
            holder.llAttachment.setOnClickListener(view -> {
                try {
                    Intent intent = Intent.createChooser(getViewImageIntent(attachmentList.get(position).uri), "Open File");
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.remove)
            AppCompatImageView remove;
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Confirms an attachment delete and, on Delete, calls deleteAttachment with the same position
     * and file name.
     */
    void openDeleteAtchmntCnfrmDialog(int position, String fileName) {
        new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.alert_deleteAttachmentTitle)
                .setCancelable(false)
                .setMessage(R.string.alert_deleteAttachmentMsg)

                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteAttachment(position, fileName);
                    }
                }).setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Asks the server to delete the file named fileName under the temp key. Only on status 1 does
     * it remove the local entry, broadcast the index and refresh the list.
     */
    void deleteAttachment(int position, String fileName) {
        methods.isProgressShow(mActivity);

        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("CircularId", 0);
        jsonObject.addProperty("FullFileName", fileName);
        // If no user is logged in, requireNonNull throws here, after the progress indicator has
        // already been shown and before any request is sent.
        jsonObject.addProperty("OrgGroupId", Objects.requireNonNull(Common_Methods.getLoginUser(mActivity)).getOrgGroupId());
        jsonObject.addProperty("OrgGroupBatchId", Objects.requireNonNull(Common_Methods.getLoginUser(mActivity)).getOrgGroupBatchId());
        jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        jsonObject.addProperty("UniqueText", GalleryCreatePrimaryFragment.UniqueText);
        jsonObject.addProperty("UserId", Objects.requireNonNull(Common_Methods.getLoginUser(mActivity)).getUserId());
        jsonArray.add(jsonObject);


        WebApiClient.getInstance(mActivity).getWebApi_Header().deletecircularattachmentlistv2(jsonArray, new Callback<DeleteCircularAttachmentResponse>() {
            @Override
            public void success(DeleteCircularAttachmentResponse deleteCircularAttachmentResponse, Response response) {
                methods.isProgressHide();
                if (deleteCircularAttachmentResponse.statusCode == 1) {
                    // The entry is removed locally first. The broadcast then carries the same
                    // index, so a receiver holding a list in the same order can drop the matching
                    // entry.
                    attachmentList.remove(position);
                    Intent intent = new Intent("CircularPrimary_BR");
                    intent.putExtra("AttachmentRemovalPosition", position);
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                    // The attachment section is hidden once the last attachment is gone.
                    if (attachmentList.size() > 0) {
                        rvAttachment.setVisibility(View.VISIBLE);
                        actvAttachment.setVisibility(View.VISIBLE);
                    } else {
                        rvAttachment.setVisibility(View.GONE);
                        actvAttachment.setVisibility(View.GONE);
                    }
                    // Refreshing after the visibility change rebinds every row, so each click
                    // listener captures its row's current position.
                    attachmentAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(mActivity, deleteCircularAttachmentResponse.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure, the local list and the view stay unchanged.
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

}
