/*
 * Finds the tab strip and the pager of ExamScheduleMainFragment by id in the inflated view and
 * stores them in its fields; findRequiredViewAsType fails at once if either view is missing or of
 * the wrong type, and unbind clears both fields.
 */
package com.bravonia.bharadschools.Fragments.examschedule;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class ExamScheduleMainFragment_ViewBinding implements Unbinder {
  private ExamScheduleMainFragment target;

  public ExamScheduleMainFragment_ViewBinding(ExamScheduleMainFragment target, View source) {
    this.target = target;

    target.tbExamSchedule = Utils.findRequiredViewAsType(source, R.id.tbExamSchedule, "field 'tbExamSchedule'", TabLayout.class);
    target.vpExamSchedule = Utils.findRequiredViewAsType(source, R.id.vpExamSchedule, "field 'vpExamSchedule'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExamScheduleMainFragment target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbExamSchedule = null;
    target.vpExamSchedule = null;
  }
}
