/*
 * Butter Knife view binding for CircularDetailFragment. The constructor looks up each required
 * view in the inflated source by id and stores it in the matching field of the fragment. unbind()
 * nulls those fields and forgets the fragment. Binding must come first, and unbind() may run only
 * once after it. The fields are plain assignments into the fragment, so the fragment must keep
 * them non-private and of the same types for the casts to succeed.
 */
package com.bravonia.bharadschools.Fragments.Circular;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Adapter.CircularAttachmentAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.HexValidator;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AssignmentAttachments_Table_Table;
import com.bravonia.bharadschools.response.CircularAttachments_Table;
import com.bravonia.bharadschools.response.CircularAttachments_Table_Table;
import com.bravonia.bharadschools.response.CircularData_Table;
import com.bravonia.bharadschools.response.CircularData_Table_Table;
import com.bravonia.bharadschools.response.ClassWorkViewResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds CircularDetailFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class CircularDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is non-null from construction until unbind(), and null afterwards,
   * which is how a second unbind() is detected.
   */
  private CircularDetailFragment target;

  public CircularDetailFragment_ViewBinding(final CircularDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view is not of the given class. A layout change therefore surfaces at bind
    // time rather than as a later NullPointerException.
    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", RecyclerView.class);
    target.rlColor = Utils.findRequiredViewAsType(source, R.id.rlColor, "field 'rlColor'", RelativeLayout.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", AppCompatTextView.class);
    target.tvCreatedBy = Utils.findRequiredViewAsType(source, R.id.tvCreatedBy, "field 'tvCreatedBy'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.tvCircularType = Utils.findRequiredViewAsType(source, R.id.tvCircularType, "field 'tvCircularType'", AppCompatTextView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", AppCompatImageView.class);
    target.pause = Utils.findRequiredViewAsType(source, R.id.pause, "field 'pause'", AppCompatImageView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // The title field is bound from the tvQueryTitle id, not from an id named after the field.
    // Renaming either the layout id or the field must keep this pairing in step.
    target.tvCircularTitle = Utils.findRequiredViewAsType(source, R.id.tvQueryTitle, "field 'tvCircularTitle'", AppCompatTextView.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.ivCopy, "field 'ivCopy'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CircularDetailFragment target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later call sees the cleared
    // state even though this call is still working through the field list.
    this.target = null;

    // Nulling every view field drops the fragment's references to the destroyed view tree.
    // Fragment code that touches these fields after unbind() gets null.
    target.rvCircular = null;
    target.rlColor = null;
    target.tvDetails = null;
    target.tvCreatedBy = null;
    target.tvDateTime = null;
    target.tvCircularType = null;
    target.play = null;
    target.pause = null;
    target.llNoDataFound = null;
    target.tvCircularTitle = null;
    target.ivCopy = null;
  }
}
