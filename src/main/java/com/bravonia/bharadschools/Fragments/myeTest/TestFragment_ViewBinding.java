/*
 * Connects twenty-nine of TestFragment's views to its fields and attaches click handlers to help,
 * save, previous and skip. Each handler forwards the clicked view to the matching on…Clicked
 * method of the fragment. The layout carries two answer groups: rgAnswer with four plain radio
 * buttons, and rgHtmlAnswer with four radio buttons each paired with a WebView. Both groups are
 * required lookups, so the layout must include both. All binding happens in the constructor and
 * all of it is undone by a single unbind(), which throws if called again.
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
import butterknife.internal.DebouncingOnClickListener;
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
 * Binds TestFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class TestFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(), which relies on this to reject a second call.
   */
  private TestFragment target;
  /**
   * One saved reference per clickable view, so unbind() can still detach the listeners after the
   * matching target fields are already null.
   */
  private View viewacibHelp;
  private View viewacbSave;
  private View viewacbPrevious;
  private View viewacbSkip;

  /**
   * Assigns straight into target's fields, so those fields must stay non-private and reachable
   * from this package.
   */
  public TestFragment_ViewBinding(final TestFragment target, View source) {
    this.target = target;

    // MyRadioGroup is the app's own group class. The cast fails with IllegalStateException if the
    // layout declares rgAnswer as any other type.
    target.rgAnswer = Utils.findRequiredViewAsType(source, R.id.rgAnswer, "field 'rgAnswer'", MyRadioGroup.class);
    // acrbAnswer1 to acrbAnswer4 are the four plain options; each must be an AppCompatRadioButton
    // in the layout.
    target.acrbAnswer1 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer1, "field 'acrbAnswer1'", AppCompatRadioButton.class);
    target.acrbAnswer2 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer2, "field 'acrbAnswer2'", AppCompatRadioButton.class);
    target.acrbAnswer3 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer3, "field 'acrbAnswer3'", AppCompatRadioButton.class);
    target.acrbAnswer4 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer4, "field 'acrbAnswer4'", AppCompatRadioButton.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
    target.actvQuestion = Utils.findRequiredViewAsType(source, R.id.actvQuestion, "field 'actvQuestion'", AppCompatTextView.class);
    // actvParagraph is filled from the id wvParagraph and typed as WebView, the same way
    // SubjectiveTestReviewFragment's binding treats its field of that name.
    target.actvParagraph = Utils.findRequiredViewAsType(source, R.id.wvParagraph, "field 'actvParagraph'", WebView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
    target.acbSave = Utils.findRequiredViewAsType(source, R.id.acbSave, "field 'acbSave'", AppCompatImageView.class);
    target.acbSkip = Utils.findRequiredViewAsType(source, R.id.acbSkip, "field 'acbSkip'", AppCompatImageView.class);
    target.actvTimeLeft = Utils.findRequiredViewAsType(source, R.id.actvTimeLeft, "field 'actvTimeLeft'", AppCompatTextView.class);
    target.acbPrevious = Utils.findRequiredViewAsType(source, R.id.acbPrevious, "field 'acbPrevious'", AppCompatImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // acibHelp is an AppCompatImageButton, while save, skip and previous are AppCompatImageView.
    // All four are also looked up again below to carry click handlers.
    target.acibHelp = Utils.findRequiredViewAsType(source, R.id.acibHelp, "field 'acibHelp'", AppCompatImageButton.class);
    target.llHtmlQuestion = Utils.findRequiredViewAsType(source, R.id.llHtmlQuestion, "field 'llHtmlQuestion'", LinearLayout.class);
    target.llTextQuestion = Utils.findRequiredViewAsType(source, R.id.llTextQuestion, "field 'llTextQuestion'", LinearLayout.class);
    // rgHtmlAnswer's options are bound in pairs, radio button then WebView, for options 1 to 4.
    // Each pair shares a number, e.g. acrbHtmlAnswer2 goes with wvHtmlAnswer2.
    target.rgHtmlAnswer = Utils.findRequiredViewAsType(source, R.id.rgHtmlAnswer, "field 'rgHtmlAnswer'", MyRadioGroup.class);
    target.acrbHtmlAnswer1 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer1, "field 'acrbHtmlAnswer1'", AppCompatRadioButton.class);
    target.wvHtmlAnswer1 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer1, "field 'wvHtmlAnswer1'", WebView.class);
    target.acrbHtmlAnswer2 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer2, "field 'acrbHtmlAnswer2'", AppCompatRadioButton.class);
    target.wvHtmlAnswer2 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer2, "field 'wvHtmlAnswer2'", WebView.class);
    target.acrbHtmlAnswer3 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer3, "field 'acrbHtmlAnswer3'", AppCompatRadioButton.class);
    target.wvHtmlAnswer3 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer3, "field 'wvHtmlAnswer3'", WebView.class);
    target.acrbHtmlAnswer4 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer4, "field 'acrbHtmlAnswer4'", AppCompatRadioButton.class);
    target.wvHtmlAnswer4 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer4, "field 'wvHtmlAnswer4'", WebView.class);
    target.wvHtmlQuestion = Utils.findRequiredViewAsType(source, R.id.wvHtmlQuestion, "field 'wvHtmlQuestion'", WebView.class);
    target.cvParagraph = Utils.findRequiredViewAsType(source, R.id.cvParagraph, "field 'cvParagraph'", CardView.class);
    View view;
    // These second lookups return the views already stored in the target's fields and exist only
    // to carry click handlers. The quoted method name appears in the exception if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.acibHelp, "method 'onHelpClicked'");
    viewacibHelp = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread
    // re-enables clicks after the previous one, so a fast double tap on help runs onHelpClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so each of these four views keeps the
        // fragment reachable until unbind() clears the listener.
        target.onHelpClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbSave, "method 'onSaveClicked'");
    viewacbSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbPrevious, "method 'onPreviousClicked'");
    viewacbPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousClicked(p0);
      }
    });
    // Skip is wired last but behaves like the others: one debounced handler forwarding to
    // onSkipClicked.
    view = Utils.findRequiredView(source, R.id.acbSkip, "method 'onSkipClicked'");
    viewacbSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestFragment target = this.target;
    // Reached only when unbind() runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field, so the guard above holds even if a later step throws.
    this.target = null;

    // Every bound field is set to null, so the fragment must not touch these views after unbind().
    target.rgAnswer = null;
    target.acrbAnswer1 = null;
    target.acrbAnswer2 = null;
    target.acrbAnswer3 = null;
    target.acrbAnswer4 = null;
    target.rvDate = null;
    target.actvQuestion = null;
    target.actvParagraph = null;
    target.actvSubject = null;
    target.actvTest = null;
    target.acbSave = null;
    target.acbSkip = null;
    target.actvTimeLeft = null;
    target.acbPrevious = null;
    target.llMain = null;
    target.acibHelp = null;
    target.llHtmlQuestion = null;
    target.llTextQuestion = null;
    target.rgHtmlAnswer = null;
    target.acrbHtmlAnswer1 = null;
    target.wvHtmlAnswer1 = null;
    target.acrbHtmlAnswer2 = null;
    target.wvHtmlAnswer2 = null;
    target.acrbHtmlAnswer3 = null;
    target.wvHtmlAnswer3 = null;
    target.acrbHtmlAnswer4 = null;
    target.wvHtmlAnswer4 = null;
    target.wvHtmlQuestion = null;
    target.cvParagraph = null;
    // The listeners are removed through the saved references, because the matching target fields
    // were nulled just above.
    viewacibHelp.setOnClickListener(null);
    viewacibHelp = null;
    viewacbSave.setOnClickListener(null);
    viewacbSave = null;
    viewacbPrevious.setOnClickListener(null);
    viewacbPrevious = null;
    viewacbSkip.setOnClickListener(null);
    viewacbSkip = null;
  }
}
