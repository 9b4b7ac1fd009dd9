/*
 * Fills the four view fields of an attachment row holder from its inflated row view, and sets them
 * back to null on unbind. The constructor looks up each view by id and expected type, so a row
 * layout that lacks one of these ids, or has a different view class there, fails at construction
 * with an exception that names the field.
 */
package com.bravonia.bharadschools.Fragments.leaveListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LeaveListingDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveListingDetailFragment.AttachmentEditAdapter.ViewHolder target;

  public LeaveListingDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding(LeaveListingDetailFragment.AttachmentEditAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    LeaveListingDetailFragment.AttachmentEditAdapter.ViewHolder target = this.target;
    // target also serves as the bound flag: unbind may run once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.llAttachment = null;
    target.ivDownloadOrView = null;
  }
}
