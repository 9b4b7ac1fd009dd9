/*
 * Binds the provider fragment's RecyclerView and no-data layout from its inflated view to
 * rvProvider and llNoDataFound, and unbind clears both fields.
 */
package com.bravonia.bharadschools.Fragments.eContent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class eContentProviderFragment_ViewBinding implements Unbinder {
  private eContentProviderFragment target;

  public eContentProviderFragment_ViewBinding(eContentProviderFragment target, View source) {
    this.target = target;

    target.rvProvider = Utils.findRequiredViewAsType(source, R.id.rvProvider, "field 'rvProvider'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    eContentProviderFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProvider = null;
    target.llNoDataFound = null;
  }
}
