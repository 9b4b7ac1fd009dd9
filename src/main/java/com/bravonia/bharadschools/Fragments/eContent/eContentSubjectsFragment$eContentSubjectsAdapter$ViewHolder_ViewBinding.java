/*
 * Connects the three view fields of a subject row holder to views found by id in the row layout,
 * and clears them again on unbind. The constructor fails at once if a required view is missing or,
 * for the two typed fields, has the wrong class.
 */
package com.bravonia.bharadschools.Fragments.eContent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

// ButterKnife finds this binding by its class name, so the name must stay as it is.
public class eContentSubjectsFragment$eContentSubjectsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private eContentSubjectsFragment.eContentSubjectsAdapter.ViewHolder target;

    public eContentSubjectsFragment$eContentSubjectsAdapter$ViewHolder_ViewBinding(eContentSubjectsFragment.eContentSubjectsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tvSubjectName, "field 'tvSubjectName'", AppCompatTextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        // view_color is declared as a plain View, so it is found without a type check.
        target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    }

    @Override
    public void unbind() {
        eContentSubjectsFragment.eContentSubjectsAdapter.ViewHolder target = this.target;
        // unbind may run only once per binding; a second call throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubjectName = null;
        target.llMain = null;
        target.view_color = null;
    }
}
