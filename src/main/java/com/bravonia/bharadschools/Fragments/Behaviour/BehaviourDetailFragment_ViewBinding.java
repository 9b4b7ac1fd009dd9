/*
 * ButterKnife-style binder that looks up the detail screen's eight text views and attachment list
 * in the inflated layout, stores them on the fragment, and clears them again on unbind. The
 * constructor must run against the fragment's root view before any bound field is used, and unbind
 * may run only once.
 */
package com.bravonia.bharadschools.Fragments.Behaviour;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class BehaviourDetailFragment_ViewBinding implements Unbinder {
  private BehaviourDetailFragment target;

  /**
   * Each lookup below is a required one, so a missing id or a view of another class fails
   * immediately with an exception naming the field, rather than leaving it null.
   */
  public BehaviourDetailFragment_ViewBinding(BehaviourDetailFragment target, View source) {
    this.target = target;

    target.tv_date_value = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tv_date_value'", AppCompatTextView.class);
    target.tv_id_no_value = Utils.findRequiredViewAsType(source, R.id.tv_id_no_value, "field 'tv_id_no_value'", AppCompatTextView.class);
    target.tv_student_name_value = Utils.findRequiredViewAsType(source, R.id.tv_student_name_value, "field 'tv_student_name_value'", AppCompatTextView.class);
    target.tv_class_value = Utils.findRequiredViewAsType(source, R.id.tv_class_value, "field 'tv_class_value'", AppCompatTextView.class);
    target.tv_behaviour_value = Utils.findRequiredViewAsType(source, R.id.tv_behaviour_value, "field 'tv_behaviour_value'", AppCompatTextView.class);
    target.tv_title_value = Utils.findRequiredViewAsType(source, R.id.tv_title_value, "field 'tv_title_value'", AppCompatTextView.class);
    target.tv_remark_value = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'tv_remark_value'", AppCompatTextView.class);
    target.tv_attachement = Utils.findRequiredViewAsType(source, R.id.tv_attachement, "field 'tv_attachement'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BehaviourDetailFragment target = this.target;
    // A second unbind finds target already cleared and throws, so callers must pair one unbind
    // with each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a repeat call hits the check above before touching any
    // field.
    this.target = null;

    // Nulling every bound view lets the old view tree be collected while the fragment object lives
    // on.
    target.tv_date_value = null;
    target.tv_id_no_value = null;
    target.tv_student_name_value = null;
    target.tv_class_value = null;
    target.tv_behaviour_value = null;
    target.tv_title_value = null;
    target.tv_remark_value = null;
    target.tv_attachement = null;
    target.rvAttachment = null;
  }
}
