/*
 * Shows an album's photos in a grid of square cells, each a third of the screen wide, and saves
 * them to shared storage. Binding loads a downsized thumbnail through Fresco and wires two taps:
 * the image opens AlbumActivity, and the download button checks storage permissions and starts a
 * BackTask for that photo. downloadFile() copies the whole list into listDownloadAll and chains
 * DownloadAllImages tasks, each saving the queue head and then starting the next. Both tasks
 * rebuild the shared storeDir as app folder, user id, Gallery and albumName, name the file after
 * the URL's last path segment, and register it with the system gallery.
 */
package com.bravonia.bharadschools.Adapter;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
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
import com.bravonia.bharadschools.AlbumActivity;
import com.bravonia.bharadschools.Fragments.AlbumView.FragmentAlbumViewDetail;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.GalleryDetail_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import pl.tajchert.nammu.Nammu;

public class AlbumViewDetailAdapter extends RecyclerView.Adapter<AlbumViewDetailAdapter.ViewHolder> {
    /**
     * Sent with every permission request, so the result comes back to the hosting activity under
     * this code.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    public boolean isGrid = false;
    /**
     * Starts as the app folder with a trailing separator. Each task's doInBackground resets it to
     * the app folder and then extends it down to the album folder, so after any download it holds
     * that album path.
     */
    String storeDir = "";
    String albumName = "";
    /**
     * Screen width from Methods.getWidth. One third of it sizes both each cell and the decoded
     * thumbnail.
     */
    int deviceWidth = 0;
    MainActivity mActivity;
    /**
     * The items shown. addData replaces this reference wholesale.
     */
    List<GalleryDetail_Table> list = new ArrayList<>();
    /**
     * Queue for the download-all chain: filled from list, its head is downloaded, then removed
     * after each task.
     */
    List<GalleryDetail_Table> listDownloadAll = new ArrayList<>();

    FragmentAlbumViewDetail fragmentAlbumViewDetail;
    /**
     * Sets the download button's visibility in every bound cell.
     */
    boolean isDownloadPermission;

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list show through here.
     */
    public AlbumViewDetailAdapter(MainActivity mActivity, FragmentAlbumViewDetail fragmentAlbumViewDetail, List<GalleryDetail_Table> list, String albumName, boolean isDownloadPermission) {
        this.list = list;
        this.fragmentAlbumViewDetail = fragmentAlbumViewDetail;
        this.mActivity = mActivity;
        this.isDownloadPermission = isDownloadPermission;
        deviceWidth = Methods.getWidth(mActivity);

        // From API 30 the base is the public Downloads folder, earlier the external storage root.
        // In both cases the app name subfolder is appended.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator;
        else
            storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator;
    }

    /**
     * Every item keeps the default view type, so one layout serves all cells.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Redraws every cell with no diffing. listDownloadAll is left alone, so a running download-all
     * keeps working through its own queue.
     */
    public void addData(List<GalleryDetail_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public AlbumViewDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // A null photo path becomes an empty URI. The decode is resized to a third of the
            // screen width on both sides; on a 1080 px screen that is 360x360, the same size
            // ViewHolder gives the cell.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse((list.get(position).getPhotoPath() == null) ? "" : list.get(position).getPhotoPath().trim())).setResizeOptions(new ResizeOptions(deviceWidth / 3, deviceWidth / 3)).build();
            // Passing the old controller lets Fresco reuse it when a recycled holder is bound to a
            // new photo.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(holder.ivGalleryItem.getController()).setImageRequest(imageRequest).build();
            holder.ivGalleryItem.setController(controller);

            // albumName is shared by the whole adapter, so it ends up as the id of whichever item
            // was bound last. That id becomes the folder name for every later download.
            albumName = list.get(position).getId();

            // The listener keeps the position from bind time. It opens AlbumActivity only when
            // mActivity.view_pager_full_screen is not null, and passes the item id and that
            // position.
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
                public void onClick(View view) {
                    // A missing photo name is passed as empty text.
                    if (list != null && list.size() >= position && list.get(position).getPhotoPath() != null) {

                        // Below API 23, permissions are granted at install, so the download starts
                        // at once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // When a permission is missing this tap only asks for it. The user
                            // must tap again after granting it to start the download.
                            if (checkPermission()) {

                                // The order is {url, position, name}. The position text later
                                // serves as the notification id.
                                String[] arg = {list.get(position).getPhotoPath().trim(), "" + position, list.get(position).getPhotoName() == null ? "" : list.get(position).getPhotoName().trim()};
                                fragmentAlbumViewDetail.setActivityLog("Download", "20183");
                                downloadFile(arg);
                            } else {
                                requestPermission();
                            }
                        } else {
                            String[] arg = {list.get(position).getPhotoPath().trim(), "" + position, list.get(position).getPhotoName() == null ? "" : list.get(position).getPhotoName().trim()};
                            fragmentAlbumViewDetail.setActivityLog("Download", "20183");
                            downloadFile(arg);
                        }
                    }
                }
            });
            if (isDownloadPermission)
                holder.rlDownload.setVisibility(View.VISIBLE);
            else
                holder.rlDownload.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From API 33, all three media-read permissions must be held; below that, both external
     * storage read and write. Any single one missing returns false.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!(Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO))
                    || !(Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES))
                    || !(Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)))
                return false;
            else
                return true;
        } else {
            if (!(Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    || !(Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)))
                return false;
            else
                return true;
        }
    }

    /**
     * On API 33+ the three requests are sent when any media permission is missing. Below that,
     * write access is requested when it is missing or the system says a rationale should be shown.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!(Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO))) {
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.READ_MEDIA_AUDIO},
                        PERMISSION_REQUEST_CODE);
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                        PERMISSION_REQUEST_CODE);
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.READ_MEDIA_VIDEO},
                        PERMISSION_REQUEST_CODE);
            }
        } else {
            if (!Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE);
            }
        }

    }

    /**
     * Entry point for download-all. A null or empty list does nothing. Calling it again during a
     * chain clears and refills the same queue the running chain reads from.
     */
    public void downloadFile() {
        if (list != null && list.size() > 0) {
            listDownloadAll.clear();
            listDownloadAll.addAll(list);
            Toast.makeText(mActivity, "Downloading images..", Toast.LENGTH_LONG).show();
            new DownloadAllImages().execute();
        }
    }

    /**
     * arg holds {photo url, position as text, photo name}. This path only sets the notification's
     * tap target, and points where the task writes the file: the last URL path segment inside
     * the album folder.
     */
    public void downloadFile(String[] arg) {
        // This default path, the app folder plus the given name, is kept if parsing the URL or
        // looking up the user throws.
        String fileName = arg[2];
        String filePath = storeDir + java.io.File.separator + fileName;
        try {
            String path = new URL(arg[0]).getPath();
            filePath = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) : Environment.getExternalStorageDirectory())
                    + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId()
                    + File.separator + "Gallery" + File.separator + albumName + File.separator + path.substring(path.lastIndexOf('/') + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each tap starts a new task. Its notification id is the item position carried in arg[1].
        new BackTask(filePath).execute(arg);

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for one cell. ButterKnife fills the three fields, and then the cell root is forced
     * square.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGalleryItem)
        SimpleDraweeView ivGalleryItem;
        @BindView(R.id.rlDownload)
        RelativeLayout rlDownload;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast holds only when rlMain carries the RecyclerView's grid layout params, that
            // is, when it is the item root under a GridLayoutManager.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();
            // On a 1080 px wide screen this gives 360 px, so three cells fill one row.
            layoutParams.width = deviceWidth / 3;
            layoutParams.height = deviceWidth / 3;
            rlMain.setLayoutParams(layoutParams);

        }
    }


    /**
     * Downloads one photo. The UI thread shows a progress indicator and a notification. The
     * background thread streams URL arg[0] into the album folder and reports its percentage. On
     * the UI thread, the file is then either registered with the gallery or reported as failed.
     */
    private class BackTask extends AsyncTask<String, String, String> {

        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;
        String fileName = "";
        /**
         * Used only to build the notification's view intent.
         */
        String filPath = "";
        /**
         * Set only after the whole stream has been written and closed. onPostExecute treats null
         * as failure.
         */
        String savedPath = null;
        Methods methods;

        public BackTask(String filPath) {
            this.filPath = filPath;
            methods = new Methods(mActivity, mActivity);
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels are required from API 26. Creating one again with the same id adds nothing
            // new, so each task can call this safely.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            // Notifications built for the same channel id land in the channel created above, even
            // on API 26 and later.
            mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading gallery image")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());

            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            File file = new File(filPath);
            // getUriForFile needs a FileProvider registered under the package name plus
            // ".provider". It throws IllegalArgumentException when the path lies outside that
            // provider's configured roots.
            intent.setDataAndType(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file), mActivity.getMimeType(file.getAbsolutePath()));
            // Mutability must be stated from API 31. Immutable is enough because nothing fills in
            // the intent later.
            PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(pendingIntent);

            Toast.makeText(mActivity, "Downloading image", Toast.LENGTH_LONG).show();

        }

        @Override
        protected String doInBackground(String... arg) {

            try {
                // Rebuilt from the base every run because storeDir is shared, so an album path
                // left by an earlier task is dropped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                else
                    storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);

                URL url = new URL(arg[0]);

                try { /* Making a request to url and getting input stream*/

                    // mkdir makes only the last path component, so each level (base, user id,
                    // Gallery, album name) is created in turn, parent first.
                    File docFile = new File(storeDir);
                    if (!docFile.exists()) {
                        docFile.mkdir();
                    }

                    storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                    docFile = new File(storeDir);
                    if (!docFile.exists()) {
                        docFile.mkdir();
                    }
                    storeDir = storeDir + File.separator + "Gallery";
                    docFile = new File(storeDir);
                    if (!docFile.exists()) {
                        docFile.mkdir();
                    }
                    storeDir = storeDir + File.separator + albumName;
                    docFile = new File(storeDir);
                    if (!docFile.exists()) {
                        docFile.mkdir();
                    }

                    // Goes ahead only if the album folder exists after the mkdir calls above.
                    if (docFile.exists()) {
                        HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        InputStream is = null;
                        FileOutputStream bos = null;
                        try {
                            is = urlConnection.getInputStream();
                            String path = url.getPath();
                            fileName = path.substring(path.lastIndexOf('/') + 1);

                            String filePath = storeDir + java.io.File.separator + fileName;     /* Opening a new file and storing its data*/
                            bos = new FileOutputStream(filePath);
                            byte[] buff = new byte[1024];
                            long total = 0;
                            int count;
                            // getContentLength returns -1 when the server sends no length.
                            long fileLength = urlConnection.getContentLength();

                            while ((count = is.read(buff)) != -1) {
                                total += count;
                                // Percent is total*100/length in long arithmetic: 51200 of 204800
                                // bytes gives 25. With an unknown length it reports 0 the whole
                                // time.
                                int i = fileLength > 0 ? (int) (total * 100 / (fileLength)) : 0;
                                // Sent as "percent==position", e.g. "25==3", because the progress
                                // type is String. onProgressUpdate splits it apart again.
                                publishProgress(i + "==" + arg[1]);     /* Publishing the progress....*/
                                bos.write(buff, 0, count);
                            }

                            // These closes come before savedPath is set, so a flush or close that
                            // throws leaves savedPath null. Closing again in the finally has no
                            // further effect.
                            is.close();
                            bos.flush();
                            bos.close();
                            savedPath = filePath;
                        } finally {
                            if (is != null)
                                try { is.close(); } catch (Exception ignored) { }
                            if (bos != null)
                                try { bos.close(); } catch (Exception ignored) { }
                            urlConnection.disconnect();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns the position text so that onPostExecute can reach the same notification.
            return arg[1];
        }

        protected void onProgressUpdate(String... progress) {
            // Runs on the UI thread. The percent drives the progress bar, and the position becomes
            // the notification id, so each photo gets its own notification.
            mBuilder.setProgress(100, Integer.parseInt(progress[0].split("==")[0]), false);
            mNotifyManager.notify(Integer.parseInt(progress[0].split("==")[1]), mBuilder.build());
        }


        /**
         * On API 30+ the file is handed to the media scanner. Earlier versions register it in
         * MediaStore by its DATA path, with the MIME type fixed as JPEG.
         */
        public void addImageToGallery(final String filePath, final Context context) {

            // On success the progress indicator is hidden here. On failure onPostExecute hides it
            // itself.
            methods.isProgressHide();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                MediaScannerConnection.scanFile(context, new String[]{filePath}, new String[]{"image/jpeg"}, null);
                return;
            }

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.DATA, filePath);
            Uri providerName = Uri.parse("content://media/external/images/media");
            mActivity.grantUriPermission("com.android.providers.media.MediaProvider", providerName, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.grantUriPermission("com.android.providers.media.MediaProvider", providerName, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                mActivity.grantUriPermission("com.android.providers.media.MediaProvider", providerName, Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }

        protected void onPostExecute(String m) {

            // A null savedPath covers a bad URL, a folder that could not be made, or any failed
            // read or write.
            if (savedPath == null) {
                methods.isProgressHide();
                mNotifyManager.cancel(Integer.parseInt(m));
                Toast.makeText(mActivity, "Image download failed.", Toast.LENGTH_LONG).show();
                return;
            }
            addImageToGallery(savedPath, mActivity);
            mBuilder.setContentText("Download successful");
            mBuilder.setProgress(0, 0, false);
            // The final notify is followed at once by cancel, so the notification goes away and
            // the toast is the visible result.
            mNotifyManager.notify(Integer.parseInt(m), mBuilder.build());
            mNotifyManager.cancel(Integer.parseInt(m));

            Toast.makeText(mActivity, "Image downloaded successfully.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * One link of the download-all chain. Each instance downloads only the head of
     * listDownloadAll. Its onPostExecute removes that head and starts a new instance until the
     * queue is empty. Every link reports under notification id 9999.
     */
    private class DownloadAllImages extends AsyncTask<String, Integer, Void> {
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;
        String fileName = "";
        String savedPath = null;
        Methods methods;

        public DownloadAllImages() {
            methods = new Methods(mActivity, mActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading images" + ((list.size() - listDownloadAll.size()) + 1) + "/" + list.size())
                    .setAutoCancel(false)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_GET_CONTENT);
            // storeDir still holds whatever the constructor or the last task's doInBackground left
            // in it, which may already be an album folder.
            File file = new File(storeDir);
            intent.setDataAndType(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file), mActivity.getMimeType(file.getAbsolutePath()));
            PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(pendingIntent);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Each update reposts under id 9999, replacing the previous progress state.
            mBuilder.setAutoCancel(false);
            mBuilder.setProgress(100, progress[0], false);
            mNotifyManager.notify(9999, mBuilder.build());

        }

        @Override
        protected Void doInBackground(String... arg) {
            // Reset to the base because the previous link left storeDir pointing at the album
            // folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
            else
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);

            try {

                // Returning early still runs onPostExecute, which removes the head and moves the
                // chain on.
                if (listDownloadAll == null)
                    return null;
                if (listDownloadAll.size() == 0)
                    return null;

                // An item with no photo path writes no file. onPostExecute drops it like any head.
                if (listDownloadAll.get(0).getPhotoPath() == null || listDownloadAll.get(0).getPhotoPath().isEmpty()) {
                    return null;
                }

                // Only the head is fetched. A malformed URL lands in the outer catch.
                URL url = new URL(listDownloadAll.get(0).getPhotoPath());

                try { /* Making a request to url and getting input stream*/

                    File docFile = new File(storeDir);
                    if (!docFile.exists()) {
                        docFile.mkdir();
                    }

                    storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                    docFile = new File(storeDir);
                    if (!docFile.exists()) {
                        docFile.mkdir();
                    }
                    storeDir = storeDir + File.separator + "Gallery";
                    docFile = new File(storeDir);
                    if (!docFile.exists()) {
                        docFile.mkdir();
                    }
                    storeDir = storeDir + File.separator + albumName;
                    docFile = new File(storeDir);
                    if (!docFile.exists()) {
                        docFile.mkdir();
                    }

                    if (docFile.exists()) {
                        HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        InputStream is = null;
                        FileOutputStream bos = null;
                        try {
                            is = urlConnection.getInputStream();
                            String path = url.getPath();
                            fileName = path.substring(path.lastIndexOf('/') + 1);

                            String filePath = storeDir + java.io.File.separator + fileName;     /* Opening a new file and storing its data*/
                            bos = new FileOutputStream(filePath);
                            byte[] buff = new byte[1024];
                            long total = 0;
                            int count;
                            long fileLength = urlConnection.getContentLength();

                            while ((count = is.read(buff)) != -1) {
                                total += count;
                                int i = fileLength > 0 ? (int) (total * 100 / (fileLength)) : 0;
                                // Progress is an Integer here because the notification id is
                                // fixed.
                                publishProgress(i);     /* Publishing the progress....*/
                                bos.write(buff, 0, count);
                            }

                            is.close();
                            bos.flush();
                            bos.close();
                            savedPath = filePath;
                            // The finally block still runs after this return and closes the
                            // streams and connection.
                            return null;
                        } finally {
                            if (is != null)
                                try { is.close(); } catch (Exception ignored) { }
                            if (bos != null)
                                try { bos.close(); } catch (Exception ignored) { }
                            urlConnection.disconnect();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Every failure path ends here with savedPath null. The chain still goes on to the
            // next item.
            return null;
        }

        /**
         * Same registration as BackTask's version, except that hiding the progress indicator is
         * left to onPostExecute.
         */
        public void addImageToGallery(final String filePath, final Context context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                MediaScannerConnection.scanFile(context, new String[]{filePath}, new String[]{"image/jpeg"}, null);
                return;
            }

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.DATA, filePath);
            Uri providerName = Uri.parse("content://media/external/images/media");
            // Read, write and, from API 21, persistable access on the images URI are granted to
            // the media provider package before the row is inserted.
            mActivity.grantUriPermission("com.android.providers.media.MediaProvider", providerName, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.grantUriPermission("com.android.providers.media.MediaProvider", providerName, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                mActivity.grantUriPermission("com.android.providers.media.MediaProvider", providerName, Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }

        protected void onPostExecute(Void m) {
            // Hidden once per link, matching the show in this instance's onPreExecute.
            methods.isProgressHide();

            if (savedPath != null)
                addImageToGallery(savedPath, mActivity);

            mBuilder.setProgress(0, 0, false);
            mNotifyManager.notify(9999, mBuilder.build());

            // The head is removed whether or not it saved, so each item is tried only once.
            if (listDownloadAll.size() > 0) {
                listDownloadAll.remove(0);
            }
            // A new instance is needed because an AsyncTask instance can be executed only once.
            if (listDownloadAll.size() > 0)
                new DownloadAllImages().execute();
            else {
                // The success toast shows whenever the queue empties, however many items actually
                // saved.
                mNotifyManager.cancel(9999);
                Toast.makeText(mActivity, "Images downloaded successfully", Toast.LENGTH_LONG).show();
            }
        }
    }

}
