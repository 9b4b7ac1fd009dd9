/*
 * Shows the siblings of a student picked in the 360 search. The student is passed to the
 * constructor and also saved in the argument bundle, so onCreate can restore it when the framework
 * recreates the fragment. onCreateView binds the views and sets the title, and if a student is
 * present it calls getSiblingDetails. That method requests the siblings from the web API and, on
 * reply, either fills the RecyclerView through the inner adapter or shows the no-data panel. The
 * adapter's ViewHolder fills its text views from each sibling entry.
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
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.SiblingDetailResponse;
import com.bravonia.bharadschools.response.StudentSearchList360Response;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SiblingDetail360Fragment extends BaseFragment {


    @BindView(R.id.rv_moreStuDetail)
    RecyclerView rv_moreStuDetail;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    Methods methods;

    Login_Response_Table userBean;
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;

    public SiblingDetail360Fragment() {
    }

    /**
     * The argument key must match the one read in onCreate, and the object must be Serializable to
     * be stored this way.
     */
    public SiblingDetail360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList) {
        this.studentAutoSearchList = studentAutoSearchList;
        Bundle args = new Bundle();
        args.putSerializable("studentAutoSearchList", studentAutoSearchList);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the one-argument constructor ran; with the empty constructor
        // the student stays null and no request is made.
        if (getArguments() != null) {
            studentAutoSearchList = (StudentSearchList360Response.StudentAutoSearchList) getArguments().getSerializable("studentAutoSearchList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_more_student_info_detail, container, false);
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        // The layout manager must be set before the request callback attaches an adapter, or the
        // list would lay out no rows.
        rv_moreStuDetail.setLayoutManager(new LinearLayoutManager(mActivity));

        setTitle("Sibling Details");

        if (studentAutoSearchList != null)
            getSiblingDetails();

        return view;
    }

    public void getSiblingDetails() {
        try {
            // Without a connection no request is sent and only a snackbar is shown, so the list
            // and the no-data panel keep their layout defaults.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                // Both branches hide the progress indicator shown just above.
                Callback<SiblingDetailResponse> callback = new Callback<SiblingDetailResponse>() {
                    @Override
                    public void success(SiblingDetailResponse result, Response response) {
                        methods.isProgressHide();

                        // A statusCode of 1 with a non-empty list shows the list. A statusCode of
                        // 1 with zero siblings, or any other statusCode, shows the no-data panel
                        // instead. For example, statusCode 1 with two entries gives two rows,
                        // headed Sibling 1 and Sibling 2.
                        if (result.statusCode == 1) {
                            if (result.siblingDetailLists.size() > 0) {
                                llNoDataFound.setVisibility(View.GONE);
                                rv_moreStuDetail.setVisibility(View.VISIBLE);
                                rv_moreStuDetail.setAdapter(new StuMoreProfileDetailAdaptor(result.siblingDetailLists));
                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rv_moreStuDetail.setVisibility(View.GONE);
                            }
                        } else {
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rv_moreStuDetail.setVisibility(View.GONE);

                        }


                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        methods.isProgressHide();
                        // Network and HTTP errors are passed to the activity's errorType, and the
                        // list and panel stay as they were.
                        mActivity.errorType(retrofitError);
                    }
                };
                try {
                    Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                    // The request combines the selected student's ID, batch and organization with
                    // the logged-in user's org group batch ID.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getStudentSiblingDetail(studentAutoSearchList.StudentId, userBean.getOrgGroupBatchId(), studentAutoSearchList.BatchId, studentAutoSearchList.OrganizationId, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    class StuMoreProfileDetailAdaptor extends RecyclerView.Adapter<StuMoreProfileDetailAdaptor.ViewHolder> {

        List<SiblingDetailResponse.SiblingDetailList> stuProffileList;

        public StuMoreProfileDetailAdaptor(List<SiblingDetailResponse.SiblingDetailList> stuProffileList) {
            this.stuProffileList = stuProffileList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_sibling_detail, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Positions start at zero, so the first row is headed Sibling 1.
            holder.actvHeader.setText("Sibling " + (position + 1));
            holder.actvdisplayName.setText(stuProffileList.get(position).SiblingName);
            holder.actvdisplayValue.setText(stuProffileList.get(position).SiblingClass);
            holder.actvdisplayOrg.setText(stuProffileList.get(position).SiblingOrganization);


        }

        @Override
        public int getItemCount() {
            return stuProffileList.size();
        }

        /**
         * ButterKnife.bind fills these fields in the constructor through the matching ViewHolder
         * binding class, so row views are looked up once per holder, not on each bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvdisplayName)
            AppCompatTextView actvdisplayName;
            @BindView(R.id.actvdisplayValue)
            AppCompatTextView actvdisplayValue;
            @BindView(R.id.actvdisplayOrg)
            AppCompatTextView actvdisplayOrg;

            @BindView(R.id.actvHeader)
            AppCompatTextView actvHeader;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    /**
     * Unlike Performance360Fragment, this runs on both hide and show, so the title bar and click
     * handler are reset even while the fragment is being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }
}
