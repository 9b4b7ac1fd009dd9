/*
 * Binds 37 views of a single lesson plan's detail layout into a LessonPlanDetailSecondaryFragment;
 * all but one are text views or LinearLayouts. The constructor finds each view by id under source
 * and checks its type, stopping at the first failure. unbind, callable once, marks the binding as
 * cleared and then nulls the same 37 fields through a local copy of the fragment. Most text views
 * have a LinearLayout with the same suffix, but the pairing exists only in the names; nothing here
 * links one to the other.
 */
package com.bravonia.bharadschools.Fragments.lessonPlan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

/**
 * Writes the fragment's fields directly, so each bound field must be visible within this package.
 */
public class LessonPlanDetailSecondaryFragment_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and nulled by unbind; null means the bindings have been cleared.
     */
    private LessonPlanDetailSecondaryFragment target;

    /**
     * Runs 37 independent lookups in the order written. The order matters only in that a failure
     * at one leaves every lookup after it unrun.
     */
    public LessonPlanDetailSecondaryFragment_ViewBinding(LessonPlanDetailSecondaryFragment target, View source) {
        this.target = target;
        // actvTopicName, actvObjective, actvAssesmentQuestion, actvDate and actvIsCompleted have
        // no matching ll field here, unlike most views that follow.
        target.actvTopicName = Utils.findRequiredViewAsType(source, R.id.actvTopicName, "field 'actvTopicName'", AppCompatTextView.class);
        target.actvObjective = Utils.findRequiredViewAsType(source, R.id.actvObjective, "field 'actvObjective'", AppCompatTextView.class);
        target.actvAssesmentQuestion = Utils.findRequiredViewAsType(source, R.id.actvAssesmentQuestion, "field 'actvAssesmentQuestion'", AppCompatTextView.class);
        target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
        target.actvIsCompleted = Utils.findRequiredViewAsType(source, R.id.actvIsCompleted, "field 'actvIsCompleted'", AppCompatTextView.class);
        // llSubTopic is followed by actvSubTopic. Each such pair is two separate required lookups,
        // so the layout must supply both the LinearLayout and the text view.
        target.llSubTopic = Utils.findRequiredViewAsType(source, R.id.llSubTopic, "field 'llSubTopic'", LinearLayout.class);
        target.actvSubTopic = Utils.findRequiredViewAsType(source, R.id.actvSubTopic, "field 'actvSubTopic'", AppCompatTextView.class);
        target.llTeacherName = Utils.findRequiredViewAsType(source, R.id.llTeacherName, "field 'llTeacherName'", LinearLayout.class);
        target.actvTeacherName = Utils.findRequiredViewAsType(source, R.id.actvTeacherName, "field 'actvTeacherName'", AppCompatTextView.class);
        target.llEssentialMaterial = Utils.findRequiredViewAsType(source, R.id.llEssentialMaterial, "field 'llEssentialMaterial'", LinearLayout.class);
        target.actvEssentialMaterial = Utils.findRequiredViewAsType(source, R.id.actvEssentialMaterial, "field 'actvEssentialMaterial'", AppCompatTextView.class);
        target.llGuidedPractice = Utils.findRequiredViewAsType(source, R.id.llGuidedPractice, "field 'llGuidedPractice'", LinearLayout.class);
        target.actvGuidedPractice = Utils.findRequiredViewAsType(source, R.id.actvGuidedPractice, "field 'actvGuidedPractice'", AppCompatTextView.class);
        target.llIndependentPractice = Utils.findRequiredViewAsType(source, R.id.llIndependentPractice, "field 'llIndependentPractice'", LinearLayout.class);
        target.actvIndependentPractice = Utils.findRequiredViewAsType(source, R.id.actvIndependentPractice, "field 'actvIndependentPractice'", AppCompatTextView.class);
        target.llIndicativeHomework = Utils.findRequiredViewAsType(source, R.id.llIndicativeHomework, "field 'llIndicativeHomework'", LinearLayout.class);
        target.actvIndicativeHomework = Utils.findRequiredViewAsType(source, R.id.actvIndicativeHomework, "field 'actvIndicativeHomework'", AppCompatTextView.class);
        // llRemark is bound between llLearningExperience and actvLearningExperience, while
        // actvRemark comes near the end. Since each lookup stands alone, this ordering changes
        // nothing except where construction stops if a view is missing.
        target.llLearningExperience = Utils.findRequiredViewAsType(source, R.id.llLearningExperience, "field 'llLearningExperience'", LinearLayout.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
        target.actvLearningExperience = Utils.findRequiredViewAsType(source, R.id.actvLearningExperience, "field 'actvLearningExperience'", AppCompatTextView.class);
        target.llNoOfPeriodRequired = Utils.findRequiredViewAsType(source, R.id.llNoOfPeriodRequired, "field 'llNoOfPeriodRequired'", LinearLayout.class);
        target.actvNoOfPeriodRequired = Utils.findRequiredViewAsType(source, R.id.actvNoOfPeriodRequired, "field 'actvNoOfPeriodRequired'", AppCompatTextView.class);
        target.llTeacherExample = Utils.findRequiredViewAsType(source, R.id.llTeacherExample, "field 'llTeacherExample'", LinearLayout.class);
        target.actvTeacherExample = Utils.findRequiredViewAsType(source, R.id.actvTeacherExample, "field 'actvTeacherExample'", AppCompatTextView.class);
        target.llToolsAndTechniques = Utils.findRequiredViewAsType(source, R.id.llToolsAndTechniques, "field 'llToolsAndTechniques'", LinearLayout.class);
        target.actvToolsAndTechniques = Utils.findRequiredViewAsType(source, R.id.actvToolsAndTechniques, "field 'actvToolsAndTechniques'", AppCompatTextView.class);
        target.llSummary = Utils.findRequiredViewAsType(source, R.id.llSummary, "field 'llSummary'", LinearLayout.class);
        target.actvSummary = Utils.findRequiredViewAsType(source, R.id.actvSummary, "field 'actvSummary'", AppCompatTextView.class);
        // llSession, llTrainingMethod and llPeriodCount each come before a text view whose id,
        // such as actvSession, is also bound by the edit screen's binding. The lookup searches
        // only under this class's source view, so the shared ids do not clash.
        target.llSession = Utils.findRequiredViewAsType(source, R.id.llSession, "field 'llSession'", LinearLayout.class);
        target.actvSession = Utils.findRequiredViewAsType(source, R.id.actvSession, "field 'actvSession'", AppCompatTextView.class);
        target.llTrainingMethod = Utils.findRequiredViewAsType(source, R.id.llTrainingMethod, "field 'llTrainingMethod'", LinearLayout.class);
        target.actvTrainingMethod = Utils.findRequiredViewAsType(source, R.id.actvTrainingMethod, "field 'actvTrainingMethod'", AppCompatTextView.class);
        target.llPeriodCount = Utils.findRequiredViewAsType(source, R.id.llPeriodCount, "field 'llPeriodCount'", LinearLayout.class);
        target.actvPeriodCount = Utils.findRequiredViewAsType(source, R.id.actvPeriodCount, "field 'actvPeriodCount'", AppCompatTextView.class);
        target.actvSubjectName = Utils.findRequiredViewAsType(source, R.id.actvSubjectName, "field 'actvSubjectName'", AppCompatTextView.class);
        target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark, "field 'actvRemark'", AppCompatTextView.class);
        // The only RecyclerView here; this class sets no adapter on it, and actvSubjectName just
        // above has no LinearLayout bound with it.
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    }

    /**
     * Releases all 37 view references from the fragment; afterwards its code sees null in each of
     * them.
     */
    @Override
    public void unbind() {
        // Keeps a local copy because the field is nulled below, before the fragment's view fields
        // are cleared through it.
        LessonPlanDetailSecondaryFragment target = this.target;
        // Throws on a second call rather than returning quietly, so unbind must be called exactly
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first marks the binding as used before any field is cleared.
        this.target = null;

        // Nulls the fields in the constructor's order. A view added above needs its line here, or
        // the fragment keeps that reference after unbind.
        target.actvTopicName = null;
        target.actvObjective = null;
        target.actvAssesmentQuestion = null;
        target.actvDate = null;
        target.actvIsCompleted = null;
        target.llSubTopic = null;
        target.actvSubTopic = null;
        target.llTeacherName = null;
        target.actvTeacherName = null;
        target.llEssentialMaterial = null;
        target.actvEssentialMaterial = null;
        target.llGuidedPractice = null;
        target.actvGuidedPractice = null;
        target.llIndependentPractice = null;
        target.actvIndependentPractice = null;
        target.llIndicativeHomework = null;
        target.actvIndicativeHomework = null;
        target.llLearningExperience = null;
        target.llRemark = null;
        target.actvLearningExperience = null;
        target.llNoOfPeriodRequired = null;
        target.actvNoOfPeriodRequired = null;
        target.llTeacherExample = null;
        target.actvTeacherExample = null;
        target.llToolsAndTechniques = null;
        target.actvToolsAndTechniques = null;
        target.llSummary = null;
        target.actvSummary = null;
        target.llSession = null;
        target.actvSession = null;
        target.llTrainingMethod = null;
        target.actvTrainingMethod = null;
        target.llPeriodCount = null;
        target.actvPeriodCount = null;
        target.actvSubjectName = null;
        target.actvRemark = null;
        target.rvAttachment = null;
    }
}
