/*
 * Connects a result-sheet row holder to its row view by assigning the card and title views to the
 * holder's fields, and clears both fields again on unbind.
 */
package com.bravonia.bharadschools.Fragments.ResultSheet;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ResultsheetFragment$ResultSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResultsheetFragment.ResultSheetAdapter.ViewHolder target;

  @UiThread
  public ResultsheetFragment$ResultSheetAdapter$ViewHolder_ViewBinding(ResultsheetFragment.ResultSheetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or the view is not of the
    // given class, and names the field in the message.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", CardView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ResultsheetFragment.ResultSheetAdapter.ViewHolder target = this.target;
    // Unbinding is one-shot: target is nulled below, so a second call ends here with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.actvName = null;
  }
}
