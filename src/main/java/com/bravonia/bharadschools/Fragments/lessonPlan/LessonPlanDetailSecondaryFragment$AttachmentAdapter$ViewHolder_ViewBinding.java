/*
 * Binds and releases the three views of one attachment row. The constructor looks up each view by
 * id in the row's root view and stores it in the holder's fields. ButterKnife finds this class
 * through the holder's class name when the holder calls ButterKnife.bind. unbind clears those
 * fields and may run only once.
 */
package com.bravonia.bharadschools.Fragments.lessonPlan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LessonPlanDetailSecondaryFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LessonPlanDetailSecondaryFragment.AttachmentAdapter.ViewHolder target;

  @UiThread
  public LessonPlanDetailSecondaryFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      LessonPlanDetailSecondaryFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field description in its message,
    // when the id is absent or the view has another type.
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvFileName = Utils.findRequiredViewAsType(source, R.id.actvFileName, "field 'actvFileName'", AppCompatTextView.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonPlanDetailSecondaryFragment.AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvFileName = null;
    target.ivDownloadOrView = null;
  }
}
