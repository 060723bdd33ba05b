package com.alrorio.bletemp.Adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alrorio.bletemp.Model.NotificationHistoryResponseForSecurity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Security notification history: rows as NotificationHistoryAdapter shows them, in the same
 * layout and text format. The list can be searched by pond or message body.
 */
public class SecurityHistoryAdapter extends NotificationHistoryAdapter {

    private final List<NotificationHistoryResponseForSecurity.Data> shownList;
    private final List<NotificationHistoryResponseForSecurity.Data> searchNotificationListResponse;
    private Timer timer;

    /**
     * The given list is shown, and a search refills it; searches run over a copy of its items
     * taken here.
     */
    public SecurityHistoryAdapter(Context context, List<NotificationHistoryResponseForSecurity.Data> notificationListResponse) {
        super(context, notificationListResponse);
        this.shownList = notificationListResponse;
        this.searchNotificationListResponse = new ArrayList<>(notificationListResponse);
    }

    // search items
    public void searchHistoryItem(String searchKeyword) {
        // Each call makes a new Timer and replaces the field, so cancelTimer reaches only the
        // latest search. The filter runs 500 ms later on the Timer's thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                // A blank keyword restores every item. Otherwise an entry matches when its pond
                // or its message body contains the keyword, ignoring case.
                ArrayList<NotificationHistoryResponseForSecurity.Data> temp = new ArrayList<>();
                for (NotificationHistoryResponseForSecurity.Data data : searchNotificationListResponse) {
                    if (searchKeyword.trim().isEmpty()
                            || data.getNotPond().toLowerCase().contains(searchKeyword.toLowerCase())
                            || data.getNotMessageBody().toLowerCase().contains(searchKeyword.toLowerCase())) {
                        temp.add(data);
                    }
                }

                // RecyclerView and its list are changed on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    shownList.clear();
                    shownList.addAll(temp);
                    notifyDataSetChanged();
                });
            }
        }, 500); // Delay the task by 500 milliseconds
    }

    //cancel the timer
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
