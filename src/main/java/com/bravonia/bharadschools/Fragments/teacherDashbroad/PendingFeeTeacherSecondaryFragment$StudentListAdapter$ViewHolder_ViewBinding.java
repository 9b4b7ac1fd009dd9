/*
 * Connects the nine views of one student row to the fields of the student holder, looking each id
 * up in the row view. They range from the name and contact texts to the fee card and its nested
 * list. unbind clears them all; a second call throws, because the first one has already dropped
 * the target.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class PendingFeeTeacherSecondaryFragment$StudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PendingFeeTeacherSecondaryFragment.StudentListAdapter.ViewHolder target;

  public PendingFeeTeacherSecondaryFragment$StudentListAdapter$ViewHolder_ViewBinding(
      PendingFeeTeacherSecondaryFragment.StudentListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id here must exist in the student row layout with the matching view type, or
    // construction throws IllegalStateException naming the field. One missing view stops the whole
    // row from being created.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvRollNumber = Utils.findRequiredViewAsType(source, R.id.actvRollNumber, "field 'actvRollNumber'", AppCompatTextView.class);
    target.actvMobileNumber = Utils.findRequiredViewAsType(source, R.id.actvMobileNumber, "field 'actvMobileNumber'", AppCompatTextView.class);
    target.cvPendingFees = Utils.findRequiredViewAsType(source, R.id.cvPendingFees, "field 'cvPendingFees'", CardView.class);
    target.rvFeeDetails = Utils.findRequiredViewAsType(source, R.id.rvFeeDetails, "field 'rvFeeDetails'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.totalView, "field 'totalView'", TableLayout.class);
    target.actvTotalFee = Utils.findRequiredViewAsType(source, R.id.actvTotalFee, "field 'actvTotalFee'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PendingFeeTeacherSecondaryFragment.StudentListAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated call finds null and fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.llMain = null;
    target.actvStudentName = null;
    target.actvRollNumber = null;
    target.actvMobileNumber = null;
    target.cvPendingFees = null;
    target.rvFeeDetails = null;
    target.llNoDataFound = null;
    target.totalView = null;
    target.actvTotalFee = null;
  }
}
