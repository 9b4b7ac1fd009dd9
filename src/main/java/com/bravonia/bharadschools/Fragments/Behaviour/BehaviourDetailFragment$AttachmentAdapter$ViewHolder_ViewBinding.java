/*
 * Attaches one attachment row's views to its ViewHolder: the clickable container, the file name
 * text and the remove icon. Each is looked up by id in the row view and must exist with the
 * expected type. unbind sets all three back to null so the holder no longer references the row's
 * views.
 */
package com.bravonia.bharadschools.Fragments.Behaviour;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class BehaviourDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BehaviourDetailFragment.AttachmentAdapter.ViewHolder target;

  public BehaviourDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      BehaviourDetailFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    BehaviourDetailFragment.AttachmentAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvAttachmentName = null;
    target.remove = null;
  }
}
