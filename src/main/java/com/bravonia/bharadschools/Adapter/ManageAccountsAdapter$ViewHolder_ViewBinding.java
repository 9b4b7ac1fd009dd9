/*
 * Connects a ManageAccountsAdapter.ViewHolder to the views of its row. The constructor looks up
 * each required child of the source view by resource id and stores it in the matching holder
 * field. unbind later drops those references. The holder's fields are usable only after the
 * constructor runs; after unbind they are null again, and a second unbind fails.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManageAccountsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null so that a repeated unbind can be detected.
   */
  private ManageAccountsAdapter.ViewHolder target;

  public ManageAccountsAdapter$ViewHolder_ViewBinding(ManageAccountsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. findRequiredViewAsType throws, naming the field, when the id is
    // absent from source or the view is not of the stated class. A layout change that drops or
    // retypes one of these ids therefore breaks holder creation.
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    target.vColor = Utils.findRequiredView(source, R.id.vColor, "field 'vColor'");
    target.acivUserType = Utils.findRequiredViewAsType(source, R.id.acivUserType, "field 'acivUserType'", AppCompatImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", AppCompatTextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", AppCompatTextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tvIdNo, "field 'tvIdNo'", AppCompatTextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", AppCompatTextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.llColor = Utils.findRequiredViewAsType(source, R.id.llColor, "field 'llColor'", LinearLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", CircleImageView.class);
    target.actvDelete = Utils.findRequiredViewAsType(source, R.id.actvDelete, "field 'actvDelete'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ManageAccountsAdapter.ViewHolder target = this.target;
    // The first unbind clears this.target before nulling the fields, so any later call ends here
    // with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainLayout = null;
    target.vColor = null;
    target.acivUserType = null;
    target.tvUserName = null;
    target.tvSchoolName = null;
    target.tvIdNo = null;
    target.tvClass = null;
    target.llUserInfo = null;
    target.llColor = null;
    target.ivUser = null;
    target.actvDelete = null;
  }
}
