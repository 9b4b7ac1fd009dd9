/*
 * Lists the attachments of one lesson plan, one row per entry in the response's attachment list,
 * and turns a row click into a document request. getAzureDocument asks the web API for the file's
 * location. A returned PDF path opens in PDFViewerActivity. Any other path goes to
 * openOrDownloadFile, which opens a copy already saved under the app's folder or starts a download
 * into it. getViewImageIntent wraps a saved file in a FileProvider URI for an outside viewer. The
 * Methods helper used for snackbars and the progress indicator is only created in
 * onBindViewHolder, so every later path relies on a row having been bound first.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.DownloadFile;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetAzureDocumentResponse;
import com.bravonia.bharadschools.response.GetLessonPlanAttachmentResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LessonPlanSearchAttachmentAdapter extends RecyclerView.Adapter<LessonPlanSearchAttachmentAdapter.ViewHolder> {
    public boolean isGrid = false;

    MainActivity mActivity;
    GetLessonPlanAttachmentResponse getLessonPlanAttachmentResponse;
    Methods methods;
    String lessonplanId;

    public LessonPlanSearchAttachmentAdapter(MainActivity mActivity, GetLessonPlanAttachmentResponse getLessonPlanAttachmentResponse, String lessonplanId) {
        this.mActivity = mActivity;
        this.getLessonPlanAttachmentResponse = getLessonPlanAttachmentResponse;
        this.lessonplanId = lessonplanId;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public LessonPlanSearchAttachmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attachment, parent, false);
        return new LessonPlanSearchAttachmentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LessonPlanSearchAttachmentAdapter.ViewHolder holder, final int position) {
        try {

            // trim only affects the shown text; the untrimmed FileName is what the click sends to
            // the API.
            holder.tvAttachmentName.setText(getLessonPlanAttachmentResponse.lessonPlanAttachementGetOutLists.get(position).FileName.trim());
            // Rebuilt on every bind, and shared with the network and download paths below, which
            // read this field.
            methods = new Methods(mActivity);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A request is made only when the stored FilePath is empty; a row with a
                    // non-empty path ignores the click.
                    if (getLessonPlanAttachmentResponse.lessonPlanAttachementGetOutLists.get(position).FilePath.isEmpty()) {
                        // Argument order follows getAzureDocument's signature: the upload
                        // functionality id fills strReceiptType and the lesson plan id fills
                        // userIDs.
                        getAzureDocument(getLessonPlanAttachmentResponse.lessonPlanAttachementGetOutLists.get(position).UploadFunctionalityId, lessonplanId,
                                getLessonPlanAttachmentResponse.lessonPlanAttachementGetOutLists.get(position).FileName);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the response's list is null, because the count is read straight from it.
        return getLessonPlanAttachmentResponse.lessonPlanAttachementGetOutLists.size();
    }

    /*Opens the file if it was already downloaded, otherwise downloads it*/
    public void openOrDownloadFile(String PDFpath, String StudDeatilsAttachment) {

        mActivity.hideTitleBar(false);

        String appDir;
        // From Android 11 (API 30) the folder sits under the public Downloads directory; older
        // versions use the root of external storage, in both cases named after the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
        } else
            appDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);

        File file = new File(appDir);
        if (!file.exists()) {
            file.mkdir();
        }

        // mkdir creates only one level, so each parent folder is made before its child: app
        // folder, then a folder per logged-in user id, then one per attachment category.
        String appDirCheckID = appDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
        File folderID = new File(appDirCheckID);
        if (!folderID.exists()) {
            folderID.mkdir();
        }

        // With category "Lesson Plan Search" and user id 42, files land in appDir/42/Lesson Plan
        // Search/.
        String strFileName = appDirCheckID + File.separator + StudDeatilsAttachment;
        File folderfile = new File(strFileName);
        if (!folderfile.exists()) {
            folderfile.mkdir();
        }

        /*Extract File name from PDF Path*/
        String pdf_file_name = PDFpath.substring(PDFpath.lastIndexOf("/") + 1);
        String destinationFile = strFileName + "/" + pdf_file_name;
        File pdfFile = new File(destinationFile);
        // With no connection nothing opens, not even a copy saved earlier.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The saved copy is looked up under the undecoded name taken from the path.
            if (pdfFile.exists()) {
                try {
                    mActivity.startActivity(getViewImageIntent(pdfFile.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String file_name;
                String url_decode = pdf_file_name;
                // Decoding runs only on API 33+, where the Charset overload of URLDecoder.decode
                // exists: "notes%20v2.docx" becomes "notes v2.docx". Older versions pass the
                // encoded name through unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    url_decode = URLDecoder.decode(pdf_file_name, StandardCharsets.UTF_8);
                }
                file_name = url_decode;

                // Runs asynchronously; the download goes from PDFpath into the category folder
                // under file_name.
                DownloadFile downloadAPK = new DownloadFile(mActivity, file_name, PDFpath, strFileName);
                downloadAPK.execute(PDFpath);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }

    void getAzureDocument(String strReceiptType, String userIDs, String fileName) {

        final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The lesson plan id is sent as the first argument; the two zero values are passed
                // fixed on every call.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getazuredocument(
                userIDs, userBean.getOrgGroupId(), userBean.getOrgGroupBatchId(), fileName, strReceiptType,
                userBean.getOrgId(), 0, 0, userBean.getAcademicId(), new Callback<GetAzureDocumentResponse>() {
                    @Override
                    public void success(GetAzureDocumentResponse response, Response res) {
                        try {
                            // Only statusCode 1 is handled as success; any other code shows the
                            // server's message.
                            if (response.statusCode == 1) {
                                methods.isProgressHide();
                                String file_response_url = response.filePath;
                                // Matched case-insensitively, so ".PDF" also goes to the in-app
                                // viewer; every other type is downloaded and handed to an outside
                                // app.
                                if (file_response_url.toLowerCase().endsWith(".pdf")) {

                                    /* Redirect to PDF Viewer.*/
                                    Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                    intent.putExtra("Pdf Url", file_response_url);
                                    mActivity.startActivity(intent);
                                } else
                                    openOrDownloadFile(file_response_url,"Lesson Plan Search");
                            } else {
                                methods.showSnackbar(mActivity.rl_main, response.message);
                            }
                        } catch (Exception e) {
                            // Errors while handling the response, such as a null filePath, are
                            // logged and the progress indicator is hidden.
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
        }
    }

    /*Method to get intent to view the file*/
    public Intent getViewImageIntent(String uri) {

        Intent viewImageIntent = new Intent();
        viewImageIntent.setAction(Intent.ACTION_VIEW);
        File file = new File(uri);
        // The authority is the package name plus ".provider"; FileProvider throws
        // IllegalArgumentException unless a provider with that authority is declared and covers
        // the file's directory.
        Uri selectedUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);

        viewImageIntent.setDataAndType(selectedUri, mActivity.getMimeType(uri));
        // Without this flag the receiving app could not read the content URI.
        viewImageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return viewImageIntent;
    }


    /**
     * Fields are filled by ButterKnife from the row_attachment layout when the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAttachmentName)
        AppCompatTextView tvAttachmentName;
        @BindView(R.id.llAttachment)
        LinearLayout llAttachment;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
