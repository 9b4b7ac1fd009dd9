/*
 * Hosts the employee timetable screen, where two header tabs swap TimeTableFragment or
 * MyProxyFragment into the frameLayout container through the child fragment manager. The main
 * panel is shown only when a locally stored permission row exists for the logged-in user and task
 * id 31033 and its read flag is 1. That row is queried once in onCreateView and kept in a field,
 * so onHiddenChanged can apply the same rule again without a new query.
 */
package com.bravonia.bharadschools.Fragments.emp_timetable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

public class EmployeeTimeTableFragment extends BaseFragment  {
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.actvTimeTable)
    AppCompatTextView actvTimeTable;
    @BindView(R.id.actvMyProxy)
    AppCompatTextView actvMyProxy;

    Methods methods;
    Login_Response_Table userBean;

    /**
     * Null when no permission row matched; both visibility checks treat null the same as a read
     * flag other than 1.
     */
    private AppPermission_Table permissionBeanForProxy;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_employee_time_table_main, container, false);
        userBean = common_methods.getLoginUser(mActivity);
        mActivity.hideTitleBar(false);
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        setTitle(R.string.header_emptimetable);
        // Tints the activity's shared colour dot with this section's colour; onHiddenChanged
        // reapplies it because other screens change the same view.
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorEmployeeTimetable), PorterDuff.Mode.MULTIPLY);

        // The local variable shadows the field and is then copied into it, so the field holds the
        // same query result.
        AppPermission_Table permissionBeanForProxy = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq((long) 31033))
                .querySingle();
        this.permissionBeanForProxy = permissionBeanForProxy;
        // The main panel is hidden whenever the row is missing or read is not 1; only read == 1
        // shows it.
        if (permissionBeanForProxy != null) {
            if (permissionBeanForProxy.getRead() == 1) {
                llMain.setVisibility(View.VISIBLE);
            } else {
                llMain.setVisibility(View.GONE);
            }
        } else {
            llMain.setVisibility(View.GONE);
        }

        // Selecting a tab underlines and colours it, clears the other tab's background and
        // replaces the container with a new child fragment, so that tab's fragment state starts
        // fresh on each click.
        actvTimeTable.setOnClickListener(v -> {
            actvTimeTable.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
            actvTimeTable.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorSecondary)));
            actvMyProxy.setBackgroundDrawable(null);

            actvTimeTable.setTextColor(getResources().getColor(R.color.colorSecondary));
            actvMyProxy.setTextColor(getResources().getColor(R.color.colorTextGray));
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameLayout, new TimeTableFragment());
            // commit schedules the replace rather than running it at once, so the new child isn't
            // attached yet when this listener returns.
            fragmentTransaction.commit();
        });

        actvMyProxy.setOnClickListener(v -> {
            actvTimeTable.setBackgroundDrawable(null);
            actvMyProxy.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
            actvMyProxy.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorSecondary)));

            actvTimeTable.setTextColor(getResources().getColor(R.color.colorTextGray));
            actvMyProxy.setTextColor(getResources().getColor(R.color.colorSecondary));
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameLayout, new MyProxyFragment());
            fragmentTransaction.commit();
        });

        // Loads the timetable tab by default, matching the first tab, before the view is returned.
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new TimeTableFragment());
        fragmentTransaction.commit();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        // Runs only when the fragment becomes visible: it restores the title, click state and dot
        // tint, and reapplies the permission rule from the stored row.
        if (!isHidden()) {
            setTitle(R.string.header_emptimetable);
            mActivity.getClick().onClick(false);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorEmployeeTimetable), PorterDuff.Mode.MULTIPLY);
            if (permissionBeanForProxy != null) {
                if (permissionBeanForProxy.getRead() == 1) {
                    llMain.setVisibility(View.VISIBLE);
                } else {
                    llMain.setVisibility(View.GONE);
                }
            } else {
                llMain.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        // Same title-bar and click-handler setup as the visible branch of onHiddenChanged, since
        // that callback doesn't run on resume.
        mActivity.getClick().onClick(false);
    }
}
