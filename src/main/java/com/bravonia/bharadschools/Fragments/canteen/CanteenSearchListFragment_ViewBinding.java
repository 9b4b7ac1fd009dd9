/*
 * Connects the six view fields of CanteenSearchListFragment to views found by id in its inflated
 * layout: the two spinners, the page indicator, the view pager and the two linear layouts. unbind
 * sets them back to null. The constructor must run after the layout exists, because every lookup
 * searches under source. unbind may run only once. Afterwards all six fields are null, so fragment
 * code that still uses them would throw a NullPointerException.
 */
package com.bravonia.bharadschools.Fragments.canteen;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.ViewPagerAdapter;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;
import com.bravonia.bharadschools.response.canteen.BreakList_Table;
import com.bravonia.bharadschools.response.canteen.BreakList_Table_Table;
import com.bravonia.bharadschools.response.canteen.CanteenDateDetail_Table;
import com.bravonia.bharadschools.response.canteen.CanteenDateDetail_Table_Table;
import com.bravonia.bharadschools.response.canteen.CanteenList_Table;
import com.bravonia.bharadschools.response.canteen.CanteenList_Table_Table;
import com.bravonia.bharadschools.response.canteen.CanteenWeekDetail_Table;
import com.bravonia.bharadschools.response.canteen.CanteenWeekDetail_Table_Table;
import com.bravonia.bharadschools.response.canteen.GetBreakListResponse;
import com.bravonia.bharadschools.response.canteen.GetCanteenDetailListResponse;
import com.bravonia.bharadschools.response.canteen.GetCanteenListResponse;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.rd.PageIndicatorView;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds CanteenSearchListFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class CanteenSearchListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private CanteenSearchListFragment target;

  /**
   * source is the root of the fragment's inflated layout, and each lookup below searches its
   * subtree by id.
   */
  public CanteenSearchListFragment_ViewBinding(final CanteenSearchListFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent or the view
    // has another class. A layout change that drops or retypes one of these views therefore breaks
    // binding at once, not at first use.
    target.acsCanteenMenu = Utils.findRequiredViewAsType(source, R.id.acsCanteenMenu, "field 'acsCanteenMenu'", AppCompatSpinner.class);
    target.acsBreak = Utils.findRequiredViewAsType(source, R.id.acsBreak, "field 'acsBreak'", AppCompatSpinner.class);
    // PageIndicatorView comes from the com.rd library, so the layout must declare a view of that
    // class under this id.
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // llNoDataFound and llMainLayout are both bound as LinearLayout. A layout that switches either
    // one to another container type fails here.
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CanteenSearchListFragment target = this.target;
    // The first unbind call clears target, so a second call finds null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old views. There is one line here
    // for each lookup in the constructor, so a field added there needs a matching line here.
    target.acsCanteenMenu = null;
    target.acsBreak = null;
    target.pageIndicatorView = null;
    target.viewPager = null;
    target.llNoDataFound = null;
    target.llMainLayout = null;
  }
}
