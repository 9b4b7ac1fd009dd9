/*
 * Binds the seven row views of the student list item onto the fields of the adapter's ViewHolder,
 * and later clears them. The constructor finds each view by id in the inflated row and casts it to
 * the field's type. unbind nulls those fields and the held target, so it can succeed only once.
 */
package com.bravonia.bharadschools.Fragments.takeAttendance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubWiseAttenScndryFragment$StudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubWiseAttenScndryFragment.StudentListAdapter.ViewHolder target;

  @UiThread
  public SubWiseAttenScndryFragment$StudentListAdapter$ViewHolder_ViewBinding(
      SubWiseAttenScndryFragment.StudentListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted field name goes into that error message.
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvRollno = Utils.findRequiredViewAsType(source, R.id.actvRollno, "field 'actvRollno'", AppCompatTextView.class);
    target.accbIsPresent = Utils.findRequiredViewAsType(source, R.id.accbIsPresent, "field 'accbIsPresent'", AppCompatCheckBox.class);
    target.accbSelect = Utils.findRequiredViewAsType(source, R.id.accbSelect, "field 'accbSelect'", AppCompatCheckBox.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", AppCompatImageView.class);
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.ivUserPhoto, "field 'ivUserPhoto'", CircleImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubWiseAttenScndryFragment.StudentListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvName = null;
    target.actvRollno = null;
    target.accbIsPresent = null;
    target.accbSelect = null;
    target.iv_more = null;
    target.ivUserPhoto = null;
    target.llMain = null;
  }
}
