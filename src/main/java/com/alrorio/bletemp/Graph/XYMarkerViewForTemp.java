/*
 * Fills and places the popup that MPAndroidChart draws over a highlighted point. It shows the
 * entry's Y value as a Celsius temperature and its X value as a time label. The chart calls
 * refreshContent with the highlighted entry, then getOffset to position the popup relative to that
 * point.
 */
package com.alrorio.bletemp.Graph;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.alrorio.bletemp.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

public class XYMarkerViewForTemp extends MarkerView {

    private final TextView txtValue,txtTime;
    private final ValueFormatter xAxisValueFormatter;
    private final DecimalFormat format;

    public XYMarkerViewForTemp(Context context, ValueFormatter xAxisValueFormatter) {
        super(context, R.layout.custom_marker_view);

        this.xAxisValueFormatter = xAxisValueFormatter;
        txtValue = findViewById(R.id.txtValue);
        txtTime = findViewById(R.id.txtTime);
        format = new DecimalFormat("###");
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Log.e("value: ", e + "" + highlight);
        // Y is appended unformatted, so 21.5f shows as "Temp: 21.5 °C".
        txtValue.setText(String.format("Temp: %s", e.getY() + " °C"));


        // Uses the x-axis formatter passed to the constructor, so the popup time matches the axis
        // labels.
        txtTime.setText(String.format("Time: %s", xAxisValueFormatter.getFormattedValue(e.getX())));

        // The base call measures and lays out the marker, so it must come after the texts change.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the popup horizontally above the point: a 200x80 view is shifted by (-100, -80),
        // which puts its bottom edge on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
