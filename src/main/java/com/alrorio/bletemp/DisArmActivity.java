package com.alrorio.bletemp;

import android.app.KeyguardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Full-screen alarm screen that wakes the device, shows over the lock screen, loops a siren and
 * blinks the alarm image until that image is tapped.
 */
public class DisArmActivity extends AppCompatActivity implements LifecycleObserver {

    private ImageView mImageViewNoti;
    private MediaPlayer player;
    private Animation animation;
    private String title;
    private String message;
    private Uri notification;
    private AppCompatTextView txtNotificationTitle, txtNotificationMessage,
            text_view_noti_alarm;
    private AppCompatImageView image_view_noti_alarm;
    private boolean isInForeground = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // setTurnScreenOn and setShowWhenLocked exist from API 27 (O_MR1); older versions need the
        // equivalent window flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(true);
            setShowWhenLocked(true);
        } else {
            final Window win = getWindow();
            win.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            win.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            win.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }

        setContentView(R.layout.activity_dis_arm);

        // getStringExtra returns null when the launching intent lacks the extra.
        title = getIntent().getStringExtra("TITLE");
        message = getIntent().getStringExtra("MESSAGE");

        // init Views
        txtNotificationTitle = findViewById(R.id.txtNotificationTitle);
        txtNotificationMessage = findViewById(R.id.txtNotificationMessage);
        image_view_noti_alarm = findViewById(R.id.image_view_noti_alarm);
        text_view_noti_alarm = findViewById(R.id.text_view_noti_alarm);

        // set txt Values
        txtNotificationTitle.setText(title);
        txtNotificationMessage.setText(message);

        // start the alarm sound and the blinking image
        playRingtone();
        // These assign player and animation, which the click handler, onPause, onBackPressed and
        // onMoveToBackground dereference.
        blinkingImage();

        image_view_noti_alarm.setOnClickListener(v -> {
            // when the image is clicked, stop the animation and close this activity
            animation.cancel();
            finish();

            // stop the ringtone
            if (player.isPlaying())
                    player.stop();

            // check lock is it locked or not ?
            KeyguardManager myKM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            // finish() only schedules the close, so this check, the toast and the text change
            // still run afterwards.
            boolean isPhoneLocked = myKM.inKeyguardRestrictedInputMode();


            // if phone is locked then show toast and also change statue
            if (isPhoneLocked) {
                Toast.makeText(this,
                        "Please unlock phone", Toast.LENGTH_SHORT).show();
                text_view_noti_alarm.setText("Please Unlock Phone");
                Log.e("Lock","true");
            }
        });
    }

    // create the alarm player and start it looping
    public void playRingtone() {
        notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        // A newly created player is not yet playing, so this reaches the branch that starts it
        // looping.
        player = MediaPlayer.create(this, R.raw.fire_truck_siren_full);
        //if player is still playing, stop it
        if (player.isPlaying()) {
            player.stop();
        } else { //else play the song
            player.setLooping(true);
            player.start();
        }
    }

    public void blinkingImage() {
        mImageViewNoti = findViewById(R.id.image_view_noti_alarm);
        // Alpha fades from 1 to 0 over 1000 ms and REVERSE fades it back, so one full blink takes
        // 2 s. It repeats until the click handler cancels it.
        animation = new AlphaAnimation(1, 0); //to change visibility from visible to invisible
        animation.setDuration(1000); //1 second duration for each animation cycle
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE); //repeating indefinitely
        animation.setRepeatMode(Animation.REVERSE); //animation will start from end point once ended.
        mImageViewNoti.startAnimation(animation); //to start animation
    }

    // move to foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        isInForeground = true;
        Log.e("MAIN", "FOREGROUND: " + isInForeground);
    }

    // move to background
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        // Stops the siren when the screen leaves view.
        isInForeground = false;
        Log.e("MAIN", "BACKGROUND: " + isInForeground);

        // if alarm is playing then it will be off
        if (player.isPlaying()) {
            player.stop();
        }
    }

    // back press
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        player.stop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A stopped MediaPlayer must be prepared again before it can start, so once paused the
        // siren stays off.
        player.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
