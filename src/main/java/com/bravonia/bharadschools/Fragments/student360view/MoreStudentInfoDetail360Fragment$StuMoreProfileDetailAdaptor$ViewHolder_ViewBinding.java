/*
 * Attaches a profile-detail row's views to its holder and clears them again. The constructor looks
 * up seven views by id: the name and value texts, the name/value layout, the header layout and its
 * text, a circular image view and its photo layout. `unbind` nulls those fields and works only
 * once. The target is dropped first, so a second call throws `IllegalStateException`.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoreStudentInfoDetail360Fragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private MoreStudentInfoDetail360Fragment.StuMoreProfileDetailAdaptor.ViewHolder target;

  public MoreStudentInfoDetail360Fragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding(
      MoreStudentInfoDetail360Fragment.StuMoreProfileDetailAdaptor.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, if the id is absent or the view's class differs.
    // A layout change that breaks a field therefore shows up when the row holder is created.
    target.actvdisplayName = Utils.findRequiredViewAsType(source, R.id.actvdisplayName, "field 'actvdisplayName'", AppCompatTextView.class);
    target.actvdisplayValue = Utils.findRequiredViewAsType(source, R.id.actvdisplayValue, "field 'actvdisplayValue'", AppCompatTextView.class);
    target.llmoreprofile = Utils.findRequiredViewAsType(source, R.id.llmoreprofile, "field 'llmoreprofile'", LinearLayout.class);
    target.llDisplayHeader = Utils.findRequiredViewAsType(source, R.id.llDisplayHeader, "field 'llDisplayHeader'", LinearLayout.class);
    target.actvHeader = Utils.findRequiredViewAsType(source, R.id.actvHeader, "field 'actvHeader'", AppCompatTextView.class);
    target.iv_parentPhoto = Utils.findRequiredViewAsType(source, R.id.iv_parentPhoto, "field 'iv_parentPhoto'", CircleImageView.class);
    target.llParentPhoto = Utils.findRequiredViewAsType(source, R.id.llParentPhoto, "field 'llParentPhoto'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreStudentInfoDetail360Fragment.StuMoreProfileDetailAdaptor.ViewHolder target = this.target;
    // Clearing the target before the fields makes this the single point that rejects a second
    // `unbind`.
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
