/*
 * Connects the fifteen view fields of a behaviour list row holder to the views with matching ids
 * inside the row view, and sets them back to null on unbind. Every lookup happens in the
 * constructor, so the holder's fields are ready to use once construction returns. unbind first
 * detaches the holder and then clears each field. Calling it a second time throws.
 */
package com.bravonia.bharadschools.Fragments.createBehavior;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CreateBehaviorListFragment$BehaviourListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateBehaviorListFragment.BehaviourListAdapter.ViewHolder target;

  @UiThread
  public CreateBehaviorListFragment$BehaviourListAdapter$ViewHolder_ViewBinding(CreateBehaviorListFragment.BehaviourListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception that names the field when the id is absent or the
    // found view is not of the requested class, so a broken row layout fails when the holder is
    // created rather than later during binding.
    target.cvBehaviourInfo = Utils.findRequiredViewAsType(source, R.id.cvBehaviourInfo, "field 'cvBehaviourInfo'", CardView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.acivEdit = Utils.findRequiredViewAsType(source, R.id.acivEdit, "field 'acivEdit'", AppCompatImageView.class);
    target.acivDelete = Utils.findRequiredViewAsType(source, R.id.acivDelete, "field 'acivDelete'", AppCompatImageView.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvIdNo = Utils.findRequiredViewAsType(source, R.id.actvIdNo, "field 'actvIdNo'", AppCompatTextView.class);
    target.llBehaviour = Utils.findRequiredViewAsType(source, R.id.llBehaviour, "field 'llBehaviour'", LinearLayout.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.llExpand, "field 'llExpand'", LinearLayout.class);
    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark, "field 'actvRemark'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.pbAttachment = Utils.findRequiredViewAsType(source, R.id.pbAttachment, "field 'pbAttachment'", ProgressBar.class);
    // view_color is fetched as a plain View, so only its presence is checked, not its type.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBehaviorListFragment.BehaviourListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, and calling it again is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so a later call sees null and
    // throws instead of clearing a holder twice.
    this.target = null;

    target.cvBehaviourInfo = null;
    target.actvTitle = null;
    target.acivEdit = null;
    target.acivDelete = null;
    target.actvType = null;
    target.actvDate = null;
    target.actvIdNo = null;
    target.llBehaviour = null;
    target.llExpand = null;
    target.actvStudentName = null;
    target.actvClass = null;
    target.actvRemark = null;
    target.rvAttachment = null;
    target.pbAttachment = null;
    target.view_color = null;
  }
}
