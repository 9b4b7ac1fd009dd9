/*
 * Binds the logo view from an inflated layout into a SchoolLogoFragment and clears it again on
 * unbind.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.bharadschools.R;

public class SchoolLogoFragment_ViewBinding implements Unbinder {
  private SchoolLogoFragment target;

  public SchoolLogoFragment_ViewBinding(SchoolLogoFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks ivSchoolLogo or if that view is not a SimpleDraweeView.
    target.ivSchoolLogo = Utils.findRequiredViewAsType(source, R.id.ivSchoolLogo, "field 'ivSchoolLogo'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    SchoolLogoFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSchoolLogo = null;
  }
}
