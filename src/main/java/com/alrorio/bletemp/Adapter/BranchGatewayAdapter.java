/*
 * Shows one row per gateway with its location, last signal time and online label. The label is
 * green when the gateway is online and red otherwise. Binding reads directly from the public list
 * passed to the constructor, and tapping a row only logs its adapter position.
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

import com.alrorio.bletemp.Model.StatusCheckResponse;
import com.alrorio.bletemp.R;

import java.util.List;

public class BranchGatewayAdapter extends RecyclerView.Adapter<BranchGatewayAdapter.MyViewHolder> {

    /**
     * Public and shared with the caller. After it is replaced or edited, a notify call is needed
     * before the rows redraw.
     */
    public List<StatusCheckResponse.Gateway> statusCheckResponses;
    private Context context;

    public BranchGatewayAdapter(List<StatusCheckResponse.Gateway> statusCheckResponses, Context context) {
        this.statusCheckResponses = statusCheckResponses;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.branch_gateway_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.txtLocation.setText(statusCheckResponses.get(position).getLocation());
        holder.txtLastSignal.setText(statusCheckResponses.get(position).getLastSignalTime());


        // A Boolean that is unboxed by the if test, so a null value throws NullPointerException
        // here.
        Boolean isOnline = statusCheckResponses.get(position).getOnline();
        if (isOnline) {
            holder.txtGatewayStatus.setTextColor(Color.GREEN);
            // Both branches set the same label text; only the color differs.
            holder.txtGatewayStatus.setText(statusCheckResponses.get(position).getOnlineText().toString());
        } else {
            holder.txtGatewayStatus.setTextColor(Color.RED);
            holder.txtGatewayStatus.setText(statusCheckResponses.get(position).getOnlineText().toString());
        }


    }

    @Override
    public int getItemCount() {
        return statusCheckResponses.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AppCompatTextView txtLocation, txtGatewayStatus, txtLastSignal;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            txtLocation = itemView.findViewById(R.id.txtLocation);
            txtGatewayStatus = itemView.findViewById(R.id.txtGatewayStatus);
            txtLastSignal = itemView.findViewById(R.id.txtLastSignal);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or before
            // layout has run.
            Log.d("ScannerListAdapter", "Item Clicked - Position: " + getAdapterPosition());
        }
    }

}
