/*
 * Attaches a row view's actvDate text view and cvDate card to the fields of
 * TestFragment.QuestionsAdapter.ViewHolder at construction, and clears them in unbind(). No click
 * handlers are set, so there are no listeners to detach. Both lookups are required, so the row
 * view handed in as source must contain both ids with these exact view types.
 */
package com.bravonia.bharadschools.Fragments.myeTest;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyRadioGroup;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EexamReviewResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.myeTest.EexamTimeupdateResponse;
import com.bravonia.bharadschools.response.myeTest.SubmitTestResponse;
import com.bravonia.bharadschools.response.myeTest.TestParticipantQuestionAddResponse;
import com.bravonia.bharadschools.response.myeTest.TestQuestionResponse;
import com.google.gson.JsonObject;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds TestFragment.QuestionsAdapter.ViewHolder's views from the inflated layout by id and nulls them again in unbind().
 */
public class TestFragment$QuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the view holder until unbind(). A null value afterwards marks this binding as spent.
   */
  private TestFragment.QuestionsAdapter.ViewHolder target;

  /**
   * ButterKnife.bind finds a binding class by the target's binary class name with _ViewBinding
   * appended. For this nested holder, that name contains the $ separators, so this class name has
   * to follow the holder's nesting exactly.
   */
  public TestFragment$QuestionsAdapter$ViewHolder_ViewBinding(final TestFragment.QuestionsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming 'actvDate' if the id is absent from source or the view
    // found there isn't an AppCompatTextView.
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    // Here cvDate must be a CardView, while the review holder binds a field of the same name as a
    // LinearLayout, so each row layout must use the type its own holder expects.
    target.cvDate = Utils.findRequiredViewAsType(source, R.id.cvDate, "field 'cvDate'", CardView.class);
  }

  @Override
  public void unbind() {
    TestFragment.QuestionsAdapter.ViewHolder target = this.target;
    // Calling unbind() a second time throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any further call even if the assignments below
    // fail.
    this.target = null;

    // After this the holder's fields are null, so any code that still reads them must run before
    // unbind().
    target.actvDate = null;
    target.cvDate = null;
  }
}
