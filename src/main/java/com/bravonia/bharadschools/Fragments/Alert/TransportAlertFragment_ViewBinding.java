/*
 * Generated ButterKnife binder for the transport alert composer: its constructor looks up
 * twenty-one required views by id and assigns them to the fragment's fields. These cover the SMS,
 * email and notification radio buttons, the pickup, drop and class RecyclerViews, the pickup and
 * drop spinners with their select-all checkboxes, the template and input text fields, the submit
 * view and the surrounding and empty-state layouts. A missing id or a view of the wrong type makes
 * binding fail, with the quoted field name in the error. unbind clears the stored target first, so
 * a second call throws, then nulls every field it set.
 */
package com.bravonia.bharadschools.Fragments.Alert;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class TransportAlertFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being filled; null after unbind, which is how a repeated unbind is detected.
     */
    private TransportAlertFragment target;

    public TransportAlertFragment_ViewBinding(TransportAlertFragment target, View source) {
        this.target = target;

        target.rdbtnSMS = Utils.findRequiredViewAsType(source, R.id.rdbtnSMS, "field 'rdbtnSMS'", AppCompatRadioButton.class);
        target.rdbtnEmail = Utils.findRequiredViewAsType(source, R.id.rdbtnEmail, "field 'rdbtnEmail'", AppCompatRadioButton.class);
        target.rdbtnNotification = Utils.findRequiredViewAsType(source, R.id.rdbtnNotification, "field 'rdbtnNotification'", AppCompatRadioButton.class);
        target.rvPickupDiv = Utils.findRequiredViewAsType(source, R.id.rvPickupDiv, "field 'rvPickupDiv'", RecyclerView.class);
        target.rvDropDiv = Utils.findRequiredViewAsType(source, R.id.rvDropDiv, "field 'rvDropDiv'", RecyclerView.class);
        target.etTemplateMsg = Utils.findRequiredViewAsType(source, R.id.etTemplateMsg, "field 'etTemplateMsg'", AppCompatEditText.class);
        target.txtFeild = Utils.findRequiredViewAsType(source, R.id.txtFeild, "field 'txtFeild'", AppCompatEditText.class);
        // The submit control is bound as an AppCompatTextView, so the layout must use a text view
        // or a subclass of it for btn_msg_submit.
        target.btn_msg_submit = Utils.findRequiredViewAsType(source, R.id.btn_msg_submit, "field 'btn_msg_submit'", AppCompatTextView.class);
        target.alert_rel = Utils.findRequiredViewAsType(source, R.id.alert_rel, "field 'alert_rel'", LinearLayout.class);
        target.llPickup = Utils.findRequiredViewAsType(source, R.id.llPickup, "field 'llPickup'", LinearLayout.class);
        target.llDrop = Utils.findRequiredViewAsType(source, R.id.llDrop, "field 'llDrop'", LinearLayout.class);
        target.llPickupPointList = Utils.findRequiredViewAsType(source, R.id.llPickupPointList, "field 'llPickupPointList'", LinearLayout.class);
        target.llDropPointList = Utils.findRequiredViewAsType(source, R.id.llDropPointList, "field 'llDropPointList'", LinearLayout.class);
        target.spnPickupPointList = Utils.findRequiredViewAsType(source, R.id.spnPickupPointList, "field 'spnPickupPointList'", AppCompatSpinner.class);
        target.spnDropPointList = Utils.findRequiredViewAsType(source, R.id.spnDropPointList, "field 'spnDropPointList'", AppCompatSpinner.class);
        target.actvPickupDiv = Utils.findRequiredViewAsType(source, R.id.actvPickupDiv, "field 'actvPickupDiv'", AppCompatTextView.class);
        target.actvDropDiv = Utils.findRequiredViewAsType(source, R.id.actvDropDiv, "field 'actvDropDiv'", AppCompatTextView.class);
        // The two select-all controls are plain CheckBox fields, so the layout views must be
        // CheckBox or a subclass.
        target.accbpickupAll = Utils.findRequiredViewAsType(source, R.id.accbpickupAll, "field 'accbpickupAll'", CheckBox.class);
        target.accbDropAll = Utils.findRequiredViewAsType(source, R.id.accbDropAll, "field 'accbDropAll'", CheckBox.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.rv_ClassDiv = Utils.findRequiredViewAsType(source, R.id.rv_ClassDiv, "field 'rv_ClassDiv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TransportAlertFragment target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the fragment keeps no
        // reference to its old view tree.
        target.rdbtnSMS = null;
        target.rdbtnEmail = null;
        target.rdbtnNotification = null;
        target.rvPickupDiv = null;
        target.rvDropDiv = null;
        target.etTemplateMsg = null;
        target.txtFeild = null;
        target.btn_msg_submit = null;
        target.alert_rel = null;
        target.llPickup = null;
        target.llDrop = null;
        target.llPickupPointList = null;
        target.llDropPointList = null;
        target.spnPickupPointList = null;
        target.spnDropPointList = null;
        target.actvPickupDiv = null;
        target.actvDropDiv = null;
        target.accbpickupAll = null;
        target.accbDropAll = null;
        target.llNoDataFound = null;
        target.rv_ClassDiv = null;
    }
}
