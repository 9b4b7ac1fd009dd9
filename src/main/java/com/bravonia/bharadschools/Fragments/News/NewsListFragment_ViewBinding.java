/*
 * Binds NewsListFragment's list, empty-state, filter and header views from its layout, and routes
 * clicks on the search button to onSearchClicked. unbind reverses both: it sets the fields to null
 * and detaches the listener.
 */
package com.bravonia.bharadschools.Fragments.News;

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

public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  /**
   * This reference is kept apart from the fragment's field so unbind can still remove the listener
   * after it sets the field to null.
   */
  private View fabSearchView;

  public NewsListFragment_ViewBinding(final NewsListFragment target, View source) {
    this.target = target;

    View view;
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    // A single lookup serves both the field and the click handler. It is cast afterwards, so a
    // wrong view class still fails while binding.
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    fabSearchView = view;
    // ButterKnife's debouncing listener ignores further clicks that come before the current one
    // has been handled, which guards against a double tap opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchClicked(clickedView);
      }
    });
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    NewsListFragment target = this.target;
    // A second call throws because the target was already cleared, so each binding must be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_circular = null;
    target.fabSearch = null;
    target.cvFilter = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.ivFilter = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // class, which captures the target.
    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
  }
}
