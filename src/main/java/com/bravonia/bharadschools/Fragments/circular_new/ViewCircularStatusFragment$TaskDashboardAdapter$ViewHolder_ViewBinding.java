/*
 * Fills a status row holder's name, code and date text fields from its item view by id, each
 * checked as a required AppCompatTextView, and clears them again on unbind, so the holder must not
 * use them after that call.
 */
package com.bravonia.bharadschools.Fragments.circular_new;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ViewCircularStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewCircularStatusFragment.TaskDashboardAdapter.ViewHolder target;

  public ViewCircularStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(ViewCircularStatusFragment.TaskDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks that id or holds another view type there.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ViewCircularStatusFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    // target is cleared below, so a second unbind call throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtCode = null;
    target.txtDateTime = null;
  }
}
