/*
 * Wires one attachment row's views into AssignToMeFragment.AttachmentAdapter.ViewHolder. The
 * constructor finds each view by id in the row and stores it on the holder, and unbind sets those
 * fields back to null.
 */
package com.bravonia.bharadschools.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AssignToMeFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignToMeFragment.AttachmentAdapter.ViewHolder target;

  public AssignToMeFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      AssignToMeFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row layout or its view has
    // another class. The layout therefore has to hold all four ids with these view types.
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    AssignToMeFragment.AttachmentAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvAttachmentName = null;
    target.actvSize = null;
    target.ivDownloadOrView = null;
  }
}
