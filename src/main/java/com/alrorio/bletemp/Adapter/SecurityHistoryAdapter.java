package com.alrorio.bletemp.Adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.bletemp.Model.NotificationHistoryResponseForSecurity;
import com.alrorio.bletemp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Security notification history, one row per entry in the same layout and text format as
 * NotificationHistoryAdapter. The list can be searched by pond or message body.
 */
public class SecurityHistoryAdapter extends RecyclerView.Adapter<SecurityHistoryAdapter.MyViewHolder> {

    private List<NotificationHistoryResponseForSecurity.Data> notificationListResponse;
    private List<NotificationHistoryResponseForSecurity.Data> searchNotificationListResponse;
    private Context context;
    private Timer timer;

    /**
     * The given list is shown as is. Searches run over a copy of its items taken here.
     */
    public SecurityHistoryAdapter(Context context, List<NotificationHistoryResponseForSecurity.Data> notificationListResponse) {
        this.notificationListResponse = notificationListResponse;
        this.searchNotificationListResponse = new ArrayList<>();
        this.context = context;

        searchNotificationListResponse.addAll(notificationListResponse);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_notification_item, parent, false));
    }

    private String getColoredSpanned(String text, int color) {
        String input = "<font color=" + color + ">" + text + "</font>";
        return input;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NotificationHistoryResponseForSecurity.Data data = notificationListResponse.get(position);

        // Both stay null when the color is none of these, as in NotificationHistoryAdapter.
        String notUrgency = null, notWarning = null;

        // "light_blue" is tested before "blue" because it also contains "blue".
        int colorRes = 0;
        if (data.getNotColor().contains("green")) {
            colorRes = R.color.notification_color_green;
        } else if (data.getNotColor().contains("red")) {
            colorRes = R.color.notification_color_red;
        } else if (data.getNotColor().contains("orange")) {
            colorRes = R.color.notification_color_orange;
        } else if (data.getNotColor().contains("gray")) {
            colorRes = R.color.notification_color_gray;
        } else if (data.getNotColor().contains("light_blue")) {
            colorRes = R.color.notification_color_lightBlue;
        } else if (data.getNotColor().contains("blue")) {
            colorRes = R.color.notification_color_Blue;
        }

        if (colorRes != 0) {
            int color = context.getResources().getColor(colorRes);
            notUrgency = getColoredSpanned(data.getNotUrgency(), color);
            notWarning = getColoredSpanned(data.getNotWarning(), color);
        }

        holder.txtNotification.setText(Html.fromHtml(data.getNotTime() + " " +
                notUrgency + "  <b>" + data.getNotPond() + "</b> "
                + data.getNotMessageBody() + " " + data.getNotWarningMsg() + " "
                + notWarning + " " + data.getNotValue()
        ));

        holder.txtTime.setText(data.getNotTime());
    }

    @Override
    public int getItemCount() {
        return notificationListResponse.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtNotification, txtTime;

        public MyViewHolder(View itemView) {
            super(itemView);

            txtNotification = itemView.findViewById(R.id.txtNotification);
            txtTime = itemView.findViewById(R.id.txtTime);
        }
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
                if (searchKeyword.trim().isEmpty()) {
                    notificationListResponse = searchNotificationListResponse;
                } else {
                    ArrayList<NotificationHistoryResponseForSecurity.Data> temp = new ArrayList<>();
                    for (NotificationHistoryResponseForSecurity.Data data : searchNotificationListResponse) {
                        if (data.getNotPond().toLowerCase().contains(searchKeyword.toLowerCase())) {
                            temp.add(data);
                        } else if (data.getNotMessageBody().toLowerCase().contains(searchKeyword.toLowerCase())) {
                            temp.add(data);
                        }
                    }
                    notificationListResponse = temp;
                }

                // RecyclerView must be notified on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    notifyDataSetChanged();
                });
            }
        }, 500);
    }

    //cancel the timer
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
