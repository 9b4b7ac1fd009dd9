/*
 * Shows a class-wise breakdown of one fee amount category for an org group. On creation it sets
 * the title from count, requests the details from the web API, and on success groups the returned
 * rows by orgName into sections. The totals of amount and student count go into the header text
 * views, and each section is shown as a row holding its own nested list of class rows. Tapping a
 * class row's amount opens a tertiary fragment with the same selectedId and count plus that row's
 * org and class ids. setArgument must be called before the view is created, since onCreateView and
 * the request read these values.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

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
import com.bravonia.bharadschools.response.FeeStatusDetailsResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.SectionModelForFeesStatusDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeeStatusDetailsSecondaryFragment extends BaseFragment {

    /**
     * These default to empty strings; count is compared with "1" to "3", and all four are sent in
     * the request.
     */
    String selectedId = "";
    String orgGroupName = "";
    String orgGroupId = "";
    String count = "";
    MainActivity mActivity;
    Methods methods;

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.txtTotalAmount)
    AppCompatTextView txtTotalAmount;
    @BindView(R.id.txtTotalStudentCount)
    AppCompatTextView txtTotalStudentCount;

    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;

    private RecyclerView.LayoutManager layoutManager;


    /**
     * Groups rows by orgName, and TreeMap keeps keys in natural, case-sensitive String order,
     * which becomes the section order. Every value put here is an ArrayList, which the cast when
     * appending relies on. It is cleared before each rebuild so a repeat response does not add to
     * the old groups.
     */
    private TreeMap<String, List<FeeStatusDetailsResponse.FeeDetailsStatusList>> stringListMap = new TreeMap<>();

    /**
     * Stores the navigation arguments; call before the fragment is shown, because onCreateView and
     * the request read them.
     */
    public void setArgument(String selectedId, String count, String orgGroupName, String orgGroupId) {
        this.selectedId = selectedId;
        this.count = count;
        this.orgGroupName = orgGroupName;
        this.orgGroupId = orgGroupId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fee_status_details_secondary, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();
        // Sets the activity's title bar and drawer state for this screen; onHiddenChanged and
        // onResume reapply parts of this when the fragment is shown again.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);


        txtHeader.setText(orgGroupName);
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // count picks the title: "1", "2" or "3"; any other value leaves the activity title
        // unchanged. The same value is sent to the API and passed on to the tertiary fragment.
        if (count.equalsIgnoreCase("1"))
            mActivity.setTitle("Exemption Amount", 2);
        else if (count.equalsIgnoreCase("2"))
            mActivity.setTitle("Additional Amount", 2);
        else if (count.equalsIgnoreCase("3"))
            mActivity.setTitle("NA Amount", 2);


        // Starts the request after the RecyclerView has its layout manager, so the adapter set in
        // the callback can lay out at once.
        getFeesStatusDetails();
        return view;
    }

    /**
     * Runs on both hide and show; it resets the activity click handler with onClick(false) and
     * reapplies the title bar, drawer lock and title.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);


        if (count.equalsIgnoreCase("1"))
            mActivity.setTitle("Exemption Amount", 2);
        else if (count.equalsIgnoreCase("2"))
            mActivity.setTitle("Additional Amount", 2);
        else if (count.equalsIgnoreCase("3"))
            mActivity.setTitle("NA Amount", 2);

    }

    /**
     * Fetches the class-wise details when online; otherwise it only shows a snackbar and leaves
     * the views as they are. The progress indicator is shown before the call and hidden on every
     * callback path.
     */
    private void getFeesStatusDetails() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                // Request values come from setArgument and the stored login user. The callback
                // runs later, outside this try block, so exceptions thrown inside it are not
                // caught here.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeStatusDetails("FeeDetailsStatusClasswise",
                        loginUser.getUserSourceId(), count, orgGroupId, loginUser.getOrgGroupBatchId(), "", "", selectedId, loginUser.getOrgId(), "1",
                        new Callback<FeeStatusDetailsResponse>() {
                            @Override
                            public void success(FeeStatusDetailsResponse feesStatusDetailsResponse, Response response) {
                                // Only statusCode 1 counts as success. Any other code shows the
                                // no-data layout after hiding progress, and so does an empty list.
                                if (feesStatusDetailsResponse.statusCode == 1) {
                                    methods.isProgressHide();
                                    if (feesStatusDetailsResponse.feeConsolidateLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);

                                        stringListMap.clear();

                                        // The sums are kept as long values; amount is added
                                        // directly, while studentCount arrives as a string and is
                                        // parsed. Example: rows (X, 100, "5"), (Y, 50, "2"), (X,
                                        // 30, "1") give totals 180 and 8 and two groups: X with
                                        // two rows and Y with one.
                                        long totalCount = 0;
                                        long totalAmount = 0;
                                        for (int i = 0; i < feesStatusDetailsResponse.feeConsolidateLists.size(); i++) {
                                            totalAmount = totalAmount + feesStatusDetailsResponse.feeConsolidateLists.get(i).amount;
                                            totalCount = totalCount + Long.parseLong(feesStatusDetailsResponse.feeConsolidateLists.get(i).studentCount);

                                            // Written on each pass, so after the loop the text
                                            // views hold the totals of all rows.
                                            txtTotalStudentCount.setText(String.valueOf(totalCount));
                                            txtTotalAmount.setText(String.valueOf(totalAmount));


                                            // Rows with the same orgName share one list, in
                                            // arrival order.
                                            if (stringListMap.containsKey(feesStatusDetailsResponse.feeConsolidateLists.get(i).orgName)) {
                                                // append to the existing group for this org name
                                                ArrayList<FeeStatusDetailsResponse.FeeDetailsStatusList> dupList = (ArrayList<FeeStatusDetailsResponse.FeeDetailsStatusList>) stringListMap.get(feesStatusDetailsResponse.feeConsolidateLists.get(i).orgName);
                                                dupList.add(feesStatusDetailsResponse.feeConsolidateLists.get(i));
                                            } else {
                                                // start a new group for this org name
                                                ArrayList<FeeStatusDetailsResponse.FeeDetailsStatusList> list = new ArrayList<>();
                                                list.add(feesStatusDetailsResponse.feeConsolidateLists.get(i));
                                                stringListMap.put(feesStatusDetailsResponse.feeConsolidateLists.get(i).orgName, list);
                                            }
                                        }


                                        Collections.sort(feesStatusDetailsResponse.feeConsolidateLists, (s1, s2) -> {
                                            return s1.orgName.compareToIgnoreCase(s2.orgName); // To compare string values
                                        });
                                        // Builds one section model per map entry, in key order;
                                        // each successful response sets a new adapter, replacing
                                        // the previous one.
                                        List<SectionModelForFeesStatusDetails> dataList = new ArrayList<>();
                                        for (Map.Entry<String, List<FeeStatusDetailsResponse.FeeDetailsStatusList>> entry : stringListMap.entrySet()) {
                                            dataList.add(new SectionModelForFeesStatusDetails(entry.getKey(), entry.getValue()));
                                        }
                                        SectionRecyclerViewAdapterForAdmission sectionRecyclerViewAdapterForAdmission = new SectionRecyclerViewAdapterForAdmission(dataList);
                                        rvScrollable.setAdapter(sectionRecyclerViewAdapterForAdmission);
                                    } else {
                                        llAttendancboard.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    methods.isProgressHide();
                                    llAttendancboard.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // errorType reports the error through the activity; the screen
                                // then falls back to the no-data layout.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);

                            }
                        });

            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // Catches failures while starting the request and hides the progress indicator so it
            // does not stay on screen.
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Resets the activity click handler and title bar on return; unlike onHiddenChanged, it does
     * not reapply the drawer lock or the title.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }


    /**
     * Outer list: one row per orgName section, holding a label and a nested RecyclerView of that
     * section's class rows.
     */
    public class SectionRecyclerViewAdapterForAdmission extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission.SectionViewHolder> {

        private List<SectionModelForFeesStatusDetails> expandableListTitle;

        public SectionRecyclerViewAdapterForAdmission(List<SectionModelForFeesStatusDetails> SectionListTitle) {
            this.expandableListTitle = SectionListTitle;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_dashboard_group, viewGroup, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder sectionViewHolder, int position) {
            final SectionModelForFeesStatusDetails sectionModel = expandableListTitle.get(position);
            sectionViewHolder.sectionLabel.setText(sectionModel.getSectionLabel());
            // Nested scrolling is off so the outer list does the scrolling. A new layout manager
            // and item adapter are built on every bind, so a recycled row never keeps another
            // section's items.
            sectionViewHolder.itemRecyclerView.setHasFixedSize(true);
            sectionViewHolder.itemRecyclerView.setNestedScrollingEnabled(false);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            sectionViewHolder.itemRecyclerView.setLayoutManager(layoutManager);

            FeeStatusDetailsListAdapter itemRecyclerViewAdapter = new FeeStatusDetailsListAdapter(sectionModel.getItemArrayList());
            sectionViewHolder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);
        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {

            private RecyclerView itemRecyclerView;
            private AppCompatTextView sectionLabel;


            public SectionViewHolder(View itemView) {
                super(itemView);

                // Views are looked up by id here rather than bound, so row_dashboard_group must
                // contain lblListHeader and item_recycler_view.
                sectionLabel = (AppCompatTextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }


    /**
     * Inner list: one row per class within a section, showing the class name, the formatted amount
     * and the student count.
     */
    class FeeStatusDetailsListAdapter extends RecyclerView.Adapter<FeeStatusDetailsListAdapter.ViewHolder> {


        List<FeeStatusDetailsResponse.FeeDetailsStatusList> feeDetailsStatusLists;

        public FeeStatusDetailsListAdapter(List<FeeStatusDetailsResponse.FeeDetailsStatusList> feeDetailsStatusLists) {
            this.feeDetailsStatusLists = feeDetailsStatusLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_paid_unpaid_main, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            holder.txtClass.setText(feeDetailsStatusLists.get(position).className);
            // The amount is formatted by numDifferentiation, while studentCount is shown as the
            // raw string.
            holder.txtAmount.setText(numDifferentiation(feeDetailsStatusLists.get(position).amount));
            holder.txtStudentCount.setText(feeDetailsStatusLists.get(position).studentCount);

            // Only the amount view is clickable. The listener uses the position captured at bind
            // time to pick the row whose org and class ids go to the tertiary fragment.
            holder.txtAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FeeStatusDetailsTeritaryFragment feeStatusDetailsTeritaryFragment = new FeeStatusDetailsTeritaryFragment();
                    feeStatusDetailsTeritaryFragment.setArgument(selectedId, count, feeDetailsStatusLists.get(position).orgName, feeDetailsStatusLists.get(position).orgGroupId, feeDetailsStatusLists.get(position).className, feeDetailsStatusLists.get(position).classId);
                    mActivity.pushFragmentDontIgnoreCurrent(feeStatusDetailsTeritaryFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return feeDetailsStatusLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtAmount)
            AppCompatTextView txtAmount;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View view) {
                super(view);
                // Fills the three text fields through the matching ViewHolder binding, which
                // throws if any id is absent from the row.
                ButterKnife.bind(this, view);
            }
        }
    }
}
