/*
 * Shows the files of one e-book as a list and lets the user open or download each one. Once the
 * view exists, the file list for eBookId is fetched through the web API and given to an inner
 * adapter; if there is nothing to show, a no-data layout appears instead. A tap on a row or its
 * button first checks the media or storage permissions for the running Android version. PDFs then
 * open by URL in a viewer. Other files open from a per-user, per-book folder if already saved
 * there, or are fetched into it by a background task that reports progress in a notification. The
 * adapter and the task share the fragment's eBookId, methods helper and mActivity, and each bind
 * and each download rewrites the adapter's storeDir field.
 */
package com.bravonia.bharadschools.Fragments.ebook;

import android.Manifest;
import android.app.AlertDialog;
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
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Objects;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EBookFileListFragment extends BaseFragment {


    /**
     * The list and the no-data layout are switched together by setRecyclerViewVisibility, so after
     * each call exactly one of them is visible.
     */
    @BindView(R.id.rv_eBook_details)
    RecyclerView rv_eBook_details;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Shows and hides progress and shows the snackbar. It is created in onViewCreated, so every
     * network step below depends on running after that point.
     */
    Methods methods;

    /**
     * Sent as a request parameter and used as the last folder name of the local storage path. It
     * stays empty until setArguments is called.
     */
    private String eBookId = "";

    /**
     * A plain setter that overloads the platform setArguments(Bundle). Call it before the view is
     * created, because onViewCreated starts the request with whatever value is held then.
     */
    public void setArguments(String eBookId) {
        this.eBookId = eBookId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ebook_file_list, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Views must be bound before anything below, or the adapter, touches rv_eBook_details or
        // llNoDataFound.
        ButterKnife.bind(this, v);

        // Must be created before getEBookFileList, which shows its progress through this helper.
        methods = new Methods(mActivity);

        mActivity.drawerdisable(true);
        mActivity.setTitle("E-Book", 2);
        mActivity.hideTitleBar(false);

        // A vertical, non-reversed layout; without a layout manager the RecyclerView lays out no
        // rows.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_eBook_details.setLayoutManager(layoutManager);

        getEBookFileList();
    }

    /**
     * Fetches the file list for eBookId. Offline, only a snackbar is shown and the views keep
     * their current state. A status other than "1", an empty list, or a network failure shows the
     * no-data layout; a failure also shows the error.
     */
    void getEBookFileList() {

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // Shown before the request starts; the success path, the failure path and the catch
            // below each hide it again.
            methods.isProgressShow(mActivity);

            try {
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // requireNonNull turns a missing login user into a NullPointerException, which the
                // catch below handles. The callback runs when the response arrives, not during
                // this call.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getebookfilelistv2(eBookId, Objects.requireNonNull(loginUser).getOrgGroupId(), loginUser.getOrgGroupBatchId(), "TokenKey", loginUser.getUserId(), new Callback<EBookFileListResponse>() {
                    @Override
                    public void success(EBookFileListResponse ebookFileListResponse, Response response) {

                        methods.isProgressHide();

                        // Only status "1" with at least one entry fills the list. For example,
                        // status "1" with three files shows three rows, while status "1" with zero
                        // files, or any other status, shows the no-data layout. Each successful
                        // response sets a new adapter, replacing any earlier one.
                        if (ebookFileListResponse.StatusCode.equalsIgnoreCase("1")) {
                            if (ebookFileListResponse.ebookFileLists.size() > 0) {
                                setRecyclerViewVisibility(true);
                                rv_eBook_details.setAdapter(new EBookFileListAdapter(ebookFileListResponse.ebookFileLists));
                            } else {
                                setRecyclerViewVisibility(false);
                            }
                        } else {
                            setRecyclerViewVisibility(false);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        setRecyclerViewVisibility(false);
                        mActivity.errorType(error);
                    }
                });
            } catch (Exception e) {
                // Reached when the request cannot even be built, for example with no saved login
                // user. The progress shown above is hidden so it does not stay on screen.
                methods.isProgressHide();
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * true shows the list and hides the no-data layout; false does the reverse.
     */
    private void setRecyclerViewVisibility(boolean flag) {
        if (flag) {
            rv_eBook_details.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rv_eBook_details.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onResume makes the same two calls, so the activity's title bar and click state are set
        // again whether the fragment comes back through show/hide or through a resume.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Binds one row per file entry. storeDir is a scratch field: each bind sets it to the current
     * user's book folder, and downloadOrViewAttachment rebuilds it step by step, so its value
     * holds only until the next call of either.
     */
    class EBookFileListAdapter extends RecyclerView.Adapter<EBookFileListAdapter.ViewHolder> {

        List<EBookFileListResponse.EbookFileList> ebookFileLists;
        String storeDir = "";

        public EBookFileListAdapter(List<EBookFileListResponse.EbookFileList> ebookFileLists) {
            // Keeps the caller's list as given. Every bind and the item count read from it, so it
            // must not be null.
            this.ebookFileLists = ebookFileLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(mActivity);
            // attachToRoot is false because the RecyclerView adds the row itself.
            View view = layoutInflater.inflate(R.layout.row_ebook_file_list, container, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {

            viewHolder.actvFileName.setText(ebookFileLists.get(position).FileName);

            // Colors are picked by position through shared helpers. getColor takes a color
            // resource id, so the helpers must return resource ids.
            viewHolder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            viewHolder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            // This path must match the final folder that downloadOrViewAttachment builds, or the
            // icon will not reflect a file saved there. From Android 11 (R) on, the path sits
            // under the public Downloads folder; before that, under the external storage root.
            // Example: app name A, user 42, book 7 gives <root>/A/42/E Book/7.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "E Book" + File.separator + eBookId;
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "E Book" + File.separator + eBookId;
            }

            String fileName = ebookFileLists.get(position).FilePath.substring(ebookFileLists.get(position).FilePath.lastIndexOf("/") + 1);
            File listPathName = new File(storeDir + "/" + fileName);

            // Checked on every bind, so the icon shows view or download according to whether a
            // file with this name exists in the folder right now.
            if (listPathName.exists()) {
                viewHolder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                viewHolder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // The card and the button run the same handler body, so a change to one must be copied
            // to the other. position is the value captured when this row was bound.
            viewHolder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // From Android 13 (TIRAMISU) on, all three media-read permissions must be
                    // granted. Below it, both external storage permissions must be granted. Only
                    // then is the file opened.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {

                            // PDFs are not saved here; the remote FilePath goes straight to
                            // PDFViewerActivity under the "Pdf Url" extra. Every other file goes
                            // through the local download-or-open path. The suffix test ignores
                            // case, so ".PDF" matches as well.
                            if (ebookFileLists.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", ebookFileLists.get(position).FilePath);
                                mActivity.startActivity(intent);
                            } else {
                                downloadOrViewAttachment(position);
                            }

                            // The icon changes to the view state as soon as the tap is handled,
                            // before any background download has finished.
                            viewHolder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            // If no rationale is due for any of the three permissions, a dialog
                            // that cannot be cancelled sends the user to the app's settings page.
                            // Otherwise the permissions are requested again. In both cases this
                            // tap ends without opening anything, so a new tap is needed once
                            // access is given.
                            if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Opens this app's details page in system settings, where
                                        // permissions can be changed by hand. The "package" URI
                                        // selects the app by its package name.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();

                                return;
                            } else {
                                Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
                                    @Override
                                    public void permissionGranted() {
                                    }

                                    @Override
                                    public void permissionRefused() {
                                    }
                                });
                            }
                        }
                    } else {
                        // Both storage permissions are checked here, but the rationale check and
                        // the request below cover only WRITE_EXTERNAL_STORAGE.
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                            if (ebookFileLists.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", ebookFileLists.get(position).FilePath);
                                mActivity.startActivity(intent);
                            } else {
                                downloadOrViewAttachment(position);
                            }

                            viewHolder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            // Same choice as on Android 13: go to settings through the dialog when
                            // no rationale is due, otherwise ask again; either way the tap stops
                            // here.
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();

                                return;
                            } else {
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

            viewHolder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same flow as the card tap above, so tapping either the row or its icon
                    // behaves the same way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {

                            if (ebookFileLists.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", ebookFileLists.get(position).FilePath);
                                mActivity.startActivity(intent);
                            } else {
                                downloadOrViewAttachment(position);
                            }

                            viewHolder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();

                                return;
                            } else {
                                Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
                                    @Override
                                    public void permissionGranted() {
                                    }

                                    @Override
                                    public void permissionRefused() {
                                    }
                                });
                            }
                        }
                    } else {
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                            if (ebookFileLists.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", ebookFileLists.get(position).FilePath);
                                mActivity.startActivity(intent);
                            } else {
                                downloadOrViewAttachment(position);
                            }

                            // As in the card handler, the icon switches at once, whether a viewer
                            // was launched or a download was queued.
                            viewHolder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                builder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();

                                return;
                            } else {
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

        /**
         * Builds <storage root>/<app name>/<user id>/E Book/<eBookId> one level at a time, because
         * mkdir creates only the last folder of a path and fails when its parent is missing. The
         * order of the four steps therefore matters. Afterwards the file is opened if it is
         * already there, or a BackTask is started to fetch it into that folder.
         */
        void downloadOrViewAttachment(int position) {
            // Uses the same root choice as onBindViewHolder; the two must stay in step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
            }

            File dir = new File(storeDir);
            if (!dir.exists()) {
                dir.mkdir();
            }
            //User Wise Folder
            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
            dir = new File(storeDir);
            if (!dir.exists()) {
                dir.mkdir();
            }
            //E Book Show Folder
            storeDir = storeDir + File.separator + "E Book";
            dir = new File(storeDir);
            if (!dir.exists()) {
                dir.mkdir();
            }
            //E Book Id Folder
            storeDir = storeDir + File.separator + eBookId;
            dir = new File(storeDir);
            if (!dir.exists()) {
                dir.mkdir();
            }

            // Uses the same name rule as onBindViewHolder, so the file looked up here is the one
            // the row icon checked.
            String fileName = ebookFileLists.get(position).FilePath.substring(ebookFileLists.get(position).FilePath.lastIndexOf("/") + 1);

            String listPath = storeDir + "/" + fileName;
            File listPathName = new File(listPath);
            if (listPathName.exists()) {
                try {
                    // The intent is built for the saved file's absolute path. If no app can handle
                    // it, a toast says so; any other error is only logged.
                    mActivity.startActivity(getViewImageIntent(listPathName.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The URL goes to execute, and doInBackground downloads from that argument; the
                // folder and name decide where the file is written. storeDir is passed as its
                // current string, so a later bind that rewrites the field does not move this
                // download.
                new BackTask(fileName, ebookFileLists.get(position).FilePath, storeDir).execute(ebookFileLists.get(position).FilePath);
            }
        }

        @Override
        public int getItemCount() {
            return ebookFileLists.size();
        }

        /**
         * Holds the six row views. ButterKnife.bind fills the annotated fields in the constructor,
         * before the adapter binds any data.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cvAttachment)
            CardView cvAttachment;
            @BindView(R.id.actvFileName)
            AppCompatTextView actvFileName;
            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Downloads one file on a background thread into filePath/fileName. It shows the shared
     * progress indicator and a progress notification with id 0. doInBackground returns a status
     * string that onPostExecute turns into a message: "1" saved, "0" the server did not answer
     * 200, "-1" the folder could not be made, "-2" an exception occurred.
     */
    class BackTask extends AsyncTask<String, String, String> {

        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;
        String fileName = "", fileUrl = "", filePath = "";

        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the main thread before the download starts; onPostExecute hides it for every
            // result.
            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist from Android 8 (O) on. Creating the "downloads" channel
            // again with the same id is allowed, so this runs before each download.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name)).setContentText("Downloading E Book Attachment").setAutoCancel(true).setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            // The notification's tap target is an intent built for the file's final location, so
            // it only has something to open once the download has finished.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(filePath + "/" + fileName), PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(resultPendingIntent);

            Toast.makeText(mActivity, "Downloading E Book Attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... sUrl) {
            try {
                URL url = new URL(sUrl[0].replaceAll(" ", "%20"));
                HttpURLConnection httpURLConnection = null;
                try {
                    // Only the last folder is created here; its parents must already exist, as
                    // downloadOrViewAttachment ensures.
                    File dir = new File(filePath);
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    if (dir.exists()) {
                        // The connection goes through Firebase Performance instrumentation and is
                        // then cast to HttpURLConnection. A URL whose connection is not HTTP fails
                        // the cast and ends as "-2".
                        URLConnection urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection());
                        httpURLConnection = (HttpURLConnection) urlConnection;
                        httpURLConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        httpURLConnection.setRequestProperty("Accept", "*/*");
                        // getResponseCode sends the request. Any status other than 200 returns "0"
                        // and writes no file.
                        int status = httpURLConnection.getResponseCode();

                        if (status == HttpURLConnection.HTTP_OK) {
                            // try-with-resources closes both streams even when a read or write
                            // fails; such an exception then reaches the catch below as "-2".
                            try (InputStream inputStream = httpURLConnection.getInputStream();
                                 FileOutputStream fileOutputStream = new FileOutputStream(filePath + "/" + fileName)) {
                            // getContentLength returns -1 when the server sends no length, and
                            // then no progress is published. With 2048 bytes expected and 512 read
                            // so far, progress is 512*100/2048 = 25. total is a long, so total*100
                            // does not overflow an int.
                            int totalSize = httpURLConnection.getContentLength();
                            byte[] buffer = new byte[1024];
                            int bufferLength = 0;
                            long total = 0;
                            while ((bufferLength = inputStream.read(buffer)) != -1) {
                                total += bufferLength;
                                if (totalSize > 0) {
                                    int progress = (int) ((total * 100) / totalSize);
                                    publishProgress("" + progress);
                                }
                                fileOutputStream.write(buffer, 0, bufferLength);
                            }
                            fileOutputStream.flush();
                            }

                            // Returned after the streams have closed; the finally block still
                            // disconnects.
                            return "1";
                        } else {
                            return "0";
                        }
                    } else {
                        // The folder is still absent after mkdir, for example when its parent does
                        // not exist.
                        return "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "-2";
                } finally {
                    // Runs for every outcome once a connection was opened, and releases it.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only through the outer catch, when the URL could not be built.
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Progress arrives as text and is parsed back to an int percentage. Each update posts
            // notification 0 again with the new bar.
            mBuilder.setProgress(100, Integer.parseInt(values[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();

            // Success keeps notification 0, replaces its text and removes the bar with
            // setProgress(0, 0, false). Every other code cancels the notification and shows its
            // own toast.
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());

                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();

                // Passed the folder path, not the full file path.
                Common_Methods.addImageToGallery(filePath);

            } else if (result.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(0);

                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);

                Toast.makeText(mActivity, "Can not create file, please try again", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(0);

                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
