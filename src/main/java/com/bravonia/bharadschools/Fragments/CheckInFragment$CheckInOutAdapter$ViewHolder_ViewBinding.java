/*
 * Connects one row view of the check-in list to its holder's fields. The constructor looks up each
 * child view by id and stores it on the holder, and unbind clears every field again. It is paired
 * with CheckInFragment.CheckInOutAdapter.ViewHolder, whose constructor calls ButterKnife.bind.
 * That call creates this class and fills the holder's annotated fields.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CheckInFragment$CheckInOutAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; set to null by unbind, which is how a second unbind is detected.
     */
    private CheckInFragment.CheckInOutAdapter.ViewHolder target;

    @UiThread
    public CheckInFragment$CheckInOutAdapter$ViewHolder_ViewBinding(CheckInFragment.CheckInOutAdapter.ViewHolder target, View source) {
        this.target = target;

        target.actvCheckInTimeNew = Utils.findRequiredViewAsType(source, R.id.actvCheckInTimeNew, "field 'actvCheckInTimeNew'", AppCompatTextView.class);
        target.actvCheckOutTimeNew = Utils.findRequiredViewAsType(source, R.id.actvCheckOutTimeNew, "field 'actvCheckOutTimeNew'", AppCompatTextView.class);
        target.llLatitude = Utils.findRequiredViewAsType(source, R.id.llLatitude, "field 'llLatitude'", LinearLayout.class);
        target.actvLatCheckIn = Utils.findRequiredViewAsType(source, R.id.actvLatCheckIn, "field 'actvLatCheckIn'", AppCompatTextView.class);
        target.llLongitude = Utils.findRequiredViewAsType(source, R.id.llLongitude, "field 'llLongitude'", LinearLayout.class);

        target.actvLongCheckIn = Utils.findRequiredViewAsType(source, R.id.actvLongCheckIn, "field 'actvLongCheckIn'", AppCompatTextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
        target.actvAddressCheckIn = Utils.findRequiredViewAsType(source, R.id.actvAddressCheckIn, "field 'actvAddressCheckIn'", AppCompatTextView.class);
        target.civCheckInImage = Utils.findRequiredViewAsType(source, R.id.civCheckInImage, "field 'civCheckInImage'", CircleImageView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        // Only this view is looked up without a type check, because the holder field is a plain
        // View.
        target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckInFragment.CheckInOutAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's reference is cleared before the fields are emptied, so later calls hit the
        // check above.
        this.target = null;

        target.actvCheckInTimeNew = null;
        target.actvCheckOutTimeNew = null;
        target.llLatitude = null;
        target.actvLatCheckIn = null;
        target.llLongitude = null;
        target.actvLongCheckIn = null;
        target.llAddress = null;
        target.actvAddressCheckIn = null;
        target.civCheckInImage = null;

       target.llMain = null;
        target.view_color = null;
    }
}
