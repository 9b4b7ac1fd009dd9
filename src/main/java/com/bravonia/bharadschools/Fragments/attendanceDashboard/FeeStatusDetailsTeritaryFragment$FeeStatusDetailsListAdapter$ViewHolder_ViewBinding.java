/*
 * Binds the two views of one section row onto the outer adapter's holder and clears them again on
 * unbind. The constructor finds the class label and the nested list in the row view. It fails at
 * once if either id is missing or holds another view type. unbind nulls both fields and may run
 * only once per binding.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class FeeStatusDetailsTeritaryFragment$FeeStatusDetailsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeeStatusDetailsTeritaryFragment.FeeStatusDetailsListAdapter.ViewHolder target;

  public FeeStatusDetailsTeritaryFragment$FeeStatusDetailsListAdapter$ViewHolder_ViewBinding(FeeStatusDetailsTeritaryFragment.FeeStatusDetailsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.rViewPaidUnpaid = Utils.findRequiredViewAsType(source, R.id.rViewPaidUnpaid, "field 'rViewPaidUnpaid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeeStatusDetailsTeritaryFragment.FeeStatusDetailsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvClass = null;
    target.rViewPaidUnpaid = null;
  }
}
