/*
 * Keeps the fragment from construction until unbind, sets its webView field from the source view,
 * and sets it back to null on unbind. A second unbind is rejected.
 */
package com.bravonia.bharadschools.Fragments.Alert;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Binds PredefinedAlertFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class PredefinedAlertFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that is how a repeated unbind is detected.
   */
  private PredefinedAlertFragment target;

  public PredefinedAlertFragment_ViewBinding(final PredefinedAlertFragment target, View source) {
    this.target = target;

    // If R.id.webView is missing or is not a WebView, ButterKnife's lookup throws an exception
    // that names the field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PredefinedAlertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view field is reset, so any later unbind call throws.
    this.target = null;

    target.webView = null;
  }
}
