/*
 * Hosts a two-page assignment screen: a details page built by CreateAssignment and an uploads page
 * built by SubmittedAssignment, both fed the same assignment id from the fragment arguments.
 * newInstance packs the arguments, and onViewCreated unpacks them before createTab builds the
 * pager, so the child pages receive the values current at that moment. The activity's shared view
 * and delete buttons are shown only when an assignment id is present. Delete asks for
 * confirmation, calls the web API with the logged-in user's org, batch and group ids, and
 * navigates back when the reply's status id is 1 or 11. curTab carries the selected page across
 * pager rebuilds.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.ViewPagerAdapter;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateAssignmentMain extends BaseFragment {

    String orgId,batchId;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;

    /**
     * Stores each parameter under the exact key that onViewCreated reads back, so a key changed on
     * one side only would reach the fragment as null or false.
     */
    public static CreateAssignmentMain newInstance(String orgId, String batchId, String assignmentId, String assignedDate, boolean isAssignmentDocumentUpload, boolean isEdit) {
        CreateAssignmentMain fragmentFirst = new CreateAssignmentMain();
        Bundle args = new Bundle();
        args.putString("orgId", orgId);
        args.putString("batchId",batchId);
        args.putString("AssignmentId",assignmentId);
        args.putString("AssignedDate",assignedDate);
        args.putBoolean("isAssignmentDocumentUpload",isAssignmentDocumentUpload);
        args.putBoolean("isEdit",isEdit);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    /// View Binds
    @BindView(R.id.tbAssignment)
    TabLayout tbAssignment;
    @BindView(R.id.vpAssignment)
    ViewPager vpAssignment;

    private Login_Response_Table userBean;
    /**
     * Index of the last page selected in the pager; createTab reapplies it after installing a new
     * adapter, so a rebuild does not jump back to the first page.
     */
    private int curTab = 0;

    boolean isEdit;
    boolean isAssignmentDocumentUpload;
    /// Utils
    Methods methods;
    /**
     * Overwritten from the arguments in onViewCreated; an empty value means no saved assignment,
     * which hides the view and delete buttons.
     */
    String AssignmentId = "";
    String AssignedDate = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_assignment_main, container, false);
    }

    private long userId = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must run before any use of tbAssignment or vpAssignment below, since the
        // generated binder fills those fields from the inflated view.
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Assignment", 2, false, false, false, false, false, false, false, false, false, false, false, false, false, true);

        // Arguments are read before createTab so the child pages are built with the caller's org,
        // batch and assignment values rather than the field defaults.
        if (getArguments() != null) {
            orgId = getArguments().getString("orgId");
            batchId = getArguments().getString("batchId");
            AssignmentId = getArguments().getString("AssignmentId");
            AssignedDate = getArguments().getString("AssignedDate");
            isAssignmentDocumentUpload = getArguments().getBoolean("isAssignmentDocumentUpload");
            isEdit = getArguments().getBoolean("isEdit");
        }
        tbAssignment.addTab(tbAssignment.newTab().setText("Details"));
        tbAssignment.addTab(tbAssignment.newTab().setText("Submitted HW"));
        tbAssignment.setTabGravity(TabLayout.GRAVITY_FILL);
        createTab();

        // Long.parseLong throws NumberFormatException if the stored user id is not numeric.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        userBean = Common_Methods.getLoginUser(mActivity);

        // Both branches set visibility explicitly because the buttons belong to the hosting
        // activity rather than to this fragment.
        if (!AssignmentId.equalsIgnoreCase("")) {
            mActivity.ib_View.setVisibility(View.VISIBLE);
            mActivity.ib_Delete.setVisibility(View.VISIBLE);
        } else {
            mActivity.ib_View.setVisibility(View.GONE);
            mActivity.ib_Delete.setVisibility(View.GONE);
        }

        mActivity.ib_View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The status screen gets the same assignment id and is pushed through the
                // activity.
                mActivity.pushFragmentDontIgnoreCurrent(ViewAssignmentStatusFragment.newInstance(AssignmentId), 2);
            }
        });

        mActivity.ib_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete proceeds only when the inherited permission record exists and its delete
                // flag is exactly 1; otherwise the app permission dialog is shown.
                if (permissionBean != null && permissionBean.getDelete() == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    // Not cancelable, so the dialog closes only through Yes or No.
                    builder.setCancelable(false);
                    builder.setMessage("Are you sure you want to delete this Assignment?")
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    // Connectivity is checked only after confirmation; without a
                                    // connection no request is sent and a snackbar reports it.
                                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                        methods.isProgressShow(mActivity);
                                        // The org, batch and group ids come from the stored login
                                        // record, and requireNonNull makes a missing record throw
                                        // before the request is built.
                                        Login_Response_Table table = Common_Methods.getLoginUser(mActivity);
                                        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteassignmentv2(AssignmentId,
                                                Objects.requireNonNull(table).getOrgId(), table.getOrgGroupBatchId(),
                                                table.getOrgGroupId(), new Callback<JsonObject>() {
                                                    @Override
                                                    public void success(final JsonObject statusJson, Response response) {

                                                        // The server's StatusText is shown whatever the
                                                        // outcome, so both success and refusal messages
                                                        // reach the user.
                                                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                                        builder.setCancelable(false);
                                                        builder.setMessage(statusJson.get("StatusText").getAsString())
                                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                    public void onClick(DialogInterface dialog, int id) {
                                                                        // The activity log entry is written when OK is
                                                                        // tapped, before the status is checked, so it is
                                                                        // recorded for every reply that reaches this dialog.
                                                                        setActivityLog("Delete", "20094");
                                                                        dialog.dismiss();
                                                                        if (statusJson.has("StatusId")) {
                                                                            // Only status ids 1 or 11, compared as text ignoring
                                                                            // case, close the screen through back navigation;
                                                                            // any other id, or a missing StatusId, keeps the
                                                                            // user here.
                                                                            if (statusJson.get("StatusId").getAsString().equalsIgnoreCase("1") || statusJson.get("StatusId").getAsString().equalsIgnoreCase("11")) {
                                                                                mActivity.onBackPressed();
                                                                            }
                                                                        }
                                                                    }
                                                                })
                                                                .show();
                                                        // Progress is hidden as soon as the dialog opens,
                                                        // not when the dialog is dismissed.
                                                        methods.isProgressHide();
                                                    }

                                                    @Override
                                                    public void failure(RetrofitError error) {
                                                        // Progress is hidden before the Retrofit error is
                                                        // handed to the activity's shared handler.
                                                        methods.isProgressHide();
                                                        mActivity.errorType(error);
                                                    }
                                                });
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                    }
                                }
                            }).show();

                } else {
                    showAppPermissionDialog();
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            mActivity.getClick().onClick(false);
            userBean = Common_Methods.getLoginUser(mActivity);
            fm = getChildFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            mActivity.hideTitleBar(false);
            mActivity.setTitle(" Assignment", 2, false, false, false, false, false, false, false, false, false, false, false, false, false, true);

            userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
            tbAssignment.addTab(tbAssignment.newTab().setText("Details"));
            tbAssignment.addTab(tbAssignment.newTab().setText("Uploaded"));
            tbAssignment.setTabGravity(TabLayout.GRAVITY_FILL);
            createTab();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);

        // Called on every resume as well as when the fragment is shown, passing false to the
        // activity's click handler.
        mActivity.getClick().onClick(false);
    }

    /**
     * Each call builds a new adapter on the child fragment manager, so the pages belong to this
     * fragment. Page 0 is CreateAssignment with all six argument values, and page 1 is
     * SubmittedAssignment for the same id. The selection is then restored from curTab: a user who
     * was on page 1 before a rebuild is returned there by setCurrentItem(1).
     */
    void createTab() {
        mActivity.hideTitleBar(false);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tbAssignment.setupWithViewPager(vpAssignment);
        CreateAssignment createAssignment;
        createAssignment = CreateAssignment.newInstance(orgId, batchId, AssignmentId,AssignedDate, isAssignmentDocumentUpload, isEdit);

        SubmittedAssignment submittedAssignment = new SubmittedAssignment(AssignmentId);
        // An exception from addFragment is only logged, and the adapter is still attached with
        // whatever pages were added before it.
        try {
            adapter.addFragment(createAssignment, "Details");
            adapter.addFragment(submittedAssignment, "Uploaded");
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpAssignment.setAdapter(adapter);
        vpAssignment.setCurrentItem(curTab);
        // Only onPageSelected does any work; it stores the index for the next rebuild.
        vpAssignment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
