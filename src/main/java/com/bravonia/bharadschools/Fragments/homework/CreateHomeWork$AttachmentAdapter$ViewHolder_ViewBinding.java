/*
 * Binds one attachment row of the AttachmentAdapter nested in CreateHomeWork. The row has a
 * container layout, a name text view and a remove icon, and the holder's fields point at the views
 * of that single row. unbind clears the target reference and the three fields, and a second unbind
 * throws.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CreateHomeWork$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateHomeWork.AttachmentAdapter.ViewHolder target;

  /**
   * The source is the row's own item view, so lookups resolve within that row and not across the
   * list.
   */
  public CreateHomeWork$AttachmentAdapter$ViewHolder_ViewBinding(CreateHomeWork.AttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    // The remove icon is a plain AppCompatImageView; this binding assigns no click handling.
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CreateHomeWork.AttachmentAdapter.ViewHolder target = this.target;
    // The target reference marks whether this row is still bound; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvAttachmentName = null;
    target.remove = null;
  }
}
