/*
 * Connects eleven fields of Calender_fragment to the views of its inflated layout by id, and
 * clears them on unbind. Each lookup goes through findRequiredViewAsType, which casts the view to
 * the given class and fails with a message naming the field when the id is missing. The layout
 * must therefore contain every listed id with a matching view type.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.CustomGridview;

public class Calender_fragment_ViewBinding implements Unbinder {
  private Calender_fragment target;

  public Calender_fragment_ViewBinding(Calender_fragment target, View source) {
    this.target = target;

    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", AppCompatTextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", RelativeLayout.class);
    target.llEvents = Utils.findRequiredViewAsType(source, R.id.llEvents, "field 'llEvents'", LinearLayout.class);
    // calendar_view must be the CalendarView compound view of this package, because the lookup
    // casts to that class.
    target.calendar_view = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendar_view'", CalendarView.class);
    // The field rvEvents receives the view with id list_calender_items, so the field name and the
    // id differ here.
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.list_calender_items, "field 'rvEvents'", RecyclerView.class);
    target.actvUpcomingEvents = Utils.findRequiredViewAsType(source, R.id.actvUpcomingEvents, "field 'actvUpcomingEvents'", LinearLayout.class);
    target.calendar_header = Utils.findRequiredViewAsType(source, R.id.calendar_header, "field 'calendar_header'", LinearLayout.class);
    // calendar_grid must be a CustomGridview in the layout; a plain GridView under this id would
    // fail the cast.
    target.calendar_grid = Utils.findRequiredViewAsType(source, R.id.calendar_grid, "field 'calendar_grid'", CustomGridview.class);
    target.rvCalendarMonthView = Utils.findRequiredViewAsType(source, R.id.rvCalendarMonthView, "field 'rvCalendarMonthView'", RecyclerView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", AppCompatImageView.class);
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    Calender_fragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.today = null;
    target.rlNoData = null;
    target.llEvents = null;
    target.calendar_view = null;
    target.rvEvents = null;
    target.actvUpcomingEvents = null;
    target.calendar_header = null;
    target.calendar_grid = null;
    target.rvCalendarMonthView = null;
    target.ibNext = null;
    target.ibPrevious = null;
  }
}
