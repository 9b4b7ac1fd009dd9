/*
 * Fills the seven view fields of a favourite row's ViewHolder from the row's item view and clears
 * them again on unbind. Six lookups cast the view to the field's declared class, while view_color
 * is fetched as a plain View. Each lookup throws if its id is missing, so the row layout must
 * contain all seven ids.
 */
package com.bravonia.bharadschools.Fragments.eContent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class eContentFavouriteFragment$eContentFavouriteAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null along with the holder's fields.
   */
  private eContentFavouriteFragment.eContentFavouriteAdapter.ViewHolder target;

  public eContentFavouriteFragment$eContentFavouriteAdapter$ViewHolder_ViewBinding(
      eContentFavouriteFragment.eContentFavouriteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", AppCompatImageView.class);
    target.ivSelectedFav = Utils.findRequiredViewAsType(source, R.id.ivSelectedFav, "field 'ivSelectedFav'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tvChapterName, "field 'tvChapterName'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    eContentFavouriteFragment.eContentFavouriteAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.ivSelectedFav = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvChapterName = null;
    target.llMain = null;
    target.view_color = null;
  }
}
