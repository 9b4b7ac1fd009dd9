package com.bravonia.bharadschools.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The answer group of the e-test screen: it holds the answer buttons, one under another unless the
 * layout says otherwise. The screen checks and unchecks its answer buttons itself, so the group
 * keeps no checked button of its own.
 */
public class MyRadioGroup extends LinearLayout {

    public MyRadioGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.orientation});
        setOrientation(a.getInt(0, VERTICAL));
        a.recycle();
    }
}
