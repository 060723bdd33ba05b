// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), written from this app's
// callers (not the library's code).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A chart that may hold data sets of any kind; each is drawn as a line through its entries. The app
 * only inflates it (layout_graph_for_energy) and never gives it data.
 */
public class CombinedChart extends Chart<ChartData<IDataSet<? extends Entry>>> {

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
