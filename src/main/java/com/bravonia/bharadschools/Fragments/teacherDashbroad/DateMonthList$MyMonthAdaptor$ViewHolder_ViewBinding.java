/*
 * Fills the date, present, absent and total text views of a month-list row holder, looking each
 * one up by id in the row view. unbind sets them back to null. Each id must exist as an
 * AppCompatTextView or the lookup throws.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DateMonthList$MyMonthAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private DateMonthList.MyMonthAdaptor.ViewHolder target;

  public DateMonthList$MyMonthAdaptor$ViewHolder_ViewBinding(DateMonthList.MyMonthAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    target.actvLDate = Utils.findRequiredViewAsType(source, R.id.actvLDate, "field 'actvLDate'", AppCompatTextView.class);
    target.actvLp = Utils.findRequiredViewAsType(source, R.id.actvLp, "field 'actvLp'", AppCompatTextView.class);
    target.actvLA = Utils.findRequiredViewAsType(source, R.id.actvLA, "field 'actvLA'", AppCompatTextView.class);
    target.actvLTot = Utils.findRequiredViewAsType(source, R.id.actvLTot, "field 'actvLTot'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DateMonthList.MyMonthAdaptor.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails fast.
    this.target = null;

    target.actvLDate = null;
    target.actvLp = null;
    target.actvLA = null;
    target.actvLTot = null;
  }
}
