/*
 * Connects Attendance360Fragment's spinner, list and no-data panel to the views in its layout, and
 * releases those references again. ButterKnife.bind in onCreateView creates this binder. Each
 * lookup throws if its id is missing or the view has another type. unbind nulls the three fields
 * and throws if called again.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Attendance360Fragment_ViewBinding implements Unbinder {
  private Attendance360Fragment target;

  public Attendance360Fragment_ViewBinding(Attendance360Fragment target, View source) {
    this.target = target;

    target.acsAttendanceType = Utils.findRequiredViewAsType(source, R.id.acsAttendanceType, "field 'acsAttendanceType'", AppCompatSpinner.class);
    target.rvAttendanceList = Utils.findRequiredViewAsType(source, R.id.rvAttendanceList, "field 'rvAttendanceList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Attendance360Fragment target = this.target;
    // A second unbind fails because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acsAttendanceType = null;
    target.rvAttendanceList = null;
    target.llNoDataFound = null;
  }
}
