/*
 * Binds five views of an inflated layout to the fields of a NewsDetailFragment when it is built,
 * and sets them back to null in unbind. Each lookup uses Utils.findRequiredViewAsType, so a
 * missing id or a view of the wrong class fails while the binding is being built, not later when a
 * field is first used.
 */
package com.bravonia.bharadschools.Fragments.News;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class NewsDetailFragment_ViewBinding implements Unbinder {
  private NewsDetailFragment target;

  public NewsDetailFragment_ViewBinding(NewsDetailFragment target, View source) {
    this.target = target;

    target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tvQueryTitle, "field 'tvQueryTitle'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvCreatedBy = Utils.findRequiredViewAsType(source, R.id.tvCreatedBy, "field 'tvCreatedBy'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.btnComments = Utils.findRequiredViewAsType(source, R.id.btnComments, "field 'btnComments'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    NewsDetailFragment target = this.target;
    // The target is cleared on the first call, so a second unbind finds null and throws; each
    // binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQueryTitle = null;
    target.webView = null;
    target.tvCreatedBy = null;
    target.tvDateTime = null;
    target.btnComments = null;
  }
}
