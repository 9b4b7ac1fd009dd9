/*
 * Lists, per organisation, how many users of one type are registered and not registered within one
 * sub group and batch. A caller sets the sub group, batch and source type through setArgument
 * before the view exists. onCreate takes the MainActivity singleton and builds the helpers, and
 * onCreateView loads the login user, labels the header from sourceTypeId and starts the request at
 * once. The reply either fills TypeWiseUserAdapter or swaps in the empty panel. onHiddenChanged
 * and onResume reapply the activity's title bar state.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MISUSerSummaryResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Drill-down of the MIS user summary: for one organisation sub group and one user type (students
 * "2003" or employees "95"), the registered and not registered users per organisation.
 */
public class MISTypeWiseUserSummary extends BaseFragment {

    /**
     * Set in onCreate; every later step, including the callbacks, uses it for views, errors and
     * snackbars.
     */
    MainActivity mActivity;
    Methods methods;
    AppCompatTextView txtUserType;
    RecyclerView rvUserSummaryList;
    LinearLayout llNoDataFound;
    private Login_Response_Table userBean;
    /**
     * All three default to "0". If setArgument is never called, the request sends "0" for them and
     * the header reads "Employee users".
     */
    private String orgSubGroupId = "0";
    private String selectedId = "0";
    private String sourceTypeId = "0";

    /**
     * Sub group, batch (CommonOrgGroupBatchId) and user source type of the summary; call before
     * showing.
     */
    public void setArgument(String orgSubGroupId, String selectedId, String sourceTypeId) {
        // The fields are read only in onCreateView and the request it starts, so new values show
        // only when the view is next created.
        this.orgSubGroupId = orgSubGroupId;
        this.selectedId = selectedId;
        this.sourceTypeId = sourceTypeId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Methods and Common_Methods are both built from this instance, so it must be taken before
        // they are created.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_type_wise_user_summary, container, false);
        txtUserType = (AppCompatTextView) view.findViewById(R.id.txtUserType);
        rvUserSummaryList = (RecyclerView) view.findViewById(R.id.rvUserSummaryList);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        // Must stay before getTypeWiseUserSummary, which reads userBean.getOrgGroupId() for the
        // request.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // "2003".equals also copes with a null sourceTypeId. For example, "2003" gives "Student
        // users", while "95" or the default "0" both give "Employee users".
        txtUserType.setText("2003".equals(sourceTypeId) ? "Student users" : "Employee users");
        // The layout manager is set before any adapter arrives, since RecyclerView lays out no
        // rows without one.
        rvUserSummaryList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Runs on every view creation, so recreating the view fetches the summary again.
        getTypeWiseUserSummary();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // hidden is not checked, so the title bar, click state and title are reapplied both when
        // the fragment is hidden and when it is shown.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("MIS Summary", 2);
    }

    @Override
    public void onResume() {
        // Same title bar and click state as onHiddenChanged, but the title is left to
        // onCreateView.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Organisation-level rows (TypeId "2") of the sub group for the user type.
     */
    private void getTypeWiseUserSummary() {
        // Offline, only a snackbar appears: no progress is opened, and the list and the empty
        // panel keep their current state.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Sends selectedId, the literal "2", the login org group, orgSubGroupId, "0",
            // sourceTypeId and three more "0" values, in that order.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misusersummaryget(selectedId, "2",
                    userBean.getOrgGroupId(), orgSubGroupId, "0", sourceTypeId, "0", "0", "0", new Callback<MISUSerSummaryResponse>() {
                        @Override
                        public void success(MISUSerSummaryResponse response, Response response2) {
                            // Closing the progress first in both callbacks keeps it from staying
                            // up after any reply.
                            methods.isProgressHide();
                            // Rows show only when StatusCode is 1 and the list is non-null and
                            // non-empty. StatusCode 1 with no rows gives the empty panel, just
                            // like an error status.
                            if (response.StatusCode == 1 && response.misUserSummaryLists != null
                                    && response.misUserSummaryLists.size() > 0) {
                                rvUserSummaryList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // Each reply gets a new adapter, replacing all earlier rows.
                                rvUserSummaryList.setAdapter(new TypeWiseUserAdapter(response.misUserSummaryLists));
                            } else {
                                rvUserSummaryList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // errorType reports the failure through the activity before the empty
                            // panel is shown.
                            mActivity.errorType(error);
                            rvUserSummaryList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * One row per organisation: name, registered and not registered users.
     */
    class TypeWiseUserAdapter extends RecyclerView.Adapter<TypeWiseUserAdapter.ViewHolder> {
        /**
         * The reply list is kept by reference and read by both getItemCount and onBindViewHolder.
         */
        List<MISUSerSummaryResponse.MISUserSummaryList> rows;

        TypeWiseUserAdapter(List<MISUSerSummaryResponse.MISUserSummaryList> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_type_wise_user_summary, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The row is fetched once; its organisation name and two counts go to the row's three
            // text views.
            MISUSerSummaryResponse.MISUserSummaryList row = rows.get(position);
            holder.txtOrgName.setText(row.Organization);
            holder.txtRegistered.setText(row.Registered);
            holder.txtNotRegistered.setText(row.NotRegistered);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtOrgName;
            AppCompatTextView txtRegistered;
            AppCompatTextView txtNotRegistered;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                txtOrgName = (AppCompatTextView) itemView.findViewById(R.id.txtOrgName);
                txtRegistered = (AppCompatTextView) itemView.findViewById(R.id.txtRegistered);
                txtNotRegistered = (AppCompatTextView) itemView.findViewById(R.id.txtNotRegistered);
            }
        }
    }
}
