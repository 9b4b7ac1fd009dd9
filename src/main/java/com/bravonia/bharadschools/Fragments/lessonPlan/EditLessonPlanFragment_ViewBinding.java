/*
 * Connects the views of a lesson-plan editing layout to the fields of an EditLessonPlanFragment,
 * and later disconnects them. The constructor finds each view under the given root by its resource
 * id, checks its type and writes it straight into the fragment's field. unbind then sets every one
 * of those fields back to null. The constructor must run before the fragment reads any of these
 * fields, and unbind may be called only once per binding.
 */
package com.bravonia.bharadschools.Fragments.lessonPlan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

/**
 * Holds the fragment between binding and unbinding. Because this class writes the fragment's
 * fields directly, those fields cannot be private.
 */
public class EditLessonPlanFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; null marks the bindings as already cleared and
     * makes a further unbind throw.
     */
    private EditLessonPlanFragment target;

    /**
     * Looks up 49 views in the hierarchy rooted at source, one statement per field. Lookups run in
     * order and the exception from the first failing one leaves the constructor. So a layout
     * without acetToDate leaves acsClass and acetFromDate assigned and every later field
     * untouched.
     */
    public EditLessonPlanFragment_ViewBinding(EditLessonPlanFragment target, View source) {
        this.target = target;
        // Each lookup finds the view by its R.id and checks that it is an instance of the stated
        // class. The quoted text only names the field in the error raised when the view is absent
        // or of another type, so a plain EditText under R.id.acsClass fails here rather than
        // later.
        target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
        target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
        target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
        target.acetSession = Utils.findRequiredViewAsType(source, R.id.acetSession, "field 'acetSession'", AppCompatEditText.class);
        // Several fields come as an edit field and a text view with the same suffix, such as
        // acetSession and actvSession. Each is a separate required lookup, so the layout must
        // contain both.
        target.actvSession = Utils.findRequiredViewAsType(source, R.id.actvSession, "field 'actvSession'", AppCompatTextView.class);
        target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark, "field 'actvRemark'", AppCompatTextView.class);
        target.actvaddattachment = Utils.findRequiredViewAsType(source, R.id.actvaddattachment, "field 'actvaddattachment'", AppCompatTextView.class);
        target.acetTrainingMethod = Utils.findRequiredViewAsType(source, R.id.acetTrainingMethod, "field 'acetTrainingMethod'", AppCompatEditText.class);
        target.actvTrainingMethod = Utils.findRequiredViewAsType(source, R.id.actvTrainingMethod, "field 'actvTrainingMethod'", AppCompatTextView.class);
        target.acetPeriodCount = Utils.findRequiredViewAsType(source, R.id.acetPeriodCount, "field 'acetPeriodCount'", AppCompatEditText.class);
        target.actvPeriodCount = Utils.findRequiredViewAsType(source, R.id.actvPeriodCount, "field 'actvPeriodCount'", AppCompatTextView.class);
        // acsDivision, acsSubject, acsTopic and acsSubTopic, like acsClass, are bound only as
        // spinner references; no adapter or listener is attached to them in this class.
        target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
        target.acsSubject = Utils.findRequiredViewAsType(source, R.id.acsSubject, "field 'acsSubject'", AppCompatSpinner.class);
        target.acsTopic = Utils.findRequiredViewAsType(source, R.id.acsTopic, "field 'acsTopic'", AppCompatSpinner.class);
        target.acsSubTopic = Utils.findRequiredViewAsType(source, R.id.acsSubTopic, "field 'acsSubTopic'", AppCompatSpinner.class);
        target.acedtPeriodNo = Utils.findRequiredViewAsType(source, R.id.acedtPeriodNo, "field 'acedtPeriodNo'", AppCompatEditText.class);
        target.acedtSubTopic = Utils.findRequiredViewAsType(source, R.id.acedtSubTopic, "field 'acedtSubTopic'", AppCompatEditText.class);
        target.acedtObjective = Utils.findRequiredViewAsType(source, R.id.acedtObjective, "field 'acedtObjective'", AppCompatEditText.class);
        target.acedtLearningExp = Utils.findRequiredViewAsType(source, R.id.acedtLearningExp, "field 'acedtLearningExp'", AppCompatEditText.class);
        target.acedtSummary = Utils.findRequiredViewAsType(source, R.id.acedtSummary, "field 'acedtSummary'", AppCompatEditText.class);
        target.acedtEssentialMat = Utils.findRequiredViewAsType(source, R.id.acedtEssentialMat, "field 'acedtEssentialMat'", AppCompatEditText.class);
        target.acedtToolsTechniques = Utils.findRequiredViewAsType(source, R.id.acedtToolsTechniques, "field 'acedtToolsTechniques'", AppCompatEditText.class);
        target.acedtIndicativeHome = Utils.findRequiredViewAsType(source, R.id.acedtIndicativeHome, "field 'acedtIndicativeHome'", AppCompatEditText.class);
        target.acedtAssQue = Utils.findRequiredViewAsType(source, R.id.acedtAssQue, "field 'acedtAssQue'", AppCompatEditText.class);
        target.acedtTeachExa = Utils.findRequiredViewAsType(source, R.id.acedtTeachExa, "field 'acedtTeachExa'", AppCompatEditText.class);
        target.acedtGuidedPract = Utils.findRequiredViewAsType(source, R.id.acedtGuidedPract, "field 'acedtGuidedPract'", AppCompatEditText.class);
        target.acedtIndePract = Utils.findRequiredViewAsType(source, R.id.acedtIndePract, "field 'acedtIndePract'", AppCompatEditText.class);
        // The resource id is periodno while the field is periodNo. Lookup uses only the id, so
        // renaming the field means changing the assignment and its description together, and
        // renaming the layout id means changing R.id.periodno.
        target.periodNo = Utils.findRequiredViewAsType(source, R.id.periodno, "field 'periodNo'", AppCompatTextView.class);
        target.subtopicselect = Utils.findRequiredViewAsType(source, R.id.subtopicselect, "field 'subtopicselect'", AppCompatTextView.class);
        // The view with this id must be a RelativeLayout or a subclass of it, otherwise the type
        // check fails.
        target.rlSubTopic = Utils.findRequiredViewAsType(source, R.id.rlSubTopic, "field 'rlSubTopic'", RelativeLayout.class);
        target.subtopic = Utils.findRequiredViewAsType(source, R.id.subtopic, "field 'subtopic'", AppCompatTextView.class);
        target.objective = Utils.findRequiredViewAsType(source, R.id.objective, "field 'objective'", AppCompatTextView.class);
        target.learningexperience = Utils.findRequiredViewAsType(source, R.id.learningexperience, "field 'learningexperience'", AppCompatTextView.class);
        target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", AppCompatTextView.class);
        target.essentialmaterial = Utils.findRequiredViewAsType(source, R.id.essentialmaterial, "field 'essentialmaterial'", AppCompatTextView.class);
        target.toolstechniques = Utils.findRequiredViewAsType(source, R.id.toolstechniques, "field 'toolstechniques'", AppCompatTextView.class);
        target.indicativehomework = Utils.findRequiredViewAsType(source, R.id.indicativehomework, "field 'indicativehomework'", AppCompatTextView.class);
        target.assessmentquestion = Utils.findRequiredViewAsType(source, R.id.assessmentquestion, "field 'assessmentquestion'", AppCompatTextView.class);
        target.teacherexample = Utils.findRequiredViewAsType(source, R.id.teacherexample, "field 'teacherexample'", AppCompatTextView.class);
        target.guidepractice = Utils.findRequiredViewAsType(source, R.id.guidepractice, "field 'guidepractice'", AppCompatTextView.class);
        target.independentpractice = Utils.findRequiredViewAsType(source, R.id.independentpractice, "field 'independentpractice'", AppCompatTextView.class);
        target.chkCompleted = Utils.findRequiredViewAsType(source, R.id.chkCompleted, "field 'chkCompleted'", AppCompatCheckBox.class);
        target.acbCreateLessonPlan = Utils.findRequiredViewAsType(source, R.id.acbCreateLessonPlan, "field 'acbCreateLessonPlan'", AppCompatButton.class);
        // rvDivisionList and rvAttachment are bound as bare RecyclerView references; this class
        // attaches no adapter or layout manager to either.
        target.rvDivisionList = Utils.findRequiredViewAsType(source, R.id.rvDivisionList, "field 'rvDivisionList'", RecyclerView.class);
        target.acbCreateEditedLeave = Utils.findRequiredViewAsType(source, R.id.acbCreateEditedLeave, "field 'acbCreateEditedLeave'", AppCompatButton.class);
        target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
        target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
        target.llAssignToOtherDivision = Utils.findRequiredViewAsType(source, R.id.llAssignToOtherDivision, "field 'llAssignToOtherDivision'", LinearLayout.class);
    }

    /**
     * Clears the fragment's view references so it stops referring to these views; after this
     * returns, fragment code reading any of these fields sees null.
     */
    @Override
    public void unbind() {
        // Copies the reference first because this.target is nulled next, and the fields below are
        // still cleared through the copy.
        EditLessonPlanFragment target = this.target;
        // A second call finds null here and throws instead of doing nothing, so callers must
        // unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the fragment here both marks this binding as used and stops it keeping the
        // fragment reachable.
        this.target = null;

        // Sets to null every field the constructor assigned, in the same order. A field added to
        // the constructor needs a matching line here, or the fragment keeps that view after
        // unbind.
        target.acsClass = null;
        target.acetFromDate = null;
        target.acetToDate = null;
        target.acetSession = null;
        target.actvSession = null;
        target.actvRemark = null;
        target.actvaddattachment = null;
        target.acetTrainingMethod = null;
        target.actvTrainingMethod = null;
        target.acetPeriodCount = null;
        target.actvPeriodCount = null;
        target.acsDivision = null;
        target.acsSubject = null;
        target.acsTopic = null;
        target.acsSubTopic = null;
        target.acedtPeriodNo = null;
        target.acedtSubTopic = null;
        target.acedtObjective = null;
        target.acedtLearningExp = null;
        target.acedtSummary = null;
        target.acedtEssentialMat = null;
        target.acedtToolsTechniques = null;
        target.acedtIndicativeHome = null;
        target.acedtAssQue = null;
        target.acedtTeachExa = null;
        target.acedtGuidedPract = null;
        target.acedtIndePract = null;
        target.periodNo = null;
        target.subtopicselect = null;
        target.rlSubTopic = null;
        target.subtopic = null;
        target.objective = null;
        target.learningexperience = null;
        target.summary = null;
        target.essentialmaterial = null;
        target.toolstechniques = null;
        target.indicativehomework = null;
        target.assessmentquestion = null;
        target.teacherexample = null;
        target.guidepractice = null;
        target.independentpractice = null;
        target.chkCompleted = null;
        target.acbCreateLessonPlan = null;
        target.rvDivisionList = null;
        target.acbCreateEditedLeave = null;
        target.llAttachment = null;
        target.acetRemark = null;
        target.rvAttachment = null;
        target.llAssignToOtherDivision = null;
    }
}
