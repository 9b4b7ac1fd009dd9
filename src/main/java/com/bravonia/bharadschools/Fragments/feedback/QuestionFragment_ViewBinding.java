/*
 * Connects a QuestionFragment to its inflated layout. The constructor looks up eight views by id
 * and stores them in the fragment's fields. It also wires the save and previous buttons to the
 * fragment's onSaveClicked and onPreviousClicked handlers through ButterKnife's debouncing
 * listener. unbind reverses all of this: it nulls those fields and removes both click listeners,
 * so the fragment stops holding views once its view is gone. A binding may be unbound only once.
 */
package com.bravonia.bharadschools.Fragments.feedback;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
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
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.feedback.CreateMyFeedbackResponse;
import com.bravonia.bharadschools.response.feedback.FeedbackDetailResponse;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds QuestionFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class QuestionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private QuestionFragment target;
  /**
   * Kept only so that unbind can remove the listener from the same view it was set on.
   */
  private View viewacbSave;
  private View viewacbPrevious;

  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type; the quoted text names the field in that error, so a layout mismatch fails here rather
    // than later as a null.
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
    target.actvQuestion = Utils.findRequiredViewAsType(source, R.id.actvQuestion, "field 'actvQuestion'", AppCompatTextView.class);
    target.tilAnswer = Utils.findRequiredViewAsType(source, R.id.tilAnswer, "field 'tilAnswer'", TextInputLayout.class);
    target.acsAnswer = Utils.findRequiredViewAsType(source, R.id.acsAnswer, "field 'acsAnswer'", AppCompatSpinner.class);
    target.acetAnswer = Utils.findRequiredViewAsType(source, R.id.acetAnswer, "field 'acetAnswer'", AppCompatEditText.class);
    target.acbPrevious = Utils.findRequiredViewAsType(source, R.id.acbPrevious, "field 'acbPrevious'", AppCompatButton.class);
    target.cvPrevious = Utils.findRequiredViewAsType(source, R.id.cvPrevious, "field 'cvPrevious'", CardView.class);
    target.acbSave = Utils.findRequiredViewAsType(source, R.id.acbSave, "field 'acbSave'", AppCompatButton.class);
    View view;
    // The save button is looked up again as a plain View for the click wiring; the quoted text
    // names the handler in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.acbSave, "method 'onSaveClicked'");
    viewacbSave = view;
    // The debouncing listener ignores further clicks until the main thread has finished the
    // current one, so a quick double tap normally runs onSaveClicked once.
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
  }

  @Override
  public void unbind() {
    // Copied to a local variable so that the field can be cleared before the views are released.
    QuestionFragment target = this.target;
    // A second unbind finds target null and fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDate = null;
    target.actvQuestion = null;
    target.tilAnswer = null;
    target.acsAnswer = null;
    target.acetAnswer = null;
    target.acbPrevious = null;
    target.cvPrevious = null;
    target.acbSave = null;
    // Listeners are removed through the stored views, because the fragment's own button fields
    // were nulled just above.
    viewacbSave.setOnClickListener(null);
    viewacbSave = null;
    viewacbPrevious.setOnClickListener(null);
    viewacbPrevious = null;
  }
}
