/*
 * Binds four views from the inflated layout into an AddMyProxyFragment: the proxy date field, the
 * no-data layout, the proxy spinner and the proxy list. unbind nulls those four fields.
 */
package com.bravonia.bharadschools.Fragments.emp_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AddMyProxyFragment_ViewBinding implements Unbinder {
    private AddMyProxyFragment target;

    public AddMyProxyFragment_ViewBinding(AddMyProxyFragment target, View source) {
        this.target = target;

        // If any of the four ids is absent from source, or belongs to an incompatible view type,
        // this constructor throws before the fragment can use the fields.
        target.acetProxyDate = Utils.findRequiredViewAsType(source, R.id.acetProxyDate, "field 'acetProxyDate'", AppCompatEditText.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.spnMyProxy = Utils.findRequiredViewAsType(source, R.id.spnMyProxy, "field 'spnMyProxy'", AppCompatSpinner.class);
        target.rvAddProxy = Utils.findRequiredViewAsType(source, R.id.rvAddProxy, "field 'rvAddProxy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddMyProxyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored reference first makes any later unbind throw instead of running
        // twice.
        this.target = null;

        target.acetProxyDate = null;
        target.llNoDataFound = null;
        target.spnMyProxy = null;
        target.rvAddProxy = null;
    }
}
