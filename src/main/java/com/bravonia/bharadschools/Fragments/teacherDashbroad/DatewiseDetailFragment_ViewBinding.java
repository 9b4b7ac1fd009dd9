/*
 * ButterKnife binding for DatewiseDetailFragment: the constructor finds each bound id in the
 * inflated view and assigns it to the matching fragment field, and unbind sets them back to null.
 * findRequiredViewAsType throws when an id is missing or its view has another type, naming the
 * quoted field in the message.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.bravonia.bharadschools.R;

/**
 * Created by ButterKnife.bind in onViewCreated and holds the fragment until unbind.
 */
public class DatewiseDetailFragment_ViewBinding implements Unbinder {
  private DatewiseDetailFragment target;

  public DatewiseDetailFragment_ViewBinding(DatewiseDetailFragment target, View source) {
    this.target = target;

    // Field names and types here must stay in step with the @BindView declarations.
    target.calendar_view1 = Utils.findRequiredViewAsType(source, R.id.calendar_view1, "field 'calendar_view1'", CalendarView.class);
    target.actvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present_count, "field 'actvPresent'", AppCompatTextView.class);
    target.actvAbsent = Utils.findRequiredViewAsType(source, R.id.tv_absent_count, "field 'actvAbsent'", AppCompatTextView.class);
    target.actvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'actvTotal'", AppCompatTextView.class);
    target.actvHoliday = Utils.findRequiredViewAsType(source, R.id.tv_holidaytotal_count, "field 'actvHoliday'", AppCompatTextView.class);
    target.actvWeekoff = Utils.findRequiredViewAsType(source, R.id.tv_weekofftotal_count, "field 'actvWeekoff'", AppCompatTextView.class);
    target.calendar_date_display = Utils.findRequiredViewAsType(source, R.id.calendar_date_display, "field 'calendar_date_display'", AppCompatTextView.class);
    target.tv_bottom_strip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_strip, "field 'tv_bottom_strip'", TextView.class);
    target.rl_total = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rl_total'", RelativeLayout.class);
    target.rl_absent = Utils.findRequiredViewAsType(source, R.id.rl_absent, "field 'rl_absent'", RelativeLayout.class);
    target.rl_present = Utils.findRequiredViewAsType(source, R.id.rl_present, "field 'rl_present'", RelativeLayout.class);
    target.donut_progress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donut_progress'", DonutProgress.class);
  }

  @Override
  public void unbind() {
    DatewiseDetailFragment target = this.target;
    // A second unbind throws, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch these views until they are bound again.
    target.calendar_view1 = null;
    target.actvPresent = null;
    target.actvAbsent = null;
    target.actvTotal = null;
    target.actvHoliday = null;
    target.actvWeekoff = null;
    target.calendar_date_display = null;
    target.tv_bottom_strip = null;
    target.rl_total = null;
    target.rl_absent = null;
    target.rl_present = null;
    target.donut_progress = null;
  }
}
