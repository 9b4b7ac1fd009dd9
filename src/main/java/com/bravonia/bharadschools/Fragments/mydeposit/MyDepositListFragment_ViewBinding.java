/*
 * Binds the deposit screen's list, spinner and three containers to the fragment's fields from the
 * inflated layout, and nulls them again on unbind. A second unbind throws because the stored
 * fragment reference is already cleared.
 */
package com.bravonia.bharadschools.Fragments.mydeposit;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyDepositListFragment_ViewBinding implements Unbinder {
  private MyDepositListFragment target;

  /**
   * Every lookup is required. A layout lacking any of these five ids, or holding one with another
   * view class, makes ButterKnife throw IllegalStateException naming the field.
   */
  public MyDepositListFragment_ViewBinding(MyDepositListFragment target, View source) {
    this.target = target;

    target.rv_deposit = Utils.findRequiredViewAsType(source, R.id.rv_deposit, "field 'rv_deposit'", RecyclerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", LinearLayout.class);
    target.sp_deposit = Utils.findRequiredViewAsType(source, R.id.sp_deposit, "field 'sp_deposit'", AppCompatSpinner.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", LinearLayout.class);
    target.no_data_found_main = Utils.findRequiredViewAsType(source, R.id.no_data_found_main, "field 'no_data_found_main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyDepositListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so the null check above is what stops a repeated unbind.
    this.target = null;

    target.rv_deposit = null;
    target.rlMain = null;
    target.sp_deposit = null;
    target.no_data_found = null;
    target.no_data_found_main = null;
  }
}
