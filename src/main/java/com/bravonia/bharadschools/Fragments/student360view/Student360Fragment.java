/*
 * Shows a profile screen for one student: a header with photo, name, status and contact details,
 * above a row of tabs whose content is swapped into a child fragment container. The student record
 * and permission list are saved in the fragment arguments, so onCreate can restore them when the
 * system recreates the fragment. onViewCreated shows or hides six tabs from the first permission
 * entry, fills the header and opens the details tab. onClick then restyles the tabs and swaps in
 * the tapped tab's fragment, or starts a dial or email intent from the contact fields.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentSearchList360Response;

import java.io.Serializable;
import java.util.List;

/**
 * Tab switching keeps all state in the views: the selected tab is the one with the
 * bottom_line_white background and colorSecondary text. No index or flag records it, so any new
 * tab must be added to every styling block below.
 */
public class Student360Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * The student shown in the header; the same object is passed unchanged to every tab fragment
     * built in onViewCreated and onClick.
     */
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;
    /**
     * Only the element at index 0 is read, so the list must hold at least one entry by the time
     * onViewCreated runs.
     */
    List<StudentSearchList360Response.Student360PermissionList> student360PermissionList;
    Methods methods;
    Login_Response_Table userBean;
    /**
     * Copied from the first permission entry in onViewCreated and used only to set each tab's
     * visibility. The false defaults are always overwritten before any tab is shown.
     */
    boolean permissionBeanForAssessment = false,
            permissionBeanForAttendance = false,
            permissionBeanForFee = false,
            permissionBeanForActivity = false,
            permissionBeanForLibrary = false,
            permissionBeanForAlert = false;

    /**
     * Tab buttons. Student details and performance have no permission flag, and this class never
     * changes their visibility.
     */
    @BindView(R.id.btnStudentDetails)
    AppCompatTextView btnStudentDetails;
    @BindView(R.id.btnAssessment)
    AppCompatTextView btnAssessment;

    @BindView(R.id.btnAttendance)
    AppCompatTextView btnAttendance;
    @BindView(R.id.btnFee)
    AppCompatTextView btnFee;
    @BindView(R.id.btnActivity)
    AppCompatTextView btnActivity;
    @BindView(R.id.btnLibrary)
    AppCompatTextView btnLibrary;
    @BindView(R.id.btnAlert)
    AppCompatTextView btnAlert;
    @BindView(R.id.btnPerformance)
    AppCompatTextView btnPerformance;
    /**
     * Host for the tab fragments; the transactions address it by R.id.frameLayout rather than
     * through this field.
     */
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Header views, filled once in onViewCreated from studentAutoSearchList.
     */
    @BindView(R.id.acivPhoto)
    AppCompatImageView acivPhoto;
    @BindView(R.id.actvName)
    AppCompatTextView actvName;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    @BindView(R.id.actvIdNumber)
    AppCompatTextView actvIdNumber;
    @BindView(R.id.actvRollNumber)
    AppCompatTextView actvRollNumber;
    @BindView(R.id.actvMobileNumber)
    AppCompatTextView actvMobileNumber;
    @BindView(R.id.actvEmailId)
    AppCompatTextView actvEmailId;
    @BindView(R.id.llContact)
    LinearLayout llContact;
    /**
     * Wraps the status label and is hidden when the status text matches none of the three known
     * values.
     */
    @BindView(R.id.cvStatus)
    CardView cvStatus;



    /**
     * Both arguments are stored here, and kept in the arguments for when the system creates the
     * fragment again, and first used in onViewCreated. The student object
     * supplies every header field and is passed on to each tab's fragment.
     */
    public Student360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList,
                              List<StudentSearchList360Response.Student360PermissionList> student360PermissionList) {
        // The fields serve this instance directly; the bundle below is what survives when the
        // system rebuilds the fragment through the empty constructor.
        this.studentAutoSearchList = studentAutoSearchList;
        this.student360PermissionList = student360PermissionList;
        Bundle args = new Bundle();
        args.putSerializable("studentAutoSearchList", studentAutoSearchList);
        // putSerializable needs a Serializable, so the list passed in must be a Serializable
        // implementation such as ArrayList or this cast throws ClassCastException.
        args.putSerializable("student360PermissionList", (Serializable) student360PermissionList);
        setArguments(args);
    }

    /**
     * The framework recreates fragments through a public no-argument constructor. An instance
     * built this way starts with null fields until onCreate copies them back from the arguments.
     */
    public Student360Fragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores both fields from the bundle written by the other constructor. The keys must
        // match the ones used there exactly, or the fields come back null.
        if (getArguments() != null) {
            studentAutoSearchList = (StudentSearchList360Response.StudentAutoSearchList) getArguments().getSerializable("studentAutoSearchList");
            // Unchecked cast: the bundle returns a plain Serializable, and the element type is not
            // verified here.
            student360PermissionList = (List<StudentSearchList360Response.Student360PermissionList>) getArguments().getSerializable("student360PermissionList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =inflater.inflate(R.layout.fragment_student_360, container, false);
        // Fills every @BindView field from the inflated layout. It must run before any of those
        // fields is touched, which first happens in onViewCreated.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity is reassigned here, after onCreateView has already used its earlier value.
        // onHiddenChanged and onResume later rely on the reference set at this point.
        mActivity=MainActivity.getInstance();
        mActivity.setTitle("Student Details",2);
        mActivity.hideTitleBar(false);

        userBean = Common_Methods.getLoginUser(mActivity);

        //Assessment, Attendance, Fee, Activity, Library, Alert
        permissionBeanForAssessment = student360PermissionList.get(0).Assessment;
        // Every tab flag comes from the same first entry; entries after index 0 have no effect on
        // the screen.
        permissionBeanForAttendance = student360PermissionList.get(0).Attendance;
        permissionBeanForFee = student360PermissionList.get(0).Fee;
        permissionBeanForActivity = student360PermissionList.get(0).Activity;
        permissionBeanForLibrary = student360PermissionList.get(0).Library;
        permissionBeanForAlert = student360PermissionList.get(0).Alert;

        // GONE removes the tab from the row's layout, so the visible tabs close up with no gap. A
        // hidden tab still gets its listener and styling below but cannot be tapped.
        if (permissionBeanForAssessment)
            btnAssessment.setVisibility(View.VISIBLE);
        else
            btnAssessment.setVisibility(View.GONE);

        if (permissionBeanForAttendance)
            btnAttendance.setVisibility(View.VISIBLE);
        else
            btnAttendance.setVisibility(View.GONE);

        if (permissionBeanForFee)
            btnFee.setVisibility(View.VISIBLE);
        else
            btnFee.setVisibility(View.GONE);

        if (permissionBeanForActivity)
            btnActivity.setVisibility(View.VISIBLE);
        else
            btnActivity.setVisibility(View.GONE);

        if (permissionBeanForLibrary)
            btnLibrary.setVisibility(View.VISIBLE);
        else
            btnLibrary.setVisibility(View.GONE);

        if (permissionBeanForAlert)
            btnAlert.setVisibility(View.VISIBLE);
        else
            btnAlert.setVisibility(View.GONE);


        // One listener, this fragment, serves all eight tabs and the two contact fields; onClick
        // tells them apart by view id.
        btnStudentDetails.setOnClickListener(this);
        btnAssessment.setOnClickListener(this);
        btnAttendance.setOnClickListener(this);
        btnFee.setOnClickListener(this);
        btnActivity.setOnClickListener(this);
        btnLibrary.setOnClickListener(this);
        btnAlert.setOnClickListener(this);
        btnPerformance.setOnClickListener(this);
        actvMobileNumber.setOnClickListener(this);
        actvEmailId.setOnClickListener(this);


        // The text fields are set straight from the record, and setText shows a null value as
        // empty.
        actvName.setText(studentAutoSearchList.Name);
        actvStatus.setText(studentAutoSearchList.Status);

        actvIdNumber.setText(studentAutoSearchList.Code);
        actvRollNumber.setText(studentAutoSearchList.RollNo);
        actvMobileNumber.setText(studentAutoSearchList.ContactNo);
        actvEmailId.setText(studentAutoSearchList.Email);

        // When the photo string cannot be turned into a bitmap, StringToBitMap returns null and
        // the default ic_created_by drawable is shown instead.
        Bitmap decodedByte = common_methods.StringToBitMap(studentAutoSearchList.StudentPhoto);
        if (decodedByte!=null)
            acivPhoto.setImageBitmap(decodedByte);
        else
            acivPhoto.setImageResource(R.drawable.ic_created_by);


        // The match ignores case, so "ACTIVE" or "left" still get their colours. For example, a
        // status of "left" skips the first two tests and gets the pending text and background
        // colours.
        if (studentAutoSearchList.Status.equalsIgnoreCase("Active")) {
            actvStatus.setTextColor(mActivity.getColor(R.color.color_online));
            actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_online_light));
        } else if (studentAutoSearchList.Status.equalsIgnoreCase("InActive")) {
            actvStatus.setTextColor(mActivity.getColor(R.color.color_offline));
            actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_offline_light));
        } else if (studentAutoSearchList.Status.equalsIgnoreCase("Left")) {
            actvStatus.setTextColor(mActivity.getColor(R.color.color_pending));
            actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_pending_light));
        }else
            cvStatus.setVisibility(View.GONE);


        // Puts the tab row in the same state as a tap on the student details tab. Each time the
        // view is created again, as on return from the back stack, the screen reopens on details
        // whichever tab was last chosen.
        btnStudentDetails.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
        btnAssessment.setBackgroundDrawable(null);
        btnAttendance.setBackgroundDrawable(null);
        btnFee.setBackgroundDrawable(null);
        btnActivity.setBackgroundDrawable(null);
        btnLibrary.setBackgroundDrawable(null);
        btnAlert.setBackgroundDrawable(null);
        btnPerformance.setBackgroundDrawable(null);

        // The selected tab alone gets colorSecondary text; all other tabs are reset to
        // colorTextGray.
        btnStudentDetails.setTextColor(getResources().getColor(R.color.colorSecondary));
        btnAssessment.setTextColor(getResources().getColor(R.color.colorTextGray));
        btnAttendance.setTextColor(getResources().getColor(R.color.colorTextGray));
        btnFee.setTextColor(getResources().getColor(R.color.colorTextGray));
        btnActivity.setTextColor(getResources().getColor(R.color.colorTextGray));
        btnLibrary.setTextColor(getResources().getColor(R.color.colorTextGray));
        btnAlert.setTextColor(getResources().getColor(R.color.colorTextGray));
        btnPerformance.setTextColor(getResources().getColor(R.color.colorTextGray));

        // The child fragment manager scopes the tab fragments to this fragment, so they are
        // removed with it. replace removes whatever fragment currently sits in frameLayout before
        // adding the new one.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, new StudentDetails360Fragment(studentAutoSearchList));
        // commit is asynchronous, so the details fragment is attached after this method returns,
        // not at this line.
        transaction.commit();

    }

    /**
     * Hide and show transactions call this method instead of onResume, so the title and title bar
     * must be restored here when the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Nothing is done when hiding; the screen showing next sets its own title.
        if (!hidden) {
            mActivity.setTitle("Student Details",2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * Runs after onViewCreated on first display, so mActivity has already been set here. The title
     * is not set again, because onViewCreated or onHiddenChanged has already set it.
     */
    @Override
    public void onResume() {
        super.onResume();

        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    /**
     * Each tab case runs the same three steps: move the underline to the tapped tab, recolour all
     * eight labels, then replace the child fragment. Tapping the tab already selected builds a new
     * fragment instance anyway, so its content reloads.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Same as the initial setup in onViewCreated: underline and colorSecondary text on
            // details, all other tabs cleared.
            case R.id.btnStudentDetails:

                btnStudentDetails.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnAssessment.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnFee.setBackgroundDrawable(null);
                btnActivity.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnAlert.setBackgroundDrawable(null);
                btnPerformance.setBackgroundDrawable(null);

                btnStudentDetails.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnAssessment.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAttendance.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnFee.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnActivity.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnLibrary.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAlert.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnPerformance.setTextColor(getResources().getColor(R.color.colorTextGray));

                // Each tab builds a new fragment from studentAutoSearchList; no tab fragment is
                // cached or reused.
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new StudentDetails360Fragment(studentAutoSearchList));
                transaction.commit();
                break;

            // Assessment can only be tapped when the first permission entry's Assessment flag is
            // true, because otherwise the tab is GONE.
            case R.id.btnAssessment:

                btnStudentDetails.setBackgroundDrawable(null);
                btnAssessment.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnAttendance.setBackgroundDrawable(null);
                btnFee.setBackgroundDrawable(null);
                btnActivity.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnAlert.setBackgroundDrawable(null);
                btnPerformance.setBackgroundDrawable(null);

                btnStudentDetails.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAssessment.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnAttendance.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnFee.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnActivity.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnLibrary.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAlert.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnPerformance.setTextColor(getResources().getColor(R.color.colorTextGray));

                // Each case declares its own transaction variable because all cases share one
                // switch scope, so a second variable named transaction would not compile.
                FragmentTransaction transaction1 = getChildFragmentManager().beginTransaction();
                transaction1.replace(R.id.frameLayout, new Assessment360Fragment(studentAutoSearchList));
                transaction1.commit();
                break;

            // Reachable only when the Attendance flag made the tab visible.
            case R.id.btnAttendance:

                btnStudentDetails.setBackgroundDrawable(null);
                btnAssessment.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFee.setBackgroundDrawable(null);
                btnActivity.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnAlert.setBackgroundDrawable(null);
                btnPerformance.setBackgroundDrawable(null);

                btnStudentDetails.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAssessment.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAttendance.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnFee.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnActivity.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnLibrary.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAlert.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnPerformance.setTextColor(getResources().getColor(R.color.colorTextGray));

                FragmentTransaction transaction2 = getChildFragmentManager().beginTransaction();
                transaction2.replace(R.id.frameLayout, new Attendance360Fragment(studentAutoSearchList));
                transaction2.commit();
                break;

            // Reachable only when the Fee flag made the tab visible.
            case R.id.btnFee:

                btnStudentDetails.setBackgroundDrawable(null);
                btnAssessment.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnFee.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnActivity.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnAlert.setBackgroundDrawable(null);
                btnPerformance.setBackgroundDrawable(null);

                btnStudentDetails.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAssessment.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAttendance.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnFee.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnActivity.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnLibrary.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAlert.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnPerformance.setTextColor(getResources().getColor(R.color.colorTextGray));

                FragmentTransaction transaction3 = getChildFragmentManager().beginTransaction();
                transaction3.replace(R.id.frameLayout, new Fee360Fragment(studentAutoSearchList));
                transaction3.commit();
                break;

            // Reachable only when the Activity flag made the tab visible.
            case R.id.btnActivity:

                btnStudentDetails.setBackgroundDrawable(null);
                btnAssessment.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnFee.setBackgroundDrawable(null);
                btnActivity.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnLibrary.setBackgroundDrawable(null);
                btnAlert.setBackgroundDrawable(null);
                btnPerformance.setBackgroundDrawable(null);

                btnStudentDetails.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAssessment.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAttendance.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnFee.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnActivity.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnLibrary.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAlert.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnPerformance.setTextColor(getResources().getColor(R.color.colorTextGray));

                FragmentTransaction transaction4 = getChildFragmentManager().beginTransaction();
                transaction4.replace(R.id.frameLayout, new Activity360Fragment(studentAutoSearchList));
                transaction4.commit();
                break;

            // Reachable only when the Library flag made the tab visible.
            case R.id.btnLibrary:

                btnStudentDetails.setBackgroundDrawable(null);
                btnAssessment.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnFee.setBackgroundDrawable(null);
                btnActivity.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnAlert.setBackgroundDrawable(null);
                btnPerformance.setBackgroundDrawable(null);

                btnStudentDetails.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAssessment.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAttendance.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnFee.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnActivity.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnLibrary.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnAlert.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnPerformance.setTextColor(getResources().getColor(R.color.colorTextGray));

                FragmentTransaction transaction5 = getChildFragmentManager().beginTransaction();
                transaction5.replace(R.id.frameLayout, new Library360Fragment(studentAutoSearchList));
                transaction5.commit();
                break;

            // Reachable only when the Alert flag made the tab visible.
            case R.id.btnAlert:

                btnStudentDetails.setBackgroundDrawable(null);
                btnAssessment.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnFee.setBackgroundDrawable(null);
                btnActivity.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnAlert.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnPerformance.setBackgroundDrawable(null);

                btnStudentDetails.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAssessment.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAttendance.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnFee.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnActivity.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnLibrary.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAlert.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnPerformance.setTextColor(getResources().getColor(R.color.colorTextGray));

                FragmentTransaction transaction6 = getChildFragmentManager().beginTransaction();
                transaction6.replace(R.id.frameLayout, new Alert360Fragment(studentAutoSearchList));
                transaction6.commit();
                break;

            // Performance has no permission flag, so this tab can be opened for any student. The
            // code never hides it.
            case R.id.btnPerformance:

                btnStudentDetails.setBackgroundDrawable(null);
                btnAssessment.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnFee.setBackgroundDrawable(null);
                btnActivity.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnAlert.setBackgroundDrawable(null);
                btnPerformance.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));

                btnStudentDetails.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAssessment.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAttendance.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnFee.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnActivity.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnLibrary.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAlert.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnPerformance.setTextColor(getResources().getColor(R.color.colorSecondary));

                FragmentTransaction transaction7 = getChildFragmentManager().beginTransaction();
                transaction7.replace(R.id.frameLayout, new Performance360Fragment(studentAutoSearchList));
                transaction7.commit();
                break;

            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed. A contact number of 12345 gives the URI tel:12345.
            case R.id.actvMobileNumber:

                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // The number is joined into the URI as given, with no check for format or
                // emptiness.
                callIntent.setData(Uri.parse("tel:" + studentAutoSearchList.ContactNo));
                startActivity(callIntent);

                break;

            // fromParts builds and encodes a mailto URI from the address, so ACTION_SENDTO is
            // offered only to apps that handle mail.
            case R.id.actvEmailId:

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", studentAutoSearchList.Email, null));
                // The chooser lists the matching mail apps under the title "Send email..." and
                // lets the user pick one each time.
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
                break;
        }
    }

}
