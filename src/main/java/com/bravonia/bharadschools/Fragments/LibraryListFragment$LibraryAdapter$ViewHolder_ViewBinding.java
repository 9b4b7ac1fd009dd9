/*
 * Binds the views of one library book row to its ViewHolder fields and can later null them. Four
 * text views and a LinearLayout are checked by type, while view_color is fetched as a plain View,
 * so any view type with that id is accepted.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LibraryListFragment$LibraryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LibraryListFragment.LibraryAdapter.ViewHolder target;

  /**
   * itemView of the row is passed as source; every id below must be present in the row layout.
   */
  public LibraryListFragment$LibraryAdapter$ViewHolder_ViewBinding(LibraryListFragment.LibraryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.bookStatusId = Utils.findRequiredViewAsType(source, R.id.bookStatusId, "field 'bookStatusId'", AppCompatTextView.class);
    target.bookTitle = Utils.findRequiredViewAsType(source, R.id.bookTitle, "field 'bookTitle'", AppCompatTextView.class);
    target.bookIssueDate = Utils.findRequiredViewAsType(source, R.id.bookIssueDate, "field 'bookIssueDate'", AppCompatTextView.class);
    target.bookDueDate = Utils.findRequiredViewAsType(source, R.id.bookDueDate, "field 'bookDueDate'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // Only a presence check here, without a type cast, since the field is declared as View.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    LibraryListFragment.LibraryAdapter.ViewHolder target = this.target;
    // Rejects a repeated unbind because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookStatusId = null;
    target.bookTitle = null;
    target.bookIssueDate = null;
    target.bookDueDate = null;
    target.llMain = null;
    target.view_color = null;
  }
}
