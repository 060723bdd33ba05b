/*
 * Renders one card per energy graph record with serial, date and time, total energy in kWh and
 * total customers. Each card also has a grouped bar chart pairing energy and customer count for
 * each time slot. onBindViewHolder builds both data sets from the record's parallel lists, groups
 * the bars, limits the view to seven slots scrolled toward the end and sets zoom limits, axis
 * labels and a marker. Time labels go through the static x_axis_time list, which feeds both the
 * axis formatter and the marker's formatter.
 */
package com.alrorio.bletemp.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.bletemp.Graph.MyXAxisValueFormatter;
import com.alrorio.bletemp.Graph.XYMarkerViewForEnergy;
import com.alrorio.bletemp.Model.EnergyGraphDataResponse;
import com.alrorio.bletemp.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class EnergyUsagesAdapter extends RecyclerView.Adapter<EnergyUsagesAdapter.MyViewHolder> {

    /**
     * Static, so one list is shared by every adapter instance and every bind; each bind inserts
     * its record's time labels into it by index.
     */
    private static List<String> x_axis_time = new ArrayList<>();
    private Context context;
    private List<EnergyGraphDataResponse.Data> energyGraphDataResponseList;


    public EnergyUsagesAdapter(Context context, List<EnergyGraphDataResponse.Data> energyGraphDataResponseList) {
        this.context = context;
        this.energyGraphDataResponseList = energyGraphDataResponseList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_graph_for_energy, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.txtDeviceId.setText("Serial: " + energyGraphDataResponseList.get(position).getSerial());
        holder.txtCurrentDateTimeId.setText(energyGraphDataResponseList.get(position).getDateTime() + "");

        //----- Bar Chart Graph Code -----------//
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<BarEntry> customerBarEntries = new ArrayList<>();

        if (energyGraphDataResponseList != null) {
            // The time list sets the slot count, so the energy and customer lists must be at least
            // as long or get(a) throws IndexOutOfBoundsException.
            for (int a = 0; a < energyGraphDataResponseList.get(position).getTime().size(); a++) {

                float energyValue = energyGraphDataResponseList.get(position).getEnergyData().get(a).floatValue();
                float customerValue = energyGraphDataResponseList.get(position).getCustomerCount().get(a).floatValue();

                // Both entries start with the slot index as x; groupBars later moves them side by
                // side within each slot's group.
                BarEntry barEntry = new BarEntry(a, energyValue);
                BarEntry customerBarEntry = new BarEntry(a, customerValue);

                barEntries.add(barEntry);
                customerBarEntries.add(customerBarEntry);
                x_axis_time.add(a, energyGraphDataResponseList.get(position).getTime().get(a));
            }
            if (!energyGraphDataResponseList.isEmpty()) {
                // Totals come from the record's own fields rather than from summing the lists, and
                // toString needs both to be non-null.
                String td_energy = energyGraphDataResponseList.get(position).getTotalPowerConsumption().toString();
                String td_customer = energyGraphDataResponseList.get(position).getTotalCustomerCount().toString();

                holder.txtEnergy.setText(td_energy + " kwh");
                holder.txtTotalCustomer.setText(td_customer);
            } else {
                Toast.makeText(context, "Data Not Found!!!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "no data found", Toast.LENGTH_SHORT).show();
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "Energy Data");
        // Energy bars are red and customer bars green; only the customer values get bold black
        // text.
        barDataSet.setColors(context.getResources().getColor(R.color.notification_color_red));
        barDataSet.setValueTextSize(10f);

        BarDataSet customerBarDataSet = new BarDataSet(customerBarEntries, "Customer Data");
        customerBarDataSet.setColors(context.getResources().getColor(R.color.refresh_green));
        customerBarDataSet.setValueTextSize(10f);
        Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
        customerBarDataSet.setValueTypeface(boldTypeface);
        customerBarDataSet.setValueTextColor(context.getResources().getColor(R.color.black));

        List<IBarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(barDataSet);
        barDataSets.add(customerBarDataSet);

        // Data set order decides order within a group: the energy bar comes first in each group
        // and the customer bar second.
        BarData barData = new BarData(barDataSets);

        holder.chart.setData(barData);
        float groupSpace = 0.05f;
        float barSpace = 0.03f;
        float barWidth = 0.45f;
        // Bar width has to be set before groupBars. With two data sets each group spans (0.45 +
        // 0.03) × 2 + 0.05 = 1.01 x units, close to one per slot.
        barData.setBarWidth(barWidth);
        holder.chart.setData(barData);

        // Groups start at x = -0.7, so slot 0 spans -0.7 to 0.31 and slot n starts at -0.7 +
        // 1.01n; the entries' x values are rewritten to these positions.
        holder.chart.groupBars(-0.7f, groupSpace, barSpace); // from-value, group spacing and bar spacing
        holder.chart.invalidate();
        holder.chart.getDescription().setEnabled(false);
        holder.chart.getAxisLeft().setDrawGridLines(false);
        holder.chart.getAxisRight().setDrawGridLines(false);
        holder.chart.setExtraRightOffset(20f);
        holder.chart.setExtraLeftOffset(10f);


        Legend l = holder.chart.getLegend();
        l.setFormSize(7f);
        l.setTextSize(12f);
        l.setEnabled(false);

        Description description = new Description();
        description.setEnabled(false);
        holder.chart.setDescription(description);

        XAxis xAxis = holder.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        holder.chart.invalidate();
        holder.chart.setDoubleTapToZoomEnabled(false);
        holder.chart.setScaleYEnabled(true);

        // At most seven slots are visible at once, out of an assumed 31.
        int maxZoomDataPoints = 7;
        int totalDataPoints = 31; // Fixed span of data points assumed for the chart

        // Set the visible data points to display
        int visibleDataPoints = Math.min(totalDataPoints, maxZoomDataPoints);
        holder.chart.setVisibleXRangeMaximum(visibleDataPoints);

        // Scroll the view towards the end of the X-axis
        float xOffset = totalDataPoints - visibleDataPoints;
        // Offset is 31 - 7 = 24, so the left edge of the view moves to x = 24, showing about the
        // last seven slots of a 31-slot record.
        holder.chart.moveViewToX(xOffset);
        // Set minimum scale for X-axis zooming
        float minimumZoomLevel = 1.0f;
        // setVisibleXRangeMaximum works by setting a minimum x scale, so this call replaces that
        // limit with 1, and the next call caps zoom-in at 3.
        holder.chart.getViewPortHandler().setMinimumScaleX(minimumZoomLevel);
        // Set maximum scale for X-axis zooming
        float maximumZoomLevel = 3.0f;
        holder.chart.getViewPortHandler().setMaximumScaleX(maximumZoomLevel);
        // Set the x-axis labels formatter
        ValueFormatter xAxisFormatter = new MyXAxisValueFormatter(x_axis_time.toArray(new String[x_axis_time.size()]));
        // This formatter takes a copy of the labels as they are at bind time; the next line
        // replaces it on the axis, but it is still handed to the marker view.
        holder.chart.getXAxis().setValueFormatter(xAxisFormatter);
        // IndexAxisValueFormatter rounds each axis value to an index into x_axis_time and shows an
        // empty label when the index is outside the list.
        holder.chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(x_axis_time));
        holder.chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps axis labels on whole values, one per slot index.
        holder.chart.getXAxis().setGranularity(1f); // Set the granularity to 1 to show all labels
        holder.chart.getXAxis().setGranularityEnabled(true);

        // Set the angle for rotated labels
        float labelRotationAngle = -20f;
        holder.chart.getXAxis().setLabelRotationAngle(labelRotationAngle);
        holder.chart.getXAxis().setTextSize(11);
        // Create a custom MarkerView to display data on selection
        XYMarkerViewForEnergy markerView = new XYMarkerViewForEnergy(context, xAxisFormatter);
        // Attach the MarkerView to the chart
        markerView.setChartView(holder.chart);
        // Set the MarkerView to the chart
        holder.chart.setMarker(markerView);
    }

    @Override
    public int getItemCount() {
        // One card per record; each chart is built from that record alone, apart from the shared
        // label list.
        return energyGraphDataResponseList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtCurrentDateTimeId, txtEnergy, txtTotalCustomer, txtDeviceId;
        BarChart chart;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtCurrentDateTimeId = itemView.findViewById(R.id.txtCurrentDateTimeId);
            txtEnergy = itemView.findViewById(R.id.txtEnergy);
            txtTotalCustomer = itemView.findViewById(R.id.txtTotalCustomer);
            txtDeviceId = itemView.findViewById(R.id.txtDeviceId);
            chart = itemView.findViewById(R.id.line_chart_energy);
            // Right-axis labels are hidden once per holder, since onBindViewHolder does not touch
            // them.
            chart.getAxisRight().setDrawLabels(false);
        }
    }
}
