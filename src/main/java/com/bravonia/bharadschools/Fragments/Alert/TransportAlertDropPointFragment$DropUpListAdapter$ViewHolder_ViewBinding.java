/*
 * Generated ButterKnife binder for one row holder of the drop-point route list: its constructor
 * looks up the five row views by id in the inflated row and stores them on the holder, and unbind
 * later clears them. ButterKnife.bind in the holder's constructor finds this class by its
 * nested-class name.
 */
package com.bravonia.bharadschools.Fragments.Alert;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class TransportAlertDropPointFragment$DropUpListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; set to null by unbind so that a second unbind can be detected.
     */
    private TransportAlertDropPointFragment.DropUpListAdapter.ViewHolder target;

    public TransportAlertDropPointFragment$DropUpListAdapter$ViewHolder_ViewBinding(TransportAlertDropPointFragment.DropUpListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: if the row layout lacks the id or the view has the wrong type,
        // binding fails and the quoted field name appears in the error.
        target.actvBustRouteName = Utils.findRequiredViewAsType(source, R.id.actvBustRouteName, "field 'actvBustRouteName'", AppCompatTextView.class);
        target.actvTransportManageName = Utils.findRequiredViewAsType(source, R.id.actvTransportManageName, "field 'actvTransportManageName'", AppCompatTextView.class);
        target.actvNoOfStudent = Utils.findRequiredViewAsType(source, R.id.actvNoOfStudent, "field 'actvNoOfStudent'", AppCompatTextView.class);
        target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
        target.llCircular = Utils.findRequiredViewAsType(source, R.id.llCircular, "field 'llCircular'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TransportAlertDropPointFragment.DropUpListAdapter.ViewHolder target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the row views be released while the holder object
        // itself may still be referenced.
        target.actvBustRouteName = null;
        target.actvTransportManageName = null;
        target.actvNoOfStudent = null;
        target.view_color = null;
        target.llCircular = null;
    }
}
