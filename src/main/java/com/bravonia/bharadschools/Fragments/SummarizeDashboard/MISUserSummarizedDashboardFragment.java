/*
 * Shows per-subgroup student and employee counts for an organisation group the user picks from a
 * spinner. onCreateView binds the views and first fetches the batch list, which fills two parallel
 * lists of titles and ids. A spinner selection copies the matching id into selectedId and calls
 * getSecurityDashboard, which fetches the summary rows and switches between the list and a no-data
 * panel. Tapping a count in a row opens MISTypeWiseUserSummary for that subgroup and the current
 * selectedId. Both requests are sent only when a connection is reported, and their callbacks
 * update the views.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MISUSerSummaryResponse;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;
import com.bravonia.bharadschools.response.SecurityDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISUserSummarizedDashboardFragment extends BaseFragment {
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.llNoDataFound)
    LinearLayout no_data_found_user_summary;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Id of the selected spinner entry, sent to the summary request and to the detail fragment. It
     * stays "0" until the spinner reports a selection.
     */
    String selectedId = "0";
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    Methods methods;
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    MainActivity mActivity;
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Parallel to idList: the title at index i is shown in the spinner, and the id at the same
     * index is used when that position is selected, so both must be appended together.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    private Login_Response_Table userBean;
    private List<SecurityDashboardResponse.SecurityDashboardGetList> securityDashboardGetListsDynamic = new ArrayList<>();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_user_summarized_dashboard, container, false);
        ButterKnife.bind(this, view);
        // Uses mActivity, which onCreate has already set, and replaces the Methods instance
        // created there.
        methods = new Methods(mActivity);
        // userBean supplies the org group id and user id for both requests, so it must be read
        // before getCommonOrgGroupList runs.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManagerForUserSummary = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);
        // Only the group list is requested here; the summary is fetched once the spinner reports a
        // selection.
        getCommonOrgGroupList();
        return view;
    }

    /**
     * Re-applies the title bar and title set in onCreateView on every hide or show change,
     * whatever the hidden flag.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("MIS Summary", 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Runs before onCreateView, so mActivity, taken from MainActivity's shared instance, is ready
     * when the view is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Requests the summary rows for selectedId; the other arguments are fixed: "1", the user's org
     * group id and six "0" values. A StatusCode of 1 with at least one row installs a fresh
     * adapter. Any other status, an empty list or a failure hides the main panel and shows the
     * no-data panel, and the progress bar is hidden in every branch.
     */
    private void getSecurityDashboard() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misusersummaryget(selectedId, "1",
                        userBean.getOrgGroupId(), "0", "0", "0", "0", "0", "0", new Callback<MISUSerSummaryResponse>() {
                            @Override
                            public void success(MISUSerSummaryResponse response, Response response2) {
                                if (response.StatusCode == 1) {
                                    // Each successful reload builds a new adapter instead of
                                    // updating the old one, so the list shows only the last
                                    // response.
                                    if (response.misUserSummaryLists.size() > 0) {
                                        // llSecuritydetails is only ever made visible; the empty
                                        // and failure branches toggle llMainSecuritydetails and
                                        // the no-data panel instead.
                                        llSecuritydetails.setVisibility(View.VISIBLE);
                                        llMainSecuritydetails.setVisibility(View.VISIBLE);
                                        no_data_found_user_summary.setVisibility(View.GONE);
                                        userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(response.misUserSummaryLists);
                                        rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                                        pdUserSummary.setVisibility(View.GONE);
                                    } else {
                                        pdUserSummary.setVisibility(View.GONE);
                                        llMainSecuritydetails.setVisibility(View.GONE);
                                        no_data_found_user_summary.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdUserSummary.setVisibility(View.GONE);
                                    llMainSecuritydetails.setVisibility(View.GONE);
                                    no_data_found_user_summary.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // After the activity handles the Retrofit error, the views return
                                // to the no-data state so the progress bar does not stay up.
                                mActivity.errorType(error);
                                pdUserSummary.setVisibility(View.GONE);
                                llMainSecuritydetails.setVisibility(View.GONE);
                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                            }
                        });
            } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception ex) {
            // Only exceptions raised while starting the request land here; the callbacks run
            // later, outside this try.
            ex.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the batch list for the user's org group and user id, then builds the spinner from it.
     * Titles and ids are appended only when statusCode is 1, but the adapter and listener are
     * installed either way, so any other status leaves an empty spinner.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(
                    userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse response, Response response2) {
                            methods.isProgressHide();
                            if (response.statusCode == 1) {
                                // Example: entries titled "A" and "B" with ids "10" and "20" give
                                // spnnerList ["A","B"] and idList ["10","20"]; choosing position 1
                                // then sets selectedId to "20".
                                for (int i = 0; i < response.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(response.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(response.commonOrgGroupBatchList.get(i).Id);
                                }
                            }
                            spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                            spnnerAdptr.setDropDownViewResource(R.layout.spinner_item);
                            spnnr.setAdapter(spnnerAdptr);
                            // A Spinner reports its initial selection to the listener after
                            // layout, so with a non-empty list the first entry's summary loads
                            // without a tap.
                            spnnr.setSelection(0);

                            spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The position indexes idList directly, which relies on it
                                    // staying in step with spnnerList.
                                    selectedId = idList.get(position);
                                    getSecurityDashboard();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the spinner gets no adapter or listener, so no summary
                            // request follows.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Adapter over the summary rows of one response; each row shows a subgroup name with its
     * student and employee counts.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {
        List<MISUSerSummaryResponse.MISUserSummaryList> studentLists;

        public UserSummaryDashboardAdapter(List<MISUSerSummaryResponse.MISUserSummaryList> studentList) {
            this.studentLists = studentList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_user_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MISUSerSummaryResponse.MISUserSummaryList securityDashboardGetList = studentLists.get(position);

            holder.txtOrgName.setText(securityDashboardGetList.OrgSubGroupName);
            holder.txtEmployeeCount.setText(securityDashboardGetList.Employee);
            holder.txtStudentCount.setText(securityDashboardGetList.Student);

            // Listeners are set on every bind, so a recycled holder opens the detail for the row
            // it now shows, not the one it first showed.
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MISTypeWiseUserSummary misTypeWiseUserSummary = new MISTypeWiseUserSummary();
                    // selectedId is read when the count is tapped, not when the row is bound. The
                    // two listeners differ only in the third argument: "2003" here and "95" for
                    // the employee count.
                    misTypeWiseUserSummary.setArgument(securityDashboardGetList.OrgSubGroupId, selectedId,"2003");
                    mActivity.pushFragmentDontIgnoreCurrent(misTypeWiseUserSummary, 3);

                }
            });

            holder.txtEmployeeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MISTypeWiseUserSummary misTypeWiseUserSummary = new MISTypeWiseUserSummary();
                    misTypeWiseUserSummary.setArgument(securityDashboardGetList.OrgSubGroupId, selectedId,"95");
                    mActivity.pushFragmentDontIgnoreCurrent(misTypeWiseUserSummary, 3);

                }
            });

        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;
            @BindView(R.id.txtEmployeeCount)
            AppCompatTextView txtEmployeeCount;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the three text fields through the matching ViewHolder ViewBinding class
                // before onBindViewHolder uses them.
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
