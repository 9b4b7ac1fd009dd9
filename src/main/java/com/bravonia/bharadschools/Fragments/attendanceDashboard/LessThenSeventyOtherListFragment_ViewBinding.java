/*
 * Finds the fragment's list, its two state panels, the title and the circular icon in the inflated
 * screen, and stores them in the fragment's fields. unbind drops those references so the fragment
 * keeps no views after they are released.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LessThenSeventyOtherListFragment_ViewBinding implements Unbinder {
  private LessThenSeventyOtherListFragment target;

  @UiThread
  public LessThenSeventyOtherListFragment_ViewBinding(LessThenSeventyOtherListFragment target,
      View source) {
    this.target = target;

    // Any missing id or wrong view type throws here, inside ButterKnife.bind. That happens before
    // onCreateView reaches the code that uses these fields.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessThenSeventyOtherListFragment target = this.target;
    // target is nulled before the fields are cleared, so a later unbind call stops at this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
    target.ivCircular = null;
  }
}
