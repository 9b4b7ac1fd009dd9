/*
 * Connects AssignToMeFragment to its layout. The constructor looks up the list, the no-data panel
 * and the sort spinner in the inflated view and writes them into the fragment's fields. unbind
 * clears those fields so the fragment holds no views after teardown. Each binding instance can be
 * unbound only once.
 */
package com.bravonia.bharadschools.Fragments.assignTask;

import android.Manifest;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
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
import com.bravonia.bharadschools.response.GetTaskAttachmentResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.myTask.AssignTaskIsCompletedResponse;
import com.bravonia.bharadschools.response.myTask.AssignTaskToMeResponse;
import com.bravonia.bharadschools.response.myTask.AssignTaskToMeTable;
import com.bravonia.bharadschools.response.myTask.AssignTaskToMeTable_Table;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds AssignToMeFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class AssignToMeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null, which is how a second unbind is detected.
   */
  private AssignToMeFragment target;

  public AssignToMeFragment_ViewBinding(final AssignToMeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted string names the field in that error message.
    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    // The field actvNoRecordForToMe is filled from the view with id llNoDataFound, so the field
    // name and the layout id differ.
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'actvNoRecordForToMe'", LinearLayout.class);
    target.sp_sort = Utils.findRequiredViewAsType(source, R.id.sp_sort, "field 'sp_sort'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    AssignToMeFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy is used for the rest of the method.
    this.target = null;

    // After these assignments the fragment's three view fields are null, so any use of them after
    // unbind throws NullPointerException.
    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
    target.sp_sort = null;
  }
}
