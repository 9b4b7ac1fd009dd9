/*
 * Shows admission or inquiry counts per class for one dashboard selection, one row per class,
 * where tapping a count opens a student list. The caller sets every filter through setArgument
 * before the view is created. onCreateView then binds the views, sets the host activity's title
 * bar and drawer, builds the header and sends one request. The request callback switches between
 * the list container and the no-data panel and installs a new adapter holding the returned rows.
 * Tapping a count builds an AdmissionSummaryStudentListFragment from the same filters plus that
 * row's class and pushes it onto the activity.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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

public class AdmissionSummaryClassWiseFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    MainActivity mActivity;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    private RecyclerView.LayoutManager layoutManager;

    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;

    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    Methods methods;
    /**
     * Sent to the server as the request type and checked again on tap, where it picks which
     * student list type the next screen asks for.
     */
    String typeToSend = "";
    String fromDate = "";
    String selectedId = "";
    String groupId = "";
    String orgId = "";
    String inquiryId = "";
    String inquiryMainId = "";
    /**
     * Base address handed to the dashboard client, so this screen's request goes to the host the
     * caller chose.
     */
    private String hostUrl = "";
    /**
     * When empty, the header shows only subHeader; otherwise the two are joined with a slash.
     */
    private String orgGroupName = "";
    private String subHeader = "";

    /**
     * Must run before the view is created, because onCreateView reads orgGroupName and subHeader
     * and the request reads the rest. Without it the empty-string defaults reach both the header
     * and the server. The parameter order here (inquiryId before orgId) differs from both the
     * field order and the API call's order, so callers must follow this signature.
     */
    public void setArgument(String selectedId, String groupId, String inquiryId, String orgId, String typeToSend, String inquiryMainId, String hostUrl, String orgGroupName, String subHeader) {
        this.selectedId = selectedId;
        this.groupId = groupId;
        this.orgId = orgId;
        this.inquiryId = inquiryId;
        this.typeToSend = typeToSend;
        this.inquiryMainId = inquiryMainId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_admission_summary_classwise, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        // The activity comes from its static instance, and the later UI and navigation calls in
        // this class go through this reference.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Count Class Wise", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Vertical, non-reversed list, one class per row.
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // For example, orgGroupName "A" and subHeader "B" give the header "A / B", while an empty
        // orgGroupName shows just "B".
        if (orgGroupName.equalsIgnoreCase("")) {
            txtTitle.setText(subHeader);
        } else {
            txtTitle.setText(orgGroupName + " / " + subHeader);
        }

        // Status type "2" is fixed for this screen, and the request is sent each time onCreateView
        // runs.
        getAttendanceNotTakenList("2");
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Count Class Wise", 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Fetches class-wise counts for the stored filters and the given status type. A progress
     * indicator is shown until the callback or the catch block hides it. Without a connection the
     * method only shows a snackbar and leaves both panels as the layout had them.
     */
    void getAttendanceNotTakenList(String statusType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Supplies the logged-in user's id as one of the query values.
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getadmissioncountandinquiryv2(selectedId, typeToSend, groupId, orgId,
                        "YOUR_API_PASSWORD", statusType, user.getUserId(), inquiryId, "0", inquiryMainId, "1", new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse admissionCountDetailResponse, Response response) {

                                // Progress is hidden before any branch, so every outcome below
                                // leaves it dismissed.
                                methods.isProgressHide();

                                // Only status code 1 counts as success. Any other code shows the
                                // no-data panel, just as an empty list does.
                                if (admissionCountDetailResponse.statusCode == 1L) {
                                    if (admissionCountDetailResponse.admissionCountInquiryLists.size() > 0) {

                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);

                                        // Each response gets a new adapter that replaces any
                                        // earlier one, rather than updating the old adapter in
                                        // place.
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(admissionCountDetailResponse.admissionCountInquiryLists);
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
                                // Lets the activity report the network error, then falls back to
                                // the no-data panel.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });


            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Exceptions thrown while preparing or sending the request end here. The progress
            // indicator is hidden in case it was already shown, and the no-data panel is
            // displayed.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A non-static inner adapter: it reads the fragment's mActivity and filter fields directly, so
     * a tap uses the values the fragment holds at the time of the click.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<AdmissionInquiryResponse.AdmissionCountInquiryList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry_class_wise, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // The row is captured as final so the click listener below opens this row's class.
            final AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtClass.setText(takeStudentAttendaceDashboardOrgGroupWise.ClassName);
            holder.txtCount.setText(takeStudentAttendaceDashboardOrgGroupWise.StatusCount);

            // A new listener is set on every bind, replacing the one left from the holder's
            // previous position.
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With typeToSend "StatusClassWise", the next screen gets list type
                    // "StatusStudentList". Any other value, including an empty one, gets
                    // "NotDoneStatusStudentList". Both branches pass the same filters plus the
                    // row's ClassId and ClassName, and push with mode 3.
                    if (typeToSend.equalsIgnoreCase("StatusClassWise")) {
                        AdmissionSummaryStudentListFragment admissionSummaryFragment = new AdmissionSummaryStudentListFragment();
                        admissionSummaryFragment.setArgument(selectedId, groupId, orgId, "StatusStudentList", inquiryId, takeStudentAttendaceDashboardOrgGroupWise.ClassId, hostUrl, inquiryMainId, orgGroupName, subHeader, takeStudentAttendaceDashboardOrgGroupWise.ClassName);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionSummaryFragment, 3);
                    } else {
                        AdmissionSummaryStudentListFragment admissionSummaryFragment = new AdmissionSummaryStudentListFragment();
                        admissionSummaryFragment.setArgument(selectedId, groupId, orgId, "NotDoneStatusStudentList", inquiryId, takeStudentAttendaceDashboardOrgGroupWise.ClassId, hostUrl, inquiryMainId, orgGroupName, subHeader, takeStudentAttendaceDashboardOrgGroupWise.ClassName);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionSummaryFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Size of the response list; the fragment only creates an adapter when this is above
            // zero.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;

            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            /**
             * Binds txtClass and txtCount from the row view at construction, so they are set
             * before onBindViewHolder uses them.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
