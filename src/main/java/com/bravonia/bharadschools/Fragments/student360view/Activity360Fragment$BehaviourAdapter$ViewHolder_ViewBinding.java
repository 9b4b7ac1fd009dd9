/*
 * Does the same for a behaviour row as the activity-row binding does, but with a type view and a
 * details view instead of the from-date and title views. The constructor fills six holder fields
 * from the row by id, and unbind sets them back to null. The ids match the row layout that
 * BehaviourAdapter inflates.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Activity360Fragment$BehaviourAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Activity360Fragment.BehaviourAdapter.ViewHolder target;

  public Activity360Fragment$BehaviourAdapter$ViewHolder_ViewBinding(
      Activity360Fragment.BehaviourAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view class stops the binding with an exception that quotes the field
    // name given here.
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvDetails = Utils.findRequiredViewAsType(source, R.id.actvDetails, "field 'actvDetails'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Activity360Fragment.BehaviourAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvType = null;
    target.actvToDate = null;
    target.actvDetails = null;
    target.actvRemarks = null;
    target.view_color = null;
    target.llMain = null;
  }
}
