/*
 * Binds the seven views of the week-view homework fragment onto its package-visible fields, and
 * sets them back to null on unbind. ButterKnife.bind in that fragment's onViewCreated creates this
 * binding before the fragment touches its buttons or lists.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentHomeworkWeekViewFragment_ViewBinding implements Unbinder {
  private StudentHomeworkWeekViewFragment target;

  public StudentHomeworkWeekViewFragment_ViewBinding(StudentHomeworkWeekViewFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or holds a view of another type; the
    // quoted text names the field in that error.
    target.rvDates = Utils.findRequiredViewAsType(source, R.id.rvDates, "field 'rvDates'", RecyclerView.class);
    target.rvSubjects = Utils.findRequiredViewAsType(source, R.id.rvSubjects, "field 'rvSubjects'", RecyclerView.class);
    // The field rvHomeworkTitle is filled from the view whose id is rvAssignmentTitle.
    target.rvHomeworkTitle = Utils.findRequiredViewAsType(source, R.id.rvAssignmentTitle, "field 'rvHomeworkTitle'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
    target.llMainWeekView = Utils.findRequiredViewAsType(source, R.id.llMainWeekView, "field 'llMainWeekView'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentHomeworkWeekViewFragment target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDates = null;
    target.rvSubjects = null;
    target.rvHomeworkTitle = null;
    target.btnNext = null;
    target.btnPrevious = null;
    target.llMainWeekView = null;
    target.llNoDataFound = null;
  }
}
