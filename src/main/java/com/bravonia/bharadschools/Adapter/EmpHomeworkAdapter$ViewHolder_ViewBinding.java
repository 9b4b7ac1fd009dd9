/*
 * Binds the seven view fields of an EmpHomeworkAdapter.ViewHolder to one inflated row and later
 * clears them. Each lookup fails with an exception naming the field if its id is missing or the
 * view has another type. unbind drops every reference and throws if it is called a second time.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmpHomeworkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmpHomeworkAdapter.ViewHolder target;

  public EmpHomeworkAdapter$ViewHolder_ViewBinding(EmpHomeworkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.hwSubject = Utils.findRequiredViewAsType(source, R.id.hwSubject, "field 'hwSubject'", AppCompatTextView.class);
    target.tvDivName = Utils.findRequiredViewAsType(source, R.id.tvDivName, "field 'tvDivName'", AppCompatTextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", AppCompatTextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tvCreate, "field 'tvCreate'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llCreate = Utils.findRequiredViewAsType(source, R.id.llCreate, "field 'llCreate'", LinearLayout.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.llBackground, "field 'llBackground'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmpHomeworkAdapter.ViewHolder target = this.target;
    // target is set to null right after this check, which makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hwSubject = null;
    target.tvDivName = null;
    target.tvOrgName = null;
    target.tvCreate = null;
    target.llMain = null;
    target.llCreate = null;
    target.llBackground = null;
  }
}
