/*
 * Connects the teacher profile fragment to its layout: the constructor finds 14 views in the
 * source view by id, checks each one's class, and assigns it to the fragment's fields. unbind
 * clears those same fields and the stored target. Bind and unbind must be called once each and in
 * that order.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyProfileFragment_Teacher_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means unbind has already run.
   */
  private MyProfileFragment_Teacher target;

  /**
   * Every lookup is required, so a missing id, or a view of a class other than the one requested,
   * makes construction throw. The quoted field name appears in that error.
   */
  public MyProfileFragment_Teacher_ViewBinding(MyProfileFragment_Teacher target, View source) {
    this.target = target;

    target.btn_change_password = Utils.findRequiredViewAsType(source, R.id.btn_change_password, "field 'btn_change_password'", AppCompatButton.class);
    target.tv_designation_value = Utils.findRequiredViewAsType(source, R.id.tv_designation_value, "field 'tv_designation_value'", AppCompatTextView.class);
    target.tv_dept_value = Utils.findRequiredViewAsType(source, R.id.tv_dept_value, "field 'tv_dept_value'", AppCompatTextView.class);
    // Several fields from here down are requested as plain TextView, so any TextView subclass in
    // the layout passes the type check.
    target.tv_dob_value = Utils.findRequiredViewAsType(source, R.id.tv_dob_value, "field 'tv_dob_value'", TextView.class);
    target.tv_gender_value = Utils.findRequiredViewAsType(source, R.id.tv_gender_value, "field 'tv_gender_value'", TextView.class);
    target.tv_address_value = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tv_address_value'", TextView.class);
    target.tv_email_value = Utils.findRequiredViewAsType(source, R.id.tv_email_value, "field 'tv_email_value'", TextView.class);
    target.tv_contact_value = Utils.findRequiredViewAsType(source, R.id.tv_contact_value, "field 'tv_contact_value'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", AppCompatTextView.class);
    target.tv_code_name = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tv_code_name'", AppCompatTextView.class);
    target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", TextView.class);
    // The layout must use CircleImageView for this id.
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", CircleImageView.class);
    target.cvQrCode = Utils.findRequiredViewAsType(source, R.id.cvQrCode, "field 'cvQrCode'", CardView.class);
    target.acivQrCode = Utils.findRequiredViewAsType(source, R.id.acivQrCode, "field 'acivQrCode'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MyProfileFragment_Teacher target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same 14 fields as in the constructor are reset, so the fragment no longer refers to
    // views from a destroyed layout.
    target.btn_change_password = null;
    target.tv_designation_value = null;
    target.tv_dept_value = null;
    target.tv_dob_value = null;
    target.tv_gender_value = null;
    target.tv_address_value = null;
    target.tv_email_value = null;
    target.tv_contact_value = null;
    target.tv_user_name = null;
    target.tv_code_name = null;
    target.tv_org_title = null;
    target.iv_profile = null;
    target.cvQrCode = null;
    target.acivQrCode = null;
  }
}
