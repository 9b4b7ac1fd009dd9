/*
 * Attaches the three views of one class-division row to the fields of its ViewHolder, and detaches
 * them on unbind. The ViewHolder's constructor calls ButterKnife.bind, which leads here, so the
 * fields are set before the adapter binds data.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ReligionwiseFragment$MyCategoryWiseAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private ReligionwiseFragment.MyCategoryWiseAdaptor.ViewHolder target;

  public ReligionwiseFragment$MyCategoryWiseAdaptor$ViewHolder_ViewBinding(ReligionwiseFragment.MyCategoryWiseAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    target.actvDivision = Utils.findRequiredViewAsType(source, R.id.actvDivision, "field 'actvDivision'", AppCompatTextView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.llClass, "field 'llClass'", LinearLayout.class);
    // view_color is bound with findRequiredView and no type check, because its field is a plain
    // View.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    ReligionwiseFragment.MyCategoryWiseAdaptor.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDivision = null;
    target.llClass = null;
    target.view_color = null;
  }
}
