/*
 * Wires the views of an attendance follow-up layout into an AttendanceFollowupFragment and
 * detaches them again. The constructor looks up each required view in the given root and assigns
 * it to the fragment's field, and it registers a click on the submit card that calls the
 * fragment's updateRegister. unbind must then be called once to clear those fields and the
 * listener.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AttendanceFollowupFragment_ViewBinding implements Unbinder {
  private AttendanceFollowupFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on, because the
   * fragment's cvSubmit field is cleared first.
   */
  private View cvSubmitView;

  public AttendanceFollowupFragment_ViewBinding(final AttendanceFollowupFragment target,
      View source) {
    this.target = target;

    View view;
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.tvTotalStudent = Utils.findRequiredViewAsType(source, R.id.tvTotalStudent, "field 'tvTotalStudent'", AppCompatTextView.class);
    target.tvAttType = Utils.findRequiredViewAsType(source, R.id.tvAttType, "field 'tvAttType'", AppCompatTextView.class);
    // The RecyclerView field rvAttendance is taken from the layout id rv_circular, so the layout
    // must contain that id.
    target.rvAttendance = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvAttendance'", RecyclerView.class);
    // Looked up once as a plain View and then cast, so one reference serves both the field and the
    // click listener; a missing id or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.cvSubmit, "field 'cvSubmit' and method 'updateRegister'");
    target.cvSubmit = Utils.castView(view, R.id.cvSubmit, "field 'cvSubmit'", CardView.class);
    cvSubmitView = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // accepted one, so a fast double tap calls updateRegister once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateRegister();
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceFollowupFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.tvClass = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvTotalStudent = null;
    target.tvAttType = null;
    target.rvAttendance = null;
    target.cvSubmit = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    cvSubmitView.setOnClickListener(null);
    cvSubmitView = null;
  }
}
