/*
 * Fills WebViewTotalCountFragment's webView field from the inflated layout when constructed, and
 * sets it back to null in unbind so the fragment no longer holds the view.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;

/**
 * Binds WebViewTotalCountFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class WebViewTotalCountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, which is how a later unbind call knows
   * the bindings were already cleared.
   */
  private WebViewTotalCountFragment target;

  public WebViewTotalCountFragment_ViewBinding(final WebViewTotalCountFragment target, View source) {
    this.target = target;

    // Fails with an IllegalStateException naming field 'webView' if the layout has no view with
    // this id or that view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewTotalCountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
