/*
 * Binds the one text view of a reference row onto its holder in the constructor and sets it to
 * null in unbind. The row layout must hold a txtAttachePath view of that text-view class, or the
 * lookup fails.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdminLectureDetailFragment$ReferenceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdminLectureDetailFragment.ReferenceAdapter.ViewHolder target;

  public AdminLectureDetailFragment$ReferenceAdapter$ViewHolder_ViewBinding(
      AdminLectureDetailFragment.ReferenceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtAttachePath = Utils.findRequiredViewAsType(source, R.id.txtAttachePath, "field 'txtAttachePath'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdminLectureDetailFragment.ReferenceAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAttachePath = null;
  }
}
