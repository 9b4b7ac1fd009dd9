/*
 * Connects the views of the make-attendance layout to the fields of MakeAttendanceFragment and
 * routes clicks on the submit card to updateRegister. unbind reverses this by clearing every bound
 * field and removing the click listener.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MakeAttendanceFragment_ViewBinding implements Unbinder {
  private MakeAttendanceFragment target;

  private View cvSubmitClickView;

  /**
   * Each lookup uses ButterKnife's required-view helpers, which throw if an id is missing from the
   * layout or has the wrong type.
   */
  public MakeAttendanceFragment_ViewBinding(final MakeAttendanceFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", AppCompatTextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatTextView.class);
    target.tvAttType = Utils.findRequiredViewAsType(source, R.id.tvAttType, "field 'tvAttType'", AppCompatTextView.class);
    target.rvAttendance = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvAttendance'", RecyclerView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    // The same cvSubmit view is both assigned to the field and kept here, so unbind can remove its
    // listener.
    View view = Utils.findRequiredView(source, R.id.cvSubmit, "field 'cvSubmit' and method 'updateRegister'");
    target.cvSubmit = Utils.castView(view, R.id.cvSubmit, "field 'cvSubmit'", CardView.class);
    cvSubmitClickView = view;
    // A debouncing listener, so rapid repeated taps do not open several submit dialogs at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.updateRegister();
      }
    });
  }

  @Override
  public void unbind() {
    MakeAttendanceFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.tvDate = null;
    target.tvClass = null;
    target.tvSubject = null;
    target.tvAttType = null;
    target.rvAttendance = null;
    target.btn_submit = null;
    target.cvSubmit = null;

    cvSubmitClickView.setOnClickListener(null);
    cvSubmitClickView = null;
  }
}
