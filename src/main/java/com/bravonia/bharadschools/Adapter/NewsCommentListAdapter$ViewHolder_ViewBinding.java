/*
 * Binds and releases the row views of a comment list holder. The constructor looks up each view by
 * id in the row and stores it in the holder field of the same name. unbind then sets all five
 * fields back to null, and it can run only once.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class NewsCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsCommentListAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from the row layout or the view has a different type,
   * so the layout must contain all five views.
   */
  public NewsCommentListAdapter$ViewHolder_ViewBinding(NewsCommentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", CardView.class);
  }

  @Override
  public void unbind() {
    NewsCommentListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvDate = null;
    target.llMain = null;
    target.ll_comment = null;
  }
}
