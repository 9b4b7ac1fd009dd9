package com.bravonia.bharadschools.Fragments.misdashboard;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.FeesCollectionResponseForDashboard;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MISFeeStatusResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeesMISDashboardFragment extends BaseFragment {


    Methods methods;
    private Login_Response_Table userBean;
    SharedPreferences.Editor preferences;
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.txtfeesCollectionFromDate)
    AppCompatTextView txtfeesCollectionFromDate;
    @BindView(R.id.txtfeesCollectionToDate)
    AppCompatTextView txtfeesCollectionToDate;
    @BindView(R.id.no_data_found_staff)
    LinearLayout no_data_found_staff;

    @BindView(R.id.txtPending)
    AppCompatTextView txtPending;

    @BindView(R.id.spnnr_type_status)
    AppCompatSpinner spnnr_type_status;


    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;

    /**
     * "0" is sent to the request and is also part of the cache key, until something else sets it.
     */
    String selectedId = "0";
    private String fromDateForFeesCollection, toDateForFeesCollection, serverDateForFeesCollection, serverToDateForFeesCollection;
    double grandTotal, totalByBank, totalCash, totalCheque, totalCreditCard, totalDD, totalNetBanking, totalPaymentGateway, totalDebitCard, totalEcs, totalNeft, totalUpi;

    /**
     * Loads the fee collection for selectedId and remarkId over the date range shown in the two
     * date fields, then fills both lists. When isCalendarClicked is true the result is shown but
     * not cached.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(final boolean isCalendarClicked, final String remarkId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress bar is shown before parsing. Every later exit path (success,
                // failure, catch) hides it again.
                pdStaffAtten.setVisibility(View.VISIBLE);
                fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                // The dates are shown as dd/MM/yyyy but sent as yyyy-MM-dd, so text such as
                // "dd/MM/yyyy" becomes "yyyy-MM-dd". If either field can't be parsed, the
                // ParseException goes to the catch block below, which hides the progress bar and
                // shows the no-data panel.
                serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeCollectionForDashboardv3(selectedId, remarkId, serverDateForFeesCollection, serverToDateForFeesCollection, "API_PASSWORD_PLACEHOLDER", userBean.getUserId(), userBean.getOrgGroupId(), "0", "0", "0", new Callback<FeesCollectionResponseForDashboard>() {
                    @Override
                    public void success(final FeesCollectionResponseForDashboard BaseResponse, Response response) {
                        // A non-1 status code and an empty pay-type list both end in the same
                        // state: progress hidden, dashboard hidden, no-data shown.
                        if (BaseResponse.statusCode == 1) {
                            if (BaseResponse.FeeCollectionPayTypeList.size() > 0) {
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                // Cache the response unless it was loaded from the calendar
                                if (!isCalendarClicked) {
                                    Gson gson = new Gson();
                                    String json = gson.toJson(BaseResponse);
                                    // The cache key joins selectedId, the user id and a fixed
                                    // suffix, so each selection and user pair keeps its own entry.
                                    // commit() writes synchronously before the lists are built.
                                    preferences.putString(selectedId + userBean.getUserId() + "MISFEESCOLLECTIONRESPONSE", json);
                                    preferences.commit();
                                }
                                // All totals go back to zero on every non-empty response, so
                                // figures from an earlier load don't carry into this one.
                                grandTotal = 0;
                                totalByBank = 0;
                                totalCash = 0;
                                totalCheque = 0;
                                totalCreditCard = 0;
                                totalDD = 0;
                                totalNetBanking = 0;
                                totalPaymentGateway = 0;

                                totalDebitCard = 0;
                                totalEcs = 0;
                                totalNeft = 0;
                                totalUpi = 0;

                                // Splitting on commas drops the spaces around each comma, and
                                // replace() then removes any spaces inside a name. For example
                                // "Net Banking , UPI" becomes ["NetBanking", "UPI"], and an empty
                                // string gives a list holding one empty entry.
                                List<String> elephantList1 = Arrays.asList(BaseResponse.ApplicablePayType.split("\\s*,\\s*"));
                                List<String> elephantList = new ArrayList<>();
                                for (int i = 0; i < elephantList1.size(); i++) {
                                    elephantList.add(elephantList1.get(i).replace(" ", ""));
                                }
                                // Both adapters get the same list, so the fixed and scrollable
                                // lists always have the same number of rows.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(BaseResponse.FeeCollectionPayTypeList);
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(BaseResponse.FeeCollectionPayTypeList, elephantList);
                                rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                pdStaffAtten.setVisibility(View.GONE);

                            } else {
                                pdStaffAtten.setVisibility(View.GONE);
                                llStaffAttendancboard.setVisibility(View.GONE);
                                no_data_found_staff.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdStaffAtten.setVisibility(View.GONE);
                            llStaffAttendancboard.setVisibility(View.GONE);
                            no_data_found_staff.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdStaffAtten.setVisibility(View.GONE);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        no_data_found_staff.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // When offline, no request is made and the visibility of the panels and the
                // progress bar is left as it was.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }


  /**
   * Binds consolidated fee-status rows. The name column and the click targets depend on
   * spnnr_type_status as read at bind time. After the spinner changes, the rows must be rebound or
   * they keep the old labels and arguments.
   */
  class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.ViewHolder> {


        List<MISFeeStatusResponse.ConsolidateFeeStatusOutList> dataList;

        public StatusAdapter(List<MISFeeStatusResponse.ConsolidateFeeStatusOutList> dataList){
            this.dataList=dataList;
        }
        @Override
        public FeesMISDashboardFragment.StatusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_status,parent,false));
        }

        @Override
        public void onBindViewHolder(FeesMISDashboardFragment.StatusAdapter.ViewHolder holder, final int position) {

            // The label field follows the spinner position: 0 is ReceiptBookTitle, 1 is OrgName
            // (in the clickable colour), 2 is FeeHeadName, and any other position is FeeName.
            if (spnnr_type_status.getSelectedItemPosition()==0){
                holder.txtName.setTextColor(getResources().getColor(R.color.dark_gray));
                holder.txtName.setText(dataList.get(position).ReceiptBookTitle);
            }else if (spnnr_type_status.getSelectedItemPosition()==1){
                holder.txtName.setTextColor(getResources().getColor(R.color.colorClickable));
                holder.txtName.setText(dataList.get(position).OrgName);
            }else if (spnnr_type_status.getSelectedItemPosition()==2){
                holder.txtName.setTextColor(getResources().getColor(R.color.dark_gray));
                holder.txtName.setText(dataList.get(position).FeeHeadName);
            }else {
                holder.txtName.setTextColor(getResources().getColor(R.color.dark_gray));
                holder.txtName.setText(dataList.get(position).FeeName);
            }


            // Listeners are set again on every bind, so a recycled view never keeps the handler of
            // the row it showed before.
            holder.txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only position 1 reacts to a name click, which matches the clickable colour
                    // given to that case above. Name clicks at other positions do nothing.
                    if (spnnr_type_status.getSelectedItemPosition()==1) {

                        FeesStatusOrgDetailFragment feesStatusDetailFragmentDetail=new FeesStatusOrgDetailFragment();
                        // The org name click uses "24", outside the 1 to 3 range of the units
                        // digit used by the amount columns.
                        feesStatusDetailFragmentDetail.setArgument("fromOrg",dataList.get(position),selectedId,dataList.get(position).OrgName,"24");
                        mActivity.pushFragmentDontIgnoreCurrent(feesStatusDetailFragmentDetail,3);
                    }
                }
            });

            holder.txtPaid.setText(numDifferentiation(dataList.get(position).PaidAmount));
            holder.txtPending.setText(numDifferentiation(dataList.get(position).PendingAmount));
            holder.txtTotal.setText(numDifferentiation(dataList.get(position).TotalAmount));

            holder.txtPaid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The last argument pairs spinner position and column. The tens digit is the
                    // position plus one, and the units digit is 1 for paid, 2 for pending and 3
                    // for total. For example, position 2 with the paid column gives "31".
                    FeesStatusDetailFragment feesStatusDetailFragmentDetail=new FeesStatusDetailFragment();
                    if (spnnr_type_status.getSelectedItemPosition()==0) {
                        feesStatusDetailFragmentDetail.setArgument("fromPaid",dataList.get(position),selectedId,dataList.get(position).ReceiptBookTitle,"11");
                    }else if (spnnr_type_status.getSelectedItemPosition()==1){
                        feesStatusDetailFragmentDetail.setArgument("fromPaid",dataList.get(position),selectedId,dataList.get(position).OrgName,"21");
                    }else if (spnnr_type_status.getSelectedItemPosition()==2){
                        feesStatusDetailFragmentDetail.setArgument("fromPaid",dataList.get(position),selectedId,dataList.get(position).FeeHeadName,"31");
                    }else {
                        feesStatusDetailFragmentDetail.setArgument("fromPaid",dataList.get(position),selectedId,dataList.get(position).FeeName,"41");
                    }

                    mActivity.pushFragmentDontIgnoreCurrent(feesStatusDetailFragmentDetail,3);
                }
            });

            holder.txtPending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FeesStatusDetailFragment feesStatusDetailFragmentDetail=new FeesStatusDetailFragment();
                    if (spnnr_type_status.getSelectedItemPosition()==0) {
                        feesStatusDetailFragmentDetail.setArgument("fromPending",dataList.get(position),selectedId,dataList.get(position).ReceiptBookTitle,"12");
                    }else if (spnnr_type_status.getSelectedItemPosition()==1){
                        feesStatusDetailFragmentDetail.setArgument("fromPending",dataList.get(position),selectedId,dataList.get(position).OrgName,"22");
                    }else if (spnnr_type_status.getSelectedItemPosition()==2){
                        feesStatusDetailFragmentDetail.setArgument("fromPending",dataList.get(position),selectedId,dataList.get(position).FeeHeadName,"32");
                    }else {
                        feesStatusDetailFragmentDetail.setArgument("fromPending",dataList.get(position),selectedId,dataList.get(position).FeeName,"42");
                    }
                    mActivity.pushFragmentDontIgnoreCurrent(feesStatusDetailFragmentDetail,3);

                }
            });
            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FeesStatusDetailFragment feesStatusDetailFragmentDetail=new FeesStatusDetailFragment();
                    if (spnnr_type_status.getSelectedItemPosition()==0) {
                        feesStatusDetailFragmentDetail.setArgument("fromTotal",dataList.get(position),selectedId,dataList.get(position).ReceiptBookTitle,"13");
                    }else if (spnnr_type_status.getSelectedItemPosition()==1){
                        feesStatusDetailFragmentDetail.setArgument("fromTotal",dataList.get(position),selectedId,dataList.get(position).OrgName,"23");
                    }else if (spnnr_type_status.getSelectedItemPosition()==2){
                        feesStatusDetailFragmentDetail.setArgument("fromTotal",dataList.get(position),selectedId,dataList.get(position).FeeHeadName,"33");
                    }else {
                        feesStatusDetailFragmentDetail.setArgument("fromTotal",dataList.get(position),selectedId,dataList.get(position).FeeName,"43");
                    }

                    mActivity.pushFragmentDontIgnoreCurrent(feesStatusDetailFragmentDetail,3);

                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtPaid)
            AppCompatTextView txtPaid;
            @BindView(R.id.txtPending)
            AppCompatTextView txtPending;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }
}
