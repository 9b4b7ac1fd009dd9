/*
 * Connects the pending-fee screen's fields to its inflated views through ButterKnife's Unbinder
 * contract. The constructor fills twelve fields of the target directly from the source view, and
 * unbind releases them. The two calls are paired, so one binding object serves one view lifetime.
 * The target's view fields are usable only between construction and unbind.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponseNew;
import com.bravonia.bharadschools.response.PendingFeeDashboardResponse.PendingFeeDashboardDetailOut;
import com.bravonia.bharadschools.response.PendingFeeDashboardResponse;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds PendingFeesMIS's views from the inflated layout by id and nulls them again in unbind().
 */
public class PendingFeesMIS_ViewBinding implements Unbinder {
  /**
   * The bound fragment, held only until unbind; a null value here marks the binding as already
   * cleared.
   */
  private PendingFeesMIS target;

  /**
   * source must be the root the fragment inflated. Each lookup below searches it by id and throws
   * an IllegalStateException naming the field if the id is absent or the view is not of the
   * requested class. A layout that drops or retypes one of these views therefore fails here, at
   * bind time, rather than later.
   */
  public PendingFeesMIS_ViewBinding(final PendingFeesMIS target, View source) {
    this.target = target;

    target.spnBatch = Utils.findRequiredViewAsType(source, R.id.spnBatch, "field 'spnBatch'", AppCompatSpinner.class);
    // llMain is requested as a NestedScrollView, so the layout's view with this id must be one or
    // a subclass of it.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", NestedScrollView.class);
    target.spnType = Utils.findRequiredViewAsType(source, R.id.spnType, "field 'spnType'", AppCompatSpinner.class);
    target.spnFeeType = Utils.findRequiredViewAsType(source, R.id.spnFeeType, "field 'spnFeeType'", AppCompatSpinner.class);
    target.spnStudentStatus = Utils.findRequiredViewAsType(source, R.id.spnStudentStatus, "field 'spnStudentStatus'", AppCompatSpinner.class);
    target.llUptoDate = Utils.findRequiredViewAsType(source, R.id.llUptoDate, "field 'llUptoDate'", LinearLayout.class);
    target.acetUptoDate = Utils.findRequiredViewAsType(source, R.id.acetUptoDate, "field 'acetUptoDate'", AppCompatEditText.class);
    target.acbSearch = Utils.findRequiredViewAsType(source, R.id.acbSearch, "field 'acbSearch'", AppCompatButton.class);
    target.llPendingFee = Utils.findRequiredViewAsType(source, R.id.llPendingFee, "field 'llPendingFee'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.dynamicLayout = Utils.findRequiredViewAsType(source, R.id.dynamicLayout, "field 'dynamicLayout'", LinearLayout.class);
    target.rvPendingList = Utils.findRequiredViewAsType(source, R.id.rvPendingList, "field 'rvPendingList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local lets the fields still be nulled after this.target is cleared.
    PendingFeesMIS target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here. A view added to one list must be added to
    // the other, or the fragment keeps referencing it after unbind.
    target.spnBatch = null;
    target.llMain = null;
    target.spnType = null;
    target.spnFeeType = null;
    target.spnStudentStatus = null;
    target.llUptoDate = null;
    target.acetUptoDate = null;
    target.acbSearch = null;
    target.llPendingFee = null;
    target.llNoDataFound = null;
    target.dynamicLayout = null;
    target.rvPendingList = null;
  }
}
