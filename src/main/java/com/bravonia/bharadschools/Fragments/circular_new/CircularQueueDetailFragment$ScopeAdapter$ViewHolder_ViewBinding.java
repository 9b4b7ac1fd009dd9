/*
 * Connects a scope row's ViewHolder to its views through ButterKnife's Unbinder contract. The
 * constructor finds five required views under source by id and assigns them to the holder. unbind
 * nulls the same five fields. A missing id or a view of the wrong class makes the lookup fail, so
 * the row layout must match these ids and types.
 */
package com.bravonia.bharadschools.Fragments.circular_new;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CircularQueueDetailFragment$ScopeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularQueueDetailFragment.ScopeAdapter.ViewHolder target;

  public CircularQueueDetailFragment$ScopeAdapter$ViewHolder_ViewBinding(CircularQueueDetailFragment.ScopeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    // rlRemove must exist in the row layout even though the detail adapter only ever sets it to
    // GONE.
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
    target.actvAssignTo = Utils.findRequiredViewAsType(source, R.id.actvAssignTo, "field 'actvAssignTo'", AppCompatTextView.class);
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
  }

  @Override
  public void unbind() {
    CircularQueueDetailFragment.ScopeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes unbind usable once; a repeat call throws instead.
    this.target = null;

    target.actvTitle = null;
    target.actvType = null;
    target.rlRemove = null;
    target.actvAssignTo = null;
    target.vHideShow = null;
  }
}
