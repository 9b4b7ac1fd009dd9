/*
 * Finds the fragment's two task lists and two no-data panels in the inflated layout and stores
 * them into its fields. A single unbind call later clears those fields again.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeeAssignTask360Fragment_ViewBinding implements Unbinder {
  private EmployeeAssignTask360Fragment target;

  public EmployeeAssignTask360Fragment_ViewBinding(EmployeeAssignTask360Fragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail, and the quoted text names the
    // field in that failure.
    target.rvAssignedTaskToMe = Utils.findRequiredViewAsType(source, R.id.rvAssignedTaskToMe, "field 'rvAssignedTaskToMe'", RecyclerView.class);
    target.rvAssignedTaskByMe = Utils.findRequiredViewAsType(source, R.id.rvAssignedTaskByMe, "field 'rvAssignedTaskByMe'", RecyclerView.class);
    target.llNoDataFoundByMe = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundByMe, "field 'llNoDataFoundByMe'", LinearLayout.class);
    target.llNoDataFoundToMe = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundToMe, "field 'llNoDataFoundToMe'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmployeeAssignTask360Fragment target = this.target;
    // this.target is nulled before the fields, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAssignedTaskToMe = null;
    target.rvAssignedTaskByMe = null;
    target.llNoDataFoundByMe = null;
    target.llNoDataFoundToMe = null;
  }
}
