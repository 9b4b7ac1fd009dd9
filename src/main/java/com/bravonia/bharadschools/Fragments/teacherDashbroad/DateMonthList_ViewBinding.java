/*
 * Looks up nine views of DateMonthList by id from the fragment's root view and assigns them to its
 * fields: the month list, the no-data panel, four totals text views, the percentage layout, the
 * percentage text and the donut progress. unbind nulls them all. getPercentage and the network
 * callback write to these fields, so binding must happen before either runs.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.bravonia.bharadschools.R;

public class DateMonthList_ViewBinding implements Unbinder {
  private DateMonthList target;

  public DateMonthList_ViewBinding(DateMonthList target, View source) {
    this.target = target;

    target.rvmonthList = Utils.findRequiredViewAsType(source, R.id.rvmonthList, "field 'rvmonthList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.actvGD = Utils.findRequiredViewAsType(source, R.id.actvGD, "field 'actvGD'", AppCompatTextView.class);
    target.actvGP = Utils.findRequiredViewAsType(source, R.id.actvGP, "field 'actvGP'", AppCompatTextView.class);
    target.actvGA = Utils.findRequiredViewAsType(source, R.id.actvGA, "field 'actvGA'", AppCompatTextView.class);
    target.actvGT = Utils.findRequiredViewAsType(source, R.id.actvGT, "field 'actvGT'", AppCompatTextView.class);
    target.llPercentage = Utils.findRequiredViewAsType(source, R.id.llPercentage, "field 'llPercentage'", LinearLayout.class);
    target.actvPertot_tot = Utils.findRequiredViewAsType(source, R.id.actvPertot_tot, "field 'actvPertot_tot'", AppCompatTextView.class);
    // The lookup casts to the DonutProgress class and throws if the layout holds a different view
    // type under this id.
    target.donut_progress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donut_progress'", DonutProgress.class);
  }

  @Override
  public void unbind() {
    DateMonthList target = this.target;
    // A null target means unbind already ran, and throwing here stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvmonthList = null;
    target.llNoDataFound = null;
    target.actvGD = null;
    target.actvGP = null;
    target.actvGA = null;
    target.actvGT = null;
    target.llPercentage = null;
    target.actvPertot_tot = null;
    target.donut_progress = null;
  }
}
