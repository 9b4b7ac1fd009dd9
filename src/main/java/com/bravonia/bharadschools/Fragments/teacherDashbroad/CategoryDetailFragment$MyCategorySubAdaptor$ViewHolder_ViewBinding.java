/*
 * Binds the four text views of a category row to the fields of
 * CategoryDetailFragment.MyCategorySubAdaptor.ViewHolder for ButterKnife, and clears them again on
 * unbind.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CategoryDetailFragment$MyCategorySubAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private CategoryDetailFragment.MyCategorySubAdaptor.ViewHolder target;

  public CategoryDetailFragment$MyCategorySubAdaptor$ViewHolder_ViewBinding(CategoryDetailFragment.MyCategorySubAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    // Looks each id up under source and casts it. ButterKnife throws IllegalStateException naming
    // the field if the view is absent.
    target.actvcategory = Utils.findRequiredViewAsType(source, R.id.actvCategory, "field 'actvcategory'", AppCompatTextView.class);
    target.actvMale = Utils.findRequiredViewAsType(source, R.id.actvMale, "field 'actvMale'", AppCompatTextView.class);
    target.actvFemale = Utils.findRequiredViewAsType(source, R.id.actvFemale, "field 'actvFemale'", AppCompatTextView.class);
    target.actvTotalS = Utils.findRequiredViewAsType(source, R.id.actvTotalS, "field 'actvTotalS'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CategoryDetailFragment.MyCategorySubAdaptor.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvcategory = null;
    target.actvMale = null;
    target.actvFemale = null;
    target.actvTotalS = null;
  }
}
