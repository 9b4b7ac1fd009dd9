/*
 * Shows one photo album as a three-column grid and downloads its photos to device storage. The
 * photos are loaded from the web API into a static list that a full-screen pager adapter also
 * reads. onViewCreated reads the login and this user's download permission row, then initComponent
 * starts loadGalleryList; a successful response builds both adapters over the shared list. A photo
 * with a nonzero upload functionality id is downloaded by asking getAzureDocument for a URL and
 * queuing it with DownloadManager. Other photos are streamed by the adapter's BackTask one at a
 * time, or by DownloadAllImages, which starts a new task for each remaining photo. Both streaming
 * tasks rebuild the adapter's storeDir path and skip any album folder that falls outside the
 * Gallery folder.
 */
package com.bravonia.bharadschools.Fragments.Gallery;

import android.Manifest;
import android.app.DownloadManager;
import android.app.NotificationChannel;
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

import java.io.Closeable;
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
 * Holds the album arguments, the shared photo list and the download row, and handles taps on that
 * row and on the activity's close button.
 */
public class FragmentGalleryDetail extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.txtCategroyName)
    AppCompatTextView txtCategroyName;

    @BindView(R.id.txtRemark)
    AppCompatTextView txtRemark;

    @BindView(R.id.rlGalleryDetail)
    RecyclerView rlGalleryDetail;
    /**
     * Album id taken from the arguments. It is parsed as a long for the photo list request and for
     * the pager intent id, and it is sent as galleryId to the document API.
     */
    String id;
    String categoryName;
    long scopeSourceTypeId;
    String remark;
    /**
     * Album photo path taken from the arguments. When a permission row exists, onViewCreated calls
     * isEmpty on it, and an empty value keeps the download row hidden.
     */
    String photoPath;

    Login_Response_Table login;
    Methods methods;
    GalleryDetailAdapter galleryAdapter;
    /**
     * Shared by every instance of this fragment and by both adapters. loadGalleryList refills it
     * in place rather than reassigning it, so the grid and pager adapters keep reading the current
     * contents. An album shown again over another one refills it from its own photos.
     */
    public static final List<GetMultiPhotoListResponse> multiPhotoList = new ArrayList<>();
    /** This album's photos, kept apart from the shared list that a later album refills. */
    final List<GetMultiPhotoListResponse> photoList = new ArrayList<>();
    DraweePagerAdapter draweePagerAdapter;
    private GridLayoutManager layoutManager;
    AppPermission_Table permissionBeanForDownload;

    /**
     * True only when the user's permission row has Execute equal to 1 and photoPath is non-empty.
     * It is passed to the grid adapter to show or hide each cell's download button, and
     * onHiddenChanged reads it again.
     */
    boolean isDownloadPermission = false;

    @BindView(R.id.llDownloadImages)
    LinearLayout llDownloadImages;

    @BindView(R.id.btnDwonloadAll)
    AppCompatButton btnDwonloadAll;

    /**
     * Packs the album fields into the arguments bundle under the keys that onCreate reads back.
     * batchYearId is stored, but onCreate never reads it.
     */
    public static FragmentGalleryDetail newInstance(String id, String categoryName, long ScopeSourceTypeId, String remark, String batchYearId, String photoPath) {
        FragmentGalleryDetail fragment = new FragmentGalleryDetail();
        Bundle bundle = new Bundle();
        bundle.putString("Id", id);
        bundle.putString("title", categoryName);
        bundle.putString("remark", remark);
        bundle.putString("photoPath", photoPath);
        bundle.putLong("ScopeSourceTypeId", ScopeSourceTypeId);
        bundle.putString("batchYearId", batchYearId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment was built without newInstance. In that case
        // every field keeps its default of null or zero.
        if (getArguments() != null) {
            id = getArguments().getString("Id");
            categoryName = getArguments().getString("title");
            scopeSourceTypeId = getArguments().getLong("ScopeSourceTypeId");
            remark = getArguments().getString("remark");
            photoPath = getArguments().getString("photoPath");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.gallery_detail, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        login = Common_Methods.getLoginUser(mActivity);
        // From this line on, mActivity is the MainActivity singleton. The two lines above still
        // used the value held before the swap.
        mActivity = MainActivity.getInstance();
        mActivity.drawerdisable(true);
        llDownloadImages.setOnClickListener(this);
        txtCategroyName.setText(categoryName);

        if (remark != null && remark.trim().length() > 0) {
            txtRemark.setVisibility(View.VISIBLE);
            txtRemark.setText(remark);
        } else {
            txtRemark.setVisibility(View.GONE);
        }
        // Throws NumberFormatException when the stored user id is not numeric. The query then
        // reads this user's row for task id 20183, and querySingle returns null when no row
        // exists, which hides the download row.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        permissionBeanForDownload = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(20183L))
                .querySingle();
        if (permissionBeanForDownload != null) {

            // When a row exists, the download row is shown only if photoPath is non-empty and
            // Execute is 1. For example, Execute 0 hides the row and leaves isDownloadPermission
            // false.
            if (!photoPath.isEmpty()) {

                isDownloadPermission = permissionBeanForDownload.getExecute() == 1;

                if (permissionBeanForDownload.getExecute() == 1 && !photoPath.isEmpty()) {
                    llDownloadImages.setVisibility(View.VISIBLE);
                } else {
                    llDownloadImages.setVisibility(View.GONE);
                }
            } else {
                llDownloadImages.setVisibility(View.GONE);
            }
        } else {
            llDownloadImages.setVisibility(View.GONE);
        }

        // initComponent sends the photo request before setTitle runs. The response is delivered
        // only after these calls return, so the grid already has its layout manager when the
        // adapter is set.
        initComponent();
        setTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the activity's detail button, which onHiddenChanged shows for albums that have a
        // remark.
        mActivity.ib_detail.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Only a 200 response with at least one photo replaces the shared list and rebuilds both
     * adapters. An empty list empties the shared list and hides the grid.
     */
    void loadGalleryList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // The long ids are sent in this order: org, org group, album, org group batch. A
            // non-numeric value throws here, after the progress indicator has already been shown.
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getMultiPhotoListV2(Long.parseLong(login.getOrgId()), Long.parseLong(login.getOrgGroupId()), Long.parseLong(id), Long.parseLong(login.getOrgGroupBatchId()), new Callback<List<GetMultiPhotoListResponse>>() {
                @Override
                public void success(List<GetMultiPhotoListResponse> getMultiPhotoList, Response response) {
                    methods.isProgressHide();
                    // A success callback with a status other than 200 changes nothing, so the grid
                    // and the shared list keep their earlier contents.
                    if (response.getStatus() == 200) {
                        if (getMultiPhotoList.size() > 0) {
                            // photoList gets this album's own copy, which onHiddenChanged copies
                            // back into the shared list.
                            photoList.addAll(getMultiPhotoList);
                            multiPhotoList.clear();
                            multiPhotoList.addAll(getMultiPhotoList);
                            galleryAdapter = new GalleryDetailAdapter(mActivity, FragmentGalleryDetail.this, multiPhotoList, categoryName, isDownloadPermission, id, methods);
                            rlGalleryDetail.setAdapter(galleryAdapter);

                            // The pager belongs to the activity, so this replaces any adapter that
                            // an earlier album put there.
                            draweePagerAdapter = new DraweePagerAdapter(multiPhotoList);
                            mActivity.view_pager_full_screen.setAdapter(draweePagerAdapter);
                        } else {
                            // With no photos, the pager keeps its adapter and is told its count is
                            // now zero. The grid is hidden rather than emptied.
                            multiPhotoList.clear();
                            if (mActivity.view_pager_full_screen.getAdapter() != null) {
                                mActivity.view_pager_full_screen.getAdapter().notifyDataSetChanged();
                            }
                            rlGalleryDetail.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            // When offline, no request is sent and no progress indicator was shown, so there is
            // nothing to hide.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * loadGalleryList is called first, but its result arrives through a callback after this method
     * has set up the grid.
     */
    void initComponent() {
        loadGalleryList();
        rlGalleryDetail.setHasFixedSize(true);
        // Three columns, which match the deviceWidth / 3 cell size each ViewHolder sets.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        rlGalleryDetail.setLayoutManager(layoutManager);

        // Sends taps on the activity's close button to this fragment's onClick, which hides the
        // pager.
        mActivity.tv_close.setOnClickListener(this);
    }

    /**
     * Shows or hides the activity's full-screen pager together with its close button.
     */
    public void GetVisibleViewPager(boolean isVisible) {
        if (isVisible) {
            mActivity.view_pager_full_screen.setVisibility(View.VISIBLE);
            mActivity.tv_close.setVisibility(View.VISIBLE);
        } else {
            mActivity.view_pager_full_screen.setVisibility(View.GONE);
            mActivity.tv_close.setVisibility(View.GONE);
        }
    }


    public void setTitle() {
        mActivity.setTitle("Gallery", 2);
        mActivity.hideTitleBar(false);
    }

    /**
     * Restores activity-level state when this fragment becomes visible again: the title, this
     * album's photos in the shared list, the detail button for a non-blank remark, and the
     * download row from the remembered permission flag.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();
            mActivity.getClick().onClick(false);

            // Another album shown in the meantime may have refilled the shared list, so this
            // album's saved photos are copied back before the grid and pager are refreshed.
            multiPhotoList.clear();
            multiPhotoList.addAll(photoList);
            if (galleryAdapter != null) {
                galleryAdapter.notifyDataSetChanged();
            }
            if (mActivity.view_pager_full_screen.getAdapter() != null) {
                mActivity.view_pager_full_screen.getAdapter().notifyDataSetChanged();
            }

            if (remark != null && remark.trim().length() > 0) {
                mActivity.ib_detail.setVisibility(View.VISIBLE);
            } else {
                mActivity.ib_detail.setVisibility(View.GONE);
            }

            if (isDownloadPermission) {
                llDownloadImages.setVisibility(View.VISIBLE);
            } else {
                llDownloadImages.setVisibility(View.GONE);
            }
        } else {
            // When hidden, only the detail button is hidden; the download row and the pager stay
            // as they are.
            mActivity.ib_detail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onClick(View view) {
        // Handles the download row and the activity's close button; taps on any other view do
        // nothing here.
        switch (view.getId()) {
            case R.id.llDownloadImages: {

                // Makes sure one tap schedules at most one download-all run, however many direct
                // photos the list holds. Document photos are each requested separately inside the
                // loop.
                boolean directQueued = false;
                for (int i = 0; i < multiPhotoList.size(); i++) {
                    // Photos with an upload functionality are fetched through the Azure document API,
                    // the others are downloaded directly by the adapter
                    if (!multiPhotoList.get(i).UploadFunctionalityId.equalsIgnoreCase(String.valueOf(0))) {

                        // Permission is checked for each photo. Without it, requestPermission is
                        // called for every document photo, and none of them is fetched on this
                        // tap.
                        if (checkPermission()) {
                            getAzureDocument(multiPhotoList.get(i).FileName, multiPhotoList.get(i).UploadFunctionalityId, id, i);
                            // The notification-bar hint appears only when the photo at index 0 is
                            // a document photo that passed the permission check.
                            if (i == 0)
                                Toast.makeText(mActivity, "Check Notification bar.", Toast.LENGTH_SHORT).show();
                        } else {
                            requestPermission();
                        }


                    } else if (!directQueued) {
                        // The first direct photo starts the adapter's download-all queue once, after
                        // two nested delays, 1000 ms then 2000 ms, so 3 seconds after the tap.
                        directQueued = true;
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            final Handler innerHandler = new Handler();
                            innerHandler.postDelayed(() -> {
                                        if (galleryAdapter != null) {
                                            // downloadFile() queues every photo in the adapter's
                                            // list by its PhotoPath, including document photos. If
                                            // no load has succeeded yet, galleryAdapter is null
                                            // and nothing starts.
                                            galleryAdapter.downloadFile();
                                        }
                                    }
                                    , 2000);
                        }, 1000);


                    }
                }
                // Logged once per tap, even when permission was missing and no download started.
                setActivityLog("Download_Gallery", "20183");
                break;
            }
            case R.id.tv_close:
                GetVisibleViewPager(false);
                break;
        }

    }

    /**
     * Asks the document API for a download URL for one file and passes it to downloadAzureImage,
     * with filePath also used as the saved file name. position is not sent in the request. The
     * progress indicator is shown first, and every outcome, including offline, an error and an
     * exception, hides it again.
     */
    void getAzureDocument(String filePath, String uploadFunctionalityID, String galleryId, int position) {
        Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getazuredocument(galleryId,
                    loginResponseTable.getOrgGroupId(), loginResponseTable.getOrgGroupBatchId(), filePath, uploadFunctionalityID, loginResponseTable.getOrgId(), 0, 0,
                    String.valueOf(0), new Callback<GetAzureDocumentResponse>() {
                        @Override
                        public void success(GetAzureDocumentResponse getAzureDocumentResponse, Response response) {
                            try {

                                // statusCode 1 is the only value treated as success; any other
                                // code shows the server's message in a snackbar.
                                if (getAzureDocumentResponse.statusCode == 1) {

                                    methods.isProgressHide();
                                    String albumName = getAzureDocumentResponse.filePath.trim();
                                    String positionText = "" + position;
                                    albumName = filePath.trim();
                                    // The returned filePath is the download URL, and the requested
                                    // file name becomes both the notification title and the saved
                                    // name.
                                    downloadAzureImage(getAzureDocumentResponse.filePath, filePath);
                                } else {
                                    methods.isProgressHide();
                                    methods.showSnackbar(mActivity.rl_main, getAzureDocumentResponse.message);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                methods.isProgressHide();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            methods.isProgressHide();
        }
    }

    /**
     * Queues a system download of url into the public Downloads folder under the name attachment,
     * with a visible notification. DownloadManager performs the transfer, so this method returns
     * without waiting for it.
     */
    public void downloadAzureImage(String url, String attachment) {
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        try {
            // attachment comes from the server. A name such as a/../../x.jpg resolves outside
            // Downloads, so the method returns without queuing anything. A failure to canonicalise
            // the path also drops the download.
            if (!isInsideDirectory(downloadsDir, new File(downloadsDir, attachment))) {
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // getMimeType returns null when the extension is unknown or missing, and that null is
        // passed to the request unchanged.
        request.setMimeType(getMimeType(url));
        request.setTitle(attachment);
        request.setDescription("Downloading attachment..");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, attachment);
        DownloadManager manager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    /**
     * Compares canonical paths, so .. segments and symlinks are resolved first. Because of the
     * trailing separator, the base itself does not count as inside, and /data/Gallery2 is not
     * inside /data/Gallery.
     */
    private static boolean isInsideDirectory(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.startsWith(basePath + File.separator);
    }

    /**
     * Uses MimeTypeMap to map the URL's extension to a type. For example, .../p.png gives png and
     * then image/png; an unknown extension gives null.
     */
    private String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Grid adapter over the shared photo list. It binds each cell's thumbnail, opens
     * GalleryActivity on tap, and runs single-photo or all-photo downloads into
     * <base>/<userId>/Gallery/<albumName>.
     */
    class GalleryDetailAdapter extends RecyclerView.Adapter<GalleryDetailAdapter.ViewHolder> {

        MainActivity mActivity;
        List<GetMultiPhotoListResponse> list;
        /**
         * Queue for DownloadAllImages. Each finished task removes index 0 and starts the next task
         * until the queue is empty.
         */
        List<GetMultiPhotoListResponse> listDownloadAll = new ArrayList<>();
        /**
         * Number of photos that did not finish downloading in the current download-all run;
         * downloadFile() resets it to zero.
         */
        int failedDownloads = 0;
        FragmentGalleryDetail fragmentGalleryDetail;
        int deviceWidth;
        public boolean isGrid = false;
        String albumName;
        /**
         * The constructor sets it with a trailing separator, and every task's doInBackground
         * overwrites it with the full album folder. DownloadAllImages reads it in onPreExecute and
         * onPostExecute, so its value there depends on which task ran last.
         */
        String storeDir;
        String galleryId;
        boolean isDownloadPermission;
        Methods methods;
        private static final int PERMISSION_REQUEST_CODE = 1;

        public GalleryDetailAdapter(MainActivity mActivity, FragmentGalleryDetail fragmentGalleryDetail, List<GetMultiPhotoListResponse> list, String albumName, boolean isDownloadPermission, String Id, Methods methods) {
            this.list = list;
            this.fragmentGalleryDetail = fragmentGalleryDetail;
            this.mActivity = mActivity;
            this.albumName = albumName;
            this.galleryId = Id;
            this.isDownloadPermission = isDownloadPermission;
            this.methods = methods;
            // Screen width in pixels. Each cell and each thumbnail request use a third of it.
            deviceWidth = Methods.getWidth(mActivity);
            // On Android 11 (API 30) and later the folder sits under the public Downloads folder;
            // earlier versions use the root of external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator;
            } else {
                this.storeDir = Environment.getExternalStorageDirectory() +
                        "/" + mActivity.getString(R.string.app_name) + File.separator;
            }

        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public GalleryDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // create a new view
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_detail, parent, false);

            return new ViewHolder(itemLayoutView);
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                // Decodes the thumbnail at a square a third of the screen wide; for example, a
                // 1080 px screen gives 360 × 360. A null PhotoPath becomes an empty URI instead of
                // throwing.
                ImageRequest imageRequest =
                        ImageRequestBuilder.newBuilderWithSource(Uri.parse((list.get(position).PhotoPath == null) ? "" : list.get(position).PhotoPath.trim()))
                                .setResizeOptions(
                                        new ResizeOptions(deviceWidth / 3, deviceWidth / 3)
                                )
                                .build();
                // Passing the old controller lets a recycled cell reuse its controller when it is
                // bound to a new photo.
                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setOldController(holder.ivGalleryItem.getController())
                        .setImageRequest(imageRequest)
                        .build();

                holder.ivGalleryItem.setController(controller);
                holder.ivGalleryItem.setOnClickListener(v -> {


                    // The intent id is the album id plus the position; for example, album 40 at
                    // position 2 sends "42". The position is also passed as its own extra.
                    long ID = Long.parseLong(galleryId) + position;
                    // GalleryActivity opens only when the activity's pager view exists; the pager
                    // itself is not shown here.
                    if (mActivity.view_pager_full_screen != null) {

                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                        intent.putExtra("ID", String.valueOf(ID));
                        intent.putExtra("POSITION", position);
                        mActivity.startActivity(intent);
                    }
                });
                holder.rlDownload.setOnClickListener(v -> {

                    if (list == null || list.size() < position)
                        return;

                    // Document photos go to the fragment's getAzureDocument without a storage
                    // permission check here. Direct photos need storage permission on API 23 and
                    // later.
                    if (!list.get(position).UploadFunctionalityId.equalsIgnoreCase("0")) {
                        getAzureDocument(list.get(position).FileName, list.get(position).UploadFunctionalityId, galleryId, position);
                        Toast.makeText(mActivity, "Check Notification bar.", Toast.LENGTH_SHORT).show();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkPermission()) {
                                // Layout expected by downloadFile(String[]) and BackTask: [0] the
                                // source URL, [1] the position, later used as the notification id,
                                // [2] the photo's display name.
                                String[] params = {list.get(position).PhotoPath.trim(), "" + position, list.get(position).PhotoName.trim()};
                                fragmentGalleryDetail.setActivityLog("Download", "20183");
                                downloadFile(params);
                            } else {
                                requestPermission();
                            }
                        } else {
                            String[] params = {list.get(position).PhotoPath.trim(), "" + position, list.get(position).PhotoName.trim()};
                            fragmentGalleryDetail.setActivityLog("Download", "20183");
                            downloadFile(params);
                        }
                    }


                });

                // Visibility is set on every bind because a recycled holder keeps whatever
                // visibility it had before.
                if (isDownloadPermission) {
                    holder.rlDownload.setVisibility(View.VISIBLE);
                } else {
                    holder.rlDownload.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * On API 33 and later all three media read permissions are required; on earlier versions
         * both external storage permissions are required. If any one is missing, this returns
         * false.
         */
        private boolean checkPermission() {
            boolean flag = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO)
                        || !Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) ||
                        !Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                    flag = false;
                }
            } else {
                if (!Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    flag = false;
                }
            }
            return flag;
        }


        /**
         * On API 33 and later, requests the three media permissions when any of them is missing.
         * On earlier versions, requests WRITE_EXTERNAL_STORAGE only, and only when it is missing.
         * The result goes to the activity's permission callback with request code 1.
         */
        private void requestPermission() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if (!(Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO)
                        && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES)
                        && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO))) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, PERMISSION_REQUEST_CODE);
                }
            } else {
                if (!Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PERMISSION_REQUEST_CODE);
                }
            }
        }

        /**
         * Starts a download-all run. It copies the whole list into the queue, resets the failure
         * count and starts the first DownloadAllImages task, which starts the rest. Calling it
         * while a run is in progress clears and refills that same queue.
         */
        public void downloadFile() {
            if (list != null) {
                if (list.size() > 0) {
                    listDownloadAll.clear();
                    listDownloadAll.addAll(list);
                    failedDownloads = 0;
                    Toast.makeText(mActivity, "Downloading images..", Toast.LENGTH_LONG).show();
                    new DownloadAllImages().execute();
                } else {
                    Toast.makeText(mActivity, "No file available for downloading image..", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(mActivity, "No file available for downloading image..", Toast.LENGTH_LONG).show();
            }
        }

        /**
         * imagePathList must follow the layout described at the call site. The destination path is
         * worked out here from albumDir and the URL's last segment, so BackTask can build the
         * notification's open intent before the download begins.
         */
        public void downloadFile(String[] imagePathList) {
            String fileName = urlFileName(imagePathList[0]);
            String pathStr = albumDir() + File.separator + fileName;
            BackTask task = new BackTask(pathStr);
            task.execute(imagePathList);
        }

        /**
         * Folder BackTask saves a single photo into: the base folder, then the user id, "Gallery"
         * and the album name.
         */
        private String albumDir() {
            String base;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
            } else {
                base = Environment.getExternalStorageDirectory() +
                        "/" + mActivity.getString(R.string.app_name);
            }
            // For example, user 7 and album Sports give <base>/7/Gallery/Sports, the same folder
            // BackTask writes into.
            return base + File.separator + Common_Methods.getLoginUser(mActivity).getUserId()
                    + File.separator + "Gallery" + File.separator + albumName;
        }

        /**
         * Last path segment of the URL, the same name BackTask saves the file under.
         */
        private String urlFileName(String link) {
            try {
                String path = new URL(link).getPath();
                return path.substring(path.lastIndexOf('/') + 1);
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Logs close failures instead of throwing, so the finally blocks in both tasks can close
         * both streams even when one was already closed.
         */
        private void closeQuietly(Closeable closeable) {
            if (closeable == null) {
                return;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * On API 26 and later, creates the low-importance channel before building the
         * notification, because the builder posts to that channel id there. Creating a channel
         * that already exists is allowed.
         */
        private NotificationCompat.Builder newNotificationBuilder(NotificationManager manager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel("gallery_download",
                        "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            return new NotificationCompat.Builder(mActivity, "gallery_download");
        }

        @Override
        public int getItemCount() {
            // Throws if list is null. The only adapter built in this fragment is given the static
            // list.
            return list.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;

            @BindView(R.id.ivGalleryItem)
            SimpleDraweeView ivGalleryItem;

            @BindView(R.id.rlMain)
            RelativeLayout rlMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                // rlMain must be the item layout's root, because its layout params are cast to the
                // grid's LayoutParams. The cell becomes a square a third of the screen wide.
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();
                params.width = (deviceWidth / 3);
                params.height = (deviceWidth / 3);
                rlMain.setLayoutParams(params);

            }
        }


        /**
         * Downloads one photo into the album folder and shows percent progress in a notification
         * whose id is the cell position. On success it registers the file with the media store.
         */
        private class BackTask extends AsyncTask<String, String, String> {
            NotificationManager mNotifyManager;
            NotificationCompat.Builder mBuilder;
            String fileName = "";
            String filePath = "";
            Methods methods;
            /**
             * Set only after the whole stream has been written and closed; onPostExecute uses it
             * to choose between the success and failure paths.
             */
            boolean downloaded = false;

            public BackTask(String filePath) {
                this.filePath = filePath;
                methods = new Methods(mActivity, mActivity);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                methods.isProgressShow(mActivity);
                mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
                mBuilder = newNotificationBuilder(mNotifyManager);
                mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                        .setContentText("Downloading gallery image")
                        .setAutoCancel(true)
                        .setSmallIcon(Common_Methods.getNotificationIcon());


                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                File file = new File(filePath);
                // Builds a content URI for a file that may not exist yet. The notification opens
                // it with the type that MainActivity derives from the path.
                Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", (file));
                intent.setDataAndType(uri, mActivity.getMimeType(file.getAbsolutePath()));

                PendingIntent contentPendingIntent = PendingIntent.getActivity(mActivity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                mBuilder.setContentIntent(contentPendingIntent);
                Toast.makeText(mActivity, "Downloading image", Toast.LENGTH_LONG).show();
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    // storeDir is rebuilt from the base folder here, because an earlier task left
                    // it pointing at a full album folder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                    } else {
                        storeDir = Environment.getExternalStorageDirectory() +
                                "/" + mActivity.getString(R.string.app_name);
                    }
                    URL url = new URL(params[0]);
                    try {
                        File dir = new File(storeDir);
                        FileOutputStream fos;
                        // mkdir creates only one level, so the folders are made in order: app,
                        // user id, Gallery, then album.
                        if (!dir.exists()) {
                            dir.mkdir();
                        }
                        storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                        dir = new File(storeDir);
                        if (!dir.exists()) {
                            dir.mkdir();
                        }
                        storeDir = storeDir + File.separator + "Gallery";
                        dir = new File(storeDir);
                        if (!dir.exists()) {
                            dir.mkdir();
                        }
                        File galleryDir = dir;
                        storeDir = storeDir + File.separator + albumName;
                        dir = new File(storeDir);
                        // An album name such as ../x would place dir outside Gallery. In that case
                        // nothing is created or downloaded, and downloaded stays false.
                        boolean insideGallery = isInsideDirectory(galleryDir, dir);
                        if (insideGallery && !dir.exists()) {
                            dir.mkdir();
                        }
                        if (insideGallery && dir.exists()) {
                            HttpURLConnection c = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                            InputStream in = null;
                            fos = null;
                            try {
                                in = c.getInputStream();
                                // The file is saved under the URL's last path segment, the same
                                // name downloadFile used for filePath in the notification and the
                                // media store.
                                String filename = url.getPath();
                                fileName = filename.substring(filename.lastIndexOf('/') + 1);
                                String outputPath = storeDir + File.separator + fileName;
                                fos = new FileOutputStream(outputPath);
                                int fileLength = c.getContentLength();
                                long total = 0;
                                byte[] buffer = new byte[1024];
                                int len = 0;
                                while ((len = in.read(buffer)) != -1) {
                                    total += len;
                                    // When the server gives no content length, no progress is
                                    // shown. Otherwise, for example, 512 of 2048 bytes at position
                                    // 3 publishes "25==3". total * 100L is computed as a long, so
                                    // large files cannot overflow it.
                                    if (fileLength > 0)
                                        publishProgress((int) (total * 100L / fileLength) + "==" + params[1]);
                                    fos.write(buffer, 0, len);
                                }
                                in.close();
                                fos.flush();
                                fos.close();
                                downloaded = true;
                            } finally {
                                closeQuietly(in);
                                closeQuietly(fos);
                                c.disconnect();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The position is returned whether or not the download succeeded, so onPostExecute
                // can update or cancel that notification.
                return params[1];
            }

            @Override
            protected void onProgressUpdate(String... values) {
                // Splits the "percent==position" string from doInBackground back into the progress
                // value and the notification id.
                mBuilder.setProgress(100, Integer.parseInt(values[0].split("==")[0]), false);
                mNotifyManager.notify(Integer.parseInt(values[0].split("==")[1]), mBuilder.build());
            }

            /**
             * Hides the progress indicator, then inserts a media store row pointing at filePath
             * with the current time and a JPEG type.
             */
            public void addImageToGallery(final String filePath, final Context context) {
                methods.isProgressHide();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.DATA, filePath);
                Uri UriExternal = Uri.parse("content://media/external/images/media");
                mActivity.grantUriPermission("com.android.providers.media.MediaProvider", UriExternal, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.grantUriPermission("com.android.providers.media.MediaProvider", UriExternal, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mActivity.grantUriPermission("com.android.providers.media.MediaProvider", UriExternal, Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                }
                context.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }


            @Override
            protected void onPostExecute(String result) {
                // On failure, the progress notification is removed and the indicator hidden;
                // nothing is added to the gallery.
                if (!downloaded) {
                    methods.isProgressHide();
                    mNotifyManager.cancel(Integer.parseInt(result));
                    Toast.makeText(mActivity, "Image download failed.", Toast.LENGTH_LONG).show();
                    return;
                }
                addImageToGallery(filePath, mActivity);
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(Integer.parseInt(result), mBuilder.build());
                mNotifyManager.cancel(Integer.parseInt(result));
                Toast.makeText(mActivity, "Image downloaded successfully.", Toast.LENGTH_LONG).show();
                Common_Methods.addImageToGallery(filePath);
            }
        }

        /**
         * Downloads the photo at the head of listDownloadAll, then removes it and starts a new
         * task for the next one. Photos therefore download one at a time under the single
         * notification id 9999.
         */
        private class DownloadAllImages extends AsyncTask<String, Integer, Void> {
            NotificationManager mNotifyManager;
            NotificationCompat.Builder mBuilder;
            String fileName = "";
            Methods methods;
            boolean downloaded = false;

            public DownloadAllImages() {
                methods = new Methods(mActivity, mActivity);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                methods.isProgressShow(mActivity);
                mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
                mBuilder = newNotificationBuilder(mNotifyManager);
                // The counter comes from the queue size. For example, 10 photos with 7 still
                // queued gives "Downloading images4/10".
                mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                        .setContentText("Downloading images" + ((list.size() - listDownloadAll.size()) + 1) + "/" + list.size())
                        .setAutoCancel(false)
                        .setSmallIcon(Common_Methods.getNotificationIcon());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
                }

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // storeDir here is whatever the previous task left: the constructor's base folder
                // on the first run, and the album folder on later runs.
                File file = new File(storeDir);

                Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", (file));
                intent.setDataAndType(uri, mActivity.getMimeType(file.getAbsolutePath()));

                PendingIntent contentPendingIntent = PendingIntent.getActivity(mActivity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                mBuilder.setContentIntent(contentPendingIntent);
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                mBuilder.setAutoCancel(false);
                mBuilder.setProgress(100, values[0], false);
                // Every photo in the run reuses id 9999, so the notification is replaced rather
                // than stacked.
                mNotifyManager.notify(9999, mBuilder.build());
            }

            @Override
            protected Void doInBackground(String... params) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                } else {
                    storeDir = Environment.getExternalStorageDirectory() +
                            "/" + mActivity.getString(R.string.app_name);
                }
                try {
                    if (listDownloadAll == null)
                        return null;

                    if (listDownloadAll.size() == 0)
                        return null;

                    // A head photo with no path returns early with downloaded still false.
                    // onPostExecute counts it as a failure and moves on to the next photo.
                    if (listDownloadAll.get(0).PhotoPath == null || listDownloadAll.get(0).PhotoPath.isEmpty()) {
                        return null;
                    }

                    URL url = new URL(listDownloadAll.get(0).PhotoPath);
                    try {
                        File dir = new File(storeDir);
                        FileOutputStream fos;
                        if (!dir.exists()) {
                            dir.mkdir();
                        }
                        storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                        dir = new File(storeDir);
                        if (!dir.exists()) {
                            dir.mkdir();
                        }
                        storeDir = storeDir + File.separator + "Gallery";
                        dir = new File(storeDir);
                        if (!dir.exists()) {
                            dir.mkdir();
                        }
                        File galleryDir = dir;
                        storeDir = storeDir + File.separator + albumName;
                        dir = new File(storeDir);
                        boolean insideGallery = isInsideDirectory(galleryDir, dir);
                        if (insideGallery && !dir.exists()) {
                            dir.mkdir();
                        }
                        if (insideGallery && dir.exists()) {
                            HttpURLConnection c = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                            InputStream in = null;
                            fos = null;
                            try {
                                in = c.getInputStream();
                                String filename = url.getPath();
                                fileName = filename.substring(filename.lastIndexOf('/') + 1);
                                String outputPath = storeDir + File.separator + fileName;
                                fos = new FileOutputStream(outputPath);
                                int fileLength = c.getContentLength();
                                long total = 0;
                                byte[] buffer = new byte[1024];
                                int len = 0;
                                while ((len = in.read(buffer)) != -1) {
                                    total += len;
                                    // Progress is the percent of the current photo only; for
                                    // example, 300 of 1200 bytes gives 25.
                                    if (fileLength > 0)
                                        publishProgress((int) (total * 100 / fileLength));
                                    fos.write(buffer, 0, len);
                                }
                                in.close();
                                fos.flush();
                                fos.close();
                                downloaded = true;
                            } finally {
                                closeQuietly(in);
                                closeQuietly(fos);
                                c.disconnect();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }


            public void addImageToGallery(final String filePath, final Context context) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.DATA, filePath);
                Uri UriExternal = Uri.parse("content://media/external/images/media");
                mActivity.grantUriPermission("com.android.providers.media.MediaProvider", UriExternal, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.grantUriPermission("com.android.providers.media.MediaProvider", UriExternal, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mActivity.grantUriPermission("com.android.providers.media.MediaProvider", UriExternal, Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                }
                context.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }

            @Override
            protected void onPostExecute(Void result) {
                methods.isProgressHide();
                if (downloaded) {
                    // At this point storeDir and fileName hold this photo's album folder and saved
                    // name, both set in doInBackground.
                    addImageToGallery(storeDir + File.separator + fileName, mActivity);
                } else {
                    failedDownloads++;
                }
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(9999, mBuilder.build());
                // The head is removed whether it succeeded or failed, so a failing photo never
                // stops the rest.
                if (listDownloadAll.size() > 0) {
                    listDownloadAll.remove(0);
                }

                // Download the remaining images one after another
                if (listDownloadAll.size() > 0) {
                    new DownloadAllImages().execute();
                } else {
                    mNotifyManager.cancel(9999);
                    // For example, 2 failures out of 10 photos shows "2 images could not be
                    // downloaded".
                    if (failedDownloads == 0) {
                        Toast.makeText(mActivity, "Images downloaded successfully", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(mActivity, failedDownloads + " images could not be downloaded", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }


    /**
     * Full-screen pager adapter. It keeps a reference to the list it is given, so changes to the
     * shared list appear after notifyDataSetChanged.
     */
    public static class DraweePagerAdapter extends PagerAdapter {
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
            container.removeView((View) object);
        }

        /**
         * Replaces the list reference and tells the pager to redraw its pages.
         */
        public void addData(List<GetMultiPhotoListResponse> photoList) {
            this.photoList = photoList;
            notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Creates a new zoomable view for each page. The controller listener passes the
            // decoded image size to it so the zoom bounds match the image.
            final PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setUri(Uri.parse((photoList.get(position).PhotoPath == null) ? "" : photoList.get(position).PhotoPath.trim()));
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    // imageInfo can be null when nothing was decoded; the view then keeps its
                    // default size.
                    if (imageInfo == null) {
                        return;
                    }
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            });
            photoDraweeView.setController(controller.build());
            try {
                // An exception while adding is only logged; the view is still returned as the
                // page's key.
                container.addView(photoDraweeView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return photoDraweeView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page is identified by its own view, which instantiateItem returns as the key.
            return view == o;
        }
    }
}
