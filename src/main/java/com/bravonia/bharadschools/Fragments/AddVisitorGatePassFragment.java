/*
 * Drives the visitor gate pass entry screen. On creation it loads the organisation list, and
 * picking an organisation loads the visitor types, whose selection reloads the class-division list
 * and switches between the general visitor layout and the student-relative layout. Search dialogs
 * and a QR scanner fill in the employee to meet or the student, and a student pick loads father,
 * mother and relative details that three selectable tiles copy into the form. onSaveClicked
 * validates whichever layout is active and hands off to saveVisitorTask or saveParentTask, which
 * both post to the same add call. Fields such as whomToMeetId, selectedOrgId, otp, otpId and
 * visitorPhoto carry state between these steps, so the searches need a chosen organisation and, in
 * OTP mode, getOtp must succeed before a save is accepted.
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
import android.os.CountDownTimer;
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EmployeecommonSearchlistResponse;
import com.bravonia.bharadschools.response.GetVisitorOtpResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentcommonSearchlistResponse;
import com.bravonia.bharadschools.response.VisitorLogDeleteResponse;
import com.bravonia.bharadschools.response.VisitorLogStudentDetailResponse;
import com.bravonia.bharadschools.response.VisitortypeListResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Form for issuing a visitor gate pass. One layout serves general visitors and another serves a
 * student's father, mother or relative; the selected visitor type decides which one shows
 * (isVisitor). When BravoniaApplication.IsVisitorLogOTPBase is set, a save also needs an OTP sent
 * to the contact number and must happen within the 15-minute window.
 */
public class AddVisitorGatePassFragment extends BaseFragment {

    /**
     * Gets its adapter and listener only after getVisitorTypeList succeeds. Position 0 is always
     * the "--Select--" placeholder, which onSaveClicked rejects, and getOtp disables the spinner
     * while an OTP timer runs.
     */
    @BindView(R.id.sp_visitortype)
    AppCompatSpinner sp_visitortype;
    /**
     * Number of visitors for the general layout. onSaveClicked checks it only for being blank
     * after trimming and sends the trimmed text as is.
     */
    @BindView(R.id.acetNoOfVisitor)
    AppCompatEditText acetNoOfVisitor;
    /**
     * Free-text name of the person to meet. An employee row click fills it and disables it; only
     * an organisation change enables and clears it again. It is required only when no employee
     * code is set in acetIdNo.
     */
    @BindView(R.id.edtMeetToOther)
    AppCompatEditText edtMeetToOther;
    @BindView(R.id.edtRemark)
    AppCompatEditText edtRemark;
    @BindView(R.id.acetVisitorName)
    AppCompatEditText acetVisitorName;
    @BindView(R.id.acibSearchId)
    AppCompatImageView acibSearchId;
    /**
     * Disabled in onCreateView, so it fills only from an employee row click or a QR lookup.
     * onSaveClicked treats it being empty as "no employee picked" and then requires the free-text
     * meet-to name instead.
     */
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.edtContactNumber)
    AppCompatEditText edtContactNumber;
    /**
     * Created in onCreateView before any network call. Every snackbar and progress dialog in this
     * fragment goes through it, so a call made before onCreateView would fail.
     */
    Methods methods;
    @BindView(R.id.cvSave)
    CardView cvSave;
    @BindView(R.id.edtVisitPurpose)
    AppCompatEditText edtVisitPurpose;

    /**
     * Request code for the camera capture started from cvCapture. onActivityResult uses it to tell
     * camera results apart from the QR scanner, which returns with request code 101.
     */
    private static final int CAMERA_REQUEST = 1888;
    /**
     * After a successful load, index 0 holds a "--Select--" placeholder with sourceId 0. Spinner
     * positions index straight into this list, and orgNameList holds the matching titles in the
     * same order.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Login user read once in onCreateView. Only the student search reads it (for the batch id);
     * the other calls read the login user again through Common_Methods.
     */
    private Login_Response_Table userBean;
    /**
     * Both dialogs are rebuilt on each open, so these fields always point at the latest instance.
     * The adapters' row clicks dismiss whichever instance is current.
     */
    private Dialog filterDialogForStudent,filterDialogForEmployee;
    /**
     * Together with StudentName, set from the student row last clicked, and only used to fill the
     * parent form.
     */
    private String ClassDivision;
    private String ParentContactNumber;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    /**
     * Shared by two spinners: getOrganisationList restores the organisation spinner to it, and the
     * class-division spinner in the student dialog both restores from it and writes to it. A
     * division pick therefore also changes the position the organisation spinner would be set to.
     */
    private int selectedPosition = 0;
    /**
     * Last student search terms. openStudentSearchDialogue prefills the dialog from idNo and
     * lastname, but takes the first name from edtNameParent, not from firstname.
     */
    String idNo = "";
    private String firstname = "";
    private String lastname = "";

    /**
     * Last employee search terms and status position, used to prefill openEmployeeSearchDialogue.
     * An organisation change resets them.
     */
    private String firstnameTeacher = "";
    private String lastnameTeacher = "";
    private int selectedPositionForTeacher = 0;
    /**
     * Stays "0" until the status spinner in the employee dialog fires; afterwards it holds the
     * value mapped from the chosen status text. QR lookups pass "0" directly and do not use this
     * field.
     */
    private String statusId = "0";

    /**
     * Parallel lists: divisionIdlist holds the titles shown in the student dialog's spinner and
     * divListResponseArrayList holds the rows whose sourceId becomes divisionId. Index 0 is an
     * "-All-" entry with id 0 once any divisions have loaded.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    ArrayList<String> divisionIdlist = new ArrayList<>();
    /**
     * Zero until a division is picked in the student dialog. Every student search sends it as the
     * division filter, QR scans included, so a division picked earlier still narrows a later scan.
     */
    private long divisionId;
    private String StudentName = "";
    /**
     * Filled from the scanner result extras. Only the one matching the current isVisitor mode is
     * used; a missing extra shows a generic error snackbar.
     */
    String qrCodeParent = "";
    String qrCodeVisitor = "";
    /**
     * Set by the organisation spinner listener and by the login-organisation preselect loop.
     * Searches, the division list and both saves send it.
     */
    private long selectedOrgId = 0;
    private String selectedOrgTitle = "";
    @BindView(R.id.edtVisitPurposeParent)
    AppCompatEditText edtVisitPurposeParent;
    @BindView(R.id.edtContactNumberParent)
    AppCompatEditText edtContactNumberParent;
    @BindView(R.id.edtRemarkParent)
    AppCompatEditText edtRemarkParent;
    @BindView(R.id.edtNameParent)
    AppCompatEditText edtNameParent;
    @BindView(R.id.edtClassParent)
    AppCompatEditText edtClassParent;
    @BindView(R.id.edtParentsContactNumber)
    AppCompatEditText edtParentsContactNumber;
    @BindView(R.id.edtParentsMeetToOther)
    AppCompatEditText edtParentsMeetToOther;
    @BindView(R.id.acetParentsIdNo)
    AppCompatEditText acetParentsIdNo;
    @BindView(R.id.acibScanIdParent)
    AppCompatImageView acibScanIdParent;
    @BindView(R.id.acibParentsSearchId)
    AppCompatImageView acibParentsSearchId;

    @BindView(R.id.acibScanId)
    AppCompatImageView acibScanId;
    @BindView(R.id.acetVisitorNameParent)
    AppCompatEditText acetVisitorNameParent;
    @BindView(R.id.acetNoOfVisitorParent)
    AppCompatEditText acetNoOfVisitorParent;
    @BindView(R.id.acetIdNoParent)
    AppCompatEditText acetIdNoParent;

    @BindView(R.id.actvSelectOrganization)
    AppCompatTextView actvSelectOrganization;
    @BindView(R.id.actvVisitorName)
    AppCompatTextView actvVisitorName;
    @BindView(R.id.actvNoOfVisitor)
    AppCompatTextView actvNoOfVisitor;
    @BindView(R.id.actvPurposeOfVisit)
    AppCompatTextView actvPurposeOfVisit;
    @BindView(R.id.actvContactNumber)
    AppCompatTextView actvContactNumber;
    @BindView(R.id.actvMeetToEmployee)
    AppCompatTextView actvMeetToEmployee;
    @BindView(R.id.actvMeetToOther)
    AppCompatTextView actvMeetToOther;
    @BindView(R.id.actvVisitorRemark)
    AppCompatTextView actvVisitorRemark;
    @BindView(R.id.actvStudentIdNumber)
    AppCompatTextView actvStudentIdNumber;
    @BindView(R.id.actvName)
    AppCompatTextView actvName;
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvPhoto)
    AppCompatTextView actvPhoto;
    @BindView(R.id.actvFather)
    AppCompatTextView actvFather;
    @BindView(R.id.actvMother)
    AppCompatTextView actvMother;
    @BindView(R.id.actvRelative)
    AppCompatTextView actvRelative;
    @BindView(R.id.actvParentsVisitorName)
    AppCompatTextView actvParentsVisitorName;
    @BindView(R.id.actvParentsNoOfVisitor)
    AppCompatTextView actvParentsNoOfVisitor;
    @BindView(R.id.actvParentsPurposeOfVisit)
    AppCompatTextView actvParentsPurposeOfVisit;
    @BindView(R.id.actvParentsContactNo)
    AppCompatTextView actvParentsContactNo;
    @BindView(R.id.actvParentsMeetToEmployee)
    AppCompatTextView actvParentsMeetToEmployee;
    @BindView(R.id.actvParentsMeetToOther)
    AppCompatTextView actvParentsMeetToOther;
    @BindView(R.id.actvParentsRemark)
    AppCompatTextView actvParentsRemark;
    @BindView(R.id.acivChangeLanguage)
    AppCompatImageView acivChangeLanguage;
    @BindView(R.id.actvSelectVisitortype)
    AppCompatTextView actvSelectVisitortype;
    @BindView(R.id.actvVisitorContactNumber)
    AppCompatTextView actvVisitorContactNumber;
    @BindView(R.id.actvVisitorOtp)
    AppCompatTextView actvVisitorOtp;
    @BindView(R.id.edtVisitorOtp)
    AppCompatEditText edtVisitorOtp;
    @BindView(R.id.edtVisitorContactNumber)
    AppCompatEditText edtVisitorContactNumber;
    @BindView(R.id.actvParentsContactNumber)
    AppCompatTextView actvParentsContactNumber;
    @BindView(R.id.edtParentsOtp)
    AppCompatEditText edtParentsOtp;
    @BindView(R.id.actvParentsOtp)
    AppCompatTextView actvParentsOtp;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvInTime)
    AppCompatTextView actvInTime;
    @BindView(R.id.actvOutTime)
    AppCompatTextView actvOutTime;
    @BindView(R.id.actvVisitor)
    AppCompatTextView actvVisitor;
    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;

    /**
     * Employee code from the last search or row click. It prefills the code field of the next
     * employee dialog and is cleared on an organisation change.
     */
    String codeNo = "";
    /**
     * At most one of these flags is true at a time. They only choose which hard-coded label texts
     * the language dialog applies; the app locale is not changed.
     */
    boolean isEnglish = true;
    boolean isHindi = false;
    boolean isGujarati = false;
    boolean isMarathi = false;
    @BindView(R.id.llVisitor)
    LinearLayout llVisitor;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.llVisitorOtp)
    LinearLayout llVisitorOtp;
    @BindView(R.id.llParentsOtp)
    LinearLayout llParentsOtp;
    /**
     * Created by a successful getOtp and cancelled in onDestroy. A new successful OTP request
     * replaces the reference without cancelling an earlier timer.
     */
    CountDownTimer timer;
    /**
     * Sent as "0" when OTP mode is off. In OTP mode each save overwrites it with the code typed in
     * the active layout's OTP field.
     */
    String otp = "0";
    /**
     * OTP record id returned by getOtp and sent with either save. It stays "0" until an OTP
     * request succeeds.
     */
    String otpId = "0";

    /**
     * SourceId of the employee picked through the search dialog or a QR lookup, sent by both
     * saves. An organisation change resets it to "0", so an employee picked under the previous
     * organisation is not sent.
     */
    String whomToMeetId = "0";
    @BindView(R.id.acrbVisitor)
    AppCompatRadioButton acrbVisitor;
    @BindView(R.id.acrbParents)
    AppCompatRadioButton acrbParents;
    @BindView(R.id.acibSearchIdParent)
    AppCompatImageView acibSearchIdParent;
    @BindView(R.id.actvParentsTimer)
    AppCompatTextView actvParentsTimer;
    @BindView(R.id.actvVisitorTimer)
    AppCompatTextView actvVisitorTimer;
    @BindView(R.id.acibParentsScanId)
    AppCompatImageView acibParentsScanId;
    /**
     * Which relative tile is selected. After any tile click, exactly one is true; before the first
     * click all are false. A camera photo taken in parent mode is shown on the selected tile.
     */
    private boolean isMother = false, isFather = false, isRelative = false;
    /**
     * Holds "0" until getStudentDetails succeeds. saveParentTask sends it in the slot where
     * saveVisitorTask sends a fixed "0".
     */
    private String studentId = "0";
    private String fatherName = "", fatherNumber = "";
    private String motherName = "", motherNumber = "";
    private String relativeName = "", relativeNumber = "";

    @BindView(R.id.llFather)
    LinearLayout llFather;
    @BindView(R.id.llMother)
    LinearLayout llMother;
    @BindView(R.id.llRelative)
    LinearLayout llRelative;
    /**
     * Base64 photo strings from getStudentDetails. A tile click copies the matching one into
     * visitorPhoto unchanged.
     */
    private String fatherPhoto = "", motherPhoto = "", relativePhoto = "";

    @BindView(R.id.ivFatherPhoto)
    AppCompatImageView ivFatherPhoto;
    @BindView(R.id.ivMotherPhoto)
    AppCompatImageView ivMotherPhoto;
    @BindView(R.id.ivRelativePhoto)
    AppCompatImageView ivRelativePhoto;
    /**
     * fatherImage, motherImage and relativeImage are decoded from the server photos.
     * capturedBitmapphoto is the parent-mode camera shot and capturedBitmapphotoForVisitor is the
     * visitor-mode one; each save encodes only its own mode's capture.
     */
    private Bitmap fatherImage, motherImage, relativeImage,capturedBitmapphoto,capturedBitmapphotoForVisitor;
    /**
     * True shows the general visitor layout and false shows the parent layout. Only the visitor
     * type spinner sets it. Camera results, QR results, OTP requests, timer text, employee row
     * clicks and onSaveClicked all branch on it.
     */
    private boolean isVisitor = true;
    /**
     * Base64 payload of the photo sent by both saves. saveVisitorTask always rebuilds it.
     * saveParentTask replaces it only when a photo was captured, otherwise it sends whatever a
     * tile click or an earlier save left here.
     */
    private String visitorPhoto = "";

    /**
     * Request code passed when asking for the camera permission before a QR scan. The request goes
     * through the activity, and the tap that asked does not start the scanner.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;

    @BindView(R.id.rlVisitorInTime)
    RelativeLayout rlVisitorInTime;
    @BindView(R.id.rlVisitorInDate)
    RelativeLayout rlVisitorInDate;
    @BindView(R.id.rlVisitorOutTime)
    RelativeLayout rlVisitorOutTime;
    @BindView(R.id.actvVisitorInDate)
    AppCompatTextView actvVisitorInDate;
    @BindView(R.id.actvVisitorInTime)
    AppCompatTextView actvVisitorInTime;
    @BindView(R.id.actvVisitorOutTime)
    AppCompatTextView actvVisitorOutTime;
    @BindView(R.id.ivVisitorPhoto)
    AppCompatImageView ivVisitorPhoto;
    @BindView(R.id.cvCapture)
    CardView cvCapture;

    /**
     * Index 0 is a "--Select--" entry with VisitorTypeId 0. visitorTypeTitlelist holds the titles
     * in the same order for the spinner.
     */
    ArrayList<VisitortypeListResponse.VisitorTypeList> visitorTypeListresponse=new ArrayList<>();
    ArrayList<String> visitorTypeTitlelist=new ArrayList<>();
    /**
     * String form of the selected VisitorTypeId, sent by both saves. It is null until the visitor
     * type spinner first fires.
     */
    private String selectedVisitortypeId;
    /**
     * Computed on every visitor type selection from the login organisation id. The selected type
     * switches to the parent layout only when its id equals this value.
     */
    private long parentId;

    /**
     * Visible means no OTP timer is running. onSaveClicked in OTP mode refuses to save while it is
     * visible, so its visibility is part of the save logic, not just layout.
     */
    @BindView(R.id.cvGenerateOtp)
    CardView cvGenerateOtp;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binding must come before anything touches the @BindView fields. Every line
        // after it reads or writes those views.
        View view = inflater.inflate(R.layout.fragment_add_visitor_task, container, false);
        ButterKnife.bind(this, view);
        methods=new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("Visitor Gate Pass", 2);
        mActivity.hideTitleBar(false);
        // Both id fields are read-only so their contents only come from search or QR results.
        // onSaveClicked relies on that when it treats them as "picked" markers.
        acetIdNo.setEnabled(false);
        acetIdNoParent.setEnabled(false);
        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForEmployee = new Dialog(mActivity);
        // Asynchronous. Its success handler sets up sp_org, whose selection then loads visitor
        // types and, through their selection, the division list.
        getOrganisationList();
        Date c = Calendar.getInstance().getTime();
        // Uses the default locale, so the am/pm marker can come out in lower case. For example
        // "09:05 pm" becomes "09:05 PM" below, which matches the "12:00 AM" default set for the
        // out time.
        SimpleDateFormat df = new SimpleDateFormat("hh:mm a");
        String formattedDate = df.format(c);
        actvVisitorInDate.setText(getCurrentDate());
        if (formattedDate.contains("am")){
            formattedDate = formattedDate.replace("am","AM");
        }
        if (formattedDate.contains("pm")){
            formattedDate = formattedDate.replace("pm","PM");
        }
        actvVisitorInTime.setText(formattedDate);
        // Default out time. onSaveClicked treats this exact value, ignoring case, as "no out time"
        // and skips the time comparison, except on the OTP visitor path with an employee code.
        // Both saves send "00:00" as the out time, so the picked value is only checked, never
        // sent.
        actvVisitorOutTime.setText("12:00 AM");

        // The pickers write their result straight into the text views. onSaveClicked and the saves
        // read the times and date back from that text.
        rlVisitorInTime.setOnClickListener(v -> Common_Methods.showTimePicker(requireContext(), actvVisitorInTime, ""));

        rlVisitorInDate.setOnClickListener(v -> Common_Methods.showDatePicker(requireContext(), actvVisitorInDate, ""));

        rlVisitorOutTime.setOnClickListener(v -> Common_Methods.showTimePicker(requireContext(), actvVisitorOutTime, ""));

        // Each tile click selects one relative: it sets the three flags, copies that relative's
        // name, number and server photo string into the parent form and outlines the tile. The
        // other two tiles end on the placeholder icon.
        llMother.setOnClickListener(v -> {
            isMother = true;
            isFather = false;
            isRelative = false;
            // A photo captured before a tile was chosen has no tile to show on yet. The first tile
            // click after the capture puts it on the tile just picked.
            if (capturedBitmapphoto!= null){
                ivMotherPhoto.setImageBitmap(capturedBitmapphoto);
                ivFatherPhoto.setImageBitmap(fatherImage);
                ivRelativePhoto.setImageBitmap(relativeImage);
            }

            // Overwrites any Base64 from an earlier capture. saveParentTask re-encodes
            // capturedBitmapphoto if one exists, so a captured photo still wins at save time.
            visitorPhoto = motherPhoto;
            acetVisitorNameParent.setText(motherName);
            edtContactNumberParent.setText(motherNumber);
            llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
            llFather.setBackground(null);
            llRelative.setBackground(null);
            ivFatherPhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
            ivRelativePhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
        });

        // Same steps as the mother tile, for the father's name, number and photo.
        llFather.setOnClickListener(v -> {
            isMother = false;
            isFather = true;
            isRelative = false;
            if (capturedBitmapphoto!= null){
                ivFatherPhoto.setImageBitmap(capturedBitmapphoto);
                ivMotherPhoto.setImageBitmap(motherImage);
                ivRelativePhoto.setImageBitmap(relativeImage);
            }
            visitorPhoto = fatherPhoto;
            acetVisitorNameParent.setText(fatherName);
            edtContactNumberParent.setText(fatherNumber);
            llMother.setBackground(null);
            llRelative.setBackground(null);
            llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
            ivMotherPhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
            ivRelativePhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
        });

        // Same steps as the mother tile, for the relative's name, number and photo.
        llRelative.setOnClickListener(v -> {
            isMother = false;
            isFather = false;
            isRelative = true;
            if (capturedBitmapphoto!= null){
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
            ivMotherPhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
            ivFatherPhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
        });

        // The camera returns a small bitmap in the "data" extra to onActivityResult under
        // CAMERA_REQUEST. The current isVisitor mode decides which field keeps it.
        cvCapture.setOnClickListener(v -> {
            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(cameraIntent, CAMERA_REQUEST);
        });

        // Builds a fresh dialog on each tap. The radio buttons start from the current flags, and
        // the labels only change when actvChangeLanguage is tapped.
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

            RadioGroup rgSelectLanguage=dialog.findViewById(R.id.rgSelectLanguage);
            AppCompatRadioButton rbtnEnglish=dialog.findViewById(R.id.rbtnEnglish);
            AppCompatRadioButton rbtnHindi=dialog.findViewById(R.id.rbtnHindi);
            AppCompatRadioButton rbtnGujarati=dialog.findViewById(R.id.rbtnGujarati);
            AppCompatRadioButton rbtnMarathi=dialog.findViewById(R.id.rbtnMarathi);
            AppCompatTextView actvChangeLanguage=dialog.findViewById(R.id.actvChangeLanguage);
            // If no flag is true, no button starts checked. The flags start with English true, so
            // this only happens if they are changed elsewhere.
            if (isEnglish){
                rbtnEnglish.setChecked(true);
                rbtnHindi.setChecked(false);
                rbtnGujarati.setChecked(false);
                rbtnMarathi.setChecked(false);
            }else if (isHindi){
                rbtnEnglish.setChecked(false);
                rbtnHindi.setChecked(true);
                rbtnGujarati.setChecked(false);
                rbtnMarathi.setChecked(false);
            }else if (isGujarati){
                rbtnEnglish.setChecked(false);
                rbtnHindi.setChecked(false);
                rbtnGujarati.setChecked(true);
                rbtnMarathi.setChecked(false);
            }else if (isMarathi){
                rbtnEnglish.setChecked(false);
                rbtnHindi.setChecked(false);
                rbtnGujarati.setChecked(false);
                rbtnMarathi.setChecked(true);
            }

            // Checking a button updates the flags at once. Closing the dialog by touching outside
            // keeps the new flags but leaves the labels unchanged until the dialog is next
            // confirmed.
            rgSelectLanguage.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId==R.id.rbtnEnglish){
                    isEnglish=true;
                    isHindi=false;
                    isGujarati=false;
                    isMarathi=false;
                }else if (checkedId==R.id.rbtnHindi){
                    isEnglish=false;
                    isHindi=true;
                    isGujarati=false;
                    isMarathi=false;
                }else if (checkedId==R.id.rbtnGujarati){
                    isEnglish=false;
                    isHindi=false;
                    isGujarati=true;
                    isMarathi=false;
                }else  if (checkedId==R.id.rbtnMarathi){
                    isEnglish=false;
                    isHindi=false;
                    isGujarati=false;
                    isMarathi=true;
                }
            });

            // Dismisses the dialog and then rewrites every label for the chosen language.
            actvChangeLanguage.setOnClickListener(v1 -> {
                dialog.dismiss();

                // The English branch also resets the hints of the two id fields.
                if (isEnglish){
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
                    actvVisitorContactNumber.setText("Visitor Contact Number");
                    actvVisitorOtp.setText("OTP");
                    actvParentsContactNumber.setText("Parents Contact Number");
                    actvParentsOtp.setText("OTP");
                    acetIdNo.setHint("Code");
                    acetIdNoParent.setHint("ID No");

                    actvDate.setText("Date");
                    actvInTime.setText("In Time");
                    actvOutTime.setText("Out Time");
                    actvVisitor.setText("Visitor");
                }else if (isHindi){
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
                    actvVisitorContactNumber.setText("आगंतुक संपर्क नंबर");
                    actvVisitorOtp.setText("OTP");
                    actvParentsContactNumber.setText("माता-पिता संपर्क नंबर");
                    actvParentsOtp.setText("OTP");
                    actvParentsMeetToEmployee.setText("कर्मचारी से मिलें");
                    actvParentsMeetToOther.setText("या दूसरों से मिलें");
                    acetIdNo.setHint("Code");
                    acetIdNoParent.setHint("ID No");
                    actvDate.setText("दिनांक");
                    actvInTime.setText("प्रवेश का समय");
                    actvOutTime.setText("बाहर जाने का समय");
                    actvVisitor.setText("आगंतुक");
                }else if (isGujarati){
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
                    actvVisitorContactNumber.setText("મુલાકાતી સંપર્ક નંબર");
                    actvVisitorOtp.setText("OTP");
                    actvParentsContactNumber.setText("માતાપિતાનો સંપર્ક નંબર");
                    actvParentsOtp.setText("OTP");
                    actvParentsMeetToEmployee.setText("કર્મચારીને મળો");
                    actvParentsMeetToOther.setText("અથવા અન્યને મળો");

                    actvDate.setText("તારીખ");
                    actvInTime.setText("પ્રવેશ સમય");
                    actvOutTime.setText("આઉટ સમય");
                    actvVisitor.setText("મુલાકાતી");
                }else if (isMarathi){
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
                    actvVisitorContactNumber.setText("अभ्यागत संपर्क क्रमांक");
                    actvVisitorOtp.setText("OTP");
                    actvParentsContactNumber.setText("पालक संपर्क क्रमांक");
                    actvParentsOtp.setText("OTP");
                    actvParentsMeetToEmployee.setText("कर्मचाऱ्यांना भेटा");
                    actvParentsMeetToOther.setText("किंवा इतरांना भेटा");


                    actvDate.setText("तारीख");
                    actvInTime.setText("प्रवेश वेळ");
                    actvOutTime.setText("बाहेर वेळ");
                    actvVisitor.setText("पाहुणा");
                }
            });

            // Nothing is saved beyond the four flags, so a new fragment instance starts in English
            // again.
            dialog.show();
        });

        // Send Otp Click
        cvGenerateOtp.setOnClickListener(v -> {
            // Uses the contact field of the active layout and refuses when it is blank. getOtp
            // also sends the visitor layout's name, count, purpose, meet-to and remark fields,
            // even in parent mode.
            if (isVisitor){
                if (edtContactNumber.getText().toString().isEmpty()){
                    methods.showSnackbar(getView(), "Contact number field is empty");
                }else {
                    getOtp(edtContactNumber.getText().toString());
                }

            }else {
                if (edtContactNumberParent.getText().toString().isEmpty()){
                    methods.showSnackbar(getView(), "Contact number field is empty");
                }else {
                    getOtp(edtContactNumberParent.getText().toString());
                }

            }
        });

        //Check OTP Base Login Condition
        if (BravoniaApplication.IsVisitorLogOTPBase){
            // Read only here, at view creation. onSaveClicked reads the same flag again on every
            // save, so a change made while this screen is open would leave the two out of step.
            llVisitorOtp.setVisibility(View.VISIBLE);
            llParentsOtp.setVisibility(View.VISIBLE);
            cvGenerateOtp.setVisibility(View.VISIBLE);
        }else {
            llVisitorOtp.setVisibility(View.GONE);
            llParentsOtp.setVisibility(View.GONE);
            cvGenerateOtp.setVisibility(View.GONE);
        }

        // All three scan buttons behave the same: without the camera permission they only request
        // it, otherwise they open QRCodeScannerActivity with request code 101 and pass the current
        // isVisitor mode.
        acibScanId.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA},
                        ZXING_CAMERA_PERMISSION);
            } else {
                Intent i = new Intent(mActivity, QRCodeScannerActivity.class);
                i.putExtra("isVisitor", isVisitor);
                // Starting the scanner through the activity on behalf of this fragment sends the
                // result back to this fragment's onActivityResult.
                mActivity.startActivityFromFragment(AddVisitorGatePassFragment.this, i, 101);
            }
        });

        acibParentsScanId.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA},
                        ZXING_CAMERA_PERMISSION);
            } else {
                Intent in = new Intent(mActivity, QRCodeScannerActivity.class);
                in.putExtra("isVisitor", isVisitor);
                mActivity.startActivityFromFragment(AddVisitorGatePassFragment.this, in, 101);
            }
        });

        acibScanIdParent.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA},
                        ZXING_CAMERA_PERMISSION);
            } else {
                Intent i = new Intent(mActivity, QRCodeScannerActivity.class);
                i.putExtra("isVisitor", isVisitor);
                mActivity.startActivityFromFragment(AddVisitorGatePassFragment.this, i, 101);
            }
        });

        // Opens the employee search used for the meet-to fields. In parent mode a row click fills
        // acetParentsIdNo and edtParentsMeetToOther instead of the visitor fields.
        acibParentsSearchId.setOnClickListener(v -> {
            if (sp_org.getSelectedItemPosition()==0){
                methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
            }else {
                openEmployeeSearchDialogue();
            }
        });
        return view;
    }

    /**
     * Handles two results: the camera thumbnail (CAMERA_REQUEST) and the QR scanner (101).
     * Cancelled or failed results of either are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            if (isVisitor){
                // data.getExtras().get("data") is the camera app's small thumbnail bitmap. It is
                // kept as a bitmap and encoded to PNG Base64 only when saving.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                capturedBitmapphotoForVisitor = photo;
                ivVisitorPhoto.setImageBitmap(photo);
            }else {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                capturedBitmapphoto = photo;

                if (isFather){
                    ivFatherPhoto.setImageBitmap(photo);
                }else  if (isMother){
                    ivMotherPhoto.setImageBitmap(photo);
                }else  if (isRelative){
                    ivRelativePhoto.setImageBitmap(photo);
                }
            }
        }else if (requestCode==101 && resultCode==Activity.RESULT_OK){
            // Both extras are read, but only the one for the current mode is used. Passing null
            // views makes the lookup fill the form directly from its first match instead of
            // showing a list.
            qrCodeParent = data.getStringExtra("qrcodeParent");
            qrCodeVisitor = data.getStringExtra("qrcodeVisitor");
            if (isVisitor){
                if (qrCodeVisitor != null) {
                    getEmployeecommonSearchlist("","",qrCodeVisitor,"0",null,null);
                } else {
                   methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                }
            }else {
                if (qrCodeParent != null) {
                    getStudentcommonSearchlist("","",qrCodeParent,divisionId,null,null);
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                }
            }
        }
    }

    /**
     * The search needs a real organisation because the employee lookup is scoped to selectedOrgId;
     * position 0 is the placeholder.
     */
    @OnClick(R.id.acibSearchId)
    public void onSearchClicked(View view) {
        if (sp_org.getSelectedItemPosition()==0){
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        }else {
            openEmployeeSearchDialogue();
        }
    }

    /**
     * Same organisation check, then opens the student search.
     */
    @OnClick(R.id.acibSearchIdParent)
    public void onSearchClickedParent(View view) {
        if (sp_org.getSelectedItemPosition()==0){
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        }else {
            openStudentSearchDialogue();
        }
    }

    /**
     * Builds a new full-screen student search dialog on each call. It is prefilled from the last
     * search, and its division spinner is built from whatever divisionIdlist holds at that moment,
     * so it shows nothing if getDivList has not filled the list yet.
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
        // Local view from the dialog layout; inside this method it hides the fragment field of the
        // same name.
        AppCompatEditText acetIdNo = filterDialogForStudent.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsClassDivision = filterDialogForStudent.findViewById(R.id.acsClassDivision);
        AppCompatButton acbCancel = filterDialogForStudent.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = filterDialogForStudent.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = filterDialogForStudent.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoDataFound = filterDialogForStudent.findViewById(R.id.llNoDataFound);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        acetFirstName.setText(edtNameParent.getText().toString());
        acetLastName.setText(lastname);
        acetIdNo.setText(idNo);

        ArrayAdapter<String> classDivAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, divisionIdlist);
        classDivAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(classDivAdapter);
        acsClassDivision.setSelection(selectedPosition);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Uses the position as an index into divListResponseArrayList, which is correct
                // only while it stays parallel to divisionIdlist. Picking "-All-" sets divisionId
                // to 0.
                divisionId = divListResponseArrayList.get(position).sourceId;
                selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        acbSearch.setOnClickListener(v -> {
            mActivity.hideKeyboard();

            // Refuses only when all three text fields are blank and no divisions are loaded. With
            // divisions loaded, a blank search still runs, using the chosen division id, which is
            // 0 for "-All-".
            if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("")
                    && acetIdNo.getText().toString().equalsIgnoreCase("") && (divisionIdlist.size() == 0)) {
                methods.showSnackbar(getView(), "Please select atleast one field");
            } else {
                // The progress dialog is shown here and again inside getStudentcommonSearchlist,
                // and the result handler hides it.
                methods.isProgressShow(getContext());
                firstname = acetFirstName.getText().toString();
                lastname = acetLastName.getText().toString();
                idNo = acetIdNo.getText().toString();
                getStudentcommonSearchlist(firstname, lastname, idNo, divisionId, rvStudentSearch, llNoDataFound);
            }
        });

        // Cancel also hides progress, in case a search is still running when the dialog closes.
        acbCancel.setOnClickListener(v -> {
            mActivity.hideKeyboard();
            filterDialogForStudent.dismiss();
            methods.isProgressHide();
        });
        filterDialogForStudent.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        acibSearchId.requestFocus();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which is shown as a snackbar:
     * organisation first, then the OTP-mode branch when BravoniaApplication.IsVisitorLogOTPBase is
     * set, otherwise visitor type and the active layout's fields.
     */
    @OnClick(R.id.cvSave)
    public void onSaveClicked() {
        hideKeyboard();
        if (sp_org.getSelectedItemPosition()==0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else if (BravoniaApplication.IsVisitorLogOTPBase){
            if (sp_visitortype.getSelectedItemPosition()==0) {
                methods.showSnackbar(mActivity.rl_main, "Please Select Visitor Type");
            } else if (cvGenerateOtp.getVisibility() == View.GONE) {
                if (isVisitor){
                    if (acetVisitorName.getText().toString().trim().equalsIgnoreCase("")) {
                        methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
                    }else if (acetNoOfVisitor.getText().toString().trim().equalsIgnoreCase("")) {
                        methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
                    }else if (acetIdNo.getText().toString().equalsIgnoreCase("")) {
                        // No employee code means the visitor typed a free-text name to meet. That
                        // sub-path saves without any time check, once a name, contact number and
                        // OTP are present.
                        if (edtMeetToOther.getText().toString().equals("")) {
                            methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
                        }else if (edtContactNumber.getText().toString().equalsIgnoreCase("")) {
                            methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                        }else if (edtVisitorOtp.getText().toString().equalsIgnoreCase("")) {
                            methods.showSnackbar(mActivity.rl_main, "Please Enter Otp");
                        } else {
                            saveVisitorTask();
                        }
                    }else if (edtContactNumber.getText().toString().equalsIgnoreCase("")) {
                        methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                    }else if (edtVisitorOtp.getText().toString().equalsIgnoreCase("")) {
                        methods.showSnackbar(mActivity.rl_main, "Please Enter Otp");
                    }else {
                        // Both times are converted from "hh:mm a" to "HH:mm:ss" and compared as
                        // strings. A result of 0 or less means the out time is not after the in
                        // time, so equal times are rejected too. Unlike the other paths, "12:00
                        // AM" gets no exemption here.
                        if (Common_Methods.convertDateFormat(actvVisitorOutTime.getText().toString(), "hh:mm a", "HH:mm:ss")
                        .compareTo(Common_Methods.convertDateFormat(actvVisitorInTime.getText().toString(), "hh:mm a", "HH:mm:ss"))<=0){
                            methods.showSnackbar(mActivity.rl_main, "Please select valid times");

                        }else {

                        saveVisitorTask();
                    }}

                }else {
                    if (acetVisitorNameParent.getText().toString().trim().equalsIgnoreCase("")) {
                        methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
                    }else if (acetNoOfVisitorParent.getText().toString().trim().equalsIgnoreCase("")) {
                        methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
                    }else if (acetIdNoParent.getText().toString().equalsIgnoreCase("")) {
                        // acetIdNoParent is empty until a student is picked, so this "Whom to
                        // Visit" message means no student has been chosen yet.
                        methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
                    }else if (edtContactNumberParent.getText().toString().equalsIgnoreCase("")) {
                        methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                    }else if (edtParentsOtp.getText().toString().equalsIgnoreCase("")) {
                        methods.showSnackbar(mActivity.rl_main, "Please Enter Otp");
                    }else if (!actvVisitorInDate.getText().toString().trim().isEmpty()){

                    // Without this exemption "12:00 AM" would become "00:00:00", which compares as
                    // not after any in time. For example, in "10:30 AM" with out "09:00 AM" gives
                    // "09:00:00" vs "10:30:00", which is negative and rejected, while "12:00 AM"
                    // saves straight away.
                    if (actvVisitorOutTime.getText().toString().toLowerCase(Locale.ROOT).equalsIgnoreCase("12:00 am")){
                            saveParentTask();

                    }else if (Common_Methods.convertDateFormat(actvVisitorOutTime.getText().toString(), "hh:mm a", "HH:mm:ss")
                            .compareTo(Common_Methods.convertDateFormat(actvVisitorInTime.getText().toString(), "hh:mm a", "HH:mm:ss"))<=0){
                            methods.showSnackbar(mActivity.rl_main, "Please select valid times");
                        }else {
                    saveParentTask();}

                    } else {
                        saveParentTask();
                    }
                }
            }else {
                // Also shown before any OTP has been requested, because the generate button starts
                // out visible in OTP mode.
                methods.showSnackbar(mActivity.rl_main, "Otp expired, please generate new Otp");
            }
         }else if (sp_visitortype.getSelectedItemPosition()==0){
            // Outside OTP mode the visitor type is checked only after the organisation, and no OTP
            // field is read.
            methods.showSnackbar(mActivity.rl_main, "Please Select Visitor Type");
        }
        else if (isVisitor){
            // Same visitor checks as the OTP path but without the OTP field. With an employee
            // code, a set date leads to the out-time check with the "12:00 AM" exemption.
            if (acetVisitorName.getText().toString().trim().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
            }else if (acetNoOfVisitor.getText().toString().trim().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
            }else if (acetIdNo.getText().toString().equalsIgnoreCase("")) {
                // Free-text meet-to path: saves once a name and contact number exist, with no time
                // check.
                if (edtMeetToOther.getText().toString().equals("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
                }else if (edtContactNumber.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                } else {
                    saveVisitorTask();
                }
            }else if (edtContactNumber.getText().toString().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
            }else if (!actvVisitorInDate.getText().toString().trim().isEmpty()){

                // Example: in "02:15 PM" and out "03:00 PM" give "15:00:00" vs "14:15:00", which
                // is positive, so the save goes ahead.
                if (actvVisitorOutTime.getText().toString().toLowerCase(Locale.ROOT).equalsIgnoreCase("12:00 am")){
                    saveVisitorTask();

                }else if (Common_Methods.convertDateFormat(actvVisitorOutTime.getText().toString(), "hh:mm a", "HH:mm:ss")
                        .compareTo(Common_Methods.convertDateFormat(actvVisitorInTime.getText().toString(), "hh:mm a", "HH:mm:ss"))<=0){
                    methods.showSnackbar(mActivity.rl_main, "Please select valid times");
                }else {
                    saveVisitorTask();}

            } else {
                saveVisitorTask();
            }

        }else {
            // Parent checks outside OTP mode: visitor name, count, picked student and contact
            // number, then the same out-time rule.
            if (acetVisitorNameParent.getText().toString().trim().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
            }else if (acetNoOfVisitorParent.getText().toString().trim().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
            }else if (acetIdNoParent.getText().toString().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
            }else if (edtContactNumberParent.getText().toString().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
            }else if (!actvVisitorInDate.getText().toString().trim().isEmpty()){

                if (actvVisitorOutTime.getText().toString().toLowerCase(Locale.ROOT).equalsIgnoreCase("12:00 am")){
                    saveParentTask();

                }else if (Common_Methods.convertDateFormat(actvVisitorOutTime.getText().toString(), "hh:mm a", "HH:mm:ss")
                        .compareTo(Common_Methods.convertDateFormat(actvVisitorInTime.getText().toString(), "hh:mm a", "HH:mm:ss"))<=0){
                    methods.showSnackbar(mActivity.rl_main, "Please select valid times");
                }else {
                    saveParentTask();}

            } else {
                saveParentTask();
            }
        }
    }

    /**
     * Loads the visitor types for the login organisation group, user and organisation. Every
     * organisation change rebuilds the spinner and its listener, which also resets the selected
     * type to the placeholder.
     */
    void getVisitorTypeList() {
        try {
            // Without a connection nothing happens and no message is shown, unlike the other
            // loaders.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getVisitortypeList(Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                        Common_Methods.getLoginUser(mActivity).getUserId(),Common_Methods.getLoginUser(mActivity).getOrgId(), "TokenKey",
                        new Callback<VisitortypeListResponse>() {
                            @Override
                            public void success(VisitortypeListResponse getVisitortypeListResponse, Response response) {
                                methods.isProgressHide();

                                // The placeholder keeps spinner position 0 tied to "no type".
                                // onSaveClicked rejects position 0, and the placeholder's id 0
                                // never matches parentId.
                                VisitortypeListResponse.VisitorTypeList visitorTypeList = new VisitortypeListResponse.VisitorTypeList();
                                visitorTypeList.VisitorTypeId = 0L;
                                visitorTypeList.Title = "--Select--";

                                // Cleared and rebuilt on each success, so the titles and rows stay
                                // index-aligned with the spinner positions.
                                visitorTypeListresponse.clear();
                                visitorTypeListresponse.add(visitorTypeList);
                                if (getVisitortypeListResponse.visitorTypeLists.size()>0){
                                    visitorTypeListresponse.addAll(getVisitortypeListResponse.visitorTypeLists);
                                }


                                visitorTypeTitlelist.clear();
                                for (int i = 0; i < visitorTypeListresponse.size(); i++) {
                                    visitorTypeTitlelist.add(visitorTypeListresponse.get(i).Title);
                                }

                                ArrayAdapter<String> emp_studentAdapter = new ArrayAdapter<>(getActivity(),
                                        R.layout.add_lesson_plan_row_item, visitorTypeTitlelist);
                                emp_studentAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                sp_visitortype.setAdapter(emp_studentAdapter);

                                    // Every selection, the placeholder included, recomputes the
                                    // layout mode and reloads the division list.
                                    sp_visitortype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                            // Reads the row by spinner position, which works
                                            // because visitorTypeTitlelist was built from this
                                            // same list in the same order.
                                            selectedVisitortypeId = String.valueOf(visitorTypeListresponse.get(position).VisitorTypeId);

                                            // The parent visitor type id is derived from the organisation id
                                            parentId = (Integer.parseInt(Common_Methods.getLoginUser(mActivity).getOrgId()) * 100000)+2;

                                            // Example: login organisation id "12" gives 12 *
                                            // 100000 + 2 = 1200002, so only a type with
                                            // VisitorTypeId 1200002 shows the parent layout. The
                                            // login organisation is used even when sp_org shows
                                            // another organisation.
                                            if (String.valueOf(parentId).equalsIgnoreCase(selectedVisitortypeId)){
                                                isVisitor = false;
                                                llVisitor.setVisibility(View.GONE);
                                                llParent.setVisibility(View.VISIBLE);
                                            }else {
                                                isVisitor = true;
                                                llVisitor.setVisibility(View.VISIBLE);
                                                llParent.setVisibility(View.GONE);
                                            }

                                            // The division list is refetched on each type change,
                                            // and the student dialog picks up the new list the
                                            // next time it opens.
                                            getDivList();

                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });

                            }

                            // On failure the spinner keeps its previous adapter and selection, and
                            // only the progress dialog is hidden.
                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the organisations for the login group and user, adds a placeholder, sets up the
     * spinner and preselects the login user's own organisation. That preselect starts the chain of
     * visitor type and division loads.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> organisationListResponseList, Response response) {
                                // Only HTTP 200 rebuilds the lists. Any other success status
                                // leaves the spinner as it was and only hides the progress dialog.
                                if (response.getStatus() == 200) {
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();
                                    // Index 0 placeholder with sourceId 0, which the search
                                    // buttons and onSaveClicked reject by checking spinner
                                    // position 0.
                                    OrganisationListResponse obj = new OrganisationListResponse();
                                    obj.sourceId = 0L;
                                    obj.sourceTitle = "--Select--";
                                    obj.sourceTypeId = 0L;
                                    obj.sourceTypeTitle = "--Select--";

                                    organisationListResponseArrayList.add(obj);
                                    organisationListResponseArrayList.addAll(organisationListResponseList);
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                    }
                                    ArrayAdapter<String> organisationAdapter = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, orgNameList);
                                    organisationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    sp_org.setAdapter(organisationAdapter);
                                    // Restores selectedPosition, which starts at 0. The preselect
                                    // loop below then moves the selection to the login
                                    // organisation when it finds a match.
                                    sp_org.setSelection(selectedPosition);
                                    // Any organisation change clears every employee pick (code
                                    // fields, meet-to names, whomToMeetId, search prefill) and
                                    // reloads visitor types, so a pick from the old organisation
                                    // cannot be saved under the new one.
                                    sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                            selectedOrgTitle = organisationListResponseArrayList.get(position).sourceTitle;
                                            acetIdNo.setText("");
                                            acetIdNoParent.setText("");
                                            acetParentsIdNo.setText("");
                                            edtMeetToOther.setText("");
                                            edtMeetToOther.setEnabled(true);
                                            edtParentsMeetToOther.setText("");
                                            whomToMeetId = "0";
                                            firstnameTeacher = "";
                                            lastnameTeacher = "";
                                            selectedPositionForTeacher = 0;
                                            codeNo = "";

                                            // This reloads the visitor types; the division list is
                                            // then reloaded through the visitor type spinner's
                                            // listener.
                                            getVisitorTypeList();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });

                                    // Matches each sourceId, as a string, against the login
                                    // organisation id. On a match it sets the spinner and
                                    // selectedOrgId and loads the divisions right away.
                                    // selectedOrgTitle is set only by the spinner listener, so
                                    // getDivList here filters with the title that listener last
                                    // stored.
                                    Login_Response_Table lrt = Common_Methods.getLoginUser(mActivity);
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        if (String.valueOf(organisationListResponseArrayList.get(i).sourceId).equalsIgnoreCase(Objects.requireNonNull(lrt).getOrgId())) {
                                            sp_org.setSelection(i);
                                            selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                            acetIdNo.setText("");
                                            firstnameTeacher = "";
                                            lastnameTeacher = "";
                                            selectedPositionForTeacher = 0;
                                            codeNo = "";

                                            getDivList();
                                        }
                                    }
                                }
                                // Hidden after both the 200 and the other-status branch.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Hands the Retrofit error to the activity for display before
                                // hiding the progress dialog.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity .rl_main,"Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a general visitor entry. The photo, OTP and in time come from the visitor layout, the
     * out time is sent as "00:00", and the slot where saveParentTask sends studentId gets "0", so
     * only whomToMeetId or the free-text meet-to name says whom the visit is for.
     */
    void saveVisitorTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                // PNG is lossless, so the quality value 100 has no effect, and Base64.DEFAULT
                // output includes line breaks. Without a captured photo, an empty photo is
                // sent.
                if (capturedBitmapphotoForVisitor != null){
                    ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
                    capturedBitmapphotoForVisitor.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
                    byte[] byteArray = byteArrayBitmapStream.toByteArray();
                    visitorPhoto = Base64.encodeToString(byteArray, Base64.DEFAULT);
                } else {
                    visitorPhoto = "";
                }

                // Outside OTP mode otp keeps its initial "0", or whatever an earlier OTP-mode save
                // stored in it.
                if (BravoniaApplication.IsVisitorLogOTPBase){
                    otp = edtVisitorOtp.getText().toString();
                }

                Login_Response_Table lrt = Common_Methods.getLoginUser(mActivity);
                // The in time goes out in its displayed "hh:mm a" form, for example "09:05 AM".
                String intime = actvVisitorInTime.getText().toString();
                String outtime = actvVisitorOutTime.getText().toString();
                if (outtime.contains("PM")){
                    outtime.replace("PM","");
                }
                 if (outtime.contains("AM")){
                    outtime.replace("AM","");
                }
                // The displayed date is converted through Methods.convertDateFormat before
                // sending.
                String date = actvVisitorInDate.getText().toString();
                // Arguments are positional, so their order must match the web API declaration.
                // saveParentTask makes the same call with the parent layout's fields in the same
                // positions.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogaddv4("0",
                        acetVisitorName.getText().toString().trim(), whomToMeetId, edtMeetToOther.getText().toString().trim(), acetNoOfVisitor.getText().toString().trim(),
                        intime,"00:00",visitorPhoto, methods.convertDateFormat(date),edtRemark.getText().toString().trim(),edtContactNumber.getText().toString().trim(),
                        edtVisitPurpose.getText().toString().trim(),"0",Long.parseLong(lrt.getOrgGroupId()),selectedOrgId,
                        Long.parseLong(lrt.getUserId()),otp,otpId, "API_KEY_PLACEHOLDER",selectedVisitortypeId,
                        new Callback<VisitorLogDeleteResponse>() {
                            @Override
                            public void success(final VisitorLogDeleteResponse assRes, Response response) {
                                // The server message is shown whatever the status. The fragment
                                // leaves the back stack only when statusCode is 1, so on a
                                // rejection the user stays on the filled form.
                                methods.isProgressHide();
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertDialog.setMessage(assRes.message)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Here the activity log entry is written on Ok for
                                                // every status. saveParentTask writes it only when
                                                // statusCode is 1.
                                                setActivityLog("Save_VisitorGatepass","20284");
                                                if (assRes.statusCode==1){
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }
                                        })
                                        .show();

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
     * Posts a parent or relative visit with the parent layout's name, count, meet-to, remark,
     * contact and purpose, plus studentId and the same organisation, OTP and visitor type values
     * as saveVisitorTask.
     */
    void saveParentTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                // A capture replaces the tile's server photo. Without one, the tile's Base64
                // string, or whatever visitorPhoto last held, is sent unchanged.
                if (capturedBitmapphoto != null){
                    ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
                    capturedBitmapphoto.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
                    byte[] byteArray = byteArrayBitmapStream.toByteArray();
                    visitorPhoto = Base64.encodeToString(byteArray, Base64.DEFAULT);
                }

                // Reads the parent layout's OTP field, while saveVisitorTask reads the visitor
                // one.
                if (BravoniaApplication.IsVisitorLogOTPBase){
                    otp = edtParentsOtp.getText().toString();
                }

                // Read fresh here, while the search methods use userBean. Both read the same login
                // record through Common_Methods.
                Login_Response_Table lrt = Common_Methods.getLoginUser(mActivity);
                // In Time
                String timerTask = actvVisitorInTime.getText().toString();
                // In Date
                String dateTask = methods.convertDateFormat(actvVisitorInDate.getText().toString());
                // Like the visitor save, the parent save sends the picked in time ("hh:mm a")
                // and in date. studentId is "0" until student details have loaded.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogaddv4("0",
                        acetVisitorNameParent.getText().toString().trim(), whomToMeetId, edtParentsMeetToOther.getText().toString().trim(), acetNoOfVisitorParent.getText().toString().trim(),
                        timerTask,"00:00",visitorPhoto,dateTask,edtRemarkParent.getText().toString().trim(),edtContactNumberParent.getText().toString().trim(),
                        edtVisitPurposeParent.getText().toString().trim(),studentId,Long.parseLong(lrt.getOrgGroupId()),selectedOrgId,
                        Long.parseLong(lrt.getUserId()),otp, otpId,"API_KEY_PLACEHOLDER",selectedVisitortypeId,
                        new Callback<VisitorLogDeleteResponse>() {
                            @Override
                            public void success(final VisitorLogDeleteResponse assRes, Response response) {
                                methods.isProgressHide();
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertDialog.setMessage(assRes.message)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Unlike saveVisitorTask, the log entry and the
                                                // return to the previous screen both need statusCode
                                                // 1.
                                                if (assRes.statusCode==1){
                                                    setActivityLog("Save_VisitorGatepass","20284");
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }
                                        })
                                        .show();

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
     * Builds a new employee search dialog on each open, prefilled from the last search terms. Its
     * rows fill the visitor or parent meet-to fields, depending on isVisitor when the row is
     * tapped.
     */
    public void openEmployeeSearchDialogue() {
        filterDialogForEmployee = new Dialog(mActivity);
        filterDialogForEmployee.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialogForEmployee.setCancelable(false);
        filterDialogForEmployee.setContentView(R.layout.dialog_emp_search);
        // Takes the content width instead of the full width used by the student dialog; the height
        // is full-screen in both.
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

        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Prefills from the visitor layout's meet-to field even when the dialog was opened from
        // the parent layout.
        acetFirstName.setText(edtMeetToOther.getText().toString());
        acetLastName.setText(lastnameTeacher);
        acetCode.setText(codeNo);


        // The position in this list is saved in selectedPositionForTeacher and restored on the
        // next open, so reordering the list would change what a saved position means.
        ArrayList<String> listStatus = new ArrayList<>();
        listStatus.add("Active");
        listStatus.add("Left");
        listStatus.add("Suspended");
        listStatus.add("Unknown");
        ArrayAdapter<String> MonthAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, listStatus);
        MonthAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(MonthAdapter);
        acsStatus.setSelection(selectedPositionForTeacher);

        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the chosen text to the status id sent to the server: "Active" gives "7",
                // "Suspended" "8", "Left" "9" and "Unknown" "10". The listener fires only when the
                // chosen position changes, so a dialog opened at a saved position keeps statusId
                // from the earlier run.
                selectedPositionForTeacher = position;
                if (acsStatus.getSelectedItem().toString().equalsIgnoreCase("Active")) {
                    statusId = "7";
                }else if (acsStatus.getSelectedItem().toString().equalsIgnoreCase("Left")) {
                    statusId = "9";
                }else if (acsStatus.getSelectedItem().toString().equalsIgnoreCase("Suspended")) {
                    statusId = "8";
                }else if (acsStatus.getSelectedItem().toString().equalsIgnoreCase("Unknown")) {
                    statusId = "10";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Stores the terms for the next prefill, then searches with the dialog's list views so
        // results are shown as rows rather than filled into the form.
        acbSearch.setOnClickListener(v -> {
                mActivity.hideKeyboard();
                if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetCode.getText().toString().equalsIgnoreCase("") && acsStatus.getSelectedItem().equals("-All-")) {
                    methods.showSnackbar(getView(), "Please select atleast one field");
                } else {

                    methods.isProgressShow(getContext());
                    firstnameTeacher = acetFirstName.getText().toString();
                    lastnameTeacher = acetLastName.getText().toString();
                    codeNo = acetCode.getText().toString();
                    getEmployeecommonSearchlist(firstnameTeacher, lastnameTeacher, codeNo, statusId, rvStudentSearch, llNoDataFound);
                }

        });

        // Hides progress too, since a running search's callback may still be pending when the
        // dialog closes.
        acbCancel.setOnClickListener(v -> {
            mActivity.hideKeyboard();
            filterDialogForEmployee.dismiss();
            methods.isProgressHide();
        });
        filterDialogForEmployee.show();
    }

    //Student Search
    void getStudentcommonSearchlist(String firstname, String lastname, String idNumber, long divisionId, RecyclerView rvStudentSearch, LinearLayout llNoDataFound) {
        // Has two modes keyed on rvStudentSearch. With the dialog's list it shows all matches as
        // rows; with null (the QR path) it fills the parent form from the first match and then
        // loads that student's relatives.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // The id number goes in as the code filter and divisionId as the division filter. The
            // organisation comes from selectedOrgId and the batch from userBean.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentcommonSearchlistV3(0,idNumber,divisionId,firstname,lastname,String.valueOf(selectedOrgId),0,"",1,"API_KEY_PLACEHOLDER",userBean.getOrgGroupBatchId(),new Callback<StudentcommonSearchlistResponse>() {
                @Override
                public void success(final StudentcommonSearchlistResponse assRes, Response response) {
                    try {
                        if (assRes.statusCode == 1) {
                            if (rvStudentSearch != null) {
                                rvStudentSearch.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                StudentSearchListAdapter studentSearchListAdapter = new StudentSearchListAdapter(assRes.studentCommonSearchLists);
                                rvStudentSearch.setAdapter(studentSearchListAdapter);
                                // The progress dialog is hidden one second after the adapter is
                                // set, not at once as on the other paths.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        methods.isProgressHide();
                                    }
                                }, 1000);
                            }else {
                                methods.isProgressHide();
                                // An empty result list throws here and lands in the catch below,
                                // which shows the server message as a snackbar.
                                acetIdNoParent.setText(assRes.studentCommonSearchLists.get(0).code);
                                edtNameParent.setText(assRes.studentCommonSearchLists.get(0).studentName);
                                edtClassParent.setText(assRes.studentCommonSearchLists.get(0).classdivision);
                                edtParentsContactNumber.setText(assRes.studentCommonSearchLists.get(0).parentContactNo);
                                // Keyed by the student code from the first match, the same key a
                                // row click passes.
                                getStudentDetails(assRes.studentCommonSearchLists.get(0).code);
                            }
                        } else {
                            // Any status other than 1 shows the no-data view in the dialog, or the
                            // server message on the QR path.
                            methods.isProgressHide();
                            if (rvStudentSearch!=null){
                                rvStudentSearch.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }else {
                                methods.showSnackbar(mActivity.rl_main, assRes.message);
                            }

                        }
                    } catch (Exception e) {
                        // Catches errors from the form fill and adapter setup, showing the same
                        // no-data view or message as a status other than 1.
                        methods.isProgressHide();
                        e.printStackTrace();
                        if (rvStudentSearch!=null){
                            rvStudentSearch.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }else {
                            methods.showSnackbar(mActivity.rl_main, assRes.message);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Network and HTTP errors go to the activity's error handler; no dialog state
                    // changes.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    //Employee Search
    void getEmployeecommonSearchlist(String firstname, String lastname, String code, String statusId, RecyclerView rvStudentSearch, LinearLayout llNoDataFound) {
        // List mode fills the employee dialog. QR mode (null views) looks up by code with status
        // "0" and writes the first match into the visitor layout's code, meet-to name and
        // whomToMeetId.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Only the organisation, code, first name, last name and status change between calls;
            // the other arguments are fixed values.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeecommonsearchlist(String.valueOf(selectedOrgId),code,"0",firstname,lastname,"","0",statusId, "API_KEY_PLACEHOLDER", new Callback<EmployeecommonSearchlistResponse>() {
                @Override
                public void success(final EmployeecommonSearchlistResponse assRes, Response response) {
                    try {
                        if (assRes.statusCode == 1) {
                            // The rows keep their own reference to the result list; a tap copies
                            // the row's employee into the form.
                            if (rvStudentSearch != null) {
                                rvStudentSearch.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                EmployeeSearchListAdapter employeeSearchListAdapter = new EmployeeSearchListAdapter(assRes.employeeCommonSearchLists);
                                rvStudentSearch.setAdapter(employeeSearchListAdapter);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        methods.isProgressHide();
                                    }
                                }, 1000);
                            }else {
                                // This direct fill sets the code, name and whomToMeetId from the
                                // first match.
                                methods.isProgressHide();
                                acetIdNo.setText(assRes.employeeCommonSearchLists.get(0).EmployeeCode);
                                edtMeetToOther.setText(assRes.employeeCommonSearchLists.get(0).EmployeeName);
                                whomToMeetId = assRes.employeeCommonSearchLists.get(0).SourceId;
                            }
                        } else {
                            // Status other than 1: the dialog switches to the no-data view, or on
                            // the QR path the server message is shown.
                            methods.isProgressHide();
                            if (rvStudentSearch!=null){
                                rvStudentSearch.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }else {
                                methods.showSnackbar(mActivity.rl_main, assRes.message);
                            }

                        }
                    } catch (Exception e) {
                        // Any exception here, including an empty result on the QR path, hides
                        // the progress dialog; on the QR path the server message is shown.
                        e.printStackTrace();
                        methods.isProgressHide();
                        if (rvStudentSearch == null) {
                            methods.showSnackbar(mActivity.rl_main, assRes.message);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // The dialog, if any, keeps its previous rows.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads the class divisions for the login user, scoped to selectedOrgId, adds an "-All-" entry
     * and keeps only rows whose title contains selectedOrgTitle. The lists are read by the student
     * dialog the next time it opens.
     */
    void getDivList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), selectedOrgId, "API_KEY_PLACEHOLDER",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()),
                    new Callback<GetClassDivisionListResponse>() {

                        @Override
                        public void success(GetClassDivisionListResponse getClassDivisionListResponse, Response response) {
                            methods.isProgressHide();
                            // An empty response keeps the previous lists, so the dialog can still
                            // show divisions from an earlier organisation.
                            if (getClassDivisionListResponse.classDivisionList.size() > 0) {
                                divListResponseArrayList.clear();
                                divisionIdlist.clear();

                                // The "-All-" entry gives division id 0, which the student search
                                // sends as "no division filter".
                                GetClassDivisionListResponse.ClassDivisionList classDivisionList = new GetClassDivisionListResponse.ClassDivisionList();
                                classDivisionList.sourceId = 0L;
                                classDivisionList.sourceTitle = "-All-";
                                classDivisionList.sourceTypeId = 0L;
                                classDivisionList.sourceTypeTitle = "-All-";

                                divListResponseArrayList.add(classDivisionList);
                                for (int i = 0; i < getClassDivisionListResponse.classDivisionList.size(); i++) {
                                    // Substring filter on titles, applied only when an
                                    // organisation is selected. For example, with selectedOrgTitle
                                    // "Primary", a row titled "Primary 1-A" is kept and "Senior
                                    // 1-A" is dropped. An empty title keeps every row.
                                    if (selectedOrgId > 0) {
                                        if (getClassDivisionListResponse.classDivisionList.get(i).sourceTitle.contains(String.valueOf(selectedOrgTitle))) {
                                            divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(i));
                                        }
                                    } else {
                                        divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(i));
                                    }
                                }

                                // Rebuilt from the filtered rows so title index i always matches
                                // row index i.
                                for (int i = 0; i < divListResponseArrayList.size(); i++) {
                                    divisionIdlist.add(divListResponseArrayList.get(i).sourceTitle);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the lists keep their earlier contents.
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity .rl_main,"Please check your internet connection");
        }
    }

    /**
     * Shows student matches in the search dialog. A tap copies the student into the parent form,
     * fetches that student's relatives and closes the dialog.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {
        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        /**
         * Swaps the whole list and redraws every row, with no diffing.
         */
        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> response) {
            this.studentCommonSearchLists = response;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public StudentSearchListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_student_search, parent, false);
            return new StudentSearchListAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull StudentSearchListAdapter.ViewHolder holder, int position) {
            StudentcommonSearchlistResponse.StudentCommonSearchList bean = studentCommonSearchLists.get(position);

            // Row colours come from Common_Methods keyed by position, so the same position always
            // gets the same colours.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.actvIdNumber.setText(bean.code);
            holder.actvStudentName.setText(bean.studentName);
            holder.actvClassDivision.setText(bean.classdivision);

            // Reads the values back from the row's text views, except the parent contact number,
            // which comes from the bound item. idNo also becomes the code prefill for the next
            // student dialog.
            holder.itemView.setOnClickListener(v -> {
                idNo = holder.actvIdNumber.getText().toString();
                StudentName = holder.actvStudentName.getText().toString();
                ClassDivision = holder.actvClassDivision.getText().toString();
                ParentContactNumber = bean.parentContactNo;

                acetIdNoParent.setText(idNo);
                edtNameParent.setText(StudentName);
                edtClassParent.setText(ClassDivision);
                edtParentsContactNumber.setText(ParentContactNumber);
                // Relatives for the picked code replace the names, numbers and photos used by the
                // three tiles.
                getStudentDetails(idNo);
                filterDialogForStudent.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return studentCommonSearchLists.size();
        }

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
     * Shows employee matches using the same row ids as the student row: code, name, and department
     * in the class-division slot. A tap sets whomToMeetId and the meet-to fields for the current
     * mode.
     */
    class EmployeeSearchListAdapter extends RecyclerView.Adapter<EmployeeSearchListAdapter.ViewHolder> {
        List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists;

        public EmployeeSearchListAdapter(List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists) {
            this.employeeCommonSearchLists = employeeCommonSearchLists;
        }

        @NonNull
        @Override
        public EmployeeSearchListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_employee_search, parent, false);
            return new EmployeeSearchListAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull EmployeeSearchListAdapter.ViewHolder holder, int position) {
            EmployeecommonSearchlistResponse.EmployeeCommonSearchList bean = employeeCommonSearchLists.get(position);

            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.actvIdNumber.setText(bean.EmployeeCode);
            holder.actvStudentName.setText(bean.EmployeeName);
            holder.actvClassDivision.setText(bean.Department);

            // Disabling the free-text field keeps the name tied to the chosen whomToMeetId; only
            // an organisation change enables it again.
            holder.itemView.setOnClickListener(v -> {
                edtMeetToOther.setEnabled(false);
                // In visitor mode the code also goes into codeNo for the next prefill. In parent
                // mode codeNo is left unchanged and the parent fields are filled instead.
                if (isVisitor){
                    codeNo = holder.actvIdNumber.getText().toString();
                    acetIdNo.setText(codeNo);
                    edtMeetToOther.setText(holder.actvStudentName.getText().toString());
                }else {
                    acetParentsIdNo.setText(holder.actvIdNumber.getText().toString());
                    edtParentsMeetToOther.setText(holder.actvStudentName.getText().toString());
                }
                // Set in both modes. The free-text meet-to name sent by the saves is whatever the
                // field holds at save time.
                whomToMeetId = bean.SourceId;
                filterDialogForEmployee.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return employeeCommonSearchLists.size();
        }

        /**
         * Views are looked up once per holder and reused for recycled rows.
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
     * Fetches one student's relatives by code and organisation. On success it resets the parent
     * form's name, contact and tile icons, stores each relative's details for the tiles, and shows
     * any server photo that decodes.
     */
    void getStudentDetails(String studentCode) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogstudentdetailget(studentCode,selectedOrgId,Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),"API_KEY_PLACEHOLDER",new Callback<VisitorLogStudentDetailResponse>() {
                @Override
                public void success(final VisitorLogStudentDetailResponse assRes, Response response) {
                    methods.isProgressHide();
                    // Only statusCode 1 changes anything. Any other status, or a failure, leaves
                    // the previous student's relatives and studentId in place.
                    if (assRes.statusCode == 1) {

                        // Clears the name and contact fields but not the tile selection flags or
                        // visitorPhoto, so the user must tap a tile again to copy in the new
                        // relative.
                        acetVisitorNameParent.setText("");
                        edtContactNumberParent.setText("");
                        ivFatherPhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                        ivMotherPhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                        ivRelativePhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));

                        // These fields feed the tile clicks, and studentId is what saveParentTask
                        // sends.
                        studentId = assRes.StudentId;
                        fatherName = assRes.FatherName;
                        motherName = assRes.MotherName;
                        relativeName = assRes.RelativeName;
                        fatherPhoto = assRes.FatherPhoto;
                        motherPhoto = assRes.MotherPhoto;
                        relativePhoto = assRes.RelativePhoto;
                        fatherNumber = assRes.FatherContactNo;
                        motherNumber = assRes.MotherContactNo;
                        relativeNumber = assRes.RelativeContactNo;

                        // An empty string skips decoding. BitmapFactory returns null for bytes it
                        // cannot decode as an image, and then the placeholder icon stays.
                        if (!assRes.FatherPhoto.equalsIgnoreCase("")){
                            byte[] imageByteArray = Base64.decode(assRes.FatherPhoto, Base64.DEFAULT);
                            fatherImage = BitmapFactory.decodeByteArray(imageByteArray, 0,
                                    imageByteArray.length);
                            if (fatherImage !=null){
                                ivFatherPhoto.setImageBitmap(fatherImage);
                            }
                        }

                        if (!assRes.MotherPhoto.equalsIgnoreCase("")){
                            byte[] imageByteArray = Base64.decode(assRes.MotherPhoto, Base64.DEFAULT);
                            motherImage = BitmapFactory.decodeByteArray(imageByteArray, 0,
                                    imageByteArray.length);
                            if (motherImage !=null){
                                ivMotherPhoto.setImageBitmap(motherImage);
                            }
                        }

                        if (!assRes.RelativePhoto.equalsIgnoreCase("")){
                            byte[] imageByteArray = Base64.decode(assRes.RelativePhoto, Base64.DEFAULT);
                            relativeImage = BitmapFactory.decodeByteArray(imageByteArray, 0,
                                    imageByteArray.length);
                            if (relativeImage !=null){
                                ivRelativePhoto.setImageBitmap(relativeImage);
                            }
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Failure only hides the progress dialog; no message is shown.
                    methods.isProgressHide();
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Asks the server to send an OTP to the given number together with the current visit details.
     * On success it stores otpId, hides the generate button and runs a 15-minute countdown, and
     * onSaveClicked accepts saves only while that countdown runs.
     */
    void getOtp(String contactNumber) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Any exception thrown while building the request is caught below and only
                // printed.
                methods.isProgressShow(getActivity());
                //Current Time
                String timerTask = new SimpleDateFormat("hh:mm", Locale.getDefault()).format(new Date());
                //Current Date
                String dateTask = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                // Sends the organisation spinner's title text, the visitor layout's fields,
                // today's date as "yyyy-MM-dd" and the current "hh:mm" time without an am/pm
                // marker.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getVisitorOtpv2(contactNumber, Common_Methods.getLoginUser(mActivity).getOrgGroupId(), Common_Methods.getLoginUser(mActivity).getUserId(),
                        Common_Methods.getLoginUser(mActivity).getOrgId(), Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(), Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                        sp_org.getSelectedItem().toString(), acetVisitorName.getText().toString(), acetNoOfVisitor.getText().toString(), edtVisitPurpose.getText().toString(),
                        edtMeetToOther.getText().toString(), dateTask,timerTask,"00:00",contactNumber,edtRemark.getText().toString(),"API_KEY_PLACEHOLDER",
                        new Callback<GetVisitorOtpResponse>() {

                            @Override
                            public void success(GetVisitorOtpResponse getVisitorOtpResponse, Response response) {
                                // The success message shows at once; the button comes back only
                                // when the timer finishes.
                                if (getVisitorOtpResponse.statusCode == 1) {
                                    methods.showSnackbar(mActivity.rl_main, "You can generate new OTP after 15 minutes");
                                    // Locking the visitor-type spinner keeps the form from
                                    // switching between visitor and parent mode while an OTP is
                                    // outstanding. A rejected or failed OTP request, or the end
                                    // of the timer, re-enables it.
                                    sp_visitortype.setEnabled(false);
                                    cvGenerateOtp.setVisibility(View.GONE);
                                    // Stored for the save call, which sends it together with the
                                    // typed OTP.
                                    otpId = getVisitorOtpResponse.OTPId;
                                    actvVisitorTimer.setVisibility(View.VISIBLE);
                                    actvParentsTimer.setVisibility(View.VISIBLE);
                                    // 900000 ms is 15 minutes, with a tick every 1000 ms. Leaving
                                    // the screen before it ends cancels it in onDestroy.
                                    timer = new CountDownTimer(900000, 1000) {
                                        public void onTick(long millisUntilFinished) {
                                            // Example: 754000 ms left is 754 s, so minute 12 and
                                            // second 34, shown as "12 : 34". Numbers are not
                                            // zero-padded, so 65000 ms shows "1 : 5".
                                            long second = (millisUntilFinished / 1000) % 60;
                                            long minute = (millisUntilFinished / (1000 * 60)) % 60;

                                            // Only the active layout's timer text updates, but
                                            // both timers were made visible. The locked type
                                            // spinner keeps the mode fixed until the countdown
                                            // ends.
                                            if (isVisitor) {
                                                actvVisitorTimer.setText(minute + " : " + second);
                                            }else {
                                                actvParentsTimer.setText(minute + " : " + second);
                                            }
                                        }

                                        // Re-showing the generate button is what makes
                                        // onSaveClicked reply "Otp expired", and the type spinner
                                        // is unlocked again.
                                        public void onFinish() {
                                            cvGenerateOtp.setVisibility(View.VISIBLE);
                                            sp_visitortype.setEnabled(true);
                                            if (isVisitor){
                                                actvVisitorTimer.setText("");
                                                actvVisitorTimer.setVisibility(View.GONE);
                                            }else {
                                                actvParentsTimer.setText("");
                                                actvParentsTimer.setVisibility(View.GONE);
                                            }

                                        }
                                    }.start();
                                } else {
                                    // A server rejection leaves the generate button visible so the
                                    // user can try again.
                                    sp_visitortype.setEnabled(true);
                                    methods.showSnackbar(mActivity.rl_main, getVisitorOtpResponse.message);
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On network failure the type spinner is unlocked and the activity
                                // shows the error.
                                sp_visitortype.setEnabled(true);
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
     * Cancelling stops the countdown from touching this fragment's views after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer!=null){
            timer.cancel();
        }
    }

    /**
     * Puts back the activity's title and bar state when this fragment is shown again after being
     * hidden, since another fragment may have changed them.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Visitor Gate Pass", 2);
            mActivity.drawerdisable(true);
            mActivity.getClick().onClick(false);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Runs on every resume as well, because onHiddenChanged is not called when the fragment
     * returns through the normal lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }
}
