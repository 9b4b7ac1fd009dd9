/*
 * Connects UsefulInfoDetailFragment's title text view and WebView to views in its layout, and
 * releases them on unbind. unbind throws if it is called a second time, because the target
 * reference is cleared before the fields are nulled.
 */
package com.bravonia.bharadschools.Fragments.UsefulInfo;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class UsefulInfoDetailFragment_ViewBinding implements Unbinder {
  private UsefulInfoDetailFragment target;

  public UsefulInfoDetailFragment_ViewBinding(UsefulInfoDetailFragment target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a wrong view type makes the lookup fail during
    // construction.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    UsefulInfoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
  }
}
