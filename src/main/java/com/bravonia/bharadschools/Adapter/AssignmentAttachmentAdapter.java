/*
 * Lists assignment attachments and opens each one on tap. PDFs go to PDFViewerActivity; other
 * files open from a per-user local folder, or are downloaded there first. Rows with an empty file
 * path first ask the server for the document's path through getAzureDocument, which then routes
 * the file the same way. downloadFile and the inner BackTask form a second path: they download
 * into storeDir, store the local path in the attachment table, and reopen that copy later instead
 * of downloading again. storeDir is shared state that the row click reassigns and BackTask reads
 * when it creates its folder.
 */
package com.bravonia.bharadschools.Adapter;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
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
import com.bravonia.bharadschools.response.AssignmentAttachments_Table;
import com.bravonia.bharadschools.response.AssignmentAttachments_Table_Table;
import com.bravonia.bharadschools.response.GetAzureDocumentResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignmentAttachmentAdapter extends RecyclerView.Adapter<AssignmentAttachmentAdapter.ViewHolder> {

    MainActivity mActivity;
    Methods methods;
    /**
     * Replaced as a whole by addData, so the adapter holds the caller's list reference rather than
     * a copy of its own.
     */
    List<AssignmentAttachments_Table> list = new ArrayList<>();
    public boolean isGrid = false;
    /**
     * Download folder used by downloadFile and BackTask. The constructor sets it with a trailing
     * separator, and the row click sets it again without one.
     */
    String storeDir = "";

    public AssignmentAttachmentAdapter(MainActivity mActivity, List<AssignmentAttachments_Table> list, Methods methods) {
        this.list = list;
        this.mActivity = mActivity;
        this.methods = methods;
        // On API 30 and above the app-named folder sits under the public Downloads directory;
        // below that it sits under the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator;
        else
            storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addData(List<AssignmentAttachments_Table> list) {
        this.list = list;
        // Redraws every row, because the whole list is swapped rather than changed item by item.
        notifyDataSetChanged();
    }

    @Override
    public AssignmentAttachmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attachment, parent, false);
        mActivity.hideTitleBar(false);
        return new ViewHolder(view);
    }

    /**
     * Opens a local copy that was recorded earlier, or else downloads the file. The lookup matches
     * the attachment table on both AssignmentId and the remote filePath. BackTask later writes
     * DownloadPath back under the same key, so a second call with the same arguments finds the
     * file and skips the network. The id argument becomes the notification id for the download.
     */
    public void downloadFile(String filePath, String fileName, String AssignmentId, int id) {
        String fileName2 = storeDir + File.separator + fileName;

        AssignmentAttachments_Table assignmentData = new Select().from(AssignmentAttachments_Table.class).where(AssignmentAttachments_Table_Table.AssignmentId.eq(AssignmentId)).and(AssignmentAttachments_Table_Table.FilePath.eq(filePath)).querySingle();

        String DOWNLOAD_PATH;
        if (assignmentData != null)
            DOWNLOAD_PATH = assignmentData.getDownloadPath();
        else
            DOWNLOAD_PATH = "";

        // A path that is stored but whose file has since been deleted falls through to a new
        // download.
        if (DOWNLOAD_PATH != null && !DOWNLOAD_PATH.equalsIgnoreCase("") && new File(DOWNLOAD_PATH).exists()) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                File f = new File(DOWNLOAD_PATH);
                Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", f);
                // The MIME type comes from the remote path's extension, not from the local file
                // name.
                intent.setDataAndType(uri, mActivity.getMimeType(filePath));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "Unable to open this file", Toast.LENGTH_LONG).show();
            }

        } else {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                new BackTask(fileName2, filePath, AssignmentId, id).execute(new String[]{filePath});
            } else {
                // Builds a fresh Methods here rather than using the adapter's field.
                Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    /**
     * Opens the file from, or downloads it into, <app folder>/<login user id>/<from>. The from
     * argument only names the subfolder; this adapter always passes "Assignment".
     */
    public void openOrDownloadFile(String DOWNLOAD_PATH, String from) {
        mActivity.hideTitleBar(false);

        String path1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            path1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
        else
            path1 = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);

        // File.mkdir creates only one level, so the three folders are created one at a time from
        // the outermost inward.
        File dir = new File(path1);
        if (!dir.exists()) {
            dir.mkdir();
        }

        String newPath = path1 + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();

        File dir2 = new File(newPath);
        if (!dir2.exists()) {
            dir2.mkdir();
        }

        String newPath2 = newPath + File.separator + from;

        File dir3 = new File(newPath2);
        if (!dir3.exists()) {
            dir3.mkdir();
        }

        String Str_url = DOWNLOAD_PATH;
        String FileName = Str_url.substring(Str_url.lastIndexOf("/") + 1);
        DOWNLOAD_PATH = newPath2 + "/" + FileName;
        File file = new File(DOWNLOAD_PATH);
        // The existence check sits inside the connectivity check, so even a file already on disk
        // is not opened while offline.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (file != null && file.exists()) {
                try {
                    mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // On Android 13 and later the name is URL-decoded, so "my%20notes.docx" becomes
                // "my notes.docx".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    FileName = URLDecoder.decode(FileName, StandardCharsets.UTF_8);
                // DownloadFile receives the possibly decoded local name, the original undecoded
                // URL and the target folder.
                new DownloadFile(mActivity, FileName, Str_url, newPath2).execute(new String[]{Str_url});
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onBindViewHolder(final AssignmentAttachmentAdapter.ViewHolder holder, final int position) {

        try {
            // An AssignmentId of "-1" hides the whole row. No text or click listener is set for
            // it.
            if (list.get(position).getAssignmentId().equalsIgnoreCase("-1")) {
                holder.llAttachment.setVisibility(View.GONE);
            } else {
                holder.llAttachment.setVisibility(View.VISIBLE);
                holder.tvAttachmentName.setText(list.get(position).getFileName().trim());

                holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty FilePath means the file must first be resolved through the
                        // server call in getAzureDocument.
                        if (list.get(position).getFilePath().isEmpty()) {
                            getAzureDocument(list.get(position).getUploadFunctionalityId(), list.get(position).getAssignmentId(), list.get(position).getFileName());
                        } else {
                            // On Android 13 and above the file is opened whether or not media
                            // permissions are granted; those permissions only decide which folder
                            // storeDir points to.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                                    storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                                } else {
                                    storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                                }
                                // The extension check is case-insensitive, so "Notes.PDF" also
                                // goes to the in-app viewer, passed its remote URL under the "Pdf
                                // Url" extra.
                                if (list.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                    Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                    intent.putExtra("Pdf Url", list.get(position).getFilePath());
                                    mActivity.startActivity(intent);
                                } else {
                                    openOrDownloadFile(list.get(position).getFilePath(), "Assignment");
                                }
                            } else {
                                // Below Android 13 both storage permissions must already be
                                // granted before anything is opened.
                                if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                                    } else {
                                        storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                                    }
                                    if (list.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                        Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                        intent.putExtra("Pdf Url", list.get(position).getFilePath());
                                        mActivity.startActivity(intent);
                                    } else {
                                        openOrDownloadFile(list.get(position).getFilePath(), "Assignment");
                                    }
                                } else if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    alertDialogBuilder.setTitle("Alert !!");
                                    alertDialogBuilder.setCancelable(false);
                                    alertDialogBuilder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                            .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                    intent.setData(uri);
                                                    mActivity.startActivity(intent);
                                                }
                                            })
                                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                                } else {
                                    // Both callbacks are empty, so after granting the permission
                                    // the user has to tap the row again.
                                    Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                        @Override
                                        public void permissionGranted() {
                                        }

                                        @Override
                                        public void permissionRefused() {
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Downloads one URL into a local file with a progress notification, then records the local
     * path. Result strings: "1" means success, "0" means a response other than HTTP 200, "-1"
     * means the download folder could not be created, and "-2" means a bad URL or any exception.
     */
    private class BackTask extends AsyncTask<String, String, String> {
        String fileName = "";
        String fileUrl = "";
        String AssignmentId = "";
        /**
         * Notification id. Different ids let several downloads show separate notifications.
         */
        int idVal = 0;
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;
        Methods methods;

        public BackTask(String fileName, String fileUrl, String assignmentId, int idVal) {
            this.fileName = fileName;
            this.idVal = idVal;
            this.fileUrl = fileUrl;
            this.AssignmentId = assignmentId;
            methods = new Methods(mActivity, mActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel that already exists is harmless on Android, so this runs on
                // every download.
                mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading assignment attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int color = mActivity.getResources().getColor(R.color.red);
                mBuilder.setColor(color);
            }

            // The notification's tap action opens the file at its final path. The URI is built
            // before the file exists, so that path must fall under the provider's configured
            // paths.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            File f = new File(fileName);
            Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", f);
            intent.setDataAndType(uri, mActivity.getMimeType(fileName));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The intent is immutable and uses request code 0, so each download's PendingIntent
            // uses the same request code.
            PendingIntent contentIntent = PendingIntent.getActivity(mActivity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(contentIntent);

            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... sUrl) {

            try {
                URL mUrl;
                try {
                    // Only spaces are escaped. For example, "a b.pdf" becomes "a%20b.pdf"; other
                    // characters are left as they are.
                    mUrl = new URL(sUrl[0].replaceAll(" ", "%20"));
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return "-2";
                }
                try {
                    // Uses storeDir as it stands when the task runs, which may have been
                    // reassigned by a row click.
                    File file1 = new File(storeDir);
                    if (!file1.exists()) {
                        file1.mkdir();
                    }
                    if (file1.exists()) {
                        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(mUrl.openConnection());
                        connection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        connection.setRequestProperty("Accept", "*/*");

                        if (connection.getResponseCode() == 200) {
                            // download the file
                            try (InputStream input = connection.getInputStream();
                                 FileOutputStream output = new FileOutputStream(fileName)) {
                                // A length of -1 means the server sent no Content-Length, and in
                                // that case no progress is published.
                                int length = connection.getContentLength();
                                byte[] buffer = new byte[1024];
                                int count;
                                long total = 0;
                                while ((count = input.read(buffer)) != -1) {
                                    // The running total is a long, so total * 100 cannot overflow
                                    // for large files. For example, a 2048-byte file gives 50
                                    // after the first 1024-byte read and 100 after the second.
                                    total = total + count;
                                    if (length > 0)
                                        publishProgress((int) (total * 100 / length) + "");
                                    output.write(buffer, 0, count);
                                }
                                //Close streams
                                input.close();
                                output.flush();
                                output.close();
                            } finally {
                                // The connection is released even when reading or writing fails;
                                // the streams are closed by the try-with-resources block.
                                connection.disconnect();
                            }

                            // Matches on the raw URL in sUrl[0], not the space-escaped one, so the
                            // key is the same one downloadFile queries with.
                            List<AssignmentAttachments_Table> list = new Select().from(AssignmentAttachments_Table.class).where(AssignmentAttachments_Table_Table.AssignmentId.eq(AssignmentId)).and(AssignmentAttachments_Table_Table.FilePath.eq(sUrl[0])).queryList();

                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    // Every matching row is updated, so duplicate rows for one
                                    // attachment all point to the same file.
                                    list.get(i).setDownloadPath(fileName.trim());
                                    list.get(i).update();
                                }
                            }

                            return "1";
                        } else {
                            //Unable to download file
                            return "0";
                        }
                    } else {
                        //Directory can not be made (If SDCard is not available)
                        return "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "-2";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "-2";
            }
        }

        protected void onProgressUpdate(String... progress) {

            // Calculate progress percentage
            int progressPercentage = Integer.parseInt(progress[0]);
            mBuilder.setProgress(100, progressPercentage, false);
            // Posting under the same idVal replaces the earlier notification instead of adding a
            // new one.
            mNotifyManager.notify(idVal, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String unused) {
            methods.isProgressHide();
            if (unused.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                // A maximum of 0 removes the progress bar from the notification, leaving the
                // completion text.
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (unused.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (unused.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Can not create file, please try again", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The fields are filled by AssignmentAttachmentAdapter$ViewHolder_ViewBinding through
     * ButterKnife.bind. iv_download is bound but not otherwise used in this adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvAttachmentName)
        TextView tvAttachmentName;
        @BindView(R.id.llAttachment)
        LinearLayout llAttachment;
        @BindView(R.id.iv_download)
        AppCompatImageView iv_download;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Asks the server for the real file path of an attachment that has no FilePath. It sends the
     * assignment and file ids together with the logged-in user's org group, batch, org and
     * academic ids, plus two zeros.
     */
    void getAzureDocument(String UploadFuncationalityId, String AssignmentId, String FileName) {
        mActivity.hideTitleBar(false);
        Login_Response_Table loginDetail = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getazuredocument(AssignmentId, loginDetail.getOrgGroupId(), loginDetail.getOrgGroupBatchId(), FileName, UploadFuncationalityId, loginDetail.getOrgId(), 0, 0, loginDetail.getAcademicId(), new Callback<GetAzureDocumentResponse>() {
                @Override
                public void success(GetAzureDocumentResponse getAzureDocumentResponse, Response response) {

                    try {
                        // A statusCode of 1 means success. The returned path is then routed like a
                        // row click: PDFs go to the viewer, and everything else to
                        // openOrDownloadFile.
                        if (getAzureDocumentResponse.statusCode == 1) {
                            methods.isProgressHide();
                            if (getAzureDocumentResponse.filePath.toLowerCase().endsWith(".pdf")) {
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", getAzureDocumentResponse.filePath);
                                mActivity.startActivity(intent);
                            } else {
                                openOrDownloadFile(getAzureDocumentResponse.filePath, "Assignment");
                            }

                        } else {
                            // On any other status, the server's message is shown as-is.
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
                    // Network and HTTP failures are passed to the activity's shared error
                    // handling.
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Despite the name, this builds a view intent for any file type and takes the MIME type from
     * the file name. FileProvider.getUriForFile throws IllegalArgumentException when the path is
     * outside the provider's configured roots; openOrDownloadFile's generic catch handles that.
     */
    public Intent getViewImageIntent(String fileName) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        File f = new File(fileName);
        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", f);
        intent.setDataAndType(uri, mActivity.getMimeType(fileName));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
