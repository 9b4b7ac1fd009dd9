/*
 * Connects each list row's ViewHolder fields to views inside the row layout and later disconnects
 * them. The constructor looks up every id under the given row view and assigns it to the matching
 * holder field. unbind clears the same fields and may run only once per binding object.
 */
package com.bravonia.bharadschools.Fragments.DigitalForm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DigitalFormEmployeeFragment$DigitalFormListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound ViewHolder until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private DigitalFormEmployeeFragment.DigitalFormListAdapter.ViewHolder target;

  public DigitalFormEmployeeFragment$DigitalFormListAdapter$ViewHolder_ViewBinding(DigitalFormEmployeeFragment.DigitalFormListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or the view
    // is not of the requested class, so the layout and these fields must change together.
    target.formTitle = Utils.findRequiredViewAsType(source, R.id.formTitle, "field 'formTitle'", AppCompatTextView.class);
    target.formCode = Utils.findRequiredViewAsType(source, R.id.formCode, "field 'formCode'", AppCompatTextView.class);
    target.formCreatedBy = Utils.findRequiredViewAsType(source, R.id.formCreatedBy, "field 'formCreatedBy'", AppCompatTextView.class);
    target.formDate = Utils.findRequiredViewAsType(source, R.id.formDate, "field 'formDate'", AppCompatTextView.class);
    target.llEmployee = Utils.findRequiredViewAsType(source, R.id.llEmployee, "field 'llEmployee'", LinearLayout.class);
    target.NoOfTotal = Utils.findRequiredViewAsType(source, R.id.NoOfTotal, "field 'NoOfTotal'", AppCompatTextView.class);
    target.NoOfPending = Utils.findRequiredViewAsType(source, R.id.NoOfPending, "field 'NoOfPending'", AppCompatTextView.class);
    target.NoOfSubmission = Utils.findRequiredViewAsType(source, R.id.NoOfSubmission, "field 'NoOfSubmission'", AppCompatTextView.class);
    target.llStudent = Utils.findRequiredViewAsType(source, R.id.llStudent, "field 'llStudent'", LinearLayout.class);
    target.submitStatus = Utils.findRequiredViewAsType(source, R.id.submitStatus, "field 'submitStatus'", AppCompatTextView.class);
    target.ivDetails = Utils.findRequiredViewAsType(source, R.id.ivDetails, "field 'ivDetails'", AppCompatImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is a plain View, so the untyped lookup is enough; it still fails if the id is
    // absent.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    DigitalFormEmployeeFragment.DigitalFormListAdapter.ViewHolder target = this.target;
    // Because this.target is cleared before the fields, a second unbind call throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the row views.
    target.formTitle = null;
    target.formCode = null;
    target.formCreatedBy = null;
    target.formDate = null;
    target.llEmployee = null;
    target.NoOfTotal = null;
    target.NoOfPending = null;
    target.NoOfSubmission = null;
    target.llStudent = null;
    target.submitStatus = null;
    target.ivDetails = null;
    target.llMain = null;
    target.view_color = null;
  }
}
