/*
 * Looks up the four text views of a result-detail row by id, stores them in the given
 * ResultsDetailAdapter.ViewHolder, and clears them again on unbind.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ResultsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResultsDetailAdapter.ViewHolder target;

  public ResultsDetailAdapter$ViewHolder_ViewBinding(ResultsDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with that id.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultsDetailAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here, because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
  }
}
