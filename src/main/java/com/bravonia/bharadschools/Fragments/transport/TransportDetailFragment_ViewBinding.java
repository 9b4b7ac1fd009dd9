/*
 * Copies five header and pager views out of an inflated layout into a TransportDetailFragment's
 * fields, and later clears them. ButterKnife.bind creates this binder and returns it as the
 * Unbinder. The constructor does every lookup at once, and unbind may run only once after that.
 */
package com.bravonia.bharadschools.Fragments.transport;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class TransportDetailFragment_ViewBinding implements Unbinder {
  private TransportDetailFragment target;

  /**
   * Each lookup throws when source lacks the id or holds a view of another class, naming the
   * quoted field in the message. A layout change therefore fails at bind time rather than later,
   * when a field is first used.
   */
  public TransportDetailFragment_ViewBinding(TransportDetailFragment target, View source) {
    this.target = target;

    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.tlTransport = Utils.findRequiredViewAsType(source, R.id.tlTransport, "field 'tlTransport'", TabLayout.class);
    target.vpTransport = Utils.findRequiredViewAsType(source, R.id.vpTransport, "field 'vpTransport'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TransportDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.tlTransport = null;
    target.vpTransport = null;
  }
}
