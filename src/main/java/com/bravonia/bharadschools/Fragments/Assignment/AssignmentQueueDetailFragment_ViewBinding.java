/*
 * Binds the views of an assignment queue detail screen into an AssignmentQueueDetailFragment's
 * fields and clears them again on unbind. The constructor finds each view by id inside the given
 * root and stores it in the fragment; no listeners are installed, so unbind only nulls fields.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AssignmentQueueDetailFragment_ViewBinding implements Unbinder {
  private AssignmentQueueDetailFragment target;

  /**
   * Every id below must exist in source with the named class; otherwise the lookup throws
   * IllegalStateException naming the field.
   */
  public AssignmentQueueDetailFragment_ViewBinding(AssignmentQueueDetailFragment target,
      View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvCreatedBy = Utils.findRequiredViewAsType(source, R.id.actvCreatedBy, "field 'actvCreatedBy'", AppCompatTextView.class);
    target.tvEndDateTime = Utils.findRequiredViewAsType(source, R.id.tvEndDateTime, "field 'tvEndDateTime'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssignmentQueueDetailFragment target = this.target;
    // A repeat call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the views collectable once the fragment's layout is gone.
    target.actvTitle = null;
    target.actvRemarks = null;
    target.actvSubject = null;
    target.actvCreatedBy = null;
    target.tvEndDateTime = null;
    target.tvDateTime = null;
    target.rvAttachment = null;
  }
}
