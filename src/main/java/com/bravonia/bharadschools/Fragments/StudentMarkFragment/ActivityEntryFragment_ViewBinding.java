/*
 * Connects the activity-entry fragment to the nineteen views of its layout and releases them
 * again. The constructor finds each view by id in source and stores it in a field of the fragment.
 * unbind nulls the same fields. The views form selection spinners (exam, subject,
 * spnSubjctActivity, spnSubActivity), a submit button, a main layout and no-data panel, and then
 * three parallel entry sections for marks, grades and indicators. Each section has the same four
 * views: a vertical NestedScrollView, a HorizontalScrollView, a RecyclerView of students and a
 * no-data panel. Create the binding once, after the layout exists, and call unbind at most once.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ActivityEntryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null so a second unbind can be detected.
   */
  private ActivityEntryFragment target;

  public ActivityEntryFragment_ViewBinding(ActivityEntryFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view whose class does not match, throws an
    // exception naming the quoted field.
    target.spnExamList = Utils.findRequiredViewAsType(source, R.id.spnExamList, "field 'spnExamList'", AppCompatSpinner.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", AppCompatButton.class);
    // The id NoDataMain is bound as a LinearLayout, so the layout must use that type here even
    // though the field begins with tv.
    target.tvNoDataMain = Utils.findRequiredViewAsType(source, R.id.NoDataMain, "field 'tvNoDataMain'", LinearLayout.class);
    target.spnSubject = Utils.findRequiredViewAsType(source, R.id.spnSubject, "field 'spnSubject'", AppCompatSpinner.class);
    target.spnSubjctActivity = Utils.findRequiredViewAsType(source, R.id.spnSubjctActivity, "field 'spnSubjctActivity'", AppCompatSpinner.class);
    target.spnSubActivity = Utils.findRequiredViewAsType(source, R.id.spnSubActivity, "field 'spnSubActivity'", AppCompatSpinner.class);
    // The mark section's scroll views and list are bound together; the grade and indicator
    // sections below repeat this pattern with their own ids.
    target.nsvMarkEntry = Utils.findRequiredViewAsType(source, R.id.nsvMarkEntry, "field 'nsvMarkEntry'", NestedScrollView.class);
    target.mainhsvMark = Utils.findRequiredViewAsType(source, R.id.mainhsvMark, "field 'mainhsvMark'", HorizontalScrollView.class);
    target.rvStudentListForAddMark = Utils.findRequiredViewAsType(source, R.id.rvStudentListForAddMark, "field 'rvStudentListForAddMark'", RecyclerView.class);
    target.NoDataMark = Utils.findRequiredViewAsType(source, R.id.NoDataMark, "field 'NoDataMark'", LinearLayout.class);
    // The grade section needs its own set of ids because all three sections live in the same
    // layout at once.
    target.nsvGradeEntry = Utils.findRequiredViewAsType(source, R.id.nsvGradeEntry, "field 'nsvGradeEntry'", NestedScrollView.class);
    target.mainhsvGrade = Utils.findRequiredViewAsType(source, R.id.mainhsvGrade, "field 'mainhsvGrade'", HorizontalScrollView.class);
    target.rvStudentListForAddGrade = Utils.findRequiredViewAsType(source, R.id.rvStudentListForAddGrade, "field 'rvStudentListForAddGrade'", RecyclerView.class);
    target.NoDataGrade = Utils.findRequiredViewAsType(source, R.id.NoDataGrade, "field 'NoDataGrade'", LinearLayout.class);
    // The indicator section's four views complete the three parallel sections; adding a section
    // means a matching line here and in unbind.
    target.nsvIndicatorEntry = Utils.findRequiredViewAsType(source, R.id.nsvIndicatorEntry, "field 'nsvIndicatorEntry'", NestedScrollView.class);
    target.mainhsvIndicator = Utils.findRequiredViewAsType(source, R.id.mainhsvIndicator, "field 'mainhsvIndicator'", HorizontalScrollView.class);
    target.rvStudentListForAddIndicator = Utils.findRequiredViewAsType(source, R.id.rvStudentListForAddIndicator, "field 'rvStudentListForAddIndicator'", RecyclerView.class);
    target.NoDataIndicator = Utils.findRequiredViewAsType(source, R.id.NoDataIndicator, "field 'NoDataIndicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivityEntryFragment target = this.target;
    // A repeated unbind throws rather than silently nulling an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order, so the fragment holds
    // no layout views afterwards.
    target.spnExamList = null;
    target.mainLayout = null;
    target.btnSubmit = null;
    target.tvNoDataMain = null;
    target.spnSubject = null;
    target.spnSubjctActivity = null;
    target.spnSubActivity = null;
    target.nsvMarkEntry = null;
    target.mainhsvMark = null;
    target.rvStudentListForAddMark = null;
    target.NoDataMark = null;
    target.nsvGradeEntry = null;
    target.mainhsvGrade = null;
    target.rvStudentListForAddGrade = null;
    target.NoDataGrade = null;
    target.nsvIndicatorEntry = null;
    target.mainhsvIndicator = null;
    target.rvStudentListForAddIndicator = null;
    target.NoDataIndicator = null;
  }
}
