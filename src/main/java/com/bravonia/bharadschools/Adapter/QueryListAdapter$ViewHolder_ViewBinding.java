/*
 * Finds each of the seven views of a query list row by resource id and stores it in the matching
 * field of the row holder, then clears those fields on unbind. The constructor does all the
 * lookups at once, and unbind may run only once for each binding.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class QueryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private QueryListAdapter.ViewHolder target;

  public QueryListAdapter$ViewHolder_ViewBinding(QueryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent from the source view or
    // the view has another type, so the source must contain all seven ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.queryNumber = Utils.findRequiredViewAsType(source, R.id.queryNumber, "field 'queryNumber'", AppCompatTextView.class);
    // Kept as a plain View, so only the presence check applies, with no type cast.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    QueryListAdapter.ViewHolder target = this.target;
    // A repeated unbind fails with this exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRemarks = null;
    target.tvDateTime = null;
    target.tvStatus = null;
    target.llMain = null;
    target.queryNumber = null;
    target.view_color = null;
  }
}
