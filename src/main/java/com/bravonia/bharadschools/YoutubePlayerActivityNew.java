/*
 * Plays one YouTube video full screen, using the id taken from the starting intent. onCreate
 * applies the window flags before setContentView, binds the player view and registers it as a
 * lifecycle observer. It then shows a blocking spinner until the player reports ready, and the
 * ready callback hides the spinner and loads the video from the start. The pause, resume and
 * destroy callbacks each call hideTitleBar(false) on the MainActivity instance created in
 * onCreate.
 */
package com.bravonia.bharadschools;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YoutubePlayerActivityNew extends AppCompatActivity {

    @BindView(R.id.youtubePlayerView)
    YouTubePlayerView youtubePlayerView;
    /**
     * Stays empty when the intent has no VideoId extra, and in that case the player is asked to
     * load an empty id.
     */
    String videoId = "";
    String youtubeApiKey = "";
    MainActivity mActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window while the app-wide
        // switch is on.
        if(BravoniaApplication.IsScreenCaptureAndRecording) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_youtube_player_new);
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        ButterKnife.bind(this);

        mActivity = new MainActivity();
        mActivity.hideTitleBar(false);

        if (getIntent().hasExtra("VideoId")) {
            videoId = getIntent().getStringExtra("VideoId");
            youtubeApiKey = getIntent().getStringExtra("YoutubeApiKey");
        }

        // As a lifecycle observer, the player view receives this activity's lifecycle events.
        getLifecycle().addObserver(youtubePlayerView);
        showProgress();
        youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                endProgress();
                // Starts at 0 seconds; loadVideo begins playback as well as loading.
                youTubePlayer.loadVideo(videoId, 0);
            }
        });
    }
    void showProgress() {
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPalePink)));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading....");
        // The dialog is not cancelable, so the spinner stays until onReady or onDestroy dismisses
        // it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
    private ProgressDialog progressDialog;
    /**
     * Does nothing if the dialog is missing or already hidden, so onReady and onDestroy can both
     * call it.
     */
    void endProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {

                progressDialog.dismiss();
                progressDialog.cancel();
            }
        }
    }
    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that its window does not outlive the
        // activity.
        endProgress();
        super.onDestroy();
        mActivity.hideTitleBar(false);
    }
    @Override
    protected void onPause() {
        super.onPause();
        mActivity.hideTitleBar(false);
    }
    @Override
    protected void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
    }
}
