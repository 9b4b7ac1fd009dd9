/*
 * Connects the query-detail fragment to its layout. The constructor looks up twenty views under
 * the given root by id and stores each one, checked against the widget class it asks for, straight
 * into a field of the fragment. unbind() later writes null into the same twenty fields. The only
 * state is the target reference, so each binding object serves one inflated view, from
 * construction to unbind().
 */
package com.bravonia.bharadschools.Fragments.QueryQueue;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Adapter.CommentListAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.QueryAttachmentListResponse;
import com.bravonia.bharadschools.response.QueryCommentRemarkList_Table;
import com.bravonia.bharadschools.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.bharadschools.response.QueryListResponse_Table_Table;
import com.bravonia.bharadschools.response.QueryQueueList_Table;
import com.bravonia.bharadschools.response.QueryQueueList_Table_Table;
import com.bravonia.bharadschools.response.QueryQueueStatus;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds QueryQueueDetailFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class QueryQueueDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this object fills; unbind() sets it to null, which is how a second
   * unbind() is detected.
   */
  private QueryQueueDetailFragment target;

  /**
   * source is the root of the inflated hierarchy, and each id is searched under it. The string
   * argument only names the field in the exception raised when an id is missing or its view is not
   * of the requested class, so one absent view stops the whole binding.
   */
  public QueryQueueDetailFragment_ViewBinding(final QueryQueueDetailFragment target, View source) {
    this.target = target;

    // The lookups are independent of each other and their order does not matter. Renaming or
    // removing an id in the layout must be matched here and in unbind().
    target.tvQueryNumber = Utils.findRequiredViewAsType(source, R.id.tvQueryNumber, "field 'tvQueryNumber'", TextView.class);
    target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tvQueryTitle, "field 'tvQueryTitle'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.tvQueryType = Utils.findRequiredViewAsType(source, R.id.tvQueryType, "field 'tvQueryType'", TextView.class);
    // Both lists, this one and rvAttachment, are only bound here; no layout manager or adapter is
    // attached in this class.
    target.rv_query_comment = Utils.findRequiredViewAsType(source, R.id.rv_query_comment, "field 'rv_query_comment'", RecyclerView.class);
    target.btn_add_comment = Utils.findRequiredViewAsType(source, R.id.btn_add_comment, "field 'btn_add_comment'", AppCompatButton.class);
    target.btn_reopen_close = Utils.findRequiredViewAsType(source, R.id.btn_reopen_close, "field 'btn_reopen_close'", AppCompatButton.class);
    target.cv_org_title = Utils.findRequiredViewAsType(source, R.id.cv_org_title, "field 'cv_org_title'", CardView.class);
    // These three are requested as AppCompatTextView, so the layout's widgets must be that class
    // or a subclass; a plain TextView would fail the type check.
    target.tv_class_name_date = Utils.findRequiredViewAsType(source, R.id.tv_class_name_date, "field 'tv_class_name_date'", AppCompatTextView.class);
    target.tv_source_type = Utils.findRequiredViewAsType(source, R.id.tv_source_type, "field 'tv_source_type'", AppCompatTextView.class);
    target.tv_source_name = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tv_source_name'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", AppCompatTextView.class);
    // The edit box is requested as AppCompatEditText, while the send icon next to it only needs to
    // be some ImageView.
    target.edtAddComment = Utils.findRequiredViewAsType(source, R.id.edtAddComment, "field 'edtAddComment'", AppCompatEditText.class);
    target.ivSendComment = Utils.findRequiredViewAsType(source, R.id.ivSendComment, "field 'ivSendComment'", ImageView.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.llSendMessage, "field 'llSendMessage'", LinearLayout.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the views are
    // released.
    QueryQueueDetailFragment target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same twenty fields the constructor set; a field added there needs its null here
    // as well, or its view stays referenced.
    target.tvQueryNumber = null;
    target.tvQueryTitle = null;
    target.tv_remark = null;
    target.tvStatus = null;
    target.tvDateTime = null;
    target.tvQueryType = null;
    target.rv_query_comment = null;
    target.btn_add_comment = null;
    target.btn_reopen_close = null;
    target.cv_org_title = null;
    target.tv_class_name_date = null;
    target.tv_source_type = null;
    target.tv_source_name = null;
    target.llMain = null;
    target.tv_org_title = null;
    target.edtAddComment = null;
    target.ivSendComment = null;
    target.llSendMessage = null;
    target.rvAttachment = null;
    target.cvAttachment = null;
  }
}
