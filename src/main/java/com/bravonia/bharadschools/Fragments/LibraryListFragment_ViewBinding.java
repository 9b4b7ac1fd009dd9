/*
 * Connects LibraryListFragment's view fields to the views in its layout and can null them again.
 * The constructor fills all nine fields, including the library and batch spinners, their
 * containers and labels, and the book list with its no-data view. Each lookup checks that the view
 * exists and has the declared type. The batch spinner must be the custom SpinnerCustomized type,
 * not a plain Spinner.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.SpinnerCustomized;

public class LibraryListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value marks the bindings as released.
   */
  private LibraryListFragment target;

  /**
   * The fragment calls this from onCreateView before any request runs, so its callbacks can rely
   * on these fields.
   */
  public LibraryListFragment_ViewBinding(LibraryListFragment target, View source) {
    this.target = target;

    target.rv_library = Utils.findRequiredViewAsType(source, R.id.rv_library, "field 'rv_library'", RecyclerView.class);
    target.spnLibrary = Utils.findRequiredViewAsType(source, R.id.spnLibrary, "field 'spnLibrary'", Spinner.class);
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
    target.rlLibrary = Utils.findRequiredViewAsType(source, R.id.rlLibrary, "field 'rlLibrary'", RelativeLayout.class);
    target.txtLibrary = Utils.findRequiredViewAsType(source, R.id.txtLibrary, "field 'txtLibrary'", AppCompatTextView.class);
    target.sp_batch = Utils.findRequiredViewAsType(source, R.id.sp_batch, "field 'sp_batch'", SpinnerCustomized.class);
    target.rl_sp_batch = Utils.findRequiredViewAsType(source, R.id.rl_sp_batch, "field 'rl_sp_batch'", RelativeLayout.class);
    target.txtBatch = Utils.findRequiredViewAsType(source, R.id.txtBatch, "field 'txtBatch'", AppCompatTextView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LibraryListFragment target = this.target;
    // Repeated unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_library = null;
    target.spnLibrary = null;
    target.spnStatus = null;
    target.rlLibrary = null;
    target.txtLibrary = null;
    target.sp_batch = null;
    target.rl_sp_batch = null;
    target.txtBatch = null;
    target.llNoDataFound = null;
  }
}
