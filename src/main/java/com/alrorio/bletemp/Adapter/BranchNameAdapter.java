/*
 * Shows branches as rows of store name and outlet code with a status icon, filters them by a typed
 * keyword and reports row taps to a RecyclerClickListener. The list given to the constructor is
 * shown at first, and a copy of it is kept as the pool that every search filters from.
 * setSearchKeyword waits 500 ms on a Timer thread and builds the filtered list there. It then
 * posts the list swap and notifyDataSetChanged to the main thread, while cancelTimer stops the
 * latest pending search. Binding and clicks both read the shown list, so a row position refers to
 * the filtered entry.
 */
package com.alrorio.bletemp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.bletemp.Interface.RecyclerClickListener;
import com.alrorio.bletemp.Model.BranchListResponse;
import com.alrorio.bletemp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BranchNameAdapter extends RecyclerView.Adapter<BranchNameAdapter.MyViewHolder> {
    private Timer timer;
    /**
     * Rows currently shown; starts as the caller's own list and is replaced by the filtered list
     * after each search, so getItemCount and clicks follow the filter.
     */
    private List<BranchListResponse.Data> deviceListResponseList;
    /**
     * Unfiltered pool that searches read; filled once in the constructor and not changed
     * afterwards by this class.
     */
    private List<BranchListResponse.Data> searchDeviceListResponseList;
    private Context context;
    private TextView txtTotalOutlet;
    private RecyclerClickListener listener;

    public BranchNameAdapter(List<BranchListResponse.Data> deviceListResponseList, Context context, TextView txtTotalOutlet, RecyclerClickListener listener) {
        this.deviceListResponseList = deviceListResponseList;
        this.searchDeviceListResponseList = new ArrayList<>();
        this.context = context;
        this.listener = listener;
        this.txtTotalOutlet = txtTotalOutlet;
        // Copied at construction, so entries added to the caller's list later are lost from view
        // once the next search rebuilds the shown list from this copy.
        searchDeviceListResponseList.addAll(deviceListResponseList);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.branch_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Both icons are loaded and scaled to 20 by 20 pixels on every bind, before the row's
        // flags are checked.
        Drawable wifiPureDrawable = ContextCompat.getDrawable(context, R.drawable.pure);
        Drawable lowBatteryDrawable = ContextCompat.getDrawable(context, R.drawable.low_battery);
        int width = 20;
        int height = 20;
        wifiPureDrawable = resizeDrawable(wifiPureDrawable, width, height);
        lowBatteryDrawable = resizeDrawable(lowBatteryDrawable, width, height);

        Drawable drawableRight = null;
        // Network outranks battery: network false gives the network icon whether battery is true
        // or false, and only network true with battery false gives the low-battery icon.
        if (!deviceListResponseList.get(position).getGatewayNetwork() && !deviceListResponseList.get(position).getSensorBattery()) {
            // Network and battery both down: network icon wins
            drawableRight = wifiPureDrawable;
        } else if (!deviceListResponseList.get(position).getGatewayNetwork()) {
            // Poor network
            drawableRight = wifiPureDrawable;
        } else if (!deviceListResponseList.get(position).getSensorBattery()) {
            // Low battery
            drawableRight = lowBatteryDrawable;
        } else {
            // Online
            drawableRight = ContextCompat.getDrawable(context, R.drawable.ic_onlione);
        }
        // ContextCompat.getDrawable can return null, and then neither label nor icon is set, so a
        // recycled row keeps the text and icon it last had.
        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, width, height); // Final bounds after resizing
            // The label is store name, a space, then outlet code, the same text that onClick
            // passes to the listener.
            holder.txtNotification.setText(deviceListResponseList.get(position).getStoreName() + " " + deviceListResponseList.get(position).getOutletCode());
            holder.txtNotification.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        }
    }

    private Drawable resizeDrawable(Drawable image, int width, int height) {
        // The cast requires a bitmap-backed drawable; a vector or other drawable type throws
        // ClassCastException here.
        Bitmap bitmap = ((BitmapDrawable) image).getBitmap();
        // Scaling with filtering on gives a smoothed bitmap of exactly width by height pixels,
        // ignoring the original aspect ratio.
        return new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so after a search this is the number of matches.
        return deviceListResponseList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSearchKeyword(final String searchKeyword) {
        // Each call starts a new Timer and keeps only the latest in timer, which is the one
        // cancelTimer stops.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                final List<BranchListResponse.Data> filtered;
                // A keyword of only whitespace counts as blank and restores the whole pool, as the
                // same list object rather than a copy.
                if (searchKeyword.trim().isEmpty()) {
                    filtered = searchDeviceListResponseList;
                } else {
                    final ArrayList<BranchListResponse.Data> temp = new ArrayList<>();
                    for (BranchListResponse.Data branch : searchDeviceListResponseList) {
                        // Case-insensitive substring match on store name, then on outlet code; the
                        // else-if adds a branch once even when both match, e.g. keyword "ab"
                        // against store "Abc" with code "AB1".
                        if (branch.getStoreName().toLowerCase().contains(searchKeyword.toLowerCase())) {
                            temp.add(branch);

                        } else if (branch.getOutletCode().toLowerCase().contains(searchKeyword.toLowerCase())) {
                            temp.add(branch);
                        }
                    }
                    filtered = temp;
                    // The list swap, notifyDataSetChanged and the label update must run on the
                    // main thread, so they are posted from the timer thread. The count label
                    // changes only for a non-blank keyword.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        deviceListResponseList = filtered;
                        notifyDataSetChanged();
                        txtTotalOutlet.setText(String.valueOf(deviceListResponseList.size()));
                    });
                }
                // Runs for blank and non-blank keywords alike, so the list is swapped even when
                // the count label is left unchanged.
                new Handler(Looper.getMainLooper()).post(() -> {
                    deviceListResponseList = filtered;
                    notifyDataSetChanged();
                });
            }
        }, 500);
    }

    /**
     * Stops the newest search only if it has not fired yet; work it has already posted to the main
     * thread still applies.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtNotification, txtTime, txtTotalOutlet;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtNotification = itemView.findViewById(R.id.txtNotification);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtTotalOutlet = itemView.findViewById(R.id.txtTotalOutlet);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Log.d("TagListAdapter", "Item Clicked - Position: " + getAdapterPosition());
            if (listener != null) {
                int position = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION while the row is being removed or laid
                // out again; the tap is ignored then.
                if (position != RecyclerView.NO_POSITION) {
                    // Reads the shown list, so the id and text belong to the filtered entry that
                    // was tapped.
                    int branchId = deviceListResponseList.get(position).getId();
                    String outletDetails = deviceListResponseList.get(position).getStoreName() + " " + deviceListResponseList.get(position).getOutletCode();
                    listener.onItemClickListener(v, position, branchId, outletDetails);
                }
            }
        }
    }
}
