/*
 * Wires the four text views of one student row onto the inner adapter's holder and releases them
 * on unbind. Each lookup by id fails at once, naming the quoted field, if the row layout lacks
 * that view or holds another type. The layout and these ids therefore have to change together.
 * unbind nulls the same four fields and throws if called a second time.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class FeeStatusDetailsTeritaryFragment$FeeStatusDetailsListRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeeStatusDetailsTeritaryFragment.FeeStatusDetailsListRvAdapter.ViewHolder target;

  public FeeStatusDetailsTeritaryFragment$FeeStatusDetailsListRvAdapter$ViewHolder_ViewBinding(FeeStatusDetailsTeritaryFragment.FeeStatusDetailsListRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvCode = Utils.findRequiredViewAsType(source, R.id.actvCode, "field 'actvCode'", AppCompatTextView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvContact = Utils.findRequiredViewAsType(source, R.id.actvContact, "field 'actvContact'", AppCompatTextView.class);
    target.actvAmount = Utils.findRequiredViewAsType(source, R.id.actvAmount, "field 'actvAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeeStatusDetailsTeritaryFragment.FeeStatusDetailsListRvAdapter.ViewHolder target = this.target;
    // A null target means this binding was already released, so a repeat call throws here before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvCode = null;
    target.actvName = null;
    target.actvContact = null;
    target.actvAmount = null;
  }
}
