/*
 * Builds the screen for creating or editing a photo album: it loads the album's existing photos
 * into a three-column grid, lets the user pick a source type, an organisation and a set of scopes,
 * uploads picked images one at a time, and finally posts the album with its title, remark and
 * scope flags. onCreate reads the arguments and login data, and onViewCreated binds the views and
 * then starts the source-type, scope and gallery requests, whose callbacks may arrive in any
 * order. Several pieces of state are shared across the callbacks: asgScope holds the scope items
 * and their check flags, galleryData_tables holds the grid rows, arrFiles_main holds the uploaded
 * paths, and UniqueText holds a random id. That id links every upload to the save request. Saving
 * requires a title and at least one checked scope, and a new album also needs at least one upload
 * response.
 */
package com.bravonia.bharadschools.Fragments.AlbumCreate;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.onimur.handlepathoz.HandlePathOz;
import br.com.onimur.handlepathoz.HandlePathOzListener;
import br.com.onimur.handlepathoz.model.PathOz;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.AlbumCreateDetailAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CreateEditAlbumResponse;
import com.bravonia.bharadschools.response.DeleteAlbumResponse;
import com.bravonia.bharadschools.response.GalaryAlbumDetail_Table;
import com.bravonia.bharadschools.response.GalaryAlbumDetail_Table_Table;
import com.bravonia.bharadschools.response.GalleryData_Table;
import com.bravonia.bharadschools.response.GalleryData_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.Scope;
import com.bravonia.bharadschools.response.ScopeGalary_Table;
import com.bravonia.bharadschools.response.ScopeGalary_Table_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;
import com.bravonia.bharadschools.response.gallery.GetSourceTypeListResponse;
import com.bravonia.bharadschools.response.gallery.GetSourceTypeListResponse.SourceTypeList;
import com.bravonia.bharadschools.response.gallery.PhotoCategoryScopeListResponse;
import com.bravonia.bharadschools.response.gallery.PhotoCategoryScopeListResponse.PhotoCategoryScopeList;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as the click listener for its three buttons and as the listener for both HandlePathOz
 * callbacks. The single-Uri and multiple-Uri callbacks both lead to the same confirm, copy and
 * upload sequence.
 */
public class AlbumCreateSubFragment extends BaseFragment implements View.OnClickListener, HandlePathOzListener.MultipleUri, HandlePathOzListener.SingleUri {
    @BindView(R.id.fbtn_create_gallery)
    FloatingActionButton fb_create_query;
    @BindView(R.id.rv_gallery)
    RecyclerView rv_gallery;
    @BindView(R.id.edt_title)
    EditText edt_title;
    @BindView(R.id.btn_scope)
    Button btn_scope;
    @BindView(R.id.tv_choose_scope)
    TextView tv_choose_scope;
    /**
     * Stays "0" when no arguments are supplied. It is sent as the album id in every request, and
     * getPhotoScopeList parses it with Long.parseLong, so it must hold a numeric string.
     */
    String Album_id = "0";
    /**
     * Empty when creating an album. loadGallery then uses UniqueText as its lookup key instead of
     * this name.
     */
    String Album_Name = "";
    @BindView(R.id.cvDelete)
    CardView cvDelete;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    /**
     * Holds the local permission row for task 30635, looked up during getScopeList. When its
     * execute flag is 1, only the source type titled "Division" is offered in the spinner.
     */
    private AppPermission_Table permissionBeanForDivisionWise;
    ProgressDialog progressDialog = null;
    /**
     * Filled only by setScopePojo from the locally stored scope rows, and stays null until that
     * method runs.
     */
    Scope[] scopes = null;
    String orgGroupId = "";
    AlbumCreateDetailAdapter galleryAdapter;
    /**
     * Assigned a fresh random UUID in onCreate. It is sent with every upload and with the save
     * request so the server can group those files under one album. It also serves as the gallery
     * key while the album has no name.
     */
    String UniqueText = "";
    /**
     * Replaced wholesale by every scope-list response. In each item, isChecked is the flag sent on
     * save, and isObsolete keeps the dialog's check state between openings of selectScope.
     */
    List<PhotoCategoryScopeList> asgScope = new ArrayList<>();
    /**
     * Replaced by loadDataFromDb, and appended in memory when an upload succeeds. setData hands
     * this list to the grid adapter.
     */
    List<GalaryAlbumDetail_Table> galleryData_tables = new ArrayList<>();
    Login_Response_Table login_response_table = null;
    /**
     * Id of the source type currently selected in acsSourceType. It is sent as ScopeSourceTypeId
     * with the scope-list request, with each scope entry and with the album body.
     */
    long scopeTypeId = 0;
    /**
     * -1 means no arguments were given. Otherwise it is the album's stored source type, used to
     * preselect the spinner and, in getScope, to count the isObsolete flags instead of the
     * isChecked flags.
     */
    long scopeSourceTypeId = -1;
    /**
     * Collects the local path of each upload that got a server response. A non-empty list is the
     * condition for saving a new album.
     */
    ArrayList<String> arrFiles_main = new ArrayList<>();
    /**
     * Kept in the same order as the spinner's title list, so a spinner position indexes straight
     * into it.
     */
    ArrayList<SourceTypeList> sourceTypeLists = new ArrayList<>();
    @BindView(R.id.acsSourceType)
    AppCompatSpinner acsSourceType;
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    private String Album_Remark = "";
    @BindView(R.id.acetRemark)
    EditText acetRemark;
    private boolean isEdit = false;
    private String orgGroupBatchId = "";
    HandlePathOz mHandlePathOz = null;
    @BindView(R.id.rlOrganisation)
    RelativeLayout rlOrganisation;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;
    @BindView(R.id.rlOrgLabel)
    RelativeLayout rlOrgLabel;
    private String OrgGroupId;
    private long userId;
    @BindView(R.id.btn_add_update)
    Button btn_add_update;

    /**
     * Any fragment built here counts as an edit, because onCreate turns isEdit on whenever an
     * arguments bundle exists. Note that the scopeTypeId parameter is stored under the
     * "ScopeSourceTypeId" key.
     */
    public static AlbumCreateSubFragment newInstance(String albumId, String albumName, long scopeTypeId, String albumRemark) {
        AlbumCreateSubFragment fragment = new AlbumCreateSubFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Album_id", albumId);
        bundle.putString("title", albumName);
        bundle.putString("remark", albumRemark);
        bundle.putLong("ScopeSourceTypeId", scopeTypeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edit mode depends only on whether the bundle is present, not on its values. A create
        // screen must therefore be shown without arguments, which leaves Album_id as "0" and
        // scopeSourceTypeId as -1.
        if (getArguments() != null) {
            if (getArguments() != null) {
                isEdit = true;
                Album_id = getArguments().getString("Album_id");
                Album_Name = getArguments().getString("title");
                Album_Remark = getArguments().getString("remark");
                scopeSourceTypeId = getArguments().getLong("ScopeSourceTypeId");
            }
        }
        // Cached login data supplies the org, batch and user ids that the save and upload requests
        // send later.
        login_response_table = common_methods.getLoginUser(mActivity);
        orgGroupId = common_methods.getLoginUser(mActivity).getOrgGroupId();
        orgGroupBatchId = common_methods.getLoginUser(mActivity).getOrgGroupBatchId();
        // Recreating the fragment produces a new id, so uploads made before a recreation are no
        // longer tied to the next save.
        UniqueText = UUID.randomUUID().toString();
        // The resolved file paths come back asynchronously through the two onRequestHandlePathOz
        // overloads on this fragment.
        mHandlePathOz = new HandlePathOz(mActivity, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.album_create_sub_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Only an existing album can be deleted, so the delete card is hidden in create mode.
        if (isEdit) {
            cvDelete.setVisibility(View.VISIBLE);
        } else {
            cvDelete.setVisibility(View.GONE);
        }
        mActivity.drawerdisable(true);
        setTitle();
        // The same task value 20184 is also passed to setActivityLog after a save and after a
        // delete.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong("20184"));
        // The scope, gallery and source-type requests start one after another, but their callbacks
        // finish independently. getScope can therefore run once from here and again from
        // getPhotoScopeList.
        getScopeListFromApi(common_methods.getLoginUser(mActivity).getOrgGroupId(), Album_id);
        // Runs before loadGallery because loadGallery calls setData directly when offline, and the
        // grid should already have its layout manager when the adapter is attached.
        initcomponent();
        loadGallery(Album_id, Album_Name);
        getScopeList();
    }

    /**
     * Wires the button clicks, sets up the grid and fills the text fields with the album's name
     * and remark, which are empty when creating.
     */
    public void initcomponent() {
        btn_delete.setOnClickListener(this);
        fb_create_query.setOnClickListener(this);
        rv_gallery.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        rv_gallery.setLayoutManager(gridLayoutManager);
        edt_title.setText(Album_Name);
        acetRemark.setText(Album_Remark);
        btn_add_update.setOnClickListener(this);
    }

    /**
     * Fetches the source types and filters them by the division permission. The filtered list and
     * its titles go to getScopeTypeSelected, with each kept type appended to both lists at once so
     * their indexes stay aligned.
     */
    void getScopeList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSourceTypeList(Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_TOKEN_KEY", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<GetSourceTypeListResponse>() {
                    @Override
                    public void success(GetSourceTypeListResponse getSourceTypeListResponse, Response response) {
                        methods.isProgressHide();
                        // Cleared before the status check, so a response with any status other
                        // than 1 empties the list while leaving the spinner's previous adapter in
                        // place.
                        sourceTypeLists.clear();
                        if (getSourceTypeListResponse.statusCode == 1) {
                            ArrayList<String> arrScope = new ArrayList<>();
                            for (int i = 0; i < getSourceTypeListResponse.sourceTypeList.size(); i++) {
                                // The lookup does not depend on i, so each pass reads the same
                                // row. This is the only place userId is assigned.
                                userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
                                permissionBeanForDivisionWise = new Select()
                                        .from(AppPermission_Table.class)
                                        .where(AppPermission_Table_Table.UserId.eq(userId))
                                        .and(AppPermission_Table_Table.TaskId.eq(30635L))
                                        .querySingle();

                                // With no permission row, or with an execute flag other than 1,
                                // every source type is kept.
                                if (permissionBeanForDivisionWise != null) {

                                    // Users with division-wise execute permission only see the "Division" source type
                                    if (permissionBeanForDivisionWise.getExecute() == 1) {
                                        if (getSourceTypeListResponse.sourceTypeList.get(i).title.equalsIgnoreCase("Division")) {
                                            sourceTypeLists.add(getSourceTypeListResponse.sourceTypeList.get(i));
                                            arrScope.add(getSourceTypeListResponse.sourceTypeList.get(i).title);
                                        }
                                    } else {
                                        sourceTypeLists.add(getSourceTypeListResponse.sourceTypeList.get(i));
                                        arrScope.add(getSourceTypeListResponse.sourceTypeList.get(i).title);
                                    }


                                } else {
                                    sourceTypeLists.add(getSourceTypeListResponse.sourceTypeList.get(i));
                                    arrScope.add(getSourceTypeListResponse.sourceTypeList.get(i).title);


                                }
                            }

                            // For example, with types [Class, Division] and an execute flag of 1,
                            // arrScope becomes ["Division"] and sourceTypeLists holds only the
                            // Division entry.
                            getScopeTypeSelected(arrScope, sourceTypeLists);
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
     * Attaches the titles to the spinner and preselects the stored source type. The item listener
     * then decides which organisation controls to show and which scope list to load.
     */
    void getScopeTypeSelected(ArrayList<String> arrScope, List<SourceTypeList> sourceTypeList) {
        ArrayAdapter<String> AttenadanceTypeAdpt = new ArrayAdapter<>(
                mActivity, R.layout.row_paytype_spinner, arrScope);
        AttenadanceTypeAdpt
                .setDropDownViewResource(R.layout.row_paytype_spinner);
        acsSourceType.setAdapter(AttenadanceTypeAdpt);
        // Selects the first entry whose id matches scopeSourceTypeId. With no match, the spinner
        // stays at position 0.
        for (int i = 0; i < sourceTypeList.size(); i++) {
            if (sourceTypeList.get(i).id == scopeSourceTypeId) {
                acsSourceType.setSelection(i);
                break;
            }
        }
        // A Spinner reports its initial selection once it is laid out, so this listener also runs
        // without user input and starts the first scope or organisation request.
        acsSourceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                scopeTypeId = sourceTypeList.get(position).id;
                // For 2021 the organisation spinner is shown and the labels are hidden. Scopes are
                // then loaded for the login user's own org.
                if (scopeTypeId == 2021) {
                    rlOrganisation.setVisibility(View.VISIBLE);
                    rlOrgLabel.setVisibility(View.GONE);
                    actvOrganisationLabel.setVisibility(View.GONE);
                    getPhotoScopeList(Long.parseLong(common_methods.getLoginUser(mActivity).getOrgId()));
                } else if (scopeTypeId == 2005) {
                    rlOrgLabel.setVisibility(View.GONE);
                    actvOrganisationLabel.setVisibility(View.GONE);
                    getPhotoScopeList(Long.parseLong(common_methods.getLoginUser(mActivity).getOrgId()));
                } else {
                    rlOrgLabel.setVisibility(View.VISIBLE);
                    actvOrganisationLabel.setVisibility(View.VISIBLE);
                    rlOrganisation.setVisibility(View.VISIBLE);

                    getOrganisation();
                }
                tv_choose_scope.setText(sourceTypeList.get(position).title);
                // A hint only shows while the button has no text, which is the case when getScope
                // or the scope dialog counts zero selected scopes.
                btn_scope.setHint(sourceTypeList.get(position).title);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }

    /**
     * Loads the organisations the user can pick. Titles are collected in response order so that a
     * spinner position maps back to the same element's sourceId.
     */
    void getOrganisation() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> organisationListResponse, Response response) {
                        methods.isProgressHide();
                        // Only an HTTP 200 response with a non-null list fills the spinner. Any
                        // other outcome leaves the spinner unchanged.
                        if (response.getStatus() == 200) {
                            ArrayList<String> arrOrg = new ArrayList<>();
                            if (organisationListResponse != null) {
                                for (int i = 0; i < organisationListResponse.size(); i++) {
                                    arrOrg.add(organisationListResponse.get(i).sourceTitle);
                                }
                                getOrganisationSelected(organisationListResponse, arrOrg);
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
     * Requests the scope items for the given org, the current album and the chosen source type.
     * The response replaces asgScope completely, so checks made earlier are dropped, and getScope
     * then rebuilds the button label.
     */
    void getPhotoScopeList(long orgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getPhotoCategoryScopeList(true, Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()), orgId, Long.parseLong(Album_id), scopeTypeId, "YOUR_TOKEN_KEY", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<PhotoCategoryScopeListResponse>() {
                    @Override
                    public void success(PhotoCategoryScopeListResponse photoCategoryScopeListResponse, Response response) {
                        asgScope = photoCategoryScopeListResponse.photoCategoryScopeList;
                        methods.isProgressHide();
                        getScope();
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
     * Each organisation selection, including the spinner's initial one, triggers a new scope
     * request for that organisation's sourceId.
     */
    void getOrganisationSelected(List<OrganisationListResponse> organisationListResponse, ArrayList<String> arrOrg) {
        ArrayAdapter<String> AttenadanceTypeAdpt = new ArrayAdapter<>(
                mActivity, R.layout.row_paytype_spinner, arrOrg);
        AttenadanceTypeAdpt
                .setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(AttenadanceTypeAdpt);

        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getPhotoScopeList(organisationListResponse.get(position).sourceId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }

    /**
     * Reapplies the title and the activity's click state when the fragment becomes visible again
     * after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.getClick().onClick(false);
            setTitle();
        }
    }

    public void setTitle() {
        mActivity.setTitle("Create Photo", 2);
        mActivity.hideTitleBar(false);
    }

    /**
     * Asks the server to delete the album. On StatusId "1" it logs the action and removes the
     * album's row from the local GalleryData table for this user.
     */
    void getDeleteAlbum(String OrgGroupId, String AlbumId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            mActivity.methods.isProgressShow(mActivity);
            JsonObject jsonarry = new JsonObject();
            jsonarry.addProperty("OrgGroupId", OrgGroupId);
            jsonarry.addProperty("OrgGroupBatchId", orgGroupBatchId);
            jsonarry.addProperty("AlbumId", AlbumId);
            WebApiClient.getInstance(mActivity).getWebApi().deleteGallaryAlbumv2(jsonarry, new Callback<DeleteAlbumResponse>() {
                @Override
                public void success(DeleteAlbumResponse deleteAlbumResponse, Response response) {
                    Login_Response_Table loginUser = mActivity.common_methods.getLoginUser(mActivity);
                    String type = "1";
                    if (deleteAlbumResponse.getStatusId().equals(type)) {
                        setActivityLog("Delete", "20184");
                        new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(loginUser.getUserId()))
                                .and(GalleryData_Table_Table.Id.eq(AlbumId)).query();
                        Login_Response_Table loginUser1 = mActivity.common_methods.getLoginUser(mActivity);
                        List<GalleryData_Table> list = new Select().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(loginUser1.getUserId())).queryList();
                    }

                    // These steps run for any status, so the server's message is always shown and
                    // the screen closes even when the delete is rejected.
                    mActivity.methods.showSnackbar(mActivity.rl_main, deleteAlbumResponse.getStatusText());
                    mActivity.methods.isProgressHide();
                    mActivity.onBackPressed();
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            mActivity.methods.isProgressHide();
            mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Handles the save button, the add-photos button and the delete button.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_update:
                try {
                    mActivity.hideKeyboard();

                    // A save is allowed only if at least one scope item is checked.
                    Boolean isScopeValid = false;
                    for (int i = 0; i < asgScope.size(); i++) {
                        if (asgScope.get(i).isChecked) {
                            isScopeValid = true;
                            continue;
                        }
                    }


                    // The checks run in a fixed order: title first, then scope, then photos. Only
                    // the first failing check is reported.
                    if (!Methods.isValidString(edt_title.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a title");
                    } else if (!isScopeValid) {
                        methods.showSnackbar(mActivity.rl_main, "Please choose any scope");
                    } else {
                        // An edit may be saved without new uploads. A new album needs at least one
                        // entry in arrFiles_main, which is filled as upload responses arrive.
                        if (isEdit) {
                            getCallUpadateCreateAlbum(true);
                        } else if (arrFiles_main.size() > 0) {
                            getCallUpadateCreateAlbum(true);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please select at least one photo");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Photos can only be added after a title and a scope are chosen. The same two checks
            // as for saving run first.
            case R.id.fbtn_create_gallery:
                mActivity.hideKeyboard();

                boolean isValid = false;
                for (int i = 0; i < asgScope.size(); i++) {
                    if (asgScope.get(i).isChecked) {
                        isValid = true;
                        continue;
                    }
                }
                if (!Methods.isValidString(edt_title.getText().toString())) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a title");
                }
                else if (!isValid) {
                    methods.showSnackbar(mActivity.rl_main, "Please choose any scope");
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) &&
                            Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) &&
                            Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                        selectAttachmentOption();
                    } else if (!Nammu.shouldShowRequestPermissionRationale(mActivity,
                            Manifest.permission.READ_MEDIA_IMAGES)) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        alertDialog.setTitle("Alert !!");
                        alertDialog.setCancelable(false);
                        alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);

                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        dialog.dismiss();
                                    }
                                }).show();

                    } else {
                        // Both permission callbacks are empty, so after granting access the user
                        // must tap the button again to open the picker.
                        Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO}, new PermissionCallback() {
                            @Override

                            public void permissionGranted() {

                            }

                            @Override
                            public void permissionRefused() {

                            }
                        });
                    }
                } else {
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                            Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        selectAttachmentOption();
                    } else if (!Nammu.shouldShowRequestPermissionRationale(mActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        alertDialog.setTitle("Alert !!");
                        alertDialog.setCancelable(false);
                        alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);

                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        dialog.dismiss();
                                    }
                                }).show();

                    } else {
                        Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                            @Override

                            public void permissionGranted() {

                            }

                            @Override
                            public void permissionRefused() {

                            }
                        });
                    }
                }

                break;
            case R.id.btn_delete:
                // Deleting needs the inherited permissionBean with its delete flag set to 1.
                // Otherwise showAppPermissionDialog is shown instead.
                if (permissionBean != null && permissionBean.getDelete() == 1) {
                    // The group id is stored in the field so the confirm callback reads it when
                    // the user presses okay.
                    OrgGroupId = mActivity.common_methods.getLoginUser(mActivity).getOrgGroupId();
                    mActivity.common_methods.showAlertDialog(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.cancel), mActivity.getString(R.string.are_you_want_to_delete_album), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getDeleteAlbum(OrgGroupId, Album_id);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    showAppPermissionDialog();
                }

                break;
        }
    }

    /**
     * Collects the current title and remark together with the cached login ids, and passes them on
     * with the scopes field and the refresh flag.
     */
    public void getCallUpadateCreateAlbum(boolean isRefresh) {


        get_Create_Edit_Album(mActivity, Album_id, login_response_table.getOrgId(),
                acetRemark.getText().toString(),
                edt_title.getText().toString(), UniqueText,
                login_response_table.getUserId(),
                login_response_table.getOrgGroupId(),
                login_response_table.getOrgGroupBatchId(),
                scopes, isRefresh);
    }

    /**
     * Replaces this user's locally stored gallery scope rows with the server's list, then recounts
     * the scope label.
     */
    void getScopeListFromApi(String orgGrpId, String albumId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance(mActivity).getWebApi_gson().empGallaryScopeList(orgGrpId, albumId, new Callback<List<ScopeGalary_Table>>() {
                @Override
                public void success(List<ScopeGalary_Table> scopeGalary_tables, Response response) {
                    Login_Response_Table loginUser = mActivity.common_methods.getLoginUser(mActivity);
                    boolean tagExist = false;
                    List<ScopeGalary_Table> list = new Select()
                            .from(ScopeGalary_Table.class)
                            .where(ScopeGalary_Table_Table.login_user_id.eq(loginUser.getUserId()))
                            .queryList();
                    // The old rows are deleted before the new ones are saved, so repeated calls do
                    // not pile up duplicates for the same user.
                    if (list != null && list.size() > 0) {
                        tagExist = true;
                    }
                    if (tagExist) {
                        new Delete().from(ScopeGalary_Table.class).where(ScopeGalary_Table_Table.login_user_id.eq(loginUser.getUserId())).query();
                    }
                    if (scopeGalary_tables != null) {
                        for (int i = 0; i < scopeGalary_tables.size(); i++) {
                            ScopeGalary_Table pojo = new ScopeGalary_Table();
                            pojo.setLogin_user_id(loginUser.getUserId());
                            pojo.setOrgId(scopeGalary_tables.get(i).getOrgId());
                            pojo.setIsChecked(scopeGalary_tables.get(i).getIsChecked());
                            pojo.setOrgTitle(scopeGalary_tables.get(i).getOrgTitle());
                            pojo.save();
                        }
                    }
                    methods.isProgressHide();
                    getScope();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });

        } else {
            methods.isProgressHide();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Syncs the album's photo rows from the server into the local table, then reads them back and
     * shows them. When offline, only the local rows are shown.
     */
    public void loadGallery(String albumId, String albumName) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
            // The lookup key is the album name, or UniqueText when the name is empty. For example,
            // a new album with name "" is looked up by its UUID.
            String uniqueText=albumName.toString().length() == 0 ? UniqueText : albumName;
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getGalleryCreateDetailListv2(login_response_table.getOrgGroupId(), login_response_table.getOrgGroupBatchId(), albumId, uniqueText, new Callback<List<GalaryAlbumDetail_Table>>() {
                @Override
                public void success(List<GalaryAlbumDetail_Table> galaryAlbumDetail_tables, Response response) {
                    // Removes this user's rows for the album before saving the response, so the
                    // table mirrors the server's latest list instead of growing.
                    new Delete().from(GalaryAlbumDetail_Table.class).where(GalaryAlbumDetail_Table_Table.login_user_id.eq(login_response_table.getUserId())).and(GalaryAlbumDetail_Table_Table.AlbumId.eq(albumId)).query();
                    for (int i = 0; i < galaryAlbumDetail_tables.size(); i++) {
                        GalaryAlbumDetail_Table pojo = new GalaryAlbumDetail_Table();
                        pojo.setFileExtension(galaryAlbumDetail_tables.get(i).getFileExtension());
                        pojo.setFileName(galaryAlbumDetail_tables.get(i).getFileName());
                        pojo.setFilePath(galaryAlbumDetail_tables.get(i).getFilePath());
                        pojo.setFileSize(galaryAlbumDetail_tables.get(i).getFileSize());
                        pojo.setFullFileName(galaryAlbumDetail_tables.get(i).getFileName());
                        pojo.setLogin_user_id(login_response_table.getUserId());
                        pojo.setAlbumId(albumId);
                        pojo.setIsTemp(galaryAlbumDetail_tables.get(i).getIsTemp());
                        pojo.save();
                    }
                    loadDataFromDb();
                    setData();
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadDataFromDb();
            setData();
        }
    }

    /**
     * Builds the album JSON body and posts it. The Scope array gets one entry per asgScope item,
     * including unchecked ones, each tagged with the current scopeTypeId.
     */
    public void get_Create_Edit_Album(Context context, String albumId, String orgId, String remark, String albumTitle, String uniqueText, String userId, String orgGrpoupId, String orgGroupBatchId, Scope[] scopes, Boolean isRefresh) {
        JsonObject jobj_albumAdd = new JsonObject();

        jobj_albumAdd.addProperty("AlbumId", albumId);
        jobj_albumAdd.addProperty("AlbumTitle", albumTitle);
        jobj_albumAdd.addProperty("UserId", userId);
        jobj_albumAdd.addProperty("OrgGroupId", orgGrpoupId);
        jobj_albumAdd.addProperty("OrgGroupBatchId", orgGroupBatchId);
        jobj_albumAdd.addProperty("OrgId", orgId);
        jobj_albumAdd.addProperty("Remark", remark);
        jobj_albumAdd.addProperty("UniqueText", uniqueText);
        jobj_albumAdd.addProperty("ScopeSourceTypeId", scopeTypeId);
        jobj_albumAdd.addProperty("SourceId", login_response_table.getUserSourceId());
        jobj_albumAdd.addProperty("SourceTypeId", login_response_table.getUserSourceTypeId());

        JsonArray arr = new JsonArray();

        // For example, three scope items with only the second checked produce
        // [{false,id1},{true,id2},{false,id3}], all with the same ScopeSourceTypeId.
        for (int i = 0; i < asgScope.size(); i++) {
            JsonObject jobjChild = new JsonObject();
            jobjChild.addProperty("IsChecked", asgScope.get(i).isChecked);
            jobjChild.addProperty("ScopeSourceId", asgScope.get(i).id);
            jobjChild.addProperty("ScopeSourceTypeId", scopeTypeId);
            arr.add(jobjChild);
        }

        jobj_albumAdd.add("Scope", arr);
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi().getCreateEditAlbum1v3(jobj_albumAdd, new Callback<CreateEditAlbumResponse>() {
                    @Override
                    public void success(CreateEditAlbumResponse createEditAlbumResponse, Response response) {
                        try {
                            int code = response.getStatus();
                            // Only HTTP 200 is handled. StatusId "-1" shows the server's text in a
                            // dialog and keeps the screen open.
                            if (code == 200) {
                                setActivityLog("Save", "20184");
                                methods.isProgressHide();
                                if (!createEditAlbumResponse.getStatusId().equals("-1")) {
                                    // Any other status broadcasts "GalleryCreateMainFragment_Br"
                                    // so listeners can refresh, then closes this screen.
                                    methods.send_Loc_BroadCast("GalleryCreateMainFragment_Br", mActivity);
                                    mActivity.onBackPressed();
                                } else {
                                    new androidx.appcompat.app.AlertDialog.Builder(mActivity).setMessage(createEditAlbumResponse.getStatusText()).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                                }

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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call creates the grid adapter with the current list. Later calls hand the list to
     * addData instead of replacing the adapter.
     */
    private void setData() {
        if (galleryData_tables != null) {
            if (galleryAdapter == null) {
                galleryAdapter = new AlbumCreateDetailAdapter(mActivity, this, galleryData_tables);
                rv_gallery.setAdapter(galleryAdapter);
            } else
                galleryAdapter.addData(galleryData_tables);
        }
    }

    /**
     * Returns only rows saved for this user and Album_id. Rows added after an upload have an empty
     * AlbumId and are never saved, so they exist only in galleryData_tables until replaced.
     */
    void loadDataFromDb() {
        Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
        galleryData_tables = new Select().from(GalaryAlbumDetail_Table.class).where(GalaryAlbumDetail_Table_Table.login_user_id.eq(login_response_table.getUserId())).and(GalaryAlbumDetail_Table_Table.AlbumId.eq(Album_id)).queryList();
    }

    /**
     * Counts the selected scopes and writes the button label: 0 gives null text so the hint shows,
     * 1 gives "1 item selected", and 3 gives "3 items selected".
     */
    void getScope() {
        int scopeCount = 0;
        // When a stored source type was passed in, items flagged isObsolete become checked and are
        // counted. Otherwise the items already checked are counted.
        if (scopeSourceTypeId != -1) {
            for (int i = 0; i < asgScope.size(); i++) {
                if (asgScope.get(i).isObsolete) {
                    asgScope.get(i).isChecked = true;
                    scopeCount = scopeCount + 1;
                }

            }
        } else {
            for (int i = 0; i < asgScope.size(); i++) {
                if (asgScope.get(i).isChecked) {
                    asgScope.get(i).isChecked = true;
                    scopeCount = scopeCount + 1;
                }

            }
        }
        String text = null;
        if (scopeCount == 0)
            text = null;
        else if (scopeCount <= 1)
            text = scopeCount + " item selected";
        else
            text = scopeCount + " items selected";

        btn_scope.setText(text);
    }

    /**
     * Marks stored scope rows as checked, then builds the scopes array from every row of this user
     * whose IsChecked is "true".
     */
    public void setScopePojo() {

        for (int i = 0; i < asgScope.size(); i++) {
            if (asgScope.get(i).isChecked) {
                // The query filters only by user, so each checked item loads and updates the same
                // single row.
                ScopeGalary_Table pojo = new Select().from(ScopeGalary_Table.class).where(ScopeGalary_Table_Table.login_user_id.eq(common_methods.getLoginUser(getActivity()).getUserId())).querySingle();
                if (pojo != null) {
                    pojo.setIsChecked("true");
                    pojo.save();
                }
            }
        }

        List<ScopeGalary_Table> lablOrderAvilabilities = new Select().from(ScopeGalary_Table.class).where(ScopeGalary_Table_Table.login_user_id.eq(common_methods.getLoginUser(getActivity()).getUserId())).and(ScopeGalary_Table_Table.IsChecked.eq("true")).queryList();
        scopes = new Scope[lablOrderAvilabilities.size()];
        for (int i = 0; i < lablOrderAvilabilities.size(); i++) {
            scopes[i] = new Scope();
            scopes[i].setIsChecked(lablOrderAvilabilities.get(i).getIsChecked());
            scopes[i].setOrgId(lablOrderAvilabilities.get(i).getOrgId());
        }
    }

    /**
     * Offers a dialog whose "Photos" button starts the multi-image picker. The dialog can also be
     * cancelled.
     */
    void selectAttachmentOption() {

        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        alertDialog.setCancelable(true);

        alertDialog.setNegativeButton("Photos", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                selectImageFromGalleryForMultiple();
            }
        });
        alertDialog.setMessage("Add Photos")
                .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Shows the scope multi-choice dialog. isObsolete carries each item's check state between
     * openings, and it is copied into isChecked before the dialog is built.
     */
    @OnClick(R.id.btn_scope)
    void selectScope() {
        String[] oObject = null;
        boolean[] isChecked = null;
        if (asgScope != null) {
            oObject = new String[asgScope.size()];
            isChecked = new boolean[asgScope.size()];
            for (int k = 0; k < asgScope.size(); k++) {
                oObject[k] = asgScope.get(k).title;
                asgScope.get(k).isChecked = asgScope.get(k).isObsolete;
                isChecked[k] = asgScope.get(k).isChecked;
            }
        }
        // With a null or empty scope list no dialog appears. Because the dialog cannot be
        // cancelled, only Done closes it.
        if (oObject != null && oObject.length > 0) {
            new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                    .setMultiChoiceItems(oObject, isChecked, new DialogInterface.OnMultiChoiceClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                            // Each toggle writes both flags, so the next opening starts from the
                            // same choices.
                            asgScope.get(which).isChecked = isChecked;
                            asgScope.get(which).isObsolete = isChecked;
                        }
                    }).setPositiveButton("Done", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    int scopeCount = 0;
                    for (int i = 0; i < asgScope.size(); i++) {
                        if (asgScope.get(i).isChecked)
                            scopeCount = scopeCount + 1;
                    }
                    String text = null;
                    if (scopeCount == 0)
                        text = null;
                    else if (scopeCount <= 1)
                        text = scopeCount + " item selected";
                    else
                        text = scopeCount + " items selected";

                    btn_scope.setText(text);
                }
            }).show();
        }
    }

    /**
     * Handles only request code 1 with RESULT_OK. A multi-select result arrives as ClipData and a
     * single pick as getData, and both are passed to HandlePathOz to resolve real paths.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                try {
                    if (data.getClipData() != null) {
                        ClipData clipData = data.getClipData();
                        List<Uri> uris = new ArrayList<>();
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            Uri uri = item.getUri();
                            uris.add(uri);
                        }
                        mHandlePathOz.getListRealPath(uris);
                    } else {
                        Uri uri = data.getData();
                        mHandlePathOz.getRealPath(uri);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Collects the resolved paths, ignoring the throwable. An empty list shows a retry toast, and
     * otherwise the user confirms before each file is copied and uploaded.
     */
    @Override
    public void onRequestHandlePathOz(@NotNull List<PathOz> list, @Nullable Throwable throwable) {
        ArrayList<String> finalArrFiles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            finalArrFiles.add(list.get(i).getPath());
        }
        if (finalArrFiles.size() != 0) {

            new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                    .setMessage(R.string.alert_uploadImageConfirmation)
                    .setPositiveButton("Upload", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            if (finalArrFiles.size() > 0) {
                                for (int i = 0; i < finalArrFiles.size(); i++) {
                                    // Each copy is named "Album-" plus the current epoch
                                    // milliseconds plus the source extension, so for example
                                    // photo.jpg becomes Album-<millis>.jpg.
                                    String uniqueId = "Album-" + new Date().getTime();
                                    File file = new File(finalArrFiles.get(i));
                                    // The extension is taken from the last "." of the absolute
                                    // path. A path without a dot makes substring receive -1 and
                                    // throw.
                                    String destinationExtension = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));

                                    File destinationFile = null;
                                    // From Android 11 the copy goes into CustomFolder under the
                                    // public Downloads directory. Earlier versions put
                                    // CustomFolder at the external storage root.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        destinationFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/CustomFolder/" + uniqueId + destinationExtension);
                                    } else {
                                        destinationFile = new File(Environment.getExternalStorageDirectory() + "/CustomFolder/" + uniqueId + destinationExtension);
                                    }
                                    copyTO(file, destinationFile);

                                    String desFile = destinationFile.getAbsolutePath();
                                    // The copied file is uploaded under the original file name.
                                    // The index i lets UploadFile show progress for the first file
                                    // and hide it on the last file's response.
                                    UploadFile(finalArrFiles, desFile, i, file.getName(), orgGroupId, Album_id, UniqueText);
                                }
                            } else {
                                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_SHORT).show();
                            }
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();

        } else {
            Toast.makeText(mActivity, "Please try again", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Same confirm, copy and upload sequence as the list overload, applied to one resolved path.
     */
    @Override
    public void onRequestHandlePathOz(@NotNull PathOz pathOz, @Nullable Throwable throwable) {
        ArrayList<String> finalArrFiles = new ArrayList<>();
        finalArrFiles.add(pathOz.getPath());
        new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                .setMessage(R.string.alert_uploadImageConfirmation)
                .setPositiveButton("Upload", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        if (finalArrFiles.size() > 0) {
                            for (int i = 0; i < finalArrFiles.size(); i++) {
                                String uniqueId = "Album-" + new Date().getTime();
                                File file = new File(finalArrFiles.get(i));
                                String destinationExtension = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));

                                File destinationFile = null;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    destinationFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/CustomFolder/" + uniqueId + destinationExtension);
                                } else {
                                    destinationFile = new File(Environment.getExternalStorageDirectory() + "/CustomFolder/" + uniqueId + destinationExtension);
                                }
                                copyTO(file, destinationFile);

                                String desFile = destinationFile.getAbsolutePath();
                                UploadFile(finalArrFiles, desFile, i, file.getName(), orgGroupId, Album_id, UniqueText);
                            }
                        } else {
                            Toast.makeText(mActivity, "Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }


    /**
     * Shows an indeterminate, non-cancellable spinner dialog. It is used by UploadFileAsync for
     * its first file.
     */
    void showProgress() {
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.colorPalePink)));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading file..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Dismisses the dialog only if it exists and is showing, so calling this twice is harmless.
     */
    void endProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
            progressDialog.dismiss();
        }
    }

    /**
     * HandlePathOz progress callback. Path resolution progress is not shown.
     */
    @Override
    public void onLoading(int percentage) {
    }

    /**
     * Posts one file as a hand-built multipart request with HttpURLConnection. The result string
     * is "StatusId==StatusText", or a plain message, and onPostExecute parses it.
     */
    public class UploadFileAsync extends AsyncTask<String, String, String> {
        String OrgGroupId = "";
        String AlbumId = "";
        String UniqueText = "";
        HttpURLConnection conn = null;
        String filePath = null;
        ArrayList<String> arrFiles = new ArrayList<>();

        int pos = 0;

        public UploadFileAsync(ArrayList<String> arrFiles, String filePath, String UniqueText, String AlbumId, String OrgGroupId, int pos) {
            this.arrFiles = arrFiles;
            this.UniqueText = UniqueText;
            this.AlbumId = AlbumId;
            this.OrgGroupId = OrgGroupId;
            this.pos = pos;
            this.filePath = filePath;
            System.out.println("uniqueText" + UniqueText + "<<Album_id>>" + Album_id + "<<OrgGroupId>>" + OrgGroupId);
        }

        @Override
        protected void onPreExecute() {
            // Only the first file opens the dialog, and only the task whose pos is the last index
            // closes it.
            if (pos == 0) {
                showProgress();
            }
        }


        @Override
        protected String doInBackground(String... args) {
            StringBuffer result = new StringBuffer();

            // A null path returns "File Not Found". A path to a file that no longer exists returns
            // "Executed" without any request.
            if (filePath == null) {
                return "File Not Found";
            } else {
                FileInputStream fileInputStream = null;
                DataOutputStream outputStream = null;
                try {
                    File file = new File(filePath);
                    if (file.exists() == false) {
                        return "Executed";
                    }

                    String responseFromServer = "";
                    String upLoadServerUri = "";
                    try {

                        // The upload URL is the login group's host URL followed by
                        // /api/utility/uploadphoto.
                        upLoadServerUri = common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/utility/uploadphoto";
                        System.out.println("upLoadServerUri" + upLoadServerUri);
                        // open a file
                        fileInputStream = new FileInputStream(file);
                        // open a URL connection to the server
                        URL url = new URL(upLoadServerUri);
                        conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        conn.setDoInput(true);
                        conn.setDoOutput(true);
                        conn.setUseCaches(false);
                        // Start POST
                        conn.setRequestMethod("POST");
                        // Each part below is written as "--" plus the boundary, a
                        // Content-Disposition header, a blank line, the value and a CRLF. The body
                        // ends with "--" plus the boundary plus "--".
                        String boundaryStr = "*****";
                        conn.setRequestProperty("Connection", "Keep-Alive");
                        conn.setRequestProperty("ENCTYPE", "multipart/form-data");
                        conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundaryStr);


                        outputStream = new DataOutputStream(conn.getOutputStream());

                        // OrgGroupId
                        outputStream.writeBytes("--" + boundaryStr + "\r\n");
                        outputStream.writeBytes("Content-Disposition: form-data; name=\"OrgGroupId\"" + "\r\n");
                        outputStream.writeBytes("\r\n");
                        outputStream.writeBytes(OrgGroupId);
                        outputStream.writeBytes("\r\n");

                        // AlbumId
                        outputStream.writeBytes("--" + boundaryStr + "\r\n");
                        outputStream.writeBytes("Content-Disposition: form-data; name=\"AlbumId\"" + "\r\n");
                        outputStream.writeBytes("\r\n");
                        outputStream.writeBytes(AlbumId);
                        outputStream.writeBytes("\r\n");

                        // UniqueText
                        outputStream.writeBytes("--" + boundaryStr + "\r\n");
                        outputStream.writeBytes("Content-Disposition: form-data; name=\"UniqueText\"" + "\r\n");
                        outputStream.writeBytes("\r\n");
                        outputStream.writeBytes(UniqueText);
                        outputStream.writeBytes("\r\n");

                        outputStream.writeBytes("--" + boundaryStr + "\r\n");
                        outputStream.writeBytes("Content-Disposition: form-data; name=\"UploadedFile\";filename="
                                + "\"" + file.getName() + "\"\r\n");
                        outputStream.writeBytes("\r\n");
                        // create a buffer of maximum size
                        int bytesAvailable = fileInputStream.available();
                        // The buffer is the smaller of available() and 5 MiB. A 2 MiB file gets a
                        // 2 MiB buffer, and reading repeats until read returns 0 or -1 at end of
                        // file.
                        int maxBufferSize = 5 * 1024 * 1024;
                        byte[] buffer = new byte[Math.min(bytesAvailable, maxBufferSize)];
                        // read file and write it into form...
                        int n;
                        n = fileInputStream.read(buffer, 0, Math.min(bytesAvailable, maxBufferSize));
                        while (n > 0) {
                            outputStream.write(buffer, 0, n);
                            n = fileInputStream.read(buffer, 0, Math.min(bytesAvailable, maxBufferSize));
                        }

                        outputStream.writeBytes("\r\n");
                        // final boundary
                        outputStream.writeBytes("--" + boundaryStr + "--" + "\r\n");

                        InputStream responseStream = null;
                        BufferedReader reader = null;
                        String line = "";
                        int responseCode = -1;
                        // Reading the response code completes the request before the body is read.
                        responseCode = conn.getResponseCode();//Get Response
                        try {
                            responseStream = new BufferedInputStream(conn.getInputStream());
                            reader = new BufferedReader(new InputStreamReader(responseStream));


                            while ((line = reader.readLine()) != null) {
                                result.append(line);
                            }
                            responseFromServer = result.toString();
                            System.out.println("result" + responseFromServer);
                        } catch (Exception exception) {
                        } finally {
                            if (reader != null) {
                                reader.close();
                            }
                            if (responseStream != null) {
                                responseStream.close();
                            }

                        }
                        fileInputStream.close();
                        outputStream.flush();
                        outputStream.close();
                        outputStream = null;

                        // Only a 200 response whose JSON has StatusText yields
                        // "StatusId==StatusText". Every other completed request returns
                        // "Executed".
                        if (responseCode == 200) {
                            JSONObject jsonObject = new JSONObject(responseFromServer);
                            if (jsonObject.has("StatusText")) {
                                return jsonObject.get("StatusId").toString() + "==" + jsonObject.get("StatusText").toString();
                            }
                        }
                        return "Executed";
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return ex.getLocalizedMessage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return e.getLocalizedMessage();
                } finally {
                    try {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (Exception ignored) {
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            progressDialog.setMessage(progress[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            try {


                // The dialog closes when the task for the last index finishes, and every file's
                // path is added to arrFiles_main whatever the result.
                if (pos == arrFiles.size() - 1) {
                    endProgress();
                }
                if (arrFiles.get(pos) != null) {
                    arrFiles_main.add(arrFiles.get(pos));
                }

                System.out.println("arrFiles_main >>>>" + arrFiles_main.size() + "arrFiles >>>>" + arrFiles.size());

                if (result != null) {
                    // StatusId "101" adds an unsaved temporary grid row with an empty AlbumId and
                    // refreshes the grid. Other "==" results show the status text.
                    if (result.contains("==") && result.split("==")[0].equalsIgnoreCase("101")) {
                        GalaryAlbumDetail_Table album_table = new GalaryAlbumDetail_Table();
                        album_table.setAlbumId("");
                        album_table.setFileExtension(filePath.substring(filePath.lastIndexOf(".")));
                        album_table.setFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
                        album_table.setFileSize("");
                        album_table.setFullFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
                        album_table.setFilePath(filePath);
                        album_table.setIsTemp(String.valueOf(true));
                        album_table.setLogin_user_id(login_response_table.getUserId());
                        album_table.setSelectedForDelete(false);
                        album_table.setSelectedLongPressed(false);
                        galleryData_tables.add(album_table);
                        setData();
                    } else if (result.contains("==") && (!result.split("==")[0].equalsIgnoreCase("101"))) {
                        Toast.makeText(mActivity, result.split("==")[1], Toast.LENGTH_SHORT).show();
                    } else if (result.contains("==") && (!result.split("==")[0].equalsIgnoreCase("-103"))) {
                        Toast.makeText(mActivity, result.split("==")[1], Toast.LENGTH_SHORT).show();
                    } else if (!result.contains("==")) {
                        Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uploads one file with AndroidNetworking to /api/utility/uploadphotov3, sending the group,
     * batch, UniqueText, album id and file name as multipart fields. Index 0 shows the shared
     * progress indicator and the last index's response hides it.
     */
    public void UploadFile(List<String> arrFiles, String filePath, int pos, String fileName, String orgId, String albumId, String uniqueText) {
        if (pos == 0) {
            methods.isProgressShow(mActivity);
        }
        AndroidNetworking.upload(common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/utility/uploadphotov3")
                .setPriority(Priority.MEDIUM)
                .addHeaders("AuthenticationKey", "YOUR_AUTHENTICATION_KEY")
                .addMultipartFile("UploadedFile", new File(filePath))
                .addMultipartParameter("OrgGroupId", orgId)
                .addMultipartParameter("OrgGroupBatchId", orgGroupBatchId)
                .addMultipartParameter("UniqueText", uniqueText)
                .addMultipartParameter("AlbumId", albumId)
                .addMultipartParameter("FileName", fileName)
                .addMultipartParameter("TokenKey", "YOUR_TOKEN_KEY")
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {


                        // Both values stay empty if the response has no StatusId, which leads to
                        // the toast branch with empty text.
                        String statusText = "";
                        String statusId = "";
                        if (response.has("StatusId")) {
                            try {
                                statusId = response.getString("StatusId");
                                statusText = response.getString("StatusText");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (pos == arrFiles.size() - 1) {
                            methods.isProgressHide();
                        }
                        // The path is recorded for any parsed response, whatever its StatusId, and
                        // that counts toward the save check for new albums.
                        if (arrFiles.get(pos) != null) {
                            arrFiles_main.add(arrFiles.get(pos));
                        }
                        // StatusId "101" adds an in-memory temporary row with an empty AlbumId and
                        // refreshes the grid through setData.
                        if (statusId.equalsIgnoreCase("101")) {

                            GalaryAlbumDetail_Table album_table = new GalaryAlbumDetail_Table();
                            album_table.setAlbumId("");
                            album_table.setFileExtension(filePath.substring(filePath.lastIndexOf(".")));
                            album_table.setFileName(fileName);
                            album_table.setFileSize("");
                            album_table.setFullFileName(fileName);
                            album_table.setFilePath(filePath);
                            album_table.setIsTemp(String.valueOf(true));
                            album_table.setLogin_user_id(login_response_table.getUserId());
                            album_table.setSelectedForDelete(false);
                            album_table.setSelectedLongPressed(false);
                            galleryData_tables.add(album_table);
                            setData();
                        } else {
                            Toast.makeText(mActivity, statusText, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        error.getResponse();
                        if (pos == arrFiles.size() - 1) {
                            methods.isProgressHide();
                        }
                        Toast.makeText(mActivity, "Error, Please try again later", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Restores the activity's click state and shows the title bar each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }
}
