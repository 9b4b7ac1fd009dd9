/*
 * Binds the views of a religion-wise detail screen into the fields of its fragment, and later
 * clears them. The constructor finds each view id inside the given root view and assigns it, after
 * a type check, to the matching fragment field. unbind then nulls the same fields so the fragment
 * no longer holds those views. The constructor must run before any of these fields is read, and
 * unbind may run only once.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ReligionWiseDetailFragment_ViewBinding implements Unbinder {
  private ReligionWiseDetailFragment target;

  public ReligionWiseDetailFragment_ViewBinding(ReligionWiseDetailFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if an id is absent from the layout or its view has
    // another type. So a layout that lacks any of these eight ids fails here at bind time rather
    // than on first use.
    target.actvTotMale = Utils.findRequiredViewAsType(source, R.id.actvTotMale, "field 'actvTotMale'", AppCompatTextView.class);
    target.actvtotFemale = Utils.findRequiredViewAsType(source, R.id.actvtotFemale, "field 'actvtotFemale'", AppCompatTextView.class);
    target.actvTotTotal = Utils.findRequiredViewAsType(source, R.id.actvTotTotal, "field 'actvTotTotal'", AppCompatTextView.class);
    target.rvCategoryList = Utils.findRequiredViewAsType(source, R.id.rvCategoryList, "field 'rvCategoryList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.totalView, "field 'totalView'", TableLayout.class);
    target.txtClassDivision = Utils.findRequiredViewAsType(source, R.id.txtClassDivision, "field 'txtClassDivision'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ReligionWiseDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTotMale = null;
    target.actvtotFemale = null;
    target.actvTotTotal = null;
    target.rvCategoryList = null;
    target.llNoDataFound = null;
    target.totalView = null;
    target.txtClassDivision = null;
    target.txtTitle = null;
  }
}
