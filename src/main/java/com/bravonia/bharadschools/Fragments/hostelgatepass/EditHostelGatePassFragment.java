/*
 * Drives a form that creates or edits a hostel gate pass. The form holds the student, the visiting
 * relative, a reason, a remark, and the out and return dates and times, and posts them to the
 * server. Loading is a chain of network calls started from onCreateView: the hostel list, then
 * organisations, then class divisions, then gate-pass reasons, each begun from the previous
 * callback. The student comes from a search dialog, a QR scan result or an existing record, and
 * each path calls getStudentDetails, which supplies the parent and relative names, numbers and
 * photos that the relationship choices copy into the visitor fields. Many fields are state shared
 * between these callbacks and the click handler, and saveHostelGatePass sends them as they stand
 * when save is tapped.
 */
package com.bravonia.bharadschools.Fragments.hostelgatepass;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.QRCodeScannerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CreateHostelGatePassResponse;
import com.bravonia.bharadschools.response.HostelDropdownListResponse;
import com.bravonia.bharadschools.response.HostelGatePassListResponse;
import com.bravonia.bharadschools.response.HostelGatePassReasonResponse;
import com.bravonia.bharadschools.response.HostelStudentSearchlistResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.VisitorLogStudentDetailResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A single fragment serves both modes. If setArguments was given a record before the view is
 * built, the form is prefilled and the student lookup is locked. If no record was given, the form
 * starts empty for a new pass.
 */
public class EditHostelGatePassFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code for the camera permission request made when scanning is attempted without
     * permission. The scanner itself is launched with request code 101, which is the code
     * onActivityResult checks.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;
    @BindView(R.id.actvVisitDate)
    AppCompatTextView actvVisitDate;
    @BindView(R.id.rlVisitDate)
    RelativeLayout rlVisitDate;
    @BindView(R.id.actvVisitTime)
    AppCompatTextView actvVisitTime;
    @BindView(R.id.rlVisitTime)
    RelativeLayout rlVisitTime;
    @BindView(R.id.rlOutDate)
    RelativeLayout rlOutDate;
    @BindView(R.id.actvOutDate)
    AppCompatTextView actvOutDate;
    @BindView(R.id.actvOutTime)
    AppCompatTextView actvOutTime;
    @BindView(R.id.rlOutTime)
    RelativeLayout rlOutTime;
    @BindView(R.id.actvStudent)
    AppCompatTextView actvStudent;
    @BindView(R.id.acibScanStudent)
    AppCompatImageView acibScanStudent;
    @BindView(R.id.acibSearchStudent)
    AppCompatImageView acibSearchStudent;
    @BindView(R.id.acetIdNoStudent)
    AppCompatEditText acetIdNoStudent;
    @BindView(R.id.actvStudentName)
    AppCompatTextView actvStudentName;
    @BindView(R.id.actvStudentClass)
    AppCompatTextView actvStudentClass;
    @BindView(R.id.llStudent)
    LinearLayout llStudent;
    @BindView(R.id.acivStudent)
    AppCompatImageView acivStudent;
    @BindView(R.id.actvFather)
    AppCompatTextView actvFather;
    @BindView(R.id.acivFather)
    AppCompatImageView acivFather;
    @BindView(R.id.llFather)
    LinearLayout llFather;
    @BindView(R.id.actvMother)
    AppCompatTextView actvMother;
    @BindView(R.id.acivMother)
    AppCompatImageView acivMother;
    @BindView(R.id.llMother)
    LinearLayout llMother;
    @BindView(R.id.actvRelative)
    AppCompatTextView actvRelative;
    @BindView(R.id.acivRelative)
    AppCompatImageView acivRelative;
    @BindView(R.id.llRelative)
    LinearLayout llRelative;
    @BindView(R.id.actvRelation)
    AppCompatTextView actvRelation;
    @BindView(R.id.acetRelation)
    AppCompatEditText acetRelation;
    @BindView(R.id.acsRelationship)
    AppCompatSpinner acsRelationship;
    @BindView(R.id.acetVisitorName)
    AppCompatEditText acetVisitorName;
    @BindView(R.id.acetVisitorMobile)
    AppCompatEditText acetVisitorMobile;
    @BindView(R.id.actvGatePassReason)
    AppCompatTextView actvGatePassReason;
    @BindView(R.id.acsGatePassReason)
    AppCompatSpinner acsGatePassReason;
    @BindView(R.id.rlGatePassReason)
    RelativeLayout rlGatePassReason;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.actvPhoto)
    AppCompatTextView actvPhoto;
    @BindView(R.id.acsHostel)
    AppCompatSpinner acsHostel;
    @BindView(R.id.actvHostel)
    AppCompatTextView actvHostel;
    @BindView(R.id.rlHostel)
    RelativeLayout rlHostel;
    @BindView(R.id.actvSave)
    AppCompatTextView actvSave;
    Methods methods;
    List<String> hostelList = new ArrayList<>();
    List<String> relationshipList = new ArrayList<>();
    List<String> hostelGatePassReasonList = new ArrayList<>();
    /**
     * Kept parallel to hostelGatePassReasonList: index i holds the id for the title at index i.
     * This lets a reason spinner position map straight to an id, with "0" paired to the leading
     * "Select" entry.
     */
    List<String> hostelGatePassReasonIdList = new ArrayList<>();
    /**
     * Stays "0" until a hostel is known. The hostel spinner listener treats a previous value of
     * "0" as the first pick and skips the reason reload. getHostelGatePassReasonList parses this
     * value with Long.parseLong, so it must hold a numeric string.
     */
    String hostelId = "0";
    /**
     * Reason id sent on save, where "0" means none was chosen and blocks saving. It is set by the
     * reason spinner, by the single-reason case, or from the record in edit mode. It is reset to
     * "0" when the user switches to a different hostel.
     */
    String hostelGatePassReasonId = "0";
    /**
     * Relationship code sent on save: "2" for Father, "3" for Mother and "7" for Other. It is
     * written by the relationship spinner listener. In edit mode the record's value is read once
     * to choose the spinner's starting position.
     */
    String relatinshipId = "0";
    String hostelName = "";
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    /**
     * Record being edited; null means a new pass. It must be set through setArguments before
     * onCreateView runs, because that method reads it to prefill and lock the form.
     */
    HostelGatePassListResponse.HostelGatePassGetList hostelGatePassGetList;
    /**
     * Server-side student id sent on save. It briefly holds the scanned QR text, is replaced by
     * the id that getStudentDetails returns, and is cleared to "" when that request fails.
     */
    private String studentId = "";

    /**
     * organisationListResponseArrayList and orgNameList are rebuilt together and stay
     * index-aligned, with a "--Select--" entry of id 0 at index 0. A spinner position can
     * therefore index either list.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    private long selectedOrgId = 0;
    private String selectedOrgTitle = "";

    /**
     * divListResponseArrayList holds division objects and divisionIdlist holds their titles, not
     * ids. The two are index-aligned, with an "-All-" entry of id 0 first. The search dialog
     * spinner shows the titles and reads the id by position.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    ArrayList<String> divisionIdlist = new ArrayList<>();
    Dialog filterDialogForStudent;
    private String firstname = "", lastname = "";
    /**
     * Spinner position shared by two spinners. The search dialog's class-division spinner writes
     * it, and both that spinner and the organisation spinner restore their selection from it.
     */
    private int selectedPosition = 0;
    /**
     * Copies of the row last tapped in the search dialog, filled by the adapter's click handler.
     */
    String idNo = "", StudentName = "", ClassDivision = "", ParentContactNumber = "";
    long divisionId = 0;
    /**
     * Flags for which relationship card is highlighted. They are always set together, so at most
     * one is true, and all are false when "Select" is chosen.
     */
    private boolean isFather = false, isMother = false, isRelative = false;
    /**
     * Filled by getStudentDetails from the server response, with the photo fields as Base64 text.
     * visitorPhoto is copied from one of the three photo strings by the relationship spinner
     * listener and the card clicks, and is the photo sent on save.
     */
    private String fatherName = "", fatherNumber = "", motherName = "", motherNumber = "", relativeName = "", relativeNumber = "", fatherPhoto = "", motherPhoto = "", relativePhoto = "", visitorPhoto = "";
    /**
     * Bitmaps decoded from the Base64 photos. Null means there is no usable photo, and passing
     * null to setImageBitmap leaves that view empty.
     */
    private Bitmap fatherImage, relativeImage, studentImage, motherImage;
    /**
     * "0" is sent for a new pass; edit mode replaces it with the record's Id, so the same save
     * call updates that record.
     */
    String hostelGatePassId = "0";
    /**
     * The time text and parsed values from the last same-day comparison in the save handler. They
     * are only used inside that comparison.
     */
    String outTimeText;
    String visitTimeText;
    LocalTime time1 = null;
    LocalTime time2 = null;
    private Login_Response_Table userBean;

    /**
     * Overload that takes the record directly instead of a Bundle. It only stores the reference,
     * so it must be called before the fragment's view is created to have any effect.
     */
    public void setArguments(HostelGatePassListResponse.HostelGatePassGetList hostelGatePassGetList) {
        this.hostelGatePassGetList = hostelGatePassGetList;
    }

    /**
     * Builds the form. It binds views, starts the hostel load chain, defaults both dates and the
     * out time to now, and registers click handlers. In edit mode it then fills and locks the
     * student fields. Last, it wires the relationship spinner and restores its position from
     * relatinshipId.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v;
        v = inflater.inflate(R.layout.fragment_add_hostel_gate_pass, container, false);
        ButterKnife.bind(this, v);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);

        mActivity.hideTitleBar(false);
        mActivity.setTitle("Hostel Gate Pass", 2);
        // The request starts before any field below is filled. Its callbacks arrive later on the
        // main thread, so the edit-mode values set further down are already in place when the
        // hostel and reason lists are processed.
        getHostelDropdownList();
        Date c = Calendar.getInstance().getTime();
        // The hh:mm a pattern with Locale.US gives a 12-hour time such as 09:05 PM. This is the
        // same pattern the save handler parses, so the default out time passes that parse.
        SimpleDateFormat df = new SimpleDateFormat("hh:mm a", Locale.US);
        actvVisitDate.setText(getCurrentDate());
        actvOutDate.setText(getCurrentDate());
        String formattedDate = df.format(c);
        actvOutTime.setText(formattedDate);
        rlVisitDate.setOnClickListener(this);
        rlVisitTime.setOnClickListener(this);
        rlOutDate.setOnClickListener(this);
        rlOutTime.setOnClickListener(this);
        llFather.setOnClickListener(this);
        llMother.setOnClickListener(this);
        llRelative.setOnClickListener(this);
        llStudent.setOnClickListener(this);
        acibScanStudent.setOnClickListener(this);
        acibSearchStudent.setOnClickListener(this);
        actvSave.setOnClickListener(this);
        // Hostel, organisation and student lookups are disabled so the pass stays tied to the same
        // student. Visitor, relationship, reason, remark, dates and times remain editable.
        if (hostelGatePassGetList != null) {
            acsHostel.setEnabled(false);
            acsOrganisation.setEnabled(false);
            acetIdNoStudent.setEnabled(false);
            acibScanStudent.setEnabled(false);
            acibSearchStudent.setEnabled(false);
            // OrgId must be a plain numeric string. Long.parseLong throws NumberFormatException
            // for anything else, and nothing in onCreateView catches it.
            selectedOrgId = Long.parseLong(hostelGatePassGetList.OrgId);
            hostelGatePassId = hostelGatePassGetList.Id;
            acetIdNoStudent.setText(hostelGatePassGetList.StudentCode);
            actvStudentName.setText(hostelGatePassGetList.StudentName);
            actvStudentClass.setText(hostelGatePassGetList.ClassDivision);
            acetVisitorName.setText(hostelGatePassGetList.VisitorName);
            acetVisitorMobile.setText(hostelGatePassGetList.VisitorMobile);
            acetRelation.setText(hostelGatePassGetList.Relationship);
            acetRemark.setText(hostelGatePassGetList.Remark);
            hostelGatePassReasonId = hostelGatePassGetList.HostelGatePassReasonId;
            relatinshipId = hostelGatePassGetList.RelationshipId;
            String outDate = methods.convertDateFormat4(hostelGatePassGetList.GatePassDate);
            String outTime = methods.convertDateToTimeNew(hostelGatePassGetList.GatePassTime);
            String visitDate = methods.convertDateFormat4(hostelGatePassGetList.GatePassInDate);
            String visitTime;
            // A stored in-time of midnight is shown as the "12:00 AM" marker. saveHostelGatePass
            // turns that marker back into "00:00:00" with its own format flag, so the value
            // round-trips.
            if (hostelGatePassGetList.GatePassInTime.contains("00:00:00")) {
                visitTime = "12:00 AM";
                actvVisitTime.setText("12:00 AM");
            } else {
                visitTime = methods.convertDateToTimeNew(hostelGatePassGetList.GatePassInTime);
                // The converted time can contain lower-case am or pm. It is upper-cased so the
                // text matches the AM/PM form that the save check parses with an hh:mm a,
                // Locale.US formatter.
                if (visitTime.contains("am")) {
                    visitTime = visitTime.replace("am", "AM");
                }
                if (visitTime.contains("pm")) {
                    visitTime = visitTime.replace("pm", "PM");
                }
                actvVisitTime.setText(visitTime);
            }
            actvOutDate.setText(outDate);
            actvOutTime.setText(methods.convertDateToTimeForAMPM(outTime));
            actvVisitDate.setText(visitDate);
            System.out.println(hostelGatePassGetList.GatePassInTime);
            actvVisitTime.setText(visitTime);
            // Loads the record student's parent and relative details so the relationship cards
            // have names, numbers and photos.
            getStudentDetails(hostelGatePassGetList.StudentCode);
        }
        // The order of entries matters: the listener and the restore block below map positions 1,
        // 2 and 3 to codes "2", "3" and "7".
        relationshipList.clear();
        relationshipList.add("Select");
        relationshipList.add("Father");
        relationshipList.add("Mother");
        relationshipList.add("Other");
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, relationshipList);
        adapter.setDropDownViewResource(R.layout.spinner_rows);
        acsRelationship.setAdapter(adapter);
        acsRelationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Each branch sets the code, shows or hides the free-text relation row, and moves the
            // highlight border to the matching card. It also copies that person's photo string
            // into visitorPhoto. The father and mother branches write a fixed relation text.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {

                if (position == 1) {
                    relatinshipId = "2";
                    actvRelation.setVisibility(View.GONE);
                    acetRelation.setVisibility(View.GONE);
                    acetRelation.setText("Father");
                    isFather = true;
                    isMother = false;
                    isRelative = false;
                    acivFather.setImageBitmap(fatherImage);
                    acivMother.setImageBitmap(motherImage);
                    acivRelative.setImageBitmap(relativeImage);
                    visitorPhoto = fatherPhoto;
                    llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                    llMother.setBackground(null);
                    llRelative.setBackground(null);
                } else if (position == 2) {
                    // Mother branch: code "3". The relation row is hidden because the text is
                    // fixed to "Mother".
                    relatinshipId = "3";
                    actvRelation.setVisibility(View.GONE);
                    acetRelation.setVisibility(View.GONE);
                    acetRelation.setText("Mother");
                    isFather = false;
                    isMother = true;
                    isRelative = false;
                    acivFather.setImageBitmap(fatherImage);
                    acivMother.setImageBitmap(motherImage);
                    acivRelative.setImageBitmap(relativeImage);
                    visitorPhoto = motherPhoto;
                    llFather.setBackground(null);
                    llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                    llRelative.setBackground(null);
                } else if (position == 3) {
                    // Other branch: code "7" with the free-text relation shown. In edit mode the
                    // record's own relationship text is put back; for a new pass the field starts
                    // empty for the user to type.
                    relatinshipId = "7";
                    actvRelation.setVisibility(View.VISIBLE);
                    acetRelation.setVisibility(View.VISIBLE);
                    acetRelation.setText(hostelGatePassGetList != null ? hostelGatePassGetList.Relationship : "");
                    isFather = false;
                    isMother = false;
                    isRelative = true;
                    acivFather.setImageBitmap(fatherImage);
                    acivMother.setImageBitmap(motherImage);
                    acivRelative.setImageBitmap(relativeImage);
                    visitorPhoto = relativePhoto;
                    llFather.setBackground(null);
                    llMother.setBackground(null);
                    llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                } else {
                    // Position 0 ("Select") also stores "7" and clears every highlight. The save
                    // check therefore does not rely on relatinshipId here; it rejects spinner
                    // position 0 directly.
                    relatinshipId = "7";
                    isFather = false;
                    isMother = false;
                    isRelative = false;
                    llFather.setBackground(null);
                    llMother.setBackground(null);
                    llRelative.setBackground(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Runs after the listener is attached, so the listener applies the matching highlight and
        // photo string. A new pass starts with relatinshipId "0" and lands on "Select".
        if (relatinshipId.equalsIgnoreCase("2")) {
            acsRelationship.setSelection(1);
        } else if (relatinshipId.equalsIgnoreCase("3")) {
            acsRelationship.setSelection(2);
        } else if (relatinshipId.equalsIgnoreCase("7")) {
            acsRelationship.setSelection(3);
        } else {
            acsRelationship.setSelection(0);
        }
        return v;
    }

    /**
     * First step of the load chain. With status 1 it starts getOrganisationList and then decides
     * how the hostel is chosen. Several hostels show a spinner, a single hostel is taken silently
     * with its row hidden, and an empty list shows an error snackbar.
     */
    void getHostelDropdownList() {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getHostelDropdownList(userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getUserId(), "API_KEY_PLACEHOLDER", new Callback<HostelDropdownListResponse>() {
                    @Override
                    public void success(HostelDropdownListResponse hostelDropdownListResponse, Response response) {

                        methods.isProgressHide();
                        if (hostelDropdownListResponse.StatusCode == 1) {
                            getOrganisationList();
                            if (hostelDropdownListResponse.hostelList.size() > 0) {
                                if (hostelDropdownListResponse.hostelList.size() > 1) {
                                    actvHostel.setVisibility(View.VISIBLE);
                                    rlHostel.setVisibility(View.VISIBLE);
                                    hostelList.clear();
                                    // Preselects the entry whose id equals hostelId. While
                                    // hostelId is still "0", the selection stays at the first
                                    // hostel unless some hostel's id is "0".
                                    int selection = 0;
                                    for (int i = 0; i < hostelDropdownListResponse.hostelList.size(); i++) {
                                        if (hostelId.equalsIgnoreCase(hostelDropdownListResponse.hostelList.get(i).HostelId)) {
                                            selection = i;
                                        }
                                        hostelList.add(hostelDropdownListResponse.hostelList.get(i).HostelTitle);
                                    }
                                    ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, hostelList);
                                    adapter.setDropDownViewResource(R.layout.spinner_rows);
                                    acsHostel.setAdapter(adapter);
                                    acsHostel.setSelection(selection);
                                    acsHostel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        // Example: previous "0" and new "5" only stores the new
                                        // hostel, because that is the first pick after load and
                                        // reasons come through the organisation and division
                                        // chain. Previous "5" and new "8" resets the reason to "0"
                                        // and reloads reasons for hostel "8".
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                            String previousHostelId = hostelId;
                                            hostelId = hostelDropdownListResponse.hostelList.get(position).HostelId;
                                            hostelName = hostelDropdownListResponse.hostelList.get(position).HostelTitle;
                                            if (!previousHostelId.equalsIgnoreCase("0") && !previousHostelId.equalsIgnoreCase(hostelId)) {
                                                hostelGatePassReasonId = "0";
                                                getHostelGatePassReasonList();
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                    // Edit mode: selects the record's hostel and sets hostelId
                                    // directly in this same callback. The reason request started
                                    // later in the chain therefore already sees the record's
                                    // hostel.
                                    for (int i = 0; i < hostelDropdownListResponse.hostelList.size(); i++) {
                                        if (hostelGatePassGetList != null && hostelDropdownListResponse.hostelList.get(i).HostelId.equalsIgnoreCase(hostelGatePassGetList.HostelId)) {
                                            acsHostel.setSelection(i);
                                            hostelId = hostelGatePassGetList.HostelId;
                                            break;
                                        }
                                    }
                                } else {
                                    // With exactly one hostel there is nothing to choose. Its id
                                    // and title are stored directly and the selector row is
                                    // hidden.
                                    actvHostel.setVisibility(View.GONE);
                                    rlHostel.setVisibility(View.GONE);
                                    hostelId = hostelDropdownListResponse.hostelList.get(0).HostelId;
                                    hostelName = hostelDropdownListResponse.hostelList.get(0).HostelTitle;
                                }
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the chain stops here, so organisations, divisions and reasons
                        // are not loaded for this view.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception ex) {
            // Exceptions raised while starting the request are only printed. The form then has no
            // hostel data and hostelId stays as it was.
            ex.printStackTrace();
        }
    }

    /**
     * Second step of the chain. It loads the organisations available to the login user, prepends a
     * "--Select--" entry with id 0, then selects the login user's organisation, which starts
     * getDivList.
     */
    void getOrganisationList() {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> databeanlist, Response response) {
                        // Only HTTP status 200 rebuilds the organisation lists. Any other status
                        // leaves the spinner unchanged but still hides the progress indicator
                        // below.
                        if (response.getStatus() == 200) {
                            organisationListResponseArrayList.clear();
                            orgNameList.clear();
                            OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                            organisationListResponse.sourceId = 0;
                            organisationListResponse.sourceTitle = "--Select--";
                            organisationListResponse.sourceTypeId = 0;
                            organisationListResponse.sourceTypeTitle = "--Select--";
                            organisationListResponseArrayList.add(organisationListResponse);
                            organisationListResponseArrayList.addAll(databeanlist);
                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                            }
                            ArrayAdapter adapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, orgNameList);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            acsOrganisation.setAdapter(adapter);
                            acsOrganisation.setSelection(selectedPosition);
                            acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                // Every pick, including the automatic one, stores the id and title
                                // and reloads divisions. selectedOrgTitle is later used to filter
                                // division titles.
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                    selectedOrgTitle = organisationListResponseArrayList.get(position).sourceTitle;
                                    getDivList();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            // Selects every entry whose id, as text, equals the login user's
                            // OrgId, and loads divisions for it. selectedOrgId follows the login
                            // organisation after this loop. requireNonNull throws if no login user
                            // is stored.
                            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                if (String.valueOf(organisationListResponseArrayList.get(i).sourceId).equalsIgnoreCase(Objects.requireNonNull(loginUser).getOrgId())) {
                                    acsOrganisation.setSelection(i);
                                    selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                    getDivList();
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Third step of the chain. It fetches class divisions for selectedOrgId and rebuilds the
     * index-aligned division lists used by the search dialog's class spinner. Without a connection
     * it only shows a snackbar and the chain stops.
     */
    void getDivList() {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), selectedOrgId, "API_KEY_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()), new Callback<GetClassDivisionListResponse>() {
                @Override
                public void success(GetClassDivisionListResponse getClassDivisionListResponse, Response response) {
                    methods.isProgressHide();
                    if (getClassDivisionListResponse.statusCode == 1) {
                        // The reason list is requested after a division load with status 1, and
                        // also after a failed division request.
                        getHostelGatePassReasonList();
                        if (getClassDivisionListResponse.classDivisionList.size() > 0) {
                            // The lists are rebuilt only when the server returns at least one
                            // division. An empty result keeps the lists from the previous load.
                            divListResponseArrayList.clear();
                            divisionIdlist.clear();
                            GetClassDivisionListResponse.ClassDivisionList classDivisionList = new GetClassDivisionListResponse.ClassDivisionList();
                            classDivisionList.sourceId = 0;
                            classDivisionList.sourceTitle = "-All-";
                            classDivisionList.sourceTypeId = 0;
                            classDivisionList.sourceTypeTitle = "-All-";
                            divListResponseArrayList.add(classDivisionList);
                            for (int i = 0; i < getClassDivisionListResponse.classDivisionList.size(); i++) {
                                // With an organisation chosen, only divisions whose title contains
                                // selectedOrgTitle are kept. For example, the title "North" keeps
                                // "North 5-A" and drops "South 5-A". While selectedOrgTitle is "",
                                // every title contains it and all divisions pass.
                                if (selectedOrgId > 0) {
                                    if (getClassDivisionListResponse.classDivisionList.get(i).sourceTitle.contains(String.valueOf(selectedOrgTitle))) {
                                        divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(i));
                                    }
                                } else {
                                    divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(i));
                                }
                            }
                            for (int i = 0; i < divListResponseArrayList.size(); i++) {
                                divisionIdlist.add(divListResponseArrayList.get(i).sourceTitle);
                            }
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    getHostelGatePassReasonList();
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }

    /**
     * Last step of the chain. It loads the reasons for hostelId and fills the reason spinner.
     * Several reasons get a "Select" entry with id "0" in front. A single reason is chosen
     * automatically and its row hidden. A non-1 status, a failure or an exception hides the row.
     */
    void getHostelGatePassReasonList() {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // hostelId is parsed as a long. A non-numeric value throws NumberFormatException,
                // which the catch below handles by hiding the reason row.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getHostelGatePassReason(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(hostelId), Long.parseLong(userBean.getUserId()), new Callback<HostelGatePassReasonResponse>() {
                    @Override
                    public void success(HostelGatePassReasonResponse hostelGatePassReasonResponse, Response response) {
                        methods.isProgressHide();

                        if (hostelGatePassReasonResponse.StatusCode == 1) {
                            hostelGatePassReasonList.clear();
                            hostelGatePassReasonIdList.clear();
                            if (hostelGatePassReasonResponse.hostelGatePassReasonList.size() > 0) {
                                if (hostelGatePassReasonResponse.hostelGatePassReasonList.size() > 1) {

                                    actvGatePassReason.setVisibility(View.VISIBLE);
                                    rlGatePassReason.setVisibility(View.VISIBLE);
                                    hostelGatePassReasonList.add("Select");
                                    hostelGatePassReasonIdList.add("0");
                                    for (int i = 0; i < hostelGatePassReasonResponse.hostelGatePassReasonList.size(); i++) {
                                        hostelGatePassReasonList.add(hostelGatePassReasonResponse.hostelGatePassReasonList.get(i).Title);
                                        hostelGatePassReasonIdList.add(hostelGatePassReasonResponse.hostelGatePassReasonList.get(i).Id);
                                    }
                                } else {
                                    // The single reason's id is stored directly, which satisfies
                                    // the save check. The adapter set below receives an empty
                                    // title list, since nothing was added in this branch.
                                    hostelGatePassReasonId = hostelGatePassReasonResponse.hostelGatePassReasonList.get(0).Id;
                                    actvGatePassReason.setVisibility(View.GONE);
                                    rlGatePassReason.setVisibility(View.GONE);
                                }
                            }
                            ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, hostelGatePassReasonList);
                            adapter.setDropDownViewResource(R.layout.spinner_rows);
                            acsGatePassReason.setAdapter(adapter);
                            acsGatePassReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                // The position indexes hostelGatePassReasonIdList, which was
                                // filled in step with the titles. Picking "Select" therefore
                                // stores "0", which the save check rejects.
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                    hostelGatePassReasonId = hostelGatePassReasonIdList.get(position);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            // Restores the previously chosen or edit-mode reason by selecting the
                            // entry whose id equals hostelGatePassReasonId. When nothing matches,
                            // the spinner stays on its first entry.
                            for (int i = 0; i < hostelGatePassReasonIdList.size(); i++) {
                                if (hostelGatePassReasonIdList.get(i).equalsIgnoreCase(hostelGatePassReasonId)) {
                                    acsGatePassReason.setSelection(i);
                                }
                            }
                        } else {
                            // Only the title list gets a "Select" entry here. The id list was
                            // cleared above and stays empty.
                            actvGatePassReason.setVisibility(View.GONE);
                            rlGatePassReason.setVisibility(View.GONE);
                            hostelGatePassReasonList.clear();
                            hostelGatePassReasonList.add("Select");
                            ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, hostelGatePassReasonList);
                            adapter.setDropDownViewResource(R.layout.spinner_rows);
                            acsGatePassReason.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        actvGatePassReason.setVisibility(View.GONE);
                        rlGatePassReason.setVisibility(View.GONE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            // Any exception here, including a bad hostelId, leaves the reason row hidden.
            e.printStackTrace();
            actvGatePassReason.setVisibility(View.GONE);
            rlGatePassReason.setVisibility(View.GONE);
        }
    }

    /**
     * Handles every click registered in onCreateView: the four date and time pickers, the three
     * relationship cards, the QR scan, the search dialog and save.
     */
    @Override
    public void onClick(View view) {
        mActivity.hideTitleBar(false);
        switch (view.getId()) {
            case R.id.rlOutDate:
                // Each picker writes its result into the text view it is given. Where two fields
                // are related, the other field's current text is passed as the third argument: the
                // out time picker gets the visit time, and the visit date picker gets the out
                // date.
                Common_Methods.showDatePicker(requireContext(),actvOutDate,"");
                break;

            case R.id.rlOutTime:
                Common_Methods.showTimePicker(requireContext(),actvOutTime,actvVisitTime.getText().toString());
                break;

            case R.id.rlVisitDate:
                Common_Methods.showDatePicker(requireContext(),actvVisitDate,actvOutDate.getText().toString());
                break;

            case R.id.rlVisitTime:
                Common_Methods.showTimePicker(requireContext(),actvVisitTime,"");
                break;

            // Same effect as spinner position 1, and it also fills the visitor name and mobile
            // from the father's details. setSelection(1) lets the spinner listener set
            // relatinshipId to "2".
            case R.id.llFather:
                isFather = true;
                isMother = false;
                isRelative = false;
                acivFather.setImageBitmap(fatherImage);
                acivMother.setImageBitmap(motherImage);
                acivRelative.setImageBitmap(relativeImage);
                visitorPhoto = fatherPhoto;
                acsRelationship.setSelection(1);
                actvRelation.setVisibility(View.GONE);
                acetRelation.setVisibility(View.GONE);
                acetRelation.setText("Father");
                llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llMother.setBackground(null);
                llRelative.setBackground(null);
                acetVisitorName.setText(fatherName);
                acetVisitorMobile.setText(fatherNumber);
                break;

            // Same effect as spinner position 2, with the mother's name and number copied into the
            // visitor fields; the listener sets code "3".
            case R.id.llMother:
                isFather = false;
                isMother = true;
                isRelative = false;
                acivFather.setImageBitmap(fatherImage);
                acivMother.setImageBitmap(motherImage);
                acivRelative.setImageBitmap(relativeImage);
                visitorPhoto = motherPhoto;
                acsRelationship.setSelection(2);
                actvRelation.setVisibility(View.GONE);
                acetRelation.setVisibility(View.GONE);
                acetRelation.setText("Mother");
                llFather.setBackground(null);
                llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llRelative.setBackground(null);
                acetVisitorName.setText(motherName);
                acetVisitorMobile.setText(motherNumber);
                break;

            // Same effect as spinner position 3. The free-text relation is cleared for the user to
            // type, and the visitor fields take the relative's stored name and number.
            case R.id.llRelative:
                isFather = false;
                isMother = false;
                isRelative = true;
                acivFather.setImageBitmap(fatherImage);
                acivMother.setImageBitmap(motherImage);
                acivRelative.setImageBitmap(relativeImage);
                visitorPhoto = relativePhoto;
                acsRelationship.setSelection(3);
                actvRelation.setVisibility(View.VISIBLE);
                acetRelation.setVisibility(View.VISIBLE);
                acetRelation.setText("");
                llFather.setBackground(null);
                llMother.setBackground(null);
                llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                acetVisitorName.setText(relativeName);
                acetVisitorMobile.setText(relativeNumber);
                break;

            case R.id.acibScanStudent:
                mActivity.hideTitleBar(false);
                // The scanner is launched only when the camera permission is already granted;
                // otherwise only the permission request is made.
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    Intent i = new Intent(mActivity, QRCodeScannerActivity.class);
                    i.putExtra("isVisitor", true);
                    // Request code 101 is the one onActivityResult accepts. The isVisitor extra is
                    // passed to the scanner activity.
                    mActivity.startActivityFromFragment(this, i, 101);
                } else {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);
                }
                break;

            case R.id.acibSearchStudent:
                openStudentSearchDialogue();
                break;

            // Checks run in this order, and the first failure shows its message and stops: id
            // number, relationship position, visitor name, mobile, reason id, remark. After that,
            // the dates and times are compared before saveHostelGatePass is called.
            case R.id.actvSave:
                mActivity.hideTitleBar(false);
                // Both date fields are parsed as dd/MM/yyyy. Text in another layout raises
                // ParseException, which is only printed, and nothing is saved.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                if (acetIdNoStudent.getText().toString().isEmpty()) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter id number");
                } else if (acsRelationship.getSelectedItemPosition() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select relationship");
                } else if (acetVisitorName.getText().toString().isEmpty()) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter visitor name");
                } else if (acetVisitorMobile.getText().toString().isEmpty()) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter visitor number");
                } else if (hostelGatePassReasonId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please select gate pass reason");
                } else if (acetRemark.getText().toString().isEmpty()) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter remark");
                } else {
                    try {
                        // The visit date may equal the out date or come after it. A visit date one
                        // day before the out date is rejected with the date message.
                        if (sdf.parse(actvVisitDate.getText().toString()).before(sdf.parse(actvOutDate.getText().toString()))) {
                            methods.showSnackbar(mActivity.rl_main, "Please select valid dates");
                        } else {
                            // Times are compared only when both dates are the same. For example,
                            // out 10:30 AM and visit 09:15 AM gives time2 before time1 and is
                            // rejected, while visit 11:00 AM is saved. A visit time of 12:00 AM
                            // skips the comparison.
                            if (actvOutDate.getText().toString().equalsIgnoreCase(actvVisitDate.getText().toString())) {
                                DateTimeFormatter format = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
                                outTimeText = actvOutTime.getText().toString();
                                visitTimeText = actvVisitTime.getText().toString();
                                time1 = LocalTime.parse(outTimeText, format);
                                time2 = LocalTime.parse(visitTimeText, format);
                                System.out.println(time1);
                                System.out.println(time2);
                                if (actvVisitTime.getText().toString().toLowerCase(Locale.ROOT).equalsIgnoreCase("12:00 AM")) {
                                    saveHostelGatePass();
                                } else {
                                    if (time2.isBefore(time1)) {
                                        methods.showSnackbar(mActivity.rl_main, "Please select valid times");
                                        System.out.println("time1 < time2");
                                    } else {
                                        saveHostelGatePass();
                                        System.out.println("time1 > time2");
                                    }
                                }
                            } else {
                                saveHostelGatePass();
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Opens a full-screen dialog that cannot be cancelled by back or outside taps, prefilled from
     * the form. A search lists matches inside the dialog; tapping a row fills the form and closes
     * it through StudentSearchListAdapter.
     */
    public void openStudentSearchDialogue() {
        mActivity.hideTitleBar(false);
        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForStudent.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialogForStudent.setCancelable(false);
        filterDialogForStudent.setContentView(R.layout.dialog_search_behaviour);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetFirstName = (AppCompatEditText) filterDialogForStudent.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = (AppCompatEditText) filterDialogForStudent.findViewById(R.id.acetLastName);
        AppCompatEditText acetIdNo = (AppCompatEditText) filterDialogForStudent.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsClassDivision = (AppCompatSpinner) filterDialogForStudent.findViewById(R.id.acsClassDivision);
        AppCompatButton acbCancel = (AppCompatButton) filterDialogForStudent.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = (AppCompatButton) filterDialogForStudent.findViewById(R.id.acbSearch);
        RecyclerView rvStudent = (RecyclerView) filterDialogForStudent.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoDataFound = (LinearLayout) filterDialogForStudent.findViewById(R.id.llNoDataFound);

        rvStudent.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Prefills the dialog: the id from the main field, the first name from the displayed
        // student name, and the last name from the last search.
        acetIdNo.setText(acetIdNoStudent.getText().toString());
        acetFirstName.setText(actvStudentName.getText().toString());
        acetLastName.setText(lastname);

        // Shows the division titles from the latest getDivList. If divisions have not loaded yet,
        // the list is empty.
        ArrayAdapter adapters = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, divisionIdlist);
        adapters.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(adapters);
        acsClassDivision.setSelection(selectedPosition);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes divListResponseArrayList, which is aligned with
                // divisionIdlist. Position 0 is "-All-" with id 0.
                divisionId = divListResponseArrayList.get(position).sourceId;
                selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        acbSearch.setOnClickListener(view -> {
            mActivity.hideKeyboard();
            // Blocks only when all three text fields are empty and the division list is empty too.
            // Once divisions have loaded, divisionIdlist holds at least "-All-".
            if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetIdNo.getText().toString().equalsIgnoreCase("") && divisionIdlist.size() == 0) {
                methods.showSnackbar(getView(), "Please select atleast one field");
            } else {
                methods.isProgressShow(getContext());
                firstname = acetFirstName.getText().toString();
                lastname = acetLastName.getText().toString();
                idNo = acetIdNo.getText().toString();
                // Passing the dialog's list and empty-state views makes getStudentcommonSearchlist
                // show the results inside the dialog instead of filling the form.
                getStudentcommonSearchlist(firstname, lastname, idNo, divisionId, rvStudent, llNoDataFound);
            }
        });
        // Closes the dialog and hides any progress indicator left from a search.
        acbCancel.setOnClickListener(view -> {
            mActivity.hideKeyboard();
            filterDialogForStudent.dismiss();
            methods.isProgressHide();
        });
        filterDialogForStudent.show();
    }

    /**
     * Accepts only the scanner result: request 101 with RESULT_OK. The scanned text is used as an
     * id-number search with no list views, so the first match fills the form directly. Any other
     * request code or result, including a cancelled scan, shows the generic error snackbar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mActivity.hideTitleBar(false);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data.getStringExtra("qrcodeVisitor") != null) {
                String visitorStudentId = data.getStringExtra("qrcodeVisitor");
                studentId = visitorStudentId;
                if (studentId != null) {
                    getStudentcommonSearchlist("", "", studentId, divisionId, null, null);
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                }
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Something went wrong");
        }
    }

    /**
     * Searches hostel students by first name, last name, id number and division within
     * selectedOrgId and hostelId. With a RecyclerView it lists the sorted results in the dialog.
     * With null views it takes the first result straight into the form and loads its details.
     */
    void getStudentcommonSearchlist(String firstname, String lastname, String idNo, long divisionId, RecyclerView rvStudent, LinearLayout llNoDataFound) {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getHostelStudentSearchList(0, divisionId, 0, String.valueOf(selectedOrgId), 0, firstname, lastname, idNo, userBean.getOrgGroupBatchId(), userBean.getBatchId(), "", hostelId, userBean.getOrgGroupId(), userBean.getUserId(), "API_KEY_PLACEHOLDER", new Callback<HostelStudentSearchlistResponse>() {
                @Override
                public void success(HostelStudentSearchlistResponse hostelStudentSearchlistResponse, Response response) {
                    try {
                        if (hostelStudentSearchlistResponse.StatusCode == 1) {
                            if (rvStudent != null) {
                                rvStudent.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // Sorts by Code, ignoring case and comparing characters rather
                                // than numbers. For example, "a12" sorts before "B03", and "A10"
                                // sorts before "A9".
                                Collections.sort(hostelStudentSearchlistResponse.hostelStudentSearchList, (s1, s2) ->
                                        s1.Code.compareToIgnoreCase(s2.Code));
                                StudentSearchListAdapter studentSearchListAdapter = new StudentSearchListAdapter(hostelStudentSearchlistResponse.hostelStudentSearchList);
                                rvStudent.setAdapter(studentSearchListAdapter);
                                // The progress indicator is hidden one second after the adapter is
                                // set. The delay runs on the thread that created the Handler, here
                                // the callback's thread.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        methods.isProgressHide();
                                    }
                                }, 1000);
                            } else {
                                methods.isProgressHide();
                                // Direct mode, used for a QR scan: the first result fills the form
                                // and loads its details. An empty result makes get(0) throw, which
                                // the catch below handles.
                                acetIdNoStudent.setText(hostelStudentSearchlistResponse.hostelStudentSearchList.get(0).Code);
                                actvStudentName.setText(hostelStudentSearchlistResponse.hostelStudentSearchList.get(0).Name);
                                actvStudentClass.setText(hostelStudentSearchlistResponse.hostelStudentSearchList.get(0).ClassName + "-" + hostelStudentSearchlistResponse.hostelStudentSearchList.get(0).DivisionName);
                                getStudentDetails(hostelStudentSearchlistResponse.hostelStudentSearchList.get(0).Code);
                            }
                        } else {
                            methods.isProgressHide();
                            if (rvStudent != null) {
                                rvStudent.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            } else {
                                methods.showSnackbar(mActivity.rl_main, hostelStudentSearchlistResponse.Message);
                            }
                        }
                    } catch (Exception ex) {
                        // Errors raised while handling the response end like a non-1 status. The
                        // dialog shows its empty state, or the form shows the server message.
                        methods.isProgressHide();
                        ex.printStackTrace();
                        if (rvStudent != null) {
                            rvStudent.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, hostelStudentSearchlistResponse.Message);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the progress indicator is hidden and the activity reports the
                    // error. The dialog and form are left as they were.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }

    /**
     * Fetches the father, mother and relative details for an id number in selectedOrgId. On status
     * 1 it resets all four photos to the placeholder, stores the new names, numbers and Base64
     * photo strings, then decodes each non-empty photo. A non-1 status changes nothing.
     */
    void getStudentDetails(String idNumber) {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogstudentdetailget(idNumber, selectedOrgId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), "API_KEY_PLACEHOLDER", new Callback<VisitorLogStudentDetailResponse>() {
                @Override
                public void success(VisitorLogStudentDetailResponse visitorLogStudentDetailResponse, Response response) {
                    methods.isProgressHide();
                    if (visitorLogStudentDetailResponse.statusCode == 1) {
                        // Resets first, so a photo that is absent from this response does not
                        // leave the previous student's image on screen.
                        acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                        acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                        acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                        acivStudent.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                        fatherImage = null;
                        motherImage = null;
                        relativeImage = null;
                        studentImage = null;
                        studentId = visitorLogStudentDetailResponse.StudentId;
                        fatherName = visitorLogStudentDetailResponse.FatherName;
                        motherName = visitorLogStudentDetailResponse.MotherName;
                        relativeName = visitorLogStudentDetailResponse.RelativeName;
                        fatherPhoto = visitorLogStudentDetailResponse.FatherPhoto;
                        motherPhoto = visitorLogStudentDetailResponse.MotherPhoto;
                        relativePhoto = visitorLogStudentDetailResponse.RelativePhoto;
                        fatherNumber = visitorLogStudentDetailResponse.FatherContactNo;
                        motherNumber = visitorLogStudentDetailResponse.MotherContactNo;
                        relativeNumber = visitorLogStudentDetailResponse.RelativeContactNo;
                        // Photos arrive as Base64 text. An empty string keeps the placeholder.
                        // Bytes that BitmapFactory cannot read give null and also keep the
                        // placeholder; each of the four photos follows this rule.
                        if (!visitorLogStudentDetailResponse.FatherPhoto.equalsIgnoreCase("")) {
                            byte[] decodedString = Base64.decode(visitorLogStudentDetailResponse.FatherPhoto, Base64.DEFAULT);
                            fatherImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                            if (fatherImage != null) {
                                acivFather.setImageBitmap(fatherImage);
                            }
                        }
                        if (!visitorLogStudentDetailResponse.MotherPhoto.equalsIgnoreCase("")) {
                            byte[] decodedString = Base64.decode(visitorLogStudentDetailResponse.MotherPhoto, Base64.DEFAULT);
                            motherImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                            if (motherImage != null) {
                                acivMother.setImageBitmap(motherImage);
                            }
                        }
                        if (!visitorLogStudentDetailResponse.RelativePhoto.equalsIgnoreCase("")) {
                            byte[] decodedString = Base64.decode(visitorLogStudentDetailResponse.RelativePhoto, Base64.DEFAULT);
                            relativeImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                            if (relativeImage != null) {
                                acivRelative.setImageBitmap(relativeImage);
                            }
                        }
                        if (!visitorLogStudentDetailResponse.StudentPhoto.equalsIgnoreCase("")) {
                            byte[] decodedString = Base64.decode(visitorLogStudentDetailResponse.StudentPhoto, Base64.DEFAULT);
                            studentImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                            if (studentImage != null) {
                                acivStudent.setImageBitmap(studentImage);
                            }
                        }

                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // Clears studentId so a later save does not send the previous student's id
                    // after this lookup failed.
                    studentId = "";
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }

    /**
     * Lists the search results in the dialog. Each row shows code, name and class-division, and a
     * tap copies them into the form and closes the dialog.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {

        List<HostelStudentSearchlistResponse.HostelStudentSearchList> hostelStudentSearchLists;


        public StudentSearchListAdapter(List<HostelStudentSearchlistResponse.HostelStudentSearchList> hostelStudentSearchLists) {
            this.hostelStudentSearchLists = hostelStudentSearchLists;
        }

        /**
         * Replaces the list reference and redraws every row.
         */
        public void addData(List<HostelStudentSearchlistResponse.HostelStudentSearchList> hostelStudentSearchLists) {
            this.hostelStudentSearchLists = hostelStudentSearchLists;
            notifyDataSetChanged();
        }

        @Override
        public StudentSearchListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_student_search, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(StudentSearchListAdapter.ViewHolder holder, int position) {
            HostelStudentSearchlistResponse.HostelStudentSearchList hostelStudentSearchList = hostelStudentSearchLists.get(position);
            holder.actvIdNumber.setText(hostelStudentSearchList.Code);
            holder.actvStudentName.setText(hostelStudentSearchList.Name);
            holder.actvClassDivision.setText(hostelStudentSearchList.ClassName + "-" + hostelStudentSearchList.DivisionName);
            // Besides copying the row into the form, this loads the chosen student's details so
            // the relationship cards get that student's parents. It then dismisses
            // filterDialogForStudent, the dialog that holds this list.
            holder.itemView.setOnClickListener(view -> {
                idNo = holder.actvIdNumber.getText().toString();
                StudentName = holder.actvStudentName.getText().toString();
                ClassDivision = holder.actvClassDivision.getText().toString();
                ParentContactNumber = hostelStudentSearchList.ParentContactNo;
                acetIdNoStudent.setText(idNo);
                actvStudentName.setText(StudentName);
                actvStudentClass.setText(ClassDivision);
                getStudentDetails(idNo);
                filterDialogForStudent.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return hostelStudentSearchLists.size();
        }

        /**
         * Caches the three row text views so binding does not look them up again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView actvIdNumber;
            private final AppCompatTextView actvStudentName;
            private final AppCompatTextView actvClassDivision;

            public ViewHolder(View itemView) {
                super(itemView);
                actvIdNumber = (AppCompatTextView) itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = (AppCompatTextView) itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = (AppCompatTextView) itemView.findViewById(R.id.actvClassDivision);

            }
        }
    }

    /**
     * Posts the whole form in one addEditHostelGatePass call. hostelGatePassId "0" creates a pass,
     * while a record id updates it. Dates and times are converted by Methods into the server's
     * formats, and the photo sent is visitorPhoto.
     */
    void saveHostelGatePass() {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getActivity());
                String visitTime = "";
                String visitTimeFormt = "";
                // A visit time of 12:00 AM is sent as the literal "00:00:00" with the flag "581".
                // Any other time goes through convertTimeForServer and is sent with "582".
                if (actvVisitTime.getText().toString().toLowerCase(Locale.ROOT).equalsIgnoreCase("12:00 am")) {
                    visitTime = "00:00:00";
                    visitTimeFormt = "581";
                } else {
                    visitTime = methods.convertTimeForServer(actvVisitTime.getText().toString());
                    visitTimeFormt = "582";
                }
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addEditHostelGatePass(String.valueOf(selectedOrgId), hostelGatePassId, studentId, relatinshipId, acetRelation.getText().toString(), acetVisitorName.getText().toString(), acetVisitorMobile.getText().toString(), hostelGatePassReasonId, acetRemark.getText().toString(), visitorPhoto, methods.convertDateFormat(actvOutDate.getText().toString()), methods.convertTimeForServer(actvOutTime.getText().toString()), methods.convertDateFormat(actvVisitDate.getText().toString()), visitTime, visitTimeFormt, hostelId, loginUser.getOrgGroupBatchId(), loginUser.getUserId(), new Callback<CreateHostelGatePassResponse>() {
                    @Override
                    public void success(CreateHostelGatePassResponse createHostelGatePassResponse, Response response) {
                        methods.isProgressHide();
                        // The server message is shown whatever the status. The dialog can only be
                        // closed with Ok.
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(createHostelGatePassResponse.Message)
                                .setCancelable(false)
                                .setPositiveButton("Ok", (dialogInterface, i) -> {
                                    // Only StatusCode 1 closes the form by popping the back stack
                                    // and writes the activity log. Otherwise the dialog closes and
                                    // the form stays for correction.
                                    if (createHostelGatePassResponse.StatusCode == 1) {
                                        mActivity.getSupportFragmentManager().popBackStack();
                                        setActivityLog("Save_EditHostelGatePass", "20556");
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the activity reports the error. The form stays filled so the
                        // user can retry.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Whenever the fragment is shown or hidden, this reapplies the activity's title bar state,
     * calls its click hook with false and disables the drawer.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
    }

    /**
     * Reapplies the title bar state and the activity's click hook each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
