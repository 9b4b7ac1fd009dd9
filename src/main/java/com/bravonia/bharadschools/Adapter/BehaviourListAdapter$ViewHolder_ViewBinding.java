/*
 * Looks up the views of one behaviour row by id, checks and casts each to its field's type, and
 * stores them in the row holder; unbind clears them again. Each lookup throws with the quoted
 * field name if the id is missing or of another type. Unbind can run once only, since the cleared
 * target makes a second call throw.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class BehaviourListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BehaviourListAdapter.ViewHolder target;

  public BehaviourListAdapter$ViewHolder_ViewBinding(BehaviourListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_behaviour = Utils.findRequiredViewAsType(source, R.id.ll_behaviour, "field 'll_behaviour'", LinearLayout.class);
    target.tv_date_value = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tv_date_value'", AppCompatTextView.class);
    target.tv_behaviour_value = Utils.findRequiredViewAsType(source, R.id.tv_behaviour_value, "field 'tv_behaviour_value'", AppCompatTextView.class);
    target.tv_title_value = Utils.findRequiredViewAsType(source, R.id.tv_title_value, "field 'tv_title_value'", AppCompatTextView.class);
    target.tv_remark_value = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'tv_remark_value'", AppCompatTextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // view_color stays a plain View, so it is found without a type check.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    BehaviourListAdapter.ViewHolder target = this.target;
    // Seeing null here means unbind already ran for this holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_behaviour = null;
    target.tv_date_value = null;
    target.tv_behaviour_value = null;
    target.tv_title_value = null;
    target.tv_remark_value = null;
    target.cardView = null;
    target.view_color = null;
  }
}
