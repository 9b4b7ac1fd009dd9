/*
 * Puts the views of a GenderwiseDetail screen into its fields and later clears them. The
 * constructor finds the no-data layout and the gender-wise RecyclerView inside the source view by
 * id, and each lookup must succeed. unbind drops both references and may run only once, because a
 * second call throws IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class GenderwiseDetail_ViewBinding implements Unbinder {
  private GenderwiseDetail target;

  public GenderwiseDetail_ViewBinding(GenderwiseDetail target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_genderWise = Utils.findRequiredViewAsType(source, R.id.rv_genderWise, "field 'rv_genderWise'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GenderwiseDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_genderWise = null;
  }
}
