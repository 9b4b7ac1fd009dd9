/*
 * Fills the e-book row holder's view fields from a row layout and clears them again. The
 * constructor looks up each of the six views by resource id under the given root and stores it on
 * the holder, cast to the field's type. unbind then sets them all to null, so binding must come
 * first and unbind can run only once.
 */
package com.bravonia.bharadschools.Fragments.ebook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EBookFileListFragment$EBookFileListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EBookFileListFragment.EBookFileListAdapter.ViewHolder target;

  public EBookFileListFragment$EBookFileListAdapter$ViewHolder_ViewBinding(EBookFileListFragment.EBookFileListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name lets the library report a view that is missing from the layout, or of
    // the wrong type, by name.
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvFileName = Utils.findRequiredViewAsType(source, R.id.actvFileName, "field 'actvFileName'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    EBookFileListFragment.EBookFileListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.actvFileName = null;
    target.rlDownload = null;
    target.ivDownloadOrView = null;
    target.llMain = null;
    target.view_color = null;
  }
}
