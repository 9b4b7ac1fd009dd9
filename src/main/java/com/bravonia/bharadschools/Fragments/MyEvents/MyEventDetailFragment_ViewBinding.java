/*
 * Binds the views of an event detail layout to the fields of a MyEventDetailFragment and later
 * releases them. The constructor looks up each of sixteen view ids under the given root view,
 * checks its type, and stores it in the matching field of the target. unbind nulls the same fields
 * and the target reference. The layout must already be inflated when the constructor runs, and
 * unbind succeeds only once per instance.
 */
package com.bravonia.bharadschools.Fragments.MyEvents;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyEventDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private MyEventDetailFragment target;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the given class, so
   * the layout must contain every id below.
   */
  public MyEventDetailFragment_ViewBinding(MyEventDetailFragment target, View source) {
    this.target = target;

    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tvEventTitle, "field 'tvEventTitle'", AppCompatTextView.class);
    target.tvFromDateTime = Utils.findRequiredViewAsType(source, R.id.tvFromDateTime, "field 'tvFromDateTime'", AppCompatTextView.class);
    target.tvToDateTime = Utils.findRequiredViewAsType(source, R.id.tvToDateTime, "field 'tvToDateTime'", AppCompatTextView.class);
    target.tvHoliday = Utils.findRequiredViewAsType(source, R.id.tvHoliday, "field 'tvHoliday'", AppCompatTextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", AppCompatTextView.class);
    target.tvEnrollRemark = Utils.findRequiredViewAsType(source, R.id.tvEnrollRemark, "field 'tvEnrollRemark'", AppCompatTextView.class);
    target.acivUpDown1 = Utils.findRequiredViewAsType(source, R.id.acivUpDown1, "field 'acivUpDown1'", AppCompatImageView.class);
    target.acivUpDown2 = Utils.findRequiredViewAsType(source, R.id.acivUpDown2, "field 'acivUpDown2'", AppCompatImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.btnEnroll = Utils.findRequiredViewAsType(source, R.id.btnEnroll, "field 'btnEnroll'", CardView.class);
    target.btnUnEnroll = Utils.findRequiredViewAsType(source, R.id.btnUnEnroll, "field 'btnUnEnroll'", CardView.class);
    target.cardViewER = Utils.findRequiredViewAsType(source, R.id.cardViewER, "field 'cardViewER'", CardView.class);
    // tvEntrollRemark has its own id, separate from tvEnrollRemark above, and both must be present
    // in the layout.
    target.tvEntrollRemark = Utils.findRequiredViewAsType(source, R.id.tvEntrollRemark, "field 'tvEntrollRemark'", AppCompatTextView.class);
    target.etEER = Utils.findRequiredViewAsType(source, R.id.etEER, "field 'etEER'", EditText.class);
    target.cvEER = Utils.findRequiredViewAsType(source, R.id.cvEER, "field 'cvEER'", CardView.class);
    target.cvEventAttendance = Utils.findRequiredViewAsType(source, R.id.cvEventAttendance, "field 'cvEventAttendance'", CardView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before the views are nulled, so a
    // repeated call throws instead of running again.
    MyEventDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEventTitle = null;
    target.tvFromDateTime = null;
    target.tvToDateTime = null;
    target.tvHoliday = null;
    target.tvRemark = null;
    target.tvEnrollRemark = null;
    target.acivUpDown1 = null;
    target.acivUpDown2 = null;
    target.llBottom = null;
    target.btnEnroll = null;
    target.btnUnEnroll = null;
    target.cardViewER = null;
    target.tvEntrollRemark = null;
    target.etEER = null;
    target.cvEER = null;
    target.cvEventAttendance = null;
  }
}
