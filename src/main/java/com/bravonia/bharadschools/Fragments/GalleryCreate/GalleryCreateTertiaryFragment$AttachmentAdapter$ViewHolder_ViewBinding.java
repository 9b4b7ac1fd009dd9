/*
 * Binds the three views of an attachment row onto its ViewHolder's fields and clears them again,
 * acting as the ButterKnife Unbinder for that holder; the constructor does the binding and unbind
 * releases it, once only.
 */
package com.bravonia.bharadschools.Fragments.GalleryCreate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class GalleryCreateTertiaryFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryCreateTertiaryFragment.AttachmentAdapter.ViewHolder target;

  @UiThread
  public GalleryCreateTertiaryFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      GalleryCreateTertiaryFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type,
    // and the quoted field name goes into that error.
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    GalleryCreateTertiaryFragment.AttachmentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvAttachmentName = null;
    target.remove = null;
  }
}
