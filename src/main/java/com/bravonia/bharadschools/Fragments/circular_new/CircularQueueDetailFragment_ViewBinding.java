/*
 * Connects the detail screen of a queued circular to its inflated layout. The constructor looks up
 * eleven views in the source view and writes each one into the same-named field of the fragment.
 * unbind() first drops its own reference to the fragment and then sets each of those fields back
 * to null. The fragment has to build this binder after its layout is inflated and before it reads
 * any bound field. It may call unbind() only once, because a second call throws.
 */
package com.bravonia.bharadschools.Fragments.circular_new;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CircularQueueResponse;
import com.bravonia.bharadschools.response.GetAzureDocumentResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.circular_new.EmployeeCircularAttachmentList_Table;
import com.bravonia.bharadschools.response.circular_new.EmployeeCircularAttachmentList_Table_Table;
import com.bravonia.bharadschools.response.circular_new.GetCircularScopeList_Table;
import com.bravonia.bharadschools.response.circular_new.GetCircularScopeList_Table_Table;
import com.bravonia.bharadschools.response.circular_new.GetCircularScopeResponse;
import com.bravonia.bharadschools.response.circular_new.GetEmployeeCircularAttachmentListResponse;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds CircularQueueDetailFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class CircularQueueDetailFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment that receives the views. It is set in the constructor and set back to
   * null by unbind(), which uses that null to detect a repeated unbind.
   */
  private CircularQueueDetailFragment target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which fails with an error naming the
   * field when the id is missing from source or the view has another class. A layout change that
   * drops or retypes one of these ids therefore fails here, at bind time.
   */
  public CircularQueueDetailFragment_ViewBinding(final CircularQueueDetailFragment target, View source) {
    this.target = target;

    // The quoted field text is used only in that error message, so it must name the field being
    // assigned for the error to point at the right view.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvCreatedBy = Utils.findRequiredViewAsType(source, R.id.actvCreatedBy, "field 'actvCreatedBy'", AppCompatTextView.class);
    target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
    target.actvCircularType = Utils.findRequiredViewAsType(source, R.id.actvCircularType, "field 'actvCircularType'", AppCompatTextView.class);
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    // cvScope is requested as a LinearLayout, so the view with this id in the layout must be a
    // LinearLayout or a subclass of it, or the bind fails.
    target.cvScope = Utils.findRequiredViewAsType(source, R.id.cvScope, "field 'cvScope'", LinearLayout.class);
    // The two RecyclerViews are only located here; their layout managers and adapters are set by
    // the fragment after binding.
    target.rvSelectedList = Utils.findRequiredViewAsType(source, R.id.rvSelectedList, "field 'rvSelectedList'", RecyclerView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.actvNoCircularAdded = Utils.findRequiredViewAsType(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CircularQueueDetailFragment target = this.target;
    // A null target means unbind() already ran, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above trips on any later call even
    // though the local copy is still used below.
    this.target = null;

    // After this block every bound field of the fragment is null, so any fragment code that runs
    // after unbind() and touches these views will hit a NullPointerException.
    target.actvTitle = null;
    target.actvDate = null;
    target.actvRemarks = null;
    target.actvCreatedBy = null;
    target.actvAssignee = null;
    target.actvCircularType = null;
    target.actvAttachment = null;
    target.cvScope = null;
    target.rvSelectedList = null;
    target.rvAttachment = null;
    target.actvNoCircularAdded = null;
  }
}
