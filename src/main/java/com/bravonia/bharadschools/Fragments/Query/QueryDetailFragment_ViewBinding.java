/*
 * Connects QueryDetailFragment's view fields to the views of a given root and later releases them.
 * The constructor looks up each id under that root and casts it to the field's type, failing at
 * once if a required view is missing or has another type. unbind() drops the fragment reference
 * and resets every field, and it may run only once per binding object. Between those two calls,
 * the fragment's fields hold live views from the layout it was bound to.
 */
package com.bravonia.bharadschools.Fragments.Query;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table;
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table_Table;
import com.bravonia.bharadschools.response.QueryCommentRemarkList_Table;
import com.bravonia.bharadschools.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.bharadschools.response.QueryListResponse_Table;
import com.bravonia.bharadschools.response.QueryListResponse_Table_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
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
 * Binds QueryDetailFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class QueryDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind(); null means the bindings are already
   * cleared.
   */
  private QueryDetailFragment target;

  /**
   * source must be the root of a layout that contains every id below; each quoted description
   * names the field in the error raised when a view is missing or has the wrong type.
   */
  public QueryDetailFragment_ViewBinding(final QueryDetailFragment target, View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
    target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tvQueryTitle, "field 'tvQueryTitle'", AppCompatTextView.class);
    target.tvQueryNumber = Utils.findRequiredViewAsType(source, R.id.tvQueryNumber, "field 'tvQueryNumber'", AppCompatTextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", AppCompatTextView.class);
    // Both RecyclerView fields are bound here, without adapters or layout managers; the fragment
    // has to set those itself.
    target.rv_query_comment = Utils.findRequiredViewAsType(source, R.id.rv_query_comment, "field 'rv_query_comment'", RecyclerView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.tvQueryType = Utils.findRequiredViewAsType(source, R.id.tvQueryType, "field 'tvQueryType'", AppCompatTextView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
    // Although it is named like a button, btn_add_comment is bound as an AppCompatTextView, so the
    // layout's view must have that type or a subtype.
    target.btn_add_comment = Utils.findRequiredViewAsType(source, R.id.btn_add_comment, "field 'btn_add_comment'", AppCompatTextView.class);
    target.ll_m = Utils.findRequiredViewAsType(source, R.id.ll_m, "field 'll_m'", LinearLayout.class);
    target.card_add_comment = Utils.findRequiredViewAsType(source, R.id.card_add_comment, "field 'card_add_comment'", CardView.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.edtAddComment = Utils.findRequiredViewAsType(source, R.id.edtAddComment, "field 'edtAddComment'", AppCompatEditText.class);
    // The send control is bound as an AppCompatImageView, so the layout must declare it with that
    // type or a subtype.
    target.ivSendComment = Utils.findRequiredViewAsType(source, R.id.ivSendComment, "field 'ivSendComment'", AppCompatImageView.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.llSendMessage, "field 'llSendMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QueryDetailFragment target = this.target;
    // A second unbind() throws instead of silently succeeding, because target is already null
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this binding no longer holds the fragment once unbind()
    // returns.
    this.target = null;

    // From here on, fragment code that touches these fields gets null until the fragment is bound
    // again.
    target.tvStatus = null;
    target.tvQueryTitle = null;
    target.tvQueryNumber = null;
    target.tv_remark = null;
    target.rv_query_comment = null;
    target.tvDateTime = null;
    target.tvQueryType = null;
    target.llNoDataFound = null;
    target.llComment = null;
    target.btn_add_comment = null;
    target.ll_m = null;
    target.card_add_comment = null;
    target.cvAttachment = null;
    target.rvAttachment = null;
    target.edtAddComment = null;
    target.ivSendComment = null;
    target.llSendMessage = null;
  }
}
