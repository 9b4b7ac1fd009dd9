/*
 * Shows one fee expense list, with opening and closing balance labels above the expense rows,
 * loaded from the web API once the host activity is created. onCreateView inflates and binds the
 * views and builds the Methods helper, which getFeeExpenseList then needs for its progress dialog
 * and snackbar. The request runs asynchronously: its success callback refills the shared list and
 * attaches a new ExpenseDetailFragmentAdapter, while a failure is passed to the activity's error
 * handling.
 */
package com.bravonia.bharadschools.Fragments.Fees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.FeeExpenseListResponse;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class ExpenseDetailFragment extends BaseFragment {

    @BindView(R.id.tv_opening_bal)
    AppCompatTextView tvOpeningBal;
    @BindView(R.id.tv_closing_bal)
    AppCompatTextView tvClosingBal;

    public static ExpenseDetailFragment newInstance() {
        return new ExpenseDetailFragment();
    }

    @BindView(R.id.rView_expense_detail)
            RecyclerView rView;

    String id;
    com.bravonia.bharadschools.Fragments.Fees.ExpenseDetailFragmentAdapter mAdptr;
    Methods methods;

    /**
     * Holds the rows shown; each adapter built here keeps this same list object rather than a
     * copy.
     */
    ArrayList<FeeExpenseListResponse.FeeExpenseList> list = new ArrayList<>();

    public ExpenseDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expense_detail, container, false);
        ButterKnife.bind(this,view);
        methods=new Methods(mActivity);
        return view;
    }

    /**
     * Stores the id in this instance only; the request in getFeeExpenseList reads the static
     * ExpenseDetailFragmentAdapter.id instead.
     */
    public void setArgument(String id){
        this.id=id;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Expense Detail",2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // onActivityCreated follows onCreateView, so methods and the bound views already exist
        // when the request starts.
        super.onActivityCreated(savedInstanceState);
        getFeeExpenseList();
    }
    /**
     * With no connection it only shows a snackbar and sends nothing; any exception thrown while
     * starting the call is printed and swallowed, leaving the screen as it was.
     */
    public void getFeeExpenseList(){
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    // The list id comes from the static ExpenseDetailFragmentAdapter.id, so that value
                    // must already be set when this fragment's activity is created.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().
                     getFeeExpenseList("1301000001535",ExpenseDetailFragmentAdapter.id,"1001","API_PASSWORD_PLACEHOLDER","2","3",new Callback<FeeExpenseListResponse>() {
                                @Override
                                public void success(FeeExpenseListResponse feeExpenseListResponse, Response response) {
                                    methods.isProgressHide();
                                    // A status code other than 1 only hides the progress
                                    // indicator, so the labels and rows keep what they showed
                                    // before.
                                    if (feeExpenseListResponse.StatusCode==1){
                                        // The balance is appended to a fixed label: an
                                        // OpeningBalance of 2500 shows as "Opening Balance :
                                        // 2500".
                                        tvOpeningBal.setText("Opening Balance : "+feeExpenseListResponse.OpeningBalance);
                                        tvClosingBal.setText("Closing Balance : "+feeExpenseListResponse.ClosingBalance);

                                        // list is cleared before the rows are added, so each
                                        // successful call replaces the rows that earlier calls
                                        // added.
                                        list.clear();
                                        for(int i=0;i<feeExpenseListResponse.feeExpenseList.size();i++){
                                            list.add(feeExpenseListResponse.feeExpenseList.get(i));
                                        }

                                        // A fresh adapter is attached on each success, so the
                                        // RecyclerView rebinds every row from the refilled list.
                                        mAdptr=new com.bravonia.bharadschools.Fragments.Fees.ExpenseDetailFragmentAdapter(mActivity,list);
                                        rView.setAdapter(mAdptr);
                                    }
                                }
                                @Override
                                public void failure(RetrofitError error) {
                                    // The progress indicator is hidden first on both callback
                                    // paths, so an error does not leave it showing.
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
        // Only the change back to visible matters here; being hidden needs no change to the
        // activity's bar.
        if(!hidden){
            mActivity.setTitle("Fee",2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        // Repeats the title-bar and click-handler calls on every resume, which also runs when the
        // fragment returns without a hide/show change.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
