/*
 * Connects each row of the mark-entry list to its holder. The constructor finds nine views inside
 * the row passed as source: the roll number, admission number and name texts, the edtObtainMarks
 * box for the marks and the header views repeated in each row. unbind nulls all nine again. One
 * binding serves one holder and may be unbound only once.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ActivityEntryFragment$ActivityMarkEntryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value is what makes a second unbind throw.
   */
  private ActivityEntryFragment.ActivityMarkEntryAdapter.ViewHolder target;

  public ActivityEntryFragment$ActivityMarkEntryAdapter$ViewHolder_ViewBinding(
      ActivityEntryFragment.ActivityMarkEntryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required and fails with an exception naming the quoted field if source
    // lacks the id or holds a view of a different class.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtRollNo = Utils.findRequiredViewAsType(source, R.id.txtRollNo, "field 'txtRollNo'", AppCompatTextView.class);
    target.txtAdmissionNo = Utils.findRequiredViewAsType(source, R.id.txtAdmissionNo, "field 'txtAdmissionNo'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    // Marks are typed into this AppCompatEditText; the layout must declare that type for this id.
    target.edtObtainMarks = Utils.findRequiredViewAsType(source, R.id.edtObtainMarks, "field 'edtObtainMarks'", AppCompatEditText.class);
    // The header ids are spelled differently from the fields they fill, so both sides must change
    // together.
    target.hdrRollNo = Utils.findRequiredViewAsType(source, R.id.header_roll_no, "field 'hdrRollNo'", AppCompatTextView.class);
    target.hdrName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'hdrName'", AppCompatTextView.class);
    target.hdrAdmsn = Utils.findRequiredViewAsType(source, R.id.header_admsn_number, "field 'hdrAdmsn'", AppCompatTextView.class);
    target.headerSubGroup = Utils.findRequiredViewAsType(source, R.id.headerSubGroup, "field 'headerSubGroup'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ActivityEntryFragment.ActivityMarkEntryAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the holder's hold on the row views.
    target.llHeader = null;
    target.txtRollNo = null;
    target.txtAdmissionNo = null;
    target.txtName = null;
    target.edtObtainMarks = null;
    target.hdrRollNo = null;
    target.hdrName = null;
    target.hdrAdmsn = null;
    target.headerSubGroup = null;
  }
}
