/*
 * Connects the row holder of the circular search adapter to the seven views of one inflated row,
 * and releases them again. The constructor fills each holder field from its id, and unbind nulls
 * the same fields once. Calling unbind again throws, because target was cleared on the first call.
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

public class CircularSearchListFragment$ContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularSearchListFragment.ContentAdapter.ViewHolder target;

  @UiThread
  public CircularSearchListFragment$ContentAdapter$ViewHolder_ViewBinding(CircularSearchListFragment.ContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, fails here with the quoted field name when the row
    // is created.
    target.txtCreatedDateTime = Utils.findRequiredViewAsType(source, R.id.txtCreatedDateTime, "field 'txtCreatedDateTime'", AppCompatTextView.class);
    target.txtCircularDate = Utils.findRequiredViewAsType(source, R.id.txtCircularDate, "field 'txtCircularDate'", AppCompatTextView.class);
    target.txtCirularTitle = Utils.findRequiredViewAsType(source, R.id.txtCirularTitle, "field 'txtCirularTitle'", AppCompatTextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", AppCompatTextView.class);
    target.txtAssignee = Utils.findRequiredViewAsType(source, R.id.txtAssignee, "field 'txtAssignee'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color accepts a view of any type.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularSearchListFragment.ContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references lets the row views be freed even while the holder is still
    // referenced.
    target.txtCreatedDateTime = null;
    target.txtCircularDate = null;
    target.txtCirularTitle = null;
    target.txtType = null;
    target.txtAssignee = null;
    target.llMain = null;
    target.view_color = null;
  }
}
