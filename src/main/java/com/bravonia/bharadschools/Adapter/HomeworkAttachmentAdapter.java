/*
 * Lists the attachments of one homework and decides on tap how to open each one. A blank path
 * shows a retry snackbar, and a path ending in .pdf, in any letter case, goes to PDFViewerActivity
 * as a URL extra. Any other file is looked up under a folder built from the app name, the user id
 * and the classwork id. An existing local copy is opened through a FileProvider URI, and a missing
 * one is downloaded with DownloadFile when the network is up; otherwise the user is asked to check
 * the connection. A later tap after a finished download finds the file and opens it.
 */
package com.bravonia.bharadschools.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.DownloadFile;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.GetHomeworkAttachmentResponse;

import java.io.File;
import java.util.List;

/**
 * The teacher's attachments of one homework on the student's detail screen. A PDF opens in
 * PDFViewerActivity; any other file opens from the user's Homework folder, or is downloaded there
 * first.
 */
public class HomeworkAttachmentAdapter extends RecyclerView.Adapter<HomeworkAttachmentAdapter.ViewHolder> {

    MainActivity mActivity;
    List<GetHomeworkAttachmentResponse> list;
    Methods methods;
    /**
     * Names the per-homework folder, so attachments of different homework with the same file name
     * do not overwrite each other.
     */
    String classworkId;

    public HomeworkAttachmentAdapter(MainActivity mActivity, List<GetHomeworkAttachmentResponse> list, Methods methods, String classworkId) {
        this.mActivity = mActivity;
        this.list = list;
        this.methods = methods;
        this.classworkId = classworkId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attachment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GetHomeworkAttachmentResponse attachment = list.get(position);
        holder.tvAttachmentName.setText(attachment.FileName != null ? attachment.FileName.trim() : "");
        holder.llAttachment.setOnClickListener(v -> {
            // Null, empty and whitespace-only paths are all treated as missing.
            if (attachment.FilePath == null || attachment.FilePath.trim().isEmpty()) {
                methods.showSnackbar(mActivity.rl_main, "Please try again");
            } else if (attachment.FilePath.toLowerCase().endsWith(".pdf")) {
                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                // The key "Pdf Url" must match what PDFViewerActivity reads.
                intent.putExtra("Pdf Url", attachment.FilePath);
                mActivity.startActivity(intent);
            } else {
                openOrDownloadFile(attachment.FilePath);
            }
        });
    }

    /**
     * Files are kept in <app folder>/<user id>/Homework/<classwork id>/<file name>.
     */
    private void openOrDownloadFile(String url) {
        // On Android 11 (API 30, VERSION_CODES.R) and later, the base is the public Downloads
        // folder plus the app name; on earlier versions it is the external storage root plus the
        // app name.
        String root = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name)
                : Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
        File folder = new File(root + File.separator + Common_Methods.getLoginUser(mActivity).getUserId()
                + File.separator + "Homework" + File.separator + classworkId);
        // Creates any missing parent folders; if the folder already exists this does nothing, and
        // its result is not checked.
        folder.mkdirs();
        // Takes the text after the last slash; for "files/hw/report.docx" the name is
        // "report.docx", and a path with no slash gives lastIndexOf -1, so the whole string is
        // used.
        String name = url.substring(url.lastIndexOf("/") + 1);
        File file = new File(folder, name);
        if (file.exists()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The authority is the package name plus ".provider", which must match a
                // FileProvider declared in the manifest or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
                intent.setDataAndType(uri, mActivity.getMimeType(file.getAbsolutePath()));
                // Gives the receiving viewer app read access to the content URI; without this flag
                // it could not open the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
            }
        } else if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Downloads into the same folder under the same name, so the exists check above finds
            // the file on the next tap.
            new DownloadFile(mActivity, name, url, folder.getAbsolutePath()).execute(url);
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvAttachmentName;
        LinearLayout llAttachment;

        ViewHolder(View itemView) {
            super(itemView);
            tvAttachmentName = (AppCompatTextView) itemView.findViewById(R.id.tvAttachmentName);
            llAttachment = (LinearLayout) itemView.findViewById(R.id.llAttachment);
        }
    }
}
