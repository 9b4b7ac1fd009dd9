/*
 * Binds the sub-fragment's form views into its fields: title and remark inputs, spinners, buttons,
 * a list and layouts. It also wires the scope button to call selectScope. The constructor fills
 * every field and registers the click listener. unbind nulls every field and then detaches that
 * listener through the saved btnScopeView reference. A second unbind throws, because the first
 * call clears target.
 */
package com.bravonia.bharadschools.Fragments.AlbumCreate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.bharadschools.R;

public class AlbumCreateSubFragment_ViewBinding implements Unbinder {
  private AlbumCreateSubFragment target;

  /**
   * Kept only so unbind can remove the click listener. The target's btn_scope field has already
   * been nulled by that point, so it cannot be used for this.
   */
  private View btnScopeView;

  public AlbumCreateSubFragment_ViewBinding(final AlbumCreateSubFragment target, View source) {
    this.target = target;

    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    target.cvDelete = Utils.findRequiredViewAsType(source, R.id.cvDelete, "field 'cvDelete'", CardView.class);
    View view;
    // The view is looked up untyped first because it serves both a field and a click method. The
    // description names both uses, so an error for a missing id reports either one.
    view = Utils.findRequiredView(source, R.id.btn_scope, "field 'btn_scope' and method 'selectScope'");
    // castView checks the Button type as a separate step and fails if the view at btn_scope is of
    // another class.
    target.btn_scope = Utils.castView(view, R.id.btn_scope, "field 'btn_scope'", Button.class);
    btnScopeView = view;
    // The debouncing listener ignores further clicks that arrive before it re-enables itself, so a
    // quick double tap calls selectScope only once within that window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectScope();
      }
    });
    target.rv_gallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv_gallery'", RecyclerView.class);
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.tv_choose_scope = Utils.findRequiredViewAsType(source, R.id.tv_choose_scope, "field 'tv_choose_scope'", TextView.class);
    target.btn_add_update = Utils.findRequiredViewAsType(source, R.id.btn_add_update, "field 'btn_add_update'", Button.class);
    // The field fb_create_query is filled from the view with id fbtn_create_gallery, so the layout
    // must contain that id, not one matching the field name.
    target.fb_create_query = Utils.findRequiredViewAsType(source, R.id.fbtn_create_gallery, "field 'fb_create_query'", FloatingActionButton.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", EditText.class);
    target.acsSourceType = Utils.findRequiredViewAsType(source, R.id.acsSourceType, "field 'acsSourceType'", AppCompatSpinner.class);
    target.rlOrganisation = Utils.findRequiredViewAsType(source, R.id.rlOrganisation, "field 'rlOrganisation'", RelativeLayout.class);
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
    target.rlOrgLabel = Utils.findRequiredViewAsType(source, R.id.rlOrgLabel, "field 'rlOrgLabel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AlbumCreateSubFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind hit this null check and throw
    // instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_delete = null;
    target.cvDelete = null;
    target.btn_scope = null;
    target.rv_gallery = null;
    target.edt_title = null;
    target.tv_choose_scope = null;
    target.btn_add_update = null;
    target.fb_create_query = null;
    target.acetRemark = null;
    target.acsSourceType = null;
    target.rlOrganisation = null;
    target.acsOrganisation = null;
    target.actvOrganisationLabel = null;
    target.rlOrgLabel = null;

    // Removing the listener releases the anonymous class's captured reference to target, which
    // would otherwise keep the fragment reachable through the button.
    btnScopeView.setOnClickListener(null);
    btnScopeView = null;
  }
}
