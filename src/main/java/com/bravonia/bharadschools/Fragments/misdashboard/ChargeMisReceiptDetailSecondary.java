/*
 * Shows a list of charge receipts for one receipt book, charge type, batch and organisation over a
 * date range, fetched from the web API when the view is created. The caller supplies these filters
 * through setArguments before the view is built; onCreateView then binds the views, reads the
 * logged-in user and starts the request. The Retrofit callback either fills the recycler through
 * the nested adapter or shows the no-data panel, so exactly one of the two is visible after a
 * reply or a failure. Without a network connection no request is made and only a snackbar is
 * shown.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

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
import com.bravonia.bharadschools.response.ChargeReceiptResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChargeMisReceiptDetailSecondary extends BaseFragment {

    MainActivity mActivity;
    Methods methods;
    private Login_Response_Table userBean;
    @BindView(R.id.rvCourseReceiptsubDetail)
    RecyclerView rvCourseReceiptsubDetail;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Request filters, set only through setArguments; the batch and book ids are kept as strings
     * and parsed to numbers when the request is built.
     */
    String ChargeReceiptBookId,fromDate,toDate,CommonOrgGroupBatchId,ChargeType;
    long orgId;

    /**
     * Must run before onCreateView, which sends the request at once with these values; a null or
     * non-numeric batch or book id makes the parse calls throw NumberFormatException.
     */
    public void setArguments(String chargeReceiptBookId, String fromDate1, String toDate1, String commonOrgGroupBatchId, String chargeType, long orgId1) {
        ChargeReceiptBookId=chargeReceiptBookId;
        fromDate=fromDate1;
        toDate=toDate1;
        CommonOrgGroupBatchId=commonOrgGroupBatchId;
        ChargeType=chargeType;
        orgId=orgId1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_charge_subdetail, container, false);
        ButterKnife.bind(this, view);
        // Replaces the Methods helper built in onCreate, which runs earlier in the fragment
        // lifecycle, so the request uses this single-argument instance.
        mActivity = MainActivity.getInstance();
        methods=new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle(getString(R.string.mis_dashboard),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Runs on every view creation, so a rebuilt view sends the request again and gets a new
        // adapter.
        getOrganisationwiseSubdetail();

        return view;
    }

    /**
     * Sends the filters plus the user's org group id and user id to getChargeReceipt, with the
     * first argument fixed at 0. Both callbacks hide the progress indicator before touching the
     * views.
     */
    private void getOrganisationwiseSubdetail() {
        if (ConnectionUtil.isInternetAvailable(mActivity)){
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getChargeReceipt(0L,ChargeType,
                    Long.parseLong(userBean.getOrgGroupId()),Integer.parseInt(CommonOrgGroupBatchId),
                    orgId,Long.parseLong(userBean.getUserId()),fromDate,toDate,Long.parseLong(ChargeReceiptBookId),
                    "YOUR_API_KEY", new Callback<ChargeReceiptResponse>() {
                        @Override
                        public void success(ChargeReceiptResponse getChargeAccountResponse, Response response) {
                            methods.isProgressHide();
                            // Only status code 1 counts as success; a reply with status 0, for
                            // example, takes the else branch and shows the no-data panel even if
                            // it carries rows.
                            if (getChargeAccountResponse.statusCode == 1){
                                // A list of three entries makes the recycler visible with three
                                // rows; an empty list hides it and shows the no-data panel
                                // instead.
                                if (getChargeAccountResponse.chargeReceiptConsolidateLists.size()>0){
                                    rvCourseReceiptsubDetail.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    // A fresh vertical layout manager and adapter are set on each
                                    // successful reply instead of updating an existing adapter.
                                    rvCourseReceiptsubDetail.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL,false));
                                    CourseReceiptcountSubdetailAdapter courseReceiptcountSubdetailAdapter=new CourseReceiptcountSubdetailAdapter(getChargeAccountResponse.chargeReceiptConsolidateLists);
                                    rvCourseReceiptsubDetail.setAdapter(courseReceiptcountSubdetailAdapter);

                                }else {
                                    rvCourseReceiptsubDetail.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }

                            }else {
                                rvCourseReceiptsubDetail.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // Passes the Retrofit error to the activity for its own handling, then
                            // falls back to the no-data panel.
                            mActivity.errorType(error);
                            rvCourseReceiptsubDetail.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        }else {
            // Offline, the list and the no-data panel keep whatever visibility they already had.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Showing or hiding this fragment resets the activity's title bar and click handler the same
     * way onResume does.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Static, so it holds no reference to the fragment; it only reads the list it is given.
     */
    static
    class  CourseReceiptcountSubdetailAdapter extends RecyclerView.Adapter<CourseReceiptcountSubdetailAdapter.ViewHolder> {
        List<ChargeReceiptResponse.ChargeReceiptConsolidateList> chargeReceiptConsolidateLists;

        public CourseReceiptcountSubdetailAdapter( List<ChargeReceiptResponse.ChargeReceiptConsolidateList> chargeReceiptConsolidateLists) {
            this.chargeReceiptConsolidateLists=chargeReceiptConsolidateLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_mis_charge_subdetail, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each field shows the text NA when its value is empty; the receipt number is compared
            // after String.valueOf, code and name ignoring case, and the amount with plain equals.
            ChargeReceiptResponse.ChargeReceiptConsolidateList chargeReceiptConsolidateList=chargeReceiptConsolidateLists.get(position);
            if (!String.valueOf(chargeReceiptConsolidateList.ReceiptNumber).equalsIgnoreCase("")){
                holder.txtChargereciptnumber.setText(String.valueOf(chargeReceiptConsolidateList.ReceiptNumber));
            }else {
                holder.txtChargereciptnumber.setText("NA");

            }
            if (!chargeReceiptConsolidateList.Code.equalsIgnoreCase("")){
                holder.txtChargecode.setText(chargeReceiptConsolidateList.Code);

            }else {
                holder.txtChargecode.setText("NA");

            }
            if (!chargeReceiptConsolidateList.Name.equalsIgnoreCase("")){
                holder.txtChargename.setText(chargeReceiptConsolidateList.Name);

            }else {
                holder.txtChargename.setText("NA");

            }
            if (!chargeReceiptConsolidateList.ReceiptAmount.equals("")){
                holder.txtChargeamount.setText(String.valueOf(chargeReceiptConsolidateList.ReceiptAmount));

            }else {
                holder.txtChargeamount.setText("NA");

            }

        }

        @Override
        public int getItemCount() {

            // One row per entry in the list passed to the constructor.
            return chargeReceiptConsolidateLists.size() ;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtChargereciptnumber)
            AppCompatTextView txtChargereciptnumber;
            @BindView(R.id.txtChargecode)
            AppCompatTextView txtChargecode;
            @BindView(R.id.txtChargename)
            AppCompatTextView txtChargename;
            @BindView(R.id.txtChargeamount)
            AppCompatTextView txtChargeamount;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the four row text views, so row_mis_charge_subdetail must contain all of
                // their ids.
                ButterKnife.bind(this, itemView);

            }

        }

    }
}
