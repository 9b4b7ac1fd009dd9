/*
 * Assigns the fragment's two RecyclerViews and two no-data panels from its inflated layout by id,
 * and unbind nulls them again. These are the views the request callback toggles.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Activity360Fragment_ViewBinding implements Unbinder {
  private Activity360Fragment target;

  public Activity360Fragment_ViewBinding(Activity360Fragment target, View source) {
    this.target = target;

    // A missing id or a wrong class throws here with the quoted field name.
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rvActivity, "field 'rvActivity'", RecyclerView.class);
    target.llNoDataFoundActivity = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundActivity, "field 'llNoDataFoundActivity'", LinearLayout.class);
    target.rvBehaviour = Utils.findRequiredViewAsType(source, R.id.rvBehaviour, "field 'rvBehaviour'", RecyclerView.class);
    target.llNoDataFoundBehaviour = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundBehaviour, "field 'llNoDataFoundBehaviour'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Activity360Fragment target = this.target;
    // Unbinding twice throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivity = null;
    target.llNoDataFoundActivity = null;
    target.rvBehaviour = null;
    target.llNoDataFoundBehaviour = null;
  }
}
