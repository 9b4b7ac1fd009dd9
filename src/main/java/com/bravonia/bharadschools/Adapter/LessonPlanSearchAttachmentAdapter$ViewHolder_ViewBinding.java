/*
 * Binds the name text view and the container layout of a lesson-plan attachment row into the
 * holder's fields, and nulls them again on unbind, which may run only once per binding.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LessonPlanSearchAttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LessonPlanSearchAttachmentAdapter.ViewHolder target;

  public LessonPlanSearchAttachmentAdapter$ViewHolder_ViewBinding(
      LessonPlanSearchAttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or the view has another class,
    // so a layout change fails when the row is created.
    target.tvAttachmentName = Utils.findRequiredViewAsType(source, R.id.tvAttachmentName, "field 'tvAttachmentName'", AppCompatTextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LessonPlanSearchAttachmentAdapter.ViewHolder target = this.target;
    // The target reference is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttachmentName = null;
    target.llAttachment = null;
  }
}
