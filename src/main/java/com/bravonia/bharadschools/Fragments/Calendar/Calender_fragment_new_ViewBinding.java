/*
 * Fills the tbCalendar tab layout and vpCalendar pager fields of Calender_fragment_new from a root
 * view, then nulls them on unbind so the fragment stops holding those views.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class Calender_fragment_new_ViewBinding implements Unbinder {
  private Calender_fragment_new target;

  public Calender_fragment_new_ViewBinding(Calender_fragment_new target, View source) {
    this.target = target;

    target.tbCalendar = Utils.findRequiredViewAsType(source, R.id.tbCalendar, "field 'tbCalendar'", TabLayout.class);
    target.vpCalendar = Utils.findRequiredViewAsType(source, R.id.vpCalendar, "field 'vpCalendar'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Calender_fragment_new target = this.target;
    // target is nulled before the fields are, so a second unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCalendar = null;
    target.vpCalendar = null;
  }
}
