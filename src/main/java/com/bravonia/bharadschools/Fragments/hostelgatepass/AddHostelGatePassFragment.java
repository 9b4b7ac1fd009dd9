/*
 * Records a hostel gate pass for a student. It loads hostels, organisations, class divisions and
 * gate-pass reasons from the web API, lets the user pick a student by QR scan or by a search
 * dialog, and fills the visitor from the student's father, mother or a relative before posting the
 * pass. The loads form a chain: the hostel reply starts the organisation request, the matching
 * organisation starts the division request, and the division reply, whether it succeeds or fails,
 * starts the reason request. Each step reads ids such as hostelId and selectedOrgId that the step
 * before it wrote into fields. A student lookup also runs in two steps: a search that gives an ID
 * number, then a detail fetch that sets studentId, names, numbers and Base64 photos. Saving checks
 * the form and the date/time order first, and a successful reply pops this fragment off the back
 * stack.
 */
package com.bravonia.bharadschools.Fragments.hostelgatepass;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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
import com.bravonia.bharadschools.response.HostelGatePassReasonResponse;
import com.bravonia.bharadschools.response.HostelStudentSearchlistResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.VisitorLogStudentDetailResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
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
 * The fragment is also the click listener for the date and time rows, the scan and search icons
 * and the save button. Its state lives in plain fields that network callbacks write and later
 * calls read, so the order of replies decides what a later request sends.
 */
public class AddHostelGatePassFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These views are only filled once ButterKnife.bind runs in onCreateView. Any method that
     * touches them before that call would hit null views.
     */
    @BindView(R.id.rlVisitDate)
    RelativeLayout rlVisitDate;
    @BindView(R.id.rlVisitTime)
    RelativeLayout rlVisitTime;
    @BindView(R.id.rlOutDate)
    RelativeLayout rlOutDate;
    @BindView(R.id.rlOutTime)
    RelativeLayout rlOutTime;
    @BindView(R.id.llStudent)
    LinearLayout llStudent;
    @BindView(R.id.llFather)
    LinearLayout llFather;
    @BindView(R.id.llMother)
    LinearLayout llMother;
    @BindView(R.id.llRelative)
    LinearLayout llRelative;
    @BindView(R.id.acibScanStudent)
    AppCompatImageView acibScanStudent;
    @BindView(R.id.acibSearchStudent)
    AppCompatImageView acibSearchStudent;
    @BindView(R.id.actvStudent)
    AppCompatTextView actvStudent;
    @BindView(R.id.actvPhoto)
    AppCompatTextView actvPhoto;
    @BindView(R.id.actvStudentName)
    AppCompatTextView actvStudentName;
    @BindView(R.id.actvStudentClass)
    AppCompatTextView actvStudentClass;
    @BindView(R.id.acivStudent)
    AppCompatImageView acivStudent;
    @BindView(R.id.actvFather)
    AppCompatTextView actvFather;
    @BindView(R.id.actvMother)
    AppCompatTextView actvMother;
    @BindView(R.id.actvRelative)
    AppCompatTextView actvRelative;
    @BindView(R.id.acivFather)
    AppCompatImageView acivFather;
    @BindView(R.id.acivMother)
    AppCompatImageView acivMother;
    @BindView(R.id.acivRelative)
    AppCompatImageView acivRelative;
    @BindView(R.id.acetIdNoStudent)
    AppCompatEditText acetIdNoStudent;
    @BindView(R.id.actvRelation)
    AppCompatTextView actvRelation;
    @BindView(R.id.acetVisitorName)
    AppCompatEditText acetVisitorName;
    @BindView(R.id.acetVisitorMobile)
    AppCompatEditText acetVisitorMobile;
    @BindView(R.id.rlGatePassReason)
    RelativeLayout rlGatePassReason;
    @BindView(R.id.actvGatePassReason)
    AppCompatTextView actvGatePassReason;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.actvVisitDate)
    AppCompatTextView actvVisitDate;
    @BindView(R.id.actvVisitTime)
    AppCompatTextView actvVisitTime;
    @BindView(R.id.actvOutDate)
    AppCompatTextView actvOutDate;
    @BindView(R.id.actvOutTime)
    AppCompatTextView actvOutTime;
    @BindView(R.id.actvSave)
    AppCompatTextView actvSave;
    /**
     * The adapters and selection listeners of these spinners are replaced from network callbacks
     * each time fresh data arrives, not set up once.
     */
    @BindView(R.id.acsGatePassReason)
    AppCompatSpinner acsGatePassReason;
    @BindView(R.id.acsRelationship)
    AppCompatSpinner acsRelationship;
    @BindView(R.id.acetRelation)
    AppCompatEditText acetRelation;
    @BindView(R.id.rlHostel)
    RelativeLayout rlHostel;
    @BindView(R.id.actvHostel)
    AppCompatTextView actvHostel;
    @BindView(R.id.acsHostel)
    AppCompatSpinner acsHostel;
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;

    /**
     * Created in onCreateView and used for the progress indicator, snackbars and the date and time
     * conversions sent to the server.
     */
    Methods methods;
    /**
     * Kept as a field so that a row click in StudentSearchListAdapter can dismiss the dialog that
     * openStudentSearchDialogue built.
     */
    Dialog filterDialogForStudent;
    /**
     * Holds hostel titles in the same order as the server list, so a spinner position is also an
     * index into hostelDropdownListResponse.hostelList.
     */
    List<String> hostelList = new ArrayList<>();
    List<String> relationshipList = new ArrayList<>();
    /**
     * Reason titles and reason ids are parallel lists. When there is more than one reason, index 0
     * holds "Select" paired with id "0".
     */
    List<String> hostelGatePassReasonList = new ArrayList<>();
    List<String> hostelGatePassReasonIdList = new ArrayList<>();
    /**
     * Stays "0" until the hostel reply sets it. getHostelGatePassReasonList passes it to
     * Long.parseLong, so it must always hold a numeric string.
     */
    String hostelId = "0";
    /**
     * "0" means no reason is chosen, and the save check rejects that value with a snackbar.
     */
    String hostelGatePassReasonId = "0";
    /**
     * Set only by the relationship spinner's listener: "2" for position 1, "3" for position 2, and
     * "7" for position 3 and for the "Select" position.
     */
    String relatinshipId = "0";
    String hostelName = "";
    /**
     * First holds the scanned QR text, then is replaced by the StudentId from the detail reply,
     * and is cleared if the detail request fails. This value is sent as the student on save.
     */
    private String studentId = "";
    /**
     * Parallel to orgNameList. Index 0 is the "--Select--" entry with sourceId 0, so a spinner
     * position maps straight to an entry here.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Stays 0 until an organisation is chosen or matched. It is sent by the division, search,
     * detail and save requests.
     */
    private long selectedOrgId = 0;
    private String selectedOrgTitle = "";
    /**
     * Parallel lists: divisionIdlist holds the division titles, in spite of its name, at the same
     * indexes as the entries here. Index 0 is "-All-" with sourceId 0.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    ArrayList<String> divisionIdlist = new ArrayList<>();
    /**
     * lastname is kept between dialogs and prefills the last-name box. The first-name box is
     * prefilled from the displayed student name instead.
     */
    private String firstname = "", lastname = "";
    /**
     * Written only by the division spinner in the search dialog. It is read both to restore that
     * spinner and as the initial selection of the organisation spinner.
     */
    private int selectedPosition = 0;
    /**
     * These four are set from the chosen search row, and idNo is also set by the search button,
     * before the form fields are updated.
     */
    String idNo = "";
    String StudentName = "";
    String ClassDivision = "";
    String ParentContactNumber = "";
    /**
     * The sourceId of the division picked in the search dialog. It is 0 for "-All-" and is passed
     * as the division filter of the student search.
     */
    long divisionId = 0;

    private boolean isFather = false;
    private boolean isMother = false;
    private boolean isRelative = false;

    /**
     * The request code passed with the camera permission request.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;
    /**
     * Decoded photos from the detail reply. Each is null when the reply has no photo or the bytes
     * do not decode, and all are reset on every successful detail reply.
     */
    private Bitmap fatherImage, motherImage, relativeImage, studentImage;
    /**
     * Filled from the detail reply and copied into the visitor name and mobile fields when the
     * matching relationship is chosen.
     */
    private String fatherName = "", fatherNumber = "", motherName = "", motherNumber = "", relativeName = "", relativeNumber = "";
    /**
     * Base64 photo strings from the detail reply. visitorPhoto holds whichever of the three
     * matches the current relationship choice, and it is the one sent on save.
     */
    private String fatherPhoto = "", motherPhoto = "", relativePhoto = "", visitorPhoto = "";

    /**
     * Loaded once in onCreateView and read by the hostel, reason and search requests for the org
     * group, org, batch and user ids.
     */
    private Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, and the binding must come before any
        // @BindView field is used.
        View view = inflater.inflate(R.layout.fragment_add_hostel_gate_pass, container, false);

        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);

        // userBean has to be loaded before getHostelDropdownList, because that request reads its
        // ids right away.
        userBean = Common_Methods.getLoginUser(mActivity);

        mActivity.hideTitleBar(false);
        mActivity.setTitle("Hostel Gate Pass", 2);

        // Starts the load chain. The call returns at once, and the spinners are filled later
        // inside the callbacks.
        getHostelDropdownList();

        Date date = Calendar.getInstance().getTime();

        // The 12-hour "hh:mm a" pattern is the same shape the save check parses and converts. The
        // pattern uses the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");
        actvVisitDate.setText(getCurrentDate());
        actvOutDate.setText(getCurrentDate());

        String strDate = simpleDateFormat.format(date);
        // The AM/PM marker comes from the default locale. Only lower-case "am" or "pm" is
        // upper-cased; for example, 14:05 formats as "02:05 pm" and becomes "02:05 PM". Marker
        // text of any other form passes through unchanged.
        String am = "am";
        if (strDate.contains(am)) {
            strDate = strDate.replace(am, "AM");
        }

        String pm = "pm";
        if (strDate.contains(pm)) {
            strDate = strDate.replace(pm, "PM");
        }

        // Only the out time is set to now here; the visit time keeps the layout's text until the
        // user picks one.
        actvOutTime.setText(strDate);

        // These rows and buttons go to this fragment's onClick. The father, mother and relative
        // cards get their own listeners further down.
        rlVisitDate.setOnClickListener(this);
        rlVisitTime.setOnClickListener(this);
        rlOutDate.setOnClickListener(this);
        rlOutTime.setOnClickListener(this);
        llStudent.setOnClickListener(this);
        acibScanStudent.setOnClickListener(this);
        acibSearchStudent.setOnClickListener(this);
        actvSave.setOnClickListener(this);

        // The positions are fixed as 0 Select, 1 Father, 2 Mother and 3 Other. The listener below,
        // the card clicks' setSelection(1..3) and getStudentDetails' setSelection(1) all depend on
        // this order.
        relationshipList.clear();
        relationshipList.add("Select");
        relationshipList.add("Father");
        relationshipList.add("Mother");
        relationshipList.add("Other");

        ArrayAdapter arrayRelationAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, relationshipList);
        arrayRelationAdapter.setDropDownViewResource(R.layout.spinner_rows);
        acsRelationship.setAdapter(arrayRelationAdapter);
        acsRelationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Each position sets relatinshipId, shows or hides the free-text relation field,
            // points visitorPhoto at the matching photo and copies the stored name and number into
            // the visitor fields. Position 0 instead clears the visitor fields and all three card
            // borders.
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                if (position == 1) {
                    relatinshipId = "2";

                    actvRelation.setVisibility(View.GONE);
                    acetRelation.setVisibility(View.GONE);
                    // For Father and Mother the hidden relation field is given the fixed word,
                    // which save sends as the relation text. Other clears it so the user can type
                    // one.
                    acetRelation.setText("Father");

                    isFather = true;
                    isMother = false;
                    isRelative = false;
                    if (fatherImage != null)
                        acivFather.setImageBitmap(fatherImage);
                    else if (motherImage != null)
                        acivMother.setImageBitmap(motherImage);
                    else if (relativeImage != null)
                        acivRelative.setImageBitmap(relativeImage);

                    // From now on, save sends the father's Base64 photo as the visitor photo.
                    visitorPhoto = fatherPhoto;

                    llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                    acetVisitorName.setText(fatherName);
                    acetVisitorMobile.setText(fatherNumber);
                } else if (position == 2) {
                    // The Mother branch mirrors the Father branch, using the mother's name, number
                    // and photo.
                    relatinshipId = "3";

                    actvRelation.setVisibility(View.GONE);
                    acetRelation.setVisibility(View.GONE);
                    acetRelation.setText("Mother");

                    isFather = false;
                    isMother = true;
                    isRelative = false;
                    if (fatherImage != null)
                        acivFather.setImageBitmap(fatherImage);
                    else if (motherImage != null)
                        acivMother.setImageBitmap(motherImage);
                    else if (relativeImage != null)
                        acivRelative.setImageBitmap(relativeImage);

                    visitorPhoto = motherPhoto;

                    llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                    acetVisitorName.setText(motherName);
                    acetVisitorMobile.setText(motherNumber);
                } else if (position == 3) {
                    // For Other the relation field is shown empty, and the relative's stored name,
                    // number and photo are used.
                    relatinshipId = "7";

                    actvRelation.setVisibility(View.VISIBLE);
                    acetRelation.setVisibility(View.VISIBLE);
                    acetRelation.setText("");

                    isFather = false;
                    isMother = false;
                    isRelative = true;
                    if (fatherImage != null)
                        acivFather.setImageBitmap(fatherImage);
                    else if (motherImage != null)
                        acivMother.setImageBitmap(motherImage);
                    else if (relativeImage != null)
                        acivRelative.setImageBitmap(relativeImage);

                    visitorPhoto = relativePhoto;

                    llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                    acetVisitorName.setText(relativeName);
                    acetVisitorMobile.setText(relativeNumber);
                } else {
                    // The "Select" position still sets relatinshipId to "7", the same value as
                    // Other. Save is blocked anyway while this position is selected.
                    relatinshipId = "7";

                    isFather = false;
                    isMother = false;
                    isRelative = false;

                    llFather.setBackground(null);
                    llMother.setBackground(null);
                    llRelative.setBackground(null);

                    acetVisitorName.setText("");
                    acetVisitorMobile.setText("");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A card click refreshes all three images, falling back to the placeholder where no bitmap
        // is present, and gives only this card a border. It does not set relatinshipId itself:
        // that happens in the spinner listener, which runs when setSelection changes the position.
        llFather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFather = true;
                isMother = false;
                isRelative = false;

                if (fatherImage != null)
                    acivFather.setImageBitmap(fatherImage);
                else
                    acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));

                if (motherImage != null)
                    acivMother.setImageBitmap(motherImage);
                else
                    acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));

                if (relativeImage != null)
                    acivRelative.setImageBitmap(relativeImage);
                else
                    acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));


                visitorPhoto = fatherPhoto;

                // Keeps the spinner in step with the card, so the save check that the selected
                // position is not 0 passes.
                acsRelationship.setSelection(1);
                actvRelation.setVisibility(View.GONE);
                acetRelation.setVisibility(View.GONE);
                acetRelation.setText("Father");

                llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llMother.setBackground(null);
                llRelative.setBackground(null);
                acetVisitorName.setText(fatherName);
                acetVisitorMobile.setText(fatherNumber);
            }
        });

        // Same steps as the father card, but for the mother: spinner position 2, with the mother's
        // photo, name and number.
        llMother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFather = false;
                isMother = true;
                isRelative = false;

                if (fatherImage != null)
                    acivFather.setImageBitmap(fatherImage);
                else
                    acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                if (motherImage != null)
                    acivMother.setImageBitmap(motherImage);
                else
                    acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                if (relativeImage != null)
                    acivRelative.setImageBitmap(relativeImage);
                else
                    acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));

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
            }
        });

        // Same steps as the father card, but for a relative: spinner position 3, with the relation
        // field shown empty for the user to fill.
        llRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFather = false;
                isMother = false;
                isRelative = true;

                if (fatherImage != null)
                    acivFather.setImageBitmap(fatherImage);
                else
                    acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                if (motherImage != null)
                    acivMother.setImageBitmap(motherImage);
                else
                    acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                if (relativeImage != null)
                    acivRelative.setImageBitmap(relativeImage);
                else
                    acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));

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
            }
        });

        return view;

    }

    void getHostelDropdownList() {
        // Requests hostels for the login user's org group, org and user. A StatusCode of 1 starts
        // the organisation load before the hostel UI is filled. An empty list or any other status
        // shows a snackbar.
        mActivity.hideTitleBar(false);
        try {
            // When offline, only a snackbar shows and no request in the chain starts, so all the
            // spinners stay empty.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getHostelDropdownList(userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getUserId(), "API_SECRET_PLACEHOLDER", new Callback<HostelDropdownListResponse>() {
                            @Override
                            public void success(HostelDropdownListResponse hostelDropdownListResponse, Response response) {

                                // The progress is hidden first, and getOrganisationList then shows
                                // its own.
                                methods.isProgressHide();
                                if (hostelDropdownListResponse.StatusCode == 1) {
                                    getOrganisationList();
                                    if (hostelDropdownListResponse.hostelList.size() > 0) {
                                        if (hostelDropdownListResponse.hostelList.size() > 1) {
                                            // selecedItem stays 0 when hostelId matches no entry,
                                            // as on the first load while it still holds "0".
                                            int selecedItem = 0;
                                            actvHostel.setVisibility(View.VISIBLE);
                                            rlHostel.setVisibility(View.VISIBLE);
                                            hostelList.clear();
                                            for (int j = 0; j < hostelDropdownListResponse.hostelList.size(); j++) {
                                                if (hostelId.equalsIgnoreCase(hostelDropdownListResponse.hostelList.get(j).HostelId)) {
                                                    selecedItem = j;
                                                }
                                                hostelList.add(hostelDropdownListResponse.hostelList.get(j).HostelTitle);
                                            }

                                            ArrayAdapter arrayAdapterString = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, hostelList);
                                            arrayAdapterString.setDropDownViewResource(R.layout.spinner_rows);
                                            acsHostel.setAdapter(arrayAdapterString);
                                            acsHostel.setSelection(selecedItem);

                                            acsHostel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                    // The spinner position indexes the reply's list
                                                    // directly, which works because hostelList was built
                                                    // in the same order. Each selection reloads the
                                                    // reasons for that hostel.
                                                    hostelId = hostelDropdownListResponse.hostelList.get(position).HostelId;
                                                    hostelName = hostelDropdownListResponse.hostelList.get(position).HostelTitle;
                                                    getHostelGatePassReasonList();
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> parent) {

                                                }
                                            });
                                        } else {
                                            // With exactly one hostel the row is hidden and that
                                            // hostel is taken directly. No listener is attached,
                                            // so its reasons are loaded by the call in getDivList.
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
                                // A failed request goes to the activity's error handler, and the
                                // chain stops here.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // An exception while building the request, such as a null userBean, is printed and
            // dropped without any message to the user.
            e.printStackTrace();
        }
    }

    void getOrganisationList() {

        // Loads the organisations for the login user's org group and user. Long.parseLong throws
        // on non-numeric ids, and the catch below swallows that.
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> mResponse, Response response) {
                                // Only HTTP status 200 rebuilds the list. Any other status only
                                // hides the progress.
                                if (response.getStatus() == 200) {
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();

                                    // The "--Select--" entry, with sourceId 0, goes at index 0 so
                                    // that spinner positions line up with
                                    // organisationListResponseArrayList.
                                    OrganisationListResponse idResponse = new OrganisationListResponse();
                                    idResponse.sourceId = 0;
                                    idResponse.sourceTitle = "--Select--";
                                    idResponse.sourceTypeId = 0;
                                    idResponse.sourceTypeTitle = "--Select--";
                                    organisationListResponseArrayList.add(idResponse);

                                    organisationListResponseArrayList.addAll(mResponse);

                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                    }

                                    ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.simple_spinner_item, orgNameList);
                                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    acsOrganisation.setAdapter(arrayAdapter);
                                    // The initial position comes from selectedPosition, which the
                                    // division spinner in the search dialog also writes.
                                    acsOrganisation.setSelection(selectedPosition);
                                    acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            // Each selection updates the org id and title and
                                            // reloads the divisions for that organisation.
                                            selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                            selectedOrgTitle = organisationListResponseArrayList.get(i).sourceTitle;
                                            getDivList();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });


                                    // Selects the entry whose id text equals the login user's org
                                    // id, for example sourceId 12 against orgId "12", and loads
                                    // its divisions. requireNonNull throws if no login user is
                                    // stored. This loop does not update selectedOrgTitle.
                                    Login_Response_Table loginuser = Common_Methods.getLoginUser(mActivity);
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        if (String.valueOf(organisationListResponseArrayList.get(i).sourceId).equalsIgnoreCase(Objects.requireNonNull(loginuser).getOrgId())) {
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

            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void getDivList() {
        // Loads the class divisions for selectedOrgId and the login user's batch. Unlike its
        // callers, it has no try block, so a non-numeric stored id throws to the caller.
        mActivity.hideTitleBar(false);

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            selectedOrgId,
                            "API_SECRET_PLACEHOLDER",
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()),
                            new Callback<GetClassDivisionListResponse>() {
                                @Override
                                public void success(GetClassDivisionListResponse getClassDivisionListResponse, Response response) {
                                    methods.isProgressHide();
                                    // The reason load starts before the divisions are processed,
                                    // and the failure path starts it too, so the reason spinner is
                                    // requested either way.
                                    if (getClassDivisionListResponse.statusCode == 1) {
                                        getHostelGatePassReasonList();

                                        // When the reply holds no divisions, or its statusCode is
                                        // not 1, both division lists keep whatever they held
                                        // before.
                                        if (getClassDivisionListResponse.classDivisionList.size() > 0) {
                                            divListResponseArrayList.clear();
                                            divisionIdlist.clear();

                                            // "-All-" with sourceId 0 at index 0 makes the
                                            // dialog's first division position give divisionId 0.
                                            GetClassDivisionListResponse.ClassDivisionList classDivisionList = new GetClassDivisionListResponse.ClassDivisionList();
                                            classDivisionList.sourceId = 0;
                                            classDivisionList.sourceTitle = "-All-";
                                            classDivisionList.sourceTypeId = 0;
                                            classDivisionList.sourceTypeTitle = "-All-";
                                            divListResponseArrayList.add(classDivisionList);

                                            for (int x = 0; x < getClassDivisionListResponse.classDivisionList.size(); x++) {
                                                // With an organisation chosen, only divisions whose
                                                // title contains that organisation's title are kept.
                                                // For example, title "Primary" keeps "Primary 1-A"
                                                // and drops "Secondary 2-B". While selectedOrgTitle
                                                // is still empty, contains("") is true for every
                                                // title, so all of them are kept.
                                                if (selectedOrgId > 0) {
                                                    if (getClassDivisionListResponse.classDivisionList.get(x).sourceTitle.contains(String.valueOf(selectedOrgTitle))) {
                                                        divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(x));
                                                    }
                                                } else {
                                                    divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(x));
                                                }
                                            }
                                            // Titles are copied at the same indexes, so the
                                            // dialog's spinner position also indexes
                                            // divListResponseArrayList.
                                            for (int j = 0; j < divListResponseArrayList.size(); j++) {
                                                divisionIdlist.add(divListResponseArrayList.get(j).sourceTitle);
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

    void getHostelGatePassReasonList() {
        // Loads the gate-pass reasons for the current hostelId, which is still "0" when this runs
        // before the hostel reply. An exception hides the reason row.
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getHostelGatePassReason(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(hostelId), Long.parseLong(userBean.getUserId()), new Callback<HostelGatePassReasonResponse>() {
                            @Override
                            public void success(HostelGatePassReasonResponse hostelGatePassReasonResponse, Response response) {

                                methods.isProgressHide();

                                if (hostelGatePassReasonResponse.StatusCode == 1) {
                                    hostelGatePassReasonList.clear();
                                    hostelGatePassReasonIdList.clear();
                                    // With zero reasons both lists stay empty and
                                    // hostelGatePassReasonId keeps its previous value. The row's
                                    // visibility is not changed in that case.
                                    if (hostelGatePassReasonResponse.hostelGatePassReasonList.size() > 0) {
                                        if (hostelGatePassReasonResponse.hostelGatePassReasonList.size() > 1) {
                                            actvGatePassReason.setVisibility(View.VISIBLE);
                                            rlGatePassReason.setVisibility(View.VISIBLE);

                                            // The "Select"/"0" pair at index 0 means an untouched
                                            // spinner leaves the id at "0", which save rejects.
                                            hostelGatePassReasonList.add("Select");

                                            hostelGatePassReasonIdList.add("0");

                                            for (int j = 0; j < hostelGatePassReasonResponse.hostelGatePassReasonList.size(); j++) {
                                                hostelGatePassReasonList.add(hostelGatePassReasonResponse.hostelGatePassReasonList.get(j).Title);
                                                hostelGatePassReasonIdList.add(hostelGatePassReasonResponse.hostelGatePassReasonList.get(j).Id);
                                            }

                                        } else {
                                            // A single reason is taken directly and its row
                                            // hidden. The adapter below then gets an empty list,
                                            // so its listener never overwrites this id.
                                            hostelGatePassReasonId = hostelGatePassReasonResponse.hostelGatePassReasonList.get(0).Id;

                                            actvGatePassReason.setVisibility(View.GONE);
                                            rlGatePassReason.setVisibility(View.GONE);
                                        }
                                    }

                                    ArrayAdapter arrayHostelAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, hostelGatePassReasonList);
                                    arrayHostelAdapter.setDropDownViewResource(R.layout.spinner_rows);
                                    acsGatePassReason.setAdapter(arrayHostelAdapter);
                                    acsGatePassReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            // The position indexes the parallel id list that was
                                            // built together with the titles.
                                            hostelGatePassReasonId = hostelGatePassReasonIdList.get(position);
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                } else {
                                    // For a status other than 1, the row is hidden and the spinner
                                    // shows a lone "Select". The reason id is not changed here.
                                    actvGatePassReason.setVisibility(View.GONE);
                                    rlGatePassReason.setVisibility(View.GONE);

                                    hostelGatePassReasonList.clear();
                                    hostelGatePassReasonList.add("Select");

                                    ArrayAdapter arrayHostelAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, hostelGatePassReasonList);
                                    arrayHostelAdapter.setDropDownViewResource(R.layout.spinner_rows);
                                    acsGatePassReason.setAdapter(arrayHostelAdapter);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();

                                // On failure only the row is hidden. The reason id keeps its
                                // earlier value.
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

    void saveHostelGatePass() {
        // Sends the pass once onClick's checks have passed. The request and the reply are handled
        // here, but the validation is not.
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table loginuser = Common_Methods.getLoginUser(mActivity);
                String outTime = "";
                // A visit time of "12:00 am" is sent as the literal "00:00:00". Every other visit
                // time goes through convertTimeForServer. Despite its name, outTime holds the
                // visit time and is passed right after the converted visit date.
                if (actvVisitTime.getText().toString().toLowerCase(Locale.ROOT).equalsIgnoreCase("12:00 am")) {
                    outTime = "00:00:00";
                } else {
                    outTime = methods.convertTimeForServer(actvVisitTime.getText().toString());
                }
                methods.isProgressShow(getActivity());
                // Organisation, student, relationship, visitor, reason, remark and photo come from
                // the fields the earlier callbacks set. The dates go through convertDateFormat,
                // and "0" and "581" are fixed literals.
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .addEditHostelGatePass(
                                String.valueOf(selectedOrgId),
                                "0",
                                studentId,
                                relatinshipId,
                                acetRelation.getText().toString(),
                                acetVisitorName.getText().toString(),
                                acetVisitorMobile.getText().toString(),
                                hostelGatePassReasonId,
                                acetRemark.getText().toString(),
                                visitorPhoto,
                                methods.convertDateFormat(actvOutDate.getText().toString()),
                                methods.convertTimeForServer(actvOutTime.getText().toString()),
                                methods.convertDateFormat(actvVisitDate.getText().toString()),
                                outTime,
                                "581",
                                hostelId,
                                loginuser.getOrgGroupBatchId(),
                                loginuser.getUserId(),
                                new Callback<CreateHostelGatePassResponse>() {
                                    @Override
                                    public void success(CreateHostelGatePassResponse createHostelGatePassResponse, Response response) {
                                        methods.isProgressHide();
                                        // The server's message is always shown in a dialog that
                                        // can't be cancelled. Only StatusCode 1 then pops the
                                        // fragment and logs the activity after Ok; any other
                                        // status leaves the form in place for editing.
                                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                .setMessage(createHostelGatePassResponse.Message)
                                                .setCancelable(false)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        if (createHostelGatePassResponse.StatusCode == 1) {
                                                            mActivity.getSupportFragmentManager().popBackStack();
                                                            setActivityLog("Save_HostelGatePass", "20556");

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

    @Override
    public void onClick(View v) {
        mActivity.hideTitleBar(false);
        switch (v.getId()) {
            case R.id.rlVisitDate:
                // The visit date picker also receives the current out date text. The out time
                // picker receives the visit time text, and the other two pickers receive an empty
                // string.
                Common_Methods.showDatePicker(requireContext(), actvVisitDate, actvOutDate.getText().toString());
                break;
            case R.id.rlVisitTime:
                Common_Methods.showTimePicker(requireContext(), actvVisitTime, "");
                break;
            case R.id.rlOutDate:
                Common_Methods.showDatePicker(requireContext(), actvOutDate, "");
                break;
            case R.id.rlOutTime:
                Common_Methods.showTimePicker(requireContext(), actvOutTime, actvVisitTime.getText().toString());
                break;
            case R.id.acibScanStudent:
                mActivity.hideTitleBar(false);
                // The scanner only opens when the camera permission is already held at the time of
                // the tap. Otherwise the permission is requested and nothing more happens on this
                // tap.
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA},
                            ZXING_CAMERA_PERMISSION);
                } else {
                    // The "isVisitor" extra goes to the scanner, and request code 101 brings its
                    // result back to onActivityResult.
                    Intent intent = new Intent(mActivity, QRCodeScannerActivity.class);
                    intent.putExtra("isVisitor", true);
                    mActivity.startActivityFromFragment(this, intent, 101);
                }
                break;
            case R.id.acibSearchStudent:
                openStudentSearchDialogue();
                break;
            case R.id.actvSave:
                mActivity.hideTitleBar(false);
                // The shown dates must be in "dd/MM/yyyy" form. A ParseException is caught below,
                // and in that case nothing is saved and no message is shown.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                // The checks run in order and only the first failing one shows its message. The ID
                // check reads the text field, not studentId.
                if (acetIdNoStudent.getText().toString().isEmpty())
                    methods.showSnackbar(mActivity.rl_main, "Please enter id number");
                else if (acsRelationship.getSelectedItemPosition() == 0)
                    methods.showSnackbar(mActivity.rl_main, "Please select relationship");
                else if (acetVisitorName.getText().toString().isEmpty())
                    methods.showSnackbar(mActivity.rl_main, "Please enter visitor name");
                else if (acetVisitorMobile.getText().toString().isEmpty())
                    methods.showSnackbar(mActivity.rl_main, "Please enter visitor number");
                else if (hostelGatePassReasonId.equalsIgnoreCase("0"))
                    methods.showSnackbar(mActivity.rl_main, "Please select gate pass reason");
                else if (acetRemark.getText().toString().isEmpty())
                    methods.showSnackbar(mActivity.rl_main, "Please enter remark");
                else {
                    try {
                        // A visit date strictly before the out date is rejected. For example, out
                        // on the 10th with visit on the 9th fails, while the same day or a later
                        // day passes.
                        if (sdf.parse(actvVisitDate.getText().toString()).before(sdf.parse(actvOutDate.getText().toString())))
                            methods.showSnackbar(mActivity.rl_main, "Please select valid dates");
                        else {
                            // Times are compared only when both dates are the same day. On
                            // different days the save goes ahead straight away.
                            if (actvOutDate.getText().toString().equalsIgnoreCase(actvVisitDate.getText().toString())) {
                                // A visit time of "12:00 am" skips the time comparison on the same
                                // day and saves at once.
                                if (actvVisitTime.getText().toString().toLowerCase(Locale.ROOT).equalsIgnoreCase("12:00 am")) {
                                    saveHostelGatePass();
                                } else {
                                    // Same-day times are compared as text after both are
                                    // reformatted to "HH:mm:ss". For example, "09:15 AM" becomes
                                    // "09:15:00". The visit time must come out strictly greater
                                    // than the out time; an equal or smaller one is rejected.
                                    if (Common_Methods.convertDateFormat(actvVisitTime.getText().toString(), "hh:mm a", "HH:mm:ss").compareTo(Common_Methods.convertDateFormat(actvOutTime.getText().toString(), "hh:mm a", "HH:mm:ss")) <= 0)
                                        methods.showSnackbar(mActivity.rl_main, "Please select valid times");
                                    else
                                        saveHostelGatePass();
                                }
                            } else
                                saveHostelGatePass();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    public void openStudentSearchDialogue() {
        // Builds a full-screen dialog with no title, which only its own cancel button closes. The
        // fields are prefilled from the form, and the division spinner is built from
        // divisionIdlist, which stays empty until getDivList has filled it.
        mActivity.hideTitleBar(false);
        filterDialogForStudent = new Dialog(mActivity);
        filterDialogForStudent.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialogForStudent.setCancelable(false);
        filterDialogForStudent.setContentView(R.layout.dialog_search_behaviour);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialogForStudent.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatEditText acetFirstName = (AppCompatEditText) filterDialogForStudent.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = (AppCompatEditText) filterDialogForStudent.findViewById(R.id.acetLastName);
        AppCompatEditText acetIdNo = (AppCompatEditText) filterDialogForStudent.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsClassDivision = (AppCompatSpinner) filterDialogForStudent.findViewById(R.id.acsClassDivision);
        AppCompatButton acbCancel = (AppCompatButton) filterDialogForStudent.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = (AppCompatButton) filterDialogForStudent.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = (RecyclerView) filterDialogForStudent.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoDataFound = (LinearLayout) filterDialogForStudent.findViewById(R.id.llNoDataFound);

        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The first-name box gets the whole displayed student name, not the first name stored from
        // an earlier search.
        acetFirstName.setText(actvStudentName.getText().toString());
        acetLastName.setText(lastname);
        acetIdNo.setText(acetIdNoStudent.getText().toString());

        ArrayAdapter arrayDivision = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, divisionIdlist);
        arrayDivision.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(arrayDivision);
        // Restores the division chosen in an earlier dialog. If the list has since shrunk, the
        // stored position may no longer match the same division.
        acsClassDivision.setSelection(selectedPosition);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The same index works for divListResponseArrayList because divisionIdlist was
                // built from it in order. "-All-" gives 0.
                divisionId = divListResponseArrayList.get(position).sourceId;
                selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acbSearch.setOnClickListener(v -> {
            mActivity.hideKeyboard();
            // The warning needs every box empty, divisionIdlist empty and divisionId 0. Once
            // divisions are loaded, divisionIdlist is not empty, so a search with blank boxes
            // still goes ahead.
            if ((acetFirstName.getText().toString().equalsIgnoreCase("")
                    && acetLastName.getText().toString().equalsIgnoreCase("")
                    && acetIdNo.getText().toString().equalsIgnoreCase("")
                    && divisionIdlist.size() == 0
                    && divisionId == 0)) {
                methods.showSnackbar(getView(), "Please select atleast one field");
            } else {
                // The progress is shown here and again inside getStudentcommonSearchlist, and both
                // are hidden when the reply arrives.
                methods.isProgressShow(getContext());
                firstname = acetFirstName.getText().toString();
                lastname = acetLastName.getText().toString();
                idNo = acetIdNo.getText().toString();

                // Results go into this dialog's list. Tapping a row fills the form and closes the
                // dialog.
                getStudentcommonSearchlist(firstname, lastname, idNo, divisionId, rvStudentSearch, llNoDataFound);
            }
        });

        acbCancel.setOnClickListener(v -> {
            mActivity.hideKeyboard();
            // The progress is hidden as well, in case a search is still running when the dialog
            // closes.
            filterDialogForStudent.dismiss();
            methods.isProgressHide();

        });

        filterDialogForStudent.show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the title, the drawer state and the title
        // bar are reapplied.
        if (!hidden) {
            mActivity.setTitle("Hostel Gate Pass", 2);
            mActivity.drawerdisable(true);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the title bar state and the activity's click handler state on every resume.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mActivity.hideTitleBar(false);
        // Only the scanner's request code 101 with RESULT_OK is handled. The scanned text is used
        // as the ID number in a search with no list, so the first match fills the form.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getStringExtra("qrcodeVisitor") != null) {
                    // studentId holds the scanned text until a successful detail reply replaces it
                    // with the server's StudentId.
                    studentId = data.getStringExtra("qrcodeVisitor");
                    if (studentId != null) {
                        getStudentcommonSearchlist("", "", studentId, divisionId, null, null);
                    } else
                        methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                }
            }
        }
    }


    // With a null recyclerView the first match is filled straight into the form (QR scan result).
    void getStudentcommonSearchlist(String studentFName, String studentLName, String idNumber, long classDivisionId, RecyclerView recyclerView, LinearLayout noData) {
        // Searches students in hostelId and selectedOrgId by name, ID number and division. Literal
        // zeros and an empty string fill the remaining filters, and the batch and user ids come
        // from userBean.
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getHostelStudentSearchList(0,
                            classDivisionId,
                            0,
                            String.valueOf(selectedOrgId),
                            0,
                            studentFName,
                            studentLName,
                            idNumber,
                            userBean.getOrgGroupBatchId(),
                            userBean.getBatchId(),
                            "",
                            hostelId,
                            userBean.getOrgGroupId(),
                            userBean.getUserId(),
                            "API_SECRET_PLACEHOLDER",
                            new Callback<HostelStudentSearchlistResponse>() {
                                @Override
                                public void success(HostelStudentSearchlistResponse hostelStudentSearchlistResponse, Response response) {
                                    try {
                                        methods.isProgressHide();
                                        if (hostelStudentSearchlistResponse.StatusCode == 1) {
                                            // An empty result changes neither the list nor the
                                            // no-data view, and no message is shown.
                                            if (hostelStudentSearchlistResponse.hostelStudentSearchList.size() > 0) {
                                                if (recyclerView != null) {
                                                    recyclerView.setVisibility(View.VISIBLE);
                                                    noData.setVisibility(View.GONE);

                                                    // Sorted by Code, ignoring case. For example, "a12"
                                                    // comes before "B03".
                                                    Collections.sort(hostelStudentSearchlistResponse.hostelStudentSearchList, (o1, o2) -> o1.Code.compareToIgnoreCase(o2.Code));

                                                    StudentSearchListAdapter mAdapter = new StudentSearchListAdapter(hostelStudentSearchlistResponse.hostelStudentSearchList);
                                                    recyclerView.setAdapter(mAdapter);

                                                    // The progress is hidden once more after one second.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            methods.isProgressHide();
                                                        }
                                                    }, 1000);
                                                } else {
                                                    // In scan mode only the first match is used, and any
                                                    // further matches are ignored. The detail fetch then
                                                    // fills the visitor fields.
                                                    acetIdNoStudent.setText(hostelStudentSearchlistResponse.hostelStudentSearchList.get(0).Code);
                                                    actvStudentName.setText(hostelStudentSearchlistResponse.hostelStudentSearchList.get(0).Name);
                                                    actvStudentClass.setText(hostelStudentSearchlistResponse.hostelStudentSearchList.get(0).ClassName + "-" + hostelStudentSearchlistResponse.hostelStudentSearchList.get(0).DivisionName);
                                                    getStudentDetails(hostelStudentSearchlistResponse.hostelStudentSearchList.get(0).Code);
                                                }
                                            }
                                        } else {
                                            // For a status other than 1, the server's own message
                                            // is shown.
                                            methods.showSnackbar(mActivity.rl_main, hostelStudentSearchlistResponse.Message);
                                        }
                                    } catch (Exception e) {
                                        // Any exception while handling the reply hides the
                                        // progress and shows the server's message.
                                        methods.isProgressHide();
                                        e.printStackTrace();
                                        methods.showSnackbar(mActivity.rl_main, hostelStudentSearchlistResponse.Message);

                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            // When offline, the dialog's list is hidden and the no-data view shown, if those views
            // were given, followed by a snackbar.
            if (recyclerView != null)
                recyclerView.setVisibility(View.GONE);
            if (noData != null)
                noData.setVisibility(View.VISIBLE);
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    void getStudentDetails(String idNumber) {
        // Fetches the detail for one ID number within selectedOrgId. It is called after a scan
        // match or a row tap, and its reply sets the visitor data that save later sends.
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getvisitorlogstudentdetailget(
                            idNumber,
                            selectedOrgId,
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            "API_SECRET_PLACEHOLDER",
                            new Callback<VisitorLogStudentDetailResponse>() {
                                @Override
                                public void success(VisitorLogStudentDetailResponse visitorLogStudentDetailResponse, Response response) {
                                    methods.isProgressHide();
                                    if (visitorLogStudentDetailResponse.statusCode == 1) {
                                        // All images and their bitmaps are reset first. This
                                        // keeps the pictures of a previously looked-up student off
                                        // the screen when the new response has no photo.
                                        acivFather.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        acivMother.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        acivRelative.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        acivStudent.setImageDrawable(mActivity.getDrawable(R.drawable.ic_created_by));
                                        fatherImage = null;
                                        motherImage = null;
                                        relativeImage = null;
                                        studentImage = null;

                                        // The server's StudentId replaces whatever studentId held,
                                        // including scanned text, and it is what save sends.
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

                                        // An empty photo string skips decoding, so the placeholder
                                        // stays and the bitmap field stays null.
                                        // Bytes that BitmapFactory cannot turn into an image give
                                        // null, which is checked before the bitmap is shown.
                                        if (!visitorLogStudentDetailResponse.FatherPhoto.equalsIgnoreCase("")) {
                                            byte[] decodedString = Base64.decode(visitorLogStudentDetailResponse.FatherPhoto, Base64.DEFAULT);
                                            fatherImage = (BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length));
                                            if (fatherImage != null)
                                                acivFather.setImageBitmap(fatherImage);
                                        }

                                        if (!visitorLogStudentDetailResponse.MotherPhoto.equalsIgnoreCase("")) {
                                            byte[] decodedString = Base64.decode(visitorLogStudentDetailResponse.MotherPhoto, Base64.DEFAULT);
                                            motherImage = (BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length));
                                            if (motherImage != null)
                                                acivMother.setImageBitmap(motherImage);
                                        }

                                        if (!visitorLogStudentDetailResponse.RelativePhoto.equalsIgnoreCase("")) {
                                            byte[] decodedString = Base64.decode(visitorLogStudentDetailResponse.RelativePhoto, Base64.DEFAULT);
                                            relativeImage = (BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length));
                                            if (relativeImage != null)
                                                acivRelative.setImageBitmap(relativeImage);
                                        }

                                        if (!visitorLogStudentDetailResponse.StudentPhoto.equalsIgnoreCase("")) {
                                            byte[] decodedString = Base64.decode(visitorLogStudentDetailResponse.StudentPhoto, Base64.DEFAULT);
                                            studentImage = (BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length));
                                            if (studentImage != null)
                                                acivStudent.setImageBitmap(studentImage);
                                        }

                                        // Ends by selecting Father. The name and number are also
                                        // written directly, so the visitor fields show the father
                                        // even when the spinner is already at position 1 and its
                                        // listener does not run again.
                                        acsRelationship.setSelection(1);
                                        acetVisitorName.setText(visitorLogStudentDetailResponse.FatherName);
                                        acetVisitorMobile.setText(visitorLogStudentDetailResponse.FatherContactNo);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // A failed lookup clears studentId, so the earlier scanned
                                    // text or id is not sent on save.
                                    studentId = "";
                                    mActivity.errorType(error);
                                }
                            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

    }

    /**
     * Shows the search results in the dialog. It keeps a reference to the reply's list, and
     * addData swaps that list and redraws every row.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {
        List<HostelStudentSearchlistResponse.HostelStudentSearchList> hostelStudentSearchLists;

        public StudentSearchListAdapter(List<HostelStudentSearchlistResponse.HostelStudentSearchList> hostelStudentSearchLists) {
            this.hostelStudentSearchLists = hostelStudentSearchLists;
        }

        public void addData(List<HostelStudentSearchlistResponse.HostelStudentSearchList> hostelStudentSearchLists) {
            this.hostelStudentSearchLists = hostelStudentSearchLists;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public StudentSearchListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new StudentSearchListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_search, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StudentSearchListAdapter.ViewHolder holder, int position) {
            final HostelStudentSearchlistResponse.HostelStudentSearchList hostelStudentSearchlistResponse = hostelStudentSearchLists.get(position);

            // The row and stripe colours are chosen by position through Common_Methods.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.actvIdNumber.setText(hostelStudentSearchlistResponse.Code);
            holder.actvStudentName.setText(hostelStudentSearchlistResponse.Name);
            holder.actvClassDivision.setText(hostelStudentSearchlistResponse.ClassName + "-" + hostelStudentSearchlistResponse.DivisionName);

            // A tap copies the row's shown text into the form, stores the parent contact number,
            // starts the detail fetch and closes the dialog.
            holder.itemView.setOnClickListener(v -> {
                idNo = holder.actvIdNumber.getText().toString();
                StudentName = holder.actvStudentName.getText().toString();
                ClassDivision = holder.actvClassDivision.getText().toString();
                ParentContactNumber = hostelStudentSearchlistResponse.ParentContactNo;

                acetIdNoStudent.setText(idNo);
                actvStudentName.setText(StudentName);
                actvStudentClass.setText(ClassDivision);

                getStudentDetails(idNo);

                filterDialogForStudent.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            // The count is the size of the held list, so that list must not be null.
            return hostelStudentSearchLists.size();
        }

        /**
         * Looks up the row's text views, layout and colour stripe once per inflated row so that
         * binding only sets text and colours.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView actvIdNumber, actvStudentName, actvClassDivision;
            private LinearLayout llMain;
            private View view_color;

            public ViewHolder(View itemView) {
                super(itemView);
                actvIdNumber = (AppCompatTextView) itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = (AppCompatTextView) itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = (AppCompatTextView) itemView.findViewById(R.id.actvClassDivision);
                llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
                view_color = itemView.findViewById(R.id.view_color);
            }
        }
    }
}
