/*
 * Connects one alert row's views to its holder's fields and later detaches them. The constructor
 * looks up each view by id in the row's inflated layout and stores it with the declared type.
 * unbind nulls the same fields, and it may run only once after construction.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Alert360Fragment$AlertListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Alert360Fragment.AlertListAdapter.ViewHolder target;

  public Alert360Fragment$AlertListAdapter$ViewHolder_ViewBinding(Alert360Fragment.AlertListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given class, so the layout and these field types must agree.
    target.actvSourceEvent = Utils.findRequiredViewAsType(source, R.id.actvSourceEvent, "field 'actvSourceEvent'", AppCompatTextView.class);
    target.actvEventName = Utils.findRequiredViewAsType(source, R.id.actvEventName, "field 'actvEventName'", AppCompatTextView.class);
    target.actvAlertSubject = Utils.findRequiredViewAsType(source, R.id.actvAlertSubject, "field 'actvAlertSubject'", AppCompatTextView.class);
    target.actvAlertMessage = Utils.findRequiredViewAsType(source, R.id.actvAlertMessage, "field 'actvAlertMessage'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    // view_color uses findRequiredView because the holder declares it as a plain View, so no class
    // check is needed.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Alert360Fragment.AlertListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call fails with
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvSourceEvent = null;
    target.actvEventName = null;
    target.actvAlertSubject = null;
    target.actvAlertMessage = null;
    target.actvDate = null;
    target.view_color = null;
    target.llMain = null;
  }
}
