/*
 * Binds the mark-entry row holder to its inflated row in the Butter Knife style. The constructor
 * looks up each view id in the row and assigns the view to the matching holder field, and unbind()
 * clears those fields again. The binding keeps its reference to the holder only between those two
 * calls, so unbind() can succeed once.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AddMarkListFragment$MarkEntryStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in; unbind() sets this to null, and a second unbind() uses that null
   * to detect the repeat call.
   */
  private AddMarkListFragment.MarkEntryStudentAdapter.ViewHolder target;

  public AddMarkListFragment$MarkEntryStudentAdapter$ViewHolder_ViewBinding(AddMarkListFragment.MarkEntryStudentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class, so a mismatched layout fails here at bind time and not later as a null field.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.chckboxPresent = Utils.findRequiredViewAsType(source, R.id.chckboxPresent, "field 'chckboxPresent'", AppCompatCheckBox.class);
    target.txtRollNo = Utils.findRequiredViewAsType(source, R.id.txtRollNo, "field 'txtRollNo'", AppCompatTextView.class);
    target.txtAdmissionNo = Utils.findRequiredViewAsType(source, R.id.txtAdmissionNo, "field 'txtAdmissionNo'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.edtObtainMarks = Utils.findRequiredViewAsType(source, R.id.edtObtainMarks, "field 'edtObtainMarks'", AppCompatEditText.class);
    target.acivError = Utils.findRequiredViewAsType(source, R.id.acivError, "field 'acivError'", AppCompatImageView.class);
    target.txtMaximumMark = Utils.findRequiredViewAsType(source, R.id.txtMaximumMark, "field 'txtMaximumMark'", AppCompatTextView.class);
    // From here on, the header fields bind to ids whose names differ from the field names; the
    // quoted string only labels the field in that failure message.
    target.hdrRollNo = Utils.findRequiredViewAsType(source, R.id.header_roll_no, "field 'hdrRollNo'", AppCompatTextView.class);
    target.hdrName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'hdrName'", AppCompatTextView.class);
    target.hdrAdmsn = Utils.findRequiredViewAsType(source, R.id.header_admsn_number, "field 'hdrAdmsn'", AppCompatTextView.class);
    target.hdrObtain = Utils.findRequiredViewAsType(source, R.id.header_obtain, "field 'hdrObtain'", AppCompatTextView.class);
    target.hdrMaxMarks = Utils.findRequiredViewAsType(source, R.id.header_max_mark, "field 'hdrMaxMarks'", AppCompatTextView.class);
    target.hdrPrsnt = Utils.findRequiredViewAsType(source, R.id.header_prsnt, "field 'hdrPrsnt'", AppCompatTextView.class);
    target.llCheckbox = Utils.findRequiredViewAsType(source, R.id.llCheckbox, "field 'llCheckbox'", LinearLayout.class);
    target.edtAbsentRemark = Utils.findRequiredViewAsType(source, R.id.edtAbsentRemark, "field 'edtAbsentRemark'", AppCompatEditText.class);
    target.header_absent_remark = Utils.findRequiredViewAsType(source, R.id.header_absent_remark, "field 'header_absent_remark'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AddMarkListFragment.MarkEntryStudentAdapter.ViewHolder target = this.target;
    // A second unbind() call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.llHeader = null;
    target.chckboxPresent = null;
    target.txtRollNo = null;
    target.txtAdmissionNo = null;
    target.txtName = null;
    target.edtObtainMarks = null;
    target.acivError = null;
    target.txtMaximumMark = null;
    target.hdrRollNo = null;
    target.hdrName = null;
    target.hdrAdmsn = null;
    target.hdrObtain = null;
    target.hdrMaxMarks = null;
    target.hdrPrsnt = null;
    target.llCheckbox = null;
    target.edtAbsentRemark = null;
    target.header_absent_remark = null;
  }
}
