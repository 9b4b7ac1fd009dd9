/*
 * Looks up fifteen views in an inflated ChargeMisDashboard layout, stores them in the fragment's
 * fields, and clears them again on unbind. The constructor does every lookup at once, each by
 * resource id and expected class. A missing view or a view of the wrong type therefore fails
 * during construction, and the quoted field name appears in the error. unbind may run at most once
 * per instance, because a second call finds target already null and throws.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ChargeMisDashboard_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks this binding as released.
   */
  private ChargeMisDashboard target;

  @UiThread
  public ChargeMisDashboard_ViewBinding(ChargeMisDashboard target, View source) {
    this.target = target;

    // The spinner field reads from the id spnnr_course_list_grp, whose name differs from the
    // field's; the quoted string names the field so a failed lookup points at spnnr.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_course_list_grp, "field 'spnnr'", Spinner.class);
    target.llMisCourseFromLayout = Utils.findRequiredViewAsType(source, R.id.llMisCourseFromLayout, "field 'llMisCourseFromLayout'", LinearLayout.class);
    target.llMisCourseToLayout = Utils.findRequiredViewAsType(source, R.id.llMisCourseToLayout, "field 'llMisCourseToLayout'", LinearLayout.class);
    target.txtMisCourseFromDate = Utils.findRequiredViewAsType(source, R.id.txtMisCourseFromDate, "field 'txtMisCourseFromDate'", AppCompatTextView.class);
    target.txtMisCourseToDate = Utils.findRequiredViewAsType(source, R.id.txtMisCourseToDate, "field 'txtMisCourseToDate'", AppCompatTextView.class);
    target.llMainCourseCount = Utils.findRequiredViewAsType(source, R.id.llMainCourseCount, "field 'llMainCourseCount'", LinearLayout.class);
    target.llCoursereceiptCount = Utils.findRequiredViewAsType(source, R.id.llCoursereceiptCount, "field 'llCoursereceiptCount'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.pdCoursereceipt = Utils.findRequiredViewAsType(source, R.id.pdCoursereceipt, "field 'pdCoursereceipt'", ProgressBar.class);
    // ivRefresh is bound as a LinearLayout, so the layout must declare a LinearLayout under this
    // id or the type check throws.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.rvCoursecount = Utils.findRequiredViewAsType(source, R.id.rvCoursecount, "field 'rvCoursecount'", RecyclerView.class);
    target.txtTotalReceiptcount = Utils.findRequiredViewAsType(source, R.id.txtTotalReceiptcount, "field 'txtTotalReceiptcount'", AppCompatTextView.class);
    target.txtTotalReceiptAmountcount = Utils.findRequiredViewAsType(source, R.id.txtTotalReceiptAmountcount, "field 'txtTotalReceiptAmountcount'", AppCompatTextView.class);
    target.txtTotalCancelAmountcount = Utils.findRequiredViewAsType(source, R.id.txtTotalCancelAmountcount, "field 'txtTotalCancelAmountcount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target goes into a local and the field is nulled before any view is cleared, so any
    // repeated call hits the guard on the next line.
    ChargeMisDashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the fragment drop its references to the old view hierarchy.
    target.spnnr = null;
    target.llMisCourseFromLayout = null;
    target.llMisCourseToLayout = null;
    target.txtMisCourseFromDate = null;
    target.txtMisCourseToDate = null;
    target.llMainCourseCount = null;
    target.llCoursereceiptCount = null;
    target.llNoDataFound = null;
    target.pdCoursereceipt = null;
    target.ivRefresh = null;
    target.txtLastUpdatedDate = null;
    target.rvCoursecount = null;
    target.txtTotalReceiptcount = null;
    target.txtTotalReceiptAmountcount = null;
    target.txtTotalCancelAmountcount = null;
  }
}
