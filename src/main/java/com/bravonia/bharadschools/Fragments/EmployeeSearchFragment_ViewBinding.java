/*
 * Attaches the single WebView of EmployeeSearchFragment's layout to the fragment's webView field
 * and detaches it again. It follows the same order as the other bindings: construct once, then
 * unbind at most once.
 */
package com.bravonia.bharadschools.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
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
import androidx.core.content.ContextCompat;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Binds EmployeeSearchFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class EmployeeSearchFragment_ViewBinding implements Unbinder {
  private EmployeeSearchFragment target;

  public EmployeeSearchFragment_ViewBinding(final EmployeeSearchFragment target, View source) {
    this.target = target;

    // Fails at once if the layout has no R.id.webView or if that view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    EmployeeSearchFragment target = this.target;
    // The first unbind() set target to null, so any further call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's reference to the WebView so it is not held past unbinding.
    target.webView = null;
  }
}
