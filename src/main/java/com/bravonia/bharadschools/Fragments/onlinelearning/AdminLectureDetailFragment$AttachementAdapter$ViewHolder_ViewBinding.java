/*
 * Binds and releases the single text view of an attachment row. The constructor finds it in the
 * row view and sets it on the holder, and unbind sets it back to null.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdminLectureDetailFragment$AttachementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdminLectureDetailFragment.AttachementAdapter.ViewHolder target;

  public AdminLectureDetailFragment$AttachementAdapter$ViewHolder_ViewBinding(
      AdminLectureDetailFragment.AttachementAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtAttachePath = Utils.findRequiredViewAsType(source, R.id.txtAttachePath, "field 'txtAttachePath'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdminLectureDetailFragment.AttachementAdapter.ViewHolder target = this.target;
    // The stored target is cleared before the holder's field, so a second unbind finds null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAttachePath = null;
  }
}
