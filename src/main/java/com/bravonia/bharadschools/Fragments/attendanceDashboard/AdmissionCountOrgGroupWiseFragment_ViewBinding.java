/*
 * Looks up the fragment's four annotated views in its inflated layout and stores them in its
 * fields, then nulls those fields on unbind so the fragment no longer holds them.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionCountOrgGroupWiseFragment_ViewBinding implements Unbinder {
  private AdmissionCountOrgGroupWiseFragment target;

  public AdmissionCountOrgGroupWiseFragment_ViewBinding(AdmissionCountOrgGroupWiseFragment target,
      View source) {
    this.target = target;

    // All four lookups run inside this constructor, so the fields are usable only after
    // ButterKnife.bind returns. A missing or mistyped id throws with the quoted field description.
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.lvExp = Utils.findRequiredViewAsType(source, R.id.lvExp, "field 'lvExp'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    AdmissionCountOrgGroupWiseFragment target = this.target;
    // A repeated unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
    target.lvExp = null;
  }
}
