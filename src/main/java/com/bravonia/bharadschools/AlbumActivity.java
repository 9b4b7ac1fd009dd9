/*
 * Reads the intent extras, builds one list of image URIs from one of three sources, and hands it
 * to a ViewPager whose pages are zoomable PhotoDraweeViews loaded through Fresco. The isTemp check
 * wins over FROM_WHERE; the album-creation table is queried by login user and album id, and the
 * album-view table by user, album id and batch. The window is made full-screen with no title, and
 * marked secure when the app-wide screen-capture flag is on, all before the layout is set.
 */
package com.bravonia.bharadschools;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.response.GalaryAlbumDetail_Table;
import com.bravonia.bharadschools.response.GalaryAlbumDetail_Table_Table;
import com.bravonia.bharadschools.response.GalleryDetail_Table;
import com.bravonia.bharadschools.response.GalleryDetail_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Full-screen pager over an album's photos, opened from the album grids with extras ID (album id)
 * and POSITION (first page). With FROM_WHERE = GALLARY_CREATE_DETAIL_SCREEN the photos are the
 * album-creation rows (GalaryAlbumDetail_Table); an isTemp "true" row shows just the local file in
 * tempURI. Otherwise they are the cached rows of the album view (GalleryDetail_Table).
 */
public class AlbumActivity extends CommonActivity {

    ViewPager view_pager_full_screen;
    AppCompatTextView tv_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings while the
        // configuration flag is on.
        if (BravoniaApplication.IsScreenCaptureAndRecording) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gallery);
        view_pager_full_screen = (ViewPager) findViewById(R.id.view_pager_full_screen);
        tv_close = (AppCompatTextView) findViewById(R.id.tv_close);
        tv_close.setOnClickListener(v -> finish());

        Intent intent = getIntent();
        // Missing extras become "", so the comparisons and queries below never get null from an
        // absent key.
        String id = intent.hasExtra("ID") ? intent.getStringExtra("ID") : "";
        // Without POSITION the pager opens on the first photo.
        int position = intent.getIntExtra("POSITION", 0);
        String fromWhere = intent.hasExtra("FROM_WHERE") ? intent.getStringExtra("FROM_WHERE") : "";
        String isTemp = intent.hasExtra("isTemp") ? intent.getStringExtra("isTemp") : "";
        String tempUri = intent.hasExtra("tempURI") ? intent.getStringExtra("tempURI") : "";

        List<Uri> photos = new ArrayList<>();
        Login_Response_Table login = Common_Methods.getLoginUser(this);
        // Compared ignoring case, so "TRUE" also counts; the pager then has one page, so the
        // position is forced to 0.
        if ("true".equalsIgnoreCase(isTemp)) {
            // A key that is present can still hold a null string, so tempUri is checked again
            // before use.
            photos.add(Uri.fromFile(new File(tempUri == null ? "" : tempUri.trim())));
            position = 0;
        } else if (BravoniaApplication.GALLARY_CREATE_DETAIL_SCREEN.equals(fromWhere)) {
            // No ordering is requested, so photos appear in the order queryList returns the rows.
            for (GalaryAlbumDetail_Table row : new Select().from(GalaryAlbumDetail_Table.class)
                    .where(GalaryAlbumDetail_Table_Table.login_user_id.eq(login.getUserId()))
                    .and(GalaryAlbumDetail_Table_Table.AlbumId.eq(id)).queryList()) {
                // A null path becomes an empty URI instead of stopping the loop; that page simply
                // loads no image.
                photos.add(Uri.parse(row.getFilePath() == null ? "" : row.getFilePath().trim()));
            }
        } else {
            // Same rows, in the same order, as FragmentAlbumViewDetail's grid.
            for (GalleryDetail_Table row : new Select().from(GalleryDetail_Table.class)
                    .where(GalleryDetail_Table_Table.UserId.eq(login.getUserId()))
                    .and(GalleryDetail_Table_Table.Id.eq(id))
                    .and(GalleryDetail_Table_Table.BatchId.eq(login.getBatchId()))
                    .orderBy(GalleryDetail_Table_Table.Id, false).queryList()) {
                // Null paths are handled as in the branch above, so the number of pages always
                // equals the number of rows.
                photos.add(Uri.parse(row.getPhotoPath() == null ? "" : row.getPhotoPath().trim()));
            }
        }
        // An empty list gives a pager with no pages rather than an error.
        view_pager_full_screen.setAdapter(new PhotoPagerAdapter(photos));
        // Called after setAdapter so the page count is known; ViewPager clamps a position past the
        // last page to the last one.
        view_pager_full_screen.setCurrentItem(position);
    }

    class PhotoPagerAdapter extends PagerAdapter {
        List<Uri> photos;

        PhotoPagerAdapter(List<Uri> photos) {
            this.photos = photos;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is made for each page and removed in destroyItem, so pages are not
            // reused.
            final PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setUri(photos.get(position));
            controller.setOldController(photoDraweeView.getController());
            // The listener runs once Fresco has the decoded image and its size.
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (imageInfo != null) {
                        // Tells the zoom view the image's real size so scaling and panning fit the
                        // decoded image; a null info leaves the view unchanged.
                        photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                    }
                }
            });
            photoDraweeView.setController(controller.build());
            // The view itself is returned as the page key, which is what isViewFromObject and
            // destroyItem rely on.
            container.addView(photoDraweeView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            return photoDraweeView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough because instantiateItem returns the view itself as the
            // key.
            return view == object;
        }
    }
}
