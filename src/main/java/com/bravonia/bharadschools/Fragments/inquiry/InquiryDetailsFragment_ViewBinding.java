/*
 * Connects the detail fragment's annotated fields to views: the constructor finds each id inside
 * the inflated layout and assigns it to the matching field, and unbind clears them all. The
 * constructor runs once per view, and unbind may follow once; between the two, the binder holds
 * the fragment.
 */
package com.bravonia.bharadschools.Fragments.inquiry;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class InquiryDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as the already-cleared mark.
     */
    private InquiryDetailsFragment target;

    public InquiryDetailsFragment_ViewBinding(InquiryDetailsFragment target, View source) {
        this.target = target;

        // Each lookup searches source for the id and casts it to the given class; a missing view
        // or a different type fails at once with an error naming the quoted field, so the layout
        // and the fields must agree.
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
        target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
        target.actvHandleBy = Utils.findRequiredViewAsType(source, R.id.actvHandleBy, "field 'actvHandleBy'", AppCompatTextView.class);
        target.actvDateTime = Utils.findRequiredViewAsType(source, R.id.actvDateTime, "field 'actvDateTime'", AppCompatTextView.class);
        target.actvInquiryDate = Utils.findRequiredViewAsType(source, R.id.actvInquiryDate, "field 'actvInquiryDate'", AppCompatTextView.class);
        target.actvStandard = Utils.findRequiredViewAsType(source, R.id.actvStandard, "field 'actvStandard'", AppCompatTextView.class);
        target.actvParentName = Utils.findRequiredViewAsType(source, R.id.actvParentName, "field 'actvParentName'", AppCompatTextView.class);
        target.actvBirthdate = Utils.findRequiredViewAsType(source, R.id.actvBirthdate, "field 'actvBirthdate'", AppCompatTextView.class);
        target.actvParentNumber = Utils.findRequiredViewAsType(source, R.id.actvParentNumber, "field 'actvParentNumber'", AppCompatTextView.class);
        target.actvParentEmail = Utils.findRequiredViewAsType(source, R.id.actvParentEmail, "field 'actvParentEmail'", AppCompatTextView.class);
        target.actvInquiryNo = Utils.findRequiredViewAsType(source, R.id.actvInquiryNo, "field 'actvInquiryNo'", AppCompatTextView.class);
        target.cvRemark = Utils.findRequiredViewAsType(source, R.id.cvRemark, "field 'cvRemark'", CardView.class);
        target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark, "field 'actvRemark'", AppCompatTextView.class);
        target.llCall = Utils.findRequiredViewAsType(source, R.id.llCall, "field 'llCall'", LinearLayout.class);
        target.llSchedule = Utils.findRequiredViewAsType(source, R.id.llSchedule, "field 'llSchedule'", LinearLayout.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InquiryDetailsFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so this binder no longer holds the fragment.
        this.target = null;

        // Nulling every view field lets the fragment outlive its view without keeping the old view
        // tree; code that runs after unbind finds these fields null.
        target.txtStatus = null;
        target.actvStudentName = null;
        target.actvHandleBy = null;
        target.actvDateTime = null;
        target.actvInquiryDate = null;
        target.actvStandard = null;
        target.actvParentName = null;
        target.actvBirthdate = null;
        target.actvParentNumber = null;
        target.actvParentEmail = null;
        target.actvInquiryNo = null;
        target.cvRemark = null;
        target.actvRemark = null;
        target.llCall = null;
        target.llSchedule = null;
        target.llMessage = null;
    }
}
