/*
 * Connects eleven views of an inflated layout to the matching fields of a
 * StudentPhotoUploadFragment and sets them all back to null on unbind. The constructor fills every
 * field at once from the given root view, and unbind can succeed only once for each binding.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentPhotoUploadFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind uses null here to detect a repeated
   * call.
   */
  private StudentPhotoUploadFragment target;

  public StudentPhotoUploadFragment_ViewBinding(StudentPhotoUploadFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the stated
    // class. The quoted field name appears in that error.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // Field and id names differ in two places: llHeader comes from ll_header, and noDataFound
    // comes from llNoDataFound.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.radioStudent = Utils.findRequiredViewAsType(source, R.id.radioStudent, "field 'radioStudent'", RadioButton.class);
    target.noDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'noDataFound'", LinearLayout.class);
    target.radioEmployee = Utils.findRequiredViewAsType(source, R.id.radioEmployee, "field 'radioEmployee'", RadioButton.class);
    target.spnnerClassDivision = Utils.findRequiredViewAsType(source, R.id.spnnerClassDivision, "field 'spnnerClassDivision'", Spinner.class);
    target.spnnerDeptList = Utils.findRequiredViewAsType(source, R.id.spnnerDeptList, "field 'spnnerDeptList'", Spinner.class);
    target.acetCode = Utils.findRequiredViewAsType(source, R.id.acetCode, "field 'acetCode'", AppCompatTextView.class);
    target.rlSpnnerDeptList = Utils.findRequiredViewAsType(source, R.id.rlSpnnerDeptList, "field 'rlSpnnerDeptList'", RelativeLayout.class);
    target.rlSpnnerClassDivision = Utils.findRequiredViewAsType(source, R.id.rlSpnnerClassDivision, "field 'rlSpnnerClassDivision'", RelativeLayout.class);
    target.rView_student_photo_upload = Utils.findRequiredViewAsType(source, R.id.rView_student_photo_upload, "field 'rView_student_photo_upload'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudentPhotoUploadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call reaches the exception above.
    this.target = null;

    // Nulling each field drops the fragment's references to these views once the binding ends.
    target.radioGroup = null;
    target.llHeader = null;
    target.radioStudent = null;
    target.noDataFound = null;
    target.radioEmployee = null;
    target.spnnerClassDivision = null;
    target.spnnerDeptList = null;
    target.acetCode = null;
    target.rlSpnnerDeptList = null;
    target.rlSpnnerClassDivision = null;
    target.rView_student_photo_upload = null;
  }
}
