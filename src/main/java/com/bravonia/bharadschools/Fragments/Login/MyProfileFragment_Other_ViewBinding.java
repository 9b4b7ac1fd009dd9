/*
 * Looks up the three profile text views by id in the fragment's view and assigns them to its
 * fields. findRequiredViewAsType fails if any id is missing or has the wrong type. unbind sets all
 * three fields back to null.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyProfileFragment_Other_ViewBinding implements Unbinder {
  private MyProfileFragment_Other target;

  public MyProfileFragment_Other_ViewBinding(MyProfileFragment_Other target, View source) {
    this.target = target;

    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", AppCompatTextView.class);
    target.tv_code_name = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tv_code_name'", AppCompatTextView.class);
    target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyProfileFragment_Other target = this.target;
    // unbind works only once, because the first call sets target to null and any later call then
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_name = null;
    target.tv_code_name = null;
    target.tv_org_title = null;
  }
}
