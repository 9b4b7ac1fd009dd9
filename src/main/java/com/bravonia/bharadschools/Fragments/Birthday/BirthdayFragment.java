/*
 * Builds the date field and two tabs, then keeps the cached birthdays in step with the chosen
 * date. onViewCreated fills etBirthDate with today, creates both tab fragments with its dd/MM,
 * wires the picker and a text watcher, and starts the first load. loadBirthdays fetches the day
 * from the web API, replaces this org and batch's cached rows, and then showDate broadcasts to
 * both tabs. Offline it skips the fetch and still broadcasts, so the tabs reread whatever is
 * cached. The text of etBirthDate is the only place the date is kept, and dayMonth reads it on
 * every use.
 */
package com.bravonia.bharadschools.Fragments.Birthday;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.ViewPagerAdapter;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.BirthdayResponse;
import com.bravonia.bharadschools.response.BirthdayResponse_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Birthdays of one day (today at first, dd/MM/yyyy in etBirthDate) in two tabs, students and
 * employees, each a BirthdayListFragment. The day's list is fetched for both categories and cached;
 * the tabs match the cached DateOfBirth (dd/MM/yyyy) by its "dd/MM" prefix and reload on a local
 * broadcast whose action is the tab's type.
 */
public class BirthdayFragment extends BaseFragment {

    /**
     * Each entry is both a broadcast action and the typeOfUser extra; index 0 goes to the Students
     * tab and index 1 to the Employees tab, so the order must match the addFragment calls.
     */
    private static final String[] TYPES = {"Student", "Employee"};

    AppCompatEditText etBirthDate;
    TabLayout tbBirthday;
    ViewPager vpBirthday;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_birthday, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etBirthDate = (AppCompatEditText) view.findViewById(R.id.etBirthDate);
        tbBirthday = (TabLayout) view.findViewById(R.id.tbBirthday);
        vpBirthday = (ViewPager) view.findViewById(R.id.vpBirthday);
        methods = new Methods(mActivity);
        setTitle("Birthdays");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView3), PorterDuff.Mode.MULTIPLY);

        // Must come before the tabs are built, because dayMonth cuts the first five characters of
        // this text.
        etBirthDate.setText(getCurrentDate());
        // Not focusable, so the keyboard never edits the text; it changes only through the picker
        // opened on click.
        etBirthDate.setFocusable(false);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(BirthdayListFragment.newInstance(TYPES[0], dayMonth()), "Students");
        adapter.addFragment(BirthdayListFragment.newInstance(TYPES[1], dayMonth()), "Employees");
        vpBirthday.setAdapter(adapter);
        tbBirthday.setupWithViewPager(vpBirthday);

        etBirthDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(etBirthDate);
            }
        });
        // Attached after the initial setText, so today's date does not trigger a fetch here; the
        // explicit call at the end makes the first load, and each later date change makes one
        // more.
        etBirthDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                loadBirthdays();
            }
        });
        loadBirthdays();
    }

    /**
     * "dd/MM" of the chosen date, e.g. "05/03" for 05/03/2024.
     */
    private String dayMonth() {
        // A text shorter than five characters would throw StringIndexOutOfBoundsException, so
        // whatever writes etBirthDate must keep the dd/MM/yyyy shape.
        return etBirthDate.getText().toString().trim().substring(0, 5);
    }

    /**
     * Sends one local broadcast per type, carrying the dd/MM and the type, so each tab reloads
     * from the cache.
     */
    private void showDate() {
        for (String type : TYPES) {
            Intent intent = new Intent(type);
            intent.putExtra("dateofbirth", dayMonth());
            intent.putExtra("typeOfUser", type);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }

    public void loadBirthdays() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            showDate();
            return;
        }
        methods.isProgressShow(mActivity);
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // For example "05/03" splits into "05" and "03", sent as the day and month arguments; the
        // two "1" values go to the API unchanged.
        String[] date = dayMonth().split("/");
        WebApiClient.getInstance(mActivity).getWebApi_gson().getBirthdayList(login.getBatchId(), login.getOrgId(), date[0], date[1], "1", "1",
                new Callback<List<BirthdayResponse>>() {
                    @Override
                    public void success(List<BirthdayResponse> birthdays, Response response) {
                        // Only the last fetched day is kept for this org and batch.
                        new Delete().from(BirthdayResponse.class).where(BirthdayResponse_Table.OrgId.eq(login.getOrgId()))
                                .and(BirthdayResponse_Table.BatchId.eq(login.getBatchId())).query();
                        // A null body still clears the cache above and still notifies the tabs,
                        // which then find no rows for this org and batch.
                        if (birthdays != null) {
                            for (BirthdayResponse birthday : birthdays) {
                                // Tagging each row with the login's org and batch lets the next
                                // success delete exactly these rows.
                                birthday.setOrgId(login.getOrgId());
                                birthday.setBatchId(login.getBatchId());
                                birthday.save();
                            }
                        }
                        showDate();
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the cache is left as it was and no broadcast is sent, so the
                        // tabs keep their current list.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the title and dot colour are reapplied; in this
        // fragment they are otherwise set only in onViewCreated.
        if (!hidden) {
            setTitle("Birthdays");
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView3), PorterDuff.Mode.MULTIPLY);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
