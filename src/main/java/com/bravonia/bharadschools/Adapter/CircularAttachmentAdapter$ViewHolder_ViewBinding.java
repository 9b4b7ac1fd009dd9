/*
 * Fills the two view fields of a CircularAttachmentAdapter.ViewHolder from its row view by
 * resource id, failing fast if either view is missing or of the wrong type, and sets them back to
 * null on unbind.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CircularAttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularAttachmentAdapter.ViewHolder target;

  public CircularAttachmentAdapter$ViewHolder_ViewBinding(CircularAttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAttachmentName = Utils.findRequiredViewAsType(source, R.id.tvAttachmentName, "field 'tvAttachmentName'", AppCompatTextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularAttachmentAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes the binding single-use, so a second unbind call lands
    // here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttachmentName = null;
    target.llAttachment = null;
  }
}
