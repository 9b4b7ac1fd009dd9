/*
 * Finds the transaction list fragment's filter card, date-range text, list and empty-state layout
 * in the inflated view and stores them in the fragment's fields. unbind() clears those fields
 * again. The constructor must run after the layout is inflated, and unbind() may run only once per
 * instance.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetTransactionListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PaymentStatusResponse;
import com.bravonia.bharadschools.response.payment.CreateFeeReceiptResponse;
import com.bravonia.bharadschools.response.payment.GetGateWayListResponse;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Objects;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds TransacationListFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class TransacationListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get set here. unbind() nulls it, so a second unbind is detected and the
   * binding no longer refers to the fragment.
   */
  private TransacationListFragment target;

  /**
   * Every lookup is required: if one of the four ids is missing from source or names a view of
   * another class, the lookup throws with the quoted field description in its message. Fields
   * assigned before that lookup stay set.
   */
  public TransacationListFragment_ViewBinding(final TransacationListFragment target, View source) {
    this.target = target;

    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.rv_lesson_plan_list = Utils.findRequiredViewAsType(source, R.id.rv_lesson_plan_list, "field 'rv_lesson_plan_list'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransacationListFragment target = this.target;
    // The field is copied to a local and nulled on the next line, so a repeated unbind() fails
    // here instead of quietly nulling an already cleared fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvFilter = null;
    target.txtFromDateToDate = null;
    target.rv_lesson_plan_list = null;
    target.llNoDataFound = null;
  }
}
