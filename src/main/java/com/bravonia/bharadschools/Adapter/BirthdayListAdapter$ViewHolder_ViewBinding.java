/*
 * Looks up the name, class, photo and colour views of one birthday row by id and stores them in
 * the row holder. Every view except the colour strip is cast to its field type. A missing or
 * mistyped view makes the lookup throw with the quoted field name. Unbind nulls the fields and the
 * target, and a second unbind throws.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.bharadschools.R;

public class BirthdayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BirthdayListAdapter.ViewHolder target;

  public BirthdayListAdapter$ViewHolder_ViewBinding(BirthdayListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvRollNo = Utils.findRequiredViewAsType(source, R.id.tvRollNo, "field 'tvRollNo'", AppCompatTextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", SimpleDraweeView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    BirthdayListAdapter.ViewHolder target = this.target;
    // A null target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRollNo = null;
    target.ivUser = null;
    target.llMain = null;
    target.view_color = null;
  }
}
