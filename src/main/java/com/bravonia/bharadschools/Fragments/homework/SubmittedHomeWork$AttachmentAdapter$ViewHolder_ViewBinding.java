/*
 * Binds the four views of one attachment row to the fields of
 * SubmittedHomeWork.AttachmentAdapter.ViewHolder and clears them again. The constructor looks each
 * view up by id under the row's root view and fails when one is missing or has another type.
 * unbind empties the holder's fields and may run only once.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class SubmittedHomeWork$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubmittedHomeWork.AttachmentAdapter.ViewHolder target;

  /**
   * Runs from ButterKnife.bind in the holder's constructor, before onBindViewHolder reads any of
   * these fields.
   */
  public SubmittedHomeWork$AttachmentAdapter$ViewHolder_ViewBinding(
      SubmittedHomeWork.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvFileName = Utils.findRequiredViewAsType(source, R.id.actvFileName, "field 'actvFileName'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    SubmittedHomeWork.AttachmentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvFileName = null;
    target.rlDownload = null;
    target.ivDownloadOrView = null;
  }
}
