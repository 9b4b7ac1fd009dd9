/*
 * Shows a circular's attachments as a list of named rows and opens an attachment when its row is
 * tapped. A row with no stored file path first asks the web API for the document path through
 * getAzureDocument. A row with a path goes through a storage-permission check on Android versions
 * below 13. PDFs go to PDFViewerActivity by URL, and other files go to openOrDownloadFile, which
 * opens a local copy under a per-user folder or starts a DownloadFile task. Most steps append a
 * breadcrumb string to the shared static mExceptionList. BackTask streams a URL to disk, shows
 * notification progress and records the saved path in the local homework attachment table.
 */
package com.bravonia.bharadschools.Adapter;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.DownloadFile;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CircularAttachments_Table;
import com.bravonia.bharadschools.response.GetAzureDocumentResponse;
import com.bravonia.bharadschools.response.HomeworkAttachments_Table;
import com.bravonia.bharadschools.response.HomeworkAttachments_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularAttachmentAdapter extends RecyclerView.Adapter<CircularAttachmentAdapter.ViewHolder> {

    public boolean isGrid = false;
    /**
     * Base download folder. The constructor sets it with a trailing separator, and a permitted row
     * tap resets it without one. BackTask creates this folder before it writes.
     */
    String storeDir = "";
    MainActivity mActivity;
    /**
     * Backing rows, held by reference: addData replaces the list without copying it, and
     * getItemCount reads its size directly.
     */
    List<CircularAttachments_Table> list = new ArrayList<>();
    String circularId = "";
    Methods methods;
    /**
     * Audio controls and player belong to the hosting screen. A row tap puts the controls back in
     * their stopped look and drops this adapter's player reference.
     */
    AppCompatImageView play, pause;
    MediaPlayer player;
    /**
     * Static, so it lasts for the whole process across adapter instances. It tells "never asked"
     * apart from "denied with don't ask again", since shouldShowRequestPermissionRationale returns
     * false in both cases.
     */
    private static boolean storagePermissionRequested = false;


    /**
     * On API 30 and above the folder is public Downloads/<app_name>/. Below that it is <external
     * storage root>/<app_name>/.
     */
    public CircularAttachmentAdapter(MainActivity mainActivity, List<CircularAttachments_Table> list,
                                     String circularId, Methods methods, AppCompatImageView play, AppCompatImageView pause, MediaPlayer player) {
        this.list = list;
        mActivity = mainActivity;
        this.circularId = circularId;
        this.methods = methods;
        this.play = play;
        this.pause = pause;
        this.player = player;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" +
                    mActivity.getString(R.string.app_name)+ File.separator;
        } else {
            storeDir = Environment.getExternalStorageDirectory() + "/" +
                    mActivity.getString(R.string.app_name)+ File.separator;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list and redraws every row, so each row's click listener is rebuilt with its
     * new position.
     */
    public void addData(List<CircularAttachments_Table> homeworkArrayList) {
        this.list = homeworkArrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_attachment, parent, false);
        return new ViewHolder(view);

    }

/**
 * Breadcrumb log shared by every adapter instance. Entries are only ever appended here, and
 * stack-trace entries hold just the top frame.
 */
public static ArrayList<String> mExceptionList = new ArrayList<>();

    /**
     * Builds <root>/<app_name>/<userId>/<appFolder>/<fileName>, for example
     * Downloads/<app_name>/<userId>/Circular/notice.jpg for a "Circular" tap. It opens that file
     * if it is already on disk, and otherwise hands the URL to DownloadFile.
     */
    public void openOrDownloadFile(String fileUrl, String appFolder) {
        mActivity.hideTitleBar(false);
        String path = "";
        // The root chosen here matches the constructor's choice of storeDir, so both point at the
        // same folder tree.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mExceptionList.add("openOrDownloadFile if (build condition)");
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" +
                    mActivity.getString(R.string.app_name);
        } else {
            mExceptionList.add("openOrDownloadFile else (build condition)");
            path = Environment.getExternalStorageDirectory() + "/" +
                    mActivity.getString(R.string.app_name);
        }

        // mkdir creates one level only, so each level is created in turn before the next is
        // appended.
        File file = new File(path);
        if (!file.exists()) {
            mExceptionList.add("openOrDownloadFile if(file exists condition 1)");
            file.mkdir();
        }

        // A per-user folder keeps the files of different logged-in accounts apart on a shared
        // device.
        path += File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
        file = new File(path);
        if (!file.exists()) {
            mExceptionList.add("openOrDownloadFile if(file exists condition 2)");
            file.mkdir();
        }

        path += File.separator + appFolder;
        file = new File(path);
        if (!file.exists()) {
            mExceptionList.add("openOrDownloadFile if(file exists condition 3)");
            file.mkdir();
        }

        String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        // The Charset overload of URLDecoder.decode exists from API 33, so on older devices the
        // name stays percent-encoded, for example "My%20File.png" rather than "My File.png".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fileName = URLDecoder.decode(fileName, StandardCharsets.UTF_8);
        }
        file = new File(path + "/" + fileName);
        // A name that resolves outside the folder, such as "..%2Fx" decoded to "../x", is refused
        // before anything is opened or written.
        if (!isInsideFolder(new File(path), file)) {
            mExceptionList.add("openOrDownloadFile invalid file name");
            Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            return;
        }

        // Connectivity is checked first, so an existing local copy is also not opened while the
        // device is offline.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (file.exists()) {
                try {
                    mExceptionList.add("openOrDownloadFile isInternetAvailable if FileExist if try ");
                    // A local copy is reused instead of being downloaded again. The intent shares
                    // it through the FileProvider.
                    Intent intent = getViewImageIntent(file.getAbsolutePath());
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    mExceptionList.add("openOrDownloadFile isInternetAvailable if FileExist if catch One" + e.getStackTrace()[0]);
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception ex) {
                    mExceptionList.add("openOrDownloadFile isInternetAvailable if FileExist if catch Two" + ex.getStackTrace()[0]);
                    ex.printStackTrace();
                }
            } else {
                mExceptionList.add("openOrDownloadFile isInternetAvailable if FileExist else");
                // DownloadFile receives the decoded name, the original URL and the target folder.
                new DownloadFile(mActivity, fileName, fileUrl, path).execute(fileUrl);
            }
        } else {
            mExceptionList.add("openOrDownloadFile isInternetAvailable else");
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Compares canonical paths, so "." and ".." segments and symlinks are resolved before the
     * prefix test.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            // The trailing separator stops a sibling folder from passing. Without it,
            // "/d/Circular2/x" would start with "/d/Circular".
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Shows the trimmed file name and binds a tap handler for this row. The handler captures the
     * position passed in at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        try {
            // A null file name throws here. The outer catch swallows it, and the row is left
            // without a click listener.
            holder.tvAttachmentName.setText(list.get(position).getFileName().trim());
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any attachment tap resets the hosting screen's audio controls to their
                    // stopped state.
                    play.setVisibility(View.VISIBLE);
                    pause.setVisibility(View.GONE);
                    player=null;

                    try {
                        // An empty path means the file lives in remote storage, so its URL has to
                        // be fetched first. A null path throws and is caught below.
                        if (list.get(position).getFilePath().isEmpty()) {
                            mExceptionList.add("try if ->");
                            getAzureDocument(
                                    list.get(position).getUploadFunctionalityId(), list.get(position).getCircularId(),
                                    list.get(position).getFileName());

                        } else {

                            mExceptionList.add("try else ->");

                            // On API 33 and above no storage permission is requested. Only the
                            // media-read permissions decide which root storeDir uses.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                if (Nammu.checkPermission(android.Manifest.permission.READ_MEDIA_AUDIO) &&
                                        Nammu.checkPermission(android.Manifest.permission.READ_MEDIA_IMAGES)
                                        && Nammu.checkPermission(android.Manifest.permission.READ_MEDIA_VIDEO)) {

                                    storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) +
                                            "/" + mActivity.getString(R.string.app_name);
                                } else {
                                    storeDir = Environment.getExternalStorageDirectory() + "/" +
                                            mActivity.getString(R.string.app_name);
                                }
                                mExceptionList.add("try else if(BuildVersion) ->");
                                // The suffix check is case-insensitive, so "Notice.PDF" also opens
                                // in PDFViewerActivity.
                                if (list.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                    Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                    intent.putExtra("Pdf Url", list.get(position).getFilePath());
                                    mActivity.startActivity(intent);
                                } else {
                                    openOrDownloadFile(list.get(position).getFilePath(), "Circular");
                                }
                            } else {
                                // Below API 33 both the write and the read storage permissions
                                // must already be held before anything opens.
                                if (!Nammu.checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                        !Nammu.checkPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {

                                    // If no rationale is due after an earlier request, the user is
                                    // sent to the app's settings page instead of being asked in-app.
                                    boolean isPermissionRationalSTORAGE = Nammu.shouldShowRequestPermissionRationale(mActivity,
                                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    mExceptionList.add("try else ->");
                                    // The dialog appears only after an earlier request in this
                                    // process, when no rationale is due, which means the user
                                    // chose not to be asked again.
                                    if (!isPermissionRationalSTORAGE && storagePermissionRequested) {
                                        mExceptionList.add("try else -> if(!isPermissionRationalSTORAGE)->");
                                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                        builder.setTitle("Alert !!");
                                        builder.setCancelable(false);
                                        builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                                .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        final Intent i = new Intent();
                                                        i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                        // A "package:" URI opens this app's own details
                                                        // screen in system settings.
                                                        i.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                                        mActivity.startActivity(i);
                                                    }
                                                })
                                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                    }
                                                })
                                                .show();

                                    } else {
                                        mExceptionList.add("try else -> else");
                                        // The flag is set before the first request so that a later
                                        // denial without rationale is routed to the settings
                                        // dialog.
                                        storagePermissionRequested = true;
                                        // Both callbacks are empty, so after granting, the user
                                        // has to tap the row again to open the file.
                                        Nammu.askForPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                            @Override
                                            public void permissionGranted() {

                                            }

                                            @Override
                                            public void permissionRefused() {

                                            }
                                        });
                                    }
                                } else {
                                    // Same root choice as in the constructor, but without a
                                    // trailing separator.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) +
                                                "/" + mActivity.getString(R.string.app_name);
                                    } else {
                                        storeDir = Environment.getExternalStorageDirectory() + "/" +
                                                mActivity.getString(R.string.app_name);
                                    }
                                    mExceptionList.add("try else if(Permission) ->");
                                    if (list.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                        Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                        intent.putExtra("Pdf Url", list.get(position).getFilePath());
                                        mActivity.startActivity(intent);
                                    } else {
                                        openOrDownloadFile(list.get(position).getFilePath(), "Circular");
                                    }
                                }
                            }
                        }

                    } catch (Exception e) {
                        mExceptionList.add("catch " + e.getStackTrace()[0]);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Reads the current list directly, so a list set through addData is counted immediately.
        return list.size();
    }

    /**
     * Looks up a document's real path on the server, then opens it the same way a row with a
     * stored path would. The second argument receives the row's circular id.
     */
    void getAzureDocument(String uploadFunctionalityId, String fileId, final String fileName) {
        // The organisation, group, batch and academic ids sent with the request all come from the
        // stored login record.
        final Login_Response_Table loginTable = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {


            mExceptionList.add("getAzureDocument if");
                // Arguments follow the API's order: file id, group id, batch id, file name, upload
                // functionality id, org id, two zero values, then academic id.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getazuredocument(fileId, loginTable.
                                        getOrgGroupId(),
                                loginTable.
                                        getOrgGroupBatchId(), fileName, uploadFunctionalityId,
                                loginTable.getOrgId(), 0, 0,
                                loginTable.getAcademicId(), new Callback<GetAzureDocumentResponse>() {
                            @Override
                            public void success(GetAzureDocumentResponse response, Response response2) {
                                try {

                                    // Only a status code of 1 is treated as success. Any other
                                    // code shows the server's message to the user.
                                    if (response.statusCode == 1) {
                                        mExceptionList.add("getAzureDocument if success try if");
                                        methods.isProgressHide();

                                        // Same PDF-or-file split as for a row tap. Non-PDF files
                                        // are stored under the "Circular" folder.
                                        if (response.filePath.toLowerCase().endsWith(".pdf")) {
                                            Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                            intent.putExtra("Pdf Url", response.filePath);
                                            mActivity.startActivity(intent);
                                        } else
                                            openOrDownloadFile(response.filePath, "Circular");
                                    } else {
                                        mExceptionList.add("getAzureDocument if success try else");
                                        methods.showSnackbar(mActivity.rl_main, response.message);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mExceptionList.add("getAzureDocument if success catch " + e.getStackTrace()[0]);
                                    methods.isProgressHide();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mExceptionList.add("getAzureDocument if failure " + error.getStackTrace()[0]);
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });

        } else {
            mExceptionList.add("getAzureDocument else");
            // The offline check comes before the request, so no call is made without a connection.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Row views are filled by ButterKnife. The fields are package-private so the generated binding
     * class can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAttachmentName)
        AppCompatTextView tvAttachmentName;
        @BindView(R.id.llAttachment)
        LinearLayout llAttachment;

        public ViewHolder(View v) {
            super(v);
            // Runs the generated ViewBinding for this holder. It throws if either bound id is
            // missing from row_attachment.
            ButterKnife.bind(this, v);

        }

    }

    /**
     * Downloads one URL to the path in fileName. It shows a progress dialog and a notification,
     * and on success stores that path on the matching homework attachment rows.
     */
    private class BackTask extends AsyncTask<String, String, String> {
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;
        /**
         * fileName is used as the full output path, both for the FileOutputStream and for the
         * notification's FileProvider URI.
         */
        String fileName = "", fileUrl = "", AssignmentId = "";
        /**
         * Notification id. Each progress, success or cancel call for this download reuses it, so
         * they all replace the same notification.
         */
        int idVal = 0;
        Methods methods;

        public BackTask(String fileName, String fileUrl, String AssignmentId, int idVal) {
            this.fileName = fileName;
            this.idVal = idVal;
            this.fileUrl = fileUrl;
            this.AssignmentId = AssignmentId;
            // The task creates its own Methods instance, and both showing and hiding the progress
            // dialog go through it.
            methods = new Methods(mActivity, mActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);


            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            // From API 26 notifications need a channel. Creating the same "downloads" channel
            // again is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading homework attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            Intent notificationIntent = new Intent();
            notificationIntent.setAction(android.content.Intent.ACTION_VIEW);
            // A tap on the notification opens the target file through the FileProvider with the
            // MIME type taken from the URL.
            File file = new File(fileName);
            Uri apkUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
            String mimeType = mActivity.getMimeType(fileUrl);
            notificationIntent.setDataAndType(apkUri, mimeType);
            notificationIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // FLAG_IMMUTABLE is required for PendingIntents from API 31 onwards. Request code 0
            // means a later task's intent replaces this one.
            PendingIntent contentIntent = PendingIntent.getActivity(mActivity, 0, notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(contentIntent);
            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... Url) {
            // Result codes: "1" saved, "0" non-200 response, "-1" folder could not be created,
            // "-2" any exception.
            String status = "0";
            try {
                // Only spaces are encoded. "a b.pdf" becomes "a%20b.pdf", and other characters
                // pass through unchanged.
                URL url = new URL(Url[0].replaceAll(" ", "%20"));
                try {
                    // Only storeDir itself is created, one level deep, before the write goes to
                    // fileName.
                    File file = new File(storeDir);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    if (file.exists()) {
                        // The connection is wrapped for Firebase Performance network tracing
                        // before the request headers are set.
                        URLConnection connection = FirebasePerfUrlConnection.instrument(url.openConnection());
                        connection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        connection.setRequestProperty("Accept", "*/*");
                        // Reading the code sends the request. A non-HTTP URL fails the cast and
                        // ends up as "-2".
                        int statusCode = ((HttpURLConnection) connection).getResponseCode();
                        if (statusCode == HttpURLConnection.HTTP_OK) {
                            try (InputStream input = connection.getInputStream();
                                 FileOutputStream fileOutput = new FileOutputStream(fileName)) {
                            // getContentLength returns -1 when the server sends no length. In that
                            // case no progress is published, but the file is still written.
                            int totalSize = connection.getContentLength();
                            // A long keeps downloadedSize * 100 from overflowing: 30,000,000 bytes
                            // times 100 is 3,000,000,000, which is above the int maximum.
                            long downloadedSize = 0;
                            byte[] buffer = new byte[1024];
                            int bufferLength = 0;
                            while ((bufferLength = input.read(buffer)) != -1) {
                                downloadedSize += bufferLength;
                                // Publishes a percentage, for example 512,000 of 1,024,000 bytes
                                // gives "50".
                                if (totalSize > 0)
                                    publishProgress("" + (int) ((downloadedSize * 100) / totalSize));
                                fileOutput.write(buffer, 0, bufferLength);
                            }
                            fileOutput.flush();
                            } finally {
                                ((HttpURLConnection) connection).disconnect();
                            }
                            status = "1";
                            // The match uses the original URL, not the space-encoded one, together
                            // with the AssignmentId.
                            List<HomeworkAttachments_Table> mList =
                                    new Select().from(HomeworkAttachments_Table.class).
                                            where(HomeworkAttachments_Table_Table.ClassworkId.eq(AssignmentId)).
                                            and(HomeworkAttachments_Table_Table.FilePath.eq(Url[0]))
                                            .queryList();
                            if (mList != null && mList.size() > 0) {
                                for (int i = 0; i < mList.size(); i++) {
                                    mList.get(i).setDownloadPath(fileName.trim());
                                    mList.get(i).update();
                                }
                            }
                        } else {
                            // Any response other than 200 leaves no file and reports "0".
                            status = "0";
                        }
                    } else {
                        // The folder still does not exist after mkdir.
                        status = "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    status = "-2";
                }
            } catch (Exception e) {
                e.printStackTrace();
                status = "-2";
            }
            return status;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // The percentage travels as a string and is parsed back here before it updates the
            // notification bar.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            mNotifyManager.notify(idVal, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String itemid) {
            super.onPostExecute(itemid);
            methods.isProgressHide();

            // Every result other than "1" cancels the notification. The toast tells apart a
            // missing file, a folder failure and any other error.
            if (itemid.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                // Max and progress of 0 remove the progress bar and leave only the success text.
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (itemid.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (itemid.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Can not create file, please try again", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Builds a view intent for a local file. It is shared as a content URI so the receiving app
     * can read it without storage permission.
     */
    public Intent getViewImageIntent(String filePath) {
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        File file = new File(filePath);
        // The authority must match the FileProvider declared for this package, or getUriForFile
        // throws.
        Uri apkUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
        String mimeType = mActivity.getMimeType(filePath);
        intent.setDataAndType(apkUri, mimeType);
        // Without this flag the receiving app cannot read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
