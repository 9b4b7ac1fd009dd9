/*
 * Connects the fragment's RecyclerView and its no-data layout to the fields that onCreateView and
 * getDataFromDB use. unbind clears them and allows only one call.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MoreStudentInfoDetailFragment_ViewBinding implements Unbinder {
  private MoreStudentInfoDetailFragment target;

  public MoreStudentInfoDetailFragment_ViewBinding(MoreStudentInfoDetailFragment target,
      View source) {
    this.target = target;

    target.rv_moreStuDetail = Utils.findRequiredViewAsType(source, R.id.rv_moreStuDetail, "field 'rv_moreStuDetail'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreStudentInfoDetailFragment target = this.target;
    // target is cleared first, so any call after the first one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_moreStuDetail = null;
    target.llNoDataFound = null;
  }
}
