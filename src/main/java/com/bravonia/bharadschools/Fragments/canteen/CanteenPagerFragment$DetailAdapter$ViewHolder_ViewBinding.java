/*
 * Binds the title, break and item text views, the main layout and the colour strip of a canteen
 * menu item row to its ViewHolder, and nulls them on unbind. The binding keeps the holder until
 * unbind, which may be called only once.
 */
package com.bravonia.bharadschools.Fragments.canteen;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CanteenPagerFragment$DetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CanteenPagerFragment.DetailAdapter.ViewHolder target;

  @UiThread
  public CanteenPagerFragment$DetailAdapter$ViewHolder_ViewBinding(CanteenPagerFragment.DetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvBreak = Utils.findRequiredViewAsType(source, R.id.actvBreak, "field 'actvBreak'", AppCompatTextView.class);
    target.actvItem = Utils.findRequiredViewAsType(source, R.id.actvItem, "field 'actvItem'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is a plain View, so it is looked up without a type check; a missing id still
    // throws.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CanteenPagerFragment.DetailAdapter.ViewHolder target = this.target;
    // Nulling target first makes any later unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.actvBreak = null;
    target.actvItem = null;
    target.llMain = null;
    target.view_color = null;
  }
}
