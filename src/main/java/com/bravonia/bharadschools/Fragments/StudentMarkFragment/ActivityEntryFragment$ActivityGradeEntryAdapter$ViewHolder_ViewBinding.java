/*
 * Connects each row of the grade-entry list to its holder. The constructor looks up nine views by
 * id inside the row passed as source and stores them in the holder's fields, and unbind later
 * clears those same fields. Besides the roll number, admission number, name and acsGrade spinner,
 * each row also carries its own header views. Build one binding per holder, then call unbind at
 * most once.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ActivityEntryFragment$ActivityGradeEntryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private ActivityEntryFragment.ActivityGradeEntryAdapter.ViewHolder target;

  public ActivityEntryFragment$ActivityGradeEntryAdapter$ViewHolder_ViewBinding(
      ActivityEntryFragment.ActivityGradeEntryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: it throws, naming the quoted field, if source lacks the id or the
    // view is not of the given class, so the layout's ids and types must match these lines.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtRollNo = Utils.findRequiredViewAsType(source, R.id.txtRollNo, "field 'txtRollNo'", AppCompatTextView.class);
    target.txtAdmissionNo = Utils.findRequiredViewAsType(source, R.id.txtAdmissionNo, "field 'txtAdmissionNo'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.acsGrade = Utils.findRequiredViewAsType(source, R.id.acsGrade, "field 'acsGrade'", AppCompatSpinner.class);
    // Header ids differ from their field names (header_roll_no feeds hdrRollNo), so renaming
    // either one means editing this line.
    target.hdrRollNo = Utils.findRequiredViewAsType(source, R.id.header_roll_no, "field 'hdrRollNo'", AppCompatTextView.class);
    target.hdrName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'hdrName'", AppCompatTextView.class);
    target.hdrAdmsn = Utils.findRequiredViewAsType(source, R.id.header_admsn_number, "field 'hdrAdmsn'", AppCompatTextView.class);
    target.headerSubGroup = Utils.findRequiredViewAsType(source, R.id.headerSubGroup, "field 'headerSubGroup'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ActivityEntryFragment.ActivityGradeEntryAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views.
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
