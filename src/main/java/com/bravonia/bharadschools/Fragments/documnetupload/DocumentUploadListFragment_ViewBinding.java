/*
 * Finds the document RecyclerView and the empty-state LinearLayout in an inflated view and stores
 * them in the matching DocumentUploadListFragment fields. unbind later sets both fields to null,
 * so the fragment no longer refers to those views.
 */
package com.bravonia.bharadschools.Fragments.documnetupload;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DocumentUploadListFragment_ViewBinding implements Unbinder {
  private DocumentUploadListFragment target;

  public DocumentUploadListFragment_ViewBinding(DocumentUploadListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class, so the layout must contain both ids.
    target.rv_documents = Utils.findRequiredViewAsType(source, R.id.rv_documents, "field 'rv_documents'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DocumentUploadListFragment target = this.target;
    // A second unbind finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_documents = null;
    target.llNoDataFound = null;
  }
}
