/*
 * Finds the OTP screen's views in an inflated layout, stores them in the fragment's fields, and
 * sends clicks on the resend-OTP text to the fragment's onResendOtpClicked. The constructor does
 * all of the binding at once. unbind reverses it: it nulls every field and removes the click
 * listener, so the fragment no longer holds these views. An instance can be unbound only once, and
 * a second call throws.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.goodiebag.pinview.Pinview;
import com.bravonia.bharadschools.R;

public class MobileOTPFragment_ViewBinding implements Unbinder {
  private MobileOTPFragment target;

  /**
   * The unbind method needs this reference to remove the click listener that the constructor set,
   * because the fragment's own field is cleared separately.
   */
  private View cvResendOtpView;

  public MobileOTPFragment_ViewBinding(final MobileOTPFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view has a different type, so the layout must contain every id bound here.
    target.btn_verify_otp = Utils.findRequiredViewAsType(source, R.id.btn_verify_otp, "field 'btn_verify_otp'", AppCompatButton.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", AppCompatImageView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.llResendOtp = Utils.findRequiredViewAsType(source, R.id.llResendOtp, "field 'llResendOtp'", LinearLayout.class);
    // The view is looked up once as a plain View and then cast, because the same view fills the
    // field and receives the click handler.
    view = Utils.findRequiredView(source, R.id.cvResendOtp, "field 'cvResendOtp' and method 'onResendOtpClicked'");
    target.cvResendOtp = Utils.castView(view, R.id.cvResendOtp, "field 'cvResendOtp'", AppCompatTextView.class);
    cvResendOtpView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches onResendOtpClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onResendOtpClicked(clickedView);
      }
    });
    target.actvTimer = Utils.findRequiredViewAsType(source, R.id.actvTimer, "field 'actvTimer'", AppCompatTextView.class);
    target.actvMobileNumber = Utils.findRequiredViewAsType(source, R.id.actvMobileNumber, "field 'actvMobileNumber'", AppCompatTextView.class);
    target.pvForgotPasswordOtp = Utils.findRequiredViewAsType(source, R.id.pvForgotPasswordOtp, "field 'pvForgotPasswordOtp'", Pinview.class);
    target.pvLoginWithOtp = Utils.findRequiredViewAsType(source, R.id.pvLoginWithOtp, "field 'pvLoginWithOtp'", Pinview.class);
    target.actvDigits = Utils.findRequiredViewAsType(source, R.id.actvDigits, "field 'actvDigits'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MobileOTPFragment target = this.target;
    // Clearing this.target before nulling the fields means any later unbind call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_verify_otp = null;
    target.tvBack = null;
    target.actvTitle = null;
    target.llResendOtp = null;
    target.cvResendOtp = null;
    target.actvTimer = null;
    target.actvMobileNumber = null;
    target.pvForgotPasswordOtp = null;
    target.pvLoginWithOtp = null;
    target.actvDigits = null;

    // Removing the listener breaks the view's link back to target through the anonymous class.
    cvResendOtpView.setOnClickListener(null);
    cvResendOtpView = null;
  }
}
