// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served by Maven Central: x labels and the bar data sets over them.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {

    private final List<String> xVals;
    private final List<IBarDataSet> dataSets;

    public BarData(List<String> xVals, List<IBarDataSet> dataSets) {
        this.xVals = xVals;
        this.dataSets = dataSets;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }
}
