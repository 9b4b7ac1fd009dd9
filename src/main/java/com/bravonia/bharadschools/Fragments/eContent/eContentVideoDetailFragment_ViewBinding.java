/*
 * Binds the fragment's chapter title, topic list and no-data panel to views found in its inflated
 * layout, and clears those references on unbind. The binding must exist before the fragment uses
 * these fields, and unbind may run only once.
 */
package com.bravonia.bharadschools.Fragments.eContent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class eContentVideoDetailFragment_ViewBinding implements Unbinder {
  private eContentVideoDetailFragment target;

  public eContentVideoDetailFragment_ViewBinding(eContentVideoDetailFragment target, View source) {
    this.target = target;

    target.actvChapterName = Utils.findRequiredViewAsType(source, R.id.actvChapterName, "field 'actvChapterName'", AppCompatTextView.class);
    target.rvTopicList = Utils.findRequiredViewAsType(source, R.id.rvTopicList, "field 'rvTopicList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    eContentVideoDetailFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvChapterName = null;
    target.rvTopicList = null;
    target.llNoDataFound = null;
  }
}
