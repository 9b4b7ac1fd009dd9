/*
 * Looks up the four required views of a category-list row by id and stores them in the given
 * ViewHolder's fields. unbind sets those fields back to null. unbind works only once: it clears
 * target first, so a second call finds null and throws IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CategorywiseDetail$MyCategoryWiseAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private CategorywiseDetail.MyCategoryWiseAdaptor.ViewHolder target;

  public CategorywiseDetail$MyCategoryWiseAdaptor$ViewHolder_ViewBinding(CategorywiseDetail.MyCategoryWiseAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws and names the field if the id is missing from source or the view is of
    // another type.
    target.actvDivision = Utils.findRequiredViewAsType(source, R.id.actvDivision, "field 'actvDivision'", AppCompatTextView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.llClass, "field 'llClass'", LinearLayout.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.cvLeaveInfo = Utils.findRequiredViewAsType(source, R.id.cvLeaveInfo, "field 'cvLeaveInfo'", CardView.class);
  }

  @Override
  public void unbind() {
    CategorywiseDetail.MyCategoryWiseAdaptor.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDivision = null;
    target.llClass = null;
    target.view_color = null;
    target.cvLeaveInfo = null;
  }
}
