/*
 * Connects a gallery grid cell's three views to its view holder. The constructor looks up each
 * view by id in the inflated item view and stores it in the holder, and unbind clears those
 * fields. Every lookup is required, so an item layout that lacks any of the ids fails at bind time
 * instead of leaving a null field.
 */
package com.bravonia.bharadschools.Fragments.Gallery;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.bharadschools.R;

public class FragmentGalleryDetail$GalleryDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. The first unbind sets this to null, so a second unbind throws
     * IllegalStateException.
     */
    private FragmentGalleryDetail.GalleryDetailAdapter.ViewHolder target;

    public FragmentGalleryDetail$GalleryDetailAdapter$ViewHolder_ViewBinding(FragmentGalleryDetail.GalleryDetailAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.ivGalleryItem = Utils.findRequiredViewAsType(source, R.id.ivGalleryItem, "field 'ivGalleryItem'", SimpleDraweeView.class);
        target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FragmentGalleryDetail.GalleryDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGalleryItem = null;
        target.rlDownload = null;
        target.rlMain = null;
    }
}
