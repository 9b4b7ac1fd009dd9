/*
 * Connects the actvSecondHeader text view of a PendingFeeAdapter row holder to its view in the row
 * layout, and clears it again on unbind. The lookup happens once, in the constructor. A second
 * unbind finds target null and throws IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class PendingFeesMIS$PendingFeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PendingFeesMIS.PendingFeeAdapter.ViewHolder target;

  public PendingFeesMIS$PendingFeeAdapter$ViewHolder_ViewBinding(
      PendingFeesMIS.PendingFeeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvSecondHeader = Utils.findRequiredViewAsType(source, R.id.actvSecondHeader, "field 'actvSecondHeader'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PendingFeesMIS.PendingFeeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvSecondHeader = null;
  }
}
