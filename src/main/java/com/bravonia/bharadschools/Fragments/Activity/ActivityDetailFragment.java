/*
 * Shows the details of one activity whose id arrives through the fragment arguments. onCreate
 * reads the id and onCreateView binds the views and creates the Methods helper. onActivityCreated
 * then looks the activity up in the local DBFlow table for the logged-in user. On a hit,
 * setHeaderData fills the views. On a miss, loadAssignments downloads the user's activity list,
 * replaces that user's cached rows, queries again, and either fills the views or shows a dialog
 * that leaves the screen. The helper must exist before loadAssignments runs, which the lifecycle
 * order guarantees.
 */
package com.bravonia.bharadschools.Fragments.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ActivityResponse;
import com.bravonia.bharadschools.response.ActivityResponse_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ActivityDetailFragment extends BaseFragment {


    /**
     * Created in onCreateView; loadAssignments uses it for the progress indicator and the offline
     * snackbar.
     */
    Methods methods;
    /**
     * Read from the arguments in onCreate; it is the lookup key in every local query in this
     * class.
     */
    private String ActivityId;


    /**
     * ButterKnife fills these view fields when onCreateView binds the layout, so they are null
     * before that.
     */
    @BindView(R.id.tvStartDateTime)
    AppCompatTextView tvStartDateTime;
    @BindView(R.id.tvType)
    AppCompatTextView tvType;
    @BindView(R.id.tvCircularTitle)
    AppCompatTextView tvCircularTitle;
    @BindView(R.id.tvEndDateTime)
    AppCompatTextView tvEndDateTime;
    @BindView(R.id.tvDetails)
    AppCompatTextView tvDetails;
    @BindView(R.id.tvGroupActivity)
    AppCompatTextView tvGroupActivity;
    @BindView(R.id.llEndDate)
    LinearLayout llEndDate;
    @BindView(R.id.rlColor)
    RelativeLayout rlColor;

    /**
     * Stores the id under the "ActivityId" key that onCreate reads back; keeping it in the
     * arguments Bundle lets it survive the framework recreating the fragment.
     */
    public static ActivityDetailFragment newInstance(String ActivityId) {
        ActivityDetailFragment fragment = new ActivityDetailFragment();
        Bundle args = new Bundle();
        args.putString("ActivityId", ActivityId);
        fragment.setArguments(args);
        return fragment;
    }

    public ActivityDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, ActivityId stays null.
        if (getArguments() != null) {
            ActivityId = getArguments().getString("ActivityId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_activity_detail, container, false);
        // Binding has to happen before setHeaderData touches any view field.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        return view;
    }

    /**
     * Queries the row again instead of taking it as a parameter, so it works both from
     * onActivityCreated and from the network callback after the cache was refreshed; if no row
     * matches, the views keep their layout defaults.
     */
    void setHeaderData() {
        // Matches on both the activity id and the current user's id, so rows cached for other
        // users are never shown.
        ActivityResponse headerData = new Select().from(ActivityResponse.class)
                .where(ActivityResponse_Table.ActivityId.eq(ActivityId))
                .and(ActivityResponse_Table.UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        if (headerData != null) {

            if (headerData.getRemark() != null) {
                // The remark is trimmed before the empty check, so a remark of "   " hides the
                // remark section just like null does.
                if (!headerData.getRemark().trim().equalsIgnoreCase("")) {
                    rlColor.setVisibility(View.VISIBLE);
                    tvDetails.setText(headerData.getRemark().trim());
                } else
                    rlColor.setVisibility(View.GONE);
            } else
                rlColor.setVisibility(View.GONE);


            tvType.setText(headerData.getActivityType());

            // If setting the start date throws, the stack trace is printed and the label keeps its
            // previous text.
            try {
                 tvStartDateTime.setText("From Date: " +headerData.getFromDate());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The end date is not trimmed, so a value of " " still shows the end-date row with "To
            // Date:  ".
            if (headerData.getToDate() != null && !headerData.getToDate().equalsIgnoreCase("")) {
                llEndDate.setVisibility(View.VISIBLE);
                 tvEndDateTime.setText("To Date: " + headerData.getToDate());
            } else
                llEndDate.setVisibility(View.GONE);

            tvCircularTitle.setText(headerData.getTitle());
            // Only a value equal to "true", ignoring case, gives "Yes": "TRUE" shows "Group
            // Activity: Yes", while "false" or "1" shows "No".
            String group = "Group Activity: " + (headerData.getIsGroup().equalsIgnoreCase("true") ? "Yes" : "No");

            tvGroupActivity.setText(group);
        }

    }

    /**
     * Tries the local cache first and only goes to the network when this activity is not stored
     * for the current user.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ActivityResponse headerData = new Select().from(ActivityResponse.class)
                .where(ActivityResponse_Table.ActivityId.eq(ActivityId))
                .and(ActivityResponse_Table.UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        if (headerData != null) {
            setHeaderData();
        } else {
            loadAssignments();
        }


    }


    /**
     * Requests the activity list for the login user's batch, organisation, source id and source
     * type. When the device is offline, it sends no request and the views stay empty.
     */
    private void loadAssignments() {

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // The progress indicator shown here is hidden in every branch of both callbacks.
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = common_methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getActivityListv3(login.getBatchId(), login.getOrgId()
                    , login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<ActivityResponse>>() {
                        @Override
                        public void success(List<ActivityResponse> activityResponses, Response response) {

                            // Deletes all cached rows of this user before saving, so the
                            // downloaded list replaces the old one instead of adding duplicates;
                            // rows of other users are left alone.
                            new com.raizlabs.android.dbflow.sql.language.Delete().from(ActivityResponse.class)
                                    .where(ActivityResponse_Table.UserId.eq(login.getUserId()))
                                    .query();
                            // Copies only these eight fields into a new row and sets UserId from
                            // the login user, so the user-scoped queries above can find the saved
                            // rows.
                            for (int i = 0; i < activityResponses.size(); i++) {
                                ActivityResponse activityResponse = new ActivityResponse();
                                activityResponse.setActivityType(activityResponses.get(i).getActivityType());
                                activityResponse.setIsGroup(activityResponses.get(i).getIsGroup());
                                activityResponse.setRemark(activityResponses.get(i).getRemark());
                                activityResponse.setUserId(login.getUserId());
                                activityResponse.setTitle(activityResponses.get(i).getTitle());
                                activityResponse.setActivityId(activityResponses.get(i).getActivityId());
                                activityResponse.setFromDate(activityResponses.get(i).getFromDate());
                                activityResponse.setToDate(activityResponses.get(i).getToDate());
                                activityResponse.save();
                            }

                            // Checks whether the requested id is in the fresh list before calling
                            // setHeaderData.
                            ActivityResponse headerData = new Select().from(ActivityResponse.class)
                                    .where(ActivityResponse_Table.ActivityId.eq(ActivityId))
                                    .and(ActivityResponse_Table.UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                                    .querySingle();
                            if (headerData != null)
                            {
                                setHeaderData();
                                methods.isProgressHide();
                            }
                            else
                            {
                                // The id is not in the downloaded list: a non-cancelable dialog
                                // appears, and its OK button dismisses it and triggers a back
                                // press to leave this screen.
                                methods.isProgressHide();
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                builder.setCancelable(false);
                                builder.setMessage("No data available.")
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(final DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                mActivity.onBackPressed();
                                            }
                                        })
                                        .show();
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {

                            // On a request failure, the progress indicator is hidden and the error
                            // is passed to the host activity's errorType.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Offline: a snackbar appears on the activity's rl_main and no progress indicator is
            // shown.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Sets the screen title, shows the title bar and calls drawerdisable(true) once the view
     * exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.setTitle("Activity", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    /**
     * Runs the same two calls whether the fragment is being hidden or shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }
}
