/*
 * Connects FragmentGallery to its inflated layout. The constructor looks up two recycler views,
 * the no-data layout and the batch spinner by id and stores them straight into the fragment's
 * fields. unbind sets those same four fields back to null. The constructor must be given a view
 * that already holds all four ids, and unbind may run only once for each binding.
 */
package com.bravonia.bharadschools.Fragments.Gallery;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GalleryData_Table;
import com.bravonia.bharadschools.response.GalleryData_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds FragmentGallery's views from the inflated layout by id and nulls them again in unbind().
 */
public class FragmentGallery_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment. It becomes null after the first unbind, and that
   * null is what marks the binding as spent.
   */
  private FragmentGallery target;

  /**
   * Runs once per inflated view and fills the fields at once, so the fragment can use them as soon
   * as this returns.
   */
  public FragmentGallery_ViewBinding(final FragmentGallery target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view has another type. A layout change that drops or retypes one of these views therefore
    // fails here at bind time rather than later.
    target.rv_gallery_list = Utils.findRequiredViewAsType(source, R.id.rv_gallery_list, "field 'rv_gallery_list'", RecyclerView.class);
    target.rv_gallery_grid = Utils.findRequiredViewAsType(source, R.id.rv_gallery_grid, "field 'rv_gallery_grid'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.acsBatch = Utils.findRequiredViewAsType(source, R.id.acsBatch, "field 'acsBatch'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    FragmentGallery target = this.target;
    // A second call finds target already null and throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above trips on every later call.
    this.target = null;

    // Clears exactly the four fields the constructor set, in the same order.
    target.rv_gallery_list = null;
    target.rv_gallery_grid = null;
    target.llNoDataFound = null;
    target.acsBatch = null;
  }
}
