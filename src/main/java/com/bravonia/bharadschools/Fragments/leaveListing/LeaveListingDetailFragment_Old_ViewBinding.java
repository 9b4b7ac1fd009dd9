/*
 * Connects the twelve view fields of LeaveListingDetailFragment_Old to the views in its inflated
 * layout, and clears them again. The constructor looks up each id in the source view and assigns
 * it to the matching field with the expected type. unbind sets every field to null and drops its
 * own reference to the fragment.
 */
package com.bravonia.bharadschools.Fragments.leaveListing;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LeaveListingDetailFragment_Old_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses its null state to detect a
     * second call.
     */
    private LeaveListingDetailFragment_Old target;

    @UiThread
    public LeaveListingDetailFragment_Old_ViewBinding(LeaveListingDetailFragment_Old target, View source) {
        this.target = target;

        // The quoted description names the field in the exception raised when the id is absent
        // from the layout or the view has another type, so a layout that lacks any of these ids
        // fails here rather than later.
        target.edt_id_no = Utils.findRequiredViewAsType(source, R.id.edt_id_no, "field 'edt_id_no'", AppCompatEditText.class);
        target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", AppCompatEditText.class);
        target.btn_report_date = Utils.findRequiredViewAsType(source, R.id.btn_report_date, "field 'btn_report_date'", AppCompatButton.class);
        target.btn_leave_period = Utils.findRequiredViewAsType(source, R.id.btn_leave_period, "field 'btn_leave_period'", AppCompatButton.class);
        target.btnLeaveType = Utils.findRequiredViewAsType(source, R.id.btnLeaveType, "field 'btnLeaveType'", AppCompatButton.class);
        target.btn_available_leave = Utils.findRequiredViewAsType(source, R.id.btn_available_leave, "field 'btn_available_leave'", AppCompatButton.class);
        target.btnFromDate = Utils.findRequiredViewAsType(source, R.id.btnFromDate, "field 'btnFromDate'", AppCompatButton.class);
        target.btnToDate = Utils.findRequiredViewAsType(source, R.id.btnToDate, "field 'btnToDate'", AppCompatButton.class);
        target.btn_no_of_leave = Utils.findRequiredViewAsType(source, R.id.btn_no_of_leave, "field 'btn_no_of_leave'", AppCompatButton.class);
        target.btn_approved = Utils.findRequiredViewAsType(source, R.id.btn_approved, "field 'btn_approved'", AppCompatButton.class);
        target.btn_rejected = Utils.findRequiredViewAsType(source, R.id.btn_rejected, "field 'btn_rejected'", AppCompatButton.class);
        target.edt_remark_value = Utils.findRequiredViewAsType(source, R.id.edt_remark_value, "field 'edt_remark_value'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        // Copied to a local first so that this.target can be cleared before the fields are, which
        // makes any later unbind throw.
        LeaveListingDetailFragment_Old target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_id_no = null;
        target.edt_name = null;
        target.btn_report_date = null;
        target.btn_leave_period = null;
        target.btnLeaveType = null;
        target.btn_available_leave = null;
        target.btnFromDate = null;
        target.btnToDate = null;
        target.btn_no_of_leave = null;
        target.btn_approved = null;
        target.btn_rejected = null;
        target.edt_remark_value = null;
    }
}
