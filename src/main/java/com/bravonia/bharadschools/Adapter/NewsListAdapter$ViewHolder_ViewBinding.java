/*
 * Binds and releases the views of a news list row holder: the constructor finds each view by id in
 * the row and stores it in the holder, and unbind nulls all five fields once.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class NewsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.ViewHolder target;

  public NewsListAdapter$ViewHolder_ViewBinding(NewsListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.blogTitle = Utils.findRequiredViewAsType(source, R.id.blogTitle, "field 'blogTitle'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.blogcreatedBy = Utils.findRequiredViewAsType(source, R.id.blogcreatedBy, "field 'blogcreatedBy'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is looked up without a type check because the holder field is a plain View.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    NewsListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here rather than repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blogTitle = null;
    target.tvDateTime = null;
    target.blogcreatedBy = null;
    target.llMain = null;
    target.view_color = null;
  }
}
