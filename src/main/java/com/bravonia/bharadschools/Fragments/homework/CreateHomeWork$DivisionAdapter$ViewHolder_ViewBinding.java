/*
 * Binds each division row of the DivisionAdapter nested in CreateHomeWork, setting txtDivisionName
 * and chkDivision from the row's item view. unbind clears the target reference and both fields,
 * and a repeat call throws.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CreateHomeWork$DivisionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateHomeWork.DivisionAdapter.ViewHolder target;

  /**
   * Both views are required; a row layout missing txtDivisionName or chkDivision, or using other
   * view types, makes this constructor throw.
   */
  public CreateHomeWork$DivisionAdapter$ViewHolder_ViewBinding(CreateHomeWork.DivisionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtDivisionName = Utils.findRequiredViewAsType(source, R.id.txtDivisionName, "field 'txtDivisionName'", AppCompatTextView.class);
    target.chkDivision = Utils.findRequiredViewAsType(source, R.id.chkDivision, "field 'chkDivision'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    CreateHomeWork.DivisionAdapter.ViewHolder target = this.target;
    // Guards against unbinding the same holder twice by checking the target reference cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDivisionName = null;
    target.chkDivision = null;
  }
}
