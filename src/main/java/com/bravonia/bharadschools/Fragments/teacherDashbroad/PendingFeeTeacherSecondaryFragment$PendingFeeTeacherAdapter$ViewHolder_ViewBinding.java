/*
 * Connects the four views of one pending-fee row to the fields of its holder. It looks each view
 * up by id in the row view and releases them all again through unbind. The constructor must finish
 * before the adapter writes data into the holder, and unbind may run only once.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class PendingFeeTeacherSecondaryFragment$PendingFeeTeacherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PendingFeeTeacherSecondaryFragment.PendingFeeTeacherAdapter.ViewHolder target;

  public PendingFeeTeacherSecondaryFragment$PendingFeeTeacherAdapter$ViewHolder_ViewBinding(
      PendingFeeTeacherSecondaryFragment.PendingFeeTeacherAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the row layout lacks the id or holds a different
    // view type there; the quoted field name goes into that message.
    target.actvFeeName = Utils.findRequiredViewAsType(source, R.id.actvFeeName, "field 'actvFeeName'", AppCompatTextView.class);
    target.actvPendingFees = Utils.findRequiredViewAsType(source, R.id.actvPendingFees, "field 'actvPendingFees'", AppCompatTextView.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.totalView, "field 'totalView'", TableLayout.class);
    target.actvTotalFee = Utils.findRequiredViewAsType(source, R.id.actvTotalFee, "field 'actvTotalFee'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PendingFeeTeacherSecondaryFragment.PendingFeeTeacherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.actvFeeName = null;
    target.actvPendingFees = null;
    target.totalView = null;
    target.actvTotalFee = null;
  }
}
