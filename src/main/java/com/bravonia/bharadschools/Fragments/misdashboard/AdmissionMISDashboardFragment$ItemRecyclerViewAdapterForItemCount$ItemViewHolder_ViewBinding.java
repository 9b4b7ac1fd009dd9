/*
 * Binds a view holder of the item-count adapter to the two text views of a summary row, a status
 * label and its count. It clears them again on unbind, and a second unbind throws
 * IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionMISDashboardFragment$ItemRecyclerViewAdapterForItemCount$ItemViewHolder_ViewBinding implements Unbinder {
  private AdmissionMISDashboardFragment.ItemRecyclerViewAdapterForItemCount.ItemViewHolder target;

  public AdmissionMISDashboardFragment$ItemRecyclerViewAdapterForItemCount$ItemViewHolder_ViewBinding(
      AdmissionMISDashboardFragment.ItemRecyclerViewAdapterForItemCount.ItemViewHolder target,
      View source) {
    this.target = target;

    // Both views are looked up in source by id and cast to AppCompatTextView; a missing id or a
    // different view type raises an error naming the field.
    target.txtSummaryStatus = Utils.findRequiredViewAsType(source, R.id.txtSummaryStatus, "field 'txtSummaryStatus'", AppCompatTextView.class);
    target.txtSummaryStatusCount = Utils.findRequiredViewAsType(source, R.id.txtSummaryStatusCount, "field 'txtSummaryStatusCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionMISDashboardFragment.ItemRecyclerViewAdapterForItemCount.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSummaryStatus = null;
    target.txtSummaryStatusCount = null;
  }
}
