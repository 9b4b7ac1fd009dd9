/*
 * Connects ReserveBookFragment to its inflated layout. The constructor fills nine view fields: the
 * library list, the library and status spinners, the library row and label, the filter card and
 * icon, the tag label and the no-data panel. unbind nulls the same nine.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ReserveBookFragment_ViewBinding implements Unbinder {
  private ReserveBookFragment target;

  public ReserveBookFragment_ViewBinding(ReserveBookFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another class stops binding with an
    // error that names the field.
    target.rv_library = Utils.findRequiredViewAsType(source, R.id.rv_library, "field 'rv_library'", RecyclerView.class);
    target.spnLibrary = Utils.findRequiredViewAsType(source, R.id.spnLibrary, "field 'spnLibrary'", Spinner.class);
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
    target.rlLibrary = Utils.findRequiredViewAsType(source, R.id.rlLibrary, "field 'rlLibrary'", RelativeLayout.class);
    target.txtLibrary = Utils.findRequiredViewAsType(source, R.id.txtLibrary, "field 'txtLibrary'", AppCompatTextView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    // The field libNoData is filled from the view with id llNoDataFound, so renaming either one
    // means changing this line.
    target.libNoData = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'libNoData'", LinearLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ReserveBookFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_library = null;
    target.spnLibrary = null;
    target.spnStatus = null;
    target.rlLibrary = null;
    target.txtLibrary = null;
    target.cvFilter = null;
    target.txtTagName = null;
    target.libNoData = null;
    target.ivFilter = null;
  }
}
