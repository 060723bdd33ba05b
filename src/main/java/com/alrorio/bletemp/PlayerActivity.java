/*
 * Each start builds a fresh ExoPlayer for the address read once in onCreate, attaches it to the
 * binding's player view and plays it at once; each stop detaches and releases it, so player is
 * null between stop and the next start. Returning to the screen therefore starts the video again
 * from the beginning. The full-screen flag is separate state, changed only by the button.
 */
package com.alrorio.bletemp;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alrorio.bletemp.databinding.ActivityPlayerBinding;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

/**
 * Plays the video whose address comes in the "video_url" extra. The player lives from onStart to
 * onStop, and the full screen button switches between landscape and the default orientation.
 */
public class PlayerActivity extends AppCompatActivity {

    private ActivityPlayerBinding binding;
    private ExoPlayer player;
    private String videoUrl;
    /**
     * True means the next tap requests landscape; false means the next tap hands the orientation
     * back to the system.
     */
    boolean isFullScreen = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        videoUrl = getIntent().getStringExtra("video_url");
        Log.e("PlayerActivity", "Video URL: " + videoUrl);

        binding.fullScreenButton.setOnClickListener(v -> {
            if (isFullScreen) {
                // Set landscape orientation
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                isFullScreen = false;
            } else {
                // Restore the default orientation
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                isFullScreen = true;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new player is needed here because onStop released the previous one and cleared the
        // field.
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(videoUrl));
        player.prepare();
        player.play();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            // The view is detached first so it never holds a released player.
            binding.playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }
}
