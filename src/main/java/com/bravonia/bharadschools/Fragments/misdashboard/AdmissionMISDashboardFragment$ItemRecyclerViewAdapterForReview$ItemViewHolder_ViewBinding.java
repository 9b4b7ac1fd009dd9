/*
 * Binds the single text view txtOrgId of a review-adapter item to its view holder and nulls it on
 * unbind.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionMISDashboardFragment$ItemRecyclerViewAdapterForReview$ItemViewHolder_ViewBinding implements Unbinder {
  private AdmissionMISDashboardFragment.ItemRecyclerViewAdapterForReview.ItemViewHolder target;

  public AdmissionMISDashboardFragment$ItemRecyclerViewAdapterForReview$ItemViewHolder_ViewBinding(
      AdmissionMISDashboardFragment.ItemRecyclerViewAdapterForReview.ItemViewHolder target,
      View source) {
    this.target = target;

    // With only one required lookup, a layout without this id fails here with an error quoting
    // 'txtOrgId'.
    target.txtOrgId = Utils.findRequiredViewAsType(source, R.id.txtOrgId, "field 'txtOrgId'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionMISDashboardFragment.ItemRecyclerViewAdapterForReview.ItemViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgId = null;
  }
}
