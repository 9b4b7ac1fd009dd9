/*
 * Connects the fragment's form controls to the fragment: the constructor finds each view by ID in
 * the inflated layout, writes it into the matching fragment field, and wires the scope button so a
 * click calls selectScope. unbind reverses both steps, nulling every field and removing the click
 * listener. The binding keeps its own reference to the scope button because the fragment's field
 * is nulled before the listener is detached. Construct once per inflated view before the fragment
 * reads these fields, and unbind at most once.
 */
package com.bravonia.bharadschools.Fragments.GalleryCreate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.bharadschools.R;

public class GalleryCreatePrimaryFragment_ViewBinding implements Unbinder {
  private GalleryCreatePrimaryFragment target;

  /**
   * Kept apart from target.btn_scope so unbind can still reach the button after that field is set
   * to null.
   */
  private View btnScopeView;

  public GalleryCreatePrimaryFragment_ViewBinding(final GalleryCreatePrimaryFragment target,
                                                  View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing ID or a view of another type throws with the quoted
    // field text, which aborts construction and leaves later fields unset.
    target.cvAddUpdate = Utils.findRequiredViewAsType(source, R.id.cvAddUpdate, "field 'cvAddUpdate'", CardView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    target.cvDelete = Utils.findRequiredViewAsType(source, R.id.cvDelete, "field 'cvDelete'", CardView.class);
    target.fbtn_create_gallery = Utils.findRequiredViewAsType(source, R.id.fbtn_create_gallery, "field 'fbtn_create_gallery'", FloatingActionButton.class);
    // The scope button is fetched as a plain View first, so the same object can be cast into the
    // field and also receive the listener; the description names both the field and the method, so
    // a missing ID reports both.
    view = Utils.findRequiredView(source, R.id.btn_scope, "field 'btn_scope' and method 'selectScope'");
    target.btn_scope = Utils.castView(view, R.id.btn_scope, "field 'btn_scope'", Button.class);
    btnScopeView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being handled, so rapid taps do not call selectScope twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectScope();
      }
    });
    target.rv_gallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv_gallery'", RecyclerView.class);
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.tv_choose_scope = Utils.findRequiredViewAsType(source, R.id.tv_choose_scope, "field 'tv_choose_scope'", TextView.class);
    target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
    target.btn_add_update = Utils.findRequiredViewAsType(source, R.id.btn_add_update, "field 'btn_add_update'", Button.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", EditText.class);
    target.acsAssignee = Utils.findRequiredViewAsType(source, R.id.acsAssignee, "field 'acsAssignee'", AppCompatSpinner.class);
    target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
    target.rlSourceTypeNew = Utils.findRequiredViewAsType(source, R.id.rlSourceTypeNew, "field 'rlSourceTypeNew'", RelativeLayout.class);
    target.rlOrganisation = Utils.findRequiredViewAsType(source, R.id.rlOrganisation, "field 'rlOrganisation'", RelativeLayout.class);
    target.acsSourceTypeNew = Utils.findRequiredViewAsType(source, R.id.acsSourceTypeNew, "field 'acsSourceTypeNew'", AppCompatSpinner.class);
    target.rlAssignee = Utils.findRequiredViewAsType(source, R.id.rlAssignee, "field 'rlAssignee'", RelativeLayout.class);
    target.rlOrgLabel = Utils.findRequiredViewAsType(source, R.id.rlOrgLabel, "field 'rlOrgLabel'", RelativeLayout.class);
    target.llLock = Utils.findRequiredViewAsType(source, R.id.llLock, "field 'llLock'", LinearLayout.class);
    target.btn_view = Utils.findRequiredViewAsType(source, R.id.btn_view, "field 'btn_view'", AppCompatButton.class);
    target.cvView = Utils.findRequiredViewAsType(source, R.id.cvView, "field 'cvView'", CardView.class);
    target.actvAssigneeNew = Utils.findRequiredViewAsType(source, R.id.actvAssigneeNew, "field 'actvAssigneeNew'", AppCompatTextView.class);
    target.rvHouse = Utils.findRequiredViewAsType(source, R.id.rvHouse, "field 'rvHouse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GalleryCreatePrimaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.cvAddUpdate = null;
    target.btn_delete = null;
    target.cvDelete = null;
    target.fbtn_create_gallery = null;
    target.btn_scope = null;
    target.rv_gallery = null;
    target.edt_title = null;
    target.tv_choose_scope = null;
    target.actvAssignee = null;
    target.btn_add_update = null;
    target.acetRemark = null;
    target.acsAssignee = null;
    target.actvOrganisationLabel = null;
    target.rlSourceTypeNew = null;
    target.rlOrganisation = null;
    target.acsSourceTypeNew = null;
    target.rlAssignee = null;
    target.rlOrgLabel = null;
    target.llLock = null;
    target.btn_view = null;
    target.cvView = null;
    target.actvAssigneeNew = null;
    target.rvHouse = null;

    // Removing the listener drops the anonymous class's hold on the fragment, which it captured
    // through the final target parameter.
    btnScopeView.setOnClickListener(null);
    btnScopeView = null;
  }
}
