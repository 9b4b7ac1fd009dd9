/*
 * Binder that finds the behaviour list and its no-data panel in the inflated layout, assigns them
 * to the fragment, and nulls them on unbind.
 */
package com.bravonia.bharadschools.Fragments.Behaviour;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class BehaviourViewFragment_ViewBinding implements Unbinder {
  private BehaviourViewFragment target;

  public BehaviourViewFragment_ViewBinding(BehaviourViewFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has another class.
    target.rv_behaviour_list = Utils.findRequiredViewAsType(source, R.id.rv_behaviour_list, "field 'rv_behaviour_list'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BehaviourViewFragment target = this.target;
    // Unbinding twice throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_behaviour_list = null;
    target.llNoDataFound = null;
  }
}
