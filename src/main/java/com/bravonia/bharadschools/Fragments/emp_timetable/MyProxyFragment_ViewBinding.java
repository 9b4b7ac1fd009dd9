/*
 * Connects the view fields of MyProxyFragment to views in its layout. The constructor finds each
 * required view by id inside source and casts it to the field's type, and unbind sets all seven
 * fields back to null. Utils.findRequiredViewAsType throws when an id is absent or has the wrong
 * type, and the field description passed to it names the failing field in the message.
 */
package com.bravonia.bharadschools.Fragments.emp_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyProxyFragment_ViewBinding implements Unbinder {
  private MyProxyFragment target;

  public MyProxyFragment_ViewBinding(MyProxyFragment target, View source) {
    this.target = target;

    target.cvDetails = Utils.findRequiredViewAsType(source, R.id.cvDetails, "field 'cvDetails'", CardView.class);
    target.acetProxyDate = Utils.findRequiredViewAsType(source, R.id.acetProxyDate, "field 'acetProxyDate'", AppCompatEditText.class);
    target.llProxyDate = Utils.findRequiredViewAsType(source, R.id.llProxyDate, "field 'llProxyDate'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.spnMyProxy = Utils.findRequiredViewAsType(source, R.id.spnMyProxy, "field 'spnMyProxy'", AppCompatSpinner.class);
    target.rvProxyTable = Utils.findRequiredViewAsType(source, R.id.rvProxyTable, "field 'rvProxyTable'", RecyclerView.class);
    target.acivAdd = Utils.findRequiredViewAsType(source, R.id.acivAdd, "field 'acivAdd'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MyProxyFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws. The local copy lets the
    // fields be cleared after the reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvDetails = null;
    target.acetProxyDate = null;
    target.llProxyDate = null;
    target.llNoDataFound = null;
    target.spnMyProxy = null;
    target.rvProxyTable = null;
    target.acivAdd = null;
  }
}
