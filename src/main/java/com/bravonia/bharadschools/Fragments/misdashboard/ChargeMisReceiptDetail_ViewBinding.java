/*
 * Attaches six views of a receipt detail screen to the ChargeMisReceiptDetail fragment: four
 * header text views, a receipt recycler and a no-data panel. Each is looked up as a required view
 * of a fixed type, so a missing id or a view of another class makes construction fail. unbind
 * releases all six references and may run only once.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ChargeMisReceiptDetail_ViewBinding implements Unbinder {
  private ChargeMisReceiptDetail target;

  public ChargeMisReceiptDetail_ViewBinding(ChargeMisReceiptDetail target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when a lookup fails, naming the fragment
    // field that could not be bound.
    target.txtheaderOrgnization = Utils.findRequiredViewAsType(source, R.id.txtheaderOrgnization, "field 'txtheaderOrgnization'", AppCompatTextView.class);
    target.txtheaderReceiptcount = Utils.findRequiredViewAsType(source, R.id.txtheaderReceiptcount, "field 'txtheaderReceiptcount'", AppCompatTextView.class);
    target.txtheaderReceiptamount = Utils.findRequiredViewAsType(source, R.id.txtheaderReceiptamount, "field 'txtheaderReceiptamount'", AppCompatTextView.class);
    target.txtheaderCancelamount = Utils.findRequiredViewAsType(source, R.id.txtheaderCancelamount, "field 'txtheaderCancelamount'", AppCompatTextView.class);
    target.rvCourseReceiptDetail = Utils.findRequiredViewAsType(source, R.id.rvCourseReceiptDetail, "field 'rvCourseReceiptDetail'", RecyclerView.class);
    target.no_data_found_course_receipt = Utils.findRequiredViewAsType(source, R.id.no_data_found_course_receipt, "field 'no_data_found_course_receipt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChargeMisReceiptDetail target = this.target;
    // Clearing this.target before the fields means a second unbind hits the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtheaderOrgnization = null;
    target.txtheaderReceiptcount = null;
    target.txtheaderReceiptamount = null;
    target.txtheaderCancelamount = null;
    target.rvCourseReceiptDetail = null;
    target.no_data_found_course_receipt = null;
  }
}
