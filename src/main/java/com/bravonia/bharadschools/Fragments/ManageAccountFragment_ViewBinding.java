/*
 * Connects a ManageAccountFragment to its inflated layout by looking up the rv_accounts list view,
 * and detaches it again when unbind is called.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ManageAccountFragment_ViewBinding implements Unbinder {
  private ManageAccountFragment target;

  public ManageAccountFragment_ViewBinding(ManageAccountFragment target, View source) {
    this.target = target;

    target.rv_accounts = Utils.findRequiredViewAsType(source, R.id.rv_accounts, "field 'rv_accounts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManageAccountFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_accounts = null;
  }
}
