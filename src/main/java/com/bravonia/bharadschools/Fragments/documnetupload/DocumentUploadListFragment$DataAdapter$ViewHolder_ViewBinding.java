/*
 * Connects the views of one document-list row to the fields of DataAdapter.ViewHolder, and later
 * releases them. The constructor looks up each view by id inside the row's root view and stores it
 * on the holder. unbind clears those same fields.
 */
package com.bravonia.bharadschools.Fragments.documnetupload;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DocumentUploadListFragment$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocumentUploadListFragment.DataAdapter.ViewHolder target;

  /**
   * Every lookup is required, so a missing id or a view of the wrong class makes it fail. The row
   * layout must therefore contain all eight ids with these view types; view_color is kept as a
   * plain View.
   */
  public DocumentUploadListFragment$DataAdapter$ViewHolder_ViewBinding(
      DocumentUploadListFragment.DataAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AppCompatTextView.class);
    target.actvFileName = Utils.findRequiredViewAsType(source, R.id.actvFileName, "field 'actvFileName'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    DocumentUploadListFragment.DataAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.txtTitle = null;
    target.txtDate = null;
    target.actvFileName = null;
    target.rlDownload = null;
    target.ivDownloadOrView = null;
    target.llMain = null;
    target.view_color = null;
  }
}
