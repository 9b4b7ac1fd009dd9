/*
 * Binds the image and clickable frame of a dashboard tile into the holder's fields, and nulls them
 * on unbind, which fails if called a second time.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MainDashBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainDashBoardAdapter.ViewHolder target;

  public MainDashBoardAdapter$ViewHolder_ViewBinding(MainDashBoardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at row creation if row_marketing lacks this id or it is not an ImageView.
    target.sdv_image = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdv_image'", ImageView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainDashBoardAdapter.ViewHolder target = this.target;
    // A second call finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_image = null;
    target.rl_main = null;
  }
}
