/*
 * Looks up the title text, the card and the color strip of one feedback row by id and stores them
 * in the row's ViewHolder; the two typed lookups fail at once on a missing view or a wrong type,
 * and unbind nulls all three fields.
 */
package com.bravonia.bharadschools.Fragments.feedback;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class FeedbackForListFragment$FeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackForListFragment.FeedbackAdapter.ViewHolder target;

  public FeedbackForListFragment$FeedbackAdapter$ViewHolder_ViewBinding(
      FeedbackForListFragment.FeedbackAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
    // The plain lookup checks only that the view exists, since the field is a plain View and needs
    // no cast.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    FeedbackForListFragment.FeedbackAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.cvMain = null;
    target.view_color = null;
  }
}
