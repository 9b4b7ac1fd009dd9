/*
 * Binds the twelve views of one inquiry row into the matching ViewHolder fields, and clears them
 * again on unbind. The constructor looks up each view id under the row's root view and writes the
 * result into the holder. unbind nulls every one of those fields and drops the holder reference,
 * so a second call fails.
 */
package com.bravonia.bharadschools.Fragments.inquiry;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class InquiryPrimaryFragment$InquiryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private InquiryPrimaryFragment.InquiryListAdapter.ViewHolder target;

  /**
   * Every lookup is required: a missing id or a view of another type makes ButterKnife throw, and
   * the quoted description names the field. view_color is fetched without a type check because its
   * holder field is a plain View.
   */
  public InquiryPrimaryFragment$InquiryListAdapter$ViewHolder_ViewBinding(
      InquiryPrimaryFragment.InquiryListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvHandleBy = Utils.findRequiredViewAsType(source, R.id.actvHandleBy, "field 'actvHandleBy'", AppCompatTextView.class);
    target.actvDateTime = Utils.findRequiredViewAsType(source, R.id.actvDateTime, "field 'actvDateTime'", AppCompatTextView.class);
    target.llCall = Utils.findRequiredViewAsType(source, R.id.llCall, "field 'llCall'", LinearLayout.class);
    target.llSchedule = Utils.findRequiredViewAsType(source, R.id.llSchedule, "field 'llSchedule'", LinearLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
    target.acivDeleteInquiry = Utils.findRequiredViewAsType(source, R.id.acivDeleteInquiry, "field 'acivDeleteInquiry'", AppCompatImageView.class);
    target.acivEditInquiry = Utils.findRequiredViewAsType(source, R.id.acivEditInquiry, "field 'acivEditInquiry'", AppCompatImageView.class);
    target.actvInquiryNumber = Utils.findRequiredViewAsType(source, R.id.actvInquiryNumber, "field 'actvInquiryNumber'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    InquiryPrimaryFragment.InquiryListAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice. The reference is copied to a local and nulled before the
    // holder's fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStatus = null;
    target.actvTitle = null;
    target.actvHandleBy = null;
    target.actvDateTime = null;
    target.llCall = null;
    target.llSchedule = null;
    target.llMessage = null;
    target.acivDeleteInquiry = null;
    target.acivEditInquiry = null;
    target.actvInquiryNumber = null;
    target.llMain = null;
    target.view_color = null;
  }
}
