/*
 * Wires the three row views of a date-wise list item into its ViewHolder by id through
 * ButterKnife's Utils, which throws when a required view is missing or has the wrong type, and
 * clears them again on unbind.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DatewiseFragment$MyDateclassAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private DatewiseFragment.MyDateclassAdaptor.ViewHolder target;

  public DatewiseFragment$MyDateclassAdaptor$ViewHolder_ViewBinding(
      DatewiseFragment.MyDateclassAdaptor.ViewHolder target, View source) {
    this.target = target;

    target.actvDivision = Utils.findRequiredViewAsType(source, R.id.actvDivision, "field 'actvDivision'", AppCompatTextView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.llClass, "field 'llClass'", LinearLayout.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    DatewiseFragment.MyDateclassAdaptor.ViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null; the check runs before
    // any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDivision = null;
    target.llClass = null;
    target.view_color = null;
  }
}
