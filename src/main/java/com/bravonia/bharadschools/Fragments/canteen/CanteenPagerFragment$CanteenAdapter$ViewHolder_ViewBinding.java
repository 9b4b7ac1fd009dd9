/*
 * Binds the four views of a canteen day row to the ViewHolder's fields and clears them again on
 * unbind. The constructor must run on the UI thread with the row's inflated view, and unbind may
 * be called only once.
 */
package com.bravonia.bharadschools.Fragments.canteen;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CanteenPagerFragment$CanteenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CanteenPagerFragment.CanteenAdapter.ViewHolder target;

  @UiThread
  public CanteenPagerFragment$CanteenAdapter$ViewHolder_ViewBinding(CanteenPagerFragment.CanteenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has a different type,
    // naming the quoted field in the message.
    target.actvDayName = Utils.findRequiredViewAsType(source, R.id.actvDayName, "field 'actvDayName'", AppCompatTextView.class);
    target.actvMenuDate = Utils.findRequiredViewAsType(source, R.id.actvMenuDate, "field 'actvMenuDate'", AppCompatTextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
    target.cvDayMenu = Utils.findRequiredViewAsType(source, R.id.cvDayMenu, "field 'cvDayMenu'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanteenPagerFragment.CanteenAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDayName = null;
    target.actvMenuDate = null;
    target.rvDetail = null;
    target.cvDayMenu = null;
  }
}
