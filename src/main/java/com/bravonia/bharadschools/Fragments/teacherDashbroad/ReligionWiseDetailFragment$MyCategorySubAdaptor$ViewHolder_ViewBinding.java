/*
 * Looks up the category, male, female and total views of one religion row and stores them in the
 * row holder. unbind releases them, and it may run only once.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ReligionWiseDetailFragment$MyCategorySubAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private ReligionWiseDetailFragment.MyCategorySubAdaptor.ViewHolder target;

  public ReligionWiseDetailFragment$MyCategorySubAdaptor$ViewHolder_ViewBinding(
      ReligionWiseDetailFragment.MyCategorySubAdaptor.ViewHolder target, View source) {
    this.target = target;

    // The field actvcategory is filled from the view with id actvCategory; the quoted name in the
    // error message follows the field, not the id.
    target.actvcategory = Utils.findRequiredViewAsType(source, R.id.actvCategory, "field 'actvcategory'", AppCompatTextView.class);
    target.actvMale = Utils.findRequiredViewAsType(source, R.id.actvMale, "field 'actvMale'", AppCompatTextView.class);
    target.actvFemale = Utils.findRequiredViewAsType(source, R.id.actvFemale, "field 'actvFemale'", AppCompatTextView.class);
    target.actvTotalS = Utils.findRequiredViewAsType(source, R.id.actvTotalS, "field 'actvTotalS'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ReligionWiseDetailFragment.MyCategorySubAdaptor.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.actvcategory = null;
    target.actvMale = null;
    target.actvFemale = null;
    target.actvTotalS = null;
  }
}
