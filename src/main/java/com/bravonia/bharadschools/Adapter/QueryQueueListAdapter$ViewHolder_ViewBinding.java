/*
 * Finds the eleven views of a query queue row by resource id, assigns them to the holder's fields,
 * and releases them on unbind. All lookups happen in the constructor. Unbind clears its holder
 * reference before the fields, so it can run only once.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class QueryQueueListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on this.
   */
  private QueryQueueListAdapter.ViewHolder target;

  public QueryQueueListAdapter$ViewHolder_ViewBinding(QueryQueueListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view cannot be cast to
    // the requested type, so a row lacking any of these ids fails at bind time rather than later
    // at setText.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
    target.txtOrgTitle = Utils.findRequiredViewAsType(source, R.id.txtOrgTitle, "field 'txtOrgTitle'", AppCompatTextView.class);
    target.queryNumber = Utils.findRequiredViewAsType(source, R.id.queryNumber, "field 'queryNumber'", AppCompatTextView.class);
    // Kept as a plain View, so only its existence is checked.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.tvAttachmentCount = Utils.findRequiredViewAsType(source, R.id.tvAttachmentCount, "field 'tvAttachmentCount'", AppCompatTextView.class);
    target.llAttachmentCount = Utils.findRequiredViewAsType(source, R.id.llAttachmentCount, "field 'llAttachmentCount'", LinearLayout.class);
    target.txtAssigned = Utils.findRequiredViewAsType(source, R.id.txtAssigned, "field 'txtAssigned'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    QueryQueueListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call reaches the exception above.
    this.target = null;

    // Dropping the view references lets the row's views be collected even if the holder object is
    // still referenced.
    target.tvTitle = null;
    target.tvRemarks = null;
    target.tvDateTime = null;
    target.llMain = null;
    target.tvStatus = null;
    target.txtOrgTitle = null;
    target.queryNumber = null;
    target.view_color = null;
    target.tvAttachmentCount = null;
    target.llAttachmentCount = null;
    target.txtAssigned = null;
  }
}
