/*
 * Binds and releases the views of a poll list row holder: the constructor finds each view by id
 * and stores it in the holder, and unbind nulls the same five fields once.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class PollListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PollListAdapter.ViewHolder target;

  public PollListAdapter$ViewHolder_ViewBinding(PollListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvFromDateTime = Utils.findRequiredViewAsType(source, R.id.tvFromDateTime, "field 'tvFromDateTime'", AppCompatTextView.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
    // view_color and llMain use the untyped lookup because their holder fields are plain Views; a
    // missing id still throws.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredView(source, R.id.llMain, "field 'llMain'");
  }

  @Override
  public void unbind() {
    PollListAdapter.ViewHolder target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFromDateTime = null;
    target.cvMain = null;
    target.view_color = null;
    target.llMain = null;
  }
}
