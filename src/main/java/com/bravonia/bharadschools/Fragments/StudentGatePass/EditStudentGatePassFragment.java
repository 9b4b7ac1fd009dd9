/*
 * Edits an existing student gate pass by pre-filling a shared add form from the record given to
 * setArguments, locking the student's identity fields, and posting every field back through
 * AddEditstudentGatepass on save. Lookups run as a chain of Retrofit callbacks: organisations,
 * then divisions, then relationships, then reasons. Each list starts with a placeholder at index
 * 0, so spinner positions line up with parallel id lists. Tapping a father, mother, relative or
 * student tile copies stored names, numbers and photos into the visitor fields and selects the
 * matching relationship. A camera capture can replace the stored visitor photo, and a search
 * dialog can load another student's family details.
 */
package com.bravonia.bharadschools.Fragments.StudentGatePass;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.QRCodeScannerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentGatePassCodewiseDetailResponse;
import com.bravonia.bharadschools.response.StudentGatePassReasonResponse;
import com.bravonia.bharadschools.response.StudentGatePassRelationshipResponse;
import com.bravonia.bharadschools.response.StudentGatePassRelativeDetailResponse;
import com.bravonia.bharadschools.response.StudentGatepassListResponse;
import com.bravonia.bharadschools.response.StudentcommonSearchlistResponse;
import com.bravonia.bharadschools.response.VisitorLogDeleteResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as its own click listener. onCreateView registers it for the four person tiles, the four
 * date and time rows, the search icon and the save card, and onClick dispatches on the view id.
 * Most network methods read and write fields declared between them rather than passing values
 * along. The order in which their callbacks arrive therefore decides which ids, names and photos a
 * later save sends.
 */
public class EditStudentGatePassFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rlGatePassReason)
    RelativeLayout rlGatePassReason;
    @BindView(R.id.rlRelationship)
    RelativeLayout rlRelationship;
    @BindView(R.id.acsGatePassReason)
    AppCompatSpinner acsGatePassReason;
    @BindView(R.id.actvGatePassReason)
    AppCompatTextView actvGatePassReason;
    @BindView(R.id.acsRelationship)
    AppCompatSpinner acsRelationship;
    @BindView(R.id.cvSave)
    CardView cvSave;
    @BindView(R.id.acsEntryModeStatus)
    AppCompatSpinner acsEntryModeStatus;
    @BindView(R.id.actvRelationship)
    AppCompatTextView actvRelationship;
    @BindView(R.id.actvTitlevisitorName)
    AppCompatTextView actvTitlevisitorName;
    @BindView(R.id.acetVisitorName)
    AppCompatEditText acetVisitorName;
    @BindView(R.id.actvTitlevisitorNumber)
    AppCompatTextView actvTitlevisitorNumber;
    @BindView(R.id.acetVisitorMobile)
    AppCompatEditText acetVisitorMobile;
    @BindView(R.id.acetReasonOfGatePass)
    AppCompatEditText acetReasonOfGatePass;
    @BindView(R.id.cvGenerateOtp)
    CardView cvGenerateOtp;
    @BindView(R.id.cvCapture)
    CardView cvCapture;
    @BindView(R.id.acetStudentClass)
    AppCompatEditText acetStudentClass;
    @BindView(R.id.acetStudentName)
    AppCompatEditText acetStudentName;
    @BindView(R.id.acetGatePassNo)
    AppCompatEditText acetGatePassNo;
    @BindView(R.id.actvGatePassTime)
    AppCompatTextView actvGatePassTime;
    @BindView(R.id.actvReturnGatePassTime)
    AppCompatTextView actvReturnGatePassTime;
    @BindView(R.id.actvGatePassDate)
    AppCompatTextView actvGatePassDate;
    @BindView(R.id.actvreturnGatePassdate)
    AppCompatTextView actvreturnGatePassdate;
    @BindView(R.id.acetRelation)
    AppCompatEditText acetRelation;
    @BindView(R.id.actvRelation)
    AppCompatTextView actvRelation;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.rlGatePassTime)
    RelativeLayout rlGatePassTime;
    @BindView(R.id.rlReturnGatePassTime)
    RelativeLayout rlReturnGatePassTime;
    @BindView(R.id.rlGatePassDate)
    RelativeLayout rlGatePassDate;
    @BindView(R.id.rlReturnGatePassdate)
    RelativeLayout rlReturnGatePassdate;
    @BindView(R.id.acibSearchStudent)
    AppCompatImageView acibSearchStudent;
    @BindView(R.id.llStudent)
    LinearLayout llStudent;
    @BindView(R.id.llFather)
    LinearLayout llFather;
    @BindView(R.id.llMother)
    LinearLayout llMother;
    @BindView(R.id.llRelative)
    LinearLayout llRelative;
    @BindView(R.id.acetGrNoStudent)
    AppCompatEditText acetGrNoStudent;
    @BindView(R.id.acetTitleSuid)
    AppCompatTextView acetTitleSuid;
    @BindView(R.id.acetSuid)
    AppCompatEditText acetSuid;
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.actvStudent)
    AppCompatTextView actvStudent;
    @BindView(R.id.actvFather)
    AppCompatTextView actvFather;
    @BindView(R.id.actvMother)
    AppCompatTextView actvMother;
    @BindView(R.id.actvRelative)
    AppCompatTextView actvRelative;
    @BindView(R.id.acivStudent)
    AppCompatImageView acivStudent;
    @BindView(R.id.acivFather)
    AppCompatImageView acivFather;
    @BindView(R.id.acivMother)
    AppCompatImageView acivMother;
    @BindView(R.id.acivRelative)
    AppCompatImageView acivRelative;
    @BindView(R.id.actvVisitorTimer)
    AppCompatTextView actvVisitorTimer;
    @BindView(R.id.actvTitleOtp)
    AppCompatTextView actvTitleOtp;
    @BindView(R.id.acetOtp)
    AppCompatEditText acetOtp;
    @BindView(R.id.llOtp)
    LinearLayout llOtp;
    @BindView(R.id.actvPhoto)
    AppCompatTextView actvPhoto;
    @BindView(R.id.acivOtherPhoto)
    AppCompatImageView acivOtherPhoto;
    @BindView(R.id.llOtherPhoto)
    LinearLayout llOtherPhoto;
    @BindView(R.id.acivOtherPhoto1)
    AppCompatImageView acivOtherPhoto1;
    @BindView(R.id.llOtherRelative)
    LinearLayout llOtherRelative;
    @BindView(R.id.acivOtherPhotoLatest)
    AppCompatImageView acivOtherPhotoLatest;
    @BindView(R.id.llOtherRelativeLatest)
    LinearLayout llOtherRelativeLatest;

    /**
     * Created in onCreateView before any request starts. Every network method uses it to show and
     * hide the progress indicator and to post snackbars, and saveStudentGatePass also runs both
     * dates through its convertDateFormat.
     */
    Methods methods;
    /**
     * Read once in onCreateView. The relationship, reason and search requests take their org
     * group, user, org and batch ids from it, while the organisation, division, detail, relative
     * and save requests read Common_Methods.getLoginUser again at call time.
     */
    private Login_Response_Table userBean;
    /**
     * Request code for the camera intent started from cvCapture; onActivityResult accepts a bitmap
     * only when the result carries this code together with RESULT_OK.
     */
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Request code passed to ActivityCompat.requestPermissions when the camera permission is
     * missing before a QR scan is started.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;

    /**
     * The gate pass being edited, stored by setArguments. onCreateView copies its fields into the
     * form, and the relationship listener and saveStudentGatePass read it again later for the
     * visitor name, mobile and photo.
     */
    StudentGatepassListResponse.StudentGatePassDataOutList studentGatePassDataOutList;

    CountDownTimer timer;
    private final boolean isOtherPhoto = false;
    /**
     * Stays null until the camera returns a picture. When it is non-null, saveStudentGatePass
     * encodes it in place of the record's stored visitor photo.
     */
    private Bitmap capturedBitmapphotoForVisitor;
    /**
     * Decoded relative photos from getRelativedetail: the first holds entry 0 of the response
     * list, the second holds entry 1.
     */
    private Bitmap otherPhoto1, otherPhoto2;

    List<String> hostelList = new ArrayList<>();
    String hostelId = "0";

    public EditStudentGatePassFragment() {
    }

    /**
     * Overloads Fragment.setArguments by parameter type, so the record is kept in a plain field
     * rather than in the Fragment's arguments Bundle. It has to be called before onCreateView
     * runs, because the pre-fill reads the field there.
     */
    public void setArguments(StudentGatepassListResponse.StudentGatePassDataOutList studentGatepassListModel) {
        this.studentGatePassDataOutList = studentGatepassListModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the add-gate-pass layout. Editing differs only because the code below disables
        // the identity fields and fills the form from the record.
        View rootview = inflater.inflate(R.layout.fragment_add_student_gate_pass, container, false);
        // Binding must happen before any @BindView field is touched; every view access in this
        // method and in the callbacks relies on these references.
        ButterKnife.bind(this, rootview);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Student Gate Pass", 2);

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("hh:mm a");
        String formattedDate = df.format(c.getTime());

        if (formattedDate.contains("am")) {
            formattedDate = formattedDate.replace("am", "AM");
        }
        if (formattedDate.contains("pm")) {
            formattedDate.replace("pm", "PM");
        }
        // Each tile click and each date or time row is routed to onClick below; the camera card
        // gets its own anonymous listener at the end of this method instead.
        llFather.setOnClickListener(this);
        llMother.setOnClickListener(this);
        llRelative.setOnClickListener(this);
        llStudent.setOnClickListener(this);

        rlGatePassTime.setOnClickListener(this);
        rlReturnGatePassTime.setOnClickListener(this);
        rlGatePassDate.setOnClickListener(this);
        rlReturnGatePassdate.setOnClickListener(this);
        acibSearchStudent.setOnClickListener(this);
        cvSave.setOnClickListener(this);

        // The OTP card, title and row are hidden, yet saveStudentGatePass still reads acetOtp's
        // text and sends it with otpId.
        cvGenerateOtp.setVisibility(View.GONE);
        actvTitleOtp.setVisibility(View.GONE);
        llOtp.setVisibility(View.GONE);

        // Pre-fill runs only when a record was supplied; without one the form keeps its layout
        // defaults and the selection fields keep their initial values.
        if (studentGatePassDataOutList != null) {

            // Organisation, id number, search icon, class, name, gate pass number and SUId are
            // disabled, so the pass stays tied to the student it was created for.
            acsOrganisation.setEnabled(false);
            acetGrNoStudent.setEnabled(false);
            acibSearchStudent.setEnabled(false);
            acetStudentClass.setEnabled(false);
            acetStudentName.setEnabled(false);
            acetGatePassNo.setEnabled(false);
            acetSuid.setEnabled(false);

            // Seeds the organisation id from the record. getOrganisationList can later replace it,
            // both in its pre-select loop and in the spinner listener when a position is reported.
            selectedOrgId = studentGatePassDataOutList.OrgId;
            // Sent as the first argument of AddEditstudentGatepass. It keeps its empty initial
            // value when no record was passed.
            gatepassId = String.valueOf(studentGatePassDataOutList.Id);
            // The record's academic id gates the getRelativedetail call in the relative tile, and
            // a clicked search row replaces it.
            academicId = String.valueOf(studentGatePassDataOutList.AcademicId);
            acetGrNoStudent.setText(studentGatePassDataOutList.Code);
            acetStudentName.setText(studentGatePassDataOutList.Name);
            acetStudentClass.setText(studentGatePassDataOutList.Class);
            acetGatePassNo.setText(String.valueOf(studentGatePassDataOutList.GatePassNo));
            acetRemark.setText(studentGatePassDataOutList.Remark);
            // Set before the relationship list loads so that the pre-select loop in
            // getStudentGatepassRelationship can find it. For example, RelationshipId 3 becomes
            // "3", and the loop then selects the index whose id in
            // studentGatePassRelationshipIdList is "3".
            studentGatepassRelationshipId = String.valueOf(studentGatePassDataOutList.RelationshipId);
            actvGatePassDate.setText(studentGatePassDataOutList.GatePassDate);
            actvGatePassTime.setText(studentGatePassDataOutList.GatePassTime);
            acetReasonOfGatePass.setText(studentGatePassDataOutList.ReasonOfGatePass);
            acetVisitorName.setText(studentGatePassDataOutList.VisitorName);
            acetVisitorMobile.setText(studentGatePassDataOutList.VisitorMobile);
            acetRelation.setText(studentGatePassDataOutList.Relation);

            // An empty return date and the "01/01/1900" value are both treated as not set, and
            // today's date from getCurrentDate is shown instead, so the date picker and the save
            // always start from a real date.
            if (studentGatePassDataOutList.ReturnGatePassDate.equalsIgnoreCase("")
                    || studentGatePassDataOutList.ReturnGatePassDate.equalsIgnoreCase("01/01/1900")) {
                actvreturnGatePassdate.setText(getCurrentDate());
            } else {
                actvreturnGatePassdate.setText(studentGatePassDataOutList.ReturnGatePassDate);
            }

            // A stored "00:00" return time is displayed as "12:00 am"; any other value is shown as
            // stored.
            if (studentGatePassDataOutList.ReturnGatePassTime.equalsIgnoreCase("00:00")) {
                actvReturnGatePassTime.setText("12:00 am");
            } else {
                actvReturnGatePassTime.setText(studentGatePassDataOutList.ReturnGatePassTime);
            }

            // Each name and number is copied only when non-null, so the fields keep their empty
            // defaults. The relationship listener and the student tile call equalsIgnoreCase on
            // several of them and depend on that.
            if (studentGatePassDataOutList.FatherContactNo != null) {
                fatherContactNumber = studentGatePassDataOutList.FatherContactNo;
            }
            if (studentGatePassDataOutList.MotherContactNo != null) {
                motherContactNumber = studentGatePassDataOutList.MotherContactNo;
            }
            if (studentGatePassDataOutList.RelativeContactNo != null) {
                relativeContactNumber = studentGatePassDataOutList.RelativeContactNo;
            }
            if (studentGatePassDataOutList.StudentContactNo != null) {
                studentContactNumber = studentGatePassDataOutList.StudentContactNo;
            }
            if (studentGatePassDataOutList.FatherName != null) {
                fatherFullName = studentGatePassDataOutList.FatherName;
            }
            if (studentGatePassDataOutList.MotherName != null) {
                motherFullName = studentGatePassDataOutList.MotherName;
            }
            if (studentGatePassDataOutList.RelativeName != null) {
                relativeFullName = studentGatePassDataOutList.RelativeName;
            }


            // The SUId title and field are shown only when the record has a non-empty SUId;
            // otherwise both are removed from the layout.
            if (!studentGatePassDataOutList.SUId.isEmpty()) {
                acetTitleSuid.setVisibility(View.VISIBLE);
                acetSuid.setVisibility(View.VISIBLE);
                acetSuid.setText(studentGatePassDataOutList.SUId);
            } else {
                acetTitleSuid.setVisibility(View.GONE);
                acetSuid.setVisibility(View.GONE);
            }

            // Each photo string goes through the same steps: an empty string shows the
            // ic_created_by placeholder, otherwise the Base64 text is decoded and turned into a
            // bitmap. When BitmapFactory returns null, the view keeps whatever drawable it already
            // had.
            if (!studentGatePassDataOutList.VisitorPhoto.equalsIgnoreCase("")) {
                byte[] decodedString = Base64.decode(studentGatePassDataOutList.VisitorPhoto, Base64.DEFAULT);
                this.otherImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                if (otherImage != null) {
                    acivOtherPhoto.setImageBitmap(otherImage);
                }
            } else {
                acivOtherPhoto.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
            }

            // The decoded bitmap is kept in fatherImage, as are the mother, student and relative
            // images below, so that the tiles and the relationship listener can redraw them
            // without decoding again.
            if (!studentGatePassDataOutList.FatherPhoto.equalsIgnoreCase("")) {
                byte[] decodedString = Base64.decode(studentGatePassDataOutList.FatherPhoto, Base64.DEFAULT);
                this.fatherImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                if (fatherImage != null) {
                    acivFather.setImageBitmap(fatherImage);
                }
            } else {
                acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
            }

            if (!studentGatePassDataOutList.MotherPhoto.equalsIgnoreCase("")) {
                byte[] decodedString = Base64.decode(studentGatePassDataOutList.MotherPhoto, Base64.DEFAULT);
                this.motherImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                if (motherImage != null) {
                    acivMother.setImageBitmap(motherImage);
                }
            } else {
                acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
            }

            if (!studentGatePassDataOutList.StudentPhoto.equalsIgnoreCase("")) {
                byte[] decodedString = Base64.decode(studentGatePassDataOutList.StudentPhoto, Base64.DEFAULT);
                this.studentImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                if (studentImage != null) {
                    acivStudent.setImageBitmap(studentImage);
                }
            } else {
                acivStudent.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
            }

            if (!studentGatePassDataOutList.RelativePhoto.equalsIgnoreCase("")) {
                byte[] decodedString = Base64.decode(studentGatePassDataOutList.RelativePhoto, Base64.DEFAULT);
                this.relativeImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                if (relativeImage != null) {
                    acivRelative.setImageBitmap(relativeImage);
                }
            } else {
                acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
            }
        }

        // Starts the lookup chain. The organisation callback triggers getDivList, whose success
        // triggers the relationship fetch, which in turn triggers the reason fetch.
        getOrganisationList();

        // Fixed three-item list, so spinner position alone decides the status id: 0 is the
        // placeholder, 1 is In, 2 is Out.
        List<String> entryModeStatus = new ArrayList<>();
        entryModeStatus.clear();
        entryModeStatus.add("-Select-");
        entryModeStatus.add("In");
        entryModeStatus.add("Out");
        ArrayAdapter<String> adapterEntryModeStatus = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, entryModeStatus);
        adapterEntryModeStatus.setDropDownViewResource(R.layout.spinner_rows);
        acsEntryModeStatus.setAdapter(adapterEntryModeStatus);
        acsEntryModeStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // Example: choosing "In" at position 1 stores "582", and choosing "Out" at
                // position 2 stores "581". Position 0 stores "0", which the save validation
                // rejects through the spinner position check.
                if (position == 1) {
                    entryModeStatusId = "582";
                } else if (position == 2) {
                    entryModeStatusId = "581";
                } else {
                    entryModeStatusId = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Reverse of the mapping above. A stored "581" selects position 2 and "582" selects
        // position 1. Once the spinner lays out, that selection is reported to the listener, which
        // writes the same id back into entryModeStatusId.
        if (studentGatePassDataOutList.EntryModeStatusId.equalsIgnoreCase("581")) {
            acsEntryModeStatus.setSelection(2);
        } else if (studentGatePassDataOutList.EntryModeStatusId.equalsIgnoreCase("582")) {
            acsEntryModeStatus.setSelection(1);
        } else {
            acsEntryModeStatus.setSelection(0);
        }

        // Launches the system camera with ACTION_IMAGE_CAPTURE. No output file is supplied, so the
        // result comes back as a bitmap extra that onActivityResult reads.
        cvCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });
        return rootview;
    }

    /**
     * Parallel lists: index i of orgNameList is the title of index i of
     * organisationListResponseArrayList, so a spinner position maps straight to an organisation
     * entry.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Sent as a string on save and used as a number by the division, search and relative requests.
     * selectedOrgTitle is set only by the spinner listener, and getDivList uses it to filter
     * division titles.
     */
    private long selectedOrgId;
    private String selectedOrgTitle = "";

    /**
     * Loads the organisations for the login user's org group and user id, fills the organisation
     * spinner, and then selects the user's own organisation, which starts the division fetch.
     * Offline, it shows a snackbar and the chain never starts. A NumberFormatException from
     * Long.parseLong or any other exception thrown while building the call is caught and printed.
     */
    void getOrganisationList() {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new Callback<List<OrganisationListResponse>>() {
                                    @Override
                                    public void success(List<OrganisationListResponse> organisationListResponse, Response response) {
                                        // Only an HTTP 200 rebuilds the lists and the spinner. For
                                        // any other status, only the progress indicator is hidden
                                        // and the spinner keeps whatever adapter it had.
                                        if (response.getStatus() == 200) {
                                            organisationListResponseArrayList.clear();
                                            orgNameList.clear();

                                            // The "--Select--" placeholder with sourceId 0 is
                                            // inserted first so that spinner position 0 means no
                                            // organisation. The save and search checks test for
                                            // exactly that position.
                                            OrganisationListResponse model = new OrganisationListResponse();
                                            model.sourceId = 0;
                                            model.sourceTitle = "--Select--";
                                            model.sourceTypeId = 0;
                                            model.sourceTypeTitle = "--Select--";
                                            organisationListResponseArrayList.add(model);

                                            organisationListResponseArrayList.addAll(organisationListResponse);

                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                            }

                                            ArrayAdapter<String> otherAdapter = new ArrayAdapter<String>(mActivity,
                                                    R.layout.simple_spinner_item,
                                                    orgNameList);
                                            otherAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            acsOrganisation.setAdapter(otherAdapter);
                                            // selectedPosition starts at 0 and is also written by
                                            // the division spinner in the search dialog, so this
                                            // initial selection can follow the last division
                                            // position chosen there.
                                            acsOrganisation.setSelection(selectedPosition);
                                            acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                                    // Every reported position refreshes the organisation
                                                    // id and title and refetches divisions. Reporting
                                                    // the placeholder at position 0 therefore runs
                                                    // getDivList with sourceId 0 and an empty title.
                                                    selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                                    selectedOrgTitle = organisationListResponseArrayList.get(position).sourceTitle;
                                                    getDivList();
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });

                                            // Pre-select the logged-in user's organisation
                                            Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
                                            // The comparison is done on strings, the sourceId
                                            // converted and compared case-insensitively with the
                                            // login OrgId. A match sets the spinner, the id and a
                                            // division fetch directly. selectedOrgTitle is not set
                                            // here; it is filled only once the listener reports
                                            // the position. If the login user is null,
                                            // requireNonNull throws.
                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                String orgid = String.valueOf(organisationListResponseArrayList.get(i).sourceId);
                                                if (orgid.equalsIgnoreCase(Objects.requireNonNull(loginResponseTable).getOrgId())) {
                                                    acsOrganisation.setSelection(i);
                                                    selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                                    getDivList();
                                                }
                                            }
                                        }
                                        // Runs after the HTTP status check, so the progress
                                        // indicator is hidden for every successful callback,
                                        // including non-200 ones.
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Delegates error reporting to the activity and hides the
                                        // progress; the spinner and the rest of the lookup chain
                                        // are left untouched.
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
     * Parallel lists again: index i of divisionIdlist holds the sourceTitle of index i of
     * divListResponseArrayList. The search dialog's spinner shows the first list and reads ids
     * from the second.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    ArrayList<String> divisionIdlist = new ArrayList<>();

    /**
     * Fetches class divisions for the selected organisation and keeps those whose titles match it.
     * It then starts the relationship fetch, which the rest of the chain depends on. It can run
     * more than once per screen, once from the pre-select loop and once from the spinner listener,
     * and each run repeats the relationship and reason requests.
     */
    void getDivList() {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            selectedOrgId,
                            "YOUR_API_KEY",
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()),
                            new Callback<GetClassDivisionListResponse>() {
                                @Override
                                public void success(GetClassDivisionListResponse getClassDivisionListResponse, Response response) {
                                    methods.isProgressHide();
                                    // A statusCode of 1 starts the relationship fetch even when
                                    // the division list comes back empty. Any other code leaves
                                    // both division lists as they were and stops the chain here.
                                    if (getClassDivisionListResponse.statusCode == 1) {
                                        getStudentGatepassRelationship();
                                        // The lists are cleared and rebuilt only for a non-empty
                                        // response, with "-All-" and sourceId 0 at index 0. An
                                        // empty response keeps the previous division lists.
                                        if (getClassDivisionListResponse.classDivisionList.size() > 0) {
                                            divListResponseArrayList.clear();
                                            divisionIdlist.clear();
                                            GetClassDivisionListResponse.ClassDivisionList model = new GetClassDivisionListResponse.ClassDivisionList();
                                            model.sourceId = 0;
                                            model.sourceTitle = "-All-";
                                            model.sourceTypeId = 0;
                                            model.sourceTypeTitle = "-All-";
                                            divListResponseArrayList.add(model);
                                            for (int i = 0; i < getClassDivisionListResponse.classDivisionList.size(); i++) {
                                                // With an organisation chosen, a division is kept
                                                // only when its title contains the organisation
                                                // title. Example: with title "Org A", "Org A - 5 B"
                                                // is kept and "Org B - 5 B" is dropped. When
                                                // selectedOrgTitle is still empty, contains("") is
                                                // true and every division is kept.
                                                if (selectedOrgId > 0) {
                                                    if (getClassDivisionListResponse.classDivisionList.get(i).sourceTitle.contains(String.valueOf(selectedOrgTitle))) {
                                                        divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(i));
                                                    }
                                                } else {
                                                    divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(i));
                                                }
                                            }
                                            // Copies titles in list order so each spinner position
                                            // in the search dialog indexes the same entry in
                                            // divListResponseArrayList.
                                            for (int i = 0; i < divListResponseArrayList.size(); i++) {
                                                divisionIdlist.add(divListResponseArrayList.get(i).sourceTitle);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Failure only hides the progress indicator. No message is
                                    // shown and the relationship and reason fetches are not
                                    // started.
                                    methods.isProgressHide();
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Student chosen through the search dialog. idNo is also sent on save, and academicId is
     * pre-filled from the record and replaced when a search row is clicked.
     */
    String idNo = "", StudentName = "", ClassDivision = "", ParentContactNumber = "",academicId ="";
    long divisionId = 0;
    /**
     * Empty until the entry mode spinner reports a position, then "0", "581" or "582".
     */
    String entryModeStatusId = "";


    /**
     * Sent unchanged on save next to the OTP text.
     */
    String otpId = "0";
    /**
     * Parallel title and id lists for the relationship spinner; index 0 is "Select" with id "0".
     */
    List<String> studentGatePassRelationshipList = new ArrayList<>();
    List<String> studentGatePassRelationshipIdList = new ArrayList<>();
    /**
     * Holds the relationship id sent on save. It is set from the record, from a single-item
     * response, or from the spinner listener, and the listener's fallback branch resets it to "0".
     */
    String studentGatepassRelationshipId = "0";

    /**
     * Fetches the relationship types and shows them as a spinner when there are several. It
     * selects the record's relationship and starts the reason fetch. The spinner listener also
     * fills the visitor name, mobile and matching photo from values stored during the pre-fill.
     */
    private void getStudentGatepassRelationship() {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getStudentgatepassRelationshipV2(Long.parseLong(userBean.getOrgGroupId()),
                                Long.parseLong(userBean.getUserId()),
                                Long.parseLong(userBean.getOrgId()),
                                "YOUR_API_KEY",
                                new Callback<StudentGatePassRelationshipResponse>() {
                                    @Override
                                    public void success(StudentGatePassRelationshipResponse studentGatePassRelationshipResponse, Response response) {
                                        methods.isProgressHide();
                                        if (studentGatePassRelationshipResponse.StatusCode == 1) {
                                            if (studentGatePassRelationshipResponse.studentgatepassRelationshipLists.size() > 0) {
                                                // The reason fetch is started only when at least one
                                                // relationship came back; an empty list leaves the
                                                // reason spinner without an adapter from this chain.
                                                getStudentGatePassReasonList();
                                                // With more than one relationship, the label and
                                                // spinner row are shown and the parallel lists are
                                                // rebuilt with the "Select" placeholder first.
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
                                                    // With exactly one relationship, its id is taken
                                                    // directly and the label and row are hidden. The
                                                    // lists are not rebuilt in this branch, so the
                                                    // adapter below keeps their earlier contents, which
                                                    // start out empty.
                                                    studentGatepassRelationshipId = studentGatePassRelationshipResponse.studentgatepassRelationshipLists.get(0).Id;
                                                    actvRelationship.setVisibility(View.GONE);
                                                    rlRelationship.setVisibility(View.GONE);
                                                }
                                            }

                                            // The adapter is set whenever statusCode is 1,
                                            // whichever of the size branches above ran.
                                            ArrayAdapter<String> adapterReason = new ArrayAdapter<String>(getActivity(),
                                                    R.layout.spinner_dropdown_item_profile,
                                                    studentGatePassRelationshipList);
                                            adapterReason.setDropDownViewResource(R.layout.spinner_rows);
                                            acsRelationship.setAdapter(adapterReason);
                                            acsRelationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                                    // Position 0 resets the id to "0" and clears both
                                                    // visitor fields. The save check then stops at
                                                    // "Please select relationship".
                                                    if (position == 0) {
                                                        studentGatepassRelationshipId = "0";
                                                        acetVisitorName.setText("");
                                                        acetVisitorMobile.setText("");
                                                    } else {
                                                        // The position indexes the parallel id list. For
                                                        // example, with lists ["Select","Self","Father"] and
                                                        // ["0","1","2"], position 2 gives id "2" and fills
                                                        // the father's stored name and number. An empty
                                                        // stored value writes an empty field.
                                                        studentGatepassRelationshipId = studentGatePassRelationshipIdList.get(position);
                                                        if (studentGatepassRelationshipId.equalsIgnoreCase("2")) { // Father
                                                            if (!fatherContactNumber.equalsIgnoreCase("")) {
                                                                acetVisitorMobile.setText(fatherContactNumber);
                                                            } else {
                                                                acetVisitorMobile.setText("");
                                                            }
                                                            if (!fatherFullName.equalsIgnoreCase("")) {
                                                                acetVisitorName.setText(fatherFullName);
                                                            } else {
                                                                acetVisitorName.setText("");
                                                            }
                                                            if (fatherImage != null) {
                                                                acivFather.setImageBitmap(fatherImage);
                                                            } else {
                                                                acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                                            }
                                                        } else if (studentGatepassRelationshipId.equalsIgnoreCase("3")) { // Mother
                                                            if (!motherContactNumber.equalsIgnoreCase("")) {
                                                                acetVisitorMobile.setText(motherContactNumber);
                                                            } else {
                                                                acetVisitorMobile.setText("");
                                                            }
                                                            if (!motherFullName.equalsIgnoreCase("")) {
                                                                acetVisitorName.setText(motherFullName);
                                                            } else {
                                                                acetVisitorName.setText("");
                                                            }
                                                            if (motherImage != null) {
                                                                acivMother.setImageBitmap(motherImage);
                                                            } else {
                                                                acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                                            }
                                                        } else if (studentGatepassRelationshipId.equalsIgnoreCase("7")) { // Relative
                                                            if (!relativeContactNumber.equalsIgnoreCase("")) {
                                                                acetVisitorMobile.setText(relativeContactNumber);
                                                            } else {
                                                                acetVisitorMobile.setText("");
                                                            }
                                                            if (!relativeFullName.equalsIgnoreCase("")) {
                                                                acetVisitorName.setText(relativeFullName);
                                                            } else {
                                                                acetVisitorName.setText("");
                                                            }
                                                            if (relativeImage != null) {
                                                                acivRelative.setImageBitmap(relativeImage);
                                                            } else {
                                                                acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                                            }
                                                        } else if (studentGatepassRelationshipId.equalsIgnoreCase("1")) { // Self
                                                            acetVisitorName.setText(acetStudentName.getText().toString());
                                                            if (!studentContactNumber.equalsIgnoreCase("")) {
                                                                acetVisitorMobile.setText(studentContactNumber);
                                                            } else {
                                                                acetVisitorMobile.setText("");
                                                            }
                                                            if (studentImage != null) {
                                                                acivStudent.setImageBitmap(studentImage);
                                                            } else {
                                                                acivStudent.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                                            }
                                                        } else {
                                                            // Ids other than 1, 2, 3 and 7 restore the record's
                                                            // visitor name and mobile and reset the id to "0".
                                                            // The save then sends "0" even though a relationship
                                                            // is visibly selected.
                                                            acetVisitorName.setText(studentGatePassDataOutList.VisitorName);
                                                            acetVisitorMobile.setText(studentGatePassDataOutList.VisitorMobile);
                                                            studentGatepassRelationshipId = "0";
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });

                                            // Selects the entry whose id equals
                                            // studentGatepassRelationshipId; with duplicate ids
                                            // the last match wins. Example: a record with
                                            // relationship "3" and ids ["0","1","2","3"] selects
                                            // position 3, and the listener then fills the mother's
                                            // name and number.
                                            for (int i = 0; i < studentGatePassRelationshipIdList.size(); i++) {
                                                if (studentGatePassRelationshipIdList.get(i).equalsIgnoreCase(studentGatepassRelationshipId)) {
                                                    acsRelationship.setSelection(i);
                                                }
                                            }
                                        } else {
                                            // A statusCode other than 1 hides the relationship row
                                            // and leaves a one-item "Select" list. The spinner
                                            // stays at position 0, so save validation stops at the
                                            // relationship check.
                                            actvRelationship.setVisibility(View.GONE);
                                            rlRelationship.setVisibility(View.GONE);
                                            studentGatePassRelationshipList.clear();
                                            studentGatePassRelationshipList.add("Select");
                                            ArrayAdapter<String> adapterReason = new ArrayAdapter<String>(getActivity(),
                                                    R.layout.spinner_dropdown_item_profile,
                                                    studentGatePassRelationshipList);
                                            adapterReason.setDropDownViewResource(R.layout.spinner_rows);
                                            acsRelationship.setAdapter(adapterReason);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // On failure the gate pass reason label and row are hidden
                                        // along with the progress indicator.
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
            // An exception while building the request, such as Long.parseLong failing on a
            // non-numeric id, is printed and also hides the reason row.
            e.printStackTrace();
            actvGatePassReason.setVisibility(View.GONE);
            rlGatePassReason.setVisibility(View.GONE);
        }
    }

    /**
     * Parallel title and id lists for the reason spinner, with "Select" and "0" at index 0.
     */
    List<String> studentGatePassReasonList = new ArrayList<>();
    List<String> studentGatePassReasonIdList = new ArrayList<>();
    String studentGatePassReasonId = "0";

    /**
     * Fetches the gate pass reasons for the login user's organisation. It fills the reason spinner
     * when there are several, and it selects the entry whose title equals the reason text already
     * in acetReasonOfGatePass. The chosen title is copied into that text field, which is what the
     * save sends.
     */
    void getStudentGatePassReasonList() {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getStudentgatepassReason(Long.parseLong(userBean.getOrgGroupId()),
                                Long.parseLong(userBean.getUserId()),
                                Long.parseLong(userBean.getOrgId()),
                                "YOUR_API_KEY",
                                new Callback<StudentGatePassReasonResponse>() {
                                    @Override
                                    public void success(StudentGatePassReasonResponse studentGatePassReasonResponse, Response response) {
                                        methods.isProgressHide();
                                        if (studentGatePassReasonResponse.StatusCode == 1) {
                                            if (studentGatePassReasonResponse.studentgatepassReasonLists.size() > 0) {
                                                // With more than one reason, the rows are shown and
                                                // the lists are rebuilt. With exactly one, its id is
                                                // stored and the rows are hidden, while the lists
                                                // keep their earlier contents.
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
                                                    studentGatePassReasonId = studentGatePassReasonResponse.studentgatepassReasonLists.get(0).Id;
                                                    actvGatePassReason.setVisibility(View.GONE);
                                                    rlGatePassReason.setVisibility(View.GONE);
                                                }
                                            }

                                            ArrayAdapter<String> adapterReason = new ArrayAdapter<String>(getActivity(),
                                                    R.layout.spinner_dropdown_item_profile,
                                                    studentGatePassReasonList);
                                            adapterReason.setDropDownViewResource(R.layout.spinner_rows);
                                            acsGatePassReason.setAdapter(adapterReason);
                                            acsGatePassReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                                    // Position 0 clears the reason text but leaves
                                                    // studentGatePassReasonId at its previous value;
                                                    // only the text field reaches the save call.
                                                    if (position == 0) {
                                                        acetReasonOfGatePass.setText("");
                                                    } else {
                                                        // Example: with lists ["Select","Illness"] and
                                                        // ["0","12"], position 1 stores "12" and writes
                                                        // "Illness" into the reason field.
                                                        studentGatePassReasonId = studentGatePassReasonIdList.get(position);
                                                        acetReasonOfGatePass.setText(studentGatePassReasonList.get(position));
                                                    }
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });

                                            // Reasons are matched by title rather than by id,
                                            // against the text the pre-fill put into
                                            // acetReasonOfGatePass. A stored reason that is not in
                                            // the list leaves the spinner at position 0.
                                            for (int i = 0; i < studentGatePassReasonList.size(); i++) {
                                                if (studentGatePassReasonList.get(i).equalsIgnoreCase(acetReasonOfGatePass.getText().toString())) {
                                                    acsGatePassReason.setSelection(i);
                                                }
                                            }
                                        } else {
                                            // A statusCode other than 1 hides the reason row and
                                            // installs a one-item "Select" adapter, so the save
                                            // check for a reason cannot pass.
                                            actvGatePassReason.setVisibility(View.GONE);
                                            rlGatePassReason.setVisibility(View.GONE);
                                            studentGatePassReasonList.clear();
                                            studentGatePassReasonList.add("Select");
                                            ArrayAdapter<String> adapterReason = new ArrayAdapter<String>(getActivity(),
                                                    R.layout.spinner_dropdown_item_profile,
                                                    studentGatePassReasonList);
                                            adapterReason.setDropDownViewResource(R.layout.spinner_rows);
                                            acsGatePassReason.setAdapter(adapterReason);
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
     * Builds the visitor photo payload and reads every form field. It sends them in one
     * AddEditstudentGatepass call and shows the server message in a dialog. Only callers that
     * passed onClick's validation reach it. The OTP and id fields go out as they currently stand.
     */
    void saveStudentGatePass() {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getActivity());

                // A captured photo takes priority. It is compressed to PNG at quality 100, a
                // lossless format that ignores the quality value, and then Base64-encoded with
                // DEFAULT flags, which insert line breaks.
                String visitorphoto = "";
                if (capturedBitmapphotoForVisitor != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    capturedBitmapphotoForVisitor.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    byte[] profile = byteArrayOutputStream.toByteArray();
                    visitorphoto = Base64.encodeToString(profile, Base64.DEFAULT);
                } else {
                    // Without a capture, the record's stored photo is decoded and re-encoded as
                    // PNG. If it cannot be decoded, for example because the stored string is
                    // empty, nothing is written to the stream and an empty payload is sent.
                    byte[] decodedString = Base64.decode(studentGatePassDataOutList.VisitorPhoto, Base64.DEFAULT);
                    this.otherImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    if (otherImage != null) {
                        otherImage.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    }
                    byte[] profile = byteArrayOutputStream.toByteArray();
                    visitorphoto = Base64.encodeToString(profile, Base64.DEFAULT);
                }

                // Both times are sent as the text shown in the view; the gate pass and return
                // dates are passed through methods.convertDateFormat first.
                String gatePassTime = actvGatePassTime.getText().toString();
                String returngatePassTime = actvReturnGatePassTime.getText().toString();
                if (returngatePassTime.contains("PM")) {
                    returngatePassTime.replace("PM", "");
                }
                if (returngatePassTime.contains("AM")) {
                    returngatePassTime.replace("AM", "");
                }
                // Argument order must match the API interface. The gatepass id, organisation,
                // academic and relationship ids come from fields set during pre-fill or by the
                // spinners. The ids for the user and org group come from the login user, and idNo
                // is whatever the last search row selection stored.
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .AddEditstudentGatepass(gatepassId,
                                String.valueOf(selectedOrgId),
                                academicId,
                                studentGatepassRelationshipId,
                                acetRelation.getText().toString(),
                                acetVisitorName.getText().toString(),
                                acetVisitorMobile.getText().toString(),
                                acetReasonOfGatePass.getText().toString(),
                                visitorphoto,
                                methods.convertDateFormat(actvGatePassDate.getText().toString()),
                                gatePassTime,
                                methods.convertDateFormat(actvreturnGatePassdate.getText().toString()),
                                returngatePassTime,
                                entryModeStatusId,
                                user.getUserId(),
                                acetGatePassNo.getText().toString(),
                                acetRemark.getText().toString(),
                                user.getOrgGroupId(),
                                "YOUR_API_KEY",
                                "",
                                "",
                                idNo,
                                otpId,
                                acetOtp.getText().toString(),
                                new Callback<VisitorLogDeleteResponse>() {
                                    @Override
                                    public void success(VisitorLogDeleteResponse visitorLogDeleteResponse, Response response) {
                                        methods.isProgressHide();
                                        // The dialog cannot be cancelled, so the user must tap Ok
                                        // to continue, whatever status the server returned.
                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                        alertDialog.setMessage(visitorLogDeleteResponse.message)
                                                .setCancelable(false)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        // Only statusCode 1 pops this fragment off the back
                                                        // stack and records the activity log entry. Any
                                                        // other code closes the dialog and leaves the form
                                                        // filled for another attempt.
                                                        if (visitorLogDeleteResponse.statusCode == 1) {
                                                            mActivity.getSupportFragmentManager().popBackStack();
                                                            setActivityLog("Save_EditStudentGatePass", "20776");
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every click first calls hideTitleBar(false) and is then routed by view id. A view id that
     * matches no case does nothing further.
     */
    @Override
    public void onClick(View view) {
        mActivity.hideTitleBar(false);
        switch (view.getId()) {
            // Validation stops at the first failing check, shows its message and skips the save.
            // Order: id number, relationship, relation text, visitor name, reason, entry mode,
            // remark. The organisation check before it shows its own message but does not take
            // part in this chain.
            case R.id.cvSave:
                mActivity.hideTitleBar(false);
                if (acsOrganisation.getSelectedItemPosition() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
                }
                if (acetGrNoStudent.getText().toString().isEmpty()) {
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
                } else {
                    saveStudentGatePass();
                }
                break;
            // A student search needs a real organisation, since the search request sends
            // selectedOrgId. Position 0 shows a message and returns before the dialog opens.
            case R.id.acibSearchStudent:
                if (acsOrganisation.getSelectedItemPosition() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
                    return;
                }
                openStudentSearchDialogue();
                break;
            // The time rows pass the target text view and an empty string to
            // Common_Methods.showTimePicker; the date rows below pass their current text as the
            // third argument.
            case R.id.rlGatePassTime:
                Common_Methods.showTimePicker(requireContext(), actvGatePassTime, "");
                break;
            case R.id.rlReturnGatePassTime:
                Common_Methods.showTimePicker(requireContext(), actvReturnGatePassTime, "");
                break;
            case R.id.rlGatePassDate:
                Common_Methods.showDatePicker(requireContext(), actvGatePassDate, actvGatePassDate.getText().toString());
                break;
            case R.id.rlReturnGatePassdate:
                Common_Methods.showDatePicker(requireContext(), actvreturnGatePassdate, actvreturnGatePassdate.getText().toString());
                break;
            // Father tile: draws a black border around it and white borders around the other
            // three, sets the four person flags so that only isFather is true, and redraws all
            // four portraits from the cached bitmaps or the placeholder.
            case R.id.llFather:
                llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_white_border));
                llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_white_border));
                llStudent.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_white_border));
                isFather = true;
                isMother = false;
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

                // The relationship label and row are shown again even when a single-relationship
                // response had hidden them.
                rlRelationship.setVisibility(View.VISIBLE);
                actvRelationship.setVisibility(View.VISIBLE);
                if (studentGatePassRelationshipList != null) {
                    for (int i = 0; i < studentGatePassRelationshipList.size(); i++) {
                        // Matches the title "Father" case-insensitively and fills the relation
                        // text with it. Selecting the entry makes the spinner listener fill name
                        // and mobile by id "2" once the change is reported. If no title matches,
                        // the selection and relation text stay unchanged.
                        if (studentGatePassRelationshipList.get(i).equalsIgnoreCase("Father")) {
                            acsRelationship.setSelection(i);
                            actvRelation.setVisibility(View.VISIBLE);
                            acetRelation.setVisibility(View.VISIBLE);
                            acetRelation.setText(studentGatePassRelationshipList.get(i));
                        }
                    }
                }
                // The tile reads fatherFullName and fatherContactNumber, which are filled only by
                // the pre-fill in onCreateView. getStudentDetails stores its results in the
                // separate fatherName and fatherNumber fields.
                if (fatherContactNumber != null) {
                    acetVisitorMobile.setText(fatherContactNumber);
                } else {
                    acetVisitorMobile.setText("");
                }
                if (fatherFullName != null) {
                    acetVisitorName.setText(fatherFullName);
                } else {
                    acetVisitorName.setText("");
                }

                break;
            // Mother tile: the same steps as the father tile, with the "Mother" title and the
            // mother's stored name and number from the pre-fill.
            case R.id.llMother:
                llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_white_border));
                llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_white_border));
                llStudent.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_white_border));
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
                if (motherContactNumber != null) {
                    acetVisitorMobile.setText(motherContactNumber);
                } else {
                    acetVisitorMobile.setText("");
                }
                if (motherFullName != null) {
                    acetVisitorName.setText(motherFullName);
                } else {
                    acetVisitorName.setText("");
                }
                break;
            case R.id.llRelative:
                // The relative lookup runs only when an academic id is known, and it passes the
                // relativePhoto and visitorPhoto fields as they currently stand. Its result fills
                // the two other-relative panels asynchronously, after the steps below have run.
                if (!academicId.isEmpty()){
                    getRelativedetail(academicId, relativePhoto, visitorPhoto);
                }
                llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_white_border));
                llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_white_border));
                llStudent.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_white_border));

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
                        // For the relative tile the spinner entry titled "Other" is selected and
                        // the relation text is cleared rather than copied, so the user has to type
                        // the relation before the save check passes.
                        if (studentGatePassRelationshipList.get(i).equalsIgnoreCase("Other")) {
                            acsRelationship.setSelection(i);
                            actvRelation.setVisibility(View.VISIBLE);
                            acetRelation.setVisibility(View.VISIBLE);
                            acetRelation.setText("");
                        }
                    }
                }
                if (relativeContactNumber != null) {
                    acetVisitorMobile.setText(relativeContactNumber);
                } else {
                    acetVisitorMobile.setText("");
                }
                if (relativeFullName != null) {
                    acetVisitorName.setText(relativeFullName);
                } else {
                    acetVisitorName.setText("");
                }

                break;
            // Student tile: the same redraw and relationship steps as the other tiles, using the
            // "Self" title. The visitor name then comes from the student name field rather than
            // from a stored value.
            case R.id.llStudent:
                llStudent.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_white_border));
                llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_white_border));
                llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_white_border));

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

                // These calls replace the white borders set at the top of this case, leaving the
                // other three tiles with no background and only the student tile outlined.
                llFather.setBackground(null);
                llMother.setBackground(null);
                llRelative.setBackground(null);
                llStudent.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));

                acetVisitorName.setText(acetStudentName.getText().toString());

                // studentContactNumber starts empty and is assigned only non-null values, so
                // equalsIgnoreCase is called on a non-null string here.
                if (!studentContactNumber.equalsIgnoreCase("")) {
                    acetVisitorMobile.setText(studentContactNumber);
                } else {
                    acetVisitorMobile.setText("");
                }

                break;
            // QR scan: without the camera permission, it only requests it and the user has to tap
            // again after granting. With permission, it starts QRCodeScannerActivity with
            // isVisitor set to true and request code 101.
            case R.id.acibScanStudent:
                mActivity.hideTitleBar(false);
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{Manifest.permission.CAMERA},
                            ZXING_CAMERA_PERMISSION);
                } else {
                    Intent i = new Intent(mActivity, QRCodeScannerActivity.class);
                    i.putExtra("isVisitor", true);
                    mActivity.startActivityFromFragment(this, i, 101);
                }
                break;
        }
    }

    /**
     * Set from the detail response's AcademicId by getStudentDetails.
     */
    private String studentId = "";

    /**
     * Kept in a field so the search button, the cancel button and a clicked result row can all
     * reach and dismiss the same dialog.
     */
    Dialog filterDialogForStudent;
    /**
     * Shared position: the search dialog restores its division spinner from it and writes it back
     * on each selection, and getOrganisationList applies the same value to the organisation
     * spinner.
     */
    private int selectedPosition = 0;
    /**
     * The last search names are kept between dialog openings. The last name is pre-filled on
     * reopen, while the first name is pre-filled from the student name field.
     */
    private String firstname = "";
    private String lastname = "";
    /**
     * Which person tile was tapped last; each tile case sets exactly one of them to true.
     */
    private boolean isFather;
    private boolean isMother;
    private boolean isRelative;
    private boolean isStudent;
    /**
     * Filled by getStudentDetails from the code-wise detail response. The tiles read the separate
     * fatherFullName family of fields instead.
     */
    private String fatherName = "";
    private String fatherNumber = "";
    private String motherName = "";
    private String motherNumber = "";
    private String relativeName = "";
    private String relativeNumber = "";
    private String studentNumber = "";
    /**
     * Raw Base64 photo strings from getStudentDetails. relativePhoto and visitorPhoto are
     * forwarded as arguments to getRelativedetail.
     */
    private String fatherPhoto = "";
    private String motherPhoto = "";
    private String relativePhoto = "";
    private String visitorPhoto = "";

    /**
     * Opens a full-screen dialog that the back button cannot close. It offers name, id and
     * division filters, runs the search into its own RecyclerView, and relies on a result row or
     * the Cancel button to close it.
     */
    public void openStudentSearchDialogue() {
        mActivity.hideTitleBar(false);
        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForStudent.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialogForStudent.setCancelable(false);
        filterDialogForStudent.setContentView(R.layout.dialog_search_behaviour);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatEditText acetFirstName = filterDialogForStudent.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = filterDialogForStudent.findViewById(R.id.acetLastName);
        AppCompatEditText acetIdNo = filterDialogForStudent.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsClassDivision = filterDialogForStudent.findViewById(R.id.acsClassDivision);
        AppCompatButton acbCancel = filterDialogForStudent.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = filterDialogForStudent.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = filterDialogForStudent.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoDataFound = filterDialogForStudent.findViewById(R.id.llNoDataFound);

        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Pre-fills the filters from the form, so reopening the dialog searches for the current
        // student unless the user edits the fields.
        acetFirstName.setText(acetStudentName.getText().toString());
        acetLastName.setText(lastname);
        acetIdNo.setText(acetGrNoStudent.getText().toString());

        // The division spinner shows divisionIdlist, which holds division titles, so the dialog is
        // only as current as the last getDivList success.
        ArrayAdapter<String> divisionTypeAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, divisionIdlist);
        divisionTypeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(divisionTypeAdapter);
        acsClassDivision.setSelection(selectedPosition);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes divListResponseArrayList. Position 0 is the "-All-" entry
                // with sourceId 0, so the search then sends division 0.
                divisionId = divListResponseArrayList.get(position).sourceId;
                selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The search is blocked only when all three text filters are empty and no divisions are
        // loaded. Once getDivList has filled the list, which always puts "-All-" first, a search
        // with every text field empty goes ahead with the chosen division.
        acbSearch.setOnClickListener(view -> {
            mActivity.hideKeyboard();
            if (acetFirstName.getText().toString().equalsIgnoreCase("") &&
                    acetLastName.getText().toString().equalsIgnoreCase("") &&
                    acetIdNo.getText().toString().equalsIgnoreCase("") &&
                    divisionIdlist.size() == 0) {
                methods.showSnackbar(getView(), "Please select atleast one field");
            } else {
                methods.isProgressShow(getContext());
                firstname = acetFirstName.getText().toString();
                lastname = acetLastName.getText().toString();
                idNo = acetIdNo.getText().toString();
                getStudentcommonSearchlist(firstname, lastname, idNo, divisionId,
                        rvStudentSearch, llNoDataFound);
            }
        });

        // Cancel hides the keyboard, dismisses the dialog and hides any progress indicator left by
        // a search.
        acbCancel.setOnClickListener(view -> {
            mActivity.hideKeyboard();
            filterDialogForStudent.dismiss();
            methods.isProgressHide();
        });
        filterDialogForStudent.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mActivity.hideTitleBar(false);
        // Any other request code, and any cancelled capture, is ignored and leaves the current
        // photo in place.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // Without EXTRA_OUTPUT the camera app returns a small preview bitmap in the "data"
            // extra. That bitmap is shown and kept for saveStudentGatePass to encode.
            capturedBitmapphotoForVisitor = (Bitmap) data.getExtras().get("data");
            acivOtherPhoto.setImageBitmap(capturedBitmapphotoForVisitor);
        }
    }

    /**
     * Runs the common student search. With a RecyclerView it lists every match for the user to
     * pick, and with a null view it fills the form straight from the first match. Both paths hide
     * the progress indicator, on success, failure or exception.
     */
    void getStudentcommonSearchlist(String firstname, String lastname, String idNo, long divisionId,
                                    RecyclerView rv, LinearLayout llNoData) {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getStudentcommonSearchlistV3(0,
                            idNo,
                            divisionId,
                            firstname,
                            lastname,
                            String.valueOf(selectedOrgId),
                            0,
                            "",
                            1,
                            "YOUR_API_KEY",
                            userBean.getOrgGroupBatchId(),
                            new Callback<StudentcommonSearchlistResponse>() {
                                @Override
                                public void success(StudentcommonSearchlistResponse studentcommonSearchlistResponse, Response response) {

                                    try {
                                        // Only statusCode 1 is treated as results; any other code
                                        // shows the no-data panel or the server message.
                                        if (studentcommonSearchlistResponse.statusCode == 1) {

                                            if (rv != null) {
                                                rv.setVisibility(View.VISIBLE);
                                                llNoData.setVisibility(View.GONE);
                                                // Results are sorted by code with
                                                // compareToIgnoreCase, which compares character by
                                                // character. Example: "A7", "a10", "b12" sort as
                                                // "a10", "A7", "b12", because '1' comes before '7'.
                                                // A null code throws here and is handled by the
                                                // catch below.
                                                Collections.sort(studentcommonSearchlistResponse.studentCommonSearchLists, (list, t1) -> list.code.compareToIgnoreCase(t1.code));
                                                StudentSearchListAdapter adapter = new StudentSearchListAdapter(studentcommonSearchlistResponse.studentCommonSearchLists);
                                                rv.setAdapter(adapter);
                                                // The progress indicator is hidden one second after
                                                // the adapter is set rather than immediately.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        methods.isProgressHide();
                                                    }
                                                }, 1000);
                                            } else {
                                                // Without a list view, the first match fills the id,
                                                // name and class fields and loads that student's
                                                // details. An empty result list throws here, and the
                                                // catch shows the server message instead.
                                                methods.isProgressHide();
                                                acetGrNoStudent.setText(studentcommonSearchlistResponse.studentCommonSearchLists.get(0).code);
                                                acetStudentName.setText(studentcommonSearchlistResponse.studentCommonSearchLists.get(0).studentName);
                                                acetStudentClass.setText(studentcommonSearchlistResponse.studentCommonSearchLists.get(0).classdivision);
                                                getStudentDetails(studentcommonSearchlistResponse.studentCommonSearchLists.get(0).code,studentcommonSearchlistResponse.studentCommonSearchLists.get(0).academicId);
                                            }

                                        } else {
                                            // For a statusCode other than 1, the list is hidden
                                            // and the no-data panel shown, or the server message
                                            // is posted when no list view was given.
                                            methods.isProgressHide();
                                            if (rv != null) {
                                                rv.setVisibility(View.GONE);
                                                llNoData.setVisibility(View.VISIBLE);
                                            } else {
                                                methods.showSnackbar(mActivity.rl_main, studentcommonSearchlistResponse.message);
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Any exception in the success path hides the progress and
                                        // falls back to the same no-data or message handling as a
                                        // failed status.
                                        methods.isProgressHide();
                                        e.printStackTrace();
                                        if (rv != null) {
                                            rv.setVisibility(View.GONE);
                                            llNoData.setVisibility(View.VISIBLE);
                                        } else {
                                            methods.showSnackbar(mActivity.rl_main, studentcommonSearchlistResponse.message);
                                        }
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Progress is hidden before the activity reports the error, so
                                    // the indicator does not stay up behind the error display.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

/**
 * Filled only from the edited record in onCreateView, and only with non-null values, so the
 * equalsIgnoreCase calls in the relationship listener and the student tile can rely on non-null
 * strings.
 */
private String fatherFullName = "",
        fatherContactNumber = "",
        motherFullName = "",
        motherContactNumber = "",
        relativeFullName = "",
        relativeContactNumber = "",
        studentContactNumber = "";

    /**
     * Loads the chosen student's family details by code, batch and academic id. It stores names,
     * numbers and raw photo strings in the search-side fields and decodes the father, mother,
     * relative and student photos into the cached bitmaps and portrait views.
     */
    void getStudentDetails(String code,String pAcademicId){
            mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getStudentcodewiseDataV2(code,Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()),
                            Long.parseLong(pAcademicId),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            "YOUR_API_KEY",
                            new Callback<StudentGatePassCodewiseDetailResponse>() {
                                @Override
                                public void success(StudentGatePassCodewiseDetailResponse studentGatePassCodewiseDetailResponse, Response response) {
                                    methods.isProgressHide();
                                    if (studentGatePassCodewiseDetailResponse.statusCode == 1) {
                                        // On success the father, mother and relative portraits are
                                        // reset to the placeholder first, so a failed decode below
                                        // leaves the placeholder rather than the previous
                                        // student's picture. The student portrait is not reset
                                        // here.
                                        acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        // These assignments feed the search-side fields, including
                                        // relativePhoto, which the relative tile later passes to
                                        // getRelativedetail.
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
                                        // An empty photo string keeps the placeholder. Otherwise
                                        // the Base64 is decoded, and a null bitmap from
                                        // BitmapFactory leaves the placeholder shown while the
                                        // cached field becomes null.
                                        if (!studentGatePassCodewiseDetailResponse.FatherPhoto.equalsIgnoreCase("")) {
                                            byte[] decodedString = Base64.decode(studentGatePassCodewiseDetailResponse.FatherPhoto, Base64.DEFAULT);
                                            fatherImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                            if (fatherImage != null) {
                                                acivFather.setImageBitmap(fatherImage);
                                            }
                                        } else {
                                            acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        }

                                        if (!studentGatePassCodewiseDetailResponse.MotherPhoto.equalsIgnoreCase("")) {
                                            byte[] decodedString = Base64.decode(studentGatePassCodewiseDetailResponse.MotherPhoto, Base64.DEFAULT);
                                            motherImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                            if (motherImage != null) {
                                                acivMother.setImageBitmap(motherImage);
                                            }
                                        } else {
                                            acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        }

                                        if (!studentGatePassCodewiseDetailResponse.RelativePhoto.equalsIgnoreCase("")) {
                                            byte[] decodedString = Base64.decode(studentGatePassCodewiseDetailResponse.RelativePhoto, Base64.DEFAULT);
                                            relativeImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                            if (relativeImage != null) {
                                                acivRelative.setImageBitmap(relativeImage);
                                            }
                                        } else {
                                            acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        }

                                        if (!studentGatePassCodewiseDetailResponse.StudentPhoto.equalsIgnoreCase("")) {
                                            byte[] decodedString = Base64.decode(studentGatePassCodewiseDetailResponse.StudentPhoto, Base64.DEFAULT);
                                            studentImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                            if (studentImage != null) {
                                                acivStudent.setImageBitmap(studentImage);
                                            }
                                        } else {
                                            acivStudent.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        }
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Failure only hides the progress indicator; the form keeps
                                    // the id, name and class already copied from the search row.
                                    methods.isProgressHide();
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Lists search results as rows of id, name and class. A tap copies the chosen student into the
     * form, loads their details and closes the dialog. As an inner class it writes straight into
     * the fragment's fields.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {
        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        /**
         * Replaces the whole list and redraws every row; no diffing is done.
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
            StudentcommonSearchlistResponse.StudentCommonSearchList sj = studentCommonSearchLists.get(position);
            // Row and stripe colours come from Common_Methods using the row position, so a row's
            // colour follows its position rather than the student.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.actvIdNumber.setText(sj.code);
            holder.actvStudentName.setText(sj.studentName);
            holder.actvClassDivision.setText(sj.classdivision);

            holder.itemView.setOnClickListener(view -> {
                // The id, name and class are read back from the row's text views, so they match
                // what the row displays. The parent contact and academic id come from the list
                // entry itself.
                idNo = holder.actvIdNumber.getText().toString();
                StudentName = holder.actvStudentName.getText().toString();
                ClassDivision = holder.actvClassDivision.getText().toString();
                ParentContactNumber = sj.parentContactNo;
                academicId = sj.academicId;
                acetGrNoStudent.setText(idNo);
                acetStudentName.setText(StudentName);
                acetStudentClass.setText(ClassDivision);
                // Details are requested before the dialog is dismissed. They arrive asynchronously
                // and fill the portraits after the dialog has closed.
                getStudentDetails(idNo, sj.academicId);
                filterDialogForStudent.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            // Assumes the list is non-null; the constructor and addData store whatever list they
            // are given.
            return studentCommonSearchLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView actvIdNumber, actvStudentName, actvClassDivision;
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
     * Cached bitmaps shared by the pre-fill, getStudentDetails, the tiles and the relationship
     * listener. otherImage holds the visitor photo, which saveStudentGatePass decodes again from
     * the record.
     */
    private Bitmap fatherImage, motherImage, relativeImage, studentImage, otherImage;
    /**
     * Empty until the pre-fill sets it from the record id; it is sent as the first save argument.
     */
    private String gatepassId = "";
    /**
     * Fetches the other-relative photos for the student and shows up to two of them. Entry 0 goes
     * to the first panel and entry 1 to the "latest" panel, and any panel without a matching entry
     * is hidden.
     */
    private void getRelativedetail(String academicId, String relativePhoto, String visitorPhoto) {
            mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getStudentpassRelativedetail(relativePhoto,
                            visitorPhoto,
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
                                        // Example: a list of size 1 shows the first panel and
                                        // hides the latest one, and size 0 hides both. An empty
                                        // photo string inside a shown panel displays the
                                        // placeholder.
                                        if (studentGatePassRelativeDetailResponse.studentGatePassRelativeOutLists.size() > 0) {
                                            llOtherRelative.setVisibility(View.VISIBLE);
                                            if (!studentGatePassRelativeDetailResponse.studentGatePassRelativeOutLists.get(0).OtherRelativePhoto.equalsIgnoreCase("")) {
                                                Log.e("relativephoto1", studentGatePassRelativeDetailResponse.studentGatePassRelativeOutLists.get(0).OtherRelativePhoto);
                                                byte[] decodedString = Base64.decode(studentGatePassRelativeDetailResponse.studentGatePassRelativeOutLists.get(0).OtherRelativePhoto, Base64.DEFAULT);
                                                otherPhoto1 = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                                if (otherPhoto1 != null) {
                                                    acivOtherPhoto1.setImageBitmap(otherPhoto1);
                                                }
                                            } else {
                                                acivOtherPhoto1.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                            }
                                        } else {
                                            llOtherRelative.setVisibility(View.GONE);
                                        }

                                        //relative latest
                                        if (studentGatePassRelativeDetailResponse.studentGatePassRelativeOutLists.size() > 1) {
                                            // Entry 1 fills the "latest" panel by the same
                                            // decode-or-placeholder rule as entry 0.
                                            llOtherRelativeLatest.setVisibility(View.VISIBLE);
                                            if (!studentGatePassRelativeDetailResponse.studentGatePassRelativeOutLists.get(1).OtherRelativePhoto.equalsIgnoreCase("")) {
                                                byte[] decodedString = Base64.decode(studentGatePassRelativeDetailResponse.studentGatePassRelativeOutLists.get(1).OtherRelativePhoto, Base64.DEFAULT);
                                                otherPhoto2 = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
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
                                        // A statusCode other than 1 hides both relative panels.
                                        llOtherRelative.setVisibility(View.GONE);
                                        llOtherRelativeLatest.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Failure only hides the progress indicator, so both panels
                                    // keep whatever state the previous call left.
                                    methods.isProgressHide();
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Runs on every hide and show, whatever the value of hidden. It calls hideTitleBar(false),
     * passes false to the activity's click hook and calls drawerdisable(true) each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
    }

    /**
     * On every resume it repeats the title bar and click hook calls from onHiddenChanged, but does
     * not call drawerdisable.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
