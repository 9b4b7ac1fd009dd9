/*
 * Connects the hostel attendance fragment's view fields to views in an inflated layout and clears
 * them again. The constructor looks up seven views by id through ButterKnife's Utils, and each
 * lookup fails with an exception if a view is missing or has the wrong type. unbind nulls the same
 * seven fields and works once per instance.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class HostelCreateAttendanceFrgmnt_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards, and that null is how a second
   * unbind call is detected.
   */
  private HostelCreateAttendanceFrgmnt target;

  /**
   * source must be a view whose tree holds every id below; one missing id stops binding with an
   * exception that names the field.
   */
  public HostelCreateAttendanceFrgmnt_ViewBinding(HostelCreateAttendanceFrgmnt target, View source) {
    this.target = target;

    target.rViewHostelAttndncList = Utils.findRequiredViewAsType(source, R.id.rViewHostelAttndncList, "field 'rViewHostelAttndncList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.btnSubmitHostelAttndnc = Utils.findRequiredViewAsType(source, R.id.btnSubmitHostelAttndnc, "field 'btnSubmitHostelAttndnc'", AppCompatButton.class);
    target.actvBuildingName = Utils.findRequiredViewAsType(source, R.id.actvBuildingName, "field 'actvBuildingName'", AppCompatTextView.class);
    target.actvHostelName = Utils.findRequiredViewAsType(source, R.id.actvHostelName, "field 'actvHostelName'", AppCompatTextView.class);
    target.actvAttndncType = Utils.findRequiredViewAsType(source, R.id.actvAttndncType, "field 'actvAttndncType'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HostelCreateAttendanceFrgmnt target = this.target;
    // Reading the target into a local before clearing the field means a repeated call fails here
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rViewHostelAttndncList = null;
    target.llNoDataFound = null;
    target.btnSubmitHostelAttndnc = null;
    target.actvBuildingName = null;
    target.actvHostelName = null;
    target.actvAttndncType = null;
    target.tvDate = null;
  }
}
