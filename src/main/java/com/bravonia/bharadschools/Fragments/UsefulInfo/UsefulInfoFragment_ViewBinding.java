/*
 * Connects UsefulInfoFragment's no-data layout, list and filter card to views in its layout, and
 * clears them on unbind. ButterKnife.bind runs this constructor at the start of onViewCreated,
 * before those fields are used. unbind drops the target first, so a repeated call throws.
 */
package com.bravonia.bharadschools.Fragments.UsefulInfo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class UsefulInfoFragment_ViewBinding implements Unbinder {
  private UsefulInfoFragment target;

  public UsefulInfoFragment_ViewBinding(UsefulInfoFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // rvUsefulInfo is filled from the view with id rv_circular, so the field name and the id
    // differ.
    target.rvUsefulInfo = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvUsefulInfo'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
  }

  @Override
  public void unbind() {
    UsefulInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvUsefulInfo = null;
    target.cvFilter = null;
  }
}
