/*
 * Attaches nine views of the gate pass list screen to HostelGatePassFragment's fields: the
 * RecyclerView, two image icons, a date range label, an empty-state layout, a radio group with two
 * radio buttons, and a CardView. unbind() clears those nine fields again. The constructor must
 * receive the inflated root and run before the fragment uses the fields. unbind() may be called
 * once, after which the binder is spent.
 */
package com.bravonia.bharadschools.Fragments.hostelgatepass;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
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
import com.bravonia.bharadschools.response.DeleteHostelGatePassResponse;
import com.bravonia.bharadschools.response.HostelDropdownListResponse;
import com.bravonia.bharadschools.response.HostelGatePassListResponse;
import com.bravonia.bharadschools.response.HostelGatePassReasonResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentcommonSearchlistResponse;
import com.bravonia.bharadschools.response.UpdateHostelGatePassResponse;
import com.bravonia.bharadschools.response.VisitorLogStudentDetailResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;
import com.raizlabs.android.dbflow.sql.language.Select;
import de.hdodenhof.circleimageview.CircleImageView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds HostelGatePassFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class HostelGatePassFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind(), which the check there uses to reject a
   * second call.
   */
  private HostelGatePassFragment target;

  /**
   * Every lookup searches source's hierarchy. A missing id or a view of another class throws
   * IllegalStateException, leaving only the fields assigned before the failure.
   */
  public HostelGatePassFragment_ViewBinding(final HostelGatePassFragment target, View source) {
    this.target = target;

    // The gate pass list is bound as a plain RecyclerView. Its layout manager and adapter are left
    // to the fragment.
    target.rvHostelVisitorGatePass = Utils.findRequiredViewAsType(source, R.id.rvHostelVisitorGatePass, "field 'rvHostelVisitorGatePass'", RecyclerView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", AppCompatImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    // The from/to date label is an AppCompatTextView, so the fragment can set its text directly.
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // The RadioGroup and its two RadioButtons are bound as three separate fields. The binder adds
    // no check listener, so the fragment must handle selection itself.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioIn = Utils.findRequiredViewAsType(source, R.id.radioIn, "field 'radioIn'", RadioButton.class);
    target.radioOut = Utils.findRequiredViewAsType(source, R.id.radioOut, "field 'radioOut'", RadioButton.class);
    // The filter card is typed as CardView, so the layout must use that class or a subclass for
    // this id.
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
  }

  @Override
  public void unbind() {
    // Held in a local because the binder's own reference is cleared immediately after the null
    // check.
    HostelGatePassFragment target = this.target;
    // A repeated unbind() arrives here with null and fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view hierarchy be collected while the fragment instance
    // survives. Any use after unbinding shows up as a NullPointerException.
    target.rvHostelVisitorGatePass = null;
    target.ivAdd = null;
    target.ivFilter = null;
    target.txtFromDateToDate = null;
    target.llNoDataFound = null;
    target.radioGroup = null;
    target.radioIn = null;
    target.radioOut = null;
    target.cvFilter = null;
  }
}
