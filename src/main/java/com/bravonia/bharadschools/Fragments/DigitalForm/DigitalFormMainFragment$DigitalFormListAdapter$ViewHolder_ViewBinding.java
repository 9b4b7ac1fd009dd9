/*
 * Connects the views of one digital form list row to the fields of the adapter's ViewHolder, and
 * later clears them. The constructor looks up each view in the inflated row by its id and stores
 * it on the holder. unbind drops the holder reference first and then nulls every view field.
 * Binding must therefore happen once, and unbind may be called at most once after it.
 */
package com.bravonia.bharadschools.Fragments.DigitalForm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DigitalFormMainFragment$DigitalFormListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private DigitalFormMainFragment.DigitalFormListAdapter.ViewHolder target;

  @UiThread
  public DigitalFormMainFragment$DigitalFormListAdapter$ViewHolder_ViewBinding(
      DigitalFormMainFragment.DigitalFormListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from the row layout or the view has another
    // class. The row layout and the holder's field types must stay in step.
    target.formTitle = Utils.findRequiredViewAsType(source, R.id.formTitle, "field 'formTitle'", AppCompatTextView.class);
    target.formCode = Utils.findRequiredViewAsType(source, R.id.formCode, "field 'formCode'", AppCompatTextView.class);
    target.formCreatedBy = Utils.findRequiredViewAsType(source, R.id.formCreatedBy, "field 'formCreatedBy'", AppCompatTextView.class);
    target.formDate = Utils.findRequiredViewAsType(source, R.id.formDate, "field 'formDate'", AppCompatTextView.class);
    target.llEmployee = Utils.findRequiredViewAsType(source, R.id.llEmployee, "field 'llEmployee'", LinearLayout.class);
    target.NoOfTotal = Utils.findRequiredViewAsType(source, R.id.NoOfTotal, "field 'NoOfTotal'", AppCompatTextView.class);
    target.NoOfPending = Utils.findRequiredViewAsType(source, R.id.NoOfPending, "field 'NoOfPending'", AppCompatTextView.class);
    target.NoOfSubmission = Utils.findRequiredViewAsType(source, R.id.NoOfSubmission, "field 'NoOfSubmission'", AppCompatTextView.class);
    // llEmployee and llStudent are both bound here, and the adapter hides one of them per row
    // depending on the source type.
    target.llStudent = Utils.findRequiredViewAsType(source, R.id.llStudent, "field 'llStudent'", LinearLayout.class);
    target.submitStatus = Utils.findRequiredViewAsType(source, R.id.submitStatus, "field 'submitStatus'", AppCompatTextView.class);
    target.ivDetails = Utils.findRequiredViewAsType(source, R.id.ivDetails, "field 'ivDetails'", AppCompatImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is held as a plain View and only gets a background colour, so it is looked up
    // without a type check.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitalFormMainFragment.DigitalFormListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of nulling fields on a
    // holder it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the holder is released even though the
    // nulling below uses the local copy.
    this.target = null;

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
