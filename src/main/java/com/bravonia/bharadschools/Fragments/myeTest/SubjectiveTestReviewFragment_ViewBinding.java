/*
 * Wires nineteen views of SubjectiveTestReviewFragment's layout into its fields and attaches click
 * handlers to the save and previous buttons, which forward to the fragment's onSaveClicked and
 * onPreviousClicked. All of this happens in the constructor. Every listed id must therefore exist
 * in the view passed as source, with a matching view type, or construction fails before the
 * fragment can use any field. unbind() is the single teardown step: it clears the fields, detaches
 * both listeners and can run only once.
 */
package com.bravonia.bharadschools.Fragments.myeTest;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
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
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EexamReviewResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds SubjectiveTestReviewFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class SubjectiveTestReviewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to detect a second call.
   */
  private SubjectiveTestReviewFragment target;
  /**
   * Kept apart from target.acbSave because unbind() nulls that field first but still needs this
   * view to detach its listener.
   */
  private View viewacbSave;
  private View viewacbPrevious;

  /**
   * Both arguments are used at once: source is searched by id, and target's fields are assigned,
   * so target's view fields must be reachable from this package.
   */
  public SubjectiveTestReviewFragment_ViewBinding(final SubjectiveTestReviewFragment target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the given class. It throws
    // IllegalStateException naming the quoted field if the view is missing or of another type.
    target.acbPrevious = Utils.findRequiredViewAsType(source, R.id.acbPrevious, "field 'acbPrevious'", AppCompatImageView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
    target.acbSave = Utils.findRequiredViewAsType(source, R.id.acbSave, "field 'acbSave'", AppCompatImageView.class);
    target.cvParagraph = Utils.findRequiredViewAsType(source, R.id.cvParagraph, "field 'cvParagraph'", CardView.class);
    target.actvQuestion = Utils.findRequiredViewAsType(source, R.id.actvQuestion, "field 'actvQuestion'", AppCompatTextView.class);
    // actvParagraph receives the WebView whose id is wvParagraph, so the field name and the layout
    // id differ here.
    target.actvParagraph = Utils.findRequiredViewAsType(source, R.id.wvParagraph, "field 'actvParagraph'", WebView.class);
    target.wvHtmlQuestion = Utils.findRequiredViewAsType(source, R.id.wvHtmlQuestion, "field 'wvHtmlQuestion'", WebView.class);
    target.llHtmlQuestion = Utils.findRequiredViewAsType(source, R.id.llHtmlQuestion, "field 'llHtmlQuestion'", LinearLayout.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
    target.actvTextAnswer = Utils.findRequiredViewAsType(source, R.id.actvTextAnswer, "field 'actvTextAnswer'", AppCompatTextView.class);
    target.actvHtmlAnswer = Utils.findRequiredViewAsType(source, R.id.actvHtmlAnswer, "field 'actvHtmlAnswer'", AppCompatTextView.class);
    target.llTextQuestion = Utils.findRequiredViewAsType(source, R.id.llTextQuestion, "field 'llTextQuestion'", LinearLayout.class);
    target.txtRightWrong = Utils.findRequiredViewAsType(source, R.id.txtRightWrong, "field 'txtRightWrong'", AppCompatTextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.wvRemark = Utils.findRequiredViewAsType(source, R.id.wvRemark, "field 'wvRemark'", WebView.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.ivAnswer, "field 'ivAnswer'", AppCompatImageView.class);
    target.ivAnswerHtml = Utils.findRequiredViewAsType(source, R.id.ivAnswerHtml, "field 'ivAnswerHtml'", AppCompatImageView.class);
    View view;
    // acbSave is looked up a second time as a plain View only to attach the click handler. It is
    // the same view already stored in target.acbSave.
    view = Utils.findRequiredView(source, R.id.acbSave, "method 'onSaveClicked'");
    viewacbSave = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the main
    // thread re-enables clicks after the previous one, so a quick double tap runs onSaveClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so the view keeps the fragment
        // reachable until unbind() removes the listener.
        target.onSaveClicked(p0);
      }
    });
    // The previous button follows the same pattern: a second lookup of a view already bound to
    // target.acbPrevious, used only to carry the handler.
    view = Utils.findRequiredView(source, R.id.acbPrevious, "method 'onPreviousClicked'");
    viewacbPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubjectiveTestReviewFragment target = this.target;
    // A second unbind() ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above still holds even if a later step throws.
    this.target = null;

    // After these assignments the fragment no longer keeps the views alive. Any later use of these
    // fields gives a NullPointerException.
    target.acbPrevious = null;
    target.rvDate = null;
    target.acbSave = null;
    target.cvParagraph = null;
    target.actvQuestion = null;
    target.actvParagraph = null;
    target.wvHtmlQuestion = null;
    target.llHtmlQuestion = null;
    target.actvSubject = null;
    target.actvTest = null;
    target.actvTextAnswer = null;
    target.actvHtmlAnswer = null;
    target.llTextQuestion = null;
    target.txtRightWrong = null;
    target.llRemark = null;
    target.llMain = null;
    target.wvRemark = null;
    target.ivAnswer = null;
    target.ivAnswerHtml = null;
    // Removing the listener breaks the link from the view back to target that the anonymous
    // listener held.
    viewacbSave.setOnClickListener(null);
    viewacbSave = null;
    viewacbPrevious.setOnClickListener(null);
    viewacbPrevious = null;
  }
}
