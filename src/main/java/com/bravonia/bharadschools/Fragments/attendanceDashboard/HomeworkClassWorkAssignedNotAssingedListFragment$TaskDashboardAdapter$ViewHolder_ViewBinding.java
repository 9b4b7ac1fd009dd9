/*
 * Connects each row view of the adapter's ViewHolder to the matching field and disconnects them
 * again. The constructor looks up each id under the given source view, so the row layout must
 * contain all ten of them. unbind() later sets every field and the stored target back to null.
 * Calling unbind() a second time on the same binding throws.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class HomeworkClassWorkAssignedNotAssingedListFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Setting it to null in unbind() is how a repeated unbind is detected.
   */
  private HomeworkClassWorkAssignedNotAssingedListFragment.TaskDashboardAdapter.ViewHolder target;

  public HomeworkClassWorkAssignedNotAssingedListFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(HomeworkClassWorkAssignedNotAssingedListFragment.TaskDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup fails with an exception naming the quoted field when the id is missing. A
    // wrong view class also fails here rather than later in onBindViewHolder.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgId = Utils.findRequiredViewAsType(source, R.id.txtOrgId, "field 'txtOrgId'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txtId, "field 'txtId'", AppCompatTextView.class);
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtviewSubject = Utils.findRequiredViewAsType(source, R.id.txtviewSubject, "field 'txtviewSubject'", AppCompatTextView.class);
    // These two are bound as plain View with no cast, because the adapter only toggles their
    // visibility.
    target.viewSubject = Utils.findRequiredView(source, R.id.viewSubject, "field 'viewSubject'");
    target.viewvaluesubject = Utils.findRequiredView(source, R.id.viewvaluesubject, "field 'viewvaluesubject'");
  }

  @Override
  public void unbind() {
    HomeworkClassWorkAssignedNotAssingedListFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    // Rejects a second unbind, since by then the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled. The local copy keeps the holder
    // reachable for the lines below.
    this.target = null;

    target.llHeader = null;
    target.txtOrgId = null;
    target.txtClass = null;
    target.txtId = null;
    target.txtEmployeeName = null;
    target.txtContact = null;
    target.txtSubject = null;
    target.txtviewSubject = null;
    target.viewSubject = null;
    target.viewvaluesubject = null;
  }
}
