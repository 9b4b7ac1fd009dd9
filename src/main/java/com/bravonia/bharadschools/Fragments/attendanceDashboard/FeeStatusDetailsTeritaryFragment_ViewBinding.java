/*
 * Attaches the fragment's list, two panels and header text view from its root layout, and releases
 * them again on unbind. Every lookup must succeed: a missing id or a view of another class makes
 * the constructor throw, naming the field. After unbind the fragment's view fields are null.
 * unbind works once and throws on a second call.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class FeeStatusDetailsTeritaryFragment_ViewBinding implements Unbinder {
  private FeeStatusDetailsTeritaryFragment target;

  public FeeStatusDetailsTeritaryFragment_ViewBinding(FeeStatusDetailsTeritaryFragment target,
      View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeeStatusDetailsTeritaryFragment target = this.target;
    // The own reference is cleared before the fields, so a second unbind is caught here rather
    // than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llMain = null;
    target.llNoDataFound = null;
    target.txtHeader = null;
  }
}
