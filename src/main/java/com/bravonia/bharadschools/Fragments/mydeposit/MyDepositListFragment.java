/*
 * Shows a user's deposit transactions in two network steps. On view creation it fetches the
 * deposit header list for the logged-in user's organisation group, fills a spinner with the header
 * titles and keeps the matching ids in a parallel list. Choosing a spinner entry stores that id
 * and fetches the deposit list for it, which an inner RecyclerView adapter renders as signed,
 * coloured amounts. Each request shows a progress indicator and hides it on every outcome. A
 * failure, a non-"1" status or an empty result swaps the content for a no-data panel.
 */
package com.bravonia.bharadschools.Fragments.mydeposit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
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
import com.bravonia.bharadschools.response.DepositHeaderListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MyDepositResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Every step below calls into mActivity from BaseFragment, so it must be set by the time
 * onViewCreated runs.
 */
public class MyDepositListFragment extends BaseFragment {

    @BindView(R.id.rv_deposit)
    RecyclerView rv_deposit;
    @BindView(R.id.rlMain)
    LinearLayout rlMain;
    @BindView(R.id.sp_deposit)
    AppCompatSpinner sp_deposit;

    /**
     * Created in onViewCreated, so neither request method may run before the view exists.
     */
    Methods methods;
    @BindView(R.id.no_data_found)
    LinearLayout no_data_found;
    @BindView(R.id.no_data_found_main)
    LinearLayout no_data_found_main;

    /**
     * Parallel to depositHeaderName: index i in both lists comes from the same header, which is
     * how a spinner position is turned back into an id.
     */
    private ArrayList<String> depositHeaderId = new ArrayList<String>();
    private ArrayList<String> depositHeaderName = new ArrayList<String>();
    /**
     * The id sent with the deposit-list request. It starts as "0" and is replaced by the chosen
     * header's id before each request made from the spinner.
     */
    private String selectedDepositHeadId="0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_deposit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before everything below, since the layout manager and the request
        // callbacks use the bound views.
        ButterKnife.bind(MyDepositListFragment.this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("My Deposit", 2);
        mActivity.hideTitleBar(false);
        // A vertical, non-reversed list. The adapter itself is set only when a deposit list
        // arrives.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_deposit.setLayoutManager(manager);
        // Only the header list is requested here; the deposit list follows from the spinner
        // selection.
        getDropDownData();
    }

    void getDropDownData() {
        // Without a connection, only a snackbar is shown and the progress indicator is never
        // started, so the screen keeps whatever visibility it had.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table userTime = Common_Methods.getLoginUser(mActivity);
                // The response arrives later in a callback, so the progress indicator stays up
                // until success or failure hides it.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getdepositheadlist(userTime.getOrgGroupId(),"TokenKey", userTime.getUserId(), new Callback<DepositHeaderListResponse>() {
                    @Override
                    public void success(DepositHeaderListResponse gsonList, Response response) {
                        methods.isProgressHide();
                        // Only a StatusCode of "1", in any letter case, counts as success. Any
                        // other code falls through to the no-data panel below.
                        if (gsonList.StatusCode.equalsIgnoreCase("1")) {
                            if (gsonList.depositHeadLists.size() > 0) {
                                rlMain.setVisibility(View.VISIBLE);
                                no_data_found_main.setVisibility(View.GONE);
                                // Cleared first so a repeated load replaces the entries instead of
                                // appending duplicates that would shift the id-to-position
                                // mapping.
                                depositHeaderId.clear();
                                depositHeaderName.clear();
                                for (int i = 0; i < gsonList.depositHeadLists.size(); i++) {
                                    depositHeaderId.add(gsonList.depositHeadLists.get(i).Id);
                                    depositHeaderName.add(gsonList.depositHeadLists.get(i).Title);
                                }
                                // The same row layout is used for the closed spinner and for its
                                // drop-down.
                                ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner,depositHeaderName);
                                adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                sp_deposit.setAdapter(adapter);
                                // Android spinners report their initial selection once laid out,
                                // so position 0 triggers a deposit request for the first header
                                // without any tap. Each later choice triggers another request.
                                sp_deposit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Example: with ids ["7","9"] and titles ["A","B"],
                                        // picking B at position 1 sets selectedDepositHeadId to
                                        // "9".
                                        selectedDepositHeadId = depositHeaderId.get(position);
                                        getDepositList();
                                    }
                                    // No action here, so the previously loaded list stays on
                                    // screen.
                                    public void onNothingSelected(AdapterView<?> arg0) {

                                    }
                                });
                            } else {
                                // An empty header list hides the whole content area, spinner
                                // included, not just the list.
                                rlMain.setVisibility(View.GONE);
                                no_data_found_main.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rlMain.setVisibility(View.GONE);
                            no_data_found_main.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        rlMain.setVisibility(View.GONE);
                        no_data_found_main.setVisibility(View.VISIBLE);
                    }
                });
            } catch (Exception e) {
                // Any exception thrown while building or sending the request gets the same outcome
                // as a failed response.
                methods.isProgressHide();
                e.printStackTrace();
                rlMain.setVisibility(View.GONE);
                no_data_found_main.setVisibility(View.VISIBLE);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }
    /**
     * Follows the same pattern as getDropDownData but only toggles the list against its own
     * no-data view, leaving the spinner visible so another header can be chosen.
     */
    void getDepositList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table userTime = Common_Methods.getLoginUser(mActivity);
                // Reads selectedDepositHeadId as it is at call time, together with the user's
                // source id, org group id, org id and user id.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getmydepositlist(userTime.getUserSourceId(),selectedDepositHeadId,userTime.getOrgGroupId(),userTime.getOrgId(),"TokenKey", userTime.getUserId(), new Callback<MyDepositResponse>() {
                    @Override
                    public void success(MyDepositResponse gsonList, Response response) {
                        methods.isProgressHide();
                        if (gsonList.StatusCode.equalsIgnoreCase("1")) {
                            if (gsonList.depositLists.size() > 0) {
                                setRecyclerViewVisibility(true);
                                // A fresh adapter per response replaces the previous one entirely,
                                // so switching headers never mixes rows from two lists.
                                rv_deposit.setAdapter(new MyDepositAdapter(gsonList.depositLists));
                            } else
                                setRecyclerViewVisibility(false);
                        } else
                            setRecyclerViewVisibility(false);
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        setRecyclerViewVisibility(false);

                    }
                });
            } catch (Exception e) {
                methods.isProgressHide();
                e.printStackTrace();
                setRecyclerViewVisibility(false);

            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Keeps the list and its no-data view mutually exclusive: exactly one of the two is visible
     * after each call.
     */
    private void setRecyclerViewVisibility(boolean visible) {
        if (visible) {
            rv_deposit.setVisibility(View.VISIBLE);
            no_data_found.setVisibility(View.GONE);
        } else {
            rv_deposit.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on both hide and show, and re-applies the same activity state each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    /**
     * Makes the same two calls as onHiddenChanged, so returning to this fragment by resume
     * restores the title bar state too.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }



    /**
     * Holds the response list as given and never modifies it; its size is the row count.
     */
    class MyDepositAdapter extends RecyclerView.Adapter<MyDepositAdapter.ViewHolder> {

        List<MyDepositResponse.DepositList> depositLists;

        public MyDepositAdapter(List<MyDepositResponse.DepositList> depositLists) {
            this.depositLists = depositLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_my_deposit, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.txtTitle.setText(depositLists.get(position).TransactionType);
            holder.txtDate.setText(depositLists.get(position).Date);
            // Only a PayType equal to "Debited", in any letter case, gets the down icon,
            // color_offline and the Debit value. Every other value is shown as a credit.
            if (depositLists.get(position).PayType.equalsIgnoreCase("Debited")) {
                holder.ivupdown.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_down));
                holder.txtAmount.setTextColor(mActivity.getResources().getColor(R.color.color_offline));
                // Example: a Debit of "250" shows "- 250". The value is prefixed exactly as
                // received, with no number formatting.
                holder.txtAmount.setText("- " + depositLists.get(position).Debit);
            } else {
                holder.ivupdown.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_up));
                holder.txtAmount.setTextColor(mActivity.getResources().getColor(R.color.color_online));
                holder.txtAmount.setText("+ " + depositLists.get(position).Credit);
            }
            // A blank or whitespace-only ExpenseType hides the label. For example, "  " trims to
            // "" and is hidden.
            if(depositLists.get(position).ExpenseType.trim().equalsIgnoreCase("")){
                holder.txtExpenseType.setVisibility(View.GONE);
            }else{
                // Visibility is set back explicitly because holders are recycled, and a label
                // hidden for an earlier row would otherwise stay hidden.
                holder.txtExpenseType.setVisibility(View.VISIBLE);
                holder.txtExpenseType.setText(depositLists.get(position).ExpenseType);
            }
        }

        @Override
        public int getItemCount() {
            return depositLists.size();
        }

        /**
         * Views are bound once in the constructor for each created holder and reused on every
         * later bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtDate)
            AppCompatTextView txtDate;
            @BindView(R.id.txtAmount)
            AppCompatTextView txtAmount;
            @BindView(R.id.ivupdown)
            AppCompatImageView ivupdown;
            @BindView(R.id.txtExpenseType)
            AppCompatTextView txtExpenseType;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(ViewHolder.this, itemView);

            }


        }
    }

}
