/*
 * Fills the four fields of one e-book row's ViewHolder from its inflated row view and nulls them
 * on unbind, so the adapter can reach the title, remark, main layout and view_color.
 */
package com.bravonia.bharadschools.Fragments.ebook;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EBookListFragment$EBookListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EBookListFragment.EBookListAdapter.ViewHolder target;

  public EBookListFragment$EBookListAdapter$ViewHolder_ViewBinding(EBookListFragment.EBookListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // Read as a plain View with no type check because the field is declared as View; only its
    // presence in the row layout is required.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    EBookListFragment.EBookListAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRemark = null;
    target.llMain = null;
    target.view_color = null;
  }
}
