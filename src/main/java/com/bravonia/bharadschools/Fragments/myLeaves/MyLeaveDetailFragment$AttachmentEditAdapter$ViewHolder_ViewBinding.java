/*
 * Connects one attachment row's views to the ViewHolder fields by looking up each id in the row
 * view. unbind later sets those same fields back to null.
 */
package com.bravonia.bharadschools.Fragments.myLeaves;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyLeaveDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyLeaveDetailFragment.AttachmentEditAdapter.ViewHolder target;

  /**
   * A required id that is missing from source makes the lookup fail, and the quoted field name
   * appears in the error.
   */
  public MyLeaveDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding(MyLeaveDetailFragment.AttachmentEditAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
    // vHideShow is looked up as a plain View, so no type check is done for it.
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
  }

  @Override
  public void unbind() {
    MyLeaveDetailFragment.AttachmentEditAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.llAttachment = null;
    target.ivDownloadOrView = null;
    target.vHideShow = null;
  }
}
