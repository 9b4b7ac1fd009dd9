/*
 * Binds nine views of a MISStuSubjStuListFragment layout to that fragment's fields by resource id,
 * and sets them back to null on unbind. The constructor needs the inflated layout under the given
 * source view. Unbind may be called only once, because a second call finds no target and throws.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MISStuSubjStuListFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; a null value marks the bindings as already
     * cleared.
     */
    private MISStuSubjStuListFragment target;

    /**
     * Each lookup searches source for the id and casts the view to the stated type. A missing view
     * or a wrong type fails at once, and the quoted field name appears in the error.
     */
    public MISStuSubjStuListFragment_ViewBinding(MISStuSubjStuListFragment target, View source) {
        this.target = target;

        target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
        target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.txtFromDate = Utils.findRequiredViewAsType(source, R.id.txtFromDate, "field 'txtFromDate'", AppCompatTextView.class);
        target.txtToDate = Utils.findRequiredViewAsType(source, R.id.txtToDate, "field 'txtToDate'", AppCompatTextView.class);
        target.llFromDate = Utils.findRequiredViewAsType(source, R.id.llFromDate, "field 'llFromDate'", LinearLayout.class);
        target.llToDate = Utils.findRequiredViewAsType(source, R.id.llToDate, "field 'llToDate'", LinearLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
        target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        MISStuSubjStuListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so a repeat call hits the check
        // above instead of nulling the fields a second time.
        this.target = null;

        // Once these are null, any later use of the views through the fragment's fields throws a
        // NullPointerException.
        target.rvScrollable = null;
        target.llAttendancboard = null;
        target.llNoDataFound = null;
        target.txtFromDate = null;
        target.txtToDate = null;
        target.llFromDate = null;
        target.llToDate = null;
        target.txtTitle = null;
        target.ivCircular = null;
    }
}
