/*
 * Binds the five views AdmissionInquiryClassWiseFragment uses: the list, the content panel, the
 * no-data panel, the total and the title. ButterKnife.bind in the fragment's onCreateView reaches
 * this constructor, and unbind nulls the same fields.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionInquiryClassWiseFragment_ViewBinding implements Unbinder {
  private AdmissionInquiryClassWiseFragment target;

  public AdmissionInquiryClassWiseFragment_ViewBinding(AdmissionInquiryClassWiseFragment target,
      View source) {
    this.target = target;

    // Each id must be present in the inflated fragment layout with the requested type. Otherwise
    // findRequiredViewAsType throws an IllegalStateException naming the field.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTotalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCount, "field 'txtTotalCount'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionInquiryClassWiseFragment target = this.target;
    // A repeated unbind throws, because this.target is cleared on the first call before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtTotalCount = null;
    target.txtTitle = null;
  }
}
