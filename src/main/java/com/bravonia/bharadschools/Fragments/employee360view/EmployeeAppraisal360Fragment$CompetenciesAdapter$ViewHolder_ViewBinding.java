/*
 * Connects a competency row holder to its inflated row. The constructor looks up the title, the
 * three rating texts, the colour strip and the row container in source, and stores them in the
 * holder's fields. unbind clears those fields again. unbind may run only once for each binding; a
 * second call throws.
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

public class EmployeeAppraisal360Fragment$CompetenciesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private EmployeeAppraisal360Fragment.CompetenciesAdapter.ViewHolder target;

  @UiThread
  public EmployeeAppraisal360Fragment$CompetenciesAdapter$ViewHolder_ViewBinding(EmployeeAppraisal360Fragment.CompetenciesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the ID is missing from the row
    // layout.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvSelf = Utils.findRequiredViewAsType(source, R.id.actvSelf, "field 'actvSelf'", AppCompatTextView.class);
    target.actvManager = Utils.findRequiredViewAsType(source, R.id.actvManager, "field 'actvManager'", AppCompatTextView.class);
    target.actvBuisenessHead = Utils.findRequiredViewAsType(source, R.id.actvBuisenessHead, "field 'actvBuisenessHead'", AppCompatTextView.class);
    // view_color is declared as a plain View, so this lookup needs no type check.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeAppraisal360Fragment.CompetenciesAdapter.ViewHolder target = this.target;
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
