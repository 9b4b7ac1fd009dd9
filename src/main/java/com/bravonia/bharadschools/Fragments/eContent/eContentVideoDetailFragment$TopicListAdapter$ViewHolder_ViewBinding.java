/*
 * Connects a topic row's ViewHolder fields to the views in its layout, and later releases them.
 * The constructor looks up each view by id inside the row's root view and writes it into the
 * holder's fields. unbind drops its own holder reference first, then sets every field to null so
 * the views are no longer held by the holder.
 */
package com.bravonia.bharadschools.Fragments.eContent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class eContentVideoDetailFragment$TopicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private eContentVideoDetailFragment.TopicListAdapter.ViewHolder target;

  public eContentVideoDetailFragment$TopicListAdapter$ViewHolder_ViewBinding(eContentVideoDetailFragment.TopicListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the stated class. A missing id or a wrong type makes
    // ButterKnife throw, and the quoted field name appears in the message.
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.ivFav, "field 'ivFav'", AppCompatImageView.class);
    target.ivSelectedFav = Utils.findRequiredViewAsType(source, R.id.ivSelectedFav, "field 'ivSelectedFav'", AppCompatImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    eContentVideoDetailFragment.TopicListAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.ivFav = null;
    target.ivSelectedFav = null;
    target.llMain = null;
    target.view_color = null;
  }
}
