/*
 * Binds MainActivity's view fields to views found by resource id, and later clears them. The
 * two-argument constructor does every lookup under a given root view. The one-argument constructor
 * uses the activity window's decor view as that root. unbind releases the activity and nulls the
 * same fields. The target field is the shared state, so a binding can be cleared only once.
 */
package com.bravonia.bharadschools;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. It is set to null by unbind, and that null is what
   * marks the binding as already cleared.
   */
  private MainActivity target;

  /**
   * Searches the whole window from its decor view. The activity's layout must already be set as
   * content before this runs, or the required lookups below find nothing and throw.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. A missing id, or a view whose class does not match the requested
   * type, makes findRequiredViewAsType throw, and the quoted field name appears in the error. The
   * constructor then stops partway, so fields after the failing one stay unset.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", AppCompatTextView.class);
    target.view_pager_full_screen = Utils.findRequiredViewAsType(source, R.id.view_pager_full_screen, "field 'view_pager_full_screen'", ViewPager.class);
    // The id nav_view and the field name navigationView differ. Renaming either side means
    // updating both the id and the quoted name.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.ib_clearAll = Utils.findRequiredViewAsType(source, R.id.ib_clearAll, "field 'ib_clearAll'", AppCompatImageView.class);
    target.ib_dashboard = Utils.findRequiredViewAsType(source, R.id.ib_dashboard, "field 'ib_dashboard'", AppCompatImageView.class);
    target.ib_timeLine = Utils.findRequiredViewAsType(source, R.id.ib_timeLine, "field 'ib_timeLine'", AppCompatImageView.class);
    // ib_refresh is looked up as an ImageButton while most ib_ fields use AppCompatImageView. The
    // requested class must match the widget declared in the layout, or the lookup fails.
    target.ib_refresh = Utils.findRequiredViewAsType(source, R.id.ib_refresh, "field 'ib_refresh'", ImageButton.class);
    target.rl_Filter = Utils.findRequiredViewAsType(source, R.id.rl_Filter, "field 'rl_Filter'", RelativeLayout.class);
    target.rl_Help = Utils.findRequiredViewAsType(source, R.id.rl_Help, "field 'rl_Help'", RelativeLayout.class);
    target.rl_name = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rl_name'", RelativeLayout.class);
    target.ib_filter = Utils.findRequiredViewAsType(source, R.id.ib_filter, "field 'ib_filter'", AppCompatImageView.class);
    target.ib_add = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ib_add'", AppCompatImageView.class);
    target.ib_View = Utils.findRequiredViewAsType(source, R.id.ib_View, "field 'ib_View'", AppCompatImageView.class);
    target.ib_Edit = Utils.findRequiredViewAsType(source, R.id.ib_Edit, "field 'ib_Edit'", AppCompatImageView.class);
    target.ib_Delete = Utils.findRequiredViewAsType(source, R.id.ib_Delete, "field 'ib_Delete'", AppCompatImageView.class);
    target.ib_ListView = Utils.findRequiredViewAsType(source, R.id.ib_ListView, "field 'ib_ListView'", AppCompatImageView.class);
    target.ib_GridView = Utils.findRequiredViewAsType(source, R.id.ib_GridView, "field 'ib_GridView'", AppCompatImageView.class);
    target.ib_Comment = Utils.findRequiredViewAsType(source, R.id.ib_Comment, "field 'ib_Comment'", AppCompatImageView.class);
    target.ib_Close = Utils.findRequiredViewAsType(source, R.id.ib_Close, "field 'ib_Close'", AppCompatImageView.class);
    target.ib_Scan = Utils.findRequiredViewAsType(source, R.id.ib_Scan, "field 'ib_Scan'", AppCompatImageView.class);
    target.ib_Fav = Utils.findRequiredViewAsType(source, R.id.ib_Fav, "field 'ib_Fav'", AppCompatImageView.class);
    target.ib_Change_Provider = Utils.findRequiredViewAsType(source, R.id.ib_Change_Provider, "field 'ib_Change_Provider'", AppCompatImageView.class);
    target.ib_Bar_Chart = Utils.findRequiredViewAsType(source, R.id.ib_Bar_Chart, "field 'ib_Bar_Chart'", AppCompatImageView.class);
    target.ib_School_Batch = Utils.findRequiredViewAsType(source, R.id.ib_School_Batch, "field 'ib_School_Batch'", AppCompatImageView.class);
    target.iv_color_dot = Utils.findRequiredViewAsType(source, R.id.iv_color_dot, "field 'iv_color_dot'", AppCompatImageView.class);
    target.ib_download_pdf = Utils.findRequiredViewAsType(source, R.id.ib_download_pdf, "field 'ib_download_pdf'", AppCompatImageView.class);
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", AppCompatImageView.class);
    target.ib_detail = Utils.findRequiredViewAsType(source, R.id.ib_detail, "field 'ib_detail'", ImageButton.class);
    target.ib_mark_popup = Utils.findRequiredViewAsType(source, R.id.ib_mark_popup, "field 'ib_mark_popup'", AppCompatImageView.class);
    // The id drawer_layout fills the field drawer. Like nav_view above, the id and the field name
    // must be changed together.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.ib_drawer = Utils.findRequiredViewAsType(source, R.id.ib_drawer, "field 'ib_drawer'", ImageButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.rvMainHeader = Utils.findRequiredViewAsType(source, R.id.rvMainHeader, "field 'rvMainHeader'", RelativeLayout.class);
    target.txtPoweredBy = Utils.findRequiredViewAsType(source, R.id.txtPoweredBy, "field 'txtPoweredBy'", AppCompatTextView.class);
    target.llTextLayout = Utils.findRequiredViewAsType(source, R.id.llTextLayout, "field 'llTextLayout'", LinearLayout.class);
    target.devlopedImage = Utils.findRequiredViewAsType(source, R.id.devlopedImage, "field 'devlopedImage'", AppCompatImageView.class);
    target.txtDevelopedBy = Utils.findRequiredViewAsType(source, R.id.txtDevelopedBy, "field 'txtDevelopedBy'", AppCompatTextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", AppCompatImageView.class);
    target.llAdMain = Utils.findRequiredViewAsType(source, R.id.llAdMain, "field 'llAdMain'", LinearLayout.class);
  }

  /**
   * Calling this a second time throws IllegalStateException instead of quietly doing nothing.
   */
  @Override
  public void unbind() {
    // Copies target into a local first so the field can be cleared before the activity's views are
    // nulled through the local.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the nulling means any later unbind call hits the check above and
    // throws.
    this.target = null;

    // Nulls every field set by the constructor, in the same order, so the activity keeps no
    // references to its views. Any code that reads these fields after unbind sees null.
    target.rl_main = null;
    target.tv_close = null;
    target.view_pager_full_screen = null;
    target.navigationView = null;
    target.ib_clearAll = null;
    target.ib_dashboard = null;
    target.ib_timeLine = null;
    target.ib_refresh = null;
    target.rl_Filter = null;
    target.rl_Help = null;
    target.rl_name = null;
    target.ib_filter = null;
    target.ib_add = null;
    target.ib_View = null;
    target.ib_Edit = null;
    target.ib_Delete = null;
    target.ib_ListView = null;
    target.ib_GridView = null;
    target.ib_Comment = null;
    target.ib_Close = null;
    target.ib_Scan = null;
    target.ib_Fav = null;
    target.ib_Change_Provider = null;
    target.ib_Bar_Chart = null;
    target.ib_School_Batch = null;
    target.iv_color_dot = null;
    target.ib_download_pdf = null;
    target.ib_back = null;
    target.ib_detail = null;
    target.ib_mark_popup = null;
    target.drawer = null;
    target.ib_drawer = null;
    target.tv_title = null;
    target.rl_title = null;
    target.rvMainHeader = null;
    target.txtPoweredBy = null;
    target.llTextLayout = null;
    target.devlopedImage = null;
    target.txtDevelopedBy = null;
    target.tv_name = null;
    target.flBanner = null;
    target.ivBanner = null;
    target.llAdMain = null;
  }
}
