/*
 * Connects the fragment's annotated fields to views in its inflated layout and routes taps on the
 * search button to onSearchClicked. unbind undoes both, so the fragment stops holding references
 * to views.
 */
package com.bravonia.bharadschools.Fragments.UsefulLinks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class UsefulLinksFragment_ViewBinding implements Unbinder {
  private UsefulLinksFragment target;

  private View acibSearchView;

  /**
   * Each required lookup throws if the id is missing from the layout or the view has a different
   * type, so a layout change fails here rather than later.
   */
  @UiThread
  public UsefulLinksFragment_ViewBinding(final UsefulLinksFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", AppCompatEditText.class);
    target.etCat = Utils.findRequiredViewAsType(source, R.id.etCat, "field 'etCat'", AppCompatEditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.acibSearch, "method 'onSearchClicked'");
    acibSearchView = view;
    // The debouncing listener drops taps that arrive in quick succession, so one tap starts one
    // SearchList.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsefulLinksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_circular = null;
    target.etName = null;
    target.etCat = null;
    target.rlSearch = null;

    acibSearchView.setOnClickListener(null);
    acibSearchView = null;
  }
}
