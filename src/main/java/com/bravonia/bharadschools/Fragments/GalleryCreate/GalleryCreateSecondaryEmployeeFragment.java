/*
 * Second step of creating a gallery: the user picks the scope the gallery is assigned to, checking
 * rows in one shared checkbox list. The rows can be organisations, departments, employees,
 * class-divisions, divisions or students. A locally stored permission row picks the path. Admins
 * get a server permission check that leads either to an organisation → department → employee
 * cascade or to a class-division → student cascade. Other users get the class-division list
 * directly. Each spinner choice starts a further request, and each response may rebuild the
 * RecyclerView through SelectedOrgAdapter. The shared isAutomatic and isAll* flags decide whether
 * a response or a return to "All" replaces the current checklist. Next turns the checked rows into
 * JSON, validates them on the server, creates them, then pushes the tertiary step.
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

import androidx.annotation.NonNull;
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
import com.bravonia.bharadschools.response.circular_new.StudentListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GalleryCreateSecondaryEmployeeFragment extends BaseFragment {

    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.acsDepartment)
    AppCompatSpinner acsDepartment;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    @BindView(R.id.rvOrganisation)
    RecyclerView rvOrganisation;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.txtAssign)
    AppCompatTextView txtAssign;
    @BindView(R.id.rldepartment)
    RelativeLayout rlDepartment;
    @BindView(R.id.rlDivision)
    RelativeLayout rlDivision;
    @BindView(R.id.rlClass)
    RelativeLayout rlClass;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNotAuthorise;
    Methods methods;
    /**
     * The checklist adapter currently shown. It is replaced every time a list response or an "All"
     * selection rebuilds the RecyclerView. onNextClicked reads the selection from whichever
     * adapter is current at that moment.
     */
    SelectedOrgAdapter adapter;
    @BindView(R.id.acbView)
    AppCompatTextView acbView;
    @BindView(R.id.rlClassDivision)
    RelativeLayout rlClassDivision;
    @BindView(R.id.llClassDivision)
    LinearLayout llClassDivision;
    @BindView(R.id.acsClassDivision)
    AppCompatSpinner acsClassDivision;
    @BindView(R.id.acbNext)
    AppCompatTextView acbNext;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;

    @BindView(R.id.llAdmin)
    LinearLayout llAdmin;
    @BindView(R.id.llWithOutAdmin)
    LinearLayout llWithOutAdmin;

    /**
     * Data handed over from the primary step and forwarded unchanged to the tertiary fragment.
     * When it is non-null and the assignee is "Employee", the class and division spinners are
     * disabled.
     */
    HashMap<String, Object> obj;
    ArrayList<GalleryCreatePrimaryFragment.AttachmentBean> attachmentList;
    /**
     * 0 means no specific organisation is chosen. The organisation spinner sets it, and the
     * class-division, department, employee, division and student requests send it.
     */
    long orgSourceId = 0;
    /**
     * The latest list from each response is kept so getSelectedList can turn a checked row back
     * into a sourceId. Row 0 of the checklist is the "All" header, so row i normally maps to
     * element i-1.
     */
    List<OrganisationListResponse> organisationList;
    List<GetEmployeeListResponse.EmployeeList> employeeList;
    List<DepartmentListResponse> departmentList;
    /**
     * Set by the department spinner (0 for "All") and sent with the employee request together with
     * orgSourceId.
     */
    long departmentId = 0;
    List<GetClassListResponse> classList;
    List<GetDivisionListResponse> divisionList;
    /**
     * Set by the class spinner (0 for "All") and sent with the division request.
     */
    long classId = 0;
    /**
     * Set by the division or class-division spinners (0 for the division "All") and sent with the
     * student request.
     */
    long divId = 0;
    /**
     * Decides whether the next list response replaces the checklist. A specific spinner choice
     * sets it true before its request. getRecyclerViewFilled and the employee/student callbacks
     * set it false once they rebuild. For example, picking organisation X sets it true, so the
     * department response fills the checklist. The new department spinner's initial "All" callback
     * then finds it false and leaves the list alone.
     */
    boolean isAutomatic = true;
    /**
     * The isAll* flags record that a specific item is chosen in the department, class or division
     * spinner. Only a later return to "All" with the flag set rebuilds the checklist and resets
     * the dependent spinners. A spinner's automatic initial position 0 selection therefore does
     * not wipe a list that a response has just shown.
     */
    boolean isAllDepartment = false;
    boolean isAllClass = false;
    boolean isAllDivision = false;
    /**
     * The user's row for the fixed task id in the local AppPermission table, or null if there is
     * none. It is cached so onHiddenChanged can repeat the same branch without querying again.
     */
    private AppPermission_Table permissionBeanForAdmin;
    /**
     * isEdit and assignedId are only passed on to the tertiary fragment.
     */
    boolean isEdit = false;
    private String assignee = "";
    private String assignedId = "";
    List<StudentListResponse.StudentList> studentsList;
    List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList;

    public GalleryCreateSecondaryEmployeeFragment() {

    }

    /**
     * Must be called before the view is created: onCreateView reads obj and assignee, and the
     * tertiary step reuses every value stored here.
     */
    public void setArguments(HashMap<String, Object> obj, ArrayList<GalleryCreatePrimaryFragment.AttachmentBean> attachmentList, String assignee, boolean isEdit, String assignedId) {
        this.obj = obj;
        this.attachmentList = attachmentList;
        this.assignee = assignee;
        this.isEdit = isEdit;
        this.assignedId = assignedId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ButterKnife.bind fills every @BindView field from this layout. All later view access
        // depends on it running before the permission branch below.
        View view = inflater.inflate(R.layout.fragment_gallery_create_secondary, container, false);
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);

        mActivity.setTitle("Create Gallery", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        txtAssign.setText("Assign Employee");

        rvOrganisation.setLayoutManager(new LinearLayoutManager(mActivity));
        rvOrganisation.setNestedScrollingEnabled(false);

        // The user id and the org ids used by the requests come from the stored login record and
        // are parsed as longs.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        AppPermission_Table appPermission_table = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30222L)).querySingle();
        permissionBeanForAdmin = appPermission_table;

        // Execute == 1 marks an admin. Admins see llAdmin and get the server permission check. A
        // missing row or any other value shows llWithOutAdmin and loads class-divisions directly.
        if (appPermission_table != null) {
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

        // For an Employee assignee only class and division are disabled. In every other case
        // department, class and division are explicitly enabled.
        if (obj != null && assignee.equalsIgnoreCase("Employee")) {
            acsClass.setEnabled(false);
            acsDivision.setEnabled(false);
        } else {
            acsDepartment.setEnabled(true);
            acsClass.setEnabled(true);
            acsDivision.setEnabled(true);
        }


        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the fragment is shown again it resets isAutomatic and repeats the same permission
        // branch as onCreateView. The first list response therefore rebuilds the checklist from
        // scratch.
        if (!hidden) {
            mActivity.setTitle("Create Gallery", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);

            isAutomatic = true;

            // Uses the row cached in onCreateView instead of querying the table again.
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
        // getClick().onClick(false) is called here and in onHiddenChanged with the same argument.
        mActivity.getClick().onClick(false);

    }

    @OnClick(R.id.acbNext)
    public void onNextClicked(View v) {
        // The adapter is null until some list response has built the checklist. An empty selection
        // array shows a snackbar instead of a request.
        if (adapter != null && adapter.getSelectedList().size() > 0) {
            validateGalleryScope(adapter.getSelectedList());
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please Select Atleast One Scope");
        }
    }

    @OnClick(R.id.acbView)
    public void onViewClicked(View v) {

        // The View button skips validation and goes straight to the tertiary step without creating
        // any scope.
        openAddTertiaryFragment();
    }

    void openAddTertiaryFragment() {
        // Shared by the View button and by a successful scope creation. It forwards the
        // primary-step data, attachments, isEdit and assignedId.
        GalleryCreateTertiaryFragment galleryCreatePrmaryFragment = new GalleryCreateTertiaryFragment();
        galleryCreatePrmaryFragment.setArguments(obj, attachmentList, isEdit, false, assignedId);
        mActivity.pushFragmentDontIgnoreCurrent(galleryCreatePrmaryFragment, 3);
    }





 /*
 ==================================================================================================================
                                             Circular
 ==================================================================================================================
 */

    void getPermission() {
        // Asks the server what this user may do and picks the cascade from two flags. Each network
        // method here follows the same pattern: check connectivity, show progress, enqueue a
        // Retrofit call, and hide progress in both success and failure. Exceptions thrown while
        // building a call are printed and swallowed.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCircularPermission(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "TOKEN_KEY_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<CircularPermissionResponse>() {
                    @Override
                    public void success(CircularPermissionResponse circularPermissionResponse, Response response) {

                        // Any statusCode other than 1 shows the not-authorised message and hides
                        // the main form.
                        if (circularPermissionResponse.statusCode == 1) {
                            // Create only: show the full department/class/division form and start
                            // the organisation list.
                            if (circularPermissionResponse.allowCreate && !circularPermissionResponse.circularAdminExecute) {
                                llMain.setVisibility(View.VISIBLE);
                                actvNotAuthorise.setVisibility(View.GONE);

                                rlDepartment.setVisibility(View.VISIBLE);
                                rlClass.setVisibility(View.VISIBLE);
                                rlDivision.setVisibility(View.VISIBLE);
                                actvOrganisationLabel.setText(R.string.actv_organisation);

                                getOrganisationList();
                            } else if (circularPermissionResponse.circularAdminExecute && !circularPermissionResponse.allowCreate) {
                                llMain.setVisibility(View.VISIBLE);
                                actvNotAuthorise.setVisibility(View.GONE);

                                rlDepartment.setVisibility(View.GONE);
                                rlClass.setVisibility(View.GONE);
                                rlDivision.setVisibility(View.GONE);
                                actvOrganisationLabel.setText(R.string.actv_classDivision);

                                getClassDivisionList();
                            } else if (!circularPermissionResponse.allowCreate && !circularPermissionResponse.circularAdminExecute) {
                                llMain.setVisibility(View.GONE);
                                actvNotAuthorise.setVisibility(View.VISIBLE);
                            } else if (circularPermissionResponse.allowCreate) {
                                rlDepartment.setVisibility(View.VISIBLE);
                                rlClass.setVisibility(View.VISIBLE);
                                rlDivision.setVisibility(View.VISIBLE);
                                actvOrganisationLabel.setText(R.string.actv_organisation);

                                getOrganisationList();
                            } else if (circularPermissionResponse.circularAdminExecute) {
                                llMain.setVisibility(View.VISIBLE);
                                actvNotAuthorise.setVisibility(View.GONE);

                                rlDepartment.setVisibility(View.GONE);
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
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Error display is left to the activity; this only hides progress.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /*
 ==================================================================================================================
                                             Class Division
 ==================================================================================================================
 */


    void getClassDivisionListForWithoutAdmin() {
        // Non-admin path: sends the login's org group, org, user, user source and batch ids. Each
        // class-division title goes into both the checklist and acsClassDivision.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), "TOKEN_KEY_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()), new Callback<GetClassDivisionListResponse>() {
                    @Override
                    public void success(GetClassDivisionListResponse classDivisionListResponse, Response response) {
                        if (classDivisionListResponse.statusCode == 1) {
                            ArrayList<String> strings = new ArrayList<>();
                            // Every spinner and checklist source list starts with "All" at index
                            // 0. All position - 1 lookups and the size() > 1 emptiness check
                            // depend on this.
                            strings.add("All");

                            classDivisionList = classDivisionListResponse.classDivisionList;
                            for (int i = 0; i < classDivisionListResponse.classDivisionList.size(); i++) {
                                strings.add(classDivisionListResponse.classDivisionList.get(i).sourceTitle);
                            }
                            // Class-division lists fill the checklist unconditionally, ignoring
                            // isAutomatic.
                            getRecyclerViewFilled(strings, "All Class - Division");

                            getClassDivisionSelectedWithOutAdmin(classDivisionListResponse.classDivisionList, strings);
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
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds class-divisions to the dedicated acsClassDivision spinner of the non-admin layout.
     * strings and the response list share offsets shifted by one.
     */
    void getClassDivisionSelectedWithOutAdmin(final List<GetClassDivisionListResponse.ClassDivisionList> classDivisionLists, final ArrayList<String> strings) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, strings);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(adapter);

        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 (also fired once when the adapter is laid out) rebuilds the full
                // class-division checklist.
                if (position == 0) {
                    getRecyclerViewFilled(strings, "All Class - Division");
                } else {

                    // Position p maps to element p-1. For example, with ["All", "1-A", "1-B"],
                    // picking position 2 gives classDivisionLists.get(1). isAutomatic is set so
                    // the student response replaces the checklist.
                    divId = classDivisionLists.get(position - 1).sourceId;
                    isAutomatic = true;

                    getStudentsList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Admin path for class-divisions. It sends the current orgSourceId along with the login's org,
     * user and user source ids.
     */
    void getClassDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_Header().getDivisionList(orgSourceId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), "TOKEN_KEY_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), new Callback<GetClassDivisionListResponse>() {
                    @Override
                    public void success(GetClassDivisionListResponse classDivisionListResponse, Response response) {
                        if (classDivisionListResponse.statusCode == 1) {
                            ArrayList<String> strings = new ArrayList<>();
                            strings.add("All");

                            classDivisionList = classDivisionListResponse.classDivisionList;
                            for (int i = 0; i < classDivisionListResponse.classDivisionList.size(); i++) {
                                strings.add(classDivisionListResponse.classDivisionList.get(i).sourceTitle);
                            }
                            getRecyclerViewFilled(strings, "All Class - Division");

                            getClassDivisionSelected(classDivisionListResponse.classDivisionList, strings);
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
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the non-admin version, this binds to acsOrganisation, whose label getPermission
     * switched to class-division. That spinner's listener is replaced accordingly.
     */
    void getClassDivisionSelected(final List<GetClassDivisionListResponse.ClassDivisionList> classDivisionLists, final ArrayList<String> strings) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, strings);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(adapter);

        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    getRecyclerViewFilled(strings, "All Class - Division");
                } else {

                    divId = classDivisionLists.get(position - 1).sourceId;
                    isAutomatic = true;

                    getStudentsList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /*
 ==================================================================================================================
                                             Organisation
 ==================================================================================================================
 */

    void getOrganisationList() {
        // Loads the organisations for the user's org group. The raw list response has no status
        // field, so success is judged by HTTP 200. A null body leaves the checklist and spinner
        // unchanged.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                        if (response.getStatus() == 200) {
                            ArrayList<String> strings = new ArrayList<>();
                            if (organisationListResponses != null) {
                                organisationList = organisationListResponses;
                                strings.add("All");
                                for (int i = 0; i < organisationListResponses.size(); i++) {
                                    strings.add(organisationListResponses.get(i).sourceTitle);
                                }

                                // The checklist is rebuilt only when isAutomatic is set. On first
                                // load and after onHiddenChanged it is true.
                                if (isAutomatic) {
                                    getRecyclerViewFilled(strings, "All Organisation");
                                }

                                // Binding the spinner last means its initial position 0 callback
                                // runs after the checklist is built, and rebuilds it again with
                                // the same organisation strings.
                                getOrganisationSelected(organisationListResponses, strings);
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
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Position 0 clears the organisation choice and every dependent flag. A specific organisation
     * loads its departments.
     */
    void getOrganisationSelected(final List<OrganisationListResponse> organisationListResponses, final ArrayList<String> strings) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, strings);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(adapter);

        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // Going back to "All" always resets the checklist to all organisations. There
                    // is no isAll guard here.
                    orgSourceId = 0;
                    isAutomatic = false;
                    isAllDepartment = false;
                    isAllClass = false;
                    isAllDivision = false;
                    getRecyclerViewFilled(strings, "All Organisation");

                    // This local list shadows the organisation strings. Each dependent spinner is
                    // reset to a lone "All" with a null source list. Their position 0 branches
                    // never index that list, so the null is not read.
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add("All");

                    getDeparmentSelected(null, strings);
                    getClassSelected(null, strings);
                    getDivisionSelected(null, strings);
                } else {
                    // Same offset as the other spinners: position p is
                    // organisationListResponses.get(p-1).
                    orgSourceId = organisationListResponses.get(position - 1).sourceId;
                    isAutomatic = true;

                    getDepartmentList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /*
     ==================================================================================================================
                                                  Department
     ==================================================================================================================
     */

    void getDepartmentList() {
        // Loads departments for the chosen orgSourceId. As with organisations, HTTP 200 and a
        // non-null body are required. The checklist is rebuilt only if isAutomatic is still set
        // from the organisation choice.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getDepartmentList(orgSourceId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<DepartmentListResponse>>() {
                    @Override
                    public void success(List<DepartmentListResponse> departmentListResponses, Response response) {
                        if (response.getStatus() == 200) {
                            ArrayList<String> strings = new ArrayList<>();
                            if (departmentListResponses != null) {
                                strings.add("All");
                                departmentList = departmentListResponses;
                                for (int i = 0; i < departmentListResponses.size(); i++) {
                                    strings.add(departmentListResponses.get(i).sourceTitle);
                                }

                                if (isAutomatic) {
                                    getRecyclerViewFilled(strings, "All Department");
                                }
                                getDeparmentSelected(departmentListResponses, strings);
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
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A specific department loads its employees. Returning to "All" restores the department
     * checklist only if a department had been chosen before.
     */
    void getDeparmentSelected(final List<DepartmentListResponse> departmentListResponses, final ArrayList<String> strings) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, strings);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDepartment.setAdapter(adapter);

        acsDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // This guard keeps the spinner's initial selection after a rebuild from
                    // replacing the department checklist that the response has just shown.
                    if (isAllDepartment) {
                        isAllDepartment = false;
                        isAllClass = false;
                        isAllDivision = false;

                        departmentId = 0;
                        getRecyclerViewFilled(strings, "All Department");

                        // Class and division spinners are reset to a lone "All" with null source
                        // lists.
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add("All");
                        getClassSelected(null, strings);
                        getDivisionSelected(null, strings);
                    }
                    // Set on every position 0 selection, so a late-arriving list response will not
                    // overwrite the checklist.
                    isAutomatic = false;
                } else {
                    // departmentId feeds the employee request. isAllDepartment arms the "All"
                    // reset above.
                    departmentId = departmentListResponses.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllDepartment = true;

                    if (obj != null && obj.get("Assignee").toString().equalsIgnoreCase("employee")) {
                        getEmployeelist();
                    } else {
                        getEmployeelist();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Loads employees for the chosen organisation and department. Unlike the raw-list calls it
     * checks statusCode == 1. It builds the checklist itself with the tag "EmployeeList" instead
     * of going through getRecyclerViewFilled.
     */
    void getEmployeelist() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeList(Long.parseLong(login_response_table.getOrgGroupId()), orgSourceId, departmentId, "TOKEN_KEY_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetEmployeeListResponse>() {
                    @Override
                    public void success(GetEmployeeListResponse employeeListResponse, Response response) {
                        if (employeeListResponse.statusCode == 1) {
                            ArrayList<String> strings = new ArrayList<>();
                            if (employeeListResponse.employeeLists != null) {
                                strings.add("All");
                                employeeList = employeeListResponse.employeeLists;
                                for (int i = 0; i < employeeList.size(); i++) {
                                    strings.add(employeeList.get(i).sourceTitle);
                                }

                                // Only when a department choice armed isAutomatic; the flag is
                                // then cleared the same way getRecyclerViewFilled does.
                                if (isAutomatic) {
                                    adapter = new SelectedOrgAdapter(strings, "EmployeeList");
                                    rvOrganisation.setAdapter(adapter);
                                    isAutomatic = false;

                                    // Checks the employee count, not strings, but the result
                                    // matches checkVisibilityForNoDataFound because strings holds
                                    // one extra "All".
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
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }


    /*
    ==================================================================================================================
                                                 Class
    ==================================================================================================================
    */

    void getClassSelected(final List<GetClassListResponse> classList, final ArrayList<String> strings) {
        // Class spinner: a specific class loads its divisions. Returning to "All" after a class
        // was picked rebuilds the checklist under the "All Class" header and resets the division
        // spinner.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, strings);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClass.setAdapter(adapter);

        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // classId is cleared on every position 0 selection, including the automatic
                    // one after a rebuild.
                    classId = 0;
                    if (isAllClass) {
                        isAllClass = false;
                        isAllDivision = false;
                        getRecyclerViewFilled(strings, "All Class");

                        ArrayList<String> strings = new ArrayList<>();
                        strings.add("All");
                        getDivisionSelected(null, strings);
                    }
                    isAutomatic = false;
                } else {
                    // Position p maps to classList.get(p-1). That list is whatever the caller
                    // passed, so a specific choice needs a non-null list.
                    classId = classList.get(position - 1).sourceId;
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
     * Loads divisions for orgSourceId and classId. Like departments, it needs HTTP 200 and a
     * non-null body, refills the checklist only under isAutomatic, and then rebinds the division
     * spinner.
     */
    void getDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getDivisionList(orgSourceId, classId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<GetDivisionListResponse>>() {
                    @Override
                    public void success(List<GetDivisionListResponse> getDivisionListResponses, Response response) {
                        if (response.getStatus() == 200) {
                            ArrayList<String> strings = new ArrayList<>();
                            if (getDivisionListResponses != null) {
                                strings.add("All");
                                divisionList = getDivisionListResponses;
                                for (int i = 0; i < getDivisionListResponses.size(); i++) {
                                    strings.add(getDivisionListResponses.get(i).sourceTitle);
                                }

                                if (isAutomatic) {
                                    getRecyclerViewFilled(strings, "All Division");
                                }

                                getDivisionSelected(getDivisionListResponses, strings);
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
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The division spinner is the last step of the admin cascade. A specific division loads its
     * students. Returning to "All" after one was picked rebuilds the division checklist.
     */
    void getDivisionSelected(final List<GetDivisionListResponse> divisionList, final ArrayList<String> strings) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, strings);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDivision.setAdapter(adapter);

        acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // divId is cleared on every position 0 selection. Only a previously chosen
                    // division (isAllDivision) causes a checklist rebuild.
                    divId = 0;
                    if (isAllDivision) {
                        isAllDivision = false;
                        getRecyclerViewFilled(strings, "All Division");
                    }
                    isAutomatic = false;
                } else {
                    // Position p maps to divisionList.get(p-1) of the parameter, which shadows the
                    // field of the same name.
                    divId = divisionList.get(position - 1).sourceId;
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

    /*                                                                    Dynamic Fill RecyclerView

     */

    void getRecyclerViewFilled(ArrayList<String> strings, String from) {
        // The from tag chosen here drives both the header label in onBindViewHolder and which
        // source list and type code getSelectedList uses. It must be one of the strings those
        // methods compare against.
        adapter = new SelectedOrgAdapter(strings, from);
        rvOrganisation.setAdapter(adapter);

        // Clearing the flag here makes later automatic responses and spinner callbacks leave this
        // checklist alone until a new specific choice sets it again.
        isAutomatic = false;

        checkVisibilityForNoDataFound(strings);
    }

    void checkVisibilityForNoDataFound(ArrayList<String> strings) {
        // More than one entry means at least one real item besides "All". For example, ["All"]
        // shows the no-data view and ["All", "X"] shows the list.
        if (strings.size() > 1) {
            llNoDataFound.setVisibility(View.GONE);
            rvOrganisation.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvOrganisation.setVisibility(View.GONE);
        }
    }


    /**
     * Loads students for the chosen division or class-division (divId) and orgSourceId. It checks
     * statusCode == 1, and builds the "StudentList" checklist directly when isAutomatic is set.
     */
    void getStudentsList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentListV2(divId, orgSourceId, "TOKEN_KEY_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<StudentListResponse>() {
                    @Override
                    public void success(StudentListResponse studentListResponse, Response response) {
                        if (studentListResponse.statusCode == 1) {
                            ArrayList<String> strings = new ArrayList<>();
                            if (studentListResponse.studentList != null) {
                                strings.add("All");
                                studentsList = studentListResponse.studentList;
                                for (int i = 0; i < studentsList.size(); i++) {
                                    strings.add(studentsList.get(i).sourceTitle);
                                }

                                // The flag is cleared after the adapter is installed, matching
                                // getRecyclerViewFilled.
                                if (isAutomatic) {
                                    adapter = new SelectedOrgAdapter(strings, "StudentList");
                                    rvOrganisation.setAdapter(adapter);
                                    isAutomatic = false;

                                    // As with employees, a count of zero shows the no-data view
                                    // even though strings still holds the "All" header.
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
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

/*
 ==================================================================================================================
                                                 Adapter
 ==================================================================================================================
 */

    class SelectedOrgAdapter extends RecyclerView.Adapter<SelectedOrgAdapter.ViewHolder> {

        /**
         * Checkbox list over list, where row 0 is always the select-all header. isSelected holds
         * one flag per row, all starting unchecked. Tapping a row updates the flags and rebinds
         * every row. getSelectedList turns the checked rows into the JSON payload using the
         * fragment's list fields for the current from tag.
         */
        List<String> list;
        boolean[] isSelected;
        String from = "";

        public SelectedOrgAdapter(List<String> list, String from) {
            this.list = list;
            this.from = from;
            // The array is sized once from the list, so the list must not change size while this
            // adapter is in use.
            this.isSelected = new boolean[list.size()];
            for (int i = 0; i < isSelected.length; i++) {
                isSelected[i] = false;
            }
        }

        /**
         * Builds one JSON object per checked row for the validate and create requests. It reads
         * isSelected[0], so the list needs at least the header row. A from tag that matches no
         * branch yields objects without SourceId or SourceTypeId.
         */
        public JsonArray getSelectedList() {
            JsonArray requestArray = new JsonArray();

            if (isSelected[0]) {
                for (int i = 0; i < isSelected.length - 1; i++) {
                    if (isSelected[i]) {

                        try {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));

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
                                jsonObject.addProperty("SourceTypeId", 2003);
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                jsonObject.addProperty("SourceId", classDivisionList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", classDivisionList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("EmployeeList")) {
                                jsonObject.addProperty("SourceId", employeeList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", 95);
                            }

                            jsonObject.addProperty("TempPhotoCategoryId", GalleryCreatePrimaryFragment.UniqueText);
                            jsonObject.addProperty("PhotoCategoryId", 0);
                            jsonObject.addProperty("IsObsolete", "IsObsolete");
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
                            jsonObject.addProperty("UserId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()));
                            jsonObject.addProperty("AssigneeToId", 3);
                            jsonObject.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");

                            requestArray.add(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {


                // Header unchecked: row 0 is never selected here, and row i maps to source element
                // i-1. For example, with rows ["All", "A", "B"] and only B checked, i = 2 gives
                // list.get(1).
                for (int i = 0; i < isSelected.length; i++) {
                    if (isSelected[i]) {


                        try {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));

                            // Each tag uses its own fixed SourceTypeId, except class-division,
                            // which takes sourceTypeId from the server's entry.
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
                                jsonObject.addProperty("SourceTypeId", 2003);
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                jsonObject.addProperty("SourceId", classDivisionList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", classDivisionList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("EmployeeList")) {
                                jsonObject.addProperty("SourceId", employeeList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", 95);
                            }

                            // The common fields are the same on every object. TempPhotoCategoryId
                            // comes from the primary step's static UniqueText. IsObsolete starts
                            // as a string and is overwritten with false in createGalleryScope.
                            jsonObject.addProperty("TempPhotoCategoryId", GalleryCreatePrimaryFragment.UniqueText);
                            jsonObject.addProperty("IsObsolete", "IsObsolete");
                            // Adding OrgGroupId again replaces the value set at the top of the
                            // object with the same number.
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
                            jsonObject.addProperty("UserId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()));
                            jsonObject.addProperty("AssigneeToId", 3);
                            jsonObject.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");

                            requestArray.add(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            return requestArray;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated from row_selected_org; the holder binds its views through the
            // generated binding.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_selected_org, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.accbOrg.setText(list.get(position));

            // The header row's text is replaced by the label for the tag. The "EmployeeList" tag
            // has no case, so its header keeps the list's own "All".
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

            // Checked state always comes from isSelected, so recycled holders show the right state
            // after notifyDataSetChanged.
            holder.accbOrg.setChecked(isSelected[position]);

            holder.accbOrg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the header copies its new value to every row. Tapping another row
                    // clears the header first. checkIfAllSelected then sets it again if every
                    // other row ends up checked: with rows ["All", "A", "B"], checking A and then
                    // B makes the header checked.
                    isSelected[position] = !isSelected[position];
                    if (position == 0) {
                        for (int i = 0; i < isSelected.length; i++) {
                            isSelected[i] = isSelected[0];
                        }
                    } else {
                        isSelected[0] = false;
                    }

                    checkIfAllSelected();

                    // A full rebind is needed because one tap can change every row's checkbox, not
                    // just this one.
                    notifyDataSetChanged();
                }
            });
        }


        /**
         * Sets the header flag to true only when all rows from index 1 onward are checked. It
         * stops at the first unchecked row.
         */
        void checkIfAllSelected() {
            boolean allCkecked = true;

            for (int i = 1; i < isSelected.length; i++) {
                if (!isSelected[i]) {
                    allCkecked = false;
                    break;
                }
            }
            isSelected[0] = allCkecked;
        }

        @Override
        public int getItemCount() {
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

/*
 ==================================================================================================================
                                             Create Gallery Scope
 ==================================================================================================================
 */

    void validateGalleryScope(final JsonArray array) {
        // Sends the selection to the validate endpoint. On StatusCode 1 the same array goes to
        // createGalleryScope; otherwise the server's Message is shown. Progress is hidden before
        // the result is checked, because createGalleryScope shows its own.
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance(mActivity).getWebApi_Header().validatephotoCategoryScope(array, new Callback<ValidatePhotoCategoryScopeResponse>() {
                    @Override
                    public void success(ValidatePhotoCategoryScopeResponse object, Response response) {
                        methods.isProgressHide();
                        if (object.StatusCode == 1) {
                            createGalleryScope(array);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, object.Message);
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
     * Second request of the Next flow, run only after validation succeeds. It changes the shared
     * array in place and then creates the scope rows; success opens the tertiary step.
     */
    void createGalleryScope(final JsonArray galleryJSONArray) {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // Each element's IsObsolete changes from the string set by getSelectedList to
                // boolean false. The new value replaces the old one under the same key.
                for (int i = 0; i < galleryJSONArray.size(); i++) {
                    galleryJSONArray.get(i).getAsJsonObject().addProperty("IsObsolete", false);
                }

                methods.isProgressShow(getActivity());

                WebApiClient.getInstance(mActivity).getWebApi_Header().createphotoCategoryScope(galleryJSONArray, new Callback<CreatePhotoCategoryScopeResponse>() {
                    @Override
                    public void success(CreatePhotoCategoryScopeResponse object, Response response) {
                        methods.isProgressHide();
                        if (object.StatusCode == 1) {
                            // The same navigation as the View button, reached only after the
                            // server has accepted the scope.
                            openAddTertiaryFragment();
                        } else {
                            methods.showSnackbar(mActivity.rl_main, object.Message);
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


}
