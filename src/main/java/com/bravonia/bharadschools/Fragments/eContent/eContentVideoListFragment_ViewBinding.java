/*
 * Assigns the fragment's list and no-data panel view fields by id from the inflated layout,
 * failing if either is missing.
 */
package com.bravonia.bharadschools.Fragments.eContent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class eContentVideoListFragment_ViewBinding implements Unbinder {
  private eContentVideoListFragment target;

  public eContentVideoListFragment_ViewBinding(eContentVideoListFragment target, View source) {
    this.target = target;

    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rvVideoList, "field 'rvVideoList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    eContentVideoListFragment target = this.target;
    // A second unbind call throws here rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first, so any later unbind call throws at the check above.
    this.target = null;

    target.rvVideoList = null;
    target.llNoDataFound = null;
  }
}
