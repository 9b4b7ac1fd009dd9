package com.bravonia.bharadschools.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner that reports a selection to its OnItemSelectedListener even when the item picked is
 * the one already selected (a plain Spinner stays silent then).
 */
public class SpinnerCustomized extends AppCompatSpinner {

    public SpinnerCustomized(Context context) {
        super(context);
    }

    public SpinnerCustomized(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerCustomized(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position) {
        boolean same = isReported(position);
        super.setSelection(position);
        if (same) {
            notifySameSelection(position);
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean same = isReported(position);
        super.setSelection(position, animate);
        if (same) {
            notifySameSelection(position);
        }
    }

    /**
     * True when position is selected and the listener has already heard of it: the spinner has
     * been laid out since its adapter or selection last changed (that layout reports the change).
     */
    private boolean isReported(int position) {
        return position == getSelectedItemPosition() && isLaidOut() && !isLayoutRequested();
    }

    private void notifySameSelection(int position) {
        OnItemSelectedListener listener = getOnItemSelectedListener();
        if (listener != null && getAdapter() != null && position >= 0 && position < getAdapter().getCount()) {
            listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
