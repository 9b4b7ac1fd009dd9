/*
 * Shows one activity record in a detail card. The caller passes the record through setArguments
 * before the view is created, and onViewCreated copies its title, type, dates, group flag and both
 * remarks into the bound views. Until setArguments is called, the field holds an empty
 * ActivityResponse, so the card is filled from its default values. The colours come from
 * Common_Methods helpers with a fixed index. The host's title and title bar are reset when the
 * view is created, on resume and when the fragment is shown again.
 */
package com.bravonia.bharadschools.Fragments.Activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.ActivityResponse;

public class ActivityMoreDetailFragment extends BaseFragment {


    @BindView(R.id.llNewMain)
    LinearLayout llNewMain;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvDesc)
    AppCompatTextView actvDesc;
    @BindView(R.id.actvFromDate)
    AppCompatTextView actvFromDate;
    @BindView(R.id.actvToDate)
    AppCompatTextView actvToDate;
    @BindView(R.id.actvGroupActivity)
    AppCompatTextView actvGroupActivity;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.llRemarks)
    LinearLayout llRemarks;
    @BindView(R.id.llUserRemarks)
    LinearLayout llUserRemarks;
    @BindView(R.id.actvUserRemarks)
    AppCompatTextView actvUserRemarks;
    @BindView(R.id.grupicon)
    AppCompatImageView grupicon;
    @BindView(R.id.view_color)
    View view_color;
    @BindView(R.id.cardView)
    CardView cardView;

    /**
     * A default instance, so onViewCreated can read fields even when setArguments was never
     * called.
     */
    ActivityResponse activityResponse = new ActivityResponse();

    Methods methods;

    /**
     * The record is not passed here; call setArguments(ActivityResponse) on the result before it
     * is displayed.
     */
    public static ActivityMoreDetailFragment newInstance() {
        return new ActivityMoreDetailFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_more_detail, container, false);
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Activity Detail", 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView4), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);

        // A null title or type is shown as empty text, and a null group flag counts as not a
        // group activity, so every later view is still filled.
        try {
            // The index is always 0, so every detail card gets the same background and stripe
            // colours from getListRandomly and getViewRandomly.
            int position = 0;
            llNewMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));


            actvTitle.setText(activityResponse.getTitle() != null ? activityResponse.getTitle().trim() : "");
            actvDesc.setText(activityResponse.getActivityType() != null ? activityResponse.getActivityType().trim() : "");
            // Dates are shown as stored, with no trimming or reformatting.
            actvFromDate.setText(activityResponse.getFromDate());
            actvToDate.setText(activityResponse.getToDate());

            // The literal is the receiver and the comparison ignores case, so "true" or "TRUE"
            // also shows the group icon and label.
            if ("True".equalsIgnoreCase(activityResponse.getIsGroup())) {
                grupicon.setVisibility(View.VISIBLE);
                actvGroupActivity.setVisibility(View.VISIBLE);
            } else {
                grupicon.setVisibility(View.GONE);
                actvGroupActivity.setVisibility(View.GONE);
            }


            // Length is checked before trimming, so a remark made only of spaces still shows the
            // section, with empty text.
            if (activityResponse.getRemark() != null && activityResponse.getRemark().length() > 0) {
                llRemarks.setVisibility(View.VISIBLE);
                actvRemarks.setText(activityResponse.getRemark().trim());
            } else {
                llRemarks.setVisibility(View.GONE);
            }

            // The user's own remark follows the same rule in its own section, independent of the
            // general remark.
            if (activityResponse.getUserWiseRemark() != null && activityResponse.getUserWiseRemark().length() > 0) {
                llUserRemarks.setVisibility(View.VISIBLE);
                actvUserRemarks.setText(activityResponse.getUserWiseRemark().trim());
            } else {
                llUserRemarks.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // If any step above throws, the views after it keep whatever the layout set.
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Activity Detail", 2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView4), PorterDuff.Mode.MULTIPLY);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);

    }

    /**
     * Overloads the framework's Bundle-based setArguments; the record is kept by reference and is
     * not written to any Bundle.
     */
    public void setArguments(ActivityResponse activityResponse) {

        this.activityResponse = activityResponse;

    }
}
