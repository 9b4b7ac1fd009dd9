/*
 * Binds one row of the pending-fee division list to its holder's fields: the division text, the
 * clickable class layout and the colour strip. unbind clears them again. The adapter colours and
 * fills these fields in onBindViewHolder, so each must exist in row_category_list.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class PendingFeeTeacherPrimaryFragment$PendingFeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PendingFeeTeacherPrimaryFragment.PendingFeeAdapter.ViewHolder target;

  public PendingFeeTeacherPrimaryFragment$PendingFeeAdapter$ViewHolder_ViewBinding(
      PendingFeeTeacherPrimaryFragment.PendingFeeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvDivision = Utils.findRequiredViewAsType(source, R.id.actvDivision, "field 'actvDivision'", AppCompatTextView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.llClass, "field 'llClass'", LinearLayout.class);
    // view_color is declared as a plain View, so it is found without a type check or cast.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    PendingFeeTeacherPrimaryFragment.PendingFeeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.actvDivision = null;
    target.llClass = null;
    target.view_color = null;
  }
}
