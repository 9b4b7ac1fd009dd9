/*
 * Binds the fragment's four channel tabs, their icons and labels, the alert list and the no-data
 * panel to its fields from the inflated fragment layout, and clears them on unbind. Each lookup is
 * by id, so every listed id must exist in that layout with a matching view class, or construction
 * throws. unbind may be called only once.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Alert360Fragment_ViewBinding implements Unbinder {
  private Alert360Fragment target;

  public Alert360Fragment_ViewBinding(Alert360Fragment target, View source) {
    this.target = target;

    target.llSms = Utils.findRequiredViewAsType(source, R.id.llSms, "field 'llSms'", LinearLayout.class);
    target.acivSms = Utils.findRequiredViewAsType(source, R.id.acivSms, "field 'acivSms'", AppCompatImageView.class);
    target.actvSms = Utils.findRequiredViewAsType(source, R.id.actvSms, "field 'actvSms'", AppCompatTextView.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.llEmail, "field 'llEmail'", LinearLayout.class);
    target.acivEmail = Utils.findRequiredViewAsType(source, R.id.acivEmail, "field 'acivEmail'", AppCompatImageView.class);
    target.actvEmail = Utils.findRequiredViewAsType(source, R.id.actvEmail, "field 'actvEmail'", AppCompatTextView.class);
    target.llWhatsApp = Utils.findRequiredViewAsType(source, R.id.llWhatsApp, "field 'llWhatsApp'", LinearLayout.class);
    target.acivWhatsApp = Utils.findRequiredViewAsType(source, R.id.acivWhatsApp, "field 'acivWhatsApp'", AppCompatImageView.class);
    target.actvWhatsApp = Utils.findRequiredViewAsType(source, R.id.actvWhatsApp, "field 'actvWhatsApp'", AppCompatTextView.class);
    target.llNotification = Utils.findRequiredViewAsType(source, R.id.llNotification, "field 'llNotification'", LinearLayout.class);
    target.acivNotification = Utils.findRequiredViewAsType(source, R.id.acivNotification, "field 'acivNotification'", AppCompatImageView.class);
    target.actvNotification = Utils.findRequiredViewAsType(source, R.id.actvNotification, "field 'actvNotification'", AppCompatTextView.class);
    // rvAlertList and llNoDataFound are the pair whose visibility the fragment toggles, with one
    // shown and the other gone.
    target.rvAlertList = Utils.findRequiredViewAsType(source, R.id.rvAlertList, "field 'rvAlertList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Alert360Fragment target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the old view tree. Any later use of
    // them before a new bind would hit null.
    target.llSms = null;
    target.acivSms = null;
    target.actvSms = null;
    target.llEmail = null;
    target.acivEmail = null;
    target.actvEmail = null;
    target.llWhatsApp = null;
    target.acivWhatsApp = null;
    target.actvWhatsApp = null;
    target.llNotification = null;
    target.acivNotification = null;
    target.actvNotification = null;
    target.rvAlertList = null;
    target.llNoDataFound = null;
  }
}
