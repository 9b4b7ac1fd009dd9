/*
 * Connects the lesson plan search fragment's nine view fields to the views with matching ids in
 * the given layout, and nulls them again when bound views must be released. Each lookup checks
 * both that the view exists and that it has the declared type, such as Spinner, AppCompatEditText,
 * CardView or AppCompatCheckBox. A mismatch throws during construction rather than later, when the
 * field is used.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LessonPlanSearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which clears it.
   */
  private LessonPlanSearchFragment target;

  /**
   * The fragment's fields are usable only after this constructor returns; the five spinners, two
   * date fields, search card and checkbox all come from source.
   */
  public LessonPlanSearchFragment_ViewBinding(LessonPlanSearchFragment target, View source) {
    this.target = target;

    target.spnClass = Utils.findRequiredViewAsType(source, R.id.spnClass, "field 'spnClass'", Spinner.class);
    target.spnDeptList = Utils.findRequiredViewAsType(source, R.id.spnDeptList, "field 'spnDeptList'", Spinner.class);
    target.spnDivision = Utils.findRequiredViewAsType(source, R.id.spnDivision, "field 'spnDivision'", Spinner.class);
    target.spnTeacherList = Utils.findRequiredViewAsType(source, R.id.spnTeacherList, "field 'spnTeacherList'", Spinner.class);
    target.spnSubject = Utils.findRequiredViewAsType(source, R.id.spnSubject, "field 'spnSubject'", Spinner.class);
    target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", CardView.class);
    target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
    target.chkCompleted = Utils.findRequiredViewAsType(source, R.id.chkCompleted, "field 'chkCompleted'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    LessonPlanSearchFragment target = this.target;
    // A second unbind finds the target already null and throws, so bindings are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnClass = null;
    target.spnDeptList = null;
    target.spnDivision = null;
    target.spnTeacherList = null;
    target.spnSubject = null;
    target.acetFromDate = null;
    target.cvSearch = null;
    target.acetToDate = null;
    target.chkCompleted = null;
  }
}
