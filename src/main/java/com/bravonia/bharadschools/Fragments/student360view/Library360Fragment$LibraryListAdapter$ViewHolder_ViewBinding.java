/*
 * Attaches each library row's views to its holder fields and later detaches them. The constructor
 * looks up eight views by id in the row view and stores them on the holder. `unbind` clears the
 * same eight fields. It works only once, because the target reference is dropped first and a
 * second call throws `IllegalStateException`.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Library360Fragment$LibraryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Library360Fragment.LibraryListAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from the row layout. The
   * typed lookups also throw if the view has another class. So a layout mismatch fails when the
   * holder is created, not later when a row is bound.
   */
  public Library360Fragment$LibraryListAdapter$ViewHolder_ViewBinding(
      Library360Fragment.LibraryListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvLibraryName = Utils.findRequiredViewAsType(source, R.id.actvLibraryName, "field 'actvLibraryName'", AppCompatTextView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvCode = Utils.findRequiredViewAsType(source, R.id.actvCode, "field 'actvCode'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvLogDate = Utils.findRequiredViewAsType(source, R.id.actvLogDate, "field 'actvLogDate'", AppCompatTextView.class);
    target.actvDueDate = Utils.findRequiredViewAsType(source, R.id.actvDueDate, "field 'actvDueDate'", AppCompatTextView.class);
    // `view_color` is looked up untyped because the holder only sets its background colour.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Library360Fragment.LibraryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvLibraryName = null;
    target.actvTitle = null;
    target.actvCode = null;
    target.actvStatus = null;
    target.actvLogDate = null;
    target.actvDueDate = null;
    target.view_color = null;
    target.llMain = null;
  }
}
