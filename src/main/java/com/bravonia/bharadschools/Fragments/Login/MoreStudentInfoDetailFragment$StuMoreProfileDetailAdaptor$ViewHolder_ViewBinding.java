/*
 * Binds one row of the student profile detail list: name and value text, a section header, and a
 * circular photo with its container. The holder's constructor calls ButterKnife.bind, which
 * creates this binder for the inflated row. unbind nulls the same seven fields and throws if it is
 * called twice.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoreStudentInfoDetailFragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private MoreStudentInfoDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target;

  public MoreStudentInfoDetailFragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding(
      MoreStudentInfoDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target, View source) {
    this.target = target;

    // All seven ids must exist in the row layout. A missing one throws at bind time, before any
    // row is shown.
    target.actvdisplayName = Utils.findRequiredViewAsType(source, R.id.actvdisplayName, "field 'actvdisplayName'", AppCompatTextView.class);
    target.actvdisplayValue = Utils.findRequiredViewAsType(source, R.id.actvdisplayValue, "field 'actvdisplayValue'", AppCompatTextView.class);
    target.llmoreprofile = Utils.findRequiredViewAsType(source, R.id.llmoreprofile, "field 'llmoreprofile'", LinearLayout.class);
    target.llDisplayHeader = Utils.findRequiredViewAsType(source, R.id.llDisplayHeader, "field 'llDisplayHeader'", LinearLayout.class);
    target.actvHeader = Utils.findRequiredViewAsType(source, R.id.actvHeader, "field 'actvHeader'", AppCompatTextView.class);
    // CircleImageView is the cast target, so the layout must use that class for this id.
    target.iv_parentPhoto = Utils.findRequiredViewAsType(source, R.id.iv_parentPhoto, "field 'iv_parentPhoto'", CircleImageView.class);
    target.llParentPhoto = Utils.findRequiredViewAsType(source, R.id.llParentPhoto, "field 'llParentPhoto'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreStudentInfoDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target = this.target;
    // The one-shot guard works because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvdisplayName = null;
    target.actvdisplayValue = null;
    target.llmoreprofile = null;
    target.llDisplayHeader = null;
    target.actvHeader = null;
    target.iv_parentPhoto = null;
    target.llParentPhoto = null;
  }
}
