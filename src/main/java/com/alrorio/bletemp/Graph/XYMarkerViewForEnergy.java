package com.alrorio.bletemp.Graph;

import android.content.Context;
import android.widget.TextView;

import com.alrorio.bletemp.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

public class XYMarkerViewForEnergy extends MarkerView {

    private final TextView txtValue, txtTime;
    private final ValueFormatter xAxisValueFormatter;
    private final DecimalFormat format;

    public XYMarkerViewForEnergy(Context context, ValueFormatter xAxisValueFormatter) {
        super(context, R.layout.custom_marker_view);

        this.xAxisValueFormatter = xAxisValueFormatter;
        txtValue = findViewById(R.id.txtValue);
        txtTime = findViewById(R.id.txtTime);
        format = new DecimalFormat("###,###,##0.##");
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // EnergyUsagesAdapter adds the energy set first and the customer set second.
        if (highlight.getDataSetIndex() == 0) {
            txtValue.setText(String.format("Energy: %s", format.format(e.getY()) + " kwh"));
        } else {
            txtValue.setText(String.format("Customer: %s", format.format(e.getY())));
        }

        // Same formatter as the chart's time labels, so the marker names the bar's time slot.
        txtTime.setText(String.format("Time: %s", xAxisValueFormatter.getFormattedValue(e.getX())));

        // Called last because the base class measures and lays out the view, which must see the
        // new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centred horizontally over the bar and placed above it.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
