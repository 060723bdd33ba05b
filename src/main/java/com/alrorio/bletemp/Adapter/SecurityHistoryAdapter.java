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
    public SecurityHistoryAdapter(Context context,List<NotificationHistoryResponseForSecurity.Data> notificationListResponse) {
        this.notificationListResponse = notificationListResponse;
        this.searchNotificationListResponse = new ArrayList<>();
        this.context = context;

        searchNotificationListResponse.addAll(notificationListResponse);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so the RecyclerView adds the row itself, while parent still
        // supplies layout params.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_notification_item, parent, false));


        return holder;
    }

    /**
     * The color int is written in decimal, e.g. "High" with -16711936 gives "<font
     * color=-16711936>High</font>".
     */
    private String getColoredSpanned(String text, int color) {
        String input="<font color="+color+">"+text+"</font>";
        return input;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Both stay null if no branch below matches, and the row then shows the text "null" in
        // their place.
        String notUrgency = null, notWarning=null;

        // contains() makes order matter: "light_blue" is tested before "blue" because it also
        // contains "blue". getNotColor() must not be null.
        if(notificationListResponse.get(position).getNotColor().contains("green")) {
            String notUrgency1 =getColoredSpanned(notificationListResponse.get(position).getNotUrgency(),context.getResources().getColor(R.color.notification_color_green));
            notUrgency = notUrgency1;

            String notWarning1 =getColoredSpanned(notificationListResponse.get(position).getNotWarning(),context.getResources().getColor(R.color.notification_color_green));
            notWarning = notWarning1;
        }
        else if(notificationListResponse.get(position).getNotColor().contains("red")) {
            String notUrgency1 =getColoredSpanned(notificationListResponse.get(position).getNotUrgency(),context.getResources().getColor(R.color.notification_color_red));
            notUrgency = notUrgency1;

            String notWarning1 =getColoredSpanned(notificationListResponse.get(position).getNotWarning(),context.getResources().getColor(R.color.notification_color_red));
            notWarning = notWarning1;
        }
        else if(notificationListResponse.get(position).getNotColor().contains("orange")) {
            String notUrgency1 =getColoredSpanned(notificationListResponse.get(position).getNotUrgency(),context.getResources().getColor(R.color.notification_color_orange));
            notUrgency = notUrgency1;

            String notWarning1 =getColoredSpanned(notificationListResponse.get(position).getNotWarning(),context.getResources().getColor(R.color.notification_color_orange));
            notWarning = notWarning1;
        }
        else if(notificationListResponse.get(position).getNotColor().contains("gray")) {
            String notUrgency1 =getColoredSpanned(notificationListResponse.get(position).getNotUrgency(),context.getResources().getColor(R.color.notification_color_gray));
            notUrgency = notUrgency1;

            String notWarning1 =getColoredSpanned(notificationListResponse.get(position).getNotWarning(),context.getResources().getColor(R.color.notification_color_gray));
            notWarning = notWarning1;
        }
        else if(notificationListResponse.get(position).getNotColor().contains("light_blue")) {
            String notUrgency1 =getColoredSpanned(notificationListResponse.get(position).getNotUrgency(),context.getResources().getColor(R.color.notification_color_lightBlue));
            notUrgency = notUrgency1;

            String notWarning1 =getColoredSpanned(notificationListResponse.get(position).getNotWarning(),context.getResources().getColor(R.color.notification_color_lightBlue));
            notWarning = notWarning1;
        }
        else if(notificationListResponse.get(position).getNotColor().contains("blue")) {
            // Reached only by values containing "blue" but not "light_blue".
            String notUrgency1 =getColoredSpanned(notificationListResponse.get(position).getNotUrgency(),context.getResources().getColor(R.color.notification_color_Blue));
            notUrgency = notUrgency1;

            String notWarning1 =getColoredSpanned(notificationListResponse.get(position).getNotWarning(),context.getResources().getColor(R.color.notification_color_Blue));
            notWarning = notWarning1;
        }

        // Time, colored urgency, bold pond, body, warning message, colored warning and value,
        // joined by spaces; the time is also set on txtTime below.
        holder.txtNotification.setText(Html.fromHtml(notificationListResponse.get(position).getNotTime() + " "+
                notUrgency+"  <b>"+ notificationListResponse.get(position).getNotPond()+"</b> "
                + notificationListResponse.get(position).getNotMessageBody() + " "+ notificationListResponse.get(position).getNotWarningMsg()+" "
                + notWarning+" " + notificationListResponse.get(position).getNotValue()
        ));

        holder.txtTime.setText(notificationListResponse.get(position).getNotTime());
    }

    @Override
    public int getItemCount() {
        return notificationListResponse.size();
    }

    /**
     * Finds both TextViews once per inflated row so each later bind reuses them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtNotification,txtTime;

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
        }, 500); // Delay the task by 500 milliseconds
    }

    //cancel the timer
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
