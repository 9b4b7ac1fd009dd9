/*
 * Connects the gate pass edit form to EditHostelGatePassFragment. The constructor resolves the
 * same forty ids as the binder for AddHostelGatePassFragment, in a different order, so both
 * fragments need layouts that declare all of them. The constructor stores each view into the
 * fragment field of the same name from the inflated root passed in, and unbind() writes null back
 * into exactly those fields. Construction has to follow inflation and precede any use of the
 * fields. unbind() works once per binder, because it forgets the fragment and a repeat call
 * throws.
 */
package com.bravonia.bharadschools.Fragments.hostelgatepass;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.QRCodeScannerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CreateHostelGatePassResponse;
import com.bravonia.bharadschools.response.HostelDropdownListResponse;
import com.bravonia.bharadschools.response.HostelGatePassListResponse;
import com.bravonia.bharadschools.response.HostelGatePassReasonResponse;
import com.bravonia.bharadschools.response.HostelStudentSearchlistResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.VisitorLogStudentDetailResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds EditHostelGatePassFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class EditHostelGatePassFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that received the views. It is held only until unbind(), and its being null marks
   * this binder as already used.
   */
  private EditHostelGatePassFragment target;

  /**
   * source must be the inflated edit form root. A missing id or a view of the wrong class makes
   * findRequiredViewAsType throw, and the fields assigned before that point stay set.
   */
  public EditHostelGatePassFragment_ViewBinding(final EditHostelGatePassFragment target, View source) {
    this.target = target;

    // Lookups here run in pairs, a text view and then the RelativeLayout sharing its name, but
    // each lookup is independent. Reordering them changes nothing except which fields are already
    // set when a lookup fails.
    target.actvVisitDate = Utils.findRequiredViewAsType(source, R.id.actvVisitDate, "field 'actvVisitDate'", AppCompatTextView.class);
    target.rlVisitDate = Utils.findRequiredViewAsType(source, R.id.rlVisitDate, "field 'rlVisitDate'", RelativeLayout.class);
    target.actvVisitTime = Utils.findRequiredViewAsType(source, R.id.actvVisitTime, "field 'actvVisitTime'", AppCompatTextView.class);
    target.rlVisitTime = Utils.findRequiredViewAsType(source, R.id.rlVisitTime, "field 'rlVisitTime'", RelativeLayout.class);
    target.rlOutDate = Utils.findRequiredViewAsType(source, R.id.rlOutDate, "field 'rlOutDate'", RelativeLayout.class);
    target.actvOutDate = Utils.findRequiredViewAsType(source, R.id.actvOutDate, "field 'actvOutDate'", AppCompatTextView.class);
    target.actvOutTime = Utils.findRequiredViewAsType(source, R.id.actvOutTime, "field 'actvOutTime'", AppCompatTextView.class);
    target.rlOutTime = Utils.findRequiredViewAsType(source, R.id.rlOutTime, "field 'rlOutTime'", RelativeLayout.class);
    // actvStudent, the scan and search image views and the id entry field are resolved separately.
    // The fragment decides how they interact.
    target.actvStudent = Utils.findRequiredViewAsType(source, R.id.actvStudent, "field 'actvStudent'", AppCompatTextView.class);
    target.acibScanStudent = Utils.findRequiredViewAsType(source, R.id.acibScanStudent, "field 'acibScanStudent'", AppCompatImageView.class);
    target.acibSearchStudent = Utils.findRequiredViewAsType(source, R.id.acibSearchStudent, "field 'acibSearchStudent'", AppCompatImageView.class);
    // Typed as AppCompatEditText so the fragment can read or prefill the student id text without a
    // cast.
    target.acetIdNoStudent = Utils.findRequiredViewAsType(source, R.id.acetIdNoStudent, "field 'acetIdNoStudent'", AppCompatEditText.class);
    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvStudentClass = Utils.findRequiredViewAsType(source, R.id.actvStudentClass, "field 'actvStudentClass'", AppCompatTextView.class);
    target.llStudent = Utils.findRequiredViewAsType(source, R.id.llStudent, "field 'llStudent'", LinearLayout.class);
    // The student, father, mother and relative photos are all AppCompatImageView. A layout using a
    // plain ImageView for any of these ids would fail the type check.
    target.acivStudent = Utils.findRequiredViewAsType(source, R.id.acivStudent, "field 'acivStudent'", AppCompatImageView.class);
    target.actvFather = Utils.findRequiredViewAsType(source, R.id.actvFather, "field 'actvFather'", AppCompatTextView.class);
    target.acivFather = Utils.findRequiredViewAsType(source, R.id.acivFather, "field 'acivFather'", AppCompatImageView.class);
    target.llFather = Utils.findRequiredViewAsType(source, R.id.llFather, "field 'llFather'", LinearLayout.class);
    target.actvMother = Utils.findRequiredViewAsType(source, R.id.actvMother, "field 'actvMother'", AppCompatTextView.class);
    target.acivMother = Utils.findRequiredViewAsType(source, R.id.acivMother, "field 'acivMother'", AppCompatImageView.class);
    target.llMother = Utils.findRequiredViewAsType(source, R.id.llMother, "field 'llMother'", LinearLayout.class);
    target.actvRelative = Utils.findRequiredViewAsType(source, R.id.actvRelative, "field 'actvRelative'", AppCompatTextView.class);
    target.acivRelative = Utils.findRequiredViewAsType(source, R.id.acivRelative, "field 'acivRelative'", AppCompatImageView.class);
    target.llRelative = Utils.findRequiredViewAsType(source, R.id.llRelative, "field 'llRelative'", LinearLayout.class);
    // actvRelation, acetRelation and acsRelationship are three distinct views with distinct ids.
    // The spinner must be an AppCompatSpinner or a subclass.
    target.actvRelation = Utils.findRequiredViewAsType(source, R.id.actvRelation, "field 'actvRelation'", AppCompatTextView.class);
    target.acetRelation = Utils.findRequiredViewAsType(source, R.id.acetRelation, "field 'acetRelation'", AppCompatEditText.class);
    target.acsRelationship = Utils.findRequiredViewAsType(source, R.id.acsRelationship, "field 'acsRelationship'", AppCompatSpinner.class);
    target.acetVisitorName = Utils.findRequiredViewAsType(source, R.id.acetVisitorName, "field 'acetVisitorName'", AppCompatEditText.class);
    target.acetVisitorMobile = Utils.findRequiredViewAsType(source, R.id.acetVisitorMobile, "field 'acetVisitorMobile'", AppCompatEditText.class);
    target.actvGatePassReason = Utils.findRequiredViewAsType(source, R.id.actvGatePassReason, "field 'actvGatePassReason'", AppCompatTextView.class);
    // The gate pass reason spinner is resolved like the others. Any adapter or listener for it
    // must be attached by the fragment after binding.
    target.acsGatePassReason = Utils.findRequiredViewAsType(source, R.id.acsGatePassReason, "field 'acsGatePassReason'", AppCompatSpinner.class);
    target.rlGatePassReason = Utils.findRequiredViewAsType(source, R.id.rlGatePassReason, "field 'rlGatePassReason'", RelativeLayout.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    target.actvPhoto = Utils.findRequiredViewAsType(source, R.id.actvPhoto, "field 'actvPhoto'", AppCompatTextView.class);
    // The hostel spinner, label and container are bound as separate fields. None of them is hidden
    // or filled here.
    target.acsHostel = Utils.findRequiredViewAsType(source, R.id.acsHostel, "field 'acsHostel'", AppCompatSpinner.class);
    target.actvHostel = Utils.findRequiredViewAsType(source, R.id.actvHostel, "field 'actvHostel'", AppCompatTextView.class);
    target.rlHostel = Utils.findRequiredViewAsType(source, R.id.rlHostel, "field 'rlHostel'", RelativeLayout.class);
    target.actvSave = Utils.findRequiredViewAsType(source, R.id.actvSave, "field 'actvSave'", AppCompatTextView.class);
    // acsOrganisation comes last, so it is the field most likely to stay unassigned if an earlier
    // lookup throws.
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
  }

  /**
   * Intended to be called once, when the fragment's view is destroyed, so none of the forty fields
   * outlives the layout.
   */
  @Override
  public void unbind() {
    // Kept in a local because this.target is set to null on the next lines while the resets still
    // need the fragment.
    EditHostelGatePassFragment target = this.target;
    // Reached with null only on a repeated call, which is reported as an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the fragment here is what makes any further unbind() fail at the check above.
    this.target = null;

    // Each reset mirrors one assignment in the constructor. The fragment no longer pins the old
    // views in memory, and any late access fails with a NullPointerException rather than touching
    // a detached view.
    target.actvVisitDate = null;
    target.rlVisitDate = null;
    target.actvVisitTime = null;
    target.rlVisitTime = null;
    target.rlOutDate = null;
    target.actvOutDate = null;
    target.actvOutTime = null;
    target.rlOutTime = null;
    target.actvStudent = null;
    target.acibScanStudent = null;
    target.acibSearchStudent = null;
    target.acetIdNoStudent = null;
    target.actvStudentName = null;
    target.actvStudentClass = null;
    target.llStudent = null;
    target.acivStudent = null;
    target.actvFather = null;
    target.acivFather = null;
    target.llFather = null;
    target.actvMother = null;
    target.acivMother = null;
    target.llMother = null;
    target.actvRelative = null;
    target.acivRelative = null;
    target.llRelative = null;
    target.actvRelation = null;
    target.acetRelation = null;
    target.acsRelationship = null;
    target.acetVisitorName = null;
    target.acetVisitorMobile = null;
    target.actvGatePassReason = null;
    target.acsGatePassReason = null;
    target.rlGatePassReason = null;
    target.acetRemark = null;
    target.actvPhoto = null;
    target.acsHostel = null;
    target.actvHostel = null;
    target.rlHostel = null;
    target.actvSave = null;
    target.acsOrganisation = null;
  }
}
