/*
 * Connects three fragment views to their layout ids through ButterKnife's Unbinder and releases
 * them again. The constructor looks up each id in the given root view and stores it in the
 * matching fragment field. unbind() nulls those fields and the stored target, so a second unbind()
 * throws.
 */
package com.bravonia.bharadschools.Fragments.EventAttendance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EventAttendanceSecondaryFragment_ViewBinding implements Unbinder {
  private EventAttendanceSecondaryFragment target;

  public EventAttendanceSecondaryFragment_ViewBinding(
      EventAttendanceSecondaryFragment target,
      View source
  ) {
    this.target = target;

    // Each lookup throws when source lacks the id or the view found is not of the stated class;
    // the quoted field name appears only in that error message.
    target.llEventAttenndanceDetails =
        Utils.findRequiredViewAsType(source, R.id.llEventAttenndanceDetails, "field 'llEventAttenndanceDetails'", LinearLayout.class);
    target.rvEventAttendanceDetails =
        Utils.findRequiredViewAsType(source, R.id.rvEventAttendanceDetails, "field 'rvEventAttendanceDetails'", RecyclerView.class);
    target.llNoDataFound =
        Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EventAttendanceSecondaryFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llEventAttenndanceDetails = null;
    target.rvEventAttendanceDetails = null;
    target.llNoDataFound = null;
  }
}
