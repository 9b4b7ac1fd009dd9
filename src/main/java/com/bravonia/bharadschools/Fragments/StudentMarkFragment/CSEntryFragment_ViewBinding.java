/*
 * Connects the CSEntryFragment to eighteen views in its layout and releases them on unbind. The
 * constructor looks up each view by id in source and assigns it to a fragment field. The layout
 * holds an exam spinner and two further spinners, spnCSGroup and spnCSSubGroup, plus a submit
 * button, main layout and no-data panel. It then has three parallel sections for marks, grades and
 * indicators. Each section has a NestedScrollView, a HorizontalScrollView, a RecyclerView of
 * students and its own no-data panel. Build the binding once per fragment view, and call unbind no
 * more than once.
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

public class CSEntryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; set to null by unbind so that a second call is caught.
   */
  private CSEntryFragment target;

  public CSEntryFragment_ViewBinding(CSEntryFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong class throws an exception
    // naming the quoted field.
    target.spnExamList = Utils.findRequiredViewAsType(source, R.id.spnExamList, "field 'spnExamList'", AppCompatSpinner.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", AppCompatButton.class);
    // NoDataMain is bound as a LinearLayout although the field is named tvNoDataMain; the layout
    // must keep that type.
    target.tvNoDataMain = Utils.findRequiredViewAsType(source, R.id.NoDataMain, "field 'tvNoDataMain'", LinearLayout.class);
    // The two group spinners take the place that subject and activity spinners hold in the other
    // entry fragment.
    target.spnCSGroup = Utils.findRequiredViewAsType(source, R.id.spnCSGroup, "field 'spnCSGroup'", AppCompatSpinner.class);
    target.spnCSSubGroup = Utils.findRequiredViewAsType(source, R.id.spnCSSubGroup, "field 'spnCSSubGroup'", AppCompatSpinner.class);
    // The mark section's four views; the grade and indicator sections below follow the same shape
    // with separate ids, since all three coexist in one layout.
    target.nsvMarkEntry = Utils.findRequiredViewAsType(source, R.id.nsvMarkEntry, "field 'nsvMarkEntry'", NestedScrollView.class);
    target.mainhsvMark = Utils.findRequiredViewAsType(source, R.id.mainhsvMark, "field 'mainhsvMark'", HorizontalScrollView.class);
    target.rvStudentListForAddMark = Utils.findRequiredViewAsType(source, R.id.rvStudentListForAddMark, "field 'rvStudentListForAddMark'", RecyclerView.class);
    target.NoDataMark = Utils.findRequiredViewAsType(source, R.id.NoDataMark, "field 'NoDataMark'", LinearLayout.class);
    target.nsvGradeEntry = Utils.findRequiredViewAsType(source, R.id.nsvGradeEntry, "field 'nsvGradeEntry'", NestedScrollView.class);
    target.mainhsvGrade = Utils.findRequiredViewAsType(source, R.id.mainhsvGrade, "field 'mainhsvGrade'", HorizontalScrollView.class);
    target.rvStudentListForAddGrade = Utils.findRequiredViewAsType(source, R.id.rvStudentListForAddGrade, "field 'rvStudentListForAddGrade'", RecyclerView.class);
    target.NoDataGrade = Utils.findRequiredViewAsType(source, R.id.NoDataGrade, "field 'NoDataGrade'", LinearLayout.class);
    target.nsvIndicatorEntry = Utils.findRequiredViewAsType(source, R.id.nsvIndicatorEntry, "field 'nsvIndicatorEntry'", NestedScrollView.class);
    target.mainhsvIndicator = Utils.findRequiredViewAsType(source, R.id.mainhsvIndicator, "field 'mainhsvIndicator'", HorizontalScrollView.class);
    target.rvStudentListForAddIndicator = Utils.findRequiredViewAsType(source, R.id.rvStudentListForAddIndicator, "field 'rvStudentListForAddIndicator'", RecyclerView.class);
    target.NoDataIndicator = Utils.findRequiredViewAsType(source, R.id.NoDataIndicator, "field 'NoDataIndicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CSEntryFragment target = this.target;
    // Calling unbind again throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled, so the fragment keeps no view references
    // after unbinding.
    target.spnExamList = null;
    target.mainLayout = null;
    target.btnSubmit = null;
    target.tvNoDataMain = null;
    target.spnCSGroup = null;
    target.spnCSSubGroup = null;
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
