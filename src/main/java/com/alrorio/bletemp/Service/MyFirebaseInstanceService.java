package com.alrorio.bletemp.Service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alrorio.bletemp.Common.Constants;
import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.DisArmActivity;
import com.alrorio.bletemp.Fragments.security.SecurityFragment;
import com.alrorio.bletemp.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Keeps the FCM token for LoginActivity to send, and shows each incoming message as a
 * notification with its sound. The data key "type" gives the kind: "intruder" and "fire" are
 * alarms that open DisArmActivity and ring a siren until it ends or SecurityFragment's bell
 * broadcasts STATUS "clicked"; anything else plays the normal notification sound.
 */
public class MyFirebaseInstanceService extends FirebaseMessagingService {

    /**
     * Static so that the sound and its stop receiver outlive this service, which the system
     * destroys soon after onMessageReceived returns.
     */
    private static MediaPlayer player;

    private static final BroadcastReceiver stopSoundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("clicked".equals(intent.getStringExtra("STATUS"))) {
                stopSound(context);
            }
        }
    };

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Log.d("FCM", "new token: " + token);
        PreferenceHelper.insertData(getApplicationContext(), Constants.USER_FCM_TOKEN, token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // The notification payload wins; a data-only message carries "title" and "body" itself.
        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        }
        String type = remoteMessage.getData().get("type");
        Log.e("FCM", "type: " + type + " title: " + title + " body: " + body);

        int sound;
        boolean alarm = true;
        if ("intruder".equals(type)) {
            sound = R.raw.intruder_siren;
        } else if ("fire".equals(type)) {
            sound = R.raw.fire_truck_siren;
        } else {
            sound = R.raw.notification_sound;
            alarm = false;
        }

        showNotification(title, body, alarm);

        // SecurityFragment stores "sound" = "1" when the alarm sound is switched off.
        if (!"1".equals(PreferenceHelper.retriveData(getApplicationContext(), Constants.SOUND))) {
            playSound(sound);
        }
    }

    private void showNotification(String title, String body, boolean alarm) {
        String channelId = getString(R.string.default_notification_channel_id);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel is silent because the sound is played by playSound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);

        int notificationId = (int) System.currentTimeMillis();
        Intent intent;
        if (alarm) {
            intent = new Intent(this, DisArmActivity.class);
            intent.putExtra("TITLE", title);
            intent.putExtra("MESSAGE", body);
        } else {
            intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);

        // An alarm opens DisArmActivity at once; the full-screen intent also brings it up over
        // the lock screen.
        if (alarm) {
            builder.setCategory(NotificationCompat.CATEGORY_ALARM)
                    .setFullScreenIntent(pendingIntent, true);
            startActivity(intent);
        }

        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * Plays the sound once, replacing any sound still playing, and listens for the bell broadcast
     * until it ends.
     */
    private void playSound(int sound) {
        Context context = getApplicationContext();
        stopSound(context);

        player = MediaPlayer.create(context, sound);
        player.setOnCompletionListener(mp -> stopSound(context));
        LocalBroadcastManager.getInstance(context).registerReceiver(stopSoundReceiver,
                new IntentFilter(SecurityFragment.ACTION_LOCATION_BROADCAST));
        player.start();
    }

    private static void stopSound(Context context) {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
            LocalBroadcastManager.getInstance(context.getApplicationContext()).unregisterReceiver(stopSoundReceiver);
        }
    }
}
