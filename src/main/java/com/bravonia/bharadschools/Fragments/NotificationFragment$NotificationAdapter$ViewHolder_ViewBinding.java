/*
 * Binds the row views of a notification list item to the fields of NotificationAdapter.ViewHolder
 * when constructed, and clears those same fields in unbind so the holder no longer references the
 * row. Seven lookups are typed, while view_color is taken as a plain View with no cast.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class NotificationFragment$NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationFragment.NotificationAdapter.ViewHolder target;

  public NotificationFragment$NotificationAdapter$ViewHolder_ViewBinding(NotificationFragment.NotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails fast if the id is missing from the row layout or the view is not of the
    // named class, and the error message carries the quoted field name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    target.fabNotification = Utils.findRequiredViewAsType(source, R.id.fabNotification, "field 'fabNotification'", AppCompatImageView.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    NotificationFragment.NotificationAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvDate = null;
    target.tvMore = null;
    target.llMain = null;
    target.llDelete = null;
    target.fabNotification = null;
    target.view_color = null;
  }
}
