/*
 * Connects an attachment row's ViewHolder to its views through ButterKnife's Unbinder contract.
 * The constructor finds five views under source by id and stores them in the holder's fields, and
 * unbind clears those same fields. findRequiredViewAsType and findRequiredView fail when an id is
 * missing or of another class, so the row layout must contain all five ids with the listed widget
 * types.
 */
package com.bravonia.bharadschools.Fragments.circular_new;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CircularQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularQueueDetailFragment.AttachmentAdapter.ViewHolder target;

  public CircularQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      CircularQueueDetailFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
    // vHideShow is found without a type check, to match its plain View field.
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
  }

  @Override
  public void unbind() {
    CircularQueueDetailFragment.AttachmentAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second unbind throws here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.llAttachment = null;
    target.ivDownloadOrView = null;
    target.vHideShow = null;
  }
}
