/*
 * Builds and submits a student gate pass form, loading reference data from web services in a fixed
 * chain. The organisation list loads first, and each organisation selection reloads the
 * class-division list. A successful division load fetches relationships, and a non-empty
 * relationship list then fetches gate pass reasons. A search dialog finds students, and picking
 * one fetches that student's parent, relative and student contacts and photos into fields that the
 * visitor tiles and the relationship spinner copy into the visitor name and mobile boxes. Saving
 * checks the form in a set order and posts it, requiring an unexpired OTP in OTP mode.
 */
package com.bravonia.bharadschools.Fragments.StudentGatePass;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.QRCodeScannerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetVisitorOtpResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentGatePassCodewiseDetailResponse;
import com.bravonia.bharadschools.response.StudentGatePassReasonResponse;
import com.bravonia.bharadschools.response.StudentGatePassRelationshipResponse;
import com.bravonia.bharadschools.response.StudentGatePassRelativeDetailResponse;
import com.bravonia.bharadschools.response.StudentcommonSearchlistResponse;
import com.bravonia.bharadschools.response.VisitorLogDeleteResponse;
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
 * Form for creating a student gate pass. The user picks an organisation, searches for a student
 * and chooses who the visitor is (father, mother, relative or the student). The user can also
 * capture a visitor photo and, when BravoniaApplication.IsStudentLogOTPBase is set, must confirm
 * the pass with an OTP before it is saved.
 */
public class AddStudentGatePassFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.llOtp)
    LinearLayout llOtp;
    @BindView(R.id.acetOtp)
    AppCompatEditText acetOtp;
    @BindView(R.id.actvTitleOtp)
    AppCompatTextView actvTitleOtp;
    @BindView(R.id.cvGenerateOtp)
    CardView cvGenerateOtp;
    @BindView(R.id.actvVisitorTimer)
    AppCompatTextView actvVisitorTimer;
    @BindView(R.id.actvPhoto)
    AppCompatTextView actvPhoto;
    @BindView(R.id.acivOtherPhoto)
    AppCompatImageView acivOtherPhoto;
    @BindView(R.id.acetVisitorMobile)
    AppCompatEditText acetVisitorMobile;
    @BindView(R.id.acivStudent)
    AppCompatImageView acivStudent;
    @BindView(R.id.llStudent)
    LinearLayout llStudent;
    @BindView(R.id.actvStudent)
    AppCompatTextView actvStudent;
    @BindView(R.id.acsEntryModeStatus)
    AppCompatSpinner acsEntryModeStatus;
    @BindView(R.id.rlGatePassReason)
    RelativeLayout rlGatePassReason;
    @BindView(R.id.actvGatePassReason)
    AppCompatTextView actvGatePassReason;
    @BindView(R.id.rlRelationship)
    RelativeLayout rlRelationship;
    @BindView(R.id.acsRelationship)
    AppCompatSpinner acsRelationship;
    @BindView(R.id.actvRelationship)
    AppCompatTextView actvRelationship;
    @BindView(R.id.acetStudentClass)
    AppCompatEditText acetStudentClass;
    @BindView(R.id.acivRelative)
    AppCompatImageView acivRelative;
    @BindView(R.id.llRelative)
    LinearLayout llRelative;
    @BindView(R.id.actvRelative)
    AppCompatTextView actvRelative;
    @BindView(R.id.acivMother)
    AppCompatImageView acivMother;
    @BindView(R.id.llMother)
    LinearLayout llMother;
    @BindView(R.id.actvReturnGatePassTime)
    AppCompatTextView actvReturnGatePassTime;
    @BindView(R.id.rlReturnGatePassTime)
    RelativeLayout rlReturnGatePassTime;


    @BindView(R.id.actvreturnGatePassdate)
    AppCompatTextView actvreturnGatePassdate;
    @BindView(R.id.rlReturnGatePassdate)
    RelativeLayout rlReturnGatePassdate;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.acetReasonOfGatePass)
    AppCompatEditText acetReasonOfGatePass;
    @BindView(R.id.acetVisitorName)
    AppCompatEditText acetVisitorName;
    @BindView(R.id.acetRelation)
    AppCompatEditText acetRelation;
    @BindView(R.id.actvRelation)
    AppCompatTextView actvRelation;
    @BindView(R.id.actvMother)
    AppCompatTextView actvMother;
    @BindView(R.id.acsGatePassReason)
    AppCompatSpinner acsGatePassReason;
    @BindView(R.id.actvGatePassTime)
    AppCompatTextView actvGatePassTime;
    @BindView(R.id.rlGatePassTime)
    RelativeLayout rlGatePassTime;
    @BindView(R.id.actvGatePassDate)
    AppCompatTextView actvGatePassDate;
    @BindView(R.id.acivFather)
    AppCompatImageView acivFather;
    @BindView(R.id.llFather)
    LinearLayout llFather;
    @BindView(R.id.actvFather)
    AppCompatTextView actvFather;
    @BindView(R.id.cvCapture)
    CardView cvCapture;
    @BindView(R.id.acetGatePassNo)
    AppCompatEditText acetGatePassNo;
    @BindView(R.id.rlGatePassDate)
    RelativeLayout rlGatePassDate;
    @BindView(R.id.cvSave)
    CardView cvSave;
    @BindView(R.id.acibSearchStudent)
    AppCompatImageView acibSearchStudent;
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.acivOtherPhoto1)
    AppCompatImageView acivOtherPhoto1;
    @BindView(R.id.acivOtherPhotoLatest)
    AppCompatImageView acivOtherPhotoLatest;
    @BindView(R.id.llOtherPhoto)
    LinearLayout llOtherPhoto;
    @BindView(R.id.acetGrNoStudent)
    AppCompatEditText acetGrNoStudent;
    @BindView(R.id.llOtherRelativeLatest)
    LinearLayout llOtherRelativeLatest;
    @BindView(R.id.llOtherRelative)
    LinearLayout llOtherRelative;
    @BindView(R.id.acetSuid)
    AppCompatEditText acetSuid;
    @BindView(R.id.acetTitleSuid)
    AppCompatTextView acetTitleSuid;
    @BindView(R.id.acetStudentName)
    AppCompatEditText acetStudentName;


    /**
     * Thumbnail from the last camera capture; saveStudentGatePass encodes it to Base64 PNG into
     * visitorPhoto just before posting.
     */
    private Bitmap capturedBitmapphotoForVisitor;
    /**
     * Request code passed with the CAMERA permission request in the scan branch of onClick.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;
    Methods methods;
    /**
     * Created anew by each openStudentSearchDialogue call and dismissed either by its Cancel
     * button or by a row click in StudentSearchListAdapter.
     */
    Dialog filterDialogForStudent;

    List<String> hostelList = new ArrayList<>();
    /**
     * Parallel to studentGatePassReasonIdList: index i in one matches index i in the other, and
     * index 0 holds the "Select" and "0" placeholder when the spinner is shown.
     */
    List<String> studentGatePassReasonList = new ArrayList<>();
    List<String> studentGatePassReasonIdList = new ArrayList<>();
    String hostelId = "0";
    /**
     * "0" means no reason is chosen; it is replaced by a spinner pick or, when the server returns
     * a single reason, by that reason's id.
     */
    String studentGatePassReasonId = "0";
    /**
     * Parallel to studentGatePassRelationshipIdList in the same way as the reason lists, with
     * "Select" and "0" at index 0.
     */
    List<String> studentGatePassRelationshipList = new ArrayList<>();
    List<String> studentGatePassRelationshipIdList = new ArrayList<>();
    /**
     * Relationship id sent with the save; kept by the relationship spinner listener, or taken
     * directly from the server when only one relationship exists.
     */
    String studentGatepassRelationshipId = "0";
    String relatinshipId = "0";
    String hostelName = "";
    /**
     * Index 0 is a "--Select--" placeholder with id 0, so spinner position and list index line up
     * and position 0 means no organisation.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Division rows behind the search dialog spinner; index 0 is an "-All-" entry with id 0.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    /**
     * Holds division titles, not ids, in the same order as divListResponseArrayList, and is the
     * live backing list of the dialog spinner.
     */
    ArrayList<String> divisionIdlist = new ArrayList<>();
    /**
     * Student code from the search dialog or the chosen row; it is sent with the save and the
     * OTP-mode checks depend on it.
     */
    String idNo = "";
    String StudentName = "";
    String ClassDivision = "";
    String ParentContactNumber = "";
    /**
     * Academic id of the chosen student row; llRelative only fetches relative details once this is
     * non-empty, and it is sent with the save.
     */
    String academicId = "";
    /**
     * Division id picked in the search dialog; 0 matches the "-All-" entry.
     */
    long divisionId = 0;
    /**
     * Fixed id string for the entry mode spinner position; "0" when the placeholder is selected.
     */
    String entryModeStatusId = "";
    private String studentId = "";
    /**
     * Id of the organisation chosen in the spinner; 0 while the placeholder is selected.
     */
    private long selectedOrgId = 0;
    private String selectedOrgTitle = "";
    private String firstname = "";
    private String lastname = "";
    /**
     * Shared by the organisation spinner's first selection and the dialog's division spinner, so a
     * division pick changes the index the organisation spinner starts at if the list is rebuilt.
     */
    private int selectedPosition = 0;
    /**
     * At most one of these four flags is true, set by whichever visitor tile was tapped last.
     */
    private boolean isFather = false;
    private boolean isMother = false;
    private boolean isRelative = false;
    private boolean isStudent = false;
    /**
     * Contact names, numbers and Base64 photos below are filled by getStudentDetails and read by
     * the tile and relationship listeners.
     */
    private String fatherName = "";
    private String fatherNumber = "";
    private String motherName = "";
    private String motherNumber = "";
    private String relativeName = "";
    private String relativeNumber = "";
    private String studentNumber = "";
    private String fatherPhoto = "";
    private String motherPhoto = "";
    private String relativePhoto = "";
    /**
     * Base64 visitor photo: empty until a save encodes a capture, and also passed to
     * getRelativedetail as it stands at that moment.
     */
    private String visitorPhoto = "";
    /**
     * Decoded tile photos; each stays null when the server sends no photo or the bytes fail to
     * decode, and the tile then shows the placeholder icon.
     */
    private Bitmap fatherImage;
    private Bitmap motherImage;
    private Bitmap relativeImage;
    private Bitmap studentImage;
    /**
     * OTP id returned by getOTP and sent with the save; "0" until an OTP has been generated.
     */
    String otpId = "0";
    /**
     * Fifteen-minute OTP countdown started by getOTP and cancelled in onDestroyView.
     */
    CountDownTimer timer;
    /**
     * Request code for the camera intent, matched in onActivityResult.
     */
    private static final int CAMERA_REQUEST = 1888;
    private Bitmap otherPhoto;

    /**
     * Decoded photos of the first and second entries returned by getRelativedetail.
     */
    private Bitmap otherPhoto1;
    private Bitmap otherPhoto2;
    private final boolean isOtherPhoto = false;
    /**
     * Login record read once in onCreateView; the relationship, reason and search calls read it,
     * so they rely on onCreateView having run.
     */
    private Login_Response_Table userBean;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public AddStudentGatePassFragment() {
    }

    /**
     * Inflates and binds the form, fills defaults, starts the organisation load and wires every
     * tile and button; it returns the bound view.
     */
    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_student_gate_pass, container, false);
        ButterKnife.bind(this, view);
        // methods and userBean must exist before getOrganisationList runs, because the request and
        // its callbacks use both.
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Student Gate Pass", 2);
        @SuppressLint("SimpleDateFormat")
        Date c = Calendar.getInstance().getTime();
        // "hh:mm a" gives a 12-hour time with a day marker; for 14:05 it yields "02:05" plus the
        // marker.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat df = new SimpleDateFormat("hh:mm a");
        // Gate pass date and return date both start as the same current date.
        String formattedDate = getCurrentDate();
        actvGatePassDate.setText(formattedDate);
        actvreturnGatePassdate.setText(formattedDate);
        String formattedTime = df.format(c);
        // Some locales print the marker in lowercase; these replacements force "am"/"pm" to
        // "AM"/"PM" so the time text ends the same way in every locale.
        if (formattedTime.contains("am")) {
            formattedTime = formattedTime.replace("am", "AM");
        }
        if (formattedTime.contains("pm")) {
            formattedTime = formattedTime.replace("pm", "PM");
        }
        actvGatePassTime.setText(formattedTime);
        rlGatePassDate.setOnClickListener(this);
        rlGatePassTime.setOnClickListener(this);
        rlReturnGatePassdate.setOnClickListener(this);
        rlReturnGatePassTime.setOnClickListener(this);
        cvGenerateOtp.setOnClickListener(this);
        acibSearchStudent.setOnClickListener(this);
        cvSave.setOnClickListener(this);

        // Starts the load chain; divisions, relationships and reasons all follow from this
        // response.
        getOrganisationList();

// Entry mode status
        List<String> entryModeStatusList = new ArrayList<>();
        entryModeStatusList.clear();
        // Position 0 is the placeholder that the save checks reject, and positions 1 and 2 map to
        // the ids set in the listener below.
        entryModeStatusList.add("-Select-");
        entryModeStatusList.add("In");
        entryModeStatusList.add("Out");
        ArrayAdapter entryModeAdepter = new ArrayAdapter<>
                (getActivity(), R.layout.spinner_dropdown_item_profile, entryModeStatusList);
        entryModeAdepter.setDropDownViewResource(R.layout.spinner_rows);
        acsEntryModeStatus.setAdapter(entryModeAdepter);
        acsEntryModeStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 1 ("In") stores "582", position 2 ("Out") stores "581", and anything
                // else stores "0"; the save sends whichever string is held here.
                if (i == 1) {
                    entryModeStatusId = "582";
                } else if (i == 2) {
                    entryModeStatusId = "581";
                } else {
                    entryModeStatusId = "0";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The pattern begins with a space, so the number is one space followed by 14 digits of
        // year, month, day, hour, minute and second; the field stays editable and is sent as
        // typed.
        SimpleDateFormat fmtOut = new SimpleDateFormat(" yyyyMMddHHmmss", Locale.getDefault());
        String BillNoDate = fmtOut.format(new Date());
        acetGatePassNo.setText(BillNoDate);

        // Father tile: marks the father as the visitor, redraws all four tile photos, selects the
        // "Father" relationship and copies the father's name and number into the visitor fields.
        llFather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFather = true;
                isMother = false;
                isRelative = false;
                isStudent = false;
                // Each tile shows its decoded photo when one exists, else the placeholder icon;
                // all four are redrawn so an earlier selection leaves no stale image.
                if (fatherImage != null) {
                    acivFather.setImageBitmap(fatherImage);
                } else {
                    acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                }
                if (motherImage != null) {
                    acivMother.setImageBitmap(motherImage);
                } else {
                    acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                }
                if (relativeImage != null) {
                    acivRelative.setImageBitmap(relativeImage);
                } else {
                    acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                }
                if (studentImage != null) {
                    acivStudent.setImageBitmap(studentImage);
                } else {
                    acivStudent.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                }

                rlRelationship.setVisibility(View.VISIBLE);
                actvRelationship.setVisibility(View.VISIBLE);
                // Selects every entry titled "Father" ignoring case; when the list has none (for
                // example before relationships load), the spinner and relation text stay as they
                // were.
                if (studentGatePassRelationshipList != null) {
                    for (int i = 0; i < studentGatePassRelationshipList.size(); i++) {
                        if (studentGatePassRelationshipList.get(i).equalsIgnoreCase("Father")) {
                            // Changing the spinner selection lets the relationship listener run
                            // too, and it refills the visitor fields from the id of the chosen
                            // entry.
                            acsRelationship.setSelection(i);
                            actvRelation.setVisibility(View.VISIBLE);
                            acetRelation.setVisibility(View.VISIBLE);
                            acetRelation.setText(studentGatePassRelationshipList.get(i));
                        }

                    }
                }
                // Only the tapped tile gets the black border; the other three are cleared.
                llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llMother.setBackground(null);
                llRelative.setBackground(null);
                llStudent.setBackground(null);

                acetVisitorName.setText(fatherName);
                acetVisitorMobile.setText(fatherNumber);


            }
        });
        // Starts the system camera without an output location, so the result comes back as a small
        // thumbnail in the intent's "data" extra, read in onActivityResult.
        cvCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }

        });
        // Mother tile: same steps as the father tile, using the "Mother" entry and the mother's
        // stored name and number.
        llMother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFather = false;
                isMother = true;
                isRelative = false;
                isStudent = false;


                if (fatherImage != null) {
                    acivFather.setImageBitmap(fatherImage);
                } else {
                    acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                }
                if (motherImage != null) {
                    acivMother.setImageBitmap(motherImage);
                } else {
                    acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                }
                if (relativeImage != null) {
                    acivRelative.setImageBitmap(relativeImage);
                } else {
                    acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                }
                if (studentImage != null) {
                    acivStudent.setImageBitmap(studentImage);
                } else {
                    acivStudent.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                }
                rlRelationship.setVisibility(View.VISIBLE);
                actvRelationship.setVisibility(View.VISIBLE);
                if (studentGatePassRelationshipList != null) {
                    for (int i = 0; i < studentGatePassRelationshipList.size(); i++) {
                        if (studentGatePassRelationshipList.get(i).equalsIgnoreCase("Mother")) {
                            acsRelationship.setSelection(i);
                            actvRelation.setVisibility(View.VISIBLE);
                            acetRelation.setVisibility(View.VISIBLE);
                            acetRelation.setText(studentGatePassRelationshipList.get(i));
                        }

                    }
                }
                llFather.setBackground(null);
                llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llRelative.setBackground(null);
                llStudent.setBackground(null);
                acetVisitorName.setText(motherName);
                acetVisitorMobile.setText(motherNumber);

            }
        });
        // Relative tile: fetches earlier relative photos when a student is chosen, then selects
        // the "Other" relationship and clears the relation text so the user types it.
        llRelative.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // academicId is empty until a search row is picked; Long.parseLong inside
                        // getRelativedetail would throw on an empty string.
                        if (!academicId.isEmpty()) {
                            getRelativedetail(academicId, relativePhoto, visitorPhoto);
                        }
                        isFather = false;
                        isMother = false;
                        isRelative = true;
                        isStudent = false;
                        if (fatherImage != null) {
                            acivFather.setImageBitmap(fatherImage);
                        } else {
                            acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                        }
                        if (motherImage != null) {
                            acivMother.setImageBitmap(motherImage);
                        } else {
                            acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                        }
                        if (relativeImage != null) {
                            acivRelative.setImageBitmap(relativeImage);
                        } else {
                            acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                        }
                        if (studentImage != null) {
                            acivStudent.setImageBitmap(studentImage);
                        } else {
                            acivStudent.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                        }

                        rlRelationship.setVisibility(View.VISIBLE);
                        actvRelationship.setVisibility(View.VISIBLE);
                        if (studentGatePassRelationshipList != null) {
                            for (int i = 0; i < studentGatePassRelationshipList.size(); i++) {
                                if (studentGatePassRelationshipList.get(i).equalsIgnoreCase("Other")) {
                                    acsRelationship.setSelection(i);
                                    actvRelation.setVisibility(View.VISIBLE);
                                    acetRelation.setVisibility(View.VISIBLE);
                                    // Unlike the parent tiles, the relation box is blanked here
                                    // rather than filled with the spinner title.
                                    acetRelation.setText("");

                                }

                            }
                        }
                        llFather.setBackground(null);
                        llMother.setBackground(null);
                        llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                        llStudent.setBackground(null);

                        acetVisitorName.setText(relativeName);
                        acetVisitorMobile.setText(relativeNumber);
                    }

                });
        // Student tile: selects "Self" and uses the current student name field, not a stored name,
        // as the visitor name, with the student's own contact number.
        llStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFather = false;
                isMother = false;
                isRelative = false;
                isStudent = true;
                if (fatherImage != null) {
                    acivFather.setImageBitmap(fatherImage);
                } else {
                    acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                }
                if (motherImage != null) {
                    acivMother.setImageBitmap(motherImage);
                } else {
                    acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                }
                if (relativeImage != null) {
                    acivRelative.setImageBitmap(relativeImage);
                } else {
                    acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                }
                if (studentImage != null) {
                    acivStudent.setImageBitmap(studentImage);
                } else {
                    acivStudent.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                }

                rlRelationship.setVisibility(View.VISIBLE);
                actvRelationship.setVisibility(View.VISIBLE);
                if (studentGatePassRelationshipList != null) {
                    for (int i = 0; i < studentGatePassRelationshipList.size(); i++) {
                        if (studentGatePassRelationshipList.get(i).equalsIgnoreCase("Self")) {
                            acsRelationship.setSelection(i);
                            actvRelation.setVisibility(View.VISIBLE);
                            acetRelation.setVisibility(View.VISIBLE);
                            acetRelation.setText(studentGatePassRelationshipList.get(i));
                        }

                    }
                }
                llFather.setBackground(null);
                llMother.setBackground(null);
                llRelative.setBackground(null);
                llStudent.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                acetVisitorName.setText(acetStudentName.getText().toString());
                acetVisitorMobile.setText(studentNumber);

            }
        });
        return view;

    }

    /**
     * Fetches the organisations for the logged-in user's group, fills the organisation spinner
     * with a placeholder first, and selects the login organisation, which starts the division
     * load.
     */
    void getOrganisationList() {
        mActivity.hideTitleBar(false);
        // The try only covers building and sending the request; code inside the callbacks runs
        // later and is outside it.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getOrganisationList(
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new Callback<List<OrganisationListResponse>>() {
                                    @Override
                                    public void success(List<OrganisationListResponse> organisationListResponse, Response response) {
                                        // Only an HTTP 200 rebuilds the lists; any other status
                                        // leaves the spinner as it was and just hides the
                                        // progress.
                                        if (response.getStatus() == 200) {
                                            organisationListResponseArrayList.clear();
                                            orgNameList.clear();

                                            // Placeholder at index 0 with id 0, so onClick can
                                            // treat position 0 as "no organisation selected".
                                            OrganisationListResponse defaultResponse = new OrganisationListResponse();
                                            defaultResponse.sourceId = 0;
                                            defaultResponse.sourceTitle = "--Select--";
                                            defaultResponse.sourceTypeId = 0;
                                            defaultResponse.sourceTypeTitle = "--Select--";

                                            organisationListResponseArrayList.add(defaultResponse);
                                            organisationListResponseArrayList.addAll(organisationListResponse);
                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                            }
                                            ArrayAdapter<String> classDivisionAdapter = new ArrayAdapter(
                                                    mActivity, R.layout.simple_spinner_item, orgNameList
                                            );
                                            classDivisionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            acsOrganisation.setAdapter(classDivisionAdapter);
                                            // Applied before the listener is attached, using the
                                            // shared selectedPosition, which is 0 on a fresh
                                            // fragment.
                                            acsOrganisation.setSelection(selectedPosition);
                                            // Every selection, including the one the spinner
                                            // reports after its adapter is set, records the
                                            // organisation and reloads divisions.
                                            acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                    selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                                    selectedOrgTitle = organisationListResponseArrayList.get(i).sourceTitle;
                                                    getDivList();
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });

                                            // Preselects the organisation whose id, as a string,
                                            // equals the login organisation id; each match calls
                                            // getDivList directly as well as through the spinner
                                            // listener, and selectedOrgTitle is not set on this
                                            // path.
                                            Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                if (String.valueOf(organisationListResponseArrayList.get(i).sourceId).equalsIgnoreCase(Objects.requireNonNull(loginResponseTable).getOrgId())) {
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
                                }
                        );
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads class divisions for the selected organisation; on success it also starts the
     * relationship load and rebuilds the division lists used by the search dialog.
     */
    void getDivList() {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getDivisionListv2(
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            selectedOrgId,
                            "YOUR_API_KEY",
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()),
                            new Callback<GetClassDivisionListResponse>() {
                                @SuppressLint("UseCompatLoadingForColorStateLists")
                                @Override
                                public void success(GetClassDivisionListResponse getClassDivisionListResponse, Response response) {
                                    methods.isProgressHide();
                                    // statusCode 1 is success; relationships are requested here,
                                    // so they load only after a successful division response.
                                    if (getClassDivisionListResponse.statusCode == 1) {

                                        getStudentGatepassRelationship();
                                        // An empty division list leaves the previous division
                                        // lists in place.
                                        if (getClassDivisionListResponse.classDivisionList.size() > 0) {
                                            divListResponseArrayList.clear();
                                            divisionIdlist.clear();

                                            // "-All-" entry with id 0 at index 0, so selecting it
                                            // in the dialog sets divisionId to 0.
                                            GetClassDivisionListResponse.ClassDivisionList classDiv = new GetClassDivisionListResponse.ClassDivisionList();
                                            classDiv.sourceId = 0;
                                            classDiv.sourceTitle = "-All-";
                                            classDiv.sourceTypeId = 0;
                                            classDiv.sourceTypeTitle = "-All-";

                                            divListResponseArrayList.add(classDiv);
                                            for (int i = 0; i < getClassDivisionListResponse.classDivisionList.size(); i++) {
                                                // With an organisation chosen, only divisions whose
                                                // title contains the organisation title are kept;
                                                // with title "ABC", "ABC 5-A" stays and "XYZ 5-A" is
                                                // dropped. An empty title matches every division, as
                                                // happens on the auto-select path.
                                                if (selectedOrgId > 0) {
                                                    if (getClassDivisionListResponse.classDivisionList.get(i).sourceTitle.contains(String.valueOf(selectedOrgTitle))) {
                                                        divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(i));
                                                    }
                                                } else {
                                                    divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(i));
                                                }


                                            }

                                            // Titles are copied in the same order, so dialog
                                            // spinner index i maps to
                                            // divListResponseArrayList.get(i).
                                            for (int i = 0; i < divListResponseArrayList.size(); i++) {
                                                divisionIdlist.add(divListResponseArrayList.get(i).sourceTitle);
                                            }
                                        }


                                    }
                                }

                                // A failure only hides the progress; the division lists keep their
                                // previous contents.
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
     * Loads the gate pass relationships for the login organisation; more than one builds the
     * spinner, exactly one is chosen silently, and a non-empty result goes on to load reasons.
     */
    private void getStudentGatepassRelationship() {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getStudentgatepassRelationshipV2(
                                Long.parseLong(userBean.getOrgGroupId()),
                                Long.parseLong(userBean.getUserId()),
                                Long.parseLong(userBean.getOrgId()),
                                "YOUR_API_KEY",
                                new Callback<StudentGatePassRelationshipResponse>() {
                                    @Override
                                    public void success(StudentGatePassRelationshipResponse studentGatePassRelationshipResponse, Response response) {
                                        methods.isProgressHide();
                                        if (studentGatePassRelationshipResponse.StatusCode == 1) {
                                            if (studentGatePassRelationshipResponse.studentgatepassRelationshipLists.size() > 0) {
                                                // Reasons load only when at least one relationship
                                                // comes back, which ends the load chain.
                                                getStudentGatePassReasonList();
                                                // With two or more entries, a "Select"/"0"
                                                // placeholder goes first and titles and ids are
                                                // added in server order, keeping both lists
                                                // index-aligned.
                                                if (studentGatePassRelationshipResponse.studentgatepassRelationshipLists.size() > 1) {
                                                    actvRelationship.setVisibility(View.VISIBLE);
                                                    rlRelationship.setVisibility(View.VISIBLE);
                                                    studentGatePassRelationshipList.clear();
                                                    studentGatePassRelationshipIdList.clear();
                                                    studentGatePassRelationshipList.add("Select");
                                                    studentGatePassRelationshipIdList.add("0");
                                                    for (int i = 0; i < studentGatePassRelationshipResponse.studentgatepassRelationshipLists.size(); i++) {
                                                        studentGatePassRelationshipList.add(studentGatePassRelationshipResponse.studentgatepassRelationshipLists.get(i).Title);
                                                        studentGatePassRelationshipIdList.add(studentGatePassRelationshipResponse.studentgatepassRelationshipLists.get(i).Id);
                                                    }

                                                } else {
                                                    // With exactly one entry its id is used directly and
                                                    // the row is hidden; the name list is not rebuilt in
                                                    // this case, so the adapter below shows whatever the
                                                    // list already held.
                                                    studentGatepassRelationshipId = studentGatePassRelationshipResponse.studentgatepassRelationshipLists.get(0).Id;
                                                    actvRelationship.setVisibility(View.GONE);
                                                    rlRelationship.setVisibility(View.GONE);
                                                }

                                            }
                                            // The adapter wraps the shared list itself, so later
                                            // changes to studentGatePassRelationshipList show up
                                            // once the adapter is notified or replaced.
                                            ArrayAdapter studentGatepassRelationshipAdepter = new ArrayAdapter
                                                    (getActivity(), R.layout.spinner_dropdown_item_profile, studentGatePassRelationshipList);
                                            studentGatepassRelationshipAdepter.setDropDownViewResource(R.layout.spinner_rows);
                                            acsRelationship.setAdapter(studentGatepassRelationshipAdepter);

                                            acsRelationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                    // Position 0 resets the id to "0" and clears the
                                                    // visitor name and mobile.
                                                    if (i == 0) {
                                                        studentGatepassRelationshipId = "0";
                                                        acetVisitorName.setText("");
                                                        acetVisitorMobile.setText("");
                                                    } else {

                                                        // The id is looked up at the same index as the
                                                        // title; ids "2", "3", "7" and "1" fill the father,
                                                        // mother, relative and student details respectively.
                                                        // If the server gave ids ["2","3"], position 1 gives
                                                        // "2" and loads the father's name and number.
                                                        studentGatepassRelationshipId = studentGatePassRelationshipIdList.get(i);
                                                        if (studentGatepassRelationshipId.equalsIgnoreCase("2")) {
                                                            if (!fatherNumber.equalsIgnoreCase("")) {
                                                                acetVisitorMobile.setText(fatherNumber);

                                                            } else {
                                                                acetVisitorMobile.setText("");
                                                            }
                                                            if (!fatherName.equalsIgnoreCase("")) {
                                                                acetVisitorName.setText(fatherName);
                                                            } else {
                                                                acetVisitorName.setText("");
                                                            }
                                                            if (fatherImage != null) {
                                                                acivFather.setImageBitmap(fatherImage);
                                                            } else {
                                                                acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                                            }
                                                        } else if (studentGatepassRelationshipId.equalsIgnoreCase("3")) {
                                                            if (!motherNumber.equalsIgnoreCase("")) {
                                                                acetVisitorMobile.setText(motherNumber);

                                                            } else {
                                                                acetVisitorMobile.setText("");
                                                            }
                                                            if (!motherName.equalsIgnoreCase("")) {
                                                                acetVisitorName.setText(motherName);
                                                            } else {
                                                                acetVisitorName.setText("");
                                                            }
                                                            if (motherImage != null) {
                                                                acivMother.setImageBitmap(motherImage);
                                                            } else {
                                                                acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                                            }
                                                        } else if (studentGatepassRelationshipId.equalsIgnoreCase("7")) {
                                                            if (!relativeNumber.equalsIgnoreCase("")) {
                                                                acetVisitorMobile.setText(relativeNumber);

                                                            } else {
                                                                acetVisitorMobile.setText("");
                                                            }
                                                            if (!relativeName.equalsIgnoreCase("")) {
                                                                acetVisitorName.setText(relativeName);
                                                            } else {
                                                                acetVisitorName.setText("");
                                                            }
                                                            if (relativeImage != null) {
                                                                acivRelative.setImageBitmap(relativeImage);
                                                            } else {
                                                                acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                                            }
                                                        } else if (studentGatepassRelationshipId.equalsIgnoreCase("1")) {
                                                            // The student branch takes the name from the form's
                                                            // student name field, which the search row sets.
                                                            acetVisitorName.setText(acetStudentName.getText().toString());
                                                            if (!studentNumber.equalsIgnoreCase("")) {
                                                                acetVisitorMobile.setText(studentNumber);

                                                            } else {
                                                                acetVisitorMobile.setText("");
                                                            }
                                                            if (studentImage != null) {
                                                                acivStudent.setImageBitmap(studentImage);
                                                            } else {
                                                                acivStudent.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                                            }
                                                        } else {
                                                            // Any other id is stored as "0" and clears the
                                                            // fields, so only the four ids handled above survive
                                                            // a selection.
                                                            studentGatepassRelationshipId = "0";
                                                            acetVisitorName.setText("");
                                                            acetVisitorMobile.setText("");
                                                        }


                                                    }

                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });
                                        } else {
                                            actvRelationship.setVisibility(View.GONE);
                                            rlRelationship.setVisibility(View.GONE);
                                            studentGatePassRelationshipList.clear();
                                            studentGatePassRelationshipList.add("Select");
                                            ArrayAdapter studentGatepassRelationshipAdepter = new ArrayAdapter
                                                    (getActivity(), R.layout.spinner_dropdown_item_profile, studentGatePassRelationshipList);
                                            studentGatepassRelationshipAdepter.setDropDownViewResource(R.layout.spinner_rows);
                                            acsRelationship.setAdapter(studentGatepassRelationshipAdepter);
                                        }
                                    }

                                    // On failure the reason row, not the relationship row, is
                                    // hidden, since reasons are never requested on this path.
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
            e.printStackTrace();
            actvGatePassReason.setVisibility(View.GONE);
            rlGatePassReason.setVisibility(View.GONE);
        }
    }

    /**
     * Loads gate pass reasons for the login organisation; more than one builds a spinner, exactly
     * one is chosen silently, and anything else hides the reason row.
     */
    void getStudentGatePassReasonList() {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getStudentgatepassReason(
                                Long.parseLong(userBean.getOrgGroupId()),
                                Long.parseLong(userBean.getUserId()),
                                Long.parseLong(userBean.getOrgId()),
                                "YOUR_API_KEY",
                                new Callback<StudentGatePassReasonResponse>() {
                                    @Override
                                    public void success(StudentGatePassReasonResponse studentGatePassReasonResponse, Response response) {
                                        methods.isProgressHide();
                                        if (studentGatePassReasonResponse.StatusCode == 1) {

                                            if (studentGatePassReasonResponse.studentgatepassReasonLists.size() > 0) {
                                                // Same placeholder and index-alignment scheme as the
                                                // relationship lists.
                                                if (studentGatePassReasonResponse.studentgatepassReasonLists.size() > 1) {
                                                    actvGatePassReason.setVisibility(View.VISIBLE);
                                                    rlGatePassReason.setVisibility(View.VISIBLE);
                                                    studentGatePassReasonList.clear();
                                                    studentGatePassReasonIdList.clear();
                                                    studentGatePassReasonList.add("Select");
                                                    studentGatePassReasonIdList.add("0");
                                                    for (int i = 0; i < studentGatePassReasonResponse.studentgatepassReasonLists.size(); i++) {
                                                        studentGatePassReasonList.add(studentGatePassReasonResponse.studentgatepassReasonLists.get(i).Title);
                                                        studentGatePassReasonIdList.add(studentGatePassReasonResponse.studentgatepassReasonLists.get(i).Id);
                                                    }
                                                } else {
                                                    // A single reason sets studentGatePassReasonId
                                                    // directly and hides the row, which lets the
                                                    // OTP-mode id check pass without a spinner pick.
                                                    studentGatePassReasonId = studentGatePassReasonResponse.studentgatepassReasonLists.get(0).Id;
                                                    actvGatePassReason.setVisibility(View.GONE);
                                                    rlGatePassReason.setVisibility(View.GONE);

                                                }

                                            }

                                            ArrayAdapter studentGatepassReasonAdepter = new ArrayAdapter
                                                    (getActivity(), R.layout.spinner_dropdown_item_profile, studentGatePassReasonList);
                                            studentGatepassReasonAdepter.setDropDownViewResource(R.layout.spinner_rows);
                                            acsGatePassReason.setAdapter(studentGatepassReasonAdepter);
                                            acsGatePassReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                    // Position 0 clears the reason text but leaves
                                                    // studentGatePassReasonId as it was.
                                                    if (i == 0) {
                                                        acetReasonOfGatePass.setText("");
                                                    } else {

                                                        // The reason title is copied into the reason box,
                                                        // which is the text sent as the gate pass reason.
                                                        studentGatePassReasonId = studentGatePassReasonIdList.get(i);
                                                        acetReasonOfGatePass.setText(studentGatePassReasonList.get(i));
                                                    }
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });
                                        } else {
                                            // A non-success status hides the row and leaves only
                                            // "Select" in the spinner.
                                            actvGatePassReason.setVisibility(View.GONE);
                                            rlGatePassReason.setVisibility(View.GONE);
                                            studentGatePassReasonList.clear();
                                            studentGatePassReasonList.add("Select");
                                            ArrayAdapter studentGatepassReasonAdepter = new ArrayAdapter
                                                    (getActivity(), R.layout.spinner_dropdown_item_profile, studentGatePassReasonList);
                                            studentGatepassReasonAdepter.setDropDownViewResource(R.layout.spinner_rows);
                                            acsGatePassReason.setAdapter(studentGatepassReasonAdepter);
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
            e.printStackTrace();
            actvGatePassReason.setVisibility(View.GONE);
            rlGatePassReason.setVisibility(View.GONE);
        }
    }

    /**
     * Encodes any captured visitor photo, reads the form and posts the gate pass; the server
     * message is shown in a dialog and success closes this screen.
     */
    void saveStudentGatePass() {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // PNG ignores the quality argument; without a capture, visitorPhoto keeps its
                // previous value, which is empty unless an earlier save encoded a capture.
                if (capturedBitmapphotoForVisitor != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    capturedBitmapphotoForVisitor.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] imageBytes = baos.toByteArray();
                    String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    visitorPhoto = encodedImage;
                }

                // Both times are sent as the text shown in the fields.
                String gatePassTime = actvGatePassTime.getText().toString();
                String returnGatePassTime = actvReturnGatePassTime.getText().toString();
                if (returnGatePassTime.contains("PM")) {

                    returnGatePassTime.replace("PM", "");
                }
                if (returnGatePassTime.contains("AM")) {
                    returnGatePassTime.replace("AM", "");
                }
                // A fresh read of the login record that shadows the field for this call.
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getActivity());
                // Dates go through methods.convertDateFormat before sending; idNo, otpId and the
                // typed OTP go last, with otpId "0" and an empty OTP when OTP mode is off.
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .AddEditstudentGatepass(
                                "0",
                                String.valueOf(selectedOrgId),
                                academicId,
                                studentGatepassRelationshipId,
                                acetRelation.getText().toString(),
                                acetVisitorName.getText().toString(),
                                acetVisitorMobile.getText().toString(),
                                acetReasonOfGatePass.getText().toString(),
                                visitorPhoto,
                                methods.convertDateFormat(actvGatePassDate.getText().toString()),
                                gatePassTime,
                                methods.convertDateFormat(actvreturnGatePassdate.getText().toString()),
                                returnGatePassTime,
                                entryModeStatusId,
                                userBean.getUserId(),
                                acetGatePassNo.getText().toString(),
                                acetRemark.getText().toString(),
                                userBean.getOrgGroupId(),
                                "YOUR_API_KEY",
                                "",
                                "",
                                idNo,
                                otpId,
                                acetOtp.getText().toString(),
                                new Callback<VisitorLogDeleteResponse>() {
                                    // The dialog cannot be dismissed without pressing Ok; only
                                    // statusCode 1 pops this fragment off the back stack and
                                    // records the activity log, otherwise the form stays for
                                    // correction.
                                    @Override
                                    public void success(VisitorLogDeleteResponse listResponse, Response response) {
                                        methods.isProgressHide();
                                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                                mActivity, R.style.AlertDialogTheme);
                                        builder.setMessage(listResponse.message)
                                                .setCancelable(false)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        if (listResponse.statusCode == 1) {
                                                            mActivity.getSupportFragmentManager().popBackStack();
                                                            setActivityLog("Save_StudentGatePass", "20776");
                                                        }

                                                    }
                                                })
                                                .show();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Failure is handed to the activity's errorType and the
                                        // progress is hidden; the form is left as it was.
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
     * Central click handler: a click from acibScanStudent goes to the camera permission and QR
     * scanner path, and every other id is matched against search, OTP, save and the four picker
     * rows.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        mActivity.hideTitleBar(false);
        int id = view.getId();
        if (id != R.id.acibScanStudent) {
            if (id == R.id.acibSearchStudent) {
                // Search needs an organisation, since the student query is scoped by
                // selectedOrgId.
                if (acsOrganisation.getSelectedItemPosition() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
                } else {
                    openStudentSearchDialogue();
                }

            } else if (id == R.id.cvGenerateOtp) {
                getOTP();

            } else if (id == R.id.cvSave) {
                mActivity.hideTitleBar(false);
                @SuppressLint("SimpleDateFormat") SimpleDateFormat fmtOut = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

                // In OTP mode a save is allowed only while the generate button is hidden, that is
                // after getOTP succeeded and before the timer's onFinish shows the button again; a
                // visible button is reported as an expired OTP.
                if (BravoniaApplication.IsStudentLogOTPBase) {
                    if (cvGenerateOtp.getVisibility() == View.GONE) {
                        // Checks stop at the first failure and show its message; in this branch
                        // the reason check tests studentGatePassReasonId, so a single auto-picked
                        // reason passes with its spinner hidden.
                        if (acsOrganisation.getSelectedItemPosition() == 0) {
                            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
                        } else if (acetGrNoStudent.getText().toString().isEmpty()) {
                            methods.showSnackbar(mActivity.rl_main, "Please enter id number");
                        } else if (acsRelationship.getSelectedItemPosition() == 0) {
                            methods.showSnackbar(mActivity.rl_main, "Please select relationship");
                        } else if (acetRelation.getText().toString().isEmpty()) {
                            methods.showSnackbar(mActivity.rl_main, "Please enter relation");
                        } else if (acetVisitorName.getText().toString().isEmpty()) {
                            methods.showSnackbar(mActivity.rl_main, "Please enter visitor name");
                        } else if (studentGatePassReasonId.equalsIgnoreCase("0")) {
                            methods.showSnackbar(mActivity.rl_main, "Please select gate pass reason");
                        } else if (acsEntryModeStatus.getSelectedItemPosition() == 0) {
                            methods.showSnackbar(mActivity.rl_main, "Please select entry mode status");
                        } else if (acetRemark.getText().toString().isEmpty()) {
                            methods.showSnackbar(mActivity.rl_main, "Please enter remark");
                        } else if (acetOtp.getText().toString().isEmpty()) {
                            methods.showSnackbar(mActivity.rl_main, "Please enter Otp");
                        } else saveStudentGatePass();

                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Otp expired, please generate new Otp");
                    }
                } else {
                    // Outside OTP mode the OTP controls are hidden on every save click, and the
                    // reason check uses the spinner position instead of the id.
                    cvGenerateOtp.setVisibility(View.GONE);
                    actvTitleOtp.setVisibility(View.GONE);
                    llOtp.setVisibility(View.GONE);
                    if (acsOrganisation.getSelectedItemPosition() == 0) {
                        methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
                    } else if (acetGrNoStudent.getText().toString().isEmpty()) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter id number");
                    } else if (acsRelationship.getSelectedItemPosition() == 0) {
                        methods.showSnackbar(mActivity.rl_main, "Please select relationship");
                    } else if (acetRelation.getText().toString().isEmpty()) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter relation");
                    } else if (acetVisitorName.getText().toString().isEmpty()) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter visitor name");
                    } else if (acsGatePassReason.getSelectedItemPosition() == 0) {
                        methods.showSnackbar(mActivity.rl_main, "Please select gate pass reason");
                    } else if (acsEntryModeStatus.getSelectedItemPosition() == 0) {
                        methods.showSnackbar(mActivity.rl_main, "Please select entry mode status");
                    } else if (acetRemark.getText().toString().isEmpty()) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter remark");
                    }

                    else saveStudentGatePass();
                }

            } else if (id == R.id.rlGatePassDate) {
                // The date pickers receive the field's current text; the time pickers get an empty
                // string as that argument.
                Common_Methods.showDatePicker(requireContext(), actvGatePassDate, actvGatePassDate.getText().toString());
            } else if (id == R.id.rlGatePassTime) {
                Common_Methods.showTimePicker(requireContext(), actvGatePassTime, "");
            } else if (id == R.id.rlReturnGatePassTime) {
                Common_Methods.showTimePicker(requireContext(), actvReturnGatePassTime, "");
            } else if (id == R.id.rlReturnGatePassdate) {
                Common_Methods.showDatePicker(requireContext(), actvreturnGatePassdate, actvreturnGatePassdate.getText().toString());
            }
        } else {

            mActivity.hideTitleBar(false);
            // If camera permission is missing, this click only requests it; the scanner starts
            // only on a click made while permission is already granted.
            if (ContextCompat.checkSelfPermission
                    (mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions
                        (mActivity, new String[]{Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);
            } else {

                // The scanner is started through the activity so the result comes back to this
                // fragment under request code 101.
                Intent intent = new Intent(mActivity, QRCodeScannerActivity.class);
                intent.putExtra("isVisitor", true);
                mActivity.startActivityFromFragment(this, intent, 101);
            }
        }
    }

    /**
     * Requests an OTP for the number in the visitor mobile field; on success it stores the OTP id,
     * shows the OTP input and runs a 15-minute timer that controls both regeneration and save.
     */
    private void getOTP() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .studentGatepassOtpgenerate(
                                acetVisitorMobile.getText().toString(),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getAcademicId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                "YOUR_API_KEY",
                                new Callback<GetVisitorOtpResponse>() {
                                    @Override
                                    public void success(GetVisitorOtpResponse getVisitorOtpResponse, Response response) {
                                        // statusCode 1 means the OTP was issued; hiding the
                                        // generate button is what unlocks the save in OTP mode.
                                        if (getVisitorOtpResponse.statusCode == 1) {
                                            methods.showSnackbar(mActivity.rl_main, "You can generate new OTP after 15 minutes");
                                            cvGenerateOtp.setVisibility(View.GONE);
                                            acetOtp.setVisibility(View.VISIBLE);
                                            llOtp.setVisibility(View.VISIBLE);

                                            otpId = getVisitorOtpResponse.OTPId;

                                            // 900000 ms is 15 minutes, ticking every 1000 ms.
                                            timer = new CountDownTimer(900000, 1000) {
                                                @SuppressLint("SetTextI18n")
                                                public void onTick(long millisUntilFinished) {
                                                    // For 754000 ms left: 754 seconds gives minutes 12
                                                    // and seconds 34, shown as "12 : 34"; seconds are
                                                    // not zero-padded, so 65000 ms shows "1 : 5".
                                                    long seconds = (millisUntilFinished / 1000) % 60;
                                                    long minutes = ((millisUntilFinished / (1000 * 60)) % 60);
                                                    actvVisitorTimer.setText(minutes + " : " + seconds);
                                                }

                                                // Showing the generate button again makes any later
                                                // save click report an expired OTP until a new one
                                                // is generated.
                                                public void onFinish() {
                                                    cvGenerateOtp.setVisibility(View.VISIBLE);
                                                    actvVisitorTimer.setText("");
                                                    actvVisitorTimer.setVisibility(View.GONE);
                                                }
                                            }.start();

                                        } else {
                                            // A refused OTP hides the input and shows the server
                                            // message, and the generate button stays as it was.
                                            acetOtp.setVisibility(View.GONE);
                                            llOtp.setVisibility(View.GONE);
                                            methods.showSnackbar(mActivity.rl_main, getVisitorOtpResponse.message);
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
     * Opens a full-screen student search dialog prefilled from the form; Search queries students
     * and a result row, handled by StudentSearchListAdapter, fills the form and closes the dialog.
     */
    public void openStudentSearchDialogue() {
        mActivity.hideTitleBar(false);
        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForStudent.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the Cancel button or a row pick closes it.
        filterDialogForStudent.setCancelable(false);
        filterDialogForStudent.setContentView(R.layout.dialog_search_behaviour);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetFirstName = filterDialogForStudent.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = filterDialogForStudent.findViewById(R.id.acetLastName);
        AppCompatEditText acetIdNo = filterDialogForStudent.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsClassDivision = filterDialogForStudent.findViewById(R.id.acsClassDivision);
        AppCompatButton acbCancel = filterDialogForStudent.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = filterDialogForStudent.findViewById(R.id.acbSearch);

        RecyclerView rvStudentSearch = filterDialogForStudent.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoDataFound = filterDialogForStudent.findViewById(R.id.llNoDataFound);


        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // The first-name box gets the whole student name from the form, the last name from the
        // previous search, and the id box the current student code.
        acetFirstName.setText(acetStudentName.getText().toString());
        acetLastName.setText(lastname);
        acetIdNo.setText(acetGrNoStudent.getText().toString());

        // Backed directly by divisionIdlist, so it shows the titles from the latest division load.
        ArrayAdapter<String> classDivisionAdapter = new ArrayAdapter<>(
                mActivity, R.layout.row_paytype_spinner, divisionIdlist
        );
        classDivisionAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(classDivisionAdapter);
        acsClassDivision.setSelection(selectedPosition);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i maps to the division at the same index, so the "-All-" entry sets
                // divisionId to 0.
                divisionId = divListResponseArrayList.get(i).sourceId;
                selectedPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        acbSearch.setOnClickListener(v -> {
            mActivity.hideKeyboard();
            // Only rejects when all three text boxes are empty and there is no division list and
            // divisionId is 0; once divisions have loaded the list holds at least "-All-", so a
            // search with every box empty still goes ahead.
            if (acetFirstName.getText().toString().equalsIgnoreCase("") &&
                    acetLastName.getText().toString().equalsIgnoreCase("") &&
                    acetIdNo.getText().toString().equalsIgnoreCase("") &&
                    divisionIdlist.size() == 0 && divisionId == 0) {
                methods.showSnackbar(getView(), "Please select atleast one field");
            } else {
                methods.isProgressShow(getContext());
                firstname = acetFirstName.getText().toString();
                lastname = acetLastName.getText().toString();
                // idNo is overwritten with the typed code even before a row is picked.
                idNo = acetIdNo.getText().toString();
                getStudentcommonSearchlist(firstname, lastname, idNo, divisionId, rvStudentSearch, llNoDataFound);
            }
        });

        // Also hides the progress, which Search may have left showing.
        acbCancel.setOnClickListener(view -> {
            mActivity.hideKeyboard();
            filterDialogForStudent.dismiss();
            methods.isProgressHide();
        });
        filterDialogForStudent.show();
    }


    /**
     * Restores the title bar and drawer state whenever the fragment is shown again after being
     * hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Student Gate Pass", 2);
            mActivity.drawerdisable(true);
            mActivity.hideTitleBar(false);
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
     * Stops the OTP timer before the views go away so onTick and onFinish do not update views that
     * are no longer bound.
     */
    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    /**
     * Only a successful camera result is handled: the thumbnail bitmap becomes the visitor photo
     * and is previewed; results for any other request code, such as the scanner's 101, are ignored
     * here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mActivity.hideTitleBar(false);
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            capturedBitmapphotoForVisitor = photo;
            acivOtherPhoto.setImageBitmap(photo);
        }
    }

    /**
     * Lists search results; a tap on a row copies that student into the form, fetches the
     * student's details and closes the search dialog.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {
        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchList) {
            this.studentCommonSearchLists = studentCommonSearchList;
        }

        /**
         * Replaces the list reference rather than appending, then redraws all rows.
         */
        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_search, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            StudentcommonSearchlistResponse.StudentCommonSearchList studentCommonSearchList = studentCommonSearchLists.get(position);
            // Row and stripe colours are chosen from the position by Common_Methods.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.actvIdNumber.setText(studentCommonSearchList.code);
            holder.actvStudentName.setText(studentCommonSearchList.studentName);
            holder.actvClassDivision.setText(studentCommonSearchList.classdivision);

            // The code, name and class are read back from the row's own text views; the contact
            // number and academic id come from the bound item.
            holder.itemView.setOnClickListener(view -> {
                idNo = holder.actvIdNumber.getText().toString();
                StudentName = holder.actvStudentName.getText().toString();
                ClassDivision = holder.actvClassDivision.getText().toString();
                ParentContactNumber = studentCommonSearchList.parentContactNo;
                academicId = studentCommonSearchList.academicId;
                acetGrNoStudent.setText(idNo);
                acetStudentName.setText(StudentName);
                acetStudentClass.setText(ClassDivision);
                // Runs asynchronously, so the visitor fields are filled only when the detail
                // response arrives, after the dialog has already closed.
                getStudentDetails(idNo, studentCommonSearchList.academicId);

                filterDialogForStudent.dismiss();

                // OTP controls appear only in OTP mode and only when a code was picked; otherwise
                // they are hidden.
                if (BravoniaApplication.IsStudentLogOTPBase) {
                    if (!idNo.equalsIgnoreCase("")) {
                        cvGenerateOtp.setVisibility(View.VISIBLE);
                        actvTitleOtp.setVisibility(View.VISIBLE);
                        llOtp.setVisibility(View.VISIBLE);
                    } else {
                        cvGenerateOtp.setVisibility(View.GONE);
                        actvTitleOtp.setVisibility(View.GONE);
                        llOtp.setVisibility(View.GONE);
                    }
                } else {
                    cvGenerateOtp.setVisibility(View.GONE);
                    actvTitleOtp.setVisibility(View.GONE);
                    llOtp.setVisibility(View.GONE);
                }
            });

        }

        @Override
        public int getItemCount() {
            // The list passed in must be non-null, since its size is read directly.
            return studentCommonSearchLists.size();
        }

        /**
         * Caches the row's text views and colour views so binding does not look them up again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView actvIdNumber;
            private final AppCompatTextView actvStudentName;
            private final AppCompatTextView actvClassDivision;
            private final LinearLayout llMain;
            private final View view_color;

            public ViewHolder(View view) {
                super(view);

                actvIdNumber = view.findViewById(R.id.actvIdNumber);
                actvStudentName = view.findViewById(R.id.actvStudentName);
                actvClassDivision = view.findViewById(R.id.actvClassDivision);

                llMain = view.findViewById(R.id.llMain);
                view_color = view.findViewById(R.id.view_color);
            }
        }
    }

    /**
     * Searches students by code, division, first and last name within the selected organisation;
     * with a RecyclerView it lists the results, and with a null one it copies the first result
     * straight into the form.
     */
    void getStudentcommonSearchlist(String FirstName, String lastName, String text, long divisionId, RecyclerView rv, LinearLayout actvNoData) {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getStudentcommonSearchlistV3(0,
                            text,
                            divisionId,
                            FirstName,
                            lastName,
                            String.valueOf(selectedOrgId),
                            0,
                            "",
                            1,
                            "YOUR_API_KEY",
                            userBean.getOrgGroupBatchId(),
                            new Callback<StudentcommonSearchlistResponse>() {
                                @Override
                                public void success(StudentcommonSearchlistResponse response, Response response2) {
                                    try {

                                        if (response.statusCode == 1) {
                                            if (rv != null) {
                                                rv.setVisibility(View.VISIBLE);
                                                actvNoData.setVisibility(View.GONE);
                                                StudentSearchListAdapter studentSearchListAdapter = new StudentSearchListAdapter(response.studentCommonSearchLists);
                                                rv.setAdapter(studentSearchListAdapter);

                                                // The progress is hidden one second after the
                                                // adapter is set rather than at once.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        methods.isProgressHide();
                                                    }
                                                }, 1000);
                                            } else {
                                                methods.isProgressHide();
                                                // With no RecyclerView the first result is used; an
                                                // empty result list throws here, is caught below,
                                                // and shows the server message instead.
                                                acetGrNoStudent.setText(response.studentCommonSearchLists.get(0).code);
                                                acetStudentName.setText(response.studentCommonSearchLists.get(0).studentName);
                                                acetStudentClass.setText(response.studentCommonSearchLists.get(0).classdivision);
                                                acetVisitorMobile.setText(response.studentCommonSearchLists.get(0).parentContactNo);
                                                getStudentDetails(response.studentCommonSearchLists.get(0).code, response.studentCommonSearchLists.get(0).academicId);
                                            }
                                        } else {
                                            methods.isProgressHide();
                                            if (rv != null) {
                                                rv.setVisibility(View.GONE);
                                                actvNoData.setVisibility(View.VISIBLE);
                                            } else {
                                                methods.showSnackbar(mActivity.rl_main, response.message);
                                            }
                                        }
                                    } catch (Exception e) {
                                        methods.isProgressHide();
                                        e.printStackTrace();
                                        if (rv != null) {
                                            rv.setVisibility(View.GONE);
                                            actvNoData.setVisibility(View.VISIBLE);
                                        } else {
                                            methods.showSnackbar(mActivity.rl_main, response.message);
                                        }
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Failure hides the progress and hands the error to the
                                    // activity; the dialog keeps its previous results.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            rv.setVisibility(View.GONE);
            actvNoData.setVisibility(View.VISIBLE);
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches contact names, numbers and Base64 photos for a student code and academic id, stores
     * them for the tiles and relationship spinner, and prefills the visitor fields.
     */
    void getStudentDetails(String acetGrNo, String academicId) {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getStudentcodewiseDataV2(
                            acetGrNo,
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()),
                            Long.parseLong(academicId),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            "YOUR_API_KEY",
                            new Callback<StudentGatePassCodewiseDetailResponse>() {
                                @Override
                                public void success(StudentGatePassCodewiseDetailResponse studentGatePassCodewiseDetailResponse, Response response) {
                                    methods.isProgressHide();
                                    if (studentGatePassCodewiseDetailResponse.statusCode == 1) {
                                        // Parent and relative tiles go back to the placeholder
                                        // first so a previous student's photos are not shown if
                                        // decoding fails.
                                        acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));

                                        studentId = studentGatePassCodewiseDetailResponse.AcademicId;
                                        fatherName = studentGatePassCodewiseDetailResponse.FatherName;
                                        motherName = studentGatePassCodewiseDetailResponse.MotherName;
                                        relativeName = studentGatePassCodewiseDetailResponse.RelativeName;
                                        fatherPhoto = studentGatePassCodewiseDetailResponse.FatherPhoto;
                                        motherPhoto = studentGatePassCodewiseDetailResponse.MotherPhoto;
                                        relativePhoto = studentGatePassCodewiseDetailResponse.RelativePhoto;
                                        fatherNumber = studentGatePassCodewiseDetailResponse.FatherContactNo;
                                        motherNumber = studentGatePassCodewiseDetailResponse.MotherContactNo;
                                        relativeNumber = studentGatePassCodewiseDetailResponse.RelativeContactNo;
                                        studentNumber = studentGatePassCodewiseDetailResponse.StudentContactNo;

                                        // A non-empty string is Base64-decoded and turned into a
                                        // bitmap; BitmapFactory returns null for bytes it cannot
                                        // read, and the tile then keeps its placeholder.
                                        if (!studentGatePassCodewiseDetailResponse.FatherPhoto.equalsIgnoreCase("")) {
                                            byte[] imageBytes = Base64.decode(studentGatePassCodewiseDetailResponse.FatherPhoto, Base64.DEFAULT);
                                            fatherImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                            if (fatherImage != null) {
                                                acivFather.setImageBitmap(fatherImage);
                                            }
                                        } else {
                                            acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        }
                                        if (!studentGatePassCodewiseDetailResponse.MotherPhoto.equalsIgnoreCase("")) {
                                            byte[] imageBytes = Base64.decode(studentGatePassCodewiseDetailResponse.MotherPhoto, Base64.DEFAULT);
                                            motherImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                            if (motherImage != null) {
                                                acivMother.setImageBitmap(motherImage);
                                            }
                                        } else {
                                            acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        }
                                        if (!studentGatePassCodewiseDetailResponse.RelativePhoto.equalsIgnoreCase("")) {
                                            byte[] imageBytes = Base64.decode(studentGatePassCodewiseDetailResponse.RelativePhoto, Base64.DEFAULT);
                                            relativeImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                            if (relativeImage != null) {
                                                acivRelative.setImageBitmap(relativeImage);
                                            }
                                        } else {
                                            acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        }

                                        if (!studentGatePassCodewiseDetailResponse.StudentPhoto.equalsIgnoreCase("")) {
                                            byte[] imageBytes = Base64.decode(studentGatePassCodewiseDetailResponse.StudentPhoto, Base64.DEFAULT);
                                            studentImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                            if (studentImage != null) {
                                                acivStudent.setImageBitmap(studentImage);
                                            }
                                        } else {
                                            acivStudent.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        }
                                        // Picks the first non-null name in the order father,
                                        // mother, relative; an empty but non-null father name
                                        // still wins and leaves the field blank.
                                        if (studentGatePassCodewiseDetailResponse.FatherName != null) {
                                            acetVisitorName.setText(studentGatePassCodewiseDetailResponse.FatherName);
                                        } else if (studentGatePassCodewiseDetailResponse.MotherName != null) {
                                            acetVisitorName.setText(studentGatePassCodewiseDetailResponse.MotherName);
                                        } else if (studentGatePassCodewiseDetailResponse.RelativeName != null) {
                                            acetVisitorName.setText(studentGatePassCodewiseDetailResponse.RelativeName);
                                        } else {
                                            acetVisitorName.setText("");
                                        }

                                        // Same father, mother, relative order for the mobile
                                        // number, tested for null only.
                                        if (studentGatePassCodewiseDetailResponse.FatherContactNo != null) {
                                            acetVisitorMobile.setText(studentGatePassCodewiseDetailResponse.FatherContactNo);
                                        } else if (studentGatePassCodewiseDetailResponse.MotherContactNo != null) {
                                            acetVisitorMobile.setText(studentGatePassCodewiseDetailResponse.MotherContactNo);
                                        } else if (studentGatePassCodewiseDetailResponse.RelativeContactNo != null) {
                                            acetVisitorMobile.setText(studentGatePassCodewiseDetailResponse.RelativeContactNo);
                                        } else {
                                            acetVisitorMobile.setText("");
                                        }

                                        if (capturedBitmapphotoForVisitor != null) {
                                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                            capturedBitmapphotoForVisitor.compress(Bitmap.CompressFormat.PNG, 100, baos);
                                            byte[] imageBytes = baos.toByteArray();
                                            android.util.Base64.encodeToString(imageBytes, Base64.DEFAULT);
                                        }
                                    }
                                }

                                // Failure only hides the progress, so the previously stored
                                // contacts stay in place.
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
     * Fetches earlier "other relative" visits for the student and shows up to two of their photos,
     * the first entry in llOtherRelative and the second in llOtherRelativeLatest.
     */
    private void getRelativedetail(String academicId, String relativePhotoValue, String visitorPhotoValue) {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getStudentpassRelativedetail(
                            relativePhotoValue,
                            visitorPhotoValue,
                            selectedOrgId,
                            Long.parseLong(academicId),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            "YOUR_API_KEY",
                            new Callback<StudentGatePassRelativeDetailResponse>() {
                                @Override
                                public void success(StudentGatePassRelativeDetailResponse studentGatePassRelativeDetailResponse, Response response) {
                                    methods.isProgressHide();
                                    if (studentGatePassRelativeDetailResponse.StatusCode == 1) {
                                        // An empty list hides the first slot; any entries after
                                        // the second are not shown.
                                        if (studentGatePassRelativeDetailResponse.studentGatePassRelativeOutLists.size() > 0) {
                                            llOtherRelative.setVisibility(View.VISIBLE);
                                            if (!studentGatePassRelativeDetailResponse.studentGatePassRelativeOutLists.get(0).OtherRelativePhoto.equalsIgnoreCase("")) {
                                                byte[] imageBytes = Base64.decode(studentGatePassRelativeDetailResponse.studentGatePassRelativeOutLists.get(0).OtherRelativePhoto, Base64.DEFAULT);
                                                otherPhoto1 = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                                if (otherPhoto1 != null) {
                                                    acivOtherPhoto1.setImageBitmap(otherPhoto1);
                                                }
                                            } else {
                                                acivOtherPhoto1.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                            }
                                        } else {
                                            llOtherRelative.setVisibility(View.GONE);
                                        }
                                        // The second slot appears only when at least two entries
                                        // come back.
                                        if (studentGatePassRelativeDetailResponse.studentGatePassRelativeOutLists.size() > 1) {
                                            llOtherRelativeLatest.setVisibility(View.VISIBLE);
                                            if (!studentGatePassRelativeDetailResponse.studentGatePassRelativeOutLists.get(1).OtherRelativePhoto.equalsIgnoreCase("")) {
                                                byte[] imageBytes = Base64.decode(studentGatePassRelativeDetailResponse.studentGatePassRelativeOutLists.get(1).OtherRelativePhoto, Base64.DEFAULT);
                                                otherPhoto2 = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                                if (otherPhoto2 != null) {
                                                    acivOtherPhotoLatest.setImageBitmap(otherPhoto2);
                                                }
                                            } else {
                                                acivOtherPhotoLatest.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                            }
                                        } else {
                                            llOtherRelativeLatest.setVisibility(View.GONE);
                                        }

                                    } else {
                                        // A non-success status hides both relative photo slots.
                                        llOtherRelative.setVisibility(View.GONE);
                                        llOtherRelativeLatest.setVisibility(View.GONE);
                                    }
                                }

                                // Failure only hides the progress and leaves both slots as they
                                // were.
                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

}
