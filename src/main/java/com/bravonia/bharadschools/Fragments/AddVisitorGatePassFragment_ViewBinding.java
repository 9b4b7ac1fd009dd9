/*
 * Connects the visitor gate-pass fragment's layout to the fragment's view fields and three click
 * handlers, following ButterKnife's view-binding pattern, and later removes those connections. The
 * constructor looks up each view by resource id inside the given source view, casts it to the
 * field's declared type and stores it straight into the target fragment. Three of those views also
 * get debounced click listeners that call back into the fragment. The binding keeps its own
 * references to the target and to the three clickable views, and unbind uses them to null every
 * fragment field and detach the listeners. The constructor needs an already-inflated source view,
 * and unbind can succeed only once per binding.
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

/**
 * Implements Unbinder so the owner can hold this object and release every binding with a single
 * unbind call when the fragment's view goes away.
 */
public class AddVisitorGatePassFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment's fields; unbind sets it to null, which also marks
   * this binding as spent.
   */
  private AddVisitorGatePassFragment target;

  /**
   * Kept because unbind must detach the listener set on this view, and by then the fragment's own
   * field for it has already been cleared.
   */
  private View searchIdView;

  /**
   * Same role as searchIdView, for the parent-side search icon's listener.
   */
  private View searchIdParentView;

  /**
   * Same role as searchIdView, for the save card's listener.
   */
  private View saveView;

  /**
   * Precondition: source must contain a view for every id below with the expected type, or a
   * lookup throws partway through; fields assigned before that point stay set on the target.
   */
  public AddVisitorGatePassFragment_ViewBinding(final AddVisitorGatePassFragment target,
      View source) {
    this.target = target;

    // Reused scratch variable for the three views that need both a field and a click listener.
    View view;
    // Each findRequiredViewAsType call finds the id under source, casts it to the given class and
    // throws if it is missing; the quoted text names the field in that error.
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    target.acrbVisitor = Utils.findRequiredViewAsType(source, R.id.acrbVisitor, "field 'acrbVisitor'", AppCompatRadioButton.class);
    target.acrbParents = Utils.findRequiredViewAsType(source, R.id.acrbParents, "field 'acrbParents'", AppCompatRadioButton.class);
    target.acetVisitorName = Utils.findRequiredViewAsType(source, R.id.acetVisitorName, "field 'acetVisitorName'", AppCompatEditText.class);
    target.acetNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.acetNoOfVisitor, "field 'acetNoOfVisitor'", AppCompatEditText.class);
    target.edtVisitPurpose = Utils.findRequiredViewAsType(source, R.id.edtVisitPurpose, "field 'edtVisitPurpose'", AppCompatEditText.class);
    target.edtContactNumber = Utils.findRequiredViewAsType(source, R.id.edtContactNumber, "field 'edtContactNumber'", AppCompatEditText.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.acetIdNoParent = Utils.findRequiredViewAsType(source, R.id.acetIdNoParent, "field 'acetIdNoParent'", AppCompatEditText.class);
    target.acibScanId = Utils.findRequiredViewAsType(source, R.id.acibScanId, "field 'acibScanId'", AppCompatImageView.class);
    // Clickable views are split into lookup then cast so that the raw View can also take a
    // listener; the description names both the field and the handler method, so a missing view
    // reports both.
    view = Utils.findRequiredView(source, R.id.acibSearchId, "field 'acibSearchId' and method 'onSearchClicked'");
    target.acibSearchId = Utils.castView(view, R.id.acibSearchId, "field 'acibSearchId'", AppCompatImageView.class);
    // The same View object is stored twice: once in the fragment field and once here, for later
    // listener removal.
    searchIdView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself on
    // the main thread, so a fast double tap runs the search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through to the fragment's handler, which takes a View argument.
        target.onSearchClicked(v);
      }
    });
    // The parent-side scan icon is bound as a plain field; no listener is attached to it here.
    target.acibScanIdParent = Utils.findRequiredViewAsType(source, R.id.acibScanIdParent, "field 'acibScanIdParent'", AppCompatImageView.class);
    // Same lookup, cast and listener sequence as the search icon above, but it calls the
    // fragment's parent-side search handler.
    view = Utils.findRequiredView(source, R.id.acibSearchIdParent, "field 'acibSearchIdParent' and method 'onSearchClickedParent'");
    target.acibSearchIdParent = Utils.castView(view, R.id.acibSearchIdParent, "field 'acibSearchIdParent'", AppCompatImageView.class);
    searchIdParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClickedParent(v);
      }
    });
    target.edtMeetToOther = Utils.findRequiredViewAsType(source, R.id.edtMeetToOther, "field 'edtMeetToOther'", AppCompatEditText.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", AppCompatEditText.class);
    target.edtNameParent = Utils.findRequiredViewAsType(source, R.id.edtNameParent, "field 'edtNameParent'", AppCompatEditText.class);
    target.edtClassParent = Utils.findRequiredViewAsType(source, R.id.edtClassParent, "field 'edtClassParent'", AppCompatEditText.class);
    target.ivFatherPhoto = Utils.findRequiredViewAsType(source, R.id.ivFatherPhoto, "field 'ivFatherPhoto'", AppCompatImageView.class);
    target.ivMotherPhoto = Utils.findRequiredViewAsType(source, R.id.ivMotherPhoto, "field 'ivMotherPhoto'", AppCompatImageView.class);
    target.ivRelativePhoto = Utils.findRequiredViewAsType(source, R.id.ivRelativePhoto, "field 'ivRelativePhoto'", AppCompatImageView.class);
    target.edtParentsMeetToOther = Utils.findRequiredViewAsType(source, R.id.edtParentsMeetToOther, "field 'edtParentsMeetToOther'", AppCompatEditText.class);
    target.acetParentsIdNo = Utils.findRequiredViewAsType(source, R.id.acetParentsIdNo, "field 'acetParentsIdNo'", AppCompatEditText.class);
    target.acetVisitorNameParent = Utils.findRequiredViewAsType(source, R.id.acetVisitorNameParent, "field 'acetVisitorNameParent'", AppCompatEditText.class);
    target.acetNoOfVisitorParent = Utils.findRequiredViewAsType(source, R.id.acetNoOfVisitorParent, "field 'acetNoOfVisitorParent'", AppCompatEditText.class);
    target.edtVisitPurposeParent = Utils.findRequiredViewAsType(source, R.id.edtVisitPurposeParent, "field 'edtVisitPurposeParent'", AppCompatEditText.class);
    target.edtContactNumberParent = Utils.findRequiredViewAsType(source, R.id.edtContactNumberParent, "field 'edtContactNumberParent'", AppCompatEditText.class);
    target.edtRemarkParent = Utils.findRequiredViewAsType(source, R.id.edtRemarkParent, "field 'edtRemarkParent'", AppCompatEditText.class);
    // The save card follows the same pattern as the two search icons.
    view = Utils.findRequiredView(source, R.id.cvSave, "field 'cvSave' and method 'onSaveClicked'");
    target.cvSave = Utils.castView(view, R.id.cvSave, "field 'cvSave'", CardView.class);
    saveView = view;
    // Debouncing matters most here: without it, a double tap on save could call the save handler
    // twice before the first call returns.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the search handlers, the save handler takes no arguments, so the clicked view is
        // not passed on.
        target.onSaveClicked();
      }
    });
    // From here on, each view is only assigned to its field; the fragment attaches any listeners
    // to these itself.
    target.cvCapture = Utils.findRequiredViewAsType(source, R.id.cvCapture, "field 'cvCapture'", CardView.class);
    target.ivVisitorPhoto = Utils.findRequiredViewAsType(source, R.id.ivVisitorPhoto, "field 'ivVisitorPhoto'", AppCompatImageView.class);
    target.actvVisitorInDate = Utils.findRequiredViewAsType(source, R.id.actvVisitorInDate, "field 'actvVisitorInDate'", AppCompatTextView.class);
    target.actvVisitorInTime = Utils.findRequiredViewAsType(source, R.id.actvVisitorInTime, "field 'actvVisitorInTime'", AppCompatTextView.class);
    target.rlVisitorInTime = Utils.findRequiredViewAsType(source, R.id.rlVisitorInTime, "field 'rlVisitorInTime'", RelativeLayout.class);
    target.rlVisitorInDate = Utils.findRequiredViewAsType(source, R.id.rlVisitorInDate, "field 'rlVisitorInDate'", RelativeLayout.class);
    target.actvVisitorOutTime = Utils.findRequiredViewAsType(source, R.id.actvVisitorOutTime, "field 'actvVisitorOutTime'", AppCompatTextView.class);
    target.rlVisitorOutTime = Utils.findRequiredViewAsType(source, R.id.rlVisitorOutTime, "field 'rlVisitorOutTime'", RelativeLayout.class);
    // Container layouts for the visitor, parent, relative, father and mother sections, bound so
    // the fragment can show or hide whole groups of fields together.
    target.llVisitor = Utils.findRequiredViewAsType(source, R.id.llVisitor, "field 'llVisitor'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.llRelative = Utils.findRequiredViewAsType(source, R.id.llRelative, "field 'llRelative'", LinearLayout.class);
    target.llFather = Utils.findRequiredViewAsType(source, R.id.llFather, "field 'llFather'", LinearLayout.class);
    target.llMother = Utils.findRequiredViewAsType(source, R.id.llMother, "field 'llMother'", LinearLayout.class);
    target.edtVisitorContactNumber = Utils.findRequiredViewAsType(source, R.id.edtVisitorContactNumber, "field 'edtVisitorContactNumber'", AppCompatEditText.class);
    target.edtParentsContactNumber = Utils.findRequiredViewAsType(source, R.id.edtParentsContactNumber, "field 'edtParentsContactNumber'", AppCompatEditText.class);
    // OTP entry fields and their timer labels come in matching visitor and parent pairs.
    target.edtVisitorOtp = Utils.findRequiredViewAsType(source, R.id.edtVisitorOtp, "field 'edtVisitorOtp'", AppCompatEditText.class);
    target.actvVisitorTimer = Utils.findRequiredViewAsType(source, R.id.actvVisitorTimer, "field 'actvVisitorTimer'", AppCompatTextView.class);
    target.edtParentsOtp = Utils.findRequiredViewAsType(source, R.id.edtParentsOtp, "field 'edtParentsOtp'", AppCompatEditText.class);
    target.actvParentsTimer = Utils.findRequiredViewAsType(source, R.id.actvParentsTimer, "field 'actvParentsTimer'", AppCompatTextView.class);
    target.cvGenerateOtp = Utils.findRequiredViewAsType(source, R.id.cvGenerateOtp, "field 'cvGenerateOtp'", CardView.class);
    target.acivChangeLanguage = Utils.findRequiredViewAsType(source, R.id.acivChangeLanguage, "field 'acivChangeLanguage'", AppCompatImageView.class);
    // The long run of AppCompatTextView bindings that follows covers labels and captions, bound as
    // fields so the fragment can set their text at run time.
    target.actvSelectOrganization = Utils.findRequiredViewAsType(source, R.id.actvSelectOrganization, "field 'actvSelectOrganization'", AppCompatTextView.class);
    target.actvVisitorName = Utils.findRequiredViewAsType(source, R.id.actvVisitorName, "field 'actvVisitorName'", AppCompatTextView.class);
    target.actvNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.actvNoOfVisitor, "field 'actvNoOfVisitor'", AppCompatTextView.class);
    target.actvPurposeOfVisit = Utils.findRequiredViewAsType(source, R.id.actvPurposeOfVisit, "field 'actvPurposeOfVisit'", AppCompatTextView.class);
    target.actvContactNumber = Utils.findRequiredViewAsType(source, R.id.actvContactNumber, "field 'actvContactNumber'", AppCompatTextView.class);
    target.actvMeetToEmployee = Utils.findRequiredViewAsType(source, R.id.actvMeetToEmployee, "field 'actvMeetToEmployee'", AppCompatTextView.class);
    target.actvMeetToOther = Utils.findRequiredViewAsType(source, R.id.actvMeetToOther, "field 'actvMeetToOther'", AppCompatTextView.class);
    target.actvVisitorRemark = Utils.findRequiredViewAsType(source, R.id.actvVisitorRemark, "field 'actvVisitorRemark'", AppCompatTextView.class);
    target.actvVisitorContactNumber = Utils.findRequiredViewAsType(source, R.id.actvVisitorContactNumber, "field 'actvVisitorContactNumber'", AppCompatTextView.class);
    target.actvVisitorOtp = Utils.findRequiredViewAsType(source, R.id.actvVisitorOtp, "field 'actvVisitorOtp'", AppCompatTextView.class);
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
    target.actvParentsContactNumber = Utils.findRequiredViewAsType(source, R.id.actvParentsContactNumber, "field 'actvParentsContactNumber'", AppCompatTextView.class);
    target.actvParentsOtp = Utils.findRequiredViewAsType(source, R.id.actvParentsOtp, "field 'actvParentsOtp'", AppCompatTextView.class);
    target.actvParentsMeetToOther = Utils.findRequiredViewAsType(source, R.id.actvParentsMeetToOther, "field 'actvParentsMeetToOther'", AppCompatTextView.class);
    target.actvParentsMeetToEmployee = Utils.findRequiredViewAsType(source, R.id.actvParentsMeetToEmployee, "field 'actvParentsMeetToEmployee'", AppCompatTextView.class);
    target.acibParentsSearchId = Utils.findRequiredViewAsType(source, R.id.acibParentsSearchId, "field 'acibParentsSearchId'", AppCompatImageView.class);
    target.acibParentsScanId = Utils.findRequiredViewAsType(source, R.id.acibParentsScanId, "field 'acibParentsScanId'", AppCompatImageView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvInTime = Utils.findRequiredViewAsType(source, R.id.actvInTime, "field 'actvInTime'", AppCompatTextView.class);
    target.actvOutTime = Utils.findRequiredViewAsType(source, R.id.actvOutTime, "field 'actvOutTime'", AppCompatTextView.class);
    target.actvVisitor = Utils.findRequiredViewAsType(source, R.id.actvVisitor, "field 'actvVisitor'", AppCompatTextView.class);
    target.llVisitorOtp = Utils.findRequiredViewAsType(source, R.id.llVisitorOtp, "field 'llVisitorOtp'", LinearLayout.class);
    target.llParentsOtp = Utils.findRequiredViewAsType(source, R.id.llParentsOtp, "field 'llParentsOtp'", LinearLayout.class);
    // Both spinners, organisation and visitor type, are bound without item listeners; any
    // selection handling is set by the fragment.
    target.sp_visitortype = Utils.findRequiredViewAsType(source, R.id.sp_visitortype, "field 'sp_visitortype'", AppCompatSpinner.class);
    target.actvSelectVisitortype = Utils.findRequiredViewAsType(source, R.id.actvSelectVisitortype, "field 'actvSelectVisitortype'", AppCompatTextView.class);
  }

  /**
   * Must run at most once, after the fragment's view is finished with; it leaves the fragment
   * holding no references to views from this layout.
   */
  @Override
  public void unbind() {
    // Copies the field into a local first, so the fragment's fields can still be cleared after
    // this.target is nulled on the next lines.
    AddVisitorGatePassFragment target = this.target;
    // A second call finds target already null and throws here before touching anything, so the
    // listener fields below are never dereferenced after they were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing so that the binding itself stops referencing the fragment
    // even if a later step throws.
    this.target = null;

    // Every field set in the constructor is reset to null, including the three clickable views, so
    // the fragment keeps no views from this layout past this call.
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
    target.acibScanId = null;
    target.acibSearchId = null;
    target.acibScanIdParent = null;
    target.acibSearchIdParent = null;
    target.edtMeetToOther = null;
    target.edtRemark = null;
    target.edtNameParent = null;
    target.edtClassParent = null;
    target.ivFatherPhoto = null;
    target.ivMotherPhoto = null;
    target.ivRelativePhoto = null;
    target.edtParentsMeetToOther = null;
    target.acetParentsIdNo = null;
    target.acetVisitorNameParent = null;
    target.acetNoOfVisitorParent = null;
    target.edtVisitPurposeParent = null;
    target.edtContactNumberParent = null;
    target.edtRemarkParent = null;
    target.cvSave = null;
    target.cvCapture = null;
    target.ivVisitorPhoto = null;
    target.actvVisitorInDate = null;
    target.actvVisitorInTime = null;
    target.rlVisitorInTime = null;
    target.rlVisitorInDate = null;
    target.actvVisitorOutTime = null;
    target.rlVisitorOutTime = null;
    target.llVisitor = null;
    target.llParent = null;
    target.llRelative = null;
    target.llFather = null;
    target.llMother = null;
    target.edtVisitorContactNumber = null;
    target.edtParentsContactNumber = null;
    target.edtVisitorOtp = null;
    target.actvVisitorTimer = null;
    target.edtParentsOtp = null;
    target.actvParentsTimer = null;
    target.cvGenerateOtp = null;
    target.acivChangeLanguage = null;
    target.actvSelectOrganization = null;
    target.actvVisitorName = null;
    target.actvNoOfVisitor = null;
    target.actvPurposeOfVisit = null;
    target.actvContactNumber = null;
    target.actvMeetToEmployee = null;
    target.actvMeetToOther = null;
    target.actvVisitorRemark = null;
    target.actvVisitorContactNumber = null;
    target.actvVisitorOtp = null;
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
    target.actvParentsContactNumber = null;
    target.actvParentsOtp = null;
    target.actvParentsMeetToOther = null;
    target.actvParentsMeetToEmployee = null;
    target.acibParentsSearchId = null;
    target.acibParentsScanId = null;
    target.actvDate = null;
    target.actvInTime = null;
    target.actvOutTime = null;
    target.actvVisitor = null;
    target.llVisitorOtp = null;
    target.llParentsOtp = null;
    target.sp_visitortype = null;
    target.actvSelectVisitortype = null;

    // Listener removal uses the binding's own saved views, since the matching fragment fields were
    // nulled above; removing the listener stops a late click from reaching a fragment whose fields
    // are now null.
    searchIdView.setOnClickListener(null);
    searchIdView = null;
    // Same detach-and-forget step for the parent-side search icon.
    searchIdParentView.setOnClickListener(null);
    searchIdParentView = null;
    // Same detach-and-forget step for the save card; after this the binding holds no views at all.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
