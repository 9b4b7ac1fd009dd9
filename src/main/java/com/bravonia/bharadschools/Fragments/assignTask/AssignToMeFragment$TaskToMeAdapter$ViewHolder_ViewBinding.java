/*
 * Wires the twelve views of one assigned-task row into
 * AssignToMeFragment.TaskToMeAdapter.ViewHolder. The constructor looks each view up by id in the
 * inflated row and assigns it to the holder's field. unbind hands the holder back by clearing
 * every one of those fields. A binding object serves one holder and can be unbound only once; the
 * holder's own constructor calls ButterKnife.bind, which creates it.
 */
package com.bravonia.bharadschools.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AssignToMeFragment$TaskToMeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignToMeFragment.TaskToMeAdapter.ViewHolder target;

  public AssignToMeFragment$TaskToMeAdapter$ViewHolder_ViewBinding(
      AssignToMeFragment.TaskToMeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required. If the row layout lacks one of these ids, or the view there
    // has a different class, construction throws and the row cannot be created.
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvStartDate = Utils.findRequiredViewAsType(source, R.id.actvStartDate, "field 'actvStartDate'", AppCompatTextView.class);
    target.actvDueDate = Utils.findRequiredViewAsType(source, R.id.actvDueDate, "field 'actvDueDate'", AppCompatTextView.class);
    target.actvAssigneTo = Utils.findRequiredViewAsType(source, R.id.actvAssigneTo, "field 'actvAssigneTo'", AppCompatTextView.class);
    target.accbIsCompleted = Utils.findRequiredViewAsType(source, R.id.accbIsCompleted, "field 'accbIsCompleted'", AppCompatCheckBox.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.acivAttachment = Utils.findRequiredViewAsType(source, R.id.acivAttachment, "field 'acivAttachment'", AppCompatImageView.class);
    target.acivEdit = Utils.findRequiredViewAsType(source, R.id.acivEdit, "field 'acivEdit'", AppCompatImageView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is only used for its background colour, so it is bound as a plain View with no
    // type check.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    AssignToMeFragment.TaskToMeAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so any later call throws instead of clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvMain = null;
    target.actvRemarks = null;
    target.actvStartDate = null;
    target.actvDueDate = null;
    target.actvAssigneTo = null;
    target.accbIsCompleted = null;
    target.actvStatus = null;
    target.acivAttachment = null;
    target.acivEdit = null;
    target.rvAttachment = null;
    target.llMain = null;
    target.view_color = null;
  }
}
