/*
 * Shows, for one selection handed in through setArgument, a class-by-class list of admission
 * inquiry counts together with their sum. Tapping a count opens that class's student list.
 * setArgument must be called before the view is created, because onCreateView uses the stored
 * values for the title and for the request it starts. getAttendanceNotTakenList sends the request,
 * and its callback fills in the total and installs StudentAttendanceGroupWiseAdapter1 over the
 * returned rows. The adapter forwards the stored arguments, plus the tapped row's class id and
 * class name, to AdmissionInquiryStudentListFragment.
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
import com.bravonia.bharadschools.response.AdmissionInquiryResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentAttendaceDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionInquiryClassWiseFragment extends BaseFragment {
    /**
     * The empty-string defaults let the comparisons in onCreateView run even if setArgument never
     * ran. Values passed in for fromWhere and orgGroupName must not be null, because
     * equalsIgnoreCase is called on them.
     */
    String fromWhere = "";
    String selectedId = "";
    String groupId = "";
    String orgId = "";
    String inquiryId = "";
    String inquiryMainId = "";
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    Methods methods;
    private RecyclerView.LayoutManager layoutManager;
    private String hostUrl = "";
    private String orgGroupName = "";
    private String subHeader = "";

    /**
     * Parameter names differ from the fields they fill: selectedGroupId goes into selectedId and
     * inquiryType into inquiryId. The parameter order also differs from the order this fragment
     * later passes to AdmissionInquiryStudentListFragment.setArgument.
     */
    public void
    setArgument(String selectedGroupId, String groupId, String inquiryType,
                String organisationId, String fromWhere, String inquiryMainId,
                String hostUrl, String orgGroupName, String subHeader) {
        this.selectedId = selectedGroupId;
        this.groupId = groupId;
        this.orgId = organisationId;
        this.inquiryId = inquiryType;
        this.fromWhere = fromWhere;
        this.inquiryMainId = inquiryMainId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_admission_inquiry_classwise, container, false);
        // Must run before any @BindView field is used. It fills rvScrollable, the two panels, the
        // total and the title from the inflated layout.
        ButterKnife.bind(this, v);
        methods = new Methods(mActivity);

        // Every later use of mActivity goes through the instance returned here, including the
        // request, its callbacks and the row taps.
        mActivity = MainActivity.getInstance();

        mActivity.setTitle("Count Class Wise", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The layout manager is set now, while the adapter arrives later in the success callback.
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // Builds the title. With orgGroupName "North" and subHeader "Pending" it reads "North /
        // Pending". With an empty orgGroupName it reads just "Pending".
        if (orgGroupName.equalsIgnoreCase("")) {
            txtTitle.setText(subHeader);
        } else {
            txtTitle.setText(orgGroupName + " / " + subHeader);
        }
        // Picks the status type: fromWhere equal to "StatusOrgGroupWise" in any letter case sends
        // "2", and any other value sends "1". When offline, no request is made and the panels keep
        // their layout defaults.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("StatusOrgGroupWise")) {
                getAttendanceNotTakenList("2");
            } else {
                getAttendanceNotTakenList("1");
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return v;
    }

    /**
     * Runs on both hiding and showing, and reapplies the title bar, drawer state and title either
     * way, whatever the value of hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("Count Class Wise", 2);
    }

    /**
     * Reapplies only the title bar and the activity's click state. The title and drawer state are
     * set in onCreateView and onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Checks the connection again because it can be called on its own. It shows progress and sends
     * the class-wise request built from the stored arguments. Both callbacks hide the progress and
     * switch between the list panel and the no-data panel. The try covers only building and
     * sending the request; the callbacks run later, outside it.
     */
    void getAttendanceNotTakenList(String statusType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // getLoginUser must return a user here, since getUserId is called on the result
                // directly.
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // The request goes to the hostUrl given in setArgument. Its arguments are
                // positional, so their order must match getadmissioncountandinquiryv2's parameter
                // list.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl)
                        .getWebApi_gson_With_Header()
                        .getadmissioncountandinquiryv2(selectedId, "StatusClassWise",
                                groupId, orgId, "YOUR_API_PASSWORD",
                                statusType
                                , loginUser.getUserId()
                                , inquiryId, "0", inquiryMainId, "1"
                                , new Callback<AdmissionInquiryResponse>() {
                                    @Override
                                    public void success
                                            (AdmissionInquiryResponse admission_post_response, Response response) {
                                        methods.isProgressHide();
                                        // Only statusCode 1 counts as success. Any other code,
                                        // like an empty list, shows the no-data panel.
                                        if (admission_post_response.statusCode == 1) {

                                            if (admission_post_response.admissionCountInquiryLists.size() > 0) {
                                                llAttendancboard.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);

                                                // Adds up StatusCount over every row. Each value
                                                // must be a decimal integer for Integer.parseInt.
                                                // For example, rows with "4", "0" and "7" give a
                                                // total of 11.
                                                int TotalCount = 0;
                                                for (int i = 0; i < admission_post_response.admissionCountInquiryLists.size(); i++) {
                                                    TotalCount = TotalCount + Integer.parseInt(admission_post_response.admissionCountInquiryLists.get(i).StatusCount);
                                                }
                                                txtTotalCount.setText(String.valueOf(TotalCount));

                                                // Builds a new adapter on each success, wrapping the
                                                // response list itself.
                                                studentAttendanceGroupWiseAdapter1 = new
                                                        StudentAttendanceGroupWiseAdapter1(
                                                        admission_post_response.admissionCountInquiryLists
                                                );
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
                                        // Passes the error to the activity's errorType before
                                        // hiding the progress. It then shows the no-data panel,
                                        // just as a non-success status does.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        llAttendancboard.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }
                        );
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // Any exception thrown while the request is built or sent gets the same handling as a
            // failed call: progress hidden and no-data panel shown.
            ex.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.txtTotalCount)
    AppCompatTextView txtTotalCount;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    MainActivity mActivity;

    /**
     * An inner, non-static class, so a tap reads the fragment's current stored arguments and
     * mActivity rather than copies taken when the adapter was built.
     */
    class StudentAttendanceGroupWiseAdapter1 extends
            RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        public StudentAttendanceGroupWiseAdapter1(List<AdmissionInquiryResponse.AdmissionCountInquiryList> takeStudentAttendaceDashboardOrgGroupWise) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWise;
        }

        List<AdmissionInquiryResponse.AdmissionCountInquiryList> takeStudentAttendaceDashboardOrgGroupWises;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the parent for layout parameters but without attaching, because
            // RecyclerView attaches the row itself.
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_admission_inquiry_class_wise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Declared final so the click listener below can use this row's ClassId and ClassName
            // after binding.
            final AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWise
                    = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtClass.setText(takeStudentAttendaceDashboardOrgGroupWise.ClassName);
            // StatusCount is shown as its raw string, the same value that was summed into the
            // total.
            holder.txtCount.setText(takeStudentAttendaceDashboardOrgGroupWise.StatusCount);
            // Only the count text is clickable. The listener passes the fragment's arguments in
            // the order AdmissionInquiryStudentListFragment.setArgument takes them, with this
            // row's ClassId and ClassName added.
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionInquiryStudentListFragment
                            admissionInquiryStudentListFragment =
                            new AdmissionInquiryStudentListFragment();
                    admissionInquiryStudentListFragment
                            .setArgument(
                                    selectedId, groupId, orgId, inquiryId,
                                    takeStudentAttendaceDashboardOrgGroupWise.ClassId, fromWhere,
                                    hostUrl, inquiryMainId,
                                    orgGroupName, subHeader,
                                    takeStudentAttendaceDashboardOrgGroupWise.ClassName
                            );
                    mActivity.pushFragmentDontIgnoreCurrent(
                            admissionInquiryStudentListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list given to the constructor, so an empty response
            // list would give zero rows. That case never reaches the adapter, though, because the
            // success callback shows the no-data panel instead.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * The constructor binds txtClass and txtCount through ButterKnife, so both are set before
         * onBindViewHolder uses them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;

            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;
        }
    }
}
