/*
 * Binds eContentSubjectsFragment's RecyclerView and no-data layout from its inflated view to
 * rvSubjects and llNoDataFound. unbind nulls both fields again.
 */
package com.bravonia.bharadschools.Fragments.eContent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class eContentSubjectsFragment_ViewBinding implements Unbinder {
  private eContentSubjectsFragment target;

  public eContentSubjectsFragment_ViewBinding(eContentSubjectsFragment target, View source) {
    this.target = target;

    target.rvSubjects = Utils.findRequiredViewAsType(source, R.id.rvSubjects, "field 'rvSubjects'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    eContentSubjectsFragment target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubjects = null;
    target.llNoDataFound = null;
  }
}
