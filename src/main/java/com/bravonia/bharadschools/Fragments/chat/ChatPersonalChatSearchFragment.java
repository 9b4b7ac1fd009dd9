/*
 * Lets the logged-in user find a student or employee and open a personal chat with them. On
 * creation it loads the class/division list into a spinner. It then sets up a Search button whose
 * handler depends on the user's source type and, for type "95", on the checked radio button; other
 * users get only the employee form. Each search sends the form values to a web API. A status code
 * of 1 fills the shared RecyclerView with a student or employee adapter; any other code shows the
 * no-data panel. Tapping a row opens ChatPersonalChatScreenFragment for that person, and callbacks
 * share state through fields such as selectedDivisionId, statusId and selectedPositionForTeacher.
 */
package com.bravonia.bharadschools.Fragments.chat;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EmployeecommonSearchlistResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentcommonSearchlistResponse;
import com.bravonia.bharadschools.response.alert.DivListResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChatPersonalChatSearchFragment extends BaseFragment {

    @BindView(R.id.acetFirstName)
    AppCompatEditText acetFirstName;
    @BindView(R.id.acetLastName)
    AppCompatEditText acetLastName;
    @BindView(R.id.acsClassDivision)
    AppCompatSpinner acsClassDivision;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acetCode)
    AppCompatEditText acetCode;
    @BindView(R.id.acsStatus)
    AppCompatSpinner acsStatus;
    @BindView(R.id.acbSearch)
    AppCompatButton acbSearch;
    @BindView(R.id.acrbEmployee)
    AppCompatRadioButton acrbEmployee;
    @BindView(R.id.acrbStudent)
    AppCompatRadioButton acrbStudent;
    @BindView(R.id.llEmpSearch)
    LinearLayout llEmpSearch;
    @BindView(R.id.rvStudentSearch)
    RecyclerView rvStudentSearch;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @BindView(R.id.llStdSearch)
    LinearLayout llStdSearch;

    /**
     * Division entries behind the class/division spinner, with a built "-All-" entry (sourceId 0)
     * at index 0. It keeps the same order as divisionIdlist, so a spinner position maps straight
     * to an entry here.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    /**
     * Holds the sourceTitle of each entry in divListResponseArrayList, in the same order; every
     * division spinner adapter in this class displays this list.
     */
    ArrayList<String> divisionIdlist = new ArrayList<>();
    /**
     * Labels for the status spinner, rebuilt to the same five entries each time the employee form
     * is set up; their positions 0 to 4 drive the statusId mapping.
     */
    ArrayList<String> statusList = new ArrayList<>();

    private long divisionId;
    Methods methods;
    private Login_Response_Table userBean;
    /**
     * Source id of the division picked in the spinner, sent with every student search; it starts
     * at 0, which is also the id of the "-All-" entry.
     */
    private long selectedDivisionId = 0;
    /**
     * Substring a division title must contain for getDivList to keep it in the spinner list.
     */
    private String selectedOrgTitle = "";
    /**
     * Last chosen status spinner position, restored with setSelection each time the employee form
     * is built so the previous choice survives a mode switch; it starts at 1, the "Active" label.
     */
    private int selectedPositionForTeacher = 1;
    /**
     * Status code sent with employee searches; the status spinner listener sets it from the
     * selected position.
     */
    private String statusId = "";
    /**
     * Last form values read when Search is pressed; each click overwrites them before the request
     * is built.
     */
    private String firstname = "";
    private String lastname = "";
    String codeNo = "";
    String idNo = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_chat_personal_search, container, false);

        // The login user is loaded first because the branch below and every API call read its ids.
        userBean = Common_Methods.getLoginUser(mActivity);


        // Binds the @BindView fields; this must run before any of them is used below.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        //stop/start and set header
        mActivity.drawerdisable(false);
        mActivity.setTitle("Personal Chat Search", 2);
        mActivity.hideTitleBar(false);

        // The division list loads up front whichever form is shown, so the student spinner is
        // ready if the user switches to it; when offline only a snackbar appears and the spinner
        // stays empty.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            getDivList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


        // A single vertical RecyclerView serves student and employee results; each search sets a
        // new adapter on it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvStudentSearch.setLayoutManager(linearLayoutManager);
        // Only users whose source type id equals "95", ignoring case, get the student/employee
        // radio group and start on the student form; all others go to the else branch with just
        // the employee form.
        if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {
            acrbStudent.isChecked();
            acrbEmployee.setChecked(false);
            llEmpSearch.setVisibility(View.GONE);
            llStdSearch.setVisibility(View.VISIBLE);
            rvStudentSearch.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.GONE);
            // This adapter wraps divisionIdlist itself and can show an empty list until
            // getDivList's callback sets its own adapter on the spinner.
            ArrayAdapter serviceTypeAdapter = new ArrayAdapter(getActivity(), R.layout.row_paytype_spinner, divisionIdlist);
            acsClassDivision.setAdapter(serviceTypeAdapter);

            // First Search handler for the student form; any change in the radio group replaces
            // it, because a view holds only one click listener.
            acbSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The search is refused only when first name, last name and ID are all blank
                    // and the division list is empty. For example, with all three fields blank but
                    // divisions loaded, the search still goes ahead with the selected division
                    // alone.
                    if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetIdNo.getText().toString().equalsIgnoreCase("") && divisionIdlist.size() == 0) {
                        methods.showSnackbar(getView(), "Please select atleast one field");
                    } else {

                        methods.isProgressShow(getContext());
                        firstname = acetFirstName.getText().toString();
                        lastname = acetLastName.getText().toString();
                        idNo = acetIdNo.getText().toString();

                        getStudentcommonSearchlist(firstname, lastname, idNo, divisionId, rvStudentSearch, llNoDataFound);
                    }
                }
            });


            // Each radio change rebuilds the visible form and sets the Search handler for that
            // mode. Old results and the no-data panel are hidden first, so one mode's results
            // never show under the other's form.
            rgStdEmp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {

                    // findViewById on the group with the checked id gives the chosen button, which
                    // is then compared by reference with the bound fields.
                    RadioButton radioButton = (RadioButton) radioGroup.findViewById(i);
                    rvStudentSearch.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.GONE);
                    if (radioButton == acrbEmployee) {
                        acrbEmployee.isChecked();
                        acrbStudent.setChecked(false);
                        llEmpSearch.setVisibility(View.VISIBLE);
                        llStdSearch.setVisibility(View.GONE);


                        // The list is cleared before refilling, so repeated switches to the
                        // employee form do not add duplicate labels.
                        statusList.clear();
                        statusList.add("-All-");
                        statusList.add("Active");
                        statusList.add("Left");
                        statusList.add("Suspended");
                        statusList.add("Unknown");
                        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, statusList);
                        arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                        acsStatus.setAdapter(arrayAdapter);
                        // Restores the position chosen last time, or "Active" (position 1) on the
                        // first visit.
                        acsStatus.setSelection(selectedPositionForTeacher);
                        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The mapping must follow the label order in statusList. For
                                // example, picking "Suspended" at position 3 stores "8", and
                                // picking "-All-" at position 0 stores "0"; any position outside 0
                                // to 4 leaves statusId unchanged.
                                selectedPositionForTeacher = position;
                                if (position == 0) {
                                    statusId = "0";
                                } else if (position == 1) {
                                    statusId = "7";
                                } else if (position == 2) {
                                    statusId = "9";

                                } else if (position == 3) {
                                    statusId = "8";

                                } else if (position == 4) {
                                    statusId = "10";

                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                        acbSearch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The employee search is refused only when both names and the code
                                // are blank and the status spinner shows "-All-"; picking any
                                // other status alone is enough to search.
                                if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetCode.getText().toString().equalsIgnoreCase("") && acsStatus.getSelectedItem().equals("-All-")) {
                                    methods.showSnackbar(getView(), "Please select atleast one field");
                                } else {
                                    methods.isProgressShow(getContext());
                                    firstname = acetFirstName.getText().toString();
                                    lastname = acetLastName.getText().toString();
                                    codeNo = acetCode.getText().toString();

                                    getEmployeecommonSearchlist(firstname, lastname, codeNo, statusId, rvStudentSearch, llNoDataFound);
                                }
                            }
                        });

                    } else {
                        // Any other checked button, acrbStudent included, restores the student
                        // form and its Search handler, matching the setup used before any radio
                        // change.
                        acrbStudent.isChecked();
                        acrbEmployee.setChecked(false);
                        llEmpSearch.setVisibility(View.GONE);
                        llStdSearch.setVisibility(View.VISIBLE);
                        rvStudentSearch.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.GONE);
                        ArrayAdapter serviceTypeAdapter = new ArrayAdapter(getActivity(), R.layout.row_paytype_spinner, divisionIdlist);
                        acsClassDivision.setAdapter(serviceTypeAdapter);

                        acbSearch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetIdNo.getText().toString().equalsIgnoreCase("") && divisionIdlist.size() == 0) {
                                    methods.showSnackbar(getView(), "Please select atleast one field");
                                } else {
                                    methods.isProgressShow(getContext());
                                    firstname = acetFirstName.getText().toString();
                                    lastname = acetLastName.getText().toString();
                                    idNo = acetIdNo.getText().toString();

                                    getStudentcommonSearchlist(firstname, lastname, idNo, divisionId, rvStudentSearch, llNoDataFound);
                                }
                            }
                        });
                    }
                }
            });
        } else {
            // For users whose type is not "95", the radio group is hidden and the employee form is
            // shown, set up the same way as the employee branch of the radio listener.
            rgStdEmp.setVisibility(View.GONE);
            rvStudentSearch.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.GONE);
            acrbEmployee.isChecked();
            acrbStudent.setChecked(false);
            llEmpSearch.setVisibility(View.VISIBLE);
            llStdSearch.setVisibility(View.GONE);
            statusList.clear();
            statusList.add("-All-");
            statusList.add("Active");
            statusList.add("Left");
            statusList.add("Suspended");
            statusList.add("Unknown");
            ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, statusList);
            arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsStatus.setAdapter(arrayAdapter);
            acsStatus.setSelection(selectedPositionForTeacher);
            acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Same mapping as in the radio listener: "-All-" at 0 gives "0", "Active" at 1
                    // gives "7", "Left" at 2 gives "9", "Suspended" at 3 gives "8" and "Unknown"
                    // at 4 gives "10".
                    selectedPositionForTeacher = position;
                    if (position == 0) {
                        statusId = "0";
                    } else if (position == 1) {
                        statusId = "7";
                    } else if (position == 2) {
                        statusId = "9";

                    } else if (position == 3) {
                        statusId = "8";

                    } else if (position == 4) {
                        statusId = "10";

                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // This is the only Search handler these users ever get, because they have no radio
            // group to replace it.
            acbSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetCode.getText().toString().equalsIgnoreCase("") && acsStatus.getSelectedItem().equals("-All-")) {
                        methods.showSnackbar(getView(), "Please select atleast one field");
                    } else {
                        methods.isProgressShow(getContext());
                        firstname = acetFirstName.getText().toString();
                        lastname = acetLastName.getText().toString();
                        codeNo = acetCode.getText().toString();

                        getEmployeecommonSearchlist(firstname, lastname, codeNo, statusId, rvStudentSearch, llNoDataFound);
                    }
                }
            });

        }

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the header setup from onCreateView each time the fragment is shown again,
        // because hiding and showing a fragment does not rerun onCreateView.
        if (!hidden) {

            //stop/start and set header
            mActivity.drawerdisable(false);
            mActivity.setTitle("Personal Chat Search", 2);
            mActivity.hideTitleBar(false);

            // onResume makes the same activity call, so both ways back to this screen leave the
            // activity in the same state.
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
     * Runs the student search with the given name and ID and the division chosen in the spinner,
     * then fills rvStudentSearch or shows llNoDataFound. When offline it hides the progress
     * indicator and shows a snackbar.
     */
    void getStudentcommonSearchlist(String firstName, String lastName, String idNo, long divisionId, RecyclerView rvStudentSearch, LinearLayout llNoDataFound) {
        // Connectivity is checked again when the request is made; when offline, the progress
        // indicator shown by the click handler is hidden before the snackbar appears.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // The division argument is the selectedDivisionId field kept by the division spinner
            // listener, so the search uses the division chosen at that moment, 0 for "-All-".
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentcommonSearchlistV3(0,
                    idNo,
                    selectedDivisionId,
                    firstName,
                    lastName,
                    userBean.getOrgId(),
                    0,
                    "",
                    1,
                    "YOUR_API_KEY",
                    userBean.getOrgGroupBatchId(),
                    new Callback<StudentcommonSearchlistResponse>() {
                        @Override
                        public void success(StudentcommonSearchlistResponse commonSearchlistResponse, Response response) {
                            try {
                                // Only a status code of 1 counts as success; any other code shows
                                // the no-data panel.
                                if (commonSearchlistResponse.statusCode == 1) {
                                    rvStudentSearch.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    // A new adapter is built for each search, so earlier results
                                    // are replaced rather than added to.
                                    StudentSearchListAdapter adapter = new StudentSearchListAdapter(commonSearchlistResponse.studentCommonSearchLists);
                                    rvStudentSearch.setAdapter(adapter);

                                    // On success the progress indicator is hidden 1000 ms after
                                    // the adapter is set, not at once; the other branch hides it
                                    // immediately.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            methods.isProgressHide();
                                        }
                                    }, 1000);

                                } else {
                                    methods.isProgressHide();
                                    rvStudentSearch.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }


                            } catch (Exception ex) {
                                // Exceptions thrown while updating the views are printed and
                                // swallowed, so they never leave the callback.
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On a network or HTTP error the indicator is hidden and the
                            // RetrofitError is passed to the activity's errorType for reporting.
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
     * Employee version of the student search: it sends the org id, code, names and statusId, then
     * shows an EmployeeSearchListAdapter in the same RecyclerView or the no-data panel. Offline
     * handling, the delayed progress hide and failure reporting are the same as in
     * getStudentcommonSearchlist.
     */
    void getEmployeecommonSearchlist(String firstName, String lastName, String code, String statusId, RecyclerView rvStudentSearch, LinearLayout llNoDataFound) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // The fixed "0" and "" arguments fill request slots the form does not offer; only
            // code, the names and statusId change from one search to the next.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeecommonsearchlist(userBean.getOrgId(),
                    code, "0", firstName, lastName,
                    "", "0", statusId,
                    "YOUR_API_KEY",

                    new Callback<EmployeecommonSearchlistResponse>() {
                        @Override
                        public void success(EmployeecommonSearchlistResponse employeecommonSearchlistResponse, Response response) {
                            try {
                                // As in the student search, only statusCode 1 shows results; any
                                // other code switches to the no-data panel.
                                if (employeecommonSearchlistResponse.statusCode == 1) {
                                    rvStudentSearch.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    EmployeeSearchListAdapter adapter = new EmployeeSearchListAdapter(employeecommonSearchlistResponse.employeeCommonSearchLists);
                                    rvStudentSearch.setAdapter(adapter);

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            methods.isProgressHide();
                                        }
                                    }, 1000);

                                } else {
                                    methods.isProgressHide();
                                    rvStudentSearch.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }


                            } catch (Exception ex) {
                                // Exceptions are printed and swallowed here, just as in the
                                // student callback.
                                ex.printStackTrace();
                            }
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
     * Fetches the class/division list for the login user's org group, org, user, source and batch
     * ids, then rebuilds the division spinner with "-All-" first. onCreateView calls it once, and
     * only when online.
     */
    public void getDivList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Each id is stored on the login user as a string and parsed with Long.parseLong,
            // which throws NumberFormatException if the value is not numeric.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                    "YOUR_API_KEY",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()),
                    new Callback<GetClassDivisionListResponse>() {
                        @Override
                        public void success(GetClassDivisionListResponse divListResponse, Response response) {
                            // The progress indicator is hidden before the response is examined, so
                            // it closes whether or not any divisions came back.
                            methods.isProgressHide();
                            // When the server returns no divisions, divListResponseArrayList and
                            // divisionIdlist are left as they were; the rebuild below runs only
                            // for a non-empty list.
                            if (divListResponse.classDivisionList.size() > 0) {
                                // Both lists are cleared together so they stay aligned by index.
                                divListResponseArrayList.clear();
                                divisionIdlist.clear();

                                // The built "-All-" entry with sourceId 0 always sits at index 0,
                                // so choosing the first spinner item sends division 0.
                                GetClassDivisionListResponse.ClassDivisionList classDivisionListAll = new GetClassDivisionListResponse.ClassDivisionList();
                                classDivisionListAll.sourceId = 0L;
                                classDivisionListAll.sourceTitle = "-All-";
                                classDivisionListAll.sourceTypeId = 0L;
                                classDivisionListAll.sourceTypeTitle = "-All-";
                                divListResponseArrayList.add(classDivisionListAll);

                                for (int i = 0; i < divListResponse.classDivisionList.size(); i++) {
                                    // Divisions whose title contains selectedOrgTitle are kept in
                                    // server order. For example, if server titles A, B and C all
                                    // match, divListResponseArrayList becomes [-All-, A, B, C].
                                    if (divListResponse.classDivisionList.get(i).sourceTitle.contains(String.valueOf(selectedOrgTitle))) {
                                        divListResponseArrayList.add(divListResponse.classDivisionList.get(i));
                                    }
                                }

                                // Titles are copied in the same order, so spinner position k
                                // matches divListResponseArrayList.get(k).
                                for (int i = 0; i < divListResponseArrayList.size(); i++) {
                                    divisionIdlist.add(divListResponseArrayList.get(i).sourceTitle);
                                }

                                // A new adapter replaces the one set in onCreateView, and the
                                // selection listener is attached only here, so selectedDivisionId
                                // can change only after the list has loaded.
                                ArrayAdapter serviceTypeAdapter = new ArrayAdapter(getActivity(), R.layout.row_paytype_spinner, divisionIdlist);
                                acsClassDivision.setAdapter(serviceTypeAdapter);
                                acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // For example, with [-All-, A, B], picking position 2 sets
                                        // selectedDivisionId to B's sourceId, and position 0 sets
                                        // it to 0.
                                        selectedDivisionId = divListResponseArrayList.get(position).sourceId;
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            } else {
                                DivListResponse divisionBean = new DivListResponse();
                                divisionBean.divisionId = 0;
                                divisionBean.classDivisionName = "-All-";
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // If the division request fails, the spinner keeps whatever adapter it
                            // had and the error goes to the activity.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Binds student search results to row_student_search rows and opens a personal chat when a row
     * is tapped. It keeps the list passed to its constructor, and addData can swap in another.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder1> {
        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        /**
         * Replaces the list reference instead of adding to it; notifyDataSetChanged then redraws
         * every row.
         */
        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder1 onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_student_search, parent, false);
            return new ViewHolder1(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder1 holder, final int position) {
            final StudentcommonSearchlistResponse.StudentCommonSearchList bean = studentCommonSearchLists.get(position);
            // Background and stripe colours come from Common_Methods by row position, so a row's
            // colours depend on its index, not on its data.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.actvIdNumber.setText(bean.code);
            holder.actvStudentName.setText(bean.studentName);
            holder.actvClassDivision.setText(bean.classdivision);

            // Photo URL built from the host for the user's org group, the user's org id and the
            // student's sourceId, ending in ".jpg". It is built on each bind, so each row's click
            // handler keeps its own URL.
            final String imagePhotoUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Content" + "/" + userBean.getOrgId() + "/StudentPhotos" + "/" + studentCommonSearchLists.get(position).sourceId + ".jpg";

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap opens the chat screen with fixed "0" and "2", the student's name, the
                    // photo URL, academicId and sourceTypeId, pushed through the activity with 3.
                    ChatPersonalChatScreenFragment chatPersonalChatFragment = new ChatPersonalChatScreenFragment();
                    chatPersonalChatFragment.setArguments("0", "2", bean.studentName, imagePhotoUrl, bean.academicId,bean.sourceTypeId);
                    mActivity.pushFragmentIgnoreCurrent(chatPersonalChatFragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            // The count follows whichever list is current, so it matches what the constructor or
            // addData last set.
            return studentCommonSearchLists.size();
        }

        /**
         * Looks up the row's text and colour views once per holder, so binding does not search the
         * view tree again.
         */
        class ViewHolder1 extends RecyclerView.ViewHolder {

            private AppCompatTextView actvIdNumber;
            private AppCompatTextView actvStudentName;
            private AppCompatTextView actvClassDivision;
            private LinearLayout llMain;
            private View view_color;

            public ViewHolder1(View itemView) {
                super(itemView);
                actvIdNumber = itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = itemView.findViewById(R.id.actvClassDivision);
                llMain = itemView.findViewById(R.id.llMain);
                view_color = itemView.findViewById(R.id.view_color);
            }
        }
    }

    /**
     * Employee counterpart of StudentSearchListAdapter, using row_employee_search rows. It puts
     * EmployeeCode, EmployeeName and Department into the views named for students. It has no
     * addData, so each search builds a new adapter.
     */
    public class EmployeeSearchListAdapter extends RecyclerView.Adapter<EmployeeSearchListAdapter.ViewHolder2> {
        List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists;

        public EmployeeSearchListAdapter(List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists) {
            this.employeeCommonSearchLists = employeeCommonSearchLists;
        }

        @Override
        public ViewHolder2 onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_employee_search, parent, false);
            return new ViewHolder2(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder2 holder, final int position) {
            final EmployeecommonSearchlistResponse.EmployeeCommonSearchList bean = employeeCommonSearchLists.get(position);
            // Colours are picked by position, just as in the student adapter.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.actvIdNumber.setText(bean.EmployeeCode);
            holder.actvStudentName.setText(bean.EmployeeName);
            holder.actvClassDivision.setText(bean.Department);

            // URL built the same way as the student one, using the employee's SourceId as the file
            // name.
            final String imagePhotoUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Content" + "/" + userBean.getOrgId() + "/StudentPhotos" + "/" + employeeCommonSearchLists.get(position).SourceId + ".jpg";

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChatPersonalChatScreenFragment chatPersonalChatFragment = new ChatPersonalChatScreenFragment();
                    // The chat screen gets the employee's name, the photo URL, SourceId and
                    // SourceTypeId, in the slots where the student adapter passes academicId and
                    // sourceTypeId.
                    chatPersonalChatFragment.setArguments("0", "2", bean.EmployeeName, imagePhotoUrl, bean.SourceId,bean.SourceTypeId);
                    mActivity.pushFragmentIgnoreCurrent(chatPersonalChatFragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            // The count is the size of the list given at construction, because this adapter never
            // replaces it.
            return employeeCommonSearchLists.size();
        }

        /**
         * Same one-time view lookup as ViewHolder1, against the same view ids in the employee row
         * layout.
         */
        class ViewHolder2 extends RecyclerView.ViewHolder {

            private AppCompatTextView actvIdNumber;
            private AppCompatTextView actvStudentName;
            private AppCompatTextView actvClassDivision;
            private LinearLayout llMain;
            private View view_color;

            public ViewHolder2(View itemView) {
                super(itemView);
                actvIdNumber = itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = itemView.findViewById(R.id.actvClassDivision);
                llMain = itemView.findViewById(R.id.llMain);
                view_color = itemView.findViewById(R.id.view_color);
            }
        }
    }
}
