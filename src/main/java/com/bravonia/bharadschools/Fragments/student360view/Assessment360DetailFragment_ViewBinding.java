/*
 * Binds the fragment's list, no-data panel, chart card, legend strip and bar chart to its fields
 * from the inflated layout, and clears them on unbind. ButterKnife.bind in onCreateView reaches
 * this constructor, so every view the fragment touches afterwards comes from here.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.bravonia.bharadschools.R;

public class Assessment360DetailFragment_ViewBinding implements Unbinder {
    private Assessment360DetailFragment target;

    @UiThread
    public Assessment360DetailFragment_ViewBinding(Assessment360DetailFragment target, View source) {
        this.target = target;

        target.rvAssessmentDetails = Utils.findRequiredViewAsType(source, R.id.rvAssessmentDetails, "field 'rvAssessmentDetails'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.cVBarChart = Utils.findRequiredViewAsType(source, R.id.cVBarChart, "field 'cVBarChart'", CardView.class);
        target.llGrapgicalView = Utils.findRequiredViewAsType(source, R.id.llGrapgicalView, "field 'llGrapgicalView'", LinearLayout.class);
        // The layout ID chartBar fills the field named chart. Renaming either side makes the
        // lookup throw with an exception naming the field.
        target.chart = Utils.findRequiredViewAsType(source, R.id.chartBar, "field 'chart'", BarChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Assessment360DetailFragment target = this.target;
        // A second unbind throws, because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAssessmentDetails = null;
        target.llNoDataFound = null;
        target.cVBarChart = null;
        target.llGrapgicalView = null;
        target.chart = null;
    }
}
