/*
 * Second step of gallery creation, where the user picks who the gallery is shared with and sends
 * that selection to the server. A local permission row decides between two layouts: the admin
 * layout asks the server for circular permissions and then walks organisation → department → class
 * (or employee) → division → student, while the other layout lists the user's own class-divisions.
 * Each fetch fills a spinner and, when isAutomatic is set, replaces the checkbox list; the spinner
 * listeners set the shared id fields and start the next fetch. Next turns the checked rows into a
 * JSON array, validates it, creates the scope, and then opens either the employee step or the
 * final step.
 */
package com.bravonia.bharadschools.Fragments.GalleryCreate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CreatePhotoCategoryScopeResponse;
import com.bravonia.bharadschools.response.DivisionwiseStudentListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.ValidatePhotoCategoryScopeResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.circular_new.CircularPermissionResponse;
import com.bravonia.bharadschools.response.circular_new.DepartmentListResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassListResponse;
import com.bravonia.bharadschools.response.circular_new.GetDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.GetEmployeeListResponse;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The spinner chain and the checkbox list share state through the id fields, the cached backing
 * lists and the isAutomatic and isAll flags. setArguments must run before the fragment's view is
 * created, because onCreateView reads objectHashMap and later steps forward all the stored
 * arguments.
 */
public class GalleryCreateSecondaryFragment extends BaseFragment {

    @BindView(R.id.rldepartment)
    RelativeLayout rldeapartment;
    @BindView(R.id.rlClass)
    RelativeLayout rlClass;
    @BindView(R.id.rlDivision)
    RelativeLayout rlDivision;
    @BindView(R.id.acsDepartment)
    AppCompatSpinner acsDepartment;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvOrganisation)
    RecyclerView rvOrganisation;
    @BindView(R.id.acbNext)
    AppCompatTextView acbNext;
    @BindView(R.id.acbView)
    AppCompatTextView acbView;

    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.rlClassDivision)
    RelativeLayout rlClassDivision;
    @BindView(R.id.llClassDivision)
    LinearLayout llClassDivision;
    @BindView(R.id.acsClassDivision)
    AppCompatSpinner acsClassDivision;
    Methods methods;
    @BindView(R.id.txtAssign)
    AppCompatTextView txtAssign;
    /**
     * Data carried over from the primary step; this class reads only its "Assignee" key and
     * otherwise passes the map on to the next fragment.
     */
    HashMap<String, Object> objectHashMap;
    ArrayList<GalleryCreatePrimaryFragment.AttachmentBean> attachmentList;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNotAuthorise;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;
    @BindView(R.id.llAdmin)
    LinearLayout llAdmin;
    @BindView(R.id.llWithOutAdmin)
    LinearLayout llWithOutAdmin;
    private AppPermission_Table permissionBeanForAdmin;
    /**
     * Ids of the current spinner choices, sent as request parameters; 0 means no specific item is
     * chosen at that level, which is what choosing "All" sets.
     */
    long orgSourceId = 0, departmentId = 0, classId = 0, divId = 0;
    /**
     * Backing lists cached from the most recent fetch at each level.
     * SelectedOrgAdapter.getSelectedList reads them by row index, so each one must still match the
     * list the adapter was built from.
     */
    List<OrganisationListResponse> organisationList;
    List<DepartmentListResponse> departmentList;
    List<GetClassListResponse> classList;
    List<GetDivisionListResponse> divisionList;
    List<GetEmployeeListResponse.EmployeeList> employeeList;
    List<DivisionwiseStudentListResponse.DivisionWiseStudentList> studentsList;
    List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList;
    /**
     * Rebuilt for every list shown; onNextClicked reads its checked rows, so it is null until the
     * first list arrives.
     */
    SelectedOrgAdapter adapter;
    /**
     * When true, the next list that arrives also replaces the checkbox list. getRecyclerViewFilled
     * and the employee and student callbacks reset it to false, so only the first list after a
     * change of choice takes over the checkbox list.
     */
    boolean isAutomatic = true;
    /**
     * Each of these is true once a specific item is chosen at its level. Choosing "All" there
     * resets the lower spinners and refills the checkbox list only when the flag is true, that is,
     * only when moving back from a specific item.
     */
    boolean isAllDepartment = false;
    boolean isAllClass = false;
    boolean isAllDivision = false;
    /**
     * "Both" sends the flow on to the employee step after the scope is created; the default empty
     * string leads to the final step.
     */
    private String assignee = "";
    private String assignedId = "";
    String photoId;
    boolean isEdit;

    /**
     * Stores the handoff from the previous step. The photoId is stored, while assignedId, isEdit,
     * the map and the attachments are passed on to whichever fragment opens next.
     */
    public void setArguments(HashMap<String, Object> hashMap, ArrayList<GalleryCreatePrimaryFragment.AttachmentBean> attachmentList,
                             String assignee, String photoId, boolean isEdit, String id) {
        this.objectHashMap = hashMap;
        this.attachmentList = attachmentList;
        this.assignee = assignee;
        this.photoId = photoId;
        this.isEdit = isEdit;
        this.assignedId = id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gallery_create_secondary, container, false);
        ButterKnife.bind(this, rootView);
        methods = new Methods(mActivity);
        mActivity.setTitle("Create Gallery", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtAssign.setText("Assign Student");

        rvOrganisation.setLayoutManager(new LinearLayoutManager(mActivity));
        rvOrganisation.setNestedScrollingEnabled(false);

        // Long.parseLong throws NumberFormatException if the stored user id is not numeric; this
        // call is outside any try, so such a failure would stop view creation.
        long userIdQ = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        long taskId = 30222;

        // Looks up the local permission row for this user and a fixed task id. Only Execute == 1
        // selects the admin layout; a missing row or any other value falls back to the
        // class-division layout.
        permissionBeanForAdmin = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userIdQ))
                .and(AppPermission_Table_Table.TaskId.eq(taskId)).querySingle();
        if (permissionBeanForAdmin != null) {
            if (permissionBeanForAdmin.getExecute() == 1) {
                llAdmin.setVisibility(View.VISIBLE);
                llWithOutAdmin.setVisibility(View.GONE);
                getPermission();
            } else {
                llAdmin.setVisibility(View.GONE);
                llWithOutAdmin.setVisibility(View.VISIBLE);
                getClassDivisionListForWithoutAdmin();
            }
        } else {
            llAdmin.setVisibility(View.GONE);
            llWithOutAdmin.setVisibility(View.VISIBLE);
            getClassDivisionListForWithoutAdmin();
        }
        // An "employee" assignee disables the class and division spinners, because choosing a
        // department then loads employees instead of classes. The null check lets the screen open
        // without a map and treats it as the non-employee case.
        if (objectHashMap != null && objectHashMap.get("Assignee").toString().equalsIgnoreCase("employee")) {
            acsClass.setEnabled(false);
            acsDivision.setEnabled(false);
        } else {
            acsDepartment.setEnabled(true);
            acsClass.setEnabled(true);
            acsDivision.setEnabled(true);
        }
        return rootView;
    }

    /**
     * Runs when the fragment is shown again, for example after the next step is popped. It sets
     * isAutomatic so that the first list fetched again rebuilds the checkbox list, and it repeats
     * the layout choice made in onCreateView, which clears earlier checkbox choices.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Create Gallery", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            isAutomatic = true;
            if (permissionBeanForAdmin != null) {
                if (permissionBeanForAdmin.getExecute() == 1) {
                    llAdmin.setVisibility(View.VISIBLE);
                    llWithOutAdmin.setVisibility(View.GONE);
                    getPermission();
                } else {
                    llAdmin.setVisibility(View.GONE);
                    llWithOutAdmin.setVisibility(View.VISIBLE);
                    getClassDivisionListForWithoutAdmin();
                }
            } else {
                llAdmin.setVisibility(View.GONE);
                llWithOutAdmin.setVisibility(View.VISIBLE);
                getClassDivisionListForWithoutAdmin();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Requires at least one checked row. The JSON array is built once here and reused, with
     * changes, for both the validate call and the create call.
     */
    @OnClick(R.id.acbNext)
    public void onNextClicked(View view) {
        if (adapter != null && adapter.getSelectedList().size() > 0) {
            validateGalleryScope(adapter.getSelectedList());
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please Select Atleast One Scope");
        }

    }

    @OnClick(R.id.acbView)
    public void onViewClicked(View view) {
        openAddGalleryTertiaryFragment();
    }

    /**
     * Hands the same map, attachments, edit flag and assigned id to the final step. The extra
     * false argument is a flag of the tertiary fragment.
     */
    void openAddGalleryTertiaryFragment() {
        GalleryCreateTertiaryFragment fragment = new GalleryCreateTertiaryFragment();
        fragment.setArguments(objectHashMap, attachmentList, isEdit, false, assignedId);
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    /**
     * Asks the server which kind of selection this admin may make. The two response flags choose
     * the layout: allowCreate on its own, or allowCreate together with circularAdminExecute, shows
     * the organisation chain; circularAdminExecute on its own shows a class-division list;
     * neither, or a status other than 1, shows the not-authorised message.
     */
    void getPermission() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getCircularPermission(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_TOKEN_KEY",
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new retrofit.Callback<CircularPermissionResponse>() {
                                    @Override
                                    public void success(CircularPermissionResponse responsePermission_t, Response response) {
                                        // With no network, the snackbar is shown and no progress
                                        // indicator is opened. An exception thrown before the
                                        // request, such as from Long.parseLong on the login
                                        // fields, is printed and the screen stays as it was.
                                        if (responsePermission_t.statusCode == 1) {
                                            // Example: allowCreate true and circularAdminExecute
                                            // false show the department, class and division rows
                                            // and label the first spinner as organisation, then
                                            // load organisations.
                                            if (responsePermission_t.allowCreate && !responsePermission_t.circularAdminExecute) {
                                                llMain.setVisibility(View.VISIBLE);
                                                actvNotAuthorise.setVisibility(View.GONE);
                                                rldeapartment.setVisibility(View.VISIBLE);
                                                rlClass.setVisibility(View.VISIBLE);
                                                rlDivision.setVisibility(View.VISIBLE);
                                                actvOrganisationLabel.setText(R.string.actv_organisation);
                                                getOrganisationList();
                                            } else if (responsePermission_t.circularAdminExecute && !responsePermission_t.allowCreate) {
                                                llMain.setVisibility(View.VISIBLE);
                                                actvNotAuthorise.setVisibility(View.GONE);
                                                rldeapartment.setVisibility(View.GONE);
                                                rlClass.setVisibility(View.GONE);
                                                rlDivision.setVisibility(View.GONE);
                                                actvOrganisationLabel.setText(R.string.actv_classDivision);
                                                getClassDivisionList();
                                            } else if (!responsePermission_t.allowCreate && !responsePermission_t.circularAdminExecute) {
                                                llMain.setVisibility(View.GONE);
                                                actvNotAuthorise.setVisibility(View.VISIBLE);
                                            } else if (responsePermission_t.allowCreate) {
                                                rldeapartment.setVisibility(View.VISIBLE);
                                                rlClass.setVisibility(View.VISIBLE);
                                                rlDivision.setVisibility(View.VISIBLE);
                                                actvOrganisationLabel.setText(R.string.actv_organisation);
                                                getOrganisationList();
                                            } else if (responsePermission_t.circularAdminExecute) {
                                                llMain.setVisibility(View.VISIBLE);
                                                actvNotAuthorise.setVisibility(View.GONE);
                                                rldeapartment.setVisibility(View.GONE);
                                                rlClass.setVisibility(View.GONE);
                                                rlDivision.setVisibility(View.GONE);
                                                actvOrganisationLabel.setText(R.string.actv_classDivision);
                                                getClassDivisionList();
                                            } else {
                                                llMain.setVisibility(View.GONE);
                                                actvNotAuthorise.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            llMain.setVisibility(View.GONE);
                                            actvNotAuthorise.setVisibility(View.VISIBLE);
                                        }
                                        // The progress indicator is hidden on both paths of this
                                        // callback, so every request started here closes its
                                        // indicator whatever its outcome.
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
     * Used by the non-admin layout: fetches the class-divisions for the login user's group,
     * organisation, source id and batch. On status 1 it stores them in classDivisionList, lists
     * them all in the checkbox list, and sets up acsClassDivision.
     */
    void getClassDivisionListForWithoutAdmin() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), "YOUR_TOKEN_KEY",
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()), new retrofit.Callback<GetClassDivisionListResponse>() {
                                    @Override
                                    public void success(GetClassDivisionListResponse divisionListResponse, Response response) {
                                        if (divisionListResponse.statusCode == 1) {

                                            // The display list always starts with "All", so
                                            // display position p matches backing index p - 1.
                                            // Example: three divisions give a list of four
                                            // entries.
                                            ArrayList<String> tempList = new ArrayList<>();
                                            tempList.add("All");
                                            classDivisionList = divisionListResponse.classDivisionList;
                                            for (int i = 0; i < divisionListResponse.classDivisionList.size(); i++) {
                                                tempList.add(divisionListResponse.classDivisionList.get(i).sourceTitle);
                                            }
                                            // Unlike the organisation chain, this ignores
                                            // isAutomatic, so every successful reply replaces the
                                            // checkbox list.
                                            getRecyclerViewFilled(tempList, "All Class - Division");
                                            getClassDivisionSelectedWithOutAdmin(divisionListResponse.classDivisionList, tempList);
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
     * Hooks the class-division spinner. "All" brings back the full class-division list; a specific
     * entry loads that division's students.
     */
    void getClassDivisionSelectedWithOutAdmin(List<GetClassDivisionListResponse.ClassDivisionList> divList, ArrayList<String> tempList) {

        ArrayAdapter<String> tf = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        tf.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(tf);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    getRecyclerViewFilled(tempList, "All Class - Division");
                } else {
                    // Position 1 maps to divList index 0, because the spinner's first entry is the
                    // added "All".
                    divId = divList.get(position - 1).sourceId;
                    // Set before the fetch so that the student reply replaces the checkbox list.
                    isAutomatic = true;
                    getStudentsList();
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });


    }

    /**
     * Admin-only variant: the same class-division fetch, but keyed by orgSourceId, which is still
     * 0 on this path unless an organisation was chosen earlier, and shown in acsOrganisation
     * instead of acsClassDivision.
     */
    void getClassDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getDivisionList(orgSourceId,
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), "YOUR_TOKEN_KEY",
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                                new retrofit.Callback<GetClassDivisionListResponse>() {
                                    @Override
                                    public void success(GetClassDivisionListResponse divisionListResponse, Response response) {
                                        if (divisionListResponse.statusCode == 1) {

                                            ArrayList<String> tempList = new ArrayList<>();
                                            tempList.add("All");
                                            classDivisionList = divisionListResponse.classDivisionList;
                                            for (int i = 0; i < divisionListResponse.classDivisionList.size(); i++) {
                                                tempList.add(divisionListResponse.classDivisionList.get(i).sourceTitle);
                                            }
                                            getRecyclerViewFilled(tempList, "All Class - Division");
                                            getClassDivisionSelected(divisionListResponse.classDivisionList, tempList);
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
     * Same behaviour as getClassDivisionSelectedWithOutAdmin, attached to acsOrganisation, which
     * the admin-only layout shows under the class-division label.
     */
    void getClassDivisionSelected(List<GetClassDivisionListResponse.ClassDivisionList> divList, ArrayList<String> tempList) {

        ArrayAdapter<String> tf = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        tf.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(tf);
        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    getRecyclerViewFilled(tempList, "All Class - Division");
                } else {
                    divId = divList.get(position - 1).sourceId;
                    isAutomatic = true;
                    getStudentsList();
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });


    }

    /**
     * Fetches the organisations of the user's group. The success path checks only the HTTP 200
     * status; a null body leaves the spinner and the list unchanged but still hides the progress
     * indicator.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().
                        getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new retrofit.Callback<List<OrganisationListResponse>>() {
                                    @Override
                                    public void success(List<OrganisationListResponse> gallryLists, Response response) {
                                        if (response.getStatus() == 200) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            if (gallryLists != null) {
                                                organisationList = gallryLists;
                                                tempList.add("All");
                                                for (int i = 0; i < gallryLists.size(); i++) {
                                                    tempList.add(gallryLists.get(i).sourceTitle);
                                                }
                                                // When isAutomatic is false, the spinner is still
                                                // refreshed but the checkbox list keeps what it
                                                // shows.
                                                if (isAutomatic) {
                                                    getRecyclerViewFilled(tempList, "All Organisation");
                                                }
                                                getOrganisationSelected(gallryLists, tempList);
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
     * Organisation spinner handler. Choosing "All" clears orgSourceId, all three isAll flags and
     * isAutomatic, shows every organisation in the checkbox list, and reduces the department,
     * class and division spinners to a single "All" entry. Choosing an organisation starts the
     * department fetch for it.
     */
    void getOrganisationSelected(List<OrganisationListResponse> gallryLists, ArrayList<String> tempList) {

        ArrayAdapter<String> tf = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        tf.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(tf);
        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    orgSourceId = 0;
                    isAutomatic = false;
                    isAllDivision = false;
                    isAllClass = false;
                    isAllDepartment = false;
                    getRecyclerViewFilled(tempList, "All Organisation");
                    ArrayList<String> allOnlyList = new ArrayList<>();
                    allOnlyList.add("All");
                    // Each lower spinner is given a null backing list; that is only safe because a
                    // one-entry list can only select position 0, which never reads the backing
                    // list.
                    getDeparmentSelected(null, allOnlyList);
                    getClassSelected(null, allOnlyList);
                    getDivisionSelected(null, allOnlyList);
                } else {
                    // Example: picking the third spinner entry uses organisation index 1.
                    orgSourceId = gallryLists.get(position - 1).sourceId;
                    isAutomatic = true;
                    getDepartmentList();
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });


    }

    /**
     * Fetches departments for orgSourceId. When isAutomatic is true the checkbox list switches to
     * departments (mode "All Department"), and the department spinner is always rebuilt.
     */
    void getDepartmentList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().
                        getDepartmentList(orgSourceId,
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new retrofit.Callback<List<DepartmentListResponse>>() {
                                    @Override
                                    public void success(List<DepartmentListResponse> departmentLists, Response response) {
                                        if (response.getStatus() == 200) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            if (departmentLists != null) {
                                                tempList.add("All");
                                                departmentList = departmentLists;
                                                for (int i = 0; i < departmentLists.size(); i++) {
                                                    tempList.add(departmentLists.get(i).sourceTitle);
                                                }
                                                if (isAutomatic) {
                                                    getRecyclerViewFilled(tempList, "All Department");
                                                }
                                                getDeparmentSelected(departmentLists, tempList);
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
     * Department spinner handler. A specific department sets departmentId, marks the level as
     * chosen, and loads either employees or classes depending on the assignee. "All" undoes a
     * specific choice only if one was made.
     */
    void getDeparmentSelected(List<DepartmentListResponse> departmentLists, ArrayList<String> tempList) {
        ArrayAdapter<String> tf = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        tf.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDepartment.setAdapter(tf);
        acsDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    // The guard matters because rebuilding this spinner reports "All" again.
                    // Without it, each rebuild would reset the class and division spinners and
                    // overwrite the checkbox list.
                    if (isAllDepartment) {
                        isAllDepartment = false;
                        isAllClass = false;
                        isAllDivision = false;
                        departmentId = 0;
                        getRecyclerViewFilled(tempList, "All Department");
                        ArrayList<String> allOnlyList = new ArrayList<>();
                        allOnlyList.add("All");
                        getClassSelected(null, allOnlyList);
                        getDivisionSelected(null, allOnlyList);
                    }

                    // Cleared on every "All" selection, so a list still in flight will update its
                    // spinner without taking over the checkbox list.
                    isAutomatic = false;
                } else {
                    departmentId = departmentLists.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllDepartment = true;
                    // The same "Assignee" check as in onCreateView: employee assignees skip
                    // classes and divisions and go straight to the employee list.
                    if (objectHashMap != null && objectHashMap.get("Assignee").toString().equalsIgnoreCase("employee")) {
                        getEmployeelist();
                    } else {
                        getClassList();
                    }

                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });


    }

    /**
     * Loads the employees of the chosen organisation and department. The list is shown only in the
     * checkbox list, under mode "EmployeeList"; no spinner is filled at this level.
     */
    void getEmployeelist() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table loginPref = Common_Methods.getLoginUser(mActivity);

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getEmployeeList(Long.parseLong(loginPref.getOrgGroupId()), orgSourceId, departmentId,
                                "YOUR_TOKEN_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new retrofit.Callback<GetEmployeeListResponse>() {
                                    @Override
                                    public void success(GetEmployeeListResponse classDivisionListResponse, Response response) {
                                        if (classDivisionListResponse.statusCode == 1) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            if (classDivisionListResponse.employeeLists != null) {
                                                tempList.add("All");
                                                employeeList = classDivisionListResponse.employeeLists;
                                                for (int i = 0; i < employeeList.size(); i++) {
                                                    tempList.add(employeeList.get(i).sourceTitle);
                                                }

                                                // This builds the adapter directly instead of
                                                // calling getRecyclerViewFilled, with the same
                                                // effect. Testing for a size above 0 on the backing
                                                // list equals testing for more than one entry in
                                                // tempList.
                                                if (isAutomatic) {
                                                    adapter = new SelectedOrgAdapter(tempList, "EmployeeList");
                                                    rvOrganisation.setAdapter(adapter);
                                                    isAutomatic = false;
                                                    if (employeeList.size() > 0) {
                                                        llNoDataFound.setVisibility(View.GONE);
                                                        rvOrganisation.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llNoDataFound.setVisibility(View.VISIBLE);
                                                        rvOrganisation.setVisibility(View.GONE);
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
     * Fetches the classes for the chosen organisation and department; it follows the same pattern
     * as getDepartmentList, with mode "All Class".
     */
    void getClassList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().
                        getClassList(orgSourceId, departmentId,
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new retrofit.Callback<List<GetClassListResponse>>() {
                                    @Override
                                    public void success(List<GetClassListResponse> classLists, Response response) {
                                        if (response.getStatus() == 200) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            if (classLists != null) {
                                                tempList.add("All");
                                                classList = classLists;
                                                for (int i = 0; i < classLists.size(); i++) {
                                                    tempList.add(classLists.get(i).sourceTitle);
                                                }
                                                if (isAutomatic) {
                                                    getRecyclerViewFilled(tempList, "All Class");
                                                }
                                                getClassSelected(classLists, tempList);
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
     * Class spinner handler. classId is reset on every "All" selection, even when nothing was
     * chosen before, while the division reset and the list refill wait for isAllClass.
     */
    void getClassSelected(List<GetClassListResponse> classLists, ArrayList<String> tempList) {
        ArrayAdapter<String> tf = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        tf.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClass.setAdapter(tf);
        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {

                    classId = 0;
                    if (isAllClass) {
                        isAllClass = false;
                        isAllDivision = false;
                        getRecyclerViewFilled(tempList, "All Class");
                        ArrayList<String> allOnlyList = new ArrayList<>();
                        allOnlyList.add("All");
                        getDivisionSelected(null, allOnlyList);
                    }

                    isAutomatic = false;
                } else {

                    // A specific class marks the level as chosen and fetches its divisions, which
                    // keeps the checkbox list in sync through isAutomatic.
                    classId = classLists.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllClass = true;
                    getDivisionList();
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });
    }

    /**
     * Fetches the divisions of the chosen class and updates the spinner, and also the checkbox
     * list when isAutomatic is set, under mode "All Division".
     */
    void getDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().
                        getDivisionList(orgSourceId, classId,
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new retrofit.Callback<List<GetDivisionListResponse>>() {
                                    @Override
                                    public void success(List<GetDivisionListResponse> divisionListR, Response response) {
                                        if (response.getStatus() == 200) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            if (divisionListR != null) {
                                                tempList.add("All");
                                                divisionList = divisionListR;
                                                for (int i = 0; i < divisionListR.size(); i++) {
                                                    tempList.add(divisionListR.get(i).sourceTitle);
                                                }
                                                if (isAutomatic) {
                                                    getRecyclerViewFilled(tempList, "All Division");
                                                }
                                                getDivisionSelected(divisionListR, tempList);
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
     * Central switch of the checkbox list: a new adapter replaces any checks made in the old one,
     * and the from label selects both the first row's text and how getSelectedList maps rows to
     * ids.
     */
    void getRecyclerViewFilled(ArrayList<String> list, String from) {

        adapter = new SelectedOrgAdapter(list, from);
        rvOrganisation.setAdapter(adapter);
        // Resetting here makes each change of choice rebuild the list exactly once, when the first
        // matching reply arrives.
        isAutomatic = false;
        checkVisibilityForNoDataFound(list);

    }

    /**
     * A list holding only "All" has no real items, so the no-data view is shown. Example: an empty
     * server reply gives size 1 and hides the list.
     */
    void checkVisibilityForNoDataFound(ArrayList<String> list) {
        if (list.size() > 1) {
            llNoDataFound.setVisibility(View.GONE);
            rvOrganisation.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvOrganisation.setVisibility(View.GONE);
        }
    }

    /**
     * Division spinner handler. A specific division loads its students; "All" goes back to the
     * division list only if a specific division had been chosen.
     */
    void getDivisionSelected(List<GetDivisionListResponse> divisionListList, ArrayList<String> tempList) {

        ArrayAdapter<String> tf = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        tf.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDivision.setAdapter(tf);
        acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {

                    divId = 0;
                    if (isAllDivision) {
                        isAllDivision = false;
                        getRecyclerViewFilled(tempList, "All Division");
                    }

                    isAutomatic = false;
                } else {
                    divId = divisionListList.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllDivision = true;
                    getStudentsList();
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });


    }

    /**
     * Loads the students of divId, set by either the division spinner or a class-division spinner.
     * When isAutomatic is set, the checkbox list switches to students, mode "StudentList".
     */
    void getStudentsList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getDivisionwiseStudentList(divId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), "YOUR_TOKEN_KEY",
                                new retrofit.Callback<DivisionwiseStudentListResponse>() {
                                    @Override
                                    public void success(DivisionwiseStudentListResponse divisionListR, Response response) {
                                        if (divisionListR.statusCode == 1) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            if (divisionListR.studentList != null) {
                                                tempList.add("All");
                                                studentsList = divisionListR.studentList;
                                                for (int i = 0; i < studentsList.size(); i++) {
                                                    tempList.add(studentsList.get(i).sourceTitle);
                                                }
                                                if (isAutomatic) {
                                                    adapter = new SelectedOrgAdapter(tempList, "StudentList");
                                                    rvOrganisation.setAdapter(adapter);
                                                    isAutomatic = false;
                                                    if (studentsList.size() > 0) {
                                                        llNoDataFound.setVisibility(View.GONE);
                                                        rvOrganisation.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llNoDataFound.setVisibility(View.VISIBLE);
                                                        rvOrganisation.setVisibility(View.GONE);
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
     * First server step on Next: sends the selected scope rows for validation. Only StatusCode 1
     * moves on to creation; otherwise the server message is shown and nothing is created.
     */
    void validateGalleryScope(JsonArray array) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_Header().
                        validatephotoCategoryScope(array, new retrofit.Callback<ValidatePhotoCategoryScopeResponse>() {
                            @Override
                            public void success(ValidatePhotoCategoryScopeResponse addStudentResponse, Response response) {
                                // The progress indicator is hidden before createGalleryScope opens
                                // its own, so the two indicators never overlap.
                                methods.isProgressHide();
                                if (addStudentResponse.StatusCode == 1) {
                                    createGalleryScope(array);
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, addStudentResponse.Message);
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
     * Marks every row IsObsolete = false before the create request. This matters because
     * getSelectedList sets that property only when "All" was checked; a partial selection reaches
     * here without it.
     */
    void createGalleryScope(JsonArray array) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                for (int i = 0; i < array.size(); i++) {
                    // The cast assumes every element is a JsonObject, which holds for arrays built
                    // by getSelectedList.
                    JsonObject jsonObject = (JsonObject) array.get(i);
                    jsonObject.addProperty("IsObsolete", false);
                }

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_Header().
                        createphotoCategoryScope(array, new retrofit.Callback<CreatePhotoCategoryScopeResponse>() {
                            @Override
                            public void success(CreatePhotoCategoryScopeResponse addStudentResponse, Response response) {
                                methods.isProgressHide();
                                if (addStudentResponse.StatusCode == 1) {
                                    // After a successful create, a "Both" assignee goes on to
                                    // choose employees with the same arguments, and every other
                                    // value goes straight to the final step.
                                    if (assignee.equalsIgnoreCase("Both")) {
                                        GalleryCreateSecondaryEmployeeFragment fragment = new GalleryCreateSecondaryEmployeeFragment();
                                        fragment.setArguments(objectHashMap, attachmentList, "Employee", isEdit, assignedId);
                                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                    } else {
                                        openAddGalleryTertiaryFragment();
                                    }

                                } else {
                                    methods.showSnackbar(mActivity.rl_main, addStudentResponse.Message);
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
     * Checkbox list for the current level. Row 0 is the "All" row, and rows 1 and up are the
     * fetched items in order. The boolean array tracks checks by row, and from names the level so
     * that rows can be mapped back to ids.
     */
    class SelectedOrgAdapter extends RecyclerView.Adapter<SelectedOrgAdapter.ViewHolder> {

        List<String> list;
        /**
         * One flag per row. isSelected[0] stays true only when every other row is checked, because
         * the click handler and checkIfAllSelected keep the two in step.
         */
        boolean[] isSelected;
        String from = "";

        /**
         * Every list passed in by this fragment starts with "All", so the array has at least one
         * element, which getSelectedList and onBindViewHolder both rely on.
         */
        public SelectedOrgAdapter(List<String> list, String from) {
            this.list = list;
            this.from = from;
            isSelected = new boolean[list.size()];
            for (int i = 0; i < isSelected.length; i++) {
                isSelected[i] = false;
            }
        }

        // Position 0 is the "All" entry; the backing lists hold the real items only.
        public JsonArray getSelectedList() {
            JsonArray jsonArray = new JsonArray();
            // Because the "All" flag implies that every row is checked, this branch emits each
            // backing item by walking i from 0 to length - 2. Example: four rows give indices 0, 1
            // and 2, which are the three real items.
            if (isSelected[0]) {
                for (int i = 0; i < isSelected.length - 1; i++) {
                    if (isSelected[i]) {
                        try {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
                            // The mode picks the backing list and the SourceTypeId: fixed numbers
                            // for organisation, department, class, division and employee rows, and
                            // the item's own sourceTypeId for student and class-division rows.
                            if (from.equalsIgnoreCase("All Organisation")) {
                                jsonObject.addProperty("SourceId", organisationList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", 2021);

                            } else if (from.equalsIgnoreCase("All Department")) {
                                jsonObject.addProperty("SourceId", departmentList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", 2017);

                            } else if (from.equalsIgnoreCase("All Division")) {
                                jsonObject.addProperty("SourceId", divisionList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", 2005);

                            } else if (from.equalsIgnoreCase("All Class")) {
                                jsonObject.addProperty("SourceId", classList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", 2016);

                            } else if (from.equalsIgnoreCase("StudentList")) {
                                jsonObject.addProperty("SourceId", studentsList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", studentsList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                jsonObject.addProperty("SourceId", classDivisionList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", classDivisionList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("EmployeeList")) {
                                jsonObject.addProperty("SourceId", employeeList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", 95);
                            }
                            // Every row carries the static UniqueText of
                            // GalleryCreatePrimaryFragment, so all scope rows from this screen
                            // share whatever value that field holds when Next is pressed.
                            jsonObject.addProperty("TempPhotoCategoryId", GalleryCreatePrimaryFragment.UniqueText);

                            jsonObject.addProperty("IsObsolete", false);
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
                            jsonObject.addProperty("UserId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()));
                            jsonObject.addProperty("AssigneeToId", 2);
                            jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                            jsonArray.add(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            } else {
                // Partial selection: row 0 is false here, so only rows from 1 up are emitted, each
                // mapped to backing index i - 1. Example: checks on rows 1 and 3 send items 0 and
                // 2.
                for (int i = 0; i < isSelected.length; i++) {
                    if (isSelected[i]) {
                        try {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
                            if (from.equalsIgnoreCase("All Organisation")) {
                                jsonObject.addProperty("SourceId", organisationList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", 2021);

                            } else if (from.equalsIgnoreCase("All Department")) {
                                jsonObject.addProperty("SourceId", departmentList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", 2017);

                            } else if (from.equalsIgnoreCase("All Division")) {
                                jsonObject.addProperty("SourceId", divisionList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", 2005);

                            } else if (from.equalsIgnoreCase("All Class")) {
                                jsonObject.addProperty("SourceId", classList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", 2016);

                            } else if (from.equalsIgnoreCase("StudentList")) {
                                jsonObject.addProperty("SourceId", studentsList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", studentsList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                jsonObject.addProperty("SourceId", classDivisionList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", classDivisionList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("EmployeeList")) {
                                jsonObject.addProperty("SourceId", employeeList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", 95);
                            }
                            jsonObject.addProperty("TempPhotoCategoryId", GalleryCreatePrimaryFragment.UniqueText);
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
                            jsonObject.addProperty("UserId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()));
                            jsonObject.addProperty("AssigneeToId", 2);
                            jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                            jsonArray.add(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
            return jsonArray;
        }

        /**
         * Each row inflates the same layout; ButterKnife binding in ViewHolder attaches the
         * checkbox and the separator.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_selected_org, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.accbOrg.setText(list.get(position));
            // The first row's label is replaced per mode, for example "All Student" for students.
            // The employee mode has no case, so its first row keeps the plain "All" from the list.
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
            // The check state comes from the array and not from the recycled view, so scrolling
            // cannot carry checks from one row to another.
            holder.accbOrg.setChecked(isSelected[position]);

            holder.accbOrg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the bound position; notifyDataSetChanged below rebinds
                    // every row, so each listener stays matched to its row.
                    isSelected[position] = !isSelected[position];

                    // Toggling "All" copies its new state to every row. Toggling any other row
                    // first clears "All", and checkIfAllSelected then decides whether it should be
                    // set again.
                    if (position == 0) {
                        Arrays.fill(isSelected, isSelected[0]);
                    } else {
                        isSelected[0] = false;

                    }
                    checkIfAllSelected();
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Sets row 0 to whether rows 1 and up are all checked. Example: with three rows, checking
         * rows 1 and 2 turns row 0 on. With only the "All" row, the loop does not run and row 0
         * becomes true.
         */
        void checkIfAllSelected() {
            boolean isAllChecked = true;
            for (int i = 1; i < isSelected.length; i++) {
                if (!isSelected[i]) {
                    isAllChecked = false;
                    break;
                }
            }
            isSelected[0] = isAllChecked;

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Fields are filled by ButterKnife in the constructor, through the matching generated
         * binding class, so they are non-null once the holder is built.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.accbOrg)
            AppCompatCheckBox accbOrg;
            @BindView(R.id.viewSeprator)
            View viewSeprator;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
