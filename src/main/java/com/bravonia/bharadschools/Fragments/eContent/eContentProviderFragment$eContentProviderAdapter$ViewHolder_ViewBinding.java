/*
 * Binds the five views of one provider row to the fields of eContentProviderAdapter.ViewHolder,
 * and clears them again. The constructor looks up each id inside the row view. unbind nulls the
 * same fields and may run only once.
 */
package com.bravonia.bharadschools.Fragments.eContent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class eContentProviderFragment$eContentProviderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private eContentProviderFragment.eContentProviderAdapter.ViewHolder target;

  public eContentProviderFragment$eContentProviderAdapter$ViewHolder_ViewBinding(eContentProviderFragment.eContentProviderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row layout, and the quoted string names the
    // field in that error.
    target.tvInstituteName = Utils.findRequiredViewAsType(source, R.id.tvInstituteName, "field 'tvInstituteName'", AppCompatTextView.class);
    target.cvInstituteImage = Utils.findRequiredViewAsType(source, R.id.cvInstituteImage, "field 'cvInstituteImage'", CardView.class);
    target.ivInstituteImage = Utils.findRequiredViewAsType(source, R.id.ivInstituteImage, "field 'ivInstituteImage'", AppCompatImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is looked up as a plain View, so no type is checked for it, unlike the four
    // fields above.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    eContentProviderFragment.eContentProviderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInstituteName = null;
    target.cvInstituteImage = null;
    target.ivInstituteImage = null;
    target.llMain = null;
    target.view_color = null;
  }
}
