package com.bravonia.bharadschools.Fragments.myeTest;

import android.os.Bundle;
import android.view.View;

/**
 * Score of one subjective e-test: the objective result screen (testparticipantresult), whose review
 * button opens the subjective review with the test's image-answer setting.
 */
public class SubjectiveTestResultFragment extends TestResultFragment {

    boolean isUploadImage;

    public void setArguments(long testId, String title, boolean isAllowReview, long testParticipantId, String testDate, boolean isUploadImage) {
        setArguments(testId, title, isAllowReview, testParticipantId, testDate);
        this.isUploadImage = isUploadImage;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        acbReview.setOnClickListener(v -> {
            SubjectiveTestReviewFragment review = new SubjectiveTestReviewFragment();
            review.setArguments(testId, title, isAllowReview, testParticipantId, isUploadImage);
            mActivity.pushFragmentDontIgnoreCurrent(review, 3);
        });
    }
}
