/*
 * Renders today's notification records as RecyclerView rows. onCreateViewHolder inflates the
 * common layout_notification_item, and MyViewHolder keeps references to its two TextViews.
 * onBindViewHolder takes the record at the position and looks for a known colour word in its
 * colour string to choose a colour resource. It colours the urgency and warning texts with font
 * tags and sets the combined HTML line. Shared state is just the constructor's list and context,
 * and getItemCount returns the list size.
 */
package com.alrorio.bletemp.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.bletemp.Model.NotificationTodayResponse;
import com.alrorio.bletemp.R;

import java.util.List;

public class NotificationTodayAdapter extends RecyclerView.Adapter<NotificationTodayAdapter.MyViewHolder> {


    /**
     * Keeps the reference the caller passed, and binding reads it by position. getItemCount throws
     * NullPointerException if it is null.
     */
    private List<NotificationTodayResponse.Data> notificationListResponse;
    /**
     * Serves only to resolve colour resources during binding.
     */
    private Context context;

    public NotificationTodayAdapter(Context context, List<NotificationTodayResponse.Data> notificationListResponse) {
        this.notificationListResponse = notificationListResponse;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot stays false because RecyclerView adds the row to the list itself. Passing
        // parent still lets the row take its layout parameters.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_notification_item, parent, false));
    }

    /**
     * Makes a font tag with the colour int in decimal, so 0xFF00FF00 turns into -16711936. The
     * text itself is left unchanged.
     */
    private String getColoredSpanned(String text, int color) {
        return "<font color="+color+">"+text+"</font>";
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Both stay uncoloured if no branch below matches.
        String notUrgency = notificationListResponse.get(position).getNotUrgency(), notWarning=notificationListResponse.get(position).getNotWarning();

        // Matching stops at the first word found, so "green red" yields green. A null colour value
        // makes contains throw NullPointerException.
        if(notificationListResponse.get(position).getNotColor().contains("green")) {
            notUrgency = getColoredSpanned(notificationListResponse.get(position).getNotUrgency(),context.getResources().getColor(R.color.notification_color_green));

            notWarning = getColoredSpanned(notificationListResponse.get(position).getNotWarning(),context.getResources().getColor(R.color.notification_color_green));
        }
        else if(notificationListResponse.get(position).getNotColor().contains("red")) {
            notUrgency = getColoredSpanned(notificationListResponse.get(position).getNotUrgency(),context.getResources().getColor(R.color.notification_color_red));

            notWarning = getColoredSpanned(notificationListResponse.get(position).getNotWarning(),context.getResources().getColor(R.color.notification_color_red));
        }
        else if(notificationListResponse.get(position).getNotColor().contains("orange")) {
            notUrgency = getColoredSpanned(notificationListResponse.get(position).getNotUrgency(),context.getResources().getColor(R.color.notification_color_orange));

            notWarning = getColoredSpanned(notificationListResponse.get(position).getNotWarning(),context.getResources().getColor(R.color.notification_color_orange));
        }
        else if(notificationListResponse.get(position).getNotColor().contains("gray")) {
            notUrgency = getColoredSpanned(notificationListResponse.get(position).getNotUrgency(),context.getResources().getColor(R.color.notification_color_gray));

            notWarning = getColoredSpanned(notificationListResponse.get(position).getNotWarning(),context.getResources().getColor(R.color.notification_color_gray));
        }
        else if(notificationListResponse.get(position).getNotColor().contains("light_blue")) {
            notUrgency = getColoredSpanned(notificationListResponse.get(position).getNotUrgency(),context.getResources().getColor(R.color.notification_color_lightBlue));

            notWarning = getColoredSpanned(notificationListResponse.get(position).getNotWarning(),context.getResources().getColor(R.color.notification_color_lightBlue));
        }
        else if(notificationListResponse.get(position).getNotColor().contains("blue")) {
            // Only reached when all earlier words failed to match. Because of that ordering,
            // "light_blue", though it contains "blue", is coloured by the branch above.
            notUrgency = getColoredSpanned(notificationListResponse.get(position).getNotUrgency(),context.getResources().getColor(R.color.notification_color_Blue));

            notWarning = getColoredSpanned(notificationListResponse.get(position).getNotWarning(),context.getResources().getColor(R.color.notification_color_Blue));
        }

        // The line is time, coloured urgency, bold pond, message body, warning message, coloured
        // warning and value, in that order. A null field appears as the text null.
        holder.txtNotification.setText(Html.fromHtml(notificationListResponse.get(position).getNotTime() + " "+
                notUrgency+"  <b>"+ notificationListResponse.get(position).getNotPond()+"</b> "
                + notificationListResponse.get(position).getNotMessageBody() + " "+ notificationListResponse.get(position).getNotWarningMsg()+" "
                + notWarning+" " + notificationListResponse.get(position).getNotValue()
        ));

        // Sets the time on its own, separate from its copy at the start of the HTML line.
        holder.txtTime.setText(notificationListResponse.get(position).getNotTime());
    }

    @Override
    public int getItemCount() {
        return notificationListResponse.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtNotification,txtTime;

        public MyViewHolder(View itemView) {
            super(itemView);

            // Looked up once per holder and reused on every bind. If an id is missing from the
            // layout, the field stays null and binding fails at setText.
            txtNotification = itemView.findViewById(R.id.txtNotification);
            txtTime = itemView.findViewById(R.id.txtTime);

        }
    }
}
