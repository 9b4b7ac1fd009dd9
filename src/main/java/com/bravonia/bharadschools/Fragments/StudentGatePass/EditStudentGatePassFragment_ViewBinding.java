/*
 * Looks up the views of the gate-pass edit screen in an inflated layout and stores each one in a
 * field of EditStudentGatePassFragment, then clears them all again when unbind is called. The
 * constructor does every lookup at once through ButterKnife's Utils.findRequiredViewAsType, so the
 * fragment can use its view fields as soon as this object exists. The only state is the target
 * reference. The call order is construct once, then unbind once, after which the fragment's view
 * fields are all null and must not be touched until a new binding is made.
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

public class EditStudentGatePassFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; it is non-null from construction until the first unbind call,
   * and null afterwards, which is how unbind detects a second call.
   */
  private EditStudentGatePassFragment target;

  /**
   * The source view must be the inflated layout that contains every id used below; the lookups run
   * top to bottom, so if one is missing the exception stops the constructor with the fields above
   * it already set and the rest left unchanged.
   */
  public EditStudentGatePassFragment_ViewBinding(EditStudentGatePassFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id under source and casts it to the given
    // class; it throws IllegalStateException naming the field (the quoted string) when the id is
    // absent or the view has a different type, so a layout change here fails fast instead of
    // leaving a null field.
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.acsEntryModeStatus = Utils.findRequiredViewAsType(source, R.id.acsEntryModeStatus, "field 'acsEntryModeStatus'", AppCompatSpinner.class);
    target.acetGrNoStudent = Utils.findRequiredViewAsType(source, R.id.acetGrNoStudent, "field 'acetGrNoStudent'", AppCompatEditText.class);
    target.acibSearchStudent = Utils.findRequiredViewAsType(source, R.id.acibSearchStudent, "field 'acibSearchStudent'", AppCompatImageView.class);
    target.acetStudentName = Utils.findRequiredViewAsType(source, R.id.acetStudentName, "field 'acetStudentName'", AppCompatEditText.class);
    target.acetStudentClass = Utils.findRequiredViewAsType(source, R.id.acetStudentClass, "field 'acetStudentClass'", AppCompatEditText.class);
    // The photo area is bound as a text label plus one LinearLayout container, a text view and an
    // image view for each of four people: father, mother, relative and student.
    target.actvPhoto = Utils.findRequiredViewAsType(source, R.id.actvPhoto, "field 'actvPhoto'", AppCompatTextView.class);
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
    // Three separate containers for the "other" photo section; their image views are bound further
    // down, as acivOtherPhoto, acivOtherPhoto1 and acivOtherPhotoLatest.
    target.llOtherPhoto = Utils.findRequiredViewAsType(source, R.id.llOtherPhoto, "field 'llOtherPhoto'", LinearLayout.class);
    target.llOtherRelative = Utils.findRequiredViewAsType(source, R.id.llOtherRelative, "field 'llOtherRelative'", LinearLayout.class);
    target.llOtherRelativeLatest = Utils.findRequiredViewAsType(source, R.id.llOtherRelativeLatest, "field 'llOtherRelativeLatest'", LinearLayout.class);
    // Relationship input exists both as a spinner inside rlRelationship and as a free-text
    // acetRelation field with its own label.
    target.acsRelationship = Utils.findRequiredViewAsType(source, R.id.acsRelationship, "field 'acsRelationship'", AppCompatSpinner.class);
    target.rlRelationship = Utils.findRequiredViewAsType(source, R.id.rlRelationship, "field 'rlRelationship'", RelativeLayout.class);
    target.actvRelationship = Utils.findRequiredViewAsType(source, R.id.actvRelationship, "field 'actvRelationship'", AppCompatTextView.class);
    target.actvRelation = Utils.findRequiredViewAsType(source, R.id.actvRelation, "field 'actvRelation'", AppCompatTextView.class);
    target.acetRelation = Utils.findRequiredViewAsType(source, R.id.acetRelation, "field 'acetRelation'", AppCompatEditText.class);
    // Reason for the gate pass is bound both as free text here and as a spinner inside
    // rlGatePassReason below, each with its own view.
    target.acetReasonOfGatePass = Utils.findRequiredViewAsType(source, R.id.acetReasonOfGatePass, "field 'acetReasonOfGatePass'", AppCompatEditText.class);
    target.acetVisitorName = Utils.findRequiredViewAsType(source, R.id.acetVisitorName, "field 'acetVisitorName'", AppCompatEditText.class);
    target.acetVisitorMobile = Utils.findRequiredViewAsType(source, R.id.acetVisitorMobile, "field 'acetVisitorMobile'", AppCompatEditText.class);
    target.actvTitlevisitorName = Utils.findRequiredViewAsType(source, R.id.actvTitlevisitorName, "field 'actvTitlevisitorName'", AppCompatTextView.class);
    target.actvTitlevisitorNumber = Utils.findRequiredViewAsType(source, R.id.actvTitlevisitorNumber, "field 'actvTitlevisitorNumber'", AppCompatTextView.class);
    target.actvGatePassReason = Utils.findRequiredViewAsType(source, R.id.actvGatePassReason, "field 'actvGatePassReason'", AppCompatTextView.class);
    target.acetGatePassNo = Utils.findRequiredViewAsType(source, R.id.acetGatePassNo, "field 'acetGatePassNo'", AppCompatEditText.class);
    target.rlGatePassReason = Utils.findRequiredViewAsType(source, R.id.rlGatePassReason, "field 'rlGatePassReason'", RelativeLayout.class);
    target.acsGatePassReason = Utils.findRequiredViewAsType(source, R.id.acsGatePassReason, "field 'acsGatePassReason'", AppCompatSpinner.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    // Date and time pickers are each a RelativeLayout wrapper plus the AppCompatTextView that
    // shows the chosen value, for both the gate-pass moment and the return moment below.
    target.rlGatePassDate = Utils.findRequiredViewAsType(source, R.id.rlGatePassDate, "field 'rlGatePassDate'", RelativeLayout.class);
    target.actvGatePassDate = Utils.findRequiredViewAsType(source, R.id.actvGatePassDate, "field 'actvGatePassDate'", AppCompatTextView.class);
    target.rlGatePassTime = Utils.findRequiredViewAsType(source, R.id.rlGatePassTime, "field 'rlGatePassTime'", RelativeLayout.class);
    target.actvGatePassTime = Utils.findRequiredViewAsType(source, R.id.actvGatePassTime, "field 'actvGatePassTime'", AppCompatTextView.class);
    // The three CardView fields are bound only as views here; no click listeners are attached in
    // this class.
    target.cvSave = Utils.findRequiredViewAsType(source, R.id.cvSave, "field 'cvSave'", CardView.class);
    target.cvGenerateOtp = Utils.findRequiredViewAsType(source, R.id.cvGenerateOtp, "field 'cvGenerateOtp'", CardView.class);
    target.cvCapture = Utils.findRequiredViewAsType(source, R.id.cvCapture, "field 'cvCapture'", CardView.class);
    target.rlReturnGatePassdate = Utils.findRequiredViewAsType(source, R.id.rlReturnGatePassdate, "field 'rlReturnGatePassdate'", RelativeLayout.class);
    target.actvreturnGatePassdate = Utils.findRequiredViewAsType(source, R.id.actvreturnGatePassdate, "field 'actvreturnGatePassdate'", AppCompatTextView.class);
    target.rlReturnGatePassTime = Utils.findRequiredViewAsType(source, R.id.rlReturnGatePassTime, "field 'rlReturnGatePassTime'", RelativeLayout.class);
    target.actvReturnGatePassTime = Utils.findRequiredViewAsType(source, R.id.actvReturnGatePassTime, "field 'actvReturnGatePassTime'", AppCompatTextView.class);
    target.actvVisitorTimer = Utils.findRequiredViewAsType(source, R.id.actvVisitorTimer, "field 'actvVisitorTimer'", AppCompatTextView.class);
    target.acivOtherPhoto = Utils.findRequiredViewAsType(source, R.id.acivOtherPhoto, "field 'acivOtherPhoto'", AppCompatImageView.class);
    target.acivOtherPhoto1 = Utils.findRequiredViewAsType(source, R.id.acivOtherPhoto1, "field 'acivOtherPhoto1'", AppCompatImageView.class);
    target.acivOtherPhotoLatest = Utils.findRequiredViewAsType(source, R.id.acivOtherPhotoLatest, "field 'acivOtherPhotoLatest'", AppCompatImageView.class);
    // acetTitleSuid is bound as an AppCompatTextView even though its name uses the edit-text
    // prefix, so the field in the fragment must be declared with a type that this cast can
    // satisfy.
    target.acetOtp = Utils.findRequiredViewAsType(source, R.id.acetOtp, "field 'acetOtp'", AppCompatEditText.class);
    target.acetTitleSuid = Utils.findRequiredViewAsType(source, R.id.acetTitleSuid, "field 'acetTitleSuid'", AppCompatTextView.class);
    target.acetSuid = Utils.findRequiredViewAsType(source, R.id.acetSuid, "field 'acetSuid'", AppCompatEditText.class);
    target.actvTitleOtp = Utils.findRequiredViewAsType(source, R.id.actvTitleOtp, "field 'actvTitleOtp'", AppCompatTextView.class);
    target.llOtp = Utils.findRequiredViewAsType(source, R.id.llOtp, "field 'llOtp'", LinearLayout.class);
  }

  /**
   * Releases the fragment's references to every view bound above, so that a destroyed view
   * hierarchy is not held through the fragment.
   */
  @Override
  public void unbind() {
    // Copies the field into a local first so that this.target can be cleared before the fields are
    // reset while the local still reaches the fragment.
    EditStudentGatePassFragment target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once
    // per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before resetting the fields means the binding object itself no longer
    // points at the fragment once this method returns.
    this.target = null;

    // Each view field set in the constructor is reset here, the same fields in the same order; a
    // field added to the constructor without a matching line here would keep its view alive after
    // unbind.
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
    target.acsRelationship = null;
    target.rlRelationship = null;
    target.actvRelationship = null;
    target.actvRelation = null;
    target.acetRelation = null;
    target.acetReasonOfGatePass = null;
    target.acetVisitorName = null;
    target.acetVisitorMobile = null;
    target.actvTitlevisitorName = null;
    target.actvTitlevisitorNumber = null;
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
    target.rlReturnGatePassdate = null;
    target.actvreturnGatePassdate = null;
    target.rlReturnGatePassTime = null;
    target.actvReturnGatePassTime = null;
    target.actvVisitorTimer = null;
    target.acivOtherPhoto = null;
    target.acivOtherPhoto1 = null;
    target.acivOtherPhotoLatest = null;
    target.acetOtp = null;
    target.acetTitleSuid = null;
    target.acetSuid = null;
    target.actvTitleOtp = null;
    target.llOtp = null;
  }
}
