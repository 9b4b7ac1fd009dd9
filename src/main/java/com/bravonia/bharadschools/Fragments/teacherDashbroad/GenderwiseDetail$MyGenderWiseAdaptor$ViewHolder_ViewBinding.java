/*
 * Assigns the row layout, the collapsible detail layout, the color strip and the CardView of a
 * gender-wise row to its ViewHolder by id through ButterKnife's Utils, throwing when a required
 * view is absent. unbind releases the holder and nulls those four fields; the holder's text and
 * image fields are not touched here.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class GenderwiseDetail$MyGenderWiseAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private GenderwiseDetail.MyGenderWiseAdaptor.ViewHolder target;

  public GenderwiseDetail$MyGenderWiseAdaptor$ViewHolder_ViewBinding(
      GenderwiseDetail.MyGenderWiseAdaptor.ViewHolder target, View source) {
    this.target = target;

    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    target.llGenderDetail = Utils.findRequiredViewAsType(source, R.id.llGenderDetail, "field 'llGenderDetail'", LinearLayout.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.cvGender = Utils.findRequiredViewAsType(source, R.id.cvGender, "field 'cvGender'", CardView.class);
  }

  @Override
  public void unbind() {
    GenderwiseDetail.MyGenderWiseAdaptor.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a holder that has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUser = null;
    target.llGenderDetail = null;
    target.view_color = null;
    target.cvGender = null;
  }
}
