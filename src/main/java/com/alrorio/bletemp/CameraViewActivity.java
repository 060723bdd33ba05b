/*
 * Shows a full-screen camera screen with a toolbar whose back icon closes it and whose toggle icon
 * switches between forced landscape and the default orientation. The camera address arrives as the
 * "CAMERA_URL" intent extra and is logged.
 */
package com.alrorio.bletemp;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alrorio.bletemp.Fragments.videos.VideoStreamPlayer;

public class CameraViewActivity extends AppCompatActivity {
    private String cameraUrl;
    /**
     * True while the next toggle tap should force landscape; every tap flips it.
     */
    boolean isFullScreen = true;
    private ImageView imgBack, imgFullScreen;
    private TextView toolbarText;
    private VideoStreamPlayer streamPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_view);
        // Hides the status bar so the screen uses the whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();
        toolbarSettings();

        if (getIntent() != null) {
            // Retrieve the camera URL from the intent
            cameraUrl = getIntent().getStringExtra("CAMERA_URL");
        }
        Log.e("CameraViewActivity", "Camera URL: " + cameraUrl);

        imgFullScreen.setOnClickListener(v -> {
            // Each tap alternates the requested orientation and swaps the icon to match, so the
            // icon always shows what the next tap will do.
            if (isFullScreen) {
                // Set landscape orientation
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                imgFullScreen.setImageResource(R.drawable.ic_fullscreen_exit);
                isFullScreen = false;
            } else {
                // Restore the default orientation
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                imgFullScreen.setImageResource(R.drawable.ic_fullscreen);
                isFullScreen = true;
            }
        });
    }

    private void initViews() {
        imgFullScreen = findViewById(R.id.imgFullScreen);
        imgBack = findViewById(R.id.imgBack);
        toolbarText = findViewById(R.id.toolbarText);
    }

    private void toolbarSettings() {
        imgBack.setOnClickListener(v -> finish());
        toolbarText.setText("Camera View");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
