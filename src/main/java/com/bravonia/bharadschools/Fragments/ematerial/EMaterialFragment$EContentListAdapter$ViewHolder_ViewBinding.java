/*
 * Puts one row's views from the row view into the adapter's ViewHolder fields, and clears them
 * again. The constructor looks up each id in the row view and assigns it, so it has to run before
 * any holder field is read. unbind drops the holder reference and nulls every field, and it may
 * run only once.
 */
package com.bravonia.bharadschools.Fragments.ematerial;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EMaterialFragment$EContentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private EMaterialFragment.EContentListAdapter.ViewHolder target;

  public EMaterialFragment$EContentListAdapter$ViewHolder_ViewBinding(
      EMaterialFragment.EContentListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view is not of the given
    // class. A layout change that drops or retypes one of these ids therefore breaks row creation.
    target.actvPathName = Utils.findRequiredViewAsType(source, R.id.actvPathName, "field 'actvPathName'", AppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", AppCompatTextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.ivCopy, "field 'ivCopy'", AppCompatImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // These two are plain View fields, so only the presence of the id is checked, not its type.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.view_bg_color = Utils.findRequiredView(source, R.id.view_bg_color, "field 'view_bg_color'");
  }

  @Override
  public void unbind() {
    EMaterialFragment.EContentListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder outlive its views without keeping them reachable.
    target.actvPathName = null;
    target.txtSubject = null;
    target.txtTitle = null;
    target.txtType = null;
    target.txtRemark = null;
    target.actvDate = null;
    target.llDate = null;
    target.ivCopy = null;
    target.llMain = null;
    target.view_color = null;
    target.view_bg_color = null;
  }
}
