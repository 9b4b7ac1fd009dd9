/*
 * Binds the eight widgets of the registration screen to the fragment's fields by layout id and
 * clears them on unbind. findRequiredViewAsType looks up each id in the inflated view and casts it
 * to the field's type. The quoted field name appears in the error if a view is missing or has the
 * wrong type. unbind nulls the stored target first, so a later call throws, then sets every bound
 * field to null.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MainRegisterFragment_ViewBinding implements Unbinder {
  private MainRegisterFragment target;

  /**
   * source is the root view inflated from the screen layout. Every lookup must succeed before the
   * fragment's listeners use these fields.
   */
  public MainRegisterFragment_ViewBinding(MainRegisterFragment target, View source) {
    this.target = target;

    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    target.edt_reg_no = Utils.findRequiredViewAsType(source, R.id.edt_reg_no, "field 'edt_reg_no'", AppCompatEditText.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", AppCompatImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", LinearLayout.class);
    target.switchLocalLive = Utils.findRequiredViewAsType(source, R.id.switchLocalLive, "field 'switchLocalLive'", SwitchCompat.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", AppCompatImageView.class);
    target.loginwithmobile = Utils.findRequiredViewAsType(source, R.id.loginwithmobile, "field 'loginwithmobile'", TextView.class);
    target.tv_report_issue = Utils.findRequiredViewAsType(source, R.id.tv_report_issue, "field 'tv_report_issue'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MainRegisterFragment target = this.target;
    // Guards against unbinding twice, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.edt_reg_no = null;
    target.iv_search = null;
    target.rlTop = null;
    target.switchLocalLive = null;
    target.tvBack = null;
    target.loginwithmobile = null;
    target.tv_report_issue = null;
  }
}
