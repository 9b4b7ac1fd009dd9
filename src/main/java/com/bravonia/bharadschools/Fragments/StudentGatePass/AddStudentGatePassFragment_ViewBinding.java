/*
 * Binds the gate pass form's views from an inflated layout onto the fragment's fields, and later
 * clears them. The constructor looks up each view by resource id and stores it on the fragment, so
 * the fragment can use those fields only after this object is built. unbind() reverses that by
 * setting every assigned field back to null, so the fragment no longer holds views from a layout
 * that has been torn down. The two calls must come in order, constructor first, and unbind() at
 * most once.
 */
package com.bravonia.bharadschools.Fragments.StudentGatePass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

/**
 * Holds the fragment only between binding and unbinding; implementing Unbinder lets the caller
 * keep this object and release the views through one call.
 */
public class AddStudentGatePassFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() uses null here to detect a
   * second call.
   */
  private AddStudentGatePassFragment target;

  /**
   * The source view must be the root of the inflated layout that contains every id looked up
   * below; any id outside its subtree fails the lookup.
   */
  public AddStudentGatePassFragment_ViewBinding(AddStudentGatePassFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; if it is
    // absent or of another type, Butter Knife throws, and the quoted field name identifies which
    // binding failed, so a layout edit that drops or retypes one of these views breaks
    // construction, not a later click.
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.acsEntryModeStatus = Utils.findRequiredViewAsType(source, R.id.acsEntryModeStatus, "field 'acsEntryModeStatus'", AppCompatSpinner.class);
    target.acetGrNoStudent = Utils.findRequiredViewAsType(source, R.id.acetGrNoStudent, "field 'acetGrNoStudent'", AppCompatEditText.class);
    // Bound as an image view, not a button, so any click handling the fragment attaches relies
    // only on the plain View listener.
    target.acibSearchStudent = Utils.findRequiredViewAsType(source, R.id.acibSearchStudent, "field 'acibSearchStudent'", AppCompatImageView.class);
    target.acetStudentName = Utils.findRequiredViewAsType(source, R.id.acetStudentName, "field 'acetStudentName'", AppCompatEditText.class);
    target.acetStudentClass = Utils.findRequiredViewAsType(source, R.id.acetStudentClass, "field 'acetStudentClass'", AppCompatEditText.class);
    target.actvPhoto = Utils.findRequiredViewAsType(source, R.id.actvPhoto, "field 'actvPhoto'", AppCompatTextView.class);
    // The Father, Mother, Relative and Student entries each bind three views in the same order, a
    // container layout, a text view and an image view, so changing one entry in the layout means
    // keeping its three ids in step.
    target.llFather = Utils.findRequiredViewAsType(source, R.id.llFather, "field 'llFather'", LinearLayout.class);
    target.actvFather = Utils.findRequiredViewAsType(source, R.id.actvFather, "field 'actvFather'", AppCompatTextView.class);
    target.acivFather = Utils.findRequiredViewAsType(source, R.id.acivFather, "field 'acivFather'", AppCompatImageView.class);
    target.llMother = Utils.findRequiredViewAsType(source, R.id.llMother, "field 'llMother'", LinearLayout.class);
    target.actvMother = Utils.findRequiredViewAsType(source, R.id.actvMother, "field 'actvMother'", AppCompatTextView.class);
    target.acivMother = Utils.findRequiredViewAsType(source, R.id.acivMother, "field 'acivMother'", AppCompatImageView.class);
    target.llRelative = Utils.findRequiredViewAsType(source, R.id.llRelative, "field 'llRelative'", LinearLayout.class);
    target.actvRelative = Utils.findRequiredViewAsType(source, R.id.actvRelative, "field 'actvRelative'", AppCompatTextView.class);
    target.acivRelative = Utils.findRequiredViewAsType(source, R.id.acivRelative, "field 'acivRelative'", AppCompatImageView.class);
    target.llStudent = Utils.findRequiredViewAsType(source, R.id.llStudent, "field 'llStudent'", LinearLayout.class);
    target.actvStudent = Utils.findRequiredViewAsType(source, R.id.actvStudent, "field 'actvStudent'", AppCompatTextView.class);
    target.acivStudent = Utils.findRequiredViewAsType(source, R.id.acivStudent, "field 'acivStudent'", AppCompatImageView.class);
    // These containers and the numbered and Latest image views below are distinct ids; renaming
    // one in the layout without updating its lookup here fails construction.
    target.llOtherPhoto = Utils.findRequiredViewAsType(source, R.id.llOtherPhoto, "field 'llOtherPhoto'", LinearLayout.class);
    target.llOtherRelative = Utils.findRequiredViewAsType(source, R.id.llOtherRelative, "field 'llOtherRelative'", LinearLayout.class);
    target.llOtherRelativeLatest = Utils.findRequiredViewAsType(source, R.id.llOtherRelativeLatest, "field 'llOtherRelativeLatest'", LinearLayout.class);
    target.acivOtherPhoto1 = Utils.findRequiredViewAsType(source, R.id.acivOtherPhoto1, "field 'acivOtherPhoto1'", AppCompatImageView.class);
    target.acivOtherPhotoLatest = Utils.findRequiredViewAsType(source, R.id.acivOtherPhotoLatest, "field 'acivOtherPhotoLatest'", AppCompatImageView.class);
    target.acsRelationship = Utils.findRequiredViewAsType(source, R.id.acsRelationship, "field 'acsRelationship'", AppCompatSpinner.class);
    // Relationship, gate pass reason, date, time and the two return entries each pair a
    // RelativeLayout with the view it wraps, and both ids must stay in the layout.
    target.rlRelationship = Utils.findRequiredViewAsType(source, R.id.rlRelationship, "field 'rlRelationship'", RelativeLayout.class);
    target.actvRelationship = Utils.findRequiredViewAsType(source, R.id.actvRelationship, "field 'actvRelationship'", AppCompatTextView.class);
    target.actvRelation = Utils.findRequiredViewAsType(source, R.id.actvRelation, "field 'actvRelation'", AppCompatTextView.class);
    target.acetRelation = Utils.findRequiredViewAsType(source, R.id.acetRelation, "field 'acetRelation'", AppCompatEditText.class);
    target.acetReasonOfGatePass = Utils.findRequiredViewAsType(source, R.id.acetReasonOfGatePass, "field 'acetReasonOfGatePass'", AppCompatEditText.class);
    target.acetVisitorName = Utils.findRequiredViewAsType(source, R.id.acetVisitorName, "field 'acetVisitorName'", AppCompatEditText.class);
    target.acetVisitorMobile = Utils.findRequiredViewAsType(source, R.id.acetVisitorMobile, "field 'acetVisitorMobile'", AppCompatEditText.class);
    target.actvGatePassReason = Utils.findRequiredViewAsType(source, R.id.actvGatePassReason, "field 'actvGatePassReason'", AppCompatTextView.class);
    target.acetGatePassNo = Utils.findRequiredViewAsType(source, R.id.acetGatePassNo, "field 'acetGatePassNo'", AppCompatEditText.class);
    target.rlGatePassReason = Utils.findRequiredViewAsType(source, R.id.rlGatePassReason, "field 'rlGatePassReason'", RelativeLayout.class);
    target.acsGatePassReason = Utils.findRequiredViewAsType(source, R.id.acsGatePassReason, "field 'acsGatePassReason'", AppCompatSpinner.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    target.rlGatePassDate = Utils.findRequiredViewAsType(source, R.id.rlGatePassDate, "field 'rlGatePassDate'", RelativeLayout.class);
    target.actvGatePassDate = Utils.findRequiredViewAsType(source, R.id.actvGatePassDate, "field 'actvGatePassDate'", AppCompatTextView.class);
    target.rlGatePassTime = Utils.findRequiredViewAsType(source, R.id.rlGatePassTime, "field 'rlGatePassTime'", RelativeLayout.class);
    target.actvGatePassTime = Utils.findRequiredViewAsType(source, R.id.actvGatePassTime, "field 'actvGatePassTime'", AppCompatTextView.class);
    // The three action cards are bound as CardView, so the layout must keep these ids on CardView
    // elements or the cast fails.
    target.cvSave = Utils.findRequiredViewAsType(source, R.id.cvSave, "field 'cvSave'", CardView.class);
    target.cvGenerateOtp = Utils.findRequiredViewAsType(source, R.id.cvGenerateOtp, "field 'cvGenerateOtp'", CardView.class);
    target.cvCapture = Utils.findRequiredViewAsType(source, R.id.cvCapture, "field 'cvCapture'", CardView.class);
    // The OTP input, its title and its container are looked up separately, so hiding llOtp leaves
    // the two child fields still bound.
    target.acetOtp = Utils.findRequiredViewAsType(source, R.id.acetOtp, "field 'acetOtp'", AppCompatEditText.class);
    target.actvTitleOtp = Utils.findRequiredViewAsType(source, R.id.actvTitleOtp, "field 'actvTitleOtp'", AppCompatTextView.class);
    target.llOtp = Utils.findRequiredViewAsType(source, R.id.llOtp, "field 'llOtp'", LinearLayout.class);
    target.rlReturnGatePassdate = Utils.findRequiredViewAsType(source, R.id.rlReturnGatePassdate, "field 'rlReturnGatePassdate'", RelativeLayout.class);
    target.actvreturnGatePassdate = Utils.findRequiredViewAsType(source, R.id.actvreturnGatePassdate, "field 'actvreturnGatePassdate'", AppCompatTextView.class);
    target.rlReturnGatePassTime = Utils.findRequiredViewAsType(source, R.id.rlReturnGatePassTime, "field 'rlReturnGatePassTime'", RelativeLayout.class);
    target.actvReturnGatePassTime = Utils.findRequiredViewAsType(source, R.id.actvReturnGatePassTime, "field 'actvReturnGatePassTime'", AppCompatTextView.class);
    target.actvVisitorTimer = Utils.findRequiredViewAsType(source, R.id.actvVisitorTimer, "field 'actvVisitorTimer'", AppCompatTextView.class);
    target.acivOtherPhoto = Utils.findRequiredViewAsType(source, R.id.acivOtherPhoto, "field 'acivOtherPhoto'", AppCompatImageView.class);
    // The class passed decides the cast, so acetTitleSuid is an AppCompatTextView here despite its
    // prefix, while acetSuid is an edit text; changing either type in the layout needs the
    // matching change here and in the fragment's field.
    target.acetTitleSuid = Utils.findRequiredViewAsType(source, R.id.acetTitleSuid, "field 'acetTitleSuid'", AppCompatTextView.class);
    target.acetSuid = Utils.findRequiredViewAsType(source, R.id.acetSuid, "field 'acetSuid'", AppCompatEditText.class);
  }

  /**
   * Must run after the constructor and before the views are discarded; a second call throws
   * instead of doing nothing.
   */
  @Override
  public void unbind() {
    // The field is copied to a local first so that this.target can be nulled before the fragment's
    // fields are cleared.
    AddStudentGatePassFragment target = this.target;
    // A null target means unbind() already ran, so the call fails rather than nulling fields on an
    // object this binding no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means any later call to unbind() hits the check above even though the
    // fragment itself still exists.
    this.target = null;

    // Each field the constructor assigned is reset here in the same order, so code in the fragment
    // that runs after unbinding sees null rather than a view from a released layout and must check
    // before use.
    target.acsOrganisation = null;
    target.acsEntryModeStatus = null;
    target.acetGrNoStudent = null;
    target.acibSearchStudent = null;
    target.acetStudentName = null;
    target.acetStudentClass = null;
    target.actvPhoto = null;
    target.llFather = null;
    target.actvFather = null;
    target.acivFather = null;
    target.llMother = null;
    target.actvMother = null;
    target.acivMother = null;
    target.llRelative = null;
    target.actvRelative = null;
    target.acivRelative = null;
    target.llStudent = null;
    target.actvStudent = null;
    target.acivStudent = null;
    target.llOtherPhoto = null;
    target.llOtherRelative = null;
    target.llOtherRelativeLatest = null;
    target.acivOtherPhoto1 = null;
    target.acivOtherPhotoLatest = null;
    target.acsRelationship = null;
    target.rlRelationship = null;
    target.actvRelationship = null;
    target.actvRelation = null;
    target.acetRelation = null;
    target.acetReasonOfGatePass = null;
    target.acetVisitorName = null;
    target.acetVisitorMobile = null;
    target.actvGatePassReason = null;
    target.acetGatePassNo = null;
    target.rlGatePassReason = null;
    target.acsGatePassReason = null;
    target.acetRemark = null;
    target.rlGatePassDate = null;
    target.actvGatePassDate = null;
    target.rlGatePassTime = null;
    target.actvGatePassTime = null;
    target.cvSave = null;
    target.cvGenerateOtp = null;
    target.cvCapture = null;
    target.acetOtp = null;
    target.actvTitleOtp = null;
    target.llOtp = null;
    target.rlReturnGatePassdate = null;
    target.actvreturnGatePassdate = null;
    target.rlReturnGatePassTime = null;
    target.actvReturnGatePassTime = null;
    target.actvVisitorTimer = null;
    target.acivOtherPhoto = null;
    target.acetTitleSuid = null;
    // A field added to the constructor also needs a matching null assignment in this list, or the
    // fragment keeps holding that view after unbind().
    target.acetSuid = null;
  }
}
