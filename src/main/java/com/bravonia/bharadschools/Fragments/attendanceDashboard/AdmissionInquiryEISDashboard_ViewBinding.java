/*
 * Wires nine views of AdmissionInquiryEISDashboard to their layout ids and clears them on unbind.
 * The constructor looks up each id in the source view with a type check. It throws if any view is
 * absent or has an unexpected class, so all nine must exist in the inflated layout. After unbind
 * the dashboard's view fields are null, so code that runs later must not use them.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionInquiryEISDashboard_ViewBinding implements Unbinder {
  private AdmissionInquiryEISDashboard target;

  public AdmissionInquiryEISDashboard_ViewBinding(AdmissionInquiryEISDashboard target, View source) {
    this.target = target;

    target.llAdmitionInqCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionInqCountSummary, "field 'llAdmitionInqCountSummary'", LinearLayout.class);
    target.llMainAdmitionInqCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionInqCount, "field 'llMainAdmitionInqCount'", LinearLayout.class);
    target.rvAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionInqCount, "field 'rvAdmissionInqCount'", RecyclerView.class);
    target.no_data_found_admission_inq = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission_inq, "field 'no_data_found_admission_inq'", AppCompatTextView.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", AppCompatImageView.class);
    target.pdAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionInqCount, "field 'pdAdmissionInqCount'", ProgressBar.class);
    // The field name spnnr does not match its id: this line maps spnnr to spnnr_attndnce_list_grp.
    // Renaming either the field or the layout id means changing this line too.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
  }

  @Override
  public void unbind() {
    AdmissionInquiryEISDashboard target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAdmitionInqCountSummary = null;
    target.llMainAdmitionInqCount = null;
    target.rvAdmissionInqCount = null;
    target.no_data_found_admission_inq = null;
    target.txtTotalAdmissionInqCount = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdAdmissionInqCount = null;
    target.spnnr = null;
  }
}
