/*
 * Binds and releases the views of one visitor gate pass row for a ButterKnife view holder. The
 * constructor looks up each view id under the row's root view and stores the result in the
 * matching holder field, checked against the field's type. unbind() sets each of those fields and
 * its own target reference to null. Binding has to happen before any holder field is read, and
 * unbind can run only once per binding.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VisitorGatePassFragment$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private VisitorGatePassFragment.DataAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType call throws if the id is missing under source or the view found is
   * not of the given class. The quoted field name goes into that error message. The lookups do not
   * depend on each other, so their order here has no effect.
   */
  public VisitorGatePassFragment$DataAdapter$ViewHolder_ViewBinding(VisitorGatePassFragment.DataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.txtVisitorName = Utils.findRequiredViewAsType(source, R.id.txtVisitorName, "field 'txtVisitorName'", AppCompatTextView.class);
    target.txtVisitorOrParent = Utils.findRequiredViewAsType(source, R.id.txtVisitorOrParent, "field 'txtVisitorOrParent'", AppCompatTextView.class);
    target.txtWhomeVisitName = Utils.findRequiredViewAsType(source, R.id.txtWhomeVisitName, "field 'txtWhomeVisitName'", AppCompatTextView.class);
    target.ivVisitPhoto = Utils.findRequiredViewAsType(source, R.id.ivVisitPhoto, "field 'ivVisitPhoto'", CircleImageView.class);
    target.txtPurpose = Utils.findRequiredViewAsType(source, R.id.txtPurpose, "field 'txtPurpose'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
    target.txtNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.txtNoOfVisitor, "field 'txtNoOfVisitor'", AppCompatTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", AppCompatTextView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", AppCompatTextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.txtDteails = Utils.findRequiredViewAsType(source, R.id.txtDteails, "field 'txtDteails'", AppCompatTextView.class);
    target.txtOrganization = Utils.findRequiredViewAsType(source, R.id.txtOrganization, "field 'txtOrganization'", AppCompatTextView.class);
    target.txtLess = Utils.findRequiredViewAsType(source, R.id.txtLess, "field 'txtLess'", AppCompatTextView.class);
    target.txtOut = Utils.findRequiredViewAsType(source, R.id.txtOut, "field 'txtOut'", AppCompatTextView.class);
    target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txtEdit, "field 'txtEdit'", AppCompatImageView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txtDelete, "field 'txtDelete'", AppCompatImageView.class);
    target.txtDownload = Utils.findRequiredViewAsType(source, R.id.txtDownload, "field 'txtDownload'", AppCompatImageView.class);
    target.llMainbackground = Utils.findRequiredViewAsType(source, R.id.llMainbackground, "field 'llMainbackground'", LinearLayout.class);
    // view_color is a plain View, so it needs only a presence check and no cast.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the holder. A repeated call finds null and throws IllegalStateException instead of
    // failing silently.
    VisitorGatePassFragment.DataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.txtStatus = null;
    target.txtVisitorName = null;
    target.txtVisitorOrParent = null;
    target.txtWhomeVisitName = null;
    target.ivVisitPhoto = null;
    target.txtPurpose = null;
    target.txtContact = null;
    target.txtNoOfVisitor = null;
    target.txtTime = null;
    target.txtMore = null;
    target.llMore = null;
    target.txtDteails = null;
    target.txtOrganization = null;
    target.txtLess = null;
    target.txtOut = null;
    target.txtEdit = null;
    target.txtDelete = null;
    target.txtDownload = null;
    target.llMainbackground = null;
    target.view_color = null;
  }
}
