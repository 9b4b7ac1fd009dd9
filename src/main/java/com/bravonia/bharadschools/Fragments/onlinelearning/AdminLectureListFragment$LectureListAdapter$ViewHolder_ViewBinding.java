/*
 * Binds the views of one lecture row to the fields of its holder. The constructor looks up
 * fourteen views by id in the inflated row and stores each in the matching holder field. unbind
 * later clears those fields and the stored holder.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdminLectureListFragment$LectureListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private AdminLectureListFragment.LectureListAdapter.ViewHolder target;

  /**
   * Every lookup is required. If an id is missing from source, or the view is not of the requested
   * class, ButterKnife's Utils throws, and its message names the field using the text passed here.
   */
  public AdminLectureListFragment$LectureListAdapter$ViewHolder_ViewBinding(AdminLectureListFragment.LectureListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cardMain = Utils.findRequiredViewAsType(source, R.id.cardMain, "field 'cardMain'", CardView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtLearningType = Utils.findRequiredViewAsType(source, R.id.txtLearningType, "field 'txtLearningType'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.acivStatus = Utils.findRequiredViewAsType(source, R.id.acivStatus, "field 'acivStatus'", AppCompatImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtTeacher = Utils.findRequiredViewAsType(source, R.id.txtTeacher, "field 'txtTeacher'", AppCompatTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AppCompatTextView.class);
    target.llTeacherView = Utils.findRequiredViewAsType(source, R.id.llTeacherView, "field 'llTeacherView'", LinearLayout.class);
    target.llAssign = Utils.findRequiredViewAsType(source, R.id.llAssign, "field 'llAssign'", LinearLayout.class);
    target.txtAssign = Utils.findRequiredViewAsType(source, R.id.txtAssign, "field 'txtAssign'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is bound as a plain View, so no type check or cast is applied to it.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    AdminLectureListFragment.LectureListAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views, so the holder no longer
    // keeps them reachable.
    target.cardMain = null;
    target.txtSubject = null;
    target.txtLearningType = null;
    target.txtClass = null;
    target.acivStatus = null;
    target.txtStatus = null;
    target.txtTitle = null;
    target.txtTeacher = null;
    target.txtDate = null;
    target.llTeacherView = null;
    target.llAssign = null;
    target.txtAssign = null;
    target.llMain = null;
    target.view_color = null;
  }
}
