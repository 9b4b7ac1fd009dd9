/*
 * Binds the views of the gate-pass list screen into StudentGatePassFragment's fields: an in/out
 * radio group, add and filter icons, the list, a filter card, an empty-state container and a
 * date-range label. The constructor looks them all up at once and unbind sets them back to null,
 * and each instance can be unbound only once.
 */
package com.bravonia.bharadschools.Fragments.StudentGatePass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentGatePassFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private StudentGatePassFragment target;

  /**
   * Every id must be present in source with the listed type, or the lookup throws
   * IllegalStateException naming the field.
   */
  public StudentGatePassFragment_ViewBinding(StudentGatePassFragment target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioIn = Utils.findRequiredViewAsType(source, R.id.radioIn, "field 'radioIn'", RadioButton.class);
    target.radioOut = Utils.findRequiredViewAsType(source, R.id.radioOut, "field 'radioOut'", RadioButton.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", AppCompatImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    // The RecyclerView is only located here; its adapter and layout manager are not set in this
    // class.
    target.rvStudentgatepass = Utils.findRequiredViewAsType(source, R.id.rvStudentgatepass, "field 'rvStudentgatepass'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentGatePassFragment target = this.target;
    // Guards against a second unbind on the same binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets all nine fields assigned in the constructor, in the same order.
    target.radioGroup = null;
    target.radioIn = null;
    target.radioOut = null;
    target.ivAdd = null;
    target.ivFilter = null;
    target.rvStudentgatepass = null;
    target.cvFilter = null;
    target.llNoDataFound = null;
    target.txtFromDateToDate = null;
  }
}
