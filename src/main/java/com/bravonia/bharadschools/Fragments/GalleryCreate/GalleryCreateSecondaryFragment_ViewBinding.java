/*
 * Binds the fragment's spinners, organisation list, layouts and two clickable text views from the
 * inflated view into the fragment's fields, looking each one up by ID. acbNext and acbView get
 * debounced listeners that call onNextClicked and onViewClicked with the clicked view. unbind sets
 * every bound field to null and then removes both listeners using the binding's own saved view
 * references. Construction must happen once on the inflated view before the fields are read, and
 * unbind may follow only once.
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

public class GalleryCreateSecondaryFragment_ViewBinding implements Unbinder {
  private GalleryCreateSecondaryFragment target;

  /**
   * Separate handle on the acbNext view so its listener can be removed in unbind even after
   * target.acbNext is null; acbViewView serves acbView the same way.
   */
  private View acbNextView;

  private View acbViewView;

  public GalleryCreateSecondaryFragment_ViewBinding(final GalleryCreateSecondaryFragment target,
                                                    View source) {
    this.target = target;

    View view;
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.acsDepartment = Utils.findRequiredViewAsType(source, R.id.acsDepartment, "field 'acsDepartment'", AppCompatSpinner.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
    target.rvOrganisation = Utils.findRequiredViewAsType(source, R.id.rvOrganisation, "field 'rvOrganisation'", RecyclerView.class);
    // The view is found once as a plain View, cast into the field, and kept for the listener; an
    // absent ID or a view of another type throws and stops construction.
    view = Utils.findRequiredView(source, R.id.acbNext, "field 'acbNext' and method 'onNextClicked'");
    target.acbNext = Utils.castView(view, R.id.acbNext, "field 'acbNext'", AppCompatTextView.class);
    acbNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClicked(clickedView);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llClassDivision = Utils.findRequiredViewAsType(source, R.id.llClassDivision, "field 'llClassDivision'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.actvNotAuthorise = Utils.findRequiredViewAsType(source, R.id.actvNoAuthorize, "field 'actvNotAuthorise'", AppCompatTextView.class);
    // rldeapartment is filled from R.id.rldepartment, and actvNotAuthorise above from
    // R.id.actvNoAuthorize; when renaming, the field and ID spellings must each match their own
    // side.
    target.rldeapartment = Utils.findRequiredViewAsType(source, R.id.rldepartment, "field 'rldeapartment'", RelativeLayout.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rlClass, "field 'rlClass'", RelativeLayout.class);
    target.rlDivision = Utils.findRequiredViewAsType(source, R.id.rlDivision, "field 'rlDivision'", RelativeLayout.class);
    target.rlClassDivision = Utils.findRequiredViewAsType(source, R.id.rlClassDivision, "field 'rlClassDivision'", RelativeLayout.class);
    target.llAdmin = Utils.findRequiredViewAsType(source, R.id.llAdmin, "field 'llAdmin'", LinearLayout.class);
    target.llWithOutAdmin = Utils.findRequiredViewAsType(source, R.id.llWithOutAdmin, "field 'llWithOutAdmin'", LinearLayout.class);
    target.acsClassDivision = Utils.findRequiredViewAsType(source, R.id.acsClassDivision, "field 'acsClassDivision'", AppCompatSpinner.class);
    target.txtAssign = Utils.findRequiredViewAsType(source, R.id.txtAssign, "field 'txtAssign'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.acbView, "field 'acbView' and method 'onViewClicked'");
    target.acbView = Utils.castView(view, R.id.acbView, "field 'acbView'", AppCompatTextView.class);
    acbViewView = view;
    // Like acbNext, this click goes through a debouncing listener and hands the clicked view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    GalleryCreateSecondaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so a second unbind call fails at the check above.
    this.target = null;

    target.acsOrganisation = null;
    target.acsDepartment = null;
    target.acsClass = null;
    target.acsDivision = null;
    target.rvOrganisation = null;
    target.acbNext = null;
    target.llMain = null;
    target.llClassDivision = null;
    target.llNoDataFound = null;
    target.actvNotAuthorise = null;
    target.rldeapartment = null;
    target.rlClass = null;
    target.rlDivision = null;
    target.rlClassDivision = null;
    target.llAdmin = null;
    target.llWithOutAdmin = null;
    target.acsClassDivision = null;
    target.txtAssign = null;
    target.acbView = null;
    target.actvOrganisationLabel = null;

    // The saved views still point at the buttons after their fields were nulled, which lets the
    // listeners be removed here; left in place, they would keep a reference to the fragment.
    acbNextView.setOnClickListener(null);
    acbNextView = null;
    acbViewView.setOnClickListener(null);
    acbViewView = null;
  }
}
