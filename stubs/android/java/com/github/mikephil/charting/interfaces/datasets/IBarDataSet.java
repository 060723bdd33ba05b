// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), written from this app's
// callers (not the library's code).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/**
 * What a BarChart reads from a bar data set.
 */
public interface IBarDataSet extends IDataSet<BarEntry> {
}
