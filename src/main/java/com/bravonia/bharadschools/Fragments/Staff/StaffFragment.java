/*
 * Builds the staff screen from the local MyStaff cache first, then refreshes that cache from the
 * server. onViewCreated reads the cached departments into the spinner and creates both tabs with
 * the first department, then calls loadStaff. On success loadStaff replaces this login's cached
 * rows, rebuilds the spinner and re-sends the selected department. deptIds is shared by
 * loadDepartments and showDepartment: each spinner position indexes the same entry in it, so the
 * two must be rebuilt together.
 */
package com.bravonia.bharadschools.Fragments.Staff;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.ViewPagerAdapter;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MyStaff;
import com.bravonia.bharadschools.response.MyStaff_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * My staff: a department spinner over two tabs (teaching, non-teaching), each a
 * StaffListFragment. The staff list is fetched once for all departments and cached in MyStaff; the
 * departments come from the cached rows. A department change reaches the tabs by a local broadcast
 * whose action is the tab's type.
 */
public class StaffFragment extends BaseFragment {

    /**
     * Index 0 feeds the Teaching tab and index 1 the Non Teaching tab in onViewCreated, and
     * showDepartment sends one broadcast per entry, so the order of this array and the tabs must
     * agree.
     */
    private static final String[] TYPES = {"TEACHING", "NON TEACHING"};

    AppCompatSpinner spDepartment;
    TabLayout tbStaff;
    ViewPager vpStaff;
    /**
     * Parallel to the spinner entries: spinner position i selects deptIds.get(i). loadDepartments
     * replaces the whole list each time it rebuilds the spinner adapter.
     */
    List<String> deptIds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_staff, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spDepartment = (AppCompatSpinner) view.findViewById(R.id.spDepartment);
        tbStaff = (TabLayout) view.findViewById(R.id.tbStaff);
        vpStaff = (ViewPager) view.findViewById(R.id.vpStaff);
        methods = new Methods(mActivity);
        setTitle("My Staff");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView5), PorterDuff.Mode.MULTIPLY);

        // Runs before the tabs are built so they can start with a cached department; on a first
        // run with an empty cache, deptIds is empty and both tabs get "".
        loadDepartments();
        // Example: cached departments [D1, D2] give firstDept D1, so both tabs open on D1 until
        // the spinner or a refresh says otherwise.
        String firstDept = deptIds.isEmpty() ? "" : deptIds.get(0);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(StaffListFragment.newInstance(TYPES[0], firstDept), "Teaching");
        adapter.addFragment(StaffListFragment.newInstance(TYPES[1], firstDept), "Non Teaching");
        vpStaff.setAdapter(adapter);
        tbStaff.setupWithViewPager(vpStaff);

        spDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                showDepartment(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Called last because its success callback reads spDepartment and rebuilds deptIds, which
        // both must exist by then.
        loadStaff();
    }

    private void showDepartment(int position) {
        // Guards the index into deptIds, including -1, which is what getSelectedItemPosition
        // returns when the spinner has no entries.
        if (position < 0 || position >= deptIds.size()) {
            return;
        }
        for (String type : TYPES) {
            Intent intent = new Intent(type);
            // Both tabs get the same department id; the typeOfUser extra repeats the action so a
            // receiver can read the type from either.
            intent.putExtra("DeptId", deptIds.get(position));
            intent.putExtra("typeOfUser", type);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }

    /**
     * Fills the spinner with the distinct departments of the cached rows, in row order.
     */
    private void loadDepartments() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // Reads only the rows stamped with this login's org, batch and user, which loadStaff sets
        // before saving, ordered by IdVal ascending so the spinner order follows the stored order.
        List<MyStaff> rows = new Select().from(MyStaff.class).where(MyStaff_Table.OrgId.eq(user.getOrgId()))
                .and(MyStaff_Table.BatchId.eq(user.getBatchId())).and(MyStaff_Table.UserId.eq(user.getUserId()))
                .orderBy(MyStaff_Table.IdVal, true).queryList();
        // A new list, not a cleared one, so the positions always match the adapter built below
        // from the same pass.
        deptIds = new ArrayList<>();
        List<String> deptNames = new ArrayList<>();
        for (MyStaff staff : rows) {
            // A null department id becomes "", so all rows without a department share one spinner
            // entry. Example: rows (D1, Maths), (D2, Science), (D1, Maths) give deptIds [D1, D2]
            // and names [Maths, Science].
            String deptId = staff.getDepartmentId() != null ? staff.getDepartmentId() : "";
            if (!deptIds.contains(deptId)) {
                deptIds.add(deptId);
                // A missing department name falls back to the id, so the spinner never shows a
                // null entry.
                deptNames.add(staff.getDepartmentName() != null ? staff.getDepartmentName() : deptId);
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, deptNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDepartment.setAdapter(adapter);
    }

    /**
     * Fetches the staff of every department and group ("0" for both), replaces this user's cached
     * rows and refreshes the departments (which refreshes the tabs).
     */
    public void loadStaff() {
        // When offline the request is skipped, and the tabs keep whatever the cache produced in
        // onViewCreated.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // Hidden again in both callbacks, so every started request clears the progress indicator.
        methods.isProgressShow(mActivity);
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getMyStaffList(login.getBatchId(), login.getOrgId(), "0", "0",
                login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<MyStaff>>() {
                    @Override
                    public void success(List<MyStaff> staffList, Response response) {
                        // The old rows are deleted only after a successful response, so a failure
                        // leaves the cache as it was. A null list therefore empties this login's
                        // cache.
                        new Delete().from(MyStaff.class).where(MyStaff_Table.OrgId.eq(login.getOrgId()))
                                .and(MyStaff_Table.BatchId.eq(login.getBatchId()))
                                .and(MyStaff_Table.UserId.eq(login.getUserId())).query();
                        if (staffList != null) {
                            for (MyStaff staff : staffList) {
                                // Stamping these three ids is what lets loadDepartments' query
                                // find the rows again, since the query filters on exactly these
                                // columns.
                                staff.setOrgId(login.getOrgId());
                                staff.setBatchId(login.getBatchId());
                                staff.setUserId(login.getUserId());
                                staff.save();
                            }
                        }
                        loadDepartments();
                        // The spinner adapter was just replaced, so the current position is
                        // re-broadcast to make both tabs reload. With no departments the position
                        // is -1, and showDepartment drops it.
                        showDepartment(spDepartment.getSelectedItemPosition());
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible again: it reapplies the title and dot colour that onViewCreated
        // set.
        if (!hidden) {
            setTitle("My Staff");
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView5), PorterDuff.Mode.MULTIPLY);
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
