/*
 * Finds the fragment's list, no-data panel and filter card by id in the inflated layout and
 * assigns them to the fragment's fields. unbind() clears all three and can run only once.
 */
package com.bravonia.bharadschools.Fragments.examschedule;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmitCardFragment_ViewBinding implements Unbinder {
  private AdmitCardFragment target;

  public AdmitCardFragment_ViewBinding(AdmitCardFragment target, View source) {
    this.target = target;

    // Each lookup fails immediately if fragment_circular lacks the id or the view has another
    // type, so all three views must exist in that layout.
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
  }

  @Override
  public void unbind() {
    AdmitCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw instead of clearing the fields again.
    this.target = null;

    target.rv_circular = null;
    target.llNoDataFound = null;
    target.cvFilter = null;
  }
}
