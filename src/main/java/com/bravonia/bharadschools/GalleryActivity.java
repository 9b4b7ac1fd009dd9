/*
 * Shows one or more gallery images full screen in a swipeable pager with pinch zoom, opened by an
 * Intent whose extras choose where the images come from. onCreate reads the extras and picks one
 * of three paths: a single temporary local file shown through a FileProvider content URI, album
 * rows read from the local database for the logged-in user, or the photo list held statically by
 * FragmentGalleryDetail. Each path builds its PagerAdapter the first time and passes later data to
 * that adapter's addData, then moves to the requested POSITION. Closing, back and resume each call
 * hideTitleBar(false) on the MainActivity instance kept in mActivity.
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
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.Gallery.FragmentGalleryDetail;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.response.GalaryAlbumDetail_Table;
import com.bravonia.bharadschools.response.GalaryAlbumDetail_Table_Table;
import com.bravonia.bharadschools.response.GetMultiPhotoListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

public class GalleryActivity extends CommonActivity implements View.OnClickListener{
    @BindView(R.id.view_pager_full_screen)
    public ViewPager view_pager_full_screen;
    @BindView(R.id.tv_close)
    public AppCompatTextView tv_close;
    DraweePagerAdapter draweePagerAdapter;
    DraweePagerAdapterCreateGallary draweePagerAdapterCreateGallary;
    /**
     * Rows for the temporary-file and database paths; both setData methods read this field, so it
     * must be filled before they run.
     */
    List<GalaryAlbumDetail_Table> galleryData_tables_create = new ArrayList<>();
    DraweePagerAdapterEdit draweePagerAdapterEdit;
    /**
     * Album id from the ID extra, used only as the AlbumId filter in loadDataFromDb.
     */
    String id = "";
    /**
     * Set from the isTemp extra; only the text "true", in any letter case, selects the single-file
     * path.
     */
    String isTemp = "" ;
    String tempUri = "" ;
    /**
     * Page to open first, from the POSITION extra, or 0 when the extra is absent; ViewPager clamps
     * a value past the last page to the last page.
     */
    int position = 0;

    /**
     * Compared with BravoniaApplication.GALLARY_CREATE_DETAIL_SCREEN to choose between database
     * rows and the shared photo list.
     */
    String from_where = "";

    MainActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app-wide flag is set, FLAG_SECURE keeps this window out of screenshots and
        // screen recordings.
        if (BravoniaApplication.IsScreenCaptureAndRecording){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Window features must be requested before setContentView, so these calls stay above it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gallery);
        // Binding runs after setContentView so the pager and close view exist, and tv_close is
        // used on the next lines.
        ButterKnife.bind(this);
        mActivity=new MainActivity();
        tv_close.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("ID"))
                id = intent.getStringExtra("ID");
            if (intent.hasExtra("POSITION"))
                position = intent.getIntExtra("POSITION", 0);
            if (intent.hasExtra("FROM_WHERE"))
                from_where = intent.getStringExtra("FROM_WHERE");
            if (intent.hasExtra("isTemp"))
                isTemp = intent.getStringExtra("isTemp");
            if (intent.hasExtra("tempURI"))
                tempUri = intent.getStringExtra("tempURI");

        }
        // Builds one row for the file at tempUri: for "/storage/pics/a.jpg" the extension is
        // ".jpg" and both file names are "a.jpg". tempUri must contain a dot, because lastIndexOf
        // returns -1 otherwise and substring(-1) throws.
        if(isTemp.equalsIgnoreCase("true")){
            galleryData_tables_create = new ArrayList<>();
            GalaryAlbumDetail_Table table = new GalaryAlbumDetail_Table();
            table.setAlbumId("");
            table.setFileExtension(tempUri.substring(tempUri.lastIndexOf(".")));
            table.setFileName(tempUri.substring(tempUri.lastIndexOf("/") + 1));
            table.setFileSize("");
            table.setFullFileName(tempUri.substring(tempUri.lastIndexOf("/") + 1));
            table.setFilePath(tempUri);
            table.setIsTemp(String.valueOf(true));
            // The row carries the logged-in user's id, which is read directly from the returned
            // record, so a logged-in user is required here.
            Login_Response_Table login_response_table = Common_Methods.getLoginUser(this);
            table.setLogin_user_id(login_response_table.getUserId());
            table.setSelectedForDelete(false);
            table.setSelectedLongPressed(false);
            galleryData_tables_create.add(table);

            // Uses the FileProvider adapter because tempUri is a local file path, not a URI.
            setData_Create_Gallary();
        }
        else
            loadDataFromDb(id, from_where);
    }

    /**
     * Shows database rows through DraweePagerAdapterEdit; a null or empty result leaves the pager
     * without an adapter, and position is not applied.
     */
    private void setData() {
        if (galleryData_tables_create != null && galleryData_tables_create.size() > 0) {
            if (draweePagerAdapterEdit == null) {
                draweePagerAdapterEdit = new DraweePagerAdapterEdit(galleryData_tables_create);
                view_pager_full_screen.setAdapter(draweePagerAdapterEdit);
            } else {
                draweePagerAdapterEdit.addData(galleryData_tables_create);
            }
            view_pager_full_screen.setCurrentItem(position);
        }

    }
    /**
     * Unlike setData, this also goes ahead for an empty list, which gives a pager with no pages.
     */
    private void setData_Create_Gallary() {
        if (galleryData_tables_create != null) {
            if (draweePagerAdapterCreateGallary == null) {
                draweePagerAdapterCreateGallary = new DraweePagerAdapterCreateGallary(galleryData_tables_create);
                view_pager_full_screen.setAdapter(draweePagerAdapterCreateGallary);
            } else {
                draweePagerAdapterCreateGallary.addData(galleryData_tables_create);
            }
            view_pager_full_screen.setCurrentItem(position);
        }

    }


        /**
         * Only the create-detail screen reads the local table: rows for the logged-in user and
         * this album id, ordered by AlbumId descending. Every other origin pages through
         * FragmentGalleryDetail.multiPhotoList, a static list that must already hold the photos
         * when this activity starts.
         */
        void loadDataFromDb(String id, String from_where) {
            Login_Response_Table login_response_table = Common_Methods.getLoginUser(this);

            if (from_where.equals(BravoniaApplication.GALLARY_CREATE_DETAIL_SCREEN)) {

                galleryData_tables_create = new Select().from(GalaryAlbumDetail_Table.class)
                        .where(GalaryAlbumDetail_Table_Table.login_user_id.eq(login_response_table.getUserId()))
                        .and(GalaryAlbumDetail_Table_Table.AlbumId.eq(id))
                        .orderBy(GalaryAlbumDetail_Table_Table.AlbumId, false)
                        .queryList();
                setData();
            } else {
                if (draweePagerAdapter == null) {
                    draweePagerAdapter = new DraweePagerAdapter(FragmentGalleryDetail.multiPhotoList);
                    view_pager_full_screen.setAdapter(draweePagerAdapter);
                } else {
                    draweePagerAdapter.addData(FragmentGalleryDetail.multiPhotoList);
                }
                view_pager_full_screen.setCurrentItem(position);
            }
        }
    @Override
    public void onClick(View view) {
        // finish only schedules the end of the activity, so the following call still runs.
        if (view.getId() == R.id.tv_close) {
            finish();
            mActivity.hideTitleBar(false);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
    }

    /**
     * Pages GetMultiPhotoListResponse items; each page is a PhotoDraweeView whose image Fresco
     * loads from PhotoPath.
     */
    public class DraweePagerAdapter extends PagerAdapter {
        List<GetMultiPhotoListResponse> photoList;

        public DraweePagerAdapter(List<GetMultiPhotoListResponse> photoList) {
            this.photoList = photoList;
        }

        @Override
        public int getCount() {
            return photoList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        /**
         * Replaces the list reference instead of copying it. getItemPosition is not overridden, so
         * pages that are already built keep their images; only the page count and pages built
         * later use the new list.
         */
        public void addData(List<GetMultiPhotoListResponse> photoList) {
            this.photoList = photoList;
            notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            // A null PhotoPath becomes an empty URI string, and whitespace around the path is
            // trimmed before parsing.
            controller.setUri(Uri.parse(photoList.get(position).PhotoPath == null ? "" : photoList.get(position).PhotoPath.trim()));
            // setOldController lets Fresco reuse the view's previous controller where it can.
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    // Fresco may report null image info; the view then keeps its default size.
                    if (imageInfo == null) {
                        return;
                    }
                    // Passing the decoded width and height lets PhotoDraweeView scale and zoom
                    // against the real image size.
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());

                }
            });
            photoDraweeView.setController(controller.build());
            // A failure in addView is only logged, and the view is still returned as the page key.
            try {
                container.addView(photoDraweeView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            }
            catch (Exception e){
                e.printStackTrace();
            }
            return photoDraweeView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key that instantiateItem returns is the view itself, so an identity comparison
            // matches it.
            return view==object;
        }
    }
    /**
     * Pages database rows; each getFilePath is trimmed and parsed as a URI string, in the same way
     * as DraweePagerAdapter.
     */
    public class DraweePagerAdapterEdit extends PagerAdapter{

        List<GalaryAlbumDetail_Table> galleryData_tables = new ArrayList<>();

        public DraweePagerAdapterEdit(List<GalaryAlbumDetail_Table> galleryData_tables) {

            this.galleryData_tables= galleryData_tables;
        }

        @Override
        public int getCount() {
            return galleryData_tables.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        /**
         * Replaces the list and notifies, with the same effect on built pages as
         * DraweePagerAdapter.addData.
         */
        public void addData(List<GalaryAlbumDetail_Table> galleryData_tables) {
            this.galleryData_tables = galleryData_tables;
            notifyDataSetChanged();
        }


        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setUri(Uri.parse(galleryData_tables.get(position).getFilePath() == null ? "" : galleryData_tables.get(position).getFilePath().trim()));
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (imageInfo == null) {
                        return;
                    }
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());

                }
            });
            photoDraweeView.setController(controller.build());
            try {
                container.addView(photoDraweeView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            }
            catch (Exception e){
                e.printStackTrace();
            }
            return photoDraweeView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }
    }
    /**
     * Pages local files: each FilePath becomes a File and then a content URI.
     */
    public class DraweePagerAdapterCreateGallary extends PagerAdapter{

        List<GalaryAlbumDetail_Table> galleryData_tables = new ArrayList<>();

        public DraweePagerAdapterCreateGallary(List<GalaryAlbumDetail_Table> galleryData_tables) {
            this.galleryData_tables= galleryData_tables;
        }

        @Override
        public int getCount() {
            return galleryData_tables.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        public void addData(List<GalaryAlbumDetail_Table> galleryData_tables) {
            this.galleryData_tables = galleryData_tables;
            notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            // A null path becomes an empty file name.
            final File file = new File(galleryData_tables.get(position).getFilePath() == null ? "" : galleryData_tables.get(position).getFilePath().trim());
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for the app; getUriForFile throws IllegalArgumentException when the file
            // lies outside that provider's configured paths.
            Uri uri = FileProvider.getUriForFile(GalleryActivity.this, getPackageName() + ".provider", file);
            controller.setUri(uri);
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (imageInfo == null) {
                        return;
                    }
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());

                }
            });
            photoDraweeView.setController(controller.build());
            try {
                container.addView(photoDraweeView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            }
            catch (Exception e){
                e.printStackTrace();
            }
            return photoDraweeView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }
    }

    /**
     * The title-bar call runs after the default back handling, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mActivity.hideTitleBar(false);

    }
}
