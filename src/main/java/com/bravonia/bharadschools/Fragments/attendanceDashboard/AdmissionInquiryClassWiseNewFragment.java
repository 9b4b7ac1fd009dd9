/*
 * Shows admission inquiry counts split by class for one status, and opens a student list when a
 * class count is tapped. The host passes all filter values through setArgument before the fragment
 * is shown. onCreateView binds the views, sets up the activity title bar and the list, builds the
 * header, then fetches data. getAttendanceNotTakenList sends the filters to the dashboard API at
 * hostUrl. On success it sums every row's StatusCount into the total and gives the rows to the
 * inner adapter. Tapping a row's count forwards the same filters, plus that row's class, to
 * AdmissionInquiryStudentListNewFragment.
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
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MISAdmissionCountResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionInquiryClassWiseNewFragment extends BaseFragment {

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

    private RecyclerView.LayoutManager layoutManager;

    private StudentAttendanceGroupWiseAdapter studentAttendanceGroupWiseAdapter;
    /**
     * These filter values come from setArgument, go out with the count request, and are forwarded
     * to the student list. They default to empty strings, so they are null only if a caller passes
     * null.
     */
    String fromWhere = "", selectedId = "", groupId = "", orgId = "", inquiryStatusId = "", inquiryMainId = "";

    MainActivity mActivity;
    private String hostUrl = "";
    private String orgGroupName = "";
    private String subHeader = "";

    Methods methods;

    /**
     * Must be called before the view is created, because onCreateView reads orgGroupName and
     * subHeader and sends the request with these values.
     */
    public void setArgument(String selectedId, String groupId, String inquiryStatusId, String orgId, String fromWhere, String inquiryMainId, String hostUrl, String orgGroupName, String subHeader) {
        this.selectedId = selectedId;
        this.groupId = groupId;
        this.orgId = orgId;
        this.inquiryStatusId = inquiryStatusId;
        this.fromWhere = fromWhere;
        this.inquiryMainId = inquiryMainId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_inquiry_classwise, container, false);
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);

        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Count Class Wise", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // With no group name the title is only the sub-header. Otherwise, for example, "Group A"
        // and "Enquiries" give "Group A / Enquiries".
        if (orgGroupName.equalsIgnoreCase("")) {
            txtTitle.setText(subHeader);
        } else {
            txtTitle.setText(orgGroupName + " / " + subHeader);
        }

        // The request runs on every view creation, so the counts are fetched again whenever this
        // fragment's view is rebuilt.
        getAttendanceNotTakenList();
        return view;
    }

    /**
     * Reapplies title bar, drawer and title state whenever the hidden state changes, because other
     * screens pushed over this one can change them.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Count Class Wise", 2);
    }

    /**
     * Each resume shows the title bar again and calls the activity click handler with false.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Fetches the class-wise counts for the current filters. With no connection only a snackbar
     * appears, and the list and no-data panels keep their current visibility. Exceptions thrown
     * while building the request, such as a null login user, are caught and show the no-data
     * panel.
     */
    void getAttendanceNotTakenList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
                // The literal arguments are sent as given. groupId, selectedId, orgId, the user
                // id, inquiryStatusId and inquiryMainId carry the filters.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getadmissioncountandinquiryv3(
                        "1", "StatusClassWise", groupId, selectedId, orgId, loginResponseTable.getUserId(), inquiryStatusId,
                        "0", "1", inquiryMainId, new Callback<MISAdmissionCountResponse>() {
                            @Override
                            public void success(MISAdmissionCountResponse response, Response retrofitResponse) {
                                methods.isProgressHide();
                                // Only StatusCode 1 counts as success. Any other code, or an empty
                                // list, shows the no-data panel instead of the list.
                                if (response.StatusCode == 1) {
                                    if (response.AdmissionCountInquiryList.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        int totalCount = 0;
                                        // StatusCount arrives as a string, and each one is parsed
                                        // and added. For example, rows "3", "0" and "12" give a
                                        // total of 15.
                                        for (int k = 0; k < response.AdmissionCountInquiryList.size(); k++) {
                                            totalCount = totalCount + Integer.parseInt(response.AdmissionCountInquiryList.get(k).StatusCount);
                                        }

                                        txtTotalCount.setText(String.valueOf(totalCount));
                                        // A new adapter is built for each response, so a refresh
                                        // replaces the rows instead of adding to them.
                                        studentAttendanceGroupWiseAdapter = new StudentAttendanceGroupWiseAdapter(response.AdmissionCountInquiryList);
                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter);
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
                                // The error goes to the activity's errorType before the progress
                                // indicator is hidden and the no-data panel shown.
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
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }


    /**
     * This is an inner class so that rows can read the fragment's filters and mActivity when
     * opening the student list. It keeps the response list as given, and getItemCount is that
     * list's size.
     */
    class StudentAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter.ViewHolder> {
        List<MISAdmissionCountResponse.AdmissionCountInquiryList> admissionCountInquiryLists;

        public StudentAttendanceGroupWiseAdapter(List<MISAdmissionCountResponse.AdmissionCountInquiryList> admissionCountInquiryLists) {
            this.admissionCountInquiryLists = admissionCountInquiryLists;
        }

        @Override
        public StudentAttendanceGroupWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StudentAttendanceGroupWiseAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry_class_wise, parent, false));
        }

        @Override
        public void onBindViewHolder(final StudentAttendanceGroupWiseAdapter.ViewHolder viewHolder, int i) {
            // The count cell shows the raw StatusCount string exactly as the server sent it, while
            // the header total is the parsed sum.
            viewHolder.txtClass.setText(admissionCountInquiryLists.get(i).ClassName);
            viewHolder.txtCount.setText(admissionCountInquiryLists.get(i).StatusCount);

            // Only the count text is clickable, not the whole row. The listener uses the position
            // i that was passed to this bind call.
            viewHolder.txtCount.setOnClickListener(view -> {
                AdmissionInquiryStudentListNewFragment studentListFragment = new AdmissionInquiryStudentListNewFragment();
                // Forwards every filter plus the row's ClassId and ClassName. The argument order
                // differs from this fragment's setArgument: here orgId comes before
                // inquiryStatusId, and hostUrl before inquiryMainId.
                studentListFragment.setArgument(selectedId, groupId, orgId, inquiryStatusId, admissionCountInquiryLists.get(i).ClassId, fromWhere, hostUrl, inquiryMainId, orgGroupName, subHeader, admissionCountInquiryLists.get(i).ClassName);
                mActivity.pushFragmentDontIgnoreCurrent(studentListFragment, 3);
            });
        }

        @Override
        public int getItemCount() {
            return admissionCountInquiryLists.size();
        }

        /**
         * ButterKnife binds txtClass and txtCount in the constructor, so both are set before
         * onBindViewHolder runs.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;

            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
