/*
 * Connects each view field of the homework row holder to its view in the inflated row layout, and
 * clears those fields again on unbind. The constructor looks up each id under `source` and assigns
 * it to the matching field on `target`. `Utils.findRequiredViewAsType` is a ButterKnife helper
 * that fails when a view is missing or has another type, so the row layout must contain all ten
 * ids. After the first call, `unbind` throws.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentHomeworkFragment$HomeworkAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It is set to null by `unbind`, and that null is what
   * marks the bindings as already cleared.
   */
  private StudentHomeworkFragment.HomeworkAdapter.ViewHolder target;

  public StudentHomeworkFragment$HomeworkAdapter$ViewHolder_ViewBinding(
      StudentHomeworkFragment.HomeworkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.acivAttachment = Utils.findRequiredViewAsType(source, R.id.acivAttachment, "field 'acivAttachment'", AppCompatImageView.class);
    target.actvAttachmentCount = Utils.findRequiredViewAsType(source, R.id.actvAttachmentCount, "field 'actvAttachmentCount'", AppCompatTextView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.actvStartdate = Utils.findRequiredViewAsType(source, R.id.actvStartdate, "field 'actvStartdate'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", CardView.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.llBackground, "field 'llBackground'", LinearLayout.class);
    // `view_color` is declared as a plain View, so it is looked up without a type cast.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local, checks it, then clears the field before nulling the holder's
    // views. A second `unbind` call therefore finds null and throws instead of repeating the work.
    StudentHomeworkFragment.HomeworkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acivAttachment = null;
    target.actvAttachmentCount = null;
    target.actvSubject = null;
    target.tvTeacherName = null;
    target.tvDateTime = null;
    target.actvStartdate = null;
    target.llMain = null;
    target.llBackground = null;
    target.view_color = null;
    target.txtStatus = null;
  }
}
