/*
 * onCreate sets up the window, builds a Fresco controller for the passed URL and resizes the
 * zoomable view once the image is decoded. It also lets the close text finish the screen with the
 * return transition.
 */
package com.bravonia.bharadschools.Fragments.lostAndFound;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.CommonActivity;
import com.bravonia.bharadschools.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Full-screen, zoomable view of one lost-and-found item photo, given by URL in the "ImageUrl"
 * extra. The image view carries the shared-element transition name the list row uses.
 */
public class FullImageViewActivity extends CommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before the content view is set, so this comes ahead
        // of super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // When the app-wide flag is on, FLAG_SECURE keeps this window out of screenshots and
        // screen recordings.
        if (BravoniaApplication.IsScreenCaptureAndRecording) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_image_view);

        final PhotoDraweeView ivFullImage = (PhotoDraweeView) findViewById(R.id.ivFullImage);
        AppCompatTextView tvClose = (AppCompatTextView) findViewById(R.id.tv_close);
        ViewCompat.setTransitionName(ivFullImage, getString(R.string.transition_string));

        String url = getIntent().getStringExtra("ImageUrl");
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        // A missing extra becomes an empty Uri instead of a null one, and surrounding spaces are
        // trimmed from a given URL.
        controller.setUri(Uri.parse(url == null ? "" : url.trim()));
        // Passing the view's current controller lets Fresco reuse it rather than start from
        // nothing.
        controller.setOldController(ivFullImage.getController());
        controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                super.onFinalImageSet(id, imageInfo, anim);
                // Tells the zoomable view the decoded width and height so its scaling fits the
                // real image. A null info skips this.
                if (imageInfo != null) {
                    ivFullImage.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            }
        });
        ivFullImage.setController(controller.build());

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes after running the reverse shared-element transition back to the row
                // that opened this screen.
                supportFinishAfterTransition();
            }
        });
    }
}
