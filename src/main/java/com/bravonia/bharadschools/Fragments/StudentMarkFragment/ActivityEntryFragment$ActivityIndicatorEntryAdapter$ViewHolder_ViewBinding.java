/*
 * Connects each row of the indicator-entry list to its holder. The constructor pulls nine views
 * out of the row given as source: the roll number, admission number and name texts, the
 * edtObtainMarks input box and the row's header views. unbind clears the same nine fields. The
 * binding is built once per holder, and unbind may run only once.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ActivityEntryFragment$ActivityIndicatorEntryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind finds null here and throws.
   */
  private ActivityEntryFragment.ActivityIndicatorEntryAdapter.ViewHolder target;

  public ActivityEntryFragment$ActivityIndicatorEntryAdapter$ViewHolder_ViewBinding(
      ActivityEntryFragment.ActivityIndicatorEntryAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw with the quoted field name,
    // so the row layout must keep every id used below.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtRollNo = Utils.findRequiredViewAsType(source, R.id.txtRollNo, "field 'txtRollNo'", AppCompatTextView.class);
    target.txtAdmissionNo = Utils.findRequiredViewAsType(source, R.id.txtAdmissionNo, "field 'txtAdmissionNo'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    // The input box is bound as AppCompatEditText, so the layout view with this id must be that
    // type or a subclass.
    target.edtObtainMarks = Utils.findRequiredViewAsType(source, R.id.edtObtainMarks, "field 'edtObtainMarks'", AppCompatEditText.class);
    // These ids use different spellings from the fields they fill, for example header_admsn_number
    // for hdrAdmsn.
    target.hdrRollNo = Utils.findRequiredViewAsType(source, R.id.header_roll_no, "field 'hdrRollNo'", AppCompatTextView.class);
    target.hdrName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'hdrName'", AppCompatTextView.class);
    target.hdrAdmsn = Utils.findRequiredViewAsType(source, R.id.header_admsn_number, "field 'hdrAdmsn'", AppCompatTextView.class);
    target.headerSubGroup = Utils.findRequiredViewAsType(source, R.id.headerSubGroup, "field 'headerSubGroup'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ActivityEntryFragment.ActivityIndicatorEntryAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind, which would otherwise pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer keeps the row's views alive.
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
