/*
 * Hosts the payment screen as a ViewPager of one or two pages, choosing the layout from a per-user
 * permission row in the local DBFlow database. onViewCreated loads the logged-in user and fires a
 * background payment-status refresh to the server. It then queries AppPermission_Table for that
 * user and task 30630. An Execute value of 1 gives two tabbed pages, payment and transaction list;
 * any other value, or no row, gives the single payment page with tabs hidden. onResume and
 * onHiddenChanged keep the host activity's title bar visible.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PaymentStatusResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PaymentMainFragment extends BaseFragment
{

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabs)
    TabLayout tabs;


    /**
     * onViewCreated creates only one of these two adapters, depending on the permission check.
     */
    private ViewPagerAdapter viewPagerAdapter;
    private ViewPagerAdapterSingle viewPagerAdapterSingle;
    private AppPermission_Table permissionBeanForTransactionList;
    private long userId = 0;
    private Login_Response_Table userBean;
    Methods methods;

  @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_payment_main, container, false);
        ButterKnife.bind(this,rootView);
        methods=new Methods(mActivity);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        // userBean must be set before autoUpdatePaymentStatus below, which reads its academic, org
        // group and user ids.
        userBean=Common_Methods.getLoginUser(mActivity);
        // The user id is parsed to a long for the permission query; a non-numeric id throws here.
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());

        // task 30630: transaction list permission
        permissionBeanForTransactionList = new Select().from(AppPermission_Table.class).
                where(AppPermission_Table_Table.UserId.eq(userId)).
                and(AppPermission_Table_Table.TaskId.eq(30630L)).querySingle();

        // The refresh returns before the server answers, so the pager setup below does not wait
        // for it.
        autoUpdatePaymentStatus();


        // Only an Execute of exactly 1 shows the transaction tab; a missing row takes the same
        // single-page path as any other value.
        if(permissionBeanForTransactionList != null){
            if(permissionBeanForTransactionList.getExecute() == 1)
            {
                tabs.setVisibility(View.VISIBLE);

                viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
                viewPager.setAdapter(viewPagerAdapter);
                viewPager.setCurrentItem(0);
                // setupWithViewPager fills the TabLayout from the adapter's getPageTitle; it is
                // also called in the hidden-tab branches, keeping the TabLayout tied to the pager.
                tabs.setupWithViewPager(viewPager);
            } else {
                tabs.setVisibility(View.GONE);

                viewPagerAdapterSingle = new ViewPagerAdapterSingle(getChildFragmentManager());
                viewPager.setAdapter(viewPagerAdapterSingle);
                viewPager.setCurrentItem(0);
                tabs.setupWithViewPager(viewPager);
            }
        } else {
            tabs.setVisibility(View.GONE);


            tabs.setVisibility(View.GONE);

            viewPagerAdapterSingle = new ViewPagerAdapterSingle(getChildFragmentManager());
            viewPager.setAdapter(viewPagerAdapterSingle);
            viewPager.setCurrentItem(0);
            tabs.setupWithViewPager(viewPager);
        }
    }
    private void autoUpdatePaymentStatus() {
        try{
            // Nothing is sent when ConnectionUtil reports no connection, and both the server's
            // reply and any network failure are ignored. A null userBean or any other exception is
            // caught and only printed.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .autoupdatepaymentstatus(userBean.getAcademicId(),userBean.getOrgGroupId(), "YOUR_API_PASSWORD",
                                userBean.getUserId(),new Callback<PaymentStatusResponse>() {

                                    @Override
                                    public void success(PaymentStatusResponse paymentDataReportingResponse, Response response) {

                                    }

                                    @Override
                                    public void failure(RetrofitError error) {

                                    }
                                });
            }

        } catch(Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * hidden is not checked, so this runs on both hide and show and re-shows the title bar each
     * time.
     */
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        // The same two calls run in onResume, so returning to this fragment by either route leaves
        // the activity in the same state.
        mActivity.getClick().onClick(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    public void setHeader(){
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Payment", 2);

    }

    /**
     * Two-page adapter: position 0 is PaymentPrimaryFragment and position 1 is
     * TransacationListFragment. getItem builds a new fragment on each call, and
     * FragmentStatePagerAdapter restores saved state into it when a page is recreated. Any other
     * position leaves f null and makes requireNonNull throw; a getCount of 2 keeps the pager from
     * asking for one.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter
    {

        public ViewPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }


        @Override
        public Fragment getItem(int position)
        {
            Fragment f = null;
            switch (position)
            {
                case 0:
                    f = new PaymentPrimaryFragment();
                    break;
                case 1:
                    f = new TransacationListFragment();
                    break;
            }
            return Objects.requireNonNull(f);
        }

        public int getCount()
        {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            switch (position)
            {
                case 0: return "Payment";
                case 1: return "Transaction";
            }
            // Positions other than 0 and 1 get no title.
            return null;
        }
    }

    /**
     * Single-page variant used when the transaction list is not permitted. Its getCount of 1 stops
     * the pager from asking for position 1, which would make getItem throw.
     */
    public static class  ViewPagerAdapterSingle extends FragmentStatePagerAdapter
    {

        public ViewPagerAdapterSingle(FragmentManager fm)
        {
            super(fm);
        }


        @Override
        public Fragment getItem(int position)
        {
            Fragment f = null;
            switch (position)
            {
                case 0:
                    f = new PaymentPrimaryFragment();
                    break;

            }
            return Objects.requireNonNull(f);
        }

        public int getCount()
        {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            switch (position)
            {
                case 0: return "Payment";
            }
            return null;
        }
    }

}
