/*
 * Binds the three views of a yearly-view row holder, looking up each required id in the inflated
 * row and casting it to its widget type. unbind clears them again. The constructor must run before
 * the holder's fields are used.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class YearlyViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YearlyViewAdapter.ViewHolder target;

  public YearlyViewAdapter$ViewHolder_ViewBinding(
      YearlyViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rview_row_month_event = Utils.findRequiredViewAsType(source, R.id.rview_row_month_event, "field 'rview_row_month_event'", RecyclerView.class);
    target.tv_current_date = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tv_current_date'", AppCompatTextView.class);
    target.llCurrentDate = Utils.findRequiredViewAsType(source, R.id.llCurrentDate, "field 'llCurrentDate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YearlyViewAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so the bindings can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rview_row_month_event = null;
    target.tv_current_date = null;
    target.llCurrentDate = null;
  }
}
