/*
 * Binds one section row's view holder to its views. The constructor finds the title text, the card
 * and the inner layout in the inflated row and writes them into the holder, and unbind sets them
 * back to null.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentDetails360Fragment$StudentMoreProfileAdaptor$ViewHolder_ViewBinding implements Unbinder {
    private StudentDetails360Fragment.StudentMoreProfileAdaptor.ViewHolder target;

    /**
     * Each lookup throws if the row lacks that id or holds another view type, and the message
     * names the field, so a layout mismatch fails when the holder is created.
     */
    public StudentDetails360Fragment$StudentMoreProfileAdaptor$ViewHolder_ViewBinding(

            StudentDetails360Fragment.StudentMoreProfileAdaptor.ViewHolder target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
        target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read and the field cleared before the views are nulled, so a second unbind
        // throws instead of quietly clearing again.
        StudentDetails360Fragment.StudentMoreProfileAdaptor.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.cvMain = null;
        target.llMain = null;
    }
}
