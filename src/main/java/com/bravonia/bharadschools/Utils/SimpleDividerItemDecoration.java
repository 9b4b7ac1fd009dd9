/*
 * Draws a one-pixel divider below every attached row of a RecyclerView, spanning the list's width
 * inside its left and right padding. The colour is resolved once in the constructor, and
 * onDrawOver then runs on each frame the list draws.
 */
package com.bravonia.bharadschools.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;

/**
 * A one-pixel line under each row of a list, in colorLine.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One Paint is shared by every divider rect, so nothing is allocated per frame.
     */
    private final Paint paint = new Paint();

    public SimpleDividerItemDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.colorLine));
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Runs after the rows are drawn, so the line sits on top of row content; no space is reserved
     * for it, so it covers the first pixel below each row.
     */
    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just past the child's bottom margin: a row whose bottom is 120 with
            // a margin of 4 gets a rect from y 124 to 125, one pixel high. The last visible row
            // gets one too.
            int top = child.getBottom() + params.bottomMargin;
            canvas.drawRect(left, top, right, top + 1, paint);
        }
    }
}
