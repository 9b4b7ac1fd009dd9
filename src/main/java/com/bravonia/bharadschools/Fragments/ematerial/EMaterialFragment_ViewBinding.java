/*
 * Looks up the fragment's list and no-data views in its root view and assigns them to its fields.
 * unbind clears both fields and throws if it is called a second time.
 */
package com.bravonia.bharadschools.Fragments.ematerial;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EMaterialFragment_ViewBinding implements Unbinder {
  private EMaterialFragment target;

  public EMaterialFragment_ViewBinding(EMaterialFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the view or belongs to a view of another class.
    target.rv_eMaterial = Utils.findRequiredViewAsType(source, R.id.rv_eMaterial, "field 'rv_eMaterial'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_eMaterial = null;
    target.llNoDataFound = null;
  }
}
