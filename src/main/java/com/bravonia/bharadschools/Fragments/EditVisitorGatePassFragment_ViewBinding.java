/*
 * Connects an EditVisitorGatePassFragment to its inflated layout. The constructor looks up each
 * view by id, casts it to the declared type and stores it in the fragment's matching field. It
 * also wires three click listeners to the fragment's onSearchClicked, onSearchClickedParent and
 * onSaveClicked. Those three clickable views are kept in this object's own fields so unbind can
 * detach their listeners. unbind nulls every assigned field and the stored views, and a second
 * call throws IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EditVisitorGatePassFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private EditVisitorGatePassFragment target;

  /**
   * Raw view behind acibSearchId, held here only so unbind can remove its click listener.
   */
  private View acibSearchIdView;

  /**
   * Raw view behind acibSearchIdParent, kept for the same listener removal in unbind.
   */
  private View acibSearchIdParentView;

  /**
   * Raw view behind cvSave, kept so unbind can detach the save listener.
   */
  private View cvSaveView;

  /**
   * target is final because the anonymous listeners below capture it and call its handler methods.
   * Any id missing from source, or bound to a view of another type, stops construction with an
   * exception that quotes the description string. The layout must therefore contain every id
   * listed here.
   */
  public EditVisitorGatePassFragment_ViewBinding(final EditVisitorGatePassFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for each of the three views that need a listener.
    View view;
    // Each plain binding looks up and casts in one step; no listener is attached to the spinner or
    // the radio group.
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    // Both radio buttons are also bound on their own, so the fragment can read or set each one
    // directly.
    target.acrbVisitor = Utils.findRequiredViewAsType(source, R.id.acrbVisitor, "field 'acrbVisitor'", AppCompatRadioButton.class);
    target.acrbParents = Utils.findRequiredViewAsType(source, R.id.acrbParents, "field 'acrbParents'", AppCompatRadioButton.class);
    // Inputs of the visitor section; no listeners are attached here, so any text handling is left
    // to the fragment.
    target.acetVisitorName = Utils.findRequiredViewAsType(source, R.id.acetVisitorName, "field 'acetVisitorName'", AppCompatEditText.class);
    target.acetNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.acetNoOfVisitor, "field 'acetNoOfVisitor'", AppCompatEditText.class);
    target.edtVisitPurpose = Utils.findRequiredViewAsType(source, R.id.edtVisitPurpose, "field 'edtVisitPurpose'", AppCompatEditText.class);
    target.edtContactNumber = Utils.findRequiredViewAsType(source, R.id.edtContactNumber, "field 'edtContactNumber'", AppCompatEditText.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.acetIdNoParent = Utils.findRequiredViewAsType(source, R.id.acetIdNoParent, "field 'acetIdNoParent'", AppCompatEditText.class);
    // Looked up without a type first so the plain View can be stored for unbind. The description
    // names both the field and the handler, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.acibSearchId, "field 'acibSearchId' and method 'onSearchClicked'");
    target.acibSearchId = Utils.castView(view, R.id.acibSearchId, "field 'acibSearchId'", AppCompatImageView.class);
    acibSearchIdView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run its
    // posted re-enable, so a quick double tap calls onSearchClicked once. The gate is shared by
    // all such listeners, so a tap on another wired view within that window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked icon itself, passed straight through to the fragment's handler.
        target.onSearchClicked(v);
      }
    });
    // Same three steps as above, with clicks routed to onSearchClickedParent.
    view = Utils.findRequiredView(source, R.id.acibSearchIdParent, "field 'acibSearchIdParent' and method 'onSearchClickedParent'");
    target.acibSearchIdParent = Utils.castView(view, R.id.acibSearchIdParent, "field 'acibSearchIdParent'", AppCompatImageView.class);
    acibSearchIdParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClickedParent(v);
      }
    });
    // Free-text fields for both sections follow; none of them gets a listener here.
    target.edtMeetToOther = Utils.findRequiredViewAsType(source, R.id.edtMeetToOther, "field 'edtMeetToOther'", AppCompatEditText.class);
    target.acetParentsIdNo = Utils.findRequiredViewAsType(source, R.id.acetParentsIdNo, "field 'acetParentsIdNo'", AppCompatEditText.class);
    target.edtParentsMeetToOther = Utils.findRequiredViewAsType(source, R.id.edtParentsMeetToOther, "field 'edtParentsMeetToOther'", AppCompatEditText.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", AppCompatEditText.class);
    target.edtNameParent = Utils.findRequiredViewAsType(source, R.id.edtNameParent, "field 'edtNameParent'", AppCompatEditText.class);
    target.edtClassParent = Utils.findRequiredViewAsType(source, R.id.edtClassParent, "field 'edtClassParent'", AppCompatEditText.class);
    // ivFatherPhoto, ivMotherPhoto and ivRelativePhoto are bound as image views only; nothing in
    // this class loads content into them.
    target.ivFatherPhoto = Utils.findRequiredViewAsType(source, R.id.ivFatherPhoto, "field 'ivFatherPhoto'", AppCompatImageView.class);
    target.ivMotherPhoto = Utils.findRequiredViewAsType(source, R.id.ivMotherPhoto, "field 'ivMotherPhoto'", AppCompatImageView.class);
    target.ivRelativePhoto = Utils.findRequiredViewAsType(source, R.id.ivRelativePhoto, "field 'ivRelativePhoto'", AppCompatImageView.class);
    // Parent-section counterparts of the visitor inputs bound above, held in separate fields and
    // separate views from those.
    target.acetVisitorNameParent = Utils.findRequiredViewAsType(source, R.id.acetVisitorNameParent, "field 'acetVisitorNameParent'", AppCompatEditText.class);
    target.acetNoOfVisitorParent = Utils.findRequiredViewAsType(source, R.id.acetNoOfVisitorParent, "field 'acetNoOfVisitorParent'", AppCompatEditText.class);
    target.edtVisitPurposeParent = Utils.findRequiredViewAsType(source, R.id.edtVisitPurposeParent, "field 'edtVisitPurposeParent'", AppCompatEditText.class);
    target.edtContactNumberParent = Utils.findRequiredViewAsType(source, R.id.edtContactNumberParent, "field 'edtContactNumberParent'", AppCompatEditText.class);
    target.edtRemarkParent = Utils.findRequiredViewAsType(source, R.id.edtRemarkParent, "field 'edtRemarkParent'", AppCompatEditText.class);
    // cvSave follows the same pattern as the search icons: its raw view is kept in cvSaveView and
    // clicks go to onSaveClicked.
    view = Utils.findRequiredView(source, R.id.cvSave, "field 'cvSave' and method 'onSaveClicked'");
    target.cvSave = Utils.castView(view, R.id.cvSave, "field 'cvSave'", CardView.class);
    cvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked(v);
      }
    });
    // cvCapture is assigned but gets no listener in this class, unlike cvSave.
    target.cvCapture = Utils.findRequiredViewAsType(source, R.id.cvCapture, "field 'cvCapture'", CardView.class);
    // Container layouts bound as plain LinearLayouts, through which the fragment can show or hide
    // whole groups of fields.
    target.llVisitorDate = Utils.findRequiredViewAsType(source, R.id.llVisitorDate, "field 'llVisitorDate'", LinearLayout.class);
    target.llInOutTime = Utils.findRequiredViewAsType(source, R.id.llInOutTime, "field 'llInOutTime'", LinearLayout.class);
    target.llVisitor = Utils.findRequiredViewAsType(source, R.id.llVisitor, "field 'llVisitor'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.llRelative = Utils.findRequiredViewAsType(source, R.id.llRelative, "field 'llRelative'", LinearLayout.class);
    target.llFather = Utils.findRequiredViewAsType(source, R.id.llFather, "field 'llFather'", LinearLayout.class);
    target.llMother = Utils.findRequiredViewAsType(source, R.id.llMother, "field 'llMother'", LinearLayout.class);
    // From here on most labels are bound as AppCompatTextView; a layout that declares any of them
    // as another view type fails the cast during construction.
    target.acivChangeLanguage = Utils.findRequiredViewAsType(source, R.id.acivChangeLanguage, "field 'acivChangeLanguage'", AppCompatImageView.class);
    target.actvSelectOrganization = Utils.findRequiredViewAsType(source, R.id.actvSelectOrganization, "field 'actvSelectOrganization'", AppCompatTextView.class);
    target.actvVisitorName = Utils.findRequiredViewAsType(source, R.id.actvVisitorName, "field 'actvVisitorName'", AppCompatTextView.class);
    target.actvNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.actvNoOfVisitor, "field 'actvNoOfVisitor'", AppCompatTextView.class);
    target.actvPurposeOfVisit = Utils.findRequiredViewAsType(source, R.id.actvPurposeOfVisit, "field 'actvPurposeOfVisit'", AppCompatTextView.class);
    target.actvContactNumber = Utils.findRequiredViewAsType(source, R.id.actvContactNumber, "field 'actvContactNumber'", AppCompatTextView.class);
    target.actvMeetToEmployee = Utils.findRequiredViewAsType(source, R.id.actvMeetToEmployee, "field 'actvMeetToEmployee'", AppCompatTextView.class);
    target.actvMeetToOther = Utils.findRequiredViewAsType(source, R.id.actvMeetToOther, "field 'actvMeetToOther'", AppCompatTextView.class);
    target.actvVisitorRemark = Utils.findRequiredViewAsType(source, R.id.actvVisitorRemark, "field 'actvVisitorRemark'", AppCompatTextView.class);
    target.actvStudentIdNumber = Utils.findRequiredViewAsType(source, R.id.actvStudentIdNumber, "field 'actvStudentIdNumber'", AppCompatTextView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvPhoto = Utils.findRequiredViewAsType(source, R.id.actvPhoto, "field 'actvPhoto'", AppCompatTextView.class);
    target.actvFather = Utils.findRequiredViewAsType(source, R.id.actvFather, "field 'actvFather'", AppCompatTextView.class);
    target.actvMother = Utils.findRequiredViewAsType(source, R.id.actvMother, "field 'actvMother'", AppCompatTextView.class);
    target.actvRelative = Utils.findRequiredViewAsType(source, R.id.actvRelative, "field 'actvRelative'", AppCompatTextView.class);
    target.actvParentsVisitorName = Utils.findRequiredViewAsType(source, R.id.actvParentsVisitorName, "field 'actvParentsVisitorName'", AppCompatTextView.class);
    target.actvParentsNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.actvParentsNoOfVisitor, "field 'actvParentsNoOfVisitor'", AppCompatTextView.class);
    target.actvParentsPurposeOfVisit = Utils.findRequiredViewAsType(source, R.id.actvParentsPurposeOfVisit, "field 'actvParentsPurposeOfVisit'", AppCompatTextView.class);
    target.actvParentsContactNo = Utils.findRequiredViewAsType(source, R.id.actvParentsContactNo, "field 'actvParentsContactNo'", AppCompatTextView.class);
    target.actvParentsRemark = Utils.findRequiredViewAsType(source, R.id.actvParentsRemark, "field 'actvParentsRemark'", AppCompatTextView.class);
    target.actvVisitorInTime = Utils.findRequiredViewAsType(source, R.id.actvVisitorInTime, "field 'actvVisitorInTime'", AppCompatTextView.class);
    target.actvVisitorOutTime = Utils.findRequiredViewAsType(source, R.id.actvVisitorOutTime, "field 'actvVisitorOutTime'", AppCompatTextView.class);
    target.actvVisitorInDate = Utils.findRequiredViewAsType(source, R.id.actvVisitorInDate, "field 'actvVisitorInDate'", AppCompatTextView.class);
    // rlVisitorOutTime is the only RelativeLayout binding; its declared type in the layout must
    // match or the cast fails.
    target.rlVisitorOutTime = Utils.findRequiredViewAsType(source, R.id.rlVisitorOutTime, "field 'rlVisitorOutTime'", RelativeLayout.class);
    target.actvParentsMeetToEmployee = Utils.findRequiredViewAsType(source, R.id.actvParentsMeetToEmployee, "field 'actvParentsMeetToEmployee'", AppCompatTextView.class);
    target.actvParentsMeetToOther = Utils.findRequiredViewAsType(source, R.id.actvParentsMeetToOther, "field 'actvParentsMeetToOther'", AppCompatTextView.class);
    // OTP containers for both sections, plus cvGenerateOtp, which gets no listener here.
    target.llVisitorOtp = Utils.findRequiredViewAsType(source, R.id.llVisitorOtp, "field 'llVisitorOtp'", LinearLayout.class);
    target.llParentsOtp = Utils.findRequiredViewAsType(source, R.id.llParentsOtp, "field 'llParentsOtp'", LinearLayout.class);
    target.cvGenerateOtp = Utils.findRequiredViewAsType(source, R.id.cvGenerateOtp, "field 'cvGenerateOtp'", CardView.class);
    // Scan icons and acibParentsSearchId are bound as fields only. acibParentsSearchId is a
    // different view from acibSearchIdParent, and only acibSearchIdParent has a click listener.
    target.acibScanId = Utils.findRequiredViewAsType(source, R.id.acibScanId, "field 'acibScanId'", AppCompatImageView.class);
    target.acibScanIdParent = Utils.findRequiredViewAsType(source, R.id.acibScanIdParent, "field 'acibScanIdParent'", AppCompatImageView.class);
    target.acibParentsSearchId = Utils.findRequiredViewAsType(source, R.id.acibParentsSearchId, "field 'acibParentsSearchId'", AppCompatImageView.class);
    target.acibParentsScanId = Utils.findRequiredViewAsType(source, R.id.acibParentsScanId, "field 'acibParentsScanId'", AppCompatImageView.class);
    target.ivVisitorPhoto = Utils.findRequiredViewAsType(source, R.id.ivVisitorPhoto, "field 'ivVisitorPhoto'", AppCompatImageView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvInTime = Utils.findRequiredViewAsType(source, R.id.actvInTime, "field 'actvInTime'", AppCompatTextView.class);
    target.actvOutTime = Utils.findRequiredViewAsType(source, R.id.actvOutTime, "field 'actvOutTime'", AppCompatTextView.class);
    target.actvVisitor = Utils.findRequiredViewAsType(source, R.id.actvVisitor, "field 'actvVisitor'", AppCompatTextView.class);
    // Second spinner, bound without a listener like sp_org.
    target.sp_visitortype = Utils.findRequiredViewAsType(source, R.id.sp_visitortype, "field 'sp_visitortype'", AppCompatSpinner.class);
    // Last binding; once the constructor returns, every field listed here is non-null.
    target.actvSelectVisitortype = Utils.findRequiredViewAsType(source, R.id.actvSelectVisitortype, "field 'actvSelectVisitortype'", AppCompatTextView.class);
  }

  /**
   * Releases the binding. target is read into a local and the field nulled before anything else,
   * so a second call throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    EditVisitorGatePassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, so the fragment keeps no views from a
    // destroyed layout. A binding added to the constructor needs a matching line here.
    target.sp_org = null;
    target.rgStdEmp = null;
    target.acrbVisitor = null;
    target.acrbParents = null;
    target.acetVisitorName = null;
    target.acetNoOfVisitor = null;
    target.edtVisitPurpose = null;
    target.edtContactNumber = null;
    target.acetIdNo = null;
    target.acetIdNoParent = null;
    target.acibSearchId = null;
    target.acibSearchIdParent = null;
    target.edtMeetToOther = null;
    target.acetParentsIdNo = null;
    target.edtParentsMeetToOther = null;
    target.edtRemark = null;
    target.edtNameParent = null;
    target.edtClassParent = null;
    target.ivFatherPhoto = null;
    target.ivMotherPhoto = null;
    target.ivRelativePhoto = null;
    target.acetVisitorNameParent = null;
    target.acetNoOfVisitorParent = null;
    target.edtVisitPurposeParent = null;
    target.edtContactNumberParent = null;
    target.edtRemarkParent = null;
    target.cvSave = null;
    target.cvCapture = null;
    target.llVisitorDate = null;
    target.llInOutTime = null;
    target.llVisitor = null;
    target.llParent = null;
    target.llRelative = null;
    target.llFather = null;
    target.llMother = null;
    target.acivChangeLanguage = null;
    target.actvSelectOrganization = null;
    target.actvVisitorName = null;
    target.actvNoOfVisitor = null;
    target.actvPurposeOfVisit = null;
    target.actvContactNumber = null;
    target.actvMeetToEmployee = null;
    target.actvMeetToOther = null;
    target.actvVisitorRemark = null;
    target.actvStudentIdNumber = null;
    target.actvName = null;
    target.actvClass = null;
    target.actvPhoto = null;
    target.actvFather = null;
    target.actvMother = null;
    target.actvRelative = null;
    target.actvParentsVisitorName = null;
    target.actvParentsNoOfVisitor = null;
    target.actvParentsPurposeOfVisit = null;
    target.actvParentsContactNo = null;
    target.actvParentsRemark = null;
    target.actvVisitorInTime = null;
    target.actvVisitorOutTime = null;
    target.actvVisitorInDate = null;
    target.rlVisitorOutTime = null;
    target.actvParentsMeetToEmployee = null;
    target.actvParentsMeetToOther = null;
    target.llVisitorOtp = null;
    target.llParentsOtp = null;
    target.cvGenerateOtp = null;
    target.acibScanId = null;
    target.acibScanIdParent = null;
    target.acibParentsSearchId = null;
    target.acibParentsScanId = null;
    target.ivVisitorPhoto = null;
    target.actvDate = null;
    target.actvInTime = null;
    target.actvOutTime = null;
    target.actvVisitor = null;
    target.sp_visitortype = null;
    target.actvSelectVisitortype = null;

    // Listeners are removed because each one captures target; leaving them attached would keep the
    // fragment reachable from these views.
    acibSearchIdView.setOnClickListener(null);
    acibSearchIdView = null;
    acibSearchIdParentView.setOnClickListener(null);
    acibSearchIdParentView = null;
    cvSaveView.setOnClickListener(null);
    cvSaveView = null;
  }
}
