/*
 * Binds the daily thought fragment's title, subject and WebView fields by id and checked type, and
 * sets them back to null on unbind.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DailyThoughtFragment_ViewBinding implements Unbinder {
  private DailyThoughtFragment target;

  public DailyThoughtFragment_ViewBinding(DailyThoughtFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DailyThoughtFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the views, including the WebView, from the fragment.
    target.tvTitle = null;
    target.webView = null;
    target.tvSubject = null;
  }
}
