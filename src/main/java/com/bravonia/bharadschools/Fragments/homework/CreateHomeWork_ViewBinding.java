/*
 * Connects a CreateHomeWork fragment to its inflated layout: the constructor finds each required
 * view by id, stores it in the fragment's matching field, and wires six of them to the fragment's
 * handlers for the end-date dialog, attachment picker, submit, delete, check and status view. The
 * clicked views are also kept here so unbind can later clear both the fragment's view fields and
 * those listeners. Construction must happen on the UI thread after the layout is inflated, and
 * unbind may be called only once per binding.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CreateHomeWork_ViewBinding implements Unbinder {
  private CreateHomeWork target;

  /**
   * Kept only so unbind can remove the listener set on each view; once the fragment's own fields
   * are nulled, these are the remaining references to the clickable views.
   */
  private View llEndDateClickView;
  private View llAttachmentClickView;
  private View btnSubmitClickView;
  private View btnDeleteClickView;
  private View btnCheckClickView;
  private View btnViewClickView;

  @UiThread
  public CreateHomeWork_ViewBinding(CreateHomeWork target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, if the id is absent from the layout or the view is not of the stated class. So
    // every id here must exist in each layout this fragment inflates.
    target.llBatchLock = Utils.findRequiredViewAsType(source, R.id.llBatchLock, "field 'llBatchLock'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", AppCompatTextView.class);
    target.etClassWork = Utils.findRequiredViewAsType(source, R.id.etClassWork, "field 'etClassWork'", AppCompatEditText.class);
    target.etHomeWork = Utils.findRequiredViewAsType(source, R.id.etHomeWork, "field 'etHomeWork'", AppCompatEditText.class);
    View view;
    // For clickable views, the view is fetched once as a plain View and then cast for the field,
    // so the same object serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.llEndDate, "field 'llEndDate' and method 'DateDialog'");
    target.llEndDate = Utils.castView(view, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    llEndDateClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled on the main thread, so a fast double tap opens the date dialog only once. The same
    // guard applies to submit and delete below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the target passed to the constructor, not this.target, so it does not
        // depend on the binding's field; unbind detaches the listener before the fragment is
        // released.
        target.DateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAttachment, "field 'llAttachment' and method 'selectAttachmentOption'");
    target.llAttachment = Utils.castView(view, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    llAttachmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAttachmentOption();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'createHomeWork'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createHomeWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'deleteClassWork'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    btnDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteClassWork();
      }
    });
    target.cvDelete = Utils.findRequiredViewAsType(source, R.id.cvDelete, "field 'cvDelete'", CardView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatTextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.chkClassWork = Utils.findRequiredViewAsType(source, R.id.chkClassWork, "field 'chkClassWork'", AppCompatCheckBox.class);
    target.chkHomework = Utils.findRequiredViewAsType(source, R.id.chkHomework, "field 'chkHomework'", AppCompatCheckBox.class);
    target.cvCheck = Utils.findRequiredViewAsType(source, R.id.cvCheck, "field 'cvCheck'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_Check, "field 'btn_Check' and method 'checkHomeWork'");
    target.btn_Check = Utils.castView(view, R.id.btn_Check, "field 'btn_Check'", Button.class);
    btnCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkHomeWork();
      }
    });
    target.rvDivisionList = Utils.findRequiredViewAsType(source, R.id.rvDivisionList, "field 'rvDivisionList'", RecyclerView.class);
    target.lldivisionList = Utils.findRequiredViewAsType(source, R.id.lldivisionList, "field 'lldivisionList'", LinearLayout.class);
    target.cvView = Utils.findRequiredViewAsType(source, R.id.cvView, "field 'cvView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_View, "field 'btn_View' and method 'ViewHomeWorkStatus'");
    target.btn_View = Utils.castView(view, R.id.btn_View, "field 'btn_View'", Button.class);
    btnViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewHomeWorkStatus();
      }
    });
    target.acbHomeworkUpload = Utils.findRequiredViewAsType(source, R.id.acbHomeworkUpload, "field 'acbHomeworkUpload'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateHomeWork target = this.target;
    // A second unbind finds target already null and throws, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old view tree be collected while the fragment
    // instance lives on, for example when its view is destroyed but the fragment is kept.
    target.llBatchLock = null;
    target.tvDate = null;
    target.tvEndDate = null;
    target.etClassWork = null;
    target.etHomeWork = null;
    target.llEndDate = null;
    target.llAttachment = null;
    target.btn_submit = null;
    target.btn_delete = null;
    target.cvDelete = null;
    target.tvSubject = null;
    target.tvClass = null;
    target.rvAttachment = null;
    target.chkClassWork = null;
    target.chkHomework = null;
    target.cvCheck = null;
    target.btn_Check = null;
    target.rvDivisionList = null;
    target.lldivisionList = null;
    target.cvView = null;
    target.btn_View = null;
    target.acbHomeworkUpload = null;

    // Each listener holds the fragment, so removing it from the view breaks that link; the stored
    // views are nulled afterwards so the binding holds no view either.
    llEndDateClickView.setOnClickListener(null);
    llEndDateClickView = null;
    llAttachmentClickView.setOnClickListener(null);
    llAttachmentClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    btnDeleteClickView.setOnClickListener(null);
    btnDeleteClickView = null;
    btnCheckClickView.setOnClickListener(null);
    btnCheckClickView = null;
    btnViewClickView.setOnClickListener(null);
    btnViewClickView = null;
  }
}
