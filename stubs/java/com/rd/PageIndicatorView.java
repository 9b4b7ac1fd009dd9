// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview), not served by Maven Central: a row of
// dots, one per page, the current page's filled; it follows a ViewPager that shares its parent.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Draws fixed gray dots and reads no attributes, unlike the library's view, which takes sizes,
 * colors and animation from its piv_ attributes.
 */
public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int count;
    private int selection;
    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selection = position;
            invalidate();
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
    }

    public void setCount(int count) {
        this.count = count;
        if (selection >= count) {
            selection = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds the first sibling ViewPager; the library's view finds it by the id in
        // piv_viewPager.
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof ViewPager) {
                    viewPager = (ViewPager) parent.getChildAt(i);
                    viewPager.addOnPageChangeListener(pageListener);
                    break;
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * radius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager != null) {
            selection = viewPager.getCurrentItem();
        }
        float start = (getWidth() - count * radius * 4) / 2 + radius * 2;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.rgb(0x33, 0x33, 0x33) : Color.rgb(0xBB, 0xBB, 0xBB));
            canvas.drawCircle(start + i * radius * 4, cy, radius, paint);
        }
    }
}
