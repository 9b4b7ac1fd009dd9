/*
 * Shows the screen for adding notes or follow-ups: it inflates its layout and sets the title bar
 * and title, and it applies them again when the screen is shown or resumed. It declares three view
 * fields for binding: a note field, a checkbox and a submit card.
 */
package com.bravonia.bharadschools.Fragments.inquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;

public class InquiryFollowUpFragment extends BaseFragment {

    @BindView(R.id.edtNote)
    AppCompatEditText edtNote;
    @BindView(R.id.cbAddFollowUpDate)
    AppCompatCheckBox cbAddFollowUpDate;
    @BindView(R.id.cvSubmit)
    CardView cvSubmit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These calls act on the host activity, so they can run before the layout is inflated.
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Add Notes or Follow-Ups", 2);
        return inflater.inflate(R.layout.fragment_inquiry_follow_up, container, false);
    }
    /**
     * Shows the title bar and sets the title when this screen becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Returns early on hide; the title is set again only when the screen is shown.
        if (hidden) return;
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        // Set the title
        mActivity.setTitle("Add Notes or Follow-Ups", 2);

    }

    @Override
    public void onResume() {
        // On resume only the title bar state is restored; the title comes from onCreateView and
        // onHiddenChanged.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
