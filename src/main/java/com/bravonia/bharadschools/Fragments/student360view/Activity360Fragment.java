/*
 * Shows one chosen student's activity records and behaviour records as two vertical lists, each
 * with its own no-data panel. The student arrives through the constructor or is read back from the
 * arguments bundle in onCreate. onCreateView binds the views and starts a single asynchronous
 * request, and onViewCreated sets the title and the layout managers. The Retrofit callback gives
 * each non-empty list a new adapter and shows the other list's panel when it is empty. Any other
 * status code, a failed call or an exception while sending hides both lists and shows both panels.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ActivityList360Response;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentSearchList360Response;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Activity360Fragment extends BaseFragment {

    /**
     * Holds the student being viewed; its OrganizationId, BatchId and StudentId are sent with the
     * request.
     */
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;
    @BindView(R.id.rvActivity)
    RecyclerView rvActivity;
    @BindView(R.id.llNoDataFoundActivity)
    LinearLayout llNoDataFoundActivity;
    @BindView(R.id.rvBehaviour)
    RecyclerView rvBehaviour;
    @BindView(R.id.llNoDataFoundBehaviour)
    LinearLayout llNoDataFoundBehaviour;

    /**
     * The student is also stored in the arguments under "studentAutoSearchList". When the platform
     * re-creates the fragment through the no-argument constructor, onCreate can read it back from
     * there.
     */
    public Activity360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList) {
        this.studentAutoSearchList = studentAutoSearchList;
        Bundle args = new Bundle();
        args.putSerializable("studentAutoSearchList", studentAutoSearchList);
        setArguments(args);
    }

    /**
     * Used when the fragment is re-created; the student then comes only from the arguments set by
     * the other constructor.
     */
    public Activity360Fragment() {
    }

    Methods methods;

    Login_Response_Table userBean;
    public static String OrgId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments at all, the field keeps whatever the constructor left, which is null
        // for this constructor.
        if (getArguments() != null) {
            studentAutoSearchList = (StudentSearchList360Response.StudentAutoSearchList) getArguments().getSerializable("studentAutoSearchList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_360, container, false);
        // Binding must come before the load call because the callback writes to these bound views.
        // methods is created here since the load uses it for the progress indicator and the
        // snackbar.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        loadActivityandBehaviour();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces mActivity with the current MainActivity instance; the title, the login user and
        // both layout managers depend on it.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("360 View", 2);
        mActivity.hideTitleBar(false);
        userBean = Common_Methods.getLoginUser(mActivity);

        // Layout managers are set here, after onCreateView has started the request; the adapters
        // are attached later, inside the callback.
        rvActivity.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvBehaviour.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Title and bar are only restored when the fragment becomes visible again; going hidden
        // does nothing here.
        if (!hidden) {
            mActivity.setTitle("360 View", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        // Same false call as in onHiddenChanged, so each return to the screen resets it.
        mActivity.getClick().onClick(false);
    }

    /**
     * Offline, only a snackbar appears and both lists keep their current visibility. Online, a
     * progress indicator shows and the student's ids plus the logged-in user's group, group-batch
     * and user ids go to getActivityandBehaviour; the result arrives later in success or failure.
     */
    public void loadActivityandBehaviour() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            // Exceptions thrown while building or sending the call land in the catch below. For
            // example, a null student throws a NullPointerException when OrganizationId is read,
            // and both no-data panels are then shown.
            try {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getActivityandBehaviour(
                        studentAutoSearchList.OrganizationId,
                        studentAutoSearchList.BatchId,
                        loginUser.getOrgGroupId(),
                        loginUser.getOrgGroupBatchId(),
                        loginUser.getUserId(),
                        studentAutoSearchList.StudentId,
                        "YOUR_API_TOKEN",
                        new Callback<ActivityList360Response>() {
                            @Override
                            public void success(ActivityList360Response result, Response response) {
                                // Only StatusCode 1 lets the two lists be read; any other code is
                                // treated as empty for both.
                                if (result.StatusCode == 1) {
                                    methods.isProgressHide();
                                    // The two lists are decided independently. For example, 3
                                    // activities and 0 behaviours shows the activity list with 3
                                    // rows and the behaviour no-data panel.
                                    if (result.student360ActivityList.size() > 0) {
                                        rvActivity.setVisibility(View.VISIBLE);
                                        llNoDataFoundActivity.setVisibility(View.GONE);
                                        // Each response builds a new adapter over the returned
                                        // list, replacing any earlier one.
                                        ActivityAdapter activityAdapter = new ActivityAdapter(result.student360ActivityList);
                                        rvActivity.setAdapter(activityAdapter);
                                    } else {
                                        rvActivity.setVisibility(View.GONE);
                                        llNoDataFoundActivity.setVisibility(View.VISIBLE);
                                    }

                                    if (result.student360BehaviourList.size() > 0) {
                                        rvBehaviour.setVisibility(View.VISIBLE);
                                        llNoDataFoundBehaviour.setVisibility(View.GONE);
                                        BehaviourAdapter behaviourAdapter = new BehaviourAdapter(result.student360BehaviourList);
                                        rvBehaviour.setAdapter(behaviourAdapter);
                                    } else {
                                        rvBehaviour.setVisibility(View.GONE);
                                        llNoDataFoundBehaviour.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    // The progress indicator is hidden on every path: success,
                                    // non-1 status, failure and exception.
                                    methods.isProgressHide();
                                    rvActivity.setVisibility(View.GONE);
                                    llNoDataFoundActivity.setVisibility(View.VISIBLE);
                                    rvBehaviour.setVisibility(View.GONE);
                                    llNoDataFoundBehaviour.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // The activity reports the Retrofit error first, then both lists
                                // fall back to their no-data panels.
                                mActivity.errorType(error);
                                rvActivity.setVisibility(View.GONE);
                                llNoDataFoundActivity.setVisibility(View.VISIBLE);
                                rvBehaviour.setVisibility(View.GONE);
                                llNoDataFoundBehaviour.setVisibility(View.VISIBLE);
                            }
                        }
                );
            } catch (Exception e) {
                methods.isProgressHide();
                e.printStackTrace();
                rvActivity.setVisibility(View.GONE);
                llNoDataFoundActivity.setVisibility(View.VISIBLE);
                rvBehaviour.setVisibility(View.GONE);
                llNoDataFoundBehaviour.setVisibility(View.VISIBLE);
            }

        } else {
            // No progress indicator was shown on this path, so there is nothing to hide.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }


    /**
     * Shows the list it was given without copying it, so the row count is always that list's
     * current size.
     */
    class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {
        List<ActivityList360Response.Student360ActivityList> student360ActivityList;

        public ActivityAdapter(List<ActivityList360Response.Student360ActivityList> student360ActivityList) {
            this.student360ActivityList = student360ActivityList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_activity_360, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Row colours come from Common_Methods by position. The getColor(int, Theme) overload
            // used here, with a null theme, exists only from API 23.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            // All four texts come from the same list item at this position.
            holder.actvFromDate.setText(student360ActivityList.get(position).FromDate);
            holder.actvToDate.setText(student360ActivityList.get(position).ToDate);
            holder.actvTitle.setText(student360ActivityList.get(position).Title);
            holder.actvRemarks.setText(student360ActivityList.get(position).Remark);

        }

        @Override
        public int getItemCount() {
            return student360ActivityList.size();
        }

        /**
         * The constructor fills the fields through ButterKnife from the inflated row_activity_360
         * view.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Follows the same pattern as ActivityAdapter but inflates row_behaviour_360 and reads
     * behaviour fields.
     */
    class BehaviourAdapter extends RecyclerView.Adapter<BehaviourAdapter.ViewHolder> {
        List<ActivityList360Response.Student360BehaviourList> student360BehaviourList;

        public BehaviourAdapter(List<ActivityList360Response.Student360BehaviourList> student360BehaviourList) {
            this.student360BehaviourList = student360BehaviourList;
        }

        @Override
        public BehaviourAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BehaviourAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_behaviour_360, parent, false));
        }

        @Override
        public void onBindViewHolder(BehaviourAdapter.ViewHolder holder, int position) {
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            holder.actvDetails.setText(student360BehaviourList.get(position).BehaviourDetails);
            // The behaviour date is shown in the view whose id is actvToDate.
            holder.actvToDate.setText(student360BehaviourList.get(position).BehaviourDate);
            holder.actvType.setText(student360BehaviourList.get(position).BehaviourType);
            holder.actvRemarks.setText(student360BehaviourList.get(position).Remark);

        }

        @Override
        public int getItemCount() {
            return student360BehaviourList.size();
        }

        /**
         * The fields are matched by id to row_behaviour_360 when the constructor calls
         * ButterKnife.bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvType)
            AppCompatTextView actvType;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvDetails)
            AppCompatTextView actvDetails;
            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
