/*
 * Connects the gate pass fragment's view fields to the views in an inflated layout, and clears
 * those fields again. The constructor looks up each id under the source view and assigns the
 * result to the matching field on the target. unbind may run only once per binding, because it
 * nulls the stored target first and a second call then throws.
 */
package com.bravonia.bharadschools.Fragments.MyGatePass;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyGatePassFragment_ViewBinding implements Unbinder {
    private MyGatePassFragment target;

    public MyGatePassFragment_ViewBinding(MyGatePassFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under the source view or if the view found is
        // not of the given class. The layout must therefore contain all five views before the
        // fragment can use any of them.
        target.rvHostelVisitorGatePass = Utils.findRequiredViewAsType(source, R.id.rvHostelVisitorGatePass, "field 'rvHostelVisitorGatePass'", RecyclerView.class);
        target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        MyGatePassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first means any later unbind hits the check above. The
        // fragment's fields are then nulled, so the fragment keeps no references to views from a
        // layout that is gone.
        this.target = null;

        target.rvHostelVisitorGatePass = null;
        target.cvFilter = null;
        target.llNoDataFound = null;
        target.txtFromDateToDate = null;
        target.ivFilter = null;
    }
}
