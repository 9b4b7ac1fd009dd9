/*
 * Finds each view of one request row by id inside the given root view and stores it in the
 * matching field of the row holder, and unbind later clears those fields again. Both steps work on
 * the holder kept in target, so unbind can run only once for each binding.
 */
package com.bravonia.bharadschools.Fragments.My_Request;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyRequestListFragment$MyRequestListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private MyRequestListFragment.MyRequestListAdapter.ViewHolder target;

  @UiThread
  public MyRequestListFragment$MyRequestListAdapter$ViewHolder_ViewBinding(
      MyRequestListFragment.MyRequestListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks the id, or holds a view of another type,
    // makes the library throw here instead of leaving a null field.
    target.txtRequestDate = Utils.findRequiredViewAsType(source, R.id.txtRequestDate, "field 'txtRequestDate'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtRequestRemark = Utils.findRequiredViewAsType(source, R.id.txtRequestRemark, "field 'txtRequestRemark'", AppCompatTextView.class);
    target.txtStatusRemark = Utils.findRequiredViewAsType(source, R.id.txtStatusRemark, "field 'txtStatusRemark'", AppCompatTextView.class);
    target.tvStatusRemark = Utils.findRequiredViewAsType(source, R.id.tvStatusRemark, "field 'tvStatusRemark'", AppCompatTextView.class);
    target.llStatusRemark = Utils.findRequiredViewAsType(source, R.id.llStatusRemark, "field 'llStatusRemark'", LinearLayoutCompat.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayoutCompat.class);
    // The colour strip is bound as a plain View because the adapter only ever sets its background
    // colour.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRequestListFragment.MyRequestListAdapter.ViewHolder target = this.target;
    // A second call throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the holder no longer points at the row's views after
    // unbinding.
    target.txtRequestDate = null;
    target.txtStatus = null;
    target.txtTitle = null;
    target.txtRequestRemark = null;
    target.txtStatusRemark = null;
    target.tvStatusRemark = null;
    target.llStatusRemark = null;
    target.llMain = null;
    target.view_color = null;
  }
}
