/*
 * Binds the five views of one pay slip row into its ViewHolder fields by resource id, and clears
 * those fields again on unbind.
 */
package com.bravonia.bharadschools.Fragments.myPaySlip;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyPaySlipFragment$SlipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPaySlipFragment.SlipAdapter.ViewHolder target;

  @UiThread
  public MyPaySlipFragment$SlipAdapter$ViewHolder_ViewBinding(
      MyPaySlipFragment.SlipAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is not found under source, and the message names the field.
    // view_color is fetched as a plain View with no cast, because its field is declared as View.
    target.actvMonthAlias = Utils.findRequiredViewAsType(source, R.id.actvMonthAlias, "field 'actvMonthAlias'", AppCompatTextView.class);
    target.actvMonth = Utils.findRequiredViewAsType(source, R.id.actvMonth, "field 'actvMonth'", AppCompatTextView.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPaySlipFragment.SlipAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvMonthAlias = null;
    target.actvMonth = null;
    target.cvMain = null;
    target.view_color = null;
    target.llMain = null;
  }
}
