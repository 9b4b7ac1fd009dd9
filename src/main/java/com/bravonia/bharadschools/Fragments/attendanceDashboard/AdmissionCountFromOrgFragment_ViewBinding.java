/*
 * Binds the fragment's five view fields to views looked up by id in its inflated layout, and nulls
 * them again on unbind. ButterKnife.bind in onCreateView leads here, and each lookup throws if its
 * id is missing or holds a view of the wrong type. unbind works once, and calling it again throws
 * because the target is already cleared.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionCountFromOrgFragment_ViewBinding implements Unbinder {
  private AdmissionCountFromOrgFragment target;

  public AdmissionCountFromOrgFragment_ViewBinding(AdmissionCountFromOrgFragment target,
      View source) {
    this.target = target;

    target.rvAdmissionCoutDetails = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCoutDetails, "field 'rvAdmissionCoutDetails'", RecyclerView.class);
    target.llAdmissionCountMain = Utils.findRequiredViewAsType(source, R.id.llAdmissionCountMain, "field 'llAdmissionCountMain'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionCountFromOrgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second unbind fails at the check
    // above instead of running again.
    this.target = null;

    target.rvAdmissionCoutDetails = null;
    target.llAdmissionCountMain = null;
    target.llNoDataFound = null;
    target.txtTotalAdmissionInqCount = null;
    target.txtTitle = null;
  }
}
