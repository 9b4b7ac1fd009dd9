/*
 * Connects the row holder of the classwork/homework search adapter to the views of one inflated
 * row, and later lets go of them. The constructor looks up eleven ids in the row and stores each
 * view in the holder field of the same name. unbind clears those same fields. ButterKnife.bind in
 * the holder's constructor creates one of these per holder, so each binder lives alongside exactly
 * one row.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CWHWSearchListFragment$CWHWSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; set to null by the first unbind, which is how a second
   * unbind is detected.
   */
  private CWHWSearchListFragment.CWHWSearchAdapter.ViewHolder target;

  @UiThread
  public CWHWSearchListFragment$CWHWSearchAdapter$ViewHolder_ViewBinding(CWHWSearchListFragment.CWHWSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // from the row or its view is not an AppCompatTextView. A layout change that drops or retypes
    // one of these views therefore breaks row creation instead of leaving a null field behind.
    target.txtClassworkDate = Utils.findRequiredViewAsType(source, R.id.txtClassworkDate, "field 'txtClassworkDate'", AppCompatTextView.class);
    target.txtHomeWork = Utils.findRequiredViewAsType(source, R.id.txtHomeWork, "field 'txtHomeWork'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtTeacherName = Utils.findRequiredViewAsType(source, R.id.txtTeacherName, "field 'txtTeacherName'", AppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtCreatedDateTime = Utils.findRequiredViewAsType(source, R.id.txtCreatedDateTime, "field 'txtCreatedDateTime'", AppCompatTextView.class);
    target.llHWMain = Utils.findRequiredViewAsType(source, R.id.llHWMain, "field 'llHWMain'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is looked up without a type check, since any View is accepted for it.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CWHWSearchListFragment.CWHWSearchAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the holder's view references lets the row's views be released even while the holder
    // object itself is still referenced.
    target.txtClassworkDate = null;
    target.txtHomeWork = null;
    target.txtClassWork = null;
    target.txtOrgName = null;
    target.txtTeacherName = null;
    target.txtSubject = null;
    target.txtClass = null;
    target.txtCreatedDateTime = null;
    target.llHWMain = null;
    target.llMain = null;
    target.view_color = null;
  }
}
