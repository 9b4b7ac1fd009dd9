/*
 * Connects a transaction-row view holder to the views of its inflated row and later releases them.
 * The constructor looks up eight views by id in the row and stores each, cast to the expected
 * widget type, in the holder's fields; unbind clears those same fields.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class TransacationListFragment$MyLessonPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null so that a second unbind can be
   * detected.
   */
  private TransacationListFragment.MyLessonPlanAdapter.ViewHolder target;

  public TransacationListFragment$MyLessonPlanAdapter$ViewHolder_ViewBinding(
      TransacationListFragment.MyLessonPlanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws at construction, and
    // the quoted field name appears in the message.
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtPayDateTime = Utils.findRequiredViewAsType(source, R.id.txtPayDateTime, "field 'txtPayDateTime'", AppCompatTextView.class);
    target.actvAmount = Utils.findRequiredViewAsType(source, R.id.actvAmount, "field 'actvAmount'", AppCompatTextView.class);
    target.txtPayTransacationId = Utils.findRequiredViewAsType(source, R.id.txtPayTransacationId, "field 'txtPayTransacationId'", AppCompatTextView.class);
    target.actvReceiptBook = Utils.findRequiredViewAsType(source, R.id.actvReceiptBook, "field 'actvReceiptBook'", AppCompatTextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btnStatus, "field 'btnStatus'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    TransacationListFragment.MyLessonPlanAdapter.ViewHolder target = this.target;
    // A second call to unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer keeps the row's views reachable.
    target.actvStatus = null;
    target.txtName = null;
    target.txtPayDateTime = null;
    target.actvAmount = null;
    target.txtPayTransacationId = null;
    target.actvReceiptBook = null;
    target.llBack = null;
    target.btnStatus = null;
  }
}
