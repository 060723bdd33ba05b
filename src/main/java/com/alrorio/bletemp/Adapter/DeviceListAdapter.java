/*
 * Binds device rows for a RecyclerView. Each row shows the device name, its temperature time and a
 * nested vertical list of its sensors, which is driven by its own SensorListAdapter. Tapping a row
 * replaces the current screen with a DetailsFragment that receives the device id and name. Two
 * lists are kept: the one currently displayed, and a full copy taken at construction that
 * searchItems filters from. searchItems does the filtering on a Timer thread after a 500 ms delay,
 * then posts the list swap to the main thread; cancelTimer stops the most recently scheduled
 * search.
 */
package com.alrorio.bletemp.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.bletemp.Fragments.details.DetailsFragment;
import com.alrorio.bletemp.Fragments.home.HomeFragment;
import com.alrorio.bletemp.Interface.IRecyclerClickListener;
import com.alrorio.bletemp.Model.DeviceListResponse;
import com.alrorio.bletemp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.MyViewHolder> {

    /**
     * The list currently shown and counted by getItemCount; searchItems replaces the whole
     * reference rather than editing it.
     */
    private List<DeviceListResponse.Data> deviceListResponseList;
    private Context context;
    private HomeFragment homeFragment;
    private Timer timer;
    /**
     * Filter source for searchItems, so clearing a search can bring back items an earlier filter
     * removed.
     */
    private List<DeviceListResponse.Data> searchDeviceListResponseList;
    /**
     * Holds only the child adapter made by the latest bind, because each bind overwrites it.
     */
    SensorListAdapter adapter;

    public DeviceListAdapter(HomeFragment homeFragment, List<DeviceListResponse.Data> deviceListResponseList, Context context) {
        this.homeFragment = homeFragment;
        this.deviceListResponseList = deviceListResponseList;
        this.searchDeviceListResponseList = new ArrayList<>();
        this.context = context;

        // The elements are copied once here, so items added to the caller's list later never reach
        // search results.
        searchDeviceListResponseList.addAll(deviceListResponseList);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_device_item, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Appending to a StringBuilder turns whatever getName returns into text for setText.
        holder.txtSiteName.setText(new StringBuilder().append(deviceListResponseList.get(position).getName()));
        holder.txtTempTime.setText(new StringBuilder().append(deviceListResponseList.get(position).getTemperatureTime()));

        DeviceListResponse.Data currentItem = deviceListResponseList.get(position);
        Log.e("currentItem", "currentItem: " + currentItem);

        //set layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(
                context, RecyclerView.VERTICAL,
                false);

        // Each bind sets a fresh layout manager and child adapter, so a recycled row never keeps
        // the sensors of the device it showed before.
        holder.childRecyclerView.setLayoutManager(layoutManager);
        holder.childRecyclerView.setHasFixedSize(true);

        // Create an instance of child item view adapter
        adapter = new SensorListAdapter(deviceListResponseList.get(position).getSensors(), deviceListResponseList.get(position).getId(),
                deviceListResponseList.get(position).getName(), homeFragment);

        holder.childRecyclerView.setAdapter(adapter);

        // The click reads id and name using the position from this bind call.
        holder.setListener((view, position1) -> {
            DetailsFragment detailsFragment = new DetailsFragment();
            FragmentManager fm = homeFragment.getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            Bundle bundle = new Bundle();
            bundle.putInt("ASSETS_ID", deviceListResponseList.get(position).getId());
            bundle.putString("ASSETS_NAME", deviceListResponseList.get(position).getName());
            detailsFragment.setArguments(bundle);
            Log.e("TAG: ", "" + deviceListResponseList.get(position).getId());
            Log.e("TAG2: ", "" + deviceListResponseList.get(position).getName());

            // Replacing the host container and adding to the back stack lets Back return to this
            // list.
            ft.replace(R.id.navHostFragment, detailsFragment);
            ft.addToBackStack(null);
            ft.commit();
        });
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filtering only the matches are laid out.
        return deviceListResponseList.size();
    }

    /**
     * Caches the row's views once per inflated layout. Its click is forwarded to whatever listener
     * the latest bind set.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtSiteName, txtTempTime;
        RecyclerView childRecyclerView;
        ImageView imgDot;
        private IRecyclerClickListener listener;

        public void setListener(IRecyclerClickListener listener) {
            this.listener = listener;
        }

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtSiteName = itemView.findViewById(R.id.txtSiteName);
            txtTempTime = itemView.findViewById(R.id.txtTemperatureDate);
            imgDot = itemView.findViewById(R.id.imgDot);
            childRecyclerView = itemView.findViewById(R.id.sensorRecyclerView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the holder's current adapter position along with the clicked view.
            listener.onItemClickListener(v, getAdapterPosition());
        }
    }

    // search items
    public void searchItems(String searchKeyword) {
        // A new Timer is made on every call. Its task runs on that Timer's own background thread,
        // not the UI thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                // an empty keyword restores the full list, otherwise filter it by name
                final List<DeviceListResponse.Data> filtered;
                // The keyword is trimmed only for this check. For example, "   " counts as empty
                // and restores every item.
                if (searchKeyword.trim().isEmpty()) {
                    filtered = searchDeviceListResponseList;
                } else {
                    ArrayList<DeviceListResponse.Data> temp = new ArrayList<>();
                    for (DeviceListResponse.Data data : searchDeviceListResponseList) {
                        // Case-insensitive substring match: the keyword "LAB" matches a device
                        // named "Cold lab 2".
                        if (data.getName().toLowerCase().contains(searchKeyword.toLowerCase())) {
                            temp.add(data);
                        }
                    }
                    filtered = temp;
                }

                // RecyclerView reads the list and must be notified on the main thread, so the
                // swap and the refresh are posted there.
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The swap and the refresh both run on the main thread, so the RecyclerView
                    // never sees the list change mid-layout.
                    deviceListResponseList = filtered;
                    notifyDataSetChanged();
                });
            }
        }, 500); // Delay the task by 500 milliseconds
    }

    //cancel the timer
    public void cancelTimer() {
        // Null when searchItems was never called. Only the latest timer is referenced, so only
        // that one is cancelled.
        if (timer != null) {
            timer.cancel();
        }
    }
}
