/*
 * Binds the nine row widgets of the circular list's ViewHolder by looking up each id in the
 * inflated row view, and clears them again on unbind. The constructor must run before the holder's
 * fields are read. unbind may be called only once per binding.
 */
package com.bravonia.bharadschools.Fragments.circular_new;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CircularDesignNewFragment$CircularAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularDesignNewFragment.CircularAdapter.ViewHolder target;

  public CircularDesignNewFragment$CircularAdapter$ViewHolder_ViewBinding(CircularDesignNewFragment.CircularAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws at bind time, naming the field, if the row layout lacks the id
    // or the view there is not of the stated class, so a layout change fails at once instead of
    // leaving a null field.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvCircularDate = Utils.findRequiredViewAsType(source, R.id.actvCircularDate, "field 'actvCircularDate'", AppCompatTextView.class);
    target.actvCreatedBy = Utils.findRequiredViewAsType(source, R.id.actvCreatedBy, "field 'actvCreatedBy'", AppCompatTextView.class);
    target.acivAttachment = Utils.findRequiredViewAsType(source, R.id.acivAttachment, "field 'acivAttachment'", AppCompatImageView.class);
    target.actvAttachmentCount = Utils.findRequiredViewAsType(source, R.id.actvAttachmentCount, "field 'actvAttachmentCount'", AppCompatTextView.class);
    // Only a plain View is needed here, so no class check is made beyond the id lookup.
    target.viewColorIdentifier = Utils.findRequiredView(source, R.id.viewColorIdentifier, "field 'viewColorIdentifier'");
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    target.llCircular = Utils.findRequiredViewAsType(source, R.id.llCircular, "field 'llCircular'", LinearLayout.class);
    target.cvCircular = Utils.findRequiredViewAsType(source, R.id.cvCircular, "field 'cvCircular'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CircularDesignNewFragment.CircularAdapter.ViewHolder target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw this exception
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.actvCircularDate = null;
    target.actvCreatedBy = null;
    target.acivAttachment = null;
    target.actvAttachmentCount = null;
    target.viewColorIdentifier = null;
    target.llDelete = null;
    target.llCircular = null;
    target.cvCircular = null;
  }
}
