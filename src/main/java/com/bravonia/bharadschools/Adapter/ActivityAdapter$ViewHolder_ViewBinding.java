/*
 * Fills each view field of an ActivityAdapter row holder from the row's inflated layout, and
 * clears those fields again on unbind. The constructor looks up every id under the given source
 * view and casts it to the field's type. unbind nulls the same fields and drops its own reference
 * to the holder, so a second unbind is rejected.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private ActivityAdapter.ViewHolder target;

  public ActivityAdapter$ViewHolder_ViewBinding(ActivityAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.llNewMain = Utils.findRequiredViewAsType(source, R.id.llNewMain, "field 'llNewMain'", LinearLayout.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvDesc = Utils.findRequiredViewAsType(source, R.id.actvDesc, "field 'actvDesc'", AppCompatTextView.class);
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvGroupActivity = Utils.findRequiredViewAsType(source, R.id.actvGroupActivity, "field 'actvGroupActivity'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.llRemarks = Utils.findRequiredViewAsType(source, R.id.llRemarks, "field 'llRemarks'", LinearLayout.class);
    target.llUserRemarks = Utils.findRequiredViewAsType(source, R.id.llUserRemarks, "field 'llUserRemarks'", LinearLayout.class);
    target.actvUserRemarks = Utils.findRequiredViewAsType(source, R.id.actvUserRemarks, "field 'actvUserRemarks'", AppCompatTextView.class);
    target.grupicon = Utils.findRequiredViewAsType(source, R.id.grupicon, "field 'grupicon'", AppCompatImageView.class);
    // view_color is a plain View, so it is looked up without a type cast.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ActivityAdapter.ViewHolder target = this.target;
    // Unbinding twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNewMain = null;
    target.actvTitle = null;
    target.actvDesc = null;
    target.actvFromDate = null;
    target.actvToDate = null;
    target.actvGroupActivity = null;
    target.actvRemarks = null;
    target.llRemarks = null;
    target.llUserRemarks = null;
    target.actvUserRemarks = null;
    target.grupicon = null;
    target.view_color = null;
    target.cardView = null;
  }
}
