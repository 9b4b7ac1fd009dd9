/*
 * Connects LeaveListingSearchFragment_Old to its inflated layout through ButterKnife. The
 * constructor finds each view by id, stores it in the fragment's field, and attaches click
 * listeners that call the fragment's handler methods. unbind() undoes both steps and may run only
 * once per binding. The two date buttons share the DateDialog handler, which receives whichever
 * button was clicked.
 */
package com.bravonia.bharadschools.Fragments.leaveListing;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LeaveListingSearchFragment_Old_ViewBinding implements Unbinder {
  private LeaveListingSearchFragment_Old target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, because unbind() nulls
   * those fields first and still needs these references to remove the listeners.
   */
  private View btnLeaveTypeView;

  private View btnSearchView;

  private View btnClearView;

  private View btnStatusView;

  private View btnFromDateView;

  private View btnToDateView;

  public LeaveListingSearchFragment_Old_ViewBinding(LeaveListingSearchFragment_Old target,
      View source) {
    this.target = target;

    View view;
    target.edt_id_no = Utils.findRequiredViewAsType(source, R.id.edt_id_no, "field 'edt_id_no'", AppCompatEditText.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", AppCompatTextView.class);
    // The description passed to findRequiredView names both the field and the click method, so a
    // missing btnLeaveType view reports both in the exception.
    view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
    target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", AppCompatButton.class);
    btnLeaveTypeView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable is posted back to the
    // main thread, so a quick double tap runs setClassList only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClassList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'setSearch'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'clearAllData'");
    target.btn_clear = Utils.castView(view, R.id.btn_clear, "field 'btn_clear'", Button.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearAllData();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStatus, "field 'btnStatus' and method 'setBtnLeaveStatus'");
    target.btnStatus = Utils.castView(view, R.id.btnStatus, "field 'btnStatus'", AppCompatButton.class);
    btnStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBtnLeaveStatus();
      }
    });
    // Both date buttons call DateDialog with the clicked view cast to Button. AppCompatButton is a
    // Button, so the cast in castParam succeeds for either view. castParam throws
    // IllegalStateException if a view of another type ever reaches this handler.
    view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", AppCompatButton.class);
    btnFromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DateDialog(Utils.castParam(v, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", AppCompatButton.class);
    btnToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DateDialog(Utils.castParam(v, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    // edt_name is looked up after all the listeners are attached. If edt_name is missing, the
    // lookup still throws, and the listeners above stay set on their views.
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    LeaveListingSearchFragment_Old target = this.target;
    // Calling unbind() a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_id_no = null;
    target.iv_search = null;
    target.btnLeaveType = null;
    target.btn_search = null;
    target.btn_clear = null;
    target.btnStatus = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.edt_name = null;

    // Detaching each listener drops the anonymous class that captured the target fragment, so
    // these views no longer keep the fragment reachable.
    btnLeaveTypeView.setOnClickListener(null);
    btnLeaveTypeView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnStatusView.setOnClickListener(null);
    btnStatusView = null;
    btnFromDateView.setOnClickListener(null);
    btnFromDateView = null;
    btnToDateView.setOnClickListener(null);
    btnToDateView = null;
  }
}
