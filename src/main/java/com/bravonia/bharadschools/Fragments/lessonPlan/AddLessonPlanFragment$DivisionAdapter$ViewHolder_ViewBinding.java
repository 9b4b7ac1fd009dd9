/*
 * Binds a division row's name text and check box onto AddLessonPlanFragment's division ViewHolder,
 * and clears both in unbind().
 */
package com.bravonia.bharadschools.Fragments.lessonPlan;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AddLessonPlanFragment$DivisionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddLessonPlanFragment.DivisionAdapter.ViewHolder target;

  public AddLessonPlanFragment$DivisionAdapter$ViewHolder_ViewBinding(
      AddLessonPlanFragment.DivisionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtDivisionName = Utils.findRequiredViewAsType(source, R.id.txtDivisionName, "field 'txtDivisionName'", AppCompatTextView.class);
    // The check box is only located here; this binding attaches no checked-change listener. A
    // missing or wrongly typed chkDivision view makes the lookup throw.
    target.chkDivision = Utils.findRequiredViewAsType(source, R.id.chkDivision, "field 'chkDivision'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    AddLessonPlanFragment.DivisionAdapter.ViewHolder target = this.target;
    // A second unbind() call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDivisionName = null;
    target.chkDivision = null;
  }
}
