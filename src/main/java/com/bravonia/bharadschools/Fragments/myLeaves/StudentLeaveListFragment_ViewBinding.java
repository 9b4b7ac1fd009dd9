/*
 * Binds the fragment's leave-list screen views: the constructor looks up six views by id in the
 * given root view and stores each in a field of the fragment. unbind later clears those fields and
 * the stored fragment reference. The constructor must run before unbind, and unbind may run only
 * once.
 */
package com.bravonia.bharadschools.Fragments.myLeaves;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentLeaveListFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings have already
     * been cleared.
     */
    private StudentLeaveListFragment target;

    public StudentLeaveListFragment_ViewBinding(StudentLeaveListFragment target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is missing from source
        // or the view has a different type.
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.nvLeave = Utils.findRequiredViewAsType(source, R.id.nvLeave, "field 'nvLeave'", NestedScrollView.class);
        target.rvLeaveList = Utils.findRequiredViewAsType(source, R.id.rvLeaveList, "field 'rvLeaveList'", RecyclerView.class);
        target.cvLoadMore = Utils.findRequiredViewAsType(source, R.id.cvLoadMore, "field 'cvLoadMore'", CardView.class);
        target.actvLoadMore = Utils.findRequiredViewAsType(source, R.id.actvLoadMore, "field 'actvLoadMore'", AppCompatTextView.class);
        target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
        StudentLeaveListFragment target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are nulled, so the binding no longer holds
        // the fragment.
        this.target = null;

        target.llNoDataFound = null;
        target.nvLeave = null;
        target.rvLeaveList = null;
        target.cvLoadMore = null;
        target.actvLoadMore = null;
        target.sp_org = null;
    }
}
