/*
 * Finds the card and title views of one admit-card row by id and stores them on the row's holder.
 * unbind() clears both fields and releases the holder.
 */
package com.bravonia.bharadschools.Fragments.examschedule;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmitCardFragment$AdmitCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmitCardFragment.AdmitCardAdapter.ViewHolder target;

  public AdmitCardFragment$AdmitCardAdapter$ViewHolder_ViewBinding(AdmitCardFragment.AdmitCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the row layout lacks this id or the view has another
    // type, so a layout change shows up when the row is built.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", CardView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmitCardFragment.AdmitCardAdapter.ViewHolder target = this.target;
    // Clearing this.target first makes any second unbind call fail instead of quietly running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.actvName = null;
  }
}
