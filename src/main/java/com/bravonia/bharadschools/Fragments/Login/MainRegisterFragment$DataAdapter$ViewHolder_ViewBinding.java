/*
 * Binds the three text views of one group-list row to their layout ids and clears them again on
 * unbind. The constructor looks up each required view in the row and stores it on the holder.
 * unbind drops the stored holder first, so a second call fails.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MainRegisterFragment$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks the bindings as cleared.
   */
  private MainRegisterFragment.DataAdapter.ViewHolder target;

  public MainRegisterFragment$DataAdapter$ViewHolder_ViewBinding(MainRegisterFragment.DataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtRegistration = Utils.findRequiredViewAsType(source, R.id.txtRegistration, "field 'txtRegistration'", AppCompatTextView.class);
    target.txtContinue = Utils.findRequiredViewAsType(source, R.id.txtContinue, "field 'txtContinue'", AppCompatTextView.class);
    target.txtSchoolName = Utils.findRequiredViewAsType(source, R.id.txtSchoolName, "field 'txtSchoolName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MainRegisterFragment.DataAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRegistration = null;
    target.txtContinue = null;
    target.txtSchoolName = null;
  }
}
