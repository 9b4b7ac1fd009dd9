/*
 * Connects VideoFragmentNew to its inflated layout. The constructor looks up three views by id and
 * stores them in the fragment's fields: the video list, the no-data panel and the more-videos
 * text. unbind() clears those fields again. The constructor must run on the fragment's inflated
 * view before the fields are used, and unbind() may be called only once, after which the fragment
 * holds none of these views.
 */
package com.bravonia.bharadschools.Fragments.video;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.YoutubePlayerActivityNew;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.youtube.GetYoutubeListResponse;
import com.bravonia.bharadschools.response.youtube.YoutubeGetDataByIdResponse;
import com.bravonia.bharadschools.response.youtube.YoutubeGetDataResponse;
import com.bravonia.bharadschools.response.youtube.YoutubePlayListGetDataResponse;
import com.bravonia.bharadschools.response.youtube.YoutubeVideoResponse;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import java.util.ArrayList;
import java.util.List;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds VideoFragmentNew's views from the inflated layout by id and nulls them again in unbind().
 */
public class VideoFragmentNew_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null so that a second call can be detected.
   */
  private VideoFragmentNew target;

  public VideoFragmentNew_ViewBinding(final VideoFragmentNew target, View source) {
    this.target = target;

    // Each lookup checks that the id exists in source and that the view has the expected type, so
    // a layout change fails here rather than later when the field is used.
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtMoreVideo = Utils.findRequiredViewAsType(source, R.id.txtMoreVideo, "field 'txtMoreVideo'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VideoFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields are nulled, so the guard above throws on any repeat call.
    this.target = null;

    target.rvVideo = null;
    target.llNoDataFound = null;
    target.txtMoreVideo = null;
  }
}
