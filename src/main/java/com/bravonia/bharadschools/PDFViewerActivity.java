/*
 * Shows a PDF fetched from the URL in the "Pdf Url" intent extra and lets the user save it through
 * the system DownloadManager. On create, a background task opens an HTTP connection. On a 200
 * response it hands the stream to the PDF view on the UI thread. The download button enqueues a
 * request into the public Downloads folder. Two delayed main-thread callbacks then query its
 * status at 3.5 and 5 seconds, and the second acts only if the first left isDownloadSuccess false.
 */
package com.bravonia.bharadschools;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.bravonia.bharadschools.Utils.Methods;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PDFViewerActivity extends AppCompatActivity {

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.acivBack)
    AppCompatImageView acivBack;
    @BindView(R.id.acivDownload)
    AppCompatImageView acivDownload;

    /**
     * Replaced in onCreate by the intent extra.
     */
    String pdfurl = "";
    String fileName;
    Methods methods;
    DownloadManager downloadManager;
    /**
     * Shared with the delayed status checks in downloadPdf; each check assigns a fresh query
     * result and closes it before returning.
     */
    Cursor downloadCursor;
    int status;
    /**
     * True once the 3.5-second check reaches a final outcome (success, failure or any other
     * status), which makes the 5-second check skip its query; false while the download is pending
     * or running.
     */
    boolean isDownloadSuccess;
    Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfviewer);
        ButterKnife.bind(this);
        methods = new Methods(this);
        pdfurl = getIntent().getStringExtra("Pdf Url");
        Log.e("pdfurl", pdfurl);
        // Keeps the text after the last slash, e.g. "files/notes/week1.pdf" gives "week1.pdf";
        // with no slash lastIndexOf returns -1, so the whole URL becomes the name.
        fileName = pdfurl.substring(pdfurl.lastIndexOf("/") + 1);
        Log.e("filename", fileName);
        // Starts loading the viewer right away, apart from the download button.
        new RetrivePDFfromUrl().execute(pdfurl);
        acivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        acivDownload.setOnClickListener(view -> {
            // Progress shown here is hidden later by the delayed checks in downloadPdf.
            methods.isProgressShow(this);
            downloadPdf(pdfurl, fileName);
        });
    }

    private void downloadPdf(String pdfUrl, String fileName) {
        // initialising download manager
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        uri = Uri.parse(pdfUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // making file information visible while downloading
        request.setTitle(fileName);
        // set mime type to pdf
        request.setMimeType("application/pdf");
        // allow the media scanner to index the downloaded file
        request.allowScanningByMediaScanner();
        request.setAllowedOverMetered(true);
        // setting it to a public directory and with file name
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                fileName);
        // build a query
        DownloadManager.Query query = new DownloadManager.Query();
        // this id is used to check the status of each download task
        long id = downloadManager.enqueue(request);
        // Limits both status queries below to this one enqueued download.
        query.setFilterById(id);
        // delayed execute, code to be executed after 3.5 seconds.
        new Handler().postDelayed(() -> {
            //checking downloaded status
            this.downloadCursor = downloadManager.query(query);
            // An empty cursor means no row for this id; isDownloadSuccess is then left unchanged,
            // so the 5-second check acts on its earlier value.
            if (downloadCursor.moveToFirst()) {
                // Looks up the status column by name and reads it as an int.
                status = downloadCursor.getInt(downloadCursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    // download done with success
                    downloadCursor.close();
                    methods.isProgressHide();
                    isDownloadSuccess = true;
                    Toast.makeText(PDFViewerActivity.this, "Downloaded Successfully", Toast.LENGTH_SHORT).show();
                    Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
                    openFileIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // getUriForDownloadedFile turns the download id into a content URI for the
                    // viewing app.
                    openFileIntent.setDataAndType(downloadManager.getUriForDownloadedFile(id), "application/pdf");
                    // Grants the chosen app read access to that content URI.
                    openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // The chooser lets the user pick a PDF viewer; any failure to start one is
                        // only logged.
                        startActivity(Intent.createChooser(openFileIntent, "Open using..."));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (status == DownloadManager.STATUS_RUNNING
                        || status == DownloadManager.STATUS_PENDING) {
                    // still in progress, checked again by the later handler
                    downloadCursor.close();
                    isDownloadSuccess = false;
                    Toast.makeText(PDFViewerActivity.this, "Downloading...", Toast.LENGTH_SHORT).show();
                } else if (status == DownloadManager.STATUS_FAILED) {
                    downloadCursor.close();
                    methods.isProgressHide();
                    // Set true on failure too, so the 5-second check neither queries again nor
                    // shows a second message.
                    isDownloadSuccess = true;
                    Toast.makeText(PDFViewerActivity.this, "Failed, please try again", Toast.LENGTH_SHORT).show();
                } else {
                    downloadCursor.close();
                    methods.isProgressHide();
                    isDownloadSuccess = true;
                    Toast.makeText(PDFViewerActivity.this, "Try again after some time", Toast.LENGTH_SHORT).show();

                }
            } else {
                downloadCursor.close();
            }
        }, 3500);
        // delayed execute, code to be executed after 5 seconds.
        // runs only if the earlier check did not finish the download handling.
        new Handler().postDelayed(() -> {
            // Hides progress whatever the status, so a download still running at 5 seconds ends
            // its indicator here.
            methods.isProgressHide();
            if (!isDownloadSuccess) {
                // The status is read afresh here. A missing row is treated as a failed download.
                this.downloadCursor = downloadManager.query(query);
                status = downloadCursor.moveToFirst()
                        ? downloadCursor.getInt(downloadCursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        : DownloadManager.STATUS_FAILED;
                downloadCursor.close();
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    Toast.makeText(PDFViewerActivity.this, "Downloaded Successfully", Toast.LENGTH_SHORT).show();
                    Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
                    openFileIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    openFileIntent.setDataAndType(downloadManager.getUriForDownloadedFile(id), "application/pdf");
                    openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(Intent.createChooser(openFileIntent, "Open using..."));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any status other than success, including still pending or running, ends with
                    // this message.
                    Toast.makeText(PDFViewerActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
                }
            }
        }, 5000);
    }

    /**
     * Returns null on an IOException or a non-200 response, and onPostExecute then tells the user
     * the PDF could not be loaded.
     */
    private class RetrivePDFfromUrl extends AsyncTask<String, Void, InputStream> {
        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                // strings[0] is the URL passed to execute in onCreate.
                URL url = new URL(strings[0]);
                // Wraps the connection for Firebase Performance Monitoring before it is used.
                HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // getResponseCode sends the request; any other code leaves inputStream null.
                if (urlConnection.getResponseCode() == 200) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            // Runs on the UI thread, so the toast and the PDF view can be used directly.
            if (inputStream == null) {
                Toast.makeText(PDFViewerActivity.this, "Unable to load PDF, please try again", Toast.LENGTH_SHORT).show();
                return;
            }
            // The stream is still open here and is read by the PDF view as it loads.
            pdfView.fromStream(inputStream).load();
        }
    }
}
