/*
 * Displays a web page in a WebView together with a date and clock that refresh once per second.
 * MyBrowser keeps followed links inside the same view. onCreate starts the clock Timer and
 * onDestroy cancels it.
 */
package com.alrorio.bletemp;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class ConnectActivity extends AppCompatActivity {

    private WebView webView;
    TextView txtDate, txtTime;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        initView();
        webView.setWebViewClient(new MyBrowser());
        String url = "http://192.168.1.138:8000";
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Scripts on the loaded page run only because this is enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadUrl(url);

        // init Date and Time
        currentDateTime();
    }

    private void currentDateTime() {
        // The task starts at once and repeats every 1000 ms on the Timer thread. The view updates
        // are posted to the views so they run on the UI thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                long date = System.currentTimeMillis();
                // Date shows day, short month name and four-digit year. Time uses a 12-hour clock
                // with seconds and an AM/PM marker.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
                String dateString = sdf.format(date);
                txtDate.post(() -> txtDate.setText(dateString));
                String timeString = new SimpleDateFormat("hh:mm:ss aa").format(new Date());
                txtTime.post(() -> txtTime.setText(timeString));
            }
        }, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is always set in onCreate. Cancelling it stops ticks from posting to views
        // after the activity is gone.
        timer.cancel();
    }

    private void initView() {
        webView = findViewById(R.id.webView);
        txtDate = findViewById(R.id.txtDate);
        txtTime = findViewById(R.id.txtTime);
    }
}
