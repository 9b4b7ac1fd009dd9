/*
 * Looks up the class-wise fragment's five views by id in its inflated layout and assigns them to
 * its fields, then sets them back to null on unbind. Each lookup fails at once if the id is
 * missing or the view has another type. The layout must therefore contain rvScrollable,
 * llAttendancboard, llNoDataFound, txtTotalCount and txtTitle.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionInquiryClassWiseNewFragment_ViewBinding implements Unbinder {
  private AdmissionInquiryClassWiseNewFragment target;

  public AdmissionInquiryClassWiseNewFragment_ViewBinding(
      AdmissionInquiryClassWiseNewFragment target, View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTotalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCount, "field 'txtTotalCount'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionInquiryClassWiseNewFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again. The nulled
    // fields stop the fragment from holding on to the old view hierarchy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtTotalCount = null;
    target.txtTitle = null;
  }
}
