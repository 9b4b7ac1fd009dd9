/*
 * Wires the views of an assignment list screen, including its date-range filter controls, into an
 * AssignmentFragment, and routes taps on the search button to the fragment's onSearchClicked. The
 * constructor resolves each view by id from the given root, writes it into the fragment's fields
 * and installs one click listener; unbind reverses both steps. The binding keeps the search button
 * in a field of its own because unbind nulls the fragment's copy before it removes the listener.
 * Construct it after the layout is inflated, and call unbind exactly once when the views go away.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.bharadschools.R;

public class AssignmentFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks a binding that has already been released.
   */
  private AssignmentFragment target;

  /**
   * Separate handle on the search button, so its listener can still be removed after
   * target.fabSearch has been set to null.
   */
  private View fabSearchView;

  /**
   * target is final because the anonymous click listener below captures it. Every listed id must
   * exist in source with the named class, or the lookup throws IllegalStateException.
   */
  public AssignmentFragment_ViewBinding(final AssignmentFragment target, View source) {
    this.target = target;

    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    View view;
    // The view is looked up once and used both for the field and for the click handler, so the
    // same instance carries both.
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    fabSearchView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable step it posts to the main
    // thread has run, so a fast double tap calls onSearchClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so onSearchClicked receives the search button
        // itself.
        target.onSearchClicked(clicked);
      }
    });
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.btnWeek = Utils.findRequiredViewAsType(source, R.id.btnWeek, "field 'btnWeek'", AppCompatTextView.class);
    target.btnDay = Utils.findRequiredViewAsType(source, R.id.btnDay, "field 'btnDay'", AppCompatTextView.class);
    target.bntMonth = Utils.findRequiredViewAsType(source, R.id.bntMonth, "field 'bntMonth'", AppCompatTextView.class);
    target.bntOther = Utils.findRequiredViewAsType(source, R.id.bntOther, "field 'bntOther'", AppCompatImageView.class);
    target.txtDates = Utils.findRequiredViewAsType(source, R.id.txtDates, "field 'txtDates'", AppCompatTextView.class);
    target.txtDatesOthers = Utils.findRequiredViewAsType(source, R.id.txtDatesOthers, "field 'txtDatesOthers'", AppCompatTextView.class);
    target.btnPreviousDays = Utils.findRequiredViewAsType(source, R.id.btnPreviousDays, "field 'btnPreviousDays'", AppCompatImageView.class);
    target.btnNextDays = Utils.findRequiredViewAsType(source, R.id.btnNextDays, "field 'btnNextDays'", AppCompatImageView.class);
    target.llDays = Utils.findRequiredViewAsType(source, R.id.llDays, "field 'llDays'", LinearLayout.class);
    target.llMonth = Utils.findRequiredViewAsType(source, R.id.llMonth, "field 'llMonth'", LinearLayout.class);
    target.llOthers = Utils.findRequiredViewAsType(source, R.id.llOthers, "field 'llOthers'", LinearLayout.class);
    target.btnPreviousMonth = Utils.findRequiredViewAsType(source, R.id.btnPreviousMonth, "field 'btnPreviousMonth'", AppCompatImageView.class);
    target.btnNextMonth = Utils.findRequiredViewAsType(source, R.id.btnNextMonth, "field 'btnNextMonth'", AppCompatImageView.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", AppCompatTextView.class);
    target.btnOther = Utils.findRequiredViewAsType(source, R.id.btnOther, "field 'btnOther'", RelativeLayout.class);
    target.btnNextDaysOthers = Utils.findRequiredViewAsType(source, R.id.btnNextDaysOthers, "field 'btnNextDaysOthers'", AppCompatImageView.class);
    target.btnPreviousOthers = Utils.findRequiredViewAsType(source, R.id.btnPreviousOthers, "field 'btnPreviousOthers'", AppCompatImageView.class);
    target.llSingleDays = Utils.findRequiredViewAsType(source, R.id.llSingleDays, "field 'llSingleDays'", LinearLayout.class);
    target.btnNextSingle = Utils.findRequiredViewAsType(source, R.id.btnNextSingle, "field 'btnNextSingle'", AppCompatImageView.class);
    target.btnPreviousSingle = Utils.findRequiredViewAsType(source, R.id.btnPreviousSingle, "field 'btnPreviousSingle'", AppCompatImageView.class);
    target.txtSingle = Utils.findRequiredViewAsType(source, R.id.txtSingle, "field 'txtSingle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AssignmentFragment target = this.target;
    // A second call to unbind fails here instead of touching a fragment that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor filled is reset, so the fragment no longer holds views from a
    // destroyed layout.
    target.rv_circular = null;
    target.llNoDataFound = null;
    target.fabSearch = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.cvFilter = null;
    target.btnWeek = null;
    target.btnDay = null;
    target.bntMonth = null;
    target.bntOther = null;
    target.txtDates = null;
    target.txtDatesOthers = null;
    target.btnPreviousDays = null;
    target.btnNextDays = null;
    target.llDays = null;
    target.llMonth = null;
    target.llOthers = null;
    target.btnPreviousMonth = null;
    target.btnNextMonth = null;
    target.txtMonth = null;
    target.btnOther = null;
    target.btnNextDaysOthers = null;
    target.btnPreviousOthers = null;
    target.llSingleDays = null;
    target.btnNextSingle = null;
    target.btnPreviousSingle = null;
    target.txtSingle = null;

    // Removing the listener breaks the link from the button back to the fragment held by the
    // anonymous listener. This goes through fabSearchView because target.fabSearch is already
    // null.
    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
  }
}
