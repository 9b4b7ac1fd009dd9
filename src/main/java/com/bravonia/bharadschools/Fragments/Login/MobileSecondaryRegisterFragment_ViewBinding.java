/*
 * Finds the secondary registration screen's views (spinners, input fields, buttons and layout
 * containers) in the inflated source view and assigns each to its field on the fragment. No click
 * handlers are attached here, so unbind only clears the target reference and the fields. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.SpinnerCustomized;

public class MobileSecondaryRegisterFragment_ViewBinding implements Unbinder {
  private MobileSecondaryRegisterFragment target;

  public MobileSecondaryRegisterFragment_ViewBinding(MobileSecondaryRegisterFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class. The first
    // failure stops binding, so later fields stay unset.
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", AppCompatButton.class);
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", SpinnerCustomized.class);
    target.sp_user = Utils.findRequiredViewAsType(source, R.id.sp_user, "field 'sp_user'", SpinnerCustomized.class);
    // The three spinners use the app's SpinnerCustomized type, so the layout must declare them
    // with that class for the cast to succeed.
    target.sp_batch = Utils.findRequiredViewAsType(source, R.id.sp_batch, "field 'sp_batch'", SpinnerCustomized.class);
    target.edt_login = Utils.findRequiredViewAsType(source, R.id.edt_login, "field 'edt_login'", AppCompatEditText.class);
    target.edt_change = Utils.findRequiredViewAsType(source, R.id.edt_change, "field 'edt_change'", AppCompatTextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", AppCompatButton.class);
    target.cvNextBtn = Utils.findRequiredViewAsType(source, R.id.cvNextBtn, "field 'cvNextBtn'", CardView.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.llDetails, "field 'llDetails'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MobileSecondaryRegisterFragment target = this.target;
    // target is nulled before the fields, so a repeated call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_login = null;
    target.sp_org = null;
    target.sp_user = null;
    target.sp_batch = null;
    target.edt_login = null;
    target.edt_change = null;
    target.btn_next = null;
    target.cvNextBtn = null;
    target.llDetails = null;
    target.rlTop = null;
    target.tvBack = null;
  }
}
