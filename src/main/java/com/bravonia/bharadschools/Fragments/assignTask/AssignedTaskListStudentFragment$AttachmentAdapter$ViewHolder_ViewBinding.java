/*
 * Binds the four views of one attachment row to the fields of an AttachmentAdapter ViewHolder and
 * clears them again. The constructor looks up each view by id in the row's root view. unbind drops
 * the holder reference first and then nulls every field, and it may run only once per binding.
 */
package com.bravonia.bharadschools.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AssignedTaskListStudentFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value afterwards marks the binding as
   * cleared.
   */
  private AssignedTaskListStudentFragment.AttachmentAdapter.ViewHolder target;

  @UiThread
  public AssignedTaskListStudentFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      AssignedTaskListStudentFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another class,
    // so the layout must contain all four ids with these types; the quoted text names the field in
    // that error.
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignedTaskListStudentFragment.AttachmentAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of nulling the fields of a holder that was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvAttachmentName = null;
    target.actvSize = null;
    target.ivDownloadOrView = null;
  }
}
