/*
 * Binds the four views of one attachment row to the fields of the query detail list's view holder
 * and clears them again. The constructor looks up each view in the inflated row by id and casts it
 * to the field's type. ButterKnife fails here if a view is missing or has the wrong class. unbind
 * nulls the same four fields and drops the holder reference.
 */
package com.bravonia.bharadschools.Fragments.QueryQueue;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class QueryQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QueryQueueDetailFragment.AttachmentAdapter.ViewHolder target;

  @UiThread
  public QueryQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      QueryQueueDetailFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryQueueDetailFragment.AttachmentAdapter.ViewHolder target = this.target;
    // The target reference doubles as the bound flag: null means unbind already ran, so a second
    // call fails fast here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.llAttachment = null;
    target.ivDownloadOrView = null;
  }
}
