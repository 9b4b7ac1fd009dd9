/*
 * Binds the eight views of one document row to the fields of a ViewHolder. The constructor looks
 * up each view by id under the given row view and stores it on the holder, and unbind sets the
 * same fields back to null. Lookups use the library's required-view helpers, so a layout without
 * one of these ids fails during binding rather than leaving a null field.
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

public class EMPDocumentUploadListFragment$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EMPDocumentUploadListFragment.DataAdapter.ViewHolder target;

  public EMPDocumentUploadListFragment$DataAdapter$ViewHolder_ViewBinding(EMPDocumentUploadListFragment.DataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AppCompatTextView.class);
    target.actvFileName = Utils.findRequiredViewAsType(source, R.id.actvFileName, "field 'actvFileName'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is used only as a plain View, so the untyped lookup is enough and no cast is
    // done.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    EMPDocumentUploadListFragment.DataAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind call lands here and throws instead of nulling
    // fields twice.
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
