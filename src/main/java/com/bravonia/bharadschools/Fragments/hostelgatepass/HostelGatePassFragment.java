/*
 * Shows hostel gate passes for a date range and a set of filters, and lets permitted users add,
 * edit, delete or mark a pass as In. onActivityCreated reads the user's permission row from the
 * local DBFlow table, builds the filter and student-search dialogs, sets default dates and starts
 * a chain of requests: getHostelDropdownList calls getOrganisationList and
 * getHostelGatePassReasonList, getOrganisationList calls getDivList, and getDivList calls
 * loadHostelGatePassList. Spinner listeners, the QR result and the student search write filter
 * values into fields and the ID box, and loadHostelGatePassList reads them when it runs.
 * DataAdapter renders each pass and routes its buttons to deleteHostelGatePass, InTimeInsert and
 * the edit screen.
 */
package com.bravonia.bharadschools.Fragments.hostelgatepass;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.QRCodeScannerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.DeleteHostelGatePassResponse;
import com.bravonia.bharadschools.response.HostelDropdownListResponse;
import com.bravonia.bharadschools.response.HostelGatePassListResponse;
import com.bravonia.bharadschools.response.HostelGatePassReasonResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentcommonSearchlistResponse;
import com.bravonia.bharadschools.response.UpdateHostelGatePassResponse;
import com.bravonia.bharadschools.response.VisitorLogStudentDetailResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class HostelGatePassFragment extends BaseFragment {

    /**
     * Request code passed with the CAMERA permission request made from the scan button in the
     * filter dialog.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;
    /**
     * Both dialogs are built once in onActivityCreated and shown again on each open, so their
     * views keep the text and state from the previous opening.
     */
    Dialog filterDialog, filterDialogForStudent;
    /**
     * Login user read in onActivityCreated; its id strings go through Long.parseLong in several
     * requests, so they must hold digits.
     */
    private Login_Response_Table userBean;
    @BindView(R.id.rvHostelVisitorGatePass)
    RecyclerView rvHostelVisitorGatePass;
    @BindView(R.id.ivAdd)
    AppCompatImageView ivAdd;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Dates in display form: the list label and the dialog's date boxes show them as they are, and
     * loadHostelGatePassList passes them through methods.convertDateFormat before sending.
     */
    String fromDate = "", toDate = "";
    Methods methods;
    DataAdapter dataAdapter;
    /**
     * These views belong to filterDialog, not to the fragment layout, and stay null until
     * onActivityCreated looks them up.
     */
    AppCompatTextView actvHostel, actvRoomNumber, actvGatePassReason;
    RelativeLayout rlHostel, rlRoomNumber, rlGatePassReason;
    AppCompatSpinner acsHostel, acsRoomNumber, acsGatePassReason, acsOrganization;
    /**
     * Current filter values sent by loadHostelGatePassList. An empty roomId or
     * hostelGatePassReasonId comes from the "-All-" entry or from a spinner that was never shown.
     * entryModeStatusId stays empty until the entry-status spinner reports a selection.
     */
    String hostelId = "", roomId = "", hostelGatePassReasonId = "", entryModeStatusId = "", studentId = "";
    /**
     * hostelList and hostelIdList are parallel: spinner position i shows hostelList[i] and selects
     * hostelIdList[i].
     */
    List<String> hostelList = new ArrayList<>();
    List<String> hostelIdList = new ArrayList<>();
    /**
     * Room titles and ids, parallel, with "-All-" and an empty id at index 0 once filled. For
     * rooms A (id 7) and B (id 9) the lists are [-All-, A, B] and ["", 7, 9], so picking B sets
     * roomId to "9".
     */
    List<String> roomList = new ArrayList<>();
    List<String> roomIdList = new ArrayList<>();
    /**
     * Reason titles and ids, parallel, with "-All-" and an empty id at index 0 whenever at least
     * one reason came back.
     */
    List<String> hostelGatePassReasonList = new ArrayList<>();
    List<String> hostelGatePassReasonIdList = new ArrayList<>();

    //--------------org filter------------------
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    /**
     * orgNameList holds the spinner titles in the same order as organisationListResponseArrayList,
     * whose index 0 is a "--Select--" entry with sourceId 0.
     */
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Sent to the division, student search and student detail requests; stays 0 until an
     * organisation is picked or matched to the login user.
     */
    private long selectedOrgId = 0;
    private String selectedOrgTitle = "";
    /**
     * Division entries with an "-All-" entry of sourceId 0 at index 0; divisionIdlist holds their
     * sourceTitle values in the same order and feeds the class/division spinner.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    ArrayList<String> divisionIdlist = new ArrayList<>();
    /**
     * sourceId of the chosen division; 0 for "-All-" or before any pick.
     */
    private long divisionId;
    /**
     * Last position picked in the class/division spinner. getOrganisationList also uses it as the
     * organisation spinner's starting position.
     */
    private int selectedPosition = 0;


    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioIn)
    RadioButton radioIn;
    @BindView(R.id.radioOut)
    RadioButton radioOut;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    /**
     * ID box inside filterDialog. Its text is the student filter sent by loadHostelGatePassList,
     * and it is filled by the QR scan result or by tapping a student search row.
     */
    AppCompatEditText acetIdNoStudent;

    /**
     * Permission row for this user and task 20556, or null when the local table has no such row.
     */
    private AppPermission_Table permissionBeanForGatePass;
    /**
     * Passed to each new DataAdapter; they can only become true when the create permission is also
     * 1.
     */
    private boolean isEdit, isDelete;

    public HostelGatePassFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_hostel_gate_pass, container, false);
        // Binds the @BindView fields to the inflated layout; they stay null until this runs.
        ButterKnife.bind(this, view);
        // Created here, so any request or progress call made before the view exists would find
        // methods null.
        methods = new Methods(mActivity);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same title, tint and title-bar steps run again in onHiddenChanged when the fragment
        // is shown after being hidden.
        mActivity.drawerdisable(true);
        mActivity.setTitle("Hostel Gate Pass", 2);
        mActivity.hideTitleBar(false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView7), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        rvHostelVisitorGatePass.setHasFixedSize(true);
        rvHostelVisitorGatePass.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // All later requests take their org, group and user ids from this user or from a fresh
        // getLoginUser call.
        userBean = Common_Methods.getLoginUser(mActivity);

        // Not cancelable and full screen with a transparent window, so the filter dialog closes
        // only through its Apply or Cancel buttons.
        filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_hostel_gate_pass_list);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        // Looked up now, not when the dialog opens, because loadHostelGatePassList reads
        // acetIdNoStudent even if the dialog has never been shown.
        acsOrganization = filterDialog.findViewById(R.id.acsOrganization);
        acetIdNoStudent = filterDialog.findViewById(R.id.acetIdNoStudent);


        // Second full-screen dialog used by openStudentSearchDialogue for the student search form
        // and its results list.
        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForStudent.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialogForStudent.setCancelable(false);
        filterDialogForStudent.setContentView(R.layout.dialog_search_behaviour);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);


        // querySingle returns null when no permission row matches, which the branches below treat
        // like having no create permission.
        permissionBeanForGatePass = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.parseLong("20556"))).querySingle();
        // Update and delete only count when create is also 1. For example create 0 and update 1
        // leave isEdit false, so rows show no edit icon and no In button. The activity's ib_add is
        // hidden in every branch, and only ivAdd is used.
        if (permissionBeanForGatePass != null) {
            if (permissionBeanForGatePass.getCreate() == 1) {
                if (permissionBeanForGatePass.getUpdate() == 1) {
                    isEdit = true;
                }

                if (permissionBeanForGatePass.getDelete() == 1) {
                    isDelete = true;
                }

                mActivity.ib_add.setVisibility(View.GONE);
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                mActivity.ib_add.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);
            }
        } else {
            mActivity.ib_add.setVisibility(View.GONE);
            ivAdd.setVisibility(View.GONE);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

            }
        });
        // Looked up here because the callbacks of getHostelDropdownList and
        // getHostelGatePassReasonList write into these views.
        actvHostel = filterDialog.findViewById(R.id.actvHostel);
        rlHostel = filterDialog.findViewById(R.id.rlHostel);
        acsHostel = filterDialog.findViewById(R.id.acsHostel);
        actvRoomNumber = filterDialog.findViewById(R.id.actvRoomNumber);
        rlRoomNumber = filterDialog.findViewById(R.id.rlRoomNumber);
        acsRoomNumber = filterDialog.findViewById(R.id.acsRoomNumber);
        actvGatePassReason = filterDialog.findViewById(R.id.actvGatePassReason);
        rlGatePassReason = filterDialog.findViewById(R.id.rlGatePassReason);
        acsGatePassReason = filterDialog.findViewById(R.id.acsGatePassReason);

        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });

        // The default range runs from getYesterDate to getNextDate and stays until Apply stores
        // new dates.
        toDate = getNextDate();
        fromDate = getYesterDate();

        txtFromDateToDate.setText(fromDate + "-" + toDate);

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The create action is logged under the same task id used for the permission
                // lookup before the add screen is pushed.
                setActivityLog("Create_HostelGatePass", "20556");
                AddHostelGatePassFragment addHostelGatePassFragment = new AddHostelGatePassFragment();
                mActivity.pushFragmentDontIgnoreCurrent(addHostelGatePassFragment, 3);
            }
        });
        // A lock hides the add button even when create permission is 1; otherwise the permission
        // decides, as above.
        if (Common_Methods.isLocked(mActivity)) {
            ivAdd.setVisibility(View.GONE);
        } else if (permissionBeanForGatePass != null && permissionBeanForGatePass.getCreate() == 1) {
            ivAdd.setVisibility(View.VISIBLE);
        }

        // Starts the request chain; the gate pass list first loads only after the hostel,
        // organisation and division requests have succeeded.
        getHostelDropdownList();


    }

    /**
     * Loads the hostels and rooms for the login user. With StatusCode 1 it starts
     * getOrganisationList first, which leads to the first list load, then fills the hostel and
     * room spinners, then requests the gate pass reasons for hostelId. With other status codes the
     * rest of the chain does not run and the list is not loaded.
     */
    void getHostelDropdownList() {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getHostelDropdownList(userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getUserId(), "API_KEY_PLACEHOLDER", new retrofit.Callback<HostelDropdownListResponse>() {
                    @Override
                    public void success(HostelDropdownListResponse response, Response response2) {
                        methods.isProgressHide();
                        // Progress is hidden before the follow-up requests start; each of them
                        // shows and hides it again.
                        if (response.StatusCode == 1) {

                            getOrganisationList();

                            if (response.hostelList.size() > 0) {
                                // A hostel spinner appears only when there are two or more
                                // hostels; picking one stores its id and reloads the reasons for
                                // that hostel.
                                if (response.hostelList.size() > 1) {
                                    hostelList.clear();
                                    hostelIdList.clear();
                                    for (int i = 0; i < response.hostelList.size(); i++) {
                                        hostelList.add(response.hostelList.get(i).HostelTitle);
                                        hostelIdList.add(response.hostelList.get(i).HostelId);
                                    }
                                    actvHostel.setVisibility(View.VISIBLE);
                                    rlHostel.setVisibility(View.VISIBLE);
                                    ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, hostelList);
                                    arrayAdapter.setDropDownViewResource(R.layout.spinner_rows);
                                    acsHostel.setAdapter(arrayAdapter);
                                    acsHostel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            hostelId = hostelIdList.get(i);
                                            getHostelGatePassReasonList();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });

                                } else {
                                    actvHostel.setVisibility(View.GONE);
                                    rlHostel.setVisibility(View.GONE);
                                }
                                // Whatever the spinner does, hostelId starts at the first hostel,
                                // so the reason request below has an id even when only one hostel
                                // exists and its spinner is hidden.
                                hostelId = response.hostelList.get(0).HostelId;

                            }
                            // With exactly one room the spinner is hidden and roomId keeps its
                            // current value, which starts empty, so the list is not filtered by
                            // room.
                            if (response.roomList.size() > 0) {
                                if (response.roomList.size() > 1) {
                                    roomList.clear();
                                    roomIdList.clear();
                                    roomList.add("-All-");
                                    roomIdList.add("");
                                    for (int i = 0; i < response.roomList.size(); i++) {
                                        roomList.add(response.roomList.get(i).RoomTitle);
                                        roomIdList.add(response.roomList.get(i).RoomId);
                                    }
                                    actvRoomNumber.setVisibility(View.VISIBLE);
                                    rlRoomNumber.setVisibility(View.VISIBLE);

                                    ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, roomList);
                                    arrayAdapter.setDropDownViewResource(R.layout.spinner_rows);
                                    acsRoomNumber.setAdapter(arrayAdapter);
                                    acsRoomNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            roomId = roomIdList.get(i);
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });

                                } else {
                                    actvRoomNumber.setVisibility(View.GONE);
                                    rlRoomNumber.setVisibility(View.GONE);
                                }
                            }
                            // Runs even when the hostel list came back empty. hostelId then stays
                            // empty, Long.parseLong throws inside that method's try, and the
                            // request is not sent.
                            getHostelGatePassReasonList();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        mActivity.errorType(retrofitError);
                        methods.isProgressHide();
                    }
                });

            } else {
                // Offline, only the snackbar appears; none of the chained requests run, so the
                // list stays unloaded.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the gate pass reasons for the current hostelId and rebuilds the reason spinner each
     * time. It runs after the dropdown load and again on every hostel pick, so changing hostel
     * refreshes the reason choices.
     */
    void getHostelGatePassReasonList() {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getHostelGatePassReason(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(hostelId), Long.parseLong(userBean.getUserId()), new retrofit.Callback<HostelGatePassReasonResponse>() {
                    @Override
                    public void success(HostelGatePassReasonResponse response, Response response2) {
                        methods.isProgressHide();
                        if (response.StatusCode == 1) {
                            // With reasons, "-All-" with an empty id goes first. With none, the
                            // row is hidden and both the lists and the selected reason id are
                            // cleared, so the list request sends no reason filter.
                            if (response.hostelGatePassReasonList.size() > 0) {
                                actvGatePassReason.setVisibility(View.VISIBLE);
                                rlGatePassReason.setVisibility(View.VISIBLE);
                                hostelGatePassReasonList.clear();
                                hostelGatePassReasonIdList.clear();
                                hostelGatePassReasonList.add("-All-");
                                hostelGatePassReasonIdList.add("");
                                for (int i = 0; i < response.hostelGatePassReasonList.size(); i++) {
                                    hostelGatePassReasonList.add(response.hostelGatePassReasonList.get(i).Title);
                                    hostelGatePassReasonIdList.add(response.hostelGatePassReasonList.get(i).Id);
                                }
                            } else {
                                actvGatePassReason.setVisibility(View.GONE);
                                rlGatePassReason.setVisibility(View.GONE);
                                hostelGatePassReasonList.clear();
                                hostelGatePassReasonIdList.clear();
                                hostelGatePassReasonId = "";
                            }

                            // The adapter is set in both branches, so an empty result leaves the
                            // reason spinner with no entries.
                            ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, hostelGatePassReasonList);
                            arrayAdapter.setDropDownViewResource(R.layout.spinner_rows);
                            acsGatePassReason.setAdapter(arrayAdapter);
                            acsGatePassReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    hostelGatePassReasonId = hostelGatePassReasonIdList.get(i);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });

                        } else {
                            // For other status codes only the row is hidden; the lists and
                            // hostelGatePassReasonId keep their earlier values.
                            actvGatePassReason.setVisibility(View.GONE);
                            rlGatePassReason.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        mActivity.errorType(retrofitError);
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
     * Loads the organisations and picks the one matching the login user. The check here is the
     * HTTP status 200, not a status field in the body. A "--Select--" entry with sourceId 0 is put
     * first, so spinner position i maps to organisationListResponseArrayList[i].
     */
    void getOrganisationList() {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new retrofit.Callback<List<OrganisationListResponse>>() {

                                    @Override
                                    public void success(List<OrganisationListResponse> organisationListResponses, Response response) {

                                        if (response.getStatus() == 200) {
                                            organisationListResponseArrayList.clear();
                                            orgNameList.clear();
                                            OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                                            organisationListResponse.sourceId = 0;
                                            organisationListResponse.sourceTitle = "--Select--";
                                            organisationListResponse.sourceTypeId = 0;
                                            organisationListResponse.sourceTypeTitle = "--Select--";
                                            organisationListResponseArrayList.add(organisationListResponse);
                                            organisationListResponseArrayList.addAll(organisationListResponses);
                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                            }

                                            ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.simple_spinner_item, orgNameList);
                                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            acsOrganization.setAdapter(arrayAdapter);
                                            // The start position is selectedPosition, the same
                                            // field the class/division spinner writes.
                                            acsOrganization.setSelection(selectedPosition);
                                            acsOrganization.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                                    // Picking an organisation stores its id and title
                                                    // and reloads the divisions, which in turn reloads
                                                    // the gate pass list.
                                                    selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                                    selectedOrgTitle = organisationListResponseArrayList.get(i).sourceTitle;
                                                    getDivList();

                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });

                                            Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);

                                            // Matches by comparing sourceId as text with the
                                            // user's OrgId, ignoring case. For OrgId "12" and an
                                            // entry with sourceId 12 at index 3, the spinner moves
                                            // to 3, selectedOrgId becomes 12 and getDivList runs.
                                            // With no match, selectedOrgId keeps its value and
                                            // getDivList is not called from here.
                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                if (String.valueOf(organisationListResponseArrayList.get(i).sourceId).equalsIgnoreCase(Objects.requireNonNull(loginBean).getOrgId())) {
                                                    acsOrganization.setSelection(i);
                                                    selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                                    getDivList();
                                                }
                                            }
                                        }
                                        // Progress is hidden whether or not the status was 200;
                                        // the failure path hides it too.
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
     * Loads the class divisions for selectedOrgId. There is no try block here, so a non-numeric
     * login field makes Long.parseLong throw to the caller. With statusCode 1 it first triggers
     * loadHostelGatePassList, so the main list reloads on every successful division load, then
     * rebuilds the division lists.
     */
    void getDivList() {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), selectedOrgId, "API_KEY_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()), new retrofit.Callback<GetClassDivisionListResponse>() {
                @Override
                public void success(GetClassDivisionListResponse getClassDivisionListResponse, Response response) {
                    methods.isProgressHide();
                    if (getClassDivisionListResponse.statusCode == 1) {

                        loadHostelGatePassList();
                        // An empty division result leaves both division lists as they were; a
                        // non-empty one replaces them with "-All-" (sourceId 0) followed by the
                        // returned entries.
                        if (getClassDivisionListResponse.classDivisionList.size() > 0) {
                            divListResponseArrayList.clear();
                            divisionIdlist.clear();
                            GetClassDivisionListResponse.ClassDivisionList classDivisionList = new GetClassDivisionListResponse.ClassDivisionList();
                            classDivisionList.sourceId = 0;
                            classDivisionList.sourceTitle = "-All-";
                            classDivisionList.sourceTypeId = 0;
                            classDivisionList.sourceTypeTitle = "-All-";
                            divListResponseArrayList.add(classDivisionList);
                            for (int i = 0; i < getClassDivisionListResponse.classDivisionList.size(); i++) {
                                divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(i));
                            }
                            for (int i = 0; i < divListResponseArrayList.size(); i++) {
                                divisionIdlist.add(divListResponseArrayList.get(i).sourceTitle);
                            }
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
    }

    /**
     * Refreshes the filter dialog from the stored fields and shows it. The date boxes get fromDate
     * and toDate, the spinners get new adapters from the stored lists, and every button listener
     * is set again on each open. The filter icon is drawn highlighted while the dialog is open.
     * Cancel restores the plain look, while Apply keeps the highlight.
     */
    void openSearchDialog() {
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

        AppCompatSpinner acsEntryModeStatus = filterDialog.findViewById(R.id.acsEntryModeStatus);
        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        AppCompatImageView acibScanStudent = filterDialog.findViewById(R.id.acibScanStudent);
        AppCompatImageView acibSearchStudent = filterDialog.findViewById(R.id.acibSearchStudent);

        // TYPE_NULL keeps the soft keyboard from opening, so dates come only from openDatePicker
        // on tap.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = filterDialog.findViewById(R.id.acbApply);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        // Same visibility rules as in getHostelDropdownList. The room and reason lists already
        // include "-All-", so a size above 1 means at least two rooms or at least one reason.
        if (hostelList.size() > 1) {
            actvHostel.setVisibility(View.VISIBLE);
            rlHostel.setVisibility(View.VISIBLE);
            ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, hostelList);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_rows);
            acsHostel.setAdapter(arrayAdapter);
            acsHostel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    hostelId = hostelIdList.get(i);
                    getHostelGatePassReasonList();

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else {
            actvHostel.setVisibility(View.GONE);
            rlHostel.setVisibility(View.GONE);
        }
        if (roomList.size() > 1) {
            actvRoomNumber.setVisibility(View.VISIBLE);
            rlRoomNumber.setVisibility(View.VISIBLE);

            ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, roomList);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_rows);
            acsRoomNumber.setAdapter(arrayAdapter);
            acsRoomNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    roomId = roomIdList.get(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else {
            actvRoomNumber.setVisibility(View.GONE);
            rlRoomNumber.setVisibility(View.GONE);
        }
        if (hostelGatePassReasonList.size() > 1) {
            actvGatePassReason.setVisibility(View.VISIBLE);
            rlGatePassReason.setVisibility(View.VISIBLE);
            ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, hostelGatePassReasonList);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_rows);
            acsGatePassReason.setAdapter(arrayAdapter);
            acsGatePassReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    hostelGatePassReasonId = hostelGatePassReasonIdList.get(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else {
            actvGatePassReason.setVisibility(View.GONE);
            rlGatePassReason.setVisibility(View.GONE);
        }


        // Built fresh on each open; the spinner positions map to the ids listed in the comment
        // inside the listener.
        List<String> entryStatus = new ArrayList<>();
        entryStatus.clear();
        entryStatus.add("-All-");
        entryStatus.add("In");
        entryStatus.add("Out");

        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, entryStatus);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_rows);
        acsEntryModeStatus.setAdapter(arrayAdapter);
        acsEntryModeStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // Server ids for the entry mode: 582 = In, 581 = Out, 0 = all
                if (i == 1) {
                    entryModeStatusId = "582";
                } else if (i == 2) {
                    entryModeStatusId = "581";
                } else {
                    entryModeStatusId = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });

        // If camera permission is missing, this tap only requests it and does not open the
        // scanner. Otherwise it starts the scanner with request code 101, which onActivityResult
        // handles.
        acibScanStudent.setOnClickListener(view -> {
            mActivity.hideTitleBar(false);
            if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);
            } else {
                Intent intent = new Intent(mActivity, QRCodeScannerActivity.class);
                intent.putExtra("isVisitor",true);
                mActivity.startActivityFromFragment(this,intent,101);
            }
        });

        // Opens the second dialog on top of the filter dialog, which stays open underneath.
        acibSearchStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStudentSearchDialogue();
            }
        });

        // Only the dates are stored here; spinner choices were already written to their fields
        // when picked. If either date box is empty, nothing happens and the dialog stays open
        // without a message.
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {

                    // On a valid range the dialog closes, the trimmed dates and the label are
                    // updated and the list reloads. Otherwise a toast appears and the dialog stays
                    // open.
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        loadHostelGatePassList();

                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        // Cancel only closes the dialog and resets the icon look. Spinner picks made while it was
        // open are already stored in fields, so they still apply to the next list load.
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
                PorterDuff.Mode mMode = PorterDuff.Mode.SRC_ATOP;
                PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(Color.parseColor("#FFFB8333"), mMode);
                ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(porterDuffColorFilter);

            }
        });

        filterDialog.show();
    }


    /**
     * Shows the student search dialog with a class/division spinner built from divisionIdlist,
     * starting at the last picked position. Search is refused only when all three text boxes are
     * blank and the division list is empty. Once divisions have loaded the list holds at least
     * "-All-", so the search then runs even with blank boxes.
     */
    public void openStudentSearchDialogue () {
        AppCompatEditText acetFirstName = filterDialogForStudent.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = filterDialogForStudent.findViewById(R.id.acetLastName);
        AppCompatEditText acetIdNo = filterDialogForStudent.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsClassDivision = filterDialogForStudent.findViewById(R.id.acsClassDivision);
        AppCompatButton acbCancel = filterDialogForStudent.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = filterDialogForStudent.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = filterDialogForStudent.findViewById(R.id.rvStudentSearch);
        LinearLayout actvNoDataFound = filterDialogForStudent.findViewById(R.id.llNoDataFound);

        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        ArrayAdapter genderList = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, divisionIdlist);
        genderList.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(genderList);
        acsClassDivision.setSelection(selectedPosition);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // divListResponseArrayList is parallel to divisionIdlist, so position 0 gives
                // divisionId 0 for "-All-".
                divisionId = (divListResponseArrayList.get(i).sourceId);
                selectedPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acbSearch.setOnClickListener(view -> {
            mActivity.hideKeyboard();
            if (acetFirstName.getText().toString().equalsIgnoreCase("")
                    && acetLastName.getText().toString().equalsIgnoreCase("")
                    && acetIdNo.getText().toString().equalsIgnoreCase("")
                    && divisionIdlist.size() == 0) {
                methods.showSnackbar(getView(), "Please select atleast one field");
            } else {
                methods.isProgressShow(getContext());
                getStudentcommonSearchlist(acetFirstName.getText().toString(), acetLastName.getText().toString(), acetIdNo.getText().toString(), divisionId, rvStudentSearch, actvNoDataFound);
            }
        });
        acbCancel.setOnClickListener(view -> {
            mActivity.hideKeyboard();
            filterDialogForStudent.dismiss();
            // Hides any progress shown by a search still waiting for its reply.
            methods.isProgressHide();

        });

        filterDialogForStudent.show();
    }

    /**
     * Runs the student search and shows its results in the given list. The studentId parameter is
     * the ID box text and shadows the field of the same name, which this method does not change.
     * With statusCode 1 a new StudentSearchListAdapter replaces the old one, and progress hides
     * after a 1000 ms delay. Other status codes, or an exception while showing the results, switch
     * to the no-data panel.
     */
    void getStudentcommonSearchlist(String firstName, String lastName, String studentId, long divId, RecyclerView rvStudentSearch, LinearLayout llNoData) {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentcommonSearchlistV3(0, studentId, divId, firstName, lastName, String.valueOf(selectedOrgId), 0, "", 1, "API_KEY_PLACEHOLDER", userBean.getOrgGroupBatchId(), new retrofit.Callback<StudentcommonSearchlistResponse>() {
                @Override
                public void success(StudentcommonSearchlistResponse studentcommonSearchlistResponse, Response response) {
                    try {
                        if (studentcommonSearchlistResponse.statusCode == 1) {
                            if (rvStudentSearch != null) {
                                rvStudentSearch.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);

                                StudentSearchListAdapter studentSearchListAdapter = new StudentSearchListAdapter(studentcommonSearchlistResponse.studentCommonSearchLists);
                                rvStudentSearch.setAdapter(studentSearchListAdapter);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        methods.isProgressHide();
                                    }
                                }, 1000);

                            } else {
                                // When no list view was passed in, the progress is just hidden.
                                methods.isProgressHide();
                            }
                        } else {
                            methods.isProgressHide();
                            if (rvStudentSearch != null) {
                                rvStudentSearch.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                            } else {
                                methods.showSnackbar(mActivity.rl_main, studentcommonSearchlistResponse.message);
                            }

                        }
                    } catch (Exception e) {
                        methods.isProgressHide();
                        e.printStackTrace();
                        if (rvStudentSearch != null) {
                            rvStudentSearch.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, studentcommonSearchlistResponse.message);
                        }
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
     * Fetches details for the code picked in the student search, sent as visitorLogId, and on
     * statusCode 1 stores the returned StudentId in the studentId field. A failure only hides
     * progress and shows no error.
     */
    void getStudentDetails(String visitorLogId) {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogstudentdetailget(visitorLogId, selectedOrgId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), "API_KEY_PLACEHOLDER", new retrofit.Callback<VisitorLogStudentDetailResponse>() {
                @Override
                public void success(VisitorLogStudentDetailResponse visitorLogStudentDetailResponse, Response response) {
                    methods.isProgressHide();
                    if (visitorLogStudentDetailResponse.statusCode == 1) {
                        studentId = visitorLogStudentDetailResponse.StudentId;
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Requests the gate pass list with the filter values as they stand at call time: hostel, room,
     * reason, entry status, the converted dates and the ID box text. A spinner pick therefore
     * affects the next load even without Apply. Each successful load replaces the adapter with a
     * new DataAdapter carrying isEdit and isDelete. A non-1 status, an empty list or a failure
     * shows the no-data panel instead.
     */
    public void loadHostelGatePassList() {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            methods.isProgressShow(mActivity);
            Login_Response_Table user = Common_Methods.getLoginUser(mActivity);

            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getHostelGatePassList("0", user.getOrgId(),
                    hostelGatePassReasonId, methods.convertDateFormat(fromDate),
                    methods.convertDateFormat(toDate), entryModeStatusId, acetIdNoStudent.getText().toString(),
                    user.getOrgGroupId(), user.getOrgGroupBatchId(),
                    roomId,
                    hostelId,
                    user.getUserId(), new retrofit.Callback<HostelGatePassListResponse>() {


                        @Override
                        public void success(HostelGatePassListResponse hostelGatePassListResponse, Response response) {
                            if (hostelGatePassListResponse.StatusCode == 1) {

                                if (hostelGatePassListResponse.hostelGatePassGetList.size() > 0) {
                                    rvHostelVisitorGatePass.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    if (hostelGatePassListResponse.hostelGatePassGetList.size() > 0) {
                                        dataAdapter = new DataAdapter(hostelGatePassListResponse.hostelGatePassGetList, isEdit, isDelete);
                                        rvHostelVisitorGatePass.setAdapter(dataAdapter);
                                    } else {
                                        rvHostelVisitorGatePass.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }


                                } else {
                                    rvHostelVisitorGatePass.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rvHostelVisitorGatePass.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                            // Hides progress after every success branch, including the empty and
                            // non-1 status cases.
                            methods.isProgressHide();

                        }

                        @Override
                        public void failure(RetrofitError retrofitError) {
                            methods.isProgressHide();
                            mActivity.errorType(retrofitError);
                            rvHostelVisitorGatePass.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);

                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Each time the fragment is shown again it restores the title and tint, reloads the list with
     * the current filters and applies the lock and create-permission rule to the add button again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Hostel Gate Pass", 2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView7), android.graphics.PorterDuff.Mode.MULTIPLY);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            loadHostelGatePassList();

            if (Common_Methods.isLocked(mActivity)) {
                ivAdd.setVisibility(View.GONE);
            } else if (permissionBeanForGatePass != null && permissionBeanForGatePass.getCreate() == 1) {
                ivAdd.setVisibility(View.VISIBLE);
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
     * Renders one row per gate pass from the list passed in. Edit, delete and In controls are
     * shown according to the permission flags, the lock and the pass's entry status. Button taps
     * call back into the fragment's request methods with the row's Id.
     */
    public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {
        List<HostelGatePassListResponse.HostelGatePassGetList> hostelGatePassListResponseArrayList;

        boolean isEdit, isDelete;


        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Keeps the list it is given rather than a copy, and takes the permission flags fixed at
         * the time the list was loaded.
         */
        DataAdapter(List<HostelGatePassListResponse.HostelGatePassGetList> hostelGatePassListResponseArrayList, boolean isEdit, boolean isDelete) {
            this.hostelGatePassListResponseArrayList = hostelGatePassListResponseArrayList;


            this.isEdit = isEdit;
            this.isDelete = isDelete;
        }

        @Override
        public DataAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroups, int viewType) {
            View v = LayoutInflater.from(viewGroups.getContext()).inflate(R.layout.row_hostel_gate_pass, viewGroups, false);
            return new DataAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {

            // The whole bind sits in one try, so an exception stops the rest of that row from
            // being bound and is only printed.
            try {
                viewHolder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(i)));
                viewHolder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(i)));
                viewHolder.txtPersonName.setText(hostelGatePassListResponseArrayList.get(i).StudentName);
                viewHolder.txtVisitorName.setText(hostelGatePassListResponseArrayList.get(i).VisitorName);
                // The placeholder is set first because holders are recycled. Without it, a row
                // with no photo would show the bitmap of the row this holder showed before.
                viewHolder.civVisitPhoto.setImageResource(R.drawable.user_circle);
                if (hostelGatePassListResponseArrayList.get(i).VisitorPhoto != null && !hostelGatePassListResponseArrayList.get(i).VisitorPhoto.equalsIgnoreCase("")) {
                    // Photos arrive as Base64 text. If the bytes do not decode to a bitmap, the
                    // placeholder stays.
                    byte[] image = Base64.decode(hostelGatePassListResponseArrayList.get(i).VisitorPhoto, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                    if (bitmap != null)
                        viewHolder.civVisitPhoto.setImageBitmap(bitmap);
                }
                viewHolder.civStudentPhoto.setImageResource(R.drawable.user_circle);
                if (hostelGatePassListResponseArrayList.get(i).StudentPhoto != null && !hostelGatePassListResponseArrayList.get(i).StudentPhoto.equalsIgnoreCase("")) {
                    byte[] image = Base64.decode(hostelGatePassListResponseArrayList.get(i).StudentPhoto, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                    if (bitmap != null)
                        viewHolder.civStudentPhoto.setImageBitmap(bitmap);
                }
                // The SUId label and value are hidden together when the value is null or empty.
                if(hostelGatePassListResponseArrayList.get(i).SUId == null || hostelGatePassListResponseArrayList.get(i).SUId.equalsIgnoreCase("")){
                    viewHolder.txtSuid.setVisibility(View.GONE);
                    viewHolder.txtSuidLabel.setVisibility(View.GONE);
                }else {
                    viewHolder.txtSuid.setVisibility(View.VISIBLE);
                    viewHolder.txtSuidLabel.setVisibility(View.VISIBLE);
                }
                viewHolder.txtSuid.setText(hostelGatePassListResponseArrayList.get(i).SUId);
                viewHolder.txtCreatedBy.setText(hostelGatePassListResponseArrayList.get(i).UserName);
                viewHolder.txtRelationship.setText(hostelGatePassListResponseArrayList.get(i).Relationship);
                viewHolder.txtId.setText(hostelGatePassListResponseArrayList.get(i).StudentCode);
                viewHolder.txtClass.setText(hostelGatePassListResponseArrayList.get(i).ClassDivision);
                viewHolder.txtHostel.setText(hostelGatePassListResponseArrayList.get(i).HostelName);
                viewHolder.txtRoom.setText(hostelGatePassListResponseArrayList.get(i).RoomTitle);
                viewHolder.txtGatePassReason.setText(hostelGatePassListResponseArrayList.get(i).HostelGetPassReason);
                viewHolder.txtEntryModeStatus.setText(hostelGatePassListResponseArrayList.get(i).EntryModeStatus);
                viewHolder.txtRoom.setText(hostelGatePassListResponseArrayList.get(i).RoomTitle);
                // Both the out and the in date and time are formatted for every row, but the in
                // values are only shown when the pass is already In.
                String hostelGatePassDate = methods.convertDateFormat4(hostelGatePassListResponseArrayList.get(i).GatePassDate);
                String hostelGatePassTime = methods.convertDateForHostelGatePass(hostelGatePassListResponseArrayList.get(i).GatePassTime);
                String hostelGatePassInDate = methods.convertDateFormat4(hostelGatePassListResponseArrayList.get(i).GatePassInDate);
                String hostelGatePassInTime = methods.convertDateForHostelGatePass(hostelGatePassListResponseArrayList.get(i).GatePassInTime);
                // Asks for confirmation, then InTimeInsert records the current date and time as
                // the in time for this row's Id.
                viewHolder.txtIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage("Are you sure want to In?")
                                .setTitle("In Student")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        InTimeInsert(hostelGatePassListResponseArrayList.get(i).Id);
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                });
                viewHolder.acivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setActivityLog("Edit_HostelGatePass", "20556");
                        EditHostelGatePassFragment editHostelGatePassFragment = new EditHostelGatePassFragment();
                        // Hands the selected row to the edit screen before it is pushed.
                        editHostelGatePassFragment.setArguments(hostelGatePassListResponseArrayList.get(i));
                        System.out.println(hostelGatePassListResponseArrayList.get(i).GatePassInTime + "1234");
                        mActivity.pushFragmentDontIgnoreCurrent(editHostelGatePassFragment, 3);

                    }
                });
                viewHolder.acivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Yes sends the delete for this row's Id; the list reloads only after the
                        // server reports success.
                        AlertDialog.Builder deleteDialog = new AlertDialog.Builder(mActivity);
                        deleteDialog.setMessage("Are you sure want to delete?").setTitle("Delete Entry").setCancelable(false);
                        deleteDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                deleteHostelGatePass(hostelGatePassListResponseArrayList.get(i).Id);
                                dialog.dismiss();
                            }
                        });
                        deleteDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        AlertDialog alertDialog = deleteDialog.create();
                        alertDialog.show();


                    }
                });
                // Every bind resets the row to its collapsed state, so with recycled holders the
                // expanded state is not kept per row.
                viewHolder.llMore.setVisibility(View.GONE);
                viewHolder.txtMore.setVisibility(View.VISIBLE);
                viewHolder.txtMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewHolder.llMore.setVisibility(View.VISIBLE);
                        viewHolder.txtMore.setVisibility(View.GONE);

                    }
                });
                viewHolder.txtLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewHolder.llMore.setVisibility(View.GONE);
                        viewHolder.txtMore.setVisibility(View.VISIBLE);
                    }
                });
                // A lock hides the edit and delete icons even when the permission flags allow
                // them.
                if (isEdit) {
                    if (Common_Methods.isLocked(mActivity)) {
                        viewHolder.acivEdit.setVisibility(View.GONE);
                    } else {
                        viewHolder.acivEdit.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.acivEdit.setVisibility(View.GONE);
                }

                if (isDelete) {
                    if (Common_Methods.isLocked(mActivity)) {
                        viewHolder.acivDelete.setVisibility(View.GONE);
                    } else {
                        viewHolder.acivDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.acivDelete.setVisibility(View.GONE);
                }
                // The In button follows isEdit alone, not the lock; the status check below can
                // hide it again.
                if (isEdit) {
                    viewHolder.txtIn.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.txtIn.setVisibility(View.GONE);
                }
                // Status 582 is the In state named in the filter spinner's comment. Such a pass
                // gets no In button and shows its out and in times as a range, for example "<date>
                // 10:15 AM To <date> 04:30 PM". Lower-case am or pm from the formatter is switched
                // to upper case first.
                if ("582".equalsIgnoreCase(hostelGatePassListResponseArrayList.get(i).EntryModeStatusId)) {
                    viewHolder.txtIn.setVisibility(View.GONE);
                    if (hostelGatePassTime.contains("am")) {
                        hostelGatePassTime = hostelGatePassTime.replace("am", "AM");
                    }
                    if (hostelGatePassTime.contains("pm")) {
                        hostelGatePassTime = hostelGatePassTime.replace("pm", "PM");
                    }
                    if (hostelGatePassInTime.contains("am")) {
                        hostelGatePassInTime = hostelGatePassInTime.replace("am", "AM");
                    }
                    if (hostelGatePassInTime.contains("pm")) {
                        hostelGatePassInTime = hostelGatePassInTime.replace("pm", "PM");
                    }

                    viewHolder.txtTime.setText(hostelGatePassDate + " " + hostelGatePassTime + " To " + hostelGatePassInDate + " " + hostelGatePassInTime);
                } else {
                    // Passes not yet In show only the out date and time, with the In button
                    // following isEdit.
                    viewHolder.txtIn.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                    if (hostelGatePassTime.contains("am")) {
                        hostelGatePassTime = hostelGatePassTime.replace("am", "AM");
                    }
                    if (hostelGatePassTime.contains("pm")) {
                        hostelGatePassTime = hostelGatePassTime.replace("pm", "PM");
                    }
                    viewHolder.txtTime.setText(hostelGatePassDate + " " + hostelGatePassTime);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public int getItemCount() {
            return hostelGatePassListResponseArrayList.size();
        }


        /**
         * Fields are filled by ButterKnife.bind, which uses the generated ViewBinding class for
         * this holder; every id listed must exist in row_hostel_gate_pass.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTime)
            AppCompatTextView txtTime;
            @BindView(R.id.acivEdit)
            AppCompatImageView acivEdit;
            @BindView(R.id.acivDelete)
            AppCompatImageView acivDelete;
            @BindView(R.id.civVisitPhoto)
            CircleImageView civVisitPhoto;
            @BindView(R.id.civStudentPhoto)
            CircleImageView civStudentPhoto;
            @BindView(R.id.txtVisitorName)
            AppCompatTextView txtVisitorName;
            @BindView(R.id.txtPersonName)
            AppCompatTextView txtPersonName;
            @BindView(R.id.txtSuidLabel)
            AppCompatTextView txtSuidLabel;
            @BindView(R.id.txtSuid)
            AppCompatTextView txtSuid;
            @BindView(R.id.txtCreatedBy)
            AppCompatTextView txtCreatedBy;
            @BindView(R.id.txtRelationship)
            AppCompatTextView txtRelationship;
            @BindView(R.id.txtMore)
            AppCompatTextView txtMore;
            @BindView(R.id.llMore)
            LinearLayout llMore;
            @BindView(R.id.txtId)
            AppCompatTextView txtId;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtHostel)
            AppCompatTextView txtHostel;
            @BindView(R.id.txtRoom)
            AppCompatTextView txtRoom;
            @BindView(R.id.txtGatePassReason)
            AppCompatTextView txtGatePassReason;
            @BindView(R.id.txtEntryModeStatus)
            AppCompatTextView txtEntryModeStatus;
            @BindView(R.id.txtLess)
            AppCompatTextView txtLess;
            @BindView(R.id.txtIn)
            AppCompatTextView txtIn;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }


        }

    }

    /**
     * Deletes the pass with the given id and shows the server's message in an alert that cannot be
     * dismissed by tapping outside it. Only when StatusCode is 1 does OK log the delete and reload
     * the list. A failure hides the list and shows the no-data panel until the next load.
     */
    public void deleteHostelGatePass(String id) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            Login_Response_Table user = Common_Methods.getLoginUser(mActivity);

            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().deleteHostelGatePass(user.getOrgGroupId(), id, user.getUserId(),
                    new retrofit.Callback<DeleteHostelGatePassResponse>() {
                        @Override
                        public void success(DeleteHostelGatePassResponse object, Response response) {

                            if (object.StatusCode == 1) {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(object.Message)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                setActivityLog("Delete_HostelGatePass", "20556");
                                                loadHostelGatePassList();
                                            }
                                        })
                                        .show();
                            } else {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(object.Message)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();

                                            }
                                        })
                                        .show();
                            }
                            methods.isProgressHide();

                        }

                        @Override
                        public void failure(RetrofitError retrofitError) {
                            methods.isProgressHide();
                            mActivity.errorType(retrofitError);
                            rvHostelVisitorGatePass.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);

                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Records the device's current date and time as the in time of the given pass. Locale.US fixes
     * the digits and the 24-hour form, so 9:05:07 pm is sent as "21:05:07". On StatusCode 1, OK
     * logs the update and reloads the list; otherwise the server message is only shown.
     */
    public void InTimeInsert(String id) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            String currentTime = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());

            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().updateHostelGatePassInTime(id, date, currentTime, user.getOrgGroupBatchId(),
                    new retrofit.Callback<UpdateHostelGatePassResponse>() {
                        @Override
                        public void success(UpdateHostelGatePassResponse object, Response response) {

                            if (object.StatusCode == 1) {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setCancelable(false)
                                        .setMessage(object.Message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                setActivityLog("In Time Updated", "20556");
                                                loadHostelGatePassList();

                                            }
                                        })
                                        .show();
                            } else {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(object.Message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();

                                            }
                                        })
                                        .show();
                            }
                            methods.isProgressHide();

                        }

                        @Override
                        public void failure(RetrofitError retrofitError) {
                            methods.isProgressHide();
                            mActivity.errorType(retrofitError);
                            rvHostelVisitorGatePass.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);

                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Handles the scanner started with request code 101 from the filter dialog. The scanned value
     * under "qrcodeVisitor" goes into both studentId and the ID box, so the next list load filters
     * by it. A missing value shows an error snackbar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if(data.getStringExtra("qrcodeVisitor") != null) {
                String visitorId = data.getStringExtra("qrcodeVisitor");
                studentId = visitorId;
                acetIdNoStudent.setText(visitorId);
            }else{
                methods.showSnackbar(mActivity.rl_main,"Something went wrong");
            }
        }
    }

    /**
     * Lists student search results in the student dialog. Tapping a row puts the student's code in
     * the filter dialog's ID box, requests that student's details and closes only the search
     * dialog.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {
        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;


        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;

        }

        /**
         * Replaces the list and redraws every row.
         */
        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
            notifyDataSetChanged();
        }

        @Override
        public StudentSearchListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StudentSearchListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_search, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            StudentcommonSearchlistResponse.StudentCommonSearchList studentSearchList = studentCommonSearchLists.get(position);
            holder.actvIdNumber.setText(studentSearchList.code);
            holder.actvStudentName.setText(studentSearchList.studentName);
            holder.actvClassDivision.setText(studentSearchList.classdivision);

            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            // The row's own entry from the list is used, so the tap always acts on the student
            // this holder was bound to.
            holder.itemView.setOnClickListener(view -> {
               acetIdNoStudent.setText(studentSearchList.code);
                getStudentDetails(studentSearchList.code);
                filterDialogForStudent.dismiss();
            });
        }


        @Override
        public int getItemCount() {
            return studentCommonSearchLists.size();
        }

        /**
         * Views are looked up with findViewById, so this holder has no ButterKnife binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView actvIdNumber, actvStudentName, actvClassDivision;
            private LinearLayout llMain;
            private View view_color;

            public ViewHolder(@NonNull View itemView) {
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
