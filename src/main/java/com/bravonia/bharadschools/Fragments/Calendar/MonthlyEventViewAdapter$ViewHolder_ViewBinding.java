/*
 * Looks up the event title text, the vHideShow view and the llMain row layout inside one event
 * row, stores them on a MonthlyEventViewAdapter.ViewHolder, and clears them on unbind.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MonthlyEventViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthlyEventViewAdapter.ViewHolder target;

  public MonthlyEventViewAdapter$ViewHolder_ViewBinding(MonthlyEventViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the row lacks that id or the view has another
    // type, so a mismatched layout fails while the holder is built.
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tvEventTitle'", AppCompatTextView.class);
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MonthlyEventViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEventTitle = null;
    target.vHideShow = null;
    target.llMain = null;
  }
}
