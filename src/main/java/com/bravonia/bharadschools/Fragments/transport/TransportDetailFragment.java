/*
 * Shows one bus route's transport attendance for a single day in three swipeable tabs: In, Out and
 * Fee. The route id, name and student count are set through setArguments before the view is
 * created. onViewCreated shows today's date and builds the pager. The arrows shift the date by one
 * day, and the date label opens a picker. Each of these rebuilds the pager through
 * setViewPagerData, with fresh In and Out fragments carrying the new date text and a fresh fee
 * fragment. The text in tvDate is the one place the current date is kept.
 */
package com.bravonia.bharadschools.Fragments.transport;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.InFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.OutFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.TransportPendingFeeFragment;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransportDetailFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tlTransport)
    TabLayout tlTransport;
    @BindView(R.id.vpTransport)
    ViewPager vpTransport;

    @BindView(R.id.tvDate)
    AppCompatTextView tvDate;

    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;


    String busRouteId, busRouteName, noOfStudents;
    Login_Response_Table loginUser;
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    public MainActivity mActivity;
    ViewPagerAdapter viewPagerAdapter;
    private RecyclerView.LayoutManager layoutManager;
    Methods methods;
    /**
     * displayDateFormat both writes tvDate and parses it back in setNextDate and DateDialog, so
     * the label must keep this pattern.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Reset to empty on every date change, in setNextDate and in the picker callback.
     */
    String RepeatCount = "";
    String ClassId = "", DivisionId = "", SubjectId = "";


    /**
     * Stores the route details that setViewPagerData passes to every page. Call it before the view
     * is created, or the child fragments receive nulls.
     */
    public void setArguments(String busRouteId, String busRouteName, String noOfStudents) {
        this.busRouteId = busRouteId;
        this.busRouteName = busRouteName;
        this.noOfStudents = noOfStudents;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_transport_details, container, false);

        ButterKnife.bind(this, root);

        methods = new Methods(mActivity);
        return root;
    }

    /**
     * Opens a date picker that starts at the date in tvDate. Picking a date writes it back in
     * display format and rebuilds the tabs. If the label fails to parse, the exception is caught
     * and printed, and no dialog appears.
     */
    public void DateDialog() {

        try {
            DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    Calendar cal = Calendar.getInstance();
                    // Only year, month and day are set; the time fields keep the current time, and
                    // display formatting drops them.
                    cal.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(displayDateFormat.format(cal.getTime()));
                    RepeatCount = "";


                    setViewPagerData();

                    if (!ClassId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase("")) {
                        SubjectId.equalsIgnoreCase("");
                    }


                }
            };

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            // date picker dialog

            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme,
                    dateSetListener,
                    // start the picker at the currently shown date
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // mActivity is taken from the shared MainActivity instance here, then the drawer, title
        // and title bar are set for this screen.
        mActivity = MainActivity.getInstance();
        mActivity.drawerdisable(true);

        mActivity.setTitle("Transport Attendance List", 2);
        mActivity.hideTitleBar(false);

        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);

        loginUser = Common_Methods.getLoginUser(mActivity);
        // The screen always opens on today's date.
        tvDate.setText(displayDateFormat.format(new Date()));

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        setViewPagerData();
    }

    /**
     * Each call creates new child fragments for the date now in tvDate and a new adapter, so a
     * date change replaces all three pages instead of updating them.
     */
    private void setViewPagerData() {
        InFragment fragment = new InFragment();
        fragment.setArgument(busRouteId, busRouteName, noOfStudents,tvDate.getText().toString());

        TransportPendingFeeFragment tpf = new TransportPendingFeeFragment();
        tpf.setArgument(busRouteId, busRouteName, noOfStudents);

        // setupWithViewPager below removes these tabs and repopulates them from the adapter's page
        // titles In, Out and Fee.
        tlTransport.addTab(tlTransport.newTab().setText("In"));
        tlTransport.addTab(tlTransport.newTab().setText("Out"));
        tlTransport.addTab(tlTransport.newTab().setText("Fee"));




        tlTransport.setTabGravity(TabLayout.GRAVITY_FILL);

        OutFragment outFragment = new OutFragment();
        outFragment.setArgument(busRouteId, busRouteName, noOfStudents,tvDate.getText().toString());

        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(fragment, "In");
        viewPagerAdapter.addFragment(outFragment, "Out");
        viewPagerAdapter.addFragment(tpf, "Fee");


        vpTransport.setAdapter(viewPagerAdapter);

        // Old listeners are removed first, so rebuilding on each date change does not pile up
        // page-change listeners.
        vpTransport.clearOnPageChangeListeners();
        vpTransport.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlTransport));
        tlTransport.setupWithViewPager(vpTransport);

        // Selecting a tab moves the pager to the same index; tabs and pages follow the order of
        // the addFragment calls.
        tlTransport.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpTransport.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

                case R.id.ibPrevious:
                    setNextDate(0);
                    setViewPagerData();
                    break;
                case R.id.ibNext:
                    setNextDate(1);
                    setViewPagerData();
                    break;

                case R.id.tvDate:
                    DateDialog();
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * An action of 1 moves forward one day, and any other value moves back one. Calendar.add rolls
     * the month and year over, so stepping back from the first of a month lands on the previous
     * month's last day.
     */
    void setNextDate(int action) {
        try {

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            calendar.add(Calendar.DATE, (action == 1 ? 1 : -1));
            Date nextDate = new Date(calendar.getTimeInMillis());

            tvDate.setText(displayDateFormat.format(nextDate));


            RepeatCount = "";
        } catch (Exception e) {
            e.printStackTrace();
        }

    }





    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Title and title bar are restored only when the fragment becomes visible again.
        if (!hidden) {
            mActivity.setTitle("Transport Attendance List", 2);

            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    /**
     * Keeps fragments and titles in two parallel lists that only addFragment fills, so index i
     * yields both a page and its tab title. getCount follows the fragment list, so both lists must
     * stay the same length.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return mFragmentTitleList.get(position);
        }
    }
}
