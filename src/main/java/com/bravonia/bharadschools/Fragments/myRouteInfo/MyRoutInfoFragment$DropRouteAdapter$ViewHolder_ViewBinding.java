/*
 * Connects a drop-stop row's ViewHolder to its two text views: the constructor looks up each view
 * by id in the row view and stores it on the holder, and unbind clears both fields so the holder
 * stops referencing the row's views.
 */
package com.bravonia.bharadschools.Fragments.myRouteInfo;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyRoutInfoFragment$DropRouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyRoutInfoFragment.DropRouteAdapter.ViewHolder target;

  public MyRoutInfoFragment$DropRouteAdapter$ViewHolder_ViewBinding(
      MyRoutInfoFragment.DropRouteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvDropName = Utils.findRequiredViewAsType(source, R.id.actvDropName, "field 'actvDropName'", AppCompatTextView.class);
    target.actvDropTime = Utils.findRequiredViewAsType(source, R.id.actvDropTime, "field 'actvDropTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyRoutInfoFragment.DropRouteAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed per binding, because target is nulled on the first call and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDropName = null;
    target.actvDropTime = null;
  }
}
