/*
 * Binds the three view fields of QueryListFragment from its inflated layout, and unbind clears
 * them so the fragment stops holding the views.
 */
package com.bravonia.bharadschools.Fragments.Query;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class QueryListFragment_ViewBinding implements Unbinder {
  private QueryListFragment target;

  @UiThread
  public QueryListFragment_ViewBinding(QueryListFragment target, View source) {
    this.target = target;

    // Each lookup fails, with a message naming the field, when the id is missing from the layout
    // or the view has a different type.
    target.rv_query = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'rv_query'", RecyclerView.class);
    target.acsQuery = Utils.findRequiredViewAsType(source, R.id.acsQuery, "field 'acsQuery'", AppCompatSpinner.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryListFragment target = this.target;
    // unbind can run only once per binding; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_query = null;
    target.acsQuery = null;
    target.llNoDataFound = null;
  }
}
