/*
 * Renders one card per device with its place name, serial number, online/offline dot, latest
 * temperature and a line chart of temperature over time. Each bind copies the device's time and
 * temperature strings into two static lists, builds chart entries indexed by position, and passes
 * an array copy of the times to the x-axis formatter and marker. The y axis is fixed from -20 to
 * 60, and the viewport shows at most 14 x units, scrolled so its left edge is at x = 17.
 */
package com.alrorio.bletemp.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.bletemp.Graph.MyXAxisValueFormatter;
import com.alrorio.bletemp.Graph.MyYAxisValueFormatter;
import com.alrorio.bletemp.Graph.XYMarkerViewForTemp;
import com.alrorio.bletemp.Model.DeviceDataListGraphResponse;
import com.alrorio.bletemp.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class TempGraphAdapter extends RecyclerView.Adapter<TempGraphAdapter.MyViewHolder> {

    private List<DeviceDataListGraphResponse.Data> assetsDataListGraphResponseList;
    /**
     * Static, so these two lists are shared by every adapter instance and every bind; they are
     * cleared at the start of each bind and hold only the most recently bound row's data.
     */
    private static List<String> x_axis_time = new ArrayList<>();
    private static List<String> y_axis_temp = new ArrayList<>();
    private Context context;


    public TempGraphAdapter(Context context , List<DeviceDataListGraphResponse.Data> assetsDataListGraphResponseList) {
        this.assetsDataListGraphResponseList = assetsDataListGraphResponseList;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtPondDeviceId,txtSerialNo;
        ImageView imgDot;
        TextView txtCurrentDateTimeId,txtTemp;

       LineChart line_chart_temp;

        public MyViewHolder(View itemView) {
            super(itemView);

            txtPondDeviceId = itemView.findViewById(R.id.txtDeviceId);
            txtSerialNo = itemView.findViewById(R.id.txtSerialNo);
            line_chart_temp = itemView.findViewById(R.id.line_chart_temp);
            imgDot = itemView.findViewById(R.id.imgDot);
            txtCurrentDateTimeId = itemView.findViewById(R.id.txtCurrentDateTimeId);
            txtTemp = itemView.findViewById(R.id.txtTemp);

        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new TempGraphAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_graph_for_temp, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.txtPondDeviceId.setText("Place: "+assetsDataListGraphResponseList.get(position).getName());
        holder.txtSerialNo.setText("Serial No: "+assetsDataListGraphResponseList.get(position).getSerial());


        List<Entry> dataValuesTemp = new ArrayList<>();

        // Clearing is required because the loop inserts with add(i, value); leftover values from
        // an earlier row would otherwise be shifted after the new ones and mixed into the chart.
        x_axis_time.clear();
        y_axis_temp.clear();
        if (assetsDataListGraphResponseList!=null){

            // Time and temperature are read as parallel lists by index. The temperature list must
            // be at least as long as the time list. Each temperature is parsed as a number, so a
            // non-numeric value throws NumberFormatException.
            for (int i = 0; i<assetsDataListGraphResponseList.get(position).getTime().size();i++){
                x_axis_time.add(i, assetsDataListGraphResponseList.get(position).getTime().get(i));
                y_axis_temp.add(i, assetsDataListGraphResponseList.get(position).getTemperature().get(i));

                if (x_axis_time!=null && y_axis_temp!=null){
                    // Each point's x is its index and its y is the parsed temperature, e.g. times
                    // ["10:00", "10:05"] with temperatures ["21.5", "22.0"] give entries (0, 21.5)
                    // and (1, 22.0).
                    dataValuesTemp.add(new Entry(i, Float.parseFloat(y_axis_temp.get(i))));
                }
                else{
                    Toast.makeText(context, "no graph value", Toast.LENGTH_SHORT).show();
                }
            }

            // The current reading is shown only when at least one temperature was read; otherwise
            // a toast appears and the previous text stays in the recycled holder.
            if (!(assetsDataListGraphResponseList.isEmpty() || y_axis_temp.isEmpty())) {

                // The last temperature in the list is taken as the current one. Example: "23.456"
                // × 100 = 2345.6, rounded to 2346, divided by 100 gives 23.46.
                double finalTemp = Double.valueOf(y_axis_temp.get(y_axis_temp.size() - 1));
                // Round to two decimal places
                double roundedTemp = Math.round(finalTemp * 100.0) / 100.0;

                holder.txtCurrentDateTimeId.setText(assetsDataListGraphResponseList.get(position).getDateTime());
                holder.txtTemp.setText(roundedTemp + " °C");
            }else {
                Toast.makeText(context, "Data Not Found!!!", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(context, "no data found", Toast.LENGTH_SHORT).show();
        }


        // Label is null; the legend that would show it is disabled further down.
        LineDataSet lineDataSetTemp = new LineDataSet(dataValuesTemp, null);
        lineDataSetTemp.setColors(context.getResources().getColor(R.color.notification_color_red));
        lineDataSetTemp.setCircleColor(context.getResources().getColor(R.color.notification_color_red));
        lineDataSetTemp.setCircleHoleColor(context.getResources().getColor(R.color.notification_color_red));
        lineDataSetTemp.setMode(LineDataSet.Mode.LINEAR);
        lineDataSetTemp.setDrawFilled(false);
        lineDataSetTemp.setDrawCircles(true);
        lineDataSetTemp.setLineWidth(1f);
        lineDataSetTemp.setDrawValues(true);
        lineDataSetTemp.setCircleRadius(3f);
        Drawable drawableTemp = ContextCompat.getDrawable(context, R.drawable.temp_data_color);
        // Filling is disabled on this data set, so this drawable is only used if setDrawFilled is
        // switched on.
        lineDataSetTemp.setFillDrawable(drawableTemp);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSetTemp);
        LineData data = new LineData(dataSets);

        holder.line_chart_temp.getAxisRight().setEnabled(false);
        holder.line_chart_temp.setData(data);
        holder.line_chart_temp.invalidate();

        holder.line_chart_temp.getAxisLeft().setDrawGridLines(false);
        holder.line_chart_temp.getAxisRight().setDrawGridLines(false);

        holder.line_chart_temp.setExtraBottomOffset(5f);
        holder.line_chart_temp.setExtraRightOffset(20f);
        holder.line_chart_temp.setExtraLeftOffset(10f);
        holder.line_chart_temp.setDoubleTapToZoomEnabled(false);
        holder.line_chart_temp.setScaleYEnabled(false);
        Legend l = holder.line_chart_temp.getLegend();

        l.setEnabled(false);
        Description des = new Description();
        des.setEnabled(false);
        holder.line_chart_temp.setDescription(des);
        // The formatter receives an array copy of the time labels taken now, so clearing the
        // static list on a later bind does not change this chart's labels.
        ValueFormatter iValueFormatterXAxis = new MyXAxisValueFormatter(x_axis_time.toArray(new String[x_axis_time.size()]));
        XAxis xAxis = holder.line_chart_temp.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setValueFormatter(iValueFormatterXAxis);
        xAxis.setTextColor(context.getResources().getColor(R.color.black));
        xAxis.setTextSize(12f);
        // Granularity 1 keeps x labels at whole-number positions, which match the integer entry
        // indexes.
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(-20);
        // totalValues is fixed at 31 whatever the entry count: visibleRange = min(31, 14) = 14 and
        // startValue = 31 - 14 = 17, so the view opens with its left edge at x = 17.
        int totalValues = 31;
        int visibleRange = Math.min(totalValues, 14);
        holder.line_chart_temp.setVisibleXRangeMaximum(visibleRange);
        float startValue = totalValues - visibleRange;

        holder.line_chart_temp.moveViewToX(startValue);
        float minScaleX = 1.0f;
        float maxScaleX = 5.0f; 
        // Horizontal zoom is limited to between 1x and 5x; vertical zoom is already disabled
        // above.
        holder.line_chart_temp.getViewPortHandler().setMinimumScaleX(minScaleX);
        holder.line_chart_temp.getViewPortHandler().setMaximumScaleX(maxScaleX);

        ValueFormatter iValueFormatter = new MyYAxisValueFormatter();


        YAxis yAxis = holder.line_chart_temp.getAxisLeft();
        yAxis.setValueFormatter(iValueFormatter);
        // Fixed range from -20 to 60 so every card uses the same scale; readings outside it lie
        // beyond the axis limits.
        yAxis.setAxisMinimum(-20f);
        yAxis.setAxisMaximum(60f);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setTextColor(context.getResources().getColor(R.color.black));
        yAxis.setTextSize(12f);

        // The marker shares the x-axis formatter, so a tapped point is described with the same
        // time labels as the axis.
        XYMarkerViewForTemp mv = new XYMarkerViewForTemp(context, iValueFormatterXAxis);
        mv.setChartView(holder.line_chart_temp);
        // set the marker to the chart
        holder.line_chart_temp.setMarker(mv);


        // Exact, case-sensitive comparison: only "online" shows the online icon, any other value
        // shows offline, and a null status throws NullPointerException.
        if (assetsDataListGraphResponseList.get(position).getStatus().equals("online")) {
            holder.imgDot.setImageResource(R.drawable.ic_onlione);
        } else {
            holder.imgDot.setImageResource(R.drawable.ic_offline);
        }

    }

    @Override
    public int getItemCount() {
        return assetsDataListGraphResponseList.size();
    }
}
