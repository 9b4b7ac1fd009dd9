/*
 * Looks up a list row's title text view and its clickable layout by id in the inflated row view,
 * and stores them in the row's ViewHolder fields. findRequiredViewAsType fails at once if either
 * id is missing or the view has a different type. unbind later clears both fields again.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MoreStudentInfoListFragment$StuMoreProfileAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private MoreStudentInfoListFragment.StuMoreProfileAdaptor.ViewHolder target;

  public MoreStudentInfoListFragment$StuMoreProfileAdaptor$ViewHolder_ViewBinding(
      MoreStudentInfoListFragment.StuMoreProfileAdaptor.ViewHolder target, View source) {
    this.target = target;

    target.actvconfigName = Utils.findRequiredViewAsType(source, R.id.actvconfigName, "field 'actvconfigName'", AppCompatTextView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.llClass, "field 'llClass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreStudentInfoListFragment.StuMoreProfileAdaptor.ViewHolder target = this.target;
    // unbind may run only once per binding, because the first call sets target to null and any
    // later call then throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvconfigName = null;
    target.llClass = null;
  }
}
