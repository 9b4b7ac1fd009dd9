/*
 * Binds the sibling list and its empty-state panel from the fragment layout into
 * SiblingDetail360Fragment's fields, throwing at once if either ID is missing, and clears both
 * fields on unbind.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class SiblingDetail360Fragment_ViewBinding implements Unbinder {
  private SiblingDetail360Fragment target;

  public SiblingDetail360Fragment_ViewBinding(SiblingDetail360Fragment target, View source) {
    this.target = target;

    target.rv_moreStuDetail = Utils.findRequiredViewAsType(source, R.id.rv_moreStuDetail, "field 'rv_moreStuDetail'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SiblingDetail360Fragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_moreStuDetail = null;
    target.llNoDataFound = null;
  }
}
