/*
 * Binds TeacherExamSechduleFragment's tab layout and pager fields to views found by id in a given
 * root, failing if either is missing or has the wrong type. unbind nulls both fields and clears
 * target, so a second call throws IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class TeacherExamSechduleFragment_ViewBinding implements Unbinder {
    private TeacherExamSechduleFragment target;

    @UiThread
    public TeacherExamSechduleFragment_ViewBinding(TeacherExamSechduleFragment target, View source) {
        this.target = target;

        target.tbAssign = Utils.findRequiredViewAsType(source, R.id.tbAssign, "field 'tbAssign'", TabLayout.class);
        target.vpAssign = Utils.findRequiredViewAsType(source, R.id.vpAssign, "field 'vpAssign'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TeacherExamSechduleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbAssign = null;
        target.vpAssign = null;
    }
}
