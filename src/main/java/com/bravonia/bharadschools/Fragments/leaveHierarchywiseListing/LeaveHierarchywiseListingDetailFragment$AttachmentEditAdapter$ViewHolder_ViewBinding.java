/*
 * Binds the four views of an attachment row to the matching ViewHolder fields and clears them
 * again in unbind. The constructor looks up each id in the row view and throws if any is missing
 * or has another type. unbind may run only once, because target is set to null before the fields
 * are cleared.
 */
package com.bravonia.bharadschools.Fragments.leaveHierarchywiseListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LeaveHierarchywiseListingDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveHierarchywiseListingDetailFragment.AttachmentEditAdapter.ViewHolder target;

  public LeaveHierarchywiseListingDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding(LeaveHierarchywiseListingDetailFragment.AttachmentEditAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes its field's name, so a layout without this id, or with another view class
    // here, fails at bind time with an error naming actvAttachmentName.
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    LeaveHierarchywiseListingDetailFragment.AttachmentEditAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.llAttachment = null;
    target.ivDownloadOrView = null;
  }
}
