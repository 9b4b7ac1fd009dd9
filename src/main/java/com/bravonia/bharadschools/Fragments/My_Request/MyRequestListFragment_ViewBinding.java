/*
 * Finds the fragment's request list and its no-data panel by id in the inflated layout and assigns
 * both to the fragment, throwing if either is missing or of the wrong type. unbind nulls both
 * fields and may run only once.
 */
package com.bravonia.bharadschools.Fragments.My_Request;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyRequestListFragment_ViewBinding implements Unbinder {
  private MyRequestListFragment target;

  @UiThread
  public MyRequestListFragment_ViewBinding(MyRequestListFragment target, View source) {
    this.target = target;

    target.rvMyRequest = Utils.findRequiredViewAsType(source, R.id.rvMyRequest, "field 'rvMyRequest'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRequestListFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyRequest = null;
    target.llNoDataFound = null;
  }
}
