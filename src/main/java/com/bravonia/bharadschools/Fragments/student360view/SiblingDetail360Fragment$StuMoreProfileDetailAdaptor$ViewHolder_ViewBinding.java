/*
 * Connects the four text views of one sibling row to a ViewHolder. The constructor finds each view
 * by its ID in the row layout and assigns it to the holder's field, and unbind drops those
 * references again. Each instance is tied to one holder and can be unbound only once.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class SiblingDetail360Fragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private SiblingDetail360Fragment.StuMoreProfileDetailAdaptor.ViewHolder target;

  public SiblingDetail360Fragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding(SiblingDetail360Fragment.StuMoreProfileDetailAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the layout lacks the ID or
    // the view is not an AppCompatTextView.
    target.actvdisplayName = Utils.findRequiredViewAsType(source, R.id.actvdisplayName, "field 'actvdisplayName'", AppCompatTextView.class);
    target.actvdisplayValue = Utils.findRequiredViewAsType(source, R.id.actvdisplayValue, "field 'actvdisplayValue'", AppCompatTextView.class);
    target.actvdisplayOrg = Utils.findRequiredViewAsType(source, R.id.actvdisplayOrg, "field 'actvdisplayOrg'", AppCompatTextView.class);
    target.actvHeader = Utils.findRequiredViewAsType(source, R.id.actvHeader, "field 'actvHeader'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SiblingDetail360Fragment.StuMoreProfileDetailAdaptor.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvdisplayName = null;
    target.actvdisplayValue = null;
    target.actvdisplayOrg = null;
    target.actvHeader = null;
  }
}
