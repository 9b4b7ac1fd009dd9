/*
 * Binds the eight views of ClassworkQueueDetailFragment to their fields. These are six text views
 * for subject, organisation, classwork, homework, class and end date, plus an attachment card and
 * an attachment list. ButterKnife finds this class from the target's name when the fragment calls
 * bind with its root view. unbind nulls every field so the fragment no longer holds views after
 * teardown.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ClassworkQueueDetailFragment_ViewBinding implements Unbinder {
  private ClassworkQueueDetailFragment target;

  /**
   * The source view must be the layout that contains all eight ids, because each lookup is
   * required.
   */
  public ClassworkQueueDetailFragment_ViewBinding(ClassworkQueueDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or has the wrong view type, so the
    // field names and types must match the layout.
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvOrgName = Utils.findRequiredViewAsType(source, R.id.actvOrgName, "field 'actvOrgName'", AppCompatTextView.class);
    target.actvClasswork = Utils.findRequiredViewAsType(source, R.id.actvClasswork, "field 'actvClasswork'", AppCompatTextView.class);
    target.actvHomework = Utils.findRequiredViewAsType(source, R.id.actvHomework, "field 'actvHomework'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvEndDate = Utils.findRequiredViewAsType(source, R.id.actvEndDate, "field 'actvEndDate'", AppCompatTextView.class);
    // The attachment card and list are bound separately from the text fields, so the fragment can
    // show the card and fill the list independently.
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassworkQueueDetailFragment target = this.target;
    // The target reference is the only state; clearing it makes a repeated unbind throw instead of
    // silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled after target is cleared, so any fragment code that runs later must check
    // these views for null.
    target.actvSubject = null;
    target.actvOrgName = null;
    target.actvClasswork = null;
    target.actvHomework = null;
    target.actvClass = null;
    target.actvEndDate = null;
    target.cvAttachment = null;
    target.rvAttachment = null;
  }
}
