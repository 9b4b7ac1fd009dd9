/*
 * Attaches the fragment's profile `RecyclerView` and no-data panel from its inflated view, and
 * clears both on `unbind`. Each lookup throws if the id is missing or the view has another class.
 * A second `unbind` throws `IllegalStateException`, because the first call nulls the target before
 * clearing the fields.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MoreStudentInfoDetail360Fragment_ViewBinding implements Unbinder {
  private MoreStudentInfoDetail360Fragment target;

  public MoreStudentInfoDetail360Fragment_ViewBinding(MoreStudentInfoDetail360Fragment target,
      View source) {
    this.target = target;

    // These two fields must be set before `onCreateView` chooses between showing the list and
    // showing the empty panel.
    target.rv_moreStuDetail = Utils.findRequiredViewAsType(source, R.id.rv_moreStuDetail, "field 'rv_moreStuDetail'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreStudentInfoDetail360Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_moreStuDetail = null;
    target.llNoDataFound = null;
  }
}
