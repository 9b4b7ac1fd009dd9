/*
 * Puts the three views used by PendingFeeForTeacherDetail into its fields: the list, the no-data
 * layout and the class-division title. Each lookup by id must find a view of the expected type in
 * the source view. unbind clears the fields again so the fragment no longer refers to a discarded
 * layout.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class PendingFeeForTeacherDetail_ViewBinding implements Unbinder {
  private PendingFeeForTeacherDetail target;

  public PendingFeeForTeacherDetail_ViewBinding(PendingFeeForTeacherDetail target, View source) {
    this.target = target;

    target.rvCategoryList = Utils.findRequiredViewAsType(source, R.id.rvCategoryList, "field 'rvCategoryList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtClassDivision = Utils.findRequiredViewAsType(source, R.id.txtClassDivision, "field 'txtClassDivision'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PendingFeeForTeacherDetail target = this.target;
    // Only the first unbind clears the fields; any later call throws, because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategoryList = null;
    target.llNoDataFound = null;
    target.txtClassDivision = null;
  }
}
