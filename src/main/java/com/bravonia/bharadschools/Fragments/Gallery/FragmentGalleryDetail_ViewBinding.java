/*
 * Fills five view fields of FragmentGalleryDetail from the root view passed to the constructor,
 * matching each field to a layout id, and clears them all in unbind. The fields are written
 * directly from this class, so they cannot be private. They hold views only between the
 * construction of this binding and its single unbind call.
 */
package com.bravonia.bharadschools.Fragments.Gallery;

import android.Manifest;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.GalleryActivity;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetAzureDocumentResponse;
import com.bravonia.bharadschools.response.GetMultiPhotoListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import me.relex.photodraweeview.PhotoDraweeView;
import pl.tajchert.nammu.Nammu;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds FragmentGalleryDetail's views from the inflated layout by id and nulls them again in unbind().
 */
public class FragmentGalleryDetail_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are written; unbind sets this to null.
   */
  private FragmentGalleryDetail target;

  public FragmentGalleryDetail_ViewBinding(final FragmentGalleryDetail target, View source) {
    this.target = target;

    // Each call checks both that the view exists and its type; if the lookup fails, the string
    // names the field in the exception text.
    target.txtCategroyName = Utils.findRequiredViewAsType(source, R.id.txtCategroyName, "field 'txtCategroyName'", AppCompatTextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", AppCompatTextView.class);
    // The view with this id must be a RecyclerView, and the one under btnDwonloadAll an
    // AppCompatButton, or the type check throws.
    target.rlGalleryDetail = Utils.findRequiredViewAsType(source, R.id.rlGalleryDetail, "field 'rlGalleryDetail'", RecyclerView.class);
    target.llDownloadImages = Utils.findRequiredViewAsType(source, R.id.llDownloadImages, "field 'llDownloadImages'", LinearLayout.class);
    target.btnDwonloadAll = Utils.findRequiredViewAsType(source, R.id.btnDwonloadAll, "field 'btnDwonloadAll'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    FragmentGalleryDetail target = this.target;
    // Calling unbind twice throws IllegalStateException; the local copy lets the fields be cleared
    // after this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so any later use of them before a new
    // binding throws a NullPointerException.
    target.txtCategroyName = null;
    target.txtRemark = null;
    target.rlGalleryDetail = null;
    target.llDownloadImages = null;
    target.btnDwonloadAll = null;
  }
}
