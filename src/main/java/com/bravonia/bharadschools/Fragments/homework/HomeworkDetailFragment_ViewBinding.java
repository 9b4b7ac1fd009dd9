/*
 * Binds HomeworkDetailFragment's views by id from the inflated layout and nulls them all on
 * unbind. The fields include two lists, the date, title, creator and detail texts, two copy icons,
 * the cards and headers, two pairs of play and pause icons, and a status card with its text. Each
 * findRequiredViewAsType call checks that the id exists and that the view has the stated class.
 * The first missing or mismatched view throws, naming its field, before any later field is
 * assigned.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class HomeworkDetailFragment_ViewBinding implements Unbinder {
  private HomeworkDetailFragment target;

  /**
   * Lookups run in the order written. A failure part way leaves the earlier fields set and the
   * later ones still null.
   */
  public HomeworkDetailFragment_ViewBinding(HomeworkDetailFragment target, View source) {
    this.target = target;

    // The lists are bound here only. Their adapters and layout managers must be set by the
    // fragment itself.
    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", RecyclerView.class);
    target.tvStartDateTime = Utils.findRequiredViewAsType(source, R.id.tvStartDateTime, "field 'tvStartDateTime'", AppCompatTextView.class);
    target.tvCircularTitle = Utils.findRequiredViewAsType(source, R.id.tvCircularTitle, "field 'tvCircularTitle'", AppCompatTextView.class);
    target.tvEndDateTime = Utils.findRequiredViewAsType(source, R.id.tvEndDateTime, "field 'tvEndDateTime'", AppCompatTextView.class);
    target.tvCreatedBy = Utils.findRequiredViewAsType(source, R.id.tvCreatedBy, "field 'tvCreatedBy'", AppCompatTextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", AppCompatTextView.class);
    target.tvClassworkDetails = Utils.findRequiredViewAsType(source, R.id.tvClassworkDetails, "field 'tvClassworkDetails'", AppCompatTextView.class);
    target.tvAttachment = Utils.findRequiredViewAsType(source, R.id.tvAttachment, "field 'tvAttachment'", AppCompatTextView.class);
    // The two copy icons are bound as AppCompatImageView, so the layout must use that class or a
    // subclass for these ids.
    target.ivCopyCW = Utils.findRequiredViewAsType(source, R.id.ivCopyCW, "field 'ivCopyCW'", AppCompatImageView.class);
    target.ivCopyHW = Utils.findRequiredViewAsType(source, R.id.ivCopyHW, "field 'ivCopyHW'", AppCompatImageView.class);
    target.llEndDate = Utils.findRequiredViewAsType(source, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.cvHomework = Utils.findRequiredViewAsType(source, R.id.cvHomework, "field 'cvHomework'", CardView.class);
    target.cvClasswork = Utils.findRequiredViewAsType(source, R.id.cvClasswork, "field 'cvClasswork'", CardView.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    // Two separate pairs of play and pause icons are bound. Each id must be present even if one of
    // its pair is hidden.
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", AppCompatImageView.class);
    target.pause = Utils.findRequiredViewAsType(source, R.id.pause, "field 'pause'", AppCompatImageView.class);
    target.homeworkPlay = Utils.findRequiredViewAsType(source, R.id.homeworkPlay, "field 'homeworkPlay'", AppCompatImageView.class);
    target.homeworkPause = Utils.findRequiredViewAsType(source, R.id.homeworkPause, "field 'homeworkPause'", AppCompatImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    // The status card and its text are bound as separate fields, so the fragment can change each
    // one on its own.
    target.cvHomewarkStatus = Utils.findRequiredViewAsType(source, R.id.cvHomewarkStatus, "field 'cvHomewarkStatus'", CardView.class);
  }

  @Override
  public void unbind() {
    HomeworkDetailFragment target = this.target;
    // A repeated unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound above so the fragment no longer holds the old view tree once its
    // view is gone.
    target.rvCircular = null;
    target.tvStartDateTime = null;
    target.tvCircularTitle = null;
    target.tvEndDateTime = null;
    target.tvCreatedBy = null;
    target.tvDetails = null;
    target.tvClassworkDetails = null;
    target.tvAttachment = null;
    target.ivCopyCW = null;
    target.ivCopyHW = null;
    target.llEndDate = null;
    target.rvAttachment = null;
    target.llAttachment = null;
    target.cvHomework = null;
    target.cvClasswork = null;
    target.cvAttachment = null;
    target.header = null;
    target.play = null;
    target.pause = null;
    target.homeworkPlay = null;
    target.homeworkPause = null;
    target.txtStatus = null;
    target.cvHomewarkStatus = null;
  }
}
