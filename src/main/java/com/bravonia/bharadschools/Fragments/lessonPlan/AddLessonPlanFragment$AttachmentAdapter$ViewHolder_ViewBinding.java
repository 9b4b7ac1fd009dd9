/*
 * Binds the three views of one attachment row onto AddLessonPlanFragment's attachment ViewHolder,
 * and clears them again in unbind().
 */
package com.bravonia.bharadschools.Fragments.lessonPlan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AddLessonPlanFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddLessonPlanFragment.AttachmentAdapter.ViewHolder target;

  public AddLessonPlanFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      AddLessonPlanFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the row view or if the
    // view has a different type. remove is bound only as an image view; this binding sets no click
    // listener on it.
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AddLessonPlanFragment.AttachmentAdapter.ViewHolder target = this.target;
    // unbind() can run only once: a second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvAttachmentName = null;
    target.remove = null;
  }
}
