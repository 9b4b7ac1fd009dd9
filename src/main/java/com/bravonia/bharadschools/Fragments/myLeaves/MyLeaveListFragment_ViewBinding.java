/*
 * Binds the leave-list screen's views to a MyLeaveListFragment and sends clicks on four of them to
 * its handlers. The constructor fills seven view fields and attaches debounced listeners to the
 * blur overlay, the add-leave row, the search row and the menu button. It also keeps each clicked
 * view in a field of this binder. unbind clears the fragment's fields, then detaches those
 * listeners, and may run only once.
 */
package com.bravonia.bharadschools.Fragments.myLeaves;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.bharadschools.R;

public class MyLeaveListFragment_ViewBinding implements Unbinder {
  private MyLeaveListFragment target;

  /**
   * Views that carry listeners are held here as well as in the fragment, so unbind can still
   * detach them after it has nulled the fragment's fields.
   */
  private View llBlureView;

  private View llAddLeaveView;

  private View llSearchView;

  private View fabMenuView;

  public MyLeaveListFragment_ViewBinding(final MyLeaveListFragment target, View source) {
    this.target = target;

    View view;
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvLeaveList = Utils.findRequiredViewAsType(source, R.id.rvLeaveList, "field 'rvLeaveList'", RecyclerView.class);
    // findRequiredView followed by castView keeps the untyped view for the listener while the
    // field gets the LinearLayout cast. The description string names both the field and the
    // method, and it appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onMenuClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    llBlureView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuClicked(clickedView);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llAddLeave, "field 'llAddLeave' and method 'onAddLeaveClicked'");
    target.llAddLeave = Utils.castView(view, R.id.llAddLeave, "field 'llAddLeave'", LinearLayout.class);
    llAddLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddLeaveClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onSearchClicked'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchClicked(clickedView);
      }
    });
    // The menu button and the blur overlay both call onMenuClicked, so a tap on the overlay goes
    // through the same handler as a tap on the button.
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    fabMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyLeaveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvLeaveList = null;
    target.llBlure = null;
    target.llMenuMain = null;
    target.llAddLeave = null;
    target.llSearch = null;
    target.fabMenu = null;

    // Removing the listeners drops the anonymous classes from the views; those classes hold the
    // fragment.
    llBlureView.setOnClickListener(null);
    llBlureView = null;
    llAddLeaveView.setOnClickListener(null);
    llAddLeaveView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    fabMenuView.setOnClickListener(null);
    fabMenuView = null;
  }
}
