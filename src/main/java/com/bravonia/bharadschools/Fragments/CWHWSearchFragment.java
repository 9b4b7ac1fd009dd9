/*
 * Drives a search screen with two modes chosen by a radio group. In teacher-wise mode a teacher
 * spinner feeds an organization spinner, and in organization-wise mode an organization spinner
 * feeds a teacher spinner; both modes then continue through the shared subject, class and division
 * spinners. Each spinner's selection listener stores an id in a selected*Id field and then does
 * one of two things: it calls the next web request, or it resets the lower spinners to a single
 * "--All--" row with id "0". Each spinner adapter is built from a name list filled in order from a
 * model list, and listeners map the clicked position straight back into that model list, so the
 * two must stay index-aligned. The search button checks the dates, and in organization mode also
 * that an organization is chosen, then sends the stored ids and pushes a result fragment on
 * success.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.CWHWSearchListFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CWHWSearchDataResponse;
import com.bravonia.bharadschools.response.CWHWSearchResponse;
import com.bravonia.bharadschools.response.ClassWorkHomeWorkOrganizationListResponse;
import com.bravonia.bharadschools.response.ClassWorkHomeWorkTeacherListOrgWiseResponse;
import com.bravonia.bharadschools.response.ClassWorkHomeWorkTeacherListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Extends BaseFragment, which must supply the unqualified openDatePicker and single-argument
 * setTitle calls used below. State is kept entirely in instance fields, and the asynchronous
 * callbacks below read and rewrite those fields and spinners.
 */
public class CWHWSearchFragment extends BaseFragment {
    /**
     * All views below are assigned by ButterKnife.bind in onCreateView, so they stay null until
     * that call and must not be touched earlier in the lifecycle.
     */
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioTeacher)
    RadioButton radioTeacher;
    @BindView(R.id.radioOrganization)
    RadioButton radioOrganization;
    /**
     * Which of llTeacherWise and llOrgWise is visible also decides the validation branch the
     * search button runs, so the radio listener must keep exactly one of the two containers
     * visible.
     */
    @BindView(R.id.llTeacherWise)
    LinearLayout llTeacherWise;
    @BindView(R.id.llOrgWise)
    LinearLayout llOrgWise;
    /**
     * Teacher-wise chain: spnTeacherList, then spnOrgList, then the shared spnSubject, spnClass
     * and spnDivision, each filled by a request that the previous spinner's listener starts.
     */
    @BindView(R.id.spnTeacherList)
    Spinner spnTeacherList;
    @BindView(R.id.spnTeacherOrgList)
    Spinner spnTeacherOrgList;
    @BindView(R.id.spnOrgList)
    Spinner spnOrgList;
    @BindView(R.id.spnSubject)
    Spinner spnSubject;
    @BindView(R.id.spnClass)
    Spinner spnClass;
    @BindView(R.id.spnDivision)
    Spinner spnDivision;
    /**
     * Organization-wise chain: it starts at spnOrgListForOrg, then spnTeacherListForOrg, and
     * reuses the same subject, class and division spinners as the teacher-wise chain.
     */
    @BindView(R.id.spnTeacherListForOrg)
    Spinner spnTeacherListForOrg;
    @BindView(R.id.spnOrgListForOrg)
    Spinner spnOrgListForOrg;
    /**
     * The search button reads both date fields as plain text. An empty string blocks the search,
     * and any other text is passed through methods.convertDateFormat before it is sent.
     */
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    @BindView(R.id.cvSearch)
    CardView cvSearch;

    /**
     * Assigned from MainActivity.getInstance() in onViewCreated. Used as the parent rl_main for
     * every snackbar, for errorType on request failures, and for titles and fragment navigation.
     */
    MainActivity mActivity; // activity
    Methods methods; //class reference
    //ArrayList use to store data coming from web api
    ArrayList<CWHWSearchResponse.ClassList> classListArrayList = new ArrayList<>();
    /**
     * Holds only the "--All--" row built by setDefaultDataFororganizationForOrg. The listener
     * attached in callTeacherListForOrg reads teacherListArrayListNewForOrg instead, so index 0 of
     * the two lists has to carry the same id "0".
     */
    ArrayList<CWHWSearchResponse.TeacherList> teacherListArrayListForOrg = new ArrayList<>();
    ArrayList<CWHWSearchResponse.DivisionList> divisionListArrayList = new ArrayList<>();
    ArrayList<CWHWSearchResponse.SubjectList> subjectListArrayList = new ArrayList<>();
    /**
     * Filled only by setDefaultDataForTeacher with one "--All--" row. The positions reported by
     * spnOrgList's listener are looked up in organizationListArrayListNew, not here.
     */
    ArrayList<CWHWSearchResponse.OrganizationList> organizationListArrayList = new ArrayList<>();
    ArrayList<CWHWSearchResponse.OrganizationList> organizationListArrayListForOrg = new ArrayList<>();
    /**
     * These three lists hold rows from the dedicated teacher and organization endpoints. They are
     * the lists the teacher and organization spinner listeners index with the selected position.
     */
    ArrayList<ClassWorkHomeWorkTeacherListResponse.ClassWorkHomeWorkTeacherList> teacherListArrayListNew = new ArrayList<>();
    ArrayList<ClassWorkHomeWorkOrganizationListResponse.ClassWorkHomeWorkOrganizationList> organizationListArrayListNew = new ArrayList<>();
    ArrayList<ClassWorkHomeWorkTeacherListOrgWiseResponse.ClassWorkHomeWorkTeacherListOrgWise> teacherListArrayListNewForOrg = new ArrayList<>();
    /**
     * Name lists are handed to ArrayAdapter, which displays them in the order they were filled
     * from the matching model list. Clearing one list of a pair without the other would shift
     * every position after the mismatch.
     */
    ArrayList<String> classNameList = new ArrayList<String>();
    ArrayList<String> teacherNameList = new ArrayList<String>();
    ArrayList<String> orgnizationNameList = new ArrayList<String>();
    ArrayList<String> divisionNameList = new ArrayList<String>();
    ArrayList<String> subjectNameList = new ArrayList<String>();
    ArrayList<String> orgnizationNameListForOrg = new ArrayList<String>();
    ArrayList<String> teacherNameListForOrg = new ArrayList<String>();

    /**
     * Every selected id starts at "0", the same id that each "--All--" or "--Select--" row
     * carries, so a spinner never touched sends "0". The two ForOrg ids belong to organization
     * mode, and the two plain ones are used when radioTeacher is checked. Subject, class and
     * division ids are shared by both modes.
     */
    private String selectedTeacherId = "0"; // selected teacher id
    private String selectedOrgnizationId = "0"; // selected organization id
    /**
     * Stays "0" until a real organization is chosen in organization mode. The search button
     * refuses to search in that mode while it is still "0".
     */
    private String selectedOrgnizationIdForOrg = "0"; // selected organization id
    private String selectedTeacherIdForOrg = "0"; // selected teacher id
    private String selectedSubjectId = "0"; // selected subject id
    private String selectedClassId = "0"; // selected class id
    private String selectedDivisionId = "0"; // selected division id
    /**
     * Loaded once in onViewCreated. Its user source id picks the preselected teacher, and its user
     * source type id gates the optional "--All--" rows. The requests themselves re-read the login
     * user through Common_Methods.getLoginUser on every call.
     */
    Login_Response_Table userBean;// user bean used to store user information and its fetch information from database using dbflow
    /**
     * Null when no permission row matches the query. Both callbacks that read it check for null
     * before calling getRead().
     */
    AppPermission_Table permissionBeanForTeacher;//used to store app permission and its fetch information from database using dbflow
    //OnCreate
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    //onCreateView
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_cwhw without attaching it, since the fragment framework attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_cwhw, container, false);
        // Binding must happen before any listener or adapter is set on the fields, which first
        // happens in onViewCreated.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);   //Methods class initialized methods class with activity
        return view;
    }
    //onViewCreated
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity must be assigned before anything below, since every request, snackbar and
        // error path goes through it. userBean is read here, together with the permission row from
        // the query that follows, before any request starts, because the teacher and organization
        // callbacks consult both. The query takes the single AppPermission_Table row for this user
        // id and the fixed TaskId, or null when there is none. callTeacherList only starts an
        // asynchronous request, so setDefaultDataForTeacher right after it fills the organization,
        // subject, class and division spinners with "--All--" before any teacher data arrives.
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity); //get login data
        //get data for app permission to check permission status 
        permissionBeanForTeacher = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(Common_Methods.getLoginUser(mActivity).getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(30249L)))
                .querySingle();
        //call teacher list to show data from webapi
        callTeacherList();
        //set default data for teacher list from webapi to all item selection
        setDefaultDataForTeacher();
        //radiogroup click listener has implemented to change hide and show data on teacher and organization selection
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing teacher mode reloads the teacher list from the server and resets the
                // lower teacher-wise spinners. Choosing organization mode reloads the organization
                // list with its "--Select--" row and resets the organization-wise spinners. Ids
                // stored while in the other mode are not cleared. Later requests and the search
                // still use the right pair, because they check radioTeacher at the moment they
                // run.
                if (checkedId==R.id.radioTeacher){
                    llTeacherWise.setVisibility(View.VISIBLE);
                    llOrgWise.setVisibility(View.GONE);
                    callTeacherList();//call teacher list to show data  from webapi
                    setDefaultDataForTeacher();//set default data for teacher list from webapi to all item selection
                }
                else if (checkedId==R.id.radioOrganization){
                    llTeacherWise.setVisibility(View.GONE);
                    llOrgWise.setVisibility(View.VISIBLE);
                    callOrganizationListForOrg(); //call organization list to show data  from webapi
                    setDefaultDataFororganizationForOrg();//set default data for organization list from webapi to all item selection
                }
            }
        });
        //from date has click listener to open date picker
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field itself is passed in. Whatever text it ends up holding is what the
                // search button validates and converts.
                openDatePicker(acetFromDate);
            }
        });
        //to date has click listener to open date picker
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });
        //search button has been clicked to show search data by selection 
        cvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visibility of llTeacherWise, set by the radio listener, picks the branch.
                // Teacher mode needs only both dates, since every teacher-wise id may stay at the
                // "--All--" id "0". Organization mode also needs a real organization. For example,
                // in organization mode with "--Select--" still chosen, selectedOrgnizationIdForOrg
                // is "0", so the snackbar asks for an organization and no request is sent.
                if (llTeacherWise.getVisibility()==View.VISIBLE){
                    //validation for from date if empty on search button
                    if (acetFromDate.getText().toString().equalsIgnoreCase("")){
                        methods.showSnackbar(mActivity.rl_main, "Please Select From Date");
                    }
                    else  if (acetToDate.getText().toString().equalsIgnoreCase("")){
                        methods.showSnackbar(mActivity.rl_main, "Please Select To Date");
                    }
                    else {
                        callSearchDataList();
                    }
                }
                else {
                    //validation for organization id if empty on search button
                    if (selectedOrgnizationIdForOrg.equalsIgnoreCase("0")){
                        methods.showSnackbar(mActivity.rl_main, "Please Select Oganization");
                    }
                    //validation for from date if empty on search button
                    else  if (acetFromDate.getText().toString().equalsIgnoreCase("")){
                        methods.showSnackbar(mActivity.rl_main, "Please Select From Date");
                    }
                    //validation for to date if empty on search button
                    else  if (acetToDate.getText().toString().equalsIgnoreCase("")){
                        methods.showSnackbar(mActivity.rl_main, "Please Select To Date");
                    }
                    else {
                        callSearchDataList(); //call search data list on selection
                    }
                }
            }
        });
    }

    //Teacher List has implemented to show and hold data from webapi
    void callTeacherList() {
        // Without a connection, only a snackbar is shown and every spinner keeps its current
        // contents. With one, the progress indicator is shown, and both callbacks hide it first
        // thing.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Sends the login user's source type id, org id, org group id, user id and source id,
            // all re-read from Common_Methods.getLoginUser rather than taken from userBean.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getClassWorkHomeWorkTeacherList(
                    Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(),//user source
                    Common_Methods.getLoginUser(mActivity).getOrgId(),//org id
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(),//org group id
                    Common_Methods.getLoginUser(mActivity).getUserId(),//user id
                    Common_Methods.getLoginUser(mActivity).getUserSourceId(),//user source id
                    "YOUR_API_AUTHORIZATION",
                    new Callback<ClassWorkHomeWorkTeacherListResponse>() {
                        @Override
                        public void success(ClassWorkHomeWorkTeacherListResponse classWorkHomeWorkTeacherListResponse, retrofit.client.Response response) {
                            methods.isProgressHide();
                            // A statusCode of 1 is the only accepted status, and any other status
                            // shows the server's message. An empty teacher list under status 1
                            // changes nothing, so the previous teacher rows and listener stay in
                            // place.
                            if (classWorkHomeWorkTeacherListResponse.statusCode == 1) {
                                if (classWorkHomeWorkTeacherListResponse.classWorkHomeWorkTeacherList.size() > 0) {
                                    // Both lists are cleared together and refilled in the same
                                    // order, so spinner position i is always row i of
                                    // teacherListArrayListNew.
                                    teacherListArrayListNew.clear();
                                    teacherNameList.clear();
                                    if (classWorkHomeWorkTeacherListResponse.classWorkHomeWorkTeacherList.size() > 0) {
                                        teacherListArrayListNew.addAll(classWorkHomeWorkTeacherListResponse.classWorkHomeWorkTeacherList);
                                    }//add data in array list from  classWorkHomeWorkTeacherListResponse.classWorkHomeWorkTeacherList
                                    for (int i = 0; teacherListArrayListNew.size() > i; i++) {
                                        teacherNameList.add(teacherListArrayListNew.get(i).EmployeeName);
                                    }
                                    //teacher list has shown from here 
                                    ArrayAdapter<String> EventType = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, teacherNameList);
                                    // The same row layout is used for the closed spinner and its
                                    // dropdown.
                                    EventType.setDropDownViewResource(R.layout.row_paytype_spinner);
                                        spnTeacherList.setAdapter(EventType);
                                    spnTeacherList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                                            // The stored EmployeeId becomes the teacher sent by
                                            // the organization, subject, class, division and
                                            // search requests while teacher mode is checked.
                                            selectedTeacherId = teacherListArrayListNew.get(position).EmployeeId;
                                            // orgnizationNameList is emptied here rather than in
                                            // callOrganizationList's callback, which only appends
                                            // to it. Without this clear, the names from the
                                            // previous teacher would stay ahead of the new ones,
                                            // and positions would no longer match
                                            // organizationListArrayListNew.
                                            orgnizationNameList.clear();
                                            // An id of "0" resets subject, class and division to
                                            // "--All--" without any request. Any other id fetches
                                            // that teacher's organizations.
                                            if (selectedTeacherId.equalsIgnoreCase("0")) {
                                                setDefaultDataForTeacherForOrganization();//set default data for teacher in organization list from webapi to all item selection
                                            } else {
                                                callOrganizationList();//call organization list to show data  from webapi
                                            }
                                        }
                                        @Override
                                        public void onNothingSelected(AdapterView<?> parentView) {
                                        }
                                    });
                                    //this code written to get perticular selection of user by index 
                                    for (int i = 0; teacherListArrayListNew.size() > i; i++) {
                                        // Preselects the first row whose EmployeeId equals the
                                        // login user's source id, ignoring case, so the listener
                                        // above reacts as if the user had chosen it and loads that
                                        // teacher's organizations. With no match, the spinner
                                        // stays at position 0.
                                        if (teacherListArrayListNew.get(i).EmployeeId.equalsIgnoreCase(userBean.getUserSourceId())) {
                                            spnTeacherList.setSelection(i);
                                            break;
                                        }
                                    }
                                }
                            } else {
                                methods.showSnackbar(mActivity.rl_main, classWorkHomeWorkTeacherListResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the progress indicator is hidden and the Retrofit error
                            // goes to mActivity.errorType. The spinners and selected ids keep what
                            // they had.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
    //Organization List has implemented to show and hold data from webapi
    void callOrganizationList() {
        // Sends selectedTeacherId, so it must run after the teacher listener stores it. In this
        // class it is only called from that listener, with an id other than "0".
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getClassWorkHomeWorkOrganizationList(
                    selectedTeacherId,//teacher id
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(),//org group id
                    Common_Methods.getLoginUser(mActivity).getUserId(),//user id
                    "YOUR_API_AUTHORIZATION",
                    new Callback<ClassWorkHomeWorkOrganizationListResponse>() {
                        @Override
                        public void success(ClassWorkHomeWorkOrganizationListResponse classWorkHomeWorkOrganizationListResponse, retrofit.client.Response response) {
                            methods.isProgressHide();
                            // The model list is rebuilt from empty on every response, while the
                            // matching name list depends on the clear in the teacher listener.
                            organizationListArrayListNew.clear();
                            // An "--All--" row with Id "0" is put first only when the user source
                            // type id equals "95", the permission row exists, and its read flag is
                            // 1. For example, a user without that row gets only the server's
                            // organizations, so position 0 is a real organization and selecting it
                            // requests its subjects.
                            if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {
                                if (permissionBeanForTeacher != null && permissionBeanForTeacher.getRead() == 1) {
                                    ClassWorkHomeWorkOrganizationListResponse.ClassWorkHomeWorkOrganizationList classWorkHomeWorkOrganizationList = new ClassWorkHomeWorkOrganizationListResponse.ClassWorkHomeWorkOrganizationList();
                                    classWorkHomeWorkOrganizationList.Id = "0";
                                    classWorkHomeWorkOrganizationList.OrgName = "--All--";
                                    organizationListArrayListNew.add(classWorkHomeWorkOrganizationList);
                                }
                            }
                            // An empty server list still leaves the optional "--All--" row, or no
                            // rows at all, and the adapter is rebuilt either way.
                            if (classWorkHomeWorkOrganizationListResponse.classWorkHomeWorkOrganizationList.size() > 0) {
                                organizationListArrayListNew.addAll(classWorkHomeWorkOrganizationListResponse.classWorkHomeWorkOrganizationList);
                            }//add data in array list from  classWorkHomeWorkOrganizationListResponse.classWorkHomeWorkOrganizationList
                            for (int i = 0; organizationListArrayListNew.size() > i; i++) {
                                orgnizationNameList.add(organizationListArrayListNew.get(i).OrgName);
                            }
                            //organization list has shown from here
                            ArrayAdapter<String> EventType = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, orgnizationNameList);
                            EventType.setDropDownViewResource(R.layout.row_paytype_spinner);
                            spnOrgList.setAdapter(EventType);
                            spnOrgList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                                    // Id "0", which only the optional "--All--" row carries,
                                    // resets subject, class and division. Any other id loads
                                    // subjects for this teacher and organization.
                                    selectedOrgnizationId = organizationListArrayListNew.get(position).Id;
                                    if (selectedOrgnizationId.equalsIgnoreCase("0")) {
                                        setDefaultDataForTeacherForOrganization();//set default data for organization in subject  list from webapi to all item selection

                                    } else {
                                        callSubjectList();//call subject list to show data  from webapi

                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parentView) {
                                }
                            });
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
    }
    //Organization List has implemented to show and hold data from webapi
    void callOrganizationListForOrg() {
        // Fills the organization-mode spinner from ClassworkHomeworkDropDownListv2 and reads only
        // OrganizationList from the response. The fixed "2" in the third position is the same
        // value callSubjectList sends in organization mode. The login user's source id goes in
        // both the second and the last position.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownListv2("0",
                    Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                    "2",
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                    Common_Methods.getLoginUser(mActivity).getOrgId(),
                    "0",
                    "YOUR_API_AUTHORIZATION",
                    Common_Methods.getLoginUser(mActivity).getUserId(),
                    Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                    new Callback<CWHWSearchResponse>() {
                        @Override
                        public void success(CWHWSearchResponse classWorkHomeWorkOrganizationListResponse, retrofit.client.Response response) {
                            methods.isProgressHide();
                            // Both lists are cleared here, unlike in the teacher-wise organization
                            // callback, so repeated switches to organization mode never pile up
                            // names.
                            organizationListArrayListForOrg.clear();
                            orgnizationNameListForOrg.clear();
                            // A "--Select--" row with OrgId "0" always sits at index 0, unlike the
                            // permission-gated "--All--" in teacher mode. The search button treats
                            // "0" here as no choice made.
                            CWHWSearchResponse.OrganizationList organizationPlaceholder = new CWHWSearchResponse.OrganizationList();
                            organizationPlaceholder.OrgId = "0";
                            organizationPlaceholder.OrganizationTitle = "--Select--";
                            organizationListArrayListForOrg.add(organizationPlaceholder);
                            if (classWorkHomeWorkOrganizationListResponse.OrganizationList.size() > 0) {
                                organizationListArrayListForOrg.addAll(classWorkHomeWorkOrganizationListResponse.OrganizationList);
                            }//add data in array list from  classWorkHomeWorkOrganizationListResponse.OrganizationList
                            for (int i = 0; organizationListArrayListForOrg.size() > i; i++) {
                                orgnizationNameListForOrg.add(organizationListArrayListForOrg.get(i).OrganizationTitle);
                            }
                            //organization list has shown from here
                            ArrayAdapter<String> EventType = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, orgnizationNameListForOrg);
                            EventType.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            spnOrgListForOrg.setAdapter(EventType);
                            spnOrgListForOrg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                                    // The chosen OrgId is later sent as the org id by
                                    // callTeacherListForOrg, the subject, class and division
                                    // requests, and the search.
                                    selectedOrgnizationIdForOrg = organizationListArrayListForOrg.get(position).OrgId;
                                    if (selectedOrgnizationIdForOrg.equalsIgnoreCase("0")) {
                                        // Choosing "--Select--" empties the organization-wise
                                        // teacher lists and puts one "--All--" row with EmployeeId
                                        // "0" into teacherListArrayListNewForOrg. This is needed
                                        // because setDefaultDataFororganizationForOrg fills the
                                        // spinner from a different list. Keeping this one-row list
                                        // means a listener already attached to
                                        // spnTeacherListForOrg reads index 0 as "0", not a stale
                                        // teacher or an index past the end.
                                        teacherNameListForOrg.clear();
                                        teacherListArrayListForOrg.clear();
                                        teacherListArrayListNewForOrg.clear();
                                        ClassWorkHomeWorkTeacherListOrgWiseResponse.ClassWorkHomeWorkTeacherListOrgWise allTeacherForOrg = new ClassWorkHomeWorkTeacherListOrgWiseResponse.ClassWorkHomeWorkTeacherListOrgWise();
                                        allTeacherForOrg.EmployeeId = "0";
                                        allTeacherForOrg.EmployeeName = "--All--";
                                        teacherListArrayListNewForOrg.add(allTeacherForOrg);
                                        setDefaultDataFororganizationForOrg();//set default data for organization in teacher  list from webapi to all item selection
                                    } else {
                                        // Any real organization loads its teachers, which in turn
                                        // drive the subject list.
                                        callTeacherListForOrg();//call teacher list for organization to show data  from webapi
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parentView) {
                                }
                            });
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
    }

    //Teacher List for Organization has implemented to show and hold data from webapi
    void callTeacherListForOrg() {
        // In this class it is called only from the organization spinner's listener, with a
        // selectedOrgnizationIdForOrg other than "0", which is sent in the org id position.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getClassWorkHomeWorkTeacherListOrgWise(
                    Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(),//user source type id
                    selectedOrgnizationIdForOrg,//org id
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(),////org group id
                    Common_Methods.getLoginUser(mActivity).getUserId(),//user id
                    Common_Methods.getLoginUser(mActivity).getUserSourceId(),//user source id
                    "YOUR_API_AUTHORIZATION",
                    new Callback<ClassWorkHomeWorkTeacherListOrgWiseResponse>() {
                        @Override
                        public void success(ClassWorkHomeWorkTeacherListOrgWiseResponse classWorkHomeWorkTeacherListOrgWiseResponse, retrofit.client.Response response) {
                            methods.isProgressHide();
                            // Both lists are cleared before refilling, so spinner positions match
                            // teacherListArrayListNewForOrg.
                            teacherListArrayListNewForOrg.clear();
                            teacherNameListForOrg.clear();
                            // Uses the same gate as the teacher-wise organization list: "--All--"
                            // is added only for source type id "95" with read permission 1.
                            // Without it, position 0 is the first real teacher, and selecting it
                            // requests subjects at once.
                            if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {
                                if (permissionBeanForTeacher != null && permissionBeanForTeacher.getRead() == 1) {
                                    ClassWorkHomeWorkTeacherListOrgWiseResponse.ClassWorkHomeWorkTeacherListOrgWise classWorkHomeWorkTeacherListOrgWise = new ClassWorkHomeWorkTeacherListOrgWiseResponse.ClassWorkHomeWorkTeacherListOrgWise();
                                    classWorkHomeWorkTeacherListOrgWise.EmployeeId = "0";
                                    classWorkHomeWorkTeacherListOrgWise.EmployeeName = "--All--";
                                    teacherListArrayListNewForOrg.add(classWorkHomeWorkTeacherListOrgWise);
                                }
                            }
                            if(classWorkHomeWorkTeacherListOrgWiseResponse.classWorkHomeWorkTeacherListOrgWise.size()>0) {
                                teacherListArrayListNewForOrg.addAll(classWorkHomeWorkTeacherListOrgWiseResponse.classWorkHomeWorkTeacherListOrgWise);
                            }//add data in array list from classWorkHomeWorkTeacherListOrgWiseResponse.classWorkHomeWorkTeacherListOrgWise
                            for (int i = 0; teacherListArrayListNewForOrg.size() > i; i++) {
                                teacherNameListForOrg.add(teacherListArrayListNewForOrg.get(i).EmployeeName);
                            }
                            //teacher list for organization has shown from here
                            ArrayAdapter<String> EventType = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, teacherNameListForOrg);
                            EventType.setDropDownViewResource(R.layout.row_paytype_spinner);
                            spnTeacherListForOrg.setAdapter(EventType);
                            spnTeacherListForOrg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                                    // The EmployeeId becomes the teacher sent by the subject,
                                    // class, division and search requests while organization mode
                                    // is checked.
                                    selectedTeacherIdForOrg = teacherListArrayListNewForOrg.get(position).EmployeeId;
                                    // Id "0" resets subject, class and division. Any other id
                                    // requests subjects for this teacher within the chosen
                                    // organization.
                                    if (selectedTeacherIdForOrg.equalsIgnoreCase("0")) {//set default data for teacher for organization list from webapi to all item selection
                                            setDefaultDataForTeacherForOrganization();
                                    } else {
                                        callSubjectList();//call subject list for organization to show data  from webapi
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parentView) {
                                }
                            });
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
    }
    //Subject List has implemented to show and hold data from webapi
    void callSubjectList() {
        // Shared by both modes. radioTeacher, read at call time, decides which teacher and
        // organization ids are sent and whether "1" or "2" goes in the third position. Here the
        // first, sixth and ninth positions are fixed at "0". callClassList puts selectedSubjectId
        // in the sixth position, and calldivisionList also puts selectedClassId in the first, so
        // the same endpoint serves each step of the chain.
        String organizationid ="";
        String teacherid="";
        String userSourceid="";
        if (radioTeacher.isChecked()){
            organizationid=selectedOrgnizationId;
            teacherid=selectedTeacherId;
            userSourceid="1";
        }
        else {
            organizationid=selectedOrgnizationIdForOrg;
            teacherid=selectedTeacherIdForOrg;
            userSourceid="2";
        }
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownListv2(
                    "0",
                    teacherid,//teacher id
                    userSourceid,//search mode: 1 teacher wise, 2 organization wise
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(),////org group id
                    organizationid,//org id
                    "0",
                    "YOUR_API_AUTHORIZATION",
                    Common_Methods.getLoginUser(mActivity).getUserId(),//user id
                    "0",
                    new Callback<CWHWSearchResponse>() {
                        @Override
                        public void success(CWHWSearchResponse classWorkHomeWorkOrganizationListResponse, retrofit.client.Response response) {
                            methods.isProgressHide();
                            // Subject lists are rebuilt from empty on each response, and only
                            // subjectLists is read from it.
                            subjectListArrayList.clear();
                            subjectNameList.clear();
                            // Whatever the server returns, the list always starts with "--All--"
                            // and id "0", so position 0 never starts a class request.
                            CWHWSearchResponse.SubjectList subjectPlaceholder = new CWHWSearchResponse.SubjectList();
                            subjectPlaceholder.SubjectId = "0";
                            subjectPlaceholder.SubjectName = "--All--";
                            subjectListArrayList.add(subjectPlaceholder);
                            if(classWorkHomeWorkOrganizationListResponse.subjectLists.size()>0) {
                                subjectListArrayList.addAll(classWorkHomeWorkOrganizationListResponse.subjectLists);
                            }//add data in array list from classWorkHomeWorkOrganizationListResponse.subjectLists
                            for (int i = 0; subjectListArrayList.size() > i; i++) {
                                subjectNameList.add(subjectListArrayList.get(i).SubjectName);
                            }
                            //subject list has shown from here
                            ArrayAdapter<String> EventType = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, subjectNameList);
                            EventType.setDropDownViewResource(R.layout.row_paytype_spinner);
                            spnSubject.setAdapter(EventType);
                            spnSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                                    // selectedSubjectId is sent by callClassList, calldivisionList
                                    // and the search.
                                    selectedSubjectId = subjectListArrayList.get(position).SubjectId;
                                    // Choosing "--All--" goes to setDefaultDataFromClass, which
                                    // resets both the class and division spinners to "--All--". A
                                    // real subject fetches its classes.
                                    if (selectedSubjectId.equalsIgnoreCase("0")) {
                                        classNameList.clear();
                                        classListArrayList.clear();
                                        setDefaultDataFromClass();//set default data for class list from webapi to all item selection
                                    } else {
                                        callClassList();//call class list  from webapi
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parentView) {
                                }
                            });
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
    }
    //Class List has implemented to show and hold data from webapi
    void callClassList() {
        // Uses the same mode choice as callSubjectList and also sends selectedSubjectId, which the
        // subject listener stored just before calling here.
        String organizationid ="";
        String teacherid="";
        String userSourceid="";
        if (radioTeacher.isChecked()){
            organizationid=selectedOrgnizationId;
            teacherid=selectedTeacherId;
            userSourceid="1";
        }
        else {
            organizationid=selectedOrgnizationIdForOrg;
            teacherid=selectedTeacherIdForOrg;
            userSourceid="2";
        }
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownListv2(
                    "0",
                    teacherid,//teacher id
                    userSourceid,//search mode: 1 teacher wise, 2 organization wise
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(),////org group id
                   organizationid,//org id
                    selectedSubjectId,
                    "YOUR_API_AUTHORIZATION",
                    Common_Methods.getLoginUser(mActivity).getUserId(),//user id
                    "0",
                    new Callback<CWHWSearchResponse>() {
                        @Override
                        public void success(CWHWSearchResponse classWorkHomeWorkOrganizationListResponse, retrofit.client.Response response) {
                            methods.isProgressHide();
                            classListArrayList.clear();
                            classNameList.clear();
                            // "--All--" with ClassId "0" is always at index 0, ahead of the
                            // server's classLists.
                            CWHWSearchResponse.ClassList classPlaceholder = new CWHWSearchResponse.ClassList();
                            classPlaceholder.ClassId = "0";
                            classPlaceholder.ClassTitle = "--All--";
                            classListArrayList.add(classPlaceholder);
                            if(classWorkHomeWorkOrganizationListResponse.classLists.size()>0) {
                                classListArrayList.addAll(classWorkHomeWorkOrganizationListResponse.classLists);
                            }//add data in array list from classWorkHomeWorkOrganizationListResponse.classLists
                            for (int i = 0; classListArrayList.size() > i; i++) {
                                classNameList.add(classListArrayList.get(i).ClassTitle);
                            }
                            //class list has shown from here
                            ArrayAdapter<String> EventType = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, classNameList);
                            EventType.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            spnClass.setAdapter(EventType);
                            spnClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                                    // selectedClassId is sent by calldivisionList and the search.
                                    selectedClassId = classListArrayList.get(position).ClassId;
                                    // Choosing "--All--" resets only the division spinner, since
                                    // classes depend on the subject and not the other way round. A
                                    // real class fetches its divisions.
                                    if (selectedClassId.equalsIgnoreCase("0")) {
                                        divisionNameList.clear();
                                        divisionListArrayList.clear();
                                        setDefaultDataFromDivision();//set default data for division list from webapi to all item selection
                                    } else {
                                        calldivisionList();//call division list  from webapi
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parentView) {
                                }
                            });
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
    }

    //Division List has implemented to show and hold data from webapi
    void calldivisionList() {
        // In teacher mode, an organization id of "0" is replaced by the login user's OrgId before
        // sending, while the subject and class requests send "0" unchanged. For example, with
        // teacher mode and organization "--All--" (id "0"), organizationid becomes getOrgId() of
        // the login user. Organization mode sends selectedOrgnizationIdForOrg unchanged.
        String organizationid ="";
        String teacherid="";
        String userSourceid="";
        if (radioTeacher.isChecked()){
            if (selectedOrgnizationId.equalsIgnoreCase("0")){
                organizationid=Common_Methods.getLoginUser(mActivity).getOrgId();
            }
            else {
                organizationid=selectedOrgnizationId;
            }
            teacherid=selectedTeacherId;
            userSourceid="1";
        }
        else {
            organizationid=selectedOrgnizationIdForOrg;
            teacherid=selectedTeacherIdForOrg;
            userSourceid="2";
        }
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // This is the only dropdown request that fills the first position, with
            // selectedClassId, alongside selectedSubjectId in the sixth. Only divisionLists is
            // read from the response.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownListv2(
                    selectedClassId,
                    teacherid,//teacher id
                  userSourceid,//search mode: 1 teacher wise, 2 organization wise
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(),////org group id
                   organizationid,//org id
                    selectedSubjectId,
                    "YOUR_API_AUTHORIZATION",
                   Common_Methods.getLoginUser(mActivity).getUserId(),//user id
                    "0",
                    new Callback<CWHWSearchResponse>() {
                        @Override
                        public void success(CWHWSearchResponse classWorkHomeWorkOrganizationListResponse, retrofit.client.Response response) {
                            methods.isProgressHide();
                            divisionListArrayList.clear();
                            divisionNameList.clear();
                            // "--All--" with DivisionId "0" is always first, so an untouched
                            // division spinner sends "0" to the search.
                            CWHWSearchResponse.DivisionList divisionPlaceholder = new CWHWSearchResponse.DivisionList();
                            divisionPlaceholder.DivisionId = "0";
                            divisionPlaceholder.DivisionTitle = "--All--";
                            divisionListArrayList.add(divisionPlaceholder);
                            if(classWorkHomeWorkOrganizationListResponse.divisionLists.size()>0) {
                                divisionListArrayList.addAll(classWorkHomeWorkOrganizationListResponse.divisionLists);
                            }//add data in array list from classWorkHomeWorkOrganizationListResponse.divisionLists
                            for (int i = 0; divisionListArrayList.size() > i; i++) {
                                divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
                            }
                            //Division List has shown from here
                            ArrayAdapter<String> EventType = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, divisionNameList);
                            EventType.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            spnDivision.setAdapter(EventType);
                            spnDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                                    // The end of the chain: the division choice only stores its id
                                    // and starts no request.
                                    selectedDivisionId = divisionListArrayList.get(position).DivisionId;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parentView) {
                                }
                            });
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
    }
    //to set default data for organization wise teacher, subject, division and class lists to all item selection
    public void setDefaultDataFororganizationForOrg() {
        // Resets the organization-mode teacher spinner and the shared subject, division and class
        // spinners to one "--All--" row each, with id "0". New adapters are set, but no listeners
        // are attached here and no selected*Id field is written directly. Those fields change only
        // if a listener left by an earlier request fires for position 0.
        teacherListArrayListForOrg.clear();
        teacherNameListForOrg.clear();
        subjectNameList.clear();
        subjectListArrayList.clear();
        divisionNameList.clear();
        divisionListArrayList.clear();
        classNameList.clear();
        classListArrayList.clear();
        // The teacher row here is a CWHWSearchResponse.TeacherList in teacherListArrayListForOrg,
        // while the listener from callTeacherListForOrg reads teacherListArrayListNewForOrg. The
        // organization spinner's listener seeds that second list with its own "--All--" row before
        // calling here.
        CWHWSearchResponse.TeacherList teacherPlaceholder = new CWHWSearchResponse.TeacherList();
        teacherPlaceholder.EmployeeId = "0";
        teacherPlaceholder.EmployeeTitle = "--All--";
        teacherListArrayListForOrg.add(teacherPlaceholder);
        for (int i = 0; teacherListArrayListForOrg.size() > i; i++) {
            teacherNameListForOrg.add(teacherListArrayListForOrg.get(i).EmployeeTitle);
        }
        ArrayAdapter<String> EventType = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, teacherNameListForOrg);
        EventType.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnTeacherListForOrg.setAdapter(EventType);
        CWHWSearchResponse.SubjectList subjectPlaceholder = new CWHWSearchResponse.SubjectList();
        subjectPlaceholder.SubjectId = "0";
        subjectPlaceholder.SubjectName = "--All--";
        // Each of the following blocks follows one pattern: clear the pair of lists, add the
        // placeholder, copy titles into the name list, and set a fresh adapter. Index 0 then maps
        // to id "0" in every pair.
        subjectListArrayList.add(subjectPlaceholder);
        for (int i = 0; subjectListArrayList.size() > i; i++) {
            subjectNameList.add(subjectListArrayList.get(i).SubjectName);
        }
        ArrayAdapter<String> EventType1 = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, subjectNameList);
        EventType1.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnSubject.setAdapter(EventType1);
        CWHWSearchResponse.DivisionList divisionPlaceholder = new CWHWSearchResponse.DivisionList();
        divisionPlaceholder.DivisionId = "0";
        divisionPlaceholder.DivisionTitle = "--All--";
        divisionListArrayList.add(divisionPlaceholder);
        for (int i = 0; divisionListArrayList.size() > i; i++) {
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }
        ArrayAdapter<String> EventType2 = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, divisionNameList);
        EventType2.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(EventType2);
        CWHWSearchResponse.ClassList classPlaceholder = new CWHWSearchResponse.ClassList();
        classPlaceholder.ClassId = "0";
        classPlaceholder.ClassTitle = "--All--";
        classListArrayList.add(classPlaceholder);
        for (int i = 0; classListArrayList.size() > i; i++) {
            classNameList.add(classListArrayList.get(i).ClassTitle);
        }
        ArrayAdapter<String> EventType3 = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, classNameList);
        EventType3.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnClass.setAdapter(EventType3);
    }
    //to set default data for subject, division and class lists to all item selection
    public void setDefaultDataForTeacherForOrganization() {
        // Resets only the shared subject, division and class spinners, each to one "--All--" row
        // with id "0". The teacher and organization listeners call it when the chosen id is "0",
        // and the teacher and organization spinners stay as they are.
        subjectNameList.clear();
        subjectListArrayList.clear();
        divisionNameList.clear();
        divisionListArrayList.clear();
        classNameList.clear();
        classListArrayList.clear();
        CWHWSearchResponse.SubjectList subjectPlaceholder = new CWHWSearchResponse.SubjectList();
        subjectPlaceholder.SubjectId = "0";
        subjectPlaceholder.SubjectName = "--All--";
        subjectListArrayList.add(subjectPlaceholder);
        for (int i = 0; subjectListArrayList.size() > i; i++) {
            subjectNameList.add(subjectListArrayList.get(i).SubjectName);
        }
        ArrayAdapter<String> EventType1 = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, subjectNameList);
        EventType1.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnSubject.setAdapter(EventType1);
        CWHWSearchResponse.DivisionList divisionPlaceholder = new CWHWSearchResponse.DivisionList();
        divisionPlaceholder.DivisionId = "0";
        divisionPlaceholder.DivisionTitle = "--All--";
        divisionListArrayList.add(divisionPlaceholder);
        for (int i = 0; divisionListArrayList.size() > i; i++) {
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }
        ArrayAdapter<String> EventType2 = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, divisionNameList);
        EventType2.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(EventType2);
        CWHWSearchResponse.ClassList classPlaceholder = new CWHWSearchResponse.ClassList();
        classPlaceholder.ClassId = "0";
        classPlaceholder.ClassTitle = "--All--";
        classListArrayList.add(classPlaceholder);
        for (int i = 0; classListArrayList.size() > i; i++) {
            classNameList.add(classListArrayList.get(i).ClassTitle);
        }
        ArrayAdapter<String> EventType3 = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, classNameList);
        EventType3.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnClass.setAdapter(EventType3);
    }
    //to set default data for teacher wise organization, subject, division and class lists to all item selection
    public void setDefaultDataForTeacher() {
        // Teacher-mode reset. The organization spinner gets a single "--All--" row from
        // organizationListArrayList, and the three shared spinners are reset as well. It runs on
        // start and whenever teacher mode is checked, right after callTeacherList starts, so the
        // teacher spinner itself is left for that response to fill.
        organizationListArrayList.clear();
        orgnizationNameList.clear();
        subjectNameList.clear();
        subjectListArrayList.clear();
        divisionNameList.clear();
        divisionListArrayList.clear();
        classNameList.clear();
        classListArrayList.clear();
        CWHWSearchResponse.OrganizationList organizationPlaceholder = new CWHWSearchResponse.OrganizationList();
        organizationPlaceholder.OrgId = "0";
        organizationPlaceholder.OrganizationTitle = "--All--";
        organizationListArrayList.add(organizationPlaceholder);
        for (int i = 0; organizationListArrayList.size() > i; i++) {
            orgnizationNameList.add(organizationListArrayList.get(i).OrganizationTitle);
        }
        // spnOrgList keeps any listener set by an earlier callOrganizationList, since setAdapter
        // does not remove it.
        ArrayAdapter<String> EventType = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, orgnizationNameList);
        EventType.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnOrgList.setAdapter(EventType);
        CWHWSearchResponse.SubjectList subjectPlaceholder = new CWHWSearchResponse.SubjectList();
        subjectPlaceholder.SubjectId = "0";
        subjectPlaceholder.SubjectName = "--All--";
        subjectListArrayList.add(subjectPlaceholder);
        for (int i = 0; subjectListArrayList.size() > i; i++) {
            subjectNameList.add(subjectListArrayList.get(i).SubjectName);
        }
        ArrayAdapter<String> EventType1 = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, subjectNameList);
        EventType1.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnSubject.setAdapter(EventType1);
        CWHWSearchResponse.DivisionList divisionPlaceholder = new CWHWSearchResponse.DivisionList();
        divisionPlaceholder.DivisionId = "0";
        divisionPlaceholder.DivisionTitle = "--All--";
        divisionListArrayList.add(divisionPlaceholder);
        for (int i = 0; divisionListArrayList.size() > i; i++) {
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }
        ArrayAdapter<String> EventType2 = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, divisionNameList);
        EventType2.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(EventType2);
        CWHWSearchResponse.ClassList classPlaceholder = new CWHWSearchResponse.ClassList();
        classPlaceholder.ClassId = "0";
        classPlaceholder.ClassTitle = "--All--";
        classListArrayList.add(classPlaceholder);
        for (int i = 0; classListArrayList.size() > i; i++) {
            classNameList.add(classListArrayList.get(i).ClassTitle);
        }
        ArrayAdapter<String> EventType3 = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, classNameList);
        EventType3.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnClass.setAdapter(EventType3);
    }
    //to set default data for subject, division and class lists to all item selection
    public void setDefaultDataFromOrganization() {
        // Does the same reset as setDefaultDataForTeacherForOrganization: subject, division and
        // class each get one "--All--" row with id "0", in that order.
        subjectNameList.clear();
        subjectListArrayList.clear();
        divisionNameList.clear();
        divisionListArrayList.clear();
        classNameList.clear();
        classListArrayList.clear();
        CWHWSearchResponse.SubjectList subjectPlaceholder = new CWHWSearchResponse.SubjectList();
        subjectPlaceholder.SubjectId = "0";
        subjectPlaceholder.SubjectName = "--All--";
        subjectListArrayList.add(subjectPlaceholder);
                for (int i = 0; subjectListArrayList.size() > i; i++) {
                 subjectNameList.add(subjectListArrayList.get(i).SubjectName);
                       }
                        ArrayAdapter<String> EventType1 = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, subjectNameList);
                         EventType1.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnSubject.setAdapter(EventType1);
        CWHWSearchResponse.DivisionList divisionPlaceholder = new CWHWSearchResponse.DivisionList();
        divisionPlaceholder.DivisionId = "0";
        divisionPlaceholder.DivisionTitle = "--All--";
        divisionListArrayList.add(divisionPlaceholder);
        for (int i = 0; divisionListArrayList.size() > i; i++) {
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }
        ArrayAdapter<String> EventType2 = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, divisionNameList);
        EventType2.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(EventType2);
        CWHWSearchResponse.ClassList classPlaceholder = new CWHWSearchResponse.ClassList();
        classPlaceholder.ClassId = "0";
        classPlaceholder.ClassTitle = "--All--";
        classListArrayList.add(classPlaceholder);
        for (int i = 0; classListArrayList.size() > i; i++) {
            classNameList.add(classListArrayList.get(i).ClassTitle);
        }
        ArrayAdapter<String> EventType3 = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, classNameList);
        EventType3.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnClass.setAdapter(EventType3);
    }
    //to set default data for division and class lists to all item selection
    public void setDefaultDataFromClass() {
        // Resets the division and class spinners, and is called when the subject "--All--" is
        // chosen. Classes are requested per subject, so no subject means no class list to show.
        divisionNameList.clear();
        divisionListArrayList.clear();
        classNameList.clear();
        classListArrayList.clear();
        CWHWSearchResponse.DivisionList divisionPlaceholder = new CWHWSearchResponse.DivisionList();
        divisionPlaceholder.DivisionId = "0";
        divisionPlaceholder.DivisionTitle = "--All--";
        divisionListArrayList.add(divisionPlaceholder);
        for (int i = 0; divisionListArrayList.size() > i; i++) {
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }
        ArrayAdapter<String> EventType2 = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, divisionNameList);
        EventType2.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(EventType2);
        CWHWSearchResponse.ClassList classPlaceholder = new CWHWSearchResponse.ClassList();
        classPlaceholder.ClassId = "0";
        classPlaceholder.ClassTitle = "--All--";
        classListArrayList.add(classPlaceholder);
        for (int i = 0; classListArrayList.size() > i; i++) {
            classNameList.add(classListArrayList.get(i).ClassTitle);
        }
        ArrayAdapter<String> EventType3 = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, classNameList);
        EventType3.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnClass.setAdapter(EventType3);
    }
    //to set default data for division list to all item selection
    public void setDefaultDataFromDivision() {
        // Resets only the division spinner and is called when the class "--All--" is chosen. The
        // class spinner keeps its fetched list.
        divisionNameList.clear();
        divisionListArrayList.clear();
        CWHWSearchResponse.DivisionList divisionPlaceholder = new CWHWSearchResponse.DivisionList();
        divisionPlaceholder.DivisionId = "0";
        divisionPlaceholder.DivisionTitle = "--All--";
        divisionListArrayList.add(divisionPlaceholder);
        for (int i = 0; divisionListArrayList.size() > i; i++) {
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }
        ArrayAdapter<String> EventType2 = new ArrayAdapter<String>(getActivity(), R.layout.row_paytype_spinner, divisionNameList);
        EventType2.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(EventType2);
    }

    //call search data list from webapi from choice of selection
    void callSearchDataList() {
        // Picks the teacher and organization pair for the checked mode, while the subject, class
        // and division ids are shared. Every id comes from a field written by a spinner listener,
        // so an untouched spinner sends its initial "0". Both dates are converted from the fields'
        // text for the request, and converted again from the same text for the result fragment.
        String teacherId = "";
        String organizationId = "";
        if (radioTeacher.isChecked()) {
            teacherId = selectedTeacherId;
            organizationId = selectedOrgnizationId;
        } else {
            teacherId = selectedTeacherIdForOrg;
            organizationId = selectedOrgnizationIdForOrg;
        }
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Besides the selected ids, it sends the login user's OrgGroupBatchId and user id,
            // re-read from Common_Methods.getLoginUser.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassWorkHomeWorkSearchV3(
                    selectedClassId,//selected class id
                    selectedDivisionId,//selected division id
                    teacherId,  //selected teacher id
                    methods.convertDateFormat(acetFromDate.getText().toString()),  //from date converting from selected date to date format
                    Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId(), //orrganization batch id
                    organizationId,  // organization id
                    selectedSubjectId, //selected subject id
                    methods.convertDateFormat(acetToDate.getText().toString()),  //to date converting from selected date to date format
                    "YOUR_API_AUTHORIZATION",
                    Common_Methods.getLoginUser(mActivity).getUserId(),//user id
                    new Callback<CWHWSearchDataResponse>() {
                        @Override
                        public void success(CWHWSearchDataResponse classWorkHomeWorkOrganizationListResponse, retrofit.client.Response response) {
                            methods.isProgressHide();
                            // Only statusCode 1 opens the result. Any other status shows the
                            // something_went_wrong string rather than the server's message, unlike
                            // the teacher list callback.
                            if (classWorkHomeWorkOrganizationListResponse.statusCode == 1) {
                                // setArguments here is the result fragment's own three-argument
                                // method. It receives the search list and both converted dates
                                // before the fragment is pushed through
                                // pushFragmentDontIgnoreCurrent.
                                CWHWSearchListFragment notificationListsFragment = new CWHWSearchListFragment();
                                notificationListsFragment.setArguments(classWorkHomeWorkOrganizationListResponse.classWorkHomeWorkSearchLists,
                                        methods.convertDateFormat(acetFromDate.getText().toString()),
                                        methods.convertDateFormat(acetToDate.getText().toString()));
                                mActivity.pushFragmentDontIgnoreCurrent(notificationListsFragment, 3);

                            } else {
                                methods.showSnackbar(mActivity.rl_main, getActivity().getResources().getString(R.string.something_went_wrong));
                            }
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
    }
    /**
     * Each time the fragment is un-hidden, it sets the title "CW/HW Search" with mode 2 and calls
     * hideTitleBar(false). Hiding the fragment does nothing here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("CW/HW Search", 2);
            mActivity.hideTitleBar(false);

        }
    }
    /**
     * Runs after onViewCreated, so mActivity is already set. It applies the same title as
     * onHiddenChanged and then calls getClick().onClick(false).
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("CW/HW Search", 2);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
    @Override
    public void onResume() {
        super.onResume();
        setTitle("CW/HW Search");
        mActivity.getClick().onClick(false);
    }

}
