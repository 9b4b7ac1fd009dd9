/*
 * Finds the fragment's recycler and no-data panel in its inflated view, assigns them to the
 * fragment, and nulls them on unbind. Both lookups are required, so the layout must define both
 * ids.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ChargeMisReceiptDetailSecondary_ViewBinding implements Unbinder {
  private ChargeMisReceiptDetailSecondary target;

  public ChargeMisReceiptDetailSecondary_ViewBinding(ChargeMisReceiptDetailSecondary target,
      View source) {
    this.target = target;

    target.rvCourseReceiptsubDetail = Utils.findRequiredViewAsType(source, R.id.rvCourseReceiptsubDetail, "field 'rvCourseReceiptsubDetail'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChargeMisReceiptDetailSecondary target = this.target;
    // Unbinding twice throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourseReceiptsubDetail = null;
    target.llNoDataFound = null;
  }
}
