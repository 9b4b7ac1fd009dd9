/*
 * Connects a staff-row ViewHolder to its item layout. The constructor looks up each view by id in
 * the row's root view and stores it in the holder's fields, and unbind clears them again.
 * ButterKnife.bind on the holder reaches this class, and unbind may run only once for each
 * binding.
 */
package com.bravonia.bharadschools.Fragments.Staff;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.bharadschools.R;

public class StaffListFragment$StaffListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private StaffListFragment.StaffListAdapter.ViewHolder target;

  public StaffListFragment$StaffListAdapter$ViewHolder_ViewBinding(
      StaffListFragment.StaffListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails, naming the quoted field in its message, if the id is absent from
    // the layout or the view is not of the given class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", AppCompatTextView.class);
    target.actvViewMore = Utils.findRequiredViewAsType(source, R.id.actvViewMore, "field 'actvViewMore'", AppCompatTextView.class);
    target.actvViewLess = Utils.findRequiredViewAsType(source, R.id.actvViewLess, "field 'actvViewLess'", AppCompatTextView.class);
    target.tvAssignedSubs = Utils.findRequiredViewAsType(source, R.id.tvAssignedSubs, "field 'tvAssignedSubs'", AppCompatTextView.class);
    target.tvDOJ = Utils.findRequiredViewAsType(source, R.id.tvDOJ, "field 'tvDOJ'", AppCompatTextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", SimpleDraweeView.class);
    target.ll_assignsubject = Utils.findRequiredViewAsType(source, R.id.ll_assignsubject, "field 'll_assignsubject'", LinearLayout.class);
    target.llViewMore1 = Utils.findRequiredViewAsType(source, R.id.llViewMore1, "field 'llViewMore1'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // The two colour strips are typed as plain View, so they use the untyped lookup with no class
    // check.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.view_bg_color = Utils.findRequiredView(source, R.id.view_bg_color, "field 'view_bg_color'");
  }

  @Override
  public void unbind() {
    StaffListFragment.StaffListAdapter.ViewHolder target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvEmail = null;
    target.actvViewMore = null;
    target.actvViewLess = null;
    target.tvAssignedSubs = null;
    target.tvDOJ = null;
    target.ivUser = null;
    target.ll_assignsubject = null;
    target.llViewMore1 = null;
    target.llMain = null;
    target.view_color = null;
    target.view_bg_color = null;
  }
}
