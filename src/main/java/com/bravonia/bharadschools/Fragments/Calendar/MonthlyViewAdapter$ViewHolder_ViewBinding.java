/*
 * Binds the five views of a month-wise row onto a MonthlyViewAdapter.ViewHolder: the nested event
 * list, the day and month texts, the header date text and its llCurrentDate container. Unbind
 * nulls all five.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MonthlyViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthlyViewAdapter.ViewHolder target;

  public MonthlyViewAdapter$ViewHolder_ViewBinding(MonthlyViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // All five ids must exist in the row layout with the declared types; any missing one throws
    // while the holder is built, before onBindViewHolder runs.
    target.rview_row_month_event = Utils.findRequiredViewAsType(source, R.id.rview_row_month_event, "field 'rview_row_month_event'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", AppCompatTextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", AppCompatTextView.class);
    target.tv_current_date = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tv_current_date'", AppCompatTextView.class);
    target.llCurrentDate = Utils.findRequiredViewAsType(source, R.id.llCurrentDate, "field 'llCurrentDate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MonthlyViewAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rview_row_month_event = null;
    target.tvDate = null;
    target.tvMonth = null;
    target.tv_current_date = null;
    target.llCurrentDate = null;
  }
}
