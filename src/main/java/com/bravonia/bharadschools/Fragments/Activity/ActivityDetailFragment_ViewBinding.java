/*
 * Connects ActivityDetailFragment's eight view fields to views in its inflated layout and later
 * releases them. The constructor looks up each id in the source view and assigns the cast result.
 * unbind sets every field back to null so the fragment holds no view references, and it can
 * succeed only once.
 */
package com.bravonia.bharadschools.Fragments.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ActivityDetailFragment_ViewBinding implements Unbinder {
  private ActivityDetailFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing or the view has a different class; the
   * quoted field name is used in that error message.
   */
  public ActivityDetailFragment_ViewBinding(ActivityDetailFragment target, View source) {
    this.target = target;

    target.tvStartDateTime = Utils.findRequiredViewAsType(source, R.id.tvStartDateTime, "field 'tvStartDateTime'", AppCompatTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", AppCompatTextView.class);
    target.tvCircularTitle = Utils.findRequiredViewAsType(source, R.id.tvCircularTitle, "field 'tvCircularTitle'", AppCompatTextView.class);
    target.tvEndDateTime = Utils.findRequiredViewAsType(source, R.id.tvEndDateTime, "field 'tvEndDateTime'", AppCompatTextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", AppCompatTextView.class);
    target.tvGroupActivity = Utils.findRequiredViewAsType(source, R.id.tvGroupActivity, "field 'tvGroupActivity'", AppCompatTextView.class);
    target.llEndDate = Utils.findRequiredViewAsType(source, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    target.rlColor = Utils.findRequiredViewAsType(source, R.id.rlColor, "field 'rlColor'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActivityDetailFragment target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDateTime = null;
    target.tvType = null;
    target.tvCircularTitle = null;
    target.tvEndDateTime = null;
    target.tvDetails = null;
    target.tvGroupActivity = null;
    target.llEndDate = null;
    target.rlColor = null;
  }
}
