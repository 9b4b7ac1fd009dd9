/*
 * Shows one photo album as a three-column grid, with a full-screen pager on the host activity, and
 * lets users with download permission save one photo or the whole album. Photo rows are read first
 * from the local DBFlow cache. onActivityCreated then refreshes either the album list or this
 * album's photo rows from the web API. Each success rewrites the cache, rereads it into
 * galleryData_tables and passes that new list to both adapters through setData. Single downloads
 * run in BackTask with a notification per grid position, while download-all copies the list into a
 * queue and runs one DownloadAllImages per image, each starting the next from onPostExecute. Both
 * tasks rewrite the adapter's shared storeDir and use albumName as the folder name.
 */
package com.bravonia.bharadschools.Fragments.AlbumView;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.media.MediaScannerConnection;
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
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.AlbumActivity;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GalleryData_Table;
import com.bravonia.bharadschools.response.GalleryData_Table_Table;
import com.bravonia.bharadschools.response.GalleryDetail_Table;
import com.bravonia.bharadschools.response.GalleryDetail_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

import pl.tajchert.nammu.Nammu;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Serves as click listener for both its own download-all row and the host activity's close label,
 * telling them apart by view id in onClick.
 */
public class FragmentAlbumViewDetail extends BaseFragment implements View.OnClickListener {
    /**
     * id is the album key used in both cache tables and in the photo-list API call; categoryName
     * becomes the heading text.
     */
    String id, categoryName;
    private GridLayoutManager layoutManager;
    @BindView(R.id.rlGalleryDetail)
    RecyclerView rlGalleryDetail;
    /**
     * loadDataFromDb replaces this list rather than filling it, so the adapters keep the old list
     * until setData passes them the new one.
     */
    List<GalleryDetail_Table> galleryData_tables = new ArrayList<GalleryDetail_Table>();
    @BindView(R.id.txtCategroyName)
    AppCompatTextView txtCategroyName;
    @BindView(R.id.txtRemark)
    AppCompatTextView txtRemark;
    @BindView(R.id.llDownloadImages)
    LinearLayout llDownloadImages;
    @BindView(R.id.btnDwonloadAll)
    AppCompatButton btnDwonloadAll;
    Login_Response_Table login;
    AlbumViewDetailAdapter galleryAdapter;
    String remark;
    DraweePagerAdapter draweePagerAdapter;
    Methods methods;
    AppPermission_Table permissionBeanForDownload;
    /**
     * True only when the stored permission row has execute equal to 1; it decides the per-cell
     * download buttons and the download-all row.
     */
    boolean isDownloadPermission = false;
    long scopeSourceTypeId;

    /**
     * Packs the album id, title, remark, scope type and batch year id into the arguments; onCreate
     * reads all of them except batchYearId.
     */
    public static FragmentAlbumViewDetail newInstance(String param1, String param2, long param3, String remark, String batchYearId) {
        FragmentAlbumViewDetail fragment = new FragmentAlbumViewDetail();
        Bundle args = new Bundle();
        args.putString("Id", param1);
        args.putString("title", param2);
        args.putString("remark", remark);
        args.putLong("ScopeSourceTypeId", param3);
        args.putString("batchYearId", batchYearId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("Id");
            categoryName = getArguments().getString("title");
            // Bundle.getLong returns 0 when the key is missing.
            scopeSourceTypeId = getArguments().getLong("ScopeSourceTypeId");
            remark = getArguments().getString("remark");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_album_view_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before any use of the @BindView fields below.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        login = Common_Methods.getLoginUser(mActivity);
        // Methods and the login lookup above used the earlier mActivity; from here on every call
        // goes to the MainActivity singleton.
        mActivity = MainActivity.getInstance();
        mActivity.drawerdisable(true);
        llDownloadImages.setOnClickListener(this);
        // An empty title means the caller passed none, so the album's cached list row supplies the
        // name when it exists.
        if (categoryName.equals("")) {
            GalleryData_Table gallery = new Select().from(GalleryData_Table.class)
                    .where(GalleryDetail_Table_Table.Id.eq(id))
                    .and(GalleryData_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            if (gallery != null) {
                categoryName = gallery.getCategoryName();
            }
        }

        // Falls back to "Gallery" when neither the argument nor the cache gave a name.
        if (categoryName == null || categoryName.equals("")) {
            categoryName = "Gallery";
        }
        txtCategroyName.setText(categoryName);

        // A whitespace-only remark counts as none, e.g. "  " hides the remark view.
        if (remark != null && remark.trim().length() > 0) {
            txtRemark.setVisibility(View.VISIBLE);
            txtRemark.setText(remark);
        } else {
            txtRemark.setVisibility(View.GONE);
        }

        // The user id is stored as text; parseLong throws on a non-numeric value.
        long longUserId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // Looks up this user's permission row for task id 20183, the same id later passed to
        // setActivityLog for downloads.
        permissionBeanForDownload = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(longUserId)).and(AppPermission_Table_Table.TaskId.eq(20183L)).querySingle();
        if (permissionBeanForDownload != null) {
            isDownloadPermission = permissionBeanForDownload.getExecute() == 1;
            // With permission, the row is shown only if photos are already loaded; onHiddenChanged
            // later shows it based on the flag alone.
            if (permissionBeanForDownload.getExecute() == 1) {
                if (galleryData_tables.size() > 0)
                    llDownloadImages.setVisibility(View.VISIBLE);
                else
                    llDownloadImages.setVisibility(View.GONE);
            } else
                llDownloadImages.setVisibility(View.GONE);
        } else {
            llDownloadImages.setVisibility(View.GONE);
        }

        // initComponent has to run after isDownloadPermission is set, because the adapter copies
        // the flag when it is built.
        initComponent();
        setTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the host's detail button, which onHiddenChanged shows for albums that have a
        // remark.
        mActivity.ib_detail.setVisibility(View.GONE);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A cached list row for this album, batch and user means the album is known, so only its
        // photos are refreshed; otherwise the album list is fetched first.
        GalleryData_Table listGall = new Select().from(GalleryData_Table.class).where(GalleryData_Table_Table.Id.eq(id)).and(GalleryData_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).and(GalleryData_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (listGall == null) {
            loadGalleryList();
        } else {
            loadGallery();
        }
    }

    /**
     * Points the grid and the activity's full-screen pager at the same galleryData_tables list,
     * and routes tv_close clicks to this fragment's onClick.
     */
    void initComponent() {
        rlGalleryDetail.setHasFixedSize(true);
        // Three columns, matching the deviceWidth / 3 cell size set in the ViewHolder.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        rlGalleryDetail.setLayoutManager(layoutManager);
        galleryAdapter = new AlbumViewDetailAdapter(mActivity, FragmentAlbumViewDetail.this, galleryData_tables, categoryName, isDownloadPermission);
        rlGalleryDetail.setAdapter(galleryAdapter);
        draweePagerAdapter = new DraweePagerAdapter(galleryData_tables);
        mActivity.view_pager_full_screen.setAdapter(draweePagerAdapter);
        mActivity.tv_close.setOnClickListener(this);
    }

    /**
     * Reads this album's photo rows for the current user and batch, ordered by Id descending, into
     * a fresh list; with no login the previous list stays.
     */
    void loadDataFromDb() {
        if (login != null) {
            galleryData_tables = new Select().from(GalleryDetail_Table.class).where(GalleryDetail_Table_Table.UserId.eq(login.getUserId())).and(GalleryDetail_Table_Table.Id.eq(id)).and(GalleryDetail_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).orderBy(GalleryDetail_Table_Table.Id, false).queryList();
        }
    }

    /**
     * Offline, this only shows a snackbar and loads nothing.
     */
    void loadGalleryList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            List<GalleryData_Table> list = new Select().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(login.getUserId())).and(GalleryData_Table_Table.BatchId.eq(login.getBatchId())).orderBy(GalleryData_Table_Table.Id,
                    false).queryList();
            // Sorts by numeric id, largest first, so index 0 has the highest id; e.g. "10" ranks
            // above "9", where a text comparison would order them the other way.
            Collections.sort(list, new Comparator<GalleryData_Table>() {
                @Override
                public int compare(GalleryData_Table o1, GalleryData_Table o2) {
                    return Long.valueOf(o2.getId()).compareTo(Long.valueOf(o1.getId()));
                }
            });
            String maxId = "0";
            if (list != null && list.size() > 0) {
                maxId = String.valueOf(list.get(0).getId());
            }
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            // The owner id is the teacher profile's employee id when the user source type is "95",
            // otherwise the academic id; it, the batch and the source type must all parse as long.
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getGalleryListv4(login.getOrgId(), login.getOrgGroupId(), "0", Long.parseLong(login.getBatchId()), 0L, Long.parseLong(login.getUserSourceTypeId().equals("95") ? teacherProfile.getEmployeeId() : login.getAcademicId()), Long.parseLong(login.getUserSourceTypeId()), false, login.getOrgGroupBatchId(), new Callback<List<GalleryData_Table>>() {
                @Override
                public void success(List<GalleryData_Table> galleryData_tables, Response response) {
                    // A reply other than 200 leaves the cache unchanged, but the rows below are
                    // still reread and shown.
                    if (response.getStatus() == 200) {
                        // Deletes all of this user's list rows, not just the current batch; the
                        // loop then saves each reply row under this user and the current batch.
                        new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(login.getUserId())).query();
                        for (int i = 0; i < galleryData_tables.size(); i++) {
                            GalleryData_Table galleryData_table = new GalleryData_Table();
                            galleryData_table.setCategoryName(galleryData_tables.get(i).getCategoryName());
                            galleryData_table.setId(galleryData_tables.get(i).getId());
                            galleryData_table.setPhotoByte(galleryData_tables.get(i).getPhotoByte());
                            galleryData_table.setPhotoCount(galleryData_tables.get(i).getPhotoCount());
                            galleryData_table.setPhotoPath(galleryData_tables.get(i).getPhotoPath());
                            galleryData_table.setUserId(login.getUserId());
                            galleryData_table.setScopeSourceTypeId(galleryData_tables.get(i).getScopeSourceTypeId());
                            galleryData_table.setRemark(galleryData_tables.get(i).getRemark());
                            galleryData_table.setBatchId(login.getBatchId());
                            galleryData_table.save();
                        }
                    }
                    // loadDataFromDb reads photo rows from GalleryDetail_Table, not the list rows
                    // just saved.
                    loadDataFromDb();
                    setData();
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    // The progress dialog is hidden before the host handles the error.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * true shows the full-screen pager and its close label, false hides both; a click on the close
     * label passes false.
     */
    public void GetVisibleViewPager(boolean isGridLayout) {
        if (isGridLayout) {
            mActivity.view_pager_full_screen.setVisibility(View.VISIBLE);
            mActivity.tv_close.setVisibility(View.VISIBLE);
        } else {
            mActivity.view_pager_full_screen.setVisibility(View.GONE);
            mActivity.tv_close.setVisibility(View.GONE);
        }

    }

    /**
     * The first call builds each adapter; later calls pass in the newly read list and notify,
     * because loadDataFromDb replaced the list object the adapters hold.
     */
    private void setData() {
        if (galleryData_tables != null) {
            if (galleryAdapter == null) {
                galleryAdapter = new AlbumViewDetailAdapter(mActivity, FragmentAlbumViewDetail.this, galleryData_tables, categoryName, isDownloadPermission);
                rlGalleryDetail.setAdapter(galleryAdapter);
            } else {
                galleryAdapter.addData(galleryData_tables);
            }
        }
        if (galleryData_tables != null) {
            if (draweePagerAdapter == null) {
                draweePagerAdapter = new DraweePagerAdapter(galleryData_tables);
                mActivity.view_pager_full_screen.setAdapter(draweePagerAdapter);
            } else {
                draweePagerAdapter.addData(galleryData_tables);
            }
        }
    }

    /**
     * Shows cached photos right away, then, when online, replaces this album's cached rows with
     * the server's and shows them again.
     */
    public void loadGallery() {
        loadDataFromDb();
        setData();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getGalleryDetailListV3(login.getOrgGroupId(), login.getOrgGroupBatchId(), login.getOrgId(), id, new Callback<List<GalleryDetail_Table>>() {
                @Override
                public void success(List<GalleryDetail_Table> galleryData_tables, Response response) {
                    // Deletes only this user's rows for this album; each saved row takes its album
                    // id, user and batch from here, not from the reply.
                    new Delete().from(GalleryDetail_Table.class).where(GalleryDetail_Table_Table.UserId.eq(login.getUserId())).and(GalleryDetail_Table_Table.Id.eq(id)).query();
                    for (int i = 0; i < galleryData_tables.size(); i++) {
                        GalleryDetail_Table galleryData_table = new GalleryDetail_Table();
                        galleryData_table.setPhotoByte(galleryData_tables.get(i).getPhotoByte());
                        galleryData_table.setPhotoName(galleryData_tables.get(i).getPhotoName());
                        galleryData_table.setPhotoPath(galleryData_tables.get(i).getPhotoPath());
                        galleryData_table.setId(id);
                        galleryData_table.setUserId(login.getUserId());
                        galleryData_table.setBatchId(login.getBatchId());
                        galleryData_table.save();
                    }
                    loadDataFromDb();
                    setData();
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Runs on view creation and whenever the fragment is shown again, so the host's title comes
     * back after another fragment changed it.
     */
    public void setTitle() {
        mActivity.setTitle("Photo", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, the detail button follows the remark and the download row follows the
        // permission flag alone.
        if (!hidden) {
            setTitle();
            mActivity.getClick().onClick(false);
            if (remark != null && remark.trim().length() > 0) {
                mActivity.ib_detail.setVisibility(View.VISIBLE);
            } else {
                mActivity.ib_detail.setVisibility(View.GONE);
            }
            if (isDownloadPermission)
                llDownloadImages.setVisibility(View.VISIBLE);
            else
                llDownloadImages.setVisibility(View.GONE);
        } else {
            mActivity.ib_detail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llDownloadImages:
                // Only the first photo with a non-empty path matters: the break after scheduling
                // leaves the loop, so download-all is started at most once per click.
                for (int i = 0; i < galleryData_tables.size(); i++) {
                    if (!galleryData_tables.get(i).getPhotoPath().isEmpty()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // On Android 6 and up, the album download starts after two nested
                            // delays, 1000 ms then 2000 ms, about 3 s in total; when the check
                            // fails, only a permission request is made.
                            if (checkPermission())
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                galleryAdapter.downloadFile();
                                            }
                                        }, 2000);
                                    }
                                }, 1000);
                            else
                                requestPermission();
                        } else {
                            // Below Android 6 there is no runtime check, just a single 2000 ms
                            // delay.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    galleryAdapter.downloadFile();
                                }
                            }, 2000);

                        }
                        break;
                    }
                }
                // Logged on every click, even when no photo has a path or the check failed.
                setActivityLog("Download_Gallery", "20183");
                break;
            // tv_close belongs to the host activity; initComponent set this fragment as its
            // listener.
            case R.id.tv_close:
                GetVisibleViewPager(false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }


    /**
     * Pages the same photo rows full screen, one zoomable view per page, created on demand and
     * removed when the pager drops the page.
     */
    public class DraweePagerAdapter extends PagerAdapter {
        List<GalleryDetail_Table> galleryData_tables = new ArrayList<GalleryDetail_Table>();

        public DraweePagerAdapter(List<GalleryDetail_Table> listImagesPath) {
            this.galleryData_tables = listImagesPath;
        }

        @Override
        public int getCount() {
            return galleryData_tables.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Replaces the list reference; notifyDataSetChanged makes the pager read the new count.
         */
        public void addData(List<GalleryDetail_Table> galleryData_table) {
            this.galleryData_tables = galleryData_table;
            notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new view, so setOldController receives that view's own controller.
            PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            // A null path becomes an empty URI, which loads no image.
            controller.setUri(Uri.parse(galleryData_tables.get(position).getPhotoPath() == null ? "" : galleryData_tables.get(position).getPhotoPath().trim()));
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (imageInfo == null) {
                        return;
                    }
                    // Passes the decoded size to the zoom view so its scaling fits the image; a
                    // null info means there is no image, so nothing is updated.
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            });
            photoDraweeView.setController(controller.build());
            try {
                // A failure while adding the view is only logged, and the view is still returned
                // as the page key.
                container.addView(photoDraweeView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return photoDraweeView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their view object, so the test is identity.
            return view == object;
        }
    }


    /**
     * Grid adapter that also holds the storage permission checks and both download tasks; its list
     * is the fragment's galleryData_tables until addData replaces it.
     */
    class AlbumViewDetailAdapter extends RecyclerView.Adapter<AlbumViewDetailAdapter.ViewHolder> {
        List<GalleryDetail_Table> list = new ArrayList<GalleryDetail_Table>();
        /**
         * Overwritten with the row id on every bind, so it holds the id of the most recently bound
         * cell; both tasks use it as the album folder name.
         */
        String albumName = "";
        public boolean isGrid = false;
        MainActivity mActivity;
        FragmentAlbumViewDetail fragmentAlbumViewDetail;
        int deviceWidth = 0;
        /**
         * Request code passed to requestPermissions for both permission sets.
         */
        private static final int PERMISSION_REQUEST_CODE = 1;
        /**
         * Base download folder; both tasks overwrite it with the album folder they build, so after
         * a download it points deeper than the constructor set it.
         */
        String storeDir = "";
        /**
         * Queue for download-all: a copy of list whose head is the image being fetched.
         */
        List<GalleryDetail_Table> listDownloadAll = new ArrayList<>();
        boolean isDownloadPermission;

        public AlbumViewDetailAdapter(MainActivity mActivity, FragmentAlbumViewDetail fragmentAlbumViewDetail, List<GalleryDetail_Table> list, String categoryName, boolean isDownloadPermission) {
            this.list = list;
            this.fragmentAlbumViewDetail = fragmentAlbumViewDetail;
            this.mActivity = mActivity;
            this.isDownloadPermission = isDownloadPermission;
            // Cells and the decode size are each a third of this width.
            deviceWidth = Methods.getWidth(mActivity);
            // On Android 11 and up the base is <Downloads>/<app name>/, below that <external
            // storage root>/<app name>/.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator;
            } else
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator;
        }

        @Override
        public int getItemViewType(int position) {

            return super.getItemViewType(position);
        }

        public void addData(List<GalleryDetail_Table> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View VHItem;
            // Both branches inflate the same layout, so isGrid does not change the cell.
            if (isGrid) {
                VHItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_detail, parent, false);
            } else {
                VHItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_detail, parent, false);
            }
            return new ViewHolder(VHItem);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {


                // Decodes at cell size instead of the full photo, e.g. deviceWidth 1080 gives a
                // 360 × 360 resize; a null path becomes an empty URI.
                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(list.get(position).getPhotoPath() == null ? "" : list.get(position).getPhotoPath().trim()))
                        .setResizeOptions(new ResizeOptions(deviceWidth / 3, deviceWidth / 3))
                        .build();
                // setOldController reuses the controller of the recycled holder.
                PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(holder.ivGalleryItem.getController())
                        .setImageRequest(imageRequest);
                PipelineDraweeController ctrl = (PipelineDraweeController) controller.build();
                holder.ivGalleryItem.setController(ctrl);
                albumName = list.get(position).getId();
                // Opens AlbumActivity with the row id and the tapped position; nothing happens
                // when the host has no pager view.
                holder.ivGalleryItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mActivity.view_pager_full_screen != null) {
                            Intent intent = new Intent(mActivity, AlbumActivity.class);
                            intent.putExtra("ID", list.get(position).getId());
                            intent.putExtra("POSITION", position);
                            mActivity.startActivity(intent);
                        }
                    }
                });
                holder.rlDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Needs a non-null path; paths holds the URL, the position as text (used
                        // as the notification id) and the photo name, in that order.
                        if (list != null && list.size() >= position && list.get(position).getPhotoPath() != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (checkPermission()) {
                                    String[] paths = {list.get(position).getPhotoPath().trim(), position + "", list.get(position).getPhotoName().trim()};
                                    fragmentAlbumViewDetail.setActivityLog("Download", "20183");
                                    downloadFile(paths);
                                } else {
                                    requestPermission();
                                }
                            } else {
                                String[] paths = {list.get(position).getPhotoPath().trim(), position + "", list.get(position).getPhotoName().trim()};
                                fragmentAlbumViewDetail.setActivityLog("Download", "20183");
                                downloadFile(paths);
                            }
                        }
                    }
                });
                // Set on every bind because a recycled holder keeps its previous visibility.
                if (isDownloadPermission)
                    holder.rlDownload.setVisibility(View.VISIBLE);
                else
                    holder.rlDownload.setVisibility(View.GONE);
            } catch (Exception w) {
                w.printStackTrace();
            }
        }


        /**
         * On Android 13 and up, all three media read permissions must be granted; below that, both
         * external storage read and write.
         */
        private boolean checkPermission() {
            boolean write;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean result1 = Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO);
                boolean result = Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES);
                boolean result2 = Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO);
                write = result1 && result && result2;
            } else {
                boolean result = Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean result1 = Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                write = result && result1;
            }
            return write;
        }

        /**
         * Requests only the set that checkPermission tests, and only when that set is not fully
         * granted.
         */
        private void requestPermission() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean result1 = Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO);
                boolean result = Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES);
                boolean result2 = Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO);
                if (!(result1 && result && result2)) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, PERMISSION_REQUEST_CODE);
                }
            } else {
                if (!checkPermission()) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                }
            }
        }

        /**
         * The photo name in params[2] is joined to storeDir only for the notification's tap
         * target; the written file is named from the URL path.
         */
        public void downloadFile(String[] params) {
            String fileNameNew = params[2];
            String storeDirNew = storeDir + File.separator + fileNameNew;
            new BackTask(storeDirNew).execute(params);
        }

        /**
         * Copies list into the queue so that later replacement of list does not change it; an
         * empty list starts nothing.
         */
        public void downloadFile() {
            if (list != null && list.size() > 0) {
                listDownloadAll.clear();
                listDownloadAll.addAll(list);
                Toast.makeText(mActivity, "Downloading images..", Toast.LENGTH_LONG).show();
                new DownloadAllImages().execute();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Lets the finally blocks close streams again after the normal close; an IOException is
         * logged, not thrown.
         */
        private void closeQuietly(Closeable closeable) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Registers the low-importance channel on Android 8 and up, where notifications need one;
         * calling it again with the same id does not create a second channel.
         */
        private String getDownloadChannelId(NotificationManager notificationManager) {
            String channelId = "gallery_download";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(channelId, "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            return channelId;
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ivGalleryItem)
            SimpleDraweeView ivGalleryItem;
            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;
            @BindView(R.id.rlMain)
            RelativeLayout rlMain;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
                // Makes each cell a square a third of the screen wide, e.g. 1080 px gives 360 ×
                // 360.
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();
                layoutParams.width = (deviceWidth / 3);
                layoutParams.height = (deviceWidth / 3);
                rlMain.setLayoutParams(layoutParams);
            }
        }

        /**
         * Downloads one photo on a background thread and shows progress in a notification whose id
         * is the cell position.
         */
        private class BackTask extends AsyncTask<String, String, String> {
            NotificationCompat.Builder mBuilder;
            NotificationManager mNotifyManager;
            String fileName = "", filPath = "", doneDir = "";
            /**
             * Set only after the whole body has been written and closed; any exception leaves it
             * false.
             */
            boolean downloaded = false;
            Methods methods;

            /**
             * filePaths is used only as the notification's tap target.
             */
            public BackTask(String filePaths) {
                this.filPath = filePaths;
                methods = new Methods(mActivity, mActivity);
            }

            protected void onPreExecute() {
                super.onPreExecute();
                methods.isProgressShow(mActivity);
                mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
                mBuilder = new NotificationCompat.Builder(mActivity, getDownloadChannelId(mNotifyManager));
                mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                        .setContentText("Downloading gallery image")
                        .setAutoCancel(true)
                        .setSmallIcon(Common_Methods.getNotificationIcon());
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_VIEW);
                File file = new File(filPath);
                // getUriForFile throws when the path is outside what the app's FileProvider
                // exposes; the file itself does not need to exist yet.
                Uri uriFromFile = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
                intent.setDataAndType(uriFromFile, mActivity.getMimeType(file.getAbsolutePath()));
                // Android 12 requires every PendingIntent to declare mutability; this one is
                // immutable.
                PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                mBuilder.setContentIntent(pendingIntent);
                Toast.makeText(mActivity, "Downloading image", Toast.LENGTH_LONG).show();
            }

            @Override
            protected String doInBackground(String... param) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Rebuilt here because storeDir may still hold the album folder from an
                        // earlier task.
                        storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                    } else {
                        storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                    }
                    URL url = new URL(param[0]);
                    try {
                        // mkdir creates only one level, so each folder of <base>/<user
                        // id>/Gallery/<albumName> is created in turn.
                        File Dir = new File(storeDir);
                        if (!Dir.exists()) {
                            Dir.mkdir();
                        }
                        storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                        Dir = new File(storeDir);
                        if (!Dir.exists()) {
                            Dir.mkdir();
                        }
                        storeDir = storeDir + File.separator + "Gallery";
                        Dir = new File(storeDir);
                        if (!Dir.exists()) {
                            Dir.mkdir();
                        }
                        storeDir = storeDir + File.separator + albumName;
                        Dir = new File(storeDir);
                        if (!Dir.exists()) {
                            Dir.mkdir();
                        }
                        // The download runs only if the album folder exists; otherwise downloaded
                        // stays false.
                        if (Dir.exists()) {
                            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                            InputStream inputStream = null;
                            FileOutputStream fileOutputStream = null;
                            try {
                                inputStream = connection.getInputStream();
                                String path = url.getPath();
                                // The file name is the last URL path segment, e.g. /img/a/pic.jpg
                                // gives pic.jpg; an existing file with that name is overwritten.
                                fileName = path.substring(path.lastIndexOf('/') + 1);
                                String imagePath = storeDir + File.separator + fileName;
                                fileOutputStream = new FileOutputStream(imagePath);
                                // getContentLength returns -1 when the length is unknown, and then
                                // no progress is published.
                                int totalSize = connection.getContentLength();
                                byte[] buffer = new byte[1024];
                                int bufferLength = 0;
                                long total = 0;
                                while ((bufferLength = inputStream.read(buffer)) != -1) {
                                    total += bufferLength;
                                    // progress and notification id travel together as "percent==id"
                                    if (totalSize > 0) {
                                        // total is a long, so total * 100 cannot overflow; e.g.
                                        // 262144 of 524288 bytes at position 3 sends "50==3".
                                        publishProgress(new String[]{((int) ((total * 100) / totalSize)) + "==" + param[1]});
                                    }
                                    fileOutputStream.write(buffer, 0, bufferLength);
                                }
                                inputStream.close();
                                fileOutputStream.flush();
                                fileOutputStream.close();
                                downloaded = true;
                            } finally {
                                closeQuietly(inputStream);
                                closeQuietly(fileOutputStream);
                                connection.disconnect();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // doneDir keeps the album folder even on failure, and the position text is
                // returned for use as the notification id.
                doneDir = storeDir;
                return param[1];
            }

            @Override
            protected void onProgressUpdate(String... progress) {
                // Splits on "==", so "50==3" sets the bar to 50 on notification 3.
                mBuilder.setProgress(100, Integer.parseInt(progress[0].split("==")[0]), false);
                mNotifyManager.notify(Integer.parseInt(progress[0].split("==")[1]), mBuilder.build());
            }

            /**
             * Also hides the progress dialog, so a successful download ends it here; below Android
             * 10, a row with the file path is inserted into the images collection.
             */
            public void addImageToGallery(final String filePath, final Context context) {
                methods.isProgressHide();
                // From Android 10 the images collection only accepts files under its picture
                // folders, so the file is handed to the media scanner instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaScannerConnection.scanFile(context, new String[]{filePath}, new String[]{"image/jpeg"}, null);
                    return;
                }
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.DATA, filePath);
                Uri uri = Uri.parse("content://media/external/images/media");
                // Grants the media provider read and write access and, from Android 5, prefix
                // access on the images collection URI before the insert.
                mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uri, Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                }
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            }

            /**
             * doneDir holds the album folder that doInBackground built, so this path points
             * at the written file. The final notification is posted and then cancelled at once
             * under the same id.
             */
            protected void onPostExecute(String file_url) {
                // On failure, the notification under the position id is removed and a toast
                // reports the error.
                if (!downloaded) {
                    methods.isProgressHide();
                    mNotifyManager.cancel(Integer.parseInt(file_url));
                    Toast.makeText(mActivity, "Image download failed.", Toast.LENGTH_LONG).show();
                    return;
                }
                addImageToGallery(doneDir + File.separator + fileName, mActivity);
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(Integer.parseInt(file_url), mBuilder.build());
                mNotifyManager.cancel(Integer.parseInt(file_url));
                Toast.makeText(mActivity, "Image downloaded successfully.", Toast.LENGTH_LONG).show();
            }
        }

        // Downloads the first queued image, then starts again for the rest of the queue.
        private class DownloadAllImages extends AsyncTask<String, Integer, Void> {
            /**
             * Each task builds its own builder, but all post under the fixed id 9999, so the whole
             * chain updates one notification.
             */
            NotificationCompat.Builder mBuilder;
            NotificationManager mNotifyManager;
            String fileName = "", doneDir = "";
            /**
             * Set when a head without a path was dropped in doInBackground, so onPostExecute must
             * not remove another item.
             */
            boolean headRemoved = false;
            Methods methods = new Methods(mActivity, mActivity);

            public DownloadAllImages() {
            }

            protected void onPreExecute() {
                super.onPreExecute();
                methods.isProgressShow(mActivity);
                mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
                mBuilder = new NotificationCompat.Builder(mActivity, getDownloadChannelId(mNotifyManager));
                // Shows a 1-based count, e.g. a list of 5 with 3 still queued reads "Downloading
                // images3/5".
                mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                        .setContentText("Downloading images" + ((list.size() - listDownloadAll.size()) + 1) + "/" + list.size())
                        .setAutoCancel(false)
                        .setSmallIcon(Common_Methods.getNotificationIcon());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
                }
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_GET_CONTENT);
                // storeDir here is whatever the previous task left: the base folder on the first
                // run, the album folder after that.
                File file = new File(storeDir);
                Uri uriFromFile = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
                intent.setDataAndType(uriFromFile, mActivity.getMimeType(file.getAbsolutePath()));
                PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                mBuilder.setContentIntent(pendingIntent);
            }

            protected void onProgressUpdate(Integer... progress) {
                mBuilder.setAutoCancel(false);
                mBuilder.setProgress(100, progress[0], false);
                // All progress in the chain goes to notification 9999.
                mNotifyManager.notify(9999, mBuilder.build());
            }

            @Override
            protected Void doInBackground(String... param) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                } else {
                    storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                }
                try {

                    // An empty queue ends the task with no network work; onPostExecute then
                    // removes the notification.
                    if (listDownloadAll == null) {
                        return null;
                    }
                    if (listDownloadAll.size() == 0) {
                        return null;
                    }
                    // A head without a path is dropped without downloading, and the chain moves
                    // on.
                    if (listDownloadAll.get(0).getPhotoPath() == null || listDownloadAll.get(0).getPhotoPath().isEmpty()) {
                        listDownloadAll.remove(0);
                        headRemoved = true;
                        return null;
                    }

                    // Always the head, which stays queued until onPostExecute removes it, whether
                    // or not the copy finished.
                    URL url = new URL(listDownloadAll.get(0).getPhotoPath());
                    try {
                        // Same folder chain as BackTask: <base>/<user id>/Gallery/<albumName>, one
                        // mkdir per level.
                        File Dir = new File(storeDir);
                        if (!Dir.exists()) {
                            Dir.mkdir();
                        }
                        storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                        Dir = new File(storeDir);
                        if (!Dir.exists()) {
                            Dir.mkdir();
                        }
                        storeDir = storeDir + File.separator + "Gallery";
                        Dir = new File(storeDir);
                        if (!Dir.exists()) {
                            Dir.mkdir();
                        }
                        storeDir = storeDir + File.separator + albumName;
                        Dir = new File(storeDir);
                        if (!Dir.exists()) {
                            Dir.mkdir();
                        }
                        if (Dir.exists()) {
                            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                            InputStream inputStream = null;
                            FileOutputStream fileOutputStream = null;
                            try {
                                inputStream = connection.getInputStream();
                                String path = url.getPath();
                                fileName = path.substring(path.lastIndexOf('/') + 1);
                                String imagePath = storeDir + File.separator + fileName;
                                fileOutputStream = new FileOutputStream(imagePath);
                                int totalSize = connection.getContentLength();
                                byte[] buffer = new byte[1024];
                                int bufferLength = 0;
                                long total = 0;
                                while ((bufferLength = inputStream.read(buffer)) != -1) {
                                    total += bufferLength;
                                    if (totalSize > 0) {
                                        publishProgress((int) ((total * 100) / totalSize));
                                    }
                                    fileOutputStream.write(buffer, 0, bufferLength);
                                }
                                inputStream.close();
                                fileOutputStream.flush();
                                fileOutputStream.close();
                            } finally {
                                closeQuietly(inputStream);
                                closeQuietly(fileOutputStream);
                                connection.disconnect();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // doneDir together with fileName gives the path that onPostExecute adds to the
                // gallery.
                doneDir = storeDir;
                return null;
            }

            /**
             * Same media registration as in BackTask, but without hiding the progress dialog,
             * which onPostExecute does itself.
             */
            public void addImageToGallery(final String filePath, final Context context) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaScannerConnection.scanFile(context, new String[]{filePath}, new String[]{"image/jpeg"}, null);
                    return;
                }
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.DATA, filePath);
                Uri uri = Uri.parse("content://media/external/images/media");
                mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uri, Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                }
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }

            /**
             * Runs on the main thread, so the queue is popped and the next task started here, one
             * image at a time.
             */
            protected void onPostExecute(Void file_url) {
                methods.isProgressHide();
                addImageToGallery(doneDir + File.separator + fileName, mActivity);
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(9999, mBuilder.build());
                // Pops the head that was just processed, unless doInBackground already removed it.
                if (!headRemoved && listDownloadAll.size() > 0)
                    listDownloadAll.remove(0);
                // Remaining items start a new task, since an AsyncTask instance runs only once; an
                // empty queue removes notification 9999 and shows a toast.
                if (listDownloadAll.size() > 0) {
                    new DownloadAllImages().execute();
                } else {
                    mNotifyManager.cancel(9999);
                    Toast.makeText(mActivity, "Images downloaded successfully", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
