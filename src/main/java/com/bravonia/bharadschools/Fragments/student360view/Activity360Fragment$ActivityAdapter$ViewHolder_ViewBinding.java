/*
 * Connects one activity row's views to the fields of its ViewHolder and later releases them. The
 * constructor finds each view by id in the inflated row and stores it in the holder. unbind nulls
 * the same six fields so the holder stops referencing the row.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Activity360Fragment$ActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Activity360Fragment.ActivityAdapter.ViewHolder target;

  public Activity360Fragment$ActivityAdapter$ViewHolder_ViewBinding(
      Activity360Fragment.ActivityAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with an exception naming the field if the id is
    // absent from the row or the view has another type, so layout and field must stay in step.
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    // view_color only needs View methods, so it is looked up without a type cast.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Activity360Fragment.ActivityAdapter.ViewHolder target = this.target;
    // Unbinding is one-shot: target is nulled just below, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvFromDate = null;
    target.actvToDate = null;
    target.actvTitle = null;
    target.actvRemarks = null;
    target.view_color = null;
    target.llMain = null;
  }
}
