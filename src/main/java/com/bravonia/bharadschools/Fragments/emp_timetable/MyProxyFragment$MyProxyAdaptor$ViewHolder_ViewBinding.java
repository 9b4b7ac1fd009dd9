/*
 * Attaches a proxy row's three text views to a MyProxyAdaptor.ViewHolder by id, and detaches them
 * again. The constructor looks each id up in the row view and casts it to AppCompatTextView.
 * unbind sets the fields to null and may run only once per binding.
 */
package com.bravonia.bharadschools.Fragments.emp_timetable;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyProxyFragment$MyProxyAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private MyProxyFragment.MyProxyAdaptor.ViewHolder target;

  public MyProxyFragment$MyProxyAdaptor$ViewHolder_ViewBinding(MyProxyFragment.MyProxyAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    target.actvLectureNo = Utils.findRequiredViewAsType(source, R.id.actvLectureNo, "field 'actvLectureNo'", AppCompatTextView.class);
    target.actvDivision = Utils.findRequiredViewAsType(source, R.id.actvDivision, "field 'actvDivision'", AppCompatTextView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyProxyFragment.MyProxyAdaptor.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second call finds null and throws
    // rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvLectureNo = null;
    target.actvDivision = null;
    target.actvSubject = null;
  }
}
