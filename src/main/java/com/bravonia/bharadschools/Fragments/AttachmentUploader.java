package com.bravonia.bharadschools.Fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.common.ANRequest;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * The attachment steps that the create and edit forms share: the picked file's name, its copy in
 * the cache folder, the multipart upload to the school's server, the list of staged file names
 * with a remove control, and opening a stored file. Each form keeps its own endpoints, fields and
 * checks.
 */
public class AttachmentUploader {

    final BaseFragment fragment;

    public AttachmentUploader(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Copies the picked file to the cache folder under its shown name (the current time when it
     * has none); null, after a message, without a connection or when the file can't be read.
     */
    public File copyPicked(Uri uri) {
        if (!ConnectionUtil.isInternetAvailable(fragment.mActivity)) {
            fragment.methods.showSnackbar(fragment.mActivity.rl_main, "Please check your internet connection");
            return null;
        }
        File file = new File(fragment.mActivity.getCacheDir(), new File(getFileName(uri)).getName());
        try (InputStream in = fragment.mActivity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(fragment.mActivity, "Unable to read the selected file", Toast.LENGTH_SHORT).show();
            return null;
        }
        return file;
    }

    String getFileName(Uri uri) {
        String name = String.valueOf(System.currentTimeMillis());
        try (Cursor cursor = fragment.mActivity.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    name = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * True, after the size message at anchor, when a limit (KB, 0 for none) is set and the file
     * is over it.
     */
    public boolean isTooLarge(File file, double limit, View anchor) {
        if (limit > 0 && Common_Methods.getFileSize(file) > limit) {
            Common_Methods.showAttachmentValidationSnackbar(anchor, "KB", limit);
            return true;
        }
        return false;
    }

    /**
     * Uploads the file as the part filePart, with fields given as name, value pairs, to path on the
     * school's host while the progress shows; a failed request shows a toast.
     */
    public void upload(String path, String filePart, File file, final OnUploaded onUploaded, String... fields) {
        fragment.methods.isProgressShow(fragment.mActivity);
        ANRequest.MultiPartBuilder builder = AndroidNetworking.upload(Common_Methods.getHostUrl(fragment.mActivity,
                Common_Methods.get_Current_LoginUser_orgGrpId(fragment.mActivity)) + path)
                .setPriority(Priority.MEDIUM).addHeaders("AuthenticationKey", "YOUR_AUTHENTICATION_KEY")
                .addMultipartFile(filePart, file);
        for (int i = 0; i < fields.length; i += 2) {
            builder.addMultipartParameter(fields[i], fields[i + 1]);
        }
        builder.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                fragment.methods.isProgressHide();
                onUploaded.onResponse(response);
            }

            @Override
            public void onError(ANError anError) {
                fragment.methods.isProgressHide();
                Toast.makeText(fragment.mActivity, "Error, Please try again later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * True when the upload's reply holds okValue under statusKey; otherwise its messageKey text is
     * shown.
     */
    public boolean isStored(JSONObject response, String statusKey, String okValue, String messageKey) {
        if (okValue.equals(response.optString(statusKey))) {
            return true;
        }
        Toast.makeText(fragment.mActivity, response.optString(messageKey, "Error, Please try again later"), Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Opens a stored file: a PDF in the viewer, anything else downloaded into folder.
     */
    public void open(String url, String folder) {
        if (url.toLowerCase().endsWith(".pdf")) {
            Intent intent = new Intent(fragment.mActivity, PDFViewerActivity.class);
            intent.putExtra("Pdf Url", url);
            fragment.mActivity.startActivity(intent);
        } else {
            fragment.openOrDownloadFile(url, folder);
        }
    }

    /**
     * Asks before removing an attachment; Yes runs remove.
     */
    public void confirmRemove(final Runnable remove) {
        new AlertDialog.Builder(fragment.mActivity, R.style.AlertDialogTheme)
                .setMessage("Are you sure you want to delete this attachment?")
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("Yes", (dialog, which) -> {
                    dialog.dismiss();
                    remove.run();
                }).show();
    }

    public interface OnUploaded {
        void onResponse(JSONObject response);
    }

    public interface OnRemove {
        void onRemove(String fileName);
    }

    /**
     * Staged files by name, each with a remove control.
     */
    public static class NameAdapter extends RecyclerView.Adapter<NameAdapter.ViewHolder> {
        final List<String> names;
        final OnRemove onRemove;

        public NameAdapter(List<String> names, OnRemove onRemove) {
            this.names = names;
            this.onRemove = onRemove;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final String fileName = names.get(position);
            holder.actvAttachmentName.setText(fileName);
            holder.remove.setOnClickListener(v -> onRemove.onRemove(fileName));
        }

        @Override
        public int getItemCount() {
            return names.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvAttachmentName;
            AppCompatImageView remove;

            ViewHolder(View itemView) {
                super(itemView);
                actvAttachmentName = (AppCompatTextView) itemView.findViewById(R.id.actvAttachmentName);
                remove = (AppCompatImageView) itemView.findViewById(R.id.remove);
            }
        }
    }
}
