/*
 * Shows energy meter readings per store (name, time, kWh, customer count) and opens the usage
 * screen for a reading's device when its row is tapped. Searching keeps a copy of the
 * constructor's list as the pool. A search filters that pool by store name after a 500 ms Timer
 * delay on a background thread, then posts the swap and notifyDataSetChanged to the main thread.
 * Navigation goes through the EnergyFragment's NavController, so the fragment passed in must sit
 * in a navigation host.
 */
package com.alrorio.bletemp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.bletemp.Fragments.energy.EnergyFragment;
import com.alrorio.bletemp.Interface.IRecyclerClickListener;
import com.alrorio.bletemp.Model.EnergyMeterResponse;
import com.alrorio.bletemp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class EnergyAdapter extends RecyclerView.Adapter<EnergyAdapter.MyViewHolder> {
    private Timer timer;
    private EnergyFragment energyFragment;
    /**
     * Rows currently shown; replaced with a filtered list after each search.
     */
    private List<EnergyMeterResponse.Data> energyMeterResponse;
    /**
     * Full pool filled once in the constructor; searches read it but never change it.
     */
    private List<EnergyMeterResponse.Data> searchEnergyMeterResponse;
    private Context context;

    public EnergyAdapter(EnergyFragment energyFragment, List<EnergyMeterResponse.Data> energyMeterResponse, Context context) {
        this.energyFragment = energyFragment;
        this.energyMeterResponse = energyMeterResponse;
        this.searchEnergyMeterResponse = new ArrayList<>();
        this.context = context;
        searchEnergyMeterResponse.addAll(energyMeterResponse);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.energy_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Each of the four values is converted with toString, so none of them may be null.
        holder.txtBranchName.setText(energyMeterResponse.get(position).getStoreName().toString());
        holder.txtDateTime.setText(energyMeterResponse.get(position).getCreatedAt().toString());
        holder.txtEnergyWat.setText(energyMeterResponse.get(position).getKwh().toString());
        holder.txtCustomerCount.setText(energyMeterResponse.get(position).getCustomerCount().toString());
        // The click listener is replaced on every bind so that a recycled holder acts for the item
        // it now shows; the lambda uses the position captured at bind time, not pos.
        holder.setListener((view, pos ) ->  {
            Bundle bundle = new Bundle();
            // The device id travels to the destination as its DEVICE_ID int argument.
            bundle.putInt("DEVICE_ID", energyMeterResponse.get(position).getDevice());
            // The usage destination replaces the list in navHostFragment; Back returns to the list.
            NavHostFragment.findNavController(energyFragment).navigate(R.id.energyUsagesFragment, bundle);
        });
    }

    @Override
    public int getItemCount() {
        // Size of the shown list, so it drops to the match count after a search.
        return energyMeterResponse.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void searchItems(String searchKeyword) {
        // A new Timer per call; only the newest is kept for cancelTimer.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                final List<EnergyMeterResponse.Data> filtered;
                if (searchKeyword.trim().isEmpty()) {
                    // A blank or whitespace keyword restores a fresh copy of the pool, so later
                    // changes to the shown list do not reach the pool.
                    filtered = new ArrayList<>(searchEnergyMeterResponse);
                } else {
                    ArrayList<EnergyMeterResponse.Data> filteredData = new ArrayList<>();
                    for (EnergyMeterResponse.Data item : searchEnergyMeterResponse) {
                        // Only the store name is matched, case-insensitively; e.g. keyword "MALL"
                        // matches "City Mall".
                        if (item.getStoreName().toLowerCase().contains(searchKeyword.toLowerCase())) {
                            filteredData.add(item);
                        }
                    }
                    filtered = filteredData;
                }
                // Posted because the shown list is read, and the adapter notified, on the main
                // thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    energyMeterResponse = filtered;
                    notifyDataSetChanged();
                });
            }
        }, 500);
    }

    /**
     * Stops the newest search timer if it has not fired; a swap already posted to the main thread
     * still runs.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtBranchName, txtDateTime, txtEnergyWat, txtCustomerCount;
        /**
         * Set in onBindViewHolder, which runs before the row is shown, so it is in place by the
         * first tap.
         */
        private IRecyclerClickListener listener;

        public void setListener(IRecyclerClickListener listener) {
            this.listener = listener;
        }

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtBranchName = itemView.findViewById(R.id.txtBranchName);
            txtDateTime = itemView.findViewById(R.id.txtDateTime);
            txtEnergyWat = itemView.findViewById(R.id.txtEnergyWat);
            txtCustomerCount = itemView.findViewById(R.id.txtCustomerCount);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the current adapter position, which can be NO_POSITION; the bind-time lambda
            // does not use it.
            listener.onItemClickListener(v, getAdapterPosition());
        }
    }
}
