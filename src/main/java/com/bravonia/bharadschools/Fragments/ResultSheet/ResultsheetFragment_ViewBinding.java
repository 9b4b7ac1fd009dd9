/*
 * Connects the fragment to its layout by assigning the list, empty-state and filter views to its
 * fields, and clears all three on unbind.
 */
package com.bravonia.bharadschools.Fragments.ResultSheet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ResultsheetFragment_ViewBinding implements Unbinder {
  private ResultsheetFragment target;

  @UiThread
  public ResultsheetFragment_ViewBinding(ResultsheetFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view has another
    // class, naming the field.
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
  }

  @Override
  public void unbind() {
    ResultsheetFragment target = this.target;
    // Unbinding works once: target is nulled next, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_circular = null;
    target.llNoDataFound = null;
    target.cvFilter = null;
  }
}
