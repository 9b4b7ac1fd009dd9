/*
 * Fills a TransportFragment row holder's five fields from one inflated row view when the holder's
 * constructor calls ButterKnife.bind. unbind reverses this and may run only once.
 */
package com.bravonia.bharadschools.Fragments.transport;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class TransportFragment$TakeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportFragment.TakeAttendanceAdapter.ViewHolder target;

  public TransportFragment$TakeAttendanceAdapter$ViewHolder_ViewBinding(
      TransportFragment.TakeAttendanceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBusRouteName = Utils.findRequiredViewAsType(source, R.id.tvBusRouteName, "field 'tvBusRouteName'", AppCompatTextView.class);
    target.tvNoofStudent = Utils.findRequiredViewAsType(source, R.id.tvNoofStudent, "field 'tvNoofStudent'", AppCompatTextView.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is declared as a plain View, so it is fetched with no type check. The other four
    // are cast to the class named and fail if the view in the row layout differs.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    TransportFragment.TakeAttendanceAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusRouteName = null;
    target.tvNoofStudent = null;
    target.cvMain = null;
    target.llMain = null;
    target.view_color = null;
  }
}
