/*
 * Connects CreateInquiryFragment's view fields to the views of its inflated layout, as
 * ButterKnife.bind does in the fragment's init. The constructor looks up each view by id under
 * source with findRequiredViewAsType, which throws an exception naming the field if the view is
 * absent or of another type. unbind later clears every field and the stored target.
 */
package com.bravonia.bharadschools.Fragments.inquiry;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CreateInquiryFragment_ViewBinding implements Unbinder {

    /**
     * Kept only so unbind can reach the fragment's fields. It is null once unbind has run.
     */
    private CreateInquiryFragment target;

    /**
     * The view ids and types must match the fragment's BindView annotations and the layout. A view
     * that is missing or of the wrong type stops the binding with an exception.
     */
    public CreateInquiryFragment_ViewBinding(CreateInquiryFragment target, View source) {
        this.target = target;
        target.acsStandard = Utils.findRequiredViewAsType(source, R.id.acsStandard, "field 'acsStandard'", AppCompatSpinner.class);
        target.acsInquiryType = Utils.findRequiredViewAsType(source, R.id.acsInquiryType, "field 'acsInquiryType'", AppCompatSpinner.class);
        target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", AppCompatEditText.class);
        target.edtFatherName = Utils.findRequiredViewAsType(source, R.id.edtFatherName, "field 'edtFatherName'", AppCompatEditText.class);
        target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", AppCompatEditText.class);
        target.actvDateofInquiry = Utils.findRequiredViewAsType(source, R.id.actvDateofInquiry, "field 'actvDateofInquiry'", AppCompatTextView.class);
        target.actvBirthDate = Utils.findRequiredViewAsType(source, R.id.actvBirthDate, "field 'actvBirthDate'", AppCompatTextView.class);
        target.rbMale = Utils.findRequiredViewAsType(source, R.id.rbMale, "field 'rbMale'", AppCompatRadioButton.class);
        target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rbFemale, "field 'rbFemale'", AppCompatRadioButton.class);
        target.rgGender = Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'rgGender'", RadioGroup.class);
        target.edtParentsContactNumber = Utils.findRequiredViewAsType(source, R.id.edtParentsContactNumber, "field 'edtParentsContactNumber'", AppCompatEditText.class);
        target.edtParentsEmail = Utils.findRequiredViewAsType(source, R.id.edtParentsEmail, "field 'edtParentsEmail'", AppCompatEditText.class);
        target.actvCreate = Utils.findRequiredViewAsType(source, R.id.actvCreate, "field 'actvCreate'", AppCompatTextView.class);
        target.rlDateofInquiry = Utils.findRequiredViewAsType(source, R.id.rlDateofInquiry, "field 'rlDateofInquiry'", RelativeLayout.class);
        target.rlBirthDate = Utils.findRequiredViewAsType(source, R.id.rlBirthDate, "field 'rlBirthDate'", RelativeLayout.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        CreateInquiryFragment target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are, so a later unbind hits the check above.
        this.target = null;
        // Setting each field to null drops the fragment's references to these views. They must not
        // be used after this, as they are null from here on.
        target.acsStandard = null;
        target.acsInquiryType = null;
        target.edtFirstName = null;
        target.edtFatherName = null;
        target.edtLastName = null;
        target.actvDateofInquiry = null;
        target.actvBirthDate = null;
        target.rbMale = null;
        target.rbFemale = null;
        target.rgGender = null;
        target.edtParentsContactNumber = null;
        target.edtParentsEmail = null;
        target.actvCreate = null;
        target.rlDateofInquiry = null;
        target.rlBirthDate = null;
        target.edtRemark = null;
    }
}
