/*
 * Binds the view fields of an EmpAssignmentAdapter.ViewHolder to the views in one row and clears
 * them again. The constructor looks up each id under source and stores the result in the matching
 * holder field. unbind drops those references, and it may run only once for each binding object.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmpAssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmpAssignmentAdapter.ViewHolder target;

  public EmpAssignmentAdapter$ViewHolder_ViewBinding(EmpAssignmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and its error message names the quoted field.
    target.txtSubjectTitle = Utils.findRequiredViewAsType(source, R.id.txtSubjectTitle, "field 'txtSubjectTitle'", AppCompatTextView.class);
    target.txtDueDate = Utils.findRequiredViewAsType(source, R.id.txtDueDate, "field 'txtDueDate'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.llPin = Utils.findRequiredViewAsType(source, R.id.llPin, "field 'llPin'", LinearLayout.class);
    target.actvAttachmentCount = Utils.findRequiredViewAsType(source, R.id.actvAttachmentCount, "field 'actvAttachmentCount'", AppCompatTextView.class);
    // view_color is bound without a type check, so any View subclass in the layout is accepted.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmpAssignmentAdapter.ViewHolder target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSubjectTitle = null;
    target.txtDueDate = null;
    target.txtTitle = null;
    target.cardView = null;
    target.llPin = null;
    target.actvAttachmentCount = null;
    target.view_color = null;
    target.llMain = null;
  }
}
