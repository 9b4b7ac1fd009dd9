/*
 * Binds the path text, main layout and colour view of a resource row to its holder, and releases
 * them in unbind. unbind clears the stored target first, so a second call throws.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdminLectureDetailFragment$ResourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdminLectureDetailFragment.ResourceAdapter.ViewHolder target;

  public AdminLectureDetailFragment$ResourceAdapter$ViewHolder_ViewBinding(
      AdminLectureDetailFragment.ResourceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the row layout lacks the id or holds a different view
    // type; only view_color accepts any View.
    target.txtAttachePath = Utils.findRequiredViewAsType(source, R.id.txtAttachePath, "field 'txtAttachePath'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    AdminLectureDetailFragment.ResourceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAttachePath = null;
    target.llMain = null;
    target.view_color = null;
  }
}
