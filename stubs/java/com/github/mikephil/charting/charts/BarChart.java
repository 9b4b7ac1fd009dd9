// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served by Maven Central: a View that draws
// the bars it is given (one group per x label, one bar per data set with an entry there), their values, the x
// labels and optionally a legend; it grows the bars in (animateY), zooms horizontally and scrolls by dragging.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends View {

    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private BarData data;
    /** Animation phase of the bar heights, 0..1. */
    private float phaseY = 1f;
    /** Content width in plot widths (1 = all groups fit), and the visible window's left edge in the same unit. */
    private float scaleX = 1f;
    private float left = 0f;
    private float lastTouchX;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Zooms by scaleX around the pixel x; the y axis always shows the whole value range. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        float plot = getWidth();
        float u = plot > 0 ? Math.max(0, Math.min(1, x / plot)) : 0;
        float anchor = left + u;
        float newScale = Math.max(1f, this.scaleX * scaleX);
        left = anchor * newScale / this.scaleX - u;
        this.scaleX = newScale;
        clampLeft();
        invalidate();
    }

    /** Steps out by 0.7 around the centre. */
    public void zoomOut() {
        zoom(0.7f, 0.7f, getWidth() / 2f, getHeight() / 2f);
    }

    private void clampLeft() {
        left = Math.max(0, Math.min(scaleX - 1, left));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger drags that scroll an already zoomed window are handled. The library's
        // pinch zoom, double-tap zoom and tap highlighting of bars are absent.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(scaleX > 1f);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (getWidth() > 0) {
                    left -= (event.getX() - lastTouchX) / getWidth();
                    clampLeft();
                    invalidate();
                }
                lastTouchX = event.getX();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data the view stays blank, where the library draws its no-data message.
        if (data == null || data.getXVals() == null) {
            return;
        }
        List<String> xVals = data.getXVals();
        List<IBarDataSet> sets = data.getDataSets() == null ? new ArrayList<>() : data.getDataSets();
        float lineHeight = textPaint.getFontSpacing();
        boolean top = xAxis.getPosition() != XAxis.XAxisPosition.BOTTOM;
        boolean bottom = xAxis.getPosition() != XAxis.XAxisPosition.TOP;
        float legendHeight = legend.isEnabled() && !sets.isEmpty() ? lineHeight + 4 * density : 0;
        // No y axis or grid lines are drawn, and the plot spans the whole width between the
        // paddings. The library reserves room there for the left and right y-axis labels.
        float plotTop = getPaddingTop() + (top ? lineHeight : 0) + lineHeight;
        float plotBottom = getHeight() - getPaddingBottom() - legendHeight - (bottom ? lineHeight : 0);
        float plotLeft = getPaddingLeft();
        float plotWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (plotBottom <= plotTop || plotWidth <= 0 || xVals.isEmpty()) {
            return;
        }

        float max = 0;
        for (IBarDataSet set : sets) {
            for (BarEntry e : set.getEntries()) {
                max = Math.max(max, e.getVal());
            }
        }
        float groupWidth = plotWidth * scaleX / xVals.size();
        float offset = plotLeft - left * plotWidth;

        canvas.save();
        canvas.clipRect(plotLeft, 0, plotLeft + plotWidth, getHeight());
        for (int i = 0; i < xVals.size(); i++) {
            float groupLeft = offset + i * groupWidth;
            if (groupLeft + groupWidth < plotLeft || groupLeft > plotLeft + plotWidth) {
                continue;
            }
            List<IBarDataSet> here = new ArrayList<>();
            List<BarEntry> entries = new ArrayList<>();
            for (IBarDataSet set : sets) {
                for (BarEntry e : set.getEntries()) {
                    if (e.getXIndex() == i) {
                        here.add(set);
                        entries.add(e);
                    }
                }
            }
            float barWidth = groupWidth * 0.8f / Math.max(1, here.size());
            for (int b = 0; b < here.size(); b++) {
                float value = entries.get(b).getVal();
                // A negative value gets no bar here, only its label just above the baseline. The
                // library draws such a bar downward from zero.
                float height = max > 0 ? Math.max(0, value) / max * (plotBottom - plotTop) * phaseY : 0;
                float barLeft = groupLeft + groupWidth * 0.1f + b * barWidth;
                barPaint.setColor(here.get(b).getColor());
                canvas.drawRect(barLeft, plotBottom - height, barLeft + barWidth, plotBottom, barPaint);
                canvas.drawText(formatValue(value), barLeft + barWidth / 2, plotBottom - height - 2 * density, textPaint);
            }
            CharSequence label = TextUtils.ellipsize(xVals.get(i), textPaint, groupWidth, TextUtils.TruncateAt.END);
            if (top) {
                canvas.drawText(label, 0, label.length(), groupLeft + groupWidth / 2, getPaddingTop() - textPaint.ascent(), textPaint);
            }
            if (bottom) {
                canvas.drawText(label, 0, label.length(), groupLeft + groupWidth / 2, plotBottom - textPaint.ascent(), textPaint);
            }
        }
        canvas.restore();

        if (legendHeight > 0) {
            float x = plotLeft;
            float baseline = getHeight() - getPaddingBottom() - textPaint.descent();
            float box = lineHeight * 0.7f;
            textPaint.setTextAlign(Paint.Align.LEFT);
            for (IBarDataSet set : sets) {
                String name = set.getLabel() == null ? "" : set.getLabel();
                barPaint.setColor(set.getColor());
                canvas.drawRect(x, baseline - box, x + box, baseline, barPaint);
                x += box + 2 * density;
                canvas.drawText(name, x, baseline, textPaint);
                x += textPaint.measureText(name) + 8 * density;
            }
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    private static String formatValue(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
