/*
 * Attaches nine views of EmployeeregisterFragment's layout to its fields: a RecyclerView for the
 * rows, five text views, a button, the card around it and a no-data container. The constructor
 * resolves all of them from one root view before the fragment uses any, and unbind() clears the
 * same nine fields. A field added to the fragment needs a matching lookup here and a matching null
 * in unbind(), or it keeps its old view after unbinding. Construction must come first, and
 * unbind() may run only once.
 */
package com.bravonia.bharadschools.Fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.empAttSummary.EmployeeAttendanceMainFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetEmployeeDropdownList;
import com.bravonia.bharadschools.response.GetEmployeeRegister;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds EmployeeregisterFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class EmployeeregisterFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can reach the same fragment; set to null there as the released marker.
   */
  private EmployeeregisterFragment target;

  /**
   * Each lookup is required, so the constructor throws on the first id absent from source or of
   * the wrong type, and the fields after it stay unset.
   */
  public EmployeeregisterFragment_ViewBinding(final EmployeeregisterFragment target, View source) {
    this.target = target;

    // The list is bound as a plain RecyclerView; its layout manager and adapter are set by the
    // fragment itself.
    target.rv_empattendance = Utils.findRequiredViewAsType(source, R.id.rv_empattendance, "field 'rv_empattendance'", RecyclerView.class);
    target.empDateDropDown = Utils.findRequiredViewAsType(source, R.id.empDateDropDown, "field 'empDateDropDown'", AppCompatTextView.class);
    target.empDepartment = Utils.findRequiredViewAsType(source, R.id.empDepartment, "field 'empDepartment'", AppCompatTextView.class);
    target.totalemployeecount = Utils.findRequiredViewAsType(source, R.id.totalemployeecount, "field 'totalemployeecount'", AppCompatTextView.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", AppCompatTextView.class);
    target.empStatusDropDown = Utils.findRequiredViewAsType(source, R.id.empStatusDropDown, "field 'empStatusDropDown'", AppCompatTextView.class);
    // Both the button and its surrounding card are bound, so the fragment can work with either one
    // separately.
    target.btn_submitDropDown = Utils.findRequiredViewAsType(source, R.id.btn_submitDropDown, "field 'btn_submitDropDown'", AppCompatButton.class);
    target.cvSubmitDropDown = Utils.findRequiredViewAsType(source, R.id.cvSubmitDropDown, "field 'cvSubmitDropDown'", CardView.class);
    // Container the fragment can show in place of the list when there are no rows.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmployeeregisterFragment target = this.target;
    // A repeated unbind() throws, because this.target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulls mirror the constructor one for one; keep the two lists in step when adding or
    // removing a view.
    target.rv_empattendance = null;
    target.empDateDropDown = null;
    target.empDepartment = null;
    target.totalemployeecount = null;
    target.txtNote = null;
    target.empStatusDropDown = null;
    target.btn_submitDropDown = null;
    target.cvSubmitDropDown = null;
    target.llNoDataFound = null;
  }
}
