/*
 * Binds the fragment's list and empty-state views by id and clears them on unbind. Both views must
 * exist in the fragment layout with the declared types, or the constructor throws. onViewCreated
 * relies on this binding before it shows either view.
 */
package com.bravonia.bharadschools.Fragments.DigitalForm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DigitalFormMainFragment_ViewBinding implements Unbinder {
  private DigitalFormMainFragment target;

  @UiThread
  public DigitalFormMainFragment_ViewBinding(DigitalFormMainFragment target, View source) {
    this.target = target;

    target.rv_DigitalFormList = Utils.findRequiredViewAsType(source, R.id.rv_DigitalFormList, "field 'rv_DigitalFormList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitalFormMainFragment target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_DigitalFormList = null;
    target.llNoDataFound = null;
  }
}
