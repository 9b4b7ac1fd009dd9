/*
 * Lets the user pick a fee master from a spinner and shows that master's balances, totals and
 * expense rows. onViewCreated reads the logged-in user, then getFeeExpenseList asks the web API
 * for the masters and fills the spinner. Each spinner selection calls getFeeExpenseListDetails
 * with the chosen master's Id, which fills the four amount labels and shows either the
 * RecyclerView or the no-data panel. title and feeMasterLists are filled from the same reply in
 * the same order, so a spinner position indexes straight into feeMasterLists.
 */
package com.bravonia.bharadschools.Fragments.Fees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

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
import com.bravonia.bharadschools.response.FeeExpenseListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class ExpenseFragment extends BaseFragment {

    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.spnExpense)
    AppCompatSpinner spnExpense;
    @BindView(R.id.rView_expense_detail)
    RecyclerView rView_expense_detail;
    @BindView(R.id.tv_opening_bal)
    AppCompatTextView tvOpeningBal;
    @BindView(R.id.tv_closing_bal)
    AppCompatTextView tvClosingBal;
    @BindView(R.id.tvTotalExpense)
    AppCompatTextView tvTotalExpense;
    @BindView(R.id.tvPaidAmount)
    AppCompatTextView tvPaidAmount;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    public static ExpenseFragment newInstance() {
        return new ExpenseFragment();
    }

    String id;
    com.bravonia.bharadschools.Fragments.Fees.ExpenseDetailFragmentAdapter mAdptr;
    Methods methods;
    private Login_Response_Table userBean;

    /**
     * Holds the spinner captions; the entry at index i is the Title of feeMasterLists.get(i).
     */
    ArrayList<String> title = new ArrayList();
    ArrayList<FeeExpenseListResponse.FeeMasterList> feeMasterLists = new ArrayList<>();
    ArrayList<FeeExpenseListResponse.FeeExpenseList> list = new ArrayList<>();
    /**
     * Id of the master last chosen in the spinner, passed on to getFeeExpenseListDetails.
     */
    private String selectedid;

    public ExpenseFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expense, container, false);
        ButterKnife.bind(this,view);
        methods=new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Expense",2);
        mActivity.hideTitleBar(false);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rView_expense_detail.setLayoutManager(layoutManager);
        // Must run before getFeeExpenseList, whose request reads the academic, group and user ids
        // from userBean.
        userBean = Common_Methods.getLoginUser(mActivity);
        getFeeExpenseList();
        // The listener is set after the request starts, but the request's callback arrives only
        // after onViewCreated returns, so the listener is in place when the spinner gets its
        // adapter and reports its first selection.
        spnExpense.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position comes from the title adapter, which matches feeMasterLists index for
                // index; picking the third caption sends feeMasterLists.get(2).Id.
                selectedid = feeMasterLists.get(position).Id;
                getFeeExpenseListDetails(selectedid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Loads balances and expenses for one fee master. Compared with getFeeExpenseList, the request
     * sends the master id instead of "0" as its second argument and "2" instead of "1" as its
     * fifth. Every response path that yields no rows shows llNoDataFound and hides the list, so
     * only one of the two is visible after a reply.
     */
    public void getFeeExpenseListDetails(String feeMasterId){
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {

                    WebApiClient.getInstance(getActivity()).getWebApi_gson().
                     getFeeExpenseList(userBean.getAcademicId(),feeMasterId,userBean.getOrgGroupId(),"API_PASSWORD_PLACEHOLDER","2",userBean.getUserId(),new Callback<FeeExpenseListResponse>() {
                                @Override
                                public void success(FeeExpenseListResponse feeExpenseListResponse, Response response) {
                                    methods.isProgressHide();
                                    if (feeExpenseListResponse.StatusCode==1){
                                        // The amounts are shown as raw strings with no label
                                        // prefix, and they are set whenever the status is 1, even
                                        // if no rows follow.
                                        tvOpeningBal.setText(feeExpenseListResponse.OpeningBalance);
                                        tvClosingBal.setText(feeExpenseListResponse.ClosingBalance);
                                        tvPaidAmount.setText(feeExpenseListResponse.PaidAmount);
                                        tvTotalExpense.setText(feeExpenseListResponse.TotalExpenseAmount);
                                        // A null list and an empty one both fall through to the
                                        // no-data panel.
                                        if(feeExpenseListResponse.feeExpenseList != null) {
                                            if (feeExpenseListResponse.feeExpenseList.size()>0) {

                                                // Show only the expenses of the newly selected fee master
                                                list.clear();
                                                for (int i = 0; i < feeExpenseListResponse.feeExpenseList.size(); i++) {
                                                    list.add(feeExpenseListResponse.feeExpenseList.get(i));
                                                }

                                                // The new adapter shares the list object, so it sees
                                                // exactly the rows just copied in.
                                                mAdptr = new com.bravonia.bharadschools.Fragments.Fees.ExpenseDetailFragmentAdapter(mActivity, list);
                                                rView_expense_detail.setAdapter(mAdptr);
                                                llNoDataFound.setVisibility(View.GONE);
                                                rView_expense_detail.setVisibility(View.VISIBLE);
                                            } else {
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                rView_expense_detail.setVisibility(View.GONE);

                                            }
                                        } else {
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                            rView_expense_detail.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // Any status other than 1 counts as no data, while the
                                        // amount labels keep their previous values.
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rView_expense_detail.setVisibility(View.GONE);
                                    }
                                }
                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    // After errorType handles the error, the no-data panel
                                    // replaces the list, so rows from an earlier master are not
                                    // left on screen.
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    rView_expense_detail.setVisibility(View.GONE);
                                }
                            });
                }catch (Exception e){
                    // Reached when starting the call throws, for instance when userBean is null;
                    // the panel is shown just as for a failed response.
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rView_expense_detail.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }else {
                // Without a connection nothing is sent and the views keep their current state;
                // only a snackbar appears.
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        }catch (Exception e){
            // Catches anything thrown by the connectivity check or the progress display, and shows
            // the no-data panel.
            llNoDataFound.setVisibility(View.VISIBLE);
            rView_expense_detail.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Fetches the fee masters for the spinner, sending "0" as the master id and "1" as the fifth
     * argument; only feeMasterList is read from the reply.
     */
    public void getFeeExpenseList(){
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().
                     getFeeExpenseList(userBean.getAcademicId(),"0",userBean.getOrgGroupId(),"API_PASSWORD_PLACEHOLDER","1",userBean.getUserId(),new Callback<FeeExpenseListResponse>() {
                                @Override
                                public void success(FeeExpenseListResponse feeExpenseListResponse, Response response) {
                                    methods.isProgressHide();
                                    if (feeExpenseListResponse.StatusCode==1){

                                        // title and feeMasterLists are cleared first, so running
                                        // this again on the same instance does not append each
                                        // master a second time.
                                        title.clear();
                                        feeMasterLists.clear();
                                        for (int i = 0; i < feeExpenseListResponse.feeMasterList.size(); i++) {
                                            title.add(feeExpenseListResponse.feeMasterList.get(i).Title);
                                        }
                                        feeMasterLists.addAll(feeExpenseListResponse.feeMasterList);
                                        // Setting a new adapter replaces all captions; the adapter
                                        // reads title directly, so title must not change later
                                        // without notifying it.
                                        ArrayAdapter<String> named = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, title);
                                        named.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        spnExpense.setAdapter(named);
                                    }
                                }
                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the spinner stays as it was.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change back to visible restores the activity title and title bar; hiding
        // changes nothing.
        if(!hidden){
            mActivity.setTitle("Fee",2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        // Repeats the title-bar and click-handler calls each time the fragment resumes.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
