/*
 * Connects four dashboard widgets (a tab strip, a text label, a tappable image and a linear
 * container) to fields of a DashBoardMainFragment so the fragment can use them once its layout is
 * inflated. The constructor looks up each id in the given root view and stores the typed result
 * straight into the fragment's fields. unbind() later drops those references. The two calls must
 * run in that order, and unbind() may run only once per binding, because a second call finds the
 * stored fragment already null and throws.
 */
package com.bravonia.bharadschools.Fragments.DashBoard;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.NotificationFragment;
import com.bravonia.bharadschools.Fragments.assignTask.AssignTaskFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CheckVersion;
import com.bravonia.bharadschools.response.Get_Host_URL_Response_Table;
import com.bravonia.bharadschools.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.myLeave.ConfigrationList;
import com.bravonia.bharadschools.response.myTask.AssignTaskToMeResponse;
import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds DashBoardMainFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class DashBoardMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is kept only so unbind() can clear them, and it is
   * set to null there to mark the binding as released.
   */
  private DashBoardMainFragment target;

  /**
   * source is the root view searched for each id. ButterKnife's required lookup throws at once if
   * an id is missing or its view has another type, so a layout change that drops or retypes one of
   * these ids fails here rather than at first use.
   */
  public DashBoardMainFragment_ViewBinding(final DashBoardMainFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.actvHideShow = Utils.findRequiredViewAsType(source, R.id.actvHideShow, "field 'actvHideShow'", AppCompatTextView.class);
    target.acivClickable = Utils.findRequiredViewAsType(source, R.id.acivClickable, "field 'acivClickable'", AppCompatImageView.class);
    target.llHideShow = Utils.findRequiredViewAsType(source, R.id.llHideShow, "field 'llHideShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DashBoardMainFragment target = this.target;
    // Guards against a double unbind: the first call has already set this.target to null, so a
    // second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked released even as it nulls the views
    // below.
    this.target = null;

    // Nulling each field means the fragment no longer holds views from the old hierarchy after
    // unbinding.
    target.tabs = null;
    target.actvHideShow = null;
    target.acivClickable = null;
    target.llHideShow = null;
  }
}
