/*
 * Binds an assignment queue list screen's views into an AssignmentQueueFragment and sends taps on
 * the search button to onSearchClicked. The constructor resolves each view by id and installs a
 * debounced click listener. unbind nulls the fields, then detaches that listener through a handle
 * the binding keeps itself.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.bharadschools.R;

public class AssignmentQueueFragment_ViewBinding implements Unbinder {
  private AssignmentQueueFragment target;

  /**
   * Kept apart from target.fabSearch, which unbind clears before the listener is removed.
   */
  private View fabSearchView;

  public AssignmentQueueFragment_ViewBinding(final AssignmentQueueFragment target, View source) {
    this.target = target;

    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    fabSearchView = view;
    // The listener captures the final target, so it must be detached in unbind for the button to
    // stop referring to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClicked(clicked);
      }
    });
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AssignmentQueueFragment target = this.target;
    // Only the first unbind succeeds; a later one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_circular = null;
    target.cvFilter = null;
    target.llNoDataFound = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.fabSearch = null;
    target.ivFilter = null;

    // Uses the binding's own handle, since target.fabSearch was nulled just above.
    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
  }
}
