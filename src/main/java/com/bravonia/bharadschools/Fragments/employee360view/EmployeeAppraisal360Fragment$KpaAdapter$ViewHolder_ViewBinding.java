/*
 * Wires a KPA row holder to its row view. The constructor finds the title, the three rating texts,
 * the colour strip and the container in source, and writes them into the holder; unbind drops
 * those references. A binding can be unbound only once.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeeAppraisal360Fragment$KpaAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws instead of clearing again.
   */
  private EmployeeAppraisal360Fragment.KpaAdapter.ViewHolder target;

  @UiThread
  public EmployeeAppraisal360Fragment$KpaAdapter$ViewHolder_ViewBinding(EmployeeAppraisal360Fragment.KpaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing ID or a view of another class makes the lookup throw, naming the quoted field.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvSelf = Utils.findRequiredViewAsType(source, R.id.actvSelf, "field 'actvSelf'", AppCompatTextView.class);
    target.actvManager = Utils.findRequiredViewAsType(source, R.id.actvManager, "field 'actvManager'", AppCompatTextView.class);
    target.actvBuisenessHead = Utils.findRequiredViewAsType(source, R.id.actvBuisenessHead, "field 'actvBuisenessHead'", AppCompatTextView.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeAppraisal360Fragment.KpaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.actvSelf = null;
    target.actvManager = null;
    target.actvBuisenessHead = null;
    target.view_color = null;
    target.llMain = null;
  }
}
