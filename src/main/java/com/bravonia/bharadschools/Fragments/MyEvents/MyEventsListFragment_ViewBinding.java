/*
 * Binds the list fragment's three views from its inflated layout and nulls them on unbind, which
 * throws if called a second time.
 */
package com.bravonia.bharadschools.Fragments.MyEvents;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyEventsListFragment_ViewBinding implements Unbinder {
  private MyEventsListFragment target;

  public MyEventsListFragment_ViewBinding(MyEventsListFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // rvEvent is looked up by the id rv_circular, not by a name matching the field. The layout
    // must contain that id, or the lookup throws.
    target.rvEvent = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvEvent'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
  }

  @Override
  public void unbind() {
    MyEventsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvEvent = null;
    target.cvFilter = null;
  }
}
