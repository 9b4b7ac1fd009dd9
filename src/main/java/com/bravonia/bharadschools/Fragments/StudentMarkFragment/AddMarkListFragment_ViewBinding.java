/*
 * Connects the add-mark-list fragment to ten views in its layout and clears them on unbind. The
 * constructor finds each view by id inside source. It binds the student RecyclerView and its
 * HorizontalScrollView, the exam and subject spinners, the main layout, a txtPresent layout with
 * the chkboxPresentAll checkbox, the submit button and two no-data panels. Each binding object may
 * be unbound only once.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AddMarkListFragment_ViewBinding implements Unbinder {
  /**
   * Filled by the constructor; unbind nulls it, which is how a second unbind is detected.
   */
  private AddMarkListFragment target;

  public AddMarkListFragment_ViewBinding(AddMarkListFragment target, View source) {
    this.target = target;

    // Every lookup is required and throws, naming the quoted field, if source has no such id or
    // the view is of another class.
    target.rvStudentListForAddMark = Utils.findRequiredViewAsType(source, R.id.rvStudentListForAddMark, "field 'rvStudentListForAddMark'", RecyclerView.class);
    target.mainhsv = Utils.findRequiredViewAsType(source, R.id.mainhsv, "field 'mainhsv'", HorizontalScrollView.class);
    target.spnExamList = Utils.findRequiredViewAsType(source, R.id.spnExamList, "field 'spnExamList'", AppCompatSpinner.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.spnSubject = Utils.findRequiredViewAsType(source, R.id.spnSubject, "field 'spnSubject'", AppCompatSpinner.class);
    // txtPresent is bound as a LinearLayout despite its name, so the layout view with this id must
    // be one.
    target.txtPresent = Utils.findRequiredViewAsType(source, R.id.txtPresent, "field 'txtPresent'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", AppCompatButton.class);
    // Two separate no-data panels are bound, from the ids NoData and NoDataMain, so each can be
    // shown or hidden on its own.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.NoData, "field 'tvNoData'", LinearLayout.class);
    target.tvNoDataMain = Utils.findRequiredViewAsType(source, R.id.NoDataMain, "field 'tvNoDataMain'", LinearLayout.class);
    target.chkboxPresentAll = Utils.findRequiredViewAsType(source, R.id.chkboxPresentAll, "field 'chkboxPresentAll'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    AddMarkListFragment target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's references to the layout views.
    target.rvStudentListForAddMark = null;
    target.mainhsv = null;
    target.spnExamList = null;
    target.mainLayout = null;
    target.spnSubject = null;
    target.txtPresent = null;
    target.btnSubmit = null;
    target.tvNoData = null;
    target.tvNoDataMain = null;
    target.chkboxPresentAll = null;
  }
}
