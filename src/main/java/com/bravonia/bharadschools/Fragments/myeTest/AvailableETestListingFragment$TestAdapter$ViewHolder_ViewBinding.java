/*
 * Connects each view field of a test-list row holder to its view in the inflated row layout, and
 * clears those fields again. The constructor stores the holder and fills every field by id from
 * the source view. unbind drops the stored holder first and then nulls each field, so each binding
 * can be cleared only once.
 */
package com.bravonia.bharadschools.Fragments.myeTest;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AvailableETestListingFragment$TestAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private AvailableETestListingFragment.TestAdapter.ViewHolder target;

  @UiThread
  public AvailableETestListingFragment$TestAdapter$ViewHolder_ViewBinding(
      AvailableETestListingFragment.TestAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted text names the field in that error. A layout change that drops
    // or retypes one of these views therefore fails here, when the row is bound, not later.
    target.cvTest = Utils.findRequiredViewAsType(source, R.id.cvTest, "field 'cvTest'", CardView.class);
    target.actvSubName = Utils.findRequiredViewAsType(source, R.id.actvSubName, "field 'actvSubName'", AppCompatTextView.class);
    target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
    target.actvTotalMarks = Utils.findRequiredViewAsType(source, R.id.actvTotalMarks, "field 'actvTotalMarks'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvFromToDateTime = Utils.findRequiredViewAsType(source, R.id.actvFromToDateTime, "field 'actvFromToDateTime'", AppCompatTextView.class);
    target.actvDuration = Utils.findRequiredViewAsType(source, R.id.actvDuration, "field 'actvDuration'", AppCompatTextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    target.ivExamType = Utils.findRequiredViewAsType(source, R.id.ivExamType, "field 'ivExamType'", AppCompatImageView.class);
    target.ivRound = Utils.findRequiredViewAsType(source, R.id.ivRound, "field 'ivRound'", AppCompatImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // Plain lookup with no cast, because view_color is declared as a bare View.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @CallSuper
  @Override
  public void unbind() {
    AvailableETestListingFragment.TestAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvTest = null;
    target.actvSubName = null;
    target.actvTest = null;
    target.actvTotalMarks = null;
    target.actvStatus = null;
    target.actvFromToDateTime = null;
    target.actvDuration = null;
    target.llDate = null;
    target.ivExamType = null;
    target.ivRound = null;
    target.llMain = null;
    target.view_color = null;
  }
}
