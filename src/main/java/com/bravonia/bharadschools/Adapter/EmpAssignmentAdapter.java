/*
 * Shows a teacher's assignments in a RecyclerView as cards, each coloured by its position, and
 * opens an edit screen for an assignment when its card is tapped. The host MainActivity supplies
 * the list and the org and batch ids. addData swaps all three and redraws every row. On a tap, the
 * adapter pushes CreateAssignmentMain or CreateAssignment, depending on the global
 * BravoniaApplication flag at that moment.
 */
package com.bravonia.bharadschools.Adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.Assignment.CreateAssignment;
import com.bravonia.bharadschools.Fragments.Assignment.CreateAssignmentMain;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.response.EmployeeAssignmentList;

import java.util.List;

public class EmpAssignmentAdapter extends RecyclerView.Adapter<EmpAssignmentAdapter.ViewHolder> {
    /**
     * The caller's list is held as passed. getItemCount reads its size, so it must not be null.
     */
    List<EmployeeAssignmentList> list;
    public boolean isGrid = false;
    MainActivity mActivity;
    /**
     * orgId and batchId are not shown in rows; they are only forwarded to the edit fragment on a
     * tap.
     */
    String orgId;
    String batchId;

    public EmpAssignmentAdapter(MainActivity mActivity, List<EmployeeAssignmentList> list, String orgId, String batchId) {


        this.list = list;
        this.mActivity = mActivity;
        this.orgId = orgId;
        this.batchId = batchId;

    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    /**
     * Replaces the list and both ids together. Click handlers read these fields when tapped, so
     * after this call they use the new values.
     */
    public void addData(List<EmployeeAssignmentList> list, String orgId, String batchId) {
        this.list = list;
        this.orgId = orgId;
        this.batchId = batchId;
        notifyDataSetChanged();
    }

    @Override
    public EmpAssignmentAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_emp_assignment, viewGroup, false);
        return new EmpAssignmentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmpAssignmentAdapter.ViewHolder viewHolder, int i) {

        // A null title, subject, due date or attachment count is shown as empty text; any other
        // failure is printed by the catch and the row keeps whatever was set before it.
        try {

            // Colour resource ids come from Common_Methods based on the position. getColor with a
            // null theme needs API 23 or later.
            viewHolder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(i), null));
            viewHolder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(i), null));


            viewHolder.txtTitle.setText(safeTrim(list.get(i).getTitle()));
            viewHolder.txtSubjectTitle.setText(safeTrim(list.get(i).getSubjectTitle()));
            // The due date is parsed as HTML, so any markup in it renders as styled text and not
            // as raw tags.
            viewHolder.txtDueDate.setText(Html.fromHtml(safeTrim(list.get(i).getDueDate())));
            viewHolder.actvAttachmentCount.setText(safeTrim(list.get(i).getAttachmentCount()));

            // The handler reads this.list at index i when tapped, not when bound, so it sees the
            // list as it is at the time of the tap.
            viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is read on each tap. Both branches log the same event and pass the
                    // assignment id, the assigned date, the upload flag and true.
                    if (BravoniaApplication.IsAssignmentDocumentUploadRequired) {
                        mActivity.setActivityLog("edit_assignment", "20094");

                        mActivity.pushFragmentDontIgnoreCurrent(CreateAssignmentMain.newInstance(orgId, batchId, list.get(i).getAssignmentId(), list.get(i).getAssignedDate(), list.get(i).isAssignmentDocumentUpload(), true), 3);
                    } else {
                        mActivity.setActivityLog("edit_assignment", "20094");
                        mActivity.pushFragmentDontIgnoreCurrent(CreateAssignment.newInstance(orgId, batchId, list.get(i).getAssignmentId(), list.get(i).getAssignedDate(), list.get(i).isAssignmentDocumentUpload(), true), 3);
                    }


                }
            });


            // The pin is hidden for a null, empty or "0" count. The raw value is not trimmed, so "
            // 0" shows the pin, and so does "2".
            if (list.get(i).getAttachmentCount() == null || list.get(i).getAttachmentCount().equalsIgnoreCase("") || list.get(i).getAttachmentCount().equalsIgnoreCase("0")) {

                viewHolder.llPin.setVisibility(View.GONE);
            } else {
                viewHolder.llPin.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null becomes "" so setText and Html.fromHtml never get null. For example, " Maths " becomes
     * "Maths".
     */
    private static String safeTrim(String s) {
        return s == null ? "" : s.trim();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor from the inflated row, so they are
     * set before any onBindViewHolder call.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_color)
        View view_color;

        @BindView(R.id.llMain)
        LinearLayout llMain;

        @BindView(R.id.txtTitle)
        AppCompatTextView txtTitle;

        @BindView(R.id.cardView)
        CardView cardView;

        @BindView(R.id.llPin)
        LinearLayout llPin;

        @BindView(R.id.actvAttachmentCount)
        AppCompatTextView actvAttachmentCount;

        @BindView(R.id.txtSubjectTitle)
        AppCompatTextView txtSubjectTitle;

        @BindView(R.id.txtDueDate)
        AppCompatTextView txtDueDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
