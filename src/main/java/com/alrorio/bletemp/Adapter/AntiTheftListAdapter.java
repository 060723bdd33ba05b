/*
 * Shows received media entries, each with a file name and a received time, in a RecyclerView and
 * opens an entry when its row is tapped. The URL's extension decides what happens: video URLs go
 * to PlayerActivity as the "video_url" extra, image URLs open a zoomable dialog filled by Picasso,
 * and anything else shows a toast. Two lists are kept: the shown list, which binding and counting
 * read, and a fixed snapshot taken in the constructor, which searches filter from. searchItems
 * waits on a Timer thread and posts the list swap back to the main looper. cancelTimer stops any
 * search still waiting.
 */
package com.alrorio.bletemp.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.bletemp.Model.VideoListResponse;
import com.alrorio.bletemp.PlayerActivity;
import com.alrorio.bletemp.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class AntiTheftListAdapter extends RecyclerView.Adapter<AntiTheftListAdapter.MyViewHolder> {

    private Context context;
    /**
     * The list currently shown. It starts as the caller's own list object, so edits the caller
     * makes to it appear after a refresh, until a search replaces it with the snapshot or a
     * filtered list.
     */
    private List<VideoListResponse.Data> videoListResponse;
    /**
     * Snapshot of the constructor's entries. Every search starts from it, so typing a shorter
     * keyword brings back rows that a longer one hid. Entries the caller adds later are never in
     * it.
     */
    private final List<VideoListResponse.Data> searchVideoList;
    /**
     * The debounce timer. It stays null until the first search and is replaced on each later
     * search once the old one is cancelled.
     */
    private Timer timer;

    public AntiTheftListAdapter(Context context, List<VideoListResponse.Data> videoListResponse) {
        this.context = context;
        this.videoListResponse = videoListResponse;
        this.searchVideoList = new ArrayList<>();
        searchVideoList.addAll(videoListResponse);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row gets its layout params.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.txtName.setText(videoListResponse.get(position).getFileName());
        holder.txtName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        holder.txtTime.setText(videoListResponse.get(position).getReceivedAt());
        String url = videoListResponse.get(position).getUrl();

        // Used as a mutable holder because the click lambda can capture only effectively final
        // locals. A new flag is made on every bind, so rebinding a row, for example after
        // scrolling it away and back, resets it to false.
        AtomicBoolean isImageLayoutVisible = new AtomicBoolean(false);

        // The URL is captured at bind time. The extension tests are case-sensitive and look at the
        // end of the whole URL: "clip.mp4" plays, while "clip.MP4" or a URL ending in a query
        // string reaches the toast.
        holder.itemView.setOnClickListener(v -> {
            holder.imageView.setVisibility(View.VISIBLE);
            if (url.endsWith(".avi") || url.endsWith(".mp4") || url.endsWith(".mov")) {
                holder.imageLayoutLayout.setVisibility(View.GONE);
                Intent intent = new Intent(context, PlayerActivity.class);
                intent.putExtra("video_url", url);
                context.startActivity(intent);
            } else if (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg")) {
                toggleImageLayoutVisibility(holder, url, isImageLayoutVisible);
            } else {
                Toast.makeText(context, "Unsupported file format", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Alternates on repeated taps of the same row. The first tap opens the popup and sets the
     * flag, the second only hides imageLayoutLayout and clears the flag, and the third opens the
     * popup again.
     */
    private void toggleImageLayoutVisibility(@NonNull MyViewHolder holder, String url, AtomicBoolean isImageLayoutVisible) {
        if (isImageLayoutVisible.get()) {
            holder.imageLayoutLayout.setVisibility(View.GONE);
            isImageLayoutVisible.set(false);
        } else {
            showImagePopup(holder, url);
            isImageLayoutVisible.set(true);
        }
    }

    /**
     * Builds a new Dialog on each call and titles it with the row's current name text. Closing the
     * dialog, by the button or after a failed load, does not touch the row's flag.
     */
    private void showImagePopup(@NonNull MyViewHolder holder, String imageUrl) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_zoomable_image);

        PhotoView photoView = dialog.findViewById(R.id.photo_view);
        ImageButton closeButton = dialog.findViewById(R.id.close_button);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        txt_title.setText(holder.txtName.getText());

        // Use Picasso to load the image into the PhotoView
        Picasso.get().load(imageUrl).into(photoView);


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The callback decides the outcome. On error a toast is shown and the dialog is dismissed,
        // so a broken image URL leaves no empty popup behind.
        Picasso.get().load(imageUrl).into(photoView, new Callback() {
            @Override
            public void onSuccess() {
                // Image loaded successfully
                Log.e("Picasso", "Image loaded successfully: " + imageUrl);
            }

            @Override
            public void onError(Exception e) {
                // Image loading failed
                Log.e("Picasso", "Error loading image: " + imageUrl, e);
                Toast.makeText(context, "Error loading image", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });

        // The dialog is shown at once, and the image appears when Picasso's asynchronous load
        // finishes.
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so after a search this is the filtered size.
        return videoListResponse.size();
    }

    /**
     * An inner class that is not static, so each holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtTime;
        TextView txtName;

        ImageView imageView;
        LinearLayout imageLayoutLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtTime = itemView.findViewById(R.id.txtDate);
            txtName = itemView.findViewById(R.id.txtName);
            imageView = itemView.findViewById(R.id.imageView);
            imageLayoutLayout = itemView.findViewById(R.id.imageLayout);

        }
    }

    /**
     * Filters the list 500 ms after the call, on the timer's thread, matching the file name or the
     * received time, ignoring case. A blank keyword restores the full list. The shown list is
     * swapped and the refresh made on the main looper, as RecyclerView reads it there. Each call
     * cancels the previous search's timer.
     */
    public void searchItems(String searchKeyword) {

        cancelTimer();
        // A cancelled Timer rejects new tasks with IllegalStateException, so each search creates a
        // new one.
        timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                final List<VideoListResponse.Data> filtered;
                // A keyword such as "  " trims to empty, and the snapshot list itself is shown
                // again, not a copy of it.
                if (searchKeyword.trim().isEmpty()) {
                    filtered = searchVideoList;
                } else {
                    ArrayList<VideoListResponse.Data> matches = new ArrayList<>();
                    for (VideoListResponse.Data data : searchVideoList) {

                        // Example: the keyword "CAM" matches a file named "cam_01.jpg" through the
                        // name test. Because the time test is an else-if, an entry that matches
                        // both tests is added only once.
                        if (data.getFileName().toLowerCase().contains(searchKeyword.toLowerCase())) {
                            matches.add(data);
                        } else if (data.getReceivedAt().toLowerCase().contains(searchKeyword.toLowerCase())) {
                            matches.add(data);

                        }
                    }
                    filtered = matches;


                }

                // Run on UI thread
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The list is swapped and notified together on the main thread, so
                        // getItemCount and onBindViewHolder always read the same list.
                        videoListResponse = filtered;
                        // Rebinds every row, which also resets each row's popup flag.
                        notifyDataSetChanged();
                    }
                });
            }
        }, 500); // Delay of 500 milliseconds

    }

    /**
     * Cancelling drops a task that has not yet run. A task that has already posted its swap to the
     * main looper still applies. The field keeps the cancelled Timer, and Timer.cancel may be
     * called again without harm.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

}
