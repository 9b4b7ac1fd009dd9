/*
 * Butter Knife view binding for the reserve-book row holder. The constructor looks up ten views in
 * the row by id and stores each one in the matching holder field, and unbind() sets them all back
 * to null. The binding keeps the holder only until unbind, and unbind can succeed only once.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ReserveBookFragment$ReserveBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private ReserveBookFragment.ReserveBookAdapter.ViewHolder target;

  public ReserveBookFragment$ReserveBookAdapter$ViewHolder_ViewBinding(ReserveBookFragment.ReserveBookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so it throws if the id is missing from source or the view is not of
    // the given type. The quoted field name goes into that error message.
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.txtLanguage = Utils.findRequiredViewAsType(source, R.id.txtLanguage, "field 'txtLanguage'", AppCompatTextView.class);
    target.btnReserve = Utils.findRequiredViewAsType(source, R.id.btnReserve, "field 'btnReserve'", AppCompatTextView.class);
    target.txtPublisher = Utils.findRequiredViewAsType(source, R.id.txtPublisher, "field 'txtPublisher'", AppCompatTextView.class);
    target.txtAuthor = Utils.findRequiredViewAsType(source, R.id.txtAuthor, "field 'txtAuthor'", AppCompatTextView.class);
    target.bookTitle = Utils.findRequiredViewAsType(source, R.id.bookTitle, "field 'bookTitle'", AppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.cardMain = Utils.findRequiredViewAsType(source, R.id.cardMain, "field 'cardMain'", CardView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is stored as a plain View, so this lookup has no type check.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    ReserveBookFragment.ReserveBookAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStatus = null;
    target.txtLanguage = null;
    target.btnReserve = null;
    target.txtPublisher = null;
    target.txtAuthor = null;
    target.bookTitle = null;
    target.txtSubject = null;
    target.cardMain = null;
    target.llMain = null;
    target.view_color = null;
  }
}
