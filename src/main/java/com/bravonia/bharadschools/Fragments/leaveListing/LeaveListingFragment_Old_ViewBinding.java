/*
 * Binds the list view and the no-data view of LeaveListingFragment_Old from its layout, and clears
 * them on unbind. Each lookup fails at bind time if its id is missing. unbind throws on a second
 * call because the fragment reference is cleared first.
 */
package com.bravonia.bharadschools.Fragments.leaveListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LeaveListingFragment_Old_ViewBinding implements Unbinder {
    private LeaveListingFragment_Old target;

    @UiThread
    public LeaveListingFragment_Old_ViewBinding(LeaveListingFragment_Old target, View source) {
        this.target = target;

        target.rv_leave_list = Utils.findRequiredViewAsType(source, R.id.rv_leave_list, "field 'rv_leave_list'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LeaveListingFragment_Old target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the fragment's two fields are null, so they must not be used until the next
        // bind.
        target.rv_leave_list = null;
        target.llNoDataFound = null;
    }
}
