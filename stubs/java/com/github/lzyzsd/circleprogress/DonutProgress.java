// Stand-in for CircleProgress (com.github.lzyzsd:circleprogress), whose only served version (1.1.0) lacks
// setProgress(float): a ring that fills clockwise from the top to progress out of 100, with the percentage inside.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;

public class DonutProgress extends View {

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float stroke;
    private float progress;

    public DonutProgress(Context context) {
        this(context, null);
    }

    /**
     * Stroke width, colours and text size are fixed here, and attrs only goes to View. The donut_
     * attributes that the library reads from XML therefore have no effect.
     */
    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        stroke = 8 * density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(stroke);
        text.setColor(Color.DKGRAY);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14 * density);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        ring.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        canvas.drawArc(oval, 0, 360, false, ring);
        ring.setColor(Color.rgb(0x42, 0x91, 0x4B));
        canvas.drawArc(oval, -90, progress * 3.6f, false, ring);
        float y = getHeight() / 2f - (text.descent() + text.ascent()) / 2;
        canvas.drawText(new DecimalFormat("0.##").format(progress) + "%", getWidth() / 2f, y, text);
    }
}
