/*
 * Binds and releases the five row views of UploadPhotoAdapter.ViewHolder. The constructor looks up
 * each view by id in the inflated row, casts it and stores it in the holder's field. unbind clears
 * the same fields, so the holder stops referring to the row views.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentPhotoUploadFragment$UploadPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentPhotoUploadFragment.UploadPhotoAdapter.ViewHolder target;

  public StudentPhotoUploadFragment$UploadPhotoAdapter$ViewHolder_ViewBinding(
      StudentPhotoUploadFragment.UploadPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType reports the quoted field name when the id is absent from the
    // row layout or the view cannot be cast to the given class.
    target.acetCode = Utils.findRequiredViewAsType(source, R.id.acetCode, "field 'acetCode'", AppCompatTextView.class);
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatTextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", AppCompatImageView.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rlDelete, "field 'rlDelete'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentPhotoUploadFragment.UploadPhotoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acetCode = null;
    target.acetName = null;
    target.imgPhoto = null;
    target.rlDelete = null;
    target.llMain = null;
  }
}
