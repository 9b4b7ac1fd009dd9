/*
 * Assigns QRCodeScannerActivity's back button and scanner container from its layout, and clears
 * both on unbind.
 */
package com.bravonia.bharadschools;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QRCodeScannerActivity_ViewBinding implements Unbinder {
  private QRCodeScannerActivity target;

  public QRCodeScannerActivity_ViewBinding(QRCodeScannerActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeScannerActivity_ViewBinding(QRCodeScannerActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view has another type.
    target.acivBack = Utils.findRequiredViewAsType(source, R.id.acivBack, "field 'acivBack'", AppCompatImageView.class);
    target.flContentScanner = Utils.findRequiredViewAsType(source, R.id.flContentScanner, "field 'flContentScanner'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    QRCodeScannerActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acivBack = null;
    target.flContentScanner = null;
  }
}
