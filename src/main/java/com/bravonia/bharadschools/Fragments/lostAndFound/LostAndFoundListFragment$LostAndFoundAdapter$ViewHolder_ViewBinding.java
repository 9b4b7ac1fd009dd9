/*
 * Connects the six row views of the lost-and-found list's ViewHolder to an inflated row, and later
 * clears them. The constructor looks up each view by id in source and stores it in a field of the
 * holder. unbind sets the same fields back to null, and it may be called only once.
 */
package com.bravonia.bharadschools.Fragments.lostAndFound;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.bharadschools.R;

public class LostAndFoundListFragment$LostAndFoundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LostAndFoundListFragment.LostAndFoundAdapter.ViewHolder target;

  public LostAndFoundListFragment$LostAndFoundAdapter$ViewHolder_ViewBinding(LostAndFoundListFragment.LostAndFoundAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the given class.
    // The quoted field name is used in that exception's message.
    target.ivLostThing = Utils.findRequiredViewAsType(source, R.id.ivLostThing, "field 'ivLostThing'", SimpleDraweeView.class);
    target.actvFoundDate = Utils.findRequiredViewAsType(source, R.id.actvFoundDate, "field 'actvFoundDate'", AppCompatTextView.class);
    target.actvItemType = Utils.findRequiredViewAsType(source, R.id.actvItemType, "field 'actvItemType'", AppCompatTextView.class);
    target.actvDesc = Utils.findRequiredViewAsType(source, R.id.actvDesc, "field 'actvDesc'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is looked up with no type check, so it is stored as a plain View.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    LostAndFoundListFragment.LostAndFoundAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLostThing = null;
    target.actvFoundDate = null;
    target.actvItemType = null;
    target.actvDesc = null;
    target.llMain = null;
    target.view_color = null;
  }
}
