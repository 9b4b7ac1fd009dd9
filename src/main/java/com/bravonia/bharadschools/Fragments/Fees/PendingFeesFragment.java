/*
 * Shows the logged-in user's fee rows of one kind, due or paid as showPaid decides, read from the
 * local Fees table. onActivityCreated draws the stored rows through loadDataFromDb and then calls
 * loadFees. On success loadFees deletes the user's stored rows, saves the server rows under the
 * user's id and calls loadDataFromDb again. The list, the empty state and the pay button are
 * therefore drawn from the database each time, not straight from the response.
 */
package com.bravonia.bharadschools.Fragments.Fees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.payment.PaymentMainFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.DashBoardResponse_Table;
import com.bravonia.bharadschools.response.DashBoardResponse_Table_Table;
import com.bravonia.bharadschools.response.Fees;
import com.bravonia.bharadschools.response.Fees_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * "Due" tab of FeesFragment: the logged-in user's fee rows whose Status is not "Paid". Cached rows
 * show first, then fee/getmyfee replaces the user's cache. When the user has the online payment
 * tile, a button opens PaymentMainFragment. PaidFeesFragment reuses this class for the "Paid" tab.
 */
public class PendingFeesFragment extends BaseFragment {

    RecyclerView rvFees;
    LinearLayout llNoDataFound;
    AppCompatButton btnPayFees;
    /**
     * Created once in onViewCreated with feesList and the flag "false"; loadDataFromDb passes each
     * new list to it through addData.
     */
    FeesAdapter feesAdapter;
    /**
     * Each loadDataFromDb call replaces this list instead of clearing it.
     */
    List<Fees> feesList = new ArrayList<>();

    /**
     * FeesFragment passes two empty strings; neither is used.
     */
    public static PendingFeesFragment newInstance(String param1, String param2) {
        return new PendingFeesFragment();
    }

    /**
     * true for the "Paid" tab.
     */
    boolean showPaid() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fees_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvFees = (RecyclerView) view.findViewById(R.id.rvFees);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        btnPayFees = (AppCompatButton) view.findViewById(R.id.btnPayFees);
        methods = new Methods(mActivity);
        rvFees.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        feesAdapter = new FeesAdapter(mActivity, feesList, "false");
        rvFees.setAdapter(feesAdapter);
        btnPayFees.setText("Pay Online");
        btnPayFees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(new PaymentMainFragment(), 3);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so rvFees, the adapter and the button exist when
        // loadDataFromDb uses them; the stored rows appear before the network answers.
        loadDataFromDb();
        loadFees();
    }

    void loadDataFromDb() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // With no stored login nothing is drawn, and the layout keeps its default visibility.
        if (login == null) {
            return;
        }
        List<Fees> rows = new Select().from(Fees.class)
                .where(Fees_Table.UserId.eq(login.getUserId()))
                .queryList();
        feesList = new ArrayList<>();
        for (Fees fee : rows) {
            // Keeps a row when whether it is "Paid" (any letter case) equals showPaid(). On the
            // due tab a status of "PAID" gives true == false and is dropped. A null or "Pending"
            // status gives false == false and is kept.
            if ("Paid".equalsIgnoreCase(fee.getStatus()) == showPaid()) {
                feesList.add(fee);
            }
        }
        feesAdapter.addData(feesList);
        boolean empty = feesList.isEmpty();
        rvFees.setVisibility(empty ? View.GONE : View.VISIBLE);
        llNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The pay button needs due rows and the user's online payment tile (20717).
        boolean canPay = new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(login.getUserId()))
                .and(DashBoardResponse_Table_Table.Id.eq(Constants.DASHBOARD_PAYMENT))
                .querySingle() != null;
        // Visible only when all three hold: this is the due tab, at least one due row exists, and
        // this user has a dashboard row with the payment id.
        btnPayFees.setVisibility(!showPaid() && !empty && canPay ? View.VISIBLE : View.GONE);
    }

    /**
     * Offline, only a snackbar is shown and the cached rows stay.
     */
    public void loadFees() {
        if (!ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // The request sends batch, the display setting, group and the user's source id, while the
        // stored rows are keyed by UserId instead.
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().getMyfee(login.getBatchId(),
                BravoniaApplication.FEESDISPLAY, login.getOrgGroupId(), login.getUserSourceId(),
                new Callback<List<Fees>>() {
                    @Override
                    public void success(List<Fees> fees, Response response) {
                        // The server list replaces this user's cached rows.
                        new Delete().from(Fees.class).where(Fees_Table.UserId.eq(login.getUserId())).query();
                        if (fees != null) {
                            for (Fees fee : fees) {
                                // Each row gets the user's id so that the delete above and the
                                // select in loadDataFromDb find it.
                                fee.setUserId(login.getUserId());
                                fee.save();
                            }
                        }
                        // The database is updated even if the fragment was detached in the
                        // meantime; only the redraw, which needs the views and mActivity, is
                        // skipped.
                        if (isAdded()) {
                            loadDataFromDb();
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed call leaves the stored rows on screen.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }
}
