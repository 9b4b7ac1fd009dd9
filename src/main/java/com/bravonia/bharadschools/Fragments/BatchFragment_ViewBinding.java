/*
 * ButterKnife binding for BatchFragment. The constructor finds the spinner and the submit button
 * in the inflated view, throwing if either is missing, and wires the button through a debouncing
 * listener to onChangeBatchClicked. unbind clears the spinner field and the button listener. It
 * may run only once; a second call throws IllegalStateException because the target is already
 * null.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class BatchFragment_ViewBinding implements Unbinder {
  private BatchFragment target;

  /**
   * Kept so unbind can remove the click listener from the button.
   */
  private View viewBtnSubmit;

  public BatchFragment_ViewBinding(final BatchFragment target, View source) {
    this.target = target;

    View view;
    target.acsBatch = Utils.findRequiredViewAsType(source, R.id.acsBatch, "field 'acsBatch'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onChangeBatchClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChangeBatchClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acsBatch = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
