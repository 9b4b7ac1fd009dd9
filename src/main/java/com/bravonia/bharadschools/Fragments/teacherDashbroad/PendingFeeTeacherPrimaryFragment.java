/*
 * Lists the class divisions that have pending fees for the logged-in teacher and opens a secondary
 * fragment for the division the user taps. onCreateView binds the views, reads the login user and
 * starts an asynchronous Retrofit request built from that user's ids. The callback either fills
 * the list with a new PendingFeeAdapter or shows the no-data layout. When offline, no request is
 * made: a snackbar is shown along with the no-data layout. Each row click passes the division name
 * and its student list to PendingFeeTeacherSecondaryFragment and pushes it through the host
 * activity.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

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
import com.bravonia.bharadschools.response.PendingFeeListForTeacherResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PendingFeeTeacherPrimaryFragment extends BaseFragment {

    @BindView(R.id.rvStudentList)
    RecyclerView rvStudentList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    Methods methods;
    /**
     * Read once in onCreateView, this supplies the group, user, organisation and batch ids sent
     * with the request.
     */
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pending_fee_teacher_primary, container,false);
        ButterKnife.bind(this, rootView);
        methods = new Methods(mActivity);
        setTitle(R.string.header_pendingfeeforTeacher);
        userBean = Common_Methods.getLoginUser(mActivity);
        // The request starts right after binding and after userBean is set, because the callbacks
        // use the bound views and the request reads the user's ids.
        getPendingFeeDetails();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is set again only when the fragment becomes visible, while the click handler
        // call below runs on both hide and show.
        if (!isHidden()) {
            setTitle(R.string.header_pendingfeeforTeacher);
        }

        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    // Loads the pending fee list grouped by class division
    public void getPendingFeeDetails() {
        // Without a connection no call is made, and the user sees the snackbar and the no-data
        // layout.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress indicator is hidden first thing in both callbacks, so every request
            // that starts here also clears it.
            methods.isProgressShow(mActivity);

            // The last two arguments are passed as the fixed string "0", and the result arrives in
            // one of the two callbacks below.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getPendingFeeForTeacherv3(
                    userBean.getOrgGroupId(), userBean.getUserId(), "YOUR_AUTH_KEY",
                    userBean.getOrgId(), userBean.getBatchId(),"0","0",
                    new Callback<PendingFeeListForTeacherResponse>() {
                        @Override
                        public void success(PendingFeeListForTeacherResponse getPendingFeeForTeacherResponse,
                                            Response response) {
                            methods.isProgressHide();
                            // The list is shown only when StatusCode is 1 and ClassDivisionList is
                            // non-empty; any other code or an empty list leads to the no-data
                            // layout.
                            if (getPendingFeeForTeacherResponse.StatusCode == 1) {
                                if (getPendingFeeForTeacherResponse.ClassDivisionList.size() > 0) {
                                    rvStudentList.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    // Each successful load sets a new layout manager and adapter,
                                    // so a repeated call replaces the earlier list instead of
                                    // adding to it.
                                    rvStudentList.setLayoutManager(new LinearLayoutManager(mActivity));
                                    rvStudentList.setAdapter(new PendingFeeAdapter(getPendingFeeForTeacherResponse.ClassDivisionList));
                                }
                                else {
                                    rvStudentList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }

                            } else {
                                rvStudentList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The activity handles reporting the error, and this callback only
                            // restores the view state.
                            mActivity.errorType(error);
                            rvStudentList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main,
                    "Please check your internet connection");
            rvStudentList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter with one row per class division; each row is coloured by position and opens that
     * division's student list when tapped.
     */
    class PendingFeeAdapter extends RecyclerView.Adapter<PendingFeeAdapter.ViewHolder> {
        List<PendingFeeListForTeacherResponse.ClassDivisionList> classDivList;
        boolean[] isExpand;

        public PendingFeeAdapter(List<PendingFeeListForTeacherResponse.ClassDivisionList> students) {
            this.classDivList = students;
            isExpand = new boolean[students.size()];
            for (int i = 0; i < isExpand.length; i++) {
                isExpand[i] = false;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_category_list, parent,
                    false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int pos) {
            // Common_Methods gives a colour resource id for this position, and getColor turns it
            // into a colour value for the strip and the row background.
            holder.view_color.setBackgroundColor(mActivity.getResources()
                    .getColor(Common_Methods.getViewRandomly(pos)));
            holder.llClass.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(pos)));
            holder.actvDivision.setText(classDivList.get(pos).ClassDivision);

            // The tap uses the pos captured when the row was bound, and sends that division's name
            // and StudentList to the new fragment before it is pushed with the argument 3.
            holder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PendingFeeTeacherSecondaryFragment attendanceSecondaryFrag = new PendingFeeTeacherSecondaryFragment();
                    attendanceSecondaryFrag.setArguments(classDivList.get(pos).ClassDivision, classDivList.get(pos).StudentList);
                    mActivity.pushFragmentDontIgnoreCurrent(attendanceSecondaryFrag,
                            3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list from the response, so a non-empty response
            // always gives at least one row.
            return classDivList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llClass)
            LinearLayout llClass;
            @BindView(R.id.actvDivision)
            AppCompatTextView actvDivision;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
