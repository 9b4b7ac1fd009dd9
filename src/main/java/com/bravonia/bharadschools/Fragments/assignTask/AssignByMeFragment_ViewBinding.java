/*
 * Binds the four views AssignByMeFragment uses from its layout into the fragment's fields and
 * nulls them again on unbind, which may be called only once per instance.
 */
package com.bravonia.bharadschools.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AssignByMeFragment_ViewBinding implements Unbinder {
  private AssignByMeFragment target;

  public AssignByMeFragment_ViewBinding(AssignByMeFragment target, View source) {
    this.target = target;

    target.acbCompleted = Utils.findRequiredViewAsType(source, R.id.acbCompleted, "field 'acbCompleted'", AppCompatCheckBox.class);
    target.acbClosed = Utils.findRequiredViewAsType(source, R.id.acbClosed, "field 'acbClosed'", AppCompatCheckBox.class);
    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    // The field is filled from the llNoDataFound view and must be a LinearLayout there, or the
    // lookup throws.
    target.actvNoRecordIAssigned = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'actvNoRecordIAssigned'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AssignByMeFragment target = this.target;
    // target is cleared first, so a second unbind call throws IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acbCompleted = null;
    target.acbClosed = null;
    target.rvToMe = null;
    target.actvNoRecordIAssigned = null;
  }
}
