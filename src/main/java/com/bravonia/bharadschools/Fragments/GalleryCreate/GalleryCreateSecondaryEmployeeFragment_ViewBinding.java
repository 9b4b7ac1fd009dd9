/*
 * Attaches the fragment's selection spinners, list, layouts and two clickable text views by
 * looking each up by ID in the inflated view and storing it in the matching fragment field. Clicks
 * on acbNext and acbView are routed to onNextClicked and onViewClicked, each receiving the clicked
 * view. unbind nulls all these fields, then detaches both listeners through references the binding
 * kept for itself. The constructor runs once per view before the fragment reads the fields; unbind
 * runs at most once afterwards.
 */
package com.bravonia.bharadschools.Fragments.GalleryCreate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class GalleryCreateSecondaryEmployeeFragment_ViewBinding implements Unbinder {
  private GalleryCreateSecondaryEmployeeFragment target;

  /**
   * Held so unbind can remove the listener after target.acbNext has been nulled; acbViewView does
   * the same for acbView.
   */
  private View acbNextView;

  private View acbViewView;

  public GalleryCreateSecondaryEmployeeFragment_ViewBinding(
      final GalleryCreateSecondaryEmployeeFragment target, View source) {
    this.target = target;

    View view;
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.acsDepartment = Utils.findRequiredViewAsType(source, R.id.acsDepartment, "field 'acsDepartment'", AppCompatSpinner.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
    target.rvOrganisation = Utils.findRequiredViewAsType(source, R.id.rvOrganisation, "field 'rvOrganisation'", RecyclerView.class);
    // Looked up as a plain View and then cast, so one object serves both as the field and as the
    // listener's host; a missing ID or a view that is not an AppCompatTextView throws during
    // construction.
    view = Utils.findRequiredView(source, R.id.acbNext, "field 'acbNext' and method 'onNextClicked'");
    target.acbNext = Utils.castView(view, R.id.acbNext, "field 'acbNext'", AppCompatTextView.class);
    acbNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The debouncing listener skips a click that comes while a previous one is still being
        // handled, and passes along the view that was clicked.
        target.onNextClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbView, "field 'acbView' and method 'onViewClicked'");
    target.acbView = Utils.castView(view, R.id.acbView, "field 'acbView'", AppCompatTextView.class);
    acbViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llClassDivision = Utils.findRequiredViewAsType(source, R.id.llClassDivision, "field 'llClassDivision'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // Field and ID names differ here: actvNotAuthorise comes from R.id.actvNoAuthorize, and
    // rlDepartment on the next line from R.id.rldepartment, so renaming either side means editing
    // these lines.
    target.actvNotAuthorise = Utils.findRequiredViewAsType(source, R.id.actvNoAuthorize, "field 'actvNotAuthorise'", AppCompatTextView.class);
    target.rlDepartment = Utils.findRequiredViewAsType(source, R.id.rldepartment, "field 'rlDepartment'", RelativeLayout.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rlClass, "field 'rlClass'", RelativeLayout.class);
    target.rlDivision = Utils.findRequiredViewAsType(source, R.id.rlDivision, "field 'rlDivision'", RelativeLayout.class);
    target.rlClassDivision = Utils.findRequiredViewAsType(source, R.id.rlClassDivision, "field 'rlClassDivision'", RelativeLayout.class);
    target.llAdmin = Utils.findRequiredViewAsType(source, R.id.llAdmin, "field 'llAdmin'", LinearLayout.class);
    target.llWithOutAdmin = Utils.findRequiredViewAsType(source, R.id.llWithOutAdmin, "field 'llWithOutAdmin'", LinearLayout.class);
    target.acsClassDivision = Utils.findRequiredViewAsType(source, R.id.acsClassDivision, "field 'acsClassDivision'", AppCompatSpinner.class);
    target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
    target.txtAssign = Utils.findRequiredViewAsType(source, R.id.txtAssign, "field 'txtAssign'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    GalleryCreateSecondaryEmployeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above rather than repeat
    // the work.
    this.target = null;

    target.acsOrganisation = null;
    target.acsDepartment = null;
    target.acsClass = null;
    target.acsDivision = null;
    target.rvOrganisation = null;
    target.acbNext = null;
    target.acbView = null;
    target.llMain = null;
    target.llClassDivision = null;
    target.llNoDataFound = null;
    target.actvNotAuthorise = null;
    target.rlDepartment = null;
    target.rlClass = null;
    target.rlDivision = null;
    target.rlClassDivision = null;
    target.llAdmin = null;
    target.llWithOutAdmin = null;
    target.acsClassDivision = null;
    target.actvOrganisationLabel = null;
    target.txtAssign = null;

    // Listeners are removed after the fields are cleared; both views were stored separately, so
    // nulling target.acbNext and target.acbView does not lose them. Without this step the views
    // would keep listeners that still reference the fragment.
    acbNextView.setOnClickListener(null);
    acbNextView = null;
    acbViewView.setOnClickListener(null);
    acbViewView = null;
  }
}
