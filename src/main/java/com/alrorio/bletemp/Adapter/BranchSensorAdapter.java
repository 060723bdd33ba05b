/*
 * Lists a branch's sensors, each row showing type and serial, location, battery change date and a
 * coloured status text, and hands the tapped sensor's details to a SensorDateClickListener. The
 * status colour depends on the online flag and the online text together. The list is used as
 * given, with no filtering or copying.
 */
package com.alrorio.bletemp.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.bletemp.Interface.SensorDateClickListener;
import com.alrorio.bletemp.Model.StatusCheckResponse;
import com.alrorio.bletemp.R;

import java.util.List;

public class BranchSensorAdapter extends RecyclerView.Adapter<BranchSensorAdapter.MyViewHolder> {
    /**
     * Public and read on every bind and click, so replacing or changing it from outside needs a
     * matching notify call on this adapter.
     */
    public List<StatusCheckResponse.Sensor> statusCheckResponses;
    private Context context;


    private SensorDateClickListener listener;

    public BranchSensorAdapter(List<StatusCheckResponse.Sensor> statusCheckResponses, Context context, SensorDateClickListener listener) {
        this.statusCheckResponses = statusCheckResponses;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.branch_sensor_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.txtSensorType.setText(statusCheckResponses.get(position).getSensorType() + "\n" + statusCheckResponses.get(position).getSerialNumber());
        // Location is converted with toString, so it must be non-null for every sensor.
        holder.txtLocation.setText(statusCheckResponses.get(position).getLocation().toString());
        holder.txtSensorDate.setText(statusCheckResponses.get(position).getBatteryChangeDate());
        // Online sensors are green unless their text is exactly "Battery Outage" (case-sensitive),
        // which shows red; offline sensors are red whatever their text says.
        if (statusCheckResponses.get(position).getOnline()) {
            String result = statusCheckResponses.get(position).getOnlineText();
            holder.txtSensorStatus.setText(result);
            // equals is called on the online text itself, so an online sensor needs a non-null
            // text.
            holder.txtSensorStatus.setTextColor(result.equals("Battery Outage") ?
                    Color.RED : Color.GREEN);
        } else {
            holder.txtSensorStatus.setText(statusCheckResponses.get(position).getOnlineText());
            holder.txtSensorStatus.setTextColor(Color.RED);//OFFLINE
        }
    }

    @Override
    public int getItemCount() {
        return statusCheckResponses.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AppCompatTextView txtLocation, txtSensorStatus, txtSensorType, txtSensorDate;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtLocation = itemView.findViewById(R.id.txtLocation);
            txtSensorStatus = itemView.findViewById(R.id.txtSensorStatus);
            txtSensorType = itemView.findViewById(R.id.txtSensorType);
            txtSensorDate = itemView.findViewById(R.id.txtSensorDate);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Log.d("ScannerListAdapter", "Item Clicked - Position: " + getAdapterPosition());
            if (listener != null) {
                int position = getAdapterPosition();
                // Taps are ignored while the row has no adapter position, such as during a
                // removal.
                if (position != RecyclerView.NO_POSITION) {
                    int id = statusCheckResponses.get(position).getId();
                    // The label is sensor type, " -- ", then location, e.g. "Temp -- Freezer"; the
                    // battery change date goes along as the last date.
                    String code = statusCheckResponses.get(position).getSensorType() + " -- " + statusCheckResponses.get(position).getLocation();
                    String lastDate = statusCheckResponses.get(position).getBatteryChangeDate();
                    listener.onItemClickListener(v, position, id, code, lastDate);
                }
            }
        }
    }
}
