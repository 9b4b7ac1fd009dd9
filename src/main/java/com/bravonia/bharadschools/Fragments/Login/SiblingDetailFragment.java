/*
 * Shows the logged-in student's siblings as a numbered list, or a no-data panel instead.
 * onCreateView inflates the layout, finds the list and panel, and starts getSiblingDetails at
 * once. That method sends the user's source, batch and organisation ids to getStudentSiblingDetail
 * and passes the result to showList, which decides between the list and the panel. Every failure
 * path (offline, a network error, or a status other than 1) also goes through showList(null), so
 * the no-data panel appears in those cases.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.SiblingDetailResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * "Sibling Details" section of the logged-in student's extra profile: one row per sibling from
 * student/GetStudentSiblingDetail, or the no-data panel.
 */
public class SiblingDetailFragment extends BaseFragment {

    /**
     * Filled in onCreateView before any request starts, because showList, called from the reply,
     * uses both views.
     */
    RecyclerView rv_moreStuDetail;
    LinearLayout llNoDataFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_student_info_detail, container, false);
        rv_moreStuDetail = (RecyclerView) view.findViewById(R.id.rv_moreStuDetail);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        // The shared progress and snackbar helper; it must exist before getSiblingDetails runs,
        // because that method shows the progress indicator straight away.
        methods = new Methods(mActivity);
        rv_moreStuDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        setTitle("Sibling Details");
        getSiblingDetails();
        return view;
    }

    /**
     * Null and empty lists count the same: for either one the panel is shown and the list hidden.
     * A list with at least one row gets a new adapter.
     */
    void showList(List<SiblingDetailResponse.SiblingDetailList> list) {
        boolean any = list != null && list.size() > 0;
        llNoDataFound.setVisibility(any ? View.GONE : View.VISIBLE);
        rv_moreStuDetail.setVisibility(any ? View.VISIBLE : View.GONE);
        if (any) {
            rv_moreStuDetail.setAdapter(new SiblingAdapter(list));
        }
    }

    /**
     * Runs once per view creation. Offline, it shows a snackbar and the no-data panel without
     * making a call.
     */
    public void getSiblingDetails() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                // The four ids come from the stored login row, in this order: user source id,
                // org-group batch id, batch id, organisation id.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSiblingDetail(userBean.getUserSourceId(),
                        userBean.getOrgGroupBatchId(), userBean.getBatchId(), userBean.getOrgId(), new Callback<SiblingDetailResponse>() {
                            @Override
                            public void success(SiblingDetailResponse result, Response response) {
                                methods.isProgressHide();
                                // A reply counts only when it is non-null and statusCode is 1. Any
                                // other status, for example 0, is handled like an empty reply and
                                // shows the no-data panel.
                                showList(result != null && result.statusCode == 1 ? result.siblingDetailLists : null);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // The activity reports the error first; then the list is replaced
                                // by the no-data panel.
                                mActivity.errorType(error);
                                showList(null);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                showList(null);
            }
        } catch (Exception e) {
            // An exception thrown while starting the request is only printed, and the screen stays
            // as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the shared activity title is set back to this
        // screen's, because another fragment may have changed it while this one was hidden.
        if (!hidden) {
            setTitle("Sibling Details");
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * Shows one card per sibling. It is only built by showList with a non-empty list, so
     * getItemCount never sees null.
     */
    class SiblingAdapter extends RecyclerView.Adapter<SiblingAdapter.ViewHolder> {
        List<SiblingDetailResponse.SiblingDetailList> list;

        SiblingAdapter(List<SiblingDetailResponse.SiblingDetailList> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_sibling_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Headers count from 1, so position 0 reads "Sibling 1" and position 2 reads "Sibling
            // 3".
            holder.actvHeader.setText("Sibling " + (position + 1));
            holder.actvdisplayName.setText(list.get(position).SiblingName);
            // The value line holds the sibling's class, and the line below it holds the
            // organisation.
            holder.actvdisplayValue.setText(list.get(position).SiblingClass);
            holder.actvdisplayOrg.setText(list.get(position).SiblingOrganization);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Looks up the four text views once per inflated row, so binding a recycled row only sets
         * text.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvHeader, actvdisplayName, actvdisplayValue, actvdisplayOrg;

            ViewHolder(View itemView) {
                super(itemView);
                actvHeader = (AppCompatTextView) itemView.findViewById(R.id.actvHeader);
                actvdisplayName = (AppCompatTextView) itemView.findViewById(R.id.actvdisplayName);
                actvdisplayValue = (AppCompatTextView) itemView.findViewById(R.id.actvdisplayValue);
                actvdisplayOrg = (AppCompatTextView) itemView.findViewById(R.id.actvdisplayOrg);
            }
        }
    }
}
