/*
 * Connects a MonthViewDetailAdapter.ViewHolder to its two text views. It looks each one up by id
 * when constructed and clears both on unbind. A second unbind throws.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MonthViewDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthViewDetailAdapter.ViewHolder target;

  public MonthViewDetailAdapter$ViewHolder_ViewBinding(MonthViewDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup, which throws naming the field if the id is missing or is not a text view.
    target.tvSbjctMnthView = Utils.findRequiredViewAsType(source, R.id.tv_sbjct_month_view, "field 'tvSbjctMnthView'", AppCompatTextView.class);
    target.tvStatusMnthView = Utils.findRequiredViewAsType(source, R.id.tv_status_month_view, "field 'tvStatusMnthView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MonthViewDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSbjctMnthView = null;
    target.tvStatusMnthView = null;
  }
}
