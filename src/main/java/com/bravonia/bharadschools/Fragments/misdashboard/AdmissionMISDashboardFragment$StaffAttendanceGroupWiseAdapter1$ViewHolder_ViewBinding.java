/*
 * Binds a view holder of the second staff attendance adapter to a header row and twenty numbered
 * label and value text views, label1 with textView1 up to label20 with textView20, all found by id
 * inside one item view. The constructor assigns the header and then each pair in order from one to
 * twenty, and unbind nulls the same forty-one fields in the same order. A binding is single use:
 * once unbind has run, its stored target is null and any later call throws IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionMISDashboardFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields are filled; it stays set from construction until unbind, which
   * uses it to know which holder to clear.
   */
  private AdmissionMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  /**
   * Every lookup below runs against source, so source must contain all forty-one ids in its view
   * hierarchy.
   */
  public AdmissionMISDashboardFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      AdmissionMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    // Set before the lookups, so a failing lookup partway down leaves the earlier fields assigned
    // on the holder while the exception escapes the constructor.
    this.target = target;

    // The header is the only LinearLayout here and the rest are AppCompatTextView;
    // findRequiredViewAsType casts each found view to the given class, failing if the id is absent
    // or the view is of another type.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    // Labels and values are bound pairwise, label before textView for each number, so for number 7
    // the lookups are R.id.label7 then R.id.textView7. Adding a pair means a new id, a new field
    // on the holder and matching lines here and in unbind.
    target.label1 = Utils.findRequiredViewAsType(source, R.id.label1, "field 'label1'", AppCompatTextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", AppCompatTextView.class);
    target.label2 = Utils.findRequiredViewAsType(source, R.id.label2, "field 'label2'", AppCompatTextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", AppCompatTextView.class);
    target.label3 = Utils.findRequiredViewAsType(source, R.id.label3, "field 'label3'", AppCompatTextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", AppCompatTextView.class);
    target.label4 = Utils.findRequiredViewAsType(source, R.id.label4, "field 'label4'", AppCompatTextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", AppCompatTextView.class);
    target.label5 = Utils.findRequiredViewAsType(source, R.id.label5, "field 'label5'", AppCompatTextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", AppCompatTextView.class);
    target.label6 = Utils.findRequiredViewAsType(source, R.id.label6, "field 'label6'", AppCompatTextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", AppCompatTextView.class);
    target.label7 = Utils.findRequiredViewAsType(source, R.id.label7, "field 'label7'", AppCompatTextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", AppCompatTextView.class);
    target.label8 = Utils.findRequiredViewAsType(source, R.id.label8, "field 'label8'", AppCompatTextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", AppCompatTextView.class);
    target.label9 = Utils.findRequiredViewAsType(source, R.id.label9, "field 'label9'", AppCompatTextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", AppCompatTextView.class);
    target.label10 = Utils.findRequiredViewAsType(source, R.id.label10, "field 'label10'", AppCompatTextView.class);
    // The string passed with each id names the holder field, so a failure at this line reports
    // field 'textView10', pointing at the missing or mistyped view in the layout.
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", AppCompatTextView.class);
    target.label11 = Utils.findRequiredViewAsType(source, R.id.label11, "field 'label11'", AppCompatTextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", AppCompatTextView.class);
    target.label12 = Utils.findRequiredViewAsType(source, R.id.label12, "field 'label12'", AppCompatTextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", AppCompatTextView.class);
    target.label13 = Utils.findRequiredViewAsType(source, R.id.label13, "field 'label13'", AppCompatTextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", AppCompatTextView.class);
    target.label14 = Utils.findRequiredViewAsType(source, R.id.label14, "field 'label14'", AppCompatTextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", AppCompatTextView.class);
    target.label15 = Utils.findRequiredViewAsType(source, R.id.label15, "field 'label15'", AppCompatTextView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", AppCompatTextView.class);
    target.label16 = Utils.findRequiredViewAsType(source, R.id.label16, "field 'label16'", AppCompatTextView.class);
    target.textView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'textView16'", AppCompatTextView.class);
    target.label17 = Utils.findRequiredViewAsType(source, R.id.label17, "field 'label17'", AppCompatTextView.class);
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", AppCompatTextView.class);
    target.label18 = Utils.findRequiredViewAsType(source, R.id.label18, "field 'label18'", AppCompatTextView.class);
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", AppCompatTextView.class);
    target.label19 = Utils.findRequiredViewAsType(source, R.id.label19, "field 'label19'", AppCompatTextView.class);
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", AppCompatTextView.class);
    target.label20 = Utils.findRequiredViewAsType(source, R.id.label20, "field 'label20'", AppCompatTextView.class);
    // After this last pair all forty-one fields are set, the state the holder keeps until unbind.
    target.textView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'textView20'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // The first call passes this check and clears the holder; a second call on the same binding
    // finds null here and throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here in the same order, dropping the holder's
    // references to the header and all forty text views. A field added to the constructor but not
    // here would keep its view referenced.
    target.llHeader = null;
    target.label1 = null;
    target.textView1 = null;
    target.label2 = null;
    target.textView2 = null;
    target.label3 = null;
    target.textView3 = null;
    target.label4 = null;
    target.textView4 = null;
    target.label5 = null;
    target.textView5 = null;
    target.label6 = null;
    target.textView6 = null;
    target.label7 = null;
    target.textView7 = null;
    target.label8 = null;
    target.textView8 = null;
    target.label9 = null;
    target.textView9 = null;
    target.label10 = null;
    target.textView10 = null;
    target.label11 = null;
    target.textView11 = null;
    target.label12 = null;
    target.textView12 = null;
    target.label13 = null;
    target.textView13 = null;
    target.label14 = null;
    target.textView14 = null;
    target.label15 = null;
    target.textView15 = null;
    target.label16 = null;
    target.textView16 = null;
    target.label17 = null;
    target.textView17 = null;
    target.label18 = null;
    target.textView18 = null;
    target.label19 = null;
    target.textView19 = null;
    target.label20 = null;
    target.textView20 = null;
  }
}
