/*
 * Binds the three views of an attachment row into the view holder's fields and clears them again
 * later. The constructor looks up each view by id in the row and fails if it is missing or of the
 * wrong type. unbind releases the holder and all three fields.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AssignmentAttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignmentAttachmentAdapter.ViewHolder target;

  public AssignmentAttachmentAdapter$ViewHolder_ViewBinding(AssignmentAttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAttachmentName = Utils.findRequiredViewAsType(source, R.id.tvAttachmentName, "field 'tvAttachmentName'", TextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AssignmentAttachmentAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of passing silently, because target was set to null on
    // the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttachmentName = null;
    target.llAttachment = null;
    target.iv_download = null;
  }
}
