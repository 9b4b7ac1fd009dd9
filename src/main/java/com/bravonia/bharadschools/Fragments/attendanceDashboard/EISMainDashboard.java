/*
 * Builds a tabbed dashboard whose tab bar shows only the sections the logged-in user may read,
 * each tab hosting its own child fragment in R.id.frameLayout. onCreateView binds the views, reads
 * the user's permission rows from the local DBFlow table, wires one click handler per tab, then
 * calls getMappingOrgList. That method loads organisation group mappings into static fields of
 * BravoniaApplication and, on every outcome, ends in initView, which hides tabs without read
 * access and makes the first permitted tab, in a fixed order, the default. The isFirstButton field
 * carries that choice across initView's checks so only one tab is highlighted and loaded.
 * onHiddenChanged and onResume put the host activity's title bar and drawer back into the
 * dashboard's state.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetOrgMappingResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A selected tab has a white bottom-line background and colorSecondary text; an unselected tab has
 * no background and colorTextGray text. Every click handler and initView apply this pair together,
 * so a new tab has to be added to each handler's clearing list as well as to initView.
 */
public class EISMainDashboard extends BaseFragment {
    /**
     * Host activity, taken from MainActivity.getInstance() in onCreateView and used for the title
     * bar, drawer, snackbar root and the login and connectivity lookups.
     */
    MainActivity mActivity;
    @BindView(R.id.btnFees)
    AppCompatTextView btnFees;
    @BindView(R.id.btnAdmissionForm)
    AppCompatTextView btnAdmissionForm;
    /**
     * Set to true by initView when it makes a tab the default; nothing in this class sets it back
     * to false, so at most one default tab is chosen per fragment instance.
     */
    boolean isFirstButton = false;

    public EISMainDashboard() {
        // Required empty public constructor
    }


    @BindView(R.id.btnAdmissionInquiry)
    AppCompatTextView btnAdmissionInquiry;
    @BindView(R.id.btnStaff)
    AppCompatTextView btnStaff;
    /**
     * Permission rows for this user, one per task id, each null when the local table has no
     * matching row. initView reads getRead() only on the rows it consults; a value other than 1
     * hides the matching tab.
     */
    AppPermission_Table permissionBeanForAttendance, permissionBeanForFee, permissionBeanForResult,
            permissionBeanForTask,permissionBeanForTaskCWHW, permissionBeanForReciept, permissionBeanForAdmission, permissionBeanForAdmissionInquiry, permissionBeanForAdmissionSummary, permissionBeanForStaff
            , permissionBeanForFeeReciept, permissionBeanForFeeCollection, permissionBeanForFeeStatus;
    @BindView(R.id.btnStudent)
    AppCompatTextView btnStudent;
    @BindView(R.id.btnTask)
    AppCompatTextView btnTask;
    @BindView(R.id.btnResult)
    AppCompatTextView btnResult;
    /**
     * Login record of the current user, loaded once in onCreateView.
     */
    Login_Response_Table userBean;
    /**
     * Helper that shows and hides the progress indicator and the snackbar used by
     * getMappingOrgList.
     */
    Methods methods;
    /**
     * All permission lookups run synchronously here before the network request starts, so every
     * field initView reads is already filled when any path of getMappingOrgList reaches it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_eis_main_dashboard, container, false);
        // Fills every @BindView field from the inflated layout; the listeners and initView all
        // dereference those fields, so binding has to come before them.
        ButterKnife.bind(this,view);
        methods = new Methods(mActivity);
        // mActivity holds the activity's static instance from this line on; every call below that
        // uses mActivity sees this value.
        mActivity = MainActivity.getInstance();

        userBean = Common_Methods.getLoginUser(mActivity);
        // The stored user id is a string; Long.parseLong throws NumberFormatException for a null
        // or non-numeric id, so a missing or malformed id stops the view from being created before
        // any query runs.
        long userID = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // querySingle returns the first row matching both the user id and the given task id, or
        // null when there is none; the same pattern repeats for every permission field below, and
        // this class only compares the task ids, never interprets them.
        permissionBeanForReciept = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userID))
                .and(AppPermission_Table_Table.TaskId.eq(30502L))
                .querySingle();
        permissionBeanForFee = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userID))
                .and(AppPermission_Table_Table.TaskId.eq(30501L))
                .querySingle();
        permissionBeanForAttendance = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userID))
                .and(AppPermission_Table_Table.TaskId.eq(30505L))
                .querySingle();
        permissionBeanForResult = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userID))
                .and(AppPermission_Table_Table.TaskId.eq(30504L))
                .querySingle();
        permissionBeanForTask = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userID))
                .and(AppPermission_Table_Table.TaskId.eq(30508L))
                .querySingle();

        //30607
        permissionBeanForTaskCWHW = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userID))
                .and(AppPermission_Table_Table.TaskId.eq(30607L))
                .querySingle();
        // The admission row and the inquiry and summary rows after it all decide one button,
        // btnAdmissionForm, through an ordered chain in initView.
        permissionBeanForAdmission = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userID))
                .and(AppPermission_Table_Table.TaskId.eq(30507L))
                .querySingle();
        //---30573----Admission Enquiry
        permissionBeanForAdmissionInquiry = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userID))
                .and(AppPermission_Table_Table.TaskId.eq(30573L))
                .querySingle();
        //---30930-----Admission Summary
        permissionBeanForAdmissionSummary = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userID))
                .and(AppPermission_Table_Table.TaskId.eq(30930L))
                .querySingle();
        // The staff row alone decides the Staff tab.
        permissionBeanForStaff = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userID))
                .and(AppPermission_Table_Table.TaskId.eq(30506L))
                .querySingle();
        // These three rows decide the Fees tab in initView, consulted in the order receipt,
        // collection, status.
        permissionBeanForFeeReciept = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userID))
                .and(AppPermission_Table_Table.TaskId.eq(30502L))
                .querySingle();
        permissionBeanForFeeStatus = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userID))
                .and(AppPermission_Table_Table.TaskId.eq(30501L))
                .querySingle();
        permissionBeanForFeeCollection = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userID))
                .and(AppPermission_Table_Table.TaskId.eq(30621L))
                .querySingle();

        // Called before the listeners are attached; offline or on an exception it reaches initView
        // synchronously, so the default child fragment may be committed while onCreateView is
        // still running.
        getMappingOrgList();
        // Puts the activity into the dashboard's header state; onHiddenChanged repeats these calls
        // so the state returns after another screen changed it.
        mActivity.setTitle("EIS Dashboard", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Each tab handler follows one pattern: underline and colour itself, clear the background
        // and grey the text of the other six tabs, then replace the child fragment in frameLayout
        // with a new instance of its section.
        btnFees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);


                // Text colour is set separately from the background, so both loops must list the
                // same six other tabs or a stale highlight remains.
                btnFees.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStaff.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnResult.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnTask.setTextColor(getResources().getColor(R.color.colorTextGray));
                // The child fragment manager ties each section fragment to this fragment's
                // lifecycle; a fresh instance is built on every click, even when the same tab is
                // tapped again, so the previous section's state is discarded.
                FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                mTransaction.replace(R.id.frameLayout, new FeesEISDashboard());
                // Plain commit(), unlike initView's commitAllowingStateLoss, throws
                // IllegalStateException if it runs after the host saved its state.
                mTransaction.commit();
            }
        });
        // initView shows this button for any of three rows (admission, inquiry, summary) and loads
        // the same AdmissionFormEISDashboard in each case.
        btnAdmissionForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStaff.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnResult.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnTask.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                mTransaction.replace(R.id.frameLayout, new AdmissionFormEISDashboard());
                mTransaction.commit();
            }
        });
        // initView never changes this button's visibility, so whether it appears depends on the
        // layout alone; its handler still takes part in the highlight exchange with the other
        // tabs.
        btnAdmissionInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                btnAdmissionInquiry.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStaff.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnResult.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnTask.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                mTransaction.replace(R.id.frameLayout, new AdmissionInquiryEISDashboard());
                mTransaction.commit();
            }
        });
        // Staff tab, shown by initView when the staff row grants read access.
        btnStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                btnStaff.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnStaff.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnResult.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnTask.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                mTransaction.replace(R.id.frameLayout, new StaffEISDashboard());
                mTransaction.commit();
            }
        });
        // Student tab; initView shows it from the attendance row, not from a row of its own.
        btnStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnStudent.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStaff.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnResult.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnTask.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                mTransaction.replace(R.id.frameLayout, new StudentEISDashboard());
                mTransaction.commit();
            }
        });
        // Result tab, shown by initView when the result row grants read access.
        btnResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                btnResult.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnResult.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStaff.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnTask.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                mTransaction.replace(R.id.frameLayout, new ResultEISDashboard());
                mTransaction.commit();
            }
        });
        // Task tab; initView shows it from the task row, or from the CWHW row when the task row is
        // null.
        btnTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                btnTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);

                btnTask.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStaff.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnResult.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                mTransaction.replace(R.id.frameLayout, new TaskEISDashboard());
                mTransaction.commit();
            }
        });


        return view;
    }

    /**
     * Runs only from getMappingOrgList, on every exit path while the screen is still shown. So
     * button visibility is set after the org-mapping request finishes or fails. Until then, buttons
     * keep their layout visibility. The default tab is committed allowing state loss, as a reply
     * may come while the app is in the background.
     */
    public void initView()
    {
        // The next fee row is tried only when the one before it is null, not when it exists with
        // getRead() other than 1. Example: a receipt row with read 0 and a collection row with
        // read 1 hide Fees, because the first branch is taken and its else sets GONE.
        if(permissionBeanForFeeReciept!=null) {
            if (permissionBeanForFeeReciept.getRead() == 1) {
                btnFees.setVisibility(View.VISIBLE);
                // Fees is checked first, so whenever Fees is visible it becomes the default tab
                // and FeesEISDashboard is committed.
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnFees.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnFees.setVisibility(View.VISIBLE);
                    FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                    mTransaction.replace(R.id.frameLayout, new FeesEISDashboard());
                    mTransaction.commitAllowingStateLoss();
                } else {
                    // Reached only if isFirstButton was already true before initView ran, since no
                    // earlier check in this method can set it.
                    btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnFees.setVisibility(View.VISIBLE);
                }

            } else {
                btnFees.setVisibility(View.GONE);
            }
        }
        else if (permissionBeanForFeeCollection != null) {
            if (permissionBeanForFeeCollection.getRead() == 1) {
                btnFees.setVisibility(View.VISIBLE);
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnFees.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnFees.setVisibility(View.VISIBLE);
                    FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                    mTransaction.replace(R.id.frameLayout, new FeesEISDashboard());
                    mTransaction.commitAllowingStateLoss();
                } else {
                    btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnFees.setVisibility(View.VISIBLE);
                }

            } else {
                btnFees.setVisibility(View.GONE);
            }
        }
        else if (permissionBeanForFeeStatus != null) {
            if (permissionBeanForFeeStatus.getRead() == 1) {
                btnFees.setVisibility(View.VISIBLE);
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnFees.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnFees.setVisibility(View.VISIBLE);
                    FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                    mTransaction.replace(R.id.frameLayout, new FeesEISDashboard());
                    mTransaction.commitAllowingStateLoss();
                } else {
                    btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnFees.setVisibility(View.VISIBLE);
                }

            } else {
                btnFees.setVisibility(View.GONE);
            }
        }
        else btnFees.setVisibility(View.GONE);

        // The same null-only chain for the admission button: admission, then inquiry, then
        // summary. Example: Fees hidden, admission null and inquiry read 1 make this button the
        // default and load AdmissionFormEISDashboard.
        if(permissionBeanForAdmission!=null) {
            if (permissionBeanForAdmission.getRead() == 1)
            {
                if(!isFirstButton){
                    isFirstButton = true;
                    btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                    FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                    mTransaction.replace(R.id.frameLayout, new AdmissionFormEISDashboard());
                    mTransaction.commitAllowingStateLoss();
                }
                else{
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                }

            }
            else
            {
                // An admission row that exists without read access hides the button even if the
                // inquiry or summary row would grant it.
                btnAdmissionForm.setVisibility(View.GONE);
            }

        }else if(permissionBeanForAdmissionInquiry!=null){
            if (permissionBeanForAdmissionInquiry != null) {
                if (permissionBeanForAdmissionInquiry.getRead() == 1)
                {
                    if(!isFirstButton){
                        isFirstButton = true;
                        btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                        btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorSecondary));
                        btnAdmissionForm.setVisibility(View.VISIBLE);
                        FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                        mTransaction.replace(R.id.frameLayout, new AdmissionFormEISDashboard());
                        mTransaction.commitAllowingStateLoss();
                    }else{
                        btnAdmissionForm.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    btnAdmissionForm.setVisibility(View.GONE);
                }
            }else{
                btnAdmissionForm.setVisibility(View.GONE);
            }
        }else if(permissionBeanForAdmissionSummary!=null) {
            if (permissionBeanForAdmissionSummary.getRead() == 1)
            {
                if(!isFirstButton){
                    isFirstButton = true;
                    btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                    FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                    mTransaction.replace(R.id.frameLayout, new AdmissionFormEISDashboard());
                    mTransaction.commitAllowingStateLoss();
                }
                else{
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                }
            }
            else {
                btnAdmissionForm.setVisibility(View.GONE);
            }
        }
        else{
            btnAdmissionForm.setVisibility(View.GONE);
        }



        // Staff, Student, Result and Task are checked in that order; the first of them that is
        // permitted, when Fees and admission are not, becomes the default, and later permitted
        // tabs get no background and grey text.
        if(permissionBeanForStaff!=null) {
            if (permissionBeanForStaff.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnStaff.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnStaff.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnStaff.setVisibility(View.VISIBLE);
                    FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                    mTransaction.replace(R.id.frameLayout, new StaffEISDashboard());
                    mTransaction.commitAllowingStateLoss();
                } else {
                    btnStaff.setBackgroundDrawable(null);
                    btnStaff.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnStaff.setVisibility(View.VISIBLE);
                }

            } else {
                btnStaff.setVisibility(View.GONE);
            }

        }
        else{
            btnStaff.setVisibility(View.GONE);
        }
        // The Student tab is driven by the attendance row.
        if(permissionBeanForAttendance!=null) {
            if (permissionBeanForAttendance.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnStudent.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnStudent.setVisibility(View.VISIBLE);
                    FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                    mTransaction.replace(R.id.frameLayout, new StudentEISDashboard());
                    mTransaction.commitAllowingStateLoss();
                } else {
                    btnStudent.setBackgroundDrawable(null);
                    btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnStudent.setVisibility(View.VISIBLE);
                }

            } else {
                btnStudent.setVisibility(View.GONE);
            }

        }else{
            btnStudent.setVisibility(View.GONE);
        }

        // Result follows the same single-row rule as Staff and Student.
        if(permissionBeanForResult!=null) {
            if (permissionBeanForResult.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnResult.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnResult.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnResult.setVisibility(View.VISIBLE);
                    FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                    mTransaction.replace(R.id.frameLayout, new ResultEISDashboard());
                    mTransaction.commitAllowingStateLoss();
                } else {
                    btnResult.setBackgroundDrawable(null);
                    btnResult.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnResult.setVisibility(View.VISIBLE);
                }

            } else {
                btnResult.setVisibility(View.GONE);
            }

        }else{
            btnResult.setVisibility(View.GONE);
        }
        // The CWHW row is consulted only when the task row is null, so an existing task row with
        // read 0 hides the Task tab whatever the CWHW row holds.
        if(permissionBeanForTask!=null) {
            if (permissionBeanForTask.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnTask.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnTask.setVisibility(View.VISIBLE);
                    FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                    mTransaction.replace(R.id.frameLayout, new TaskEISDashboard());
                    mTransaction.commitAllowingStateLoss();
                } else {
                    btnTask.setBackgroundDrawable(null);
                    btnTask.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnTask.setVisibility(View.VISIBLE);
                }

            } else {
                btnTask.setVisibility(View.GONE);
            }

        }else {
            if (permissionBeanForTaskCWHW != null) {
                if (permissionBeanForTaskCWHW.getRead() == 1) {
                    if (!isFirstButton) {
                        isFirstButton = true;
                        btnTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                        btnTask.setTextColor(getResources().getColor(R.color.colorSecondary));
                        btnTask.setVisibility(View.VISIBLE);
                        FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                        mTransaction.replace(R.id.frameLayout, new TaskEISDashboard());
                        mTransaction.commitAllowingStateLoss();
                    } else {
                        btnTask.setBackgroundDrawable(null);
                        btnTask.setTextColor(getResources().getColor(R.color.colorTextGray));
                        btnTask.setVisibility(View.VISIBLE);
                    }

                } else {
                    btnTask.setVisibility(View.GONE);
                }

            }else {
                // If no row grants read access, every tab handled here is GONE, isFirstButton
                // stays false and no child fragment is committed, leaving frameLayout as the
                // layout defines it.
                btnTask.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the org group mappings into BravoniaApplication, then calls initView. The offline
     * branch, the exception branch, success and failure all end in initView, so the tabs are still
     * resolved without a network; a reply that comes after the screen was left ends there.
     */
    void getMappingOrgList() {
        // Connectivity decides between issuing the request and going straight to initView with a
        // snackbar.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The indicator shown here is hidden on each path below: in the callbacks or in the
            // catch block.
            methods.isProgressShow(mActivity);
            try {
                // Only the org group id from the login record is sent, along with two fixed
                // arguments passed as they stand.
                Login_Response_Table TokenBean =  Common_Methods.getLoginUser(mActivity);
                // Retrofit 1 with a Callback enqueues the request and returns at once; on Android
                // the callback runs later on the main thread, outside this try, so the catch
                // covers only failures while building and sending the call, such as a null login
                // record.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getOrgGroupMappingGet(TokenBean.getOrgGroupId(),
                                "ACCESS_CODE_PLACEHOLDER", "3",
                                new Callback<GetOrgMappingResponse>() {
                                    @Override
                                    public void success(GetOrgMappingResponse data, Response response) {
                                        // Progress is hidden before the attached check so the
                                        // indicator does not stay up when the screen was left.
                                        methods.isProgressHide();
                                        // A reply after the screen was left has no tabs to fill.
                                        if (!isAdded() || getView() == null) return;
                                        // The shared list is emptied before the status check, so
                                        // each successful reply replaces earlier mappings.
                                        // Example: StatusCode 1 with three entries leaves three
                                        // mappings and isDynamicUrl true; StatusCode 1 with none,
                                        // or any other code, leaves the list empty and
                                        // isDynamicUrl false.
                                        BravoniaApplication.orgGroupMappingGetLists.clear();
                                        if (data.StatusCode == 1) {
                                            if (data.OrgGroupMappingGetList.size() > 0) {
                                                BravoniaApplication.isDynamicUrl = true;
                                                BravoniaApplication.orgGroupMappingGetLists.addAll(data.OrgGroupMappingGetList);

                                            } else BravoniaApplication.isDynamicUrl = false;
                                        } else BravoniaApplication.isDynamicUrl = false;
                                        // The shared mapping state is already updated when
                                        // initView commits the default section fragment.
                                        initView();
                                    }
                                    @Override
                                    public void failure(RetrofitError error) {
                                        // On failure the shared list and isDynamicUrl keep the
                                        // values they had before this request.
                                        methods.isProgressHide();
                                        methods.isProgressHide();
                                        if (!isAdded() || getView() == null) return;
                                        initView();
                                    }
                                });
            } catch (Exception e) {
                // An exception here means no callback will run, so the indicator is hidden and the
                // tabs are resolved from the local rows right away.
                methods.isProgressHide();
                e.printStackTrace();
                initView();
            }
        } else {
            // No indicator was shown on this branch; the call only makes sure none is left
            // visible.
            methods.isProgressHide();
            // The snackbar is anchored on the activity's rl_main view.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            initView();
        }
    }
    /**
     * Runs whenever a show or hide transaction toggles this fragment; the hidden flag is not
     * checked, so these calls run on hide as well as on show.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // getClick() is a listener on the activity, called with false here and again in onResume.
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Dashboard", 2);

    }

    /**
     * onResume restores the click state and title bar only; the title text and drawer state are
     * set in onCreateView and onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }
}
