/*
 * Connects the student profile fragment to its inflated layout: the constructor finds each of 31
 * views in the source view by resource id, checks its type, and stores it in the matching field of
 * the target fragment. unbind later sets the same fields back to null and forgets the target, so
 * binding and unbinding must run as a pair. A second unbind call fails instead of silently doing
 * nothing. The fragment may only read these fields between construction of this object and the
 * unbind call.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyProfileFragment_Student_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to recognise that the
   * bindings were already cleared.
   */
  private MyProfileFragment_Student target;

  /**
   * The source view must hold every id listed below, because each lookup is required. If an id is
   * absent, or its view is not of the requested class, the library throws, and the quoted text
   * names the field in that error.
   */
  public MyProfileFragment_Student_ViewBinding(MyProfileFragment_Student target, View source) {
    this.target = target;

    // Assignments run top to bottom, so when a lookup throws, the fields above it are already set
    // and the rest stay untouched.
    target.btn_change_password = Utils.findRequiredViewAsType(source, R.id.btn_change_password, "field 'btn_change_password'", AppCompatButton.class);
    target.tv_academic_value = Utils.findRequiredViewAsType(source, R.id.tv_academic_value, "field 'tv_academic_value'", AppCompatTextView.class);
    target.tv_class_name_value = Utils.findRequiredViewAsType(source, R.id.tv_class_name_value, "field 'tv_class_name_value'", AppCompatTextView.class);
    target.tv_dob_value = Utils.findRequiredViewAsType(source, R.id.tv_dob_value, "field 'tv_dob_value'", AppCompatTextView.class);
    target.tv_blood_grp_value = Utils.findRequiredViewAsType(source, R.id.tv_blood_grp_value, "field 'tv_blood_grp_value'", AppCompatTextView.class);
    target.tv_gender_value = Utils.findRequiredViewAsType(source, R.id.tv_gender_value, "field 'tv_gender_value'", AppCompatTextView.class);
    target.tv_address_value = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tv_address_value'", AppCompatTextView.class);
    target.tv_email_value = Utils.findRequiredViewAsType(source, R.id.tv_email_value, "field 'tv_email_value'", AppCompatTextView.class);
    target.tv_contact_value = Utils.findRequiredViewAsType(source, R.id.tv_contact_value, "field 'tv_contact_value'", AppCompatTextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", AppCompatTextView.class);
    target.tv_class_value = Utils.findRequiredViewAsType(source, R.id.tv_class_value, "field 'tv_class_value'", AppCompatTextView.class);
    target.tv_roll_no_value = Utils.findRequiredViewAsType(source, R.id.tv_roll_no_value, "field 'tv_roll_no_value'", AppCompatTextView.class);
    target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", AppCompatTextView.class);
    // This button is an AppCompatButton, not a text view, so the layout element with this id must
    // be a button or a subclass of one.
    target.acbMoreStudentInfo = Utils.findRequiredViewAsType(source, R.id.acbMoreStudentInfo, "field 'acbMoreStudentInfo'", AppCompatButton.class);
    // A plain LinearLayout is requested here, so any LinearLayout subclass in the layout also
    // satisfies the type check.
    target.llPermissionBase = Utils.findRequiredViewAsType(source, R.id.llPermissionBase, "field 'llPermissionBase'", LinearLayout.class);
    // The layout must use the CircleImageView class for this id; a plain ImageView would fail the
    // type check.
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", CircleImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", AppCompatTextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", AppCompatTextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", AppCompatTextView.class);
    target.tvPinCode = Utils.findRequiredViewAsType(source, R.id.tvPinCode, "field 'tvPinCode'", AppCompatTextView.class);
    // The card fields from here down are all looked up as CardView, so each id must sit on a
    // CardView or a subclass in the layout.
    target.cardMoreInformation = Utils.findRequiredViewAsType(source, R.id.cardMoreInformation, "field 'cardMoreInformation'", CardView.class);
    target.cardAdmissionDetails = Utils.findRequiredViewAsType(source, R.id.cardAdmissionDetails, "field 'cardAdmissionDetails'", CardView.class);
    target.cardContactDetails = Utils.findRequiredViewAsType(source, R.id.cardContactDetails, "field 'cardContactDetails'", CardView.class);
    target.cardFamilyDetails = Utils.findRequiredViewAsType(source, R.id.cardFamilyDetails, "field 'cardFamilyDetails'", CardView.class);
    target.cardOtherDetails = Utils.findRequiredViewAsType(source, R.id.cardOtherDetails, "field 'cardOtherDetails'", CardView.class);
    target.cardClassTeacherInformation = Utils.findRequiredViewAsType(source, R.id.cardClassTeacherInformation, "field 'cardClassTeacherInformation'", CardView.class);
    target.cardMoreInfo = Utils.findRequiredViewAsType(source, R.id.cardMoreInfo, "field 'cardMoreInfo'", CardView.class);
    target.cardpersonalinfo = Utils.findRequiredViewAsType(source, R.id.cardpersonalinfo, "field 'cardpersonalinfo'", CardView.class);
    target.cardContactInfo = Utils.findRequiredViewAsType(source, R.id.cardContactInfo, "field 'cardContactInfo'", CardView.class);
    // The QR card and the image inside it are looked up separately, so the layout must contain
    // both ids.
    target.cvQrCode = Utils.findRequiredViewAsType(source, R.id.cvQrCode, "field 'cvQrCode'", CardView.class);
    target.acivQrCode = Utils.findRequiredViewAsType(source, R.id.acivQrCode, "field 'acivQrCode'", AppCompatImageView.class);
  }

  /**
   * Releases the references taken in the constructor so that the fragment no longer keeps the
   * destroyed view tree reachable.
   */
  @Override
  public void unbind() {
    MyProfileFragment_Student target = this.target;
    // Guards against a second call: after the first unbind the target is null, so calling again
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied to a local and the field is cleared before the fields are nulled, so
    // this object holds nothing even if later steps are skipped.
    this.target = null;

    // Every field set in the constructor is reset here. A field added to the constructor needs a
    // matching line in this list, or the fragment will keep a reference to an old view.
    target.btn_change_password = null;
    target.tv_academic_value = null;
    target.tv_class_name_value = null;
    target.tv_dob_value = null;
    target.tv_blood_grp_value = null;
    target.tv_gender_value = null;
    target.tv_address_value = null;
    target.tv_email_value = null;
    target.tv_contact_value = null;
    target.tv_user_name = null;
    target.tv_class_value = null;
    target.tv_roll_no_value = null;
    target.tv_org_title = null;
    target.acbMoreStudentInfo = null;
    target.llPermissionBase = null;
    target.iv_profile = null;
    target.tvCity = null;
    target.tvState = null;
    target.tvCountry = null;
    target.tvPinCode = null;
    target.cardMoreInformation = null;
    target.cardAdmissionDetails = null;
    target.cardContactDetails = null;
    target.cardFamilyDetails = null;
    target.cardOtherDetails = null;
    target.cardClassTeacherInformation = null;
    target.cardMoreInfo = null;
    target.cardpersonalinfo = null;
    target.cardContactInfo = null;
    target.cvQrCode = null;
    target.acivQrCode = null;
  }
}
