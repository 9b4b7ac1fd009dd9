/*
 * Wires the subject-wise attendance screen: the constructor finds eighteen views by id and assigns
 * them to the fragment. It then attaches click handlers that forward taps on the present-all
 * checkbox, the tvPresentAll view, the select-all checkbox and the create card to the fragment's
 * matching methods. Each clickable view is also kept in a field of this binding, so unbind() can
 * detach its listener after clearing the fragment's view fields. Construct after inflation, and
 * call unbind() once.
 */
package com.bravonia.bharadschools.Fragments.takeAttendance;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AbsentReasonList;
import com.bravonia.bharadschools.response.AbsentReasonList_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PresentAttendanceList;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.attandence.CreateSubjectWiseAttendanceResponse;
import com.bravonia.bharadschools.response.attandence.SubjectwiseAttendanceRegisterList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import de.hdodenhof.circleimageview.CircleImageView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds SubWiseAttenScndryFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class SubWiseAttenScndryFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind(); a null value marks this binding as
   * already released.
   */
  private SubWiseAttenScndryFragment target;
  /**
   * Kept apart from the fragment's accbPresentAll field because unbind() nulls that field before
   * it removes listeners. The other three view fields below serve the same purpose for their
   * clicks.
   */
  private View viewaccbPresentAll;
  private View viewtvPresentAll;
  private View viewaccbSelectAll;
  private View viewcvCreate;

  public SubWiseAttenScndryFragment_ViewBinding(final SubWiseAttenScndryFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the found view is not of the given
    // class. A layout change that drops or retypes a view therefore fails here at bind time,
    // rather than later with a null or cast error in the fragment.
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvAttType = Utils.findRequiredViewAsType(source, R.id.actvAttType, "field 'actvAttType'", AppCompatTextView.class);
    target.llAttendance = Utils.findRequiredViewAsType(source, R.id.llAttendance, "field 'llAttendance'", LinearLayout.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.llCount, "field 'llCount'", LinearLayout.class);
    target.acsAttendanceTaken = Utils.findRequiredViewAsType(source, R.id.acsAttendanceTaken, "field 'acsAttendanceTaken'", AppCompatTextView.class);
    target.actvPeriodNumber = Utils.findRequiredViewAsType(source, R.id.actvPeriodNumber, "field 'actvPeriodNumber'", AppCompatTextView.class);
    target.actvTotalStudent = Utils.findRequiredViewAsType(source, R.id.actvTotalStudent, "field 'actvTotalStudent'", AppCompatTextView.class);
    target.actvAbsentStudent = Utils.findRequiredViewAsType(source, R.id.actvAbsentStudent, "field 'actvAbsentStudent'", AppCompatTextView.class);
    target.actvPresentStudent = Utils.findRequiredViewAsType(source, R.id.actvPresentStudent, "field 'actvPresentStudent'", AppCompatTextView.class);
    // The select-all and present-all checkboxes, like cvCreate, are bound twice: as typed fields
    // here and as click sources further down, so both lookups must succeed.
    target.accbSelectAll = Utils.findRequiredViewAsType(source, R.id.accbSelectAll, "field 'accbSelectAll'", AppCompatCheckBox.class);
    target.accbPresentAll = Utils.findRequiredViewAsType(source, R.id.accbPresentAll, "field 'accbPresentAll'", AppCompatCheckBox.class);
    target.llStudentList = Utils.findRequiredViewAsType(source, R.id.llStudentList, "field 'llStudentList'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvAttendenceTaken = Utils.findRequiredViewAsType(source, R.id.actvAttendenceTaken, "field 'actvAttendenceTaken'", AppCompatTextView.class);
    target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rvStudentList, "field 'rvStudentList'", RecyclerView.class);
    target.cvCreate = Utils.findRequiredViewAsType(source, R.id.cvCreate, "field 'cvCreate'", CardView.class);
    // Reused for each click target; the listener receives the tapped view as p0 and passes it on
    // unchanged.
    View view;
    view = Utils.findRequiredView(source, R.id.accbPresentAll, "method 'onPresentAllCheckboxClicked'");
    viewaccbPresentAll = view;
    // DebouncingOnClickListener suppresses taps that arrive in quick succession, so a fast double
    // tap leads to one onPresentAllCheckboxClicked call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPresentAllCheckboxClicked(p0);
      }
    });
    // tvPresentAll has no field on the fragment; only its click is bound, and it routes to a
    // separate handler from the present-all checkbox.
    view = Utils.findRequiredView(source, R.id.tvPresentAll, "method 'onPresentAllTextViewClicked'");
    viewtvPresentAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPresentAllTextViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accbSelectAll, "method 'onSelectAllCheckboxClicked'");
    viewaccbSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllCheckboxClicked(p0);
      }
    });
    // cvCreate gets the last listener attached. If an earlier required lookup threw, no listener
    // is set and the fragment keeps only the fields assigned before the failure.
    view = Utils.findRequiredView(source, R.id.cvCreate, "method 'onCreateClicked'");
    viewcvCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubWiseAttenScndryFragment target = this.target;
    // A second unbind() throws here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the fragment outlive its view hierarchy without holding those
    // views; fragment code that touches them afterwards sees null.
    target.actvClass = null;
    target.actvDate = null;
    target.actvAttType = null;
    target.llAttendance = null;
    target.llCount = null;
    target.acsAttendanceTaken = null;
    target.actvPeriodNumber = null;
    target.actvTotalStudent = null;
    target.actvAbsentStudent = null;
    target.actvPresentStudent = null;
    target.accbSelectAll = null;
    target.accbPresentAll = null;
    target.llStudentList = null;
    target.llNoDataFound = null;
    target.actvStatus = null;
    target.actvAttendenceTaken = null;
    target.rvStudentList = null;
    target.cvCreate = null;
    // Listeners are removed through the saved references, since the fragment's fields were nulled
    // above and tvPresentAll never had one. This also breaks the anonymous listeners' hold on the
    // fragment.
    viewaccbPresentAll.setOnClickListener(null);
    viewaccbPresentAll = null;
    viewtvPresentAll.setOnClickListener(null);
    viewtvPresentAll = null;
    viewaccbSelectAll.setOnClickListener(null);
    viewaccbSelectAll = null;
    viewcvCreate.setOnClickListener(null);
    viewcvCreate = null;
  }
}
