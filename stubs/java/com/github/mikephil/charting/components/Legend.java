// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served by Maven Central: whether the
// data set labels are drawn under the chart.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
