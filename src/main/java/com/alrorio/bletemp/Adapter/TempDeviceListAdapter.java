/*
 * Shows a list of devices, each row with its name, temperature time and a nested list of its
 * sensors, and filters the rows by name. Two lists are kept: deviceListResponseList is what the
 * rows display, and searchDeviceListResponseList is a copy of the full list taken at construction
 * that every filter reads from. searchItems waits 500 ms on a Timer thread, builds the filtered
 * list there, then posts the list swap and notifyDataSetChanged to the main looper. Tapping a row
 * navigates from the fragment's NavController to the details destination with the device id and
 * name.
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
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.bletemp.Fragments.energy.EnergyFragment;
import com.alrorio.bletemp.Interface.IRecyclerClickListener;
import com.alrorio.bletemp.Model.TempDeviceResponse;
import com.alrorio.bletemp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TempDeviceListAdapter extends RecyclerView.Adapter<TempDeviceListAdapter.MyViewHolder> {
    /**
     * Used both to find the NavController on a row tap and as the fragment handed to each row's
     * SensorListAdapter.
     */
    private EnergyFragment energyFragment;
    private List<TempDeviceResponse.Data> deviceListResponseList;
    /**
     * Separate ArrayList filled in the constructor, so items added to or removed from the caller's
     * list later are not seen by searches.
     */
    private List<TempDeviceResponse.Data> searchDeviceListResponseList;
    private Context context;
    /**
     * Overwritten on every bind, so it only ever refers to the child adapter of the most recently
     * bound row.
     */
    SensorListAdapter adapter ;
    /**
     * Each searchItems call creates a new Timer and replaces this reference, so cancelTimer
     * reaches only the latest one.
     */
    private Timer timer;

    public TempDeviceListAdapter(EnergyFragment energyFragment, List<TempDeviceResponse.Data> deviceListResponseList , Context context) {
        this.energyFragment = energyFragment;
        this.deviceListResponseList = deviceListResponseList;
        this.searchDeviceListResponseList = new ArrayList<>();
        this.context=context;
        searchDeviceListResponseList.addAll(deviceListResponseList);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtSiteName, txtTempTime;
        ImageView imgDot;
        RecyclerView childRecyclerView;


        /**
         * Replaced on every bind, so a recycled holder always reports clicks to the listener of
         * the device it currently shows.
         */
        private IRecyclerClickListener listener;

        public void setListener(IRecyclerClickListener listener) {
            this.listener = listener;
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            txtSiteName = itemView.findViewById(R.id.txtSiteName);
            txtTempTime = itemView.findViewById(R.id.txtTemperatureDate);
            imgDot = itemView.findViewById(R.id.imgDot);
            childRecyclerView = itemView.findViewById(R.id.sensorRecyclerView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onItemClickListener(view, getAdapterPosition());

        }
    }

    @NonNull
    @Override
    public TempDeviceListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TempDeviceListAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_device_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TempDeviceListAdapter.MyViewHolder holder, final int position) {

        holder.txtSiteName.setText(deviceListResponseList.get(position).getName() + "");
        holder.txtTempTime.setText(deviceListResponseList.get(position).getTemperatureTime() + "");

        // A new layout manager and child adapter are created per bind because holders are recycled
        // across different devices.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.childRecyclerView.setLayoutManager(layoutManager);
        holder.childRecyclerView.setHasFixedSize(true);
        adapter = new SensorListAdapter(deviceListResponseList.get(position).getSensors(),deviceListResponseList.get(position).getId(),deviceListResponseList.get(position).getName(),energyFragment);
        holder.childRecyclerView.setAdapter(adapter);



        holder.setListener(new IRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int pos) {
                Bundle bundle = new Bundle();

                Integer deviceId = deviceListResponseList.get(position).getId();
                String deviceName = deviceListResponseList.get(position).getName();
                // getId returns an Integer that is unboxed here for putInt, so a device with a
                // null id throws NullPointerException on tap.
                bundle.putInt("ASSETS_ID", deviceId);
                bundle.putString("ASSETS_NAME", deviceName);

                Log.e("TAG: ", deviceId + "");
                Log.e("TAG2: ", deviceName + "");
                // The details destination replaces the content of navHostFragment and is added to
                // the back stack, so Back returns to this list.
                NavHostFragment.findNavController(energyFragment).navigate(R.id.detailsFragment, bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, which after a search is the filtered one, not the full
        // snapshot.
        return deviceListResponseList.size();
    }

    //   Search filter Area
    public void searchItems(String searchKeyword) {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                final List<TempDeviceResponse.Data> filtered;
                // A blank or whitespace-only keyword, for example "  ", trims to empty and
                // restores the full snapshot list itself rather than a copy.
                if (searchKeyword.trim().isEmpty()) {
                    filtered = searchDeviceListResponseList;
                } else {
                    ArrayList<TempDeviceResponse.Data> temp = new ArrayList<>();
                    for (TempDeviceResponse.Data data : searchDeviceListResponseList) {
                        // Case-insensitive substring match on the name, so "lab" matches "Cold Lab
                        // 2"; a device with a null name throws NullPointerException here.
                        if (data.getName().toLowerCase().contains(searchKeyword.toLowerCase())) {
                            temp.add(data);
                        }
                    }
                    filtered = temp;
                }
                // The filter runs on the timer's background thread. The list swap and the adapter
                // notification must be made on the main thread, so they are posted to the main
                // looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    deviceListResponseList = filtered;
                    notifyDataSetChanged();
                });
            }
        }, 500);

    }


    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }


}
