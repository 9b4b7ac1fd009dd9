/*
 * Handles a dialog click, whichever button n names: it dismisses the dialog, logs a
 * Save_LessonPlan activity through the fragment, then pops the activity's fragment back stack.
 */
package com.bravonia.bharadschools.Fragments.lessonPlan;

import android.content.DialogInterface;

class SaveLessonPlanListener implements DialogInterface.OnClickListener {
    final AddLessonPlanFragment outer;

    SaveLessonPlanListener(final AddLessonPlanFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
        outer.setActivityLog("Save_LessonPlan", "20555");
        outer.mActivity.getSupportFragmentManager().popBackStack();
    }
}
