/*
 * Finds the fragment's list and no-data panel by id and stores them in Assessment360Fragment's
 * fields; unbind nulls them. A missing id fails during lookup, not later.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Assessment360Fragment_ViewBinding implements Unbinder {
  private Assessment360Fragment target;

  public Assessment360Fragment_ViewBinding(Assessment360Fragment target, View source) {
    this.target = target;

    target.rvAssessmentList = Utils.findRequiredViewAsType(source, R.id.rvAssessmentList, "field 'rvAssessmentList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Assessment360Fragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAssessmentList = null;
    target.llNoDataFound = null;
  }
}
