/*
 * Runs one image request from start to end. onCreate launches either the camera, which writes into
 * a cache file shared through the app's FileProvider, or a system content picker. onActivityResult
 * takes the chosen image, passes it through processImage and returns the saved copy. processImage
 * decodes the image twice through decode, first for its size only and then downsampled, then crops
 * and scales it and writes a JPEG to the cache directory. cameraFile is the only state carried
 * from the launch to the result, and it survives recreation through the saved instance state.
 */
package com.bravonia.bharadschools;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes a photo with the camera ("image_picker_option" 0) or picks one from the gallery (1),
 * optionally centre-crops it to aspect_ratio_x : aspect_ratio_Y ("lock_aspect_ratio") and shrinks
 * it to fit max_width x max_height ("set_bitmap_max_width_height"), saves it as a JPEG in the
 * cache and returns RESULT_OK with its Uri in the "path" extra. Cancelled or failed: RESULT_CANCELED.
 */
public class ImagePickerActivity extends AppCompatActivity {

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;
    private static final String STATE_CAMERA_FILE = "camera_file";

    /** Where the camera app writes the photo. */
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated while the camera or gallery was open: just wait for its result.
            String path = savedInstanceState.getString(STATE_CAMERA_FILE);
            if (path != null) {
                cameraFile = new File(path);
            }
            return;
        }
        try {
            if (getIntent().getIntExtra("image_picker_option", 0) == 0) {
                // The file is set before the FileProvider lookup, so if that lookup throws, the
                // catch below still reports the camera rather than the gallery. The timestamp
                // gives each capture its own file.
                cameraFile = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                Uri output = FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CAMERA);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_GALLERY);
            }
        } catch (Exception e) {
            // No camera or gallery app, or the camera permission is refused.
            e.printStackTrace();
            Toast.makeText(this, "Unable to open the " + (cameraFile != null ? "camera" : "gallery"), Toast.LENGTH_SHORT).show();
            finishCancelled();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the path lets a recreated activity find the photo the camera wrote, because the
        // photo is read from this file and not from the result intent.
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            finishCancelled();
            return;
        }
        Uri source = null;
        // A camera photo is read from cameraFile, and only if the camera app actually wrote bytes
        // to it. A gallery pick arrives as the Uri in the result data. Any other combination
        // leaves source null and ends as cancelled.
        if (requestCode == REQUEST_CAMERA && cameraFile != null && cameraFile.length() > 0) {
            source = Uri.fromFile(cameraFile);
        } else if (requestCode == REQUEST_GALLERY && data != null) {
            source = data.getData();
        }
        Uri result = source == null ? null : processImage(source);
        if (result == null) {
            Toast.makeText(this, "Unable to read the image", Toast.LENGTH_SHORT).show();
            finishCancelled();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("path", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    /** Crops and scales the image as the extras ask and saves it; null when it can't be read. */
    private Uri processImage(Uri source) {
        Intent extras = getIntent();
        boolean limitSize = extras.getBooleanExtra("set_bitmap_max_width_height", false);
        int maxWidth = extras.getIntExtra("max_width", 1000);
        int maxHeight = extras.getIntExtra("max_height", 1000);
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(source, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Decode at a power-of-two reduction that still leaves at least twice the needed size.
            while (limitSize && bounds.outWidth / (options.inSampleSize * 2) >= maxWidth * 2
                    && bounds.outHeight / (options.inSampleSize * 2) >= maxHeight * 2) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = decode(source, options);
            if (bitmap == null) {
                return null;
            }
            if (extras.getBooleanExtra("lock_aspect_ratio", false)) {
                // Ratios below 1 are raised to 1, so the divisions below are never by zero.
                int ratioX = Math.max(1, extras.getIntExtra("aspect_ratio_x", 1));
                int ratioY = Math.max(1, extras.getIntExtra("aspect_ratio_Y", 1));
                int width = bitmap.getWidth();
                // The crop keeps the full width if the height it implies fits, otherwise the full
                // height. For example, a 4000 x 3000 image at 1:1 gives a height of 4000, which is
                // too tall, so both sides become 3000 and the crop starts 500 pixels in from the
                // left.
                int height = width * ratioY / ratioX;
                if (height > bitmap.getHeight()) {
                    height = bitmap.getHeight();
                    width = height * ratioX / ratioY;
                }
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
            }
            if (limitSize && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
                // The smaller of the two ratios keeps the aspect ratio and fits both limits.
                // Fitting 4000 x 3000 into 1000 x 1000 gives a scale of 0.25 and a 1000 x 750
                // result; each side is kept at least 1 pixel.
                float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            File out = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            // The stream is closed even if compression throws. A write error reaches the catch
            // below, and the method returns null.
            FileOutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            } finally {
                stream.close();
            }
            return Uri.fromFile(out);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens the Uri through the content resolver, which serves both the file Uri of a camera photo
     * and a gallery content Uri. Returns null when no stream opens; the bitmap is also null when
     * only bounds were requested or decoding fails.
     */
    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    private void finishCancelled() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
