/*
 * Connects the fragment's header texts, student list, "all in" checkbox bar, no-data view and save
 * button to its annotated fields, and disconnects them on unbind. ButterKnife.bind in onCreateView
 * creates this binding, so the fields are set before onViewCreated touches them.
 */
package com.bravonia.bharadschools;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InFragment_ViewBinding implements Unbinder {
  private InFragment target;

  public InFragment_ViewBinding(InFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the id is missing from fragment_in
    // or the view has another type.
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tvRouteName, "field 'tvRouteName'", AppCompatTextView.class);
    target.tvTotalStudents = Utils.findRequiredViewAsType(source, R.id.tvTotalStudents, "field 'tvTotalStudents'", AppCompatTextView.class);
    target.tvNoOfInStudents = Utils.findRequiredViewAsType(source, R.id.tvNoOfInStudents, "field 'tvNoOfInStudents'", AppCompatTextView.class);
    target.rv_transport_detail = Utils.findRequiredViewAsType(source, R.id.rv_transport_detail, "field 'rv_transport_detail'", RecyclerView.class);
    target.llCheckbox = Utils.findRequiredViewAsType(source, R.id.llCheckbox, "field 'llCheckbox'", LinearLayout.class);
    target.check_total_in = Utils.findRequiredViewAsType(source, R.id.check_total_in, "field 'check_total_in'", AppCompatCheckBox.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // Here the field name and the view id differ, so renaming either one must keep this pairing.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save_transport_detail_frgmnt, "field 'btnSave'", Button.class);
  }

  @Override
  public void unbind() {
    InFragment target = this.target;
    // Unbind works only once: the target reference is cleared by the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRouteName = null;
    target.tvTotalStudents = null;
    target.tvNoOfInStudents = null;
    target.rv_transport_detail = null;
    target.llCheckbox = null;
    target.check_total_in = null;
    target.llNoDataFound = null;
    target.btnSave = null;
  }
}
