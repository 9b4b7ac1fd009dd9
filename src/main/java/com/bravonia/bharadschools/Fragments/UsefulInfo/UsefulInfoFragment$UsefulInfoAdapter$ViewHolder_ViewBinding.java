/*
 * Attaches the views of one row in the useful-info list to the adapter's ViewHolder fields, and
 * detaches them. The constructor runs once per holder, when ButterKnife.bind is called on the
 * inflated row. unbind clears the stored holder and then each field, and a second call throws.
 */
package com.bravonia.bharadschools.Fragments.UsefulInfo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class UsefulInfoFragment$UsefulInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UsefulInfoFragment.UsefulInfoAdapter.ViewHolder target;

  public UsefulInfoFragment$UsefulInfoAdapter$ViewHolder_ViewBinding(UsefulInfoFragment.UsefulInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", AppCompatTextView.class);
    target.tvReadMore = Utils.findRequiredViewAsType(source, R.id.tvReadMore, "field 'tvReadMore'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is declared as a plain View, so it is looked up without a type cast; the adapter
    // only sets its background colour.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    UsefulInfoFragment.UsefulInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvReadMore = null;
    target.llMain = null;
    target.view_color = null;
  }
}
