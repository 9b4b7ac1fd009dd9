/*
 * Binds an EBookFileListFragment's recycler view and no-data layout from its root view and nulls
 * both on unbind, which throws if called a second time.
 */
package com.bravonia.bharadschools.Fragments.ebook;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EBookFileListFragment_ViewBinding implements Unbinder {
  private EBookFileListFragment target;

  public EBookFileListFragment_ViewBinding(EBookFileListFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws, naming the field, if the id is absent or has another
    // type, so the layout must hold both views.
    target.rv_eBook_details = Utils.findRequiredViewAsType(source, R.id.rv_eBook_details, "field 'rv_eBook_details'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EBookFileListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_eBook_details = null;
    target.llNoDataFound = null;
  }
}
