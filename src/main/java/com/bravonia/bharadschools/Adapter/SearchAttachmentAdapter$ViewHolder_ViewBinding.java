/*
 * Looks up a row's attachment-name text and its layout by id, stores them in the given
 * SearchAttachmentAdapter.ViewHolder, and clears them again on unbind.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class SearchAttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchAttachmentAdapter.ViewHolder target;

  public SearchAttachmentAdapter$ViewHolder_ViewBinding(SearchAttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with that id.
    target.tvAttachmentName = Utils.findRequiredViewAsType(source, R.id.tvAttachmentName, "field 'tvAttachmentName'", AppCompatTextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchAttachmentAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttachmentName = null;
    target.llAttachment = null;
  }
}
