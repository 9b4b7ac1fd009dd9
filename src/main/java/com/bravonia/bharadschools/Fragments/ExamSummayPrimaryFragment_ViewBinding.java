/*
 * Looks up each listed view of ExamSummayPrimaryFragment by its id in the inflated layout and
 * writes it into the fragment's field of the same name. unbind writes null back into those fields.
 * The constructor needs the root view of a layout that contains all five ids. unbind can succeed
 * only once per binding.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ClassDivisionListResponse;
import com.bravonia.bharadschools.response.DivisionWiseExamListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentWiseExamListResponse;
import com.bravonia.bharadschools.response.circular_new.ExamSummaryOrganisationListResponse;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds ExamSummayPrimaryFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class ExamSummayPrimaryFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which is how a second call is detected.
   */
  private ExamSummayPrimaryFragment target;

  public ExamSummayPrimaryFragment_ViewBinding(final ExamSummayPrimaryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.acsClassDivision = Utils.findRequiredViewAsType(source, R.id.acsClassDivision, "field 'acsClassDivision'", AppCompatSpinner.class);
    target.acsExamList = Utils.findRequiredViewAsType(source, R.id.acsExamList, "field 'acsExamList'", AppCompatSpinner.class);
    target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rvStudentList, "field 'rvStudentList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExamSummayPrimaryFragment target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.acsOrganisation = null;
    target.acsClassDivision = null;
    target.acsExamList = null;
    target.rvStudentList = null;
    target.llNoDataFound = null;
  }
}
