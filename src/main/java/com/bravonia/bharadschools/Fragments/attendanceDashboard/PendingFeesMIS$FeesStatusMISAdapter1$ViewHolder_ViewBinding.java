/*
 * Binds the pending-amount text view of a FeesStatusMISAdapter1 row holder to its view in the row,
 * and releases it on unbind. The constructor looks the view up once. unbind may run only once,
 * because a second call finds target null and throws.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class PendingFeesMIS$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private PendingFeesMIS.FeesStatusMISAdapter1.ViewHolder target;

  public PendingFeesMIS$FeesStatusMISAdapter1$ViewHolder_ViewBinding(
      PendingFeesMIS.FeesStatusMISAdapter1.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the row has no view with this id or the view has another
    // type; the quoted field name goes into that error.
    target.actvpendingAmount = Utils.findRequiredViewAsType(source, R.id.actvpendingAmount, "field 'actvpendingAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PendingFeesMIS.FeesStatusMISAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvpendingAmount = null;
  }
}
