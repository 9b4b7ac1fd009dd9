/*
 * Binds the eight views of CategoryDetailFragment's layout to its @BindView fields for ButterKnife
 * and clears them all on unbind, after which the fragment must not touch those fields.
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

public class CategoryDetailFragment_ViewBinding implements Unbinder {
  private CategoryDetailFragment target;

  public CategoryDetailFragment_ViewBinding(CategoryDetailFragment target, View source) {
    this.target = target;

    // Each lookup takes its id from source and casts to the field's type. A missing view makes
    // ButterKnife throw IllegalStateException, with the quoted field name in the message, so the
    // layout must contain every one of these ids.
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
    CategoryDetailFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind fail fast with this
    // exception, instead of silently nulling the fields again.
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
