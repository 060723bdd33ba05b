/*
 * Formats chart axis values for MPAndroidChart as whole numbers with digit grouping.
 */
package com.alrorio.bletemp.Graph;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MyYAxisValueFormatter extends ValueFormatter {

    private final DecimalFormat mFormat;

    public MyYAxisValueFormatter() {
        // This pattern keeps no fraction digits and groups by thousands, rounding half-even:
        // 12345.6f becomes "12,346" in an English locale.
        mFormat = new DecimalFormat("###,###,###,##0");
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }
}
