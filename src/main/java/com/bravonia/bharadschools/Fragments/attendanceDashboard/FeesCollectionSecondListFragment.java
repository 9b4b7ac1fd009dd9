/*
 * Shows the fee receipts for one dashboard selection as a list of receipt number, date, amount and
 * name, and lets the user start a circular to the users who collected them. A caller first passes
 * the filter values through setArgument. onCreateView then reads the active batch from the local
 * database, sets the title and, when online, requests the receipts from the dashboard host. The
 * success callback rebuilds a list of distinct user ids and installs a new adapter over the
 * returned rows, or shows the no-data panel. The circular icon hands the batch date range and that
 * user list to the circular screen.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.circular_new.AddCircularPrimaryFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.FeesCollectionResponseForDashboard;
import com.bravonia.bharadschools.response.StudentAttendaceDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeesCollectionSecondListFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    String fromDate = "";
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    String selectedId = "";
    String orgGroupId = "";
    String orgId = "";
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    String toDate = "";
    Methods methods;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    MainActivity mActivity;
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    private RecyclerView.LayoutManager layoutManager;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    String typeId = "";
    /**
     * Date parts of the active batch range, set by setBatch; they stay null when no active batch
     * row exists for the logged-in user.
     */
    private String fromDateBatch;
    private String toDateBatch;
    private String startYear;
    private String endYear;
    private Batch_List_Response batchBean;
    private int selectedYear;
    String receiptId="";
    String userId="";
    String  feedHeadId="";
    String feedMasterId="";
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;
    /**
     * Holds each distinct UserId from the latest successful load; the circular icon passes this
     * same list object to the circular screen.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    private String hostUrl = "";
    /**
     * Empty-string defaults let the equalsIgnoreCase checks run when setArgument has not been
     * called.
     */
    private String orgGroupName = "";
    private String subHeader = "";

    /**
     * Call this before the fragment's view is created, since onCreateView reads these fields to
     * build the title and the request; receiptID is stored as receiptId.
     */
    public void setArgument(String selectedId, String orgGroupId, String receiptID, String userId, String orgId, String feedHeadId, String feedMasterId, String fromDate, String toDate, String typeId, String hostUrl, String orgGroupName, String subHeader) {
        this.selectedId = selectedId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.orgGroupId = orgGroupId;
        this.orgId = orgId;
        this.userId = userId;
        this.receiptId = receiptID;
        this.feedHeadId = feedHeadId;
        this.feedMasterId = feedMasterId;
        this.typeId = typeId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fees_collection_last_level, container, false);
        // Binding must come first, because every view field used below is null until ButterKnife
        // fills it.
        ButterKnife.bind(this, rootView);

        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Employees", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Loads the batch range now, so fromDateBatch and toDateBatch are set before the circular
        // icon can be tapped.
        setBatch();
        // Setting the layoutManager
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // With no group name the title shows only the sub-header; otherwise group "A" and
        // sub-header "B" give "A / B".
        if (orgGroupName.equalsIgnoreCase("")) {
            txtTitle.setText(subHeader);
        } else {
            txtTitle.setText(orgGroupName + " / " + subHeader);
        }

        // Connectivity is checked here and again inside the request method; when offline, only a
        // snackbar is shown and both panels keep their layout defaults.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getTakeStaffAttendaceDashboardOrgGroupWise(selectedId, orgGroupId, receiptId, userId, orgId, feedHeadId,feedMasterId, fromDate, toDate, typeId);
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCircularPrimaryFragment fragment = new AddCircularPrimaryFragment();
                // The user list passed here is the same object that the success callback clears
                // and refills. The dates are whatever setBatch stored, and are null if no active
                // batch was found.
                fragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular, "fromDashboard", "employee");
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        return rootView;
    }

    void setBatch() {
        // Picks one row for the logged-in user whose active flag is true; querySingle returns null
        // when none matches, which leaves the batch fields unset.
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
        if (batchBean != null) {
            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();
            // The year is the text before the first dash, so a value shaped like
            // YYYY-MM-DDThh:mm:ss gives YYYY. A value with no dash makes substring(0, -1) throw,
            // and a non-numeric year makes parseInt below throw.
            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));
            selectedYear = Integer.parseInt(startYear);

            // Keeps the part before the first T, which is the date alone; with no T, the whole
            // string is kept.
            fromDateBatch = fromDate.split("T")[0];
            toDateBatch = toDate.split("T")[0];
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on both hide and show, so the title bar, drawer state and title are reset each time
        // visibility flips.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Employees", 2);
        mActivity.getClick().onClick(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike onHiddenChanged, resuming does not reset the title or the drawer.
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }


    void getTakeStaffAttendaceDashboardOrgGroupWise(final String selectedId, String orgGroupId, String receiptID, String userId, String orgId, String feedHeadId,String feedMasterId, String fromDate, String toDate, String typeId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // An empty head id falls back to the master id. Only the local parameter changes,
                // so the feedHeadId field keeps its empty value for later calls.
                if(feedHeadId.equalsIgnoreCase("")){
                    feedHeadId=feedMasterId;
                }
                // The request runs asynchronously; the progress shown above is hidden in both
                // callbacks and in the catch.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getFeeCollectionForDashboardv3(selectedId,typeId, fromDate, toDate, "API_PASSWORD_PLACEHOLDER", userId, orgGroupId,receiptID, orgId, feedHeadId, new Callback<FeesCollectionResponseForDashboard>() {
                    @Override
                    public void success(FeesCollectionResponseForDashboard takeStudentAttendaceDashboardOrgGroupWise, Response response) {
                        methods.isProgressHide();
                        // Cleared on each successful response so users from an earlier load do not
                        // carry over; a failure leaves the previous list in place.
                        studentListForCircular.clear();

                        // Only status code 1 counts as success; any other code shows the no-data
                        // panel even if rows came back.
                        if (takeStudentAttendaceDashboardOrgGroupWise.statusCode == 1) {



                            if (takeStudentAttendaceDashboardOrgGroupWise.FeeCollectionPayTypeList.size() > 0) {

                                // The circular goes to each receipt's collecting user, once.
                                for (int i = 0; i < takeStudentAttendaceDashboardOrgGroupWise.FeeCollectionPayTypeList.size(); i++) {
                                    String collectorId = takeStudentAttendaceDashboardOrgGroupWise.FeeCollectionPayTypeList.get(i).UserId;
                                    // contains keeps first-seen order without duplicates: receipts
                                    // collected by users 5, 7, 5 give the list [5, 7].
                                    if (!studentListForCircular.contains(collectorId)) {
                                        studentListForCircular.add(collectorId);
                                    }
                                }

                                llAttendancboard.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);


                                // Each load builds a new adapter over the response's own list
                                // instead of updating the old adapter.
                                studentAttendanceGroupWiseAdapter1 = new FeesCollectionSecondListFragment.StudentAttendanceGroupWiseAdapter1(takeStudentAttendaceDashboardOrgGroupWise.FeeCollectionPayTypeList);
                                rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);


                            } else {
                                llAttendancboard.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);

                            }

                        } else {
                            llAttendancboard.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure, MainActivity's error handling runs first, and then the
                        // no-data panel replaces the list.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Adapter over the receipt rows of one response; it only fills text and sets no click
     * handling.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;


        public StudentAttendanceGroupWiseAdapter1(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated without being attached to parent, because RecyclerView attaches
            // them itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection_last, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // RecyclerView keeps position below getItemCount, so get stays inside the list.
            FeesCollectionResponseForDashboard.FeeCollectionPayTypeList feeCollectionPayTypeList = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            // Each field is written as the response gives it; this adapter applies no formatting.
            holder.txtreceiptNumber.setText(feeCollectionPayTypeList.ReceiptNumber);
            holder.txtreceiptDate.setText(feeCollectionPayTypeList.ReceiptDate);
            holder.txtReceiptAmount.setText(feeCollectionPayTypeList.Amount);
            holder.txtName.setText(feeCollectionPayTypeList.Name);


        }

        @Override
        public int getItemCount() {
            // Size of the list given to the constructor. The fragment creates the adapter only for
            // a non-empty list, so an empty list shows the no-data panel instead.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * ButterKnife fills the four fields in the constructor, so they are set before
         * onBindViewHolder uses them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtreceiptNumber)
            AppCompatTextView txtreceiptNumber;
            @BindView(R.id.txtreceiptDate)
            AppCompatTextView txtreceiptDate;
            @BindView(R.id.txtAmount)
            AppCompatTextView txtReceiptAmount;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
