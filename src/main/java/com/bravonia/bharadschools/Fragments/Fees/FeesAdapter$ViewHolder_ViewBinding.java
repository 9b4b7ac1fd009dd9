/*
 * Connects a fee row holder's view fields to the views in its inflated row and later releases
 * them. The constructor looks up every required view by id and stores it in the holder. unbind
 * clears the same fields, so the holder stops holding the views, and it can be called only once.
 */
package com.bravonia.bharadschools.Fragments.Fees;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class FeesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FeesAdapter.ViewHolder target;

    public FeesAdapter$ViewHolder_ViewBinding(FeesAdapter.ViewHolder target, View source) {
        this.target = target;

        // If the id is missing from the row layout, or the view has another type, each lookup
        // throws an exception that names the field, so the layout and the holder must change
        // together.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvFromDateTime = Utils.findRequiredViewAsType(source, R.id.tvFromDateTime, "field 'tvFromDateTime'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
        target.tvToDateTime = Utils.findRequiredViewAsType(source, R.id.tvToDateTime, "field 'tvToDateTime'", TextView.class);
        target.tvFeeDuration = Utils.findRequiredViewAsType(source, R.id.tvFeeDuration, "field 'tvFeeDuration'", TextView.class);
        target.llFeeDuration = Utils.findRequiredViewAsType(source, R.id.llFeeDuration, "field 'llFeeDuration'", LinearLayout.class);
        // view_color stays a plain View, so no type check is made for it.
        target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    }

    @Override
    public void unbind() {
        FeesAdapter.ViewHolder target = this.target;
        // A second unbind call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvFromDateTime = null;
        target.tvTotalAmount = null;
        target.tvToDateTime = null;
        target.tvFeeDuration = null;
        target.llFeeDuration = null;
        target.view_color = null;
    }
}
