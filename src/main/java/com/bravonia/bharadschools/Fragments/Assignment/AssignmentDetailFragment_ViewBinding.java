/*
 * Binds the views of an assignment detail screen into the fields of an AssignmentDetailFragment
 * and later clears them. The constructor looks up each view by its resource id inside the given
 * root view and stores it straight into the fragment's fields, so the fragment can use them only
 * after this object is built. unbind must be called once, after the views are no longer needed, to
 * drop those references.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AssignmentDetailFragment_ViewBinding implements Unbinder {
  private AssignmentDetailFragment target;

  /**
   * source must be the inflated root that holds every id below. A missing id, or a view of another
   * class, makes the ButterKnife lookup throw IllegalStateException, and the quoted field text
   * goes into the message.
   */
  public AssignmentDetailFragment_ViewBinding(AssignmentDetailFragment target, View source) {
    this.target = target;

    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", RecyclerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.tvStartDateTime = Utils.findRequiredViewAsType(source, R.id.tvStartDateTime, "field 'tvStartDateTime'", AppCompatTextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatTextView.class);
    // The tvCircularTitle field is filled from the view with id tvQueryTitle, so the layout must
    // carry that id rather than one named after the field.
    target.tvCircularTitle = Utils.findRequiredViewAsType(source, R.id.tvQueryTitle, "field 'tvCircularTitle'", AppCompatTextView.class);
    target.tvEndDateTime = Utils.findRequiredViewAsType(source, R.id.tvEndDateTime, "field 'tvEndDateTime'", AppCompatTextView.class);
    target.tvCreatedBy = Utils.findRequiredViewAsType(source, R.id.tvCreatedBy, "field 'tvCreatedBy'", AppCompatTextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", AppCompatTextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    target.btnSubmissionRemarks = Utils.findRequiredViewAsType(source, R.id.btn_SubmissionRemarks, "field 'btnSubmissionRemarks'", AppCompatTextView.class);
    target.tvAttachment = Utils.findRequiredViewAsType(source, R.id.tvAttachment, "field 'tvAttachment'", TextView.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", AppCompatImageView.class);
    target.pause = Utils.findRequiredViewAsType(source, R.id.pause, "field 'pause'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AssignmentDetailFragment target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment outlive its view hierarchy without keeping those views
    // reachable.
    target.rvCircular = null;
    target.header = null;
    target.tvStartDateTime = null;
    target.tvSubject = null;
    target.tvCircularTitle = null;
    target.tvEndDateTime = null;
    target.tvCreatedBy = null;
    target.tvDetails = null;
    target.etRemarks = null;
    target.btnSubmissionRemarks = null;
    target.tvAttachment = null;
    target.cvAttachment = null;
    target.llAttachment = null;
    target.rvAttachment = null;
    target.play = null;
    target.pause = null;
  }
}
