/*
 * Fills the fragment's five view fields from its inflated layout and clears them on unbind. The
 * list, no-data panel, chart, legend panel and graph card are therefore usable only between
 * binding and unbinding. Any id missing from the layout, or tied to a view of another type, makes
 * the constructor fail.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.bravonia.bharadschools.R;

public class Assessment360ExamDetailFragment_ViewBinding implements Unbinder {
  private Assessment360ExamDetailFragment target;

  public Assessment360ExamDetailFragment_ViewBinding(Assessment360ExamDetailFragment target,
      View source) {
    this.target = target;

    target.rvAssessmentDetails = Utils.findRequiredViewAsType(source, R.id.rvAssessmentDetails, "field 'rvAssessmentDetails'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
    target.llGrapgicalView = Utils.findRequiredViewAsType(source, R.id.llGrapgicalView, "field 'llGrapgicalView'", LinearLayout.class);
    target.cardViewGraph = Utils.findRequiredViewAsType(source, R.id.cardViewGraph, "field 'cardViewGraph'", CardView.class);
  }

  @Override
  public void unbind() {
    Assessment360ExamDetailFragment target = this.target;
    // Guards against a second unbind: target is nulled before the fields, so the check trips on
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAssessmentDetails = null;
    target.llNoDataFound = null;
    target.chart = null;
    target.llGrapgicalView = null;
    target.cardViewGraph = null;
  }
}
