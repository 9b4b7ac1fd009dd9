/*
 * Connects the employee attendance host screen to its tab strip and view pager. The constructor
 * fills two fields of the fragment, and unbind() drops the fragment reference and then clears both
 * fields. The fragment must build this binder after inflating its layout and must unbind it only
 * once.
 */
package com.bravonia.bharadschools.Fragments.empAttSummary;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.EmployeedropdownlistFragment;
import com.bravonia.bharadschools.Fragments.ViewPagerAdapter;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Select;

/**
 * Binds EmployeeAttendanceMainFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class EmployeeAttendanceMainFragment_ViewBinding implements Unbinder {
  private EmployeeAttendanceMainFragment target;

  /**
   * A missing id, or a view that is not a TabLayout or ViewPager, makes the lookup fail at bind
   * time with the field's name in the error.
   */
  public EmployeeAttendanceMainFragment_ViewBinding(final EmployeeAttendanceMainFragment target, View source) {
    this.target = target;

    target.tbEmployeeAttendanceSummary = Utils.findRequiredViewAsType(source, R.id.tbEmployeeAttendanceSummary, "field 'tbEmployeeAttendanceSummary'", TabLayout.class);
    target.vpEmployeeAttendanceSummary = Utils.findRequiredViewAsType(source, R.id.vpEmployeeAttendanceSummary, "field 'vpEmployeeAttendanceSummary'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EmployeeAttendanceMainFragment target = this.target;
    // A null reference here means unbind() already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbEmployeeAttendanceSummary = null;
    target.vpEmployeeAttendanceSummary = null;
  }
}
