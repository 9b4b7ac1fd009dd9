/*
 * Binds and releases the three row views of the attachment list's ViewHolder. The constructor
 * looks up each view by id in the row and casts it, failing with an error that names the field
 * when a view is absent or has another type. unbind later clears those fields.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ClassworkQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassworkQueueDetailFragment.AttachmentAdapter.ViewHolder target;

  public ClassworkQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      ClassworkQueueDetailFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    ClassworkQueueDetailFragment.AttachmentAdapter.ViewHolder target = this.target;
    // Target is cleared before the fields, so a second unbind call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvAttachmentName = null;
    target.ivDownloadOrView = null;
  }
}
