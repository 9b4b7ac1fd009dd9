/*
 * Connects the submitted-list row holder to the views of the shared student row layout. The
 * constructor finds each required id under the row view and stores it in the holder field of the
 * same name, including the date row and submission date text that the submitted adapter fills.
 * unbind() nulls the fields again and may be called only once.
 */
package com.bravonia.bharadschools.Fragments.DigitalForm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DigitalFormEmployeeDetailsFragment$SubmittedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DigitalFormEmployeeDetailsFragment.SubmittedListAdapter.ViewHolder target;

  /**
   * A missing id or a view of the wrong class throws here, so the holder never keeps a partly
   * filled set of fields; view_color needs only to exist.
   */
  public DigitalFormEmployeeDetailsFragment$SubmittedListAdapter$ViewHolder_ViewBinding(DigitalFormEmployeeDetailsFragment.SubmittedListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    target.actvSubmittedDate = Utils.findRequiredViewAsType(source, R.id.actvSubmittedDate, "field 'actvSubmittedDate'", AppCompatTextView.class);
    target.actvIdNumber = Utils.findRequiredViewAsType(source, R.id.actvIdNumber, "field 'actvIdNumber'", AppCompatTextView.class);
    target.actvClassDivision = Utils.findRequiredViewAsType(source, R.id.actvClassDivision, "field 'actvClassDivision'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    DigitalFormEmployeeDetailsFragment.SubmittedListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, which keeps the clearing to one run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvStudentName = null;
    target.llDate = null;
    target.actvSubmittedDate = null;
    target.actvIdNumber = null;
    target.actvClassDivision = null;
    target.llMain = null;
    target.view_color = null;
  }
}
