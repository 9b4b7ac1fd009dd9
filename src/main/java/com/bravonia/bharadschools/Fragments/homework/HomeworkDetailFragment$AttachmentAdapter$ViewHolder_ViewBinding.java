/*
 * Binds the views of one attachment row, held by the nested ViewHolder in HomeworkDetailFragment's
 * AttachmentAdapter, and clears them on unbind. Missing ids or wrong view types fail during
 * construction.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

  public class HomeworkDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeworkDetailFragment.AttachmentAdapter.ViewHolder target;

    public HomeworkDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding(HomeworkDetailFragment.AttachmentAdapter.ViewHolder target,
        View source) {
      this.target = target;

      // Each typed lookup checks both that the id is present and that the view has the expected
      // class.
      target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
      target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
      target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
      target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
      // Bound as a plain View, so only the id's presence is checked, not its type.
      target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
    }

    @Override
    public void unbind() {
      HomeworkDetailFragment.AttachmentAdapter.ViewHolder target = this.target;
      // Fails on a repeated unbind, because target is nulled on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.actvAttachmentName = null;
      target.actvSize = null;
      target.llAttachment = null;
      target.ivDownloadOrView = null;
      target.vHideShow = null;
    }
  }
