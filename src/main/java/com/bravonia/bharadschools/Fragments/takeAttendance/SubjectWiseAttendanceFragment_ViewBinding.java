/*
 * Binds the subject-wise attendance selection screen by finding twenty-four views by id and
 * assigning them to the fragment. These include the date field, the division and attendance-group
 * radio buttons, the class, group, subject and period spinners with their empty-state texts, and
 * sp_org. Taps on the date field and the next card are forwarded to onAttendanceDateClicked and
 * onNextClicked. Several fragment fields have names unlike their ids, so the id argument, not the
 * field name, decides which layout view a field gets. The two clickable views are held in this
 * binding so unbind() can remove their listeners after clearing the fragment's fields.
 */
package com.bravonia.bharadschools.Fragments.takeAttendance;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.attandence.AttendenceGroupOnChangeResponse.AttendanceGroupOnChangeList;
import com.bravonia.bharadschools.response.attandence.AttendenceGroupOnChangeResponse;
import com.bravonia.bharadschools.response.attandence.DivisionGroupOnChangeResponse.DivisonGroupOnChangeList;
import com.bravonia.bharadschools.response.attandence.SubjectWiseAttendanceDropdownListResponse.AttendanceGroupList;
import com.bravonia.bharadschools.response.attandence.SubjectWiseAttendanceDropdownListResponse.ClassList;
import com.bravonia.bharadschools.response.attandence.SubjectWiseAttendanceDropdownListResponse.DivisionList;
import com.bravonia.bharadschools.response.attandence.SubjectWiseAttendanceDropdownListResponse.PeriodNoList;
import com.bravonia.bharadschools.response.attandence.SubjectWiseAttendanceDropdownListResponse.SubjectList;
import com.bravonia.bharadschools.response.attandence.SubjectWiseAttendanceDropdownListResponse;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds SubjectWiseAttendanceFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class SubjectWiseAttendanceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), which relies on that to reject a second
   * call.
   */
  private SubjectWiseAttendanceFragment target;
  /**
   * Holds the same view as the fragment's attDateET field. It is kept here because unbind() nulls
   * attDateET before detaching this listener.
   */
  private View viewacetAttendanceDate;
  /**
   * Same view as the fragment's btnNext, kept for the same reason.
   */
  private View viewcvNext;

  /**
   * Bind order matters: each required lookup throws on a missing or wrongly typed view, and the
   * click listeners are attached only after all twenty-four field lookups succeed.
   */
  public SubjectWiseAttendanceFragment_ViewBinding(final SubjectWiseAttendanceFragment target, View source) {
    this.target = target;

    target.attNote = Utils.findRequiredViewAsType(source, R.id.attNote, "field 'attNote'", AppCompatTextView.class);
    // Field and id differ from here on: classLabel comes from actvClassLabel and divAttLabel from
    // actvAttDiv. Renaming a field does not change the lookup, but changing the id constant does.
    target.classLabel = Utils.findRequiredViewAsType(source, R.id.actvClassLabel, "field 'classLabel'", AppCompatTextView.class);
    target.divAttLabel = Utils.findRequiredViewAsType(source, R.id.actvAttDiv, "field 'divAttLabel'", AppCompatTextView.class);
    target.noAuthorize = Utils.findRequiredViewAsType(source, R.id.actvNoAuthorize, "field 'noAuthorize'", AppCompatTextView.class);
    // The attendance-date field is an AppCompatEditText whose taps are also bound below, so the
    // same id is looked up twice under two different descriptions.
    target.attDateET = Utils.findRequiredViewAsType(source, R.id.acetAttendanceDate, "field 'attDateET'", AppCompatEditText.class);
    target.applyGroup = Utils.findRequiredViewAsType(source, R.id.rbApplyGroup, "field 'applyGroup'", RadioGroup.class);
    target.rbDivision = Utils.findRequiredViewAsType(source, R.id.rbDivision, "field 'rbDivision'", AppCompatRadioButton.class);
    target.rbAttendanceGroup = Utils.findRequiredViewAsType(source, R.id.rbAttendanceGroup, "field 'rbAttendanceGroup'", AppCompatRadioButton.class);
    target.classSpinner = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'classSpinner'", AppCompatSpinner.class);
    target.divAttSpinner = Utils.findRequiredViewAsType(source, R.id.acsAttendanceGroup, "field 'divAttSpinner'", AppCompatSpinner.class);
    target.noClassFound = Utils.findRequiredViewAsType(source, R.id.actvNoClassFound, "field 'noClassFound'", AppCompatTextView.class);
    target.noDivAttFound = Utils.findRequiredViewAsType(source, R.id.actvNoAttDivFound, "field 'noDivAttFound'", AppCompatTextView.class);
    target.subjectSpinner = Utils.findRequiredViewAsType(source, R.id.acsSubject, "field 'subjectSpinner'", AppCompatSpinner.class);
    target.subjectLabel = Utils.findRequiredViewAsType(source, R.id.actvSubjectTitle, "field 'subjectLabel'", AppCompatTextView.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rlClass, "field 'rlClass'", RelativeLayout.class);
    target.rlAttendance = Utils.findRequiredViewAsType(source, R.id.rlAttendance, "field 'rlAttendance'", RelativeLayout.class);
    target.rlSubject = Utils.findRequiredViewAsType(source, R.id.rlSubject, "field 'rlSubject'", RelativeLayout.class);
    target.rlPeriod = Utils.findRequiredViewAsType(source, R.id.rlPeriod, "field 'rlPeriod'", RelativeLayout.class);
    target.noSubjectFound = Utils.findRequiredViewAsType(source, R.id.actvNoSubjectFound, "field 'noSubjectFound'", AppCompatTextView.class);
    // btnNext is typed as CardView; the id cvNext is looked up again below for its click handler.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.cvNext, "field 'btnNext'", CardView.class);
    target.periodNumSpinner = Utils.findRequiredViewAsType(source, R.id.acsPeriodNo, "field 'periodNumSpinner'", AppCompatSpinner.class);
    target.periodNumLabel = Utils.findRequiredViewAsType(source, R.id.actvPeriodNumberTitle, "field 'periodNumLabel'", AppCompatTextView.class);
    target.noPeriodNumFound = Utils.findRequiredViewAsType(source, R.id.actvNoPeriodNumberFound, "field 'noPeriodNumFound'", AppCompatTextView.class);
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.acetAttendanceDate, "method 'onAttendanceDateClicked'");
    viewacetAttendanceDate = view;
    // The debounced wrapper turns taps in quick succession into one onAttendanceDateClicked call,
    // not one per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttendanceDateClicked(p0);
      }
    });
    // onNextClicked receives the cvNext view itself as p0, the same object as btnNext.
    view = Utils.findRequiredView(source, R.id.cvNext, "method 'onNextClicked'");
    viewcvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked(p0);
      }
    });
  }

  /**
   * Releases in a fixed order: first the binding's reference, then the fragment's fields, then the
   * listeners through the saved views.
   */
  @Override
  public void unbind() {
    SubjectWiseAttendanceFragment target = this.target;
    // Throws on a second call, since the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, fragment code that reads any of the twenty-four fields gets null.
    target.attNote = null;
    target.classLabel = null;
    target.divAttLabel = null;
    target.noAuthorize = null;
    target.attDateET = null;
    target.applyGroup = null;
    target.rbDivision = null;
    target.rbAttendanceGroup = null;
    target.classSpinner = null;
    target.divAttSpinner = null;
    target.noClassFound = null;
    target.noDivAttFound = null;
    target.subjectSpinner = null;
    target.subjectLabel = null;
    target.rlClass = null;
    target.rlAttendance = null;
    target.rlSubject = null;
    target.rlPeriod = null;
    target.noSubjectFound = null;
    target.btnNext = null;
    target.periodNumSpinner = null;
    target.periodNumLabel = null;
    target.noPeriodNumFound = null;
    target.sp_org = null;
    // Detaching the listeners removes the anonymous handlers that capture the fragment, so the
    // date field and next card no longer call into it after unbind().
    viewacetAttendanceDate.setOnClickListener(null);
    viewacetAttendanceDate = null;
    viewcvNext.setOnClickListener(null);
    viewcvNext = null;
  }
}
