/*
 * Fills the fields of a result row's view holder from the row layout, and clears them on unbind.
 * The constructor looks up ten views in the row view passed as source. Unbind drops the holder and
 * nulls each of those fields, and it throws if the holder was already released.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeeViewResultFragment$ResultListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeViewResultFragment.ResultListAdapter.ViewHolder target;

  public EmployeeViewResultFragment$ResultListAdapter$ViewHolder_ViewBinding(EmployeeViewResultFragment.ResultListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws an exception naming the field when the row layout lacks the id or
    // holds a view of another class.
    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvScoredMarks = Utils.findRequiredViewAsType(source, R.id.actvScoredMarks, "field 'actvScoredMarks'", AppCompatTextView.class);
    target.actvClassDivision = Utils.findRequiredViewAsType(source, R.id.actvClassDivision, "field 'actvClassDivision'", AppCompatTextView.class);
    target.actvIdNumber = Utils.findRequiredViewAsType(source, R.id.actvIdNumber, "field 'actvIdNumber'", AppCompatTextView.class);
    target.actvRight = Utils.findRequiredViewAsType(source, R.id.actvRight, "field 'actvRight'", AppCompatTextView.class);
    target.actvWrong = Utils.findRequiredViewAsType(source, R.id.actvWrong, "field 'actvWrong'", AppCompatTextView.class);
    target.actvSkipped = Utils.findRequiredViewAsType(source, R.id.actvSkipped, "field 'actvSkipped'", AppCompatTextView.class);
    target.actvNotAttempted = Utils.findRequiredViewAsType(source, R.id.actvNotAttempted, "field 'actvNotAttempted'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is declared as a plain View, so it is looked up without a type check or cast.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    EmployeeViewResultFragment.ResultListAdapter.ViewHolder target = this.target;
    // Reading the target into a local before nulling the field lets the fields below be cleared
    // while the binding already counts as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvStudentName = null;
    target.actvScoredMarks = null;
    target.actvClassDivision = null;
    target.actvIdNumber = null;
    target.actvRight = null;
    target.actvWrong = null;
    target.actvSkipped = null;
    target.actvNotAttempted = null;
    target.llMain = null;
    target.view_color = null;
  }
}
