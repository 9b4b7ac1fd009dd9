/*
 * Finds each view of a grade-entry row by its id in the row's inflated view, stores it in the
 * matching holder field, and nulls those fields again on unbind. Each lookup throws when its id is
 * missing from the row layout or the view there has another type, so the row layout must keep
 * every id listed here.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CSEntryFragment$CSGradeEntryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null.
   */
  private CSEntryFragment.CSGradeEntryAdapter.ViewHolder target;

  /**
   * Binds all nine fields in one pass. The header cells are looked up in every row, not only in
   * the first one.
   */
  public CSEntryFragment$CSGradeEntryAdapter$ViewHolder_ViewBinding(
      CSEntryFragment.CSGradeEntryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtRollNo = Utils.findRequiredViewAsType(source, R.id.txtRollNo, "field 'txtRollNo'", AppCompatTextView.class);
    target.txtAdmissionNo = Utils.findRequiredViewAsType(source, R.id.txtAdmissionNo, "field 'txtAdmissionNo'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    // The grade spinner, the only input of a grade row.
    target.acsGrade = Utils.findRequiredViewAsType(source, R.id.acsGrade, "field 'acsGrade'", AppCompatSpinner.class);
    target.hdrRollNo = Utils.findRequiredViewAsType(source, R.id.header_roll_no, "field 'hdrRollNo'", AppCompatTextView.class);
    target.hdrName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'hdrName'", AppCompatTextView.class);
    target.hdrAdmsn = Utils.findRequiredViewAsType(source, R.id.header_admsn_number, "field 'hdrAdmsn'", AppCompatTextView.class);
    target.headerSubGroup = Utils.findRequiredViewAsType(source, R.id.headerSubGroup, "field 'headerSubGroup'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CSEntryFragment.CSGradeEntryAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops holding the holder even though the field
    // resets follow.
    this.target = null;

    target.llHeader = null;
    target.txtRollNo = null;
    target.txtAdmissionNo = null;
    target.txtName = null;
    target.acsGrade = null;
    target.hdrRollNo = null;
    target.hdrName = null;
    target.hdrAdmsn = null;
    target.headerSubGroup = null;
  }
}
