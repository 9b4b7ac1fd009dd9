/*
 * Binds the four text views of one fee-receipt row to the adapter's ViewHolder fields when the
 * holder is built, and clears them on unbind. The constructor must run before any row is bound,
 * and unbind may run only once.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class FeesCollectionSecondListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private FeesCollectionSecondListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public FeesCollectionSecondListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      FeesCollectionSecondListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or holds another view type; the
    // quoted string names the field in that error.
    target.txtreceiptNumber = Utils.findRequiredViewAsType(source, R.id.txtreceiptNumber, "field 'txtreceiptNumber'", AppCompatTextView.class);
    target.txtreceiptDate = Utils.findRequiredViewAsType(source, R.id.txtreceiptDate, "field 'txtreceiptDate'", AppCompatTextView.class);
    // This field is filled from the txtAmount id, so its name and its id differ.
    target.txtReceiptAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtReceiptAmount'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesCollectionSecondListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw at the check above.
    this.target = null;

    target.txtreceiptNumber = null;
    target.txtreceiptDate = null;
    target.txtReceiptAmount = null;
    target.txtName = null;
  }
}
