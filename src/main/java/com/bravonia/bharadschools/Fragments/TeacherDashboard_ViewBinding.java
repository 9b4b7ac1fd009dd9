/*
 * Connects TeacherDashboard's list, name and photo fields to views found by id in a given root,
 * and unbind sets them back to null. Utils.findRequiredViewAsType fails when an id is missing or
 * the view has another type. unbind clears target first, so it can run only once per binding.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherDashboard_ViewBinding implements Unbinder {
    private TeacherDashboard target;

    @UiThread
    public TeacherDashboard_ViewBinding(TeacherDashboard target, View source) {
        this.target = target;

        // The quoted field name identifies which binding failed in the error raised for a missing
        // or mistyped view.
        target.rViewTeacherProfile = Utils.findRequiredViewAsType(source, R.id.rViewTeacherProfile, "field 'rViewTeacherProfile'", RecyclerView.class);
        target.actvUserName = Utils.findRequiredViewAsType(source, R.id.actvUserName, "field 'actvUserName'", AppCompatTextView.class);
        target.teacherphoto = Utils.findRequiredViewAsType(source, R.id.teacherphoto, "field 'teacherphoto'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        TeacherDashboard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rViewTeacherProfile = null;
        target.actvUserName = null;
        target.teacherphoto = null;
    }
}
