/*
 * Binds and releases the four row views of the attachment list's ViewHolder. The constructor looks
 * up each view by id in the inflated row and assigns it to the holder's field. unbind clears those
 * same fields and may be called only once.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AssignmentQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private AssignmentQueueDetailFragment.AttachmentAdapter.ViewHolder target;

  public AssignmentQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      AssignmentQueueDetailFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the quoted field in the error.
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    AssignmentQueueDetailFragment.AttachmentAdapter.ViewHolder target = this.target;
    // A repeated unbind fails fast here rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.llAttachment = null;
    target.ivDownloadOrView = null;
  }
}
