/*
 * Fills the three view fields of an attachment row holder by looking each up by id inside the row
 * view, and clears them again on unbind. The constructor does every lookup at once, and unbind may
 * succeed only once per binding.
 */
package com.bravonia.bharadschools.Fragments.createBehavior;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CreateBehaviorListFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateBehaviorListFragment.AttachmentAdapter.ViewHolder target;

  @UiThread
  public CreateBehaviorListFragment$AttachmentAdapter$ViewHolder_ViewBinding(CreateBehaviorListFragment.AttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type,
    // so a row layout without one of these ids fails as soon as the holder is built.
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBehaviorListFragment.AttachmentAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvAttachmentName = null;
    target.remove = null;
  }
}
