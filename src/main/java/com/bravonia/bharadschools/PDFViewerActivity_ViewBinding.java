/*
 * Connects PDFViewerActivity's three view fields to views in its layout, and clears them again on
 * unbind.
 */
package com.bravonia.bharadschools;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

public class PDFViewerActivity_ViewBinding implements Unbinder {
  private PDFViewerActivity target;

  /**
   * Uses the window's decor view as the root for the id lookups.
   */
  public PDFViewerActivity_ViewBinding(PDFViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PDFViewerActivity_ViewBinding(PDFViewerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.acivBack = Utils.findRequiredViewAsType(source, R.id.acivBack, "field 'acivBack'", AppCompatImageView.class);
    target.acivDownload = Utils.findRequiredViewAsType(source, R.id.acivDownload, "field 'acivDownload'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    PDFViewerActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.acivBack = null;
    target.acivDownload = null;
  }
}
