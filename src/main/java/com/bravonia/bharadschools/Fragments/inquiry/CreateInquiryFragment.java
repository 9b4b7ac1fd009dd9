/*
 * Shows a form for entering or editing an admission inquiry and sends it to the web API.
 * onCreateView binds the views and then starts up to three asynchronous requests: the inquiry's
 * details (edit mode only), the class list and the status list. Their callbacks can return in any
 * order. Each one fills its spinner or fields, then selects entries using ids the others may
 * already have stored in selectedClassId and inquiryStatusId. Tapping the create view runs the
 * field checks in onClick, and createInquiry posts the form and pops the back stack once the
 * server answers with status code 1.
 */
package com.bravonia.bharadschools.Fragments.inquiry;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EmpLessonClassListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.inquiry.AddUpdateAdmissionInquiryResponse;
import com.bravonia.bharadschools.response.inquiry.GetAdmissionInquiryDetailsListResponse;
import com.bravonia.bharadschools.response.inquiry.GetAdmissionInquiryStatusListResponse;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fragment is its own click listener for the create view and the two date rows. clickListener
 * attaches it and onClick tells the three apart by view id.
 */
public class CreateInquiryFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.acsStandard)
    AppCompatSpinner acsStandard;
    @BindView(R.id.acsInquiryType)
    AppCompatSpinner acsInquiryType;
    @BindView(R.id.edtFirstName)
    AppCompatEditText edtFirstName;
    @BindView(R.id.edtFatherName)
    AppCompatEditText edtFatherName;
    @BindView(R.id.edtLastName)
    AppCompatEditText edtLastName;
    @BindView(R.id.actvDateofInquiry)
    AppCompatTextView actvDateofInquiry;
    @BindView(R.id.actvBirthDate)
    AppCompatTextView actvBirthDate;
    @BindView(R.id.rbMale)
    AppCompatRadioButton rbMale;
    @BindView(R.id.rbFemale)
    AppCompatRadioButton rbFemale;
    @BindView(R.id.rgGender)
    RadioGroup rgGender;
    @BindView(R.id.edtParentsContactNumber)
    AppCompatEditText edtParentsContactNumber;
    @BindView(R.id.edtParentsEmail)
    AppCompatEditText edtParentsEmail;
    @BindView(R.id.actvCreate)
    AppCompatTextView actvCreate;
    @BindView(R.id.rlDateofInquiry)
    RelativeLayout rlDateofInquiry;
    @BindView(R.id.rlBirthDate)
    RelativeLayout rlBirthDate;
    @BindView(R.id.edtRemark)
    AppCompatEditText edtRemark;
    /**
     * Created in init and used for the progress indicator, snackbars and converting date text
     * before sending, so init must run before any request starts.
     */
    Methods methods;
    /**
     * The logged-in user's record, loaded in init. Its org group, user, batch and org ids are
     * parsed as numbers for the requests, so they must hold numeric text.
     */
    private Login_Response_Table userBean;
    /**
     * Holds the class id as text because classIdList stores ids as strings. In edit mode the
     * details callback sets it to the inquiry's class so the class-list callback can select it.
     * createInquiry parses it with Integer.parseInt.
     */
    private String selectedClassId = "0";
    /**
     * The status id sent by createInquiry. It starts at 0 and takes the first status, then the
     * selected one, once the status list arrives.
     */
    private int selectedStatusId= 0;
    /**
     * statusTitleList and statusIdList are parallel: index i of each describes the same status,
     * and that index is also the status spinner position.
     */
    private final ArrayList<String> statusTitleList = new ArrayList<>();
    private final ArrayList<Integer> statusIdList = new ArrayList<>();
    /**
     * classIdList and classTitleList are parallel in the same way, with index i matching the class
     * spinner position.
     */
    private final ArrayList<String> classIdList = new ArrayList<>();
    private final ArrayList<String> classTitleList = new ArrayList<>();
    int inquiryNumber = 0;
    long inquiryStatusId = 0;
    /**
     * Both values are set by the two-argument constructor and restored from the argument bundle in
     * onCreate. With the no-argument constructor and no arguments they stay false and 0.
     */
    boolean isEdit;
    long admissionInquiryId;

    /**
     * Copies both values into fields and also into the argument bundle. Android recreates
     * fragments through the no-argument constructor, and onCreate then reads the values back from
     * this bundle.
     */
    public CreateInquiryFragment(boolean isEdit, long admissionInquiryId) {
        this.isEdit = isEdit;
        this.admissionInquiryId = admissionInquiryId;
        Bundle args = new Bundle();
        args.putBoolean("isEdit", isEdit);
        args.putLong("admissionInquiryId", admissionInquiryId);
        setArguments(args);
    }

    /**
     * Used when the fragment is recreated. isEdit and admissionInquiryId then come only from the
     * arguments read in onCreate.
     */
    public CreateInquiryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when this instance was built with the no-argument constructor and
        // never given arguments, and the fields keep their defaults.
        if (getArguments() != null) {
            isEdit = getArguments().getBoolean("isEdit");
            admissionInquiryId = getArguments().getLong("admissionInquiryId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_create_inquiry, container, false);
        // init has to come first: it binds the views and loads methods and userBean, which
        // clickListener and all three requests use.
        init(view);
        clickListener();
        if (isEdit) {
            getInquiyDetails();
        }
        getClassList();
        getAdmissionInquiryStatusList();
        return view;
    }

    /**
     * Fills the form from the first entry of admissionInquiryDetail for admissionInquiryId.
     * Without a connection it only shows a snackbar, and the form keeps the defaults set in init.
     */
    private void getInquiyDetails() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Each of the up to three requests shows the progress indicator and hides it in its
            // own callback.
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getadmissioninquirydetaillist(
                            admissionInquiryId,
                            "YOUR_API_KEY",
                            new Callback<GetAdmissionInquiryDetailsListResponse>() {
                                @Override
                                public void success(GetAdmissionInquiryDetailsListResponse response, Response response2) {

                                    methods.isProgressHide();
                                    if (response != null) {
                                        // Only status code 1 fills the form. Any other code shows
                                        // the server's message and leaves the fields as they were.
                                        if (response.statusCode == 1) {
                                            edtFirstName.setText(response.admissionInquiryDetail.get(0).firstName);
                                            edtFatherName.setText(response.admissionInquiryDetail.get(0).middleName);
                                            edtLastName.setText(response.admissionInquiryDetail.get(0).lastName);
                                            actvDateofInquiry.setText(response.admissionInquiryDetail.get(0).admissionInquiryDate);
                                            // Converts the server's "yyyy-MM-dd'T'hh:mm:ss" text
                                            // to dd/MM/yyyy for display. createInquiry later
                                            // passes this displayed text through
                                            // methods.convertDateFormat before sending it.
                                            actvDateofInquiry.setText(Common_Methods.convertDateFormat(response.admissionInquiryDetail.get(0).admissionInquiryDate, "yyyy-MM-dd'T'hh:mm:ss", "dd/MM/yyyy"));
                                            actvBirthDate.setText(Common_Methods.convertDateFormat(response.admissionInquiryDetail.get(0).dateOfBirth, "yyyy-MM-dd'T'hh:mm:ss", "dd/MM/yyyy"));
                                            // The class list may have come first.
                                            selectedClassId = String.valueOf(response.admissionInquiryDetail.get(0).classId);
                                            // If the class list has not arrived, contains is false
                                            // here, and the loop at the end of getClassList's
                                            // callback selects the class instead.
                                            if (classIdList.contains(selectedClassId))
                                                acsStandard.setSelection(classIdList.indexOf(selectedClassId));
                                            // genderId 1 checks the male button. Any other value
                                            // checks the female button, so exactly one of the two
                                            // ends up checked.
                                            if (response.admissionInquiryDetail.get(0).genderId == 1) {
                                                rbFemale.setChecked(false);
                                                rbMale.setChecked(true);
                                            } else {
                                                rbFemale.setChecked(true);
                                                rbMale.setChecked(false);
                                            }
                                            edtParentsContactNumber.setText(response.admissionInquiryDetail.get(0).contactNo);
                                            edtRemark.setText(response.admissionInquiryDetail.get(0).remark);
                                            edtParentsEmail.setText(response.admissionInquiryDetail.get(0).contactEmail);
                                            // inquiryNumber is kept so createInquiry can send it
                                            // back, inquiryStatusId to show the inquiry's status in
                                            // the status spinner. In create mode both stay 0.
                                            inquiryNumber = response.admissionInquiryDetail.get(0).inquiryNumber;
                                            inquiryStatusId = response.admissionInquiryDetail.get(0).inquiryStatusMasterId;
                                            // The status list may have come first.
                                            if (statusIdList.contains((int) inquiryStatusId))
                                                acsInquiryType.setSelection(statusIdList.indexOf((int) inquiryStatusId));
                                        } else
                                            methods.showSnackbar(acsStandard, response.message);
                                    } else
                                        methods.showSnackbar(acsStandard, "Something went wrong");
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Only hides the progress indicator and shows a generic
                                    // message. The form keeps whatever it already held.
                                    methods.isProgressHide();
                                    methods.showSnackbar(acsStandard, "Something went wrong");
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


    }

    /**
     * Loads the inquiry statuses for the user's org group into the status spinner. The try covers
     * only building and queuing the request, such as a NumberFormatException from parsing userBean
     * ids. The callbacks run later, outside it. When offline, nothing is requested and no message
     * is shown.
     */
    private void getAdmissionInquiryStatusList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getadmissioninquirystatuslist(
                                Integer.parseInt(userBean.getOrgGroupId()),
                                Long.parseLong(userBean.getUserId()),
                                "YOUR_API_KEY",
                                new Callback<GetAdmissionInquiryStatusListResponse>() {
                                    @Override
                                    public void success(GetAdmissionInquiryStatusListResponse response, Response response2) {
                                        methods.isProgressHide();
                                        if (response != null) {
                                            // Clearing both lists before refilling keeps them the
                                            // same length and aligned with spinner positions if
                                            // the request runs again.
                                            statusIdList.clear();
                                            statusTitleList.clear();
                                            for (int i = 0; i < response.statusList.size(); i++) {
                                                statusTitleList.add(response.statusList.get(i).StatusTitle);
                                                statusIdList.add(response.statusList.get(i).StatusId);
                                            }
                                            // The adapter shows statusTitleList as it stands, so
                                            // the positions in the listener below map directly
                                            // into statusIdList.
                                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                                                    getActivity(),
                                                    R.layout.row_online_spinner,
                                                    statusTitleList);
                                            adapter.setDropDownViewResource(R.layout.spinner_rows);
                                            acsInquiryType.setAdapter(adapter);
                                            // Gives the sent status a value before the user
                                            // touches the spinner, in case no listener call or id
                                            // match changes it.
                                            selectedStatusId = statusIdList.get(0);
                                            acsInquiryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                                                    selectedStatusId = statusIdList.get(position);
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> arg0) {
                                                    selectedStatusId = statusIdList.get(0);
                                                }
                                            });
                                            // Moves the spinner to the position whose id equals
                                            // inquiryStatusId, the edited inquiry's status once its
                                            // details have come. Otherwise no position matches and
                                            // the first stays.
                                            for (int i = 0; i < statusIdList.size(); i++) {
                                                // The Integer unboxes and widens to long for the
                                                // comparison. For example, with ids [4, 6, 9] and
                                                // inquiryStatusId 6, position 1 is selected and
                                                // selectedStatusId becomes 6.
                                                if (statusIdList.get(i) == inquiryStatusId) {
                                                    acsInquiryType.setSelection(i);
                                                    selectedStatusId = statusIdList.get(i);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        // Passes the error to the activity's errorType and also
                                        // shows the error's own message in a snackbar.
                                        mActivity.errorType(error);
                                        methods.showSnackbar(mActivity.rl_main, error.getMessage());
                                    }
                                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after init, since these views are only bound there.
     */
    private void clickListener() {
        actvCreate.setOnClickListener(this);
        rlDateofInquiry.setOnClickListener(this);
        rlBirthDate.setOnClickListener(this);
    }

    // genderId: 1 = male, 2 = female
    private void createInquiry(int genderId) {
        if (ConnectionUtil.isInternetAvailable(requireContext())) {
            methods.isProgressShow(getActivity());
            // Looks up the logged-in user's stored profile for the employee name sent below. If no
            // row matches (a user who is not an employee has none), an empty name is sent.
            TeacherProfile teacherProfile = new Select()
                    .from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();
            // The parseInt and parseLong calls run before the request is sent, so selectedClassId
            // and the userBean ids must be numeric text here.
            WebApiClient.getInstance(requireContext())
                    .getWebApi_gson_With_Header()
                    .addupdateadmissioninquiry(
                            admissionInquiryId,
                            edtFirstName.getText().toString(),
                            edtFatherName.getText().toString(),
                            edtLastName.getText().toString(),
                            Integer.parseInt(selectedClassId),
                            Integer.parseInt(userBean.getBatchId()),
                            methods.convertDateFormat(actvBirthDate.getText().toString()),
                            Long.parseLong(userBean.getOrgId()),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            edtParentsContactNumber.getText().toString(),
                            edtParentsEmail.getText().toString(),
                            edtRemark.getText().toString(),
                            0,
                            0,
                            0,
                            "",
                            0.0,
                            "",
                            "",
                            genderId,
                            "",
                            "",
                            Long.parseLong(userBean.getUserId()),
                            methods.convertDateFormat(actvDateofInquiry.getText().toString()),
                            inquiryNumber,
                            teacherProfile != null ? teacherProfile.getEmployeeName() : "",
                            Long.parseLong(userBean.getOrgGroupId()),
                            selectedStatusId,
                            0, 0, 0, 0, "", "", "", 0L,
                            "YOUR_API_KEY",
                            new Callback<AddUpdateAdmissionInquiryResponse>() {
                                @Override
                                public void success(AddUpdateAdmissionInquiryResponse response, Response response2) {
                                    methods.isProgressHide();
                                    // Status code 1 counts as saved: the keyboard is hidden and
                                    // popping the back stack returns to the previous screen. Any
                                    // other code keeps the form open and shows the server's
                                    // message.
                                    if (response.statusCode == 1) {
                                        mActivity.hideKeyboard();
                                        mActivity.getSupportFragmentManager().popBackStack();
                                    } else {
                                        methods.showSnackbar(acsStandard, response.message);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the activity's errorType handles the error, and
                                    // the form stays open with its entries.
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }
                            }
                    );
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads the classes for the logged-in user's source id and org id into the standard spinner.
     */
    private void getClassList() {
        if (ConnectionUtil.isInternetAvailable(requireContext())) {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance(requireContext())
                    .getWebApi_gson_With_Header()
                    .getClassListForLessonPlan(
                            Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                            Common_Methods.getLoginUser(mActivity).getOrgId(),
                            new Callback<EmpLessonClassListResponse>() {
                                @Override
                                public void success(EmpLessonClassListResponse response, Response response2) {
                                    methods.isProgressHide();
                                    // Both lists are emptied before the refill so index i stays
                                    // the same class in each list and in the spinner.
                                    classIdList.clear();
                                    classTitleList.clear();
                                    for (int i = 0; i < response.ClassList.size(); i++) {
                                        classTitleList.add(response.ClassList.get(i).ClassTitle);
                                        classIdList.add(response.ClassList.get(i).ClassId);
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                                            mActivity,
                                            R.layout.row_online_spinner,
                                            classTitleList);
                                    // The closed spinner and its dropdown rows use the same row
                                    // layout here.
                                    adapter.setDropDownViewResource(R.layout.row_online_spinner);
                                    acsStandard.setAdapter(adapter);
                                    acsStandard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                                            // position indexes classIdList directly because the
                                            // adapter was built from classTitleList in the same
                                            // order.
                                            selectedClassId = classIdList.get(position);
                                        }

                                        // Leaves selectedClassId as it was.
                                        @Override
                                        public void onNothingSelected(AdapterView<?> arg0) {

                                        }
                                    });
                                    // Re-selects whatever id selectedClassId already holds, such
                                    // as the edited inquiry's class. For example, with ids
                                    // ["3","5","7"] and selectedClassId "5", position 1 is
                                    // selected. If nothing matches, the spinner keeps its default
                                    // position.
                                    for (int i = 0; i < classIdList.size(); i++) {
                                        if (TextUtils.equals(classIdList.get(i), selectedClassId)) {
                                            acsStandard.setSelection(i);
                                            selectedClassId = classIdList.get(i);
                                        }
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Only hides the progress indicator, and the class spinner
                                    // stays empty.
                                    methods.isProgressHide();
                                }
                            }
                    );
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * ButterKnife.bind has to come before the date lines because they write to bound views. The
     * title is set to "Add Inquiry" in edit mode as well.
     */
    private void init(View view) {
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Add Inquiry", 2);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Both date views start with the current date, and the details callback overwrites them in
        // edit mode.
        actvDateofInquiry.setText(Common_Methods.getCurrentDateTime("dd/MM/yyy"));
        actvBirthDate.setText(Common_Methods.getCurrentDateTime("dd/MM/yyy"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlDateofInquiry:
                Common_Methods.showDatePicker(requireContext(), actvDateofInquiry, "");
                break;

            case R.id.rlBirthDate:
                Common_Methods.showDatePicker(requireContext(), actvBirthDate, "");
                break;

            case R.id.actvCreate:
                // The checks run in this order and stop at the first failure, showing its message.
                // Gender is checked only after every text field passes.
                if (actvDateofInquiry.getText().toString().isEmpty()) {
                    methods.showSnackbar(acsStandard, "Please select date of inquiry");
                } else if (selectedClassId.isEmpty()) {
                    methods.showSnackbar(acsStandard, "Please select standard");
                } else if (edtFirstName.getText().toString().isEmpty()) {
                    methods.showSnackbar(acsStandard, "Please enter first name");
                } else if (edtFatherName.getText().toString().isEmpty()) {
                    methods.showSnackbar(acsStandard, "Please enter middle name");
                } else if (edtLastName.getText().toString().isEmpty()) {
                    methods.showSnackbar(acsStandard, "Please enter last name");
                } else if (actvBirthDate.getText().toString().isEmpty()) {
                    methods.showSnackbar(acsStandard, "Please select birthdate");
                } else if (edtParentsContactNumber.getText().toString().isEmpty()) {
                    methods.showSnackbar(acsStandard, "Please enter parent contact number");
                } else if (edtParentsEmail.getText().toString().isEmpty()) {
                    methods.showSnackbar(acsStandard, "Please enter parent email");
                } else {
                    // When the female button is checked it takes precedence, sending 2. Otherwise
                    // the male button sends 1. If neither is checked, the request is not sent.
                    if (rbMale.isChecked() || rbFemale.isChecked()) {
                        if (rbFemale.isChecked()) {
                            createInquiry(2);
                        } else if (rbMale.isChecked()) {
                            createInquiry(1);
                        }
                    } else {
                        methods.showSnackbar(acsStandard, "Please select gender");
                    }
                }
                break;
        }
    }

    /**
     * Runs on every change of hidden state, in either direction, and each time resets the title
     * bar and the title.
     */
    @Override
    public void onHiddenChanged(boolean isVisible) {
        super.onHiddenChanged(isVisible);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("Add Inquiry", 2);
    }

    /**
     * Repeats the title bar calls from onHiddenChanged but does not set the title. That title
     * comes from init and onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
