/*
 * Lists attachment file names from one of two sources, circular attachments or homework
 * attachments, and opens a file when its row is tapped. The source is chosen by nulls: when the
 * circular list is null the homework list is shown, otherwise the circular list is. A tapped path
 * ending in ".pdf" starts PDFViewerActivity with the remote path. Any other path goes to
 * openOrDownloadFile, which opens a copy already saved under a per-user folder or else starts a
 * DownloadFile task. getViewImageIntent builds the view intent for a saved copy through a
 * FileProvider URI.
 */
package com.bravonia.bharadschools.Adapter;

import android.app.DownloadManager;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.DownloadFile;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.CircularAttachments_Table;
import com.bravonia.bharadschools.response.HomeworkAttachments_Table;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class SearchAttachmentAdapter extends RecyclerView.Adapter<SearchAttachmentAdapter.ViewHolder> {

    String downloadId;
    List<CircularAttachments_Table> list;
    List<HomeworkAttachments_Table> homeworkList;
    MainActivity mActivity;
    public boolean isGrid = false;
    String storeDir = "";
    String filePath = "";
    DownloadManager downloadManager;
    Uri uri;
    boolean isReceiptDownloaded = false;
    Methods methods;

    /**
     * Exactly one of list and homeworkList should be null; getItemCount shows nothing when both
     * are given.
     */
    public SearchAttachmentAdapter(MainActivity activity, List<CircularAttachments_Table> list, List<HomeworkAttachments_Table> homeworkList, String downloadId) {
        this.list = list;
        this.homeworkList = homeworkList;
        this.mActivity = activity;
        this.downloadId = downloadId;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attachment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // methods is set on every bind and is also used by openOrDownloadFile, so that
            // method's offline branch relies on a row having been bound first.
            methods = new Methods(mActivity);

            // A null circular list selects the homework list, matching the choice in getItemCount.
            if (list == null) {
                holder.tvAttachmentName.setText(homeworkList.get(position).getFileName().trim());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (homeworkList.get(position).getFilePath() != null) {
                            try {
                                filePath = homeworkList.get(position).getFilePath();
                                // The check ignores case, so "Report.PDF" opens in
                                // PDFViewerActivity while "notes.docx" goes to openOrDownloadFile.
                                if (homeworkList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                    Intent pdfIntent = new Intent(mActivity, PDFViewerActivity.class);
                                    pdfIntent.putExtra("Pdf Url", homeworkList.get(position).getFilePath());
                                    mActivity.startActivity(pdfIntent);
                                } else {
                                    openOrDownloadFile(homeworkList.get(position).getFilePath(), "Homework Search");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A null path shows a retry message instead of opening anything.
                            methods.showSnackbar(mActivity.rl_main, "Please try again");
                        }
                    }
                });
            } else {
                // This branch mirrors the homework one for circular attachments, and it also saves
                // files under the "Homework Search" folder.
                holder.tvAttachmentName.setText(list.get(position).getFileName().trim());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (list.get(position).getFilePath() != null) {
                            try {
                                filePath = list.get(position).getFilePath();
                                if (list.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                    Intent pdfIntent = new Intent(mActivity, PDFViewerActivity.class);
                                    pdfIntent.putExtra("Pdf Url", list.get(position).getFilePath());
                                    mActivity.startActivity(pdfIntent);
                                } else {
                                    openOrDownloadFile(list.get(position).getFilePath(), "Homework Search");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please try again");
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
        // With list null the homework count is used, and with homeworkList null the circular
        // count. When both are non-null the count is 0, and when both are null homeworkList.size()
        // throws.
        if (list == null) {
            return homeworkList.size();
        } else if (homeworkList == null) {
            return list.size();
        }
        return 0;
    }

    public void openOrDownloadFile(String filePath, String folderName) {
        mActivity.hideTitleBar(false);

        String appDirectory;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            appDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
        } else {
            appDirectory = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
        }

        File folder = new File(appDirectory);

        if (!folder.exists()) {
            // mkdir creates only one level, so the app, user and folder levels are each made in
            // turn before the level inside them.
            folder.mkdir();
        }

        // Prepare a per-user folder to save this file locally
        String localStoredDirectory = appDirectory + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();

        File subFolder = new File(localStoredDirectory);

        if (!subFolder.exists()) {
            subFolder.mkdir();
        }

        // For example, with user id 42 and folderName "Homework Search", the folder is <app
        // folder>/42/Homework Search.
        String subStoredDirectory = localStoredDirectory + File.separator + folderName;

        File subStoredFolder = new File(subStoredDirectory);

        if (!subStoredFolder.exists()) {
            subStoredFolder.mkdir();
        }

        // The name is the text after the last "/". On API 33 and above it is URL-decoded. For
        // example, "My%20File.docx" becomes "My File.docx", and "a%2Bb.txt" becomes "a+b.txt".
        // Below API 33 the encoded name is kept as-is.
        String name = filePath.substring(filePath.lastIndexOf("/") + 1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            name = URLDecoder.decode(name, StandardCharsets.UTF_8);
        }

        String fileRequestPath = subStoredDirectory + "/" + name;

        File pathFile = new File(fileRequestPath);

        // The connection check gates only downloading. A file that already exists locally opens
        // even when offline.
        // Open it in corresponding application if it already exists, otherwise download it
        if (pathFile.exists()) {
            try {
                // A saved copy opens through getViewImageIntent; if no app can view it, a toast
                // says so.
                mActivity.startActivity(getViewImageIntent(pathFile.getAbsolutePath()));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (ConnectionUtil.isInternetAvailable(mActivity)) {
            //Create Download Request
            new DownloadFile(mActivity, name, filePath, subStoredDirectory).execute(filePath);
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Returns an ACTION_VIEW intent for a local file, shared as a content URI from the
     * FileProvider whose authority is the package name plus ".provider". getUriForFile throws if
     * no provider with that authority covers the file's folder.
     */
    public Intent getViewImageIntent(String filePath) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Path to view file

        File file = new File(filePath);
        Uri fileURI = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);

        // mime type is found in order to set uri.
        String mime = mActivity.getMimeType(filePath);
        // The MIME type from mActivity.getMimeType lets the system choose an app that handles this
        // kind of file.
        intent.setDataAndType(fileURI, mime);
        // Without the read grant, the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return intent;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvAttachmentName)
        AppCompatTextView tvAttachmentName;
        @BindView(R.id.llAttachment)
        LinearLayout llAttachment;

        public ViewHolder(View itemView) {
            super(itemView);

            // ButterKnife fills tvAttachmentName and llAttachment here through the
            // ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
