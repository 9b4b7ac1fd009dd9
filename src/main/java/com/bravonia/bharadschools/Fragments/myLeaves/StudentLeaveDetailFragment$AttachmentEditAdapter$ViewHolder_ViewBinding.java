/*
 * Fills the five view fields of an attachment row holder in the student leave detail list from the
 * inflated row view, and clears them again on unbind. The holder's constructor starts the binding.
 * A second unbind throws, because the first one has already dropped the target.
 */
package com.bravonia.bharadschools.Fragments.myLeaves;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentLeaveDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentLeaveDetailFragment.AttachmentEditAdapter.ViewHolder target;

  public StudentLeaveDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding(StudentLeaveDetailFragment.AttachmentEditAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row layout with the named type, otherwise ButterKnife throws
    // IllegalStateException naming the field.
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    StudentLeaveDetailFragment.AttachmentEditAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind call fails the null
    // check above.
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.rlDownload = null;
    target.cvAttachment = null;
    target.ivDownloadOrView = null;
  }
}
