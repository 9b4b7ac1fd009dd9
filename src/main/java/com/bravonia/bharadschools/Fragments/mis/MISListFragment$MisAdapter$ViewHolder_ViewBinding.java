/*
 * Fills a list row holder's title view from its row layout and later clears it. The constructor
 * requires the view with that id to exist and to be an AppCompatTextView. unbind nulls both the
 * field and the stored holder, so calling it twice throws IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments.mis;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MISListFragment$MisAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MISListFragment.MisAdapter.ViewHolder target;

    public MISListFragment$MisAdapter$ViewHolder_ViewBinding(MISListFragment.MisAdapter.ViewHolder target, View source) {
        this.target = target;

        target.actvMisTitle = Utils.findRequiredViewAsType(source, R.id.actvMisTitle, "field 'actvMisTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        MISListFragment.MisAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvMisTitle = null;
    }
}
