/*
 * Edits one existing visitor log entry in one of two forms: a general visitor form tied to an
 * employee to meet, or a parent form tied to a student and one of that student's father, mother or
 * relative. onCreateView fills the form from the entry, locks the organisation and visitor type
 * spinners, and starts server calls for organisations, visitor types and divisions, plus student
 * details for parent entries. Their callbacks fill spinners and shared fields. Search dialogs, QR
 * scans and the camera then write back into shared fields such as whomToMeetId, studentId,
 * visitorPhoto and the member flags. onSaveClicked validates the visible form and calls
 * saveVisitorTask or saveParentTask, which both post to the same visitor log endpoint and pop the
 * back stack when the server returns status 1. The entry must be set through setArguments before
 * the view is created, because onCreateView reads it there and both save paths read its date and
 * times.
 */
package com.bravonia.bharadschools.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.bharadschools.QRCodeScannerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EmployeecommonSearchlistResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentcommonSearchlistResponse;
import com.bravonia.bharadschools.response.VisitorGetListResponse;
import com.bravonia.bharadschools.response.VisitorLogDeleteResponse;
import com.bravonia.bharadschools.response.VisitorLogStudentDetailResponse;
import com.bravonia.bharadschools.response.VisitortypeListResponse;
import com.bravonia.bharadschools.response.alert.DivListResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on mActivity, used but not declared here, for dialogs, resources, snackbars, error
 * reporting and back-stack navigation; every field below is either bound by ButterKnife in
 * onCreateView or shared state written by callbacks and read by the save methods.
 */
public class EditVisitorGatePassFragment extends BaseFragment {

    /**
     * Organisation spinner; position 0 always holds the "--Select--" placeholder added by
     * getOrganisationList, and the search buttons and onSaveClicked refuse to proceed while it is
     * selected.
     */
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    @BindView(R.id.acetVisitorName)
    AppCompatEditText acetVisitorName;
    @BindView(R.id.acetNoOfVisitor)
    AppCompatEditText acetNoOfVisitor;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acibSearchId)
    AppCompatImageView acibSearchId;
    @BindView(R.id.edtMeetToOther)
    AppCompatEditText edtMeetToOther;
    @BindView(R.id.edtContactNumber)
    AppCompatEditText edtContactNumber;
    @BindView(R.id.edtRemark)
    AppCompatEditText edtRemark;
    @BindView(R.id.cvSave)
    CardView cvSave;
    @BindView(R.id.edtVisitPurpose)
    AppCompatEditText edtVisitPurpose;
    @BindView(R.id.acrbVisitor)
    AppCompatRadioButton acrbVisitor;
    @BindView(R.id.acrbParents)
    AppCompatRadioButton acrbParents;
    /**
     * Visitor form container; exactly one of llVisitor and llParent is made visible by each branch
     * that switches them, and isVisitor is set to match in the same step.
     */
    @BindView(R.id.llVisitor)
    LinearLayout llVisitor;
    @BindView(R.id.acetIdNoParent)
    AppCompatEditText acetIdNoParent;
    @BindView(R.id.acetVisitorNameParent)
    AppCompatEditText acetVisitorNameParent;
    @BindView(R.id.acetNoOfVisitorParent)
    AppCompatEditText acetNoOfVisitorParent;
    @BindView(R.id.edtVisitPurposeParent)
    AppCompatEditText edtVisitPurposeParent;
    @BindView(R.id.edtContactNumberParent)
    AppCompatEditText edtContactNumberParent;
    @BindView(R.id.edtRemarkParent)
    AppCompatEditText edtRemarkParent;
    @BindView(R.id.acetParentsIdNo)
    AppCompatEditText acetParentsIdNo;
    @BindView(R.id.acibParentsSearchId)
    AppCompatImageView acibParentsSearchId;
    @BindView(R.id.edtParentsMeetToOther)
    AppCompatEditText edtParentsMeetToOther;
    /**
     * Parent form container, shown instead of llVisitor whenever isVisitor is false.
     */
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.sp_visitortype)
    AppCompatSpinner sp_visitortype;
    @BindView(R.id.acibParentsScanId)
    AppCompatImageView acibParentsScanId;
    @BindView(R.id.acivChangeLanguage)
    AppCompatImageView acivChangeLanguage;
    @BindView(R.id.acibScanId)
    AppCompatImageView acibScanId;
    /**
     * Visit date shown for visitor entries; onSaveClicked runs the in/out time order check only
     * when this text is non-blank.
     */
    @BindView(R.id.actvVisitorInDate)
    AppCompatTextView actvVisitorInDate;
    @BindView(R.id.llVisitorDate)
    LinearLayout llVisitorDate;
    @BindView(R.id.actvVisitorInTime)
    AppCompatTextView actvVisitorInTime;
    /**
     * Out time text; the value "12:00 am", compared without regard to case, both reopens the time
     * picker and skips the order check on save.
     */
    @BindView(R.id.actvVisitorOutTime)
    AppCompatTextView actvVisitorOutTime;
    @BindView(R.id.llInOutTime)
    LinearLayout llInOutTime;
    @BindView(R.id.acibScanIdParent)
    AppCompatImageView acibScanIdParent;
    @BindView(R.id.edtNameParent)
    AppCompatEditText edtNameParent;
    @BindView(R.id.edtClassParent)
    AppCompatEditText edtClassParent;
    @BindView(R.id.ivVisitorPhoto)
    AppCompatImageView ivVisitorPhoto;
    @BindView(R.id.cvCapture)
    CardView cvCapture;
    /**
     * Tap target for picking the out time; its listener in onCreateView decides whether the picker
     * opens.
     */
    @BindView(R.id.rlVisitorOutTime)
    RelativeLayout rlVisitorOutTime;
    @BindView(R.id.ivFatherPhoto)
    AppCompatImageView ivFatherPhoto;
    @BindView(R.id.llFather)
    LinearLayout llFather;
    @BindView(R.id.ivMotherPhoto)
    AppCompatImageView ivMotherPhoto;
    @BindView(R.id.llMother)
    LinearLayout llMother;
    @BindView(R.id.ivRelativePhoto)
    AppCompatImageView ivRelativePhoto;
    @BindView(R.id.llRelative)
    LinearLayout llRelative;
    /**
     * Parent OTP row, hidden in onCreateView together with the visitor OTP row and the generate
     * button.
     */
    @BindView(R.id.llParentsOtp)
    LinearLayout llParentsOtp;
    @BindView(R.id.llVisitorOtp)
    LinearLayout llVisitorOtp;
    @BindView(R.id.cvGenerateOtp)
    CardView cvGenerateOtp;
    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvContactNumber)
    AppCompatTextView actvContactNumber;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvFather)
    AppCompatTextView actvFather;
    @BindView(R.id.actvInTime)
    AppCompatTextView actvInTime;
    @BindView(R.id.actvMeetToEmployee)
    AppCompatTextView actvMeetToEmployee;
    @BindView(R.id.actvMeetToOther)
    AppCompatTextView actvMeetToOther;
    @BindView(R.id.actvMother)
    AppCompatTextView actvMother;
    @BindView(R.id.actvName)
    AppCompatTextView actvName;
    @BindView(R.id.actvNoOfVisitor)
    AppCompatTextView actvNoOfVisitor;
    @BindView(R.id.actvOutTime)
    AppCompatTextView actvOutTime;
    @BindView(R.id.actvParentsContactNo)
    AppCompatTextView actvParentsContactNo;
    @BindView(R.id.actvParentsMeetToEmployee)
    AppCompatTextView actvParentsMeetToEmployee;
    @BindView(R.id.actvParentsMeetToOther)
    AppCompatTextView actvParentsMeetToOther;
    @BindView(R.id.actvParentsNoOfVisitor)
    AppCompatTextView actvParentsNoOfVisitor;
    @BindView(R.id.actvParentsPurposeOfVisit)
    AppCompatTextView actvParentsPurposeOfVisit;
    @BindView(R.id.actvParentsRemark)
    AppCompatTextView actvParentsRemark;
    @BindView(R.id.actvParentsVisitorName)
    AppCompatTextView actvParentsVisitorName;
    @BindView(R.id.actvPhoto)
    AppCompatTextView actvPhoto;
    @BindView(R.id.actvPurposeOfVisit)
    AppCompatTextView actvPurposeOfVisit;
    @BindView(R.id.actvRelative)
    AppCompatTextView actvRelative;
    @BindView(R.id.actvSelectOrganization)
    AppCompatTextView actvSelectOrganization;
    @BindView(R.id.actvSelectVisitortype)
    AppCompatTextView actvSelectVisitortype;
    @BindView(R.id.actvStudentIdNumber)
    AppCompatTextView actvStudentIdNumber;
    @BindView(R.id.actvVisitor)
    AppCompatTextView actvVisitor;
    @BindView(R.id.actvVisitorName)
    AppCompatTextView actvVisitorName;
    @BindView(R.id.actvVisitorRemark)
    AppCompatTextView actvVisitorRemark;
    @BindView(R.id.acibSearchIdParent)
    AppCompatImageView acibSearchIdParent;
    /**
     * Created in onCreateView from mActivity; provides progress display, snackbars and the date
     * and time converters that the save paths use.
     */
    Methods methods;
    /**
     * Login user read once in onCreateView; the student search takes its batch id from here, while
     * other calls re-read the login user each time.
     */
    private Login_Response_Table userBean;
    /**
     * Employee code: seeded from the entry, prefilled into the employee search dialog, replaced by
     * that dialog's code field on each search and by a picked employee's code in the visitor form.
     */
    String codeNo = "";
    /**
     * Parallel to orgNameList: index i of one matches index i of the other, with the "--Select--"
     * placeholder at index 0 in both.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Parallel to divisionIdlist; index 0 is the "-All-" entry with sourceId 0, followed by the
     * divisions getDivList kept.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    ArrayList<String> divisionIdlist = new ArrayList<>();
    /**
     * Student code: seeded from a parent entry, prefilled into the student search dialog, and
     * overwritten by that dialog's search or by a picked row.
     */
    String idNo = "";
    /**
     * Id of the person to meet, sent by both save methods; stays "0" until the entry, a picked
     * employee or a scanned employee code sets it.
     */
    String whomToMeetId = "0";
    /**
     * Language flags; the dialog's radio listener sets exactly one of them true, starting with
     * English.
     */
    boolean isEnglish = true, isHindi = false, isGujarati = false, isMarathi = false;
    private Dialog filterDialogForEmployee;
    private String firstnameTeacher = "";
    private String lastnameTeacher = "";
    /**
     * Selected organisation id, 0 until set; seeds the organisation spinner preselection and is
     * sent with every search, division and student-detail request.
     */
    private long selectedOrgId = 0;
    /**
     * Title of the selected organisation, set only by the organisation spinner listener;
     * getDivList keeps divisions whose title contains it.
     */
    private String selectedOrgTitle = "";
    /**
     * Status spinner position remembered across employee search dialogs so reopening shows the
     * last choice.
     */
    private int selectedPositionForTeacher = 0;
    /**
     * String form of the selected visitor type id, compared with parentId to decide which form to
     * show.
     */
    private String selectedVisitortypeId;
    /**
     * Employee status id sent with the employee search; "0" until the status spinner reports a
     * selection, then one of "7", "9", "8" or "10".
     */
    private String statusId = "0";
    private Dialog filterDialogForStudent;
    private String firstname = "";
    private String lastname = "";
    /**
     * Class-division spinner position remembered across student search dialogs.
     */
    private int selectedPosition = 0;
    private String StudentName = "";
    /**
     * Division id chosen in the student search dialog, 0 for "-All-"; also sent with QR student
     * lookups.
     */
    private long divisionId;
    private String ClassDivision;
    /**
     * Which parent member is selected; each click handler and getStudentDetails set at most one of
     * them true, and onActivityResult uses them to place a captured photo.
     */
    private boolean isMother = false, isFather = false, isRelative = false;
    /**
     * Student id from getStudentDetails, sent by saveParentTask; stays "0" until a detail lookup
     * succeeds.
     */
    private String studentId = "0";
    private String fatherName = "";
    private String motherName = "";
    private String relativeName = "";
    /**
     * Contact numbers default to "0" and are copied into the contact field when a member is
     * clicked, so a click before details arrive shows "0".
     */
    private String fatherNumber = "0";
    private String motherNumber = "0";
    private String relativeNumber = "0";
    /**
     * Base64 member photos as returned by the server; a member click copies the matching one into
     * visitorPhoto.
     */
    private String fatherPhoto = "";
    private String motherPhoto = "";
    private String relativePhoto = "";
    /**
     * Request code for the camera intent, matched in onActivityResult.
     */
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Last photo captured on the parent form; shared by all three members, so a member click moves
     * it onto the newly selected member's image.
     */
    private Bitmap capturedBitmapphoto;
    /**
     * Last photo captured on the visitor form; when set, saveVisitorTask sends it instead of any
     * earlier photo.
     */
    private Bitmap capturedBitmapphotoForVisitor;
    /**
     * Decoded member photos, used to restore the other members' images when a click moves the
     * captured photo.
     */
    private Bitmap fatherImage;
    private Bitmap motherImage;
    private Bitmap relativeImage;
    /**
     * True while the visitor form is shown; routes camera results, employee picks and the save
     * path.
     */
    private boolean isVisitor = true;
    /**
     * Base64 photo sent by both save methods; filled from a capture, a member click or
     * getStudentDetails.
     */
    private String visitorPhoto = "";
    /**
     * Id from the entry, passed as the first argument of the save call.
     */
    private String visitorId = "0";
    /**
     * Visitor type id that means a parent visit; recomputed in the type spinner listener.
     */
    private long parentId;
    /**
     * Request code for the camera permission requested before scanning.
     */
    private int ZXING_CAMERA_PERMISSION = 1;
    /**
     * Scan results read in onActivityResult; either may be null when the scanner did not return
     * that extra.
     */
    private String qrCodeParent = "";
    private String qrCodeVisitor = "";
    /**
     * Entry being edited; set only through setArguments.
     */
    VisitorGetListResponse.VisitorLogGetList visitorLogGetList;
    /**
     * Parallel to visitorTypeTitlelist, with a "--Select--" placeholder of id 0 at index 0.
     */
    ArrayList<VisitortypeListResponse.VisitorTypeList> visitorTypeListresponse = new ArrayList<>();
    ArrayList<String> visitorTypeTitlelist = new ArrayList<>();
    /**
     * Visitor type id from the entry; seeds the type spinner preselection and is sent by both
     * saves, and spinner changes do not alter it.
     */
    private long visitorTypeId=0;

    /**
     * An overload taking the list entry rather than a Bundle; it only stores the reference and
     * must run before onCreateView.
     */
    public void setArguments(VisitorGetListResponse.VisitorLogGetList visitorLogGetList) {
        this.visitorLogGetList = visitorLogGetList;
    }

    /**
     * Builds the form, fills it from the entry, starts the list loads and wires every click
     * handler; the server callbacks complete later and fill spinners and parent details.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_visitor_task, container, false);

        // Binding must come before any bound view is touched below.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("Visitor Gate Pass", 2);
        // The employee code field cannot be typed into, so it is filled only by a search pick, a
        // scan or the entry.
        acetIdNo.setEnabled(false);
        mActivity.hideTitleBar(false);

        // Placeholder dialogs; each open of a search dialog replaces them with a fresh one.
        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForEmployee = new Dialog(mActivity);

        llVisitorOtp.setVisibility(View.GONE);
        llParentsOtp.setVisibility(View.GONE);
        cvGenerateOtp.setVisibility(View.GONE);

        // The picker opens only while the out time reads "12:00 am" in any case; once another time
        // is shown, further taps only make the text unclickable.
        rlVisitorOutTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actvVisitorOutTime.getText().toString().toLowerCase(Locale.ROOT).equalsIgnoreCase("12:00 am")) {
                    Common_Methods.showTimePicker(requireContext(), actvVisitorOutTime, "");
                    actvVisitorOutTime.setClickable(true);
                } else {
                    actvVisitorOutTime.setClickable(false);
                }
            }
        });

        // Without an entry the form stays empty and only the lists are loaded.
        if (visitorLogGetList != null) {
            // Organisation and type are fixed while editing; the ids below still drive spinner
            // preselection once the lists arrive.
            sp_org.setEnabled(false);
            sp_visitortype.setEnabled(false);
            // OrgId and TypeId must parse as numbers; a non-numeric value throws here before any
            // list is requested.
            selectedOrgId = Long.parseLong(visitorLogGetList.OrgId);
            visitorTypeId = Long.parseLong(visitorLogGetList.TypeId);
            visitorId = visitorLogGetList.VisitorId;
            whomToMeetId = visitorLogGetList.WhomToMeetId;
            // BitmapFactory returns null for bytes it cannot decode, in which case the default
            // image is left in place.
            if (!visitorLogGetList.VisitorPhoto.equalsIgnoreCase("")) {
                byte[] decodedString = Base64.decode(visitorLogGetList.VisitorPhoto, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                if (decodedByte != null) {
                    ivVisitorPhoto.setImageBitmap(decodedByte);
                }
            }
            // The entry's type name picks the form, ignoring case; the type spinner listener may
            // switch forms again once the type list loads.
            if (visitorLogGetList.VisitorType.equalsIgnoreCase("Parents")) {
                isVisitor = false;
                llVisitor.setVisibility(View.GONE);
                llParent.setVisibility(View.VISIBLE);

                acetIdNoParent.setText(visitorLogGetList.StudentCode);
                acetVisitorNameParent.setText(visitorLogGetList.VisitorName);
                acetNoOfVisitorParent.setText(visitorLogGetList.NoOfVisitor);
                edtVisitPurposeParent.setText(visitorLogGetList.PurposeOfVisit);
                edtContactNumberParent.setText(visitorLogGetList.VisitorContactNumber);
                edtRemarkParent.setText(visitorLogGetList.Remark);
                edtNameParent.setText(visitorLogGetList.StudentName);
                edtClassParent.setText(visitorLogGetList.ClassDivision);
                // idNo and firstname seed the student search dialog so it reopens with this
                // student.
                idNo = visitorLogGetList.StudentCode;
                firstname = visitorLogGetList.StudentName;
                edtParentsMeetToOther.setText(visitorLogGetList.WhomToMeetName);

                // Loads the student's father, mother and relative; the callback selects the member
                // whose name matches the visitor name set just above.
                getStudentDetails(visitorLogGetList.StudentCode);

            } else {
                isVisitor = true;
                llVisitor.setVisibility(View.VISIBLE);
                llParent.setVisibility(View.GONE);

                // Visitor form branch; codeNo and firstnameTeacher seed the employee search
                // dialog.
                acetIdNo.setText(visitorLogGetList.EmployeeCode);
                edtMeetToOther.setText(visitorLogGetList.WhomToMeetName);
                acetVisitorName.setText(visitorLogGetList.VisitorName);
                acetNoOfVisitor.setText(visitorLogGetList.NoOfVisitor);
                edtVisitPurpose.setText(visitorLogGetList.PurposeOfVisit);
                edtContactNumber.setText(visitorLogGetList.VisitorContactNumber);
                edtRemark.setText(visitorLogGetList.Remark);
                firstnameTeacher = visitorLogGetList.EmployeeName;
                codeNo = visitorLogGetList.EmployeeCode;
                // The displayed in and out times are what saveVisitorTask converts and sends back.
                actvVisitorInDate.setText(methods.convertDateFormat4(visitorLogGetList.VisitDate));
                actvVisitorInTime.setClickable(false);
                String stringIndate = methods.convertDateToTimeNew(visitorLogGetList.InTime);
                String stringOutdate = methods.convertDateToTimeNew(visitorLogGetList.OutTime);
                actvVisitorOutTime.setText(stringOutdate);
                actvVisitorInTime.setText(stringIndate);

            }


        }

        // The three loads start together with no order between them; each shows the progress
        // indicator and hides it in its own callback.
        getOrganisationList();
        getVisitorTypeList();
        getDivList();

        // Selects the mother: when a capture exists it is shown on the mother, and the father and
        // relative get their decoded photos back; the visitor name and contact number take the
        // mother's values.
        llMother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isMother = true;
                isFather = false;
                isRelative = false;
                if (capturedBitmapphoto != null) {
                    ivMotherPhoto.setImageBitmap(capturedBitmapphoto);
                    ivFatherPhoto.setImageBitmap(fatherImage);
                    ivRelativePhoto.setImageBitmap(relativeImage);
                }
                // Picks the mother's server photo; saveParentTask still sends the capture instead
                // when one exists.
                visitorPhoto = motherPhoto;
                acetVisitorNameParent.setText(motherName);
                edtContactNumberParent.setText(motherNumber);
                llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llFather.setBackground(null);
                llRelative.setBackground(null);
            }
        });

        // Same as the mother handler, for the father.
        llFather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isMother = false;
                isFather = true;
                isRelative = false;
                if (capturedBitmapphoto != null) {
                    ivFatherPhoto.setImageBitmap(capturedBitmapphoto);
                    ivMotherPhoto.setImageBitmap(motherImage);
                    ivRelativePhoto.setImageBitmap(relativeImage);
                }


                visitorPhoto = fatherPhoto;
                acetVisitorNameParent.setText(fatherName);
                edtContactNumberParent.setText(fatherNumber);
                llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llMother.setBackground(null);
                llRelative.setBackground(null);
            }
        });

        // Same as the mother handler, for the relative.
        llRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isMother = false;
                isFather = false;
                isRelative = true;
                llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                if (capturedBitmapphoto != null) {
                    ivRelativePhoto.setImageBitmap(capturedBitmapphoto);
                    ivMotherPhoto.setImageBitmap(motherImage);
                    ivFatherPhoto.setImageBitmap(fatherImage);
                }


                visitorPhoto = relativePhoto;
                acetVisitorNameParent.setText(relativeName);
                edtContactNumberParent.setText(relativeNumber);
                llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llMother.setBackground(null);
                llFather.setBackground(null);
            }
        });

        // The result returns to onActivityResult, which uses isVisitor and the member flags at
        // that moment to decide where the photo goes.
        cvCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });

        // Builds the language dialog on each tap, with a transparent background and full width.
        acivChangeLanguage.setOnClickListener(v -> {
            Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_change_language);
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(layoutParams);
            RadioGroup radioselectLanguage = dialog.findViewById(R.id.rgSelectLanguage);
            AppCompatRadioButton rbtnEnglish = dialog.findViewById(R.id.rbtnEnglish);
            AppCompatRadioButton rbtnHindi = dialog.findViewById(R.id.rbtnHindi);
            AppCompatRadioButton rbtnGujarati = dialog.findViewById(R.id.rbtnGujarati);
            AppCompatRadioButton rbtnMarathi = dialog.findViewById(R.id.rbtnMarathi);
            AppCompatTextView actvChangeLanguage = dialog.findViewById(R.id.actvChangeLanguage);

            // Checks the radio button for the current language so the dialog opens on it.
            if (isEnglish) {
                rbtnEnglish.setChecked(true);
                rbtnHindi.setChecked(false);
                rbtnGujarati.setChecked(false);
                rbtnMarathi.setChecked(false);
            } else if (isHindi) {
                rbtnEnglish.setChecked(false);
                rbtnHindi.setChecked(true);
                rbtnGujarati.setChecked(false);
                rbtnMarathi.setChecked(false);
            } else if (isGujarati) {
                rbtnEnglish.setChecked(false);
                rbtnHindi.setChecked(false);
                rbtnGujarati.setChecked(true);
                rbtnMarathi.setChecked(false);
            } else if (isMarathi) {
                rbtnEnglish.setChecked(false);
                rbtnHindi.setChecked(false);
                rbtnGujarati.setChecked(false);
                rbtnMarathi.setChecked(true);
            }

            // The flags change as soon as a radio button is checked, even if the dialog is then
            // closed without pressing the change button.
            radioselectLanguage.setOnCheckedChangeListener((radioGroup, i) -> {
                if (i == R.id.rbtnEnglish) {
                    isEnglish = true;
                    isHindi = false;
                    isGujarati = false;
                    isMarathi = false;
                } else if (i == R.id.rbtnHindi) {
                    isEnglish = false;
                    isHindi = true;
                    isGujarati = false;
                    isMarathi = false;
                } else if (i == R.id.rbtnGujarati) {
                    isEnglish = false;
                    isHindi = false;
                    isGujarati = true;
                    isMarathi = false;
                } else if (i == R.id.rbtnMarathi) {
                    isEnglish = false;
                    isHindi = false;
                    isGujarati = false;
                    isMarathi = true;
                }
            });

            // Applies the chosen language to the labels after dismissing; the English and Hindi
            // branches also reset the two code hints, while the others leave them as they were.
            actvChangeLanguage.setOnClickListener(view1 -> {
                dialog.dismiss();
                if (isEnglish) {

                    actvSelectOrganization.setText("Select Organization");
                    actvVisitorName.setText("Visitor Name");
                    actvNoOfVisitor.setText("No of Visitor");
                    actvPurposeOfVisit.setText("Purpose of Visit");
                    actvContactNumber.setText("Contact Number");
                    actvMeetToEmployee.setText("Meet to Employee");
                    actvMeetToOther.setText("Or Meet to Other");
                    actvVisitorRemark.setText("Remark");
                    actvStudentIdNumber.setText("Student Id No");
                    actvName.setText("Name");
                    actvClass.setText("Class");
                    actvPhoto.setText("Photo");
                    actvFather.setText("Father");
                    actvMother.setText("Mother");
                    actvRelative.setText("Relative");
                    actvParentsVisitorName.setText("Visitor Name");
                    actvParentsNoOfVisitor.setText("No of Visitor");
                    actvParentsPurposeOfVisit.setText("Purpose of Visit");
                    actvParentsContactNo.setText("Contact Number");
                    actvParentsMeetToEmployee.setText("Meet to Employee");
                    actvParentsMeetToOther.setText("Or Meet to Other");
                    actvParentsRemark.setText("Remark");
                    actvSelectVisitortype.setText("Select Visitor Type");
                    acetIdNo.setHint("Code");
                    acetIdNoParent.setHint("ID No");
                    actvDate.setText("Date");
                    actvInTime.setText("In Time");
                    actvOutTime.setText("Out Time");
                    actvVisitor.setText("Visitor");

                } else if (isHindi) {

                    actvSelectOrganization.setText("संगठन चुनें");
                    actvVisitorName.setText("आगंतुक का नाम");
                    actvNoOfVisitor.setText("आगंतुक की संख्या");
                    actvPurposeOfVisit.setText("आने का उद्देश्य");
                    actvContactNumber.setText("संपर्क नंबर");
                    actvMeetToEmployee.setText("कर्मचारी से मिलें");
                    actvMeetToOther.setText("या दूसरों से मिलें");
                    actvVisitorRemark.setText("टिप्पणी");
                    actvStudentIdNumber.setText("छात्र आईडी नं");
                    actvName.setText("नाम");
                    actvClass.setText("कक्षा");
                    actvPhoto.setText("तस्वीर");
                    actvFather.setText("पिता");
                    actvMother.setText("मां");
                    actvRelative.setText("रिश्तेदार");
                    actvParentsVisitorName.setText("आगंतुक का नाम");
                    actvParentsNoOfVisitor.setText("आगंतुक की संख्या");
                    actvParentsPurposeOfVisit.setText("आने का उद्देश्य");
                    actvParentsContactNo.setText("संपर्क नंबर");
                    actvParentsRemark.setText("टिप्पणी");
                    actvSelectVisitortype.setText("आगंतुक प्रकार चुनें");
                    actvParentsMeetToEmployee.setText("कर्मचारी से मिलें");
                    actvParentsMeetToOther.setText("या दूसरों से मिलें");
                    acetIdNo.setHint("Code");
                    acetIdNoParent.setHint("ID No");
                    actvDate.setText("दिनांक");
                    actvInTime.setText("प्रवेश का समय");
                    actvOutTime.setText("बाहर जाने का समय");
                    actvVisitor.setText("आगंतुक");

                } else if (isGujarati) {

                    actvSelectOrganization.setText("સંસ્થા પસંદ કરો");
                    actvVisitorName.setText("મુલાકાતી નામ");
                    actvNoOfVisitor.setText("મુલાકાતીઓની સંખ્યા");
                    actvPurposeOfVisit.setText("મુલાકાતનો હેતુ");
                    actvContactNumber.setText("સંપર્ક નંબર");
                    actvMeetToEmployee.setText("કર્મચારીને મળો");
                    actvMeetToOther.setText("અથવા અન્યને મળો");
                    actvVisitorRemark.setText("ટિપ્પણી");
                    actvStudentIdNumber.setText("વિદ્યાર્થી આઈડી નં");
                    actvName.setText("નામ");
                    actvClass.setText("વર્ગ");
                    actvPhoto.setText("ફોટો");
                    actvFather.setText("પિતા");
                    actvMother.setText("માતા");
                    actvRelative.setText("સંબંધી");
                    actvParentsVisitorName.setText("મુલાકાતી નામ");
                    actvParentsNoOfVisitor.setText("મુલાકાતીઓની સંખ્યા");
                    actvParentsPurposeOfVisit.setText("મુલાકાતનો હેતુ");
                    actvParentsContactNo.setText("સંપર્ક નંબર");
                    actvParentsRemark.setText("ટિપ્પણી");
                    actvSelectVisitortype.setText("મુલાકાતી પ્રકાર પસંદ કરો");
                    actvParentsMeetToEmployee.setText("કર્મચારીને મળો");
                    actvParentsMeetToOther.setText("અથવા અન્યને મળો");
                    actvDate.setText("તારીખ");
                    actvInTime.setText("પ્રવેશ સમય");
                    actvOutTime.setText("આઉટ સમય");
                    actvVisitor.setText("મુલાકાતી");

                } else if (isMarathi) {

                    actvSelectOrganization.setText("संस्था निवडा");
                    actvVisitorName.setText("अभ्यागताचे नाव");
                    actvNoOfVisitor.setText("अभ्यागतांची संख्या");
                    actvPurposeOfVisit.setText("भेटीचे कारण");
                    actvContactNumber.setText("संपर्क क्रमांक");
                    actvMeetToEmployee.setText("कर्मचाऱ्यांना भेटा");
                    actvMeetToOther.setText("किंवा इतरांना भेटा");
                    actvVisitorRemark.setText("शेरा");
                    actvStudentIdNumber.setText("विद्यार्थी आयडी क्र");
                    actvName.setText("नाव");
                    actvClass.setText("वर्ग");
                    actvPhoto.setText("छायाचित्र");
                    actvFather.setText("वडील");
                    actvMother.setText("आई");
                    actvRelative.setText("नातेवाईक");
                    actvParentsVisitorName.setText("अभ्यागताचे नाव");
                    actvParentsNoOfVisitor.setText("अभ्यागतांची संख्या");
                    actvParentsPurposeOfVisit.setText("भेटीचे कारण");
                    actvParentsContactNo.setText("संपर्क क्रमांक");
                    actvParentsRemark.setText("शेरा");
                    actvSelectVisitortype.setText("अभ्यागत प्रकार निवडा");
                    actvParentsMeetToEmployee.setText("कर्मचाऱ्यांना भेटा");
                    actvParentsMeetToOther.setText("किंवा इतरांना भेटा");
                    actvDate.setText("तारीख");
                    actvInTime.setText("प्रवेश वेळ");
                    actvOutTime.setText("बाहेर वेळ");
                    actvVisitor.setText("पाहुणा");

                }
            });
            dialog.show();
        });

        // Without camera permission the tap only requests it and does not start the scanner; with
        // it, the scanner returns to onActivityResult under request code 101.
        acibScanId.setOnClickListener(view1 -> {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);
            } else {
                Intent intent = new Intent(mActivity, QRCodeScannerActivity.class);
                // Tells the scanner which form is active.
                intent.putExtra("isVisitor", isVisitor);
                mActivity.startActivityFromFragment(this, intent, 101);
            }
        });

        // Parent-form scan button; behaves the same as the visitor scan button.
        acibScanIdParent.setOnClickListener(view1 -> {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);
            } else {
                Intent intent = new Intent(mActivity, QRCodeScannerActivity.class);
                intent.putExtra("isVisitor", isVisitor);
                mActivity.startActivityFromFragment(this, intent, 101);
            }
        });

        // Opens the employee search from the parent form; a picked row fills the parent meet-to
        // fields because isVisitor is false.
        acibParentsSearchId.setOnClickListener(view1 -> {
            if (sp_org.getSelectedItemPosition() == 0) {
                methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
            } else {
                openEmployeeSearchDialogue();

            }
        });

        // Same permission check and scanner launch as the other two scan buttons.
        acibParentsScanId.setOnClickListener(view1 -> {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);
            } else {
                Intent intent = new Intent(mActivity, QRCodeScannerActivity.class);
                intent.putExtra("isVisitor", isVisitor);
                mActivity.startActivityFromFragment(this, intent, 101);
            }
        });


        return view;
    }

    /**
     * Loads organisations into sp_org with a "--Select--" entry first and preselects
     * selectedOrgId; offline, it only shows a snackbar.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // Uses the client without headers, unlike the other requests in this class.
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getOrganisationList(
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new Callback<List<OrganisationListResponse>>() {
                                    @Override
                                    public void success(List<OrganisationListResponse> organisationList, Response response) {
                                        // Only a 200 response refills the lists; the progress
                                        // indicator is hidden after either outcome.
                                        if (response.getStatus() == 200) {
                                            organisationListResponseArrayList.clear();
                                            orgNameList.clear();
                                            int positionPreSelect = 0;
                                            // Placeholder with id 0, so an unset selectedOrgId of
                                            // 0 preselects it.
                                            OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                                            organisationListResponse.sourceId = 0;
                                            organisationListResponse.sourceTitle = "--Select--";
                                            organisationListResponse.sourceTypeId = 0;
                                            organisationListResponse.sourceTypeTitle = "--Select--";
                                            organisationListResponseArrayList.add(organisationListResponse);
                                            organisationListResponseArrayList.addAll(organisationList);
                                            // Finds the preselect index; with selectedOrgId 5 and
                                            // ids [0, 3, 5], positionPreSelect becomes 2, and a
                                            // later duplicate id would win.
                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                if (selectedOrgId == organisationListResponseArrayList.get(i).sourceId) {
                                                    positionPreSelect = i;
                                                }
                                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                            }
                                            ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, orgNameList);
                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            sp_org.setAdapter(adapter);
                                            // Selection is set before the listener; Android
                                            // spinners report the current selection to a newly set
                                            // listener after layout, which fills selectedOrgTitle
                                            // even though the spinner is disabled while editing.
                                            sp_org.setSelection(positionPreSelect);
                                            sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                    // Indexes organisationListResponseArrayList with the
                                                    // spinner position, relying on the parallel list
                                                    // order.
                                                    selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                                    selectedOrgTitle = organisationListResponseArrayList.get(i).sourceTitle;

                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });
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
            // Parse failures of the login ids land here and are only logged.
            ex.printStackTrace();
        }

    }

    /**
     * Loads visitor types into sp_visitortype with a "--Select--" entry first and preselects
     * visitorTypeId; offline, it does nothing.
     */
    void getVisitorTypeList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getVisitortypeList(
                                Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                                Common_Methods.getLoginUser(mActivity).getUserId(),
                                Common_Methods.getLoginUser(mActivity).getOrgId(),
                                "TokenKey",
                                new Callback<VisitortypeListResponse>() {
                                    @Override
                                    public void success(VisitortypeListResponse visitortypeListResponse, Response response) {
                                        // Progress is hidden before the list is built, whatever
                                        // the response holds.
                                        methods.isProgressHide();
                                        int poistionPreSelected = 0;
                                        VisitortypeListResponse.VisitorTypeList group = new VisitortypeListResponse.VisitorTypeList();
                                        group.VisitorTypeId = 0;
                                        group.Title = "--Select--";
                                        visitorTypeListresponse.clear();
                                        visitorTypeListresponse.add(group);
                                        // An empty server list leaves only the placeholder.
                                        if (visitortypeListResponse.visitorTypeLists.size() > 0) {
                                            visitorTypeListresponse.addAll(visitortypeListResponse.visitorTypeLists);

                                        }
                                        visitorTypeTitlelist.clear();
                                        for (int i = 0; i < visitorTypeListresponse.size(); i++) {
                                            // Preselect index for visitorTypeId; an id of 0
                                            // matches the placeholder.
                                            if (visitorTypeId == visitorTypeListresponse.get(i).VisitorTypeId) {
                                                poistionPreSelected = i;
                                            }
                                            visitorTypeTitlelist.add(visitorTypeListresponse.get(i).Title);

                                        }
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.add_lesson_plan_row_item, visitorTypeTitlelist);
                                        adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                        sp_visitortype.setAdapter(adapter);
                                        sp_visitortype.setSelection(poistionPreSelected);
                                        sp_visitortype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                // Each selection recomputes parentId and switches
                                                // forms; for example, org id 12 gives 12 * 100000 +
                                                // 2 = 1200002, so a type with id 1200002 shows the
                                                // parent form.
                                                selectedVisitortypeId = String.valueOf(visitorTypeListresponse.get(i).VisitorTypeId);
                                                // Parent visitor type id is derived from the org id
                                                parentId = Integer.parseInt(Common_Methods.getLoginUser(mActivity).getOrgId()) * 100000 + 2;

                                                // Compared as strings, so the selected id must
                                                // render exactly as the number does.
                                                if (String.valueOf(parentId).equalsIgnoreCase(selectedVisitortypeId)) {
                                                    isVisitor = false;
                                                    llVisitor.setVisibility(View.GONE);
                                                    llParent.setVisibility(View.VISIBLE);
                                                } else {
                                                    isVisitor = true;
                                                    llVisitor.setVisibility(View.VISIBLE);
                                                    llParent.setVisibility(View.GONE);
                                                }

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {

                                            }
                                        });

                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                });

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles two request codes: the camera capture and the QR scanner.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ACTION_IMAGE_CAPTURE without an output location returns a small bitmap in the "data"
        // extra, which is what is read here.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            if (isVisitor) {
                capturedBitmapphotoForVisitor = (Bitmap) data.getExtras().get("data");
                ivVisitorPhoto.setImageBitmap(capturedBitmapphotoForVisitor);
            } else {
                // Parent capture is kept even when no member is selected yet; it is then shown
                // nowhere but still sent by saveParentTask.
                capturedBitmapphoto = (Bitmap) data.getExtras().get("data");
                if (isFather) {
                    ivFatherPhoto.setImageBitmap(capturedBitmapphoto);
                } else if (isMother) {
                    ivMotherPhoto.setImageBitmap(capturedBitmapphoto);
                } else if (isRelative) {
                    ivRelativePhoto.setImageBitmap(capturedBitmapphoto);
                }
            }
        }
        // Scanner result: a parent code triggers a direct student lookup and a visitor code a
        // direct employee lookup with status "0".
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {

            qrCodeParent = data.getStringExtra("qrcodeParent");
            qrCodeVisitor = data.getStringExtra("qrcodeVisitor");
            // Each extra is checked separately, so a scan carrying only one of them also shows the
            // snackbar for the other.
            if (qrCodeParent != null) {
                // Passing null views selects the direct-fill mode of getStudentcommonSearchlist,
                // using the first match and the last chosen divisionId.
                getStudentcommonSearchlist("", "", qrCodeParent, divisionId, null, null);

            } else {
                methods.showSnackbar(mActivity.rl_main, "Something went wrong");
            }

            if (qrCodeVisitor != null) {
                getEmployeecommonSearchlist("", "", qrCodeVisitor, "0", null,null);
            }else {
                methods.showSnackbar(mActivity.rl_main, "Something went wrong");
            }


        }
    }



    /**
     * Visitor form employee search, allowed only after an organisation is selected.
     */
    @OnClick(R.id.acibSearchId)
    public void onSearchClicked(View view) {
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else {
            openEmployeeSearchDialogue();
        }
    }

    /**
     * Parent form student search, allowed only after an organisation is selected.
     */
    @OnClick(R.id.acibSearchIdParent)
    public void onSearchClickedParent(View view) {
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else {
            openStudentSearchDialogue();
        }
    }

    /**
     * Builds a fresh full-screen student search dialog prefilled with the last name, surname, code
     * and division; results are listed inside it and a row click fills the parent form.
     */
    public void openStudentSearchDialogue() {
        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForStudent.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialogForStudent.setCancelable(false);
        filterDialogForStudent.setContentView(R.layout.dialog_search_behaviour);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatEditText acetFirstName = filterDialogForStudent.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = filterDialogForStudent.findViewById(R.id.acetLastName);
        // A local view that shadows the acetIdNo field for the rest of this method.
        AppCompatEditText acetIdNo = filterDialogForStudent.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsClassDivision = filterDialogForStudent.findViewById(R.id.acsClassDivision);
        AppCompatButton acbCancel = filterDialogForStudent.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = filterDialogForStudent.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = filterDialogForStudent.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoDataFound = filterDialogForStudent.findViewById(R.id.llNoDataFound);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        acetFirstName.setText(firstname);
        acetLastName.setText(lastname);
        acetIdNo.setText(idNo);
        // Uses divisionIdlist as loaded by getDivList; if that load has not completed, the spinner
        // is empty.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, divisionIdlist);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(adapter);
        acsClassDivision.setSelection(selectedPosition);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Looks up the division id by the spinner position in the parallel list, so
                // "-All-" at index 0 gives 0.
                divisionId = divListResponseArrayList.get(i).sourceId;
                selectedPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search proceeds unless all three text fields are empty and the division is
                // missing or "-All-"; for example, only picking a division such as index 3 is
                // enough.
                if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetIdNo.getText().toString().equalsIgnoreCase("") && (acsClassDivision.getSelectedItem() == null || acsClassDivision.getSelectedItem().equals("-All-"))) {
                    methods.showSnackbar(getView(), "Please select atleast one field");
                } else {
                    // Progress is shown here and again inside getStudentcommonSearchlist; the
                    // list-mode callback hides it after a delay.
                    methods.isProgressShow(getContext());
                    firstname = acetFirstName.getText().toString();
                    lastname = acetLastName.getText().toString();
                    idNo = acetIdNo.getText().toString();
                    // Passing the dialog's views selects list mode, so results appear in the
                    // dialog rather than filling the form.
                    getStudentcommonSearchlist(firstname, lastname, idNo, divisionId, rvStudentSearch, llNoDataFound);

                }
            }
        });

        // Cancel also hides any progress left from a search in flight.
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialogForStudent.dismiss();
                methods.isProgressHide();
            }
        });


        filterDialogForStudent.show();
    }

    /**
     * Leaves focus on the visitor search icon whenever the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        acibSearchId.requestFocus();
    }

    /**
     * Validates the active form and calls the matching save method; each failed check shows one
     * snackbar and stops.
     */
    @OnClick(R.id.cvSave)
    public void onSaveClicked(View view) {
        // No save while the organisation spinner is on its placeholder.
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else {
            if (isVisitor) {
                if (acetVisitorName.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
                } else if (acetNoOfVisitor.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
                } else if (acetIdNo.getText().toString().equalsIgnoreCase("")) {

                    if (edtMeetToOther.getText().toString().equals("")) {
                        methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
                    } else if (edtContactNumber.getText().toString().equalsIgnoreCase("")) {
                        methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                    } else {

                        // The time order check runs only when a visit date is shown and the out
                        // time is not "12:00 am".
                        if (!actvVisitorInDate.getText().toString().trim().isEmpty()) {
                            if (actvVisitorOutTime.getText().toString().toLowerCase(Locale.ROOT).equalsIgnoreCase("12:00 am")) {
                                saveVisitorTask();
                            } else {
                                // startTime holds the out time and endTime the in time, both
                                // reformatted to "HH:mm:ss", and they are compared as text. Saving
                                // needs out strictly later than in: in "09:30 AM" gives "09:30:00"
                                // and out "11:15 AM" gives "11:15:00", which sorts after it. Equal
                                // times are refused.
                                String startTime = Common_Methods.convertDateFormat(actvVisitorOutTime.getText().toString(), "hh:mm a", "HH:mm:ss");
                                String endTime = Common_Methods.convertDateFormat(actvVisitorInTime.getText().toString(), "hh:mm a", "HH:mm:ss");
                                // Compare times
                                if (startTime.compareTo(endTime) <= 0) {
                                    methods.showSnackbar(mActivity.rl_main, "Please select valid times");
                                } else {
                                    saveVisitorTask();
                                }
                            }
                        } else {
                            saveVisitorTask();
                        }
                    }
                } else if (edtContactNumber.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                } else {
                    //call save API
                    saveVisitorTask();
                }

            } else {
                // Parent form: visitor name, number of visitors, student code and contact number
                // are required in that order.
                if (acetVisitorNameParent.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
                } else if (acetNoOfVisitorParent.getText().toString().trim().equalsIgnoreCase("")) {

                    methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
                } else if (acetIdNoParent.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
                } else if (edtContactNumberParent.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                } else {
                    // Same date and out time rules as the visitor form before saving.
                    if (!actvVisitorInDate.getText().toString().trim().isEmpty()) {
                        if (actvVisitorOutTime.getText().toString().toLowerCase(Locale.ROOT).equalsIgnoreCase("12:00 am")) {
                            saveParentTask();
                        } else {
                            // Same out-after-in rule as the visitor form, using the displayed
                            // times.
                            String startTime = Common_Methods.convertDateFormat(actvVisitorOutTime.getText().toString(), "hh:mm a", "HH:mm:ss");
                            String endTime = Common_Methods.convertDateFormat(actvVisitorInTime.getText().toString(), "hh:mm a", "HH:mm:ss");
                            // Compare times
                            if (startTime.compareTo(endTime) <= 0) {
                                methods.showSnackbar(mActivity.rl_main, "Please select valid times");
                            } else {
                                saveParentTask();
                            }
                        }
                    } else {
                        saveParentTask();
                    }
                }

            }
        }
    }



    /**
     * Sends the visitor form to getvisitorlogaddv4; offline it only shows a snackbar, and
     * exceptions thrown while building the request are logged.
     */
    void saveVisitorTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // Without a new capture, an empty visitorPhoto takes the loaded record's photo. onCreateView only
                // displays the loaded photo and never copies it into this field.
                if (capturedBitmapphotoForVisitor != null) {
                    // PNG is lossless, so the quality value does not change the bytes;
                    // Base64.DEFAULT adds line breaks to the encoded text.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    capturedBitmapphotoForVisitor.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    visitorPhoto = encoded;
                } else if (visitorPhoto.equalsIgnoreCase("")) {
                    visitorPhoto = visitorLogGetList.VisitorPhoto;
                }
                // With no employee code, codeNo takes the meet-to-other text, which later prefills
                // the employee search dialog's code field.
                if (acetIdNo.getText().toString().equalsIgnoreCase("")) {
                    codeNo = edtMeetToOther.getText().toString();
                }


                Login_Response_Table user_bean = Common_Methods.getLoginUser(mActivity);
                // The date comes from the entry rather than from the displayed date, converted for
                // the server by convertBatchDate1.
                String visitDate = visitorLogGetList.VisitDate;
                String visitDateParent = methods.convertBatchDate1(visitDate);
                // The times come from the displayed text, so a picked out time is what gets sent.
                String inTime = methods.convertTimeForServer(actvVisitorInTime.getText().toString());
                String outTime = methods.convertTimeForServer(actvVisitorOutTime.getText().toString());

                // Argument order: visitorId, name, whom-to-meet id and name, count, in and out
                // times, photo, date, remark, contact, purpose, student id "0" for the visitor
                // form, org group, org, user, two "0" values, key and visitor type.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogaddv4
                        (visitorId,
                                acetVisitorName.getText().toString().trim(),
                                whomToMeetId,
                                edtMeetToOther.getText().toString(),
                                acetNoOfVisitor.getText().toString().trim(),
                                inTime,
                                outTime,
                                visitorPhoto,
                                visitDateParent,
                                edtRemark.getText().toString().trim(),
                                edtContactNumber.getText().toString().trim(),
                                edtVisitPurpose.getText().toString().trim(),
                                "0",
                                Long.parseLong(user_bean.getOrgGroupId()),
                                selectedOrgId,
                                Long.parseLong(user_bean.getUserId()),
                                "0",
                                "0",
                                "API_KEY_PLACEHOLDER",
                                String.valueOf(visitorTypeId),
                                new Callback<VisitorLogDeleteResponse>() {
                                    // The server message is always shown; only status 1 logs the
                                    // activity and leaves the screen when Ok is pressed.
                                    @Override
                                    public void success(VisitorLogDeleteResponse assRes, Response response) {
                                        methods.isProgressHide();
                                        new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                .setMessage(assRes.message)
                                                .setCancelable(false)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        if (assRes.statusCode == 1) {
                                                            setActivityLog("Save_VisitorGatePass", "20284");
                                                            mActivity.getSupportFragmentManager().popBackStack();
                                                        }

                                                    }
                                                }).show();


                                    }

                                    // On failure the error goes to mActivity.errorType and the
                                    // form stays open for another try.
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
     * Sends the parent form to the same endpoint with studentId set; offline it only shows a
     * snackbar.
     */
    void saveParentTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // Only a capture replaces visitorPhoto; otherwise it keeps whatever member photo
                // the last click or getStudentDetails chose.
                if (capturedBitmapphoto != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    capturedBitmapphoto.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    visitorPhoto = encoded;
                }


                Login_Response_Table user_bean = Common_Methods.getLoginUser(mActivity);

                // Unlike the visitor path, the parent times are taken from the entry and converted
                // by convertToTime, not read from the displayed times.
                String inTime = visitorLogGetList.InTime;
                String intimeParentnew = methods.convertToTime(inTime);
                String outTimeParent = visitorLogGetList.OutTime;
                String outtimeParentnew = methods.convertToTime(outTimeParent);
                String visitDateParent = visitorLogGetList.VisitDate;
                String visitDate2Parent = methods.convertBatchDate1(visitDateParent);
                // Same argument order as saveVisitorTask, with the parent fields and studentId in
                // place of the visitor values.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogaddv4
                        (visitorId,
                                acetVisitorNameParent.getText().toString().trim(),
                                whomToMeetId,
                                edtParentsMeetToOther.getText().toString(),
                                acetNoOfVisitorParent.getText().toString().trim(),
                                intimeParentnew,
                                outtimeParentnew,
                                visitorPhoto,
                                visitDate2Parent,
                                edtRemarkParent.getText().toString().trim(),
                                edtContactNumberParent.getText().toString().trim(),
                                edtVisitPurposeParent.getText().toString().trim(),
                                studentId,
                                Long.parseLong(user_bean.getOrgGroupId()),
                                selectedOrgId,
                                Long.parseLong(user_bean.getUserId()),
                                "0",
                                "0",
                                "API_KEY_PLACEHOLDER",
                                String.valueOf(visitorTypeId),
                                new Callback<VisitorLogDeleteResponse>() {
                                    // Same outcome handling as saveVisitorTask: the message is
                                    // always shown, and only status 1 logs and leaves.
                                    @Override
                                    public void success(VisitorLogDeleteResponse assRes, Response response) {
                                        methods.isProgressHide();
                                        new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                .setMessage(assRes.message)
                                                .setCancelable(false)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        if (assRes.statusCode == 1) {
                                                            setActivityLog("Save_VisitorGatePass", "20284");
                                                            mActivity.getSupportFragmentManager().popBackStack();
                                                        }

                                                    }
                                                }).show();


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
     * Builds a fresh employee search dialog prefilled with the last first name, last name, code
     * and status; results are listed inside it and a row click fills the active form's meet-to
     * fields.
     */
    public void openEmployeeSearchDialogue() {

        filterDialogForEmployee = new Dialog(mActivity);
        filterDialogForEmployee.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialogForEmployee.setCancelable(false);
        filterDialogForEmployee.setContentView(R.layout.dialog_emp_search);
        Objects.requireNonNull(filterDialogForEmployee.getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialogForEmployee.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetFirstName = filterDialogForEmployee.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = filterDialogForEmployee.findViewById(R.id.acetLastName);
        AppCompatEditText acetCode = filterDialogForEmployee.findViewById(R.id.acetCode);
        AppCompatSpinner acsStatus = filterDialogForEmployee.findViewById(R.id.acsStatus);
        AppCompatButton acbCancel = filterDialogForEmployee.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = filterDialogForEmployee.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = filterDialogForEmployee.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoDataFound = filterDialogForEmployee.findViewById(R.id.llNoDataFound);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        acetFirstName.setText(firstnameTeacher);
        acetLastName.setText(lastnameTeacher);
        acetCode.setText(codeNo);
        // Four statuses in a fixed order; the listener below maps them to the status ids sent with
        // the search.
        ArrayList<String> statusList = new ArrayList<>();
        statusList.add("Active");
        statusList.add("Left");
        statusList.add("Suspended");
        statusList.add("Unknown");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, statusList);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(adapter);
        // Restores the last status position so reopening keeps the choice.
        acsStatus.setSelection(selectedPositionForTeacher);
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPositionForTeacher = i;
                // Maps by text: Active gives "7", Suspended "8", Left "9", and Unknown "10".
                if (acsStatus.getSelectedItem().toString().equalsIgnoreCase("Active")) {
                    statusId = "7";
                } else if (acsStatus.getSelectedItem().toString().equalsIgnoreCase("Left")) {
                    statusId = "9";
                } else if (acsStatus.getSelectedItem().toString().equalsIgnoreCase("Suspended")) {
                    statusId = "8";
                } else if (acsStatus.getSelectedItem().toString().equalsIgnoreCase("Unknown")) {
                    statusId = "10";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search proceeds unless all three text fields are empty and the status reads
                // "-All-".
                if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetCode.getText().toString().equalsIgnoreCase("") && acsStatus.getSelectedItem().equals("-All-")) {
                    methods.showSnackbar(getView(), "Please select atleast one field");
                } else {
                    methods.isProgressShow(getContext());
                    firstnameTeacher = acetFirstName.getText().toString();
                    lastnameTeacher = acetLastName.getText().toString();
                    codeNo = acetCode.getText().toString();

                    // The dialog views select list mode in getEmployeecommonSearchlist.
                    getEmployeecommonSearchlist(firstnameTeacher, lastnameTeacher, codeNo, statusId, rvStudentSearch, llNoDataFound);

                }
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog and hides any progress from a search in flight.
                filterDialogForEmployee.dismiss();
                methods.isProgressHide();
            }
        });


        filterDialogForEmployee.show();
    }


    /**
     * Lists student search results in the student dialog; tapping a row fills the parent form and
     * loads that student's family details.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {

        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        /**
         * Replaces the whole list and redraws every row.
         */
        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public StudentSearchListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new StudentSearchListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_search, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StudentSearchListAdapter.ViewHolder holder, int position) {

            // Row colours are chosen from the position through Common_Methods.
            StudentcommonSearchlistResponse.StudentCommonSearchList list = studentCommonSearchLists.get(position);
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.actvIdNumber.setText(list.code);
            holder.actvStudentName.setText(list.studentName);
            holder.actvClassDivision.setText(list.classdivision);

            // Reads the values back from the bound row views, so the form gets exactly what the
            // row displays.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    idNo = holder.actvIdNumber.getText().toString();
                    StudentName = holder.actvStudentName.getText().toString();
                    ClassDivision = holder.actvClassDivision.getText().toString();
                    acetIdNoParent.setText(idNo);
                    edtNameParent.setText(StudentName);
                    edtClassParent.setText(ClassDivision);
                    // Loads father, mother and relative for the picked student before the dialog
                    // closes.
                    getStudentDetails(idNo);
                    filterDialogForStudent.dismiss();
                }
            });

        }

        @Override
        public int getItemCount() {
            // Count comes straight from the server list, which must not be null.
            return studentCommonSearchLists.size();
        }

        /**
         * Holds the row views found once per inflated row_student_search item.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            private AppCompatTextView actvIdNumber, actvStudentName, actvClassDivision;
            private LinearLayout llMain;
            private View view_color;

            public ViewHolder(View itemView) {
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
     * Lists employee search results in the employee dialog; tapping a row sets the meet-to target
     * on whichever form is active.
     */
    class EmployeeSearchListAdapter extends RecyclerView.Adapter<EmployeeSearchListAdapter.ViewHolder> {

        List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists;


        public EmployeeSearchListAdapter(List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists) {
            this.employeeCommonSearchLists = employeeCommonSearchLists;
        }

        @NonNull
        @Override
        public EmployeeSearchListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new EmployeeSearchListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_search, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull EmployeeSearchListAdapter.ViewHolder holder, int position) {

            EmployeecommonSearchlistResponse.EmployeeCommonSearchList list = employeeCommonSearchLists.get(position);
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.actvIdNumber.setText(list.EmployeeCode);
            holder.actvStudentName.setText(list.EmployeeName);
            // The department is shown in the third text view, which the student rows use for the
            // class.
            holder.actvClassDivision.setText(list.Department);

            // The typed meet-to field is locked after a pick so it keeps the chosen employee's
            // name.
            holder.itemView.setOnClickListener(view -> {
                edtMeetToOther.setEnabled(false);
                if (isVisitor) {
                    codeNo = holder.actvIdNumber.getText().toString();
                    acetIdNo.setText(codeNo);
                    edtMeetToOther.setText(holder.actvStudentName.getText().toString());

                } else {
                    // The parent form gets the employee name in both of its meet-to fields.
                    acetParentsIdNo.setText(list.EmployeeName);
                    edtParentsMeetToOther.setText(list.EmployeeName);
                }
                // Both forms take the employee's SourceId as the whom-to-meet id that the save
                // methods send.
                whomToMeetId = list.SourceId;
                filterDialogForEmployee.dismiss();
            });

        }

        @Override
        public int getItemCount() {
            // Count comes straight from the server list, which must not be null.
            return employeeCommonSearchLists.size();
        }

        /**
         * Holds the row views found once per inflated row_employee_search item.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            private AppCompatTextView actvIdNumber, actvStudentName, actvClassDivision;
            private LinearLayout llMain;
            private View view_color;

            public ViewHolder(View itemView) {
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
     * Looks up students in one of two modes chosen by rvStudentSearch: non-null lists the results
     * in the dialog, null fills the parent form from the first match and loads that student's
     * details.
     */
    void getStudentcommonSearchlist(String firstName, String lastName, String code, long divisionId, RecyclerView rvStudentSearch, LinearLayout actvNoData) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            // Sends code, division, names and selectedOrgId, together with the batch id from
            // userBean; the other values are fixed.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentcommonSearchlistV3(
                    0,
                    code,
                    divisionId,
                    firstName,
                    lastName,
                    String.valueOf(selectedOrgId),
                    0,
                    "",
                    1,
                    "API_KEY_PLACEHOLDER",
                    userBean.getOrgGroupBatchId(),
                    new Callback<StudentcommonSearchlistResponse>() {
                        @Override
                        public void success(StudentcommonSearchlistResponse model, Response response) {
                            try {
                                if (model.statusCode == 1) {
                                    if (rvStudentSearch != null) {
                                        rvStudentSearch.setVisibility(View.VISIBLE);
                                        actvNoData.setVisibility(View.GONE);
                                        StudentSearchListAdapter responseListAdapter = new StudentSearchListAdapter(model.studentCommonSearchLists);
                                        rvStudentSearch.setAdapter(responseListAdapter);
                                        // In list mode progress is hidden one second after the
                                        // adapter is set, on a handler that posts to the thread
                                        // that created it.
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                methods.isProgressHide();
                                            }
                                        }, 1000);
                                    } else {
                                        // Direct fill takes index 0 only; any further matches are
                                        // ignored.
                                        methods.isProgressHide();
                                        acetIdNoParent.setText(model.studentCommonSearchLists.get(0).code);
                                        edtNameParent.setText(model.studentCommonSearchLists.get(0).studentName);
                                        edtClassParent.setText(model.studentCommonSearchLists.get(0).classdivision);
                                        getStudentDetails(model.studentCommonSearchLists.get(0).code);
                                    }
                                } else {
                                    // A non-1 status shows the no-data view in list mode or the
                                    // server message in direct mode.
                                    methods.isProgressHide();
                                    if (rvStudentSearch != null) {
                                        rvStudentSearch.setVisibility(View.GONE);
                                        actvNoData.setVisibility(View.VISIBLE);
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, model.message);
                                    }
                                }

                            } catch (Exception ex) {
                                // Exceptions raised while handling the response are only logged;
                                // the progress indicator may stay shown if they happen before it
                                // is hidden.
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Failure hides progress first, then reports the error.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    }
            );
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Same two modes as the student search. Direct fill writes the visitor-side code and name
     * and sets whomToMeetId from the first match.
     */
    void getEmployeecommonSearchlist(String firstName, String lastName, String code, String statusId, RecyclerView rvStudentSearch, LinearLayout actvNoData) {
        // Offline, only a snackbar is shown and no request is made.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            // Sends the org id as text, the code, both names and statusId; the remaining values
            // are fixed.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeecommonsearchlist(
                    String.valueOf(selectedOrgId),
                    code,
                    "0",
                    firstName,
                    lastName,
                    "",
                    "0",
                    statusId,
                    "API_KEY_PLACEHOLDER",
                    new Callback<EmployeecommonSearchlistResponse>() {
                        @Override
                        public void success(EmployeecommonSearchlistResponse model, Response response) {
                            try {
                                if (model.statusCode == 1) {
                                    if (rvStudentSearch != null) {
                                        rvStudentSearch.setVisibility(View.VISIBLE);
                                        actvNoData.setVisibility(View.GONE);
                                        EmployeeSearchListAdapter responseListAdapter = new EmployeeSearchListAdapter(model.employeeCommonSearchLists);
                                        rvStudentSearch.setAdapter(responseListAdapter);
                                        // Same delayed hide as the student list mode.
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                methods.isProgressHide();
                                            }
                                        }, 1000);
                                    } else {
                                        // Direct fill from the first match only; later matches are
                                        // ignored.
                                        methods.isProgressHide();
                                        acetIdNo.setText(model.employeeCommonSearchLists.get(0).EmployeeCode);
                                        edtMeetToOther.setText(model.employeeCommonSearchLists.get(0).EmployeeName);
                                        whomToMeetId = model.employeeCommonSearchLists.get(0).SourceId;
                                    }
                                } else {
                                    // A non-1 status shows the no-data view in list mode or the
                                    // server message in direct mode.
                                    methods.isProgressHide();
                                    if (rvStudentSearch != null) {
                                        rvStudentSearch.setVisibility(View.GONE);
                                        actvNoData.setVisibility(View.VISIBLE);
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, model.message);
                                    }
                                }


                            } catch (Exception ex) {
                                // Exceptions raised while handling the response are only logged.
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    }
            );
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Loads class divisions for the student search spinner, filtered by the selected
     * organisation's title; offline, it only shows a snackbar.
     */
    void getDivList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    selectedOrgId,
                    "API_KEY_PLACEHOLDER",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()),
                    new Callback<GetClassDivisionListResponse>() {
                        @Override
                        public void success(GetClassDivisionListResponse classDivisionListResponse, Response response) {
                            methods.isProgressHide();
                            // Both lists are rebuilt only for a non-empty response, with "-All-"
                            // of id 0 at index 0.
                            if (classDivisionListResponse.classDivisionList.size() > 0) {
                                divListResponseArrayList.clear();
                                divisionIdlist.clear();
                                GetClassDivisionListResponse.ClassDivisionList classDivisionAll = new GetClassDivisionListResponse.ClassDivisionList();
                                classDivisionAll.sourceId = 0;
                                classDivisionAll.sourceTitle = "-All-";
                                classDivisionAll.sourceTypeId = 0;
                                classDivisionAll.sourceTypeTitle = "-All-";
                                divListResponseArrayList.add(classDivisionAll);
                                for (int i = 0; i < classDivisionListResponse.classDivisionList.size(); i++) {

                                    // With no organisation chosen every division is kept;
                                    // otherwise only those whose title contains the organisation
                                    // title, so a title "North" keeps "North 5-A" and drops "South
                                    // 5-A".
                                    if (selectedOrgId <= 0) {
                                        divListResponseArrayList.add(classDivisionListResponse.classDivisionList.get(i));
                                    } else {
                                        if (classDivisionListResponse.classDivisionList.get(i).sourceTitle.contains(String.valueOf(selectedOrgTitle))) {
                                            divListResponseArrayList.add(classDivisionListResponse.classDivisionList.get(i));

                                        }
                                    }

                                }


                                // Titles are added in the same order as divListResponseArrayList
                                // so spinner positions map back to ids.
                                for (int i = 0; i < divListResponseArrayList.size(); i++) {
                                    divisionIdlist.add(divListResponseArrayList.get(i).sourceTitle);
                                }

                            } else {
                                // An empty response leaves both lists as they were.
                                DivListResponse divisionAll = new DivListResponse();
                                divisionAll.divisionId = 0;
                                divisionAll.classDivisionName = "-All-";
                            }

                        }

                        // Failure only hides progress; no error is reported.
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();

                        }
                    }
            );
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


    }

    /**
     * Loads one student's father, mother and relative names, numbers and photos, then highlights
     * the member whose name matches the visitor name field.
     */
    void getStudentDetails(String studentCode) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogstudentdetailget(
                    studentCode,
                    selectedOrgId,
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    "API_KEY_PLACEHOLDER",
                    new Callback<VisitorLogStudentDetailResponse>() {
                        @Override
                        public void success(VisitorLogStudentDetailResponse commonSearchlistResponse, Response response) {
                            methods.isProgressHide();
                            // Every member image is reset to the default icon first, so a photo
                            // from an earlier student is not left showing.
                            if (commonSearchlistResponse.statusCode == 1) {
                                ivFatherPhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                ivMotherPhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                ivRelativePhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                // The strings are stored whatever they hold; the member click
                                // handlers copy them into the form later.
                                studentId = commonSearchlistResponse.StudentId;
                                fatherName = commonSearchlistResponse.FatherName;
                                motherName = commonSearchlistResponse.MotherName;
                                relativeName = commonSearchlistResponse.RelativeName;
                                fatherNumber = commonSearchlistResponse.FatherContactNo;
                                motherNumber = commonSearchlistResponse.MotherContactNo;
                                relativeNumber = commonSearchlistResponse.RelativeContactNo;
                                fatherPhoto = commonSearchlistResponse.FatherPhoto;
                                motherPhoto = commonSearchlistResponse.MotherPhoto;
                                relativePhoto = commonSearchlistResponse.RelativePhoto;
                                // Each photo is decoded only when non-empty; a photo that fails to
                                // decode leaves the default icon in place.
                                if (!commonSearchlistResponse.FatherPhoto.equalsIgnoreCase("")) {
                                    byte[] decodedString = Base64.decode(commonSearchlistResponse.FatherPhoto, Base64.DEFAULT);
                                    fatherImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                    if (fatherImage != null) {
                                        ivFatherPhoto.setImageBitmap(fatherImage);
                                    }
                                }

                                if (!commonSearchlistResponse.MotherPhoto.equalsIgnoreCase("")) {
                                    byte[] decodedString = Base64.decode(commonSearchlistResponse.MotherPhoto, Base64.DEFAULT);
                                    motherImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                    if (motherImage != null) {
                                        ivMotherPhoto.setImageBitmap(motherImage);
                                    }
                                }

                                if (!commonSearchlistResponse.RelativePhoto.equalsIgnoreCase("")) {
                                    byte[] decodedString = Base64.decode(commonSearchlistResponse.RelativePhoto, Base64.DEFAULT);
                                    relativeImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                    if (relativeImage != null) {
                                        ivRelativePhoto.setImageBitmap(relativeImage);
                                    }
                                }

                                // Matching ignores case and checks father, then mother, then
                                // relative, so when the father and mother share a name the father
                                // is chosen.
                                if (acetVisitorNameParent.getText().toString().equalsIgnoreCase(fatherName)) {
                                    isMother = false;
                                    isFather = true;
                                    isRelative = false;
                                    visitorPhoto = fatherPhoto;
                                    llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                                    llMother.setBackground(null);
                                    llRelative.setBackground(null);
                                } else if (acetVisitorNameParent.getText().toString().equalsIgnoreCase(motherName)) {
                                    isMother = true;
                                    isFather = false;
                                    isRelative = false;
                                    visitorPhoto = motherPhoto;
                                    llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                                    llFather.setBackground(null);
                                    llRelative.setBackground(null);
                                } else if (acetVisitorNameParent.getText().toString().equalsIgnoreCase(relativeName)) {
                                    isMother = false;
                                    isFather = false;
                                    isRelative = true;
                                    visitorPhoto = relativePhoto;
                                    llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                                    llFather.setBackground(null);
                                    llMother.setBackground(null);


                                }


                            }
                        }

                        // Failure only hides progress; earlier member values stay in the fields.
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();

                        }
                    }
            );
        } else {
            // Offline, the current member details stay unchanged.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


    }

    /**
     * Reapplies the activity header state on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    /**
     * Runs on both hiding and showing, and also disables the drawer each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

}
