/*
 * Looks up the two views of an exam-result row by id, stores them in the given
 * ResultsAdapter.ViewHolder, and clears them again on unbind.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ResultsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResultsAdapter.ViewHolder target;

  public ResultsAdapter$ViewHolder_ViewBinding(ResultsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with that id.
    target.tvResultName = Utils.findRequiredViewAsType(source, R.id.tvResultName, "field 'tvResultName'", AppCompatTextView.class);
    target.llClickable = Utils.findRequiredViewAsType(source, R.id.llClickable, "field 'llClickable'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ResultsAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResultName = null;
    target.llClickable = null;
  }
}
