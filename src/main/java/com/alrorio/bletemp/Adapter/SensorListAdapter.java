package com.alrorio.bletemp.Adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.bletemp.Fragments.details.DetailsFragment;
import com.alrorio.bletemp.Fragments.energy.EnergyFragment;
import com.alrorio.bletemp.Model.DeviceListResponse;
import com.alrorio.bletemp.R;

import java.util.List;

/**
 * Nested list of one device's sensors, shown inside a device row. Every sensor row opens the
 * details screen of the device it belongs to.
 */
public class SensorListAdapter extends RecyclerView.Adapter<SensorListAdapter.MyViewHolder> {

    private final List<DeviceListResponse.Sensor> sensorList;
    private Integer deviceId;
    private String deviceName;
    private Fragment hostFragment;

    // Built by DeviceListAdapter for the home screen and by TempDeviceListAdapter for the Temp tab.
    public SensorListAdapter(List<DeviceListResponse.Sensor> sensors, Integer deviceId, String deviceName, Fragment hostFragment) {
        this.sensorList = sensors;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.hostFragment = hostFragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sensor_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DeviceListResponse.Sensor sensor = sensorList.get(position);
        holder.txtLocation.setText(sensor.getLocation() + "");
        holder.txtTemp.setText(sensor.getTemperature() + "");
        holder.txtStatus.setText(sensor.getStatus() + "");

        // Same as a tap on the device row of the hosting list: the details screen of this device
        // replaces the content of navHostFragment, and Back returns to the list. The Temp tab is a
        // navigation destination, so there the details screen is navigated to as well.
        holder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ASSETS_ID", deviceId);
            bundle.putString("ASSETS_NAME", deviceName);
            if (hostFragment instanceof EnergyFragment) {
                NavHostFragment.findNavController(hostFragment).navigate(R.id.detailsFragment, bundle);
            } else {
                DetailsFragment detailsFragment = new DetailsFragment();
                detailsFragment.setArguments(bundle);
                FragmentTransaction ft = hostFragment.getFragmentManager().beginTransaction();
                ft.replace(R.id.navHostFragment, detailsFragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return sensorList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtLocation, txtTemp, txtStatus;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtLocation = itemView.findViewById(R.id.txtLocation);
            txtTemp = itemView.findViewById(R.id.txtTemp);
            txtStatus = itemView.findViewById(R.id.txtStatus);
        }
    }
}
