/*
 * Connects each field of a calendar event row holder to its view in the row layout, and clears
 * those fields again. The constructor looks up every view by id and type. unbind nulls the same
 * fields and may run only once per binding.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Calender_fragment$CalenderFragmentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set in the constructor and becomes null once unbind has run.
   */
  private Calender_fragment.CalenderFragmentViewHolder target;

  public Calender_fragment$CalenderFragmentViewHolder_ViewBinding(Calender_fragment.CalenderFragmentViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view has another
    // type. The row layout must therefore contain all nine views with these types.
    target.actvStartDate = Utils.findRequiredViewAsType(source, R.id.actvStartDate, "field 'actvStartDate'", AppCompatTextView.class);
    target.actvStartMonth = Utils.findRequiredViewAsType(source, R.id.actvStartMonth, "field 'actvStartMonth'", AppCompatTextView.class);
    target.actvTo = Utils.findRequiredViewAsType(source, R.id.actvTo, "field 'actvTo'", AppCompatTextView.class);
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.llEnd, "field 'llEnd'", LinearLayout.class);
    target.actvEndDate = Utils.findRequiredViewAsType(source, R.id.actvEndDate, "field 'actvEndDate'", AppCompatTextView.class);
    target.actvEndMonth = Utils.findRequiredViewAsType(source, R.id.actvEndMonth, "field 'actvEndMonth'", AppCompatTextView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
  }

  @Override
  public void unbind() {
    Calender_fragment.CalenderFragmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail with the exception above,
    // rather than clearing the fields a second time.
    this.target = null;

    target.actvStartDate = null;
    target.actvStartMonth = null;
    target.actvTo = null;
    target.llEnd = null;
    target.actvEndDate = null;
    target.actvEndMonth = null;
    target.actvName = null;
    target.actvRemarks = null;
    target.cvMain = null;
  }
}
