/*
 * Binds the five views of an attendance log detail row to its holder and releases them again. The
 * constructor finds each view by id in the row view, and unbind clears the stored target before
 * nulling the same fields, so it works only once and then throws.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdminLectureDetailFragment$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdminLectureDetailFragment.DataAdapter.ViewHolder target;

  public AdminLectureDetailFragment$DataAdapter$ViewHolder_ViewBinding(
      AdminLectureDetailFragment.DataAdapter.ViewHolder target, View source) {
    this.target = target;

    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", AppCompatTextView.class);
    target.txtinout = Utils.findRequiredViewAsType(source, R.id.txtinout, "field 'txtinout'", AppCompatTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is fetched without a type check, so it stays a plain View and any view class in
    // the layout fits.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    AdminLectureDetailFragment.DataAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentName = null;
    target.txtinout = null;
    target.txtTime = null;
    target.llMain = null;
    target.view_color = null;
  }
}
