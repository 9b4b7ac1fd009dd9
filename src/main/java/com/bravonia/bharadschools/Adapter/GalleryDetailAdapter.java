/*
 * Shows an album's photos as a grid of square cells a third of the screen wide, and saves them
 * under the app folder, then the user id, Gallery and the album name. Tapping a photo opens
 * GalleryActivity. A cell's download button either fetches a document path through
 * getAzureDocument, which ends in a PDF viewer or openOrDownloadFile, or runs a BackTask for that
 * image once storage permissions are held. downloadFile() copies the list into listDownloadAll and
 * starts a chain of DownloadAllImages tasks. Each task fetches the head, removes it and starts the
 * next. Both task types rewrite the shared storeDir field and report progress through
 * notifications.
 */
package com.bravonia.bharadschools.Adapter;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.bravonia.bharadschools.Fragments.Gallery.FragmentGalleryDetail;
import com.bravonia.bharadschools.GalleryActivity;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.DownloadFile;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetAzureDocumentResponse;
import com.bravonia.bharadschools.response.GetMultiPhotoListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import pl.tajchert.nammu.Nammu;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GalleryDetailAdapter extends RecyclerView.Adapter<GalleryDetailAdapter.ViewHolder> {
    /**
     * Holds the caller's list by reference, and getItemCount, binding and the click handlers all
     * read it directly, so it must not be null once the RecyclerView asks for the count.
     */
    List<GetMultiPhotoListResponse> list;
    /**
     * Screen width from Methods.getWidth. A third of it sizes each square cell and the Fresco
     * decode, e.g. 1080 gives 360 by 360.
     */
    int deviceWidth;
    /**
     * Base download folder. The constructor sets it with a trailing separator. Each BackTask and
     * DownloadAllImages run resets it to the base and appends the user id, Gallery and the album
     * name, and the field keeps that longer value afterwards.
     */
    String storeDir;
    public boolean isGrid =false;
    FragmentGalleryDetail fragmentGalleryDetail;
    MainActivity mActivity;
    String albumName;
    /**
     * When false, the download button is hidden in every cell.
     */
    boolean isDownloadPermission;
    Methods methods;
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Album id, parsed as a number for the GalleryActivity extra and sent unchanged with the
     * document request.
     */
    String galleryId;

    public GalleryDetailAdapter(MainActivity activity, FragmentGalleryDetail fragmentGalleryDetail, List<GetMultiPhotoListResponse> list, String albumName,
                                boolean isDownloadPermission, String Id, Methods methods) {
        this.list = list;
        this.fragmentGalleryDetail = fragmentGalleryDetail;
        this.mActivity = activity;
        this.albumName = albumName;
        this.galleryId = Id;
        this.isDownloadPermission = isDownloadPermission;
        this.methods = methods;
        deviceWidth = Methods.getWidth(mActivity);
        // Android 11 and later use the public Downloads directory, and earlier versions use the
        // external storage root. Both are followed by the app name.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator;
        } else {
            storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator;
        }

    }

    /**
     * Every item gets the default view type, so one layout serves all cells.
     */
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the item view to the parent
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_detail, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        try {
            // A null PhotoPath becomes an empty string so trim is never called on null. The
            // request asks Fresco to decode at a third of the screen width in both directions, the
            // same size as the cell.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(list.get(i).PhotoPath == null ? "" : list.get(i).PhotoPath.trim()))
                    .setResizeOptions(new ResizeOptions(deviceWidth/3, deviceWidth/3)).build();
            // Passing the old controller lets Fresco reuse it when this holder is rebound to
            // another position.
            PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder()
                            .setOldController(viewHolder.ivGalleryItem.getController())
                            .setImageRequest(imageRequest)
                            .build();

            viewHolder.ivGalleryItem.setController(controller);


            // The ID extra is galleryId plus the bound position, e.g. "40" and position 2 give
            // "42". The activity starts only when mActivity.view_pager_full_screen is not null.
            viewHolder.ivGalleryItem.setOnClickListener(view -> {
                long id=Long.parseLong(galleryId)+i;
                if (mActivity.view_pager_full_screen!=null){
                    Intent intent=new Intent(mActivity, GalleryActivity.class);
                    intent.putExtra("ID", String.valueOf(id));
                    intent.putExtra("POSITION",i);
                    mActivity.startActivity(intent);}
            });
            viewHolder.rlDownload.setOnClickListener(view -> {
                if (list != null && list.size() >= i) {
                    // Items with no PhotoPath, or with UploadFunctionalityId "0", are fetched by
                    // FileName through getAzureDocument. The null check comes first, so
                    // UploadFunctionalityId is read only when a path exists.
                    if (list.get(i).PhotoPath==null || list.get(i).UploadFunctionalityId.equalsIgnoreCase(String.valueOf(0)))
                        getAzureDocument(list.get(i).FileName,list.get(i).UploadFunctionalityId);
                    else {
                        // From Android 6 the storage permissions are checked at run time. When
                        // they are missing, this tap only requests them and nothing is downloaded.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkPermission()) {
                                // urlArgs holds the URL, the position as text and the photo name.
                                // BackTask uses the position as its notification id, and
                                // downloadFile uses the name for the notification's file path.
                                String[] urlArgs = new String[]{
                                        list.get(i).PhotoPath.trim()
                                        , i + "",
                                        list.get(i).PhotoName.trim()
                                };
                                fragmentGalleryDetail.setActivityLog("Download", "20183");
                                downloadFile(urlArgs);
                            } else {
                                requestPermission();
                            }
                        } else {
                            String[] urlArgs = new String[]{
                                    list.get(i).PhotoPath.trim()
                                    , i + "",
                                    list.get(i).PhotoName.trim()
                            };
                            fragmentGalleryDetail.setActivityLog("Download", "20183");
                            downloadFile(urlArgs);
                        }
                    }

                }
            });

            // Visibility is set on every bind because holders are reused across positions.
            if (isDownloadPermission)
                viewHolder.rlDownload.setVisibility(View.VISIBLE);
            else
                viewHolder.rlDownload.setVisibility(View.GONE);
        } catch (Exception ex) {
            // An exception during binding is only printed, so the cell keeps whatever image and
            // listeners it had before.
            ex.printStackTrace();
        }
    }


    /**
     * Returns true only when every permission for this Android version is granted. That means the
     * three READ_MEDIA permissions on Android 13 and later, or both external storage permissions
     * before that.
     */
    private boolean checkPermission() {
        boolean result = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO)&&Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) &&
                    Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO))
                result = true;
        }
        else{
            if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)&&
                    Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
                result = true;
        }


        return result;
    }

    /**
     * On Android 13 and later it asks only if one of the three media permissions is missing.
     * Earlier versions always ask for both storage permissions. The answer goes to mActivity's
     * permission result callback with request code 1.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!(Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) &&
                    Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) &&
                    Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO))
            ) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, PERMISSION_REQUEST_CODE);

            }
        } else {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }


    /**
     * Queue for the download-all chain. It is a snapshot of list, and each DownloadAllImages run
     * fetches its head and then removes it.
     */
    List<GetMultiPhotoListResponse> listDownloadAll = new ArrayList<>();
    /**
     * Set by any link in the chain that throws, and read once the queue is empty to choose the
     * final toast.
     */
    boolean downloadAllFailed;

    /**
     * A null or empty list only shows a toast. Otherwise the queue is refilled, the failure flag
     * is cleared and the first task starts. Later tasks start from onPostExecute, so images
     * download one at a time.
     */
    public void downloadFile() {

        if (list != null ) {

            if (list.size() > 0) {
                listDownloadAll.clear();
                listDownloadAll.addAll(list);
                downloadAllFailed = false;

                Toast.makeText(mActivity, "Downloading images..", Toast.LENGTH_LONG).show();
                DownloadAllImages task = new DownloadAllImages();
                task.execute();
            } else {
                Toast.makeText(mActivity, "No file available for downloading image..", Toast.LENGTH_LONG).show();

            }
        } else {
            Toast.makeText(mActivity, "No file available for downloading image..", Toast.LENGTH_LONG).show();
        }

    }

    public void downloadFile(String[] urlArgs) {

        String filePath = "";
        // BackTask uses this path only for the notification's content URI. The bytes are written
        // to a file named from the URL under the album folder.
        filePath = storeDir + File.separator + urlArgs[2];

        // Each tap creates its own task, and its notification is keyed by the item's position.
        BackTask backTask = new BackTask(filePath);
        backTask.execute(urlArgs);
    }

    @Override
    public int getItemCount() {
        // Reads list directly, so a null list throws here.
        return list.size();
    }

    /**
     * Ignores null and swallows any close failure. It runs in finally blocks where the streams may
     * already be closed, and closing a Closeable a second time has no effect.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null)
            return;
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }


    /**
     * Asks the server for the stored path of fileName in this album. It sends the user's org
     * group, batch and org ids, the source id and zero for the remaining arguments. The progress
     * indicator shown here is hidden on every outcome: success, server error, exception, network
     * failure and no connection.
     */
    void getAzureDocument(String fileName,String sourceId) {
        final Login_Response_Table userInfo = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header().getazuredocument(galleryId, userInfo.getOrgGroupId(),
                            userInfo.getOrgGroupBatchId(),
                            fileName,
                           sourceId
                            , userInfo.getOrgId(), 0, 0, String.valueOf(0), new Callback<GetAzureDocumentResponse>() {
                                @Override
                                public void success(GetAzureDocumentResponse response, Response response2) {
                                    try {
                                        // Only statusCode 1 counts as success. Any other code
                                        // shows the server's message in a snackbar.
                                        if (response.statusCode == 1) {
                                            methods.isProgressHide();
                                                // Paths ending in .pdf, checked without regard to
                                                // case, open in PDFViewerActivity through the "Pdf
                                                // Url" extra. Any other path is opened or downloaded
                                                // under the Gallery folder.
                                                if(response.filePath.toLowerCase().endsWith(".pdf")){
                                                    Intent intent=new Intent(mActivity, PDFViewerActivity.class);
                                                    intent.putExtra("Pdf Url",response.filePath);
                                                    mActivity.startActivity(intent);
                                                } else {
                                                    openOrDownloadFile(response.filePath, "Gallery");
                                                }
                                        } else {
                                            methods.isProgressHide();
                                            methods.showSnackbar(mActivity.rl_main, response.message);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        methods.isProgressHide();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // Network failures are passed to the activity's errorType
                                    // handler.
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            methods.isProgressHide();
        }
    }



    /**
     * Builds app name, user id and folderName under the same base as storeDir, creating each level
     * with mkdir in turn because mkdir makes only the last directory. The local name is the text
     * after the last slash of originalPath. An existing file opens in a viewer, and otherwise
     * DownloadFile fetches it. Both cases require a connection.
     */
    public void openOrDownloadFile(String originalPath, String folderName) {
        mActivity.hideTitleBar(false);
        String rootPath = "";
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            rootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
        } else {
            rootPath = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
        }


        File root = new File(rootPath);
        if (!root.exists())
            root.mkdir();

        rootPath = rootPath + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
        File autherRoot = new File(rootPath);
        if (!autherRoot.exists())
            autherRoot.mkdir();
        rootPath = rootPath + File.separator + folderName;
        File folderRoot = new File(rootPath);
        if (!folderRoot.exists())
            folderRoot.mkdir();
        // For a path ending /docs/a%20b.jpg this gives "a%20b.jpg", and filePath ends in
        // "/Gallery/a%20b.jpg" when folderName is Gallery. The existence check uses this
        // still-encoded name.
        String downloadFile = originalPath.substring(originalPath.lastIndexOf("/") + 1);
        String filePath = rootPath + "/" + downloadFile;

        File file = new File(filePath);

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (file.exists()) {
                try {
                    mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                } catch (ActivityNotFoundException a) {
                    a.printStackTrace();
                    // Thrown when no installed app handles the file's MIME type. The user gets a
                    // toast instead of a crash.
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                String fileName;
                // On Android 13 and later the name is URL-decoded as UTF-8 before it reaches
                // DownloadFile, so "a%20b.jpg" becomes "a b.jpg". Older versions pass it
                // unchanged.
                if (android.os.Build.VERSION.SDK_INT >=  Build.VERSION_CODES.TIRAMISU)
                    fileName = URLDecoder.decode(downloadFile, StandardCharsets.UTF_8);
                else
                    fileName = downloadFile;

                DownloadFile task = new DownloadFile(mActivity, fileName, originalPath, rootPath);
                task.execute(originalPath);

            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Wraps the file in a content URI from the app's FileProvider, whose authority is the package
     * name plus ".provider". It types the intent with mActivity.getMimeType and grants read access
     * so the receiving app can open the file.
     */
    public Intent getViewImageIntent(String filePath) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        File file = new File(filePath);

        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
        intent.setDataAndType(uri, mActivity.getMimeType(filePath));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
    /**
     * ButterKnife fills the fields through the generated binding. The constructor then forces
     * rlMain into a square a third of the screen wide, the same size the image request decodes to.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivGalleryItem)
        SimpleDraweeView ivGalleryItem;
        @BindView(R.id.rlDownload)
        RelativeLayout rlDownload;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The cast needs rlMain's layout params to be GridLayoutManager.LayoutParams, and any
            // other type throws here.
            GridLayoutManager.LayoutParams layoutParams= (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();
            layoutParams.width=deviceWidth/3;
            layoutParams.height=deviceWidth/3;
            rlMain.setLayoutParams(layoutParams);
        }
    }


    /**
     * Downloads one image into the album folder on a background thread. The input is urlArgs (URL,
     * position, name). Progress and completion use the position as the notification id, and
     * savedPath tells onPostExecute whether a file was written.
     */
    private class BackTask extends AsyncTask<String, String, String> {
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder = null;
        String fileName = "";
        String filPath = "";
        String savedPath = "";
        Methods methods;

        public BackTask(String filePath) {
            this.filPath = filePath;
            methods = new Methods(mActivity, mActivity);
        }

        /**
         * Runs on the main thread before doInBackground. It shows the progress indicator and
         * prepares a notification on the low-importance "downloads" channel. The channel is
         * created on Android 8 and later, and creating it again when it already exists has no
         * effect.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager =
                    (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading gallery image").setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());

            Intent notificationIntent = new Intent();
            notificationIntent.setAction(android.content.Intent.ACTION_VIEW);
            File file = new File(filPath);

            Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
            notificationIntent.setDataAndType(uri, mActivity.getMimeType(file.getAbsolutePath()));
// Set the PendingIntent Class-- associated with the Notification
            PendingIntent intent = PendingIntent.getActivity(mActivity, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(intent);
            Toast.makeText(mActivity, "Downloading image", Toast.LENGTH_LONG).show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // storeDir is reset to the base before segments are appended, so repeated runs do
                // not stack the user, Gallery and album folders twice.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                } else {
                    storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                }

                URL imgUrl = new URL(params[0]);
                int count;

                try {
                    // Each level is created separately because mkdir makes a single directory. A
                    // failed mkdir is ignored, and the exists check below skips the download when
                    // the album folder is still missing.
                    File root = new File(storeDir);
                    if (!root.exists())
                        root.mkdir();

                    storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                    File autherRoot = new File(storeDir);
                    if (!autherRoot.exists())
                        autherRoot.mkdir();
                    storeDir = storeDir + File.separator + "Gallery";
                    File folderRoot = new File(storeDir);
                    if (!folderRoot.exists())
                        folderRoot.mkdir();

                    storeDir = storeDir + File.separator + albumName;
                    File file = new File(storeDir);
                    if (!file.exists())
                        file.mkdir();

                    if (file.exists()) {

                        // The connection is wrapped so Firebase Performance Monitoring records the
                        // request.
                        HttpURLConnection conection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(imgUrl.openConnection());
                        InputStream input = null;
                        OutputStream output = null;
                        try {
                            input = conection.getInputStream();

                            String path = imgUrl.getPath();
                            // The saved name is the last segment of the URL path, e.g. a path
                            // ending /photos/p1.jpg is saved as p1.jpg. getPath leaves out any
                            // query string.
                            fileName = path.substring(path.lastIndexOf('/') + 1);
                            String filePath = storeDir + File.separator + fileName;
                            // Output stream to write file
                            output = new FileOutputStream(filePath);

                            int lenghtOfFile = conection.getContentLength();
                            byte data[] = new byte[1024];
                            long total = 0;
                            while ((count = input.read(data)) != -1) {
                                total += count;


                                // Progress is published only when the server sent a length. total
                                // is a long, so total * 100 cannot overflow for large files:
                                // 512000 of 1024000 bytes gives 50, sent as "50==3" for position
                                // 3.
                                if (lenghtOfFile > 0)
                                    publishProgress("" + (int) ((total * 100) / lenghtOfFile) + "==" + params[1]);

                                output.write(data, 0, count);
                            }
                            // Closes here on success. After an exception the finally block closes
                            // whatever was opened and always disconnects.
                            input.close();
                            output.flush();
                            output.close();
                            // Set only after the whole body is written and closed, so any failure
                            // leaves savedPath empty.
                            savedPath = filePath;
                        } finally {
                            closeQuietly(input);
                            closeQuietly(output);
                            conection.disconnect();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The position is returned even on failure because onPostExecute needs it as the
            // notification id.
            return params[1];
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Splits "50==3" into a percentage of 50 and a notification id of 3.
            mBuilder.setProgress(100, Integer.parseInt(values[0].split("==")[0]), false);
            mNotifyManager.notify(Integer.parseInt(values[0].split("==")[1]), mBuilder.build());
        }

        /**
         * Hides the progress indicator, then inserts a MediaStore image row pointing at filePath
         * with the current time and an image/jpeg type, whatever the file really is.
         */
        public void addImageToGallery(final String filePath, final Context context) {
            methods.isProgressHide();
            ContentValues values = new ContentValues();

            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.DATA, filePath);
            Uri uri = Uri.parse("content://media/external/images/media");
            mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uri, Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);

            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }

        /**
         * On success the final notification is posted and then cancelled straight away, so it
         * disappears. Common_Methods.addImageToGallery then receives the same path after the local
         * insert.
         */
        @Override
        protected void onPostExecute(String result) {

            // savedPath is the file doInBackground wrote, or empty when the download failed.
            if (savedPath.isEmpty()) {
                // On failure the notification for this position is removed and no MediaStore row
                // is added.
                methods.isProgressHide();
                mNotifyManager.cancel(Integer.parseInt(result));
                Toast.makeText(mActivity, "Image download failed.", Toast.LENGTH_LONG).show();
                return;
            }
            addImageToGallery(savedPath, mActivity);
            mBuilder.setContentText("Download successful");
            mBuilder.setProgress(0, 0, false);
            mNotifyManager.notify(Integer.parseInt(result), mBuilder.build());
            mNotifyManager.cancel(Integer.parseInt(result));
            Toast.makeText(mActivity, "Image downloaded successfully.", Toast.LENGTH_LONG).show();
            Common_Methods.addImageToGallery(savedPath);
        }
    }

    /**
     * One link in the download-all chain. It fetches the head of listDownloadAll, and
     * onPostExecute drops that head and starts a new task for the next item. Every link shares
     * notification id 9999 and the adapter-wide downloadAllFailed flag.
     */
    private class DownloadAllImages extends AsyncTask<String, Integer, Void> {
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder = null;
        String fileName = "";

        /**
         * Each link builds its own Methods helper to show and hide the progress indicator.
         */
        Methods methods = new Methods(mActivity, mActivity);
        String savedPath = "";

        public DownloadAllImages() {
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager =
                    (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
            // The counter is the number of the item being fetched: with 5 photos and 5 still
            // queued it reads 1/5, and with 3 queued it reads 3/5. The number follows the text
            // with no space.
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading images" + (list.size() - listDownloadAll.size() + 1) + "/" + list.size()).setAutoCancel(false)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));

            Intent notificationIntent = new Intent();
            notificationIntent.setAction(android.content.Intent.ACTION_GET_CONTENT);
            // This runs before doInBackground resets storeDir. The URI therefore comes from
            // storeDir's current value: the constructor's folder on the first link, and the
            // previous link's album folder after that.
            File file = new File(storeDir);
            Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
            notificationIntent.setDataAndType(uri, mActivity.getMimeType(file.getAbsolutePath()));
            PendingIntent intent = PendingIntent.getActivity(mActivity, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(intent);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // The fixed id 9999 makes every link update the same notification.
            mBuilder.setAutoCancel(false);
            mBuilder.setProgress(100, progress[0], false);
            mNotifyManager.notify(9999, mBuilder.build());
        }

        @Override
        protected Void doInBackground(String... params) {

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
            }

            try {
                // An empty queue, or a head with no PhotoPath, ends this link without setting the
                // failure flag. onPostExecute still removes the head and moves on.
                if (listDownloadAll == null)
                    return null;
                if (listDownloadAll.size() == 0)
                    return null;
                if (listDownloadAll.get(0).PhotoPath == null || listDownloadAll.get(0).PhotoPath.isEmpty()) {
                    return null;
                }

                URL imgUrl = new URL(listDownloadAll.get(0).PhotoPath);
                int count;
                try {
                    File root = new File(storeDir);
                    if (!root.exists())
                        root.mkdir();

                    storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                    File autherRoot = new File(storeDir);
                    if (!autherRoot.exists())
                        autherRoot.mkdir();
                    storeDir = storeDir + File.separator + "Gallery";
                    File folderRoot = new File(storeDir);
                    if (!folderRoot.exists())
                        folderRoot.mkdir();

                    storeDir = storeDir + File.separator + albumName;
                    File file = new File(storeDir);
                    if (!file.exists())
                        file.mkdir();

                    if (file.exists()) {

                        HttpURLConnection conection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(imgUrl.openConnection());
                        InputStream input = null;
                        OutputStream output = null;
                        try {
                            input = conection.getInputStream();

                            String path = imgUrl.getPath();
                            fileName = path.substring(path.lastIndexOf('/') + 1);
                            String filePath = storeDir + File.separator + fileName;
                            // Output stream to write file
                            output = new FileOutputStream(filePath);

                            int lenghtOfFile = conection.getContentLength();
                            byte data[] = new byte[1024];
                            long total = 0;
                            while ((count = input.read(data)) != -1) {
                                total += count;
                                // Same percentage as BackTask, e.g. 250000 of 1000000 bytes gives
                                // 25, but sent as a plain integer.
                                if (lenghtOfFile > 0)
                                    publishProgress((int) ((total * 100) / lenghtOfFile));
                                output.write(data, 0, count);
                            }
                            input.close();
                            output.flush();
                            output.close();
                            savedPath = filePath;
                        } finally {
                            closeQuietly(input);
                            closeQuietly(output);
                            conection.disconnect();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure on this image marks the whole chain as partly failed, and the
                    // chain still goes on with the next item.
                    downloadAllFailed = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                downloadAllFailed = true;
            }
            return null;
        }

        public void addImageToGallery(final String filePath, final Context context) {

            ContentValues values = new ContentValues();

            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.DATA, filePath);
            Uri uri = Uri.parse("content://media/external/images/media");
            mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uri, Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);

            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            methods.isProgressHide();

            // savedPath is the file this run's doInBackground wrote; it stays empty when nothing
            // was written.
            if (!savedPath.isEmpty())
                addImageToGallery(savedPath, mActivity);


            // Clears the progress bar before the next link reuses id 9999.
            mBuilder.setProgress(0, 0, false);
            mNotifyManager.notify(9999, mBuilder.build());
            // The head is removed on the main thread after the background work ends, so the next
            // link's doInBackground reads the following item.
            if (listDownloadAll.size() > 0)
                listDownloadAll.remove(0);

            // Download the remaining images one after another
            if (listDownloadAll.size() > 0) {

                DownloadAllImages task = new DownloadAllImages();
                task.execute();
            } else {
                // When the queue is empty, the ongoing notification is cancelled and one toast
                // reports whether any link failed.
                mNotifyManager.cancel(9999);

                if (downloadAllFailed)
                    Toast.makeText(mActivity, "Some images could not be downloaded", Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(mActivity, "Images downloaded successfully", Toast.LENGTH_LONG).show();
            }

        }
    }
}
