/*
 * Binds BlogListFragment's view fields from the root view passed in. Each id must exist and have
 * the expected type. The floating search button is wired to onSearchClicked, and unbind undoes all
 * of this.
 */
package com.bravonia.bharadschools.Fragments.Blog;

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

public class BlogListFragment_ViewBinding implements Unbinder {
  private BlogListFragment target;

  private View fabSearchClickView;

  public BlogListFragment_ViewBinding(final BlogListFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    View view;
    // fabSearch is looked up once and used for both the field and the click target, so the same
    // view is released in unbind.
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    fabSearchClickView = view;
    // The debouncing listener drops rapid repeated taps, so one tap opens one search dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchClicked(clickedView);
      }
    });
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    BlogListFragment target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_circular = null;
    target.fabSearch = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.cvFilter = null;
    target.ivFilter = null;

    // Removing the listener stops the button from calling back into the fragment after unbinding.
    fabSearchClickView.setOnClickListener(null);
    fabSearchClickView = null;
  }
}
