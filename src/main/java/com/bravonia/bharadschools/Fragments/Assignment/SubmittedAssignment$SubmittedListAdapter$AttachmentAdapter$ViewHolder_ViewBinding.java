/*
 * Binds the views of one attachment row to its holder. The constructor finds the row layout, the
 * file-name text, the download area and the download-or-view button by id in the row view and
 * stores each on the holder. unbind later sets those same fields back to null. It can run only
 * once after construction, because it clears the stored holder as it goes.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class SubmittedAssignment$SubmittedListAdapter$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubmittedAssignment.SubmittedListAdapter.AttachmentAdapter.ViewHolder target;

  public SubmittedAssignment$SubmittedListAdapter$AttachmentAdapter$ViewHolder_ViewBinding(
      SubmittedAssignment.SubmittedListAdapter.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the field given in the description string.
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvFileName = Utils.findRequiredViewAsType(source, R.id.actvFileName, "field 'actvFileName'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    SubmittedAssignment.SubmittedListAdapter.AttachmentAdapter.ViewHolder target = this.target;
    // A null target means an earlier unbind already released the holder, so a second call fails
    // loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvFileName = null;
    target.rlDownload = null;
    target.ivDownloadOrView = null;
  }
}
